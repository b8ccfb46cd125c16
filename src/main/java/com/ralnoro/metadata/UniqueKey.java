/*
 * Declares a Key subtype with the IsPrimary attribute and the ForeignKeys and Table associations.
 * ForeignKeys has only list forms, while Table has list forms plus getTable and setTable for a
 * single DataTable. The list getters have an overload taking a boolean named bReReadAssoc.
 */
package com.ralnoro.metadata;

public interface UniqueKey
    extends Key
{
    public static final String ATTRIBUTE_ISPRIMARY_NAME = "IsPrimary";
    public static final String ASSOCIATION_FOREIGNKEYS_NAME = "ForeignKeys";
    public static final String ASSOCIATION_TABLE_NAME = "Table";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * IsPrimary is typed int, not boolean, and its setters also accept a String value.
     */
    public int getIsPrimary();

    public int getIsPrimaryState();

    public AssociationList getForeignKeys()
         throws MdException;

    public AssociationList getTables()
         throws MdException;

    public DataTable getTable()
         throws MdException;

    public AssociationList getForeignKeys(boolean bReReadAssoc)
         throws MdException;

    public AssociationList getTables(boolean bReReadAssoc)
         throws MdException;

    public void setIsPrimary(int value);

    public void setIsPrimary(int value, int state);

    public void setIsPrimary(String strValue);

    public void setIsPrimary(String strValue, int state);

    public void setIsPrimaryState(int state);

    public void setForeignKeys(AssociationList pForeignKeys);

    public void setForeignKeys(AssociationList pForeignKeys, int state);

    public void setTables(AssociationList pTables);

    public void setTables(AssociationList pTables, int state);

    public void setTable(DataTable pTable);
}
