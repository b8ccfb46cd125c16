/*
 * Carries the connection counts of one server of a factory as a java.util.logging record at INFO
 * level. A caller fills the fields through the setters and then logs the record. getMessage builds
 * the text from the fields each time it is read, so the message given to the super constructor
 * stays null.
 */
package com.ralnoro.services.connection;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A record of the state of a factory's connections to one server, logged to the factory's
 * monitor logger when a connection is made, returned or destroyed.
 */
public class MonitorRecord extends LogRecord
{
   private String factoryName;
   private int puddleIndex;
   private int clusterIndex;
   private int serverIndex;
   private String serverName;
   private int connections;
   private int active;
   private int idle;
   private String cause;

   public MonitorRecord()
   {
      super(Level.INFO, null);
   }

   public void setFactoryName(String factoryName)
   {
      this.factoryName = factoryName;
   }

   public void setPuddleIndex(int puddleIndex)
   {
      this.puddleIndex = puddleIndex;
   }

   public void setClusterIndex(int clusterIndex)
   {
      this.clusterIndex = clusterIndex;
   }

   public void setServerIndex(int serverIndex)
   {
      this.serverIndex = serverIndex;
   }

   public void setServerName(String serverName)
   {
      this.serverName = serverName;
   }

   public void setConnections(int connections)
   {
      this.connections = connections;
   }

   public void setActive(int active)
   {
      this.active = active;
   }

   public void setIdle(int idle)
   {
      this.idle = idle;
   }

   public void setCause(String cause)
   {
      this.cause = cause;
   }

   /**
    * Returns the record's values as text.
    */
   public String getMessage()
   {
      // A field never set shows as 0 or null, so a record with only the factory name "f" set reads
      // factory=f puddle=0 cluster=0 server=0 host=null cause=null connections=0 active=0 idle=0.
      return "factory=" + factoryName + " puddle=" + puddleIndex + " cluster=" + clusterIndex
         + " server=" + serverIndex + " host=" + serverName + " cause=" + cause
         + " connections=" + connections + " active=" + active + " idle=" + idle;
   }
}
