package com.ralnoro.iom;

import java.io.IOException;
import java.util.Map;

/**
 * A stream of data from an IOM server, which also carries the headers of the server's response.
 */
public abstract class InputStream extends java.io.InputStream
{
  /**
   * @return the response headers, by header name
   */
  public abstract Map getResponseHeaders() throws IOException;

  /**
   * @return whether the response headers have arrived
   */
  public abstract boolean headerAvailable();
}
