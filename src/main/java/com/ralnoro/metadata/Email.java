/*
 * Declares the contract for an email content location: an address and an email type as string
 * attributes, plus associations to a subscriber and to persons. String attributes carry an int
 * state and an int maximum length. Association getters return an AssociationList, have
 * refreshAssociation overloads, and may throw MdException. Only EmailSubscriber is also exposed as
 * a single typed ITSubscriber.
 */
package com.ralnoro.metadata;

public interface Email extends ContentLocation {
    /**
     * Constants give the attribute and association names matching the accessors below.
     */
    public static final String ATTRIBUTE_ADDRESS_NAME = "Address";
    public static final String ATTRIBUTE_EMAILTYPE_NAME = "EmailType";
    public static final String ASSOCIATION_EMAILSUBSCRIBER_NAME = "EmailSubscriber";
    public static final String ASSOCIATION_PERSONS_NAME = "Persons";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getAddress();

    public int getAddressState();

    public int getAddressMaxLength();

    public String getEmailType();

    public int getEmailTypeState();

    public int getEmailTypeMaxLength();

    /**
     * getEmailSubscribers and getEmailSubscriber read the same association, as a list and as one
     * ITSubscriber.
     */
    public AssociationList getEmailSubscribers()
            throws MdException;

    public ITSubscriber getEmailSubscriber()
            throws MdException;

    /**
     * Persons is exposed only as a list, with no singular accessor.
     */
    public AssociationList getPersons()
            throws MdException;

    public AssociationList getEmailSubscribers(boolean refreshAssociation)
            throws MdException;

    public AssociationList getPersons(boolean refreshAssociation)
            throws MdException;

    public void setAddress(String sAddress);

    public void setAddress(String sAddress,
                           int nAddressState);

    public void setAddressState(int nAddressState);


    public void setEmailType(String sEmailType);

    public void setEmailType(String sEmailType,
                             int nEmailTypeState);

    public void setEmailTypeState(int nEmailTypeState);


    /**
     * List setters replace the association as a whole, optionally with a state, and declare no
     * checked exception.
     */
    public void setEmailSubscribers(AssociationList cEmailSubscribers);

    public void setEmailSubscribers(AssociationList cEmailSubscribers,
                                    int nEmailSubscribersState);

    public void setEmailSubscriber(ITSubscriber mdi);


    public void setPersons(AssociationList cPersons);

    public void setPersons(AssociationList cPersons,
                           int nPersonsState);


}
