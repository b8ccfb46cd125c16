/*
 * Declares the deployed data package metadata object on top of Root. It has no attributes, only
 * six associations, and ContentLocation extends it and inherits them all. Each association has a
 * name constant, getters with and without a requiredGet flag that may throw MdException, and
 * AssociationList setters with and without an int state. AliasFor is also reachable as a single
 * DeployedDataPackage, so a package can point at another object of its own interface type.
 */
package com.ralnoro.metadata;

/**
 * Interface to the deployed data package metadata object.
 */
public interface DeployedDataPackage extends Root
{
	/**
	 * Name strings for the six associations. "AliasFor" is singular, while its list accessors are
	 * getAliasFors and setAliasFors.
	 */
	public final static String ASSOCIATION_ALIASES_NAME = "Aliases";
	public final static String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
	public final static String ASSOCIATION_USEDBYPACKAGES_NAME = "UsedByPackages";
	public final static String ASSOCIATION_ALIASFOR_NAME = "AliasFor";
	public final static String ASSOCIATION_TABLECOLLECTIONS_NAME = "TableCollections";
	public final static String ASSOCIATION_USINGPACKAGES_NAME = "UsingPackages";
	/**
	 * Like every association getter in this interface, this requiredGet overload sits beside a
	 * no-argument getUsingPackages. The interface does not define what the flag changes.
	 */
	public abstract AssociationList getUsingPackages(boolean requiredGet) 
                                throws MdException;

	public abstract void setUsedByPackages(AssociationList value, int state);
	public abstract AssociationList getAliasFors() 
                                throws MdException;

	public abstract AssociationList getDeployedComponents(boolean requiredGet) 
                                throws MdException;

	public abstract void setUsingPackages(AssociationList value);
	public abstract void setAliasFors(AssociationList value, int state);
	public abstract AssociationList getUsedByPackages(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getUsedByPackages() 
                                throws MdException;

	public abstract void setDeployedComponents(AssociationList value, int state);
	public abstract AssociationList getAliases() 
                                throws MdException;

	public abstract void setUsingPackages(AssociationList value, int state);
	public abstract void initializePredObjects();
	public abstract void setAliases(AssociationList value, int state);
	public abstract void setAliasFors(AssociationList value);
	public abstract AssociationList getUsingPackages() 
                                throws MdException;

	public abstract AssociationList getTableCollections(boolean requiredGet) 
                                throws MdException;

	public abstract void setAliases(AssociationList value);
	public abstract void setTableCollections(AssociationList value, int state);
	/**
	 * Returns one DeployedDataPackage, the same interface type, where getAliasFors returns the
	 * list. It throws MdException like the list getters.
	 */
	public abstract DeployedDataPackage getAliasFor() 
                                throws MdException;

	public abstract AssociationList getDeployedComponents() 
                                throws MdException;

	public abstract void setDeployedComponents(AssociationList value);
	public abstract AssociationList getAliasFors(boolean requiredGet) 
                                throws MdException;

	/**
	 * Takes one package and pairs with getAliasFor; setAliasFors takes the AssociationList form.
	 */
	public abstract void setAliasFor(DeployedDataPackage deployedPackage);
	public abstract void setTableCollections(AssociationList value);
	public abstract void setUsedByPackages(AssociationList value);
	public abstract AssociationList getAliases(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getTableCollections() 
                                throws MdException;

	public abstract void initializeRequiredObjects();
}
