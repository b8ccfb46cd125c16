/*
 * Declares a subtype of TestKitten, itself a TestCat, that adds only the two initialization
 * methods.
 */
package com.ralnoro.metadata;

public interface TestGrandKitten
    extends TestKitten
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
