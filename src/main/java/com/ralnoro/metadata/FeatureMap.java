/*
 * Declares a transformation with three associations: FeatureSources, FeatureTargets and
 * AssociatedClassifierMap. Each is read as an AssociationList and again through an overload whose
 * boolean is named fromServer, and all these getters declare MdException. Only the classifier-map
 * association also has a single-object getter and setter, typed ClassifierMap; the source and
 * target lists have none.
 */
package com.ralnoro.metadata;

public interface FeatureMap
    extends AbstractTransformation
{
    public static final String ASSOCIATION_FEATURESOURCES_NAME = "FeatureSources";
    public static final String ASSOCIATION_ASSOCIATEDCLASSIFIERMAP_NAME = "AssociatedClassifierMap";
    public static final String ASSOCIATION_FEATURETARGETS_NAME = "FeatureTargets";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getFeatureSources()
         throws MdException;

    public AssociationList getAssociatedClassifierMaps()
         throws MdException;

    /**
     * Returns one ClassifierMap, the single-object view of getAssociatedClassifierMaps.
     */
    public ClassifierMap getAssociatedClassifierMap()
         throws MdException;

    public AssociationList getFeatureTargets()
         throws MdException;

    public AssociationList getFeatureSources(boolean fromServer)
         throws MdException;

    public AssociationList getAssociatedClassifierMaps(boolean fromServer)
         throws MdException;

    public AssociationList getFeatureTargets(boolean fromServer)
         throws MdException;

    public void setFeatureSources(AssociationList arr);

    public void setFeatureSources(AssociationList arr, int iState);

    public void setAssociatedClassifierMaps(AssociationList arr);

    public void setAssociatedClassifierMaps(AssociationList arr, int iState);

    public void setAssociatedClassifierMap(ClassifierMap obj);

    public void setFeatureTargets(AssociationList arr);

    public void setFeatureTargets(AssociationList arr, int iState);
}
