/*
 * Holds the metadata for an archive file and adds three associations of its own: archive entries,
 * associated mining results and owning channels. Attributes go out through getAttrs and
 * getAttrsStates and come back through setAttrs, all keyed by attribute name. Associations go out
 * through getAssocs or getAssocsWA, and they are installed or looked up by name through
 * setMdObjectAssociation and getMdObjectAssociation. The three lists declared here stay null until
 * a getter loads one through getAssociatedObjects or a setter installs one. The no-argument
 * getters also query the server again when a loaded list asks for it, and they merge the result
 * into the local copy. Setters stamp a list's type, parent and properties when it has no type yet,
 * and they record a change with setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.ArchiveFile;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITChannel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.Util;

/**
 * Archive-file metadata object that keeps FileImpl's behaviour and adds the ArchiveEntries,
 * AssociatedMiningResult and OwningChannel associations, plus name-keyed access to its attributes
 * and to all of its associations.
 */
public class ArchiveFileImpl
	extends	FileImpl
	implements ArchiveFile
{
	/**
	 * Archive entries under the association type "OwningArchive-ArchiveEntries" with properties
	 * "110*10". It is null until getArchiveEntries or setArchiveEntries assigns it, and
	 * resetStates skips it while it is null.
	 */
	protected	AssociationList												ArchiveEntries;
	/**
	 * Mining results under "MiningReports-AssociatedMiningResult". getAssociatedMiningResult and
	 * setAssociatedMiningResult treat it as one value held at index 0.
	 */
	protected	AssociationList												AssociatedMiningResults;
	/**
	 * Owning channels under "Archives-OwningChannel". getOwningChannel and setOwningChannel treat
	 * it as one value held at index 0.
	 */
	protected	AssociationList												OwningChannels;

	/**
	 * Only delegates to the superclass. None of the three lists declared here is created at this
	 * point; each one is created when its getter first needs it or when a setter installs it.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to the superclass. The three lists here are loaded later by their getters and
	 * are not touched during this step.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	/**
	 * Clears change tracking. The superclass resets its own part first. Then each list of this
	 * class that has been loaded is reset with resetState(1, true). Lists that are still null are
	 * skipped, because nothing has been recorded on them.
	 */
	public void resetStates()
	{
		super.resetStates();
		if (ArchiveEntries != null)
								ArchiveEntries.resetState(1, true);
		if (AssociatedMiningResults != null)
								AssociatedMiningResults.resetState(1, true);
		if (OwningChannels != null)
								OwningChannels.resetState(1, true);
		// Runs after every list reset, so this object's own state is set to 0 as the last step of
		// the method.
		setState(0);
	}

	/**
	 * Builds a name-to-value map of this object's attributes for export. The map is obtained from
	 * MapPool and is not allocated here. Every key is written on each call, whatever the field
	 * currently holds.
	 */
	public java.util.Map getAttrs()
	{
		java.util.Map attrMap = MapPool.instance().getMap();
		attrMap.put("Name", m_strName);
		attrMap.put("Desc", m_strDesc);
		attrMap.put("Id", m_strFQID);
		attrMap.put("MetadataCreated", m_strMetadataCreated);
		attrMap.put("MetadataUpdated", m_strMetadataUpdated);
		// IsARelativeName is passed through Converter.toString before it is stored. The other
		// values are stored exactly as their fields hold them.
		attrMap.put("IsARelativeName", Converter.toString (IsARelativeName));
		attrMap.put("FileName", FileName);
		attrMap.put("FileExtension", FileExtension);
		attrMap.put("TextRole", TextRole);
		attrMap.put("TextType", TextType);
		attrMap.put("LockedBy", LockedBy);
		attrMap.put("ChangeState", ChangeState);
		return attrMap;
	}

	/**
	 * Applies a map of MdObjectAttribute objects keyed by the same names that getAttrs uses. A
	 * present key passes both its value and its state to the matching setter, so the state travels
	 * with the value. A value of any other type fails the cast with a ClassCastException.
	 */
	public void setAttrs(java.util.Map attrsMap)
	{
		MdObjectAttribute objAttr = null;

		// Each key is handled on its own, and a missing key leaves that attribute unchanged. For
		// example, a map holding only "FileName" and "IsARelativeName" changes just those two
		// attributes, and the other ten lookups find null and do nothing.
		objAttr = (MdObjectAttribute) attrsMap.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("IsARelativeName");
		if (objAttr != null)
			setIsARelativeName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("FileName");
		if (objAttr != null)
			setFileName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("FileExtension");
		if (objAttr != null)
			setFileExtension(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("TextRole");
		if (objAttr != null)
			setTextRole(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("TextType");
		if (objAttr != null)
			setTextType(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("LockedBy");
		if (objAttr != null)
			setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr = (MdObjectAttribute) attrsMap.get("ChangeState");
		if (objAttr != null)
			setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
	}

	/**
	 * Reports each attribute's state under the same keys as getAttrs, converted with
	 * Converter.toInteger. A caller can therefore pair a value with its state by name.
	 */
	public java.util.Map getAttrsStates()
	{
		java.util.Map attrStatesMap = MapPool.instance().getMap();
		attrStatesMap.put("Name", Converter.toInteger (m_strNameState));
		attrStatesMap.put("Desc", Converter.toInteger (m_strDescState));
		// No state field is read for Id. Its state is always reported as the constant 2, whatever
		// has happened to the id.
		attrStatesMap.put("Id", Converter.toInteger (2));
		attrStatesMap.put("MetadataCreated", Converter.toInteger (m_strMetadataCreatedState));
		attrStatesMap.put("MetadataUpdated", Converter.toInteger (m_strMetadataUpdatedState));
		attrStatesMap.put("IsARelativeName", Converter.toInteger (IsARelativeNameState));
		attrStatesMap.put("FileName", Converter.toInteger (FileNameState));
		attrStatesMap.put("FileExtension", Converter.toInteger (FileExtensionState));
		attrStatesMap.put("TextRole", Converter.toInteger (TextRoleState));
		attrStatesMap.put("TextType", Converter.toInteger (TextTypeState));
		attrStatesMap.put("LockedBy", Converter.toInteger (LockedByState));
		attrStatesMap.put("ChangeState", Converter.toInteger (ChangeStateState));
		return attrStatesMap;
	}

	/**
	 * Maps each association name to its current list. The keys are the names that
	 * setMdObjectAssociation and getMdObjectAssociation compare against, and some are singular,
	 * such as "AssociatedContentType" for the AssociatedContentTypes field. A key taken from this
	 * map can therefore be passed straight back to those methods. Fields are read directly and no
	 * getter is called, so a list that was never loaded appears with a null value and nothing is
	 * fetched.
	 */
	public java.util.Map getAssocs()
	{
		java.util.Map assocMap = MapPool.instance().getMap();
		assocMap.put("Aliases", Aliases);
		assocMap.put("AssociatedContentType", AssociatedContentTypes);
		assocMap.put("AssociatedType", AssociatedTypes);
		assocMap.put("Changes", Changes);
		assocMap.put("DeployedComponents", DeployedComponents);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("TargetTransformations", TargetTransformations);
		assocMap.put("UsedByPackages", UsedByPackages);
		assocMap.put("UsingPrototype", UsingPrototypes);
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("AliasFor", AliasFors);
		// The three associations declared in this class sit among the others in the same map:
		// ArchiveEntries here, and AssociatedMiningResult and OwningChannel below.
		assocMap.put("ArchiveEntries", ArchiveEntries);
		assocMap.put("AssociatedCube", AssociatedCubes);
		assocMap.put("AssociatedExternalTable", AssociatedExternalTables);
		assocMap.put("AssociatedMiningResult", AssociatedMiningResults);
		assocMap.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
		assocMap.put("AssociatedProperty", AssociatedPropertys);
		assocMap.put("AssociatedQueryClause", AssociatedQueryClauses);
		assocMap.put("AssociatedTransformation", AssociatedTransformations);
		assocMap.put("Directories", Directories);
		assocMap.put("Documents", Documents);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("FileRefs", FileRefs);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
		assocMap.put("OwningChannel", OwningChannels);
		assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("Reports", Reports);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("ScriptedConnections", ScriptedConnections);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("TableCollections", TableCollections);
		assocMap.put("Targets", Targets);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UnitofTimes", UnitofTimes);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("UsingPackages", UsingPackages);
		assocMap.put("Variables", Variables);
		return assocMap;
	}

    /**
     * Installs a list under the association name it carries. The name is compared with each known
     * key in turn, and the matching one-argument setter is called, so the incoming list's state
     * decides whether this object is marked changed. A name that matches no key is reported
     * through Util.printOutputln, and the list is dropped without an exception. A null assoc, or a
     * null name, fails with a NullPointerException at the first call made on it.
     */
    public void setMdObjectAssociation(AssociationList assoc)
    {
        String strAssocName = assoc.getAssociationName();
        // Names are compared with equals, which is case-sensitive, so a name that differs only in
        // case falls through to the error branch.
        if (strAssocName.equals("Aliases"))
                                        setAliases(assoc);
        else if (strAssocName.equals("AssociatedContentType"))
                                        setAssociatedContentTypes(assoc);
        else if (strAssocName.equals("AssociatedType"))
                                        setAssociatedTypes(assoc);
        else if (strAssocName.equals("Changes"))
                                        setChanges(assoc);
        else if (strAssocName.equals("DeployedComponents"))
                                        setDeployedComponents(assoc);
        else if (strAssocName.equals("Keywords"))
                                        setKeywords(assoc);
        else if (strAssocName.equals("Notes"))
                                        setNotes(assoc);
        else if (strAssocName.equals("TargetTransformations"))
                                        setTargetTransformations(assoc);
        else if (strAssocName.equals("UsedByPackages"))
                                        setUsedByPackages(assoc);
        else if (strAssocName.equals("UsingPrototype"))
                                        setUsingPrototypes(assoc);
        else if (strAssocName.equals("AccessControls"))
                                        setAccessControls(assoc);
        else if (strAssocName.equals("AliasFor"))
                                        setAliasFors(assoc);
        else if (strAssocName.equals("ArchiveEntries"))
                                        setArchiveEntries(assoc);
        else if (strAssocName.equals("AssociatedCube"))
                                        setAssociatedCubes(assoc);
        else if (strAssocName.equals("AssociatedExternalTable"))
                                        setAssociatedExternalTables(assoc);
        else if (strAssocName.equals("AssociatedMiningResult"))
                                        setAssociatedMiningResults(assoc);
        else if (strAssocName.equals("AssociatedOLAPSchema"))
                                        setAssociatedOLAPSchemas(assoc);
        else if (strAssocName.equals("AssociatedProperty"))
                                        setAssociatedPropertys(assoc);
        else if (strAssocName.equals("AssociatedQueryClause"))
                                        setAssociatedQueryClauses(assoc);
        else if (strAssocName.equals("AssociatedTransformation"))
                                        setAssociatedTransformations(assoc);
        else if (strAssocName.equals("Directories"))
                                        setDirectories(assoc);
        else if (strAssocName.equals("Documents"))
                                        setDocuments(assoc);
        else if (strAssocName.equals("Extensions"))
                                        setExtensions(assoc);
        else if (strAssocName.equals("ExternalIdentities"))
                                        setExternalIdentities(assoc);
        else if (strAssocName.equals("FileRefs"))
                                        setFileRefs(assoc);
        else if (strAssocName.equals("Groups"))
                                        setGroups(assoc);
        else if (strAssocName.equals("Implementors"))
                                        setImplementors(assoc);
        else if (strAssocName.equals("LocalizedAttributes"))
                                        setLocalizedAttributes(assoc);
        else if (strAssocName.equals("OwningChannel"))
                                        setOwningChannels(assoc);
        else if (strAssocName.equals("PrimaryPropertyGroup"))
                                        setPrimaryPropertyGroups(assoc);
        else if (strAssocName.equals("Properties"))
                                        setProperties(assoc);
        else if (strAssocName.equals("PropertySets"))
                                        setPropertySets(assoc);
        else if (strAssocName.equals("Reports"))
                                        setReports(assoc);
        else if (strAssocName.equals("ResponsibleParties"))
                                        setResponsibleParties(assoc);
        else if (strAssocName.equals("ScriptedConnections"))
                                        setScriptedConnections(assoc);
        else if (strAssocName.equals("SourceTransformations"))
                                        setSourceTransformations(assoc);
        else if (strAssocName.equals("SpecSourceTransformations"))
                                        setSpecSourceTransformations(assoc);
        else if (strAssocName.equals("SpecTargetTransformations"))
                                        setSpecTargetTransformations(assoc);
        else if (strAssocName.equals("TableCollections"))
                                        setTableCollections(assoc);
        else if (strAssocName.equals("Targets"))
                                        setTargets(assoc);
        else if (strAssocName.equals("Timestamps"))
                                        setTimestamps(assoc);
        else if (strAssocName.equals("Trees"))
                                        setTrees(assoc);
        else if (strAssocName.equals("UnitofTimes"))
                                        setUnitofTimes(assoc);
        else if (strAssocName.equals("UsedByPrototypes"))
                                        setUsedByPrototypes(assoc);
        else if (strAssocName.equals("UsingPackages"))
                                        setUsingPackages(assoc);
        else if (strAssocName.equals("Variables"))
                                        setVariables(assoc);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + strAssocName);
    }

    /**
     * Looks up a list by the same names that setMdObjectAssociation accepts. Every branch calls
     * the getter with false. For the three associations declared here, a list that is not yet
     * loaded therefore comes back as a new empty AssociationList, and nothing is fetched from the
     * server. Loading from the server needs the no-argument getter or a getter called with true.
     */
    public AssociationList getMdObjectAssociation(String strAssocName) throws MdException
    {
        if (strAssocName.equals("Aliases"))
                                        return getAliases(false);
        else if (strAssocName.equals("AssociatedContentType"))
                                        return getAssociatedContentTypes(false);
        else if (strAssocName.equals("AssociatedType"))
                                        return getAssociatedTypes(false);
        else if (strAssocName.equals("Changes"))
                                        return getChanges(false);
        else if (strAssocName.equals("DeployedComponents"))
                                        return getDeployedComponents(false);
        else if (strAssocName.equals("Keywords"))
                                        return getKeywords(false);
        else if (strAssocName.equals("Notes"))
                                        return getNotes(false);
        else if (strAssocName.equals("TargetTransformations"))
                                        return getTargetTransformations(false);
        else if (strAssocName.equals("UsedByPackages"))
                                        return getUsedByPackages(false);
        else if (strAssocName.equals("UsingPrototype"))
                                        return getUsingPrototypes(false);
        else if (strAssocName.equals("AccessControls"))
                                        return getAccessControls(false);
        else if (strAssocName.equals("AliasFor"))
                                        return getAliasFors(false);
        else if (strAssocName.equals("ArchiveEntries"))
                                        return getArchiveEntries(false);
        else if (strAssocName.equals("AssociatedCube"))
                                        return getAssociatedCubes(false);
        else if (strAssocName.equals("AssociatedExternalTable"))
                                        return getAssociatedExternalTables(false);
        else if (strAssocName.equals("AssociatedMiningResult"))
                                        return getAssociatedMiningResults(false);
        else if (strAssocName.equals("AssociatedOLAPSchema"))
                                        return getAssociatedOLAPSchemas(false);
        else if (strAssocName.equals("AssociatedProperty"))
                                        return getAssociatedPropertys(false);
        else if (strAssocName.equals("AssociatedQueryClause"))
                                        return getAssociatedQueryClauses(false);
        else if (strAssocName.equals("AssociatedTransformation"))
                                        return getAssociatedTransformations(false);
        else if (strAssocName.equals("Directories"))
                                        return getDirectories(false);
        else if (strAssocName.equals("Documents"))
                                        return getDocuments(false);
        else if (strAssocName.equals("Extensions"))
                                        return getExtensions(false);
        else if (strAssocName.equals("ExternalIdentities"))
                                        return getExternalIdentities(false);
        else if (strAssocName.equals("FileRefs"))
                                        return getFileRefs(false);
        else if (strAssocName.equals("Groups"))
                                        return getGroups(false);
        else if (strAssocName.equals("Implementors"))
                                        return getImplementors(false);
        else if (strAssocName.equals("LocalizedAttributes"))
                                        return getLocalizedAttributes(false);
        else if (strAssocName.equals("OwningChannel"))
                                        return getOwningChannels(false);
        else if (strAssocName.equals("PrimaryPropertyGroup"))
                                        return getPrimaryPropertyGroups(false);
        else if (strAssocName.equals("Properties"))
                                        return getProperties(false);
        else if (strAssocName.equals("PropertySets"))
                                        return getPropertySets(false);
        else if (strAssocName.equals("Reports"))
                                        return getReports(false);
        else if (strAssocName.equals("ResponsibleParties"))
                                        return getResponsibleParties(false);
        else if (strAssocName.equals("ScriptedConnections"))
                                        return getScriptedConnections(false);
        else if (strAssocName.equals("SourceTransformations"))
                                        return getSourceTransformations(false);
        else if (strAssocName.equals("SpecSourceTransformations"))
                                        return getSpecSourceTransformations(false);
        else if (strAssocName.equals("SpecTargetTransformations"))
                                        return getSpecTargetTransformations(false);
        else if (strAssocName.equals("TableCollections"))
                                        return getTableCollections(false);
        else if (strAssocName.equals("Targets"))
                                        return getTargets(false);
        else if (strAssocName.equals("Timestamps"))
                                        return getTimestamps(false);
        else if (strAssocName.equals("Trees"))
                                        return getTrees(false);
        else if (strAssocName.equals("UnitofTimes"))
                                        return getUnitofTimes(false);
        else if (strAssocName.equals("UsedByPrototypes"))
                                        return getUsedByPrototypes(false);
        else if (strAssocName.equals("UsingPackages"))
                                        return getUsingPackages(false);
        else if (strAssocName.equals("Variables"))
                                        return getVariables(false);
        else
        {
            // An unknown name is reported and null is returned instead of an exception being
            // thrown, so callers must check the result for null.
            Util.printOutputln("ERROR:  No association Found for Name: " + strAssocName);
            return null;
        }
    }

    /**
     * Holds the same lists as getAssocs but uses field-style keys. For example, this map uses
     * "AssociatedContentTypes" and "OwningChannels" where getAssocs uses "AssociatedContentType"
     * and "OwningChannel". Passing one of these renamed keys to setMdObjectAssociation or
     * getMdObjectAssociation reaches their error branch.
     */
    public java.util.Map getAssocsWA()
	{
		java.util.Map assocMap = MapPool.instance().getMap();
		assocMap.put("Aliases", Aliases);
		assocMap.put("AssociatedContentTypes", AssociatedContentTypes);
		assocMap.put("AssociatedTypes", AssociatedTypes);
		assocMap.put("Changes", Changes);
		assocMap.put("DeployedComponents", DeployedComponents);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("TargetTransformations", TargetTransformations);
		assocMap.put("UsedByPackages", UsedByPackages);
		assocMap.put("UsingPrototypes", UsingPrototypes);
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("AliasFors", AliasFors);
		assocMap.put("ArchiveEntries", ArchiveEntries);
		assocMap.put("AssociatedCubes", AssociatedCubes);
		assocMap.put("AssociatedExternalTables", AssociatedExternalTables);
		assocMap.put("AssociatedMiningResults", AssociatedMiningResults);
		assocMap.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		assocMap.put("AssociatedPropertys", AssociatedPropertys);
		assocMap.put("AssociatedQueryClauses", AssociatedQueryClauses);
		assocMap.put("AssociatedTransformations", AssociatedTransformations);
		assocMap.put("Directories", Directories);
		assocMap.put("Documents", Documents);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("FileRefs", FileRefs);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
		assocMap.put("OwningChannels", OwningChannels);
		assocMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("Reports", Reports);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("ScriptedConnections", ScriptedConnections);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("TableCollections", TableCollections);
		assocMap.put("Targets", Targets);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UnitofTimes", UnitofTimes);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("UsingPackages", UsingPackages);
		assocMap.put("Variables", Variables);
		return assocMap;
	}

	/**
	 * Loads the list on first use through getAssociatedObjects, passing the type, the name
	 * "ArchiveEntries", a false predecessor flag, the properties string and this object as parent.
	 * When a list is already loaded and isGoToServerForAssoc() asks for a refresh, the server copy
	 * is merged into the local list rather than replacing it. Local additions and local deletions
	 * therefore survive the refresh.
	 */
	public AssociationList getArchiveEntries() throws MdException
	{ 
		if (ArchiveEntries == null)
		{
			ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
		}
		else
		{
			// A loaded list that does not ask to go to the server is returned as it is, and no
			// query is made.
			if (ArchiveEntries.isGoToServerForAssoc ())
			{
				// The local list is kept in tmpAssoc because it carries the pending edits and the
				// deleted items. The freshly fetched copy is only read from.
				AssociationList tmpAssoc = ArchiveEntries;
				ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
				// Walking the fetched list from the end, and inserting each element at index 0,
				// rebuilds the server's order at the front. For example, with local [B, X] and
				// fetched [A, B]: i=1 moves B to the front, giving [B, X]; then i=0 inserts A,
				// giving [A, B, X]. X was not returned by the server and stays after them.
				for (int i=ArchiveEntries.size()-1; i>=0; i--)
				{
					CMetadata tmpMetaobj = null;
					tmpMetaobj = (CMetadata) ArchiveEntries.get(i);
					// An element already held locally is moved rather than inserted, so it never
					// appears twice. An element whose FQID is among the local deleted items is
					// skipped, so the refresh does not undo a local deletion.
					if (tmpAssoc.contains(tmpMetaobj))
					{
						tmpAssoc.removeElement(tmpMetaobj, false);
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
					}
					else if (tmpAssoc.getDeletedItems() == null || (tmpAssoc.getDeletedItems() != null && !tmpAssoc.getDeletedItems ().contains (tmpMetaobj.getFQID ()) ) )
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
				}
				// The merged local list becomes the field again, and the fetched list object is
				// dropped. resetState(32) is then applied to the list that kept the local edits.
				ArchiveEntries = tmpAssoc;
				ArchiveEntries.resetState (32);
			}
		}
		// A list with no association type yet is stamped with the type, the predecessor flag, the
		// parent and the properties. A non-null list returned from here therefore always has a
		// type.
		if (ArchiveEntries != null && ArchiveEntries.getAssociationType() == null)
		{
			ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
			ArchiveEntries.setIsPredAssoc(false);
			ArchiveEntries.setParent(this);
			ArchiveEntries.setProperties("110*10");
		}

		return ArchiveEntries; 
	}

	/**
	 * Uses the same load-and-merge steps as getArchiveEntries(), for the
	 * "MiningReports-AssociatedMiningResult" association, the name "AssociatedMiningResult" and
	 * the properties "0*0100".
	 */
	public AssociationList getAssociatedMiningResults() throws MdException
	{ 
		if (AssociatedMiningResults == null)
		{
			AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
		}
		else
		{
			// A refresh happens only when the loaded list asks for one. Otherwise the loaded list
			// is returned without a server call.
			if (AssociatedMiningResults.isGoToServerForAssoc ())
			{
				AssociationList tmpAssoc = AssociatedMiningResults;
				// The fetched copy is walked backwards into the local list, as in
				// getArchiveEntries(). Its items end up at the front in server order, and
				// local-only items stay behind them.
				AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
				for (int i=AssociatedMiningResults.size()-1; i>=0; i--)
				{
					CMetadata tmpMetaobj = null;
					tmpMetaobj = (CMetadata) AssociatedMiningResults.get(i);
					// A local item is moved to the front rather than duplicated. A server item
					// whose FQID was deleted locally is not brought back.
					if (tmpAssoc.contains(tmpMetaobj))
					{
						tmpAssoc.removeElement(tmpMetaobj, false);
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
					}
					else if (tmpAssoc.getDeletedItems() == null || (tmpAssoc.getDeletedItems() != null && !tmpAssoc.getDeletedItems ().contains (tmpMetaobj.getFQID ()) ) )
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
				}
				// The local list object is kept as the field, so its deleted items and edits carry
				// over, and resetState(32) is applied to it.
				AssociatedMiningResults = tmpAssoc;
				AssociatedMiningResults.resetState (32);
			}
		}
		// Stamps the type, parent, predecessor flag and properties only when the list has no type.
		if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
		{
			AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
			AssociatedMiningResults.setIsPredAssoc(false);
			AssociatedMiningResults.setParent(this);
			AssociatedMiningResults.setProperties("0*0100");
		}

		return AssociatedMiningResults; 
	}

	/**
	 * Single-valued view of the mining-result association. It loads or refreshes the list exactly
	 * as getAssociatedMiningResults() does, then returns the first element cast to MiningResult,
	 * or null when the list is empty.
	 */
	public MiningResult getAssociatedMiningResult() throws MdException
	{ 
		if (AssociatedMiningResults == null)
		{
			AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
		}
		else
		{
			// The same refresh condition and merge as the list getter apply, so a call here can
			// query the server again.
			if (AssociatedMiningResults.isGoToServerForAssoc ())
			{
				AssociationList tmpAssoc = AssociatedMiningResults;
				AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
				for (int i=AssociatedMiningResults.size()-1; i>=0; i--)
				{
					CMetadata tmpMetaobj = null;
					tmpMetaobj = (CMetadata) AssociatedMiningResults.get(i);
					if (tmpAssoc.contains(tmpMetaobj))
					{
						tmpAssoc.removeElement(tmpMetaobj, false);
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
					}
					else if (tmpAssoc.getDeletedItems() == null || (tmpAssoc.getDeletedItems() != null && !tmpAssoc.getDeletedItems ().contains (tmpMetaobj.getFQID ()) ) )
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
				}
				AssociatedMiningResults = tmpAssoc;
				// The merged local list is kept and reset with resetState(32), as in the list
				// getter.
				AssociatedMiningResults.resetState (32);
			}
		}
		if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
		{
			AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
			AssociatedMiningResults.setIsPredAssoc(false);
			AssociatedMiningResults.setParent(this);
			AssociatedMiningResults.setProperties("0*0100");
		}

		// Only index 0 is read. After a refresh, the merge puts the server's items first, so the
		// result is the first server item that was not deleted locally, if there is one.
		if (AssociatedMiningResults.size () == 0)
			return null;
		else
			return (MiningResult) AssociatedMiningResults.get(0);
	}

	/**
	 * Uses the same load-and-merge steps as getArchiveEntries(), for the "Archives-OwningChannel"
	 * association with the name "OwningChannel" and the properties "0*0100".
	 */
	public AssociationList getOwningChannels() throws MdException
	{ 
		if (OwningChannels == null)
		{
			OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
		}
		else
		{
			// A loaded list that does not ask to go to the server is returned unchanged.
			if (OwningChannels.isGoToServerForAssoc ())
			{
				AssociationList tmpAssoc = OwningChannels;
				OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
				// Backwards walk with inserts at index 0. The fetched channels come first in
				// server order, and channels held only locally follow them.
				for (int i=OwningChannels.size()-1; i>=0; i--)
				{
					CMetadata tmpMetaobj = null;
					tmpMetaobj = (CMetadata) OwningChannels.get(i);
					if (tmpAssoc.contains(tmpMetaobj))
					{
						tmpAssoc.removeElement(tmpMetaobj, false);
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
					}
					else if (tmpAssoc.getDeletedItems() == null || (tmpAssoc.getDeletedItems() != null && !tmpAssoc.getDeletedItems ().contains (tmpMetaobj.getFQID ()) ) )
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
				}
				// The local list object survives the refresh and is reset with resetState(32).
				OwningChannels = tmpAssoc;
				OwningChannels.resetState (32);
			}
		}
		// Stamps the association metadata only on a list that has no type yet.
		if (OwningChannels != null && OwningChannels.getAssociationType() == null)
		{
			OwningChannels.setAssociationType("Archives-OwningChannel");
			OwningChannels.setIsPredAssoc(false);
			OwningChannels.setParent(this);
			OwningChannels.setProperties("0*0100");
		}

		return OwningChannels; 
	}

	/**
	 * Single-valued view of the owning channel. It loads or refreshes the list as
	 * getOwningChannels() does and returns the first element as an ITChannel, or null when the
	 * list is empty.
	 */
	public ITChannel getOwningChannel() throws MdException
	{ 
		if (OwningChannels == null)
		{
			OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
		}
		else
		{
			if (OwningChannels.isGoToServerForAssoc ())
			{
				AssociationList tmpAssoc = OwningChannels;
				OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
				for (int i=OwningChannels.size()-1; i>=0; i--)
				{
					CMetadata tmpMetaobj = null;
					tmpMetaobj = (CMetadata) OwningChannels.get(i);
					if (tmpAssoc.contains(tmpMetaobj))
					{
						tmpAssoc.removeElement(tmpMetaobj, false);
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
					}
					else if (tmpAssoc.getDeletedItems() == null || (tmpAssoc.getDeletedItems() != null && !tmpAssoc.getDeletedItems ().contains (tmpMetaobj.getFQID ()) ) )
						tmpAssoc.insertElementAt(tmpMetaobj, 0, false);
				}
				OwningChannels = tmpAssoc;
				// The merged local list stays the field, so later calls see both the server items
				// and the local edits.
				OwningChannels.resetState (32);
			}
		}
		if (OwningChannels != null && OwningChannels.getAssociationType() == null)
		{
			OwningChannels.setAssociationType("Archives-OwningChannel");
			OwningChannels.setIsPredAssoc(false);
			OwningChannels.setParent(this);
			OwningChannels.setProperties("0*0100");
		}

		// Only the first element is read. Because of the merge order, after a refresh that is the
		// first channel the server returned and that was not deleted locally.
		if (OwningChannels.size () == 0)
			return null;
		else
			return (ITChannel) OwningChannels.get(0);
	}

	/**
	 * Returns the <b>ArchiveEntries</b> association.  When <code>bRetrieve</code> is
	 * <b>true</b> the associated objects are fetched from the server; otherwise an
	 * empty list is created if none is loaded yet.
	 */
	public AssociationList getArchiveEntries (boolean bRetrieve) throws MdException
	{
		// With bRetrieve true, the fetched list replaces the field outright, without the merge
		// that the no-argument getter performs. Any list this object held before, with its edits,
		// is no longer referenced by it.
		if (bRetrieve)
			ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
		else if (ArchiveEntries == null)
			ArchiveEntries = new AssociationList("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
		// The same stamping as in the no-argument getter, applied to whichever branch produced the
		// list.
		if (ArchiveEntries != null && ArchiveEntries.getAssociationType() == null)
		{
			ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
			ArchiveEntries.setIsPredAssoc(false);
			ArchiveEntries.setParent(this);
			ArchiveEntries.setProperties("110*10");
		}
		return ArchiveEntries;
	}

	/**
	 * Returns the <b>AssociatedMiningResults</b> association.  When <code>bRetrieve</code> is
	 * <b>true</b> the associated objects are fetched from the server; otherwise an
	 * empty list is created if none is loaded yet.
	 */
	public AssociationList getAssociatedMiningResults (boolean bRetrieve) throws MdException
	{
		// A true flag replaces the loaded mining results with the server copy and does not merge.
		// A false flag returns the loaded list unchanged or creates an empty one, and never
		// queries the server.
		if (bRetrieve)
			AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
		else if (AssociatedMiningResults == null)
			AssociatedMiningResults = new AssociationList("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
		// Ensures a list obtained from either branch carries the type, parent, predecessor flag
		// and properties.
		if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
		{
			AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
			AssociatedMiningResults.setIsPredAssoc(false);
			AssociatedMiningResults.setParent(this);
			AssociatedMiningResults.setProperties("0*0100");
		}
		return AssociatedMiningResults;
	}

	/**
	 * Returns the <b>OwningChannels</b> association.  When <code>bRetrieve</code> is
	 * <b>true</b> the associated objects are fetched from the server; otherwise an
	 * empty list is created if none is loaded yet.
	 */
	public AssociationList getOwningChannels (boolean bRetrieve) throws MdException
	{
		// A true flag replaces the loaded channels with the server copy and does not merge. A
		// false flag returns the loaded list unchanged or creates an empty one, and never queries
		// the server.
		if (bRetrieve)
			OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
		else if (OwningChannels == null)
			OwningChannels = new AssociationList("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
		// Ensures a list obtained from either branch carries the type, parent, predecessor flag
		// and properties.
		if (OwningChannels != null && OwningChannels.getAssociationType() == null)
		{
			OwningChannels.setAssociationType("Archives-OwningChannel");
			OwningChannels.setIsPredAssoc(false);
			OwningChannels.setParent(this);
			OwningChannels.setProperties("0*0100");
		}
		return OwningChannels;
	}

	/**
	 * A list with no association type is stamped, and then updateOppositeSideAssn() is called. The
	 * opposite side is therefore updated only on that first stamping, and not for a list that
	 * already has a type.
	 */
	public void setArchiveEntries(AssociationList objs)
	{
		ArchiveEntries = objs;
		if (ArchiveEntries != null)
		{
			if (ArchiveEntries.getAssociationType() == null)
			{
				ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
				ArchiveEntries.setIsPredAssoc(false);
				ArchiveEntries.setParent(this);
				ArchiveEntries.setProperties("110*10");
				ArchiveEntries.updateOppositeSideAssn();
			}
			// (state & 1) is 0 or 1, so the test means the lowest bit is clear and the state is
			// nonzero. For example, state 4 marks this object changed and adds it to the change
			// list, while states 0, 1 and 5 leave it alone. A null list is stored without marking
			// anything.
			if ((ArchiveEntries.getState() & 1) <= 0 && ArchiveEntries.getState() != 0)
			{
				setState(1);
				addElementToChangeList (this);
			}
		}
	}

	/**
	 * Installs a list and sets its state to iState. Any iState other than 1 marks this object
	 * changed and adds it to the change list, even when objs is null. An iState of 1 leaves this
	 * object's own state untouched.
	 */
	public void setArchiveEntries(AssociationList objs, int iState)
	{
		ArchiveEntries = objs;
		if ( (ArchiveEntries != null) && (ArchiveEntries.getAssociationType() == null) )
		{
			ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
			ArchiveEntries.setIsPredAssoc(false);
			ArchiveEntries.setParent(this);
			ArchiveEntries.setProperties("110*10");
			ArchiveEntries.updateOppositeSideAssn();
		}
		if ( iState != 1 )
		{
			setState(1);
			addElementToChangeList (this);
		}
		// The list's state is written after stamping and after the owner is marked, so when the
		// method returns the list holds iState.
		if (ArchiveEntries != null)
			ArchiveEntries.setState(iState);
	}

	/**
	 * Follows the same steps as setArchiveEntries(AssociationList) for the mining results: stamp
	 * when untyped, update the opposite side only then, and mark this object changed according to
	 * the list's state.
	 */
	public void setAssociatedMiningResults(AssociationList objs)
	{
		AssociatedMiningResults = objs;
		if (AssociatedMiningResults != null)
		{
			if (AssociatedMiningResults.getAssociationType() == null)
			{
				AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
				AssociatedMiningResults.setIsPredAssoc(false);
				AssociatedMiningResults.setParent(this);
				AssociatedMiningResults.setProperties("0*0100");
				AssociatedMiningResults.updateOppositeSideAssn();
			}
			// This object is marked changed only when the list's state is nonzero with the lowest
			// bit clear. For example, state 2 marks it and state 3 does not.
			if ((AssociatedMiningResults.getState() & 1) <= 0 && AssociatedMiningResults.getState() != 0)
			{
				setState(1);
				addElementToChangeList (this);
			}
		}
	}

	/**
	 * With an explicit state, any iState other than 1 marks this object changed, including when
	 * objs is null. The list then receives iState.
	 */
	public void setAssociatedMiningResults(AssociationList objs, int iState)
	{
		AssociatedMiningResults = objs;
		if ( (AssociatedMiningResults != null) && (AssociatedMiningResults.getAssociationType() == null) )
		{
			AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
			AssociatedMiningResults.setIsPredAssoc(false);
			AssociatedMiningResults.setParent(this);
			AssociatedMiningResults.setProperties("0*0100");
			AssociatedMiningResults.updateOppositeSideAssn();
		}
		if ( iState != 1 )
		{
			setState(1);
			addElementToChangeList (this);
		}
		if (AssociatedMiningResults != null)
			AssociatedMiningResults.setState(iState);
	}

	/**
	 * Makes obj the single mining result. A missing list is created empty first. A list holding
	 * exactly one element has that element removed, and obj is then placed at index 0 with set. In
	 * a list holding more than one element, only index 0 is replaced and the rest are kept.
	 */
	public void setAssociatedMiningResult(MiningResult obj)
	{
		if (AssociatedMiningResults == null)
			AssociatedMiningResults = new AssociationList("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
		if (AssociatedMiningResults.size () == 1)
			AssociatedMiningResults.removeElementAt(0);
		AssociatedMiningResults.set(0, obj);
		// The opposite side is updated on every call. This object is then marked changed and added
		// to the change list unconditionally, even when obj is the same as before.
		AssociatedMiningResults.updateOppositeSideAssn ();
		setState(1);
		addElementToChangeList (this);
	}

	/**
	 * Follows the same steps as setArchiveEntries(AssociationList) for the owning channels: stamp
	 * and update the opposite side only for an untyped list, and mark this object changed
	 * according to the list's state.
	 */
	public void setOwningChannels(AssociationList objs)
	{
		OwningChannels = objs;
		if (OwningChannels != null)
		{
			if (OwningChannels.getAssociationType() == null)
			{
				OwningChannels.setAssociationType("Archives-OwningChannel");
				OwningChannels.setIsPredAssoc(false);
				OwningChannels.setParent(this);
				OwningChannels.setProperties("0*0100");
				OwningChannels.updateOppositeSideAssn();
			}
			// The same state test as the other one-argument setters. A nonzero state with the
			// lowest bit clear marks this object changed, and a null list marks nothing.
			if ((OwningChannels.getState() & 1) <= 0 && OwningChannels.getState() != 0)
			{
				setState(1);
				addElementToChangeList (this);
			}
		}
	}

	/**
	 * With an explicit state, any iState other than 1 marks this object changed even when objs is
	 * null, and the list is then given iState.
	 */
	public void setOwningChannels(AssociationList objs, int iState)
	{
		OwningChannels = objs;
		if ( (OwningChannels != null) && (OwningChannels.getAssociationType() == null) )
		{
			OwningChannels.setAssociationType("Archives-OwningChannel");
			OwningChannels.setIsPredAssoc(false);
			OwningChannels.setParent(this);
			OwningChannels.setProperties("0*0100");
			OwningChannels.updateOppositeSideAssn();
		}
		if ( iState != 1 )
		{
			setState(1);
			addElementToChangeList (this);
		}
		if (OwningChannels != null)
			OwningChannels.setState(iState);
	}

	/**
	 * Makes obj the single owning channel. The list is created if missing, and a lone existing
	 * element is removed before obj is set at index 0.
	 */
	public void setOwningChannel(ITChannel obj)
	{
		if (OwningChannels == null)
			OwningChannels = new AssociationList("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
		if (OwningChannels.size () == 1)
			OwningChannels.removeElementAt(0);
		OwningChannels.set(0, obj);
		OwningChannels.updateOppositeSideAssn ();
		// This object is always marked changed and added to the change list, even when obj equals
		// the previous channel.
		setState(1);
		addElementToChangeList (this);
	}
}
