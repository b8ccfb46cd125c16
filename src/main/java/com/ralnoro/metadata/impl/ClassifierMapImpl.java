/*
 * Holds the metadata for one classifier map. It combines the attributes inherited from
 * TransformationImpl with four association lists of its own: row selectors, classifier sources,
 * feature maps and classifier targets, each cached in a field. Generic callers work through
 * name-keyed maps and string dispatchers (getAttrs, setAttrs, getAssocs, setMdObjectAssociation,
 * getMdObjectAssociation), which route to the per-association getters and setters here or in the
 * superclass. The no-argument getters load a list lazily through getAssociatedObjects, and when
 * the list asks for a refresh they merge the server result into the cached copy. The boolean
 * getters either refetch outright or hand back a locally built empty list. Setters wire a list to
 * this parent and may mark this object changed with setState(1) and addElementToChangeList, and
 * resetStates clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RowSelector;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The four fields below are added to the association lists the superclass already holds. Every
 * getter and setter for one of them repeats the same association name, role, pred flag and
 * property string. A change to one of these values must therefore be made in every copy: the lazy
 * getter, the boolean getter and both setters, plus getAssociatedRowSelector and
 * setAssociatedRowSelector for row selectors.
 */
public class ClassifierMapImpl extends TransformationImpl implements ClassifierMap {

    /**
     * Row selectors of this map. The field is null until a getter loads or creates it or a setter
     * assigns it. getAssociatedRowSelector and setAssociatedRowSelector treat the association as
     * single-valued and work only with index 0.
     */
    protected AssociationList AssociatedRowSelectors;

    /**
     * Sources of this map. The field is null until loaded or set. It is listed in predObjects and
     * reset by resetStates.
     */
    protected AssociationList ClassifierSources;

    /**
     * Feature maps of this map. The field is null until loaded or set. Its getters and setters
     * pass the property string 0*0100, which differs from the string used for sources and targets.
     */
    protected AssociationList FeatureMaps;

    /**
     * Targets of this map. The field is null until loaded or set. It is the only one of the four
     * built with the pred flag false, and the only one not added to predObjects.
     */
    protected AssociationList ClassifierTargets;

    /**
     * 
     * Initializes the required objects
     */
    public void initializeRequiredObjects()
    {
        // Adds nothing beyond what the superclass sets up; none of this class's four associations
        // is registered as required.
        super.initializeRequiredObjects();
    }

    /**
     * 
     * Adds the names of the pred associations of this ClassifierMap
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        // The names added are the field-style plurals that getAssocsWA uses as keys, not the
        // singular keys of getAssocs. ClassifierTargets is left out, matching the false pred flag
        // its getters and setters pass.
        predObjects.add("AssociatedRowSelectors");
        predObjects.add("ClassifierSources");
        predObjects.add("FeatureMaps");
    }

    /**
     * 
     * Resets the states of this object and of its association lists
     */
    public void resetStates()
    {
        super.resetStates();
        // Each list is null-checked because lists are loaded lazily, so a list never fetched or
        // set is skipped. All four receive the same resetState(1, true) call.
        if (AssociatedRowSelectors != null)
            AssociatedRowSelectors.resetState(1, true);
        if (ClassifierSources != null)
            ClassifierSources.resetState(1, true);
        if (FeatureMaps != null)
            FeatureMaps.resetState(1, true);
        if (ClassifierTargets != null)
            ClassifierTargets.resetState(1, true);
        // Set last, so this object ends at state 0 whatever the superclass call or the list resets
        // left behind. This clears the state 1 that the setters below use to mark the object as
        // changed.
        setState(0);

    }

    /**
     * 
     * @return Map of all the Attribute name/value pairs of this ClassifierMap
     */
    public Map getAttrs()
    {
        // The map is taken from MapPool after MapPool.instance() has been called. Its keys are the
        // same ten names that setAttrs reads, so the two methods round-trip by key.
        MapPool.instance();
        Map attrmap = MapPool.getMap();
        attrmap.put("Name", m_strName);
        attrmap.put("Desc", m_strDesc);
        attrmap.put("Id", m_strFQID);
        attrmap.put("MetadataCreated", m_strMetadataCreated);
        attrmap.put("MetadataUpdated", m_strMetadataUpdated);
        // IsActive and IsUserDefined go through Converter.toString. The other entries are put in
        // exactly as the fields hold them.
        attrmap.put("IsActive", Converter.toString(IsActive));
        attrmap.put("TransformRole", TransformRole);
        attrmap.put("IsUserDefined", Converter.toString(IsUserDefined));
        attrmap.put("LockedBy", LockedBy);
        attrmap.put("ChangeState", ChangeState);
        return attrmap;
    }

    /**
     * 
     * @param map Map of all the Attribute name/value pairs of this ClassifierMap
     */
    public void setAttrs(Map map)
    {
        // Every value in the map must be an MdObjectAttribute, or the cast throws
        // ClassCastException. A missing key leaves that attribute untouched. Each key that is
        // present passes both its value and its state to the matching setter, so a caller restores
        // the change state as well as the content.
        MdObjectAttribute obj = (MdObjectAttribute) map.get("Name");
        if (obj != null)
            setName(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("Desc");
        if (obj != null)
            setDesc(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("Id");
        if (obj != null)
            setId(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("MetadataCreated");
        if (obj != null)
            setMetadataCreated(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("MetadataUpdated");
        if (obj != null)
            setMetadataUpdated(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("IsActive");
        if (obj != null)
            setIsActive(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("TransformRole");
        if (obj != null)
            setTransformRole(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("IsUserDefined");
        if (obj != null)
            setIsUserDefined(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("LockedBy");
        if (obj != null)
            setLockedBy(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute) map.get("ChangeState");
        if (obj != null)
            setChangeState(obj.getAttributeValue(), obj.getAttributeState());
        obj = null;
    }

    /**
     * 
     * @return Map of the States of the Attributes of this object
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map attrmap = MapPool.getMap();
        // Uses the same key set as getAttrs, with each stored state wrapped by
        // Converter.toInteger.
        attrmap.put("Name", Converter.toInteger(m_strNameState));
        attrmap.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field read here; it always reports the fixed value 2, whatever setId was
        // given.
        attrmap.put("Id", Converter.toInteger(2));
        attrmap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrmap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrmap.put("IsActive", Converter.toInteger(IsActiveState));
        attrmap.put("TransformRole", Converter.toInteger(TransformRoleState));
        attrmap.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        attrmap.put("LockedBy", Converter.toInteger(LockedByState));
        attrmap.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrmap;
    }

    /**
     * 
     * @return Map of all the Association name/value pairs of this ClassifierMap
     */
    public Map getAssocs()
    {
        // Values are the raw fields, so a list that was never loaded appears as null; building
        // this map does not load anything. The keys are the names that setMdObjectAssociation and
        // getMdObjectAssociation dispatch on, so any key read here can be passed straight back to
        // either method.
        MapPool.instance();
        Map assocTable = MapPool.getMap();
        // This key, like SourceCode, UsingPrototype and PrimaryPropertyGroup below, is singular
        // even though the field is plural; getAssocsWA uses the plural forms instead.
        assocTable.put("AssociatedRowSelector", AssociatedRowSelectors);
        assocTable.put("Changes", Changes);
        assocTable.put("ClassifierSources", ClassifierSources);
        assocTable.put("ComputeLocations", ComputeLocations);
        assocTable.put("DeployedComponents", DeployedComponents);
        assocTable.put("FeatureMaps", FeatureMaps);
        assocTable.put("Keywords", Keywords);
        assocTable.put("Notes", Notes);
        assocTable.put("SourceCode", SourceCodes);
        assocTable.put("SourceSpecifications", SourceSpecifications);
        assocTable.put("TargetSpecifications", TargetSpecifications);
        assocTable.put("TargetTransformations", TargetTransformations);
        assocTable.put("TransformationSources", TransformationSources);
        assocTable.put("UsingPrototype", UsingPrototypes);
        assocTable.put("AccessControls", AccessControls);
        assocTable.put("ClassifierTargets", ClassifierTargets);
        assocTable.put("Customizers", Customizers);
        assocTable.put("Documents", Documents);
        assocTable.put("Extensions", Extensions);
        assocTable.put("ExternalIdentities", ExternalIdentities);
        assocTable.put("Groups", Groups);
        assocTable.put("Implementors", Implementors);
        assocTable.put("LocalizedAttributes", LocalizedAttributes);
        assocTable.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocTable.put("Properties", Properties);
        assocTable.put("PropertySets", PropertySets);
        assocTable.put("ResponsibleParties", ResponsibleParties);
        assocTable.put("SourceTransformations", SourceTransformations);
        assocTable.put("SpecSourceTransformations", SpecSourceTransformations);
        assocTable.put("SpecTargetTransformations", SpecTargetTransformations);
        assocTable.put("Steps", Steps);
        assocTable.put("SubstitutionVariables", SubstitutionVariables);
        assocTable.put("Timestamps", Timestamps);
        assocTable.put("TransformationTargets", TransformationTargets);
        assocTable.put("Trees", Trees);
        assocTable.put("TriggeredEvents", TriggeredEvents);
        assocTable.put("TriggeringEvents", TriggeringEvents);
        assocTable.put("UsedByPrototypes", UsedByPrototypes);
        assocTable.put("Variables", Variables);
        return assocTable;
    }

    /**
     * @param assnList AssociationList Object
     */
    public void setMdObjectAssociation(AssociationList assnList)
    {
        // A null association name throws NullPointerException at the first equals call.
        String associationName = assnList.getAssociationName();
        // Each branch calls the one-argument setter, so the incoming list's own state decides
        // whether this object gets marked as changed. A name matching no branch is only reported
        // through Util.printOutputln, and the list is dropped.
        if (associationName.equals("AssociatedRowSelector"))
            setAssociatedRowSelectors(assnList);
        else if (associationName.equals("Changes"))
            setChanges(assnList);
        else if (associationName.equals("ClassifierSources"))
            setClassifierSources(assnList);
        else if (associationName.equals("ComputeLocations"))
            setComputeLocations(assnList);
        else if (associationName.equals("DeployedComponents"))
            setDeployedComponents(assnList);
        else if (associationName.equals("FeatureMaps"))
            setFeatureMaps(assnList);
        else if (associationName.equals("Keywords"))
            setKeywords(assnList);
        else if (associationName.equals("Notes"))
            setNotes(assnList);
        else if (associationName.equals("SourceCode"))
            setSourceCodes(assnList);
        else if (associationName.equals("SourceSpecifications"))
            setSourceSpecifications(assnList);
        else if (associationName.equals("TargetSpecifications"))
            setTargetSpecifications(assnList);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(assnList);
        else if (associationName.equals("TransformationSources"))
            setTransformationSources(assnList);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(assnList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(assnList);
        else if (associationName.equals("ClassifierTargets"))
            setClassifierTargets(assnList);
        else if (associationName.equals("Customizers"))
            setCustomizers(assnList);
        else if (associationName.equals("Documents"))
            setDocuments(assnList);
        else if (associationName.equals("Extensions"))
            setExtensions(assnList);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(assnList);
        else if (associationName.equals("Groups"))
            setGroups(assnList);
        else if (associationName.equals("Implementors"))
            setImplementors(assnList);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assnList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assnList);
        else if (associationName.equals("Properties"))
            setProperties(assnList);
        else if (associationName.equals("PropertySets"))
            setPropertySets(assnList);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(assnList);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(assnList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assnList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assnList);
        else if (associationName.equals("Steps"))
            setSteps(assnList);
        else if (associationName.equals("SubstitutionVariables"))
            setSubstitutionVariables(assnList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(assnList);
        else if (associationName.equals("TransformationTargets"))
            setTransformationTargets(assnList);
        else if (associationName.equals("Trees"))
            setTrees(assnList);
        else if (associationName.equals("TriggeredEvents"))
            setTriggeredEvents(assnList);
        else if (associationName.equals("TriggeringEvents"))
            setTriggeringEvents(assnList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assnList);
        else if (associationName.equals("Variables"))
            setVariables(assnList);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

    }

    /**
     * @param assnListName the association name
     * 
     * @return assnList AssociationList Object
     */
    public AssociationList getMdObjectAssociation(String assnListName) throws MdException
    {
        // Every branch passes false. For the four associations declared in this class, this lookup
        // therefore never calls getAssociatedObjects: a cached list is returned as is, and an
        // unloaded one comes back as a new empty AssociationList rather than null.
        if (assnListName.equals("AssociatedRowSelector"))
            return getAssociatedRowSelectors(false);
        else if (assnListName.equals("Changes"))
            return getChanges(false);
        else if (assnListName.equals("ClassifierSources"))
            return getClassifierSources(false);
        else if (assnListName.equals("ComputeLocations"))
            return getComputeLocations(false);
        else if (assnListName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if (assnListName.equals("FeatureMaps"))
            return getFeatureMaps(false);
        else if (assnListName.equals("Keywords"))
            return getKeywords(false);
        else if (assnListName.equals("Notes"))
            return getNotes(false);
        else if (assnListName.equals("SourceCode"))
            return getSourceCodes(false);
        else if (assnListName.equals("SourceSpecifications"))
            return getSourceSpecifications(false);
        else if (assnListName.equals("TargetSpecifications"))
            return getTargetSpecifications(false);
        else if (assnListName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (assnListName.equals("TransformationSources"))
            return getTransformationSources(false);
        else if (assnListName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (assnListName.equals("AccessControls"))
            return getAccessControls(false);
        else if (assnListName.equals("ClassifierTargets"))
            return getClassifierTargets(false);
        else if (assnListName.equals("Customizers"))
            return getCustomizers(false);
        else if (assnListName.equals("Documents"))
            return getDocuments(false);
        else if (assnListName.equals("Extensions"))
            return getExtensions(false);
        else if (assnListName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (assnListName.equals("Groups"))
            return getGroups(false);
        else if (assnListName.equals("Implementors"))
            return getImplementors(false);
        else if (assnListName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (assnListName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (assnListName.equals("Properties"))
            return getProperties(false);
        else if (assnListName.equals("PropertySets"))
            return getPropertySets(false);
        else if (assnListName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (assnListName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (assnListName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (assnListName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (assnListName.equals("Steps"))
            return getSteps(false);
        else if (assnListName.equals("SubstitutionVariables"))
            return getSubstitutionVariables(false);
        else if (assnListName.equals("Timestamps"))
            return getTimestamps(false);
        else if (assnListName.equals("TransformationTargets"))
            return getTransformationTargets(false);
        else if (assnListName.equals("Trees"))
            return getTrees(false);
        else if (assnListName.equals("TriggeredEvents"))
            return getTriggeredEvents(false);
        else if (assnListName.equals("TriggeringEvents"))
            return getTriggeringEvents(false);
        else if (assnListName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (assnListName.equals("Variables"))
            return getVariables(false);

        // Reached only when no name matched. An unknown name is logged, not thrown, so callers
        // must handle the null.
        Util.printOutputln("ERROR:  No association Found for Name: " + assnListName);
        return null;
    }

    /**
     * 
     * @return Map of all the Association name/value pairs of this ClassifierMap
     */
    public Map getAssocsWA()
    {
        // Holds the same 39 entries as getAssocs, but keyed by the field-style names
        // (AssociatedRowSelectors, SourceCodes, UsingPrototypes, PrimaryPropertyGroups), the
        // naming that predObjects uses. These four keys are not recognised by the string
        // dispatchers above.
        MapPool.instance();
        Map assocTable = MapPool.getMap();
        assocTable.put("AssociatedRowSelectors", AssociatedRowSelectors);
        assocTable.put("Changes", Changes);
        assocTable.put("ClassifierSources", ClassifierSources);
        assocTable.put("ComputeLocations", ComputeLocations);
        assocTable.put("DeployedComponents", DeployedComponents);
        assocTable.put("FeatureMaps", FeatureMaps);
        assocTable.put("Keywords", Keywords);
        assocTable.put("Notes", Notes);
        assocTable.put("SourceCodes", SourceCodes);
        assocTable.put("SourceSpecifications", SourceSpecifications);
        assocTable.put("TargetSpecifications", TargetSpecifications);
        assocTable.put("TargetTransformations", TargetTransformations);
        assocTable.put("TransformationSources", TransformationSources);
        assocTable.put("UsingPrototypes", UsingPrototypes);
        assocTable.put("AccessControls", AccessControls);
        assocTable.put("ClassifierTargets", ClassifierTargets);
        assocTable.put("Customizers", Customizers);
        assocTable.put("Documents", Documents);
        assocTable.put("Extensions", Extensions);
        assocTable.put("ExternalIdentities", ExternalIdentities);
        assocTable.put("Groups", Groups);
        assocTable.put("Implementors", Implementors);
        assocTable.put("LocalizedAttributes", LocalizedAttributes);
        assocTable.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocTable.put("Properties", Properties);
        assocTable.put("PropertySets", PropertySets);
        assocTable.put("ResponsibleParties", ResponsibleParties);
        assocTable.put("SourceTransformations", SourceTransformations);
        assocTable.put("SpecSourceTransformations", SpecSourceTransformations);
        assocTable.put("SpecTargetTransformations", SpecTargetTransformations);
        assocTable.put("Steps", Steps);
        assocTable.put("SubstitutionVariables", SubstitutionVariables);
        assocTable.put("Timestamps", Timestamps);
        assocTable.put("TransformationTargets", TransformationTargets);
        assocTable.put("Trees", Trees);
        assocTable.put("TriggeredEvents", TriggeredEvents);
        assocTable.put("TriggeringEvents", TriggeringEvents);
        assocTable.put("UsedByPrototypes", UsedByPrototypes);
        assocTable.put("Variables", Variables);
        return assocTable;
    }

    /**
     * Gets the AssociationList of the 'RowSelector' objects of this ClassifierMap.
     * Association: AssociatedRowSelector-OwningClassifierMap
     * 
     * @return The AssociationList associated with "AssociatedRowSelectors" role of this ClassifierMap.
     */
    public AssociationList getAssociatedRowSelectors() throws MdException
    {
        // On first access the list is loaded through getAssociatedObjects with this map as parent.
        // Later calls reuse the cached list unless it reports isGoToServerForAssoc. In that case
        // the server copy is merged into it, so local edits are kept rather than replaced.
        if (AssociatedRowSelectors == null)
            AssociatedRowSelectors =
                    getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
        else if (AssociatedRowSelectors.isGoToServerForAssoc()) {
            // The cached list holds local additions and the record of deleted items, so it is kept
            // aside. The field points at the fresh fetch only while the loop reads from it.
            AssociationList oldASsnList = AssociatedRowSelectors;
            AssociatedRowSelectors =
                    getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
            // merge the fetched objects into the cached list, skipping locally deleted ones
            for (int i = AssociatedRowSelectors.size() - 1; i >= 0; i--) {
                // Walking the fetched list backwards and inserting each kept object at index 0
                // leaves the fetched objects at the front in server order, with local-only objects
                // after them. Example: cached [B, X], fetched [A, B, C], and C's FQID is among the
                // deleted items. C is skipped, B moves to the front giving [B, X], then A is
                // inserted giving [A, B, X].
                CMetadata newObj = (CMetadata) AssociatedRowSelectors.get(i);
                // An object already cached is removed and reinserted at the front, so it is not
                // duplicated and the list ends up holding the fetched reference. Both moves pass
                // false, as the insertion of new objects does.
                if (oldASsnList.contains(newObj)) {
                    oldASsnList.removeElement(newObj, false);
                    oldASsnList.insertElementAt(newObj, 0, false);
                }
                else if ((oldASsnList.getDeletedItems() == null)
                        || (!oldASsnList.getDeletedItems().contains(newObj.getFQID())))
                    oldASsnList.insertElementAt(newObj, 0, false);
            }
            // The merged list goes back into the field, so a reference that a caller obtained
            // earlier still sees the merged contents. resetState(32) follows the merge, the same
            // call made on every refresh path in this class.
            AssociatedRowSelectors = oldASsnList;
            AssociatedRowSelectors.resetState(32);
        }
        // A list that comes back without an association type gets its type, pred flag, parent and
        // property string filled in. A list that is already typed is left unchanged.
        if (AssociatedRowSelectors.getAssociationType() == null) {
            AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
            AssociatedRowSelectors.setIsPredAssoc(true);
            AssociatedRowSelectors.setParent(this);
            AssociatedRowSelectors.setProperties("011101");
        }

        return AssociatedRowSelectors;
    }

    /**
     * Gets the RowSelector associated with this ClassifierMap object.
     * Association: AssociatedRowSelector-OwningClassifierMap
     * 
     * @return The RowSelector associated with this ClassifierMap object. Returns null, if empty.
     */
    public RowSelector getAssociatedRowSelector() throws MdException
    {
        // Loads or refreshes exactly as getAssociatedRowSelectors() does, then reads the
        // association as a single value.
        if (AssociatedRowSelectors == null)
            AssociatedRowSelectors =
                    getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
        else if (AssociatedRowSelectors.isGoToServerForAssoc()) {
            AssociationList oldASsnList = AssociatedRowSelectors;
            AssociatedRowSelectors =
                    getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
            // merge the fetched objects into the cached list, skipping locally deleted ones
            for (int i = AssociatedRowSelectors.size() - 1; i >= 0; i--) {
                CMetadata newObj = (CMetadata) AssociatedRowSelectors.get(i);
                if (oldASsnList.contains(newObj)) {
                    oldASsnList.removeElement(newObj, false);
                    oldASsnList.insertElementAt(newObj, 0, false);
                }
                else if ((oldASsnList.getDeletedItems() == null)
                        || (!oldASsnList.getDeletedItems().contains(newObj.getFQID())))
                    oldASsnList.insertElementAt(newObj, 0, false);
            }
            AssociatedRowSelectors = oldASsnList;
            AssociatedRowSelectors.resetState(32);
        }
        if (AssociatedRowSelectors != null
                && AssociatedRowSelectors.getAssociationType() == null) {
            AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
            AssociatedRowSelectors.setIsPredAssoc(true);
            AssociatedRowSelectors.setParent(this);
            AssociatedRowSelectors.setProperties("011101");
        }
        // An empty list yields null. With more than one element only the first is returned, which
        // after a merge that fetched anything is the first object in the server's order.
        if (AssociatedRowSelectors.size() == 0) {
            return null;
        }
        return ((RowSelector) AssociatedRowSelectors.get(0));
    }

    /**
     * Gets the AssociationList of the source objects of this ClassifierMap.
     * Association: ClassifierSources-SourceClassifierMaps
     * 
     * @return The AssociationList associated with "ClassifierSources" role of this ClassifierMap.
     */
    public AssociationList getClassifierSources() throws MdException
    {
        // Follows the same load-then-merge pattern as the row selectors, using this association's
        // name, role, pred flag true and property string.
        if (ClassifierSources == null)
            ClassifierSources =
                    getAssociatedObjects(
                        "ClassifierSources-SourceClassifierMaps",
                        "ClassifierSources",
                        true,
                        "0*0*00", this);
        else if (ClassifierSources.isGoToServerForAssoc()) {
            AssociationList oldASsnList = ClassifierSources;
            ClassifierSources =
                    getAssociatedObjects(
                        "ClassifierSources-SourceClassifierMaps",
                        "ClassifierSources",
                        true,
                        "0*0*00", this);
            // merge the fetched objects into the cached list, skipping locally deleted ones
            for (int i = ClassifierSources.size() - 1; i >= 0; i--) {
                // As with row selectors, fetched sources move to the front in server order. A
                // fetched object that is new to the cache is dropped only when its FQID is among
                // the deleted items.
                CMetadata newObj = (CMetadata) ClassifierSources.get(i);
                if (oldASsnList.contains(newObj)) {
                    oldASsnList.removeElement(newObj, false);
                    oldASsnList.insertElementAt(newObj, 0, false);
                }
                else if ((oldASsnList.getDeletedItems() == null)
                        || (!oldASsnList.getDeletedItems().contains(newObj.getFQID())))
                    oldASsnList.insertElementAt(newObj, 0, false);
            }
            ClassifierSources = oldASsnList;
            ClassifierSources.resetState(32);
        }
        // Unlike getAssociatedRowSelectors(), this check allows for a null list before configuring
        // it.
        if (ClassifierSources != null && ClassifierSources.getAssociationType() == null) {
            ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
            ClassifierSources.setIsPredAssoc(true);
            ClassifierSources.setParent(this);
            ClassifierSources.setProperties("0*0*00");
        }

        return ClassifierSources;
    }

    /**
     * Gets the AssociationList of the feature maps of this ClassifierMap.
     * Association: FeatureMaps-AssociatedClassifierMap
     * 
     * @return The AssociationList associated with "FeatureMaps" role of this ClassifierMap.
     */
    public AssociationList getFeatureMaps() throws MdException
    {
        // Follows the same load-then-merge pattern for the feature-map association, using the
        // 0*0100 property string everywhere it appears.
        if (FeatureMaps == null)
            FeatureMaps =
                    getAssociatedObjects(
                        "FeatureMaps-AssociatedClassifierMap",
                        "FeatureMaps",
                        true,
                        "0*0100", this);
        else if (FeatureMaps.isGoToServerForAssoc()) {
            AssociationList oldASsnList = FeatureMaps;
            FeatureMaps =
                    getAssociatedObjects(
                        "FeatureMaps-AssociatedClassifierMap",
                        "FeatureMaps",
                        true,
                        "0*0100", this);
            // merge the fetched objects into the cached list, skipping locally deleted ones
            for (int i = FeatureMaps.size() - 1; i >= 0; i--) {
                // The backward walk keeps fetched feature maps ahead of local-only ones. The
                // deleted-items check stops a feature map deleted locally from being re-added by
                // the refresh.
                CMetadata newObj = (CMetadata) FeatureMaps.get(i);
                if (oldASsnList.contains(newObj)) {
                    oldASsnList.removeElement(newObj, false);
                    oldASsnList.insertElementAt(newObj, 0, false);
                }
                else if ((oldASsnList.getDeletedItems() == null)
                        || (!oldASsnList.getDeletedItems().contains(newObj.getFQID())))
                    oldASsnList.insertElementAt(newObj, 0, false);
            }
            FeatureMaps = oldASsnList;
            FeatureMaps.resetState(32);
        }
        if (FeatureMaps != null && FeatureMaps.getAssociationType() == null) {
            FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            FeatureMaps.setIsPredAssoc(true);
            FeatureMaps.setParent(this);
            FeatureMaps.setProperties("0*0100");
        }

        return FeatureMaps;
    }

    /**
     * Gets the AssociationList of the target objects of this ClassifierMap.
     * Association: TargetClassifierMaps-ClassifierTargets
     * 
     * @return The AssociationList associated with "ClassifierTargets" role of this ClassifierMap.
     */
    public AssociationList getClassifierTargets() throws MdException
    {
        // Unlike the other three associations, this one passes false for the pred flag, and this
        // object's role, ClassifierTargets, is the second half of the association name rather than
        // the first.
        if (ClassifierTargets == null)
            ClassifierTargets =
                    getAssociatedObjects(
                        "TargetClassifierMaps-ClassifierTargets",
                        "ClassifierTargets",
                        false,
                        "0*0*00", this);
        else if (ClassifierTargets.isGoToServerForAssoc()) {
            AssociationList oldASsnList = ClassifierTargets;
            ClassifierTargets =
                    getAssociatedObjects(
                        "TargetClassifierMaps-ClassifierTargets",
                        "ClassifierTargets",
                        false,
                        "0*0*00", this);
            // merge the fetched objects into the cached list, skipping locally deleted ones
            for (int i = ClassifierTargets.size() - 1; i >= 0; i--) {
                // The merge is the same as for the other lists. Fetched targets go to the front
                // and locally deleted ones stay out.
                CMetadata newObj = (CMetadata) ClassifierTargets.get(i);
                if (oldASsnList.contains(newObj)) {
                    oldASsnList.removeElement(newObj, false);
                    oldASsnList.insertElementAt(newObj, 0, false);
                }
                else if ((oldASsnList.getDeletedItems() == null)
                        || (!oldASsnList.getDeletedItems().contains(newObj.getFQID())))
                    oldASsnList.insertElementAt(newObj, 0, false);
            }
            ClassifierTargets = oldASsnList;
            ClassifierTargets.resetState(32);
        }
        if (ClassifierTargets != null && ClassifierTargets.getAssociationType() == null) {
            ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            // Stays false here, matching the false passed to getAssociatedObjects above and to
            // both setters below.
            ClassifierTargets.setIsPredAssoc(false);
            ClassifierTargets.setParent(this);
            ClassifierTargets.setProperties("0*0*00");
        }

        return ClassifierTargets;
    }

    public AssociationList getAssociatedRowSelectors(boolean sync) throws MdException
    {
        // With sync true the list is always refetched and the field replaced outright, with no
        // merge. Additions and deleted-item records kept in the old cached list are not carried
        // over.
        if (sync) {
            AssociatedRowSelectors =
                    getAssociatedObjects(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
        }
        else if (AssociatedRowSelectors == null)
            AssociatedRowSelectors =
                    new AssociationList(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
        // With sync false nothing is fetched, even if the cached list asks for a server refresh.
        // When nothing is cached, an empty list is built locally, so the false path never returns
        // null.
        if (AssociatedRowSelectors != null && AssociatedRowSelectors.getAssociationType() == null) {
            AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
            AssociatedRowSelectors.setIsPredAssoc(true);
            AssociatedRowSelectors.setParent(this);
            AssociatedRowSelectors.setProperties("011101");
        }
        return AssociatedRowSelectors;
    }

    public AssociationList getClassifierSources(boolean sync) throws MdException
    {
        // Behaves like getAssociatedRowSelectors(boolean): true replaces the cached sources with a
        // fresh fetch, false returns the cache or a new empty list.
        if (sync) {
            ClassifierSources =
                    getAssociatedObjects(
                        "ClassifierSources-SourceClassifierMaps",
                        "ClassifierSources",
                        true,
                        "0*0*00", this);
        }
        else if (ClassifierSources == null)
            ClassifierSources =
                    new AssociationList(
                        "ClassifierSources-SourceClassifierMaps",
                        "ClassifierSources",
                        true,
                        "0*0*00", this);
        if (ClassifierSources != null && ClassifierSources.getAssociationType() == null) {
            ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
            ClassifierSources.setIsPredAssoc(true);
            ClassifierSources.setParent(this);
            ClassifierSources.setProperties("0*0*00");
        }
        return ClassifierSources;
    }

    public AssociationList getFeatureMaps(boolean sync) throws MdException
    {
        // Same rule for feature maps. Only a true argument goes to the server, and it discards the
        // cached list instead of merging into it.
        if (sync) {
            FeatureMaps =
                    getAssociatedObjects(
                        "FeatureMaps-AssociatedClassifierMap",
                        "FeatureMaps",
                        true,
                        "0*0100", this);
        }
        else if (FeatureMaps == null)
            FeatureMaps =
                    new AssociationList(
                        "FeatureMaps-AssociatedClassifierMap",
                        "FeatureMaps",
                        true,
                        "0*0100", this);
        if (FeatureMaps != null && FeatureMaps.getAssociationType() == null) {
            FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            FeatureMaps.setIsPredAssoc(true);
            FeatureMaps.setParent(this);
            FeatureMaps.setProperties("0*0100");
        }
        return FeatureMaps;
    }

    public AssociationList getClassifierTargets(boolean sync) throws MdException
    {
        // Same rule for targets, with pred flag false carried into both the fetched list and the
        // locally built one.
        if (sync) {
            ClassifierTargets =
                    getAssociatedObjects(
                        "TargetClassifierMaps-ClassifierTargets",
                        "ClassifierTargets",
                        false,
                        "0*0*00", this);
        }
        else if (ClassifierTargets == null)
            ClassifierTargets =
                    new AssociationList(
                        "TargetClassifierMaps-ClassifierTargets",
                        "ClassifierTargets",
                        false,
                        "0*0*00", this);
        if (ClassifierTargets != null && ClassifierTargets.getAssociationType() == null) {
            ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            ClassifierTargets.setIsPredAssoc(false);
            ClassifierTargets.setParent(this);
            ClassifierTargets.setProperties("0*0*00");
        }
        return ClassifierTargets;
    }

    /**
     * Assigns the list without comparing it to the previous one. A null argument clears the
     * association and returns before any change marking.
     */
    public void setAssociatedRowSelectors(AssociationList assnList)
    {
        AssociatedRowSelectors = assnList;
        if (AssociatedRowSelectors == null)
            return;
        // Only an untyped list is configured and has updateOppositeSideAssn called. A list that
        // already carries a type is stored without touching the opposite side.
        if (AssociatedRowSelectors.getAssociationType() == null) {
            AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
            AssociatedRowSelectors.setIsPredAssoc(true);
            AssociatedRowSelectors.setParent(this);
            AssociatedRowSelectors.setProperties("011101");
            AssociatedRowSelectors.updateOppositeSideAssn();
        }
        // This object is marked as changed only when the list's state is nonzero with bit 1 clear.
        // Example: state 32 gives 32 & 1 = 0 and is nonzero, so this object goes to state 1 and is
        // queued; state 0, or an odd state such as 3, returns without marking.
        if ((AssociatedRowSelectors.getState() & 1) > 0
                || AssociatedRowSelectors.getState() == 0)
            return;
        // setState(1) followed by addElementToChangeList(this) is the pair every setter in this
        // class uses to record that the object was modified.
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Unlike the one-argument form, a null list is accepted here and can still mark this object as
     * changed.
     */
    public void setAssociatedRowSelectors(AssociationList assnList, int state)
    {
        AssociatedRowSelectors = assnList;
        if (AssociatedRowSelectors != null && AssociatedRowSelectors.getAssociationType() == null) {
            AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
            AssociatedRowSelectors.setIsPredAssoc(true);
            AssociatedRowSelectors.setParent(this);
            AssociatedRowSelectors.setProperties("011101");
            AssociatedRowSelectors.updateOppositeSideAssn();
        }
        // Marking depends on the supplied state, not the list's current one. Any value other than
        // 1, including 0, puts this object at state 1 and queues it; passing 1 leaves this object
        // unmarked.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The supplied state is written onto the list last, after configuration, and replaces
        // whatever state the list carried.
        if (AssociatedRowSelectors != null)
            AssociatedRowSelectors.setState(state);
    }

    /**
     * Treats the association as single-valued. When none is cached, an empty list is created
     * locally rather than fetched.
     */
    public void setAssociatedRowSelector(RowSelector model)
    {
        if (AssociatedRowSelectors == null)
            AssociatedRowSelectors =
                    new AssociationList(
                        "AssociatedRowSelector-OwningClassifierMap",
                        "AssociatedRowSelector",
                        true,
                        "011101", this);
        // Removal happens only when the list holds exactly one element. With two or more, nothing
        // is removed and set(0, model) replaces the first.
        if (AssociatedRowSelectors.size() == 1)
            AssociatedRowSelectors.removeElementAt(0);
        AssociatedRowSelectors.set(0, model);
        // Unlike the list setters, this updates the opposite side every time, whether or not the
        // list was just created.
        AssociatedRowSelectors.updateOppositeSideAssn();
        // The object is always marked as changed here, with no state test.
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Applies the same rules as setAssociatedRowSelectors(AssociationList): null clears and
     * returns, untyped lists are configured and linked to the opposite side, and marking depends
     * on the list's state.
     */
    public void setClassifierSources(AssociationList assnList)
    {
        ClassifierSources = assnList;
        if (ClassifierSources == null)
            return;
        if (ClassifierSources.getAssociationType() == null) {
            ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
            ClassifierSources.setIsPredAssoc(true);
            ClassifierSources.setParent(this);
            ClassifierSources.setProperties("0*0*00");
            ClassifierSources.updateOppositeSideAssn();
        }
        // This object is marked only for a nonzero list state with bit 1 clear, as in the
        // row-selector setter.
        if ((ClassifierSources.getState() & 1) > 0 || ClassifierSources.getState() == 0)
            return;
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Applies the same rules as setAssociatedRowSelectors(AssociationList, int): the given state
     * decides marking and is then copied onto the list.
     */
    public void setClassifierSources(AssociationList assnList, int state)
    {
        ClassifierSources = assnList;
        if (ClassifierSources != null && ClassifierSources.getAssociationType() == null) {
            ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
            ClassifierSources.setIsPredAssoc(true);
            ClassifierSources.setParent(this);
            ClassifierSources.setProperties("0*0*00");
            ClassifierSources.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object as changed, including 0.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (ClassifierSources != null)
            ClassifierSources.setState(state);
    }

    /**
     * Applies the single-argument setter rules to feature maps, configuring an untyped list with
     * the 0*0100 property string.
     */
    public void setFeatureMaps(AssociationList assnList)
    {
        FeatureMaps = assnList;
        if (FeatureMaps == null)
            return;
        if (FeatureMaps.getAssociationType() == null) {
            FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            FeatureMaps.setIsPredAssoc(true);
            FeatureMaps.setParent(this);
            FeatureMaps.setProperties("0*0100");
            FeatureMaps.updateOppositeSideAssn();
        }
        // A feature-map list in state 0, or in any state with bit 1 set, is stored without marking
        // this object.
        if ((FeatureMaps.getState() & 1) > 0 || FeatureMaps.getState() == 0)
            return;
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * The two-argument form for feature maps, where the caller-supplied state controls marking.
     */
    public void setFeatureMaps(AssociationList assnList, int state)
    {
        FeatureMaps = assnList;
        if (FeatureMaps != null && FeatureMaps.getAssociationType() == null) {
            FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            FeatureMaps.setIsPredAssoc(true);
            FeatureMaps.setParent(this);
            FeatureMaps.setProperties("0*0100");
            FeatureMaps.updateOppositeSideAssn();
        }
        // Passing 1 is the only way to store feature maps without queuing this object.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (FeatureMaps != null)
            FeatureMaps.setState(state);
    }

    /**
     * The single-argument target setter. It follows the same rules as the others but configures
     * the list with pred flag false.
     */
    public void setClassifierTargets(AssociationList assnList)
    {
        ClassifierTargets = assnList;
        if (ClassifierTargets == null)
            return;
        if (ClassifierTargets.getAssociationType() == null) {
            ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            // Kept false to match the getters, so a list stored here has the same pred flag as one
            // that was fetched.
            ClassifierTargets.setIsPredAssoc(false);
            ClassifierTargets.setParent(this);
            ClassifierTargets.setProperties("0*0*00");
            ClassifierTargets.updateOppositeSideAssn();
        }
        // The same bit test applies. Only a nonzero target-list state with bit 1 clear marks this
        // object.
        if ((ClassifierTargets.getState() & 1) > 0
                || ClassifierTargets.getState() == 0)
            return;
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * The two-argument form for targets, where the caller-supplied state controls marking and is
     * then written to the list.
     */
    public void setClassifierTargets(AssociationList assnList, int state)
    {
        ClassifierTargets = assnList;
        if (ClassifierTargets != null && ClassifierTargets.getAssociationType() == null) {
            ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
            ClassifierTargets.setIsPredAssoc(false);
            ClassifierTargets.setParent(this);
            ClassifierTargets.setProperties("0*0*00");
            ClassifierTargets.updateOppositeSideAssn();
        }
        // Any state other than 1 queues this object in the change list.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // The state is copied onto the target list only when a list was given. A null list still
        // leaves this object marked if the state was not 1.
        if (ClassifierTargets != null)
            ClassifierTargets.setState(state);
    }

}
