/*
 * Models a connection metadata object on top of ContentLocationImpl. It adds three string
 * attributes, each with its own int state, and six association lists: Domains, PassthruPasswords,
 * Providers, SAPWs, DataSources and Sources. Generic callers read and write attributes and
 * associations by name through maps pooled in MapPool and through two string-dispatch methods.
 * Each association list is fetched lazily with getAssociatedObjects, and on a refresh it is merged
 * with local edits. Setters record edits by calling setState(1) and addElementToChangeList(this),
 * and resetStates later clears that bookkeeping.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Connection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASPassword;
import com.ralnoro.metadata.Util;

import java.util.Map;

// Referenced classes of package com.ralnoro.metadata.impl:
//            ContentLocationImpl

public class ConnectionImpl extends ContentLocationImpl
    implements Connection
{

    /**
     * Adds "Sources" to the parent's required list. The string matches the field name used by
     * getAssocsWA, not the dispatch key "Source" used by getAssocs.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
        requiredObjects.add("Sources");
    }

    /**
     * Adds exactly the four lists that are built below with isPredAssoc true. DataSources and
     * Sources are built with false and are left out, so a list added later should have its flag
     * and its entry here kept in step.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        predObjects.add("Domains");
        predObjects.add("PassthruPasswords");
        predObjects.add("Providers");
        predObjects.add("SAPWs");
    }

    /**
     * Resets the parent first, then this class's own bookkeeping. Each attribute state that is
     * nonzero becomes 2, so 1 or 3 turns into 2 while 0 stays 0. Each loaded list gets
     * resetState(1, true). A list that is still null is skipped and stays unloaded.
     */
    public void resetStates()
    {
        super.resetStates();
        if(AuthenticationTypeState != 0)
            setAuthenticationTypeState(2);
        if(CommunicationProtocolState != 0)
            setCommunicationProtocolState(2);
        if(ApplicationProtocolState != 0)
            setApplicationProtocolState(2);
        if(Domains != null)
            Domains.resetState(1, true);
        if(PassthruPasswords != null)
            PassthruPasswords.resetState(1, true);
        if(Providers != null)
            Providers.resetState(1, true);
        if(SAPWs != null)
            SAPWs.resetState(1, true);
        if(DataSources != null)
            DataSources.resetState(1, true);
        if(Sources != null)
            Sources.resetState(1, true);
        // The object-level state is cleared only after every attribute state and list state has
        // been handled.
        setState(0);
    }

    /**
     * Returns the raw field values keyed by attribute name. The inherited attributes come from the
     * m_str fields of the parent. The map is drawn from MapPool instead of being created here.
     */
    public Map getAttrs()
    {
        // The result of instance() is discarded; the map itself comes from the static getMap call.
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("AuthenticationType", AuthenticationType);
        attrs.put("CommunicationProtocol", CommunicationProtocol);
        attrs.put("ApplicationProtocol", ApplicationProtocol);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        return attrs;
    }

    /**
     * Unlike getAttrs, this expects MdObjectAttribute values that carry both a value and a state.
     * A key that is missing or maps to null is skipped, so a partial map changes only the
     * attributes it names. Each value goes through the two-argument setter, where bit 1 of the
     * state decides whether the object joins the change list. For example, a state of 2 stores the
     * value quietly, while 3 also marks the object changed.
     */
    public void setAttrs(Map attrs)
    {
        MdObjectAttribute toBeAssigned8 = (MdObjectAttribute)attrs.get("Name");
        if(toBeAssigned8 != null)
            setName(toBeAssigned8.getAttributeValue(), toBeAssigned8.getAttributeState());
        // Clearing each local after use has no effect beyond dropping the reference.
        toBeAssigned8 = null;
        MdObjectAttribute toBeAssigned7 = (MdObjectAttribute)attrs.get("Desc");
        if(toBeAssigned7 != null)
            setDesc(toBeAssigned7.getAttributeValue(), toBeAssigned7.getAttributeState());
        toBeAssigned7 = null;
        MdObjectAttribute toBeAssigned6 = (MdObjectAttribute)attrs.get("Id");
        if(toBeAssigned6 != null)
            setId(toBeAssigned6.getAttributeValue(), toBeAssigned6.getAttributeState());
        toBeAssigned6 = null;
        MdObjectAttribute toBeAssigned5 = (MdObjectAttribute)attrs.get("MetadataCreated");
        if(toBeAssigned5 != null)
            setMetadataCreated(toBeAssigned5.getAttributeValue(), toBeAssigned5.getAttributeState());
        toBeAssigned5 = null;
        MdObjectAttribute toBeAssigned4 = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if(toBeAssigned4 != null)
            setMetadataUpdated(toBeAssigned4.getAttributeValue(), toBeAssigned4.getAttributeState());
        toBeAssigned4 = null;
        MdObjectAttribute toBeAssigned3 = (MdObjectAttribute)attrs.get("AuthenticationType");
        if(toBeAssigned3 != null)
            setAuthenticationType(toBeAssigned3.getAttributeValue(), toBeAssigned3.getAttributeState());
        toBeAssigned3 = null;
        MdObjectAttribute toBeAssigned2 = (MdObjectAttribute)attrs.get("CommunicationProtocol");
        if(toBeAssigned2 != null)
            setCommunicationProtocol(toBeAssigned2.getAttributeValue(), toBeAssigned2.getAttributeState());
        toBeAssigned2 = null;
        MdObjectAttribute toBeAssigned1 = (MdObjectAttribute)attrs.get("ApplicationProtocol");
        if(toBeAssigned1 != null)
            setApplicationProtocol(toBeAssigned1.getAttributeValue(), toBeAssigned1.getAttributeState());
        toBeAssigned1 = null;
        MdObjectAttribute toBeAssigned0 = (MdObjectAttribute)attrs.get("LockedBy");
        if(toBeAssigned0 != null)
            setLockedBy(toBeAssigned0.getAttributeValue(), toBeAssigned0.getAttributeState());
        toBeAssigned0 = null;
        // ChangeState follows the same pattern as the other keys, using the generic name tmp.
        MdObjectAttribute tmp = (MdObjectAttribute)attrs.get("ChangeState");
        if(tmp != null)
            setChangeState(tmp.getAttributeValue(), tmp.getAttributeState());
        tmp = null;
    }

    /**
     * Returns each attribute's state boxed as an Integer under the same keys as getAttrs, so the
     * two maps can be read side by side.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is reported as a constant 2 whatever state is actually stored for the id.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
        attrsStates.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
        attrsStates.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrsStates;
    }

    /**
     * Keys are the association names accepted by setMdObjectAssociation and
     * getMdObjectAssociation. Several are singular even though the field is plural, for example
     * "Domain" maps to Domains and "Source" to Sources. A value is null for any of this class's
     * lists that has not been loaded or set yet.
     */
    public Map getAssocs()
    {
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
     * Routes a list to its field setter by the name it reports, using the singular keys of
     * getAssocs. The one-argument setters are used here, so the object is marked changed only when
     * the incoming list's own state qualifies. A name that matches no branch is printed as an
     * error and the list is dropped, with no exception raised.
     */
    public void setMdObjectAssociation(AssociationList assoc)
    {
        String name = assoc.getAssociationName();
        if(name.equals("Aliases")) {
            setAliases(assoc);
        } else
        if(name.equals("AssociatedContentType")) {
            setAssociatedContentTypes(assoc);
        } else
        if(name.equals("Changes")) {
            setChanges(assoc);
        } else
        if(name.equals("DeployedComponents")) {
            setDeployedComponents(assoc);
        } else
        if(name.equals("Domain")) {
            setDomains(assoc);
        } else
        if(name.equals("Keywords")) {
            setKeywords(assoc);
        } else
        if(name.equals("Notes")) {
            setNotes(assoc);
        } else
        if(name.equals("PassthruPassword")) {
            setPassthruPasswords(assoc);
        } else
        if(name.equals("Providers")) {
            setProviders(assoc);
        } else
        if(name.equals("SAPW")) {
            setSAPWs(assoc);
        } else
        if(name.equals("TargetTransformations")) {
            setTargetTransformations(assoc);
        } else
        if(name.equals("UsedByPackages")) {
            setUsedByPackages(assoc);
        } else
        if(name.equals("UsingPrototype")) {
            setUsingPrototypes(assoc);
        } else
        if(name.equals("AccessControls")) {
            setAccessControls(assoc);
        } else
        if(name.equals("AliasFor")) {
            setAliasFors(assoc);
        } else
        if(name.equals("DataSources")) {
            setDataSources(assoc);
        } else
        if(name.equals("Documents")) {
            setDocuments(assoc);
        } else
        if(name.equals("Extensions")) {
            setExtensions(assoc);
        } else
        if(name.equals("ExternalIdentities")) {
            setExternalIdentities(assoc);
        } else
        if(name.equals("FileRefs")) {
            setFileRefs(assoc);
        } else
        if(name.equals("Groups")) {
            setGroups(assoc);
        } else
        if(name.equals("Implementors")) {
            setImplementors(assoc);
        } else
        if(name.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assoc);
        } else
        if(name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assoc);
        } else
        if(name.equals("Properties")) {
            setProperties(assoc);
        } else
        if(name.equals("PropertySets")) {
            setPropertySets(assoc);
        } else
        if(name.equals("Reports")) {
            setReports(assoc);
        } else
        if(name.equals("ResponsibleParties")) {
            setResponsibleParties(assoc);
        } else
        if(name.equals("Source")) {
            setSources(assoc);
        } else
        if(name.equals("SourceTransformations")) {
            setSourceTransformations(assoc);
        } else
        if(name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assoc);
        } else
        if(name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assoc);
        } else
        if(name.equals("TableCollections")) {
            setTableCollections(assoc);
        } else
        if(name.equals("Timestamps")) {
            setTimestamps(assoc);
        } else
        if(name.equals("Trees")) {
            setTrees(assoc);
        } else
        if(name.equals("UnitofTimes")) {
            setUnitofTimes(assoc);
        } else
        if(name.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assoc);
        } else
        if(name.equals("UsingPackages")) {
            setUsingPackages(assoc);
        } else
        if(name.equals("Variables")) {
            setVariables(assoc);
        } else
        {
            // This branch is reached for field-style names such as "Domains" or "Sources", which
            // only getAssocsWA uses as keys.
            Util.printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(name).toString());
        }
    }

    /**
     * Looks up a list by association name using the flush=false getters. For this class's six
     * lists, that means no server call: the cached list is returned, or a new empty one is created
     * and stored when none exists yet. MdException is declared only because those getters declare
     * it.
     */
    public AssociationList getMdObjectAssociation(String name)
        throws MdException
    {
        if(name.equals("Aliases"))
            return getAliases(false);
        if(name.equals("AssociatedContentType"))
            return getAssociatedContentTypes(false);
        if(name.equals("Changes"))
            return getChanges(false);
        if(name.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if(name.equals("Domain"))
            return getDomains(false);
        if(name.equals("Keywords"))
            return getKeywords(false);
        if(name.equals("Notes"))
            return getNotes(false);
        if(name.equals("PassthruPassword"))
            return getPassthruPasswords(false);
        if(name.equals("Providers"))
            return getProviders(false);
        if(name.equals("SAPW"))
            return getSAPWs(false);
        if(name.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(name.equals("UsedByPackages"))
            return getUsedByPackages(false);
        if(name.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(name.equals("AccessControls"))
            return getAccessControls(false);
        if(name.equals("AliasFor"))
            return getAliasFors(false);
        if(name.equals("DataSources"))
            return getDataSources(false);
        if(name.equals("Documents"))
            return getDocuments(false);
        if(name.equals("Extensions"))
            return getExtensions(false);
        if(name.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(name.equals("FileRefs"))
            return getFileRefs(false);
        if(name.equals("Groups"))
            return getGroups(false);
        if(name.equals("Implementors"))
            return getImplementors(false);
        if(name.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(name.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(name.equals("Properties"))
            return getProperties(false);
        if(name.equals("PropertySets"))
            return getPropertySets(false);
        if(name.equals("Reports"))
            return getReports(false);
        if(name.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(name.equals("Source"))
            return getSources(false);
        if(name.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(name.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(name.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(name.equals("TableCollections"))
            return getTableCollections(false);
        if(name.equals("Timestamps"))
            return getTimestamps(false);
        if(name.equals("Trees"))
            return getTrees(false);
        if(name.equals("UnitofTimes"))
            return getUnitofTimes(false);
        if(name.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(name.equals("UsingPackages"))
            return getUsingPackages(false);
        if(name.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln((new StringBuffer("ERROR:  No association Found for Name: ")).append(name).toString());
        // An unmatched name has already been printed by this point, so the caller receives null
        // rather than an exception.
        return null;
    }

    /**
     * Holds the same lists as getAssocs in the same order, but keyed by field name, such as
     * "Domains", "SAPWs" and "Sources". These keys are not accepted by setMdObjectAssociation, so
     * maps from the two methods are not interchangeable.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Aliases", Aliases);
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

    public String getAuthenticationType()
    {
        return AuthenticationType;
    }

    public int getAuthenticationTypeState()
    {
        return AuthenticationTypeState;
    }

    /**
     * The limit is a literal here and separately a final field. The setters store whatever string
     * they receive, so a caller wanting the limit checks it against this value.
     */
    public int getAuthenticationTypeMaxLength()
    {
        return 20;
    }

    public String getCommunicationProtocol()
    {
        return CommunicationProtocol;
    }

    public int getCommunicationProtocolState()
    {
        return CommunicationProtocolState;
    }

    /**
     * The literal 8 duplicates CommunicationProtocolMaxLength, so both must change together.
     */
    public int getCommunicationProtocolMaxLength()
    {
        return 8;
    }

    public String getApplicationProtocol()
    {
        return ApplicationProtocol;
    }

    public int getApplicationProtocolState()
    {
        return ApplicationProtocolState;
    }

    /**
     * The literal 32 duplicates ApplicationProtocolMaxLength, so both must change together.
     */
    public int getApplicationProtocolMaxLength()
    {
        return 32;
    }

    /**
     * Takes one of three paths. A null field is filled straight from the server. A list flagged by
     * isGoToServerForAssoc is refreshed from the server and merged with local edits. Any other
     * list is returned as cached. The same shape is repeated in every no-argument association
     * getter below.
     */
    public AssociationList getDomains()
        throws MdException
    {
        if(Domains == null)
            Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
        else
        if(Domains.isGoToServerForAssoc())
        {
            // The local list, including any unsaved additions and its record of deleted items, is
            // kept aside so the server copy can be merged into it.
            AssociationList tempAssoc = Domains;
            Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
            // Walking the server list backwards while inserting at index 0 keeps the server order
            // at the front. For example, with server [A,B] and local [B,C], B moves to the front
            // giving [B,C], then A is inserted giving [A,B,C]. Items only present locally, like C,
            // end up after the server items.
            for(int x = Domains.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)Domains.get(x);
                // A server item already present locally is moved rather than duplicated. A new
                // server item is inserted unless its FQID is in the local deleted items, which
                // keeps a local delete from being undone by the refresh.
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            // The merged local list object stays in the field, and the freshly fetched list is
            // discarded once its elements have been copied in.
            Domains = tempAssoc;
            // The argument 32 is passed to the merged list's resetState on its own, unlike the (1,
            // true) form used by resetStates.
            Domains.resetState(32);
        }
        // Association type, predecessor flag, parent and properties are stamped only on a list
        // that has no type yet, so a list already set up elsewhere keeps its values.
        if(Domains.getAssociationType() == null)
        {
            Domains.setAssociationType("Domain-Connections");
            Domains.setIsPredAssoc(true);
            Domains.setParent(this);
            Domains.setProperties("010*00");
        }
        return Domains;
    }

    /**
     * Loads Domains exactly as getDomains() does, then treats the association as single-valued. It
     * returns the first element cast to AuthenticationDomain, or null when the list is empty.
     */
    public AuthenticationDomain getDomain()
        throws MdException
    {
        if(Domains == null)
            Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
        else
        if(Domains.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = Domains;
            Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
            for(int x = Domains.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)Domains.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            Domains = tempAssoc;
            Domains.resetState(32);
        }
        if(Domains != null && Domains.getAssociationType() == null)
        {
            Domains.setAssociationType("Domain-Connections");
            Domains.setIsPredAssoc(true);
            Domains.setParent(this);
            Domains.setProperties("010*00");
        }
        // An empty list, whether freshly fetched or merged, yields null rather than an exception.
        if(Domains.size() == 0)
            return null;
        else
            return (AuthenticationDomain)Domains.get(0);
    }

    /**
     * Uses the same load-or-merge logic as getDomains(), for the
     * PassthruPassword-ProtectedPassthrus association built with the predecessor flag set.
     */
    public AssociationList getPassthruPasswords()
        throws MdException
    {
        if(PassthruPasswords == null)
            PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
        else
        if(PassthruPasswords.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = PassthruPasswords;
            PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
            for(int x = PassthruPasswords.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)PassthruPasswords.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            PassthruPasswords = tempAssoc;
            PassthruPasswords.resetState(32);
        }
        if(PassthruPasswords.getAssociationType() == null)
        {
            PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
            PassthruPasswords.setIsPredAssoc(true);
            PassthruPasswords.setParent(this);
            PassthruPasswords.setProperties("010*00");
        }
        return PassthruPasswords;
    }

    /**
     * Loads as getPassthruPasswords() does, then returns the first element cast to SASPassword, or
     * null when the list is empty.
     */
    public SASPassword getPassthruPassword()
        throws MdException
    {
        if(PassthruPasswords == null)
            PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
        else
        if(PassthruPasswords.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = PassthruPasswords;
            PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
            for(int x = PassthruPasswords.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)PassthruPasswords.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            PassthruPasswords = tempAssoc;
            PassthruPasswords.resetState(32);
        }
        if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null)
        {
            PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
            PassthruPasswords.setIsPredAssoc(true);
            PassthruPasswords.setParent(this);
            PassthruPasswords.setProperties("010*00");
        }
        if(PassthruPasswords.size() == 0)
            return null;
        else
            return (SASPassword)PassthruPasswords.get(0);
    }

    /**
     * Uses the same load-or-merge logic with the properties string "0*0*00". No single-object
     * getter exists for this list, so callers work with the whole list.
     */
    public AssociationList getProviders()
        throws MdException
    {
        if(Providers == null)
            Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
        else
        if(Providers.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = Providers;
            Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
            for(int x = Providers.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)Providers.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            Providers = tempAssoc;
            Providers.resetState(32);
        }
        if(Providers != null && Providers.getAssociationType() == null)
        {
            Providers.setAssociationType("Providers-ProviderConnections");
            Providers.setIsPredAssoc(true);
            Providers.setParent(this);
            Providers.setProperties("0*0*00");
        }
        return Providers;
    }

    /**
     * Uses the same load-or-merge logic for the SAPW-ProtectedConnections association. It is a
     * separate list from PassthruPasswords even though both hold SASPassword objects.
     */
    public AssociationList getSAPWs()
        throws MdException
    {
        if(SAPWs == null)
            SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
        else
        if(SAPWs.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = SAPWs;
            SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
            for(int x = SAPWs.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)SAPWs.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            SAPWs = tempAssoc;
            SAPWs.resetState(32);
        }
        if(SAPWs.getAssociationType() == null)
        {
            SAPWs.setAssociationType("SAPW-ProtectedConnections");
            SAPWs.setIsPredAssoc(true);
            SAPWs.setParent(this);
            SAPWs.setProperties("010*00");
        }
        return SAPWs;
    }

    /**
     * Loads as getSAPWs() does, then returns the first element as a SASPassword, or null when the
     * list is empty.
     */
    public SASPassword getSAPW()
        throws MdException
    {
        if(SAPWs == null)
            SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
        else
        if(SAPWs.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = SAPWs;
            SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
            for(int x = SAPWs.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)SAPWs.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            SAPWs = tempAssoc;
            SAPWs.resetState(32);
        }
        if(SAPWs != null && SAPWs.getAssociationType() == null)
        {
            SAPWs.setAssociationType("SAPW-ProtectedConnections");
            SAPWs.setIsPredAssoc(true);
            SAPWs.setParent(this);
            SAPWs.setProperties("010*00");
        }
        if(SAPWs.size() == 0)
            return null;
        else
            return (SASPassword)SAPWs.get(0);
    }

    /**
     * Uses the same load-or-merge logic, but the list is built with the predecessor flag false,
     * matching its absence from initializePredObjects.
     */
    public AssociationList getDataSources()
        throws MdException
    {
        if(DataSources == null)
            DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
        else
        if(DataSources.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = DataSources;
            DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
            for(int x = DataSources.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)DataSources.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            DataSources = tempAssoc;
            DataSources.resetState(32);
        }
        if(DataSources != null && DataSources.getAssociationType() == null)
        {
            DataSources.setAssociationType("DataSourceConnection-DataSources");
            DataSources.setIsPredAssoc(false);
            DataSources.setParent(this);
            DataSources.setProperties("010*00");
        }
        return DataSources;
    }

    /**
     * Uses the same load-or-merge logic with the properties string "0*1101" and the predecessor
     * flag false. This is the list named in initializeRequiredObjects.
     */
    public AssociationList getSources()
        throws MdException
    {
        if(Sources == null)
            Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
        else
        if(Sources.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = Sources;
            Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
            for(int x = Sources.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)Sources.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            Sources = tempAssoc;
            Sources.resetState(32);
        }
        if(Sources != null && Sources.getAssociationType() == null)
        {
            Sources.setAssociationType("SourceConnections-Source");
            Sources.setIsPredAssoc(false);
            Sources.setParent(this);
            Sources.setProperties("0*1101");
        }
        return Sources;
    }

    /**
     * Loads as getSources() does, then returns the first element cast to DeployedComponent, or
     * null when the list is empty.
     */
    public DeployedComponent getSource()
        throws MdException
    {
        if(Sources == null)
            Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
        else
        if(Sources.isGoToServerForAssoc())
        {
            AssociationList tempAssoc = Sources;
            Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
            for(int x = Sources.size() - 1; x >= 0; x--)
            {
                CMetadata theObj = (CMetadata)Sources.get(x);
                if(tempAssoc.contains(theObj))
                {
                    tempAssoc.removeElement(theObj, false);
                    tempAssoc.insertElementAt(theObj, 0, false);
                } else
                if(tempAssoc.getDeletedItems() == null || !tempAssoc.getDeletedItems().contains(theObj.getFQID()))
                    tempAssoc.insertElementAt(theObj, 0, false);
            }

            Sources = tempAssoc;
            Sources.resetState(32);
        }
        if(Sources != null && Sources.getAssociationType() == null)
        {
            Sources.setAssociationType("SourceConnections-Source");
            Sources.setIsPredAssoc(false);
            Sources.setParent(this);
            Sources.setProperties("0*1101");
        }
        if(Sources.size() == 0)
            return null;
        else
            return (DeployedComponent)Sources.get(0);
    }

    /**
     * With flush true, the field is replaced by a fresh server fetch, so the previous list object,
     * with any local additions and deleted-item record, is no longer held here. With flush false,
     * the cached list is returned without a server call, and an empty list is created when the
     * field is null. The same rules hold for each flush getter below.
     */
    public AssociationList getDomains(boolean flush)
        throws MdException
    {
        if(flush)
            Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
        else
        if(Domains == null)
            Domains = new AssociationList("Domain-Connections", "Domain", true, "010*00", this);
        if(Domains != null && Domains.getAssociationType() == null)
        {
            Domains.setAssociationType("Domain-Connections");
            Domains.setIsPredAssoc(true);
            Domains.setParent(this);
            Domains.setProperties("010*00");
        }
        return Domains;
    }

    /**
     * The flush rules of getDomains(boolean) apply here, for the PassthruPassword association.
     */
    public AssociationList getPassthruPasswords(boolean flush)
        throws MdException
    {
        if(flush)
            PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
        else
        if(PassthruPasswords == null)
            PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
        if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null)
        {
            PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
            PassthruPasswords.setIsPredAssoc(true);
            PassthruPasswords.setParent(this);
            PassthruPasswords.setProperties("010*00");
        }
        return PassthruPasswords;
    }

    /**
     * The flush rules of getDomains(boolean) apply here, with the Providers properties string
     * "0*0*00".
     */
    public AssociationList getProviders(boolean flush)
        throws MdException
    {
        if(flush)
            Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
        else
        if(Providers == null)
            Providers = new AssociationList("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
        if(Providers != null && Providers.getAssociationType() == null)
        {
            Providers.setAssociationType("Providers-ProviderConnections");
            Providers.setIsPredAssoc(true);
            Providers.setParent(this);
            Providers.setProperties("0*0*00");
        }
        return Providers;
    }

    /**
     * The flush rules of getDomains(boolean) apply here, for the SAPW association.
     */
    public AssociationList getSAPWs(boolean flush)
        throws MdException
    {
        if(flush)
            SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
        else
        if(SAPWs == null)
            SAPWs = new AssociationList("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
        if(SAPWs != null && SAPWs.getAssociationType() == null)
        {
            SAPWs.setAssociationType("SAPW-ProtectedConnections");
            SAPWs.setIsPredAssoc(true);
            SAPWs.setParent(this);
            SAPWs.setProperties("010*00");
        }
        return SAPWs;
    }

    /**
     * The flush rules of getDomains(boolean) apply here. The list is created or stamped with the
     * predecessor flag false.
     */
    public AssociationList getDataSources(boolean flush)
        throws MdException
    {
        if(flush)
            DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
        else
        if(DataSources == null)
            DataSources = new AssociationList("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
        if(DataSources != null && DataSources.getAssociationType() == null)
        {
            DataSources.setAssociationType("DataSourceConnection-DataSources");
            DataSources.setIsPredAssoc(false);
            DataSources.setParent(this);
            DataSources.setProperties("010*00");
        }
        return DataSources;
    }

    /**
     * The flush rules of getDomains(boolean) apply here. The list is created or stamped with the
     * predecessor flag false and the properties "0*1101".
     */
    public AssociationList getSources(boolean flush)
        throws MdException
    {
        if(flush)
            Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
        else
        if(Sources == null)
            Sources = new AssociationList("SourceConnections-Source", "Source", false, "0*1101", this);
        if(Sources != null && Sources.getAssociationType() == null)
        {
            Sources.setAssociationType("SourceConnections-Source");
            Sources.setIsPredAssoc(false);
            Sources.setParent(this);
            Sources.setProperties("0*1101");
        }
        return Sources;
    }

    /**
     * The one-argument form always records a user edit. It sets the attribute state to 1, marks
     * the object with state 1 and adds it to the change list, even when the new value equals the
     * old one.
     */
    public void setAuthenticationType(String data)
    {
        AuthenticationType = data;
        setAuthenticationTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value with a caller-chosen state, as setAttrs does when loading. Only a state
     * with bit 1 set marks the object changed. For example, 1 or 3 give (state & 1) = 1 and record
     * a change, while 0 or 2 give 0 and store silently.
     */
    public void setAuthenticationType(String data, int state)
    {
        AuthenticationType = data;
        setAuthenticationTypeState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * This is a raw state assignment with no change tracking; resetStates uses it to move nonzero
     * states to 2.
     */
    public void setAuthenticationTypeState(int data)
    {
        AuthenticationTypeState = data;
    }

    /**
     * Follows the same rule as setAuthenticationType(String): the attribute state becomes 1 and
     * the object joins the change list on every call.
     */
    public void setCommunicationProtocol(String data)
    {
        CommunicationProtocol = data;
        setCommunicationProtocolState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit test as setAuthenticationType(String, int), so only states with bit 1 set
     * record a change.
     */
    public void setCommunicationProtocol(String data, int state)
    {
        CommunicationProtocol = data;
        setCommunicationProtocolState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * This is a raw assignment of the state only and does not record a change.
     */
    public void setCommunicationProtocolState(int data)
    {
        CommunicationProtocolState = data;
    }

    /**
     * Follows the same rule as setAuthenticationType(String): each call marks the attribute and
     * the object as changed.
     */
    public void setApplicationProtocol(String data)
    {
        ApplicationProtocol = data;
        setApplicationProtocolState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit test as the other two-argument attribute setters.
     */
    public void setApplicationProtocol(String data, int state)
    {
        ApplicationProtocol = data;
        setApplicationProtocolState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * This is a raw assignment of the state only and does not record a change.
     */
    public void setApplicationProtocolState(int data)
    {
        ApplicationProtocolState = data;
    }

    /**
     * Replaces the list outright, and a null argument simply clears the field. The list is stamped
     * and its opposite side updated only when it has no association type yet. The object is then
     * marked changed based on the list's own state.
     */
    public void setDomains(AssociationList assoc)
    {
        Domains = assoc;
        if(Domains != null)
        {
            if(Domains.getAssociationType() == null)
            {
                Domains.setAssociationType("Domain-Connections");
                Domains.setIsPredAssoc(true);
                Domains.setParent(this);
                Domains.setProperties("010*00");
                // The opposite side is synced only on first stamping, so passing an already typed
                // list does not trigger this update.
                Domains.updateOppositeSideAssn();
            }
            // The object is marked changed only for a nonzero state with bit 1 clear. For example,
            // a list state of 2 marks it, while 1 or 0 do not.
            if((Domains.getState() & 1) <= 0 && Domains.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The object is marked changed whenever the given state is anything other than exactly 1,
     * including 0. Afterwards the state is pushed onto the list itself. For example, state 2 marks
     * the object and sets the list to 2, while state 1 only sets the list.
     */
    public void setDomains(AssociationList assoc, int state)
    {
        Domains = assoc;
        if(Domains != null && Domains.getAssociationType() == null)
        {
            Domains.setAssociationType("Domain-Connections");
            Domains.setIsPredAssoc(true);
            Domains.setParent(this);
            Domains.setProperties("010*00");
            Domains.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The state is applied after stamping, so a freshly typed list still ends up carrying the
        // caller's state.
        if(Domains != null)
            Domains.setState(state);
    }

    /**
     * Treats Domains as single-valued. It creates the list when it is missing and removes a sole
     * existing entry before setting index 0 to obj. It then syncs the opposite side and
     * unconditionally marks the object changed.
     */
    public void setDomain(AuthenticationDomain obj)
    {
        if(Domains == null)
            Domains = new AssociationList("Domain-Connections", "Domain", true, "010*00", this);
        if(Domains.size() == 1)
            Domains.removeElementAt(0);
        Domains.set(0, obj);
        Domains.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same rules as setDomains(AssociationList), for the
     * PassthruPassword-ProtectedPassthrus association.
     */
    public void setPassthruPasswords(AssociationList assoc)
    {
        PassthruPasswords = assoc;
        if(PassthruPasswords != null)
        {
            if(PassthruPasswords.getAssociationType() == null)
            {
                PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
                PassthruPasswords.setIsPredAssoc(true);
                PassthruPasswords.setParent(this);
                PassthruPasswords.setProperties("010*00");
                PassthruPasswords.updateOppositeSideAssn();
            }
            if((PassthruPasswords.getState() & 1) <= 0 && PassthruPasswords.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDomains(AssociationList, int): any state other than 1 marks the
     * object changed before the state is copied to the list.
     */
    public void setPassthruPasswords(AssociationList assoc, int state)
    {
        PassthruPasswords = assoc;
        if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null)
        {
            PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
            PassthruPasswords.setIsPredAssoc(true);
            PassthruPasswords.setParent(this);
            PassthruPasswords.setProperties("010*00");
            PassthruPasswords.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(PassthruPasswords != null)
            PassthruPasswords.setState(state);
    }

    /**
     * Follows the same single-value replacement as setDomain, holding a SASPassword.
     */
    public void setPassthruPassword(SASPassword obj)
    {
        if(PassthruPasswords == null)
            PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
        if(PassthruPasswords.size() == 1)
            PassthruPasswords.removeElementAt(0);
        PassthruPasswords.set(0, obj);
        PassthruPasswords.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same rules as setDomains(AssociationList), with the Providers properties
     * "0*0*00".
     */
    public void setProviders(AssociationList assoc)
    {
        Providers = assoc;
        if(Providers != null)
        {
            if(Providers.getAssociationType() == null)
            {
                Providers.setAssociationType("Providers-ProviderConnections");
                Providers.setIsPredAssoc(true);
                Providers.setParent(this);
                Providers.setProperties("0*0*00");
                Providers.updateOppositeSideAssn();
            }
            if((Providers.getState() & 1) <= 0 && Providers.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDomains(AssociationList, int).
     */
    public void setProviders(AssociationList assoc, int state)
    {
        Providers = assoc;
        if(Providers != null && Providers.getAssociationType() == null)
        {
            Providers.setAssociationType("Providers-ProviderConnections");
            Providers.setIsPredAssoc(true);
            Providers.setParent(this);
            Providers.setProperties("0*0*00");
            Providers.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(Providers != null)
            Providers.setState(state);
    }

    /**
     * Follows the same rules as setDomains(AssociationList), for the SAPW-ProtectedConnections
     * association.
     */
    public void setSAPWs(AssociationList assoc)
    {
        SAPWs = assoc;
        if(SAPWs != null)
        {
            if(SAPWs.getAssociationType() == null)
            {
                SAPWs.setAssociationType("SAPW-ProtectedConnections");
                SAPWs.setIsPredAssoc(true);
                SAPWs.setParent(this);
                SAPWs.setProperties("010*00");
                SAPWs.updateOppositeSideAssn();
            }
            if((SAPWs.getState() & 1) <= 0 && SAPWs.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDomains(AssociationList, int).
     */
    public void setSAPWs(AssociationList assoc, int state)
    {
        SAPWs = assoc;
        if(SAPWs != null && SAPWs.getAssociationType() == null)
        {
            SAPWs.setAssociationType("SAPW-ProtectedConnections");
            SAPWs.setIsPredAssoc(true);
            SAPWs.setParent(this);
            SAPWs.setProperties("010*00");
            SAPWs.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(SAPWs != null)
            SAPWs.setState(state);
    }

    /**
     * Follows the same single-value replacement as setDomain, in a list separate from
     * PassthruPasswords.
     */
    public void setSAPW(SASPassword obj)
    {
        if(SAPWs == null)
            SAPWs = new AssociationList("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
        if(SAPWs.size() == 1)
            SAPWs.removeElementAt(0);
        SAPWs.set(0, obj);
        SAPWs.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same rules as setDomains(AssociationList), except that the list is stamped with
     * the predecessor flag false.
     */
    public void setDataSources(AssociationList assoc)
    {
        DataSources = assoc;
        if(DataSources != null)
        {
            if(DataSources.getAssociationType() == null)
            {
                DataSources.setAssociationType("DataSourceConnection-DataSources");
                DataSources.setIsPredAssoc(false);
                DataSources.setParent(this);
                DataSources.setProperties("010*00");
                DataSources.updateOppositeSideAssn();
            }
            if((DataSources.getState() & 1) <= 0 && DataSources.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDomains(AssociationList, int), with the predecessor flag false.
     */
    public void setDataSources(AssociationList assoc, int state)
    {
        DataSources = assoc;
        if(DataSources != null && DataSources.getAssociationType() == null)
        {
            DataSources.setAssociationType("DataSourceConnection-DataSources");
            DataSources.setIsPredAssoc(false);
            DataSources.setParent(this);
            DataSources.setProperties("010*00");
            DataSources.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(DataSources != null)
            DataSources.setState(state);
    }

    /**
     * Follows the same rules as setDomains(AssociationList), with the predecessor flag false and
     * the properties "0*1101".
     */
    public void setSources(AssociationList assoc)
    {
        Sources = assoc;
        if(Sources != null)
        {
            if(Sources.getAssociationType() == null)
            {
                Sources.setAssociationType("SourceConnections-Source");
                Sources.setIsPredAssoc(false);
                Sources.setParent(this);
                Sources.setProperties("0*1101");
                Sources.updateOppositeSideAssn();
            }
            if((Sources.getState() & 1) <= 0 && Sources.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Follows the same rules as setDomains(AssociationList, int), for the Sources list.
     */
    public void setSources(AssociationList assoc, int state)
    {
        Sources = assoc;
        if(Sources != null && Sources.getAssociationType() == null)
        {
            Sources.setAssociationType("SourceConnections-Source");
            Sources.setIsPredAssoc(false);
            Sources.setParent(this);
            Sources.setProperties("0*1101");
            Sources.updateOppositeSideAssn();
        }
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(Sources != null)
            Sources.setState(state);
    }

    /**
     * Follows the same single-value replacement as setDomain, holding a DeployedComponent in a
     * list built with the predecessor flag false.
     */
    public void setSource(DeployedComponent obj)
    {
        if(Sources == null)
            Sources = new AssociationList("SourceConnections-Source", "Source", false, "0*1101", this);
        if(Sources.size() == 1)
            Sources.removeElementAt(0);
        Sources.set(0, obj);
        Sources.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Each string attribute is paired with an int state that the setters and resetStates update.
     */
    protected String AuthenticationType;
    protected int AuthenticationTypeState;
    /**
     * The MaxLength getters return their own literals rather than these fields, so any change has
     * to be made in both places.
     */
    protected final int AuthenticationTypeMaxLength = 20;
    protected String CommunicationProtocol;
    protected int CommunicationProtocolState;
    protected final int CommunicationProtocolMaxLength = 8;
    protected String ApplicationProtocol;
    protected int ApplicationProtocolState;
    protected final int ApplicationProtocolMaxLength = 32;
    /**
     * Each list is null until it is fetched, created by a flush=false getter or a single-object
     * setter, or assigned through a list setter.
     */
    protected AssociationList Domains;
    protected AssociationList PassthruPasswords;
    protected AssociationList Providers;
    protected AssociationList SAPWs;
    protected AssociationList DataSources;
    protected AssociationList Sources;

    /**
     * Attributes start as empty strings with state 0, so resetStates leaves their states at 0
     * until a setter changes them.
     */
    public ConnectionImpl()
    {
        AuthenticationType = "";
        AuthenticationTypeState = 0;
        CommunicationProtocol = "";
        CommunicationProtocolState = 0;
        ApplicationProtocol = "";
        ApplicationProtocolState = 0;
    }
}
