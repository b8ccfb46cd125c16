/*
 * Declares a transformation-step subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface SyncStep
    extends TransformationStep
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
