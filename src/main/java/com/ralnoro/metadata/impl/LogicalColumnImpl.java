/*
 * Holds a logical column's format, informat, length, type and name, each with its own state
 * integer, and exposes them with the inherited associations through maps keyed by attribute or
 * association name. Setters store a value and a state. When bit 1 of that state is set, they also
 * mark the whole object with state 1 and add it to the change list inherited from FeatureImpl.
 * getAttrs and getAttrsStates build parallel maps of values and states, and setAttrs reads the
 * same keys back from MdObjectAttribute entries. After a save, resetStates turns every nonzero
 * attribute state into 2 and the object state into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LogicalColumn;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/*******************************************
 * Basic Object type definition (DO NOT ALTER)
 ********************************************/

public class LogicalColumnImpl extends FeatureImpl implements LogicalColumn {

	/**
	 * The attributes for LogicalColumn with its declared restrictions (if any)
	 */
	protected String SASFormat = "";
	/**
	 * State of SASFormat, using the same scheme as every attribute state here: 0 until a setter
	 * runs, 1 after a one-argument setter, the caller's value after a two-argument setter, and 2
	 * after resetStates if it was nonzero.
	 */
	protected int SASFormatState = 0;
	/**
	 * Reported only through getSASFormatMaxLength; setSASFormat stores its argument without
	 * comparing its length to this value.
	 */
	protected final int SASFormatMaxLength = 32;
	
	protected String SASInformat = "";
	protected int SASInformatState = 0;
	/**
	 * Reported only through getSASInformatMaxLength; the SASInformat setters store any length they
	 * are given.
	 */
	protected final int SASInformatMaxLength = 32;
	
	/**
	 * Kept as an int; getAttrs hands it out as text through Converter.toString, and the String
	 * setters parse text back into it.
	 */
	protected int ColumnLength = 0;
	protected int ColumnLengthState = 0;
	
	protected int ColumnType = 0;
	protected int ColumnTypeState = 0;
	
	protected String ColumnName = "";
	protected int ColumnNameState = 0;
	/**
	 * Limit of 256 reported by getColumnNameMaxLength; setColumnName stores its argument without
	 * checking it against this value.
	 */
	protected final int ColumnNameMaxLength = 256;

	/**
	 * Initialize any required objects
	 */
	public void initializeRequiredObjects() {
		// Delegates to FeatureImpl so inherited required objects are still set up; this class adds
		// none of its own.
		super.initializeRequiredObjects();
		//DO NOTHING
	}

	/**
	 * Initialize any predecessor objects
	 */
	public void initializePredObjects() {
		// Delegates to FeatureImpl; this class adds no predecessor objects.
		super.initializePredObjects();

	}
	
	/**
	 * Perform any actions that need to be done after an object 
	 * has been saved. By default, transition the state to STATE_NONE.
	 * Will need to be overridden by the subclass if it has additional
	 * objects and/or instances that will need to have there states updated.
	 */
	public void resetStates () {
		// The superclass runs first so inherited states are reset before this class's five.
		// Example: SASFormatState 1 becomes 2, ColumnTypeState 3 becomes 2, and ColumnNameState 0
		// stays 0, so an attribute that was never set still reads as unset.
		super.resetStates();
		if(SASFormatState != 0){
			setSASFormatState(2);
		}
		if(SASInformatState != 0){
			setSASInformatState(2);
		}
		if(ColumnLengthState != 0){
			setColumnLengthState(2);
		}
		if(ColumnTypeState != 0){
			setColumnTypeState(2);
		}
		if(ColumnNameState != 0){
			setColumnNameState(2);
		}
		// The object state goes to 0 only after every attribute state has been moved, so the
		// object as a whole reads as unchanged.
		setState(0);
	}
	
	
	/*******************************************
	 * Required Standard Method Definitions
	 ********************************************/	
	
	/**
	 * Method to get the attrs for this object as a Map
	 * @return Map
	 */	
	public Map getAttrs () {
		// MapPool.instance() is called before the static MapPool.getMap, and every map builder in
		// this class keeps that order.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);	
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("SASFormat", SASFormat);
		attrs.put("SASInformat", SASInformat);
		// Both numeric attributes go in as text; a ColumnLength of 8 is stored under
		// "ColumnLength" as Converter.toString(8).
		attrs.put("ColumnLength", Converter.toString(ColumnLength));
		attrs.put("ColumnType", Converter.toString(ColumnType));
		attrs.put("ColumnName", ColumnName);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}
	
	/**
	 * Method to set the attrs for this object from a Map
	 * @return void
	 */	
	public void setAttrs (Map attrs) {
		// Each key is looked up on its own and a missing key is skipped, so a partial map updates
		// only the attributes it names. The state carried with each value goes to the two-argument
		// setter, which uses bit 1 of it to decide whether the object joins the change list.
		MdObjectAttribute currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("Name");
		if(currMaoa != null){
			setName(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("Desc");
		if(currMaoa != null){
			setDesc(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("Id");
		if(currMaoa != null){
			setId(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("MetadataCreated");
		if(currMaoa != null){
			setMetadataCreated(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if(currMaoa != null){
			setMetadataUpdated(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("SASFormat");
		if(currMaoa != null){
			setSASFormat(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("SASInformat");
		if(currMaoa != null){
			setSASInformat(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		// getAttributeValue has to yield a String, because setSASFormat accepts only String. This
		// call therefore reaches setColumnLength(String, int), which parses the text and turns
		// null or empty into 0.
		currMaoa = (MdObjectAttribute) attrs.get("ColumnLength");
		if(currMaoa != null){
			setColumnLength(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("ColumnType");
		if(currMaoa != null){
			setColumnType(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("ColumnName");
		if(currMaoa != null){
			setColumnName(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("LockedBy");
		if(currMaoa != null){
			setLockedBy(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
		currMaoa = null;
		currMaoa = (MdObjectAttribute) attrs.get("ChangeState");
		if(currMaoa != null){
			setChangeState(currMaoa.getAttributeValue(), currMaoa.getAttributeState());
		}
	}
	
	/**
	 * Method to get the states for this object as a Map
	 * @return Map
	 */	
	public Map getAttrsStates () {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, while every other entry echoes its own state field.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("SASFormat", Converter.toInteger(SASFormatState));
		attrsStates.put("SASInformat", Converter.toInteger(SASInformatState));
		attrsStates.put("ColumnLength", Converter.toInteger(ColumnLengthState));
		attrsStates.put("ColumnType", Converter.toInteger(ColumnTypeState));
		attrsStates.put("ColumnName", Converter.toInteger(ColumnNameState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrsStates;
	}
	
	
	/**
	 * Method to get the associations for this object as a Map
	 * @return Map
	 */		
	public Map getAssocs() {
			// The keys here match the names accepted by setMdObjectAssociation and
			// getMdObjectAssociation, including the singular UsingPrototype and
			// PrimaryPropertyGroup, even though the fields are plural.
			MapPool.instance();
			Map assocs = MapPool.getMap();
			assocs.put("Changes", Changes);	
			assocs.put("Keywords", Keywords);	
			assocs.put("Notes", Notes);	
			assocs.put("TargetFeatureMaps", TargetFeatureMaps);	
			assocs.put("TargetTransformations", TargetTransformations);	
			assocs.put("UsingPrototype", UsingPrototypes);
			assocs.put("AccessControls", AccessControls);	
			assocs.put("Documents", Documents);	
			assocs.put("Extensions", Extensions);	
			assocs.put("ExternalIdentities", ExternalIdentities);	
			assocs.put("Groups", Groups);	
			assocs.put("Implementors", Implementors);	
			assocs.put("LocalizedAttributes", LocalizedAttributes);	
			assocs.put("MLAggregations", MLAggregations);	
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);	
			assocs.put("Properties", Properties);	
			assocs.put("PropertySets", PropertySets);	
			assocs.put("ResponsibleParties", ResponsibleParties);	
			assocs.put("SourceFeatureMaps", SourceFeatureMaps);	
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
	 * Method to set the associations for this object from an AssociationList
	 * @return void
	 */		
	public void setMdObjectAssociation(AssociationList currAssoc){
		// Names are matched by exact, case-sensitive equals. An unknown name only prints an error
		// and leaves every association unchanged. A null currAssoc, or a null name, throws
		// NullPointerException before any comparison succeeds.
		String assocName = currAssoc.getAssociationName();
		if (assocName.equals("Changes")){
			setChanges(currAssoc);
		} else if (assocName.equals("Keywords")){
			setKeywords(currAssoc);
		} else if (assocName.equals("Notes")){
			setNotes(currAssoc);
		} else if (assocName.equals("TargetFeatureMaps")){
			setTargetFeatureMaps(currAssoc);
		} else if (assocName.equals("TargetTransformations")){
			setTargetTransformations(currAssoc);
		} else if (assocName.equals("UsingPrototype")){
			setUsingPrototypes(currAssoc);
		} else if (assocName.equals("AccessControls")){
			setAccessControls(currAssoc);
		} else if (assocName.equals("Documents")){
			setDocuments(currAssoc);
		} else if (assocName.equals("Extensions")){
			setExtensions(currAssoc);
		} else if (assocName.equals("ExternalIdentities")){
			setExternalIdentities(currAssoc);
		} else if (assocName.equals("Groups")){
			setGroups(currAssoc);
		} else if (assocName.equals("Implementors")){
			setImplementors(currAssoc);
		} else if (assocName.equals("LocalizedAttributes")){
			setLocalizedAttributes(currAssoc);
		} else if (assocName.equals("MLAggregations")){
			setMLAggregations(currAssoc);
		} else if (assocName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(currAssoc);
		} else if (assocName.equals("Properties")){
			setProperties(currAssoc);
		} else if (assocName.equals("PropertySets")){
			setPropertySets(currAssoc);
		} else if (assocName.equals("ResponsibleParties")){
			setResponsibleParties(currAssoc);
		} else if (assocName.equals("SourceFeatureMaps")){
			setSourceFeatureMaps(currAssoc);
		} else if (assocName.equals("SourceTransformations")){
			setSourceTransformations(currAssoc);
		} else if (assocName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(currAssoc);
		} else if (assocName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(currAssoc);
		} else if (assocName.equals("Timestamps")){
			setTimestamps(currAssoc);
		} else if (assocName.equals("Trees")){
			setTrees(currAssoc);
		} else if (assocName.equals("UsedByPrototypes")){
			setUsedByPrototypes(currAssoc);
		} else if (assocName.equals("Variables")){
			setVariables(currAssoc);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
	}
	
	/**
	 * Accepts the same names as setMdObjectAssociation, and each getter is called with false. An
	 * unknown name prints an error and falls through to return null, so callers must handle a null
	 * result as well as MdException.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException{
		if (assocName.equals("Changes")){
			return getChanges(false);
		} else if (assocName.equals("Keywords")){
			return getKeywords(false);	
		} else if (assocName.equals("Notes")){
			return getNotes(false);	
		} else if (assocName.equals("TargetFeatureMaps")){
			return getTargetFeatureMaps(false);	
		} else if (assocName.equals("TargetTransformations")){
			return getTargetTransformations(false);	
		} else if (assocName.equals("UsingPrototype")){
			return getUsingPrototypes(false);	
		} else if (assocName.equals("AccessControls")){
			return getAccessControls(false);	
		} else if (assocName.equals("Documents")){
			return getDocuments(false);	
		} else if (assocName.equals("Extensions")){
			return getExtensions(false);	
		} else if (assocName.equals("ExternalIdentities")){
			return getExternalIdentities(false);	
		} else if (assocName.equals("Groups")){
			return getGroups(false);	
		} else if (assocName.equals("Implementors")){
			return getImplementors(false);	
		} else if (assocName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);	
		} else if (assocName.equals("MLAggregations")){
			return getMLAggregations(false);	
		} else if (assocName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);	
		} else if (assocName.equals("Properties")){
			return getProperties(false);	
		} else if (assocName.equals("PropertySets")){
			return getPropertySets(false);	
		} else if (assocName.equals("ResponsibleParties")){
			return getResponsibleParties(false);	
		} else if (assocName.equals("SourceFeatureMaps")){
			return getSourceFeatureMaps(false);	
		} else if (assocName.equals("SourceTransformations")){
			return getSourceTransformations(false);	
		} else if (assocName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);	
		} else if (assocName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);	
		} else if (assocName.equals("Timestamps")){
			return getTimestamps(false);	
		} else if (assocName.equals("Trees")){
			return getTrees(false);	
		} else if (assocName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);	
		} else if (assocName.equals("Variables")){
			return getVariables(false);	
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
		return null;
	}
		
	/**
	 * Method to get the association objects for this object as a Map
	 * @return Map
	 */		
	public Map getAssocsWA(){
			// Holds the same association fields as getAssocs, but two keys are plural:
			// UsingPrototypes and PrimaryPropertyGroups. Those two keys are not among the names
			// getMdObjectAssociation and setMdObjectAssociation recognise.
			MapPool.instance();
			Map assocs = MapPool.getMap();
			assocs.put("Changes", Changes);
			assocs.put("Keywords", Keywords);
			assocs.put("Notes", Notes);
			assocs.put("TargetFeatureMaps", TargetFeatureMaps);
			assocs.put("TargetTransformations", TargetTransformations);
			assocs.put("UsingPrototypes", UsingPrototypes);
			assocs.put("AccessControls", AccessControls);
			assocs.put("Documents", Documents);
			assocs.put("Extensions", Extensions);
			assocs.put("ExternalIdentities", ExternalIdentities);
			assocs.put("Groups", Groups);
			assocs.put("Implementors", Implementors);
			assocs.put("LocalizedAttributes", LocalizedAttributes);
			assocs.put("MLAggregations", MLAggregations);
			assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
			assocs.put("Properties", Properties);
			assocs.put("PropertySets", PropertySets);
			assocs.put("ResponsibleParties", ResponsibleParties);
			assocs.put("SourceFeatureMaps", SourceFeatureMaps);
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
	 * Attribute access functions for SASFormat
	 */
	public String getSASFormat(){
		return SASFormat;
	}

	public int getSASFormatState(){
		return SASFormatState;
	}
	
	public int getSASFormatMaxLength(){
		return SASFormatMaxLength;
	}
	
	/**
	 * This setter always records state 1, marks the object and adds it to the change list, even
	 * when the new value equals the old one.
	 */
	public void setSASFormat(String newSASFormat){
		SASFormat = newSASFormat;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setSASFormat(String newSASFormat, int newState){
		SASFormat = newSASFormat;
		setSASFormatState(newState);
		// Only bit 1 of the state decides whether the object is marked changed. A state of 1 or 3
		// sets the object state to 1 and adds it to the change list. A state of 0 or 2 stores the
		// value and attribute state without touching the object.
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	

	/**
	 * Changes only the recorded state; the object state and the change list are left alone, which
	 * lets resetStates use it without marking the object again.
	 */
	public void setSASFormatState(int newState){
		SASFormatState = newState;
	}
	/**
	 * Attribute access functions for SASInformat
	 */
	public String getSASInformat(){
		return SASInformat;
	}

	public int getSASInformatState(){
		return SASInformatState;
	}
	
	public int getSASInformatMaxLength(){
		return SASInformatMaxLength;
	}
	
	/**
	 * Follows the same rule as setSASFormat: state 1, object state 1, and an entry on the change
	 * list on every call.
	 */
	public void setSASInformat(String newSASInformat){
		SASInformat = newSASInformat;
		setSASInformatState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setSASInformat(String newSASInformat, int newState){
		SASInformat = newSASInformat;
		setSASInformatState(newState);
		// Uses the same bit-1 test as setSASFormat; for example, loading with state 2 stores the
		// value quietly.
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	

	public void setSASInformatState(int newState){
		SASInformatState = newState;
	}
	/**
	 * Attribute access functions for ColumnLength
	 */
	public int getColumnLength(){
		return ColumnLength;
	}

	public int getColumnLengthState(){
		return ColumnLengthState;
	}
	
	/**
	 * The int form stores any value, including zero or a negative number, and always marks the
	 * object as changed.
	 */
	public void setColumnLength(int newColumnLength){
		ColumnLength = newColumnLength;
		setColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setColumnLength(int newColumnLength, int newState){
		ColumnLength = newColumnLength;
		setColumnLengthState(newState);
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Parses decimal text, so "12" stores 12, while null or "" stores 0. Text such as "12a" makes
	 * Integer.parseInt throw NumberFormatException before any state is written, so the field, its
	 * state and the change list stay as they were.
	 */
	public void setColumnLength(String newColumnLength){
		if( newColumnLength != null && newColumnLength.length() > 0){
			ColumnLength = Integer.parseInt(newColumnLength);
		}else{
			ColumnLength = 0;
		}
		setColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Uses the same parsing as the one-argument form, then records the caller's state. For
	 * example, "20" with state 2 stores 20 and state 2 without marking the object.
	 */
	public void setColumnLength(String newColumnLength, int newState){
		if( newColumnLength != null && newColumnLength.length() > 0){
			ColumnLength = Integer.parseInt(newColumnLength);
		}else{
			ColumnLength = 0;
		}
		setColumnLengthState(newState);
		// A value parsed from text reaches the change list only when bit 1 of newState is set.
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	

	public void setColumnLengthState(int newState){
		ColumnLengthState = newState;
	}
	/**
	 * Attribute access functions for ColumnType
	 */
	public int getColumnType(){
		return ColumnType;
	}

	public int getColumnTypeState(){
		return ColumnTypeState;
	}
	
	/**
	 * The int form stores the value as given and always records state 1, even for 0.
	 */
	public void setColumnType(int newColumnType){
		ColumnType = newColumnType;
		setColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setColumnType(int newColumnType, int newState){
		ColumnType = newColumnType;
		setColumnTypeState(newState);
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Uses the same parsing rule as setColumnLength(String). Text is not trimmed, so " 3" with a
	 * leading space throws NumberFormatException, and "" stores 0.
	 */
	public void setColumnType(String newColumnType){
		if( newColumnType != null && newColumnType.length() > 0){
			ColumnType = Integer.parseInt(newColumnType);
		}else{
			ColumnType = 0;
		}
		setColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Null or empty text stores 0 here too, and the state passed in is recorded even when the
	 * value falls back to 0.
	 */
	public void setColumnType(String newColumnType, int newState){
		if( newColumnType != null && newColumnType.length() > 0){
			ColumnType = Integer.parseInt(newColumnType);
		}else{
			ColumnType = 0;
		}
		setColumnTypeState(newState);
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	

	public void setColumnTypeState(int newState){
		ColumnTypeState = newState;
	}
	/**
	 * Attribute access functions for ColumnName
	 */
	public String getColumnName(){
		return ColumnName;
	}

	public int getColumnNameState(){
		return ColumnNameState;
	}
	
	public int getColumnNameMaxLength(){
		return ColumnNameMaxLength;
	}
	
	/**
	 * Stores the reference as given, so null is kept as null and getColumnName then returns null
	 * instead of the initial empty string.
	 */
	public void setColumnName(String newColumnName){
		ColumnName = newColumnName;
		setColumnNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setColumnName(String newColumnName, int newState){
		ColumnName = newColumnName;
		setColumnNameState(newState);
		// Uses the same bit-1 test as the other attributes: state 3 marks the object, state 2 does
		// not.
		if((newState & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}
	

	/**
	 * Writes only the state field; the object state and the change list are not touched.
	 */
	public void setColumnNameState(int newState){
		ColumnNameState = newState;
	}
}
