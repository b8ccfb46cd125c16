package com.ralnoro.meta.SASOMI;

public abstract class ISecurityHelper {

    /**
     * Returns obj itself when it already is an ISecurity. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static ISecurity narrow(org.omg.CORBA.Object obj) {
        // A null reference narrows to null.
        if (obj == null) {
            return null;
        }
        if (obj instanceof ISecurity) {
            return (ISecurity) obj;
        }
        // _is_a may ask the server. A mismatch throws BAD_PARAM rather than returning null.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_ISecurity stub = new _portable_stub_ISecurity();
        // The cast requires an ObjectImpl. The new stub shares obj's delegate.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * narrow checks obj against this id.
     */
    public static String id() {
        return "DCE:7e7ccf2b-6ad4-4536-968a-005e19603a76:1";
    }

}
