/*
 * Stores a keyword's metadata attributes and its named association lists, and converts them to and
 * from string-keyed maps. getAttrs and setAttrs move attribute values out and in, getAttrsStates
 * reports a state for each attribute, and getAssocs and getAssocsWA expose every association list
 * by name. setMdObjectAssociation and getMdObjectAssociation take an association name and call the
 * matching setter or cached getter. Most of those members are inherited, and only the Objects list
 * is held here. Every Objects accessor follows one rule: a list whose association type is still
 * null gets the Keywords-Objects type, the non-predicate flag, this object as parent and the same
 * property string.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Keyword;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Keyword metadata object that gets every attribute field and every association except Objects
 * from its superclasses.
 */
public class KeywordImpl extends RootImpl implements Keyword {

    /**
     * Association list for Keywords-Objects; it is null until a getter loads or creates it or a
     * setter supplies it.
     */
    protected AssociationList Objects;

    /**
     * Adds nothing to the inherited initialisation, and initializePredObjects below is the same.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        super.initializePredObjects();
    }

    public void resetStates() {
        super.resetStates();

        if (Objects != null) {
            // Skipped while Objects is null, that is, before it has ever been loaded or set.
            Objects.resetState(1, true);
        }

        // Runs last, so this object ends in state 0 whatever the resets above did to it.
        setState(0);
    }

    /**
     * Puts the plain field values into a map taken from MapPool; setAttrs, by contrast, expects
     * MdObjectAttribute entries.
     */
    public Map getAttrs() {
    	
    	Map attrsMap = MapPool.instance().getMap(); 

        attrsMap.put("Name", m_strName);
        attrsMap.put("Desc", m_strDesc);
        attrsMap.put("Id", m_strFQID);
        attrsMap.put("MetadataCreated", m_strMetadataCreated);
        attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrsMap.put("LockedBy", LockedBy);
        attrsMap.put("ChangeState", ChangeState);

        return attrsMap;
    }

    /**
     * Each known key is looked up on its own, so a missing key leaves that attribute unchanged and
     * unknown keys are ignored. Every entry found passes both its value and its state to the
     * setter.
     */
    public void setAttrs(Map inAttrsMap) {
        MdObjectAttribute tmpAttr;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("Name");
        if (tmpAttr != null) {
            setName(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }
        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("Desc");
        if (tmpAttr != null) {
            setDesc(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("Id");
        if (tmpAttr != null) {
            setId(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("MetadataCreated");
        if (tmpAttr != null) {
            setMetadataCreated(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("MetadataUpdated");
        if (tmpAttr != null) {
            setMetadataUpdated(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("LockedBy");
        if (tmpAttr != null) {
            setLockedBy(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;

        tmpAttr = (MdObjectAttribute) inAttrsMap.get("ChangeState");
        if (tmpAttr != null) {
            setChangeState(tmpAttr.getAttributeValue(), tmpAttr.getAttributeState());
        }

        tmpAttr = null;
    }

    /**
     * Builds a state map keyed like getAttrs, with each state boxed by Converter.toInteger.
     */
    public Map getAttrsStates() {
    	Map attrsStateMap = MapPool.instance().getMap();

        attrsStateMap.put("Name", Converter.toInteger(m_strNameState));
        attrsStateMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports the fixed state 2, not a stored field.
        attrsStateMap.put("Id", Converter.toInteger(2));
        attrsStateMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStateMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStateMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStateMap.put("ChangeState", Converter.toInteger(ChangeStateState));

        return attrsStateMap;
    }

    /**
     * Returns the list fields themselves, so Objects appears as null until it is loaded or set.
     * The keys match the names accepted by setMdObjectAssociation and getMdObjectAssociation,
     * including the singular UsingPrototype and PrimaryPropertyGroup.
     */
    public Map getAssocs() {
    	Map assocsMap = MapPool.instance().getMap();

        assocsMap.put("Changes", Changes);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        assocsMap.put("TargetTransformations", TargetTransformations);
        assocsMap.put("UsingPrototype", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);

        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("Objects", Objects);
        assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);

        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("Variables", Variables);

        return assocsMap;
    }

    /**
     * Hands the list to the setter chosen by its association name. Names are checked in a fixed
     * order and the first match returns, so only one setter runs per call. An unrecognised name
     * prints an error and the list is dropped.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // Get Association Name
        String mdObjectInListName = inList.getAssociationName();

        if (mdObjectInListName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (mdObjectInListName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (mdObjectInListName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (mdObjectInListName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        // The singular key UsingPrototype leads to setUsingPrototypes, matching getAssocs rather
        // than getAssocsWA.
        if (mdObjectInListName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (mdObjectInListName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (mdObjectInListName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (mdObjectInListName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (mdObjectInListName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (mdObjectInListName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (mdObjectInListName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (mdObjectInListName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        // Goes through the one-argument setObjects, which may mark this keyword as changed.
        if (mdObjectInListName.equals("Objects")) {
            setObjects(inList);
            return;
        }
        if (mdObjectInListName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (mdObjectInListName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (mdObjectInListName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (mdObjectInListName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (mdObjectInListName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (mdObjectInListName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (mdObjectInListName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (mdObjectInListName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (mdObjectInListName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (mdObjectInListName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (mdObjectInListName.equals("Variables")) {
            setVariables(inList);
            return;
        } else {
        	Util.printOutputln("ERROR:  No association Found for Name: " + mdObjectInListName);
            return;
        }
    }

    /**
     * Every branch passes false, so this lookup never asks the server for a list. It returns the
     * cached list; for Objects it returns a new empty list when none is cached. An unknown name
     * prints an error and returns null rather than throwing, so callers must check the result.
     */
    public AssociationList getMdObjectAssociation(String inAssocName) throws MdException {
        if (inAssocName.equals("Changes")) {
            return getChanges(false);
        } else if (inAssocName.equals("Keywords")) {
            return getKeywords(false);
        } else if (inAssocName.equals("Notes")) {
            return getNotes(false);
        } else if (inAssocName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (inAssocName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (inAssocName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (inAssocName.equals("Documents")) {
            return getDocuments(false);
        } else if (inAssocName.equals("Extensions")) {
            return getExtensions(false);
        } else if (inAssocName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (inAssocName.equals("Groups")) {
            return getGroups(false);
        } else if (inAssocName.equals("Implementors")) {
            return getImplementors(false);
        } else if (inAssocName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (inAssocName.equals("Objects")) {
            return getObjects(false);
        } else if (inAssocName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (inAssocName.equals("Properties")) {
            return getProperties(false);
        } else if (inAssocName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (inAssocName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (inAssocName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (inAssocName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (inAssocName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (inAssocName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (inAssocName.equals("Trees")) {
            return getTrees(false);
        } else if (inAssocName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (inAssocName.equals("Variables")) {
            return getVariables(false);
        } else {
        	Util.printOutputln("ERROR:  No association Found for Name: " + inAssocName);
            return null;
        }
    }

    /**
     * Returns the same lists as getAssocs, but under the plural keys UsingPrototypes and
     * PrimaryPropertyGroups. Those two keys are not among the names checked by
     * getMdObjectAssociation or setMdObjectAssociation.
     */
    public Map getAssocsWA() {
    	Map assocsMap = MapPool.instance().getMap();

        assocsMap.put("Changes", Changes);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        assocsMap.put("TargetTransformations", TargetTransformations);
        assocsMap.put("UsingPrototypes", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);

        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("Objects", Objects);
        assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);

        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("Variables", Variables);

        return assocsMap;
    }

    /**
     * Loads from the server when nothing is cached, or when the cached list's isGoToServerForAssoc
     * flag asks for a refresh. Otherwise it returns the cached list unchanged. A refresh merges
     * into the existing list object rather than replacing it.
     */
    public AssociationList getObjects() throws MdException {
        if (Objects == null) {
            // AssociationList objects could not be found in cache or is null
            // Go get associations from server

            Objects = getAssociatedObjects("Keywords-Objects", "Objects", false, "0*0*00", this);

        } else if (Objects.isGoToServerForAssoc()) {
            // AssociationList found in cache
            // But client asked for new list

            AssociationList tmpList = Objects;

            // The fresh server list serves only as a source, and tmpList keeps the cached object,
            // so any other holder of that object sees the merged result.
            Objects = getAssociatedObjects("Keywords-Objects", "Objects", false, "0*0*00", this);

            // Walking backwards and inserting each element at index 0 puts the server's elements
            // at the front in server order, with local-only entries after them. Example: server
            // [A,B,C] and cache [B,X]; C gives [C,B,X], B is moved to give [B,C,X], and A gives
            // [A,B,C,X].
            for (int i = Objects.size()-1; i >= 0; i--) {
                CMetadata element = (CMetadata) Objects.get(i);
                if (tmpList.contains(element)) {
                    tmpList.removeElement(element, false);
                    tmpList.insertElementAt(element, 0, false);
                } else {
                    // A server element whose FQID is among the cache's deleted items stays out, so
                    // a local delete survives the refresh.
                    if (tmpList.getDeletedItems() == null || !tmpList.getDeletedItems().contains(element.getFQID())) {
                        tmpList.insertElementAt(element, 0, false);
                    }
                }
            }

            Objects = tmpList;

            Objects.resetState(32);

        } else {
            // List found in cache and they didn t want a new list from the server
            // But if the server created the List then set it s traits
        }

        if (Objects != null) {
            // Default traits are applied only when no type is set, so a list already typed keeps
            // its values. This check runs after every branch, including the plain cached case.
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
            }
        }

        return Objects;
    }

    /**
     * With true, any cached list is replaced by the server's, without the merge that getObjects()
     * performs. With false, the server is never asked and an empty list with the default traits is
     * created when none is cached, so the result is never null.
     */
    public AssociationList getObjects(boolean goToServer) throws MdException {
        if (goToServer) {
            // Client asked for List directly from Server

            Objects = getAssociatedObjects("Keywords-Objects", "Objects", false, "0*0*00", this);

        } else {

            // Client asked for List found in cache (if available)
            if (Objects == null) {
                // List could not be found in cache or is null

                Objects = new AssociationList("Keywords-Objects", "Objects", false, "0*0*00", this);
            }
        }

        // if the server created the default List then update it s traits
        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
            }
        }

        return Objects;
    }

    /**
     * Stores the list even when it is null, in which case nothing else happens. This keyword is
     * set to state 1 and added to the change list only when the list's state is nonzero and lacks
     * bit 1. For example, state 2 marks it, while states 0, 1 and 3 do not.
     */
    public void setObjects(AssociationList inObjects) {
        Objects = inObjects;

        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                // Runs only for an untyped list, so a list that already has a type is stored
                // without this opposite-side update.
                Objects.updateOppositeSideAssn();
            }
            if ((Objects.getState() & 1) > 0 || Objects.getState() == 0) {
            } else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, marking depends only on inObjectsState and not on the list's
     * own state. Any value other than 1, such as 0, sets state 1 and adds this keyword to the
     * change list, even when inObjects is null.
     */
    public void setObjects(AssociationList inObjects, int inObjectsState) {
        Objects = inObjects;

        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
        }

        if (inObjectsState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (Objects != null) {
            // The caller's state is written onto the list after the trait defaults, replacing
            // whatever state the list carried in.
            Objects.setState(inObjectsState);
        }
    }

}
