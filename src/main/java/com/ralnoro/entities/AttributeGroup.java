/*
 * Holds a tree of attributes: an ordered list of descriptors plus an ordered list of nested
 * groups, each of which may hold more of both. getAttributeDescriptors flattens the tree on
 * request, and both add methods insert at a position the caller chooses.
 */
package com.ralnoro.entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttributeGroup extends BaseAttributeDescriptor implements AttributeGroupInterface
{
    private boolean visible;
    private boolean modifiable;
    private boolean expert;
    private final List descriptors = new ArrayList();
    private final List groups = new ArrayList();

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isModifiable() { return modifiable; }

    public void setModifiable(boolean modifiable) { this.modifiable = modifiable; }

    public boolean isExpert() { return expert; }

    public void setExpert(boolean expert) { this.expert = expert; }

    /**
     * This group's own descriptors come first, then each subgroup's full list in subgroup order;
     * for example own [a] with subgroups holding [b] and [c, d] gives [a, b, c, d]. Without deep
     * only the own list is copied.
     */
    public AttributeDescriptorInterface[] getAttributeDescriptors(boolean deep) {
        List all = new ArrayList(descriptors);
        if (deep) {
            for (int i = 0; i < groups.size(); i++) {
                all.addAll(Arrays.asList(((AttributeGroupInterface) groups.get(i)).getAttributeDescriptors(true)));
            }
        }
        return (AttributeDescriptorInterface[]) all.toArray(new AttributeDescriptorInterface[all.size()]);
    }

    /**
     * index must lie between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException; passing the size appends.
     */
    public void addAttributeDescriptor(AttributeDescriptorInterface descriptor, int index) {
        descriptors.add(index, descriptor);
    }

    /**
     * The array is new, but the groups in it are the live objects, so changes made through them
     * reach this tree.
     */
    public AttributeGroupInterface[] getAttributeGroups() {
        return (AttributeGroupInterface[]) groups.toArray(new AttributeGroupInterface[groups.size()]);
    }

    public void addAttributeGroup(AttributeGroupInterface group, int index) {
        groups.add(index, group);
    }
}
