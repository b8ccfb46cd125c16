/*
 * Declares a level metadata type that extends Feature. It carries two int attributes, Cardinality
 * and LevelType, whose setters accept an int or a String, and three string attributes, UniqueName,
 * SortOrder and SASFormat, each with a maximum length. Hierarchies, OLAPProperties and
 * Aggregations are list-only associations, while OwningDimension also has a single Dimension
 * getter and setter. Association getters declare MdException; attribute accessors do not.
 */
package com.ralnoro.metadata;

public interface Level
    extends Feature
{
    public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
    public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final String ATTRIBUTE_LEVELTYPE_NAME = "LevelType";
    public static final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
    public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
    public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
    public static final String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";
    public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
    public static final String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Cardinality is an int attribute, so it has no maximum-length getter.
     */
    public int getCardinality();

    public int getCardinalityState();

    public String getUniqueName();

    public int getUniqueNameState();

    public int getUniqueNameMaxLength();

    /**
     * LevelType is stored as an int; this contract does not define what each value means.
     */
    public int getLevelType();

    public int getLevelTypeState();

    /**
     * SortOrder is a String, not an int, so it carries a maximum length like the other string
     * attributes.
     */
    public String getSortOrder();

    public int getSortOrderState();

    public int getSortOrderMaxLength();

    public String getSASFormat();

    public int getSASFormatState();

    public int getSASFormatMaxLength();

    public AssociationList getHierarchies()
         throws MdException;

    public AssociationList getOLAPProperties()
         throws MdException;

    public AssociationList getOwningDimensions()
         throws MdException;

    /**
     * Single-object form of OwningDimension, the only association of this level with a typed
     * getter and setter.
     */
    public Dimension getOwningDimension()
         throws MdException;

    public AssociationList getAggregations()
         throws MdException;

    public AssociationList getHierarchies(boolean refresh)
         throws MdException;

    public AssociationList getOLAPProperties(boolean refresh)
         throws MdException;

    public AssociationList getOwningDimensions(boolean refresh)
         throws MdException;

    public AssociationList getAggregations(boolean refresh)
         throws MdException;

    public void setCardinality(int cardinality);

    public void setCardinality(int cardinality, int state);

    /**
     * String overload of the int Cardinality; converting the text is left to the implementation.
     */
    public void setCardinality(String cardinality);

    public void setCardinality(String cardinality, int state);

    public void setCardinalityState(int state);

    public void setUniqueName(String uniqueName);

    public void setUniqueName(String uniqueName, int state);

    public void setUniqueNameState(int state);

    public void setLevelType(int levelType);

    public void setLevelType(int levelType, int state);

    public void setLevelType(String levelType);

    public void setLevelType(String levelType, int state);

    public void setLevelTypeState(int state);

    public void setSortOrder(String sortOrder);

    public void setSortOrder(String sortOrder, int state);

    public void setSortOrderState(int state);

    public void setSASFormat(String SASFormat);

    public void setSASFormat(String SASFormat, int state);

    public void setSASFormatState(int state);

    public void setHierarchies(AssociationList hierarchies);

    public void setHierarchies(AssociationList hierarchies, int state);

    /**
     * The parameter keeps the OLAPProperties capitalization of the constant. List setters have no
     * setXState form, so the state is passed here.
     */
    public void setOLAPProperties(
            AssociationList OLAPProperties);

    public void setOLAPProperties(
            AssociationList OLAPProperties, int state);

    public void setOwningDimensions(
            AssociationList owningDimensions);

    public void setOwningDimensions(
            AssociationList owningDimensions, int state);

    public void setOwningDimension(Dimension owningDimension);

    public void setAggregations(AssociationList aggregations);

    public void setAggregations(
            AssociationList aggregations, int state);
}
