/*
 * CORBA user exception carrying one public message string, which stays null unless the second
 * constructor sets it.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class InvalidCredHandle extends org.omg.CORBA.UserException
{
  public String msg = null;

  public InvalidCredHandle ()
  {
  } // ctor

  public InvalidCredHandle (String _msg)
  {
    msg = _msg;
  } // ctor

} // class InvalidCredHandle
