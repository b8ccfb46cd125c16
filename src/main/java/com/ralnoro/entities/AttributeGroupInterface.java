package com.ralnoro.entities;

/**
 * A group of attribute descriptors with nested subgroups, as an entity holds them.
 */
public interface AttributeGroupInterface extends BaseAttributeDescriptorInterface
{
    public boolean isVisible();

    public void setVisible(boolean visible);

    public boolean isModifiable();

    public void setModifiable(boolean modifiable);

    public boolean isExpert();

    public void setExpert(boolean expert);

    /**
     * The descriptors of this group, and with deep also those of all its subgroups.
     */
    public AttributeDescriptorInterface[] getAttributeDescriptors(boolean deep);

    /**
     * index is a position among the descriptors already in the group.
     */
    public void addAttributeDescriptor(AttributeDescriptorInterface descriptor, int index);

    public AttributeGroupInterface[] getAttributeGroups();

    /**
     * The subgroup's position also fixes where its descriptors appear in a deep
     * getAttributeDescriptors listing.
     */
    public void addAttributeGroup(AttributeGroupInterface group, int index);
}
