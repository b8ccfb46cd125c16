/*
 * Holds an attribute property's role, name and default value, each with an integer change state,
 * plus its owning type association, on top of the inherited PrototypePropertyImpl fields.
 * Attribute values and states travel as string-keyed maps, and associations are looked up by name
 * through long chains of string comparisons. Setters whose state has bit 1 set mark the whole
 * object changed via setState(1) and addElementToChangeList(this), and resetStates later moves
 * touched attributes to state 2. The owning type list is loaded lazily through
 * getAssociatedObjects. When the list asks for it, that load is merged into the local copy so
 * unsaved local edits survive.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AttributeProperty;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the PropertyRole, PropertyName and DefaultValue attributes and the single OwningTypes
 * association; all other attributes and associations come from the superclass.
 */
public class AttributePropertyImpl extends PrototypePropertyImpl implements AttributeProperty {

    /** Declaring Fields for AttributeProperty's Attributes */
    protected String PropertyRole = "";
    /**
     * State of PropertyRole: 0 until a setter or setAttrs stores one, and resetStates turns any
     * nonzero value into 2, so 0 keeps meaning the attribute was never touched.
     */
    protected int PropertyRoleState = 0;
    /**
     * Length limit reported by getPropertyRoleMaxLength; the setters in this class store the
     * string as given, so callers compare against it.
     */
    protected final int PropertyRoleMaxLength = 200;
    protected String PropertyName = "";
    /**
     * Same state scheme as PropertyRoleState: 0 untouched, an odd value from a setter means
     * changed, 2 after resetStates.
     */
    protected int PropertyNameState = 0;
    protected final int PropertyNameMaxLength = 200;
    protected String DefaultValue = "";
    /**
     * Same state scheme as the other attribute states; DefaultValue's limit below is larger than
     * the other two, 1024 against 200.
     */
    protected int DefaultValueState = 0;
    protected final int DefaultValueMaxLength = 1024;

    /** Declaring Fields for AttributeProperty's Associations */
    protected AssociationList OwningTypes;

    /**
     * The superclass list is built first and "OwningTypes" appended, so this class's required
     * entry follows the inherited ones.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningTypes");
    }

    /**
     * "OwningTypes" is listed as a pred object, which agrees with setIsPredAssoc(true) being set
     * on the list wherever it is configured below.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("OwningTypes");
    }

    /**
     * Inherited states are reset first, then each local attribute with a nonzero state is set to
     * 2, e.g. PropertyRoleState 1 becomes 2 while 0 stays 0. The owning list is reset with
     * resetState(1, true) only if it was ever created, and the object's own state is cleared last
     * so nothing in the calls before it can leave it set.
     */
    public void resetStates() {
        super.resetStates();
        if (PropertyRoleState != 0) {
            setPropertyRoleState(2);
        }
        if (PropertyNameState != 0) {
            setPropertyNameState(2);
        }
        if (DefaultValueState != 0) {
            setDefaultValueState(2);
        }
        if (OwningTypes != null) {
            OwningTypes.resetState(1, true);
        }
        setState(0);
    }

    /** Returns all the Object Attributes and the values */
    public Map getAttrs() {
        // The returned instance is ignored; the map itself comes from the static getMap call on
        // the next line.
        MapPool.instance();
        Map liTemp = MapPool.getMap();
        // Values are the raw fields, so an attribute never set appears as an empty string rather
        // than being absent; the inherited flag fields are turned into strings through
        // Converter.toString.
        liTemp.put("Name", m_strName);
        liTemp.put("Desc", m_strDesc);
        liTemp.put("Id", m_strFQID);
        liTemp.put("MetadataCreated", m_strMetadataCreated);
        liTemp.put("MetadataUpdated", m_strMetadataUpdated);
        liTemp.put("PropertyRole", PropertyRole);
        liTemp.put("PropertyName", PropertyName);
        liTemp.put("DefaultValue", DefaultValue);
        liTemp.put("IsVisible", Converter.toString(IsVisible));
        liTemp.put("IsUpdateable", Converter.toString(IsUpdateable));
        liTemp.put("IsExpert", Converter.toString(IsExpert));
        liTemp.put("IsLinked", Converter.toString(IsLinked));
        liTemp.put("IsRequired", Converter.toString(IsRequired));
        liTemp.put("LockedBy", LockedBy);
        liTemp.put("ChangeState", ChangeState);
        return liTemp;
    }

    /** Set all the corresponding Attributes of its Metadata Object */
    public void setAttrs(Map liTemp) {
        // Every key is optional: a missing entry leaves that field unchanged, while a present
        // entry must be an MdObjectAttribute or the cast throws. Each value is stored through the
        // two-argument setter together with the entry's own state, so only entries whose state has
        // bit 1 set mark the object changed, at least for the three setters in this class.
        String strAttrName = null;
        MdObjectAttribute objAttribute = null;
        // Name, Desc, Id and the two timestamp fields are inherited; their two-argument setters
        // decide how the passed state is used.
        objAttribute = (MdObjectAttribute) liTemp.get("Name");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setName(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("Desc");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setDesc(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("Id");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setId(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("MetadataCreated");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setMetadataCreated(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("MetadataUpdated");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setMetadataUpdated(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        // With state 2 the role is stored quietly; with state 1 or 3 the object is also flagged
        // changed and queued, via setPropertyRole(String, int).
        objAttribute = (MdObjectAttribute) liTemp.get("PropertyRole");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setPropertyRole(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("PropertyName");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setPropertyName(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("DefaultValue");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setDefaultValue(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        // The flag values arrive as strings here and are handed to the inherited string-accepting
        // setters, the reverse of the Converter.toString step in getAttrs.
        objAttribute = (MdObjectAttribute) liTemp.get("IsVisible");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setIsVisible(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("IsUpdateable");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setIsUpdateable(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("IsExpert");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setIsExpert(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("IsLinked");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setIsLinked(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("IsRequired");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setIsRequired(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        objAttribute = (MdObjectAttribute) liTemp.get("LockedBy");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setLockedBy(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
        // ChangeState is the last key handled; any key in the map outside these fifteen is
        // ignored.
        objAttribute = (MdObjectAttribute) liTemp.get("ChangeState");
        if (objAttribute != null) {
            strAttrName = objAttribute.getAttributeValue();
            setChangeState(strAttrName, objAttribute.getAttributeState());
            strAttrName = null;
        }
        objAttribute = null;
    }

    /** Returns all the Object Attributes and its States */
    public Map getAttrsStates() {
        MapPool.instance();
        Map liTemp = MapPool.getMap();
        // States are boxed through Converter.toInteger so they can sit in the map, with the same
        // keys getAttrs uses.
        liTemp.put("Name", Converter.toInteger(m_strNameState));
        liTemp.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is not read from any field; it is reported as the constant 2, the same value
        // resetStates gives every touched attribute.
        liTemp.put("Id", Converter.toInteger(2));
        liTemp.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        liTemp.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        liTemp.put("PropertyRole", Converter.toInteger(PropertyRoleState));
        liTemp.put("PropertyName", Converter.toInteger(PropertyNameState));
        liTemp.put("DefaultValue", Converter.toInteger(DefaultValueState));
        liTemp.put("IsVisible", Converter.toInteger(IsVisibleState));
        liTemp.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
        liTemp.put("IsExpert", Converter.toInteger(IsExpertState));
        liTemp.put("IsLinked", Converter.toInteger(IsLinkedState));
        liTemp.put("IsRequired", Converter.toInteger(IsRequiredState));
        liTemp.put("LockedBy", Converter.toInteger(LockedByState));
        liTemp.put("ChangeState", Converter.toInteger(ChangeStateState));
        return liTemp;
    }

    /** Returns all the Object associations */
    public Map getAssocs() {
        MapPool.instance();
        Map liTemp = MapPool.getMap();
        // Keys here are the association names accepted by setMdObjectAssociation and
        // getMdObjectAssociation, which are singular for six of them such as "OwningType".
        // getAssocsWA instead uses the field names. Values are the fields themselves, so an
        // association never loaded or set maps to null.
        liTemp.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
        liTemp.put("Changes", Changes);
        liTemp.put("Keywords", Keywords);
        liTemp.put("Notes", Notes);
        liTemp.put("OwningType", OwningTypes);
        liTemp.put("Resources", Resources);
        liTemp.put("StoredConfiguration", StoredConfigurations);
        liTemp.put("TargetTransformations", TargetTransformations);
        liTemp.put("UsingPrototype", UsingPrototypes);
        liTemp.put("AccessControls", AccessControls);
        liTemp.put("Customizers", Customizers);
        liTemp.put("Documents", Documents);
        liTemp.put("Editors", Editors);
        liTemp.put("Extensions", Extensions);
        liTemp.put("ExternalIdentities", ExternalIdentities);
        liTemp.put("Groups", Groups);
        liTemp.put("Implementors", Implementors);
        liTemp.put("LocalizedAttributes", LocalizedAttributes);
        liTemp.put("OwningPrototype", OwningPrototypes);
        liTemp.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        liTemp.put("Properties", Properties);
        liTemp.put("PropertySets", PropertySets);
        liTemp.put("ResponsibleParties", ResponsibleParties);
        liTemp.put("SourceTransformations", SourceTransformations);
        liTemp.put("SpecSourceTransformations", SpecSourceTransformations);
        liTemp.put("SpecTargetTransformations", SpecTargetTransformations);
        liTemp.put("Timestamps", Timestamps);
        liTemp.put("Trees", Trees);
        liTemp.put("UsedByPrototypes", UsedByPrototypes);
        liTemp.put("Validators", Validators);
        liTemp.put("Variables", Variables);
        return liTemp;
    }

    /** Set all the corresponding Associations of its Metadata Object */
    public void setMdObjectAssociation(AssociationList assnTemp) {
        // assnTemp and its association name must be non-null, or the equals calls throw. The name
        // is compared against each known association in turn, and the first match is routed to the
        // one-argument setter and returns.
        String strAssociationName = assnTemp.getAssociationName();
        if (strAssociationName.equals("AssociatedPropertyGroup")) {
            setAssociatedPropertyGroups(assnTemp);
            return;
        }
        if (strAssociationName.equals("Changes")) {
            setChanges(assnTemp);
            return;
        }
        if (strAssociationName.equals("Keywords")) {
            setKeywords(assnTemp);
            return;
        }
        if (strAssociationName.equals("Notes")) {
            setNotes(assnTemp);
            return;
        }
        // "OwningType" goes to setOwningTypes, which configures a list lacking an association type
        // and may flag this object changed.
        if (strAssociationName.equals("OwningType")) {
            setOwningTypes(assnTemp);
            return;
        }
        if (strAssociationName.equals("Resources")) {
            setResources(assnTemp);
            return;
        }
        if (strAssociationName.equals("StoredConfiguration")) {
            setStoredConfigurations(assnTemp);
            return;
        }
        if (strAssociationName.equals("TargetTransformations")) {
            setTargetTransformations(assnTemp);
            return;
        }
        if (strAssociationName.equals("UsingPrototype")) {
            setUsingPrototypes(assnTemp);
            return;
        }
        if (strAssociationName.equals("AccessControls")) {
            setAccessControls(assnTemp);
            return;
        }
        if (strAssociationName.equals("Customizers")) {
            setCustomizers(assnTemp);
            return;
        }
        if (strAssociationName.equals("Documents")) {
            setDocuments(assnTemp);
            return;
        }
        if (strAssociationName.equals("Editors")) {
            setEditors(assnTemp);
            return;
        }
        if (strAssociationName.equals("Extensions")) {
            setExtensions(assnTemp);
            return;
        }
        if (strAssociationName.equals("ExternalIdentities")) {
            setExternalIdentities(assnTemp);
            return;
        }
        if (strAssociationName.equals("Groups")) {
            setGroups(assnTemp);
            return;
        }
        if (strAssociationName.equals("Implementors")) {
            setImplementors(assnTemp);
            return;
        }
        if (strAssociationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assnTemp);
            return;
        }
        if (strAssociationName.equals("OwningPrototype")) {
            setOwningPrototypes(assnTemp);
            return;
        }
        if (strAssociationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assnTemp);
            return;
        }
        if (strAssociationName.equals("Properties")) {
            setProperties(assnTemp);
            return;
        }
        if (strAssociationName.equals("PropertySets")) {
            setPropertySets(assnTemp);
            return;
        }
        if (strAssociationName.equals("ResponsibleParties")) {
            setResponsibleParties(assnTemp);
            return;
        }
        if (strAssociationName.equals("SourceTransformations")) {
            setSourceTransformations(assnTemp);
            return;
        }
        if (strAssociationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assnTemp);
            return;
        }
        if (strAssociationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assnTemp);
            return;
        }
        if (strAssociationName.equals("Timestamps")) {
            setTimestamps(assnTemp);
            return;
        }
        if (strAssociationName.equals("Trees")) {
            setTrees(assnTemp);
            return;
        }
        if (strAssociationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assnTemp);
            return;
        }
        if (strAssociationName.equals("Validators")) {
            setValidators(assnTemp);
            return;
        }
        if (strAssociationName.equals("Variables")) {
            setVariables(assnTemp);
            return;
        }
        // An unknown name is only printed; no field changes and no exception is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
    }

    /** Returns only the one of Objects Associations */
    public AssociationList getMdObjectAssociation(String strAssociationName) throws MdException {
        // Each branch passes false, so no association is fetched here. For OwningTypes this means
        // a null field becomes an empty list via getOwningTypes(false) instead of being loaded.
        if (strAssociationName.equals("AssociatedPropertyGroup")) {
            return getAssociatedPropertyGroups(false);
        }
        if (strAssociationName.equals("Changes")) {
            return getChanges(false);
        }
        if (strAssociationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (strAssociationName.equals("Notes")) {
            return getNotes(false);
        }
        if (strAssociationName.equals("OwningType")) {
            return getOwningTypes(false);
        }
        if (strAssociationName.equals("Resources")) {
            return getResources(false);
        }
        if (strAssociationName.equals("StoredConfiguration")) {
            return getStoredConfigurations(false);
        }
        if (strAssociationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (strAssociationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (strAssociationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (strAssociationName.equals("Customizers")) {
            return getCustomizers(false);
        }
        if (strAssociationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (strAssociationName.equals("Editors")) {
            return getEditors(false);
        }
        if (strAssociationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (strAssociationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (strAssociationName.equals("Groups")) {
            return getGroups(false);
        }
        if (strAssociationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (strAssociationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (strAssociationName.equals("OwningPrototype")) {
            return getOwningPrototypes(false);
        }
        if (strAssociationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (strAssociationName.equals("Properties")) {
            return getProperties(false);
        }
        if (strAssociationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (strAssociationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (strAssociationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (strAssociationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (strAssociationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (strAssociationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (strAssociationName.equals("Trees")) {
            return getTrees(false);
        }
        if (strAssociationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (strAssociationName.equals("Validators")) {
            return getValidators(false);
        }
        if (strAssociationName.equals("Variables")) {
            return getVariables(false);
        }
        // Invalid Association Name
        Util.printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
        return null;
    }

    /** Returns all the Object Associations keyed by their field names */
    public Map getAssocsWA() {
        // Same values as getAssocs, but keyed by field name, e.g. "OwningTypes" and
        // "StoredConfigurations" rather than "OwningType" and "StoredConfiguration".
        MapPool.instance();
        Map liTemp = MapPool.getMap();
        liTemp.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
        liTemp.put("Changes", Changes);
        liTemp.put("Keywords", Keywords);
        liTemp.put("Notes", Notes);
        liTemp.put("OwningTypes", OwningTypes);
        liTemp.put("Resources", Resources);
        liTemp.put("StoredConfigurations", StoredConfigurations);
        liTemp.put("TargetTransformations", TargetTransformations);
        liTemp.put("UsingPrototypes", UsingPrototypes);
        liTemp.put("AccessControls", AccessControls);
        liTemp.put("Customizers", Customizers);
        liTemp.put("Documents", Documents);
        liTemp.put("Editors", Editors);
        liTemp.put("Extensions", Extensions);
        liTemp.put("ExternalIdentities", ExternalIdentities);
        liTemp.put("Groups", Groups);
        liTemp.put("Implementors", Implementors);
        liTemp.put("LocalizedAttributes", LocalizedAttributes);
        liTemp.put("OwningPrototypes", OwningPrototypes);
        liTemp.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        liTemp.put("Properties", Properties);
        liTemp.put("PropertySets", PropertySets);
        liTemp.put("ResponsibleParties", ResponsibleParties);
        liTemp.put("SourceTransformations", SourceTransformations);
        liTemp.put("SpecSourceTransformations", SpecSourceTransformations);
        liTemp.put("SpecTargetTransformations", SpecTargetTransformations);
        liTemp.put("Timestamps", Timestamps);
        liTemp.put("Trees", Trees);
        liTemp.put("UsedByPrototypes", UsedByPrototypes);
        liTemp.put("Validators", Validators);
        liTemp.put("Variables", Variables);
        return liTemp;
    }

    /** Getters for AttributeProperty's Attributes */
    public String getPropertyRole() {
        return PropertyRole;
    }

    /**
     * Raw state as last stored; see the state scheme on the field.
     */
    public int getPropertyRoleState() {
        return this.PropertyRoleState;
    }

    /**
     * Fixed at 200, and nothing in this class reads it except this getter.
     */
    public int getPropertyRoleMaxLength() {
        return PropertyRoleMaxLength;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public int getPropertyNameState() {
        return this.PropertyNameState;
    }

    public int getPropertyNameMaxLength() {
        return PropertyNameMaxLength;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public int getDefaultValueState() {
        return this.DefaultValueState;
    }

    public int getDefaultValueMaxLength() {
        return DefaultValueMaxLength;
    }

    /** Getters for AttributeProperty's Associations */
    public AssociationList getOwningTypes() throws MdException {
        if (OwningTypes == null) {
            // The same four settings recur in every OwningTypes path: association type
            // "OwningType-TypedAttProperties", role "OwningType", pred flag true and properties
            // "110*10". A change to any of them must be made in all of those paths.
            OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
        } else {
            if (OwningTypes.isGoToServerForAssoc()) {
                // The local list, with any unsaved additions and its deleted items, is kept aside
                // while the fresh list is fetched into the field, then the field is pointed back
                // at it.
                AssociationList tempMetadata = OwningTypes;
                OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
                int size = OwningTypes.size();
                CMetadata mdObject = null;
                // Walking the fresh list backwards and inserting each item at index 0 keeps fresh
                // order at the front, with local-only items after. Example: local [B, X], fresh
                // [A, B]: i=1 moves B to the front giving [B, X], i=0 inserts A giving [A, B, X].
                for (int i = size - 1; i >= 0; i--) {
                    mdObject = (CMetadata) (OwningTypes.get(i));
                    if (tempMetadata.contains(mdObject)) {
                        tempMetadata.removeElement(mdObject, false);
                        tempMetadata.insertElementAt(mdObject, 0, false);
                    } else {
                        // A fresh item whose FQID is in the local deleted items is skipped, so a
                        // local removal is not undone. In the example above, if A had been deleted
                        // locally the result stays [B, X].
                        if (tempMetadata.getDeletedItems() != null && tempMetadata.getDeletedItems().contains(mdObject.getFQID())) {
                            // do nothing
                            ;
                        } else {
                            tempMetadata.insertElementAt(mdObject, 0, false);
                        }
                    }
                    mdObject = null;
                }
                OwningTypes = tempMetadata;
                // resetState(32) is applied to the merged list once the loop has finished, after
                // all moves and inserts.
                OwningTypes.resetState(32);
            }
        }
        // A list coming back from getAssociatedObjects without an association type is given the
        // same four settings used to load it, so later calls on it see a configured list.
        if (OwningTypes.getAssociationType() == null) {
            OwningTypes.setAssociationType("OwningType-TypedAttProperties");
            OwningTypes.setIsPredAssoc(true);
            OwningTypes.setParent(this);
            OwningTypes.setProperties("110*10");
        }
        return OwningTypes;
    }

    /**
     * Runs the same lazy load and merge as getOwningTypes, then treats the association as
     * single-valued. It returns the first element cast to PropertyType, or null when the list is
     * empty, and any edit to the merge logic must be repeated here.
     */
    public PropertyType getOwningType() throws MdException {
        if (OwningTypes == null) {
            OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
        } else {
            if (OwningTypes.isGoToServerForAssoc()) {
                AssociationList tempMetadata = OwningTypes;
                OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
                int size = OwningTypes.size();
                CMetadata mdObject = null;
                for (int i = size - 1; i >= 0; i--) {
                    mdObject = (CMetadata) (OwningTypes.get(i));
                    if (tempMetadata.contains(mdObject)) {
                        tempMetadata.removeElement(mdObject, false);
                        tempMetadata.insertElementAt(mdObject, 0, false);
                    } else {
                        if (tempMetadata.getDeletedItems() != null && tempMetadata.getDeletedItems().contains(mdObject.getFQID())) {
                            // do nothing
                            ;
                        } else {
                            tempMetadata.insertElementAt(mdObject, 0, false);
                        }
                    }
                    mdObject = null;
                }
                OwningTypes = tempMetadata;
                OwningTypes.resetState(32);
            }
        }
        if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
            OwningTypes.setAssociationType("OwningType-TypedAttProperties");
            OwningTypes.setIsPredAssoc(true);
            OwningTypes.setParent(this);
            OwningTypes.setProperties("110*10");
        }
        // Example: after a merge yields [A, B], A is returned and B is not visible through this
        // method.
        if (OwningTypes.size() == 0) {
            return null;
        }
        return (PropertyType) OwningTypes.get(0);
    }

    /**
     * With true, the field is always replaced by a new server load, without the merge used by
     * getOwningTypes(), so local edits held in the old list are no longer referenced by this
     * object. With false, no load happens and a null field becomes an empty, already configured
     * list.
     */
    public AssociationList getOwningTypes(boolean blnLoadAssociations) throws MdException {
        if (blnLoadAssociations) {
            OwningTypes = getAssociatedObjects("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
        } else {
            if (OwningTypes == null) {
                OwningTypes = new AssociationList("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
            }
        }
        if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
            OwningTypes.setAssociationType("OwningType-TypedAttProperties");
            OwningTypes.setIsPredAssoc(true);
            OwningTypes.setParent(this);
            OwningTypes.setProperties("110*10");
        }
        return OwningTypes;
    }

    /** Setters of AttributeProperty's Attributes */
    public void setPropertyRole(String strPropertyRole) {
        // The one-argument form always records state 1, so each call flags the object changed and
        // passes it to addElementToChangeList.
        PropertyRole = strPropertyRole;
        setPropertyRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPropertyRole(String strPropertyRole, int intState) {
        PropertyRole = strPropertyRole;
        setPropertyRoleState(intState);
        // Only the low bit decides: 1 or 3 flag the object changed, while 0 or 2 just store the
        // value and state.
        if ((intState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state only; unlike the value setters it never touches the object state or the
     * change list.
     */
    public void setPropertyRoleState(int intState) {
        PropertyRoleState = intState;
    }

    public void setPropertyName(String strPropertyName) {
        PropertyName = strPropertyName;
        setPropertyNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as setPropertyRole(String, int).
     */
    public void setPropertyName(String strPropertyName, int intState) {
        PropertyName = strPropertyName;
        setPropertyNameState(intState);
        if ((intState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPropertyNameState(int intState) {
        PropertyNameState = intState;
    }

    public void setDefaultValue(String strDefaultValue) {
        DefaultValue = strDefaultValue;
        setDefaultValueState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as the other two-argument setters.
     */
    public void setDefaultValue(String strDefaultValue, int intState) {
        DefaultValue = strDefaultValue;
        setDefaultValueState(intState);
        if ((intState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setDefaultValueState(int intState) {
        DefaultValueState = intState;
    }

    /** Setters of AttributeProperty's Associations */
    public void setOwningTypes(AssociationList OwningTypes) {
        // A null argument clears the field without flagging anything. updateOppositeSideAssn runs
        // only when the list had no association type yet, i.e. on its first configuration here.
        this.OwningTypes = OwningTypes;
        if (this.OwningTypes != null) {
            if (this.OwningTypes.getAssociationType() == null) {
                this.OwningTypes.setAssociationType("OwningType-TypedAttProperties");
                this.OwningTypes.setIsPredAssoc(true);
                this.OwningTypes.setParent(this);
                this.OwningTypes.setProperties("110*10");
                this.OwningTypes.updateOppositeSideAssn();
            }
            // The object is flagged changed only when the list's state is nonzero with bit 1
            // clear. For example, list state 2 flags it, while state 1 or 0 does not.
            if ((this.OwningTypes.getState() & 1) <= 0) {
                if (this.OwningTypes.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    public void setOwningTypes(AssociationList OwningTypes, int intState) {
        this.OwningTypes = OwningTypes;
        if (this.OwningTypes != null && this.OwningTypes.getAssociationType() == null) {
            this.OwningTypes.setAssociationType("OwningType-TypedAttProperties");
            this.OwningTypes.setIsPredAssoc(true);
            this.OwningTypes.setParent(this);
            this.OwningTypes.setProperties("110*10");
            this.OwningTypes.updateOppositeSideAssn();
        }
        // The test here is on intState rather than on a bit: any value other than 1, including 0
        // and 2, flags the object changed, and this runs even when the list is null.
        if (intState != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list receives intState after the object state is handled, overwriting whatever state
        // it carried in.
        if (this.OwningTypes != null) {
            this.OwningTypes.setState(intState);
        }
    }

    /**
     * Treats the owning type as a single slot: the list is created if missing, and a lone existing
     * entry is removed so the new value lands at index 0. The object is then flagged changed on
     * every call, whether or not the value differs.
     */
    public void setOwningType(PropertyType OwningType) {
        if (this.OwningTypes == null) {
            this.OwningTypes = new AssociationList("OwningType-TypedAttProperties", "OwningType", true, "110*10", this);
        }
        if (this.OwningTypes.size() == 1) {
            this.OwningTypes.removeElementAt(0);
        }
        this.OwningTypes.set(0, OwningType);
        // updateOppositeSideAssn runs on every call here, unlike setOwningTypes where it runs only
        // when the list was first configured.
        this.OwningTypes.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
