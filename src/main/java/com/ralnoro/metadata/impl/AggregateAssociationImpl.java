package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AggregateAssociation;
import com.ralnoro.metadata.Aggregation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Feature;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Metadata object that links an aggregation to the measure or level and the columns it aggregates.
 * Each association list is loaded lazily, tagged with its type, pred flag and properties string,
 * and merged with local edits on reload.
 */
public class AggregateAssociationImpl extends RootImpl implements AggregateAssociation  {
	protected AssociationList AggregatedColumns;	
	protected AssociationList MeasureOrLevels;	
	protected AssociationList OwningAggregations;	

	/**
	 * MeasureOrLevels and OwningAggregations are registered as required here. AggregatedColumns is
	 * not.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		// Register the required associations
		requiredObjects.add("MeasureOrLevels");
		requiredObjects.add("OwningAggregations");
	}

	/**
	 * The pred associations are AggregatedColumns and MeasureOrLevels, matching the true pred flag
	 * set on those lists. OwningAggregations is created with false.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		// Register the pred associations
		predObjects.add("AggregatedColumns");
		predObjects.add("MeasureOrLevels");
	}

	public void resetStates() {
		super.resetStates();
		// Reset states for associated objects within each AssociationList
		if (AggregatedColumns != null) {
			// Each list is reset with state 1 and true before this object's own state is cleared
			// to 0. Lists that were never loaded are null and are skipped.
			AggregatedColumns.resetState(1, true);
		}
		if (MeasureOrLevels != null) {
			MeasureOrLevels.resetState(1, true);
		}
		if (OwningAggregations != null) {
			OwningAggregations.resetState(1, true);
		}
		 // Reset state of this object
		setState (0);
	}

	/**
	 * getAttrs - returns all the attributes for this object as a Map
	 *
	 * @return Map containing all the attributes for this object.
	 */
	public Map getAttrs() {
		// The map comes from the shared MapPool rather than being newly allocated.
		Map a = MapPool.instance().getMap();
		a.put("Name", m_strName);
		a.put("Desc", m_strDesc);
		a.put("Id", m_strFQID);
		a.put("MetadataCreated", m_strMetadataCreated);
		a.put("MetadataUpdated", m_strMetadataUpdated);
		a.put("LockedBy", LockedBy);
		a.put("ChangeState", ChangeState);
		return a;
	}
	
	/**
	 * setAttrs - set attributes for this object from an attribute map
	 *
	 * @param attrMap - Map containing attributes to set for this object
	 *
	 */
	public void setAttrs(Map attrMap) {
		// Keys missing from the map leave the matching attribute unchanged. Each present entry
		// applies both its value and its state.
		MdObjectAttribute attrib = (MdObjectAttribute) attrMap.get("Name");
		if (attrib != null) {
			setName(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("Desc");
		if (attrib != null) {
			setDesc(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("Id");
		if (attrib != null) {
			setId(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (attrib != null) {
			setMetadataCreated(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (attrib != null) {
			setMetadataUpdated(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("LockedBy");
		if (attrib != null) {
			setLockedBy(attrib.getAttributeValue(), attrib.getAttributeState());
		}

		attrib = (MdObjectAttribute) attrMap.get("ChangeState");
		if (attrib != null) {
			setChangeState(attrib.getAttributeValue(), attrib.getAttributeState());
		}

	}
	
	/**
	 * getAttrsStates - returns the states of all the attributes for this object
	 * 
	 * @return Map containing the attribute states for this object.
	 */
	public Map getAttrsStates() {
		Map a = MapPool.instance().getMap();
		a.put("Name", Converter.toInteger(m_strNameState));
		a.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever has been set for the id.
		a.put("Id", Converter.toInteger(2));
		a.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		a.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		a.put("LockedBy", Converter.toInteger(LockedByState));
		a.put("ChangeState", Converter.toInteger(ChangeStateState));
		return a;
	}
	
	/**
	 * getAssocs returns all the associations defined for this meta data object
	 * 
	 * @return Map containing all the associations for this object
	 */
	public Map getAssocs() {
		Map a = MapPool.instance().getMap();
		a.put("AggregatedColumns", AggregatedColumns);
		a.put("Changes", Changes);
		a.put("Keywords", Keywords);
		// The keys here use the singular names "MeasureOrLevel", "OwningAggregation",
		// "UsingPrototype" and "PrimaryPropertyGroup". These are the names that
		// setMdObjectAssociation and getMdObjectAssociation dispatch on.
		a.put("MeasureOrLevel", MeasureOrLevels);
		a.put("Notes", Notes);
		a.put("TargetTransformations", TargetTransformations);
		a.put("UsingPrototype", UsingPrototypes);
		a.put("AccessControls", AccessControls);
		a.put("Documents", Documents);
		a.put("Extensions", Extensions);
		a.put("ExternalIdentities", ExternalIdentities);
		a.put("Groups", Groups);
		a.put("Implementors", Implementors);
		a.put("LocalizedAttributes", LocalizedAttributes);
		a.put("OwningAggregation", OwningAggregations);
		a.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		a.put("Properties", Properties);
		a.put("PropertySets", PropertySets);
		a.put("ResponsibleParties", ResponsibleParties);
		a.put("SourceTransformations", SourceTransformations);
		a.put("SpecSourceTransformations", SpecSourceTransformations);
		a.put("SpecTargetTransformations", SpecTargetTransformations);
		a.put("Timestamps", Timestamps);
		a.put("Trees", Trees);
		a.put("UsedByPrototypes", UsedByPrototypes);
		a.put("Variables", Variables);
		return a;
	}	

	/* 
	 * setMdObjectAssociation - set the specified association
	 */
	public void setMdObjectAssociation(AssociationList assocList) {
		// get the AssociationList name
		String assocName = assocList.getAssociationName();
		// Dispatch is by exact, case-sensitive association name. An unknown name is only logged,
		// and nothing is set.
		if (assocName.equals("AggregatedColumns")) {
			setAggregatedColumns(assocList);
		}
		else if (assocName.equals("Changes")) {
			setChanges(assocList);
		}
		else if (assocName.equals("Keywords")) {
			setKeywords(assocList);
		}
		else if (assocName.equals("MeasureOrLevel")) {
			setMeasureOrLevels(assocList);
		}
		else if (assocName.equals("Notes")) {
			setNotes(assocList);
		}
		else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(assocList);
		}
		else if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assocList);
		}
		else if (assocName.equals("AccessControls")) {
			setAccessControls(assocList);
		}
		else if (assocName.equals("Documents")) {
			setDocuments(assocList);
		}
		else if (assocName.equals("Extensions")) {
			setExtensions(assocList);
		}
		else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assocList);
		}
		else if (assocName.equals("Groups")) {
			setGroups(assocList);
		}
		else if (assocName.equals("Implementors")) {
			setImplementors(assocList);
		}
		else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assocList);
		}
		else if (assocName.equals("OwningAggregation")) {
			setOwningAggregations(assocList);
		}
		else if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assocList);
		}
		else if (assocName.equals("Properties")) {
			setProperties(assocList);
		}
		else if (assocName.equals("PropertySets")) {
			setPropertySets(assocList);
		}
		else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assocList);
		}
		else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(assocList);
		}
		else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assocList);
		}
		else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assocList);
		}
		else if (assocName.equals("Timestamps")) {
			setTimestamps(assocList);
		}
		else if (assocName.equals("Trees")) {
			setTrees(assocList);
		}
		else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assocList);
		}
		else if (assocName.equals("Variables")) {
			setVariables(assocList);
		}
		else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
	}

	/* 
	 * getMdObjectAssociation - get the specified association without reloading it
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
		// Every branch passes false, so no server reload happens. A missing list comes back as a
		// new empty list, not null.
		if (assocName.equals("AggregatedColumns")) {
			return getAggregatedColumns(false);
		}
		else if (assocName.equals("Changes")) {
			return getChanges(false);
		}
		else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		}
		else if (assocName.equals("MeasureOrLevel")) {
			return getMeasureOrLevels(false);
		}
		else if (assocName.equals("Notes")) {
			return getNotes(false);
		}
		else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		else if (assocName.equals("Documents")) {
			return getDocuments(false);
		}
		else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		else if (assocName.equals("Groups")) {
			return getGroups(false);
		}
		else if (assocName.equals("Implementors")) {
			return getImplementors(false);
		}
		else if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		else if (assocName.equals("OwningAggregation")) {
			return getOwningAggregations(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties")) {
			return getProperties(false);
		}
		else if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		else if (assocName.equals("Trees")) {
			return getTrees(false);
		}
		else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		else if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		else {
			// An unknown name is logged and gives null instead of throwing.
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
	}
	
	/**
	 * getAssocsWA - public Map getAssocsWA<P>
	 * returns all the associations defined for this meta data object<P>
	 * <li>whether the association has been loaded or not<li>
	 * <li>that is it does not force the load of an association</li><P>
	 * 
	 * @return Map containing all the associations for this object
	 */
	public Map getAssocsWA() {
		Map a = MapPool.instance().getMap();
		a.put("AggregatedColumns", AggregatedColumns);
		a.put("Changes", Changes);
		a.put("Keywords", Keywords);
		// Unlike getAssocs, this map uses the plural field names, for example "MeasureOrLevels",
		// so its keys cannot be passed to getMdObjectAssociation.
		a.put("MeasureOrLevels", MeasureOrLevels);
		a.put("Notes", Notes);
		a.put("TargetTransformations", TargetTransformations);
		a.put("UsingPrototypes", UsingPrototypes);
		a.put("AccessControls", AccessControls);
		a.put("Documents", Documents);
		a.put("Extensions", Extensions);
		a.put("ExternalIdentities", ExternalIdentities);
		a.put("Groups", Groups);
		a.put("Implementors", Implementors);
		a.put("LocalizedAttributes", LocalizedAttributes);
		a.put("OwningAggregations", OwningAggregations);
		a.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		a.put("Properties", Properties);
		a.put("PropertySets", PropertySets);
		a.put("ResponsibleParties", ResponsibleParties);
		a.put("SourceTransformations", SourceTransformations);
		a.put("SpecSourceTransformations", SpecSourceTransformations);
		a.put("SpecTargetTransformations", SpecTargetTransformations);
		a.put("Timestamps", Timestamps);
		a.put("Trees", Trees);
		a.put("UsedByPrototypes", UsedByPrototypes);
		a.put("Variables", Variables);
		return a;

	}
	
	/**
	 * getAggregatedColumns - public AssociationList getAggregatedColumns<P>
	 * returns the columns that are being aggregated<P>
	 * 
	 * @return AssociationList of the aggregated columns
	 * @throws MdException 
	 */
	public AssociationList getAggregatedColumns() throws MdException {
		if (AggregatedColumns == null) {
			AggregatedColumns= getAssociatedObjects("AggregatedColumns-UsingAggregations", "AggregatedColumns",
			                                                         true, "0*0*00",  this);
		}
		else if ( AggregatedColumns.isGoToServerForAssoc() ){
            // The old list object is kept and refilled rather than replaced, so anyone holding it
            // still sees the merged contents, and its record of locally deleted items survives the
            // reload.
            AssociationList temp = AggregatedColumns;
            AggregatedColumns= getAssociatedObjects("AggregatedColumns-UsingAggregations", "AggregatedColumns",
                                                                     true, "0*0*00",  this);
            CMetadata md = null;
            // Walks the fresh server list from the end and inserts each item at index 0 of the old
            // list, so server items end up in front in server order, followed by items that exist
            // only locally. Example: server [A,B,C], local [B,X] gives [C,B,X], then [B,C,X], then
            // [A,B,C,X].
            for (int i = AggregatedColumns.size() - 1; i >= 0; i-- ) {
                md = (CMetadata) AggregatedColumns.get(i);
                // An item that is already present is moved rather than inserted again, so the
                // merge never duplicates an entry.
                if (temp.contains(md)) {
                    temp.removeElement(md, false);
                    temp.insertElementAt(md, 0, false);
                }
                else if ( (temp.getDeletedItems() != null) && temp.getDeletedItems().contains(md.getFQID()) ) {
                    // deleted locally, so it is not added back
                }
                else {
                    temp.insertElementAt(md, 0, false);
                }
            }
            AggregatedColumns = temp;
            // State 32 is set on the merged list after the merge; callers can test for it to see
            // that the list has been refreshed from the server.
            AggregatedColumns.resetState(32);
        }
		// A list with no association type gets the type, the pred flag, the parent and the
		// properties string filled in once. After that the block is skipped.
		if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null) {
			AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
			AggregatedColumns.setIsPredAssoc(true);
			AggregatedColumns.setParent(this);
			AggregatedColumns.setProperties("0*0*00");
		}
		return AggregatedColumns;	
	}

	/**
	 * getMeasureOrLevels - public AssociationList getMeasureOrLevels<P>
	 * returns an object with the description of the measure or level from which this aggregation is calculated <P>
	 * 
	 * @return AssociationList of the measure or level
	 * @throws MdException 
	 */
	public AssociationList getMeasureOrLevels() throws MdException {
		if (MeasureOrLevels == null) {
			MeasureOrLevels= getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel",
			                                                         true, "110*10",  this);
		}
		else if ( MeasureOrLevels.isGoToServerForAssoc() ){
            AssociationList temp = MeasureOrLevels;
            MeasureOrLevels= getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel",
                                                                     true, "110*10",  this);
            CMetadata md = null;
            for (int i = MeasureOrLevels.size() - 1; i >= 0; i--) {
                // Same merge as in getAggregatedColumns: server order first, then local-only
                // items, and locally deleted items are not added back.
                md = (CMetadata) MeasureOrLevels.get(i);
                if (temp.contains(md)) {
                    temp.removeElement(md, false);
                    temp.insertElementAt(md, 0, false);
                }
                else if ((temp.getDeletedItems() != null)
                        && temp.getDeletedItems().contains(md.getFQID())) {
                    // deleted locally, so it is not added back
                }
                else {
                    temp.insertElementAt(md, 0, false);
                }
            }
            MeasureOrLevels = temp;
            MeasureOrLevels.resetState(32);
        }
		if (MeasureOrLevels.getAssociationType() == null) {
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		return MeasureOrLevels;	
	}
	
	/**
	 * getMeasureOrLevel - public Feature getMeasureOrLevel<P>
	 * returns an object with the description of the measure or level from which this aggregation is calculated <P>
	 * 
	 * @return the first Feature of the association, or null if there is none
	 * @throws MdException 
	 */
	public Feature getMeasureOrLevel() throws MdException {
		if (MeasureOrLevels == null) {
			MeasureOrLevels= getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel",
			                                                         true, "110*10",  this);
		}
		else if ( MeasureOrLevels.isGoToServerForAssoc() ){
            AssociationList temp = MeasureOrLevels;
            MeasureOrLevels= getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel",
                                                                     true, "110*10",  this);
            CMetadata md = null;
            for (int i = MeasureOrLevels.size() - 1; i >= 0; i--) {
                // Same merge as in getMeasureOrLevels, repeated here so the single-valued getter
                // sees the same contents as the list getter.
                md = (CMetadata) MeasureOrLevels.get(i);
                if (temp.contains(md)) {
                    temp.removeElement(md, false);
                    temp.insertElementAt(md, 0, false);
                }
                else if ((temp.getDeletedItems() != null)
                        && temp.getDeletedItems().contains(md.getFQID())) {
                    // deleted locally, so it is not added back
                }
                else {
                    temp.insertElementAt(md, 0, false);
                }
            }
            MeasureOrLevels = temp;
            MeasureOrLevels.resetState(32);
        }
		if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null) {
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		// An empty association gives null, not an exception. Otherwise only the first element is
		// returned, cast to Feature.
		if (MeasureOrLevels.size() == 0) { 
			return null;
		}
		else {
			return (Feature) MeasureOrLevels.get(0);
		}	
	}

	/**
	 * getOwningAggregations - public AssociationList getOwningAggregations<P>
	 * returns the aggregation object that aggregates this object<P>
	 * 
	 * @return AssociationList of the owning aggregation
	 * @throws MdException 
	 */
	public AssociationList getOwningAggregations() throws MdException {
		if (OwningAggregations == null) {
			OwningAggregations= getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation",
			                                                         false, "0*1101",  this);
		}
		else if ( OwningAggregations.isGoToServerForAssoc() ){
            AssociationList temp = OwningAggregations;
            OwningAggregations= getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation",
                                                                     false, "0*1101",  this);
            CMetadata md = null;
            for (int i = OwningAggregations.size() - 1; i >= 0; i--) {
                // Same merge as in getAggregatedColumns, but for a non-pred association, which is
                // why false is passed to getAssociatedObjects.
                md = (CMetadata) OwningAggregations.get(i);
                if (temp.contains(md)) {
                    temp.removeElement(md, false);
                    temp.insertElementAt(md, 0, false);
                }
                else if ((temp.getDeletedItems() != null)
                        && temp.getDeletedItems().contains(md.getFQID())) {
                    // deleted locally, so it is not added back
                }
                else {
                    temp.insertElementAt(md, 0, false);
                }
            }
            OwningAggregations = temp;
            OwningAggregations.resetState(32);
        }
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null) {
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		return OwningAggregations;	
	}

	/**
	 * getOwningAggregation - public Aggregation getOwningAggregation<P>
	 * returns the aggregation object that aggregates this object<P>
	 * 
	 * @return the first Aggregation of the association, or null if there is none
	 * @throws MdException 
	 */
	public Aggregation getOwningAggregation() throws MdException {
		if (OwningAggregations == null) {
			OwningAggregations= getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation",
			                                                         false, "0*1101",  this);
		}
		else if ( OwningAggregations.isGoToServerForAssoc() ){
            AssociationList temp = OwningAggregations;
            OwningAggregations= getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation",
                                                                     false, "0*1101",  this);
            CMetadata md = null;
            for (int i = OwningAggregations.size() - 1; i >= 0; i--) {
                // Same merge as in getOwningAggregations, repeated so the single-valued getter
                // returns the merged first element.
                md = (CMetadata) OwningAggregations.get(i);
                if (temp.contains(md)) {
                    temp.removeElement(md, false);
                    temp.insertElementAt(md, 0, false);
                }
                else if ((temp.getDeletedItems() != null)
                        && temp.getDeletedItems().contains(md.getFQID())) {
                    // deleted locally, so it is not added back
                }
                else {
                    temp.insertElementAt(md, 0, false);
                }
            }
            OwningAggregations = temp;
            OwningAggregations.resetState(32);
        }
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null) {
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		// An empty association gives null. Otherwise the first element is returned, cast to
		// Aggregation.
		if (OwningAggregations.size() == 0) { 
			return null;
		}
		else {
			return (Aggregation) OwningAggregations.get(0);
		}	
	}
	
	/**
	 * getAggregatedColumns - AssociationList getAggregatedColumns<P>
	 * returns the columns that are being aggregated<P>
	 * 
	 * @param clearExisting - if true the AssociationList is reloaded from the server, otherwise the existing one is returned (an empty one is created if there is none)
	 * @return AssociationList of the aggregated columns
	 * @throws MdException 
	 */
	public AssociationList getAggregatedColumns(boolean clearExisting) throws MdException {
		// When true, this reloads from the server and drops any unsaved local contents, with no
		// merge. When false, no server call is made and an empty list is created if there is none.
		if (clearExisting) {
			AggregatedColumns= getAssociatedObjects("AggregatedColumns-UsingAggregations", "AggregatedColumns",
			                                                          true, "0*0*00",  this);
		}
		else if (AggregatedColumns==null) {
			AggregatedColumns = new AssociationList("AggregatedColumns-UsingAggregations", "AggregatedColumns",  
			                                                                                                      true, "0*0*00",  this);
            }
		if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null) {
			AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
			AggregatedColumns.setIsPredAssoc(true);
			AggregatedColumns.setParent(this);
			AggregatedColumns.setProperties("0*0*00");
		}
		return AggregatedColumns;	
	}

	/**
	 * getMeasureOrLevels - AssociationList getMeasureOrLevels<P>
	 * returns an object with the description of the measure or level from which this aggregation is calculated <P>
	 * 
	 * @param clearExisting - if true the AssociationList is reloaded from the server, otherwise the existing one is returned (an empty one is created if there is none)
	 * @return AssociationList of the measure or level
	 * @throws MdException 
	 */
	public AssociationList getMeasureOrLevels(boolean clearExisting) throws MdException {
		// When true, this reloads from the server with no merge. When false, an empty list is
		// created without a server call if there is none.
		if (clearExisting) {
			MeasureOrLevels= getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel",
			                                                          true, "110*10",  this);
		}
		else if (MeasureOrLevels==null) {
			MeasureOrLevels = new AssociationList("MeasureOrLevel-MLAggregations", "MeasureOrLevel",  
			                                                                                              true, "110*10",  this);
            }
		if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null) {
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		return MeasureOrLevels;	
	}

	/**
	 * getOwningAggregations - AssociationList getOwningAggregations<P>
	 * returns the aggregation object that aggregates this object<P>
	 * 
	 * @param clearExisting - if true the AssociationList is reloaded from the server, otherwise the existing one is returned (an empty one is created if there is none)
	 * @return AssociationList of the owning aggregation
	 * @throws MdException 
	 */
	public AssociationList getOwningAggregations(boolean clearExisting) throws MdException {
		// When true, this reloads from the server with no merge. When false, an empty list is
		// created without a server call if there is none.
		if (clearExisting) {
			OwningAggregations= getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation",
			                                                          false, "0*1101",  this);
		}
		else if (OwningAggregations==null) {
			OwningAggregations = new AssociationList("AggregateAssociations-OwningAggregation", "OwningAggregation",  
			                                                                                              false, "0*1101",  this);
            }
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null) {
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		return OwningAggregations;	
	}

	/**
	 * setAggregatedColumns - public void setAggregatedColumns<P>
	 * set the AggregatedColumns AssociationList <P>
	 * 
	 * @param value - the AssociationList to be set
	 */	
	public void setAggregatedColumns(AssociationList value) {
		AggregatedColumns = value;
		  if (AggregatedColumns != null) {
			  if (AggregatedColumns.getAssociationType() == null) {
				  AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
				  AggregatedColumns.setIsPredAssoc(true); 
				  AggregatedColumns.setParent(this);
				  AggregatedColumns.setProperties("0*0*00");
				  // The opposite end is updated only when the list had no association type yet,
				  // that is, when it is first attached here. A list that is already typed is taken
				  // as it is.
				  AggregatedColumns.updateOppositeSideAssn();
			  }
			  // The object is marked modified only when the list's state is nonzero and does not
			  // have bit 1 set. Example: state 32 marks it, while state 0, 1 or 3 does not.
			  if ( !((AggregatedColumns.getState() & 1) > 0) && !( AggregatedColumns.getState() == 0 ) ){
			  	  setState(1);
			  	  addElementToChangeList(this);
			  }
	  }
	}

	/**
	 * setAggregatedColumns - public void setAggregatedColumns<P>
	 * set the AggregatedColumns Association List Object and its state<P>
	 * 
	 * @param value - the Association List to be set
	 * @param state - the state of the Association List 
	 */	
	public void setAggregatedColumns(AssociationList value, int state) {
		AggregatedColumns = value;
	    if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null) {
	        AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
	        AggregatedColumns.setIsPredAssoc(true); 
	        AggregatedColumns.setParent(this);
	        AggregatedColumns.setProperties("0*0*00");
	        AggregatedColumns.updateOppositeSideAssn();
	    }
	    // Any state other than 1 marks this object as modified and puts it on the change list.
	    // Passing 1 leaves this object's own state as it is.
	    if (state != 1) {
	    	setState(1);
	    	addElementToChangeList(this);
	    }
	    if (AggregatedColumns != null) {
	        // The list state is set last, so it always ends up equal to the state that was passed
	        // in.
	        AggregatedColumns.setState(state);
	    }
	}

	/**
	 * setMeasureOrLevels - public void setMeasureOrLevels<P>
	 * set the MeasureOrLevels AssociationList <P>
	 * 
	 * @param value - the AssociationList to be set
	 */	
	public void setMeasureOrLevels(AssociationList value) {
		MeasureOrLevels = value;
		  if (MeasureOrLevels != null) {
			  if (MeasureOrLevels.getAssociationType() == null) {
				  MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
				  MeasureOrLevels.setIsPredAssoc(true); 
				  MeasureOrLevels.setParent(this);
				  MeasureOrLevels.setProperties("110*10");
				  // As for AggregatedColumns, the opposite end is updated only when the list is
				  // first typed.
				  MeasureOrLevels.updateOppositeSideAssn();
			  }
			  // Same rule as for AggregatedColumns: only a nonzero list state without bit 1 marks
			  // this object as modified.
			  if ( !((MeasureOrLevels.getState() & 1) > 0) && !( MeasureOrLevels.getState() == 0 ) ){
			  	  setState(1);
			  	  addElementToChangeList(this);
			  }
	  }
	}

	/**
	 * setMeasureOrLevels - public void setMeasureOrLevels<P>
	 * set the MeasureOrLevels Association List Object and its state<P>
	 * 
	 * @param value - the Association List to be set
	 * @param state - the state of the Association List 
	 */	
	public void setMeasureOrLevels(AssociationList value, int state) {
		MeasureOrLevels = value;
	    if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null) {
	        MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
	        MeasureOrLevels.setIsPredAssoc(true); 
	        MeasureOrLevels.setParent(this);
	        MeasureOrLevels.setProperties("110*10");
	        MeasureOrLevels.updateOppositeSideAssn();
	    }
	    // Same rule as for AggregatedColumns: only state 1 leaves this object's state alone, and
	    // the list takes the passed state last.
	    if (state != 1) {
	    	setState(1);
	    	addElementToChangeList(this);
	    }
	    if (MeasureOrLevels != null) {
	        MeasureOrLevels.setState(state);
	    }
	}

	/**
	 * setMeasureOrLevel - public void setMeasureOrLevel<P>
	 * set the MeasureOrLevel associated with this object<P>
	 * 
	 * @param value - the Object to be set
	 */	
	public void setMeasureOrLevel(Feature value) {
		if (MeasureOrLevels == null) {
			MeasureOrLevels= new AssociationList("MeasureOrLevel-MLAggregations", "MeasureOrLevel",  
			                                                                                                                      true, "110*10",  this);
		}
		// The association holds one value. An existing single entry is removed first so the new
		// value takes index 0 in its place.
		if ( MeasureOrLevels.size() == 1 ) {
			MeasureOrLevels.removeElementAt(0);
		}
		MeasureOrLevels.set(0,value);
		// The other end of the association is updated, then this object is always marked modified
		// and put on the change list.
		MeasureOrLevels.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * setOwningAggregations - public void setOwningAggregations<P>
	 * set the OwningAggregations AssociationList <P>
	 * 
	 * @param value - the AssociationList to be set
	 */	
	public void setOwningAggregations(AssociationList value) {
		OwningAggregations = value;
		  if (OwningAggregations != null) {
			  if (OwningAggregations.getAssociationType() == null) {
				  OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
				  OwningAggregations.setIsPredAssoc(false); 
				  OwningAggregations.setParent(this);
				  OwningAggregations.setProperties("0*1101");
				  // As for AggregatedColumns, the opposite end is updated only when the list is
				  // first typed.
				  OwningAggregations.updateOppositeSideAssn();
			  }
			  // Same rule as for AggregatedColumns: only a nonzero list state without bit 1 marks
			  // this object as modified.
			  if ( !((OwningAggregations.getState() & 1) > 0) && !( OwningAggregations.getState() == 0 ) ){
			  	  setState(1);
			  	  addElementToChangeList(this);
			  }
	  }
	}

	/**
	 * setOwningAggregations - public void setOwningAggregations<P>
	 * set the OwningAggregations Association List Object and its state<P>
	 * 
	 * @param value - the Association List to be set
	 * @param state - the state of the Association List 
	 */	
	public void setOwningAggregations(AssociationList value, int state) {
		OwningAggregations = value;
	    if (OwningAggregations != null && OwningAggregations.getAssociationType() == null) {
	        OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
	        OwningAggregations.setIsPredAssoc(false); 
	        OwningAggregations.setParent(this);
	        OwningAggregations.setProperties("0*1101");
	        OwningAggregations.updateOppositeSideAssn();
	    }
	    // Same rule as for AggregatedColumns: only state 1 leaves this object's state alone, and
	    // the list takes the passed state last.
	    if (state != 1) {
	    	setState(1);
	    	addElementToChangeList(this);
	    }
	    if (OwningAggregations != null) {
	        OwningAggregations.setState(state);
	    }
	}

	/**
	 * setOwningAggregation - public void setOwningAggregation<P>
	 * set the OwningAggregation associated with this object<P>
	 * 
	 * @param value - the Object to be set
	 */	
	public void setOwningAggregation(Aggregation value) {
		if (OwningAggregations == null) {
			OwningAggregations= new AssociationList("AggregateAssociations-OwningAggregation", "OwningAggregation",  
			                                                                                                                      false, "0*1101",  this);
		}
		// Single-valued like MeasureOrLevel: an existing single entry is removed so the new
		// aggregation takes index 0.
		if ( OwningAggregations.size() == 1 ) {
			OwningAggregations.removeElementAt(0);
		}
		OwningAggregations.set(0,value);
		// The other end of the association is updated, then this object is always marked modified
		// and put on the change list.
		OwningAggregations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
