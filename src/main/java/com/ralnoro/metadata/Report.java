/*
 * Declares a report type with a string ReportType attribute and two associations, ReportLocations
 * and FileRefs, each read as an AssociationList and set with or without a state. ReportLocation
 * also has single-object accessors typed ContentLocation, while FileRefs can be reached only as a
 * list.
 */
package com.ralnoro.metadata;

public interface Report
    extends Classifier
{
    public static final String ATTRIBUTE_REPORTTYPE_NAME = "ReportType";
    public static final String ASSOCIATION_REPORTLOCATION_NAME = "ReportLocation";
    public static final String ASSOCIATION_FILEREFS_NAME = "FileRefs";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getReportType();

    public int getReportTypeState();

    public int getReportTypeMaxLength();

    public AssociationList getReportLocations()
         throws MdException;

    public ContentLocation getReportLocation()
         throws MdException;

    public AssociationList getFileRefs()
         throws MdException;

    /**
     * The boolean overloads leave the flag's effect to the implementing class.
     */
    public AssociationList getReportLocations(boolean populateNew)
         throws MdException;

    public AssociationList getFileRefs(boolean populateNew)
         throws MdException;

    public void setReportType(String reportType);

    public void setReportType(String reportType, int state);

    public void setReportTypeState(int state);

    public void setReportLocations(AssociationList value);

    public void setReportLocations(AssociationList assns, int state);

    /**
     * Takes one ContentLocation and, unlike setReportLocations, has no state overload.
     */
    public void setReportLocation(ContentLocation value);

    public void setFileRefs(AssociationList value);

    public void setFileRefs(AssociationList assns, int state);
}
