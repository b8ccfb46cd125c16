/*
 * Declares a deployed package with a string SASCatalogName attribute and two list-only
 * associations, Libraries and SASCatalogEntries. Neither association has a single-object accessor,
 * so callers read and set them only as AssociationList values, with an optional state on each
 * setter. The name attribute has value, state and maximum-length getters.
 */
package com.ralnoro.metadata;

public interface SASCatalog
    extends DeployedDataPackage
{
    public static final String ATTRIBUTE_SASCATALOGNAME_NAME = "SASCatalogName";
    public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";
    public static final String ASSOCIATION_SASCATALOGENTRIES_NAME = "SASCatalogEntries";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSASCatalogName();

    public int getSASCatalogNameState();

    public int getSASCatalogNameMaxLength();

    public AssociationList getLibraries()
         throws MdException;

    public AssociationList getSASCatalogEntries()
         throws MdException;

    /**
     * The flag's effect is left to the implementing class.
     */
    public AssociationList getLibraries(boolean doRetrieve)
         throws MdException;

    public AssociationList getSASCatalogEntries(boolean doRetrieve)
         throws MdException;

    public void setSASCatalogName(String tmpSASCatalogName);

    public void setSASCatalogName(String tmpSASCatalogName, int state);

    public void setSASCatalogNameState(int state);

    public void setLibraries(AssociationList assoc);

    public void setLibraries(AssociationList assoc, int state);

    public void setSASCatalogEntries(AssociationList assoc);

    public void setSASCatalogEntries(AssociationList assoc, int state);
}
