/*
 * Declares a filter metadata type with two string attributes, FilterString and FilterRole, and one
 * association, FilterSubscriber. Each attribute is read as a value, a state and a maximum length,
 * and is written with or without a state. The association is reachable as a list or as one
 * ITContentSubscriber.
 */
package com.ralnoro.metadata;

public interface ITFilter
    extends Root
{
    public static final String ATTRIBUTE_FILTERSTRING_NAME = "FilterString";
    public static final String ATTRIBUTE_FILTERROLE_NAME = "FilterRole";
    public static final String ASSOCIATION_FILTERSUBSCRIBER_NAME = "FilterSubscriber";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getFilterString();

    public int getFilterStringState();

    public int getFilterStringMaxLength();

    public String getFilterRole();

    public int getFilterRoleState();

    public int getFilterRoleMaxLength();

    /**
     * Association reads declare MdException, while the attribute accessors above declare none. The
     * boolean overload takes a refresh flag.
     */
    public AssociationList getFilterSubscribers()
         throws MdException;

    public ITContentSubscriber getFilterSubscriber()
         throws MdException;

    public AssociationList getFilterSubscribers(boolean refresh)
         throws MdException;

    public void setFilterString(String filterString);

    public void setFilterString(String filterString, int state);

    public void setFilterStringState(int state);

    public void setFilterRole(String filterRole);

    public void setFilterRole(String filterRole, int state);

    public void setFilterRoleState(int state);

    public void setFilterSubscribers(AssociationList filterSubscribers);

    public void setFilterSubscribers(
            AssociationList filterSubscribers, int state);

    public void setFilterSubscriber(
            ITContentSubscriber filterSubscriber);
}
