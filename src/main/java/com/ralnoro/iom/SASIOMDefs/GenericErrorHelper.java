package com.ralnoro.iom.SASIOMDefs;

public abstract class GenericErrorHelper {

    /**
     * Expects the repository id followed by the message; any other id throws MARSHAL.
     */
    public static GenericError read(org.omg.CORBA.portable.InputStream in) {
        // Wire form: the repository id, then the members in order, here just the message.
        if (!in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
        return new GenericError(in.read_string());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, GenericError value) {
        out.write_string(id());
        out.write_string(value.getMessage());
    }

    public static void insert(org.omg.CORBA.Any any, GenericError value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Writes then reads back so the Any holds the marshalled value under this TypeCode;
        // extract reverses it.
        any.read_value(out.create_input_stream(), type());
    }

    public static GenericError extract(org.omg.CORBA.Any any) {
        // An Any of another type throws BAD_TYPECODE instead of being misread.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Built on the first call, then the same instance is returned every time: requests register it
     * and replies are matched against it by identity.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember(
                    "message",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                    null);
            _type = _orb().create_exception_tc(id(), "GenericError", members);
        }
        return _type;
    }

    public static String id() {
        return "DCE:f9002125-e542-4001-a962-10a11ec53c2b:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        // ORB.init() without arguments gives the singleton ORB, which serves here only to build
        // TypeCodes.
        return org.omg.CORBA.ORB.init();
    }

}
