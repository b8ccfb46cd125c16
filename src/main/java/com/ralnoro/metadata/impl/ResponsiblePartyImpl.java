/*
 * Extends the inherited metadata root with a Role text attribute and two association lists,
 * Objects and Persons, and exposes all of them through name-keyed generic access. getAttrs,
 * setAttrs and getAttrsStates move attribute values and their state ints through maps. getAssocs,
 * getAssocsWA and the set/getMdObjectAssociation pair do the same for association lists.
 * Association lists are filled lazily, either through getAssociatedObjects or as empty lists, and
 * are tagged with a type, a pred flag, this object as parent and a property string. Setters that
 * register a change call setState(1) and then addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Util;

public class ResponsiblePartyImpl extends com.ralnoro.metadata.impl.RootImpl implements com.ralnoro.metadata.ResponsibleParty {

    /**
     * Starts as an empty string rather than null, so getAttrs reports "" for a Role that has never
     * been set.
     */
    protected String Role = "";
    /**
     * State int for Role. resetStates leaves 0 untouched and rewrites any other value to 2.
     */
    protected int RoleState = 0;
    /**
     * Reported through getRoleMaxLength. setRole stores the value as given, without comparing its
     * length to this.
     */
    protected final int RoleMaxLength = 100;
    /**
     * Null until a getter fills it or a setter assigns it. Each getter below handles the null case
     * itself.
     */
    protected AssociationList Objects;
    protected AssociationList Persons;

    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Adds both association names to predObjects, matching the setIsPredAssoc(true) that every
     * tagging block below applies to these lists.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("Objects");
        predObjects.add("Persons");
    }

    /**
     * Runs the parent reset first, then resets the local Role state and both lists, and clears
     * this object's own state last.
     */
    public void resetStates() {
        super.resetStates();

        // A Role state of 0 stays 0; any other value becomes 2.
        if (RoleState != 0)
            setRoleState(2);
        // Lists that were never loaded are null and are skipped, so resetting does not fetch them.
        if (Objects != null)
            Objects.resetState(1, true);
        if (Persons != null)
            Persons.resetState(1, true);
        setState(0);
    }

    /**
     * Builds a pooled map of raw attribute values keyed by name. MapPool.instance() is invoked
     * before the static getMap, the same order every map builder here follows.
     */
    public java.util.Map getAttrs() {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();

        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("Role", Role);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Accepts a map of MdObjectAttribute wrappers rather than the raw values that getAttrs
     * returns. Each key is optional: an absent key leaves its field unchanged, and a present one
     * passes both value and state to the matching setter. For Role, that state decides whether the
     * change is registered.
     */
    public void setAttrs(java.util.Map attrs) {
        com.ralnoro.metadata.MdObjectAttribute attr;

        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("Name");
        if (attr != null)
            setName(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("Desc");
        if (attr != null)
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("Id");
        if (attr != null)
            setId(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null)
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null)
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("Role");
        if (attr != null)
            setRole(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null)
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (com.ralnoro.metadata.MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null)
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
    }

    /**
     * Mirrors getAttrs with each attribute's state boxed as an Integer. Id has no state field here
     * and is always reported as 2.
     */
    public java.util.Map getAttrsStates() {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("Role", Converter.toInteger(RoleState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Values are the current fields and may be null for associations never loaded. Two keys are
     * singular, "UsingPrototype" and "PrimaryPropertyGroup", matching the names that
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public java.util.Map getAssocs() {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
        map.put("Persons", Persons);
        map.put("TargetTransformations", TargetTransformations);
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
     * Routes a list to its setter by its own association name, using case-sensitive exact
     * comparison. Objects and Persons go through the one-argument setters below, which may mark
     * this object changed.
     */
    public void setMdObjectAssociation(AssociationList assoc) {
        String associationName = assoc.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(assoc);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(assoc);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(assoc);
            return;
        }
        if (associationName.equals("Objects")) {
            setObjects(assoc);
            return;
        }
        if (associationName.equals("Persons")) {
            setPersons(assoc);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(assoc);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(assoc);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(assoc);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(assoc);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(assoc);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(assoc);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(assoc);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(assoc);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assoc);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assoc);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(assoc);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(assoc);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(assoc);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(assoc);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assoc);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assoc);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(assoc);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(assoc);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assoc);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(assoc);
            return;
        }
        // An unknown name is only printed; no field changes and nothing is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Each branch calls the getter with false, so no server fetch happens here. For Objects and
     * Persons, a null field is replaced by a new empty list.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("Objects")) {
            return getObjects(false);
        }
        if (associationName.equals("Persons")) {
            return getPersons(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // Returns null for unmatched names, including the plural "UsingPrototypes" and
        // "PrimaryPropertyGroups" keys of getAssocsWA, so callers must check for null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Same values as getAssocs, except that the keys are "UsingPrototypes" and
     * "PrimaryPropertyGroups" in the plural. These two keys are not accepted by
     * getMdObjectAssociation.
     */
    public java.util.Map getAssocsWA() {
        MapPool.instance();
        java.util.Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Objects", Objects);
        map.put("Persons", Persons);
        map.put("TargetTransformations", TargetTransformations);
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
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    public String getRole() {
        return Role;
    }

    public int getRoleState() {
        return RoleState;
    }

    public int getRoleMaxLength() {
        return RoleMaxLength;
    }

    /**
     * Fetches the list on first use. After that it refetches only when the list reports
     * isGoToServerForAssoc, and merges the fetched items into the existing instance instead of
     * replacing it.
     */
    public AssociationList getObjects() throws MdException {
        if (Objects == null) { // does not have the association list
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
        } else if (Objects.isGoToServerForAssoc() == true) {
            AssociationList oldMetadataList = Objects;
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);

            // Walks the fetched list from the end and inserts each item at position 0, so the
            // fetched order ends up at the front. For example, fetched [A,B] and old [C,B]: B is
            // moved, giving [B,C]; then A is inserted, giving [A,B,C]. Items known only locally
            // stay at the back.
            for (int count = Objects.size() - 1; count >= 0; --count) {
                com.ralnoro.metadata.CMetadata metadataObj = (com.ralnoro.metadata.CMetadata) Objects.get(count);
                if (oldMetadataList.contains(metadataObj)) { // move the duplicate data to the 1st position
                    // first remove and then insert at position 0
                    oldMetadataList.removeElement(metadataObj, false);
                    oldMetadataList.insertElementAt(metadataObj, 0, false);
                } else { // add the new element on to the list
                    // Skips fetched items whose FQID is in the old list's deleted items, so a
                    // deletion made locally is not undone by the merge.
                    if (oldMetadataList.getDeletedItems() == null
                            || oldMetadataList.getDeletedItems().contains(metadataObj.getFQID()) == false)
                        oldMetadataList.insertElementAt(metadataObj, 0, false);
                }
            }
            // Keeps the old instance, with its deleted items and any outside references to it, and
            // then applies reset state 32 to it.
            Objects = oldMetadataList;
            Objects.resetState(32);
        }
        if (Objects != null) {
            // Tags a list only when it has no association type yet. A list that is already typed
            // keeps its settings.
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Objects-ResponsibleParties");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
            }
        }
        return Objects;
    }

    /**
     * Same lazy fetch and merge as getObjects, for Persons under the association type
     * "Persons-Responsibilities".
     */
    public AssociationList getPersons() throws MdException {
        if (Persons == null) { // does not have the association list
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);
        } else if (Persons.isGoToServerForAssoc() == true) {
            AssociationList oldMetadataList = Persons;
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);

            // Iterates back to front with inserts at 0, so the server order is kept at the head of
            // the list, as in getObjects.
            for (int count = Persons.size() - 1; count >= 0; --count) {
                com.ralnoro.metadata.CMetadata metadataObj = (com.ralnoro.metadata.CMetadata) Persons.get(count);
                if (oldMetadataList.contains(metadataObj)) { // move the duplicate data to the 1st position
                    // first remove and then insert at position 0
                    oldMetadataList.removeElement(metadataObj, false);
                    oldMetadataList.insertElementAt(metadataObj, 0, false);
                } else { // add the new element on to the list
                    // A fetched person whose FQID was deleted locally is not added back.
                    if (oldMetadataList.getDeletedItems() == null
                            || oldMetadataList.getDeletedItems().contains(metadataObj.getFQID()) == false)
                        oldMetadataList.insertElementAt(metadataObj, 0, false);
                }
            }
            // The merged old instance stays the field, so its deleted-item tracking survives the
            // refresh.
            Persons = oldMetadataList;
            Persons.resetState(32);
        }
        if (Persons != null) {
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("Persons-Responsibilities");
                Persons.setIsPredAssoc(true);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
            }
        }
        return Persons;
    }

    /**
     * With refresh true, the field is always replaced by a fresh fetch and local list contents are
     * dropped; there is no merge here. With false, a null field gets a new empty list without any
     * fetch, and an existing list is returned as is.
     */
    public AssociationList getObjects(boolean refresh) throws MdException {
        if (refresh == true) {
            Objects = getAssociatedObjects("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
        } else if (Objects == null) {
            Objects = new AssociationList("Objects-ResponsibleParties", "Objects", true, "0*0*00", this);
        }
        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Objects-ResponsibleParties");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
            }
        }
        return Objects;
    }

    /**
     * Same rules as getObjects(boolean), for Persons.
     */
    public AssociationList getPersons(boolean refresh) throws MdException {
        if (refresh == true) {
            Persons = getAssociatedObjects("Persons-Responsibilities", "Persons", true, "0*0*00", this);
        } else if (Persons == null) {
            Persons = new AssociationList("Persons-Responsibilities", "Persons", true, "0*0*00", this);
        }
        if (Persons != null) {
            if (Persons.getAssociationType() == null) {
                Persons.setAssociationType("Persons-Responsibilities");
                Persons.setIsPredAssoc(true);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
            }
        }
        return Persons;
    }

    /**
     * Registers the change unconditionally: the Role state and object state both become 1, and the
     * object is added to the change list.
     */
    public void setRole(String value) {
        this.Role = value;
        setRoleState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Stores both value and state, but registers a change only when the low bit of state is set.
     * For example, state 2, the value resetStates uses, updates silently, while state 3 marks the
     * object and adds it to the change list.
     */
    public void setRole(String value, int state) {
        this.Role = value;
        setRoleState(state);

        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setRoleState(int roleState) {
        RoleState = roleState;
    }

    /**
     * Tags an untyped list and then calls updateOppositeSideAssn, which happens only on that first
     * tagging. The owner is marked changed when the list state is nonzero with its low bit clear:
     * states 2 or 32 mark it, while 0 or 1 do not.
     */
    public void setObjects(com.ralnoro.metadata.AssociationList Objects) {
        this.Objects = Objects;
        if (this.Objects != null) {
            if (this.Objects.getAssociationType() == null) {
                this.Objects.setAssociationType("Objects-ResponsibleParties");
                this.Objects.setIsPredAssoc(true);
                this.Objects.setParent(this);
                this.Objects.setProperties("0*0*00");
                this.Objects.updateOppositeSideAssn();
            }

            if ((this.Objects.getState() & 1) <= 0 && this.Objects.getState() != 0) {
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, this marks the owner whenever state is not 1, including 0 and
     * including a null list. The given state is applied to the list only after tagging.
     */
    public void setObjects(com.ralnoro.metadata.AssociationList Objects, int state) {
        this.Objects = Objects;
        if (this.Objects != null) {
            if (this.Objects.getAssociationType() == null) {
                this.Objects.setAssociationType("Objects-ResponsibleParties");
                this.Objects.setIsPredAssoc(true);
                this.Objects.setParent(this);
                this.Objects.setProperties("0*0*00");
                this.Objects.updateOppositeSideAssn();
            }
        }
        // State 1 is the only value that does not add this object to the change list here.
        if (state != 1) {
            setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Objects != null) {
            this.Objects.setState(state);
        }
    }

    /**
     * Same rules as setObjects(AssociationList), for Persons, including the single
     * updateOppositeSideAssn call at first tagging.
     */
    public void setPersons(com.ralnoro.metadata.AssociationList Persons) {
        this.Persons = Persons;
        if (this.Persons != null) {
            if (this.Persons.getAssociationType() == null) {
                this.Persons.setAssociationType("Persons-Responsibilities");
                this.Persons.setIsPredAssoc(true);
                this.Persons.setParent(this);
                this.Persons.setProperties("0*0*00");
                this.Persons.updateOppositeSideAssn();
            }

            // Marks the owner only for an even, nonzero list state; an unchanged list with state 0
            // never marks it.
            if ((this.Persons.getState() & 1) <= 0 && this.Persons.getState() != 0) {
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Same order as setObjects(AssociationList, int): tag, then mark the owner unless state is 1,
     * then set the list state.
     */
    public void setPersons(com.ralnoro.metadata.AssociationList Persons, int state) {
        this.Persons = Persons;
        if (this.Persons != null) {
            if (this.Persons.getAssociationType() == null) {
                this.Persons.setAssociationType("Persons-Responsibilities");
                this.Persons.setIsPredAssoc(true);
                this.Persons.setParent(this);
                this.Persons.setProperties("0*0*00");
                this.Persons.updateOppositeSideAssn();
            }
        }
        // A null Persons list with a state other than 1 still marks this object and adds it to the
        // change list.
        if (state != 1) {
            setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Persons != null) {
            this.Persons.setState(state);
        }
    }
}
