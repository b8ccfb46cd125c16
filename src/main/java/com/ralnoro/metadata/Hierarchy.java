/*
 * Declares the contract for a hierarchy record: a double cardinality and three string attributes,
 * plus associations to an owning dimension, cubes, a default-for dimension, levels and properties.
 * String attributes carry an int state and an int maximum length, while the double carries only a
 * state. Association getters return an AssociationList, have refreshAssociation overloads, and may
 * throw MdException. OwningDimension and DefaultForDimension are also exposed as single Dimension
 * objects.
 */
package com.ralnoro.metadata;

public interface Hierarchy extends Root {
    /**
     * Cardinality, UniqueName, Cubes and Levels use the same name strings as the matching
     * constants in Dimension.
     */
    public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
    public static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
    public static final String ATTRIBUTE_DEFAULTMEMBER_NAME = "DefaultMember";
    public static final String ATTRIBUTE_ALLMEMBER_NAME = "AllMember";
    public static final String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
    public static final String ASSOCIATION_CUBES_NAME = "Cubes";
    public static final String ASSOCIATION_DEFAULTFORDIMENSION_NAME = "DefaultForDimension";
    public static final String ASSOCIATION_LEVELS_NAME = "Levels";
    public static final String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * A double attribute: it has a state getter but no MaxLength getter, unlike the string
     * attributes that follow.
     */
    public double getCardinality();

    public int getCardinalityState();

    public String getUniqueName();

    public int getUniqueNameState();

    public int getUniqueNameMaxLength();

    public String getDefaultMember();

    public int getDefaultMemberState();

    public int getDefaultMemberMaxLength();

    public String getAllMember();

    public int getAllMemberState();

    public int getAllMemberMaxLength();

    /**
     * OwningDimension and DefaultForDimension are distinct associations, and both resolve to a
     * single Dimension. Dimension declares a DefaultHierarchy association typed the other way, but
     * nothing here ties the two together, so setting one side should not be assumed to update the
     * other.
     */
    public AssociationList getOwningDimensions()
            throws MdException;

    public Dimension getOwningDimension()
            throws MdException;

    /**
     * Cubes, Levels and OLAPProperties are list-only, with no singular accessor.
     */
    public AssociationList getCubes()
            throws MdException;

    public AssociationList getDefaultForDimensions()
            throws MdException;

    public Dimension getDefaultForDimension()
            throws MdException;

    public AssociationList getLevels()
            throws MdException;

    public AssociationList getOLAPProperties()
            throws MdException;

    /**
     * Each refreshAssociation overload mirrors a no-argument getter above and also declares
     * MdException.
     */
    public AssociationList getOwningDimensions(boolean refreshAssociation)
            throws MdException;

    public AssociationList getCubes(boolean refreshAssociation)
            throws MdException;

    public AssociationList getDefaultForDimensions(boolean refreshAssociation)
            throws MdException;

    public AssociationList getLevels(boolean refreshAssociation)
            throws MdException;

    public AssociationList getOLAPProperties(boolean refreshAssociation)
            throws MdException;

    /**
     * Cardinality can be set from a double or a String, each with or without a state.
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


    public void setDefaultMember(String sDefaultMember);

    public void setDefaultMember(String sDefaultMember,
                                 int nDefaultMemberState);

    public void setDefaultMemberState(int nDefaultMemberState);


    public void setAllMember(String sAllMember);

    public void setAllMember(String sAllMember,
                             int nAllMemberState);

    public void setAllMemberState(int nAllMemberState);


    /**
     * List setters take an AssociationList and an optional state; the two singular setters take
     * one Dimension.
     */
    public void setOwningDimensions(AssociationList cOwningDimensions);

    public void setOwningDimensions(AssociationList cOwningDimensions,
                                    int nOwningDimensionsState);

    public void setOwningDimension(Dimension mdi);


    public void setCubes(AssociationList cCubes);

    public void setCubes(AssociationList cCubes,
                         int nCubesState);


    public void setDefaultForDimensions(AssociationList cDefaultForDimensions);

    public void setDefaultForDimensions(AssociationList cDefaultForDimensions,
                                        int nDefaultForDimensionsState);

    public void setDefaultForDimension(Dimension mdi);


    public void setLevels(AssociationList cLevels);

    public void setLevels(AssociationList cLevels,
                          int nLevelsState);


    public void setOLAPProperties(AssociationList cOLAPProperties);

    public void setOLAPProperties(AssociationList cOLAPProperties,
                                  int nOLAPPropertiesState);


}
