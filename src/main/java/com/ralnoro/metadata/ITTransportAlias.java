/*
 * Declares a metadata type with one string attribute, TransportName, read as value, state and
 * maximum length and set with or without a state.
 */
package com.ralnoro.metadata;

public interface ITTransportAlias
    extends Root
{
    public static final String ATTRIBUTE_TRANSPORTNAME_NAME = "TransportName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getTransportName();

    public int getTransportNameState();

    public int getTransportNameMaxLength();

    public void setTransportName(String transportName);

    public void setTransportName(String transportName, int state);

    public void setTransportNameState(int state);
}
