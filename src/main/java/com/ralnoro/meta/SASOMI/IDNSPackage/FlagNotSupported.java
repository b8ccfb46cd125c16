/*
 * A CORBA user exception whose only data is the msg string, marshalled by FlagNotSupportedHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class FlagNotSupported extends org.omg.CORBA.UserException {
    public String msg;

    public FlagNotSupported() {
    }

    public FlagNotSupported(String msg) {
        this.msg = msg;
    }

}
