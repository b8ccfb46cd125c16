/*
 * Extends the data-table metadata object with a MemberType string attribute and four association
 * lists: XPaths, AnalyticTables, AssociatedXMLMaps and ModelResults. Attribute values and their
 * per-attribute states go out through getAttrs and getAttrsStates and come back in through
 * setAttrs. Association lists are exposed as maps by getAssocs and getAssocsWA, and are dispatched
 * by association name in setMdObjectAssociation and getMdObjectAssociation. Each list is loaded
 * lazily through getAssociatedObjects. A list flagged for a server refresh is merged with the
 * local copy. Setters record changes by setting the object state to 1 and adding the object to its
 * change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.SXLEMap;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Only XPaths among the lists declared here is flagged as a pred association, and it is also the
 * name added to predObjects.
 */
public class RelationalTableImpl extends DataTableImpl implements RelationalTable {
   /**
    * Starts as an empty string rather than null, so getAttrs puts a non-null value under
    * "MemberType" even when it was never set.
    */
   protected String MemberType = "";

   /**
    * Holds the state passed to the MemberType setters, as a bit set whose low bit means changed.
    * resetStates turns any nonzero value into 2, and getAttrsStates reports it boxed.
    */
   protected int MemberTypeState = 0;

   /**
    * getMemberTypeMaxLength returns the literal 8 instead of reading this field, so both must be
    * changed together.
    */
   protected final int MemberTypeMaxLength = 8;

   /**
    * Stays null until a getter or setter assigns it, and resetStates and getAssocs read it
    * directly. A null here therefore means the list was never loaded, not that it is empty.
    */
   protected AssociationList XPaths;

   /**
    * Non-pred list configured with association type "AnalyticTrainingTable-AnalyticTables" and
    * properties "010*00".
    */
   protected AssociationList AnalyticTables;

   /**
    * Backs both the list accessors and the single-map accessors getAssociatedXMLMap and
    * setAssociatedXMLMap, which work on entry 0.
    */
   protected AssociationList AssociatedXMLMaps;

   /**
    * Non-pred list configured with association type "TargetTable-ModelResults" and properties
    * "010*00".
    */
   protected AssociationList ModelResults;


   /**
    * initializeRequiredObjects - initializes the required objects for this type
    */
   public void initializeRequiredObjects() {
      // Adds nothing beyond the inherited required objects.
      super.initializeRequiredObjects();
   }


   /**
    * initializePredObjects - initializes the pred objects for this type
    */
   public void initializePredObjects() {
      super.initializePredObjects();
      // The string must match the "XPaths" association name used as a map key in getAssocs and in
      // the setMdObjectAssociation dispatch.
      predObjects.add("XPaths");
   }


   /**
    * Clears change tracking after the inherited reset: attribute state, then each loaded list,
    * then the object state.
    */
   public void resetStates() {
      super.resetStates();
      // A state of 0 stays 0, and any other value, such as 1 or 3, becomes 2.
      if (MemberTypeState != 0) {
         this.setMemberTypeState(2);
      }

      // The field is read directly, not through its getter, so a list that was never loaded is
      // skipped and no server fetch is started.
      if (XPaths != null) {
         XPaths.resetState(1, true);
      }
      if (AnalyticTables != null) {
         AnalyticTables.resetState(1, true);
      }
      if (AssociatedXMLMaps != null) {
         AssociatedXMLMaps.resetState(1, true);
      }
      if (ModelResults != null) {
         ModelResults.resetState(1, true);
      }
      // The object's own state is cleared last, after the parent and child resets have run.
      this.setState(0);
   }


   /**
    * Every value is put as a String from a pooled map. NumRows goes through Double.toString, so 12
    * rows become "12.0". The keys are the same ones setAttrs reads.
    */
   public Map getAttrs() {
      MapPool instance = MapPool.instance();
      Map map = instance.getMap();
      map.put("Name", m_strName);
      map.put("Desc", m_strDesc);
      map.put("Id", m_strFQID);
      map.put("MetadataCreated", m_strMetadataCreated);
      map.put("MetadataUpdated", m_strMetadataUpdated);
      map.put("MemberType", MemberType);
      map.put("TableName", TableName);
      map.put("NumRows", Double.toString(NumRows));
      map.put("LockedBy", LockedBy);
      map.put("ChangeState", ChangeState);

      return map;
   }


   /**
    * Each key is optional, and a missing entry leaves that attribute untouched. Every present
    * entry is applied through the two-argument setter, so its state decides whether the object is
    * marked changed.
    */
   public void setAttrs(Map attrMap) {
      MdObjectAttribute moa = null;

      moa = (MdObjectAttribute)attrMap.get("Name");
      if (moa != null) {
         this.setName(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("Desc");
      if (moa != null) {
         this.setDesc(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("Id");
      if (moa != null) {
         this.setId(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("MetadataCreated");
      if (moa != null) {
         this.setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("MetadataUpdated");
      if (moa != null) {
         this.setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("MemberType");
      if (moa != null) {
         // For example, a state of 3 has its low bit set, so MemberType is stored and the object
         // is marked changed. A state of 2 only stores the value and the state.
         this.setMemberType(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("TableName");
      if (moa != null) {
         this.setTableName(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("NumRows");
      if (moa != null) {
         // The value is passed as the attribute's string form, the same form getAttrs produces
         // with Double.toString.
         this.setNumRows(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("LockedBy");
      if (moa != null) {
         this.setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;

      moa = (MdObjectAttribute)attrMap.get("ChangeState");
      if (moa != null) {
         this.setChangeState(moa.getAttributeValue(), moa.getAttributeState());
      }
      moa = null;
   }


   /**
    * Returns states as Integers under the same keys as getAttrs. Id is the one entry not read from
    * a field.
    */
   public Map getAttrsStates() {
      MapPool instance = MapPool.instance();
      Map map = instance.getMap();
      map.put("Name", Converter.toInteger(m_strNameState));
      map.put("Desc", Converter.toInteger(m_strDescState));
      // Id is always reported with state 2, whatever state setId was given.
      map.put("Id", Converter.toInteger(2));
      map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      map.put("MemberType", Converter.toInteger(MemberTypeState));
      map.put("TableName", Converter.toInteger(TableNameState));
      map.put("NumRows", Converter.toInteger(NumRowsState));
      map.put("LockedBy", Converter.toInteger(LockedByState));
      map.put("ChangeState", Converter.toInteger(ChangeStateState));

      return map;
   }


   /**
    * Keys are association names, and four of them differ from the field names: TablePackage,
    * UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup. Values are the raw fields, so a
    * list never loaded appears as null.
    */
   public Map getAssocs() {
      MapPool instance = MapPool.instance();
      Map map = instance.getMap();

      map.put("Changes", Changes);
      map.put("Columns", Columns);
      map.put("ForeignKeys", ForeignKeys);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("TablePackage", TablePackages);
      map.put("TargetClassifierMaps", TargetClassifierMaps);
      map.put("TargetTransformations", TargetTransformations);
      map.put("UniqueKeys", UniqueKeys);
      map.put("UsingPrototype", UsingPrototypes);

      // Add Predobject Lists
      map.put("XPaths", XPaths);

      map.put("AccessControls", AccessControls);
      map.put("AnalyticTables", AnalyticTables);
      // Singular key, matching the name the list is created with in getAssociatedXMLMaps, not the
      // field name.
      map.put("AssociatedXMLMap", AssociatedXMLMaps);
      map.put("Documents", Documents);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("ModelResults", ModelResults);
      map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("Roles", Roles);
      map.put("SourceClassifierMaps", SourceClassifierMaps);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("TableCollections", TableCollections);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);

      return map;
   }


   /**
    * Dispatches on the list's own association name, not on any map key, so anObj must not be null.
    * Every branch uses the one-argument setter, whose changed marking depends on the list's
    * current state.
    */
   public void setMdObjectAssociation(AssociationList anObj) {
      String name = anObj.getAssociationName();
      if (name.equals("Changes")) {
         this.setChanges(anObj);
         return;
      } else if (name.equals("Columns")) {
         this.setColumns(anObj);
         return;
      } else if (name.equals("ForeignKeys")) {
         this.setForeignKeys(anObj);
         return;
      } else if (name.equals("Keywords")) {
         this.setKeywords(anObj);
         return;
      } else if (name.equals("Notes")) {
         this.setNotes(anObj);
         return;
      } else if (name.equals("TablePackage")) {
         this.setTablePackages(anObj);
         return;
      } else if (name.equals("TargetClassifierMaps")) {
         this.setTargetClassifierMaps(anObj);
         return;
      } else if (name.equals("TargetTransformations")) {
         this.setTargetTransformations(anObj);
         return;
      } else if (name.equals("UniqueKeys")) {
         this.setUniqueKeys(anObj);
         return;
      } else if (name.equals("UsingPrototype")) {
         this.setUsingPrototypes(anObj);
         return;
      } else if (name.equals("XPaths")) {
         this.setXPaths(anObj);
         return;
      } else if (name.equals("AccessControls")) {
         this.setAccessControls(anObj);
         return;
      } else if (name.equals("AnalyticTables")) {
         this.setAnalyticTables(anObj);
         return;
      } else if (name.equals("AssociatedXMLMap")) {
         this.setAssociatedXMLMaps(anObj);
         return;
      } else if (name.equals("Documents")) {
         this.setDocuments(anObj);
         return;
      } else if (name.equals("Extensions")) {
         this.setExtensions(anObj);
         return;
      } else if (name.equals("ExternalIdentities")) {
         this.setExternalIdentities(anObj);
         return;
      } else if (name.equals("Groups")) {
         this.setGroups(anObj);
         return;
      } else if (name.equals("Implementors")) {
         this.setImplementors(anObj);
         return;
      } else if (name.equals("LocalizedAttributes")) {
         this.setLocalizedAttributes(anObj);
         return;
      } else if (name.equals("ModelResults")) {
         this.setModelResults(anObj);
         return;
      } else if (name.equals("PrimaryPropertyGroup")) {
         this.setPrimaryPropertyGroups(anObj);
         return;
      } else if (name.equals("Properties")) {
         this.setProperties(anObj);
         return;
      } else if (name.equals("PropertySets")) {
         this.setPropertySets(anObj);
         return;
      } else if (name.equals("ResponsibleParties")) {
         this.setResponsibleParties(anObj);
         return;
      } else if (name.equals("Roles")) {
         this.setRoles(anObj);
         return;
      } else if (name.equals("SourceClassifierMaps")) {
         this.setSourceClassifierMaps(anObj);
         return;
      } else if (name.equals("SourceTransformations")) {
         this.setSourceTransformations(anObj);
         return;
      } else if (name.equals("SpecSourceTransformations")) {
         this.setSpecSourceTransformations(anObj);
         return;
      } else if (name.equals("SpecTargetTransformations")) {
         this.setSpecTargetTransformations(anObj);
         return;
      } else if (name.equals("TableCollections")) {
         this.setTableCollections(anObj);
         return;
      } else if (name.equals("Timestamps")) {
         this.setTimestamps(anObj);
         return;
      } else if (name.equals("Trees")) {
         this.setTrees(anObj);
         return;
      } else if (name.equals("UsedByPrototypes")) {
         this.setUsedByPrototypes(anObj);
         return;
      } else if (name.equals("Variables")) {
         this.setVariables(anObj);
         return;
      }
      // An unrecognised name is only reported; the list is not stored anywhere.
      Util.printOutputln("ERROR:  No association Found for Name: " + name);
   }


   /**
    * Each branch passes false. For the four lists declared here, that returns the local list,
    * creating an empty one when none exists, without calling getAssociatedObjects. An unknown name
    * prints an error and returns null.
    */
   public AssociationList getMdObjectAssociation(String name) throws com.ralnoro.metadata.MdException {
      if (name.equals("Changes")) {
         return this.getChanges(false);
      } else if (name.equals("Columns")) {
         return this.getColumns(false);
      } else if (name.equals("ForeignKeys")) {
         return this.getForeignKeys(false);
      } else if (name.equals("Keywords")) {
         return this.getKeywords(false);
      } else if (name.equals("Notes")) {
         return this.getNotes(false);
      } else if (name.equals("TablePackage")) {
         return this.getTablePackages(false);
      } else if (name.equals("TargetClassifierMaps")) {
         return this.getTargetClassifierMaps(false);
      } else if (name.equals("TargetTransformations")) {
         return this.getTargetTransformations(false);
      } else if (name.equals("UniqueKeys")) {
         return this.getUniqueKeys(false);
      } else if (name.equals("UsingPrototype")) {
         return this.getUsingPrototypes(false);
      } else if (name.equals("XPaths")) {
         // getXPaths(false) never refetches, so a stale list stays stale until the no-argument
         // getXPaths or getXPaths(true) is used.
         return this.getXPaths(false);
      } else if (name.equals("AccessControls")) {
         return this.getAccessControls(false);
      } else if (name.equals("AnalyticTables")) {
         return this.getAnalyticTables(false);
      } else if (name.equals("AssociatedXMLMap")) {
         return this.getAssociatedXMLMaps(false);
      } else if (name.equals("Documents")) {
         return this.getDocuments(false);
      } else if (name.equals("Extensions")) {
         return this.getExtensions(false);
      } else if (name.equals("ExternalIdentities")) {
         return this.getExternalIdentities(false);
      } else if (name.equals("Groups")) {
         return this.getGroups(false);
      } else if (name.equals("Implementors")) {
         return this.getImplementors(false);
      } else if (name.equals("LocalizedAttributes")) {
         return this.getLocalizedAttributes(false);
      } else if (name.equals("ModelResults")) {
         return this.getModelResults(false);
      } else if (name.equals("PrimaryPropertyGroup")) {
         return this.getPrimaryPropertyGroups(false);
      } else if (name.equals("Properties")) {
         return this.getProperties(false);
      } else if (name.equals("PropertySets")) {
         return this.getPropertySets(false);
      } else if (name.equals("ResponsibleParties")) {
         return this.getResponsibleParties(false);
      } else if (name.equals("Roles")) {
         return this.getRoles(false);
      } else if (name.equals("SourceClassifierMaps")) {
         return this.getSourceClassifierMaps(false);
      } else if (name.equals("SourceTransformations")) {
         return this.getSourceTransformations(false);
      } else if (name.equals("SpecSourceTransformations")) {
         return this.getSpecSourceTransformations(false);
      } else if (name.equals("SpecTargetTransformations")) {
         return this.getSpecTargetTransformations(false);
      } else if (name.equals("TableCollections")) {
         return this.getTableCollections(false);
      } else if (name.equals("Timestamps")) {
         return this.getTimestamps(false);
      } else if (name.equals("Trees")) {
         return this.getTrees(false);
      } else if (name.equals("UsedByPrototypes")) {
         return this.getUsedByPrototypes(false);
      } else if (name.equals("Variables")) {
         return this.getVariables(false);
      }
      // Callers must handle null here, since nothing is thrown for an unknown name.
      Util.printOutputln("ERROR:  No association Found for Name: " + name);
      return null;
   }


   /**
    * Same 35 lists as getAssocs, but keyed by field-style plural names: TablePackages,
    * UsingPrototypes, AssociatedXMLMaps and PrimaryPropertyGroups. Those four keys are not names
    * that getMdObjectAssociation recognises.
    */
   public Map getAssocsWA() {
      MapPool instance = MapPool.instance();
      Map map = instance.getMap();

      map.put("Changes", Changes);
      map.put("Columns", Columns);
      map.put("ForeignKeys", ForeignKeys);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("TablePackages", TablePackages);
      map.put("TargetClassifierMaps", TargetClassifierMaps);
      map.put("TargetTransformations", TargetTransformations);
      map.put("UniqueKeys", UniqueKeys);
      map.put("UsingPrototypes", UsingPrototypes);
      map.put("XPaths", XPaths);
      map.put("AccessControls", AccessControls);
      map.put("AnalyticTables", AnalyticTables);
      map.put("AssociatedXMLMaps", AssociatedXMLMaps);
      map.put("Documents", Documents);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("ModelResults", ModelResults);
      map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("Roles", Roles);
      map.put("SourceClassifierMaps", SourceClassifierMaps);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("TableCollections", TableCollections);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);

      return map;
   }


   public String getMemberType() {
      return MemberType;
   }


   public int getMemberTypeState() {
      return MemberTypeState;
   }


   /**
    * Returns the literal 8, not the MemberTypeMaxLength field.
    */
   public int getMemberTypeMaxLength() {
      return 8;
   }


   /**
    * Loads on first access. On later calls it refetches only when the list is flagged for a server
    * trip, then merges that result into the existing list instead of replacing it.
    */
   public AssociationList getXPaths() throws com.ralnoro.metadata.MdException {

      if (XPaths == null) {
         // The same type, name, pred flag and properties are passed here and in the fallback setup
         // below, so the three must stay consistent.
         XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this);
      } else if (XPaths.isGoToServerForAssoc()) {
         // merge the server's entries into the local list, skipping locally deleted ones
         AssociationList tempXPaths = XPaths;
         // The fresh server result is held in the field only for the merge; the field is pointed
         // back at the original list afterwards.
         XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this);
         // Walking backwards and inserting at the front keeps the server's order. With local [A,
         // C] and server [A, B]: i=1 puts B in front, giving [B, A, C], then i=0 moves A to the
         // front, giving [A, B, C]. Server entries come first, followed by local-only entries.
         for (int i = XPaths.size() - 1; i >= 0; i--) {
            CMetadata tmpObj = (CMetadata)XPaths.get(i);
            if (tempXPaths.contains(tmpObj)) {
               tempXPaths.removeElement(tmpObj, false);
               tempXPaths.insertElementAt(tmpObj, 0, false);
            } else {
               // Deleted entries are matched by FQID. If B's FQID were in the deleted items, the
               // merge above would end as [A, C] and the server copy would not bring B back.
               if (!(tempXPaths.getDeletedItems() != null && tempXPaths.getDeletedItems().contains(tmpObj.getFQID()))) {
                  tempXPaths.insertElementAt(tmpObj, 0, false);
               }
            }
         }
         // The original list object is kept, so any reference to it held elsewhere still sees the
         // merged contents.
         XPaths = tempXPaths;
         // The merged list's state is reset with 32 before it is returned.
         XPaths.resetState(32);
      }

      // Covers a list that has no association type, by giving it the same type, flag, parent and
      // properties used for the fetch.
      if (XPaths != null && XPaths.getAssociationType() == null) {
         XPaths.setAssociationType("XPaths-AssociatedMapTable");
         XPaths.setIsPredAssoc(true);
         XPaths.setParent(this);
         XPaths.setProperties("0*0100");
      }

      return XPaths;
   }


   /**
    * Same load-and-merge pattern as getXPaths, with pred flag false and properties "010*00".
    */
   public AssociationList getAnalyticTables() throws com.ralnoro.metadata.MdException {

      if (AnalyticTables == null) {
         AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this);
      } else if (AnalyticTables.isGoToServerForAssoc()) {
         AssociationList tempAnalyticTables = AnalyticTables;
         AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this);
         // Iterates from the end so that front insertion keeps the server order, and skips server
         // entries whose FQID was deleted locally.
         for (int i = AnalyticTables.size() - 1; i >= 0; i--) {
            CMetadata tmpObj = (CMetadata)AnalyticTables.get(i);
            if (tempAnalyticTables.contains(tmpObj)) {
               tempAnalyticTables.removeElement(tmpObj, false);
               tempAnalyticTables.insertElementAt(tmpObj, 0, false);
            } else {
               if (!(tempAnalyticTables.getDeletedItems() != null && tempAnalyticTables.getDeletedItems().contains(tmpObj.getFQID()))) {
                  tempAnalyticTables.insertElementAt(tmpObj, 0, false);
               }
            }
         }
         AnalyticTables = tempAnalyticTables;
         AnalyticTables.resetState(32);
      }

      if (AnalyticTables != null && AnalyticTables.getAssociationType() == null) {
         AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
         AnalyticTables.setIsPredAssoc(false);
         AnalyticTables.setParent(this);
         AnalyticTables.setProperties("010*00");
      }

      return AnalyticTables;
   }


   /**
    * Same load-and-merge pattern as getXPaths, with pred flag false. The list name is the singular
    * "AssociatedXMLMap".
    */
   public AssociationList getAssociatedXMLMaps() throws com.ralnoro.metadata.MdException {

      if (AssociatedXMLMaps == null) {
         AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
      } else if (AssociatedXMLMaps.isGoToServerForAssoc()) {
         AssociationList tempAssociatedXMLMaps = AssociatedXMLMaps;
         AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
         for (int i = AssociatedXMLMaps.size() - 1; i >= 0; i--) {
            CMetadata tmpObj = (CMetadata)AssociatedXMLMaps.get(i);
            if (tempAssociatedXMLMaps.contains(tmpObj)) {
               tempAssociatedXMLMaps.removeElement(tmpObj, false);
               tempAssociatedXMLMaps.insertElementAt(tmpObj, 0, false);
            } else {
               if (!(tempAssociatedXMLMaps.getDeletedItems() != null && tempAssociatedXMLMaps.getDeletedItems().contains(tmpObj.getFQID()))) {
                  tempAssociatedXMLMaps.insertElementAt(tmpObj, 0, false);
               }
            }
         }
         AssociatedXMLMaps = tempAssociatedXMLMaps;
         AssociatedXMLMaps.resetState(32);
      }

      if (AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) {
         AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
         AssociatedXMLMaps.setIsPredAssoc(false);
         AssociatedXMLMaps.setParent(this);
         AssociatedXMLMaps.setProperties("0*0100");
      }

      return AssociatedXMLMaps;
   }


   /**
    * Single-map view of AssociatedXMLMaps. It runs the same load-and-merge as
    * getAssociatedXMLMaps, then returns entry 0.
    */
   public SXLEMap getAssociatedXMLMap() throws MdException {
      if (AssociatedXMLMaps == null) {
         AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
      } else if (AssociatedXMLMaps.isGoToServerForAssoc()) {
         AssociationList tempAssociatedXMLMaps = AssociatedXMLMaps;
         AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
         for (int i = AssociatedXMLMaps.size() - 1; i >= 0; i--) {
            CMetadata tmpObj = (CMetadata)AssociatedXMLMaps.get(i);
            if (tempAssociatedXMLMaps.contains(tmpObj)) {
               tempAssociatedXMLMaps.removeElement(tmpObj, false);
               tempAssociatedXMLMaps.insertElementAt(tmpObj, 0, false);
            } else {
               if (!(tempAssociatedXMLMaps.getDeletedItems() != null && tempAssociatedXMLMaps.getDeletedItems().contains(tmpObj.getFQID()))) {
                  tempAssociatedXMLMaps.insertElementAt(tmpObj, 0, false);
               }
            }
         }
         AssociatedXMLMaps = tempAssociatedXMLMaps;
         AssociatedXMLMaps.resetState(32);
      }

      if (AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) {
         AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
         AssociatedXMLMaps.setIsPredAssoc(false);
         AssociatedXMLMaps.setParent(this);
         AssociatedXMLMaps.setProperties("0*0100");
      }

      // An empty list yields null instead of an index error.
      if (AssociatedXMLMaps.size() == 0) {
         return null;
      }
      // Only the first entry is returned, and it is cast to SXLEMap, so any other type there
      // raises ClassCastException.
      return (SXLEMap)AssociatedXMLMaps.get(0);
   }


   /**
    * Same load-and-merge pattern as getXPaths for the "TargetTable-ModelResults" list.
    */
   public AssociationList getModelResults() throws com.ralnoro.metadata.MdException {

      if (ModelResults == null) {
         ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this);
      } else if (ModelResults.isGoToServerForAssoc()) {
         AssociationList tempModelResults = ModelResults;
         ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this);


         // Backward walk with front insertion keeps server order, and locally deleted FQIDs are
         // left out.
         for (int i = ModelResults.size() - 1; i >= 0; i--) {
            CMetadata tmpObj = (CMetadata)ModelResults.get(i);
            if (tempModelResults.contains(tmpObj)) {
               tempModelResults.removeElement(tmpObj, false);
               tempModelResults.insertElementAt(tmpObj, 0, false);
            } else {
               if (!(tempModelResults.getDeletedItems() != null && tempModelResults.getDeletedItems().contains(tmpObj.getFQID()))) {
                  tempModelResults.insertElementAt(tmpObj, 0, false);
               }
            }
         }
         ModelResults = tempModelResults;
         // The reset with 32 is applied to the kept local list after the merge.
         ModelResults.resetState(32);
      }

      if (ModelResults != null && ModelResults.getAssociationType() == null) {
         ModelResults.setAssociationType("TargetTable-ModelResults");
         ModelResults.setIsPredAssoc(false);
         ModelResults.setParent(this);
         ModelResults.setProperties("010*00");
      }

      return ModelResults;
   }


   /**
    * With true, the list is refetched and replaces the field outright, with no merge, so entries
    * and deletions recorded only in the old list are no longer reachable through this field. With
    * false, no server call is made, and an empty list is created only when none exists.
    */
   public AssociationList getXPaths(boolean ambigousType) throws com.ralnoro.metadata.MdException {
      if (ambigousType) {
         XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this);
      } else if (XPaths == null) {
         // The empty list is built with the same type, pred flag and properties as the fetch uses.
         XPaths = new AssociationList("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this);
      }


      if (XPaths != null && XPaths.getAssociationType() == null) {
         XPaths.setAssociationType("XPaths-AssociatedMapTable");
         XPaths.setIsPredAssoc(true);
         XPaths.setParent(this);
         XPaths.setProperties("0*0100");
      }

      return XPaths;
   }


   /**
    * Same true-refetch or false-create behaviour as getXPaths(boolean), for AnalyticTables.
    */
   public AssociationList getAnalyticTables(boolean ambigousType) throws com.ralnoro.metadata.MdException {
      if (ambigousType) {
         AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this);
      } else if (AnalyticTables == null) {
         AnalyticTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this);
      }


      if (AnalyticTables != null && AnalyticTables.getAssociationType() == null) {
         AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
         AnalyticTables.setIsPredAssoc(false);
         AnalyticTables.setParent(this);
         AnalyticTables.setProperties("010*00");
      }

      return AnalyticTables;
   }


   /**
    * Same true-refetch or false-create behaviour as getXPaths(boolean). This is the variant
    * setMdObjectAssociation relies on, through getMdObjectAssociation.
    */
   public AssociationList getAssociatedXMLMaps(boolean ambigousType) throws com.ralnoro.metadata.MdException {
      if (ambigousType) {
         AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
      } else if (AssociatedXMLMaps == null) {
         AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
      }


      if (AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) {
         AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
         AssociatedXMLMaps.setIsPredAssoc(false);
         AssociatedXMLMaps.setParent(this);
         AssociatedXMLMaps.setProperties("0*0100");
      }

      return AssociatedXMLMaps;
   }


   /**
    * Same true-refetch or false-create behaviour as getXPaths(boolean), for ModelResults.
    */
   public AssociationList getModelResults(boolean ambigousType) throws com.ralnoro.metadata.MdException {
      if (ambigousType) {
         ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this);
      } else if (ModelResults == null) {
         ModelResults = new AssociationList("TargetTable-ModelResults", "ModelResults", false, "010*00", this);
      }


      if (ModelResults != null && ModelResults.getAssociationType() == null) {
         ModelResults.setAssociationType("TargetTable-ModelResults");
         ModelResults.setIsPredAssoc(false);
         ModelResults.setParent(this);
         ModelResults.setProperties("010*00");
      }

      return ModelResults;
   }


   /**
    * Always treats the new value as a change: the attribute state and the object state both become
    * 1, and the object is added to its change list.
    */
   public void setMemberType(String attrValue) {
      MemberType = attrValue;
      this.setMemberTypeState(1);
      this.setState(1);
      this.addElementToChangeList(this); // add self to parent
   }


   /**
    * Stores the value and the given state, but marks the object changed only when the low bit of
    * attrState is set. For example, 1 marks it and 2 does not.
    */
   public void setMemberType(String attrValue, int attrState) {
      MemberType = attrValue;
      this.setMemberTypeState(attrState);
      if ((attrState & 1) > 0) {
         this.setState(1);
         this.addElementToChangeList(this); // add self to parent
      }
   }


   public void setMemberTypeState(int attrState) {
      MemberTypeState = attrState;
   }


   /**
    * A list that arrives without an association type is configured and linked to its opposite
    * side. One that already has a type is stored as is, with no opposite-side update.
    */
   public void setXPaths(AssociationList anObj) {
      XPaths = anObj;

      if (XPaths != null) {
         if (XPaths.getAssociationType() == null) {
            XPaths.setAssociationType("XPaths-AssociatedMapTable");
            XPaths.setIsPredAssoc(true);
            XPaths.setParent(this);
            XPaths.setProperties("0*0100");

            XPaths.updateOppositeSideAssn();
         }

         // Marks the object changed only when the list state is nonzero with the low bit clear.
         // For example, 2 marks it, while 0, 1 and 3 do not.
         if (((XPaths.getState() & 1) <= 0) && (XPaths.getState() != 0)) {
            this.setState(1);
            this.addElementToChangeList(this); // add self to parent
         }
      }
   }


   /**
    * Unlike the one-argument form, the list's state is overwritten with tmpState. Every tmpState
    * except 1 marks the object changed, even when anObj is null.
    */
   public void setXPaths(AssociationList anObj, int tmpState) {
      XPaths = anObj;

      if (XPaths != null && XPaths.getAssociationType() == null) {
         XPaths.setAssociationType("XPaths-AssociatedMapTable");
         XPaths.setIsPredAssoc(true);
         XPaths.setParent(this);
         XPaths.setProperties("0*0100");

         XPaths.updateOppositeSideAssn();
      }

      // For example, tmpState 0 or 2 adds the object to its change list, and tmpState 1 leaves the
      // object state alone.
      if (tmpState != 1) {
         this.setState(1);
         this.addElementToChangeList(this); // add self to parent
      }

      if (XPaths != null) {
         // The list state is set after the changed check, so the check depends only on tmpState
         // and not on the list's previous state.
         XPaths.setState(tmpState);
      }
   }


   /**
    * Same configuration and changed rule as setXPaths(AssociationList), with pred flag false.
    */
   public void setAnalyticTables(AssociationList anObj) {
      AnalyticTables = anObj;

      if (AnalyticTables != null) {
         if (AnalyticTables.getAssociationType() == null) {
            AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTables.setIsPredAssoc(false);
            AnalyticTables.setParent(this);
            AnalyticTables.setProperties("010*00");

            AnalyticTables.updateOppositeSideAssn();
         }

         // Nonzero with the low bit clear, for example a state of 2, is the only case that marks
         // the object changed.
         if (((AnalyticTables.getState() & 1) <= 0) && (AnalyticTables.getState() != 0)) {
            this.setState(1);
            this.addElementToChangeList(this); // add self to parent
         }
      }
   }


   /**
    * Same tmpState rule as setXPaths(AssociationList, int): anything other than 1 marks the object
    * changed, then the list takes tmpState.
    */
   public void setAnalyticTables(AssociationList anObj, int tmpState) {
      AnalyticTables = anObj;

      if (AnalyticTables != null && AnalyticTables.getAssociationType() == null) {
         AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
         AnalyticTables.setIsPredAssoc(false);
         AnalyticTables.setParent(this);
         AnalyticTables.setProperties("010*00");

         AnalyticTables.updateOppositeSideAssn();
      }

      if (tmpState != 1) {
         this.setState(1);
         this.addElementToChangeList(this); // add self to parent
      }

      if (AnalyticTables != null) {
         AnalyticTables.setState(tmpState);
      }
   }


   /**
    * Same configuration and changed rule as setXPaths(AssociationList), for the XML map list.
    */
   public void setAssociatedXMLMaps(AssociationList anObj) {
      AssociatedXMLMaps = anObj;

      if (AssociatedXMLMaps != null) {
         if (AssociatedXMLMaps.getAssociationType() == null) {
            AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
            AssociatedXMLMaps.setIsPredAssoc(false);
            AssociatedXMLMaps.setParent(this);
            AssociatedXMLMaps.setProperties("0*0100");

            AssociatedXMLMaps.updateOppositeSideAssn();
         }

         if (((AssociatedXMLMaps.getState() & 1) <= 0) && (AssociatedXMLMaps.getState() != 0)) {
            this.setState(1);
            this.addElementToChangeList(this); // add self to parent
         }
      }
   }


   /**
    * Same tmpState rule as setXPaths(AssociationList, int), for the XML map list.
    */
   public void setAssociatedXMLMaps(AssociationList anObj, int tmpState) {
      AssociatedXMLMaps = anObj;

      if (AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null) {
         AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
         AssociatedXMLMaps.setIsPredAssoc(false);
         AssociatedXMLMaps.setParent(this);
         AssociatedXMLMaps.setProperties("0*0100");

         AssociatedXMLMaps.updateOppositeSideAssn();
      }

      if (tmpState != 1) {
         this.setState(1);
         this.addElementToChangeList(this); // add self to parent
      }

      if (AssociatedXMLMaps != null) {
         AssociatedXMLMaps.setState(tmpState);
      }
   }


   /**
    * Single-map setter on AssociatedXMLMaps. It creates an empty list when none is loaded, without
    * fetching from the server, then places anObj at index 0.
    */
   public void setAssociatedXMLMap(SXLEMap anObj) {
      if (AssociatedXMLMaps == null) {
         AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this);
      }
      // When the list holds exactly one map, that map is removed first so the new one takes its
      // place at index 0.
      if (AssociatedXMLMaps.size() == 1) {
         AssociatedXMLMaps.removeElementAt(0);
      }
      AssociatedXMLMaps.set(0, anObj);

      // set opposite side of relation
      AssociatedXMLMaps.updateOppositeSideAssn();

      // The object is always marked changed here, with no state argument to suppress it.
      this.setState(1);
      this.addElementToChangeList(this); // add self to parent
   }


   /**
    * Same configuration and changed rule as setXPaths(AssociationList), for ModelResults.
    */
   public void setModelResults(AssociationList anObj) {
      ModelResults = anObj;

      if (ModelResults != null) {
         if (ModelResults.getAssociationType() == null) {
            ModelResults.setAssociationType("TargetTable-ModelResults");
            ModelResults.setIsPredAssoc(false);
            ModelResults.setParent(this);
            ModelResults.setProperties("010*00");

            ModelResults.updateOppositeSideAssn();
         }

         // The object is marked changed only when the list state is nonzero with the low bit
         // clear, for example 2.
         if (((ModelResults.getState() & 1) <= 0) && (ModelResults.getState() != 0)) {
            this.setState(1);
            this.addElementToChangeList(this); // add self to parent
         }
      }
   }


   /**
    * Same tmpState rule as setXPaths(AssociationList, int): tmpState 1 alone skips the changed
    * mark, and the list always ends with tmpState when it is not null.
    */
   public void setModelResults(AssociationList anObj, int tmpState) {
      ModelResults = anObj;

      if (ModelResults != null && ModelResults.getAssociationType() == null) {
         ModelResults.setAssociationType("TargetTable-ModelResults");
         ModelResults.setIsPredAssoc(false);
         ModelResults.setParent(this);
         ModelResults.setProperties("010*00");

         ModelResults.updateOppositeSideAssn();
      }

      if (tmpState != 1) {
         this.setState(1);
         this.addElementToChangeList(this); // add self to parent
      }

      if (ModelResults != null) {
         ModelResults.setState(tmpState);
      }
   }

}
