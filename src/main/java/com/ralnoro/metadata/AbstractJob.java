/*
 * Declares the JobActivities association for a job that extends Transformation: a list getter, an
 * overload taking a boolean, and setters with and without an int state; the constant holds the
 * association's name string.
 */
package com.ralnoro.metadata;

public interface AbstractJob
    extends Transformation
{
    public static final String ASSOCIATION_JOBACTIVITIES_NAME = "JobActivities";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getJobActivities()
         throws MdException;

    public AssociationList getJobActivities(boolean bGoToServer)
         throws MdException;

    public void setJobActivities(AssociationList associationList);

    public void setJobActivities(AssociationList associationList, int state);
}
