/*
 * Holds one software component's metadata: eleven scalar attributes, each with an int state, plus
 * twelve association lists, layered on the record it extends. Values come in by name through
 * setAttrs and setMdObjectAssociation. They go out as maps from getAttrs, getAttrsStates,
 * getAssocs and getAssocsWA, all taken from MapPool. Attribute and association setters can flag
 * the whole object with setState(1) and queue it with addElementToChangeList; resetStates later
 * moves attribute states to 2, resets each loaded list and sets the object state to 0. Association
 * getters load lists from getAssociatedObjects on first use and can merge a refetch into the list
 * already held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each attribute is a value, a State int and, for the string ones, a final MaxLength. In the
 * two-argument attribute setters, bit 1 of the state decides whether the object is flagged as
 * changed. Ten of the twelve association lists are built with isPredAssoc true and are the names
 * registered in initializePredObjects. DeployedComponents and PropertyGroups are built with false
 * and are not registered there.
 */
public class SoftwareComponentImpl extends RootImpl implements SoftwareComponent {

    /**
     * Strings start as empty text and ints at zero, each with state 0. Because resetStates skips
     * zero states, an attribute that has never been set keeps state 0 through a reset.
     */
    protected String SoftwareVersion = "";
    protected int SoftwareVersionState = 0;
    /**
     * The MaxLength constants are final and reach callers only through their getters. The setters
     * in this class store a value of any length without comparing it to these limits.
     */
    protected final int SoftwareVersionMaxLength = 32;
    /**
     * Major and Minor are held as int. They leave through getAttrs as Converter.toString output,
     * and their String setter overloads parse text back into the int field.
     */
    protected int Major = 0;
    protected int MajorState = 0;
    protected int Minor = 0;
    protected int MinorState = 0;
    protected String Vendor = "";
    protected int VendorState = 0;
    protected final int VendorMaxLength = 128;
    protected String SpecVersion = "";
    protected int SpecVersionState = 0;
    protected final int SpecVersionMaxLength = 32;
    protected String SpecVendor = "";
    protected int SpecVendorState = 0;
    protected final int SpecVendorMaxLength = 128;
    protected String VendorIdentifier = "";
    protected int VendorIdentifierState = 0;
    protected final int VendorIdentifierMaxLength = 128;
    protected String ClassIdentifier = "";
    protected int ClassIdentifierState = 0;
    protected final int ClassIdentifierMaxLength = 256;
    protected String ProductName = "";
    protected int ProductNameState = 0;
    protected final int ProductNameMaxLength = 128;
    protected String Platform = "";
    protected int PlatformState = 0;
    protected final int PlatformMaxLength = 32;
    protected String ProductIdentifier = "";
    protected int ProductIdentifierState = 0;
    protected final int ProductIdentifierMaxLength = 128;

    /**
     * Each association field stays null until a getter loads or creates it or a setter stores a
     * list. The null checks in resetStates and in every getter and setter below rely on that.
     */
    protected AssociationList CustomizedProperties;
    protected AssociationList CustomizedTransformations;
    protected AssociationList CustomizedTypes;
    protected AssociationList EditedProperties;
    protected AssociationList EditedTypes;
    protected AssociationList ImplementedObjects;
    protected AssociationList SoftwareGroups;
    protected AssociationList SoftwareTrees;
    protected AssociationList ValidatedProperties;
    protected AssociationList ValidatedTypes;
    protected AssociationList DeployedComponents;
    protected AssociationList PropertyGroups;

    /**
     * Forwards to the base implementation and adds nothing, so the required objects are exactly
     * those the base class sets up.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * The base names are added first, then the ten association names whose getters and setters
     * pass true for the pred flag. DeployedComponents and PropertyGroups pass false everywhere and
     * are not listed, so this list and those flags stay matched one to one.
     */
    public void initializePredObjects() {
        super.initializePredObjects();

        predObjects.add("CustomizedProperties");
        predObjects.add("CustomizedTransformations");
        predObjects.add("CustomizedTypes");
        predObjects.add("EditedProperties");
        predObjects.add("EditedTypes");
        predObjects.add("ImplementedObjects");
        predObjects.add("SoftwareGroups");
        predObjects.add("SoftwareTrees");
        predObjects.add("ValidatedProperties");
        predObjects.add("ValidatedTypes");
    }

    /**
     * Runs the base reset first, then each attribute state, then each loaded list, and clears the
     * object state last. Example: with SoftwareVersionState 1, MajorState 0 and SoftwareGroups
     * null, SoftwareVersionState becomes 2, MajorState stays 0, SoftwareGroups is skipped, and the
     * object ends at state 0.
     */
    public void resetStates() {
        super.resetStates();
        // A state of 0 is left alone, so an attribute never set gains no state. Any nonzero value,
        // whether 1, 3 or another, collapses to 2 through the plain state setter, which touches
        // neither the object state nor the change list.
        if (SoftwareVersionState != 0) setSoftwareVersionState(2);
        if (MajorState != 0) setMajorState(2);
        if (MinorState != 0) setMinorState(2);
        if (VendorState != 0) setVendorState(2);
        if (SpecVersionState != 0) setSpecVersionState(2);
        if (SpecVendorState != 0) setSpecVendorState(2);
        if (VendorIdentifierState != 0) setVendorIdentifierState(2);
        if (ClassIdentifierState != 0) setClassIdentifierState(2);
        if (ProductNameState != 0) setProductNameState(2);
        if (PlatformState != 0) setPlatformState(2);
        if (ProductIdentifierState != 0) setProductIdentifierState(2);
        // Null lists are skipped because they were never loaded or stored. All twelve lists,
        // including the two built with the pred flag false, get the same resetState(1, true) call.
        if (CustomizedProperties != null) CustomizedProperties.resetState(1, true);
        if (CustomizedTransformations != null) CustomizedTransformations.resetState(1, true);
        if (CustomizedTypes != null) CustomizedTypes.resetState(1, true);
        if (EditedProperties != null) EditedProperties.resetState(1, true);
        if (EditedTypes != null) EditedTypes.resetState(1, true);
        if (ImplementedObjects != null) ImplementedObjects.resetState(1, true);
        if (SoftwareGroups != null) SoftwareGroups.resetState(1, true);
        if (SoftwareTrees != null) SoftwareTrees.resetState(1, true);
        if (ValidatedProperties != null) ValidatedProperties.resetState(1, true);
        if (ValidatedTypes != null) ValidatedTypes.resetState(1, true);
        if (DeployedComponents != null) DeployedComponents.resetState(1, true);
        if (PropertyGroups != null) PropertyGroups.resetState(1, true);
        // The object state is set to 0 last, so it ends at 0 whatever the earlier steps in this
        // method did.
        setState(0);
    }

    //
    // SoftwareComponent methods
    //

    public Map getAttrs() {

        // MapPool.instance() is called before the static getMap and its return value is not used.
        // The map is filled with the base name, description, FQID, timestamps, LockedBy and
        // ChangeState next to this class's attributes. The Id key carries m_strFQID, and setAttrs
        // sends Id back through setId.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("SoftwareVersion", SoftwareVersion);
        // Major and Minor are the only int fields here. They are stored as Converter.toString
        // output, not as raw ints, so every attribute value in this map comes from a field or from
        // that conversion.
        map.put("Major", Converter.toString(Major));
        map.put("Minor", Converter.toString(Minor));
        map.put("Vendor", Vendor);
        map.put("SpecVersion", SpecVersion);
        map.put("SpecVendor", SpecVendor);
        map.put("VendorIdentifier", VendorIdentifier);
        map.put("ClassIdentifier", ClassIdentifier);
        map.put("ProductName", ProductName);
        map.put("Platform", Platform);
        map.put("ProductIdentifier", ProductIdentifier);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);

        return map;
    }

    /**
     * Each key is looked up and cast to MdObjectAttribute. A missing key leaves that field as it
     * was. A present key passes value and state to the two-argument setter, so bit 1 of the state
     * decides whether the object is flagged. A value under a known key that is not an
     * MdObjectAttribute throws ClassCastException. getAttrs puts plain values, not wrappers, so
     * its output is not in the form read here.
     */
    public void setAttrs(Map attrs) {

        MdObjectAttribute attr;

        // Name, Desc, Id and the two metadata timestamps go to the two-argument setters of the
        // base record, in the same shape as the attributes below.
        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("Id");
        if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("SoftwareVersion");
        if (attr != null) setSoftwareVersion(attr.getAttributeValue(), attr.getAttributeState());

        // Major uses the same call shape as the string attributes. When getAttributeValue yields a
        // String, setMajor(String, int) handles it: null or empty text becomes 0, and text that is
        // not an integer throws NumberFormatException before the state is stored.
        attr = (MdObjectAttribute) attrs.get("Major");
        if (attr != null) setMajor(attr.getAttributeValue(), attr.getAttributeState());

        // Minor follows the same path as Major, with the same handling of null, empty and
        // non-numeric text.
        attr = (MdObjectAttribute) attrs.get("Minor");
        if (attr != null) setMinor(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("Vendor");
        if (attr != null) setVendor(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("SpecVersion");
        if (attr != null) setSpecVersion(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("SpecVendor");
        if (attr != null) setSpecVendor(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("VendorIdentifier");
        if (attr != null) setVendorIdentifier(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("ClassIdentifier");
        if (attr != null) setClassIdentifier(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("ProductName");
        if (attr != null) setProductName(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("Platform");
        if (attr != null) setPlatform(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("ProductIdentifier");
        if (attr != null) setProductIdentifier(attr.getAttributeValue(), attr.getAttributeState());

        // LockedBy and ChangeState are read last. Like every key here they are optional, and the
        // order of keys only changes which setter runs first.
        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());

        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }

    /**
     * Pairs key for key with getAttrs, but each entry is a state passed through
     * Converter.toInteger, so a caller can match a value with its state by key. Id is the one
     * entry not read from a field.
     */
    public Map getAttrsStates() {

        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, the same value resetStates gives to attributes that
        // have been set, however setId was last called.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
        map.put("Major", Converter.toInteger(MajorState));
        map.put("Minor", Converter.toInteger(MinorState));
        map.put("Vendor", Converter.toInteger(VendorState));
        map.put("SpecVersion", Converter.toInteger(SpecVersionState));
        map.put("SpecVendor", Converter.toInteger(SpecVendorState));
        map.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
        map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
        map.put("ProductName", Converter.toInteger(ProductNameState));
        map.put("Platform", Converter.toInteger(PlatformState));
        map.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
        // LockedBy and ChangeState report their own state fields, LockedByState and
        // ChangeStateState, not the object state.
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));

        return map;
    }

    /**
     * Lists this class's twelve lists and the shared ones by name. The fields are read directly,
     * not through the getters, so any list never loaded appears as null. Two keys are singular
     * here, UsingPrototype and PrimaryPropertyGroup, as in setMdObjectAssociation and
     * getMdObjectAssociation, while getAssocsWA uses the plural forms.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomizedProperties", CustomizedProperties);
        map.put("CustomizedTransformations", CustomizedTransformations);
        map.put("CustomizedTypes", CustomizedTypes);
        map.put("EditedProperties", EditedProperties);
        map.put("EditedTypes", EditedTypes);
        map.put("ImplementedObjects", ImplementedObjects);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SoftwareGroups", SoftwareGroups);
        map.put("SoftwareTrees", SoftwareTrees);
        map.put("TargetTransformations", TargetTransformations);
        // The singular key UsingPrototype carries the UsingPrototypes field. The name-based
        // lookups further down accept only this singular form.
        map.put("UsingPrototype", UsingPrototypes);
        map.put("ValidatedProperties", ValidatedProperties);
        map.put("ValidatedTypes", ValidatedTypes);
        map.put("AccessControls", AccessControls);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        // The singular key PrimaryPropertyGroup carries the PrimaryPropertyGroups field, matching
        // the name-based lookups.
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertyGroups", PropertyGroups);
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
     * Dispatches on the list's own association name to the one-argument setter of the same
     * association and returns at the first match. The name is compared with equals, so it must not
     * be null. Example: a list named PropertyGroups reaches setPropertyGroups, which types it if
     * it is untyped and may flag this object.
     */
    public void setMdObjectAssociation(AssociationList associationList) {

        String strAssociationName = associationList.getAssociationName();
        if (strAssociationName.equals("Changes")) {
            setChanges(associationList);
            return;
        }
        // From here to ValidatedTypes, interleaved with the shared names, each match goes to a
        // setter declared in this class. That setter may call updateOppositeSideAssn on a list
        // that is still untyped.
        if (strAssociationName.equals("CustomizedProperties")) {
            setCustomizedProperties(associationList);
            return;
        }
        if (strAssociationName.equals("CustomizedTransformations")) {
            setCustomizedTransformations(associationList);
            return;
        }
        if (strAssociationName.equals("CustomizedTypes")) {
            setCustomizedTypes(associationList);
            return;
        }
        if (strAssociationName.equals("EditedProperties")) {
            setEditedProperties(associationList);
            return;
        }
        if (strAssociationName.equals("EditedTypes")) {
            setEditedTypes(associationList);
            return;
        }
        if (strAssociationName.equals("ImplementedObjects")) {
            setImplementedObjects(associationList);
            return;
        }
        if (strAssociationName.equals("Keywords")) {
            setKeywords(associationList);
            return;
        }
        if (strAssociationName.equals("Notes")) {
            setNotes(associationList);
            return;
        }
        if (strAssociationName.equals("SoftwareGroups")) {
            setSoftwareGroups(associationList);
            return;
        }
        if (strAssociationName.equals("SoftwareTrees")) {
            setSoftwareTrees(associationList);
            return;
        }
        if (strAssociationName.equals("TargetTransformations")) {
            setTargetTransformations(associationList);
            return;
        }
        // Only the singular name UsingPrototype is accepted. A list named UsingPrototypes, the key
        // getAssocsWA uses, matches nothing and falls through to the error.
        if (strAssociationName.equals("UsingPrototype")) {
            setUsingPrototypes(associationList);
            return;
        }
        if (strAssociationName.equals("ValidatedProperties")) {
            setValidatedProperties(associationList);
            return;
        }
        if (strAssociationName.equals("ValidatedTypes")) {
            setValidatedTypes(associationList);
            return;
        }
        if (strAssociationName.equals("AccessControls")) {
            setAccessControls(associationList);
            return;
        }
        // DeployedComponents is routed like the pred lists, but its setter types the list with the
        // pred flag false and its own properties string.
        if (strAssociationName.equals("DeployedComponents")) {
            setDeployedComponents(associationList);
            return;
        }
        if (strAssociationName.equals("Documents")) {
            setDocuments(associationList);
            return;
        }
        if (strAssociationName.equals("Extensions")) {
            setExtensions(associationList);
            return;
        }
        if (strAssociationName.equals("ExternalIdentities")) {
            setExternalIdentities(associationList);
            return;
        }
        if (strAssociationName.equals("Groups")) {
            setGroups(associationList);
            return;
        }
        if (strAssociationName.equals("Implementors")) {
            setImplementors(associationList);
            return;
        }
        if (strAssociationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(associationList);
            return;
        }
        // Only the singular PrimaryPropertyGroup is matched. The plural form used by getAssocsWA
        // reaches the error line.
        if (strAssociationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(associationList);
            return;
        }
        if (strAssociationName.equals("Properties")) {
            setProperties(associationList);
            return;
        }
        // PropertyGroups goes to a setter that types the list with the pred flag false under the
        // Customizers-PropertyGroups relation.
        if (strAssociationName.equals("PropertyGroups")) {
            setPropertyGroups(associationList);
            return;
        }
        if (strAssociationName.equals("PropertySets")) {
            setPropertySets(associationList);
            return;
        }
        if (strAssociationName.equals("ResponsibleParties")) {
            setResponsibleParties(associationList);
            return;
        }
        if (strAssociationName.equals("SourceTransformations")) {
            setSourceTransformations(associationList);
            return;
        }
        if (strAssociationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(associationList);
            return;
        }
        if (strAssociationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(associationList);
            return;
        }
        if (strAssociationName.equals("Timestamps")) {
            setTimestamps(associationList);
            return;
        }
        if (strAssociationName.equals("Trees")) {
            setTrees(associationList);
            return;
        }
        if (strAssociationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(associationList);
            return;
        }
        if (strAssociationName.equals("Variables")) {
            setVariables(associationList);
            return;
        }

        // Reached only when no name matched. The message goes to Util.printOutputln and no
        // exception is thrown, so the caller is not told that nothing was stored.
        Util.printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
    }

    /**
     * Maps a name to the getter that takes a boolean, always called with false, so a lookup never
     * contacts the server. For this class's twelve lists a null field becomes a new empty
     * AssociationList, which is stored in the field and returned. An unknown name prints an error
     * and returns null. The same singular names are accepted as in setMdObjectAssociation.
     */
    public AssociationList getMdObjectAssociation(String strName) throws MdException {
        if (strName.equals("Changes")) {
            return getChanges(false);
        }
        // A false argument only creates an empty list when the field is null. A list already held,
        // loaded or not, is returned as it is.
        if (strName.equals("CustomizedProperties")) {
            return getCustomizedProperties(false);
        }
        if (strName.equals("CustomizedTransformations")) {
            return getCustomizedTransformations(false);
        }
        if (strName.equals("CustomizedTypes")) {
            return getCustomizedTypes(false);
        }
        if (strName.equals("EditedProperties")) {
            return getEditedProperties(false);
        }
        if (strName.equals("EditedTypes")) {
            return getEditedTypes(false);
        }
        if (strName.equals("ImplementedObjects")) {
            return getImplementedObjects(false);
        }
        if (strName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (strName.equals("Notes")) {
            return getNotes(false);
        }
        if (strName.equals("SoftwareGroups")) {
            return getSoftwareGroups(false);
        }
        if (strName.equals("SoftwareTrees")) {
            return getSoftwareTrees(false);
        }
        if (strName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        // The singular UsingPrototype is the only spelling this lookup accepts for that
        // association.
        if (strName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (strName.equals("ValidatedProperties")) {
            return getValidatedProperties(false);
        }
        if (strName.equals("ValidatedTypes")) {
            return getValidatedTypes(false);
        }
        if (strName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        // DeployedComponents and PropertyGroups are handled the same way here, even though they
        // are not pred associations.
        if (strName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (strName.equals("Documents")) {
            return getDocuments(false);
        }
        if (strName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (strName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (strName.equals("Groups")) {
            return getGroups(false);
        }
        if (strName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (strName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        // The singular PrimaryPropertyGroup is the only spelling this lookup accepts for that
        // association.
        if (strName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (strName.equals("Properties")) {
            return getProperties(false);
        }
        if (strName.equals("PropertyGroups")) {
            return getPropertyGroups(false);
        }
        if (strName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (strName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (strName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (strName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (strName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (strName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (strName.equals("Trees")) {
            return getTrees(false);
        }
        if (strName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (strName.equals("Variables")) {
            return getVariables(false);
        }

        // Null comes back only for a name that matched nothing, so callers that build names at run
        // time need to check for it.
        Util.printOutputln("ERROR:  No association Found for Name: " + strName);
        return null;
    }

    /**
     * Holds the same lists as getAssocs, read directly from the fields without loading, so entries
     * may be null. The keys differ in two places, UsingPrototypes and PrimaryPropertyGroups in
     * plural form. Code that reads this map with keys from getAssocs, or the other way round, will
     * miss those two entries.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomizedProperties", CustomizedProperties);
        map.put("CustomizedTransformations", CustomizedTransformations);
        map.put("CustomizedTypes", CustomizedTypes);
        map.put("EditedProperties", EditedProperties);
        map.put("EditedTypes", EditedTypes);
        map.put("ImplementedObjects", ImplementedObjects);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SoftwareGroups", SoftwareGroups);
        map.put("SoftwareTrees", SoftwareTrees);
        map.put("TargetTransformations", TargetTransformations);
        // The plural key used here does not match any branch of setMdObjectAssociation or
        // getMdObjectAssociation.
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("ValidatedProperties", ValidatedProperties);
        map.put("ValidatedTypes", ValidatedTypes);
        map.put("AccessControls", AccessControls);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        // As with UsingPrototypes, this plural key is not accepted by the name-based lookups.
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertyGroups", PropertyGroups);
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

    //
    // Attribute getters 
    //

    public String getSoftwareVersion() {
        // The attribute getters return the fields as stored, with no loading and no state change.
        // A value set from an empty string comes back as empty text, and a null passed to a String
        // setter comes back as null.
        return SoftwareVersion;
    }

    public int getSoftwareVersionState() {
        // The state returned is the last value given to the setter or to resetStates. A
        // two-argument setter can leave any int here, not just 0, 1 or 2.
        return SoftwareVersionState;
    }

    public int getSoftwareVersionMaxLength() {
        // The limit is the final constant, and this getter is the only way a caller sees it.
        // Nothing in this class enforces it.
        return SoftwareVersionMaxLength;
    }

    public int getMajor() {
        // Major is always an int here. If it was set from null or empty text it reads as 0, the
        // same as a field never set.
        return Major;
    }

    public int getMajorState() {
        return MajorState;
    }

    public int getMinor() {
        // Minor reads as 0 when it was set from null or empty text, or never set.
        return Minor;
    }

    public int getMinorState() {
        return MinorState;
    }

    public String getVendor() {
        return Vendor;
    }

    public int getVendorState() {
        return VendorState;
    }

    /**
     * Vendor, SpecVendor, VendorIdentifier, ProductName and ProductIdentifier share the limit 128.
     * ClassIdentifier allows 256, and SoftwareVersion, SpecVersion and Platform allow 32.
     */
    public int getVendorMaxLength() {
        return VendorMaxLength;
    }

    public String getSpecVersion() {
        return SpecVersion;
    }

    public int getSpecVersionState() {
        return SpecVersionState;
    }

    public int getSpecVersionMaxLength() {
        return SpecVersionMaxLength;
    }

    public String getSpecVendor() {
        return SpecVendor;
    }

    public int getSpecVendorState() {
        return SpecVendorState;
    }

    public int getSpecVendorMaxLength() {
        return SpecVendorMaxLength;
    }

    public String getVendorIdentifier() {
        return VendorIdentifier;
    }

    public int getVendorIdentifierState() {
        return VendorIdentifierState;
    }

    public int getVendorIdentifierMaxLength() {
        return VendorIdentifierMaxLength;
    }

    public String getClassIdentifier() {
        return ClassIdentifier;
    }

    public int getClassIdentifierState() {
        return ClassIdentifierState;
    }

    /**
     * At 256, ClassIdentifier has the largest limit of any attribute in this class.
     */
    public int getClassIdentifierMaxLength() {
        return ClassIdentifierMaxLength;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductNameState() {
        return ProductNameState;
    }

    public int getProductNameMaxLength() {
        return ProductNameMaxLength;
    }

    public String getPlatform() {
        return Platform;
    }

    public int getPlatformState() {
        return PlatformState;
    }

    public int getPlatformMaxLength() {
        // Platform shares the limit 32 with the two version strings.
        return PlatformMaxLength;
    }

    public String getProductIdentifier() {
        return ProductIdentifier;
    }

    public int getProductIdentifierState() {
        return ProductIdentifierState;
    }

    public int getProductIdentifierMaxLength() {
        return ProductIdentifierMaxLength;
    }

    //
    // Association getters
    //

    public AssociationList getCustomizedProperties() throws MdException {

        // On first use the list is loaded through getAssociatedObjects with five values: the
        // relation name, the association name, the pred flag true, the properties string and this
        // object as parent. A list already held is returned without contacting the server unless
        // it asks for a refetch.
        if (CustomizedProperties == null) {
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this);
        } else if (CustomizedProperties.isGoToServerForAssoc()) {
            // When the held list reports isGoToServerForAssoc, a fresh copy is fetched and merged
            // into the old list object. Because the old object is kept, any reference handed out
            // earlier sees the merged content.
            AssociationList oldList = CustomizedProperties;
            // If this fetch throws MdException the assignment does not complete, so the field
            // still holds the old list when the exception leaves the method.
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this);
            // Walks the fetched list from its last index down and inserts each object at index 0,
            // so the fetched order ends up at the front. Example: old [A, X], fetched [A, B, C],
            // nothing deleted. C gives [C, A, X], B gives [B, C, A, X], and A is moved to give [A,
            // B, C, X].
            for (int i = CustomizedProperties.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) CustomizedProperties.get(i);
                if (oldList.contains(mdObj)) {
                    // An object already in the old list is removed and put back at index 0, so it
                    // keeps its identity but takes its place in the fetched order.
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    // A fetched object the old list lacks is added only if the old list has no
                    // deleted-items set or its FQID is not in it. In the example above, with B's
                    // FQID deleted, the result is [A, C, X].
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            // The merged old list goes back into the field and the fetched list is dropped.
            // resetState(32) is applied only on this refetch path, not on the first load.
            CustomizedProperties = oldList;
            CustomizedProperties.resetState(32);
        }

        // This runs after either branch and also when the held list needed nothing. An untyped
        // list is given the relation name, the pred flag, this parent and the properties string,
        // while a typed list is left unchanged.
        if (CustomizedProperties != null) {
            if (CustomizedProperties.getAssociationType() == null) {
                CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                CustomizedProperties.setIsPredAssoc(true);
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties("0*0*00");
            }
        }

        // Returns null only when getAssociatedObjects returned null on first load, in which case
        // the typing block above is skipped.
        return CustomizedProperties;
    }

    public AssociationList getCustomizedTransformations() throws MdException {

        // Follows the same load-or-merge path as getCustomizedProperties, under the
        // CustomizedTransformations-Customizers relation with the pred flag true.
        if (CustomizedTransformations == null) {
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this);
        } else if (CustomizedTransformations.isGoToServerForAssoc()) {
            AssociationList oldList = CustomizedTransformations;
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this);
            // The backward walk with inserts at index 0 again leaves the fetched order at the
            // front and local-only items behind it.
            for (int i = CustomizedTransformations.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) CustomizedTransformations.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            CustomizedTransformations = oldList;
            CustomizedTransformations.resetState(32);
        }

        if (CustomizedTransformations != null) {
            if (CustomizedTransformations.getAssociationType() == null) {
                CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                CustomizedTransformations.setIsPredAssoc(true);
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties("0*0*00");
            }
        }

        return CustomizedTransformations;
    }

    public AssociationList getCustomizedTypes() throws MdException {

        // Uses the same load, merge and typing steps for the CustomizedTypes-Customizers relation.
        if (CustomizedTypes == null) {
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this);
        } else if (CustomizedTypes.isGoToServerForAssoc()) {
            AssociationList oldList = CustomizedTypes;
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this);
            for (int i = CustomizedTypes.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) CustomizedTypes.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            CustomizedTypes = oldList;
            // As in the other getters, resetState(32) is applied to the merged list and not to a
            // list loaded for the first time.
            CustomizedTypes.resetState(32);
        }

        if (CustomizedTypes != null) {
            if (CustomizedTypes.getAssociationType() == null) {
                CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                CustomizedTypes.setIsPredAssoc(true);
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties("0*0*00");
            }
        }

        return CustomizedTypes;
    }

    public AssociationList getEditedProperties() throws MdException {

        // The two Editors relations, EditedProperties and EditedTypes, load and merge just as the
        // Customizers lists do, with the pred flag true.
        if (EditedProperties == null) {
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, "0*0*00", this);
        } else if (EditedProperties.isGoToServerForAssoc()) {
            AssociationList oldList = EditedProperties;
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, "0*0*00", this);
            for (int i = EditedProperties.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) EditedProperties.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            EditedProperties = oldList;
            EditedProperties.resetState(32);
        }

        if (EditedProperties != null) {
            if (EditedProperties.getAssociationType() == null) {
                EditedProperties.setAssociationType("EditedProperties-Editors");
                EditedProperties.setIsPredAssoc(true);
                EditedProperties.setParent(this);
                EditedProperties.setProperties("0*0*00");
            }
        }

        return EditedProperties;
    }

    public AssociationList getEditedTypes() throws MdException {

        // Uses the same merge. An EditedTypes entry whose FQID is in the old list's deleted items
        // is not added back by the refetch.
        if (EditedTypes == null) {
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, "0*0*00", this);
        } else if (EditedTypes.isGoToServerForAssoc()) {
            AssociationList oldList = EditedTypes;
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, "0*0*00", this);
            for (int i = EditedTypes.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) EditedTypes.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            EditedTypes = oldList;
            EditedTypes.resetState(32);
        }

        if (EditedTypes != null) {
            if (EditedTypes.getAssociationType() == null) {
                EditedTypes.setAssociationType("EditedTypes-Editors");
                EditedTypes.setIsPredAssoc(true);
                EditedTypes.setParent(this);
                EditedTypes.setProperties("0*0*00");
            }
        }

        return EditedTypes;
    }

    public AssociationList getImplementedObjects() throws MdException {

        // ImplementedObjects loads under the ImplementedObjects-Implementors relation with the
        // pred flag true, using the same merge on refetch.
        if (ImplementedObjects == null) {
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this);
        } else if (ImplementedObjects.isGoToServerForAssoc()) {
            AssociationList oldList = ImplementedObjects;
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this);
            for (int i = ImplementedObjects.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) ImplementedObjects.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            ImplementedObjects = oldList;
            ImplementedObjects.resetState(32);
        }

        if (ImplementedObjects != null) {
            if (ImplementedObjects.getAssociationType() == null) {
                ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                ImplementedObjects.setIsPredAssoc(true);
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties("0*0*00");
            }
        }

        return ImplementedObjects;
    }

    public AssociationList getSoftwareGroups() throws MdException {

        // SoftwareGroups and SoftwareTrees load under relations that name SoftwareComponents on
        // the far side, with the pred flag true.
        if (SoftwareGroups == null) {
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this);
        } else if (SoftwareGroups.isGoToServerForAssoc()) {
            AssociationList oldList = SoftwareGroups;
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this);
            for (int i = SoftwareGroups.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) SoftwareGroups.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            SoftwareGroups = oldList;
            SoftwareGroups.resetState(32);
        }

        if (SoftwareGroups != null) {
            if (SoftwareGroups.getAssociationType() == null) {
                SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareGroups.setIsPredAssoc(true);
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties("0*0*00");
            }
        }

        return SoftwareGroups;
    }

    public AssociationList getSoftwareTrees() throws MdException {

        // Uses the same merge. Objects that exist only in the old SoftwareTrees list stay after
        // the fetched ones.
        if (SoftwareTrees == null) {
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this);
        } else if (SoftwareTrees.isGoToServerForAssoc()) {
            AssociationList oldList = SoftwareTrees;
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this);
            for (int i = SoftwareTrees.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) SoftwareTrees.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            SoftwareTrees = oldList;
            SoftwareTrees.resetState(32);
        }

        if (SoftwareTrees != null) {
            if (SoftwareTrees.getAssociationType() == null) {
                SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareTrees.setIsPredAssoc(true);
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties("0*0*00");
            }
        }

        return SoftwareTrees;
    }

    public AssociationList getValidatedProperties() throws MdException {

        // ValidatedProperties and ValidatedTypes use the Validators relations, with the pred flag
        // true and the same merge.
        if (ValidatedProperties == null) {
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this);
        } else if (ValidatedProperties.isGoToServerForAssoc()) {
            AssociationList oldList = ValidatedProperties;
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this);
            for (int i = ValidatedProperties.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) ValidatedProperties.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            ValidatedProperties = oldList;
            ValidatedProperties.resetState(32);
        }

        if (ValidatedProperties != null) {
            if (ValidatedProperties.getAssociationType() == null) {
                ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                ValidatedProperties.setIsPredAssoc(true);
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties("0*0*00");
            }
        }

        return ValidatedProperties;
    }

    public AssociationList getValidatedTypes() throws MdException {

        // Uses the same steps as ValidatedProperties. The type is only filled in when the list has
        // none.
        if (ValidatedTypes == null) {
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this);
        } else if (ValidatedTypes.isGoToServerForAssoc()) {
            AssociationList oldList = ValidatedTypes;
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this);
            for (int i = ValidatedTypes.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) ValidatedTypes.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            ValidatedTypes = oldList;
            ValidatedTypes.resetState(32);
        }

        if (ValidatedTypes != null) {
            if (ValidatedTypes.getAssociationType() == null) {
                ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                ValidatedTypes.setIsPredAssoc(true);
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties("0*0*00");
            }
        }

        return ValidatedTypes;
    }

    public AssociationList getDeployedComponents() throws MdException {

        // Unlike the ten lists above, DeployedComponents loads with the pred flag false and its
        // own properties string. Its relation name begins with DescriptiveComponent, not with the
        // association name.
        if (DeployedComponents == null) {
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this);
        } else if (DeployedComponents.isGoToServerForAssoc()) {
            AssociationList oldList = DeployedComponents;
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this);
            for (int i = DeployedComponents.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) DeployedComponents.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            DeployedComponents = oldList;
            DeployedComponents.resetState(32);
        }

        if (DeployedComponents != null) {
            if (DeployedComponents.getAssociationType() == null) {
                DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                // The pred flag stays false here to match the load call, and this association is
                // not registered in initializePredObjects.
                DeployedComponents.setIsPredAssoc(false);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties("010*00");
            }
        }

        return DeployedComponents;
    }

    public AssociationList getPropertyGroups() throws MdException {

        if (PropertyGroups == null) {
            // PropertyGroups loads with the pred flag false but the same properties string as the
            // pred lists. Its relation name puts Customizers first.
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this);
        } else if (PropertyGroups.isGoToServerForAssoc()) {
            AssociationList oldList = PropertyGroups;
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this);
            for (int i = PropertyGroups.size() - 1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) PropertyGroups.get(i);
                if (oldList.contains(mdObj)) {
                    oldList.removeElement(mdObj, false);
                    oldList.insertElementAt(mdObj, 0, false);
                } else if ((oldList.getDeletedItems() == null) || (oldList.getDeletedItems().contains(mdObj.getFQID()) == false)) {
                    oldList.insertElementAt(mdObj, 0, false);
                }
            }
            PropertyGroups = oldList;
            // The merge and resetState(32) work exactly as in the other lists, even though this
            // association is not a pred association.
            PropertyGroups.resetState(32);

        }

        if (PropertyGroups != null) {
            if (PropertyGroups.getAssociationType() == null) {
                PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                PropertyGroups.setIsPredAssoc(false);
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties("0*0*00");
            }
        }

        return PropertyGroups;
    }

    //
    // Association getters, optionally reloading from the server
    //

    public AssociationList getCustomizedProperties(boolean boolGetFromServer) throws MdException {
        // True always replaces the field with a fresh fetch and no merge, so changes held only in
        // the previous list object can no longer be reached through the field. False never
        // contacts the server; it only turns a null field into an empty list built from the same
        // five values the loader uses.
        if (boolGetFromServer == true) {
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this);
        } else {
            if (CustomizedProperties == null) {
                // The list is created empty and stored, so later calls with false return this same
                // object, not a new one each time.
                CustomizedProperties = new AssociationList("CustomizedProperties-Customizers", "CustomizedProperties", true, "0*0*00", this);
            }
        }

        // The same typing step as in the getter without arguments. It takes effect when the list
        // handed back or created has no association type.
        if (CustomizedProperties != null) {
            if (CustomizedProperties.getAssociationType() == null) {
                CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                CustomizedProperties.setIsPredAssoc(true);
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties("0*0*00");
            }
        }

        return CustomizedProperties;
    }

    public AssociationList getCustomizedTransformations(boolean boolGetFromServer) throws MdException {
        // Same true-or-false split as getCustomizedProperties, for the CustomizedTransformations
        // list.
        if (boolGetFromServer == true) {
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this);
        } else {
            if (CustomizedTransformations == null) {
                CustomizedTransformations = new AssociationList("CustomizedTransformations-Customizers", "CustomizedTransformations", true, "0*0*00", this);
            }
        }

        if (CustomizedTransformations != null) {
            if (CustomizedTransformations.getAssociationType() == null) {
                CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                CustomizedTransformations.setIsPredAssoc(true);
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties("0*0*00");
            }
        }

        return CustomizedTransformations;
    }

    public AssociationList getCustomizedTypes(boolean boolGetFromServer) throws MdException {
        // A true argument discards the held CustomizedTypes list without merging local additions
        // or deletions into the fetch.
        if (boolGetFromServer == true) {
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this);
        } else {
            if (CustomizedTypes == null) {
                CustomizedTypes = new AssociationList("CustomizedTypes-Customizers", "CustomizedTypes", true, "0*0*00", this);
            }
        }

        if (CustomizedTypes != null) {
            if (CustomizedTypes.getAssociationType() == null) {
                CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                CustomizedTypes.setIsPredAssoc(true);
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties("0*0*00");
            }
        }

        return CustomizedTypes;
    }

    public AssociationList getEditedProperties(boolean boolGetFromServer) throws MdException {
        // EditedProperties follows the same pattern, and getMdObjectAssociation reaches it only
        // with false.
        if (boolGetFromServer == true) {
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, "0*0*00", this);
        } else {
            if (EditedProperties == null) {
                EditedProperties = new AssociationList("EditedProperties-Editors", "EditedProperties", true, "0*0*00", this);
            }
        }

        if (EditedProperties != null) {
            if (EditedProperties.getAssociationType() == null) {
                EditedProperties.setAssociationType("EditedProperties-Editors");
                EditedProperties.setIsPredAssoc(true);
                EditedProperties.setParent(this);
                EditedProperties.setProperties("0*0*00");
            }
        }

        return EditedProperties;
    }

    public AssociationList getEditedTypes(boolean boolGetFromServer) throws MdException {
        // EditedTypes with false keeps any list already held, even one whose isGoToServerForAssoc
        // would trigger a merge in the getter without arguments.
        if (boolGetFromServer == true) {
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, "0*0*00", this);
        } else {
            if (EditedTypes == null) {
                EditedTypes = new AssociationList("EditedTypes-Editors", "EditedTypes", true, "0*0*00", this);
            }
        }

        if (EditedTypes != null) {
            if (EditedTypes.getAssociationType() == null) {
                EditedTypes.setAssociationType("EditedTypes-Editors");
                EditedTypes.setIsPredAssoc(true);
                EditedTypes.setParent(this);
                EditedTypes.setProperties("0*0*00");
            }
        }

        return EditedTypes;
    }

    public AssociationList getImplementedObjects(boolean boolGetFromServer) throws MdException {
        // Uses the same split for ImplementedObjects, with the pred flag true in both the fetch
        // and the empty list.
        if (boolGetFromServer == true) {
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this);
        } else {
            if (ImplementedObjects == null) {
                ImplementedObjects = new AssociationList("ImplementedObjects-Implementors", "ImplementedObjects", true, "0*0*00", this);
            }
        }

        if (ImplementedObjects != null) {
            if (ImplementedObjects.getAssociationType() == null) {
                ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                ImplementedObjects.setIsPredAssoc(true);
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties("0*0*00");
            }
        }

        return ImplementedObjects;
    }

    public AssociationList getSoftwareGroups(boolean boolGetFromServer) throws MdException {
        // A new empty SoftwareGroups list built here already carries this object as parent through
        // its constructor arguments.
        if (boolGetFromServer == true) {
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this);
        } else {
            if (SoftwareGroups == null) {
                SoftwareGroups = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, "0*0*00", this);
            }
        }

        if (SoftwareGroups != null) {
            if (SoftwareGroups.getAssociationType() == null) {
                SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareGroups.setIsPredAssoc(true);
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties("0*0*00");
            }
        }

        return SoftwareGroups;
    }

    public AssociationList getSoftwareTrees(boolean boolGetFromServer) throws MdException {
        // SoftwareTrees follows the same pattern with the SoftwareTrees-SoftwareComponents
        // relation.
        if (boolGetFromServer == true) {
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this);
        } else {
            if (SoftwareTrees == null) {
                SoftwareTrees = new AssociationList("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, "0*0*00", this);
            }
        }

        if (SoftwareTrees != null) {
            if (SoftwareTrees.getAssociationType() == null) {
                SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareTrees.setIsPredAssoc(true);
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties("0*0*00");
            }
        }

        return SoftwareTrees;
    }

    public AssociationList getValidatedProperties(boolean boolGetFromServer) throws MdException {
        // ValidatedProperties follows the same pattern with the pred flag true.
        if (boolGetFromServer == true) {
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this);
        } else {
            if (ValidatedProperties == null) {
                ValidatedProperties = new AssociationList("ValidatedProperties-Validators", "ValidatedProperties", true, "0*0*00", this);
            }
        }

        if (ValidatedProperties != null) {
            if (ValidatedProperties.getAssociationType() == null) {
                ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                ValidatedProperties.setIsPredAssoc(true);
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties("0*0*00");
            }
        }

        return ValidatedProperties;
    }

    public AssociationList getValidatedTypes(boolean boolGetFromServer) throws MdException {
        // ValidatedTypes follows the same pattern. Refetching with true skips the deleted-items
        // check the merge path applies.
        if (boolGetFromServer == true) {
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this);
        } else {
            if (ValidatedTypes == null) {
                ValidatedTypes = new AssociationList("ValidatedTypes-Validators", "ValidatedTypes", true, "0*0*00", this);
            }
        }

        if (ValidatedTypes != null) {
            if (ValidatedTypes.getAssociationType() == null) {
                ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                ValidatedTypes.setIsPredAssoc(true);
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties("0*0*00");
            }
        }

        return ValidatedTypes;
    }

    public AssociationList getDeployedComponents(boolean boolGetFromServer) throws MdException {
        // DeployedComponents keeps its pred flag false and its own properties string on both the
        // fetch and the empty-list paths.
        if (boolGetFromServer == true) {
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this);
        } else {
            if (DeployedComponents == null) {
                DeployedComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, "010*00", this);
            }
        }

        if (DeployedComponents != null) {
            if (DeployedComponents.getAssociationType() == null) {
                DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DeployedComponents.setIsPredAssoc(false);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties("010*00");
            }
        }

        return DeployedComponents;
    }

    public AssociationList getPropertyGroups(boolean boolGetFromServer) throws MdException {
        // PropertyGroups keeps the pred flag false here as well, so the typing block below matches
        // the load call.
        if (boolGetFromServer == true) {
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this);
        } else {
            if (PropertyGroups == null) {
                PropertyGroups = new AssociationList("Customizers-PropertyGroups", "PropertyGroups", false, "0*0*00", this);
            }
        }

        if (PropertyGroups != null) {
            if (PropertyGroups.getAssociationType() == null) {
                PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                PropertyGroups.setIsPredAssoc(false);
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties("0*0*00");
            }
        }

        return PropertyGroups;
    }

    //
    // Attribute setters
    //

    public void setSoftwareVersion(String SoftwareVersion) {
        // Always sets state 1, flags the object with setState(1) and adds it to the change list,
        // even when the new text equals the old. Null is stored as given.
        this.SoftwareVersion = SoftwareVersion;
        setSoftwareVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The given state is stored as is. The object is flagged only when bit 1 is set. Example:
     * state 3 gives 3 & 1 = 1 and flags the object, while state 2 gives 0 and leaves the object
     * state and change list untouched.
     */
    public void setSoftwareVersion(String SoftwareVersion, int SoftwareVersionState) {
        this.SoftwareVersion = SoftwareVersion;
        setSoftwareVersionState(SoftwareVersionState);
        if ((SoftwareVersionState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSoftwareVersionState(int SoftwareVersionState) {
        // Changes only the field. The object state and the change list are not touched, which is
        // why resetStates can use this setter.
        this.SoftwareVersionState = SoftwareVersionState;
    }

    public void setMajor(int Major) {
        // Like the string setters, this always flags the object, whatever the old value of Major
        // was.
        this.Major = Major;
        setMajorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMajor(int Major, int MajorState) {
        // Stores the int and state. For example, state 1 flags the object, and state 0 stores the
        // value without flagging it.
        this.Major = Major;
        setMajorState(MajorState);
        if ((MajorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMajor(String Major) {
        // Null or empty text stores 0. Other text goes through Integer.parseInt, so text such as "
        // 7" or "7.0" throws NumberFormatException before any state is set. Example: "12" stores
        // 12, sets state 1 and flags the object.
        if (Major != null && Major.length() > 0) {
            this.Major = Integer.parseInt(Major);
        } else {
            this.Major = 0;
        }
        setMajorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMajor(String Major, int MajorState) {
        // Parses the same way as the one-argument String form. A parse failure throws before the
        // state is stored, so MajorState keeps its old value.
        if (Major != null && Major.length() > 0) {
            this.Major = Integer.parseInt(Major);
        } else {
            this.Major = 0;
        }
        setMajorState(MajorState);
        if ((MajorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMajorState(int MajorState) {
        // Writes the state only, leaving the value and the object state unchanged.
        this.MajorState = MajorState;
    }

    public void setMinor(int Minor) {
        // Minor is set the same way as Major: the int is stored, the state is 1 and the object is
        // flagged.
        this.Minor = Minor;
        setMinorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMinor(int Minor, int MinorState) {
        // For example, MinorState 5 gives 5 & 1 = 1 and flags the object, while 4 gives 0 and does
        // not.
        this.Minor = Minor;
        setMinorState(MinorState);
        if ((MinorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMinor(String Minor) {
        // Null or empty text stores 0. Non-numeric text throws NumberFormatException from
        // Integer.parseInt before any state changes.
        if (Minor != null && Minor.length() > 0) {
            this.Minor = Integer.parseInt(Minor);
        } else {
            this.Minor = 0;
        }
        setMinorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMinor(String Minor, int MinorState) {
        // The parse happens first, so a bad string leaves both the Minor value and MinorState as
        // they were.
        if (Minor != null && Minor.length() > 0) {
            this.Minor = Integer.parseInt(Minor);
        } else {
            this.Minor = 0;
        }
        setMinorState(MinorState);
        if ((MinorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMinorState(int MinorState) {
        this.MinorState = MinorState;
    }

    public void setVendor(String Vendor) {
        // Vendor and each string attribute after it follow the SoftwareVersion pattern: the
        // one-argument form always flags the object, and the two-argument form flags it only when
        // bit 1 is set.
        this.Vendor = Vendor;
        setVendorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setVendor(String Vendor, int VendorState) {
        this.Vendor = Vendor;
        setVendorState(VendorState);
        // For example, VendorState 1 flags the object, and VendorState 2, the value resetStates
        // uses, does not.
        if ((VendorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setVendorState(int VendorState) {
        this.VendorState = VendorState;
    }

    public void setSpecVersion(String SpecVersion) {
        this.SpecVersion = SpecVersion;
        setSpecVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setSpecVersion(String SpecVersion, int SpecVersionState) {
        this.SpecVersion = SpecVersion;
        setSpecVersionState(SpecVersionState);
        // SpecVersion follows the same rule. An even state stores the value without queuing the
        // object.
        if ((SpecVersionState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSpecVersionState(int SpecVersionState) {
        this.SpecVersionState = SpecVersionState;
    }

    public void setSpecVendor(String SpecVendor) {
        this.SpecVendor = SpecVendor;
        setSpecVendorState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setSpecVendor(String SpecVendor, int SpecVendorState) {
        this.SpecVendor = SpecVendor;
        setSpecVendorState(SpecVendorState);
        // SpecVendor uses the same bit test. A negative odd state still has bit 1 set and flags
        // the object.
        if ((SpecVendorState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSpecVendorState(int SpecVendorState) {
        this.SpecVendorState = SpecVendorState;
    }

    public void setVendorIdentifier(String VendorIdentifier) {
        this.VendorIdentifier = VendorIdentifier;
        setVendorIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setVendorIdentifier(String VendorIdentifier, int VendorIdentifierState) {
        this.VendorIdentifier = VendorIdentifier;
        setVendorIdentifierState(VendorIdentifierState);
        // VendorIdentifier uses the same bit test, so any odd state flags the object.
        if ((VendorIdentifierState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setVendorIdentifierState(int VendorIdentifierState) {
        this.VendorIdentifierState = VendorIdentifierState;
    }

    public void setClassIdentifier(String ClassIdentifier) {
        this.ClassIdentifier = ClassIdentifier;
        setClassIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setClassIdentifier(String ClassIdentifier, int ClassIdentifierState) {
        this.ClassIdentifier = ClassIdentifier;
        setClassIdentifierState(ClassIdentifierState);
        // ClassIdentifier uses the same bit test. Its longer limit of 256 plays no part here.
        if ((ClassIdentifierState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setClassIdentifierState(int ClassIdentifierState) {
        this.ClassIdentifierState = ClassIdentifierState;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
        setProductNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setProductName(String ProductName, int ProductNameState) {
        this.ProductName = ProductName;
        setProductNameState(ProductNameState);
        // ProductName uses the same bit test. Passing 0 stores the value silently.
        if ((ProductNameState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setProductNameState(int ProductNameState) {
        this.ProductNameState = ProductNameState;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
        setPlatformState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setPlatform(String Platform, int PlatformState) {
        this.Platform = Platform;
        setPlatformState(PlatformState);
        // Platform uses the same bit test as the other string attributes.
        if ((PlatformState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setPlatformState(int PlatformState) {
        this.PlatformState = PlatformState;
    }

    public void setProductIdentifier(String ProductIdentifier) {
        this.ProductIdentifier = ProductIdentifier;
        setProductIdentifierState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setProductIdentifier(String ProductIdentifier, int ProductIdentifierState) {
        this.ProductIdentifier = ProductIdentifier;
        setProductIdentifierState(ProductIdentifierState);
        // ProductIdentifier uses the same bit test, the last of the eleven attributes.
        if ((ProductIdentifierState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setProductIdentifierState(int ProductIdentifierState) {
        this.ProductIdentifierState = ProductIdentifierState;
    }

    //
    // Association setters
    //

    public void setCustomizedProperties(AssociationList CustomizedProperties) {
        // Stores the list first. An untyped list is then given its relation name, pred flag,
        // parent and properties string, and updateOppositeSideAssn is called on it. A list that
        // already has a type is stored without that call. Passing null only clears the field.
        this.CustomizedProperties = CustomizedProperties;

        if (this.CustomizedProperties != null) {
            if (this.CustomizedProperties.getAssociationType() == null) {
                this.CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                this.CustomizedProperties.setIsPredAssoc(true);
                this.CustomizedProperties.setParent(this);
                this.CustomizedProperties.setProperties("0*0*00");
                this.CustomizedProperties.updateOppositeSideAssn();
            }
            // Flags the object only when the list state is nonzero with bit 1 clear. Example:
            // state 2 gives 2 & 1 = 0 and flags the object, while states 0, 1 and 3 do not.
            if ((this.CustomizedProperties.getState() & 1) <= 0 && this.CustomizedProperties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The caller's state decides flagging here, not the list's own state. The list is typed first
     * if it needs it, and the state is written onto it last.
     */
    public void setCustomizedProperties(AssociationList CustomizedProperties, int CustomizedPropertiesState) {
        this.CustomizedProperties = CustomizedProperties;

        if (this.CustomizedProperties != null) {
            if (this.CustomizedProperties.getAssociationType() == null) {
                this.CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                this.CustomizedProperties.setIsPredAssoc(true);
                this.CustomizedProperties.setParent(this);
                this.CustomizedProperties.setProperties("0*0*00");
                this.CustomizedProperties.updateOppositeSideAssn();
            }
        }

        // Any state other than 1 flags the object, even when the list is null. Example: 0 or 2
        // flags, while 1 leaves the object state alone.
        if (CustomizedPropertiesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.CustomizedProperties != null) {
            // The state is written after updateOppositeSideAssn has run, so that call runs while
            // the list still has its previous state.
            this.CustomizedProperties.setState((CustomizedPropertiesState));
        }
    }

    public void setCustomizedTransformations(AssociationList CustomizedTransformations) {
        // Follows the same typing and flag rule as setCustomizedProperties, under the
        // CustomizedTransformations-Customizers relation.
        this.CustomizedTransformations = CustomizedTransformations;

        if (this.CustomizedTransformations != null) {
            if (this.CustomizedTransformations.getAssociationType() == null) {
                this.CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                this.CustomizedTransformations.setIsPredAssoc(true);
                this.CustomizedTransformations.setParent(this);
                this.CustomizedTransformations.setProperties("0*0*00");
                this.CustomizedTransformations.updateOppositeSideAssn();
            }
            if ((this.CustomizedTransformations.getState() & 1) <= 0 && this.CustomizedTransformations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setCustomizedTransformations(AssociationList CustomizedTransformations, int CustomizedTransformationsState) {
        this.CustomizedTransformations = CustomizedTransformations;

        if (this.CustomizedTransformations != null) {
            if (this.CustomizedTransformations.getAssociationType() == null) {
                this.CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                this.CustomizedTransformations.setIsPredAssoc(true);
                this.CustomizedTransformations.setParent(this);
                this.CustomizedTransformations.setProperties("0*0*00");
                this.CustomizedTransformations.updateOppositeSideAssn();
            }
        }

        // As above, only exactly 1 avoids flagging the object, and the list then takes this state
        // as given.
        if (CustomizedTransformationsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.CustomizedTransformations != null) {
            this.CustomizedTransformations.setState((CustomizedTransformationsState));
        }
    }

    public void setCustomizedTypes(AssociationList CustomizedTypes) {
        this.CustomizedTypes = CustomizedTypes;

        if (this.CustomizedTypes != null) {
            if (this.CustomizedTypes.getAssociationType() == null) {
                this.CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                this.CustomizedTypes.setIsPredAssoc(true);
                this.CustomizedTypes.setParent(this);
                this.CustomizedTypes.setProperties("0*0*00");
                this.CustomizedTypes.updateOppositeSideAssn();
            }
            // CustomizedTypes uses the same check: a nonzero list state with bit 1 clear flags the
            // object.
            if ((this.CustomizedTypes.getState() & 1) <= 0 && this.CustomizedTypes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setCustomizedTypes(AssociationList CustomizedTypes, int CustomizedTypesState) {
        this.CustomizedTypes = CustomizedTypes;

        if (this.CustomizedTypes != null) {
            if (this.CustomizedTypes.getAssociationType() == null) {
                this.CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                this.CustomizedTypes.setIsPredAssoc(true);
                this.CustomizedTypes.setParent(this);
                this.CustomizedTypes.setProperties("0*0*00");
                this.CustomizedTypes.updateOppositeSideAssn();
            }
        }

        // Uses the same rule as the other two-argument association setters. A null list with state
        // 0 still flags the object.
        if (CustomizedTypesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.CustomizedTypes != null) {
            this.CustomizedTypes.setState((CustomizedTypesState));
        }
    }

    public void setEditedProperties(AssociationList EditedProperties) {
        this.EditedProperties = EditedProperties;

        if (this.EditedProperties != null) {
            // updateOppositeSideAssn runs only on the first typing, so storing an already typed
            // EditedProperties list again does not repeat it.
            if (this.EditedProperties.getAssociationType() == null) {
                this.EditedProperties.setAssociationType("EditedProperties-Editors");
                this.EditedProperties.setIsPredAssoc(true);
                this.EditedProperties.setParent(this);
                this.EditedProperties.setProperties("0*0*00");
                this.EditedProperties.updateOppositeSideAssn();
            }
            if ((this.EditedProperties.getState() & 1) <= 0 && this.EditedProperties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setEditedProperties(AssociationList EditedProperties, int EditedPropertiesState) {
        this.EditedProperties = EditedProperties;

        if (this.EditedProperties != null) {
            if (this.EditedProperties.getAssociationType() == null) {
                this.EditedProperties.setAssociationType("EditedProperties-Editors");
                this.EditedProperties.setIsPredAssoc(true);
                this.EditedProperties.setParent(this);
                this.EditedProperties.setProperties("0*0*00");
                this.EditedProperties.updateOppositeSideAssn();
            }
        }

        // Uses the same rule: any state other than 1 queues the object before the list state is
        // set.
        if (EditedPropertiesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.EditedProperties != null) {
            this.EditedProperties.setState((EditedPropertiesState));
        }
    }

    public void setEditedTypes(AssociationList EditedTypes) {
        this.EditedTypes = EditedTypes;

        if (this.EditedTypes != null) {
            if (this.EditedTypes.getAssociationType() == null) {
                this.EditedTypes.setAssociationType("EditedTypes-Editors");
                this.EditedTypes.setIsPredAssoc(true);
                this.EditedTypes.setParent(this);
                this.EditedTypes.setProperties("0*0*00");
                this.EditedTypes.updateOppositeSideAssn();
            }
            // EditedTypes uses the same flag test, with a list state of 2 flagging the object.
            if ((this.EditedTypes.getState() & 1) <= 0 && this.EditedTypes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setEditedTypes(AssociationList EditedTypes, int EditedTypesState) {
        this.EditedTypes = EditedTypes;

        if (this.EditedTypes != null) {
            if (this.EditedTypes.getAssociationType() == null) {
                this.EditedTypes.setAssociationType("EditedTypes-Editors");
                this.EditedTypes.setIsPredAssoc(true);
                this.EditedTypes.setParent(this);
                this.EditedTypes.setProperties("0*0*00");
                this.EditedTypes.updateOppositeSideAssn();
            }
        }

        // Uses the same rule as the other two-argument setters for EditedTypes.
        if (EditedTypesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.EditedTypes != null) {
            this.EditedTypes.setState((EditedTypesState));
        }
    }

    public void setImplementedObjects(AssociationList ImplementedObjects) {
        this.ImplementedObjects = ImplementedObjects;

        if (this.ImplementedObjects != null) {
            if (this.ImplementedObjects.getAssociationType() == null) {
                this.ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                this.ImplementedObjects.setIsPredAssoc(true);
                this.ImplementedObjects.setParent(this);
                this.ImplementedObjects.setProperties("0*0*00");
                this.ImplementedObjects.updateOppositeSideAssn();
            }
            // ImplementedObjects uses the same flag test. A list at state 0 never flags the object
            // here.
            if ((this.ImplementedObjects.getState() & 1) <= 0 && this.ImplementedObjects.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setImplementedObjects(AssociationList ImplementedObjects, int ImplementedObjectsState) {
        this.ImplementedObjects = ImplementedObjects;

        if (this.ImplementedObjects != null) {
            if (this.ImplementedObjects.getAssociationType() == null) {
                this.ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                this.ImplementedObjects.setIsPredAssoc(true);
                this.ImplementedObjects.setParent(this);
                this.ImplementedObjects.setProperties("0*0*00");
                this.ImplementedObjects.updateOppositeSideAssn();
            }
        }

        // For ImplementedObjects, passing state 1 stores the list and sets its state without
        // flagging the object.
        if (ImplementedObjectsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.ImplementedObjects != null) {
            this.ImplementedObjects.setState((ImplementedObjectsState));
        }
    }

    public void setSoftwareGroups(AssociationList SoftwareGroups) {
        this.SoftwareGroups = SoftwareGroups;

        if (this.SoftwareGroups != null) {
            if (this.SoftwareGroups.getAssociationType() == null) {
                this.SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                this.SoftwareGroups.setIsPredAssoc(true);
                this.SoftwareGroups.setParent(this);
                this.SoftwareGroups.setProperties("0*0*00");
                this.SoftwareGroups.updateOppositeSideAssn();
            }
            // SoftwareGroups uses the same test. Note that the resetState(1, true) applied in
            // resetStates does not itself flag the object.
            if ((this.SoftwareGroups.getState() & 1) <= 0 && this.SoftwareGroups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setSoftwareGroups(AssociationList SoftwareGroups, int SoftwareGroupsState) {
        this.SoftwareGroups = SoftwareGroups;

        if (this.SoftwareGroups != null) {
            if (this.SoftwareGroups.getAssociationType() == null) {
                this.SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                this.SoftwareGroups.setIsPredAssoc(true);
                this.SoftwareGroups.setParent(this);
                this.SoftwareGroups.setProperties("0*0*00");
                this.SoftwareGroups.updateOppositeSideAssn();
            }
        }

        // Uses the same rule for SoftwareGroups: a state other than 1 flags the object.
        if (SoftwareGroupsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.SoftwareGroups != null) {
            this.SoftwareGroups.setState((SoftwareGroupsState));
        }
    }

    public void setSoftwareTrees(AssociationList SoftwareTrees) {
        this.SoftwareTrees = SoftwareTrees;

        if (this.SoftwareTrees != null) {
            if (this.SoftwareTrees.getAssociationType() == null) {
                this.SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                this.SoftwareTrees.setIsPredAssoc(true);
                this.SoftwareTrees.setParent(this);
                this.SoftwareTrees.setProperties("0*0*00");
                this.SoftwareTrees.updateOppositeSideAssn();
            }
            // SoftwareTrees uses the same flag test as the other one-argument association setters.
            if ((this.SoftwareTrees.getState() & 1) <= 0 && this.SoftwareTrees.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setSoftwareTrees(AssociationList SoftwareTrees, int SoftwareTreesState) {
        this.SoftwareTrees = SoftwareTrees;

        if (this.SoftwareTrees != null) {
            if (this.SoftwareTrees.getAssociationType() == null) {
                this.SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                this.SoftwareTrees.setIsPredAssoc(true);
                this.SoftwareTrees.setParent(this);
                this.SoftwareTrees.setProperties("0*0*00");
                this.SoftwareTrees.updateOppositeSideAssn();
            }
        }

        // Uses the same two-argument rule for SoftwareTrees.
        if (SoftwareTreesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.SoftwareTrees != null) {
            this.SoftwareTrees.setState((SoftwareTreesState));
        }
    }

    public void setValidatedProperties(AssociationList ValidatedProperties) {
        this.ValidatedProperties = ValidatedProperties;

        if (this.ValidatedProperties != null) {
            if (this.ValidatedProperties.getAssociationType() == null) {
                this.ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                this.ValidatedProperties.setIsPredAssoc(true);
                this.ValidatedProperties.setParent(this);
                this.ValidatedProperties.setProperties("0*0*00");
                this.ValidatedProperties.updateOppositeSideAssn();
            }
            // ValidatedProperties uses the same flag test. The list's typing happens before the
            // test either way.
            if ((this.ValidatedProperties.getState() & 1) <= 0 && this.ValidatedProperties.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setValidatedProperties(AssociationList ValidatedProperties, int ValidatedPropertiesState) {
        this.ValidatedProperties = ValidatedProperties;

        if (this.ValidatedProperties != null) {
            if (this.ValidatedProperties.getAssociationType() == null) {
                this.ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                this.ValidatedProperties.setIsPredAssoc(true);
                this.ValidatedProperties.setParent(this);
                this.ValidatedProperties.setProperties("0*0*00");
                this.ValidatedProperties.updateOppositeSideAssn();
            }
        }

        // Uses the same two-argument rule for ValidatedProperties.
        if (ValidatedPropertiesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.ValidatedProperties != null) {
            this.ValidatedProperties.setState((ValidatedPropertiesState));
        }
    }

    public void setValidatedTypes(AssociationList ValidatedTypes) {
        this.ValidatedTypes = ValidatedTypes;

        if (this.ValidatedTypes != null) {
            if (this.ValidatedTypes.getAssociationType() == null) {
                this.ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                this.ValidatedTypes.setIsPredAssoc(true);
                this.ValidatedTypes.setParent(this);
                this.ValidatedTypes.setProperties("0*0*00");
                this.ValidatedTypes.updateOppositeSideAssn();
            }
            // ValidatedTypes uses the same flag test, the last of the ten pred associations.
            if ((this.ValidatedTypes.getState() & 1) <= 0 && this.ValidatedTypes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setValidatedTypes(AssociationList ValidatedTypes, int ValidatedTypesState) {
        this.ValidatedTypes = ValidatedTypes;

        if (this.ValidatedTypes != null) {
            if (this.ValidatedTypes.getAssociationType() == null) {
                this.ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                this.ValidatedTypes.setIsPredAssoc(true);
                this.ValidatedTypes.setParent(this);
                this.ValidatedTypes.setProperties("0*0*00");
                this.ValidatedTypes.updateOppositeSideAssn();
            }
        }

        // Uses the same two-argument rule for ValidatedTypes.
        if (ValidatedTypesState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.ValidatedTypes != null) {
            this.ValidatedTypes.setState((ValidatedTypesState));
        }
    }

    public void setDeployedComponents(AssociationList DeployedComponents) {
        this.DeployedComponents = DeployedComponents;

        if (this.DeployedComponents != null) {
            // A DeployedComponents list is typed with the pred flag false and its own properties
            // string, matching its getters, before updateOppositeSideAssn runs.
            if (this.DeployedComponents.getAssociationType() == null) {
                this.DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                this.DeployedComponents.setIsPredAssoc(false);
                this.DeployedComponents.setParent(this);
                this.DeployedComponents.setProperties("010*00");
                this.DeployedComponents.updateOppositeSideAssn();
            }
            // The flag test is the same as for the pred lists, so being a non-pred association
            // does not change when the object is queued.
            if ((this.DeployedComponents.getState() & 1) <= 0 && this.DeployedComponents.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setDeployedComponents(AssociationList DeployedComponents, int DeployedComponentsState) {
        this.DeployedComponents = DeployedComponents;

        if (this.DeployedComponents != null) {
            if (this.DeployedComponents.getAssociationType() == null) {
                this.DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                this.DeployedComponents.setIsPredAssoc(false);
                this.DeployedComponents.setParent(this);
                this.DeployedComponents.setProperties("010*00");
                this.DeployedComponents.updateOppositeSideAssn();
            }
        }

        // Uses the same rule as the pred lists: only state 1 leaves the object unflagged.
        if (DeployedComponentsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.DeployedComponents != null) {
            this.DeployedComponents.setState((DeployedComponentsState));
        }
    }

    public void setPropertyGroups(AssociationList PropertyGroups) {
        this.PropertyGroups = PropertyGroups;

        if (this.PropertyGroups != null) {
            // PropertyGroups is typed with the pred flag false under the
            // Customizers-PropertyGroups relation, the same values its getters use.
            if (this.PropertyGroups.getAssociationType() == null) {
                this.PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                this.PropertyGroups.setIsPredAssoc(false);
                this.PropertyGroups.setParent(this);
                this.PropertyGroups.setProperties("0*0*00");
                this.PropertyGroups.updateOppositeSideAssn();
            }
            // The same nonzero, bit-1-clear test decides whether storing this list flags the
            // object.
            if ((this.PropertyGroups.getState() & 1) <= 0 && this.PropertyGroups.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setPropertyGroups(AssociationList PropertyGroups, int PropertyGroupsState) {
        this.PropertyGroups = PropertyGroups;

        if (this.PropertyGroups != null) {
            if (this.PropertyGroups.getAssociationType() == null) {
                this.PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                this.PropertyGroups.setIsPredAssoc(false);
                this.PropertyGroups.setParent(this);
                this.PropertyGroups.setProperties("0*0*00");
                this.PropertyGroups.updateOppositeSideAssn();
            }
        }

        // Uses the same rule: any state other than 1 flags the object, including when the list is
        // null.
        if (PropertyGroupsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (this.PropertyGroups != null) {
            // The list takes the caller's state last, after typing and after the object has or has
            // not been flagged.
            this.PropertyGroups.setState((PropertyGroupsState));
        }
    }
}
