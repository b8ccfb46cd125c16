/*
 * Carries a msg string as a CORBA user exception; NameAlreadyExistsHelper handles its encoding.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class NameAlreadyExists extends org.omg.CORBA.UserException {
    public String msg;

    public NameAlreadyExists() {
    }

    public NameAlreadyExists(String msg) {
        this.msg = msg;
    }

}
