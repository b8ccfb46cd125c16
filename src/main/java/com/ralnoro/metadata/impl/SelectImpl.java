package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.GroupByClause;
import com.ralnoro.metadata.HavingClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OrderByClause;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WhereClause;

import java.util.Map;

/**
 * A select is used to construct a select statement.
 */

public class SelectImpl extends ClassifierMapImpl implements Select {

   protected int IsParseAllowed = 0;

   protected int IsParseAllowedState = 0;

   protected int IsSubstitutionAllowed = 0;

   protected int IsSubstitutionAllowedState = 0;

   /**
    * The GroupByForSelect association returns the optional group by clause that specifies
    * how to organize the rows based on the values of one or more columns.
    */

   protected AssociationList GroupByForSelects;

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */

   protected AssociationList HavingForSelects;

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */

   protected AssociationList OrderByForSelects;

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */

   protected AssociationList WhereForSelects;

   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();
   }

   public void initializePredObjects()
   {
      super.initializePredObjects();
   }

   /**
    * Reset the states of objects.
    */

   public void resetStates()
   {
      super.resetStates();
      // An attribute state is reset to 2 only if it is nonzero, so attributes that were never
      // touched stay at 0.
      if (IsParseAllowedState != 0) setIsParseAllowedState(2);
      if (IsSubstitutionAllowedState != 0) setIsSubstitutionAllowedState(2);
      // Each clause list that has been loaded or assigned is reset along with its members, as the
      // true flag asks. Lists that are still null are skipped.
      if (GroupByForSelects != null)
      {
         GroupByForSelects.resetState(1, true);
      }
      if (HavingForSelects != null)
      {
         HavingForSelects.resetState(1, true);
      }
      if (OrderByForSelects != null)
      {
         OrderByForSelects.resetState(1, true);
      }
      if (WhereForSelects != null)
      {
         WhereForSelects.resetState(1, true);
      }
      // The object's own state is cleared last, after every attribute and association has been
      // reset.
      setState(0);
   }

   /**
    * Returns a map of the attributes for the Select.
    */
   public Map getAttrs()
   {
      MapPool.instance();
      Map attrs = MapPool.getMap();

      attrs.put("Name", m_strName);

      attrs.put("Desc", m_strDesc);

      attrs.put("Id", m_strFQID);

      attrs.put("MetadataCreated", this.m_strMetadataCreated);

      attrs.put("MetadataUpdated", this.m_strMetadataUpdated);

      // The integer flags are handed over as strings, matching the string values that setAttrs
      // reads back in.
      attrs.put("IsParseAllowed", Converter.toString(IsParseAllowed));

      attrs.put("IsSubstitutionAllowed", Converter.toString(IsSubstitutionAllowed));

      attrs.put("IsActive", Converter.toString(IsActive));

      attrs.put("TransformRole", TransformRole);

      attrs.put("IsUserDefined", Converter.toString(IsUserDefined));

      attrs.put("LockedBy", LockedBy);

      attrs.put("ChangeState", ChangeState);

      return attrs;
   }

   /**
    * Set the attributes for the Select.
    */
   public void setAttrs(Map attrs)
   {

      // Only attributes present in the map are applied, each with its own state. A missing key
      // leaves the current value untouched.
      MdObjectAttribute name = (MdObjectAttribute) attrs.get("Name");
      if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
      name = null;

      MdObjectAttribute desc = (MdObjectAttribute) attrs.get("Desc");
      if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
      desc = null;

      MdObjectAttribute id = (MdObjectAttribute) attrs.get("Id");
      if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
      id = null;

      MdObjectAttribute metadataCreated = (MdObjectAttribute) attrs.get("MetadataCreated");
      if (metadataCreated != null) setMetadataCreated(metadataCreated.getAttributeValue(), metadataCreated
               .getAttributeState());
      metadataCreated = null;

      MdObjectAttribute metadataUpdated = (MdObjectAttribute) attrs.get("MetadataUpdated");
      if (metadataUpdated != null) setMetadataUpdated(metadataUpdated.getAttributeValue(), metadataUpdated
               .getAttributeState());
      metadataUpdated = null;

      // The setter parses the value as an int, so a non-numeric string throws
      // NumberFormatException, while null or an empty string sets 0.
      MdObjectAttribute isParseAllowed = (MdObjectAttribute) attrs.get("IsParseAllowed");
      if (isParseAllowed != null)
         setIsParseAllowed(isParseAllowed.getAttributeValue(), isParseAllowed.getAttributeState());
      isParseAllowed = null;

      MdObjectAttribute isSubstitutionAllowed = (MdObjectAttribute) attrs.get("IsSubstitutionAllowed");
      if (isSubstitutionAllowed != null)
         setIsSubstitutionAllowed(isSubstitutionAllowed.getAttributeValue(), isSubstitutionAllowed
                  .getAttributeState());
      isSubstitutionAllowed = null;

      MdObjectAttribute isActive = (MdObjectAttribute) attrs.get("IsActive");
      if (isActive != null) setIsActive(isActive.getAttributeValue(), isActive.getAttributeState());
      isActive = null;

      MdObjectAttribute transformRole = (MdObjectAttribute) attrs.get("TransformRole");
      if (transformRole != null)
         setTransformRole(transformRole.getAttributeValue(), transformRole.getAttributeState());
      transformRole = null;

      MdObjectAttribute isUserDefined = (MdObjectAttribute) attrs.get("IsUserDefined");
      if (isUserDefined != null)
         setIsUserDefined(isUserDefined.getAttributeValue(), isUserDefined.getAttributeState());
      isUserDefined = null;

      MdObjectAttribute lockedBy = (MdObjectAttribute) attrs.get("LockedBy");
      if (lockedBy != null) setLockedBy(lockedBy.getAttributeValue(), lockedBy.getAttributeState());
      lockedBy = null;

      MdObjectAttribute changeState = (MdObjectAttribute) attrs.get("ChangeState");
      if (changeState != null) setChangeState(changeState.getAttributeValue(), changeState
               .getAttributeState());
      changeState = null;

   }

   /**
    * Returns a map of the attribute states for the Select.
    */
   public Map getAttrsStates()
   {
      MapPool.instance();
      Map attrsStatesMap = MapPool.getMap();

      attrsStatesMap.put("Name", Converter.toInteger(m_strNameState));

      attrsStatesMap.put("Desc", Converter.toInteger(m_strDescState));

      // Id always reports state 2, whatever the stored id state is.
      attrsStatesMap.put("Id", Converter.toInteger(2));

      attrsStatesMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

      attrsStatesMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

      attrsStatesMap.put("IsParseAllowed", Converter.toInteger(IsParseAllowedState));

      attrsStatesMap.put("IsSubstitutionAllowed", Converter.toInteger(IsSubstitutionAllowedState));

      attrsStatesMap.put("IsActive", Converter.toInteger(IsActiveState));

      attrsStatesMap.put("TransformRole", Converter.toInteger(TransformRoleState));

      attrsStatesMap.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

      attrsStatesMap.put("LockedBy", Converter.toInteger(LockedByState));

      attrsStatesMap.put("ChangeState", Converter.toInteger(ChangeStateState));

      return attrsStatesMap;
   }

   /**
    * Return a map of the associations for the current object.
    */
   public Map getAssocs()
   {
      MapPool.instance();
      Map assocMap = MapPool.getMap();

      // The keys here are association names, some of them singular, and they match the names that
      // setMdObjectAssociation and getMdObjectAssociation accept. getAssocsWA uses the field names
      // instead.
      assocMap.put("AssociatedRowSelector", AssociatedRowSelectors);

      assocMap.put("Changes", Changes);

      assocMap.put("ClassifierSources", ClassifierSources);

      assocMap.put("ComputeLocations", ComputeLocations);

      assocMap.put("DeployedComponents", DeployedComponents);

      assocMap.put("FeatureMaps", FeatureMaps);

      assocMap.put("Keywords", Keywords);

      assocMap.put("Notes", Notes);

      assocMap.put("SourceCode", SourceCodes);

      assocMap.put("SourceSpecifications", SourceSpecifications);

      assocMap.put("TargetSpecifications", TargetSpecifications);

      assocMap.put("TargetTransformations", TargetTransformations);

      assocMap.put("TransformationSources", TransformationSources);

      assocMap.put("UsingPrototype", UsingPrototypes);

      assocMap.put("AccessControls", AccessControls);

      assocMap.put("ClassifierTargets", ClassifierTargets);

      assocMap.put("Customizers", Customizers);

      assocMap.put("Documents", Documents);

      assocMap.put("Extensions", Extensions);

      assocMap.put("ExternalIdentities", ExternalIdentities);

      assocMap.put("GroupByForSelect", GroupByForSelects);

      assocMap.put("Groups", Groups);

      assocMap.put("HavingForSelect", HavingForSelects);

      assocMap.put("Implementors", Implementors);

      assocMap.put("LocalizedAttributes", LocalizedAttributes);

      assocMap.put("OrderByForSelect", OrderByForSelects);

      assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

      assocMap.put("Properties", Properties);

      assocMap.put("PropertySets", PropertySets);

      assocMap.put("ResponsibleParties", ResponsibleParties);

      assocMap.put("SourceTransformations", SourceTransformations);

      assocMap.put("SpecSourceTransformations", SpecSourceTransformations);

      assocMap.put("SpecTargetTransformations", SpecTargetTransformations);

      assocMap.put("Steps", Steps);

      assocMap.put("SubstitutionVariables", SubstitutionVariables);

      assocMap.put("Timestamps", Timestamps);

      assocMap.put("TransformationTargets", TransformationTargets);

      assocMap.put("Trees", Trees);

      assocMap.put("TriggeredEvents", TriggeredEvents);

      assocMap.put("TriggeringEvents", TriggeringEvents);

      assocMap.put("UsedByPrototypes", UsedByPrototypes);

      assocMap.put("Variables", Variables);

      assocMap.put("WhereForSelect", WhereForSelects);

      return assocMap;
   }

   /**
    * Set an association.
    */
   public void setMdObjectAssociation(AssociationList assocList)
   {
      // Dispatches on the exact, case-sensitive association name. A name not listed is only logged
      // and the list is dropped.
      String assocName = assocList.getAssociationName();

      if (assocName.equals("AssociatedRowSelector"))
      {
         setAssociatedRowSelectors(assocList);
      }
      else if (assocName.equals("Changes"))
      {
         setChanges(assocList);
      }
      else if (assocName.equals("ClassifierSources"))
      {
         setClassifierSources(assocList);
      }
      else if (assocName.equals("ComputeLocations"))
      {
         setComputeLocations(assocList);
      }
      else if (assocName.equals("DeployedComponents"))
      {
         setDeployedComponents(assocList);
      }
      else if (assocName.equals("FeatureMaps"))
      {
         setFeatureMaps(assocList);
      }
      else if (assocName.equals("Keywords"))
      {
         setKeywords(assocList);
      }
      else if (assocName.equals("Notes"))
      {
         setNotes(assocList);
      }
      else if (assocName.equals("SourceCode"))
      {
         setSourceCodes(assocList);
      }
      else if (assocName.equals("SourceSpecifications"))
      {
         setSourceSpecifications(assocList);
      }
      else if (assocName.equals("TargetSpecifications"))
      {
         setTargetSpecifications(assocList);
      }
      else if (assocName.equals("TargetTransformations"))
      {
         setTargetTransformations(assocList);
      }
      else if (assocName.equals("TransformationSources"))
      {
         setTransformationSources(assocList);
      }
      else if (assocName.equals("UsingPrototype"))
      {
         setUsingPrototypes(assocList);
      }
      else if (assocName.equals("AccessControls"))
      {
         setAccessControls(assocList);
      }
      else if (assocName.equals("ClassifierTargets"))
      {
         setClassifierTargets(assocList);
      }
      else if (assocName.equals("Customizers"))
      {
         setCustomizers(assocList);
      }
      else if (assocName.equals("Documents"))
      {
         setDocuments(assocList);
      }
      else if (assocName.equals("Extensions"))
      {
         setExtensions(assocList);
      }
      else if (assocName.equals("ExternalIdentities"))
      {
         setExternalIdentities(assocList);
      }
      else if (assocName.equals("GroupByForSelect"))
      {
         setGroupByForSelects(assocList);
      }
      else if (assocName.equals("Groups"))
      {
         setGroups(assocList);
      }
      else if (assocName.equals("HavingForSelect"))
      {
         setHavingForSelects(assocList);
      }
      else if (assocName.equals("Implementors"))
      {
         setImplementors(assocList);
      }
      else if (assocName.equals("LocalizedAttributes"))
      {
         setLocalizedAttributes(assocList);
      }
      else if (assocName.equals("OrderByForSelect"))
      {
         setOrderByForSelects(assocList);
      }
      else if (assocName.equals("PrimaryPropertyGroup"))
      {
         setPrimaryPropertyGroups(assocList);
      }
      else if (assocName.equals("Properties"))
      {
         setProperties(assocList);
      }
      else if (assocName.equals("PropertySets"))
      {
         setPropertySets(assocList);
      }
      else if (assocName.equals("ResponsibleParties"))
      {
         setResponsibleParties(assocList);
      }
      else if (assocName.equals("SourceTransformations"))
      {
         setSourceTransformations(assocList);
      }
      else if (assocName.equals("SpecSourceTransformations"))
      {
         setSpecSourceTransformations(assocList);
      }
      else if (assocName.equals("SpecTargetTransformations"))
      {
         setSpecTargetTransformations(assocList);
      }
      else if (assocName.equals("Steps"))
      {
         setSteps(assocList);
      }
      else if (assocName.equals("SubstitutionVariables"))
      {
         setSubstitutionVariables(assocList);
      }
      else if (assocName.equals("Timestamps"))
      {
         setTimestamps(assocList);
      }
      else if (assocName.equals("TransformationTargets"))
      {
         setTransformationTargets(assocList);
      }
      else if (assocName.equals("Trees"))
      {
         setTrees(assocList);
      }
      else if (assocName.equals("TriggeredEvents"))
      {
         setTriggeredEvents(assocList);
      }
      else if (assocName.equals("TriggeringEvents"))
      {
         setTriggeringEvents(assocList);
      }
      else if (assocName.equals("UsedByPrototypes"))
      {
         setUsedByPrototypes(assocList);
      }
      else if (assocName.equals("Variables"))
      {
         setVariables(assocList);
      }
      else if (assocName.equals("WhereForSelect"))
      {
         setWhereForSelects(assocList);
      }
      else
      {
         Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      }

   }

   /**
    * Get an association.
    */
   public AssociationList getMdObjectAssociation(String assocName) throws MdException
   {
      // Each branch calls the non-refreshing getter, so no lookup here goes to the server. An
      // unknown name is logged and gives null.
      if (assocName.equals("AssociatedRowSelector")) { return getAssociatedRowSelectors(false); }

      if (assocName.equals("Changes")) { return getChanges(false); }

      if (assocName.equals("ClassifierSources")) { return getClassifierSources(false); }

      if (assocName.equals("ComputeLocations")) { return getComputeLocations(false); }

      if (assocName.equals("DeployedComponents")) { return getDeployedComponents(false); }

      if (assocName.equals("FeatureMaps")) { return getFeatureMaps(false); }

      if (assocName.equals("Keywords")) { return getKeywords(false); }

      if (assocName.equals("Notes")) { return getNotes(false); }

      if (assocName.equals("SourceCode")) { return getSourceCodes(false); }

      if (assocName.equals("SourceSpecifications")) { return getSourceSpecifications(false); }

      if (assocName.equals("TargetSpecifications")) { return getTargetSpecifications(false); }

      if (assocName.equals("TargetTransformations")) { return getTargetTransformations(false); }

      if (assocName.equals("TransformationSources")) { return getTransformationSources(false); }

      if (assocName.equals("UsingPrototype")) { return getUsingPrototypes(false); }

      if (assocName.equals("AccessControls")) { return getAccessControls(false); }

      if (assocName.equals("ClassifierTargets")) { return getClassifierTargets(false); }

      if (assocName.equals("Customizers")) { return getCustomizers(false); }

      if (assocName.equals("Documents")) { return getDocuments(false); }

      if (assocName.equals("Extensions")) { return getExtensions(false); }

      if (assocName.equals("ExternalIdentities")) { return getExternalIdentities(false); }

      if (assocName.equals("GroupByForSelect")) { return getGroupByForSelects(false); }

      if (assocName.equals("Groups")) { return getGroups(false); }

      if (assocName.equals("HavingForSelect")) { return getHavingForSelects(false); }

      if (assocName.equals("Implementors")) { return getImplementors(false); }

      if (assocName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }

      if (assocName.equals("OrderByForSelect")) { return getOrderByForSelects(false); }

      if (assocName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }

      if (assocName.equals("Properties")) { return getProperties(false); }

      if (assocName.equals("PropertySets")) { return getPropertySets(false); }

      if (assocName.equals("ResponsibleParties")) { return getResponsibleParties(false); }

      if (assocName.equals("SourceTransformations")) { return getSourceTransformations(false); }

      if (assocName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }

      if (assocName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }

      if (assocName.equals("Steps")) { return getSteps(false); }

      if (assocName.equals("SubstitutionVariables")) { return getSubstitutionVariables(false); }

      if (assocName.equals("Timestamps")) { return getTimestamps(false); }

      if (assocName.equals("TransformationTargets")) { return getTransformationTargets(false); }

      if (assocName.equals("Trees")) { return getTrees(false); }

      if (assocName.equals("TriggeredEvents")) { return getTriggeredEvents(false); }

      if (assocName.equals("TriggeringEvents")) { return getTriggeringEvents(false); }

      if (assocName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }

      if (assocName.equals("Variables")) { return getVariables(false); }

      if (assocName.equals("WhereForSelect")) { return getWhereForSelects(false); }

      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
   }

   /**
    * Return a map of the associations keyed by their field names.
    */
   public Map getAssocsWA()
   {
      MapPool.instance();
      Map assocMap = MapPool.getMap();

      // The keys are field names, for example "SourceCodes" where getAssocs uses "SourceCode", so
      // the two maps are not interchangeable.
      assocMap.put("AssociatedRowSelectors", AssociatedRowSelectors);

      assocMap.put("Changes", Changes);

      assocMap.put("ClassifierSources", ClassifierSources);

      assocMap.put("ComputeLocations", ComputeLocations);

      assocMap.put("DeployedComponents", DeployedComponents);

      assocMap.put("FeatureMaps", FeatureMaps);

      assocMap.put("Keywords", Keywords);

      assocMap.put("Notes", Notes);

      assocMap.put("SourceCodes", SourceCodes);

      assocMap.put("SourceSpecifications", SourceSpecifications);

      assocMap.put("TargetSpecifications", TargetSpecifications);

      assocMap.put("TargetTransformations", TargetTransformations);

      assocMap.put("TransformationSources", TransformationSources);

      assocMap.put("UsingPrototypes", UsingPrototypes);

      assocMap.put("AccessControls", AccessControls);

      assocMap.put("ClassifierTargets", ClassifierTargets);

      assocMap.put("Customizers", Customizers);

      assocMap.put("Documents", Documents);

      assocMap.put("Extensions", Extensions);

      assocMap.put("ExternalIdentities", ExternalIdentities);

      assocMap.put("GroupByForSelects", GroupByForSelects);

      assocMap.put("Groups", Groups);

      assocMap.put("HavingForSelects", HavingForSelects);

      assocMap.put("Implementors", Implementors);

      assocMap.put("LocalizedAttributes", LocalizedAttributes);

      assocMap.put("OrderByForSelects", OrderByForSelects);

      assocMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

      assocMap.put("Properties", Properties);

      assocMap.put("PropertySets", PropertySets);

      assocMap.put("ResponsibleParties", ResponsibleParties);

      assocMap.put("SourceTransformations", SourceTransformations);

      assocMap.put("SpecSourceTransformations", SpecSourceTransformations);

      assocMap.put("SpecTargetTransformations", SpecTargetTransformations);

      assocMap.put("Steps", Steps);

      assocMap.put("SubstitutionVariables", SubstitutionVariables);

      assocMap.put("Timestamps", Timestamps);

      assocMap.put("TransformationTargets", TransformationTargets);

      assocMap.put("Trees", Trees);

      assocMap.put("TriggeredEvents", TriggeredEvents);

      assocMap.put("TriggeringEvents", TriggeringEvents);

      assocMap.put("UsedByPrototypes", UsedByPrototypes);

      assocMap.put("Variables", Variables);

      assocMap.put("WhereForSelects", WhereForSelects);

      return assocMap;
   }

   /**
    * Returns IsParseAllowed
    * 
    * @return A SAS Integer value.
    */
   public int getIsParseAllowed()
   {
      return IsParseAllowed;
   }

   /**
    * Returns the state of attribute IsParseAllowed
    * 
    * @return The state of attribute
    */
   public int getIsParseAllowedState()
   {
      return IsParseAllowedState;
   }

   /**
    * Returns IsSubstitutionAllowed
    * 
    * @return A SAS Integer value.
    */
   public int getIsSubstitutionAllowed()
   {
      return IsSubstitutionAllowed;
   }

   /**
    * Returns the state of attribute IsSubstitutionAllowed
    * 
    * @return The state of attribute
    */
   public int getIsSubstitutionAllowedState()
   {
      return IsSubstitutionAllowedState;
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public AssociationList getGroupByForSelects() throws MdException
   {
      // The first access fetches the association from the server. A later access fetches again
      // only when the list asks for it through isGoToServerForAssoc, and then merges as described
      // below.
      if (GroupByForSelects == null) GroupByForSelects = getAssociatedObjects(
               "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
      else if (GroupByForSelects.isGoToServerForAssoc())
      {
         // Keeps the local list so its unsaved additions and deletions survive the fetch. The
         // server result is merged into this list, and this list stays the field's value.
         AssociationList assocList = GroupByForSelects;

         GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",
                  "GroupByForSelect", false, "110110", this);

         // Walks the freshly fetched server list from last to first, inserting each kept element
         // at index 0, so the merged list ends up in the server's order with the server's elements
         // ahead of any local-only elements. Walking forward would reverse that order.
         for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) GroupByForSelects.get(i);
            // An element that is already held locally is moved to the front rather than added
            // again, so the merged list never carries it twice.
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         // The merged local list, not the fetched one, becomes the field again, so callers holding
         // a reference to it see the merged contents.
         GroupByForSelects = assocList;
         // Passes 32 to resetState once the merge is done. Only that number is visible here.
         GroupByForSelects.resetState(32);
      }

      // Any list with no association type gets the same type, parent and properties string that
      // the fetch uses, so later change tracking can tell which association it belongs to.
      if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null)
      {
         GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
         GroupByForSelects.setIsPredAssoc(false);
         GroupByForSelects.setParent(this);
         GroupByForSelects.setProperties("110110");
      }

      return GroupByForSelects;
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public GroupByClause getGroupByForSelect() throws MdException
   {
      // Uses the same fetch-and-merge steps as getGroupByForSelects(), then returns just the first
      // element.
      if (GroupByForSelects == null) GroupByForSelects = getAssociatedObjects(
               "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
      else if (GroupByForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = GroupByForSelects;

         GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",
                  "GroupByForSelect", false, "110110", this);

         for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) GroupByForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         GroupByForSelects = assocList;
         GroupByForSelects.resetState(32);
      }

      if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null)
      {
         GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
         GroupByForSelects.setIsPredAssoc(false);
         GroupByForSelects.setParent(this);
         GroupByForSelects.setProperties("110110");
      }

      // The list is read as holding at most one clause, and only index 0 is returned. An empty
      // list gives null. This line throws a NullPointerException if the fetch above left the field
      // null, because it has no null check.
      if (GroupByForSelects.size() == 0) return null;
      else
         return (GroupByClause) GroupByForSelects.get(0);
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public AssociationList getHavingForSelects() throws MdException
   {
      if (HavingForSelects == null) HavingForSelects = getAssociatedObjects(
               "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
      else if (HavingForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = HavingForSelects;

         HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect",
                  "HavingForSelect", false, "110110", this);

         for (int i = HavingForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) HavingForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         HavingForSelects = assocList;
         HavingForSelects.resetState(32);
      }

      if (HavingForSelects != null && HavingForSelects.getAssociationType() == null)
      {
         HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
         HavingForSelects.setIsPredAssoc(false);
         HavingForSelects.setParent(this);
         HavingForSelects.setProperties("110110");
      }

      return HavingForSelects;
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public HavingClause getHavingForSelect() throws MdException
   {
      if (HavingForSelects == null) HavingForSelects = getAssociatedObjects(
               "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
      else if (HavingForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = HavingForSelects;

         HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect",
                  "HavingForSelect", false, "110110", this);

         for (int i = HavingForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) HavingForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         HavingForSelects = assocList;
         HavingForSelects.resetState(32);
      }

      if (HavingForSelects != null && HavingForSelects.getAssociationType() == null)
      {
         HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
         HavingForSelects.setIsPredAssoc(false);
         HavingForSelects.setParent(this);
         HavingForSelects.setProperties("110110");
      }

      // An empty list gives null. Otherwise only the first element is returned, cast to
      // HavingClause. There is no null check on the list here.
      if (HavingForSelects.size() == 0) return null;
      else
         return (HavingClause) HavingForSelects.get(0);
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public AssociationList getOrderByForSelects() throws MdException
   {
      if (OrderByForSelects == null) OrderByForSelects = getAssociatedObjects(
               "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
      else if (OrderByForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = OrderByForSelects;

         OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                  "OrderByForSelect", false, "110110", this);

         for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) OrderByForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         OrderByForSelects = assocList;
         OrderByForSelects.resetState(32);
      }

      if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null)
      {
         OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
         OrderByForSelects.setIsPredAssoc(false);
         OrderByForSelects.setParent(this);
         OrderByForSelects.setProperties("110110");
      }

      return OrderByForSelects;
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public OrderByClause getOrderByForSelect() throws MdException
   {
      if (OrderByForSelects == null) OrderByForSelects = getAssociatedObjects(
               "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
      else if (OrderByForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = OrderByForSelects;

         OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                  "OrderByForSelect", false, "110110", this);

         for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) OrderByForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         OrderByForSelects = assocList;
         OrderByForSelects.resetState(32);
      }

      if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null)
      {
         OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
         OrderByForSelects.setIsPredAssoc(false);
         OrderByForSelects.setParent(this);
         OrderByForSelects.setProperties("110110");
      }

      // An empty list gives null. Otherwise only the first element is returned, cast to
      // OrderByClause. There is no null check on the list here.
      if (OrderByForSelects.size() == 0) return null;
      else
         return (OrderByClause) OrderByForSelects.get(0);
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public AssociationList getWhereForSelects() throws MdException
   {
      if (WhereForSelects == null) WhereForSelects = getAssociatedObjects(
               "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
      else if (WhereForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = WhereForSelects;

         WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect",
                  "WhereForSelect", false, "110110", this);

         for (int i = WhereForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) WhereForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         WhereForSelects = assocList;
         WhereForSelects.resetState(32);
      }

      if (WhereForSelects != null && WhereForSelects.getAssociationType() == null)
      {
         WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
         WhereForSelects.setIsPredAssoc(false);
         WhereForSelects.setParent(this);
         WhereForSelects.setProperties("110110");
      }

      return WhereForSelects;
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public WhereClause getWhereForSelect() throws MdException
   {
      if (WhereForSelects == null) WhereForSelects = getAssociatedObjects(
               "OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
      else if (WhereForSelects.isGoToServerForAssoc())
      {
         AssociationList assocList = WhereForSelects;

         WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect",
                  "WhereForSelect", false, "110110", this);

         for (int i = WhereForSelects.size() - 1; i >= 0; i--)
         {
            CMetadata tmpElem = (CMetadata) WhereForSelects.get(i);
            if (assocList.contains(tmpElem))
            {
               assocList.removeElement(tmpElem, false);
               assocList.insertElementAt(tmpElem, 0, false);
            }
            else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(tmpElem.getFQID())) assocList
                     .insertElementAt(tmpElem, 0, false);
         }

         WhereForSelects = assocList;
         WhereForSelects.resetState(32);
      }

      if (WhereForSelects != null && WhereForSelects.getAssociationType() == null)
      {
         WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
         WhereForSelects.setIsPredAssoc(false);
         WhereForSelects.setParent(this);
         WhereForSelects.setProperties("110110");
      }

      // An empty list gives null. Otherwise only the first element is returned, cast to
      // WhereClause. There is no null check on the list here.
      if (WhereForSelects.size() == 0) return null;
      else
         return (WhereClause) WhereForSelects.get(0);
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public AssociationList getGroupByForSelects(boolean bRefresh) throws MdException
   {
      // With bRefresh the server list replaces the cached one outright, with no merge, so unsaved
      // local changes to the list are dropped. Without bRefresh the cached list is returned, and
      // if there is none an empty unfetched list is built, so the server is never contacted.
      if (bRefresh)
         GroupByForSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",
                  "GroupByForSelect", false, "110110", this);
      else if (GroupByForSelects == null)
         GroupByForSelects = new AssociationList("OwningSelect-GroupByForSelect", "GroupByForSelect",
                  false, "110110", this);

      if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null)
      {
         GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
         GroupByForSelects.setIsPredAssoc(false);
         GroupByForSelects.setParent(this);
         GroupByForSelects.setProperties("110110");
      }
      return GroupByForSelects;
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public AssociationList getHavingForSelects(boolean bRefresh) throws MdException
   {
      // With bRefresh the server result replaces the cached list and local edits are lost.
      // Otherwise a missing list becomes an empty local list, with no server call.
      if (bRefresh)
         HavingForSelects = getAssociatedObjects("OwningSelect-HavingForSelect",
                  "HavingForSelect", false, "110110", this);
      else if (HavingForSelects == null)
         HavingForSelects = new AssociationList("OwningSelect-HavingForSelect", "HavingForSelect",
                  false, "110110", this);

      if (HavingForSelects != null && HavingForSelects.getAssociationType() == null)
      {
         HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
         HavingForSelects.setIsPredAssoc(false);
         HavingForSelects.setParent(this);
         HavingForSelects.setProperties("110110");
      }
      return HavingForSelects;
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public AssociationList getOrderByForSelects(boolean bRefresh) throws MdException
   {
      // With bRefresh the server result replaces the cached list and local edits are lost.
      // Otherwise a missing list becomes an empty local list, with no server call.
      if (bRefresh)
         OrderByForSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                  "OrderByForSelect", false, "110110", this);
      else if (OrderByForSelects == null)
         OrderByForSelects = new AssociationList("OwningSelect-OrderByForSelect", "OrderByForSelect",
                  false, "110110", this);

      if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null)
      {
         OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
         OrderByForSelects.setIsPredAssoc(false);
         OrderByForSelects.setParent(this);
         OrderByForSelects.setProperties("110110");
      }
      return OrderByForSelects;
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public AssociationList getWhereForSelects(boolean bRefresh) throws MdException
   {
      // With bRefresh the server result replaces the cached list and local edits are lost.
      // Otherwise a missing list becomes an empty local list, with no server call.
      if (bRefresh)
         WhereForSelects = getAssociatedObjects("OwningSelect-WhereForSelect",
                  "WhereForSelect", false, "110110", this);
      else if (WhereForSelects == null)
         WhereForSelects = new AssociationList("OwningSelect-WhereForSelect", "WhereForSelect", false,
                  "110110", this);

      if (WhereForSelects != null && WhereForSelects.getAssociationType() == null)
      {
         WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
         WhereForSelects.setIsPredAssoc(false);
         WhereForSelects.setParent(this);
         WhereForSelects.setProperties("110110");
      }
      return WhereForSelects;
   }

   /**
    * Sets IsParseAllowed
    * 
    * @param value A SAS Integer value.
    */
   public void setIsParseAllowed(int value)
   {
      // A plain set always records state 1 and queues this object as changed.
      IsParseAllowed = value;
      this.setIsParseAllowedState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Sets IsParseAllowed
    * 
    * @param value A SAS Integer value.
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsParseAllowed(int value, int state)
   {
      IsParseAllowed = value;
      this.setIsParseAllowedState(state);

      // Only a state with bit 1 set marks the object changed. Other states record the value and
      // the state without queuing a change.
      if ((state & 1) > 0)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }
   }

   /**
    * Sets IsParseAllowed
    * 
    * @param strValue A SAS Integer value(in String format).
    */
   public void setIsParseAllowed(String strValue)
   {
      // Null or empty input sets 0. Any other text must parse as an int, for example "1" gives 1,
      // or NumberFormatException is thrown before any state changes.
      if (strValue != null && strValue.length() > 0)
         IsParseAllowed = (Integer.parseInt(strValue));
      else
         IsParseAllowed = 0;
      this.setIsParseAllowedState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Sets IsParseAllowed
    * 
    * @param strValue A SAS Integer value(in String format).
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsParseAllowed(String strValue, int state)
   {
      // Null or empty input sets 0, non-numeric input throws NumberFormatException, and only bit 1
      // of the state marks the object changed.
      if (strValue != null && strValue.length() > 0)
         IsParseAllowed = (Integer.parseInt(strValue));
      else
         IsParseAllowed = 0;
      this.setIsParseAllowedState(state);

      if ((state & 1) > 0)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }
   }

   /**
    * Sets IsParseAllowedState
    * 
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsParseAllowedState(int state)
   {
      // Stores the state only. It does not mark the object changed or queue it.
      IsParseAllowedState = state;
   }

   /**
    * Sets IsSubstitutionAllowed
    * 
    * @param value A SAS Integer value.
    */
   public void setIsSubstitutionAllowed(int value)
   {
      IsSubstitutionAllowed = value;
      this.setIsSubstitutionAllowedState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Sets IsSubstitutionAllowed
    * 
    * @param value A SAS Integer value.
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsSubstitutionAllowed(int value, int state)
   {
      IsSubstitutionAllowed = value;
      this.setIsSubstitutionAllowedState(state);

      // Only a state with bit 1 set marks the object changed.
      if ((state & 1) > 0)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }
   }

   /**
    * Sets IsSubstitutionAllowed
    * 
    * @param strValue A SAS Integer value(in String format).
    */
   public void setIsSubstitutionAllowed(String strValue)
   {
      // Null or empty input sets 0. Non-numeric input throws NumberFormatException before any
      // state changes.
      if (strValue != null && strValue.length() > 0)
         IsSubstitutionAllowed = (Integer.parseInt(strValue));
      else
         IsSubstitutionAllowed = 0;
      this.setIsSubstitutionAllowedState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Sets IsSubstitutionAllowed
    * 
    * @param strValue A SAS Integer value(in String format).
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsSubstitutionAllowed(String strValue, int state)
   {
      // Null or empty input sets 0, non-numeric input throws NumberFormatException, and only bit 1
      // of the state marks the object changed.
      if (strValue != null && strValue.length() > 0)
         IsSubstitutionAllowed = (Integer.parseInt(strValue));
      else
         IsSubstitutionAllowed = 0;
      this.setIsSubstitutionAllowedState(state);

      if ((state & 1) > 0)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }
   }

   /**
    * Sets IsSubstitutionAllowedState
    * 
    * @param state A Status indicating attribute change (add, delete, update)
    */
   public void setIsSubstitutionAllowedState(int state)
   {
      // Stores the state only. It does not mark the object changed or queue it.
      IsSubstitutionAllowedState = state;
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public void setGroupByForSelects(AssociationList incomingList)
   {
      GroupByForSelects = incomingList;
      if (GroupByForSelects != null)
      {
         if (GroupByForSelects.getAssociationType() == null)
         {
            GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
            GroupByForSelects.setIsPredAssoc(false);
            GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
            // The opposite side is updated only when the incoming list had no association type, so
            // a list that already carries a type is assigned without touching the other side.
            GroupByForSelects.updateOppositeSideAssn();

         }

         // Marks this select changed only when the list's state is nonzero and its bit 1 is clear.
         // A list in state 0, or one with bit 1 set, leaves this object's state as it is.
         if ((GroupByForSelects.getState() & 1) <= 0 && GroupByForSelects.getState() != 0)
         {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public void setGroupByForSelects(AssociationList incomingList, int state)
   {
      GroupByForSelects = incomingList;
      if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null)
      {
         GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
         GroupByForSelects.setIsPredAssoc(false);
         GroupByForSelects.setParent(this);
         GroupByForSelects.setProperties("110110");
         GroupByForSelects.updateOppositeSideAssn();
      }

      // Any state other than exactly 1 marks this select changed and adds it to the change list.
      // Passing 1 does neither.
      if (state != 1)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      // The caller's state is copied to the list after the select is marked, and this happens only
      // when a list was given.
      if (GroupByForSelects != null) GroupByForSelects.setState(state);
   }

   /**
    * The GroupByForSelect association returns the optional group by clause that
    * specifies how to organize the rows based on the values of one or more columns.
    */
   public void setGroupByForSelect(GroupByClause newEle)
   {
      if (GroupByForSelects == null) GroupByForSelects = new AssociationList(
               "OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
      // Drops the one existing clause first so the set at index 0 below acts as a replacement,
      // keeping at most one clause. If the list already holds two or more, nothing is removed.
      if (GroupByForSelects.size() == 1) GroupByForSelects.removeElementAt(0);
      // Once the list is empty, writing to index 0 depends on how AssociationList.set treats an
      // index equal to the size.
      GroupByForSelects.set(0, newEle);
      // Brings the other end of the association up to date so the clause points back to this
      // select.
      GroupByForSelects.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public void setHavingForSelects(AssociationList incomingList)
   {
      HavingForSelects = incomingList;
      if (HavingForSelects != null)
      {
         if (HavingForSelects.getAssociationType() == null)
         {
            HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
            HavingForSelects.setIsPredAssoc(false);
            HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
            HavingForSelects.updateOppositeSideAssn();

         }

         // Marks this select changed only when the list's state is nonzero and bit 1 is clear.
         if ((HavingForSelects.getState() & 1) <= 0 && HavingForSelects.getState() != 0)
         {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public void setHavingForSelects(AssociationList incomingList, int state)
   {
      HavingForSelects = incomingList;
      if (HavingForSelects != null && HavingForSelects.getAssociationType() == null)
      {
         HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
         HavingForSelects.setIsPredAssoc(false);
         HavingForSelects.setParent(this);
         HavingForSelects.setProperties("110110");
         HavingForSelects.updateOppositeSideAssn();
      }

      // Any state other than exactly 1 marks this select changed.
      if (state != 1)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (HavingForSelects != null) HavingForSelects.setState(state);
   }

   /**
    * A having clause defines search criteria to be used to find a set of records. Only
    * those records that match the criteria are retrieved or updated.
    */
   public void setHavingForSelect(HavingClause newEle)
   {
      if (HavingForSelects == null) HavingForSelects = new AssociationList(
               "OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
      // Removes the single existing clause so the new one takes its place, keeping at most one.
      if (HavingForSelects.size() == 1) HavingForSelects.removeElementAt(0);
      HavingForSelects.set(0, newEle);
      HavingForSelects.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public void setOrderByForSelects(AssociationList incomingList)
   {
      OrderByForSelects = incomingList;
      if (OrderByForSelects != null)
      {
         if (OrderByForSelects.getAssociationType() == null)
         {
            OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OrderByForSelects.setIsPredAssoc(false);
            OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
            OrderByForSelects.updateOppositeSideAssn();

         }

         // Marks this select changed only when the list's state is nonzero and bit 1 is clear.
         if ((OrderByForSelects.getState() & 1) <= 0 && OrderByForSelects.getState() != 0)
         {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public void setOrderByForSelects(AssociationList incomingList, int state)
   {
      OrderByForSelects = incomingList;
      if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null)
      {
         OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
         OrderByForSelects.setIsPredAssoc(false);
         OrderByForSelects.setParent(this);
         OrderByForSelects.setProperties("110110");
         OrderByForSelects.updateOppositeSideAssn();
      }

      // Any state other than exactly 1 marks this select changed.
      if (state != 1)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (OrderByForSelects != null) OrderByForSelects.setState(state);
   }

   /**
    * The OrderByForSelect association returns the optional order by clause that
    * determines the order of the rows in the result set based on one or more columns of
    * the table and whether they should be presented in ascending (ASC) or descending
    * (DESC) order.
    */
   public void setOrderByForSelect(OrderByClause newEle)
   {
      if (OrderByForSelects == null) OrderByForSelects = new AssociationList(
               "OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
      // Removes the single existing clause so the new one takes its place, keeping at most one.
      if (OrderByForSelects.size() == 1) OrderByForSelects.removeElementAt(0);
      OrderByForSelects.set(0, newEle);
      OrderByForSelects.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public void setWhereForSelects(AssociationList incomingList)
   {
      WhereForSelects = incomingList;
      if (WhereForSelects != null)
      {
         if (WhereForSelects.getAssociationType() == null)
         {
            WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
            WhereForSelects.setIsPredAssoc(false);
            WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
            WhereForSelects.updateOppositeSideAssn();

         }

         // Marks this select changed only when the list's state is nonzero and bit 1 is clear.
         if ((WhereForSelects.getState() & 1) <= 0 && WhereForSelects.getState() != 0)
         {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public void setWhereForSelects(AssociationList incomingList, int state)
   {
      WhereForSelects = incomingList;
      if (WhereForSelects != null && WhereForSelects.getAssociationType() == null)
      {
         WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
         WhereForSelects.setIsPredAssoc(false);
         WhereForSelects.setParent(this);
         WhereForSelects.setProperties("110110");
         WhereForSelects.updateOppositeSideAssn();
      }

      // Any state other than exactly 1 marks this select changed.
      if (state != 1)
      {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (WhereForSelects != null) WhereForSelects.setState(state);
   }

   /**
    * A where clause defines the search criteria to be used to find a set of records.
    * Only those records that match the criteria are retrieved or updated.
    */
   public void setWhereForSelect(WhereClause newEle)
   {
      if (WhereForSelects == null) WhereForSelects = new AssociationList("OwningSelect-WhereForSelect",
               "WhereForSelect", false, "110110", this);
      // Removes the single existing clause so the new one takes its place, keeping at most one.
      if (WhereForSelects.size() == 1) WhereForSelects.removeElementAt(0);
      WhereForSelects.set(0, newEle);
      WhereForSelects.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

}
