/*
 * Represents an identity metadata object that adds four association lists of its own (access
 * control entries, identity changes, identity groups and logins) to the attributes and
 * associations inherited from RootImpl. Generic callers read and write it through name-keyed maps
 * (getAttrs, setAttrs, getAttrsStates, getAssocs, getAssocsWA), or by association name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to the typed getters and
 * setters. Each list is created or fetched on demand through getAssociatedObjects. Every getter
 * and setter gives a list that has no association type its fixed type, predecessor flag, parent
 * and property string. Setters record edits by setting this object's state to 1 and adding it to
 * the change list, and resetStates clears the list states and the object's own state afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Only the four identity-specific lists are declared here. The other association fields read
 * below, such as Changes, Groups or Variables, and attribute fields such as m_strName are not
 * declared in this class, so they come from RootImpl or its ancestors.
 */
public class IdentityImpl extends RootImpl implements Identity
{

    /**
     * Each of these four fields stays null until a getter, setter or setMdObjectAssociation fills
     * it. Code that reads them directly, as resetStates, getAssocs and getAssocsWA do, must allow
     * for null.
     */
    protected AssociationList AccessControlEntries;
    protected AssociationList IdentityChanges;
    protected AssociationList IdentityGroups;
    protected AssociationList Logins;

    public IdentityImpl()
    {
    }

    public void initializeRequiredObjects()
    {
        // Only delegates, so the required objects are exactly those the superclass sets up.
        super.initializeRequiredObjects();
    }

    /**
     * Initializes the prerequisite objects of the class.
     */
    public void initializePredObjects()
    {
        // The superclass entries are added first. AccessControlEntries is the only list in this
        // class whose getters and setters set the predecessor flag to true, and it is the only
        // name added here.
        super.initializePredObjects();
        predObjects.add("AccessControlEntries");
    }

    /**
     * Resets states for all member properties.
     */
    public void resetStates()
    {
        super.resetStates();
        // A list is reset with resetState(1, true) only if it already exists. A list that was
        // never loaded stays null and is not created just to be reset.
        if(AccessControlEntries != null)
        {
            AccessControlEntries.resetState(1, true);
        }
        if(IdentityChanges != null)
        {
            IdentityChanges.resetState(1, true);
        }
        if(IdentityGroups != null)
        {
            IdentityGroups.resetState(1, true);
        }
        if(Logins != null)
        {
            Logins.resetState(1, true);
        }
        // The object's own state is set to 0 after the superclass reset and all four list resets
        // have run.
        setState(0);
    }

    /**
     * Returns a map of this object's attributes and their values.
     */
    public Map getAttrs()
    {
        // The result of instance() is discarded, and the map itself comes from the static getMap()
        // call.
        MapPool.instance();
        Map map = MapPool.getMap();
        // The raw field values are stored, and any of them may be null. These seven keys are the
        // same ones that setAttrs reads and getAttrsStates reports.
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Sets all the attributes in this object, given a map of attributes.
     * @param map a map of the attribute values.
     */
    public void setAttrs(Map map)
    {
        // Each key is optional: a missing key or a null value leaves that attribute unchanged, so
        // a map holding only Desc changes only the description. Every value that is present must
        // be an MdObjectAttribute or the cast throws ClassCastException, and its value and state
        // are passed together to the matching setter.
        MdObjectAttribute mdobjectattribute = (MdObjectAttribute)map.get("Name");
        if(mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        Object obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Desc");
        if(mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        // Id is applied through setId like the other attributes, even though getAttrsStates does
        // not read its state back from a field.
        mdobjectattribute = (MdObjectAttribute)map.get("Id");
        if(mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("LockedBy");
        if(mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (MdObjectAttribute)map.get("ChangeState");
        if(mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
    }

    /**
     * Returns a map of this object's attribute names and their member state values.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        // Each int state is boxed through Converter.toInteger, so the map holds objects that
        // callers compare or unbox.
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // No state field is read for Id; its state is always reported as 2, whatever was passed to
        // setId.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Returns the map of associations that this object has.
     */
    public Map getAssocs()
    {
        // Lists are stored as they are, so a key maps to null while that list has not been loaded,
        // and no list is fetched here.
        MapPool.instance();
        Map map = MapPool.getMap();
        // Keys are association names, the same strings that setMdObjectAssociation and
        // getMdObjectAssociation match. That is why the UsingPrototypes and PrimaryPropertyGroups
        // fields appear under the singular keys UsingPrototype and PrimaryPropertyGroup.
        map.put("AccessControlEntries", AccessControlEntries);
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("IdentityChanges", IdentityChanges);
        map.put("IdentityGroups", IdentityGroups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Logins", Logins);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Sets an association that this object has.
     * @param associationList the association list, selected by its association name.
     */
    public void setMdObjectAssociation(AssociationList associationList)
    {
        // The association name stored on the list decides which one-argument setter receives the
        // list, so that setter's type stamping and change marking apply. The name must be non-null
        // because equals is called on it. A name that matches nothing prints an error, and the
        // list is not stored.
        String associationName = associationList.getAssociationName();
        if(associationName.equals("AccessControlEntries"))
            setAccessControlEntries(associationList);
        else
        if(associationName.equals("Changes"))
            setChanges(associationList);
        else
        if(associationName.equals("Keywords"))
            setKeywords(associationList);
        else
        if(associationName.equals("Notes"))
            setNotes(associationList);
        else
        if(associationName.equals("TargetTransformations"))
            setTargetTransformations(associationList);
        else
        if(associationName.equals("UsingPrototype"))
            setUsingPrototypes(associationList);
        else
        if(associationName.equals("AccessControls"))
            setAccessControls(associationList);
        else
        if(associationName.equals("Documents"))
            setDocuments(associationList);
        else
        if(associationName.equals("Extensions"))
            setExtensions(associationList);
        else
        if(associationName.equals("ExternalIdentities"))
            setExternalIdentities(associationList);
        else
        if(associationName.equals("Groups"))
            setGroups(associationList);
        else
        if(associationName.equals("IdentityChanges"))
            setIdentityChanges(associationList);
        else
        if(associationName.equals("IdentityGroups"))
            setIdentityGroups(associationList);
        else
        if(associationName.equals("Implementors"))
            setImplementors(associationList);
        else
        if(associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(associationList);
        else
        if(associationName.equals("Logins"))
            setLogins(associationList);
        else
        if(associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(associationList);
        else
        if(associationName.equals("Properties"))
            setProperties(associationList);
        else
        if(associationName.equals("PropertySets"))
            setPropertySets(associationList);
        else
        if(associationName.equals("ResponsibleParties"))
            setResponsibleParties(associationList);
        else
        if(associationName.equals("SourceTransformations"))
            setSourceTransformations(associationList);
        else
        if(associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(associationList);
        else
        if(associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(associationList);
        else
        if(associationName.equals("Timestamps"))
            setTimestamps(associationList);
        else
        if(associationName.equals("Trees"))
            setTrees(associationList);
        else
        if(associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(associationList);
        else
        if(associationName.equals("Variables"))
            setVariables(associationList);
        else
            Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
    }

    /**
     * Retrieves the association list corresponding to the given objectName
     * @param objectName  the name of the association to retrieve. 
     */
    public AssociationList getMdObjectAssociation(String objectName)
        throws MdException
    {
        // Every branch calls the getter with false, so this method never goes to the server: an
        // existing list is returned as it is, and a missing one is created empty.
        if(objectName.equals("AccessControlEntries"))
            return getAccessControlEntries(false);
        if(objectName.equals("Changes"))
            return getChanges(false);
        if(objectName.equals("Keywords"))
            return getKeywords(false);
        if(objectName.equals("Notes"))
            return getNotes(false);
        if(objectName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(objectName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(objectName.equals("AccessControls"))
            return getAccessControls(false);
        if(objectName.equals("Documents"))
            return getDocuments(false);
        if(objectName.equals("Extensions"))
            return getExtensions(false);
        if(objectName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(objectName.equals("Groups"))
            return getGroups(false);
        if(objectName.equals("IdentityChanges"))
            return getIdentityChanges(false);
        if(objectName.equals("IdentityGroups"))
            return getIdentityGroups(false);
        if(objectName.equals("Implementors"))
            return getImplementors(false);
        if(objectName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(objectName.equals("Logins"))
            return getLogins(false);
        if(objectName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(objectName.equals("Properties"))
            return getProperties(false);
        if(objectName.equals("PropertySets"))
            return getPropertySets(false);
        if(objectName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(objectName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(objectName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(objectName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(objectName.equals("Timestamps"))
            return getTimestamps(false);
        if(objectName.equals("Trees"))
            return getTrees(false);
        if(objectName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(objectName.equals("Variables"))
            return getVariables(false);
        // Reached only when no name matched. The error is printed and null is returned instead of
        // an exception being thrown, so callers must check for null.
        Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(objectName).toString());
        return null;
    }

    /**
     * Returns the map of associations that this object has, keyed by the association list names.
     */
    public Map getAssocsWA()
    {
        // Holds the same lists as getAssocs but keyed by the field names. The two maps therefore
        // differ only in the UsingPrototypes and PrimaryPropertyGroups keys.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("AccessControlEntries", AccessControlEntries);
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("IdentityChanges", IdentityChanges);
        map.put("IdentityGroups", IdentityGroups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Logins", Logins);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Get the value of the internal AssociationList object <code>AccessControlEntries</code>
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getAccessControlEntries()
        throws MdException
    {
        // On first access the list is fetched through getAssociatedObjects with this object as
        // parent and the predecessor flag set to true.
        if(AccessControlEntries == null)
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        else
        if(AccessControlEntries.isGoToServerForAssoc())
        {
            // When the existing list is flagged to go to the server, its local contents are kept
            // and the freshly fetched items are merged into it instead of replacing it.
            AssociationList associationlist = AccessControlEntries;
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
            // The fetched list is walked from its last item to its first, inserting each at index
            // 0, so fetched items end up at the front in fetched order with local-only items after
            // them. Example: fetched [A, B] and local [C, B]; B is moved to give [B, C], then A is
            // inserted to give [A, B, C].
            int i = AccessControlEntries.size() - 1;
            do
            {
                if(i < 0)
                    break;
                // A fetched item already held locally is moved to the front rather than inserted
                // again, so no duplicate appears. A fetched item missing locally is added only if
                // its FQID is not among the local list's deleted items, so an item removed locally
                // is not brought back by the refresh.
                CMetadata cmetadata = (CMetadata)AccessControlEntries.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
                i--;
            } while(true);
            // The merged local list object, not the fetched one, becomes the field value, and its
            // state is reset with 32 once the merge is done.
            AccessControlEntries = associationlist;
            AccessControlEntries.resetState(32);
        }
        // Whether the list was just fetched, merged or already held, one without an association
        // type gets the fixed type, predecessor flag, parent and property string before it is
        // returned.
        if(AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
        {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * Get the value of the internal AssociationList object <code>IdentityChanges</code>
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getIdentityChanges()
        throws MdException
    {
        // Uses the same fetch-or-merge steps as getAccessControlEntries, but with the predecessor
        // flag false and this list's own association type and property string.
        if(IdentityChanges == null)
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "110*10", this);
        else
        if(IdentityChanges.isGoToServerForAssoc())
        {
            AssociationList associationlist = IdentityChanges;
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "110*10", this);
            // Walking backwards and inserting at index 0 keeps the fetched order at the front,
            // with items held only locally following them.
            int i = IdentityChanges.size() - 1;
            do
            {
                if(i < 0)
                    break;
                CMetadata cmetadata = (CMetadata)IdentityChanges.get(i);
                // Local items are moved rather than duplicated. New items whose FQID is listed as
                // deleted locally are skipped.
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
                i--;
            } while(true);
            // The original local list object is kept, so any other reference to it sees the merged
            // contents. Its state is then reset with 32.
            IdentityChanges = associationlist;
            IdentityChanges.resetState(32);
        }
        if(IdentityChanges != null && IdentityChanges.getAssociationType() == null)
        {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("110*10");
        }
        return IdentityChanges;
    }

    /**
     * Get the value of the internal AssociationList object <code>IdentityGroups</code>
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getIdentityGroups()
        throws MdException
    {
        // The same merge again, for the MemberIdentities-IdentityGroups association with the
        // predecessor flag false.
        if(IdentityGroups == null)
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        else
        if(IdentityGroups.isGoToServerForAssoc())
        {
            AssociationList associationlist = IdentityGroups;
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
            int i = IdentityGroups.size() - 1;
            do
            {
                if(i < 0)
                    break;
                CMetadata cmetadata = (CMetadata)IdentityGroups.get(i);
                // Example: local [X] with Y's FQID in the deleted items, fetched [Y, X]; Y is
                // skipped and X is moved to the front, leaving [X].
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
                i--;
            } while(true);
            IdentityGroups = associationlist;
            IdentityGroups.resetState(32);
        }
        // The type, flag, parent and properties are applied only when the association type is
        // null, so a list that already carries a type keeps it.
        if(IdentityGroups != null && IdentityGroups.getAssociationType() == null)
        {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
        }
        return IdentityGroups;
    }

    /**
     * Get the value of the internal AssociationList object <code>Logins</code>
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getLogins()
        throws MdException
    {
        // The same steps for the AssociatedIdentity-Logins association, with the predecessor flag
        // false.
        if(Logins == null)
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        else
        if(Logins.isGoToServerForAssoc())
        {
            AssociationList associationlist = Logins;
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
            int i = Logins.size() - 1;
            do
            {
                if(i < 0)
                    break;
                // The item at index i of the freshly fetched list; the walk stops once i drops
                // below 0.
                CMetadata cmetadata = (CMetadata)Logins.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
                i--;
            } while(true);
            Logins = associationlist;
            // As in the other three getters, state 32 is set on the merged list that is returned.
            Logins.resetState(32);
        }
        if(Logins != null && Logins.getAssociationType() == null)
        {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
        }
        return Logins;
    }

    /**
     * Returns the internal AssociationList object <code>AccessControlEntries</code>
     * @param onServer. If true, then it performs a getAssociatedObjects() on the server 
     * @exception com.ralnoro.metadata.MdException
     * @return com.ralnoro.metadata.AssociationList
     */
    public AssociationList getAccessControlEntries(boolean onServer)
        throws MdException
    {
        // With onServer true, the field is replaced outright by a fresh fetch, and the previous
        // list object is dropped without the merge done by the no-argument getter. With onServer
        // false, an existing list is returned unchanged, and a missing one is built empty without
        // any server call.
        if(onServer)
            AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        else
        if(AccessControlEntries == null)
            AccessControlEntries = new AssociationList("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
        if(AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
        {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
        }
        return AccessControlEntries;
    }

    /**
     * Returns the internal AssociationList object <code>IdentityChanges</code>
     * @param onServer. If true, then it performs a getAssociatedObjects() on the server 
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getIdentityChanges(boolean onServer)
        throws MdException
    {
        // Same choice as getAccessControlEntries(boolean): a server fetch replaces the list,
        // otherwise a missing list is created empty with the predecessor flag false.
        if(onServer)
            IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "110*10", this);
        else
        if(IdentityChanges == null)
            IdentityChanges = new AssociationList("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "110*10", this);
        if(IdentityChanges != null && IdentityChanges.getAssociationType() == null)
        {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("110*10");
        }
        return IdentityChanges;
    }

    /**
     * Returns the internal AssociationList object <code>IdentityGroups</code>
     * @param onServer. If true, then it performs a getAssociatedObjects() on the server 
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getIdentityGroups(boolean onServer)
        throws MdException
    {
        // onServer true discards the current IdentityGroups list in favour of the fetched one;
        // false only fills a null field with a new empty list.
        if(onServer)
            IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        else
        if(IdentityGroups == null)
            IdentityGroups = new AssociationList("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
        if(IdentityGroups != null && IdentityGroups.getAssociationType() == null)
        {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
        }
        return IdentityGroups;
    }

    /**
     * Returns the internal AssociationList object <code>Logins</code>
     * @param onServer. If true, then it performs a getAssociatedObjects() on the server 
     * @return com.ralnoro.metadata.AssociationList
     * @exception com.ralnoro.metadata.MdException
     */
    public AssociationList getLogins(boolean onServer)
        throws MdException
    {
        // Same two paths for Logins; getMdObjectAssociation always takes the non-server path.
        if(onServer)
            Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        else
        if(Logins == null)
            Logins = new AssociationList("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
        if(Logins != null && Logins.getAssociationType() == null)
        {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
        }
        return Logins;
    }

    /**
     * Sets the internal <code>AccessControlEntries</code> association list.
     * If the list is changed but not new, this object is marked updated and added to the change list.
     * @param associationlist a new AssociationList to add.  
     */
    public void setAccessControlEntries(AssociationList associationlist)
    {
        // The field is replaced even when the argument is null; a null list clears the association
        // and changes no state.
        AccessControlEntries = associationlist;
        if(AccessControlEntries != null)
        {
            // updateOppositeSideAssn runs only when the list arrives without an association type
            // and is stamped here. A list that already has a type is stored without it.
            if(AccessControlEntries.getAssociationType() == null)
            {
                AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
                AccessControlEntries.setIsPredAssoc(true);
                AccessControlEntries.setParent(this);
                AccessControlEntries.setProperties("0*0*00");
                AccessControlEntries.updateOppositeSideAssn();
            }
            // This object is marked with state 1 and added to the change list only when the list's
            // state is non-zero and its lowest bit is clear. Example: state 2 gives 2 & 1 = 0 and
            // marks the object; state 3 or 0 does not.
            if((AccessControlEntries.getState() & 1) <= 0 && AccessControlEntries.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the internal <code>AccessControlEntries</code> association list, 
     * then sets the specified state on the association list.
     * @param associationlist a new AssociationList to add.  
     * @param alstate integer. the state to set on the List
     */
    public void setAccessControlEntries(AssociationList associationlist, int alstate)
    {
        // Unlike the one-argument setter, the marking below runs even when the list is null.
        AccessControlEntries = associationlist;
        if(AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
        {
            AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
            AccessControlEntries.setIsPredAssoc(true);
            AccessControlEntries.setParent(this);
            AccessControlEntries.setProperties("0*0*00");
            AccessControlEntries.updateOppositeSideAssn();
        }
        // Any alstate other than 1 marks this object with state 1 and adds it to the change list,
        // whatever state the list already has. Example: alstate 32 marks the object, and alstate 1
        // leaves it unmarked.
        if(alstate != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The given state is applied to the list last, and only when a list was supplied.
        if(AccessControlEntries != null)
            AccessControlEntries.setState(alstate);
    }

    /**
     * Sets the internal <code>IdentityChanges</code> association list.
     * If the list is changed but not new, this object is marked updated and added to the change list.
     * @param associationlist a new AssociationList to add.
     */
    public void setIdentityChanges(AssociationList associationlist)
    {
        // A null argument clears IdentityChanges and leaves this object's state alone.
        IdentityChanges = associationlist;
        if(IdentityChanges != null)
        {
            if(IdentityChanges.getAssociationType() == null)
            {
                IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
                IdentityChanges.setIsPredAssoc(false);
                IdentityChanges.setParent(this);
                IdentityChanges.setProperties("110*10");
                IdentityChanges.updateOppositeSideAssn();
            }
            // Same bit test as the AccessControlEntries setter: a list state of 4 marks this
            // object, while 5 or 0 does not.
            if((IdentityChanges.getState() & 1) <= 0 && IdentityChanges.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the internal <code>IdentityChanges</code> association list, 
     * then sets the specified state on the association list.
     * @param associationlist a new AssociationList to add.  
     * @param alstate integer. the state to set on the List
     */
    public void setIdentityChanges(AssociationList associationlist, int alstate)
    {
        // The list is stamped with its association type and the opposite side updated only when it
        // has no type yet; a null list skips this step.
        IdentityChanges = associationlist;
        if(IdentityChanges != null && IdentityChanges.getAssociationType() == null)
        {
            IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
            IdentityChanges.setIsPredAssoc(false);
            IdentityChanges.setParent(this);
            IdentityChanges.setProperties("110*10");
            IdentityChanges.updateOppositeSideAssn();
        }
        // Marking depends only on alstate here, not on the list's current state.
        if(alstate != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(IdentityChanges != null)
            IdentityChanges.setState(alstate);
    }

    /**
     * Sets the internal <code>IdentityGroups</code> association list.
     * If the list is changed but not new, this object is marked updated and added to the change list.
     * @param associationlist a new AssociationList to add.  
     */
    public void setIdentityGroups(AssociationList associationlist)
    {
        // Stores the list, null included; only a non-null list is stamped or examined.
        IdentityGroups = associationlist;
        if(IdentityGroups != null)
        {
            if(IdentityGroups.getAssociationType() == null)
            {
                IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
                IdentityGroups.setIsPredAssoc(false);
                IdentityGroups.setParent(this);
                IdentityGroups.setProperties("0*0*00");
                IdentityGroups.updateOppositeSideAssn();
            }
            // Marks this object and adds it to the change list when the list state is non-zero and
            // even, for example 2 or 6.
            if((IdentityGroups.getState() & 1) <= 0 && IdentityGroups.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the internal <code>IdentityGroups</code> association list, 
     * then sets the specified state on the association list.
     * @param associationlist a new AssociationList to add.  
     * @param alstate integer. the state to set on the List
     */
    public void setIdentityGroups(AssociationList associationlist, int alstate)
    {
        // As in the other two-argument setters, the type is assigned and updateOppositeSideAssn
        // called only for a non-null list without a type.
        IdentityGroups = associationlist;
        if(IdentityGroups != null && IdentityGroups.getAssociationType() == null)
        {
            IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
            IdentityGroups.setIsPredAssoc(false);
            IdentityGroups.setParent(this);
            IdentityGroups.setProperties("0*0*00");
            IdentityGroups.updateOppositeSideAssn();
        }
        // alstate 1 is the only value that leaves this object's state and the change list
        // untouched.
        if(alstate != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(IdentityGroups != null)
            IdentityGroups.setState(alstate);
    }

    /**
     * Sets the internal <code>Logins</code> association list.
     * If the list is changed but not new, this object is marked updated and added to the change list.
     * @param associationlist a new AssociationList to add.
     */
    public void setLogins(AssociationList associationlist)
    {
        // Assigning null clears Logins with no state change and no change-list entry.
        Logins = associationlist;
        if(Logins != null)
        {
            if(Logins.getAssociationType() == null)
            {
                Logins.setAssociationType("AssociatedIdentity-Logins");
                Logins.setIsPredAssoc(false);
                Logins.setParent(this);
                Logins.setProperties("010*00");
                Logins.updateOppositeSideAssn();
            }
            // An odd or zero list state skips marking; any other value, such as 2, sets state 1
            // and adds this object to the change list.
            if((Logins.getState() & 1) <= 0 && Logins.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the internal <code>Logins</code> association list, then sets the specified state
     * on the association list.
     * @param associationlist a new AssociationList to add.  
     * @param alstate integer. the state to set on the List
     */
    public void setLogins(AssociationList associationlist, int alstate)
    {
        // The list is stored before any checks, so the field holds the argument even when it is
        // null.
        Logins = associationlist;
        if(Logins != null && Logins.getAssociationType() == null)
        {
            Logins.setAssociationType("AssociatedIdentity-Logins");
            Logins.setIsPredAssoc(false);
            Logins.setParent(this);
            Logins.setProperties("010*00");
            Logins.updateOppositeSideAssn();
        }
        // This object is marked and queued on the change list for every alstate except 1, even
        // when the list is null.
        if(alstate != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's own state becomes alstate, applied after this object has been marked.
        if(Logins != null)
            Logins.setState(alstate);
    }
}
