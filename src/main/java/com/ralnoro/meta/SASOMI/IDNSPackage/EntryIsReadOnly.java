/*
 * Carries one message string as a CORBA user exception, encoded by EntryIsReadOnlyHelper.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class EntryIsReadOnly extends org.omg.CORBA.UserException {
    public String msg;

    public EntryIsReadOnly() {
    }

    public EntryIsReadOnly(String msg) {
        this.msg = msg;
    }

}
