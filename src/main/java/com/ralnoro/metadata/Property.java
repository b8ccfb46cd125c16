package com.ralnoro.metadata;

/**
 * A property has a default value, name, role and delimiter, and can be attached to an object, a
 * localized object, a type or a property set.
 */
public interface Property
extends AbstractProperty {
   // Attributes
   public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
   /**
    * PropertyRole is the property's role within its containing object. This is separate from
    * PropertyName.
    */
   public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
   /**
    * PropertyName is the name within the owning object's property set.
    */
   public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
   /**
    * Delimiter is the string that separates multiple values held in one value.
    */
   public static final String ATTRIBUTE_DELIMITER_NAME = "Delimiter";
   /**
    * UseValueOnly is read back as an int. Its setters accept an int or a String.
    */
   public static final String ATTRIBUTE_USEVALUEONLY_NAME = "UseValueOnly";
   // Associations
   public static final String ASSOCIATION_ASSOCIATEDLOCALIZEDOBJECT_NAME = "AssociatedLocalizedObject";
   /**
    * AssociatedObject is the owner. Its single-item getter returns the first entry as a Root.
    */
   public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
   /**
    * OwningType returns a PropertyType. It is the first entry of the OwningTypes list.
    */
   public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";
   /**
    * AssociatedPropertySet pairs with PropertySet's SetProperties association.
    */
   public static final String ASSOCIATION_ASSOCIATEDPROPERTYSET_NAME = "AssociatedPropertySet";

   /**
    * This initialization hook must be supplied by implementors of Property.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook. Property also inherits members from AbstractProperty.
    */
   public void initializePredObjects();

   /**
    * This is the default value of the property.
    */
   public String getDefaultValue ();
   /**
    * Retrieve the State of the default value of the property.
    */
   public int getDefaultValueState();
   /**
    * Retrieve the max length of the default value of the property.
    */
   public int getDefaultValueMaxLength();
   /**
    * This is the role of the property in the context of its containing object.
    */
   public String getPropertyRole ();
   /**
    * Retrieve the State of the role of the property in the context of its containing object.
    */
   public int getPropertyRoleState();
   /**
    * Retrieve the max length of the role of the property in the context of its containing object.
    */
   public int getPropertyRoleMaxLength();
   /**
    * This is property name defined within the objects property set.
    */
   public String getPropertyName ();
   /**
    * Retrieve the State of the property name defined within the objects property set.
    */
   public int getPropertyNameState();
   /**
    * Retrieve the max length of the property name defined within the objects property set.
    */
   public int getPropertyNameMaxLength();
   /**
    * Retrieve a string used to delimit multiple values.
    */
   public String getDelimiter ();
   /**
    * Retrieve the State of the string used to delimit multiple values.
    */
   public int getDelimiterState();
   /**
    * Retrieve the max length of the string used to delimit multiple values.
    */
   public int getDelimiterMaxLength();
   /**
    * Use the value of the property when instantiating the object.
    */
   public int getUseValueOnly ();
   /**
    * Retrieve the State of the value of the property when instantiating the object.
    */
   public int getUseValueOnlyState();
   /**
    * Get the object that this property is specialized for.
    *
    * @return Association List with a localized object's role.
    */
   public AssociationList getAssociatedLocalizedObjects() throws MdException;
   /**
    * Get the object that this property is specialized for.
    *
    * @return the localized object.
    */
   public Root getAssociatedLocalizedObject() throws MdException;
   /**
    * Get the object that owns this property.
    *
    * @return Association List with an object's role.
    */
   public AssociationList getAssociatedObjects() throws MdException;
   /**
    * Get the object that owns this property.
    *
    * @return the owning object.
    */
   public Root getAssociatedObject() throws MdException;
   /**
    * Get list of types in which this property is owned.
    *
    * @return Association List with owning types roles.
    */
   public AssociationList getOwningTypes() throws MdException;
   /**
    * Get the first type in which this property is owned.
    *
    * @return the owning type.
    */
   public PropertyType getOwningType() throws MdException;
   /**
    * Get the set of properties for this property.
    *
    * @return Association List with a set of properties role.
    */
   public AssociationList getAssociatedPropertySets() throws MdException;
   /**
    * Get the set of properties for this property.
    *
    * @return the property set.
    */
   public PropertySet getAssociatedPropertySet() throws MdException;

   /**
    * Get the object that this property is specialized for.
    *
    * @return Association List with a localized object's role.
    */
   public AssociationList getAssociatedLocalizedObjects(boolean loadNow) throws MdException;
   /**
    * Get the object that owns this property.
    *
    * @return Association List with an object's role.
    */
   public AssociationList getAssociatedObjects(boolean loadNow) throws MdException;
   /**
    * Get list of types in which this property is owned.
    *
    * @return Association List with owning types roles.
    */
   public AssociationList getOwningTypes(boolean loadNow) throws MdException;
   /**
    * Get the set of properties for this property.
    *
    * @return Association List with a set of properties role.
    */
   public AssociationList getAssociatedPropertySets(boolean loadNow) throws MdException;

   /**
    * Set the default value of the property.
    */
   public void setDefaultValue (String defaultValue);
   /**
    * Set the default value of the property along with a state,
    */
   public void setDefaultValue (String defaultValue, int state);
   /**
    * Set the state of the default value of the property.
    */
   public void setDefaultValueState(int state);
   /**
    * Set the role of the property in the context of its containing object.
    */
   public void setPropertyRole (String propertyRole);
   /**
    * Set the role of the property in the context of its containing object along with a state,
    */
   public void setPropertyRole (String propertyRole, int state);
   /**
    * Set the state of the role of the property in the context of its containing object.
    */
   public void setPropertyRoleState(int state);
   /**
    * Set the name of the property defined within the objects property set..
    */
   public void setPropertyName (String propertyName);
   /**
    * Set the name of the property defined within the objects property set along with a state,
    */
   public void setPropertyName (String propertyName, int state);
   /**
    * Set the state of the name of the property defined within the objects property set.
    */
   public void setPropertyNameState(int state);
   /**
    * Set the string used to delimit multiple values.
    */
   public void setDelimiter (String delimiter);
   /**
    * Set the string used to delimit multiple values along with a state,
    */
   public void setDelimiter (String delimiter, int state);
   /**
    * Set the state of the string used to delimit multiple values.
    */
   public void setDelimiterState(int state);
   /**
    * Set the value of the property when instantiating the object.
    */
   public void setUseValueOnly (int useValueOnly);
   /**
    * Set the value of the property when instantiating the object along with a state,
    */
   public void setUseValueOnly (int useValueOnly, int state);
   /**
    * Set the value of the property when instantiating the object.
    */
   public void setUseValueOnly (String useValueOnly);
   /**
    * Set the value of the property when instantiating the object along with a state,
    */
   public void setUseValueOnly (String useValueOnly, int state);
   /**
    * Set the state of the value of the property when instantiating the object.
    */
   public void setUseValueOnlyState(int state);
   /**
    * Set the object that this property is specialized for.
    *
    * @param array an array of localized Object role objects;
    */
   public void setAssociatedLocalizedObjects(AssociationList array);
   /**
    * Set the object that this property is specialized for.
    *
    * @param array an array of localized Object role objects;
    */
   public void setAssociatedLocalizedObjects(AssociationList array, int updateAction);
   /**
    * Set a single object that this property is specialized for.
    *
    * @param item a localized Object role object;
    */
   public void setAssociatedLocalizedObject(Root item);
   /**
    * Set the object that owns this property.
    *
    * @param array an array of Object role objects;
    */
   public void setAssociatedObjects(AssociationList array);
   /**
    * Set the object that owns this property.
    *
    * @param array an array of Object role objects;
    */
   public void setAssociatedObjects(AssociationList array, int updateAction);
   /**
    * Set a single object that owns this property.
    *
    * @param item an Object role object;
    */
   public void setAssociatedObject(Root item);
   /**
    * Set list of types in which this property is owned.
    *
    * @param array an array of Owning Types role objects;
    */
   public void setOwningTypes(AssociationList array);
   /**
    * Set list of types in which this property is owned.
    *
    * @param array an array of Owning Types role objects;
    */
   public void setOwningTypes(AssociationList array, int updateAction);
   /**
    * Set the first type in which this property is owned.
    *
    * @param item an Owning Type role object;
    */
   public void setOwningType(PropertyType item);
   /**
    * Set the set of properties for this property.
    *
    * @param array an array of Associated Property Sets role objects;
    */
   public void setAssociatedPropertySets(AssociationList array);
   /**
    * Set the set of properties for this property.
    *
    * @param array an array of Associated Property Sets role objects;
    */
   public void setAssociatedPropertySets(AssociationList array, int updateAction);
   /**
    * Set the set of properties for this property.
    *
    * @param item an Associated Property Set role object;
    */
   public void setAssociatedPropertySet(PropertySet item);

}
