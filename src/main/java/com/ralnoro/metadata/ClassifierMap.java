/*
 * Declares a classifier map's AssociatedRowSelector, ClassifierSources, FeatureMaps and
 * ClassifierTargets associations, each with a name constant, AssociationList getters with and
 * without a boolean, and list setters with and without an int state. Only AssociatedRowSelector
 * also has single-object accessors, typed RowSelector.
 */
package com.ralnoro.metadata;

public interface ClassifierMap
    extends Transformation
{
    public static final String ASSOCIATION_ASSOCIATEDROWSELECTOR_NAME = "AssociatedRowSelector";
    public static final String ASSOCIATION_CLASSIFIERSOURCES_NAME = "ClassifierSources";
    public static final String ASSOCIATION_FEATUREMAPS_NAME = "FeatureMaps";
    public static final String ASSOCIATION_CLASSIFIERTARGETS_NAME = "ClassifierTargets";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedRowSelectors()
         throws MdException;

    /**
     * Single-object form of the AssociatedRowSelector association; the other three associations
     * are reachable only as lists.
     */
    public RowSelector getAssociatedRowSelector()
         throws MdException;

    public AssociationList getClassifierSources()
         throws MdException;

    public AssociationList getFeatureMaps()
         throws MdException;

    public AssociationList getClassifierTargets()
         throws MdException;

    /**
     * Each of the four list getters has one boolean overload, all sharing the parameter name sync.
     */
    public AssociationList getAssociatedRowSelectors(boolean sync)
         throws MdException;

    public AssociationList getClassifierSources(boolean sync)
         throws MdException;

    public AssociationList getFeatureMaps(boolean sync)
         throws MdException;

    public AssociationList getClassifierTargets(boolean sync)
         throws MdException;

    public void setAssociatedRowSelectors(AssociationList assnList);

    public void setAssociatedRowSelectors(AssociationList assnList, int state);

    /**
     * Sets the association from one RowSelector instead of an AssociationList.
     */
    public void setAssociatedRowSelector(RowSelector model);

    public void setClassifierSources(AssociationList assnList);

    public void setClassifierSources(AssociationList assnList, int state);

    public void setFeatureMaps(AssociationList assnList);

    public void setFeatureMaps(AssociationList assnList, int state);

    public void setClassifierTargets(AssociationList assnList);

    public void setClassifierTargets(AssociationList assnList, int state);
}
