/*
 * Declares a connection's AuthenticationType, CommunicationProtocol and ApplicationProtocol string
 * attributes and its Domain, PassthruPassword, Providers, SAPW, DataSources and Source
 * associations, each named by a constant. Every attribute has value, state and maximum-length
 * getters and three setters. Every association has AssociationList getters with and without a
 * boolean and list setters with and without an int state; Domain, PassthruPassword, SAPW and
 * Source also have single-object accessors, while Providers and DataSources are list-only.
 */
package com.ralnoro.metadata;

public interface Connection
    extends ContentLocation
{
    public static final String ATTRIBUTE_AUTHENTICATIONTYPE_NAME = "AuthenticationType";
    public static final String ATTRIBUTE_COMMUNICATIONPROTOCOL_NAME = "CommunicationProtocol";
    public static final String ATTRIBUTE_APPLICATIONPROTOCOL_NAME = "ApplicationProtocol";
    public static final String ASSOCIATION_DOMAIN_NAME = "Domain";
    public static final String ASSOCIATION_PASSTHRUPASSWORD_NAME = "PassthruPassword";
    public static final String ASSOCIATION_PROVIDERS_NAME = "Providers";
    public static final String ASSOCIATION_SAPW_NAME = "SAPW";
    public static final String ASSOCIATION_DATASOURCES_NAME = "DataSources";
    public static final String ASSOCIATION_SOURCE_NAME = "Source";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getAuthenticationType();

    public int getAuthenticationTypeState();

    public int getAuthenticationTypeMaxLength();

    public String getCommunicationProtocol();

    public int getCommunicationProtocolState();

    public int getCommunicationProtocolMaxLength();

    public String getApplicationProtocol();

    public int getApplicationProtocolState();

    public int getApplicationProtocolMaxLength();

    public AssociationList getDomains()
         throws MdException;

    public AuthenticationDomain getDomain()
         throws MdException;

    public AssociationList getPassthruPasswords()
         throws MdException;

    /**
     * PassthruPassword and SAPW both return SASPassword, so the compiler cannot catch a call to
     * the wrong one; pick by association, not by type.
     */
    public SASPassword getPassthruPassword()
         throws MdException;

    public AssociationList getProviders()
         throws MdException;

    public AssociationList getSAPWs()
         throws MdException;

    public SASPassword getSAPW()
         throws MdException;

    public AssociationList getDataSources()
         throws MdException;

    /**
     * The Source association's list getter is named getSources, while its constant holds the
     * singular name Source.
     */
    public AssociationList getSources()
         throws MdException;

    /**
     * Single-object form of Source, typed DeployedComponent.
     */
    public DeployedComponent getSource()
         throws MdException;

    /**
     * Each boolean overload shares the parameter name flush across all six associations.
     */
    public AssociationList getDomains(boolean flush)
         throws MdException;

    public AssociationList getPassthruPasswords(boolean flush)
         throws MdException;

    public AssociationList getProviders(boolean flush)
         throws MdException;

    public AssociationList getSAPWs(boolean flush)
         throws MdException;

    public AssociationList getDataSources(boolean flush)
         throws MdException;

    public AssociationList getSources(boolean flush)
         throws MdException;

    public void setAuthenticationType(String data);

    public void setAuthenticationType(String data, int state);

    public void setAuthenticationTypeState(int data);

    public void setCommunicationProtocol(String data);

    public void setCommunicationProtocol(String data, int state);

    public void setCommunicationProtocolState(int data);

    public void setApplicationProtocol(String data);

    public void setApplicationProtocol(String data, int state);

    public void setApplicationProtocolState(int data);

    public void setDomains(AssociationList assoc);

    public void setDomains(AssociationList assoc, int state);

    /**
     * Singular setters such as this take one object in place of an AssociationList and have no
     * state-taking form.
     */
    public void setDomain(AuthenticationDomain obj);

    public void setPassthruPasswords(AssociationList assoc);

    public void setPassthruPasswords(AssociationList assoc, int state);

    public void setPassthruPassword(SASPassword obj);

    public void setProviders(AssociationList assoc);

    public void setProviders(AssociationList assoc, int state);

    public void setSAPWs(AssociationList assoc);

    public void setSAPWs(AssociationList assoc, int state);

    /**
     * Shares its parameter type with setPassthruPassword, so a swapped call still compiles.
     */
    public void setSAPW(SASPassword obj);

    public void setDataSources(AssociationList assoc);

    public void setDataSources(AssociationList assoc, int state);

    public void setSources(AssociationList assoc);

    public void setSources(AssociationList assoc, int state);

    /**
     * Typed DeployedComponent, matching getSource.
     */
    public void setSource(DeployedComponent obj);
}
