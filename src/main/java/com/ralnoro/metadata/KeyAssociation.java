/*
 * Declares a metadata type with three associations and no attributes: ForeignKeyColumn and
 * UniqueKeyColumn, both typed as Column, and OwningForeignKey, typed as ForeignKey. Every
 * association is reachable three ways: as an AssociationList, as that list with a refresh flag,
 * and as a single object with a matching getter and setter.
 */
package com.ralnoro.metadata;

public interface KeyAssociation
    extends Root
{
    public static final String ASSOCIATION_FOREIGNKEYCOLUMN_NAME = "ForeignKeyColumn";
    public static final String ASSOCIATION_UNIQUEKEYCOLUMN_NAME = "UniqueKeyColumn";
    public static final String ASSOCIATION_OWNINGFOREIGNKEY_NAME = "OwningForeignKey";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getForeignKeyColumns()
         throws MdException;

    /**
     * Both column associations return Column, so callers must pick the getter by association name,
     * not by type.
     */
    public Column getForeignKeyColumn()
         throws MdException;

    public AssociationList getUniqueKeyColumns()
         throws MdException;

    public Column getUniqueKeyColumn()
         throws MdException;

    public AssociationList getOwningForeignKeys()
         throws MdException;

    public ForeignKey getOwningForeignKey()
         throws MdException;

    public AssociationList getForeignKeyColumns(boolean refresh)
         throws MdException;

    public AssociationList getUniqueKeyColumns(boolean refresh)
         throws MdException;

    public AssociationList getOwningForeignKeys(boolean refresh)
         throws MdException;

    /**
     * List setters come with or without a state; the single-object setters take no state.
     */
    public void setForeignKeyColumns(
            AssociationList foreignKeyColumns);

    public void setForeignKeyColumns(
            AssociationList foreignKeyColumns, int state);

    public void setForeignKeyColumn(Column foreignKeyColumn);

    public void setUniqueKeyColumns(
            AssociationList uniqueKeyColumns);

    public void setUniqueKeyColumns(
            AssociationList uniqueKeyColumns, int state);

    public void setUniqueKeyColumn(Column uniqueKeyColumn);

    public void setOwningForeignKeys(
            AssociationList owningForeignKeys);

    public void setOwningForeignKeys(
            AssociationList owningForeignKeys, int state);

    public void setOwningForeignKey(ForeignKey owningForeignKey);
}
