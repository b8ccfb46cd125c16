/*
 * Stores the settings of one attribute as plain fields: five flags, a default value with a
 * separate flag recording that one was set, editor class names keyed by context, and the
 * attribute's type. Naming, localized text, customizer and validator storage come from
 * BaseAttributeDescriptor, so this class only adds the attribute-specific state, and no setter
 * checks its argument.
 */
package com.ralnoro.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeDescriptor extends BaseAttributeDescriptor implements AttributeDescriptorInterface
{
    private boolean visible;
    private boolean modifiable;
    private boolean expert;
    private boolean required;
    private boolean property;
    /**
     * Kept apart from defaultValue so that a null default can be told from no default; setDefault
     * does not touch it, so callers set both.
     */
    private boolean defaultValueHasBeenSet;
    private Object defaultValue;
    /**
     * LinkedHashMap keeps contexts in the order they were first set, and that is the order
     * getAttributeEditorContexts returns; setting a context again replaces its class name without
     * moving it.
     */
    private final Map editors = new LinkedHashMap();
    private AttributeTypeInterface type;

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isModifiable() { return modifiable; }

    public void setModifiable(boolean modifiable) { this.modifiable = modifiable; }

    public boolean isExpert() { return expert; }

    public void setExpert(boolean expert) { this.expert = expert; }

    public boolean isRequired() { return required; }

    public void setRequired(boolean required) { this.required = required; }

    public boolean isProperty() { return property; }

    public void setProperty(boolean property) { this.property = property; }

    public boolean isDefaultValueHasBeenSet() { return defaultValueHasBeenSet; }

    public void setDefaultValueHasBeenSet(boolean set) { defaultValueHasBeenSet = set; }

    public Object getDefault() { return defaultValue; }

    /**
     * A null default gives null, not the string "null".
     */
    public String getStringDefault() { return defaultValue == null ? null : defaultValue.toString(); }

    public void setDefault(Object value) { defaultValue = value; }

    /**
     * Returns a new list, so changing it leaves the editors map unchanged.
     */
    public List getAttributeEditorContexts() { return new ArrayList(editors.keySet()); }

    public String getEditor(String context) { return (String) editors.get(context); }

    public void setEditor(String context, String className) { editors.put(context, className); }

    public AttributeTypeInterface getType() { return type; }

    public void setType(AttributeTypeInterface type) { this.type = type; }
}
