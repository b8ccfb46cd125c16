package com.ralnoro.services.connection;

/**
 * A cluster whose servers share its connections between them, so that it serves as many clients
 * as all of its servers together.
 */
public class LoadBalancingCluster extends Cluster
{
   public LoadBalancingCluster(Server[] servers)
   {
      super(servers);
   }

   public int getClusterType()
   {
      return TYPE_LOAD_BALANCING;
   }

   /**
    * The sum of the servers' maximum clients, stopping at Integer.MAX_VALUE.
    */
   protected int computeMaxClients()
   {
      Server[] servers = getServerArray();
      int sum = 0;
      for (int i = 0; i < servers.length; i++)
      {
         int max = servers[i].getMaxClients();
         // The headroom is tested before adding, so the sum never overflows. For example, 2 and 3
         // give 5, but Integer.MAX_VALUE and 1 give Integer.MAX_VALUE.
         if (Integer.MAX_VALUE - max < sum)
         {
            return Integer.MAX_VALUE;
         }
         sum += max;
      }
      return sum;
   }
}
