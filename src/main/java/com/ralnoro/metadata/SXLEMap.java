/*
 * Declares an XML map group with three int attributes, IsInstituteSupplied, Validation and
 * ValidationSource, and two string attributes, MapVersion and ValidationPath. It also has one
 * list-only association, XMLMapTables. Every attribute has a value getter, a state getter and a
 * state-only setter, and only the two string attributes report a maximum length. Each int
 * attribute can be set from an int or from text, with or without a state.
 */
package com.ralnoro.metadata;

public interface SXLEMap
    extends Group
{
    public static final String ATTRIBUTE_ISINSTITUTESUPPLIED_NAME = "IsInstituteSupplied";
    public static final String ATTRIBUTE_MAPVERSION_NAME = "MapVersion";
    public static final String ATTRIBUTE_VALIDATION_NAME = "Validation";
    public static final String ATTRIBUTE_VALIDATIONSOURCE_NAME = "ValidationSource";
    public static final String ATTRIBUTE_VALIDATIONPATH_NAME = "ValidationPath";
    public static final String ASSOCIATION_XMLMAPTABLES_NAME = "XMLMapTables";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getIsInstituteSupplied();

    public int getIsInstituteSuppliedState();

    public String getMapVersion();

    public int getMapVersionState();

    public int getMapVersionMaxLength();

    /**
     * Validation and ValidationSource are ints, while ValidationPath beside them is a string with
     * a maximum length.
     */
    public int getValidation();

    public int getValidationState();

    public int getValidationSource();

    public int getValidationSourceState();

    public String getValidationPath();

    public int getValidationPathState();

    public int getValidationPathMaxLength();

    public AssociationList getXMLMapTables()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getXMLMapTables(boolean releaseFlag)
         throws MdException;

    public void setIsInstituteSupplied(int val);

    public void setIsInstituteSupplied(int val, int state);

    public void setIsInstituteSupplied(String val);

    public void setIsInstituteSupplied(String val, int state);

    public void setIsInstituteSuppliedState(int val);

    public void setMapVersion(String val);

    public void setMapVersion(String val, int state);

    public void setMapVersionState(int val);

    public void setValidation(int val);

    public void setValidation(int val, int state);

    public void setValidation(String val);

    public void setValidation(String val, int state);

    public void setValidationState(int val);

    public void setValidationSource(int val);

    public void setValidationSource(int val, int state);

    public void setValidationSource(String val);

    public void setValidationSource(String val, int state);

    public void setValidationSourceState(int val);

    public void setValidationPath(String val);

    public void setValidationPath(String val, int state);

    public void setValidationPathState(int val);

    /**
     * Takes the whole XMLMapTables list; the two-argument form also takes a state.
     */
    public void setXMLMapTables(AssociationList val);

    public void setXMLMapTables(AssociationList val, int state);
}
