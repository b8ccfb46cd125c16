/*
 * Moves FlagNotSupported across CORBA streams and in and out of Any values. The wire form is two
 * strings: the repository id from id(), then msg. write produces that pair, and read checks the id
 * before taking msg. insert and extract reuse those two methods, and type() describes the
 * exception once and caches the TypeCode in _type.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public abstract class FlagNotSupportedHelper {

    public static FlagNotSupported read(org.omg.CORBA.portable.InputStream in) {
        String s = in.read_string();
        // A mismatched id means the stream holds something else, so MARSHAL is thrown instead of
        // reading msg.
        if (!s.equals(id())) {
            throw new org.omg.CORBA.MARSHAL(
                    "Mismached repository id");
        }
        FlagNotSupported tmp = new FlagNotSupported();
        tmp.msg = in.read_string();
        return tmp;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
            FlagNotSupported argument) {
        out.write_string(id());
        out.write_string(argument.msg);
    }

    public static void insert(org.omg.CORBA.Any any, FlagNotSupported ex) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, ex);
        // The Any reads back the bytes just written and is tagged with type(), which is what
        // extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static FlagNotSupported extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember(
                    "msg",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                    null);
            _type = _orb().create_exception_tc(id(), "FlagNotSupported", members);
        }
        return _type;
    }

    public static String id() {
        return "DCE:5134d520-c8b4-11d5-836b-00b0d04b106d:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

}
