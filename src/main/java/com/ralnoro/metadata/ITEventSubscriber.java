/*
 * Declares a subscriber that adds nothing beyond its two initializer methods.
 */
package com.ralnoro.metadata;

public interface ITEventSubscriber
    extends ITSubscriber
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
