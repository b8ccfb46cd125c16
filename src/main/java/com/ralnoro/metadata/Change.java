package com.ralnoro.metadata;

/**
 * Metadata type tying a ChangeIdentity to the changed Objects.
 */
public interface Change extends Root {

	public static final String ASSOCIATION_CHANGEIDENTITY_NAME = "ChangeIdentity";
	public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getChangeIdentitys()
	        throws MdException;
	/**
	 * Single-valued form of getChangeIdentitys, typed as Identity; the plural spelling is the
	 * member name as declared.
	 */
	public Identity getChangeIdentity()
	        throws MdException;

	public AssociationList getObjects()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getChangeIdentitys(boolean preferBase)
	        throws MdException;

	public AssociationList getObjects(boolean preferBase)
	        throws MdException;

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setChangeIdentitys(AssociationList assocs);

	public void setChangeIdentitys(AssociationList assocs, int State);
	/**
	 * Sets one Identity where setChangeIdentitys takes a whole list.
	 */
	public void setChangeIdentity(Identity item);

	public void setObjects(AssociationList assocs);

	public void setObjects(AssociationList assocs, int State);

} // END OF INTERFACE Change
