/*
 * Models a security rule as a metadata object with two text attributes, Rule and Type, plus a list
 * of rule schemes it belongs to. Attribute values and their states move in and out through maps
 * keyed by attribute name (getAttrs, setAttrs, getAttrsStates). Associations are dispatched by
 * name to per-association setters and getters, most of which work on fields inherited from the
 * superclass chain. Setters record a per-attribute state and, for change-flagged states, mark the
 * whole object changed and add it to the change list. The scheme list is loaded lazily from the
 * repository and merged with local edits when the list asks for a server reload.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SecurityRule;
import com.ralnoro.metadata.SecurityRuleScheme;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Besides its own attributes, this class gives access to every association field it inherits, so
 * all association names share one switchboard here.
 */
public class SecurityRuleImpl extends RootImpl implements SecurityRule {

    /**
     * RuleState follows a small lifecycle shown in this class: 0 means never set and is left alone
     * by resetStates, setRule(String) stores 1, and resetStates turns any nonzero state into 2.
     */
    protected String Rule = "";
    protected int RuleState = 0;
    /**
     * Only reported through getRuleMaxLength; the setters in this class store strings of any
     * length without checking it.
     */
    protected final int RuleMaxLength = 200;
    protected String Type = "";
    protected int TypeState = 0;
    protected final int TypeMaxLength = 40;

    /**
     * Stays null until a getter loads it or a setter assigns it, so code reading the field
     * directly must handle null.
     */
    protected AssociationList SecRuleSchemes; // of type SecRuleScheme-SecRules

    /**
     * Extends the inherited list of required objects so the scheme association is included
     * alongside those of the superclass.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("SecRuleSchemes");
    }

    /**
     * Flags the scheme association as a predecessor association; the same flag is also set on the
     * list itself via setIsPredAssoc(true).
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("SecRuleSchemes");
    }

    /**
     * Marks everything as unchanged after a save or load: touched attributes drop to 2, the scheme
     * list is reset, and setState(0) runs last so that no earlier step can leave the object
     * flagged.
     */
    public void resetStates() {
        super.resetStates();
        if (RuleState != 0)
            setRuleState(2);
        if (TypeState != 0)
            setTypeState(2);

        if (SecRuleSchemes != null)
            SecRuleSchemes.resetState(1, true);
        setState(0);
    }

    /**
     * The keys here match the ones setAttrs reads, so the output of one can be fed back into the
     * other once its values are wrapped as MdObjectAttribute.
     */
    public Map getAttrs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);

        map.put("Rule", Rule);
        map.put("Type", Type);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Each key is optional; a missing key leaves that attribute untouched. The value and state of
     * each MdObjectAttribute are passed to the two-argument setter, so for Rule and Type the
     * object is marked changed only when the state's low bit is set.
     */
    public void setAttrs(Map attrsValues) {
        MdObjectAttribute mdAttrObj = (MdObjectAttribute) attrsValues.get("Name");
        if (mdAttrObj != null)
            setName(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("Desc");
        if (mdAttrObj != null)
            setDesc(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("Id");
        if (mdAttrObj != null)
            setId(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("MetadataCreated");
        if (mdAttrObj != null)
            setMetadataCreated(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("MetadataUpdated");
        if (mdAttrObj != null)
            setMetadataUpdated(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("Rule");
        if (mdAttrObj != null)
            setRule(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("Type");
        if (mdAttrObj != null)
            setType(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("LockedBy");
        if (mdAttrObj != null)
            setLockedBy(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;

        mdAttrObj = (MdObjectAttribute) attrsValues.get("ChangeState");
        if (mdAttrObj != null)
            setChangeState(mdAttrObj.getAttributeValue(), mdAttrObj.getAttributeState());
        mdAttrObj = null;
    }

    /**
     * Id is always reported with state 2, whatever state setId stored, while every other entry
     * reports its stored state.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        map.put("Rule", Converter.toInteger(RuleState));
        map.put("Type", Converter.toInteger(TypeState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Three keys use singular names (SecRuleScheme, UsingPrototype, PrimaryPropertyGroup),
     * matching the names accepted by setMdObjectAssociation and getMdObjectAssociation;
     * getAssocsWA uses the plural field-style names instead.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SecRuleScheme", SecRuleSchemes);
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

    // MetadataObject interface implementation methods

    public void setMdObjectAssociation(AssociationList associations) {
        // The association name must not be null, because the first comparison calls equals on it
        // and would throw NullPointerException.
        String associationName = associations.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(associations);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(associations);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(associations);
            return;
        }
        if (associationName.equals("SecRuleScheme")) {
            setSecRuleSchemes(associations);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(associations);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(associations);
            return;
        }

        if (associationName.equals("AccessControls")) {
            setAccessControls(associations);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(associations);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(associations);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(associations);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(associations);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(associations);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(associations);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(associations);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(associations);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(associations);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(associations);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(associations);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(associations);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(associations);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(associations);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(associations);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(associations);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(associations);
            return;
        }

        // An unrecognised name is only logged; no field is changed and no exception is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Every branch passes false, so this path never contacts the repository. For SecRuleScheme it
     * returns the current list, or a fresh empty one if none exists yet.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes"))
            return getChanges(false);

        if (associationName.equals("Keywords"))
            return getKeywords(false);

        if (associationName.equals("Notes"))
            return getNotes(false);

        if (associationName.equals("SecRuleScheme"))
            return getSecRuleSchemes(false);

        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);

        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);

        if (associationName.equals("AccessControls"))
            return getAccessControls(false);

        if (associationName.equals("Documents"))
            return getDocuments(false);

        if (associationName.equals("Extensions"))
            return getExtensions(false);

        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);

        if (associationName.equals("Groups"))
            return getGroups(false);

        if (associationName.equals("Implementors"))
            return getImplementors(false);

        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);

        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);

        if (associationName.equals("Properties"))
            return getProperties(false);

        if (associationName.equals("PropertySets"))
            return getPropertySets(false);

        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);

        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);

        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);

        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);

        if (associationName.equals("Timestamps"))
            return getTimestamps(false);

        if (associationName.equals("Trees"))
            return getTrees(false);

        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);

        if (associationName.equals("Variables"))
            return getVariables(false);

        // Callers must handle null, which is returned for any name not matched above.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Same association fields as getAssocs, but keyed by plural names.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SecRuleSchemes", SecRuleSchemes);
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

    // Methods for attributes

    public String getRule() {
        return Rule;
    }

    public int getRuleState() {
        return RuleState;
    }

    public int getRuleMaxLength() {
        return RuleMaxLength;
    }

    public String getType() {
        return Type;
    }

    public int getTypeState() {
        return TypeState;
    }

    public int getTypeMaxLength() {
        return TypeMaxLength;
    }


    /* Methods for association */

    public AssociationList getSecRuleSchemes() throws MdException {
        // The first access fetches the list from the repository; later calls reuse it until the
        // list reports that it must go back to the server.
        if (SecRuleSchemes == null) {
            SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
        } else if (SecRuleSchemes.isGoToServerForAssoc()) {
            // reload the list from repository
            AssociationList loadedSecRuleSchemesList = SecRuleSchemes;
            // Merges the server list into the local one while keeping local edits. Walking
            // backwards and inserting at index 0 keeps server order at the front. Example: server
            // [A,B,C], local [B,X]: C gives [C,B,X], B is moved giving [B,C,X], A gives [A,B,C,X].
            // Items whose FQID is in the local deleted list are not re-added.
            SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
            for (int i = SecRuleSchemes.size() - 1; i >= 0; i--) {
                CMetadata refrenceObject = (CMetadata) SecRuleSchemes.get(i);
                if (loadedSecRuleSchemesList.contains(refrenceObject)) {
                    loadedSecRuleSchemesList.removeElement(refrenceObject, false);
                    loadedSecRuleSchemesList.insertElementAt(refrenceObject, 0, false);
                } else if (loadedSecRuleSchemesList.getDeletedItems() == null || !loadedSecRuleSchemesList.getDeletedItems().contains(refrenceObject.getFQID()))
                    loadedSecRuleSchemesList.insertElementAt(refrenceObject, 0, false);

            }
            // The local list object is kept as the field value, so existing references to it stay
            // valid after the merge.
            SecRuleSchemes = loadedSecRuleSchemesList;

            SecRuleSchemes.resetState(32);
        }

        // A list returned by the repository may lack its association metadata, so type,
        // predecessor flag, parent and properties are filled in here exactly once.
        if (SecRuleSchemes.getAssociationType() == null) {
            // Sets following values to the populated/created associationlist
            SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
            SecRuleSchemes.setIsPredAssoc(true);
            SecRuleSchemes.setParent(this);
            SecRuleSchemes.setProperties("110*10");
        }
        return SecRuleSchemes;
    }

    /**
     * Single-valued view of the same association: it loads and merges exactly like
     * getSecRuleSchemes() and then returns the first scheme.
     */
    public SecurityRuleScheme getSecRuleScheme() throws MdException {
        if (SecRuleSchemes == null) {
            SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
        } else if (SecRuleSchemes.isGoToServerForAssoc()) {
            // reload the list from repository
            AssociationList loadedSecRuleSchemesList = SecRuleSchemes;
            SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
            for (int i = SecRuleSchemes.size() - 1; i >= 0; i--) {
                CMetadata refrenceObject = (CMetadata) SecRuleSchemes.get(i);
                if (loadedSecRuleSchemesList.contains(refrenceObject)) {
                    loadedSecRuleSchemesList.removeElement(refrenceObject, false);
                    loadedSecRuleSchemesList.insertElementAt(refrenceObject, 0, false);
                } else if (loadedSecRuleSchemesList.getDeletedItems() == null || !loadedSecRuleSchemesList.getDeletedItems().contains(refrenceObject.getFQID()))
                    loadedSecRuleSchemesList.insertElementAt(refrenceObject, 0, false);

            }
            SecRuleSchemes = loadedSecRuleSchemesList;

            SecRuleSchemes.resetState(32);
        }

        if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
            // Sets following values to the populated/created associationlist
            SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
            SecRuleSchemes.setIsPredAssoc(true);
            SecRuleSchemes.setParent(this);
            SecRuleSchemes.setProperties("110*10");
        }
        // An empty association yields null rather than an exception.
        if (SecRuleSchemes.size() == 0)
            return null;
        else
            return (SecurityRuleScheme) SecRuleSchemes.get(0);
    }

    /**
     * With reload true, the server list replaces the field outright with no merge, so unsaved
     * local additions are discarded. With false, the repository is never contacted and a missing
     * list becomes a new empty one.
     */
    public AssociationList getSecRuleSchemes(boolean reload) throws MdException {
        if (reload) {
            SecRuleSchemes = getAssociatedObjects("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);
        } else if (SecRuleSchemes == null) {
            SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);

        }

        if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
            // Sets following values to the populated/created associationlist
            SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
            SecRuleSchemes.setIsPredAssoc(true);
            SecRuleSchemes.setParent(this);
            SecRuleSchemes.setProperties("110*10");
        }
        return SecRuleSchemes;
    }

    /* Methods for attribute setting */

    public void setRule(String Rule) {
        // The one-argument form always marks the attribute and the object as changed and queues
        // the object in the change list.
        this.Rule = Rule;
        setRuleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Only odd states mark the object changed. Example: state 2 (2 & 1 = 0) stores the value
     * silently, while state 3 stores it and queues the object in the change list.
     */
    public void setRule(String Rule, int state) {
        this.Rule = Rule;
        setRuleState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the raw state only; it neither marks the object changed nor touches the change list.
     */
    public void setRuleState(int state) {
        RuleState = state;
    }

    /**
     * Same pattern as setRule(String): the value is stored and the object is always marked
     * changed.
     */
    public void setType(String Type) {
        this.Type = Type;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As with setRule(String, int), only a state with the low bit set marks the object changed.
     */
    public void setType(String Type, int state) {
        this.Type = Type;
        setTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTypeState(int state) {
        TypeState = state;
    }

    /* Methods to set association */

    public void setSecRuleSchemes(AssociationList associationList) {
        // Passing null clears the association without marking the object changed.
        SecRuleSchemes = associationList;
        if (SecRuleSchemes != null) {
            if (SecRuleSchemes.getAssociationType() == null) {
                SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
                SecRuleSchemes.setIsPredAssoc(true);
                SecRuleSchemes.setParent(this);
                SecRuleSchemes.setProperties("110*10");
                // The opposite side is updated only when the list had no association type yet,
                // that is, when it is configured here for the first time.
                SecRuleSchemes.updateOppositeSideAssn();
            }

            // The object is marked changed only for a nonzero, even list state. Example: state 2
            // marks it, while states 0 and 1 do not.
            if (((SecRuleSchemes.getState() & 1) <= 0) && (SecRuleSchemes.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, this one marks the object changed for every state except 1,
     * including 0, and then copies the given state onto the list.
     */
    public void setSecRuleSchemes(AssociationList associationList, int state) {
        SecRuleSchemes = associationList;
        if (SecRuleSchemes != null && SecRuleSchemes.getAssociationType() == null) {
            SecRuleSchemes.setAssociationType("SecRuleScheme-SecRules");
            SecRuleSchemes.setIsPredAssoc(true);
            SecRuleSchemes.setParent(this);
            SecRuleSchemes.setProperties("110*10");
            SecRuleSchemes.updateOppositeSideAssn();
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // The list's state is set after the object may have been marked, and only when a list is
        // present.
        if (SecRuleSchemes != null)
            SecRuleSchemes.setState(state);
    }

    /**
     * Treats the association as holding one scheme. The list is created if missing, and a single
     * existing element is removed before set(0, obj). With more than one element, nothing is
     * removed first.
     */
    public void setSecRuleScheme(SecurityRuleScheme obj) {

        if (SecRuleSchemes == null)
            SecRuleSchemes = new AssociationList("SecRuleScheme-SecRules", "SecRuleScheme", true, "110*10", this);

        if (SecRuleSchemes.size() == 1) {
            SecRuleSchemes.removeElementAt(0);
        }
        SecRuleSchemes.set(0, obj);

        // The opposite side is always updated and the object is always marked changed, even when
        // the same scheme is set again.
        SecRuleSchemes.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    // --- MetadataObject interface implementation methods ends ---------------------
}
