package com.ralnoro.net.crypto;

/**
 * Thrown when a cipher cannot be opened or fails to encrypt or decrypt.
 */
public class CryptoException extends Exception {

  /**
   * Carries only a message; no cause can be attached through this constructor.
   */
  public CryptoException(String message) {
    super(message);
  }
}
