package com.ralnoro.meta.SASOMI;

public abstract class IDNSHelper {

    /**
     * Returns obj itself when it already is an IDNS. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static IDNS narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof IDNS) {
            return (IDNS) obj;
        }
        // _is_a may ask the remote object, so this can cost a round trip. A false answer throws
        // BAD_PARAM instead of returning null.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_IDNS stub = new _portable_stub_IDNS();
        // The cast assumes obj extends ObjectImpl, or it throws ClassCastException.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * narrow checks obj against this repository id.
     */
    public static String id() {
        return "DCE:9b678379-16ff-46fe-af0a-0aa5cb1e693d:1";
    }

}
