package com.ralnoro.net.crypto;

/**
 * Base of the encryption plugins. A plugin names the algorithms it supports and opens the
 * cipher that encrypts a connection's traffic.
 */
public abstract class Crypto {

  /**
   * Returns the name of the algorithm the plugin supports.
   */
  public abstract String getSupportedNames();

  /**
   * Returns the cipher that encrypts and decrypts the traffic of one connection.
   */
  public abstract CipherInterface openCipher() throws CryptoException;
}
