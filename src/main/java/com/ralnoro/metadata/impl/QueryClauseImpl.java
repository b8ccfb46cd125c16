/*
 * Models a query clause metadata object on top of RootImpl. It exposes its scalar attributes as
 * name-keyed maps and reaches its associations through getters and setters chosen by string name.
 * The Columns and SourceCodes associations declared here are AssociationList fields that are
 * created empty, fetched through getAssociatedObjects, or merged with a fresh fetch when the
 * cached list reports isGoToServerForAssoc. Most paths that return or install a list give it its
 * association type, predefined flag, parent and property string if it has no type yet. Setters can
 * raise this object's state to 1 and add it to the change list, and resetStates returns it to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.QueryClause;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the Columns and SourceCodes associations to the attribute and association handling it
 * inherits from RootImpl.
 */
public class QueryClauseImpl extends RootImpl implements QueryClause {
   /**
    * Cached Columns association; stays null until a getter, setter or merge installs a list.
    */
   protected AssociationList Columns;
   /**
    * Cached SourceCode association; getSourceCode treats element 0 as the single source text.
    */
   protected AssociationList SourceCodes;

   /**
    * Adds no required objects of its own; it keeps the inherited set by delegating only.
    */
   public void initializeRequiredObjects() {
      super.initializeRequiredObjects();
   }

   public void initializePredObjects() {
      super.initializePredObjects();
      // Registers both locally declared associations as predefined, after the inherited names are
      // added by super.
      predObjects.add("Columns");
      predObjects.add("SourceCodes");
   }

   /**
    * Resets inherited state first, then both local lists with arguments (1, true), and only then
    * sets this object's own state to 0, so the object ends unmodified whatever super or the lists
    * did.
    */
   public void resetStates() {
      super.resetStates();
      // Null checks let the reset run on an object whose associations were never loaded.
      if (this.Columns != null) {
         this.Columns.resetState(1, true);
      }

      if (this.SourceCodes != null) {
         this.SourceCodes.resetState(1, true);
      }

      this.setState(0);
   }

   /**
    * Builds a map of current scalar attribute values from a map taken from MapPool, so callers get
    * a pooled map rather than a new one per call.
    */
   public Map getAttrs() {
      // The instance call runs before the static getMap on every map-building method in this
      // class.
      MapPool.instance();
      Map mdoattr = MapPool.getMap();
      mdoattr.put("Name", this.m_strName);
      mdoattr.put("Desc", this.m_strDesc);
      mdoattr.put("Id", this.m_strFQID);
      mdoattr.put("MetadataCreated", this.m_strMetadataCreated);
      mdoattr.put("MetadataUpdated", this.m_strMetadataUpdated);
      mdoattr.put("LockedBy", this.LockedBy);
      mdoattr.put("ChangeState", this.ChangeState);
      return mdoattr;
   }

   /**
    * Applies only the attributes present in the map; each entry is an MdObjectAttribute whose
    * value and state go to the matching setter, and absent keys leave the current value unchanged.
    */
   public void setAttrs(Map newattrs) {
      MdObjectAttribute mattr = (MdObjectAttribute)newattrs.get("Name");
      if (mattr != null) {
         this.setName(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("Desc");
      if (mattr != null) {
         this.setDesc(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("Id");
      if (mattr != null) {
         this.setId(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("MetadataCreated");
      if (mattr != null) {
         this.setMetadataCreated(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("MetadataUpdated");
      if (mattr != null) {
         this.setMetadataUpdated(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("LockedBy");
      if (mattr != null) {
         this.setLockedBy(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
      mattr = (MdObjectAttribute)newattrs.get("ChangeState");
      if (mattr != null) {
         this.setChangeState(mattr.getAttributeValue(), mattr.getAttributeState());
      }

      mattr = null;
   }

   /**
    * Reports the state of each attribute as an Integer under the same keys as getAttrs; Id always
    * reports 2 whatever its field holds.
    */
   public Map getAttrsStates() {
      MapPool.instance();
      Map mdoattr = MapPool.getMap();
      mdoattr.put("Name", Converter.toInteger(this.m_strNameState));
      mdoattr.put("Desc", Converter.toInteger(this.m_strDescState));
      mdoattr.put("Id", Converter.toInteger(2));
      mdoattr.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
      mdoattr.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
      mdoattr.put("LockedBy", Converter.toInteger(this.LockedByState));
      mdoattr.put("ChangeState", Converter.toInteger(this.ChangeStateState));
      return mdoattr;
   }

   /**
    * Maps association names to the cached lists, which may be null if never loaded; some keys are
    * singular here ("SourceCode", "UsingPrototype", "PrimaryPropertyGroup") and plural in
    * getAssocsWA.
    */
   public Map getAssocs() {
      MapPool.instance();
      Map mdoassoc = MapPool.getMap();
      mdoassoc.put("Changes", this.Changes);
      mdoassoc.put("Columns", this.Columns);
      mdoassoc.put("Keywords", this.Keywords);
      mdoassoc.put("Notes", this.Notes);
      mdoassoc.put("SourceCode", this.SourceCodes);
      mdoassoc.put("TargetTransformations", this.TargetTransformations);
      mdoassoc.put("UsingPrototype", this.UsingPrototypes);
      mdoassoc.put("AccessControls", this.AccessControls);
      mdoassoc.put("Documents", this.Documents);
      mdoassoc.put("Extensions", this.Extensions);
      mdoassoc.put("ExternalIdentities", this.ExternalIdentities);
      mdoassoc.put("Groups", this.Groups);
      mdoassoc.put("Implementors", this.Implementors);
      mdoassoc.put("LocalizedAttributes", this.LocalizedAttributes);
      mdoassoc.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
      mdoassoc.put("Properties", this.Properties);
      mdoassoc.put("PropertySets", this.PropertySets);
      mdoassoc.put("ResponsibleParties", this.ResponsibleParties);
      mdoassoc.put("SourceTransformations", this.SourceTransformations);
      mdoassoc.put("SpecSourceTransformations", this.SpecSourceTransformations);
      mdoassoc.put("SpecTargetTransformations", this.SpecTargetTransformations);
      mdoassoc.put("Timestamps", this.Timestamps);
      mdoassoc.put("Trees", this.Trees);
      mdoassoc.put("UsedByPrototypes", this.UsedByPrototypes);
      mdoassoc.put("Variables", this.Variables);
      return mdoassoc;
   }

   /**
    * Routes a list to its setter by the name the list reports, using the same singular keys as
    * getAssocs; an unknown name prints an error and changes no field.
    */
   public void setMdObjectAssociation(AssociationList assoc) {
      String AssocName = assoc.getAssociationName();
      if (AssocName.equals("Changes")) {
         this.setChanges(assoc);
      } else if (AssocName.equals("Columns")) {
         this.setColumns(assoc);
      } else if (AssocName.equals("Keywords")) {
         this.setKeywords(assoc);
      } else if (AssocName.equals("Notes")) {
         this.setNotes(assoc);
      } else if (AssocName.equals("SourceCode")) {
         this.setSourceCodes(assoc);
      } else if (AssocName.equals("TargetTransformations")) {
         this.setTargetTransformations(assoc);
      } else if (AssocName.equals("UsingPrototype")) {
         this.setUsingPrototypes(assoc);
      } else if (AssocName.equals("AccessControls")) {
         this.setAccessControls(assoc);
      } else if (AssocName.equals("Documents")) {
         this.setDocuments(assoc);
      } else if (AssocName.equals("Extensions")) {
         this.setExtensions(assoc);
      } else if (AssocName.equals("ExternalIdentities")) {
         this.setExternalIdentities(assoc);
      } else if (AssocName.equals("Groups")) {
         this.setGroups(assoc);
      } else if (AssocName.equals("Implementors")) {
         this.setImplementors(assoc);
      } else if (AssocName.equals("LocalizedAttributes")) {
         this.setLocalizedAttributes(assoc);
      } else if (AssocName.equals("PrimaryPropertyGroup")) {
         this.setPrimaryPropertyGroups(assoc);
      } else if (AssocName.equals("Properties")) {
         this.setProperties(assoc);
      } else if (AssocName.equals("PropertySets")) {
         this.setPropertySets(assoc);
      } else if (AssocName.equals("ResponsibleParties")) {
         this.setResponsibleParties(assoc);
      } else if (AssocName.equals("SourceTransformations")) {
         this.setSourceTransformations(assoc);
      } else if (AssocName.equals("SpecSourceTransformations")) {
         this.setSpecSourceTransformations(assoc);
      } else if (AssocName.equals("SpecTargetTransformations")) {
         this.setSpecTargetTransformations(assoc);
      } else if (AssocName.equals("Timestamps")) {
         this.setTimestamps(assoc);
      } else if (AssocName.equals("Trees")) {
         this.setTrees(assoc);
      } else if (AssocName.equals("UsedByPrototypes")) {
         this.setUsedByPrototypes(assoc);
      } else if (AssocName.equals("Variables")) {
         this.setVariables(assoc);
      } else {
         Util.printOutputln("ERROR:  No association Found for Name: " + AssocName);
      }

   }

   /**
    * Looks up an association by the getAssocs key, always passing false so no server fetch
    * happens; for Columns and SourceCode that yields an empty list when none is cached, and an
    * unknown name prints an error and returns null.
    */
   public AssociationList getMdObjectAssociation(String name) throws MdException {
      if (name.equals("Changes")) {
         return this.getChanges(false);
      } else if (name.equals("Columns")) {
         return this.getColumns(false);
      } else if (name.equals("Keywords")) {
         return this.getKeywords(false);
      } else if (name.equals("Notes")) {
         return this.getNotes(false);
      } else if (name.equals("SourceCode")) {
         return this.getSourceCodes(false);
      } else if (name.equals("TargetTransformations")) {
         return this.getTargetTransformations(false);
      } else if (name.equals("UsingPrototype")) {
         return this.getUsingPrototypes(false);
      } else if (name.equals("AccessControls")) {
         return this.getAccessControls(false);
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
      } else if (name.equals("PrimaryPropertyGroup")) {
         return this.getPrimaryPropertyGroups(false);
      } else if (name.equals("Properties")) {
         return this.getProperties(false);
      } else if (name.equals("PropertySets")) {
         return this.getPropertySets(false);
      } else if (name.equals("ResponsibleParties")) {
         return this.getResponsibleParties(false);
      } else if (name.equals("SourceTransformations")) {
         return this.getSourceTransformations(false);
      } else if (name.equals("SpecSourceTransformations")) {
         return this.getSpecSourceTransformations(false);
      } else if (name.equals("SpecTargetTransformations")) {
         return this.getSpecTargetTransformations(false);
      } else if (name.equals("Timestamps")) {
         return this.getTimestamps(false);
      } else if (name.equals("Trees")) {
         return this.getTrees(false);
      } else if (name.equals("UsedByPrototypes")) {
         return this.getUsedByPrototypes(false);
      } else if (name.equals("Variables")) {
         return this.getVariables(false);
      } else {
         Util.printOutputln("ERROR:  No association Found for Name: " + name);
         return null;
      }
   }

   /**
    * Same lists as getAssocs, but every key matches the plural field name, for example
    * "SourceCodes" and "PrimaryPropertyGroups".
    */
   public Map getAssocsWA() {
      MapPool.instance();
      Map mdoassoc = MapPool.getMap();
      mdoassoc.put("Changes", this.Changes);
      mdoassoc.put("Columns", this.Columns);
      mdoassoc.put("Keywords", this.Keywords);
      mdoassoc.put("Notes", this.Notes);
      mdoassoc.put("SourceCodes", this.SourceCodes);
      mdoassoc.put("TargetTransformations", this.TargetTransformations);
      mdoassoc.put("UsingPrototypes", this.UsingPrototypes);
      mdoassoc.put("AccessControls", this.AccessControls);
      mdoassoc.put("Documents", this.Documents);
      mdoassoc.put("Extensions", this.Extensions);
      mdoassoc.put("ExternalIdentities", this.ExternalIdentities);
      mdoassoc.put("Groups", this.Groups);
      mdoassoc.put("Implementors", this.Implementors);
      mdoassoc.put("LocalizedAttributes", this.LocalizedAttributes);
      mdoassoc.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
      mdoassoc.put("Properties", this.Properties);
      mdoassoc.put("PropertySets", this.PropertySets);
      mdoassoc.put("ResponsibleParties", this.ResponsibleParties);
      mdoassoc.put("SourceTransformations", this.SourceTransformations);
      mdoassoc.put("SpecSourceTransformations", this.SpecSourceTransformations);
      mdoassoc.put("SpecTargetTransformations", this.SpecTargetTransformations);
      mdoassoc.put("Timestamps", this.Timestamps);
      mdoassoc.put("Trees", this.Trees);
      mdoassoc.put("UsedByPrototypes", this.UsedByPrototypes);
      mdoassoc.put("Variables", this.Variables);
      return mdoassoc;
   }

   /**
    * Loads Columns on first use, or when the cached list asks for a server round trip it merges
    * server contents into the local list so local edits survive.
    */
   public AssociationList getColumns() throws MdException {
      String associationName = "Columns-QueryClauses";
      String isRequired = "Columns";
      boolean isPredefined = true;
      String properties = "0*0*00";
      if (this.Columns == null) {
         this.Columns = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);
      } else if (this.Columns.isGoToServerForAssoc()) {
         // Keeps the local list so its pending additions and deletions can be combined with the
         // fresh server result.
         AssociationList tempAssn = this.Columns;
         this.Columns = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);

         CMetadata mdobj;
         // Walks the server list backwards, inserting at index 0, so server items end up first in
         // server order and local-only items follow. Example: server [A,B,C], local [B,X], C's
         // FQID deleted locally: C is skipped, B is moved to the front, A is inserted, giving
         // [A,B,X].
         for(int i = this.Columns.size() - 1; i >= 0; --i) {
            mdobj = (CMetadata)this.Columns.get(i);
            if (tempAssn.contains(mdobj)) {
               tempAssn.removeElement(mdobj, false);
               tempAssn.insertElementAt(mdobj, 0, false);
            } else if (tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mdobj.getFQID())) {
               tempAssn.insertElementAt(mdobj, 0, false);
            }
         }

         // The merged local list becomes the cache again and resetState(32) is applied to it after
         // the merge.
         this.Columns = tempAssn;
         this.Columns.resetState(32);
      }

      // Gives the list its association metadata only when it has none, so a type already set is
      // never overwritten.
      if (this.Columns != null && this.Columns.getAssociationType() == null) {
         this.Columns.setAssociationType(associationName);
         this.Columns.setIsPredAssoc(isPredefined);
         this.Columns.setParent(this);
         this.Columns.setProperties(properties);
      }

      return this.Columns;
   }

   /**
    * Same load-or-merge logic as getColumns, applied to the SourceCode association with its own
    * association name and property string.
    */
   public AssociationList getSourceCodes() throws MdException {
      String associationName = "SourceCode-AssociatedQueryClause";
      String isRequired = "SourceCode";
      boolean isPredefined = true;
      String properties = "010100";
      if (this.SourceCodes == null) {
         this.SourceCodes = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);
      } else if (this.SourceCodes.isGoToServerForAssoc()) {
         AssociationList tempAssn = this.SourceCodes;
         this.SourceCodes = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);

         CMetadata mdobj;
         // Same backward merge as for Columns: server order first, then local-only items, skipping
         // server items whose FQID was deleted locally.
         for(int i = this.SourceCodes.size() - 1; i >= 0; --i) {
            mdobj = (CMetadata)this.SourceCodes.get(i);
            if (tempAssn.contains(mdobj)) {
               tempAssn.removeElement(mdobj, false);
               tempAssn.insertElementAt(mdobj, 0, false);
            } else if (tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mdobj.getFQID())) {
               tempAssn.insertElementAt(mdobj, 0, false);
            }
         }

         this.SourceCodes = tempAssn;
         this.SourceCodes.resetState(32);
      }

      if (this.SourceCodes.getAssociationType() == null) {
         this.SourceCodes.setAssociationType(associationName);
         this.SourceCodes.setIsPredAssoc(isPredefined);
         this.SourceCodes.setParent(this);
         this.SourceCodes.setProperties(properties);
      }

      return this.SourceCodes;
   }

   /**
    * Runs the same load-or-merge as getSourceCodes, then returns only the first element cast to
    * Text.
    */
   public Text getSourceCode() throws MdException {
      String associationName = "SourceCode-AssociatedQueryClause";
      String isRequired = "SourceCode";
      boolean isPredefined = true;
      String properties = "010100";
      if (this.SourceCodes == null) {
         this.SourceCodes = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);
      } else if (this.SourceCodes.isGoToServerForAssoc()) {
         AssociationList tempAssn = this.SourceCodes;
         this.SourceCodes = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);

         CMetadata mdobj;
         for(int i = this.SourceCodes.size() - 1; i >= 0; --i) {
            mdobj = (CMetadata)this.SourceCodes.get(i);
            if (tempAssn.contains(mdobj)) {
               tempAssn.removeElement(mdobj, false);
               tempAssn.insertElementAt(mdobj, 0, false);
            } else if (tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mdobj.getFQID())) {
               tempAssn.insertElementAt(mdobj, 0, false);
            }
         }

         this.SourceCodes = tempAssn;
         this.SourceCodes.resetState(32);
      }

      if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null) {
         this.SourceCodes.setAssociationType(associationName);
         this.SourceCodes.setIsPredAssoc(isPredefined);
         this.SourceCodes.setParent(this);
         this.SourceCodes.setProperties(properties);
      }

      // Returns null for an empty list rather than failing on get(0).
      return this.SourceCodes.size() == 0 ? null : (Text)this.SourceCodes.get(0);
   }

   /**
    * With true, always replaces Columns with a fresh server fetch and drops local edits; with
    * false, returns the cache or a new empty list, so the result is non-null unless the fetch
    * returns null.
    */
   public AssociationList getColumns(boolean isGoToServer) throws MdException {
      String associationName = "Columns-QueryClauses";
      String isRequired = "Columns";
      boolean isPredefined = true;
      String properties = "0*0*00";
      if (isGoToServer) {
         this.Columns = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);
      } else if (this.Columns == null) {
         // An empty list built with the association name, predefined flag, property string and
         // this object as parent, without contacting the server.
         this.Columns = new AssociationList(associationName, isRequired, isPredefined, properties, this);
      }

      if (this.Columns != null && this.Columns.getAssociationType() == null) {
         this.Columns.setAssociationType(associationName);
         this.Columns.setIsPredAssoc(isPredefined);
         this.Columns.setParent(this);
         this.Columns.setProperties(properties);
      }

      return this.Columns;
   }

   /**
    * SourceCode counterpart of getColumns(boolean): true refetches and replaces, false returns the
    * cache or a new empty list.
    */
   public AssociationList getSourceCodes(boolean isGoToServer) throws MdException {
      String associationName = "SourceCode-AssociatedQueryClause";
      String isRequired = "SourceCode";
      boolean isPredefined = true;
      String properties = "010100";
      if (isGoToServer) {
         this.SourceCodes = this.getAssociatedObjects(associationName, isRequired, isPredefined, properties, this);
      } else if (this.SourceCodes == null) {
         this.SourceCodes = new AssociationList(associationName, isRequired, isPredefined, properties, this);
      }

      if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null) {
         this.SourceCodes.setAssociationType(associationName);
         this.SourceCodes.setIsPredAssoc(isPredefined);
         this.SourceCodes.setParent(this);
         this.SourceCodes.setProperties(properties);
      }

      return this.SourceCodes;
   }

   /**
    * Installs a list, giving an untyped list its association metadata and updating the opposite
    * side.
    */
   public void setColumns(AssociationList newassoc) {
      this.Columns = newassoc;
      if (this.Columns != null) {
         if (this.Columns.getAssociationType() == null) {
            this.Columns.setAssociationType("Columns-QueryClauses");
            this.Columns.setIsPredAssoc(true);
            this.Columns.setParent(this);
            this.Columns.setProperties("0*0*00");
            this.Columns.updateOppositeSideAssn();
         }

         // Marks this object changed only when the list state is nonzero with bit 1 clear; for
         // example list state 32 marks it, while states 0 and 1 do not.
         if ((this.Columns.getState() & 1) <= 0 && this.Columns.getState() != 0) {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }

   }

   /**
    * Installs a list and sets it to the given state; any state other than 1 also marks this object
    * changed.
    */
   public void setColumns(AssociationList newassoc, int istate) {
      this.Columns = newassoc;
      if (this.Columns != null && this.Columns.getAssociationType() == null) {
         this.Columns.setAssociationType("Columns-QueryClauses");
         this.Columns.setIsPredAssoc(true);
         this.Columns.setParent(this);
         this.Columns.setProperties("0*0*00");
         this.Columns.updateOppositeSideAssn();
      }

      if (istate != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      // The list state is applied last, after metadata and change tracking, and only when a list
      // was supplied.
      if (this.Columns != null) {
         this.Columns.setState(istate);
      }

   }

   /**
    * SourceCode counterpart of setColumns: installs the list, fills in metadata on an untyped
    * list, and marks changed for a nonzero state with bit 1 clear.
    */
   public void setSourceCodes(AssociationList newassoc) {
      this.SourceCodes = newassoc;
      if (this.SourceCodes != null) {
         if (this.SourceCodes.getAssociationType() == null) {
            this.SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
            this.SourceCodes.setIsPredAssoc(true);
            this.SourceCodes.setParent(this);
            this.SourceCodes.setProperties("010100");
            this.SourceCodes.updateOppositeSideAssn();
         }

         if ((this.SourceCodes.getState() & 1) <= 0 && this.SourceCodes.getState() != 0) {
            this.setState(1);
            this.addElementToChangeList(this);
         }
      }

   }

   /**
    * SourceCode counterpart of setColumns(list, state): a state other than 1 marks this object
    * changed before the list takes that state.
    */
   public void setSourceCodes(AssociationList newassoc, int istate) {
      this.SourceCodes = newassoc;
      if (this.SourceCodes != null && this.SourceCodes.getAssociationType() == null) {
         this.SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
         this.SourceCodes.setIsPredAssoc(true);
         this.SourceCodes.setParent(this);
         this.SourceCodes.setProperties("010100");
         this.SourceCodes.updateOppositeSideAssn();
      }

      if (istate != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.SourceCodes != null) {
         this.SourceCodes.setState(istate);
      }

   }

   /**
    * Replaces the source text by writing index 0, creating the list first if absent; a single
    * existing entry is removed before the write.
    */
   public void setSourceCode(Text newassoc) {
      if (this.SourceCodes == null) {
         this.SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
      }

      if (this.SourceCodes.size() == 1) {
         this.SourceCodes.removeElementAt(0);
      }

      this.SourceCodes.set(0, newassoc);
      // Updates the opposite side after the write, then always marks this object changed, even
      // when the same text is set again.
      this.SourceCodes.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }
}
