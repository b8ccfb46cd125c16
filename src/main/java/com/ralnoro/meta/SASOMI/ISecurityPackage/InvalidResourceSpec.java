/*
 * CORBA user exception holding one public message string, left null by the no-argument
 * constructor.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class InvalidResourceSpec extends org.omg.CORBA.UserException
{
  public String msg = null;

  public InvalidResourceSpec ()
  {
  } // ctor

  public InvalidResourceSpec (String _msg)
  {
    msg = _msg;
  } // ctor

} // class InvalidResourceSpec
