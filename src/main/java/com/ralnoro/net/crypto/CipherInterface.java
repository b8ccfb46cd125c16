package com.ralnoro.net.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The cipher of one connection: after the key exchange, each block of plain text is encrypted
 * onto the stream and read back and decrypted on the other side.
 */
public interface CipherInterface {

  /** Exchanges keys with the other side over the connection's streams. */
  public void keyExchange(InputStream ips, OutputStream ops) throws IOException, CryptoException;

  /** Returns the number of cipher text bytes totalLength plain text bytes encrypt to. */
  public int getCipherTextLength(int totalLength);

  /** Returns the most plain text bytes totalLength cipher text bytes decrypt to. */
  public int getMaxPlainTextLength(int totalLength);

  /** Encrypts lengthToEncrypt bytes of cleartext from off onto encrypted; returns the bytes written. */
  public int encrypt(byte[] cleartext, int off, int lengthToEncrypt, OutputStream encrypted)
      throws IOException, CryptoException;

  /** Reads lengthToDecrypt cipher text bytes and decrypts them into out from offset; returns the plain text length. */
  public int decrypt(InputStream encrypted, int lengthToDecrypt, byte[] out, int offset)
      throws IOException, CryptoException;

  /** Releases the cipher. */
  public void close() throws CryptoException;
}
