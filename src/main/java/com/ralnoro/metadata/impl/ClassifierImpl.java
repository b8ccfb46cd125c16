/*
 * Implements Classifier on top of RootImpl, adding two classifier-map association lists to the
 * attributes and associations it inherits. Attributes and associations are exposed as name-keyed
 * maps taken from MapPool, and setMdObjectAssociation and getMdObjectAssociation route a role name
 * to the matching typed setter or getter. The two map lists are loaded lazily through
 * getAssociatedObjects, and a later fetch can be merged into the held list while keeping local
 * deletions. Each list is stamped with its association type, pred flag, parent and properties the
 * first time it is seen without a type. Setters mark this object as changed and add it to the
 * change list, and resetStates resets both lists along with this object's own state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Classifier;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ClassifierImpl extends RootImpl implements Classifier {

/**
 * Lazily filled list of target classifier maps; null means it has not yet been loaded or set. It
 * is the only role registered in initializePredObjects, and it is always configured with the pred
 * flag true.
 */
protected AssociationList TargetClassifierMaps;
/**
 * Lazily filled list of source classifier maps; null means it has not yet been loaded or set. It
 * is always configured with the pred flag false.
 */
protected AssociationList SourceClassifierMaps;

public void initializeRequiredObjects () {
  super.initializeRequiredObjects();
}

public void initializePredObjects () {
  super.initializePredObjects();
  // Registers only the target-side role, matching the pred flag true used for TargetClassifierMaps
  // while SourceClassifierMaps uses false.
  predObjects.add("TargetClassifierMaps");
}

/**
 * Resets the states of this CMetadata and of its associations.
 */
public void resetStates(){
  super.resetStates();


  // Lists that were never loaded stay null and are skipped; loaded lists on both sides are reset
  // with the same arguments.
  if (TargetClassifierMaps != null) TargetClassifierMaps.resetState(1, true);
  if (SourceClassifierMaps != null) SourceClassifierMaps.resetState(1, true);

  // Runs after the super call and the association resets, so this object's own state ends at 0
  // whatever those calls set.
  setState(0);


}


/**
 * Returns the current raw values under the same keys that setAttrs reads, although setAttrs
 * expects MdObjectAttribute wrappers carrying both a value and a state rather than raw values.
 */
public Map getAttrs () {
  MapPool.instance();
  Map attrs = MapPool.getMap();
  attrs.put("Name", m_strName);
  attrs.put("Desc", m_strDesc);
  attrs.put("Id", m_strFQID);
  attrs.put("MetadataCreated", m_strMetadataCreated);
  attrs.put("MetadataUpdated", m_strMetadataUpdated);
  attrs.put("LockedBy", LockedBy);
  attrs.put("ChangeState", ChangeState);
  return attrs;
}

/**
 * sets attributes for this CMetadata.
 *
 * @param		attrsMap class attributes
 *
 */
public void setAttrs (Map attrsMap) {

  // Name
  com.ralnoro.metadata.MdObjectAttribute mattr_Name = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("Name");
  // Each key is optional: a missing entry leaves the current value untouched, and a present one
  // passes both its value and its state to the setter.
  if (mattr_Name != null)
    setName(mattr_Name.getAttributeValue(), mattr_Name.getAttributeState());
  mattr_Name = null;

  // Desc
  com.ralnoro.metadata.MdObjectAttribute mattr_Desc = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("Desc");
  if (mattr_Desc != null)
    setDesc(mattr_Desc.getAttributeValue(), mattr_Desc.getAttributeState());
  mattr_Desc = null;

  // Id
  com.ralnoro.metadata.MdObjectAttribute mattr_Id = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("Id");
  if (mattr_Id != null)
    setId(mattr_Id.getAttributeValue(), mattr_Id.getAttributeState());
  mattr_Id = null;

  // MetadataCreated
  com.ralnoro.metadata.MdObjectAttribute mattr_MetadataCreated = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("MetadataCreated");
  if (mattr_MetadataCreated != null)
    setMetadataCreated(mattr_MetadataCreated.getAttributeValue(), mattr_MetadataCreated.getAttributeState());
  mattr_MetadataCreated = null;

  // MetadataUpdated
  com.ralnoro.metadata.MdObjectAttribute mattr_MetadataUpdated = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("MetadataUpdated");
  if (mattr_MetadataUpdated != null)
    setMetadataUpdated(mattr_MetadataUpdated.getAttributeValue(), mattr_MetadataUpdated.getAttributeState());
  mattr_MetadataUpdated = null;

  // LockedBy
  com.ralnoro.metadata.MdObjectAttribute mattr_LockedBy = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("LockedBy");
  if (mattr_LockedBy != null)
    setLockedBy(mattr_LockedBy.getAttributeValue(), mattr_LockedBy.getAttributeState());
  mattr_LockedBy = null;

  // ChangeState
  com.ralnoro.metadata.MdObjectAttribute mattr_ChangeState = (com.ralnoro.metadata.MdObjectAttribute)attrsMap.get("ChangeState");
  if (mattr_ChangeState != null)
    setChangeState(mattr_ChangeState.getAttributeValue(), mattr_ChangeState.getAttributeState());
  mattr_ChangeState = null;
}




/**
 * Returns attribute states for this CMetadata.
 */
public Map getAttrsStates () {
  // Keys match getAttrs, and each state is returned as an Integer produced by Converter.
  MapPool.instance();
  Map attrs = MapPool.getMap();
  attrs.put("Name", Converter.toInteger(m_strNameState));
  attrs.put("Desc", Converter.toInteger(m_strDescState));
  // Id is reported with the fixed state 2 instead of a stored field, so it reads the same whatever
  // has been passed through setId.
  attrs.put("Id", Converter.toInteger(2));
  attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
  attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
  attrs.put("LockedBy", Converter.toInteger(LockedByState));
  attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
  return attrs;
}





/**
 * Keys are role names, so UsingPrototype and PrimaryPropertyGroup appear in singular form, the
 * same strings that setMdObjectAssociation and getMdObjectAssociation accept. Values are the raw
 * fields and may be null for lists never loaded.
 */
public Map getAssocs () {
  MapPool.instance();
  Map assocs = MapPool.getMap();
  assocs.put("Changes", Changes);
  assocs.put("Keywords", Keywords);
  assocs.put("Notes", Notes);
  assocs.put("TargetClassifierMaps", TargetClassifierMaps);
  assocs.put("TargetTransformations", TargetTransformations);
  assocs.put("UsingPrototype", UsingPrototypes);
  assocs.put("AccessControls", AccessControls);
  assocs.put("Documents", Documents);
  assocs.put("Extensions", Extensions);
  assocs.put("ExternalIdentities", ExternalIdentities);
  assocs.put("Groups", Groups);
  assocs.put("Implementors", Implementors);
  assocs.put("LocalizedAttributes", LocalizedAttributes);
  assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
  assocs.put("Properties", Properties);
  assocs.put("PropertySets", PropertySets);
  assocs.put("ResponsibleParties", ResponsibleParties);
  assocs.put("SourceClassifierMaps", SourceClassifierMaps);
  assocs.put("SourceTransformations", SourceTransformations);
  assocs.put("SpecSourceTransformations", SpecSourceTransformations);
  assocs.put("SpecTargetTransformations", SpecTargetTransformations);
  assocs.put("Timestamps", Timestamps);
  assocs.put("Trees", Trees);
  assocs.put("UsedByPrototypes", UsedByPrototypes);
  assocs.put("Variables", Variables);
  return assocs;
}



/**
 * Takes an association list and adds it to the appropriate
 * internal variable.
 *
 * @param ass association list
 */
public void setMdObjectAssociation (AssociationList ass) {
  // Dispatch is by exact, case-sensitive match on the list's own association name; a null list or
  // a null name throws NullPointerException here.
  String ROLE = ass.getAssociationName();
  if (ROLE.equals("Changes")) {
    this.setChanges(ass);
  } else if (ROLE.equals("Keywords")) {
    this.setKeywords(ass);
  } else if (ROLE.equals("Notes")) {
    this.setNotes(ass);
  } else if (ROLE.equals("TargetClassifierMaps")) {
    this.setTargetClassifierMaps(ass);
  } else if (ROLE.equals("TargetTransformations")) {
    this.setTargetTransformations(ass);
  } else if (ROLE.equals("UsingPrototype")) {
    this.setUsingPrototypes(ass);
  } else if (ROLE.equals("AccessControls")) {
    this.setAccessControls(ass);
  } else if (ROLE.equals("Documents")) {
    this.setDocuments(ass);
  } else if (ROLE.equals("Extensions")) {
    this.setExtensions(ass);
  } else if (ROLE.equals("ExternalIdentities")) {
    this.setExternalIdentities(ass);
  } else if (ROLE.equals("Groups")) {
    this.setGroups(ass);
  } else if (ROLE.equals("Implementors")) {
    this.setImplementors(ass);
  } else if (ROLE.equals("LocalizedAttributes")) {
    this.setLocalizedAttributes(ass);
  } else if (ROLE.equals("PrimaryPropertyGroup")) {
    this.setPrimaryPropertyGroups(ass);
  } else if (ROLE.equals("Properties")) {
    this.setProperties(ass);
  } else if (ROLE.equals("PropertySets")) {
    this.setPropertySets(ass);
  } else if (ROLE.equals("ResponsibleParties")) {
    this.setResponsibleParties(ass);
  } else if (ROLE.equals("SourceClassifierMaps")) {
    this.setSourceClassifierMaps(ass);
  } else if (ROLE.equals("SourceTransformations")) {
    this.setSourceTransformations(ass);
  } else if (ROLE.equals("SpecSourceTransformations")) {
    this.setSpecSourceTransformations(ass);
  } else if (ROLE.equals("SpecTargetTransformations")) {
    this.setSpecTargetTransformations(ass);
  } else if (ROLE.equals("Timestamps")) {
    this.setTimestamps(ass);
  } else if (ROLE.equals("Trees")) {
    this.setTrees(ass);
  } else if (ROLE.equals("UsedByPrototypes")) {
    this.setUsedByPrototypes(ass);
  } else if (ROLE.equals("Variables")) {
    this.setVariables(ass);
  } else {
  	// An unknown role is only printed: nothing is stored and no exception reaches the caller.
  	Util.printOutputln("ERROR:  No association Found for Name: " + ROLE);
  }
}


/**
 * Every branch passes false, so for the two classifier-map roles the result is the held list, or a
 * new empty list if none was held, without calling getAssociatedObjects.
 */
public AssociationList getMdObjectAssociation (String assocName) throws com.ralnoro.metadata.MdException {
  if (assocName.equals("Changes")) {
    return this.getChanges(false);
  } else if (assocName.equals("Keywords")) {
    return this.getKeywords(false);
  } else if (assocName.equals("Notes")) {
    return this.getNotes(false);
  } else if (assocName.equals("TargetClassifierMaps")) {
    return this.getTargetClassifierMaps(false);
  } else if (assocName.equals("TargetTransformations")) {
    return this.getTargetTransformations(false);
  } else if (assocName.equals("UsingPrototype")) {
    return this.getUsingPrototypes(false);
  } else if (assocName.equals("AccessControls")) {
    return this.getAccessControls(false);
  } else if (assocName.equals("Documents")) {
    return this.getDocuments(false);
  } else if (assocName.equals("Extensions")) {
    return this.getExtensions(false);
  } else if (assocName.equals("ExternalIdentities")) {
    return this.getExternalIdentities(false);
  } else if (assocName.equals("Groups")) {
    return this.getGroups(false);
  } else if (assocName.equals("Implementors")) {
    return this.getImplementors(false);
  } else if (assocName.equals("LocalizedAttributes")) {
    return this.getLocalizedAttributes(false);
  } else if (assocName.equals("PrimaryPropertyGroup")) {
    return this.getPrimaryPropertyGroups(false);
  } else if (assocName.equals("Properties")) {
    return this.getProperties(false);
  } else if (assocName.equals("PropertySets")) {
    return this.getPropertySets(false);
  } else if (assocName.equals("ResponsibleParties")) {
    return this.getResponsibleParties(false);
  } else if (assocName.equals("SourceClassifierMaps")) {
    return this.getSourceClassifierMaps(false);
  } else if (assocName.equals("SourceTransformations")) {
    return this.getSourceTransformations(false);
  } else if (assocName.equals("SpecSourceTransformations")) {
    return this.getSpecSourceTransformations(false);
  } else if (assocName.equals("SpecTargetTransformations")) {
    return this.getSpecTargetTransformations(false);
  } else if (assocName.equals("Timestamps")) {
    return this.getTimestamps(false);
  } else if (assocName.equals("Trees")) {
    return this.getTrees(false);
  } else if (assocName.equals("UsedByPrototypes")) {
    return this.getUsedByPrototypes(false);
  } else if (assocName.equals("Variables")) {
    return this.getVariables(false);
  } else {
	  	// Unknown names yield null after printing, so callers must check the result; a null
	  	// assocName throws NullPointerException at the first equals.
	  	Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
	  	return null;
  }
}

/**
 * Holds the same values as getAssocs but uses the plural keys UsingPrototypes and
 * PrimaryPropertyGroups, so a lookup by the singular role names will not find those two entries in
 * this map.
 */
public Map getAssocsWA () {
  MapPool.instance();
  Map assocs = MapPool.getMap();
  assocs.put("Changes", Changes);
  assocs.put("Keywords", Keywords);
  assocs.put("Notes", Notes);
  assocs.put("TargetClassifierMaps", TargetClassifierMaps);
  assocs.put("TargetTransformations", TargetTransformations);
  assocs.put("UsingPrototypes", UsingPrototypes);
  assocs.put("AccessControls", AccessControls);
  assocs.put("Documents", Documents);
  assocs.put("Extensions", Extensions);
  assocs.put("ExternalIdentities", ExternalIdentities);
  assocs.put("Groups", Groups);
  assocs.put("Implementors", Implementors);
  assocs.put("LocalizedAttributes", LocalizedAttributes);
  assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
  assocs.put("Properties", Properties);
  assocs.put("PropertySets", PropertySets);
  assocs.put("ResponsibleParties", ResponsibleParties);
  assocs.put("SourceClassifierMaps", SourceClassifierMaps);
  assocs.put("SourceTransformations", SourceTransformations);
  assocs.put("SpecSourceTransformations", SpecSourceTransformations);
  assocs.put("SpecTargetTransformations", SpecTargetTransformations);
  assocs.put("Timestamps", Timestamps);
  assocs.put("Trees", Trees);
  assocs.put("UsedByPrototypes", UsedByPrototypes);
  assocs.put("Variables", Variables);
  return assocs;
}



/**
 * Loads the list on first use. When the held list reports that it must go back to the server, the
 * fetched list is merged into it instead of replacing it.
 */
public AssociationList getTargetClassifierMaps () throws com.ralnoro.metadata.MdException {
  if (TargetClassifierMaps == null) {
    TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
                                                "TargetClassifierMaps",
                                                true,
                                                "0*0*00",
                                                this);

  } else if (TargetClassifierMaps.isGoToServerForAssoc()) {
  // Keeps the local list so that its recorded deletions and any references to it survive; the
  // fresh fetch only supplies entries.
  AssociationList assn = TargetClassifierMaps;
    TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
                                                "TargetClassifierMaps",
                                                true,
                                                "0*0*00",
                                                this);
    // merge the server's list into the local one, keeping local deletions
    for (int i = (TargetClassifierMaps.size() - 1); i >= 0; i--) {
      // Walks the fetched list backwards and inserts at index 0, so fetched entries end up at the
      // front in fetched order, with local-only entries after them. Example: local [A, C], fetched
      // [A, B], no deletions; i=1 adds B giving [B, A, C], then i=0 moves A giving [A, B, C]. If
      // B's FQID is in the deleted items, B is skipped and the result is [A, C].
      CMetadata obj = (CMetadata)TargetClassifierMaps.get(i);
      if (assn.contains(obj)) {
        assn.removeElement(obj, false);
        assn.insertElementAt(obj, 0, false);
      } else {
        // Entries not held locally are added unless their FQID was recorded as deleted; a null
        // deleted-items list counts as no deletions.
        if ((assn.getDeletedItems() == null) || (!assn.getDeletedItems().contains(obj.getFQID()))) {
          assn.insertElementAt(obj, 0, false);
        }
      }
    }
    TargetClassifierMaps = assn;
    // The merged list is assigned back first, so the reset applies to the list the field now
    // holds.
    TargetClassifierMaps.resetState(32);
  }
  // Stamps a list that came back without an association type. A null field skips this and is
  // returned as null.
  if ((TargetClassifierMaps != null) && (TargetClassifierMaps.getAssociationType() == null)) {
    TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
    TargetClassifierMaps.setIsPredAssoc(true);
    TargetClassifierMaps.setParent(this);
    TargetClassifierMaps.setProperties("0*0*00");
  }
  return TargetClassifierMaps;
}

/**
 * Source-side twin of the no-argument target getter, with the same load, merge and stamping steps
 * but the ClassifierSources type and pred flag false.
 */
public AssociationList getSourceClassifierMaps () throws com.ralnoro.metadata.MdException {
  if (SourceClassifierMaps == null) {
    SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
                                                "SourceClassifierMaps",
                                                false,
                                                "0*0*00",
                                                this);

  } else if (SourceClassifierMaps.isGoToServerForAssoc()) {
  // Same merge as on the target side: the held list is kept, and the fetched list only supplies
  // entries.
  AssociationList assn = SourceClassifierMaps;
    SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
                                                "SourceClassifierMaps",
                                                false,
                                                "0*0*00",
                                                this);
    // merge the server's list into the local one, keeping local deletions
    for (int i = (SourceClassifierMaps.size() - 1); i >= 0; i--) {
      CMetadata obj = (CMetadata)SourceClassifierMaps.get(i);
      if (assn.contains(obj)) {
        assn.removeElement(obj, false);
        assn.insertElementAt(obj, 0, false);
      } else {
        if ((assn.getDeletedItems() == null) || (!assn.getDeletedItems().contains(obj.getFQID()))) {
          assn.insertElementAt(obj, 0, false);
        }
      }
    }
    SourceClassifierMaps = assn;
    // Reset runs on the merged list after it has been assigned back to the field.
    SourceClassifierMaps.resetState(32);
  }
  if ((SourceClassifierMaps != null) && (SourceClassifierMaps.getAssociationType() == null)) {
    SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
    SourceClassifierMaps.setIsPredAssoc(false);
    SourceClassifierMaps.setParent(this);
    SourceClassifierMaps.setProperties("0*0*00");
  }
  return SourceClassifierMaps;
}

/**
 * With forceRefresh the field is replaced outright by a fresh getAssociatedObjects result, so
 * nothing is merged and the old list's local additions and deletions no longer reach this field.
 * Without it, a null field becomes a new empty list built locally, so that path always returns a
 * list.
 */
public AssociationList getTargetClassifierMaps (boolean forceRefresh) throws com.ralnoro.metadata.MdException {
  if (forceRefresh) {
    TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets",
                                                "TargetClassifierMaps",
                                                true,
                                                "0*0*00",
                                                this);
  } else if (TargetClassifierMaps == null) {
    TargetClassifierMaps = new AssociationList("TargetClassifierMaps-ClassifierTargets",
                                               "TargetClassifierMaps",
                                               true,
                                               "0*0*00",
                                               this);
  }
  if ((TargetClassifierMaps != null) && (TargetClassifierMaps.getAssociationType() == null)) {
    TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
    TargetClassifierMaps.setIsPredAssoc(true);
    TargetClassifierMaps.setParent(this);
    TargetClassifierMaps.setProperties("0*0*00");
  }
  return TargetClassifierMaps;
}


/**
 * Source-side twin of the forceRefresh getter: it replaces the list on refresh and otherwise
 * builds an empty list locally when none is held.
 */
public AssociationList getSourceClassifierMaps (boolean forceRefresh) throws com.ralnoro.metadata.MdException {
  if (forceRefresh) {
    SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps",
                                                "SourceClassifierMaps",
                                                false,
                                                "0*0*00",
                                                this);
  } else if (SourceClassifierMaps == null) {
    SourceClassifierMaps = new AssociationList("ClassifierSources-SourceClassifierMaps",
                                               "SourceClassifierMaps",
                                               false,
                                               "0*0*00",
                                               this);
  }
  if ((SourceClassifierMaps != null) && (SourceClassifierMaps.getAssociationType() == null)) {
    SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
    SourceClassifierMaps.setIsPredAssoc(false);
    SourceClassifierMaps.setParent(this);
    SourceClassifierMaps.setProperties("0*0*00");
  }
  return SourceClassifierMaps;
}

public void setTargetClassifierMaps (AssociationList assn) {
  TargetClassifierMaps = assn;
  if (TargetClassifierMaps != null) {
    if (TargetClassifierMaps.getAssociationType() == null) {
      TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
      TargetClassifierMaps.setIsPredAssoc(true);
      TargetClassifierMaps.setParent(this);
      TargetClassifierMaps.setProperties("0*0*00");
      // Runs only when the list had no type, so assigning a list that is already typed leaves the
      // opposite side untouched.
      TargetClassifierMaps.updateOppositeSideAssn();
    }
    // Marks this object only when the list's state is non-zero with bit 1 clear. State 2 marks it,
    // while states 0, 1 and 3 do not. Passing null clears the field without marking.
    if (((TargetClassifierMaps.getState() & 1) <= 0) && (TargetClassifierMaps.getState() != 0)) {
      setState(1);
      addElementToChangeList(this);
    }
  }
}

public void setTargetClassifierMaps (AssociationList assn, int state) {
  TargetClassifierMaps = assn;
  if (TargetClassifierMaps != null) {
    if (TargetClassifierMaps.getAssociationType() == null) {
      TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
      TargetClassifierMaps.setIsPredAssoc(true);
      TargetClassifierMaps.setParent(this);
      TargetClassifierMaps.setProperties("0*0*00");
      TargetClassifierMaps.updateOppositeSideAssn();
    }
  }
  // Unlike the one-argument setter, marking depends only on the state argument: any value except
  // 1, including 0, marks this object even when assn is null.
  if (state != 1) {
    setState(1);
    addElementToChangeList(this);
  }
  if (TargetClassifierMaps != null) {
    // Set after marking, so the given state replaces whatever state the list held.
    TargetClassifierMaps.setState(state);
  }
}

/**
 * Mirror of the one-argument target setter for the source side, using the ClassifierSources type
 * and pred flag false, with the same marking rule on the list's state.
 */
public void setSourceClassifierMaps (AssociationList assn) {
  SourceClassifierMaps = assn;
  if (SourceClassifierMaps != null) {
    if (SourceClassifierMaps.getAssociationType() == null) {
      SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
      SourceClassifierMaps.setIsPredAssoc(false);
      SourceClassifierMaps.setParent(this);
      SourceClassifierMaps.setProperties("0*0*00");
      SourceClassifierMaps.updateOppositeSideAssn();
    }
    if (((SourceClassifierMaps.getState() & 1) <= 0) && (SourceClassifierMaps.getState() != 0)) {
      setState(1);
      addElementToChangeList(this);
    }
  }
}

/**
 * Mirror of the two-argument target setter: any state except 1 marks this object, and the state is
 * then pushed onto the list if one is held.
 */
public void setSourceClassifierMaps (AssociationList assn, int state) {
  SourceClassifierMaps = assn;
  if (SourceClassifierMaps != null) {
    if (SourceClassifierMaps.getAssociationType() == null) {
      SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
      SourceClassifierMaps.setIsPredAssoc(false);
      SourceClassifierMaps.setParent(this);
      SourceClassifierMaps.setProperties("0*0*00");
      SourceClassifierMaps.updateOppositeSideAssn();
    }
  }
  if (state != 1) {
    setState(1);
    addElementToChangeList(this);
  }
  if (SourceClassifierMaps != null) {
    SourceClassifierMaps.setState(state);
  }
}

}
