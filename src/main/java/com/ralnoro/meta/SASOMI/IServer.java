package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/**
 * Control interface of the metadata server. Each operation returns the server's long result.
 */
public interface IServer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    /**
     * Each control call returns the server's long result as an int.
     */
    int Stop(String options) throws GenericError;

    int Pause(String options) throws GenericError;

    int Resume(String options) throws GenericError;

    /**
     * Status is the only call here with an out value, outStatus.
     */
    int Status(String inStatus, StringHolder outStatus, String options) throws GenericError;

    int Refresh(String options) throws GenericError;

}
