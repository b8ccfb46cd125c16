package com.ralnoro.iom.SAS;

/**
 * The data service of an IOM workspace, handed on to the SQL driver.
 */
public interface IDataService extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
