/*
 * Declares a key metadata type with two list-only associations, DisplayColumns and KeyedColumns.
 * Each is read with or without a refresh flag and written with or without a state.
 */
package com.ralnoro.metadata;

public interface Key
    extends Root
{
    public static final String ASSOCIATION_DISPLAYCOLUMNS_NAME = "DisplayColumns";
    public static final String ASSOCIATION_KEYEDCOLUMNS_NAME = "KeyedColumns";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Getters declare MdException; setters declare none and have no single-column form.
     */
    public AssociationList getDisplayColumns()
         throws MdException;

    public AssociationList getKeyedColumns()
         throws MdException;

    public AssociationList getDisplayColumns(boolean refresh)
         throws MdException;

    public AssociationList getKeyedColumns(boolean refresh)
         throws MdException;

    public void setDisplayColumns(AssociationList displayColumns);

    public void setDisplayColumns(
            AssociationList displayColumns, int state);

    public void setKeyedColumns(AssociationList keyedColumns);

    public void setKeyedColumns(
            AssociationList keyedColumns, int state);
}
