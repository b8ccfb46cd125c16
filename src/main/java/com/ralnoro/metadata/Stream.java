/*
 * Declares a content location that adds a string Protocol attribute. It has value, state and
 * maximum-length getters, and setters that take the value, the value with a state, or the state
 * alone.
 */
package com.ralnoro.metadata;

public interface Stream
    extends ContentLocation
{
    public static final String ATTRIBUTE_PROTOCOL_NAME = "Protocol";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getProtocol();

    public int getProtocolState();

    public int getProtocolMaxLength();

    public void setProtocol(String protocol);

    public void setProtocol(String protocol, int protocolState);

    public void setProtocolState(int protocolState);
}
