package com.ralnoro.services.connection;

/**
 * Reports that a credential was refused: it failed authentication, or it is not authorized to
 * use the servers of the factory.
 */
public class LoginException extends ConnectionFactoryException
{
   /**
    * Carries no cause. The two-argument form keeps an underlying failure.
    */
   public LoginException(String message)
   {
      super(message);
   }

   public LoginException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
