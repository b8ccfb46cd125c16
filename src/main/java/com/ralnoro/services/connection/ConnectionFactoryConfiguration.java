package com.ralnoro.services.connection;

import java.util.Arrays;

/**
 * Describes a connection factory: either clusters, whose connections are made for each request
 * and not shared, or puddles, whose workspace connections are pooled. Equal configurations are
 * served by the same factory of {@link ConnectionFactoryManager}; the configuration keeps its own
 * copies of the clusters and puddles given to it.
 */
public abstract class ConnectionFactoryConfiguration
{
   private final Cluster[] clusters;
   private final Puddle[] puddles;

   /**
    * @param clusters the clusters, one per authentication domain
    */
   protected ConnectionFactoryConfiguration(Cluster[] clusters)
   {
      // Each constructor sets exactly one of the two arrays and leaves the other null. The manager
      // checks which is null to choose the kernel.
      this.clusters = ConnectionFactoryUtil.copyClusterArray(clusters);
      this.puddles = null;
   }

   /**
    * @param puddles the puddles of pooled connections
    */
   protected ConnectionFactoryConfiguration(Puddle[] puddles)
   {
      this.clusters = null;
      this.puddles = ConnectionFactoryUtil.copyPuddleArray(puddles);
   }

   /**
    * Returns the clusters, or null where the configuration has puddles.
    */
   protected Cluster[] getClusters()
   {
      return clusters;
   }

   /**
    * Returns the puddles, or null where the configuration has clusters.
    */
   protected Puddle[] getPuddles()
   {
      return puddles;
   }

   /**
    * Creates the authorizer of a pooling factory over the envelopes of its puddles. This one
    * admits the users of puddles without a user set, and the credentials a puddle lists.
    */
   protected AuthServer createAuthServer(PuddleEnvelope[] envs)
   {
      return new AuthServer(envs, true);
   }

   /**
    * Called once the factory's kernel has been destroyed.
    */
   protected void kernelDestroyed(ConnectionFactoryKernel kernel)
   {
   }

   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      // Class names are compared, not classes. Configurations of different subclasses are never
      // equal.
      if ((obj == null) || !getClass().getName().equals(obj.getClass().getName()))
      {
         return false;
      }
      ConnectionFactoryConfiguration config = (ConnectionFactoryConfiguration) obj;
      // Arrays.equals compares element by element and treats two nulls as equal. So two cluster
      // configurations differ only in their clusters.
      return Arrays.equals(clusters, config.getClusters()) && Arrays.equals(puddles, config.getPuddles());
   }

   public int hashCode()
   {
      // Matches equals: the same class name and arrays give the same hash. Arrays.hashCode(null)
      // is 0, so the unset array adds nothing.
      return getClass().getName().hashCode() ^ Arrays.hashCode(clusters) ^ Arrays.hashCode(puddles);
   }
}
