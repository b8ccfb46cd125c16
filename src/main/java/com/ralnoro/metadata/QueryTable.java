/*
 * Relational table subtype, extended by JoinTable, that declares only the initialization methods.
 */
package com.ralnoro.metadata;

public interface QueryTable
    extends RelationalTable
{
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
