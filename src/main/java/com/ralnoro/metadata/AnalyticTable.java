package com.ralnoro.metadata;

/**
 * Metadata type for an analytic table: external-data flag, sampling rate, segment, role and type,
 * plus a training table association.
 */
public interface AnalyticTable extends Root {

	public static final String ATTRIBUTE_USEEXTERNALDATA_NAME = "UseExternalData";
	public static final String ATTRIBUTE_SAMPLINGRATE_NAME = "SamplingRate";
	public static final String ATTRIBUTE_SEGMENT_NAME = "Segment";
	public static final String ATTRIBUTE_ANALYTICTABLEROLE_NAME = "AnalyticTableRole";
	public static final String ATTRIBUTE_ANALYTICTABLETYPE_NAME = "AnalyticTableType";
	public static final String ASSOCIATION_ANALYTICTRAININGTABLE_NAME = "AnalyticTrainingTable";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	public void initializePredObjects();

	// The following are attribute access methods.

	public int getUseExternalData();

	public int getUseExternalDataState();

	/**
	 * SamplingRate is a double, so it has State accessors but no MaxLength getter.
	 */
	public double getSamplingRate();

	public int getSamplingRateState();

	public String getSegment();

	public int getSegmentState();

	public int getSegmentMaxLength();

	public String getAnalyticTableRole();

	public int getAnalyticTableRoleState();

	public int getAnalyticTableRoleMaxLength();

	public String getAnalyticTableType();

	public int getAnalyticTableTypeState();

	public int getAnalyticTableTypeMaxLength();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getAnalyticTrainingTables()
	        throws MdException;
	/**
	 * Single-valued form of getAnalyticTrainingTables, typed as RelationalTable.
	 */
	public RelationalTable getAnalyticTrainingTable()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getAnalyticTrainingTables(boolean preferBase)
	        throws MdException;

	// The following are attribute mutator methods.

	public void setUseExternalData(int useexternaldata);

	public void setUseExternalData(int useexternaldata, int State);

	/**
	 * String overload of the int setter for UseExternalData.
	 */
	public void setUseExternalData(String useexternaldata);

	public void setUseExternalData(String useexternaldata, int State);

	public void setUseExternalDataState(int State);

	public void setSamplingRate(double samplingrate);

	public void setSamplingRate(double samplingrate, int State);

	/**
	 * String overload of the double setter, so the rate can also be given as text.
	 */
	public void setSamplingRate(String samplingrate);

	public void setSamplingRate(String samplingrate, int State);

	public void setSamplingRateState(int State);

	public void setSegment(String segment);

	public void setSegment(String segment, int State);

	public void setSegmentState(int State);

	public void setAnalyticTableRole(String analytictablerole);

	public void setAnalyticTableRole(String analytictablerole, int State);

	public void setAnalyticTableRoleState(int State);

	public void setAnalyticTableType(String analytictabletype);

	public void setAnalyticTableType(String analytictabletype, int State);

	public void setAnalyticTableTypeState(int State);

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setAnalyticTrainingTables(AssociationList assocs);

	public void setAnalyticTrainingTables(AssociationList assocs, int State);
	/**
	 * Sets one RelationalTable where setAnalyticTrainingTables takes a whole list.
	 */
	public void setAnalyticTrainingTable(RelationalTable item);

} // END OF INTERFACE AnalyticTable
