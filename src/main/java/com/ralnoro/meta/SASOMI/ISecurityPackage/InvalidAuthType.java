/*
 * CORBA user exception carrying one public message string, null unless the second constructor sets
 * it.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class InvalidAuthType extends org.omg.CORBA.UserException
{
  public String msg = null;

  public InvalidAuthType ()
  {
  } // ctor

  public InvalidAuthType (String _msg)
  {
    msg = _msg;
  } // ctor

} // class InvalidAuthType
