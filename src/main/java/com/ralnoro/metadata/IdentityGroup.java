/*
 * Declares an identity that adds a string GroupType attribute and a MemberIdentities association.
 * GroupType has value, int state and maximum-length getters. MemberIdentities is list-only, read
 * as an AssociationList with or without a boolean named goToServer, and those reads declare
 * MdException.
 */
package com.ralnoro.metadata;

public interface IdentityGroup
    extends Identity
{
    public static final String ATTRIBUTE_GROUPTYPE_NAME = "GroupType";
    public static final String ASSOCIATION_MEMBERIDENTITIES_NAME = "MemberIdentities";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getGroupType();

    public int getGroupTypeState();

    public int getGroupTypeMaxLength();

    public AssociationList getMemberIdentities()
         throws MdException;

    public AssociationList getMemberIdentities(boolean goToServer)
         throws MdException;

    public void setGroupType(String aGroupType);

    public void setGroupType(String aGroupType, int aState);

    public void setGroupTypeState(int aGroupTypeState);

    public void setMemberIdentities(AssociationList aMemberIdentities);

    public void setMemberIdentities(AssociationList aMemberIdentities, int aState);
}
