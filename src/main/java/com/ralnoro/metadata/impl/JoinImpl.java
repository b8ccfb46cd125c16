/*
 * Models a join as a metadata object. It holds a join-type string with its own change state and
 * two predefined associations, the on clauses for the join and the owning join tables, on top of
 * the associations inherited from ClassifierMapImpl. Generic callers read and write it by name:
 * getAttrs and setAttrs move scalar values through maps taken from MapPool, getAttrsStates reports
 * a state for each attribute, and getAssocs, getAssocsWA, getMdObjectAssociation and
 * setMdObjectAssociation route association lists by string key. The lazy getters load an
 * association through getAssociatedObjects on first use, and when the list asks to go back to the
 * server they merge the fresh result into the local list. Setters record edits by calling
 * setState(1) and addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.JoinTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OnClause;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the join type and the two join associations to the inherited classifier-map behaviour. The
 * association keys are literal strings that must match across getAssocs, setMdObjectAssociation
 * and getMdObjectAssociation.
 */
public class JoinImpl extends ClassifierMapImpl implements Join{
 
	/**
	 * Join type text, empty until set; both setJoinType overloads store it as given.
	 */
	protected String JoinType = "";
	/**
	 * Change state of JoinType; it starts at 0, the setters overwrite it, and resetStates lowers
	 * any non-zero value to 2 while leaving 0 as 0.
	 */
	protected int JoinTypeState = 0;
	/**
	 * Returned by getJoinTypeMaxLength; the setters here store the string without consulting it.
	 */
	protected final int JoinTypeMaxLength = 16;
	/**
	 * On clauses of this join, held as an association list. It stays null until a getter, a setter
	 * or setMdObjectAssociation supplies one, so reads should go through getOnForJoins.
	 */
	protected AssociationList OnForJoins = null;	
	/**
	 * Owning join tables of this join; filled lazily like OnForJoins and also listed as a required
	 * object.
	 */
	protected AssociationList OwningJoinTables = null;
	
    
	/**
	 * Calling super first keeps the inherited required names in the list; OwningJoinTables is then
	 * added, so this join is expected to carry an owning join table.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		requiredObjects.add("OwningJoinTables");
	}
	
	/**
	 * Registers both join associations as predecessor objects after the inherited ones; the names
	 * match the field names, not the singular keys used in getAssocs.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
        predObjects.add("OnForJoins");
		predObjects.add("OwningJoinTables");
	}
	
	/**
	 * Returns the object to an unchanged state after the parent resets. A non-zero JoinTypeState
	 * becomes 2, both association lists that were loaded get resetState(1, true), and the object's
	 * own state is set to 0 last.
	 */
	public void resetStates()
	{
		super.resetStates();
		
		// For example, a JoinTypeState of 1 or 3 becomes 2, while an attribute never given a state
		// keeps 0.
		if (JoinTypeState != 0)
			setJoinTypeState(2);
		// A null list was never loaded or assigned, so it is skipped rather than dereferenced.
		if (OnForJoins != null)
			(OnForJoins).resetState(1, true);
		if (OwningJoinTables != null)
			(OwningJoinTables).resetState(1, true);
			
		setState(0);	
		
	}
		
	
		
	/**
	 * Builds a name-to-value map of the scalar attributes, including JoinType, in a pooled map.
	 * Non-string fields go through Converter.toString so every value is text, and the keys match
	 * those read by setAttrs and getAttrsStates.
	 */
	public Map getAttrs()
	{
		// The result of instance() is discarded; getMap then supplies the map from the pool.
		MapPool.instance();
		Map retMap = MapPool.getMap(); 
		
		retMap.put("Name", m_strName);
		retMap.put("Desc", m_strDesc);
		retMap.put("Id", m_strFQID);
		retMap.put("MetadataCreated", m_strMetadataCreated);
		retMap.put("MetadataUpdated", m_strMetadataUpdated);
		// JoinType is put as stored, so a join type that was never set appears as an empty string.
		retMap.put("JoinType", JoinType);
		retMap.put("IsActive", Converter.toString(IsActive));
		retMap.put("TransformRole", TransformRole);
		retMap.put("IsUserDefined", Converter.toString(IsUserDefined));
		retMap.put("LockedBy", LockedBy);
		retMap.put("ChangeState", ChangeState);
		return retMap;							 
	}
	
	
	
	/**
	 * Applies a map of MdObjectAttribute entries keyed by attribute name. Each key is optional,
	 * and an absent key leaves that attribute untouched. Each present entry passes both its value
	 * and its state to the matching setter. A value of another type under one of these keys throws
	 * ClassCastException at its cast.
	 */
	public void setAttrs(Map attribs)
	{

		
		MdObjectAttribute nameAttr = null;
		
		nameAttr = (MdObjectAttribute)attribs.get("Name");
		if (nameAttr != null) 
			setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
		nameAttr = null;
		MdObjectAttribute descAttr = null;
		
		descAttr = (MdObjectAttribute)attribs.get("Desc");
		if (descAttr != null) 
			setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
		descAttr = null;
		MdObjectAttribute idAttr = null;
		
		idAttr = (MdObjectAttribute)attribs.get("Id");
		if (idAttr != null) 
			setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
		idAttr = null;
		MdObjectAttribute metadataCreatedAttr = null;
		
		metadataCreatedAttr = (MdObjectAttribute)attribs.get("MetadataCreated");
		if (metadataCreatedAttr != null) 
			setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());
		metadataCreatedAttr = null;
		MdObjectAttribute metadataUpdatedAttr = null;
		
		metadataUpdatedAttr = (MdObjectAttribute)attribs.get("MetadataUpdated");
		if (metadataUpdatedAttr != null) 
			setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());
		metadataUpdatedAttr = null;
		MdObjectAttribute joinTypeAttr = null;
		
		// JoinType goes through the two-argument setJoinType, which always stores the value but
		// records a change only when the lowest bit of the state is set, so a state of 1 marks the
		// join while 2 does not.
		joinTypeAttr = (MdObjectAttribute)attribs.get("JoinType");
		if (joinTypeAttr != null) 
			setJoinType(joinTypeAttr.getAttributeValue(), joinTypeAttr.getAttributeState());
		joinTypeAttr = null;
		MdObjectAttribute isActiveAttr = null;
		
		isActiveAttr = (MdObjectAttribute)attribs.get("IsActive");
		if (isActiveAttr != null) 
			setIsActive(isActiveAttr.getAttributeValue(), isActiveAttr.getAttributeState());
		isActiveAttr = null;
		MdObjectAttribute transformRoleAttr = null;
		
		transformRoleAttr = (MdObjectAttribute)attribs.get("TransformRole");
		if (transformRoleAttr != null) 
			setTransformRole(transformRoleAttr.getAttributeValue(), transformRoleAttr.getAttributeState());
		transformRoleAttr = null;
		MdObjectAttribute isUserDefinedAttr = null;
		
		isUserDefinedAttr = (MdObjectAttribute)attribs.get("IsUserDefined");
		if (isUserDefinedAttr != null) 
			setIsUserDefined(isUserDefinedAttr.getAttributeValue(), isUserDefinedAttr.getAttributeState());
		isUserDefinedAttr = null;
		MdObjectAttribute lockedByAttr = null;
		
		lockedByAttr = (MdObjectAttribute)attribs.get("LockedBy");
		if (lockedByAttr != null) 
			setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
		lockedByAttr = null;
		MdObjectAttribute changeStateAttr = null;
		
		changeStateAttr = (MdObjectAttribute)attribs.get("ChangeState");
		if (changeStateAttr != null) 
			setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
		changeStateAttr = null;
	}

						
					
	/**
	 * Reports each attribute's state as an Integer under the same keys as getAttrs; JoinType
	 * reports JoinTypeState, which resetStates lowers to 2.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map retMap = MapPool.getMap(); 
		
		retMap.put("Name", Converter.toInteger(m_strNameState)); 
		retMap.put("Desc", Converter.toInteger(m_strDescState)); 
		// No state field is read for Id; the constant 2 is reported for every object.
		retMap.put("Id", Converter.toInteger(2)); 
		retMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState)); 
		retMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState)); 
		retMap.put("JoinType", Converter.toInteger(JoinTypeState)); 
		retMap.put("IsActive", Converter.toInteger(IsActiveState)); 
		retMap.put("TransformRole", Converter.toInteger(TransformRoleState)); 
		retMap.put("IsUserDefined", Converter.toInteger(IsUserDefinedState)); 
		retMap.put("LockedBy", Converter.toInteger(LockedByState)); 
		retMap.put("ChangeState", Converter.toInteger(ChangeStateState)); 
		return retMap;									   
	}


	/* 
	 * Returns a map with the predefined associations and their 
	 * corresponding objects
	 * Key = Association Name(String) Value = Object List(AssociationList)
	 */		
	public Map getAssocs()
	{
		MapPool.instance();
		Map retMap = MapPool.getMap();
		
		
		// Values are the fields themselves, not getter results, so an association never loaded
		// appears with a null value. Keys are association names, singular for roles such as
		// OnForJoin and OwningJoinTable; setMdObjectAssociation and getMdObjectAssociation switch
		// on these same strings, whereas getAssocsWA uses plural field-style names.
		retMap.put("AssociatedRowSelector", AssociatedRowSelectors);
		retMap.put("Changes", Changes);
		retMap.put("ClassifierSources", ClassifierSources);
		retMap.put("ComputeLocations", ComputeLocations);
		retMap.put("DeployedComponents", DeployedComponents);
		retMap.put("FeatureMaps", FeatureMaps);
		retMap.put("Keywords", Keywords);
		retMap.put("Notes", Notes);
		retMap.put("OnForJoin", OnForJoins);
		retMap.put("OwningJoinTable", OwningJoinTables);
		retMap.put("SourceCode", SourceCodes);
		retMap.put("SourceSpecifications", SourceSpecifications);
		retMap.put("TargetSpecifications", TargetSpecifications);
		retMap.put("TargetTransformations", TargetTransformations);
		retMap.put("TransformationSources", TransformationSources);
		retMap.put("UsingPrototype", UsingPrototypes);				
		retMap.put("AccessControls", AccessControls);
		retMap.put("ClassifierTargets", ClassifierTargets);
		retMap.put("Customizers", Customizers);
		retMap.put("Documents", Documents);
		retMap.put("Extensions", Extensions);
		retMap.put("ExternalIdentities", ExternalIdentities);
		retMap.put("Groups", Groups);
		retMap.put("Implementors", Implementors);
		retMap.put("LocalizedAttributes", LocalizedAttributes);
		retMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		retMap.put("Properties", Properties);
		retMap.put("PropertySets", PropertySets);
		retMap.put("ResponsibleParties", ResponsibleParties);
		retMap.put("SourceTransformations", SourceTransformations);
		retMap.put("SpecSourceTransformations", SpecSourceTransformations);
		retMap.put("SpecTargetTransformations", SpecTargetTransformations);
		retMap.put("Steps", Steps);
		retMap.put("SubstitutionVariables", SubstitutionVariables);
		retMap.put("Timestamps", Timestamps);
		retMap.put("TransformationTargets", TransformationTargets);
		retMap.put("Trees", Trees);
		retMap.put("TriggeredEvents", TriggeredEvents);
		retMap.put("TriggeringEvents", TriggeringEvents);
		retMap.put("UsedByPrototypes", UsedByPrototypes);
		retMap.put("Variables", Variables);
		
		
		
		return (retMap);
		
		
	}
	
	
	/**
	 * Routes an incoming list to its setter by the list's own association name, using the keys of
	 * getAssocs. An unknown name only prints an error and the list is not stored. A null
	 * assocList, or a list whose name is null, throws NullPointerException before any branch is
	 * chosen.
	 */
	public void setMdObjectAssociation(AssociationList assocList)
	{
	
		String assocName = assocList.getAssociationName();

		// The one-argument setters are used, so for the join associations a list whose state is
		// non-zero with the lowest bit clear also marks this join as changed.
		if(assocName.equals("AssociatedRowSelector"))
			setAssociatedRowSelectors(assocList);
		else if(assocName.equals("Changes"))
			setChanges(assocList);
		else if(assocName.equals("ClassifierSources"))
			setClassifierSources(assocList);
		else if(assocName.equals("ComputeLocations"))
			setComputeLocations(assocList);
		else if(assocName.equals("DeployedComponents"))
			setDeployedComponents(assocList);
		else if(assocName.equals("FeatureMaps"))
			setFeatureMaps(assocList);
		else if(assocName.equals("Keywords"))
			setKeywords(assocList);
		else if(assocName.equals("Notes"))
			setNotes(assocList);	
		else if(assocName.equals("OnForJoin"))
			setOnForJoins(assocList);
		else if(assocName.equals("OwningJoinTable"))
			setOwningJoinTables(assocList);
		else if(assocName.equals("SourceCode"))
			setSourceCodes(assocList);
		else if(assocName.equals("SourceSpecifications"))
			setSourceSpecifications(assocList);
		else if(assocName.equals("TargetSpecifications"))
			setTargetSpecifications(assocList);
		else if(assocName.equals("TargetTransformations"))
			setTargetTransformations(assocList);
		else if(assocName.equals("TransformationSources"))
			setTransformationSources(assocList);
		else if(assocName.equals("UsingPrototype"))
			setUsingPrototypes(assocList);
		else if(assocName.equals("AccessControls"))
			setAccessControls(assocList);
		else if(assocName.equals("ClassifierTargets"))
			setClassifierTargets(assocList);
		else if(assocName.equals("Customizers"))
			setCustomizers(assocList);
		else if(assocName.equals("Documents"))
			setDocuments(assocList);
		else if(assocName.equals("Extensions"))
			setExtensions(assocList);
		else if(assocName.equals("ExternalIdentities"))
			setExternalIdentities(assocList);
		else if(assocName.equals("Groups"))
			setGroups(assocList);
		else if(assocName.equals("Implementors"))
			setImplementors(assocList);
		else if(assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assocList);
		else if(assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assocList);
		else if(assocName.equals("Properties"))
			setProperties(assocList);
		else if(assocName.equals("PropertySets"))
			setPropertySets(assocList);
		else if(assocName.equals("ResponsibleParties"))
			setResponsibleParties(assocList);
		else if(assocName.equals("SourceTransformations"))
			setSourceTransformations(assocList);
		else if(assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assocList);
		else if(assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assocList);
		else if(assocName.equals("Steps"))
			setSteps(assocList);
		else if(assocName.equals("SubstitutionVariables"))
			setSubstitutionVariables(assocList);
		else if(assocName.equals("Timestamps"))
			setTimestamps(assocList);
		else if(assocName.equals("TransformationTargets"))
			setTransformationTargets(assocList);
		else if(assocName.equals("Trees"))
			setTrees(assocList);
		else if(assocName.equals("TriggeredEvents"))
			setTriggeredEvents(assocList);
		else if(assocName.equals("TriggeringEvents"))
			setTriggeringEvents(assocList);
		else if(assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assocList);
		else if(assocName.equals("Variables"))
			setVariables(assocList);
		
		else 
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

	}

	/**
	 * Returns the list for an association name by calling each getter with false. For the two join
	 * associations this reuses the loaded list, or creates an empty one, without calling
	 * getAssociatedObjects. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException
	{
		if(assocName.equals("AssociatedRowSelector"))
			return (getAssociatedRowSelectors(false));
		else if(assocName.equals("Changes"))
			return (getChanges(false));
		else if(assocName.equals("ClassifierSources"))
			return (getClassifierSources(false));
		else if(assocName.equals("ComputeLocations"))
			return (getComputeLocations(false));
		else if(assocName.equals("DeployedComponents"))
			return (getDeployedComponents(false));
		else if(assocName.equals("FeatureMaps"))
			return (getFeatureMaps(false));
		else if(assocName.equals("Keywords"))
			return (getKeywords(false));
		else if(assocName.equals("Notes"))
			return (getNotes(false));
		else if(assocName.equals("OnForJoin"))
			return (getOnForJoins(false));
		else if(assocName.equals("OwningJoinTable"))
			return (getOwningJoinTables(false));
		else if(assocName.equals("SourceCode"))
			return (getSourceCodes(false));
		else if(assocName.equals("SourceSpecifications"))
			return (getSourceSpecifications(false));
		else if(assocName.equals("TargetSpecifications"))
			return (getTargetSpecifications(false));
		else if(assocName.equals("TargetTransformations"))
			return (getTargetTransformations(false));
		else if(assocName.equals("TransformationSources"))
			return (getTransformationSources(false));
		else if(assocName.equals("UsingPrototype"))
			return (getUsingPrototypes(false));
		else if(assocName.equals("AccessControls"))
			return (getAccessControls(false));
		else if(assocName.equals("ClassifierTargets"))
			return (getClassifierTargets(false));
		else if(assocName.equals("Customizers"))
			return (getCustomizers(false));
		else if(assocName.equals("Documents"))
			return (getDocuments(false));
		else if(assocName.equals("Extensions"))
			return (getExtensions(false));
		else if(assocName.equals("ExternalIdentities"))
			return (getExternalIdentities(false));
		else if(assocName.equals("Groups"))
			return (getGroups(false));
		else if(assocName.equals("Implementors"))
			return (getImplementors(false));
		else if(assocName.equals("LocalizedAttributes"))
			return (getLocalizedAttributes(false));
		else if(assocName.equals("PrimaryPropertyGroup"))
			return (getPrimaryPropertyGroups(false));
		else if(assocName.equals("Properties"))
			return (getProperties(false));
		else if(assocName.equals("PropertySets"))
			return (getPropertySets(false));
		else if(assocName.equals("ResponsibleParties"))
			return (getResponsibleParties(false));
		else if(assocName.equals("SourceTransformations"))
			return (getSourceTransformations(false));
		else if(assocName.equals("SpecSourceTransformations"))
			return (getSpecSourceTransformations(false));
		else if(assocName.equals("SpecTargetTransformations"))
			return (getSpecTargetTransformations(false));
		else if(assocName.equals("Steps"))
			return (getSteps(false));
		else if(assocName.equals("SubstitutionVariables"))
			return (getSubstitutionVariables(false));
		else if(assocName.equals("Timestamps"))
			return (getTimestamps(false));
		else if(assocName.equals("TransformationTargets"))
			return (getTransformationTargets(false));
		else if(assocName.equals("Trees"))
			return (getTrees(false));
		else if(assocName.equals("TriggeredEvents"))
			return (getTriggeredEvents(false));
		else if(assocName.equals("TriggeringEvents"))
			return (getTriggeringEvents(false));
		else if(assocName.equals("UsedByPrototypes"))
			return (getUsedByPrototypes(false));
		else if(assocName.equals("Variables"))
			return (getVariables(false));
		else 
		{
			// No exception is thrown for an unknown name, so callers must handle the null result.
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
	}

	
	/**
	 * Holds the same lists as getAssocs but keys them by field-style names such as OnForJoins,
	 * OwningJoinTables and AssociatedRowSelectors. Keys from this map are not the names
	 * setMdObjectAssociation switches on.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map retMap = MapPool.getMap();

						 
		retMap.put("AssociatedRowSelectors", AssociatedRowSelectors);
		retMap.put("Changes", Changes);
		retMap.put("ClassifierSources", ClassifierSources);
		retMap.put("ComputeLocations", ComputeLocations);
		retMap.put("DeployedComponents", DeployedComponents);
		retMap.put("FeatureMaps", FeatureMaps);
		retMap.put("Keywords", Keywords);
		retMap.put("Notes", Notes);
		retMap.put("OnForJoins", OnForJoins);
		retMap.put("OwningJoinTables", OwningJoinTables);
		retMap.put("SourceCodes", SourceCodes);
		retMap.put("SourceSpecifications", SourceSpecifications);
		retMap.put("TargetSpecifications", TargetSpecifications);
		retMap.put("TargetTransformations", TargetTransformations);
		retMap.put("TransformationSources", TransformationSources);
		retMap.put("UsingPrototypes", UsingPrototypes);
		retMap.put("AccessControls", AccessControls);
		retMap.put("ClassifierTargets", ClassifierTargets);
		retMap.put("Customizers", Customizers);
		retMap.put("Documents", Documents);
		retMap.put("Extensions", Extensions);
		retMap.put("ExternalIdentities", ExternalIdentities);
		retMap.put("Groups", Groups);
		retMap.put("Implementors", Implementors);
		retMap.put("LocalizedAttributes", LocalizedAttributes);
		retMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		retMap.put("Properties", Properties);
		retMap.put("PropertySets", PropertySets);
		retMap.put("ResponsibleParties", ResponsibleParties);
		retMap.put("SourceTransformations", SourceTransformations);
		retMap.put("SpecSourceTransformations", SpecSourceTransformations);
		retMap.put("SpecTargetTransformations", SpecTargetTransformations);
		retMap.put("Steps", Steps);
		retMap.put("SubstitutionVariables", SubstitutionVariables);
		retMap.put("Timestamps", Timestamps);
		retMap.put("TransformationTargets", TransformationTargets);
		retMap.put("Trees", Trees);
		retMap.put("TriggeredEvents", TriggeredEvents);
		retMap.put("TriggeringEvents", TriggeringEvents);
		retMap.put("UsedByPrototypes", UsedByPrototypes);
		retMap.put("Variables", Variables);
		return retMap;
	}
	
	public String getJoinType()
	{
		return (this.JoinType);
	}


	public int getJoinTypeState()
	{
		return this.JoinTypeState;
	}

	public int getJoinTypeMaxLength()
	{
		return this.JoinTypeMaxLength;
	}

	   

	/**
	 * Lazily loads the on-clause list. The first call fetches it through getAssociatedObjects.
	 * Later calls return the cached list unless it reports isGoToServerForAssoc, in which case the
	 * server copy is merged into it. A list still lacking an association type is then given the
	 * type, predecessor flag, parent and property string used throughout for this association.
	 */
	public AssociationList getOnForJoins() throws MdException
	{
		
		if (this.OnForJoins == null)
			this.OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		else if (OnForJoins.isGoToServerForAssoc())
		{
			// The local list is kept so its unsaved additions and deletions survive the refresh;
			// meanwhile the field briefly holds the fresh server list.
			AssociationList tempOnForJoins = this.OnForJoins;
			this.OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
						
			// Walking the server list backwards and inserting each item at index 0 rebuilds the
			// server order at the front. Example: server [A, B] and local [B, C]; B is moved to
			// the front giving [B, C], then A is inserted giving [A, B, C]. Server items whose
			// FQID is in the local deleted items are left out, and local-only items such as C end
			// up after the server items.
			for (int ndx = this.OnForJoins.size() - 1; ndx >= 0; ndx--)
			{
				CMetadata obj = (CMetadata) OnForJoins.get(ndx);
					
				if (tempOnForJoins.contains(obj))
				{
					// Removing and then reinserting moves an item already present instead of
					// adding a duplicate.
					tempOnForJoins.removeElement(obj, false);
					tempOnForJoins.insertElementAt(obj, 0, false);
				}
				else if ((tempOnForJoins.getDeletedItems() == null) || (!tempOnForJoins.getDeletedItems().contains(obj.getFQID())))
					tempOnForJoins.insertElementAt(obj, 0, false);
			}
								
			// The merged local list replaces the server list, which is dropped, and resetState(32)
			// is applied to the merged list.
			OnForJoins = tempOnForJoins;					
			OnForJoins.resetState(32);
		}
			
		// A list assigned from elsewhere may lack an association type; giving it one here ties it
		// to this join with the same settings as the fetch.
		if (OnForJoins.getAssociationType() == null) 
		{
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}
				
		return this.OnForJoins;	
		
	}
      

	/**
	 * Single-valued view of the same association. It performs the same load or merge as
	 * getOnForJoins and returns the first element cast to OnClause, or null when the list is
	 * empty; an element of another type throws ClassCastException.
	 */
	public OnClause getOnForJoin() throws MdException
	{
		if (this.OnForJoins == null)
			this.OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		else if (OnForJoins.isGoToServerForAssoc())
		{
			AssociationList tempOnForJoins = this.OnForJoins;
			this.OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
						
			for (int ndx = this.OnForJoins.size() - 1; ndx >= 0; ndx--)
			{
				CMetadata obj = (CMetadata) OnForJoins.get(ndx);
					
				if (tempOnForJoins.contains(obj))
				{
					tempOnForJoins.removeElement(obj, false);
					tempOnForJoins.insertElementAt(obj, 0, false);
				}
				else if ((tempOnForJoins.getDeletedItems() == null) || (!tempOnForJoins.getDeletedItems().contains(obj.getFQID())))
					tempOnForJoins.insertElementAt(obj, 0, false);
			}
								
			OnForJoins = tempOnForJoins;					
			OnForJoins.resetState(32);
		}
			
		if ((OnForJoins != null) && (OnForJoins.getAssociationType() == null)) 
		{
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}
			
		if (OnForJoins.size() == 0) 
			return null;
		else 
			return ((OnClause) OnForJoins.get(0));
	}           

	/**
	 * Same lazy load and merge as getOnForJoins, applied to the owning join tables with the
	 * OwningJoinTable-TableJoin type and its own property string.
	 */
	public AssociationList getOwningJoinTables() throws MdException
	{
		
		if (this.OwningJoinTables == null)
			this.OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		else if (OwningJoinTables.isGoToServerForAssoc())
		{
			// Merged exactly as for OnForJoins: server items in server order first, then
			// local-only items, with locally deleted FQIDs skipped.
			AssociationList tempOwningJoinTables = this.OwningJoinTables;
			this.OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
						
			for (int ndx = this.OwningJoinTables.size() - 1; ndx >= 0; ndx--)
			{
				CMetadata obj = (CMetadata) OwningJoinTables.get(ndx);
					
				if (tempOwningJoinTables.contains(obj))
				{
					tempOwningJoinTables.removeElement(obj, false);
					tempOwningJoinTables.insertElementAt(obj, 0, false);
				}
				else if ((tempOwningJoinTables.getDeletedItems() == null) || (!tempOwningJoinTables.getDeletedItems().contains(obj.getFQID())))
					tempOwningJoinTables.insertElementAt(obj, 0, false);
			}
								
			OwningJoinTables = tempOwningJoinTables;					
			OwningJoinTables.resetState(32);
		}
			
		if (OwningJoinTables.getAssociationType() == null) 
		{
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}
				
		return this.OwningJoinTables;	
		
	}
      

	/**
	 * Returns the first owning join table cast to JoinTable, or null for an empty list, after the
	 * same load or merge as getOwningJoinTables.
	 */
	public JoinTable getOwningJoinTable() throws MdException
	{
		if (this.OwningJoinTables == null)
			this.OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		else if (OwningJoinTables.isGoToServerForAssoc())
		{
			AssociationList tempOwningJoinTables = this.OwningJoinTables;
			this.OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
						
			for (int ndx = this.OwningJoinTables.size() - 1; ndx >= 0; ndx--)
			{
				CMetadata obj = (CMetadata) OwningJoinTables.get(ndx);
					
				if (tempOwningJoinTables.contains(obj))
				{
					tempOwningJoinTables.removeElement(obj, false);
					tempOwningJoinTables.insertElementAt(obj, 0, false);
				}
				else if ((tempOwningJoinTables.getDeletedItems() == null) || (!tempOwningJoinTables.getDeletedItems().contains(obj.getFQID())))
					tempOwningJoinTables.insertElementAt(obj, 0, false);
			}
								
			OwningJoinTables = tempOwningJoinTables;					
			OwningJoinTables.resetState(32);
		}
			
		if ((OwningJoinTables != null) && (OwningJoinTables.getAssociationType() == null)) 
		{
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}
			
		if (OwningJoinTables.size() == 0) 
			return null;
		else 
			return ((JoinTable) OwningJoinTables.get(0));
	}    
	/**
	 * When usePreviousValue is true, the list is always refetched through getAssociatedObjects and
	 * the field no longer points at the previous list. When it is false, an existing list is
	 * returned as is, and a missing one becomes a new empty list built with this association's
	 * settings. getMdObjectAssociation uses the false form.
	 */
	public AssociationList getOnForJoins(boolean usePreviousValue) throws MdException
	{
		
		if(usePreviousValue)
			this.OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		else if(this.OnForJoins == null)
			this.OnForJoins = new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		
		if ((this.OnForJoins != null) && (this.OnForJoins.getAssociationType() == null)) 
		{
			this.OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			this.OnForJoins.setIsPredAssoc(true);
			this.OnForJoins.setParent(this);
			this.OnForJoins.setProperties("011101");
		}
		
		return (this.OnForJoins);		
	}
	
	/**
	 * Same contract as getOnForJoins(boolean), applied to the owning join tables.
	 */
	public AssociationList getOwningJoinTables(boolean usePreviousValue) throws MdException
	{
		
		if(usePreviousValue)
			this.OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		else if(this.OwningJoinTables == null)
			this.OwningJoinTables = new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		
		if ((this.OwningJoinTables != null) && (this.OwningJoinTables.getAssociationType() == null)) 
		{
			this.OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			this.OwningJoinTables.setIsPredAssoc(true);
			this.OwningJoinTables.setParent(this);
			this.OwningJoinTables.setProperties("110110");
		}
		
		return (this.OwningJoinTables);		
	}
	
	   

	/**
	 * Stores the join type and always records a change: the attribute and the object both get
	 * state 1, and the object joins the change list. The two-argument form can set a value without
	 * marking it.
	 */
	public void setJoinType(String strVal)
	{
		this.JoinType = strVal;
		setJoinTypeState(1);	
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stores value and state together. A state whose lowest bit is set, such as 1 or 3, marks the
	 * object and adds it to the change list; 0 or 2 set the value without doing either.
	 */
	public void setJoinType(String strVal, int nState)
	{
		this.JoinType = strVal;
		setJoinTypeState(nState);
		
		if ((nState & 1) > 0) 
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets the attribute state alone, without touching the object state or the change list;
	 * resetStates uses it to move a non-zero state to 2.
	 */
	public void setJoinTypeState(int nState)
	{
		this.JoinTypeState = nState;
	}

	   

	/**
	 * Replaces the on-clause list, which may be null. A list without an association type is given
	 * one, and only then is updateOppositeSideAssn called. The join is marked changed only when
	 * the list state is non-zero with the lowest bit clear.
	 */
	public void setOnForJoins(AssociationList assocList)
	{
		this.OnForJoins = assocList;
			
		if (this.OnForJoins != null)
		{
			if (OnForJoins.getAssociationType() == null) 
			{
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");

				OnForJoins.updateOppositeSideAssn();
			}
			
			// Example: a list state of 2 gives 2 & 1 = 0, so the join is marked; a state of 3
			// gives 1 and a state of 0 fails the second test, so neither marks it.
			if (((OnForJoins.getState() & 1) > 0) == false && (OnForJoins.getState() != 0))
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}		
	}
	
	/**
	 * Replaces the list and then forces its state to associationState. Unlike the one-argument
	 * form, this marks the join changed for every associationState except 1, including 0, and
	 * ignores the list's earlier state.
	 */
	public void setOnForJoins(AssociationList assocList, int associationState)
	{
		
		this.OnForJoins = assocList;

		if ((this.OnForJoins != null) && (this.OnForJoins.getAssociationType() == null)) 
		{
			this.OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			this.OnForJoins.setIsPredAssoc(true);
			this.OnForJoins.setParent(this);
			this.OnForJoins.setProperties("011101");
			
			this.OnForJoins.updateOppositeSideAssn();
		}

		if (associationState != 1)
		{
			this.setState(1);
		
			this.addElementToChangeList(this);
		}		

		// The caller's state is set after the type is assigned, so it replaces whatever state the
		// list held; a null list is skipped.
		if (this.OnForJoins != null)
			this.OnForJoins.setState(associationState);
	}	

	/**
	 * Makes assocObj the on clause at index 0, updates the opposite side and always marks the join
	 * changed, creating the list first if it is null.
	 */
	public void setOnForJoin(OnClause assocObj)
	{
		if (this.OnForJoins == null)
			this.OnForJoins = new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		
		// Only a list of exactly one element is emptied first; with more elements the set at index
		// 0 replaces the first one.
		if (this.OnForJoins.size() == 1) 
			this.OnForJoins.removeElementAt(0);
		
		this.OnForJoins.set(0, assocObj);

		this.OnForJoins.updateOppositeSideAssn();
		
		this.setState(1);
		
		this.addElementToChangeList(this);
	}           

	/**
	 * Owning-table counterpart of setOnForJoins(AssociationList), with the same type assignment
	 * and the same change test on the list state.
	 */
	public void setOwningJoinTables(AssociationList assocList)
	{
		this.OwningJoinTables = assocList;
			
		if (this.OwningJoinTables != null)
		{
			if (OwningJoinTables.getAssociationType() == null) 
			{
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");

				OwningJoinTables.updateOppositeSideAssn();
			}
			
			if (((OwningJoinTables.getState() & 1) > 0) == false && (OwningJoinTables.getState() != 0))
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}		
	}
	
	/**
	 * Owning-table counterpart of setOnForJoins(AssociationList, int): any associationState other
	 * than 1 marks the join changed, and the list then takes that state.
	 */
	public void setOwningJoinTables(AssociationList assocList, int associationState)
	{
		
		this.OwningJoinTables = assocList;

		if ((this.OwningJoinTables != null) && (this.OwningJoinTables.getAssociationType() == null)) 
		{
			this.OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			this.OwningJoinTables.setIsPredAssoc(true);
			this.OwningJoinTables.setParent(this);
			this.OwningJoinTables.setProperties("110110");
			
			this.OwningJoinTables.updateOppositeSideAssn();
		}

		if (associationState != 1)
		{
			this.setState(1);
		
			this.addElementToChangeList(this);
		}		

		if (this.OwningJoinTables != null)
			this.OwningJoinTables.setState(associationState);
	}	

	/**
	 * Makes assocObj the owning join table at index 0, in the same steps as setOnForJoin, and
	 * always marks the join changed.
	 */
	public void setOwningJoinTable(JoinTable assocObj)
	{
		if (this.OwningJoinTables == null)
			this.OwningJoinTables = new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		
		if (this.OwningJoinTables.size() == 1) 
			this.OwningJoinTables.removeElementAt(0);
		
		this.OwningJoinTables.set(0, assocObj);

		this.OwningJoinTables.updateOppositeSideAssn();
		
		this.setState(1);
		
		this.addElementToChangeList(this);
	}    
  }
