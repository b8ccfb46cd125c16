/*
 * Declares a metadata type with one association, Resources, read as an AssociationList with or
 * without refresh and set with or without a state.
 */
package com.ralnoro.metadata;

public interface LocalizedType
    extends Root
{
    public static final String ASSOCIATION_RESOURCES_NAME = "Resources";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getResources()
         throws MdException;

    public AssociationList getResources(boolean refresh)
         throws MdException;

    public void setResources(AssociationList resources);

    public void setResources(
            AssociationList resources, int state);
}
