package com.ralnoro.services.connection;

/**
 * Holds one connection to a server and what the factory knows of it: its remote objects, the
 * server, cluster and puddle it came from, the credentials it was made with and is used by, and
 * its pool bookkeeping. A bogus envelope stands for a connection attempt that failed.
 */
public class ConnectionEnvelope
{
   /**
    * Shared by all envelopes. It is read and incremented only under the class lock, so envelopes
    * made on several threads at once still get distinct numbers.
    */
   private static int connectionCounter = 0;

   private final int connectionNumber;
   private org.omg.CORBA.Object rootObject;
   private org.omg.CORBA.Object userObject;
   private Server server;
   private int serverIndex;
   private int clusterIndex;
   private int puddleIndex;
   private PuddleEnvelope puddleEnvelope;
   private Credential ownerCredential;
   private Credential userCredential;
   /**
    * clientNumber only grows, one step per client handed the connection. clientCount goes up and
    * down through incrClientCount and decrClientCount.
    */
   private int clientNumber;
   private int clientCount;
   private int reactivationCount;
   private long shutdownTime;
   private boolean bogus;
   private Throwable cause;

   public ConnectionEnvelope()
   {
      synchronized (ConnectionEnvelope.class)
      {
         // The first envelope gets 0. Past Integer.MAX_VALUE envelopes the int counter wraps to
         // negative numbers.
         connectionNumber = connectionCounter++;
      }
   }

   /** Returns the number of this connection, used to name it in the log. */
   public int getConnectionNumber()
   {
      return connectionNumber;
   }

   /** Returns the object the connection was made to. */
   public org.omg.CORBA.Object getRootObject()
   {
      return rootObject;
   }

   public void setRootObject(org.omg.CORBA.Object rootObject)
   {
      this.rootObject = rootObject;
   }

   /** Returns the object handed to the client, where it is not the root object; else null. */
   public org.omg.CORBA.Object getUserObject()
   {
      return userObject;
   }

   public void setUserObject(org.omg.CORBA.Object userObject)
   {
      this.userObject = userObject;
   }

   public Server getServer()
   {
      return server;
   }

   public void setServer(Server server)
   {
      this.server = server;
   }

   public int getServerIndex()
   {
      return serverIndex;
   }

   public void setServerIndex(int serverIndex)
   {
      this.serverIndex = serverIndex;
   }

   public int getClusterIndex()
   {
      return clusterIndex;
   }

   public void setClusterIndex(int clusterIndex)
   {
      this.clusterIndex = clusterIndex;
   }

   public int getPuddleIndex()
   {
      return puddleIndex;
   }

   public void setPuddleIndex(int puddleIndex)
   {
      this.puddleIndex = puddleIndex;
   }

   public PuddleEnvelope getPuddleEnvelope()
   {
      return puddleEnvelope;
   }

   public void setPuddleEnvelope(PuddleEnvelope puddleEnvelope)
   {
      this.puddleEnvelope = puddleEnvelope;
   }

   /** Sets the credential the connection was made with. */
   public void setOwnerCredential(Credential ownerCredential)
   {
      this.ownerCredential = ownerCredential;
   }

   /** Returns the credential of the client using the connection; null while it is idle. */
   public Credential getUserCredential()
   {
      return userCredential;
   }

   public void setUserCredential(Credential userCredential)
   {
      this.userCredential = userCredential;
   }

   /** Returns a new number for the next client handed this connection. */
   public int getNextClientNumber()
   {
      // Pre-increment, so the first client gets 1 and the second gets 2. The counter is never
      // reset.
      return ++clientNumber;
   }

   /**
    * The counters here take no lock, unlike the constructor's shared counter. Callers on several
    * threads must coordinate among themselves.
    */
   public void incrClientCount()
   {
      ++clientCount;
   }

   public void decrClientCount()
   {
      --clientCount;
   }

   /** Returns how many times the connection has been taken from the pool. */
   public int getReactivationCount()
   {
      return reactivationCount;
   }

   public void incrReactivationCount()
   {
      ++reactivationCount;
   }

   /** Returns the time in milliseconds at which the idle connection is to be shut down. */
   public long getShutdownTime()
   {
      return shutdownTime;
   }

   /**
    * Until this is set the time is 0.
    */
   public void setShutdownTime(long shutdownTime)
   {
      this.shutdownTime = shutdownTime;
   }

   public boolean isBogus()
   {
      return bogus;
   }

   /**
    * Marks the envelope as standing for a failed connection attempt, or not.
    *
    * @param bogus whether the attempt failed
    * @param cause the failure
    */
   public void setBogus(boolean bogus, Throwable cause)
   {
      // Both fields are set together, so clearing the flag with a null cause also drops the
      // earlier failure.
      this.bogus = bogus;
      this.cause = cause;
   }

   /** Returns the failure of a bogus connection. */
   public Throwable getCause()
   {
      return cause;
   }
}
