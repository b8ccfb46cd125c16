package com.ralnoro.meta.SASOMI;

public abstract class IOMIHelper {

    /**
     * Returns obj itself when it already is an IOMI. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static IOMI narrow(org.omg.CORBA.Object obj) {
        // A null reference narrows to null.
        if (obj == null) {
            return null;
        }
        if (obj instanceof IOMI) {
            return (IOMI) obj;
        }
        // _is_a may contact the server. A mismatch throws BAD_PARAM.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_IOMI stub = new _portable_stub_IOMI();
        // The cast requires obj to extend ObjectImpl; the stub reuses its delegate.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * narrow checks obj against this id.
     */
    public static String id() {
        return "DCE:f2c6c174-6cee-4bb1-a3cb-280bf3fb5440:1";
    }

}
