/*
 * Declares a configured-component subtype that adds no attributes or associations, only the two
 * initialization methods.
 */
package com.ralnoro.metadata;

public interface ServerComponent
    extends ConfiguredComponent
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
