/*
 * Holds a permission condition's text and its link to the owning access control entry, on top of
 * the attribute and association fields it inherits from RootImpl. Attributes move in and out as
 * string-keyed maps: getAttrs and getAttrsStates read values and per-attribute states, while
 * setAttrs feeds MdObjectAttribute wrappers into the two-argument setters. Associations are
 * dispatched by name to the inherited setters and getters, or to the owning-entry ones here. Each
 * setter records a state and, when that state calls for it, puts the object on the change list;
 * resetStates later rewrites those states. The owning-entry list is fetched lazily and, when
 * flagged, re-read and merged with local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControlEntry;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PermissionCondition;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds one text attribute and one association list to RootImpl; every other attribute and
 * association named in the maps below is a field or accessor inherited from it.
 */
public class PermissionConditionImpl extends RootImpl implements PermissionCondition
{
    /**
     * Null until first read or set; the getters build it lazily, either from getAssociatedObjects
     * or as an empty local AssociationList, and stamp it with the association type, parent and
     * property string whenever its type is still null.
     */
    protected AssociationList OwningAccessControlEntrys;
    /**
     * Starts as the empty string, not null, so getAttrs reports an empty value for a condition
     * whose text was never set.
     */
    protected String Text = "";
    /**
     * State of Text: 0 until a setter runs; the one-argument setText stores 1, the two-argument
     * form stores its caller's value, and resetStates turns any nonzero value into 2.
     */
    protected int TextState = 0;
    /**
     * Not checked by setText; getTextMaxLength returns the same 1000 as a literal, so changing one
     * means changing the other.
     */
    protected final int TextMaxLength = 1000;

    /**
     * Calls super first so the inherited names stay in requiredObjects, then adds the plural field
     * name of the owning-entry list.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningAccessControlEntrys");
    }

    /**
     * Registers the same plural name in predObjects, matching the IsPredAssoc flag set to true on
     * the list wherever it is stamped.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        predObjects.add("OwningAccessControlEntrys");
    }

    /**
     * Runs the superclass reset first and sets the object state last, so the object ends with
     * state 0 whatever the super call left.
     */
    public void resetStates()
    {
        super.resetStates();
        // Text that was never touched keeps state 0; any other value, for example 1 after setText,
        // becomes 2.
        if (TextState != 0)
            setTextState(2);
        // A list never loaded is skipped; a loaded one is reset to state 1, with the true flag
        // passed through to AssociationList.
        if (OwningAccessControlEntrys != null)
            OwningAccessControlEntrys.resetState(1, true);
        setState(0);
    }

    /**
     * Returns the current values, not their states, under eight keys; setAttrs reads the same
     * eight keys back but expects MdObjectAttribute wrappers rather than plain values.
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
        map.put("Text", Text);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Applies only the keys present, so a partial map leaves the other attributes as they are; a
     * value that is not an MdObjectAttribute makes the cast throw ClassCastException. Each setter
     * receives the attribute's own state, so Text arriving with state 0 or 2 (low bit clear) is
     * stored without putting the object on the change list.
     */
    public void setAttrs(Map map)
    {
        MdObjectAttribute mdobjectattribute = (MdObjectAttribute)map.get("Name");
        if (mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("Desc");
        if (mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("Id");
        if (mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated");
        if (mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if (mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("Text");
        if (mdobjectattribute != null)
            setText(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("LockedBy");
        if (mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("ChangeState");
        if (mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
    }

    /**
     * Mirrors getAttrs key for key, but each entry holds that attribute's state boxed by
     * Converter.toInteger.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported with the fixed state 2 rather than from a stored field, whatever state
        // setId was last given.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("Text", Converter.toInteger(TextState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Keys are association names, and three differ from their fields: OwningAccessControlEntry,
     * UsingPrototype and PrimaryPropertyGroup map to the plural fields. setMdObjectAssociation and
     * getMdObjectAssociation accept exactly these keys. The owning-entry value is null until that
     * list is loaded.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("OwningAccessControlEntry", OwningAccessControlEntrys);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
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
     * Dispatches on the list's own association name, using the same keys as getAssocs; the first
     * match is stored through its setter and the method returns.
     */
    public void setMdObjectAssociation(AssociationList association)
    {
        String s = association.getAssociationName();
        if (s.equals("Changes"))
        {
            setChanges(association);
            return;
        }
        if (s.equals("Keywords"))
        {
            setKeywords(association);
            return;
        }
        if (s.equals("Notes"))
        {
            setNotes(association);
            return;
        }
        if (s.equals("OwningAccessControlEntry"))
        {
            setOwningAccessControlEntrys(association);
            return;
        }
        if (s.equals("TargetTransformations"))
        {
            setTargetTransformations(association);
            return;
        }
        if (s.equals("UsingPrototype"))
        {
            setUsingPrototypes(association);
            return;
        }
        if (s.equals("AccessControls"))
        {
            setAccessControls(association);
            return;
        }
        if (s.equals("Documents"))
        {
            setDocuments(association);
            return;
        }
        if (s.equals("Extensions"))
        {
            setExtensions(association);
            return;
        }
        if (s.equals("ExternalIdentities"))
        {
            setExternalIdentities(association);
            return;
        }
        if (s.equals("Groups"))
        {
            setGroups(association);
            return;
        }
        if (s.equals("Implementors"))
        {
            setImplementors(association);
            return;
        }
        if (s.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(association);
            return;
        }
        if (s.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(association);
            return;
        }
        if (s.equals("Properties"))
        {
            setProperties(association);
            return;
        }
        if (s.equals("PropertySets"))
        {
            setPropertySets(association);
            return;
        }
        if (s.equals("ResponsibleParties"))
        {
            setResponsibleParties(association);
            return;
        }
        if (s.equals("SourceTransformations"))
        {
            setSourceTransformations(association);
            return;
        }
        if (s.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(association);
            return;
        }
        if (s.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(association);
            return;
        }
        if (s.equals("Timestamps"))
        {
            setTimestamps(association);
            return;
        }
        if (s.equals("Trees"))
        {
            setTrees(association);
            return;
        }
        if (s.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(association);
            return;
        }
        if (s.equals("Variables"))
        {
            setVariables(association);
            return;
        } else
        {
            // An unknown name is only logged: nothing is stored and no exception is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + s);
            return;
        }
    }

    /**
     * Each branch passes false, so for the owning entries this never calls getAssociatedObjects
     * and returns the loaded list or a new empty one. Unknown names are logged and give null.
     */
    public AssociationList getMdObjectAssociation(String s)
        throws MdException
    {
        if (s.equals("Changes"))
            return getChanges(false);
        if (s.equals("Keywords"))
            return getKeywords(false);
        if (s.equals("Notes"))
            return getNotes(false);
        if (s.equals("OwningAccessControlEntry"))
            return getOwningAccessControlEntrys(false);
        if (s.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (s.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (s.equals("AccessControls"))
            return getAccessControls(false);
        if (s.equals("Documents"))
            return getDocuments(false);
        if (s.equals("Extensions"))
            return getExtensions(false);
        if (s.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (s.equals("Groups"))
            return getGroups(false);
        if (s.equals("Implementors"))
            return getImplementors(false);
        if (s.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (s.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (s.equals("Properties"))
            return getProperties(false);
        if (s.equals("PropertySets"))
            return getPropertySets(false);
        if (s.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (s.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (s.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (s.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (s.equals("Timestamps"))
            return getTimestamps(false);
        if (s.equals("Trees"))
            return getTrees(false);
        if (s.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (s.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + s);
        return null;
    }

    /**
     * Same lists as getAssocs but keyed by field name, so the three singular names become
     * OwningAccessControlEntrys, UsingPrototypes and PrimaryPropertyGroups; the owning-entry key
     * here matches the name registered in requiredObjects and predObjects.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("OwningAccessControlEntrys", OwningAccessControlEntrys);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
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
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    public String getText()
    {
        return Text;
    }

    public int getTextState()
    {
        return TextState;
    }

    public int getTextMaxLength()
    {
        return 1000;
    }

    /**
     * Loads the list from getAssociatedObjects on first use; once loaded, it goes back to the
     * server only when the list reports isGoToServerForAssoc, and then merges rather than
     * replaces, so local additions and the deleted-item record are kept.
     */
    public AssociationList getOwningAccessControlEntrys()
        throws MdException
    {
        if (OwningAccessControlEntrys == null)
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        else
        if (OwningAccessControlEntrys.isGoToServerForAssoc())
        {
            // Keeps the local list, because the next line overwrites the field with the fresh
            // server read.
            AssociationList tmp = OwningAccessControlEntrys;
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for (int j = OwningAccessControlEntrys.size() - 1; j >= 0; j--)
            {
                // Walks the server list from the end and inserts at index 0, which keeps server
                // order. Example: server [A,B,C], local [B,X], C's FQID among the deleted items: C
                // is skipped, B is moved to the front giving [B,X], then A is inserted giving
                // [A,B,X], so server entries lead and local-only X stays at the end.
                CMetadata mdobject = (CMetadata)OwningAccessControlEntrys.get(j);
                if (tmp.contains(mdobject))
                {
                    // An entry already present locally is moved to the front instead of being
                    // added a second time.
                    tmp.removeElement(mdobject, false);
                    tmp.insertElementAt(mdobject, 0, false);
                } else
                if (tmp.getDeletedItems() == null || !tmp.getDeletedItems().contains(mdobject.getFQID()))
                    tmp.insertElementAt(mdobject, 0, false);
            }

            // The merged local list becomes the field again and the server list object is dropped;
            // resetState(32) is applied to the merged list.
            OwningAccessControlEntrys = tmp;
            OwningAccessControlEntrys.resetState(32);
        }
        // A list without an association type is stamped with this side's type, pred flag, parent
        // and property string; a list already typed is left alone.
        if (OwningAccessControlEntrys.getAssociationType() == null)
        {
            OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
            OwningAccessControlEntrys.setIsPredAssoc(true);
            OwningAccessControlEntrys.setParent(this);
            OwningAccessControlEntrys.setProperties("110110");
        }
        return OwningAccessControlEntrys;
    }

    /**
     * Loads or refreshes with the same steps as getOwningAccessControlEntrys(), then returns only
     * the first entry, or null when the list is empty; entries past index 0 are ignored.
     */
    public AccessControlEntry getOwningAccessControlEntry()
        throws MdException
    {
        if (OwningAccessControlEntrys == null)
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        else
        if (OwningAccessControlEntrys.isGoToServerForAssoc())
        {
            AssociationList tmp = OwningAccessControlEntrys;
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for (int j = OwningAccessControlEntrys.size() - 1; j >= 0; j--)
            {
                CMetadata mdobject = (CMetadata)OwningAccessControlEntrys.get(j);
                if (tmp.contains(mdobject))
                {
                    tmp.removeElement(mdobject, false);
                    tmp.insertElementAt(mdobject, 0, false);
                } else
                if (tmp.getDeletedItems() == null || !tmp.getDeletedItems().contains(mdobject.getFQID()))
                    tmp.insertElementAt(mdobject, 0, false);
            }

            OwningAccessControlEntrys = tmp;
            OwningAccessControlEntrys.resetState(32);
        }
        if ((OwningAccessControlEntrys != null) && (OwningAccessControlEntrys.getAssociationType() == null))
        {
            OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
            OwningAccessControlEntrys.setIsPredAssoc(true);
            OwningAccessControlEntrys.setParent(this);
            OwningAccessControlEntrys.setProperties("110110");
        }
        if (OwningAccessControlEntrys.size() == 0)
            return null;
        else
            return (AccessControlEntry)OwningAccessControlEntrys.get(0);
    }

    /**
     * With bRefresh true the field is replaced by a fresh getAssociatedObjects read, without the
     * merge the no-argument getter does; with false the server is not contacted and an empty list
     * is created if none was loaded.
     */
    public AssociationList getOwningAccessControlEntrys(boolean bRefresh)
        throws MdException
    {
        if (bRefresh)
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        else
        if (OwningAccessControlEntrys == null)
            OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        if (OwningAccessControlEntrys != null && OwningAccessControlEntrys.getAssociationType() == null)
        {
            OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
            OwningAccessControlEntrys.setIsPredAssoc(true);
            OwningAccessControlEntrys.setParent(this);
            OwningAccessControlEntrys.setProperties("110110");
        }
        return OwningAccessControlEntrys;
    }

    /**
     * Sets both the text state and the object state to 1 and adds this object to the change list
     * on every call, even when the new text equals the old.
     */
    public void setText(String s)
    {
        Text = s;
        setTextState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the given state as is; only a state with the low bit set marks the object changed.
     * Example: i = 3 gives 3 & 1 = 1, so the object is queued; i = 2 gives 0, so only the text and
     * its state change.
     */
    public void setText(String s, int i)
    {
        Text = s;
        setTextState(i);
        if ((i & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only the field; it neither marks the object nor touches the change list.
     */
    public void setTextState(int i)
    {
        TextState = i;
    }

    /**
     * Replaces the list; for an untyped list it also stamps the type and calls
     * updateOppositeSideAssn, which is skipped for a list that already has a type.
     */
    public void setOwningAccessControlEntrys(AssociationList list)
    {
        OwningAccessControlEntrys = list;
        if (OwningAccessControlEntrys != null)
        {
            if (OwningAccessControlEntrys.getAssociationType() == null)
            {
                OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                OwningAccessControlEntrys.setIsPredAssoc(true);
                OwningAccessControlEntrys.setParent(this);
                OwningAccessControlEntrys.setProperties("110110");
                OwningAccessControlEntrys.updateOppositeSideAssn();
            }
            // Marks the object changed only when the list's state is nonzero with the low bit
            // clear: state 2 marks it, while states 0, 1 or 3 do not.
            if ((OwningAccessControlEntrys.getState() & 1) <= 0 && OwningAccessControlEntrys.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Like the one-argument form, but the change decision comes from i rather than the list: any i
     * other than 1, including 0, marks the object changed, and the list then takes state i. A null
     * list is accepted, and then only the object state may change.
     */
    public void setOwningAccessControlEntrys(AssociationList list, int i)
    {
        OwningAccessControlEntrys = list;
        if (OwningAccessControlEntrys != null && OwningAccessControlEntrys.getAssociationType() == null)
        {
            OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
            OwningAccessControlEntrys.setIsPredAssoc(true);
            OwningAccessControlEntrys.setParent(this);
            OwningAccessControlEntrys.setProperties("110110");
            OwningAccessControlEntrys.updateOppositeSideAssn();
        }
        if (i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (OwningAccessControlEntrys != null)
            OwningAccessControlEntrys.setState(i);
    }

    /**
     * Creates an empty local list if none is loaded, without asking the server, then puts the
     * entry at index 0; a single existing entry is removed first so the new one takes its place.
     * The object is marked changed on every call.
     */
    public void setOwningAccessControlEntry(AccessControlEntry mdobject)
    {
        if (OwningAccessControlEntrys == null)
            OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        if (OwningAccessControlEntrys.size() == 1)
            OwningAccessControlEntrys.removeElementAt(0);
        OwningAccessControlEntrys.set(0, mdobject);
        // Called on every call here, whereas the list setters call it only when they stamp an
        // untyped list.
        OwningAccessControlEntrys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
