/*
 * Declares a metadata type pairing two string attributes, TransportName and QueueName. Each has
 * value, state and maximum-length getters, plus setters with or without a state.
 */
package com.ralnoro.metadata;

public interface ITQueueAlias
    extends Root
{
    /**
     * ITTransportAlias declares the same constant, so a type implementing both interfaces must
     * qualify it to avoid an ambiguous reference.
     */
    public static final String ATTRIBUTE_TRANSPORTNAME_NAME = "TransportName";
    public static final String ATTRIBUTE_QUEUENAME_NAME = "QueueName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getTransportName();

    public int getTransportNameState();

    public int getTransportNameMaxLength();

    public String getQueueName();

    public int getQueueNameState();

    public int getQueueNameMaxLength();

    public void setTransportName(String transportName);

    public void setTransportName(String transportName, int state);

    public void setTransportNameState(int state);

    public void setQueueName(String queueName);

    public void setQueueName(String queueName, int state);

    public void setQueueNameState(int state);
}
