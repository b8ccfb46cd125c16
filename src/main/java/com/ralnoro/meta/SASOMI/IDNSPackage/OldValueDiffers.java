/*
 * Wraps a msg string in a CORBA user exception that OldValueDiffersHelper encodes.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class OldValueDiffers extends org.omg.CORBA.UserException {
    public String msg;

    public OldValueDiffers() {
    }

    public OldValueDiffers(String msg) {
        this.msg = msg;
    }

}
