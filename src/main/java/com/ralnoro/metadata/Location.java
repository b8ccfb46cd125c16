/*
 * Metadata type for a location record with six string attributes and one list association,
 * Persons. Every attribute has the same set of methods: a value getter, a state getter, a
 * maximum-length getter, a plain setter, a setter that also takes a state, and a setter for the
 * state alone. The constants give the attribute and association names as strings that match the
 * accessor names.
 */
package com.ralnoro.metadata;

public interface Location
    extends Root
{
    public static final String ATTRIBUTE_LOCATIONTYPE_NAME = "LocationType";
    public static final String ATTRIBUTE_ADDRESS_NAME = "Address";
    public static final String ATTRIBUTE_CITY_NAME = "City";
    public static final String ATTRIBUTE_POSTCODE_NAME = "PostCode";
    public static final String ATTRIBUTE_AREA_NAME = "Area";
    public static final String ATTRIBUTE_COUNTRY_NAME = "Country";
    public static final String ASSOCIATION_PERSONS_NAME = "Persons";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getLocationType();

    /**
     * State code of LocationType, as an int; each attribute below has a matching State getter and
     * setter.
     */
    public int getLocationTypeState();

    /**
     * Maximum length for LocationType. In these interfaces only String attributes declare a
     * MaxLength getter; int and double attributes do not.
     */
    public int getLocationTypeMaxLength();

    public String getAddress();

    public int getAddressState();

    public int getAddressMaxLength();

    public String getCity();

    public int getCityState();

    public int getCityMaxLength();

    public String getPostCode();

    public int getPostCodeState();

    public int getPostCodeMaxLength();

    public String getArea();

    public int getAreaState();

    public int getAreaMaxLength();

    public String getCountry();

    public int getCountryState();

    public int getCountryMaxLength();

    /**
     * Persons as an association list; unlike the attribute getters, it throws MdException.
     */
    public AssociationList getPersons()
         throws MdException;

    /**
     * Overload of getPersons that takes a boolean and also throws MdException.
     */
    public AssociationList getPersons(boolean refresh)
         throws MdException;

    public void setLocationType(String attrValue);

    /**
     * Takes the state together with the value in one call.
     */
    public void setLocationType(String attrValue, int state);

    public void setLocationTypeState(int state);

    public void setAddress(String attrValue);

    public void setAddress(String attrValue, int state);

    public void setAddressState(int state);

    public void setCity(String attrValue);

    public void setCity(String attrValue, int state);

    public void setCityState(int state);

    public void setPostCode(String attrValue);

    public void setPostCode(String attrValue, int state);

    public void setPostCodeState(int state);

    public void setArea(String attrValue);

    public void setArea(String attrValue, int state);

    public void setAreaState(int state);

    public void setCountry(String attrValue);

    public void setCountry(String attrValue, int state);

    public void setCountryState(int state);

    /**
     * Replaces the Persons list; the two-argument form also takes a state int.
     */
    public void setPersons(AssociationList assocList);

    public void setPersons(AssociationList assocList, int state);
}
