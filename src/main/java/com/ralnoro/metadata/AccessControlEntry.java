/*
 * Declares an access control entry's AssociatedCondition, Identities and Permissions associations:
 * one name constant each, AssociationList getters with and without a boolean, and list setters
 * with and without an int state.
 */
package com.ralnoro.metadata;

public interface AccessControlEntry
    extends AccessControl
{
    public static final String ASSOCIATION_ASSOCIATEDCONDITION_NAME = "AssociatedCondition";
    public static final String ASSOCIATION_IDENTITIES_NAME = "Identities";
    public static final String ASSOCIATION_PERMISSIONS_NAME = "Permissions";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedConditions()
         throws MdException;

    /**
     * Single-object view of the AssociatedCondition association, typed PermissionCondition;
     * Identities and Permissions have only list accessors.
     */
    public PermissionCondition getAssociatedCondition()
         throws MdException;

    public AssociationList getIdentities()
         throws MdException;

    public AssociationList getPermissions()
         throws MdException;

    public AssociationList getAssociatedConditions(boolean getFromServer)
         throws MdException;

    public AssociationList getIdentities(boolean getFromServer)
         throws MdException;

    public AssociationList getPermissions(boolean getFromServer)
         throws MdException;

    public void setAssociatedConditions(AssociationList association);

    public void setAssociatedConditions(AssociationList association, int state);

    /**
     * Takes one PermissionCondition, where setAssociatedConditions takes a whole AssociationList.
     */
    public void setAssociatedCondition(PermissionCondition object);

    public void setIdentities(AssociationList association);

    public void setIdentities(AssociationList association, int state);

    public void setPermissions(AssociationList association);

    public void setPermissions(AssociationList association, int state);
}
