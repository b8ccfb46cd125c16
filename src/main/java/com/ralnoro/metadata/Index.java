/*
 * Declares an index metadata type that extends Classifier rather than Root. IsClustered, IsUnique
 * and IsNoMiss are int-valued attributes with no maximum length, and their setters accept an int
 * or a String. IndexName is a string attribute with a maximum length. The Columns association is
 * list-only, while OwningPhysicalTable is also reachable as a single PhysicalTable.
 */
package com.ralnoro.metadata;

public interface Index
    extends Classifier
{
    public static final String ATTRIBUTE_ISCLUSTERED_NAME = "IsClustered";
    public static final String ATTRIBUTE_ISUNIQUE_NAME = "IsUnique";
    public static final String ATTRIBUTE_INDEXNAME_NAME = "IndexName";
    public static final String ATTRIBUTE_ISNOMISS_NAME = "IsNoMiss";
    public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
    public static final String ASSOCIATION_OWNINGPHYSICALTABLE_NAME = "OwningPhysicalTable";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Flags are returned as int, not boolean, so this contract does not fix what each value means.
     */
    public int getIsClustered();

    public int getIsClusteredState();

    public int getIsUnique();

    public int getIsUniqueState();

    public String getIndexName();

    public int getIndexNameState();

    public int getIndexNameMaxLength();

    public int getIsNoMiss();

    public int getIsNoMissState();

    public AssociationList getColumns()
         throws MdException;

    public AssociationList getOwningPhysicalTables()
         throws MdException;

    /**
     * Single-object form of the OwningPhysicalTable association; the plural getter and setter
     * handle it as an AssociationList.
     */
    public PhysicalTable getOwningPhysicalTable()
         throws MdException;

    public AssociationList getColumns(boolean refresh)
         throws MdException;

    public AssociationList getOwningPhysicalTables(boolean refresh)
         throws MdException;

    public void setIsClustered(int isClustered);

    public void setIsClustered(int isClustered, int state);

    /**
     * String overload of the int flag. This contract does not fix how the text is converted to the
     * int, or what happens when it cannot be.
     */
    public void setIsClustered(String isClustered);

    public void setIsClustered(String isClustered, int state);

    public void setIsClusteredState(int state);

    public void setIsUnique(int isUnique);

    public void setIsUnique(int isUnique, int state);

    public void setIsUnique(String isUnique);

    public void setIsUnique(String isUnique, int state);

    public void setIsUniqueState(int state);

    public void setIndexName(String indexName);

    public void setIndexName(String indexName, int state);

    public void setIndexNameState(int state);

    public void setIsNoMiss(int isNoMiss);

    public void setIsNoMiss(int isNoMiss, int state);

    public void setIsNoMiss(String isNoMiss);

    public void setIsNoMiss(String isNoMiss, int state);

    public void setIsNoMissState(int state);

    public void setColumns(AssociationList columns);

    public void setColumns(AssociationList columns, int state);

    public void setOwningPhysicalTables(
            AssociationList owningPhysicalTables);

    public void setOwningPhysicalTables(
            AssociationList owningPhysicalTables, int state);

    public void setOwningPhysicalTable(PhysicalTable owningPhysicalTable);
}
