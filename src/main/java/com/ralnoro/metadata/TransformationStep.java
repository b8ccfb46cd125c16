/*
 * Declares an AbstractTransformation subtype with four list-only associations:
 * PredecessorDependencies, SuccessorDependencies, Transformations and Activities. Each has a
 * getter returning an AssociationList, an overload of it taking a boolean named refresh, and
 * setters taking the list alone or with an int state. No association here has a single-object
 * getter or setter, and every getter declares MdException.
 */
package com.ralnoro.metadata;

public interface TransformationStep
    extends AbstractTransformation
{
    /**
     * Predecessor and successor dependencies are two separate associations, so each direction is
     * read and set on its own.
     */
    public static final String ASSOCIATION_PREDECESSORDEPENDENCIES_NAME = "PredecessorDependencies";
    public static final String ASSOCIATION_SUCCESSORDEPENDENCIES_NAME = "SuccessorDependencies";
    public static final String ASSOCIATION_TRANSFORMATIONS_NAME = "Transformations";
    public static final String ASSOCIATION_ACTIVITIES_NAME = "Activities";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getPredecessorDependencies()
         throws MdException;

    public AssociationList getSuccessorDependencies()
         throws MdException;

    public AssociationList getTransformations()
         throws MdException;

    public AssociationList getActivities()
         throws MdException;

    public AssociationList getPredecessorDependencies(boolean refresh)
         throws MdException;

    public AssociationList getSuccessorDependencies(boolean refresh)
         throws MdException;

    public AssociationList getTransformations(boolean refresh)
         throws MdException;

    public AssociationList getActivities(boolean refresh)
         throws MdException;

    public void setPredecessorDependencies(AssociationList inputval);

    public void setPredecessorDependencies(AssociationList inputval, int inputState);

    public void setSuccessorDependencies(AssociationList inputval);

    public void setSuccessorDependencies(AssociationList inputval, int inputState);

    public void setTransformations(AssociationList inputval);

    public void setTransformations(AssociationList inputval, int inputState);

    public void setActivities(AssociationList inputval);

    public void setActivities(AssociationList inputval, int inputState);
}
