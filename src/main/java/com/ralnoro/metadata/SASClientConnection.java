/*
 * Declares a connection with three string attributes, ServerShortName, RemoteAddress and Service,
 * an int Port, and two list-only associations, ScriptFiles and Libraries. Every attribute has a
 * value getter, a state getter and a state-only setter, and the string attributes also report a
 * maximum length. Associations are read as AssociationList values. Their boolean overloads leave
 * the flag's effect to the implementing class.
 */
package com.ralnoro.metadata;

public interface SASClientConnection
    extends Connection
{
    public static final String ATTRIBUTE_SERVERSHORTNAME_NAME = "ServerShortName";
    public static final String ATTRIBUTE_REMOTEADDRESS_NAME = "RemoteAddress";
    public static final String ATTRIBUTE_SERVICE_NAME = "Service";
    public static final String ATTRIBUTE_PORT_NAME = "Port";
    public static final String ASSOCIATION_SCRIPTFILES_NAME = "ScriptFiles";
    public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getServerShortName();

    public int getServerShortNameState();

    public int getServerShortNameMaxLength();

    public String getRemoteAddress();

    public int getRemoteAddressState();

    public int getRemoteAddressMaxLength();

    public String getService();

    public int getServiceState();

    public int getServiceMaxLength();

    /**
     * Port is an int, and unlike the string attributes it has no maximum-length getter.
     */
    public int getPort();

    public int getPortState();

    public AssociationList getScriptFiles()
         throws MdException;

    public AssociationList getLibraries()
         throws MdException;

    public AssociationList getScriptFiles(boolean refreshFlag)
         throws MdException;

    public AssociationList getLibraries(boolean refreshFlag)
         throws MdException;

    public void setServerShortName(String str);

    public void setServerShortName(String str, int state);

    public void setServerShortNameState(int val);

    public void setRemoteAddress(String str);

    public void setRemoteAddress(String str, int state);

    public void setRemoteAddressState(int val);

    public void setService(String str);

    public void setService(String str, int state);

    public void setServiceState(int val);

    public void setPort(int i);

    public void setPort(int i, int state);

    /**
     * Text form of the port setter; getPort still returns an int.
     */
    public void setPort(String str);

    public void setPort(String str, int state);

    public void setPortState(int val);

    public void setScriptFiles(AssociationList assc);

    public void setScriptFiles(AssociationList assc, int state);

    public void setLibraries(AssociationList assc);

    public void setLibraries(AssociationList assc, int state);
}
