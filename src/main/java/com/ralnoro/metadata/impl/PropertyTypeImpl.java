package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the <code>PropertyType</code> metadata type. This connects up all the associations a
 * <code>PropertyType</code> has.<p>
 *
 */
public class PropertyTypeImpl extends LocalizedTypeImpl implements PropertyType {

    ////////////////////////////////////////////////
    // Type PropertyType Attributes
    ////////////////////////////////////////////////
    protected int SQLType = 0;
    protected AssociationList ArrayTypes;
    protected AssociationList Customizers;
    protected AssociationList Editors;
    protected AssociationList ElementTypes;
    protected AssociationList StoredConfigurations;
    protected AssociationList TypedAttProperties;
    protected AssociationList TypedProperties;
    protected AssociationList Validators;

    ////////////////////////////////////////////////
    // Type Normal Attributes
    ////////////////////////////////////////////////
    protected int SQLTypeState = 0;

    /**
     * Nothing is added beyond the parent's required objects.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        super.initializePredObjects();
        // Registers ArrayTypes as a pred association. It is the only one here built with
        // isPredAssoc true.
        predObjects.add("ArrayTypes");
    }

    /**
     * This method is used to reset the state of the object, its SQLType attribute and
     * all of its associations. The object state is set to 0.
     */
    public void resetStates() {
        super.resetStates();
        // The SQLType state is changed to 2 only when some state was recorded. An untouched
        // attribute keeps state 0.
        if (SQLTypeState != 0) {
            setSQLTypeState(2);
        }
        // Every association list that has been loaded is reset with resetState(1, true). Lists
        // never loaded stay null and are skipped.
        if (ArrayTypes != null) {
            ArrayTypes.resetState(1, true);
        }
        if (Customizers != null) {
            Customizers.resetState(1, true);
        }
        if (Editors != null) {
            Editors.resetState(1, true);
        }
        if (ElementTypes != null) {
            ElementTypes.resetState(1, true);
        }
        if (StoredConfigurations != null) {
            StoredConfigurations.resetState(1, true);
        }
        if (TypedAttProperties != null) {
            TypedAttProperties.resetState(1, true);
        }
        if (TypedProperties != null) {
            TypedProperties.resetState(1, true);
        }
        if (Validators != null) {
            Validators.resetState(1, true);
        }
        // The object's own state is cleared last, after its attribute and association states.
        setState(0);

    }

    /**
    * This method returns all the attributes in a HashMap for the current <code>PropertyType</code> object.
    *
    * @return a HashMap which contains the attributes of the given PropertyType.<p>
    *
    */
    public Map getAttrs() {
        MapPool.instance();
        Map hmap = MapPool.getMap();
        hmap.put("Name",m_strName);
        hmap.put("Desc",m_strDesc);
        hmap.put("Id",m_strFQID);
        hmap.put("MetadataCreated",m_strMetadataCreated);
        hmap.put("MetadataUpdated",m_strMetadataUpdated);
        // SQLType is the only attribute stored as an int, so it is converted to a String like the
        // others.
        hmap.put("SQLType",Converter.toString(SQLType));
        hmap.put("LockedBy", LockedBy);
        hmap.put("ChangeState", ChangeState);
        return hmap;
    }

    /**
    * This method is used to set the attributes for the current <code>PropertyType</code> object.
    * The attributes are passed in as a HashMap of <code>MdObjectAttribute</code> objects, each
    * holding the attribute value and its state.
    *
    * @param attrs a HashMap which has the attributes to be set like the following:<br>
    *
    * attrs["Name"] = Name
    * attrs["Desc"] = Description
    * attrs["Id"] = Id
    * attrs["MetadataCreated"] = MetadataCreated
    * attrs["MetadataUpdated"] = MetadataUpdated
    * attrs["SQLType"] = SQLType
    * attrs["LockedBy"] = LockedBy
    * attrs["ChangeState"] = ChangeState
    *<p>
    */
    public void setAttrs( Map attrs){
        String Name = null;
        // Each key is optional. A missing key leaves that attribute untouched, and the state given
        // with each value goes to the matching setter.
        MdObjectAttribute objAttr = (MdObjectAttribute) attrs.get("Name");
        if (objAttr != null) {
            Name = objAttr.getAttributeValue();
            setName(Name, objAttr.getAttributeState());
        }
        String Desc = null;
        objAttr = (MdObjectAttribute) attrs.get("Desc");
        if (objAttr != null) {
            Desc = objAttr.getAttributeValue();
            setDesc(Desc, objAttr.getAttributeState());
        }
        String Id = null;
        objAttr = (MdObjectAttribute) attrs.get("Id");
        if (objAttr != null) {
            Id = objAttr.getAttributeValue();
            setId(Id, objAttr.getAttributeState());
        }
        String MetadataCreated = null;
        objAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (objAttr != null) {
            MetadataCreated = objAttr.getAttributeValue();
            setMetadataCreated(MetadataCreated, objAttr.getAttributeState());
        }
        String MetadataUpdated = null;
        objAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (objAttr != null) {
            MetadataUpdated = objAttr.getAttributeValue();
            setMetadataUpdated(MetadataUpdated, objAttr.getAttributeState());
        }
        String SQLType = null;
        objAttr = (MdObjectAttribute) attrs.get("SQLType");
        if (objAttr != null) {
            SQLType = objAttr.getAttributeValue();
            // The string form of setSQLType is used: an empty or null value gives 0, and
            // non-numeric text makes Integer.parseInt throw NumberFormatException.
            setSQLType(SQLType, objAttr.getAttributeState());
        }
        String LockedBy = null;
        objAttr = (MdObjectAttribute) attrs.get("LockedBy");
        if (objAttr != null) {
            LockedBy = objAttr.getAttributeValue();
            setLockedBy(LockedBy, objAttr.getAttributeState());
        }
        String ChangeState = null;
        objAttr = (MdObjectAttribute) attrs.get("ChangeState");
        if (objAttr != null) {
            ChangeState = objAttr.getAttributeValue();
            setChangeState(ChangeState, objAttr.getAttributeState());
        }
    }

    /**
    * This method returns a map with the state values of each of the attributes for
    * <code>PropertyType</code> object. Each attribute has a state value.
    *
    * @return a HashMap which contains the state of the attributes of the given Property Type object
    * like the following:<br>
    *
    * hmap['Name'] = Name as Integer value
    * hmap['Desc'] = Description as Integer value
    * hmap['Id'] = Id as Integer value
    * hmap['MetadataCreated'] = MetadataCreated as Integer value
    * hmap['MetadataUpdated'] = MetadataUpdated as Integer value
    * hmap['SQLType'] = SQLType as Integer value
    * hmap['LockedBy'] = LockedBy as Integer value
    * hmap['ChangeState'] = ChangeState as Integer value
    *<p>
    *
    */
    public Map getAttrsStates() {
        MapPool.instance();
        Map hmap = MapPool.getMap();
        hmap.put("Name",Converter.toInteger(m_strNameState));
        hmap.put("Desc",Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever its value is.
        hmap.put("Id",Converter.toInteger(2));
        hmap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        hmap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        hmap.put("SQLType",Converter.toInteger(SQLTypeState));
        hmap.put("LockedBy",Converter.toInteger(LockedByState));
        hmap.put("ChangeState",Converter.toInteger(ChangeStateState));
        return hmap;

    }

    /**
    * This method returns a map with all the association key objects(AssociationList) for
    * <code>PropertyType</code> object.
    *
    * @return a HashMap all the association key objects(AssociationList) for the current
    * PropertyType object like the following:<br>
    *
    * hmap['ArrayTypes'] = ArrayTypes as <code>AssociationList</code>
    * hmap['Changes'] = Changes as <code>AssociationList</code>
    * hmap['Keywords'] = Keywords as <code>AssociationList</code>
    * hmap['Notes'] = Notes as <code>AssociationList</code>
    * hmap['Resources'] = Resources as <code>AssociationList</code>
    * hmap['TargetTransformations'] = TargetTransformations as <code>AssociationList</code>
    * hmap['UsingPrototype'] = UsingPrototypes as <code>AssociationList</code>
    * hmap['AccessControls'] = AccessControls as <code>AssociationList</code>
    * hmap['Customizers'] = Customizers as <code>AssociationList</code>
    * hmap['Documents'] = Documents as <code>AssociationList</code>
    * hmap['Editors'] = Editors as <code>AssociationList</code>
    * hmap['ElementType'] = ElementTypes as <code>AssociationList</code>
    * hmap['Extensions'] = Extensions as <code>AssociationList</code>
    * hmap['ExternalIdentities'] = ExternalIdentities as <code>AssociationList</code>
    * hmap['Groups'] = Groups as <code>AssociationList</code>
    * hmap['Implementors'] = Implementors as <code>AssociationList</code>
    * hmap['LocalizedAttributes'] = LocalizedAttributes as <code>AssociationList</code>
    * hmap['PrimaryPropertyGroup'] = PrimaryPropertyGroups as <code>AssociationList</code>
    * hmap['Properties'] = Properties as <code>AssociationList</code>
    * hmap['PropertySets'] = PropertySets as <code>AssociationList</code>
    * hmap['ResponsibleParties'] = ResponsibleParties as <code>AssociationList</code>
    * hmap['SourceTransformations'] = SourceTransformations as <code>AssociationList</code>
    * hmap['SpecSourceTransformations'] = SpecSourceTransformations as <code>AssociationList</code>
    * hmap['SpecTargetTransformations'] = SpecTargetTransformations as <code>AssociationList</code>
    * hmap['StoredConfiguration'] = StoredConfigurations as <code>AssociationList</code>
    * hmap['Timestamps'] = Timestamps as <code>AssociationList</code>
    * hmap['Trees'] = Trees as <code>AssociationList</code>
    * hmap['TypedAttProperties'] = TypedAttProperties as <code>AssociationList</code>
    * hmap['TypedProperties'] = TypedProperties as <code>AssociationList</code>
    * hmap['UsedByPrototypes'] = UsedByPrototypes as <code>AssociationList</code>
    * hmap['Validators'] = Validators as <code>AssociationList</code>
    * hmap['Variables'] = Variables as <code>AssociationList</code>
    *<p>
    *
    */
    public Map getAssocs() {
        MapPool.instance();
        Map hmap = MapPool.getMap();
        // The keys here use the association names accepted by setMdObjectAssociation and
        // getMdObjectAssociation, some of which are singular: UsingPrototype, ElementType,
        // PrimaryPropertyGroup, StoredConfiguration. getAssocsWA uses the plural field names
        // instead.
        hmap.put("ArrayTypes",ArrayTypes);
        hmap.put("Changes",Changes);
        hmap.put("Keywords",Keywords);
        hmap.put("Notes",Notes);
        hmap.put("Resources",Resources);
        hmap.put("TargetTransformations",TargetTransformations);
        hmap.put("UsingPrototype",UsingPrototypes);
        hmap.put("AccessControls",AccessControls);
        hmap.put("Customizers",Customizers);
        hmap.put("Documents",Documents);
        hmap.put("Editors",Editors);
        hmap.put("ElementType",ElementTypes);
        hmap.put("Extensions",Extensions);
        hmap.put("ExternalIdentities",ExternalIdentities);
        hmap.put("Groups",Groups);
        hmap.put("Implementors",Implementors);
        hmap.put("LocalizedAttributes",LocalizedAttributes);
        hmap.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        hmap.put("Properties",Properties);
        hmap.put("PropertySets",PropertySets);
        hmap.put("ResponsibleParties",ResponsibleParties);
        hmap.put("SourceTransformations",SourceTransformations);
        hmap.put("SpecSourceTransformations",SpecSourceTransformations);
        hmap.put("SpecTargetTransformations",SpecTargetTransformations);
        hmap.put("StoredConfiguration",StoredConfigurations);
        hmap.put("Timestamps",Timestamps);
        hmap.put("Trees",Trees);
        hmap.put("TypedAttProperties",TypedAttProperties);
        hmap.put("TypedProperties",TypedProperties);
        hmap.put("UsedByPrototypes",UsedByPrototypes);
        hmap.put("Validators",Validators);
        hmap.put("Variables",Variables);
        return hmap;
    }


    /**
     * This method is used to set the associations for the current object.
     *
     * @param assn The association to be set.
     */
    public void setMdObjectAssociation(AssociationList assn) {
        // Dispatches on the association name as used in getAssocs, including the singular names.
        // An unknown name is only reported, and nothing is set.
        String assnName = assn.getAssociationName();
        if (assnName.equals("ArrayTypes")) {
            setArrayTypes(assn);
            return;
        }
        if (assnName.equals("Changes")) {
            setChanges(assn);
            return;
        }
        if (assnName.equals("Keywords")) {
            setKeywords(assn);
            return;
        }
        if (assnName.equals("Notes")) {
            setNotes(assn);
            return;
        }
        if (assnName.equals("Resources")) {
            setResources(assn);
            return;
        }
        if (assnName.equals("TargetTransformations")) {
            setTargetTransformations(assn);
            return;
        }
        if (assnName.equals("UsingPrototype")) {
            setUsingPrototypes(assn);
            return;
        }
        if (assnName.equals("AccessControls")) {
            setAccessControls(assn);
            return;
        }
        if (assnName.equals("Customizers")) {
            setCustomizers(assn);
            return;
        }
        if (assnName.equals("Documents")) {
            setDocuments(assn);
            return;
        }
        if (assnName.equals("Editors")) {
            setEditors(assn);
            return;
        }
        if (assnName.equals("ElementType")) {
            setElementTypes(assn);
            return;
        }
        if (assnName.equals("Extensions")) {
            setExtensions(assn);
            return;
        }
        if (assnName.equals("ExternalIdentities")) {
            setExternalIdentities(assn);
            return;
        }
        if (assnName.equals("Groups")) {
            setGroups(assn);
            return;
        }
        if (assnName.equals("Implementors")) {
            setImplementors(assn);
            return;
        }
        if (assnName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assn);
            return;
        }
        if (assnName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assn);
            return;
        }
        if (assnName.equals("Properties")) {
            setProperties(assn);
            return;
        }
        if (assnName.equals("PropertySets")) {
            setPropertySets(assn);
            return;
        }
        if (assnName.equals("ResponsibleParties")) {
            setResponsibleParties(assn);
            return;
        }
        if (assnName.equals("SourceTransformations")) {
            setSourceTransformations(assn);
            return;
        }
        if (assnName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assn);
            return;
        }
        if (assnName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assn);
            return;
        }
        if (assnName.equals("StoredConfiguration")) {
            setStoredConfigurations(assn);
            return;
        }
        if (assnName.equals("Timestamps")) {
            setTimestamps(assn);
            return;
        }
        if (assnName.equals("Trees")) {
            setTrees(assn);
            return;
        }
        if (assnName.equals("TypedAttProperties")) {
            setTypedAttProperties(assn);
            return;
        }
        if (assnName.equals("TypedProperties")) {
            setTypedProperties(assn);
            return;
        }
        if (assnName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assn);
            return;
        }
        if (assnName.equals("Validators")) {
            setValidators(assn);
            return;
        }
        if (assnName.equals("Variables")) {
            setVariables(assn);
            return;
        }
        Util.printOutputln("ERROR:  No association Found for Name: " + assnName);
    }


    /**
     * This method returns the association list for the given association name, without
     * going to the server.
     *
     * @param assn the association name.
     * @return the <code>AssociationList</code>, or null if the name is unknown.
     * @exception <code>MdException</code> on communication error with the repository.
     */
    public AssociationList getMdObjectAssociation(String assn) throws MdException {
        // Every branch passes false, so no server call is made. A list not yet loaded is created
        // empty rather than fetched.
        if (assn.equals("ArrayTypes")) {
            return getArrayTypes(false);
        }
        if (assn.equals("Changes")) {
            return getChanges(false);
        }
        if (assn.equals("Keywords")) {
            return getKeywords(false);
        }
        if (assn.equals("Notes")) {
            return getNotes(false);
        }
        if (assn.equals("Resources")) {
            return getResources(false);
        }
        if (assn.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (assn.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (assn.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (assn.equals("Customizers")) {
            return getCustomizers(false);
        }
        if (assn.equals("Documents")) {
            return getDocuments(false);
        }
        if (assn.equals("Editors")) {
            return getEditors(false);
        }
        if (assn.equals("ElementType")) {
            return getElementTypes(false);
        }
        if (assn.equals("Extensions")) {
            return getExtensions(false);
        }
        if (assn.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (assn.equals("Groups")) {
            return getGroups(false);
        }
        if (assn.equals("Implementors")) {
            return getImplementors(false);
        }
        if (assn.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (assn.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (assn.equals("Properties")) {
            return getProperties(false);
        }
        if (assn.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (assn.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (assn.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (assn.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (assn.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (assn.equals("StoredConfiguration")) {
            return getStoredConfigurations(false);
        }
        if (assn.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (assn.equals("Trees")) {
            return getTrees(false);
        }
        if (assn.equals("TypedAttProperties")) {
            return getTypedAttProperties(false);
        }
        if (assn.equals("TypedProperties")) {
            return getTypedProperties(false);
        }
        if (assn.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (assn.equals("Validators")) {
            return getValidators(false);
        }
        if (assn.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is reported and null is returned. Callers must handle null.
        Util.printOutputln("ERROR:  No association Found for Name: " + assn);
        return null;
    }

    /**
    * This method returns a map with all the association key objects for <code>PropertyType</code>
    * object, keyed by the plural association names.
    *
    * @return a HashMap all the association key objects(AssociationList) for the current
    * Property Type object like the following:
    * hmap['ArrayTypes'] = ArrayTypes as <code>AssociationList</code>
    * hmap['Changes'] = Changes as <code>AssociationList</code>
    * hmap['Keywords'] = Keywords as <code>AssociationList</code>
    * hmap['Notes'] = Notes as <code>AssociationList</code>
    * hmap['Resources'] = Resources as <code>AssociationList</code>
    * hmap['TargetTransformations'] = TargetTransformations as <code>AssociationList</code>
    * hmap['UsingPrototypes'] = UsingPrototypes as <code>AssociationList</code>
    * hmap['AccessControls'] = AccessControls as <code>AssociationList</code>
    * hmap['Customizers'] = Customizers as <code>AssociationList</code>
    * hmap['Documents'] = Documents as <code>AssociationList</code>
    * hmap['Editors'] = Editors as <code>AssociationList</code>
    * hmap['ElementTypes'] = ElementTypes as <code>AssociationList</code>
    * hmap['Extensions'] = Extensions as <code>AssociationList</code>
    * hmap['ExternalIdentities'] = ExternalIdentities as <code>AssociationList</code>
    * hmap['Groups'] = Groups as <code>AssociationList</code>
    * hmap['Implementors'] = Implementors as <code>AssociationList</code>
    * hmap['LocalizedAttributes'] = LocalizedAttributes as <code>AssociationList</code>
    * hmap['PrimaryPropertyGroups'] = PrimaryPropertyGroups as <code>AssociationList</code>
    * hmap['Properties'] = Properties as <code>AssociationList</code>
    * hmap['PropertySets'] = PropertySets as <code>AssociationList</code>
    * hmap['ResponsibleParties'] = ResponsibleParties as <code>AssociationList</code>
    * hmap['SourceTransformations'] = SourceTransformations as <code>AssociationList</code>
    * hmap['SpecSourceTransformations'] = SpecSourceTransformations as <code>AssociationList</code>
    * hmap['SpecTargetTransformations'] = SpecTargetTransformations as <code>AssociationList</code>
    * hmap['StoredConfigurations'] = StoredConfigurations as <code>AssociationList</code>
    * hmap['Timestamps'] = Timestamps as <code>AssociationList</code>
    * hmap['Trees'] = Trees as <code>AssociationList</code>
    * hmap['TypedAttProperties'] = TypedAttProperties as <code>AssociationList</code>
    * hmap['TypedProperties'] = TypedProperties as <code>AssociationList</code>
    * hmap['UsedByPrototypes'] = UsedByPrototypes as <code>AssociationList</code>
    * hmap['Validators'] = Validators as <code>AssociationList</code>
    * hmap['Variables'] = Variables as <code>AssociationList</code>
    *<p>
    *
    */
    public Map getAssocsWA() {
        MapPool.instance();
        Map hmap = MapPool.getMap();
        // Same lists as getAssocs, but every key is the plural field name, such as ElementTypes or
        // StoredConfigurations.
        hmap.put("ArrayTypes",ArrayTypes);
        hmap.put("Changes",Changes);
        hmap.put("Keywords",Keywords);
        hmap.put("Notes",Notes);
        hmap.put("Resources",Resources);
        hmap.put("TargetTransformations",TargetTransformations);
        hmap.put("UsingPrototypes",UsingPrototypes);
        hmap.put("AccessControls",AccessControls);
        hmap.put("Customizers",Customizers);
        hmap.put("Documents",Documents);
        hmap.put("Editors",Editors);
        hmap.put("ElementTypes",ElementTypes);
        hmap.put("Extensions",Extensions);
        hmap.put("ExternalIdentities",ExternalIdentities);
        hmap.put("Groups",Groups);
        hmap.put("Implementors",Implementors);
        hmap.put("LocalizedAttributes",LocalizedAttributes);
        hmap.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        hmap.put("Properties",Properties);
        hmap.put("PropertySets",PropertySets);
        hmap.put("ResponsibleParties",ResponsibleParties);
        hmap.put("SourceTransformations",SourceTransformations);
        hmap.put("SpecSourceTransformations",SpecSourceTransformations);
        hmap.put("SpecTargetTransformations",SpecTargetTransformations);
        hmap.put("StoredConfigurations",StoredConfigurations);
        hmap.put("Timestamps",Timestamps);
        hmap.put("Trees",Trees);
        hmap.put("TypedAttProperties",TypedAttProperties);
        hmap.put("TypedProperties",TypedProperties);
        hmap.put("UsedByPrototypes",UsedByPrototypes);
        hmap.put("Validators",Validators);
        hmap.put("Variables",Variables);
        return hmap;
    }


    /**
    * Method to get the SQLType for the Property Type object.
    *
    * @return the current SQLType as int.
    */
    public int getSQLType() {
        return SQLType;
    }

    /**
    * Method to get the SQLType state for the Property Type object.
    *
    * @return the current SQLType state as int.
    */
    public int getSQLTypeState() {
        return SQLTypeState;
    }

    /**
    * This method is used to get the Association name ArrayTypes for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> ArrayTypes which is either NULL or contains
    * the associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getArrayTypes() throws MdException {
        // On first access the list is fetched from the server. When a cached list is flagged for a
        // server refresh, the server copy is merged into the cached list rather than replacing it,
        // so local edits are kept.
        if (ArrayTypes == null) {
            ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
        } else if (ArrayTypes.isGoToServerForAssoc()) {
            AssociationList tempAssn  = ArrayTypes;
            ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
            // The server list is walked from the end and each entry is inserted at index 0, so the
            // server order comes out intact at the front. For example, server [A,B] with cached
            // [B,X] gives [A,B,X]. Entries already cached are moved, not duplicated, and cached
            // entries missing on the server stay after them.
            for (int i = ArrayTypes.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)ArrayTypes.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            // The merged cached list is kept, and its state is reset with 32 once the refresh is
            // done.
            ArrayTypes = tempAssn;
            ArrayTypes.resetState(32);
        }
        // A list made elsewhere may lack its association metadata. It is filled in here so the
        // list always knows its type, its parent and whether it is the pred side.
        if ((ArrayTypes != null) && (ArrayTypes.getAssociationType() == null)) {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            // ArrayTypes is the only association of this type marked as the pred side. This
            // matches the "ArrayTypes" entry added in initializePredObjects.
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
        }
        return ArrayTypes;
    }

    /**
    * This method is used to get the Association name Customizers for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> Customizers which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getCustomizers() throws MdException {
        if (Customizers == null) {
            Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
        } else if (Customizers.isGoToServerForAssoc()) {
            AssociationList tempAssn  = Customizers;
            Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
            for (int i = Customizers.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)Customizers.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            Customizers = tempAssn;
            Customizers.resetState(32);
        }
        if ((Customizers != null) && (Customizers.getAssociationType() == null)) {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
        }
        return Customizers;
    }

    /**
    * This method is used to get the Association name Editors for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> Editors which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getEditors() throws MdException {
        if (Editors == null) {
            Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
        } else if (Editors.isGoToServerForAssoc()) {
            AssociationList tempAssn  = Editors;
            Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
            for (int i = Editors.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)Editors.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            Editors = tempAssn;
            Editors.resetState(32);
        }
        if ((Editors != null) && (Editors.getAssociationType() == null)) {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
        }
        return Editors;
    }

    /**
    * This method is used to get the Association name ElementTypes for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> ElementTypes which is either NULL or contains
    * the list of <code>PropertyType</code> objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getElementTypes() throws MdException {
        if (ElementTypes == null) {
            ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
        } else if (ElementTypes.isGoToServerForAssoc()) {
            AssociationList tempAssn  = ElementTypes;
            ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
            for (int i = ElementTypes.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)ElementTypes.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            ElementTypes = tempAssn;
            ElementTypes.resetState(32);
        }
        if ((ElementTypes != null) && (ElementTypes.getAssociationType() == null)) {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
        }
        return ElementTypes;
    }

    /**
    * This method is used to get the Association name ElementType for the Property Type Object.
    * Only the first object of the association is returned <p>
    *
    * @return the <code>PropertyType</code> object which is the ElementType for the given
    * <code>PropertyType</code> object, or null if there is none
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public PropertyType getElementType() throws MdException {
        if (ElementTypes == null) {
            ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
        } else if (ElementTypes.isGoToServerForAssoc()) {
            AssociationList tempAssn  = ElementTypes;
            ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
            for (int i = ElementTypes.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)ElementTypes.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            ElementTypes = tempAssn;
            ElementTypes.resetState(32);
        }
        if ((ElementTypes != null) && (ElementTypes.getAssociationType() == null)) {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
        }
        // An empty association gives null. When more than one entry is present, only the first is
        // returned.
        if (ElementTypes.size() == 0) {
            return null;
        }
        return (PropertyType) ElementTypes.get(0);
    }

    /**
    * This method is used to get the Association name StoredConfigurations for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> StoredConfigurations which is either NULL or contains the
    * list of <code>Text</code> objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getStoredConfigurations() throws MdException {
        if (StoredConfigurations == null) {
            StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
        } else if (StoredConfigurations.isGoToServerForAssoc()) {
            AssociationList tempAssn  = StoredConfigurations;
            StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
            for (int i = StoredConfigurations.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)StoredConfigurations.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            StoredConfigurations = tempAssn;
            StoredConfigurations.resetState(32);
        }
        if ((StoredConfigurations != null) && (StoredConfigurations.getAssociationType() == null)) {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
        }
        return StoredConfigurations;
    }

    /**
    * This method is used to get the Association name StoredConfiguration for the Property Type Object.
    * Only the first object of the association is returned <p>
    *
    * @return the <code>Text</code> object which is the StoredConfiguration for the given
    * <code>PropertyType</code> object, or null if there is none
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public Text getStoredConfiguration() throws MdException {
        if (StoredConfigurations == null) {
            StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
        } else if (StoredConfigurations.isGoToServerForAssoc()) {
            AssociationList tempAssn  = StoredConfigurations;
            StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
            for (int i = StoredConfigurations.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)StoredConfigurations.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            StoredConfigurations = tempAssn;
            StoredConfigurations.resetState(32);
        }
        if ((StoredConfigurations != null) && (StoredConfigurations.getAssociationType() == null)) {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
        }
        // An empty association gives null. Only the first Text entry is returned.
        if (StoredConfigurations.size() == 0) {
            return null;
        }
        return (Text) StoredConfigurations.get(0);
    }

    /**
    * This method is used to get the Association name TypedAttProperties for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> TypedAttProperties which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getTypedAttProperties() throws MdException {
        if (TypedAttProperties == null) {
            TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "110*10", this);
        } else if (TypedAttProperties.isGoToServerForAssoc()) {
            AssociationList tempAssn  = TypedAttProperties;
            TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "110*10", this);
            for (int i = TypedAttProperties.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)TypedAttProperties.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            TypedAttProperties = tempAssn;
            TypedAttProperties.resetState(32);
        }
        if ((TypedAttProperties != null) && (TypedAttProperties.getAssociationType() == null)) {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("110*10");
        }
        return TypedAttProperties;
    }

    /**
    * This method is used to get the Association name TypedProperties for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> TypedProperties which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getTypedProperties() throws MdException {
        if (TypedProperties == null) {
            TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "110*10", this);
        } else if (TypedProperties.isGoToServerForAssoc()) {
            AssociationList tempAssn  = TypedProperties;
            TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "110*10", this);
            for (int i = TypedProperties.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)TypedProperties.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            TypedProperties = tempAssn;
            TypedProperties.resetState(32);
        }
        if ((TypedProperties != null) && (TypedProperties.getAssociationType() == null)) {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("110*10");
        }
        return TypedProperties;
    }

    /**
    * This method is used to get the Association name Validators for the Property Type object.<p>
    *
    * @return the <code>AssociationList</code> Validators which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getValidators() throws MdException {
        if (Validators == null) {
            Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
        } else if (Validators.isGoToServerForAssoc()) {
            AssociationList tempAssn  = Validators;
            Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
            for (int i = Validators.size()-1;i>=0;i--) {
                CMetadata cmdTemp = (CMetadata)Validators.get(i);
                if (tempAssn.contains(cmdTemp)) {
                    tempAssn.removeElement(cmdTemp,false);
                    tempAssn.insertElementAt(cmdTemp,0,false);
                } else if(tempAssn.getDeletedItems()!=null && tempAssn.getDeletedItems().contains(cmdTemp.getFQID())) {
                    // Item is already deleted. Ignore
                } else {
                    tempAssn.insertElementAt(cmdTemp,0,false);
                }
            }
            Validators = tempAssn;
            Validators.resetState(32);
        }
        if ((Validators != null) && (Validators.getAssociationType() == null)) {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
        }
        return Validators;
    }

    /**
    * This method is used to get the Association name ArrayTypes for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> ArrayTypes which is either NULL or contains
    * the associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getArrayTypes(boolean flag) throws MdException {
        // true always refetches and replaces the cached list, discarding any unsaved local edits.
        // false never goes to the server.
        if (flag) {
            ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
        } else {
            if (ArrayTypes == null) {
                // The empty list is built with the same type, name, pred flag and properties as a
                // server-fetched one.
                ArrayTypes = new AssociationList("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
            }
        }
        if ((ArrayTypes != null) && (ArrayTypes.getAssociationType() == null)) {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
        }
        return ArrayTypes;
    }

    /**
    * This method is used to get the Association name Customizers for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> Customizers which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getCustomizers(boolean flag) throws MdException {
        if (flag) {
            Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
        } else {
            if (Customizers == null) {
                Customizers = new AssociationList("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
            }
        }
        if ((Customizers != null) && (Customizers.getAssociationType() == null)) {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
        }
        return Customizers;
    }

    /**
    * This method is used to get the Association name Editors for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> Editors which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getEditors(boolean flag) throws MdException {
        if (flag) {
            Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
        } else {
            if (Editors == null) {
                Editors = new AssociationList("EditedTypes-Editors", "Editors", false, "0*0*00", this);
            }
        }
        if ((Editors != null) && (Editors.getAssociationType() == null)) {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
        }
        return Editors;
    }

    /**
    * This method is used to get the Association name ElementTypes for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> ElementTypes which is either NULL or contains
    * the list of <code>PropertyType</code> objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getElementTypes(boolean flag) throws MdException {
        if (flag) {
            ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
        } else {
            if (ElementTypes == null) {
                ElementTypes = new AssociationList("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
            }
        }
        if ((ElementTypes != null) && (ElementTypes.getAssociationType() == null)) {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
        }
        return ElementTypes;
    }

    /**
    * This method is used to get the Association name StoredConfigurations for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> StoredConfigurations which is either NULL or contains the
    * list of <code>Text</code> objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getStoredConfigurations(boolean flag) throws MdException {
        if (flag) {
            StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
        } else {
            if (StoredConfigurations == null) {
                StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
            }
        }
        if ((StoredConfigurations != null) && (StoredConfigurations.getAssociationType() == null)) {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
        }
        return StoredConfigurations;
    }

    /**
    * This method is used to get the Association name TypedAttProperties for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> TypedAttProperties which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getTypedAttProperties(boolean flag) throws MdException {
        if (flag) {
            TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "110*10", this);
        } else {
            if (TypedAttProperties == null) {
                TypedAttProperties = new AssociationList("OwningType-TypedAttProperties", "TypedAttProperties", false, "110*10", this);
            }
        }
        if ((TypedAttProperties != null) && (TypedAttProperties.getAssociationType() == null)) {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("110*10");
        }
        return TypedAttProperties;
    }

    /**
    * This method is used to get the Association name TypedProperties for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> TypedProperties which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getTypedProperties(boolean flag) throws MdException {
        if (flag) {
            TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "110*10", this);
        } else {
            if (TypedProperties == null) {
                TypedProperties = new AssociationList("OwningType-TypedProperties", "TypedProperties", false, "110*10", this);
            }
        }
        if ((TypedProperties != null) && (TypedProperties.getAssociationType() == null)) {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("110*10");
        }
        return TypedProperties;
    }

    /**
    * This method is used to get the Association name Validators for the Property Type object.
    *
    * @param flag true to get the association list from the server, else the current list is
    * returned, created empty if there is none
    * @return the <code>AssociationList</code> Validators which is either NULL or contains the
    * associated objects
    *@exception <code>MdException</code> on communication error with the repository. <p>
    */
    public AssociationList getValidators(boolean flag) throws MdException {
        if (flag) {
            Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
        } else {
            if (Validators == null) {
                Validators = new AssociationList("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
            }
        }
        if ((Validators != null) && (Validators.getAssociationType() == null)) {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
        }
        return Validators;
    }

    /**
    * This method is used to set the SQLType value for the Property Type object. This also
    * sets the attribute state and the object state to modified (1) and adds the object to the
    * change list.<p>
    *
    * @param val the value to be set or modified.
    */
    public void setSQLType(int val) {
        this.SQLType = val;
        // Modifying always sets the attribute state and object state to 1 and queues this object
        // in the change list.
        setSQLTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
    * This method is used to set the SQLType value for the Property Type object. This also
    * sets the attribute state as the passed-in state and, if that state has the modified bit (1)
    * set, marks the object modified and adds it to the change list.<p>
    *
    * @param val the value to be set or modified.
    * @param state the state of the attribute.
    */
    public void setSQLType(int val,int state) {
        this.SQLType = val;
        setSQLTypeState(state);
        // Only the modified bit (1) of the state marks the object dirty. For example, state 3 does
        // and state 2 does not, though both are stored.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
    * This method is used to set the SQLType value for the Property Type object. A null or empty
    * value sets 0. This also sets the attribute state and the object state to modified (1) and
    * adds the object to the change list.<p>
    *
    * @param val the value to be set or modified.
    */
    public void setSQLType(String val) {
        if (val != null && val.length() > 0) {
            // Non-numeric text throws NumberFormatException before any state is changed.
            this.SQLType = Integer.parseInt(val);
        } else {
            this.SQLType = 0;
        }
        setSQLTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
    * This method is used to set the SQLType value for the Property Type object. A null or empty
    * value sets 0. This also sets the attribute state as the passed-in state and, if that state
    * has the modified bit (1) set, marks the object modified and adds it to the change list.<p>
    *
    * @param val the value to be set or modified.
    * @param state the state of the attribute.
    */
    public void setSQLType(String val,int state) {
        if (val != null && val.length() > 0) {
            // Non-numeric text throws before the state is recorded, so a failed parse leaves both
            // the value and the state unchanged.
            this.SQLType = Integer.parseInt(val);
        } else {
            this.SQLType = 0;
        }
        setSQLTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
    * This method is used to set the state of the SQLType for the Property Type object.<p>
    *
    * @param state the value to be set or modified.
    */
    public void setSQLTypeState(int state) {
        this.SQLTypeState = state;
    }

    /**
    * This method is used to set the Association name ArrayTypes for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the ArrayTypes
    * association
    */
    public void setArrayTypes(AssociationList newAssn) {
        // The list is stored as given, and null clears the association without marking anything
        // modified.
        this.ArrayTypes = newAssn;
        if (ArrayTypes != null) {
            if (ArrayTypes.getAssociationType() == null) {
                ArrayTypes.setAssociationType("ArrayTypes-ElementType");
                ArrayTypes.setIsPredAssoc(true);
                ArrayTypes.setParent(this);
                ArrayTypes.setProperties("0*0100");
                // The opposite side is updated only when the list's metadata is filled in here. A
                // list that already has a type is taken as already linked.
                ArrayTypes.updateOppositeSideAssn();
            }
            // The object is marked modified when the list has a non-zero state without bit 1. For
            // example, 2 marks it and 3 or 0 do not.
            if (((ArrayTypes.getState() & 1) <= 0) && (ArrayTypes.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name ArrayTypes for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the ArrayTypes association to the flag passed in. If the flag passed in is not 1, the
    * Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the ArrayTypes
    * association
    * @param flag indicating the state of the ArrayTypes association
    */
    public void setArrayTypes(AssociationList newAssn, int flag) {
        this.ArrayTypes = newAssn;
        if (ArrayTypes != null) {
            if (ArrayTypes.getAssociationType() == null) {
                ArrayTypes.setAssociationType("ArrayTypes-ElementType");
                ArrayTypes.setIsPredAssoc(true);
                ArrayTypes.setParent(this);
                ArrayTypes.setProperties("0*0100");
                ArrayTypes.updateOppositeSideAssn();
            }
        }
        // Any flag other than 1, including 0, marks this object modified. The list state itself is
        // set afterwards to exactly the flag.
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is applied only after the metadata is filled in, and a null list is simply
        // stored with no state to set.
        if (ArrayTypes != null) {
            ArrayTypes.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name Customizers for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the Customizers
    * association
    */
    public void setCustomizers(AssociationList newAssn) {
        this.Customizers = newAssn;
        if (Customizers != null) {
            if (Customizers.getAssociationType() == null) {
                Customizers.setAssociationType("CustomizedTypes-Customizers");
                Customizers.setIsPredAssoc(false);
                Customizers.setParent(this);
                Customizers.setProperties("0*0*00");
                Customizers.updateOppositeSideAssn();
            }
            if (((Customizers.getState() & 1) <= 0) && (Customizers.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name Customizers for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the Customizers association to the flag passed in. If the flag passed in is not 1, the
    * Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the Customizers
    * association
    * @param flag indicating the state of the Customizers association
    */
    public void setCustomizers(AssociationList newAssn, int flag) {
        this.Customizers = newAssn;
        if (Customizers != null) {
            if (Customizers.getAssociationType() == null) {
                Customizers.setAssociationType("CustomizedTypes-Customizers");
                Customizers.setIsPredAssoc(false);
                Customizers.setParent(this);
                Customizers.setProperties("0*0*00");
                Customizers.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Customizers != null) {
            Customizers.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name Editors for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the Editors
    * association
    */
    public void setEditors(AssociationList newAssn) {
        this.Editors = newAssn;
        if (Editors != null) {
            if (Editors.getAssociationType() == null) {
                Editors.setAssociationType("EditedTypes-Editors");
                Editors.setIsPredAssoc(false);
                Editors.setParent(this);
                Editors.setProperties("0*0*00");
                Editors.updateOppositeSideAssn();
            }
            if (((Editors.getState() & 1) <= 0) && (Editors.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name Editors for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the Editors association to the flag passed in. If the flag passed in is not 1, the
    * Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the Editors
    * association
    * @param flag indicating the state of the Editors association
    */
    public void setEditors(AssociationList newAssn, int flag) {
        this.Editors = newAssn;
        if (Editors != null) {
            if (Editors.getAssociationType() == null) {
                Editors.setAssociationType("EditedTypes-Editors");
                Editors.setIsPredAssoc(false);
                Editors.setParent(this);
                Editors.setProperties("0*0*00");
                Editors.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Editors != null) {
            Editors.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name ElementTypes for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the ElementTypes
    * association
    */
    public void setElementTypes(AssociationList newAssn) {
        this.ElementTypes = newAssn;
        if (ElementTypes != null) {
            if (ElementTypes.getAssociationType() == null) {
                ElementTypes.setAssociationType("ArrayTypes-ElementType");
                ElementTypes.setIsPredAssoc(false);
                ElementTypes.setParent(this);
                ElementTypes.setProperties("0*0100");
                ElementTypes.updateOppositeSideAssn();
            }
            if (((ElementTypes.getState() & 1) <= 0) && (ElementTypes.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name ElementTypes for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the ElementTypes association to the flag passed in. If the flag passed in is not 1, the
    * Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the ElementTypes
    * association
    * @param flag indicating the state of the ElementTypes association
    */
    public void setElementTypes(AssociationList newAssn, int flag) {
        this.ElementTypes = newAssn;
        if (ElementTypes != null) {
            if (ElementTypes.getAssociationType() == null) {
                ElementTypes.setAssociationType("ArrayTypes-ElementType");
                ElementTypes.setIsPredAssoc(false);
                ElementTypes.setParent(this);
                ElementTypes.setProperties("0*0100");
                ElementTypes.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ElementTypes != null) {
            ElementTypes.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name ElementType for the Property Type Object.
    * Only one object is kept in the <code>AssociationList</code>. If the
    * <code>AssociationList</code> is NULL creates a new <code>AssociationList</code> and
    * adds it to the current Property Type object.<p>
    *
    * @param newElementType the new <code>PropertyType</code> object to be set to the Association name
    * ElementType.
    */
    public void setElementType(PropertyType newElementType) {
        if (ElementTypes == null) {
            ElementTypes = new AssociationList("ArrayTypes-ElementType", "ElementType", false, "0*0100", this );
        }
        // At most one element is kept. An existing single element is removed so the new one takes
        // index 0.
        if (ElementTypes.size() == 1) {
            ElementTypes.removeElementAt(0);
        }
        ElementTypes.set(0,newElementType);
        // The opposite side is re-linked after every replacement, and the object is then always
        // marked modified.
        ElementTypes.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
    * This method is used to set the Association name StoredConfigurations for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the StoredConfigurations
    * association
    */
    public void setStoredConfigurations(AssociationList newAssn) {
        this.StoredConfigurations = newAssn;
        if (StoredConfigurations != null) {
            if (StoredConfigurations.getAssociationType() == null) {
                StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
                StoredConfigurations.setIsPredAssoc(false);
                StoredConfigurations.setParent(this);
                StoredConfigurations.setProperties("010100");
                StoredConfigurations.updateOppositeSideAssn();
            }
            if (((StoredConfigurations.getState() & 1) <= 0) && (StoredConfigurations.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name StoredConfigurations for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the StoredConfigurations association to the flag passed in. If the flag passed in is not 1,
    * the Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the StoredConfigurations
    * association
    * @param flag indicating the state of the StoredConfigurations association
    */
    public void setStoredConfigurations(AssociationList newAssn, int flag) {
        this.StoredConfigurations = newAssn;
        if (StoredConfigurations != null) {
            if (StoredConfigurations.getAssociationType() == null) {
                StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
                StoredConfigurations.setIsPredAssoc(false);
                StoredConfigurations.setParent(this);
                StoredConfigurations.setProperties("010100");
                StoredConfigurations.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (StoredConfigurations != null) {
            StoredConfigurations.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name StoredConfiguration for the Property Type Object.
    * Only one object is kept in the <code>AssociationList</code>. If the
    * <code>AssociationList</code> is NULL creates a new <code>AssociationList</code> and
    * adds it to the current Property Type object.<p>
    *
    * @param newStoredConfiguration the new <code>Text</code> object to be set to the Association name
    * StoredConfiguration.
    */
    public void setStoredConfiguration(Text newStoredConfiguration) {
        if (StoredConfigurations == null) {
            StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this );
        }
        // At most one Text is kept. An existing single entry is removed before the new one is
        // placed at index 0.
        if (StoredConfigurations.size() == 1) {
            StoredConfigurations.removeElementAt(0);
        }
        StoredConfigurations.set(0,newStoredConfiguration);
        StoredConfigurations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
    * This method is used to set the Association name TypedAttProperties for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the TypedAttProperties
    * association
    */
    public void setTypedAttProperties(AssociationList newAssn) {
        this.TypedAttProperties = newAssn;
        if (TypedAttProperties != null) {
            if (TypedAttProperties.getAssociationType() == null) {
                TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
                TypedAttProperties.setIsPredAssoc(false);
                TypedAttProperties.setParent(this);
                // Typed properties use different properties from the other associations, and like
                // them the opposite side is updated only on first setup.
                TypedAttProperties.setProperties("110*10");
                TypedAttProperties.updateOppositeSideAssn();
            }
            if (((TypedAttProperties.getState() & 1) <= 0) && (TypedAttProperties.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name TypedAttProperties for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the TypedAttProperties association to the flag passed in. If the flag passed in is not 1,
    * the Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the TypedAttProperties
    * association
    * @param flag indicating the state of the TypedAttProperties association
    */
    public void setTypedAttProperties(AssociationList newAssn, int flag) {
        this.TypedAttProperties = newAssn;
        if (TypedAttProperties != null) {
            if (TypedAttProperties.getAssociationType() == null) {
                TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
                TypedAttProperties.setIsPredAssoc(false);
                TypedAttProperties.setParent(this);
                TypedAttProperties.setProperties("110*10");
                TypedAttProperties.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TypedAttProperties != null) {
            TypedAttProperties.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name TypedProperties for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the TypedProperties
    * association
    */
    public void setTypedProperties(AssociationList newAssn) {
        this.TypedProperties = newAssn;
        if (TypedProperties != null) {
            if (TypedProperties.getAssociationType() == null) {
                TypedProperties.setAssociationType("OwningType-TypedProperties");
                TypedProperties.setIsPredAssoc(false);
                TypedProperties.setParent(this);
                TypedProperties.setProperties("110*10");
                TypedProperties.updateOppositeSideAssn();
            }
            if (((TypedProperties.getState() & 1) <= 0) && (TypedProperties.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name TypedProperties for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the TypedProperties association to the flag passed in. If the flag passed in is not 1,
    * the Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the TypedProperties
    * association
    * @param flag indicating the state of the TypedProperties association
    */
    public void setTypedProperties(AssociationList newAssn, int flag) {
        this.TypedProperties = newAssn;
        if (TypedProperties != null) {
            if (TypedProperties.getAssociationType() == null) {
                TypedProperties.setAssociationType("OwningType-TypedProperties");
                TypedProperties.setIsPredAssoc(false);
                TypedProperties.setParent(this);
                TypedProperties.setProperties("110*10");
                TypedProperties.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TypedProperties != null) {
            TypedProperties.setState(flag);
        }
    }

    /**
    * This method is used to set the Association name Validators for the Property Type object.
    * This method also sets the default values of the association if not set. If the list state
    * is non-zero and does not have the modified bit (1) set, the Property Type object is marked
    * modified and added to the change list.<p>
    *
    * @param newAssn the new AssociationList object to be set for the Validators
    * association
    */
    public void setValidators(AssociationList newAssn) {
        this.Validators = newAssn;
        if (Validators != null) {
            if (Validators.getAssociationType() == null) {
                Validators.setAssociationType("ValidatedTypes-Validators");
                Validators.setIsPredAssoc(false);
                Validators.setParent(this);
                Validators.setProperties("0*0*00");
                Validators.updateOppositeSideAssn();
            }
            if (((Validators.getState() & 1) <= 0) && (Validators.getState() != 0)) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
    * This method is used to set the Association name Validators for the Property Type object.
    * This method also sets the default values of the association if not set and sets the state
    * of the Validators association to the flag passed in. If the flag passed in is not 1, the
    * Property Type object is marked modified and added to the change list. <p>
    *
    * @param newAssn the new AssociationList object to be set for the Validators
    * association
    * @param flag indicating the state of the Validators association
    */
    public void setValidators(AssociationList newAssn, int flag) {
        this.Validators = newAssn;
        if (Validators != null) {
            if (Validators.getAssociationType() == null) {
                Validators.setAssociationType("ValidatedTypes-Validators");
                Validators.setIsPredAssoc(false);
                Validators.setParent(this);
                Validators.setProperties("0*0*00");
                Validators.updateOppositeSideAssn();
            }
        }
        if (flag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Validators != null) {
            Validators.setState(flag);
        }
    }

}
