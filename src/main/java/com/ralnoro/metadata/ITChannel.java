/*
 * Declares the contract for a delivery channel: six string attributes (subject, presentation
 * language, delivery transport, frequency, URL and default transport) plus five associations. Each
 * string attribute has a value, an int state and an int maximum length, with setters for the
 * value, the value with a state, or the state alone. Association getters return an
 * AssociationList, have refreshAssociation overloads, and may throw MdException. Only
 * ContentDestination is also exposed as one typed object, a Directory; the others are list-only.
 */
package com.ralnoro.metadata;

public interface ITChannel extends Root {
    /**
     * Each constant is the name used by the matching accessor, for example "URL" for getURL and
     * setURL.
     */
    public static final String ATTRIBUTE_SUBJECT_NAME = "Subject";
    public static final String ATTRIBUTE_PRESENTATIONLANGUAGE_NAME = "PresentationLanguage";
    public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
    public static final String ATTRIBUTE_FREQUENCY_NAME = "Frequency";
    public static final String ATTRIBUTE_URL_NAME = "URL";
    public static final String ATTRIBUTE_DEFAULTTRANSPORT_NAME = "DefaultTransport";
    public static final String ASSOCIATION_ARCHIVEPATHS_NAME = "ArchivePaths";
    public static final String ASSOCIATION_ARCHIVES_NAME = "Archives";
    public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
    public static final String ASSOCIATION_SUBSCRIBERGROUPS_NAME = "SubscriberGroups";
    public static final String ASSOCIATION_CHANNELSUBSCRIPTIONS_NAME = "ChannelSubscriptions";

    /**
     * Both initializers take no arguments and declare no checked exception.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * The state getter reports the int state held with the value, and the MaxLength getter gives
     * its length limit; every attribute here follows this triple.
     */
    public String getSubject();

    public int getSubjectState();

    public int getSubjectMaxLength();

    public String getPresentationLanguage();

    public int getPresentationLanguageState();

    public int getPresentationLanguageMaxLength();

    /**
     * DeliveryTransport and DefaultTransport are separate attributes, each with its own value,
     * state and maximum length.
     */
    public String getDeliveryTransport();

    public int getDeliveryTransportState();

    public int getDeliveryTransportMaxLength();

    public String getFrequency();

    public int getFrequencyState();

    public int getFrequencyMaxLength();

    public String getURL();

    public int getURLState();

    public int getURLMaxLength();

    public String getDefaultTransport();

    public int getDefaultTransportState();

    public int getDefaultTransportMaxLength();

    /**
     * ArchivePaths and Archives are separate list associations, each with its own getter and
     * setter pair.
     */
    public AssociationList getArchivePaths()
            throws MdException;

    public AssociationList getArchives()
            throws MdException;

    /**
     * getContentDestinations and getContentDestination read the same association, as a list and as
     * a single Directory.
     */
    public AssociationList getContentDestinations()
            throws MdException;

    public Directory getContentDestination()
            throws MdException;

    public AssociationList getSubscriberGroups()
            throws MdException;

    public AssociationList getChannelSubscriptions()
            throws MdException;

    /**
     * These overloads add the refreshAssociation flag to the getters above and keep the
     * MdException declaration.
     */
    public AssociationList getArchivePaths(boolean refreshAssociation)
            throws MdException;

    public AssociationList getArchives(boolean refreshAssociation)
            throws MdException;

    public AssociationList getContentDestinations(boolean refreshAssociation)
            throws MdException;

    public AssociationList getSubscriberGroups(boolean refreshAssociation)
            throws MdException;

    public AssociationList getChannelSubscriptions(boolean refreshAssociation)
            throws MdException;

    /**
     * Setters declare no checked exception; the two-argument form updates value and state
     * together.
     */
    public void setSubject(String sSubject);

    public void setSubject(String sSubject,
                           int nSubjectState);

    public void setSubjectState(int nSubjectState);


    public void setPresentationLanguage(String sPresentationLanguage);

    public void setPresentationLanguage(String sPresentationLanguage,
                                        int nPresentationLanguageState);

    public void setPresentationLanguageState(int nPresentationLanguageState);


    public void setDeliveryTransport(String sDeliveryTransport);

    public void setDeliveryTransport(String sDeliveryTransport,
                                     int nDeliveryTransportState);

    public void setDeliveryTransportState(int nDeliveryTransportState);


    public void setFrequency(String sFrequency);

    public void setFrequency(String sFrequency,
                             int nFrequencyState);

    public void setFrequencyState(int nFrequencyState);


    public void setURL(String sURL);

    public void setURL(String sURL,
                       int nURLState);

    public void setURLState(int nURLState);


    public void setDefaultTransport(String sDefaultTransport);

    public void setDefaultTransport(String sDefaultTransport,
                                    int nDefaultTransportState);

    public void setDefaultTransportState(int nDefaultTransportState);


    /**
     * Association setters replace the list as a whole, optionally with a state int.
     */
    public void setArchivePaths(AssociationList cArchivePaths);

    public void setArchivePaths(AssociationList cArchivePaths,
                                int nArchivePathsState);


    public void setArchives(AssociationList cArchives);

    public void setArchives(AssociationList cArchives,
                            int nArchivesState);


    public void setContentDestinations(AssociationList cContentDestinations);

    public void setContentDestinations(AssociationList cContentDestinations,
                                       int nContentDestinationsState);

    /**
     * The only singular association setter here; it takes one Directory.
     */
    public void setContentDestination(Directory mdi);


    public void setSubscriberGroups(AssociationList cSubscriberGroups);

    public void setSubscriberGroups(AssociationList cSubscriberGroups,
                                    int nSubscriberGroupsState);


    /**
     * ChannelSubscriptions is list-only, like SubscriberGroups above it.
     */
    public void setChannelSubscriptions(AssociationList cChannelSubscriptions);

    public void setChannelSubscriptions(AssociationList cChannelSubscriptions,
                                        int nChannelSubscriptionsState);


}
