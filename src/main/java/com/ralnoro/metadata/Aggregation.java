package com.ralnoro.metadata;

/**
 * Metadata type with a String Type attribute, an int Nway attribute and associations to levels,
 * tables and an owning cube.
 */
public interface Aggregation extends Root {

	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	public static final String ATTRIBUTE_NWAY_NAME = "Nway";
	public static final String ASSOCIATION_AGGREGATEASSOCIATIONS_NAME = "AggregateAssociations";
	public static final String ASSOCIATION_LEVELS_NAME = "Levels";
	public static final String ASSOCIATION_AGGREGATIONTABLES_NAME = "AggregationTables";
	public static final String ASSOCIATION_OWNINGCUBE_NAME = "OwningCube";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are attribute access methods.

	public String getType();

	public int getTypeState();

	/**
	 * Only the String attribute Type has a MaxLength getter; Nway, being an int, has none.
	 */
	public int getTypeMaxLength();

	public int getNway();

	public int getNwayState();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getAggregateAssociations()
	        throws MdException;

	public AssociationList getLevels()
	        throws MdException;

	public AssociationList getAggregationTables()
	        throws MdException;

	public AssociationList getOwningCubes()
	        throws MdException;
	/**
	 * Single-valued form of getOwningCubes, typed as Cube.
	 */
	public Cube getOwningCube()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getAggregateAssociations(boolean preferBase)
	        throws MdException;

	public AssociationList getLevels(boolean preferBase)
	        throws MdException;

	public AssociationList getAggregationTables(boolean preferBase)
	        throws MdException;

	public AssociationList getOwningCubes(boolean preferBase)
	        throws MdException;

	// The following are attribute mutator methods.

	public void setType(String type);

	public void setType(String type, int State);

	public void setTypeState(int State);

	public void setNway(int nway);

	public void setNway(int nway, int State);

	/**
	 * String overload of the int setter, so Nway can also be given as text.
	 */
	public void setNway(String nway);

	public void setNway(String nway, int State);

	/**
	 * Changes only the State paired with Nway, without taking a new value.
	 */
	public void setNwayState(int State);

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setAggregateAssociations(AssociationList assocs);

	public void setAggregateAssociations(AssociationList assocs, int State);

	public void setLevels(AssociationList assocs);

	public void setLevels(AssociationList assocs, int State);

	public void setAggregationTables(AssociationList assocs);

	public void setAggregationTables(AssociationList assocs, int State);

	public void setOwningCubes(AssociationList assocs);

	public void setOwningCubes(AssociationList assocs, int State);
	/**
	 * Sets one Cube where setOwningCubes takes a whole list.
	 */
	public void setOwningCube(Cube item);

} // END OF INTERFACE Aggregation
