/*
 * Holds the metadata for a deployed software component: two attributes of its own, each paired
 * with a state field, plus fourteen association lists, layered on the attributes and associations
 * inherited from SoftwareComponentImpl. Attribute values and states move in and out as name-keyed
 * maps: getAttrs and getAttrsStates report them, and setAttrs reads MdObjectAttribute entries and
 * routes each one to its two-argument setter. Association lists are loaded lazily from the
 * repository through getAssociatedObjects and merged with the cached list when that list asks to
 * go back to the server. getMdObjectAssociation and setMdObjectAssociation look up or replace
 * those lists by name. Each setter that records a change sets the object state to 1 and calls
 * addElementToChangeList, and resetStates later demotes the attribute states and clears the object
 * state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.Machine;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SoftwareComponent;

import java.util.Map;

/**
 * Relies on inherited members it does not declare: the base attribute fields (m_strName,
 * SoftwareVersion, LockedBy and so on) and their State fields, the inherited association lists
 * such as Changes and Notes, the predObjects collection, and the helpers setState,
 * addElementToChangeList and getAssociatedObjects. Each association below is exposed through up to
 * five entry points: a lazy getter, a getter taking a reload flag, two setters, and for the
 * single-valued ones a first-element getter and setter.
 */
public class DeployedComponentImpl extends SoftwareComponentImpl implements DeployedComponent
{	
	// attributes
	protected int IsLicensed = 0;
	/**
	 * State paired with IsLicensed. The one-argument setters store 1. The two-argument setters
	 * store whatever the caller passes. resetStates turns any nonzero value into 2 and leaves 0
	 * alone. getAttrsStates reports it under the key "IsLicensed".
	 */
	protected int IsLicensedState = 0;

	/**
	 * Starts as an empty string, not null, so getAttrs returns "" for a component whose location
	 * was never set. The setters store whatever they are given, including null.
	 */
	protected String InstallationLocation = "";
	/**
	 * Follows the same state rules as IsLicensedState: 1 from the one-argument setter, the
	 * caller's value from the two-argument setter, and 2 after resetStates if it was nonzero.
	 */
	protected int InstallationLocationState = 0;
	/**
	 * Exposed only through getInstallationLocationMaxLength, so callers can size or check input
	 * against 256 characters.
	 */
	protected final int InstallationLocationMaxLength = 256;
	
	//  association attributes
	protected AssociationList AssociatedMachines;
	/**
	 * AssociatedMachines through UsedByComponents are the five lists built with the predecessor
	 * flag set to true and named in initializePredObjects. Every list stays null until one of its
	 * getters or setters creates or loads it.
	 */
	protected AssociationList DescriptiveComponents;
	protected AssociationList ServiceTypes;
	protected AssociationList SourceConnections;
	protected AssociationList UsedByComponents;
	/**
	 * ComputeTasks through UsingComponents are built with the predecessor flag false, so they are
	 * not added to predObjects. Their relation names do not all end with this component's side,
	 * for example "ComputeLocations-ComputeTasks".
	 */
	protected AssociationList ComputeTasks;
	protected AssociationList DataPackages;
	protected AssociationList InitProcesses;
	protected AssociationList Licenses;
	protected AssociationList NamedServices;
	protected AssociationList ProviderConnections;
	protected AssociationList RegisteredEvents;
	protected AssociationList ServiceNames;
	protected AssociationList UsingComponents;


	/**
	 * Adds no required objects of its own, so the set comes entirely from SoftwareComponentImpl.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}
	
	/**
	 * Runs the superclass first so inherited predecessor names are already present, then appends
	 * the five associations whose lists are built with the predecessor flag true.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// The names added here are the field-style plurals ("AssociatedMachines",
		// "DescriptiveComponents"), which match the keys of getAssocsWA, not the singular keys
		// "AssociatedMachine" and "DescriptiveComponent" used by getAssocs and the name
		// dispatchers.
		predObjects.add("AssociatedMachines");
		predObjects.add("DescriptiveComponents");
		predObjects.add("ServiceTypes");
		predObjects.add("SourceConnections");
		predObjects.add("UsedByComponents");
	}

	/**
	 * Moves the object back to an unchanged baseline. The superclass resets its own part first,
	 * then this class demotes its attribute states, resets each loaded association list, and
	 * finally clears the object state.
	 */
	public void resetStates()
	{
		// Runs before the local steps so that the final setState(0) below is the last word on the
		// object state.
		super.resetStates();

		// attributes
		if (this.IsLicensedState != 0)
		{
			// Only attributes that were touched move to state 2. For example, after
			// setIsLicensed(5) the state is 1, and here it becomes 2. A never-set attribute keeps
			// state 0. setIsLicensedState only assigns the field, so this call does not mark the
			// object changed again.
			setIsLicensedState(2);
		}

		if (this.InstallationLocationState != 0)
		{
			// Same rule as IsLicensed: a nonzero state becomes 2 and zero stays zero.
			setInstallationLocationState(2);
		}


		// associations
		if (AssociatedMachines != null)
			AssociatedMachines.resetState(1, true);
			
		// Lists that were never loaded or set are still null and are skipped, so resetting never
		// creates or fetches a list. Each existing list gets resetState(1, true), the same
		// arguments for every association.
		if (DescriptiveComponents != null)
			DescriptiveComponents.resetState(1, true);
			
		if (ServiceTypes != null)
			ServiceTypes.resetState(1, true);
			
		if (SourceConnections != null)
			SourceConnections.resetState(1, true);
			
		if (UsedByComponents != null)
			UsedByComponents.resetState(1, true);
			
		if (ComputeTasks != null)
			ComputeTasks.resetState(1, true);
			
		if (DataPackages != null)
			DataPackages.resetState(1, true);
			
		if (InitProcesses != null)
			InitProcesses.resetState(1, true);
			
		if (Licenses != null)
			Licenses.resetState(1, true);
			
		if (NamedServices != null)
			NamedServices.resetState(1, true);
			
		if (ProviderConnections != null)
			ProviderConnections.resetState(1, true);
			
		if (RegisteredEvents != null)
			RegisteredEvents.resetState(1, true);
			
		if (ServiceNames != null)
			ServiceNames.resetState(1, true);
			
		if (UsingComponents != null)
			UsingComponents.resetState(1, true);
			
		// Clears the object state last, after every attribute and list reset, so no earlier step
		// can leave the object marked as changed.
		setState(0);
	}

	/**
	 * Builds a map of attribute name to value for every attribute this class knows, inherited ones
	 * included, using 20 keys that match setAttrs and getAttrsStates one for one. String fields go
	 * in as they are. Integer fields (IsLicensed, Major, Minor) are converted with
	 * Converter.toString.
	 */
	public Map getAttrs()
	{
		// The singleton is touched before the static getMap call, so the pool exists before a map
		// is taken from it.
		com.ralnoro.metadata.MapPool.instance();
		Map attrs = com.ralnoro.metadata.MapPool.getMap();

		// The identifier is published under "Id" but comes from m_strFQID, the same identity that
		// the association merge compares through getFQID.
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);

		// from this class
		attrs.put("IsLicensed", com.ralnoro.metadata.Converter.toString(IsLicensed));
		// Put as is, so a null stored by setInstallationLocation(null) shows up as a null value
		// here.
		attrs.put("InstallationLocation", InstallationLocation);


		// These are the attributes inherited from the software-component layer, copied from the
		// superclass fields under their own names.
		attrs.put("SoftwareVersion", SoftwareVersion);
		attrs.put("Major", com.ralnoro.metadata.Converter.toString(Major));
		attrs.put("Minor", com.ralnoro.metadata.Converter.toString(Minor));
		attrs.put("Vendor", Vendor);
		attrs.put("SpecVersion", SpecVersion);
		attrs.put("SpecVendor", SpecVendor);
		attrs.put("VendorIdentifier", VendorIdentifier);
		attrs.put("ClassIdentifier", ClassIdentifier);
		attrs.put("ProductName", ProductName);
		attrs.put("Platform", Platform);
		attrs.put("ProductIdentifier", ProductIdentifier);

		// Locking and change bookkeeping fields are included, so consumers of this map see them
		// alongside the descriptive attributes.
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);

		return attrs;
	}

	/**
	 * Applies a name-keyed map of MdObjectAttribute entries, the counterpart of getAttrs. Each
	 * present key is read and passed with its value and state to the matching two-argument setter,
	 * and absent keys leave their attribute untouched. Every value must be an MdObjectAttribute,
	 * or the cast throws ClassCastException. Whether the object is marked changed depends on each
	 * setter's state rule, not on this method.
	 */
	public void setAttrs(Map attrs)
	{
		Object tmpObj = null;

		MdObjectAttribute mdObjectAttr = null;

		// A missing key yields null from the map and the attribute is skipped. An empty map
		// therefore changes nothing.
		mdObjectAttr = (MdObjectAttribute)attrs.get("Name");
		if (mdObjectAttr != null)
			setName(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Desc");
		if (mdObjectAttr != null)
			setDesc(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Id");
		if (mdObjectAttr != null)
			setId(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		mdObjectAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (mdObjectAttr != null)
			setMetadataCreated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		mdObjectAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (mdObjectAttr != null)
			setMetadataUpdated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		// from this class
		mdObjectAttr = (MdObjectAttribute)attrs.get("IsLicensed");
		// Goes through this class's two-argument setter, which stores the state as given and marks
		// the object changed only when bit 1 of that state is set. For example, a state of 2
		// updates the value quietly.
		if (mdObjectAttr != null)
			setIsLicensed(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		mdObjectAttr = (MdObjectAttribute)attrs.get("InstallationLocation");
		// Same two-argument path as IsLicensed: the value and state are stored, and the object is
		// flagged only if the state has bit 1.
		if (mdObjectAttr != null)
			setInstallationLocation(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;


		mdObjectAttr = (MdObjectAttribute)attrs.get("SoftwareVersion");
		// The remaining keys are handled by setters inherited from SoftwareComponentImpl and its
		// parents, in the same order as getAttrs lists them.
		if (mdObjectAttr != null)
			setSoftwareVersion(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Major");
		if (mdObjectAttr != null)
			setMajor(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Minor");
		if (mdObjectAttr != null)
			setMinor(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Vendor");
		if (mdObjectAttr != null)
			setVendor(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("SpecVersion");
		if (mdObjectAttr != null)
			setSpecVersion(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("SpecVendor");
		if (mdObjectAttr != null)
			setSpecVendor(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("VendorIdentifier");
		if (mdObjectAttr != null)
			setVendorIdentifier(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("ClassIdentifier");
		if (mdObjectAttr != null)
			setClassIdentifier(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("ProductName");
		if (mdObjectAttr != null)
			setProductName(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("Platform");
		if (mdObjectAttr != null)
			setPlatform(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;
		
		mdObjectAttr = (MdObjectAttribute)attrs.get("ProductIdentifier");
		if (mdObjectAttr != null)
			setProductIdentifier(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		mdObjectAttr = (MdObjectAttribute)attrs.get("LockedBy");
		// Locking and change fields are restored last, after all descriptive attributes.
		if (mdObjectAttr != null)
			setLockedBy(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

		mdObjectAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if (mdObjectAttr != null)
			setChangeState(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		tmpObj = null;

	}

	/**
	 * Returns the state of each attribute under the same 20 keys as getAttrs, each boxed through
	 * Converter.toInteger. This is the map a caller reads to see which values were set, for
	 * example 1 after a one-argument setter or 2 after resetStates.
	 */
	public Map getAttrsStates()
	{
		com.ralnoro.metadata.MapPool.instance();
		Map attrs = com.ralnoro.metadata.MapPool.getMap();

		attrs.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
		attrs.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
		// "Id" is reported with a fixed state of 2, whatever has happened to the identifier,
		// unlike every other key, which reads a state field.
		attrs.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
		attrs.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));

		// from this class
		attrs.put("IsLicensed", com.ralnoro.metadata.Converter.toInteger(IsLicensedState));
		attrs.put("InstallationLocation", com.ralnoro.metadata.Converter.toInteger(InstallationLocationState));


		// Inherited attribute states, read straight from the superclass State fields.
		attrs.put("SoftwareVersion", com.ralnoro.metadata.Converter.toInteger(SoftwareVersionState));
		attrs.put("Major", com.ralnoro.metadata.Converter.toInteger(MajorState));
		attrs.put("Minor", com.ralnoro.metadata.Converter.toInteger(MinorState));
		attrs.put("Vendor", com.ralnoro.metadata.Converter.toInteger(VendorState));
		attrs.put("SpecVersion", com.ralnoro.metadata.Converter.toInteger(SpecVersionState));
		attrs.put("SpecVendor", com.ralnoro.metadata.Converter.toInteger(SpecVendorState));
		attrs.put("VendorIdentifier", com.ralnoro.metadata.Converter.toInteger(VendorIdentifierState));
		attrs.put("ClassIdentifier", com.ralnoro.metadata.Converter.toInteger(ClassIdentifierState));
		attrs.put("ProductName", com.ralnoro.metadata.Converter.toInteger(ProductNameState));
		attrs.put("Platform", com.ralnoro.metadata.Converter.toInteger(PlatformState));
		attrs.put("ProductIdentifier", com.ralnoro.metadata.Converter.toInteger(ProductIdentifierState));

		attrs.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
		attrs.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));

		return attrs;
	}

	/**
	 * Maps association names to their lists, covering this class's lists and the inherited ones.
	 * The keys are the same names that setMdObjectAssociation and getMdObjectAssociation dispatch
	 * on, so "AssociatedMachine", "DescriptiveComponent", "UsingPrototype" and
	 * "PrimaryPropertyGroup" are singular here. Fields go in without loading, so a list never
	 * fetched or set is passed as null.
	 */
	public Map getAssocs()
	{
		com.ralnoro.metadata.MapPool.instance();
		Map assocs = com.ralnoro.metadata.MapPool.getMap();
		
		// Singular key taken from the association name used when the list is built, not from the
		// field name; getAssocsWA uses "AssociatedMachines" instead.
		assocs.put("AssociatedMachine", AssociatedMachines);
		assocs.put("Changes", Changes);
		assocs.put("CustomizedProperties", CustomizedProperties);
		assocs.put("CustomizedTransformations", CustomizedTransformations);
		assocs.put("CustomizedTypes", CustomizedTypes);
		assocs.put("DescriptiveComponent", DescriptiveComponents);
		assocs.put("EditedProperties", EditedProperties);
		assocs.put("EditedTypes", EditedTypes);
		assocs.put("ImplementedObjects", ImplementedObjects);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("ServiceTypes", ServiceTypes);
		assocs.put("SoftwareGroups", SoftwareGroups);
		assocs.put("SoftwareTrees", SoftwareTrees);
		assocs.put("SourceConnections", SourceConnections);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByComponents", UsedByComponents);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("ValidatedProperties", ValidatedProperties);
		assocs.put("ValidatedTypes", ValidatedTypes);
		
		// The second block repeats the pattern for the other associations, this class's
		// non-predecessor lists mixed with inherited ones.
		assocs.put("AccessControls", AccessControls);
		assocs.put("ComputeTasks", ComputeTasks);
		assocs.put("DataPackages", DataPackages);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("InitProcesses", InitProcesses);
		assocs.put("Licenses", Licenses);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("NamedServices", NamedServices);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertyGroups", PropertyGroups);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ProviderConnections", ProviderConnections);
		assocs.put("RegisteredEvents", RegisteredEvents);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("ServiceNames", ServiceNames);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingComponents", UsingComponents);
		assocs.put("Variables", Variables);

		return assocs;
	}

	/**
	 * Routes an incoming list to its one-argument setter by the name the list carries. Names are
	 * compared exactly, case included, with one test per key of getAssocs, and the first match
	 * returns at once. assocList must not be null, because its name is read before any test.
	 */
	public void setMdObjectAssociation(AssociationList assocList)
	{
		String assocName = assocList.getAssociationName();

		// Each setter replaces the whole field with the given list. For this class's lists, the
		// object is marked changed only when the list's own state is nonzero and has bit 1 clear.
		if (assocName.equals("AssociatedMachine")) { setAssociatedMachines(assocList); return;}
		if (assocName.equals("Changes")) { setChanges(assocList); return;}
		if (assocName.equals("CustomizedProperties")) { setCustomizedProperties(assocList); return;}
		if (assocName.equals("CustomizedTransformations")) { setCustomizedTransformations(assocList); return;}
		if (assocName.equals("CustomizedTypes")) { setCustomizedTypes(assocList); return;}
		if (assocName.equals("DescriptiveComponent")) { setDescriptiveComponents(assocList); return;}
		if (assocName.equals("EditedProperties")) { setEditedProperties(assocList); return;}
		if (assocName.equals("EditedTypes")) { setEditedTypes(assocList); return;}
		if (assocName.equals("ImplementedObjects")) { setImplementedObjects(assocList); return;}
		if (assocName.equals("Keywords")) { setKeywords(assocList); return;}
		if (assocName.equals("Notes")) { setNotes(assocList); return;}
		if (assocName.equals("ServiceTypes")) { setServiceTypes(assocList); return;}
		if (assocName.equals("SoftwareGroups")) { setSoftwareGroups(assocList); return;}
		if (assocName.equals("SoftwareTrees")) { setSoftwareTrees(assocList); return;}
		if (assocName.equals("SourceConnections")) { setSourceConnections(assocList); return;}
		if (assocName.equals("TargetTransformations")) { setTargetTransformations(assocList); return;}
		if (assocName.equals("UsedByComponents")) { setUsedByComponents(assocList); return;}
		if (assocName.equals("UsingPrototype")) { setUsingPrototypes(assocList); return;}
		if (assocName.equals("ValidatedProperties")) { setValidatedProperties(assocList); return;}
		if (assocName.equals("ValidatedTypes")) { setValidatedTypes(assocList); return;}

		// The second group follows the same order as the second block of getAssocs, so adding an
		// association means updating both places and getMdObjectAssociation.
		if (assocName.equals("AccessControls")) { setAccessControls(assocList); return;}
		if (assocName.equals("ComputeTasks")) { setComputeTasks(assocList); return;}
		if (assocName.equals("DataPackages")) { setDataPackages(assocList); return;}
		if (assocName.equals("DeployedComponents")) { setDeployedComponents(assocList); return;}
		if (assocName.equals("Documents")) { setDocuments(assocList); return;}
		if (assocName.equals("Extensions")) { setExtensions(assocList); return;}
		if (assocName.equals("ExternalIdentities")) { setExternalIdentities(assocList); return;}
		if (assocName.equals("Groups")) { setGroups(assocList); return;}
		if (assocName.equals("Implementors")) { setImplementors(assocList); return;}
		if (assocName.equals("InitProcesses")) { setInitProcesses(assocList); return;}
		if (assocName.equals("Licenses")) { setLicenses(assocList); return;}
		if (assocName.equals("LocalizedAttributes")) { setLocalizedAttributes(assocList); return;}
		if (assocName.equals("NamedServices")) { setNamedServices(assocList); return;}
		if (assocName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(assocList); return;}
		if (assocName.equals("Properties")) { setProperties(assocList); return;}
		if (assocName.equals("PropertyGroups")) { setPropertyGroups(assocList); return;}
		if (assocName.equals("PropertySets")) { setPropertySets(assocList); return;}
		if (assocName.equals("ProviderConnections")) { setProviderConnections(assocList); return;}
		if (assocName.equals("RegisteredEvents")) { setRegisteredEvents(assocList); return;}
		if (assocName.equals("ResponsibleParties")) { setResponsibleParties(assocList); return;}
		if (assocName.equals("ServiceNames")) { setServiceNames(assocList); return;}
		if (assocName.equals("SourceTransformations")) { setSourceTransformations(assocList); return;}
		if (assocName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(assocList); return;}
		if (assocName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(assocList); return;}
		if (assocName.equals("Timestamps")) { setTimestamps(assocList); return;}
		if (assocName.equals("Trees")) { setTrees(assocList); return;}
		if (assocName.equals("UsedByPrototypes")) { setUsedByPrototypes(assocList); return;}
		if (assocName.equals("UsingComponents")) { setUsingComponents(assocList); return;}
		if (assocName.equals("Variables")) { setVariables(assocList); return;}

		// An unknown name is only printed. No field changes and nothing is thrown, so the caller
		// gets no signal beyond the output line.
		com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	
	/**
	 * Looks up a list by the same names as getAssocs and calls each getter with reload false. That
	 * never goes to the repository: it returns the cached list, or for this class's lists a new
	 * empty one when none exists yet. Use the no-argument getters when repository contents are
	 * needed.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException
	{
		// With reload false, getAssociatedMachines(false) creates an empty list with the
		// predecessor flag set if the field is null, so the result is non-null for this class's
		// associations.
		if (assocName.equals("AssociatedMachine")) return getAssociatedMachines(false);
		if (assocName.equals("Changes")) return getChanges(false);
		if (assocName.equals("CustomizedProperties")) return getCustomizedProperties(false);
		if (assocName.equals("CustomizedTransformations")) return getCustomizedTransformations(false);
		if (assocName.equals("CustomizedTypes")) return getCustomizedTypes(false);
		if (assocName.equals("DescriptiveComponent")) return getDescriptiveComponents(false);
		if (assocName.equals("EditedProperties")) return getEditedProperties(false);
		if (assocName.equals("EditedTypes")) return getEditedTypes(false);
		if (assocName.equals("ImplementedObjects")) return getImplementedObjects(false);
		if (assocName.equals("Keywords")) return getKeywords(false);
		if (assocName.equals("Notes")) return getNotes(false);
		if (assocName.equals("ServiceTypes")) return getServiceTypes(false);
		if (assocName.equals("SoftwareGroups")) return getSoftwareGroups(false);
		if (assocName.equals("SoftwareTrees")) return getSoftwareTrees(false);
		if (assocName.equals("SourceConnections")) return getSourceConnections(false);
		if (assocName.equals("TargetTransformations")) return getTargetTransformations(false);
		if (assocName.equals("UsedByComponents")) return getUsedByComponents(false);
		if (assocName.equals("UsingPrototype")) return getUsingPrototypes(false);
		if (assocName.equals("ValidatedProperties")) return getValidatedProperties(false);
		if (assocName.equals("ValidatedTypes")) return getValidatedTypes(false);

		// Inherited associations in the second group call superclass getters, whose reload-false
		// behaviour is defined there.
		if (assocName.equals("AccessControls")) return getAccessControls(false);
		if (assocName.equals("ComputeTasks")) return getComputeTasks(false);
		if (assocName.equals("DataPackages")) return getDataPackages(false);
		if (assocName.equals("DeployedComponents")) return getDeployedComponents(false);
		if (assocName.equals("Documents")) return getDocuments(false);
		if (assocName.equals("Extensions")) return getExtensions(false);
		if (assocName.equals("ExternalIdentities")) return getExternalIdentities(false);
		if (assocName.equals("Groups")) return getGroups(false);
		if (assocName.equals("Implementors")) return getImplementors(false);
		if (assocName.equals("InitProcesses")) return getInitProcesses(false);
		if (assocName.equals("Licenses")) return getLicenses(false);
		if (assocName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		if (assocName.equals("NamedServices")) return getNamedServices(false);
		if (assocName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		if (assocName.equals("Properties")) return getProperties(false);
		if (assocName.equals("PropertyGroups")) return getPropertyGroups(false);
		if (assocName.equals("PropertySets")) return getPropertySets(false);
		if (assocName.equals("ProviderConnections")) return getProviderConnections(false);
		if (assocName.equals("RegisteredEvents")) return getRegisteredEvents(false);
		if (assocName.equals("ResponsibleParties")) return getResponsibleParties(false);
		if (assocName.equals("ServiceNames")) return getServiceNames(false);
		if (assocName.equals("SourceTransformations")) return getSourceTransformations(false);
		if (assocName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		if (assocName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		if (assocName.equals("Timestamps")) return getTimestamps(false);
		if (assocName.equals("Trees")) return getTrees(false);
		if (assocName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		if (assocName.equals("UsingComponents")) return getUsingComponents(false);
		if (assocName.equals("Variables")) return getVariables(false);

		// An unrecognised name prints an error and returns null instead of throwing, so callers
		// must check for null even though the method declares MdException.
		com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by field-style names. The keys "AssociatedMachines",
	 * "DescriptiveComponents", "UsingPrototypes" and "PrimaryPropertyGroups" differ from
	 * getAssocs, and the other keys are identical. A caller must use the matching name set,
	 * because a singular key looked up here returns nothing.
	 */
	public Map getAssocsWA()
	{
		com.ralnoro.metadata.MapPool.instance();
		Map assocs = com.ralnoro.metadata.MapPool.getMap();
		
		assocs.put("AssociatedMachines", AssociatedMachines);
		assocs.put("Changes", Changes);
		assocs.put("CustomizedProperties", CustomizedProperties);
		assocs.put("CustomizedTransformations", CustomizedTransformations);
		assocs.put("CustomizedTypes", CustomizedTypes);
		assocs.put("DescriptiveComponents", DescriptiveComponents);
		assocs.put("EditedProperties", EditedProperties);
		assocs.put("EditedTypes", EditedTypes);
		assocs.put("ImplementedObjects", ImplementedObjects);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("ServiceTypes", ServiceTypes);
		assocs.put("SoftwareGroups", SoftwareGroups);
		assocs.put("SoftwareTrees", SoftwareTrees);
		assocs.put("SourceConnections", SourceConnections);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByComponents", UsedByComponents);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("ValidatedProperties", ValidatedProperties);
		assocs.put("ValidatedTypes", ValidatedTypes);
		
		assocs.put("AccessControls", AccessControls);
		assocs.put("ComputeTasks", ComputeTasks);
		assocs.put("DataPackages", DataPackages);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("InitProcesses", InitProcesses);
		assocs.put("Licenses", Licenses);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("NamedServices", NamedServices);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertyGroups", PropertyGroups);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ProviderConnections", ProviderConnections);
		assocs.put("RegisteredEvents", RegisteredEvents);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("ServiceNames", ServiceNames);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingComponents", UsingComponents);
		assocs.put("Variables", Variables);

		return assocs;
	}

	// Attribute get/set methods
	public int getIsLicensed() { return IsLicensed; }
	/**
	 * Returns the raw state field without conversion, the same value getAttrsStates boxes under
	 * "IsLicensed".
	 */
	public int getIsLicensedState() { return IsLicensedState; }

	public String getInstallationLocation() { return InstallationLocation; }
	public int getInstallationLocationState() { return InstallationLocationState; }
	/**
	 * Returns the fixed 256 declared on the field.
	 */
	public int getInstallationLocationMaxLength() { return InstallationLocationMaxLength; }


	// association get methods

	public AssociationList getAssociatedMachines() throws MdException
	{
		// The no-argument getter loads from the repository. The first call fetches the list
		// through getAssociatedObjects with the relation name, the association name, the
		// predecessor flag, the property string and this object as parent, then caches it. Later
		// calls return the cache unchanged unless the cached list reports isGoToServerForAssoc,
		// which triggers the merge below.
		if (AssociatedMachines == null)
		{
			AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
		}
		else if (AssociatedMachines.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = AssociatedMachines;
			// A fresh copy is fetched into the field for a moment, while the old cached list is
			// kept in robCache as the merge target.
			AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
			// Walks the fetched list from the end and inserts each item at index 0, so the fetched
			// order ends up at the front of the cache. Example: fetched [A,B,C], cache [B,X]. C is
			// new and goes to the front, giving [C,B,X]. B is already cached, so it is moved to
			// the front: [B,C,X]. A goes to the front: [A,B,C,X]. Items only in the cache, like X,
			// stay after the fetched ones.
			for (int idx = AssociatedMachines.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)AssociatedMachines.get(idx);
				
				if (robCache.contains(obj))
				{
					// An item already in the cache is removed and reinserted rather than added
					// twice. The false arguments are passed to both list calls.
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					// A fetched item whose FQID is in the cache's deleted items is not reinserted,
					// so a local deletion survives the refresh. A null deleted-items collection
					// means nothing was deleted and every new item is added.
					robCache.insertElementAt(obj, 0, false);
				}
			}
			// The old cached list object is kept as the field value, so anything holding that list
			// sees the merged contents. resetState(32) is then applied to it.
			AssociatedMachines = robCache;
			AssociatedMachines.resetState(32);
		}
		
		// A list loaded or built elsewhere may lack its metadata. Filling it in here gives every
		// returned list the same type, predecessor flag, parent and properties as the ones this
		// getter fetches with.
		if (AssociatedMachines.getAssociationType() == null)
		{
			AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
			AssociatedMachines.setIsPredAssoc(true);
			AssociatedMachines.setParent(this);
			AssociatedMachines.setProperties("010*00");
		}
		return AssociatedMachines;
	}
	    
	/**
	 * Single-valued view of AssociatedMachines. It loads and merges exactly as
	 * getAssociatedMachines does, then returns the first element cast to Machine. It returns null
	 * when the list is empty. An element that is not a Machine would throw ClassCastException.
	 */
	public Machine getAssociatedMachine() throws MdException
	{
		if (AssociatedMachines == null)
		{
			AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
		}
		else if (AssociatedMachines.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = AssociatedMachines;
			AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
			for (int idx = AssociatedMachines.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)AssociatedMachines.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			AssociatedMachines = robCache;
			AssociatedMachines.resetState(32);
		}

		// The null check here guards the metadata block only; the size check below reads the list
		// either way.
		if (AssociatedMachines != null && AssociatedMachines.getAssociationType() == null)
		{
			AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
			AssociatedMachines.setIsPredAssoc(true);
			AssociatedMachines.setParent(this);
			AssociatedMachines.setProperties("010*00");
		}
		// Only index 0 is read, so if the list holds more than one entry, the rest are ignored by
		// this getter.
		if (AssociatedMachines.size() == 0)
			return null;
			
		return (Machine) AssociatedMachines.get(0);
	}
	
	/**
	 * Same lazy load and merge as getAssociatedMachines, for the
	 * "DescriptiveComponent-DeployedComponents" relation with the predecessor flag true. The
	 * cached list object survives each merge, and the fetched items lead it.
	 */
	public AssociationList getDescriptiveComponents() throws MdException
	{
		if (DescriptiveComponents == null)
		{
			DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
		}
		else if (DescriptiveComponents.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = DescriptiveComponents;
			// Fetched afresh only when the cached list asks for it. The loop below then reorders
			// the cache the same way as for AssociatedMachines.
			DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
			for (int idx = DescriptiveComponents.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)DescriptiveComponents.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			DescriptiveComponents = robCache;
			DescriptiveComponents.resetState(32);
		}

		// Stamps the relation metadata only if the list has none, so a list with a type already
		// set is returned as it is.
		if (DescriptiveComponents.getAssociationType() == null)
		{
			DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
			DescriptiveComponents.setIsPredAssoc(true);
			DescriptiveComponents.setParent(this);
			DescriptiveComponents.setProperties("010*00");
		}
		return DescriptiveComponents;
	}
	    
	/**
	 * Returns the first descriptive component, cast to SoftwareComponent, after the same load and
	 * merge as getDescriptiveComponents. It returns null for an empty list.
	 */
	public SoftwareComponent getDescriptiveComponent() throws MdException
	{
		if (DescriptiveComponents == null)
		{
			DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
		}
		else if (DescriptiveComponents.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = DescriptiveComponents;
			DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
			for (int idx = DescriptiveComponents.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)DescriptiveComponents.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			DescriptiveComponents = robCache;
			DescriptiveComponents.resetState(32);
		}

		if (DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null)
		{
			DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
			DescriptiveComponents.setIsPredAssoc(true);
			DescriptiveComponents.setParent(this);
			DescriptiveComponents.setProperties("010*00");
		}
		// An empty list gives null rather than an exception, so callers must handle a deployed
		// component with no descriptive component.
		if (DescriptiveComponents.size() == 0)
			return null;
			
		return (SoftwareComponent) DescriptiveComponents.get(0);
	}
	
	/**
	 * Loads or refreshes the service types of this component with the relation
	 * "ServiceTypes-DeployedComponents" and the predecessor flag true. The merge keeps fetched
	 * items first and preserves locally added items and local deletions.
	 */
	public AssociationList getServiceTypes() throws MdException
	{
		if (ServiceTypes == null)
		{
			ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
		}
		else if (ServiceTypes.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = ServiceTypes;
			ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
			for (int idx = ServiceTypes.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)ServiceTypes.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			ServiceTypes = robCache;
			ServiceTypes.resetState(32);
		}
		if (ServiceTypes != null && ServiceTypes.getAssociationType() == null)
		{
			ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
			ServiceTypes.setIsPredAssoc(true);
			ServiceTypes.setParent(this);
			ServiceTypes.setProperties("0*0*00");
		}
		return ServiceTypes;
	}
	    
	/**
	 * Uses the relation "SourceConnections-Source" and its own property string, which sets it
	 * apart from the other predecessor lists. Loading and merging follow the same steps as
	 * getAssociatedMachines.
	 */
	public AssociationList getSourceConnections() throws MdException
	{
		if (SourceConnections == null)
		{
			SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
		}
		else if (SourceConnections.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = SourceConnections;
			SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
			for (int idx = SourceConnections.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)SourceConnections.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			SourceConnections = robCache;
			SourceConnections.resetState(32);
		}
		if (SourceConnections != null && SourceConnections.getAssociationType() == null)
		{
			SourceConnections.setAssociationType("SourceConnections-Source");
			SourceConnections.setIsPredAssoc(true);
			SourceConnections.setParent(this);
			SourceConnections.setProperties("0*1101");
		}
		return SourceConnections;
	}
	    
	/**
	 * Loads the components that use this one. It shares the relation name
	 * "UsedByComponents-UsingComponents" with getUsingComponents, but asks for the
	 * "UsedByComponents" end with the predecessor flag true.
	 */
	public AssociationList getUsedByComponents() throws MdException
	{
		if (UsedByComponents == null)
		{
			UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
		}
		else if (UsedByComponents.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = UsedByComponents;
			UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
			for (int idx = UsedByComponents.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)UsedByComponents.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			UsedByComponents = robCache;
			UsedByComponents.resetState(32);
		}
		if (UsedByComponents != null && UsedByComponents.getAssociationType() == null)
		{
			UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsedByComponents.setIsPredAssoc(true);
			UsedByComponents.setParent(this);
			UsedByComponents.setProperties("0*0*00");
		}
		return UsedByComponents;
	}
	    
	/**
	 * First of the lists built with the predecessor flag false. The relation is
	 * "ComputeLocations-ComputeTasks", and the same merge keeps locally added or deleted tasks
	 * intact across a refresh.
	 */
	public AssociationList getComputeTasks() throws MdException
	{
		if (ComputeTasks == null)
		{
			ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
		}
		else if (ComputeTasks.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = ComputeTasks;
			ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
			for (int idx = ComputeTasks.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)ComputeTasks.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			ComputeTasks = robCache;
			ComputeTasks.resetState(32);
		}
		if (ComputeTasks != null && ComputeTasks.getAssociationType() == null)
		{
			ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
			ComputeTasks.setIsPredAssoc(false);
			ComputeTasks.setParent(this);
			ComputeTasks.setProperties("0*0*00");
		}
		return ComputeTasks;
	}
	    
	/**
	 * Data packages come from "DeployedComponents-DataPackages" with the predecessor flag false.
	 * Apart from the names, the load, merge and metadata steps match the other getters.
	 */
	public AssociationList getDataPackages() throws MdException
	{
		if (DataPackages == null)
		{
			DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
		}
		else if (DataPackages.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = DataPackages;
			DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
			for (int idx = DataPackages.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)DataPackages.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			DataPackages = robCache;
			DataPackages.resetState(32);
		}
		if (DataPackages != null && DataPackages.getAssociationType() == null)
		{
			DataPackages.setAssociationType("DeployedComponents-DataPackages");
			DataPackages.setIsPredAssoc(false);
			DataPackages.setParent(this);
			DataPackages.setProperties("0*0*00");
		}
		return DataPackages;
	}
	    
	/**
	 * Initialization processes use "DeployedComponents-InitProcesses" with the predecessor flag
	 * false. A null field triggers the first fetch, and later calls only refetch when the list
	 * asks to go to the server.
	 */
	public AssociationList getInitProcesses() throws MdException
	{
		if (InitProcesses == null)
		{
			InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
		}
		else if (InitProcesses.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = InitProcesses;
			InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
			for (int idx = InitProcesses.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)InitProcesses.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			InitProcesses = robCache;
			InitProcesses.resetState(32);
		}
		if (InitProcesses != null && InitProcesses.getAssociationType() == null)
		{
			InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
			InitProcesses.setIsPredAssoc(false);
			InitProcesses.setParent(this);
			InitProcesses.setProperties("0*0*00");
		}
		return InitProcesses;
	}
	    
	/**
	 * Licenses use the relation "LicensedComponent-Licenses" and the same property string as the
	 * AssociatedMachines and DescriptiveComponents lists, but with the predecessor flag false.
	 */
	public AssociationList getLicenses() throws MdException
	{
		if (Licenses == null)
		{
			Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
		}
		else if (Licenses.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = Licenses;
			Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
			for (int idx = Licenses.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)Licenses.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			Licenses = robCache;
			Licenses.resetState(32);
		}
		if (Licenses != null && Licenses.getAssociationType() == null)
		{
			Licenses.setAssociationType("LicensedComponent-Licenses");
			Licenses.setIsPredAssoc(false);
			Licenses.setParent(this);
			Licenses.setProperties("010*00");
		}
		return Licenses;
	}
	    
	/**
	 * Named services come from "NamingServices-NamedServices". A refresh reorders the cached list
	 * so fetched services come first, and items deleted locally stay out.
	 */
	public AssociationList getNamedServices() throws MdException
	{
		if (NamedServices == null)
		{
			NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
		}
		else if (NamedServices.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = NamedServices;
			NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
			for (int idx = NamedServices.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)NamedServices.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			NamedServices = robCache;
			NamedServices.resetState(32);
		}
		if (NamedServices != null && NamedServices.getAssociationType() == null)
		{
			NamedServices.setAssociationType("NamingServices-NamedServices");
			NamedServices.setIsPredAssoc(false);
			NamedServices.setParent(this);
			NamedServices.setProperties("0*0*00");
		}
		return NamedServices;
	}
	    
	/**
	 * Provider connections use "Providers-ProviderConnections" with the predecessor flag false.
	 * The merge keeps the cached list object, so references held elsewhere stay valid.
	 */
	public AssociationList getProviderConnections() throws MdException
	{
		if (ProviderConnections == null)
		{
			ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
		}
		else if (ProviderConnections.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = ProviderConnections;
			ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
			for (int idx = ProviderConnections.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)ProviderConnections.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			ProviderConnections = robCache;
			ProviderConnections.resetState(32);
		}
		if (ProviderConnections != null && ProviderConnections.getAssociationType() == null)
		{
			ProviderConnections.setAssociationType("Providers-ProviderConnections");
			ProviderConnections.setIsPredAssoc(false);
			ProviderConnections.setParent(this);
			ProviderConnections.setProperties("0*0*00");
		}
		return ProviderConnections;
	}
	    
	/**
	 * Registered events use "EventBrokers-RegisteredEvents". Loading and merging work as in
	 * getAssociatedMachines.
	 */
	public AssociationList getRegisteredEvents() throws MdException
	{
		if (RegisteredEvents == null)
		{
			RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
		}
		else if (RegisteredEvents.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = RegisteredEvents;
			RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
			for (int idx = RegisteredEvents.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)RegisteredEvents.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			RegisteredEvents = robCache;
			RegisteredEvents.resetState(32);
		}
		if (RegisteredEvents != null && RegisteredEvents.getAssociationType() == null)
		{
			RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
			RegisteredEvents.setIsPredAssoc(false);
			RegisteredEvents.setParent(this);
			RegisteredEvents.setProperties("0*0*00");
		}
		return RegisteredEvents;
	}
	    
	/**
	 * Service names use "NamedComponent-ServiceNames" and a property string used by no other list
	 * in this class, with the predecessor flag false.
	 */
	public AssociationList getServiceNames() throws MdException
	{
		if (ServiceNames == null)
		{
			ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
		}
		else if (ServiceNames.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = ServiceNames;
			ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
			for (int idx = ServiceNames.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)ServiceNames.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			ServiceNames = robCache;
			ServiceNames.resetState(32);
		}
		if (ServiceNames != null && ServiceNames.getAssociationType() == null)
		{
			ServiceNames.setAssociationType("NamedComponent-ServiceNames");
			ServiceNames.setIsPredAssoc(false);
			ServiceNames.setParent(this);
			ServiceNames.setProperties("110*10");
		}
		return ServiceNames;
	}
	    
	/**
	 * The opposite end of getUsedByComponents: the same "UsedByComponents-UsingComponents"
	 * relation, read as "UsingComponents" with the predecessor flag false. Both ends live as
	 * separate fields and are refreshed independently.
	 */
	public AssociationList getUsingComponents() throws MdException
	{
		if (UsingComponents == null)
		{
			UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
		}
		else if (UsingComponents.isGoToServerForAssoc())
		{
			// merge cached list with list from repository
			AssociationList robCache = UsingComponents;
			UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
			for (int idx = UsingComponents.size()-1; idx >= 0; idx--)
			{
				CMetadata obj = (CMetadata)UsingComponents.get(idx);
				
				if (robCache.contains(obj))
				{
					robCache.removeElement(obj, false);
					robCache.insertElementAt(obj, 0, false);
				}
				else if (robCache.getDeletedItems() == null || !robCache.getDeletedItems().contains(obj.getFQID()))
				{
					robCache.insertElementAt(obj, 0, false);
				}
			}
			UsingComponents = robCache;
			UsingComponents.resetState(32);
		}
		if (UsingComponents != null && UsingComponents.getAssociationType() == null)
		{
			UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsingComponents.setIsPredAssoc(false);
			UsingComponents.setParent(this);
			UsingComponents.setProperties("0*0*00");
		}
		return UsingComponents;
	}
	
	
	/**
	 * With reload true, it always fetches from the repository and replaces the field, dropping the
	 * cached list without the merge the no-argument getter performs. With reload false, it never
	 * contacts the repository: it returns the cache as is, or builds an empty list when the field
	 * is null. isGoToServerForAssoc is not consulted on either path.
	 */
	public AssociationList getAssociatedMachines(boolean reload) throws MdException
	{
		if (reload)
			AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
		else if (AssociatedMachines == null)
			AssociatedMachines = new AssociationList("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
		
		// A list created here by the constructor may already carry its type. This block stamps the
		// metadata only when the type is still null, for example after a fetch that returned a
		// list without it.
		if (AssociatedMachines != null && AssociatedMachines.getAssociationType() == null)
		{
			AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
			AssociatedMachines.setIsPredAssoc(true);
			AssociatedMachines.setParent(this);
			AssociatedMachines.setProperties("010*00");
		}
		
		return AssociatedMachines;
	}
	
	/**
	 * Same reload rules as getAssociatedMachines(boolean), for the descriptive component relation
	 * with the predecessor flag true. getMdObjectAssociation passes false here, so the result is
	 * the cache or a new empty list.
	 */
	public AssociationList getDescriptiveComponents(boolean reload) throws MdException
	{
		if (reload)
			DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
		else if (DescriptiveComponents == null)
			DescriptiveComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
		
		if (DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null)
		{
			DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
			DescriptiveComponents.setIsPredAssoc(true);
			DescriptiveComponents.setParent(this);
			DescriptiveComponents.setProperties("010*00");
		}
		
		return DescriptiveComponents;
	}
	
	/**
	 * reload true replaces the cached service types with a fresh fetch. false returns the cache,
	 * or a new empty list built with the predecessor flag true.
	 */
	public AssociationList getServiceTypes(boolean reload) throws MdException
	{
		if (reload)
			ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
		else if (ServiceTypes == null)
			ServiceTypes = new AssociationList("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
		
		if (ServiceTypes != null && ServiceTypes.getAssociationType() == null)
		{
			ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
			ServiceTypes.setIsPredAssoc(true);
			ServiceTypes.setParent(this);
			ServiceTypes.setProperties("0*0*00");
		}
		
		return ServiceTypes;
	}
	
	/**
	 * Reload rules as above, for "SourceConnections-Source" with its own property string.
	 */
	public AssociationList getSourceConnections(boolean reload) throws MdException
	{
		if (reload)
			SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
		else if (SourceConnections == null)
			SourceConnections = new AssociationList("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
		
		if (SourceConnections != null && SourceConnections.getAssociationType() == null)
		{
			SourceConnections.setAssociationType("SourceConnections-Source");
			SourceConnections.setIsPredAssoc(true);
			SourceConnections.setParent(this);
			SourceConnections.setProperties("0*1101");
		}
		
		return SourceConnections;
	}
	
	/**
	 * A reload replaces only this end of the "UsedByComponents-UsingComponents" relation. The
	 * UsingComponents field keeps whatever it held before.
	 */
	public AssociationList getUsedByComponents(boolean reload) throws MdException
	{
		if (reload)
			UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
		else if (UsedByComponents == null)
			UsedByComponents = new AssociationList("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
		
		if (UsedByComponents != null && UsedByComponents.getAssociationType() == null)
		{
			UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsedByComponents.setIsPredAssoc(true);
			UsedByComponents.setParent(this);
			UsedByComponents.setProperties("0*0*00");
		}
		
		return UsedByComponents;
	}
	
	/**
	 * For the non-predecessor lists, the empty list created when reload is false also carries the
	 * predecessor flag false, matching what a fetch would produce.
	 */
	public AssociationList getComputeTasks(boolean reload) throws MdException
	{
		if (reload)
			ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
		else if (ComputeTasks == null)
			ComputeTasks = new AssociationList("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
		
		if (ComputeTasks != null && ComputeTasks.getAssociationType() == null)
		{
			ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
			ComputeTasks.setIsPredAssoc(false);
			ComputeTasks.setParent(this);
			ComputeTasks.setProperties("0*0*00");
		}
		
		return ComputeTasks;
	}
	
	/**
	 * reload true fetches the data packages anew. false returns the cache, or a new empty
	 * "DeployedComponents-DataPackages" list.
	 */
	public AssociationList getDataPackages(boolean reload) throws MdException
	{
		if (reload)
			DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
		else if (DataPackages == null)
			DataPackages = new AssociationList("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
		
		if (DataPackages != null && DataPackages.getAssociationType() == null)
		{
			DataPackages.setAssociationType("DeployedComponents-DataPackages");
			DataPackages.setIsPredAssoc(false);
			DataPackages.setParent(this);
			DataPackages.setProperties("0*0*00");
		}
		
		return DataPackages;
	}
	
	/**
	 * Reload rules as above, for initialization processes.
	 */
	public AssociationList getInitProcesses(boolean reload) throws MdException
	{
		if (reload)
			InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
		else if (InitProcesses == null)
			InitProcesses = new AssociationList("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
		
		if (InitProcesses != null && InitProcesses.getAssociationType() == null)
		{
			InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
			InitProcesses.setIsPredAssoc(false);
			InitProcesses.setParent(this);
			InitProcesses.setProperties("0*0*00");
		}
		
		return InitProcesses;
	}
	
	/**
	 * Reload rules as above, for licenses, built with the predecessor flag false.
	 */
	public AssociationList getLicenses(boolean reload) throws MdException
	{
		if (reload)
			Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
		else if (Licenses == null)
			Licenses = new AssociationList("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
		
		if (Licenses != null && Licenses.getAssociationType() == null)
		{
			Licenses.setAssociationType("LicensedComponent-Licenses");
			Licenses.setIsPredAssoc(false);
			Licenses.setParent(this);
			Licenses.setProperties("010*00");
		}
		
		return Licenses;
	}
	
	/**
	 * reload true discards any cached named services in favour of a fresh fetch. false never
	 * fetches.
	 */
	public AssociationList getNamedServices(boolean reload) throws MdException
	{
		if (reload)
			NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
		else if (NamedServices == null)
			NamedServices = new AssociationList("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
		
		if (NamedServices != null && NamedServices.getAssociationType() == null)
		{
			NamedServices.setAssociationType("NamingServices-NamedServices");
			NamedServices.setIsPredAssoc(false);
			NamedServices.setParent(this);
			NamedServices.setProperties("0*0*00");
		}
		
		return NamedServices;
	}
	
	/**
	 * Reload rules as above, for provider connections.
	 */
	public AssociationList getProviderConnections(boolean reload) throws MdException
	{
		if (reload)
			ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
		else if (ProviderConnections == null)
			ProviderConnections = new AssociationList("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
		
		if (ProviderConnections != null && ProviderConnections.getAssociationType() == null)
		{
			ProviderConnections.setAssociationType("Providers-ProviderConnections");
			ProviderConnections.setIsPredAssoc(false);
			ProviderConnections.setParent(this);
			ProviderConnections.setProperties("0*0*00");
		}
		
		return ProviderConnections;
	}
	
	/**
	 * Reload rules as above, for registered events.
	 */
	public AssociationList getRegisteredEvents(boolean reload) throws MdException
	{
		if (reload)
			RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
		else if (RegisteredEvents == null)
			RegisteredEvents = new AssociationList("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
		
		if (RegisteredEvents != null && RegisteredEvents.getAssociationType() == null)
		{
			RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
			RegisteredEvents.setIsPredAssoc(false);
			RegisteredEvents.setParent(this);
			RegisteredEvents.setProperties("0*0*00");
		}
		
		return RegisteredEvents;
	}
	
	/**
	 * Reload rules as above, for service names and their own property string.
	 */
	public AssociationList getServiceNames(boolean reload) throws MdException
	{
		if (reload)
			ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
		else if (ServiceNames == null)
			ServiceNames = new AssociationList("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
		
		if (ServiceNames != null && ServiceNames.getAssociationType() == null)
		{
			ServiceNames.setAssociationType("NamedComponent-ServiceNames");
			ServiceNames.setIsPredAssoc(false);
			ServiceNames.setParent(this);
			ServiceNames.setProperties("110*10");
		}
		
		return ServiceNames;
	}
	
	/**
	 * Reload rules as above, for the "UsingComponents" end of the shared relation, with the
	 * predecessor flag false.
	 */
	public AssociationList getUsingComponents(boolean reload) throws MdException
	{
		if (reload)
			UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
		else if (UsingComponents == null)
			UsingComponents = new AssociationList("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
		
		if (UsingComponents != null && UsingComponents.getAssociationType() == null)
		{
			UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsingComponents.setIsPredAssoc(false);
			UsingComponents.setParent(this);
			UsingComponents.setProperties("0*0*00");
		}
		
		return UsingComponents;
	}
	
    // attribute set methods
	public void setIsLicensed(int attrVal) 
	{
        // The one-argument form always counts as a user change. It stores the value, sets the
        // attribute state to 1, marks the whole object with state 1, and adds it to the change
        // list, even if the new value equals the old one.
        this.IsLicensed = attrVal;
        setIsLicensedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsLicensed(int attrVal, int attrState) 
	{
        // The value is stored whatever the state. Only a state with bit 1 set marks the object and
        // enrolls it in the change list. For example, 1 or 3 marks it, while 0 or 2 only records
        // the value and state, which is how setAttrs can load values quietly.
        this.IsLicensed = attrVal;
        setIsLicensedState(attrState);
		if ((attrState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsLicensed(String attrVal) 
	{
		// A null or empty string becomes 0. Any other text is parsed with Integer.parseInt, so
		// "12" stores 12, and text such as "yes" throws NumberFormatException before any state is
		// touched.
		if (attrVal != null && attrVal.length() > 0)
			this.IsLicensed = Integer.parseInt(attrVal);
		else
			this.IsLicensed = 0;
        setIsLicensedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsLicensed(String attrVal, int attrState) 
	{
		// The parsing rules match the one-argument string form. After parsing, the state handling
		// is the same as setIsLicensed(int, int): the object is marked only when bit 1 of
		// attrState is set.
		if (attrVal != null && attrVal.length() > 0)
			this.IsLicensed = Integer.parseInt(attrVal);
		else
			this.IsLicensed = 0;
        setIsLicensedState(attrState);
		if ((attrState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsLicensedState(int attrState) 
	{
        // Assigns the state alone. It neither marks the object nor touches the change list, which
        // is why resetStates can call it without undoing its own final setState(0).
        this.IsLicensedState = attrState;
	}
	
	public void setInstallationLocation(String attrVal) 
	{
        // Stores the string as given, null included, without checking it against
        // InstallationLocationMaxLength. It then marks the attribute and the object as changed
        // exactly as setIsLicensed(int) does.
        this.InstallationLocation = attrVal;
        setInstallationLocationState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setInstallationLocation(String attrVal, int attrState) 
	{
        // The value is always stored, but the object is flagged changed only when bit 1 of
        // attrState is set. For example, a state of 2 restores a value without adding the object
        // to the change list.
        this.InstallationLocation = attrVal;
        setInstallationLocationState(attrState);
		if ((attrState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setInstallationLocationState(int attrState) 
	{
        // Plain assignment, with the same role as setIsLicensedState: state bookkeeping only, no
        // change-list side effect.
        this.InstallationLocationState = attrState;
	}
	

	// association set methods
	
	public void setAssociatedMachines(AssociationList assocList)
	{
		// The given list replaces the field outright, and null simply clears it. A list without a
		// type gets this relation's metadata and then updateOppositeSideAssn, so the opposite side
		// is updated only for lists that arrive untyped. The object is marked changed only when
		// the list state is nonzero with bit 1 clear: 2 marks it, while 0, 1 and 3 do not.
		this.AssociatedMachines = assocList;
		if (AssociatedMachines != null)
		{
			if (AssociatedMachines.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
				AssociatedMachines.setIsPredAssoc(true);
				AssociatedMachines.setParent(this);
				AssociatedMachines.setProperties("010*00");
				AssociatedMachines.updateOppositeSideAssn();
			}
			// This test reads the list's own state, not a caller value. A freshly created list
			// that nobody has touched, typically state 0, therefore replaces the field without
			// flagging this object.
			if ((AssociatedMachines.getState() & 1) <= 0 && AssociatedMachines.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setAssociatedMachines(AssociationList assocList, int attrState)
	{
		// Unlike the one-argument form, the object is flagged whenever attrState is anything other
		// than exactly 1, including 0. attrState is also copied onto the list at the end. The
		// metadata and updateOppositeSideAssn run first, so that call sees the list before its
		// state is overwritten.
		this.AssociatedMachines = assocList;
		if (AssociatedMachines != null && AssociatedMachines.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
			AssociatedMachines.setIsPredAssoc(true);
			AssociatedMachines.setParent(this);
			AssociatedMachines.setProperties("010*00");
			AssociatedMachines.updateOppositeSideAssn();
		}
		// Example: attrState 1 leaves the object unflagged, while 0 or 2 both call setState(1) and
		// addElementToChangeList.
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		// The list state is set after the object-level check, and only when a list was passed, so
		// a null list never has its state set.
		if (AssociatedMachines != null)
			AssociatedMachines.setState(attrState);
	}
	
	public void setAssociatedMachine(Machine mdObj)
	{
		// Sets the single machine. A missing list is created first with the same relation, name,
		// flag and properties that the getters use. If the list holds exactly one entry, that
		// entry is removed before the new one is placed at index 0, keeping this association
		// single-valued. updateOppositeSideAssn and the change marking follow the placement.
		if (AssociatedMachines == null)
		{
			// create a new association list.  This picks up the context from this object
			AssociatedMachines = new AssociationList("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
		}
		// can only have one element in this List.
		if(AssociatedMachines.size() == 1)
		{
			AssociatedMachines.removeElementAt(0);
		}
		AssociatedMachines.set(0, mdObj);
		
		
		// Runs after the new machine is in place, so the opposite side sees the final contents.
		// The object is flagged unconditionally afterwards.
		AssociatedMachines.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}
	
	public void setDescriptiveComponents(AssociationList assocList)
	{
		// Whole-list replacement for descriptive components, with the same rules as
		// setAssociatedMachines(AssociationList): metadata and updateOppositeSideAssn only for
		// untyped lists, and change marking only when the list state is nonzero with bit 1 clear.
		this.DescriptiveComponents = assocList;
		if (DescriptiveComponents != null)
		{
			if (DescriptiveComponents.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
				DescriptiveComponents.setIsPredAssoc(true);
				DescriptiveComponents.setParent(this);
				DescriptiveComponents.setProperties("010*00");
				DescriptiveComponents.updateOppositeSideAssn();
			}
			if ((DescriptiveComponents.getState() & 1) <= 0 && DescriptiveComponents.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setDescriptiveComponents(AssociationList assocList, int attrState)
	{
		// Two-argument form with the same rules as setAssociatedMachines(AssociationList, int):
		// any attrState other than 1 flags the object, and the state is then copied onto a
		// non-null list.
		this.DescriptiveComponents = assocList;
		if (DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
			DescriptiveComponents.setIsPredAssoc(true);
			DescriptiveComponents.setParent(this);
			DescriptiveComponents.setProperties("010*00");
			DescriptiveComponents.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (DescriptiveComponents != null)
			DescriptiveComponents.setState(attrState);
	}
	
	/**
	 * Single-value setter mirroring setAssociatedMachine. It creates the list if needed, drops an
	 * existing sole entry, puts mdObj at index 0, updates the opposite side, and always flags the
	 * object.
	 */
	public void setDescriptiveComponent(SoftwareComponent mdObj)
	{
		if (DescriptiveComponents == null)
		{
			// create a new association list.  This picks up the context from this object
			DescriptiveComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
		}
		// can only have one element in this List.
		if(DescriptiveComponents.size() == 1)
		{
			DescriptiveComponents.removeElementAt(0);
		}
		DescriptiveComponents.set(0, mdObj);
		
		
		DescriptiveComponents.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}
	
	public void setServiceTypes(AssociationList assocList)
	{
		// Replaces the service types list. A list without a type is stamped with
		// "ServiceTypes-DeployedComponents" and the predecessor flag true before the opposite side
		// is updated.
		this.ServiceTypes = assocList;
		if (ServiceTypes != null)
		{
			if (ServiceTypes.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
				ServiceTypes.setIsPredAssoc(true);
				ServiceTypes.setParent(this);
				ServiceTypes.setProperties("0*0*00");
				ServiceTypes.updateOppositeSideAssn();
			}
			if ((ServiceTypes.getState() & 1) <= 0 && ServiceTypes.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setServiceTypes(AssociationList assocList, int attrState)
	{
		// Flags the object for any attrState except 1, then applies attrState to the list if there
		// is one.
		this.ServiceTypes = assocList;
		if (ServiceTypes != null && ServiceTypes.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
			ServiceTypes.setIsPredAssoc(true);
			ServiceTypes.setParent(this);
			ServiceTypes.setProperties("0*0*00");
			ServiceTypes.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (ServiceTypes != null)
			ServiceTypes.setState(attrState);
	}
	
	public void setSourceConnections(AssociationList assocList)
	{
		// Replacement rules as setAssociatedMachines(AssociationList), stamping
		// "SourceConnections-Source" and its own property string on untyped lists.
		this.SourceConnections = assocList;
		if (SourceConnections != null)
		{
			if (SourceConnections.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				SourceConnections.setAssociationType("SourceConnections-Source");
				SourceConnections.setIsPredAssoc(true);
				SourceConnections.setParent(this);
				SourceConnections.setProperties("0*1101");
				SourceConnections.updateOppositeSideAssn();
			}
			if ((SourceConnections.getState() & 1) <= 0 && SourceConnections.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setSourceConnections(AssociationList assocList, int attrState)
	{
		// Two-argument replacement for source connections. Metadata is stamped first, then the
		// object is flagged unless attrState is 1, and then the list state is set.
		this.SourceConnections = assocList;
		if (SourceConnections != null && SourceConnections.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			SourceConnections.setAssociationType("SourceConnections-Source");
			SourceConnections.setIsPredAssoc(true);
			SourceConnections.setParent(this);
			SourceConnections.setProperties("0*1101");
			SourceConnections.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (SourceConnections != null)
			SourceConnections.setState(attrState);
	}
	
	public void setUsedByComponents(AssociationList assocList)
	{
		// Replaces only the UsedByComponents end. The UsingComponents field is left as it was, so
		// updateOppositeSideAssn on an untyped list is the only call here that reaches beyond this
		// field.
		this.UsedByComponents = assocList;
		if (UsedByComponents != null)
		{
			if (UsedByComponents.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
				UsedByComponents.setIsPredAssoc(true);
				UsedByComponents.setParent(this);
				UsedByComponents.setProperties("0*0*00");
				UsedByComponents.updateOppositeSideAssn();
			}
			if ((UsedByComponents.getState() & 1) <= 0 && UsedByComponents.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setUsedByComponents(AssociationList assocList, int attrState)
	{
		// Two-argument form for the "UsedByComponents" end, with the usual rule that only
		// attrState 1 avoids flagging the object.
		this.UsedByComponents = assocList;
		if (UsedByComponents != null && UsedByComponents.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsedByComponents.setIsPredAssoc(true);
			UsedByComponents.setParent(this);
			UsedByComponents.setProperties("0*0*00");
			UsedByComponents.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (UsedByComponents != null)
			UsedByComponents.setState(attrState);
	}
	
	public void setComputeTasks(AssociationList assocList)
	{
		// Replacement for compute tasks. Untyped lists are stamped with the predecessor flag
		// false, matching how getComputeTasks builds them.
		this.ComputeTasks = assocList;
		if (ComputeTasks != null)
		{
			if (ComputeTasks.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
				ComputeTasks.setIsPredAssoc(false);
				ComputeTasks.setParent(this);
				ComputeTasks.setProperties("0*0*00");
				ComputeTasks.updateOppositeSideAssn();
			}
			if ((ComputeTasks.getState() & 1) <= 0 && ComputeTasks.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setComputeTasks(AssociationList assocList, int attrState)
	{
		// Two-argument form for compute tasks. The state is copied onto the list only after the
		// metadata and change marking.
		this.ComputeTasks = assocList;
		if (ComputeTasks != null && ComputeTasks.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
			ComputeTasks.setIsPredAssoc(false);
			ComputeTasks.setParent(this);
			ComputeTasks.setProperties("0*0*00");
			ComputeTasks.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (ComputeTasks != null)
			ComputeTasks.setState(attrState);
	}
	
	public void setDataPackages(AssociationList assocList)
	{
		// Replacement for data packages, following the same typing and change-marking rules as the
		// other one-argument association setters.
		this.DataPackages = assocList;
		if (DataPackages != null)
		{
			if (DataPackages.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				DataPackages.setAssociationType("DeployedComponents-DataPackages");
				DataPackages.setIsPredAssoc(false);
				DataPackages.setParent(this);
				DataPackages.setProperties("0*0*00");
				DataPackages.updateOppositeSideAssn();
			}
			if ((DataPackages.getState() & 1) <= 0 && DataPackages.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setDataPackages(AssociationList assocList, int attrState)
	{
		// Two-argument form for data packages. attrState 1 is the only value that leaves the
		// object unflagged.
		this.DataPackages = assocList;
		if (DataPackages != null && DataPackages.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			DataPackages.setAssociationType("DeployedComponents-DataPackages");
			DataPackages.setIsPredAssoc(false);
			DataPackages.setParent(this);
			DataPackages.setProperties("0*0*00");
			DataPackages.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (DataPackages != null)
			DataPackages.setState(attrState);
	}
	
	public void setInitProcesses(AssociationList assocList)
	{
		// Replacement for initialization processes. A list that already has a type skips both the
		// metadata stamp and updateOppositeSideAssn.
		this.InitProcesses = assocList;
		if (InitProcesses != null)
		{
			if (InitProcesses.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
				InitProcesses.setIsPredAssoc(false);
				InitProcesses.setParent(this);
				InitProcesses.setProperties("0*0*00");
				InitProcesses.updateOppositeSideAssn();
			}
			if ((InitProcesses.getState() & 1) <= 0 && InitProcesses.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setInitProcesses(AssociationList assocList, int attrState)
	{
		// Two-argument form for initialization processes, following the same order: metadata,
		// change marking, then list state.
		this.InitProcesses = assocList;
		if (InitProcesses != null && InitProcesses.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
			InitProcesses.setIsPredAssoc(false);
			InitProcesses.setParent(this);
			InitProcesses.setProperties("0*0*00");
			InitProcesses.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (InitProcesses != null)
			InitProcesses.setState(attrState);
	}
	
	public void setLicenses(AssociationList assocList)
	{
		// Replacement for licenses. It stamps "LicensedComponent-Licenses" and the predecessor
		// flag false on untyped lists, then applies the list-state change test.
		this.Licenses = assocList;
		if (Licenses != null)
		{
			if (Licenses.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				Licenses.setAssociationType("LicensedComponent-Licenses");
				Licenses.setIsPredAssoc(false);
				Licenses.setParent(this);
				Licenses.setProperties("010*00");
				Licenses.updateOppositeSideAssn();
			}
			if ((Licenses.getState() & 1) <= 0 && Licenses.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setLicenses(AssociationList assocList, int attrState)
	{
		// Two-argument form for licenses. Passing null clears the field, and the object is still
		// flagged whenever attrState is not 1.
		this.Licenses = assocList;
		if (Licenses != null && Licenses.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			Licenses.setAssociationType("LicensedComponent-Licenses");
			Licenses.setIsPredAssoc(false);
			Licenses.setParent(this);
			Licenses.setProperties("010*00");
			Licenses.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (Licenses != null)
			Licenses.setState(attrState);
	}
	
	public void setNamedServices(AssociationList assocList)
	{
		// Replacement for named services, with change marking driven by the list's own state
		// rather than by a caller value.
		this.NamedServices = assocList;
		if (NamedServices != null)
		{
			if (NamedServices.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				NamedServices.setAssociationType("NamingServices-NamedServices");
				NamedServices.setIsPredAssoc(false);
				NamedServices.setParent(this);
				NamedServices.setProperties("0*0*00");
				NamedServices.updateOppositeSideAssn();
			}
			if ((NamedServices.getState() & 1) <= 0 && NamedServices.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setNamedServices(AssociationList assocList, int attrState)
	{
		// Two-argument form for named services. It marks the object for any attrState but 1 and
		// copies attrState onto the list.
		this.NamedServices = assocList;
		if (NamedServices != null && NamedServices.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			NamedServices.setAssociationType("NamingServices-NamedServices");
			NamedServices.setIsPredAssoc(false);
			NamedServices.setParent(this);
			NamedServices.setProperties("0*0*00");
			NamedServices.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (NamedServices != null)
			NamedServices.setState(attrState);
	}
	
	public void setProviderConnections(AssociationList assocList)
	{
		// Replacement for provider connections, with the same typing and marking rules as the
		// other one-argument association setters.
		this.ProviderConnections = assocList;
		if (ProviderConnections != null)
		{
			if (ProviderConnections.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				ProviderConnections.setAssociationType("Providers-ProviderConnections");
				ProviderConnections.setIsPredAssoc(false);
				ProviderConnections.setParent(this);
				ProviderConnections.setProperties("0*0*00");
				ProviderConnections.updateOppositeSideAssn();
			}
			if ((ProviderConnections.getState() & 1) <= 0 && ProviderConnections.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setProviderConnections(AssociationList assocList, int attrState)
	{
		// Two-argument form for provider connections, keeping the metadata, marking and list-state
		// order used throughout this class.
		this.ProviderConnections = assocList;
		if (ProviderConnections != null && ProviderConnections.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			ProviderConnections.setAssociationType("Providers-ProviderConnections");
			ProviderConnections.setIsPredAssoc(false);
			ProviderConnections.setParent(this);
			ProviderConnections.setProperties("0*0*00");
			ProviderConnections.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (ProviderConnections != null)
			ProviderConnections.setState(attrState);
	}
	
	public void setRegisteredEvents(AssociationList assocList)
	{
		// Replacement for registered events. Untyped lists get "EventBrokers-RegisteredEvents" and
		// an opposite-side update before the change test.
		this.RegisteredEvents = assocList;
		if (RegisteredEvents != null)
		{
			if (RegisteredEvents.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
				RegisteredEvents.setIsPredAssoc(false);
				RegisteredEvents.setParent(this);
				RegisteredEvents.setProperties("0*0*00");
				RegisteredEvents.updateOppositeSideAssn();
			}
			if ((RegisteredEvents.getState() & 1) <= 0 && RegisteredEvents.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setRegisteredEvents(AssociationList assocList, int attrState)
	{
		// Two-argument form for registered events. Only attrState 1 leaves the object and change
		// list untouched.
		this.RegisteredEvents = assocList;
		if (RegisteredEvents != null && RegisteredEvents.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
			RegisteredEvents.setIsPredAssoc(false);
			RegisteredEvents.setParent(this);
			RegisteredEvents.setProperties("0*0*00");
			RegisteredEvents.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (RegisteredEvents != null)
			RegisteredEvents.setState(attrState);
	}
	
	public void setServiceNames(AssociationList assocList)
	{
		// Replacement for service names. It stamps "NamedComponent-ServiceNames" and its own
		// property string on untyped lists.
		this.ServiceNames = assocList;
		if (ServiceNames != null)
		{
			if (ServiceNames.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				ServiceNames.setAssociationType("NamedComponent-ServiceNames");
				ServiceNames.setIsPredAssoc(false);
				ServiceNames.setParent(this);
				ServiceNames.setProperties("110*10");
				ServiceNames.updateOppositeSideAssn();
			}
			if ((ServiceNames.getState() & 1) <= 0 && ServiceNames.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setServiceNames(AssociationList assocList, int attrState)
	{
		// Two-argument form for service names, in the same order as the other two-argument
		// setters.
		this.ServiceNames = assocList;
		if (ServiceNames != null && ServiceNames.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			ServiceNames.setAssociationType("NamedComponent-ServiceNames");
			ServiceNames.setIsPredAssoc(false);
			ServiceNames.setParent(this);
			ServiceNames.setProperties("110*10");
			ServiceNames.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (ServiceNames != null)
			ServiceNames.setState(attrState);
	}
	
	public void setUsingComponents(AssociationList assocList)
	{
		// Replaces the UsingComponents end of the shared relation with the predecessor flag false.
		// The UsedByComponents field is not changed here.
		this.UsingComponents = assocList;
		if (UsingComponents != null)
		{
			if (UsingComponents.getAssociationType() == null)
			{
				// initialize metadata fields for all association list items
				UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
				UsingComponents.setIsPredAssoc(false);
				UsingComponents.setParent(this);
				UsingComponents.setProperties("0*0*00");
				UsingComponents.updateOppositeSideAssn();
			}
			if ((UsingComponents.getState() & 1) <= 0 && UsingComponents.getState() != 0)
			{
	                setState(1);
        		addElementToChangeList(this);
			}
		}
	}
	
	public void setUsingComponents(AssociationList assocList, int attrState)
	{
		// Two-argument form for UsingComponents. The object is flagged unless attrState is exactly
		// 1, and then the list, if any, takes attrState.
		this.UsingComponents = assocList;
		if (UsingComponents != null && UsingComponents.getAssociationType() == null)
		{
			// initialize metadata fields for all association list items
			UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
			UsingComponents.setIsPredAssoc(false);
			UsingComponents.setParent(this);
			UsingComponents.setProperties("0*0*00");
			UsingComponents.updateOppositeSideAssn();
		}
		if (attrState != 1)
		{
        	setState(1);
        	addElementToChangeList(this);
		}
		if (UsingComponents != null)
			UsingComponents.setState(attrState);
	}
	
}
