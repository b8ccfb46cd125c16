package com.ralnoro.services.connection;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Hands out connection factories. Equal configurations get the same factory until its kernel is
 * shut down or destroyed. A configuration with puddles is served by a {@link PoolingKernel},
 * one with clusters by an {@link AggregationKernel}.
 */
public final class ConnectionFactoryManager
{
   /**
    * The single instance, so every factory of the process sits in one map.
    */
   private static final ConnectionFactoryManager manager = new ConnectionFactoryManager();

   /** Maps each configuration to its factory. */
   private final Map factories = new HashMap();

   private ConnectionFactoryManager()
   {
   }

   public static ConnectionFactoryInterface getConnectionFactory(ConnectionFactoryConfiguration config)
   {
      return manager.getFactory(config);
   }

   /**
    * Returns the name of the logger of the factory for the configuration.
    */
   public static String getConnectionFactoryLoggerName(ConnectionFactoryConfiguration config)
   {
      // Equal configurations share a logger, and unequal ones with the same hash code do as well.
      // A hash of 255 gives the suffix cxf_ff.
      return "com.ralnoro.services.connection.cxf_" + Integer.toHexString(config.hashCode());
   }

   public String getFactoryLoggerName(ConnectionFactoryConfiguration config)
   {
      return getConnectionFactoryLoggerName(config);
   }

   /**
    * Forgets the factory of a kernel that is shut down or destroyed.
    */
   protected synchronized void removeKernel(ConnectionFactoryKernel kernel)
   {
      Factory factory = (Factory) factories.get(kernel.getConfig());
      // The entry is removed only if it still holds this kernel. A late call from an old kernel
      // cannot drop a newer factory of an equal configuration.
      if ((factory != null) && (factory.getKernel() == kernel))
      {
         factories.remove(kernel.getConfig());
      }
   }

   private synchronized ConnectionFactoryInterface getFactory(ConnectionFactoryConfiguration config)
   {
      // The manager's lock makes the lookup and the put one step. Threads asking with equal
      // configurations get one factory and one kernel.
      Factory factory = (Factory) factories.get(config);
      if (factory == null)
      {
         factory = new Factory();
         factory.setKernel(createKernel(config));
         factories.put(config, factory);
      }
      return factory;
   }

   private ConnectionFactoryKernel createKernel(ConnectionFactoryConfiguration config)
   {
      Logger logger = Logger.getLogger(getConnectionFactoryLoggerName(config));
      Puddle[] puddles = config.getPuddles();
      // Puddles are null exactly when the configuration was made from clusters.
      if (puddles == null)
      {
         return new AggregationKernel(this, config, logger, config.getClusters());
      }
      // One envelope per puddle, in the same order. The same array goes to both the kernel and the
      // authorizer.
      PuddleEnvelope[] envs = new PuddleEnvelope[puddles.length];
      for (int i = 0; i < puddles.length; i++)
      {
         envs[i] = new PuddleEnvelope(puddles[i]);
      }
      return new PoolingKernel(this, config, logger, envs, config.createAuthServer(envs));
   }

   /**
    * The factory handed to clients: a shell over the kernel.
    */
   private static final class Factory extends ConnectionFactoryShell implements ConnectionFactoryInterface
   {
      public ConnectionInterface getConnection(String userName, String password) throws ConnectionFactoryException
      {
         // A new credential is made on every call.
         return getConnection(new PasswordCredential(userName, password));
      }
   }
}
