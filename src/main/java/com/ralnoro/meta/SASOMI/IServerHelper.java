package com.ralnoro.meta.SASOMI;

public abstract class IServerHelper {

    /**
     * Returns obj itself when it already is an IServer. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static IServer narrow(org.omg.CORBA.Object obj) {
        // A null reference narrows to null.
        if (obj == null) {
            return null;
        }
        if (obj instanceof IServer) {
            return (IServer) obj;
        }
        // _is_a may contact the server. A mismatch throws BAD_PARAM.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_IServer stub = new _portable_stub_IServer();
        // The cast needs an ObjectImpl; the stub sends through obj's delegate.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * narrow checks obj against this id.
     */
    public static String id() {
        return "DCE:49862c4d-f23b-4033-8457-1769840a6ca0:1";
    }

}
