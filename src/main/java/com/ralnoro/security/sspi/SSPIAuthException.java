package com.ralnoro.security.sspi;

/**
 * Raised when a security context or a credential cannot be had; callers set its cause with
 * initCause.
 */
public class SSPIAuthException extends RuntimeException
{
  /**
   * Being unchecked, it need not be declared by the methods that throw it.
   */
  public SSPIAuthException(String message)
  {
    super(message);
  }
}
