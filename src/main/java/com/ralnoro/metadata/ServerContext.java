/*
 * Declares a server-component subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface ServerContext
    extends ServerComponent
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
