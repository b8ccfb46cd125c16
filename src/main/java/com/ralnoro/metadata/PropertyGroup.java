/*
 * Metadata type for a property group, a LocalizedType with three int attributes and five
 * associations. ParentGroup returns a PropertyGroup, so groups can form a chain of parents.
 * AssociatedObject and ParentGroup are exposed both as lists and as single objects, a Root and a
 * PropertyGroup, while Customizers, GroupedProperties and SubpropertyGroups are lists only. Every
 * int attribute can be set from an int or a String, with or without a state, and every list
 * association has a boolean getter overload and a state-taking setter.
 */
package com.ralnoro.metadata;

public interface PropertyGroup
    extends LocalizedType
{
    public static final String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";
    public static final String ATTRIBUTE_MINIMUM_NAME = "Minimum";
    public static final String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
    public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
    public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    public static final String ASSOCIATION_PARENTGROUP_NAME = "ParentGroup";
    public static final String ASSOCIATION_GROUPEDPROPERTIES_NAME = "GroupedProperties";
    public static final String ASSOCIATION_SUBPROPERTYGROUPS_NAME = "SubpropertyGroups";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * IsVisible is an int attribute, not a boolean, and has no maximum-length getter.
     */
    public int getIsVisible();

    public int getIsVisibleState();

    /**
     * Minimum and Maximum are separate int attributes; nothing in this interface ties one to the
     * other.
     */
    public int getMinimum();

    public int getMinimumState();

    public int getMaximum();

    public int getMaximumState();

    public AssociationList getAssociatedObjects()
         throws MdException;

    /**
     * Single view of the AssociatedObject association, typed only as Root.
     */
    public Root getAssociatedObject()
         throws MdException;

    public AssociationList getCustomizers()
         throws MdException;

    public AssociationList getParentGroups()
         throws MdException;

    /**
     * Parent as one PropertyGroup, the single form of getParentGroups.
     */
    public PropertyGroup getParentGroup()
         throws MdException;

    public AssociationList getGroupedProperties()
         throws MdException;

    public AssociationList getSubpropertyGroups()
         throws MdException;

    /**
     * Boolean overload of getAssociatedObjects; each list getter here has one.
     */
    public AssociationList getAssociatedObjects(boolean isGoToServer)
         throws MdException;

    public AssociationList getCustomizers(boolean isGoToServer)
         throws MdException;

    public AssociationList getParentGroups(boolean isGoToServer)
         throws MdException;

    public AssociationList getGroupedProperties(boolean isGoToServer)
         throws MdException;

    public AssociationList getSubpropertyGroups(boolean isGoToServer)
         throws MdException;

    public void setIsVisible(int _isVisible);

    public void setIsVisible(int _isVisible, int _state);

    /**
     * Text form of the IsVisible setter.
     */
    public void setIsVisible(String _isVisible);

    public void setIsVisible(String _isVisible, int _state);

    public void setIsVisibleState(int _state);

    public void setMinimum(int _minimum);

    public void setMinimum(int _minimum, int _state);

    public void setMinimum(String _minimum);

    public void setMinimum(String _minimum, int _state);

    public void setMinimumState(int _state);

    public void setMaximum(int _maximum);

    public void setMaximum(int _maximum, int _state);

    public void setMaximum(String _maximum);

    public void setMaximum(String _maximum, int _state);

    public void setMaximumState(int _state);

    public void setAssociatedObjects(AssociationList _AssociatedObjects);

    public void setAssociatedObjects(AssociationList _AssociatedObjects, int _state);

    /**
     * Sets AssociatedObject from any Root.
     */
    public void setAssociatedObject(Root root);

    public void setCustomizers(AssociationList _Customizers);

    public void setCustomizers(AssociationList _Customizers, int _state);

    public void setParentGroups(AssociationList _ParentGroups);

    public void setParentGroups(AssociationList _ParentGroups, int _state);

    /**
     * Sets the parent group as one object.
     */
    public void setParentGroup(PropertyGroup propertygroup);

    public void setGroupedProperties(AssociationList _GroupedProperties);

    public void setGroupedProperties(AssociationList _GroupedProperties, int _state);

    public void setSubpropertyGroups(AssociationList _SubpropertyGroups);

    /**
     * State-taking form of setSubpropertyGroups.
     */
    public void setSubpropertyGroups(AssociationList _SubpropertyGroups, int _state);
}
