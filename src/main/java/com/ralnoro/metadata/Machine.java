/*
 * Metadata type for a machine with one association, DeployedComponents, which is read as a list
 * with or without a boolean flag and set with or without a state.
 */
package com.ralnoro.metadata;

public interface Machine
    extends Root
{
    public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getDeployedComponents()
         throws MdException;

    public AssociationList getDeployedComponents(boolean byPassCache)
         throws MdException;

    public void setDeployedComponents(AssociationList anAList);

    public void setDeployedComponents(AssociationList anAList, int assocState);
}
