package com.ralnoro.services.connection;

/**
 * Reports that connecting to a server timed out.
 */
public class ConnectionTimeoutException extends ConnectionFactoryException
{
   /**
    * Keeps the underlying failure as the cause, for callers to inspect.
    */
   public ConnectionTimeoutException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
