package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentLocation;
import com.ralnoro.metadata.ContentType;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementor of the ContentLocation interface.
 */

public class ContentLocationImpl extends DeployedDataPackageImpl implements ContentLocation
{

	/**
	 * These lists stay null until they are loaded or set. Each getter and setter assigns type,
	 * parent and properties to a list that has no type yet.
	 */
	protected AssociationList
		AssociatedContentTypes, FileRefs, Reports, UnitofTimes;

	//NOTE: associations defined in this class override the corresponding association definition
	//in the parent class, so that the association definition contains values specific to this
	//class.

	//****************************************************************************************
	//Java Class Constructor (default) ContentLocationImpl()
	//****************************************************************************************

	public ContentLocationImpl()
	{

	}

	//****************************************************************************************
	//Java Class initializeRequiredObjects()
	//****************************************************************************************

	//--- Initialize required objects.
	public void initializeRequiredObjects()
	{
		// This class adds no required objects of its own beyond those of the superclass.
		super.initializeRequiredObjects();
	}

	//****************************************************************************************
	//Java Class initializePredObjects()
	//****************************************************************************************

	//--- Initialize predefind association types.
	public void initializePredObjects()
	{
		// The superclass list is filled first, and AssociatedContentTypes is then added as this
		// class's predefined association.
		super.initializePredObjects();
		//--- PREDEFINED ASSOCIATIONS are AssociatedContentTypes
		predObjects.add("AssociatedContentTypes");
	}

	//****************************************************************************************
	//Java Class resetStates()
	//
	//PURPOSE
	//This method resets the states of an MdObject and its attributes and
	//associations.
	//****************************************************************************************

	public void resetStates()
	{
		//--- Call resetState on the superclass.
		super.resetStates();

		//--- Reset all oneToMany association states.
		if (AssociatedContentTypes != null) AssociatedContentTypes.resetState(1, true);
		// Only the lists declared in this class are reset here; the inherited lists are handled by
		// the superclass call. Lists never loaded stay null.
		if (FileRefs != null) FileRefs.resetState(1, true);
		if (Reports != null) Reports.resetState(1, true);
		if (UnitofTimes != null) UnitofTimes.resetState(1, true);

		//reset current state
		setState(0);
	}

	//****************************************************************************************
	//Java Class getAttrs()
	//
	//PURPOSE
	//This method returns a list of attributes for the ContentLocation object.
	//
	//RETURNS
	//attrs - Map containing attributes of the ContentLocation object.
	//****************************************************************************************

	public Map getAttrs()
	{
		//--- Get map to store attributes.
		Map attrs = MapPool.instance().getMap();

		//--- Store attribute values in map.
		attrs.put("Name", m_strName);
		// The values come from fields held in the superclass; this class adds no attributes of its
		// own.
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);

		//--- Return attributes for this DIMETobject.
		return attrs;
	} //end getAttrs

	//****************************************************************************************
	//Java Classs setAttrs(Map attrs)
	//
	//ARGUMENTS
	//attrs - The list of attributes to be set on this Object
	//
	//PURPOSE
	//This method sets a list of attributes for this object.
	//****************************************************************************************

	public void setAttrs(Map attrs)
	{
		// Attributes missing from the map leave the current values and states unchanged.
		MdObjectAttribute attr;

		//--- STORE ATTRIBUTE Name
		attr = (MdObjectAttribute)attrs.get("Name");
		// The value and its state are set together from the same MdObjectAttribute.
		if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

        //--- STORE ATTRIBUTE Desc
		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

        //--- STORE ATTRIBUTE Id
		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

        //--- STORE ATTRIBUTE MetadataCreated
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

        //--- STORE ATTRIBUTE MetadataUpdated
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		//--- STORE ATTRIBUTE LockedBy
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		//--- STORE ATTRIBUTE ChangeState
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

	}

	//****************************************************************************************
	//Java Class getAttrsStates()
	//
	//PURPOSE
	//This method returns a list of attributes state for this object.
	//
	//RETURNS
	//stateList - Attribute states map.
	//****************************************************************************************

	public Map getAttrsStates()
	{
		//--- Get map to store attributes.
		Map attrStates = MapPool.instance().getMap();

		// Each state is boxed as an Integer so that it fits into the pooled Map.
		attrStates.put("Name", Converter.toInteger(m_strNameState));
		attrStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever was passed to setId.
		attrStates.put("Id", Converter.toInteger(2));
		attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrStates.put("ChangeState", Converter.toInteger(ChangeStateState));

		//--- Return attributes for this DIMETobject.
		return attrStates;
	} //end getAttrsStates

	//****************************************************************************************
	//Java Class getAssocs()
	//
	//PURPOSE
	//This method returns a map of associations for the ContentLocation object.
	//
	//RETURNS
	//assocs - Map containing associations of the ContentLocation object.
	//****************************************************************************************

	public Map getAssocs()
	{
		//--- Get map to store associations.
		Map assocs = MapPool.instance().getMap();

		//--- Store association values in map.
		assocs.put("Aliases", Aliases);
		// The map keys used here are the names that setMdObjectAssociation and
		// getMdObjectAssociation match on, so they must stay the same in all three places.
		assocs.put("AssociatedContentType", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFor", AliasFors);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);

		//--- Return associations for this MDObject.
		return assocs;
	} //end getAssocs

	//****************************************************************************************
	//Java Classs setMdObjectAssociation(AssociationList assoc)
	//
	//ARGUMENTS
	//assoc - The list of association to be set on this Object
	//
	//PURPOSE
	//This method sets a list of association for this object.
	//****************************************************************************************

	public void setMdObjectAssociation(AssociationList assoc)
	{
		// The name of the list itself selects the setter. An unknown name is only printed and the
		// list is discarded.
		String strAssocName = assoc.getAssociationName();

		//--- SET ASSOCIATION Aliases
		if (strAssocName.equals("Aliases"))
			setAliases(assoc);

		//--- SET ASSOCIATION AssociatedContentType
		else if (strAssocName.equals("AssociatedContentType"))
			setAssociatedContentTypes(assoc);

		//--- SET ASSOCIATION Changes
		else if (strAssocName.equals("Changes"))
			setChanges(assoc);

		//--- SET ASSOCIATION DeployedComponents
		else if (strAssocName.equals("DeployedComponents"))
			setDeployedComponents(assoc);

		//--- SET ASSOCIATION Keywords
		else if (strAssocName.equals("Keywords"))
			setKeywords(assoc);

		//--- SET ASSOCIATION Notes
		else if (strAssocName.equals("Notes"))
			setNotes(assoc);

		//--- SET ASSOCIATION TargetTransformations
		else if (strAssocName.equals("TargetTransformations"))
			setTargetTransformations(assoc);

		//--- SET ASSOCIATION UsedByPackages
		else if (strAssocName.equals("UsedByPackages"))
			setUsedByPackages(assoc);

		//--- SET ASSOCIATION UsingPrototypes
		else if (strAssocName.equals("UsingPrototype"))
			setUsingPrototypes(assoc);

		//--- SET ASSOCIATION AccessControls
		else if (strAssocName.equals("AccessControls"))
			setAccessControls(assoc);

		//--- SET ASSOCIATION AliasFors
		else if (strAssocName.equals("AliasFor"))
			setAliasFors(assoc);

		//--- SET ASSOCIATION Documents
		else if (strAssocName.equals("Documents"))
			setDocuments(assoc);

		//--- SET ASSOCIATION Extensions
		else if (strAssocName.equals("Extensions"))
			setExtensions(assoc);

		//--- SET ASSOCIATION ExternalIdentities
		else if (strAssocName.equals("ExternalIdentities"))
			setExternalIdentities(assoc);

		//--- SET ASSOCIATION FileRefs
		else if (strAssocName.equals("FileRefs"))
			setFileRefs(assoc);

		//--- SET ASSOCIATION Groups
		else if (strAssocName.equals("Groups"))
			setGroups(assoc);

		//--- SET ASSOCIATION Implementors
		else if (strAssocName.equals("Implementors"))
			setImplementors(assoc);

		//--- SET ASSOCIATION LocalizedAttributes
		else if (strAssocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);

		//--- SET ASSOCIATION PrimaryPropertyGroups
		else if (strAssocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assoc);

		//--- SET ASSOCIATION Properties
		else if (strAssocName.equals("Properties"))
			setProperties(assoc);

		//--- SET ASSOCIATION PropertySets
		else if (strAssocName.equals("PropertySets"))
			setPropertySets(assoc);

		//--- SET ASSOCIATION Reports
		else if (strAssocName.equals("Reports"))
			setReports(assoc);

		//--- SET ASSOCIATION ResponsibleParties
		else if (strAssocName.equals("ResponsibleParties"))
			setResponsibleParties(assoc);

		//--- SET ASSOCIATION SourceTransformations
		else if (strAssocName.equals("SourceTransformations"))
			setSourceTransformations(assoc);

		//--- SET ASSOCIATION SpecSourceTransformations
		else if (strAssocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);

		//--- SET ASSOCIATION SpecTargetTransformations
		else if (strAssocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);

		//--- SET ASSOCIATION TableCollections
		else if (strAssocName.equals("TableCollections"))
			setTableCollections(assoc);

		//--- SET ASSOCIATION Timestamps
		else if (strAssocName.equals("Timestamps"))
			setTimestamps(assoc);

		//--- SET ASSOCIATION Trees
		else if (strAssocName.equals("Trees"))
			setTrees(assoc);

		//--- SET ASSOCIATION UnitofTimes
		else if (strAssocName.equals("UnitofTimes"))
			setUnitofTimes(assoc);

		//--- SET ASSOCIATION UsedByPrototypes
		else if (strAssocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);

		//--- SET ASSOCIATION UsingPackages
		else if (strAssocName.equals("UsingPackages"))
			setUsingPackages(assoc);

		//--- SET ASSOCIATION Variables
		else if (strAssocName.equals("Variables"))
			setVariables(assoc);

		//--- Invalid association
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + strAssocName);

	} //end setMdObjectAssociation

	//****************************************************************************************
	//Java Classs getMdObjectAssociation(String assocName)
	//
	//ARGUMENTS
	//assocName - The name of the association to get
	//
	//RETURNS
	//AssociationList - the association with given name
	//
	//PURPOSE
	//This method gets a list of association with given name for this object.
	//****************************************************************************************

	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
		//--- GET ASSOCIATION Aliases
		if (assocName.equals("Aliases"))
			return getAliases(false);

		//--- GET ASSOCIATION AssociatedContentType
		else if (assocName.equals("AssociatedContentType"))
			return getAssociatedContentTypes(false);

		//--- GET ASSOCIATION Changes
		else if (assocName.equals("Changes"))
			return getChanges(false);

		//--- GET ASSOCIATION DeployedComponents
		else if (assocName.equals("DeployedComponents"))
			return getDeployedComponents(false);

		//--- GET ASSOCIATION Keywords
		else if (assocName.equals("Keywords"))
			return getKeywords(false);

		//--- GET ASSOCIATION Notes
		else if (assocName.equals("Notes"))
			return getNotes(false);

		//--- GET ASSOCIATION TargetTransformations
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);

		//--- GET ASSOCIATION UsedByPackages
		else if (assocName.equals("UsedByPackages"))
			return getUsedByPackages(false);

		//--- GET ASSOCIATION UsingPrototypes
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);

		//--- GET ASSOCIATION AccessControls
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);

		//--- GET ASSOCIATION AliasFors
		else if (assocName.equals("AliasFor"))
			return getAliasFors(false);

		//--- GET ASSOCIATION Documents
		else if (assocName.equals("Documents"))
			return getDocuments(false);

		//--- GET ASSOCIATION Extensions
		else if (assocName.equals("Extensions"))
			return getExtensions(false);

		//--- GET ASSOCIATION ExternalIdentities
		else if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);

		//--- GET ASSOCIATION FileRefs
		else if (assocName.equals("FileRefs"))
			return getFileRefs(false);

		//--- GET ASSOCIATION Groups
		else if (assocName.equals("Groups"))
			return getGroups(false);

		//--- GET ASSOCIATION Implementors
		else if (assocName.equals("Implementors"))
			return getImplementors(false);

		//--- GET ASSOCIATION LocalizedAttributes
		else if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);

		//--- GET ASSOCIATION PrimaryPropertyGroups
		else if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);

		//--- GET ASSOCIATION Properties
		else if (assocName.equals("Properties"))
			return getProperties(false);

		//--- GET ASSOCIATION PropertySets
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);

		//--- GET ASSOCIATION Reports
		else if (assocName.equals("Reports"))
			return getReports(false);

		//--- GET ASSOCIATION ResponsibleParties
		else if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);

		//--- GET ASSOCIATION SourceTransformations
		else if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);

		//--- GET ASSOCIATION SpecSourceTransformations
		else if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);

		//--- GET ASSOCIATION SpecTargetTransformations
		else if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);

		//--- GET ASSOCIATION TableCollections
		else if (assocName.equals("TableCollections"))
			return getTableCollections(false);

		//--- GET ASSOCIATION Timestamps
		else if (assocName.equals("Timestamps"))
			return getTimestamps(false);

		//--- GET ASSOCIATION Trees
		else if (assocName.equals("Trees"))
			return getTrees(false);

		//--- GET ASSOCIATION UnitofTimes
		else if (assocName.equals("UnitofTimes"))
			return getUnitofTimes(false);

		//--- GET ASSOCIATION UsedByPrototypes
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);

		//--- GET ASSOCIATION UsingPackages
		else if (assocName.equals("UsingPackages"))
			return getUsingPackages(false);

		//--- GET ASSOCIATION Variables
		else if (assocName.equals("Variables"))
			return getVariables(false);

		//--- Invalid association
		else {
			// An unknown name gives null after printing, so callers must check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}

	} //end getMdObjectAssociation

	//****************************************************************************************
	//Java Class getAssocsWA()
	//
	//PURPOSE
	//This method returns a map of associations regardless of whether
	//the associations are loaded for this object.
	//Subsequent calls to this object will not cause associations to be
	//requested from the DIMETServer.
	//
	//RETURNS
	//associations - Map containing currently loaded associations
	//of this MetaObject.
	//****************************************************************************************

	public Map getAssocsWA()
	{
		//--- Get map to store attributes.
		Map assocs = MapPool.instance().getMap();

		//--- Store association values in map.
		assocs.put("Aliases", Aliases);
		// Several keys here are plural field names, such as AssociatedContentTypes,
		// UsingPrototypes, AliasFors and PrimaryPropertyGroups, unlike getAssocs. Callers of the
		// two maps must use the matching spelling.
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);


		//--- Return associations for this MDObject.
		return assocs;
	} //end getAssocsWA

	//****************************************************************************************
	//Java Class getAssociatedContentTypes()
	//
	//PURPOSE
	//This method returns a list of associated contenttypes associated with the DeployedDataPackage object,
	//it supports Pass-bye ref, it will go to server if it is a new object.  If the
	//AssociatedContentTypes association content has not been read in from the DIMET Server,
	//detailed object info is read for the the AssociatedContentTypes objects and the correcsponding
	//associations set.
	//Subsequent calls to this object will not cause the AssociatedContentTypes to be
	//requested from the DIMETServer (optimization).
	//

	//RETURNS
	//associatedContentTypes - List containing associatedContentTypes associated with the DeployedDataPackage
	//			   object.  A size of 0 indicates no associatedContentTypes were attached the DeployedDataPackage object.
	//****************************************************************************************

	public AssociationList getAssociatedContentTypes() throws MdException
	{
		//--- Load DeployedDataPackage object PredAssociatedContentType if needed.
		if (AssociatedContentTypes == null)
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
			else if (AssociatedContentTypes.isGoToServerForAssoc()) {
				// The local list is kept and the server contents are merged into it. Unsaved
				// client additions and deletions survive, and callers holding this list object
				// still see it after the reload.
				AssociationList pbAssoc = AssociatedContentTypes;
					AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
						// Walking the fresh server list from its end and inserting each item at
						// index 0 leaves the server items at the front in server order, followed
						// by items that exist only in the local list. Example: local [C, A],
						// server [A, B]. B is new, so the list becomes [B, C, A]; A is already
						// present, so it is moved to the front, giving [A, B, C].
						for (int i = AssociatedContentTypes.size() - 1; i >= 0; i--) {
							CMetadata item = (CMetadata)AssociatedContentTypes.get(i);
							// An item already held locally is removed and re-inserted, so it is
							// never duplicated; it only moves to its server position.
							if (pbAssoc.contains(item)) {
								pbAssoc.removeElement(item, false);
								pbAssoc.insertElementAt(item, 0, false);
							} else {
								// A server item whose FQID is in the local deleted-items list
								// stays out, so a removal made on the client is not undone by the
								// reload. When there is no deleted-items list, every new server
								// item is added.
								if(!(pbAssoc.getDeletedItems()!=null && pbAssoc.getDeletedItems().contains(item.getFQID())))
									pbAssoc.insertElementAt(item, 0, false);
							}
						}
				// The merged local list becomes the association again. The freshly fetched list is
				// used only as the source of the merge.
				AssociatedContentTypes = pbAssoc;
				// State 32 is applied after the merge so that the merge's own inserts and removals
				// do not count as client edits.
				AssociatedContentTypes.resetState(32);
			}
			// A list built without an association type gets this class's type, parent, direction
			// flag and properties. A list that already has a type keeps the settings it has.
			if(AssociatedContentTypes.getAssociationType() == null) {
				AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
				AssociatedContentTypes.setIsPredAssoc(true);
				AssociatedContentTypes.setParent(this);
				AssociatedContentTypes.setProperties("010*00");
			}

		//--- Return objects associated with the DeployedDataPackage object.
		return AssociatedContentTypes;
	} //end getAssociatedContentTypes

	//****************************************************************************************
	//Java Class getAssociatedContentType()
	//
	//PURPOSE
	//This method returns a contenttype associated with the DeployedDataPackage object,
	//it supports Pass-bye ref, it will go to server if it is a new object.  If the
    //AssociatedContentTypes association content has not been read in from the DIMET Server,
    //detailed object info is read for the the AssociatedContentTypes objects and the correcsponding
    //associations set.
    //Subsequent calls to this object will not cause the AssociatedContentTypes to be
    //requested from the DIMETServer (optimization).

	//RETURNS
	//ContentType - a contenttype associated with the DeployedDataPackage
	//			   object.  A NULL indicates no ContentType was attachedwith the DeployedDataPackage object.
	//****************************************************************************************

	public ContentType getAssociatedContentType() throws MdException
	{
		//--- Load DeployedDataPackage object PredAssociatedContentType if needed.
			if (AssociatedContentTypes == null)
				AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
			else if (AssociatedContentTypes.isGoToServerForAssoc()) {
				AssociationList pbAssoc = AssociatedContentTypes;
				AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
				// The merge works the same way as in getAssociatedContentTypes(): server items go
				// to the front in server order, local-only items follow, and locally deleted FQIDs
				// are not re-added.
				for (int i = AssociatedContentTypes.size() - 1; i >= 0; i--) {
					CMetadata item = (CMetadata)AssociatedContentTypes.get(i);
					if (pbAssoc.contains(item)) {
						pbAssoc.removeElement(item, false);
						pbAssoc.insertElementAt(item, 0, false);
					} else {
						// Items whose FQID the client has already deleted are not re-added from
						// the server.
						if(!(pbAssoc.getDeletedItems()!=null && pbAssoc.getDeletedItems().contains(item.getFQID())))
							pbAssoc.insertElementAt(item, 0, false);
					}
				}
				AssociatedContentTypes = pbAssoc;
		        // The merged list is reset to state 32, so the merge itself is not recorded as a
		        // change.
		        AssociatedContentTypes.resetState(32);
			}
			if(AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
				AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
				AssociatedContentTypes.setIsPredAssoc(true);
				AssociatedContentTypes.setParent(this);
				AssociatedContentTypes.setProperties("010*00");
			}
			// An empty association gives null rather than an exception. Otherwise only the first
			// element is returned, cast to ContentType.
			if(AssociatedContentTypes.size() == 0)
				return null;

		//--- Return objects associated with the DeployedDataPackage object.
		return (ContentType)AssociatedContentTypes.get(0);
	} //end getAssociatedContentType


	//****************************************************************************************
	//Java Class getFileRefs()
	//
	//PURPOSE
	//This method returns a list of associated file references associated with the ContentLocation object.
	//If the FileRefs association content has not been read in from the DIMET Server,
	//detailed object info is read for the the FileRefs objects and the correcsponding
	//associations set.
	//Subsequent calls to this object will not cause the FileRefs to be
	//requested from the DIMETServer (optimization).
	//
	//RETURNS
	//fileRefs - List containing file references associated with the ContentLocation object.
	//					   A size of 0 indicates no file references were attached the ContentLocation object.
	//****************************************************************************************

	public AssociationList getFileRefs() throws MdException
	{
		//--- Load ContentLocation object FileRefs if needed.
		if (FileRefs == null)
			FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
			else if (FileRefs.isGoToServerForAssoc()) {
				AssociationList pbAssoc = FileRefs;
				FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
				// The server contents are merged into the local list: server items lead in server
				// order, local-only items stay at the end, and an item already present is moved
				// rather than duplicated.
				for (int i = FileRefs.size() - 1; i >= 0; i--) {
					CMetadata item = (CMetadata)FileRefs.get(i);
					if (pbAssoc.contains(item)) {
						pbAssoc.removeElement(item, false);
						pbAssoc.insertElementAt(item, 0, false);
					} else {
						// A FileRef the client has deleted is kept out even though the server
						// still returns it.
						if(!(pbAssoc.getDeletedItems()!=null && pbAssoc.getDeletedItems().contains(item.getFQID())))
							pbAssoc.insertElementAt(item, 0, false);
					}
				}
				// The existing local list object is kept, so references to it held elsewhere stay
				// valid.
				FileRefs = pbAssoc;
		        FileRefs.resetState(32);
			}
			// Type, parent, direction flag and properties are filled in only when the list has
			// none yet.
			if(FileRefs != null && FileRefs.getAssociationType() == null) {
				FileRefs.setAssociationType("FileRefLocations-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
			}

		//--- Return objects associated with the ContentLocation object.
		return FileRefs;
	} //end getFileRefs

    //****************************************************************************************
    //Java Class getReports()
    //
    //PURPOSE
    //This method returns a list of associated reports associated with the ContentLocation object.
    //If the Reports association content has not been read in from the DIMET Server,
    //detailed object info is read for the the Reports objects and the correcsponding
    //associations set.
    //Subsequent calls to this object will not cause the Reports to be
    //requested from the DIMETServer (optimization).
    //
    //RETURNS
    //reports - List containing reports associated with the ContentLocation object.
    //                     A size of 0 indicates no reports were attached the ContentLocation object.
    //****************************************************************************************

    public AssociationList getReports() throws MdException
    {
        //--- Load ContentLocation object Reports if needed.
        if (Reports == null)
            Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
            else if (Reports.isGoToServerForAssoc()) {
                AssociationList pbAssoc = Reports;
                Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
                // The merge runs the same way as for FileRefs: a backwards walk with inserts at
                // index 0 keeps server order at the front.
                for (int i = Reports.size() - 1; i >= 0; i--) {
                    CMetadata item = (CMetadata)Reports.get(i);
                    if (pbAssoc.contains(item)) {
                        pbAssoc.removeElement(item, false);
                        pbAssoc.insertElementAt(item, 0, false);
                    } else {
                        // Reports deleted on the client stay deleted after the reload.
                        if(!(pbAssoc.getDeletedItems()!=null && pbAssoc.getDeletedItems().contains(item.getFQID())))
                            pbAssoc.insertElementAt(item, 0, false);
                    }
                }
                // The merged list replaces the fetched one, and state 32 then marks it as loaded.
                Reports = pbAssoc;
                Reports.resetState(32);
            }
            if(Reports != null && Reports.getAssociationType() == null) {
                Reports.setAssociationType("ReportLocation-Reports");
                Reports.setIsPredAssoc(false);
                Reports.setParent(this);
                Reports.setProperties("010*00");
            }

        //--- Return objects associated with the ContentLocation object.
        return Reports;
    } //end getReports

	//****************************************************************************************
	//Java Class getUnitofTimes()
	//
	//PURPOSE
	//This method returns a list of associated unittimes associated with the ContentLocation object.
	//If the UnitofTimes association content has not been read in from the DIMET Server,
	//detailed object info is read for the the UnitofTimes objects and the correcsponding
	//associations set.
	//Subsequent calls to this object will not cause the UnitofTimes to be
	//requested from the DIMETServer (optimization).
	//

	//RETURNS
	//unitofTimes - List containing unittimes associated with the ContentLocation object.
    //					   A size of 0 indicates no unitofTimes were attached the ContentLocation object.
	//****************************************************************************************

	public AssociationList getUnitofTimes() throws MdException
	{
		//--- Load ContentLocation object UnitofTimes if needed.
		if (UnitofTimes == null)
			UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
			else if (UnitofTimes.isGoToServerForAssoc()) {
				AssociationList pbAssoc = UnitofTimes;
				UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
				// UnitofTimes uses the same merge: server items in server order first, then
				// local-only items, with locally deleted FQIDs skipped.
				for (int i = UnitofTimes.size() - 1; i >= 0; i--) {
					CMetadata item = (CMetadata)UnitofTimes.get(i);
					if (pbAssoc.contains(item)) {
						pbAssoc.removeElement(item, false);
						pbAssoc.insertElementAt(item, 0, false);
					} else {
						// A locally deleted UnitofTime is not restored from the server list.
						if(!(pbAssoc.getDeletedItems()!=null && pbAssoc.getDeletedItems().contains(item.getFQID())))
							pbAssoc.insertElementAt(item, 0, false);
					}
				}
				// The local list object survives the reload, and state 32 is set after the merge.
				UnitofTimes = pbAssoc;
		        UnitofTimes.resetState(32);
			}
			if(UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
				UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
				UnitofTimes.setIsPredAssoc(false);
				UnitofTimes.setParent(this);
				UnitofTimes.setProperties("010*00");
			}
		//--- Return objects associated with the ContentLocation object.
		return UnitofTimes;
	} //end getUnitofTimes

	//****************************************************************************************
	//Java Class getAssociatedContentTypes(boolean boolFromServer)
	//
	//ARGUMENTS
	//boolFromServer - TRUE  object is loaded from the DIMET Server,
	//		 FALSE object should only exists as a client object
	//
	//PURPOSE
	//This method returns a list of associated contenttypes associated with the DeployedDataPackage object.
	//With boolFromServer TRUE the list is always read from the DIMET Server; otherwise an empty
	//list is created if none is set yet.
	//

	//RETURNS
	//associatedContentTypes - List containing associatedContentTypes associated with the DeployedDataPackage
	//			   object.  A size of 0 indicates no associatedContentTypes were attached the DeployedDataPackage object.
	//****************************************************************************************

	public AssociationList getAssociatedContentTypes(boolean boolFromServer) throws MdException
	{
		//--- Load DeployedDataPackage object PredAssociatedContentType if needed.
		if(boolFromServer)
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
		else if(AssociatedContentTypes == null)
			AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);

		// With boolFromServer true the list is replaced by a fresh server read with no merge, so
		// unsaved local changes held in the old list are dropped. With false, an existing list is
		// returned as it is, and an empty list is created only when there is none.
		if(AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
		}

		//--- Return objects associated with the DeployedDataPackage object.
		return AssociatedContentTypes;
	} //end getAssociatedContentTypes(boolean boolFromServer)

	//****************************************************************************************
	//Java Class getFileRefs(boolean boolFromServer)
	//
	//ARGUMENTS
	//boolFromServer - TRUE  object is loaded from the DIMET Server,
	//		 FALSE object should only exists as a client object
	//
	//PURPOSE
	//This method returns a list of associated file references associated with the ContentLocation object.
	//With boolFromServer TRUE the list is always read from the DIMET Server; otherwise an empty
	//list is created if none is set yet.
	//
	//RETURNS
	//fileRefs - List containing file references associated with the ContentLocation object.
	//					   A size of 0 indicates no file references were attached the ContentLocation object.
	//****************************************************************************************

	public AssociationList getFileRefs(boolean boolFromServer) throws MdException
	{
		//--- Load ContentLocation object FileRefs if needed.
		if(boolFromServer)
			FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
		else if(FileRefs == null)
			FileRefs = new AssociationList("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);

		// A server or client list without a type gets this class's FileRefs settings, which are
		// never a predefined association.
		if(FileRefs != null && FileRefs.getAssociationType() == null) {
			FileRefs.setAssociationType("FileRefLocations-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
		}

		//--- Return objects associated with the ContentLocation object.
		return FileRefs;
	} //end getFileRefs



    //****************************************************************************************
    //Java Class getReports(boolean boolFromServer)
    //
    //ARGUMENTS
    //boolFromServer - TRUE  object is loaded from the DIMET Server,
    //              FALSE object should only exists as a client object
    //
    //PURPOSE
    //This method returns a list of associated reports associated with the ContentLocation object.
    //With boolFromServer TRUE the list is always read from the DIMET Server; otherwise an empty
    //list is created if none is set yet.
    //
    //RETURNS
    //reports - List containing reports associated with the ContentLocation object.
    //                     A size of 0 indicates no reports were attached the ContentLocation object.
    //****************************************************************************************

    public AssociationList getReports(boolean boolFromServer) throws MdException
    {
        //--- Load ContentLocation object Reports if needed.
        if(boolFromServer)
            Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
        else if(Reports == null)
            Reports = new AssociationList("ReportLocation-Reports", "Reports", false, "010*00", this);

        // Reports lists are typed here only when they have no type yet; an existing configuration
        // is left alone.
        if(Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports");
            Reports.setIsPredAssoc(false);
            Reports.setParent(this);
            Reports.setProperties("010*00");
        }

        //--- Return objects associated with the ContentLocation object.
        return Reports;
    } //end getReports

	//****************************************************************************************
	//Java Class getUnitofTimes(boolean boolFromServer)
	//
	//ARGUMENTS
	//boolFromServer - TRUE  object is loaded from the DIMET Server,
	//		 FALSE object should only exists as a client object
	//
	//PURPOSE
	//This method returns a list of associated unittimes associated with the ContentLocation object.
	//With boolFromServer TRUE the list is always read from the DIMET Server; otherwise an empty
	//list is created if none is set yet.
	//

	//RETURNS
	//unitofTimes - List containing unittimes associated with the ContentLocation object.
	//					   A size of 0 indicates no unitofTimes were attached the ContentLocation object.
	//****************************************************************************************

	public AssociationList getUnitofTimes(boolean boolFromServer) throws MdException
	{
		//--- Load ContentLocation object UnitofTimes if needed.
		if(boolFromServer)
			UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
		else if(UnitofTimes == null)
			UnitofTimes = new AssociationList("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);

		// UnitofTimes lists receive their type, parent and properties only if none is set.
		if(UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
			UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
			UnitofTimes.setIsPredAssoc(false);
			UnitofTimes.setParent(this);
			UnitofTimes.setProperties("010*00");
		}

		//--- Return objects associated with the ContentLocation object.
		return UnitofTimes;
	} //end getUnitofTimes


	//****************************************************************************************
	//Java Class setAssociatedContentTypes(AssociationList newAssoList)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setAssociatedContentTypes(AssociationList newAssoList)
	{
		//--- Set the dependent objects in newAssoList to this object.
		AssociatedContentTypes = newAssoList;

		// A null list simply clears the association, with no state change and no change-list
		// entry.
		if(AssociatedContentTypes != null) {
			//--- Set property attributes for the association if needed.
			if(AssociatedContentTypes.getAssociationType() == null) {
				AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
				AssociatedContentTypes.setIsPredAssoc(true);
				AssociatedContentTypes.setParent(this);
				AssociatedContentTypes.setProperties("010*00");
				// The opposite side is updated only when the list gets its type here. A list that
				// already has a type is assumed to be wired already.
				AssociatedContentTypes.updateOppositeSideAssn();
			}

			//--- Update ContentLocation object state if needed.
			if (((AssociatedContentTypes.getState() & 1) <= 0) && AssociatedContentTypes.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	} //end setAssociatedContentTypes

	//****************************************************************************************
	//Java Class setAssociatedContentTypes(AssociationList newAssoList, int currAssnState)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//currAssnState - State to set on the association
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setAssociatedContentTypes(AssociationList newAssoList, int currAssnState)
	{
		//--- Set the dependent objects in newAssoList to this object.
		AssociatedContentTypes = newAssoList;

		//--- Set property attributes for the association if needed.
		if(AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
			AssociatedContentTypes.updateOppositeSideAssn();
		}

		//--- Update ContentLocation object state if needed.
		if (currAssnState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		//set current association state
		if(AssociatedContentTypes != null)
			AssociatedContentTypes.setState(currAssnState);
	} //end setAssociatedContentTypes(AssociationList newAssoList, int currAssnState)

	//****************************************************************************************
	//Java Class setAssociatedContentType(ContentType newlyContented)
	//
	//ARGUMENTS
	//newlyContented - associated to the ContentLocation object
	//
	//PURPOSE
	//This method associates the newlyContented object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	 public void setAssociatedContentType(ContentType newlyContented){

    	//--- If association list not set yet, create it.
    	if(AssociatedContentTypes == null)
    		AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
        //--- remove Obj first if any.
        if(AssociatedContentTypes.size() == 1)
            AssociatedContentTypes.removeElementAt(0);
        //--- Add new Obj to association list.
        AssociatedContentTypes.set(0, newlyContented);
        //--- Update to opposite object.
        AssociatedContentTypes.updateOppositeSideAssn();

		//--- Update ContentLocation object state.
    	setState(1);
		// Setting a single content type always marks this object changed, whatever the previous
		// value was.
		addElementToChangeList(this);
    } //end setAssociatedContentType(ContentType newlyContented)

	//****************************************************************************************
	//Java Class setFileRefs(AssociationList newAssoList)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setFileRefs(AssociationList newAssoList)
	{
		//--- Set the dependent objects in newAssoList to this object.
		FileRefs = newAssoList;

		// Passing null clears FileRefs and leaves the object's state untouched.
		if(FileRefs != null) {
			//--- Set property attributes for the association if needed.
			if(FileRefs.getAssociationType() == null) {
				FileRefs.setAssociationType("FileRefLocations-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
				// updateOppositeSideAssn runs only for a list that had no association type before
				// this call.
				FileRefs.updateOppositeSideAssn();
			}

			//--- Update ContentLocation object state if needed.
			if (((FileRefs.getState() & 1) <= 0) && FileRefs.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	} //end setFileRefs

	//****************************************************************************************
	//Java Class setFileRefs(AssociationList newAssoList, int currAssnState)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//currAssnState - State to set on the association
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setFileRefs(AssociationList newAssoList, int currAssnState)
	{
		//--- Set the dependent objects in newAssoList to this object.
		FileRefs = newAssoList;

		//--- Set property attributes for the association if needed.
		if(FileRefs != null && FileRefs.getAssociationType() == null) {
			FileRefs.setAssociationType("FileRefLocations-FileRefs");
			FileRefs.setIsPredAssoc(false);
			FileRefs.setParent(this);
			FileRefs.setProperties("0*0*00");
			FileRefs.updateOppositeSideAssn();
		}

		//--- Update ContentLocation object state if needed.
		if (currAssnState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		//set current association state
		if(FileRefs != null)
			FileRefs.setState(currAssnState);
	} //end setFileRefs(AssociationList newAssoList, int currAssnState)

    //****************************************************************************************
    //Java Class setReports(AssociationList newAssoList)
    //
    //ARGUMENTS
    //newAssoList - Objects to associate with the ContentLocation object
    //
    //PURPOSE
    //This method associates the newAssoList object with this object.
    //User must set the association directions and states if needed.
    //****************************************************************************************

    public void setReports(AssociationList newAssoList)
    {
        //--- Set the dependent objects in newAssoList to this object.
        Reports = newAssoList;

        // A null argument clears Reports without marking this object changed.
        if(Reports != null) {
            //--- Set property attributes for the association if needed.
            if(Reports.getAssociationType() == null) {
                Reports.setAssociationType("ReportLocation-Reports");
                Reports.setIsPredAssoc(false);
                Reports.setParent(this);
                Reports.setProperties("010*00");
                // The opposite side is linked only when the list receives its type here.
                Reports.updateOppositeSideAssn();
            }

            //--- Update ContentLocation object state if needed.
            if (((Reports.getState() & 1) <= 0) && Reports.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    } //end setReports

    //****************************************************************************************
    //Java Class setReports(AssociationList newAssoList, int currAssnState)
    //
    //ARGUMENTS
    //newAssoList - Objects to associate with the ContentLocation object
    //currAssnState - State to set on the association
    //
    //PURPOSE
    //This method associates the newAssoList object with this object.
    //User must set the association directions and states if needed.
    //****************************************************************************************

    public void setReports(AssociationList newAssoList, int currAssnState)
    {
        //--- Set the dependent objects in newAssoList to this object.
        Reports = newAssoList;

        //--- Set property attributes for the association if needed.
        if(Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports");
            Reports.setIsPredAssoc(false);
            Reports.setParent(this);
            Reports.setProperties("010*00");
            Reports.updateOppositeSideAssn();
        }

        //--- Update ContentLocation object state if needed.
        if (currAssnState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }

        //set current association state
        if(Reports != null)
            Reports.setState(currAssnState);
    } //end setReports(AssociationList newAssoList, int currAssnState)

	//****************************************************************************************
	//Java Class setUnitofTimes(AssociationList newAssoList)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setUnitofTimes(AssociationList newAssoList)
	{
		//--- Set the dependent objects in newAssoList to this object.
		UnitofTimes = newAssoList;

		// A null argument clears UnitofTimes without marking this object changed.
		if(UnitofTimes != null) {
			//--- Set property attributes for the association if needed.
			if(UnitofTimes.getAssociationType() == null) {
				UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
				UnitofTimes.setIsPredAssoc(false);
				UnitofTimes.setParent(this);
				UnitofTimes.setProperties("010*00");
				UnitofTimes.updateOppositeSideAssn();
			}

			//--- Update ContentLocation object state if needed.
			if (((UnitofTimes.getState() & 1) <= 0) && UnitofTimes.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	} //end setUnitofTimes

	//****************************************************************************************
	//Java Class setUnitofTimes(AssociationList newAssoList, int currAssnState)
	//
	//ARGUMENTS
	//newAssoList - Objects to associate with the ContentLocation object
	//currAssnState - State to set on the association
	//
	//PURPOSE
	//This method associates the newAssoList object with this object.
	//User must set the association directions and states if needed.
	//****************************************************************************************

	public void setUnitofTimes(AssociationList newAssoList, int currAssnState)
	{
		//--- Set the dependent objects in newAssoList to this object.
		UnitofTimes = newAssoList;

		//--- Set property attributes for the association if needed.
		if(UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
			UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
			UnitofTimes.setIsPredAssoc(false);
			UnitofTimes.setParent(this);
			UnitofTimes.setProperties("010*00");
			// The opposite side is updated only for a list that had no type until this call.
			UnitofTimes.updateOppositeSideAssn();
		}

		//--- Update ContentLocation object state if needed.
		if (currAssnState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		//set current association state
		if(UnitofTimes != null)
			UnitofTimes.setState(currAssnState);
	} //end setUnitofTimes(AssociationList newAssoList, int currAssnState)

}  //end ContentLocationImpl class
