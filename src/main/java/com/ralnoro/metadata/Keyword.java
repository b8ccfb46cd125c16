/*
 * Declares a keyword metadata type with one association, Objects, read as an AssociationList with
 * or without refresh and set with or without a state.
 */
package com.ralnoro.metadata;

public interface Keyword
    extends Root
{
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getObjects()
         throws MdException;

    public AssociationList getObjects(boolean refresh)
         throws MdException;

    public void setObjects(AssociationList objects);

    public void setObjects(AssociationList objects, int state);
}
