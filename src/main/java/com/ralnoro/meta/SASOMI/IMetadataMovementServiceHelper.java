package com.ralnoro.meta.SASOMI;

public abstract class IMetadataMovementServiceHelper {

    /**
     * Returns obj itself when it already is an IMetadataMovementService. Otherwise, when the server says obj
     * supports this interface, returns a stub that sends its requests through obj's delegate.
     */
    public static IMetadataMovementService narrow(org.omg.CORBA.Object obj) {
        // A null reference narrows to null and does not throw.
        if (obj == null) {
            return null;
        }
        if (obj instanceof IMetadataMovementService) {
            return (IMetadataMovementService) obj;
        }
        // _is_a may contact the server. When the object does not support this interface, BAD_PARAM
        // is thrown rather than null returned.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _portable_stub_IMetadataMovementService stub = new _portable_stub_IMetadataMovementService();
        // The stub shares obj's delegate, so both send requests over the same connection state.
        // The cast needs an ObjectImpl.
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * narrow checks obj against this id.
     */
    public static String id() {
        return "DCE:ff8f0564-31df-4088-9074-a8dcc83c0376:1";
    }

}
