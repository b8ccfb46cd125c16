/*
 * Exposes a server component's inherited attribute and association fields through maps and lists
 * keyed by name, so generic metadata code can read and write them without knowing the concrete
 * type. Attribute values are read out under twenty fixed keys, and their states come back in a
 * parallel map under the same keys. Incoming attributes arrive as MdObjectAttribute entries, each
 * carrying a value and a state that are handed to the matching setter. Associations are routed by
 * mnemonic in both directions through long if-else chains. Two association maps exist over the
 * same forty-nine fields, one keyed by mnemonic and one by plural field-style name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServerComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares no fields of its own; every attribute, state and association list touched below is
 * inherited from ConfiguredComponentImpl, and the string keys in each method are what tie outside
 * names to those fields.
 */
public class ServerComponentImpl extends ConfiguredComponentImpl implements
        ServerComponent
{

    /**
     * Initializes arrays of Objects held by this ServerComponent. These arrays
     * include those objects this metadata object is REQUIRED to have.
     */
    public void initializeRequiredObjects()
    {
        // Contributes no required objects beyond the parent's; if server-specific setup is ever
        // added, keep this call so the parent's initialization still runs.
        super.initializeRequiredObjects();
    }

    /**
     * Initializes arrays of Objects held by this ServerComponent. These arrays
     * include those objects this metadata object can OPTIONALLY have.
     */
    public void initializePredObjects()
    {
        // Only defers to the parent, so a server component starts with exactly the optional
        // objects ConfiguredComponentImpl prepares.
        super.initializePredObjects();
    }

    /**
     * Returns the component to a state of zero after the parent has reset whatever it tracks.
     */
    public void resetStates()
    {
        // The parent runs first so that the setState(0) below is the last write to this object's
        // state; reversing the two lines would let the parent's reset overwrite the zero.
        super.resetStates();
        setState(0);
    }

    /**
     * getAttrs returns the behavior of this ServerComponent's attributes. Each
     * entry in the map contains an attribute's name and the value.
     */
    public Map getAttrs()
    {
        // The object returned by instance() is not kept; only the static getMap() below supplies
        // the map, so this call is made purely for whatever effect instance() has on the pool.
        MapPool.instance();
        // Takes a map from MapPool instead of allocating one; each call fills the map it gets from
        // the pool and returns it to the caller.
        Map attrs = MapPool.getMap();
		// Keys are the public attribute names, not the field names, so m_strName appears as "Name"
		// and so on down the list.
		attrs.put("Name",m_strName);
		attrs.put("Desc",m_strDesc);
		// The key is "Id" but the value is the fully qualified identifier field; setAttrs reads
		// the same "Id" key and passes it to setId.
		attrs.put("Id",m_strFQID);
        attrs.put("MetadataCreated",m_strMetadataCreated);
        attrs.put("MetadataUpdated",m_strMetadataUpdated);
        // IsLicensed, Major and Minor are converted with Converter.toString before being stored;
        // the other seventeen entries are put exactly as the fields hold them.
        attrs.put("IsLicensed",Converter.toString(IsLicensed));
        attrs.put("InstallationLocation",InstallationLocation );
        attrs.put("SoftwareVersion",SoftwareVersion);
        attrs.put("Major",Converter.toString(Major));
        attrs.put("Minor",Converter.toString(Minor));
        attrs.put("Vendor",Vendor);
        attrs.put("SpecVersion",SpecVersion);
        attrs.put("SpecVendor",SpecVendor);
        attrs.put("VendorIdentifier",VendorIdentifier);
        attrs.put("ClassIdentifier",ClassIdentifier);
        attrs.put("ProductName",ProductName);
        attrs.put("Platform",Platform);
        attrs.put("ProductIdentifier",ProductIdentifier);
        attrs.put("LockedBy",LockedBy);
        // Twenty keys in all; setAttrs and getAttrsStates use the same twenty names, so a new
        // attribute needs an entry in all three methods or the maps fall out of step.
        attrs.put("ChangeState",ChangeState);
        return attrs;
    }

    /**
     * setAttrs sets the values of this ServerComponent's attributes based on the
     * contents of the given attrs map, each with the state it carries.
     */
    public void setAttrs(Map map)
    {
        MdObjectAttribute objAttr = null;
        // Every value in the incoming map must be an MdObjectAttribute; any other type, such as
        // the plain values getAttrs puts in its map, fails this cast with ClassCastException.
        objAttr = (MdObjectAttribute)map.get("Name");
        // A missing key skips that setter and leaves the attribute as it was, so a partial map
        // updates only the names it contains; a map holding just "Vendor" and "Major", for
        // example, reaches only setVendor and setMajor.
        if (objAttr != null)
        {
            setName(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Desc");
        if (objAttr != null)
        {
            setDesc(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Id");
        if (objAttr != null)
        {
            setId(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("MetadataCreated");
        if (objAttr != null)
        {
            setMetadataCreated(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("MetadataUpdated");
        if (objAttr != null)
        {
            setMetadataUpdated(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("IsLicensed");
        if (objAttr != null)
        {
            // The value goes to setIsLicensed in whatever form getAttributeValue returns it; the
            // same holds for Major and Minor below, so any conversion back from the string form
            // used by getAttrs is the setter's job.
            setIsLicensed(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("InstallationLocation");
        if (objAttr != null)
        {
            setInstallationLocation(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("SoftwareVersion" );
        if (objAttr != null)
        {
            setSoftwareVersion(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Major" );
        if (objAttr != null)
        {
            setMajor(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Minor" );
        if (objAttr != null)
        {
            setMinor(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Vendor" );
        if (objAttr != null)
        {
            setVendor(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("SpecVersion" );
        if (objAttr != null)
        {
            setSpecVersion(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("SpecVendor" );
        if (objAttr != null)
        {
            setSpecVendor(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("VendorIdentifier" );
        if (objAttr != null)
        {
            setVendorIdentifier(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("ClassIdentifier" );
        if (objAttr != null)
        {
            setClassIdentifier(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("ProductName" );
        if (objAttr != null)
        {
            setProductName(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("Platform" );
        if (objAttr != null)
        {
            setPlatform(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("ProductIdentifier" );
        if (objAttr != null)
        {
            setProductIdentifier(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("LockedBy" );
        if (objAttr != null)
        {
            setLockedBy(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
        objAttr = (MdObjectAttribute)map.get("ChangeState" );
        if (objAttr != null)
        {
            // ChangeState is the last key read; the order of these blocks is the order in which
            // the setters run.
            setChangeState(objAttr.getAttributeValue(),objAttr.getAttributeState());
        }
        objAttr = null;
    }

    /**
     * getAttrsStates returns the behavior of a ServerComponent's attribute
     * states. Each entry in the map contains an attribute's name and the value.
     */
    public Map getAttrsStates()
    {
        // Keyed by the same twenty names as getAttrs, so a caller can pair each attribute value
        // with its state by key.
        MapPool.instance();
        Map attrStates = MapPool.getMap();

		// Each state is passed through Converter.toInteger, so the values in this map are whatever
		// that conversion produces rather than the raw fields.
		attrStates.put("Name",Converter.toInteger(m_strNameState));
		attrStates.put("Desc",Converter.toInteger(m_strDescState));
		// The Id state is the constant 2, not a stored field, so this entry reads 2 whatever state
		// was passed along with the "Id" attribute in setAttrs.
		attrStates.put("Id",Converter.toInteger(2));
        attrStates.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attrStates.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attrStates.put("IsLicensed",Converter.toInteger(IsLicensedState));
        attrStates.put("InstallationLocation",Converter.toInteger( InstallationLocationState));
        attrStates.put("SoftwareVersion",Converter.toInteger(SoftwareVersionState));
        attrStates.put("Major",Converter.toInteger(MajorState));
        attrStates.put("Minor",Converter.toInteger(MinorState));
        attrStates.put("Vendor",Converter.toInteger(VendorState));
        attrStates.put("SpecVersion",Converter.toInteger(SpecVersionState));
        attrStates.put("SpecVendor",Converter.toInteger(SpecVendorState));
        attrStates.put("VendorIdentifier",Converter.toInteger(VendorIdentifierState));
        attrStates.put("ClassIdentifier",Converter.toInteger(ClassIdentifierState));
        attrStates.put("ProductName",Converter.toInteger(ProductNameState));
        attrStates.put("Platform",Converter.toInteger(PlatformState));
        attrStates.put("ProductIdentifier",Converter.toInteger(ProductIdentifierState));
        attrStates.put("LockedBy",Converter.toInteger(LockedByState));
        attrStates.put("ChangeState",Converter.toInteger(ChangeStateState));
        return attrStates;
    }

    /**
     * getAssocs returns the behavior of a ServerComponent's associations. Each
     * entry in the map contains the mnemonic of an association as the key and
     * the list of objects making up the association.
     */
    public Map getAssocs()
    {
        // Keys here are association mnemonics, and four of them are singular where the field is
        // plural: AssociatedMachine, DescriptiveComponent, UsingPrototype and
        // PrimaryPropertyGroup; setMdObjectAssociation and getMdObjectAssociation test for exactly
        // these spellings.
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // The map holds the component's own association field values, so a list fetched from it is
        // the object the component refers to, not a snapshot taken here.
        assocs.put("AssociatedMachine",AssociatedMachines);
        assocs.put("Changes",Changes);
        assocs.put("CustomizedProperties",CustomizedProperties);
        assocs.put("CustomizedTransformations",CustomizedTransformations);
        assocs.put("CustomizedTypes",CustomizedTypes);
        assocs.put("DescriptiveComponent",DescriptiveComponents);
        assocs.put("EditedProperties",EditedProperties);
        assocs.put("EditedTypes",EditedTypes);
        assocs.put("ImplementedObjects",ImplementedObjects);
        assocs.put("Keywords",Keywords);
        assocs.put("Notes",Notes);
        assocs.put("ServiceTypes",ServiceTypes);
        assocs.put("SoftwareGroups",SoftwareGroups);
        assocs.put("SoftwareTrees",SoftwareTrees);
        assocs.put("SourceConnections",SourceConnections);
        assocs.put("TargetTransformations",TargetTransformations);
        assocs.put("UsedByComponents",UsedByComponents);
        assocs.put("UsingPrototype",UsingPrototypes);
        assocs.put("ValidatedProperties",ValidatedProperties);
        assocs.put("ValidatedTypes",ValidatedTypes);
        assocs.put("AccessControls",AccessControls);
        assocs.put("ComputeTasks",ComputeTasks);
        assocs.put("DataPackages",DataPackages);
        assocs.put("DeployedComponents",DeployedComponents);
        assocs.put("Documents",Documents);
        assocs.put("Extensions",Extensions);
        assocs.put("ExternalIdentities",ExternalIdentities);
        assocs.put("Groups",Groups);
        assocs.put("Implementors",Implementors);
        assocs.put("InitProcesses",InitProcesses);
        assocs.put("Licenses",Licenses);
        assocs.put("LocalizedAttributes",LocalizedAttributes);
        assocs.put("NamedServices",NamedServices);
        assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        assocs.put("Properties",Properties);
        assocs.put("PropertyGroups",PropertyGroups);
        assocs.put("PropertySets",PropertySets);
        assocs.put("ProviderConnections",ProviderConnections);
        assocs.put("RegisteredEvents",RegisteredEvents);
        assocs.put("ResponsibleParties",ResponsibleParties);
        assocs.put("ServiceNames",ServiceNames);
        assocs.put("SourceTransformations",SourceTransformations);
        assocs.put("SpecSourceTransformations",SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",SpecTargetTransformations);
        assocs.put("Timestamps",Timestamps);
        assocs.put("Trees",Trees);
        assocs.put("UsedByPrototypes",UsedByPrototypes);
        assocs.put("UsingComponents",UsingComponents);
        // Forty-nine entries; getAssocsWA maps the same forty-nine fields under its own key
        // spellings, and each dispatch method has forty-nine branches, so a new association needs
        // a line in all four places.
        assocs.put("Variables",Variables);
        return assocs;
    }

    /**
     * Stores an incoming association list in the field whose mnemonic matches the list's own
     * association name, testing the mnemonics one after another until one matches.
     */
    public void setMdObjectAssociation(AssociationList assocList)
    {
        // The mnemonic comes from the list itself, so a list must carry its association name
        // before it is passed in; a null name throws NullPointerException at the first equals
        // call.
        String mnemonic = assocList.getAssociationName();

        // Comparisons are exact and case-sensitive and expect the getAssocs spellings: a list
        // named "AssociatedMachines", the key used by getAssocsWA, matches no branch and ends in
        // the error message below.
        if (mnemonic.equals("AssociatedMachine"))
        {
            setAssociatedMachines(assocList);
        }
        else if (mnemonic.equals("Changes"))
        {
            setChanges(assocList);
        }
        else if (mnemonic.equals("CustomizedProperties"))
        {
            setCustomizedProperties(assocList);
        }
        else if (mnemonic.equals("CustomizedTransformations"))
        {
            setCustomizedTransformations(assocList);
        }
        else if (mnemonic.equals("CustomizedTypes"))
        {
            setCustomizedTypes(assocList);
        }
        else if (mnemonic.equals("DescriptiveComponent"))
        {
            setDescriptiveComponents(assocList);
        }
        else if (mnemonic.equals("EditedProperties"))
        {
            setEditedProperties(assocList);
        }
        else if (mnemonic.equals("EditedTypes"))
        {
            setEditedTypes(assocList);
        }
        else if (mnemonic.equals("ImplementedObjects"))
        {
            setImplementedObjects(assocList);
        }
        else if (mnemonic.equals("Keywords"))
        {
            setKeywords(assocList);
        }
        else if (mnemonic.equals("Notes"))
        {
            setNotes(assocList);
        }
        else if (mnemonic.equals("ServiceTypes" ))
        {
            setServiceTypes(assocList);
        }
        else if (mnemonic.equals("SoftwareGroups"))
        {
            setSoftwareGroups(assocList);
        }
        else if (mnemonic.equals("SoftwareTrees"))
        {
            setSoftwareTrees(assocList);
        }
        else if (mnemonic.equals("SourceConnections"))
        {
            setSourceConnections(assocList);
        }
        else if (mnemonic.equals("TargetTransformations"))
        {
            setTargetTransformations(assocList);
        }
        else if (mnemonic.equals("UsedByComponents"))
        {
            setUsedByComponents(assocList);
        }
        else if (mnemonic.equals("UsingPrototype"))
        {
            // The singular mnemonic "UsingPrototype" selects the plural field setter, as with the
            // other three singular keys.
            setUsingPrototypes(assocList);
        }
        else if (mnemonic.equals("ValidatedProperties"))
        {
            setValidatedProperties(assocList);
        }
        else if (mnemonic.equals("ValidatedTypes"))
        {
            setValidatedTypes(assocList);
        }
        else if (mnemonic.equals("AccessControls"))
        {
            setAccessControls(assocList);
        }
        else if (mnemonic.equals("ComputeTasks"))
        {
            setComputeTasks(assocList);
        }
        else if (mnemonic.equals("DataPackages"))
        {
            setDataPackages(assocList);
        }
        else if (mnemonic.equals("DeployedComponents"))
        {
            setDeployedComponents(assocList);
        }
        else if (mnemonic.equals("Documents"))
        {
            setDocuments(assocList);
        }
        else if (mnemonic.equals("Extensions"))
        {
            setExtensions(assocList);
        }
        else if (mnemonic.equals("ExternalIdentities"))
        {
            setExternalIdentities(assocList);
        }
        else if (mnemonic.equals("Groups"))
        {
            setGroups(assocList);
        }
        else if (mnemonic.equals("Implementors"))
        {
            setImplementors(assocList);
        }
        else if (mnemonic.equals("InitProcesses" ))
        {
            setInitProcesses(assocList);
        }
        else if (mnemonic.equals("Licenses"))
        {
            setLicenses(assocList);
        }
        else if (mnemonic.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assocList);
        }
        else if (mnemonic.equals("NamedServices"))
        {
            setNamedServices(assocList);
        }
        else if (mnemonic.equals("PrimaryPropertyGroup" ))
        {
            setPrimaryPropertyGroups(assocList);
        }
        else if (mnemonic.equals("Properties"))
        {
            setProperties(assocList);
        }
        else if (mnemonic.equals("PropertyGroups"))
        {
            setPropertyGroups(assocList);
        }
        else if (mnemonic.equals("PropertySets"))
        {
            setPropertySets(assocList);
        }
        else if (mnemonic.equals("ProviderConnections"))
        {
            setProviderConnections(assocList);
        }
        else if (mnemonic.equals("RegisteredEvents"))
        {
            setRegisteredEvents(assocList);
        }
        else if (mnemonic.equals("ResponsibleParties"))
        {
            setResponsibleParties(assocList);
        }
        else if (mnemonic.equals("ServiceNames"))
        {
            setServiceNames(assocList);
        }
        else if (mnemonic.equals("SourceTransformations" ))
        {
            setSourceTransformations(assocList);
        }
        else if (mnemonic.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assocList);
        }
        else if (mnemonic.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assocList);
        }
        else if (mnemonic.equals("Timestamps"))
        {
            setTimestamps(assocList);
        }
        else if (mnemonic.equals("Trees"))
        {
            setTrees(assocList);
        }
        else if (mnemonic.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assocList);
        }
        else if (mnemonic.equals("UsingComponents"))
        {
            setUsingComponents(assocList);
        }
        else if (mnemonic.equals("Variables"))
        {
            setVariables(assocList);
        }
        else
        {
            // An unknown name is only reported through Util.printOutputln; no exception is thrown
            // and no field changes, so the caller gets no signal that the list was not stored.
            Util.printOutputln("ERROR:  No association Found for Name: "+ mnemonic);
        }
    }

    /**
     * Looks up an association list by mnemonic, accepting the same spellings as getAssocs and
     * setMdObjectAssociation.
     */
    public AssociationList getMdObjectAssociation(String mnemonic)
            throws MdException
    {

        // A null mnemonic throws NullPointerException here rather than reaching the error branch.
        if (mnemonic.equals("AssociatedMachine"))
        {
            // Every branch passes false to its getter, so whatever choice that flag controls is
            // made the same way for all forty-nine associations.
            return getAssociatedMachines(false);
        }
        else if (mnemonic.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (mnemonic.equals("CustomizedProperties"))
        {
            return getCustomizedProperties(false);
        }
        else if (mnemonic.equals("CustomizedTransformations"))
        {
            return getCustomizedTransformations(false);
        }
        else if (mnemonic.equals("CustomizedTypes"))
        {
            return getCustomizedTypes(false);
        }
        else if (mnemonic.equals("DescriptiveComponent"))
        {
            return getDescriptiveComponents(false);
        }
        else if (mnemonic.equals("EditedProperties"))
        {
            return getEditedProperties(false);
        }
        else if (mnemonic.equals("EditedTypes"))
        {
            return getEditedTypes(false);
        }
        else if (mnemonic.equals("ImplementedObjects"))
        {
            return getImplementedObjects(false);
        }
        else if (mnemonic.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (mnemonic.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (mnemonic.equals("ServiceTypes" ))
        {
            return getServiceTypes(false);
        }
        else if (mnemonic.equals("SoftwareGroups"))
        {
            return getSoftwareGroups(false);
        }
        else if (mnemonic.equals("SoftwareTrees"))
        {
            return getSoftwareTrees(false);
        }
        else if (mnemonic.equals("SourceConnections"))
        {
            return getSourceConnections(false);
        }
        else if (mnemonic.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (mnemonic.equals("UsedByComponents"))
        {
            return getUsedByComponents(false);
        }
        else if (mnemonic.equals("UsingPrototype"))
        {
            // "UsingPrototype" is the singular mnemonic; the plural "UsingPrototypes" used by
            // getAssocsWA would fall through to the error branch.
            return getUsingPrototypes(false);
        }
        else if (mnemonic.equals("ValidatedProperties"))
        {
            return getValidatedProperties(false);
        }
        else if (mnemonic.equals("ValidatedTypes"))
        {
            return getValidatedTypes(false);
        }
        else if (mnemonic.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if (mnemonic.equals("ComputeTasks"))
        {
            return getComputeTasks(false);
        }
        else if (mnemonic.equals("DataPackages"))
        {
            return getDataPackages(false);
        }
        else if (mnemonic.equals("DeployedComponents"))
        {
            return getDeployedComponents(false);
        }
        else if (mnemonic.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if (mnemonic.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if (mnemonic.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if (mnemonic.equals("Groups"))
        {
            return getGroups(false);
        }
        else if (mnemonic.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if (mnemonic.equals("InitProcesses" ))
        {
            return getInitProcesses(false);
        }
        else if (mnemonic.equals("Licenses"))
        {
            return getLicenses(false);
        }
        else if (mnemonic.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if (mnemonic.equals("NamedServices"))
        {
            return getNamedServices(false);
        }
        else if (mnemonic.equals("PrimaryPropertyGroup" ))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if (mnemonic.equals("Properties"))
        {
            return getProperties(false);
        }
        else if (mnemonic.equals("PropertyGroups"))
        {
            return getPropertyGroups(false);
        }
        else if (mnemonic.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if (mnemonic.equals("ProviderConnections"))
        {
            return getProviderConnections(false);
        }
        else if (mnemonic.equals("RegisteredEvents"))
        {
            return getRegisteredEvents(false);
        }
        else if (mnemonic.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if (mnemonic.equals("ServiceNames"))
        {
            return getServiceNames(false);
        }
        else if (mnemonic.equals("SourceTransformations" ))
        {
            return getSourceTransformations(false);
        }
        else if (mnemonic.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if (mnemonic.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if (mnemonic.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if (mnemonic.equals("Trees"))
        {
            return getTrees(false);
        }
        else if (mnemonic.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if (mnemonic.equals("UsingComponents"))
        {
            return getUsingComponents(false);
        }
        else if (mnemonic.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            // An unknown mnemonic is logged, not raised as MdException; control then leaves the
            // chain and reaches the null return below.
            Util.printOutputln("ERROR:  No association Found for Name: "+ mnemonic);
        }
        // Reached only when no mnemonic matched, since every matched branch returns; callers need
        // a null check as well as handling MdException.
        return null;
    }

    /**
     * Builds the same forty-nine entries as getAssocs in the same order, differing only in four
     * keys that use the plural field-style name.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Plural key; passing "AssociatedMachines" to getMdObjectAssociation prints the error
        // message and returns null, so names taken from this map cannot be used with the mnemonic
        // methods for the four plural entries.
        assocs.put("AssociatedMachines",AssociatedMachines);
        assocs.put("Changes",Changes);
        assocs.put("CustomizedProperties",CustomizedProperties);
        assocs.put("CustomizedTransformations",CustomizedTransformations);
        assocs.put("CustomizedTypes",CustomizedTypes);
        // Plural form of the "DescriptiveComponent" mnemonic; getAssocs holds the same field under
        // the singular key.
        assocs.put("DescriptiveComponents",DescriptiveComponents);
        assocs.put("EditedProperties",EditedProperties);
        assocs.put("EditedTypes",EditedTypes);
        assocs.put("ImplementedObjects",ImplementedObjects);
        assocs.put("Keywords",Keywords);
        assocs.put("Notes",Notes);
        assocs.put("ServiceTypes",ServiceTypes);
        assocs.put("SoftwareGroups",SoftwareGroups);
        assocs.put("SoftwareTrees",SoftwareTrees);
        assocs.put("SourceConnections",SourceConnections);
        assocs.put("TargetTransformations",TargetTransformations);
        assocs.put("UsedByComponents",UsedByComponents);
        // Plural form of the "UsingPrototype" mnemonic, pointing at the same field as in
        // getAssocs.
        assocs.put("UsingPrototypes",UsingPrototypes);
        assocs.put("ValidatedProperties",ValidatedProperties);
        assocs.put("ValidatedTypes",ValidatedTypes);
        assocs.put("AccessControls",AccessControls);
        assocs.put("ComputeTasks",ComputeTasks);
        assocs.put("DataPackages",DataPackages);
        assocs.put("DeployedComponents",DeployedComponents);
        assocs.put("Documents",Documents);
        assocs.put("Extensions",Extensions);
        assocs.put("ExternalIdentities",ExternalIdentities);
        assocs.put("Groups",Groups);
        assocs.put("Implementors",Implementors);
        assocs.put("InitProcesses",InitProcesses);
        assocs.put("Licenses",Licenses);
        assocs.put("LocalizedAttributes",LocalizedAttributes);
        assocs.put("NamedServices",NamedServices);
        // Plural form of the "PrimaryPropertyGroup" mnemonic; this is the last of the four keys
        // that differ from getAssocs.
        assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        assocs.put("Properties",Properties);
        assocs.put("PropertyGroups",PropertyGroups);
        assocs.put("PropertySets",PropertySets);
        assocs.put("ProviderConnections",ProviderConnections);
        assocs.put("RegisteredEvents",RegisteredEvents);
        assocs.put("ResponsibleParties",ResponsibleParties);
        assocs.put("ServiceNames",ServiceNames);
        assocs.put("SourceTransformations",SourceTransformations);
        assocs.put("SpecSourceTransformations",SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",SpecTargetTransformations);
        assocs.put("Timestamps",Timestamps);
        assocs.put("Trees",Trees);
        assocs.put("UsedByPrototypes",UsedByPrototypes);
        assocs.put("UsingComponents",UsingComponents);
        assocs.put("Variables",Variables);
        return assocs;
    }
}
