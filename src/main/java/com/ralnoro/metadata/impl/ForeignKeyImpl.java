/*
 * Represents a foreign key as a metadata object with seven scalar attributes and a set of named
 * association lists. Three lists are declared here: key associations, the partner unique key and
 * the owning table; the rest are inherited. Generic callers reach the lists by name through
 * getAssocs, getAssocsWA, setMdObjectAssociation and getMdObjectAssociation, which hand off to the
 * typed getters and setters. The no-argument getters load a list lazily through
 * getAssociatedObjects. When a loaded list asks for a server trip, they merge the fresh result
 * into the local copy, so local additions and deletions are kept. Setters mark this object with
 * state 1 and add it to the change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.ForeignKey;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UniqueKey;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The class keeps these three lists itself and uses superclass fields for every other association.
 * Each list is stamped with an association type, predecessor flag, parent and property string the
 * first time it is seen without a type.
 */
public class ForeignKeyImpl extends KeyImpl implements ForeignKey {
	/**
	 * List for the "KeyAssociations-OwningForeignKey" association, null until first read or set;
	 * its predecessor flag is true.
	 */
	protected AssociationList KeyAssociations;
	/**
	 * Partner unique key held as a list, with index 0 read as the single partner; it is registered
	 * both as required and as a predecessor association.
	 */
	protected AssociationList PartnerUniqueKeys;
	/**
	 * Owning table held as a list, with index 0 read as the table; it is required but not a
	 * predecessor, so its isPredAssoc flag is false.
	 */
	protected AssociationList Tables;

	public ForeignKeyImpl() {
	}

/**
 * Extends the superclass list of required names using the field names, not the singular names that
 * getAssocs uses.
 */
public void initializeRequiredObjects() {
	super.initializeRequiredObjects();
	requiredObjects.add("PartnerUniqueKeys");
	requiredObjects.add("Tables");
}
/**
 * These predecessor names match the lists whose isPredAssoc flag is stamped true below; Tables is
 * left out, consistent with its false flag.
 */
public void initializePredObjects() {
	super.initializePredObjects();
	predObjects.add("KeyAssociations");
	predObjects.add("PartnerUniqueKeys");
}
/**
 * Clears change tracking. Each loaded list is reset with state 1 and flag true, and a list that is
 * still null is skipped. The object itself is set to state 0 only after super.resetStates and the
 * list resets have run.
 */
public void resetStates() {
	super.resetStates();
	if(KeyAssociations != null) {
		 KeyAssociations.resetState(1, true);
	}
	if(PartnerUniqueKeys != null) {
		 PartnerUniqueKeys.resetState(1, true);
	}
	if(Tables != null) {
		 Tables.resetState(1, true);
	}
	this.setState(0);
}
/**
 * Fills a map taken from MapPool with the seven scalar attributes; the "Id" key carries the fully
 * qualified id field, not a separate id.
 */
public Map getAttrs() {
	MapPool.instance();
	Map attrs = MapPool.getMap();
	attrs.put("Name", m_strName);
	attrs.put("Desc", m_strDesc);
	attrs.put("Id", m_strFQID);
	attrs.put("MetadataCreated", m_strMetadataCreated);
	attrs.put("MetadataUpdated", m_strMetadataUpdated);
	attrs.put("LockedBy", LockedBy);
	attrs.put("ChangeState", ChangeState);
	return attrs;
}
/**
 * Each key is optional: a missing entry leaves its field untouched, and a present entry passes
 * both its value and its state to the setter. Every present value must be an MdObjectAttribute, or
 * the cast throws ClassCastException.
 */
public void setAttrs(Map attrs) {
	MdObjectAttribute MdObjectattr = (MdObjectAttribute) attrs.get("Name");
	if (MdObjectattr != null) {
		setName(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("Desc");
	if (MdObjectattr != null) {
		setDesc(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("Id");
	if (MdObjectattr != null) {
		setId(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("MetadataCreated");
	if (MdObjectattr != null) {
		setMetadataCreated(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("MetadataUpdated");
	if (MdObjectattr != null) {
		setMetadataUpdated(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("LockedBy");
	if (MdObjectattr != null) {
		setLockedBy(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
	MdObjectattr = (MdObjectAttribute) attrs.get("ChangeState");
	if (MdObjectattr != null) {
		setChangeState(MdObjectattr.getAttributeValue(), MdObjectattr.getAttributeState());
		MdObjectattr = null;
	}
}
/**
 * Mirrors getAttrs key for key, boxing each state through Converter.toInteger. The Id state is the
 * constant 2 rather than a field, so it does not follow changes to the id.
 */
public Map getAttrsStates() {
	MapPool.instance();
	Map attrStates = MapPool.getMap();
	attrStates.put("Name", Converter.toInteger(m_strNameState));
	attrStates.put("Desc", Converter.toInteger(m_strDescState));
	attrStates.put("Id", Converter.toInteger(2));
	attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	attrStates.put("LockedBy", Converter.toInteger(LockedByState));
	attrStates.put("ChangeState", Converter.toInteger(ChangeStateState));
	return attrStates;
}
/**
 * Four associations use singular keys here: PartnerUniqueKey, UsingPrototype, PrimaryPropertyGroup
 * and Table. These are the same strings that setMdObjectAssociation and getMdObjectAssociation
 * match on. Values are the fields as they stand, so a list never loaded appears as null and
 * nothing is fetched.
 */
public Map getAssocs() {
	MapPool.instance();
	Map assocs = MapPool.getMap();
	assocs.put("Changes", Changes);
	assocs.put("DisplayColumns", DisplayColumns);
	assocs.put("KeyAssociations", KeyAssociations);
	assocs.put("Keywords", Keywords);
	assocs.put("Notes", Notes);
	assocs.put("PartnerUniqueKey", PartnerUniqueKeys);
	assocs.put("TargetTransformations", TargetTransformations);
	assocs.put("UsingPrototype", UsingPrototypes);
	assocs.put("AccessControls", AccessControls);
	assocs.put("Documents", Documents);
	assocs.put("Extensions", Extensions);
	assocs.put("ExternalIdentities", ExternalIdentities);
	assocs.put("Groups", Groups);
	assocs.put("Implementors", Implementors);
	assocs.put("KeyedColumns", KeyedColumns);
	assocs.put("LocalizedAttributes", LocalizedAttributes);
	assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	assocs.put("Properties", Properties);
	assocs.put("PropertySets", PropertySets);
	assocs.put("ResponsibleParties", ResponsibleParties);
	assocs.put("SourceTransformations", SourceTransformations);
	assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	assocs.put("Table", Tables);
	assocs.put("Timestamps", Timestamps);
	assocs.put("Trees", Trees);
	assocs.put("UsedByPrototypes", UsedByPrototypes);
	assocs.put("Variables", Variables);
	return assocs;
}
/**
 * Sends an incoming list to its typed setter by the list's own association name, using the
 * singular names from getAssocs; for example, a list named "Table" goes to setTables. An unknown
 * name only prints an error and the list is not stored. assoc must be non-null, since its name is
 * read first.
 */
public void setMdObjectAssociation(AssociationList assoc) {
	String metaAssociation = assoc.getAssociationName();
	if (metaAssociation.equals("Changes")) {
		setChanges(assoc);
		return;
	}
	if (metaAssociation.equals("DisplayColumns")) {
		setDisplayColumns(assoc);
		return;
	}
	if (metaAssociation.equals("KeyAssociations")) {
		setKeyAssociations(assoc);
		return;
	}
	if (metaAssociation.equals("Keywords")) {
		setKeywords(assoc);
		return;
	}
	if (metaAssociation.equals("Notes")) {
		setNotes(assoc);
		return;
	}
	if (metaAssociation.equals("PartnerUniqueKey")) {
		setPartnerUniqueKeys(assoc);
		return;
	}
	if (metaAssociation.equals("TargetTransformations")) {
		setTargetTransformations(assoc);
		return;
	}
	if (metaAssociation.equals("UsingPrototype")) {
		setUsingPrototypes(assoc);
		return;
	}
	if (metaAssociation.equals("AccessControls")) {
		setAccessControls(assoc);
		return;
	}
	if (metaAssociation.equals("Documents")) {
		setDocuments(assoc);
		return;
	}
	if (metaAssociation.equals("Extensions")) {
		setExtensions(assoc);
		return;
	}
	if (metaAssociation.equals("ExternalIdentities")) {
		setExternalIdentities(assoc);
		return;
	}
	if (metaAssociation.equals("Groups")) {
		setGroups(assoc);
		return;
	}
	if (metaAssociation.equals("Implementors")) {
		setImplementors(assoc);
		return;
	}
	if (metaAssociation.equals("KeyedColumns")) {
		setKeyedColumns(assoc);
		return;
	}
	if (metaAssociation.equals("LocalizedAttributes")) {
		setLocalizedAttributes(assoc);
		return;
	}
	if (metaAssociation.equals("PrimaryPropertyGroup")) {
		setPrimaryPropertyGroups(assoc);
		return;
	}
	if (metaAssociation.equals("Properties")) {
		setProperties(assoc);
		return;
	}
	if (metaAssociation.equals("PropertySets")) {
		setPropertySets(assoc);
		return;
	}
	if (metaAssociation.equals("ResponsibleParties")) {
		setResponsibleParties(assoc);
		return;
	}
	if (metaAssociation.equals("SourceTransformations")) {
		setSourceTransformations(assoc);
		return;
	}
	if (metaAssociation.equals("SpecSourceTransformations")) {
		setSpecSourceTransformations(assoc);
		return;
	}
	if (metaAssociation.equals("SpecTargetTransformations")) {
		setSpecTargetTransformations(assoc);
		return;
	}
	if (metaAssociation.equals("Table")) {
		setTables(assoc);
		return;
	}
	if (metaAssociation.equals("Timestamps")) {
		setTimestamps(assoc);
		return;
	}
	if (metaAssociation.equals("Trees")) {
		setTrees(assoc);
		return;
	}
	if (metaAssociation.equals("UsedByPrototypes")) {
		setUsedByPrototypes(assoc);
		return;
	}
	if (metaAssociation.equals("Variables")) {
		setVariables(assoc);
		return;
	}
	Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(metaAssociation).toString());
}
/**
 * Looks up a list by the same names but always passes false, so no server call is made. A list
 * never loaded comes back as a new empty list rather than null. An unrecognised name prints an
 * error and returns null, and metaAssociation must be non-null.
 */
public AssociationList getMdObjectAssociation(String metaAssociation) throws MdException{
	AssociationList assoc = null;
	if (metaAssociation.equals("Changes")) {
		assoc = getChanges(false);
		return assoc;
	}
	if (metaAssociation.equals("DisplayColumns")) {
		assoc = getDisplayColumns(false);
		return assoc;
	}
	if (metaAssociation.equals("KeyAssociations")) {
		assoc = getKeyAssociations(false);
		return assoc;
	}
	if (metaAssociation.equals("Keywords")) {
		assoc = getKeywords(false);
		return assoc;
	}
	if (metaAssociation.equals("Notes")) {
		assoc = getNotes(false);
		return assoc;
	}
	if (metaAssociation.equals("PartnerUniqueKey")) {
		assoc = getPartnerUniqueKeys(false);
		return assoc;
	}
	if (metaAssociation.equals("TargetTransformations")) {
		assoc = getTargetTransformations(false);
		return assoc;
	}
	if (metaAssociation.equals("UsingPrototype")) {
		assoc = getUsingPrototypes(false);
		return assoc;
	}
	if (metaAssociation.equals("AccessControls")) {
		assoc = getAccessControls(false);
		return assoc;
	}
	if (metaAssociation.equals("Documents")) {
		assoc = getDocuments(false);
		return assoc;
	}
	if (metaAssociation.equals("Extensions")) {
		assoc = getExtensions(false);
		return assoc;
	}
	if (metaAssociation.equals("ExternalIdentities")) {
		assoc = getExternalIdentities(false);
		return assoc;
	}
	if (metaAssociation.equals("Groups")) {
		assoc = getGroups(false);
		return assoc;
	}
	if (metaAssociation.equals("Implementors")) {
		assoc = getImplementors(false);
		return assoc;
	}
	if (metaAssociation.equals("KeyedColumns")) {
		assoc = getKeyedColumns(false);
		return assoc;
	}
	if (metaAssociation.equals("LocalizedAttributes")) {
		assoc = getLocalizedAttributes(false);
		return assoc;
	}
	if (metaAssociation.equals("PrimaryPropertyGroup")) {
		assoc = getPrimaryPropertyGroups(false);
		return assoc;
	}
	if (metaAssociation.equals("Properties")) {
		assoc = getProperties(false);
		return assoc;
	}
	if (metaAssociation.equals("PropertySets")) {
		assoc = getPropertySets(false);
		return assoc;
	}
	if (metaAssociation.equals("ResponsibleParties")) {
		assoc = getResponsibleParties(false);
		return assoc;
	}
	if (metaAssociation.equals("SourceTransformations")) {
		assoc = getSourceTransformations(false);
		return assoc;
	}
	if (metaAssociation.equals("SpecSourceTransformations")) {
		assoc = getSpecSourceTransformations(false);
		return assoc;
	}
	if (metaAssociation.equals("SpecTargetTransformations")) {
		assoc = getSpecTargetTransformations(false);
		return assoc;
	}
	if (metaAssociation.equals("Table")) {
		assoc = getTables(false);
		return assoc;
	}
	if (metaAssociation.equals("Timestamps")) {
		assoc = getTimestamps(false);
		return assoc;
	}
	if (metaAssociation.equals("Trees")) {
		assoc = getTrees(false);
		return assoc;
	}
	if (metaAssociation.equals("UsedByPrototypes")) {
		assoc = getUsedByPrototypes(false);
		return assoc;
	}
	if (metaAssociation.equals("Variables")) {
		assoc = getVariables(false);
		return assoc;
	}
	Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(metaAssociation).toString());
	return assoc;
}
/**
 * Same content as getAssocs, but keyed by field names, such as "Tables" and "PartnerUniqueKeys"
 * instead of "Table" and "PartnerUniqueKey". Callers must use the key set that matches the map
 * they asked for.
 */
public Map getAssocsWA() {
	MapPool.instance();
	Map assocs = MapPool.getMap();
	assocs.put("Changes", Changes);
	assocs.put("DisplayColumns", DisplayColumns);
	assocs.put("KeyAssociations", KeyAssociations);
	assocs.put("Keywords", Keywords);
	assocs.put("Notes", Notes);
	assocs.put("PartnerUniqueKeys", PartnerUniqueKeys);
	assocs.put("TargetTransformations", TargetTransformations);
	assocs.put("UsingPrototypes", UsingPrototypes);
	assocs.put("AccessControls", AccessControls);
	assocs.put("Documents", Documents);
	assocs.put("Extensions", Extensions);
	assocs.put("ExternalIdentities", ExternalIdentities);
	assocs.put("Groups", Groups);
	assocs.put("Implementors", Implementors);
	assocs.put("KeyedColumns", KeyedColumns);
	assocs.put("LocalizedAttributes", LocalizedAttributes);
	assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	assocs.put("Properties", Properties);
	assocs.put("PropertySets", PropertySets);
	assocs.put("ResponsibleParties", ResponsibleParties);
	assocs.put("SourceTransformations", SourceTransformations);
	assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	assocs.put("Tables", Tables);
	assocs.put("Timestamps", Timestamps);
	assocs.put("Trees", Trees);
	assocs.put("UsedByPrototypes", UsedByPrototypes);
	assocs.put("Variables", Variables);
	return assocs;
}
/**
 * The first call fetches the list from the server. Later calls return the cached list unless it
 * reports isGoToServerForAssoc, in which case a fresh fetch is merged into it.
 */
public AssociationList getKeyAssociations() throws MdException {
	if (KeyAssociations == null) {
		KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
	} 
	else if (KeyAssociations.isGoToServerForAssoc()) {
		// The local list is kept so its contents and deleted items can be checked during the
		// merge; the fresh result only supplies elements.
		AssociationList assn = KeyAssociations;
		KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
		// Walking the fresh list backwards and inserting each item at index 0 rebuilds the server
		// order at the front of the local list, with items held only locally pushed after them.
		// Example: fresh [A, B] and local [B, X]. B is already local, so it moves to the front,
		// giving [B, X]. A is new, so it is inserted, giving [A, B, X].
		for (int i = KeyAssociations.size() - 1; i >= 0; i--) {
			CMetadata mo = (CMetadata) KeyAssociations.get(i);
			if (assn.contains(mo) == true) {
				assn.removeElement(mo, false);
				assn.insertElementAt(mo, 0, false);
			} 
			else {
				// An item the server still returns but whose FQID is in the deleted items was
				// removed locally, so it is not added back. When there is no deleted record, every
				// new item is added.
				if (assn.getDeletedItems() != null) {
					if (assn.getDeletedItems().contains(mo.getFQID()) == false) {
						assn.insertElementAt(mo, 0, false);
					}
				} 
				else {
					assn.insertElementAt(mo, 0, false);
				}
			}
		}
		// resetState(32) is applied only on this merge path, not after a first fetch.
		KeyAssociations = assn;
		KeyAssociations.resetState(32);
	}
	// A list that comes back without an association type is stamped with the same type,
	// predecessor flag, parent and properties that were passed to getAssociatedObjects.
	if(KeyAssociations != null) {
		if(KeyAssociations.getAssociationType() == null) {
			KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
			KeyAssociations.setIsPredAssoc(true);
			KeyAssociations.setParent(this);
			KeyAssociations.setProperties("0*1101");
		}
	}
	return KeyAssociations;
}
/**
 * Same lazy load and merge as getKeyAssociations, applied to the partner unique key list.
 */
public AssociationList getPartnerUniqueKeys() throws MdException {
	if (PartnerUniqueKeys == null) {
		PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
	} 
	else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
		AssociationList assn = PartnerUniqueKeys;
		PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
		for (int i = PartnerUniqueKeys.size() - 1; i >= 0; i--) {
			CMetadata mo = (CMetadata) PartnerUniqueKeys.get(i);
			if (assn.contains(mo) == true) {
				assn.removeElement(mo, false);
				assn.insertElementAt(mo, 0, false);
			} 
			else {
				if (assn.getDeletedItems() != null) {
					if (assn.getDeletedItems().contains(mo.getFQID()) == false) {
						assn.insertElementAt(mo, 0, false);
					}
				} 
				else {
					assn.insertElementAt(mo, 0, false);
				}
			}
		}
		PartnerUniqueKeys = assn;
		PartnerUniqueKeys.resetState(32);
	}
	if(PartnerUniqueKeys.getAssociationType() == null) {
		PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
		PartnerUniqueKeys.setIsPredAssoc(true);
		PartnerUniqueKeys.setParent(this);
		PartnerUniqueKeys.setProperties("110*10");
	}
	return PartnerUniqueKeys;
}
/**
 * Loads or merges exactly as getPartnerUniqueKeys, then returns the first element as the single
 * partner.
 */
public UniqueKey getPartnerUniqueKey() throws MdException {
	if (PartnerUniqueKeys == null) {
		PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
	} 
	else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
		AssociationList assn = PartnerUniqueKeys;
		PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
		for (int i = PartnerUniqueKeys.size() - 1; i >= 0; i--) {
			CMetadata mo = (CMetadata) PartnerUniqueKeys.get(i);
			if (assn.contains(mo) == true) {
				assn.removeElement(mo, false);
				assn.insertElementAt(mo, 0, false);
			} 
			else {
				if (assn.getDeletedItems() != null) {
					if (assn.getDeletedItems().contains(mo.getFQID()) == false) {
						assn.insertElementAt(mo, 0, false);
					}
				} 
				else {
					assn.insertElementAt(mo, 0, false);
				}
			}
		}
		PartnerUniqueKeys = assn;
		PartnerUniqueKeys.resetState(32);
	}
	if(PartnerUniqueKeys != null) {
		if(PartnerUniqueKeys.getAssociationType() == null) {
			PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			PartnerUniqueKeys.setIsPredAssoc(true);
			PartnerUniqueKeys.setParent(this);
			PartnerUniqueKeys.setProperties("110*10");
		}
	}
	// Only index 0 is read and any further elements are ignored; an empty list yields null.
	if (PartnerUniqueKeys.size() == 0) {
		return null;
	} 
	else {
		return (UniqueKey) PartnerUniqueKeys.get(0);
	}
}
/**
 * Same lazy load and merge for the owning table, with the predecessor flag false both in the fetch
 * and in the stamped settings.
 */
public AssociationList getTables() throws MdException {
	if (Tables == null) {
		Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
	} 
	else if (Tables.isGoToServerForAssoc()) {
		AssociationList assn = Tables;
		Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
		for (int i = Tables.size() - 1; i >= 0; i--) {
			CMetadata mo = (CMetadata) Tables.get(i);
			if (assn.contains(mo) == true) {
				assn.removeElement(mo, false);
				assn.insertElementAt(mo, 0, false);
			} 
			else {
				if (assn.getDeletedItems() != null) {
					if (assn.getDeletedItems().contains(mo.getFQID()) == false) {
						assn.insertElementAt(mo, 0, false);
					}
				} 
				else {
					assn.insertElementAt(mo, 0, false);
				}
			}
		}
		Tables = assn;
		Tables.resetState(32);
	}
	if(Tables != null) {
		if(Tables.getAssociationType() == null) {
			Tables.setAssociationType("ForeignKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
	}
	return Tables;
}
/**
 * Loads or merges like getTables, then returns element 0 cast to DataTable.
 */
public DataTable getTable() throws MdException {
	if (Tables == null) {
		Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
	} 
	else if (Tables.isGoToServerForAssoc()) {
		AssociationList assn = Tables;
		Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
		for (int i = Tables.size() - 1; i >= 0; i--) {
			CMetadata mo = (CMetadata) Tables.get(i);
			if (assn.contains(mo) == true) {
				assn.removeElement(mo, false);
				assn.insertElementAt(mo, 0, false);
			} 
			else {
				if (assn.getDeletedItems() != null) {
					if (assn.getDeletedItems().contains(mo.getFQID()) == false) {
						assn.insertElementAt(mo, 0, false);
					}
				} 
				else {
					assn.insertElementAt(mo, 0, false);
				}
			}
		}
		Tables = assn;
		Tables.resetState(32);
	}
	if(Tables != null) {
		if(Tables.getAssociationType() == null) {
			Tables.setAssociationType("ForeignKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
	}
	// An empty list, whether nothing came from the server or the table was removed locally, yields
	// null.
	if (Tables.size() == 0) {
		return null;
	} 
	else {
		return (DataTable) Tables.get(0);
	}
}
// getFromServer forces a reload; otherwise an empty list is created when none exists yet
public AssociationList getKeyAssociations(boolean getFromServer) throws MdException {
	// A forced reload replaces the field outright with no merge. Items added or deleted locally in
	// the previous list are no longer held by this object.
	if (getFromServer == true) {
		KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
	} 
	else {
		if (KeyAssociations == null) {
			KeyAssociations = new AssociationList("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
		}
	}
	if(KeyAssociations != null) {
		if(KeyAssociations.getAssociationType() == null) {
			KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
			KeyAssociations.setIsPredAssoc(true);
			KeyAssociations.setParent(this);
			KeyAssociations.setProperties("0*1101");
		}
	}
	return KeyAssociations;
}
/**
 * Same two paths as getKeyAssociations(boolean). With false, an existing list is returned as is,
 * even a stale one that asks for a server trip.
 */
public AssociationList getPartnerUniqueKeys(boolean getFromServer) throws MdException {
	if (getFromServer == true) {
		PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
	} 
	else {
		if (PartnerUniqueKeys == null) {
			PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
		}
	}
	if(PartnerUniqueKeys != null) {
		if(PartnerUniqueKeys.getAssociationType() == null) {
			PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			PartnerUniqueKeys.setIsPredAssoc(true);
			PartnerUniqueKeys.setParent(this);
			PartnerUniqueKeys.setProperties("110*10");
		}
	}
	return PartnerUniqueKeys;

}

/**
 * Same two paths for the table list; a newly created empty list gets the predecessor flag false.
 */
public AssociationList getTables(boolean getFromServer) throws MdException {
	if (getFromServer == true) {
		Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
	} 
	else {
		if (Tables == null) {
			Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
		}
	}
	if(Tables != null) {
		if(Tables.getAssociationType() == null) {
			Tables.setAssociationType("ForeignKeys-Table");
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
	}
	return Tables;
}
/**
 * Stores the list and marks this object changed, with state 1 and an entry in the change list,
 * only when the list state is nonzero with its lowest bit clear. For example, state 32 marks it,
 * while 0, 1 or 33 leave it untouched. A null list clears the field without marking anything.
 */
public void setKeyAssociations(AssociationList assoc) {
	this.KeyAssociations = assoc;
	if (this.KeyAssociations != null) {
		if (this.KeyAssociations.getAssociationType() == null) {
			this.KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
			this.KeyAssociations.setIsPredAssoc(true);
			this.KeyAssociations.setParent(this);
			this.KeyAssociations.setProperties("0*1101");
			// updateOppositeSideAssn runs only inside this branch, so a list that already carries
			// a type is not linked again.
			this.KeyAssociations.updateOppositeSideAssn();
		}
		if ((this.KeyAssociations.getState() & 1) <= 0) {
			if (this.KeyAssociations.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}
}
/**
 * Unlike the one-argument form, this marks the object changed for any state other than 1, even
 * when assoc is null. It then writes the given state onto the list. Example: state 0 marks the
 * object and sets the list to 0, while state 1 leaves the object unmarked but still sets the list
 * to 1.
 */
public void setKeyAssociations(AssociationList assoc, int state) {
	this.KeyAssociations = assoc;
	if (this.KeyAssociations != null) {
		if (this.KeyAssociations.getAssociationType() == null) {
			this.KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
			this.KeyAssociations.setIsPredAssoc(true);
			this.KeyAssociations.setParent(this);
			this.KeyAssociations.setProperties("0*1101");
			this.KeyAssociations.updateOppositeSideAssn();
		}
	}
	if (state != 1) {
		this.setState(1);
		addElementToChangeList(this);
	}
	// The list state is written after the object is marked, so the given state overrides whatever
	// state the list held.
	if(this.KeyAssociations!=null){
		this.KeyAssociations.setState(state);
	}
}
/**
 * Same rules as setKeyAssociations(AssociationList), applied to the partner unique key list.
 */
public void setPartnerUniqueKeys(AssociationList assoc) {
	this.PartnerUniqueKeys = assoc;
	if (this.PartnerUniqueKeys != null) {
		if(this.PartnerUniqueKeys.getAssociationType() == null) {
			this.PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			this.PartnerUniqueKeys.setIsPredAssoc(true);
			this.PartnerUniqueKeys.setParent(this);
			this.PartnerUniqueKeys.setProperties("110*10");
			this.PartnerUniqueKeys.updateOppositeSideAssn();
		}
		if ((this.PartnerUniqueKeys.getState() & 1) <= 0) {
			if (this.PartnerUniqueKeys.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}
}
/**
 * Same rules as setKeyAssociations(AssociationList, int): any state other than 1 marks this object
 * changed.
 */
public void setPartnerUniqueKeys(AssociationList assoc, int state) {
	this.PartnerUniqueKeys = assoc;
	if(this.PartnerUniqueKeys != null) {
		if(this.PartnerUniqueKeys.getAssociationType() == null) {
			this.PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			this.PartnerUniqueKeys.setIsPredAssoc(true);
			this.PartnerUniqueKeys.setParent(this);
			this.PartnerUniqueKeys.setProperties("110*10");
			this.PartnerUniqueKeys.updateOppositeSideAssn();
		}
	}
	if (state != 1) {
		this.setState(1);
		addElementToChangeList(this);
	}
	if(this.PartnerUniqueKeys!=null){
		this.PartnerUniqueKeys.setState(state);
	}

}
/**
 * Replaces the single partner. A missing list is created empty first, and a list holding exactly
 * one element is emptied before the new key is placed at index 0. Unlike the list setters, this
 * always links the opposite side and always marks the object changed.
 */
public void setPartnerUniqueKey(UniqueKey metadata) {
	if(PartnerUniqueKeys == null) {
		PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "110*10", this);
	}
	// A list with more than one element is not trimmed before index 0 is set.
	if (PartnerUniqueKeys.size() == 1) {
		PartnerUniqueKeys.removeElementAt(0);
	}
	PartnerUniqueKeys.set(0, metadata);
	PartnerUniqueKeys.updateOppositeSideAssn();
	this.setState(1);
	addElementToChangeList(this);
}
/**
 * Same rules as setKeyAssociations(AssociationList), with the predecessor flag false.
 */
public void setTables(AssociationList assoc) {
	this.Tables = assoc;
	if (this.Tables != null) {
		if(this.Tables.getAssociationType() == null) {
			this.Tables.setAssociationType("ForeignKeys-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
			this.Tables.updateOppositeSideAssn();
		}
		if ((this.Tables.getState() & 1) <= 0) {
			if (this.Tables.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}
}
/**
 * Same rules as setKeyAssociations(AssociationList, int), applied to the table list.
 */
public void setTables(AssociationList assoc, int state) {
	this.Tables = assoc;
	if (this.Tables != null) {
		if (this.Tables.getAssociationType() == null) {
			this.Tables.setAssociationType("ForeignKeys-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
			this.Tables.updateOppositeSideAssn();
		}
	}
	if (state != 1) {
		this.setState(1);
		addElementToChangeList(this);
	}
	if (this.Tables != null) {
		this.Tables.setState(state);
	}
}
/**
 * Replaces the owning table the same way setPartnerUniqueKey replaces the partner, and always
 * marks this object changed.
 */
public void setTable(DataTable metadata) {
	if(Tables == null) {
		Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
	}
	if (Tables.size() == 1) {
		Tables.removeElementAt(0);
	}
	Tables.set(0, metadata);
	Tables.updateOppositeSideAssn();
	this.setState(1);
	addElementToChangeList(this);
}
}
