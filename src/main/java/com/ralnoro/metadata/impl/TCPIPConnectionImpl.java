package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TCPIPConnection;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** 
 * A class that implements obtaining and committing metadata for a TCPIPConnection object.
 */
public class TCPIPConnectionImpl extends OpenClientConnectionImpl implements TCPIPConnection
{
  // property variables

  /** 
   * The name of the server that hosts the SAS server.
   */
  protected String HostName = "";
  // State of the HostName property
  protected int HostNameState = 0;
  /** 
   * The maximum number of characters for the HostName property, 64.
   *
   */
  protected final int HostNameMaxLength = 64;

  /** 
   * The name of the SAS server service or the port number that a SAS client uses to access the SAS server.
   */
  protected String Service = "";
  // State of the Service property
  protected int ServiceState = 0;
  /** 
   * The maximum number of characters for the Service property, 32.
   *
   */
  protected final int ServiceMaxLength = 32;
  /** 
   * The port number that a SAS client uses to access the SAS server.
   */
  protected int Port = 0;
  // State of the Port property
  protected int PortState = 0;

  // constructors and initialization methods

  /** 
   * Creates a default TCPIPConnectionImpl.
   */
  public TCPIPConnectionImpl()
  {
    super();
  }
  /** 
   * Create the required objects specified in metadata.
   */
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }
  /** 
   * Initialize all the non-required objects.
   */
  public void initializePredObjects()
  {
    super.initializePredObjects();
  }
  /** 
   * Reset all the states in the TCPIPConnectionImpl.
   * Every property state that is set gets state 2, and the object state becomes 0.
   *
   */
  public void resetStates()
  {
    super.resetStates();
    // Only properties that have been given a state are demoted to 2; a property still at 0 was
    // never set and stays 0. So after a reset, a property loaded or edited earlier reads 2, and
    // one never touched reads 0.
    if (HostNameState != 0)
    {
      setHostNameState(2);
    }
    if (ServiceState != 0)
    {
      setServiceState(2);
    }
    if (PortState != 0)
    {
      setPortState(2);
    }
    // The object state is cleared last, so the setState(1) calls made by earlier setters are
    // overridden.
    setState(0);
  }
  /** 
   * Get the attributes of this TCPIPConnectionImpl.  
   * Every Attribute object has an objectGetState associated with it.
   *
   * @return a Map containing Attribute objects.
   */
  public Map getAttrs()
  {
    MapPool.instance();
    // The map comes from MapPool rather than being created here, and the caller receives the map
    // this method filled.
    Map attrs = MapPool.getMap();
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    attrs.put("HostName", HostName);
    attrs.put("Service", Service);
    // Port is stored as an int, so it is converted to text like the other values. An unset Port
    // appears as its converted 0 rather than an empty string.
    attrs.put("Port", Converter.toString(Port));
    attrs.put("AuthenticationType", AuthenticationType);
    attrs.put("CommunicationProtocol", CommunicationProtocol);
    attrs.put("ApplicationProtocol", ApplicationProtocol);
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    return attrs;
  }
  /** 
   * Set the attributes of this TCPIPConnectionImpl.
   */
  public void setAttrs(Map attrs)
  {
    // Each attribute is applied only if present in the map, so a missing key leaves the current
    // value and state unchanged. The cast requires every present value to be an MdObjectAttribute.
    MdObjectAttribute attrName = (MdObjectAttribute)attrs.get("Name");
    if (attrName != null)
    {
      setName(attrName.getAttributeValue(), attrName.getAttributeState());
    }
    MdObjectAttribute attrDesc = (MdObjectAttribute)attrs.get("Desc");
    if (attrDesc != null)
    {
      setDesc(attrDesc.getAttributeValue(), attrDesc.getAttributeState());
    }
    MdObjectAttribute attrId = (MdObjectAttribute)attrs.get("Id");
    if (attrId != null)
    {
      setId(attrId.getAttributeValue(), attrId.getAttributeState());
    }
    MdObjectAttribute attrMetadataCreated = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (attrMetadataCreated != null)
    {
      setMetadataCreated(attrMetadataCreated.getAttributeValue(), attrMetadataCreated.getAttributeState());
    }
    MdObjectAttribute attrMetadataUpdated = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (attrMetadataUpdated != null)
    {
      setMetadataUpdated(attrMetadataUpdated.getAttributeValue(), attrMetadataUpdated.getAttributeState());
    }
    MdObjectAttribute attrHostName = (MdObjectAttribute)attrs.get("HostName");
    if (attrHostName != null)
    {
      setHostName(attrHostName.getAttributeValue(), attrHostName.getAttributeState());
    }
    MdObjectAttribute attrService = (MdObjectAttribute)attrs.get("Service");
    if (attrService != null)
    {
      setService(attrService.getAttributeValue(), attrService.getAttributeState());
    }
    MdObjectAttribute attrPort = (MdObjectAttribute)attrs.get("Port");
    if (attrPort != null)
    {
      // Port arrives as a string attribute value, so the String overload is used. A non-numeric
      // value throws from Integer.parseInt and stops the remaining attributes, AuthenticationType
      // onward, from being applied.
      setPort(attrPort.getAttributeValue(), attrPort.getAttributeState());
    }
    MdObjectAttribute attrAuthenticationType = (MdObjectAttribute)attrs.get("AuthenticationType");
    if (attrAuthenticationType != null)
    {
      setAuthenticationType(attrAuthenticationType.getAttributeValue(), attrAuthenticationType.getAttributeState());
    }
    MdObjectAttribute attrCommunicationProtocol = (MdObjectAttribute)attrs.get("CommunicationProtocol");
    if (attrCommunicationProtocol != null)
    {
      setCommunicationProtocol(attrCommunicationProtocol.getAttributeValue(), attrCommunicationProtocol.getAttributeState());
    }
    MdObjectAttribute attrApplicationProtocol = (MdObjectAttribute)attrs.get("ApplicationProtocol");
    if (attrApplicationProtocol != null)
    {
      setApplicationProtocol(attrApplicationProtocol.getAttributeValue(), attrApplicationProtocol.getAttributeState());
    }
    MdObjectAttribute attrLockedBy = (MdObjectAttribute)attrs.get("LockedBy");
    if (attrLockedBy != null)
    {
      setLockedBy(attrLockedBy.getAttributeValue(), attrLockedBy.getAttributeState());
    }
    MdObjectAttribute attrChangeState = (MdObjectAttribute)attrs.get("ChangeState");
    if (attrChangeState != null)
    {
      setChangeState(attrChangeState.getAttributeValue(), attrChangeState.getAttributeState());
    }
  }
  /** 
   * Get the attributes getStates of this TCPIPConnectionImpl.
   *
   * @return a Map containing all the attributes getStates.
   */
  public Map getAttrsStates()
  {
    MapPool.instance();
    Map attrStates = MapPool.getMap();
    attrStates.put("Name", Converter.toInteger(m_strNameState));
    attrStates.put("Desc", Converter.toInteger(m_strDescState));
    // Id always reports state 2, whatever state setId recorded, so it never shows as modified in
    // this map.
    attrStates.put("Id", Converter.toInteger(2));
    attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrStates.put("HostName", Converter.toInteger(HostNameState));
    attrStates.put("Service", Converter.toInteger(ServiceState));
    attrStates.put("Port", Converter.toInteger(PortState));
    attrStates.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
    attrStates.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
    attrStates.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
    attrStates.put("LockedBy", Converter.toInteger(LockedByState));
    attrStates.put("ChangeState", Converter.toInteger(ChangeStateState));
    return attrStates;
  }
  /** 
   * Get the associations of this TCPIPConnectionImpl.
   * Every Association object has an objectGetState associated with it.
   *
   * @return a Map containing Association objects.
   */
  public Map getAssocs()
  {
    MapPool.instance();
    Map assocs = MapPool.getMap();
    // Keys here follow the association names accepted by setMdObjectAssociation and
    // getMdObjectAssociation, such as "Domain" and "Source". Changing a key breaks that pairing.
    assocs.put("Aliases", Aliases);
    assocs.put("AssociatedContentType", AssociatedContentTypes);
    assocs.put("Changes", Changes);
    assocs.put("DeployedComponents", DeployedComponents);
    assocs.put("Domain", Domains);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("PassthruPassword", PassthruPasswords);
    assocs.put("Providers", Providers);
    assocs.put("SAPW", SAPWs);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("UsedByPackages", UsedByPackages);
    assocs.put("UsingPrototype", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("AliasFor", AliasFors);
    assocs.put("DataSources", DataSources);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("FileRefs", FileRefs);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("Reports", Reports);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("Source", Sources);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("TableCollections", TableCollections);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UnitofTimes", UnitofTimes);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("UsingPackages", UsingPackages);
    assocs.put("Variables", Variables);
    return assocs;
  }
  /** 
   * Set the specified association for this TCPIPConnectionImpl.
   *
   * @param assocList the desired association(AssociationList) to set.
   */
  public void setMdObjectAssociation(AssociationList assocList)
  {
    // The names matched here are the singular or schema forms used by getAssocs, such as "Domain"
    // and "SAPW", not the plural keys of getAssocsWA. An unknown name only prints an error and
    // changes nothing.
    String assocName = assocList.getAssociationName();
    if (assocName.equals("Aliases"))
    {
      setAliases(assocList);
    }
    else if (assocName.equals("AssociatedContentType"))
    {
      setAssociatedContentTypes(assocList);
    }
    else if (assocName.equals("Changes"))
    {
      setChanges(assocList);
    }
    else if (assocName.equals("DeployedComponents"))
    {
      setDeployedComponents(assocList);
    }
    else if (assocName.equals("Domain"))
    {
      setDomains(assocList);
    }
    else if (assocName.equals("Keywords"))
    {
      setKeywords(assocList);
    }
    else if (assocName.equals("Notes"))
    {
      setNotes(assocList);
    }
    else if (assocName.equals("PassthruPassword"))
    {
      setPassthruPasswords(assocList);
    }
    else if (assocName.equals("Providers"))
    {
      setProviders(assocList);
    }
    else if (assocName.equals("SAPW"))
    {
      setSAPWs(assocList);
    }
    else if (assocName.equals("TargetTransformations"))
    {
      setTargetTransformations(assocList);
    }
    else if (assocName.equals("UsedByPackages"))
    {
      setUsedByPackages(assocList);
    }
    else if (assocName.equals("UsingPrototype"))
    {
      setUsingPrototypes(assocList);
    }
    else if (assocName.equals("AccessControls"))
    {
      setAccessControls(assocList);
    }
    else if (assocName.equals("AliasFor"))
    {
      setAliasFors(assocList);
    }
    else if (assocName.equals("DataSources"))
    {
      setDataSources(assocList);
    }
    else if (assocName.equals("Documents"))
    {
      setDocuments(assocList);
    }
    else if (assocName.equals("Extensions"))
    {
      setExtensions(assocList);
    }
    else if (assocName.equals("ExternalIdentities"))
    {
      setExternalIdentities(assocList);
    }
    else if (assocName.equals("FileRefs"))
    {
      setFileRefs(assocList);
    }
    else if (assocName.equals("Groups"))
    {
      setGroups(assocList);
    }
    else if (assocName.equals("Implementors"))
    {
      setImplementors(assocList);
    }
    else if (assocName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(assocList);
    }
    else if (assocName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(assocList);
    }
    else if (assocName.equals("Properties"))
    {
      setProperties(assocList);
    }
    else if (assocName.equals("PropertySets"))
    {
      setPropertySets(assocList);
    }
    else if (assocName.equals("Reports"))
    {
      setReports(assocList);
    }
    else if (assocName.equals("ResponsibleParties"))
    {
      setResponsibleParties(assocList);
    }
    else if (assocName.equals("Source"))
    {
      setSources(assocList);
    }
    else if (assocName.equals("SourceTransformations"))
    {
      setSourceTransformations(assocList);
    }
    else if (assocName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(assocList);
    }
    else if (assocName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(assocList);
    }
    else if (assocName.equals("TableCollections"))
    {
      setTableCollections(assocList);
    }
    else if (assocName.equals("Timestamps"))
    {
      setTimestamps(assocList);
    }
    else if (assocName.equals("Trees"))
    {
      setTrees(assocList);
    }
    else if (assocName.equals("UnitofTimes"))
    {
      setUnitofTimes(assocList);
    }
    else if (assocName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(assocList);
    }
    else if (assocName.equals("UsingPackages"))
    {
      setUsingPackages(assocList);
    }
    else if (assocName.equals("Variables"))
    {
      setVariables(assocList);
    }
    else
    {
      // An unmatched name is reported but does not throw, so callers get no signal beyond the
      // printed line.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
  }
  /** 
   * Get specified association for this TCPIPConnectionImpl.
   * Use this method to get an association by its name, such as "Aliases".
   *
   * @param assocName a String representing the association name.
   * @return an AssociationList that represent the association.
   */
  public AssociationList getMdObjectAssociation(String assocName)
    throws MdException
  {
    // Every branch passes false to the getter, and the names accepted are the same as in
    // setMdObjectAssociation. A null assocName throws NullPointerException here.
    if (assocName.equals("Aliases"))
    {
      return getAliases(false);
    }
    else if (assocName.equals("AssociatedContentType"))
    {
      return getAssociatedContentTypes(false);
    }
    else if (assocName.equals("Changes"))
    {
      return getChanges(false);
    }
    else if (assocName.equals("DeployedComponents"))
    {
      return getDeployedComponents(false);
    }
    else if (assocName.equals("Domain"))
    {
      return getDomains(false);
    }
    else if (assocName.equals("Keywords"))
    {
      return getKeywords(false);
    }
    else if (assocName.equals("Notes"))
    {
      return getNotes(false);
    }
    else if (assocName.equals("PassthruPassword"))
    {
      return getPassthruPasswords(false);
    }
    else if (assocName.equals("Providers"))
    {
      return getProviders(false);
    }
    else if (assocName.equals("SAPW"))
    {
      return getSAPWs(false);
    }
    else if (assocName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    else if (assocName.equals("UsedByPackages"))
    {
      return getUsedByPackages(false);
    }
    else if (assocName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    else if (assocName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    else if (assocName.equals("AliasFor"))
    {
      return getAliasFors(false);
    }
    else if (assocName.equals("DataSources"))
    {
      return getDataSources(false);
    }
    else if (assocName.equals("Documents"))
    {
      return getDocuments(false);
    }
    else if (assocName.equals("Extensions"))
    {
      return getExtensions(false);
    }
    else if (assocName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    else if (assocName.equals("FileRefs"))
    {
      return getFileRefs(false);
    }
    else if (assocName.equals("Groups"))
    {
      return getGroups(false);
    }
    else if (assocName.equals("Implementors"))
    {
      return getImplementors(false);
    }
    else if (assocName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    else if (assocName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    else if (assocName.equals("Properties"))
    {
      return getProperties(false);
    }
    else if (assocName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    else if (assocName.equals("Reports"))
    {
      return getReports(false);
    }
    else if (assocName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    else if (assocName.equals("Source"))
    {
      return getSources(false);
    }
    else if (assocName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    else if (assocName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    else if (assocName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    else if (assocName.equals("TableCollections"))
    {
      return getTableCollections(false);
    }
    else if (assocName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    else if (assocName.equals("Trees"))
    {
      return getTrees(false);
    }
    else if (assocName.equals("UnitofTimes"))
    {
      return getUnitofTimes(false);
    }
    else if (assocName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    else if (assocName.equals("UsingPackages"))
    {
      return getUsingPackages(false);
    }
    else if (assocName.equals("Variables"))
    {
      return getVariables(false);
    }
    else
    {
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
    // Only reached for an unknown name, after the error is printed, so callers must handle a null
    // result.
    return null;
  }
  /** 
   * Get associations of this TCPIPConnectionImpl, keyed by their plural names.
   * Every Association object has an objectGetState associated with it.
   *
   * @return a Map containing Association objects.
   */
  public Map getAssocsWA()
  {
    MapPool.instance();
    Map assocs = MapPool.getMap();
    // Keys here are the plural forms, for example "Domains", "SAPWs" and "Sources". They differ
    // from getAssocs for the same fields, so the two maps cannot be looked up with the same names.
    assocs.put("Aliases", Aliases);
    assocs.put("AssociatedContentTypes", AssociatedContentTypes);
    assocs.put("Changes", Changes);
    assocs.put("DeployedComponents", DeployedComponents);
    assocs.put("Domains", Domains);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("PassthruPasswords", PassthruPasswords);
    assocs.put("Providers", Providers);
    assocs.put("SAPWs", SAPWs);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("UsedByPackages", UsedByPackages);
    assocs.put("UsingPrototypes", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("AliasFors", AliasFors);
    assocs.put("DataSources", DataSources);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("FileRefs", FileRefs);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("Reports", Reports);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("Sources", Sources);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("TableCollections", TableCollections);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UnitofTimes", UnitofTimes);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("UsingPackages", UsingPackages);
    assocs.put("Variables", Variables);
    return assocs;
  }
  /** 
   * Gets the name of the server that hosts the SAS server.
   *
   * @return a String that represent the host server name.
   */
  public String getHostName()
  {
    return HostName;
  }
  /**
   * Gets the HostName object's state
   */
  public int getHostNameState()
  {
    return HostNameState;
  }
  /** 
   * Gets the maximum length of the HostName property, 64.
   *
   * @return an int that represents this property's maxlength.
   */
  public int getHostNameMaxLength()
  {
    return HostNameMaxLength;
  }
  /** 
   * Gets the name of the SAS server service or the port number that a SAS client uses to access the SAS server.
   *
   * @return a String that represent the Service name.
   */
  public String getService()
  {
    return Service;
  }
  /**
   * Gets the Service object's state
   */
  public int getServiceState()
  {
    return ServiceState;
  }
  /** 
   * Gets the maximum length of the Service property, 32.
   *
   * @return an int that represents this property's maxlength.
   */
  public int getServiceMaxLength()
  {
    return ServiceMaxLength;
  }
  /** 
   * Gets the port number that a SAS client uses to access the SAS server on the server host.
   *
   * @return an int that represent the port number.
   */
  public int getPort()
  {
    return Port;
  }
  /**
   * Gets the Port object's state
   */
  public int getPortState()
  {
    return PortState;
  }

  // setter methods
  /** 
   * Sets the HostName property.
   * HostName will be set to the input String and state will be marked modified.
   *
   * @param HostName the input String to use to set the HostName property.
   */
  public void setHostName(String HostName)
  {
    // The value is stored as given. HostNameMaxLength, 64, is not enforced here, and null is
    // accepted.
    this.HostName = HostName;
    setHostNameState(1);
    // The one-argument setters always use state 1, so the value is always treated as a user
    // modification and queued for commit.
    setState(1);
    // The object is added to the change list on every call; these setters do not check whether it
    // is already queued.
    addElementToChangeList(this);
  }
  /** 
   * Sets the HostName property with desired objectSetState.
   * HostName will be set to the input String and state will be marked with desired objectSetState.
   *
   * @param HostName the input String to set this HostName property with.
   * @param setState the desired set objectSetState.
   */
  public void setHostName(String HostName, int setState)
  {
    this.HostName = HostName;
    setHostNameState(setState);
    // Bit 1 of setState decides whether this counts as a change. With 1 or 3 the object is marked
    // modified and queued, but with 2, which resetStates uses for values already held, only
    // HostNameState changes.
    if ((setState & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Sets the HostNameState. 
   */
  public void setHostNameState(int state)
  {
    HostNameState = state;
  }
  /** 
   * Sets the Service property.
   * Service will be set to the input String and state will be marked modified.
   *
   * @param Service the input String to use to set the Service property.
   */
  public void setService(String Service)
  {
    // The value is stored as given. ServiceMaxLength, 32, is not checked by this setter.
    this.Service = Service;
    setServiceState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /** 
   * Sets the Service property with desired objectSetState.
   * Service will be set to the input String and state will be marked with desired objectSetState.
   *
   * @param Service the input String to set this Service property with.
   * @param setState the desired set objectSetState.
   */
  public void setService(String Service, int setState)
  {
    this.Service = Service;
    setServiceState(setState);
    // As with HostName, Service is stored and ServiceState recorded whatever the value. The object
    // is only queued for commit when bit 1 of setState is set.
    if ((setState & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Sets the ServiceState. 
   */
  public void setServiceState(int state)
  {
    ServiceState = state;
  }
  /** 
   * Sets the Port property.
   * Port will be set to the input value and state will be marked modified.
   *
   * @param Port the int value to set this Port property with.
   */
  public void setPort(int Port)
  {
    this.Port = Port;
    setPortState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /** 
   * Sets the Port property with desired objectSetState.
   * Port will be set to the input value and state will be marked with desired objectSetState.
   *
   * @param Port the int value to set this Port property with.
   * @param setState the desired set objectSetState.
   */
  public void setPort(int Port, int setState)
  {
    this.Port = Port;
    setPortState(setState);
    // Port and PortState are always written, but the object is flagged and added to the change
    // list only for states with bit 1 set.
    if ((setState & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Sets the Port property.
   * Port will be set to the input String that converted to int (0 for a null or empty String)
   * and state will be marked modified.
   *
   * @param value the String value to set this Port property with.
   */
  public void setPort(String value)
  {
    if (value != null && value.length() > 0)
    {
      // Integer.parseInt throws NumberFormatException for a non-numeric value such as a service
      // name, and Port, PortState and the change list are then all left untouched. A null or empty
      // string is the only input mapped to 0; for example "8561" gives 8561, while "" and null
      // both give 0.
      Port = Integer.parseInt(value);
    }
    else
    {
      // A missing value clears Port to 0, unlike the string setters for HostName and Service,
      // which store whatever is passed.
      Port = 0;
    }
    setPortState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Sets the Port property with desired objectSetState.
   * Port will be set to the input String that converted to int (0 for a null or empty String)
   * and state will be marked with desired objectSetState.
   *
   * @param value the String value to set this Port property with.
   * @param setState the desired set objectSetState.
   */
  public void setPort(String value, int setState)
  {
    if (value != null && value.length() > 0)
    {
      // Same parse rule as the one-argument form: non-numeric text throws before any state is
      // touched, and a null or empty string stores 0 instead of throwing.
      Port = Integer.parseInt(value);
    }
    else
    {
      Port = 0;
    }
    setPortState(setState);
    // Only states with bit 1 set mark the object modified and queue it for commit. For example, 3
    // queues it while 2 or 0 only record the property state and leave the object state alone.
    if ((setState & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Sets the PortState. 
   */
  public void setPortState(int state)
  {
    PortState = state;
  }
}
