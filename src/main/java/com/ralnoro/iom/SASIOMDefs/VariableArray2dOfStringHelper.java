/*
 * Marshals a jagged String[][] as an unsigned-long row count, then for each row its own count
 * followed by its strings. read and write mirror each other, and insert and extract wrap the same
 * encoding in an Any tagged with the alias TypeCode that type() builds.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * A two-dimensional string array of rows that may differ in length, sent as a sequence of string
 * sequences.
 */
public abstract class VariableArray2dOfStringHelper {

    public static String[][] read(org.omg.CORBA.portable.InputStream in) {
        // The outer count is read first; for example {{"a"},{"b","c"}} arrives as 2, 1, "a", 2,
        // "b", "c".
        String[][] value = new String[in.read_ulong()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = new String[in.read_ulong()];
            for (int j = 0; j < value[i].length; j++) {
                value[i][j] = in.read_string();
            }
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[][] value) {
        // A null array or null row throws NullPointerException here.
        out.write_ulong(value.length);
        for (int i = 0; i < value.length; i++) {
            out.write_ulong(value[i].length);
            for (int j = 0; j < value[i].length; j++) {
                out.write_string(value[i][j]);
            }
        }
    }

    public static void insert(org.omg.CORBA.Any any, String[][] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written stream back stores the encoded value in the Any together with the
        // TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static String[][] extract(org.omg.CORBA.Any any) {
        // An Any with any other TypeCode is rejected with BAD_TYPECODE before decoding starts.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Built once and cached under the class lock; bound 0 makes both the inner and outer sequence
     * unbounded.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.TypeCode row = _orb().create_sequence_tc(0,
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _type = _orb().create_alias_tc(id(), "VariableArray2dOfString",
                    _orb().create_sequence_tc(0, row));
        }
        return _type;
    }

    public static String id() {
        return "DCE:144269c5-e5f1-4e56-a469-c5967c3eb2d1:0";
    }

    /**
     * ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
     * factory.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

}
