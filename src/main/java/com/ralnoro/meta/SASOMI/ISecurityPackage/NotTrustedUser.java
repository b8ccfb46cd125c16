/*
 * CORBA user exception carrying one public message string, null unless the second constructor sets
 * it.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class NotTrustedUser extends org.omg.CORBA.UserException
{
  public String msg = null;

  public NotTrustedUser ()
  {
  } // ctor

  public NotTrustedUser (String _msg)
  {
    msg = _msg;
  } // ctor

} // class NotTrustedUser
