/*
 * Content location type that declares only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface Memory
    extends ContentLocation
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
