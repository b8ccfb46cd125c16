/*
 * Declares a deployed data package that adds one association, Schemas. It is read as an
 * AssociationList with or without a boolean named refresh, and written with or without an int
 * state.
 */
package com.ralnoro.metadata;

public interface DatabaseCatalog
    extends DeployedDataPackage
{
    public static final String ASSOCIATION_SCHEMAS_NAME = "Schemas";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getSchemas()
         throws MdException;

    public AssociationList getSchemas(boolean refresh)
         throws MdException;

    public void setSchemas(AssociationList value);

    public void setSchemas(AssociationList aList, int state);
}
