/*
 * Implements the metadata object for an OLAP schema, layered on DeployedDataPackageImpl, adding
 * three association lists of its own: Cubes, LogFiles and Dimensions. Attribute values and their
 * states are handed out as maps taken from MapPool, and setAttrs reads back a map of
 * MdObjectAttribute entries. Associations are routed by name string to typed getters and setters,
 * most of them inherited. Each of the three lists is loaded lazily through getAssociatedObjects,
 * merged with local edits when flagged, and stamped with its association type, parent and property
 * string. Setters mark this object changed with setState(1) and addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class OLAPSchemaImpl extends DeployedDataPackageImpl implements OLAPSchema
{

	/**
	 * Stays null until a getter or setter fills it; "Cubes" is registered in predObjects, and
	 * every getter and setter flags this list with setIsPredAssoc(true).
	 */
	protected AssociationList Cubes;

	/**
	 * Association name is "LogFile" (singular) in getAssociatedObjects and in the name dispatch.
	 * getLogFile and setLogFile treat index 0 as the single log file.
	 */
	protected AssociationList LogFiles;

	/**
	 * Unlike the other two lists, this one is flagged setIsPredAssoc(false), is not added to
	 * predObjects, and its association type puts AssociatedOLAPSchema first.
	 */
	protected AssociationList Dimensions;


	/**
	 * Adds nothing beyond the superclass; kept as an override point.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();

	}

	public void initializePredObjects()
	{
		super.initializePredObjects();

		// These two names match the lists whose getters set the pred-association flag to true;
		// Dimensions is deliberately absent.
		predObjects.add("Cubes");
		predObjects.add("LogFiles");
	}

	/**
	 * Resets the states of this object and its associations
	 */
	public void resetStates()
	{

		// Superclass reset runs first so the inherited associations are cleared before this
		// class's own lists.
		super.resetStates();

		// Each list is reset only if it was ever loaded or set; lists that are still null because
		// of lazy loading are skipped.
		if(Cubes != null) Cubes.resetState(1,true);
		if(LogFiles != null) LogFiles.resetState(1,true);
		if( Dimensions != null) Dimensions.resetState(1,true);

		// This is the last statement, so this object's own state is 0 on return, after the
		// superclass and list resets.
		setState(0);

	}

	/**
	 * Gets a Map of Attribute Value pairs
	 *@return Map - Map of Attribute Value pairs
	 */
	public Map getAttrs()
	{

		// instance() is called for its effect before the static getMap(); its return value is
		// unused.
		MapPool.instance();
		// The caller receives this pooled map. Values are raw field values and may be null for
		// unset attributes.
		Map map = MapPool.getMap();

		//Inherited Attributes
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);

		// These keys match the ones setAttrs reads, so a map from getAttrs uses the same key set
		// that setAttrs accepts, though setAttrs expects MdObjectAttribute values.
		map.put("LockedBy",LockedBy);
		map.put("ChangeState",ChangeState);


		return map;
	}

	/**
	 * Sets a Map of Attribute Value pairs to Attributes
	 *@param map - Map of Attribute Value pairs
	 */
	public void setAttrs( Map map )
	{
		// Every key is optional: an absent or null entry leaves that attribute untouched. A
		// present value must be an MdObjectAttribute, or the cast throws ClassCastException. For
		// example, a map holding only "Desc" calls setDesc alone, passing both the value and the
		// state carried by the attribute.
		Object o;

		//Inherited Attributes
		o = map.get("Name");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setName(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
		o = map.get("Desc");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setDesc(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
		o = map.get("Id");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setId(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
		o = map.get("MetadataCreated");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setMetadataCreated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
		o = map.get("MetadataUpdated");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setMetadataUpdated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;

		o = map.get("LockedBy");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setLockedBy(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
		o = map.get("ChangeState");
		if(o != null)
		{
			MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)o;
			setChangeState(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
		}
		o = null;
	}

	/**
	 *Gets a Map of Attribute state pairs
	 *@return Map - Map of Attribute state pairs
	 */
	public Map getAttrsStates()
	{

		MapPool.instance();
		Map map = MapPool.getMap();

		//Inherited Attributes
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with the fixed value 2 rather than a stored state field, so this entry
		// does not change when setId is called.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		map.put("LockedBy",Converter.toInteger(LockedByState));
		map.put("ChangeState",Converter.toInteger(ChangeStateState));

		return map;
	}


	/**
	 *
	 *This method gets a map of all the associations of the current Object
	 */
	public Map getAssocs()
	{

		// Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
		// dispatch on. Some are singular ("LogFile", "UsingPrototype", "AliasFor",
		// "PrimaryPropertyGroup") while the field behind them is plural. Values are the fields as
		// they stand, so unloaded lists appear as null and nothing is fetched.
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("Cubes", Cubes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		// The own log-file list is keyed "LogFile", the same spelling the name dispatch accepts.
		map.put("LogFile", LogFiles);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("Dimensions", Dimensions);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		return map;

	}

	public void setMdObjectAssociation(AssociationList als)
	{
		// als must be non-null because its name is read immediately. The first matching name wins
		// and returns, so each name maps to exactly one setter.
		String name = als.getAssociationName();

		if( name.equals("Aliases"))	{ setAliases(als); return; }
		if( name.equals("Changes"))	{ setChanges(als); return; }
		// Cubes, LogFile and Dimensions route to this class's one-argument setters. They stamp the
		// list if untyped and may mark this object changed. The other names reach inherited
		// setters.
		if( name.equals("Cubes"))	{ setCubes(als); return; }
		if( name.equals("DeployedComponents"))	{ setDeployedComponents(als); return; }
		if( name.equals("Keywords"))	{ setKeywords(als); return; }
		if( name.equals("LogFile"))	{ setLogFiles(als); return; }
		if( name.equals("Notes"))	{ setNotes(als); return; }
		if( name.equals("TargetTransformations"))	{ setTargetTransformations(als); return; }
		if( name.equals("UsedByPackages"))	{ setUsedByPackages(als); return; }
		if( name.equals("UsingPrototype"))	{ setUsingPrototypes(als); return; }
		if( name.equals("AccessControls"))	{ setAccessControls(als); return; }
		if( name.equals("AliasFor"))	{ setAliasFors(als); return; }
		if( name.equals("Dimensions"))	{ setDimensions(als); return; }
		if( name.equals("Documents"))	{ setDocuments(als); return; }
		if( name.equals("Extensions"))	{ setExtensions(als); return; }
		if( name.equals("ExternalIdentities"))	{ setExternalIdentities(als); return; }
		if( name.equals("Groups"))	{ setGroups(als); return; }
		if( name.equals("Implementors"))	{ setImplementors(als); return; }
		if( name.equals("LocalizedAttributes"))	{ setLocalizedAttributes(als); return; }
		if( name.equals("PrimaryPropertyGroup"))	{ setPrimaryPropertyGroups(als); return; }
		if( name.equals("Properties"))	{ setProperties(als); return; }
		if( name.equals("PropertySets"))	{ setPropertySets(als); return; }
		if( name.equals("ResponsibleParties"))	{ setResponsibleParties(als); return; }
		if( name.equals("SourceTransformations"))	{ setSourceTransformations(als); return; }
		if( name.equals("SpecSourceTransformations"))	{ setSpecSourceTransformations(als); return; }
		if( name.equals("SpecTargetTransformations"))	{ setSpecTargetTransformations(als); return; }
		if( name.equals("TableCollections"))	{ setTableCollections(als); return; }
		if( name.equals("Timestamps"))	{ setTimestamps(als); return; }
		if( name.equals("Trees"))	{ setTrees(als); return; }
		if( name.equals("UsedByPrototypes"))	{ setUsedByPrototypes(als); return; }
		if( name.equals("UsingPackages"))	{ setUsingPackages(als); return; }
		if( name.equals("Variables"))	{ setVariables(als); return; }

		// An unrecognised name only prints a message: the list is not stored and no exception is
		// thrown.
		Util.printOutputln("ERROR:  No association Found for Name: " + name);


	}

	/**
	 * Every branch passes false, so no server round trip happens. Own lists come back as the
	 * cached list or a new empty one. For example, "LogFile" returns getLogFiles(false), while
	 * "LogFiles" matches nothing, prints the error and yields null.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{

		if( name.equals("Aliases"))	{ return getAliases(false); }
		if( name.equals("Changes"))	{ return getChanges(false); }
		if( name.equals("Cubes"))	{ return getCubes(false); }
		if( name.equals("DeployedComponents"))	{ return getDeployedComponents(false); }
		if( name.equals("Keywords"))	{ return getKeywords(false); }
		if( name.equals("LogFile"))	{ return getLogFiles(false); }
		if( name.equals("Notes"))	{ return getNotes(false); }
		if( name.equals("TargetTransformations"))	{ return getTargetTransformations(false); }
		if( name.equals("UsedByPackages"))	{ return getUsedByPackages(false); }
		if( name.equals("UsingPrototype"))	{ return getUsingPrototypes(false); }
		if( name.equals("AccessControls"))	{ return getAccessControls(false); }
		if( name.equals("AliasFor"))	{ return getAliasFors(false); }
		if( name.equals("Dimensions"))	{ return getDimensions(false); }
		if( name.equals("Documents"))	{ return getDocuments(false); }
		if( name.equals("Extensions"))	{ return getExtensions(false); }
		if( name.equals("ExternalIdentities"))	{ return getExternalIdentities(false); }
		if( name.equals("Groups"))	{ return getGroups(false); }
		if( name.equals("Implementors"))	{ return getImplementors(false); }
		if( name.equals("LocalizedAttributes"))	{ return getLocalizedAttributes(false); }
		if( name.equals("PrimaryPropertyGroup"))	{ return getPrimaryPropertyGroups(false); }
		if( name.equals("Properties"))	{ return getProperties(false); }
		if( name.equals("PropertySets"))	{ return getPropertySets(false); }
		if( name.equals("ResponsibleParties"))	{ return getResponsibleParties(false); }
		if( name.equals("SourceTransformations"))	{ return getSourceTransformations(false); }
		if( name.equals("SpecSourceTransformations"))	{ return getSpecSourceTransformations(false); }
		if( name.equals("SpecTargetTransformations"))	{ return getSpecTargetTransformations(false); }
		if( name.equals("TableCollections"))	{ return getTableCollections(false); }
		if( name.equals("Timestamps"))	{ return getTimestamps(false); }
		if( name.equals("Trees"))	{ return getTrees(false); }
		if( name.equals("UsedByPrototypes"))	{ return getUsedByPrototypes(false); }
		if( name.equals("UsingPackages"))	{ return getUsingPackages(false); }
		if( name.equals("Variables"))	{ return getVariables(false); }

		Util.printOutputln("ERROR:  No association Found for Name: " + name);

		return null;

	}

	/**
	 * Holds the same values as getAssocs but keys them by plural field-style names ("LogFiles",
	 * "UsingPrototypes", "AliasFors", "PrimaryPropertyGroups"). Those four keys are not among the
	 * names getMdObjectAssociation accepts.
	 */
	public Map getAssocsWA()
	{

		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("Cubes", Cubes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("LogFiles", LogFiles);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("Dimensions", Dimensions);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		return map;

	}

	/**
	 * There are three paths. A null list is fetched from the server. A list flagged
	 * isGoToServerForAssoc is refetched and merged into the local one. Otherwise the cached list
	 * is returned with no server call.
	 */
	public AssociationList getCubes() throws MdException
	{

		if(Cubes == null)
			Cubes =  getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",(CMetadata)this);
		else if(Cubes.isGoToServerForAssoc()){
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tmp = Cubes;
			// tmp keeps the local list with its edits and deleted-item record; the field briefly
			// holds the fresh server list so it can be walked.
			Cubes =  getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",(CMetadata)this);
			CMetadata metaObj;
			// Walking backwards and inserting at index 0 leaves server items at the front in
			// server order, with local-only items after them. Example: server [A,B,C], local
			// [B,D], C's FQID in deleted items. At i=2, C is skipped. At i=1, B is moved to the
			// front, giving [B,D]. At i=0, A is inserted, giving [A,B,D].
			for(int i = Cubes.size()-1; i >=0 ; i--){
				metaObj = (CMetadata)Cubes.get(i);
				// An item already present locally is not duplicated: the matching entry is removed
				// and the server's object is inserted at index 0.
				if(tmp.contains(metaObj)){
					tmp.removeElement(metaObj,false);
					tmp.insertElementAt(metaObj,0,false);
				}
				else{
					// A server item missing locally is added unless its FQID is in the local
					// deleted items, so a local deletion survives the refresh; a null
					// deleted-items list means nothing is excluded.
					if(tmp.getDeletedItems() != null){
						if(!tmp.getDeletedItems().contains(metaObj.getFQID())) {
							tmp.insertElementAt(metaObj,0,false);
						}
					}
					else
						tmp.insertElementAt(metaObj,0,false);
				}
			}
			// The merged local list becomes the field again and the plain server list is dropped;
			// the list is then reset with state value 32.
			Cubes = tmp;
			Cubes.resetState(32);
		}
		// Type, pred flag, parent and property string are stamped only when the list has no
		// association type yet, guarding against a null result.
		if(Cubes != null && Cubes.getAssociationType() == null){
			Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
			Cubes.setIsPredAssoc(true);
			Cubes.setParent((CMetadata)this);
			Cubes.setProperties("0*0100");
		}

		return Cubes;

	}

	/**
	 * Same lazy-load and merge logic as getCubes, applied to the "LogFile" association.
	 */
	public AssociationList getLogFiles() throws MdException
	{

		if(LogFiles == null)
			LogFiles =  getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);
		else if(LogFiles.isGoToServerForAssoc()){
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tmp = LogFiles;
			LogFiles =  getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);
			CMetadata metaObj;
			for(int i = LogFiles.size()-1; i >=0 ; i--){
				metaObj = (CMetadata)LogFiles.get(i);
				if(tmp.contains(metaObj)){
					tmp.removeElement(metaObj,false);
					tmp.insertElementAt(metaObj,0,false);
				}
				else{
					if(tmp.getDeletedItems() != null){
						if(!tmp.getDeletedItems().contains(metaObj.getFQID())) {
							tmp.insertElementAt(metaObj,0,false);
						}
					}
					else
						tmp.insertElementAt(metaObj,0,false);
				}
			}
			LogFiles = tmp;
			LogFiles.resetState(32);
		}
		if(LogFiles.getAssociationType() == null){
			LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
			LogFiles.setIsPredAssoc(true);
			LogFiles.setParent((CMetadata)this);
			LogFiles.setProperties("010100");
		}

		return LogFiles;

	}

	/**
	 * Loads or merges exactly as getLogFiles does, then presents the list as a single value by
	 * returning its first element.
	 */
	public File getLogFile() throws MdException
	{

		if(LogFiles == null)
			LogFiles =  getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);
		else if(LogFiles.isGoToServerForAssoc()){
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tmp = LogFiles;
			LogFiles =  getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);
			CMetadata metaObj;
			for(int i = LogFiles.size()-1; i >=0 ; i--){
				metaObj = (CMetadata)LogFiles.get(i);
				if(tmp.contains(metaObj)){
					tmp.removeElement(metaObj,false);
					tmp.insertElementAt(metaObj,0,false);
				}
				else{
					if(tmp.getDeletedItems() != null){
						if(!tmp.getDeletedItems().contains(metaObj.getFQID())) {
							tmp.insertElementAt(metaObj,0,false);
						}
					}
					else
						tmp.insertElementAt(metaObj,0,false);
				}
			}
			LogFiles = tmp;
			LogFiles.resetState(32);
		}
		if(LogFiles != null && LogFiles.getAssociationType() == null){
			LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
			LogFiles.setIsPredAssoc(true);
			LogFiles.setParent((CMetadata)this);
			LogFiles.setProperties("010100");
		}
		// An empty list yields null rather than an exception; any entries beyond index 0 are
		// ignored here.
		if(LogFiles.size() == 0)
			return null;
		else
			return (File)LogFiles.get(0);

	}

	/**
	 * Same lazy-load and merge logic as getCubes, but for the non-pred Dimensions association with
	 * its own type and property string.
	 */
	public AssociationList getDimensions() throws MdException
	{

		if( Dimensions == null)
			Dimensions =  getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",(CMetadata)this);
		else if(Dimensions.isGoToServerForAssoc()){
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tmp = Dimensions;
			Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",(CMetadata)this);
			CMetadata metaObj;
			for(int i = Dimensions.size()-1; i >=0 ; i--){
				metaObj = (CMetadata)Dimensions.get(i);
				if(tmp.contains(metaObj)){
					tmp.removeElement(metaObj,false);
					tmp.insertElementAt(metaObj,0,false);
				}
				else{
					if(tmp.getDeletedItems() != null){
						if(!tmp.getDeletedItems().contains(metaObj.getFQID())) {
							tmp.insertElementAt(metaObj,0,false);
						}
					}
					else
						tmp.insertElementAt(metaObj,0,false);
				}
			}
			Dimensions = tmp;
			Dimensions.resetState(32);
		}
		if( Dimensions != null && Dimensions.getAssociationType() == null){
			Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent((CMetadata)this);
			Dimensions.setProperties("010*00");
		}

		return Dimensions;

	}

	/**
	 * With true, the server result always replaces the field, so any local list previously held is
	 * no longer referenced and no merge is done. With false, the cached list is reused, or an
	 * empty list is built without a server call.
	 */
	public AssociationList getCubes(boolean withServer) throws MdException
	{

		if(withServer)
			Cubes =  getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",(CMetadata)this);
		else if(Cubes == null)
			Cubes = new AssociationList("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",(CMetadata)this);

		if(Cubes != null && Cubes.getAssociationType() == null){
			Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
			Cubes.setIsPredAssoc(true);
			Cubes.setParent((CMetadata)this);
			Cubes.setProperties("0*0100");
		}

		return Cubes;

	}

	/**
	 * Follows getCubes(boolean): true replaces the list with the server result, false reuses the
	 * cached list or creates an empty one.
	 */
	public AssociationList getLogFiles(boolean withServer) throws MdException
	{

		if(withServer)
			LogFiles =  getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);
		else if( LogFiles == null )
			LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);

		if(LogFiles != null && LogFiles.getAssociationType() == null){
			LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
			LogFiles.setIsPredAssoc(true);
			LogFiles.setParent((CMetadata)this);
			LogFiles.setProperties("010100");
		}

		return LogFiles;

	}

	/**
	 * Follows getCubes(boolean) for Dimensions, with the pred flag false in both the constructor
	 * and the stamp.
	 */
	public AssociationList getDimensions(boolean withServer) throws MdException
	{

		if( withServer)
			Dimensions =  getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",(CMetadata)this);
		else if( Dimensions == null)
			Dimensions = new AssociationList("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",(CMetadata)this);

		if( Dimensions != null && Dimensions.getAssociationType() == null){
			Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent((CMetadata)this);
			Dimensions.setProperties("010*00");
		}

		return Dimensions;

	}

	public void setCubes(AssociationList als)
	{

		// Passing null clears the association and skips every later step, including any change
		// marking.
		Cubes = als;

		if(Cubes != null)
		{

			// updateOppositeSideAssn runs only when an untyped list is first stamped; a list that
			// already carries a type is stored without re-linking the other side.
			if(Cubes.getAssociationType() == null)
			{
				Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
				Cubes.setIsPredAssoc(true);
				Cubes.setParent((CMetadata)this);
				Cubes.setProperties("0*0100");
				Cubes.updateOppositeSideAssn();
			}

			// This object is marked changed only when the list's state is nonzero and bit 1 is
			// clear. States 0, 1 and 3 leave it alone, while state 2 triggers setState(1) and adds
			// this object to the change list.
			if( (Cubes.getState() & 1) > 0 || Cubes.getState() == 0)
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	public void setCubes(AssociationList als, int state)
	{

		// Unlike setCubes(als), the change marking below depends on the state argument, not the
		// list's own state. It runs even when als is null.
		Cubes = als;

		if(Cubes != null && Cubes.getAssociationType() == null)
		{

			Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
			Cubes.setIsPredAssoc(true);
			Cubes.setParent((CMetadata)this);
			Cubes.setProperties("0*0100");
			Cubes.updateOppositeSideAssn();

		}

		// Any state other than 1 marks this object changed, so state 0 also does. The list's own
		// state is then overwritten with the argument.
		if( state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(Cubes != null)
		Cubes.setState(state);

	}

	public void setLogFiles(AssociationList als)
	{

		// Same storing, stamping and change rules as setCubes(als), applied to the log-file list.
		LogFiles = als;

		if(LogFiles != null)
		{
			if(LogFiles.getAssociationType() == null)
			{
				LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
				LogFiles.setIsPredAssoc(true);
				LogFiles.setParent((CMetadata)this);
				LogFiles.setProperties("010100");
				LogFiles.updateOppositeSideAssn();
			}

			if( (LogFiles.getState() & 1) > 0 || LogFiles.getState() == 0)
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	public void setLogFiles(AssociationList als, int state)
	{

		// Same as setCubes(als, state): state != 1 marks this object changed, then the list takes
		// the given state.
		LogFiles = als;

		if(LogFiles != null && LogFiles.getAssociationType() == null)
		{

			LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
			LogFiles.setIsPredAssoc(true);
			LogFiles.setParent((CMetadata)this);
			LogFiles.setProperties("010100");
			LogFiles.updateOppositeSideAssn();

		}

		if( state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(LogFiles != null)
		LogFiles.setState(state);

	}

	public void setLogFile(File item)
	{

		// A missing list is created empty so the set below has a list to work on.
		if(LogFiles == null)
			LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",(CMetadata)this);

		// A single existing entry is removed first; item is then placed via set at index 0, the
		// slot getLogFile reads.
		if(LogFiles.size() == 1)
			LogFiles.removeElementAt(0);

		LogFiles.set(0,item);
		// The other side of the association is updated after every call here, unlike the list
		// setters, which do so only when stamping an untyped list.
		LogFiles.updateOppositeSideAssn();

		// Marking is unconditional: every call flags this object changed and adds it to the change
		// list.
		setState(1);
		addElementToChangeList(this);

	}

	public void setDimensions(AssociationList als)
	{

		// Same storing, stamping and change rules as setCubes(als), with the Dimensions type, pred
		// flag false and property string "010*00".
		Dimensions = als;

		if(Dimensions != null)
		{
			if(Dimensions.getAssociationType() == null)
			{
				Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
				Dimensions.setIsPredAssoc(false);
				Dimensions.setParent((CMetadata)this);
				Dimensions.setProperties("010*00");
				Dimensions.updateOppositeSideAssn();
			}

			if( (Dimensions.getState() & 1) > 0 || Dimensions.getState() == 0)
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	public void setDimensions(AssociationList als, int state)
	{

		// Same as setCubes(als, state): state != 1 marks this object changed, then a non-null list
		// takes the given state.
		Dimensions = als;

		if(Dimensions != null && Dimensions.getAssociationType() == null)
		{

			Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent((CMetadata)this);
			Dimensions.setProperties("010*00");
			Dimensions.updateOppositeSideAssn();

		}

		if( state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(Dimensions != null)
		Dimensions.setState(state);

	}

}
