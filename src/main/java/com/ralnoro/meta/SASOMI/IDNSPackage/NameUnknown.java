/*
 * CORBA user exception with one msg string, encoded by NameUnknownHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class NameUnknown extends org.omg.CORBA.UserException {
    public String msg;

    public NameUnknown() {
    }

    public NameUnknown(String msg) {
        this.msg = msg;
    }

}
