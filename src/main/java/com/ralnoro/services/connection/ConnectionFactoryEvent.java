package com.ralnoro.services.connection;

import java.io.Serializable;

/**
 * An event of a connection factory. Its type is 0 when the factory is shut down, 1 when it is
 * destroyed and 2 when a fatal error shut it down; the fatal error is the event's cause.
 */
public class ConnectionFactoryEvent implements Serializable
{
   /**
    * Any int is accepted here; only 0, 1 and 2 have a meaning.
    */
   private final int type;
   private final Throwable cause;

   public ConnectionFactoryEvent(int type)
   {
      // The cause is null, as for shutdown and destruction events.
      this(type, null);
   }

   public ConnectionFactoryEvent(int type, Throwable cause)
   {
      this.type = type;
      this.cause = cause;
   }

   public int getType()
   {
      return type;
   }

   public Throwable getCause()
   {
      return cause;
   }
}
