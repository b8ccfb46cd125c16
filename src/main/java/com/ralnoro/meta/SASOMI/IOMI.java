/*
 * Most calls take a repository id or input XML and return the server's text through a StringHolder
 * the caller supplies. GetRepositories takes neither input nor namespace, and DoRequest carries
 * only request text in and out, without namespace, flags or options.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

/**
 * The metadata server's object interface. Every operation sends XML text and the namespace, flags
 * and options, returns the answer through a StringHolder and the server's long result.
 */
public interface IOMI extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    /**
     * Takes no repository id or input XML, unlike every other call here.
     */
    int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError;

    int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options)
            throws GenericError;

    int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError;

    /**
     * The only call with no ns, flags or options parameters.
     */
    int DoRequest(String inRequest, StringHolder outRequest) throws GenericError;

    int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError;

    int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError;

    int CopyMetadata(String inMetadata, String toReposid, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError;

    /**
     * Like GetRepositories, has no input text; it takes a namespace as well as flags and options.
     */
    int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError;

    int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError;

}
