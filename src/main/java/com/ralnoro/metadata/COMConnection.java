/*
 * Adds a HostName string attribute to OpenClientConnection, with value, state and maximum-length
 * getters and three setters; the constant holds its name.
 */
package com.ralnoro.metadata;

public interface COMConnection
    extends OpenClientConnection
{
    public static final String ATTRIBUTE_HOSTNAME_NAME = "HostName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getHostName();

    public int getHostNameState();

    public int getHostNameMaxLength();

    public void setHostName(String pValue);

    public void setHostName(String pValue, int pState);

    public void setHostNameState(int pState);
}
