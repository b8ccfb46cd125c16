/*
 * Holds an ON clause's metadata on top of QueryClauseImpl and adds one association, OwningJoins,
 * which links the clause to its join. Generic callers move attributes through getAttrs, setAttrs
 * and getAttrsStates, and move associations through getAssocs, getAssocsWA and the name-based
 * setMdObjectAssociation and getMdObjectAssociation, which send each name to the matching typed
 * getter or setter. The OwningJoins accessors load the list lazily through getAssociatedObjects
 * and merge a server refetch with local edits. When the list has no association type, they stamp
 * it with its type, parent and property string. The setters mark this object changed and register
 * it in the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OnClause;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class OnClauseImpl extends QueryClauseImpl implements OnClause {

	// Associations
	//
	protected AssociationList OwningJoins;
	
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
		// The registered name is the field-style "OwningJoins", not the singular "OwningJoin" key
		// that the association dispatchers below accept.
		requiredObjects.add("OwningJoins");
		
	}

	public void initializePredObjects() {
		// No predecessor association is added here, which matches every OwningJoins list in this
		// class being configured with isPredAssoc false.
		super.initializePredObjects();
				
	}
	
	/**
	 * Resets the superclass state first, then the OwningJoins list with (1, true), and finally
	 * this object's own state. A null list has never been loaded or set, so it is skipped.
	 */
	public void resetStates() {

		// Supers
		//
		super.resetStates();

		// Associations
		//
		if (OwningJoins != null)
			OwningJoins.resetState(1, true);

		// Ends at state 0, which setOwningJoins(value) compares against when it decides whether to
		// record this object as changed.
		setState(0);

		return;
	}

	public Map getAttrs() {

		// Every map this class returns is taken from MapPool.getMap after MapPool.instance() is
		// called; none is built with a constructor here.
		MapPool.instance();
		Map attrsMap = MapPool.getMap();

		// Supers
		//
		attrsMap.put("Name", m_strName);
		attrsMap.put("Desc", m_strDesc);
		// The "Id" key carries the fully qualified id m_strFQID, and setAttrs routes the same key
		// to setId.
		attrsMap.put("Id", m_strFQID);
		attrsMap.put("MetadataCreated", m_strMetadataCreated);
		attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
		attrsMap.put("LockedBy", LockedBy);
		attrsMap.put("ChangeState", ChangeState);

		return (attrsMap);
	}

	public void setAttrs(Map attrsMap) {

		// Supers
		//
		String v = null;
		MdObjectAttribute oa = null;
		// Each attribute is applied only when its key is present, so absent keys leave the current
		// value and state untouched. Values must be MdObjectAttribute instances, because any other
		// type fails the cast with ClassCastException.
		oa = (MdObjectAttribute) attrsMap.get("Name");
		if (oa != null) {
			// Passes both the value and the state carried by the attribute, so the caller controls
			// the per-attribute state as well as the value.
			setName(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;
		oa = (MdObjectAttribute) attrsMap.get("Desc");
		if (oa != null) {
			setDesc(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;
		oa = (MdObjectAttribute) attrsMap.get("Id");
		if (oa != null) {
			setId(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;
		oa = (MdObjectAttribute) attrsMap.get("MetadataCreated");
		if (oa != null) {
			setMetadataCreated(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;
		oa = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
		if (oa != null) {
			setMetadataUpdated(oa.getAttributeValue(), oa.getAttributeState());
		}

		v = null;
		oa = (MdObjectAttribute) attrsMap.get("LockedBy");
		if (oa != null) {
			setLockedBy(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;
		oa = (MdObjectAttribute) attrsMap.get("ChangeState");
		if (oa != null) {
			setChangeState(oa.getAttributeValue(), oa.getAttributeState());
		}
		v = null;

		return;
	}

	public Map getAttrsStates() {

		MapPool.instance();
		Map attrsStatesMap = MapPool.getMap();

		// Supers
		//
		attrsStatesMap.put("Name", Converter.toInteger(m_strNameState));
		attrsStatesMap.put("Desc", Converter.toInteger(m_strDescState));
		// Unlike the other entries, the Id state is the constant 2 rather than a stored field, so
		// it does not follow the state passed to setId.
		attrsStatesMap.put("Id", Converter.toInteger(2));
		attrsStatesMap.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		attrsStatesMap.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		attrsStatesMap.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStatesMap
				.put("ChangeState", Converter.toInteger(ChangeStateState));

		return (attrsStatesMap);
	}

	public Map getAssocs() {

		MapPool.instance();
		Map assocsMap = MapPool.getMap();

		// Supers
		assocsMap.put("Changes", Changes);
		assocsMap.put("Columns", Columns);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("SourceCode", SourceCodes);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("UsingPrototype", UsingPrototypes);
		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("Documents", Documents);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		// The key is the singular "OwningJoin", like "SourceCode", "UsingPrototype" and
		// "PrimaryPropertyGroup" here. These are the names that setMdObjectAssociation and
		// getMdObjectAssociation match, whereas getAssocsWA uses the plural field names.
		assocsMap.put("OwningJoin", OwningJoins);
		assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("Variables", Variables);

		return (assocsMap);
	}
	
	public void setMdObjectAssociation(AssociationList assn){
		// assn must be non-null, because getAssociationName is called on it directly. Names are
		// compared case-sensitively, and the first match sets its field and returns.
		String asnName= assn.getAssociationName();		
		if (asnName.equals("Changes")){				
			setChanges(assn);
			return;
		}
		if (asnName.equals("Columns")){				
			setColumns(assn);
			return;
		}
		if (asnName.equals("Keywords")){				
			setKeywords(assn);
			return;
		}
		if (asnName.equals("Notes")){				
			setNotes(assn);
			return;
		}
		if (asnName.equals("SourceCode")){				
			setSourceCodes(assn);
			return;
		}
		if (asnName.equals("TargetTransformations")){				
			setTargetTransformations(assn);
			return;
		}
		if (asnName.equals("UsingPrototype")){				
			setUsingPrototypes(assn);
			return;
		}
		if (asnName.equals("AccessControls")){				
			setAccessControls(assn);
			return;
		}
		if (asnName.equals("Documents")){				
			setDocuments(assn);
			return;
		}
		if (asnName.equals("Extensions")){				
			setExtensions(assn);
			return;
		}
		if (asnName.equals("ExternalIdentities")){				
			setExternalIdentities(assn);
			return;
		}
		if (asnName.equals("Groups")){				
			setGroups(assn);
			return;
		}
		if (asnName.equals("Implementors")){				
			setImplementors(assn);
			return;
		}
		if (asnName.equals("LocalizedAttributes")){				
			setLocalizedAttributes(assn);
			return;
		}
		// Routes to the list setter without a state, so the change marking follows the rule in
		// setOwningJoins(value).
		if (asnName.equals("OwningJoin")){				
			setOwningJoins(assn);
			return;
		}
		if (asnName.equals("PrimaryPropertyGroup")){				
			setPrimaryPropertyGroups(assn);
			return;
		}
		if (asnName.equals("Properties")){				
			setProperties(assn);
			return;
		}
		if (asnName.equals("PropertySets")){				
			setPropertySets(assn);
			return;
		}
		if (asnName.equals("ResponsibleParties")){				
			setResponsibleParties(assn);
			return;
		}
		if (asnName.equals("SourceTransformations")){				
			setSourceTransformations(assn);
			return;
		}
		if (asnName.equals("SpecSourceTransformations")){				
			setSpecSourceTransformations(assn);
			return;
		}
		if (asnName.equals("SpecTargetTransformations")){				
			setSpecTargetTransformations(assn);
			return;
		}
		if (asnName.equals("Timestamps")){				
			setTimestamps(assn);
			return;
		}
		if (asnName.equals("Trees")){				
			setTrees(assn);
			return;
		}
		if (asnName.equals("UsedByPrototypes")){				
			setUsedByPrototypes(assn);
			return;
		}
		if (asnName.equals("Variables")){				
			setVariables(assn);
			return;
		}
		// An unknown name is only logged. No field changes and no exception is raised, so a
		// misspelled name leaves the object as it was.
		Util.printOutputln("ERROR:  No association Found for Name: " + asnName);
		
		return;		
	}
	
	/**
	 * Every getter is called with false. For OwningJoins this returns the local list, or a new
	 * empty one, without going to the server.
	 */
	public AssociationList getMdObjectAssociation(String assnMethod) throws MdException{
		if (assnMethod.equals("Changes")){				
			return getChanges(false);
		}
		if (assnMethod.equals("Columns")){				
			return getColumns(false);
		}
		if (assnMethod.equals("Keywords")){				
			return getKeywords(false);
		}
		if (assnMethod.equals("Notes")){				
			return getNotes(false);
		}
		if (assnMethod.equals("SourceCode")){				
			return getSourceCodes(false);
		}
		if (assnMethod.equals("TargetTransformations")){				
			return getTargetTransformations(false);
		}
		if (assnMethod.equals("UsingPrototype")){				
			return getUsingPrototypes(false);
		}
		if (assnMethod.equals("AccessControls")){				
			return getAccessControls(false);
		}
		if (assnMethod.equals("Documents")){				
			return getDocuments(false);
		}
		if (assnMethod.equals("Extensions")){				
			return getExtensions(false);
		}
		if (assnMethod.equals("ExternalIdentities")){				
			return getExternalIdentities(false);
		}
		if (assnMethod.equals("Groups")){				
			return getGroups(false);
		}
		if (assnMethod.equals("Implementors")){				
			return getImplementors(false);
		}
		if (assnMethod.equals("LocalizedAttributes")){				
			return getLocalizedAttributes(false);
		}
		if (assnMethod.equals("OwningJoin")){				
			// Because of the false flag, this path never merges server data, unlike
			// getOwningJoins().
			return getOwningJoins(false);
		}
		if (assnMethod.equals("PrimaryPropertyGroup")){				
			return getPrimaryPropertyGroups(false);
		}
		if (assnMethod.equals("Properties")){				
			return getProperties(false);
		}
		if (assnMethod.equals("PropertySets")){				
			return getPropertySets(false);
		}
		if (assnMethod.equals("ResponsibleParties")){				
			return getResponsibleParties(false);
		}
		if (assnMethod.equals("SourceTransformations")){				
			return getSourceTransformations(false);
		}
		if (assnMethod.equals("SpecSourceTransformations")){				
			return getSpecSourceTransformations(false);
		}
		if (assnMethod.equals("SpecTargetTransformations")){				
			return getSpecTargetTransformations(false);
		}
		if (assnMethod.equals("Timestamps")){				
			return getTimestamps(false);
		}
		if (assnMethod.equals("Trees")){				
			return getTrees(false);
		}
		if (assnMethod.equals("UsedByPrototypes")){				
			return getUsedByPrototypes(false);
		}
		if (assnMethod.equals("Variables")){				
			return getVariables(false);
		}
		// An unknown name yields null after logging instead of an MdException, so callers must
		// check for null.
		Util.printOutputln("ERROR:  No association Found for Name: " + assnMethod);
		
		return null;
	}
	
	/**
	 * Holds the same lists as getAssocs but keys them by field-style names, for example
	 * "OwningJoins" instead of "OwningJoin". The four renamed keys are therefore not accepted by
	 * the name dispatchers.
	 */
	public Map getAssocsWA() {

		MapPool.instance();
		Map assocsMap = MapPool.getMap();

		// Supers
		assocsMap.put("Changes", Changes);
		assocsMap.put("Columns", Columns);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("SourceCodes", SourceCodes);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("UsingPrototypes", UsingPrototypes);
		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("Documents", Documents);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		assocsMap.put("OwningJoins", OwningJoins);
		assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("Variables", Variables);

		return (assocsMap);
	}

	// *********************************************************
	// *
	// * Public Association Methods
	// *
	// *********************************************************

	public AssociationList getOwningJoins() throws MdException {

		// The first access fetches the list. Afterwards the list is refetched only when it reports
		// isGoToServerForAssoc, and the refetch is merged into the existing list rather than
		// replacing it.
		if (null == OwningJoins) {

			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin",
					"OwningJoin", false,
					"011101", this);
		} else {
			if (OwningJoins.isGoToServerForAssoc()) {

				//
				// need to remove inner element in OwningJoins.
				//
				AssociationList tempList = OwningJoins;
				// The refetch overwrites the field for a moment, while the old list stays in
				// tempList so that local additions and deletions survive the merge.
				OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin",
						"OwningJoin", false,
						"011101", this);
				// Walking the fetched list backwards and inserting kept items at index 0 puts the
				// fetched items first, in server order, followed by items that exist only locally.
				// For example, local [B, X] and fetched [A, B]: at i=1, B is found and moved to
				// the front, giving [B, X]; at i=0, A is new and is inserted, giving [A, B, X].
				for (int i = OwningJoins.size() - 1; i >= 0; i--) {
					CMetadata anItem = (CMetadata) OwningJoins.get(i); 
					// still in asso list
					if (tempList.contains(anItem)) {
						tempList.removeElement(anItem, false);
						tempList.insertElementAt(anItem, 0, false);
					}

					// had been deleted
					else if ((null != tempList.getDeletedItems())
							&& (tempList.getDeletedItems()
									.contains(anItem.getFQID()))) {
						// A fetched item whose FQID is among the local deleted items stays out, so
						// a pending local deletion wins over the server copy.
						continue;
					}

					// new involved
					else {
						tempList.insertElementAt(anItem, 0, false);
					}
				}

				// The merged local list, not the fresh server list, becomes the field, and
				// resetState(32) is then applied to it.
				OwningJoins = tempList;
				// reset to fresh
				OwningJoins
						.resetState(32);
			}

		}

		// Stamps a list that has no association type with its type, predecessor flag, parent and
		// property string. The same block closes each accessor, so every returned list is
		// configured.
		if ((null != OwningJoins)
				&& (null == OwningJoins.getAssociationType())) {

			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");
		}
		return (OwningJoins);
	}

	/**
	 * Gives a single-valued view: it loads and merges exactly like getOwningJoins(), then returns
	 * element 0, or null when the list is empty.
	 */
	public Join getOwningJoin() throws MdException {

		if (null == OwningJoins) {

			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin",
					"OwningJoin", false,
					"011101", this);
		} else {
			if (OwningJoins.isGoToServerForAssoc()) {
				//
				// need to remove inner element in OwningJoins.
				//
				AssociationList tempList = OwningJoins;
				OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin",
						"OwningJoin", false,
						"011101", this);
				for (int i = OwningJoins.size() - 1; i >= 0; i--) {
					CMetadata anItem = (CMetadata) OwningJoins.get(i);
					// still in asso list
					if (tempList.contains(anItem)) {
						tempList.removeElement(anItem, false);
						tempList.insertElementAt(anItem, 0, false);
					}

					// had been deleted
					else if ((null != tempList.getDeletedItems())
							&& (tempList.getDeletedItems()
									.contains(anItem.getFQID()))) {
						continue;
					}

					// new involved
					else {
						tempList.insertElementAt(anItem, 0, false);
					}
				}

				OwningJoins = tempList;
				// reset to fresh
				OwningJoins
						.resetState(32);
			}

		}

		if ((null != OwningJoins)
				&& (null == OwningJoins.getAssociationType())) {

			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");
		}
		// A list that is still null here is dereferenced by size(). A present element 0 is cast to
		// Join.
		if (0 == OwningJoins.size())
			return (null);
		else
			return ((Join) OwningJoins.get(0));
	}

	/**
	 * With b true, the list is always refetched and any unsaved local list is discarded without
	 * merging. With b false, the server is never contacted and the existing list or a new empty
	 * one is returned.
	 */
	public AssociationList getOwningJoins(boolean b) throws MdException {

		if (b) {

			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin",
					"OwningJoin", false,
					"011101", this);
		} else if (null == OwningJoins) {

			OwningJoins = new AssociationList("OnForJoin-OwningJoin",
					"OwningJoin", false,
					"011101", this);
		}

		if ((null != OwningJoins)
				&& (null == OwningJoins.getAssociationType())) {

			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");
		}

		return (OwningJoins);
	}

	/**
	 * Passing null clears the association and marks nothing as changed.
	 */
	public void setOwningJoins(AssociationList value) {
		OwningJoins = value;
		if (OwningJoins != null) {
			if ((null == OwningJoins.getAssociationType())) {
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
				// The opposite side is updated only when the list was untyped and has just been
				// stamped; a list that already has a type is stored without this call.
				OwningJoins.updateOppositeSideAssn();
				
			}
			// Marks this object changed when the list state is non-zero with bit 1 clear. For
			// example, state 2 gives 2&1=0 and is non-zero, so it is marked; state 3 has the bit
			// set and state 0 fails the second test, so neither is marked.
			if (((OwningJoins.getState() & 1) <= 0)
					&& (OwningJoins.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Marks this object changed for any theState other than 1, even when value is null, and then
	 * copies theState onto the list. For example, theState 1 adds no change-list entry.
	 */
	public void setOwningJoins(AssociationList value, int theState) {
		OwningJoins = value;
		if ((OwningJoins != null)
				&& (null == OwningJoins.getAssociationType())) {
			OwningJoins.setAssociationType("OnForJoin-OwningJoin");
			OwningJoins.setIsPredAssoc(false);
			OwningJoins.setParent(this);
			OwningJoins.setProperties("011101");
			OwningJoins.updateOppositeSideAssn();
		}
		if (theState != 1) {
			setState(1);
			addElementToChangeList(this);

		}
		if (OwningJoins != null)
			OwningJoins.setState(theState);
	}

	/**
	 * Treats the association as single-valued. A missing list is created empty locally without a
	 * server fetch, and a list holding exactly one join has it removed so that aJoin takes slot 0.
	 */
	public void setOwningJoin(Join aJoin) {
		if (null == OwningJoins) {
			OwningJoins = new AssociationList("OnForJoin-OwningJoin",
					"OwningJoin", false,
					"011101", this);
		}
		if (OwningJoins.size() == 1) {

			OwningJoins.removeElementAt(0);

		}

		OwningJoins.set(0, aJoin);

		// The opposite side is always updated, and this object is marked changed afterwards
		// regardless of the list's state.
		OwningJoins.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);

	}

}
