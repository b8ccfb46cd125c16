package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASFileRef;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** Implementation class for SASFileRef object.
 *
 * <p>The SASFileRef stores information about a SAS FILENAME statement.</p>
 */
public class SASFileRefImpl extends DeployedDataPackageImpl implements SASFileRef {

    protected String Fileref = "";
    protected int FilerefState = 0;
    /**
     * The Fileref is limited to 8 characters and AccessMethod to 64, as reported by the max-length
     * getters. The setters shown here do not check these limits.
     */
    protected final int FilerefMaxLength = 8;
    protected String AccessMethod = "";
    protected int AccessMethodState = 0;
    protected final int AccessMethodMaxLength = 64;
    protected int IsPreassigned = 0;
    protected int IsPreassignedState = 0;

    protected AssociationList FileRefLocations;

    protected AssociationList Reports;

    /**
     * Initialize the class's required properties. The list of such properties 
     * is contained in the <code>requiredObjects</code> list. Override this 
     * method to add/modify the required properties for objects of this type.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Initialize the class's pred properties. The list of such properties is 
     * contained in the <code>predObjects</code> list. Override this method to 
     * add/modify the predecessor properties for objects of this type.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        // Both associations are registered as predecessor associations, which matches the true
        // predecessor flag given to these lists wherever they are created or configured.
        predObjects.add("FileRefLocations");
        predObjects.add("Reports");
    }

    /**
     * Resets the state of this object and its attributes and associations.
     */
    public void resetStates() {
        super.resetStates();
        // Only fields that have a state are moved to state 2; a field that was never touched stays
        // at 0, so it is still reported as unset.
        if (FilerefState != 0)
            setFilerefState(2);
        if (AccessMethodState != 0)
            setAccessMethodState(2);
        if (IsPreassignedState != 0)
            setIsPreassignedState(2);

        // Association lists that were never created stay null, so a reset does not allocate them.
        if (FileRefLocations != null)
            this.FileRefLocations.resetState(1, true);
        if (Reports != null)
            this.Reports.resetState(1, true);

        // The object's own state is cleared last, after the fields and lists, so nothing set
        // during the reset leaves it marked as changed.
        this.setState(0);
    }

    /**
     * Gets the list of attributes and values for this object instance.
     * @return the attribute list
     */
    public Map getAttrs() {
        MapPool.instance();
        Map attrList = MapPool.getMap();
        attrList.put("Name", this.m_strName);
        attrList.put("Desc", this.m_strDesc);
        attrList.put("Id", this.m_strFQID);
        attrList.put("MetadataCreated", this.m_strMetadataCreated);
        attrList.put("MetadataUpdated", this.m_strMetadataUpdated);
        attrList.put("Fileref", Fileref);
        attrList.put("AccessMethod", AccessMethod);
        // IsPreassigned is stored as an int but exported as a string, to match the string-valued
        // entries in the map; setIsPreassigned(String) reads it back.
        attrList.put("IsPreassigned", Converter.toString(IsPreassigned));
        attrList.put("LockedBy", this.LockedBy);
        attrList.put("ChangeState", this.ChangeState);
        return attrList;
    }

    /**
     * Sets the attributes of this CMetadata instance with the specified values.
     * @param attList the values of the attributes to set
     */
    public void setAttrs(Map attList) {
        MdObjectAttribute xmlAttr;
        xmlAttr = (MdObjectAttribute) attList.get("Name");
        if (xmlAttr != null) this.setName(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("Desc");
        if (xmlAttr != null) this.setDesc(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("Id");
        if (xmlAttr != null) this.setId(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("MetadataCreated");
        if (xmlAttr != null) this.setMetadataCreated(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("MetadataUpdated");
        if (xmlAttr != null) this.setMetadataUpdated(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("Fileref");
        if (xmlAttr != null) this.setFileref(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("AccessMethod");
        if (xmlAttr != null) this.setAccessMethod(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("IsPreassigned");
        if (xmlAttr != null) this.setIsPreassigned(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("LockedBy");
        if (xmlAttr != null) this.setLockedBy(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
        xmlAttr = (MdObjectAttribute) attList.get("ChangeState");
        if (xmlAttr != null) this.setChangeState(xmlAttr.getAttributeValue(), xmlAttr.getAttributeState());
    }

    /**
     * Gets the list of attribute states for this object instance.
     * @return the state of attribute list
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map statesList = MapPool.getMap();
        statesList.put("Name", Converter.toInteger(m_strNameState));
        statesList.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever was passed to setId.
        statesList.put("Id", Converter.toInteger(2));
        statesList.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        statesList.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        statesList.put("Fileref", Converter.toInteger(FilerefState));
        statesList.put("AccessMethod", Converter.toInteger(AccessMethodState));
        statesList.put("IsPreassigned", Converter.toInteger(IsPreassignedState));
        statesList.put("LockedBy", Converter.toInteger(LockedByState));
        statesList.put("ChangeState", Converter.toInteger(ChangeStateState));
        return statesList;
    }

    /**
     * Gets the map of associations for this object instance. 
     * @return the association map
     */
    public Map getAssocs() {
        MapPool.instance();
        Map assocList = 
            MapPool.getMap();
        assocList.put("Aliases", this.Aliases);
        assocList.put("Changes", this.Changes);
        assocList.put("DeployedComponents", this.DeployedComponents);
        assocList.put("FileRefLocations", this.FileRefLocations);
        assocList.put("Keywords", this.Keywords);
        assocList.put("Notes", this.Notes);
        assocList.put("Reports", this.Reports);
        assocList.put("TargetTransformations", this.TargetTransformations);
        assocList.put("UsedByPackages", this.UsedByPackages);
        // This map uses the singular names UsingPrototype, AliasFor and PrimaryPropertyGroup.
        // These are the same keys that setMdObjectAssociation and getMdObjectAssociation match, so
        // a key changed here must be changed there too.
        assocList.put("UsingPrototype", this.UsingPrototypes);
        assocList.put("AccessControls", this.AccessControls);
        assocList.put("AliasFor", this.AliasFors);
        assocList.put("Documents", this.Documents);
        assocList.put("Extensions", this.Extensions);
        assocList.put("ExternalIdentities", this.ExternalIdentities);
        assocList.put("Groups", this.Groups);
        assocList.put("Implementors", this.Implementors);
        assocList.put("LocalizedAttributes", this.LocalizedAttributes);
        assocList.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        assocList.put("Properties", this.Properties);
        assocList.put("PropertySets", this.PropertySets);
        assocList.put("ResponsibleParties", this.ResponsibleParties);
        assocList.put("SourceTransformations", this.SourceTransformations);
        assocList.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocList.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocList.put("TableCollections", this.TableCollections);
        assocList.put("Timestamps", this.Timestamps);
        assocList.put("Trees", this.Trees);
        assocList.put("UsedByPrototypes", this.UsedByPrototypes);
        assocList.put("UsingPackages", this.UsingPackages);
        assocList.put("Variables", this.Variables);
        return assocList;
    }

    /**
     * Sets the specified AssociationList instance as the association indicated
     * by the specified association name. 
     * @param assns list of associated objects
     */
    public void setMdObjectAssociation(AssociationList assns) {
        String assnNm = assns.getAssociationName();

        if (assnNm.equals("Aliases")) {
            this.setAliases(assns);
        } else if (assnNm.equals("Changes")) {
            this.setChanges(assns);
        } else if (assnNm.equals("DeployedComponents")) {
            this.setDeployedComponents(assns);
        } else if (assnNm.equals("FileRefLocations")) {
            this.setFileRefLocations(assns);
        } else if (assnNm.equals("Keywords")) {
            this.setKeywords(assns);
        } else if (assnNm.equals("Notes")) {
            this.setNotes(assns);
        } else if (assnNm.equals("Reports")) {
            this.setReports(assns);
        } else if (assnNm.equals("TargetTransformations")) {
            this.setTargetTransformations(assns);
        } else if (assnNm.equals("UsedByPackages")) {
            this.setUsedByPackages(assns);
        } else if (assnNm.equals("UsingPrototype")) {
            this.setUsingPrototypes(assns);
        } else if (assnNm.equals("AccessControls")) {
            this.setAccessControls(assns);
        } else if (assnNm.equals("AliasFor")) {
            this.setAliasFors(assns);
        } else if (assnNm.equals("Documents")) {
            this.setDocuments(assns);
        } else if (assnNm.equals("Extensions")) {
            this.setExtensions(assns);
        } else if (assnNm.equals("ExternalIdentities")) {
            this.setExternalIdentities(assns);
        } else if (assnNm.equals("Groups")) {
            this.setGroups(assns);
        } else if (assnNm.equals("Implementors")) {
            this.setImplementors(assns);
        } else if (assnNm.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(assns);
        } else if (assnNm.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(assns);
        } else if (assnNm.equals("Properties")) {
            this.setProperties(assns);
        } else if (assnNm.equals("PropertySets")) {
            this.setPropertySets(assns);
        } else if (assnNm.equals("ResponsibleParties")) {
            this.setResponsibleParties(assns);
        } else if (assnNm.equals("SourceTransformations")) {
            this.setSourceTransformations(assns);
        } else if (assnNm.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(assns);
        } else if (assnNm.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(assns);
        } else if (assnNm.equals("TableCollections")) {
            this.setTableCollections(assns);
        } else if (assnNm.equals("Timestamps")) {
            this.setTimestamps(assns);
        } else if (assnNm.equals("Trees")) {
            this.setTrees(assns);
        } else if (assnNm.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(assns);
        } else if (assnNm.equals("UsingPackages")) {
            this.setUsingPackages(assns);
        } else if (assnNm.equals("Variables")) {
            this.setVariables(assns);
        } else {
            // An unknown name is only logged; no association is changed and no exception is
            // thrown.
            Util.printOutputln(
                "ERROR:  No association Found for Name: "
                    + assnNm);
        }
    }

    /**
     * Gets the association list with the specified name without loading it
     * from the server; an empty list is created if none has been set.
     * Returns null for an unknown association name.
     */
    public AssociationList getMdObjectAssociation(String assnNm)
        throws MdException {

        if (assnNm.equals("Aliases")) {
            // Every branch passes false, so no server round trip happens here. A missing list is
            // created empty rather than loaded.
            return this.getAliases(false);
        } else if (assnNm.equals("Changes")) {
            return this.getChanges(false);
        } else if (assnNm.equals("DeployedComponents")) {
            return this.getDeployedComponents(false);
        } else if (assnNm.equals("FileRefLocations")) {
            return this.getFileRefLocations(false);
        } else if (assnNm.equals("Keywords")) {
            return this.getKeywords(false);
        } else if (assnNm.equals("Notes")) {
            return this.getNotes(false);
        } else if (assnNm.equals("Reports")) {
            return this.getReports(false);
        } else if (assnNm.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        } else if (assnNm.equals("UsedByPackages")) {
            return this.getUsedByPackages(false);
        } else if (assnNm.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        } else if (assnNm.equals("AccessControls")) {
            return this.getAccessControls(false);
        } else if (assnNm.equals("AliasFor")) {
            return this.getAliasFors(false);
        } else if (assnNm.equals("Documents")) {
            return this.getDocuments(false);
        } else if (assnNm.equals("Extensions")) {
            return this.getExtensions(false);
        } else if (assnNm.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        } else if (assnNm.equals("Groups")) {
            return this.getGroups(false);
        } else if (assnNm.equals("Implementors")) {
            return this.getImplementors(false);
        } else if (assnNm.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        } else if (assnNm.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        } else if (assnNm.equals("Properties")) {
            return this.getProperties(false);
        } else if (assnNm.equals("PropertySets")) {
            return this.getPropertySets(false);
        } else if (assnNm.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        } else if (assnNm.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        } else if (assnNm.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        } else if (assnNm.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        } else if (assnNm.equals("TableCollections")) {
            return this.getTableCollections(false);
        } else if (assnNm.equals("Timestamps")) {
            return this.getTimestamps(false);
        } else if (assnNm.equals("Trees")) {
            return this.getTrees(false);
        } else if (assnNm.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        } else if (assnNm.equals("UsingPackages")) {
            return this.getUsingPackages(false);
        } else if (assnNm.equals("Variables")) {
            return this.getVariables(false);
        } else {
            Util.printOutputln(
                "ERROR:  No association Found for Name: "
                    + assnNm);
        }
        // An unknown name is logged and null is returned, so callers must check for null.
        return null;
    }

    /**
     * Gets field name/value mapping for object.
     * @return the map of field names and values
     */
    public Map getAssocsWA() {

        MapPool.instance();
        Map assocList = MapPool.getMap();
        assocList.put("Aliases", this.Aliases);
        assocList.put("Changes", this.Changes);
        assocList.put("DeployedComponents", this.DeployedComponents);
        assocList.put("FileRefLocations", this.FileRefLocations);
        assocList.put("Keywords", this.Keywords);
        assocList.put("Notes", this.Notes);
        assocList.put("Reports", this.Reports);
        assocList.put("TargetTransformations", this.TargetTransformations);
        assocList.put("UsedByPackages", this.UsedByPackages);
        // Unlike getAssocs, this map uses the field-style plural names UsingPrototypes, AliasFors
        // and PrimaryPropertyGroups, so keys cannot be exchanged between the two maps.
        assocList.put("UsingPrototypes", this.UsingPrototypes);
        assocList.put("AccessControls", this.AccessControls);
        assocList.put("AliasFors", this.AliasFors);
        assocList.put("Documents", this.Documents);
        assocList.put("Extensions", this.Extensions);
        assocList.put("ExternalIdentities", this.ExternalIdentities);
        assocList.put("Groups", this.Groups);
        assocList.put("Implementors", this.Implementors);
        assocList.put("LocalizedAttributes", this.LocalizedAttributes);
        assocList.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        assocList.put("Properties", this.Properties);
        assocList.put("PropertySets", this.PropertySets);
        assocList.put("ResponsibleParties", this.ResponsibleParties);
        assocList.put("SourceTransformations", this.SourceTransformations);
        assocList.put("SpecSourceTransformations",
                this.SpecSourceTransformations);
        assocList.put("SpecTargetTransformations",
                this.SpecTargetTransformations);
        assocList.put("TableCollections", this.TableCollections);
        assocList.put("Timestamps", this.Timestamps);
        assocList.put("Trees", this.Trees);
        assocList.put("UsedByPrototypes", this.UsedByPrototypes);
        assocList.put("UsingPackages", this.UsingPackages);
        assocList.put("Variables", this.Variables);
        return assocList;
    }

    /**
     * Gets the Fileref field value.
     * @return the Fileref field as a String value
     */
    public String getFileref() {
        return Fileref;
    }

    /**
     * Gets the state of the Fileref field.
     * @return the Fileref field state as an integer
     */
    public int getFilerefState() {
        return this.FilerefState;
    }

    /**
     * Gets the maximum number of characters allowed in the Fileref field.
     * The fileref of a SASFileRef cannot exceed 8 characters in length.
     * @return the Fileref field maximum length as an integer
     */
    public int getFilerefMaxLength() {
        return this.FilerefMaxLength;
    }

    /**
     * Gets the AccessMethod field value.
     * @return the AccessMethod field as a String value
     */
    public String getAccessMethod() {
        return AccessMethod;
    }

    /**
     * Gets the state of the AccessMethod field.
     * @return the AccessMethod field state as an integer
     */
    public int getAccessMethodState() {
        return this.AccessMethodState;
    }

    /**
     * Gets the maximum number of characters allowed in the AccessMethod field.
     * The AccessMethod attribute within metadata allows up to 64 characters.
     * @return the AccessMethod field maximum length as an integer
     */
    public int getAccessMethodMaxLength() {
        return this.AccessMethodMaxLength;
    }

    /**
     * Gets the IsPreassigned field value as an integer. 
     * The default value is 0.
     * @return the IsPreassigned field as an integer value
     */
    public int getIsPreassigned() {
        return IsPreassigned;
    }

    /**
     * Gets the state of the IsPreassigned field.
     * @return the IsPreassigned field state as an integer
     */
    public int getIsPreassignedState() {
        return this.IsPreassignedState;
    }

    /**
     * Gets the FileRefLocations association list. 
     * The list is populated from the server if it has not already been
     * retrieved.
     *
     * @return the FileRefLocations association list
     */
    public AssociationList getFileRefLocations() throws MdException {
        if (FileRefLocations == null) {
            FileRefLocations =
                this.getAssociatedObjects(
                    "FileRefLocations-FileRefs",
                    "FileRefLocations",
                    true,
                    "0*0*00",
                    this);
        } else if (FileRefLocations.isGoToServerForAssoc()) {
            // The local list is kept aside because it may hold unsaved additions and removals. The
            // server result only feeds the merge and is then dropped in favour of the merged local
            // list.
            AssociationList dummyList = FileRefLocations;
            FileRefLocations =
                this.getAssociatedObjects(
                    "FileRefLocations-FileRefs",
                    "FileRefLocations",
                    true,
                    "0*0*00",
                    this);
            // The loop walks the freshly fetched list from its last element to its first and
            // inserts each survivor at index 0, so server order is kept ahead of the entries that
            // were only local. For example, a fetched list [A, B] over a local [B, C] gives B
            // moved to the front, then A in front of it: [A, B, C].
            int i = FileRefLocations.size();
            while (--i >= 0) {
                CMetadata tempObj = (CMetadata) FileRefLocations.get(i);
                // An object already held locally is moved to the front rather than added again, so
                // the merged list never holds it twice.
                if (dummyList.contains(tempObj)) {
                    dummyList.removeElement(tempObj, false);
                    dummyList.insertElementAt(tempObj, 0, false);
                } else if (dummyList.getDeletedItems() == null
                    || !dummyList.getDeletedItems().contains(tempObj.getFQID())) {
                    dummyList.insertElementAt(tempObj, 0, false);
                }
            }
            // The merged local list, not the server list, becomes the association, so pending
            // edits survive. resetState(32) is applied to it after the merge.
            FileRefLocations = dummyList;
            FileRefLocations.resetState(32);
        }

        // Lists obtained from the server or built elsewhere may lack their link data. This block
        // fills in the association type, predecessor flag, parent and properties once, and only
        // when no type is set yet, so an existing configuration is never replaced.
        if (FileRefLocations != null
            && FileRefLocations.getAssociationType() == null) {
            FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
            FileRefLocations.setIsPredAssoc(true);
            FileRefLocations.setParent(this);
            FileRefLocations.setProperties("0*0*00");
        }
        return FileRefLocations;
    }

    /**
     * Gets the Reports association list. 
     * The list is populated from the server if it has not already been
     * retrieved.
     *
     * @return the Reports association list
     */
    public AssociationList getReports() throws MdException {
        if (Reports == null) {
            Reports =
                this.getAssociatedObjects(
                    "Reports-FileRefs",
                    "Reports",
                    true,
                    "0*0*00",
                    this);
        } else if (Reports.isGoToServerForAssoc()) {
            // The local list is kept aside so that its unsaved edits can be merged with the server
            // copy instead of being overwritten by it.
            AssociationList dummyList = Reports;
            Reports =
                this.getAssociatedObjects(
                    "Reports-FileRefs",
                    "Reports",
                    true,
                    "0*0*00",
                    this);
            // Same back-to-front merge as for FileRefLocations: each kept server object is
            // inserted at index 0, so server order ends up first and purely local entries follow
            // it. A local object that is also on the server is moved, never duplicated.
            int i = Reports.size();
            while (--i >= 0) {
                CMetadata tempObj = (CMetadata) Reports.get(i);
                if (dummyList.contains(tempObj)) {
                    dummyList.removeElement(tempObj, false);
                    dummyList.insertElementAt(tempObj, 0, false);
                } else if (dummyList.getDeletedItems() == null
                    || !dummyList.getDeletedItems().contains(tempObj.getFQID())) {
                    dummyList.insertElementAt(tempObj, 0, false);
                }
            }
            Reports = dummyList;
            Reports.resetState(32);
        }

        if (Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("Reports-FileRefs");
            Reports.setIsPredAssoc(true);
            Reports.setParent(this);
            Reports.setProperties("0*0*00");
        }
        return Reports;
    }

    /**
     * Gets the FileRefLocations association list. 
     * If the list is not loaded and has not been set, an empty list is
     * created.
     *
     * @param load true if the list is populated from the server, 
     * or false if the list is not populated from the server
     * @return the FileRefLocations association list
     */
    public AssociationList getFileRefLocations(boolean load)
        throws MdException {
        if (load) {
            // With load true the server result replaces the current list outright, so unsaved
            // local edits to it are lost. Compare the no-argument getter, which merges them
            // instead.
            FileRefLocations =
                this.getAssociatedObjects(
                    "FileRefLocations-FileRefs",
                    "FileRefLocations",
                    true,
                    "0*0*00",
                    this);
        } else {
            // Without load, an existing list is returned untouched. Only a null list is replaced,
            // by a new empty list that is already configured.
            if (FileRefLocations == null) {
                FileRefLocations =
                    new AssociationList(
                        "FileRefLocations-FileRefs",
                        "FileRefLocations",
                        true,
                        "0*0*00",
                        this);
            }
        }
        if (FileRefLocations != null
            && FileRefLocations.getAssociationType() == null) {
            FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
            FileRefLocations.setIsPredAssoc(true);
            FileRefLocations.setParent(this);
            FileRefLocations.setProperties("0*0*00");
        }
        return FileRefLocations;
    }

    /**
     * Gets the Reports association list. 
     * If the list is not loaded and has not been set, an empty list is
     * created.
     *
     * @param load true if the list is populated from the server, 
     * or false if the list is not populated from the server
     * @return the Reports association list
     */
    public AssociationList getReports(boolean load) throws MdException {
        if (load) {
            // Loading replaces Reports with the server copy, and no merge with local changes is
            // done.
            Reports =
                this.getAssociatedObjects(
                    "Reports-FileRefs",
                    "Reports",
                    true,
                    "0*0*00",
                    this);
        } else {
            // Without load, only a null list is replaced, by a new empty one. An existing list is
            // kept as it is.
            if (Reports == null) {
                Reports =
                    new AssociationList(
                        "Reports-FileRefs",
                        "Reports",
                        true,
                        "0*0*00",
                        this);
            }
        }
        if (Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("Reports-FileRefs");
            Reports.setIsPredAssoc(true);
            Reports.setParent(this);
            Reports.setProperties("0*0*00");
        }
        return Reports;
    }

    /**
     * Sets the Fileref field to the specified String value.
     * @param newFileref the new value of the Fileref field
     */
    public void setFileref(String newFileref) {

        Fileref = newFileref;
        // The one-argument setters always use state 1, which marks the field and the object as
        // changed.
        setFilerefState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the specified state of the Fileref field to the specified
     * String value.
     * @param newFileref the new value of the Fileref field
     * @param state the new state of the Fileref field
     */
    public void setFileref(String newFileref, int state) {

        Fileref = newFileref;
        setFilerefState(state);
        // Only states with bit 1 set mark the object as changed and add it to the change list.
        // Other states store the value silently, which is how values loaded from the server are
        // applied.
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the Fileref field state.
     * @param newState the new state of the Fileref field
     */
    public void setFilerefState(int newState) {
        FilerefState = newState;
    }

    /**
     * Sets the AccessMethod field to the specified String value.
     * @param newAccessMethod the new value of the AccessMethod field
     */
    public void setAccessMethod(String newAccessMethod) {

        AccessMethod = newAccessMethod;
        setAccessMethodState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the specified state of the AccessMethod field to the specified
     * String value.
     * @param newAccessMethod the new value of the AccessMethod field
     * @param state the new state of the AccessMethod field
     */
    public void setAccessMethod(String newAccessMethod, int state) {

        AccessMethod = newAccessMethod;
        setAccessMethodState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the AccessMethod field state.
     * @param newState the new state of the AccessMethod field
     */
    public void setAccessMethodState(int newState) {
        AccessMethodState = newState;
    }

    /**
     * Sets the IsPreassigned field to the specified int value.
     * @param newIsPreassigned the new value of the IsPreassigned field
     */
    public void setIsPreassigned(int newIsPreassigned) {

        IsPreassigned = newIsPreassigned;
        setIsPreassignedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the specified state of the IsPreassigned field to the specified
     * int value.
     * @param newIsPreassigned the new value of the IsPreassigned field
     * @param state the new state of the IsPreassigned field
     */
    public void setIsPreassigned(int newIsPreassigned, int state) {

        IsPreassigned = newIsPreassigned;
        setIsPreassignedState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the IsPreassigned field to the specified String value.
     * A null or empty value sets the field to 0.
     * @param newIsPreassigned the new value of the IsPreassigned field
     */
    public void setIsPreassigned(String newIsPreassigned) {
        // A null or empty string stores 0. Any other text goes to Integer.parseInt, so non-numeric
        // input throws NumberFormatException; in that case the state and change list stay as they
        // were, because the exception comes before they are set.
        if (newIsPreassigned == null || newIsPreassigned.length() <= 0)
            IsPreassigned = 0;
        else
            IsPreassigned = Integer.parseInt(newIsPreassigned);

        setIsPreassignedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the specified state of the IsPreassigned field to the specified
     * String value.
     * @param newIsPreassigned the new value of the IsPreassigned field
     * @param state the new state of the IsPreassigned field
     */
    public void setIsPreassigned(String newIsPreassigned, int state) {

        // Same parsing as the one-argument form: empty or null gives 0, and bad text throws before
        // the state is changed.
        if (newIsPreassigned == null || newIsPreassigned.length() <= 0)
            IsPreassigned = 0;
        else
            IsPreassigned = Integer.parseInt(newIsPreassigned);

        setIsPreassignedState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets the IsPreassigned field state.
     * @param newState the new state of the IsPreassigned field
     */
    public void setIsPreassignedState(int newState) {
        IsPreassignedState = newState;
    }

    /**
     * Sets the FileRefLocations association list. 
     * @param list the FileRefLocations association list
     */
    public void setFileRefLocations(AssociationList list) {
        FileRefLocations = list;
        if (FileRefLocations != null) {
            if (FileRefLocations.getAssociationType() == null) {
                FileRefLocations.setAssociationType(
                    "FileRefLocations-FileRefs");
                FileRefLocations.setIsPredAssoc(true);
                FileRefLocations.setParent(this);
                FileRefLocations.setProperties("0*0*00");
                // The opposite side of the association is updated only on first configuration,
                // that is, when the type was unset. A list that already has a type is stored
                // without touching the other side.
                FileRefLocations.updateOppositeSideAssn();
            }

            // The object is marked changed only when the new list has a nonzero state whose low
            // bit is clear. A list in state 0, or with bit 1 set, leaves this object's own state
            // alone.
            if ((FileRefLocations.getState() & 1) <= 0
                && FileRefLocations.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the specified state of the FileRefLocations association list. 
     * @param list the FileRefLocations association list
     * @param state the new state of the FileRefLocations association list
     */
    public void setFileRefLocations(AssociationList list, int state) {
        FileRefLocations = list;
        if (FileRefLocations != null
            && FileRefLocations.getAssociationType() == null) {
            FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
            FileRefLocations.setIsPredAssoc(true);
            FileRefLocations.setParent(this);
            FileRefLocations.setProperties("0*0*00");
            FileRefLocations.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object as changed, including 0. The list's own
        // state is then forced to the given value, after the parent has been updated.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        // A null list is accepted. It clears the association, and the object may still be marked
        // as changed.
        if (FileRefLocations != null)
            FileRefLocations.setState(state);
    }

    /**
     * Sets the Reports association list.
     * @param list the Reports association list
     */
    public void setReports(AssociationList list) {
        Reports = list;
        if (Reports != null) {
            if (Reports.getAssociationType() == null) {
                Reports.setAssociationType("Reports-FileRefs");
                Reports.setIsPredAssoc(true);
                Reports.setParent(this);
                Reports.setProperties("0*0*00");
                Reports.updateOppositeSideAssn();
            }

            // As for FileRefLocations, only a nonzero list state without bit 1 marks this object
            // as changed and adds it to the change list.
            if ((Reports.getState() & 1) <= 0
                && Reports.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the specified state of the Reports association list.
     * @param list the Reports association list
     * @param state the new state of the Reports association list
     */
    public void setReports(AssociationList list, int state) {
        Reports = list;
        if (Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("Reports-FileRefs");
            Reports.setIsPredAssoc(true);
            Reports.setParent(this);
            Reports.setProperties("0*0*00");
            Reports.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object as changed. The list then takes the
        // given state, but only if it is not null.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (Reports != null)
            Reports.setState(state);
    }

}
