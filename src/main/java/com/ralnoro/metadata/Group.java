/*
 * Declares the contract for a group record made up only of associations: members, group
 * subscriptions and software components. Each has an AssociationList getter, an overload taking a
 * refreshAssociation flag, and setters with an optional int state. Getters may throw MdException,
 * and setters declare no checked exception.
 */
package com.ralnoro.metadata;

public interface Group extends Root {
    /**
     * Each constant is the association name used by the matching accessor, for example "Members"
     * for getMembers.
     */
    public static final String ASSOCIATION_MEMBERS_NAME = "Members";
    public static final String ASSOCIATION_GROUPSUBSCRIPTIONS_NAME = "GroupSubscriptions";
    public static final String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getMembers()
            throws MdException;

    public AssociationList getGroupSubscriptions()
            throws MdException;

    public AssociationList getSoftwareComponents()
            throws MdException;

    public AssociationList getMembers(boolean refreshAssociation)
            throws MdException;

    public AssociationList getGroupSubscriptions(boolean refreshAssociation)
            throws MdException;

    public AssociationList getSoftwareComponents(boolean refreshAssociation)
            throws MdException;

    /**
     * Setters replace the whole list, with or without a state.
     */
    public void setMembers(AssociationList cMembers);

    public void setMembers(AssociationList cMembers,
                           int nMembersState);


    public void setGroupSubscriptions(AssociationList cGroupSubscriptions);

    public void setGroupSubscriptions(AssociationList cGroupSubscriptions,
                                      int nGroupSubscriptionsState);


    public void setSoftwareComponents(AssociationList cSoftwareComponents);

    public void setSoftwareComponents(AssociationList cSoftwareComponents,
                                      int nSoftwareComponentsState);


}
