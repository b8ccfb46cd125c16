/*
 * Layout component for a column with a string ColumnWidth and an int NumberOfPortlets, each with
 * value and state accessors.
 */
package com.ralnoro.metadata;

public interface PSColumnLayoutComponent
    extends PSLayoutComponent
{
    public static final String ATTRIBUTE_COLUMNWIDTH_NAME = "ColumnWidth";
    public static final String ATTRIBUTE_NUMBEROFPORTLETS_NAME = "NumberOfPortlets";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * ColumnWidth is a String rather than a number, so it has a maximum-length getter.
     */
    public String getColumnWidth();

    public int getColumnWidthState();

    public int getColumnWidthMaxLength();

    public int getNumberOfPortlets();

    public int getNumberOfPortletsState();

    public void setColumnWidth(String str_Value);

    public void setColumnWidth(String str_Value, int state);

    public void setColumnWidthState(int int_State);

    public void setNumberOfPortlets(int int_Number);

    public void setNumberOfPortlets(int int_Number, int state);

    /**
     * Accepts the portlet count as text, beside the int setter above.
     */
    public void setNumberOfPortlets(String NumberString);

    public void setNumberOfPortlets(String NumberString, int state);

    public void setNumberOfPortletsState(int int_State);
}
