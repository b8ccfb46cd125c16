/*
 * AttributeDescriptor implements this contract, adding to the shared base the per-attribute flags,
 * default, editors and type; the validator methods declared here are implemented in
 * BaseAttributeDescriptor, which AttributeType also uses for its own validators.
 */
package com.ralnoro.entities;

import java.util.List;

/**
 * One attribute of an entity: its flags, default value, editor and validator classes by context,
 * and its type.
 */
public interface AttributeDescriptorInterface extends BaseAttributeDescriptorInterface
{
    public boolean isVisible();

    public void setVisible(boolean visible);

    public boolean isModifiable();

    public void setModifiable(boolean modifiable);

    public boolean isExpert();

    public void setExpert(boolean expert);

    public boolean isRequired();

    public void setRequired(boolean required);

    public boolean isProperty();

    public void setProperty(boolean property);

    /**
     * A separate flag is needed because getDefault returning null cannot show whether a default
     * was given.
     */
    public boolean isDefaultValueHasBeenSet();

    public void setDefaultValueHasBeenSet(boolean set);

    public Object getDefault();

    public String getStringDefault();

    public void setDefault(Object value);

    public List getAttributeEditorContexts();

    public String getEditor(String context);

    public void setEditor(String context, String className);

    /**
     * In AttributeDescriptor each context maps to a whole list of class names, and setValidators
     * replaces any earlier list for that context rather than appending to it.
     */
    public List getValidatorsContexts();

    public List getValidators(String context);

    public void setValidators(String context, List classNames);

    public AttributeTypeInterface getType();

    public void setType(AttributeTypeInterface type);
}
