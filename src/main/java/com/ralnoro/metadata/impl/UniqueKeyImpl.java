/*
 * Represents a unique key as a metadata object on top of KeyImpl, adding an integer primary flag
 * with its own change state and two association lists, ForeignKeys and Tables. Generic code
 * reaches it through string-keyed maps: getAttrs and getAttrsStates export values and their
 * states, setAttrs imports MdObjectAttribute entries, and the association methods route names to
 * typed getters and setters. The no-argument association getters load a list through
 * getAssociatedObjects on first use. When the list asks to go back to the server, they merge the
 * reread objects into the existing list so local edits survive. Setters record a change by calling
 * setState(1) and addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UniqueKey;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class UniqueKeyImpl extends KeyImpl implements UniqueKey
{
	
	//members
	protected int IsPrimary = 0;
	/**
	 * Bit flags for IsPrimary; bit 1 marks a local change, as tested by the state-taking setters,
	 * and resetStates turns any nonzero value into 2.
	 */
	protected int IsPrimaryState = 0;
	
	/**
	 * Both lists stay null until a getter or setter creates them; getAssocs exposes Tables under
	 * the key "Table" while getAssocsWA uses "Tables".
	 */
	protected AssociationList ForeignKeys;
	protected AssociationList Tables;
	
	/**
	 * Appends "Tables" after the names the parent collects, so the parent's entries come first.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		requiredObjects.add("Tables");
	}
	
	public void initializePredObjects()
	{
		// Adds nothing of its own; the parent's list is used unchanged.
		super.initializePredObjects();
	}
	
	//-------------------------------------------------
	//--  metadata object basic 
	//-------------------------------------------------	
	public void resetStates()
	{
		// The parent resets its fields first; this class then resets only what it adds.
		super.resetStates();
		
		// A zero state stays 0, while any other value becomes 2; for example, 1 (set locally)
		// becomes 2 and 3 also becomes 2.
		if(IsPrimaryState != 0)
			setIsPrimaryState(2);
		
		//AssociationList
		if(ForeignKeys != null)
			ForeignKeys.resetState(1, true);
		
		// Only lists already loaded are reset; a null list stays null, so nothing is fetched here.
		if(Tables != null)
			Tables.resetState(1, true);
		
		// The object's own state is cleared last, after every attribute and list has been reset.
		this.setState(0);
	}	
	//-------------------------------------------------
	//--  attributes operations 
	//-------------------------------------------------
	public Map getAttrs()
	{
		// Every map-building method here calls MapPool.instance() before MapPool.getMap(), so the
		// result is a map taken from the pool rather than a new one.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		
		//inherited from MdObject
		attrs.put("Name", this.m_strName);
		attrs.put("Desc", this.m_strDesc);
		attrs.put("Id", this.m_strFQID);
		attrs.put("MetadataCreated", this.m_strMetadataCreated);
		attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
		
		//Specific
		attrs.put("IsPrimary", Converter.toString(IsPrimary));	
		// LockedBy and ChangeState are stored as they are, whereas IsPrimary is converted to a
		// string first.
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		
		return attrs;
	}
	
	public void setAttrs(Map attrs)
	{
		MdObjectAttribute mdObjAttr;
		String strValue;

		// Each key is optional; an absent key leaves that field untouched. Value and state are
		// passed together, so the state decides whether the object is marked changed.
		mdObjAttr = (MdObjectAttribute)attrs.get("Name");
		if(mdObjAttr != null)
			this.setName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("Desc");
		if(mdObjAttr != null)
			this.setDesc(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("Id");
		if(mdObjAttr != null)
			this.setId(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(mdObjAttr != null)
			this.setMetadataCreated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(mdObjAttr != null)
			this.setMetadataUpdated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		// The value reaches setIsPrimary(String, int), where Integer.parseInt throws
		// NumberFormatException for a non-numeric string.
		mdObjAttr = (MdObjectAttribute)attrs.get("IsPrimary");
		if(mdObjAttr != null)
			this.setIsPrimary(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;		mdObjAttr = (MdObjectAttribute)attrs.get("LockedBy");
		if(mdObjAttr != null)
			this.setLockedBy(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if(mdObjAttr != null)
			this.setChangeState(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		strValue = null;		
	}
	
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		
		//inherited from MdObject
		attrsStates.put("Name",  Converter.toInteger(m_strNameState));
		attrsStates.put("Desc",  Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever was set; the other entries come from their
		// stored state fields.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated",  Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated",  Converter.toInteger(m_strMetadataUpdatedState));
	
		//Specific
		attrsStates.put("IsPrimary",  Converter.toInteger(IsPrimaryState));
		attrsStates.put("LockedBy",  Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState",  Converter.toInteger(ChangeStateState));
		
		return attrsStates;
	}
	//---------------------------------------------------
	//--  association operations 
	//-------------------------------------------------
	public Map getAssocs()
	{
		// Fields are put as stored, without loading, so values may be null. The keys match those
		// setMdObjectAssociation accepts, for example "Table" for Tables and "UsingPrototype" for
		// UsingPrototypes.
		MapPool.instance();
		Map hshassocs = MapPool.getMap();
				
		hshassocs.put("Changes", Changes);
		hshassocs.put("DisplayColumns", DisplayColumns);		
		hshassocs.put("Keywords", Keywords);
		hshassocs.put("Notes", Notes);
		hshassocs.put("TargetTransformations", TargetTransformations);
		hshassocs.put("UsingPrototype", UsingPrototypes);
		
		hshassocs.put("AccessControls", AccessControls);
		hshassocs.put("Documents", Documents);
		hshassocs.put("Extensions", Extensions);
		hshassocs.put("ExternalIdentities", ExternalIdentities);		
		hshassocs.put("ForeignKeys", ForeignKeys);
		hshassocs.put("Groups", Groups);
		hshassocs.put("Implementors", Implementors);
	
		hshassocs.put("KeyedColumns", KeyedColumns);
		hshassocs.put("LocalizedAttributes", LocalizedAttributes);
		hshassocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		hshassocs.put("Properties", Properties);		
		hshassocs.put("PropertySets", PropertySets);
		hshassocs.put("ResponsibleParties", ResponsibleParties);
		hshassocs.put("SourceTransformations", SourceTransformations);
		hshassocs.put("SpecSourceTransformations", SpecSourceTransformations);
		hshassocs.put("SpecTargetTransformations", SpecTargetTransformations);
		
		hshassocs.put("Table", Tables);
		hshassocs.put("Timestamps", Timestamps);		
		hshassocs.put("Trees", Trees);
		hshassocs.put("UsedByPrototypes", UsedByPrototypes);
		hshassocs.put("Variables", Variables);		
		
		return hshassocs;	
	}
	
	public void setMdObjectAssociation(AssociationList pAscnList)
	{
		// pAscnList must not be null, since its association name is read first. The name picks the
		// one-argument typed setter, so that setter's change tracking applies.
		String assocName = pAscnList.getAssociationName();

		if(assocName.equals("Changes")) {
			this.setChanges(pAscnList);
			return;
		}
		else if(assocName.equals("DisplayColumns")) {
			this.setDisplayColumns(pAscnList);
			return;
		}
		else if(assocName.equals("Keywords")) {
			this.setKeywords(pAscnList);
			return;			
		}
		else if(assocName.equals("Notes")) {
			this.setNotes(pAscnList);
			return;
		}
		else if(assocName.equals("TargetTransformations")) {
			this.setTargetTransformations(pAscnList);
			return;
		}
		else if(assocName.equals("UsingPrototype")) {
			this.setUsingPrototypes(pAscnList);
			return;
		}

		else if(assocName.equals("AccessControls")) {
			this.setAccessControls(pAscnList);
			return;			
		}
		else if(assocName.equals("Documents")) {
			this.setDocuments(pAscnList);
			return;
		}
		else if(assocName.equals("Extensions")) {
			this.setExtensions(pAscnList);
			return;
		}
		else if(assocName.equals("ExternalIdentities")) {
			this.setExternalIdentities(pAscnList);
			return;
		}
		else if(assocName.equals("ForeignKeys")) {
			this.setForeignKeys(pAscnList);
			return;
		}
		else if(assocName.equals("Groups")) {
			this.setGroups(pAscnList);
			return;			
		}
		else if(assocName.equals("Implementors")) {
			this.setImplementors(pAscnList);
			return;
		}

		else if(assocName.equals("KeyedColumns")) {
			this.setKeyedColumns(pAscnList);
			return;			
		}
		else if(assocName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(pAscnList);
			return;
		}
		else if(assocName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(pAscnList);
			return;
		}
		else if(assocName.equals("Properties")) {
			this.setProperties(pAscnList);
			return;
		}
		else if(assocName.equals("PropertySets")) {
			this.setPropertySets(pAscnList);
			return;			
		}
		else if(assocName.equals("ResponsibleParties")) {
			this.setResponsibleParties(pAscnList);
			return;
		}
		else if(assocName.equals("SourceTransformations")) {
			this.setSourceTransformations(pAscnList);
			return;
		}
		else if(assocName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(pAscnList);
			return;
		}
		else if(assocName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(pAscnList);
			return;
		}

		else if(assocName.equals("Table")) {
			// The singular "Table" maps to the Tables list, matching the key used by getAssocs.
			this.setTables(pAscnList);
			return;
		}
		else if(assocName.equals("Timestamps")) {
			this.setTimestamps(pAscnList);
			return;
		}
		else if(assocName.equals("Trees")) {
			this.setTrees(pAscnList);
			return;	
		}
		else if(assocName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(pAscnList);
			return;
		}
		else if(assocName.equals("Variables")) {
			this.setVariables(pAscnList);
			return;
		}
		
		//not found
		Util.printOutputln("ERROR:  No association Found for Name: " + assocName); 
	}
	
	public AssociationList getMdObjectAssociation(String assocName) throws MdException
	{
		// Only the getX(false) forms are used, so this lookup never rereads from the server. For
		// ForeignKeys and Tables it creates an empty list when the field is null.
		if(assocName.equals("Changes"))
			return this.getChanges(false);
		else if(assocName.equals("DisplayColumns"))
			return this.getDisplayColumns(false);
		else if(assocName.equals("Keywords"))
			return this.getKeywords(false);			
		else if(assocName.equals("Notes"))
			return this.getNotes(false);
		else if(assocName.equals("TargetTransformations"))
			return this.getTargetTransformations(false);
		else if(assocName.equals("UsingPrototype"))
			return this.getUsingPrototypes(false);

		else if(assocName.equals("AccessControls"))
			return this.getAccessControls(false);			
		else if(assocName.equals("Documents"))
			return this.getDocuments(false);
		else if(assocName.equals("Extensions"))
			return this.getExtensions(false);
		else if(assocName.equals("ExternalIdentities"))
			return this.getExternalIdentities(false);
		else if(assocName.equals("ForeignKeys"))
			return this.getForeignKeys(false);
		else if(assocName.equals("Groups"))
			return this.getGroups(false);			
		else if(assocName.equals("Implementors"))
			return this.getImplementors(false);

		else if(assocName.equals("KeyedColumns"))
			return this.getKeyedColumns(false);			
		else if(assocName.equals("LocalizedAttributes"))
			return this.getLocalizedAttributes(false);
		else if(assocName.equals("PrimaryPropertyGroup"))
			return this.getPrimaryPropertyGroups(false);
		else if(assocName.equals("Properties"))
			return this.getProperties(false);
		else if(assocName.equals("PropertySets"))
			return this.getPropertySets(false);			
		else if(assocName.equals("ResponsibleParties"))
			return this.getResponsibleParties(false);
		else if(assocName.equals("SourceTransformations"))
			return this.getSourceTransformations(false);
		else if(assocName.equals("SpecSourceTransformations"))
			return this.getSpecSourceTransformations(false);
		else if(assocName.equals("SpecTargetTransformations"))
			return this.getSpecTargetTransformations(false);

		else if(assocName.equals("Table"))
			return this.getTables(false);
		else if(assocName.equals("Timestamps"))
			return this.getTimestamps(false);
		else if(assocName.equals("Trees"))
			return this.getTrees(false);	
		else if(assocName.equals("UsedByPrototypes"))
			return this.getUsedByPrototypes(false);
		else if(assocName.equals("Variables"))
			return this.getVariables(false);
		
		//not found
		Util.printOutputln("ERROR:  No association Found for Name: " + assocName); 
		// Unknown names yield null after the message is printed, so callers must check the result.
		return null;
	}
	
	/**
	 * Holds the same fields as getAssocs, but three keys use the field names: "UsingPrototypes",
	 * "PrimaryPropertyGroups" and "Tables" instead of "UsingPrototype", "PrimaryPropertyGroup" and
	 * "Table".
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map hshassocs = MapPool.getMap();
				
		hshassocs.put("Changes", Changes);
		hshassocs.put("DisplayColumns", DisplayColumns);		
		hshassocs.put("Keywords", Keywords);
		hshassocs.put("Notes", Notes);
		hshassocs.put("TargetTransformations", TargetTransformations);
		hshassocs.put("UsingPrototypes", UsingPrototypes);
		
		hshassocs.put("AccessControls", AccessControls);
		hshassocs.put("Documents", Documents);
		hshassocs.put("Extensions", Extensions);
		hshassocs.put("ExternalIdentities", ExternalIdentities);		
		hshassocs.put("ForeignKeys", ForeignKeys);
		hshassocs.put("Groups", Groups);
		hshassocs.put("Implementors", Implementors);
	
		hshassocs.put("KeyedColumns", KeyedColumns);
		hshassocs.put("LocalizedAttributes", LocalizedAttributes);
		hshassocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		hshassocs.put("Properties", Properties);		
		hshassocs.put("PropertySets", PropertySets);
		hshassocs.put("ResponsibleParties", ResponsibleParties);
		hshassocs.put("SourceTransformations", SourceTransformations);
		hshassocs.put("SpecSourceTransformations", SpecSourceTransformations);
		hshassocs.put("SpecTargetTransformations", SpecTargetTransformations);
		
		hshassocs.put("Tables", Tables);
		hshassocs.put("Timestamps", Timestamps);		
		hshassocs.put("Trees", Trees);
		hshassocs.put("UsedByPrototypes", UsedByPrototypes);
		hshassocs.put("Variables", Variables);		
		
		return hshassocs;	
	}

	//---------------------------------------------------
	//--  API UniqueKey
	//-------------------------------------------------
	//getters
	public int getIsPrimary()
	{
		return IsPrimary;
	}

	public int getIsPrimaryState()
	{
		return IsPrimaryState;
	}
	
	/**
	 * There are three cases: load on first access, merge on a server reread, or return the cached
	 * list as is. Defaults are then filled in if the list has no association type.
	 */
	public AssociationList getForeignKeys() throws MdException
	{
        //oldValue is used to check whether the additional associated objects are prefeched.
        AssociationList oldValue;
        
		if ( ForeignKeys == null ) 
			ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false,"110*10", this);
		else if ( ForeignKeys.isGoToServerForAssoc() == true )
		{
            // The old list is kept as the result, so objects added locally and its deleted-items
            // record survive the reread.
            oldValue = ForeignKeys;
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false,"110*10", this);
            //compare the new list with the old list and set the original object to the old list which will override the new list at last.
            CMetadata curObj = null;
            // The loop walks the reread list from the end and inserts each object at index 0, so
            // reread objects end up first in server order. Example: reread [A,B] and old [B,X]; at
            // i=1, B is found and moved to the front, giving [B,X]; at i=0, A is new and inserted,
            // giving [A,B,X].
            for(int i = ForeignKeys.size() - 1; i >= 0; i--)
            {
                curObj = (CMetadata)ForeignKeys.get(i);
                // An object already present is removed and reinserted at the front as the reread
                // instance curObj, rather than being duplicated.
                if(oldValue.contains(curObj))
                {
                    oldValue.removeElement(curObj, false);
                    oldValue.insertElementAt(curObj, 0, false);
                }
                else
                {
                    // An object whose FQID is among the old list's deleted items is skipped, so a
                    // local delete is not undone by the reread.
                    if(oldValue.getDeletedItems() == null || oldValue.getDeletedItems().contains(curObj.getFQID()) == false)
                    {
                        oldValue.insertElementAt(curObj, 0, false);
                    }
                }
            }
            ForeignKeys = oldValue;
            ForeignKeys.resetState(32);
		}
		
		if(ForeignKeys != null)
		{
			// Only a list without an association type gets the defaults and this object as parent;
			// a typed list keeps its own settings.
			if(ForeignKeys.getAssociationType() == null)
			{
				ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				ForeignKeys.setIsPredAssoc(false);
				ForeignKeys.setParent(this);
				ForeignKeys.setProperties("110*10");
			}
		}
		
		return ForeignKeys;
	}
	
	/**
	 * Follows the same load, merge and default steps as getForeignKeys, using the
	 * "UniqueKeys-Table" association.
	 */
	public AssociationList getTables() throws MdException
	{
        //oldValue is used to check whether the additional associated objects are prefeched.
        AssociationList oldValue;
        
		if ( Tables == null ) 
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
		else if ( Tables.isGoToServerForAssoc() == true )
		{
            oldValue = Tables;
            Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
            //compare the new list with the old list and set the original object to the old list which will override the new list at last.
            CMetadata curObj = null;
            for(int i = Tables.size() - 1; i >= 0; i--)
            {
                curObj = (CMetadata)Tables.get(i);
                if(oldValue.contains(curObj))
                {
                    oldValue.removeElement(curObj, false);
                    oldValue.insertElementAt(curObj, 0, false);
                }
                else
                {
                    if(oldValue.getDeletedItems() == null || oldValue.getDeletedItems().contains(curObj.getFQID()) == false)
                    {
                        oldValue.insertElementAt(curObj, 0, false);
                    }
                }
            }
            Tables = oldValue;
            Tables.resetState(32);
		}

		if(Tables != null)
		{
			if(Tables.getAssociationType() == null)
			{
				Tables.setAssociationType("UniqueKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}	
		}
		
		return Tables;
	}	
	
	/**
	 * Repeats the getTables steps inline, then returns one table instead of the list.
	 */
	public DataTable getTable() throws MdException
	{
        //oldValue is used to check whether the additional associated objects are prefeched.
        AssociationList oldValue;
        
		if ( Tables == null ) 
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
		else if ( Tables.isGoToServerForAssoc() == true )
		{
            oldValue = Tables;
            Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
            //compare the new list with the old list and set the original object to the old list which will override the new list at last.
            CMetadata curObj = null;
            for(int i = Tables.size() - 1; i >= 0; i--)
            {
                curObj = (CMetadata)Tables.get(i);
                if(oldValue.contains(curObj))
                {
                    oldValue.removeElement(curObj, false);
                    oldValue.insertElementAt(curObj, 0, false);
                }
                else
                {
                    if(oldValue.getDeletedItems() == null || oldValue.getDeletedItems().contains(curObj.getFQID()) == false)
                    {
                        oldValue.insertElementAt(curObj, 0, false);
                    }
                }
            }
            Tables = oldValue;
            Tables.resetState(32);
		}

		if(Tables != null)
		{
			if(Tables.getAssociationType() == null)
			{
				Tables.setAssociationType("UniqueKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}	
		}
		// An empty list gives null; otherwise only the first entry is returned and any further
		// tables are ignored.
		if(Tables.size()==0)
			return null;
		else
		    return (DataTable)Tables.get(0);
	}
	
	//getters that reread from the server only on request
	public AssociationList getForeignKeys(boolean bReReadAssoc) throws MdException {
		// Passing true replaces the list with a fresh server read and no merge, so unsaved local
		// changes in the old list are dropped, unlike the no-argument getter.
		if(bReReadAssoc == true )
			ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false,"110*10", this);
		else {
			// Passing false never contacts the server; a null field becomes an empty list with the
			// same association settings.
			if ( ForeignKeys == null ) 
			  ForeignKeys = new AssociationList("PartnerUniqueKey-ForeignKeys","ForeignKeys", false,"110*10", this);
		}
			
		if(ForeignKeys != null) {
			if(ForeignKeys.getAssociationType() == null) {
				ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				ForeignKeys.setIsPredAssoc(false);
				ForeignKeys.setParent(this);
				ForeignKeys.setProperties("110*10");
			}
		}
		
		return ForeignKeys;
	}

	public AssociationList getTables(boolean bReReadAssoc) throws MdException {
		// Has the same rules as getForeignKeys(boolean): true rereads and replaces the list, false
		// only creates an empty list when the field is null.
		if(bReReadAssoc == true )
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
		else {
			if ( Tables == null ) 
				Tables = new AssociationList("UniqueKeys-Table","Table", false,"0*1101", this);
		}
			
		if(Tables != null) {
			if(Tables.getAssociationType() == null)	{
				Tables.setAssociationType("UniqueKeys-Table");
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
			}	
		}
		
		return Tables;
	}

	//setters
	public void setIsPrimary(int value)
	{
		// This form always records a change, whatever the previous value.
		IsPrimary = value;
		setIsPrimaryState(1);
		this.setState(1);
		
		//indicate that the metadata object is changed
		this.addElementToChangeList(this);
	}
	
	public void setIsPrimary(int value, int state)
	{
		IsPrimary = value;
		setIsPrimaryState(state);
		
		// A change is recorded only when bit 1 of state is set; for example, state 2 stores the
		// value silently, while 1 or 3 marks the object changed.
		if((state & 1) > 0)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
	}
	
	public void setIsPrimary(String strValue)
	{
		// Null or empty input stores 0; other text must parse as an int or NumberFormatException
		// is thrown before any state is set.
		if(strValue != null && strValue.length() > 0)
			IsPrimary = Integer.parseInt(strValue);
		else
			IsPrimary = 0;

		setIsPrimaryState(1);
		this.setState(1);
		
		//indicate that the metadata object is changed
		this.addElementToChangeList(this);
	}
	
	public void setIsPrimary(String strValue, int state)
	{
		// Parses the input like setIsPrimary(String), then records a change only when bit 1 of
		// state is set, as in the int form.
		if(strValue != null && strValue.length() > 0)
			IsPrimary = Integer.parseInt(strValue);
		else
			IsPrimary = 0;

		setIsPrimaryState(state);
		
		if((state & 1) > 0)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
	}
	
	public void setIsPrimaryState(int state)
	{
		// Only the state is stored; no change is recorded, which lets resetStates call this
		// directly.
		IsPrimaryState = state;
	}

	//set an association

	public void setForeignKeys(AssociationList pForeignKeys)
	{
		ForeignKeys = pForeignKeys;
		// A null list clears the field and records no change.
		if(ForeignKeys == null)
			return;
		
		// Defaults and updateOppositeSideAssn apply only to a list without an association type, so
		// a list already typed is not linked from the other side here.
		if(ForeignKeys.getAssociationType() == null)
		{
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("110*10");
			//add the opposite side assn to the foreignkeyimpl
			ForeignKeys.updateOppositeSideAssn();
		}
		
		// If the list's state has bit 1 set, nothing is recorded here. Any other nonzero state
		// marks this object changed, and 0 leaves it as is. For example, state 2 marks the object,
		// while 3 returns early.
		if((ForeignKeys.getState() & 1) > 0)
			return;
		else if(ForeignKeys.getState() != 0)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
	}
	
	public void setForeignKeys(AssociationList pForeignKeys, int state)
	{
		ForeignKeys = pForeignKeys;
		if(ForeignKeys != null && ForeignKeys.getAssociationType() == null)
		{
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("110*10");		
			//add the opposite side assn to the foreignkeyimpl
			ForeignKeys.updateOppositeSideAssn();
		}

		// Any state other than exactly 1 marks this object changed, including 0. The state is then
		// written onto the list when the list is not null.
		if(state != 1)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
		
		if(ForeignKeys != null)
			ForeignKeys.setState(state);
	}

	public void setTables(AssociationList pTables)
	{
		Tables = pTables;
		// Same rules as setForeignKeys(AssociationList): a null list only clears the field, and an
		// untyped list gets the "UniqueKeys-Table" defaults and is linked from the other side.
		if(Tables == null)
			return;
		
		if(Tables.getAssociationType() == null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
			//add the opposite side assn to the table
			Tables.updateOppositeSideAssn();
		}
		
		// The list's bit 1 returns early, any other nonzero state marks this object changed, and 0
		// leaves it unchanged.
		if((Tables.getState() & 1) > 0)
			return;
		else if(Tables.getState() != 0)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
	}
	
	public void setTables(AssociationList pTables, int state)
	{
		Tables = pTables;
		if(Tables != null && Tables.getAssociationType() == null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
			//add the opposite side assn to the table
			Tables.updateOppositeSideAssn();
		}

		// As in setForeignKeys(AssociationList, int), any state other than 1 marks this object
		// changed before the state is written onto the list.
		if(state != 1)
		{
			this.setState(1);
			//indicate that the metadata object is changed
			this.addElementToChangeList(this);
		}
		
		if(Tables != null)
			Tables.setState(state);
	}
	
	// only set one
	public void setTable(DataTable pTable) {
		
		// A missing list is created with the same settings the getters use, so a table can be set
		// before any load.
		if(Tables == null) 
			Tables = new AssociationList("UniqueKeys-Table","Table", false,"0*1101", this);

		//if there is only one element
		if(Tables.size() == 1)
			Tables.removeElementAt(0);

		//set an element
		Tables.set(0, pTable);
		
		//add the opposite side assn to the table
		Tables.updateOppositeSideAssn();
		
		// Setting a single table always marks the object changed, with no state check.
		this.setState(1);
		//indicate that the metadata object is changed
		this.addElementToChangeList(this);		
	}
}
