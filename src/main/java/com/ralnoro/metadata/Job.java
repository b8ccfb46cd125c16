/*
 * Declares a job with one list association, JFJobs. It is read as an AssociationList with or
 * without a boolean named doReload, and set with or without an int state.
 */
package com.ralnoro.metadata;

public interface Job
    extends AbstractJob
{
    public static final String ASSOCIATION_JFJOBS_NAME = "JFJobs";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getJFJobs()
         throws MdException;

    public AssociationList getJFJobs(boolean doReload)
         throws MdException;

    public void setJFJobs(AssociationList associationList);

    public void setJFJobs(AssociationList associationList, int state);
}
