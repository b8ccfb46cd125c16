package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * A session on the IOM workspace server. GetNewWorkspace opens a further session on the same
 * server; Close ends this one.
 */
public interface IWorkspace extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    /**
     * Server failures surface as GenericError; other failures as CORBA system exceptions.
     */
    IWorkspace GetNewWorkspace() throws GenericError;

    void Close() throws GenericError;

}
