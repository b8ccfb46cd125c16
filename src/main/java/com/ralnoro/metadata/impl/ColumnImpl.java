/*
 * Holds the metadata for one column. It adds sort order, nullability, SAS typing and position
 * attributes to those inherited from LogicalColumnImpl, plus association lists to keys, tables,
 * indexes and other related objects, each loaded on first use. Every attribute has an int state
 * field. The one-argument setters store state 1 and always mark the column changed through
 * setState(1) and addElementToChangeList. The two-argument setters store the caller's state and
 * mark the column only when that state has bit 1 set. Generic code can read and write by name
 * through getAttrs, setAttrs, getAttrsStates, getAssocs, setMdObjectAssociation and
 * getMdObjectAssociation, and resetStates turns every touched state into 2.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implements Column on top of LogicalColumnImpl. The map builders below read that superclass's
 * fields, such as m_strName, SASFormat, ColumnLength, Changes and Notes, alongside the fields
 * declared here, so a new attribute or association must be added to those maps as well.
 */
public class ColumnImpl extends LogicalColumnImpl implements Column {
  /**
   * Starts as the empty string and is stored exactly as given by setSortOrder. The 24-character
   * limit in SortOrderMaxLength is only reported by its getter and is not checked on assignment
   * here.
   */
  protected String SortOrder = "";

  /**
   * Each attribute has a state field like this one. It is 0 until a setter runs, 1 after a
   * one-argument setter, the caller's value after a two-argument setter, and resetStates turns any
   * nonzero value into 2.
   */
  protected int SortOrderState = 0;

  /**
   * A final limit that callers read through getSortOrderMaxLength. Nothing in this class truncates
   * or rejects a longer SortOrder.
   */
  protected final int SortOrderMaxLength = 24;

  /**
   * Held as an int. The String overloads of setIsNullable parse it with Integer.parseInt, so "1"
   * stores 1, while null or "" stores 0.
   */
  protected int IsNullable = 0;

  protected int IsNullableState = 0;

  /**
   * Same int handling as IsNullable: the String setters parse the text, and empty or null input
   * gives 0.
   */
  protected int IsDiscrete = 0;

  protected int IsDiscreteState = 0;

  /**
   * An int parsed from text by the String setters. For example "8" stores 8, and a non-numeric
   * string makes Integer.parseInt throw before the state changes.
   */
  protected int SASColumnLength = 0;

  protected int SASColumnLengthState = 0;

  /**
   * A free-text attribute whose 12-character limit lives in SummaryRoleMaxLength. That limit is
   * only reported, never enforced, here.
   */
  protected String SummaryRole = "";

  protected int SummaryRoleState = 0;

  protected final int SummaryRoleMaxLength = 12;

  protected String SASColumnType = "";

  protected int SASColumnTypeState = 0;

  /**
   * A limit of a single character, reported through getSASColumnTypeMaxLength. setSASColumnType
   * does not apply it.
   */
  protected final int SASColumnTypeMaxLength = 1;

  protected String SASColumnName = "";

  protected int SASColumnNameState = 0;

  /**
   * A 32-character limit exposed for callers. SASColumnName itself is stored unchecked.
   */
  protected final int SASColumnNameMaxLength = 32;

  protected String SASExtendedColumnType = "";

  protected int SASExtendedColumnTypeState = 0;

  protected final int SASExtendedColumnTypeMaxLength = 16;

  protected String SASAttribute = "";

  protected int SASAttributeState = 0;

  protected final int SASAttributeMaxLength = 16;

  /**
   * Stored as a double. getAttrs renders it with Double.toString, so the default 0 appears as
   * "0.0" and 8 appears as "8.0".
   */
  protected double SASPrecision = 0;

  protected int SASPrecisionState = 0;

  protected double SASScale = 0;

  protected int SASScaleState = 0;

  /**
   * Also a double. The String setters use Double.parseDouble, so "10.5" stores 10.5 and "" stores
   * 0.
   */
  protected double SASExtendedLength = 0;

  protected int SASExtendedLengthState = 0;

  /**
   * An int parsed from text the same way as SASColumnLength. It pairs with EndPosition, but no
   * rule between the two is enforced here.
   */
  protected int BeginPosition = 0;

  protected int BeginPositionState = 0;

  protected int EndPosition = 0;

  protected int EndPositionState = 0;

  /**
   * Stays null until getKeys, getKeys(boolean) or setKeys assigns it. It is one of the two lists
   * built with the pred flag true, matching its entry in predObjects.
   */
  protected AssociationList Keys;

  /**
   * The second pred association. It is filled lazily like Keys and uses the same merge-on-reload
   * procedure in getXPaths().
   */
  protected AssociationList XPaths;

  /**
   * Built with the pred flag false, like every list below. It is null until loaded, created or
   * assigned.
   */
  protected AssociationList AnalyticColumns;

  protected AssociationList DisplayForKeys;

  protected AssociationList ForeignKeyAssociations;

  protected AssociationList Indexes;

  protected AssociationList QueryClauses;

  /**
   * Holds the column's table relation. getTable returns its element at index 0, and setTable
   * replaces that slot.
   */
  protected AssociationList Tables;

  protected AssociationList UniqueKeyAssociations;

  protected AssociationList UsingAggregations;

  /**
   * Calls the parent first so the inherited required names stay in the set, then adds "Tables".
   * That is the field name, while getAssocs and setMdObjectAssociation use the key "Table".
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
    requiredObjects.add("Tables");
  }

  /**
   * Registers the two lists that this class builds with isPredAssoc true, after the parent's own
   * entries.
   */
  public void initializePredObjects() {
    super.initializePredObjects();
    predObjects.add("Keys");
    predObjects.add("XPaths");
  }

  /**
   * Runs the parent reset first. It then turns every attribute state that is nonzero into 2 and
   * leaves untouched attributes at 0. Next it resets every association list that exists with
   * resetState(1, true). Finally it puts the object state to 0.
   */
  public void resetStates() {
    super.resetStates();
    // An attribute at state 0 is skipped, so one that was never set stays distinguishable from one
    // that was. For example, SortOrderState 1 becomes 2 while IsNullableState 0 stays 0.
    if (SortOrderState != 0)
      setSortOrderState(2);
    if (IsNullableState != 0)
      setIsNullableState(2);
    if (IsDiscreteState != 0)
      setIsDiscreteState(2);
    if (SASColumnLengthState != 0)
      setSASColumnLengthState(2);
    if (SummaryRoleState != 0)
      setSummaryRoleState(2);
    if (SASColumnTypeState != 0)
      setSASColumnTypeState(2);
    if (SASColumnNameState != 0)
      setSASColumnNameState(2);
    if (SASExtendedColumnTypeState != 0)
      setSASExtendedColumnTypeState(2);
    if (SASAttributeState != 0)
      setSASAttributeState(2);
    if (SASPrecisionState != 0)
      setSASPrecisionState(2);
    if (SASScaleState != 0)
      setSASScaleState(2);
    if (SASExtendedLengthState != 0)
      setSASExtendedLengthState(2);
    if (BeginPositionState != 0)
      setBeginPositionState(2);
    if (EndPositionState != 0)
      setEndPositionState(2);

    // Lists still null were never loaded or assigned, so they are skipped rather than created.
    if (Keys != null)
      Keys.resetState(1, true);
    if (XPaths != null)
      XPaths.resetState(1, true);
    if (AnalyticColumns != null)
      AnalyticColumns.resetState(1, true);
    if (DisplayForKeys != null)
      DisplayForKeys.resetState(1, true);
    if (ForeignKeyAssociations != null)
      ForeignKeyAssociations.resetState(1, true);
    if (Indexes != null)
      Indexes.resetState(1, true);
    if (QueryClauses != null)
      QueryClauses.resetState(1, true);
    if (Tables != null)
      Tables.resetState(1, true);
    if (UniqueKeyAssociations != null)
      UniqueKeyAssociations.resetState(1, true);
    if (UsingAggregations != null)
      UsingAggregations.resetState(1, true);
    // Runs last so the object ends at state 0 no matter what the earlier calls did to it.
    setState(0);
  }

  // returns the attributes of the class with the attrbute names as the keys.
  public Map getAttrs() {
    // Called only for its side effect, since the returned instance is discarded before the static
    // getMap call.
    MapPool.instance();
    // The map comes from the pool rather than being allocated here. Every value put into it is
    // either a String or the raw field.
    Map map = com.ralnoro.metadata.MapPool.getMap();
    // Reads the inherited name, description, identifier and timestamps first, then this class's
    // attributes, then the inherited LogicalColumnImpl ones.
    map.put("Name", this.m_strName);
    map.put("Desc", this.m_strDesc);
    map.put("Id", this.m_strFQID);
    map.put("MetadataCreated", this.m_strMetadataCreated);
    map.put("MetadataUpdated", this.m_strMetadataUpdated);
    map.put("SortOrder", this.SortOrder);
    // Integer attributes are converted to text with Converter.toString, so every value in this map
    // is a string form.
    map.put("IsNullable", Converter.toString(this.IsNullable));
    map.put("IsDiscrete", Converter.toString(this.IsDiscrete));
    map.put("SASColumnLength", Converter.toString(this.SASColumnLength));
    map.put("SummaryRole", this.SummaryRole);
    map.put("SASColumnType", this.SASColumnType);
    map.put("SASColumnName", this.SASColumnName);
    map.put("SASExtendedColumnType", this.SASExtendedColumnType);
    map.put("SASAttribute", this.SASAttribute);
    // The double attributes use Double.toString instead, which always adds a decimal part: 8
    // becomes "8.0".
    map.put("SASPrecision", Double.toString(this.SASPrecision));
    map.put("SASScale", Double.toString(this.SASScale));
    map.put("SASExtendedLength", Double.toString(this.SASExtendedLength));
    map.put("BeginPosition", Converter.toString(this.BeginPosition));
    map.put("EndPosition", Converter.toString(this.EndPosition));
    // Inherited fields from LogicalColumnImpl are included so one map covers the whole column.
    map.put("SASFormat", this.SASFormat);
    map.put("SASInformat", this.SASInformat);
    map.put("ColumnLength", Converter.toString(this.ColumnLength));
    // ColumnType goes through Converter.toString like the other numeric fields, so it is numeric
    // in the superclass.
    map.put("ColumnType", Converter.toString(this.ColumnType));
    map.put("ColumnName", this.ColumnName);
    map.put("LockedBy", this.LockedBy);
    // ChangeState is stored as the raw inherited value without conversion.
    map.put("ChangeState", this.ChangeState);

    return map;
  }

  // sets the attributes of the class with the attrbute names as the keys.
  public void setAttrs(Map map) {
    // obj is assigned null after each block but never read.
    Object obj;
    com.ralnoro.metadata.MdObjectAttribute attr = null;

    // Each value must be an MdObjectAttribute, which carries both the value and its state. The
    // plain strings that getAttrs produces would fail this cast, so that map cannot be fed back
    // here directly.
    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Name");
    // A missing key leaves the attribute and its state unchanged. Only keys present in the map are
    // applied.
    if (attr != null)
      setName(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Desc");
    if (attr != null)
      setDesc(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Id");
    if (attr != null)
      setId(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataCreated");
    if (attr != null)
      setMetadataCreated(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataUpdated");
    if (attr != null)
      setMetadataUpdated(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    // Every present attribute goes through its two-argument setter. The column is therefore marked
    // changed only for entries whose state has bit 1 set, and an attribute state of 2 stays quiet.
    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SortOrder");
    if (attr != null)
      setSortOrder(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    // The numeric attributes from here on use setters that have both int and String overloads.
    // Which one runs depends on the type getAttributeValue returns.
    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("IsNullable");
    if (attr != null)
      setIsNullable(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("IsDiscrete");
    if (attr != null)
      setIsDiscrete(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASColumnLength");
    if (attr != null)
      setSASColumnLength(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SummaryRole");
    if (attr != null)
      setSummaryRole(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASColumnType");
    if (attr != null)
      setSASColumnType(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASColumnName");
    if (attr != null)
      setSASColumnName(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASExtendedColumnType");
    if (attr != null)
      setSASExtendedColumnType(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASAttribute");
    if (attr != null)
      setSASAttribute(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASPrecision");
    if (attr != null)
      setSASPrecision(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASScale");
    if (attr != null)
      setSASScale(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASExtendedLength");
    if (attr != null)
      setSASExtendedLength(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("BeginPosition");
    if (attr != null)
      setBeginPosition(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("EndPosition");
    if (attr != null)
      setEndPosition(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    // The SASFormat, SASInformat, ColumnLength, ColumnType, ColumnName, LockedBy and ChangeState
    // setters are inherited from LogicalColumnImpl or above.
    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASFormat");
    if (attr != null)
      setSASFormat(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("SASInformat");
    if (attr != null)
      setSASInformat(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("ColumnLength");
    if (attr != null)
      setColumnLength(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("ColumnType");
    if (attr != null)
      setColumnType(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("ColumnName");
    if (attr != null)
      setColumnName(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("LockedBy");
    if (attr != null)
      setLockedBy(
          attr.getAttributeValue(), attr.getAttributeState());
    obj = null;

    attr = (com.ralnoro.metadata.MdObjectAttribute) map.get("ChangeState");
    if (attr != null)
      setChangeState(
          attr.getAttributeValue(), attr.getAttributeState());
    // The keys handled here match the keys getAttrs writes, so the two methods cover the same
    // attributes.
    obj = null;

  }

  // returns states of the attributes with the attribute name as key.
  public Map getAttrsStates() {
    MapPool.instance();
    Map map = com.ralnoro.metadata.MapPool.getMap();
    // Each state is boxed with Converter.toInteger, so the values in this map are objects rather
    // than primitives.
    map.put("Name", Converter.toInteger(this.m_strNameState));
    map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id has no state field of its own here, and it is always reported with state 2.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    // The key set matches getAttrs one-for-one, so a caller can pair a value with its state by
    // name.
    map.put("SortOrder", Converter.toInteger(this.SortOrderState));
    map.put("IsNullable", Converter.toInteger(this.IsNullableState));
    map.put("IsDiscrete", Converter.toInteger(this.IsDiscreteState));
    map.put("SASColumnLength", Converter.toInteger(this.SASColumnLengthState));
    map.put("SummaryRole", Converter.toInteger(this.SummaryRoleState));
    map.put("SASColumnType", Converter.toInteger(this.SASColumnTypeState));
    map.put("SASColumnName", Converter.toInteger(this.SASColumnNameState));
    map.put("SASExtendedColumnType", Converter.toInteger(this.SASExtendedColumnTypeState));
    map.put("SASAttribute", Converter.toInteger(this.SASAttributeState));
    map.put("SASPrecision", Converter.toInteger(this.SASPrecisionState));
    map.put("SASScale", Converter.toInteger(this.SASScaleState));
    map.put("SASExtendedLength", Converter.toInteger(this.SASExtendedLengthState));
    map.put("BeginPosition", Converter.toInteger(this.BeginPositionState));
    map.put("EndPosition", Converter.toInteger(this.EndPositionState));
    map.put("SASFormat", Converter.toInteger(this.SASFormatState));
    map.put("SASInformat", Converter.toInteger(this.SASInformatState));
    map.put("ColumnLength", Converter.toInteger(this.ColumnLengthState));
    map.put("ColumnType", Converter.toInteger(this.ColumnTypeState));
    map.put("ColumnName", Converter.toInteger(this.ColumnNameState));
    map.put("LockedBy", Converter.toInteger(this.LockedByState));
    map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    return map;
  }

  // Returns all the association of the class with the name of the Association as the key.
  public Map getAssocs() {
    MapPool.instance();
    Map map = com.ralnoro.metadata.MapPool.getMap();
    // The values are the list fields themselves, read without triggering a load. A list of this
    // class that was never fetched or set shows up as null.
    map.put("Changes", this.Changes);
    map.put("Keys", this.Keys);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("TargetFeatureMaps", this.TargetFeatureMaps);
    map.put("TargetTransformations", this.TargetTransformations);
    // Under this method the key is "UsingPrototype" for the UsingPrototypes field. getAssocsWA
    // uses "UsingPrototypes" for the same list.
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("XPaths", this.XPaths);
    map.put("AccessControls", this.AccessControls);
    map.put("AnalyticColumns", this.AnalyticColumns);
    map.put("DisplayForKeys", this.DisplayForKeys);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("ForeignKeyAssociations", this.ForeignKeyAssociations);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("Indexes", this.Indexes);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("MLAggregations", this.MLAggregations);
    // Here the key is "PrimaryPropertyGroup", singular, while getAssocsWA uses
    // "PrimaryPropertyGroups".
    map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("QueryClauses", this.QueryClauses);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceFeatureMaps", this.SourceFeatureMaps);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    // The table list appears under "Table", the same key that setMdObjectAssociation and
    // getMdObjectAssociation accept.
    map.put("Table", this.Tables);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UniqueKeyAssociations", this.UniqueKeyAssociations);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingAggregations", this.UsingAggregations);
    map.put("Variables", this.Variables);
    return map;
  }

  // Sets the association list in the object with the range role as the key
  public void setMdObjectAssociation(AssociationList value) {
    // The list's own association name selects the target. A null value would fail on this call
    // before any branch runs.
    String key = value.getAssociationName();
    // Each branch calls the matching one-argument setter, so the column is marked changed only
    // when the list's state is nonzero with bit 1 clear.
    if (key.equals("Changes")) {
      this.setChanges(value);
    } else if (key.equals("Keys")) {
      this.setKeys(value);
    } else if (key.equals("Keywords")) {
      this.setKeywords(value);
    } else if (key.equals("Notes")) {
      this.setNotes(value);
    } else if (key.equals("TargetFeatureMaps")) {
      this.setTargetFeatureMaps(value);
    } else if (key.equals("TargetTransformations")) {
      this.setTargetTransformations(value);
    } else if (key.equals("UsingPrototype")) {
      this.setUsingPrototypes(value);
    } else if (key.equals("XPaths")) {
      this.setXPaths(value);
    } else if (key.equals("AccessControls")) {
      this.setAccessControls(value);
    } else if (key.equals("AnalyticColumns")) {
      this.setAnalyticColumns(value);
    } else if (key.equals("DisplayForKeys")) {
      this.setDisplayForKeys(value);
    } else if (key.equals("Documents")) {
      this.setDocuments(value);
    } else if (key.equals("Extensions")) {
      this.setExtensions(value);
    } else if (key.equals("ExternalIdentities")) {
      this.setExternalIdentities(value);
    } else if (key.equals("ForeignKeyAssociations")) {
      this.setForeignKeyAssociations(value);
    } else if (key.equals("Groups")) {
      this.setGroups(value);
    } else if (key.equals("Implementors")) {
      this.setImplementors(value);
    } else if (key.equals("Indexes")) {
      this.setIndexes(value);
    } else if (key.equals("LocalizedAttributes")) {
      this.setLocalizedAttributes(value);
    } else if (key.equals("MLAggregations")) {
      this.setMLAggregations(value);
    } else if (key.equals("PrimaryPropertyGroup")) {
      this.setPrimaryPropertyGroups(value);
    } else if (key.equals("Properties")) {
      this.setProperties(value);
    } else if (key.equals("PropertySets")) {
      this.setPropertySets(value);
    } else if (key.equals("QueryClauses")) {
      this.setQueryClauses(value);
    } else if (key.equals("ResponsibleParties")) {
      this.setResponsibleParties(value);
    } else if (key.equals("SourceFeatureMaps")) {
      this.setSourceFeatureMaps(value);
    } else if (key.equals("SourceTransformations")) {
      this.setSourceTransformations(value);
    } else if (key.equals("SpecSourceTransformations")) {
      this.setSpecSourceTransformations(value);
    } else if (key.equals("SpecTargetTransformations")) {
      this.setSpecTargetTransformations(value);
    } else if (key.equals("Table")) {
      this.setTables(value);
    } else if (key.equals("Timestamps")) {
      this.setTimestamps(value);
    } else if (key.equals("Trees")) {
      this.setTrees(value);
    } else if (key.equals("UniqueKeyAssociations")) {
      this.setUniqueKeyAssociations(value);
    } else if (key.equals("UsedByPrototypes")) {
      this.setUsedByPrototypes(value);
    } else if (key.equals("UsingAggregations")) {
      this.setUsingAggregations(value);
    } else if (key.equals("Variables")) {
      this.setVariables(value);
    } else {
      // An unknown name is only printed. The list is dropped and no exception reaches the caller.
      Util.printOutputln("ERROR: " + " No association Found for Name: " + key);
    }
  }

  // returns the association with role name as the key.
  public AssociationList getMdObjectAssociation(String key) throws com.ralnoro.metadata.MdException {
    // Every branch calls the false overload, so this lookup never goes back through
    // getAssociatedObjects. For the lists declared in this class, a null field is replaced by a
    // new empty list.
    if (key.equals("Changes")) {
      return this.getChanges(false);
    } else if (key.equals("Keys")) {
      return this.getKeys(false);
    } else if (key.equals("Keywords")) {
      return this.getKeywords(false);
    } else if (key.equals("Notes")) {
      return this.getNotes(false);
    } else if (key.equals("TargetFeatureMaps")) {
      return this.getTargetFeatureMaps(false);
    } else if (key.equals("TargetTransformations")) {
      return this.getTargetTransformations(false);
    } else if (key.equals("UsingPrototype")) {
      // The key names mirror getAssocs, so "UsingPrototype", "PrimaryPropertyGroup" and "Table"
      // are the spellings that resolve.
      return this.getUsingPrototypes(false);
    } else if (key.equals("XPaths")) {
      return this.getXPaths(false);
    } else if (key.equals("AccessControls")) {
      return this.getAccessControls(false);
    } else if (key.equals("AnalyticColumns")) {
      return this.getAnalyticColumns(false);
    } else if (key.equals("DisplayForKeys")) {
      return this.getDisplayForKeys(false);
    } else if (key.equals("Documents")) {
      return this.getDocuments(false);
    } else if (key.equals("Extensions")) {
      return this.getExtensions(false);
    } else if (key.equals("ExternalIdentities")) {
      return this.getExternalIdentities(false);
    } else if (key.equals("ForeignKeyAssociations")) {
      return this.getForeignKeyAssociations(false);
    } else if (key.equals("Groups")) {
      return this.getGroups(false);
    } else if (key.equals("Implementors")) {
      return this.getImplementors(false);
    } else if (key.equals("Indexes")) {
      return this.getIndexes(false);
    } else if (key.equals("LocalizedAttributes")) {
      return this.getLocalizedAttributes(false);
    } else if (key.equals("MLAggregations")) {
      return this.getMLAggregations(false);
    } else if (key.equals("PrimaryPropertyGroup")) {
      return this.getPrimaryPropertyGroups(false);
    } else if (key.equals("Properties")) {
      return this.getProperties(false);
    } else if (key.equals("PropertySets")) {
      return this.getPropertySets(false);
    } else if (key.equals("QueryClauses")) {
      return this.getQueryClauses(false);
    } else if (key.equals("ResponsibleParties")) {
      return this.getResponsibleParties(false);
    } else if (key.equals("SourceFeatureMaps")) {
      return this.getSourceFeatureMaps(false);
    } else if (key.equals("SourceTransformations")) {
      return this.getSourceTransformations(false);
    } else if (key.equals("SpecSourceTransformations")) {
      return this.getSpecSourceTransformations(false);
    } else if (key.equals("SpecTargetTransformations")) {
      return this.getSpecTargetTransformations(false);
    } else if (key.equals("Table")) {
      // The "Table" key returns the whole table list, not the single DataTable that getTable
      // gives.
      return this.getTables(false);
    } else if (key.equals("Timestamps")) {
      return this.getTimestamps(false);
    } else if (key.equals("Trees")) {
      return this.getTrees(false);
    } else if (key.equals("UniqueKeyAssociations")) {
      return this.getUniqueKeyAssociations(false);
    } else if (key.equals("UsedByPrototypes")) {
      return this.getUsedByPrototypes(false);
    } else if (key.equals("UsingAggregations")) {
      return this.getUsingAggregations(false);
    } else if (key.equals("Variables")) {
      return this.getVariables(false);
    } else {
      // An unknown key prints an error and returns null, so callers must check for null rather
      // than rely on an exception.
      Util.printOutputln("ERROR: " + " No association Found for Name: " + key);
      return null;
    }
  }

  // Returns all the association of the class with the role of Association as the key.
  public Map getAssocsWA() {
    // Holds the same lists as getAssocs but keyed by field name. Three keys differ:
    // "UsingPrototypes", "PrimaryPropertyGroups" and "Tables".
    MapPool.instance();
    Map map = com.ralnoro.metadata.MapPool.getMap();
    map.put("Changes", this.Changes);
    map.put("Keys", this.Keys);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("TargetFeatureMaps", this.TargetFeatureMaps);
    map.put("TargetTransformations", this.TargetTransformations);
    // This key differs from getAssocs ("UsingPrototype") and is not accepted by
    // setMdObjectAssociation.
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("XPaths", this.XPaths);
    map.put("AccessControls", this.AccessControls);
    map.put("AnalyticColumns", this.AnalyticColumns);
    map.put("DisplayForKeys", this.DisplayForKeys);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("ForeignKeyAssociations", this.ForeignKeyAssociations);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("Indexes", this.Indexes);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("MLAggregations", this.MLAggregations);
    map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("QueryClauses", this.QueryClauses);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceFeatureMaps", this.SourceFeatureMaps);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    // Keyed "Tables" to match the field and the required-object name, unlike the "Table" key used
    // elsewhere.
    map.put("Tables", this.Tables);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UniqueKeyAssociations", this.UniqueKeyAssociations);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingAggregations", this.UsingAggregations);
    map.put("Variables", this.Variables);
    return map;
  }

  public String getSortOrder() {
    return this.SortOrder;
  }

  public int getSortOrderState() {
    return this.SortOrderState;
  }

  /**
   * Returns the final field, always 24, so callers can check a value before calling setSortOrder.
   */
  public int getSortOrderMaxLength() {
    return this.SortOrderMaxLength;
  }

  public int getIsNullable() {
    return this.IsNullable;
  }

  public int getIsNullableState() {
    return this.IsNullableState;
  }

  public int getIsDiscrete() {
    return this.IsDiscrete;
  }

  public int getIsDiscreteState() {
    return this.IsDiscreteState;
  }

  public int getSASColumnLength() {
    return this.SASColumnLength;
  }

  public int getSASColumnLengthState() {
    return this.SASColumnLengthState;
  }

  public String getSummaryRole() {
    return this.SummaryRole;
  }

  public int getSummaryRoleState() {
    return this.SummaryRoleState;
  }

  public int getSummaryRoleMaxLength() {
    return this.SummaryRoleMaxLength;
  }

  public String getSASColumnType() {
    return this.SASColumnType;
  }

  public int getSASColumnTypeState() {
    return this.SASColumnTypeState;
  }

  public int getSASColumnTypeMaxLength() {
    return this.SASColumnTypeMaxLength;
  }

  public String getSASColumnName() {
    return this.SASColumnName;
  }

  public int getSASColumnNameState() {
    return this.SASColumnNameState;
  }

  public int getSASColumnNameMaxLength() {
    return this.SASColumnNameMaxLength;
  }

  public String getSASExtendedColumnType() {
    return this.SASExtendedColumnType;
  }

  public int getSASExtendedColumnTypeState() {
    return this.SASExtendedColumnTypeState;
  }

  public int getSASExtendedColumnTypeMaxLength() {
    return this.SASExtendedColumnTypeMaxLength;
  }

  public String getSASAttribute() {
    return this.SASAttribute;
  }

  public int getSASAttributeState() {
    return this.SASAttributeState;
  }

  public int getSASAttributeMaxLength() {
    return this.SASAttributeMaxLength;
  }

  /**
   * A double returned as stored. The String setter left it at 0 if it was given empty or null
   * text.
   */
  public double getSASPrecision() {
    return this.SASPrecision;
  }

  public int getSASPrecisionState() {
    return this.SASPrecisionState;
  }

  public double getSASScale() {
    return this.SASScale;
  }

  public int getSASScaleState() {
    return this.SASScaleState;
  }

  public double getSASExtendedLength() {
    return this.SASExtendedLength;
  }

  public int getSASExtendedLengthState() {
    return this.SASExtendedLengthState;
  }

  public int getBeginPosition() {
    return this.BeginPosition;
  }

  public int getBeginPositionState() {
    return this.BeginPositionState;
  }

  public int getEndPosition() {
    return this.EndPosition;
  }

  public int getEndPositionState() {
    return this.EndPositionState;
  }

  /**
   * Loads Keys on first use. When the existing list asks for a refresh, the server result is
   * merged into the list already held, keeping that same object so local additions and deletions
   * survive. Any list this method returns has its type, pred flag, parent and properties filled
   * in.
   */
  public AssociationList getKeys() throws MdException {
    // First access: whatever getAssociatedObjects returns becomes the list, with no merge needed.
    if (Keys == null) {
      Keys = this.getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*1*01", this);
    } else if (Keys.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = Keys;
      // The fresh result briefly replaces the field, and the loop below reads it. The field is
      // pointed back at the old list once merging ends.
      Keys = this.getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*1*01", this);
      // Walks the fresh list backwards and inserts each item at index 0, so the server order ends
      // up at the front. For example, old [A, C] and server [A, B] give: B is new and goes in
      // front, [B, A, C]; A moves to the front, [A, B, C]. C, which exists only locally, stays at
      // the end.
      for (int i = Keys.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Keys.get(i);
        // An item already held is removed and reinserted at the front. The false argument is
        // passed to both calls and is not documented here.
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          // A server item that is new locally is added unless its FQID is in the old list's
          // deleted items. For example, with B deleted locally, server [A, B] leaves old [A] as
          // [A].
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      // The old list object is kept, so any other holder of that reference sees the merged
      // contents.
      Keys = oldAssociation;
      // The merged list's state is reset with the value 32. Only this reload path uses that value.
      Keys.resetState(32);
    }
    // A list with no association type, from either path, gets the type, pred flag, parent and
    // properties. These must match the literals used when loading.
    if (Keys != null && Keys.getAssociationType() == null) {
      Keys.setAssociationType("Keys-KeyedColumns");
      Keys.setIsPredAssoc(true);
      Keys.setParent(this);
      Keys.setProperties("0*1*01");
    }
    return this.Keys;
  }

  /**
   * Uses the same load-or-merge steps as getKeys, for the XPaths list. That list is also built
   * with the pred flag true and the property string "0*0100".
   */
  public AssociationList getXPaths() throws MdException {
    if (XPaths == null) {
      XPaths = this.getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
    } else if (XPaths.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = XPaths;
      XPaths = this.getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
      // This merge puts server items first in server order, followed by locally held items, and
      // skips server items whose FQID was deleted locally.
      for (int i = XPaths.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) XPaths.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      XPaths = oldAssociation;
      XPaths.resetState(32);
    }
    if (XPaths != null && XPaths.getAssociationType() == null) {
      XPaths.setAssociationType("XPaths-AssociatedMapColumn");
      XPaths.setIsPredAssoc(true);
      XPaths.setParent(this);
      XPaths.setProperties("0*0100");
    }
    return this.XPaths;
  }

  /**
   * Loads or merges AnalyticColumns as getKeys does, but with the pred flag false and the
   * "OwningColumn-AnalyticColumns" type.
   */
  public AssociationList getAnalyticColumns() throws MdException {
    if (AnalyticColumns == null) {
      AnalyticColumns = this.getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
    } else if (AnalyticColumns.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = AnalyticColumns;
      AnalyticColumns = this.getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
      // Merge rules as in getKeys: items held locally move forward, new ones are added unless
      // deleted locally, and local-only items keep their relative order at the tail.
      for (int i = AnalyticColumns.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) AnalyticColumns.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      AnalyticColumns = oldAssociation;
      AnalyticColumns.resetState(32);
    }
    if (AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) {
      AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
      AnalyticColumns.setIsPredAssoc(false);
      AnalyticColumns.setParent(this);
      AnalyticColumns.setProperties("110*10");
    }
    return this.AnalyticColumns;
  }

  /**
   * Uses the getKeys load-or-merge procedure for DisplayForKeys, with the pred flag false and the
   * type "DisplayColumns-DisplayForKeys".
   */
  public AssociationList getDisplayForKeys() throws MdException {
    if (DisplayForKeys == null) {
      DisplayForKeys = this.getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
    } else if (DisplayForKeys.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = DisplayForKeys;
      DisplayForKeys = this.getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
      for (int i = DisplayForKeys.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) DisplayForKeys.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      DisplayForKeys = oldAssociation;
      DisplayForKeys.resetState(32);
    }
    if (DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) {
      DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
      DisplayForKeys.setIsPredAssoc(false);
      DisplayForKeys.setParent(this);
      DisplayForKeys.setProperties("0*0*00");
    }
    return this.DisplayForKeys;
  }

  /**
   * Uses the getKeys load-or-merge procedure for ForeignKeyAssociations. It shares the "110*10"
   * property string with AnalyticColumns and UniqueKeyAssociations.
   */
  public AssociationList getForeignKeyAssociations() throws MdException {
    if (ForeignKeyAssociations == null) {
      ForeignKeyAssociations = this.getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "110*10", this);
    } else if (ForeignKeyAssociations.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = ForeignKeyAssociations;
      ForeignKeyAssociations = this.getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "110*10", this);
      for (int i = ForeignKeyAssociations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) ForeignKeyAssociations.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      ForeignKeyAssociations = oldAssociation;
      ForeignKeyAssociations.resetState(32);
    }
    if (ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) {
      ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      ForeignKeyAssociations.setIsPredAssoc(false);
      ForeignKeyAssociations.setParent(this);
      ForeignKeyAssociations.setProperties("110*10");
    }
    return this.ForeignKeyAssociations;
  }

  /**
   * Uses the getKeys load-or-merge procedure for the Indexes list, built with type
   * "Columns-Indexes" and the pred flag false.
   */
  public AssociationList getIndexes() throws MdException {
    if (Indexes == null) {
      Indexes = this.getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
    } else if (Indexes.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = Indexes;
      Indexes = this.getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
      for (int i = Indexes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Indexes.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      Indexes = oldAssociation;
      Indexes.resetState(32);
    }
    if (Indexes != null && Indexes.getAssociationType() == null) {
      Indexes.setAssociationType("Columns-Indexes");
      Indexes.setIsPredAssoc(false);
      Indexes.setParent(this);
      Indexes.setProperties("0*0*00");
    }
    return this.Indexes;
  }

  /**
   * Uses the getKeys load-or-merge procedure for QueryClauses, built with type
   * "Columns-QueryClauses".
   */
  public AssociationList getQueryClauses() throws MdException {
    if (QueryClauses == null) {
      QueryClauses = this.getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
    } else if (QueryClauses.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = QueryClauses;
      QueryClauses = this.getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
      for (int i = QueryClauses.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) QueryClauses.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      QueryClauses = oldAssociation;
      QueryClauses.resetState(32);
    }
    if (QueryClauses != null && QueryClauses.getAssociationType() == null) {
      QueryClauses.setAssociationType("Columns-QueryClauses");
      QueryClauses.setIsPredAssoc(false);
      QueryClauses.setParent(this);
      QueryClauses.setProperties("0*0*00");
    }
    return this.QueryClauses;
  }

  /**
   * Loads or merges the table list. It passes "Table", not the field name "Tables", as the second
   * argument to getAssociatedObjects.
   */
  public AssociationList getTables() throws MdException {
    if (Tables == null) {
      Tables = this.getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
    } else if (Tables.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = Tables;
      Tables = this.getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
      for (int i = Tables.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Tables.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      Tables = oldAssociation;
      Tables.resetState(32);
    }
    if (Tables != null && Tables.getAssociationType() == null) {
      Tables.setAssociationType("Columns-Table");
      Tables.setIsPredAssoc(false);
      Tables.setParent(this);
      Tables.setProperties("0*1101");
    }
    return this.Tables;
  }

  /**
   * Repeats the getTables() load-or-merge logic inline, then returns the single table at index 0.
   * If the list is empty, it returns null.
   */
  public DataTable getTable() throws MdException {
    if (Tables == null) {
      Tables = this.getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
    } else if (Tables.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = Tables;
      Tables = this.getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
      for (int i = Tables.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Tables.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      Tables = oldAssociation;
      Tables.resetState(32);
    }
    if (Tables != null && Tables.getAssociationType() == null) {
      Tables.setAssociationType("Columns-Table");
      Tables.setIsPredAssoc(false);
      Tables.setParent(this);
      Tables.setProperties("0*1101");
    }
    // If the list holds more than one element, only the first is returned. The element is cast to
    // DataTable, so any other element type there throws ClassCastException.
    if (Tables.size() == 0)
      return null;
    else 
      return (DataTable) Tables.get(0);
  }

  /**
   * Uses the getKeys load-or-merge procedure for UniqueKeyAssociations, with the "110*10"
   * properties and the pred flag false.
   */
  public AssociationList getUniqueKeyAssociations() throws MdException {
    if (UniqueKeyAssociations == null) {
      UniqueKeyAssociations = this.getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "110*10", this);
    } else if (UniqueKeyAssociations.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = UniqueKeyAssociations;
      UniqueKeyAssociations = this.getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "110*10", this);
      for (int i = UniqueKeyAssociations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) UniqueKeyAssociations.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      UniqueKeyAssociations = oldAssociation;
      UniqueKeyAssociations.resetState(32);
    }
    if (UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) {
      UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      UniqueKeyAssociations.setIsPredAssoc(false);
      UniqueKeyAssociations.setParent(this);
      UniqueKeyAssociations.setProperties("110*10");
    }
    return this.UniqueKeyAssociations;
  }

  /**
   * Uses the getKeys load-or-merge procedure for UsingAggregations, typed
   * "AggregatedColumns-UsingAggregations".
   */
  public AssociationList getUsingAggregations() throws MdException {
    if (UsingAggregations == null) {
      UsingAggregations = this.getAssociatedObjects("AggregatedColumns-UsingAggregations", "UsingAggregations", false, "0*0*00", this);
    } else if (UsingAggregations.isGoToServerForAssoc()) {
      AssociationList oldAssociation = null;
      oldAssociation = UsingAggregations;
      UsingAggregations = this.getAssociatedObjects("AggregatedColumns-UsingAggregations", "UsingAggregations", false, "0*0*00", this);
      for (int i = UsingAggregations.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) UsingAggregations.get(i);
        if (oldAssociation.contains(obj)) {
          oldAssociation.removeElement(obj, false);
          oldAssociation.insertElementAt(obj, 0, false);
        } else {
          if (oldAssociation.getDeletedItems() == null
              || !oldAssociation.getDeletedItems().contains(obj.getFQID()))
            oldAssociation.insertElementAt(obj, 0, false);
        }
      }
      UsingAggregations = oldAssociation;
      UsingAggregations.resetState(32);
    }
    if (UsingAggregations != null && UsingAggregations.getAssociationType() == null) {
      UsingAggregations.setAssociationType("AggregatedColumns-UsingAggregations");
      UsingAggregations.setIsPredAssoc(false);
      UsingAggregations.setParent(this);
      UsingAggregations.setProperties("0*0*00");
    }
    return this.UsingAggregations;
  }

  /**
   * With getFromServer true, this replaces the field with a fresh getAssociatedObjects result and
   * discards any local changes. With false, there is no server call and an empty local list is
   * created only if none exists yet.
   */
  public AssociationList getKeys(boolean getFromServer) throws MdException {
    // Unlike getKeys(), no merge happens here. The old list object is simply dropped.
    if (getFromServer)
      Keys = this.getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*1*01", this);
    else if (Keys == null)
      Keys = new AssociationList("Keys-KeyedColumns", "Keys", true, "0*1*01", this);
    // This check only matters for a fetched list that lacks a type, since a list made by the
    // constructor already carries the same arguments.
    if (Keys != null && Keys.getAssociationType() == null) {
      Keys.setAssociationType("Keys-KeyedColumns");
      Keys.setIsPredAssoc(true);
      Keys.setParent(this);
      Keys.setProperties("0*1*01");
    }
    return this.Keys;
  }

  /**
   * Mirrors getKeys(boolean) for XPaths: true reloads and discards the held list, while false only
   * guarantees a non-null local list.
   */
  public AssociationList getXPaths(boolean getFromServer) throws MdException {
    if (getFromServer)
      XPaths = this.getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
    else if (XPaths == null)
      XPaths = new AssociationList("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
    if (XPaths != null && XPaths.getAssociationType() == null) {
      XPaths.setAssociationType("XPaths-AssociatedMapColumn");
      XPaths.setIsPredAssoc(true);
      XPaths.setParent(this);
      XPaths.setProperties("0*0100");
    }
    return this.XPaths;
  }

  /**
   * Same choice as getKeys(boolean). getMdObjectAssociation always passes false here, so
   * name-based lookups never reload AnalyticColumns.
   */
  public AssociationList getAnalyticColumns(boolean getFromServer) throws MdException {
    if (getFromServer)
      AnalyticColumns = this.getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
    else if (AnalyticColumns == null)
      AnalyticColumns = new AssociationList("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
    if (AnalyticColumns != null && AnalyticColumns.getAssociationType() == null) {
      AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
      AnalyticColumns.setIsPredAssoc(false);
      AnalyticColumns.setParent(this);
      AnalyticColumns.setProperties("110*10");
    }
    return this.AnalyticColumns;
  }

  /**
   * Same reload-or-create rule for DisplayForKeys. Passing false on an existing list returns it
   * unchanged.
   */
  public AssociationList getDisplayForKeys(boolean getFromServer) throws MdException {
    if (getFromServer)
      DisplayForKeys = this.getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
    else if (DisplayForKeys == null)
      DisplayForKeys = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
    if (DisplayForKeys != null && DisplayForKeys.getAssociationType() == null) {
      DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
      DisplayForKeys.setIsPredAssoc(false);
      DisplayForKeys.setParent(this);
      DisplayForKeys.setProperties("0*0*00");
    }
    return this.DisplayForKeys;
  }

  /**
   * Same reload-or-create rule for ForeignKeyAssociations. A true argument throws away unsaved
   * local edits to the list.
   */
  public AssociationList getForeignKeyAssociations(boolean getFromServer) throws MdException {
    if (getFromServer)
      ForeignKeyAssociations = this.getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "110*10", this);
    else if (ForeignKeyAssociations == null)
      ForeignKeyAssociations = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "110*10", this);
    if (ForeignKeyAssociations != null && ForeignKeyAssociations.getAssociationType() == null) {
      ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      ForeignKeyAssociations.setIsPredAssoc(false);
      ForeignKeyAssociations.setParent(this);
      ForeignKeyAssociations.setProperties("110*10");
    }
    return this.ForeignKeyAssociations;
  }

  /**
   * Same reload-or-create rule for Indexes, creating an empty "Columns-Indexes" list when none is
   * held.
   */
  public AssociationList getIndexes(boolean getFromServer) throws MdException {
    if (getFromServer)
      Indexes = this.getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
    else if (Indexes == null)
      Indexes = new AssociationList("Columns-Indexes", "Indexes", false, "0*0*00", this);
    if (Indexes != null && Indexes.getAssociationType() == null) {
      Indexes.setAssociationType("Columns-Indexes");
      Indexes.setIsPredAssoc(false);
      Indexes.setParent(this);
      Indexes.setProperties("0*0*00");
    }
    return this.Indexes;
  }

  /**
   * Same reload-or-create rule for QueryClauses.
   */
  public AssociationList getQueryClauses(boolean getFromServer) throws MdException {
    if (getFromServer)
      QueryClauses = this.getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
    else if (QueryClauses == null)
      QueryClauses = new AssociationList("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
    if (QueryClauses != null && QueryClauses.getAssociationType() == null) {
      QueryClauses.setAssociationType("Columns-QueryClauses");
      QueryClauses.setIsPredAssoc(false);
      QueryClauses.setParent(this);
      QueryClauses.setProperties("0*0*00");
    }
    return this.QueryClauses;
  }

  /**
   * Same reload-or-create rule for the table list. The association name passed is "Table",
   * matching the map keys rather than the field name.
   */
  public AssociationList getTables(boolean getFromServer) throws MdException {
    if (getFromServer)
      Tables = this.getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
    else if (Tables == null)
      Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
    if (Tables != null && Tables.getAssociationType() == null) {
      Tables.setAssociationType("Columns-Table");
      Tables.setIsPredAssoc(false);
      Tables.setParent(this);
      Tables.setProperties("0*1101");
    }
    return this.Tables;
  }

  /**
   * Same reload-or-create rule for UniqueKeyAssociations.
   */
  public AssociationList getUniqueKeyAssociations(boolean getFromServer) throws MdException {
    if (getFromServer)
      UniqueKeyAssociations = this.getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "110*10", this);
    else if (UniqueKeyAssociations == null)
      UniqueKeyAssociations = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "110*10", this);
    if (UniqueKeyAssociations != null && UniqueKeyAssociations.getAssociationType() == null) {
      UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      UniqueKeyAssociations.setIsPredAssoc(false);
      UniqueKeyAssociations.setParent(this);
      UniqueKeyAssociations.setProperties("110*10");
    }
    return this.UniqueKeyAssociations;
  }

  /**
   * Same reload-or-create rule for UsingAggregations, the last of the lists declared in this
   * class.
   */
  public AssociationList getUsingAggregations(boolean getFromServer) throws MdException {
    if (getFromServer)
      UsingAggregations = this.getAssociatedObjects("AggregatedColumns-UsingAggregations", "UsingAggregations", false, "0*0*00", this);
    else if (UsingAggregations == null)
      UsingAggregations = new AssociationList("AggregatedColumns-UsingAggregations", "UsingAggregations", false, "0*0*00", this);
    if (UsingAggregations != null && UsingAggregations.getAssociationType() == null) {
      UsingAggregations.setAssociationType("AggregatedColumns-UsingAggregations");
      UsingAggregations.setIsPredAssoc(false);
      UsingAggregations.setParent(this);
      UsingAggregations.setProperties("0*0*00");
    }
    return this.UsingAggregations;
  }

  /**
   * Always marks the attribute state 1, puts the column in state 1 and registers it in the change
   * list, even if the value is unchanged.
   */
  public void setSortOrder(String value) {
    this.SortOrder = value;
    this.setSortOrderState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  /**
   * Stores the value and the caller's state. The column is marked changed only when that state has
   * bit 1 set.
   */
  public void setSortOrder(String value, int state) {
    this.SortOrder = value;
    this.setSortOrderState(state);

    // For example, state 1 or 3 gives a nonzero result and marks the column. State 2, which
    // resetStates uses, and state 0 leave the column untouched.
    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSortOrderState(int value) {
    this.SortOrderState = value;
  }

  public void setIsNullable(int value) {
    this.IsNullable = value;
    this.setIsNullableState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setIsNullable(int value, int state) {
    this.IsNullable = value;
    this.setIsNullableState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Parses the text before storing. Null or "" becomes 0, and invalid text throws
   * NumberFormatException before any state is touched.
   */
  public void setIsNullable(String value) {
    if (value != null && value.length() > 0) {
      this.IsNullable = Integer.parseInt(value);
    } else {
      this.IsNullable = 0;
    }
    this.setIsNullableState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  /**
   * Combines the text parsing of setIsNullable(String) with the bit-1 rule of the two-argument
   * setters. For example, ("1", 2) stores 1 and state 2 without marking the column.
   */
  public void setIsNullable(String value, int state) {
    if (value != null && value.length() > 0) {
      this.IsNullable = Integer.parseInt(value);
    } else {
      this.IsNullable = 0;
    }
    this.setIsNullableState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setIsNullableState(int value) {
    this.IsNullableState = value;
  }

  public void setIsDiscrete(int value) {
    this.IsDiscrete = value;
    this.setIsDiscreteState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setIsDiscrete(int value, int state) {
    this.IsDiscrete = value;
    this.setIsDiscreteState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Parses the text like setIsNullable(String). For example, "0" and "" both store 0, but only the
   * call itself, not the value, decides the state 1 mark.
   */
  public void setIsDiscrete(String value) {
    if (value != null && value.length() > 0) {
      this.IsDiscrete = Integer.parseInt(value);
    } else {
      this.IsDiscrete = 0;
    }
    this.setIsDiscreteState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setIsDiscrete(String value, int state) {
    if (value != null && value.length() > 0) {
      this.IsDiscrete = Integer.parseInt(value);
    } else {
      this.IsDiscrete = 0;
    }
    this.setIsDiscreteState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setIsDiscreteState(int value) {
    this.IsDiscreteState = value;
  }

  public void setSASColumnLength(int value) {
    this.SASColumnLength = value;
    this.setSASColumnLengthState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASColumnLength(int value, int state) {
    this.SASColumnLength = value;
    this.setSASColumnLengthState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * For example, "12" stores 12. The parse runs first, so a bad string leaves both the old value
   * and its state in place.
   */
  public void setSASColumnLength(String value) {
    if (value != null && value.length() > 0) {
      this.SASColumnLength = Integer.parseInt(value);
    } else {
      this.SASColumnLength = 0;
    }
    this.setSASColumnLengthState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  /**
   * The parsed value and the given state are stored together. The column is flagged only for odd
   * states.
   */
  public void setSASColumnLength(String value, int state) {
    if (value != null && value.length() > 0) {
      this.SASColumnLength = Integer.parseInt(value);
    } else {
      this.SASColumnLength = 0;
    }
    this.setSASColumnLengthState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASColumnLengthState(int value) {
    this.SASColumnLengthState = value;
  }

  /**
   * Stores the text as given, with no check against SummaryRoleMaxLength, and always marks the
   * column changed.
   */
  public void setSummaryRole(String value) {
    this.SummaryRole = value;
    this.setSummaryRoleState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSummaryRole(String value, int state) {
    this.SummaryRole = value;
    this.setSummaryRoleState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSummaryRoleState(int value) {
    this.SummaryRoleState = value;
  }

  /**
   * No length check against the one-character limit. Any string, including null, is stored.
   */
  public void setSASColumnType(String value) {
    this.SASColumnType = value;
    this.setSASColumnTypeState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASColumnType(String value, int state) {
    this.SASColumnType = value;
    this.setSASColumnTypeState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASColumnTypeState(int value) {
    this.SASColumnTypeState = value;
  }

  public void setSASColumnName(String value) {
    this.SASColumnName = value;
    this.setSASColumnNameState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASColumnName(String value, int state) {
    this.SASColumnName = value;
    this.setSASColumnNameState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASColumnNameState(int value) {
    this.SASColumnNameState = value;
  }

  public void setSASExtendedColumnType(String value) {
    this.SASExtendedColumnType = value;
    this.setSASExtendedColumnTypeState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASExtendedColumnType(String value, int state) {
    this.SASExtendedColumnType = value;
    this.setSASExtendedColumnTypeState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASExtendedColumnTypeState(int value) {
    this.SASExtendedColumnTypeState = value;
  }

  public void setSASAttribute(String value) {
    this.SASAttribute = value;
    this.setSASAttributeState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASAttribute(String value, int state) {
    this.SASAttribute = value;
    this.setSASAttributeState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASAttributeState(int value) {
    this.SASAttributeState = value;
  }

  /**
   * The double overload stores the value directly. The String overloads below parse text into the
   * same field.
   */
  public void setSASPrecision(double value) {
    this.SASPrecision = value;
    this.setSASPrecisionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASPrecision(double value, int state) {
    this.SASPrecision = value;
    this.setSASPrecisionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Uses Double.parseDouble, so "5" stores 5.0 and "1e2" stores 100.0. Null or empty stores 0.
   */
  public void setSASPrecision(String value) {
    if (value != null && value.length() > 0) {
      this.SASPrecision = Double.parseDouble(value);
    } else {
      this.SASPrecision = 0;
    }
    this.setSASPrecisionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  /**
   * Parses like setSASPrecision(String), then applies the caller's state. The column is marked
   * only when bit 1 is set.
   */
  public void setSASPrecision(String value, int state) {
    if (value != null && value.length() > 0) {
      this.SASPrecision = Double.parseDouble(value);
    } else {
      this.SASPrecision = 0;
    }
    this.setSASPrecisionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASPrecisionState(int value) {
    this.SASPrecisionState = value;
  }

  public void setSASScale(double value) {
    this.SASScale = value;
    this.setSASScaleState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASScale(double value, int state) {
    this.SASScale = value;
    this.setSASScaleState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Text to double as for SASPrecision. For example "2.5" gives 2.5 and "" gives 0.
   */
  public void setSASScale(String value) {
    if (value != null && value.length() > 0) {
      this.SASScale = Double.parseDouble(value);
    } else {
      this.SASScale = 0;
    }
    this.setSASScaleState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASScale(String value, int state) {
    if (value != null && value.length() > 0) {
      this.SASScale = Double.parseDouble(value);
    } else {
      this.SASScale = 0;
    }
    this.setSASScaleState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASScaleState(int value) {
    this.SASScaleState = value;
  }

  public void setSASExtendedLength(double value) {
    this.SASExtendedLength = value;
    this.setSASExtendedLengthState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASExtendedLength(double value, int state) {
    this.SASExtendedLength = value;
    this.setSASExtendedLengthState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Text is parsed with Double.parseDouble. An unparsable string throws NumberFormatException, and
   * nothing is stored.
   */
  public void setSASExtendedLength(String value) {
    if (value != null && value.length() > 0) {
      this.SASExtendedLength = Double.parseDouble(value);
    } else {
      this.SASExtendedLength = 0;
    }
    this.setSASExtendedLengthState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setSASExtendedLength(String value, int state) {
    if (value != null && value.length() > 0) {
      this.SASExtendedLength = Double.parseDouble(value);
    } else {
      this.SASExtendedLength = 0;
    }
    this.setSASExtendedLengthState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setSASExtendedLengthState(int value) {
    this.SASExtendedLengthState = value;
  }

  public void setBeginPosition(int value) {
    this.BeginPosition = value;
    this.setBeginPositionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setBeginPosition(int value, int state) {
    this.BeginPosition = value;
    this.setBeginPositionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Integer text only: "3" stores 3, while "3.0" throws NumberFormatException, because
   * Integer.parseInt accepts no decimal point.
   */
  public void setBeginPosition(String value) {
    if (value != null && value.length() > 0) {
      this.BeginPosition = Integer.parseInt(value);
    } else {
      this.BeginPosition = 0;
    }
    this.setBeginPositionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setBeginPosition(String value, int state) {
    if (value != null && value.length() > 0) {
      this.BeginPosition = Integer.parseInt(value);
    } else {
      this.BeginPosition = 0;
    }
    this.setBeginPositionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setBeginPositionState(int value) {
    this.BeginPositionState = value;
  }

  public void setEndPosition(int value) {
    this.EndPosition = value;
    this.setEndPositionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setEndPosition(int value, int state) {
    this.EndPosition = value;
    this.setEndPositionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Parsed like BeginPosition. No ordering against BeginPosition is checked.
   */
  public void setEndPosition(String value) {
    if (value != null && value.length() > 0) {
      this.EndPosition = Integer.parseInt(value);
    } else {
      this.EndPosition = 0;
    }
    this.setEndPositionState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }

  public void setEndPosition(String value, int state) {
    if (value != null && value.length() > 0) {
      this.EndPosition = Integer.parseInt(value);
    } else {
      this.EndPosition = 0;
    }
    this.setEndPositionState(state);

    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  public void setEndPositionState(int value) {
    this.EndPositionState = value;
  }

  /**
   * Replaces the held list and configures it only if it has no association type. In that case
   * updateOppositeSideAssn also runs, after the type, parent and properties are filled in. A null
   * value just clears the field.
   */
  public void setKeys(AssociationList value) {
    this.Keys = value;
    if (this.Keys != null) {
      if (this.Keys.getAssociationType() == null) {
        this.Keys.setAssociationType("Keys-KeyedColumns");
        this.Keys.setIsPredAssoc(true);
        this.Keys.setParent(this);
        this.Keys.setProperties("0*1*01");
        this.Keys.updateOppositeSideAssn();
      }
      // The column is marked changed only for a nonzero list state with bit 1 clear. For example,
      // state 2 marks it, while states 0, 1 and 3 do not.
      if ((this.Keys.getState() & 1) <= 0) {
        if (this.Keys.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Configures the list as setKeys(AssociationList) does, then applies the caller's state to the
   * list.
   */
  public void setKeys(AssociationList value, int state) {
    this.Keys = value;
    if (this.Keys != null && this.Keys.getAssociationType() == null) {
      this.Keys.setAssociationType("Keys-KeyedColumns");
      this.Keys.setIsPredAssoc(true);
      this.Keys.setParent(this);
      this.Keys.setProperties("0*1*01");
      this.Keys.updateOppositeSideAssn();
    }
    // Any state other than 1 marks the column changed, including 0 and 2. For example, state 1
    // leaves the column state alone.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    // The list's state is set after configuration and after the column is marked, so it ends with
    // exactly the value passed in.
    if (this.Keys != null)
      this.Keys.setState(state);
  }

  /**
   * Same assignment and configuration rules as setKeys for XPaths. updateOppositeSideAssn runs
   * only when the list arrives without a type.
   */
  public void setXPaths(AssociationList value) {
    this.XPaths = value;
    if (this.XPaths != null) {
      if (this.XPaths.getAssociationType() == null) {
        this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
        this.XPaths.setIsPredAssoc(true);
        this.XPaths.setParent(this);
        this.XPaths.setProperties("0*0100");
        this.XPaths.updateOppositeSideAssn();
      }
      // As in setKeys, a nonzero list state with bit 1 clear is what marks the column changed.
      if ((this.XPaths.getState() & 1) <= 0) {
        if (this.XPaths.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Same pattern as setKeys with a state: the column is marked for any state but 1, and then the
   * list receives that state.
   */
  public void setXPaths(AssociationList value, int state) {
    this.XPaths = value;
    if (this.XPaths != null && this.XPaths.getAssociationType() == null) {
      this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
      this.XPaths.setIsPredAssoc(true);
      this.XPaths.setParent(this);
      this.XPaths.setProperties("0*0100");
      this.XPaths.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.XPaths != null)
      this.XPaths.setState(state);
  }

  /**
   * Assigns AnalyticColumns and fills in an untyped list with the pred flag false before updating
   * the opposite side.
   */
  public void setAnalyticColumns(AssociationList value) {
    this.AnalyticColumns = value;
    if (this.AnalyticColumns != null) {
      if (this.AnalyticColumns.getAssociationType() == null) {
        this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
        this.AnalyticColumns.setIsPredAssoc(false);
        this.AnalyticColumns.setParent(this);
        this.AnalyticColumns.setProperties("110*10");
        this.AnalyticColumns.updateOppositeSideAssn();
      }
      if ((this.AnalyticColumns.getState() & 1) <= 0) {
        if (this.AnalyticColumns.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * The state rule is inverted compared to the attribute setters: here state 1 is the value that
   * does not mark the column.
   */
  public void setAnalyticColumns(AssociationList value, int state) {
    this.AnalyticColumns = value;
    if (this.AnalyticColumns != null && this.AnalyticColumns.getAssociationType() == null) {
      this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
      this.AnalyticColumns.setIsPredAssoc(false);
      this.AnalyticColumns.setParent(this);
      this.AnalyticColumns.setProperties("110*10");
      this.AnalyticColumns.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.AnalyticColumns != null)
      this.AnalyticColumns.setState(state);
  }

  /**
   * Assigns DisplayForKeys with the same type-fill and bit-1 checks as the other one-argument list
   * setters.
   */
  public void setDisplayForKeys(AssociationList value) {
    this.DisplayForKeys = value;
    if (this.DisplayForKeys != null) {
      if (this.DisplayForKeys.getAssociationType() == null) {
        this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
        this.DisplayForKeys.setIsPredAssoc(false);
        this.DisplayForKeys.setParent(this);
        this.DisplayForKeys.setProperties("0*0*00");
        this.DisplayForKeys.updateOppositeSideAssn();
      }
      if ((this.DisplayForKeys.getState() & 1) <= 0) {
        if (this.DisplayForKeys.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Configures DisplayForKeys if untyped, marks the column for any state other than 1, and then
   * stores the state on the list.
   */
  public void setDisplayForKeys(AssociationList value, int state) {
    this.DisplayForKeys = value;
    if (this.DisplayForKeys != null && this.DisplayForKeys.getAssociationType() == null) {
      this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
      this.DisplayForKeys.setIsPredAssoc(false);
      this.DisplayForKeys.setParent(this);
      this.DisplayForKeys.setProperties("0*0*00");
      this.DisplayForKeys.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.DisplayForKeys != null)
      this.DisplayForKeys.setState(state);
  }

  /**
   * Assigns ForeignKeyAssociations. A list that already has a type keeps its settings and skips
   * updateOppositeSideAssn.
   */
  public void setForeignKeyAssociations(AssociationList value) {
    this.ForeignKeyAssociations = value;
    if (this.ForeignKeyAssociations != null) {
      if (this.ForeignKeyAssociations.getAssociationType() == null) {
        this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
        this.ForeignKeyAssociations.setIsPredAssoc(false);
        this.ForeignKeyAssociations.setParent(this);
        this.ForeignKeyAssociations.setProperties("110*10");
        this.ForeignKeyAssociations.updateOppositeSideAssn();
      }
      if ((this.ForeignKeyAssociations.getState() & 1) <= 0) {
        if (this.ForeignKeyAssociations.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * The same state handling as the other two-argument list setters applies to
   * ForeignKeyAssociations.
   */
  public void setForeignKeyAssociations(AssociationList value, int state) {
    this.ForeignKeyAssociations = value;
    if (this.ForeignKeyAssociations != null && this.ForeignKeyAssociations.getAssociationType() == null) {
      this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
      this.ForeignKeyAssociations.setIsPredAssoc(false);
      this.ForeignKeyAssociations.setParent(this);
      this.ForeignKeyAssociations.setProperties("110*10");
      this.ForeignKeyAssociations.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.ForeignKeyAssociations != null)
      this.ForeignKeyAssociations.setState(state);
  }

  /**
   * Assigns Indexes. The column is flagged only when the list's state is nonzero and even.
   */
  public void setIndexes(AssociationList value) {
    this.Indexes = value;
    if (this.Indexes != null) {
      if (this.Indexes.getAssociationType() == null) {
        this.Indexes.setAssociationType("Columns-Indexes");
        this.Indexes.setIsPredAssoc(false);
        this.Indexes.setParent(this);
        this.Indexes.setProperties("0*0*00");
        this.Indexes.updateOppositeSideAssn();
      }
      if ((this.Indexes.getState() & 1) <= 0) {
        if (this.Indexes.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Configures an untyped Indexes list, then applies the caller's state after any column marking.
   */
  public void setIndexes(AssociationList value, int state) {
    this.Indexes = value;
    if (this.Indexes != null && this.Indexes.getAssociationType() == null) {
      this.Indexes.setAssociationType("Columns-Indexes");
      this.Indexes.setIsPredAssoc(false);
      this.Indexes.setParent(this);
      this.Indexes.setProperties("0*0*00");
      this.Indexes.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.Indexes != null)
      this.Indexes.setState(state);
  }

  /**
   * Assigns QueryClauses with the shared type-fill and state checks.
   */
  public void setQueryClauses(AssociationList value) {
    this.QueryClauses = value;
    if (this.QueryClauses != null) {
      if (this.QueryClauses.getAssociationType() == null) {
        this.QueryClauses.setAssociationType("Columns-QueryClauses");
        this.QueryClauses.setIsPredAssoc(false);
        this.QueryClauses.setParent(this);
        this.QueryClauses.setProperties("0*0*00");
        this.QueryClauses.updateOppositeSideAssn();
      }
      if ((this.QueryClauses.getState() & 1) <= 0) {
        if (this.QueryClauses.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Two-argument variant for QueryClauses: it marks the column unless the state is 1, then copies
   * the state to the list.
   */
  public void setQueryClauses(AssociationList value, int state) {
    this.QueryClauses = value;
    if (this.QueryClauses != null && this.QueryClauses.getAssociationType() == null) {
      this.QueryClauses.setAssociationType("Columns-QueryClauses");
      this.QueryClauses.setIsPredAssoc(false);
      this.QueryClauses.setParent(this);
      this.QueryClauses.setProperties("0*0*00");
      this.QueryClauses.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.QueryClauses != null)
      this.QueryClauses.setState(state);
  }

  /**
   * setMdObjectAssociation routes the "Table" key here. The same configuration and bit-1 checks
   * apply as in setKeys.
   */
  public void setTables(AssociationList value) {
    this.Tables = value;
    if (this.Tables != null) {
      if (this.Tables.getAssociationType() == null) {
        this.Tables.setAssociationType("Columns-Table");
        this.Tables.setIsPredAssoc(false);
        this.Tables.setParent(this);
        this.Tables.setProperties("0*1101");
        this.Tables.updateOppositeSideAssn();
      }
      if ((this.Tables.getState() & 1) <= 0) {
        if (this.Tables.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Two-argument variant for the table list, following the same order: configure, mark the column,
   * then set the list state.
   */
  public void setTables(AssociationList value, int state) {
    this.Tables = value;
    if (this.Tables != null && this.Tables.getAssociationType() == null) {
      this.Tables.setAssociationType("Columns-Table");
      this.Tables.setIsPredAssoc(false);
      this.Tables.setParent(this);
      this.Tables.setProperties("0*1101");
      this.Tables.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.Tables != null)
      this.Tables.setState(state);
  }

  
  /**
   * Puts value at index 0 of the table list, creating an empty list first if none is held. Unlike
   * the list setters, it always marks the column changed.
   */
  public void setTable(DataTable value) {
    // A new list created here already carries the type and properties, so no further configuration
    // is needed.
    if(Tables == null) {
      Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
    }
    // Only a list of exactly one element is emptied before the write. Lists of other sizes reach
    // set(0, value) unchanged.
    if(Tables.size() == 1) {
      Tables.removeElementAt(0);
    }
    // Writes value into slot 0 through the list's set method.
    Tables.set(0, value);
    // Runs after the slot is written, so the opposite side is updated with the new table.
    Tables.updateOppositeSideAssn();
    this.setState(1);
    this.addElementToChangeList(this);
  }
  
  /**
   * Assigns UniqueKeyAssociations, filling in type, pred flag, parent and properties only for an
   * untyped list.
   */
  public void setUniqueKeyAssociations(AssociationList value) {
    this.UniqueKeyAssociations = value;
    if (this.UniqueKeyAssociations != null) {
      if (this.UniqueKeyAssociations.getAssociationType() == null) {
        this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
        this.UniqueKeyAssociations.setIsPredAssoc(false);
        this.UniqueKeyAssociations.setParent(this);
        this.UniqueKeyAssociations.setProperties("110*10");
        this.UniqueKeyAssociations.updateOppositeSideAssn();
      }
      if ((this.UniqueKeyAssociations.getState() & 1) <= 0) {
        if (this.UniqueKeyAssociations.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Two-argument variant for UniqueKeyAssociations: any state but 1 marks the column, then the
   * list takes the state.
   */
  public void setUniqueKeyAssociations(AssociationList value, int state) {
    this.UniqueKeyAssociations = value;
    if (this.UniqueKeyAssociations != null && this.UniqueKeyAssociations.getAssociationType() == null) {
      this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
      this.UniqueKeyAssociations.setIsPredAssoc(false);
      this.UniqueKeyAssociations.setParent(this);
      this.UniqueKeyAssociations.setProperties("110*10");
      this.UniqueKeyAssociations.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.UniqueKeyAssociations != null)
      this.UniqueKeyAssociations.setState(state);
  }

  /**
   * Assigns UsingAggregations with the same configuration and state checks as the other
   * one-argument list setters.
   */
  public void setUsingAggregations(AssociationList value) {
    this.UsingAggregations = value;
    if (this.UsingAggregations != null) {
      if (this.UsingAggregations.getAssociationType() == null) {
        this.UsingAggregations.setAssociationType("AggregatedColumns-UsingAggregations");
        this.UsingAggregations.setIsPredAssoc(false);
        this.UsingAggregations.setParent(this);
        this.UsingAggregations.setProperties("0*0*00");
        this.UsingAggregations.updateOppositeSideAssn();
      }
      if ((this.UsingAggregations.getState() & 1) <= 0) {
        if (this.UsingAggregations.getState() != 0) {
          this.setState(1);
          this.addElementToChangeList(this);
        }
      }
    }
  }

  /**
   * Two-argument variant for UsingAggregations, ending with the caller's state stored on the list
   * when it is not null.
   */
  public void setUsingAggregations(AssociationList value, int state) {
    this.UsingAggregations = value;
    if (this.UsingAggregations != null && this.UsingAggregations.getAssociationType() == null) {
      this.UsingAggregations.setAssociationType("AggregatedColumns-UsingAggregations");
      this.UsingAggregations.setIsPredAssoc(false);
      this.UsingAggregations.setParent(this);
      this.UsingAggregations.setProperties("0*0*00");
      this.UsingAggregations.updateOppositeSideAssn();
    }
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    if (this.UsingAggregations != null)
      this.UsingAggregations.setState(state);
  }

}
