/*
 * Declares a client connection with a string HostName, a string Service and an int Port. Each
 * attribute has value and state getters and a state-only setter. HostName and Service report a
 * maximum length, and Port can be set from an int or from text.
 */
package com.ralnoro.metadata;

public interface TCPIPConnection
    extends OpenClientConnection
{
    public static final String ATTRIBUTE_HOSTNAME_NAME = "HostName";
    public static final String ATTRIBUTE_SERVICE_NAME = "Service";
    public static final String ATTRIBUTE_PORT_NAME = "Port";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getHostName();

    public int getHostNameState();

    public int getHostNameMaxLength();

    public String getService();

    public int getServiceState();

    public int getServiceMaxLength();

    public int getPort();

    public int getPortState();

    public void setHostName(String HostName);

    public void setHostName(String HostName, int setState);

    public void setHostNameState(int state);

    public void setService(String Service);

    public void setService(String Service, int setState);

    public void setServiceState(int state);

    public void setPort(int Port);

    public void setPort(int Port, int setState);

    /**
     * Text form of the port; getPort still returns an int.
     */
    public void setPort(String value);

    public void setPort(String value, int setState);

    public void setPortState(int state);
}
