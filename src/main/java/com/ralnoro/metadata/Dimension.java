/*
 * Declares the contract for a dimension metadata object: string-named constants for its
 * properties, typed get/set pairs for its attributes, and list-valued association accessors. Each
 * attribute travels with an int state, and each string attribute also has an int maximum length.
 * Association getters return an AssociationList and may throw MdException, while attribute
 * accessors and all setters declare no checked exception. Three associations are also reachable as
 * single typed objects: the OLAP schema, the default hierarchy and the default measure.
 */
package com.ralnoro.metadata;

public interface Dimension extends Classifier {
    /**
     * Each ATTRIBUTE_ and ASSOCIATION_ constant holds the bare name used in the matching accessor,
     * for example "Cardinality" for getCardinality and setCardinality. Code that refers to a
     * property by string can use these constants instead of repeating literals.
     */
    public static final String ATTRIBUTE_DIMENSIONTYPE_NAME = "DimensionType";
    public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
    public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
    public static final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
    public static final String ASSOCIATION_DEFAULTHIERARCHY_NAME = "DefaultHierarchy";
    public static final String ASSOCIATION_DEFAULTMEASURE_NAME = "DefaultMeasure";
    public static final String ASSOCIATION_CUBES_NAME = "Cubes";
    public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
    public static final String ASSOCIATION_LEVELS_NAME = "Levels";
    public static final String ASSOCIATION_MEASURES_NAME = "Measures";


    /**
     * Both initializers take no arguments and declare no checked exception, unlike the association
     * getters below.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * String attributes come as a triple: the value, an int state held beside it, and an int
     * maximum length. The state can be set together with the value or alone through its own State
     * setter.
     */
    public String getDimensionType();

    public int getDimensionTypeState();

    public int getDimensionTypeMaxLength();

    /**
     * Cardinality is a double, so unlike the string attributes it has no MaxLength getter.
     */
    public double getCardinality();

    public int getCardinalityState();

    public String getUniqueName();

    public int getUniqueNameState();

    public int getUniqueNameMaxLength();

    public String getSortOrder();

    public int getSortOrderState();

    public int getSortOrderMaxLength();

    /**
     * Each association has a plural getter returning an AssociationList; only the schema, default
     * hierarchy and default measure add a singular typed getter. The list form adds an s to the
     * singular name, as in getDefaultHierarchys.
     */
    public AssociationList getAssociatedOLAPSchemas()
            throws MdException;

    public OLAPSchema getAssociatedOLAPSchema()
            throws MdException;

    public AssociationList getDefaultHierarchys()
            throws MdException;

    public Hierarchy getDefaultHierarchy()
            throws MdException;

    public AssociationList getDefaultMeasures()
            throws MdException;

    public Measure getDefaultMeasure()
            throws MdException;

    public AssociationList getCubes()
            throws MdException;

    public AssociationList getHierarchies()
            throws MdException;

    public AssociationList getLevels()
            throws MdException;

    public AssociationList getMeasures()
            throws MdException;

    /**
     * Every association getter is overloaded with a refreshAssociation flag, and both forms
     * declare MdException.
     */
    public AssociationList getAssociatedOLAPSchemas(boolean refreshAssociation)
            throws MdException;

    public AssociationList getDefaultHierarchys(boolean refreshAssociation)
            throws MdException;

    public AssociationList getDefaultMeasures(boolean refreshAssociation)
            throws MdException;

    public AssociationList getCubes(boolean refreshAssociation)
            throws MdException;

    public AssociationList getHierarchies(boolean refreshAssociation)
            throws MdException;

    public AssociationList getLevels(boolean refreshAssociation)
            throws MdException;

    public AssociationList getMeasures(boolean refreshAssociation)
            throws MdException;

    public void setDimensionType(String sDimensionType);

    public void setDimensionType(String sDimensionType,
                                 int nDimensionTypeState);

    public void setDimensionTypeState(int nDimensionTypeState);


    /**
     * Cardinality can be set from a double or from a String, each with or without a state; how the
     * String is read is left to the implementation.
     */
    public void setCardinality(double dCardinality);

    public void setCardinality(double dCardinality,
                               int nCardinalityState);

    public void setCardinality(String sCardinality);

    public void setCardinality(String sCardinality,
                               int nCardinalityState);

    public void setCardinalityState(int nCardinalityState);


    public void setUniqueName(String sUniqueName);

    public void setUniqueName(String sUniqueName,
                              int nUniqueNameState);

    public void setUniqueNameState(int nUniqueNameState);


    public void setSortOrder(String sSortOrder);

    public void setSortOrder(String sSortOrder,
                             int nSortOrderState);

    public void setSortOrderState(int nSortOrderState);


    /**
     * Association setters take a whole AssociationList, optionally with a state int, and declare
     * no checked exception.
     */
    public void setAssociatedOLAPSchemas(AssociationList cAssociatedOLAPSchemas);

    public void setAssociatedOLAPSchemas(AssociationList cAssociatedOLAPSchemas,
                                         int nAssociatedOLAPSchemasState);

    /**
     * The singular setters take one typed element and exist only for the three associations that
     * also have a singular getter.
     */
    public void setAssociatedOLAPSchema(OLAPSchema mdi);


    public void setDefaultHierarchys(AssociationList cDefaultHierarchys);

    public void setDefaultHierarchys(AssociationList cDefaultHierarchys,
                                     int nDefaultHierarchysState);

    public void setDefaultHierarchy(Hierarchy mdi);


    public void setDefaultMeasures(AssociationList cDefaultMeasures);

    public void setDefaultMeasures(AssociationList cDefaultMeasures,
                                   int nDefaultMeasuresState);

    public void setDefaultMeasure(Measure mdi);


    public void setCubes(AssociationList cCubes);

    public void setCubes(AssociationList cCubes,
                         int nCubesState);


    public void setHierarchies(AssociationList cHierarchies);

    public void setHierarchies(AssociationList cHierarchies,
                               int nHierarchiesState);


    public void setLevels(AssociationList cLevels);

    public void setLevels(AssociationList cLevels,
                          int nLevelsState);


    public void setMeasures(AssociationList cMeasures);

    public void setMeasures(AssociationList cMeasures,
                            int nMeasuresState);


}
