/*
 * Declares a PhysicalTable subtype adding only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface WorkTable
    extends PhysicalTable
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
