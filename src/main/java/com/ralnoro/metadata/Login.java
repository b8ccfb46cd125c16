/*
 * Metadata type for a login: a UserID and Password pair of string attributes plus four
 * associations. AssociatedIdentity and Domain are exposed both as lists and as single objects, an
 * Identity and an AuthenticationDomain, while DataSources and Libraries are lists only. Each list
 * getter has an overload with a boolean, and each list setter has a form that also takes a state
 * int.
 */
package com.ralnoro.metadata;

public interface Login
    extends Root
{
    public static final String ATTRIBUTE_USERID_NAME = "UserID";
    public static final String ATTRIBUTE_PASSWORD_NAME = "Password";
    /**
     * List getters add a plural suffix to these association names, as in getAssociatedIdentitys
     * and getDomains.
     */
    public static final String ASSOCIATION_ASSOCIATEDIDENTITY_NAME = "AssociatedIdentity";
    public static final String ASSOCIATION_DATASOURCES_NAME = "DataSources";
    public static final String ASSOCIATION_DOMAIN_NAME = "Domain";
    public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUserID();

    public int getUserIDState();

    public int getUserIDMaxLength();

    /**
     * Password is a plain string attribute with the same value, state and max-length getters as
     * UserID.
     */
    public String getPassword();

    public int getPasswordState();

    public int getPasswordMaxLength();

    public AssociationList getAssociatedIdentitys()
         throws MdException;

    /**
     * Single Identity view of the AssociatedIdentity association.
     */
    public Identity getAssociatedIdentity()
         throws MdException;

    public AssociationList getDataSources()
         throws MdException;

    public AssociationList getDomains()
         throws MdException;

    /**
     * Single AuthenticationDomain view of the Domain association.
     */
    public AuthenticationDomain getDomain()
         throws MdException;

    public AssociationList getLibraries()
         throws MdException;

    public AssociationList getAssociatedIdentitys(boolean reload)
         throws MdException;

    public AssociationList getDataSources(boolean reload)
         throws MdException;

    public AssociationList getDomains(boolean reload)
         throws MdException;

    public AssociationList getLibraries(boolean reload)
         throws MdException;

    public void setUserID(String attrValue);

    public void setUserID(String attrValue, int state);

    public void setUserIDState(int _state);

    public void setPassword(String attrValue);

    public void setPassword(String attrValue, int state);

    public void setPasswordState(int _state);

    public void setAssociatedIdentitys(AssociationList alist);

    public void setAssociatedIdentitys(AssociationList alist, int state);

    public void setAssociatedIdentity(Identity obj);

    public void setDataSources(AssociationList alist);

    public void setDataSources(AssociationList alist, int state);

    public void setDomains(AssociationList alist);

    public void setDomains(AssociationList alist, int state);

    public void setDomain(AuthenticationDomain obj);

    public void setLibraries(AssociationList alist);

    public void setLibraries(AssociationList alist, int state);
}
