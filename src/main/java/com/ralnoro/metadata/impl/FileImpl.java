/*
 * Holds one file-type metadata object: a text object extended with a relative-name flag, a file
 * name, a file extension and five association lists of its own (cubes, external tables, OLAP
 * schemas, directories and scripted connections). Each scalar value is paired with an int state.
 * The setters store the value and state, and when the change bit (1) is on they mark the object
 * changed and add it to the change list; resetStates later turns every used state into 2.
 * Attributes and associations are exposed as maps keyed by name, and string-keyed dispatchers
 * route a list to its setter or getter. Association lists load lazily: the no-argument getters
 * fetch on first use and merge a fresh retrieval into local edits when the list asks for it, while
 * the boolean getters either fetch unconditionally or create an empty local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.ExternalTable;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most members here follow one of a few fixed shapes. Each own association has a no-argument
 * getter that fetches or merges, a boolean getter, a plain setter and a setter with an explicit
 * state. The inherited associations are reached only through the name-keyed maps and dispatchers
 * below, which mix this class's five lists with fields declared higher in the superclass chain.
 */
public class FileImpl extends TextImpl implements File
{
    /**
     * Kept as an int, not a boolean. The String setters parse it with Integer.parseInt and map
     * null or empty input to 0, and getAttrs turns it back into text with Converter.toString.
     */
    protected int IsARelativeName = 0;
    /**
     * Starts at 0, meaning the value was never set through a setter. The setters store the state
     * they are given (1 from the single-argument forms), and resetStates rewrites any nonzero
     * state to 2.
     */
    protected int IsARelativeNameState = 0;

    /**
     * Starts as the empty string rather than null, so getAttrs publishes a non-null value for this
     * key until a caller stores null through setFileName.
     */
    protected String FileName = "";
    protected int FileNameState = 0;
    /**
     * Exposed only through getFileNameMaxLength. setFileName does not check the length itself, so
     * any limit is applied by whoever reads this value.
     */
    protected final int FileNameMaxLength = 256;

    protected String FileExtension = "";
    protected int FileExtensionState = 0;
    /**
     * Works like the file name limit: getFileExtensionMaxLength reports it, and setFileExtension
     * does not check it.
     */
    protected final int FileExtensionMaxLength = 16;

    /**
     * Each list stays null until its getter or setter first touches it. resetStates skips null
     * lists, and getAssocs and getAssocsWA pass the null through as the map value.
     */
    protected AssociationList AssociatedCubes;
    protected AssociationList AssociatedExternalTables;
    protected AssociationList AssociatedOLAPSchemas;
    protected AssociationList Directories;
    protected AssociationList ScriptedConnections;

    /**
     * Adds nothing of its own; all required objects come from the superclass.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Also delegates entirely. None of the five associations in this class are set up as
     * predecessor associations; each is given setIsPredAssoc(false).
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * Clears change tracking once the object's values have been handled. The superclass runs
     * first, so inherited states are reset before this class's states.
     */
    public void resetStates()
    {
        super.resetStates();

        // Only states that were ever set move to 2, so an untouched attribute keeps 0 and does not
        // look as if it had been given a value. Example: FileNameState 1 becomes 2, while
        // FileNameState 0 stays 0.
        if(IsARelativeNameState != 0)
            setIsARelativeNameState(2);

        if(FileNameState != 0)
            setFileNameState(2);

        if(FileExtensionState != 0)
            setFileExtensionState(2);

        // Lists that were never loaded or assigned are skipped. Loaded lists are reset through
        // AssociationList.resetState with the arguments 1 and true.
        if(AssociatedCubes != null)
            AssociatedCubes.resetState(1, true);

        if(AssociatedExternalTables != null)
            AssociatedExternalTables.resetState(1, true);

        if(AssociatedOLAPSchemas != null)
            AssociatedOLAPSchemas.resetState(1, true);

        if(Directories != null)
            Directories.resetState(1, true);

        if(ScriptedConnections != null)
            ScriptedConnections.resetState(1, true);

        // The object's own state is cleared to 0 only after every attribute state and every list
        // has been handled.
        setState(0);

    }

    /**
     * Fills a pooled map from MapPool with each attribute name and its current value. The name,
     * description, id, timestamp, role, type, lock and change fields come from the superclass.
     * IsARelativeName is the one int attribute here and the only value that needs converting.
     */
    public Map getAttrs()
    {
        // instance() is called for its effect before the static getMap; its return value is not
        // used.
        MapPool.instance();
        Map tempMap = MapPool.getMap();

        tempMap.put("Name", m_strName);
        tempMap.put("Desc", m_strDesc);

        // The key is Id, but the value is read from m_strFQID. setAttrs routes the same key back
        // through setId.
        tempMap.put("Id", m_strFQID);
        tempMap.put("MetadataCreated", m_strMetadataCreated);
        tempMap.put("MetadataUpdated", m_strMetadataUpdated);

        // Converter.toString turns the int flag into text, so the map holds the flag alongside the
        // string attributes.
        tempMap.put("IsARelativeName", Converter.toString(IsARelativeName));
        tempMap.put("FileName", FileName);
        tempMap.put("FileExtension", FileExtension);

        tempMap.put("TextRole", TextRole);
        tempMap.put("TextType", TextType);

        tempMap.put("LockedBy", LockedBy);
        tempMap.put("ChangeState", ChangeState);

        return tempMap;
    }

    /**
     * Reads the same keys that getAttrs writes, but expects each value to be an MdObjectAttribute
     * carrying both a value and a state, not a plain string. The map returned by getAttrs cannot
     * be passed back directly, because the cast would throw ClassCastException. Missing keys are
     * skipped, so a partial map updates only the attributes it names. Every call uses the
     * two-argument setter, so the object is marked changed only for attributes whose state has bit
     * 1 set.
     */
    public void setAttrs(Map tempMap)
    {
        // One variable is reused for every key and reset to null after each block, so an attribute
        // read for one key is never applied to the next.
        MdObjectAttribute tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("Name");
        if(tempAtt != null)
            setName(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("Desc");
        if(tempAtt != null)
            setDesc(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("Id");
        if(tempAtt != null)
            setId(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("MetadataCreated");
        if(tempAtt != null)
            setMetadataCreated(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("MetadataUpdated");
        if(tempAtt != null)
            setMetadataUpdated(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        // The flag arrives as text and goes through the String setter. A blank value becomes 0,
        // and a non-numeric value makes Integer.parseInt throw NumberFormatException. In that case
        // Name through MetadataUpdated have already been applied, and the later keys are not.
        tempAtt = (MdObjectAttribute)tempMap.get("IsARelativeName");
        if(tempAtt != null)
            setIsARelativeName(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("FileName");
        if(tempAtt != null)
            setFileName(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("FileExtension");
        if(tempAtt != null)
            setFileExtension(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("TextRole");
        if(tempAtt != null)
            setTextRole(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("TextType");
        if(tempAtt != null)
            setTextType(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("LockedBy");
        if(tempAtt != null)
            setLockedBy(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

        tempAtt = (MdObjectAttribute)tempMap.get("ChangeState");
        if(tempAtt != null)
            setChangeState(tempAtt.getAttributeValue(), tempAtt.getAttributeState());
        tempAtt = null;

    }

    /**
     * Mirrors getAttrs key for key, but holds each attribute's state boxed through
     * Converter.toInteger. Callers can therefore pair a value map and a state map by key.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map tempStateMap = MapPool.getMap();


        tempStateMap.put("Name", Converter.toInteger(m_strNameState));
        tempStateMap.put("Desc", Converter.toInteger(m_strDescState));


        // The id state is not tracked here; it is reported as 2 no matter which state setId was
        // given.
        tempStateMap.put("Id", Converter.toInteger(2));
        tempStateMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        tempStateMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        tempStateMap.put("IsARelativeName", Converter.toInteger(IsARelativeNameState));
        tempStateMap.put("FileName", Converter.toInteger(FileNameState));
        tempStateMap.put("FileExtension", Converter.toInteger(FileExtensionState));

        tempStateMap.put("TextRole", Converter.toInteger(TextRoleState));
        tempStateMap.put("TextType", Converter.toInteger(TextTypeState));

        tempStateMap.put("LockedBy", Converter.toInteger(LockedByState));
        tempStateMap.put("ChangeState", Converter.toInteger(ChangeStateState));

        return tempStateMap;
    }

    /**
     * Maps association names to the current list fields without loading anything, so unloaded
     * associations appear as null values. Several keys are singular (AssociatedContentType,
     * AssociatedType, UsingPrototype, AliasFor, AssociatedCube, AssociatedExternalTable,
     * AssociatedOLAPSchema, AssociatedProperty, AssociatedQueryClause, AssociatedTransformation,
     * PrimaryPropertyGroup). These match the names that setMdObjectAssociation and
     * getMdObjectAssociation accept, not the field names.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map tempMap = MapPool.getMap();

        tempMap.put("Aliases", Aliases);
        tempMap.put("AssociatedContentType", AssociatedContentTypes);
        tempMap.put("AssociatedType", AssociatedTypes);
        tempMap.put("Changes", Changes);
        tempMap.put("DeployedComponents", DeployedComponents);
        tempMap.put("Keywords", Keywords);
        tempMap.put("Notes", Notes);
        tempMap.put("TargetTransformations", TargetTransformations);
        tempMap.put("UsedByPackages", UsedByPackages);
        tempMap.put("UsingPrototype", UsingPrototypes);
        tempMap.put("AccessControls", AccessControls);
        tempMap.put("AliasFor", AliasFors);
        // These three lists, together with Directories and ScriptedConnections, belong to this
        // class. Every other value in the map is a field inherited from the superclass chain.
        tempMap.put("AssociatedCube", AssociatedCubes);
        tempMap.put("AssociatedExternalTable", AssociatedExternalTables);
        tempMap.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        tempMap.put("AssociatedProperty", AssociatedPropertys);
        tempMap.put("AssociatedQueryClause", AssociatedQueryClauses);
        tempMap.put("AssociatedTransformation", AssociatedTransformations);
        tempMap.put("Directories", Directories);
        tempMap.put("Documents", Documents);
        tempMap.put("Extensions", Extensions);
        tempMap.put("ExternalIdentities", ExternalIdentities);
        tempMap.put("FileRefs", FileRefs);
        tempMap.put("Groups", Groups);
        tempMap.put("Implementors", Implementors);
        tempMap.put("LocalizedAttributes", LocalizedAttributes);
        tempMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        tempMap.put("Properties", Properties);
        tempMap.put("PropertySets", PropertySets);
        tempMap.put("Reports", Reports);
        tempMap.put("ResponsibleParties", ResponsibleParties);
        tempMap.put("ScriptedConnections", ScriptedConnections);
        tempMap.put("SourceTransformations", SourceTransformations);
        tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
        tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
        tempMap.put("TableCollections", TableCollections);
        tempMap.put("Targets", Targets);
        tempMap.put("Timestamps", Timestamps);
        tempMap.put("Trees", Trees);
        tempMap.put("UnitofTimes", UnitofTimes);
        tempMap.put("UsedByPrototypes", UsedByPrototypes);
        tempMap.put("UsingPackages", UsingPackages);
        tempMap.put("Variables", Variables);

        return tempMap;
    }

    /**
     * Routes a list to its setter by the association name the list itself reports, using the same
     * spellings as getAssocs. The argument must be non-null, since getAssociationName is called on
     * it first. The one-argument setters are used, so the list keeps its current state. For this
     * class's five lists, the object is marked changed only when that state is nonzero without bit
     * 1.
     */
    public void setMdObjectAssociation(AssociationList tempAL)
    {
        String assocName = tempAL.getAssociationName();

        // Matching uses String.equals, which is exact and case-sensitive. "Directories" matches,
        // but "directories" falls through to the error branch.
        if(assocName.equals("Aliases")){
            setAliases(tempAL);
        }else if(assocName.equals("AssociatedContentType")){
            setAssociatedContentTypes(tempAL);
        }else if(assocName.equals("AssociatedType")){
            setAssociatedTypes(tempAL);
        }else if(assocName.equals("Changes")){
            setChanges(tempAL);
        }else if(assocName.equals("DeployedComponents")){
            setDeployedComponents(tempAL);
        }else if(assocName.equals("Keywords")){
            setKeywords(tempAL);
        }else if(assocName.equals("Notes")){
            setNotes(tempAL);
        }else if(assocName.equals("TargetTransformations")){
            setTargetTransformations(tempAL);
        }else if(assocName.equals("UsedByPackages")){
            setUsedByPackages(tempAL);
        }else if(assocName.equals("UsingPrototype")){
            setUsingPrototypes(tempAL);
        }else if(assocName.equals("AccessControls")){
            setAccessControls(tempAL);
        }else if(assocName.equals("AliasFor")){
            setAliasFors(tempAL);
        }else if(assocName.equals("AssociatedCube")){
            setAssociatedCubes(tempAL);
        }else if(assocName.equals("AssociatedExternalTable")){
            setAssociatedExternalTables(tempAL);
        }else if(assocName.equals("AssociatedOLAPSchema")){
            setAssociatedOLAPSchemas(tempAL);
        }else if(assocName.equals("AssociatedProperty")){
            setAssociatedPropertys(tempAL);
        }else if(assocName.equals("AssociatedQueryClause")){
            setAssociatedQueryClauses(tempAL);
        }else if(assocName.equals("AssociatedTransformation")){
            setAssociatedTransformations(tempAL);
        }else if(assocName.equals("Directories")){
            setDirectories(tempAL);
        }else if(assocName.equals("Documents")){
            setDocuments(tempAL);
        }else if(assocName.equals("Extensions")){
            setExtensions(tempAL);
        }else if(assocName.equals("ExternalIdentities")){
            setExternalIdentities(tempAL);
        }else if(assocName.equals("FileRefs")){
            setFileRefs(tempAL);
        }else if(assocName.equals("Groups")){
            setGroups(tempAL);
        }else if(assocName.equals("Implementors")){
            setImplementors(tempAL);
        }else if(assocName.equals("LocalizedAttributes")){
            setLocalizedAttributes(tempAL);
        }else if(assocName.equals("PrimaryPropertyGroup")){
            setPrimaryPropertyGroups(tempAL);
        }else if(assocName.equals("Properties")){
            setProperties(tempAL);
        }else if(assocName.equals("PropertySets")){
            setPropertySets(tempAL);
        }else if(assocName.equals("Reports")){
            setReports(tempAL);
        }else if(assocName.equals("ResponsibleParties")){
            setResponsibleParties(tempAL);
        }else if(assocName.equals("ScriptedConnections")){
            setScriptedConnections(tempAL);
        }else if(assocName.equals("SourceTransformations")){
            setSourceTransformations(tempAL);
        }else if(assocName.equals("SpecSourceTransformations")){
            setSpecSourceTransformations(tempAL);
        }else if(assocName.equals("SpecTargetTransformations")){
            setSpecTargetTransformations(tempAL);
        }else if(assocName.equals("TableCollections")){
            setTableCollections(tempAL);
        }else if(assocName.equals("Targets")){
            setTargets(tempAL);
        }else if(assocName.equals("Timestamps")){
            setTimestamps(tempAL);
        }else if(assocName.equals("Trees")){
            setTrees(tempAL);
        }else if(assocName.equals("UnitofTimes")){
            setUnitofTimes(tempAL);
        }else if(assocName.equals("UsedByPrototypes")){
            setUsedByPrototypes(tempAL);
        }else if(assocName.equals("UsingPackages")){
            setUsingPackages(tempAL);
        }else if(assocName.equals("Variables")){
            setVariables(tempAL);
        }else{
            // An unrecognised name is reported through Util.printOutputln and otherwise ignored:
            // nothing is assigned and no exception is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
        }
    }

    /**
     * Looks up a list by the same names that setMdObjectAssociation accepts and calls each getter
     * with false, so nothing is fetched. For this class's lists, an existing field is returned as
     * it is, and a null field is replaced by a new empty local list. Example:
     * getMdObjectAssociation("AssociatedCube") on a fresh object returns an empty list built for
     * AssociatedFile-AssociatedCube, not null.
     */
    public AssociationList getMdObjectAssociation(String associationName)
      throws MdException
    {
        // The tests run in the same order as the setter's chain, and the first match returns
        // immediately.
        if(associationName.equals("Aliases"))
            return getAliases(false);
        if(associationName.equals("AssociatedContentType"))
            return getAssociatedContentTypes(false);
        if(associationName.equals("AssociatedType"))
            return getAssociatedTypes(false);
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        if(associationName.equals("AliasFor"))
            return getAliasFors(false);
        if(associationName.equals("AssociatedCube"))
            return getAssociatedCubes(false);
        if(associationName.equals("AssociatedExternalTable"))
            return getAssociatedExternalTables(false);
        if(associationName.equals("AssociatedOLAPSchema"))
            return getAssociatedOLAPSchemas(false);
        if(associationName.equals("AssociatedProperty"))
            return getAssociatedPropertys(false);
        if(associationName.equals("AssociatedQueryClause"))
            return getAssociatedQueryClauses(false);
        if(associationName.equals("AssociatedTransformation"))
            return getAssociatedTransformations(false);
        if(associationName.equals("Directories"))
            return getDirectories(false);
        if(associationName.equals("Documents"))
            return getDocuments(false);
        if(associationName.equals("Extensions"))
            return getExtensions(false);
        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(associationName.equals("FileRefs"))
            return getFileRefs(false);
        if(associationName.equals("Groups"))
            return getGroups(false);
        if(associationName.equals("Implementors"))
            return getImplementors(false);
        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(associationName.equals("Properties"))
            return getProperties(false);
        if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        if(associationName.equals("Reports"))
            return getReports(false);
        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(associationName.equals("ScriptedConnections"))
            return getScriptedConnections(false);
        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(associationName.equals("TableCollections"))
            return getTableCollections(false);
        if(associationName.equals("Targets"))
            return getTargets(false);
        if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        if(associationName.equals("Trees"))
            return getTrees(false);
        if(associationName.equals("UnitofTimes"))
            return getUnitofTimes(false);
        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(associationName.equals("UsingPackages"))
            return getUsingPackages(false);
        if(associationName.equals("Variables"))
            return getVariables(false);
        // Reached only when no name matched. The caller gets null after the error line is printed,
        // so code passing arbitrary names must handle null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

	/**
	 * Holds the same values as getAssocs, but keyed by field-style names such as AssociatedCubes,
	 * AliasFors and UsingPrototypes. Those plural keys are not names that setMdObjectAssociation
	 * or getMdObjectAssociation accept.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map tempMap = MapPool.getMap();
		tempMap.put("Aliases", Aliases);
		tempMap.put("AssociatedContentTypes", AssociatedContentTypes);
		tempMap.put("AssociatedTypes", AssociatedTypes);
		tempMap.put("Changes", Changes);
		tempMap.put("DeployedComponents", DeployedComponents);
		tempMap.put("Keywords", Keywords);
		tempMap.put("Notes", Notes);
		tempMap.put("TargetTransformations", TargetTransformations);
		tempMap.put("UsedByPackages", UsedByPackages);
		tempMap.put("UsingPrototypes", UsingPrototypes);
		tempMap.put("AccessControls", AccessControls);
		tempMap.put("AliasFors", AliasFors);
		tempMap.put("AssociatedCubes", AssociatedCubes);
		tempMap.put("AssociatedExternalTables", AssociatedExternalTables);
		tempMap.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		tempMap.put("AssociatedPropertys", AssociatedPropertys);
		tempMap.put("AssociatedQueryClauses", AssociatedQueryClauses);
		tempMap.put("AssociatedTransformations", AssociatedTransformations);
		tempMap.put("Directories", Directories);
		tempMap.put("Documents", Documents);
		tempMap.put("Extensions", Extensions);
		tempMap.put("ExternalIdentities", ExternalIdentities);
		tempMap.put("FileRefs", FileRefs);
		tempMap.put("Groups", Groups);
		tempMap.put("Implementors", Implementors);
		tempMap.put("LocalizedAttributes", LocalizedAttributes);
		tempMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		tempMap.put("Properties", Properties);
		tempMap.put("PropertySets", PropertySets);
		tempMap.put("Reports", Reports);
		tempMap.put("ResponsibleParties", ResponsibleParties);
		tempMap.put("ScriptedConnections", ScriptedConnections);
		tempMap.put("SourceTransformations", SourceTransformations);
		tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
		tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
		tempMap.put("TableCollections", TableCollections);
		tempMap.put("Targets", Targets);
		tempMap.put("Timestamps", Timestamps);
		tempMap.put("Trees", Trees);
		tempMap.put("UnitofTimes", UnitofTimes);
		tempMap.put("UsedByPrototypes", UsedByPrototypes);
		tempMap.put("UsingPackages", UsingPackages);
		tempMap.put("Variables", Variables);
		return tempMap;
	}

    /**
     * Returns the stored flag directly. This getter and the others below for plain values and
     * states read fields without loading or converting anything.
     */
    public int getIsARelativeName()
    {
        return IsARelativeName;
    }

    public int getIsARelativeNameState()
    {
        return IsARelativeNameState;
    }

    public String getFileName()
    {
        return FileName;
    }

    public int getFileNameState()
    {
        return FileNameState;
    }

    /**
     * Returns the constant limit of 256. Nothing in this class compares a file name against it.
     */
    public int getFileNameMaxLength()
    {
        return FileNameMaxLength;
    }

    public String getFileExtension()
    {
        return FileExtension;
    }

    public int getFileExtensionState()
    {
        return FileExtensionState;
    }

    public int getFileExtensionMaxLength()
    {
        return FileExtensionMaxLength;
    }


    /**
     * Lazy loader with merge. On the first call the list is fetched through getAssociatedObjects.
     * On later calls the cached list is returned unchanged unless it reports isGoToServerForAssoc,
     * in which case a fresh retrieval is merged into it. On every path, a list whose association
     * type is still null is given this association's type, flags, parent and properties before it
     * is returned.
     */
    public AssociationList getAssociatedCubes()
       throws MdException
    {
            // On first use the retrieved list becomes the field directly, since there are no local
            // changes to preserve.
            if(AssociatedCubes == null){
                    AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
                                                                   "AssociatedCube", false,
                                                                   "110110", this);
            }else if(AssociatedCubes.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedCubes;

                // The field points at the fresh list only while it is iterated. cur keeps the
                // local list with its deletions and additions, and becomes the field again after
                // the loop.
                AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
                                                                      "AssociatedCube", false,
                                                                      "110110", this);

                        //loop over retrieved obj array
                for(int i=AssociatedCubes.size()-1; i >= 0; i--){
                    // The loop walks from the last element to the first and inserts each at index
                    // 0. This leaves the retrieved items at the front in their retrieved order,
                    // followed by items present only locally. Example: local [X, B] and retrieved
                    // [A, B]. B is moved to the front, giving [B, X]; then A is inserted, giving
                    // [A, B, X].
                    CMetadata o = (CMetadata)AssociatedCubes.get(i);

                    // An item already present locally is moved rather than added, so it appears
                    // once, at the position the retrieval gives it. Every call in this loop passes
                    // false as its last argument.
                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        // Items the local list has deleted are matched by FQID and left out, so a
                        // local removal survives the merge. In the example above, if A's FQID is
                        // among the deleted items, the result is [B, X].
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedCubes to the merged one
                AssociatedCubes = cur;

                // Runs only on the merge path, once the merged list is back in the field; a first
                // fetch does not call it.
                AssociatedCubes.resetState(32);
            }

            // Only lists without an association type receive these settings, so a list already
            // configured elsewhere is left as it is.
            if(AssociatedCubes != null && AssociatedCubes.getAssociationType() == null){
                AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
                AssociatedCubes.setIsPredAssoc(false);
                AssociatedCubes.setParent(this);
                AssociatedCubes.setProperties("110110");
            }

            // Repeated calls can return the same cached instance, so callers that modify it change
            // this object's association directly.
            return AssociatedCubes;
    }

    /**
     * Single-valued view of the same association. It runs the same fetch-or-merge steps as
     * getAssociatedCubes, then returns only the first element cast to Cube.
     */
    public Cube getAssociatedCube()
       throws MdException
    {
            // The fetch-or-merge block is repeated here rather than taken from getAssociatedCubes,
            // so a change to one copy must be mirrored in the other.
            if(AssociatedCubes == null){
                    AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
                                                                   "AssociatedCube", false,
                                                                   "110110", this);
            }else if(AssociatedCubes.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedCubes;

                AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
                                                                      "AssociatedCube", false,
                                                                      "110110", this);

                        //loop over retrieved obj array
                for(int i=AssociatedCubes.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)AssociatedCubes.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedCubes to the merged one
                AssociatedCubes = cur;

                AssociatedCubes.resetState(32);
            }

            if(AssociatedCubes != null && AssociatedCubes.getAssociationType() == null){
                AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
                AssociatedCubes.setIsPredAssoc(false);
                AssociatedCubes.setParent(this);
                AssociatedCubes.setProperties("110110");
            }

            // An empty list yields null. With several elements, only the one at index 0 is
            // returned and the rest are ignored.
            if(AssociatedCubes.size() == 0)
                    return null;
            else
                    return (Cube)AssociatedCubes.get(0);
    }

    /**
     * Same load-and-merge steps as getAssociatedCubes, using the
     * OwningFile-AssociatedExternalTable association and the same properties string.
     */
    public AssociationList getAssociatedExternalTables()
       throws MdException
    {
            if(AssociatedExternalTables == null){
                    AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
                                                                   "AssociatedExternalTable", false,
                                                                   "110110", this);
            }else if(AssociatedExternalTables.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedExternalTables;

                AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
                                                                      "AssociatedExternalTable", false,
                                                                      "110110", this);

                        //loop over retrieved obj array
                for(int i=AssociatedExternalTables.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)AssociatedExternalTables.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        // As in the cube merge, an item whose FQID is in the local deleted set is
                        // skipped, and the loop moves on to the next earlier element.
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedExternalTables to the merged one
                AssociatedExternalTables = cur;

                AssociatedExternalTables.resetState(32);
            }

            if(AssociatedExternalTables != null && AssociatedExternalTables.getAssociationType() == null){
                AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
                AssociatedExternalTables.setIsPredAssoc(false);
                AssociatedExternalTables.setParent(this);
                AssociatedExternalTables.setProperties("110110");
            }

            return AssociatedExternalTables;
    }

    /**
     * Single-valued accessor for external tables. It performs the same fetch-or-merge, then
     * returns the first element cast to ExternalTable.
     */
    public ExternalTable getAssociatedExternalTable()
       throws MdException
    {
            // Repeats the loading block of getAssociatedExternalTables, so both copies have to be
            // kept in step.
            if(AssociatedExternalTables == null){
                    AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
                                                                   "AssociatedExternalTable", false,
                                                                   "110110", this);
            }else if(AssociatedExternalTables.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedExternalTables;

                AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
                                                                      "AssociatedExternalTable", false,
                                                                      "110110", this);

                        //loop over retrieved obj array
                for(int i=AssociatedExternalTables.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)AssociatedExternalTables.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedExternalTables to the merged one
                AssociatedExternalTables = cur;

                AssociatedExternalTables.resetState(32);
            }

            if(AssociatedExternalTables != null && AssociatedExternalTables.getAssociationType() == null){
                AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
                AssociatedExternalTables.setIsPredAssoc(false);
                AssociatedExternalTables.setParent(this);
                AssociatedExternalTables.setProperties("110110");
            }

            // Example: a list holding two tables returns the one at index 0, and an empty list
            // returns null.
            if(AssociatedExternalTables.size() == 0)
                    return null;
            else
                    return (ExternalTable)AssociatedExternalTables.get(0);
    }

    /**
     * Same load-and-merge as the other loaders, using LogFile-AssociatedOLAPSchema and its own
     * properties string, which differs from the one used for cubes and external tables.
     */
    public AssociationList getAssociatedOLAPSchemas()
       throws MdException
    {
            if(AssociatedOLAPSchemas == null){
                    AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
                                                                   "AssociatedOLAPSchema", false,
                                                                   "010100", this);
            }else if(AssociatedOLAPSchemas.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedOLAPSchemas;

                AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
                                                                      "AssociatedOLAPSchema", false,
                                                                      "010100", this);

                        //loop over retrieved obj array
                for(int i=AssociatedOLAPSchemas.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)AssociatedOLAPSchemas.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedOLAPSchemas to the merged one
                AssociatedOLAPSchemas = cur;

                AssociatedOLAPSchemas.resetState(32);
            }

            if(AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null){
                AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
                AssociatedOLAPSchemas.setIsPredAssoc(false);
                AssociatedOLAPSchemas.setParent(this);
                AssociatedOLAPSchemas.setProperties("010100");
            }

            return AssociatedOLAPSchemas;
    }

    /**
     * Single-valued OLAP schema accessor. It shares its fetch-or-merge steps with
     * getAssociatedOLAPSchemas and returns element 0, or null when the list is empty.
     */
    public OLAPSchema getAssociatedOLAPSchema()
       throws MdException
    {
            // Repeats the loading block of getAssociatedOLAPSchemas, so both copies must change
            // together.
            if(AssociatedOLAPSchemas == null){
                    AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
                                                                   "AssociatedOLAPSchema", false,
                                                                   "010100", this);
            }else if(AssociatedOLAPSchemas.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = AssociatedOLAPSchemas;

                AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
                                                                      "AssociatedOLAPSchema", false,
                                                                      "010100", this);

                        //loop over retrieved obj array
                for(int i=AssociatedOLAPSchemas.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)AssociatedOLAPSchemas.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset AssociatedOLAPSchemas to the merged one
                AssociatedOLAPSchemas = cur;

                AssociatedOLAPSchemas.resetState(32);
            }

            if(AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null){
                AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
                AssociatedOLAPSchemas.setIsPredAssoc(false);
                AssociatedOLAPSchemas.setParent(this);
                AssociatedOLAPSchemas.setProperties("010100");
            }

            if(AssociatedOLAPSchemas.size() == 0)
                    return null;
            else
                    return (OLAPSchema)AssociatedOLAPSchemas.get(0);
    }

    /**
     * Multi-valued loader for Files-Directories. This association has no single-element accessor
     * or setter, only list forms.
     */
    public AssociationList getDirectories()
       throws MdException
    {
            // The first use fetches. The merge below is reached only when the cached list asks for
            // it through isGoToServerForAssoc.
            if(Directories == null){
                    Directories = getAssociatedObjects("Files-Directories",
                                                                   "Directories", false,
                                                                   "0*0*00", this);
            }else if(Directories.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = Directories;

                Directories = getAssociatedObjects("Files-Directories",
                                                                      "Directories", false,
                                                                      "0*0*00", this);

                        //loop over retrieved obj array
                for(int i=Directories.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)Directories.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset Directories to the merged one
                Directories = cur;

                Directories.resetState(32);
            }

            if(Directories != null && Directories.getAssociationType() == null){
                Directories.setAssociationType("Files-Directories");
                Directories.setIsPredAssoc(false);
                Directories.setParent(this);
                Directories.setProperties("0*0*00");
            }

            return Directories;
    }

    /**
     * Loader for ScriptFiles-ScriptedConnections. It has the same shape as getDirectories and uses
     * the same properties string.
     */
    public AssociationList getScriptedConnections()
       throws MdException
    {
            if(ScriptedConnections == null){
                    ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
                                                                   "ScriptedConnections", false,
                                                                   "0*0*00", this);
            }else if(ScriptedConnections.isGoToServerForAssoc()){
                    // merge data from meta server
                AssociationList cur = ScriptedConnections;

                ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
                                                                      "ScriptedConnections", false,
                                                                      "0*0*00", this);

                        //loop over retrieved obj array
                for(int i=ScriptedConnections.size()-1; i >= 0; i--){
                    CMetadata o = (CMetadata)ScriptedConnections.get(i);

                    if(cur.contains(o)){
                        cur.removeElement(o, false);
                        cur.insertElementAt(o, 0, false);
                    }else{
                        if(cur.getDeletedItems() != null &&
                           cur.getDeletedItems().contains(o.getFQID())){
                            continue;
                        }else{
                            cur.insertElementAt(o, 0, false);
                        }
                    }
                }

                //finally reset ScriptedConnections to the merged one
                ScriptedConnections = cur;

                ScriptedConnections.resetState(32);
            }

            if(ScriptedConnections != null && ScriptedConnections.getAssociationType() == null){
                ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
                ScriptedConnections.setIsPredAssoc(false);
                ScriptedConnections.setParent(this);
                ScriptedConnections.setProperties("0*0*00");
            }

            return ScriptedConnections;
    }

    /**
     * With true, the field is replaced outright by a fresh retrieval, and any unsaved local edits
     * in the old list are dropped. With false, nothing is retrieved, and a missing list becomes a
     * new empty one, so the false path never returns null. Unlike the no-argument getter, this
     * method does not consult isGoToServerForAssoc and never merges.
     */
    public AssociationList getAssociatedCubes(boolean bgetdatafromsrv)
           throws MdException
    {
        if(bgetdatafromsrv){
                AssociatedCubes = getAssociatedObjects("AssociatedFile-AssociatedCube",
                                                               "AssociatedCube", false,
                                                               "110110", this);
        }else if(AssociatedCubes == null){
                // The empty list is built from the same association type, name, flag, properties
                // string and parent that the retrieval call uses.
                AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube",
                                                               "AssociatedCube", false,
                                                               "110110", this);
        }

        // The type check below applies to whichever list is now in the field: one just retrieved,
        // one just built, or the one already cached.
        if(AssociatedCubes != null && AssociatedCubes.getAssociationType() == null){
            AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedCubes.setIsPredAssoc(false);
            AssociatedCubes.setParent(this);
            AssociatedCubes.setProperties("110110");
        }

        return AssociatedCubes;
    }

    /**
     * Takes the same two paths as getAssociatedCubes(boolean), for external tables. True replaces
     * the field with a retrieval; false creates an empty list only when none exists.
     */
    public AssociationList getAssociatedExternalTables(boolean bgetdatafromsrv)
           throws MdException
    {
        if(bgetdatafromsrv){
                AssociatedExternalTables = getAssociatedObjects("OwningFile-AssociatedExternalTable",
                                                               "AssociatedExternalTable", false,
                                                               "110110", this);
        }else if(AssociatedExternalTables == null){
                AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable",
                                                               "AssociatedExternalTable", false,
                                                               "110110", this);
        }

        if(AssociatedExternalTables != null && AssociatedExternalTables.getAssociationType() == null){
            AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
            AssociatedExternalTables.setIsPredAssoc(false);
            AssociatedExternalTables.setParent(this);
            AssociatedExternalTables.setProperties("110110");
        }

        return AssociatedExternalTables;
    }

    /**
     * Takes the same two paths for OLAP schemas, using the OLAP association's own properties
     * string.
     */
    public AssociationList getAssociatedOLAPSchemas(boolean bgetdatafromsrv)
           throws MdException
    {
        if(bgetdatafromsrv){
                AssociatedOLAPSchemas = getAssociatedObjects("LogFile-AssociatedOLAPSchema",
                                                               "AssociatedOLAPSchema", false,
                                                               "010100", this);
        }else if(AssociatedOLAPSchemas == null){
                AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema",
                                                               "AssociatedOLAPSchema", false,
                                                               "010100", this);
        }

        if(AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null){
            AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("010100");
        }

        return AssociatedOLAPSchemas;
    }

    /**
     * Takes the same two paths for directories. getMdObjectAssociation("Directories") reaches this
     * method with false.
     */
    public AssociationList getDirectories(boolean bgetdatafromsrv)
           throws MdException
    {
        if(bgetdatafromsrv){
                Directories = getAssociatedObjects("Files-Directories",
                                                               "Directories", false,
                                                               "0*0*00", this);
        }else if(Directories == null){
                Directories = new AssociationList("Files-Directories",
                                                               "Directories", false,
                                                               "0*0*00", this);
        }

        if(Directories != null && Directories.getAssociationType() == null){
            Directories.setAssociationType("Files-Directories");
            Directories.setIsPredAssoc(false);
            Directories.setParent(this);
            Directories.setProperties("0*0*00");
        }

        return Directories;
    }

    /**
     * Takes the same two paths for scripted connections; both paths return the list held in the
     * field afterwards.
     */
    public AssociationList getScriptedConnections(boolean bgetdatafromsrv)
           throws MdException
    {
        if(bgetdatafromsrv){
                ScriptedConnections = getAssociatedObjects("ScriptFiles-ScriptedConnections",
                                                               "ScriptedConnections", false,
                                                               "0*0*00", this);
        }else if(ScriptedConnections == null){
                ScriptedConnections = new AssociationList("ScriptFiles-ScriptedConnections",
                                                               "ScriptedConnections", false,
                                                               "0*0*00", this);
        }

        if(ScriptedConnections != null && ScriptedConnections.getAssociationType() == null){
            ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
            ScriptedConnections.setIsPredAssoc(false);
            ScriptedConnections.setParent(this);
            ScriptedConnections.setProperties("0*0*00");
        }

        return ScriptedConnections;
    }


    /**
     * Direct edit: stores the value, sets its state to 1 and always marks the object changed, even
     * when the value equals the old one.
     */
    public void setIsARelativeName(int newValue)
    {
        IsARelativeName = newValue;
        setIsARelativeNameState(1);

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Used when loading values with a known state, as setAttrs does. The value and state are
     * stored as given, and the object is marked changed only when bit 1 of the state is set.
     * Example: state 3 marks it changed, while state 2 or 0 does not.
     */
    public void setIsARelativeName(int newValue, int newState)
    {
        IsARelativeName = newValue;
        setIsARelativeNameState(newState);

        if((newState & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form of the direct setter. Null or empty text stores 0; any other text must be a
     * decimal int, or Integer.parseInt throws before any state is changed. Example: "1" stores 1
     * and marks the object changed.
     */
    public void setIsARelativeName(String newValue)
    {
        if(newValue != null && newValue.length() > 0)
            IsARelativeName = Integer.parseInt(newValue);
        else
            IsARelativeName = 0;

        setIsARelativeNameState(1);

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Text form of the stated setter. It parses with the same rules, then applies the same bit 1
     * test on newState to decide whether the object is marked changed.
     */
    public void setIsARelativeName(String newValue, int newState)
    {
        if(newValue != null && newValue.length() > 0)
            IsARelativeName = Integer.parseInt(newValue);
        else
            IsARelativeName = 0;

        setIsARelativeNameState(newState);

        if((newState & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only assigns the state. Unlike the value setters, it never marks the object changed or
     * touches the change list, which is why resetStates can call it.
     */
    public void setIsARelativeNameState(int newValue)
    {
        IsARelativeNameState = newValue;
    }

    /**
     * Stores the name as given, including null or over-length values, and then marks the object
     * changed with state 1.
     */
    public void setFileName(String newValue)
    {
        FileName = newValue;
        setFileNameState(1);

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Loading form: stores the value and state, and marks the object changed only when newState
     * has bit 1 set.
     */
    public void setFileName(String newValue, int newState)
    {
        FileName = newValue;
        setFileNameState(newState);

        if((newState & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain assignment used by the setters and by resetStates, with no change tracking.
     */
    public void setFileNameState(int newValue)
    {
        FileNameState = newValue;
    }

    /**
     * Direct edit of the extension with state 1. The value is not checked against
     * FileExtensionMaxLength.
     */
    public void setFileExtension(String newValue)
    {
        FileExtension = newValue;
        setFileExtensionState(1);

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Loading form for the extension, with the same bit 1 rule as setFileName(String, int).
     */
    public void setFileExtension(String newValue, int newState)
    {
        FileExtension = newValue;
        setFileExtensionState(newState);

        if((newState & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain state assignment with no change tracking.
     */
    public void setFileExtensionState(int newValue)
    {
        FileExtensionState = newValue;
    }


    /**
     * Replaces the whole cube list. A list without an association type is configured for this
     * object, and then updateOppositeSideAssn is called. A list that already has a type is taken
     * as it is, without that call. A null argument just clears the field and marks nothing.
     */
    public void setAssociatedCubes(AssociationList obj)
    {
        AssociatedCubes = obj;
        if(AssociatedCubes != null){
            if(AssociatedCubes.getAssociationType() == null){
                AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
                AssociatedCubes.setIsPredAssoc(false);
                AssociatedCubes.setParent(this);
                AssociatedCubes.setProperties("110110");
                // Called only inside the type check, so only lists adopted here have their
                // opposite side updated.
                AssociatedCubes.updateOppositeSideAssn();
            }

            // The empty branch means that when the list's state has bit 1 set, or is 0, the object
            // is not marked changed here. Only a nonzero state without bit 1 marks it. Example:
            // state 2 marks the object; states 1, 3 and 0 do not.
            if((AssociatedCubes.getState() & 1) > 0 || AssociatedCubes.getState() == 0){
            }else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Replaces the list and then forces newState onto it, overriding whatever state the list
     * carried. The object is marked changed for any newState other than 1, including 0, and even
     * when obj is null.
     */
    public void setAssociatedCubes(AssociationList obj, int newState)
    {
        AssociatedCubes = obj;
        if(AssociatedCubes != null && AssociatedCubes.getAssociationType() == null){
            AssociatedCubes.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedCubes.setIsPredAssoc(false);
            AssociatedCubes.setParent(this);
            AssociatedCubes.setProperties("110110");
            AssociatedCubes.updateOppositeSideAssn();
        }

        if(newState != 1){
            setState(1);
            addElementToChangeList(this);
        }

        // Applied only to a non-null list. With null, the field is cleared, and only the object's
        // own change marking above takes effect.
        if(AssociatedCubes != null)
            AssociatedCubes.setState(newState);
    }

    /**
     * Sets the single cube. It creates the list if needed, drops a sole existing element so the
     * new one takes its place, puts obj at index 0, updates the opposite side and always marks the
     * object changed.
     */
    public void setAssociatedCube(Cube obj){
        if(AssociatedCubes == null){
            AssociatedCubes = new AssociationList("AssociatedFile-AssociatedCube",
                                                "AssociatedCube", false,
                                                "110110", this);
        }

        // Only a list of exactly one element is emptied first. Lists with zero or several elements
        // go straight to set(0, obj).
        if(AssociatedCubes.size() == 1){         //already has 1 element, remove it first!
            AssociatedCubes.removeElementAt(0);
        }

        AssociatedCubes.set(0, obj);
        // The sync runs on every call, unlike setAssociatedCubes, which syncs only a list it had
        // to configure.
        AssociatedCubes.updateOppositeSideAssn();

        // The object is marked changed unconditionally, unlike the list setter, which checks the
        // list's state.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same rules as setAssociatedCubes(AssociationList) for the external-table list.
     * Only an untyped list is configured and synced, and the object is marked changed only for a
     * nonzero list state without bit 1.
     */
    public void setAssociatedExternalTables(AssociationList obj)
    {
        AssociatedExternalTables = obj;
        if(AssociatedExternalTables != null){
            if(AssociatedExternalTables.getAssociationType() == null){
                AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
                AssociatedExternalTables.setIsPredAssoc(false);
                AssociatedExternalTables.setParent(this);
                AssociatedExternalTables.setProperties("110110");
                AssociatedExternalTables.updateOppositeSideAssn();
            }

            // Same state test as in the cube setter. Example: a list in state 2 marks this object
            // changed, and a list in state 1 does not.
            if((AssociatedExternalTables.getState() & 1) > 0 || AssociatedExternalTables.getState() == 0){
            }else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Works like setAssociatedCubes(AssociationList, int) for external tables: any newState other
     * than 1 marks the object changed, and newState is then pushed onto a non-null list.
     */
    public void setAssociatedExternalTables(AssociationList obj, int newState)
    {
        AssociatedExternalTables = obj;
        if(AssociatedExternalTables != null && AssociatedExternalTables.getAssociationType() == null){
            AssociatedExternalTables.setAssociationType("OwningFile-AssociatedExternalTable");
            AssociatedExternalTables.setIsPredAssoc(false);
            AssociatedExternalTables.setParent(this);
            AssociatedExternalTables.setProperties("110110");
            AssociatedExternalTables.updateOppositeSideAssn();
        }

        if(newState != 1){
            setState(1);
            addElementToChangeList(this);
        }

        if(AssociatedExternalTables != null)
            AssociatedExternalTables.setState(newState);
    }

    /**
     * Single-table setter. It replaces a sole existing element at index 0, syncs the opposite side
     * and always marks the object changed.
     */
    public void setAssociatedExternalTable(ExternalTable obj){
        if(AssociatedExternalTables == null){
            AssociatedExternalTables = new AssociationList("OwningFile-AssociatedExternalTable",
                                                "AssociatedExternalTable", false,
                                                "110110", this);
        }

        // As in setAssociatedCube, only a one-element list is emptied before set(0, obj).
        if(AssociatedExternalTables.size() == 1){         //already has 1 element, remove it first!
            AssociatedExternalTables.removeElementAt(0);
        }

        AssociatedExternalTables.set(0, obj);
        AssociatedExternalTables.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * List setter for OLAP schemas. An untyped list is configured with the OLAP properties string,
     * and the same change-marking rule as the other list setters applies.
     */
    public void setAssociatedOLAPSchemas(AssociationList obj)
    {
        AssociatedOLAPSchemas = obj;
        if(AssociatedOLAPSchemas != null){
            if(AssociatedOLAPSchemas.getAssociationType() == null){
                AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
                AssociatedOLAPSchemas.setIsPredAssoc(false);
                AssociatedOLAPSchemas.setParent(this);
                AssociatedOLAPSchemas.setProperties("010100");
                AssociatedOLAPSchemas.updateOppositeSideAssn();
            }

            // A list arriving in state 0 or with bit 1 set leaves this object's own state
            // untouched.
            if((AssociatedOLAPSchemas.getState() & 1) > 0 || AssociatedOLAPSchemas.getState() == 0){
            }else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stated setter for OLAP schemas, handling newState the same way as the cube and
     * external-table versions.
     */
    public void setAssociatedOLAPSchemas(AssociationList obj, int newState)
    {
        AssociatedOLAPSchemas = obj;
        if(AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null){
            AssociatedOLAPSchemas.setAssociationType("LogFile-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("010100");
            AssociatedOLAPSchemas.updateOppositeSideAssn();
        }

        if(newState != 1){
            setState(1);
            addElementToChangeList(this);
        }

        if(AssociatedOLAPSchemas != null)
            AssociatedOLAPSchemas.setState(newState);
    }

    /**
     * Single-schema setter. It creates the list if absent and follows the same replace-at-index-0
     * steps as setAssociatedCube.
     */
    public void setAssociatedOLAPSchema(OLAPSchema obj){
        if(AssociatedOLAPSchemas == null){
            AssociatedOLAPSchemas = new AssociationList("LogFile-AssociatedOLAPSchema",
                                                "AssociatedOLAPSchema", false,
                                                "010100", this);
        }

        // Only a list holding exactly one schema is emptied before the new one is placed at index
        // 0.
        if(AssociatedOLAPSchemas.size() == 1){         //already has 1 element, remove it first!
            AssociatedOLAPSchemas.removeElementAt(0);
        }

        AssociatedOLAPSchemas.set(0, obj);
        AssociatedOLAPSchemas.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);
    }

    /**
     * List setter for directories. There is no single-directory setter, so callers replace the
     * whole list.
     */
    public void setDirectories(AssociationList obj)
    {
        Directories = obj;
        if(Directories != null){
            if(Directories.getAssociationType() == null){
                Directories.setAssociationType("Files-Directories");
                Directories.setIsPredAssoc(false);
                Directories.setParent(this);
                Directories.setProperties("0*0*00");
                Directories.updateOppositeSideAssn();
            }

            if((Directories.getState() & 1) > 0 || Directories.getState() == 0){
            }else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stated directory setter. newState 1 leaves the object unmarked and any other value marks it;
     * the list's state is then overwritten with newState.
     */
    public void setDirectories(AssociationList obj, int newState)
    {
        Directories = obj;
        if(Directories != null && Directories.getAssociationType() == null){
            Directories.setAssociationType("Files-Directories");
            Directories.setIsPredAssoc(false);
            Directories.setParent(this);
            Directories.setProperties("0*0*00");
            Directories.updateOppositeSideAssn();
        }

        if(newState != 1){
            setState(1);
            addElementToChangeList(this);
        }

        if(Directories != null)
            Directories.setState(newState);
    }

    /**
     * List setter for scripted connections, following the same configure-then-mark rules as
     * setDirectories.
     */
    public void setScriptedConnections(AssociationList obj)
    {
        ScriptedConnections = obj;
        if(ScriptedConnections != null){
            if(ScriptedConnections.getAssociationType() == null){
                ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
                ScriptedConnections.setIsPredAssoc(false);
                ScriptedConnections.setParent(this);
                ScriptedConnections.setProperties("0*0*00");
                ScriptedConnections.updateOppositeSideAssn();
            }

            if((ScriptedConnections.getState() & 1) > 0 || ScriptedConnections.getState() == 0){
            }else{
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stated setter for scripted connections. Example: newState 2 marks the object changed and
     * sets the list state to 2, while newState 1 only sets the list state.
     */
    public void setScriptedConnections(AssociationList obj, int newState)
    {
        ScriptedConnections = obj;
        if(ScriptedConnections != null && ScriptedConnections.getAssociationType() == null){
            ScriptedConnections.setAssociationType("ScriptFiles-ScriptedConnections");
            ScriptedConnections.setIsPredAssoc(false);
            ScriptedConnections.setParent(this);
            ScriptedConnections.setProperties("0*0*00");
            ScriptedConnections.updateOppositeSideAssn();
        }

        if(newState != 1){
            setState(1);
            addElementToChangeList(this);
        }

        if(ScriptedConnections != null)
            ScriptedConnections.setState(newState);
    }

}
