/*
 * Converts a server context's fields to and from maps keyed by name, and sends named association
 * lists to the matching typed accessor. getAttrs, getAttrsStates and setAttrs share one set of 20
 * attribute keys, so an attribute read out together with its state can be written back through the
 * matching setter. getAssocs and the two dispatch methods share one set of 49 association names.
 * getAssocsWA returns the same association fields, but four of its keys are spelled differently.
 * None of the fields, setters or getters used here is declared in this class.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServerContext;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds map-based access to the inherited component. Every method here either only delegates to the
 * superclass or works on fields and accessors that ServerComponentImpl or the ServerContext
 * contract supplies.
 */
public class  ServerContextImpl extends ServerComponentImpl 
    implements ServerContext
{
    /**
     * Only delegates, so required-object setup is exactly what ServerComponentImpl provides.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates, so setup of these objects is exactly what ServerComponentImpl provides.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * Resets the inherited states and then sets this object's own state.
     */
    public void resetStates()
    {
        // The superclass reset must run first. Calling setState afterwards means the object always
        // ends at state 0, even if the superclass reset left some other value.
        super.resetStates();
        setState(0);
    }

    /**
     * Builds a snapshot of the 20 attribute values, keyed by the same names that setAttrs and
     * getAttrsStates use. Field references are stored as they are, so changing an attribute after
     * this call has no effect on keys already put in the map.
     */
    public Map getAttrs()
    {
        // The result of instance() is discarded. The map that gets filled and returned comes from
        // the static getMap() call that follows.
        MapPool.instance();
        Map dataMap  = MapPool.getMap();

        Object oValue = null;

        oValue =  m_strName;
        dataMap.put("Name", oValue);
        oValue =  m_strDesc;
        dataMap.put("Desc", oValue);
        // The Id key is filled from m_strFQID. setAttrs sends the same key to setId, so the two
        // methods pair on the key name, not on the field name.
        oValue =  m_strFQID;
        dataMap.put("Id", oValue);
        oValue =  m_strMetadataCreated;
        dataMap.put("MetadataCreated", oValue);
        oValue =  m_strMetadataUpdated;
        dataMap.put("MetadataUpdated", oValue);
        // IsLicensed goes through Converter.toString before it is stored. Major and Minor below
        // are handled the same way. Every other value in this map is stored as the field holds it.
        oValue = Converter.toString(IsLicensed);
        dataMap.put("IsLicensed", oValue);
        oValue =  InstallationLocation;
        dataMap.put("InstallationLocation", oValue);
        oValue =  SoftwareVersion;
        dataMap.put("SoftwareVersion", oValue);
        // Major and Minor are converted one by one, so a caller reads both as whatever
        // Converter.toString returns for each field, not as the raw field values.
        oValue = Converter.toString(Major);
        dataMap.put("Major", oValue);
        oValue = Converter.toString(Minor);
        dataMap.put("Minor", oValue);
        oValue =  Vendor;
        dataMap.put("Vendor", oValue);
        oValue =  SpecVersion;
        dataMap.put("SpecVersion", oValue);
        oValue =  SpecVendor;
        dataMap.put("SpecVendor", oValue);
        oValue =  VendorIdentifier;
        dataMap.put("VendorIdentifier", oValue);
        oValue =  ClassIdentifier;
        dataMap.put("ClassIdentifier", oValue);
        oValue =  ProductName;
        dataMap.put("ProductName", oValue);
        oValue =  Platform;
        dataMap.put("Platform", oValue);
        oValue =  ProductIdentifier;
        dataMap.put("ProductIdentifier", oValue);
        oValue =  LockedBy;
        dataMap.put("LockedBy", oValue);
        // ChangeState is the last of the 20 keys. The same key order appears in setAttrs and
        // getAttrsStates, so adding an attribute means adding it to all three methods.
        oValue =  ChangeState;
        dataMap.put("ChangeState", oValue);

        return dataMap;
    }

    /**
     * Applies attribute values from a map whose values must be MdObjectAttribute instances. Each
     * one carries both a value and a state, and both are handed to the matching setter in one
     * call. A key that is absent or maps to null is skipped, so that field keeps its current value
     * and state. For example, a map with only Name and Major entries calls setName and setMajor
     * and leaves the other 18 attributes untouched. A null map fails on the first get.
     */
    public void setAttrs(Map attrsMap)
    {
        MdObjectAttribute oValue = null;
        // The cast happens before the null check. A value of any other type under a known key
        // throws ClassCastException here, and setters for keys later in the sequence are then
        // never reached.
        oValue = (MdObjectAttribute) attrsMap.get("Name");
       if (oValue != null)
        {
            // The value and the state are passed together, so the setter can record how the
            // attribute was supplied and not only what it holds.
            this.setName((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Desc");
       if (oValue != null)
        {
            this.setDesc((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Id");
       if (oValue != null)
        {
            // The Id key goes to setId. getAttrs reads the same key back from m_strFQID.
            this.setId((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("MetadataCreated");
       if (oValue != null)
        {
            this.setMetadataCreated((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
       if (oValue != null)
        {
            this.setMetadataUpdated((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("IsLicensed");
       if (oValue != null)
        {
            // IsLicensed, Major and Minor receive the attribute value as it comes. Any conversion
            // back from the string form that getAttrs produces is left to these setters.
            this.setIsLicensed((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("InstallationLocation");
       if (oValue != null)
        {
            this.setInstallationLocation((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("SoftwareVersion");
       if (oValue != null)
        {
            this.setSoftwareVersion((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Major");
       if (oValue != null)
        {
            this.setMajor((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Minor");
       if (oValue != null)
        {
            this.setMinor((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Vendor");
       if (oValue != null)
        {
            this.setVendor((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("SpecVersion");
       if (oValue != null)
        {
            this.setSpecVersion((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("SpecVendor");
       if (oValue != null)
        {
            this.setSpecVendor((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("VendorIdentifier");
       if (oValue != null)
        {
            this.setVendorIdentifier((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("ClassIdentifier");
       if (oValue != null)
        {
            this.setClassIdentifier((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("ProductName");
       if (oValue != null)
        {
            this.setProductName((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("Platform");
       if (oValue != null)
        {
            this.setPlatform((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("ProductIdentifier");
       if (oValue != null)
        {
            this.setProductIdentifier((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("LockedBy");
       if (oValue != null)
        {
            this.setLockedBy((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
        oValue = (MdObjectAttribute) attrsMap.get("ChangeState");
       if (oValue != null)
        {
            // ChangeState is applied last. Because the setters run in this fixed order, a setter
            // that depends on another attribute sees only the attributes earlier in this sequence
            // already updated.
            this.setChangeState((oValue.getAttributeValue()),((oValue).getAttributeState()));
        }
        oValue = null;
    }

    /**
     * Returns the state of each of the 20 attributes under the same keys as getAttrs, with every
     * state passed through Converter.toInteger. A caller can therefore pair getAttrs and
     * getAttrsStates entry by entry.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map dataMap  = MapPool.getMap();

        Object oValue = null;

        oValue = Converter.toInteger(m_strNameState);
        dataMap.put("Name", oValue);
        oValue = Converter.toInteger(m_strDescState);
        dataMap.put("Desc", oValue);
        // Id takes the fixed value 2 instead of a stored field. Its reported state here is the
        // same whatever was last passed to setId.
        oValue = Converter.toInteger(2);
        dataMap.put("Id", oValue);
        oValue = Converter.toInteger(m_strMetadataCreatedState);
        dataMap.put("MetadataCreated", oValue);
        oValue = Converter.toInteger(m_strMetadataUpdatedState);
        dataMap.put("MetadataUpdated", oValue);
        oValue = Converter.toInteger(IsLicensedState);
        dataMap.put("IsLicensed", oValue);
        oValue = Converter.toInteger(InstallationLocationState);
        dataMap.put("InstallationLocation", oValue);
        oValue = Converter.toInteger(SoftwareVersionState);
        dataMap.put("SoftwareVersion", oValue);
        oValue = Converter.toInteger(MajorState);
        dataMap.put("Major", oValue);
        oValue = Converter.toInteger(MinorState);
        dataMap.put("Minor", oValue);
        oValue = Converter.toInteger(VendorState);
        dataMap.put("Vendor", oValue);
        oValue = Converter.toInteger(SpecVersionState);
        dataMap.put("SpecVersion", oValue);
        oValue = Converter.toInteger(SpecVendorState);
        dataMap.put("SpecVendor", oValue);
        oValue = Converter.toInteger(VendorIdentifierState);
        dataMap.put("VendorIdentifier", oValue);
        oValue = Converter.toInteger(ClassIdentifierState);
        dataMap.put("ClassIdentifier", oValue);
        oValue = Converter.toInteger(ProductNameState);
        dataMap.put("ProductName", oValue);
        oValue = Converter.toInteger(PlatformState);
        dataMap.put("Platform", oValue);
        oValue = Converter.toInteger(ProductIdentifierState);
        dataMap.put("ProductIdentifier", oValue);
        oValue = Converter.toInteger(LockedByState);
        dataMap.put("LockedBy", oValue);
        oValue = Converter.toInteger(ChangeStateState);
        dataMap.put("ChangeState", oValue);

        return dataMap;
    }

    /**
     * Returns the 49 association fields keyed by association name. Four keys are singular even
     * though the fields are plural: AssociatedMachine, DescriptiveComponent, UsingPrototype and
     * PrimaryPropertyGroup. These are the spellings that setMdObjectAssociation and
     * getMdObjectAssociation accept, so keys taken from this map can be passed straight to either
     * one.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map dataMap  = MapPool.getMap();
        Object oValue = null;
 
        oValue = AssociatedMachines;
        // Stored under the singular key. getAssocsWA uses AssociatedMachines for the same field.
        dataMap.put("AssociatedMachine", oValue);
        oValue = Changes;
        dataMap.put("Changes", oValue);
        oValue = CustomizedProperties;
        dataMap.put("CustomizedProperties", oValue);
        oValue = CustomizedTransformations;
        dataMap.put("CustomizedTransformations", oValue);
        oValue = CustomizedTypes;
        dataMap.put("CustomizedTypes", oValue);
        oValue = DescriptiveComponents;
        dataMap.put("DescriptiveComponent", oValue);
        oValue = EditedProperties;
        dataMap.put("EditedProperties", oValue);
        oValue = EditedTypes;
        dataMap.put("EditedTypes", oValue);
        oValue = ImplementedObjects;
        dataMap.put("ImplementedObjects", oValue);
        oValue = Keywords;
        dataMap.put("Keywords", oValue);
        oValue = Notes;
        dataMap.put("Notes", oValue);
        oValue = ServiceTypes;
        dataMap.put("ServiceTypes", oValue);
        oValue = SoftwareGroups;
        dataMap.put("SoftwareGroups", oValue);
        oValue = SoftwareTrees;
        dataMap.put("SoftwareTrees", oValue);
        oValue = SourceConnections;
        dataMap.put("SourceConnections", oValue);
        oValue = TargetTransformations;
        dataMap.put("TargetTransformations", oValue);
        oValue = UsedByComponents;
        dataMap.put("UsedByComponents", oValue);
        oValue = UsingPrototypes;
        // Stored under the singular key UsingPrototype. getAssocsWA stores the same field as
        // UsingPrototypes.
        dataMap.put("UsingPrototype", oValue);
        oValue = ValidatedProperties;
        dataMap.put("ValidatedProperties", oValue);
        oValue = ValidatedTypes;
        dataMap.put("ValidatedTypes", oValue);
        oValue = AccessControls;
        dataMap.put("AccessControls", oValue);
        oValue = ComputeTasks;
        dataMap.put("ComputeTasks", oValue);
        oValue = DataPackages;
        dataMap.put("DataPackages", oValue);
        oValue = DeployedComponents;
        dataMap.put("DeployedComponents", oValue);
        oValue = Documents;
        dataMap.put("Documents", oValue);
        oValue = Extensions;
        dataMap.put("Extensions", oValue);
        oValue = ExternalIdentities;
        dataMap.put("ExternalIdentities", oValue);
        oValue = Groups;
        dataMap.put("Groups", oValue);
        oValue = Implementors;
        dataMap.put("Implementors", oValue);
        oValue = InitProcesses;
        dataMap.put("InitProcesses", oValue);
        oValue = Licenses;
        dataMap.put("Licenses", oValue);
        oValue = LocalizedAttributes;
        dataMap.put("LocalizedAttributes", oValue);
        oValue = NamedServices;
        dataMap.put("NamedServices", oValue);
        oValue = PrimaryPropertyGroups;
        // Stored under the singular key PrimaryPropertyGroup. getAssocsWA stores the same field as
        // PrimaryPropertyGroups.
        dataMap.put("PrimaryPropertyGroup", oValue);
        oValue = Properties;
        dataMap.put("Properties", oValue);
        oValue = PropertyGroups;
        dataMap.put("PropertyGroups", oValue);
        oValue = PropertySets;
        dataMap.put("PropertySets", oValue);
        oValue = ProviderConnections;
        dataMap.put("ProviderConnections", oValue);
        oValue = RegisteredEvents;
        dataMap.put("RegisteredEvents", oValue);
        oValue = ResponsibleParties;
        dataMap.put("ResponsibleParties", oValue);
        oValue = ServiceNames;
        dataMap.put("ServiceNames", oValue);
        oValue = SourceTransformations;
        dataMap.put("SourceTransformations", oValue);
        oValue = SpecSourceTransformations;
        dataMap.put("SpecSourceTransformations", oValue);
        oValue = SpecTargetTransformations;
        dataMap.put("SpecTargetTransformations", oValue);
        oValue = Timestamps;
        dataMap.put("Timestamps", oValue);
        oValue = Trees;
        dataMap.put("Trees", oValue);
        oValue = UsedByPrototypes;
        dataMap.put("UsedByPrototypes", oValue);
        oValue = UsingComponents;
        dataMap.put("UsingComponents", oValue);
        oValue = Variables;
        dataMap.put("Variables", oValue);

        return dataMap;
    }

    /**
     * Stores an association list in the field chosen by the list's own name. The names are
     * compared in order with exact, case-sensitive equals, and the first match wins. A name that
     * is not recognised only prints an error line. Nothing is stored and no exception is thrown,
     * so the caller gets no sign that the list was dropped.
     */
    public void setMdObjectAssociation(AssociationList aList)
    {
        // The name comes from the list itself, so a list whose association name is null fails on
        // the first equals call with a NullPointerException.
        String sName = aList.getAssociationName();

        // Only the singular spelling used by getAssocs matches here. A list named with
        // getAssocsWA's plural key, for example AssociatedMachines, falls through to the error
        // branch.
        if (sName.equals("AssociatedMachine"))
        {
           setAssociatedMachines(aList);
        }
        else if (sName.equals("Changes"))
        {
           setChanges(aList);
        }
        else if (sName.equals("CustomizedProperties"))
        {
           setCustomizedProperties(aList);
        }
        else if (sName.equals("CustomizedTransformations"))
        {
           setCustomizedTransformations(aList);
        }
        else if (sName.equals("CustomizedTypes"))
        {
           setCustomizedTypes(aList);
        }
        else if (sName.equals("DescriptiveComponent"))
        {
           // DescriptiveComponent is matched in the singular and stored through the plural setter,
           // following the same key spelling as getAssocs.
           setDescriptiveComponents(aList);
        }
        else if (sName.equals("EditedProperties"))
        {
           setEditedProperties(aList);
        }
        else if (sName.equals("EditedTypes"))
        {
           setEditedTypes(aList);
        }
        else if (sName.equals("ImplementedObjects"))
        {
           setImplementedObjects(aList);
        }
        else if (sName.equals("Keywords"))
        {
           setKeywords(aList);
        }
        else if (sName.equals("Notes"))
        {
           setNotes(aList);
        }
        else if (sName.equals("ServiceTypes"))
        {
           setServiceTypes(aList);
        }
        else if (sName.equals("SoftwareGroups"))
        {
           setSoftwareGroups(aList);
        }
        else if (sName.equals("SoftwareTrees"))
        {
           setSoftwareTrees(aList);
        }
        else if (sName.equals("SourceConnections"))
        {
           setSourceConnections(aList);
        }
        else if (sName.equals("TargetTransformations"))
        {
           setTargetTransformations(aList);
        }
        else if (sName.equals("UsedByComponents"))
        {
           setUsedByComponents(aList);
        }
        else if (sName.equals("UsingPrototype"))
        {
           // UsingPrototype is matched in the singular and stored through setUsingPrototypes.
           setUsingPrototypes(aList);
        }
        else if (sName.equals("ValidatedProperties"))
        {
           setValidatedProperties(aList);
        }
        else if (sName.equals("ValidatedTypes"))
        {
           setValidatedTypes(aList);
        }
        else if (sName.equals("AccessControls"))
        {
           setAccessControls(aList);
        }
        else if (sName.equals("ComputeTasks"))
        {
           setComputeTasks(aList);
        }
        else if (sName.equals("DataPackages"))
        {
           setDataPackages(aList);
        }
        else if (sName.equals("DeployedComponents"))
        {
           setDeployedComponents(aList);
        }
        else if (sName.equals("Documents"))
        {
           setDocuments(aList);
        }
        else if (sName.equals("Extensions"))
        {
           setExtensions(aList);
        }
        else if (sName.equals("ExternalIdentities"))
        {
           setExternalIdentities(aList);
        }
        else if (sName.equals("Groups"))
        {
           setGroups(aList);
        }
        else if (sName.equals("Implementors"))
        {
           setImplementors(aList);
        }
        else if (sName.equals("InitProcesses"))
        {
           setInitProcesses(aList);
        }
        else if (sName.equals("Licenses"))
        {
           setLicenses(aList);
        }
        else if (sName.equals("LocalizedAttributes"))
        {
           setLocalizedAttributes(aList);
        }
        else if (sName.equals("NamedServices"))
        {
           setNamedServices(aList);
        }
        else if (sName.equals("PrimaryPropertyGroup"))
        {
           // PrimaryPropertyGroup is matched in the singular. A list named PrimaryPropertyGroups,
           // as getAssocsWA keys it, matches no branch and is only logged.
           setPrimaryPropertyGroups(aList);
        }
        else if (sName.equals("Properties"))
        {
           setProperties(aList);
        }
        else if (sName.equals("PropertyGroups"))
        {
           setPropertyGroups(aList);
        }
        else if (sName.equals("PropertySets"))
        {
           setPropertySets(aList);
        }
        else if (sName.equals("ProviderConnections"))
        {
           setProviderConnections(aList);
        }
        else if (sName.equals("RegisteredEvents"))
        {
           setRegisteredEvents(aList);
        }
        else if (sName.equals("ResponsibleParties"))
        {
           setResponsibleParties(aList);
        }
        else if (sName.equals("ServiceNames"))
        {
           setServiceNames(aList);
        }
        else if (sName.equals("SourceTransformations"))
        {
           setSourceTransformations(aList);
        }
        else if (sName.equals("SpecSourceTransformations"))
        {
           setSpecSourceTransformations(aList);
        }
        else if (sName.equals("SpecTargetTransformations"))
        {
           setSpecTargetTransformations(aList);
        }
        else if (sName.equals("Timestamps"))
        {
           setTimestamps(aList);
        }
        else if (sName.equals("Trees"))
        {
           setTrees(aList);
        }
        else if (sName.equals("UsedByPrototypes"))
        {
           setUsedByPrototypes(aList);
        }
        else if (sName.equals("UsingComponents"))
        {
           setUsingComponents(aList);
        }
        else if (sName.equals("Variables"))
        {
           setVariables(aList);
        }
        else
        {
            // This is the only effect for an unknown name. Adding a new association needs a branch
            // here, in getMdObjectAssociation, and an entry in both getAssocs and getAssocsWA.
            Util.printOutputln("ERROR:  No association Found for Name: "+sName);
        }
    }
    /**
     * Looks up an association by name and returns the matching getter's result, always calling
     * that getter with false. The accepted names and their spelling are the same as in
     * setMdObjectAssociation. For example, Notes returns getNotes(false), while Note matches
     * nothing, prints an error and returns null.
     */
    public AssociationList getMdObjectAssociation(String sName)
        throws MdException
    {
        // A null name throws a NullPointerException here instead of reaching the error branch.
        if (sName.equals("AssociatedMachine"))
        {
           // Every branch returns straight away, so only the first matching name's getter runs,
           // and any MdException comes from that getter.
           return getAssociatedMachines(false);
        }
        else if (sName.equals("Changes"))
        {
           return getChanges(false);
        }
        else if (sName.equals("CustomizedProperties"))
        {
           return getCustomizedProperties(false);
        }
        else if (sName.equals("CustomizedTransformations"))
        {
           return getCustomizedTransformations(false);
        }
        else if (sName.equals("CustomizedTypes"))
        {
           return getCustomizedTypes(false);
        }
        else if (sName.equals("DescriptiveComponent"))
        {
           return getDescriptiveComponents(false);
        }
        else if (sName.equals("EditedProperties"))
        {
           return getEditedProperties(false);
        }
        else if (sName.equals("EditedTypes"))
        {
           return getEditedTypes(false);
        }
        else if (sName.equals("ImplementedObjects"))
        {
           return getImplementedObjects(false);
        }
        else if (sName.equals("Keywords"))
        {
           return getKeywords(false);
        }
        else if (sName.equals("Notes"))
        {
           return getNotes(false);
        }
        else if (sName.equals("ServiceTypes"))
        {
           return getServiceTypes(false);
        }
        else if (sName.equals("SoftwareGroups"))
        {
           return getSoftwareGroups(false);
        }
        else if (sName.equals("SoftwareTrees"))
        {
           return getSoftwareTrees(false);
        }
        else if (sName.equals("SourceConnections"))
        {
           return getSourceConnections(false);
        }
        else if (sName.equals("TargetTransformations"))
        {
           return getTargetTransformations(false);
        }
        else if (sName.equals("UsedByComponents"))
        {
           return getUsedByComponents(false);
        }
        else if (sName.equals("UsingPrototype"))
        {
           return getUsingPrototypes(false);
        }
        else if (sName.equals("ValidatedProperties"))
        {
           return getValidatedProperties(false);
        }
        else if (sName.equals("ValidatedTypes"))
        {
           return getValidatedTypes(false);
        }
        else if (sName.equals("AccessControls"))
        {
           return getAccessControls(false);
        }
        else if (sName.equals("ComputeTasks"))
        {
           return getComputeTasks(false);
        }
        else if (sName.equals("DataPackages"))
        {
           return getDataPackages(false);
        }
        else if (sName.equals("DeployedComponents"))
        {
           return getDeployedComponents(false);
        }
        else if (sName.equals("Documents"))
        {
           return getDocuments(false);
        }
        else if (sName.equals("Extensions"))
        {
           return getExtensions(false);
        }
        else if (sName.equals("ExternalIdentities"))
        {
           return getExternalIdentities(false);
        }
        else if (sName.equals("Groups"))
        {
           return getGroups(false);
        }
        else if (sName.equals("Implementors"))
        {
           return getImplementors(false);
        }
        else if (sName.equals("InitProcesses"))
        {
           return getInitProcesses(false);
        }
        else if (sName.equals("Licenses"))
        {
           return getLicenses(false);
        }
        else if (sName.equals("LocalizedAttributes"))
        {
           return getLocalizedAttributes(false);
        }
        else if (sName.equals("NamedServices"))
        {
           return getNamedServices(false);
        }
        else if (sName.equals("PrimaryPropertyGroup"))
        {
           // PrimaryPropertyGroup is the accepted spelling. The plural key from getAssocsWA is not
           // recognised here.
           return getPrimaryPropertyGroups(false);
        }
        else if (sName.equals("Properties"))
        {
           return getProperties(false);
        }
        else if (sName.equals("PropertyGroups"))
        {
           return getPropertyGroups(false);
        }
        else if (sName.equals("PropertySets"))
        {
           return getPropertySets(false);
        }
        else if (sName.equals("ProviderConnections"))
        {
           return getProviderConnections(false);
        }
        else if (sName.equals("RegisteredEvents"))
        {
           return getRegisteredEvents(false);
        }
        else if (sName.equals("ResponsibleParties"))
        {
           return getResponsibleParties(false);
        }
        else if (sName.equals("ServiceNames"))
        {
           return getServiceNames(false);
        }
        else if (sName.equals("SourceTransformations"))
        {
           return getSourceTransformations(false);
        }
        else if (sName.equals("SpecSourceTransformations"))
        {
           return getSpecSourceTransformations(false);
        }
        else if (sName.equals("SpecTargetTransformations"))
        {
           return getSpecTargetTransformations(false);
        }
        else if (sName.equals("Timestamps"))
        {
           return getTimestamps(false);
        }
        else if (sName.equals("Trees"))
        {
           return getTrees(false);
        }
        else if (sName.equals("UsedByPrototypes"))
        {
           return getUsedByPrototypes(false);
        }
        else if (sName.equals("UsingComponents"))
        {
           return getUsingComponents(false);
        }
        else if (sName.equals("Variables"))
        {
           return getVariables(false);
        }
        else
        {
            // An unknown name is only logged. The method then reaches the return below, so callers
            // must be ready for null.
            Util.printOutputln("ERROR:  No association Found for Name: "+sName);
        }

        // This line is reached only when no name matched. Every recognised name returns earlier.
        return null;
    }

    /**
     * Returns the same 49 association fields as getAssocs, but every key is spelled like its field
     * name. The keys therefore differ from getAssocs for four entries: AssociatedMachines,
     * DescriptiveComponents, UsingPrototypes and PrimaryPropertyGroups. Those four keys are not
     * accepted by setMdObjectAssociation or getMdObjectAssociation.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map dataMap  = MapPool.getMap();
        Object oAssoc = null;

        oAssoc = AssociatedMachines;
       // Plural key, unlike AssociatedMachine in getAssocs. Passing it to getMdObjectAssociation
       // would return null.
       dataMap.put("AssociatedMachines", oAssoc);
        oAssoc = Changes;
       dataMap.put("Changes", oAssoc);
        oAssoc = CustomizedProperties;
       dataMap.put("CustomizedProperties", oAssoc);
        oAssoc = CustomizedTransformations;
       dataMap.put("CustomizedTransformations", oAssoc);
        oAssoc = CustomizedTypes;
       dataMap.put("CustomizedTypes", oAssoc);
        oAssoc = DescriptiveComponents;
       // Plural key DescriptiveComponents. getAssocs and both dispatch methods use the singular
       // DescriptiveComponent for this field.
       dataMap.put("DescriptiveComponents", oAssoc);
        oAssoc = EditedProperties;
       dataMap.put("EditedProperties", oAssoc);
        oAssoc = EditedTypes;
       dataMap.put("EditedTypes", oAssoc);
        oAssoc = ImplementedObjects;
       dataMap.put("ImplementedObjects", oAssoc);
        oAssoc = Keywords;
       dataMap.put("Keywords", oAssoc);
        oAssoc = Notes;
       dataMap.put("Notes", oAssoc);
        oAssoc = ServiceTypes;
       dataMap.put("ServiceTypes", oAssoc);
        oAssoc = SoftwareGroups;
       dataMap.put("SoftwareGroups", oAssoc);
        oAssoc = SoftwareTrees;
       dataMap.put("SoftwareTrees", oAssoc);
        oAssoc = SourceConnections;
       dataMap.put("SourceConnections", oAssoc);
        oAssoc = TargetTransformations;
       dataMap.put("TargetTransformations", oAssoc);
        oAssoc = UsedByComponents;
       dataMap.put("UsedByComponents", oAssoc);
        oAssoc = UsingPrototypes;
       // Plural key UsingPrototypes, where getAssocs uses UsingPrototype.
       dataMap.put("UsingPrototypes", oAssoc);
        oAssoc = ValidatedProperties;
       dataMap.put("ValidatedProperties", oAssoc);
        oAssoc = ValidatedTypes;
       dataMap.put("ValidatedTypes", oAssoc);
        oAssoc = AccessControls;
       dataMap.put("AccessControls", oAssoc);
        oAssoc = ComputeTasks;
       dataMap.put("ComputeTasks", oAssoc);
        oAssoc = DataPackages;
       dataMap.put("DataPackages", oAssoc);
        oAssoc = DeployedComponents;
       dataMap.put("DeployedComponents", oAssoc);
        oAssoc = Documents;
       dataMap.put("Documents", oAssoc);
        oAssoc = Extensions;
       dataMap.put("Extensions", oAssoc);
        oAssoc = ExternalIdentities;
       dataMap.put("ExternalIdentities", oAssoc);
        oAssoc = Groups;
       dataMap.put("Groups", oAssoc);
        oAssoc = Implementors;
       dataMap.put("Implementors", oAssoc);
        oAssoc = InitProcesses;
       dataMap.put("InitProcesses", oAssoc);
        oAssoc = Licenses;
       dataMap.put("Licenses", oAssoc);
        oAssoc = LocalizedAttributes;
       dataMap.put("LocalizedAttributes", oAssoc);
        oAssoc = NamedServices;
       dataMap.put("NamedServices", oAssoc);
        oAssoc = PrimaryPropertyGroups;
       // Plural key PrimaryPropertyGroups, where getAssocs and both dispatch methods use
       // PrimaryPropertyGroup.
       dataMap.put("PrimaryPropertyGroups", oAssoc);
        oAssoc = Properties;
       dataMap.put("Properties", oAssoc);
        oAssoc = PropertyGroups;
       dataMap.put("PropertyGroups", oAssoc);
        oAssoc = PropertySets;
       dataMap.put("PropertySets", oAssoc);
        oAssoc = ProviderConnections;
       dataMap.put("ProviderConnections", oAssoc);
        oAssoc = RegisteredEvents;
       dataMap.put("RegisteredEvents", oAssoc);
        oAssoc = ResponsibleParties;
       dataMap.put("ResponsibleParties", oAssoc);
        oAssoc = ServiceNames;
       dataMap.put("ServiceNames", oAssoc);
        oAssoc = SourceTransformations;
       dataMap.put("SourceTransformations", oAssoc);
        oAssoc = SpecSourceTransformations;
       dataMap.put("SpecSourceTransformations", oAssoc);
        oAssoc = SpecTargetTransformations;
       dataMap.put("SpecTargetTransformations", oAssoc);
        oAssoc = Timestamps;
       dataMap.put("Timestamps", oAssoc);
        oAssoc = Trees;
       dataMap.put("Trees", oAssoc);
        oAssoc = UsedByPrototypes;
       dataMap.put("UsedByPrototypes", oAssoc);
        oAssoc = UsingComponents;
       dataMap.put("UsingComponents", oAssoc);
        oAssoc = Variables;
        // The remaining keys match getAssocs exactly, so for 45 of the 49 associations a key read
        // from either map can be used with the dispatch methods.
        dataMap.put("Variables", oAssoc);


        return dataMap;
    }
}
