package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticColumn;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 		TargetImpl

        TargetImpl class is an implementation of Target Interface that manages information for target metadata object. Contains information such as which transformations using the target as a target, key words, properties, notes and relationships.

 */

public class TargetImpl extends RootImpl implements Target {
	
		protected String Event = "";
		protected int EventState = 0;
		/**
		 * Maximum length reported by getEventMaxLength; setEvent does not check it.
		 */
		protected final int EventMaxLength = 32;
		protected AssociationList FitStatistics;
		protected AssociationList OwningAnalyticColumns;
		protected AssociationList TextualInformationObjects;
		protected AssociationList Models;


	/**
	 * This method initializes any required objects.
	 * These required objects are added to the required object list.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
			// OwningAnalyticColumns is the only association this class adds to the required list;
			// the other three lists are only predefined.
			requiredObjects.add("OwningAnalyticColumns");
	}


	/**
	 * This method initializes the corresponding predefined object list.
	 * These predefined objects are added to the predefined object list.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
			predObjects.add("FitStatistics");
			predObjects.add("OwningAnalyticColumns");
			predObjects.add("TextualInformationObjects");
	}


	/**
	 * call super.resetStates and then reset states of the attrs/assns
	 */
	public void resetStates()
	{
		super.resetStates();
		// Any attribute state other than 0 is reset to 2; an untouched attribute keeps state 0 so
		// it stays distinguishable from one that was loaded or saved.
		if (EventState != 0) setEventState(2);
	
		// Only lists that were loaded or set are reset; null lists are left null so their next
		// getter call still fetches them.
		if (FitStatistics != null)
			FitStatistics.resetState(1, true);
		if (OwningAnalyticColumns != null)
			OwningAnalyticColumns.resetState(1, true);
		if (TextualInformationObjects != null)
			TextualInformationObjects.resetState(1, true);
		if (Models != null)
			Models.resetState(1, true);
		// The object's own state is cleared last, after every attribute and list state, so it ends
		// UNCHANGED.
		setState(0);
	}


	 /**
	 * Returns a map containing the objects attributes.
	 * The map contains a key and its value.
	 * @return Map of the attibutes
	 */
	public Map getAttrs() {
		MapPool.instance();
		Map myAttrs = MapPool.getMap();
		// Attribute keys here must match the keys read by setAttrs and getAttrsStates so a map can
		// round-trip through them.
		myAttrs.put("Name", m_strName);
		myAttrs.put("Desc", m_strDesc);
		myAttrs.put("Id", m_strFQID);
		myAttrs.put("MetadataCreated", m_strMetadataCreated);
		myAttrs.put("MetadataUpdated", m_strMetadataUpdated);
		myAttrs.put("Event", Event);
		myAttrs.put("LockedBy", LockedBy);
		myAttrs.put("ChangeState", ChangeState);
		
		return myAttrs;
	}


	 /**
	 * Sets the object values for the given attribute list
	 */
	public void setAttrs(Map myAttrs) {
		// Each missing key is skipped, so a partial map updates only the attributes it names and
		// leaves the rest as they are.
		Object objAttr = null;
		MdObjectAttribute attr = null;
		objAttr = myAttrs.get("Name");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("Desc");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("Id");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("MetadataCreated");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("MetadataUpdated");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("Event");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			// The state carried with the value decides through setEvent(String, int) whether this
			// object is marked as changed.
			setEvent(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("LockedBy");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
		objAttr = myAttrs.get("ChangeState");
		if (objAttr != null) {
			attr = (MdObjectAttribute) objAttr;
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		objAttr = null;
		attr = null;
	}


	/**
	 * Returns a Map containing the states of the objects attributes,
	 * keyed by attribute name.
	 * @return Map of the attibute states
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map myAttrsStates = MapPool.getMap();
		myAttrsStates.put("Name", Converter.toInteger(m_strNameState));
		myAttrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever state was passed to setId.
		myAttrsStates.put("Id", Converter.toInteger(2));
		myAttrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		myAttrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		myAttrsStates.put("Event", Converter.toInteger(EventState));
		myAttrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		myAttrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return myAttrsStates;
	}


 	 /**
	 * Returns a map containing the objects associations.
	 * The map contains a key and its value.
	 * @return Map of the associations
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map myAssocs = MapPool.getMap();
		myAssocs.put("Changes", Changes);
		myAssocs.put("FitStatistics", FitStatistics);
		myAssocs.put("Keywords", Keywords);
		myAssocs.put("Notes", Notes);
		// These keys use the singular server names such as OwningAnalyticColumn and
		// UsingPrototype; setMdObjectAssociation and getMdObjectAssociation use the same names,
		// while getAssocsWA uses the plural field names.
		myAssocs.put("OwningAnalyticColumn", OwningAnalyticColumns);
		myAssocs.put("TargetTransformations", TargetTransformations);
		myAssocs.put("TextualInformationObjects", TextualInformationObjects);
		myAssocs.put("UsingPrototype", UsingPrototypes);
		myAssocs.put("AccessControls", AccessControls);
		myAssocs.put("Documents", Documents);
		myAssocs.put("Extensions", Extensions);
		myAssocs.put("ExternalIdentities", ExternalIdentities);
		myAssocs.put("Groups", Groups);
		myAssocs.put("Implementors", Implementors);
		myAssocs.put("LocalizedAttributes", LocalizedAttributes);
		myAssocs.put("Models", Models);
		myAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		myAssocs.put("Properties", Properties);
		myAssocs.put("PropertySets", PropertySets);
		myAssocs.put("ResponsibleParties", ResponsibleParties);
		myAssocs.put("SourceTransformations", SourceTransformations);
		myAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		myAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		myAssocs.put("Timestamps", Timestamps);
		myAssocs.put("Trees", Trees);
		myAssocs.put("UsedByPrototypes", UsedByPrototypes);
		myAssocs.put("Variables", Variables);
		return myAssocs;
	}


	/**
	 * Sets the metadata object's association whose name matches the
	 * association name of the given list.
	 * @param metadataObjAssoc
	 *           the association list
	 */
	public void setMdObjectAssociation(AssociationList metadataObjAssoc) {
		// A name not listed here is only reported as an error; no field changes and no exception
		// is thrown.
		String assocName = metadataObjAssoc.getAssociationName();
		if (assocName.equals("Changes")) {
			setChanges(metadataObjAssoc);
		} 	else if  (assocName.equals("FitStatistics")) {
			setFitStatistics(metadataObjAssoc);
		} 	else if  (assocName.equals("Keywords")) {
			setKeywords(metadataObjAssoc);
		} 	else if  (assocName.equals("Notes")) {
			setNotes(metadataObjAssoc);
		} 	else if  (assocName.equals("OwningAnalyticColumn")) {
			setOwningAnalyticColumns(metadataObjAssoc);
		} 	else if  (assocName.equals("TargetTransformations")) {
			setTargetTransformations(metadataObjAssoc);
		} 	else if  (assocName.equals("TextualInformationObjects")) {
			setTextualInformationObjects(metadataObjAssoc);
		} 	else if  (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(metadataObjAssoc);
		} 	else if  (assocName.equals("AccessControls")) {
			setAccessControls(metadataObjAssoc);
		} 	else if  (assocName.equals("Documents")) {
			setDocuments(metadataObjAssoc);
		} 	else if  (assocName.equals("Extensions")) {
			setExtensions(metadataObjAssoc);
		} 	else if  (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(metadataObjAssoc);
		} 	else if  (assocName.equals("Groups")) {
			setGroups(metadataObjAssoc);
		} 	else if  (assocName.equals("Implementors")) {
			setImplementors(metadataObjAssoc);
		} 	else if  (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(metadataObjAssoc);
		} 	else if  (assocName.equals("Models")) {
			setModels(metadataObjAssoc);
		} 	else if  (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(metadataObjAssoc);
		} 	else if  (assocName.equals("Properties")) {
			setProperties(metadataObjAssoc);
		} 	else if  (assocName.equals("PropertySets")) {
			setPropertySets(metadataObjAssoc);
		} 	else if  (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(metadataObjAssoc);
		} 	else if  (assocName.equals("SourceTransformations")) {
			setSourceTransformations(metadataObjAssoc);
		} 	else if  (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(metadataObjAssoc);
		} 	else if  (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(metadataObjAssoc);
		} 	else if  (assocName.equals("Timestamps")) {
			setTimestamps(metadataObjAssoc);
		} 	else if  (assocName.equals("Trees")) {
			setTrees(metadataObjAssoc);
		} 	else if  (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(metadataObjAssoc);
		} 	else if  (assocName.equals("Variables")) {
			setVariables(metadataObjAssoc);
		}	else Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
	}


	/**
	 * Returns the associated objects for the given association name
	 * without going to the server.
	 * @return AssociationList reference to this associated objects list
	 */
	public AssociationList getMdObjectAssociation(String AssnName) throws MdException {
		// Each branch passes false, so this never contacts the server; an uncached association
		// comes back as a new empty list, and an unknown name returns null after logging.
		if (AssnName.equals("Changes")) {
			return getChanges(false);
		} else if (AssnName.equals("FitStatistics")) {
			return getFitStatistics(false);
		} else if (AssnName.equals("Keywords")) {
			return getKeywords(false);
		} else if (AssnName.equals("Notes")) {
			return getNotes(false);
		} else if (AssnName.equals("OwningAnalyticColumn")) {
			return getOwningAnalyticColumns(false);
		} else if (AssnName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (AssnName.equals("TextualInformationObjects")) {
			return getTextualInformationObjects(false);
		} else if (AssnName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (AssnName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (AssnName.equals("Documents")) {
			return getDocuments(false);
		} else if (AssnName.equals("Extensions")) {
			return getExtensions(false);
		} else if (AssnName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (AssnName.equals("Groups")) {
			return getGroups(false);
		} else if (AssnName.equals("Implementors")) {
			return getImplementors(false);
		} else if (AssnName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (AssnName.equals("Models")) {
			return getModels(false);
		} else if (AssnName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (AssnName.equals("Properties")) {
			return getProperties(false);
		} else if (AssnName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (AssnName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (AssnName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (AssnName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (AssnName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (AssnName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (AssnName.equals("Trees")) {
			return getTrees(false);
		} else if (AssnName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (AssnName.equals("Variables")) {
			return getVariables(false);
		}
		Util.printOutputln("ERROR:  No association Found for Name: "+AssnName);
		return null;
	}


	/**
	 * Same contents as getAssocs but keyed by the plural field names, for example
	 * OwningAnalyticColumns and PrimaryPropertyGroups, so callers must not mix keys between the
	 * two maps.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map myAssocs = MapPool.getMap();
		myAssocs.put("Changes", Changes);
		myAssocs.put("FitStatistics", FitStatistics);
		myAssocs.put("Keywords", Keywords);
		myAssocs.put("Notes", Notes);
		myAssocs.put("OwningAnalyticColumns", OwningAnalyticColumns);
		myAssocs.put("TargetTransformations", TargetTransformations);
		myAssocs.put("TextualInformationObjects", TextualInformationObjects);
		myAssocs.put("UsingPrototypes", UsingPrototypes);
		myAssocs.put("AccessControls", AccessControls);
		myAssocs.put("Documents", Documents);
		myAssocs.put("Extensions", Extensions);
		myAssocs.put("ExternalIdentities", ExternalIdentities);
		myAssocs.put("Groups", Groups);
		myAssocs.put("Implementors", Implementors);
		myAssocs.put("LocalizedAttributes", LocalizedAttributes);
		myAssocs.put("Models", Models);
		myAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		myAssocs.put("Properties", Properties);
		myAssocs.put("PropertySets", PropertySets);
		myAssocs.put("ResponsibleParties", ResponsibleParties);
		myAssocs.put("SourceTransformations", SourceTransformations);
		myAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		myAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		myAssocs.put("Timestamps", Timestamps);
		myAssocs.put("Trees", Trees);
		myAssocs.put("UsedByPrototypes", UsedByPrototypes);
		myAssocs.put("Variables", Variables);
		return myAssocs;
	}


	public String getEvent() {
		return Event;
	}


	public int getEventState() {
		return EventState;
	}


	public int getEventMaxLength() {
		return EventMaxLength;
	}


	/**
	 * Gets association FitStatistics. When the association is not cached
	 * or is flagged for the server, the method getAssociatedObjects
	 * is called to get it from the metadata server.
	 * 
	 * @return reference to the association.
	 * @exception MdException if can't get metadata info.
	 */
	public AssociationList getFitStatistics() throws MdException {
		if (FitStatistics == null)
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
		else if (FitStatistics.isGoToServerForAssoc()) {
			// The cached list is kept as the merge target so local edits survive the refetch; the
			// fresh server list is only read from and then dropped when the field is pointed back
			// at the cached one.
			AssociationList modifiedFitStatistics = FitStatistics;
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
			// merge the objects from the server into the cached list
			for (int index= FitStatistics.size()-1; index >= 0; index--) {
				CMetadata mdobj = (CMetadata)FitStatistics.get(index);
				if (modifiedFitStatistics.contains(mdobj)) {
					// put the more recently retrieved object at head of list
					modifiedFitStatistics.removeElement(mdobj, false);
					modifiedFitStatistics.insertElementAt(mdobj, 0, false);
				} else if (modifiedFitStatistics.getDeletedItems() == null || 
							! modifiedFitStatistics.getDeletedItems().contains(mdobj.getFQID()))
					// add retrieved to the head of cached assn Obj list
					modifiedFitStatistics.insertElementAt(mdobj, 0, false);
			}
			FitStatistics = modifiedFitStatistics;
			// State 32 is applied after the merge so the merged list no longer asks for a server
			// trip on the next call; without it every later getter call would refetch and merge
			// again.
			FitStatistics.resetState(32);
		}
		// Lists built elsewhere may arrive without type, parent and properties; they are filled in
		// only when the type is still null, so an already configured list is never overwritten.
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
		}
		return FitStatistics;
	}


	/**
	 * Get association OwningAnalyticColumn. When the association is not cached
	 * or is flagged for the server, the method getAssociatedObjects
	 * is called to get it from the metadata server.
	 * 
	 * @return reference to the association.
	 * @exception MdException if can't get metadata info.
	 */
	public AssociationList getOwningAnalyticColumns() throws MdException {
		if (OwningAnalyticColumns == null)
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
		else if (OwningAnalyticColumns.isGoToServerForAssoc()) {
			AssociationList modifiedOwningAnalyticColumns = OwningAnalyticColumns;
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
			// merge the objects from the server into the cached list
			for (int index= OwningAnalyticColumns.size()-1; index >= 0; index--) {
				CMetadata mdobj = (CMetadata)OwningAnalyticColumns.get(index);
				if (modifiedOwningAnalyticColumns.contains(mdobj)) {
					// put the more recently retrieved object at head of list
					modifiedOwningAnalyticColumns.removeElement(mdobj, false);
					modifiedOwningAnalyticColumns.insertElementAt(mdobj, 0, false);
				} else if (modifiedOwningAnalyticColumns.getDeletedItems() == null || 
							! modifiedOwningAnalyticColumns.getDeletedItems().contains(mdobj.getFQID()))
					// add retrieved to the head of cached assn Obj list
					modifiedOwningAnalyticColumns.insertElementAt(mdobj, 0, false);
			}
			OwningAnalyticColumns = modifiedOwningAnalyticColumns;
			OwningAnalyticColumns.resetState(32);
		}
		// Unlike the other getters this check has no null guard, so a null result from
		// getAssociatedObjects throws a NullPointerException here.
		if (OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
		}
		return OwningAnalyticColumns;
	}

	/**
	 * Returns only the first element of the OwningAnalyticColumn association, or null when the
	 * list is empty; it refreshes from the server by the same rules as getOwningAnalyticColumns().
	 */
	public AnalyticColumn getOwningAnalyticColumn() throws MdException {
		if (OwningAnalyticColumns == null)
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
		else if (OwningAnalyticColumns.isGoToServerForAssoc()) {
			AssociationList modifiedOwningAnalyticColumns = OwningAnalyticColumns;
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
			// merge the objects from the server into the cached list
			for (int index= OwningAnalyticColumns.size()-1; index >= 0; index--) {
				CMetadata mdobj = (CMetadata)OwningAnalyticColumns.get(index);
				if (modifiedOwningAnalyticColumns.contains(mdobj)) {
					// put the more recently retrieved object at head of list
					modifiedOwningAnalyticColumns.removeElement(mdobj, false);
					modifiedOwningAnalyticColumns.insertElementAt(mdobj, 0, false);
				} else if (modifiedOwningAnalyticColumns.getDeletedItems() == null || 
							! modifiedOwningAnalyticColumns.getDeletedItems().contains(mdobj.getFQID()))
					// add retrieved to the head of cached assn Obj list
					modifiedOwningAnalyticColumns.insertElementAt(mdobj, 0, false);
			}
			OwningAnalyticColumns = modifiedOwningAnalyticColumns;
			OwningAnalyticColumns.resetState(32);
		}
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
		}
		// The size check runs without a null guard, so this throws if the association could not be
		// loaded.
		if (OwningAnalyticColumns.size() == 0) return null; 
		return (AnalyticColumn) OwningAnalyticColumns.get(0);
	}

	/**
	 * Gets association TextualInformationObjects. When the association is not cached
	 * or is flagged for the server, the method getAssociatedObjects
	 * is called to get it from the metadata server.
	 * 
	 * @return reference to the association.
	 * @exception MdException if can't get metadata info.
	 */
	public AssociationList getTextualInformationObjects() throws MdException {
		if (TextualInformationObjects == null)
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
		else if (TextualInformationObjects.isGoToServerForAssoc()) {
			AssociationList modifiedTextualInformationObjects = TextualInformationObjects;
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
			// merge the objects from the server into the cached list
			for (int index= TextualInformationObjects.size()-1; index >= 0; index--) {
				CMetadata mdobj = (CMetadata)TextualInformationObjects.get(index);
				if (modifiedTextualInformationObjects.contains(mdobj)) {
					// put the more recently retrieved object at head of list
					modifiedTextualInformationObjects.removeElement(mdobj, false);
					modifiedTextualInformationObjects.insertElementAt(mdobj, 0, false);
				} else if (modifiedTextualInformationObjects.getDeletedItems() == null || 
							! modifiedTextualInformationObjects.getDeletedItems().contains(mdobj.getFQID()))
					// add retrieved to the head of cached assn Obj list
					modifiedTextualInformationObjects.insertElementAt(mdobj, 0, false);
			}
			TextualInformationObjects = modifiedTextualInformationObjects;
			TextualInformationObjects.resetState(32);
		}
		// Models is built with the predefined flag false while the other three associations of
		// this class use true; that flag is repeated in every place these lists are configured.
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
		}
		return TextualInformationObjects;
	}


	/**
	 * Gets association Models. When the association is not cached
	 * or is flagged for the server, the method getAssociatedObjects
	 * is called to get it from the metadata server.
	 * 
	 * @return reference to the association.
	 * @exception MdException if can't get metadata info.
	 */
	public AssociationList getModels() throws MdException {
		if (Models == null)
			Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
		else if (Models.isGoToServerForAssoc()) {
			AssociationList modifiedModels = Models;
			Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
			// merge the objects from the server into the cached list
			for (int index= Models.size()-1; index >= 0; index--) {
				CMetadata mdobj = (CMetadata)Models.get(index);
				if (modifiedModels.contains(mdobj)) {
					// put the more recently retrieved object at head of list
					modifiedModels.removeElement(mdobj, false);
					modifiedModels.insertElementAt(mdobj, 0, false);
				} else if (modifiedModels.getDeletedItems() == null || 
							! modifiedModels.getDeletedItems().contains(mdobj.getFQID()))
					// add retrieved to the head of cached assn Obj list
					modifiedModels.insertElementAt(mdobj, 0, false);
			}
			Models = modifiedModels;
			Models.resetState(32);
		}
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
		}
		return Models;
	}


	/**
	 * This method gets the association List for the given association value.
	 * If the flag is true it goes to the server to get, 
	 * otherwise it gets from the cache or creates an empty one.
	 * @param bGoToServer whether to recheck the server
	 * @return the association List 
	 * @throws MdException
	 */
	public AssociationList getFitStatistics(boolean bGoToServer) throws MdException {
		// With true the server result replaces the cached list outright, discarding any unsaved
		// local additions or deletions; with false no server call is made and an empty list is
		// created when none is cached.
		if (bGoToServer)
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
		else if (FitStatistics == null)
			FitStatistics = new AssociationList("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
		}
		return FitStatistics;
	}


	/**
	 * This method gets the association List for the given association value.
	 * If the flag is true it goes to the server to get, 
	 * otherwise it gets from the cache or creates an empty one.
	 * @param bGoToServer whether to recheck the server
	 * @return the association List 
	 * @throws MdException
	 */
	public AssociationList getOwningAnalyticColumns(boolean bGoToServer) throws MdException {
		if (bGoToServer)
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
		else if (OwningAnalyticColumns == null)
			OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
		}
		return OwningAnalyticColumns;
	}


	/**
	 * This method gets the association List for the given association value.
	 * If the flag is true it goes to the server to get, 
	 * otherwise it gets from the cache or creates an empty one.
	 * @param bGoToServer whether to recheck the server
	 * @return the association List 
	 * @throws MdException
	 */
	public AssociationList getTextualInformationObjects(boolean bGoToServer) throws MdException {
		if (bGoToServer)
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
		else if (TextualInformationObjects == null)
			TextualInformationObjects = new AssociationList("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
		}
		return TextualInformationObjects;
	}


	/**
	 * This method gets the association List for the given association value.
	 * If the flag is true it goes to the server to get, 
	 * otherwise it gets from the cache or creates an empty one.
	 * @param bGoToServer whether to recheck the server
	 * @return the association List 
	 * @throws MdException
	 */
	public AssociationList getModels(boolean bGoToServer) throws MdException {
		if (bGoToServer)
			Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
		else if (Models == null)
			Models = new AssociationList("Targets-Models", "Models", false, "0*0*00", this);
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
		}
		return Models;
	}


	/**
	 * This method sets the attribute value and the state of the attribute.
	 * This object is added to the changed object list in this method.
	 * @param attrValue value of the attribute
	 */
	public void setEvent(String attrValue) {
		Event = attrValue;
		// The one-argument form always marks the attribute changed with state 1 and queues this
		// object on the change list.
		setEventState(1);
		// if any attribute is set then this is a state change from UNCHANGED
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * This method sets the attribute value and the state of the attribute.
	 * The object is added to the changed objects list only if 
	 * the given state has the changed bit set.
	 * @param attrValue value of the attribute
	 * @param nState state of the attribute
	 */
	public void setEvent(String attrValue, int nState) {
		Event = attrValue;
		setEventState(nState);

		// Only a state with bit 1 set marks this object as changed; a value loaded with state 2,
		// for example, updates the field silently.
		if ((nState & 1)  > 0 ) {
			// if any attribute is set then this is a state change from UNCHANGED
			setState(1);
			addElementToChangeList(this);
		}
	}


	public void setEventState(int nState) {
		EventState = nState;
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 */
	public void setFitStatistics(AssociationList assnList) {
		FitStatistics = assnList;
		if (FitStatistics != null) {
			if (FitStatistics.getAssociationType() == null) {
				FitStatistics.setAssociationType("FitStatistics-OwningTarget");
				FitStatistics.setIsPredAssoc(true);
				FitStatistics.setParent(this);
				FitStatistics.setProperties("0*1101");
				FitStatistics.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and lacks bit 1;
			// a list in state 0 or any odd state leaves this object's state as it is.
			if ((FitStatistics.getState() & 1)  <= 0 && 
					FitStatistics.getState() != 0 ) {
				// if any association is set then this is a state change from UNCHANGED
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 * @param nState the state of the input association List
	 */
	public void setFitStatistics(AssociationList assnList, int nState) {
		FitStatistics = assnList;
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
			FitStatistics.updateOppositeSideAssn();
		}
		// Any state except exactly 1 marks this object changed, including 0; the list's state is
		// set after this check, so the check sees only the argument.
		if (nState != 1 ) {
			// if any association is set then this is a state change from UNCHANGED
			setState(1);
			addElementToChangeList(this);
		}
		// A null list is accepted and clears the association, but it still marks the object
		// changed when nState is not 1.
		if (FitStatistics != null) FitStatistics.setState(nState);
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 */
	public void setOwningAnalyticColumns(AssociationList assnList) {
		OwningAnalyticColumns = assnList;
		if (OwningAnalyticColumns != null) {
			if (OwningAnalyticColumns.getAssociationType() == null) {
				OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
				OwningAnalyticColumns.setIsPredAssoc(true);
				OwningAnalyticColumns.setParent(this);
				OwningAnalyticColumns.setProperties("110110");
				OwningAnalyticColumns.updateOppositeSideAssn();
			}
			if ((OwningAnalyticColumns.getState() & 1)  <= 0 && 
					OwningAnalyticColumns.getState() != 0 ) {
				// if any association is set then this is a state change from UNCHANGED
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 * @param nState the state of the input association List
	 */
	public void setOwningAnalyticColumns(AssociationList assnList, int nState) {
		OwningAnalyticColumns = assnList;
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			OwningAnalyticColumns.updateOppositeSideAssn();
		}
		if (nState != 1 ){
			// if any association is set then this is a state change from UNCHANGED
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningAnalyticColumns != null) OwningAnalyticColumns.setState(nState);
	}



	/**
	 * A new list is created when none is cached; no server fetch is made, so server-side members
	 * are never merged in.
	 */
	public void setOwningAnalyticColumn(AnalyticColumn obj) {
		if (OwningAnalyticColumns == null)
			OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
		// At most one owning column is kept: an existing single entry is removed before the new
		// one is stored at position 0.
		if (OwningAnalyticColumns.size() == 1) OwningAnalyticColumns.removeElementAt(0);
		OwningAnalyticColumns.set(0, obj);
		// Updating the opposite side after the list change keeps the column's view of this target
		// in step with this object.
		OwningAnalyticColumns.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 */
	public void setTextualInformationObjects(AssociationList assnList) {
		TextualInformationObjects = assnList;
		if (TextualInformationObjects != null) {
			if (TextualInformationObjects.getAssociationType() == null) {
				TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
				TextualInformationObjects.setIsPredAssoc(true);
				TextualInformationObjects.setParent(this);
				TextualInformationObjects.setProperties("0*0*00");
				TextualInformationObjects.updateOppositeSideAssn();
			}
			if ((TextualInformationObjects.getState() & 1)  <= 0 && 
					TextualInformationObjects.getState() != 0 ) {
				// if any association is set then this is a state change from UNCHANGED
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 * @param nState the state of the input association List
	 */
	public void setTextualInformationObjects(AssociationList assnList, int nState) {
		TextualInformationObjects = assnList;
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
			TextualInformationObjects.updateOppositeSideAssn();
		}
		if (nState != 1 ) {
			// if any association is set then this is a state change from UNCHANGED
			setState(1);
			addElementToChangeList(this);
		}
		if (TextualInformationObjects != null) TextualInformationObjects.setState(nState);
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 */
	public void setModels(AssociationList assnList) {
		Models = assnList;
		if (Models != null) {
			if (Models.getAssociationType() == null) {
				Models.setAssociationType("Targets-Models");
				Models.setIsPredAssoc(false);
				Models.setParent(this);
				Models.setProperties("0*0*00");
				Models.updateOppositeSideAssn();
			}
			if ((Models.getState() & 1)  <= 0 && 
					Models.getState() != 0 ) {
				// if any association is set then this is a state change from UNCHANGED
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * This method sets the association List for the given association value
	 * @param assnList value of the association List
	 * @param nState the state of the input association List
	 */
	public void setModels(AssociationList assnList, int nState) {
		Models = assnList;
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
			Models.updateOppositeSideAssn();
		}
		if (nState != 1 ) {
			// if any association is set then this is a state change from UNCHANGED
			setState(1);
			addElementToChangeList(this);
		}
		if (Models != null) Models.setState(nState);
	}
}
