/*
 * Server component type that declares only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface LogicalServer
    extends ServerComponent
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
