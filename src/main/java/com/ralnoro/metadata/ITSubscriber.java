/*
 * Declares a subscriber metadata type with three string attributes, QueueName, DeliveryTransport
 * and URL, and four associations. Associations are read as an AssociationList, optionally with a
 * refresh flag. Three of them also have a single-object getter and setter, typed as Directory,
 * Person or Email, while SubscribedChannels has only list access. Association reads declare
 * MdException; attribute accessors and all setters declare none.
 */
package com.ralnoro.metadata;

public interface ITSubscriber
    extends Root
{
    /**
     * ITQueueAlias declares the same constant, so a type implementing both interfaces must qualify
     * it to avoid an ambiguous reference.
     */
    public static final String ATTRIBUTE_QUEUENAME_NAME = "QueueName";
    public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
    public static final String ATTRIBUTE_URL_NAME = "URL";
    public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
    public static final String ASSOCIATION_PROFILEOWNER_NAME = "ProfileOwner";
    public static final String ASSOCIATION_SUBSCRIBEDCHANNELS_NAME = "SubscribedChannels";
    public static final String ASSOCIATION_SUBSCRIBEREMAIL_NAME = "SubscriberEmail";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getQueueName();

    public int getQueueNameState();

    public int getQueueNameMaxLength();

    public String getDeliveryTransport();

    public int getDeliveryTransportState();

    public int getDeliveryTransportMaxLength();

    public String getURL();

    public int getURLState();

    public int getURLMaxLength();

    public AssociationList getContentDestinations()
         throws MdException;

    /**
     * Single-object counterpart of getContentDestinations, typed as Directory. This contract does
     * not fix which element is returned when the list holds more than one.
     */
    public Directory getContentDestination()
         throws MdException;

    public AssociationList getProfileOwners()
         throws MdException;

    public Person getProfileOwner()
         throws MdException;

    /**
     * No getSubscribedChannel or setSubscribedChannel exists, so channels are handled only as a
     * whole AssociationList.
     */
    public AssociationList getSubscribedChannels()
         throws MdException;

    public AssociationList getSubscriberEmails()
         throws MdException;

    public Email getSubscriberEmail()
         throws MdException;

    /**
     * Overloads taking a refresh flag; the no-argument getters above take no such flag.
     */
    public AssociationList getContentDestinations(boolean refresh)
         throws MdException;

    public AssociationList getProfileOwners(boolean refresh)
         throws MdException;

    public AssociationList getSubscribedChannels(boolean refresh)
         throws MdException;

    public AssociationList getSubscriberEmails(boolean refresh)
         throws MdException;

    public void setQueueName(String queueName);

    public void setQueueName(String queueName, int state);

    public void setQueueNameState(int state);

    public void setDeliveryTransport(String deliveryTransport);

    public void setDeliveryTransport(String deliveryTransport, int state);

    public void setDeliveryTransportState(int state);

    public void setURL(String URL);

    public void setURL(String URL, int state);

    public void setURLState(int state);

    public void setContentDestinations(
            AssociationList contentDestinations);

    public void setContentDestinations(
            AssociationList contentDestinations, int state);

    /**
     * Unlike attribute setters, association setters have no setXState form; the state travels only
     * with the AssociationList overload.
     */
    public void setContentDestination(Directory contentDestination);

    public void setProfileOwners(AssociationList profileOwners);

    public void setProfileOwners(AssociationList profileOwners, int state);

    public void setProfileOwner(Person profileOwner);

    public void setSubscribedChannels(
            AssociationList subscribedChannels);

    public void setSubscribedChannels(
            AssociationList subscribedChannels, int state);

    public void setSubscriberEmails(AssociationList subscriberEmails);

    public void setSubscriberEmails(
            AssociationList subscriberEmails, int state);

    public void setSubscriberEmail(Email subscriberEmail);
}
