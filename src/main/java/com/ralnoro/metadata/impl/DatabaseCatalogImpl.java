/*
 * Adapts a database catalog metadata object to generic maps and association lists, adding a
 * Schemas association on top of what DeployedDataPackageImpl supplies. getAttrs, getAttrsStates,
 * getAssocs and getAssocsWA fill maps taken from the MapPool singleton, while setAttrs and
 * setMdObjectAssociation route incoming values by string key to typed setters, and
 * getMdObjectAssociation routes a key to the matching getter with refresh false. The Schemas list
 * is filled on demand by the getSchemas overloads, and every path that gets or sets it stamps the
 * same association type, predecessor flag, parent and property string when the list has no type
 * yet. The setSchemas overloads can mark this object with state 1 and add it to the change list,
 * and resetStates clears this object and the Schemas list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseCatalog;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Holds the Schemas association itself and inherits the other association fields and setters used
 * in the dispatch methods below.
 */
public class DatabaseCatalogImpl extends DeployedDataPackageImpl implements DatabaseCatalog {

    /**
     * Association that represents the list of schemas of the database catalog
     */
    protected AssociationList Schemas;


    /**
     * Adds no required objects of its own and only delegates to the superclass.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }


    public void initializePredObjects() {
        super.initializePredObjects();
        // Appended after the superclass entries, which matches setIsPredAssoc(true) in every
        // Schemas getter and setter.
        predObjects.add("Schemas");
    }

    /**
     * Resets the state of the schemas and of this object
     */
    public void resetStates() {
        // The superclass runs first so that the setState(0) below is the last word on this
        // object's own state, whatever the superclass left.
        super.resetStates();
        
        // Only a list that has already been loaded or set is reset; a catalog whose schemas were
        // never touched skips this.
        if (Schemas != null) {
            Schemas.resetState(1, true);
        }
        setState(0);
    }

    /**
     * Returns a map of object attributes
     * 
     * @return attrMap the attribute map containing atribute values
     */
    public Map getAttrs() {
    	// The map comes from the shared pool instead of being created here, and the caller
    	// receives it filled.
    	MapPool mpool = MapPool.instance();
        Map attrMap = mpool.getMap();
        attrMap.put("Name", m_strName);
        attrMap.put("Desc", m_strDesc);
        // The Id key carries the fully qualified id field, not a separate short id.
        attrMap.put("Id", m_strFQID);
        attrMap.put("MetadataCreated", m_strMetadataCreated);
        attrMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrMap.put("LockedBy", LockedBy);
        attrMap.put("ChangeState", ChangeState);
        return attrMap;
    }

    /**
     * sets the values of attributes in the map to corresponding local states
     * 
     * @param attrValues the attribute map containing atribute values
     */
    public void setAttrs(Map attrValues) {
        // Each key is optional: a missing key leaves that attribute as it is, and a present one
        // passes both its value and its state to the setter. A value that is not an
        // MdObjectAttribute fails the cast with ClassCastException.
        MdObjectAttribute objAttr = (MdObjectAttribute) attrValues.get("Name");
        if (objAttr != null) {
            setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("Desc");
        if (objAttr != null) {
            setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("Id");
        if (objAttr != null) {
            setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("MetadataCreated");
        if (objAttr != null) {
            setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("MetadataUpdated");
        if (objAttr != null) {
            setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("LockedBy");
        if (objAttr != null) {
            setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute) attrValues.get("ChangeState");
        if (objAttr != null) {
            setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        objAttr = null;
    }

    /**
     * Returns a map of attribute states pertaining to the class
     * 
     * @return attrStateMap the attribute map containing atribute states
     */
    public Map getAttrsStates() {
    	MapPool mpool = MapPool.instance();
        Map attrStateMap = mpool.getMap();
        // States go through Converter.toInteger so the map holds objects rather than primitives;
        // same keys as getAttrs.
        attrStateMap.put("Name", Converter.toInteger(m_strNameState));
        attrStateMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id gets the fixed state 2 instead of a state field, unlike every other key here.
        attrStateMap.put("Id", Converter.toInteger(2));
        attrStateMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrStateMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrStateMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrStateMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrStateMap;
    }

    /**
     * Returns a map of object associations
     * 
     * @return assocsMap the association map containing all associations
     */
    public Map getAssocs() {
    	// Keys here follow the names that setMdObjectAssociation and getMdObjectAssociation
    	// accept, so UsingPrototype, AliasFor and PrimaryPropertyGroup stay singular while their
    	// fields are plural.
    	MapPool mpool = MapPool.instance();
        Map assocsMap = mpool.getMap();
        assocsMap.put("Aliases", Aliases);
        assocsMap.put("Changes", Changes);
        assocsMap.put("DeployedComponents", DeployedComponents);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        // The raw field is stored, so Schemas maps to null when it has not been loaded or set.
        assocsMap.put("Schemas", Schemas);
        assocsMap.put("TargetTransformations", TargetTransformations);
        assocsMap.put("UsedByPackages", UsedByPackages);
        assocsMap.put("UsingPrototype", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("AliasFor", AliasFors);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);
        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);
        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("TableCollections", TableCollections);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("UsingPackages", UsingPackages);
        assocsMap.put("Variables", Variables);
        return assocsMap;
    }

    /**
     * sets the values in associations list to corresponding association objects in this
     * class.
     * 
     * @param aList list that contains association object
     */
    public void setMdObjectAssociation(AssociationList aList) {
        // A null list throws NullPointerException here, before any key is tested.
        String assnName = aList.getAssociationName();
        // Matching is exact and case sensitive against the getAssocs keys; the plural spellings
        // used by getAssocsWA, such as UsingPrototypes, fall through to the error branch.
        if (assnName.equals("Aliases")) {
            setAliases(aList);
        }
        else if (assnName.equals("Changes")) {
            setChanges(aList);
        }
        else if (assnName.equals("DeployedComponents")) {
            setDeployedComponents(aList);
        }
        else if (assnName.equals("Keywords")) {
            setKeywords(aList);
        }
        else if (assnName.equals("Notes")) {
            setNotes(aList);
        }
        else if (assnName.equals("Schemas")) {
            // Routes to the single-argument setSchemas, which may flag this object as changed
            // depending on the list's state.
            setSchemas(aList);
        }
        else if (assnName.equals("TargetTransformations")) {
            setTargetTransformations(aList);
        }
        else if (assnName.equals("UsedByPackages")) {
            setUsedByPackages(aList);
        }
        else if (assnName.equals("UsingPrototype")) {
            setUsingPrototypes(aList);
        }
        else if (assnName.equals("AccessControls")) {
            setAccessControls(aList);
        }
        else if (assnName.equals("AliasFor")) {
            setAliasFors(aList);
        }
        else if (assnName.equals("Documents")) {
            setDocuments(aList);
        }
        else if (assnName.equals("Extensions")) {
            setExtensions(aList);
        }
        else if (assnName.equals("ExternalIdentities")) {
            setExternalIdentities(aList);
        }
        else if (assnName.equals("Groups")) {
            setGroups(aList);
        }
        else if (assnName.equals("Implementors")) {
            setImplementors(aList);
        }
        else if (assnName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(aList);
        }
        else if (assnName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(aList);
        }
        else if (assnName.equals("Properties")) {
            setProperties(aList);
        }
        else if (assnName.equals("PropertySets")) {
            setPropertySets(aList);
        }
        else if (assnName.equals("ResponsibleParties")) {
            setResponsibleParties(aList);
        }
        else if (assnName.equals("SourceTransformations")) {
            setSourceTransformations(aList);
        }
        else if (assnName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(aList);
        }
        else if (assnName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(aList);
        }
        else if (assnName.equals("TableCollections")) {
            setTableCollections(aList);
        }
        else if (assnName.equals("Timestamps")) {
            setTimestamps(aList);
        }
        else if (assnName.equals("Trees")) {
            setTrees(aList);
        }
        else if (assnName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(aList);
        }
        else if (assnName.equals("UsingPackages")) {
            setUsingPackages(aList);
        }
        else if (assnName.equals("Variables")) {
            setVariables(aList);
        } else {
            // An unknown name is only printed; no field changes and nothing is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + assnName);
        }
    }

    /**
     * Returns the association list corrosponding to the objectMatType String passed to the
     * method
     * 
     * @param objectMapType The type of the object whose associated list needs to be
     *           retrieved.
     * @return AssociationList the correcponding association list to the objectMapType
     * @throws MdException when invoked method throw an exception
     */
    public AssociationList getMdObjectAssociation(String objectMapType) throws MdException {
        // A null key throws NullPointerException at this first equals call.
        if (objectMapType.equals("Aliases")) {
            return getAliases(false);
        }
        else if (objectMapType.equals("Changes")) {
            return getChanges(false);
        }
        else if (objectMapType.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        else if (objectMapType.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (objectMapType.equals("Notes")) {
            return getNotes(false);
        }
        else if (objectMapType.equals("Schemas")) {
            // With refresh false, a Schemas list that is still null is created empty instead of
            // being fetched.
            return getSchemas(false);
        }
        else if (objectMapType.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (objectMapType.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        else if (objectMapType.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (objectMapType.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (objectMapType.equals("AliasFor")) {
            return getAliasFors(false);
        }
        else if (objectMapType.equals("Documents")) {
            return getDocuments(false);
        }
        else if (objectMapType.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (objectMapType.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (objectMapType.equals("Groups")) {
            return getGroups(false);
        }
        else if (objectMapType.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (objectMapType.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (objectMapType.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (objectMapType.equals("Properties")) {
            return getProperties(false);
        }
        else if (objectMapType.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (objectMapType.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (objectMapType.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (objectMapType.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (objectMapType.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (objectMapType.equals("TableCollections")) {
            return getTableCollections(false);
        }
        else if (objectMapType.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (objectMapType.equals("Trees")) {
            return getTrees(false);
        }
        else if (objectMapType.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (objectMapType.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        else if (objectMapType.equals("Variables")) {
            return getVariables(false);
        }
        else {
            // The caller must handle a null result for any key outside the getAssocs names.
            Util.printOutputln("ERROR:  No association Found for Name: " + objectMapType);
            return null;
        }
    }

    /**
     * Returns a map of object associations
     * 
     * @return assocsMap the association map containing all associations
     */
    public Map getAssocsWA() {
    	// Same fields as getAssocs, but every association is keyed by its plural field name, so
    	// AliasFors, UsingPrototypes and PrimaryPropertyGroups differ from getAssocs.
    	MapPool mpool = MapPool.instance();
        Map assocsMap = mpool.getMap();
        assocsMap.put("Aliases", Aliases);
        assocsMap.put("Changes", Changes);
        assocsMap.put("DeployedComponents", DeployedComponents);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        assocsMap.put("Schemas", Schemas);
        assocsMap.put("TargetTransformations", TargetTransformations);
        assocsMap.put("UsedByPackages", UsedByPackages);
        assocsMap.put("UsingPrototypes", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("AliasFors", AliasFors);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);
        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);
        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("TableCollections", TableCollections);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("UsingPackages", UsingPackages);
        assocsMap.put("Variables", Variables);
        return assocsMap;
    }

    /**
     * Gets the List of Schemas for the database catalog
     * 
     * @return AssociationList, the list of schemas
     * @throws MdException when the metadata server encounters an error
     */
    public AssociationList getSchemas() throws MdException {
        // Keeps the local list while a new one is fetched so that local items and the
        // deleted-items record survive the merge.
        AssociationList old = null;
    
        if (Schemas == null) {
            // First access fills the list through getAssociatedObjects, with no merge.
            Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true, "0*0100", this);
        } else if(Schemas.isGoToServerForAssoc() == true) {
            old = Schemas;
            Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true, "0*0100", this);
        
            // merge server items into the local list, skipping locally deleted ones
            for (int j=Schemas.size()-1; j>=0; j--) {
                CMetadata newItem = (CMetadata)Schemas.get(j);
                if (old.contains(newItem)) {
                    // The matching local entry is removed and the fetched instance goes to the
                    // front in its place.
                    old.removeElement(newItem, false);
                    old.insertElementAt(newItem,0, false);
                }
                else if(old.getDeletedItems() == null || !old.getDeletedItems().contains(newItem.getFQID())) {
                    old.insertElementAt(newItem, 0, false);
                }
            }
            // The merged local list replaces the fetched one, so items only present locally stay
            // at the end.
            Schemas = old;
            // Resets the merged list with flag value 32 once the fetched items are in.
            Schemas.resetState(32);
        }
        
        // Applies the default association settings only to a list that has no type yet; a list
        // that already has one is left untouched.
        if (Schemas != null && Schemas.getAssociationType() == null) {
            Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
        }
        return Schemas;
    }

    /**
     * This API gets the associated objects using the high level association API. The value
     * of <code>refresh</code> determines whether the object to be gotten from the server.
     * If set to true, the object is always got from the server. If value is false, the
     * object is got from the server only if locally does not exist; i.e., it is null.
     * 
     * @param refresh when true, the object is got from the server
     * @return AssociationList The list of schemas
     * @throws MdException when metadata server encounters error
     */
    public AssociationList getSchemas(boolean refresh) throws MdException {
        // refresh true always replaces the field with a newly fetched list, dropping any local
        // changes held in the old one.
        if (refresh) {
            Schemas = getAssociatedObjects("Schemas-SchemaPackage", "Schemas", true, "0*0100", this);
        } else if (Schemas == null) {
            // With refresh false and no list yet, an empty list is built locally with the same
            // settings and no fetch is made.
            Schemas = new AssociationList("Schemas-SchemaPackage", "Schemas", true, "0*0100", this);
        }
        if (Schemas != null && Schemas.getAssociationType() == null) {
            Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
        }
        return Schemas;
    }

    /**
     * Sets the List of Schemas
     * 
     * @param value, Assocation object
     */
    public void setSchemas(AssociationList value) {
        // The field is replaced even with null, and a null value skips all checks below without
        // changing this object's state.
        Schemas = value;
        if (Schemas != null) {
            // Unlike the getters, this path also calls updateOppositeSideAssn, but only for a list
            // that had no type.
            if (Schemas.getAssociationType() == null) {
                Schemas.setAssociationType("Schemas-SchemaPackage");
                Schemas.setIsPredAssoc(true);
                Schemas.setParent(this);
                Schemas.setProperties("0*0100");
                Schemas.updateOppositeSideAssn();
            }
            // Marks this object only when the list's state is nonzero with bit 1 clear. Example:
            // state 2 gives 2 & 1 = 0 and marks it, while state 3 gives 1 and state 0 fails the
            // second test, so neither does.
            if (((Schemas.getState() & 1) <= 0)
                    && Schemas.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the List of Schemas
     * 
     * @param aList the list of schemas
     * @param state the state to set on the list
     */
    public void setSchemas(AssociationList aList, int state) {
        // The list is stored before the state test, so a null list still counts as set.
        Schemas = aList;
        if (Schemas != null && Schemas.getAssociationType() == null) {
            Schemas.setAssociationType("Schemas-SchemaPackage");
            Schemas.setIsPredAssoc(true);
            Schemas.setParent(this);
            Schemas.setProperties("0*0100");
            Schemas.updateOppositeSideAssn();
        }
        // Any state other than 1, including 0, marks this object with state 1 and adds it to the
        // change list; passing exactly 1 leaves this object's state alone.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Schemas != null) {
            // The given state is applied to the list last, after any default association settings
            // have been filled in.
            Schemas.setState(state);
        }
    }
}
