package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote view of the response headers of a stream.
 */
public interface InputStreamHeaderInterface extends Remote
{
  /**
   * @return the charset parameter of the Content-Type header, or null
   */
  public String getCharacterEncoding() throws IOException, RemoteException;

  /**
   * @return the Content-Encoding header, or null
   */
  public String getContentEncoding() throws IOException, RemoteException;

  /**
   * @return the Content-Type header, or null
   */
  public String getContentType() throws IOException, RemoteException;

  /**
   * @return the header parsed as a date in milliseconds, or dflt
   */
  public long getHeaderFieldDate(String key, long dflt) throws IOException, RemoteException;

  /**
   * @return the header parsed as an int, or dflt
   */
  public int getHeaderFieldInt(String key, int dflt) throws IOException, RemoteException;

  /**
   * @return all the headers, or null
   */
  public Map getHeaders() throws IOException, RemoteException;

  /**
   * @return whether the headers have arrived
   */
  public boolean headerAvailable() throws RemoteException;
}
