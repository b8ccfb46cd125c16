/*
 * Declares the contract for a classifier that represents a table, with a table-name string, a
 * numeric row count and six associations read as AssociationList values. The row count is a double
 * and, unlike the name, has no maximum-length getter. Its setters accept either a double or a
 * String, each with or without an int state. The owning-package association is also exposed as a
 * single RelationalSchema. Association getters declare MdException, while attribute access and
 * setters do not.
 */
package com.ralnoro.metadata;

public interface DataTable
    extends Classifier
{
    public static final String ATTRIBUTE_TABLENAME_NAME = "TableName";
    public static final String ATTRIBUTE_NUMROWS_NAME = "NumRows";
    public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
    public static final String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
    public static final String ASSOCIATION_TABLEPACKAGE_NAME = "TablePackage";
    public static final String ASSOCIATION_UNIQUEKEYS_NAME = "UniqueKeys";
    public static final String ASSOCIATION_ROLES_NAME = "Roles";
    public static final String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getTableName();

    public int getTableNameState();

    public int getTableNameMaxLength();

    /**
     * Returned as a double, so a count beyond int range still fits, and fractional values are also
     * representable.
     */
    public double getNumRows();

    public int getNumRowsState();

    public AssociationList getColumns()
         throws MdException;

    public AssociationList getForeignKeys()
         throws MdException;

    public AssociationList getTablePackages()
         throws MdException;

    /**
     * Single-object view of getTablePackages, typed RelationalSchema. Its constant uses the
     * singular "TablePackage".
     */
    public RelationalSchema getTablePackage()
         throws MdException;

    public AssociationList getUniqueKeys()
         throws MdException;

    public AssociationList getRoles()
         throws MdException;

    public AssociationList getTableCollections()
         throws MdException;

    /**
     * Each overload with a boolean named reload pairs with the no-argument getter of the same name
     * and returns the same AssociationList type.
     */
    public AssociationList getColumns(boolean reload)
         throws MdException;

    public AssociationList getForeignKeys(boolean reload)
         throws MdException;

    public AssociationList getTablePackages(boolean reload)
         throws MdException;

    public AssociationList getUniqueKeys(boolean reload)
         throws MdException;

    public AssociationList getRoles(boolean reload)
         throws MdException;

    public AssociationList getTableCollections(boolean reload)
         throws MdException;

    public void setTableName(String tableName);

    public void setTableName(String tableName, int tableNameState);

    public void setTableNameState(int tableNameState);

    public void setNumRows(double numRows);

    public void setNumRows(double numRows, int numRowsState);

    /**
     * Lets the row count arrive as text. The signature declares no checked exception for text that
     * is not a number.
     */
    public void setNumRows(String numRows);

    public void setNumRows(String numRows, int numRowsState);

    public void setNumRowsState(int numRowsState);

    public void setColumns(AssociationList al);

    public void setColumns(AssociationList al, int associationListState);

    public void setForeignKeys(AssociationList al);

    public void setForeignKeys(AssociationList al, int associationListState);

    public void setTablePackages(AssociationList al);

    public void setTablePackages(AssociationList al, int associationListState);

    /**
     * Takes the single owning schema, the write side of getTablePackage; setTablePackages takes
     * the list form.
     */
    public void setTablePackage(RelationalSchema rs);

    public void setUniqueKeys(AssociationList al);

    public void setUniqueKeys(AssociationList al, int associationListState);

    public void setRoles(AssociationList al);

    public void setRoles(AssociationList al, int associationListState);

    public void setTableCollections(AssociationList al);

    public void setTableCollections(AssociationList al, int associationListState);
}
