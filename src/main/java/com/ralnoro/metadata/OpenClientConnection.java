package com.ralnoro.metadata;

/**
 * Adds no members of its own beyond the two initializers; everything else comes from Connection.
 */
public interface OpenClientConnection
    extends Connection
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
