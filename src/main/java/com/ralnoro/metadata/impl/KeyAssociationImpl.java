/*
 * Represents a key-association metadata object that holds three association lists: foreign key
 * columns, unique key columns and owning foreign keys. Each list is loaded lazily through
 * getAssociatedObjects. A list flagged with isGoToServerForAssoc is fetched again and merged into
 * the local copy. Setters stamp a list's association type, parent and properties and then mark
 * this object with state 1 and add it to the change list. Attribute and association maps come from
 * MapPool, and the name-keyed get/set association methods dispatch to the typed accessors here and
 * in RootImpl.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ForeignKey;
import com.ralnoro.metadata.KeyAssociation;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class KeyAssociationImpl extends RootImpl implements KeyAssociation {
  /**
   * Lists holding this object's associations. Each stays null until a getter loads it, a setter
   * assigns it or setAttrs-style dispatch stores one. Every accessor in this class stamps the
   * list's association type, parent and properties when its type is still null.
   */
  protected AssociationList ForeignKeyColumns;
  protected AssociationList UniqueKeyColumns;
  protected AssociationList OwningForeignKeys;

  /**
   * Calls the superclass first so its names come first, then adds the three association names
   * declared in this class.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
    requiredObjects.add("ForeignKeyColumns");
    requiredObjects.add("UniqueKeyColumns");
    requiredObjects.add("OwningForeignKeys");
  }

  /**
   * Only the two column lists are registered here. This matches their isPredAssoc flag of true,
   * while OwningForeignKeys is built with false and is left out.
   */
  public void initializePredObjects() {
    super.initializePredObjects();
    predObjects.add("ForeignKeyColumns");
    predObjects.add("UniqueKeyColumns");
  }

  /**
   * Runs the superclass reset, then resets each non-null list with (1, true). The object's own
   * state is set to 0 last, so any state change made by the list resets is overwritten.
   */
  public void resetStates() {
    super.resetStates();

    if (ForeignKeyColumns != null) {
      ForeignKeyColumns.resetState(1, true);
    }

    if (UniqueKeyColumns != null) {
      UniqueKeyColumns.resetState(1, true);
    }

    if (OwningForeignKeys != null) {
      OwningForeignKeys.resetState(1, true);
    }

    setState(0);
  }

  /**
   * Fills a map taken from MapPool with the seven attribute values. Values may be null when a
   * field was never set. The "Id" key carries m_strFQID.
   */
  public Map getAttrs() {
	MapPool.instance();
	Map attrs = MapPool.getMap();
    attrs.put("Name", this.m_strName);
    attrs.put("Desc", this.m_strDesc);
    attrs.put("Id", this.m_strFQID);
    attrs.put("MetadataCreated", this.m_strMetadataCreated);
    attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrs.put("LockedBy", this.LockedBy);
    attrs.put("ChangeState", this.ChangeState);

    return attrs;
  }

  /**
   * For each of the seven attribute names, the matching setter is called with the value and state
   * of the MdObjectAttribute found under that key. A key that is missing from the map leaves its
   * field unchanged. A value under a present key that is not an MdObjectAttribute throws
   * ClassCastException.
   */
  public void setAttrs(Map attrMap)
  {
    Object tempObj = null;

    MdObjectAttribute attr;
    
    attr = (MdObjectAttribute) attrMap.get("Name");
    if(attr != null){
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("Desc");
    if(attr != null){
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("Id");
    if(attr != null){
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if(attr != null){
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if(attr != null){
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("LockedBy");
    if(attr != null){
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
    attr = (MdObjectAttribute) attrMap.get("ChangeState");
    if(attr != null){
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    tempObj = null;
  }

  /**
   * Builds the state counterpart of getAttrs. Each attribute's state field is converted with
   * Converter.toInteger. The exception is "Id", which is always reported as 2 whatever its actual
   * state.
   */
  public Map getAttrsStates() {
    MapPool.instance();
    Map attrs = MapPool.getMap();
    attrs.put("Name", Converter.toInteger(this.m_strNameState));
    attrs.put("Desc", Converter.toInteger(this.m_strDescState));
    attrs.put("Id", Converter.toInteger(2));
    attrs.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrs.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrs.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrs.put("ChangeState", Converter.toInteger(this.ChangeStateState));

    return attrs;
  }

  /**
   * Keys in this map use the association names that setMdObjectAssociation and
   * getMdObjectAssociation accept, for example the singular "ForeignKeyColumn". The values are the
   * raw field references, so a list that was never loaded appears as null and nothing is fetched.
   */
  public Map getAssocs() {
	MapPool.instance();
	Map assoc = MapPool.getMap();
    // Inherited lists are placed alongside the three declared in this class so that one map covers
    // every association of the object.
    assoc.put("Changes", this.Changes);
    assoc.put("ForeignKeyColumn", this.ForeignKeyColumns);
    assoc.put("Keywords", this.Keywords);
    assoc.put("Notes", this.Notes);
    assoc.put("TargetTransformations", this.TargetTransformations);
    assoc.put("UniqueKeyColumn", this.UniqueKeyColumns);
    assoc.put("UsingPrototype", this.UsingPrototypes);
    assoc.put("AccessControls", this.AccessControls);
    assoc.put("Documents", this.Documents);
    assoc.put("Extensions", this.Extensions);
    assoc.put("ExternalIdentities", this.ExternalIdentities);
    assoc.put("Groups", this.Groups);
    assoc.put("Implementors", this.Implementors);
    assoc.put("LocalizedAttributes", this.LocalizedAttributes);
    assoc.put("OwningForeignKey", this.OwningForeignKeys);
    assoc.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    assoc.put("Properties", this.Properties);
    assoc.put("PropertySets", this.PropertySets);
    assoc.put("ResponsibleParties", this.ResponsibleParties);
    assoc.put("SourceTransformations", this.SourceTransformations);
    assoc.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assoc.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assoc.put("Timestamps", this.Timestamps);
    assoc.put("Trees", this.Trees);
    assoc.put("UsedByPrototypes", this.UsedByPrototypes);
    assoc.put("Variables", this.Variables);

    return assoc;
  }

  /**
   * Routes an incoming list to the typed setter whose association name matches. An unknown name
   * only prints an error, and nothing is stored. A null assocItem or a null name throws
   * NullPointerException before any branch is taken.
   */
  public void setMdObjectAssociation(AssociationList assocItem)
  {
    String assocName = assocItem.getAssociationName();

    if (assocName.equals("Changes")) {
      setChanges(assocItem);
    } else if (assocName.equals("ForeignKeyColumn")) {
      // The one-argument setter is used, so the list's own state decides whether this object is
      // marked changed.
      setForeignKeyColumns(assocItem);
    } else if (assocName.equals("Keywords")) {
      setKeywords(assocItem);
    } else if (assocName.equals("Notes")) {
      setNotes(assocItem);
    } else if (assocName.equals("TargetTransformations")) {
      setTargetTransformations(assocItem);
    } else if (assocName.equals("UniqueKeyColumn")) {
      setUniqueKeyColumns(assocItem);
    } else if (assocName.equals("UsingPrototype")) {
      setUsingPrototypes(assocItem);
    } else if (assocName.equals("AccessControls")) {
      setAccessControls(assocItem);
    } else if (assocName.equals("Documents")) {
      setDocuments(assocItem);
    } else if (assocName.equals("Extensions")) {
      setExtensions(assocItem);
    } else if (assocName.equals("ExternalIdentities")) {
      setExternalIdentities(assocItem);
    } else if (assocName.equals("Groups")) {
      setGroups(assocItem);
    } else if (assocName.equals("Implementors")) {
      setImplementors(assocItem);
    } else if (assocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assocItem);
    } else if (assocName.equals("OwningForeignKey")) {
      // The singular name "OwningForeignKey" maps to the plural list field.
      setOwningForeignKeys(assocItem);
    } else if (assocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(assocItem);
    } else if (assocName.equals("Properties")) {
      setProperties(assocItem);
    } else if (assocName.equals("PropertySets")) {
      setPropertySets(assocItem);
    } else if (assocName.equals("ResponsibleParties")) {
      setResponsibleParties(assocItem);
    } else if (assocName.equals("SourceTransformations")) {
      setSourceTransformations(assocItem);
    } else if (assocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assocItem);
    } else if (assocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assocItem);
    } else if (assocName.equals("Timestamps")) {
      setTimestamps(assocItem);
    } else if (assocName.equals("Trees")) {
      setTrees(assocItem);
    } else if (assocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assocItem);
    } else if (assocName.equals("Variables")) {
      setVariables(assocItem);
    } else {
      // Unknown names are reported and then ignored, so the caller gets no exception.
      Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(assocName).toString());
    }
  }

  /**
   * Every branch passes false. For the three lists in this class, that returns the existing list
   * or a new empty one without contacting the server. An unknown name prints an error and returns
   * null, so callers must check for null.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException
  {
    if (assocName.equals("Changes"))
      return getChanges(false);
    if (assocName.equals("ForeignKeyColumn"))
      return getForeignKeyColumns(false);
    if (assocName.equals("Keywords"))
      return getKeywords(false);
    if (assocName.equals("Notes"))
      return getNotes(false);
    if (assocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if (assocName.equals("UniqueKeyColumn"))
      return getUniqueKeyColumns(false);
    if (assocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if (assocName.equals("AccessControls"))
      return getAccessControls(false);
    if (assocName.equals("Documents"))
      return getDocuments(false);
    if (assocName.equals("Extensions"))
      return getExtensions(false);
    if (assocName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if (assocName.equals("Groups"))
      return getGroups(false);
    if (assocName.equals("Implementors"))
      return getImplementors(false);
    if (assocName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (assocName.equals("OwningForeignKey"))
      return getOwningForeignKeys(false);
    if (assocName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if (assocName.equals("Properties"))
      return getProperties(false);
    if (assocName.equals("PropertySets"))
      return getPropertySets(false);
    if (assocName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if (assocName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if (assocName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if (assocName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if (assocName.equals("Timestamps"))
      return getTimestamps(false);
    if (assocName.equals("Trees"))
      return getTrees(false);
    if (assocName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if (assocName.equals("Variables"))
      return getVariables(false);

    Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(assocName).toString());
    return null;
  }

  /**
   * Same contents as getAssocs, but keyed by the field-style plural names such as
   * "ForeignKeyColumns" and "OwningForeignKeys". Callers must pick the map whose key style they
   * look up.
   */
  public Map getAssocsWA() {
	MapPool.instance();
	Map assoc = MapPool.getMap();
    assoc.put("Changes", this.Changes);
    assoc.put("ForeignKeyColumns", this.ForeignKeyColumns);
    assoc.put("Keywords", this.Keywords);
    assoc.put("Notes", this.Notes);
    assoc.put("TargetTransformations", this.TargetTransformations);
    assoc.put("UniqueKeyColumns", this.UniqueKeyColumns);
    assoc.put("UsingPrototypes", this.UsingPrototypes);

    assoc.put("AccessControls", this.AccessControls);
    assoc.put("Documents", this.Documents);
    assoc.put("Extensions", this.Extensions);
    assoc.put("ExternalIdentities", this.ExternalIdentities);
    assoc.put("Groups", this.Groups);
    assoc.put("Implementors", this.Implementors);
    assoc.put("LocalizedAttributes", this.LocalizedAttributes);
    assoc.put("OwningForeignKeys", this.OwningForeignKeys);
    assoc.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assoc.put("Properties", this.Properties);
    assoc.put("PropertySets", this.PropertySets);
    assoc.put("ResponsibleParties", this.ResponsibleParties);

    assoc.put("SourceTransformations", this.SourceTransformations);
    assoc.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assoc.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assoc.put("Timestamps", this.Timestamps);
    assoc.put("Trees", this.Trees);
    assoc.put("UsedByPrototypes", this.UsedByPrototypes);
    assoc.put("Variables", this.Variables);

    return assoc;
  }

  /**
   * Loads the list on first use. When the existing list is flagged to go to the server again, a
   * fresh copy is fetched and merged into the local one. The local list object is kept and
   * returned, so references held elsewhere stay valid.
   */
  public AssociationList getForeignKeyColumns() throws MdException
  {
    if (this.ForeignKeyColumns == null) {
      this.ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);
    }
    else if (this.ForeignKeyColumns.isGoToServerForAssoc()) {
      // The old list is kept aside because the field is about to be overwritten by the fresh
      // fetch.
      AssociationList tempAList = this.ForeignKeyColumns;

      this.ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);

      // Walks the fresh list from its end and inserts each item at index 0, so the fetched items
      // end up at the front in server order. For example, with fresh [A,B] and local [B,C], step B
      // moves B to the front giving [B,C], then step A gives [A,B,C]. Items that exist only
      // locally, here C, stay at the end.
      for (int i = this.ForeignKeyColumns.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.ForeignKeyColumns.get(i);
        if (tempAList.contains(tempmd)) {
          // An item already present locally is removed and reinserted rather than duplicated. This
          // keeps the local instance's position consistent with server order. The false arguments
          // are passed on every insert and remove in this merge.
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          // A fetched item whose FQID is recorded as deleted locally is skipped, so a local
          // deletion survives the refresh.
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  // The merged local list replaces the fresh one, and resetState(32) is applied to it after
	  // the merge.
	  this.ForeignKeyColumns = tempAList;
	  this.ForeignKeyColumns.resetState(32);
    }

    // This check assumes the list is non-null, which relies on getAssociatedObjects never
    // returning null. Otherwise a NullPointerException is thrown here.
    if (this.ForeignKeyColumns.getAssociationType() == null) {
      this.ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      this.ForeignKeyColumns.setIsPredAssoc(true);
      this.ForeignKeyColumns.setParent(this);
      this.ForeignKeyColumns.setProperties("110*10");
    }
    return this.ForeignKeyColumns;
  }

  /**
   * Loads or merges the list exactly as getForeignKeyColumns() does and then returns only its
   * first element. An empty list yields null. The element is cast to Column, so a non-Column entry
   * throws ClassCastException.
   */
  public Column getForeignKeyColumn() throws MdException
  {
    if (this.ForeignKeyColumns == null) {
      this.ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);
    }
    else if (this.ForeignKeyColumns.isGoToServerForAssoc()) {
      AssociationList tempAList = this.ForeignKeyColumns;

      this.ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);

      for (int i = this.ForeignKeyColumns.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.ForeignKeyColumns.get(i);
        if (tempAList.contains(tempmd)) {
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  this.ForeignKeyColumns = tempAList;
	  this.ForeignKeyColumns.resetState(32);
    }

    if ((this.ForeignKeyColumns != null) && (this.ForeignKeyColumns.getAssociationType() == null)) {
      this.ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      this.ForeignKeyColumns.setIsPredAssoc(true);
      this.ForeignKeyColumns.setParent(this);
      this.ForeignKeyColumns.setProperties("110*10");
    }

    // With a non-empty list, this returns index 0, which after a merge is the first item in server
    // order.
    if (this.ForeignKeyColumns.size() == 0) {
      return null;
    }
    return (Column)this.ForeignKeyColumns.get(0);
  }

  /**
   * Same load-and-merge as getForeignKeyColumns(), but applied to the unique-key column list with
   * its own association type and predecessor flag true.
   */
  public AssociationList getUniqueKeyColumns() throws MdException
  {
    if (this.UniqueKeyColumns == null) {
      this.UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);
    }
    else if (this.UniqueKeyColumns.isGoToServerForAssoc()) {
      AssociationList tempAList = this.UniqueKeyColumns;

      this.UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);

      // Backward walk with inserts at index 0, so fetched items lead in server order and
      // local-only items stay at the end. Deleted FQIDs are skipped.
      for (int i = this.UniqueKeyColumns.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.UniqueKeyColumns.get(i);
        if (tempAList.contains(tempmd)) {
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  // The local list object is retained and reset with state 32 after merging.
	  this.UniqueKeyColumns = tempAList;
	  this.UniqueKeyColumns.resetState(32);
    }

    if (this.UniqueKeyColumns.getAssociationType() == null) {
      this.UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      this.UniqueKeyColumns.setIsPredAssoc(true);
      this.UniqueKeyColumns.setParent(this);
      this.UniqueKeyColumns.setProperties("110*10");
    }
    return this.UniqueKeyColumns;
  }

  /**
   * Single-valued view of the unique-key columns. It returns null for an empty list and otherwise
   * the first element cast to Column.
   */
  public Column getUniqueKeyColumn() throws MdException
  {
    if (this.UniqueKeyColumns == null) {
      this.UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);
    }
    else if (this.UniqueKeyColumns.isGoToServerForAssoc()) {
      AssociationList tempAList = this.UniqueKeyColumns;

      this.UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);

      for (int i = this.UniqueKeyColumns.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.UniqueKeyColumns.get(i);
        if (tempAList.contains(tempmd)) {
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  this.UniqueKeyColumns = tempAList;
	  this.UniqueKeyColumns.resetState(32);
    }

    if ((this.UniqueKeyColumns != null) && (this.UniqueKeyColumns.getAssociationType() == null)) {
      this.UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      this.UniqueKeyColumns.setIsPredAssoc(true);
      this.UniqueKeyColumns.setParent(this);
      this.UniqueKeyColumns.setProperties("110*10");
    }

    // The size check runs after any merge, so the result reflects the refreshed contents.
    if (this.UniqueKeyColumns.size() == 0) {
      return null;
    }
    return (Column)this.UniqueKeyColumns.get(0);
  }

  /**
   * Same load-and-merge pattern for the owning foreign keys. This list differs in its association
   * type, which is named from the key-association side, in predecessor flag false and in
   * properties "0*1101".
   */
  public AssociationList getOwningForeignKeys() throws MdException
  {
    if (this.OwningForeignKeys == null) {
      this.OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);
    }
    else if (this.OwningForeignKeys.isGoToServerForAssoc()) {
      AssociationList tempAList = this.OwningForeignKeys;

      this.OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);

      // Fetched owning keys are moved or added at the front in server order. Local entries deleted
      // by FQID are not brought back.
      for (int i = this.OwningForeignKeys.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.OwningForeignKeys.get(i);
        if (tempAList.contains(tempmd)) {
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  this.OwningForeignKeys = tempAList;
	  this.OwningForeignKeys.resetState(32);
    }

    // The null guard keeps the stamping from failing if the list is null. The return below hands
    // back whatever the field holds.
    if ((this.OwningForeignKeys != null) && (this.OwningForeignKeys.getAssociationType() == null)) {
      this.OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
      this.OwningForeignKeys.setIsPredAssoc(false);
      this.OwningForeignKeys.setParent(this);
      this.OwningForeignKeys.setProperties("0*1101");
    }

    return this.OwningForeignKeys;
  }

  /**
   * Returns the first owning foreign key cast to ForeignKey, or null when the list is empty.
   */
  public ForeignKey getOwningForeignKey() throws MdException
  {
    if (this.OwningForeignKeys == null) {
      this.OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);
    }
    else if (this.OwningForeignKeys.isGoToServerForAssoc()) {
      AssociationList tempAList = this.OwningForeignKeys;

      this.OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);

      for (int i = this.OwningForeignKeys.size() - 1; i >= 0; i--) {
        CMetadata tempmd = (CMetadata)this.OwningForeignKeys.get(i);
        if (tempAList.contains(tempmd)) {
          tempAList.removeElement(tempmd, false);
          tempAList.insertElementAt(tempmd, 0, false);
        }
        else if (tempAList.getDeletedItems() == null) {
          tempAList.insertElementAt(tempmd, 0, false);
        } else {
          if (tempAList.getDeletedItems().contains(tempmd.getFQID())) continue;
          tempAList.insertElementAt(tempmd, 0, false);
        }

      }

	  this.OwningForeignKeys = tempAList;
	  this.OwningForeignKeys.resetState(32);
    }

    if ((this.OwningForeignKeys != null) && (this.OwningForeignKeys.getAssociationType() == null)) {
      this.OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
      this.OwningForeignKeys.setIsPredAssoc(false);
      this.OwningForeignKeys.setParent(this);
      this.OwningForeignKeys.setProperties("0*1101");
    }

    if (this.OwningForeignKeys.size() == 0) {
      return null;
    }
    return (ForeignKey)this.OwningForeignKeys.get(0);
  }

  /**
   * True forces a fresh fetch that replaces the field outright, with no merge, so unsaved local
   * changes in the old list are dropped. False creates an empty list only when none exists and
   * makes no server call. getMdObjectAssociation relies on the false path.
   */
  public AssociationList getForeignKeyColumns(boolean default_value) throws MdException
  {
    if (default_value) {
      this.ForeignKeyColumns = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);
    } else if (this.ForeignKeyColumns == null) {
      this.ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);
    }

    if ((this.ForeignKeyColumns != null) && (this.ForeignKeyColumns.getAssociationType() == null)) {
      this.ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      this.ForeignKeyColumns.setIsPredAssoc(true);
      this.ForeignKeyColumns.setParent(this);
      this.ForeignKeyColumns.setProperties("110*10");
    }

    return this.ForeignKeyColumns;
  }

  /**
   * Same forced-fetch or create-empty choice for the unique-key columns. The list is stamped only
   * when its association type is still null.
   */
  public AssociationList getUniqueKeyColumns(boolean default_value)
    throws MdException
  {
    if (default_value) {
      this.UniqueKeyColumns = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);
    } else if (this.UniqueKeyColumns == null) {
      this.UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);
    }

    if ((this.UniqueKeyColumns != null) && (this.UniqueKeyColumns.getAssociationType() == null)) {
      this.UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      this.UniqueKeyColumns.setIsPredAssoc(true);
      this.UniqueKeyColumns.setParent(this);
      this.UniqueKeyColumns.setProperties("110*10");
    }

    return this.UniqueKeyColumns;
  }

  /**
   * Same forced-fetch or create-empty choice for the owning foreign keys, with predecessor flag
   * false.
   */
  public AssociationList getOwningForeignKeys(boolean default_value)
    throws MdException
  {
    if (default_value) {
      this.OwningForeignKeys = getAssociatedObjects("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);
    } else if (this.OwningForeignKeys == null) {
      this.OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);
    }

    if ((this.OwningForeignKeys != null) && (this.OwningForeignKeys.getAssociationType() == null)) {
      this.OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
      this.OwningForeignKeys.setIsPredAssoc(false);
      this.OwningForeignKeys.setParent(this);
      this.OwningForeignKeys.setProperties("0*1101");
    }

    return this.OwningForeignKeys;
  }

  /**
   * Assigns the list, and a null list simply clears the field. updateOppositeSideAssn runs only
   * when this call is the one stamping the type, so a list that already has a type is not
   * re-linked.
   */
  public void setForeignKeyColumns(AssociationList AL) {
    this.ForeignKeyColumns = AL;

    if (this.ForeignKeyColumns != null) {
      if (this.ForeignKeyColumns.getAssociationType() == null) {
        this.ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
        this.ForeignKeyColumns.setIsPredAssoc(true);
        this.ForeignKeyColumns.setParent(this);
        this.ForeignKeyColumns.setProperties("110*10");
        this.ForeignKeyColumns.updateOppositeSideAssn();
      }

      // This object is marked only when the list's state is non-zero and its lowest bit is clear.
      // For example, state 2 marks this object and adds it to the change list, while state 0 or
      // state 3 returns without marking.
      if (((this.ForeignKeyColumns.getState() & 0x1) > 0) || (this.ForeignKeyColumns.getState() == 0)) return;
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Unlike the one-argument setter, the decision depends on the state argument rather than on the
   * list. Any state other than 1 marks this object and adds it to the change list. The list then
   * receives the given state, so its previous state is overwritten.
   */
  public void setForeignKeyColumns(AssociationList AL, int state) {
    this.ForeignKeyColumns = AL;

    if ((this.ForeignKeyColumns != null) && (this.ForeignKeyColumns.getAssociationType() == null)) {
      this.ForeignKeyColumns.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      this.ForeignKeyColumns.setIsPredAssoc(true);
      this.ForeignKeyColumns.setParent(this);
      this.ForeignKeyColumns.setProperties("110*10");
      this.ForeignKeyColumns.updateOppositeSideAssn();
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    // The state is applied after stamping, so a freshly stamped list still ends with the caller's
    // state.
    if (this.ForeignKeyColumns != null)
      this.ForeignKeyColumns.setState(state);
  }

  /**
   * Creates the list when needed. A list with exactly one element has it removed before item is
   * set at index 0, while a longer list skips the removal. The object is then always marked with
   * state 1 and added to the change list, even when item equals the current value.
   */
  public void setForeignKeyColumn(Column item)
  {
    if (this.ForeignKeyColumns == null) {
      this.ForeignKeyColumns = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyColumn", true, "110*10", this);
    }

    if (this.ForeignKeyColumns.size() == 1) {
      this.ForeignKeyColumns.removeElementAt(0);
    }
    this.ForeignKeyColumns.set(0, item);
    // Called after the element change so the opposite side is updated for the new item.
    this.ForeignKeyColumns.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Mirrors setForeignKeyColumns(AssociationList). The marking is skipped when the list's state is
   * 0 or has its lowest bit set.
   */
  public void setUniqueKeyColumns(AssociationList AL) {
    this.UniqueKeyColumns = AL;

    if (this.UniqueKeyColumns != null) {
      if (this.UniqueKeyColumns.getAssociationType() == null) {
        this.UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
        this.UniqueKeyColumns.setIsPredAssoc(true);
        this.UniqueKeyColumns.setParent(this);
        this.UniqueKeyColumns.setProperties("110*10");
        this.UniqueKeyColumns.updateOppositeSideAssn();
      }

      if (((this.UniqueKeyColumns.getState() & 0x1) > 0) || (this.UniqueKeyColumns.getState() == 0)) return;
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Any state except 1 marks this object changed. The list's own state is then set to the given
   * value.
   */
  public void setUniqueKeyColumns(AssociationList AL, int state) {
    this.UniqueKeyColumns = AL;

    if ((this.UniqueKeyColumns != null) && (this.UniqueKeyColumns.getAssociationType() == null)) {
      this.UniqueKeyColumns.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      this.UniqueKeyColumns.setIsPredAssoc(true);
      this.UniqueKeyColumns.setParent(this);
      this.UniqueKeyColumns.setProperties("110*10");
      this.UniqueKeyColumns.updateOppositeSideAssn();
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.UniqueKeyColumns != null)
      this.UniqueKeyColumns.setState(state);
  }

  /**
   * Creates the list when needed and drops the sole element if exactly one exists before placing
   * item at index 0. The object is then marked with state 1 and queued on the change list.
   */
  public void setUniqueKeyColumn(Column item)
  {
    if (this.UniqueKeyColumns == null) {
      this.UniqueKeyColumns = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyColumn", true, "110*10", this);
    }

    if (this.UniqueKeyColumns.size() == 1) {
      this.UniqueKeyColumns.removeElementAt(0);
    }
    this.UniqueKeyColumns.set(0, item);
    this.UniqueKeyColumns.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Mirrors the column setters for the owning foreign keys, stamping predecessor flag false and
   * properties "0*1101" when the type is still null.
   */
  public void setOwningForeignKeys(AssociationList AL) {
    this.OwningForeignKeys = AL;

    if (this.OwningForeignKeys != null) {
      if (this.OwningForeignKeys.getAssociationType() == null) {
        this.OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
        this.OwningForeignKeys.setIsPredAssoc(false);
        this.OwningForeignKeys.setParent(this);
        this.OwningForeignKeys.setProperties("0*1101");
        this.OwningForeignKeys.updateOppositeSideAssn();
      }

      // A list whose state is 0 or has bit 1 set leaves this object unmarked. Other non-zero
      // states mark it and add it to the change list.
      if (((this.OwningForeignKeys.getState() & 0x1) > 0) || (this.OwningForeignKeys.getState() == 0)) return;
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * The state argument drives marking: values other than 1 queue this object. The list then takes
   * the given state.
   */
  public void setOwningForeignKeys(AssociationList AL, int state) {
    this.OwningForeignKeys = AL;

    if ((this.OwningForeignKeys != null) && (this.OwningForeignKeys.getAssociationType() == null)) {
      this.OwningForeignKeys.setAssociationType("KeyAssociations-OwningForeignKey");
      this.OwningForeignKeys.setIsPredAssoc(false);
      this.OwningForeignKeys.setParent(this);
      this.OwningForeignKeys.setProperties("0*1101");
      this.OwningForeignKeys.updateOppositeSideAssn();
    }

    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.OwningForeignKeys != null)
      this.OwningForeignKeys.setState(state);
  }

  /**
   * Single-valued setter for the owning foreign key. It replaces a lone existing entry at index 0,
   * updates the opposite side and always queues this object as changed.
   */
  public void setOwningForeignKey(ForeignKey item)
  {
    if (this.OwningForeignKeys == null) {
      this.OwningForeignKeys = new AssociationList("KeyAssociations-OwningForeignKey", "OwningForeignKey", false, "0*1101", this);
    }

    if (this.OwningForeignKeys.size() == 1) {
      this.OwningForeignKeys.removeElementAt(0);
    }
    this.OwningForeignKeys.set(0, item);
    this.OwningForeignKeys.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);
  }
}
