/*
 * Two calls: ImportMetadata sends XML into the repository named by toReposid and ExportMetadata
 * reads from fromReposid; both hand back text through outXML and return an int.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/**
 * Moves metadata into and out of a repository as XML.
 */
public interface IMetadataMovementService extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    /**
     * outXML must be a non-null holder, whose value is replaced on return.
     */
    int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns, int flags, String options)
            throws GenericError;

    int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options)
            throws GenericError;

}
