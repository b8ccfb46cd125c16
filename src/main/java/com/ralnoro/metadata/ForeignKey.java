/*
 * Declares a key that adds three associations: KeyAssociations, PartnerUniqueKey and Table. Each
 * is read as an AssociationList with or without a boolean named getFromServer, and every such read
 * declares MdException. PartnerUniqueKey and Table also have single-object forms, typed UniqueKey
 * and DataTable, that take no boolean, while KeyAssociations is list-only.
 */
package com.ralnoro.metadata;

public interface ForeignKey
    extends Key
{
    public static final String ASSOCIATION_KEYASSOCIATIONS_NAME = "KeyAssociations";
    public static final String ASSOCIATION_PARTNERUNIQUEKEY_NAME = "PartnerUniqueKey";
    public static final String ASSOCIATION_TABLE_NAME = "Table";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getKeyAssociations()
         throws MdException;

    public AssociationList getPartnerUniqueKeys()
         throws MdException;

    public UniqueKey getPartnerUniqueKey()
         throws MdException;

    public AssociationList getTables()
         throws MdException;

    /**
     * Returns the table as a DataTable, the type that in turn declares a ForeignKeys association.
     */
    public DataTable getTable()
         throws MdException;

    public AssociationList getKeyAssociations(boolean getFromServer)
         throws MdException;

    public AssociationList getPartnerUniqueKeys(boolean getFromServer)
         throws MdException;

    public AssociationList getTables(boolean getFromServer)
         throws MdException;

    public void setKeyAssociations(AssociationList assoc);

    public void setKeyAssociations(AssociationList assoc, int state);

    public void setPartnerUniqueKeys(AssociationList assoc);

    public void setPartnerUniqueKeys(AssociationList assoc, int state);

    public void setPartnerUniqueKey(UniqueKey metadata);

    public void setTables(AssociationList assoc);

    public void setTables(AssociationList assoc, int state);

    public void setTable(DataTable metadata);
}
