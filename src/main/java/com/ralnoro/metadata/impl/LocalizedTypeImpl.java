/*
 * Models a metadata object that owns a Resources association list in addition to the attributes
 * and associations it shares with RootImpl. Attribute values and their states are exchanged as
 * maps taken from MapPool and keyed by fixed attribute names. Association lists are routed by name
 * through if-else chains to typed getters and setters. The Resources list lives in one field that
 * is created lazily, fetched through getAssociatedObjects, or merged with a fresh server copy.
 * Each path that meets a list without an association type stamps the same type, predecessor flag,
 * parent and property string onto it, and the setters record changes by setting this object's
 * state to 1 and adding it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LocalizedType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class LocalizedTypeImpl extends RootImpl implements LocalizedType {

	/**
	 * Null until set or first read. The Resources getters fill it lazily and the setters replace
	 * it, so code that reads the field directly must allow for null.
	 */
	protected AssociationList Resources;

	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		super.initializePredObjects();
		// Registers Resources as a predecessor association name, matching the true predecessor
		// flag passed wherever this list is built or configured below.
		predObjects.add("Resources");
	}

	public void resetStates() {
		super.resetStates();
		if (Resources != null) {
			// Resets the list's own state before this object's state is set; the call is skipped
			// while the list has never been loaded or set.
			Resources.resetState(1, true);
		}
		// Runs after super.resetStates, so this object ends in state 0 whatever the parent reset
		// left.
		setState(0);
	}

	public Map getAttrs() {
		MapPool.instance();
		// Each key is put even when its field is null, so callers always see all seven names.
		Map localMap = MapPool.getMap();

		localMap.put("Name", m_strName);

		localMap.put("Desc", m_strDesc);

		localMap.put("Id", m_strFQID);

		localMap.put("MetadataCreated", m_strMetadataCreated);

		localMap.put("MetadataUpdated", m_strMetadataUpdated);

		localMap.put("LockedBy", LockedBy);

		localMap.put("ChangeState", ChangeState);

		return localMap;
	}

	public void setAttrs(Map newAttrs) {
		Object val = null;
		MdObjectAttribute tempAttr = null;

		// A key absent from the map leaves that attribute untouched. A present value is cast to
		// String, so any other type raises ClassCastException, and the attribute's own state is
		// passed to the setter along with it.
		tempAttr = (MdObjectAttribute) newAttrs.get("Name");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setName((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("Desc");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setDesc((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("Id");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setId((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("MetadataCreated");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setMetadataCreated((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("MetadataUpdated");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setMetadataUpdated((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("LockedBy");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setLockedBy((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
		tempAttr = (MdObjectAttribute) newAttrs.get("ChangeState");
		if (tempAttr != null) {
			val = tempAttr.getAttributeValue();
			this.setChangeState((String) val, tempAttr.getAttributeState());
		}
		val = null;
		tempAttr = null;
	}

	public Map getAttrsStates() {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with the fixed state 2 rather than a stored state, unlike the other six
		// entries.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrsStates;
	}

	public Map getAssocs() {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		// Keys are the names that setMdObjectAssociation and getMdObjectAssociation accept,
		// including the singular UsingPrototype and PrimaryPropertyGroup. Values are the raw
		// fields, so unloaded associations appear as null and no server call is made.
		attrsStates.put("Changes", Changes);
		attrsStates.put("Keywords", Keywords);
		attrsStates.put("Notes", Notes);
		attrsStates.put("Resources", Resources);
		attrsStates.put("TargetTransformations", TargetTransformations);
		attrsStates.put("UsingPrototype", UsingPrototypes);
		attrsStates.put("AccessControls", AccessControls);
		attrsStates.put("Documents", Documents);
		attrsStates.put("Extensions", Extensions);
		attrsStates.put("ExternalIdentities", ExternalIdentities);
		attrsStates.put("Groups", Groups);
		attrsStates.put("Implementors", Implementors);
		attrsStates.put("LocalizedAttributes", LocalizedAttributes);
		attrsStates.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		attrsStates.put("Properties", Properties);
		attrsStates.put("PropertySets", PropertySets);
		attrsStates.put("ResponsibleParties", ResponsibleParties);
		attrsStates.put("SourceTransformations", SourceTransformations);
		attrsStates.put("SpecSourceTransformations", SpecSourceTransformations);
		attrsStates.put("SpecTargetTransformations", SpecTargetTransformations);
		attrsStates.put("Timestamps", Timestamps);
		attrsStates.put("Trees", Trees);
		attrsStates.put("UsedByPrototypes", UsedByPrototypes);
		attrsStates.put("Variables", Variables);
		return attrsStates;
	}

	public void setMdObjectAssociation(AssociationList value) {
		// A null value throws NullPointerException here. An unknown name only prints an error and
		// leaves every field unchanged.
		String assocName = value.getAssociationName();
		if (assocName.equals("Changes")) {
			setChanges(value);
		} else if (assocName.equals("Keywords")) {
			setKeywords(value);
		} else if (assocName.equals("Notes")) {
			setNotes(value);
		} else if (assocName.equals("Resources")) {
			setResources(value);
		} else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(value);
		} else if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(value);
		} else if (assocName.equals("AccessControls")) {
			setAccessControls(value);
		} else if (assocName.equals("Documents")) {
			setDocuments(value);
		} else if (assocName.equals("Extensions")) {
			setExtensions(value);
		} else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(value);
		} else if (assocName.equals("Groups")) {
			setGroups(value);
		} else if (assocName.equals("Implementors")) {
			setImplementors(value);
		} else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(value);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(value);
		} else if (assocName.equals("Properties")) {
			setProperties(value);
		} else if (assocName.equals("PropertySets")) {
			setPropertySets(value);
		} else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(value);
		} else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(value);
		} else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(value);
		} else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(value);
		} else if (assocName.equals("Timestamps")) {
			setTimestamps(value);
		} else if (assocName.equals("Trees")) {
			setTrees(value);
		} else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(value);
		} else if (assocName.equals("Variables")) {
			setVariables(value);
		} else
			Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ")
					.append(assocName).toString());
	}

	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
		AssociationList retAssList = null;

		// Each getter is called with false, so nothing is refetched; for Resources, an unloaded
		// list comes back as a new empty list. An unknown name prints an error and returns null.
		if (assocName.equals("Changes")) {
			retAssList = getChanges(false);
		} else if (assocName.equals("Keywords")) {
			retAssList = getKeywords(false);
		} else if (assocName.equals("Notes")) {
			retAssList = getNotes(false);
		} else if (assocName.equals("Resources")) {
			retAssList = getResources(false);
		} else if (assocName.equals("TargetTransformations")) {
			retAssList = getTargetTransformations(false);
		} else if (assocName.equals("UsingPrototype")) {
			retAssList = getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")) {
			retAssList = getAccessControls(false);
		} else if (assocName.equals("Documents")) {
			retAssList = getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			retAssList = getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			retAssList = getExternalIdentities(false);
		} else if (assocName.equals("Groups")) {
			retAssList = getGroups(false);
		} else if (assocName.equals("Implementors")) {
			retAssList = getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")) {
			retAssList = getLocalizedAttributes(false);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			retAssList = getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")) {
			retAssList = getProperties(false);
		} else if (assocName.equals("PropertySets")) {
			retAssList = getPropertySets(false);
		} else if (assocName.equals("ResponsibleParties")) {
			retAssList = getResponsibleParties(false);
		} else if (assocName.equals("SourceTransformations")) {
			retAssList = getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			retAssList = getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			retAssList = getSpecTargetTransformations(false);
		} else if (assocName.equals("Timestamps")) {
			retAssList = getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			retAssList = getTrees(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			retAssList = getUsedByPrototypes(false);
		} else if (assocName.equals("Variables")) {
			retAssList = getVariables(false);
		} else
			Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ")
					.append(assocName).toString());
		return retAssList;
	}

	public Map getAssocsWA() {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Resources", Resources);
		assocs.put("TargetTransformations", TargetTransformations);
		// Unlike getAssocs, this map uses the plural keys UsingPrototypes and
		// PrimaryPropertyGroups, so code that switches between the two maps must not assume
		// identical key sets.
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

	public AssociationList getResources() throws MdException {
		AssociationList prevColl;

		if (Resources == null) {
			// The first read loads the list from the server through getAssociatedObjects.
			Resources = getAssociatedObjects("Resources-LocalizedObject", "Resources",
					true, "0*1101", this);
		} else if (Resources.isGoToServerForAssoc()) {
			// Keeps the old list object so that it, and not the fresh copy, is what the field
			// holds afterwards.
			prevColl = Resources;
			Resources = getAssociatedObjects("Resources-LocalizedObject", "Resources",
					true, "0*1101", this);

			// Walks the fresh list backwards and inserts each item at index 0, so fresh items end
			// up at the front in server order, followed by items only the old list held. Example:
			// old [B, X], fresh [A, B]; j=1 moves B to the front giving [B, X], then j=0 inserts A
			// giving [A, B, X]. Items whose FQID is among the old list's deleted items are not
			// reinserted.
			for (int j = Resources.size() - 1; j >= 0; j--) {
				CMetadata cmd = null;
				cmd = (CMetadata) Resources.get(j);
				if (prevColl.contains(cmd)) {
					prevColl.removeElement(cmd, false);
					prevColl.insertElementAt(cmd, 0, false);
				} else {
					if (prevColl.getDeletedItems() == null
							|| !prevColl.getDeletedItems().contains(cmd.getFQID())) {
						prevColl.insertElementAt(cmd, 0, false);
					}
				}
			}

			Resources = prevColl;
			// The merged list is marked with state 32 before it is returned.
			Resources.resetState(32);
		}

		// Stamps the association metadata only on a list that has none yet, leaving an already
		// configured list as it is.
		if ((Resources != null) && (Resources.getAssociationType() == null)) {
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}

		return Resources;
	}

	public AssociationList getResources(boolean refreshOnServer) throws MdException {
		// A refresh replaces the field with the server result outright, without the merge done by
		// getResources(), so the previous list object and its contents are dropped.
		if (refreshOnServer) {
			Resources = getAssociatedObjects("Resources-LocalizedObject", "Resources",
					true, "0*1101", this);
		}

		else if (Resources == null) {
			// Without a refresh, a missing list becomes a new empty one instead of a server fetch.
			Resources = new AssociationList("Resources-LocalizedObject", "Resources",
					true, "0*1101", this);
		}

		if ((Resources != null) && (Resources.getAssociationType() == null)) {
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
		}

		return Resources;
	}

	public void setResources(AssociationList value) {
		Resources = value;

		if (Resources != null) {
			if (Resources.getAssociationType() == null) {
				Resources.setAssociationType("Resources-LocalizedObject");
				Resources.setIsPredAssoc(true);
				Resources.setParent(this);
				Resources.setProperties("0*1101");
				// updateOppositeSideAssn runs only when this call set the type, not for a list
				// that arrives already configured.
				Resources.updateOppositeSideAssn();
			}

			// Returns without marking this object when the list state is 0 or has bit 0x1 set.
			// Example: state 2 gives 2 & 1 = 0 and is nonzero, so this object goes to state 1 and
			// joins the change list, while state 3 returns early. A null value just clears the
			// field.
			if (((Resources.getState() & 0x1) > 0)
					|| (Resources.getState() == 0))
				return;
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setResources(AssociationList value, int state) {
		Resources = value;

		if ((Resources != null) && (Resources.getAssociationType() == null)) {
			Resources.setAssociationType("Resources-LocalizedObject");
			Resources.setIsPredAssoc(true);
			Resources.setParent(this);
			Resources.setProperties("0*1101");
			Resources.updateOppositeSideAssn();
		}

		// This object is marked changed for every state except 1, even when value is null; the
		// given state is then copied onto the list if there is one.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Resources != null)
			Resources.setState(state);
	}
}
