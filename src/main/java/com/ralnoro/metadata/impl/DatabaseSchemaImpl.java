/*
 * Holds the metadata for a database schema on top of the inherited relational schema, adding one
 * attribute, SchemaName, with its own state value. Attributes, attribute states and associations
 * are exchanged as maps taken from MapPool, keyed by fixed strings. setAttrs reads the same
 * attribute keys that getAttrs writes. setMdObjectAssociation and getMdObjectAssociation route an
 * association name to the matching typed setter or getter. Setters that carry state bit 1 set the
 * object state to 1 and register the object in the change list, and resetStates later clears the
 * object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseSchema;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class DatabaseSchemaImpl extends RelationalSchemaImpl implements DatabaseSchema
{
    /**
     * Starts as the empty string and is replaced by either setSchemaName overload; getAttrs
     * returns it under the key "SchemaName".
     */
    protected String SchemaName;
    /**
     * 0 from construction until a setter runs; the one-argument setter makes it 1, and resetStates
     * turns any non-zero value into 2, so a value that was never set stays 0.
     */
    protected int SchemaNameState;
    /**
     * getSchemaNameMaxLength returns the literal 256 rather than this field, so the two must be
     * changed together.
     */
    protected final int SchemaNameMaxLength = 256;

    public DatabaseSchemaImpl()
    {
        SchemaName = "";

        SchemaNameState = 0;
    }

    /**
     * Adds no required objects of its own; all the work is in the superclass.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * The superclass resets first, then this class adjusts its own attribute, and the object state
     * is set to 0 last, so it ends at 0 whatever the superclass left. For example, SchemaNameState
     * 1 becomes 2, while 0 stays 0.
     */
    public void resetStates()
    {
        super.resetStates();

        if (SchemaNameState != 0)
            setSchemaNameState(2);

        setState(0);
    }

    /**
     * Each key maps to the raw field value, and the keys are the same ones setAttrs reads, so a
     * map from here can drive a later update. MapPool.instance() is called for its side effect
     * only; the map itself comes from the static getMap.
     */
    public Map getAttrs()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("SchemaName", SchemaName);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Each key is looked up on its own, and a missing key or null value is skipped, so a partial
     * map updates only the attributes it contains. Any present value must be an MdObjectAttribute,
     * or the cast throws ClassCastException. Every value goes through the two-argument setter with
     * its own state, so whether the change list is touched depends on that state's bit 1.
     * Attributes are applied in a fixed order, Name first and ChangeState last.
     */
    public void setAttrs(Map attrs)
    {
        Object obj = null;
        MdObjectAttribute mdoa = (MdObjectAttribute)attrs.get("Name");
        if (mdoa != null)
            setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("Desc");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("Id");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("MetadataCreated");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("MetadataUpdated");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("SchemaName");
        mdoa = (MdObjectAttribute)obj;
        // Only this two-argument form is used, so a SchemaName arriving without bit 1 in its state
        // is stored without marking the object.
        if (mdoa != null)
            setSchemaName(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("LockedBy");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
        obj = attrs.get("ChangeState");
        mdoa = (MdObjectAttribute)obj;
        if (mdoa != null)
            setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
        mdoa = null;
    }

    /**
     * Each state is boxed with Converter.toInteger under the same key as getAttrs. "Id" is always
     * reported as 2, whatever state the id was set with.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("SchemaName", Converter.toInteger(SchemaNameState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Fills the map with all 31 association lists. Four keys are singular, "UsingPrototype",
     * "AliasFor", "PrimaryPropertyGroup" and "SchemaPackage", and these are the names that
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Aliases", Aliases);
        map.put("Changes", Changes);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFor", AliasFors);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SchemaPackage", SchemaPackages);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Tables", Tables);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Matches the list's own association name with exact, case-sensitive equals against the
     * getAssocs key set. An unknown name only prints an error and changes nothing; for example,
     * "SchemaPackage" reaches setSchemaPackages, but "SchemaPackages" falls through to the error.
     * A null association name throws NullPointerException at the first equals.
     */
    public void setMdObjectAssociation(AssociationList associationList)
    {
        String assocName = associationList.getAssociationName();
        if (assocName.equals("Aliases"))
            setAliases(associationList);
        else
        if (assocName.equals("Changes"))
            setChanges(associationList);
        else
        if (assocName.equals("DeployedComponents"))
            setDeployedComponents(associationList);
        else
        if (assocName.equals("Keywords"))
            setKeywords(associationList);
        else
        if (assocName.equals("Notes"))
            setNotes(associationList);
        else
        if (assocName.equals("TargetTransformations"))
            setTargetTransformations(associationList);
        else
        if (assocName.equals("UsedByPackages"))
            setUsedByPackages(associationList);
        else
        if (assocName.equals("UsingPrototype"))
            setUsingPrototypes(associationList);
        else
        if (assocName.equals("AccessControls"))
            setAccessControls(associationList);
        else
        if (assocName.equals("AliasFor"))
            setAliasFors(associationList);
        else
        if (assocName.equals("Documents"))
            setDocuments(associationList);
        else
        if (assocName.equals("Extensions"))
            setExtensions(associationList);
        else
        if (assocName.equals("ExternalIdentities"))
            setExternalIdentities(associationList);
        else
        if (assocName.equals("Groups"))
            setGroups(associationList);
        else
        if (assocName.equals("Implementors"))
            setImplementors(associationList);
        else
        if (assocName.equals("LocalizedAttributes"))
            setLocalizedAttributes(associationList);
        else
        if (assocName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(associationList);
        else
        if (assocName.equals("Properties"))
            setProperties(associationList);
        else
        if (assocName.equals("PropertySets"))
            setPropertySets(associationList);
        else
        if (assocName.equals("ResponsibleParties"))
            setResponsibleParties(associationList);
        else
        if (assocName.equals("SchemaPackage"))
            setSchemaPackages(associationList);
        else
        if (assocName.equals("SourceTransformations"))
            setSourceTransformations(associationList);
        else
        if (assocName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(associationList);
        else
        if (assocName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(associationList);
        else
        if (assocName.equals("TableCollections"))
            setTableCollections(associationList);
        else
        if (assocName.equals("Tables"))
            setTables(associationList);
        else
        if (assocName.equals("Timestamps"))
            setTimestamps(associationList);
        else
        if (assocName.equals("Trees"))
            setTrees(associationList);
        else
        if (assocName.equals("UsedByPrototypes"))
            setUsedByPrototypes(associationList);
        else
        if (assocName.equals("UsingPackages"))
            setUsingPackages(associationList);
        else
        if (assocName.equals("Variables"))
            setVariables(associationList);
        else
            Util.printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(assocName).toString());
    }

    /**
     * Uses the same names as setMdObjectAssociation and calls each typed getter with false. An
     * MdException from a getter propagates to the caller.
     */
    public AssociationList getMdObjectAssociation(String assocName)
        throws MdException
    {
        if (assocName.equals("Aliases"))
            return getAliases(false);
        if (assocName.equals("Changes"))
            return getChanges(false);
        if (assocName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if (assocName.equals("Keywords"))
            return getKeywords(false);
        if (assocName.equals("Notes"))
            return getNotes(false);
        if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (assocName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        if (assocName.equals("AliasFor"))
            return getAliasFors(false);
        if (assocName.equals("Documents"))
            return getDocuments(false);
        if (assocName.equals("Extensions"))
            return getExtensions(false);
        if (assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (assocName.equals("Groups"))
            return getGroups(false);
        if (assocName.equals("Implementors"))
            return getImplementors(false);
        if (assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (assocName.equals("Properties"))
            return getProperties(false);
        if (assocName.equals("PropertySets"))
            return getPropertySets(false);
        if (assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (assocName.equals("SchemaPackage"))
            return getSchemaPackages(false);
        if (assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (assocName.equals("TableCollections"))
            return getTableCollections(false);
        if (assocName.equals("Tables"))
            return getTables(false);
        if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        if (assocName.equals("Trees"))
            return getTrees(false);
        if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (assocName.equals("UsingPackages"))
            return getUsingPackages(false);
        if (assocName.equals("Variables"))
            return getVariables(false);
        else
        {
            // An unmatched name yields null after the message, not an exception, so callers must
            // check the result before use.
            Util.printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(assocName).toString());
            return null;
        }
    }

    /**
     * Holds the same 31 lists as getAssocs, but the keys are the plural forms. "UsingPrototypes",
     * "AliasFors", "PrimaryPropertyGroups" and "SchemaPackages" differ from getAssocs. Passing one
     * of these four keys to getMdObjectAssociation hits its error branch and returns null.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Aliases", Aliases);
        map.put("Changes", Changes);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFors", AliasFors);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SchemaPackages", SchemaPackages);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Tables", Tables);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);
        return map;
    }

    public String getSchemaName()
    {
        return SchemaName;
    }

    public int getSchemaNameState()
    {
        return SchemaNameState;
    }

    /**
     * Returns the literal rather than SchemaNameMaxLength. No setter checks the length.
     */
    public int getSchemaNameMaxLength()
    {
        return 256;
    }

    /**
     * Always records state 1 and object state 1, then adds this object to the change list. This
     * happens even when the new value equals the old one.
     */
    public void setSchemaName(String inName)
    {
        SchemaName = inName;
        setSchemaNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The value and state are stored unconditionally; only bit 1 of inState decides whether the
     * object is marked. For example, inState 3 gives 3 & 1 = 1 and marks it, inState 2 gives 0 and
     * only stores it, and -1 also has bit 1 set and marks it.
     */
    public void setSchemaName(String inName, int inState)
    {
        SchemaName = inName;
        setSchemaNameState(inState);
        if ((inState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the value as given, with no change to the object state and no change-list entry;
     * setSchemaName and resetStates rely on this when they update the object state themselves.
     */
    public void setSchemaNameState(int inState)
    {
        SchemaNameState = inState;
    }
}
