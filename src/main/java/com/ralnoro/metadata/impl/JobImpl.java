/*
 * Holds one job's metadata on top of the inherited job fields, adding the JFJobs predecessor
 * association list to the superclass's association lists. Attributes, attribute states and
 * association lists are exchanged by name: getAttrs, getAttrsStates, getAssocs and getAssocsWA
 * build maps drawn from MapPool, while setAttrs, setMdObjectAssociation and getMdObjectAssociation
 * route each name to its own setter or getter. JFJobs starts null and is filled lazily by
 * getJFJobs, which may fetch it through getAssociatedObjects and merge server items into the local
 * list. The JFJobs setters fill in missing association settings and can put this object in state 1
 * and on the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class JobImpl extends com.ralnoro.metadata.impl.AbstractJobImpl implements com.ralnoro.metadata.Job {
    /**
     * Null until a getter loads or creates it or a setter assigns it; every JFJobs method reads
     * and replaces this one field, and resetStates and getAssocs may see it still null.
     */
    protected AssociationList JFJobs;

    /** 
      * Method to initialize the required objects
      */
    public void initializeRequiredObjects() {
      // Adds no required objects of its own; the inherited set is kept unchanged.
      super.initializeRequiredObjects();
    }

    /** 
      * Method to initialize the predecessor objects
      */
    public void initializePredObjects() {
      super.initializePredObjects();
      // Registers JFJobs among the predecessor associations, matching the setIsPredAssoc(true)
      // flag that every JFJobs path applies to the list.
      predObjects.add("JFJobs");
    }

    /**
      * Method to reset object and association states
      */
    public void resetStates() {
      super.resetStates();
      // The null check skips a list that was never loaded or set; the object's own state is set to
      // 0 only after the superclass and the list have been reset.
      if (JFJobs != null) JFJobs.resetState(1, true);
      setState(0);
    }

    /** 
      * Method to return mappings of attributes with their values
      *
      * @return Map of attribute name mapped to value
      */
    public Map getAttrs() {
      MapPool.instance();
      // Values are strings: the two boolean flags go through Converter.toString, and the Id key
      // carries m_strFQID, the same field getJFJobs compares against deleted items.
      Map map = MapPool.getMap();
      map.put("Name", m_strName);
      map.put("Desc", m_strDesc);
      map.put("Id", m_strFQID);
      map.put("MetadataCreated", m_strMetadataCreated);
      map.put("MetadataUpdated", m_strMetadataUpdated);
      map.put("IsActive", Converter.toString(IsActive));
      map.put("TransformRole", TransformRole);
      map.put("IsUserDefined", Converter.toString(IsUserDefined));
      map.put("LockedBy", LockedBy);
      map.put("ChangeState", ChangeState);
      return map;
    }

    /** 
      * Method to set attributes with values provided
      *
      * @param map of attribute names mapped to MdObjectAttribute
      */
    public void setAttrs(Map map) {
      com.ralnoro.metadata.MdObjectAttribute mdoAttr = null;
      String string = null;

      // Each key absent from the map is skipped, so that attribute keeps its current value; a
      // present entry passes both its value and its state to the setter, and a value that is not
      // an MdObjectAttribute fails the cast with ClassCastException.
      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Name");
      if (mdoAttr != null) setName(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Desc");
      if (mdoAttr != null) setDesc(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("Id");
      if (mdoAttr != null) setId(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataCreated");
      if (mdoAttr != null) setMetadataCreated(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataUpdated");
      if (mdoAttr != null) setMetadataUpdated(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("IsActive");
      if (mdoAttr != null) setIsActive(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("TransformRole");
      if (mdoAttr != null) setTransformRole(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("IsUserDefined");
      if (mdoAttr != null) setIsUserDefined(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("LockedBy");
      if (mdoAttr != null) setLockedBy(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

      mdoAttr = (com.ralnoro.metadata.MdObjectAttribute) map.get("ChangeState");
      if (mdoAttr != null) setChangeState(mdoAttr.getAttributeValue(), mdoAttr.getAttributeState());
      string = null;

    }

    /**
      * Method to return mappings of attributes with their states
      *
      * @return Map of attribute name mapped to state
      */
    public Map getAttrsStates() {
      MapPool.instance();
      Map map = MapPool.getMap();
      // Each state is boxed through Converter.toInteger so the map holds objects keyed by the same
      // names that getAttrs uses.
      map.put("Name", Converter.toInteger(m_strNameState));
      map.put("Desc", Converter.toInteger(m_strDescState));
      // Id reports the fixed state 2 instead of reading a state field like the other attributes.
      map.put("Id", Converter.toInteger(2));
      map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      map.put("IsActive", Converter.toInteger(IsActiveState));
      map.put("TransformRole", Converter.toInteger(TransformRoleState));
      map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
      map.put("LockedBy", Converter.toInteger(LockedByState));
      map.put("ChangeState", Converter.toInteger(ChangeStateState));
      return map;
    }

    /** 
      * Method to return association collection
      *
      * @return Map of association name mapped to AssociationList
      */
    public Map getAssocs() {
      MapPool.instance();
      Map map = MapPool.getMap();
      // Values may be null for lists never loaded or set. Three keys here are singular
      // (SourceCode, UsingPrototype, PrimaryPropertyGroup) although the fields are plural, and
      // these spellings are the ones setMdObjectAssociation and getMdObjectAssociation accept.
      map.put("Changes", Changes);
      map.put("ComputeLocations", ComputeLocations);
      map.put("DeployedComponents", DeployedComponents);
      map.put("JFJobs", JFJobs);
      map.put("JobActivities", JobActivities);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("SourceCode", SourceCodes);
      map.put("SourceSpecifications", SourceSpecifications);
      map.put("TargetSpecifications", TargetSpecifications);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TransformationSources", TransformationSources);
      map.put("UsingPrototype", UsingPrototypes);
      map.put("AccessControls", AccessControls);
      map.put("Customizers", Customizers);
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
      map.put("Steps", Steps);
      map.put("SubstitutionVariables", SubstitutionVariables);
      map.put("Timestamps", Timestamps);
      map.put("TransformationTargets", TransformationTargets);
      map.put("Trees", Trees);
      map.put("TriggeredEvents", TriggeredEvents);
      map.put("TriggeringEvents", TriggeringEvents);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);
      return map;
    }

    /** 
      *  Method to set an association
      */
    public void setMdObjectAssociation(AssociationList associationList) {
        // The name is compared in a fixed order and the first match calls its setter and returns.
        // A name with no match, such as "SourceCodes" instead of "SourceCode", only prints an
        // error and changes no list; a null association name throws NullPointerException at the
        // first equals call.
        String strAssociationName = associationList.getAssociationName();
        if ((strAssociationName).equals("Changes")) { setChanges(associationList); return ; }
        if ((strAssociationName).equals("ComputeLocations")) { setComputeLocations(associationList); return ; }
        if ((strAssociationName).equals("DeployedComponents")) { setDeployedComponents(associationList); return ; }
        // Goes through the one-argument setJFJobs, so the list state decides whether this object
        // is marked modified.
        if ((strAssociationName).equals("JFJobs")) { setJFJobs(associationList); return ; }
        if ((strAssociationName).equals("JobActivities")) { setJobActivities(associationList); return ; }
        if ((strAssociationName).equals("Keywords")) { setKeywords(associationList); return ; }
        if ((strAssociationName).equals("Notes")) { setNotes(associationList); return ; }
        if ((strAssociationName).equals("SourceCode")) { setSourceCodes(associationList); return ; }
        if ((strAssociationName).equals("SourceSpecifications")) { setSourceSpecifications(associationList); return ; }
        if ((strAssociationName).equals("TargetSpecifications")) { setTargetSpecifications(associationList); return ; }
        if ((strAssociationName).equals("TargetTransformations")) { setTargetTransformations(associationList); return ; }
        if ((strAssociationName).equals("TransformationSources")) { setTransformationSources(associationList); return ; }
        if ((strAssociationName).equals("UsingPrototype")) { setUsingPrototypes(associationList); return ; }
        if ((strAssociationName).equals("AccessControls")) { setAccessControls(associationList); return ; }
        if ((strAssociationName).equals("Customizers")) { setCustomizers(associationList); return ; }
        if ((strAssociationName).equals("Documents")) { setDocuments(associationList); return ; }
        if ((strAssociationName).equals("Extensions")) { setExtensions(associationList); return ; }
        if ((strAssociationName).equals("ExternalIdentities")) { setExternalIdentities(associationList); return ; }
        if ((strAssociationName).equals("Groups")) { setGroups(associationList); return ; }
        if ((strAssociationName).equals("Implementors")) { setImplementors(associationList); return ; }
        if ((strAssociationName).equals("LocalizedAttributes")) { setLocalizedAttributes(associationList); return ; }
        if ((strAssociationName).equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(associationList); return ; }
        if ((strAssociationName).equals("Properties")) { setProperties(associationList); return ; }
        if ((strAssociationName).equals("PropertySets")) { setPropertySets(associationList); return ; }
        if ((strAssociationName).equals("ResponsibleParties")) { setResponsibleParties(associationList); return ; }
        if ((strAssociationName).equals("SourceTransformations")) { setSourceTransformations(associationList); return ; }
        if ((strAssociationName).equals("SpecSourceTransformations")) { setSpecSourceTransformations(associationList); return ; }
        if ((strAssociationName).equals("SpecTargetTransformations")) { setSpecTargetTransformations(associationList); return ; }
        if ((strAssociationName).equals("Steps")) { setSteps(associationList); return ; }
        if ((strAssociationName).equals("SubstitutionVariables")) { setSubstitutionVariables(associationList); return ; }
        if ((strAssociationName).equals("Timestamps")) { setTimestamps(associationList); return ; }
        if ((strAssociationName).equals("TransformationTargets")) { setTransformationTargets(associationList); return ; }
        if ((strAssociationName).equals("Trees")) { setTrees(associationList); return ; }
        if ((strAssociationName).equals("TriggeredEvents")) { setTriggeredEvents(associationList); return ; }
        if ((strAssociationName).equals("TriggeringEvents")) { setTriggeringEvents(associationList); return ; }
        if ((strAssociationName).equals("UsedByPrototypes")) { setUsedByPrototypes(associationList); return ; }
        if ((strAssociationName).equals("Variables")) { setVariables(associationList); return ; }
        // Reached only when no name matched; no exception is thrown, so callers learn of the miss
        // only through the printed line.
        Util.printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
        return ;
    }

    /** 
      * Method to return association with specified name
      *
      * @param name - name of association
      * @return AssociationList 
      */
    public AssociationList getMdObjectAssociation(String name) throws MdException {
        // Every branch passes false, so no getter here reloads from the server; for JFJobs that
        // means an unloaded list comes back as a new empty list instead of a fetched one.
        if ((name).equals("Changes")) { return getChanges(false); }
        if ((name).equals("ComputeLocations")) { return getComputeLocations(false); }
        if ((name).equals("DeployedComponents")) { return getDeployedComponents(false); }
        if ((name).equals("JFJobs")) { return getJFJobs(false); }
        if ((name).equals("JobActivities")) { return getJobActivities(false); }
        if ((name).equals("Keywords")) { return getKeywords(false); }
        if ((name).equals("Notes")) { return getNotes(false); }
        if ((name).equals("SourceCode")) { return getSourceCodes(false); }
        if ((name).equals("SourceSpecifications")) { return getSourceSpecifications(false); }
        if ((name).equals("TargetSpecifications")) { return getTargetSpecifications(false); }
        if ((name).equals("TargetTransformations")) { return getTargetTransformations(false); }
        if ((name).equals("TransformationSources")) { return getTransformationSources(false); }
        if ((name).equals("UsingPrototype")) { return getUsingPrototypes(false); }
        if ((name).equals("AccessControls")) { return getAccessControls(false); }
        if ((name).equals("Customizers")) { return getCustomizers(false); }
        if ((name).equals("Documents")) { return getDocuments(false); }
        if ((name).equals("Extensions")) { return getExtensions(false); }
        if ((name).equals("ExternalIdentities")) { return getExternalIdentities(false); }
        if ((name).equals("Groups")) { return getGroups(false); }
        if ((name).equals("Implementors")) { return getImplementors(false); }
        if ((name).equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
        if ((name).equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
        if ((name).equals("Properties")) { return getProperties(false); }
        if ((name).equals("PropertySets")) { return getPropertySets(false); }
        if ((name).equals("ResponsibleParties")) { return getResponsibleParties(false); }
        if ((name).equals("SourceTransformations")) { return getSourceTransformations(false); }
        if ((name).equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
        if ((name).equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
        if ((name).equals("Steps")) { return getSteps(false); }
        if ((name).equals("SubstitutionVariables")) { return getSubstitutionVariables(false); }
        if ((name).equals("Timestamps")) { return getTimestamps(false); }
        if ((name).equals("TransformationTargets")) { return getTransformationTargets(false); }
        if ((name).equals("Trees")) { return getTrees(false); }
        if ((name).equals("TriggeredEvents")) { return getTriggeredEvents(false); }
        if ((name).equals("TriggeringEvents")) { return getTriggeringEvents(false); }
        if ((name).equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
        if ((name).equals("Variables")) { return getVariables(false); }
        // An unknown or plural-spelled name such as "UsingPrototypes" prints an error and returns
        // null, which callers must handle; a null name throws NullPointerException on the first
        // comparison.
        Util.printOutputln("ERROR:  No association Found for Name: " + name);
        return null;
    }

    /** 
      * Method to return association collection
      *
      * @return Map of association name mapped to AssociationList
      */
    public Map getAssocsWA() {
      // Holds the same lists as getAssocs, but the keys follow the field names, so SourceCodes,
      // UsingPrototypes and PrimaryPropertyGroups are plural here. Those three keys are not
      // accepted by getMdObjectAssociation or setMdObjectAssociation.
      MapPool.instance();
      Map map = MapPool.getMap();
      map.put("Changes", Changes);
      map.put("ComputeLocations", ComputeLocations);
      map.put("DeployedComponents", DeployedComponents);
      map.put("JFJobs", JFJobs);
      map.put("JobActivities", JobActivities);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("SourceCodes", SourceCodes);
      map.put("SourceSpecifications", SourceSpecifications);
      map.put("TargetSpecifications", TargetSpecifications);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TransformationSources", TransformationSources);
      map.put("UsingPrototypes", UsingPrototypes);
      map.put("AccessControls", AccessControls);
      map.put("Customizers", Customizers);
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
      map.put("Steps", Steps);
      map.put("SubstitutionVariables", SubstitutionVariables);
      map.put("Timestamps", Timestamps);
      map.put("TransformationTargets", TransformationTargets);
      map.put("Trees", Trees);
      map.put("TriggeredEvents", TriggeredEvents);
      map.put("TriggeringEvents", TriggeringEvents);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);
      return map;
    }

      /**
        * Method to return AssociationList of JFJobs associations
        *
        * @return AssociationList of JFJobs associations
        * @exception MdException
        */
    
      public com.ralnoro.metadata.AssociationList getJFJobs() throws MdException {
        /* Case#1 - AssociationList object is null then get them and return the association list
        */
        if (JFJobs == null) {
         // The first call always fetches, using the same association type, name, predecessor flag
         // and properties string that every other JFJobs path applies.
         JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs",true,"0*0100", this);       
       } else if (JFJobs.isGoToServerForAssoc()) {
        /* Case#2 - AssociationList is not null but has to go to server to complete itself.
           Server items are merged in front of the local list, skipping items deleted locally.
        */
         AssociationList tempAssocList = JFJobs;
         // The existing list is kept in tempAssocList so its local additions and deleted items
         // survive, while JFJobs briefly holds the freshly fetched list.
         JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs",true,"0*0100", this);
         // Walking the fetched list backwards and inserting each item at position 0 leaves the
         // server items at the front in server order. Example: fetched [A, B], local [C, B]; B is
         // already local, so it moves to the front giving [B, C]; A is new and not deleted, giving
         // [A, B, C].
         for(int index = JFJobs.size()-1;index>=0 ; index--) {
            CMetadata tempObj = (CMetadata) JFJobs.get(index);
            if (tempAssocList.contains(tempObj)){
              tempAssocList.removeElement(tempObj, false);
              tempAssocList.insertElementAt(tempObj, 0, false);
            } else if ( (tempAssocList.getDeletedItems() == null)   || !(tempAssocList.getDeletedItems().contains(tempObj.getFQID())) ){
              tempAssocList.insertElementAt(tempObj, 0, false);
            }
         }
         // The merged local list becomes the field, so its deleted items and other local state are
         // what later calls see; resetState(32) is applied only on this merge path.
         JFJobs = tempAssocList;
         JFJobs.resetState(32);
       }

       //Fill in the association settings if the list has none
       if (JFJobs != null && JFJobs.getAssociationType() == null) {
          // Settings are filled only when the list has no association type, so a list created
          // elsewhere gets the same type, predecessor flag, parent and properties as one fetched
          // here.
          JFJobs.setAssociationType("JFJobs-AssociatedJob");
         JFJobs.setIsPredAssoc(true);
         JFJobs.setParent(this);
         JFJobs.setProperties("0*0100");
       }
       return JFJobs;
       }

      /**
        * Method to return AssociationList of JFJobs associations
        *
        * @param doReload - reload from server
        * @return AssociationList of JFJobs associations
        * @exception MdException
        */
      public com.ralnoro.metadata.AssociationList getJFJobs(boolean doReload) throws MdException {
       // A reload always fetches again and replaces the field, dropping any unsaved local changes
       // in the previous list without the merge done by getJFJobs().
       if (doReload) 
         JFJobs = getAssociatedObjects("JFJobs-AssociatedJob", "JFJobs",true,"0*0100", this);
       else {
        // Without reload there is no server access; a null field becomes a new empty list built
        // with the standard settings, so this path never returns null.
        if (JFJobs == null)
          JFJobs = new AssociationList("JFJobs-AssociatedJob", "JFJobs",true,"0*0100", this);
       }
       //Fill in the association settings if the list has none
       if (JFJobs != null && JFJobs.getAssociationType() == null) {
          JFJobs.setAssociationType("JFJobs-AssociatedJob");
         JFJobs.setIsPredAssoc(true);
          JFJobs.setParent(this);
          JFJobs.setProperties("0*0100");
       }
       return JFJobs;
       }

      /** 
        * Method to set AssociationList for JFJobs associations
        *
        * @param associationList - AssociationList
        */
      public void setJFJobs (AssociationList associationList) {
        // A null list is stored as is and returns with no state change; a non-null list is tagged
        // and may mark this object modified.
        JFJobs = associationList;
        if(JFJobs != null) {
          if (JFJobs.getAssociationType() == null) {
              JFJobs.setAssociationType("JFJobs-AssociatedJob");
              JFJobs.setIsPredAssoc(true);
              JFJobs.setParent(this);
              JFJobs.setProperties("0*0100");
              // The opposite side is updated only when this method filled in the settings, not
              // when the list already had an association type.
              JFJobs.updateOppositeSideAssn();
          }
          // Mark this object modified unless the list is unchanged or already modified
          if((JFJobs.getState() & 1) > 0 || JFJobs.getState() == 0) {
             return;
          }
          this.setState(1);
          addElementToChangeList(this);
        }
      }

      /**    
        * Method to set AssociationList for JFJobs associations
        *
        * @param associationList - AssociationList
        * @param state - state of the object
        */
      public void setJFJobs (AssociationList associationList, int state) {
        // Unlike the one-argument setter, this one decides from the given state, not from the
        // list's own state, and it applies even when the list is null.
        JFJobs = associationList;
        if(JFJobs != null && JFJobs.getAssociationType() == null) {
            JFJobs.setAssociationType("JFJobs-AssociatedJob");
            JFJobs.setIsPredAssoc(true);
            JFJobs.setParent(this);
            JFJobs.setProperties("0*0100");
            JFJobs.updateOppositeSideAssn();
        }
        // Any state other than 1 marks this object modified and queues it, including state 0;
        // passing 1 leaves this object's state and the change list untouched.
        if(state!= 1) {
             this.setState(1);
             addElementToChangeList(this);
        }
        if(JFJobs != null){
          // The caller's state is written to the list last, overriding whatever state the list
          // carried when it was passed in.
          JFJobs.setState(state);
        }
      }

}
