/*
 * Holds the metadata for a service component: an integer remote-access flag and a factory class
 * name, on top of the attributes and association lists inherited from ConfiguredComponentImpl.
 * Each attribute has an integer state beside its value, and the setters keep that state, the
 * object's own state and the change list in step. getAttrs, getAttrsStates and setAttrs move the
 * same 22 attributes in and out of name-keyed maps, so values and states can be read out and
 * written back as MdObjectAttribute entries. Associations are looked up by name, and resetStates
 * moves the object from modified back to unmodified.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds only the two attributes declared below; every other field read here, such as m_strName,
 * IsLicensed, Vendor and the association lists, comes from ConfiguredComponentImpl and must stay
 * in the maps below when it changes.
 */
public class ServiceComponentImpl extends com.ralnoro.metadata.impl.ConfiguredComponentImpl implements ServiceComponent {
	
	// Attributes

	protected int IsRemotelyAccessible;
	/**
	 * States seen in this class: 0 until the attribute is first set, 1 after a plain setter call,
	 * and 2 after resetStates. Any value passed to the two-argument setters is stored as given.
	 */
	protected int IsRemotelyAccessibleState;
	/**
	 * Holds whatever string the setters receive, so it can be null after
	 * setFactoryClassName(null), although the constructor starts it as an empty string.
	 */
	protected String FactoryClassName;
	/**
	 * Follows the same 0/1/2 scheme as IsRemotelyAccessibleState and is reported under the key
	 * "FactoryClassName" by getAttrsStates.
	 */
	protected int FactoryClassNameState;

	/**
	 * A fixed limit of 256 that callers read through getFactoryClassNameMaxLength.
	 */
	protected final int FactoryClassNameMaxLength = 256;

	
	// Constructors and initializers

	public ServiceComponentImpl() {
		// The superclass is built first, then the two own attributes start at 0 and "" with state
		// 0. That zero state lets resetStates leave them at 0, so an attribute that was never set
		// stays apart from one that was set and then reset.
		super();
		IsRemotelyAccessible = 0;
		IsRemotelyAccessibleState = 0;
		FactoryClassName = "";
		FactoryClassNameState = 0;
	}

	/**
	 * Adds no required objects of its own, so the inherited set is used unchanged.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Adds nothing to the superclass setup and only passes the call on.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	// State methods

	public void resetStates() {
		// The inherited attributes are reset first, then this class's two, and the object state is
		// cleared last, so the object ends in state 0 even though the superclass may have set it
		// otherwise.
		super.resetStates();
		// Only attributes that were touched move to 2. For example, a state of 1 becomes 2, while
		// a state of 0 stays 0.
		if (IsRemotelyAccessibleState != 0) {
			setIsRemotelyAccessibleState(2);
		}
		if (FactoryClassNameState != 0) {
			setFactoryClassNameState(2);
		}
		// Clears the object-level state that the one-argument setters, and the two-argument ones
		// when the low bit is on, raise to 1.
		setState(0);
	}

	
	// Attributes & Associations
	
	public Map getAttrs() {
		// Builds a map of attribute name to current value for all 22 attributes: the five base
		// fields, this class's two, and fifteen inherited component fields. The keys match those
		// that setAttrs and getAttrsStates use.
		Map attrsMap = MapPool.instance().getMap();

		attrsMap.put( "Name", m_strName );
		attrsMap.put( "Desc", m_strDesc );
		attrsMap.put( "Id", m_strFQID );
		attrsMap.put( "MetadataCreated", m_strMetadataCreated );
		attrsMap.put( "MetadataUpdated", m_strMetadataUpdated );
		// Integer attributes are turned into strings with Converter.toString, so every value in
		// this map is a string, as the setAttrs path expects when it feeds them back through the
		// String setters.
		attrsMap.put( "IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible) );
		attrsMap.put( "FactoryClassName", FactoryClassName );
		attrsMap.put( "IsLicensed", Converter.toString(IsLicensed) );
		attrsMap.put( "InstallationLocation", InstallationLocation );
		attrsMap.put( "SoftwareVersion", SoftwareVersion );
		attrsMap.put( "Major", Converter.toString(Major) );
		attrsMap.put( "Minor", Converter.toString(Minor) );
		attrsMap.put( "Vendor", Vendor );
		attrsMap.put( "SpecVersion", SpecVersion );
		attrsMap.put( "SpecVendor", SpecVendor );
		attrsMap.put( "VendorIdentifier", VendorIdentifier );
		attrsMap.put( "ClassIdentifier", ClassIdentifier );
		attrsMap.put( "ProductName", ProductName );
		attrsMap.put( "Platform", Platform );
		attrsMap.put( "ProductIdentifier", ProductIdentifier );
		attrsMap.put( "LockedBy", LockedBy );
		attrsMap.put( "ChangeState", ChangeState );

		// The caller gets the map obtained from MapPool rather than one created here.
		return attrsMap;
	}

	/**
	 * Expects each value to be an MdObjectAttribute carrying a string value and an int state; any
	 * other type under a known key fails the cast with ClassCastException. A key that is missing
	 * or maps to null is skipped, so that attribute keeps its current value and state.
	 */
	public void setAttrs( Map attrsMap ) {
		MdObjectAttribute tempAttr;
		// Each attribute goes through its two-argument setter, so the state supplied in the map
		// decides whether the object is marked modified. An entry with state 2 updates the value
		// without adding the object to the change list.
		tempAttr = (MdObjectAttribute) attrsMap.get( "Name" );
		if( tempAttr != null ) {
			setName( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Desc" );
		if( tempAttr != null ) {
			setDesc( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Id" );
		if( tempAttr != null ) {
			setId( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "MetadataCreated" );
		if( tempAttr != null ) {
			setMetadataCreated( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "MetadataUpdated" );
		if( tempAttr != null ) {
			setMetadataUpdated( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		// Goes through the String overload below, so an empty value becomes 0 and text that is not
		// an integer makes Integer.parseInt throw NumberFormatException. Attributes applied before
		// that point stay applied.
		tempAttr = (MdObjectAttribute) attrsMap.get( "IsRemotelyAccessible" );
		if( tempAttr != null ) {
			setIsRemotelyAccessible( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "FactoryClassName" );
		if( tempAttr != null ) {
			setFactoryClassName( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "IsLicensed" );
		if( tempAttr != null ) {
			setIsLicensed( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "InstallationLocation" );
		if( tempAttr != null ) {
			setInstallationLocation( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "SoftwareVersion" );
		if( tempAttr != null ) {
			setSoftwareVersion( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Major" );
		if( tempAttr != null ) {
			setMajor( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Minor" );
		if( tempAttr != null ) {
			setMinor( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Vendor" );
		if( tempAttr != null ) {
			setVendor( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "SpecVersion" );
		if( tempAttr != null ) {
			setSpecVersion( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "SpecVendor" );
		if( tempAttr != null ) {
			setSpecVendor( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "VendorIdentifier" );
		if( tempAttr != null ) {
			setVendorIdentifier( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "ClassIdentifier" );
		if( tempAttr != null ) {
			setClassIdentifier( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "ProductName" );
		if( tempAttr != null ) {
			setProductName( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "Platform" );
		if( tempAttr != null ) {
			setPlatform( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "ProductIdentifier" );
		if( tempAttr != null ) {
			setProductIdentifier( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "LockedBy" );
		if( tempAttr != null ) {
			setLockedBy( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

		tempAttr = (MdObjectAttribute) attrsMap.get( "ChangeState" );
		if( tempAttr != null ) {
			setChangeState( tempAttr.getAttributeValue(), tempAttr.getAttributeState() );
		}
		tempAttr = null;

	}

	/**
	 * Gives the state of each attribute under the same 22 keys as getAttrs, with each int boxed by
	 * Converter.toInteger.
	 */
	public Map getAttrsStates() {
		Map attrsMap = MapPool.instance().getMap();

		attrsMap.put( "Name", Converter.toInteger(m_strNameState) );
		attrsMap.put( "Desc", Converter.toInteger(m_strDescState) );
		// Id is always reported with state 2, whatever state setId received, instead of reading a
		// stored state field like the other entries.
		attrsMap.put( "Id", Converter.toInteger(2) );
		attrsMap.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
		attrsMap.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
		// These two entries come straight from this class's fields, which the setters and
		// resetStates maintain.
		attrsMap.put( "IsRemotelyAccessible", Converter.toInteger(IsRemotelyAccessibleState) );
		attrsMap.put( "FactoryClassName", Converter.toInteger(FactoryClassNameState) );
		attrsMap.put( "IsLicensed", Converter.toInteger(IsLicensedState) );
		attrsMap.put( "InstallationLocation", Converter.toInteger(InstallationLocationState) );
		attrsMap.put( "SoftwareVersion", Converter.toInteger(SoftwareVersionState) );
		attrsMap.put( "Major", Converter.toInteger(MajorState) );
		attrsMap.put( "Minor", Converter.toInteger(MinorState) );
		attrsMap.put( "Vendor", Converter.toInteger(VendorState) );
		attrsMap.put( "SpecVersion", Converter.toInteger(SpecVersionState) );
		attrsMap.put( "SpecVendor", Converter.toInteger(SpecVendorState) );
		attrsMap.put( "VendorIdentifier", Converter.toInteger(VendorIdentifierState) );
		attrsMap.put( "ClassIdentifier", Converter.toInteger(ClassIdentifierState) );
		attrsMap.put( "ProductName", Converter.toInteger(ProductNameState) );
		attrsMap.put( "Platform", Converter.toInteger(PlatformState) );
		attrsMap.put( "ProductIdentifier", Converter.toInteger(ProductIdentifierState) );
		attrsMap.put( "LockedBy", Converter.toInteger(LockedByState) );
		attrsMap.put( "ChangeState", Converter.toInteger(ChangeStateState) );

		return attrsMap;
	}

	/**
	 * Maps each association name to its list field, for all 49 associations. Four keys are
	 * singular: AssociatedMachine, DescriptiveComponent, UsingPrototype and PrimaryPropertyGroup.
	 * These are the names that setMdObjectAssociation and getMdObjectAssociation accept, unlike
	 * getAssocsWA.
	 */
	public Map getAssocs() {
		Map assocsMap = MapPool.instance().getMap();

		// The fields are placed in the map directly, without the getX(false) calls that
		// getMdObjectAssociation makes, so an entry is null if that field has not been filled.
		assocsMap.put( "AssociatedMachine", AssociatedMachines );
		assocsMap.put( "Changes", Changes );
		assocsMap.put( "CustomizedProperties", CustomizedProperties );
		assocsMap.put( "CustomizedTransformations", CustomizedTransformations );
		assocsMap.put( "CustomizedTypes", CustomizedTypes );
		assocsMap.put( "DescriptiveComponent", DescriptiveComponents );
		assocsMap.put( "EditedProperties", EditedProperties );
		assocsMap.put( "EditedTypes", EditedTypes );
		assocsMap.put( "ImplementedObjects", ImplementedObjects );
		assocsMap.put( "Keywords", Keywords );
		assocsMap.put( "Notes", Notes );
		assocsMap.put( "ServiceTypes", ServiceTypes );
		assocsMap.put( "SoftwareGroups", SoftwareGroups );
		assocsMap.put( "SoftwareTrees", SoftwareTrees );
		assocsMap.put( "SourceConnections", SourceConnections );
		assocsMap.put( "TargetTransformations", TargetTransformations );
		assocsMap.put( "UsedByComponents", UsedByComponents );
		assocsMap.put( "UsingPrototype", UsingPrototypes );
		assocsMap.put( "ValidatedProperties", ValidatedProperties );
		assocsMap.put( "ValidatedTypes", ValidatedTypes );
		assocsMap.put( "AccessControls", AccessControls );
		assocsMap.put( "ComputeTasks", ComputeTasks );
		assocsMap.put( "DataPackages", DataPackages );
		assocsMap.put( "DeployedComponents", DeployedComponents );
		assocsMap.put( "Documents", Documents );
		assocsMap.put( "Extensions", Extensions );
		assocsMap.put( "ExternalIdentities", ExternalIdentities );
		assocsMap.put( "Groups", Groups );
		assocsMap.put( "Implementors", Implementors );
		assocsMap.put( "InitProcesses", InitProcesses );
		assocsMap.put( "Licenses", Licenses );
		assocsMap.put( "LocalizedAttributes", LocalizedAttributes );
		assocsMap.put( "NamedServices", NamedServices );
		assocsMap.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		assocsMap.put( "Properties", Properties );
		assocsMap.put( "PropertyGroups", PropertyGroups );
		assocsMap.put( "PropertySets", PropertySets );
		assocsMap.put( "ProviderConnections", ProviderConnections );
		assocsMap.put( "RegisteredEvents", RegisteredEvents );
		assocsMap.put( "ResponsibleParties", ResponsibleParties );
		assocsMap.put( "ServiceNames", ServiceNames );
		assocsMap.put( "SourceTransformations", SourceTransformations );
		assocsMap.put( "SpecSourceTransformations", SpecSourceTransformations );
		assocsMap.put( "SpecTargetTransformations", SpecTargetTransformations );
		assocsMap.put( "Timestamps", Timestamps );
		assocsMap.put( "Trees", Trees );
		assocsMap.put( "UsedByPrototypes", UsedByPrototypes );
		assocsMap.put( "UsingComponents", UsingComponents );
		assocsMap.put( "Variables", Variables );

		return assocsMap;
	}

	/**
	 * Routes the list to its setter by comparing assocObj.getAssociationName() against the 49
	 * names used by getAssocs. Matching is exact and case-sensitive, so a plural name such as
	 * "AssociatedMachines" from getAssocsWA finds no match here.
	 */
	public void setMdObjectAssociation( AssociationList assocObj ) {
		// assocObj and the name it returns must be non-null, because equals is called on the name.
		String mdObjectAssocName = assocObj.getAssociationName();
		if ( mdObjectAssocName.equals("AssociatedMachine") ) {
			// Singular key, plural setter: the name "AssociatedMachine" fills the
			// AssociatedMachines list.
			setAssociatedMachines( assocObj );
		}
		else if ( mdObjectAssocName.equals("Changes") ) {
			setChanges( assocObj );
		}
		else if ( mdObjectAssocName.equals("CustomizedProperties") ) {
			setCustomizedProperties( assocObj );
		}
		else if ( mdObjectAssocName.equals("CustomizedTransformations") ) {
			setCustomizedTransformations( assocObj );
		}
		else if ( mdObjectAssocName.equals("CustomizedTypes") ) {
			setCustomizedTypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("DescriptiveComponent") ) {
			// As with AssociatedMachine, the singular name "DescriptiveComponent" is the one that
			// reaches setDescriptiveComponents.
			setDescriptiveComponents( assocObj );
		}
		else if ( mdObjectAssocName.equals("EditedProperties") ) {
			setEditedProperties( assocObj );
		}
		else if ( mdObjectAssocName.equals("EditedTypes") ) {
			setEditedTypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("ImplementedObjects") ) {
			setImplementedObjects( assocObj );
		}
		else if ( mdObjectAssocName.equals("Keywords") ) {
			setKeywords( assocObj );
		}
		else if ( mdObjectAssocName.equals("Notes") ) {
			setNotes( assocObj );
		}
		else if ( mdObjectAssocName.equals("ServiceTypes") ) {
			setServiceTypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("SoftwareGroups") ) {
			setSoftwareGroups( assocObj );
		}
		else if ( mdObjectAssocName.equals("SoftwareTrees") ) {
			setSoftwareTrees( assocObj );
		}
		else if ( mdObjectAssocName.equals("SourceConnections") ) {
			setSourceConnections( assocObj );
		}
		else if ( mdObjectAssocName.equals("TargetTransformations") ) {
			setTargetTransformations( assocObj );
		}
		else if ( mdObjectAssocName.equals("UsedByComponents") ) {
			setUsedByComponents( assocObj );
		}
		else if ( mdObjectAssocName.equals("UsingPrototype") ) {
			// The name is "UsingPrototype", not the field name UsingPrototypes.
			setUsingPrototypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("ValidatedProperties") ) {
			setValidatedProperties( assocObj );
		}
		else if ( mdObjectAssocName.equals("ValidatedTypes") ) {
			setValidatedTypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("AccessControls") ) {
			setAccessControls( assocObj );
		}
		else if ( mdObjectAssocName.equals("ComputeTasks") ) {
			setComputeTasks( assocObj );
		}
		else if ( mdObjectAssocName.equals("DataPackages") ) {
			setDataPackages( assocObj );
		}
		else if ( mdObjectAssocName.equals("DeployedComponents") ) {
			setDeployedComponents( assocObj );
		}
		else if ( mdObjectAssocName.equals("Documents") ) {
			setDocuments( assocObj );
		}
		else if ( mdObjectAssocName.equals("Extensions") ) {
			setExtensions( assocObj );
		}
		else if ( mdObjectAssocName.equals("ExternalIdentities") ) {
			setExternalIdentities( assocObj );
		}
		else if ( mdObjectAssocName.equals("Groups") ) {
			setGroups( assocObj );
		}
		else if ( mdObjectAssocName.equals("Implementors") ) {
			setImplementors( assocObj );
		}
		else if ( mdObjectAssocName.equals("InitProcesses") ) {
			setInitProcesses( assocObj );
		}
		else if ( mdObjectAssocName.equals("Licenses") ) {
			setLicenses( assocObj );
		}
		else if ( mdObjectAssocName.equals("LocalizedAttributes") ) {
			setLocalizedAttributes( assocObj );
		}
		else if ( mdObjectAssocName.equals("NamedServices") ) {
			setNamedServices( assocObj );
		}
		else if ( mdObjectAssocName.equals("PrimaryPropertyGroup") ) {
			// The name is "PrimaryPropertyGroup", while the list and setter are plural.
			setPrimaryPropertyGroups( assocObj );
		}
		else if ( mdObjectAssocName.equals("Properties") ) {
			setProperties( assocObj );
		}
		else if ( mdObjectAssocName.equals("PropertyGroups") ) {
			setPropertyGroups( assocObj );
		}
		else if ( mdObjectAssocName.equals("PropertySets") ) {
			setPropertySets( assocObj );
		}
		else if ( mdObjectAssocName.equals("ProviderConnections") ) {
			setProviderConnections( assocObj );
		}
		else if ( mdObjectAssocName.equals("RegisteredEvents") ) {
			setRegisteredEvents( assocObj );
		}
		else if ( mdObjectAssocName.equals("ResponsibleParties") ) {
			setResponsibleParties( assocObj );
		}
		else if ( mdObjectAssocName.equals("ServiceNames") ) {
			setServiceNames( assocObj );
		}
		else if ( mdObjectAssocName.equals("SourceTransformations") ) {
			setSourceTransformations( assocObj );
		}
		else if ( mdObjectAssocName.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations( assocObj );
		}
		else if ( mdObjectAssocName.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations( assocObj );
		}
		else if ( mdObjectAssocName.equals("Timestamps") ) {
			setTimestamps( assocObj );
		}
		else if ( mdObjectAssocName.equals("Trees") ) {
			setTrees( assocObj );
		}
		else if ( mdObjectAssocName.equals("UsedByPrototypes") ) {
			setUsedByPrototypes( assocObj );
		}
		else if ( mdObjectAssocName.equals("UsingComponents") ) {
			setUsingComponents( assocObj );
		}
		else if ( mdObjectAssocName.equals("Variables") ) {
			setVariables( assocObj );
		}
		else {
			// An unknown name is only printed through Util.printOutputln. Nothing is stored, no
			// exception is thrown, and the object's state is unchanged.
			Util.printOutputln("ERROR:  No association Found for Name: " + mdObjectAssocName);
		}
	}

	/**
	 * The reverse of setMdObjectAssociation and driven by the same 49 names. Each match calls the
	 * association's getter with false and returns its result, and that getter may throw
	 * MdException.
	 */
	public AssociationList getMdObjectAssociation( String mdObjectAssocName ) throws MdException {
		if ( mdObjectAssocName.equals("AssociatedMachine") ) {
			// Every branch passes false in the same way, so all names here read with the same
			// getter option.
			return getAssociatedMachines( false );
		}
		else if ( mdObjectAssocName.equals("Changes") ) {
			return getChanges( false );
		}
		else if ( mdObjectAssocName.equals("CustomizedProperties") ) {
			return getCustomizedProperties( false );
		}
		else if ( mdObjectAssocName.equals("CustomizedTransformations") ) {
			return getCustomizedTransformations( false );
		}
		else if ( mdObjectAssocName.equals("CustomizedTypes") ) {
			return getCustomizedTypes( false );
		}
		else if ( mdObjectAssocName.equals("DescriptiveComponent") ) {
			return getDescriptiveComponents( false );
		}
		else if ( mdObjectAssocName.equals("EditedProperties") ) {
			return getEditedProperties( false );
		}
		else if ( mdObjectAssocName.equals("EditedTypes") ) {
			return getEditedTypes( false );
		}
		else if ( mdObjectAssocName.equals("ImplementedObjects") ) {
			return getImplementedObjects( false );
		}
		else if ( mdObjectAssocName.equals("Keywords") ) {
			return getKeywords( false );
		}
		else if ( mdObjectAssocName.equals("Notes") ) {
			return getNotes( false );
		}
		else if ( mdObjectAssocName.equals("ServiceTypes") ) {
			return getServiceTypes( false );
		}
		else if ( mdObjectAssocName.equals("SoftwareGroups") ) {
			return getSoftwareGroups( false );
		}
		else if ( mdObjectAssocName.equals("SoftwareTrees") ) {
			return getSoftwareTrees( false );
		}
		else if ( mdObjectAssocName.equals("SourceConnections") ) {
			return getSourceConnections( false );
		}
		else if ( mdObjectAssocName.equals("TargetTransformations") ) {
			return getTargetTransformations( false );
		}
		else if ( mdObjectAssocName.equals("UsedByComponents") ) {
			return getUsedByComponents( false );
		}
		else if ( mdObjectAssocName.equals("UsingPrototype") ) {
			return getUsingPrototypes( false );
		}
		else if ( mdObjectAssocName.equals("ValidatedProperties") ) {
			return getValidatedProperties( false );
		}
		else if ( mdObjectAssocName.equals("ValidatedTypes") ) {
			return getValidatedTypes( false );
		}
		else if ( mdObjectAssocName.equals("AccessControls") ) {
			return getAccessControls( false );
		}
		else if ( mdObjectAssocName.equals("ComputeTasks") ) {
			return getComputeTasks( false );
		}
		else if ( mdObjectAssocName.equals("DataPackages") ) {
			return getDataPackages( false );
		}
		else if ( mdObjectAssocName.equals("DeployedComponents") ) {
			return getDeployedComponents( false );
		}
		else if ( mdObjectAssocName.equals("Documents") ) {
			return getDocuments( false );
		}
		else if ( mdObjectAssocName.equals("Extensions") ) {
			return getExtensions( false );
		}
		else if ( mdObjectAssocName.equals("ExternalIdentities") ) {
			return getExternalIdentities( false );
		}
		else if ( mdObjectAssocName.equals("Groups") ) {
			return getGroups( false );
		}
		else if ( mdObjectAssocName.equals("Implementors") ) {
			return getImplementors( false );
		}
		else if ( mdObjectAssocName.equals("InitProcesses") ) {
			return getInitProcesses( false );
		}
		else if ( mdObjectAssocName.equals("Licenses") ) {
			return getLicenses( false );
		}
		else if ( mdObjectAssocName.equals("LocalizedAttributes") ) {
			return getLocalizedAttributes( false );
		}
		else if ( mdObjectAssocName.equals("NamedServices") ) {
			return getNamedServices( false );
		}
		else if ( mdObjectAssocName.equals("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups( false );
		}
		else if ( mdObjectAssocName.equals("Properties") ) {
			return getProperties( false );
		}
		else if ( mdObjectAssocName.equals("PropertyGroups") ) {
			return getPropertyGroups( false );
		}
		else if ( mdObjectAssocName.equals("PropertySets") ) {
			return getPropertySets( false );
		}
		else if ( mdObjectAssocName.equals("ProviderConnections") ) {
			return getProviderConnections( false );
		}
		else if ( mdObjectAssocName.equals("RegisteredEvents") ) {
			return getRegisteredEvents( false );
		}
		else if ( mdObjectAssocName.equals("ResponsibleParties") ) {
			return getResponsibleParties( false );
		}
		else if ( mdObjectAssocName.equals("ServiceNames") ) {
			return getServiceNames( false );
		}
		else if ( mdObjectAssocName.equals("SourceTransformations") ) {
			return getSourceTransformations( false );
		}
		else if ( mdObjectAssocName.equals("SpecSourceTransformations") ) {
			return getSpecSourceTransformations( false );
		}
		else if ( mdObjectAssocName.equals("SpecTargetTransformations") ) {
			return getSpecTargetTransformations( false );
		}
		else if ( mdObjectAssocName.equals("Timestamps") ) {
			return getTimestamps( false );
		}
		else if ( mdObjectAssocName.equals("Trees") ) {
			return getTrees( false );
		}
		else if ( mdObjectAssocName.equals("UsedByPrototypes") ) {
			return getUsedByPrototypes( false );
		}
		else if ( mdObjectAssocName.equals("UsingComponents") ) {
			return getUsingComponents( false );
		}
		else if ( mdObjectAssocName.equals("Variables") ) {
			return getVariables( false );
		}
		// Reached only when no name matched, which includes the getAssocsWA spellings. The error
		// is printed and null is returned, so callers must check for null instead of catching an
		// exception.
		Util.printOutputln("ERROR:  No association Found for Name: " + mdObjectAssocName);
		return null;
	}

	/**
	 * Holds the same 49 lists as getAssocs, but each key is the field's own name, for example
	 * "AssociatedMachines" rather than "AssociatedMachine". The two maps therefore differ in four
	 * keys, and only getAssocs' keys work with the name-based association methods above.
	 */
	public Map getAssocsWA() {
		Map assocsMap = MapPool.instance().getMap();

		// The plural key here is the one that differs from getAssocs and that
		// setMdObjectAssociation does not accept.
		assocsMap.put( "AssociatedMachines", AssociatedMachines );
		assocsMap.put( "Changes", Changes );
		assocsMap.put( "CustomizedProperties", CustomizedProperties );
		assocsMap.put( "CustomizedTransformations", CustomizedTransformations );
		assocsMap.put( "CustomizedTypes", CustomizedTypes );
		assocsMap.put( "DescriptiveComponents", DescriptiveComponents );
		assocsMap.put( "EditedProperties", EditedProperties );
		assocsMap.put( "EditedTypes", EditedTypes );
		assocsMap.put( "ImplementedObjects", ImplementedObjects );
		assocsMap.put( "Keywords", Keywords );
		assocsMap.put( "Notes", Notes );
		assocsMap.put( "ServiceTypes", ServiceTypes );
		assocsMap.put( "SoftwareGroups", SoftwareGroups );
		assocsMap.put( "SoftwareTrees", SoftwareTrees );
		assocsMap.put( "SourceConnections", SourceConnections );
		assocsMap.put( "TargetTransformations", TargetTransformations );
		assocsMap.put( "UsedByComponents", UsedByComponents );
		assocsMap.put( "UsingPrototypes", UsingPrototypes );
		assocsMap.put( "ValidatedProperties", ValidatedProperties );
		assocsMap.put( "ValidatedTypes", ValidatedTypes );
		assocsMap.put( "AccessControls", AccessControls );
		assocsMap.put( "ComputeTasks", ComputeTasks );
		assocsMap.put( "DataPackages", DataPackages );
		assocsMap.put( "DeployedComponents", DeployedComponents );
		assocsMap.put( "Documents", Documents );
		assocsMap.put( "Extensions", Extensions );
		assocsMap.put( "ExternalIdentities", ExternalIdentities );
		assocsMap.put( "Groups", Groups );
		assocsMap.put( "Implementors", Implementors );
		assocsMap.put( "InitProcesses", InitProcesses );
		assocsMap.put( "Licenses", Licenses );
		assocsMap.put( "LocalizedAttributes", LocalizedAttributes );
		assocsMap.put( "NamedServices", NamedServices );
		assocsMap.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
		assocsMap.put( "Properties", Properties );
		assocsMap.put( "PropertyGroups", PropertyGroups );
		assocsMap.put( "PropertySets", PropertySets );
		assocsMap.put( "ProviderConnections", ProviderConnections );
		assocsMap.put( "RegisteredEvents", RegisteredEvents );
		assocsMap.put( "ResponsibleParties", ResponsibleParties );
		assocsMap.put( "ServiceNames", ServiceNames );
		assocsMap.put( "SourceTransformations", SourceTransformations );
		assocsMap.put( "SpecSourceTransformations", SpecSourceTransformations );
		assocsMap.put( "SpecTargetTransformations", SpecTargetTransformations );
		assocsMap.put( "Timestamps", Timestamps );
		assocsMap.put( "Trees", Trees );
		assocsMap.put( "UsedByPrototypes", UsedByPrototypes );
		assocsMap.put( "UsingComponents", UsingComponents );
		assocsMap.put( "Variables", Variables );

		return assocsMap;
	}

	// Get methods 

	public int getIsRemotelyAccessible() 
	{
		// Returns the stored int as it is. Only the setters and the constructor write it.
		return this.IsRemotelyAccessible;
	}
	
	public int getIsRemotelyAccessibleState() 
	{
		// Gives 0, 1, 2 or whatever state a two-argument setter last received.
		return this.IsRemotelyAccessibleState;
	}
	
	public String getFactoryClassName() 
	{
		return this.FactoryClassName;
	}
	
	public int getFactoryClassNameState() 
	{
		return this.FactoryClassNameState;
	}

	/**
	 * Returns the constant 256 from FactoryClassNameMaxLength.
	 */
	public int getFactoryClassNameMaxLength() 
	{
		return this.FactoryClassNameMaxLength;
	}
	
	// Set methods

	public void setIsRemotelyAccessible( int strNewValue ) 
	{
		// A direct program change always counts as a modification: the attribute state becomes 1,
		// the object state becomes 1, and the object is queued on the change list.
		this.IsRemotelyAccessible = strNewValue;
		setIsRemotelyAccessibleState( 1 );
		setState( 1 );
		// The object adds itself, so repeated setter calls each call addElementToChangeList.
		// Whether duplicates build up depends on that inherited method.
		addElementToChangeList(this);
	}
	
	/**
	 * Used when loading or copying values with a known state. The value and state are always
	 * stored, but only a state with its low bit set marks the object modified. For example, state
	 * 3 gives 3&1=1 and adds the object, while state 2 gives 2&1=0 and does not.
	 */
	public void setIsRemotelyAccessible( int strTempValue, int iValueState ) 
	{
		this.IsRemotelyAccessible = strTempValue;
		// The state is stored before the low-bit test, so even an unmodified load leaves the given
		// state in place for getAttrsStates.
		setIsRemotelyAccessibleState( iValueState );
		// add the modified object to the change list
		if ( (iValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Parses a decimal string, for example "1" gives 1 and "-4" gives -4. Non-numeric text such as
	 * "yes" throws NumberFormatException before any state changes. Null or "" store 0 and still
	 * count as a modification.
	 */
	public void setIsRemotelyAccessible( String strNewValue ) 
	{
		// a null or empty value is taken as zero
		if (strNewValue != null && strNewValue.length() > 0) {
			// Integer.parseInt accepts an optional sign and digits only, so "1.0" or " 1" with a
			// space also throws.
			this.IsRemotelyAccessible = Integer.parseInt(strNewValue);
		}
		else {
			this.IsRemotelyAccessible = 0;
		}
		setIsRemotelyAccessibleState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
	
	/**
	 * Combines the String parsing above with the state rule of the int overload. For example, ("",
	 * 2) stores 0 with state 2 and does not touch the change list.
	 */
	public void setIsRemotelyAccessible( String strTempValue, int iValueState ) 
	{
		// a null or empty value is taken as zero
		if (strTempValue != null && strTempValue.length() > 0) {
			this.IsRemotelyAccessible = Integer.parseInt(strTempValue);
		}
		else {
			this.IsRemotelyAccessible = 0;
		}
		// This line is reached only after a parse succeeds, so a failed parse leaves both the old
		// value and the old state in place.
		setIsRemotelyAccessibleState( iValueState );
		// add the modified object to the change list
		if ( (iValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes the state alone, with no change to the object state or the change list. resetStates
	 * uses it to set 2.
	 */
	public void setIsRemotelyAccessibleState( int iValueState ) 
	{
		this.IsRemotelyAccessibleState = iValueState;
	}
	
	public void setFactoryClassName( String strNewValue ) 
	{
		// The string is stored without a length check against FactoryClassNameMaxLength, and null
		// is stored as given.
		this.FactoryClassName = strNewValue;
		setFactoryClassNameState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
	
	public void setFactoryClassName( String strTempValue, int iValueState ) 
	{
		// Same state rule as setIsRemotelyAccessible(int, int): the value and state are always
		// stored, and only an odd state marks the object and queues it for change.
		this.FactoryClassName = strTempValue;
		setFactoryClassNameState( iValueState );
		// add the modified object to the change list
		if ( (iValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets the state field only. Marking the object modified is left to the value setters.
	 */
	public void setFactoryClassNameState( int iValueState ) 
	{
		this.FactoryClassNameState = iValueState;
	}
	
}
