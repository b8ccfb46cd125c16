package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;

import java.util.Map;

/**
 * Generated metadata class for an Index. Each attribute carries a companion int state field, and
 * the two associations are loaded lazily from the server and merged with local edits.
 */
public class IndexImpl extends com.ralnoro.metadata.impl.ClassifierImpl  implements com.ralnoro.metadata.Index {

	// protected attributes
	protected int IsClustered;
	protected int IsClusteredState;
	protected int IsUnique;
	protected int IsUniqueState;
	protected java.lang.String IndexName;
	protected int IndexNameState;
	/**
	 * Fixed at 64 in the constructor and only reported through getIndexNameMaxLength(). No setter
	 * checks IndexName against it.
	 */
	protected final int IndexNameMaxLength;
	protected int IsNoMiss;
	protected int IsNoMissState;

	// Associations
	protected com.ralnoro.metadata.AssociationList Columns;			// Association type: Columns-Indexes
	protected com.ralnoro.metadata.AssociationList OwningPhysicalTables;			// Association type: Indexes-OwningPhysicalTable

	// Constructor
	public IndexImpl() {
		// Every attribute starts at 0 or "" with state 0, so resetStates() leaves an untouched
		// attribute at 0 rather than promoting it to 2.
		IsClustered = 0;
		IsClusteredState = 0;
		IsUnique = 0;
		IsUniqueState = 0;
		IndexName = "";
		IndexNameState = 0;
		IsNoMiss = 0;
		IsNoMissState = 0;
		IndexNameMaxLength = 64;
	}

	/**
	 * Adds OwningPhysicalTables after the superclass entries, so an Index is listed as requiring
	 * an owning table in addition to whatever Classifier requires.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		//add to the RequiredObject list
		requiredObjects.add("OwningPhysicalTables");
	}

	/**
	 * Columns is registered as a predecessor association. This matches the isPredAssoc flag of
	 * true used for Columns everywhere below.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		//add to the PredObject list
		predObjects.add("Columns");
	}

	/**
	 * Only attributes that were ever set (state not 0) are moved to state 2. Never-set attributes
	 * stay at 0, which keeps set and unset attributes distinguishable after a reset.
	 */
	public void resetStates() {
		super.resetStates();
		if (IsClusteredState != 0) {
			setIsClusteredState(2);
		}
		if (IsUniqueState != 0) {
			setIsUniqueState(2);
		}
		if (IndexNameState != 0) {
			setIndexNameState(2);
		}
		if (IsNoMissState != 0) {
			setIsNoMissState(2);
		}
		if (Columns != null) {
			// Marks all the association objects as clean. 
			Columns.resetState(1, true);
		}
		if (OwningPhysicalTables != null) {
			// Marks all the association objects as clean. 
			OwningPhysicalTables.resetState(1, true);
		}
		// Clears the object's own state last, after the attribute and association states have been
		// reset.
		setState(0);
	}

	/**
	 * Int attributes go into the map as strings via Converter, while string attributes go in as
	 * they are. The map comes from MapPool, not from a new allocation.
	 */
	public  Map getAttrs() {
		// This method can be used to get all the attributes in one call.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("IsClustered", Converter.toString(IsClustered));
		map.put("IsUnique", Converter.toString(IsUnique));
		map.put("IndexName", IndexName);
		map.put("IsNoMiss", Converter.toString(IsNoMiss));
		map.put("LockedBy",LockedBy);
		map.put("ChangeState",ChangeState);
		return map;
	}

	/**
	 * Applies only the keys present in attrMap. A missing key leaves that attribute unchanged.
	 * Each value passes through the two-argument setter, so the state in the map decides whether
	 * the object is queued as changed.
	 */
	public void setAttrs(Map attrMap) {

		MdObjectAttribute value;

		value = (MdObjectAttribute) attrMap.get("Name");
		if (value != null){
			setName(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("Desc");
		if (value != null){
			setDesc(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("Id");
		if (value != null){
			setId(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (value != null){
			setMetadataCreated(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (value != null){
			setMetadataUpdated(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("IsClustered");
		if (value != null){
			// The string setter is used here, so a non-numeric value throws NumberFormatException
			// from Integer.parseInt. A null or empty value becomes 0.
			setIsClustered(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("IsUnique");
		if (value != null){
			setIsUnique(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("IndexName");
		if (value != null){
			setIndexName(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("IsNoMiss");
		if (value != null){
			setIsNoMiss(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("LockedBy");
		if (value != null){
			setLockedBy(	value.getAttributeValue(),
						value.getAttributeState());
		}
		value = (MdObjectAttribute) attrMap.get("ChangeState");
		if (value != null){
			setChangeState(	value.getAttributeValue(),
						value.getAttributeState());
		}
	}

	/**
	 * Id is always reported with state 2, whatever has happened to it. The other keys report their
	 * tracked state.
	 */
	public  Map getAttrsStates() {
		// This method can be used to get all the state of all the attributes in one call.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("IsClustered", Converter.toInteger(IsClusteredState));
		map.put("IsUnique", Converter.toInteger(IsUniqueState));
		map.put("IndexName", Converter.toInteger(IndexNameState));
		map.put("IsNoMiss", Converter.toInteger(IsNoMissState));
		map.put("LockedBy",Converter.toInteger(LockedByState));
		map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Uses the singular keys "OwningPhysicalTable", "UsingPrototype" and "PrimaryPropertyGroup".
	 * These are the same names that setMdObjectAssociation and getMdObjectAssociation dispatch on.
	 * getAssocsWA uses the plural field-style names instead.
	 */
	public  Map getAssocs() {
		// This method can be used to get all the associations in one call.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetClassifierMaps", TargetClassifierMaps);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningPhysicalTable", OwningPhysicalTables);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceClassifierMaps", SourceClassifierMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Dispatches on the list's own association name. An unknown name is only logged, and the list
	 * is dropped.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList assoc){
		String assocName = assoc.getAssociationName();
		if (assocName.equals("Changes")){
			setChanges(assoc);
		}else if (assocName.equals("Columns")){
			setColumns(assoc);
		}else if (assocName.equals("Keywords")){
			setKeywords(assoc);
		}else if (assocName.equals("Notes")){
			setNotes(assoc);
		}else if (assocName.equals("TargetClassifierMaps")){
			setTargetClassifierMaps(assoc);
		}else if (assocName.equals("TargetTransformations")){
			setTargetTransformations(assoc);
		}else if (assocName.equals("UsingPrototype")){
			setUsingPrototypes(assoc);
		}else if (assocName.equals("AccessControls")){
			setAccessControls(assoc);
		}else if (assocName.equals("Documents")){
			setDocuments(assoc);
		}else if (assocName.equals("Extensions")){
			setExtensions(assoc);
		}else if (assocName.equals("ExternalIdentities")){
			setExternalIdentities(assoc);
		}else if (assocName.equals("Groups")){
			setGroups(assoc);
		}else if (assocName.equals("Implementors")){
			setImplementors(assoc);
		}else if (assocName.equals("LocalizedAttributes")){
			setLocalizedAttributes(assoc);
		}else if (assocName.equals("OwningPhysicalTable")){
			setOwningPhysicalTables(assoc);
		}else if (assocName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(assoc);
		}else if (assocName.equals("Properties")){
			setProperties(assoc);
		}else if (assocName.equals("PropertySets")){
			setPropertySets(assoc);
		}else if (assocName.equals("ResponsibleParties")){
			setResponsibleParties(assoc);
		}else if (assocName.equals("SourceClassifierMaps")){
			setSourceClassifierMaps(assoc);
		}else if (assocName.equals("SourceTransformations")){
			setSourceTransformations(assoc);
		}else if (assocName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(assoc);
		}else if (assocName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(assoc);
		}else if (assocName.equals("Timestamps")){
			setTimestamps(assoc);
		}else if (assocName.equals("Trees")){
			setTrees(assoc);
		}else if (assocName.equals("UsedByPrototypes")){
			setUsedByPrototypes(assoc);
		}else if (assocName.equals("Variables")){
			setVariables(assoc);
		}else{
			com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
	}

	/**
	 * Every branch passes false, so this never contacts the server. It only creates an empty local
	 * list when none exists yet. An unknown name is logged and returns null.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String assocName)
		throws com.ralnoro.metadata.MdException{
		if (assocName.equals("Changes")){
			return getChanges(false);
			}else if (assocName.equals("Columns")){
			return getColumns(false);
			}else if (assocName.equals("Keywords")){
			return getKeywords(false);
			}else if (assocName.equals("Notes")){
			return getNotes(false);
			}else if (assocName.equals("TargetClassifierMaps")){
			return getTargetClassifierMaps(false);
			}else if (assocName.equals("TargetTransformations")){
			return getTargetTransformations(false);
			}else if (assocName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
			}else if (assocName.equals("AccessControls")){
			return getAccessControls(false);
			}else if (assocName.equals("Documents")){
			return getDocuments(false);
			}else if (assocName.equals("Extensions")){
			return getExtensions(false);
			}else if (assocName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
			}else if (assocName.equals("Groups")){
			return getGroups(false);
			}else if (assocName.equals("Implementors")){
			return getImplementors(false);
			}else if (assocName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
			}else if (assocName.equals("OwningPhysicalTable")){
			return getOwningPhysicalTables(false);
			}else if (assocName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
			}else if (assocName.equals("Properties")){
			return getProperties(false);
			}else if (assocName.equals("PropertySets")){
			return getPropertySets(false);
			}else if (assocName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
			}else if (assocName.equals("SourceClassifierMaps")){
			return getSourceClassifierMaps(false);
			}else if (assocName.equals("SourceTransformations")){
			return getSourceTransformations(false);
			}else if (assocName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
			}else if (assocName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
			}else if (assocName.equals("Timestamps")){
			return getTimestamps(false);
			}else if (assocName.equals("Trees")){
			return getTrees(false);
			}else if (assocName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
			}else if (assocName.equals("Variables")){
			return getVariables(false);
			}else{
		   com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " 
							+ assocName);
		   return null;
		}
	}

	/**
	 * Same content as getAssocs, but keyed by the plural names, e.g. "OwningPhysicalTables" rather
	 * than "OwningPhysicalTable".
	 */
	public  Map getAssocsWA() {
		// This method can be used to get all the associations in one call.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Columns", Columns);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetClassifierMaps", TargetClassifierMaps);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("OwningPhysicalTables", OwningPhysicalTables);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceClassifierMaps", SourceClassifierMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	// Public Methods to Get the attribute value
	public int getIsClustered() {
		return IsClustered;
	}

	public int getIsClusteredState() {
		return IsClusteredState;
	}

	public int getIsUnique() {
		return IsUnique;
	}

	public int getIsUniqueState() {
		return IsUniqueState;
	}

	public java.lang.String getIndexName() {
		return IndexName;
	}

	public int getIndexNameState() {
		return IndexNameState;
	}

	public int getIndexNameMaxLength() {
		return IndexNameMaxLength;
	}

	public int getIsNoMiss() {
		return IsNoMiss;
	}

	public int getIsNoMissState() {
		return IsNoMissState;
	}


	// Public Methods to Get the Association value

	/** 
	 * Returns the Columns association names.
	 *
	 * @return An AssociationList containing all the Columns objects
	 */

	public com.ralnoro.metadata.AssociationList getColumns() throws com.ralnoro.metadata.MdException {

		// The first access always loads from the server. Later accesses reload only when the list
		// asks for it through isGoToServerForAssoc().
		if (Columns == null) {
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true,  "0*0*00", this);
		}
		else 
			if (Columns.isGoToServerForAssoc()) {
				// Merges the fresh server list into the existing local list so local edits survive
				// a refresh.
				com.ralnoro.metadata.AssociationList oldColumns = Columns;
				//Go to the server and get the latest values from the server
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true,  "0*0*00", this);
				// Walks the server list backwards and inserts each item at index 0, so the
				// server's order ends up at the front. For example, server [A,B] with local [B,X]
				// becomes [A,B,X]. Local-only items like X stay behind the server items.
				for (int i=Columns.size()-1; i>=0; i--) {
					com.ralnoro.metadata.CMetadata aMetadata = (com.ralnoro.metadata.CMetadata) Columns.get(i);
					// An item already held locally is moved to the front rather than duplicated.
					// The false argument passes through to removeElement and insertElementAt.
					if (oldColumns.contains(aMetadata)) {
						/*
						 * keep the same thing.
						 */
						oldColumns.removeElement(aMetadata, false);
						oldColumns.insertElementAt(aMetadata,0,false);

					}
					else {
						/*
						 * check if it was deleted while in this state by user.
						 */
						boolean bFound = false;
						if (oldColumns.getDeletedItems() != null) {
							// Server items that the user deleted locally (matched by FQID in
							// getDeletedItems()) are not re-added. This keeps a pending delete
							// from being undone by the refresh.
							bFound = (oldColumns.getDeletedItems()).contains(aMetadata.getFQID());
						}
			
						if (bFound == false)
							oldColumns.insertElementAt(aMetadata, 0, false);
					}
				}
				/*
				 * Copy the oldColumns(contain new items from server) to
			 * the attribute.
				*/                
				Columns = oldColumns;
				Columns.resetState(32);
			}
		/*
			If the AssociationType is no present, set it. This can happen in 
			cases where the MB returns 0 items in AssociationList, in that case,
			the AssociationType will not be set. 
		 */
		if (Columns != null) {
		// An empty reply from the server may leave the type unset. Filling it here keeps later
		// setters and updates working on a fully described list.
		if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}
		}
		return Columns ;
	}

	/** 
	 * Returns the OwningPhysicalTables association names.
	 *
	 * @return An AssociationList containing all the OwningPhysicalTables objects
	 */

	public com.ralnoro.metadata.AssociationList getOwningPhysicalTables() throws com.ralnoro.metadata.MdException {

		// Same load-and-merge rules as getColumns(), with isPredAssoc false and properties
		// "0*1101".
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
		}
		else 
			if (OwningPhysicalTables.isGoToServerForAssoc()) {
				com.ralnoro.metadata.AssociationList oldOwningPhysicalTables = OwningPhysicalTables;
				//Go to the server and get the latest values from the server
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
				for (int i=OwningPhysicalTables.size()-1; i>=0; i--) {
					com.ralnoro.metadata.CMetadata aMetadata = (com.ralnoro.metadata.CMetadata) OwningPhysicalTables.get(i);
					if (oldOwningPhysicalTables.contains(aMetadata)) {
						/*
						 * keep the same thing.
						 */
						oldOwningPhysicalTables.removeElement(aMetadata, false);
						oldOwningPhysicalTables.insertElementAt(aMetadata,0,false);

					}
					else {
						/*
						 * check if it was deleted while in this state by user.
						 */
						boolean bFound = false;
						if (oldOwningPhysicalTables.getDeletedItems() != null) {
							bFound = (oldOwningPhysicalTables.getDeletedItems()).contains(aMetadata.getFQID());
						}
			
						if (bFound == false)
							oldOwningPhysicalTables.insertElementAt(aMetadata, 0, false);
					}
				}
				/*
				 * Copy the oldOwningPhysicalTables(contain new items from server) to
			 * the attribute.
				*/                
				OwningPhysicalTables = oldOwningPhysicalTables;
				OwningPhysicalTables.resetState(32);
			}
		/*
			If the AssociationType is no present, set it. This can happen in 
			cases where the MB returns 0 items in AssociationList, in that case,
			the AssociationType will not be set. 
		 */
		if (OwningPhysicalTables != null) {
		if (OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		}
		return OwningPhysicalTables ;
	}

	/* 
	 * Below is the public method that returns the OwningPhysicalTable object.
	 */

	public com.ralnoro.metadata.PhysicalTable getOwningPhysicalTable() throws com.ralnoro.metadata.MdException {

		// Repeats the load-and-merge logic of getOwningPhysicalTables() and then unwraps the first
		// element.
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
		}
		else 
			if (OwningPhysicalTables.isGoToServerForAssoc()) {
				com.ralnoro.metadata.AssociationList oldOwningPhysicalTables = OwningPhysicalTables;
				//Go to the server and get the latest values from the server
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
				for (int i=OwningPhysicalTables.size()-1; i>=0; i--) {
					com.ralnoro.metadata.CMetadata aMetadata = (com.ralnoro.metadata.CMetadata) OwningPhysicalTables.get(i);
					if (oldOwningPhysicalTables.contains(aMetadata)) {
						/*
						 * keep the same thing.
						 */
						oldOwningPhysicalTables.removeElement(aMetadata, false);
						oldOwningPhysicalTables.insertElementAt(aMetadata,0,false);

					}
					else {
						/*
						 * check if it was deleted while in this state by user.
						 */
						boolean bFound = false;
						if (oldOwningPhysicalTables.getDeletedItems() != null) {
							bFound = (oldOwningPhysicalTables.getDeletedItems()).contains(aMetadata.getFQID());
						}
			
						if (bFound == false)
							oldOwningPhysicalTables.insertElementAt(aMetadata, 0, false);
					}
				}
				/*
				 * Copy the oldOwningPhysicalTables(contain new items from server) to
			 * the attribute.
				*/                
				OwningPhysicalTables = oldOwningPhysicalTables;
				OwningPhysicalTables.resetState(32);
			}
		/*
			If the AssociationType is no present, set it. This can happen in 
			cases where the MB returns 0 items in AssociationList, in that case,
			the AssociationType will not be set. 
		 */
		if (OwningPhysicalTables != null) {
		if (OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		}
		/*
		 * Check if the size of the list is zero then return null else item at the zero index.
		 */
		if (OwningPhysicalTables.size() == 0) return null;
		return (com.ralnoro.metadata.PhysicalTable) OwningPhysicalTables.get(0);
	}


	/** 
	 * Returns the Columns association names.
	 *
	 * @param goToServer A boolean value indicating whether or not to go the
	 * MB server or to return local values.
	 *
	 * @return An AssociationList containing all the Columns objects.
	 */

	public com.ralnoro.metadata.AssociationList getColumns(boolean goToServer) throws com.ralnoro.metadata.MdException {

		// When true, this replaces Columns with the server's list outright, with no merge, so
		// unsaved local changes in the old list are discarded.
		if (goToServer) {
			Columns = getAssociatedObjects("Columns-Indexes", "Columns", true,  "0*0*00", this);
		}
		else {
			/*
			 * The first call to this API will initialize a new AssociationList object with the
			 * required parameters.
			 */
			if (Columns == null)
				Columns = new com.ralnoro.metadata.AssociationList("Columns-Indexes", "Columns", true,  "0*0*00", this);
		}
		/*
			If the AssociationType is no present, set it. This can happen in 
			cases where the MB returns 0 items in AssociationList, in that case,
			the AssociationType will not be set. 
		 */
		if (Columns != null) {
		if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}
		}
		return Columns ;
	}

	/** 
	 * Returns the OwningPhysicalTables association names.
	 *
	 * @param goToServer A boolean value indicating whether or not to go the
	 * MB server or to return local values.
	 *
	 * @return An AssociationList containing all the OwningPhysicalTables objects.
	 */

	public com.ralnoro.metadata.AssociationList getOwningPhysicalTables(boolean goToServer) throws com.ralnoro.metadata.MdException {

		// When true, this replaces the list with the server's copy without merging local edits.
		if (goToServer) {
			OwningPhysicalTables = getAssociatedObjects("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
		}
		else {
			/*
			 * The first call to this API will initialize a new AssociationList object with the
			 * required parameters.
			 */
			if (OwningPhysicalTables == null)
				OwningPhysicalTables = new com.ralnoro.metadata.AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
		}
		/*
			If the AssociationType is no present, set it. This can happen in 
			cases where the MB returns 0 items in AssociationList, in that case,
			the AssociationType will not be set. 
		 */
		if (OwningPhysicalTables != null) {
		if (OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
		}
		}
		return OwningPhysicalTables ;
	}

	// Public Methods to Set the attribute value

	public void setIsClustered( int value ) {
		// These single-argument setters always mark the attribute with state 1 and queue the
		// object in the change list.
		IsClustered = value;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsClustered( int value, int state) {
		IsClustered = value;
		setIsClusteredState(state);
		// Only a state with bit 1 set queues the object as changed. For example, state 2 updates
		// the value silently, while state 3 or 1 queues it.
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * A null or empty string is stored as 0. Anything else must parse as an int, or
	 * NumberFormatException is thrown before any state changes.
	 */
	public void setIsClustered( String value ) {
		if (value != null && value.length() > 0)
			IsClustered = (java.lang.Integer.parseInt(value));
		else
			IsClustered = 0;
		setIsClusteredState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsClustered( String value, int state ) {
		if (value != null && value.length() > 0)
			IsClustered = (java.lang.Integer.parseInt(value));
		else
			IsClustered = 0;
		setIsClusteredState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsClusteredState( int state) {
		IsClusteredState = state;
	}

	public void setIsUnique( int value ) {
		IsUnique = value;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsUnique( int value, int state) {
		IsUnique = value;
		setIsUniqueState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsUnique( String value ) {
		if (value != null && value.length() > 0)
			IsUnique = (java.lang.Integer.parseInt(value));
		else
			IsUnique = 0;
		setIsUniqueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsUnique( String value, int state ) {
		if (value != null && value.length() > 0)
			IsUnique = (java.lang.Integer.parseInt(value));
		else
			IsUnique = 0;
		setIsUniqueState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsUniqueState( int state) {
		IsUniqueState = state;
	}

	/**
	 * A null value is stored as it is. Length is not checked against IndexNameMaxLength.
	 */
	public void setIndexName( java.lang.String value ) {
		IndexName = value;
		setIndexNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIndexName( java.lang.String value, int state) {
		IndexName = value;
		setIndexNameState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIndexNameState( int state) {
		IndexNameState = state;
	}

	public void setIsNoMiss( int value ) {
		IsNoMiss = value;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsNoMiss( int value, int state) {
		IsNoMiss = value;
		setIsNoMissState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsNoMiss( String value ) {
		if (value != null && value.length() > 0)
			IsNoMiss = (java.lang.Integer.parseInt(value));
		else
			IsNoMiss = 0;
		setIsNoMissState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsNoMiss( String value, int state ) {
		if (value != null && value.length() > 0)
			IsNoMiss = (java.lang.Integer.parseInt(value));
		else
			IsNoMiss = 0;
		setIsNoMissState(state);
		if ( (state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setIsNoMissState( int state) {
		IsNoMissState = state;
	}


	// Public Methods to Set the association values

	/** 
	 * Sets the Columns association with a new AssociationList value.
	 * @param assnList An AssociationList containing Columns objects 
	 */

	public void setColumns(com.ralnoro.metadata.AssociationList assnList) {
		// A null list is accepted and simply clears the association, with no state change.
		Columns = assnList;
		/*
		 * If this is the first time this is getting initialized, we should fill out few more details.
		 */
		if (Columns != null) {
		// Fills in the association details and calls updateOppositeSideAssn() only for a list that
		// arrives without a type. A list that already has a type is taken as it is.
		if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
			Columns.updateOppositeSideAssn();
		}
			// Marks this object changed only when the list's state is non-zero and has bit 1
			// clear. For example, state 2 marks it, while states 0, 1 and 3 do not.
			if ( (Columns.getState() & 1) <= 0 &&
				 Columns.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** 
	 * Sets the Columns association with a new AssociationList value.
	 * @param assnList An AssociationList containing Columns objects.
	 * @param aState An int value indicating the state of the association object.
	 */

	public void setColumns(com.ralnoro.metadata.AssociationList assnList, int aState) {
		Columns = assnList;
		if (Columns != null)
		if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-Indexes");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
			Columns.updateOppositeSideAssn();
		}
		// This setter queues this object for every aState except exactly 1. This differs from the
		// bit test used by the attribute setters.
		if (aState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		/*
			Sets the state of Columns to aState.
		 */
		if (Columns != null)
		Columns.setState(aState);
	}


	/** 
	 * Sets the OwningPhysicalTables association with the new objects. 
	 *  
	 * @param assnList An AssociationList containing all the OwningPhysicalTables objects.
	 */
	public void setOwningPhysicalTables(com.ralnoro.metadata.AssociationList assnList) {
		OwningPhysicalTables = assnList;
		/*
		 * If this is the first time this is getting initialized, we should fill out few more details.
		 */
		if (OwningPhysicalTables != null) {
		// Uses the same first-time fill-in and dirty rule as setColumns(list), with isPredAssoc
		// false.
		if (OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
			OwningPhysicalTables.updateOppositeSideAssn();
		}
			if ( (OwningPhysicalTables.getState() & 1) <= 0 &&
				 OwningPhysicalTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** 
	 * Sets the OwningPhysicalTables association with the new objects. 
	 *  
	 * @param assnList An AssociationList containing PhysicalTables objects.
	 * @param aState An int value indicating the state of the association object.
	 */
	public void setOwningPhysicalTables(com.ralnoro.metadata.AssociationList assnList, int aState) {
		OwningPhysicalTables = assnList;
		if (OwningPhysicalTables != null)
		if (OwningPhysicalTables.getAssociationType() == null) {
			OwningPhysicalTables.setAssociationType("Indexes-OwningPhysicalTable");
			OwningPhysicalTables.setIsPredAssoc(false);
			OwningPhysicalTables.setParent(this);
			OwningPhysicalTables.setProperties("0*1101");
			OwningPhysicalTables.updateOppositeSideAssn();
		}
		// Uses the same rule as setColumns(list, aState): any aState other than 1 queues this
		// object.
		if (aState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		/*
			Sets the state of OwningPhysicalTables to aState.
		 */
		if (OwningPhysicalTables != null)
		OwningPhysicalTables.setState(aState);
	}

	/* 
	 * Public method to set OwningPhysicalTable object.
	 */

	public void setOwningPhysicalTable(com.ralnoro.metadata.PhysicalTable obj) {
		// Creates a local list without contacting the server, so setting the owner never triggers
		// a load.
		if (OwningPhysicalTables == null) {
			OwningPhysicalTables = new com.ralnoro.metadata.AssociationList("Indexes-OwningPhysicalTable", "OwningPhysicalTable", false,  "0*1101", this);
		}
		// Keeps at most one owning table. An existing single entry is removed before the new one
		// is placed at index 0.
		if (OwningPhysicalTables.size() == 1) OwningPhysicalTables.removeElementAt(0);
		OwningPhysicalTables.set(0, obj);
		OwningPhysicalTables.updateOppositeSideAssn();

		// Always marks this object changed and queues it, whatever value was passed.
		setState(1);
		addElementToChangeList(this);
	}

}
