package com.ralnoro.metadata;

/**
 * Extends PrototypeProperty rather than Root, adding role, name and default value attributes and
 * an owning property type.
 */
public interface AttributeProperty extends PrototypeProperty {

	public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
	public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
	public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
	public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are attribute access methods.

	public String getPropertyRole();

	public int getPropertyRoleState();

	public int getPropertyRoleMaxLength();

	public String getPropertyName();

	public int getPropertyNameState();

	public int getPropertyNameMaxLength();

	public String getDefaultValue();

	public int getDefaultValueState();

	/**
	 * DefaultValue is kept as a String and has its own MaxLength getter.
	 */
	public int getDefaultValueMaxLength();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getOwningTypes()
	        throws MdException;
	/**
	 * Single-valued form of getOwningTypes, typed as PropertyType.
	 */
	public PropertyType getOwningType()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getOwningTypes(boolean preferBase)
	        throws MdException;

	// The following are attribute mutator methods.

	public void setPropertyRole(String propertyrole);

	public void setPropertyRole(String propertyrole, int State);

	public void setPropertyRoleState(int State);

	public void setPropertyName(String propertyname);

	public void setPropertyName(String propertyname, int State);

	public void setPropertyNameState(int State);

	public void setDefaultValue(String defaultvalue);

	public void setDefaultValue(String defaultvalue, int State);

	public void setDefaultValueState(int State);

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setOwningTypes(AssociationList assocs);

	public void setOwningTypes(AssociationList assocs, int State);
	/**
	 * Sets one PropertyType where setOwningTypes takes a whole list.
	 */
	public void setOwningType(PropertyType item);

} // END OF INTERFACE AttributeProperty
