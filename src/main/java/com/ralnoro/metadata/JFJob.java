/*
 * Declares a job that links to one Job through AssociatedJob. The link is read as an
 * AssociationList or as a single Job and set in both forms, and Job in turn declares a JFJobs
 * list.
 */
package com.ralnoro.metadata;

public interface JFJob
    extends AbstractJob
{
    public static final String ASSOCIATION_ASSOCIATEDJOB_NAME = "AssociatedJob";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedJobs()
         throws MdException;

    public Job getAssociatedJob()
         throws MdException;

    public AssociationList getAssociatedJobs(boolean flag)
         throws MdException;

    public void setAssociatedJobs(AssociationList associationlist);

    public void setAssociatedJobs(AssociationList associationlist, int i);

    public void setAssociatedJob(Job job);
}
