/*
 * GroupImpl extends RootImpl with three more association lists (Members, GroupSubscriptions,
 * SoftwareComponents) and exposes its attributes and associations through name-keyed maps and
 * string dispatch. Attribute values leave as raw fields in getAttrs and arrive as
 * MdObjectAttribute wrappers in setAttrs. The no-argument association getters load a list through
 * getAssociatedObjects on first use and later merge a fresh load into the existing list. The
 * boolean getters either reload outright or create an empty list. The setters mark this object as
 * changed and add it to the change list, depending on the list's state or the state passed in.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class GroupImpl extends RootImpl implements Group {
	/** Members AssociationList */
	protected AssociationList Members = null;
	/** GroupSubscriptions AssociationList */
	protected AssociationList GroupSubscriptions = null;
	/** SoftwareComponents AssociationList */
	protected AssociationList SoftwareComponents = null;

	public GroupImpl() {
		super();
	}

	@Override
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers the predicate associations of this object.
	 */
	@Override
	public void initializePredObjects() {
		super.initializePredObjects();
		// Of the three lists added here, only Members is registered as a predicate association,
		// which matches the true isPredAssoc flag that every Members getter and setter applies.
		predObjects.add("Members");
	}

	// Class Methods for CMetadata
	/**
	 * Resets the states of this object and its associations.
	 */
	@Override
	public void resetStates() {
		super.resetStates();

		// Null lists are skipped because there is nothing to reset; each loaded list gets
		// resetState(1, true).
		if (Members != null) {
			Members.resetState(1, true);
		}
		if (GroupSubscriptions != null) {
			GroupSubscriptions.resetState(1, true);
		}
		if (SoftwareComponents != null) {
			SoftwareComponents.resetState(1, true);
		}

		// This runs after super.resetStates and the list resets, so this object's own state always
		// ends at 0, whatever those calls set.
		setState(0);
	}

	/**
	 * Gets the attributes of this metadata object.
	 * 
	 * @return Map - attribute name to value
	 */
	@Override
	public Map getAttrs() {
		// The value returned by instance() is discarded; the map itself comes from the static
		// getMap call.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Values are the raw fields, not MdObjectAttribute wrappers, so this map cannot be passed
		// back into setAttrs as it is; Id is read from m_strFQID.
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);

		return map;
	}

	/**
	 * Sets the attributes of this metadata object.
	 * 
	 * @param attrs
	 *            Map - list of attributes to set
	 */
	@Override
	public void setAttrs(Map attrs) {
		// Each key is optional and an absent key leaves that attribute untouched; any value
		// present must be an MdObjectAttribute or the cast throws ClassCastException, and a null
		// map throws NullPointerException on the first get.
		MdObjectAttribute attribute = null;

		attribute = (MdObjectAttribute) attrs.get("Name");
		if (attribute != null) {
			setName(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("Desc");
		if (attribute != null) {
			setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("Id");
		if (attribute != null) {
			// The Id value and its state go to setId, although getAttrsStates always reports the
			// constant 2 for Id.
			setId(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("MetadataCreated");
		if (attribute != null) {
			setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if (attribute != null) {
			setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("LockedBy");
		if (attribute != null) {
			setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		attribute = (MdObjectAttribute) attrs.get("ChangeState");
		if (attribute != null) {
			setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
		}

	}

	/**
	 * Gets the attribute states of this metadata object.
	 * 
	 * @return Map - attribute name to state
	 */
	@Override
	public Map getAttrsStates() {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the constant 2 rather than a stored state field.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return map;
	}

	/**
	 * Gets all multiple multiplicity associations of this metadata object.
	 * 
	 * @return Map - association name to AssociationList
	 */
	@Override
	public Map getAssocs() {
		MapPool.instance();
		Map map = MapPool.getMap();

		// Keys follow the field names except two singular keys, UsingPrototype for UsingPrototypes
		// and PrimaryPropertyGroup for PrimaryPropertyGroups; values are null for lists never
		// loaded or set.
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Members", Members);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("GroupSubscriptions", GroupSubscriptions);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SoftwareComponents", SoftwareComponents);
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
	 * Sets the association matching the list's association name.
	 * 
	 * @param aList
	 *            AssociationList - association to set
	 */
	@Override
	public void setMdObjectAssociation(AssociationList aList) {
		// A null list or a list with a null association name throws NullPointerException; the
		// names accepted are the getAssocs keys, so the singular UsingPrototype and
		// PrimaryPropertyGroup match but their plural forms used by getAssocsWA do not.
		String strName = aList.getAssociationName();

		if (strName.equals("Changes")) {
			setChanges(aList);
		} else if (strName.equals("Keywords")) {
			setKeywords(aList);
		} else if (strName.equals("Members")) {
			// Members goes through the one-argument setMembers, so whether this object is marked
			// changed depends on the list's own state bits.
			setMembers(aList);
		} else if (strName.equals("Notes")) {
			setNotes(aList);
		} else if (strName.equals("TargetTransformations")) {
			setTargetTransformations(aList);
		} else if (strName.equals("UsingPrototype")) {
			setUsingPrototypes(aList);
		} else if (strName.equals("AccessControls")) {
			setAccessControls(aList);
		} else if (strName.equals("Documents")) {
			setDocuments(aList);
		} else if (strName.equals("Extensions")) {
			setExtensions(aList);
		} else if (strName.equals("ExternalIdentities")) {
			setExternalIdentities(aList);
		} else if (strName.equals("Groups")) {
			setGroups(aList);
		} else if (strName.equals("GroupSubscriptions")) {
			setGroupSubscriptions(aList);
		} else if (strName.equals("Implementors")) {
			setImplementors(aList);
		} else if (strName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(aList);
		} else if (strName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(aList);
		} else if (strName.equals("Properties")) {
			setProperties(aList);
		} else if (strName.equals("PropertySets")) {
			setPropertySets(aList);
		} else if (strName.equals("ResponsibleParties")) {
			setResponsibleParties(aList);
		} else if (strName.equals("SoftwareComponents")) {
			setSoftwareComponents(aList);
		} else if (strName.equals("SourceTransformations")) {
			setSourceTransformations(aList);
		} else if (strName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(aList);
		} else if (strName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(aList);
		} else if (strName.equals("Timestamps")) {
			setTimestamps(aList);
		} else if (strName.equals("Trees")) {
			setTrees(aList);
		} else if (strName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(aList);
		} else if (strName.equals("Variables")) {
			setVariables(aList);
		} else {
			// An unmatched name is only logged; the list is not stored and no exception is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + strName);
		}
	}

	/**
	 * gets the association
	 * 
	 * @param name
	 *            String - association Name
	 * @return AssociationList
	 */
	@Override
	public AssociationList getMdObjectAssociation(String name) throws MdException {
		// Every branch passes false, so no reload happens here; for the three lists in this class
		// an unset list comes back as a new empty AssociationList rather than null.
		if (name.equals("Changes")) {
			return getChanges(false);
		} else if (name.equals("Keywords")) {
			return getKeywords(false);
		} else if (name.equals("Members")) {
			return getMembers(false);
		} else if (name.equals("Notes")) {
			return getNotes(false);
		} else if (name.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (name.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (name.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (name.equals("Documents")) {
			return getDocuments(false);
		} else if (name.equals("Extensions")) {
			return getExtensions(false);
		} else if (name.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (name.equals("Groups")) {
			return getGroups(false);
		} else if (name.equals("GroupSubscriptions")) {
			return getGroupSubscriptions(false);
		} else if (name.equals("Implementors")) {
			return getImplementors(false);
		} else if (name.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (name.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (name.equals("Properties")) {
			return getProperties(false);
		} else if (name.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (name.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (name.equals("SoftwareComponents")) {
			return getSoftwareComponents(false);
		} else if (name.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (name.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (name.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (name.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (name.equals("Trees")) {
			return getTrees(false);
		} else if (name.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (name.equals("Variables")) {
			return getVariables(false);
		} else {
			// Unknown names yield null instead of an MdException, so callers must check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
			return null;
		}
	}

	/**
	 * Gets all multiple multiplicity associations of this metadata object,
	 * keyed by their plural names.
	 * 
	 * @return Map - association name to AssociationList
	 */
	@Override
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();

		// Same entries as getAssocs, but keyed by plural names: UsingPrototypes and
		// PrimaryPropertyGroups replace the two singular keys.
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Members", Members);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("GroupSubscriptions", GroupSubscriptions);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SoftwareComponents", SoftwareComponents);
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
	 * Gets the Members Association
	 * 
	 * @return AssociationList
	 */
	public AssociationList getMembers() throws MdException
	{
		// First access loads the list through getAssociatedObjects with the predicate flag true;
		// later calls reload only when the list reports isGoToServerForAssoc.
		if (Members == null) {
			Members = this.getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
		} else if (Members.isGoToServerForAssoc()) {
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList originalAssoc = Members;
			Members = this.getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
			// Walking the loaded list from its end and inserting each item at index 0 places the
			// loaded items at the front in their loaded order, with local-only items after them.
			// Example: local [X, B] and loaded [A, B]; ii=1 moves B to give [B, X], and ii=0
			// inserts A to give [A, B, X].
			for (int ii = Members.size() - 1; ii >= 0; ii--) {
				CMetadata tmp = (CMetadata) Members.get(ii);
				if (originalAssoc.contains(tmp)) {
					// Removing before reinserting keeps the item from appearing twice, and the
					// inserted element is the freshly loaded instance.
					originalAssoc.removeElement(tmp, false);
					originalAssoc.insertElementAt(tmp, 0, false);
				} else if ((originalAssoc.getDeletedItems() == null)
						|| (!(originalAssoc.getDeletedItems().contains(tmp.getFQID())))) {
					originalAssoc.insertElementAt(tmp, 0, false);
				}
			}
			// The field is pointed back at the original list object, so anyone already holding
			// that list sees the merged contents.
			Members = originalAssoc;
			Members.resetState(32);
		}
		// If getAssociatedObjects returned null the method returns null; a list without an
		// association type is given its type, predicate flag, parent and properties string once.
		if (Members != null) {
			if (Members.getAssociationType() == null) {
				Members.setAssociationType("Members-Groups");
				Members.setIsPredAssoc(true);
				Members.setParent(this);
				Members.setProperties("0*0*00");
			}
		}
		return Members;
	}

	/**
	 * Gets the GroupSubscriptions Association
	 * 
	 * @return AssociationList
	 */
	public AssociationList getGroupSubscriptions() throws MdException
	{
		// Same load-then-merge flow as getMembers, with association type
		// SubscriberGroups-GroupSubscriptions and the predicate flag false.
		if (GroupSubscriptions == null) {
			GroupSubscriptions = this.getAssociatedObjects("SubscriberGroups-GroupSubscriptions",
					"GroupSubscriptions", false, "0*0*00", this);
		} else if (GroupSubscriptions.isGoToServerForAssoc()) {
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList originalAssoc = GroupSubscriptions;
			GroupSubscriptions = this.getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions", false,
					"0*0*00", this);
			// Same merge as in getMembers: loaded items end up first in loaded order, local-only
			// items follow, and FQIDs in the deleted items are not re-added.
			for (int ii = GroupSubscriptions.size() - 1; ii >= 0; ii--) {
				CMetadata tmp = (CMetadata) GroupSubscriptions.get(ii);
				if (originalAssoc.contains(tmp)) {
					originalAssoc.removeElement(tmp, false);
					originalAssoc.insertElementAt(tmp, 0, false);
				} else if ((originalAssoc.getDeletedItems() == null)
						|| (!(originalAssoc.getDeletedItems().contains(tmp.getFQID())))) {
					originalAssoc.insertElementAt(tmp, 0, false);
				}
			}
			// Restores the original list object so existing references see the merged result.
			GroupSubscriptions = originalAssoc;
			GroupSubscriptions.resetState(32);
		}
		if (GroupSubscriptions != null) {
			if (GroupSubscriptions.getAssociationType() == null) {
				GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
				GroupSubscriptions.setIsPredAssoc(false);
				GroupSubscriptions.setParent(this);
				GroupSubscriptions.setProperties("0*0*00");
			}
		}
		return GroupSubscriptions;
	}

	/**
	 * Gets the SoftwareComponents Association
	 * 
	 * @return AssociationList
	 */
	public AssociationList getSoftwareComponents() throws MdException
	{
		// Same load-then-merge flow as getMembers, with association type
		// SoftwareGroups-SoftwareComponents and the predicate flag false.
		if (SoftwareComponents == null) {
			SoftwareComponents = this.getAssociatedObjects("SoftwareGroups-SoftwareComponents",
					"SoftwareComponents", false, "0*0*00", this);
		} else if (SoftwareComponents.isGoToServerForAssoc()) {
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList originalAssoc = SoftwareComponents;
			SoftwareComponents = this.getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false,
					"0*0*00", this);
			// Same reverse-order merge as in getMembers, keeping local deletions out of the
			// result.
			for (int ii = SoftwareComponents.size() - 1; ii >= 0; ii--) {
				CMetadata tmp = (CMetadata) SoftwareComponents.get(ii);
				if (originalAssoc.contains(tmp)) {
					originalAssoc.removeElement(tmp, false);
					originalAssoc.insertElementAt(tmp, 0, false);
				} else if ((originalAssoc.getDeletedItems() == null)
						|| (!(originalAssoc.getDeletedItems().contains(tmp.getFQID())))) {
					originalAssoc.insertElementAt(tmp, 0, false);
				}
			}
			// Restores the original list object so existing references see the merged result.
			SoftwareComponents = originalAssoc;
			SoftwareComponents.resetState(32);
		}
		if (SoftwareComponents != null) {
			if (SoftwareComponents.getAssociationType() == null) {
				SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
				SoftwareComponents.setIsPredAssoc(false);
				SoftwareComponents.setParent(this);
				SoftwareComponents.setProperties("0*0*00");
			}
		}
		return SoftwareComponents;
	}

	/**
	 * Gets the Members Association.
	 * 
	 * @param toserver
	 *            - Boolean true if you want to go to the server
	 * @return AssociationList
	 */
	public AssociationList getMembers(boolean toserver) throws MdException
	{
		// With true the field is replaced by the newly loaded list with no merge, so items added
		// locally to the previous list are no longer in the field.
		if (toserver) {
			// Go to the server to get all associated objects
			Members = this.getAssociatedObjects("Members-Groups", "Members", true, "0*0*00", this);
		} else if (Members == null) {
			// With false an existing list is returned as it is, even if it is marked for reload;
			// only a null field gets a new empty local list and nothing is loaded.
			Members = new AssociationList("Members-Groups", "Members", true, "0*0*00", this);
		}
		if (Members != null) {
			if (Members.getAssociationType() == null) {
				Members.setAssociationType("Members-Groups");
				Members.setIsPredAssoc(true);
				Members.setParent(this);
				Members.setProperties("0*0*00");
			}
		}
		return Members;
	}

	/**
	 * Gets the GroupSubscriptions Association.
	 * 
	 * @param toserver
	 *            - Boolean true if you want to go to the server
	 * @return AssociationList
	 */
	public AssociationList getGroupSubscriptions(boolean toserver) throws MdException
	{
		// As in getMembers(boolean): true replaces the field without merging, and false only fills
		// a null field with an empty list.
		if (toserver) {
			// Go to the server to get all associated objects
			GroupSubscriptions = this.getAssociatedObjects("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions",
					false, "0*0*00", this);
		} else if (GroupSubscriptions == null) {
			GroupSubscriptions = new AssociationList("SubscriberGroups-GroupSubscriptions", "GroupSubscriptions",
					false, "0*0*00", this);
		}
		if (GroupSubscriptions != null) {
			if (GroupSubscriptions.getAssociationType() == null) {
				GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
				GroupSubscriptions.setIsPredAssoc(false);
				GroupSubscriptions.setParent(this);
				GroupSubscriptions.setProperties("0*0*00");
			}
		}
		return GroupSubscriptions;
	}

	/**
	 * Gets the SoftwareComponents Association.
	 * 
	 * @param toserver
	 *            - Boolean true if you want to go to the server
	 * @return AssociationList
	 */
	public AssociationList getSoftwareComponents(boolean toserver) throws MdException
	{
		// As in getMembers(boolean): true replaces the field without merging, and false only fills
		// a null field with an empty list.
		if (toserver) {
			// Go to the server to get all associated objects
			SoftwareComponents = this.getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareComponents",
					false, "0*0*00", this);
		} else if (SoftwareComponents == null) {
			SoftwareComponents = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareComponents", false,
					"0*0*00", this);
		}
		if (SoftwareComponents != null) {
			if (SoftwareComponents.getAssociationType() == null) {
				SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
				SoftwareComponents.setIsPredAssoc(false);
				SoftwareComponents.setParent(this);
				SoftwareComponents.setProperties("0*0*00");
			}
		}
		return SoftwareComponents;
	}

	/**
	 * Sets the Members Association.
	 * 
	 * @param value
	 *            - AssociationList
	 */
	public void setMembers(AssociationList value) {
		// A null value clears the association; no change is recorded then, because both blocks
		// below need a non-null list.
		Members = value;

		if (Members != null) {
			if (Members.getAssociationType() == null) {
				Members.setAssociationType("Members-Groups");
				Members.setIsPredAssoc(true);
				Members.setParent(this);
				Members.setProperties("0*0*00");
				// The opposite side is updated only for a list arriving without an association
				// type; a list that already has a type skips both the configuration and this
				// update.
				Members.updateOppositeSideAssn();
			}
		}
		if (Members != null) {
			// Marks this object changed only when the list's state is non-zero and bit 1 is clear.
			// Example: state 2 marks it; states 0, 1 and 3 do not.
			if (((Members.getState() & 1) <= 0) && (Members.getState() != 0)) // association has changed?
			{
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the Members Association.
	 * 
	 * @param value
	 *            - AssociationList
	 * @param associationState
	 *            state of the AssociationList
	 */
	public void setMembers(AssociationList value, int associationState) {
		Members = value;

		if (Members != null) {
			if (Members.getAssociationType() == null) {
				Members.setAssociationType("Members-Groups");
				Members.setIsPredAssoc(true);
				Members.setParent(this);
				Members.setProperties("0*0*00");
				Members.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed, including 0 and including a null
		// value, unlike the one-argument setter, where state 0 does not.
		if (associationState != 1) // association has changed?
		{
			setState(1);
			this.addElementToChangeList(this);
		}
		if (Members != null) {
			// The passed state overwrites the list's own state after the change check, so the
			// list's previous state plays no part here.
			Members.setState(associationState);
		}
	}

	/**
	 * Sets the GroupSubscriptions Association.
	 * 
	 * @param value
	 *            - AssociationList
	 */
	public void setGroupSubscriptions(AssociationList value) {
		// A null value clears the association without recording a change.
		GroupSubscriptions = value;

		if (GroupSubscriptions != null) {
			if (GroupSubscriptions.getAssociationType() == null) {
				GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
				GroupSubscriptions.setIsPredAssoc(false);
				GroupSubscriptions.setParent(this);
				GroupSubscriptions.setProperties("0*0*00");
				// Runs only when the list had no association type, the same rule as in setMembers.
				GroupSubscriptions.updateOppositeSideAssn();
			}
		}
		if (GroupSubscriptions != null) {
			// Same test as setMembers: a non-zero state with bit 1 clear marks this object
			// changed, for example state 2 but not 3.
			if (((GroupSubscriptions.getState() & 1) <= 0) && (GroupSubscriptions.getState() != 0)) // association has changed?
			{
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the GroupSubscriptions Association.
	 * 
	 * @param value
	 *            - AssociationList
	 * @param associationState
	 *            state of the AssociationList
	 */
	public void setGroupSubscriptions(AssociationList value, int associationState) {
		GroupSubscriptions = value;

		if (GroupSubscriptions != null) {
			if (GroupSubscriptions.getAssociationType() == null) {
				GroupSubscriptions.setAssociationType("SubscriberGroups-GroupSubscriptions");
				GroupSubscriptions.setIsPredAssoc(false);
				GroupSubscriptions.setParent(this);
				GroupSubscriptions.setProperties("0*0*00");
				GroupSubscriptions.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed, even when the value is null.
		if (associationState != 1) // association has changed?
		{
			setState(1);
			this.addElementToChangeList(this);
		}
		if (GroupSubscriptions != null) {
			// The list's state is overwritten with the passed state after the change check.
			GroupSubscriptions.setState(associationState);
		}
	}

	/**
	 * Sets the SoftwareComponents Association.
	 * 
	 * @param value
	 *            - AssociationList
	 */
	public void setSoftwareComponents(AssociationList value) {
		// A null value clears the association without recording a change.
		SoftwareComponents = value;

		if (SoftwareComponents != null) {
			if (SoftwareComponents.getAssociationType() == null) {
				SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
				SoftwareComponents.setIsPredAssoc(false);
				SoftwareComponents.setParent(this);
				SoftwareComponents.setProperties("0*0*00");
				// Runs only when the list had no association type, the same rule as in setMembers.
				SoftwareComponents.updateOppositeSideAssn();
			}
		}
		if (SoftwareComponents != null) {
			// Same test as setMembers: a non-zero state with bit 1 clear marks this object
			// changed, for example state 2 but not 3.
			if (((SoftwareComponents.getState() & 1) <= 0) && (SoftwareComponents.getState() != 0)) // association has changed?
			{
				setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the SoftwareComponents Association.
	 * 
	 * @param value
	 *            - AssociationList
	 * @param associationState
	 *            state of the AssociationList
	 */
	public void setSoftwareComponents(AssociationList value, int associationState) {
		SoftwareComponents = value;

		if (SoftwareComponents != null) {
			if (SoftwareComponents.getAssociationType() == null) {
				SoftwareComponents.setAssociationType("SoftwareGroups-SoftwareComponents");
				SoftwareComponents.setIsPredAssoc(false);
				SoftwareComponents.setParent(this);
				SoftwareComponents.setProperties("0*0*00");
				SoftwareComponents.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed, even when the value is null.
		if (associationState != 1) // association has changed?
		{
			setState(1);
			this.addElementToChangeList(this);
		}
		if (SoftwareComponents != null) {
			// The list's state is overwritten with the passed state after the change check.
			SoftwareComponents.setState(associationState);
		}
	}
}
