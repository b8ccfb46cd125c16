package com.ralnoro.metadata;

/**
 * Phone Number for a person. This class is used to define phone, fax,
 * and pager numbers.
 */
public interface Phone
extends Root {
   // Attributes
   public static final String ATTRIBUTE_NUMBER_NAME = "Number";
   /**
    * PhoneType distinguishes the kind of number. The type comment mentions phone, fax and pager.
    */
   public static final String ATTRIBUTE_PHONETYPE_NAME = "PhoneType";
   // Associations
   public static final String ASSOCIATION_PERSONS_NAME = "Persons";

   /**
    * The interface requires this initialization hook without defining it.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook.
    */
   public void initializePredObjects();

   /**
    * Retrieve the phone number.
    */
   public String getNumber ();
   /**
    * Retrieve the State of the phone number..
    */
   public int getNumberState();
   /**
    * Retrieve the max length of the phone number.
    */
   public int getNumberMaxLength();
   /**
    * Retrieve the type of this phone number.
    */
   public String getPhoneType ();
   /**
    * Retrieve the State of the type of this phone number.
    */
   public int getPhoneTypeState();
   /**
    * Retrieve the max length of the type of this phone number.
    */
   public int getPhoneTypeMaxLength();
   /**
    * Retrieve a collection of persons which use this phone number.
    */
   public AssociationList getPersons() throws MdException;

   /**
    * Retrieve a collection of persons which use this phone number.
    */
   public AssociationList getPersons(boolean loadNow) throws MdException;

   /**
    * Set the phone number.
    */
   public void setNumber (String number);
   /**
    * Set the phone number along with a state.
    */
   public void setNumber (String number, int state);
   /**
    * Set the state of the phone number.
    */
   public void setNumberState(int state);
   /**
    * Set the phone number type.
    */
   public void setPhoneType (String phoneType);
   /**
    * Set the phone number type along with a state.
    */
   public void setPhoneType (String phoneType, int state);
   /**
    * Set the state of the phone number type.
    */
   public void setPhoneTypeState(int state);
   /**
    * Set a collection of persons which use this phone number.
    *
    * @param s Association List that is a collection of persons which use this phone number.
    */
   public void setPersons(AssociationList s);
   /**
    * Set a collection of persons which use this phone number.
    *
    * @param s Association List that is a collection of persons which use this phone number.
    */
   public void setPersons(AssociationList s, int updateAction);

}
