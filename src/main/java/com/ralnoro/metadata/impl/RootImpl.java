/*
 * Holds the attributes and the twenty-three association lists of a Root metadata object, and
 * tracks which of them changed locally. Attribute values move in and out through name-keyed maps
 * (getAttrs, setAttrs, getAttrsStates). Association lists move through getAssocs, getAssocsWA and
 * the name-dispatching setMdObjectAssociation and getMdObjectAssociation. Each association field
 * starts null and is filled lazily: the no-argument getters fetch from the server through the
 * inherited getAssociatedObjects and merge any list already held, while the boolean getters either
 * refetch or create an empty list. Setters store values, record state bits and put the object on
 * the inherited change list through setState(1) and addElementToChangeList(this); resetStates
 * clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class represents Root's original attributes and associations.
 */
public class RootImpl extends CMetadataImpl implements Root {
  /**
   * Current LockedBy value. It starts as an empty string rather than null, so getAttrs puts a
   * non-null value under the LockedBy key until a setter stores null.
   */
  protected String LockedBy = "";
  /**
   * State bits for LockedBy. It is 0 until a setter runs, 1 after setLockedBy(String), or whatever
   * value the two-argument setter is given. resetStates turns any nonzero value into 2 and leaves
   * 0 as it is.
   */
  protected int LockedByState = 0;
  /**
   * Fixed limit of 32, reported through getLockedByMaxLength. The setters in this class store
   * values of any length without comparing them to it.
   */
  protected final int LockedByMaxLength = 32;
  /**
   * Current ChangeState value, starting as an empty string. Like LockedBy, it is copied into
   * getAttrs and changed only through the two setChangeState overloads or setAttrs.
   */
  protected String ChangeState = "";
  /**
   * State bits for ChangeState, following the same rules as LockedByState: bit 1 is set by the
   * plain setter, the two-argument setter stores the caller's state, and resetStates maps any
   * nonzero value to 2.
   */
  protected int ChangeStateState = 0;
  /**
   * Fixed limit of 64, reported through getChangeStateMaxLength and not checked by the setters
   * here.
   */
  protected final int ChangeStateMaxLength = 64;
  /**
   * Association lists, one per association. Each stays null until its getter, its setter or
   * setMdObjectAssociation fills it, so code reading these fields directly must allow for null, as
   * resetStates does with its guards.
   */
  protected AssociationList Changes;
  protected AssociationList Keywords;
  protected AssociationList Notes;
  protected AssociationList TargetTransformations;
  /**
   * Backs both the list getter getUsingPrototypes and the single-object getUsingPrototype, which
   * reads only element 0 of this list.
   */
  protected AssociationList UsingPrototypes;
  protected AssociationList AccessControls;
  protected AssociationList Documents;
  protected AssociationList Extensions;
  protected AssociationList ExternalIdentities;
  protected AssociationList Groups;
  protected AssociationList Implementors;
  protected AssociationList LocalizedAttributes;
  /**
   * Backs both getPrimaryPropertyGroups and the single-object getPrimaryPropertyGroup, which reads
   * element 0. It is the only list here built with the property string 010100.
   */
  protected AssociationList PrimaryPropertyGroups;
  protected AssociationList Properties;
  protected AssociationList PropertySets;
  protected AssociationList ResponsibleParties;
  protected AssociationList SourceTransformations;
  protected AssociationList SpecSourceTransformations;
  protected AssociationList SpecTargetTransformations;
  protected AssociationList Timestamps;
  protected AssociationList Trees;
  /**
   * Built with the same association type as UsingPrototypes, but under the association name
   * UsedByPrototypes and with the isPredAssoc flag false.
   */
  protected AssociationList UsedByPrototypes;
  protected AssociationList Variables;
  /*===========================================================
    Initialization
  /*===========================================================*/
  public void initializeRequiredObjects() {
    // Delegates unchanged to the superclass, so Root registers no required objects of its own
    // here.
    super.initializeRequiredObjects();
  }
  public void initializePredObjects() {
    // The superclass registers its names first; the five below are appended after them.
    super.initializePredObjects();
    // The five names added here are exactly the associations whose lists are built with
    // isPredAssoc true: Changes, Keywords, Notes, TargetTransformations and UsingPrototypes.
    predObjects.add("Changes");
    predObjects.add("Keywords");
    predObjects.add("Notes");
    predObjects.add("TargetTransformations");
    predObjects.add("UsingPrototypes");
  }
  public void resetStates() {
    // The order is: superclass state first, then the two attributes, then the lists, and the
    // object's own state is set to 0 last.
    super.resetStates();
    // Only touched attributes move to 2. For example, a LockedByState of 1 or 3 becomes 2, while 0
    // stays 0, so an attribute that was never set stays distinguishable from one that was.
    if (LockedByState != 0) {
      setLockedByState(2);
    }
    // The same rule applies to ChangeState: any nonzero state becomes 2.
    if (ChangeStateState != 0) {
      setChangeStateState(2);
    }
    // Lists that were never loaded are skipped. Each loaded list gets resetState(1, true), with
    // the same arguments for all twenty-three lists.
    if (Changes != null)
      Changes.resetState(1, true);
    if (Keywords != null)
      Keywords.resetState(1, true);
    if (Notes != null)
      Notes.resetState(1, true);
    if (TargetTransformations != null)
      TargetTransformations.resetState(1, true);
    if (UsingPrototypes != null)
      UsingPrototypes.resetState(1, true);
    if (AccessControls != null)
      AccessControls.resetState(1, true);
    if (Documents != null)
      Documents.resetState(1, true);
    if (Extensions != null)
      Extensions.resetState(1, true);
    if (ExternalIdentities != null)
      ExternalIdentities.resetState(1, true);
    if (Groups != null)
      Groups.resetState(1, true);
    if (Implementors != null)
      Implementors.resetState(1, true);
    if (LocalizedAttributes != null)
      LocalizedAttributes.resetState(1, true);
    if (PrimaryPropertyGroups != null)
      PrimaryPropertyGroups.resetState(1, true);
    if (Properties != null)
      Properties.resetState(1, true);
    if (PropertySets != null)
      PropertySets.resetState(1, true);
    if (ResponsibleParties != null)
      ResponsibleParties.resetState(1, true);
    if (SourceTransformations != null)
      SourceTransformations.resetState(1, true);
    if (SpecSourceTransformations != null)
      SpecSourceTransformations.resetState(1, true);
    if (SpecTargetTransformations != null)
      SpecTargetTransformations.resetState(1, true);
    if (Timestamps != null)
      Timestamps.resetState(1, true);
    if (Trees != null)
      Trees.resetState(1, true);
    if (UsedByPrototypes != null)
      UsedByPrototypes.resetState(1, true);
    if (Variables != null)
      Variables.resetState(1, true);
    // The object's own state is cleared only after every attribute and list above has been reset,
    // so nothing reset earlier can leave the object marked.
    setState(0);
  }
  /*===========================================================
    Attribute value and states Map
  /*===========================================================*/
  public Map getAttrs() {
    // MapPool.instance() is called and its result is dropped; the map itself comes from the static
    // MapPool.getMap().
    MapPool.instance();
    // The result is keyed by attribute name and holds the raw strings. setAttrs expects
    // MdObjectAttribute values under the same keys, so a map from here cannot be passed back to it
    // directly.
    Map attrs = MapPool.getMap();
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    // The Id key carries m_strFQID, the fully qualified identifier from the superclass, and not a
    // separate short id.
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    // LockedBy and ChangeState are the two attributes Root adds to the five inherited ones.
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    return attrs;
  }
  public void setAttrs(Map attrs) {
    MdObjectAttribute attr;
    // Each key is optional: a missing entry leaves that attribute unchanged. A present entry
    // passes both value and state to the matching two-argument setter.
    attr = (MdObjectAttribute) attrs.get("Name");
    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrs.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrs.get("Id");
    if (attr != null) {
      // The identifier goes through setId with the supplied state, even though getAttrsStates
      // always reports the Id state as 2.
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    // For LockedBy, a supplied state such as 3 has bit 1 set and marks the object changed. A state
    // of 2 only records the value and the state.
    attr = (MdObjectAttribute) attrs.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    // ChangeState follows the same bit-1 rule through setChangeState(String, int).
    attr = (MdObjectAttribute) attrs.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;

  }
  public Map getAttrsStates() {
    MapPool.instance();
    // The map's values are the per-attribute state integers, using the same keys as getAttrs.
    Map attrsState = MapPool.getMap();
    // Converter.toInteger boxes each int so the map holds objects.
    attrsState.put("Name", Converter.toInteger(m_strNameState));
    attrsState.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with the constant state 2, which has bit 1 clear, regardless of how
    // the identifier was set.
    attrsState.put("Id", Converter.toInteger(2));
    attrsState.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrsState.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    // LockedBy and ChangeState report their stored state fields directly, so after resetStates
    // they read 0 or 2.
    attrsState.put("LockedBy", Converter.toInteger(LockedByState));
    attrsState.put("ChangeState", Converter.toInteger(ChangeStateState));
    return attrsState;
  }
  public Map getAssocs() {
    MapPool.instance();
    // Values are the fields themselves, so an association that has not been loaded appears with a
    // null value.
    Map assocs = MapPool.getMap();
    assocs.put("Changes", Changes);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("TargetTransformations", TargetTransformations);
    // This key is the singular UsingPrototype, the association name the list is built with and the
    // name setMdObjectAssociation and getMdObjectAssociation match, not the field name.
    assocs.put("UsingPrototype", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    // Singular PrimaryPropertyGroup, for the same reason as UsingPrototype above.
    assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("Variables", Variables);
    return assocs;
  }
  public void setMdObjectAssociation(AssociationList list) {
    // Dispatches on the list's own association name. The first match stores the list through its
    // one-argument setter and returns, so whether the object is marked changed follows that
    // setter's rule on the list's state.
    String name = list.getAssociationName();
    if (name.equals("Changes")) {
      setChanges(list);
      return;
    }
    if (name.equals("Keywords")) {
      setKeywords(list);
      return;
    }
    if (name.equals("Notes")) {
      setNotes(list);
      return;
    }
    if (name.equals("TargetTransformations")) {
      setTargetTransformations(list);
      return;
    }
    // Matches the singular UsingPrototype, the name this list is fetched and created under.
    if (name.equals("UsingPrototype")) {
      setUsingPrototypes(list);
      return;
    }
    if (name.equals("AccessControls")) {
      setAccessControls(list);
      return;
    }
    if (name.equals("Documents")) {
      setDocuments(list);
      return;
    }
    if (name.equals("Extensions")) {
      setExtensions(list);
      return;
    }
    if (name.equals("ExternalIdentities")) {
      setExternalIdentities(list);
      return;
    }
    if (name.equals("Groups")) {
      setGroups(list);
      return;
    }
    if (name.equals("Implementors")) {
      setImplementors(list);
      return;
    }
    if (name.equals("LocalizedAttributes")) {
      setLocalizedAttributes(list);
      return;
    }
    // Matches the singular PrimaryPropertyGroup, the name this list is fetched and created under.
    if (name.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(list);
      return;
    }
    if (name.equals("Properties")) {
      setProperties(list);
      return;
    }
    if (name.equals("PropertySets")) {
      setPropertySets(list);
      return;
    }
    if (name.equals("ResponsibleParties")) {
      setResponsibleParties(list);
      return;
    }
    if (name.equals("SourceTransformations")) {
      setSourceTransformations(list);
      return;
    }
    if (name.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(list);
      return;
    }
    if (name.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(list);
      return;
    }
    if (name.equals("Timestamps")) {
      setTimestamps(list);
      return;
    }
    if (name.equals("Trees")) {
      setTrees(list);
      return;
    }
    // UsedByPrototypes is matched under its own name, although its association type is shared with
    // UsingPrototype.
    if (name.equals("UsedByPrototypes")) {
      setUsedByPrototypes(list);
      return;
    }
    if (name.equals("Variables")) {
      setVariables(list);
      return;
    }
    // An unmatched name is only printed through Util.printOutputln. No field changes and nothing
    // is thrown, so the caller cannot detect the miss.
    Util.printOutputln("ERROR:  No association Found for Name: " + name);
  }
  public AssociationList getMdObjectAssociation(String name) throws MdException {
    // Every branch calls its boolean getter with false, so this lookup never contacts the server.
    // A loaded list is returned as it is, and an unloaded one is replaced by a new empty list that
    // stays in the field.
    if (name.equals("Changes")) {
      return getChanges(false);
    }
    if (name.equals("Keywords")) {
      return getKeywords(false);
    }
    if (name.equals("Notes")) {
      return getNotes(false);
    }
    if (name.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    // Accepts the singular UsingPrototype, matching getAssocs.
    if (name.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (name.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (name.equals("Documents")) {
      return getDocuments(false);
    }
    if (name.equals("Extensions")) {
      return getExtensions(false);
    }
    if (name.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (name.equals("Groups")) {
      return getGroups(false);
    }
    if (name.equals("Implementors")) {
      return getImplementors(false);
    }
    if (name.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    // Accepts the singular PrimaryPropertyGroup, matching getAssocs.
    if (name.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (name.equals("Properties")) {
      return getProperties(false);
    }
    if (name.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (name.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if (name.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (name.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (name.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (name.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (name.equals("Trees")) {
      return getTrees(false);
    }
    // UsedByPrototypes shares the UsingPrototype-UsedByPrototypes type but is looked up by its own
    // name.
    if (name.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (name.equals("Variables")) {
      return getVariables(false);
    }
    // An unknown name prints an error and returns null instead of throwing MdException, so callers
    // must check for null.
    Util.printOutputln("ERROR:  No association Found for Name: " + name);
    return null;
  }
  public Map getAssocsWA() {
    MapPool.instance();
    // Holds the same values as getAssocs. Only two keys differ: UsingPrototypes and
    // PrimaryPropertyGroups use the plural field names here, and the other twenty-one keys are
    // identical.
    Map assocs = MapPool.getMap();
    assocs.put("Changes", Changes);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("UsingPrototypes", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    // Plural key here, where getAssocs uses PrimaryPropertyGroup; a lookup by the singular name in
    // this map returns null.
    assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("Variables", Variables);
    return assocs;
  }
  /*===========================================================
    Attribute Getters
  /*===========================================================*/
  public String getLockedBy() {
    return LockedBy;
  }
  public int getLockedByState() {
    return LockedByState;
  }
  public int getLockedByMaxLength() {
    // Returns the constant 32; nothing else in this class reads it.
    return LockedByMaxLength;
  }
  public String getChangeState() {
    return ChangeState;
  }
  public int getChangeStateState() {
    return ChangeStateState;
  }
  public int getChangeStateMaxLength() {
    // Returns the constant 64; nothing else in this class reads it.
    return ChangeStateMaxLength;
  }
  /*===========================================================
    Association getter methods - for implementing Lazy Loading
  /*===========================================================*/
  public AssociationList getChanges() throws MdException {
    // First access fetches the list from the server through the inherited getAssociatedObjects.
    // The call passes the association type, the name, isPredAssoc true, the property string and
    // this object as parent.
    if (Changes == null) {
      Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*0*00", this);
    }
    else if (Changes.isGoToServerForAssoc()) {
      // When an already loaded list reports isGoToServerForAssoc, it is set aside and a fresh
      // server copy is merged into it, so elements added locally are kept.
      AssociationList tempList = Changes;
      Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*0*00", this);
      // Walks the server copy from its end and inserts each element at index 0. Server elements
      // therefore end up at the front in server order, followed by local-only ones. Example:
      // server [A,B,C], local [B,D], C's FQID among the deleted items. C is skipped, B moves to
      // the front giving [B,D], and A is inserted giving [A,B,D].
      for (int i = Changes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Changes.get(i);
        // An element the local list already contains is removed with the false flag and the
        // server's element is inserted at the front. Membership uses the list's own equality, so
        // the element is not duplicated.
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          // An element whose FQID the local list recorded as deleted is left out (the empty
          // branch), so a local deletion survives the refresh. When getDeletedItems() returns
          // null, nothing is skipped.
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      // The merged local list becomes the field again, and resetState(32) is applied to it; the
      // server copy built above is dropped.
      Changes = tempList;
      Changes.resetState(32);
    }
    // A list with no association type yet gets its type, isPredAssoc flag, parent and property
    // string filled in. A list that already has a type keeps its own values.
    if (Changes != null && Changes.getAssociationType() == null) {
      Changes.setAssociationType("Changes-Objects");
      Changes.setIsPredAssoc(true);
      Changes.setParent(this);
      Changes.setProperties("0*0*00");
    }
    return Changes;
  }
  public AssociationList getKeywords() throws MdException {
    // Same lazy load and merge as getChanges, for the Keywords-Objects association fetched with
    // isPredAssoc true.
    if (Keywords == null) {
      Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }
    else if (Keywords.isGoToServerForAssoc()) {
      AssociationList tempList = Keywords;
      Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
      // With an empty server reply the loop does not run, and the local Keywords list is kept
      // unchanged apart from resetState(32).
      for (int i = Keywords.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Keywords.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Keywords = tempList;
      Keywords.resetState(32);
    }
    if (Keywords != null && Keywords.getAssociationType() == null) {
      Keywords.setAssociationType("Keywords-Objects");
      Keywords.setIsPredAssoc(true);
      Keywords.setParent(this);
      Keywords.setProperties("0*0*00");
    }
    return Keywords;
  }
  public AssociationList getNotes() throws MdException {
    // Same lazy load for Notes-Objects, also fetched with isPredAssoc true.
    if (Notes == null) {
      Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
    }
    else if (Notes.isGoToServerForAssoc()) {
      AssociationList tempList = Notes;
      Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
      for (int i = Notes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Notes.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          // A note deleted locally but still returned by the server stays out of the merged list
          // because its FQID is in the deleted items.
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Notes = tempList;
      Notes.resetState(32);
    }
    if (Notes != null && Notes.getAssociationType() == null) {
      Notes.setAssociationType("Notes-Objects");
      Notes.setIsPredAssoc(true);
      Notes.setParent(this);
      Notes.setProperties("0*0*00");
    }
    return Notes;
  }
  public AssociationList getTargetTransformations() throws MdException {
    // The association type names the TargetTransformations-TransformationTargets pair, while the
    // association name is TargetTransformations. The fetch uses isPredAssoc true.
    if (TargetTransformations == null) {
      TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }
    else if (TargetTransformations.isGoToServerForAssoc()) {
      AssociationList tempList = TargetTransformations;
      TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
      // As in the other merges, iterating from size()-1 down to 0 while inserting at index 0 keeps
      // server order; walking forward would reverse it.
      for (int i = TargetTransformations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) TargetTransformations.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      TargetTransformations = tempList;
      TargetTransformations.resetState(32);
    }
    if (TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
      TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
      TargetTransformations.setIsPredAssoc(true);
      TargetTransformations.setParent(this);
      TargetTransformations.setProperties("0*0*00");
    }
    return TargetTransformations;
  }
  public AssociationList getUsingPrototypes() throws MdException {
    // Fetched under the singular name UsingPrototype with the property string 010*00, unlike the
    // 0*0*00 used by the three lists above. It shares its association type with UsedByPrototypes.
    if (UsingPrototypes == null) {
      UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else if (UsingPrototypes.isGoToServerForAssoc()) {
      AssociationList tempList = UsingPrototypes;
      UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
      for (int i = UsingPrototypes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) UsingPrototypes.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      UsingPrototypes = tempList;
      // resetState(32) is applied only on the merge path, not after a first fetch.
      UsingPrototypes.resetState(32);
    }
    if (UsingPrototypes.getAssociationType() == null) {
      UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsingPrototypes.setIsPredAssoc(true);
      UsingPrototypes.setParent(this);
      UsingPrototypes.setProperties("010*00");
    }
    return UsingPrototypes;
  }
  public Root getUsingPrototype() throws MdException {
    // Loads and merges UsingPrototypes with the same steps as getUsingPrototypes, then reduces the
    // list to a single object.
    if (UsingPrototypes == null) {
      UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else if (UsingPrototypes.isGoToServerForAssoc()) {
      AssociationList tempList = UsingPrototypes;
      UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
      for (int i = UsingPrototypes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) UsingPrototypes.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      UsingPrototypes = tempList;
      UsingPrototypes.resetState(32);
    }
    if (UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
      UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsingPrototypes.setIsPredAssoc(true);
      UsingPrototypes.setParent(this);
      UsingPrototypes.setProperties("010*00");
    }
    // Returns element 0 cast to Root, or null when the list is empty. Any elements after the first
    // are ignored: with [P1, P2] the result is P1.
    if (UsingPrototypes.size() == 0)
      return null;
    else
      return (Root) UsingPrototypes.get(0);
  }
  public AssociationList getAccessControls() throws MdException {
    if (AccessControls == null) {
      // From this list on, fetches pass isPredAssoc false. AccessControls uses the
      // Objects-AccessControls type with property string 0*0*00.
      AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }
    else if (AccessControls.isGoToServerForAssoc()) {
      AssociationList tempList = AccessControls;
      AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
      for (int i = AccessControls.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) AccessControls.get(i);
        // Access controls already held locally are moved to the front in server order; ones
        // present only locally stay after them.
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      AccessControls = tempList;
      AccessControls.resetState(32);
    }
    if (AccessControls != null && AccessControls.getAssociationType() == null) {
      AccessControls.setAssociationType("Objects-AccessControls");
      AccessControls.setIsPredAssoc(false);
      AccessControls.setParent(this);
      AccessControls.setProperties("0*0*00");
    }
    return AccessControls;
  }
  public AssociationList getDocuments() throws MdException {
    if (Documents == null) {
      // Objects-Documents association, fetched with isPredAssoc false and property string 0*0*00.
      Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
    }
    else if (Documents.isGoToServerForAssoc()) {
      AssociationList tempList = Documents;
      Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
      for (int i = Documents.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Documents.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Documents = tempList;
      // The merged Documents list has resetState(32) applied; a list loaded by the first branch
      // does not.
      Documents.resetState(32);
    }
    if (Documents != null && Documents.getAssociationType() == null) {
      Documents.setAssociationType("Objects-Documents");
      Documents.setIsPredAssoc(false);
      Documents.setParent(this);
      Documents.setProperties("0*0*00");
    }
    return Documents;
  }
  public AssociationList getExtensions() throws MdException {
    if (Extensions == null) {
      // OwningObject-Extensions is fetched with the property string 110*10, which it shares with
      // ExternalIdentities and PropertySets.
      Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }
    else if (Extensions.isGoToServerForAssoc()) {
      AssociationList tempList = Extensions;
      Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
      for (int i = Extensions.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Extensions.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          // An extension removed locally is not brought back by a refresh, because its FQID is
          // checked against the deleted items.
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Extensions = tempList;
      Extensions.resetState(32);
    }
    if (Extensions != null && Extensions.getAssociationType() == null) {
      Extensions.setAssociationType("OwningObject-Extensions");
      Extensions.setIsPredAssoc(false);
      Extensions.setParent(this);
      Extensions.setProperties("110*10");
    }
    return Extensions;
  }
  public AssociationList getExternalIdentities() throws MdException {
    if (ExternalIdentities == null) {
      // Same owning-side pattern as getExtensions, for OwningObject-ExternalIdentities with
      // property string 110*10.
      ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }
    else if (ExternalIdentities.isGoToServerForAssoc()) {
      AssociationList tempList = ExternalIdentities;
      ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
      for (int i = ExternalIdentities.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) ExternalIdentities.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      // The local list object is kept as the field, so references callers already hold to it stay
      // current after the merge.
      ExternalIdentities = tempList;
      ExternalIdentities.resetState(32);
    }
    if (ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
      ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
      ExternalIdentities.setIsPredAssoc(false);
      ExternalIdentities.setParent(this);
      ExternalIdentities.setProperties("110*10");
    }
    return ExternalIdentities;
  }
  public AssociationList getGroups() throws MdException {
    if (Groups == null) {
      // Members-Groups association, fetched with isPredAssoc false. It has the same shape as
      // getTrees, which uses Members-Trees.
      Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
    }
    else if (Groups.isGoToServerForAssoc()) {
      AssociationList tempList = Groups;
      Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
      for (int i = Groups.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Groups.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Groups = tempList;
      Groups.resetState(32);
    }
    if (Groups != null && Groups.getAssociationType() == null) {
      Groups.setAssociationType("Members-Groups");
      Groups.setIsPredAssoc(false);
      Groups.setParent(this);
      Groups.setProperties("0*0*00");
    }
    return Groups;
  }
  public AssociationList getImplementors() throws MdException {
    if (Implementors == null) {
      // ImplementedObjects-Implementors association, fetched with isPredAssoc false and property
      // string 0*0*00.
      Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }
    else if (Implementors.isGoToServerForAssoc()) {
      AssociationList tempList = Implementors;
      Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
      for (int i = Implementors.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Implementors.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Implementors = tempList;
      Implementors.resetState(32);
    }
    if (Implementors != null && Implementors.getAssociationType() == null) {
      Implementors.setAssociationType("ImplementedObjects-Implementors");
      Implementors.setIsPredAssoc(false);
      Implementors.setParent(this);
      Implementors.setProperties("0*0*00");
    }
    return Implementors;
  }
  public AssociationList getLocalizedAttributes() throws MdException {
    if (LocalizedAttributes == null) {
      // AssociatedLocalizedObject-LocalizedAttributes is fetched with 010*00, the property string
      // also used by Properties, Variables and both prototype lists.
      LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }
    else if (LocalizedAttributes.isGoToServerForAssoc()) {
      AssociationList tempList = LocalizedAttributes;
      LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
      for (int i = LocalizedAttributes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) LocalizedAttributes.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      LocalizedAttributes = tempList;
      LocalizedAttributes.resetState(32);
    }
    if (LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
      LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
      LocalizedAttributes.setIsPredAssoc(false);
      LocalizedAttributes.setParent(this);
      LocalizedAttributes.setProperties("010*00");
    }
    return LocalizedAttributes;
  }
  public AssociationList getPrimaryPropertyGroups() throws MdException {
    if (PrimaryPropertyGroups == null) {
      // Fetched under the singular name PrimaryPropertyGroup with property string 010100, the only
      // list in this class with that string.
      PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else if (PrimaryPropertyGroups.isGoToServerForAssoc()) {
      AssociationList tempList = PrimaryPropertyGroups;
      PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
      for (int i = PrimaryPropertyGroups.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) PrimaryPropertyGroups.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      PrimaryPropertyGroups = tempList;
      PrimaryPropertyGroups.resetState(32);
    }
    if (PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
      PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
      PrimaryPropertyGroups.setIsPredAssoc(false);
      PrimaryPropertyGroups.setParent(this);
      PrimaryPropertyGroups.setProperties("010100");
    }
    return PrimaryPropertyGroups;
  }
  public PropertyGroup getPrimaryPropertyGroup() throws MdException {
    // Loads and merges PrimaryPropertyGroups with the same steps as getPrimaryPropertyGroups
    // before reading a single element.
    if (PrimaryPropertyGroups == null) {
      PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else if (PrimaryPropertyGroups.isGoToServerForAssoc()) {
      AssociationList tempList = PrimaryPropertyGroups;
      PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
      for (int i = PrimaryPropertyGroups.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) PrimaryPropertyGroups.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      PrimaryPropertyGroups = tempList;
      PrimaryPropertyGroups.resetState(32);
    }
    if (PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
      PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
      PrimaryPropertyGroups.setIsPredAssoc(false);
      PrimaryPropertyGroups.setParent(this);
      PrimaryPropertyGroups.setProperties("010100");
    }
    // Returns element 0 as a PropertyGroup, or null for an empty list; further elements are not
    // looked at.
    if (PrimaryPropertyGroups.size() == 0)
      return null;
    else
      return (PropertyGroup) PrimaryPropertyGroups.get(0);
  }
  public AssociationList getProperties() throws MdException {
    // AssociatedObject-Properties association with property string 010*00. This list is unrelated
    // to the setProperties calls that store property strings on other lists.
    if (Properties == null) {
      Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }
    else if (Properties.isGoToServerForAssoc()) {
      AssociationList tempList = Properties;
      Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
      for (int i = Properties.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Properties.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Properties = tempList;
      Properties.resetState(32);
    }
    if (Properties != null && Properties.getAssociationType() == null) {
      Properties.setAssociationType("AssociatedObject-Properties");
      Properties.setIsPredAssoc(false);
      Properties.setParent(this);
      Properties.setProperties("010*00");
    }
    return Properties;
  }
  public AssociationList getPropertySets() throws MdException {
    if (PropertySets == null) {
      // OwningObject-PropertySets, the third list fetched with 110*10.
      PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }
    else if (PropertySets.isGoToServerForAssoc()) {
      AssociationList tempList = PropertySets;
      PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
      for (int i = PropertySets.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) PropertySets.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      PropertySets = tempList;
      PropertySets.resetState(32);
    }
    if (PropertySets != null && PropertySets.getAssociationType() == null) {
      PropertySets.setAssociationType("OwningObject-PropertySets");
      PropertySets.setIsPredAssoc(false);
      PropertySets.setParent(this);
      PropertySets.setProperties("110*10");
    }
    return PropertySets;
  }
  public AssociationList getResponsibleParties() throws MdException {
    if (ResponsibleParties == null) {
      // Objects-ResponsibleParties association, fetched with isPredAssoc false and property string
      // 0*0*00.
      ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }
    else if (ResponsibleParties.isGoToServerForAssoc()) {
      AssociationList tempList = ResponsibleParties;
      ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
      for (int i = ResponsibleParties.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) ResponsibleParties.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      ResponsibleParties = tempList;
      ResponsibleParties.resetState(32);
    }
    if (ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
      ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
      ResponsibleParties.setIsPredAssoc(false);
      ResponsibleParties.setParent(this);
      ResponsibleParties.setProperties("0*0*00");
    }
    return ResponsibleParties;
  }
  public AssociationList getSourceTransformations() throws MdException {
    if (SourceTransformations == null) {
      // TransformationSources-SourceTransformations is fetched with isPredAssoc false, whereas
      // TargetTransformations uses true.
      SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }
    else if (SourceTransformations.isGoToServerForAssoc()) {
      AssociationList tempList = SourceTransformations;
      SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
      for (int i = SourceTransformations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) SourceTransformations.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      SourceTransformations = tempList;
      SourceTransformations.resetState(32);
    }
    if (SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
      SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
      SourceTransformations.setIsPredAssoc(false);
      SourceTransformations.setParent(this);
      SourceTransformations.setProperties("0*0*00");
    }
    return SourceTransformations;
  }
  public AssociationList getSpecSourceTransformations() throws MdException {
    if (SpecSourceTransformations == null) {
      // SourceSpecifications-SpecSourceTransformations association, fetched with isPredAssoc false
      // and 0*0*00.
      SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }
    else if (SpecSourceTransformations.isGoToServerForAssoc()) {
      AssociationList tempList = SpecSourceTransformations;
      SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
      for (int i = SpecSourceTransformations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) SpecSourceTransformations.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      SpecSourceTransformations = tempList;
      SpecSourceTransformations.resetState(32);
    }
    if (SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
      SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
      SpecSourceTransformations.setIsPredAssoc(false);
      SpecSourceTransformations.setParent(this);
      SpecSourceTransformations.setProperties("0*0*00");
    }
    return SpecSourceTransformations;
  }
  public AssociationList getSpecTargetTransformations() throws MdException {
    if (SpecTargetTransformations == null) {
      // TargetSpecifications-SpecTargetTransformations association, mirroring the SpecSource list
      // above.
      SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }
    else if (SpecTargetTransformations.isGoToServerForAssoc()) {
      AssociationList tempList = SpecTargetTransformations;
      SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
      for (int i = SpecTargetTransformations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) SpecTargetTransformations.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      SpecTargetTransformations = tempList;
      SpecTargetTransformations.resetState(32);
    }
    if (SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
      SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
      SpecTargetTransformations.setIsPredAssoc(false);
      SpecTargetTransformations.setParent(this);
      SpecTargetTransformations.setProperties("0*0*00");
    }
    return SpecTargetTransformations;
  }
  public AssociationList getTimestamps() throws MdException {
    if (Timestamps == null) {
      // Objects-Timestamps association with isPredAssoc false and 0*0*00.
      Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }
    else if (Timestamps.isGoToServerForAssoc()) {
      AssociationList tempList = Timestamps;
      Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
      for (int i = Timestamps.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Timestamps.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Timestamps = tempList;
      Timestamps.resetState(32);
    }
    if (Timestamps != null && Timestamps.getAssociationType() == null) {
      Timestamps.setAssociationType("Objects-Timestamps");
      Timestamps.setIsPredAssoc(false);
      Timestamps.setParent(this);
      Timestamps.setProperties("0*0*00");
    }
    return Timestamps;
  }
  public AssociationList getTrees() throws MdException {
    if (Trees == null) {
      // Members-Trees association, built the same way as Members-Groups.
      Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
    }
    else if (Trees.isGoToServerForAssoc()) {
      AssociationList tempList = Trees;
      Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
      for (int i = Trees.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Trees.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Trees = tempList;
      Trees.resetState(32);
    }
    if (Trees != null && Trees.getAssociationType() == null) {
      Trees.setAssociationType("Members-Trees");
      Trees.setIsPredAssoc(false);
      Trees.setParent(this);
      Trees.setProperties("0*0*00");
    }
    return Trees;
  }
  public AssociationList getUsedByPrototypes() throws MdException {
    if (UsedByPrototypes == null) {
      // Same association type as UsingPrototypes, but the name UsedByPrototypes and isPredAssoc
      // false. The two fields thus hold lists for the two names of one association type.
      UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }
    else if (UsedByPrototypes.isGoToServerForAssoc()) {
      AssociationList tempList = UsedByPrototypes;
      UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
      for (int i = UsedByPrototypes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) UsedByPrototypes.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      UsedByPrototypes = tempList;
      UsedByPrototypes.resetState(32);
    }
    if (UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
      UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsedByPrototypes.setIsPredAssoc(false);
      UsedByPrototypes.setParent(this);
      UsedByPrototypes.setProperties("010*00");
    }
    return UsedByPrototypes;
  }
  public AssociationList getVariables() throws MdException {
    if (Variables == null) {
      // AssociatedObject-Variables association with property string 010*00.
      Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }
    else if (Variables.isGoToServerForAssoc()) {
      AssociationList tempList = Variables;
      Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
      for (int i = Variables.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Variables.get(i);
        if (tempList.contains(obj)) {
          tempList.removeElement(obj, false);
          tempList.insertElementAt(obj, 0, false);
        }
        else {
          if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(obj.getFQID())) {
          }
          else {
            tempList.insertElementAt(obj, 0, false);
          }
        }
      }
      Variables = tempList;
      Variables.resetState(32);
    }
    if (Variables != null && Variables.getAssociationType() == null) {
      Variables.setAssociationType("AssociatedObject-Variables");
      Variables.setIsPredAssoc(false);
      Variables.setParent(this);
      Variables.setProperties("010*00");
    }
    return Variables;
  }
  public AssociationList getChanges(boolean fromServer) throws MdException {
    // With fromServer true, the field is replaced outright by a server fetch and the old list with
    // any unsaved local changes is dropped, with no merge. With false, an existing list is
    // returned untouched and a missing one becomes a new empty list without any server call.
    if (fromServer) {
      Changes = getAssociatedObjects("Changes-Objects", "Changes", true, "0*0*00", this);
    }
    else {
      // The new empty list is built with the same type, name, isPredAssoc flag, property string
      // and parent that the server fetch would use.
      if (Changes == null)
        Changes = new AssociationList("Changes-Objects", "Changes", true, "0*0*00", this);
    }
    // Runs on both paths, so a list assigned from outside without a type still gets described
    // before it is returned.
    if (Changes != null && Changes.getAssociationType() == null) {
      Changes.setAssociationType("Changes-Objects");
      Changes.setIsPredAssoc(true);
      Changes.setParent(this);
      Changes.setProperties("0*0*00");
    }
    return Changes;
  }
  public AssociationList getKeywords(boolean fromServer) throws MdException {
    // Keywords counterpart of getChanges(boolean): true refetches and discards the held list,
    // false creates an empty one only when none exists.
    if (fromServer) {
      Keywords = getAssociatedObjects("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }
    else {
      if (Keywords == null)
        Keywords = new AssociationList("Keywords-Objects", "Keywords", true, "0*0*00", this);
    }
    if (Keywords != null && Keywords.getAssociationType() == null) {
      Keywords.setAssociationType("Keywords-Objects");
      Keywords.setIsPredAssoc(true);
      Keywords.setParent(this);
      Keywords.setProperties("0*0*00");
    }
    return Keywords;
  }
  public AssociationList getNotes(boolean fromServer) throws MdException {
    if (fromServer) {
      // Notes version; getMdObjectAssociation calls it with false, so a lookup by name creates an
      // empty Notes list if none was loaded.
      Notes = getAssociatedObjects("Notes-Objects", "Notes", true, "0*0*00", this);
    }
    else {
      if (Notes == null)
        Notes = new AssociationList("Notes-Objects", "Notes", true, "0*0*00", this);
    }
    if (Notes != null && Notes.getAssociationType() == null) {
      Notes.setAssociationType("Notes-Objects");
      Notes.setIsPredAssoc(true);
      Notes.setParent(this);
      Notes.setProperties("0*0*00");
    }
    return Notes;
  }
  public AssociationList getTargetTransformations(boolean fromServer) throws MdException {
    if (fromServer) {
      // TargetTransformations version, keeping isPredAssoc true on both the fetch and the new
      // list.
      TargetTransformations = getAssociatedObjects("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }
    else {
      if (TargetTransformations == null)
        TargetTransformations = new AssociationList("TargetTransformations-TransformationTargets", "TargetTransformations", true, "0*0*00", this);
    }
    if (TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
      TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
      TargetTransformations.setIsPredAssoc(true);
      TargetTransformations.setParent(this);
      TargetTransformations.setProperties("0*0*00");
    }
    return TargetTransformations;
  }
  public AssociationList getUsingPrototypes(boolean fromServer) throws MdException {
    if (fromServer) {
      // Uses the singular name UsingPrototype and 010*00, as the no-argument getter does.
      UsingPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    else {
      if (UsingPrototypes == null)
        UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);
    }
    if (UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
      UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsingPrototypes.setIsPredAssoc(true);
      UsingPrototypes.setParent(this);
      UsingPrototypes.setProperties("010*00");
    }
    return UsingPrototypes;
  }
  public AssociationList getAccessControls(boolean fromServer) throws MdException {
    if (fromServer) {
      // AccessControls version with isPredAssoc false; a true argument drops any locally added
      // access controls held in the old list.
      AccessControls = getAssociatedObjects("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }
    else {
      if (AccessControls == null)
        AccessControls = new AssociationList("Objects-AccessControls", "AccessControls", false, "0*0*00", this);
    }
    if (AccessControls != null && AccessControls.getAssociationType() == null) {
      AccessControls.setAssociationType("Objects-AccessControls");
      AccessControls.setIsPredAssoc(false);
      AccessControls.setParent(this);
      AccessControls.setProperties("0*0*00");
    }
    return AccessControls;
  }
  public AssociationList getDocuments(boolean fromServer) throws MdException {
    if (fromServer) {
      // Documents version; with false and an existing list, no server call and no merge happen.
      Documents = getAssociatedObjects("Objects-Documents", "Documents", false, "0*0*00", this);
    }
    else {
      if (Documents == null)
        Documents = new AssociationList("Objects-Documents", "Documents", false, "0*0*00", this);
    }
    if (Documents != null && Documents.getAssociationType() == null) {
      Documents.setAssociationType("Objects-Documents");
      Documents.setIsPredAssoc(false);
      Documents.setParent(this);
      Documents.setProperties("0*0*00");
    }
    return Documents;
  }
  public AssociationList getExtensions(boolean fromServer) throws MdException {
    if (fromServer) {
      // Extensions version with property string 110*10 on both paths.
      Extensions = getAssociatedObjects("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }
    else {
      if (Extensions == null)
        Extensions = new AssociationList("OwningObject-Extensions", "Extensions", false, "110*10", this);
    }
    if (Extensions != null && Extensions.getAssociationType() == null) {
      Extensions.setAssociationType("OwningObject-Extensions");
      Extensions.setIsPredAssoc(false);
      Extensions.setParent(this);
      Extensions.setProperties("110*10");
    }
    return Extensions;
  }
  public AssociationList getExternalIdentities(boolean fromServer) throws MdException {
    if (fromServer) {
      // ExternalIdentities version with property string 110*10.
      ExternalIdentities = getAssociatedObjects("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }
    else {
      if (ExternalIdentities == null)
        ExternalIdentities = new AssociationList("OwningObject-ExternalIdentities", "ExternalIdentities", false, "110*10", this);
    }
    if (ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
      ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
      ExternalIdentities.setIsPredAssoc(false);
      ExternalIdentities.setParent(this);
      ExternalIdentities.setProperties("110*10");
    }
    return ExternalIdentities;
  }
  public AssociationList getGroups(boolean fromServer) throws MdException {
    if (fromServer) {
      // Groups version; a newly created empty list is kept in the field, so later calls see it
      // rather than null.
      Groups = getAssociatedObjects("Members-Groups", "Groups", false, "0*0*00", this);
    }
    else {
      if (Groups == null)
        Groups = new AssociationList("Members-Groups", "Groups", false, "0*0*00", this);
    }
    if (Groups != null && Groups.getAssociationType() == null) {
      Groups.setAssociationType("Members-Groups");
      Groups.setIsPredAssoc(false);
      Groups.setParent(this);
      Groups.setProperties("0*0*00");
    }
    return Groups;
  }
  public AssociationList getImplementors(boolean fromServer) throws MdException {
    if (fromServer) {
      // Implementors version with isPredAssoc false and 0*0*00.
      Implementors = getAssociatedObjects("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }
    else {
      if (Implementors == null)
        Implementors = new AssociationList("ImplementedObjects-Implementors", "Implementors", false, "0*0*00", this);
    }
    if (Implementors != null && Implementors.getAssociationType() == null) {
      Implementors.setAssociationType("ImplementedObjects-Implementors");
      Implementors.setIsPredAssoc(false);
      Implementors.setParent(this);
      Implementors.setProperties("0*0*00");
    }
    return Implementors;
  }
  public AssociationList getLocalizedAttributes(boolean fromServer) throws MdException {
    if (fromServer) {
      // LocalizedAttributes version with property string 010*00.
      LocalizedAttributes = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }
    else {
      if (LocalizedAttributes == null)
        LocalizedAttributes = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "LocalizedAttributes", false, "010*00", this);
    }
    if (LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
      LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
      LocalizedAttributes.setIsPredAssoc(false);
      LocalizedAttributes.setParent(this);
      LocalizedAttributes.setProperties("010*00");
    }
    return LocalizedAttributes;
  }
  public AssociationList getPrimaryPropertyGroups(boolean fromServer) throws MdException {
    if (fromServer) {
      // PrimaryPropertyGroups version, fetched or created under the singular name
      // PrimaryPropertyGroup with 010100.
      PrimaryPropertyGroups = getAssociatedObjects("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    else {
      if (PrimaryPropertyGroups == null)
        PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);
    }
    if (PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
      PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
      PrimaryPropertyGroups.setIsPredAssoc(false);
      PrimaryPropertyGroups.setParent(this);
      PrimaryPropertyGroups.setProperties("010100");
    }
    return PrimaryPropertyGroups;
  }
  public AssociationList getProperties(boolean fromServer) throws MdException {
    if (fromServer) {
      // Properties version with 010*00.
      Properties = getAssociatedObjects("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }
    else {
      if (Properties == null)
        Properties = new AssociationList("AssociatedObject-Properties", "Properties", false, "010*00", this);
    }
    if (Properties != null && Properties.getAssociationType() == null) {
      Properties.setAssociationType("AssociatedObject-Properties");
      Properties.setIsPredAssoc(false);
      Properties.setParent(this);
      Properties.setProperties("010*00");
    }
    return Properties;
  }
  public AssociationList getPropertySets(boolean fromServer) throws MdException {
    if (fromServer) {
      // PropertySets version with 110*10.
      PropertySets = getAssociatedObjects("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }
    else {
      if (PropertySets == null)
        PropertySets = new AssociationList("OwningObject-PropertySets", "PropertySets", false, "110*10", this);
    }
    if (PropertySets != null && PropertySets.getAssociationType() == null) {
      PropertySets.setAssociationType("OwningObject-PropertySets");
      PropertySets.setIsPredAssoc(false);
      PropertySets.setParent(this);
      PropertySets.setProperties("110*10");
    }
    return PropertySets;
  }
  public AssociationList getResponsibleParties(boolean fromServer) throws MdException {
    if (fromServer) {
      // ResponsibleParties version with 0*0*00.
      ResponsibleParties = getAssociatedObjects("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }
    else {
      if (ResponsibleParties == null)
        ResponsibleParties = new AssociationList("Objects-ResponsibleParties", "ResponsibleParties", false, "0*0*00", this);
    }
    if (ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
      ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
      ResponsibleParties.setIsPredAssoc(false);
      ResponsibleParties.setParent(this);
      ResponsibleParties.setProperties("0*0*00");
    }
    return ResponsibleParties;
  }
  public AssociationList getSourceTransformations(boolean fromServer) throws MdException {
    if (fromServer) {
      // SourceTransformations version, isPredAssoc false.
      SourceTransformations = getAssociatedObjects("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }
    else {
      if (SourceTransformations == null)
        SourceTransformations = new AssociationList("TransformationSources-SourceTransformations", "SourceTransformations", false, "0*0*00", this);
    }
    if (SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
      SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
      SourceTransformations.setIsPredAssoc(false);
      SourceTransformations.setParent(this);
      SourceTransformations.setProperties("0*0*00");
    }
    return SourceTransformations;
  }
  public AssociationList getSpecSourceTransformations(boolean fromServer) throws MdException {
    if (fromServer) {
      // SpecSourceTransformations version, isPredAssoc false.
      SpecSourceTransformations = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }
    else {
      if (SpecSourceTransformations == null)
        SpecSourceTransformations = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SpecSourceTransformations", false, "0*0*00", this);
    }
    if (SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
      SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
      SpecSourceTransformations.setIsPredAssoc(false);
      SpecSourceTransformations.setParent(this);
      SpecSourceTransformations.setProperties("0*0*00");
    }
    return SpecSourceTransformations;
  }
  public AssociationList getSpecTargetTransformations(boolean fromServer) throws MdException {
    if (fromServer) {
      // SpecTargetTransformations version, isPredAssoc false.
      SpecTargetTransformations = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }
    else {
      if (SpecTargetTransformations == null)
        SpecTargetTransformations = new AssociationList("TargetSpecifications-SpecTargetTransformations", "SpecTargetTransformations", false, "0*0*00", this);
    }
    if (SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
      SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
      SpecTargetTransformations.setIsPredAssoc(false);
      SpecTargetTransformations.setParent(this);
      SpecTargetTransformations.setProperties("0*0*00");
    }
    return SpecTargetTransformations;
  }
  public AssociationList getTimestamps(boolean fromServer) throws MdException {
    if (fromServer) {
      // Timestamps version; true replaces the held list with the server's without keeping
      // local-only entries.
      Timestamps = getAssociatedObjects("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }
    else {
      if (Timestamps == null)
        Timestamps = new AssociationList("Objects-Timestamps", "Timestamps", false, "0*0*00", this);
    }
    if (Timestamps != null && Timestamps.getAssociationType() == null) {
      Timestamps.setAssociationType("Objects-Timestamps");
      Timestamps.setIsPredAssoc(false);
      Timestamps.setParent(this);
      Timestamps.setProperties("0*0*00");
    }
    return Timestamps;
  }
  public AssociationList getTrees(boolean fromServer) throws MdException {
    if (fromServer) {
      // Trees version with Members-Trees.
      Trees = getAssociatedObjects("Members-Trees", "Trees", false, "0*0*00", this);
    }
    else {
      if (Trees == null)
        Trees = new AssociationList("Members-Trees", "Trees", false, "0*0*00", this);
    }
    if (Trees != null && Trees.getAssociationType() == null) {
      Trees.setAssociationType("Members-Trees");
      Trees.setIsPredAssoc(false);
      Trees.setParent(this);
      Trees.setProperties("0*0*00");
    }
    return Trees;
  }
  public AssociationList getUsedByPrototypes(boolean fromServer) throws MdException {
    if (fromServer) {
      // UsedByPrototypes version under its own name and the shared prototype association type.
      UsedByPrototypes = getAssociatedObjects("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }
    else {
      if (UsedByPrototypes == null)
        UsedByPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsedByPrototypes", false, "010*00", this);
    }
    if (UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
      UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsedByPrototypes.setIsPredAssoc(false);
      UsedByPrototypes.setParent(this);
      UsedByPrototypes.setProperties("010*00");
    }
    return UsedByPrototypes;
  }
  public AssociationList getVariables(boolean fromServer) throws MdException {
    if (fromServer) {
      // Variables version with 010*00.
      Variables = getAssociatedObjects("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }
    else {
      if (Variables == null)
        Variables = new AssociationList("AssociatedObject-Variables", "Variables", false, "010*00", this);
    }
    if (Variables != null && Variables.getAssociationType() == null) {
      Variables.setAssociationType("AssociatedObject-Variables");
      Variables.setIsPredAssoc(false);
      Variables.setParent(this);
      Variables.setProperties("010*00");
    }
    return Variables;
  }
  /*===========================================================
    Attribute Setters
  /*===========================================================*/
  public void setLockedBy(String val) {
    // Sets the attribute state to 1, sets the object's own state to 1 and adds this object to the
    // inherited change list.
    LockedBy = val;
    setLockedByState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setLockedBy(String val, int state) {
    LockedBy = val;
    setLockedByState(state);
    // Only a state with bit 1 set marks the object. For example, 1 or 3 add it to the change list,
    // while 0 or 2 store value and state without marking.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setLockedByState(int i) {
    LockedByState = i;
  }
  public void setChangeState(String val) {
    // Same marking as setLockedBy(String): attribute state 1, object state 1, and this object
    // added to the change list.
    ChangeState = val;
    setChangeStateState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setChangeState(String val, int state) {
    ChangeState = val;
    setChangeStateState(state);
    // Same bit-1 rule as setLockedBy(String, int): 3 marks the object, 2 does not.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setChangeStateState(int i) {
    ChangeStateState = i;
  }
  public void setChanges(AssociationList val) {
    // Stores the list. If it has no association type yet, its metadata is filled in and
    // updateOppositeSideAssn is called. A list that already has a type is stored without that
    // call.
    Changes = val;
    if (Changes != null) {
      if (Changes.getAssociationType() == null) {
        Changes.setAssociationType("Changes-Objects");
        Changes.setIsPredAssoc(true);
        Changes.setParent(this);
        Changes.setProperties("0*0*00");
        Changes.updateOppositeSideAssn();
      }
      // Marks the object when the list state is nonzero with bit 1 clear. State 2 marks it, while
      // 0 or 1 do not. A null list is stored without marking.
      if ((Changes.getState() & 1) <= 0 && Changes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setChanges(AssociationList val, int state) {
    // The two-argument form stores the list the same way, but its marking depends on the supplied
    // state rather than on the list's own state.
    Changes = val;
    if (Changes != null && Changes.getAssociationType() == null) {
      Changes.setAssociationType("Changes-Objects");
      Changes.setIsPredAssoc(true);
      Changes.setParent(this);
      Changes.setProperties("0*0*00");
      Changes.updateOppositeSideAssn();
    }
    // The object is marked for every supplied state except 1: 0 or 2 mark it and 1 does not. This
    // happens even when val is null.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The supplied state overwrites the list's own state, after the metadata and
    // updateOppositeSideAssn steps.
    if (Changes != null)
      Changes.setState(state);
  }
  public void setKeywords(AssociationList val) {
    // Keywords setter with the same rule as setChanges: the list's own state decides marking, so
    // state 2 marks and 1 does not.
    Keywords = val;
    if (Keywords != null) {
      if (Keywords.getAssociationType() == null) {
        Keywords.setAssociationType("Keywords-Objects");
        Keywords.setIsPredAssoc(true);
        Keywords.setParent(this);
        Keywords.setProperties("0*0*00");
        Keywords.updateOppositeSideAssn();
      }
      if ((Keywords.getState() & 1) <= 0 && Keywords.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setKeywords(AssociationList val, int state) {
    // Keywords form that takes an explicit state; the list's state is replaced after marking is
    // decided.
    Keywords = val;
    if (Keywords != null && Keywords.getAssociationType() == null) {
      Keywords.setAssociationType("Keywords-Objects");
      Keywords.setIsPredAssoc(true);
      Keywords.setParent(this);
      Keywords.setProperties("0*0*00");
      Keywords.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Keywords != null)
      Keywords.setState(state);
  }
  public void setNotes(AssociationList val) {
    // Notes setter; updateOppositeSideAssn runs only when the stored list had no association type.
    Notes = val;
    if (Notes != null) {
      if (Notes.getAssociationType() == null) {
        Notes.setAssociationType("Notes-Objects");
        Notes.setIsPredAssoc(true);
        Notes.setParent(this);
        Notes.setProperties("0*0*00");
        Notes.updateOppositeSideAssn();
      }
      if ((Notes.getState() & 1) <= 0 && Notes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setNotes(AssociationList val, int state) {
    // Notes form with explicit state, marking the object for any state other than 1.
    Notes = val;
    if (Notes != null && Notes.getAssociationType() == null) {
      Notes.setAssociationType("Notes-Objects");
      Notes.setIsPredAssoc(true);
      Notes.setParent(this);
      Notes.setProperties("0*0*00");
      Notes.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Notes != null)
      Notes.setState(state);
  }
  public void setTargetTransformations(AssociationList val) {
    // TargetTransformations setter, filling isPredAssoc true when the type is missing.
    TargetTransformations = val;
    if (TargetTransformations != null) {
      if (TargetTransformations.getAssociationType() == null) {
        TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
        TargetTransformations.setIsPredAssoc(true);
        TargetTransformations.setParent(this);
        TargetTransformations.setProperties("0*0*00");
        TargetTransformations.updateOppositeSideAssn();
      }
      if ((TargetTransformations.getState() & 1) <= 0 && TargetTransformations.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setTargetTransformations(AssociationList val, int state) {
    // TargetTransformations form with explicit state.
    TargetTransformations = val;
    if (TargetTransformations != null && TargetTransformations.getAssociationType() == null) {
      TargetTransformations.setAssociationType("TargetTransformations-TransformationTargets");
      TargetTransformations.setIsPredAssoc(true);
      TargetTransformations.setParent(this);
      TargetTransformations.setProperties("0*0*00");
      TargetTransformations.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (TargetTransformations != null)
      TargetTransformations.setState(state);
  }
  public void setUsingPrototypes(AssociationList val) {
    // UsingPrototypes setter; a typeless list gets the shared UsingPrototype-UsedByPrototypes type
    // and 010*00.
    UsingPrototypes = val;
    if (UsingPrototypes != null) {
      if (UsingPrototypes.getAssociationType() == null) {
        UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsingPrototypes.setIsPredAssoc(true);
        UsingPrototypes.setParent(this);
        UsingPrototypes.setProperties("010*00");
        UsingPrototypes.updateOppositeSideAssn();
      }
      if ((UsingPrototypes.getState() & 1) <= 0 && UsingPrototypes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setUsingPrototypes(AssociationList val, int state) {
    // UsingPrototypes form with explicit state.
    UsingPrototypes = val;
    if (UsingPrototypes != null && UsingPrototypes.getAssociationType() == null) {
      UsingPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsingPrototypes.setIsPredAssoc(true);
      UsingPrototypes.setParent(this);
      UsingPrototypes.setProperties("010*00");
      UsingPrototypes.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (UsingPrototypes != null)
      UsingPrototypes.setState(state);
  }
  public void setUsingPrototype(Root val) {
    // Creates the backing list on first use with the same arguments getUsingPrototypes(false)
    // would use, so this setter works before any load.
    if (UsingPrototypes == null)
      UsingPrototypes = new AssociationList("UsingPrototype-UsedByPrototypes", "UsingPrototype", true, "010*00", this);

    // A list with exactly one element is emptied first. A list with two or more keeps them, and
    // set(0, val) then replaces only element 0.
    if (UsingPrototypes.size() == 1)
      UsingPrototypes.removeElementAt(0);

    UsingPrototypes.set(0, val);
    // updateOppositeSideAssn runs on every call here, unlike the list setters, which call it only
    // for a list with no type.
    UsingPrototypes.updateOppositeSideAssn();
    // The object is marked changed unconditionally; this setter takes no state argument.
    setState(1);
    addElementToChangeList(this);
  }
  public void setAccessControls(AssociationList val) {
    // AccessControls setter, filling isPredAssoc false and 0*0*00 for a typeless list.
    AccessControls = val;
    if (AccessControls != null) {
      if (AccessControls.getAssociationType() == null) {
        AccessControls.setAssociationType("Objects-AccessControls");
        AccessControls.setIsPredAssoc(false);
        AccessControls.setParent(this);
        AccessControls.setProperties("0*0*00");
        AccessControls.updateOppositeSideAssn();
      }
      if ((AccessControls.getState() & 1) <= 0 && AccessControls.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setAccessControls(AssociationList val, int state) {
    // AccessControls form with explicit state; null val still marks the object when state is not
    // 1.
    AccessControls = val;
    if (AccessControls != null && AccessControls.getAssociationType() == null) {
      AccessControls.setAssociationType("Objects-AccessControls");
      AccessControls.setIsPredAssoc(false);
      AccessControls.setParent(this);
      AccessControls.setProperties("0*0*00");
      AccessControls.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (AccessControls != null)
      AccessControls.setState(state);
  }
  public void setDocuments(AssociationList val) {
    // Documents setter following the list-state marking rule.
    Documents = val;
    if (Documents != null) {
      if (Documents.getAssociationType() == null) {
        Documents.setAssociationType("Objects-Documents");
        Documents.setIsPredAssoc(false);
        Documents.setParent(this);
        Documents.setProperties("0*0*00");
        Documents.updateOppositeSideAssn();
      }
      if ((Documents.getState() & 1) <= 0 && Documents.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setDocuments(AssociationList val, int state) {
    // Documents form with explicit state.
    Documents = val;
    if (Documents != null && Documents.getAssociationType() == null) {
      Documents.setAssociationType("Objects-Documents");
      Documents.setIsPredAssoc(false);
      Documents.setParent(this);
      Documents.setProperties("0*0*00");
      Documents.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Documents != null)
      Documents.setState(state);
  }
  public void setExtensions(AssociationList val) {
    // Extensions setter, filling 110*10 for a typeless list.
    Extensions = val;
    if (Extensions != null) {
      if (Extensions.getAssociationType() == null) {
        Extensions.setAssociationType("OwningObject-Extensions");
        Extensions.setIsPredAssoc(false);
        Extensions.setParent(this);
        Extensions.setProperties("110*10");
        Extensions.updateOppositeSideAssn();
      }
      if ((Extensions.getState() & 1) <= 0 && Extensions.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setExtensions(AssociationList val, int state) {
    // Extensions form with explicit state.
    Extensions = val;
    if (Extensions != null && Extensions.getAssociationType() == null) {
      Extensions.setAssociationType("OwningObject-Extensions");
      Extensions.setIsPredAssoc(false);
      Extensions.setParent(this);
      Extensions.setProperties("110*10");
      Extensions.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Extensions != null)
      Extensions.setState(state);
  }
  public void setExternalIdentities(AssociationList val) {
    // ExternalIdentities setter, also with 110*10.
    ExternalIdentities = val;
    if (ExternalIdentities != null) {
      if (ExternalIdentities.getAssociationType() == null) {
        ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
        ExternalIdentities.setIsPredAssoc(false);
        ExternalIdentities.setParent(this);
        ExternalIdentities.setProperties("110*10");
        ExternalIdentities.updateOppositeSideAssn();
      }
      if ((ExternalIdentities.getState() & 1) <= 0 && ExternalIdentities.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setExternalIdentities(AssociationList val, int state) {
    // ExternalIdentities form with explicit state.
    ExternalIdentities = val;
    if (ExternalIdentities != null && ExternalIdentities.getAssociationType() == null) {
      ExternalIdentities.setAssociationType("OwningObject-ExternalIdentities");
      ExternalIdentities.setIsPredAssoc(false);
      ExternalIdentities.setParent(this);
      ExternalIdentities.setProperties("110*10");
      ExternalIdentities.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (ExternalIdentities != null)
      ExternalIdentities.setState(state);
  }
  public void setGroups(AssociationList val) {
    // Groups setter; setMdObjectAssociation reaches this one-argument form for the name Groups.
    Groups = val;
    if (Groups != null) {
      if (Groups.getAssociationType() == null) {
        Groups.setAssociationType("Members-Groups");
        Groups.setIsPredAssoc(false);
        Groups.setParent(this);
        Groups.setProperties("0*0*00");
        Groups.updateOppositeSideAssn();
      }
      if ((Groups.getState() & 1) <= 0 && Groups.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setGroups(AssociationList val, int state) {
    // Groups form with explicit state.
    Groups = val;
    if (Groups != null && Groups.getAssociationType() == null) {
      Groups.setAssociationType("Members-Groups");
      Groups.setIsPredAssoc(false);
      Groups.setParent(this);
      Groups.setProperties("0*0*00");
      Groups.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Groups != null)
      Groups.setState(state);
  }
  public void setImplementors(AssociationList val) {
    // Implementors setter.
    Implementors = val;
    if (Implementors != null) {
      if (Implementors.getAssociationType() == null) {
        Implementors.setAssociationType("ImplementedObjects-Implementors");
        Implementors.setIsPredAssoc(false);
        Implementors.setParent(this);
        Implementors.setProperties("0*0*00");
        Implementors.updateOppositeSideAssn();
      }
      if ((Implementors.getState() & 1) <= 0 && Implementors.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setImplementors(AssociationList val, int state) {
    // Implementors form with explicit state.
    Implementors = val;
    if (Implementors != null && Implementors.getAssociationType() == null) {
      Implementors.setAssociationType("ImplementedObjects-Implementors");
      Implementors.setIsPredAssoc(false);
      Implementors.setParent(this);
      Implementors.setProperties("0*0*00");
      Implementors.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Implementors != null)
      Implementors.setState(state);
  }
  public void setLocalizedAttributes(AssociationList val) {
    // LocalizedAttributes setter, filling 010*00.
    LocalizedAttributes = val;
    if (LocalizedAttributes != null) {
      if (LocalizedAttributes.getAssociationType() == null) {
        LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        LocalizedAttributes.setIsPredAssoc(false);
        LocalizedAttributes.setParent(this);
        LocalizedAttributes.setProperties("010*00");
        LocalizedAttributes.updateOppositeSideAssn();
      }
      if ((LocalizedAttributes.getState() & 1) <= 0 && LocalizedAttributes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setLocalizedAttributes(AssociationList val, int state) {
    // LocalizedAttributes form with explicit state.
    LocalizedAttributes = val;
    if (LocalizedAttributes != null && LocalizedAttributes.getAssociationType() == null) {
      LocalizedAttributes.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
      LocalizedAttributes.setIsPredAssoc(false);
      LocalizedAttributes.setParent(this);
      LocalizedAttributes.setProperties("010*00");
      LocalizedAttributes.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (LocalizedAttributes != null)
      LocalizedAttributes.setState(state);
  }
  public void setPrimaryPropertyGroups(AssociationList val) {
    // PrimaryPropertyGroups setter, filling the singular association name's type and 010100 for a
    // typeless list.
    PrimaryPropertyGroups = val;
    if (PrimaryPropertyGroups != null) {
      if (PrimaryPropertyGroups.getAssociationType() == null) {
        PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        PrimaryPropertyGroups.setIsPredAssoc(false);
        PrimaryPropertyGroups.setParent(this);
        PrimaryPropertyGroups.setProperties("010100");
        PrimaryPropertyGroups.updateOppositeSideAssn();
      }
      if ((PrimaryPropertyGroups.getState() & 1) <= 0 && PrimaryPropertyGroups.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setPrimaryPropertyGroups(AssociationList val, int state) {
    // PrimaryPropertyGroups form with explicit state.
    PrimaryPropertyGroups = val;
    if (PrimaryPropertyGroups != null && PrimaryPropertyGroups.getAssociationType() == null) {
      PrimaryPropertyGroups.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
      PrimaryPropertyGroups.setIsPredAssoc(false);
      PrimaryPropertyGroups.setParent(this);
      PrimaryPropertyGroups.setProperties("010100");
      PrimaryPropertyGroups.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (PrimaryPropertyGroups != null)
      PrimaryPropertyGroups.setState(state);
  }
  public void setPrimaryPropertyGroup(PropertyGroup val) {
    // Creates the list on first use with the arguments getPrimaryPropertyGroups(false) would use.
    if (PrimaryPropertyGroups == null)
      PrimaryPropertyGroups = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "PrimaryPropertyGroup", false, "010100", this);

    // Exactly one existing element is removed before set(0, val). With more elements, only index 0
    // is replaced.
    if (PrimaryPropertyGroups.size() == 1)
      PrimaryPropertyGroups.removeElementAt(0);

    PrimaryPropertyGroups.set(0, val);
    // Calls updateOppositeSideAssn and marks the object on every call, whatever the list held
    // before.
    PrimaryPropertyGroups.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
  public void setProperties(AssociationList val) {
    // Properties setter, filling 010*00.
    Properties = val;
    if (Properties != null) {
      if (Properties.getAssociationType() == null) {
        Properties.setAssociationType("AssociatedObject-Properties");
        Properties.setIsPredAssoc(false);
        Properties.setParent(this);
        Properties.setProperties("010*00");
        Properties.updateOppositeSideAssn();
      }
      if ((Properties.getState() & 1) <= 0 && Properties.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setProperties(AssociationList val, int state) {
    // Properties form with explicit state.
    Properties = val;
    if (Properties != null && Properties.getAssociationType() == null) {
      Properties.setAssociationType("AssociatedObject-Properties");
      Properties.setIsPredAssoc(false);
      Properties.setParent(this);
      Properties.setProperties("010*00");
      Properties.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Properties != null)
      Properties.setState(state);
  }
  public void setPropertySets(AssociationList val) {
    // PropertySets setter, filling 110*10.
    PropertySets = val;
    if (PropertySets != null) {
      if (PropertySets.getAssociationType() == null) {
        PropertySets.setAssociationType("OwningObject-PropertySets");
        PropertySets.setIsPredAssoc(false);
        PropertySets.setParent(this);
        PropertySets.setProperties("110*10");
        PropertySets.updateOppositeSideAssn();
      }
      if ((PropertySets.getState() & 1) <= 0 && PropertySets.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setPropertySets(AssociationList val, int state) {
    // PropertySets form with explicit state.
    PropertySets = val;
    if (PropertySets != null && PropertySets.getAssociationType() == null) {
      PropertySets.setAssociationType("OwningObject-PropertySets");
      PropertySets.setIsPredAssoc(false);
      PropertySets.setParent(this);
      PropertySets.setProperties("110*10");
      PropertySets.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (PropertySets != null)
      PropertySets.setState(state);
  }
  public void setResponsibleParties(AssociationList val) {
    // ResponsibleParties setter.
    ResponsibleParties = val;
    if (ResponsibleParties != null) {
      if (ResponsibleParties.getAssociationType() == null) {
        ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
        ResponsibleParties.setIsPredAssoc(false);
        ResponsibleParties.setParent(this);
        ResponsibleParties.setProperties("0*0*00");
        ResponsibleParties.updateOppositeSideAssn();
      }
      if ((ResponsibleParties.getState() & 1) <= 0 && ResponsibleParties.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setResponsibleParties(AssociationList val, int state) {
    // ResponsibleParties form with explicit state.
    ResponsibleParties = val;
    if (ResponsibleParties != null && ResponsibleParties.getAssociationType() == null) {
      ResponsibleParties.setAssociationType("Objects-ResponsibleParties");
      ResponsibleParties.setIsPredAssoc(false);
      ResponsibleParties.setParent(this);
      ResponsibleParties.setProperties("0*0*00");
      ResponsibleParties.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (ResponsibleParties != null)
      ResponsibleParties.setState(state);
  }
  public void setSourceTransformations(AssociationList val) {
    // SourceTransformations setter with isPredAssoc false.
    SourceTransformations = val;
    if (SourceTransformations != null) {
      if (SourceTransformations.getAssociationType() == null) {
        SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
        SourceTransformations.setIsPredAssoc(false);
        SourceTransformations.setParent(this);
        SourceTransformations.setProperties("0*0*00");
        SourceTransformations.updateOppositeSideAssn();
      }
      if ((SourceTransformations.getState() & 1) <= 0 && SourceTransformations.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setSourceTransformations(AssociationList val, int state) {
    // SourceTransformations form with explicit state.
    SourceTransformations = val;
    if (SourceTransformations != null && SourceTransformations.getAssociationType() == null) {
      SourceTransformations.setAssociationType("TransformationSources-SourceTransformations");
      SourceTransformations.setIsPredAssoc(false);
      SourceTransformations.setParent(this);
      SourceTransformations.setProperties("0*0*00");
      SourceTransformations.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (SourceTransformations != null)
      SourceTransformations.setState(state);
  }
  public void setSpecSourceTransformations(AssociationList val) {
    // SpecSourceTransformations setter.
    SpecSourceTransformations = val;
    if (SpecSourceTransformations != null) {
      if (SpecSourceTransformations.getAssociationType() == null) {
        SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
        SpecSourceTransformations.setIsPredAssoc(false);
        SpecSourceTransformations.setParent(this);
        SpecSourceTransformations.setProperties("0*0*00");
        SpecSourceTransformations.updateOppositeSideAssn();
      }
      if ((SpecSourceTransformations.getState() & 1) <= 0 && SpecSourceTransformations.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setSpecSourceTransformations(AssociationList val, int state) {
    // SpecSourceTransformations form with explicit state.
    SpecSourceTransformations = val;
    if (SpecSourceTransformations != null && SpecSourceTransformations.getAssociationType() == null) {
      SpecSourceTransformations.setAssociationType("SourceSpecifications-SpecSourceTransformations");
      SpecSourceTransformations.setIsPredAssoc(false);
      SpecSourceTransformations.setParent(this);
      SpecSourceTransformations.setProperties("0*0*00");
      SpecSourceTransformations.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (SpecSourceTransformations != null)
      SpecSourceTransformations.setState(state);
  }
  public void setSpecTargetTransformations(AssociationList val) {
    // SpecTargetTransformations setter.
    SpecTargetTransformations = val;
    if (SpecTargetTransformations != null) {
      if (SpecTargetTransformations.getAssociationType() == null) {
        SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
        SpecTargetTransformations.setIsPredAssoc(false);
        SpecTargetTransformations.setParent(this);
        SpecTargetTransformations.setProperties("0*0*00");
        SpecTargetTransformations.updateOppositeSideAssn();
      }
      if ((SpecTargetTransformations.getState() & 1) <= 0 && SpecTargetTransformations.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setSpecTargetTransformations(AssociationList val, int state) {
    // SpecTargetTransformations form with explicit state.
    SpecTargetTransformations = val;
    if (SpecTargetTransformations != null && SpecTargetTransformations.getAssociationType() == null) {
      SpecTargetTransformations.setAssociationType("TargetSpecifications-SpecTargetTransformations");
      SpecTargetTransformations.setIsPredAssoc(false);
      SpecTargetTransformations.setParent(this);
      SpecTargetTransformations.setProperties("0*0*00");
      SpecTargetTransformations.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (SpecTargetTransformations != null)
      SpecTargetTransformations.setState(state);
  }
  public void setTimestamps(AssociationList val) {
    // Timestamps setter.
    Timestamps = val;
    if (Timestamps != null) {
      if (Timestamps.getAssociationType() == null) {
        Timestamps.setAssociationType("Objects-Timestamps");
        Timestamps.setIsPredAssoc(false);
        Timestamps.setParent(this);
        Timestamps.setProperties("0*0*00");
        Timestamps.updateOppositeSideAssn();
      }
      if ((Timestamps.getState() & 1) <= 0 && Timestamps.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setTimestamps(AssociationList val, int state) {
    // Timestamps form with explicit state.
    Timestamps = val;
    if (Timestamps != null && Timestamps.getAssociationType() == null) {
      Timestamps.setAssociationType("Objects-Timestamps");
      Timestamps.setIsPredAssoc(false);
      Timestamps.setParent(this);
      Timestamps.setProperties("0*0*00");
      Timestamps.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Timestamps != null)
      Timestamps.setState(state);
  }
  public void setTrees(AssociationList val) {
    // Trees setter.
    Trees = val;
    if (Trees != null) {
      if (Trees.getAssociationType() == null) {
        Trees.setAssociationType("Members-Trees");
        Trees.setIsPredAssoc(false);
        Trees.setParent(this);
        Trees.setProperties("0*0*00");
        Trees.updateOppositeSideAssn();
      }
      if ((Trees.getState() & 1) <= 0 && Trees.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setTrees(AssociationList val, int state) {
    // Trees form with explicit state.
    Trees = val;
    if (Trees != null && Trees.getAssociationType() == null) {
      Trees.setAssociationType("Members-Trees");
      Trees.setIsPredAssoc(false);
      Trees.setParent(this);
      Trees.setProperties("0*0*00");
      Trees.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Trees != null)
      Trees.setState(state);
  }
  public void setUsedByPrototypes(AssociationList val) {
    // UsedByPrototypes setter; a typeless list gets the shared prototype association type but
    // isPredAssoc false.
    UsedByPrototypes = val;
    if (UsedByPrototypes != null) {
      if (UsedByPrototypes.getAssociationType() == null) {
        UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
        UsedByPrototypes.setIsPredAssoc(false);
        UsedByPrototypes.setParent(this);
        UsedByPrototypes.setProperties("010*00");
        UsedByPrototypes.updateOppositeSideAssn();
      }
      if ((UsedByPrototypes.getState() & 1) <= 0 && UsedByPrototypes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setUsedByPrototypes(AssociationList val, int state) {
    // UsedByPrototypes form with explicit state.
    UsedByPrototypes = val;
    if (UsedByPrototypes != null && UsedByPrototypes.getAssociationType() == null) {
      UsedByPrototypes.setAssociationType("UsingPrototype-UsedByPrototypes");
      UsedByPrototypes.setIsPredAssoc(false);
      UsedByPrototypes.setParent(this);
      UsedByPrototypes.setProperties("010*00");
      UsedByPrototypes.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (UsedByPrototypes != null)
      UsedByPrototypes.setState(state);
  }
  public void setVariables(AssociationList val) {
    // Variables setter, filling 010*00.
    Variables = val;
    if (Variables != null) {
      if (Variables.getAssociationType() == null) {
        Variables.setAssociationType("AssociatedObject-Variables");
        Variables.setIsPredAssoc(false);
        Variables.setParent(this);
        Variables.setProperties("010*00");
        Variables.updateOppositeSideAssn();
      }
      if ((Variables.getState() & 1) <= 0 && Variables.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  public void setVariables(AssociationList val, int state) {
    // Variables form with explicit state; as with the other two-argument setters, a state of 1
    // leaves the object unmarked.
    Variables = val;
    if (Variables != null && Variables.getAssociationType() == null) {
      Variables.setAssociationType("AssociatedObject-Variables");
      Variables.setIsPredAssoc(false);
      Variables.setParent(this);
      Variables.setProperties("010*00");
      Variables.updateOppositeSideAssn();
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Variables != null)
      Variables.setState(state);
  }
}
