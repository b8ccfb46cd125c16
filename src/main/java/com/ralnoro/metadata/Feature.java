/*
 * Declares the contract for a feature record made up only of associations: target feature maps,
 * aggregations and source feature maps. Each has a getter returning an AssociationList, a getter
 * overloaded with a refreshAssociation flag, and setters taking the list with or without an int
 * state. There are no attributes and no singular typed accessors.
 */
package com.ralnoro.metadata;

public interface Feature extends Root {
    /**
     * Each constant is the association name used by the matching accessor, for example
     * "SourceFeatureMaps" for getSourceFeatureMaps.
     */
    public static final String ASSOCIATION_TARGETFEATUREMAPS_NAME = "TargetFeatureMaps";
    public static final String ASSOCIATION_MLAGGREGATIONS_NAME = "MLAggregations";
    public static final String ASSOCIATION_SOURCEFEATUREMAPS_NAME = "SourceFeatureMaps";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Getters may throw MdException; the setters further down declare no checked exception.
     */
    public AssociationList getTargetFeatureMaps()
            throws MdException;

    public AssociationList getMLAggregations()
            throws MdException;

    public AssociationList getSourceFeatureMaps()
            throws MdException;

    public AssociationList getTargetFeatureMaps(boolean refreshAssociation)
            throws MdException;

    public AssociationList getMLAggregations(boolean refreshAssociation)
            throws MdException;

    public AssociationList getSourceFeatureMaps(boolean refreshAssociation)
            throws MdException;

    public void setTargetFeatureMaps(AssociationList cTargetFeatureMaps);

    public void setTargetFeatureMaps(AssociationList cTargetFeatureMaps,
                                     int nTargetFeatureMapsState);


    public void setMLAggregations(AssociationList cMLAggregations);

    public void setMLAggregations(AssociationList cMLAggregations,
                                  int nMLAggregationsState);


    public void setSourceFeatureMaps(AssociationList cSourceFeatureMaps);

    public void setSourceFeatureMaps(AssociationList cSourceFeatureMaps,
                                     int nSourceFeatureMapsState);


}
