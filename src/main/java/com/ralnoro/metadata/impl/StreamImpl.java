package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Stream;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The Stream class is a subtype of the ContentLocation class.
 */
public class StreamImpl extends ContentLocationImpl implements Stream
{
    /**
     * Protocol holds the value, ProtocolState its attribute state, and ProtocolMaxLength the
     * advertised length limit of 128. State 0 means the attribute was never set, 1 means it was
     * changed locally, and resetStates turns any nonzero state into 2.
     */
    protected String Protocol = "";
    protected int ProtocolState = 0;
    protected final int ProtocolMaxLength = 128;

    public StreamImpl()
    {
    }

   /**
     * Initializes the required attributes and associations.
     */
    public void initializeRequiredObjects()
    {
        // Stream adds no required attributes or associations of its own, so all of the work is
        // done in the parent class.
        super.initializeRequiredObjects();
        return;
    }

   /**
     * Initializes the recommended attributes.
     */
    public void initializePredObjects()
    {
        // Stream adds no recommended attributes of its own beyond those of the parent class.
        super.initializePredObjects();
        return;
    }

    /**
     * A clear request will result in the clearing of the state for all associations and attributes in the object.
     * @see com.ralnoro.metadata.MdObject#clear
     */
    public void resetStates()
    {
        super.resetStates();

        // An attribute that was ever given a nonzero state drops to state 2. One that was never
        // set stays at 0. For example, state 1 after setProtocol becomes 2, while 0 stays 0. The
        // super call runs first so the inherited attributes are reset before this object's own
        // state is cleared.
        if (ProtocolState != 0)
            setProtocolState(2);

        // The object state is cleared only after every attribute state has been adjusted. Any
        // later setter call with bit 1 set will raise it to 1 again.
        setState(0);
        return;
    }

    /**
     * Returns a Map structure that contains all of the attributes of the MdObject.
     * @return The Map outArgs for this MdObject's attributes.
     * @see   com.ralnoro.metadata.MdObject#getAttrsStates
     * @see   com.ralnoro.metadata.MdObject#setAttrs
     */
    public Map getAttrs()
    {
        // The pool is touched through instance() before the static getMap call. The returned map
        // is filled fresh on every call, and it holds this object's current field values rather
        // than snapshots of them.
        MapPool.instance();
        Map outArgs = MapPool.getMap();
        outArgs.put("Name", m_strName);
        outArgs.put("Desc", m_strDesc);
        outArgs.put("Id", m_strFQID);
        outArgs.put("MetadataCreated", m_strMetadataCreated);
        outArgs.put("MetadataUpdated", m_strMetadataUpdated);
        // Protocol starts as the empty string, so an object that was never set reports "" here,
        // not null.
        outArgs.put("Protocol", this.Protocol);
        outArgs.put("LockedBy", this.LockedBy);
        outArgs.put("ChangeState", this.ChangeState);

        return outArgs;
    }

    /**
     * Sets the attributes of the MdObject using the passed in Map structure of attributes.
     * @param map        - The Map containing the MdObject's attributes.
     * @see   MdObject#getAttrsStates
     * @see   MdObject#setAttrs
     */
    public void setAttrs(Map map)
    {
        Object obj;
        MdObjectAttribute mdObjectAttr = null;

        // Examine each of the elements passed in
        mdObjectAttr = (MdObjectAttribute) map.get("Name");
        if (mdObjectAttr != null)
        {
            setName(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        // obj is never read. The reset after each block has no effect.
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("Desc");
        if (mdObjectAttr != null)
        {
            setDesc(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("Id");
        if (mdObjectAttr != null)
        {
            setId(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("MetadataCreated");
        if (mdObjectAttr != null)
        {
            setMetadataCreated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("MetadataUpdated");
        if (mdObjectAttr != null)
        {
            setMetadataUpdated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("Protocol");
        if (mdObjectAttr != null)
        {
            // This goes through the two-argument setter, so the object is marked changed only if
            // the supplied state has bit 1 set.
            setProtocol(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("LockedBy");
        if (mdObjectAttr != null)
        {
            setLockedBy(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

        mdObjectAttr = (MdObjectAttribute) map.get("ChangeState");
        if (mdObjectAttr != null)
        {
            setChangeState(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
        }
        obj = null;

    }

    /**
     * Returns a Map structure that contains the attribute States of the MdObject.
     * @return A Map with attribute state information.
     * @see   com.ralnoro.metadata.MdObject#getAttrs
     * @see   com.ralnoro.metadata.MdObject#setAttrs
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map outArgs = MapPool.getMap();

        // The keys here must match those used by getAttrs and setAttrs. Callers pair a value with
        // its state by name.
        outArgs.put("Name", Converter.toInteger(m_strNameState));
        outArgs.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state was passed to setId. The other
        // entries report the state actually held by each field.
        outArgs.put("Id", Converter.toInteger(2));
        outArgs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        outArgs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        outArgs.put("Protocol", Converter.toInteger(ProtocolState));
        outArgs.put("LockedBy", Converter.toInteger(LockedByState));
        outArgs.put("ChangeState", Converter.toInteger(ChangeStateState));

        return outArgs;
    }

    /**
     * Returns a Map structure that contains all of the Association lists of the MdObject.
     * @return The Map outArgs for this MdObject's Association lists.
     * @see   com.ralnoro.metadata.MdObject#setMdObjectAssociation
     * @see   com.ralnoro.metadata.MdObject#getMdObjectAssociation
     * @see   com.ralnoro.metadata.MdObject#getAssocsWA
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map outArgs = MapPool.getMap();
        // These keys are the association element names. They must match the strings accepted by
        // setMdObjectAssociation and getMdObjectAssociation, and four of them differ from the keys
        // used by getAssocsWA.
        outArgs.put("Aliases", Aliases);
        outArgs.put("AssociatedContentType", AssociatedContentTypes);
        outArgs.put("Changes", Changes);
        outArgs.put("DeployedComponents", DeployedComponents);
        outArgs.put("Keywords", Keywords);
        outArgs.put("Notes", Notes);
        outArgs.put("TargetTransformations", TargetTransformations);
        outArgs.put("UsedByPackages", UsedByPackages);
        outArgs.put("UsingPrototype", UsingPrototypes);
        outArgs.put("AccessControls", AccessControls);
        outArgs.put("AliasFor", AliasFors);
        outArgs.put("Documents", Documents);
        outArgs.put("Extensions", Extensions);
        outArgs.put("ExternalIdentities", ExternalIdentities);
        outArgs.put("FileRefs", FileRefs);
        outArgs.put("Groups", Groups);
        outArgs.put("Implementors", Implementors);
        outArgs.put("LocalizedAttributes", LocalizedAttributes);
        outArgs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        outArgs.put("Properties", Properties);
        outArgs.put("PropertySets", PropertySets);
        outArgs.put("Reports", Reports);
        outArgs.put("ResponsibleParties", ResponsibleParties);
        outArgs.put("SourceTransformations", SourceTransformations);
        outArgs.put("SpecSourceTransformations", SpecSourceTransformations);
        outArgs.put("SpecTargetTransformations", SpecTargetTransformations);
        outArgs.put("TableCollections", TableCollections);
        outArgs.put("Timestamps", Timestamps);
        outArgs.put("Trees", Trees);
        outArgs.put("UnitofTimes", UnitofTimes);
        outArgs.put("UsedByPrototypes", UsedByPrototypes);
        outArgs.put("UsingPackages", UsingPackages);
        outArgs.put("Variables", Variables);

        return outArgs;
    }

    /**
     * Sets the associations of the MdObject using the passed in AssociationList object.
     * The AssociationList contains the name of the association and the MdObjectList.
     * @param assocList  - The AssociationList containing the MdObject that has been read/written.
     * @see               com.ralnoro.metadata.MdObject#setMdObjectAssociation
     * @see               com.ralnoro.metadata.MdObject#getMdObjectAssociation
     * @see               com.ralnoro.metadata.MdObject#getAssocs
     * @see               com.ralnoro.metadata.MdObject#getAssocsWA
     * @see               com.ralnoro.metadata.AssociationList
     */
    public void setMdObjectAssociation(AssociationList assocList)
    {
        // A null assocList, or one with a null name, throws NullPointerException here. Names are
        // compared case-sensitively.
        String elemName = assocList.getAssociationName();

        if (elemName.equals("Aliases"))
        {
            setAliases(assocList);
        }
        else if (elemName.equals("AssociatedContentType"))
        {
            setAssociatedContentTypes(assocList);
        }
        else if (elemName.equals("Changes"))
        {
            setChanges(assocList);
        }
        else if (elemName.equals("DeployedComponents"))
        {
            setDeployedComponents(assocList);
        }
        else if (elemName.equals("Keywords"))
        {
            setKeywords(assocList);
        }
        else if (elemName.equals("Notes"))
        {
            setNotes(assocList);
        }
        else if (elemName.equals("TargetTransformations"))
        {
            setTargetTransformations(assocList);
        }
        else if (elemName.equals("UsedByPackages"))
        {
            setUsedByPackages(assocList);
        }
        else if (elemName.equals("UsingPrototype"))
        {
            setUsingPrototypes(assocList);
        }
        else if (elemName.equals("AccessControls"))
        {
            setAccessControls(assocList);
        }
        else if (elemName.equals("AliasFor"))
        {
            setAliasFors(assocList);
        }
        else if (elemName.equals("Documents"))
        {
            setDocuments(assocList);
        }
        else if (elemName.equals("Extensions"))
        {
            setExtensions(assocList);
        }
        else if (elemName.equals("ExternalIdentities"))
        {
            setExternalIdentities(assocList);
        }
        else if (elemName.equals("FileRefs"))
        {
            setFileRefs(assocList);
        }
        else if (elemName.equals("Groups"))
        {
            setGroups(assocList);
        }
        else if (elemName.equals("Implementors"))
        {
            setImplementors(assocList);
        }
        else if (elemName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assocList);
        }
        else if (elemName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(assocList);
        }
        else if (elemName.equals("Properties"))
        {
            setProperties(assocList);
        }
        else if (elemName.equals("PropertySets"))
        {
            setPropertySets(assocList);
        }
        else if (elemName.equals("Reports"))
        {
            setReports(assocList);
        }
        else if (elemName.equals("ResponsibleParties"))
        {
            setResponsibleParties(assocList);
        }
        else if (elemName.equals("SourceTransformations"))
        {
            setSourceTransformations(assocList);
        }
        else if (elemName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assocList);
        }
        else if (elemName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assocList);
        }
        else if (elemName.equals("TableCollections"))
        {
            setTableCollections(assocList);
        }
        else if (elemName.equals("Timestamps"))
        {
            setTimestamps(assocList);
        }
        else if (elemName.equals("Trees"))
        {
            setTrees(assocList);
        }
        else if (elemName.equals("UnitofTimes"))
        {
            setUnitofTimes(assocList);
        }
        else if (elemName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assocList);
        }
        else if (elemName.equals("UsingPackages"))
        {
            setUsingPackages(assocList);
        }
        else if (elemName.equals("Variables"))
        {
            setVariables(assocList);
        }
        else
        {
            // An unknown name is only printed. No exception is thrown and no association is
            // changed.
            Util.printOutputln("ERROR:  No association Found for Name: " + elemName);
        }
    }

    /**
     * Gets the associations of the MdObject using the passed in association name.
     * This method returns an AssociationList object that contains the name of the association and the MdObjectList.
     * @param name       - The String containing the name of the association list to be retrieved.
     * @return            AssociationList object for this MdObject.
     * @exception MdException
     * @see               com.ralnoro.metadata.MdObject#setMdObjectAssociation
     * @see               com.ralnoro.metadata.MdObject#getMdObjectAssociation
     * @see               com.ralnoro.metadata.MdObject#getAssocs
     * @see               com.ralnoro.metadata.MdObject#getAssocsWA
     * @see               com.ralnoro.metadata.AssociationList
     */
    public AssociationList getMdObjectAssociation(String name)
        throws MdException
    {
        AssociationList association = null;

        // A null name throws NullPointerException. Every lookup passes false to the getter, and
        // the same flag is used for every association.
        if (name.equals("Aliases"))
        {
            association = getAliases(false);
        }
        else if (name.equals("AssociatedContentType"))
        {
            association = getAssociatedContentTypes(false);
        }
        else if (name.equals("Changes"))
        {
            association = getChanges(false);
        }
        else if (name.equals("DeployedComponents"))
        {
            association = getDeployedComponents(false);
        }
        else if (name.equals("Keywords"))
        {
            association = getKeywords(false);
        }
        else if (name.equals("Notes"))
        {
            association = getNotes(false);
        }
        else if (name.equals("TargetTransformations"))
        {
            association = getTargetTransformations(false);
        }
        else if (name.equals("UsedByPackages"))
        {
            association = getUsedByPackages(false);
        }
        else if (name.equals("UsingPrototype"))
        {
            association = getUsingPrototypes(false);
        }
        else if (name.equals("AccessControls"))
        {
            association = getAccessControls(false);
        }
        else if (name.equals("AliasFor"))
        {
            association = getAliasFors(false);
        }
        else if (name.equals("Documents"))
        {
            association = getDocuments(false);
        }
        else if (name.equals("Extensions"))
        {
            association = getExtensions(false);
        }
        else if (name.equals("ExternalIdentities"))
        {
            association = getExternalIdentities(false);
        }
        else if (name.equals("FileRefs"))
        {
            association = getFileRefs(false);
        }
        else if (name.equals("Groups"))
        {
            association = getGroups(false);
        }
        else if (name.equals("Implementors"))
        {
            association = getImplementors(false);
        }
        else if (name.equals("LocalizedAttributes"))
        {
            association = getLocalizedAttributes(false);
        }
        else if (name.equals("PrimaryPropertyGroup"))
        {
            association = getPrimaryPropertyGroups(false);
        }
        else if (name.equals("Properties"))
        {
            association = getProperties(false);
        }
        else if (name.equals("PropertySets"))
        {
            association = getPropertySets(false);
        }
        else if (name.equals("Reports"))
        {
            association = getReports(false);
        }
        else if (name.equals("ResponsibleParties"))
        {
            association = getResponsibleParties(false);
        }
        else if (name.equals("SourceTransformations"))
        {
            association = getSourceTransformations(false);
        }
        else if (name.equals("SpecSourceTransformations"))
        {
            association = getSpecSourceTransformations(false);
        }
        else if (name.equals("SpecTargetTransformations"))
        {
            association = getSpecTargetTransformations(false);
        }
        else if (name.equals("TableCollections"))
        {
            association = getTableCollections(false);
        }
        else if (name.equals("Timestamps"))
        {
            association = getTimestamps(false);
        }
        else if (name.equals("Trees"))
        {
            association = getTrees(false);
        }
        else if (name.equals("UnitofTimes"))
        {
            association = getUnitofTimes(false);
        }
        else if (name.equals("UsedByPrototypes"))
        {
            association = getUsedByPrototypes(false);
        }
        else if (name.equals("UsingPackages"))
        {
            association = getUsingPackages(false);
        }
        else if (name.equals("Variables"))
        {
            association = getVariables(false);
        }
        else
        {
            // An unknown name is printed and null is returned, so callers must check for null
            // rather than rely on MdException.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
        }

        // Return the AssociationList of the MdObject
        return(association);
    }

    /**
     * Returns a Map structure that contains all of the Association lists of the MdObject,
     * keyed by their plural list names.
     * @return The Map outArgs containing all of this MdObject's Association lists.
     * @see   com.ralnoro.metadata.MdObject#setMdObjectAssociation
     * @see   com.ralnoro.metadata.MdObject#getMdObjectAssociation
     * @see   com.ralnoro.metadata.MdObject#getAssocs
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map outArgs = MapPool.getMap();

        outArgs.put("Aliases", Aliases);
        // This map uses the plural list names, such as AssociatedContentTypes, UsingPrototypes,
        // AliasFors and PrimaryPropertyGroups. getAssocs uses the singular element names for those
        // same four lists, so the two maps cannot be looked up with the same key for them.
        outArgs.put("AssociatedContentTypes", AssociatedContentTypes);
        outArgs.put("Changes", Changes);
        outArgs.put("DeployedComponents", DeployedComponents);
        outArgs.put("Keywords", Keywords);
        outArgs.put("Notes", Notes);
        outArgs.put("TargetTransformations", TargetTransformations);
        outArgs.put("UsedByPackages", UsedByPackages);
        outArgs.put("UsingPrototypes", UsingPrototypes);
        outArgs.put("AccessControls", AccessControls);
        outArgs.put("AliasFors", AliasFors);
        outArgs.put("Documents", Documents);
        outArgs.put("Extensions", Extensions);
        outArgs.put("ExternalIdentities", ExternalIdentities);
        outArgs.put("FileRefs", FileRefs);
        outArgs.put("Groups", Groups);
        outArgs.put("Implementors", Implementors);
        outArgs.put("LocalizedAttributes", LocalizedAttributes);
        outArgs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        outArgs.put("Properties", Properties);
        outArgs.put("PropertySets", PropertySets);
        outArgs.put("Reports", Reports);
        outArgs.put("ResponsibleParties", ResponsibleParties);
        outArgs.put("SourceTransformations", SourceTransformations);
        outArgs.put("SpecSourceTransformations", SpecSourceTransformations);
        outArgs.put("SpecTargetTransformations", SpecTargetTransformations);
        outArgs.put("TableCollections", TableCollections);
        outArgs.put("Timestamps", Timestamps);
        outArgs.put("Trees", Trees);
        outArgs.put("UnitofTimes", UnitofTimes);
        outArgs.put("UsedByPrototypes", UsedByPrototypes);
        outArgs.put("UsingPackages", UsingPackages);
        outArgs.put("Variables", Variables);

        return outArgs;
    }

    /**
     * Returns the Protocol attribute for this metadata object.<br>
     * <ul>
     *      <li>The maximum length of this attribute is 128 character(s).</li>
     * </ul>
     * @return The Protocol attribute.
     */
    public String getProtocol()
    {
        return(Protocol);
    }

    /**
     * Returns the Protocol State.
     * The possible states of the attributes are defined in the MdObjectAttribute interface.
     * @return The Protocol state.
     */
    public int getProtocolState()
    {
        return(ProtocolState);
    }

    /**
     * Returns the maximum length of the Protocol attribute.
     * @return int value of the maximum length for the Protocol
     */
    public int getProtocolMaxLength()
    {
        // This limit is reported to callers, but the setters shown here do not check it.
        return ProtocolMaxLength;
    }


    /**
     * Sets the Protocol attribute for this metadata object.<br>
     * <ul>
     *      <li>The maximum length of this attribute is 128 character(s).</li>
     * </ul>
     * @param protocol    The Protocol attribute.
     */
    public void setProtocol(String protocol)
    {
        // This overload always records the change: attribute state 1, object state 1, and one
        // entry on the change list. The length limit in ProtocolMaxLength is not enforced here, so
        // a value longer than 128 characters is stored as given.
        Protocol = protocol;
        setProtocolState(1);
        setState(1);
        addElementToChangeList( this );
    }

    /**
     * Sets the Protocol attribute and the State of the Protocol attribute for this metadata object.
     * @param protocol       The Protocol attribute.
     * @param protocolState  The state of the Protocol attribute.
     */
    public void setProtocol(String protocol, int protocolState)
    {
        // The value is stored before the state is applied, and it is stored whatever the state is.
        // A null value is kept as null, and getAttrs will then report null for Protocol.
        Protocol = protocol;
        setProtocolState(protocolState);

        // Only a state with bit 1 set marks this object changed and queues it on the change list.
        // Other states (for example 2, or the 0 that resetStates leaves) store the value without
        // flagging the object, so values loaded from the server do not count as edits.
        if ((protocolState & 1) > 0)
        {
            setState(1);
            addElementToChangeList( this );
        }
    }

    /**
     * Sets the State of the Protocol attribute.
     * The possible states of the attributes are defined in the MdObjectAttribute interface.
     */
    public void setProtocolState(int protocolState)
    {
        // This assigns the state directly, with no range check. It does not touch the object state
        // or the change list.
        ProtocolState = protocolState;
    }
}
