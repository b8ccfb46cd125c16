/*
 * Declares a data table with two list-only associations, CollectionLocations and Tables, each read
 * as an AssociationList and set with or without a state.
 */
package com.ralnoro.metadata;

public interface TableCollection
    extends DataTable
{
    public static final String ASSOCIATION_COLLECTIONLOCATIONS_NAME = "CollectionLocations";
    public static final String ASSOCIATION_TABLES_NAME = "Tables";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getCollectionLocations()
         throws MdException;

    public AssociationList getTables()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getCollectionLocations(boolean getFromServer)
         throws MdException;

    public AssociationList getTables(boolean getFromServer)
         throws MdException;

    public void setCollectionLocations(AssociationList obj);

    public void setCollectionLocations(AssociationList obj, int state);

    public void setTables(AssociationList obj);

    public void setTables(AssociationList obj, int state);
}
