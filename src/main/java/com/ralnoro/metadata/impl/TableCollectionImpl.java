/*
 * Holds a table collection's metadata on top of DataTableImpl and adds two predicate associations,
 * CollectionLocations and Tables, each kept as a lazily filled AssociationList. Scalar attributes
 * go out through getAttrs and getAttrsStates and come back in through setAttrs. Associations are
 * looked up or replaced by name through getMdObjectAssociation and setMdObjectAssociation, which
 * dispatch to typed getters and setters. The no-argument getters fetch from the server on first
 * use and merge a fresh server copy into the held list when the list asks for it, while the
 * boolean getters either refetch outright or build an empty list. Setters stamp a missing
 * association type, link the list to this object, and queue this object in the change list when
 * the state calls for it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TableCollection;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TableCollectionImpl extends DataTableImpl implements TableCollection {
	/**
	 * Null until a getter or setter fills it; the getters create or fetch it on demand, so read it
	 * through them rather than directly.
	 */
	protected AssociationList CollectionLocations;

	/**
	 * Follows the same lazy rule as CollectionLocations and holds the Tables side of the
	 * Tables-TableCollections association.
	 */
	protected AssociationList Tables;

	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Appends both association names after the superclass entries, so predObjects ends with
	 * CollectionLocations then Tables.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("CollectionLocations");
		predObjects.add("Tables");
	}

	/**
	 * Each list is reset with resetState(1, true) only if it has been created; a null list is
	 * skipped. This object's own state is set to 0 last, after super.resetStates, so that value
	 * wins over whatever the superclass left.
	 */
	public void resetStates() {
		super.resetStates();
		if (CollectionLocations != null)
			CollectionLocations.resetState(1, true);
		if (Tables != null)
			Tables.resetState(1, true);
		setState(0);
	}

	/**
	 * Values are the current fields as stored, with NumRows turned into text by Double.toString,
	 * so 5 rows reads as "5.0". MapPool.instance() is called before MapPool.getMap, the same order
	 * every map-building method here uses.
	 */
	public Map getAttrs() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("TableName", TableName);
		map.put("NumRows", Double.toString(NumRows));
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		return map;
	}

	/**
	 * Applies only the attributes present in the map; an absent key leaves its field untouched.
	 * Each value is cast to MdObjectAttribute, and both its value and its state go to the setter,
	 * so each attribute's state is restored with its value. A key holding any other type makes the
	 * cast throw ClassCastException.
	 */
	public void setAttrs(Map map) {
		MdObjectAttribute mattr = null;
		mattr = (MdObjectAttribute) map.get("Name");
		if (mattr != null)
			this.setName(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("Desc");
		if (mattr != null)
			this.setDesc(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("Id");
		if (mattr != null)
			this.setId(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("MetadataCreated");
		if (mattr != null)
			this.setMetadataCreated(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (mattr != null)
			this.setMetadataUpdated(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("TableName");
		if (mattr != null)
			this.setTableName(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("NumRows");
		if (mattr != null)
			this.setNumRows(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("LockedBy");
		if (mattr != null)
			this.setLockedBy(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
		mattr = (MdObjectAttribute) map.get("ChangeState");
		if (mattr != null)
			this.setChangeState(mattr.getAttributeValue(), mattr.getAttributeState());
		mattr = null;
	}

	/**
	 * Keys match getAttrs so the two maps line up entry by entry. Id is always reported with the
	 * fixed state 2, whatever its own state field holds.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("TableName", Converter.toInteger(TableNameState));
		map.put("NumRows", Converter.toInteger(NumRowsState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Keys here use the singular names TablePackage, UsingPrototype and PrimaryPropertyGroup,
	 * which are the names setMdObjectAssociation and getMdObjectAssociation accept. Values are the
	 * fields as held, so an association not yet loaded appears as null rather than being fetched.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("CollectionLocations", CollectionLocations);
		map.put("Columns", Columns);
		map.put("ForeignKeys", ForeignKeys);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TablePackage", TablePackages);
		map.put("Tables", Tables);
		map.put("TargetClassifierMaps", TargetClassifierMaps);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UniqueKeys", UniqueKeys);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("Roles", Roles);
		map.put("SourceClassifierMaps", SourceClassifierMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Routes a list to its setter by the list's association name. An unknown name is printed as an
	 * error and the list is dropped without an exception. The one-argument setters are used, so
	 * this object is marked changed only when the list's own state calls for it.
	 */
	public void setMdObjectAssociation(AssociationList assoc) {
		String assoctype = assoc.getAssociationName();
		if (assoctype.equals("Changes")) {
			setChanges(assoc);
		} else if (assoctype.equals("CollectionLocations")) {
			setCollectionLocations(assoc);
		} else if (assoctype.equals("Columns")) {
			setColumns(assoc);
		} else if (assoctype.equals("ForeignKeys")) {
			setForeignKeys(assoc);
		} else if (assoctype.equals("Keywords")) {
			setKeywords(assoc);
		} else if (assoctype.equals("Notes")) {
			setNotes(assoc);
		} else if (assoctype.equals("TablePackage")) {
			setTablePackages(assoc);
		} else if (assoctype.equals("Tables")) {
			setTables(assoc);
		} else if (assoctype.equals("TargetClassifierMaps")) {
			setTargetClassifierMaps(assoc);
		} else if (assoctype.equals("TargetTransformations")) {
			setTargetTransformations(assoc);
		} else if (assoctype.equals("UniqueKeys")) {
			setUniqueKeys(assoc);
		} else if (assoctype.equals("UsingPrototype")) {
			setUsingPrototypes(assoc);
		} else if (assoctype.equals("AccessControls")) {
			setAccessControls(assoc);
		} else if (assoctype.equals("Documents")) {
			setDocuments(assoc);
		} else if (assoctype.equals("Extensions")) {
			setExtensions(assoc);
		} else if (assoctype.equals("ExternalIdentities")) {
			setExternalIdentities(assoc);
		} else if (assoctype.equals("Groups")) {
			setGroups(assoc);
		} else if (assoctype.equals("Implementors")) {
			setImplementors(assoc);
		} else if (assoctype.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc);
		} else if (assoctype.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc);
		} else if (assoctype.equals("Properties")) {
			setProperties(assoc);
		} else if (assoctype.equals("PropertySets")) {
			setPropertySets(assoc);
		} else if (assoctype.equals("ResponsibleParties")) {
			setResponsibleParties(assoc);
		} else if (assoctype.equals("Roles")) {
			setRoles(assoc);
		} else if (assoctype.equals("SourceClassifierMaps")) {
			setSourceClassifierMaps(assoc);
		} else if (assoctype.equals("SourceTransformations")) {
			setSourceTransformations(assoc);
		} else if (assoctype.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc);
		} else if (assoctype.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc);
		} else if (assoctype.equals("TableCollections")) {
			setTableCollections(assoc);
		} else if (assoctype.equals("Timestamps")) {
			setTimestamps(assoc);
		} else if (assoctype.equals("Trees")) {
			setTrees(assoc);
		} else if (assoctype.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc);
		} else if (assoctype.equals("Variables")) {
			setVariables(assoc);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assoctype);
		}
	}

	/**
	 * Every branch passes false, so nothing is refetched: the two associations declared in this
	 * class come back as the held list or as a new empty one. An unknown name prints an error and
	 * returns null, so callers must check for null.
	 */
	public AssociationList getMdObjectAssociation(String assoctype) throws MdException {
		if (assoctype.equals("Changes")) {
			return getChanges(false);
		} else if (assoctype.equals("CollectionLocations")) {
			return getCollectionLocations(false);
		} else if (assoctype.equals("Columns")) {
			return getColumns(false);
		} else if (assoctype.equals("ForeignKeys")) {
			return getForeignKeys(false);
		} else if (assoctype.equals("Keywords")) {
			return getKeywords(false);
		} else if (assoctype.equals("Notes")) {
			return getNotes(false);
		} else if (assoctype.equals("TablePackage")) {
			return getTablePackages(false);
		} else if (assoctype.equals("Tables")) {
			return getTables(false);
		} else if (assoctype.equals("TargetClassifierMaps")) {
			return getTargetClassifierMaps(false);
		} else if (assoctype.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (assoctype.equals("UniqueKeys")) {
			return getUniqueKeys(false);
		} else if (assoctype.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (assoctype.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (assoctype.equals("Documents")) {
			return getDocuments(false);
		} else if (assoctype.equals("Extensions")) {
			return getExtensions(false);
		} else if (assoctype.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (assoctype.equals("Groups")) {
			return getGroups(false);
		} else if (assoctype.equals("Implementors")) {
			return getImplementors(false);
		} else if (assoctype.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (assoctype.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (assoctype.equals("Properties")) {
			return getProperties(false);
		} else if (assoctype.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (assoctype.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (assoctype.equals("Roles")) {
			return getRoles(false);
		} else if (assoctype.equals("SourceClassifierMaps")) {
			return getSourceClassifierMaps(false);
		} else if (assoctype.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (assoctype.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (assoctype.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (assoctype.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (assoctype.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (assoctype.equals("Trees")) {
			return getTrees(false);
		} else if (assoctype.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (assoctype.equals("Variables")) {
			return getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assoctype);
		}
		return null;
	}

	/**
	 * Holds the same fields as getAssocs, but TablePackages, UsingPrototypes and
	 * PrimaryPropertyGroups use plural keys here. The name-based lookup methods above do not
	 * recognize those three plural keys.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("CollectionLocations", CollectionLocations);
		map.put("Columns", Columns);
		map.put("ForeignKeys", ForeignKeys);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TablePackages", TablePackages);
		map.put("Tables", Tables);
		map.put("TargetClassifierMaps", TargetClassifierMaps);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UniqueKeys", UniqueKeys);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("Roles", Roles);
		map.put("SourceClassifierMaps", SourceClassifierMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Three cases apply. A null field triggers a plain server fetch. A list that reports
	 * isGoToServerForAssoc is refreshed by merging. Any other list is returned unchanged.
	 */
	public AssociationList getCollectionLocations() throws MdException {
		if (CollectionLocations == null) {
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations",
					true, "0*0*00", this);
		} else if (CollectionLocations.isGoToServerForAssoc()) {
			// Keeps the held list so that local additions survive the refresh, and the field ends
			// up pointing at the same list object as before.
			AssociationList orginalAssoc = CollectionLocations;
			// get from server side
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations",
					true, "0*0*00", this);

			// merge the server side objects into the existing list
			for (int i = CollectionLocations.size() - 1; i >= 0; i--) {
				// Walking the server list backwards and inserting each item at index 0 puts the
				// server items at the front in server order, with items held only locally after
				// them. Example: local [A,B,C] and server [B,D]. D is new and goes first, giving
				// [D,A,B,C]; then B is moved to the front, giving [B,D,A,C].
				CMetadata item = (CMetadata) CollectionLocations.get(i);
				// An item already held is removed and reinserted rather than added again, so it
				// appears only once in the merged list.
				if (orginalAssoc.contains(item)) {
					orginalAssoc.removeElement(item, false); // remove from the
																// current
																// position
					orginalAssoc.insertElementAt(item, 0, false);
				} else {
					// this item is not in the original list, check if it has
					// been deleted from client side
					if (orginalAssoc.getDeletedItems() == null || !orginalAssoc.getDeletedItems().contains(item.getFQID())) {
						// A server item whose FQID is in the local deleted-items set is skipped,
						// so a local deletion is not undone by the refresh. A null deleted set
						// counts as no deletions.
						orginalAssoc.insertElementAt(item, 0, false);
					}
				}
			}
			// The merged list goes back into the field, and its state is reset with 32 only after
			// all insertions are done.
			CollectionLocations = orginalAssoc;
			CollectionLocations.resetState(32);
		}

		if (CollectionLocations != null) {
			// Any list still lacking an association type gets the type, the predicate flag, this
			// parent and the properties string, so lists from every branch carry the same
			// settings.
			if (CollectionLocations.getAssociationType() == null) {
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00");
			}
		}

		return CollectionLocations;
	}

	/**
	 * Uses the same three-case logic and merge as getCollectionLocations, applied to the Tables
	 * association.
	 */
	public AssociationList getTables() throws MdException {
		if (Tables == null) {
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		} else if (Tables.isGoToServerForAssoc()) {
			AssociationList orginalAssoc = Tables;
			// get from server side
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);

			// merge the server side objects into the existing list
			for (int i = Tables.size() - 1; i >= 0; i--) {
				// Same back-to-front merge: server items first in server order, then items held
				// only locally.
				CMetadata item = (CMetadata) Tables.get(i);
				if (orginalAssoc.contains(item)) {
					orginalAssoc.removeElement(item, false); // remove from the
																// current
																// position
					orginalAssoc.insertElementAt(item, 0, false);
				} else {
					// this item is not in the original list, check if it has
					// been deleted from client side
					if (orginalAssoc.getDeletedItems() == null || !orginalAssoc.getDeletedItems().contains(item.getFQID())) {
						// A new server item is skipped when its FQID was deleted locally.
						orginalAssoc.insertElementAt(item, 0, false);
					}
				}
			}
			Tables = orginalAssoc;
			Tables.resetState(32);
		}

		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00");
			}
		}

		return Tables;
	}

	/**
	 * With true, the field is always replaced by a fresh server fetch, dropping the held list and
	 * any unsaved local contents without merging. With false, the held list is returned or, if
	 * there is none, a new empty list built with the same settings, so false never yields null.
	 */
	public AssociationList getCollectionLocations(boolean getFromServer) throws MdException {
		if (getFromServer)
			CollectionLocations = getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations",
					true, "0*0*00", this);
		else if (CollectionLocations == null) {
			CollectionLocations = new AssociationList("CollectionLocations-TableCollections", "CollectionLocations",
					true, "0*0*00", this);
		}

		if (CollectionLocations != null) {
			if (CollectionLocations.getAssociationType() == null) {
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00");
			}
		}

		return CollectionLocations;
	}

	/**
	 * Mirrors getCollectionLocations(boolean) for Tables: true refetches without merging, false
	 * returns the held list or a new empty one.
	 */
	public AssociationList getTables(boolean getFromServer) throws MdException {
		if (getFromServer)
			Tables = getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		else if (Tables == null) {
			Tables = new AssociationList("Tables-TableCollections", "Tables", true, "0*0*00", this);
		}

		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00");
			}
		}

		return Tables;
	}

	/**
	 * Replaces the held list. Type stamping and updateOppositeSideAssn run only when the incoming
	 * list has no association type, so a list that is already typed is not relinked on its other
	 * side.
	 */
	public void setCollectionLocations(AssociationList obj) {
		CollectionLocations = obj;
		if (CollectionLocations != null) {
			if (CollectionLocations.getAssociationType() == null) {
				CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
				CollectionLocations.setIsPredAssoc(true);
				CollectionLocations.setParent(this);
				CollectionLocations.setProperties("0*0*00");
				CollectionLocations.updateOppositeSideAssn();
			}
			// This object is set to state 1 and queued in the change list only when the list state
			// is nonzero with bit 0 clear. A list state of 2 marks it, while 0, 1 and 3 do not. A
			// null list changes nothing beyond the field.
			if ((CollectionLocations.getState() & 1) <= 0
					&& CollectionLocations.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, this version decides from the given state, not the list's. Any
	 * state other than 1 marks this object and adds it to the change list, even when obj is null.
	 * Example: state 0 marks it and state 1 does not.
	 */
	public void setCollectionLocations(AssociationList obj, int state) {
		CollectionLocations = obj;
		if (CollectionLocations != null && CollectionLocations.getAssociationType() == null) {
			CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
			CollectionLocations.setIsPredAssoc(true);
			CollectionLocations.setParent(this);
			CollectionLocations.setProperties("0*0*00");
			CollectionLocations.updateOppositeSideAssn();
		}

		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}

		// The given state is applied to the list last, after stamping, so it overrides whatever
		// state the list carried in.
		if (CollectionLocations != null)
			CollectionLocations.setState(state);
	}

	/**
	 * Applies the same rules as setCollectionLocations(AssociationList) to Tables; stamping and
	 * updateOppositeSideAssn happen only for an untyped list.
	 */
	public void setTables(AssociationList obj) {
		Tables = obj;
		if (Tables != null) {
			if (Tables.getAssociationType() == null) {
				Tables.setAssociationType("Tables-TableCollections");
				Tables.setIsPredAssoc(true);
				Tables.setParent(this);
				Tables.setProperties("0*0*00");
				Tables.updateOppositeSideAssn();
			}
			// Marks this object only for a nonzero list state with bit 0 clear, for example 2 but
			// not 0 or 1.
			if ((Tables.getState() & 1) <= 0 && Tables.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any state other than 1 marks this object and queues it, even for a null list, and the list
	 * then takes the given state.
	 */
	public void setTables(AssociationList obj, int state) {
		Tables = obj;
		if (Tables != null && Tables.getAssociationType() == null) {
			Tables.setAssociationType("Tables-TableCollections");
			Tables.setIsPredAssoc(true);
			Tables.setParent(this);
			Tables.setProperties("0*0*00");
			Tables.updateOppositeSideAssn();
		}

		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}

		if (Tables != null)
			Tables.setState(state);
	}
}
