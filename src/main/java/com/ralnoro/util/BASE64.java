package com.ralnoro.util;

import java.util.Base64;

/**
 * Base64 encoding of bytes, as one line with no line breaks.
 */
public class BASE64
{
  public static String encode(byte[] bytes)
  {
    // The basic encoder never inserts line breaks, whatever the input length.
    return Base64.getEncoder().encodeToString(bytes);
  }
}
