/*
 * Represents a join table as a metadata object: it maps named attributes and association lists to
 * and from generic maps, and it owns the list of joins reached through the
 * "OwningJoinTable-TableJoin" association. The name-based methods let callers read and write any
 * association by a string key, and those calls end in per-association getters and setters, most of
 * them inherited. The join list is held in one field that every accessor here shares. It is
 * fetched through getAssociatedObjects on first use and fetched again when the list asks for a
 * server round trip, in which case the server copy is merged into the local list. Setters record
 * this object in the change list through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Join;
import com.ralnoro.metadata.JoinTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the join association to the inherited query table behaviour and overrides the generic
 * attribute and association maps so that they include "TableJoin".
 */
public class JoinTableImpl extends com.ralnoro.metadata.impl.QueryTableImpl
                           implements JoinTable {

    /**
     * Join association list shared by every accessor below; it stays null until a getter loads or
     * creates it or a setter assigns it, and it may hold zero, one or more elements even though
     * getTableJoin treats it as single-valued.
     */
    protected AssociationList TableJoins;


    /**
     * Delegates entirely to the superclass; no join-specific required objects are created here.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Delegates entirely to the superclass; no join-specific predecessor objects are created here.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * The superclass resets first, then the join list, and setState(0) runs last, so this object's
     * own state ends at 0 whatever the earlier steps set; a null join list is skipped.
     */
    public void resetStates() {
        super.resetStates();
        if (TableJoins != null)
            TableJoins.resetState(1, true);
        setState(0);
    }


    /**
     * Returns raw field values under the same keys that setAttrs reads; NumRows is the only
     * converted value, turned into text with Double.toString, so 12 becomes "12.0".
     */
    public Map getAttrs() {

        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("MemberType", MemberType);
        map.put("TableName", TableName);
        map.put("NumRows", Double.toString(NumRows));
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);

        return map;
    }


    /**
     * Each key is optional, so a map that holds only "Name" updates only the name and leaves every
     * other attribute untouched; a value that is not an MdObjectAttribute fails the cast with
     * ClassCastException.
     */
    public void setAttrs(Map attrs) {
        // Each setter receives both the value and its state from the same attribute object, so the
        // state travels with the value instead of being set separately.
        MdObjectAttribute attr = (MdObjectAttribute)
            attrs.get("Name");
        if (attr != null) 
          setName(attr.getAttributeValue(), attr.getAttributeState());

        MdObjectAttribute desc = (MdObjectAttribute)
            attrs.get("Desc");
        if (desc != null) 
          setDesc(desc.getAttributeValue(), desc.getAttributeState());

        MdObjectAttribute id = (MdObjectAttribute)
            attrs.get("Id");
        if (id != null) 
          setId(id.getAttributeValue(), id.getAttributeState());

        MdObjectAttribute metadataCreated = (MdObjectAttribute)
            attrs.get("MetadataCreated");
        if (metadataCreated != null) 
          setMetadataCreated(metadataCreated.getAttributeValue(), metadataCreated.getAttributeState());

        MdObjectAttribute metadataUpdated = (MdObjectAttribute)
            attrs.get("MetadataUpdated");
        if (metadataUpdated != null) 
          setMetadataUpdated(metadataUpdated.getAttributeValue(), metadataUpdated.getAttributeState());

        MdObjectAttribute memberType = (MdObjectAttribute)
            attrs.get("MemberType");
        if (memberType != null) 
          setMemberType(memberType.getAttributeValue(), memberType.getAttributeState());

        MdObjectAttribute tableName = (MdObjectAttribute)
            attrs.get("TableName");
        if (tableName != null) 
          setTableName(tableName.getAttributeValue(), tableName.getAttributeState());

        MdObjectAttribute numRows = (MdObjectAttribute)
            attrs.get("NumRows");
        if (numRows != null) 
          setNumRows(numRows.getAttributeValue(), numRows.getAttributeState());

        MdObjectAttribute lockedBy = (MdObjectAttribute)
            attrs.get("LockedBy");
        if (lockedBy != null) 
          setLockedBy(lockedBy.getAttributeValue(), lockedBy.getAttributeState());

        MdObjectAttribute changeState = (MdObjectAttribute)
            attrs.get("ChangeState");
        if (changeState != null) 
          setChangeState(changeState.getAttributeValue(), changeState.getAttributeState());

    }


    /**
     * Pairs each attribute key from getAttrs with its state converted to an Integer, which lets a
     * caller walk both maps with the same keys.
     */
    public Map getAttrsStates() {

        MapPool.instance();
        Map stateMap = MapPool.getMap();

        stateMap.put("Name", Converter.toInteger(m_strNameState));
        stateMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id is not read from a state field; it is always reported with the fixed state 2.
        stateMap.put("Id", Converter.toInteger(2));
        stateMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        stateMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        stateMap.put("MemberType", Converter.toInteger(MemberTypeState));
        stateMap.put("TableName", Converter.toInteger(TableNameState));
        stateMap.put("NumRows", Converter.toInteger(NumRowsState));
        stateMap.put("LockedBy", Converter.toInteger(LockedByState));
        stateMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        return stateMap;

    }

    /**
     * Keys here use the association names that setMdObjectAssociation and getMdObjectAssociation
     * recognise, which are singular for TablePackage, UsingPrototype, AssociatedXMLMap,
     * PrimaryPropertyGroup and TableJoin; values are the current fields and may be null for lists
     * that were never loaded.
     */
    public Map getAssocs() {

        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Changes", Changes);
        map.put("Columns", Columns);
        map.put("ForeignKeys", ForeignKeys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TablePackage", TablePackages);
        map.put("TargetClassifierMaps", TargetClassifierMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UniqueKeys", UniqueKeys);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("XPaths", XPaths);
        map.put("AccessControls", AccessControls);
        map.put("AnalyticTables", AnalyticTables);
        map.put("AssociatedXMLMap", AssociatedXMLMaps);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("ModelResults", ModelResults);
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
        // The join list goes in under the singular key "TableJoin", the same key the name
        // dispatchers below match.
        map.put("TableJoin", TableJoins);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

 
    /**
     * Routes a list to its setter by its association name, and only exact, case-sensitive matches
     * against the keys of getAssocs are accepted; a null list or a null name throws
     * NullPointerException before any field changes.
     */
    public void setMdObjectAssociation(AssociationList assoc) { 
        String assocName = assoc.getAssociationName();
        if (assocName.equals("Changes"))
            setChanges(assoc);
        else if (assocName.equals("Columns"))
            setColumns(assoc);
        else if (assocName.equals("ForeignKeys"))
            setForeignKeys(assoc);
        else if (assocName.equals("Keywords"))
            setKeywords(assoc);
        else if (assocName.equals("Notes"))
            setNotes(assoc);
        else if (assocName.equals("TablePackage"))
            setTablePackages(assoc);
        else if (assocName.equals("TargetClassifierMaps"))
            setTargetClassifierMaps(assoc);
        else if (assocName.equals("TargetTransformations"))
            setTargetTransformations(assoc);
        else if (assocName.equals("UniqueKeys"))
            setUniqueKeys(assoc);
        else if (assocName.equals("UsingPrototype"))
            setUsingPrototypes(assoc);
        else if (assocName.equals("XPaths"))
            setXPaths(assoc);
        else if (assocName.equals("AccessControls"))
            setAccessControls(assoc);
        else if (assocName.equals("AnalyticTables"))
            setAnalyticTables(assoc);
        else if (assocName.equals("AssociatedXMLMap"))
            setAssociatedXMLMaps(assoc);
        else if (assocName.equals("Documents"))
            setDocuments(assoc);
        else if (assocName.equals("Extensions"))
            setExtensions(assoc);
        else if (assocName.equals("ExternalIdentities"))
            setExternalIdentities(assoc);
        else if (assocName.equals("Groups"))
            setGroups(assoc);
        else if (assocName.equals("Implementors"))
            setImplementors(assoc);
        else if (assocName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assoc);
        else if (assocName.equals("ModelResults"))
            setModelResults(assoc);
        else if (assocName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assoc);
        else if (assocName.equals("Properties"))
            setProperties(assoc);
        else if (assocName.equals("PropertySets"))
            setPropertySets(assoc);
        else if (assocName.equals("ResponsibleParties"))
            setResponsibleParties(assoc);
        else if (assocName.equals("Roles"))
            setRoles(assoc);
        else if (assocName.equals("SourceClassifierMaps"))
            setSourceClassifierMaps(assoc);
        else if (assocName.equals("SourceTransformations"))
            setSourceTransformations(assoc);
        else if (assocName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assoc);
        else if (assocName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assoc);
        else if (assocName.equals("TableCollections"))
            setTableCollections(assoc);
        else if (assocName.equals("TableJoin"))
            setTableJoins(assoc);
        else if (assocName.equals("Timestamps"))
            setTimestamps(assoc);
        else if (assocName.equals("Trees"))
            setTrees(assoc);
        else if (assocName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assoc);
        else if (assocName.equals("Variables"))
            setVariables(assoc);
         else {
            // An unknown name such as the plural "TableJoins" from getAssocsWA only prints a
            // message; no exception is thrown and no field is changed, so the caller gets no other
            // signal.
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
        }
     }
    
    /**
     * Every getter is called with false, which for the join list means no server fetch:
     * getTableJoins(false) returns the cached list or a new empty one, never null.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws MdException { 
        if (assocName.equals("Changes"))
            return getChanges(false);
        else if (assocName.equals("Columns"))
            return getColumns(false);
        else if (assocName.equals("ForeignKeys"))
            return getForeignKeys(false);
        else if (assocName.equals("Keywords"))
            return getKeywords(false);
        else if (assocName.equals("Notes"))
            return getNotes(false);
        else if (assocName.equals("TablePackage"))
            return getTablePackages(false);
        else if (assocName.equals("TargetClassifierMaps"))
            return getTargetClassifierMaps(false);
        else if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (assocName.equals("UniqueKeys"))
            return getUniqueKeys(false);
        else if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (assocName.equals("XPaths"))
            return getXPaths(false);
        else if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        else if (assocName.equals("AnalyticTables"))
            return getAnalyticTables(false);
        else if (assocName.equals("AssociatedXMLMap"))
            return getAssociatedXMLMaps(false);
        else if (assocName.equals("Documents"))
            return getDocuments(false);
        else if (assocName.equals("Extensions"))
            return getExtensions(false);
        else if (assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (assocName.equals("Groups"))
            return getGroups(false);
        else if (assocName.equals("Implementors"))
            return getImplementors(false);
        else if (assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (assocName.equals("ModelResults"))
            return getModelResults(false);
        else if (assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (assocName.equals("Properties"))
            return getProperties(false);
        else if (assocName.equals("PropertySets"))
            return getPropertySets(false);
        else if (assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (assocName.equals("Roles"))
            return getRoles(false);
        else if (assocName.equals("SourceClassifierMaps"))
            return getSourceClassifierMaps(false);
        else if (assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (assocName.equals("TableCollections"))
            return getTableCollections(false);
        else if (assocName.equals("TableJoin"))
            return getTableJoins(false);
        else if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        else if (assocName.equals("Trees"))
            return getTrees(false);
        else if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (assocName.equals("Variables"))
            return getVariables(false);
        else {
            // Unknown names print the same message as the setter dispatcher and return null, so
            // callers must check the result.
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
            return null;
        }
    }


    /**
     * Same values as getAssocs but keyed by the plural field-style names, so "TableJoins" here
     * corresponds to "TableJoin" there; these keys are not accepted by setMdObjectAssociation for
     * the five associations whose names differ.
     */
    public Map getAssocsWA() {

        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Changes", Changes);
        map.put("Columns", Columns);
        map.put("ForeignKeys", ForeignKeys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TablePackages", TablePackages);
        map.put("TargetClassifierMaps", TargetClassifierMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UniqueKeys", UniqueKeys);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("XPaths", XPaths);
        map.put("AccessControls", AccessControls);
        map.put("AnalyticTables", AnalyticTables);
        map.put("AssociatedXMLMaps", AssociatedXMLMaps);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("ModelResults", ModelResults);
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
        map.put("TableJoins", TableJoins);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Lazy, merging accessor: a null list is fetched outright, while an existing list is fetched
     * again only when it reports isGoToServerForAssoc, and the server copy is then merged into it.
     */
    public AssociationList getTableJoins() throws MdException {
        if (TableJoins == null) {
            TableJoins = getAssociatedObjects(
                "OwningJoinTable-TableJoin",
                "TableJoin",
                false, "110110", this);
        } else {
            if (TableJoins.isGoToServerForAssoc()) {
                // The local list is kept aside, because it carries unsaved additions and the
                // deleted-item record that the merge consults.
                AssociationList temp = TableJoins;
                TableJoins = getAssociatedObjects(
                    "OwningJoinTable-TableJoin",
                    "TableJoin",
                    false, "110110", this);
                // merge the server's list into the local one, skipping locally deleted items
                for (int i = TableJoins.size() - 1; i >= 0; i--) {
                    // Walking the server list backwards and inserting each item at index 0 keeps
                    // the server order at the front; for server [A,B] and local [B,C], B is moved
                    // to index 0, then A is inserted before it, giving [A,B,C].
                    CMetadata tempElem = (CMetadata) TableJoins.get(i);
                    if (temp.contains(tempElem)) {
                        temp.removeElement(tempElem, false);
                        temp.insertElementAt(tempElem, 0, false);
                    } else if ((temp.getDeletedItems() == null) || 
                               (!temp.getDeletedItems().contains(tempElem.getFQID()))) {
                        temp.insertElementAt(tempElem, 0, false);
                    }
                }
                // The local list object is kept, so anything already holding that reference sees
                // the merged contents, and afterwards it is reset with state 32.
                TableJoins = temp;
                TableJoins.resetState(32);
            }
        }
        // A list without an association type gets the same type, direction, parent and property
        // string that every accessor here uses, so the list identifies its owner whichever path
        // created it.
        if ((TableJoins != null) && (TableJoins.getAssociationType() == null)) {
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        }
        return TableJoins;
    }

    /**
     * Same load-and-merge path as getTableJoins(), but it returns only the first element cast to
     * Join, or null when the list is empty; any further elements are ignored.
     */
    public Join getTableJoin() throws MdException {
        if (TableJoins == null) {
            TableJoins = getAssociatedObjects(
                "OwningJoinTable-TableJoin",
                "TableJoin",
                false, "110110", this);
        } else {
            if (TableJoins.isGoToServerForAssoc()) {
                AssociationList temp = TableJoins;
                TableJoins = getAssociatedObjects(
                    "OwningJoinTable-TableJoin",
                    "TableJoin",
                    false, "110110", this);
                // merge the server's list into the local one, skipping locally deleted items
                for (int i = TableJoins.size() - 1; i >= 0; i--) {
                    CMetadata tempElem = (CMetadata) TableJoins.get(i);
                    if (temp.contains(tempElem)) {
                        temp.removeElement(tempElem, false);
                        temp.insertElementAt(tempElem, 0, false);
                    } else if ((temp.getDeletedItems() == null) || 
                               (!temp.getDeletedItems().contains(tempElem.getFQID()))) {
                        temp.insertElementAt(tempElem, 0, false);
                    }
                }
                TableJoins = temp;
                TableJoins.resetState(32);
            }
        }
        if ((TableJoins != null) && (TableJoins.getAssociationType() == null)) {
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        }
        // An empty list is the normal "no join" case and returns null instead of failing on
        // get(0).
        if(TableJoins.size() == 0)
            return null;
        return (Join) TableJoins.get(0);
    }

    /**
     * With true the server copy replaces the field outright, with no merge and no check of deleted
     * items, so unsaved local additions are dropped from this field; with false no server call is
     * made and a missing list becomes an empty one.
     */
    public AssociationList getTableJoins(boolean goToServerForAssn) throws MdException {
        if (goToServerForAssn) {
            TableJoins = getAssociatedObjects(
                "OwningJoinTable-TableJoin",
                "TableJoin",
                false, "110110", this);
        } else if (TableJoins == null)
            TableJoins = new AssociationList(
                "OwningJoinTable-TableJoin",
                "TableJoin",
                false, "110110",
                this);
        if ((TableJoins != null) && (TableJoins.getAssociationType() == null)) {
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
        }
        return TableJoins;
    }


    /**
     * Assigns the list; when it lacks an association type it is configured and
     * updateOppositeSideAssn runs, which happens only in that case. A null argument just clears
     * the field and records no change.
     */
    public void setTableJoins(AssociationList TableJoins_) {
        this.TableJoins = TableJoins_;
        if (TableJoins != null) {
            if (TableJoins.getAssociationType() == null) {
                TableJoins.setAssociationType("OwningJoinTable-TableJoin");
                TableJoins.setIsPredAssoc(false);
                TableJoins.setParent(this);
                TableJoins.setProperties("110110");
                TableJoins.updateOppositeSideAssn();
            }
            // The owner is marked changed only when the list's state is nonzero with bit 1 clear:
            // state 2 gives 2 & 1 = 0 and marks it, while state 3 or state 0 leaves it unmarked.
            if (
                (((TableJoins.getState() & 1) > 0)) ||
                 (TableJoins.getState() == 0)) {
                ;
            } else {
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }


    /**
     * Unlike the one-argument setter, the decision uses the supplied state instead of the list's
     * own: any value other than 1, including 0, marks this object changed, and the list then takes
     * that state.
     */
    public void setTableJoins(AssociationList TableJoins_, int state) {
        this.TableJoins = TableJoins_;
        if ((TableJoins != null) && (TableJoins.getAssociationType() == null)) {
            TableJoins.setAssociationType("OwningJoinTable-TableJoin");
            TableJoins.setIsPredAssoc(false);
            TableJoins.setParent(this);
            TableJoins.setProperties("110110");
            TableJoins.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            this.addElementToChangeList(this);
        }
        // The list's state is set after configuration and change tracking, so the state passed in
        // is the last value it holds; a null list skips this step.
        if (TableJoins != null)
            TableJoins.setState(state);
    }


    /**
     * Treats the association as single-valued: it creates the list if needed, removes the only
     * element when exactly one is present, stores the join at index 0, and always marks this
     * object changed.
     */
    public void setTableJoin(Join TableJoins_) {
        if (this.TableJoins ==null)
            TableJoins = new AssociationList(
                "OwningJoinTable-TableJoin",
                "TableJoin",
                false, "110110",
                this);
        // The removal happens only when the size is exactly 1; with two or more elements, set(0)
        // replaces just the first and the rest stay.
        if (TableJoins.size() == 1)
            TableJoins.removeElementAt(0);
        TableJoins.set(0, TableJoins_);
        // updateOppositeSideAssn is called on every replacement here, whereas setTableJoins calls
        // it only when it configures an untyped list.
        TableJoins.updateOppositeSideAssn();

        setState(1);
        this.addElementToChangeList(this);
    }
    
}
