package com.ralnoro.services.connection;

/**
 * Reports a failure of a connection factory to serve a request.
 */
public class ConnectionFactoryException extends Exception
{
   public ConnectionFactoryException(String message)
   {
      super(message);
   }

   /**
    * The message becomes the cause's toString, or null when the cause is null.
    */
   public ConnectionFactoryException(Throwable cause)
   {
      super(cause);
   }

   public ConnectionFactoryException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
