package com.ralnoro.services.connection;

/**
 * Reports that a server refused a credential as invalid.
 */
public class InvalidCredentialsException extends LoginException
{
   /**
    * Keeps the server's refusal as the cause for the caller.
    */
   public InvalidCredentialsException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
