/*
 * Represents a transformation metadata object and adds a Steps association list to the fields
 * inherited from AbstractTransformationImpl. Scalar attributes and their states are copied out to,
 * or applied from, maps obtained from MapPool. Association lists are routed by name to typed
 * setters and getters, which attach default association metadata to a list whose type is unset.
 * The Steps list stays null until it is set, fetched through getAssociatedObjects, or created
 * empty. Setting it can set this object's state to 1 and add the object to the change list, and
 * getSteps() can merge fresh server results into the list already held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TransformationImpl extends AbstractTransformationImpl implements Transformation {

   /**
    * Holds the Steps association; it is null until setSteps, a getSteps call or
    * setMdObjectAssociation with the name "Steps" assigns it, so every reader checks for null
    * first.
    */
   protected AssociationList Steps;

   public void initializeRequiredObjects() {
      super.initializeRequiredObjects();
   }

   public void initializePredObjects() {
      super.initializePredObjects();
   }

   /**
    * Resets the inherited state first, then the Steps list if one exists, and finally clears this
    * object's own state to 0. Because the call on Steps passes true as its second argument, any
    * cascading that argument controls happens before this object reports state 0.
    */
   public void resetStates() {
      super.resetStates();
      if (Steps != null) {
         Steps.resetState(1, true);
      }

      setState(0);
   }

   /**
    * Fills a map from MapPool with the current value of each scalar attribute, keyed by attribute
    * name. IsActive and IsUserDefined pass through Converter.toString; the others are stored as
    * held, so a value never set goes in as whatever the field holds.
    */
   public Map getAttrs() {
      MapPool.instance();
      Map attrMap = MapPool.getMap();
      attrMap.put("Name", m_strName);
      attrMap.put("Desc", m_strDesc);
      attrMap.put("Id", m_strFQID);
      attrMap.put("MetadataCreated", m_strMetadataCreated);
      attrMap.put("MetadataUpdated", m_strMetadataUpdated);
      attrMap.put("IsActive", Converter.toString(IsActive));
      attrMap.put("TransformRole", TransformRole);
      attrMap.put("IsUserDefined", Converter.toString(IsUserDefined));
      attrMap.put("LockedBy", LockedBy);
      attrMap.put("ChangeState", ChangeState);

      return attrMap;
   }

   /**
    * Applies only the keys present in the map, so an absent key leaves that attribute unchanged
    * and keys not named here are ignored. Each value must be an MdObjectAttribute, whose value and
    * state go together to the matching setter; a value of any other type fails the cast with
    * ClassCastException.
    */
   public void setAttrs(Map attrMap) {

      MdObjectAttribute attr;
      attr = (MdObjectAttribute) attrMap.get("Name");
      if (attr != null) {
         setName(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("Desc");
      if (attr != null) {
         setDesc(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("Id");
      if (attr != null) {
         setId(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("MetadataCreated");
      if (attr != null) {
         setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
      if (attr != null) {
         setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("IsActive");
      if (attr != null) {
         setIsActive(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("TransformRole");
      if (attr != null) {
         setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("IsUserDefined");
      if (attr != null) {
         setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("LockedBy");
      if (attr != null) {
         setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (MdObjectAttribute) attrMap.get("ChangeState");
      if (attr != null) {
         setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
   }

   /**
    * Builds a map parallel to getAttrs with the same keys, holding each attribute's state
    * converted by Converter.toInteger. Id always reports the fixed state 2 rather than a stored
    * field.
    */
   public Map getAttrsStates() {
      MapPool.instance();
      Map attrMap = MapPool.getMap();
      attrMap.put("Name", Converter.toInteger(m_strNameState));
      attrMap.put("Desc", Converter.toInteger(m_strDescState));
      attrMap.put("Id", Converter.toInteger(2));
      attrMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attrMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attrMap.put("IsActive", Converter.toInteger(IsActiveState));
      attrMap.put("TransformRole", Converter.toInteger(TransformRoleState));
      attrMap.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
      attrMap.put("LockedBy", Converter.toInteger(LockedByState));
      attrMap.put("ChangeState", Converter.toInteger(ChangeStateState));

      return attrMap;
   }

   /**
    * Maps association names to the currently held lists without contacting the server, so any list
    * not yet loaded appears as a null value. Three keys are singular (SourceCode, UsingPrototype,
    * PrimaryPropertyGroup) although their fields are plural; these are the same names that
    * setMdObjectAssociation and getMdObjectAssociation match.
    */
   public Map getAssocs() {
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put("Changes", Changes);
      map.put("ComputeLocations", ComputeLocations);
      map.put("DeployedComponents", DeployedComponents);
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
    * Dispatches on the list's own association name to the typed setter, so the list must already
    * carry its name. A null list throws NullPointerException on the first line, and an unmatched
    * name only prints an error while the list is dropped.
    */
   public void setMdObjectAssociation(AssociationList assn) {
      String aName = assn.getAssociationName();
      if (aName.equals("Changes")) {
         setChanges(assn);
      } else if (aName.equals("ComputeLocations")) {
         setComputeLocations(assn);
      } else if (aName.equals("DeployedComponents")) {
         setDeployedComponents(assn);
      } else if (aName.equals("Keywords")) {
         setKeywords(assn);
      } else if (aName.equals("Notes")) {
         setNotes(assn);
      } else if (aName.equals("SourceCode")) {
         setSourceCodes(assn);
      } else if (aName.equals("SourceSpecifications")) {
         setSourceSpecifications(assn);
      } else if (aName.equals("TargetSpecifications")) {
         setTargetSpecifications(assn);
      } else if (aName.equals("TargetTransformations")) {
         setTargetTransformations(assn);
      } else if (aName.equals("TransformationSources")) {
         setTransformationSources(assn);
      } else if (aName.equals("UsingPrototype")) {
         setUsingPrototypes(assn);
      } else if (aName.equals("AccessControls")) {
         setAccessControls(assn);
      } else if (aName.equals("Customizers")) {
         setCustomizers(assn);
      } else if (aName.equals("Documents")) {
         setDocuments(assn);
      } else if (aName.equals("Extensions")) {
         setExtensions(assn);
      } else if (aName.equals("ExternalIdentities")) {
         setExternalIdentities(assn);
      } else if (aName.equals("Groups")) {
         setGroups(assn);
      } else if (aName.equals("Implementors")) {
         setImplementors(assn);
      } else if (aName.equals("LocalizedAttributes")) {
         setLocalizedAttributes(assn);
      } else if (aName.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(assn);
      } else if (aName.equals("Properties")) {
         setProperties(assn);
      } else if (aName.equals("PropertySets")) {
         setPropertySets(assn);
      } else if (aName.equals("ResponsibleParties")) {
         setResponsibleParties(assn);
      } else if (aName.equals("SourceTransformations")) {
         setSourceTransformations(assn);
      } else if (aName.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(assn);
      } else if (aName.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(assn);
      } else if (aName.equals("Steps")) {
         setSteps(assn);
      } else if (aName.equals("SubstitutionVariables")) {
         setSubstitutionVariables(assn);
      } else if (aName.equals("Timestamps")) {
         setTimestamps(assn);
      } else if (aName.equals("TransformationTargets")) {
         setTransformationTargets(assn);
      } else if (aName.equals("Trees")) {
         setTrees(assn);
      } else if (aName.equals("TriggeredEvents")) {
         setTriggeredEvents(assn);
      } else if (aName.equals("TriggeringEvents")) {
         setTriggeringEvents(assn);
      } else if (aName.equals("UsedByPrototypes")) {
         setUsedByPrototypes(assn);
      } else if (aName.equals("Variables")) {
         setVariables(assn);
      } else {
         Util.printOutputln("ERROR:  No association Found for Name: " + aName);
      }
   }

   /**
    * Every branch passes false, so no lookup here goes to the server. For Steps this means a
    * missing list is created empty rather than fetched. An unmatched name prints an error and
    * returns null, and a null name throws NullPointerException at the first equals call.
    */
   public AssociationList getMdObjectAssociation(String aName) throws MdException {
      if (aName.equals("Changes")) {
         return (getChanges(false));
      } else if (aName.equals("ComputeLocations")) {
         return (getComputeLocations(false));
      } else if (aName.equals("DeployedComponents")) {
         return (getDeployedComponents(false));
      } else if (aName.equals("Keywords")) {
         return (getKeywords(false));
      } else if (aName.equals("Notes")) {
         return (getNotes(false));
      } else if (aName.equals("SourceCode")) {
         return (getSourceCodes(false));
      } else if (aName.equals("SourceSpecifications")) {
         return (getSourceSpecifications(false));
      } else if (aName.equals("TargetSpecifications")) {
         return (getTargetSpecifications(false));
      } else if (aName.equals("TargetTransformations")) {
         return (getTargetTransformations(false));
      } else if (aName.equals("TransformationSources")) {
         return (getTransformationSources(false));
      } else if (aName.equals("UsingPrototype")) {
         return (getUsingPrototypes(false));
      } else if (aName.equals("AccessControls")) {
         return (getAccessControls(false));
      } else if (aName.equals("Customizers")) {
         return (getCustomizers(false));
      } else if (aName.equals("Documents")) {
         return (getDocuments(false));
      } else if (aName.equals("Extensions")) {
         return (getExtensions(false));
      } else if (aName.equals("ExternalIdentities")) {
         return (getExternalIdentities(false));
      } else if (aName.equals("Groups")) {
         return (getGroups(false));
      } else if (aName.equals("Implementors")) {
         return (getImplementors(false));
      } else if (aName.equals("LocalizedAttributes")) {
         return (getLocalizedAttributes(false));
      } else if (aName.equals("PrimaryPropertyGroup")) {
         return (getPrimaryPropertyGroups(false));
      } else if (aName.equals("Properties")) {
         return (getProperties(false));
      } else if (aName.equals("PropertySets")) {
         return (getPropertySets(false));
      } else if (aName.equals("ResponsibleParties")) {
         return (getResponsibleParties(false));
      } else if (aName.equals("SourceTransformations")) {
         return (getSourceTransformations(false));
      } else if (aName.equals("SpecSourceTransformations")) {
         return (getSpecSourceTransformations(false));
      } else if (aName.equals("SpecTargetTransformations")) {
         return (getSpecTargetTransformations(false));
      } else if (aName.equals("Steps")) {
         return (getSteps(false));
      } else if (aName.equals("SubstitutionVariables")) {
         return (getSubstitutionVariables(false));
      } else if (aName.equals("Timestamps")) {
         return (getTimestamps(false));
      } else if (aName.equals("TransformationTargets")) {
         return (getTransformationTargets(false));
      } else if (aName.equals("Trees")) {
         return (getTrees(false));
      } else if (aName.equals("TriggeredEvents")) {
         return (getTriggeredEvents(false));
      } else if (aName.equals("TriggeringEvents")) {
         return (getTriggeringEvents(false));
      } else if (aName.equals("UsedByPrototypes")) {
         return (getUsedByPrototypes(false));
      } else if (aName.equals("Variables")) {
         return (getVariables(false));
      }
      Util.printOutputln("ERROR:  No association Found for Name: " + aName);
      return null;
   }

   /**
    *   Returns the cached association lists of this object in a map,
    *   keyed by the plural association names.
    */
   public Map getAssocsWA() {
      // Differs from getAssocs only in three keys, SourceCodes, UsingPrototypes and
      // PrimaryPropertyGroups, which here match the plural field names.
      MapPool.instance();
      Map map = MapPool.getMap();

      map.put("Changes", Changes);
      map.put("ComputeLocations", ComputeLocations);
      map.put("DeployedComponents", DeployedComponents);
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
    * Without an argument this fetches the list on first use, and later refetches only when the
    * held list reports isGoToServerForAssoc. In that case, rather than replacing the list, it
    * merges the server result into the existing list, so local additions and pending deletions are
    * kept.
    */
   public AssociationList getSteps() throws MdException {
      // if the list does not exist, fetch it;
      // otherwise merge the server elements into the existing list
      if (Steps == null) {
         Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
      } else if (Steps.isGoToServerForAssoc()) {
         // Keeps the previous list so that its local contents and deleted-item record survive the
         // refetch below.
         AssociationList oldAs = Steps;
         Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
         // Walks the fresh list from its end, putting each element at index 0 of the old list so
         // that the server elements end up at the front in server order. For example, with server
         // [A, B] and old [C, B]: B is moved to the front, giving [B, C], then A is inserted,
         // giving [A, B, C]. Elements held only locally, such as C, end up after them.
         for (int i = Steps.size()-1; i >= 0; i-- ) {
             CMetadata cm1 = (CMetadata)Steps.get(i);

             if (oldAs.contains(cm1) == true) {
                 oldAs.removeElement(cm1, false);
                 oldAs.insertElementAt(cm1, 0, false);
             } else {
                 // check to make sure it isnt in a delete list
                 if ((oldAs.getDeletedItems() == null) || (oldAs.getDeletedItems().contains(cm1.getFQID()) == false)) {
                     // A server element whose FQID is in the old list's deleted items is not
                     // reinserted, so a local delete not yet saved is not undone by the refetch.
                     oldAs.insertElementAt(cm1, 0, false);
                 }
            }
         }
         // The merged old list becomes the field again, and resetState(32) is applied to it after
         // the merge.
         Steps = oldAs;
         Steps.resetState(32);
      }

      // apply default if needed
      if (Steps != null) {
         // Defaults are applied only when the list has no association type yet, so a list that
         // already has one keeps its settings. Otherwise the type, a false pred-association flag,
         // this object as parent and the properties string are set together.
         if (Steps.getAssociationType() == null) {
            Steps.setAssociationType("Transformations-Steps");
            Steps.setIsPredAssoc(false);

            Steps.setParent(this);
            Steps.setProperties("0*0*00");
         }
      }
      return Steps;

   }

   /**
    * With true this always replaces the held list with a fresh fetch and does no merging, so
    * unsaved local changes to Steps are dropped. With false it never contacts the server and only
    * creates an empty local list when none exists.
    */
   public AssociationList getSteps(boolean fromServer) throws MdException {
       if (fromServer) {
         Steps = getAssociatedObjects("Transformations-Steps", "Steps",  false, "0*0*00", this);
       } else if (Steps == null) {
           Steps = new AssociationList("Transformations-Steps", "Steps",  false, "0*0*00", this);
       }

       if (Steps != null) {
          if (Steps.getAssociationType() == null) {
             Steps.setAssociationType("Transformations-Steps");
             Steps.setIsPredAssoc(false);

             Steps.setParent(this);
             Steps.setProperties("0*0*00");
          }
       }
       return Steps;
   }

   /**
    * Replaces the held list; passing null clears Steps and skips all marking.
    * updateOppositeSideAssn runs only when the list arrives with no association type, right after
    * the defaults are filled in.
    */
   public void setSteps(AssociationList assn) {
      Steps = assn;
      if (Steps != null) {
         if (Steps.getAssociationType() == null) {
            Steps.setAssociationType("Transformations-Steps");
            Steps.setIsPredAssoc(false);

            Steps.setParent(this);
            Steps.setProperties("0*0*00");
            Steps.updateOppositeSideAssn();
         }

         // mark this object updated if the list has a state and is not already marked updated.
         if (((Steps.getState() & 1) <= 0) && (Steps.getState() != 0x0)) {
            // Records this object as updated and adds it to the change list.
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   /**
    * Like setSteps(assn), this fills defaults into a list with no type, but the marking depends on
    * the given state rather than the list's own state. Any state other than 1, including 0, marks
    * this object updated even when assn is null. The given state is then written onto the list
    * after the marking.
    */
   public void setSteps(AssociationList assn, int state) {
      Steps = assn;
      if (Steps != null) {
         if (Steps.getAssociationType() == null) {
            Steps.setAssociationType("Transformations-Steps");
            Steps.setIsPredAssoc(false);

            Steps.setParent(this);
            Steps.setProperties("0*0*00");
            Steps.updateOppositeSideAssn();
         }
      }

      // mark this object updated unless the given state is the update state.
      if (state != 1) {
         setState(1);
         addElementToChangeList(this);
      }
      // The list may be null here, so the state is applied only when a list exists.
      if (Steps != null) {
         Steps.setState(state);
      }
   }

}
