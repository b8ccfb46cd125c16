/*
 * Represents a deployed device as a metadata object that adds a device name attribute and a
 * device-type association to the inherited content-location fields. Generic callers read and write
 * it through string-keyed maps: getAttrs, setAttrs and getAttrsStates carry attribute values and
 * their integer states, while getAssocs, getAssocsWA, setMdObjectAssociation and
 * getMdObjectAssociation route association lists by name to the matching typed getters and
 * setters. The device-type list is loaded lazily from the server through getAssociatedObjects and,
 * when flagged for refresh, merged with the local copy. Setters record edits by setting state 1 on
 * the object and adding it to the change list. resetStates rewrites those markers: non-zero
 * attribute states become 2 and the object state returns to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Device;
import com.ralnoro.metadata.DeviceType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds DeviceName and the AssociatedDeviceTypes list on top of ContentLocationImpl; every other
 * attribute and association named in the maps below is inherited rather than declared here.
 */
public class DeviceImpl extends ContentLocationImpl implements Device {

	/* Standard Attributes */
	protected String DeviceName = "";
	/**
	 * Per-attribute state for DeviceName: 0 until a setter assigns it, 1 after
	 * setDeviceName(String), whatever value is passed to setDeviceName(String, int), and 2 after
	 * resetStates if it was non-zero.
	 */
	protected int DeviceNameState = 0;
	// Standard Attribute length constraints
	protected final int DeviceNameMaxLength = 200;
	// Associations
	protected AssociationList AssociatedDeviceTypes; // DeployedDevices-AssociatedDeviceType
														// / 0*0100

	// Methods

	public DeviceImpl() {
		// Only delegates; AssociatedDeviceTypes stays null here and is created on first access by
		// one of the getters or setters below.
		super();
	}

	public void initializeRequiredObjects() {
		// Adds nothing to the inherited required objects.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		// Adds nothing to the inherited initializePredObjects.
		super.initializePredObjects();
	}
	
	public void resetStates(){
		// The superclass resets its own attributes first; setState(0) is the last call, so this
		// object's state finishes at 0 whatever the inherited reset did.
		super.resetStates();
		// A DeviceNameState of 0 is left alone, so an attribute that was never set stays
		// distinguishable from one that was set and then reset to 2.
		if (DeviceNameState != 0)
			setDeviceNameState(2);
		// The list is reset only if it has already been loaded; resetting never triggers a server
		// fetch.
		if (AssociatedDeviceTypes != null)
			AssociatedDeviceTypes.resetState(1,true);
		setState(0);
	}

	public Map getAttrs() {
		MapPool.instance();
		// Takes a map from MapPool rather than allocating one. Values are the raw field contents,
		// while setAttrs casts each value to MdObjectAttribute, so a map built here is not the
		// input format setAttrs expects.
		Map attrs = MapPool.getMap();

		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		// Standard Attributes
		attrs.put("DeviceName", DeviceName);
		// PKG_IMPL_ATTR's
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}

	public void setAttrs(Map attrs) {
		// Each key is optional: a missing entry leaves that attribute untouched, and a present one
		// passes both its value and its state. For DeviceName, that state decides whether the
		// object is marked changed (see setDeviceName(String, int)).
		MdObjectAttribute attr = (MdObjectAttribute) attrs.get("Name");
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) attrs.get("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) attrs.get("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) attrs.get("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = null;
		// Standard Attributes
		attr = (MdObjectAttribute) attrs.get("DeviceName");
		if (attr != null)
			setDeviceName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		// PKG_IMPL_ATTR's
		attr = (MdObjectAttribute) attrs.get("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute) attrs.get("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
	}

	public Map getAttrsStates() {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();

		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the fixed state 2, unlike the other entries, which copy their stored
		// state fields.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(
				m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(
				m_strMetadataUpdatedState));
		// Standard Attributes
		attrsStates.put("DeviceName", Converter.toInteger(DeviceNameState));
		// PKG_IMPL_ATTR's
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrsStates;
	}

	public Map getAssocs() {
		MapPool.instance();
		Map assocs = MapPool.getMap();

		// Keys use the singular association names (AssociatedContentType, UsingPrototype,
		// AliasFor, AssociatedDeviceType, PrimaryPropertyGroup) that setMdObjectAssociation and
		// getMdObjectAssociation match on. Values are the fields as currently held, so an
		// association not yet loaded maps to null.
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentType", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFor", AliasFors);
		assocs.put("AssociatedDeviceType", AssociatedDeviceTypes);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);

		return assocs;
	}

	public void setMdObjectAssociation(AssociationList rhsList) {
		// Dispatch is an exact, case-sensitive string match on the list's own association name, so
		// rhsList and that name must be non-null. An unrecognised name only prints an error, and
		// the list is dropped.
		String assocName = rhsList.getAssociationName();
		if (assocName.equals("Aliases")) {
			setAliases(rhsList);

		} else if (assocName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(rhsList);

		} else if (assocName.equals("Changes")) {
			setChanges(rhsList);

		} else if (assocName.equals("DeployedComponents")) {
			setDeployedComponents(rhsList);

		} else if (assocName.equals("Keywords")) {
			setKeywords(rhsList);

		} else if (assocName.equals("Notes")) {
			setNotes(rhsList);

		} else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(rhsList);

		} else if (assocName.equals("UsedByPackages")) {
			setUsedByPackages(rhsList);

		} else if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(rhsList);

		} else if (assocName.equals("AccessControls")) {
			setAccessControls(rhsList);

		} else if (assocName.equals("AliasFor")) {
			setAliasFors(rhsList);

		} else if (assocName.equals("AssociatedDeviceType")) {
			// Routes through setAssociatedDeviceTypes(AssociationList), which may mark this object
			// changed depending on the list's state.
			setAssociatedDeviceTypes(rhsList);

		} else if (assocName.equals("Documents")) {
			setDocuments(rhsList);

		} else if (assocName.equals("Extensions")) {
			setExtensions(rhsList);

		} else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(rhsList);

		} else if (assocName.equals("FileRefs")) {
			setFileRefs(rhsList);

		} else if (assocName.equals("Groups")) {
			setGroups(rhsList);

		} else if (assocName.equals("Implementors")) {
			setImplementors(rhsList);

		} else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(rhsList);

		} else if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(rhsList);

		} else if (assocName.equals("Properties")) {
			setProperties(rhsList);

		} else if (assocName.equals("PropertySets")) {
			setPropertySets(rhsList);

		} else if (assocName.equals("Reports")) {
			setReports(rhsList);

		} else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(rhsList);

		} else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(rhsList);

		} else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(rhsList);

		} else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(rhsList);

		} else if (assocName.equals("TableCollections")) {
			setTableCollections(rhsList);

		} else if (assocName.equals("Timestamps")) {
			setTimestamps(rhsList);

		} else if (assocName.equals("Trees")) {
			setTrees(rhsList);

		} else if (assocName.equals("UnitofTimes")) {
			setUnitofTimes(rhsList);

		} else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(rhsList);

		} else if (assocName.equals("UsingPackages")) {
			setUsingPackages(rhsList);

		} else if (assocName.equals("Variables")) {
			setVariables(rhsList);

		} else
			Util
					.printOutputln("ERROR:  No association Found for Name: "
							+ assocName);
	}

	public AssociationList getMdObjectAssociation(String name)
			throws MdException {
		AssociationList assocList;
		// Every branch passes false. For AssociatedDeviceType this returns the local list,
		// creating an empty one if none exists, without contacting the server. An unknown name
		// returns null after printing an error instead of throwing MdException.
		if (name.equals("Aliases")) {
			assocList = getAliases(false);

		} else if (name.equals("AssociatedContentType")) {
			assocList = getAssociatedContentTypes(false);

		} else if (name.equals("Changes")) {
			assocList = getChanges(false);

		} else if (name.equals("DeployedComponents")) {
			assocList = getDeployedComponents(false);

		} else if (name.equals("Keywords")) {
			assocList = getKeywords(false);

		} else if (name.equals("Notes")) {
			assocList = getNotes(false);

		} else if (name.equals("TargetTransformations")) {
			assocList = getTargetTransformations(false);

		} else if (name.equals("UsedByPackages")) {
			assocList = getUsedByPackages(false);

		} else if (name.equals("UsingPrototype")) {
			assocList = getUsingPrototypes(false);

		} else if (name.equals("AccessControls")) {
			assocList = getAccessControls(false);

		} else if (name.equals("AliasFor")) {
			assocList = getAliasFors(false);

		} else if (name.equals("AssociatedDeviceType")) {
			assocList = getAssociatedDeviceTypes(false);

		} else if (name.equals("Documents")) {
			assocList = getDocuments(false);

		} else if (name.equals("Extensions")) {
			assocList = getExtensions(false);

		} else if (name.equals("ExternalIdentities")) {
			assocList = getExternalIdentities(false);

		} else if (name.equals("FileRefs")) {
			assocList = getFileRefs(false);

		} else if (name.equals("Groups")) {
			assocList = getGroups(false);

		} else if (name.equals("Implementors")) {
			assocList = getImplementors(false);

		} else if (name.equals("LocalizedAttributes")) {
			assocList = getLocalizedAttributes(false);

		} else if (name.equals("PrimaryPropertyGroup")) {
			assocList = getPrimaryPropertyGroups(false);

		} else if (name.equals("Properties")) {
			assocList = getProperties(false);

		} else if (name.equals("PropertySets")) {
			assocList = getPropertySets(false);

		} else if (name.equals("Reports")) {
			assocList = getReports(false);

		} else if (name.equals("ResponsibleParties")) {
			assocList = getResponsibleParties(false);

		} else if (name.equals("SourceTransformations")) {
			assocList = getSourceTransformations(false);

		} else if (name.equals("SpecSourceTransformations")) {
			assocList = getSpecSourceTransformations(false);

		} else if (name.equals("SpecTargetTransformations")) {
			assocList = getSpecTargetTransformations(false);

		} else if (name.equals("TableCollections")) {
			assocList = getTableCollections(false);

		} else if (name.equals("Timestamps")) {
			assocList = getTimestamps(false);

		} else if (name.equals("Trees")) {
			assocList = getTrees(false);

		} else if (name.equals("UnitofTimes")) {
			assocList = getUnitofTimes(false);

		} else if (name.equals("UsedByPrototypes")) {
			assocList = getUsedByPrototypes(false);

		} else if (name.equals("UsingPackages")) {
			assocList = getUsingPackages(false);

		} else if (name.equals("Variables")) {
			assocList = getVariables(false);

		} else {
			assocList = null;
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ name);
		}

		return assocList;
	}

	public Map getAssocsWA() {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		// Same contents as getAssocs, but keyed by the field-style plural names, e.g.
		// AssociatedDeviceTypes instead of AssociatedDeviceType. getMdObjectAssociation returns
		// null for those plural keys of the five renamed associations.
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("AssociatedDeviceTypes", AssociatedDeviceTypes);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		return assocs;
	}

	/*********
	 * Standard Accessor methods for Attributes and States
	 *********/

	public String getDeviceName() {
		return DeviceName;
	}

	public int getDeviceNameState() {
		return DeviceNameState;
	}

	public int getDeviceNameMaxLength() {
		return DeviceNameMaxLength;
	}

	public AssociationList getAssociatedDeviceTypes() throws MdException {
		// First access fetches the list from the server; later calls reuse the cached list unless
		// it is flagged for a server round trip.
		if (AssociatedDeviceTypes == null)
			AssociatedDeviceTypes = getAssociatedObjects(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
		else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			// merge the server's list into the locally held one, keeping local deletions
			AssociationList templist = AssociatedDeviceTypes;
			// The freshly fetched list serves only as a source; templist, the local list, is kept
			// as the result so that local additions survive the refresh.
			AssociatedDeviceTypes = getAssociatedObjects(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
			// Walking the server list backwards and inserting each item at index 0 leaves the
			// server items at the front in server order, with local-only items after them.
			// Example: server [A, B], local [B, X]: i=1 moves B to the front, giving [B, X]; i=0
			// inserts A, giving [A, B, X].
			for (int i = AssociatedDeviceTypes.size() - 1; i >= 0; i--) {
				CMetadata temp = (CMetadata) AssociatedDeviceTypes.get(i);
				// An item already held locally is removed and reinserted at the front, so its
				// position follows the server order instead of being duplicated.
				if (templist.contains(temp)) {
					templist.removeElement(temp, false);
					templist.insertElementAt(temp, 0, false);
				} else if (templist.getDeletedItems() != null) {
					if (!templist.getDeletedItems().contains(
							temp.getFQID()))
						templist.insertElementAt(temp, 0, false);
				} else
					templist.insertElementAt(temp, 0, false);
			}
			AssociatedDeviceTypes = templist;
			AssociatedDeviceTypes.resetState(32);
		}
		// A list lacking an association type gets this association's type, a false pred flag, this
		// object as parent and the same properties string used when loading.
		if (AssociatedDeviceTypes !=null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		return AssociatedDeviceTypes;
	}

	public DeviceType getAssociatedDeviceType() throws MdException {
		// Repeats the load and merge of getAssociatedDeviceTypes() line for line, so any change to
		// that logic has to be made in both places.
		if (AssociatedDeviceTypes == null)
			AssociatedDeviceTypes = getAssociatedObjects(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
		else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			AssociationList templist = AssociatedDeviceTypes;
			AssociatedDeviceTypes = getAssociatedObjects(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
			for (int i = AssociatedDeviceTypes.size() - 1; i >= 0; i--) {
				CMetadata temp = (CMetadata) AssociatedDeviceTypes.get(i);
				if (templist.contains(temp)) {
					templist.removeElement(temp, false);
					templist.insertElementAt(temp, 0, false);
				} else if (templist.getDeletedItems() != null) {
					if (!templist.getDeletedItems().contains(
							temp.getFQID()))
						templist.insertElementAt(temp, 0, false);
				} else
					templist.insertElementAt(temp, 0, false);
			}
			AssociatedDeviceTypes = templist;
			AssociatedDeviceTypes.resetState(32);
		}
		if (AssociatedDeviceTypes !=null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		// Only the first entry is returned as the device type; an empty list yields null.
		if (AssociatedDeviceTypes.size() == 0) {
			return null;
		} else {
			return (DeviceType) AssociatedDeviceTypes.get(0);
		}
	}

	public AssociationList getAssociatedDeviceTypes(boolean fromServer)
			throws MdException {
		// true replaces the cached list with a fresh server copy and discards local edits, without
		// the merge done by getAssociatedDeviceTypes(). false never goes to the server and creates
		// an empty local list if none is held.
		if (fromServer)
			AssociatedDeviceTypes = getAssociatedObjects(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
		else if (AssociatedDeviceTypes == null)
			AssociatedDeviceTypes = new AssociationList(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
		if (AssociatedDeviceTypes !=null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}

		return AssociatedDeviceTypes;
	}

	public void setDeviceName(String val) {
		DeviceName = val;
		// Always treated as an edit: the attribute state and the object state become 1 and the
		// object is queued in the change list, even if val equals the current name.
		setDeviceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setDeviceName(String val, int state) {
		DeviceName = val;
		setDeviceNameState(state);
		// Only bit 0 of state decides whether this counts as a change. State 3 marks the object (3
		// & 1 = 1), while state 2 only records the value and the state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDeviceNameState(int state) {
		DeviceNameState = state;
		return;
	}

	public void setAssociatedDeviceTypes(AssociationList val) {
		AssociatedDeviceTypes = val;
		// Passing null clears the association and does not mark the object changed.
		if (AssociatedDeviceTypes != null) {
			// updateOppositeSideAssn runs only when the list is first stamped with its association
			// type; a list that already has a type is adopted as is.
			if (AssociatedDeviceTypes.getAssociationType() == null) {
				AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
				AssociatedDeviceTypes.setIsPredAssoc(false);
				AssociatedDeviceTypes.setParent(this);
				AssociatedDeviceTypes.setProperties("0*0100");
				AssociatedDeviceTypes.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list state is non-zero with bit 0 clear. A
			// list in state 2 marks it; a list in state 1 or 0 does not.
			if ((AssociatedDeviceTypes.getState() & 1) <= 0
					&& AssociatedDeviceTypes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setAssociatedDeviceTypes(AssociationList val, int state) {
		AssociatedDeviceTypes = val;
		if (AssociatedDeviceTypes != null
				&& AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
			AssociatedDeviceTypes.updateOppositeSideAssn();
		}
		// Unlike the one-argument setter, any state other than 1, including 0, marks this object
		// changed. The list then takes the given state; a null list is stored without error.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedDeviceTypes != null)
			AssociatedDeviceTypes.setState(state);
	}

	public void setAssociatedDeviceType(DeviceType val) {
		// Creates an empty local list without consulting the server, so entries stored on the
		// server are not loaded first.
		if (AssociatedDeviceTypes == null)
			AssociatedDeviceTypes = new AssociationList(
					"DeployedDevices-AssociatedDeviceType",
					"AssociatedDeviceType", false, "0*0100", this);
		// A lone existing entry is removed before set(0, val) places val at index 0.
		if (AssociatedDeviceTypes.size() == 1)
			AssociatedDeviceTypes.removeElementAt(0);

		AssociatedDeviceTypes.set(0, val);
		// The opposite side is updated and the object is marked changed on every call, even when
		// val is the type already held.
		AssociatedDeviceTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
