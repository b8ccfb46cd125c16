/*
 * CORBA user exception holding a single msg string; InvalidDataTypeHelper writes and reads it.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public final class InvalidDataType extends org.omg.CORBA.UserException {
    public String msg;

    public InvalidDataType() {
    }

    public InvalidDataType(String msg) {
        this.msg = msg;
    }

}
