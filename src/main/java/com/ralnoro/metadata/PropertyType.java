/*
 * Metadata type for a property type, a LocalizedType with one int attribute, SQLType, and eight
 * associations. ElementType and StoredConfiguration are exposed both as lists and as single
 * objects, a PropertyType and a Text, so a type can refer to another PropertyType as its element
 * type. The other six associations are lists only. Every association has a list getter, a boolean
 * overload, and list setters with and without a state.
 */
package com.ralnoro.metadata;

public interface PropertyType
    extends LocalizedType
{
    public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
    public static final String ASSOCIATION_ARRAYTYPES_NAME = "ArrayTypes";
    public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    public static final String ASSOCIATION_EDITORS_NAME = "Editors";
    public static final String ASSOCIATION_ELEMENTTYPE_NAME = "ElementType";
    public static final String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";
    public static final String ASSOCIATION_TYPEDATTPROPERTIES_NAME = "TypedAttProperties";
    public static final String ASSOCIATION_TYPEDPROPERTIES_NAME = "TypedProperties";
    public static final String ASSOCIATION_VALIDATORS_NAME = "Validators";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * SQLType is held as an int and has no maximum length.
     */
    public int getSQLType();

    public int getSQLTypeState();

    public AssociationList getArrayTypes()
         throws MdException;

    /**
     * Customizers is a list-only association, as in PropertyGroup.
     */
    public AssociationList getCustomizers()
         throws MdException;

    public AssociationList getEditors()
         throws MdException;

    public AssociationList getElementTypes()
         throws MdException;

    /**
     * Single PropertyType view of ElementType; the list form is getElementTypes.
     */
    public PropertyType getElementType()
         throws MdException;

    public AssociationList getStoredConfigurations()
         throws MdException;

    /**
     * Single Text view of StoredConfiguration, beside getStoredConfigurations.
     */
    public Text getStoredConfiguration()
         throws MdException;

    public AssociationList getTypedAttProperties()
         throws MdException;

    public AssociationList getTypedProperties()
         throws MdException;

    public AssociationList getValidators()
         throws MdException;

    /**
     * Boolean overload of getArrayTypes; the flag has the same name in every overload here.
     */
    public AssociationList getArrayTypes(boolean flag)
         throws MdException;

    public AssociationList getCustomizers(boolean flag)
         throws MdException;

    public AssociationList getEditors(boolean flag)
         throws MdException;

    public AssociationList getElementTypes(boolean flag)
         throws MdException;

    public AssociationList getStoredConfigurations(boolean flag)
         throws MdException;

    public AssociationList getTypedAttProperties(boolean flag)
         throws MdException;

    public AssociationList getTypedProperties(boolean flag)
         throws MdException;

    public AssociationList getValidators(boolean flag)
         throws MdException;

    public void setSQLType(int val);

    public void setSQLType(int val, int state);

    /**
     * Sets SQLType from text; the int overloads take the number directly.
     */
    public void setSQLType(String val);

    public void setSQLType(String val, int state);

    public void setSQLTypeState(int state);

    public void setArrayTypes(AssociationList newAssn);

    /**
     * List setter with an extra int, like the state-taking setters of the other interfaces.
     */
    public void setArrayTypes(AssociationList newAssn, int flag);

    public void setCustomizers(AssociationList newAssn);

    public void setCustomizers(AssociationList newAssn, int flag);

    public void setEditors(AssociationList newAssn);

    public void setEditors(AssociationList newAssn, int flag);

    public void setElementTypes(AssociationList newAssn);

    public void setElementTypes(AssociationList newAssn, int flag);

    /**
     * Sets ElementType as one PropertyType object.
     */
    public void setElementType(PropertyType newElementType);

    public void setStoredConfigurations(AssociationList newAssn);

    public void setStoredConfigurations(AssociationList newAssn, int flag);

    /**
     * Sets StoredConfiguration as one Text object.
     */
    public void setStoredConfiguration(Text newStoredConfiguration);

    public void setTypedAttProperties(AssociationList newAssn);

    public void setTypedAttProperties(AssociationList newAssn, int flag);

    public void setTypedProperties(AssociationList newAssn);

    public void setTypedProperties(AssociationList newAssn, int flag);

    public void setValidators(AssociationList newAssn);

    /**
     * Two-argument form for Validators, the last association.
     */
    public void setValidators(AssociationList newAssn, int flag);
}
