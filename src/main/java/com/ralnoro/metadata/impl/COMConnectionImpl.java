/*
 * A connection metadata object that adds a host name attribute to the attributes and associations
 * it inherits from OpenClientConnectionImpl. getAttrs, getAttrsStates, getAssocs and getAssocsWA
 * each fill a map taken from MapPool, so callers can handle every attribute or association by
 * string key. setAttrs and setMdObjectAssociation go the other way, sending keyed input to the
 * matching typed setters. The host name setters store a value and a per-attribute state, and when
 * the change bit is set they mark the whole object with state 1 and add it to the change list.
 * resetStates turns any nonzero host name state into 2 and then sets the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.COMConnection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most of the fields and accessors used below (name, description, protocols, lock, every
 * association list) are inherited; this class declares only the host name value, its state and its
 * length limit.
 */
public class COMConnectionImpl extends OpenClientConnectionImpl implements COMConnection {
    /**
     * Starts empty rather than null, so getAttrs and getHostName return a non-null string until a
     * setter stores a null.
     */
    protected String HostName = "";
    /**
     * State flags for HostName: 0 until a setter runs, 1 after the one-argument setter, the
     * caller's value after the two-argument one, and 2 after resetStates if it was nonzero.
     */
    protected int HostNameState = 0;
    /**
     * Only reported through getHostNameMaxLength; neither setHostName overload compares the
     * value's length with it.
     */
    protected final int HostNameMaxLength = 64;

    public COMConnectionImpl() {
    }//COMConnectionImpl

    /**
     * Adds nothing to the superclass setup, so the required objects are exactly those
     * OpenClientConnectionImpl creates.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Likewise only delegates, so the superclass defines all predefined objects.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Runs the superclass reset first, so the inherited attribute states are handled there and
     * only HostName is handled here.
     */
    public void resetStates() {
        super.resetStates();
        // A host name that was never set keeps state 0; any set state, for example 1 after
        // setHostName("h"), becomes 2, so the host name still reads as set after the reset.
        if (HostNameState != 0)
            setHostNameState(2);
        // Done last so the object's own state is 0 when the method returns, whatever the
        // superclass call or the host name step left behind.
        setState(0);
    }

    /**
     * Returns the current raw values keyed by attribute name, with Strings as stored and not
     * wrapped in MdObjectAttribute. The map comes from MapPool.getMap(), and the
     * MapPool.instance() call comes before it.
     */
    public Map getAttrs() {
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        // Same key that setAttrs and getAttrsStates use for this attribute, so all three maps line
        // up key by key.
        attrs.put("HostName", HostName);
        attrs.put("AuthenticationType", AuthenticationType);
        attrs.put("CommunicationProtocol", CommunicationProtocol);
        attrs.put("ApplicationProtocol", ApplicationProtocol);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        return attrs;
    }

    /**
     * Each value must be an MdObjectAttribute carrying a value and a state; a value of another
     * type, such as the plain Strings getAttrs puts in, throws ClassCastException at the cast.
     */
    public void setAttrs(Map attrs) {

        MdObjectAttribute attr;

        // A missing key returns null and skips that setter, so partial maps are allowed and
        // unmentioned attributes keep their current value and state.
        attr = (MdObjectAttribute) attrs.get("Name");
        if (attr != null)
            setName(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("Desc");
        if (attr != null)
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("Id");
        if (attr != null)
            setId(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (attr != null)
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (attr != null)
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("HostName");
        // Passes the incoming state on, so setHostName marks the object changed only when that
        // state has bit 1 set.
        if (attr != null)
            setHostName(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("AuthenticationType");
        if (attr != null)
            setAuthenticationType(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("CommunicationProtocol");
        if (attr != null)
            setCommunicationProtocol(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("ApplicationProtocol");
        if (attr != null)
            setApplicationProtocol(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("LockedBy");
        if (attr != null)
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
        attr = (MdObjectAttribute) attrs.get("ChangeState");
        if (attr != null)
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        attr = null;
    }


    /**
     * Has the same keys as getAttrs, but each value is the attribute's state boxed to an Integer
     * through Converter.toInteger.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is the constant 2 whatever has been stored, unlike every other entry, which
        // reads its own state field.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        // Reports the HostNameState field directly, so a value of 2 here after resetStates means
        // the host name had been set before the reset.
        attrsStates.put("HostName", Converter.toInteger(HostNameState));
        attrsStates.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
        attrsStates.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
        attrsStates.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrsStates;
    }

    /**
     * Keys here use the association names that setMdObjectAssociation and getMdObjectAssociation
     * match on, some singular: the Domains list is stored under "Domain" and Sources under
     * "Source".
     */
    public Map getAssocs() {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Aliases", Aliases);
        assocs.put("AssociatedContentType", AssociatedContentTypes);
        assocs.put("Changes", Changes);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("Domain", Domains);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("PassthruPassword", PassthruPasswords);
        assocs.put("Providers", Providers);
        assocs.put("SAPW", SAPWs);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsedByPackages", UsedByPackages);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("AliasFor", AliasFors);
        assocs.put("DataSources", DataSources);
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
        assocs.put("Source", Sources);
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
        return assocs;
    }

    /**
     * Sends a list to the setter picked by its association name; the names accepted are exactly
     * the keys getAssocs produces.
     */
    public void setMdObjectAssociation(AssociationList al) {
        // A null name throws NullPointerException at the first equals call, and a null list throws
        // here as well.
        String name = al.getAssociationName();

        // Matching is by exact, case-sensitive string equality, so "aliases" or the plural
        // "Domains" used by getAssocsWA falls through to the error branch.
        if (name.equals("Aliases")) {
            setAliases(al);
        } else if (name.equals("AssociatedContentType")) {
            setAssociatedContentTypes(al);
        } else if (name.equals("Changes")) {
            setChanges(al);
        } else if (name.equals("DeployedComponents")) {
            setDeployedComponents(al);
        } else if (name.equals("Domain")) {
            setDomains(al);
        } else if (name.equals("Keywords")) {
            setKeywords(al);
        } else if (name.equals("Notes")) {
            setNotes(al);
        } else if (name.equals("PassthruPassword")) {
            setPassthruPasswords(al);
        } else if (name.equals("Providers")) {
            setProviders(al);
        } else if (name.equals("SAPW")) {
            setSAPWs(al);
        } else if (name.equals("TargetTransformations")) {
            setTargetTransformations(al);
        } else if (name.equals("UsedByPackages")) {
            setUsedByPackages(al);
        } else if (name.equals("UsingPrototype")) {
            setUsingPrototypes(al);
        } else if (name.equals("AccessControls")) {
            setAccessControls(al);
        } else if (name.equals("AliasFor")) {
            setAliasFors(al);
        } else if (name.equals("DataSources")) {
            setDataSources(al);
        } else if (name.equals("Documents")) {
            setDocuments(al);
        } else if (name.equals("Extensions")) {
            setExtensions(al);
        } else if (name.equals("ExternalIdentities")) {
            setExternalIdentities(al);
        } else if (name.equals("FileRefs")) {
            setFileRefs(al);
        } else if (name.equals("Groups")) {
            setGroups(al);
        } else if (name.equals("Implementors")) {
            setImplementors(al);
        } else if (name.equals("LocalizedAttributes")) {
            setLocalizedAttributes(al);
        } else if (name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(al);
        } else if (name.equals("Properties")) {
            setProperties(al);
        } else if (name.equals("PropertySets")) {
            setPropertySets(al);
        } else if (name.equals("Reports")) {
            setReports(al);
        } else if (name.equals("ResponsibleParties")) {
            setResponsibleParties(al);
        } else if (name.equals("Source")) {
            setSources(al);
        } else if (name.equals("SourceTransformations")) {
            setSourceTransformations(al);
        } else if (name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(al);
        } else if (name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(al);
        } else if (name.equals("TableCollections")) {
            setTableCollections(al);
        } else if (name.equals("Timestamps")) {
            setTimestamps(al);
        } else if (name.equals("Trees")) {
            setTrees(al);
        } else if (name.equals("UnitofTimes")) {
            setUnitofTimes(al);
        } else if (name.equals("UsedByPrototypes")) {
            setUsedByPrototypes(al);
        } else if (name.equals("UsingPackages")) {
            setUsingPackages(al);
        } else if (name.equals("Variables")) {
            setVariables(al);
        } else {
            // An unknown name is only logged; nothing is stored, no exception is thrown and the
            // caller gets no signal.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
        }
    }

    /**
     * Matches the same names as setMdObjectAssociation; it returns null for an unknown name
     * instead of throwing, although MdException is declared for the getters it calls.
     */
    public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String name) throws com.ralnoro.metadata.MdException {
        AssociationList associationList;

        if (name.equals("Aliases")) {
            // Every branch passes false to its getter, so all names are read the same way.
            associationList = getAliases(false);
        } else if (name.equals("AssociatedContentType")) {
            associationList = getAssociatedContentTypes(false);
        } else if (name.equals("Changes")) {
            associationList = getChanges(false);
        } else if (name.equals("DeployedComponents")) {
            associationList = getDeployedComponents(false);
        } else if (name.equals("Domain")) {
            associationList = getDomains(false);
        } else if (name.equals("Keywords")) {
            associationList = getKeywords(false);
        } else if (name.equals("Notes")) {
            associationList = getNotes(false);
        } else if (name.equals("PassthruPassword")) {
            associationList = getPassthruPasswords(false);
        } else if (name.equals("Providers")) {
            associationList = getProviders(false);
        } else if (name.equals("SAPW")) {
            associationList = getSAPWs(false);
        } else if (name.equals("TargetTransformations")) {
            associationList = getTargetTransformations(false);
        } else if (name.equals("UsedByPackages")) {
            associationList = getUsedByPackages(false);
        } else if (name.equals("UsingPrototype")) {
            associationList = getUsingPrototypes(false);
        } else if (name.equals("AccessControls")) {
            associationList = getAccessControls(false);
        } else if (name.equals("AliasFor")) {
            associationList = getAliasFors(false);
        } else if (name.equals("DataSources")) {
            associationList = getDataSources(false);
        } else if (name.equals("Documents")) {
            associationList = getDocuments(false);
        } else if (name.equals("Extensions")) {
            associationList = getExtensions(false);
        } else if (name.equals("ExternalIdentities")) {
            associationList = getExternalIdentities(false);
        } else if (name.equals("FileRefs")) {
            associationList = getFileRefs(false);
        } else if (name.equals("Groups")) {
            associationList = getGroups(false);
        } else if (name.equals("Implementors")) {
            associationList = getImplementors(false);
        } else if (name.equals("LocalizedAttributes")) {
            associationList = getLocalizedAttributes(false);
        } else if (name.equals("PrimaryPropertyGroup")) {
            associationList = getPrimaryPropertyGroups(false);
        } else if (name.equals("Properties")) {
            associationList = getProperties(false);
        } else if (name.equals("PropertySets")) {
            associationList = getPropertySets(false);
        } else if (name.equals("Reports")) {
            associationList = getReports(false);
        } else if (name.equals("ResponsibleParties")) {
            associationList = getResponsibleParties(false);
        } else if (name.equals("Source")) {
            associationList = getSources(false);
        } else if (name.equals("SourceTransformations")) {
            associationList = getSourceTransformations(false);
        } else if (name.equals("SpecSourceTransformations")) {
            associationList = getSpecSourceTransformations(false);
        } else if (name.equals("SpecTargetTransformations")) {
            associationList = getSpecTargetTransformations(false);
        } else if (name.equals("TableCollections")) {
            associationList = getTableCollections(false);
        } else if (name.equals("Timestamps")) {
            associationList = getTimestamps(false);
        } else if (name.equals("Trees")) {
            associationList = getTrees(false);
        } else if (name.equals("UnitofTimes")) {
            associationList = getUnitofTimes(false);
        } else if (name.equals("UsedByPrototypes")) {
            associationList = getUsedByPrototypes(false);
        } else if (name.equals("UsingPackages")) {
            associationList = getUsingPackages(false);
        } else if (name.equals("Variables")) {
            associationList = getVariables(false);
        } else {
            // The log text matches the setter's, so a failed get and a failed set look the same in
            // the output.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
            // Callers must null-check the result, since no association is looked up for this name.
            return null;
        }
        return associationList;
    }

    /**
     * Holds the same lists as getAssocs but keyed by the plural field-style name, for example
     * "Domains", "Sources" and "AliasFors" in place of "Domain", "Source" and "AliasFor".
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Aliases", Aliases);
        // The key differs from getAssocs' "AssociatedContentType", so these keys cannot be passed
        // straight to getMdObjectAssociation.
        assocs.put("AssociatedContentTypes", AssociatedContentTypes);
        assocs.put("Changes", Changes);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("Domains", Domains);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("PassthruPasswords", PassthruPasswords);
        assocs.put("Providers", Providers);
        assocs.put("SAPWs", SAPWs);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsedByPackages", UsedByPackages);
        assocs.put("UsingPrototypes", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("AliasFors", AliasFors);
        assocs.put("DataSources", DataSources);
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
        assocs.put("Sources", Sources);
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
        return assocs;
    }

    public String getHostName() {
        return HostName;
    }

    /**
     * Gives the raw flags described on the field: 0, 1, 2 or whatever the two-argument setter
     * stored.
     */
    public int getHostNameState() {
        return HostNameState;
    }

    public int getHostNameMaxLength() {
        return HostNameMaxLength;
    }

    //setters
    public void setHostName(String pValue) {
        // Stores the value with no null or length check, even though getHostNameMaxLength reports
        // 64.
        HostName = pValue;
        // Always records state 1, so this overload always marks the attribute as changed.
        setHostNameState(1);
        // The object is marked changed together with the attribute, so callers that check the
        // object state see the edit.
        setState(1);
        // Registers this object in the change list on every call; whether repeated calls add
        // duplicate entries is decided by addElementToChangeList.
        addElementToChangeList(this);
    }

    /**
     * Lets the caller choose the state, as setAttrs does when it replays a stored
     * MdObjectAttribute.
     */
    public void setHostName(String pValue, int pState) {
        HostName = pValue;
        setHostNameState(pState);
        // Only bit 1 matters here: a state of 1 or 3 gives 1 after the mask, so the object is
        // marked and listed; a state of 0 or 2 gives 0, so only the value and state are stored and
        // nothing is added to the change list.
        if ((pState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the value as given, with no range check, and does not touch the object state or the
     * change list.
     */
    public void setHostNameState(int pState) {
        HostNameState = pState;
    }

}//COMConnectionImpl
