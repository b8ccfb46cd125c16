/*
 * Holds a unit-of-time metadata object: a role string, a unit string and an integer count, each
 * paired with an int state, plus a predecessor-side list of associated content locations. Setters
 * store a value and, when bit 1 is set in the state they apply, mark the object with setState(1)
 * and add it to the change list. resetStates later moves nonzero attribute states to 2 and the
 * object state to 0. getAttrs, getAttrsStates, setAttrs and the association maps expose the same
 * fields by string keys for generic code. The content-location list is loaded lazily through
 * getAssociatedObjects and, when it reports that a server refresh is due, merged into the local
 * copy.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UnitofTime;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Name, description, id, timestamps, lock and change-state attributes and the shared association
 * lists come from the superclass chain. This class adds only the three unit-of-time attributes and
 * the content-location association.
 */
public class UnitofTimeImpl extends RootImpl implements UnitofTime {


    /**
     * Role text starts empty rather than null, so getAttrs puts an empty string until a setter
     * runs.
     */
    protected String UnitofTimeRole = "";
    /**
     * Starts at 0. The setters write 1 or the caller's value, and resetStates turns any nonzero
     * value into 2.
     */
    protected int UnitofTimeRoleState = 0;
    /**
     * Reported to callers through getUnitofTimeRoleMaxLength. It is final, so every instance
     * reports 32.
     */
    protected final int UnitofTimeRoleMaxLength = 32;
    protected String Unit = "";
    protected int UnitState = 0;
    protected final int UnitMaxLength = 32;
    /**
     * Held as an int. getAttrs turns it into a string with Converter, and the String setters parse
     * it back, mapping null or empty text to 0.
     */
    protected int NumberofUnits = 0;
    protected int NumberofUnitsState = 0;
    /**
     * Stays null until one of the getters or setters creates or loads it, so code that reads the
     * field directly must allow for null.
     */
    protected AssociationList AssociatedContentLocations;


    /**
     * Only delegates to the superclass; this type registers no required objects of its own.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        super.initializePredObjects();
        // The key is the plural field name, the same one getAssocsWA uses, and it matches the
        // predecessor flag that the getters and setters set on this list.
        predObjects.add("AssociatedContentLocations");
    }

    /**
     * The superclass reset runs first. An attribute state still at 0 stays 0, while any other
     * value, including 1, becomes 2. For example, UnitState 1 becomes 2 and NumberofUnitsState 0
     * stays 0.
     */
    public void resetStates() {
        super.resetStates();
        {
            if (this.UnitofTimeRoleState != 0)
                setUnitofTimeRoleState(2);
        }
        {
            if (this.UnitState != 0)
                setUnitState(2);
        }
        {
            if (this.NumberofUnitsState != 0)
                setNumberofUnitsState(2);
        }
        // The list is created lazily, so a null list is skipped instead of being reset.
        if (AssociatedContentLocations != null) {
            AssociatedContentLocations.resetState(1, true);
        }
        // The object state is cleared after the attribute and list states, making 0 the final
        // object state whatever the superclass reset left.
        setState(0);
    }


    /**
     * Returns raw values keyed by attribute name, whereas setAttrs casts each value to
     * MdObjectAttribute. A map from this method therefore cannot be passed straight back into
     * setAttrs.
     */
    public Map getAttrs() {
        // The map is taken from MapPool rather than created here with new.
        Map temp = com.ralnoro.metadata.MapPool.instance().getMap();

        temp.put("Name", this.m_strName);
        temp.put("Desc", this.m_strDesc);
        temp.put("Id", this.m_strFQID);
        temp.put("MetadataCreated", this.m_strMetadataCreated);
        temp.put("MetadataUpdated", this.m_strMetadataUpdated);
        temp.put("UnitofTimeRole", UnitofTimeRole);
        temp.put("Unit", Unit);
        // NumberofUnits is the only attribute that is not a string, so it alone goes through
        // Converter.toString.
        temp.put("NumberofUnits", Converter.toString(NumberofUnits));
        temp.put("LockedBy", this.LockedBy);
        temp.put("ChangeState", this.ChangeState);
        return temp;

    }

    /**
     * Applies only the keys that are present, and a missing key leaves that attribute untouched.
     * Each value must be an MdObjectAttribute; any other type fails the cast with
     * ClassCastException. Values go through the two-argument setters, so only states with bit 1
     * set mark this object changed.
     */
    public void setAttrs(Map attrs) {

        MdObjectAttribute mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("Name");
        if (mdObj != null) {
            setName(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("Desc");
        if (mdObj != null) {
            setDesc(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("Id");
        if (mdObj != null) {
            setId(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (mdObj != null) {
            setMetadataCreated(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (mdObj != null) {
            setMetadataUpdated(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("UnitofTimeRole");
        if (mdObj != null) {
            setUnitofTimeRole(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("Unit");
        if (mdObj != null) {
            setUnit(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("NumberofUnits");
        if (mdObj != null) {
            // The count arrives as text and is parsed by the setter. Non-numeric text throws
            // NumberFormatException from Integer.parseInt, and the later keys, LockedBy and
            // ChangeState, are then not applied.
            setNumberofUnits(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("LockedBy");
        if (mdObj != null) {
            setLockedBy(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;

        mdObj = (MdObjectAttribute) attrs.get("ChangeState");
        if (mdObj != null) {
            setChangeState(mdObj.getAttributeValue(), mdObj.getAttributeState());
        }
        mdObj = null;
    }

    /**
     * Mirrors getAttrs key for key, but each value is the attribute's state boxed through
     * Converter.toInteger.
     */
    public Map getAttrsStates() {

        Map temp = com.ralnoro.metadata.MapPool.instance().getMap();

        temp.put("Name", Converter.toInteger(m_strNameState));
        temp.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is fixed at 2 rather than read from a field, so callers always see Id in
        // state 2.
        temp.put("Id", Converter.toInteger(2));
        temp.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        temp.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        temp.put("UnitofTimeRole", Converter.toInteger(UnitofTimeRoleState));
        temp.put("Unit", Converter.toInteger(UnitState));
        temp.put("NumberofUnits", Converter.toInteger(NumberofUnitsState));
        temp.put("LockedBy", Converter.toInteger(LockedByState));
        temp.put("ChangeState", Converter.toInteger(ChangeStateState));
        return temp;
    }

    /**
     * Keys are the association names that setMdObjectAssociation and getMdObjectAssociation match.
     * Three of them are singular and differ from the field names: AssociatedContentLocation,
     * UsingPrototype and PrimaryPropertyGroup. Values are the fields as they stand, so a list not
     * yet loaded appears as null.
     */
    public Map getAssocs() {

        Map temp = com.ralnoro.metadata.MapPool.instance().getMap();

        temp.put("AssociatedContentLocation", AssociatedContentLocations);
        temp.put("Changes", Changes);
        temp.put("Keywords", Keywords);
        temp.put("Notes", Notes);
        temp.put("TargetTransformations", TargetTransformations);
        temp.put("UsingPrototype", UsingPrototypes);
        temp.put("AccessControls", AccessControls);
        temp.put("Documents", Documents);
        temp.put("Extensions", Extensions);
        temp.put("ExternalIdentities", ExternalIdentities);
        temp.put("Groups", Groups);
        temp.put("Implementors", Implementors);
        temp.put("LocalizedAttributes", LocalizedAttributes);
        temp.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        temp.put("Properties", Properties);
        temp.put("PropertySets", PropertySets);
        temp.put("ResponsibleParties", ResponsibleParties);
        temp.put("SourceTransformations", SourceTransformations);
        temp.put("SpecSourceTransformations", SpecSourceTransformations);
        temp.put("SpecTargetTransformations", SpecTargetTransformations);
        temp.put("Timestamps", Timestamps);
        temp.put("Trees", Trees);
        temp.put("UsedByPrototypes", UsedByPrototypes);
        temp.put("Variables", Variables);


        return temp;
    }

    /**
     * Routes a list to its setter by the name the list carries, using the getAssocs keys. The
     * one-argument setters run, so for content locations the list's own state decides whether this
     * object is marked changed. An unmatched name is only printed, and the list is dropped. A null
     * argument fails on getAssociationName.
     */
    public void setMdObjectAssociation(AssociationList value) {

        String sAssociation = value.getAssociationName();

        if (sAssociation.equals("AssociatedContentLocation")) {
            setAssociatedContentLocations(value);
        } else if (sAssociation.equals("Changes")) {
            setChanges(value);
        } else if (sAssociation.equals("Keywords")) {
            setKeywords(value);
        } else if (sAssociation.equals("Notes")) {
            setNotes(value);
        } else if (sAssociation.equals("TargetTransformations")) {
            setTargetTransformations(value);
        } else if (sAssociation.equals("UsingPrototype")) {
            setUsingPrototypes(value);
        } else if (sAssociation.equals("AccessControls")) {
            setAccessControls(value);
        } else if (sAssociation.equals("Documents")) {
            setDocuments(value);
        } else if (sAssociation.equals("Extensions")) {
            setExtensions(value);
        } else if (sAssociation.equals("ExternalIdentities")) {
            setExternalIdentities(value);
        } else if (sAssociation.equals("Groups")) {
            setGroups(value);
        } else if (sAssociation.equals("Implementors")) {
            setImplementors(value);
        } else if (sAssociation.equals("LocalizedAttributes")) {
            setLocalizedAttributes(value);
        } else if (sAssociation.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(value);
        } else if (sAssociation.equals("Properties")) {
            setProperties(value);
        } else if (sAssociation.equals("PropertySets")) {
            setPropertySets(value);
        } else if (sAssociation.equals("ResponsibleParties")) {
            setResponsibleParties(value);
        } else if (sAssociation.equals("SourceTransformations")) {
            setSourceTransformations(value);
        } else if (sAssociation.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(value);
        } else if (sAssociation.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(value);
        } else if (sAssociation.equals("Timestamps")) {
            setTimestamps(value);
        } else if (sAssociation.equals("Trees")) {
            setTrees(value);
        } else if (sAssociation.equals("UsedByPrototypes")) {
            setUsedByPrototypes(value);
        } else if (sAssociation.equals("Variables")) {
            setVariables(value);
        } else
            Util.printOutputln("ERROR:  No association Found for Name: " + sAssociation);

    }

    /**
     * Each getter is passed false, so nothing is fetched from the server. For content locations, a
     * missing list is created empty rather than loaded. An unknown name prints an error and falls
     * through to return null.
     */
    public AssociationList getMdObjectAssociation(String value) throws MdException {

        if (value.equals("AssociatedContentLocation")) {
            return getAssociatedContentLocations(false);
        } else if (value.equals("Changes")) {
            return getChanges(false);
        } else if (value.equals("Keywords")) {
            return getKeywords(false);
        } else if (value.equals("Notes")) {
            return getNotes(false);
        } else if (value.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (value.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (value.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (value.equals("Documents")) {
            return getDocuments(false);
        } else if (value.equals("Extensions")) {
            return getExtensions(false);
        } else if (value.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (value.equals("Groups")) {
            return getGroups(false);
        } else if (value.equals("Implementors")) {
            return getImplementors(false);
        } else if (value.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (value.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (value.equals("Properties")) {
            return getProperties(false);
        } else if (value.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (value.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (value.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (value.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (value.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (value.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (value.equals("Trees")) {
            return getTrees(false);
        } else if (value.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (value.equals("Variables")) {
            return getVariables(false);
        } else
            Util.printOutputln("ERROR:  No association Found for Name: " + value);

        // Reached only for an unmatched name, since every match returns earlier.
        return null;
    }


    /**
     * Holds the same lists as getAssocs, but keyed by field name, so the three singular keys
     * become AssociatedContentLocations, UsingPrototypes and PrimaryPropertyGroups. The
     * content-location key matches the entry added in initializePredObjects.
     */
    public Map getAssocsWA() {
        Map temp = com.ralnoro.metadata.MapPool.instance().getMap();

        temp.put("AssociatedContentLocations", AssociatedContentLocations);
        temp.put("Changes", Changes);
        temp.put("Keywords", Keywords);
        temp.put("Notes", Notes);
        temp.put("TargetTransformations", TargetTransformations);
        temp.put("UsingPrototypes", UsingPrototypes);
        temp.put("AccessControls", AccessControls);
        temp.put("Documents", Documents);
        temp.put("Extensions", Extensions);
        temp.put("ExternalIdentities", ExternalIdentities);
        temp.put("Groups", Groups);
        temp.put("Implementors", Implementors);
        temp.put("LocalizedAttributes", LocalizedAttributes);
        temp.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        temp.put("Properties", Properties);
        temp.put("PropertySets", PropertySets);
        temp.put("ResponsibleParties", ResponsibleParties);
        temp.put("SourceTransformations", SourceTransformations);
        temp.put("SpecSourceTransformations", SpecSourceTransformations);
        temp.put("SpecTargetTransformations", SpecTargetTransformations);
        temp.put("Timestamps", Timestamps);
        temp.put("Trees", Trees);
        temp.put("UsedByPrototypes", UsedByPrototypes);
        temp.put("Variables", Variables);

        return temp;
    }


    /**
     * gets the Unit of Time Role (UnitofTimeRole)
     *
     * @return String
     */
    public String getUnitofTimeRole() {
        return UnitofTimeRole;
    }

    /**
     * gets the Unit of Time Role State
     *
     * @return int
     */
    public int getUnitofTimeRoleState() {
        return UnitofTimeRoleState;
    }

    /**
     * gets the max length allowed for the Unit of Time Role attribute
     *
     * @return int
     */
    public int getUnitofTimeRoleMaxLength() {
        return UnitofTimeRoleMaxLength;
    }

    /**
     * gets the Unit (Unit)
     *
     * @return String
     */
    public String getUnit() {
        return Unit;
    }

    /**
     * gets the Unit State
     *
     * @return int
     */
    public int getUnitState() {
        return UnitState;
    }

    /**
     * gets the max length allowed for the Unit attribute
     *
     * @return int
     */
    public int getUnitMaxLength() {
        return UnitMaxLength;
    }

    /**
     * gets the Number of Units (NumberofUnits)
     *
     * @return int
     */
    public int getNumberofUnits() {
        return NumberofUnits;
    }

    /**
     * gets the Number of Units State
     *
     * @return int
     */
    public int getNumberofUnitsState() {
        return NumberofUnitsState;
    }

    /**
     * gets the list of associated Content Location.
     */
    public AssociationList getAssociatedContentLocations() throws MdException {

        // On first use the list is fetched through getAssociatedObjects with the association type,
        // the association name, the predecessor flag, the properties code and this object as
        // parent. Later calls reuse the cached list unless it reports that it must go to the
        // server.
        if (AssociatedContentLocations == null)
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
        else if (AssociatedContentLocations.isGoToServerForAssoc()) {
            // The cached list is kept as al so that its local edits survive the refresh. The fresh
            // server copy is merged into al, and the field then points back at al.
            AssociationList al = AssociatedContentLocations;
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);

            // The server list is walked backward and each object is inserted at index 0. This
            // leaves the server objects at the front in server order, ahead of any local-only
            // objects. For example, with server [A, B] and local [C, B], B is moved to the front
            // giving [B, C], then A is inserted giving [A, B, C].
            for (int i = AssociatedContentLocations.size() - 1; i >= 0; i--) {
                CMetadata obj = (CMetadata) AssociatedContentLocations.get(i);
                // An object already held locally is moved rather than duplicated. A new server
                // object is added unless its FQID is among the list's deleted items, so a local
                // deletion is not undone by the refresh.
                if (al.contains(obj)) {
                    al.removeElement(obj, false);
                    al.insertElementAt(obj, 0, false);
                } else if (al.getDeletedItems() == null
                        || !al.getDeletedItems().contains(obj.getFQID()))
                    al.insertElementAt(obj, 0, false);
            }
            AssociatedContentLocations = al;
            AssociatedContentLocations.resetState(32);
        }
        // A list without an association type is given the same type, predecessor flag, parent and
        // properties code used to load it, which binds a list created elsewhere to this object.
        if (AssociatedContentLocations.getAssociationType() == null) {
            AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
            AssociatedContentLocations.setIsPredAssoc(true);
            AssociatedContentLocations.setParent(this);
            AssociatedContentLocations.setProperties("010*00");
        }
        return AssociatedContentLocations;
    }

    /**
     * Single-valued view of the same association. It loads or merges exactly as the list getter
     * does, then returns the first entry, or null when the list is empty.
     */
    public ContentLocation getAssociatedContentLocation() throws MdException {
        if (AssociatedContentLocations == null)
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
        else if (AssociatedContentLocations.isGoToServerForAssoc()) {
            AssociationList al = AssociatedContentLocations;
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);

            for (int i = AssociatedContentLocations.size() - 1; i >= 0; i--) {
                CMetadata obj = (CMetadata) AssociatedContentLocations.get(i);
                if (al.contains(obj)) {
                    al.removeElement(obj, false);
                    al.insertElementAt(obj, 0, false);
                } else if (al.getDeletedItems() == null
                        || !al.getDeletedItems().contains(obj.getFQID()))
                    al.insertElementAt(obj, 0, false);
            }
            AssociatedContentLocations = al;
            AssociatedContentLocations.resetState(32);
        }

        if (AssociatedContentLocations != null) {
            if (AssociatedContentLocations.getAssociationType() == null) {
                AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
                AssociatedContentLocations.setIsPredAssoc(true);
                AssociatedContentLocations.setParent(this);
                AssociatedContentLocations.setProperties("010*00");
            }
        }
        // Only index 0 is returned, and any further locations are ignored here. After a merge,
        // index 0 holds a server object whenever the server returned one that was not deleted
        // locally.
        if (AssociatedContentLocations.size() == 0)
            return null;
        else
            return (ContentLocation) AssociatedContentLocations.get(0);
    }

    /**
     * gets the list of associated ContentLocation; reloads it from the server when bFlag is set
     */
    public AssociationList getAssociatedContentLocations(boolean bFlag) throws MdException {

        // With bFlag true the list is replaced by a fresh server load with no merge. The previous
        // list object, with any local additions and deletions, is no longer referenced by this
        // object.
        if (bFlag)
            AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
        else {
            // With bFlag false nothing is fetched. An existing list is returned as it is, and a
            // missing one is created empty with the same binding values.
            if (AssociatedContentLocations == null)
                AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);
        }
        if (AssociatedContentLocations != null) {
            if (AssociatedContentLocations.getAssociationType() == null) {
                AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
                AssociatedContentLocations.setIsPredAssoc(true);
                AssociatedContentLocations.setParent(this);
                AssociatedContentLocations.setProperties("010*00");
            }
        }
        return AssociatedContentLocations;
    }

    /**
     * sets the Unit of Time Role (UnitofTimeRole)
     */
    public void setUnitofTimeRole(String value) {
        // Always marks the attribute and the object as changed and adds this object to the change
        // list, even when the value equals the current role.
        UnitofTimeRole = value;
        setUnitofTimeRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the Unit of Time Role (UnitofTimeRole) and the state
     */
    public void setUnitofTimeRole(String value, int state) {
        UnitofTimeRole = value;
        setUnitofTimeRoleState(state);
        // Only bit 1 of the supplied state marks the object changed. For example, state 2 is
        // stored without touching the change list, while 3 is stored and also marks the object.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * sets the Unit of Time Role State
     */
    public void setUnitofTimeRoleState(int state) {
        UnitofTimeRoleState = state;
    }

    /**
     * sets the Unit (Unit)
     */
    public void setUnit(String value) {
        Unit = value;
        setUnitState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the Unit (Unit) and the state
     */
    public void setUnit(String value, int state) {
        Unit = value;
        setUnitState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * sets the Unit State
     */
    public void setUnitState(int state) {
        UnitState = state;
    }

    /**
     * sets the Number of Units (NumberofUnits)
     */
    public void setNumberofUnits(int value) {
        NumberofUnits = value;
        setNumberofUnitsState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the Number of Units (NumberofUnits) and the state
     */
    public void setNumberofUnits(int value, int state) {
        NumberofUnits = value;
        setNumberofUnitsState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * sets the Number of Units (NumberofUnits)
     */
    public void setNumberofUnits(String value) {
        // Null or empty text becomes 0 rather than an error. Any other text must parse as an int:
        // 12 gives 12, while 1.5 or text beyond the int range throws NumberFormatException before
        // any state changes.
        if (value != null && value.length() > 0)
            NumberofUnits = Integer.parseInt(value);
        else
            NumberofUnits = 0;
        setNumberofUnitsState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the Number of Units (NumberofUnits) and the state
     */
    public void setNumberofUnits(String value, int state) {
        if (value != null && value.length() > 0)
            NumberofUnits = Integer.parseInt(value);
        else
            NumberofUnits = 0;

        // The state is applied only after parsing succeeds, so a failed parse leaves both the
        // count and its state as they were.
        setNumberofUnitsState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * sets the Number of Units State
     */
    public void setNumberofUnitsState(int state) {
        NumberofUnitsState = state;
    }

    /**
     * sets associated Content Location (as a list).
     */
    public void setAssociatedContentLocations(AssociationList associatedContentLocations) {
        // The caller's list replaces any cached list and is stored as given. Null is accepted and
        // clears the association.
        AssociatedContentLocations = associatedContentLocations;
        if (AssociatedContentLocations != null) {
            if (AssociatedContentLocations.getAssociationType() == null) {
                AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
                AssociatedContentLocations.setIsPredAssoc(true);
                AssociatedContentLocations.setParent(this);
                AssociatedContentLocations.setProperties("010*00");

                // The opposite side is updated only when the list is first bound here, that is,
                // when it had no association type. A list that already carries a type skips this
                // call.
                AssociatedContentLocations.updateOppositeSideAssn();
            }

            // Marks this object changed only when the list state is nonzero with bit 1 clear. For
            // example, 32 or 2 marks it, while 0, 1 or 3 do not.
            if ((AssociatedContentLocations.getState() & 1) <= 0
                    && AssociatedContentLocations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }

        }
    }

    /**
     * sets a list of associated ContentLocation and the state
     */
    public void setAssociatedContentLocations(AssociationList associatedContentLocations, int state) {

        AssociatedContentLocations = associatedContentLocations;
        if (AssociatedContentLocations != null) {
            if (AssociatedContentLocations.getAssociationType() == null) {
                AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
                AssociatedContentLocations.setIsPredAssoc(true);
                AssociatedContentLocations.setParent(this);
                AssociatedContentLocations.setProperties("010*00");

                AssociatedContentLocations.updateOppositeSideAssn();
            }
        }
        // Unlike the one-argument form, this marks the object changed for every state except
        // exactly 1. That includes 0, and it happens even when the list is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The supplied state is written onto the list last, after the binding above.
        if (AssociatedContentLocations != null)
            AssociatedContentLocations.setState(state);
    }

    /**
     * A missing list is first created empty and bound to this object. The new location then goes
     * to index 0, and the change is propagated and recorded.
     */
    public void setAssociatedContentLocation(ContentLocation cLocation) {
        if (AssociatedContentLocations == null)
            AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes", "AssociatedContentLocation", true, "010*00", this);

        // A lone existing entry is removed before index 0 is written. With two or more entries,
        // only the first is overwritten and the others stay in the list.
        if (AssociatedContentLocations.size() == 1)
            AssociatedContentLocations.removeElementAt(0);
        AssociatedContentLocations.set(0, cLocation);
        // Unlike the list setters, this always updates the opposite side and always marks the
        // object changed.
        AssociatedContentLocations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }


}
