/*
 * Extends DeployedComponent and declares only initializeRequiredObjects and initializePredObjects.
 */
package com.ralnoro.metadata;

public interface ConfiguredComponent
    extends DeployedComponent
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
