package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OrderByClause;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** 
 * A class that represents an ORDER BY SQL clause.
 */
public class OrderByClauseImpl extends QueryClauseImpl implements OrderByClause {
 
   protected AssociationList OwningSelects;
 
   /** 
    * Initialize required object properties
    */
   public void initializeRequiredObjects() {
      // The superclass entries are added first, and this class adds its own association under its
      // field name.
      super.initializeRequiredObjects();
      requiredObjects.add("OwningSelects");
   }
 
   /** 
    * Initialize predefined object properties
    */
   public void initializePredObjects() {
      super.initializePredObjects();
      predObjects.add("OwningSelects");
   }
 
   /** 
    * Reset this object's change state and all its association lists.
    */
   public void resetStates() {
      // Superclass state is reset before the OwningSelects list, and this object's own state is
      // set to 0 last, so no earlier step can leave it nonzero.
      super.resetStates();
      if(OwningSelects != null) {
         // A list that was never loaded stays null and is not created here.
         OwningSelects.resetState(1, true);
      }
      setState(0);
   }
 
   /** 
    * Return a Map of simple attributes of the current object.
    * 
    * @return a Map that contains simple attribute of the current 
    * object.
    */
   public Map getAttrs() {
      MapPool.instance();
      Map map = MapPool.getMap();
 
      // Values are the current fields and may be null. The map comes from MapPool, not from a new
      // allocation.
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
    * Sets the simple attributes of this object from a map of
    * attribute names to their values and states.
    * @param map A map of simple attribute Strings along with their
    *            objects.
    */
   public void setAttrs(Map map) {
      MdObjectAttribute attr;
      Object value = null;
      // Only keys present in the map are applied, each with its own state. Absent keys leave the
      // current value unchanged.
      attr = (MdObjectAttribute) map.get("Name");
      if (attr != null) {
         setName(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("Desc");
      if (attr != null) {
         setDesc(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("Id");
      if (attr != null) {
         setId(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("MetadataCreated");
      if (attr != null) {
         setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("MetadataUpdated");
      if (attr != null) {
         setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("LockedBy");
      if (attr != null) {
         setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
      attr = (MdObjectAttribute) map.get("ChangeState");
      if (attr != null) {
         setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      }
 
      value = null;
   }
 
   /** 
    * Returns the change status of the simple attributes of this object.
    * @return map A map of simple attribute states
    */
   public Map getAttrsStates() {
      MapPool.instance();
      Map map = MapPool.getMap();
 
      map.put("Name", Converter.toInteger(m_strNameState));
      map.put("Desc", Converter.toInteger(m_strDescState));
      // Id is always reported with state 2, whatever state was given when it was set.
      map.put("Id", Converter.toInteger(2));
      map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      map.put("LockedBy", Converter.toInteger(LockedByState));
      map.put("ChangeState", Converter.toInteger(ChangeStateState));
      return map;
   }
 
   /** 
    * Return a Map of cached associations of the current object.
    * 
    * @return a Map that contains cached associations of the current 
    * object.
    */
   public Map getAssocs() {
      MapPool.instance();
      Map map = MapPool.getMap();
 
      // These keys must match the names accepted by setMdObjectAssociation and
      // getMdObjectAssociation. Values are the cached fields and may be null.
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
    * Sets the cached association list matching the association name
    * of the given list.
    * @param association An AssociationList of this object's associations
    */
   public void setMdObjectAssociation(AssociationList association) {
      // Names here are the association names ("OwningSelect", "SourceCode", and so on), not the
      // field names used by getAssocsWA. A null list or null name throws NullPointerException.
      String assName = association.getAssociationName();
 
      if (assName.equals("Changes")) {
         setChanges(association);
         return;
      }
 
      if (assName.equals("Columns")) {
         setColumns(association);
         return;
      }
 
      if (assName.equals("Keywords")) {
         setKeywords(association);
         return;
      }
 
      if (assName.equals("Notes")) {
         setNotes(association);
         return;
      }
 
      if (assName.equals("OwningSelect")) {
         setOwningSelects(association);
         return;
      }
 
      if (assName.equals("SourceCode")) {
         setSourceCodes(association);
         return;
      }
 
      if (assName.equals("TargetTransformations")) {
         setTargetTransformations(association);
         return;
      }
 
      if (assName.equals("UsingPrototype")) {
         setUsingPrototypes(association);
         return;
      }
 
      if (assName.equals("AccessControls")) {
         setAccessControls(association);
         return;
      }
 
      if (assName.equals("Documents")) {
         setDocuments(association);
         return;
      }
 
      if (assName.equals("Extensions")) {
         setExtensions(association);
         return;
      }
 
      if (assName.equals("ExternalIdentities")) {
         setExternalIdentities(association);
         return;
      }
 
      if (assName.equals("Groups")) {
         setGroups(association);
         return;
      }
 
      if (assName.equals("Implementors")) {
         setImplementors(association);
         return;
      }
 
      if (assName.equals("LocalizedAttributes")) {
         setLocalizedAttributes(association);
         return;
      }
 
      if (assName.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(association);
         return;
      }
 
      if (assName.equals("Properties")) {
         setProperties(association);
         return;
      }
 
      if (assName.equals("PropertySets")) {
         setPropertySets(association);
         return;
      }
 
      if (assName.equals("ResponsibleParties")) {
         setResponsibleParties(association);
         return;
      }
 
      if (assName.equals("SourceTransformations")) {
         setSourceTransformations(association);
         return;
      }
 
      if (assName.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(association);
         return;
      }
 
      if (assName.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(association);
         return;
      }
 
      if (assName.equals("Timestamps")) {
         setTimestamps(association);
         return;
      }
 
      if (assName.equals("Trees")) {
         setTrees(association);
         return;
      }
 
      if (assName.equals("UsedByPrototypes")) {
         setUsedByPrototypes(association);
         return;
      }
 
      if (assName.equals("Variables")) {
         setVariables(association);
         return;
      }
 
 
      // An unknown name is only logged, and no list is changed.
      Util.printOutputln("ERROR:  No association Found for Name: " + assName);
   }
 
   /** 
    * Returns the cached association list for the given association name.
    * @return The cached AssociationList of the association name
    * specified as the input.
    */
   public AssociationList getMdObjectAssociation(String assName) throws MdException {
 
      // Every branch passes false, so a lookup never goes to the server and returns the cached
      // list, or a new empty one for OwningSelect.
      if (assName.equals("Changes")) {
         return getChanges(false);
      }
 
      if (assName.equals("Columns")) {
         return getColumns(false);
      }
 
      if (assName.equals("Keywords")) {
         return getKeywords(false);
      }
 
      if (assName.equals("Notes")) {
         return getNotes(false);
      }
 
      if (assName.equals("OwningSelect")) {
         return getOwningSelects(false);
      }
 
      if (assName.equals("SourceCode")) {
         return getSourceCodes(false);
      }
 
      if (assName.equals("TargetTransformations")) {
         return getTargetTransformations(false);
      }
 
      if (assName.equals("UsingPrototype")) {
         return getUsingPrototypes(false);
      }
 
      if (assName.equals("AccessControls")) {
         return getAccessControls(false);
      }
 
      if (assName.equals("Documents")) {
         return getDocuments(false);
      }
 
      if (assName.equals("Extensions")) {
         return getExtensions(false);
      }
 
      if (assName.equals("ExternalIdentities")) {
         return getExternalIdentities(false);
      }
 
      if (assName.equals("Groups")) {
         return getGroups(false);
      }
 
      if (assName.equals("Implementors")) {
         return getImplementors(false);
      }
 
      if (assName.equals("LocalizedAttributes")) {
         return getLocalizedAttributes(false);
      }
 
      if (assName.equals("PrimaryPropertyGroup")) {
         return getPrimaryPropertyGroups(false);
      }
 
      if (assName.equals("Properties")) {
         return getProperties(false);
      }
 
      if (assName.equals("PropertySets")) {
         return getPropertySets(false);
      }
 
      if (assName.equals("ResponsibleParties")) {
         return getResponsibleParties(false);
      }
 
      if (assName.equals("SourceTransformations")) {
         return getSourceTransformations(false);
      }
 
      if (assName.equals("SpecSourceTransformations")) {
         return getSpecSourceTransformations(false);
      }
 
      if (assName.equals("SpecTargetTransformations")) {
         return getSpecTargetTransformations(false);
      }
 
      if (assName.equals("Timestamps")) {
         return getTimestamps(false);
      }
 
      if (assName.equals("Trees")) {
         return getTrees(false);
      }
 
      if (assName.equals("UsedByPrototypes")) {
         return getUsedByPrototypes(false);
      }
 
      if (assName.equals("Variables")) {
         return getVariables(false);
      }
 
      // Unknown names are logged and give null, so callers must check the result.
      Util.printOutputln("ERROR:  No association Found for Name: " + assName);
 
      return null;
   }
 
   /** 
    * Gets all the associations in this object in a Map keyed by their
    * list names.
    * @return A map that contains all associations of this object.
    */
   public Map getAssocsWA() {
      MapPool.instance();
      Map map = MapPool.getMap();
 
      // Keys here are the field names, for example "OwningSelects" and "PrimaryPropertyGroups",
      // unlike getAssocs, which uses association names.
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
    * Get the OwningSelect associations of this object.
    * @return the AssociationList of OwningSelect associations associated with this object;
    * @exception MdException Thrown if get operation fails
    */
   public AssociationList getOwningSelects() throws MdException {
      if (OwningSelects == null) {
 
         // On first access the list is fetched with the association name, the predefined flag and
         // the "110110" properties that every other path here also applies.
         OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                                                                "OwningSelect",
                                                                true,
                                                                "110110",
                                                                this);
      }
      else if (OwningSelects.isGoToServerForAssoc()) {
         // this means an element is added/deleted from the server
         AssociationList clientAL = OwningSelects;       
 
         // The fetched list is used only as a source for the merge. The in-memory list is kept as
         // the result, so callers holding the old reference see the merged content and pending
         // local changes stay in place.
         OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                                                                "OwningSelect",
                                                                true,
                                                                "110110",
                                                                this);
 
         // merging associatonlist on server with the associationlist in memory
         for (int i=OwningSelects.size()-1; i>=0; i--) {
            CMetadata dsObj = (CMetadata) OwningSelects.get(i);
            // An element already held locally is moved rather than inserted again, so it appears
            // only once after the merge.
            if (clientAL.contains(dsObj)) {
               clientAL.removeElement(dsObj, false);
               clientAL.insertElementAt(dsObj, 0, false);
               continue;
            }
            // If the server element is in the deleted list, dont add
            if (clientAL.getDeletedItems() != null && 
                                         clientAL.getDeletedItems().contains(dsObj.getFQID())) {
                continue;
            }
            // add new element from the server
            clientAL.insertElementAt(dsObj, 0, false);
         }
 
         OwningSelects = clientAL;
         // The merged list gets state 32 because it now holds server content rather than only
         // local edits.
         OwningSelects.resetState(32);
      }
      if (OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
      }
 
      return OwningSelects;
   }
 
   /** 
    * Return the Select reference object of OwningSelects associated with 
    * this MD object.
    * @return the Select reference object of OwningSelects associated with this MD object
    * @exception MdException
    */
   public Select getOwningSelect() throws MdException {
      if (OwningSelects == null) {
         OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                                                                "OwningSelect",
                                                                true,
                                                                "110110",
                                                                this);
      }
      else if (OwningSelects.isGoToServerForAssoc()) {
         // this means an element is added/deleted from the server
         AssociationList clientAL = OwningSelects;
         // This follows the same merge as getOwningSelects(): server order first, client-only
         // elements after, and deleted FQIDs skipped.
         OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                                                                "OwningSelect",
                                                                true,
                                                                "110110",
                                                                this);
 
         // merging associatonlist on server with the associationlist in memory
         for (int i=OwningSelects.size()-1; i>=0; i--) {
            CMetadata dsObj = (CMetadata) OwningSelects.get(i);
            if (clientAL.contains(dsObj)) {
               clientAL.removeElement(dsObj, false);
               clientAL.insertElementAt(dsObj, 0, false);
               continue;
            }
            // If the server element is in the deleted list, dont add
            if (clientAL.getDeletedItems() != null &&
				clientAL.getDeletedItems().contains(dsObj.getFQID())) {
            	continue;
			}
            // add new element from the server
            clientAL.insertElementAt(dsObj, 0, false);
         }
 
         OwningSelects = clientAL;
         OwningSelects.resetState(32);
      }
      if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
      }
      // Only the first entry is returned. An empty or missing list gives null rather than an
      // exception.
      if (OwningSelects == null || OwningSelects.size() == 0)
         return null;
      else
      return (Select) OwningSelects.get(0);
   }
 
   /** 
    * Return all the Select reference objects of OwningSelects associated with 
    * this MD object.
    * @param isRefresh Whether to get from the server.
    * @return the associationlist of Select reference objects associated with this MD object
    * @exception MdException
    */
   public AssociationList getOwningSelects(boolean isRefresh) throws MdException {
      // With isRefresh false this never contacts the server. A missing list is replaced by a new,
      // empty one, so the result is never null on that path.
      if (isRefresh)
         OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect",
                                                                "OwningSelect",
                                                                true,
                                                                "110110",
                                                                this);
      else if (OwningSelects == null) {
         OwningSelects = new AssociationList("OwningSelect-OrderByForSelect",
                                             "OwningSelect",
                                             true,
                                             "110110",
                                             this);
      }
      if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
      }
      return OwningSelects;
   }
 
   /** 
    * Set the AssociationList of OwningSelects associated with 
    * this MD object.
    * @param value A AssociationList of OwningSelects to be associated 
    * with this MD object.
    */
   public void setOwningSelects(AssociationList value) {
      OwningSelects = value;
      if (OwningSelects != null) {
         // Defaults and the opposite-side update are applied only to a list without an association
         // type. A list that already carries a type is taken as it is.
         if (OwningSelects.getAssociationType() == null) {
            OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
            OwningSelects.updateOppositeSideAssn();
         }
         // The owner is marked changed only when the list's state is nonzero and its lowest bit is
         // clear. For example, state 2 marks it, while states 0, 1 and 3 do not.
         if (((OwningSelects.getState()
            & 1) <= 0)
            && OwningSelects.getState() != 0) {
            setState(1);
            this.addElementToChangeList(this);
         }
      }
   }
 
   /** 
    * Set the AssociationList of OwningSelects associated with 
    * this MD object.
    * @param value A AssociationList of OwningSelects to be associated 
    * with this MD object.
    * @param assnState The state to be set on the input association.
    */
   public void setOwningSelects(AssociationList value, int assnState) {
      OwningSelects = value;
      if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
        OwningSelects.updateOppositeSideAssn();
      }
      // Any assnState other than 1, including 0, marks this object changed and adds it to the
      // change list.
      if (assnState != 1) {
         setState(1);
         this.addElementToChangeList(this);
      }
      if (OwningSelects != null) {
         // The given state is set after the defaults, so it is the final state of the list.
         OwningSelects.setState(assnState);
      }
   }
 
   /** 
    * Sets the Select reference object of OwningSelects associated with 
    * this MD object.
    * @param value A Select reference objects to be associated with this MD object.
    */
   public void setOwningSelect(Select value) {
      // Set predefined assocations
      if (OwningSelects == null) {
         OwningSelects = new AssociationList("OwningSelect-OrderByForSelect",
                                             "OwningSelect",
                                             true,
                                             "110110",
                                             this);
      }
 
      // With exactly one existing entry, that entry is removed first, so index 0 receives the new
      // Select in its place.
      if (OwningSelects.size() == 1) {
         OwningSelects.removeElementAt(0);
      }
      OwningSelects.set(0, value);
      // The opposite side is updated after the new value is stored, and this object is always
      // marked changed, even when the same Select is set again.
      OwningSelects.updateOppositeSideAssn();
      setState(1);
      this.addElementToChangeList(this);
   }
 
}
