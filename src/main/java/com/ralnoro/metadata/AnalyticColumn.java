/*
 * Defines the read and write contract for a Root-based metadata object describing an analytic
 * column, with ten attributes and two associations (OwningColumn and TargetInformation). Six
 * attributes are Strings and have a maximum-length query, three are doubles (UpperLimit,
 * LowerLimit, Price) and IsReport is an int. Every attribute also has a separate state that can be
 * read, set alone, or set with the value. Both associations can be read as a list, with or without
 * preferBase, or as a single typed object, and set the same ways.
 */
package com.ralnoro.metadata;

public interface AnalyticColumn extends Root {

	/**
	 * These attribute name constants give the external name of each attribute, matching the typed
	 * get and set methods below.
	 */
	public static final String ATTRIBUTE_ANALYTICCOLUMNROLE_NAME = "AnalyticColumnRole";
	public static final String ATTRIBUTE_LEVEL_NAME = "Level";
	public static final String ATTRIBUTE_ORDER_NAME = "Order";
	public static final String ATTRIBUTE_FAMILY_NAME = "Family";
	public static final String ATTRIBUTE_UPPERLIMIT_NAME = "UpperLimit";
	public static final String ATTRIBUTE_LOWERLIMIT_NAME = "LowerLimit";
	public static final String ATTRIBUTE_ISREPORT_NAME = "IsReport";
	public static final String ATTRIBUTE_DISTRIBUTION_NAME = "Distribution";
	public static final String ATTRIBUTE_CREATOR_NAME = "Creator";
	public static final String ATTRIBUTE_PRICE_NAME = "Price";
	/**
	 * Both association names match accessors that have a single-item form, Column for OwningColumn
	 * and Target for TargetInformation.
	 */
	public static final String ASSOCIATION_OWNINGCOLUMN_NAME = "OwningColumn";
	public static final String ASSOCIATION_TARGETINFORMATION_NAME = "TargetInformation";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	/**
	 * Has the same void, no-argument form as initializeRequiredObjects, and the interface sets no
	 * order between the two calls.
	 */
	public void initializePredObjects();

	// The following are attribute access methods.

	public String getAnalyticColumnRole();

	public int getAnalyticColumnRoleState();

	/**
	 * Each String attribute has a MaxLength query, so callers can check a value's length before
	 * setting it.
	 */
	public int getAnalyticColumnRoleMaxLength();

	public String getLevel();

	public int getLevelState();

	public int getLevelMaxLength();

	public String getOrder();

	public int getOrderState();

	public int getOrderMaxLength();

	public String getFamily();

	public int getFamilyState();

	public int getFamilyMaxLength();

	/**
	 * UpperLimit and LowerLimit are doubles; the interface sets no rule on how the two compare.
	 */
	public double getUpperLimit();

	public int getUpperLimitState();

	public double getLowerLimit();

	public int getLowerLimitState();

	/**
	 * IsReport is the only int attribute here, and it has setters that take an int or a String.
	 */
	public int getIsReport();

	public int getIsReportState();

	public String getDistribution();

	public int getDistributionState();

	public int getDistributionMaxLength();

	public String getCreator();

	public int getCreatorState();

	public int getCreatorMaxLength();

	public double getPrice();

	public int getPriceState();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getOwningColumns()
	        throws MdException;
	/**
	 * Returns the OwningColumn association as one Column, next to the list form getOwningColumns.
	 */
	public Column getOwningColumn()
	        throws MdException;

	public AssociationList getTargetInformations()
	        throws MdException;
	/**
	 * Returns the TargetInformation association as one Target.
	 */
	public Target getTargetInformation()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getOwningColumns(boolean preferBase)
	        throws MdException;

	public AssociationList getTargetInformations(boolean preferBase)
	        throws MdException;

	// The following are attribute mutator methods.

	public void setAnalyticColumnRole(String analyticcolumnrole);

	public void setAnalyticColumnRole(String analyticcolumnrole, int State);

	public void setAnalyticColumnRoleState(int State);

	public void setLevel(String level);

	public void setLevel(String level, int State);

	public void setLevelState(int State);

	public void setOrder(String order);

	public void setOrder(String order, int State);

	public void setOrderState(int State);

	public void setFamily(String family);

	public void setFamily(String family, int State);

	public void setFamilyState(int State);

	public void setUpperLimit(double upperlimit);

	public void setUpperLimit(double upperlimit, int State);

	/**
	 * The String overloads of the double setters take the number as text, leaving parsing to the
	 * implementation.
	 */
	public void setUpperLimit(String upperlimit);

	public void setUpperLimit(String upperlimit, int State);

	public void setUpperLimitState(int State);

	public void setLowerLimit(double lowerlimit);

	public void setLowerLimit(double lowerlimit, int State);

	public void setLowerLimit(String lowerlimit);

	public void setLowerLimit(String lowerlimit, int State);

	public void setLowerLimitState(int State);

	public void setIsReport(int isreport);

	public void setIsReport(int isreport, int State);

	public void setIsReport(String isreport);

	public void setIsReport(String isreport, int State);

	public void setIsReportState(int State);

	public void setDistribution(String distribution);

	public void setDistribution(String distribution, int State);

	public void setDistributionState(int State);

	public void setCreator(String creator);

	public void setCreator(String creator, int State);

	public void setCreatorState(int State);

	public void setPrice(double price);

	public void setPrice(double price, int State);

	public void setPrice(String price);

	public void setPrice(String price, int State);

	/**
	 * Changes only the state of Price and leaves its value as it is.
	 */
	public void setPriceState(int State);

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setOwningColumns(AssociationList assocs);

	public void setOwningColumns(AssociationList assocs, int State);
	/**
	 * Sets the OwningColumn association from one Column; there is no form of this setter that
	 * takes a state.
	 */
	public void setOwningColumn(Column item);

	public void setTargetInformations(AssociationList assocs);

	public void setTargetInformations(AssociationList assocs, int State);
	/**
	 * Sets TargetInformation from one Target; there is no form of this setter that takes a state.
	 */
	public void setTargetInformation(Target item);

} // END OF INTERFACE AnalyticColumn
