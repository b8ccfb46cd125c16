/*
 * Holds a connection metadata object's four extra attributes (server short name, remote address,
 * service, port) and two association lists (ScriptFiles, Libraries), on top of everything
 * inherited from ConnectionImpl. Every attribute is paired with an int state, and setters use bit
 * 1 of that state to decide whether the object is marked changed through setState(1) and
 * addElementToChangeList. Name-keyed maps from MapPool let generic code read values, states and
 * associations. setAttrs and setMdObjectAssociation route each entry to its typed setter.
 * Association getters load from the server on first use and, when the list asks for it, merge
 * fresh server results into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASClientConnection;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most fields used below, such as m_strName, AuthenticationType, Aliases, Variables and
 * predObjects, are inherited and not declared here; only the four attributes and two association
 * lists are local.
 */
public class SASClientConnectionImpl extends ConnectionImpl implements SASClientConnection 
{
	/**
	 * State convention used throughout: 0 means never set, so resetStates leaves it alone. A value
	 * with bit 1 set marks the object changed when passed to a setter. resetStates moves any
	 * non-zero state to 2. The max length is only reported by getServerShortNameMaxLength; no
	 * setter here checks it.
	 */
	protected String ServerShortName="";
	protected int ServerShortNameState=0;
	protected final int ServerShortNameMaxLength = 8;

	/**
	 * Same value, state and max-length scheme as ServerShortName, with a limit of 128 reported by
	 * its getter.
	 */
	protected String RemoteAddress="";
	protected int RemoteAddressState=0;
	protected final int RemoteAddressMaxLength = 128;

	/**
	 * Same scheme again, with a limit of 32.
	 */
	protected String Service="";
	protected int ServiceState=0;
	protected final int ServiceMaxLength = 32;

	/**
	 * Stored as an int; 0 is both the default and what a null or empty string becomes in the
	 * String setters.
	 */
	protected int Port=0;
	protected int PortState=0;
	
	/**
	 * Both lists stay null until fetched or set. ScriptFiles is flagged as a predecessor
	 * association (isPredAssoc true) and Libraries is not.
	 */
	protected AssociationList ScriptFiles;
	protected AssociationList Libraries;

	
	/**
	 * Adds no required objects of its own and only runs the superclass setup.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * The super call must come first so the inherited predObjects entries are kept; "ScriptFiles"
	 * is then added to match its isPredAssoc flag of true.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("ScriptFiles");
	}

	/**
	 * Moves every attribute that has ever been set (state non-zero) to state 2, and leaves
	 * untouched ones at 0 so they stay distinguishable. Then resets both association lists and
	 * clears the object's own state to 0. The superclass resets inherited attributes first.
	 */
	public void resetStates()
	{
		super.resetStates();
		
		if(ServerShortNameState != 0)
			setServerShortNameState(2);

		if(RemoteAddressState != 0)
			setRemoteAddressState(2);

		if(ServiceState != 0)
			setServiceState(2);

		if(PortState != 0)
			setPortState(2);

		// Lists that were never loaded or assigned are still null and are skipped.
		if(ScriptFiles != null)
			ScriptFiles.resetState(1, true);
		if(Libraries != null)
			Libraries.resetState(1, true);

		setState(0);
	}

	/**
	 * Values are the raw field values keyed by attribute name. Only Port needs Converter.toString
	 * because it is an int; the rest are inherited or local strings. The map comes from MapPool,
	 * not a new HashMap.
	 */
	public Map getAttrs()
	{
		Map map = MapPool.instance().getMap();
		
		map.put("Name",m_strName);
		map.put("Desc",m_strDesc);
		map.put("Id",m_strFQID);
		map.put("MetadataCreated",m_strMetadataCreated);
		map.put("MetadataUpdated",m_strMetadataUpdated);

		map.put("ServerShortName",ServerShortName);

		map.put("RemoteAddress",RemoteAddress);

		map.put("Service",Service);

		map.put("Port", Converter.toString(Port));

		map.put("AuthenticationType",AuthenticationType);

		map.put("CommunicationProtocol",CommunicationProtocol);

		map.put("ApplicationProtocol",ApplicationProtocol);

		map.put("LockedBy",LockedBy);

        map.put("ChangeState",ChangeState);

		return map;
	}

	/**
	 * Expects MdObjectAttribute values keyed by the names getAttrs produces. Missing keys are
	 * skipped and leave the current value unchanged. Each found entry goes to the two-argument
	 * setter, so its state decides whether the object is marked changed.
	 */
	public void setAttrs(Map map)
	{
		MdObjectAttribute eachAttr = null;

		eachAttr = (MdObjectAttribute) map.get("Name");
		if(eachAttr != null)
			setName(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("Desc");
		if(eachAttr != null)
			setDesc(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("Id");
		if(eachAttr != null)
			setId(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if(eachAttr != null)
			setMetadataCreated(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if(eachAttr != null)
			setMetadataUpdated(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("ServerShortName");
		if(eachAttr != null)
			setServerShortName(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("RemoteAddress");
		if(eachAttr != null)
			setRemoteAddress(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("Service");
		if(eachAttr != null)
			setService(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("Port");
		// Goes through setPort(String, int), so a non-numeric value throws NumberFormatException
		// from Integer.parseInt and the attributes after it in this method are not applied.
		if(eachAttr != null)
			setPort(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("AuthenticationType");
		if(eachAttr != null)
			setAuthenticationType(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("CommunicationProtocol");
		if(eachAttr != null)
			setCommunicationProtocol(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("ApplicationProtocol");
		if(eachAttr != null)
			setApplicationProtocol(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("LockedBy");
		if(eachAttr != null)
			setLockedBy(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;
		eachAttr = (MdObjectAttribute) map.get("ChangeState");
		if(eachAttr != null)
			setChangeState(eachAttr.getAttributeValue(),eachAttr.getAttributeState());

		eachAttr = null;

	}

	/**
	 * Same keys as getAttrs, but with each attribute's state wrapped by Converter.toInteger.
	 */
	public Map getAttrsStates()
	{
		Map map = MapPool.instance().getMap();
		
		map.put("Name",Converter.toInteger(m_strNameState));
		map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state setId was given.
		map.put("Id",Converter.toInteger(2));
		map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));

		map.put("ServerShortName",Converter.toInteger(ServerShortNameState));

		map.put("RemoteAddress",Converter.toInteger(RemoteAddressState));

		map.put("Service",Converter.toInteger(ServiceState));

		map.put("Port",Converter.toInteger(PortState));

		map.put("AuthenticationType",Converter.toInteger(AuthenticationTypeState));

		map.put("CommunicationProtocol",Converter.toInteger(CommunicationProtocolState));

		map.put("ApplicationProtocol",Converter.toInteger(ApplicationProtocolState));

		map.put("LockedBy",Converter.toInteger(LockedByState));

		map.put("ChangeState",Converter.toInteger(ChangeStateState));

		return map;
	}

	/**
	 * Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
	 * accept. Several are singular and differ from the field names, e.g. "Domain" for Domains and
	 * "SAPW" for SAPWs. Values are the current fields and may be null if never loaded.
	 */
	public Map getAssocs()
	{
		Map map = MapPool.instance().getMap();

		map.put("Aliases",Aliases);
		map.put("AssociatedContentType",AssociatedContentTypes);
		map.put("Changes",Changes);
		map.put("DeployedComponents",DeployedComponents);
		map.put("Domain",Domains);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("PassthruPassword",PassthruPasswords);
		map.put("Providers",Providers);
		map.put("SAPW",SAPWs);
		map.put("ScriptFiles",ScriptFiles);
		map.put("TargetTransformations",TargetTransformations);
		map.put("UsedByPackages",UsedByPackages);
		map.put("UsingPrototype",UsingPrototypes);

		map.put("AccessControls",AccessControls);

		map.put("AliasFor",AliasFors);

		map.put("DataSources",DataSources);

		map.put("Documents",Documents);

		map.put("Extensions",Extensions);

		map.put("ExternalIdentities",ExternalIdentities);

		map.put("FileRefs",FileRefs);

		map.put("Groups",Groups);

		map.put("Implementors",Implementors);

		map.put("Libraries",Libraries);

		map.put("LocalizedAttributes",LocalizedAttributes);

		map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);

		map.put("Properties",Properties);

		map.put("PropertySets",PropertySets);

		map.put("Reports",Reports);

		map.put("ResponsibleParties",ResponsibleParties);

		map.put("Source",Sources);

		map.put("SourceTransformations",SourceTransformations);

		map.put("SpecSourceTransformations",SpecSourceTransformations);

		map.put("SpecTargetTransformations",SpecTargetTransformations);

		map.put("TableCollections",TableCollections);

		map.put("Timestamps",Timestamps);

		map.put("Trees",Trees);

		map.put("UnitofTimes",UnitofTimes);

		map.put("UsedByPrototypes",UsedByPrototypes);

		map.put("UsingPackages",UsingPackages);

		map.put("Variables",Variables);

		return map;
	}		

	/**
	 * Dispatches on the list's own association name. assc must be non-null because
	 * getAssociationName is called on it. An unrecognised name is only printed through
	 * Util.printOutputln; nothing is thrown and no field changes.
	 */
	public void setMdObjectAssociation(AssociationList assc)
	{
		String ascName = assc.getAssociationName();
		if(ascName.equals("Aliases"))
			setAliases(assc);

		else if(ascName.equals("AssociatedContentType"))
			setAssociatedContentTypes(assc);

		else if(ascName.equals("Changes"))
			setChanges(assc);

		else if(ascName.equals("DeployedComponents"))
			setDeployedComponents(assc);

		else if(ascName.equals("Domain"))
			setDomains(assc);

		else if(ascName.equals("Keywords"))
			setKeywords(assc);

		else if(ascName.equals("Notes"))
			setNotes(assc);

		else if(ascName.equals("PassthruPassword"))
			setPassthruPasswords(assc);

		else if(ascName.equals("Providers"))
			setProviders(assc);

		else if(ascName.equals("SAPW"))
			setSAPWs(assc);

		else if(ascName.equals("ScriptFiles"))
			setScriptFiles(assc);

		else if(ascName.equals("TargetTransformations"))
			setTargetTransformations(assc);

		else if(ascName.equals("UsedByPackages"))
			setUsedByPackages(assc);

		else if(ascName.equals("UsingPrototype"))
			setUsingPrototypes(assc);

		else if(ascName.equals("AccessControls"))
			setAccessControls(assc);

		else if(ascName.equals("AliasFor"))
			setAliasFors(assc);

		else if(ascName.equals("DataSources"))
			setDataSources(assc);

		else if(ascName.equals("Documents"))
			setDocuments(assc);

		else if(ascName.equals("Extensions"))
			setExtensions(assc);

		else if(ascName.equals("ExternalIdentities"))
			setExternalIdentities(assc);

		else if(ascName.equals("FileRefs"))
			setFileRefs(assc);

		else if(ascName.equals("Groups"))
			setGroups(assc);

		else if(ascName.equals("Implementors"))
			setImplementors(assc);

		else if(ascName.equals("Libraries"))
			setLibraries(assc);

		else if(ascName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assc);

		else if(ascName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assc);

		else if(ascName.equals("Properties"))
			setProperties(assc);

		else if(ascName.equals("PropertySets"))
			setPropertySets(assc);

		else if(ascName.equals("Reports"))
			setReports(assc);

		else if(ascName.equals("ResponsibleParties"))
			setResponsibleParties(assc);

		else if(ascName.equals("Source"))
			setSources(assc);

		else if(ascName.equals("SourceTransformations"))
			setSourceTransformations(assc);

		else if(ascName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assc);

		else if(ascName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assc);

		else if(ascName.equals("TableCollections"))
			setTableCollections(assc);

		else if(ascName.equals("Timestamps"))
			setTimestamps(assc);

		else if(ascName.equals("Trees"))
			setTrees(assc);

		else if(ascName.equals("UnitofTimes"))
			setUnitofTimes(assc);

		else if(ascName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assc);

		else if(ascName.equals("UsingPackages"))
			setUsingPackages(assc);

		else if(ascName.equals("Variables"))
			setVariables(assc);

		else Util.printOutputln("ERROR:  No association Found for Name: "+ascName);

	}


	/**
	 * Every branch calls the refreshFlag=false getter, so nothing is fetched from the server. For
	 * ScriptFiles and Libraries that returns the existing list, or a new empty one if the field is
	 * null. A null AscName throws NullPointerException at the first equals.
	 */
	public AssociationList getMdObjectAssociation(String AscName)
		throws MdException
	{

		if(AscName.equals("Aliases"))
			return getAliases(false);

		if(AscName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);

		if(AscName.equals("Changes"))
			return getChanges(false);

		if(AscName.equals("DeployedComponents"))
			return getDeployedComponents(false);

		if(AscName.equals("Domain"))
			return getDomains(false);

		if(AscName.equals("Keywords"))
			return getKeywords(false);

		if(AscName.equals("Notes"))
			return getNotes(false);

		if(AscName.equals("PassthruPassword"))
			return getPassthruPasswords(false);

		if(AscName.equals("Providers"))
			return getProviders(false);

		if(AscName.equals("SAPW"))
			return getSAPWs(false);

		if(AscName.equals("ScriptFiles"))
			return getScriptFiles(false);

		if(AscName.equals("TargetTransformations"))
			return getTargetTransformations(false);

		if(AscName.equals("UsedByPackages"))
			return getUsedByPackages(false);

		if(AscName.equals("UsingPrototype"))
			return getUsingPrototypes(false);

		if(AscName.equals("AccessControls"))
			return getAccessControls(false);

		if(AscName.equals("AliasFor"))
			return getAliasFors(false);

		if(AscName.equals("DataSources"))
			return getDataSources(false);

		if(AscName.equals("Documents"))
			return getDocuments(false);

		if(AscName.equals("Extensions"))
			return getExtensions(false);

		if(AscName.equals("ExternalIdentities"))
			return getExternalIdentities(false);

		if(AscName.equals("FileRefs"))
			return getFileRefs(false);

		if(AscName.equals("Groups"))
			return getGroups(false);

		if(AscName.equals("Implementors"))
			return getImplementors(false);

		if(AscName.equals("Libraries"))
			return getLibraries(false);

		if(AscName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);

		if(AscName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);

		if(AscName.equals("Properties"))
			return getProperties(false);

		if(AscName.equals("PropertySets"))
			return getPropertySets(false);

		if(AscName.equals("Reports"))
			return getReports(false);

		if(AscName.equals("ResponsibleParties"))
			return getResponsibleParties(false);

		if(AscName.equals("Source"))
			return getSources(false);

		if(AscName.equals("SourceTransformations"))
			return getSourceTransformations(false);

		if(AscName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);

		if(AscName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);

		if(AscName.equals("TableCollections"))
			return getTableCollections(false);

		if(AscName.equals("Timestamps"))
			return getTimestamps(false);

		if(AscName.equals("Trees"))
			return getTrees(false);

		if(AscName.equals("UnitofTimes"))
			return getUnitofTimes(false);

		if(AscName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);

		if(AscName.equals("UsingPackages"))
			return getUsingPackages(false);

		if(AscName.equals("Variables"))
			return getVariables(false);

		// An unrecognised name is logged and null is returned, so callers must handle null rather
		// than an exception.
		Util.printOutputln("ERROR:  No association Found for Name: "+AscName);
		return null;
	}


	/**
	 * Holds the same lists as getAssocs, but keyed by plural, field-style names, e.g. "Domains",
	 * "SAPWs", "Sources", "UsingPrototypes". Code must use the map that matches the naming it
	 * expects.
	 */
	public Map getAssocsWA()
	{
		Map map = MapPool.instance().getMap();

		map.put("Aliases",Aliases);
		map.put("AssociatedContentTypes",AssociatedContentTypes);
		map.put("Changes",Changes);
		map.put("DeployedComponents",DeployedComponents);
		map.put("Domains",Domains);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("PassthruPasswords",PassthruPasswords);
		map.put("Providers",Providers);
		map.put("SAPWs",SAPWs);
		map.put("ScriptFiles",ScriptFiles);
		map.put("TargetTransformations",TargetTransformations);
		map.put("UsedByPackages",UsedByPackages);
		map.put("UsingPrototypes",UsingPrototypes);

		map.put("AccessControls",AccessControls);

		map.put("AliasFors",AliasFors);

		map.put("DataSources",DataSources);

		map.put("Documents",Documents);

		map.put("Extensions",Extensions);

		map.put("ExternalIdentities",ExternalIdentities);

		map.put("FileRefs",FileRefs);

		map.put("Groups",Groups);

		map.put("Implementors",Implementors);

		map.put("Libraries",Libraries);

		map.put("LocalizedAttributes",LocalizedAttributes);

		map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);

		map.put("Properties",Properties);

		map.put("PropertySets",PropertySets);

		map.put("Reports",Reports);

		map.put("ResponsibleParties",ResponsibleParties);

		map.put("Sources",Sources);

		map.put("SourceTransformations",SourceTransformations);

		map.put("SpecSourceTransformations",SpecSourceTransformations);

		map.put("SpecTargetTransformations",SpecTargetTransformations);

		map.put("TableCollections",TableCollections);

		map.put("Timestamps",Timestamps);

		map.put("Trees",Trees);

		map.put("UnitofTimes",UnitofTimes);

		map.put("UsedByPrototypes",UsedByPrototypes);

		map.put("UsingPackages",UsingPackages);

		map.put("Variables",Variables);

		return map;
	}

	//Methods provided to access the Attributes.
	public String getServerShortName()
	{
		return ServerShortName;
	}
	public int getServerShortNameState()
	{
		return ServerShortNameState;
	}
	/**
	 * This is the only place the 8-character limit is exposed; setServerShortName accepts longer
	 * strings unchanged.
	 */
	public int getServerShortNameMaxLength()
	{
		return ServerShortNameMaxLength;
	}
	public String getRemoteAddress()
	{
		return RemoteAddress;
	}
	public int getRemoteAddressState()
	{
		return RemoteAddressState;
	}
	public int getRemoteAddressMaxLength()
	{
		return RemoteAddressMaxLength;
	}
	public String getService()
	{
		return Service;
	}
	public int getServiceState()
	{
		return ServiceState;
	}
	public int getServiceMaxLength()
	{
		return ServiceMaxLength;
	}
	public int getPort()
	{
		return Port;
	}
	public int getPortState()
	{
		return PortState;
	}

	//Methods provided to access the Associations

	public AssociationList getScriptFiles()
		throws MdException
	{
		// First access always goes to the server through getAssociatedObjects, using the
		// association type, the predecessor flag true and the property string "0*0*00".
		if(ScriptFiles == null)
			{
				ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, 
					"0*0*00",  this);
			}
			else if(ScriptFiles.isGoToServerForAssoc())
			{
				// The local list is kept as tempList so that its deleted-item record and list
				// object survive the merge. The freshly fetched list is used only as the source of
				// elements.
				AssociationList tempList = ScriptFiles;
				ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, 
					"0*0*00",  this);

				// Walks the server list backwards and puts each element at index 0, so the server
				// order ends up at the front and local-only items follow. Example: local [A, X],
				// server [A, B]. At i=1, B is not local and is inserted to give [B, A, X]. At i=0,
				// A is moved to the front to give [A, B, X].
				for(int i=ScriptFiles.size()-1; i>=0; i--)
				{
					CMetadata mdObj = (CMetadata)ScriptFiles.get(i);
					if(tempList.contains(mdObj))
					{
						tempList.removeElement(mdObj, false);
						tempList.insertElementAt(mdObj, 0, false);
					}
					else
					{
						//This object might have been locally deleted.
						if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(mdObj.getFQID())))
						{
							tempList.insertElementAt(mdObj, 0, false);
						}
					}
				}
				// The merged local list becomes the field again and is then reset with flag value
				// 32 through resetState.
				ScriptFiles = tempList;//set the merged list
				ScriptFiles.resetState(32);
			}

			//Make sure the association type is set once the list has been retrieved.
			if(ScriptFiles != null && ScriptFiles.getAssociationType() == null)
			{
				// Fills in the association metadata only when it is missing, for example for a
				// list built without it. An existing type is never overwritten.
				ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptFiles.setIsPredAssoc(true);
				ScriptFiles.setParent(this);
				ScriptFiles.setProperties("0*0*00");
			}
			return ScriptFiles;
	}

	public AssociationList getLibraries()
		throws MdException
	{
		// Same load-and-merge flow as getScriptFiles, but for "LibraryConnection-Libraries" with
		// the predecessor flag false and properties "010*00".
		if(Libraries == null)
			{
				Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, 
					"010*00",  this);
			}
			else if(Libraries.isGoToServerForAssoc())
			{
				AssociationList tempList = Libraries;
				Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, 
					"010*00",  this);

				// Same backwards insert-at-front merge as ScriptFiles; locally deleted FQIDs are
				// skipped.
				for(int i=Libraries.size()-1; i>=0; i--)
				{
					CMetadata mdObj = (CMetadata)Libraries.get(i);
					if(tempList.contains(mdObj))
					{
						tempList.removeElement(mdObj, false);
						tempList.insertElementAt(mdObj, 0, false);
					}
					else
					{
						//This object might have been locally deleted.
						if((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(mdObj.getFQID())))
						{
							tempList.insertElementAt(mdObj, 0, false);
						}
					}
				}
				Libraries = tempList;//set the merged list
				Libraries.resetState(32);
			}

			//Make sure the association type is set once the list has been retrieved.
			if(Libraries != null && Libraries.getAssociationType() == null)
			{
				Libraries.setAssociationType("LibraryConnection-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
			}
			return Libraries;
	}

	/**
	 * With true, the field is replaced by a fresh server list, so the previous local list and its
	 * unsaved contents are no longer held here. With false, the existing list is returned, or a
	 * new empty AssociationList is created without any server call.
	 */
	public AssociationList getScriptFiles(boolean refreshFlag)
		throws MdException
	{
		if(refreshFlag == true)
		{
			ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, 
				"0*0*00",  this);
		}
		else if(ScriptFiles == null)
		{
				ScriptFiles = new AssociationList("ScriptFiles-ScriptedConnections", "ScriptFiles", true, 
					"0*0*00",  this);
		}

		//Make sure the association type is set once the list has been retrieved.
		if(ScriptFiles != null && ScriptFiles.getAssociationType() == null)
		{
				ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptFiles.setIsPredAssoc(true);
				ScriptFiles.setParent(this);
				ScriptFiles.setProperties("0*0*00");
		}

		return ScriptFiles;
	}

	/**
	 * Same rules as getScriptFiles(boolean), using the Libraries association type, the predecessor
	 * flag false and properties "010*00".
	 */
	public AssociationList getLibraries(boolean refreshFlag)
		throws MdException
	{
		if(refreshFlag == true)
		{
			Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, 
				"010*00",  this);
		}
		else if(Libraries == null)
		{
				Libraries = new AssociationList("LibraryConnection-Libraries", "Libraries", false, 
					"010*00",  this);
		}

		//Make sure the association type is set once the list has been retrieved.
		if(Libraries != null && Libraries.getAssociationType() == null)
		{
				Libraries.setAssociationType("LibraryConnection-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
		}

		return Libraries;
	}
	//Methods provided to set the Attributes.
	public void setServerShortName(String str)
	{
		// The one-argument setters always record the attribute as state 1 and add this object to
		// the change list.
		ServerShortName = str;
		setServerShortNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The state is stored as given, but change tracking happens only when bit 1 is set. Example:
	 * state 2, as used when loading values, stores the value silently; state 3 or 1 marks the
	 * object changed.
	 */
	public void setServerShortName(String str, int state)
	{
		ServerShortName = str;
		setServerShortNameState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Raw state assignment with no change tracking; resetStates uses it to move states to 2.
	 */
	public void setServerShortNameState(int val)
	{
		ServerShortNameState = val;
	}
	public void setRemoteAddress(String str)
	{
		RemoteAddress = str;
		setRemoteAddressState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setRemoteAddress(String str, int state)
	{
		RemoteAddress = str;
		setRemoteAddressState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setRemoteAddressState(int val)
	{
		RemoteAddressState = val;
	}
	public void setService(String str)
	{
		Service = str;
		setServiceState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setService(String str, int state)
	{
		Service = str;
		setServiceState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setServiceState(int val)
	{
		ServiceState = val;
	}
	public void setPort(int i)
	{
		Port = i;
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setPort(int i, int state)
	{
		Port = i;
		setPortState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Null or empty input becomes 0. Any other text must parse as an int, otherwise
	 * NumberFormatException is thrown before the state or change list is touched.
	 */
	public void setPort(String str)
	{
		if(str != null && str.length() > 0)
			Port = Integer.parseInt(str);
		else Port = 0;

		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same parsing as setPort(String), followed by the bit-1 rule for change tracking.
	 */
	public void setPort(String str, int state)
	{
		if(str != null && str.length() > 0)
			Port = Integer.parseInt(str);
		else Port = 0;

		setPortState(state);
		if((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setPortState(int val)
	{
		PortState = val;
	}

	//Methods provided to set the Associations

	public void setScriptFiles(AssociationList assc)
	{
		// Replaces the list outright. If the list has no association type yet, it is filled in and
		// updateOppositeSideAssn is called so the associated objects see this link.
		ScriptFiles = assc;

		if(ScriptFiles != null)
		{

			if(ScriptFiles.getAssociationType() == null)
			{
				ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptFiles.setIsPredAssoc(true);
				ScriptFiles.setParent(this);
				ScriptFiles.setProperties("0*0*00");

				 ScriptFiles.updateOppositeSideAssn();
			}

			// The empty branch is taken for list state 0 or any state with bit 1 set. Only other
			// non-zero states, e.g. 2, mark this object changed. Example: 1 and 3 do nothing here;
			// 2 marks it.
			if(((ScriptFiles.getState() & 1) > 0) || ScriptFiles.getState() == 0)
			{

			}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * This object is marked changed for every state except exactly 1, including 0. Example: 2
	 * marks it and 1 does not. The state is then written onto the list itself, if there is one.
	 */
	public void setScriptFiles(AssociationList assc, int state)
	{
		ScriptFiles = assc;

		if(ScriptFiles != null)
		{
			if(ScriptFiles.getAssociationType() == null)
			{
				ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptFiles.setIsPredAssoc(true);
				ScriptFiles.setParent(this);
				ScriptFiles.setProperties("0*0*00");

				 ScriptFiles.updateOppositeSideAssn();
			}
		}

		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(ScriptFiles != null)
			ScriptFiles.setState(state);
	}

	/**
	 * Same rules as setScriptFiles(AssociationList), using the Libraries type, the predecessor
	 * flag false and properties "010*00".
	 */
	public void setLibraries(AssociationList assc)
	{
		Libraries = assc;

		if(Libraries != null)
		{
			if(Libraries.getAssociationType() == null)
			{
				Libraries.setAssociationType("LibraryConnection-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");

				 Libraries.updateOppositeSideAssn();
			}

			if(((Libraries.getState() & 1) > 0) || Libraries.getState() == 0)
			{

			}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setScriptFiles(AssociationList, int): any state other than 1 marks this object
	 * changed, then the state is copied onto a non-null list.
	 */
	public void setLibraries(AssociationList assc, int state)
	{
		Libraries = assc;

		if(Libraries != null)
		{
			if(Libraries.getAssociationType() == null)
			{
				Libraries.setAssociationType("LibraryConnection-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");

				 Libraries.updateOppositeSideAssn();
			}
		}

		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(Libraries != null)
			Libraries.setState(state);
	}

}
