/*
 * Declares a prototype property that describes an association: MetadataType, AssociationName and
 * PartnerName string attributes, Minimum and Maximum int attributes, and an AssociatedPrototypes
 * association. Each attribute has value and state getters and setters, and the string ones add a
 * maximum-length getter. The constants hold the attribute and association names.
 */
package com.ralnoro.metadata;

public interface AssociationProperty
    extends PrototypeProperty
{
    public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
    public static final String ATTRIBUTE_ASSOCIATIONNAME_NAME = "AssociationName";
    public static final String ATTRIBUTE_PARTNERNAME_NAME = "PartnerName";
    public static final String ATTRIBUTE_MINIMUM_NAME = "Minimum";
    public static final String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
    public static final String ASSOCIATION_ASSOCIATEDPROTOTYPES_NAME = "AssociatedPrototypes";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getMetadataType();

    public int getMetadataTypeState();

    public int getMetadataTypeMaxLength();

    public String getAssociationName();

    public int getAssociationNameState();

    public int getAssociationNameMaxLength();

    public String getPartnerName();

    public int getPartnerNameState();

    public int getPartnerNameMaxLength();

    /**
     * Minimum and Maximum are ints, so unlike the string attributes they have no max-length
     * getter.
     */
    public int getMinimum();

    public int getMinimumState();

    public int getMaximum();

    public int getMaximumState();

    public AssociationList getAssociatedPrototypes()
         throws MdException;

    public AssociationList getAssociatedPrototypes(boolean create)
         throws MdException;

    public void setMetadataType(String MetadataType);

    public void setMetadataType(String MetadataType, int state);

    public void setMetadataTypeState(int metadatatypestate);

    public void setAssociationName(String AssociationName);

    public void setAssociationName(String AssociationName, int state);

    public void setAssociationNameState(int associationnamestate);

    public void setPartnerName(String PartnerName);

    public void setPartnerName(String PartnerName, int state);

    public void setPartnerNameState(int partnernamestate);

    public void setMinimum(int min);

    public void setMinimum(int min, int state);

    /**
     * String overloads of setMinimum and setMaximum sit beside the int ones, so a bound can be
     * passed as text; each also comes with a state-taking form.
     */
    public void setMinimum(String min);

    public void setMinimum(String min, int state);

    public void setMinimumState(int minimumstate);

    public void setMaximum(int max);

    public void setMaximum(int max, int state);

    public void setMaximum(String max);

    public void setMaximum(String max, int state);

    public void setMaximumState(int maximumstate);

    /**
     * The state-taking overload is declared before the plain one here; order in an interface has
     * no effect on callers or implementors.
     */
    public void setAssociatedPrototypes(AssociationList AssociatedPrototypes, int state);

    public void setAssociatedPrototypes(AssociationList AssociatedPrototypes);
}
