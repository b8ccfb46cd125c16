/*
 * Metadata type for a relational schema: a DeployedDataPackage whose SchemaPackage is a
 * DatabaseCatalog and whose Tables form a list association.
 */
package com.ralnoro.metadata;

public interface RelationalSchema
    extends DeployedDataPackage
{
    public static final String ASSOCIATION_SCHEMAPACKAGE_NAME = "SchemaPackage";
    public static final String ASSOCIATION_TABLES_NAME = "Tables";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getSchemaPackages()
         throws MdException;

    /**
     * Single DatabaseCatalog view of the SchemaPackage association.
     */
    public DatabaseCatalog getSchemaPackage()
         throws MdException;

    public AssociationList getTables()
         throws MdException;

    /**
     * Boolean overload of getSchemaPackages.
     */
    public AssociationList getSchemaPackages(boolean fromServer)
         throws MdException;

    public AssociationList getTables(boolean fromServer)
         throws MdException;

    public void setSchemaPackages(AssociationList al);

    public void setSchemaPackages(AssociationList al, int state);

    public void setSchemaPackage(DatabaseCatalog obj);

    /**
     * Replaces the Tables list; the two-argument form also takes a state.
     */
    public void setTables(AssociationList al);

    public void setTables(AssociationList al, int state);
}
