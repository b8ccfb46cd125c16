/*
 * Metadata type for a logical column, a Feature with three string attributes and two int
 * attributes, ColumnLength and ColumnType, and no associations. The string attributes have value,
 * state and maximum-length getters. The int attributes have no maximum length but take their value
 * either as an int or as a String. Every attribute also has setters for the value with or without
 * a state, and a setter for the state alone.
 */
package com.ralnoro.metadata;

public interface LogicalColumn
    extends Feature
{
    public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
    public static final String ATTRIBUTE_SASINFORMAT_NAME = "SASInformat";
    public static final String ATTRIBUTE_COLUMNLENGTH_NAME = "ColumnLength";
    public static final String ATTRIBUTE_COLUMNTYPE_NAME = "ColumnType";
    public static final String ATTRIBUTE_COLUMNNAME_NAME = "ColumnName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSASFormat();

    public int getSASFormatState();

    public int getSASFormatMaxLength();

    public void setSASFormat(String newSASFormat);

    public void setSASFormat(String newSASFormat, int newState);

    public void setSASFormatState(int newState);

    public String getSASInformat();

    public int getSASInformatState();

    public int getSASInformatMaxLength();

    public void setSASInformat(String newSASInformat);

    public void setSASInformat(String newSASInformat, int newState);

    public void setSASInformatState(int newState);

    public int getColumnLength();

    public int getColumnLengthState();

    public void setColumnLength(int newColumnLength);

    public void setColumnLength(int newColumnLength, int newState);

    /**
     * String form of the ColumnLength setter, for a length held as text.
     */
    public void setColumnLength(String newColumnLength);

    public void setColumnLength(String newColumnLength, int newState);

    public void setColumnLengthState(int newState);

    public int getColumnType();

    public int getColumnTypeState();

    public void setColumnType(int newColumnType);

    public void setColumnType(int newColumnType, int newState);

    /**
     * String form of the ColumnType setter, beside the int overloads above.
     */
    public void setColumnType(String newColumnType);

    public void setColumnType(String newColumnType, int newState);

    public void setColumnTypeState(int newState);

    public String getColumnName();

    public int getColumnNameState();

    public int getColumnNameMaxLength();

    public void setColumnName(String newColumnName);

    public void setColumnName(String newColumnName, int newState);

    public void setColumnNameState(int newState);
}
