/*
 * CORBA user exception with one public message string, null unless the second constructor sets it.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class NoCredential extends org.omg.CORBA.UserException
{
  public String msg = null;

  public NoCredential ()
  {
  } // ctor

  public NoCredential (String _msg)
  {
    msg = _msg;
  } // ctor

} // class NoCredential
