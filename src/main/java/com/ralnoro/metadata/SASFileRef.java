/*
 * Declares a deployed package with a string Fileref, a string AccessMethod and an int
 * IsPreassigned attribute. Two list-only associations, FileRefLocations and Reports, are read as
 * AssociationList values, and their setters can also take a state. Each attribute has a state
 * getter and a state-only setter, and only the string attributes report a maximum length.
 */
package com.ralnoro.metadata;

public interface SASFileRef
    extends DeployedDataPackage
{
    public static final String ATTRIBUTE_FILEREF_NAME = "Fileref";
    public static final String ATTRIBUTE_ACCESSMETHOD_NAME = "AccessMethod";
    public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
    public static final String ASSOCIATION_FILEREFLOCATIONS_NAME = "FileRefLocations";
    public static final String ASSOCIATION_REPORTS_NAME = "Reports";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getFileref();

    public int getFilerefState();

    public int getFilerefMaxLength();

    public String getAccessMethod();

    public int getAccessMethodState();

    public int getAccessMethodMaxLength();

    /**
     * Held as an int; setIsPreassigned accepts it as an int or as text, each with or without a
     * state.
     */
    public int getIsPreassigned();

    public int getIsPreassignedState();

    public AssociationList getFileRefLocations()
         throws MdException;

    public AssociationList getReports()
         throws MdException;

    /**
     * The boolean flag's effect is fixed by the implementing class.
     */
    public AssociationList getFileRefLocations(boolean load)
         throws MdException;

    public AssociationList getReports(boolean load)
         throws MdException;

    public void setFileref(String newFileref);

    public void setFileref(String newFileref, int state);

    public void setFilerefState(int newState);

    public void setAccessMethod(String newAccessMethod);

    public void setAccessMethod(String newAccessMethod, int state);

    public void setAccessMethodState(int newState);

    public void setIsPreassigned(int newIsPreassigned);

    public void setIsPreassigned(int newIsPreassigned, int state);

    public void setIsPreassigned(String newIsPreassigned);

    public void setIsPreassigned(String newIsPreassigned, int state);

    public void setIsPreassignedState(int newState);

    public void setFileRefLocations(AssociationList list);

    public void setFileRefLocations(AssociationList list, int state);

    public void setReports(AssociationList list);

    public void setReports(AssociationList list, int state);
}
