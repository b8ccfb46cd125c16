/*
 * Implements a key metadata object with two column associations, KeyedColumns and DisplayColumns,
 * which are loaded from the server on first use, merged with local edits, and tracked for change.
 * Generic accessors expose attributes, attribute states and every association as name-keyed maps
 * taken from MapPool. Two name dispatchers route association lists to or from the typed setters
 * and getters. The no-argument getters fetch through getAssociatedObjects and, when a list is
 * flagged to go back to the server, merge the fresh result into the local list. Setters stamp a
 * list with its type, parent and properties when it has none, and mark this object changed through
 * setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Key;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Besides its own two lists, the maps and dispatchers below also cover association fields not
 * declared in this class, such as Changes, Keywords and Notes.
 */
public class KeyImpl extends RootImpl implements Key {

    /**
     * Null until first fetched, created or set; registered as a predecessor association in
     * initializePredObjects and stamped with the pred flag true.
     */
    protected AssociationList DisplayColumns;
    /**
     * Null until first fetched, created or set; listed among the required objects and stamped with
     * the pred flag false by its getters and setters.
     */
    protected AssociationList KeyedColumns;

    /**
     * Calls super first so the inherited required names are kept, and this class only adds
     * KeyedColumns.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("KeyedColumns");
    }

    /**
     * Calls super first so the inherited predecessor names are kept, and this class only adds
     * DisplayColumns.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("DisplayColumns");
    }

    /**
     * Resets the parent's states, then passes state 1 and true to each loaded list's resetState,
     * skipping lists never loaded, and finally sets this object's own state to 0.
     */
    public void resetStates() {
        super.resetStates();
        if (DisplayColumns != null)
            DisplayColumns.resetState(1,true);
        if (KeyedColumns != null)
            KeyedColumns.resetState(1,true);
        setState(0);
    }

    /**
     * Builds a map of current attribute values keyed by attribute name from the name, description,
     * id and timestamp fields shared with RootImpl; the Id entry is read from m_strFQID.
     */
    public Map getAttrs() {
        // The pool's instance() is called before the static getMap(), and its return value is
        // discarded; the same order appears in every map builder here.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name",m_strName);
        map.put("Desc",m_strDesc);
        map.put("Id",m_strFQID);
        map.put("MetadataCreated",m_strMetadataCreated);
        map.put("MetadataUpdated",m_strMetadataUpdated);
        map.put("LockedBy",LockedBy);
        map.put("ChangeState",ChangeState);
        return map;
    }

    /**
     * Applies only the keys present in attrs, and absent keys leave their fields untouched. Each
     * value must be an MdObjectAttribute whose value and state are passed together to the matching
     * setter; a value of another type makes the cast throw ClassCastException.
     */
    public void setAttrs(Map attrs) {
        MdObjectAttribute mdoa;
        if((mdoa = (MdObjectAttribute) attrs.get("Name")) != null)
            setName(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("Desc")) != null)
            setDesc(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("Id")) != null)
            setId(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("MetadataCreated")) != null)
            setMetadataCreated(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("MetadataUpdated")) != null)
            setMetadataUpdated(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("LockedBy")) != null)
            setLockedBy(mdoa.getAttributeValue(),mdoa.getAttributeState());
        if((mdoa = (MdObjectAttribute) attrs.get("ChangeState")) != null)
            setChangeState(mdoa.getAttributeValue(),mdoa.getAttributeState());
    }

    /**
     * Mirrors getAttrs, but maps each attribute name to its state wrapped by Converter instead of
     * to its value.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name",Converter.toInteger(m_strNameState));
        map.put("Desc",Converter.toInteger(m_strDescState));
        // Id has no state field here, so it is always reported with state 2.
        map.put("Id",Converter.toInteger(2));
        map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy",Converter.toInteger(LockedByState));
        map.put("ChangeState",Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Maps each association name to its current list, which is null when never loaded; nothing is
     * fetched. The keys UsingPrototype and PrimaryPropertyGroup are singular, matching the names
     * the two dispatchers accept, while getAssocsWA uses the plural forms.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes",Changes);
        map.put("DisplayColumns",DisplayColumns);
        map.put("Keywords",Keywords);
        map.put("Notes",Notes);
        map.put("TargetTransformations",TargetTransformations);
        map.put("UsingPrototype",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("KeyedColumns",KeyedColumns);
        map.put("LocalizedAttributes",LocalizedAttributes);
        map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);
        return map;
    }

    /**
     * Routes a list to its typed setter by the list's own association name, so that setter's
     * stamping and change marking apply. Names must match exactly, including the singular
     * UsingPrototype and PrimaryPropertyGroup. An unknown name only prints an error and drops the
     * list. A null assoc, or a null name, throws NullPointerException.
     */
    public void setMdObjectAssociation(AssociationList assoc) {
        String associdationName = assoc.getAssociationName();
        if(associdationName.equals("Changes"))
            setChanges(assoc);
        else if(associdationName.equals("DisplayColumns"))
            setDisplayColumns(assoc);
        else if(associdationName.equals("Keywords"))
            setKeywords(assoc);
        else if(associdationName.equals("Notes"))
            setNotes(assoc);
        else if(associdationName.equals("TargetTransformations"))
            setTargetTransformations(assoc);
        else if(associdationName.equals("UsingPrototype"))
            setUsingPrototypes(assoc);
        else if(associdationName.equals("AccessControls"))
            setAccessControls(assoc);
        else if(associdationName.equals("Documents"))
            setDocuments(assoc);
        else if(associdationName.equals("Extensions"))
            setExtensions(assoc);
        else if(associdationName.equals("ExternalIdentities"))
            setExternalIdentities(assoc);
        else if(associdationName.equals("Groups"))
            setGroups(assoc);
        else if(associdationName.equals("Implementors"))
            setImplementors(assoc);
        else if(associdationName.equals("KeyedColumns"))
            setKeyedColumns(assoc);
        else if(associdationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assoc);
        else if(associdationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assoc);
        else if(associdationName.equals("Properties"))
            setProperties(assoc);
        else if(associdationName.equals("PropertySets"))
            setPropertySets(assoc);
        else if(associdationName.equals("ResponsibleParties"))
            setResponsibleParties(assoc);
        else if(associdationName.equals("SourceTransformations"))
            setSourceTransformations(assoc);
        else if(associdationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assoc);
        else if(associdationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assoc);
        else if(associdationName.equals("Timestamps"))
            setTimestamps(assoc);
        else if(associdationName.equals("Trees"))
            setTrees(assoc);
        else if(associdationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assoc);
        else if(associdationName.equals("Variables"))
            setVariables(assoc);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " +
                               associdationName);
    }

    /**
     * Looks up a list by name through the getters with false. For DisplayColumns and KeyedColumns,
     * that never contacts the server: a list never loaded comes back as a new empty list rather
     * than null. An unknown name prints an error.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws
            MdException {
        if(assocName.equals("Changes"))
            return getChanges(false);
        else if(assocName.equals("DisplayColumns"))
            return getDisplayColumns(false);
        else if(assocName.equals("Keywords"))
            return getKeywords(false);
        else if(assocName.equals("Notes"))
            return getNotes(false);
        else if(assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if(assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if(assocName.equals("AccessControls"))
            return getAccessControls(false);
        else if(assocName.equals("Documents"))
            return getDocuments(false);
        else if(assocName.equals("Extensions"))
            return getExtensions(false);
        else if(assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if(assocName.equals("Groups"))
            return getGroups(false);
        else if(assocName.equals("Implementors"))
            return getImplementors(false);
        else if(assocName.equals("KeyedColumns"))
            return getKeyedColumns(false);
        else if(assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if(assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if(assocName.equals("Properties"))
            return getProperties(false);
        else if(assocName.equals("PropertySets"))
            return getPropertySets(false);
        else if(assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if(assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if(assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if(assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if(assocName.equals("Timestamps"))
            return getTimestamps(false);
        else if(assocName.equals("Trees"))
            return getTrees(false);
        else if(assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if(assocName.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " +
                               assocName);
        // Reached only when no name matched, since every matching branch returns.
        return null;
    }

    /**
     * Same contents as getAssocs, but with the plural keys UsingPrototypes and
     * PrimaryPropertyGroups, so these two keys match the field and setter names rather than the
     * names the dispatchers accept.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes",Changes);
        map.put("DisplayColumns",DisplayColumns);
        map.put("Keywords",Keywords);
        map.put("Notes",Notes);
        map.put("TargetTransformations",TargetTransformations);
        map.put("UsingPrototypes",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("KeyedColumns",KeyedColumns);
        map.put("LocalizedAttributes",LocalizedAttributes);
        map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);

        return map;
    }

    /**
     * Fetches the display columns on first use. Later calls return the cached list unless it is
     * flagged to go back to the server; in that case the server copy is merged into the local one,
     * so local additions and recorded deletions survive.
     */
    public AssociationList getDisplayColumns() throws MdException {
        if(DisplayColumns == null) {
            DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys",
                                                  "DisplayColumns",true,
                                                  "0*0*00",this);
        }
        /* Check if server has some more associated objects. */
        else if(DisplayColumns.isGoToServerForAssoc()) {
             // The local list is kept because its extra items and its deleted-item record drive
             // the merge below.
             AssociationList assocTemp = DisplayColumns;
           // The field briefly holds the fresh server list while the loop reads it.
           DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys",
                                                  "DisplayColumns",true,
                                                  "0*0*00",this);
            // Walking backwards and inserting each item at index 0 leaves server items at the
            // front in server order, followed by items present only locally. Example: with local
            // [C, X] and server [A, B, C], C is moved to the front giving [C, X], then B gives [B,
            // C, X], then A gives [A, B, C, X].
            for (int i = DisplayColumns.size()-1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) DisplayColumns.get(i);
                  if (assocTemp.contains(mdObj)) {
                    // Removing and then reinserting at 0 moves an item already held locally
                    // instead of duplicating it.
                    assocTemp.removeElement(mdObj,false);
                    assocTemp.insertElementAt(mdObj, 0, false);
                }
                else if (assocTemp.getDeletedItems() == null || !assocTemp.getDeletedItems().contains(mdObj.getFQID())) {
                    // A server item is added only if its FQID is not in the local deleted items,
                    // so a local deletion stays in force. In the example above, if B's FQID were
                    // recorded as deleted, the result would be [A, C, X].
                    assocTemp.insertElementAt(mdObj,0,false);
                }
            }
            // The merged local list object becomes the field again, so callers already holding
            // that object see the merged contents.
            DisplayColumns = assocTemp;
            DisplayColumns.resetState(32);
        }
        if(DisplayColumns != null) {
            // Type, pred flag, parent and properties are stamped only when the list has no type
            // yet, so a list that arrives already configured keeps its settings.
            if (DisplayColumns.getAssociationType() == null) {
                DisplayColumns.setAssociationType("DisplayColumns" +
                                                  "-DisplayForKeys");
                DisplayColumns.setIsPredAssoc(true);
                DisplayColumns.setParent(this);
                DisplayColumns.setProperties("0*0*00");
            }
        }
        return DisplayColumns;
    }

    /**
     * Uses the same fetch-and-merge scheme as getDisplayColumns, with association type
     * Keys-KeyedColumns, the pred flag false and its own properties string.
     */
    public AssociationList getKeyedColumns() throws MdException {
        if(KeyedColumns == null) {
            KeyedColumns = getAssociatedObjects("Keys-KeyedColumns",
                                                "KeyedColumns",false,
                                                "0*1*01",this);
        }
        /* Check if server has some more associated objects. */
        else if(KeyedColumns.isGoToServerForAssoc()) {
             AssociationList assocTemp = KeyedColumns;
           KeyedColumns = getAssociatedObjects("Keys-KeyedColumns",
                                                "KeyedColumns",false,
                                                "0*1*01",this);
            // Uses the same back-to-front merge: server items first in server order, then
            // local-only items, skipping any FQID held in the local deleted items.
            for (int i = KeyedColumns.size()-1; i >= 0; i--) {
                CMetadata mdObj = (CMetadata) KeyedColumns.get(i);
                if (assocTemp.contains(mdObj)) {
                    assocTemp.removeElement(mdObj,false);
                    assocTemp.insertElementAt(mdObj, 0, false);
                }
                else if (assocTemp.getDeletedItems() == null || !assocTemp.getDeletedItems().contains(mdObj.getFQID())) {
                    assocTemp.insertElementAt(mdObj,0,false);
                }
            }
            KeyedColumns = assocTemp;
            KeyedColumns.resetState(32);
        }
        if(KeyedColumns != null) {
            if (KeyedColumns.getAssociationType() == null) {
                KeyedColumns.setAssociationType("Keys-KeyedColumns");
                KeyedColumns.setIsPredAssoc(false);
                KeyedColumns.setParent(this);
                KeyedColumns.setProperties("0*1*01");
            }
        }
        return KeyedColumns;
    }

    /**
     * With true, the field is always replaced by a fresh server list, and any local list is
     * discarded without a merge. With false, the server is never contacted, and an empty list is
     * created only when none exists, so the false path never returns null.
     */
    public AssociationList getDisplayColumns(boolean getAssociation) throws MdException {
        if(getAssociation) {
            DisplayColumns = getAssociatedObjects("DisplayColumns-DisplayForKeys",
                                                  "DisplayColumns",true,
                                                  "0*0*00",this);
        } else if(DisplayColumns == null) {
            // The empty list gets the same type string, pred flag, properties and parent arguments
            // that a fetch would use.
            DisplayColumns = new AssociationList("DisplayColumns" +
                                                 "-DisplayForKeys","DisplayColumns",true,"0*0*00",this);
        }
        if(DisplayColumns != null) {
            if (DisplayColumns.getAssociationType() == null) {
                DisplayColumns.setAssociationType("DisplayColumns" +
                                                  "-DisplayForKeys");
                DisplayColumns.setIsPredAssoc(true);
                DisplayColumns.setParent(this);
                DisplayColumns.setProperties("0*0*00");
            }
        }
        return DisplayColumns;
    }

    /**
     * Keyed-column counterpart of getDisplayColumns(boolean): true refetches and replaces, while
     * false creates an empty list only when none exists.
     */
    public AssociationList getKeyedColumns(boolean getAssociation) throws MdException {
        if(getAssociation) {
            KeyedColumns = getAssociatedObjects("Keys-KeyedColumns",
                                                "KeyedColumns",false,"0*1*01",this);
        } else if(KeyedColumns == null) {
            KeyedColumns = new AssociationList("Keys-KeyedColumns",
                                               "KeyedColumns",false,"0*1*01",this);
        }
        if(KeyedColumns != null) {
            if (KeyedColumns.getAssociationType() == null) {
                KeyedColumns.setAssociationType("Keys-KeyedColumns");
                KeyedColumns.setIsPredAssoc(false);
                KeyedColumns.setParent(this);
                KeyedColumns.setProperties("0*1*01");
            }
        }
        return KeyedColumns;
    }

    /**
     * Replaces the list, and marks this key as changed only when the new list reports a nonzero
     * state whose lowest bit is clear. Example: state 32 marks this key, while 0, 1 and 33 do not.
     * A null list just clears the field, with no marking.
     */
    public void setDisplayColumns(AssociationList assocList) {
        DisplayColumns = assocList;
        /* Set Association Type and other properties. */
        if(DisplayColumns != null) {
            if (DisplayColumns.getAssociationType() == null) {
                DisplayColumns.setAssociationType("DisplayColumns" +
                                                  "-DisplayForKeys");
                DisplayColumns.setIsPredAssoc(true);
                DisplayColumns.setParent(this);
                DisplayColumns.setProperties("0*0*00");
                // The opposite side of the association is updated only for a list stamped here; a
                // list that already had a type skips this update.
                DisplayColumns.updateOppositeSideAssn();
            }
            // Since state & 1 is always 0 or 1, the <= 0 test means the lowest bit is clear.
            if ((DisplayColumns.getState() & 1) <= 0
                && DisplayColumns.getState() != 0) {
                setState(1);
                // This key itself, not the list, is queued in the change list.
                addElementToChangeList((RootImpl) this);
            }
        }
    }

    /**
     * Assigns and stamps the list as the one-argument setter does. It then marks this key changed
     * for any getState other than 1, even when the list is null, and finally copies getState onto
     * the list. Example: getState 1 leaves this key's state alone, while 0 or 32 sets it to 1 and
     * queues it.
     */
    public void setDisplayColumns(AssociationList assocList, int getState) {
                DisplayColumns = assocList;
        if (DisplayColumns != null && DisplayColumns.getAssociationType() == null) {
            DisplayColumns.setAssociationType("DisplayColumns" +
                                              "-DisplayForKeys");
            DisplayColumns.setIsPredAssoc(true);
            DisplayColumns.setParent(this);
            DisplayColumns.setProperties("0*0*00");
            DisplayColumns.updateOppositeSideAssn();
        }
        if(getState != 1) {
            setState(1);
            addElementToChangeList((RootImpl) this);
        }
        // The list's own state is set last, to the caller's value, whichever branch ran above.
        if (DisplayColumns != null)
            DisplayColumns.setState(getState);
    }

    /**
     * Keyed-column counterpart of setDisplayColumns, with the same stamping, opposite-side update
     * and change marking when the state is nonzero with its lowest bit clear.
     */
    public void setKeyedColumns(AssociationList assocList) {
        KeyedColumns = assocList;
        if(KeyedColumns != null) {
            if (KeyedColumns.getAssociationType() == null) {
                KeyedColumns.setAssociationType("Keys-KeyedColumns");
                KeyedColumns.setIsPredAssoc(false);
                KeyedColumns.setParent(this);
                KeyedColumns.setProperties("0*1*01");
                KeyedColumns.updateOppositeSideAssn();
            }
            if ((KeyedColumns.getState() & 1) <= 0
                && KeyedColumns.getState() != 0) {
                setState(1);
                addElementToChangeList((RootImpl) this);
            }
        }
    }

    /**
     * Keyed-column counterpart of the two-argument display setter: it marks this key changed for
     * any getState other than 1, then gives a non-null list that state.
     */
    public void setKeyedColumns(AssociationList assocList, int getState) {
                KeyedColumns = assocList;
        if (KeyedColumns != null && KeyedColumns.getAssociationType() == null) {
            KeyedColumns.setAssociationType("Keys-KeyedColumns");
            KeyedColumns.setIsPredAssoc(false);
            KeyedColumns.setParent(this);
            KeyedColumns.setProperties("0*1*01");
            KeyedColumns.updateOppositeSideAssn();
        }
        if(getState != 1) {
            setState(1);
            addElementToChangeList((RootImpl) this);
        }
        if (KeyedColumns != null)
            KeyedColumns.setState(getState);
    }
}
