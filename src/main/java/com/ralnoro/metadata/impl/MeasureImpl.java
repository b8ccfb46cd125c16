package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Measure;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * An implementation of the Measure Metadata interface.
 *
 * @see Measure
 */
public class MeasureImpl extends LogicalColumnImpl implements Measure {
  /**
  *  Holds value of  property IsStoredStatistic.
  */
  protected int IsStoredStatistic = 0;
  /**
   * The attribute state is 0 before the attribute is set, 1 after a local change through the plain
   * setter, and 2 after resetStates.
   */
  protected int IsStoredStatisticState = 0;
  /**
  *  Holds value of  property Statistic.
  */
  protected String Statistic = "";
  /**
   * Same state scheme as IsStoredStatisticState.
   */
  protected int StatisticState = 0;
  /**
  *  Holds the maximum allowed string length for property Statistic.
  */
  protected final int StatisticMaxLength = 200;
  /**
  *  Holds value of  property UniqueName.
  */
  protected String UniqueName = "";
  /**
   * Same state scheme as IsStoredStatisticState.
   */
  protected int UniqueNameState = 0;
  /**
  *  Holds the maximum allowed string length for property UniqueName.
  */
  protected final int UniqueNameMaxLength = 256;
  /**
  *  Holds value of  property Units.
  */
  protected String Units = "";
  /**
   * Same state scheme as IsStoredStatisticState.
   */
  protected int UnitsState = 0;
  /**
  *  Holds the maximum allowed string length for property Units.
  */
  protected final int UnitsMaxLength = 32;
  /**
  *  Holds value of  association Cubes.
  */
  protected AssociationList Cubes;
  /**
  *  Holds value of  association OwningDimension.
  */
  protected AssociationList OwningDimensions;
  /**
  *  Holds value of  association DefaultForDimension.
  */
  protected AssociationList DefaultForDimensions;

  /**
  * Method call that initializes the HashSet that holds a list of required attributes
  * and/or associations.  This method calls the equivalent method of its super class.
  *
  * @see CMetadata
  */
  public void initializeRequiredObjects(){
    // The superclass entries come first, and then this class adds its own required association.
    super.initializeRequiredObjects();
    // The entry uses the plural field-style name, not the singular server name used as a key in
    // getAssocs.
    requiredObjects.add("OwningDimensions");
  }

  /**
  * Method call that initializes the HashSet that holds a list of predicate
  * associations.  This method calls the equivalent method of its super class.
  *
  * @see CMetadata
  */
  public void initializePredObjects(){
    // Cubes and OwningDimensions are listed as predicate associations, matching the true predicate
    // flag they get in their getters. DefaultForDimensions is built with false and is not listed.
    super.initializePredObjects();
    predObjects.add("Cubes");
    predObjects.add("OwningDimensions");
  }

  /**
  * Reset the <code>state</code> of all changed attributes and of all
  * associations that have already been retrieved. <br>
  * Also resets the <code>state</code> of the object itself.
  */
  public void resetStates(){
    // Every attribute state that is nonzero becomes 2 after the superclass reset. Attributes never
    // touched keep state 0, so they stay distinguishable from ones that were loaded or changed.
    super.resetStates();
    if (IsStoredStatisticState != 0){
      this.setIsStoredStatisticState(2);
    }
    if (StatisticState != 0){
      this.setStatisticState(2);
    }
    if (UniqueNameState != 0){
      this.setUniqueNameState(2);
    }
    if (UnitsState != 0){
      this.setUnitsState(2);
    }
    // Only associations that were already retrieved, and so are non-null, are reset. Unloaded ones
    // stay null and are not fetched here.
    if (Cubes != null){
      Cubes.resetState(1, true);
    }
    if (OwningDimensions != null){
      OwningDimensions.resetState(1, true);
    }
    if (DefaultForDimensions != null){
      DefaultForDimensions.resetState(1, true);
    }
    // The object's own state is cleared last, after all attribute and association states.
    this.setState(0);
  }

  /**
  * Returns a map containing all the attributes and values of the current instance.
  *
  * @return a map containing all the attributes and values of the current instance.
  * The keys of the Map are the names of the attributes.
  * The values of the Map are the attribute values of the current instance.
  */
  public Map getAttrs(){
    // The map is taken from the shared MapPool rather than newly allocated. Values are the raw
    // fields, and int fields are converted to String.
    Map h = MapPool.instance().getMap();
    h.put("Name",this.m_strName);
    h.put("Desc",this.m_strDesc);
    h.put("Id",this.m_strFQID);
    h.put("MetadataCreated",this.m_strMetadataCreated);
    h.put("MetadataUpdated",this.m_strMetadataUpdated);
    h.put("IsStoredStatistic",Converter.toString(this.IsStoredStatistic));
    h.put("Statistic",this.Statistic);
    h.put("UniqueName",this.UniqueName);
    h.put("Units",this.Units);
    h.put("SASFormat",this.SASFormat);
    h.put("SASInformat",this.SASInformat);
    h.put("ColumnLength",Converter.toString(this.ColumnLength));
    h.put("ColumnType",Converter.toString(this.ColumnType));
    h.put("ColumnName",this.ColumnName);
    h.put("LockedBy",this.LockedBy);
    h.put("ChangeState",this.ChangeState);
    return h;
  }

  /**
  * Updates all the attributes of this instance.
  *
  * @param h The updated values of the attributes.
  */
  public void setAttrs(Map h) {
    // Each attribute is applied only when its key is present. A missing key leaves the current
    // value and state untouched. The state is passed through, so bit 1 decides whether the object
    // is marked changed.
    Object hobj = null;
    MdObjectAttribute obj = (MdObjectAttribute)h.get("Name");
    if(obj != null){
      this.setName(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("Desc");
    if(obj != null){
      this.setDesc(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("Id");
    if(obj != null){
      this.setId(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("MetadataCreated");
    if(obj != null){
      this.setMetadataCreated(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("MetadataUpdated");
    if(obj != null){
      this.setMetadataUpdated(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("IsStoredStatistic");
    if(obj != null){
      this.setIsStoredStatistic(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("Statistic");
    if(obj != null){
      this.setStatistic(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("UniqueName");
    if(obj != null){
      this.setUniqueName(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("Units");
    if(obj != null){
      this.setUnits(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("SASFormat");
    if(obj != null){
      this.setSASFormat(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("SASInformat");
    if(obj != null){
      this.setSASInformat(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("ColumnLength");
    if(obj != null){
      this.setColumnLength(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("ColumnType");
    if(obj != null){
      this.setColumnType(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("ColumnName");
    if(obj != null){
      this.setColumnName(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("LockedBy");
    if(obj != null){
      this.setLockedBy(obj.getAttributeValue(),obj.getAttributeState());
    }
    hobj = obj = (MdObjectAttribute)h.get("ChangeState");
    if(obj != null){
      this.setChangeState(obj.getAttributeValue(),obj.getAttributeState());
    }
  }

  /**
  * Returns a map containing the states of the attributes of the current instance.
  *
  * @return a map containing the states of the attributes of the current instance.
  * The keys of the Map are the names of the attributes. The values of the Map are
  * the <code>states</code> of the attributes and are of Integer type.
  */
  public Map getAttrsStates(){
    Map h = MapPool.instance().getMap();
    h.put("Name",Converter.toInteger(this.m_strNameState));
    h.put("Desc",Converter.toInteger(this.m_strDescState));
    // Id is always reported with state 2, whatever happened to it, unlike the other attributes,
    // which report their stored state.
    h.put("Id",Converter.toInteger(2));
    h.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
    h.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
    h.put("IsStoredStatistic",Converter.toInteger(this.IsStoredStatisticState));
    h.put("Statistic",Converter.toInteger(this.StatisticState));
    h.put("UniqueName",Converter.toInteger(this.UniqueNameState));
    h.put("Units",Converter.toInteger(this.UnitsState));
    h.put("SASFormat",Converter.toInteger(this.SASFormatState));
    h.put("SASInformat",Converter.toInteger(this.SASInformatState));
    h.put("ColumnLength",Converter.toInteger(this.ColumnLengthState));
    h.put("ColumnType",Converter.toInteger(this.ColumnTypeState));
    h.put("ColumnName",Converter.toInteger(this.ColumnNameState));
    h.put("LockedBy",Converter.toInteger(this.LockedByState));
    h.put("ChangeState",Converter.toInteger(this.ChangeStateState));
    return h;
  }


  /**
  * Returns a map containing the association lists of this instance of metadata object.
  *
  * @return a map containing the association lists of this instance of metadata object.
  * The keys of the Map are the names of the associations.
  * The values of the Map are of <code>AssociationList</code> type.
  */
  public Map getAssocs(){
    // Keys here are the association names as the server spells them, singular for OwningDimension,
    // UsingPrototype, DefaultForDimension and PrimaryPropertyGroup. setMdObjectAssociation and
    // getMdObjectAssociation use the same spellings.
    Map h = MapPool.instance().getMap();
    h.put("Changes",this.Changes);
    h.put("Cubes",this.Cubes);
    h.put("Keywords",this.Keywords);
    h.put("Notes",this.Notes);
    h.put("OwningDimension",this.OwningDimensions);
    h.put("TargetFeatureMaps",this.TargetFeatureMaps);
    h.put("TargetTransformations",this.TargetTransformations);
    h.put("UsingPrototype",this.UsingPrototypes);
    h.put("AccessControls",this.AccessControls);
    h.put("DefaultForDimension",this.DefaultForDimensions);
    h.put("Documents",this.Documents);
    h.put("Extensions",this.Extensions);
    h.put("ExternalIdentities",this.ExternalIdentities);
    h.put("Groups",this.Groups);
    h.put("Implementors",this.Implementors);
    h.put("LocalizedAttributes",this.LocalizedAttributes);
    h.put("MLAggregations",this.MLAggregations);
    h.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
    h.put("Properties",this.Properties);
    h.put("PropertySets",this.PropertySets);
    h.put("ResponsibleParties",this.ResponsibleParties);
    h.put("SourceFeatureMaps",this.SourceFeatureMaps);
    h.put("SourceTransformations",this.SourceTransformations);
    h.put("SpecSourceTransformations",this.SpecSourceTransformations);
    h.put("SpecTargetTransformations",this.SpecTargetTransformations);
    h.put("Timestamps",this.Timestamps);
    h.put("Trees",this.Trees);
    h.put("UsedByPrototypes",this.UsedByPrototypes);
    h.put("Variables",this.Variables);
    return h;
  }

  /**
  * Updates the correct associations of this object.
  *
  * @param list the updated associated objects
  */
  public void setMdObjectAssociation(AssociationList list){
    // The list is routed by its own association name, so that name must use the server spelling,
    // for example OwningDimension rather than OwningDimensions.
    String assocName = list.getAssociationName();
    if (assocName.equals("Changes")){
      this.setChanges(list);
    } else if (assocName.equals("Cubes")){
      this.setCubes(list);
    } else if (assocName.equals("Keywords")){
      this.setKeywords(list);
    } else if (assocName.equals("Notes")){
      this.setNotes(list);
    } else if (assocName.equals("OwningDimension")){
      this.setOwningDimensions(list);
    } else if (assocName.equals("TargetFeatureMaps")){
      this.setTargetFeatureMaps(list);
    } else if (assocName.equals("TargetTransformations")){
      this.setTargetTransformations(list);
    } else if (assocName.equals("UsingPrototype")){
      this.setUsingPrototypes(list);
    } else if (assocName.equals("AccessControls")){
      this.setAccessControls(list);
    } else if (assocName.equals("DefaultForDimension")){
      this.setDefaultForDimensions(list);
    } else if (assocName.equals("Documents")){
      this.setDocuments(list);
    } else if (assocName.equals("Extensions")){
      this.setExtensions(list);
    } else if (assocName.equals("ExternalIdentities")){
      this.setExternalIdentities(list);
    } else if (assocName.equals("Groups")){
      this.setGroups(list);
    } else if (assocName.equals("Implementors")){
      this.setImplementors(list);
    } else if (assocName.equals("LocalizedAttributes")){
      this.setLocalizedAttributes(list);
    } else if (assocName.equals("MLAggregations")){
      this.setMLAggregations(list);
    } else if (assocName.equals("PrimaryPropertyGroup")){
      this.setPrimaryPropertyGroups(list);
    } else if (assocName.equals("Properties")){
      this.setProperties(list);
    } else if (assocName.equals("PropertySets")){
      this.setPropertySets(list);
    } else if (assocName.equals("ResponsibleParties")){
      this.setResponsibleParties(list);
    } else if (assocName.equals("SourceFeatureMaps")){
      this.setSourceFeatureMaps(list);
    } else if (assocName.equals("SourceTransformations")){
      this.setSourceTransformations(list);
    } else if (assocName.equals("SpecSourceTransformations")){
      this.setSpecSourceTransformations(list);
    } else if (assocName.equals("SpecTargetTransformations")){
      this.setSpecTargetTransformations(list);
    } else if (assocName.equals("Timestamps")){
      this.setTimestamps(list);
    } else if (assocName.equals("Trees")){
      this.setTrees(list);
    } else if (assocName.equals("UsedByPrototypes")){
      this.setUsedByPrototypes(list);
    } else if (assocName.equals("Variables")){
      this.setVariables(list);
    } else {
     // An unknown name is only logged, and the list is discarded without an exception.
     Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
  }

  /**
  * Returns the specified associated objects without querying the server.
  *
  * @param assocName the specified associated objects.
  * @return AssociationList specified associated objects.
  */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException {
    // Every branch passes false, so no server query is made. An association not yet loaded comes
    // back as a new empty list instead of null.
    if (assocName.equals("Changes")){
      return this.getChanges(false);
    } else if (assocName.equals("Cubes")){
      return this.getCubes(false);
    } else if (assocName.equals("Keywords")){
      return this.getKeywords(false);
    } else if (assocName.equals("Notes")){
      return this.getNotes(false);
    } else if (assocName.equals("OwningDimension")){
      return this.getOwningDimensions(false);
    } else if (assocName.equals("TargetFeatureMaps")){
      return this.getTargetFeatureMaps(false);
    } else if (assocName.equals("TargetTransformations")){
      return this.getTargetTransformations(false);
    } else if (assocName.equals("UsingPrototype")){
      return this.getUsingPrototypes(false);
    } else if (assocName.equals("AccessControls")){
      return this.getAccessControls(false);
    } else if (assocName.equals("DefaultForDimension")){
      return this.getDefaultForDimensions(false);
    } else if (assocName.equals("Documents")){
      return this.getDocuments(false);
    } else if (assocName.equals("Extensions")){
      return this.getExtensions(false);
    } else if (assocName.equals("ExternalIdentities")){
      return this.getExternalIdentities(false);
    } else if (assocName.equals("Groups")){
      return this.getGroups(false);
    } else if (assocName.equals("Implementors")){
      return this.getImplementors(false);
    } else if (assocName.equals("LocalizedAttributes")){
      return this.getLocalizedAttributes(false);
    } else if (assocName.equals("MLAggregations")){
      return this.getMLAggregations(false);
    } else if (assocName.equals("PrimaryPropertyGroup")){
      return this.getPrimaryPropertyGroups(false);
    } else if (assocName.equals("Properties")){
      return this.getProperties(false);
    } else if (assocName.equals("PropertySets")){
      return this.getPropertySets(false);
    } else if (assocName.equals("ResponsibleParties")){
      return this.getResponsibleParties(false);
    } else if (assocName.equals("SourceFeatureMaps")){
      return this.getSourceFeatureMaps(false);
    } else if (assocName.equals("SourceTransformations")){
      return this.getSourceTransformations(false);
    } else if (assocName.equals("SpecSourceTransformations")){
      return this.getSpecSourceTransformations(false);
    } else if (assocName.equals("SpecTargetTransformations")){
      return this.getSpecTargetTransformations(false);
    } else if (assocName.equals("Timestamps")){
      return this.getTimestamps(false);
    } else if (assocName.equals("Trees")){
      return this.getTrees(false);
    } else if (assocName.equals("UsedByPrototypes")){
      return this.getUsedByPrototypes(false);
    } else if (assocName.equals("Variables")){
      return this.getVariables(false);
    } else {
      // An unknown name is logged and null is returned, so callers must check for null.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
  }
  
  /**
  * Returns a map containing the association lists of this instance of metadata object.
  * Invoking this method does not involve any roundtrip to the metadata server.
  *
  * @return a map containing the association lists of this instance of metadata object.
  * The keys of the Map are the names of the associations.
  * The values of the Map are of <code>AssociationList</code> type.
  */
  public Map getAssocsWA(){
    // Unlike getAssocs, keys here are the plural field-style names, such as OwningDimensions and
    // DefaultForDimensions. Values are the cached fields and may be null for associations never
    // loaded.
    Map h = MapPool.instance().getMap();
    h.put("Changes",this.Changes);
    h.put("Cubes",this.Cubes);
    h.put("Keywords",this.Keywords);
    h.put("Notes",this.Notes);
    h.put("OwningDimensions",this.OwningDimensions);
    h.put("TargetFeatureMaps",this.TargetFeatureMaps);
    h.put("TargetTransformations",this.TargetTransformations);
    h.put("UsingPrototypes",this.UsingPrototypes);
    h.put("AccessControls",this.AccessControls);
    h.put("DefaultForDimensions",this.DefaultForDimensions);
    h.put("Documents",this.Documents);
    h.put("Extensions",this.Extensions);
    h.put("ExternalIdentities",this.ExternalIdentities);
    h.put("Groups",this.Groups);
    h.put("Implementors",this.Implementors);
    h.put("LocalizedAttributes",this.LocalizedAttributes);
    h.put("MLAggregations",this.MLAggregations);
    h.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
    h.put("Properties",this.Properties);
    h.put("PropertySets",this.PropertySets);
    h.put("ResponsibleParties",this.ResponsibleParties);
    h.put("SourceFeatureMaps",this.SourceFeatureMaps);
    h.put("SourceTransformations",this.SourceTransformations);
    h.put("SpecSourceTransformations",this.SpecSourceTransformations);
    h.put("SpecTargetTransformations",this.SpecTargetTransformations);
    h.put("Timestamps",this.Timestamps);
    h.put("Trees",this.Trees);
    h.put("UsedByPrototypes",this.UsedByPrototypes);
    h.put("Variables",this.Variables);
    return h;
  }

  /**
  * Returns to the caller the value of the IsStoredStatistic property.
  *
  * @return value of the IsStoredStatistic property.
  */
  public int getIsStoredStatistic(){
    return this.IsStoredStatistic;
  }

  /**
  * Returns the state of the IsStoredStatistic property.
  *
  * @return state of the IsStoredStatistic property.
  */
  public int getIsStoredStatisticState(){
    return this.IsStoredStatisticState;
  }

  /**
  * Returns to the caller the value of the Statistic property.
  *
  * @return value of the Statistic property.
  */
  public String getStatistic(){
    return this.Statistic;
  }

  /**
  * Returns the state of the Statistic property.
  *
  * @return state of the Statistic property.
  */
  public int getStatisticState(){
    return this.StatisticState;
  }

  /**
  * Returns the maximum allowed string length for the Statistic property.
  *
  * @return maximum allowed string length for the Statistic property.
  */
  public int getStatisticMaxLength(){
    return this.StatisticMaxLength;
  }

  /**
  * Returns to the caller the value of the UniqueName property.
  *
  * @return value of the UniqueName property.
  */
  public String getUniqueName(){
    return this.UniqueName;
  }

  /**
  * Returns the state of the UniqueName property.
  *
  * @return state of the UniqueName property.
  */
  public int getUniqueNameState(){
    return this.UniqueNameState;
  }

  /**
  * Returns the maximum allowed string length for the UniqueName property.
  *
  * @return maximum allowed string length for the UniqueName property.
  */
  public int getUniqueNameMaxLength(){
    return this.UniqueNameMaxLength;
  }

  /**
  * Returns to the caller the value of the Units property.
  *
  * @return value of the Units property.
  */
  public String getUnits(){
    return this.Units;
  }

  /**
  * Returns the state of the Units property.
  *
  * @return state of the Units property.
  */
  public int getUnitsState(){
    return this.UnitsState;
  }

  /**
  * Returns the maximum allowed string length for the Units property.
  *
  * @return maximum allowed string length for the Units property.
  */
  public int getUnitsMaxLength(){
    return this.UnitsMaxLength;
  }

  /**
  * Returns to the caller the value of the Cubes association.
  *
  * @return value of the Cubes association.
  */
  public AssociationList getCubes() throws MdException {
    if (this.Cubes == null){
      this.Cubes = getAssociatedObjects("Cubes-Measures","Cubes",true,"0*0*00",this);
    }
    else if (this.Cubes.isGoToServerForAssoc()){
      // Keep the local list, because it may hold pending additions and deletions that the fresh
      // server list does not know about. The server result is merged into this list rather than
      // replacing it.
      AssociationList tempList = Cubes;
      this.Cubes = getAssociatedObjects("Cubes-Measures","Cubes",true,"0*0*00",this);
      //iterate through all the associated objects
      for (int ii = this.Cubes.size() - 1; ii >= 0; ii--){
        CMetadata tempObj = (CMetadata)this.Cubes.get(ii);
        // check if the object exists in the local list of associated objects
        if (tempList.contains(tempObj))
        {
          tempList.removeElement(tempObj,false);
          tempList.insertElementAt(tempObj,0,false);
        }
        //if the object existed in the list before but has been since deleted then do not add it back in
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID())){
          tempList.insertElementAt(tempObj,0,false);
        }
      }
      this.Cubes = tempList;
      // After the merge the list state is reset with 32. Entries taken from the server then no
      // longer count as local changes.
      this.Cubes.resetState(32);
    }
    // A list that arrives without an association type gets the type, predicate flag, parent and
    // properties filled in. Later saves and opposite-side updates depend on these values.
    if ((this.Cubes != null) && (this.Cubes.getAssociationType() == null)){
      this.Cubes.setAssociationType("Cubes-Measures");
      this.Cubes.setIsPredAssoc(true);
      this.Cubes.setParent(this);
      this.Cubes.setProperties("0*0*00");
    }
    return this.Cubes;
  }

  /**
  * Returns to the caller the value of the OwningDimension association.
  *
  * @return value of the OwningDimension association.
  */
  public AssociationList getOwningDimensions() throws MdException {
    if (this.OwningDimensions == null){
      this.OwningDimensions = getAssociatedObjects("OwningDimension-Measures","OwningDimension",true,"110*10",this);
    }
    else if (this.OwningDimensions.isGoToServerForAssoc()){
      // Same merge as in getCubes: local pending edits survive the refresh, and locally deleted
      // items are not brought back.
      AssociationList tempList = OwningDimensions;
      this.OwningDimensions = getAssociatedObjects("OwningDimension-Measures","OwningDimension",true,"110*10",this);
      //iterate through all the associated objects
      for (int ii = this.OwningDimensions.size() - 1; ii >= 0; ii--){
        CMetadata tempObj = (CMetadata)this.OwningDimensions.get(ii);
        // check if the object exists in the local list of associated objects
        if (tempList.contains(tempObj))
        {
          tempList.removeElement(tempObj,false);
          tempList.insertElementAt(tempObj,0,false);
        }
        //if the object existed in the list before but has been since deleted then do not add it back in
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID())){
          tempList.insertElementAt(tempObj,0,false);
        }
      }
      this.OwningDimensions = tempList;
      this.OwningDimensions.resetState(32);
    }
    if (this.OwningDimensions.getAssociationType() == null){
      this.OwningDimensions.setAssociationType("OwningDimension-Measures");
      this.OwningDimensions.setIsPredAssoc(true);
      this.OwningDimensions.setParent(this);
      this.OwningDimensions.setProperties("110*10");
    }
    return this.OwningDimensions;
  }

  /**
  * Returns to the caller the value of the OwningDimension association.
  *
  * @return value of the OwningDimension association.
  */
  public Dimension getOwningDimension() throws MdException {
    // Loads or refreshes the list exactly as getOwningDimensions() does, then exposes only its
    // first element.
    if (OwningDimensions == null){
      this.OwningDimensions = getAssociatedObjects("OwningDimension-Measures","OwningDimension",true,"110*10",this);
    }
    else if (this.OwningDimensions.isGoToServerForAssoc()){
      AssociationList tempList = OwningDimensions;
      this.OwningDimensions = getAssociatedObjects("OwningDimension-Measures","OwningDimension",true,"110*10",this);
      //iterate through all the associated objects
      for (int ii = this.OwningDimensions.size() - 1; ii >= 0; ii--){
        CMetadata tempObj = (CMetadata)this.OwningDimensions.get(ii);
        // check if the object exists in the local list of associated objects
        if (tempList.contains(tempObj))
        {
          tempList.removeElement(tempObj,false);
          tempList.insertElementAt(tempObj,0,false);
        }
        //if the object existed in the list before but has been since deleted then do not add it back in
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID())){
          tempList.insertElementAt(tempObj,0,false);
        }
      }
      this.OwningDimensions = tempList;
      this.OwningDimensions.resetState(32);
    }
    if ((this.OwningDimensions != null) && (this.OwningDimensions.getAssociationType() == null)) {
      this.OwningDimensions.setAssociationType("OwningDimension-Measures");
      this.OwningDimensions.setIsPredAssoc(true);
      this.OwningDimensions.setParent(this);
      this.OwningDimensions.setProperties("110*10");
    }
    // OwningDimension is handled as single-valued here. An empty list yields null, otherwise
    // element 0 is cast to Dimension.
    if (this.OwningDimensions.size() == 0) {
      return null;
    } else {
      return (Dimension)this.OwningDimensions.get(0);
    }
  }

  /**
  * Returns to the caller the value of the DefaultForDimension association.
  *
  * @return value of the DefaultForDimension association.
  */
  public AssociationList getDefaultForDimensions() throws MdException {
    if (this.DefaultForDimensions == null){
      this.DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
    }
    else if (this.DefaultForDimensions.isGoToServerForAssoc()){
      // Same merge as in getCubes. This association is built with the predicate flag false, unlike
      // Cubes and OwningDimensions.
      AssociationList tempList = DefaultForDimensions;
      this.DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
      //iterate through all the associated objects
      for (int ii = this.DefaultForDimensions.size() - 1; ii >= 0; ii--){
        CMetadata tempObj = (CMetadata)this.DefaultForDimensions.get(ii);
        // check if the object exists in the local list of associated objects
        if (tempList.contains(tempObj))
        {
          tempList.removeElement(tempObj,false);
          tempList.insertElementAt(tempObj,0,false);
        }
        //if the object existed in the list before but has been since deleted then do not add it back in
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID())){
          tempList.insertElementAt(tempObj,0,false);
        }
      }
      this.DefaultForDimensions = tempList;
      this.DefaultForDimensions.resetState(32);
    }
    if ((this.DefaultForDimensions != null) && (this.DefaultForDimensions.getAssociationType() == null)){
      this.DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
      this.DefaultForDimensions.setIsPredAssoc(false);
      this.DefaultForDimensions.setParent(this);
      this.DefaultForDimensions.setProperties("010100");
    }
    return this.DefaultForDimensions;
  }

  /**
  * Returns to the caller the value of the DefaultForDimension association.
  *
  * @return value of the DefaultForDimension association.
  */
  public Dimension getDefaultForDimension() throws MdException {
    // Loads or refreshes the list exactly as getDefaultForDimensions() does, then returns only its
    // first element.
    if (DefaultForDimensions == null){
      this.DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
    }
    else if (this.DefaultForDimensions.isGoToServerForAssoc()){
      AssociationList tempList = DefaultForDimensions;
      this.DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
      //iterate through all the associated objects
      for (int ii = this.DefaultForDimensions.size() - 1; ii >= 0; ii--){
        CMetadata tempObj = (CMetadata)this.DefaultForDimensions.get(ii);
        // check if the object exists in the local list of associated objects
        if (tempList.contains(tempObj))
        {
          tempList.removeElement(tempObj,false);
          tempList.insertElementAt(tempObj,0,false);
        }
        //if the object existed in the list before but has been since deleted then do not add it back in
        else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID())){
          tempList.insertElementAt(tempObj,0,false);
        }
      }
      this.DefaultForDimensions = tempList;
      this.DefaultForDimensions.resetState(32);
    }
    if ((this.DefaultForDimensions != null) && (this.DefaultForDimensions.getAssociationType() == null)) {
      this.DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
      this.DefaultForDimensions.setIsPredAssoc(false);
      this.DefaultForDimensions.setParent(this);
      this.DefaultForDimensions.setProperties("010100");
    }
    // An empty list yields null; otherwise the single expected Dimension at index 0 is returned.
    if (this.DefaultForDimensions.size() == 0) {
      return null;
    } else {
      return (Dimension)this.DefaultForDimensions.get(0);
    }
  }

  /**
  * Returns to the caller the value of the Cubes association.
  * When <code>flag</code> is true, the server is queried for the latest list of Cubes.
  *
  * @param flag whether to query the server.
  * @return value of the Cubes association.
  */
  public AssociationList getCubes(boolean flag) throws MdException {
    // A true flag always replaces the field with a fresh server list, and any unmerged local
    // changes in the old list are dropped. A false flag never contacts the server.
    if (flag == true){
      this.Cubes = getAssociatedObjects("Cubes-Measures","Cubes",true,"0*0*00",this);
    }
    else if (this.Cubes == null) {
      // With no cached list and no server query, an empty local list is created, so this method
      // never returns null on the false path.
      this.Cubes = new AssociationList("Cubes-Measures","Cubes",true,"0*0*00",this);
    }
    if ((this.Cubes != null) && (this.Cubes.getAssociationType() == null)){
      this.Cubes.setAssociationType("Cubes-Measures");
      this.Cubes.setIsPredAssoc(true);
      this.Cubes.setParent(this);
      this.Cubes.setProperties("0*0*00");
    }
    return this.Cubes;
  }

  /**
  * Returns to the caller the value of the OwningDimension association.
  * When <code>flag</code> is true, the server is queried for the latest list of OwningDimension.
  *
  * @param flag whether to query the server.
  * @return value of the OwningDimension association.
  */
  public AssociationList getOwningDimensions(boolean flag) throws MdException {
    if (flag == true){
      this.OwningDimensions = getAssociatedObjects("OwningDimension-Measures","OwningDimension",true,"110*10",this);
    }
    else if (this.OwningDimensions == null) {
      this.OwningDimensions = new AssociationList("OwningDimension-Measures","OwningDimension",true,"110*10",this);
    }
    if ((this.OwningDimensions != null) && (this.OwningDimensions.getAssociationType() == null)){
      this.OwningDimensions.setAssociationType("OwningDimension-Measures");
      this.OwningDimensions.setIsPredAssoc(true);
      this.OwningDimensions.setParent(this);
      this.OwningDimensions.setProperties("110*10");
    }
    return this.OwningDimensions;
  }

  /**
  * Returns to the caller the value of the DefaultForDimension association.
  * When <code>flag</code> is true, the server is queried for the latest list of DefaultForDimension.
  *
  * @param flag whether to query the server.
  * @return value of the DefaultForDimension association.
  */
  public AssociationList getDefaultForDimensions(boolean flag) throws MdException {
    if (flag == true){
      this.DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
    }
    else if (this.DefaultForDimensions == null) {
      this.DefaultForDimensions = new AssociationList("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
    }
    if ((this.DefaultForDimensions != null) && (this.DefaultForDimensions.getAssociationType() == null)){
      this.DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
      this.DefaultForDimensions.setIsPredAssoc(false);
      this.DefaultForDimensions.setParent(this);
      this.DefaultForDimensions.setProperties("010100");
    }
    return this.DefaultForDimensions;
  }

  /**
  * Sets the IsStoredStatistic property to the specified value.
  *
  * @param value the specified IsStoredStatistic value.
  */
  public void setIsStoredStatistic(int value){
    // The plain setter always records a local change: attribute state 1, object state 1, and the
    // object queued in the change list.
    this.IsStoredStatistic = value;
    this.setIsStoredStatisticState(1);
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the IsStoredStatistic property to the specified value.
  *
  * @param value the specified IsStoredStatistic value.
  * @param state the specified IsStoredStatistic state.
  */
  public void setIsStoredStatistic(int value, int state){
    this.IsStoredStatistic = value;
    this.setIsStoredStatisticState(state);
    // Only a state with bit 1 set marks the object changed and queues it. Loading with other
    // states, such as 0 or 2, records the value without scheduling a save.
    if ((state & 1) > 0){
      this.setState(1);
      addElementToChangeList(this);
    }
  }

  /**
  * Sets the IsStoredStatistic property to the specified value.
  *
  * @param value the specified IsStoredStatistic value.
  */
  public void setIsStoredStatistic(String value){
    // Null or empty input stores 0. Any other text goes through Integer.parseInt, so non-numeric
    // text throws NumberFormatException before the state is touched.
    if ((value != null) && (value.length() > 0)){
      this.IsStoredStatistic = Integer.parseInt(value);
    } else {
      this.IsStoredStatistic = 0;
    }
    this.setIsStoredStatisticState(1);
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the IsStoredStatistic property to the specified value.
  *
  * @param value the specified IsStoredStatistic value.
  * @param state the specified IsStoredStatistic state.
  */
  public void setIsStoredStatistic(String value, int state){
    // Same parsing as the one-argument form: null or empty gives 0, and a non-numeric value throws
    // before the state is set.
    if ((value != null) && (value.length() > 0)){
      this.IsStoredStatistic = Integer.parseInt(value);
    } else {
      this.IsStoredStatistic = 0;
    }
    this.setIsStoredStatisticState(state);
    // Bit 1 of the state decides whether this counts as a local change that must be saved.
    if ((state & 1) > 0){
      this.setState(1);
      addElementToChangeList(this);
    }
  }

  /**
  * Sets the <code>state</code> of the IsStoredStatistic property to the specified value.
  *
  * @param value the <code>state</code> of the IsStoredStatistic property.
  */
  public void setIsStoredStatisticState(int value){
    this.IsStoredStatisticState = value;
  }

  /**
  * Sets the Statistic property to the specified value.
  *
  * @param value the specified Statistic value.
  */
  public void setStatistic(String value){
    this.Statistic = value;
    this.setStatisticState(1);
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the Statistic property to the specified value.
  *
  * @param value the specified Statistic value.
  * @param state the specified Statistic state.
  */
  public void setStatistic(String value, int state){
    this.Statistic = value;
    this.setStatisticState(state);
    // Values loaded with a state lacking bit 1 are not queued as changes.
    if ((state & 1) > 0){
      this.setState(1);
      addElementToChangeList(this);
    }
  }

  /**
  * Sets the <code>state</code> of the Statistic property to the specified value.
  *
  * @param value the <code>state</code> of the Statistic property.
  */
  public void setStatisticState(int value){
    this.StatisticState = value;
  }

  /**
  * Sets the UniqueName property to the specified value.
  *
  * @param value the specified UniqueName value.
  */
  public void setUniqueName(String value){
    this.UniqueName = value;
    this.setUniqueNameState(1);
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the UniqueName property to the specified value.
  *
  * @param value the specified UniqueName value.
  * @param state the specified UniqueName state.
  */
  public void setUniqueName(String value, int state){
    this.UniqueName = value;
    this.setUniqueNameState(state);
    // As with the other state-taking setters, only bit 1 of the state triggers change tracking.
    if ((state & 1) > 0){
      this.setState(1);
      addElementToChangeList(this);
    }
  }

  /**
  * Sets the <code>state</code> of the UniqueName property to the specified value.
  *
  * @param value the <code>state</code> of the UniqueName property.
  */
  public void setUniqueNameState(int value){
    this.UniqueNameState = value;
  }

  /**
  * Sets the Units property to the specified value.
  *
  * @param value the specified Units value.
  */
  public void setUnits(String value){
    this.Units = value;
    this.setUnitsState(1);
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the Units property to the specified value.
  *
  * @param value the specified Units value.
  * @param state the specified Units state.
  */
  public void setUnits(String value, int state){
    this.Units = value;
    this.setUnitsState(state);
    // Only bit 1 of the state marks this object changed.
    if ((state & 1) > 0){
      this.setState(1);
      addElementToChangeList(this);
    }
  }

  /**
  * Sets the <code>state</code> of the Units property to the specified value.
  *
  * @param value the <code>state</code> of the Units property.
  */
  public void setUnitsState(int value){
    this.UnitsState = value;
  }

  /**
  * Sets the Cubes association to the specified list of objects.
  *
  * @param list the specified Cubes list.
  */
  public void setCubes(AssociationList list){
    this.Cubes = list;
    if (this.Cubes != null){
      if (this.Cubes.getAssociationType() == null){
        this.Cubes.setAssociationType("Cubes-Measures");
        this.Cubes.setIsPredAssoc(true);
        this.Cubes.setParent(this);
        this.Cubes.setProperties("0*0*00");
        // The opposite side is synchronized only when the type is first assigned here. A list that
        // already carries a type is taken as already linked.
        this.Cubes.updateOppositeSideAssn();
      }
      // The owning object is marked changed and queued only when the list has a nonzero state
      // whose bit 1 is clear. A list state of 0 or one with bit 1 set leaves the object state as
      // it was.
      if ((this.Cubes.getState() & 1) <= 0 && (this.Cubes.getState() != 0)){
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
  * Sets the Cubes association to the specified list of objects.
  *
  * @param list the specified Cubes list.
  * @param state the specified Cubes state.
  */
  public void setCubes(AssociationList list, int state) {
    this.Cubes = list;
    if ((this.Cubes != null) && (this.Cubes.getAssociationType() == null)) {
      this.Cubes.setAssociationType("Cubes-Measures");
      this.Cubes.setIsPredAssoc(true);
      this.Cubes.setParent(this);
      this.Cubes.setProperties("0*0*00");
      this.Cubes.updateOppositeSideAssn();
    }
    // Any state other than exactly 1 marks this object changed and queues it for saving. The given
    // state is then copied onto the list.
    if (state != 1){
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.Cubes != null){
      this.Cubes.setState(state);
    }
  }

  /**
  * Sets the OwningDimension association to the specified list of objects.
  *
  * @param list the specified OwningDimension list.
  */
  public void setOwningDimensions(AssociationList list) {
    this.OwningDimensions = list;
    if (this.OwningDimensions != null){
      if (this.OwningDimensions.getAssociationType() == null){
        this.OwningDimensions.setAssociationType("OwningDimension-Measures");
        this.OwningDimensions.setIsPredAssoc(true);
        this.OwningDimensions.setParent(this);
        this.OwningDimensions.setProperties("110*10");
        this.OwningDimensions.updateOppositeSideAssn();
      }
      if ((this.OwningDimensions.getState() & 1) <= 0 && (this.OwningDimensions.getState() != 0)){
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
  * Sets the OwningDimension association to the specified list of objects.
  *
  * @param list the specified OwningDimension list.
  * @param state the specified OwningDimension state.
  */
  public void setOwningDimensions(AssociationList list, int state){
    this.OwningDimensions = list;
    if ((this.OwningDimensions != null) && (this.OwningDimensions.getAssociationType() == null)) {
      this.OwningDimensions.setAssociationType("OwningDimension-Measures");
      this.OwningDimensions.setIsPredAssoc(true);
      this.OwningDimensions.setParent(this);
      this.OwningDimensions.setProperties("110*10");
      this.OwningDimensions.updateOppositeSideAssn();
    }
    // Any state other than 1 marks this object changed and queues it. The list then receives the
    // given state.
    if (state != 1){
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.OwningDimensions != null){
      this.OwningDimensions.setState(state);
    }
  }

  /**
  * Sets the OwningDimension association to the specified object.
  * This method will cause a previous existing object to be overwritten.
  *
  * @param value the specified OwningDimension.
  */
  public void setOwningDimension(Dimension value){
    // The list is created lazily, so the single value can be set before the association was ever
    // fetched.
    if (this.OwningDimensions == null){
      this.OwningDimensions = new AssociationList("OwningDimension-Measures","OwningDimension",true,"110*10",this);
    }
    // Only one owning dimension is kept. An existing element is removed before index 0 is set, so
    // the new value replaces the old one rather than adding to it.
    if (this.OwningDimensions.size() == 1){
      this.OwningDimensions.removeElementAt(0);
    }
    this.OwningDimensions.set(0,value);
    // The reverse side of the association is updated so the Dimension also sees this Measure.
    this.OwningDimensions.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

  /**
  * Sets the DefaultForDimension association to the specified list of objects.
  *
  * @param list the specified DefaultForDimension list.
  */
  public void setDefaultForDimensions(AssociationList list){
    this.DefaultForDimensions = list;
    if (this.DefaultForDimensions != null){
      if (this.DefaultForDimensions.getAssociationType() == null){
        this.DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
        this.DefaultForDimensions.setIsPredAssoc(false);
        this.DefaultForDimensions.setParent(this);
        this.DefaultForDimensions.setProperties("010100");
        this.DefaultForDimensions.updateOppositeSideAssn();
      }
      // Same rule as setCubes: a nonzero list state with bit 1 clear marks this object changed.
      if ((this.DefaultForDimensions.getState() & 1) <= 0 && (this.DefaultForDimensions.getState() != 0)){
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
  * Sets the DefaultForDimension association to the specified list of objects.
  *
  * @param list the specified DefaultForDimension list.
  * @param state the specified DefaultForDimension state.
  */
  public void setDefaultForDimensions(AssociationList list, int state){
    this.DefaultForDimensions = list;
    if ((this.DefaultForDimensions != null) && (this.DefaultForDimensions.getAssociationType() == null)) {
      this.DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
      this.DefaultForDimensions.setIsPredAssoc(false);
      this.DefaultForDimensions.setParent(this);
      this.DefaultForDimensions.setProperties("010100");
      this.DefaultForDimensions.updateOppositeSideAssn();
    }
    // Any state other than 1 marks this object changed and queues it, before the list takes the
    // given state.
    if (state != 1){
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.DefaultForDimensions != null){
      this.DefaultForDimensions.setState(state);
    }
  }

  /**
  * Sets the DefaultForDimension association to the specified object.
  * This method will cause a previous existing object to be overwritten.
  *
  * @param value the specified DefaultForDimension.
  */
  public void setDefaultForDimension(Dimension value){
    if (this.DefaultForDimensions == null){
      this.DefaultForDimensions = new AssociationList("DefaultMeasure-DefaultForDimension","DefaultForDimension",false,"010100",this);
    }
    // Single-valued like OwningDimension: an existing default dimension is removed, then the new
    // value is placed at index 0.
    if (this.DefaultForDimensions.size() == 1){
      this.DefaultForDimensions.removeElementAt(0);
    }
    this.DefaultForDimensions.set(0,value);
    this.DefaultForDimensions.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

}
