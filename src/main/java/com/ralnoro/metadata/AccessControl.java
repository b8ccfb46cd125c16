package com.ralnoro.metadata;

/**
 * Metadata type linking Objects with AccessControlTemplates; the constants give the association
 * names.
 */
public interface AccessControl extends Root {

	public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
	public static final String ASSOCIATION_ACCESSCONTROLTEMPLATES_NAME = "AccessControlTemplates";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getObjects()
	        throws MdException;

	/**
	 * Declared to throw MdException like every association getter here, so callers must handle it.
	 */
	public AssociationList getAccessControlTemplates()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getObjects(boolean preferBase)
	        throws MdException;

	public AssociationList getAccessControlTemplates(boolean preferBase)
	        throws MdException;

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setObjects(AssociationList assocs);

	/**
	 * Same as setObjects but also takes a State value for the association.
	 */
	public void setObjects(AssociationList assocs, int State);

	public void setAccessControlTemplates(AssociationList assocs);

	public void setAccessControlTemplates(AssociationList assocs, int State);

} // END OF INTERFACE AccessControl
