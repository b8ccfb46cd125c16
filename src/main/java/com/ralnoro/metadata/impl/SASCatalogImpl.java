/*
 * Presents one SAS catalog metadata object as generic attribute and association maps, and lazily
 * loads its Libraries and SASCatalogEntries association lists. getAttrs/setAttrs and
 * getAttrsStates move scalar attributes as string-keyed maps, and setAttrs routes each entry to a
 * per-attribute setter that also takes a state code. getAssocs, setMdObjectAssociation and
 * getMdObjectAssociation map association names to the inherited and local list fields. The
 * association getters fetch from the server through getAssociatedObjects, and when a list is
 * flagged for refresh they merge the fetched items into the list already held. Setters record
 * changes by setting object state 1 and adding the object to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASCatalog;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class SASCatalogImpl extends DeployedDataPackageImpl implements SASCatalog{

	/**
	 * Catalog name stored as given; its paired state code decides, in resetStates, whether the
	 * attribute is marked 2.
	 */
	protected String SASCatalogName = "";
	protected int SASCatalogNameState = 0;
	/**
	 * Limit exposed to callers through getSASCatalogNameMaxLength; the setters in this class store
	 * names of any length.
	 */
	protected final int SASCatalogNameMaxLength = 32;
	/**
	 * Lazily created: stays null until a getter, setter or resetStates path assigns it, so every
	 * user checks for null first.
	 */
	protected AssociationList Libraries;
	protected AssociationList SASCatalogEntries;

	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
	}

	public void initializePredObjects(){
		super.initializePredObjects();
	}

	/**
	 * The superclass resets its own attributes first; this class then resets only what it adds and
	 * sets the object state to 0 last.
	 */
	public void resetStates(){
		super.resetStates();

		// A name whose state was ever set (non-zero) is moved to state 2; a never-touched name
		// keeps state 0.
		if (SASCatalogNameState != 0){ setSASCatalogNameState(2); }
		// Lists that were never loaded stay null and are skipped rather than created here.
		if (Libraries != null){ Libraries.resetState(1, true); }
		if (SASCatalogEntries != null){ SASCatalogEntries.resetState(1, true); }
		setState(0);
	}

	public Map getAttrs(){
			// returns attributes of this object.
		MapPool.instance();
		// The map comes from the shared MapPool rather than a new HashMap, so callers get a pooled
		// instance.
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName); 
		attrs.put("Desc", m_strDesc); 
		attrs.put("Id", m_strFQID); 
		attrs.put("MetadataCreated", m_strMetadataCreated); 
		attrs.put("MetadataUpdated", m_strMetadataUpdated); 
		// Keys here are the same strings setAttrs looks up, so a map from getAttrs can be turned
		// into MdObjectAttribute values and fed back.
		attrs.put("SASCatalogName", SASCatalogName); 
		attrs.put("LockedBy", LockedBy); 
		attrs.put("ChangeState", ChangeState); 
		return attrs;
	}

	/**
	 * Each key is optional: a missing key leaves that attribute unchanged, and each value must be
	 * an MdObjectAttribute or the cast throws ClassCastException.
	 */
	public void setAttrs(Map attrs){
			// sets attributes of this object.
		Object obj = null;
		MdObjectAttribute val;

				val = (MdObjectAttribute)attrs.get("Name");
		if (val != null) { 
			setName(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("Desc");
		if (val != null) { 
			setDesc(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("Id");
		if (val != null) { 
			setId(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (val != null) { 
			setMetadataCreated(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (val != null) { 
			setMetadataUpdated(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("SASCatalogName");
		if (val != null) { 
			// The state passed through decides change tracking: with state 3 (bit 1 set) the
			// object is marked changed, with state 2 it is not.
			setSASCatalogName(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("LockedBy");
		if (val != null) { 
			setLockedBy(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

				val = (MdObjectAttribute)attrs.get("ChangeState");
		if (val != null) { 
			setChangeState(val.getAttributeValue(), val.getAttributeState()); 
		}
		obj = null;

	}

	public Map getAttrsStates(){
			// returns attribute states of this object.
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState)); 
		attrsStates.put("Desc", Converter.toInteger(m_strDescState)); 
		// Id is always reported with state 2, whatever its setter was given.
		attrsStates.put("Id", Converter.toInteger(2)); 
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState)); 
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState)); 
		attrsStates.put("SASCatalogName", Converter.toInteger(SASCatalogNameState)); 
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState)); 
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState)); 
		return attrsStates;
	}

	/**
	 * Uses the singular keys UsingPrototype, AliasFor and PrimaryPropertyGroup, the same names
	 * setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses plural keys
	 * instead.
	 */
	public Map getAssocs(){
			// returns assocs of this object.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Aliases", Aliases); 
		assocs.put("Changes", Changes); 
		assocs.put("DeployedComponents", DeployedComponents); 
		assocs.put("Keywords", Keywords); 
		assocs.put("Notes", Notes); 
		assocs.put("TargetTransformations", TargetTransformations); 
		assocs.put("UsedByPackages", UsedByPackages); 
		assocs.put("UsingPrototype", UsingPrototypes); 
		assocs.put("AccessControls", AccessControls); 
		assocs.put("AliasFor", AliasFors); 
		assocs.put("Documents", Documents); 
		assocs.put("Extensions", Extensions); 
		assocs.put("ExternalIdentities", ExternalIdentities); 
		assocs.put("Groups", Groups); 
		assocs.put("Implementors", Implementors); 
		// Values may be null when an association was never loaded or set.
		assocs.put("Libraries", Libraries); 
		assocs.put("LocalizedAttributes", LocalizedAttributes); 
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 
		assocs.put("Properties", Properties); 
		assocs.put("PropertySets", PropertySets); 
		assocs.put("ResponsibleParties", ResponsibleParties); 
		assocs.put("SASCatalogEntries", SASCatalogEntries); 
		assocs.put("SourceTransformations", SourceTransformations); 
		assocs.put("SpecSourceTransformations", SpecSourceTransformations); 
		assocs.put("SpecTargetTransformations", SpecTargetTransformations); 
		assocs.put("TableCollections", TableCollections); 
		assocs.put("Timestamps", Timestamps); 
		assocs.put("Trees", Trees); 
		assocs.put("UsedByPrototypes", UsedByPrototypes); 
		assocs.put("UsingPackages", UsingPackages); 
		assocs.put("Variables", Variables); 
		return assocs;
	}

	/**
	 * Dispatches on the list's own association name; a null name throws NullPointerException at
	 * the first equals call.
	 */
	public void setMdObjectAssociation(AssociationList assoc){
			// sets assocs of this object.
		String name = assoc.getAssociationName();
				// Names must match exactly, case included; getAssocsWA keys such as
				// UsingPrototypes fall through to the error branch.
				if (name.equals("Aliases")) 
					setAliases(assoc); 
				else if (name.equals("Changes")) 
					setChanges(assoc); 
				else if (name.equals("DeployedComponents")) 
					setDeployedComponents(assoc); 
				else if (name.equals("Keywords")) 
					setKeywords(assoc); 
				else if (name.equals("Notes")) 
					setNotes(assoc); 
				else if (name.equals("TargetTransformations")) 
					setTargetTransformations(assoc); 
				else if (name.equals("UsedByPackages")) 
					setUsedByPackages(assoc); 
				else if (name.equals("UsingPrototype")) 
					setUsingPrototypes(assoc); 
				else if (name.equals("AccessControls")) 
					setAccessControls(assoc); 
				else if (name.equals("AliasFor")) 
					setAliasFors(assoc); 
				else if (name.equals("Documents")) 
					setDocuments(assoc); 
				else if (name.equals("Extensions")) 
					setExtensions(assoc); 
				else if (name.equals("ExternalIdentities")) 
					setExternalIdentities(assoc); 
				else if (name.equals("Groups")) 
					setGroups(assoc); 
				else if (name.equals("Implementors")) 
					setImplementors(assoc); 
				else if (name.equals("Libraries")) 
					setLibraries(assoc); 
				else if (name.equals("LocalizedAttributes")) 
					setLocalizedAttributes(assoc); 
				else if (name.equals("PrimaryPropertyGroup")) 
					setPrimaryPropertyGroups(assoc); 
				else if (name.equals("Properties")) 
					setProperties(assoc); 
				else if (name.equals("PropertySets")) 
					setPropertySets(assoc); 
				else if (name.equals("ResponsibleParties")) 
					setResponsibleParties(assoc); 
				else if (name.equals("SASCatalogEntries")) 
					setSASCatalogEntries(assoc); 
				else if (name.equals("SourceTransformations")) 
					setSourceTransformations(assoc); 
				else if (name.equals("SpecSourceTransformations")) 
					setSpecSourceTransformations(assoc); 
				else if (name.equals("SpecTargetTransformations")) 
					setSpecTargetTransformations(assoc); 
				else if (name.equals("TableCollections")) 
					setTableCollections(assoc); 
				else if (name.equals("Timestamps")) 
					setTimestamps(assoc); 
				else if (name.equals("Trees")) 
					setTrees(assoc); 
				else if (name.equals("UsedByPrototypes")) 
					setUsedByPrototypes(assoc); 
				else if (name.equals("UsingPackages")) 
					setUsingPackages(assoc); 
				else if (name.equals("Variables")) 
					setVariables(assoc); 
				else Util.printOutputln("ERROR:  No association Found for Name: "+name);
		return;

	}

	/**
	 * Every branch calls the boolean getter with false, so no server request is made; an unloaded
	 * association comes back as a new empty list.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException{
			// returns assocs of this object.
		AssociationList assoc = null;
				if (name.equals("Aliases")) 
					assoc = getAliases(false); 
				else if (name.equals("Changes")) 
					assoc = getChanges(false); 
				else if (name.equals("DeployedComponents")) 
					assoc = getDeployedComponents(false); 
				else if (name.equals("Keywords")) 
					assoc = getKeywords(false); 
				else if (name.equals("Notes")) 
					assoc = getNotes(false); 
				else if (name.equals("TargetTransformations")) 
					assoc = getTargetTransformations(false); 
				else if (name.equals("UsedByPackages")) 
					assoc = getUsedByPackages(false); 
				else if (name.equals("UsingPrototype")) 
					assoc = getUsingPrototypes(false); 
				else if (name.equals("AccessControls")) 
					assoc = getAccessControls(false); 
				else if (name.equals("AliasFor")) 
					assoc = getAliasFors(false); 
				else if (name.equals("Documents")) 
					assoc = getDocuments(false); 
				else if (name.equals("Extensions")) 
					assoc = getExtensions(false); 
				else if (name.equals("ExternalIdentities")) 
					assoc = getExternalIdentities(false); 
				else if (name.equals("Groups")) 
					assoc = getGroups(false); 
				else if (name.equals("Implementors")) 
					assoc = getImplementors(false); 
				else if (name.equals("Libraries")) 
					assoc = getLibraries(false); 
				else if (name.equals("LocalizedAttributes")) 
					assoc = getLocalizedAttributes(false); 
				else if (name.equals("PrimaryPropertyGroup")) 
					assoc = getPrimaryPropertyGroups(false); 
				else if (name.equals("Properties")) 
					assoc = getProperties(false); 
				else if (name.equals("PropertySets")) 
					assoc = getPropertySets(false); 
				else if (name.equals("ResponsibleParties")) 
					assoc = getResponsibleParties(false); 
				else if (name.equals("SASCatalogEntries")) 
					assoc = getSASCatalogEntries(false); 
				else if (name.equals("SourceTransformations")) 
					assoc = getSourceTransformations(false); 
				else if (name.equals("SpecSourceTransformations")) 
					assoc = getSpecSourceTransformations(false); 
				else if (name.equals("SpecTargetTransformations")) 
					assoc = getSpecTargetTransformations(false); 
				else if (name.equals("TableCollections")) 
					assoc = getTableCollections(false); 
				else if (name.equals("Timestamps")) 
					assoc = getTimestamps(false); 
				else if (name.equals("Trees")) 
					assoc = getTrees(false); 
				else if (name.equals("UsedByPrototypes")) 
					assoc = getUsedByPrototypes(false); 
				else if (name.equals("UsingPackages")) 
					assoc = getUsingPackages(false); 
				else if (name.equals("Variables")) 
					assoc = getVariables(false); 
				else Util.printOutputln("ERROR:  No association Found for Name: "+name);
		return assoc;

	}

	/**
	 * Same values as getAssocs, but keyed by the plural field-style names, for example
	 * UsingPrototypes and PrimaryPropertyGroups.
	 */
	public Map getAssocsWA(){
			// returns assocs of this object.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Aliases", Aliases); 
		assocs.put("Changes", Changes); 
		assocs.put("DeployedComponents", DeployedComponents); 
		assocs.put("Keywords", Keywords); 
		assocs.put("Notes", Notes); 
		assocs.put("TargetTransformations", TargetTransformations); 
		assocs.put("UsedByPackages", UsedByPackages); 
		assocs.put("UsingPrototypes", UsingPrototypes); 
		assocs.put("AccessControls", AccessControls); 
		assocs.put("AliasFors", AliasFors); 
		assocs.put("Documents", Documents); 
		assocs.put("Extensions", Extensions); 
		assocs.put("ExternalIdentities", ExternalIdentities); 
		assocs.put("Groups", Groups); 
		assocs.put("Implementors", Implementors); 
		assocs.put("Libraries", Libraries); 
		assocs.put("LocalizedAttributes", LocalizedAttributes); 
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups); 
		assocs.put("Properties", Properties); 
		assocs.put("PropertySets", PropertySets); 
		assocs.put("ResponsibleParties", ResponsibleParties); 
		assocs.put("SASCatalogEntries", SASCatalogEntries); 
		assocs.put("SourceTransformations", SourceTransformations); 
		assocs.put("SpecSourceTransformations", SpecSourceTransformations); 
		assocs.put("SpecTargetTransformations", SpecTargetTransformations); 
		assocs.put("TableCollections", TableCollections); 
		assocs.put("Timestamps", Timestamps); 
		assocs.put("Trees", Trees); 
		assocs.put("UsedByPrototypes", UsedByPrototypes); 
		assocs.put("UsingPackages", UsingPackages); 
		assocs.put("Variables", Variables); 
		return assocs;
	}


	public String getSASCatalogName() {
				
		return SASCatalogName;
	}

	public int getSASCatalogNameState() {
				
		return SASCatalogNameState;
	}

	public int getSASCatalogNameMaxLength() {
				
		return SASCatalogNameMaxLength;
	}

	/**
	 * First call fetches from the server; later calls return the held list unless it is flagged by
	 * isGoToServerForAssoc for a refresh.
	 */
	public AssociationList getLibraries() throws MdException {
				
		if (Libraries == null) Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
		else if (Libraries.isGoToServerForAssoc()){
			AssociationList oldLibraries = Libraries;
			// The freshly fetched list is only a source of items; the old list object is what is
			// kept and returned.
			Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
			//merge the freshly retrieved objects into the existing list, skipping deleted ones
			CMetadata tempMeta;
			// Walking the fetched list from its end and inserting each item at index 0 leaves
			// fetched items at the front in server order. Example: fetched [A,B], held [B,C]: B is
			// moved to the front giving [B,C], then A is inserted giving [A,B,C]; C stays as a
			// locally held item.
			for (int i=Libraries.size() - 1; i >= 0; i-- ) {
				tempMeta = (CMetadata)Libraries.get(i);
				if (oldLibraries.contains(tempMeta)){
					oldLibraries.removeElement(tempMeta, false); 
					oldLibraries.insertElementAt(tempMeta, 0, false); 
				} else if (oldLibraries.getDeletedItems() == null || !oldLibraries.getDeletedItems().contains(tempMeta.getFQID()) ) {
					oldLibraries.insertElementAt(tempMeta, 0, false); 
				}
			}
			Libraries = oldLibraries;
			// Resets the merged list with state code 32 after the merge.
			Libraries.resetState(32);

		}
		// Fills in type, parent and properties only when the list has no type yet, so a list
		// already set up keeps its settings.
		if (Libraries != null && Libraries.getAssociationType() == null) {
			Libraries.setAssociationType("SASCatalogs-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("0*0*00");
		}

		return Libraries;
	}

	public AssociationList getSASCatalogEntries() throws MdException {
				
		// Same fetch-or-merge logic as getLibraries, with this association's type name and
		// property string.
		if (SASCatalogEntries == null) SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
		else if (SASCatalogEntries.isGoToServerForAssoc()){
			AssociationList oldSASCatalogEntries = SASCatalogEntries;
			SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
			//merge the freshly retrieved objects into the existing list, skipping deleted ones
			CMetadata tempMeta;
			for (int i=SASCatalogEntries.size() - 1; i >= 0; i-- ) {
				tempMeta = (CMetadata)SASCatalogEntries.get(i);
				// Existing items are moved rather than duplicated; see the ordering trace in
				// getLibraries.
				if (oldSASCatalogEntries.contains(tempMeta)){
					oldSASCatalogEntries.removeElement(tempMeta, false); 
					oldSASCatalogEntries.insertElementAt(tempMeta, 0, false); 
				} else if (oldSASCatalogEntries.getDeletedItems() == null || !oldSASCatalogEntries.getDeletedItems().contains(tempMeta.getFQID()) ) {
					oldSASCatalogEntries.insertElementAt(tempMeta, 0, false); 
				}
			}
			SASCatalogEntries = oldSASCatalogEntries;
			SASCatalogEntries.resetState(32);

		}
		if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null) {
			SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			SASCatalogEntries.setIsPredAssoc(false);
			SASCatalogEntries.setParent(this);
			SASCatalogEntries.setProperties("010*00");
		}

		return SASCatalogEntries;
	}

	/**
	 * With doRetrieve true the server result replaces the held list, dropping any unsaved local
	 * items; with false no server call is made and an empty list is created only if none exists.
	 */
	public AssociationList getLibraries(boolean doRetrieve) throws MdException {
				
		// Unlike the no-argument getter, no merge is done and the refresh flag is not consulted.
		if (doRetrieve)
			Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
		else if (Libraries == null) Libraries = new AssociationList("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);

		if (Libraries != null && Libraries.getAssociationType() == null) {
			Libraries.setAssociationType("SASCatalogs-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("0*0*00");
		}

		return Libraries;
	}

	/**
	 * Same retrieve-or-create rules as getLibraries(boolean), applied to SASCatalogEntries.
	 */
	public AssociationList getSASCatalogEntries(boolean doRetrieve) throws MdException {
				
		if (doRetrieve)
			SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
		else if (SASCatalogEntries == null) SASCatalogEntries = new AssociationList("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);

		if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null) {
			SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			SASCatalogEntries.setIsPredAssoc(false);
			SASCatalogEntries.setParent(this);
			SASCatalogEntries.setProperties("010*00");
		}

		return SASCatalogEntries;
	}

	/**
	 * Always treated as a user change: attribute state 1, object state 1, and the object is queued
	 * on the change list.
	 */
	public void setSASCatalogName(String tmpSASCatalogName) { 
		SASCatalogName = tmpSASCatalogName; setSASCatalogNameState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}// end setter

	/**
	 * Only values whose state has bit 1 set mark the object changed; state 2 updates the name
	 * quietly, as when loading values.
	 */
	public void setSASCatalogName(String tmpSASCatalogName, int state) { 
		SASCatalogName = tmpSASCatalogName; setSASCatalogNameState(state);
		//If the state has the changed bit set, mark this object as changed.
		if((state & 1) > 0) {
			setState(1);addElementToChangeList(this);
		}
		return;
	}// end setter

	public void setSASCatalogNameState(int state) { 
		SASCatalogNameState = state; 
	}// end setter

	/**
	 * Assigning null clears the association without marking the object changed.
	 */
	public void setLibraries(AssociationList assoc) { 
		Libraries = assoc;
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("SASCatalogs-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("0*0*00");
				// Opposite-side update runs only when the list had no type, that is, the first
				// time it is attached here.
				Libraries.updateOppositeSideAssn();
			}
		
			// Marks the object changed only for a non-zero list state with bit 1 clear: state 2
			// marks it, while states 0 and 1 do not.
			if ( (Libraries.getState() & 1) <= 0 && Libraries.getState()!=0 ) { 
				setState(1);
				addElementToChangeList(this);
			}
		}
	}// end setter

	/**
	 * Unlike the one-argument form, change marking depends on the state argument and the list's
	 * state is then overwritten with it.
	 */
	public void setLibraries(AssociationList assoc, int state) { 
		Libraries = assoc;
		if (Libraries != null && Libraries.getAssociationType() == null) {
			Libraries.setAssociationType("SASCatalogs-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("0*0*00");
			Libraries.updateOppositeSideAssn();
		}
		// Any state except 1 marks the object changed; for example state 0 or 2 queues it, state 1
		// does not.
		if (state != 1) { 
			setState(1);
			addElementToChangeList(this);
		}
		if (Libraries != null) {
			// Runs after change marking so the list carries the caller's state even when the
			// object was not queued.
			Libraries.setState(state);
		}
	}// end setter

	/**
	 * Same attach and change-marking rules as setLibraries, with this association's type name and
	 * property string.
	 */
	public void setSASCatalogEntries(AssociationList assoc) { 
		SASCatalogEntries = assoc;
		if (SASCatalogEntries != null) {
			if (SASCatalogEntries.getAssociationType() == null) {
				SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
				SASCatalogEntries.setIsPredAssoc(false);
				SASCatalogEntries.setParent(this);
				SASCatalogEntries.setProperties("010*00");
				SASCatalogEntries.updateOppositeSideAssn();
			}
		
			// Same bit test as in setLibraries: a list state of 2 marks the object changed, 0 or 1
			// does not.
			if ( (SASCatalogEntries.getState() & 1) <= 0 && SASCatalogEntries.getState()!=0 ) { 
				setState(1);
				addElementToChangeList(this);
			}
		}
	}// end setter

	/**
	 * Mirrors setLibraries(AssociationList, int): states other than 1 queue the object, and the
	 * list takes the given state.
	 */
	public void setSASCatalogEntries(AssociationList assoc, int state) { 
		SASCatalogEntries = assoc;
		if (SASCatalogEntries != null && SASCatalogEntries.getAssociationType() == null) {
			SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			SASCatalogEntries.setIsPredAssoc(false);
			SASCatalogEntries.setParent(this);
			SASCatalogEntries.setProperties("010*00");
			SASCatalogEntries.updateOppositeSideAssn();
		}
		if (state != 1) { 
			setState(1);
			addElementToChangeList(this);
		}
		if (SASCatalogEntries != null) {
			SASCatalogEntries.setState(state);
		}
	}// end setter
}
