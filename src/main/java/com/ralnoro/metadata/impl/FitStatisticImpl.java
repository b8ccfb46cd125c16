/*
 * Holds a fit-statistic metadata object: a numeric FitStatisticValue, a Role string, and an
 * OwningTargets association list, on top of the name, id and association fields it inherits from
 * RootImpl. Attributes go out as a map of plain values through getAttrs, and come back through
 * setAttrs as MdObjectAttribute entries that carry both a value and a state. Each setter records a
 * per-attribute state and, when bit 1 of that state is set, marks the whole object changed with
 * setState(1) and addElementToChangeList(this). Associations are reached by name through string
 * dispatch. OwningTargets is loaded from the server on first access and later merged with local
 * edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.FitStatistic;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class FitStatisticImpl
extends RootImpl
implements FitStatistic
{
	
	//--------------------------------+
	// A T T R I B U T E S
	//--------------------------------+
	
	protected double FitStatisticValue = 0;
	/**
	 * Per-attribute state flags. The two-argument setters store the caller's value unchanged, the
	 * one-argument setters store 1, and resetStates turns any nonzero value into 2 while leaving 0
	 * alone.
	 */
	protected int FitStatisticValueState = 0;
	
	protected String Role = "";
	protected int RoleState = 0;
	/**
	 * Only reported through getRoleMaxLength; the Role setters below store the string as given.
	 */
	protected final int RoleMaxLength = 32;
	
	
	//--------------------------------+
	// A S S O C I A T I O N S
	//--------------------------------+
	
	protected AssociationList OwningTargets;
	
	//--------------------------------+
	// F U N C T I O N S
	//--------------------------------+
	
	/**
	 * Registers the associations this object requires.
	 *
	 */
         public void initializeRequiredObjects()
         {
                super.initializeRequiredObjects();
                // Uses the list-name spelling "OwningTargets", as getAssocsWA does, not the
                // singular "OwningTarget" key that getAssocs and the by-name dispatch methods use.
                requiredObjects.add("OwningTargets");
         }
         public void initializePredObjects()
         {
                // Adds no predecessor associations of its own, so the set is whatever the
                // superclass registers.
                super.initializePredObjects();
         }
	
	/**
	 * Resets all state values on this object and its associations.
	 */
	public void resetStates()
	{
		// The superclass resets first, then this class resets only the attributes and association
		// it declares.
		super.resetStates();
		
		// A state of 0 stays 0, so an attribute that was never touched is not reported as reset.
		if (FitStatisticValueState != 0)
		{
			setFitStatisticValueState(2);
		}
		if (RoleState != 0)
		{
			setRoleState(2);
		}
		
		// The list is only reset if it has already been created or loaded; a never-loaded
		// association is left null.
		if(OwningTargets != null)
                           	OwningTargets.resetState(1,true);
		
		// The object's own state is cleared last, after the superclass and the association list
		// have been reset.
		setState(0);
	}
	
	
	/**
	 * Method returns all attrs.
	 */
	public Map getAttrs()
	{	
		//attributes
		MapPool.instance();
		// The return value of instance() is discarded, and the map comes from the static getMap.
		Map attributes = MapPool.getMap();
		attributes.put("Name", m_strName);
		attributes.put("Desc", m_strDesc);
		attributes.put("Id", m_strFQID);
		attributes.put("MetadataCreated", m_strMetadataCreated);
		attributes.put("MetadataUpdated", m_strMetadataUpdated);
		// The double is stored as text; for example 0.5 becomes "0.5" and 3 becomes "3.0", and
		// setAttrs parses it back through setFitStatisticValue(String, int).
		attributes.put("FitStatisticValue", Double.toString(FitStatisticValue));
		attributes.put("Role", Role);
		attributes.put("LockedBy", LockedBy);
		attributes.put("ChangeState", ChangeState);
		return attributes;
	}
	
	
	/**
	 * Method sets all attrs.
	 */
	public void setAttrs(Map attributes)
	{
		MdObjectAttribute attribute;
		String attrValue;
		int attrState;
		
		// Keys that are missing leave the current value untouched. Each key that is found passes
		// both value and state to the two-argument setter, so the object is marked changed only
		// when that state has bit 1 set.
		attribute=(MdObjectAttribute)attributes.get("Name");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setName(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("Desc");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setDesc(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("Id");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setId(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("MetadataCreated");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setMetadataCreated(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("MetadataUpdated");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setMetadataUpdated(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("FitStatisticValue");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			// The string overload parses the value; null or empty text gives 0, and text that
			// Double.parseDouble can't read throws NumberFormatException.
			setFitStatisticValue(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("Role");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setRole(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("LockedBy");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setLockedBy(attrValue, attrState);
		}
		attrValue = null;
		
		attribute=(MdObjectAttribute)attributes.get("ChangeState");
		if (attribute != null)
		{
			attrValue = attribute.getAttributeValue();
			attrState = attribute.getAttributeState();
			setChangeState(attrValue, attrState);
		}
		attrValue = null;
	}
	
	
	/**
	 * Method returns all attribute states.
	 */
	public Map getAttrsStates()
	{
		//attributes
		MapPool.instance();
		Map attributesStates = MapPool.getMap();
		attributesStates.put("Name", Converter.toInteger(m_strNameState));
		attributesStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever was passed to setId.
		attributesStates.put("Id", Converter.toInteger(2));
		attributesStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attributesStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attributesStates.put("FitStatisticValue", Converter.toInteger(FitStatisticValueState));
		attributesStates.put("Role", Converter.toInteger(RoleState));
		attributesStates.put("LockedBy", Converter.toInteger(LockedByState));
		attributesStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attributesStates;
	}
	
	
	/**
	 * Method returns all assocs.
	 */
	public Map getAssocs()
	{
		//associations
		
		MapPool.instance();
		// Keys here are association names. Three of them are singular ("UsingPrototype",
		// "OwningTarget", "PrimaryPropertyGroup"), unlike the plural list names in getAssocsWA.
		Map associations = MapPool.getMap();
		associations.put("Changes", Changes);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsingPrototype", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("Documents", Documents);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("OwningTarget", OwningTargets);
		associations.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("Variables", Variables);
		
		return associations;
	}
	
	
	/**
	 * Method sets the given association.	
	 */
	public void setMdObjectAssociation(AssociationList assoc)
	{
		// Matching is exact and case-sensitive against the same keys getAssocs uses. A name that
		// matches nothing only prints an error and changes no field.
		String ASName = assoc.getAssociationName();
		
		if (ASName.equals("Changes"))
		{
			setChanges(assoc);
			return;
		}
		if (ASName.equals("Keywords"))
		{
			setKeywords(assoc);
			return;
		}
		if (ASName.equals("Notes"))
		{
			setNotes(assoc);
			return;
		}
		if (ASName.equals("TargetTransformations"))
		{
			setTargetTransformations(assoc);
			return;
		}
		if (ASName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assoc);
			return;
		}
		if (ASName.equals("AccessControls"))
		{
			setAccessControls(assoc);
			return;
		}
		if (ASName.equals("Documents"))
		{
			setDocuments(assoc);
			return;
		}
		if (ASName.equals("Extensions"))
		{
			setExtensions(assoc);
			return;
		}
		if (ASName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assoc);
			return;
		}
		if (ASName.equals("Groups"))
		{
			setGroups(assoc);
			return;
		}
		if (ASName.equals("Implementors"))
		{
			setImplementors(assoc);
			return;
		}
		if (ASName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assoc);
			return;
		}
		if (ASName.equals("OwningTarget"))
		{
			// Goes through the one-argument setter, which may mark this object changed depending
			// on the list's state.
			setOwningTargets(assoc);
			return;
		}
		if (ASName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assoc);
			return;
		}
		if (ASName.equals("Properties"))
		{
			setProperties(assoc);
			return;
		}
		if (ASName.equals("PropertySets"))
		{
			setPropertySets(assoc);
			return;
		}
		if (ASName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assoc);
			return;
		}
		if (ASName.equals("SourceTransformations"))
		{
			setSourceTransformations(assoc);
			return;
		}
		if (ASName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assoc);
			return;
		}
		if (ASName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assoc);
			return;
		}
		if (ASName.equals("Timestamps"))
		{
			setTimestamps(assoc);
			return;
		}
		if (ASName.equals("Trees"))
		{
			setTrees(assoc);
			return;
		}
		if (ASName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assoc);
			return;
		}
		if (ASName.equals("Variables"))
		{
			setVariables(assoc);
			return;
		}
		Util.printOutputln("ERROR:  No association Found for Name: "+ASName);
	}
	
	
	/**
	 * Method gets  association.	
	 */
	public AssociationList getMdObjectAssociation(String assocName) 
	throws MdException
	{
		// Stays null for an unknown name, so callers get null after the error line is printed.
		AssociationList assoc = null;
		if (assocName.equals("Changes"))
		{
			// Every branch passes false, so this dispatch never forces a fresh server load for any
			// association.
			assoc = getChanges(false);
			return assoc;
		}
		if (assocName.equals("Keywords"))
		{
			assoc = getKeywords(false);
			return assoc;
		}
		if (assocName.equals("Notes"))
		{
			assoc = getNotes(false);
			return assoc;
		}
		if (assocName.equals("TargetTransformations"))
		{
			assoc = getTargetTransformations(false);
			return assoc;
		}
		if (assocName.equals("UsingPrototype"))
		{
			assoc = getUsingPrototypes(false);
			return assoc;
		}
		if (assocName.equals("AccessControls"))
		{
			assoc = getAccessControls(false);
			return assoc;
		}
		if (assocName.equals("Documents"))
		{
			assoc = getDocuments(false);
			return assoc;
		}
		if (assocName.equals("Extensions"))
		{
			assoc = getExtensions(false);
			return assoc;
		}
		if (assocName.equals("ExternalIdentities"))
		{
			assoc = getExternalIdentities(false);
			return assoc;
		}
		if (assocName.equals("Groups"))
		{
			assoc = getGroups(false);
			return assoc;
		}
		if (assocName.equals("Implementors"))
		{
			assoc = getImplementors(false);
			return assoc;
		}
		if (assocName.equals("LocalizedAttributes"))
		{
			assoc = getLocalizedAttributes(false);
			return assoc;
		}
		if (assocName.equals("OwningTarget"))
		{
			// With false, an OwningTarget list that was never loaded comes back as a new empty
			// AssociationList rather than null.
			assoc = getOwningTargets(false);
			return assoc;
		}
		if (assocName.equals("PrimaryPropertyGroup"))
		{
			assoc = getPrimaryPropertyGroups(false);
			return assoc;
		}
		if (assocName.equals("Properties"))
		{
			assoc = getProperties(false);
			return assoc;
		}
		if (assocName.equals("PropertySets"))
		{
			assoc = getPropertySets(false);
			return assoc;
		}
		if (assocName.equals("ResponsibleParties"))
		{
			assoc = getResponsibleParties(false);
			return assoc;
		}
		if (assocName.equals("SourceTransformations"))
		{
			assoc = getSourceTransformations(false);
			return assoc;
		}
		if (assocName.equals("SpecSourceTransformations"))
		{
			assoc = getSpecSourceTransformations(false);
			return assoc;
		}
		if (assocName.equals("SpecTargetTransformations"))
		{
			assoc = getSpecTargetTransformations(false);
			return assoc;
		}
		if (assocName.equals("Timestamps"))
		{
			assoc = getTimestamps(false);
			return assoc;
		}
		if (assocName.equals("Trees"))
		{
			assoc = getTrees(false);
			return assoc;
		}
		if (assocName.equals("UsedByPrototypes"))
		{
			assoc = getUsedByPrototypes(false);
			return assoc;
		}
		if (assocName.equals("Variables"))
		{
			assoc = getVariables(false);
			return assoc;
		}
		Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
		return assoc;
	}
	
	
	/**
	 * Method returns all assocs keyed by their list names.
	 */
	public Map getAssocsWA()
	{
		//associations in Map
		MapPool.instance();
		// Same lists as getAssocs, but keyed by the field-style plural names, which is the
		// spelling initializeRequiredObjects registers.
		Map associations = MapPool.getMap();
		associations.put("Changes", Changes);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsingPrototypes", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("Documents", Documents);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("OwningTargets", OwningTargets);
		associations.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("Variables", Variables);
		return associations;
	}
	
	
	/*
	* Methods for the FitStatisticValue Attribute.
	*/
	public double getFitStatisticValue()
	{
		return this.FitStatisticValue;
	}
	
	
	/*
	* Get the state for the FitStatisticValue property.
	*/
	public int getFitStatisticValueState()
	{
		return this.FitStatisticValueState;
	}
	
	
	/*
	* Methods for the Role Attribute.
	*/
	public String getRole()
	{
		return this.Role;
	}
	
	
	/*
	* Get the state for the Role property.
	*/
	public int getRoleState()
	{
		return this.RoleState;
	}
	
	/**
	 * Returns the fixed limit of 32.
	 */
	public int getRoleMaxLength()
	{
		return this.RoleMaxLength;
	}
	
	
	/*
	* Methods for the OwningTarget Association
	*/
	public AssociationList getOwningTargets()
	throws MdException
	{
		//getting assoc if it hasnt been called yet
		if (this.OwningTargets == null)
		{
			// The first access loads from the server; after that, the cached list is reused unless
			// the list asks to go back to the server.
			this.OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		}
		else
			if (this.OwningTargets.isGoToServerForAssoc())
			{
				// The local list keeps unsaved edits; the fresh server list is merged into it and
				// then dropped.
				AssociationList localList = this.OwningTargets;
				
				this.OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
				
				// Walking backwards and inserting each item at index 0 keeps the server order at
				// the front. For example, server [A,B] and local [B,C] give B moved to the front,
				// [B,C], then A inserted, [A,B,C].
				for (int idx=this.OwningTargets.size()-1;idx >= 0;idx--)
				{
					CMetadata tempObj = (CMetadata)this.OwningTargets.get(idx);
					
					// A server item already held locally is moved to the front, not duplicated. A
					// new item is added only if its FQID is not in the local deleted items, so
					// local deletions survive the refresh.
					if (localList.contains(tempObj))
					{
						localList.removeElement(tempObj, false);
						localList.insertElementAt(tempObj, 0, false); //inserting objects on top of list
					}
					else
						if (localList.getDeletedItems() == null || !localList.getDeletedItems().contains(tempObj.getFQID()))
							localList.insertElementAt(tempObj, 0, false); //inserting objects on top of list
				}
				
				this.OwningTargets = localList;
				// After merging, the list is put in state 32.
				this.OwningTargets.resetState(32); //reseting state
			}
		
		// A list that arrives without an association type is given the type, direction flag,
		// parent and properties string that this association uses.
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null)
		{	
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101");
		}
		
		return this.OwningTargets;
	}
	
	/**
	 * Single-valued view of the same association: it runs the same load-and-merge as
	 * getOwningTargets() and returns the first entry.
	 */
	public Target getOwningTarget()
	throws MdException
	{
		if (this.OwningTargets == null)
		{
			this.OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		}
		else
			if (this.OwningTargets.isGoToServerForAssoc())
			{
				AssociationList localList = this.OwningTargets;
				
				this.OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
				
				for (int idx=this.OwningTargets.size()-1;idx >= 0;idx--)
				{
					CMetadata tempObj = (CMetadata)this.OwningTargets.get(idx);
					
					if (localList.contains(tempObj))
					{
						localList.removeElement(tempObj, false);
						localList.insertElementAt(tempObj, 0, false); //inserting objects on top of list
					}
					else
						if (localList.getDeletedItems() == null || !localList.getDeletedItems().contains(tempObj.getFQID()))
							localList.insertElementAt(tempObj, 0, false); //inserting objects on top of list
				}
				
				this.OwningTargets = localList;
				this.OwningTargets.resetState(32); //reseting state
			}
		
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null)
		{
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101");
		}
		
		// An empty list gives null, not an exception.
		if (this.OwningTargets.size() == 0)
			return null;
		
		return (Target)this.OwningTargets.get(0);
	}
	
	public AssociationList getOwningTargets(boolean reset)
	throws MdException
	{
		// With reset true, the list is always reloaded and any local edits are discarded. With
		// false, it never contacts the server and creates an empty list only when none exists.
		if (reset)
			this.OwningTargets = getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		else
			if (this.OwningTargets == null)
				this.OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null)
		{
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101");
		}
		return this.OwningTargets;
	}
	
	
	/*
	* Methods to set the FitStatisticValue Attribute.
	*/
	public void setFitStatisticValue(double FitStatisticValue)
	{
		this.FitStatisticValue = FitStatisticValue;
		// The plain setter always records state 1 and marks the object changed.
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setFitStatisticValue(double FitStatisticValue, int inState)
	{
		this.FitStatisticValue = FitStatisticValue;
		setFitStatisticValueState(inState);
		// Only bit 1 triggers change tracking. For example, inState 3 marks the object changed
		// while inState 2 only stores the value and state.
		if ((inState & 1) > 0) //turn on this state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setFitStatisticValue(String FitStatisticValue)
	{
		// Null or empty text sets the value to 0 rather than failing.
		if (FitStatisticValue != null && FitStatisticValue.length() > 0)
			this.FitStatisticValue = Double.parseDouble(FitStatisticValue);
		else
			this.FitStatisticValue = 0;
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setFitStatisticValue(String FitStatisticValue, int inState)
	{
		// Same parsing as the one-argument form, with change tracking following bit 1 of inState.
		if (FitStatisticValue != null && FitStatisticValue.length() > 0)
			this.FitStatisticValue = Double.parseDouble(FitStatisticValue);
		else
			this.FitStatisticValue = 0;
		setFitStatisticValueState(inState);
		if ((inState & 1) > 0) //turn on this state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/*
	* Set the state for the FitStatisticValue property.
	*/
	public void setFitStatisticValueState(int state)
	{
		// Stores the flag as given, with no range check and no effect on the object's own state.
		this.FitStatisticValueState = state;
	}
	
	
	/*
	* Methods to set the Role Attribute.
	*/
	public void setRole(String Role)
	{
		this.Role = Role;
		// Same pattern as the value setters: state 1 and the object is marked changed.
		setRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setRole(String Role, int inState)
	{
		this.Role = Role;
		setRoleState(inState);
		// As with the value setter, inState 2 stores silently and any odd state marks the object
		// changed.
		if ((inState & 1) > 0) //turn on this state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/*
	* Set the state for the Role property.
	*/
	public void setRoleState(int state)
	{
		this.RoleState = state;
	}
	
	
	/*
	* Methods to set the OwningTarget Association.
	* Use with Caution!
	*/
	public void setOwningTargets(AssociationList pOwningTarget)
	{
		// Replaces the whole list; the previous list is not reconciled with the new one.
		this.OwningTargets = pOwningTarget;
		
		if (this.OwningTargets != null)
		{
			if (this.OwningTargets.getAssociationType() == null)
			{
				this.OwningTargets.setAssociationType("FitStatistics-OwningTarget");
				this.OwningTargets.setIsPredAssoc(false);
				this.OwningTargets.setParent(this);
				this.OwningTargets.setProperties("0*1101");
				// The opposite side is updated only when the list had no association type, which
				// is the same case in which it is configured here.
				this.OwningTargets.updateOppositeSideAssn();
			}
			
			// A list in state 0, or with bit 1 set, leaves this object unmarked. Any other nonzero
			// list state marks the object changed.
			if (((this.OwningTargets.getState() & 1) > 0) || 
			(this.OwningTargets.getState() == 0)	)
				return;
			
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setOwningTargets(AssociationList pOwningTarget, int state)
	{
		this.OwningTargets = pOwningTarget;
		
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null)
		{
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget");
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101");
			this.OwningTargets.updateOppositeSideAssn();
		}
		
		// Any state other than exactly 1 marks this object changed, even when the given list is
		// null.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		// The list gets the caller's state after the object has been marked, so the list's
		// previous state plays no part here.
		if (this.OwningTargets != null)
			this.OwningTargets.setState(state);
	}
	
	public void setOwningTarget(Target pOwningTarget)
	{
		if (this.OwningTargets == null)
			this.OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this);
		
		// When the list holds exactly one target, that target is removed before index 0 is set, so
		// the association keeps a single owner.
		if (this.OwningTargets.size() == 1)
			this.OwningTargets.removeElementAt(0);
		
		this.OwningTargets.set(0, pOwningTarget);
		
		// Updates the other side of the association on every call, then marks this object changed.
		this.OwningTargets.updateOppositeSideAssn();
		
		setState(1);
		addElementToChangeList(this);
	}
}
