/*
 * Adds a RowsSelected text attribute and a single-valued owning classifier map association to what
 * QueryClauseImpl already holds. Attribute values and their states go out through pooled maps from
 * getAttrs and getAttrsStates, and come back in through setAttrs as MdObjectAttribute wrappers.
 * Associations are routed by name in setMdObjectAssociation and getMdObjectAssociation. Setters
 * that record a change call setState(1) and then add this object to the change list. The owning
 * classifier map list is loaded lazily through getAssociatedObjects, and when it is flagged to go
 * to the server the fetched objects are merged into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RowSelector;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class RowSelectorImpl extends QueryClauseImpl implements RowSelector {

	/**
	 * State 0 is the untouched value: resetStates leaves 0 alone and turns any other value into 2.
	 */
	protected String RowsSelected = "1";
	protected int RowsSelectedState = 0;
	/**
	 * Reported by getRowsSelectedMaxLength; neither setRowsSelected overload checks the length
	 * against it.
	 */
	protected final int RowsSelectedMaxLength = 26;
	/**
	 * Stays null until a getter, setter or setMdObjectAssociation fills it, so every use here
	 * checks for null or creates the list first.
	 */
	protected AssociationList OwningClassifierMaps;

	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		// The required-object name matches the field and the plural key used by getAssocsWA, not
		// the singular key used by getAssocs and setMdObjectAssociation.
		requiredObjects.add("OwningClassifierMaps");
	}

	public void initializePredObjects() {
		super.initializePredObjects();
	}

	public void resetStates() {
		super.resetStates();
		if (RowsSelectedState != 0) {
			setRowsSelectedState(2);
		}
		if (OwningClassifierMaps != null) {
			// Runs after the superclass reset, so the association list's own state is reset along
			// with this object's.
			OwningClassifierMaps.resetState(1, true);
		}
		// Comes last so the object ends in state 0 even if the superclass reset or the attribute
		// reset changed it.
		setState(0);
	}

	public Map getAttrs() {
		// The return value of instance() is discarded; the map itself comes from the static
		// getMap.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("RowsSelected", RowsSelected);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}

	/**
	 * Each key is optional, and a missing key leaves that field as it is. Each value is passed on
	 * with its own state, so the two-argument setters decide whether the object is marked changed.
	 */
	public void setAttrs(Map attrs) {
		MdObjectAttribute attr;
		attr = (MdObjectAttribute) attrs.get("Name");
		if (attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("Desc");
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("Id");
		if (attr != null) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("RowsSelected");
		if (attr != null) {
			// With the state argument, only a state whose lowest bit is set marks the object
			// changed. For example, state 2 stores the value without touching the change list.
			setRowsSelected(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("LockedBy");
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) attrs.get("ChangeState");
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}

	public Map getAttrsStates() {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever its actual state field holds.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("RowsSelected", Converter.toInteger(RowsSelectedState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrsStates;
	}

	/**
	 * Keys here are the association names that setMdObjectAssociation accepts, including the
	 * singular SourceCode, UsingPrototype, OwningClassifierMap and PrimaryPropertyGroup. Values
	 * are the raw fields, so an association not yet loaded maps to null.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map mgr = MapPool.getMap();
		mgr.put("Changes", Changes);
		mgr.put("Columns", Columns);
		mgr.put("Keywords", Keywords);
		mgr.put("Notes", Notes);
		mgr.put("SourceCode", SourceCodes);
		mgr.put("TargetTransformations", TargetTransformations);
		mgr.put("UsingPrototype", UsingPrototypes);
		mgr.put("AccessControls", AccessControls);
		mgr.put("Documents", Documents);
		mgr.put("Extensions", Extensions);
		mgr.put("ExternalIdentities", ExternalIdentities);
		mgr.put("Groups", Groups);
		mgr.put("Implementors", Implementors);
		mgr.put("LocalizedAttributes", LocalizedAttributes);
		mgr.put("OwningClassifierMap", OwningClassifierMaps);
		mgr.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		mgr.put("Properties", Properties);
		mgr.put("PropertySets", PropertySets);
		mgr.put("ResponsibleParties", ResponsibleParties);
		mgr.put("SourceTransformations", SourceTransformations);
		mgr.put("SpecSourceTransformations", SpecSourceTransformations);
		mgr.put("SpecTargetTransformations", SpecTargetTransformations);
		mgr.put("Timestamps", Timestamps);
		mgr.put("Trees", Trees);
		mgr.put("UsedByPrototypes", UsedByPrototypes);
		mgr.put("Variables", Variables);
		return mgr;
	}

	/**
	 * Dispatches on the list's own association name. An unknown name only prints an error and
	 * changes nothing. A null name throws NullPointerException, because equals is called on it.
	 */
	public void setMdObjectAssociation(AssociationList objects) {
		String assnName = objects.getAssociationName();
		if (assnName.equals("Changes")) {
			setChanges(objects);
		} else if (assnName.equals("Columns")) {
			setColumns(objects);
		} else if (assnName.equals("Keywords")) {
			setKeywords(objects);
		} else if (assnName.equals("Notes")) {
			setNotes(objects);
		} else if (assnName.equals("SourceCode")) {
			setSourceCodes(objects);
		} else if (assnName.equals("TargetTransformations")) {
			setTargetTransformations(objects);
		} else if (assnName.equals("UsingPrototype")) {
			setUsingPrototypes(objects);
		} else if (assnName.equals("AccessControls")) {
			setAccessControls(objects);
		} else if (assnName.equals("Documents")) {
			setDocuments(objects);
		} else if (assnName.equals("Extensions")) {
			setExtensions(objects);
		} else if (assnName.equals("ExternalIdentities")) {
			setExternalIdentities(objects);
		} else if (assnName.equals("Groups")) {
			setGroups(objects);
		} else if (assnName.equals("Implementors")) {
			setImplementors(objects);
		} else if (assnName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(objects);
		} else if (assnName.equals("OwningClassifierMap")) {
			setOwningClassifierMaps(objects);
		} else if (assnName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(objects);
		} else if (assnName.equals("Properties")) {
			setProperties(objects);
		} else if (assnName.equals("PropertySets")) {
			setPropertySets(objects);
		} else if (assnName.equals("ResponsibleParties")) {
			setResponsibleParties(objects);
		} else if (assnName.equals("SourceTransformations")) {
			setSourceTransformations(objects);
		} else if (assnName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(objects);
		} else if (assnName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(objects);
		} else if (assnName.equals("Timestamps")) {
			setTimestamps(objects);
		} else if (assnName.equals("Trees")) {
			setTrees(objects);
		} else if (assnName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(objects);
		} else if (assnName.equals("Variables")) {
			setVariables(objects);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ assnName);
		}

	}

	/**
	 * Every branch passes false. For OwningClassifierMap this means an empty local list is created
	 * instead of a server fetch. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws MdException {

		AssociationList assoc = null;
		if (assocName.equals("Changes")) {
			assoc = getChanges(false);
		} else if (assocName.equals("Columns")) {
			assoc = getColumns(false);
		} else if (assocName.equals("Keywords")) {
			assoc = getKeywords(false);
		} else if (assocName.equals("Notes")) {
			assoc = getNotes(false);
		} else if (assocName.equals("SourceCode")) {
			assoc = getSourceCodes(false);
		} else if (assocName.equals("TargetTransformations")) {
			assoc = getTargetTransformations(false);
		} else if (assocName.equals("UsingPrototype")) {
			assoc = getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")) {
			assoc = getAccessControls(false);
		} else if (assocName.equals("Documents")) {
			assoc = getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			assoc = getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			assoc = getExternalIdentities(false);
		} else if (assocName.equals("Groups")) {
			assoc = getGroups(false);
		} else if (assocName.equals("Implementors")) {
			assoc = getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")) {
			assoc = getLocalizedAttributes(false);
		} else if (assocName.equals("OwningClassifierMap")) {
			assoc = getOwningClassifierMaps(false);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			assoc = getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")) {
			assoc = getProperties(false);
		} else if (assocName.equals("PropertySets")) {
			assoc = getPropertySets(false);
		} else if (assocName.equals("ResponsibleParties")) {
			assoc = getResponsibleParties(false);
		} else if (assocName.equals("SourceTransformations")) {
			assoc = getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			assoc = getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			assoc = getSpecTargetTransformations(false);
		} else if (assocName.equals("Timestamps")) {
			assoc = getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			assoc = getTrees(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			assoc = getUsedByPrototypes(false);
		} else if (assocName.equals("Variables")) {
			assoc = getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ assocName);
		}
		return assoc;
	}

	/**
	 * Same contents as getAssocs, but with plural keys that follow the field names, such as
	 * SourceCodes and OwningClassifierMaps.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map mgr = MapPool.getMap();
		mgr.put("Changes", Changes);
		mgr.put("Columns", Columns);
		mgr.put("Keywords", Keywords);
		mgr.put("Notes", Notes);
		mgr.put("SourceCodes", SourceCodes);
		mgr.put("TargetTransformations", TargetTransformations);
		mgr.put("UsingPrototypes", UsingPrototypes);
		mgr.put("AccessControls", AccessControls);
		mgr.put("Documents", Documents);
		mgr.put("Extensions", Extensions);
		mgr.put("ExternalIdentities", ExternalIdentities);
		mgr.put("Groups", Groups);
		mgr.put("Implementors", Implementors);
		mgr.put("LocalizedAttributes", LocalizedAttributes);
		mgr.put("OwningClassifierMaps", OwningClassifierMaps);
		mgr.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		mgr.put("Properties", Properties);
		mgr.put("PropertySets", PropertySets);
		mgr.put("ResponsibleParties", ResponsibleParties);
		mgr.put("SourceTransformations", SourceTransformations);
		mgr.put("SpecSourceTransformations", SpecSourceTransformations);
		mgr.put("SpecTargetTransformations", SpecTargetTransformations);
		mgr.put("Timestamps", Timestamps);
		mgr.put("Trees", Trees);
		mgr.put("UsedByPrototypes", UsedByPrototypes);
		mgr.put("Variables", Variables);
		return mgr;
	}

	public String getRowsSelected() {
		return RowsSelected;
	}

	public int getRowsSelectedState() {
		return RowsSelectedState;
	}

	public int getRowsSelectedMaxLength() {
		return RowsSelectedMaxLength;
	}

	/**
	 * There are three paths. A null list is fetched, a list flagged for the server is fetched and
	 * merged, and any other list is returned as it stands.
	 */
	public AssociationList getOwningClassifierMaps() throws MdException {
		if (OwningClassifierMaps == null) {
			OwningClassifierMaps = getAssociatedObjects(
					"AssociatedRowSelector-OwningClassifierMap",
					"OwningClassifierMap", false,
					"011101", this);
		} else if (OwningClassifierMaps.isGoToServerForAssoc()) {
			// merge the server's objects into the local list, keeping local deletions
			AssociationList tmp = OwningClassifierMaps;
			// tmp keeps the local list, with its deletions and local-only entries, while the fresh
			// server list is loaded into the field.
			OwningClassifierMaps = getAssociatedObjects(
					"AssociatedRowSelector-OwningClassifierMap",
					"OwningClassifierMap", false,
					"011101", this);
			// Walking backwards and inserting at index 0 keeps the server order at the front. For
			// example, with server [A,B] and local [B,C], B moves to the front giving [B,C], then
			// A is inserted giving [A,B,C].
			for (int i = OwningClassifierMaps.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata) OwningClassifierMaps.get(i);
				if (tmp.contains(obj)) {
					tmp.removeElement(obj, false);
					tmp.insertElementAt(obj, 0, false);
				} else {
					// A server object whose FQID is in the local deleted items is skipped, so a
					// local removal is not undone by the merge.
					if (tmp.getDeletedItems() == null || !tmp.getDeletedItems().contains(obj.getFQID())) {
						tmp.insertElementAt(obj, 0, false);
					}
				}
			}
			// The merged local list object becomes the field again, so references already held to
			// it stay current.
			OwningClassifierMaps = tmp;
			OwningClassifierMaps.resetState(32);
		}
		if (OwningClassifierMaps != null) {
			// Setup runs only when the type is unset, so a list that is already configured keeps
			// its settings.
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps
						.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps
						.setProperties("011101");
			}
		}
		return OwningClassifierMaps;
	}

	/**
	 * Loads or merges exactly as getOwningClassifierMaps does, then returns the first element, or
	 * null when the list is empty.
	 */
	public ClassifierMap getOwningClassifierMap() throws MdException {
		if (OwningClassifierMaps == null) {
			OwningClassifierMaps = getAssociatedObjects(
					"AssociatedRowSelector-OwningClassifierMap",
					"OwningClassifierMap", false,
					"011101", this);
		} else if (OwningClassifierMaps.isGoToServerForAssoc()) {
			// merge the server's objects into the local list, keeping local deletions
			AssociationList tmp = OwningClassifierMaps;
			OwningClassifierMaps = getAssociatedObjects(
					"AssociatedRowSelector-OwningClassifierMap",
					"OwningClassifierMap", false,
					"011101", this);
			for (int i = OwningClassifierMaps.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata) OwningClassifierMaps.get(i);
				if (tmp.contains(obj)) {
					tmp.removeElement(obj, false);
					tmp.insertElementAt(obj, 0, false);
				} else {
					if (tmp.getDeletedItems() == null || !tmp.getDeletedItems().contains(obj.getFQID())) {
						tmp.insertElementAt(obj, 0, false);
					}
				}
			}
			OwningClassifierMaps = tmp;
			OwningClassifierMaps.resetState(32);
		}
		if (OwningClassifierMaps != null) {
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps
						.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps
						.setProperties("011101");
			}
		}
		if (OwningClassifierMaps.size() == 0)
			return null;
		return (ClassifierMap) OwningClassifierMaps.get(0);
	}

	/**
	 * When isRef is true, the list is always refetched and the local list is replaced with no
	 * merge. When it is false, no server call is made, and an empty list is created only if none
	 * exists.
	 */
	public AssociationList getOwningClassifierMaps(boolean isRef)
			throws MdException {
			if (isRef) {
				OwningClassifierMaps = getAssociatedObjects(
						"AssociatedRowSelector-OwningClassifierMap",
						"OwningClassifierMap", false,
						"011101", this);
			} else {
				if (OwningClassifierMaps == null) {
					OwningClassifierMaps = new AssociationList(
							"AssociatedRowSelector-OwningClassifierMap",
							"OwningClassifierMap", false,
							"011101", this);
				}
			}
		if (OwningClassifierMaps != null) {
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps
						.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps
						.setProperties("011101");
			}
		}

		return OwningClassifierMaps;
	}

	/**
	 * This overload always marks the value and the object as changed, with no state argument to
	 * suppress it.
	 */
	public void setRowsSelected(String strRowsSelected) {
		this.RowsSelected = strRowsSelected;
		setRowsSelectedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setRowsSelected(String strRowsSelected, int state) {
		this.RowsSelected = strRowsSelected;
		setRowsSelectedState(state);
		if ((state & 1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Stores the flag as given. Marking the object changed is left to the callers.
	 */
	public void setRowsSelectedState(int intRowsSelectedState) {
		this.RowsSelectedState = intRowsSelectedState;
	}

	/**
	 * updateOppositeSideAssn runs only when the incoming list had no association type, which is
	 * the same case where it is configured here.
	 */
	public void setOwningClassifierMaps(AssociationList alOwningClassifierMaps) {
		this.OwningClassifierMaps = alOwningClassifierMaps;
		if (OwningClassifierMaps != null) {
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps
						.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps
						.setProperties("011101");
				OwningClassifierMaps.updateOppositeSideAssn();
			}
		// The object is marked changed only when the list's state is nonzero and its lowest bit is
		// clear. For example, state 2 marks it, while state 0 or 1 does not.
		if ((OwningClassifierMaps.getState() & 1) <= 0 &&
		        OwningClassifierMaps.getState() != 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		}
	}

	public void setOwningClassifierMaps(AssociationList alOwningClassifierMaps,
			int state) {
		this.OwningClassifierMaps = alOwningClassifierMaps;
		if (OwningClassifierMaps != null) {
			if (OwningClassifierMaps.getAssociationType() == null) {
				OwningClassifierMaps
						.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				OwningClassifierMaps.setIsPredAssoc(false);
				OwningClassifierMaps.setParent(this);
				OwningClassifierMaps
						.setProperties("011101");
				OwningClassifierMaps.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed. The given state is then copied onto
		// the list whenever the list is not null.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (OwningClassifierMaps != null)
			OwningClassifierMaps.setState(state);
	}

	/**
	 * Treats the association as holding a single value: it replaces the one existing entry rather
	 * than adding a second.
	 */
	public void setOwningClassifierMap(ClassifierMap owningClassifierMap) {
		if (OwningClassifierMaps == null) {
			OwningClassifierMaps = new AssociationList(
					"AssociatedRowSelector-OwningClassifierMap",
					"OwningClassifierMap", false,
					"011101", this);
		}
		// The old entry is removed only when there is exactly one, then the new map is put at
		// index 0.
		if (OwningClassifierMaps.size() == 1) {
			OwningClassifierMaps.removeElementAt(0);
		}
		OwningClassifierMaps.set(0, owningClassifierMap);
		// Runs after the entry is placed, so the classifier map side of the association is updated
		// with the new owner.
		OwningClassifierMaps.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

}
