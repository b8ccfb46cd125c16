package com.ralnoro.metadata;

/**
 * This is an interface for Person objects.
 */
public interface Person
extends Identity {
   // Attributes
   public static final String ATTRIBUTE_TITLE_NAME = "Title";
   // Associations
   public static final String ASSOCIATION_EMAILADDRESSES_NAME = "EmailAddresses";
   /**
    * Locations holds the person's postal addresses. Only the association name uses the word
    * Locations.
    */
   public static final String ASSOCIATION_LOCATIONS_NAME = "Locations";
   /**
    * PhoneNumbers is the reverse side of Phone's Persons association.
    */
   public static final String ASSOCIATION_PHONENUMBERS_NAME = "PhoneNumbers";
   /**
    * Responsibilities links the person to the ResponsibleParty objects in which they play a part.
    */
   public static final String ASSOCIATION_RESPONSIBILITIES_NAME = "Responsibilities";
   /**
    * SubscriberIdentities holds the subscriber identity role objects for this person.
    */
   public static final String ASSOCIATION_SUBSCRIBERIDENTITIES_NAME = "SubscriberIdentities";

   /**
    * Each implementation defines this hook. Person also inherits members from Identity.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook, left to implementors.
    */
   public void initializePredObjects();

   /**
    * Retrieve the title of the person.
    */
   public String getTitle ();
   /**
    * Retrieve the State of the title of the person.
    */
   public int getTitleState();
   /**
    * Retrieve the max length of the title of the person.
    */
   public int getTitleMaxLength();
   /**
    * Retrieve the email address of the person.
    *
    * @return Association List of Email Address role objects.
    */
   public AssociationList getEmailAddresses() throws MdException;
   /**
    * Retrieve the Postal Addresses of the person.
    *
    * @return Association List of Postal Address role objects.
    */
   public AssociationList getLocations() throws MdException;
   /**
    * Retrieve the Phone number of the person.
    *
    * @return Association List of Phone Number role objects.
    */
   public AssociationList getPhoneNumbers() throws MdException;
   /**
    * Retrieve the Responible Party roles ia a person.
    *
    * @return Association List of Responsibility role objects.
    */
   public AssociationList getResponsibilities() throws MdException;
   /**
    * Retrieve the Subscriber Identity of the person.
    *
    * @return Association List of Subscriber Identity role objects.
    */
   public AssociationList getSubscriberIdentities() throws MdException;

   /**
    * Retrieve the email address of the person.
    */
   public AssociationList getEmailAddresses(boolean loadNow) throws MdException;
   /**
    * Retrieve the Postal Addresses of the person.
    */
   public AssociationList getLocations(boolean loadNow) throws MdException;
   /**
    * Retrieve the Phone number of the person.
    */
   public AssociationList getPhoneNumbers(boolean loadNow) throws MdException;
   /**
    * Retrieve the Responible Party roles ia a person.
    */
   public AssociationList getResponsibilities(boolean loadNow) throws MdException;
   /**
    * Retrieve the Subscriber Identity of the person.
    */
   public AssociationList getSubscriberIdentities(boolean loadNow) throws MdException;

   /**
    * Set the title of the person.
    */
   public void setTitle (String title);
   /**
    * Set the title of the person along with a state
    */
   public void setTitle (String title, int state);
   /**
    * Set the state of the title of the person.
    */
   public void setTitleState(int state);
   /**
    * Set an association list to be used to populate the email address.
    *
    * @param array an array of Email Address role objects;
    */
   public void setEmailAddresses(AssociationList array);
   /**
    * Set an association list to be used to populate the email address.
    *
    * @param array an array of Email Address role objects;
    */
   public void setEmailAddresses(AssociationList array, int updateAction);
   /**
    * Set an association list to be used to populate the Postal Addresses.
    *
    * @param array an array of Postal Address role objects;
    */
   public void setLocations(AssociationList array);
   /**
    * Set an association list to be used to populate the Postal Addresses.
    *
    * @param array an array of Postal Address role objects;
    */
   public void setLocations(AssociationList array, int updateAction);
   /**
    * Set an association list to be used to populate the Phone number.
    *
    * @param array an array of Phone role objects;
    */
   public void setPhoneNumbers(AssociationList array);
   /**
    * Set an association list to be used to populate the Phone number.
    *
    * @param array an array of Phone role objects;
    */
   public void setPhoneNumbers(AssociationList array, int updateAction);
   /**
    * Set an association list to be used to populate the Responible Party roles ia a person.
    *
    * @param array an array of Responsibility role objects;
    */
   public void setResponsibilities(AssociationList array);
   /**
    * Set an association list to be used to populate the Responible Party roles ia a person.
    *
    * @param array an array of Responsibility role objects;
    */
   public void setResponsibilities(AssociationList array, int updateAction);
   /**
    * Set an association list to be used to populate the Subscriber Identity of the person.
    *
    * @param array an array of Subscriber Identity role objects;
    */
   public void setSubscriberIdentities(AssociationList array);
   /**
    * Set an association list to be used to populate the Subscriber Identity of the person.
    *
    * @param array an array of Subscriber Identity role objects;
    */
   public void setSubscriberIdentities(AssociationList array, int updateAction);

}
