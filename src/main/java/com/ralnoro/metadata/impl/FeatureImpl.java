/*
 * Holds a Feature metadata object's attribute values and associations, and exposes them to generic
 * code through name-keyed maps and dispatch by association name. Attribute values and their states
 * live in inherited fields. This class adds three association lists: target feature maps, source
 * feature maps and ML aggregations. Each list is fetched lazily through getAssociatedObjects and
 * is given its association type, predecessor flag, parent and property string the first time it is
 * seen without a type. Setters flag the feature as changed and put it on the change list when the
 * incoming list's state calls for it, and resetStates clears those flags on the feature and on
 * every loaded list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Feature;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Of the three association lists this class adds, only TargetFeatureMaps is treated as a
 * predecessor association, both here and in initializePredObjects.
 */
public class FeatureImpl extends RootImpl implements Feature {

public void initializeRequiredObjects(){
   super.initializeRequiredObjects();
}


/**
 * Registers TargetFeatureMaps by name as a predecessor object after the superclass entries,
 * matching the true predecessor flag that every TargetFeatureMaps getter and setter applies.
 */
public void initializePredObjects() {
   super.initializePredObjects();
   predObjects.add("TargetFeatureMaps");
}

/**
 * Clears change tracking by resetting inherited state first, then each loaded list with state 1
 * and flag true, and finally this object's own state to 0.
 */
public void resetStates() {
  super.resetStates();
  // A list that is still null was never fetched or set, so it holds no state to clear and is
  // skipped.
  if(TargetFeatureMaps != null) {
      TargetFeatureMaps.resetState(1, true);
  }
  if(MLAggregations != null) {
      MLAggregations.resetState(1, true);
  }
  if(SourceFeatureMaps != null) {
      SourceFeatureMaps.resetState(1, true);
  }
  // Runs last so that no earlier step can leave this object marked as changed.
  this.setState(0);
}

/**
 * Builds a map from attribute name to current value, using a map taken from MapPool rather than a
 * new one. The seven keys match those read by setAttrs and getAttrsStates.
 */
public Map getAttrs() {
  Map rtnMap = MapPool.instance().getMap();
  rtnMap.put("Name", m_strName);
  rtnMap.put("Desc", m_strDesc);
  rtnMap.put("Id", m_strFQID);
  rtnMap.put("MetadataCreated", m_strMetadataCreated);
  rtnMap.put("MetadataUpdated", m_strMetadataUpdated);
  rtnMap.put("LockedBy", LockedBy);
  rtnMap.put("ChangeState", ChangeState);
  
  return rtnMap;
}

/**
 * Each entry of attrs must be an MdObjectAttribute, or the cast fails. Keys that are missing or
 * map to null are skipped, so that attribute keeps its current value. Each setter receives both
 * the value and the state carried by the attribute object.
 */
public void setAttrs(Map attrs)
{ MdObjectAttribute attributeObj = null;
  Object attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("Name");
     if(attributeObj != null) {
    setName( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("Desc");
     if(attributeObj != null) {
    setDesc( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("Id");
     if(attributeObj != null) {
    setId( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("MetadataCreated");
     if(attributeObj != null) {
    setMetadataCreated( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("MetadataUpdated");
     if(attributeObj != null) {
    setMetadataUpdated( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("LockedBy");
     if(attributeObj != null) {
    setLockedBy( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  attributeObj = (MdObjectAttribute)attrs.get("ChangeState");
     if(attributeObj != null) {
    setChangeState( attributeObj.getAttributeValue(), attributeObj.getAttributeState());    }
  attributeObj = null;
  attributeValue = null;
  
  }


/**
 * Reports each attribute's change state as an Integer under the same keys that getAttrs uses,
 * converting the stored state fields through Converter.
 */
public Map getAttrsStates() {
  Map states = MapPool.instance().getMap();
  Integer tmpState = Converter.toInteger(m_strNameState);
  states.put("Name", tmpState);
  tmpState = Converter.toInteger(m_strDescState);
  states.put("Desc", tmpState);
  // Id has no per-attribute state field here and is always reported with the fixed state 2.
  tmpState = Converter.toInteger(2);
  states.put("Id", tmpState);
  tmpState = Converter.toInteger(m_strMetadataCreatedState);
  states.put("MetadataCreated", tmpState);
  tmpState = Converter.toInteger(m_strMetadataUpdatedState);
  states.put("MetadataUpdated", tmpState);
  tmpState = Converter.toInteger(LockedByState);
  states.put("LockedBy", tmpState);
  tmpState = Converter.toInteger(ChangeStateState);
  states.put("ChangeState", tmpState);
  
  return states;
}


/**
 * Returns the association fields exactly as they stand, with no server call, so lists that were
 * never loaded appear as null. The keys UsingPrototype and PrimaryPropertyGroup are singular,
 * matching the names that setMdObjectAssociation and getMdObjectAssociation accept.
 */
public Map getAssocs() {
  Map rtnMap = MapPool.instance().getMap();
  rtnMap.put("Changes", Changes);
    rtnMap.put("Keywords", Keywords);
    rtnMap.put("Notes", Notes);
    rtnMap.put("TargetFeatureMaps", TargetFeatureMaps);
    rtnMap.put("TargetTransformations", TargetTransformations);
    rtnMap.put("UsingPrototype", UsingPrototypes);
    rtnMap.put("AccessControls", AccessControls);
    rtnMap.put("Documents", Documents);
    rtnMap.put("Extensions", Extensions);
    rtnMap.put("ExternalIdentities", ExternalIdentities);
    rtnMap.put("Groups", Groups);
    rtnMap.put("Implementors", Implementors);
    rtnMap.put("LocalizedAttributes", LocalizedAttributes);
    rtnMap.put("MLAggregations", MLAggregations);
    rtnMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    rtnMap.put("Properties", Properties);
    rtnMap.put("PropertySets", PropertySets);
    rtnMap.put("ResponsibleParties", ResponsibleParties);
    rtnMap.put("SourceFeatureMaps", SourceFeatureMaps);
    rtnMap.put("SourceTransformations", SourceTransformations);
    rtnMap.put("SpecSourceTransformations", SpecSourceTransformations);
    rtnMap.put("SpecTargetTransformations", SpecTargetTransformations);
    rtnMap.put("Timestamps", Timestamps);
    rtnMap.put("Trees", Trees);
    rtnMap.put("UsedByPrototypes", UsedByPrototypes);
    rtnMap.put("Variables", Variables);


  return rtnMap;
}

/**
 * Routes a list to the setter picked by its association name. The single-argument setters are
 * used, so the list's own state decides whether this feature is marked as changed.
 */
public void setMdObjectAssociation(AssociationList assocList) 
{
   // The name is compared with equals on the left side, so it must be non-null and must match
   // exactly, including case.
   String assocName = assocList.getAssociationName();
   if( assocName.equals("Changes"))
    {
      setChanges(assocList);
      return;
    }
    if( assocName.equals("Keywords"))
    {
      setKeywords(assocList);
      return;
    }
    if( assocName.equals("Notes"))
    {
      setNotes(assocList);
      return;
    }
    if( assocName.equals("TargetFeatureMaps"))
    {
      setTargetFeatureMaps(assocList);
      return;
    }
    if( assocName.equals("TargetTransformations"))
    {
      setTargetTransformations(assocList);
      return;
    }
    if( assocName.equals("UsingPrototype"))
    {
      setUsingPrototypes(assocList);
      return;
    }
    if( assocName.equals("AccessControls"))
    {
      setAccessControls(assocList);
      return;
    }
    if( assocName.equals("Documents"))
    {
      setDocuments(assocList);
      return;
    }
    if( assocName.equals("Extensions"))
    {
      setExtensions(assocList);
      return;
    }
    if( assocName.equals("ExternalIdentities"))
    {
      setExternalIdentities(assocList);
      return;
    }
    if( assocName.equals("Groups"))
    {
      setGroups(assocList);
      return;
    }
    if( assocName.equals("Implementors"))
    {
      setImplementors(assocList);
      return;
    }
    if( assocName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(assocList);
      return;
    }
    if( assocName.equals("MLAggregations"))
    {
      setMLAggregations(assocList);
      return;
    }
    if( assocName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(assocList);
      return;
    }
    if( assocName.equals("Properties"))
    {
      setProperties(assocList);
      return;
    }
    if( assocName.equals("PropertySets"))
    {
      setPropertySets(assocList);
      return;
    }
    if( assocName.equals("ResponsibleParties"))
    {
      setResponsibleParties(assocList);
      return;
    }
    if( assocName.equals("SourceFeatureMaps"))
    {
      setSourceFeatureMaps(assocList);
      return;
    }
    if( assocName.equals("SourceTransformations"))
    {
      setSourceTransformations(assocList);
      return;
    }
    if( assocName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(assocList);
      return;
    }
    if( assocName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(assocList);
      return;
    }
    if( assocName.equals("Timestamps"))
    {
      setTimestamps(assocList);
      return;
    }
    if( assocName.equals("Trees"))
    {
      setTrees(assocList);
      return;
    }
    if( assocName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(assocList);
      return;
    }
    if( assocName.equals("Variables"))
    {
      setVariables(assocList);
      return;
    }

   // An unmatched name only prints a message. No field changes and no exception is thrown.
   Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
}

/**
*Return the AssociationList object for Feature by the name passed in.
        */
      public AssociationList getMdObjectAssociation(String assocName) throws MdException{
          // Every branch passes false, so no server fetch happens here. For the three lists
          // declared in this class, a null field becomes a new empty list that is stored and
          // returned.
          if( assocName.equals("Changes"))
    {
      return getChanges(false);
    }
    if( assocName.equals("Keywords"))
    {
      return getKeywords(false);
    }
    if( assocName.equals("Notes"))
    {
      return getNotes(false);
    }
    if( assocName.equals("TargetFeatureMaps"))
    {
      return getTargetFeatureMaps(false);
    }
    if( assocName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    if( assocName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    if( assocName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    if( assocName.equals("Documents"))
    {
      return getDocuments(false);
    }
    if( assocName.equals("Extensions"))
    {
      return getExtensions(false);
    }
    if( assocName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    if( assocName.equals("Groups"))
    {
      return getGroups(false);
    }
    if( assocName.equals("Implementors"))
    {
      return getImplementors(false);
    }
    if( assocName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    if( assocName.equals("MLAggregations"))
    {
      return getMLAggregations(false);
    }
    if( assocName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    if( assocName.equals("Properties"))
    {
      return getProperties(false);
    }
    if( assocName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    if( assocName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    if( assocName.equals("SourceFeatureMaps"))
    {
      return getSourceFeatureMaps(false);
    }
    if( assocName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    if( assocName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    if( assocName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    if( assocName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    if( assocName.equals("Trees"))
    {
      return getTrees(false);
    }
    if( assocName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    if( assocName.equals("Variables"))
    {
      return getVariables(false);
    }

   // Unknown names return null, so callers must handle a null result besides MdException.
   Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
   return null;

      }
/**
 * Holds the same values as getAssocs, but the keys UsingPrototypes and PrimaryPropertyGroups are
 * plural, so callers must use the spelling that belongs to the map they read.
 */
public Map getAssocsWA() {
     Map rtnMap = MapPool.instance().getMap();
     rtnMap.put("Changes", Changes);
    rtnMap.put("Keywords", Keywords);
    rtnMap.put("Notes", Notes);
    rtnMap.put("TargetFeatureMaps", TargetFeatureMaps);
    rtnMap.put("TargetTransformations", TargetTransformations);
    rtnMap.put("UsingPrototypes", UsingPrototypes);
    rtnMap.put("AccessControls", AccessControls);
    rtnMap.put("Documents", Documents);
    rtnMap.put("Extensions", Extensions);
    rtnMap.put("ExternalIdentities", ExternalIdentities);
    rtnMap.put("Groups", Groups);
    rtnMap.put("Implementors", Implementors);
    rtnMap.put("LocalizedAttributes", LocalizedAttributes);
    rtnMap.put("MLAggregations", MLAggregations);
    rtnMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    rtnMap.put("Properties", Properties);
    rtnMap.put("PropertySets", PropertySets);
    rtnMap.put("ResponsibleParties", ResponsibleParties);
    rtnMap.put("SourceFeatureMaps", SourceFeatureMaps);
    rtnMap.put("SourceTransformations", SourceTransformations);
    rtnMap.put("SpecSourceTransformations", SpecSourceTransformations);
    rtnMap.put("SpecTargetTransformations", SpecTargetTransformations);
    rtnMap.put("Timestamps", Timestamps);
    rtnMap.put("Trees", Trees);
    rtnMap.put("UsedByPrototypes", UsedByPrototypes);
    rtnMap.put("Variables", Variables);

     return rtnMap;
   }

/**
*Return the TargetFeatureMaps AssociationList for Feature.
        */
      public AssociationList getTargetFeatureMaps() throws MdException{
       // On first access the list is fetched through getAssociatedObjects with the predecessor
       // flag true and the same property string that is applied below.
       if (TargetFeatureMaps == null){
          TargetFeatureMaps  =
          getAssociatedObjects( "TargetFeatureMaps-FeatureTargets",
          "TargetFeatureMaps",true,"0*0*00", this);
        }else if(TargetFeatureMaps.isGoToServerForAssoc()){//need sync with server, delete or add some metadata
           // Keeps the cached list so that local additions and deletions survive the refresh. The
           // fresh result only supplies the server's elements.
           AssociationList tmpTargetFeatureMaps = TargetFeatureMaps;
           TargetFeatureMaps  = getAssociatedObjects("TargetFeatureMaps-FeatureTargets",
           "TargetFeatureMaps",true,"0*0*00", this);

           CMetadata ele;
           // Walks the server list from last to first and inserts each element at index 0, so the
           // server's elements end up at the front in server order, with local-only items after
           // them. Example: server [A,B] and local [B,C] give [B,C] after B, then [A,B,C] after A.
           for(int k = TargetFeatureMaps.size()-1; k>=0; k--) {
           ele = (CMetadata)TargetFeatureMaps.get(k);
           // A matching old element is removed and the server's instance is put in its place at
           // the front. The false argument is passed to both calls.
           if(tmpTargetFeatureMaps.contains( ele)) {
           tmpTargetFeatureMaps.removeElement(ele,false);//just for remove old object
            tmpTargetFeatureMaps.insertElementAt(ele, 0,false);
         } else {
         //add unless deleted locally
         if(tmpTargetFeatureMaps.getDeletedItems() == null || !tmpTargetFeatureMaps.getDeletedItems().contains(ele.getFQID())){
                // A server element is added only if its FQID is not among the items deleted
                // locally, so a pending local deletion is not undone by the refresh.
                tmpTargetFeatureMaps.insertElementAt(ele, 0,false);
             }
            }
             }
            // The merged old list becomes the cached list again, and the fetched list is dropped.
            TargetFeatureMaps = tmpTargetFeatureMaps;
            // After the merge the list's state is reset with 32.
            TargetFeatureMaps.resetState(32);
        }
        // Applies the association metadata only when the list has no type yet, so a list that
        // already has a type keeps its settings. The null check covers a fetch that returned null.
        if( TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null)
         {
        TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
        TargetFeatureMaps.setIsPredAssoc(true);
        TargetFeatureMaps.setParent(this);
        TargetFeatureMaps.setProperties("0*0*00");
         }

      return TargetFeatureMaps;
      }


/**
*Return the MLAggregations AssociationList for Feature.
        */
      public AssociationList getMLAggregations() throws MdException{
       // Same lazy fetch and merge as getTargetFeatureMaps, with association type
       // MeasureOrLevel-MLAggregations, predecessor flag false and property string 110*10.
       if (MLAggregations == null){
          MLAggregations  =
          getAssociatedObjects( "MeasureOrLevel-MLAggregations",
          "MLAggregations",false,"110*10", this);
        }else if(MLAggregations.isGoToServerForAssoc()){//need sync with server, delete or add some metadata
           AssociationList tmpMLAggregations = MLAggregations;
           MLAggregations  = getAssociatedObjects("MeasureOrLevel-MLAggregations",
           "MLAggregations",false,"110*10", this);

           CMetadata ele;
           // Same backward walk with front insertion as in getTargetFeatureMaps: server elements
           // come first in server order, kept local-only items come after them, and FQIDs in the
           // deleted items are skipped.
           for(int k = MLAggregations.size()-1; k>=0; k--) {
           ele = (CMetadata)MLAggregations.get(k);
           if(tmpMLAggregations.contains( ele)) {
           tmpMLAggregations.removeElement(ele,false);//just for remove old object
            tmpMLAggregations.insertElementAt(ele, 0,false);
         } else {
         //add unless deleted locally
         if(tmpMLAggregations.getDeletedItems() == null || !tmpMLAggregations.getDeletedItems().contains(ele.getFQID())){
                tmpMLAggregations.insertElementAt(ele, 0,false);
             }
            }
             }
            MLAggregations = tmpMLAggregations;
            // Resets the merged list with 32, as getTargetFeatureMaps does.
            MLAggregations.resetState(32);
        }
        if( MLAggregations != null && MLAggregations.getAssociationType() == null)
         {
        MLAggregations.setAssociationType("MeasureOrLevel-MLAggregations");
        MLAggregations.setIsPredAssoc(false);
        MLAggregations.setParent(this);
        MLAggregations.setProperties("110*10");
         }

      return MLAggregations;
      }


/**
*Return the SourceFeatureMaps AssociationList for Feature.
        */
      public AssociationList getSourceFeatureMaps() throws MdException{
       // Same lazy fetch and merge as getTargetFeatureMaps, with association type
       // FeatureSources-SourceFeatureMaps and predecessor flag false, but the same property string
       // 0*0*00.
       if (SourceFeatureMaps == null){
          SourceFeatureMaps  =
          getAssociatedObjects( "FeatureSources-SourceFeatureMaps",
          "SourceFeatureMaps",false,"0*0*00", this);
        }else if(SourceFeatureMaps.isGoToServerForAssoc()){//need sync with server, delete or add some metadata
           AssociationList tmpSourceFeatureMaps = SourceFeatureMaps;
           SourceFeatureMaps  = getAssociatedObjects("FeatureSources-SourceFeatureMaps",
           "SourceFeatureMaps",false,"0*0*00", this);

           CMetadata ele;
           // Same merge rule as the other two getters: server instances replace matching old ones
           // at the front, and items deleted locally by FQID are not added back.
           for(int k = SourceFeatureMaps.size()-1; k>=0; k--) {
           ele = (CMetadata)SourceFeatureMaps.get(k);
           if(tmpSourceFeatureMaps.contains( ele)) {
           tmpSourceFeatureMaps.removeElement(ele,false);//just for remove old object
            tmpSourceFeatureMaps.insertElementAt(ele, 0,false);
         } else {
         //add unless deleted locally
         if(tmpSourceFeatureMaps.getDeletedItems() == null || !tmpSourceFeatureMaps.getDeletedItems().contains(ele.getFQID())){
                tmpSourceFeatureMaps.insertElementAt(ele, 0,false);
             }
            }
             }
            SourceFeatureMaps = tmpSourceFeatureMaps;
            SourceFeatureMaps.resetState(32);
        }
        if( SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null)
         {
        SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
        SourceFeatureMaps.setIsPredAssoc(false);
        SourceFeatureMaps.setParent(this);
        SourceFeatureMaps.setProperties("0*0*00");
         }

      return SourceFeatureMaps;
      }


/**
*Return the TargetFeatureMaps AssociationList for Feature.
        */
      public AssociationList getTargetFeatureMaps(boolean alwaysComesFromSvr) throws MdException{
           // With true the list is always fetched again and replaces the cached list outright,
           // with none of the merge that the no-argument getter performs.
           if (alwaysComesFromSvr){
              TargetFeatureMaps  = getAssociatedObjects(
              "TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00", this);
           }else{
              // With false nothing is fetched. A missing list becomes a new empty AssociationList
              // built with the same type, flag, properties and parent, so callers never get null
              // here.
              if (TargetFeatureMaps == null){
                 TargetFeatureMaps  = new AssociationList(
                 "TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00", this);
               }
           }
          if( TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null)
          {
             TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
             TargetFeatureMaps.setIsPredAssoc(true);
             TargetFeatureMaps.setParent(this);
             TargetFeatureMaps.setProperties("0*0*00");
           }

          return TargetFeatureMaps;
      }


/**
*Return the MLAggregations AssociationList for Feature.
        */
      public AssociationList getMLAggregations(boolean alwaysComesFromSvr) throws MdException{
           // With true MLAggregations is fetched again and replaced without merging. With false an
           // empty list is created only if none exists.
           if (alwaysComesFromSvr){
              MLAggregations  = getAssociatedObjects(
              "MeasureOrLevel-MLAggregations","MLAggregations",false,"110*10", this);
           }else{
              if (MLAggregations == null){
                 MLAggregations  = new AssociationList(
                 "MeasureOrLevel-MLAggregations","MLAggregations",false,"110*10", this);
               }
           }
          if( MLAggregations != null && MLAggregations.getAssociationType() == null)
          {
             MLAggregations.setAssociationType("MeasureOrLevel-MLAggregations");
             MLAggregations.setIsPredAssoc(false);
             MLAggregations.setParent(this);
             MLAggregations.setProperties("110*10");
           }

          return MLAggregations;
      }


/**
*Return the SourceFeatureMaps AssociationList for Feature.
        */
      public AssociationList getSourceFeatureMaps(boolean alwaysComesFromSvr) throws MdException{
           // With true SourceFeatureMaps is fetched again and replaced without merging. With false
           // an empty list is created only if none exists.
           if (alwaysComesFromSvr){
              SourceFeatureMaps  = getAssociatedObjects(
              "FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00", this);
           }else{
              if (SourceFeatureMaps == null){
                 SourceFeatureMaps  = new AssociationList(
                 "FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00", this);
               }
           }
          if( SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null)
          {
             SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
             SourceFeatureMaps.setIsPredAssoc(false);
             SourceFeatureMaps.setParent(this);
             SourceFeatureMaps.setProperties("0*0*00");
           }

          return SourceFeatureMaps;
      }


/**
*Set a AssociationList 'TargetFeatureMaps' to Feature.
* @param obj the TargetFeatureMaps list
        */
        public void setTargetFeatureMaps(AssociationList obj){
           // Stores the list reference given by the caller. Passing null clears the association
           // and leaves this object's state unchanged.
           TargetFeatureMaps = obj;
          if( TargetFeatureMaps != null )
          {
              // The association metadata is set only on a list that has no type yet, and
              // updateOppositeSideAssn runs only in that case too.
              if( TargetFeatureMaps.getAssociationType() == null)
               {
               TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
               TargetFeatureMaps.setIsPredAssoc(true);
               TargetFeatureMaps.setParent(this);
               TargetFeatureMaps.setProperties("0*0*00");
               TargetFeatureMaps.updateOppositeSideAssn();
              }

           // Since state & 1 is either 0 or 1, this test means bit 1 is clear and the state is
           // nonzero. Example: state 32 marks the feature, while states 0 and 1 do not.
           if ((TargetFeatureMaps.getState() & 1) <= 0 && (TargetFeatureMaps.getState() != 0)){
             // Marks this feature with state 1 and adds it to the change list.
             this.setState(1);
             this.addElementToChangeList(this);
           }
           }
        }


/**
*Set a AssociationList 'TargetFeatureMaps' to Feature.
* @param obj the TargetFeatureMaps list
* @param objState the state to give the list
        */
        public void setTargetFeatureMaps(AssociationList obj, int objState){
           // Unlike the single-argument setter, this one lets the caller choose the list's state,
           // and it assigns even a null list.
           TargetFeatureMaps = obj;
          if( TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null)
          {
          TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
          TargetFeatureMaps.setIsPredAssoc(true);
          TargetFeatureMaps.setParent(this);
          TargetFeatureMaps.setProperties("0*0*00");
          TargetFeatureMaps.updateOppositeSideAssn();
          }
          // Tests the whole value against 1 rather than the low bit. Example: objState 0 or 32
          // marks the feature as changed, and objState 1 does not. This runs even when obj is
          // null.
          if (objState != 1 ){
              this.setState(1);
              this.addElementToChangeList(this);
            }
            if(TargetFeatureMaps != null) {
              // The given state is written to the list after the metadata is set, and only when
              // the list is non-null.
              TargetFeatureMaps.setState(objState);
            }
        }


/**
*Set a AssociationList 'MLAggregations' to Feature.
* @param obj the MLAggregations list
        */
        public void setMLAggregations(AssociationList obj){
           // Follows the same rules as setTargetFeatureMaps(AssociationList) with predecessor flag
           // false and property string 110*10. A list whose state has bit 1 clear but is nonzero
           // marks this feature as changed.
           MLAggregations = obj;
          if( MLAggregations != null )
          {
              if( MLAggregations.getAssociationType() == null)
               {
               MLAggregations.setAssociationType("MeasureOrLevel-MLAggregations");
               MLAggregations.setIsPredAssoc(false);
               MLAggregations.setParent(this);
               MLAggregations.setProperties("110*10");
               MLAggregations.updateOppositeSideAssn();
              }

           // For example, a list in state 32 marks the feature as changed, while states 0 and 1
           // leave it untouched.
           if ((MLAggregations.getState() & 1) <= 0 && (MLAggregations.getState() != 0)){
             this.setState(1);
             this.addElementToChangeList(this);
           }
           }
        }


/**
*Set a AssociationList 'MLAggregations' to Feature.
* @param obj the MLAggregations list
* @param objState the state to give the list
        */
        public void setMLAggregations(AssociationList obj, int objState){
           // Follows the same rules as setTargetFeatureMaps(AssociationList, int): any objState
           // other than 1 marks this feature as changed, even for a null list.
           MLAggregations = obj;
          if( MLAggregations != null && MLAggregations.getAssociationType() == null)
          {
          MLAggregations.setAssociationType("MeasureOrLevel-MLAggregations");
          MLAggregations.setIsPredAssoc(false);
          MLAggregations.setParent(this);
          MLAggregations.setProperties("110*10");
          MLAggregations.updateOppositeSideAssn();
          }
          if (objState != 1 ){
              this.setState(1);
              this.addElementToChangeList(this);
            }
            if(MLAggregations != null) {
              MLAggregations.setState(objState);
            }
        }


/**
*Set a AssociationList 'SourceFeatureMaps' to Feature.
* @param obj the SourceFeatureMaps list
        */
        public void setSourceFeatureMaps(AssociationList obj){
           // Follows the same rules as setTargetFeatureMaps(AssociationList) with type
           // FeatureSources-SourceFeatureMaps and predecessor flag false.
           SourceFeatureMaps = obj;
          if( SourceFeatureMaps != null )
          {
              if( SourceFeatureMaps.getAssociationType() == null)
               {
               SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
               SourceFeatureMaps.setIsPredAssoc(false);
               SourceFeatureMaps.setParent(this);
               SourceFeatureMaps.setProperties("0*0*00");
               SourceFeatureMaps.updateOppositeSideAssn();
              }

           // Same low-bit test as the other single-argument setters: nonzero states with bit 1
           // clear mark this feature as changed.
           if ((SourceFeatureMaps.getState() & 1) <= 0 && (SourceFeatureMaps.getState() != 0)){
             this.setState(1);
             this.addElementToChangeList(this);
           }
           }
        }


/**
*Set a AssociationList 'SourceFeatureMaps' to Feature.
* @param obj the SourceFeatureMaps list
* @param objState the state to give the list
        */
        public void setSourceFeatureMaps(AssociationList obj, int objState){
           // Follows the same rules as setTargetFeatureMaps(AssociationList, int): any objState
           // other than 1 marks this feature as changed before the list takes that state.
           SourceFeatureMaps = obj;
          if( SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null)
          {
          SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
          SourceFeatureMaps.setIsPredAssoc(false);
          SourceFeatureMaps.setParent(this);
          SourceFeatureMaps.setProperties("0*0*00");
          SourceFeatureMaps.updateOppositeSideAssn();
          }
          if (objState != 1 ){
              this.setState(1);
              this.addElementToChangeList(this);
            }
            if(SourceFeatureMaps != null) {
              SourceFeatureMaps.setState(objState);
            }
        }
/**
 * Association lists stay null until a getter or setter fills them, and they are shared by
 * reference with callers of the getters and setters. The resetStates null checks and the getters'
 * lazy creation depend on null meaning not yet loaded.
 */
protected AssociationList TargetFeatureMaps;
protected AssociationList MLAggregations;
protected AssociationList SourceFeatureMaps;
}
