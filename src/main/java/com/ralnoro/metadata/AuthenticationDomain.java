package com.ralnoro.metadata;

/**
 * Metadata type grouping Connections and Logins; both associations are lists.
 */
public interface AuthenticationDomain extends Root {

	public static final String ASSOCIATION_CONNECTIONS_NAME = "Connections";
	public static final String ASSOCIATION_LOGINS_NAME = "Logins";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getConnections()
	        throws MdException;

	public AssociationList getLogins()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getConnections(boolean preferBase)
	        throws MdException;

	public AssociationList getLogins(boolean preferBase)
	        throws MdException;

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setConnections(AssociationList assocs);

	/**
	 * Same as setConnections but also takes a State value for the association.
	 */
	public void setConnections(AssociationList assocs, int State);

	public void setLogins(AssociationList assocs);

	public void setLogins(AssociationList assocs, int State);

} // END OF INTERFACE AuthenticationDomain
