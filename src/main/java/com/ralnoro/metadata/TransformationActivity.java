/*
 * Declares an AbstractTransformation subtype that adds the Steps and Jobs associations. Each is
 * read as an AssociationList, with a getter overload taking a boolean named isReload, and set from
 * a list alone or with an int state. Neither has a single-object form.
 */
package com.ralnoro.metadata;

public interface TransformationActivity
    extends AbstractTransformation
{
    public static final String ASSOCIATION_STEPS_NAME = "Steps";
    public static final String ASSOCIATION_JOBS_NAME = "Jobs";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getSteps()
         throws MdException;

    public AssociationList getJobs()
         throws MdException;

    public AssociationList getSteps(boolean isReload)
         throws MdException;

    public AssociationList getJobs(boolean isReload)
         throws MdException;

    public void setSteps(AssociationList steps);

    public void setSteps(AssociationList steps, int state);

    public void setJobs(AssociationList jobs);

    public void setJobs(AssociationList jobs, int state);
}
