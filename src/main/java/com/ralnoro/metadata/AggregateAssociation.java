package com.ralnoro.metadata;

/**
 * Metadata type whose associations are AggregatedColumns, MeasureOrLevel and OwningAggregation.
 */
public interface AggregateAssociation extends Root {

	public static final String ASSOCIATION_AGGREGATEDCOLUMNS_NAME = "AggregatedColumns";
	public static final String ASSOCIATION_MEASUREORLEVEL_NAME = "MeasureOrLevel";
	public static final String ASSOCIATION_OWNINGAGGREGATION_NAME = "OwningAggregation";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getAggregatedColumns()
	        throws MdException;

	public AssociationList getMeasureOrLevels()
	        throws MdException;
	/**
	 * Single-valued form of getMeasureOrLevels, typed as Feature.
	 */
	public Feature getMeasureOrLevel()
	        throws MdException;

	public AssociationList getOwningAggregations()
	        throws MdException;
	/**
	 * Single-valued form of getOwningAggregations, typed as Aggregation.
	 */
	public Aggregation getOwningAggregation()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getAggregatedColumns(boolean preferBase)
	        throws MdException;

	public AssociationList getMeasureOrLevels(boolean preferBase)
	        throws MdException;

	public AssociationList getOwningAggregations(boolean preferBase)
	        throws MdException;

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setAggregatedColumns(AssociationList assocs);

	public void setAggregatedColumns(AssociationList assocs, int State);

	public void setMeasureOrLevels(AssociationList assocs);

	public void setMeasureOrLevels(AssociationList assocs, int State);
	/**
	 * Sets one Feature where setMeasureOrLevels takes a whole list.
	 */
	public void setMeasureOrLevel(Feature item);

	public void setOwningAggregations(AssociationList assocs);

	public void setOwningAggregations(AssociationList assocs, int State);
	/**
	 * Sets one Aggregation where setOwningAggregations takes a whole list.
	 */
	public void setOwningAggregation(Aggregation item);

} // END OF INTERFACE AggregateAssociation
