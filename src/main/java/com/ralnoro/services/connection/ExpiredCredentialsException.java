package com.ralnoro.services.connection;

/**
 * Reports that a server refused a credential because it has expired.
 */
public class ExpiredCredentialsException extends LoginException
{
   /**
    * Keeps the server's refusal as the cause.
    */
   public ExpiredCredentialsException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
