/*
 * Credential handles link these calls: GetCredentials yields a handle string for a subject, and
 * IsAuthorized, GetAuthorizations and GetIdentity take that handle. Every method returns void, so
 * all results come back through holder out-parameters that the caller must create beforehand.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Credential and authorization queries of the metadata server.
 */
public interface ISecurity extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    void GetCredentials(String subject, StringHolder credHandle)
            throws NoCredential, NotTrustedUser, GenericError;

    /**
     * Returns two results at once: authorized holds the yes-or-no answer, and permissionCondition
     * holds any condition text.
     */
    void IsAuthorized(String credHandle, String resource, String permission, StringHolder permissionCondition, BooleanHolder authorized)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError;

    /**
     * Results arrive as rows of strings whose lengths may differ, filled into the
     * VariableArray2dOfStringHolder.
     */
    void GetAuthorizations(String authType, String credHandle, String resource, String permission, VariableArray2dOfStringHolder authorizations)
            throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType, GenericError;

    void GetIdentity(String credHandle, StringHolder identity)
            throws InvalidCredHandle, GenericError;

    /**
     * Declares only GenericError, unlike the handle-taking queries that can also raise
     * InvalidCredHandle.
     */
    void FreeCredentials(String credentials) throws GenericError;

}
