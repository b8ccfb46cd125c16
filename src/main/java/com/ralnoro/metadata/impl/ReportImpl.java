/*
 * Holds a report's metadata: a length-limited report type with its change-state code, plus two
 * association lists, report locations and file references, alongside the associations inherited
 * from ClassifierImpl. Attributes, their states and associations go out through maps taken from
 * MapPool and come back in through setAttrs and the name-dispatching setMdObjectAssociation.
 * Association lists are loaded lazily through getAssociatedObjects, and when a list asks to go
 * back to the server, the fresh results are merged into the list already held. Setters record
 * edits by setting the object state to 1 and adding the object to the change list, and resetStates
 * puts the object back to state 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Report;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Report metadata object whose own data is the report type plus the ReportLocations and FileRefs
 * lists; every other association named in the maps and dispatchers below is a field of the
 * superclass.
 */
public class ReportImpl extends ClassifierImpl implements Report {
	/**
	 * Starts as an empty string, so getAttrs reports "" rather than null until a type is set.
	 */
	protected String ReportType = "";
	/**
	 * Change-state code for ReportType; 0 until a setter stores one, and any nonzero value becomes
	 * 2 in resetStates.
	 */
	protected int ReportTypeState = 0;
	/**
	 * Limit of 64 exposed to callers through getReportTypeMaxLength.
	 */
	protected final int ReportTypeMaxLength = 64;
	/**
	 * Stays null until first requested or assigned; the getters and setters give it the
	 * association type "ReportLocation-Reports", mark it as a pred association, and make this
	 * report its parent.
	 */
	protected AssociationList ReportLocations;
	/**
	 * Same lazy pattern as ReportLocations, but typed "Reports-FileRefs" and not marked as a pred
	 * association.
	 */
	protected AssociationList FileRefs;

	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Lists ReportLocations among the pred objects, matching the setIsPredAssoc(true) applied to
	 * that list wherever it is configured.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("ReportLocations");
	}

	/**
	 * Runs the superclass reset first, then resets this class's own type state and both lists, and
	 * finally sets the object state to 0.
	 */
	public void resetStates() {
		super.resetStates();
		// A type state of 0 is left alone, so a type that was never set stays at 0, while every
		// other value becomes 2.
		if (this.ReportTypeState != 0) {
			setReportTypeState(2);
		}
		// Either list may still be null if it was never loaded or assigned, hence the guards.
		if (this.ReportLocations != null) {
			ReportLocations.resetState(1,
					true);
		}
		if (this.FileRefs != null) {
			FileRefs.resetState(1, true);
		}
		this.setState(0);
	}

	/**
	 * Fills a map borrowed from MapPool with the current values of the common attributes, the
	 * report type, and the lock and change fields; the keys match those read back by setAttrs.
	 */
	public Map getAttrs() {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);

		attrs.put("ReportType", ReportType);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}

	/**
	 * Applies only the keys present in the map, and passes each attribute's state to its setter,
	 * so the state bit rules of those setters decide whether the report is marked as changed.
	 */
	public void setAttrs(Map map) {
		MdObjectAttribute mAttr;
		mAttr = (MdObjectAttribute) map.get("Name");
		if (mAttr != null)
			setName(mAttr.getAttributeValue(), mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("Desc");
		if (mAttr != null)
			setDesc(mAttr.getAttributeValue(), mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("Id");
		if (mAttr != null)
			setId(mAttr.getAttributeValue(), mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if (mAttr != null)
			setMetadataCreated(mAttr.getAttributeValue(),
					mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (mAttr != null)
			setMetadataUpdated(mAttr.getAttributeValue(),
					mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("ReportType");
		if (mAttr != null)
			setReportType(mAttr.getAttributeValue(), mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("LockedBy");
		if (mAttr != null)
			setLockedBy(mAttr.getAttributeValue(), mAttr.getAttributeState());

		mAttr = (MdObjectAttribute) map.get("ChangeState");
		if (mAttr != null)
			setChangeState(mAttr.getAttributeValue(), mAttr.getAttributeState());
	}

	/**
	 * Returns each attribute's state code boxed through Converter.toInteger, using the same keys
	 * as getAttrs.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map states = MapPool.getMap();
		states.put("Name", Converter.toInteger(this.m_strNameState));
		states.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is always reported with state 2, whatever state setId stored.
		states.put("Id", Converter.toInteger(2));
		states.put("MetadataCreated",
				Converter.toInteger(this.m_strMetadataCreatedState));
		states.put("MetadataUpdated",
				Converter.toInteger(this.m_strMetadataUpdatedState));

		states.put("ReportType", Converter.toInteger(this.ReportTypeState));
		states.put("LockedBy", Converter.toInteger(this.LockedByState));
		states.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		return states;
	}

	/**
	 * Exposes the raw association fields without loading them, so any list never requested or
	 * assigned appears as null.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		// This map uses the singular key "ReportLocation", the same name setMdObjectAssociation
		// and getMdObjectAssociation dispatch on.
		assocs.put("ReportLocation", ReportLocations);
		assocs.put("TargetClassifierMaps", TargetClassifierMaps);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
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
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceClassifierMaps", SourceClassifierMaps);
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
	 * Routes a list to its setter by the list's own association name; an unknown name is only
	 * printed as an error and the list is dropped.
	 */
	public void setMdObjectAssociation(AssociationList assocs) {
		String associationName = assocs.getAssociationName();
		if (associationName.equals("Changes"))
			setChanges(assocs);
		else if (associationName.equals("Keywords"))
			setKeywords(assocs);
		else if (associationName.equals("Notes"))
			setNotes(assocs);
		else if (associationName.equals("ReportLocation"))
			setReportLocations(assocs);
		else if (associationName.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(assocs);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(assocs);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(assocs);
		else if (associationName.equals("AccessControls"))
			setAccessControls(assocs);
		else if (associationName.equals("Documents"))
			setDocuments(assocs);
		else if (associationName.equals("Extensions"))
			setExtensions(assocs);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(assocs);
		else if (associationName.equals("FileRefs"))
			setFileRefs(assocs);
		else if (associationName.equals("Groups"))
			setGroups(assocs);
		else if (associationName.equals("Implementors"))
			setImplementors(assocs);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assocs);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assocs);
		else if (associationName.equals("Properties"))
			setProperties(assocs);
		else if (associationName.equals("PropertySets"))
			setPropertySets(assocs);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(assocs);
		else if (associationName.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(assocs);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(assocs);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assocs);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assocs);
		else if (associationName.equals("Timestamps"))
			setTimestamps(assocs);
		else if (associationName.equals("Trees"))
			setTrees(assocs);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assocs);
		else if (associationName.equals("Variables"))
			setVariables(assocs);
		else
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
	}

	/**
	 * Every branch passes false, so no server fetch happens here; for the two lists defined in
	 * this class that means an empty list is created when none is held yet.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws MdException {
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("ReportLocation"))
			return getReportLocations(false);
		else if (associationName.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("FileRefs"))
			return getFileRefs(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ associationName);
		// Reached only when the name matched no branch, after the error line has been printed.
		return null;
	}

	/**
	 * Same content as getAssocs, but the keys follow the plural field names, e.g.
	 * "ReportLocations", "UsingPrototypes" and "PrimaryPropertyGroups".
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", Changes);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("ReportLocations", ReportLocations);
		assocs.put("TargetClassifierMaps", TargetClassifierMaps);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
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
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceClassifierMaps", SourceClassifierMaps);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);
		return assocs;
	}

	public String getReportType() {
		return ReportType;
	}

	public int getReportTypeState() {
		return this.ReportTypeState;
	}

	public int getReportTypeMaxLength() {
		return ReportTypeMaxLength;
	}

	/**
	 * Loads the list on first use; later calls reuse it unless the list reports that it must go
	 * back to the server, in which case the fresh results are merged into the held list.
	 */
	public AssociationList getReportLocations() throws MdException {
		if (ReportLocations == null)
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		else if (ReportLocations.isGoToServerForAssoc()) {
			// The held list is kept so that local additions, removals and deletion records survive
			// the reload.
			AssociationList tmpcassn = ReportLocations;
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
			// Walks the fresh list from the back and inserts each item at the front, so the fresh
			// items keep their order. Example: fresh [A,B,C] and held [B,X] give [C,B,X], then
			// [B,C,X], then [A,B,C,X], and X, held only locally, stays at the end.
			for (int ix = ReportLocations.size() - 1; ix >= 0; ix--) {
				// Objects already in tmpcassn are replaced by the newly
				// obtained ones and moved to the front.
				CMetadata cmd = (CMetadata) (ReportLocations.get(ix));
				// A match is removed and re-inserted so that the held list ends up with the fresh
				// reference; the false flag is passed to both calls.
				if (tmpcassn.contains(cmd)) {
					tmpcassn.removeElement(cmd, false);
					tmpcassn.insertElementAt(cmd, 0, false);
				} else
					// If the object is deleted, we do not add it to
					// tmpcassn
					if (tmpcassn.getDeletedItems() != null
							&& tmpcassn.getDeletedItems().contains(
									cmd.getFQID())) {
					} else {
						// If the newly obtained CMetadata object was not
						// present
						// in the association list, reference to the same will
						// be inserted in the tmpcassn
						tmpcassn.insertElementAt(cmd, 0, false);
					}
			}
			// The merged list replaces the freshly loaded one, and its state is reset with code
			// 32.
			ReportLocations = tmpcassn;
			ReportLocations.resetState(32);
		}
		// A list that came back without an association type is configured here the same way the
		// setters configure it.
		if (ReportLocations.getAssociationType() == null) {
			ReportLocations.setAssociationType("ReportLocation-Reports");
			ReportLocations.setIsPredAssoc(true);
			ReportLocations.setParent(this);
			ReportLocations.setProperties("010*00");
		}
		return ReportLocations;
	}

	/**
	 * Loads or merges exactly as getReportLocations does, then returns the first entry as a
	 * ContentLocation, or null when the list is empty.
	 */
	public ContentLocation getReportLocation() throws MdException {
		if (ReportLocations == null)
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		else if (ReportLocations.isGoToServerForAssoc()) {
			AssociationList tmpcassn = ReportLocations;
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
			for (int ix = ReportLocations.size() - 1; ix >= 0; ix--) {
				// Objects already in tmpcassn are replaced by the newly
				// obtained ones and moved to the front.
				CMetadata cmd = (CMetadata) (ReportLocations.get(ix));
				if (tmpcassn.contains(cmd)) {
					tmpcassn.removeElement(cmd, false);
					tmpcassn.insertElementAt(cmd, 0, false);
				} else
					// If the object is deleted, we do not add it to
					// tmpcassn
					if (tmpcassn.getDeletedItems() != null
							&& tmpcassn.getDeletedItems().contains(
									cmd.getFQID())) {
					} else {
						// If the newly obtained CMetadata object was not
						// present
						// in the association list, reference to the same will
						// be inserted in the tmpcassn
						tmpcassn.insertElementAt(cmd, 0, false);
					}
			}
			ReportLocations = tmpcassn;
			ReportLocations.resetState(32);
		}
		// Configures a list that came back without an association type, so the list this method
		// reads from is set up the same way getReportLocations sets it up.
		if (ReportLocations != null
				&& ReportLocations.getAssociationType() == null) {
			ReportLocations.setAssociationType("ReportLocation-Reports");
			ReportLocations.setIsPredAssoc(true);
			ReportLocations.setParent(this);
			ReportLocations.setProperties("010*00");
		}
		// Only index 0 is read, so any entries after the first are ignored here.
		if (ReportLocations.size() == 0)
			return null;
		return (ContentLocation) ReportLocations.get(0);
	}

	/**
	 * Same lazy-load and merge steps as getReportLocations, using the "Reports-FileRefs"
	 * association with isPredAssoc false and the properties "0*0*00".
	 */
	public AssociationList getFileRefs() throws MdException {
		if (FileRefs == null)
			FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
		else if (FileRefs.isGoToServerForAssoc()) {
			AssociationList tmpcassn = FileRefs;
			FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
			for (int ix = FileRefs.size() - 1; ix >= 0; ix--) {
				// Objects already in tmpcassn are replaced by the newly
				// obtained ones and moved to the front.
				CMetadata cmd = (CMetadata) (FileRefs.get(ix));
				if (tmpcassn.contains(cmd)) {
					tmpcassn.removeElement(cmd, false);
					tmpcassn.insertElementAt(cmd, 0, false);
				} else
					// If the object is deleted, we do not add it to
					// tmpcassn
					if (tmpcassn.getDeletedItems() != null
							&& tmpcassn.getDeletedItems().contains(
									cmd.getFQID())) {
					} else {
						// If the newly obtained CMetadata object was not
						// present
						// in the association list, reference to the same will
						// be inserted in the tmpcassn
						tmpcassn.insertElementAt(cmd, 0, false);
					}
			}
			FileRefs = tmpcassn;
			FileRefs.resetState(32);

		}
		// Gives a list that came back without an association type the FileRefs configuration: this
		// report as parent, not a pred association.
		if (FileRefs != null && FileRefs.getAssociationType() == null) {
			FileRefs.setAssociationType("Reports-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
		}
		return FileRefs;
	}

	/**
	 * With populateNew true the list is always reloaded, dropping any held list without merging;
	 * with false the held list is returned, or an empty one is created when none exists, with no
	 * server call.
	 */
	public AssociationList getReportLocations(boolean populateNew)
			throws MdException {
		if (populateNew)
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		else if (ReportLocations == null)
			ReportLocations = new AssociationList("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		if (ReportLocations != null
				&& ReportLocations.getAssociationType() == null) {
			ReportLocations.setAssociationType("ReportLocation-Reports");
			ReportLocations.setIsPredAssoc(true);
			ReportLocations.setParent(this);
			ReportLocations.setProperties("010*00");
		}
		return ReportLocations;
	}

	/**
	 * FileRefs counterpart of getReportLocations(boolean): true reloads and replaces the held
	 * list, and false returns the held list or a new empty one.
	 */
	public AssociationList getFileRefs(boolean populateNew) throws MdException {
		if (populateNew)
			FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
		else if (FileRefs == null)
			FileRefs = new AssociationList("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
		if (FileRefs != null && FileRefs.getAssociationType() == null) {
			FileRefs.setAssociationType("Reports-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
		}
		return FileRefs;
	}

	/**
	 * A plain set counts as a user edit: the type state becomes 1 and the report is marked and
	 * queued as changed.
	 */
	public void setReportType(String reportType) {
		this.ReportType = reportType;
		setReportTypeState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Used when loading attributes with a known state; the report is marked changed only if bit 1
	 * of the state is set, e.g. 1 or 3 mark it, while 0 or 2 store the value quietly.
	 */
	public void setReportType(String reportType, int state) {
		this.ReportType = reportType;
		setReportTypeState(state);
		// The state bit test keeps values restored from a map with an unchanged state from being
		// queued as edits.
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setReportTypeState(int state) {
		this.ReportTypeState = state;
	}

	/**
	 * Assigns the list and configures it on first use, including updating the opposite side of the
	 * association; a null value simply clears the field.
	 */
	public void setReportLocations(AssociationList value) {
		this.ReportLocations = value;
		if (this.ReportLocations != null) {
			if (this.ReportLocations.getAssociationType() == null) {
				this.ReportLocations.setAssociationType("ReportLocation-Reports");
				this.ReportLocations.setIsPredAssoc(true);
				this.ReportLocations.setParent(this);
				this.ReportLocations.setProperties("010*00");
				this.ReportLocations.updateOppositeSideAssn();
			}
			// Marks the report changed only when the list's state is nonzero with bit 1 clear.
			// Example: state 2 marks it, while 1 or 0 do not.
			if ((this.ReportLocations.getState() & 1) <= 0
					&& this.ReportLocations.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Assigns and configures the list like the one-argument setter, then applies the caller's
	 * state to the list itself.
	 */
	public void setReportLocations(AssociationList assns, int state) 
	{
		this.ReportLocations = assns;
		if (this.ReportLocations != null) {
			if (this.ReportLocations.getAssociationType() == null) {
				this.ReportLocations.setAssociationType("ReportLocation-Reports");
				this.ReportLocations.setIsPredAssoc(true);
				this.ReportLocations.setParent(this);
				this.ReportLocations.setProperties("010*00");
				this.ReportLocations.updateOppositeSideAssn();
			}
		}
		// Any state other than exactly 1 marks the report changed, so 0 and 2 do as well, and 1
		// does not.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The state is applied after configuration so that the caller's value is the one the list
		// ends up with.
		if (assns != null) {
			assns.setState(state);
		}
	}
	
	/**
	 * Puts a single location at index 0, creating the list if none is held; afterwards it updates
	 * the opposite side and always marks the report changed.
	 */
	public void setReportLocation(ContentLocation value) {
		if (this.ReportLocations == null)
			this.ReportLocations = new AssociationList("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		else if (this.ReportLocations.size() == 1)
			this.ReportLocations.removeElementAt(0);
		// When the list held exactly one entry, that entry has just been removed, so the new value
		// takes its slot.
		this.ReportLocations.set(0, value);
		this.ReportLocations.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * FileRefs counterpart of setReportLocations(AssociationList): configures the list on first
	 * use and marks the report changed when the list's state is nonzero with bit 1 clear.
	 */
	public void setFileRefs(AssociationList value) {
		this.FileRefs = value;
		if (this.FileRefs != null) {
			if (this.FileRefs.getAssociationType() == null) {
				this.FileRefs.setAssociationType("Reports-FileRefs");
				this.FileRefs.setIsPredAssoc(false);
				this.FileRefs.setParent(this);
				this.FileRefs.setProperties("0*0*00");
				this.FileRefs.updateOppositeSideAssn();
			}
			// Example: a list state of 2 marks the report changed, while 1 or 0 leave it unmarked.
			if ((this.FileRefs.getState() & 1) <= 0
					&& this.FileRefs.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * FileRefs counterpart of setReportLocations(AssociationList, int): configures the list, marks
	 * the report changed for any state other than 1, then gives the list that state.
	 */
	public void setFileRefs(AssociationList assns, int state) 
	{
		this.FileRefs = assns;
		if (this.FileRefs != null) {
			if (this.FileRefs.getAssociationType() == null) {
				this.FileRefs.setAssociationType("Reports-FileRefs");
				this.FileRefs.setIsPredAssoc(false);
				this.FileRefs.setParent(this);
				this.FileRefs.setProperties("0*0*00");
				this.FileRefs.updateOppositeSideAssn();
			}
		
		}
		// Example: a state of 0 or 2 marks the report changed and queues it, while a state of 1
		// leaves it unmarked.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (assns != null) {
			assns.setState(state);
		}
	}
}
