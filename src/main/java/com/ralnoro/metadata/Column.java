/*
 * Declares what a column metadata object adds to LogicalColumn: typed access to fourteen column
 * attributes and ten lists of related objects. Every attribute has a name constant, a getter,
 * setters with and without a trailing int state, and its own state getter and setter. The six
 * String-typed attributes also report a maximum length. Every association has a name constant, two
 * getters (one taking a requiredGet flag) that may throw MdException, and two AssociationList
 * setters, with and without a state. The table link can also be read and written as a single
 * DataTable.
 */
package com.ralnoro.metadata;

/**
 * Interface to the column metadata object.
 */
public interface Column extends LogicalColumn
{
	/**
	 * Attribute name strings, from SortOrder through EndPosition. Each one equals the suffix of
	 * its accessors, so "SortOrder" goes with getSortOrder, setSortOrder, getSortOrderState and
	 * setSortOrderState.
	 */
	public final static String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
	public final static String ATTRIBUTE_ISNULLABLE_NAME = "IsNullable";
	public final static String ATTRIBUTE_ISDISCRETE_NAME = "IsDiscrete";
	public final static String ATTRIBUTE_SASCOLUMNLENGTH_NAME = "SASColumnLength";
	public final static String ATTRIBUTE_SUMMARYROLE_NAME = "SummaryRole";
	public final static String ATTRIBUTE_SASCOLUMNTYPE_NAME = "SASColumnType";
	public final static String ATTRIBUTE_SASCOLUMNNAME_NAME = "SASColumnName";
	public final static String ATTRIBUTE_SASEXTENDEDCOLUMNTYPE_NAME = "SASExtendedColumnType";
	public final static String ATTRIBUTE_SASATTRIBUTE_NAME = "SASAttribute";
	public final static String ATTRIBUTE_SASPRECISION_NAME = "SASPrecision";
	public final static String ATTRIBUTE_SASSCALE_NAME = "SASScale";
	public final static String ATTRIBUTE_SASEXTENDEDLENGTH_NAME = "SASExtendedLength";
	public final static String ATTRIBUTE_BEGINPOSITION_NAME = "BeginPosition";
	public final static String ATTRIBUTE_ENDPOSITION_NAME = "EndPosition";
	/**
	 * Association name strings. Each names a list reached through an AssociationList getter and
	 * setter. "Table" matches getTables and setTables as well as the single-object getTable and
	 * setTable.
	 */
	public final static String ASSOCIATION_KEYS_NAME = "Keys";
	public final static String ASSOCIATION_XPATHS_NAME = "XPaths";
	public final static String ASSOCIATION_ANALYTICCOLUMNS_NAME = "AnalyticColumns";
	public final static String ASSOCIATION_DISPLAYFORKEYS_NAME = "DisplayForKeys";
	public final static String ASSOCIATION_FOREIGNKEYASSOCIATIONS_NAME = "ForeignKeyAssociations";
	public final static String ASSOCIATION_INDEXES_NAME = "Indexes";
	public final static String ASSOCIATION_QUERYCLAUSES_NAME = "QueryClauses";
	public final static String ASSOCIATION_TABLE_NAME = "Table";
	public final static String ASSOCIATION_UNIQUEKEYASSOCIATIONS_NAME = "UniqueKeyAssociations";
	public final static String ASSOCIATION_USINGAGGREGATIONS_NAME = "UsingAggregations";
	/**
	 * Each setter comes in a form with a trailing state int and a form without it, and
	 * setSortOrderState takes the state alone. The interface does not define which state values
	 * exist or what they mean.
	 */
	public abstract void setSortOrder(String value, int state);
	public abstract void setIsNullableState(int state);
	/**
	 * IsNullable is read back as an int through getIsNullable, yet it may be set from a String or
	 * an int, each with or without a state. IsDiscrete follows the same pattern.
	 */
	public abstract void setIsNullable(String value);
	public abstract void setIsNullable(String value, int state);
	public abstract void setIsNullable(int value);
	public abstract void setIsNullable(int value, int state);
	public abstract void setXPaths(AssociationList value, int state);
	/**
	 * Precision, scale and extended length are doubles with double and String setter overloads.
	 * Column length and both positions are ints with int and String overloads.
	 */
	public abstract void setSASPrecision(double value, int state);
	public abstract void setTables(AssociationList value);
	public abstract void setTables(AssociationList value, int state);
	/**
	 * Declared with no arguments and no result, like initializePredObjects. The interface fixes
	 * only the signature, not what gets initialized or when it must be called.
	 */
	public abstract void initializeRequiredObjects();
	public abstract void setIndexes(AssociationList value, int state);
	/**
	 * State setters take only the int state, with no value argument; there is one per attribute.
	 */
	public abstract void setSASColumnTypeState(int state);
	/**
	 * The no-argument and requiredGet getters of an association are scattered through this list
	 * rather than kept together. Both throw the checked MdException, so every caller must catch or
	 * declare it.
	 */
	public abstract AssociationList getForeignKeyAssociations() 
                                throws MdException;

	public abstract void setBeginPositionState(int state);
	public abstract AssociationList getQueryClauses(boolean requiredGet) 
                                throws MdException;

	public abstract void setSASAttribute(String value);
	public abstract double getSASPrecision();
	/**
	 * Single-object view of the Table association. It returns one DataTable where getTables
	 * returns an AssociationList, and like the list getters it may throw MdException.
	 */
	public abstract DataTable getTable() 
                                throws MdException;

	/**
	 * Written without modifiers, but an interface method is implicitly public and abstract, so it
	 * has the same standing as the declarations around it.
	 */
	int getSortOrderState();
	public abstract int getSASColumnNameState();
	public abstract void setSASColumnName(String value, int state);
	public abstract AssociationList getQueryClauses() 
                                throws MdException;

	public abstract void setEndPosition(String value, int state);
	public abstract AssociationList getForeignKeyAssociations(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getDisplayForKeys(boolean requiredGet) 
                                throws MdException;

	/**
	 * Every association getter has this requiredGet overload beside a no-argument one. Which list
	 * comes back for each flag value is left to the implementing class, so check it before
	 * switching overloads.
	 */
	public abstract AssociationList getKeys(boolean requiredGet) 
                                throws MdException;

	public abstract void setSASExtendedColumnType(String value);
	public abstract void setUniqueKeyAssociations(AssociationList value, int state);
	public abstract int getIsDiscreteState();
	public abstract void setEndPositionState(int state);
	public abstract void setIsDiscreteState(int state);
	public abstract int getIsNullableState();
	/**
	 * Returns int. The String setter overloads are the only text entry point for this value.
	 */
	public abstract int getSASColumnLength();
	public abstract AssociationList getAnalyticColumns(boolean requiredGet) 
                                throws MdException;

	public abstract void setDisplayForKeys(AssociationList value, int state);
	public abstract void setQueryClauses(AssociationList value, int state);
	public abstract AssociationList getUsingAggregations(boolean requiredGet) 
                                throws MdException;

	public abstract void setEndPosition(String value);
	public abstract void setXPaths(AssociationList value);
	public abstract void setUniqueKeyAssociations(AssociationList value);
	public abstract void setIsDiscrete(String value);
	public abstract int getSummaryRoleState();
	public abstract void setIsDiscrete(String value, int state);
	public abstract AssociationList getIndexes(boolean requiredGet) 
                                throws MdException;

	public abstract void setIsDiscrete(int value);
	public abstract void setSASScale(String value, int state);
	public abstract void setIsDiscrete(int value, int state);
	public abstract void setSortOrder(String value);
	public abstract void setSummaryRole(String value);
	public abstract int getIsNullable();
	public abstract void setSASScaleState(int state);
	public abstract int getSASColumnLengthState();
	public abstract void setForeignKeyAssociations(AssociationList value);
	public abstract String getSummaryRole();
	public abstract double getSASExtendedLength();
	public abstract AssociationList getUniqueKeyAssociations() 
                                throws MdException;

	/**
	 * Maximum length is offered only for the six String attributes: SortOrder, SASColumnType,
	 * SummaryRole, SASColumnName, SASAttribute and SASExtendedColumnType. Numeric attributes have
	 * no counterpart.
	 */
	public abstract int getSASColumnTypeMaxLength();
	public abstract int getSASColumnTypeState();
	public abstract int getSummaryRoleMaxLength();
	public abstract void setKeys(AssociationList value, int state);
	public abstract void setBeginPosition(int value, int state);
	public abstract String getSASColumnName();
	public abstract int getIsDiscrete();
	public abstract void setUsingAggregations(AssociationList value, int state);
	public abstract AssociationList getDisplayForKeys() 
                                throws MdException;

	public abstract void setSASColumnName(String value);
	public abstract void setSASScale(String value);
	public abstract AssociationList getKeys() 
                                throws MdException;

	public abstract int getSASColumnNameMaxLength();
	public abstract int getSASAttributeState();
	public abstract AssociationList getXPaths() 
                                throws MdException;

	public abstract void setSASAttributeState(int state);
	public abstract int getSortOrderMaxLength();
	public abstract void setSortOrderState(int state);
	public abstract void setUsingAggregations(AssociationList value);
	public abstract double getSASScale();
	public abstract void setForeignKeyAssociations(AssociationList value, int state);
	public abstract int getBeginPositionState();
	public abstract void setBeginPosition(String value);
	public abstract void setDisplayForKeys(AssociationList value);
	public abstract void setSASExtendedColumnTypeState(int state);
	public abstract AssociationList getIndexes() 
                                throws MdException;

	public abstract void setSASExtendedColumnType(String value, int state);
	public abstract void setSASColumnType(String value);
	public abstract AssociationList getTables() 
                                throws MdException;

	public abstract void setSummaryRoleState(int state);
	public abstract void setAnalyticColumns(AssociationList value);
	public abstract void setSASScale(double value, int state);
	public abstract void setQueryClauses(AssociationList value);
	public abstract int getEndPositionState();
	public abstract void setSASColumnLength(int value, int state);
	public abstract String getSASExtendedColumnType();
	public abstract void setEndPosition(int value, int state);
	public abstract int getSASPrecisionState();
	public abstract void setSASColumnLength(String value);
	public abstract void setEndPosition(int value);
	public abstract void setIndexes(AssociationList value);
	public abstract void setSASAttribute(String value, int state);
	public abstract void setKeys(AssociationList value);
	public abstract AssociationList getTables(boolean requiredGet) 
                                throws MdException;

	public abstract String getSASAttribute();
	public abstract void setSASColumnLength(String value, int state);
	public abstract void setAnalyticColumns(AssociationList value, int state);
	public abstract int getEndPosition();
	public abstract AssociationList getAnalyticColumns() 
                                throws MdException;

	public abstract void setSASColumnType(String value, int state);
	public abstract AssociationList getUsingAggregations() 
                                throws MdException;

	public abstract void setBeginPosition(int value);
	public abstract int getSASAttributeMaxLength();
	public abstract int getBeginPosition();
	public abstract void setBeginPosition(String value, int state);
	public abstract void setSASExtendedLength(String value, int state);
	public abstract void initializePredObjects();
	public abstract void setSASPrecision(String value);
	public abstract int getSASScaleState();
	public abstract void setSASPrecisionState(int state);
	public abstract String getSortOrder();
	public abstract String getSASColumnType();
	public abstract int getSASExtendedColumnTypeState();
	public abstract int getSASExtendedColumnTypeMaxLength();
	public abstract int getSASExtendedLengthState();
	public abstract AssociationList getXPaths(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getUniqueKeyAssociations(boolean requiredGet) 
                                throws MdException;

	public abstract void setSASColumnLength(int value);
	public abstract void setSASColumnLengthState(int state);
	public abstract void setSummaryRole(String value, int state);
	public abstract void setSASColumnNameState(int state);
	public abstract void setSASPrecision(double value);
	public abstract void setSASPrecision(String value, int state);
	public abstract void setSASScale(double value);
	public abstract void setSASExtendedLength(double value);
	public abstract void setSASExtendedLength(double value, int state);
	public abstract void setSASExtendedLength(String value);
	public abstract void setSASExtendedLengthState(int state);
	/**
	 * Takes one DataTable, mirroring getTable, while setTables takes the whole AssociationList.
	 */
	public abstract void setTable(DataTable table);
}
