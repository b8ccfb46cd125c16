/*
 * CORBA user exception carrying only msg, marshalled by ValueOverflowHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class ValueOverflow extends org.omg.CORBA.UserException {
    public String msg;

    public ValueOverflow() {
    }

    public ValueOverflow(String msg) {
        this.msg = msg;
    }

}
