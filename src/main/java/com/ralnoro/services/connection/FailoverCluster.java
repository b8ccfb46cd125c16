package com.ralnoro.services.connection;

/**
 * A cluster that connects to its first server and, when that one fails, to the next in order.
 */
public class FailoverCluster extends Cluster
{
   /**
    * Creates a cluster of one server.
    */
   public FailoverCluster(Server server)
   {
      this(new Server[] { server });
   }

   public FailoverCluster(Server[] servers)
   {
      super(servers);
   }

   public int getClusterType()
   {
      return TYPE_FAILOVER;
   }

   /**
    * All connections of the cluster run on one server at a time, whichever it has failed over
    * to, so the cluster serves as many clients as its smallest server.
    */
   protected int computeMaxClients()
   {
      Server[] servers = getServerArray();
      // servers[0] is read without a check, so the array must hold at least one server. For
      // servers allowing 4, 2 and 6 clients, the result is 2.
      int max = servers[0].getMaxClients();
      for (int i = 1; i < servers.length; i++)
      {
         max = Math.min(max, servers[i].getMaxClients());
      }
      return max;
   }
}
