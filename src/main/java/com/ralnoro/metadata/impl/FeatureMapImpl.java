/*
 * Implements a feature-map metadata object on top of AbstractTransformationImpl, adding three
 * associations: feature sources, feature targets and an associated classifier map. Attribute and
 * association values leave and enter the object through pooled maps and name-keyed dispatch, so
 * generic code can read or write any association by its string name. The three association lists
 * start as null and are filled on first access, either by a server fetch through
 * getAssociatedObjects or as an empty local list. A list flagged for a server trip is refetched
 * and merged into the existing list object. Setters record this object in the change list when the
 * incoming list's state shows it was modified.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.FeatureMap;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Of its three association lists, only FeatureSources is registered as a predecessor association
 * (pred flag true); the other two are created with the flag false.
 */
public class FeatureMapImpl extends AbstractTransformationImpl implements FeatureMap {
    /**
     * Null until first read or set, so a null value means "not yet loaded" rather than "no
     * sources"; the getters below rely on that to decide whether to fetch.
     */
    protected AssociationList FeatureSources;
    /**
     * Holds the classifier map(s) for this feature map; the singular accessors treat element 0 as
     * the value and an empty list as no value.
     */
    protected AssociationList AssociatedClassifierMaps;
    /**
     * Lazily loaded like FeatureSources, but flagged as a non-predecessor association.
     */
    protected AssociationList FeatureTargets;

    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Adds "FeatureSources" after the superclass entries, matching the true pred flag that every
     * FeatureSources accessor in this class sets.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("FeatureSources");
    }

    /**
     * Runs the superclass reset first, then resets each loaded list with state 1; lists still null
     * are skipped because nothing has been loaded to reset.
     */
    public void resetStates() {
        super.resetStates();
        if (FeatureSources != null) FeatureSources.resetState(1, true);
        if (AssociatedClassifierMaps != null) AssociatedClassifierMaps.resetState(1, true);
        if (FeatureTargets != null) FeatureTargets.resetState(1, true);
        // Cleared last, after the lists, so the object ends unchanged even if a list reset touched
        // the object's state.
        setState(0);
    }

    /**
     * Returns a map borrowed from the MapPool, keyed by attribute name with string values,
     * including the inherited id and timestamps.
     */
    public Map getAttrs() {
        MapPool mp = MapPool.instance();
        Map<String,String> hm = mp.getMap();
        hm.put("Name", m_strName);
        hm.put("Desc", m_strDesc);
        hm.put("Id", m_strFQID);
        hm.put("MetadataCreated", m_strMetadataCreated);
        hm.put("MetadataUpdated", m_strMetadataUpdated);
        // Boolean fields go through Converter so every value in the returned map is a String.
        hm.put("IsActive", Converter.toString(IsActive));
        hm.put("TransformRole", TransformRole);
        hm.put("IsUserDefined", Converter.toString(IsUserDefined));
        hm.put("LockedBy", LockedBy);
        hm.put("ChangeState", ChangeState);
        return hm;
    }

    /**
     * Each attribute is optional: a missing key leaves that field untouched, and a present one
     * passes both its value and its per-attribute state to the matching setter.
     */
    public void setAttrs(Map hm) {
        MdObjectAttribute attr;
        // Values must be MdObjectAttribute instances; any other type in the map fails with a
        // ClassCastException on this cast.
        attr = (MdObjectAttribute)hm.get("Name");
        if (attr != null) {
            String nameVal = attr.getAttributeValue();
            setName(nameVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("Desc");
        if (attr != null) {
            String descVal = attr.getAttributeValue();
            setDesc(descVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("Id");
        if (attr != null) {
            String FQIDVal = attr.getAttributeValue();
            setId(FQIDVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("MetadataCreated");
        if (attr != null) {
            String metadataCreatedVal = attr.getAttributeValue();
            setMetadataCreated(metadataCreatedVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("MetadataUpdated");
        if (attr != null) {
            String metadataUpdatedVal = attr.getAttributeValue();
            setMetadataUpdated(metadataUpdatedVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("IsActive");
        if (attr != null) {
            String IsActiveVal = attr.getAttributeValue();
            setIsActive(IsActiveVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("TransformRole");
        if (attr != null) {
            String TransformRoleVal = attr.getAttributeValue();
            setTransformRole(TransformRoleVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("IsUserDefined");
        if (attr != null) {
            String IsUserDefinedVal = attr.getAttributeValue();
            setIsUserDefined(IsUserDefinedVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("LockedBy");
        if (attr != null) {
            String LockedByVal = attr.getAttributeValue();
            setLockedBy(LockedByVal, attr.getAttributeState());
        }
        attr = (MdObjectAttribute)hm.get("ChangeState");
        if (attr != null) {
            String ChangeStateVal = attr.getAttributeValue();
            setChangeState(ChangeStateVal, attr.getAttributeState());
        }
    }
    
    /**
     * Mirrors getAttrs with the same keys, but reports each attribute's state as an Integer
     * instead of its value.
     */
    public Map getAttrsStates() {
        MapPool mp = MapPool.instance();
        Map<String,Integer> hm = mp.getMap();
        hm.put("Name", Converter.toInteger(m_strNameState));
        hm.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is not read from a field: this method returns 2 for it on every call.
        hm.put("Id", Converter.toInteger(2));
        hm.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        hm.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        hm.put("IsActive", Converter.toInteger(IsActiveState));
        hm.put("TransformRole", Converter.toInteger(TransformRoleState));
        hm.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        hm.put("LockedBy", Converter.toInteger(LockedByState));
        hm.put("ChangeState", Converter.toInteger(ChangeStateState));
        return hm;
    }
    
    /**
     * Keys are association names as used by setMdObjectAssociation and getMdObjectAssociation, so
     * a few differ from the field names, for example "SourceCode" for SourceCodes and
     * "AssociatedClassifierMap" for AssociatedClassifierMaps.
     */
    public Map getAssocs() {
        MapPool mp=MapPool.instance();
        Map<String,AssociationList> hm=mp.getMap();
        hm.put("Changes", Changes);
        hm.put("ComputeLocations", ComputeLocations);
        hm.put("DeployedComponents", DeployedComponents);
        hm.put("FeatureSources", FeatureSources);
        hm.put("Keywords", Keywords);
        hm.put("Notes", Notes);
        // Singular key; getAssocsWA uses "SourceCodes" for the same list.
        hm.put("SourceCode", SourceCodes);
        hm.put("SourceSpecifications", SourceSpecifications);
        hm.put("TargetSpecifications", TargetSpecifications);
        hm.put("TargetTransformations", TargetTransformations);
        hm.put("TransformationSources", TransformationSources);
        hm.put("UsingPrototype", UsingPrototypes);
        hm.put("AccessControls", AccessControls);
        // Values may be null for lists not yet loaded; this map copies the fields as they are and
        // triggers no fetch.
        hm.put("AssociatedClassifierMap", AssociatedClassifierMaps);
        hm.put("Customizers", Customizers);
        hm.put("Documents", Documents);
        hm.put("Extensions", Extensions);
        hm.put("ExternalIdentities", ExternalIdentities);
        hm.put("FeatureTargets", FeatureTargets);
        hm.put("Groups", Groups);
        hm.put("Implementors", Implementors);
        hm.put("LocalizedAttributes", LocalizedAttributes);
        hm.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        hm.put("Properties", Properties);
        hm.put("PropertySets", PropertySets);
        hm.put("ResponsibleParties", ResponsibleParties);
        hm.put("SourceTransformations", SourceTransformations);
        hm.put("SpecSourceTransformations", SpecSourceTransformations);
        hm.put("SpecTargetTransformations", SpecTargetTransformations);
        hm.put("SubstitutionVariables", SubstitutionVariables);
        hm.put("Timestamps", Timestamps);
        hm.put("TransformationTargets", TransformationTargets);
        hm.put("Trees", Trees);
        hm.put("TriggeredEvents", TriggeredEvents);
        hm.put("TriggeringEvents", TriggeringEvents);
        hm.put("UsedByPrototypes", UsedByPrototypes);
        hm.put("Variables", Variables);
        return hm;
    }
    
    /**
     * Routes a list to its setter by association name using the same keys as getAssocs; the first
     * match wins and returns at once.
     */
    public void setMdObjectAssociation(AssociationList list) {
        // The list must be non-null, since its name is read before any check.
        String aName=list.getAssociationName();
        if (aName.equals("Changes")) {           
            // Dispatch uses the one-argument setters, so the list's own state decides whether this
            // object is marked changed.
            setChanges(list);
            return;
        }
        if (aName.equals("ComputeLocations")) {           
            setComputeLocations(list);
            return;
        }
        if (aName.equals("DeployedComponents")) {           
            setDeployedComponents(list);
            return;
        }
        if (aName.equals("FeatureSources")) {           
            setFeatureSources(list);
            return;
        }
        if (aName.equals("Keywords")) {           
            setKeywords(list);
            return;
        }
        if (aName.equals("Notes")) {           
            setNotes(list);
            return;
        }
        if (aName.equals("SourceCode")) {           
            setSourceCodes(list);
            return;
        }
        if (aName.equals("SourceSpecifications")) {           
            setSourceSpecifications(list);
            return;
        }
        if (aName.equals("TargetSpecifications")) {           
            setTargetSpecifications(list);
            return;
        }
        if (aName.equals("TargetTransformations")) {           
            setTargetTransformations(list);
            return;
        }
        if (aName.equals("TransformationSources")) {           
            setTransformationSources(list);
            return;
        }
        if (aName.equals("UsingPrototype")) {           
            setUsingPrototypes(list);
            return;
        }
        if (aName.equals("AccessControls")) {           
            setAccessControls(list);
            return;
        }
        if (aName.equals("AssociatedClassifierMap")) {           
            setAssociatedClassifierMaps(list);
            return;
        }
        if (aName.equals("Customizers")) {           
            setCustomizers(list);
            return;
        }
        if (aName.equals("Documents")) {           
            setDocuments(list);
            return;
        }
        if (aName.equals("Extensions")) {           
            setExtensions(list);
            return;
        }
        if (aName.equals("ExternalIdentities")) {           
            setExternalIdentities(list);
            return;
        }
        if (aName.equals("FeatureTargets")) {           
            setFeatureTargets(list);
            return;
        }
        if (aName.equals("Groups")) {           
            setGroups(list);
            return;
        }
        if (aName.equals("Implementors")) {           
            setImplementors(list);
            return;
        }
        if (aName.equals("LocalizedAttributes")) {           
            setLocalizedAttributes(list);
            return;
        }
        if (aName.equals("PrimaryPropertyGroup")) {           
            setPrimaryPropertyGroups(list);
            return;
        }
        if (aName.equals("Properties")) {           
            setProperties(list);
            return;
        }
        if (aName.equals("PropertySets")) {           
            setPropertySets(list);
            return;
        }
        if (aName.equals("ResponsibleParties")) {           
            setResponsibleParties(list);
            return;
        }
        if (aName.equals("SourceTransformations")) {           
            setSourceTransformations(list);
            return;
        }
        if (aName.equals("SpecSourceTransformations")) {           
            setSpecSourceTransformations(list);
            return;
        }
        if (aName.equals("SpecTargetTransformations")) {           
            setSpecTargetTransformations(list);
            return;
        }
        if (aName.equals("SubstitutionVariables")) {           
           setSubstitutionVariables(list);
            return;
        }
        if (aName.equals("Timestamps")) {           
            setTimestamps(list);
            return;
        }
        if (aName.equals("TransformationTargets")) {           
            setTransformationTargets(list);
            return;
        }
        if (aName.equals("Trees")) {           
            setTrees(list);
            return;
        }
        if (aName.equals("TriggeredEvents")) {           
            setTriggeredEvents(list);
            return;
        }
       if (aName.equals("TriggeringEvents")) {           
            setTriggeringEvents(list);
            return;
        }
       if (aName.equals("UsedByPrototypes")) {           
            setUsedByPrototypes(list);
            return;
        }
       if (aName.equals("Variables")) {           
            setVariables(list);
            return;
        }

       // An unknown name only prints an error; no field changes and nothing is thrown.
       Util.printOutputln("ERROR:  No association Found for Name: " + aName);
    }
    
    /**
     * Read counterpart of setMdObjectAssociation with the same name keys; the getters are called
     * with false, so no server fetch is made here.
     */
    public AssociationList getMdObjectAssociation(String aName) throws MdException {
        if (aName.equals("Changes")) {           
            // Passing false means a missing list is created empty locally, as the boolean getters
            // for this class's own lists show, instead of being fetched.
            return getChanges(false);
        }
        if (aName.equals("ComputeLocations")) {           
            return getComputeLocations(false);
        }
        if (aName.equals("DeployedComponents")) {           
            return getDeployedComponents(false);
        }
        if (aName.equals("FeatureSources")) {           
            // For this class's own lists this returns the cached list, or a new empty one if it
            // was still null.
            return getFeatureSources(false);
        }
        if (aName.equals("Keywords")) {           
            return getKeywords(false);
        }
        if (aName.equals("Notes")) {           
            return getNotes(false);
        }
        if (aName.equals("SourceCode")) {           
            return getSourceCodes(false);
        }
        if (aName.equals("SourceSpecifications")) {           
            return getSourceSpecifications(false);
        }
        if (aName.equals("TargetSpecifications")) {           
            return getTargetSpecifications(false);
        }
        if (aName.equals("TargetTransformations")) {           
            return getTargetTransformations(false);
        }
        if (aName.equals("TransformationSources")) {           
            return getTransformationSources(false);
        }
        if (aName.equals("UsingPrototype")) {           
            return getUsingPrototypes(false);
        }
        if (aName.equals("AccessControls")) {           
            return getAccessControls(false);
        }
        if (aName.equals("AssociatedClassifierMap")) {           
            return getAssociatedClassifierMaps(false);
        }
        if (aName.equals("Customizers")) {           
            return getCustomizers(false);
        }
        if (aName.equals("Documents")) {           
            return getDocuments(false);
        }
        if (aName.equals("Extensions")) {           
            return getExtensions(false);
        }
        if (aName.equals("ExternalIdentities")) {           
            return getExternalIdentities(false);
        }
        if (aName.equals("FeatureTargets")) {           
            return getFeatureTargets(false);
        }
        if (aName.equals("Groups")) {           
            return getGroups(false);
        }
        if (aName.equals("Implementors")) {           
            return getImplementors(false);
        }
        if (aName.equals("LocalizedAttributes")) {           
            return getLocalizedAttributes(false);
        }
        if (aName.equals("PrimaryPropertyGroup")) {           
            return getPrimaryPropertyGroups(false);
        }
        if (aName.equals("Properties")) {           
            return getProperties(false);
        }
        if (aName.equals("PropertySets")) {           
            return getPropertySets(false);
        }
        if (aName.equals("ResponsibleParties")) {           
            return getResponsibleParties(false);
        }
        if (aName.equals("SourceTransformations")) {           
            return getSourceTransformations(false);
        }
        if (aName.equals("SpecSourceTransformations")) {           
            return getSpecSourceTransformations(false);
        }
        if (aName.equals("SpecTargetTransformations")) {           
            return getSpecTargetTransformations(false);
        }
        if (aName.equals("SubstitutionVariables")) {           
           return getSubstitutionVariables(false);
        }
        if (aName.equals("Timestamps")) {           
            return getTimestamps(false);
        }
        if (aName.equals("TransformationTargets")) {           
            return getTransformationTargets(false);
        }
        if (aName.equals("Trees")) {           
            return getTrees(false);
        }
        if (aName.equals("TriggeredEvents")) {           
            return getTriggeredEvents(false);
        }
       if (aName.equals("TriggeringEvents")) {           
            return getTriggeringEvents(false);
        }
       if (aName.equals("UsedByPrototypes")) {           
            return getUsedByPrototypes(false);
        }
       if (aName.equals("Variables")) {           
            return getVariables(false);
        }

      // Unknown names print an error and yield null, so callers must check for null instead of
      // catching MdException.
      Util.printOutputln("ERROR:  No association Found for Name: " + aName);
      return null;
    }
    
    /**
     * Same lists as getAssocs, but keyed by the field names, all plural, so the two maps differ on
     * SourceCodes, UsingPrototypes, AssociatedClassifierMaps and PrimaryPropertyGroups.
     */
    public Map getAssocsWA() {
        MapPool mp=MapPool.instance();
        Map<String,AssociationList> hm=mp.getMap();
        hm.put("Changes", Changes);
        hm.put("ComputeLocations", ComputeLocations);
        hm.put("DeployedComponents", DeployedComponents);
        hm.put("FeatureSources", FeatureSources);
        hm.put("Keywords", Keywords);
        hm.put("Notes", Notes);
        hm.put("SourceCodes", SourceCodes);
        hm.put("SourceSpecifications", SourceSpecifications);
        hm.put("TargetSpecifications", TargetSpecifications);
        hm.put("TargetTransformations", TargetTransformations);
        hm.put("TransformationSources", TransformationSources);
        hm.put("UsingPrototypes", UsingPrototypes);
        hm.put("AccessControls", AccessControls);
        // Plural key here versus "AssociatedClassifierMap" in getAssocs; code that reads both maps
        // must not mix the key sets.
        hm.put("AssociatedClassifierMaps", AssociatedClassifierMaps);
        hm.put("Customizers", Customizers);
        hm.put("Documents", Documents);
        hm.put("Extensions", Extensions);
        hm.put("ExternalIdentities", ExternalIdentities);
        hm.put("FeatureTargets", FeatureTargets);
        hm.put("Groups", Groups);
        hm.put("Implementors", Implementors);
        hm.put("LocalizedAttributes", LocalizedAttributes);
        hm.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        hm.put("Properties", Properties);
        hm.put("PropertySets", PropertySets);
        hm.put("ResponsibleParties", ResponsibleParties);
        hm.put("SourceTransformations", SourceTransformations);
        hm.put("SpecSourceTransformations", SpecSourceTransformations);
        hm.put("SpecTargetTransformations", SpecTargetTransformations);
        hm.put("SubstitutionVariables", SubstitutionVariables);
        hm.put("Timestamps", Timestamps);
        hm.put("TransformationTargets", TransformationTargets);
        hm.put("Trees", Trees);
        hm.put("TriggeredEvents", TriggeredEvents);
        hm.put("TriggeringEvents", TriggeringEvents);
        hm.put("UsedByPrototypes", UsedByPrototypes);
        hm.put("Variables", Variables);
        return hm;
    }
    
    /**
     * Loads the sources list from the server on first use; later, if the list is flagged for a
     * server trip, it refetches and merges the result into the existing list so local edits
     * survive.
     */
    public AssociationList getFeatureSources() throws MdException {
        if (FeatureSources == null) {
            // First access: the fetched list replaces null, and the typing block below fills in
            // metadata if the fetch left it untyped.
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
        }
        else if (FeatureSources.isGoToServerForAssoc()) {
            // The old list object is kept and updated in place, so references other code holds to
            // it stay valid.
            AssociationList oldArr = FeatureSources;
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
            // Walks the fresh list backwards and inserts each item at the front, so fresh items
            // end up first in server order. Example: old [A, X], fresh [A, B, C] gives C→[C, A,
            // X], B→[B, C, A, X], A moved→[A, B, C, X].
            for (int i = FeatureSources.size() - 1; i >= 0; i--) {
                CMetadata tmp = (CMetadata)FeatureSources.get(i);
                if (oldArr.contains(tmp)) {
                    // An item already present is moved rather than added again, so it never
                    // appears twice.
                    oldArr.removeElement(tmp, false);
                    oldArr.insertElementAt(tmp, 0, false);
                }
                else if(oldArr.getDeletedItems() == null || !oldArr.getDeletedItems().contains(tmp.getFQID())) {
                    // New items are added unless their FQID is among the old list's deleted items,
                    // so a local delete is not undone; in the example, with B deleted the result
                    // is [A, C, X].
                    oldArr.insertElementAt(tmp, 0, false);
                }
            }
            // Local-only entries such as X stay at the tail; the freshly fetched list object is
            // dropped.
            FeatureSources = oldArr;
            // Sets state 32 on the merged list, which clears the server-trip condition checked by
            // the branch above.
            FeatureSources.resetState(32);
        }
        // Ensures the association type, pred flag, parent and properties string are present
        // whichever path produced the list; a list that already has a type is left as it is.
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        return FeatureSources;
    }

    /**
     * Same lazy-load and merge steps as getFeatureSources, but with the classifier-map association
     * type, its own properties string and the pred flag false.
     */
    public AssociationList getAssociatedClassifierMaps() throws MdException {
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            AssociationList oldArr = AssociatedClassifierMaps;
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
            // Same backward front-insertion merge as getFeatureSources: fresh items come first in
            // server order, and items whose FQID was deleted locally stay out.
            for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; i--) {
                CMetadata tmp = (CMetadata)AssociatedClassifierMaps.get(i);
                if (oldArr.contains(tmp)) {
                    oldArr.removeElement(tmp, false);
                    oldArr.insertElementAt(tmp, 0, false);
                }
                else if(oldArr.getDeletedItems() == null || !oldArr.getDeletedItems().contains(tmp.getFQID())) {
                    oldArr.insertElementAt(tmp, 0, false);
                }
            }
            AssociatedClassifierMaps = oldArr;
            AssociatedClassifierMaps.resetState(32);
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /**
     * Loads and merges the list like getAssociatedClassifierMaps, then returns only element 0 as
     * the single classifier map.
     */
    public ClassifierMap getAssociatedClassifierMap() throws MdException {
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            AssociationList oldArr = AssociatedClassifierMaps;
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
            for (int i = AssociatedClassifierMaps.size() - 1; i >= 0; i--) {
                CMetadata tmp = (CMetadata)AssociatedClassifierMaps.get(i);
                if (oldArr.contains(tmp)) {
                    oldArr.removeElement(tmp, false);
                    oldArr.insertElementAt(tmp, 0, false);
                }
                else if(oldArr.getDeletedItems() == null || !oldArr.getDeletedItems().contains(tmp.getFQID())) {
                    oldArr.insertElementAt(tmp, 0, false);
                }
            }
            AssociatedClassifierMaps = oldArr;
            AssociatedClassifierMaps.resetState(32);
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        // An empty list yields null rather than an exception; with more than one element, only the
        // first is returned.
        if(AssociatedClassifierMaps.size() == 0) {
            return null;
        }
        else {
            return (ClassifierMap)AssociatedClassifierMaps.get(0);
        }
    }

    /**
     * Same lazy-load and merge steps as getFeatureSources, for the target side with the pred flag
     * false.
     */
    public AssociationList getFeatureTargets() throws MdException {
        if (FeatureTargets == null) {
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
        }
        else if (FeatureTargets.isGoToServerForAssoc()) {
            AssociationList oldArr = FeatureTargets;
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
            // Same merge as above: fresh targets move to the front, local-only ones stay at the
            // tail, and locally deleted FQIDs are not re-added.
            for (int i = FeatureTargets.size() - 1; i >= 0; i--) {
                CMetadata tmp = (CMetadata)FeatureTargets.get(i);
                if (oldArr.contains(tmp)) {
                    oldArr.removeElement(tmp, false);
                    oldArr.insertElementAt(tmp, 0, false);
                }
                else if(oldArr.getDeletedItems() == null || !oldArr.getDeletedItems().contains(tmp.getFQID())) {
                    oldArr.insertElementAt(tmp, 0, false);
                }
            }
            FeatureTargets = oldArr;
            FeatureTargets.resetState(32);
        }
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /**
     * Explicit-fetch variant: true always refetches, false never contacts the server.
     */
    public AssociationList getFeatureSources(boolean fromServer) throws MdException {
        if (fromServer) {
            // Unlike the no-argument getter, a refetch here replaces the list outright with no
            // merge, so unsaved local additions and removals in the old list are discarded.
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
        }
        else {
            if (FeatureSources == null) {
                // Without a fetch, a missing list becomes an empty local list, so this path never
                // returns null.
                FeatureSources = new AssociationList("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
            }
        }
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        return FeatureSources;
    }

    /**
     * Same true/false contract as getFeatureSources(boolean), for the classifier-map list; a
     * refetch replaces it without merging.
     */
    public AssociationList getAssociatedClassifierMaps(boolean fromServer) throws MdException {
        if (fromServer) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        else {
            if (AssociatedClassifierMaps == null) {
                AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
            }
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /**
     * Same true/false contract as getFeatureSources(boolean), for the targets list.
     */
    public AssociationList getFeatureTargets(boolean fromServer) throws MdException {
        if (fromServer) {
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
        }
        else {
            if (FeatureTargets == null) {
                FeatureTargets = new AssociationList("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
            }
        }
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /**
     * Replaces the list, and marks this object changed only when the new list reports a
     * modification in its state.
     */
    public void setFeatureSources(AssociationList arr) {
        this.FeatureSources = arr;
        if (FeatureSources != null) {
            if (FeatureSources.getAssociationType() == null) {
                FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
                FeatureSources.setIsPredAssoc(true);
                FeatureSources.setParent(this);
                FeatureSources.setProperties("0*0*00");
                // The opposite side is updated only when the list arrives untyped; a list that
                // already has an association type is assumed to have its other side set.
                FeatureSources.updateOppositeSideAssn();
            }
            // Marks a change when the state is non-zero and bit 1 is clear. Example: state 32
            // marks it (32 & 1 = 0), while states 0, 1 and 33 do not.
            if (((FeatureSources.getState() & 1) <= 0) && FeatureSources.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Explicit-state variant: the caller's iState decides both the object's change flag and the
     * list's own state.
     */
    public void setFeatureSources(AssociationList arr, int iState) {
        this.FeatureSources = arr;
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) { 
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
            FeatureSources.updateOppositeSideAssn();
        }
        // Any iState other than 1 marks this object changed and queues it, even when arr is null.
        if (iState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (FeatureSources != null) {
            // Applied after typing and after the change check, so iState overrides whatever state
            // the list carried in.
            FeatureSources.setState(iState);
        }
    }

    /**
     * Same change rule as setFeatureSources(AssociationList): a non-zero state with bit 1 clear
     * marks this object changed.
     */
    public void setAssociatedClassifierMaps(AssociationList arr) {
        this.AssociatedClassifierMaps = arr;
        if (AssociatedClassifierMaps != null) {
            if (AssociatedClassifierMaps.getAssociationType() == null) {
                AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
                AssociatedClassifierMaps.setIsPredAssoc(false);
                AssociatedClassifierMaps.setParent(this);
                AssociatedClassifierMaps.setProperties("0*0100");
                AssociatedClassifierMaps.updateOppositeSideAssn();
            }
            if (((AssociatedClassifierMaps.getState() & 1) <= 0) && AssociatedClassifierMaps.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Same explicit-state rule as setFeatureSources(AssociationList, int): iState other than 1
     * marks the object changed, then iState is written to the list.
     */
    public void setAssociatedClassifierMaps(AssociationList arr, int iState) {
        this.AssociatedClassifierMaps = arr;
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) { 
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
            AssociatedClassifierMaps.updateOppositeSideAssn();
        }
        if (iState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (AssociatedClassifierMaps != null) {
            AssociatedClassifierMaps.setState(iState);
        }
    }

    /**
     * Puts obj at index 0 and marks the object changed on every call, even when obj equals the
     * current value.
     */
    public void setAssociatedClassifierMap(ClassifierMap obj) {
        if (AssociatedClassifierMaps == null) {
            // Creates an empty local list without consulting the server, so an unloaded
            // server-side value is not merged here.
            AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        if(AssociatedClassifierMaps.size() == 1) {
            // A single existing entry is removed before placing obj, keeping the list at one
            // classifier map.
            AssociatedClassifierMaps.removeElementAt(0);
        }
        AssociatedClassifierMaps.set(0, obj);
        // Called on every set, unlike the list setters, which call it only for untyped lists.
        AssociatedClassifierMaps.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same change rule as setFeatureSources(AssociationList), applied to the targets list with the
     * pred flag false.
     */
    public void setFeatureTargets(AssociationList arr) {
        this.FeatureTargets = arr;
        if (FeatureTargets != null) {
            if (FeatureTargets.getAssociationType() == null) {
                FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
                FeatureTargets.setIsPredAssoc(false);
                FeatureTargets.setParent(this);
                FeatureTargets.setProperties("0*0*00");
                FeatureTargets.updateOppositeSideAssn();
            }
            if (((FeatureTargets.getState() & 1) <= 0) && FeatureTargets.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Same explicit-state rule as the other two-argument setters: iState other than 1 marks this
     * object changed, and iState is written to the list last.
     */
    public void setFeatureTargets(AssociationList arr, int iState) {
        this.FeatureTargets = arr;
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) { 
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
            FeatureTargets.updateOppositeSideAssn();
        }
        if (iState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (FeatureTargets != null) {
            FeatureTargets.setState(iState);
        }
    }

}
