/*
 * Exposes a metadata object's scalar attributes and its named association lists through
 * string-keyed maps and name-based dispatch, and adds two lists of its own, Connections and
 * Logins, to those it inherits from RootImpl. Both lists are filled lazily: the no-argument
 * getters load through getAssociatedObjects on first use, or merge a fresh load into the local
 * list when the list asks for it. The boolean getters either force a reload or create an empty
 * local list. Every path that hands back or accepts a list makes sure its association type,
 * parent, predecessor flag and property string are set. The setters mark this object as changed
 * (state 1) and add it to the change list when the incoming state calls for it, and resetStates
 * clears those marks again.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class AuthenticationDomainImpl extends RootImpl implements AuthenticationDomain {
    /**
     * Null until first read through a getter or assigned by a setter; resetStates and the getters
     * check for null before use.
     */
    protected AssociationList Connections;
    /**
     * Same lifecycle as Connections, tied to the "Domain-Logins" association type.
     */
    protected AssociationList Logins;
    
    /**
     * This override adds nothing to the inherited initialization, so both lists here stay null
     * until requested.
     */
    public void initializeRequiredObjects() {
       super.initializeRequiredObjects();
       
    }
    
    /**
     * Only delegates; both lists declared here are set up as non-predecessor associations, so
     * nothing is added at this step.
     */
    public void initializePredObjects() {
       super.initializePredObjects();
       
    }
    
    
    /**
     * Clears change tracking: the inherited state first, then this type's two lists with
     * resetState(1, true), and finally this object's own state back to 0. Lists that are still
     * null are skipped because they hold nothing to reset.
     */
    public void resetStates() {
       super.resetStates();
       if(Connections != null) {
          Connections.resetState(1, true);
       }
       if(Logins != null) {
          Logins.resetState(1, true);
       }
       setState(0);
    }
    
    
    
    /**
     * Builds a map of the seven scalar attributes under their external names. Values are the raw
     * fields, so unset attributes appear as null entries instead of being left out.
     */
    public Map getAttrs() {
       MapPool.instance();
       Map attrsMap = MapPool.getMap();
       attrsMap.put("Name", m_strName);
       attrsMap.put("Desc", m_strDesc);
       attrsMap.put("Id", m_strFQID);
       attrsMap.put("MetadataCreated", m_strMetadataCreated);
       attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
       attrsMap.put("LockedBy", LockedBy);
       attrsMap.put("ChangeState", ChangeState);
       return attrsMap;
    }
   
    
    /**
     * Applies only the keys present in attrs. Each value must be an MdObjectAttribute carrying
     * both a value and a state, and the two are passed together to the matching setter. An absent
     * key leaves its field untouched, and a value of any other type fails the cast with
     * ClassCastException.
     */
    public void setAttrs(Map attrs) {
       MdObjectAttribute m_nameAttribute  = null;
       MdObjectAttribute m_descAttribute  = null;
       MdObjectAttribute m_idAttribute  = null;
       MdObjectAttribute m_MetadataCreatedAttribute  = null;
       MdObjectAttribute m_MetadataUpdatedAttribute  = null;
       MdObjectAttribute m_LockedByAttribute  = null;
       MdObjectAttribute m_ChangeStateAttribute  = null;

       
       m_nameAttribute = (MdObjectAttribute)attrs.get("Name");
       if(m_nameAttribute != null ) {
          setName(m_nameAttribute.getAttributeValue(), m_nameAttribute.getAttributeState());
          m_nameAttribute = null;
       }
       m_descAttribute = (MdObjectAttribute)attrs.get("Desc");
       if(m_descAttribute != null ) {
          setDesc(m_descAttribute.getAttributeValue(), m_descAttribute.getAttributeState());
          m_descAttribute = null;
       }
       m_idAttribute = (MdObjectAttribute)attrs.get("Id");
       if(m_idAttribute != null ) {
          setId(m_idAttribute.getAttributeValue(), m_idAttribute.getAttributeState());
          m_idAttribute = null;
       }
       m_MetadataCreatedAttribute = (MdObjectAttribute)attrs.get("MetadataCreated");
       if(m_MetadataCreatedAttribute != null ) {
          setMetadataCreated(m_MetadataCreatedAttribute.getAttributeValue(), m_MetadataCreatedAttribute.getAttributeState());
          m_MetadataCreatedAttribute = null;
       }
       m_MetadataUpdatedAttribute = (MdObjectAttribute)attrs.get("MetadataUpdated");
       if(m_MetadataUpdatedAttribute != null ) {
          setMetadataUpdated(m_MetadataUpdatedAttribute.getAttributeValue(), m_MetadataUpdatedAttribute.getAttributeState());
          m_MetadataUpdatedAttribute = null;
       }
       m_LockedByAttribute = (MdObjectAttribute)attrs.get("LockedBy");
       if(m_LockedByAttribute != null ) {
          setLockedBy(m_LockedByAttribute.getAttributeValue(), m_LockedByAttribute.getAttributeState());
          m_LockedByAttribute = null;
       }
       m_ChangeStateAttribute = (MdObjectAttribute)attrs.get("ChangeState");
       if(m_ChangeStateAttribute != null ) {
          setChangeState(m_ChangeStateAttribute.getAttributeValue(), m_ChangeStateAttribute.getAttributeState());
          m_ChangeStateAttribute = null;
       }

       
    }
   
    /**
     * Reports each attribute's state under the same keys as getAttrs, boxed through
     * Converter.toInteger.
     */
    public Map getAttrsStates() {
       MapPool.instance();
       Map attrsStates = MapPool.getMap();
       attrsStates.put("Name", Converter.toInteger(m_strNameState));
       attrsStates.put("Desc", Converter.toInteger(m_strDescState));
       // Id is always reported with the fixed state 2, whatever state setId recorded.
       attrsStates.put("Id", Converter.toInteger(2)); 
       attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
       attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
       attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
       attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
       return attrsStates;
    }
    
    
    /**
     * The key names here match those accepted by setMdObjectAssociation and
     * getMdObjectAssociation, including the singular "UsingPrototype" and "PrimaryPropertyGroup";
     * getAssocsWA differs only in using the plural forms. Values are the fields as they stand, so
     * lists that were never loaded appear as null.
     */
    public Map getAssocs() {
       MapPool.instance();
       Map assocsMap = MapPool.getMap();
       assocsMap.put("Changes", Changes);
       assocsMap.put("Keywords", Keywords);
       assocsMap.put("Notes", Notes);
       assocsMap.put("TargetTransformations", TargetTransformations);
       assocsMap.put("UsingPrototype", UsingPrototypes);
       assocsMap.put("AccessControls", AccessControls);
       assocsMap.put("Connections", Connections);
       assocsMap.put("Documents", Documents);
       assocsMap.put("Extensions", Extensions);
       assocsMap.put("ExternalIdentities", ExternalIdentities);
       assocsMap.put("Groups", Groups);
       assocsMap.put("Implementors", Implementors);
       assocsMap.put("LocalizedAttributes", LocalizedAttributes);
       assocsMap.put("Logins", Logins);
       assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
       assocsMap.put("Properties", Properties);
       assocsMap.put("PropertySets", PropertySets);
       assocsMap.put("ResponsibleParties", ResponsibleParties);
       assocsMap.put("SourceTransformations", SourceTransformations);
       assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
       assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
       assocsMap.put("Timestamps", Timestamps);
       assocsMap.put("Trees", Trees);
       assocsMap.put("UsedByPrototypes", UsedByPrototypes);
       assocsMap.put("Variables", Variables);
       return assocsMap;
    }
    
    /**
     * Routes a list to its setter by the list's own association name, so the one-argument setters
     * decide whether this object is marked changed. A null list or a null name throws
     * NullPointerException, and an unknown name is only logged while the list is dropped.
     */
    public void setMdObjectAssociation(AssociationList assocList) {
       String assocName = assocList.getAssociationName();
       if (assocName.equals("Changes")) {
          setChanges(assocList);
       }else if (assocName.equals("Keywords")) {
          setKeywords(assocList);
       }else if (assocName.equals("Notes")) {
          setNotes(assocList);
       }else if (assocName.equals("TargetTransformations")) {
          setTargetTransformations(assocList);
       }else if (assocName.equals("UsingPrototype")) {
          setUsingPrototypes(assocList);
       }else if (assocName.equals("AccessControls")) {
          setAccessControls(assocList);
       }else if (assocName.equals("Connections")) {
          setConnections(assocList);
       }else if (assocName.equals("Documents")) {
          setDocuments(assocList);
       }else if (assocName.equals("Extensions")) {
          setExtensions(assocList);
       }else if (assocName.equals("ExternalIdentities")) {
          setExternalIdentities(assocList);
       }else if (assocName.equals("Groups")) {
          setGroups(assocList);
       }else if (assocName.equals("Implementors")) {
          setImplementors(assocList);
       }else if (assocName.equals("LocalizedAttributes")) {
          setLocalizedAttributes(assocList);
       }else if (assocName.equals("Logins")) {
          setLogins(assocList);
       }else if (assocName.equals("PrimaryPropertyGroup")) {
          setPrimaryPropertyGroups(assocList);
       }else if (assocName.equals("Properties")) {
          setProperties(assocList);
       }else if (assocName.equals("PropertySets")) {
          setPropertySets(assocList);
       }else if (assocName.equals("ResponsibleParties")) {
          setResponsibleParties(assocList);
       }else if (assocName.equals("SourceTransformations")) {
          setSourceTransformations(assocList);
       }else if (assocName.equals("SpecSourceTransformations")) {
          setSpecSourceTransformations(assocList);
       }else if (assocName.equals("SpecTargetTransformations")) {
          setSpecTargetTransformations(assocList);
       }else if (assocName.equals("Timestamps")) {
          setTimestamps(assocList);
       }else if (assocName.equals("Trees")) {
          setTrees(assocList);
       }else if (assocName.equals("UsedByPrototypes")) {
          setUsedByPrototypes(assocList);
       }else if (assocName.equals("Variables")) {
          setVariables(assocList);
       }
       else {
          Util.printOutputln("ERROR:  No association Found for Name: " +assocName );
       }
   }
    
    
    /**
     * Looks a list up by name without reloading: every branch passes false. For Connections and
     * Logins, a missing list therefore comes back as a new empty list rather than a server load.
     * An unknown name is logged and null is returned, so callers must check for null.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws MdException {
       if (assocName.equals("Changes")) {
           return this.getChanges(false);
        }else if (assocName.equals("Keywords")) {
           return this.getKeywords(false);
        }else if (assocName.equals("Notes")) {
           return this.getNotes(false);
        }else if (assocName.equals("TargetTransformations")) {
           return this.getTargetTransformations(false);
        }else if (assocName.equals("UsingPrototype")) {
           return this.getUsingPrototypes(false);
        }else if (assocName.equals("AccessControls")) {
           return this.getAccessControls(false);
        }else if (assocName.equals("Connections")) {
           return this.getConnections(false);
        }else if (assocName.equals("Documents")) {
           return this.getDocuments(false);
        }else if (assocName.equals("Extensions")) {
           return this.getExtensions(false);
        }else if (assocName.equals("ExternalIdentities")) {
           return this.getExternalIdentities(false);
        }else if (assocName.equals("Groups")) {
           return this.getGroups(false);
        }else if (assocName.equals("Implementors")) {
           return this.getImplementors(false);
        }else if (assocName.equals("LocalizedAttributes")) {
           return this.getLocalizedAttributes(false);
        }else if (assocName.equals("Logins")) {
           return this.getLogins(false);
        }else if (assocName.equals("PrimaryPropertyGroup")) {
           return this.getPrimaryPropertyGroups(false);
        }else if (assocName.equals("Properties")) {
           return this.getProperties(false);
        }else if (assocName.equals("PropertySets")) {
           return this.getPropertySets(false);
        }else if (assocName.equals("ResponsibleParties")) {
           return this.getResponsibleParties(false);
        }else if (assocName.equals("SourceTransformations")) {
           return this.getSourceTransformations(false);
        }else if (assocName.equals("SpecSourceTransformations")) {
           return this.getSpecSourceTransformations(false);
        }else if (assocName.equals("SpecTargetTransformations")) {
           return this.getSpecTargetTransformations(false);
        }else if (assocName.equals("Timestamps")) {
           return this.getTimestamps(false);
        }else if (assocName.equals("Trees")) {
           return this.getTrees(false);
        }else if (assocName.equals("UsedByPrototypes")) {
           return this.getUsedByPrototypes(false);
        }else if (assocName.equals("Variables")) {
           return this.getVariables(false);
        }
        else {
           Util.printOutputln("ERROR:  No association Found for Name: " + assocName );
           return null;
        }
   }
   
    
    /**
     * Holds the same values as getAssocs but under the plural keys "UsingPrototypes" and
     * "PrimaryPropertyGroups". Callers that feed keys back into setMdObjectAssociation need
     * getAssocs instead.
     */
    public Map getAssocsWA() {
       MapPool.instance();
       Map assocsMap = MapPool.getMap();
       assocsMap.put("Changes", Changes);
       assocsMap.put("Keywords", Keywords);
       assocsMap.put("Notes", Notes);
       assocsMap.put("TargetTransformations", TargetTransformations);
       assocsMap.put("UsingPrototypes", UsingPrototypes);
       assocsMap.put("AccessControls", AccessControls);
       assocsMap.put("Connections", Connections);
       assocsMap.put("Documents", Documents);
       assocsMap.put("Extensions", Extensions);
       assocsMap.put("ExternalIdentities", ExternalIdentities);
       assocsMap.put("Groups", Groups);
       assocsMap.put("Implementors", Implementors);
       assocsMap.put("LocalizedAttributes", LocalizedAttributes);
       assocsMap.put("Logins", Logins);
       assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
       assocsMap.put("Properties", Properties);
       assocsMap.put("PropertySets", PropertySets);
       assocsMap.put("ResponsibleParties", ResponsibleParties);
       assocsMap.put("SourceTransformations", SourceTransformations);
       assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
       assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
       assocsMap.put("Timestamps", Timestamps);
       assocsMap.put("Trees", Trees);
       assocsMap.put("UsedByPrototypes", UsedByPrototypes);
       assocsMap.put("Variables", Variables);
       return assocsMap;
    }
    
    
    /**
     * Lazy getter that keeps local edits: a null list is loaded outright, while a list flagged by
     * isGoToServerForAssoc is refreshed by merging a fresh load into the existing list object.
     */
    public AssociationList getConnections() throws MdException {
       if (this.Connections == null ){
        this.Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);
       }
       else if (this.Connections.isGoToServerForAssoc()) {
          AssociationList tmpAssoc =  this.Connections;
          this.Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);
          // Walking the fresh list backwards and inserting each item at index 0 keeps the fresh
          // order at the front. For example, with fresh [A,B,C] and local [B,X]: C is new and goes
          // first, giving [C,B,X]; B is moved, giving [B,C,X]; A gives [A,B,C,X]. X, known only
          // locally, stays at the end.
          for (int i = this.Connections.size() - 1; i >= 0; i--) {
             CMetadata tmpMetadata = (CMetadata)this.Connections.get(i);
             if (tmpAssoc.contains(tmpMetadata)) {
                tmpAssoc.removeElement(tmpMetadata, false);
                tmpAssoc.insertElementAt(tmpMetadata, 0, false);
             }
             else if (tmpAssoc.getDeletedItems() == null || !tmpAssoc.getDeletedItems().contains(tmpMetadata.getFQID())){ 
                tmpAssoc.insertElementAt(tmpMetadata, 0, false);
             }
          }
          // The original list object is kept as the result, so holders of the old reference see
          // the merged contents; resetState(32) is applied only after the merge.
          this.Connections = tmpAssoc;
          this.Connections.resetState(32); 
       }
       // Fills in the association type, predecessor flag, parent and property string for a list
       // that lacks them; the same guard appears in every getter and setter here.
       if (this.Connections != null && this.Connections.getAssociationType() == null) {
          Connections.setAssociationType("Domain-Connections");
          Connections.setIsPredAssoc(false);
          Connections.setParent(this);
          Connections.setProperties("010*00");
       }
       return this.Connections;
    }
    
    
    /**
     * Same load-and-merge logic as getConnections, applied to Logins under "Domain-Logins".
     */
    public AssociationList getLogins() throws MdException {
       if (this.Logins == null ){
        this.Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);
       }
       else if (this.Logins.isGoToServerForAssoc()) {
          AssociationList tmpAssoc =  this.Logins;
          this.Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);
          for (int i = this.Logins.size() - 1; i >= 0; i--) {
             CMetadata tmpMetadata = (CMetadata)this.Logins.get(i);
             if (tmpAssoc.contains(tmpMetadata)) {
                tmpAssoc.removeElement(tmpMetadata, false);
                tmpAssoc.insertElementAt(tmpMetadata, 0, false);
             }
             else if (tmpAssoc.getDeletedItems() == null || !tmpAssoc.getDeletedItems().contains(tmpMetadata.getFQID())){ 
                tmpAssoc.insertElementAt(tmpMetadata, 0, false);
             }
          }
          this.Logins = tmpAssoc;
          this.Logins.resetState(32); 
       }
       if (this.Logins != null && this.Logins.getAssociationType() == null) {
          Logins.setAssociationType("Domain-Logins");
          Logins.setIsPredAssoc(false);
          Logins.setParent(this);
          Logins.setProperties("010*00");
       }
       return this.Logins;
    }
    
    /**
     * With shouldReload true, the list is always reloaded and any local edits are replaced. With
     * false, a missing list becomes a new empty AssociationList without any load, and an existing
     * list is returned as it is.
     */
    public AssociationList getConnections(boolean shouldReload) throws MdException {
       if (shouldReload) {
          this.Connections = getAssociatedObjects("Domain-Connections", "Connections", false, "010*00", this);
       }
       else if (this.Connections == null ){
          this.Connections = new AssociationList("Domain-Connections", "Connections", false, "010*00", this);
       }
       if (this.Connections != null && this.Connections.getAssociationType() == null) {
          Connections.setAssociationType("Domain-Connections");
          Connections.setIsPredAssoc(false);
          Connections.setParent(this);
          Connections.setProperties("010*00");
       }
       return this.Connections;
    }
    
    
    /**
     * Logins counterpart of getConnections(boolean), with the same reload and empty-list rules.
     */
    public AssociationList getLogins(boolean shouldReload) throws MdException {
       if (shouldReload) {
          this.Logins = getAssociatedObjects("Domain-Logins", "Logins", false, "010*00", this);
       }
       else if (this.Logins == null ){
          this.Logins = new AssociationList("Domain-Logins", "Logins", false, "010*00", this);
       }
       if (this.Logins != null && this.Logins.getAssociationType() == null) {
          Logins.setAssociationType("Domain-Logins");
          Logins.setIsPredAssoc(false);
          Logins.setParent(this);
          Logins.setProperties("010*00");
       }
       return this.Logins;
    }
    

    /**
     * Assigns the list and, only when it has no association type yet, fills in its metadata and
     * calls updateOppositeSideAssn. This object is then marked changed unless the list's state is
     * 0 or has bit 1 set: state 4 marks it, while states 0, 1 and 5 do not. A null list is stored
     * with no marking.
     */
    public void setConnections(AssociationList assocList) {
       this.Connections = assocList;
       if (this.Connections != null) {
          if (this.Connections.getAssociationType() == null) {
             Connections.setAssociationType("Domain-Connections");
             Connections.setIsPredAssoc(false);
             Connections.setParent(this);
             Connections.setProperties("010*00");
             Connections.updateOppositeSideAssn();
          }
          if ((this.Connections.getState() & 1) > 0  || this.Connections.getState() == 0) {
             return;
          }
          setState(1);
          addElementToChangeList(this);
       }
    }
    
    /**
     * Unlike the one-argument form, marking here depends on the given state rather than the list's
     * own: any state other than 1 sets this object to 1 and adds it to the change list, even when
     * the list is null. After that, the list's state is overwritten with the given state.
     */
    public void setConnections(AssociationList assocList, int state) {
       this.Connections = assocList;
       if (this.Connections != null && this.Connections.getAssociationType() == null) {
          Connections.setAssociationType("Domain-Connections");
          Connections.setIsPredAssoc(false);
          Connections.setParent(this);
          Connections.setProperties("010*00");
          Connections.updateOppositeSideAssn();
       }
       if (state != 1 ) {
          setState(1);
          addElementToChangeList(this);
       }
       if (this.Connections != null) {
          this.Connections.setState(state);
       }
    }

    /**
     * Logins counterpart of setConnections(AssociationList), following the same rule for when the
     * list's state marks this object changed.
     */
    public void setLogins(AssociationList assocList) {
       this.Logins = assocList;
       if (this.Logins != null) {
          if (this.Logins.getAssociationType() == null) {
             Logins.setAssociationType("Domain-Logins");
             Logins.setIsPredAssoc(false);
             Logins.setParent(this);
             Logins.setProperties("010*00");
             Logins.updateOppositeSideAssn();
          }
          if ((this.Logins.getState() & 1) > 0  || this.Logins.getState() == 0) {
             return;
          }
          setState(1);
          addElementToChangeList(this);
       }
    }
    
    /**
     * Logins counterpart of setConnections(AssociationList, int): any state but 1 marks this
     * object changed before the list takes that state.
     */
    public void setLogins(AssociationList assocList, int state) {
       this.Logins = assocList;
       if (this.Logins != null && this.Logins.getAssociationType() == null) {
          Logins.setAssociationType("Domain-Logins");
          Logins.setIsPredAssoc(false);
          Logins.setParent(this);
          Logins.setProperties("010*00");
          Logins.updateOppositeSideAssn();
       }
       if (state != 1 ) {
          setState(1);
          addElementToChangeList(this);
       }
       if (this.Logins != null) {
          this.Logins.setState(state);
       }
    }

}
