/*
 * Declares a Text subtype with two string attributes, CatalogEntryType and CatalogEntryName, and
 * an int attribute, IsNameFullyQualified. An AssociatedSASCatalog association can be read either
 * as an AssociationList or as one SASCatalog. The string attributes have a maximum-length getter
 * and the int attribute does not.
 */
package com.ralnoro.metadata;

public interface SASCatalogEntry
    extends Text
{
    public static final String ATTRIBUTE_CATALOGENTRYTYPE_NAME = "CatalogEntryType";
    public static final String ATTRIBUTE_CATALOGENTRYNAME_NAME = "CatalogEntryName";
    public static final String ATTRIBUTE_ISNAMEFULLYQUALIFIED_NAME = "IsNameFullyQualified";
    public static final String ASSOCIATION_ASSOCIATEDSASCATALOG_NAME = "AssociatedSASCatalog";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getCatalogEntryType();

    public int getCatalogEntryTypeState();

    public int getCatalogEntryTypeMaxLength();

    public String getCatalogEntryName();

    public int getCatalogEntryNameState();

    public int getCatalogEntryNameMaxLength();

    /**
     * Returned as an int; the setters below accept it either as an int or as text, each with or
     * without a state.
     */
    public int getIsNameFullyQualified();

    public int getIsNameFullyQualifiedState();

    public AssociationList getAssociatedSASCatalogs()
         throws MdException;

    public SASCatalog getAssociatedSASCatalog()
         throws MdException;

    public AssociationList getAssociatedSASCatalogs(boolean load)
         throws MdException;

    public void setCatalogEntryType(String type);

    public void setCatalogEntryType(String type, int state);

    public void setCatalogEntryTypeState(int state);

    public void setCatalogEntryName(String name);

    public void setCatalogEntryName(String name, int state);

    public void setCatalogEntryNameState(int state);

    public void setIsNameFullyQualified(int isnamefullyqualified);

    public void setIsNameFullyQualified(int isnamefullyqualified, int state);

    public void setIsNameFullyQualified(String isnamefullyqualified);

    public void setIsNameFullyQualified(String isnamefullyqualified, int state);

    public void setIsNameFullyQualifiedState(int state);

    public void setAssociatedSASCatalogs(AssociationList assnlist);

    public void setAssociatedSASCatalogs(AssociationList assnlist, int state);

    /**
     * Single-object setter for the catalog association; unlike setAssociatedSASCatalogs it has no
     * state overload.
     */
    public void setAssociatedSASCatalog(SASCatalog cat);
}
