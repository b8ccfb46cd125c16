package com.ralnoro.iom.SAS;

public abstract class IWorkspaceHelper {

    /**
     * Returns obj itself when it already is an IWorkspace. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static IWorkspace narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof IWorkspace) {
            return (IWorkspace) obj;
        }
        // _is_a may ask the remote object, so this can be a network call; a reference of another
        // type gets BAD_PARAM.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_IWorkspace stub = new _portable_stub_IWorkspace();
        // Expects obj to be an ObjectImpl; the new stub shares its delegate, so both reach the
        // same remote object.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The object reference TypeCode GetNewWorkspace gives as its return type.
     */
    public static synchronized org.omg.CORBA.TypeCode type() {
        // Created once; synchronized so concurrent first calls share one TypeCode.
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IWorkspace");
        }
        return _type;
    }

    public static String id() {
        return "DCE:10427335-ad1c-4656-826f-c040fc4c6110:1";
    }

}
