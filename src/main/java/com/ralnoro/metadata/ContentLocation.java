/*
 * Declares what a content location metadata object adds to DeployedDataPackage: four associations.
 * Each has a name constant, getters with and without a requiredGet flag that may throw
 * MdException, and AssociationList setters with and without an int state. AssociatedContentType is
 * also exposed as a single ContentType through its own getter and setter.
 */
package com.ralnoro.metadata;

/**
 * Interface to the content location metadata object.
 */
public interface ContentLocation extends DeployedDataPackage
{
	/**
	 * The constant is singular, but the list accessors are named getAssociatedContentTypes and
	 * setAssociatedContentTypes. Only the single-object pair drops the trailing s.
	 */
	public final static String ASSOCIATION_ASSOCIATEDCONTENTTYPE_NAME = "AssociatedContentType";
	public final static String ASSOCIATION_FILEREFS_NAME = "FileRefs";
	public final static String ASSOCIATION_REPORTS_NAME = "Reports";
	/**
	 * Spelled "UnitofTimes" with a lower-case "of", matching getUnitofTimes and setUnitofTimes.
	 */
	public final static String ASSOCIATION_UNITOFTIMES_NAME = "UnitofTimes";
	public abstract AssociationList getReports(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getUnitofTimes(boolean requiredGet) 
                                throws MdException;

	public abstract void setFileRefs(AssociationList value, int state);
	public abstract void setUnitofTimes(AssociationList value);
	public abstract void setAssociatedContentType(ContentType contentType);
	public abstract void initializeRequiredObjects();
	public abstract void setReports(AssociationList value, int state);
	public abstract void setAssociatedContentTypes(AssociationList value);
	public abstract void setReports(AssociationList value);
	public abstract AssociationList getUnitofTimes() 
                                throws MdException;

	public abstract void setUnitofTimes(AssociationList value, int state);
	public abstract AssociationList getFileRefs() 
                                throws MdException;

	public abstract void setFileRefs(AssociationList value);
	/**
	 * Returns one ContentType where getAssociatedContentTypes returns the whole list. It throws
	 * MdException like the list getters.
	 */
	public abstract ContentType getAssociatedContentType() 
                                throws MdException;

	public abstract AssociationList getReports() 
                                throws MdException;

	public abstract void setAssociatedContentTypes(AssociationList value, int state);
	public abstract AssociationList getFileRefs(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getAssociatedContentTypes(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getAssociatedContentTypes() 
                                throws MdException;

	public abstract void initializePredObjects();
}
