/*
 * Adds a condition string, with its own state code, to the step-precedence fields inherited from
 * StepPrecedenceImpl, and exposes all of them through a generic name-keyed protocol. getAttrs and
 * getAttrsStates fill maps taken from MapPool with attribute values and their integer state codes.
 * setAttrs takes a map of MdObjectAttribute entries and sends each present entry through the
 * matching two-argument setter. Association lists are read and written by name through two
 * string-dispatch methods. Edits are tracked through state codes: a state with bit 0 set marks the
 * object as state 1 and adds it to the change list, and resetStates moves those codes back down.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ConditionalPrecedence;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

 public class ConditionalPrecedenceImpl extends StepPrecedenceImpl implements ConditionalPrecedence
 {
   /**
    * Condition text. Starts as the empty string, and is replaced wholesale by either setCondition
    * overload.
    */
   protected String Condition;
   /**
    * State code for Condition: 0 after construction, 1 after an unqualified setCondition, 2 after
    * resetStates if it was nonzero, or any value passed to setCondition(String, int) or
    * setConditionState.
    */
   protected int ConditionState;
   /**
    * Fixed at 1000 in the constructor. No setter in this class checks Condition against this
    * limit.
    */
   protected final int ConditionMaxLength;

   public ConditionalPrecedenceImpl()
   {
     Condition = "";

     ConditionState = 0;

     ConditionMaxLength = 1000;
   }

   public void initializeRequiredObjects()
   {
     super.initializeRequiredObjects();
   }

   public void initializePredObjects()
   {
     super.initializePredObjects();
   }

   /**
    * The order matters: super.resetStates runs first, then the condition state is lowered, and
    * setState(0) runs last, so the object ends at state 0 whatever the superclass set. A condition
    * never set stays at 0, and one at 1 (or any other nonzero code) becomes 2, a value without bit
    * 0. setCondition(String, int) treats such a value as not changed.
    */
   public void resetStates()
   {
     super.resetStates();
     if (ConditionState != 0) {
       setConditionState(2);
     }
     setState(0);
   }

   /**
    * The returned map comes from MapPool rather than being newly created here. The Id key carries
    * the fully qualified id field, not a short id, and Condition is stored as held, so an unset
    * condition is the empty string.
    */
   public Map getAttrs()
   {
     {
       MapPool.instance();
       Map Attrs = MapPool.getMap();
       Attrs.put("Name", m_strName);
       Attrs.put("Desc", m_strDesc);
       Attrs.put("Id", m_strFQID);
       Attrs.put("MetadataCreated", m_strMetadataCreated);
       Attrs.put("MetadataUpdated", m_strMetadataUpdated);
       Attrs.put("Condition", Condition);
       Attrs.put("LockedBy", LockedBy);
       Attrs.put("ChangeState", ChangeState);
       return Attrs;
     }
   }

   /**
    * Each key is optional: a missing key, or one mapped to null, leaves that field untouched.
    * Every value must be an MdObjectAttribute, or the cast throws ClassCastException. Values go
    * through the two-argument setters, so each attribute's own state decides whether the object is
    * marked changed. For example, a Condition entry with state 3 marks it, while one with state 2
    * only stores the text and state.
    */
   public void setAttrs(Map Attrs) {
     MdObjectAttribute tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("Name");
     if (tempObjectAttrs != null)
       setName(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("Desc");
     if (tempObjectAttrs != null)
       setDesc(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("Id");
     if (tempObjectAttrs != null)
       setId(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("MetadataCreated");
     if (tempObjectAttrs != null)
       setMetadataCreated(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("MetadataUpdated");
     if (tempObjectAttrs != null)
       setMetadataUpdated(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("Condition");
     if (tempObjectAttrs != null)
       setCondition(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("LockedBy");
     if (tempObjectAttrs != null)
       setLockedBy(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;

     tempObjectAttrs = 
       (MdObjectAttribute)Attrs.get("ChangeState");
     if (tempObjectAttrs != null)
       setChangeState(tempObjectAttrs.getAttributeValue(), tempObjectAttrs
         .getAttributeState());
     tempObjectAttrs = null;
   }

   /**
    * Returns the same keys as getAttrs, with each value boxed by Converter.toInteger. The Id state
    * is always reported as 2, whatever state setId last received.
    */
   public Map getAttrsStates()
   {
     {
       MapPool.instance();
       Map AttrsStates = MapPool.getMap();
       AttrsStates.put("Name", Converter.toInteger(m_strNameState));
       AttrsStates.put("Desc", Converter.toInteger(m_strDescState));
       AttrsStates.put("Id", Converter.toInteger(2));
       AttrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
       AttrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
       AttrsStates.put("Condition", Converter.toInteger(ConditionState));
       AttrsStates.put("LockedBy", Converter.toInteger(LockedByState));
       AttrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
       return AttrsStates;
     }
   }

   /**
    * Keys here are the same names that setMdObjectAssociation and getMdObjectAssociation accept,
    * including the singular UsingPrototype and PrimaryPropertyGroup, which map to the plural
    * fields. Fields are put in directly rather than through their getters, so any list not yet
    * created goes in as whatever the field holds.
    */
   public Map getAssocs()
   {
     {
       MapPool.instance();
       Map Assocs = MapPool.getMap();
       Assocs.put("Changes", Changes);
       Assocs.put("Keywords", Keywords);
       Assocs.put("Notes", Notes);
       Assocs.put("TargetFeatureMaps", TargetFeatureMaps);
       Assocs.put("TargetTransformations", TargetTransformations);
       Assocs.put("UsingPrototype", UsingPrototypes);
       Assocs.put("AccessControls", AccessControls);
       Assocs.put("Documents", Documents);
       Assocs.put("Extensions", Extensions);
       Assocs.put("ExternalIdentities", ExternalIdentities);
       Assocs.put("Groups", Groups);
       Assocs.put("Implementors", Implementors);
       Assocs.put("LocalizedAttributes", LocalizedAttributes);
       Assocs.put("MLAggregations", MLAggregations);
       Assocs.put("Predecessors", Predecessors);
       Assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
       Assocs.put("Properties", Properties);
       Assocs.put("PropertySets", PropertySets);
       Assocs.put("ResponsibleParties", ResponsibleParties);
       Assocs.put("SourceFeatureMaps", SourceFeatureMaps);
       Assocs.put("SourceTransformations", SourceTransformations);
       Assocs.put("SpecSourceTransformations", SpecSourceTransformations);
       Assocs.put("SpecTargetTransformations", SpecTargetTransformations);
       Assocs.put("Successors", Successors);
       Assocs.put("Timestamps", Timestamps);
       Assocs.put("Trees", Trees);
       Assocs.put("UsedByPrototypes", UsedByPrototypes);
       Assocs.put("Variables", Variables);
       return Assocs;
     }
   }

   /**
    * Routes an incoming list to its setter by the list's own association name, compared
    * case-sensitively. An unknown name prints an error line and changes nothing. A null list, or a
    * list with a null name, throws NullPointerException before any branch is tried.
    */
   public void setMdObjectAssociation(AssociationList assoc) {
     String strAssocationName = assoc.getAssociationName();
     if (strAssocationName.equals("Changes"))
       setChanges(assoc);
     else if (strAssocationName.equals("Keywords"))
       setKeywords(assoc);
     else if (strAssocationName.equals("Notes"))
       setNotes(assoc);
     else if (strAssocationName.equals("TargetFeatureMaps"))
       setTargetFeatureMaps(assoc);
     else if (strAssocationName.equals("TargetTransformations"))
       setTargetTransformations(assoc);
     else if (strAssocationName.equals("UsingPrototype"))
       setUsingPrototypes(assoc);
     else if (strAssocationName.equals("AccessControls"))
       setAccessControls(assoc);
     else if (strAssocationName.equals("Documents"))
       setDocuments(assoc);
     else if (strAssocationName.equals("Extensions"))
       setExtensions(assoc);
     else if (strAssocationName.equals("ExternalIdentities"))
       setExternalIdentities(assoc);
     else if (strAssocationName.equals("Groups"))
       setGroups(assoc);
     else if (strAssocationName.equals("Implementors"))
       setImplementors(assoc);
     else if (strAssocationName.equals("LocalizedAttributes"))
       setLocalizedAttributes(assoc);
     else if (strAssocationName.equals("MLAggregations"))
       setMLAggregations(assoc);
     else if (strAssocationName.equals("Predecessors"))
       setPredecessors(assoc);
     else if (strAssocationName.equals("PrimaryPropertyGroup"))
       setPrimaryPropertyGroups(assoc);
     else if (strAssocationName.equals("Properties"))
       setProperties(assoc);
     else if (strAssocationName.equals("PropertySets"))
       setPropertySets(assoc);
     else if (strAssocationName.equals("ResponsibleParties"))
       setResponsibleParties(assoc);
     else if (strAssocationName.equals("SourceFeatureMaps"))
       setSourceFeatureMaps(assoc);
     else if (strAssocationName.equals("SourceTransformations"))
       setSourceTransformations(assoc);
     else if (strAssocationName.equals("SpecSourceTransformations"))
       setSpecSourceTransformations(assoc);
     else if (strAssocationName.equals("SpecTargetTransformations"))
       setSpecTargetTransformations(assoc);
     else if (strAssocationName.equals("Successors"))
       setSuccessors(assoc);
     else if (strAssocationName.equals("Timestamps"))
       setTimestamps(assoc);
     else if (strAssocationName.equals("Trees"))
       setTrees(assoc);
     else if (strAssocationName.equals("UsedByPrototypes"))
       setUsedByPrototypes(assoc);
     else if (strAssocationName.equals("Variables"))
       setVariables(assoc);
     else
       Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(strAssocationName).toString());
   }

   /**
    * Mirror of setMdObjectAssociation: the same 28 names map to the same associations, each read
    * through its getter with the argument false. An unknown name prints an error line and returns
    * null rather than throwing, so callers must check for null.
    */
   public AssociationList getMdObjectAssociation(String strAssoc)
     throws MdException
   {
     if (strAssoc.equals("Changes"))
       return getChanges(false);
     if (strAssoc.equals("Keywords"))
       return getKeywords(false);
     if (strAssoc.equals("Notes"))
       return getNotes(false);
     if (strAssoc.equals("TargetFeatureMaps"))
       return getTargetFeatureMaps(false);
     if (strAssoc.equals("TargetTransformations"))
       return getTargetTransformations(false);
     if (strAssoc.equals("UsingPrototype"))
       return getUsingPrototypes(false);
     if (strAssoc.equals("AccessControls"))
       return getAccessControls(false);
     if (strAssoc.equals("Documents"))
       return getDocuments(false);
     if (strAssoc.equals("Extensions"))
       return getExtensions(false);
     if (strAssoc.equals("ExternalIdentities"))
       return getExternalIdentities(false);
     if (strAssoc.equals("Groups"))
       return getGroups(false);
     if (strAssoc.equals("Implementors"))
       return getImplementors(false);
     if (strAssoc.equals("LocalizedAttributes"))
       return getLocalizedAttributes(false);
     if (strAssoc.equals("MLAggregations"))
       return getMLAggregations(false);
     if (strAssoc.equals("Predecessors"))
       return getPredecessors(false);
     if (strAssoc.equals("PrimaryPropertyGroup"))
       return getPrimaryPropertyGroups(false);
     if (strAssoc.equals("Properties"))
       return getProperties(false);
     if (strAssoc.equals("PropertySets"))
       return getPropertySets(false);
     if (strAssoc.equals("ResponsibleParties"))
       return getResponsibleParties(false);
     if (strAssoc.equals("SourceFeatureMaps"))
       return getSourceFeatureMaps(false);
     if (strAssoc.equals("SourceTransformations"))
       return getSourceTransformations(false);
     if (strAssoc.equals("SpecSourceTransformations"))
       return getSpecSourceTransformations(false);
     if (strAssoc.equals("SpecTargetTransformations"))
       return getSpecTargetTransformations(false);
     if (strAssoc.equals("Successors"))
       return getSuccessors(false);
     if (strAssoc.equals("Timestamps"))
       return getTimestamps(false);
     if (strAssoc.equals("Trees"))
       return getTrees(false);
     if (strAssoc.equals("UsedByPrototypes"))
       return getUsedByPrototypes(false);
     if (strAssoc.equals("Variables"))
       return getVariables(false);
     Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(strAssoc).toString());
     return null;
   }

   /**
    * Holds the same 28 lists as getAssocs, but UsingPrototypes and PrimaryPropertyGroups are keyed
    * in the plural here. Those two keys are therefore not accepted by getMdObjectAssociation or
    * setMdObjectAssociation, which expect the singular forms.
    */
   public Map getAssocsWA() {
     {
       MapPool.instance();
       Map Assocs = MapPool.getMap();
       Assocs.put("Changes", Changes);
       Assocs.put("Keywords", Keywords);
       Assocs.put("Notes", Notes);
       Assocs.put("TargetFeatureMaps", TargetFeatureMaps);
       Assocs.put("TargetTransformations", TargetTransformations);
       Assocs.put("UsingPrototypes", UsingPrototypes);
       Assocs.put("AccessControls", AccessControls);
       Assocs.put("Documents", Documents);
       Assocs.put("Extensions", Extensions);
       Assocs.put("ExternalIdentities", ExternalIdentities);
       Assocs.put("Groups", Groups);
       Assocs.put("Implementors", Implementors);
       Assocs.put("LocalizedAttributes", LocalizedAttributes);
       Assocs.put("MLAggregations", MLAggregations);
       Assocs.put("Predecessors", Predecessors);
       Assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
       Assocs.put("Properties", Properties);
       Assocs.put("PropertySets", PropertySets);
       Assocs.put("ResponsibleParties", ResponsibleParties);
       Assocs.put("SourceFeatureMaps", SourceFeatureMaps);
       Assocs.put("SourceTransformations", SourceTransformations);
       Assocs.put("SpecSourceTransformations", SpecSourceTransformations);
       Assocs.put("SpecTargetTransformations", SpecTargetTransformations);
       Assocs.put("Successors", Successors);
       Assocs.put("Timestamps", Timestamps);
       Assocs.put("Trees", Trees);
       Assocs.put("UsedByPrototypes", UsedByPrototypes);
       Assocs.put("Variables", Variables);
       return Assocs;
     }
   }

   public String getCondition()
   {
     return Condition;
   }

   public int getConditionState()
   {
     return ConditionState;
   }

   /**
    * Returns the literal 1000 rather than reading ConditionMaxLength. The two agree only while the
    * constructor keeps assigning 1000.
    */
   public int getConditionMaxLength()
   {
     return 1000;
   }

   /**
    * An unqualified edit: the condition state becomes 1 and the object state becomes 1, in that
    * order. The object is then added to the change list on every call, even if the text is
    * unchanged.
    */
   public void setCondition(String Condition)
   {
     this.Condition = Condition;
     setConditionState(1);
     setState(1);
     addElementToChangeList(this);
   }

   /**
    * Used when loading values that carry their own state, as setAttrs does. Only bit 0 of State
    * decides whether the object is marked. State 1 or 3 gives 1 in the test, so the object becomes
    * state 1 and joins the change list. State 0 or 2 gives 0, so only the text and code are
    * stored.
    */
   public void setCondition(String Condition, int State)
   {
     this.Condition = Condition;
     setConditionState(State);
     if ((State & 0x1) > 0) {
       setState(1);
       addElementToChangeList(this);
     }
   }

   /**
    * Stores the code without touching the object state or the change list. resetStates relies on
    * this to lower the code without marking the object changed.
    */
   public void setConditionState(int ConditionState)
   {
     this.ConditionState = ConditionState;
   }
 }
