/*
 * Holds one rules metadata object: three string attributes of its own (EMVersion, RuleFolder,
 * RuleType), plus the name, description, id, timestamp, lock and change-state attributes and
 * association lists that it inherits. Each own attribute has a value, an int state and a fixed
 * maximum length. getAttrs and setAttrs move all attributes through maps taken from MapPool,
 * getAttrsStates reports their states, and three name-based methods route association lists to and
 * from the inherited fields. Setters whose state has bit 1 set mark the object state 1 and add it
 * to the change list. resetStates turns every non-zero attribute state into 2 and the object state
 * into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.EMRules;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Fields and methods used here but not declared here are inherited: Name, Desc, FQID, the Metadata
 * timestamps, LockedBy, ChangeState, every association list, setState and addElementToChangeList.
 */
public class EMRulesImpl extends RootImpl implements EMRules
{
    //  Direct Attributes
    protected String EMVersion = "";
    /**
     * Stays 0 until a setter runs; the one-argument setter stores 1, the two-argument setter
     * stores whatever state it is given, and resetStates turns any non-zero value into 2.
     */
    protected int EMVersionState = 0;
    /**
     * Fixed at 200 and reported through getEMVersionMaxLength; no setter in this class compares a
     * value against it.
     */
    protected final int EMVersionMaxLength = 200;
    protected String RuleFolder = "";
    /**
     * Same value, state and max-length pattern as EMVersion, with the same state rules.
     */
    protected int RuleFolderState = 0;
    protected final int RuleFolderMaxLength = 200;
    protected String RuleType = "";
    /**
     * Same value, state and max-length pattern as EMVersion, with the same state rules.
     */
    protected int RuleTypeState = 0;
    protected final int RuleTypeMaxLength = 200;

    //  Initialize all required object variables
    public void initializeRequiredObjects()
    {
        // No required objects of its own, so it only runs the inherited initialisation.
        super.initializeRequiredObjects();
    }

    //  Initialize all predefined object variables
    public void initializePredObjects()
    {
        // No predefined objects of its own, so it only runs the inherited initialisation.
        super.initializePredObjects();
    }

    //  Mark every set attribute state as 2 and reset the object state to 0
    public void resetStates()
    {
        // The inherited states are reset first, then this class's own attributes; the object state
        // is cleared last so that this class's setState(0) is the final value.
        super.resetStates();

        // Only attributes that were ever set change. For example, a state of 1 or 3 becomes 2,
        // while 0 stays 0, so never-set attributes stay distinguishable from loaded ones.
        if (EMVersionState != 0)
            setEMVersionState(2);

        if (RuleFolderState != 0)
            setRuleFolderState(2);

        if (RuleTypeState != 0)
            setRuleTypeState(2);

        setState(0);
    }

    //  Return all attributes
    public Map getAttrs()
    {
        MapPool.instance();
        // The result of MapPool.instance() is discarded; the map itself comes from the static
        // getMap call.
        Map attrs = MapPool.getMap();

        //  Name
        attrs.put("Name", m_strName);

        //  Desc
        attrs.put("Desc", m_strDesc);

        //  Id
        attrs.put("Id", m_strFQID);

        //  MetadataCreated
        attrs.put("MetadataCreated", m_strMetadataCreated);

        //  MetadataUpdated
        attrs.put("MetadataUpdated", m_strMetadataUpdated);

        //  EMVersion
        attrs.put("EMVersion", EMVersion);

        //  RuleFolder
        attrs.put("RuleFolder", RuleFolder);

        //  RuleType
        attrs.put("RuleType", RuleType);

        //  LockedBy
        attrs.put("LockedBy", LockedBy);

        //  ChangeState
        attrs.put("ChangeState", ChangeState);

        // Values are the raw field strings, not the MdObjectAttribute wrappers that setAttrs
        // reads, so this map cannot be passed straight back to setAttrs.
        return attrs;
    }

    //  Set all attributes
    public void setAttrs(Map attrsMap)
    {
        //  Name
        MdObjectAttribute tmpName = (MdObjectAttribute) attrsMap.get("Name");
        // A missing key leaves that attribute untouched. A present one passes both value and state
        // to the two-argument setter, so the state's bit 1 decides whether the object is marked
        // changed. For example, state 2 loads quietly, while state 1 marks the change.
        if (tmpName != null)
        {
            String tmpStr = tmpName.getAttributeValue();
            setName (tmpStr, tmpName.getAttributeState());
            tmpStr = null;
        }

        //  Desc
        MdObjectAttribute tmpDesc = (MdObjectAttribute) attrsMap.get("Desc");
        if (tmpDesc != null)
        {
            String tmpStr = tmpDesc.getAttributeValue();
            setDesc (tmpStr, tmpDesc.getAttributeState());
            tmpStr = null;
        }

        //  Id
        MdObjectAttribute tmpId = (MdObjectAttribute) attrsMap.get("Id");
        if (tmpId != null)
        {
            String tmpStr = tmpId.getAttributeValue();
            // Id is loaded with its given state even though getAttrsStates always reports Id as 2.
            setId (tmpStr, tmpId.getAttributeState());
            tmpStr = null;
        }

        //  MetadataCreated
        MdObjectAttribute tmpMetadataCreated = (MdObjectAttribute) attrsMap.get("MetadataCreated");
        if (tmpMetadataCreated != null)
        {
            String tmpStr = tmpMetadataCreated.getAttributeValue();
            setMetadataCreated (tmpStr, tmpMetadataCreated.getAttributeState());
            tmpStr = null;
        }

        //  MetadataUpdated
        MdObjectAttribute tmpMetadataUpdated = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
        if (tmpMetadataUpdated != null)
        {
            String tmpStr = tmpMetadataUpdated.getAttributeValue();
            setMetadataUpdated (tmpStr, tmpMetadataUpdated.getAttributeState());
            tmpStr = null;
        }

        //  EMVersion
        MdObjectAttribute tmpEMVersion = (MdObjectAttribute) attrsMap.get("EMVersion");
        if (tmpEMVersion != null)
        {
            String tmpStr = tmpEMVersion.getAttributeValue();
            // Same two-argument path as the inherited attributes, so a loaded state of 0 or 2
            // stores the value without adding this object to the change list.
            setEMVersion (tmpStr, tmpEMVersion.getAttributeState());
            tmpStr = null;
        }

        //  RuleFolder
        MdObjectAttribute tmpRuleFolder = (MdObjectAttribute) attrsMap.get("RuleFolder");
        if (tmpRuleFolder != null)
        {
            String tmpStr = tmpRuleFolder.getAttributeValue();
            setRuleFolder (tmpStr, tmpRuleFolder.getAttributeState());
            tmpStr = null;
        }

        //  RuleType
        MdObjectAttribute tmpRuleType = (MdObjectAttribute) attrsMap.get("RuleType");
        if (tmpRuleType != null)
        {
            String tmpStr = tmpRuleType.getAttributeValue();
            setRuleType (tmpStr, tmpRuleType.getAttributeState());
            tmpStr = null;
        }

        //  LockedBy
        MdObjectAttribute tmpLockedBy = (MdObjectAttribute) attrsMap.get("LockedBy");
        if (tmpLockedBy != null)
        {
            String tmpStr = tmpLockedBy.getAttributeValue();
            setLockedBy (tmpStr, tmpLockedBy.getAttributeState());
            tmpStr = null;
        }

        //  ChangeState
        MdObjectAttribute tmpChangeState = (MdObjectAttribute) attrsMap.get("ChangeState");
        if (tmpChangeState != null)
        {
            String tmpStr = tmpChangeState.getAttributeValue();
            setChangeState (tmpStr, tmpChangeState.getAttributeState());
            tmpStr = null;
        }

        // Only the local references are cleared; the caller's map and its entries are left as they
        // were.
        tmpName = tmpDesc = tmpId = tmpMetadataCreated = tmpMetadataUpdated = tmpEMVersion = tmpRuleFolder = tmpRuleType = tmpLockedBy = tmpChangeState = null;
    }

    //  Return all attribute states
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map attrStates = MapPool.getMap();

        // Reports each attribute's current state under the same keys that getAttrs uses.
        attrStates.put("Name", Converter.toInteger(m_strNameState));
        attrStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state setId last received.
        attrStates.put("Id", Converter.toInteger(2));
        attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        // Reports the raw stored state, so after resetStates this is 2 for a set attribute and 0
        // for one never set.
        attrStates.put("EMVersion", Converter.toInteger(EMVersionState));
        attrStates.put("RuleFolder", Converter.toInteger(RuleFolderState));
        attrStates.put("RuleType", Converter.toInteger(RuleTypeState));
        attrStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrStates;
    }

    //  Return all direct association objects
    public Map getAssocs()
    {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Each key maps to the inherited list field itself, so callers reach the same lists this
        // object holds.
        assocs.put("Changes", Changes);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("TargetTransformations", TargetTransformations);
        // The key is singular here, matching the name setMdObjectAssociation accepts, while
        // getAssocsWA uses "UsingPrototypes".
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        // The key is singular here, matching setMdObjectAssociation, while getAssocsWA uses
        // "PrimaryPropertyGroups".
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        return assocs;
    }

    //  Assign direct associations to object
    public void setMdObjectAssociation (AssociationList objAList)
    {
        // The association name must not be null, since equals is called on it directly in each
        // test below.
        String strObjAName = objAList.getAssociationName();

        // The first matching name wins and returns at once, so each list goes to exactly one
        // inherited setter.
        if (strObjAName.equals("Changes")) {
            setChanges(objAList); 
            return; 
        }

        if (strObjAName.equals("Keywords")) {
            setKeywords(objAList); 
            return; 
        }

        if (strObjAName.equals("Notes")) {
            setNotes(objAList); 
            return; 
        }

        if (strObjAName.equals("TargetTransformations")) {
            setTargetTransformations(objAList); 
            return; 
        }

        // The singular name routes to the plural setter setUsingPrototypes.
        if (strObjAName.equals("UsingPrototype")) {
            setUsingPrototypes(objAList); 
            return; 
        }

        if (strObjAName.equals("AccessControls")) {
            setAccessControls(objAList); 
            return; 
        }

        if (strObjAName.equals("Documents")) {
            setDocuments(objAList); 
            return; 
        }

        if (strObjAName.equals("Extensions")) {
            setExtensions(objAList); 
            return; 
        }

        if (strObjAName.equals("ExternalIdentities")) {
            setExternalIdentities(objAList); 
            return; 
        }

        if (strObjAName.equals("Groups")) {
            setGroups(objAList); 
            return; 
        }

        if (strObjAName.equals("Implementors")) {
            setImplementors(objAList); 
            return; 
        }

        if (strObjAName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(objAList); 
            return; 
        }

        // The singular name routes to the plural setter setPrimaryPropertyGroups.
        if (strObjAName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(objAList); 
            return; 
        }

        if (strObjAName.equals("Properties")) {
            setProperties(objAList); 
            return; 
        }

        if (strObjAName.equals("PropertySets")) {
            setPropertySets(objAList); 
            return; 
        }

        if (strObjAName.equals("ResponsibleParties")) {
            setResponsibleParties(objAList); 
            return; 
        }

        if (strObjAName.equals("SourceTransformations")) {
            setSourceTransformations(objAList); 
            return; 
        }

        if (strObjAName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(objAList); 
            return; 
        }

        if (strObjAName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(objAList); 
            return; 
        }

        if (strObjAName.equals("Timestamps")) {
            setTimestamps(objAList); 
            return; 
        }

        if (strObjAName.equals("Trees")) {
            setTrees(objAList); 
            return; 
        }

        if (strObjAName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(objAList); 
            return; 
        }

        if (strObjAName.equals("Variables")) {
            setVariables(objAList); 
            return; 
        }

        // An unknown name only prints a message; nothing is thrown and no association on the
        // object changes.
        Util.printOutputln("ERROR:  No association Found for Name: " + strObjAName);
    }

    //  Get any direct association objects
    public AssociationList getMdObjectAssociation (String associationName) throws MdException
    {
        // The same false flag is passed to every getter below; what it changes is decided inside
        // those inherited getters.
        boolean confirmed = false;

        // A null associationName throws NullPointerException here, before any MdException path.
        if (associationName.equals("Changes")) {
            return getChanges(confirmed);
        }

        if (associationName.equals("Keywords")) {
            return getKeywords(confirmed);
        }

        if (associationName.equals("Notes")) {
            return getNotes(confirmed);
        }

        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(confirmed);
        }

        // Uses the singular name, like setMdObjectAssociation, so names from getAssocs keys
        // round-trip but names from getAssocsWA keys do not.
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(confirmed);
        }

        if (associationName.equals("AccessControls")) {
            return getAccessControls(confirmed);
        }

        if (associationName.equals("Documents")) {
            return getDocuments(confirmed);
        }

        if (associationName.equals("Extensions")) {
            return getExtensions(confirmed);
        }

        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(confirmed);
        }

        if (associationName.equals("Groups")) {
            return getGroups(confirmed);
        }

        if (associationName.equals("Implementors")) {
            return getImplementors(confirmed);
        }

        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(confirmed);
        }

        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(confirmed);
        }

        if (associationName.equals("Properties")) {
            return getProperties(confirmed);
        }

        if (associationName.equals("PropertySets")) {
            return getPropertySets(confirmed);
        }

        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(confirmed);
        }

        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(confirmed);
        }

        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(confirmed);
        }

        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(confirmed);
        }

        if (associationName.equals("Timestamps")) {
            return getTimestamps(confirmed);
        }

        if (associationName.equals("Trees")) {
            return getTrees(confirmed);
        }

        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(confirmed);
        }

        if (associationName.equals("Variables")) {
            return getVariables(confirmed);
        }

        // An unknown name is reported and yields null rather than an MdException, so callers must
        // check for null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    //  Return all associations with all associated object variables
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Holds the same lists as getAssocs, but two keys are plural (UsingPrototypes,
        // PrimaryPropertyGroups), so lookups by key differ between the two maps.
        assocs.put("Changes", Changes);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsingPrototypes", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        return assocs;
    }

	/** 
	  *  Get EMVersion
	  *  This is a Simple, String attribute.
	  *
	  */
	public String getEMVersion()
	{
		return EMVersion;
	}

	/** 
	  *  Get attribute state for EMVersion
	  *
	  */
	public int getEMVersionState()
	{
		// Gives the raw state set by the setters or by resetStates.
		return EMVersionState;
	}

	public int getEMVersionMaxLength() 
	{
	     // Always 200, the value of the final field.
	     return EMVersionMaxLength;
	}
	/** 
	  *  Get RuleFolder
	  *  This is a Simple, String attribute.
	  *
	  */
	public String getRuleFolder()
	{
		return RuleFolder;
	}

	/** 
	  *  Get attribute state for RuleFolder
	  *
	  */
	public int getRuleFolderState()
	{
		return RuleFolderState;
	}

	public int getRuleFolderMaxLength() 
	{
	     return RuleFolderMaxLength;
	}
	/** 
	  *  Get RuleType
	  *  This is a Simple, String attribute.
	  *
	  */
	public String getRuleType()
	{
		return RuleType;
	}

	/** 
	  *  Get attribute state for RuleType
	  *
	  */
	public int getRuleTypeState()
	{
		return RuleTypeState;
	}

	public int getRuleTypeMaxLength() 
	{
	     return RuleTypeMaxLength;
	}
	/** 
	  *  Set EMVersion
	  *  This is a Simple, String attribute.
	  *
	  */
	public void setEMVersion(String EMVersion)
	{
		// The one-argument form always records state 1, marks the whole object as changed and adds
		// it to the change list on every call.
		this.EMVersion = EMVersion;
		setEMVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	  *  Set EMVersion 
	  *  This sets the actual value and state of the attribute
	  *  for the object and the object state.
	  *  This is a Simple, String Attribute.
	  *
	  */
	public void setEMVersion(String EMVersion, int state)
	{
		this.EMVersion = EMVersion;
		setEMVersionState(state);
		// Tests bit 1 only. For example, states 1 and 3 mark the object changed and add it to the
		// change list, while 0 and 2 store the value and state without that.
		if ((state & 1) > 0) {
    	    setState(1);
        	addElementToChangeList(this);
		}
	}

	/** 
	  *  Set attribute state for EMVersion
	  *
	  */
	public void setEMVersionState(int state)
	{
		// Any int is stored as given, with no range check and no effect on the object state.
		EMVersionState = state;
	}

	/** 
	  *  Set RuleFolder
	  *  This is a Simple, String attribute.
	  *
	  */
	public void setRuleFolder(String RuleFolder)
	{
		// Same as setEMVersion: state 1, object marked changed, and added to the change list on
		// each call.
		this.RuleFolder = RuleFolder;
		setRuleFolderState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	  *  Set RuleFolder 
	  *  This sets the actual value and state of the attribute
	  *  for the object and the object state.
	  *  This is a Simple, String Attribute.
	  *
	  */
	public void setRuleFolder(String RuleFolder, int state)
	{
		this.RuleFolder = RuleFolder;
		setRuleFolderState(state);
		// Same bit-1 test as setEMVersion; for example, a state of 2 from setAttrs stores the
		// folder without marking the object changed.
		if ((state & 1) > 0) {
    	    setState(1);
        	addElementToChangeList(this);
		}
	}

	/** 
	  *  Set attribute state for RuleFolder
	  *
	  */
	public void setRuleFolderState(int state)
	{
		// Stores any int as given and leaves the object state alone.
		RuleFolderState = state;
	}

	/** 
	  *  Set RuleType
	  *  This is a Simple, String attribute.
	  *
	  */
	public void setRuleType(String RuleType)
	{
		// Same as setEMVersion: state 1, object marked changed, and added to the change list on
		// each call.
		this.RuleType = RuleType;
		setRuleTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	  *  Set RuleType 
	  *  This sets the actual value and state of the attribute
	  *  for the object and the object state.
	  *  This is a Simple, String Attribute.
	  *
	  */
	public void setRuleType(String RuleType, int state)
	{
		this.RuleType = RuleType;
		setRuleTypeState(state);
		// Same bit-1 test as the other two-argument setters; for example, a state of 3 triggers
		// change tracking and a state of 2 does not.
		if ((state & 1) > 0) {
    	    setState(1);
        	addElementToChangeList(this);
		}
	}

	/** 
	  *  Set attribute state for RuleType
	  *
	  */
	public void setRuleTypeState(int state)
	{
		// Stores any int as given and leaves the object state alone; resetStates calls it with 2.
		RuleTypeState = state;
	}

}
