/*
 * Exposes a configured component's metadata as name-keyed maps and writes it back from them,
 * layering its own attribute and association bookkeeping over the inherited deployed-component
 * behaviour. Reading goes through getAttrs, getAttrsStates, getAssocs and getAssocsWA, each
 * filling a map taken from MapPool with fields held by the superclass chain. Writing goes the
 * other way through setAttrs and setMdObjectAssociation, which route each entry to its matching
 * setter. The string keys are the contract shared by both directions, so an attribute or
 * association added here must be added with the same spelling in every reader and writer. Unknown
 * association names are reported through Util.printOutputln rather than thrown.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ConfiguredComponent;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares no fields of its own: every attribute, state and association list read or written below
 * is inherited, and the initialization hooks only forward to the superclass.
 */
public class ConfiguredComponentImpl extends DeployedComponentImpl implements ConfiguredComponent {


//***************************************************************************
//**  initializeRequiredObjects methods
//***************************************************************************


	public void initializeRequiredObjects() {
 		// Pure delegation, so any required objects come from the inherited implementation;
 		// component-specific setup belongs after this call so that inherited objects already
 		// exist.
 		super.initializeRequiredObjects();
	}


//***************************************************************************
//**  initializePredObjects methods
//***************************************************************************

	public void initializePredObjects()
	{
		// Same delegation as above; any new predecessor setup should follow the super call.
		super.initializePredObjects();
	}

	/**
	 * Resets the inherited states and sets this object's own state to 0.
	 */
	public void resetStates()
	{
		super.resetStates();

		// Placed after the super call, so 0 is the last value this method writes through setState,
		// whatever the inherited reset assigned.
		setState(0);
	}


//***************************************************************************
//**  Attribute Methods From This Object
//***************************************************************************

	public Map getAttrs() {

		// The return value of instance() is discarded; the map itself comes from the static getMap
		// call on the next line.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Values here are plain strings, one per key, while setAttrs reads the same keys expecting
		// MdObjectAttribute values that carry both a value and a state, so this map is not valid
		// input to setAttrs unless each value is wrapped.
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		// The "Id" key is filled from m_strFQID.
		map.put("Id", m_strFQID);

		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);

		// Non-string fields go through Converter.toString so that every value in the map is a
		// string; IsLicensed, Major and Minor are the only ones converted.
		map.put("IsLicensed", Converter.toString(IsLicensed));

		map.put("InstallationLocation", InstallationLocation);
		map.put("SoftwareVersion", SoftwareVersion);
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

		// LockedBy and ChangeState are included alongside the descriptive fields, so a caller
		// copying this map also copies those two values.
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);


		return map;
	}

	/**
	 * Applies only the keys that are present: a missing key or a null value leaves that attribute
	 * untouched, so a partial map updates a subset. Each non-null value is cast to
	 * MdObjectAttribute, so any other value type throws ClassCastException, and a null map throws
	 * NullPointerException at the first lookup. Setters run in the fixed order written, Name first
	 * and ChangeState last, so a setter that throws stops the rest and leaves the earlier
	 * attributes already changed.
	 */
	public void setAttrs(Map m) {

		Object o = null;
		MdObjectAttribute attr = null;


		attr = (MdObjectAttribute)m.get("Name");
		if (attr != null) {
			// Value and state are passed together so that both are recorded in one call; for
			// example, a "Name" entry holding value "X" with some state sets the name to "X" with
			// that state.
			setName(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Desc");
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Id");
		if (attr != null) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		// IsLicensed, Major and Minor go through the same value-and-state call as the plain string
		// attributes, even though getAttrs converted them with Converter.toString.
		attr = (MdObjectAttribute)m.get("IsLicensed");
		if (attr != null) {
			setIsLicensed(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("InstallationLocation");
		if (attr != null) {
			setInstallationLocation(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("SoftwareVersion");
		if (attr != null) {
			setSoftwareVersion(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Major");
		if (attr != null) {
			setMajor(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Minor");
		if (attr != null) {
			setMinor(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Vendor");
		if (attr != null) {
			setVendor(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("SpecVersion");
		if (attr != null) {
			setSpecVersion(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("SpecVendor");
		if (attr != null) {
			setSpecVendor(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("VendorIdentifier");
		if (attr != null) {
			setVendorIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("ClassIdentifier");
		if (attr != null) {
			setClassIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("ProductName");
		if (attr != null) {
			setProductName(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("Platform");
		if (attr != null) {
			setPlatform(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("ProductIdentifier");
		if (attr != null) {
			setProductIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		attr = (MdObjectAttribute)m.get("LockedBy");
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

		// Last step; any key in the map not named in this method is ignored.
		attr = (MdObjectAttribute)m.get("ChangeState");
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
			o = null;
		}

	}


//***************************************************************************
//**  Attribute Methods To Get The States of Attributes
//***************************************************************************

	public Map getAttrsStates() {

		MapPool.instance();
		Map map = MapPool.getMap();

		// Each state is boxed with Converter.toInteger, and the keys match getAttrs exactly, so a
		// caller can pair each value with its state by key.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// the Id state is always reported as the fixed value 2
		map.put("Id", Converter.toInteger(2));

		// From here on every entry reads a stored state field, so Id is the only key whose
		// reported state does not come from a field.
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("IsLicensed", Converter.toInteger(IsLicensedState));

		map.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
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

		// Same 20 keys as getAttrs and setAttrs, in the same order.
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));


		return map;
	}


//***************************************************************************
//**  Association Methods From This Object
//***************************************************************************

	public Map getAssocs() {

		// Puts the association fields themselves, not the results of the getXxx(false) accessors
		// that getMdObjectAssociation calls, so each entry holds whatever its field currently
		// references.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Four keys here are singular while their fields are plural: AssociatedMachine,
		// DescriptiveComponent, UsingPrototype and PrimaryPropertyGroup. These are the exact
		// spellings that setMdObjectAssociation and getMdObjectAssociation match, whereas
		// getAssocsWA uses the plural forms.
		map.put("AssociatedMachine", AssociatedMachines);
		map.put("Changes", Changes);
		map.put("CustomizedProperties", CustomizedProperties);
		map.put("CustomizedTransformations", CustomizedTransformations);
		map.put("CustomizedTypes", CustomizedTypes);
		map.put("DescriptiveComponent", DescriptiveComponents);
		map.put("EditedProperties", EditedProperties);
		map.put("EditedTypes", EditedTypes);
		map.put("ImplementedObjects", ImplementedObjects);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ServiceTypes", ServiceTypes);
		map.put("SoftwareGroups", SoftwareGroups);
		map.put("SoftwareTrees", SoftwareTrees);
		map.put("SourceConnections", SourceConnections);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByComponents", UsedByComponents);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("ValidatedProperties", ValidatedProperties);
		map.put("ValidatedTypes", ValidatedTypes);
		map.put("AccessControls", AccessControls);
		map.put("ComputeTasks", ComputeTasks);
		map.put("DataPackages", DataPackages);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("InitProcesses", InitProcesses);
		map.put("Licenses", Licenses);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("NamedServices", NamedServices);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertyGroups", PropertyGroups);
		map.put("PropertySets", PropertySets);
		map.put("ProviderConnections", ProviderConnections);
		map.put("RegisteredEvents", RegisteredEvents);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ServiceNames", ServiceNames);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingComponents", UsingComponents);
		map.put("Variables", Variables);
		// All 49 association names appear once each, in the same set and order as in the two
		// dispatch methods below.
		return map;
	}

	/**
	 * Dispatches by name to the one setter that owns that association, comparing with
	 * case-sensitive String.equals down a chain of 49 tests, so a late name such as Variables
	 * costs every comparison before it. A null association name throws NullPointerException at the
	 * first test. An unrecognized name is printed as an error and the list is dropped without an
	 * exception, so callers get no signal besides the output.
	 */
	public void setMdObjectAssociation(AssociationList assocList) {

		String assocName = assocList.getAssociationName();
		if (assocName.equals("AssociatedMachine")) {
			setAssociatedMachines((assocList));
		}
		else if (assocName.equals("Changes")) {
			setChanges((assocList));
		}
		else if (assocName.equals("CustomizedProperties")) {
			setCustomizedProperties((assocList));
		}
		else if (assocName.equals("CustomizedTransformations")) {
			setCustomizedTransformations((assocList));
		}
		else if (assocName.equals("CustomizedTypes")) {
			setCustomizedTypes((assocList));
		}
		else if (assocName.equals("DescriptiveComponent")) {
			setDescriptiveComponents((assocList));
		}
		else if (assocName.equals("EditedProperties")) {
			setEditedProperties((assocList));
		}
		else if (assocName.equals("EditedTypes")) {
			setEditedTypes((assocList));
		}
		else if (assocName.equals("ImplementedObjects")) {
			setImplementedObjects((assocList));
		}
		else if (assocName.equals("Keywords")) {
			setKeywords((assocList));
		}
		else if (assocName.equals("Notes")) {
			setNotes((assocList));
		}
		else if (assocName.equals("ServiceTypes")) {
			setServiceTypes((assocList));
		}
		else if (assocName.equals("SoftwareGroups")) {
			setSoftwareGroups((assocList));
		}
		else if (assocName.equals("SoftwareTrees")) {
			setSoftwareTrees((assocList));
		}
		else if (assocName.equals("SourceConnections")) {
			setSourceConnections((assocList));
		}
		else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations((assocList));
		}
		else if (assocName.equals("UsedByComponents")) {
			setUsedByComponents((assocList));
		}
		else if (assocName.equals("UsingPrototype")) {
			// Only the singular "UsingPrototype" reaches setUsingPrototypes; a list named
			// "UsingPrototypes", the key getAssocsWA produces, falls through to the error branch.
			setUsingPrototypes((assocList));
		}
		else if (assocName.equals("ValidatedProperties")) {
			setValidatedProperties((assocList));
		}
		else if (assocName.equals("ValidatedTypes")) {
			setValidatedTypes((assocList));
		}
		else if (assocName.equals("AccessControls")) {
			setAccessControls((assocList));
		}
		else if (assocName.equals("ComputeTasks")) {
			setComputeTasks((assocList));
		}
		else if (assocName.equals("DataPackages")) {
			setDataPackages((assocList));
		}
		else if (assocName.equals("DeployedComponents")) {
			setDeployedComponents((assocList));
		}
		else if (assocName.equals("Documents")) {
			setDocuments((assocList));
		}
		else if (assocName.equals("Extensions")) {
			setExtensions((assocList));
		}
		else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities((assocList));
		}
		else if (assocName.equals("Groups")) {
			setGroups((assocList));
		}
		else if (assocName.equals("Implementors")) {
			setImplementors((assocList));
		}
		else if (assocName.equals("InitProcesses")) {
			setInitProcesses((assocList));
		}
		else if (assocName.equals("Licenses")) {
			setLicenses((assocList));
		}
		else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes((assocList));
		}
		else if (assocName.equals("NamedServices")) {
			setNamedServices((assocList));
		}
		else if (assocName.equals("PrimaryPropertyGroup")) {
			// Same singular rule: "PrimaryPropertyGroup" matches here, while
			// "PrimaryPropertyGroups" from getAssocsWA does not.
			setPrimaryPropertyGroups((assocList));
		}
		else if (assocName.equals("Properties")) {
			setProperties((assocList));
		}
		else if (assocName.equals("PropertyGroups")) {
			setPropertyGroups((assocList));
		}
		else if (assocName.equals("PropertySets")) {
			setPropertySets((assocList));
		}
		else if (assocName.equals("ProviderConnections")) {
			setProviderConnections((assocList));
		}
		else if (assocName.equals("RegisteredEvents")) {
			setRegisteredEvents((assocList));
		}
		else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties((assocList));
		}
		else if (assocName.equals("ServiceNames")) {
			setServiceNames((assocList));
		}
		else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations((assocList));
		}
		else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations((assocList));
		}
		else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations((assocList));
		}
		else if (assocName.equals("Timestamps")) {
			setTimestamps((assocList));
		}
		else if (assocName.equals("Trees")) {
			setTrees((assocList));
		}
		else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes((assocList));
		}
		else if (assocName.equals("UsingComponents")) {
			setUsingComponents((assocList));
		}
		else if (assocName.equals("Variables")) {
			setVariables((assocList));
		}
		else {
			// Reports the name and returns normally; nothing is stored, so the object keeps its
			// previous association lists.
			Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
		}

	}

	/**
	 * Mirrors setMdObjectAssociation with the same names and order, returning the list from the
	 * matching accessor, each called with false. A null name throws NullPointerException, and an
	 * unknown name yields null after an error is printed, so callers must check the result before
	 * using it.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {

		if (assocName.equals("AssociatedMachine")) {
			// For example, "AssociatedMachine" returns getAssociatedMachines(false), while
			// "AssociatedMachines" matches no branch and returns null.
			return getAssociatedMachines(false);
		}
		else if (assocName.equals("Changes")) {
			return getChanges(false);
		}
		else if (assocName.equals("CustomizedProperties")) {
			return getCustomizedProperties(false);
		}
		else if (assocName.equals("CustomizedTransformations")) {
			return getCustomizedTransformations(false);
		}
		else if (assocName.equals("CustomizedTypes")) {
			return getCustomizedTypes(false);
		}
		else if (assocName.equals("DescriptiveComponent")) {
			return getDescriptiveComponents(false);
		}
		else if (assocName.equals("EditedProperties")) {
			return getEditedProperties(false);
		}
		else if (assocName.equals("EditedTypes")) {
			return getEditedTypes(false);
		}
		else if (assocName.equals("ImplementedObjects")) {
			return getImplementedObjects(false);
		}
		else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		}
		else if (assocName.equals("Notes")) {
			return getNotes(false);
		}
		else if (assocName.equals("ServiceTypes")) {
			return getServiceTypes(false);
		}
		else if (assocName.equals("SoftwareGroups")) {
			return getSoftwareGroups(false);
		}
		else if (assocName.equals("SoftwareTrees")) {
			return getSoftwareTrees(false);
		}
		else if (assocName.equals("SourceConnections")) {
			return getSourceConnections(false);
		}
		else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		else if (assocName.equals("UsedByComponents")) {
			return getUsedByComponents(false);
		}
		else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		else if (assocName.equals("ValidatedProperties")) {
			return getValidatedProperties(false);
		}
		else if (assocName.equals("ValidatedTypes")) {
			return getValidatedTypes(false);
		}
		else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		else if (assocName.equals("ComputeTasks")) {
			return getComputeTasks(false);
		}
		else if (assocName.equals("DataPackages")) {
			return getDataPackages(false);
		}
		else if (assocName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		else if (assocName.equals("Documents")) {
			return getDocuments(false);
		}
		else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		else if (assocName.equals("Groups")) {
			return getGroups(false);
		}
		else if (assocName.equals("Implementors")) {
			return getImplementors(false);
		}
		else if (assocName.equals("InitProcesses")) {
			return getInitProcesses(false);
		}
		else if (assocName.equals("Licenses")) {
			return getLicenses(false);
		}
		else if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		else if (assocName.equals("NamedServices")) {
			return getNamedServices(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties")) {
			return getProperties(false);
		}
		else if (assocName.equals("PropertyGroups")) {
			return getPropertyGroups(false);
		}
		else if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		else if (assocName.equals("ProviderConnections")) {
			return getProviderConnections(false);
		}
		else if (assocName.equals("RegisteredEvents")) {
			return getRegisteredEvents(false);
		}
		else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		else if (assocName.equals("ServiceNames")) {
			return getServiceNames(false);
		}
		else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		else if (assocName.equals("Trees")) {
			return getTrees(false);
		}
		else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		else if (assocName.equals("UsingComponents")) {
			return getUsingComponents(false);
		}
		else if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		else {
			// Same message text as in setMdObjectAssociation, so the output alone does not show
			// whether a read or a write failed.
			Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
			return null;
		}
	}

	/**
	 * Builds the same 49 entries as getAssocs from the same fields, differing only in key
	 * spelling: every key here equals its field name, so AssociatedMachines,
	 * DescriptiveComponents, UsingPrototypes and PrimaryPropertyGroups replace the singular keys.
	 * Those four keys cannot be passed back to the dispatch methods above, while the other 45 can.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("AssociatedMachines", AssociatedMachines);
		map.put("Changes", Changes);
		map.put("CustomizedProperties", CustomizedProperties);
		map.put("CustomizedTransformations", CustomizedTransformations);
		map.put("CustomizedTypes", CustomizedTypes);
		map.put("DescriptiveComponents", DescriptiveComponents);
		map.put("EditedProperties", EditedProperties);
		map.put("EditedTypes", EditedTypes);
		map.put("ImplementedObjects", ImplementedObjects);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ServiceTypes", ServiceTypes);
		map.put("SoftwareGroups", SoftwareGroups);
		map.put("SoftwareTrees", SoftwareTrees);
		map.put("SourceConnections", SourceConnections);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByComponents", UsedByComponents);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("ValidatedProperties", ValidatedProperties);
		map.put("ValidatedTypes", ValidatedTypes);
		map.put("AccessControls", AccessControls);
		map.put("ComputeTasks", ComputeTasks);
		map.put("DataPackages", DataPackages);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("InitProcesses", InitProcesses);
		map.put("Licenses", Licenses);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("NamedServices", NamedServices);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertyGroups", PropertyGroups);
		map.put("PropertySets", PropertySets);
		map.put("ProviderConnections", ProviderConnections);
		map.put("RegisteredEvents", RegisteredEvents);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ServiceNames", ServiceNames);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingComponents", UsingComponents);
		map.put("Variables", Variables);

		// As with the other getters, the map comes from MapPool and reaches the caller holding the
		// entries added here.
		return map;
	}

}
