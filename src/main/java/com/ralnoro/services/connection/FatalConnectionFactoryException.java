package com.ralnoro.services.connection;

/**
 * Reports a failure after which the factory cannot serve any more requests; the factory shuts
 * itself down before the exception reaches the caller.
 */
public class FatalConnectionFactoryException extends ConnectionFactoryException
{
   /**
    * PoolingKernel rethrows this only after calling shutdownKernel, so callers see it once the
    * factory is shutting down.
    */
   public FatalConnectionFactoryException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
