/*
 * Declares a TestCat subtype that adds only the two initialization methods.
 */
package com.ralnoro.metadata;

public interface TestKitten
    extends TestCat
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
