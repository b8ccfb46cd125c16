/*
 * Carries the exception and its one msg string across CORBA streams and Any values. write sends
 * this type's repository id string and then msg, and read needs that order, throwing MARSHAL when
 * the first string is a different id. insert and extract build on write and read. type() builds
 * the exception type code, with msg as its only string member, on first use and caches it in a
 * static field.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;

abstract public class InvalidResourceSpecHelper
{
  public static void insert (org.omg.CORBA.Any a, InvalidResourceSpec that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any takes its value from the written stream and is labelled with this type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static InvalidResourceSpec extract (org.omg.CORBA.Any a)
  {
    // Wrong type codes fail fast with BAD_TYPECODE; matching ones still pass the id check inside
    // read.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      int __memberCount = 1;
      org.omg.CORBA.StructMember __members[] = null;
      __members = new org.omg.CORBA.StructMember [__memberCount];

      __members [0] = new org.omg.CORBA.StructMember (
        "msg",
        _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      __typeCode = _orb().create_exception_tc (InvalidResourceSpecHelper.id (), "InvalidResourceSpec", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "DCE:47a9ef39-fe31-4623-9ea3-a685da0d41d0:0";
  }

  public static InvalidResourceSpec read (org.omg.CORBA.portable.InputStream istream)
  {
    InvalidResourceSpec value = new InvalidResourceSpec ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
      throw new MARSHAL ("Mismached repository id");

    value.msg = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InvalidResourceSpec value)
  {
    // write the repository ID
    ostream.write_string (id ());

    ostream.write_string (value.msg);
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
