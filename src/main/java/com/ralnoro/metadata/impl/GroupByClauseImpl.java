/*
 * GroupByClauseImpl keeps a metadata object's attributes and named association lists, and adds one
 * association of its own, OwningSelects, which links it to a select. getAttrs, getAttrsStates and
 * the two association getters each fill a map borrowed from MapPool. setAttrs,
 * setMdObjectAssociation and getMdObjectAssociation route string keys to typed setters and
 * getters. The OwningSelects list starts as null and is created on first use, either by
 * getAssociatedObjects or as an empty AssociationList, and it can be merged with fresh results
 * when the list asks to go to the server. Setters record an edit by calling setState(1) and
 * addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.GroupByClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class GroupByClauseImpl
    extends QueryClauseImpl
    implements GroupByClause {

  /**
   * Null until a getter or setter first fills it; every path that fills it stamps the association
   * type, pred flag, parent and "110110" properties when the type is still missing.
   */
  protected AssociationList OwningSelects;

  /**
   * The superclass entries go in first, then "OwningSelects", so the required set is the parent's
   * set plus this association.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningSelects");
  }

  /**
   * Listing OwningSelects as a pred object matches the setIsPredAssoc(true) call made on the list
   * wherever it is configured.
   */
  public void initializePredObjects() {
    super.initializePredObjects();
    predObjects.add("OwningSelects");
  }

  public void resetStates() {
    super.resetStates();

    // The association list is reset only if it has been loaded or set; a never-touched association
    // has nothing to reset.
    if (OwningSelects != null) {
      OwningSelects.resetState(1, true);
    }
    // This object's own state is cleared last, after the superclass and the list have been reset.
    setState(0);
  }

  /**
   * Holds raw values only under seven fixed keys; their matching states come from getAttrsStates,
   * which uses the same keys.
   */
  public Map getAttrs() {
    Map map = MapPool.instance().getMap();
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
   * Each key is optional: a missing entry leaves that attribute as it was, and each value present
   * is applied together with its own state.
   */
  public void setAttrs(Map attrMap) {
    MdObjectAttribute attr = (MdObjectAttribute) attrMap.get("Name");
    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("Id");
    if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
    }
  }

  /**
   * Id always reports state 2 whatever its value, while every other key reports the state stored
   * in its field.
   */
  public Map getAttrsStates() {
    Map map = MapPool.instance().getMap();
    map.put("Name",
            Converter.toInteger(m_strNameState));
    map.put("Desc",
            Converter.toInteger(m_strDescState));
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated",
            Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated",
            Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return map;
  }

  /**
   * Keys are association names, some of them singular ("OwningSelect", "SourceCode",
   * "UsingPrototype", "PrimaryPropertyGroup"), and they match the names tested in
   * setMdObjectAssociation; values are null for lists not yet loaded.
   */
  public Map getAssocs() {
    Map map = MapPool.instance().getMap();

    map.put("Changes", Changes);
    map.put("Columns", Columns);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("OwningSelect", OwningSelects);
    map.put("SourceCode", SourceCodes);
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
   * String equals is case-sensitive, so a name must match one of the listed names exactly; an
   * unknown name only prints an error and changes nothing, and a list whose name is null throws
   * NullPointerException at the first test.
   */
  public void setMdObjectAssociation(AssociationList associationList) {
    String assocName = associationList.getAssociationName();

    if (assocName.equals("Changes")) {
      setChanges(associationList);
    }
    else if (assocName.equals("Columns")) {
      setColumns(associationList);
    }
    else if (assocName.equals("Keywords")) {
      setKeywords(associationList);
    }
    else if (assocName.equals("Notes")) {
      setNotes(associationList);
    }
    else if (assocName.equals("OwningSelect")) {
      // Goes through the one-argument setter, so the change flag depends on the state the incoming
      // list already carries.
      setOwningSelects(associationList);
    }
    else if (assocName.equals("SourceCode")) {
      setSourceCodes(associationList);
    }
    else if (assocName.equals("TargetTransformations")) {
      setTargetTransformations(associationList);
    }
    else if (assocName.equals("UsingPrototype")) {
      setUsingPrototypes(associationList);
    }
    else if (assocName.equals("AccessControls")) {
      setAccessControls(associationList);
    }
    else if (assocName.equals("Documents")) {
      setDocuments(associationList);
    }
    else if (assocName.equals("Extensions")) {
      setExtensions(associationList);
    }
    else if (assocName.equals("ExternalIdentities")) {
      setExternalIdentities(associationList);
    }
    else if (assocName.equals("Groups")) {
      setGroups(associationList);
    }
    else if (assocName.equals("Implementors")) {
      setImplementors(associationList);
    }
    else if (assocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(associationList);
    }
    else if (assocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(associationList);
    }
    else if (assocName.equals("Properties")) {
      setProperties(associationList);
    }
    else if (assocName.equals("PropertySets")) {
      setPropertySets(associationList);
    }
    else if (assocName.equals("ResponsibleParties")) {
      setResponsibleParties(associationList);
    }
    else if (assocName.equals("SourceTransformations")) {
      setSourceTransformations(associationList);
    }
    else if (assocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(associationList);
    }
    else if (assocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(associationList);
    }
    else if (assocName.equals("Timestamps")) {
      setTimestamps(associationList);
    }
    else if (assocName.equals("Trees")) {
      setTrees(associationList);
    }
    else if (assocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(associationList);
    }
    else if (assocName.equals("Variables")) {
      setVariables(associationList);
    }
    else {
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

  }

  /**
   * Every branch passes false, so the OwningSelect case returns the cached list, or a new empty
   * one, without calling getAssociatedObjects; an unknown name prints an error and returns null.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws
      MdException {
    if (assocName.equals("Changes")) {
      return getChanges(false);
    }
    else if (assocName.equals("Columns")) {
      return getColumns(false);
    }
    else if (assocName.equals("Keywords")) {
      return getKeywords(false);
    }
    else if (assocName.equals("Notes")) {
      return getNotes(false);
    }
    else if (assocName.equals("OwningSelect")) {
      return getOwningSelects(false);
    }
    else if (assocName.equals("SourceCode")) {
      return getSourceCodes(false);
    }
    else if (assocName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    else if (assocName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    else if (assocName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    else if (assocName.equals("Documents")) {
      return getDocuments(false);
    }
    else if (assocName.equals("Extensions")) {
      return getExtensions(false);
    }
    else if (assocName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    else if (assocName.equals("Groups")) {
      return getGroups(false);
    }
    else if (assocName.equals("Implementors")) {
      return getImplementors(false);
    }
    else if (assocName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    else if (assocName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    else if (assocName.equals("Properties")) {
      return getProperties(false);
    }
    else if (assocName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    else if (assocName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    else if (assocName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    else if (assocName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    else if (assocName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    else if (assocName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    else if (assocName.equals("Trees")) {
      return getTrees(false);
    }
    else if (assocName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    else if (assocName.equals("Variables")) {
      return getVariables(false);
    }
    else {
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
  }

  /**
   * Holds the same lists as getAssocs, but keys use the plural field names, so "OwningSelects",
   * "SourceCodes", "UsingPrototypes" and "PrimaryPropertyGroups" differ from the getAssocs keys.
   */
  public Map getAssocsWA() {
    Map map = MapPool.instance().getMap();

    map.put("Changes", Changes);
    map.put("Columns", Columns);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("OwningSelects", OwningSelects);
    map.put("SourceCodes", SourceCodes);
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

/**
 * Returns the OwningSelect that this GroupByClause is a part of
 *
 * @returns AssociationList of Select type
 */
  public AssociationList getOwningSelects() throws MdException {
    // The first call loads the association; later calls reload only when the cached list reports
    // isGoToServerForAssoc, and otherwise return it unchanged.
    AssociationList deletedEls;
    if (OwningSelects == null) {
      OwningSelects = getAssociatedObjects(
          "OwningSelect-GroupByForSelect", "OwningSelect",
          true, "110110", this);
    }
    else if (OwningSelects.isGoToServerForAssoc()) {
      AssociationList newList;
      // The existing local list is kept as the merge target, so entries and deleted-item records
      // made locally stay in place while server entries are folded in.
      deletedEls = OwningSelects;
      newList = getAssociatedObjects("OwningSelect-GroupByForSelect",
                                     "OwningSelect", true, "110110", this);
      CMetadata md;
      // Merge the server's list into the local one, skipping locally deleted items
      for (int i = newList.size() - 1; i >= 0; i--) {
        // Walking from the end and inserting at index 0 keeps server order at the front: with
        // server [A, B] and local [C], B gives [B, C], then A gives [A, B, C]; local-only entries
        // end up after the server entries.
        md = (CMetadata) newList.get(i);
        // An entry already held locally is moved to the front instead of being added again, so the
        // merge adds no duplicates.
        if (deletedEls.contains(md)) {
          deletedEls.removeElement(md, false);
          deletedEls.insertElementAt(md, 0, false);
        }
        else if ( (deletedEls.getDeletedItems() == null) ||
                 (!deletedEls.getDeletedItems().contains(md.getFQID()))) {
          // A server entry whose FQID is in the local deleted items is skipped, so a local delete
          // survives the reload.
          deletedEls.insertElementAt(md, 0, false);
        }
      }
      OwningSelects = deletedEls;
      // The merged list takes state 32 once the merge is done.
      OwningSelects.resetState(32);
    }
    // Stamps the association metadata on a list that came without a type, so later code can read
    // its type, parent and properties.
    if (OwningSelects.getAssociationType() == null) {
      OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    return OwningSelects;
  }

  /**
   * Uses the same load-and-merge steps as getOwningSelects(), then returns the first entry cast to
   * Select.
   */
  public Select getOwningSelect() throws MdException {
    AssociationList deletedEls;
    if (OwningSelects == null) {
      OwningSelects = getAssociatedObjects(
          "OwningSelect-GroupByForSelect", "OwningSelect",
          true, "110110", this);
    }
    else if (OwningSelects.isGoToServerForAssoc()) {
      AssociationList newList;
      deletedEls = OwningSelects;
      newList = getAssociatedObjects("OwningSelect-GroupByForSelect",
                                     "OwningSelect", true, "110110", this);
      CMetadata md;
      // Merge the server's list into the local one, skipping locally deleted items
      for (int i = newList.size() - 1; i >= 0; i--) {
        md = (CMetadata) newList.get(i);
        if (deletedEls.contains(md)) {
          deletedEls.removeElement(md, false);
          deletedEls.insertElementAt(md, 0, false);
        }
        else if ( (deletedEls.getDeletedItems() == null) ||
                 (!deletedEls.getDeletedItems().contains(md.getFQID()))) {
          deletedEls.insertElementAt(md, 0, false);
        }
      }
      OwningSelects = deletedEls;
      OwningSelects.resetState(32);
    }
    if ( (OwningSelects != null) && (OwningSelects.getAssociationType() == null)) {
      OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    // Returns null when no list could be obtained or the list is empty.
    if (OwningSelects == null || OwningSelects.size() == 0) {
      return null;
    }
    // Only the first entry is returned, even if the list holds more than one.
    return (Select) OwningSelects.get(0);
  }

  /**
   * Returns the OwningSelect that this GroupByClause is a part of
   *
   * @returns AssociationList of Select type
   */
  public AssociationList getOwningSelects(boolean refresh) throws MdException {
    // With refresh true the list is always replaced by a new result from getAssociatedObjects, and
    // the old list is no longer referenced by this field.
    if (refresh) {
      OwningSelects = getAssociatedObjects(
          "OwningSelect-GroupByForSelect", "OwningSelect",
          true, "110110", this);
    }
    else if (OwningSelects == null) {
      // With refresh false and no list, an empty list is created locally, with no call to
      // getAssociatedObjects.
      OwningSelects = new AssociationList("OwningSelect-GroupByForSelect", "OwningSelect",
                                          true, "110110", this);
    }
    if ( (OwningSelects != null) && (OwningSelects.getAssociationType() == null)) {
      OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    return OwningSelects;
  }

  /**
   * Sets the OwningSelect that this GroupByClause is a part of
   *
   * @param assnList AssociationList of Select type
   */
  public void setOwningSelects(AssociationList assnList) {
    // The given list replaces any current one; updateOppositeSideAssn runs only when the list
    // arrived without an association type.
    OwningSelects = assnList;
    if (OwningSelects != null) {
      if (OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
        OwningSelects.updateOppositeSideAssn();
      }
      // Marks this object changed only when the list state is nonzero with bit 1 clear: state 4
      // gives 4 & 1 = 0, so it is marked; state 1 or state 0 is not.
      if ( (OwningSelects.getState() & 1) <= 0 &&
          OwningSelects.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike the one-argument form, this version takes the state from the caller instead of reading
   * it from the list.
   */
  public void setOwningSelects(AssociationList assnList, int state) {
    OwningSelects = assnList;
    if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
      OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
      OwningSelects.updateOppositeSideAssn();
    }
    // Any state other than 1 marks this object changed; for example, state 2 sets this object to 1
    // and adds it to the change list, while state 1 leaves this object's state alone.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
      if (OwningSelects != null) {
        OwningSelects.setState(state);
      }
    }
    // The list always ends up with the given state, including when the branch above has already
    // set it.
    if (OwningSelects != null) {
      OwningSelects.setState(state);
    }
  }

  public void setOwningSelect(Select aSelect) {
    // Creates an empty list when none exists, so setting a select never needs an earlier load.
    if (OwningSelects == null) {
      OwningSelects = new AssociationList("OwningSelect-GroupByForSelect",
                                          "OwningSelect",
                                          true,
                                          "110110",
                                          this);
    }
    // A single existing entry is removed first so the new select replaces it; when the list holds
    // more than one entry, none are removed before set(0).
    if (OwningSelects.size() == 1) {
      OwningSelects.removeElementAt(0);
    }
    OwningSelects.set(0, aSelect);

    // The opposite side is updated and this object is marked changed on every call, whether or not
    // the select differs from the previous one.
    OwningSelects.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }
}
