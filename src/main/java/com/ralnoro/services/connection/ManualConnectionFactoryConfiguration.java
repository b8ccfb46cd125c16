package com.ralnoro.services.connection;

/**
 * A configuration whose servers, clusters or puddles are given by the program.
 */
public class ManualConnectionFactoryConfiguration extends ConnectionFactoryConfiguration
{
   /**
    * A configuration of one server, as a failover cluster of its own.
    */
   public ManualConnectionFactoryConfiguration(Server server)
   {
      this(new Cluster[] { new FailoverCluster(server) });
   }

   /**
    * The clusters go straight to the base class, and this class adds no checks of its own.
    */
   public ManualConnectionFactoryConfiguration(Cluster[] clusters)
   {
      super(clusters);
   }

   public ManualConnectionFactoryConfiguration(Puddle[] puddles)
   {
      super(puddles);
   }
}
