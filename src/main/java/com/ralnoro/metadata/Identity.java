/*
 * Declares an identity metadata type holding only associations: AccessControlEntries,
 * IdentityChanges, IdentityGroups and Logins. Each is read as an AssociationList, with an overload
 * taking a refresh flag, and written as a whole list with or without a state. It declares no
 * single-object getter or setter and no attributes, so every getter here declares MdException.
 */
package com.ralnoro.metadata;

public interface Identity
    extends Root
{
    public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";
    public static final String ASSOCIATION_IDENTITYCHANGES_NAME = "IdentityChanges";
    public static final String ASSOCIATION_IDENTITYGROUPS_NAME = "IdentityGroups";
    public static final String ASSOCIATION_LOGINS_NAME = "Logins";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAccessControlEntries()
         throws MdException;

    public AssociationList getIdentityChanges()
         throws MdException;

    public AssociationList getIdentityGroups()
         throws MdException;

    public AssociationList getLogins()
         throws MdException;

    public AssociationList getAccessControlEntries(boolean refresh)
         throws MdException;

    public AssociationList getIdentityChanges(boolean refresh)
         throws MdException;

    public AssociationList getIdentityGroups(boolean refresh)
         throws MdException;

    public AssociationList getLogins(boolean refresh)
         throws MdException;

    /**
     * Setters declare no exception and have no separate state setter; to change the state, pass it
     * with the list in the two-argument form.
     */
    public void setAccessControlEntries(
            AssociationList accessControlEntries);

    public void setAccessControlEntries(
            AssociationList accessControlEntries, int state);

    public void setIdentityChanges(AssociationList identityChanges);

    public void setIdentityChanges(
            AssociationList identityChanges, int state);

    public void setIdentityGroups(
            AssociationList identityGroups);

    public void setIdentityGroups(
            AssociationList identityGroups, int state);

    public void setLogins(AssociationList logins);

    public void setLogins(AssociationList logins, int state);
}
