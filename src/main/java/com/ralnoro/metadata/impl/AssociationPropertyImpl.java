/*
 * Holds the data of an association property: five scalar attributes and one list of associated
 * prototypes, on top of the fields inherited from PrototypePropertyImpl. Each scalar has a paired
 * int state, and setters store both. When the state has bit 1 set, a setter marks the object
 * changed with setState(1) and registers it through addElementToChangeList. getAttrs, setAttrs and
 * getAttrsStates move attributes through string-keyed maps from MapPool, and resetStates moves
 * each touched state to 2 before clearing the object state. Association lists are reached by name
 * through two dispatchers and two maps whose key spellings differ, and getAssociatedPrototypes
 * loads its list from the server and merges it with local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AssociationProperty;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds metadata type, association name, partner name, minimum, maximum and the
 * AssociatedPrototypes list to the inherited prototype-property fields, and extends the name-based
 * map and dispatch methods so they cover both the inherited associations and the new list.
 */
public class AssociationPropertyImpl
  extends PrototypePropertyImpl
  implements AssociationProperty
{


    /**
     * Starts as an empty string. The 64-character limit in MetadataTypeMaxLength is only reported
     * through getMetadataTypeMaxLength; the setters in this class store any string they are given.
     */
    protected String MetadataType="";
    /**
     * Stays 0 until a setter runs. The setters store 1 or a caller-supplied state, bit 1 marks a
     * change, and resetStates turns any nonzero value into 2.
     */
    protected int MetadataTypeState = 0;
    protected final int MetadataTypeMaxLength=64;


    /**
     * Instance field read by getAttrs. Inside setMdObjectAssociation a local variable of the same
     * name hides it, so that method never changes this field.
     */
    protected String AssociationName="";
    protected int AssociationNameState = 0;
    protected final int AssociationNameMaxLength=80;


    protected String PartnerName="";
    protected int PartnerNameState = 0;
    protected final int PartnerNameMaxLength=80;


    /**
     * Defaults to 0, and the String setters also store 0 when given null or an empty string.
     */
    protected int Minimum=0;
    protected int MinimumState = 0;


    protected int Maximum=0;
    protected int MaximumState = 0;

    /**
     * Null until getAssociatedPrototypes or a setter supplies a list. Null is a valid state:
     * resetStates skips it, and getAssocs puts it into the map unchanged.
     */
    protected AssociationList AssociatedPrototypes;



     

    /**
     * Adds no required objects of its own and only runs the superclass initialisation.
     */
    public void initializeRequiredObjects() {
      super.initializeRequiredObjects();
        
    }


    /**
     * Adds no objects of its own and only runs the superclass initialisation.
     */
    public void initializePredObjects() {
      super.initializePredObjects();
        
    }


    /** 
     * Public resetStates
     * This method sets all state data to the state required
     */
    public void resetStates() {
      // The superclass resets its own fields first, then this class resets the fields it adds.
      super.resetStates();


      // Only states that were ever set move to 2, so untouched fields keep 0. For example, after
      // setMinimum(5) has put MinimumState at 1, a reset makes it 2, while a never-set
      // MaximumState stays 0.
      if (MetadataTypeState != 0) setMetadataTypeState(2);


      if (AssociationNameState != 0) setAssociationNameState(2);


      if (PartnerNameState != 0) setPartnerNameState(2);


      if (MinimumState != 0) setMinimumState(2);


      if (MaximumState != 0) setMaximumState(2);

      // The list is reset only if it has already been loaded, so a reset never triggers a server
      // fetch.
      if (AssociatedPrototypes != null) {
        AssociatedPrototypes.resetState(1, true);
      }


      // The object state is cleared last, after each field state has been lowered, so the object
      // no longer counts as changed.
      setState(0);
    }


    public Map getAttrs() {

      // Called before the static getMap; its return value is not used.
      MapPool.instance();
      Map attrs = MapPool.getMap();

      // Keys here match the keys setAttrs reads, so a map built from this output can be applied
      // back attribute by attribute.
      attrs.put("Name", m_strName);
      attrs.put("Desc", m_strDesc);
      attrs.put("Id", m_strFQID);
      attrs.put("MetadataCreated", m_strMetadataCreated);
      attrs.put("MetadataUpdated", m_strMetadataUpdated);
      attrs.put("MetadataType", MetadataType);
      attrs.put("AssociationName", AssociationName);
      attrs.put("PartnerName", PartnerName);
      // The int and boolean fields are turned into strings with Converter.toString, so every value
      // in this map is a string.
      attrs.put("Minimum", Converter.toString(Minimum));
      attrs.put("Maximum", Converter.toString(Maximum));
      // The Is flags, LockedBy and ChangeState are inherited fields, placed in the same map as
      // this class's own attributes.
      attrs.put("IsVisible", Converter.toString(IsVisible));
      attrs.put("IsUpdateable", Converter.toString(IsUpdateable));
      attrs.put("IsExpert", Converter.toString(IsExpert));
      attrs.put("IsLinked", Converter.toString(IsLinked));
      attrs.put("IsRequired", Converter.toString(IsRequired));
      attrs.put("LockedBy", LockedBy);
      attrs.put("ChangeState", ChangeState);

      return attrs;
    }


    /**
     * Each key is optional: a missing key leaves that field unchanged. Each value must be an
     * MdObjectAttribute, because the cast throws ClassCastException on any other type. Values go
     * to the two-argument setters, so the attribute's own state decides whether the object is
     * marked changed.
     */
    public void setAttrs(Map attrs) {


      MdObjectAttribute attr;
      Object o;

      // Name, Desc and Id are applied before the other attributes, in the same order that getAttrs
      // writes them.
      attr = ((MdObjectAttribute)attrs.get("Name"));
      if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("Desc"));
      if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("Id"));
      if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("MetadataCreated"));
      if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("MetadataUpdated"));
      if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("MetadataType"));
      if (attr != null) setMetadataType(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("AssociationName"));
      if (attr != null) setAssociationName(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("PartnerName"));
      if (attr != null) setPartnerName(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("Minimum"));
      // Minimum and Maximum go through their two-argument setters, which store the incoming
      // attribute state as it is.
      if (attr != null) setMinimum(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("Maximum"));
      if (attr != null) setMaximum(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("IsVisible"));
      if (attr != null) setIsVisible(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("IsUpdateable"));
      if (attr != null) setIsUpdateable(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("IsExpert"));
      if (attr != null) setIsExpert(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("IsLinked"));
      if (attr != null) setIsLinked(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("IsRequired"));
      if (attr != null) setIsRequired(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("LockedBy"));
      // LockedBy and ChangeState are inherited fields, applied in the same pass as this class's
      // own attributes.
      if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

      attr = ((MdObjectAttribute)attrs.get("ChangeState"));
      if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      o = null;

    }


    /**
     * Mirrors the keys of getAttrs but holds each attribute's state, converted with
     * Converter.toInteger, instead of its value.
     */
    public Map getAttrsStates() {

      MapPool.instance();
      Map attrstates = MapPool.getMap();

      attrstates.put("Name", Converter.toInteger(m_strNameState));
      attrstates.put("Desc", Converter.toInteger(m_strDescState));
      // Id always reports state 2, whatever state was last passed to setId.
      attrstates.put("Id", Converter.toInteger(2));
      attrstates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attrstates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attrstates.put("MetadataType", Converter.toInteger(MetadataTypeState));
      attrstates.put("AssociationName", Converter.toInteger(AssociationNameState));
      attrstates.put("PartnerName", Converter.toInteger(PartnerNameState));
      attrstates.put("Minimum", Converter.toInteger(MinimumState));
      attrstates.put("Maximum", Converter.toInteger(MaximumState));
      attrstates.put("IsVisible", Converter.toInteger(IsVisibleState));
      attrstates.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
      attrstates.put("IsExpert", Converter.toInteger(IsExpertState));
      attrstates.put("IsLinked", Converter.toInteger(IsLinkedState));
      attrstates.put("IsRequired", Converter.toInteger(IsRequiredState));
      attrstates.put("LockedBy", Converter.toInteger(LockedByState));
      attrstates.put("ChangeState", Converter.toInteger(ChangeStateState));

      return attrstates;
    }


    /**
     * Maps association names to the lists currently held, without loading anything, so a list
     * never fetched appears as null. Several keys are singular (AssociatedPropertyGroup,
     * StoredConfiguration, UsingPrototype, OwningPrototype, PrimaryPropertyGroup), matching the
     * names the two dispatch methods accept.
     */
    public Map getAssocs() {

      MapPool.instance();
      Map assocs = MapPool.getMap();

      assocs.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
      assocs.put("Changes", Changes);
      assocs.put("Keywords", Keywords);
      assocs.put("Notes", Notes);
      assocs.put("Resources", Resources);
      assocs.put("StoredConfiguration", StoredConfigurations);
      assocs.put("TargetTransformations", TargetTransformations);
      assocs.put("UsingPrototype", UsingPrototypes);
      assocs.put("AccessControls", AccessControls);
      // This is the only entry backed by a field declared in this class; the others come from the
      // superclass.
      assocs.put("AssociatedPrototypes", AssociatedPrototypes);
      assocs.put("Customizers", Customizers);
      assocs.put("Documents", Documents);
      assocs.put("Editors", Editors);
      assocs.put("Extensions", Extensions);
      assocs.put("ExternalIdentities", ExternalIdentities);
      assocs.put("Groups", Groups);
      assocs.put("Implementors", Implementors);
      assocs.put("LocalizedAttributes", LocalizedAttributes);
      assocs.put("OwningPrototype", OwningPrototypes);
      assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      assocs.put("Properties", Properties);
      assocs.put("PropertySets", PropertySets);
      assocs.put("ResponsibleParties", ResponsibleParties);
      assocs.put("SourceTransformations", SourceTransformations);
      assocs.put("SpecSourceTransformations", SpecSourceTransformations);
      assocs.put("SpecTargetTransformations", SpecTargetTransformations);
      assocs.put("Timestamps", Timestamps);
      assocs.put("Trees", Trees);
      assocs.put("UsedByPrototypes", UsedByPrototypes);
      assocs.put("Validators", Validators);
      assocs.put("Variables", Variables);

      return assocs;
    }




 /** Associated Objects **/ 

    public void setMdObjectAssociation(AssociationList list){
        // The list names itself, so the caller passes no separate key. The local variable hides
        // the AssociationName field.
        String AssociationName = list.getAssociationName();
        // A list whose association name is null throws NullPointerException here, before any
        // branch runs.
        if(AssociationName.equals("AssociatedPropertyGroup")){
            this.setAssociatedPropertyGroups(list);
        }
        else if(AssociationName.equals("Changes")){
            this.setChanges(list);
        }
        else if(AssociationName.equals("Keywords")){
            this.setKeywords(list);
        }
        else if(AssociationName.equals("Notes")){
            this.setNotes(list);
        }
        else if(AssociationName.equals("Resources")){
            this.setResources(list);
        }
        else if(AssociationName.equals("StoredConfiguration")){
            this.setStoredConfigurations(list);
        }
        else if(AssociationName.equals("TargetTransformations")){
            this.setTargetTransformations(list);
        }
        else if(AssociationName.equals("UsingPrototype")){
            this.setUsingPrototypes(list);
        }
        else if(AssociationName.equals("AccessControls")){
            this.setAccessControls(list);
        }
        else if(AssociationName.equals("AssociatedPrototypes")){
            // Goes to this class's one-argument setter, which fills in type, parent and properties
            // when the list has no type. It marks the owner changed only when the list's state is
            // nonzero and lacks bit 1.
            this.setAssociatedPrototypes(list);
        }
        else if(AssociationName.equals("Customizers")){
            this.setCustomizers(list);
        }
        else if(AssociationName.equals("Documents")){
            this.setDocuments(list);
        }
        else if(AssociationName.equals("Editors")){
            this.setEditors(list);
        }
        else if(AssociationName.equals("Extensions")){
            this.setExtensions(list);
        }
        else if(AssociationName.equals("ExternalIdentities")){
            this.setExternalIdentities(list);
        }
        else if(AssociationName.equals("Groups")){
            this.setGroups(list);
        }
        else if(AssociationName.equals("Implementors")){
            this.setImplementors(list);
        }
        else if(AssociationName.equals("LocalizedAttributes")){
            this.setLocalizedAttributes(list);
        }
        else if(AssociationName.equals("OwningPrototype")){
            this.setOwningPrototypes(list);
        }
        else if(AssociationName.equals("PrimaryPropertyGroup")){
            this.setPrimaryPropertyGroups(list);
        }
        else if(AssociationName.equals("Properties")){
            this.setProperties(list);
        }
        else if(AssociationName.equals("PropertySets")){
            this.setPropertySets(list);
        }
        else if(AssociationName.equals("ResponsibleParties")){
            this.setResponsibleParties(list);
        }
        else if(AssociationName.equals("SourceTransformations")){
            this.setSourceTransformations(list);
        }
        else if(AssociationName.equals("SpecSourceTransformations")){
            this.setSpecSourceTransformations(list);
        }
        else if(AssociationName.equals("SpecTargetTransformations")){
            this.setSpecTargetTransformations(list);
        }
        else if(AssociationName.equals("Timestamps")){
            this.setTimestamps(list);
        }
        else if(AssociationName.equals("Trees")){
            this.setTrees(list);
        }
        else if(AssociationName.equals("UsedByPrototypes")){
            this.setUsedByPrototypes(list);
        }
        else if(AssociationName.equals("Validators")){
            this.setValidators(list);
        }
        else if(AssociationName.equals("Variables")){
            this.setVariables(list);
        }
        else{
            // An unknown name is only logged. The list is not stored and no exception is thrown,
            // so the caller gets no signal that anything went wrong.
            Util.printOutputln("ERROR:  No association Found for Name: " + AssociationName);
        }
    }



    /** Associated Objects **/ 

    public AssociationList getMdObjectAssociation(String AssociationName) throws MdException {
        // Uses the same names as setMdObjectAssociation and getAssocs. Each branch calls the
        // getter with false; for AssociatedPrototypes that returns the held list or a new empty
        // one, and never contacts the server.
        if(AssociationName.equals("AssociatedPropertyGroup")){
            return this.getAssociatedPropertyGroups(false);
        }
        else if(AssociationName.equals("Changes")){
            return this.getChanges(false);
        }
        else if(AssociationName.equals("Keywords")){
            return this.getKeywords(false);
        }
        else if(AssociationName.equals("Notes")){
            return this.getNotes(false);
        }
        else if(AssociationName.equals("Resources")){
            return this.getResources(false);
        }
        else if(AssociationName.equals("StoredConfiguration")){
            return this.getStoredConfigurations(false);
        }
        else if(AssociationName.equals("TargetTransformations")){
            return this.getTargetTransformations(false);
        }
        else if(AssociationName.equals("UsingPrototype")){
            return this.getUsingPrototypes(false);
        }
        else if(AssociationName.equals("AccessControls")){
            return this.getAccessControls(false);
        }
        else if(AssociationName.equals("AssociatedPrototypes")){
            // With false, a null field gets a fresh empty AssociationList, so repeated calls
            // return the same list object.
            return this.getAssociatedPrototypes(false);
        }
        else if(AssociationName.equals("Customizers")){
            return this.getCustomizers(false);
        }
        else if(AssociationName.equals("Documents")){
            return this.getDocuments(false);
        }
        else if(AssociationName.equals("Editors")){
            return this.getEditors(false);
        }
        else if(AssociationName.equals("Extensions")){
            return this.getExtensions(false);
        }
        else if(AssociationName.equals("ExternalIdentities")){
            return this.getExternalIdentities(false);
        }
        else if(AssociationName.equals("Groups")){
            return this.getGroups(false);
        }
        else if(AssociationName.equals("Implementors")){
            return this.getImplementors(false);
        }
        else if(AssociationName.equals("LocalizedAttributes")){
            return this.getLocalizedAttributes(false);
        }
        else if(AssociationName.equals("OwningPrototype")){
            return this.getOwningPrototypes(false);
        }
        else if(AssociationName.equals("PrimaryPropertyGroup")){
            return this.getPrimaryPropertyGroups(false);
        }
        else if(AssociationName.equals("Properties")){
            return this.getProperties(false);
        }
        else if(AssociationName.equals("PropertySets")){
            return this.getPropertySets(false);
        }
        else if(AssociationName.equals("ResponsibleParties")){
            return this.getResponsibleParties(false);
        }
        else if(AssociationName.equals("SourceTransformations")){
            return this.getSourceTransformations(false);
        }
        else if(AssociationName.equals("SpecSourceTransformations")){
            return this.getSpecSourceTransformations(false);
        }
        else if(AssociationName.equals("SpecTargetTransformations")){
            return this.getSpecTargetTransformations(false);
        }
        else if(AssociationName.equals("Timestamps")){
            return this.getTimestamps(false);
        }
        else if(AssociationName.equals("Trees")){
            return this.getTrees(false);
        }
        else if(AssociationName.equals("UsedByPrototypes")){
            return this.getUsedByPrototypes(false);
        }
        else if(AssociationName.equals("Validators")){
            return this.getValidators(false);
        }
        else if(AssociationName.equals("Variables")){
            return this.getVariables(false);
        }
        else{
            // An unknown name is logged, and control falls through to the null return below.
            Util.printOutputln("ERROR:  No association Found for Name: " + AssociationName);
        }
        // Reached only through the else branch, since every matching branch returns earlier.
        // Callers must handle null for unrecognised names.
        return null;
    }


    /**
     * Holds the same lists as getAssocs, but the keys use plural spellings; for example,
     * "AssociatedPropertyGroups" here matches "AssociatedPropertyGroup" there. A key taken from
     * one map does not always work on the other.
     */
    public Map getAssocsWA() {

      MapPool.instance();
      Map assocs = MapPool.getMap();

      assocs.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
      assocs.put("Changes", Changes);
      assocs.put("Keywords", Keywords);
      assocs.put("Notes", Notes);
      assocs.put("Resources", Resources);
      assocs.put("StoredConfigurations", StoredConfigurations);
      assocs.put("TargetTransformations", TargetTransformations);
      assocs.put("UsingPrototypes", UsingPrototypes);
      assocs.put("AccessControls", AccessControls);
      assocs.put("AssociatedPrototypes", AssociatedPrototypes);
      assocs.put("Customizers", Customizers);
      assocs.put("Documents", Documents);
      assocs.put("Editors", Editors);
      assocs.put("Extensions", Extensions);
      assocs.put("ExternalIdentities", ExternalIdentities);
      assocs.put("Groups", Groups);
      assocs.put("Implementors", Implementors);
      assocs.put("LocalizedAttributes", LocalizedAttributes);
      assocs.put("OwningPrototypes", OwningPrototypes);
      assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      assocs.put("Properties", Properties);
      assocs.put("PropertySets", PropertySets);
      assocs.put("ResponsibleParties", ResponsibleParties);
      assocs.put("SourceTransformations", SourceTransformations);
      assocs.put("SpecSourceTransformations", SpecSourceTransformations);
      assocs.put("SpecTargetTransformations", SpecTargetTransformations);
      assocs.put("Timestamps", Timestamps);
      assocs.put("Trees", Trees);
      assocs.put("UsedByPrototypes", UsedByPrototypes);
      assocs.put("Validators", Validators);
      assocs.put("Variables", Variables);

      return assocs;
    }


 /** accessor methods **/ 

    /**
     * Gets the MetadataType
     * @return String
     */
    public String getMetadataType() {
      return MetadataType;
    }


    /**
     * Gets the MetadataType State
     * @return int
     */
    public int getMetadataTypeState() {
      return MetadataTypeState;
    }

    public int getMetadataTypeMaxLength() {
      // A fixed 64 that callers can read; the setters do not consult it.
      return MetadataTypeMaxLength;
      }

    /**
     * Gets the AssociationName
     * @return String
     */
    public String getAssociationName() {
      return AssociationName;
    }


    /**
     * Gets the AssociationName State
     * @return int
     */
    public int getAssociationNameState() {
      return AssociationNameState;
    }

    public int getAssociationNameMaxLength() {
      return AssociationNameMaxLength;
      }

    /**
     * Gets the PartnerName
     * @return String
     */
    public String getPartnerName() {
      return PartnerName;
    }


    /**
     * Gets the PartnerName State
     * @return int
     */
    public int getPartnerNameState() {
      return PartnerNameState;
    }

    public int getPartnerNameMaxLength() {
      return PartnerNameMaxLength;
      }

    /**
     * Gets the Minimum
     * @return int
     */
    public int getMinimum() {
      return Minimum;
    }


    /**
     * Gets the Minimum State
     * @return int
     */
    public int getMinimumState() {
      return MinimumState;
    }



    /**
     * Gets the Maximum
     * @return int
     */
    public int getMaximum() {
      return Maximum;
    }


    /**
     * Gets the Maximum State
     * @return int
     */
    public int getMaximumState() {
      // Like the other state getters, this returns the raw int, so 0 means the value has never
      // been set since construction.
      return MaximumState;
    }


    /**
     * Gets the AssociatedPrototypes, fetching them from the server when needed
     * and merging them into the locally held list.
     */
    public AssociationList getAssociatedPrototypes() throws MdException {
      // On first access the list is loaded from the server and stored in the field.
      if (AssociatedPrototypes == null) {
        AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false,"0*0*00",this);
      } else {
        // When the held list asks for a server round trip, a fresh copy is fetched and merged into
        // the local list instead of replacing it.
        if (AssociatedPrototypes.isGoToServerForAssoc()) {
          // Keeps the current local list, which carries local additions and deletions, as the
          // merge target; the fetched list only supplies items.
          AssociationList NewAssociatedPrototypes = AssociatedPrototypes;
          AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false,"0*0*00",this);
          // Walks the server list backwards and inserts each item at index 0, so server items end
          // up at the front in server order. Example: server [A,B,C] and local [B,X]. C gives
          // [C,B,X], B moves to the front giving [B,C,X], and A gives [A,B,C,X]. The local-only
          // item X is kept at the end.
          for(int i = AssociatedPrototypes.size()-1; i >= 0; i--) {
            CMetadata temp = (CMetadata) AssociatedPrototypes.get(i);     
            // An item already held locally is moved to the front, not added a second time.
            if ((NewAssociatedPrototypes.contains(temp))) {
              NewAssociatedPrototypes.removeElement(temp, false);      
              NewAssociatedPrototypes.insertElementAt(temp, 0, false); 
            } else if ((NewAssociatedPrototypes.getDeletedItems() == null) || (!(NewAssociatedPrototypes.getDeletedItems().contains(temp.getFQID())))) {
              // Added only when its FQID is not in the local deleted items, so an item deleted
              // locally stays deleted even if the server still has it. A null deleted-items list
              // counts as no deletions.
              NewAssociatedPrototypes.insertElementAt(temp, 0, false); 
            }
          }
          AssociatedPrototypes = NewAssociatedPrototypes;
          // The merged local list is kept, and its state is reset with 32; the fetched list object
          // is dropped.
          AssociatedPrototypes.resetState(32);      
        }
      }
      // The null check keeps a null fetch result from failing here.
      if (AssociatedPrototypes != null) {
        // Defaults are filled in only when the list has no association type yet, so a list that is
        // already typed keeps its settings.
        if (AssociatedPrototypes.getAssociationType() == null) {
          AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
          AssociatedPrototypes.setIsPredAssoc(false);
          AssociatedPrototypes.setParent(this);
          AssociatedPrototypes.setProperties("0*0*00");
        }
      }

    return AssociatedPrototypes;
    }


    /**
     * Gets the AssociatedPrototypes; when not fetched from the server,
     * an empty list is created if none exists yet.
     */
    public AssociationList getAssociatedPrototypes(boolean create) throws MdException {
      // true always fetches from the server and replaces the field, so the previously held list
      // object is no longer referenced.
      if (create) {
          // Get associated objects ; from server
        AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false,"0*0*00",this);
      } else {
        // false never contacts the server and only makes sure a list exists, building an empty one
        // with the same type, name, flags and parent as a fetched list.
        if (AssociatedPrototypes == null) {
          AssociatedPrototypes = new AssociationList("Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
        }
      }
      if (AssociatedPrototypes != null) {
      // The same default fill-in as the no-argument getter, applied only to untyped lists.
      if (AssociatedPrototypes.getAssociationType() == null) {
        AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
        AssociatedPrototypes.setIsPredAssoc(false);
        AssociatedPrototypes.setParent(this);
        AssociatedPrototypes.setProperties("0*0*00");
        }
      }

      return AssociatedPrototypes;
    }
    


    /**
     * Sets the MetadataType
     */
    public void setMetadataType(String MetadataType) {

      // The one-argument setter always uses state 1, so each call marks the object changed.
      this.MetadataType=MetadataType;
      setMetadataTypeState(1);

      setState(1);
      addElementToChangeList(this);

    }


    /**
     * Sets the MetadataType and state
     */
    public void setMetadataType(String MetadataType, int state) {

      this.MetadataType=MetadataType;
      setMetadataTypeState(state);

      // Only bit 1 triggers the change mark. Example: state 2, as left by resetStates, stores the
      // value silently, while state 3 also calls setState(1) and adds the object to the change
      // list.
      if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
      }

    }

    /** 
     * sets the MetadataType state
     */
    public void setMetadataTypeState(int metadatatypestate) {
      // Stores the raw state only; it does not touch the object state or the change list.
      this.MetadataTypeState = metadatatypestate;
    }

    /**
     * Sets the AssociationName
     */
    public void setAssociationName(String AssociationName) {

      this.AssociationName=AssociationName;
      setAssociationNameState(1);

      setState(1);
      addElementToChangeList(this);

    }


    /**
     * Sets the AssociationName and state
     */
    public void setAssociationName(String AssociationName, int state) {

      this.AssociationName=AssociationName;
      setAssociationNameState(state);

      // The same bit-1 test as for MetadataType: any state with bit 1 marks the object changed.
      if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
      }

    }

    /** 
     * sets the AssociationName state
     */
    public void setAssociationNameState(int associationnamestate) {
      this.AssociationNameState = associationnamestate;
    }

    /**
     * Sets the PartnerName
     */
    public void setPartnerName(String PartnerName) {

      this.PartnerName=PartnerName;
      setPartnerNameState(1);

      setState(1);
      addElementToChangeList(this);

    }


    /**
     * Sets the PartnerName and state
     */
    public void setPartnerName(String PartnerName, int state) {

      this.PartnerName=PartnerName;
      setPartnerNameState(state);

      // The same bit-1 test: states without bit 1 store the value without marking the object
      // changed.
      if ((state & 1) > 0) {
        setState(1);
        addElementToChangeList(this);
      }

    }

    /** 
     * sets the PartnerName state
     */
    public void setPartnerNameState(int partnernamestate) {
      this.PartnerNameState = partnernamestate;
    }

    /**
     * Sets the Minimum
     */
  public void setMinimum(int min) {

    // Stores the value as given, with no check against Maximum.
    this.Minimum= min;
    setMinimumState(1);

    setState(1);
    addElementToChangeList(this);
  }


  /**
   * Sets the Minimum and State
   */
  public void setMinimum(int min, int state) {

    this.Minimum= min;
    setMinimumState(state);

    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


  /**
   * Sets the Minimum
   */
  public void setMinimum(String min) {

    // Null or empty becomes 0. Otherwise Integer.parseInt runs before any field changes, so "5"
    // gives 5, "" gives 0, and " 5" throws NumberFormatException, leaving the value and state
    // unchanged.
    if ((min != null) && (min.length() > 0)) {
      this.Minimum= Integer.parseInt(min);
    } else {
      this.Minimum= 0;
    }
    setMinimumState(1);

    setState(1);
    addElementToChangeList(this);
  }


  /**
   * Sets the Minimum and State
   */
  public void setMinimum(String min, int state) {

    // The same parsing as the one-argument String setter, but the given state decides whether the
    // object is marked changed.
    if ((min != null) && (min.length() > 0)) {
      this.Minimum= Integer.parseInt(min);
    } else {
      this.Minimum= 0;
    }
    setMinimumState(state);

    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


    /** 
     * sets the Minimum state
     */
    public void setMinimumState(int minimumstate) {
      this.MinimumState = minimumstate;
    }

    /**
     * Sets the Maximum
     */
  public void setMaximum(int max) {

    // Stores the value as given, with no check against Minimum.
    this.Maximum= max;
    setMaximumState(1);

    setState(1);
    addElementToChangeList(this);
  }


  /**
   * Sets the Maximum and state
   */
  public void setMaximum(int max, int state) {

    this.Maximum= max;
    setMaximumState(state);

    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


  /**
   * Sets the Maximum
   */
  public void setMaximum(String max) {

    // Null or empty becomes 0. A non-numeric string throws NumberFormatException from
    // Integer.parseInt before the field or the state changes.
    if ((max != null) && (max.length() > 0)) {
      this.Maximum= Integer.parseInt(max);
    } else {
      this.Maximum= 0;
    }
    setMaximumState(1);

    setState(1);
    addElementToChangeList(this);
  }


  /**
   * Sets the Maximum and state
   */
  public void setMaximum(String max, int state) {

    // The same parsing as the one-argument String setter; the change mark depends on bit 1 of the
    // given state.
    if ((max != null) && (max.length() > 0)) {
      this.Maximum= Integer.parseInt(max);
    } else {
      this.Maximum= 0;
    }
    setMaximumState(state);

    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


    /** 
     * sets the Maximum state
     */
    public void setMaximumState(int maximumstate) {
      this.MaximumState = maximumstate;
    }

   /** 
   * Sets the AssociatedPrototypes and state.
   */
  public void setAssociatedPrototypes(AssociationList AssociatedPrototypes, int state) {
    // Stores the list first. Defaults are filled in, and updateOppositeSideAssn is called, only
    // when the list has no association type yet.
    this.AssociatedPrototypes = AssociatedPrototypes;
    if (this.AssociatedPrototypes != null) {
      if (this.AssociatedPrototypes.getAssociationType() == null) {
        this.AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
        this.AssociatedPrototypes.setIsPredAssoc(false);
        this.AssociatedPrototypes.setParent(this);
        this.AssociatedPrototypes.setProperties("0*0*00");
        this.AssociatedPrototypes.updateOppositeSideAssn();
      }
    }
    // The test is for state equal to 1, not bit 1. So state 1 leaves the owner unmarked, while 0,
    // 2 or 3 mark it changed and register it.
    if (state != 1) {
    setState(1);      
    addElementToChangeList(this);
    }
    // The given state is applied to the list after the owner has been updated; a null list is
    // skipped.
    if (this.AssociatedPrototypes != null) {
    this.AssociatedPrototypes.setState(state);
    }
  }


    /**
     * Sets the AssociatedPrototypes and updates the inverse.
     * The owner is marked changed when the list carries a state without the changed flag.
     */
    public void setAssociatedPrototypes(AssociationList AssociatedPrototypes) {
      // A null list clears the field without marking the owner changed.
      this.AssociatedPrototypes = AssociatedPrototypes;
      if (this.AssociatedPrototypes != null) {
        if (this.AssociatedPrototypes.getAssociationType() == null) {
          this.AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
          this.AssociatedPrototypes.setIsPredAssoc(false);
          this.AssociatedPrototypes.setParent(this);
          this.AssociatedPrototypes.setProperties("0*0*00");
          this.AssociatedPrototypes.updateOppositeSideAssn();
        }
        // Example: list state 2 marks the owner changed. States 0, 1 or 3 leave the owner as it
        // is.
        if (((this.AssociatedPrototypes.getState() & 1) > 0) || (this.AssociatedPrototypes.getState() == 0)) {
          // nothing
        } else { 
          setState(1);
          addElementToChangeList(this);
        }
      }
    }


} // end
