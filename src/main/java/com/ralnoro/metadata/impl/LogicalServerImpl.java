/*
 * Exposes a logical server's scalar attributes and its named associations as string-keyed maps,
 * and routes association reads and writes by name. getAttrs and getAttrsStates build parallel maps
 * of values and state codes under the same twenty attribute keys. setAttrs reads MdObjectAttribute
 * entries under those keys and applies each value and state through a per-attribute setter.
 * getAssocs and getAssocsWA both map association names to the inherited association fields, but
 * four of their keys differ. setMdObjectAssociation and getMdObjectAssociation accept only the key
 * spellings used by getAssocs. Every map is taken from MapPool.getMap() after a call to
 * MapPool.instance().
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds no fields of its own; every value and association read or written here is an inherited
 * field or setter from ServerComponentImpl or above, and the class adds the name-keyed access on
 * top of them.
 */
public class LogicalServerImpl extends ServerComponentImpl implements LogicalServer{

	    /**
	     * Delegates entirely to the superclass; no logical-server-specific required objects are
	     * set up here.
	     */
	    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Delegates entirely to the superclass; nothing beyond the inherited predecessor setup happens
     * here.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * The inherited reset runs first and setState(0) runs last, so whatever state the superclass
     * reset leaves, this object's own state is 0 when the method returns.
     */
    public void resetStates()
    {
        super.resetStates();
        setState(0);
        
    }

     /**
      * Returns current values keyed by attribute name; the keys are the same ones setAttrs looks
      * up and getAttrsStates fills, so the three maps line up entry for entry. String fields go in
      * as they are, so a field that was never set appears under its key with a null value.
      */
     public Map getAttrs(){
        MapPool.instance();
        Map attrs = MapPool.getMap();   
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        // The Id entry is read from m_strFQID, not from a field named after Id, though setAttrs
        // applies the Id key through setId.
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
		// IsLicensed, Major and Minor pass through Converter.toString, so the map holds strings
		// for them too; setAttrs hands these three back to their setters as strings, so a map from
		// here fits that path.
		attrs.put("IsLicensed", Converter.toString(IsLicensed));
		attrs.put("InstallationLocation", InstallationLocation);
		attrs.put("SoftwareVersion", SoftwareVersion);
		attrs.put("Major", Converter.toString(Major));
		attrs.put("Minor", Converter.toString(Minor));
		attrs.put("Vendor", Vendor);
		attrs.put("SpecVersion", SpecVersion);
		attrs.put("SpecVendor", SpecVendor);
		attrs.put("VendorIdentifier", VendorIdentifier);
		attrs.put("ClassIdentifier", ClassIdentifier);
		attrs.put("ProductName", ProductName);
		attrs.put("Platform", Platform);
		attrs.put("ProductIdentifier", ProductIdentifier);
		// LockedBy and ChangeState travel with the descriptive attributes, so a caller copying
		// this map copies lock and change information as well.
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
			
        return attrs;
    } 
	 
    /**
     * Applies only the keys it knows. A key missing from the map leaves that field untouched, and
     * entries under any other key are ignored. Each value present must be an MdObjectAttribute or
     * the cast throws ClassCastException. Its getAttributeState must not return null, because
     * intValue() is called on it.
     */
    public void setAttrs(Map attrs)
    {
        // These three locals are reused by every block below. Each block assigns value and state
        // before using them, so clearing them at the end of a block does not change what later
        // blocks see.
        MdObjectAttribute attr = null;
        String value = null;
        Integer state = null;
        // Example of the pattern used for every key: an entry "Name" whose value is "srv1" with
        // state 1 leads to setName("srv1", 1); with no "Name" entry, setName is not called.
        attr = (MdObjectAttribute) attrs.get("Name");
        if(attr!=null){
            value = attr.getAttributeValue();
            state = attr.getAttributeState();
            setName(value, state.intValue());
            value = null;
            state = null;
        }
        attr = (MdObjectAttribute) attrs.get("Desc");
        if(attr!=null){
            value = attr.getAttributeValue();
            state = attr.getAttributeState();
            setDesc(value, state.intValue());
            value = null;
            state = null;
        }
        // The Id value goes to setId along with its state. getAttrsStates still reports a fixed
        // state for Id, not the one passed here.
        attr = (MdObjectAttribute) attrs.get("Id");
        if(attr!=null){
            value = attr.getAttributeValue();
            state = attr.getAttributeState();
            setId(value, state.intValue());
            value = null;
            state = null;
        }
        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if(attr!=null){
            value = attr.getAttributeValue();
            state = attr.getAttributeState();
            setMetadataCreated(value, state.intValue());
            value = null;
            state = null;
        }
        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if(attr!=null){
            value = attr.getAttributeValue();
            state = attr.getAttributeState();
            setMetadataUpdated(value, state.intValue());
            value = null;
            state = null;
        }
	// From here the same lookup, read and set steps repeat for the server-specific attributes,
	// each under the key getAttrs writes.
	attr = (MdObjectAttribute) attrs.get("IsLicensed");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		// The licensing flag arrives as a string; any conversion to the field's own type happens
		// inside setIsLicensed.
		setIsLicensed(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("InstallationLocation");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setInstallationLocation(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("SoftwareVersion");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setSoftwareVersion(value, state.intValue());
		value = null;
		state = null;
	}
	// Major and Minor are passed as strings too; parsing, and what happens on text that is not a
	// number, are up to setMajor and setMinor.
	attr = (MdObjectAttribute) attrs.get("Major");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setMajor(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("Minor");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setMinor(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("Vendor");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setVendor(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("SpecVersion");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setSpecVersion(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("SpecVendor");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setSpecVendor(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("VendorIdentifier");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setVendorIdentifier(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("ClassIdentifier");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setClassIdentifier(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("ProductName");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setProductName(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("Platform");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setPlatform(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("ProductIdentifier");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setProductIdentifier(value, state.intValue());
		value = null;
		state = null;
	}
	// LockedBy can be overwritten through this map like any descriptive attribute; nothing here
	// checks the current lock first.
	attr = (MdObjectAttribute) attrs.get("LockedBy");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setLockedBy(value, state.intValue());
		value = null;
		state = null;
	}
	attr = (MdObjectAttribute) attrs.get("ChangeState");
	if(attr!=null){
		value = attr.getAttributeValue();
		state = attr.getAttributeState();
		setChangeState(value, state.intValue());
		value = null;
		state = null;
	}		
    }

    /**
     * Builds the state map for the same keys as getAttrs, each state boxed through
     * Converter.toInteger so callers can read it as an Integer.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map states = MapPool.getMap();

		states.put("Name", Converter.toInteger(m_strNameState));
		states.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is the constant 2, not a field. Whatever state setAttrs passed to setId,
		// this map reports 2 for Id.
		states.put("Id", Converter.toInteger(2));
		states.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		states.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		states.put("IsLicensed", Converter.toInteger(IsLicensedState));
        states.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
        states.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
        states.put("Major", Converter.toInteger(MajorState));
        states.put("Minor", Converter.toInteger(MinorState));
        states.put("Vendor", Converter.toInteger(VendorState));
        states.put("SpecVersion", Converter.toInteger(SpecVersionState));
        states.put("SpecVendor", Converter.toInteger(SpecVendorState));
        states.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
        states.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
        states.put("ProductName", Converter.toInteger(ProductNameState));
        states.put("Platform", Converter.toInteger(PlatformState));
        states.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
        states.put("LockedBy", Converter.toInteger(LockedByState));
        states.put("ChangeState", Converter.toInteger(ChangeStateState));
		
        return states;
    }

    /**
     * Maps each association name to the field holding that association. The map stores the field's
     * current reference: if a setter later assigns a different list to a field, this map still
     * holds the earlier one.
     */
    public Map getAssocs() {
     MapPool.instance();
     Map assocs = MapPool.getMap();
		// Four keys here are singular while their fields are plural: AssociatedMachine,
		// DescriptiveComponent, UsingPrototype and PrimaryPropertyGroup. These are the spellings
		// setMdObjectAssociation and getMdObjectAssociation accept.
		assocs.put("AssociatedMachine",this.AssociatedMachines);
		assocs.put("Changes",this.Changes);
		assocs.put("CustomizedProperties",this.CustomizedProperties);
		assocs.put("CustomizedTransformations",this.CustomizedTransformations);
		assocs.put("CustomizedTypes",this.CustomizedTypes);
		assocs.put("DescriptiveComponent",this.DescriptiveComponents);
		assocs.put("EditedProperties",this.EditedProperties);
		assocs.put("EditedTypes",this.EditedTypes);
		assocs.put("ImplementedObjects",this.ImplementedObjects);
		assocs.put("Keywords",this.Keywords);
		assocs.put("Notes",this.Notes);
		assocs.put("ServiceTypes",this.ServiceTypes);
		assocs.put("SoftwareGroups",this.SoftwareGroups);
		assocs.put("SoftwareTrees",this.SoftwareTrees);
		assocs.put("SourceConnections",this.SourceConnections);
		assocs.put("TargetTransformations",this.TargetTransformations);
		assocs.put("UsedByComponents",this.UsedByComponents);
		assocs.put("UsingPrototype",this.UsingPrototypes);
		assocs.put("ValidatedProperties",this.ValidatedProperties);
		assocs.put("ValidatedTypes",this.ValidatedTypes);
		assocs.put("AccessControls",this.AccessControls);
		assocs.put("ComputeTasks",this.ComputeTasks);
		assocs.put("DataPackages",this.DataPackages);
		assocs.put("DeployedComponents",this.DeployedComponents);
		assocs.put("Documents",this.Documents);
		assocs.put("Extensions",this.Extensions);
		assocs.put("ExternalIdentities",this.ExternalIdentities);
		assocs.put("Groups",this.Groups);
		assocs.put("Implementors",this.Implementors);
		assocs.put("InitProcesses",this.InitProcesses);
		assocs.put("Licenses",this.Licenses);
		assocs.put("LocalizedAttributes",this.LocalizedAttributes);
		assocs.put("NamedServices",this.NamedServices);
		assocs.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
		assocs.put("Properties",this.Properties);
		assocs.put("PropertyGroups",this.PropertyGroups);
		assocs.put("PropertySets",this.PropertySets);
		assocs.put("ProviderConnections",this.ProviderConnections);
		assocs.put("RegisteredEvents",this.RegisteredEvents);
		assocs.put("ResponsibleParties",this.ResponsibleParties);
		assocs.put("ServiceNames",this.ServiceNames);
		assocs.put("SourceTransformations",this.SourceTransformations);
		assocs.put("SpecSourceTransformations",this.SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",this.SpecTargetTransformations);
		assocs.put("Timestamps",this.Timestamps);
		assocs.put("Trees",this.Trees);
		assocs.put("UsedByPrototypes",this.UsedByPrototypes);
		assocs.put("UsingComponents",this.UsingComponents);
		assocs.put("Variables",this.Variables);
	 return assocs;
        }

   /**
    * Reads the association name from the list itself and tests it against each known name in turn
    * with a case-sensitive equals. The first match calls the one setter for that association and
    * returns at once. A null name throws NullPointerException at the first comparison. Example: a
    * list named "UsingPrototype" reaches setUsingPrototypes, but one named "UsingPrototypes"
    * matches nothing and ends at the error message.
    */
   public void setMdObjectAssociation(AssociationList assl){
       String name = assl.getAssociationName();
       // The expected name is the singular "AssociatedMachine", matching the getAssocs key,
       // although the setter and field are plural.
       if (name.equals("AssociatedMachine")) {
           setAssociatedMachines(assl);
	   return;
       }
       if (name.equals("Changes")) {
           setChanges(assl);
	   return;
       }
       if (name.equals("CustomizedProperties")) {
           setCustomizedProperties(assl);
	   return;
       }
       if (name.equals("CustomizedTransformations")) {
           setCustomizedTransformations(assl);
	   return;
       }
       if (name.equals("CustomizedTypes")) {
           setCustomizedTypes(assl);
	   return;
       }
       if (name.equals("DescriptiveComponent")) {
           setDescriptiveComponents(assl);
	   return;
       }
       if (name.equals("EditedProperties")) {
           setEditedProperties(assl);
	   return;
       }
       if (name.equals("EditedTypes")) {
           setEditedTypes(assl);
	   return;
       }
       if (name.equals("ImplementedObjects")) {
           setImplementedObjects(assl);
	   return;
       }
       if (name.equals("Keywords")) {
           setKeywords(assl);
	   return;
       }
       if (name.equals("Notes")) {
           setNotes(assl);
	   return;
       }
       if (name.equals("ServiceTypes")) {
           setServiceTypes(assl);
	   return;
       }
       if (name.equals("SoftwareGroups")) {
           setSoftwareGroups(assl);
	   return;
       }
       if (name.equals("SoftwareTrees")) {
           setSoftwareTrees(assl);
	   return;
       }
       if (name.equals("SourceConnections")) {
           setSourceConnections(assl);
	   return;
       }
       if (name.equals("TargetTransformations")) {
           setTargetTransformations(assl);
	   return;
       }
       if (name.equals("UsedByComponents")) {
           setUsedByComponents(assl);
	   return;
       }
       if (name.equals("UsingPrototype")) {
           setUsingPrototypes(assl);
	   return;
       }
       if (name.equals("ValidatedProperties")) {
           setValidatedProperties(assl);
	   return;
       }
       if (name.equals("ValidatedTypes")) {
           setValidatedTypes(assl);
	   return;
       }
       if (name.equals("AccessControls")) {
           setAccessControls(assl);
	   return;
       }
       if (name.equals("ComputeTasks")) {
           setComputeTasks(assl);
	   return;
       }
       if (name.equals("DataPackages")) {
           setDataPackages(assl);
	   return;
       }
       if (name.equals("DeployedComponents")) {
           setDeployedComponents(assl);
	   return;
       }
       if (name.equals("Documents")) {
           setDocuments(assl);
	   return;
       }
       if (name.equals("Extensions")) {
           setExtensions(assl);
	   return;
       }
       if (name.equals("ExternalIdentities")) {
           setExternalIdentities(assl);
	   return;
       }
       if (name.equals("Groups")) {
           setGroups(assl);
	   return;
       }
       if (name.equals("Implementors")) {
           setImplementors(assl);
	   return;
       }
       if (name.equals("InitProcesses")) {
           setInitProcesses(assl);
	   return;
       }
       if (name.equals("Licenses")) {
           setLicenses(assl);
	   return;
       }
       if (name.equals("LocalizedAttributes")) {
           setLocalizedAttributes(assl);
	   return;
       }
       if (name.equals("NamedServices")) {
           setNamedServices(assl);
	   return;
       }
       // PrimaryPropertyGroup is another singular name routed to a plural setter; the getAssocsWA
       // key "PrimaryPropertyGroups" would not match here.
       if (name.equals("PrimaryPropertyGroup")) {
           setPrimaryPropertyGroups(assl);
	   return;
       }
       if (name.equals("Properties")) {
           setProperties(assl);
	   return;
       }
       if (name.equals("PropertyGroups")) {
           setPropertyGroups(assl);
	   return;
       }
       if (name.equals("PropertySets")) {
           setPropertySets(assl);
	   return;
       }
       if (name.equals("ProviderConnections")) {
           setProviderConnections(assl);
	   return;
       }
       if (name.equals("RegisteredEvents")) {
           setRegisteredEvents(assl);
	   return;
       }
       if (name.equals("ResponsibleParties")) {
           setResponsibleParties(assl);
	   return;
       }
       if (name.equals("ServiceNames")) {
           setServiceNames(assl);
	   return;
       }
       if (name.equals("SourceTransformations")) {
           setSourceTransformations(assl);
	   return;
       }
       if (name.equals("SpecSourceTransformations")) {
           setSpecSourceTransformations(assl);
	   return;
       }
       if (name.equals("SpecTargetTransformations")) {
           setSpecTargetTransformations(assl);
	   return;
       }
       if (name.equals("Timestamps")) {
           setTimestamps(assl);
	   return;
       }
       if (name.equals("Trees")) {
           setTrees(assl);
	   return;
       }
       if (name.equals("UsedByPrototypes")) {
           setUsedByPrototypes(assl);
	   return;
       }
       if (name.equals("UsingComponents")) {
           setUsingComponents(assl);
	   return;
       }
       // The else attaches only to this last test. It is reached only when no earlier branch
       // returned, which means the name matched none of the known associations.
       if (name.equals("Variables")) {
           setVariables(assl);
	   return;
       }
      
       else {
           // An unknown name is only printed as an error; no exception is thrown and no
           // association changes, so a caller cannot tell from the return that nothing was set.
           Util.printOutputln("ERROR:  No association Found for Name: " + name);
       }
    }
   
    /**
     * Resolves a name to its association with the same case-sensitive chain of tests as
     * setMdObjectAssociation, and accepts the same singular spellings. Each getter is called with
     * false. An unknown name returns null rather than throwing, so callers must check for null.
     * Any MdException comes from the calls made here, not from this method's own logic.
     */
    public AssociationList getMdObjectAssociation(String name) throws MdException{
       
       // A null name throws NullPointerException here, before any getter is called.
       if (name.equals("AssociatedMachine")) {
           return (getAssociatedMachines(false));
       }
       if (name.equals("Changes")) {
           return (getChanges(false));
       }
       if (name.equals("CustomizedProperties")) {
           return (getCustomizedProperties(false));
       }
       if (name.equals("CustomizedTransformations")) {
           return (getCustomizedTransformations(false));
       }
       if (name.equals("CustomizedTypes")) {
           return (getCustomizedTypes(false));
       }
       if (name.equals("DescriptiveComponent")) {
           return (getDescriptiveComponents(false));
       }
       if (name.equals("EditedProperties")) {
           return (getEditedProperties(false));
       }
       if (name.equals("EditedTypes")) {
           return (getEditedTypes(false));
       }
       if (name.equals("ImplementedObjects")) {
           return (getImplementedObjects(false));
       }
       if (name.equals("Keywords")) {
           return (getKeywords(false));
       }
       if (name.equals("Notes")) {
           return (getNotes(false));
       }
       if (name.equals("ServiceTypes")) {
           return (getServiceTypes(false));
       }
       if (name.equals("SoftwareGroups")) {
           return (getSoftwareGroups(false));
       }
       if (name.equals("SoftwareTrees")) {
           return (getSoftwareTrees(false));
       }
       if (name.equals("SourceConnections")) {
           return (getSourceConnections(false));
       }
       if (name.equals("TargetTransformations")) {
           return (getTargetTransformations(false));
       }
       if (name.equals("UsedByComponents")) {
           return (getUsedByComponents(false));
       }
       // The key is singular "UsingPrototype"; asking for "UsingPrototypes", as spelled in
       // getAssocsWA, falls through to the null return.
       if (name.equals("UsingPrototype")) {
           return (getUsingPrototypes(false));
       }
       if (name.equals("ValidatedProperties")) {
           return (getValidatedProperties(false));
       }
       if (name.equals("ValidatedTypes")) {
           return (getValidatedTypes(false));
       }
       if (name.equals("AccessControls")) {
           return (getAccessControls(false));
       }
       if (name.equals("ComputeTasks")) {
           return (getComputeTasks(false));
       }
       if (name.equals("DataPackages")) {
           return (getDataPackages(false));
       }
       if (name.equals("DeployedComponents")) {
           return (getDeployedComponents(false));
       }
       if (name.equals("Documents")) {
           return (getDocuments(false));
       }
       if (name.equals("Extensions")) {
           return (getExtensions(false));
       }
       if (name.equals("ExternalIdentities")) {
           return (getExternalIdentities(false));
       }
       if (name.equals("Groups")) {
           return (getGroups(false));
       }
       if (name.equals("Implementors")) {
           return (getImplementors(false));
       }
       if (name.equals("InitProcesses")) {
           return (getInitProcesses(false));
       }
       if (name.equals("Licenses")) {
           return (getLicenses(false));
       }
       if (name.equals("LocalizedAttributes")) {
           return (getLocalizedAttributes(false));
       }
       if (name.equals("NamedServices")) {
           return (getNamedServices(false));
       }
       if (name.equals("PrimaryPropertyGroup")) {
           return (getPrimaryPropertyGroups(false));
       }
       if (name.equals("Properties")) {
           return (getProperties(false));
       }
       if (name.equals("PropertyGroups")) {
           return (getPropertyGroups(false));
       }
       if (name.equals("PropertySets")) {
           return (getPropertySets(false));
       }
       if (name.equals("ProviderConnections")) {
           return (getProviderConnections(false));
       }
       if (name.equals("RegisteredEvents")) {
           return (getRegisteredEvents(false));
       }
       if (name.equals("ResponsibleParties")) {
           return (getResponsibleParties(false));
       }
       if (name.equals("ServiceNames")) {
           return (getServiceNames(false));
       }
       if (name.equals("SourceTransformations")) {
           return (getSourceTransformations(false));
       }
       if (name.equals("SpecSourceTransformations")) {
           return (getSpecSourceTransformations(false));
       }
       if (name.equals("SpecTargetTransformations")) {
           return (getSpecTargetTransformations(false));
       }
       if (name.equals("Timestamps")) {
           return (getTimestamps(false));
       }
       if (name.equals("Trees")) {
           return (getTrees(false));
       }
       if (name.equals("UsedByPrototypes")) {
           return (getUsedByPrototypes(false));
       }
       if (name.equals("UsingComponents")) {
           return (getUsingComponents(false));
       }
       if (name.equals("Variables")) {
           return (getVariables(false));
       }
      
       else {
           // The same error text as setMdObjectAssociation is printed before returning null, so
           // both methods report an unknown name the same way.
           Util.printOutputln("ERROR:  No association Found for Name: " + name);
           return null;
       }
    }
   
    /**
     * Holds the same association fields as getAssocs, but every key is spelled exactly like its
     * field. Keys from this map are therefore not all accepted by getMdObjectAssociation or
     * setMdObjectAssociation.
     */
    public Map getAssocsWA() {
     MapPool.instance();
     Map assocs = MapPool.getMap();
		// AssociatedMachines is the first of four keys that differ from getAssocs;
		// DescriptiveComponents, UsingPrototypes and PrimaryPropertyGroups are the others.
		// Example: passing "AssociatedMachines" to getMdObjectAssociation prints the error and
		// returns null, while "AssociatedMachine" returns the list.
		assocs.put("AssociatedMachines",this.AssociatedMachines);
		assocs.put("Changes",this.Changes);
		assocs.put("CustomizedProperties",this.CustomizedProperties);
		assocs.put("CustomizedTransformations",this.CustomizedTransformations);
		assocs.put("CustomizedTypes",this.CustomizedTypes);
		assocs.put("DescriptiveComponents",this.DescriptiveComponents);
		assocs.put("EditedProperties",this.EditedProperties);
		assocs.put("EditedTypes",this.EditedTypes);
		assocs.put("ImplementedObjects",this.ImplementedObjects);
		assocs.put("Keywords",this.Keywords);
		assocs.put("Notes",this.Notes);
		assocs.put("ServiceTypes",this.ServiceTypes);
		assocs.put("SoftwareGroups",this.SoftwareGroups);
		assocs.put("SoftwareTrees",this.SoftwareTrees);
		assocs.put("SourceConnections",this.SourceConnections);
		assocs.put("TargetTransformations",this.TargetTransformations);
		assocs.put("UsedByComponents",this.UsedByComponents);
		assocs.put("UsingPrototypes",this.UsingPrototypes);
		assocs.put("ValidatedProperties",this.ValidatedProperties);
		assocs.put("ValidatedTypes",this.ValidatedTypes);
		assocs.put("AccessControls",this.AccessControls);
		assocs.put("ComputeTasks",this.ComputeTasks);
		assocs.put("DataPackages",this.DataPackages);
		assocs.put("DeployedComponents",this.DeployedComponents);
		assocs.put("Documents",this.Documents);
		assocs.put("Extensions",this.Extensions);
		assocs.put("ExternalIdentities",this.ExternalIdentities);
		assocs.put("Groups",this.Groups);
		assocs.put("Implementors",this.Implementors);
		assocs.put("InitProcesses",this.InitProcesses);
		assocs.put("Licenses",this.Licenses);
		assocs.put("LocalizedAttributes",this.LocalizedAttributes);
		assocs.put("NamedServices",this.NamedServices);
		assocs.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
		assocs.put("Properties",this.Properties);
		assocs.put("PropertyGroups",this.PropertyGroups);
		assocs.put("PropertySets",this.PropertySets);
		assocs.put("ProviderConnections",this.ProviderConnections);
		assocs.put("RegisteredEvents",this.RegisteredEvents);
		assocs.put("ResponsibleParties",this.ResponsibleParties);
		assocs.put("ServiceNames",this.ServiceNames);
		assocs.put("SourceTransformations",this.SourceTransformations);
		assocs.put("SpecSourceTransformations",this.SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",this.SpecTargetTransformations);
		assocs.put("Timestamps",this.Timestamps);
		assocs.put("Trees",this.Trees);
		assocs.put("UsedByPrototypes",this.UsedByPrototypes);
		assocs.put("UsingComponents",this.UsingComponents);
		assocs.put("Variables",this.Variables);
	 // As in getAssocs, the values are the field references held at call time, not copies made
	 // here.
	 return assocs;
        }


}
