package com.ralnoro.metadata;

/**
 * Metadata type with target and source classifier map associations, both lists.
 */
public interface Classifier extends Root {

	public static final String ASSOCIATION_TARGETCLASSIFIERMAPS_NAME = "TargetClassifierMaps";
	public static final String ASSOCIATION_SOURCECLASSIFIERMAPS_NAME = "SourceClassifierMaps";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getTargetClassifierMaps()
	        throws MdException;

	public AssociationList getSourceClassifierMaps()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getTargetClassifierMaps(boolean preferBase)
	        throws MdException;

	public AssociationList getSourceClassifierMaps(boolean preferBase)
	        throws MdException;

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setTargetClassifierMaps(AssociationList assocs);

	/**
	 * Same as setTargetClassifierMaps but also takes a State value for the association.
	 */
	public void setTargetClassifierMaps(AssociationList assocs, int State);

	public void setSourceClassifierMaps(AssociationList assocs);

	public void setSourceClassifierMaps(AssociationList assocs, int State);

} // END OF INTERFACE Classifier
