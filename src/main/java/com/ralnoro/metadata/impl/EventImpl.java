/*
 * An event metadata object that adds two string attributes, Condition and EventRole, and three
 * association lists (EventBrokers, TriggeredTransforms, TriggeringTransforms) to everything
 * inherited from RootImpl. Attribute values and their states leave through maps drawn from MapPool
 * and come back through setAttrs, which routes each MdObjectAttribute into the state-aware
 * setters. Associations are read and written either directly or through a name-based dispatch. The
 * no-argument association getters fetch lazily and can merge a fresh fetch into the list already
 * held. Every setter can put the object into state 1 and register it with addElementToChangeList,
 * so edits are tracked for a later save.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Event;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class EventImpl extends RootImpl implements Event {

    /**
     * Condition starts empty, with state 0. resetStates leaves a state of 0 alone and rewrites any
     * other value to 2.
     */
    protected String Condition = "";
    protected int ConditionState = 0;
    /**
     * The limit is reported to callers only through getConditionMaxLength.
     */
    protected final int ConditionMaxLength = 256;

    /**
     * EventRole has the same empty start and state handling as Condition, with its own limit of
     * 200.
     */
    protected String EventRole = "";
    protected int EventRoleState = 0;
    protected final int EventRoleMaxLength = 200;

    /**
     * The three lists stay null until a getter, setter or setMdObjectAssociation fills them, so
     * each use below checks for null first.
     */
    protected AssociationList EventBrokers ;
    protected AssociationList TriggeredTransforms ;
    protected AssociationList TriggeringTransforms ;

    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Adds the three association names after the parent's entries. These are the same lists this
     * class configures with setIsPredAssoc(true).
     */
    public void initializePredObjects() {
        super.initializePredObjects();
  predObjects.add("EventBrokers");
  predObjects.add("TriggeredTransforms");
  predObjects.add("TriggeringTransforms");
    }


    /* Reset the attribute, association and object states. */
    public void resetStates() {
  // The parent resets the inherited attributes and associations before this class resets its own.
  super.resetStates();

  // Only attributes that already carry a state are moved. For example, ConditionState 1 becomes 2,
  // while ConditionState 0 stays 0.
  if (ConditionState != 0)
      setConditionState(2);
  if (EventRoleState != 0)
      setEventRoleState(2);

  // A null list has never been loaded or set, so there is nothing to reset. Loaded lists get
  // resetState(1, true).
  if (EventBrokers != null)
      EventBrokers.resetState(1, true);
  if (TriggeredTransforms != null)
      TriggeredTransforms.resetState(1, true);
  if (TriggeringTransforms != null)
      TriggeringTransforms.resetState(1, true);

  // Now set the state of this object.
  setState(0);
    }

    /**
     * The map comes from the shared MapPool and is keyed by attribute name. Values are the current
     * field values, including empty strings for attributes never set.
     */
    public Map getAttrs() {
  Map hash = MapPool.instance().getMap();

  hash.put("Name", m_strName);
  hash.put("Desc", m_strDesc);
  hash.put("Id", m_strFQID);
  hash.put("MetadataCreated", m_strMetadataCreated);
  hash.put("MetadataUpdated", m_strMetadataUpdated);
  hash.put("Condition", Condition);
  hash.put("EventRole", EventRole );
  hash.put("LockedBy", LockedBy);
  hash.put("ChangeState", ChangeState);

  return hash;
    }

    /**
     * Each key is optional, and a missing key leaves its attribute unchanged. Values go through
     * the two-argument setters, so the supplied state decides whether the object is marked
     * changed. A Condition with state 3 marks it, because 3 & 1 is 1. A Condition with state 2
     * only stores the value.
     */
    public void setAttrs( Map attrs) {
  MdObjectAttribute nameAttr = (MdObjectAttribute) attrs.get("Name");
  if (nameAttr != null)
      this.setName( nameAttr.getAttributeValue(), nameAttr.getAttributeState());
  nameAttr = null;

  MdObjectAttribute descAttr = (MdObjectAttribute) attrs.get("Desc");
  if (descAttr != null)
      this.setDesc( descAttr.getAttributeValue(), descAttr.getAttributeState());
  descAttr = null;

  MdObjectAttribute idAttr = (MdObjectAttribute) attrs.get("Id");
  if (idAttr != null)
      this.setId( idAttr.getAttributeValue(), idAttr.getAttributeState());
  idAttr = null;

  MdObjectAttribute createdAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
  if (createdAttr != null)
      this.setMetadataCreated( createdAttr.getAttributeValue(), createdAttr.getAttributeState());
  createdAttr = null;

  MdObjectAttribute updatedAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
  if (updatedAttr != null)
      this.setMetadataUpdated( updatedAttr.getAttributeValue(), updatedAttr.getAttributeState());
  updatedAttr = null;

  // Condition and EventRole are the attributes this class adds to the inherited set above.
  MdObjectAttribute conditionAttr = (MdObjectAttribute)attrs.get("Condition");
  if(conditionAttr != null)
      this.setCondition( conditionAttr.getAttributeValue(), conditionAttr.getAttributeState());
  conditionAttr = null;

  MdObjectAttribute eventRoleAttr = (MdObjectAttribute)attrs.get("EventRole");
  if(eventRoleAttr != null)
      this.setEventRole( eventRoleAttr.getAttributeValue(), eventRoleAttr.getAttributeState());
  eventRoleAttr = null;

  MdObjectAttribute lockedByAttr = (MdObjectAttribute) attrs.get("LockedBy");
  if (lockedByAttr != null)
      this.setLockedBy(lockedByAttr.getAttributeValue(),
           lockedByAttr.getAttributeState());
  lockedByAttr = null;

  MdObjectAttribute changeStateAttr = (MdObjectAttribute) attrs.get("ChangeState");
  if (changeStateAttr != null)
      this.setChangeState(changeStateAttr.getAttributeValue(),
              changeStateAttr.getAttributeState());
  changeStateAttr = null;
    }

    /**
     * Uses the same keys as getAttrs, so the two maps can be matched entry by entry. Id is always
     * reported with state 2, whatever its actual state.
     */
    public Map getAttrsStates() {
  Map hash = MapPool.instance().getMap();

  hash.put("Name", Converter.toInteger(m_strNameState));
  hash.put("Desc", Converter.toInteger(m_strDescState));
  hash.put("Id", Converter.toInteger(2));
  hash.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
  hash.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
  // Each int state is boxed through Converter so the map holds objects.
  hash.put("Condition", Converter.toInteger( this.ConditionState));
  hash.put("EventRole", Converter.toInteger( this.EventRoleState ));
  hash.put("LockedBy", Converter.toInteger(LockedByState));
  hash.put("ChangeState", Converter.toInteger(ChangeStateState));
  return hash;
    }

     /**
      * Values are the raw fields, so any list not yet loaded appears as null. Two keys are
      * singular here, UsingPrototype and PrimaryPropertyGroup, and setMdObjectAssociation and
      * getMdObjectAssociation expect exactly these spellings.
      */
     public Map getAssocs() {
  Map hash = MapPool.instance().getMap();

  hash.put("Changes", Changes);
  hash.put("EventBrokers", EventBrokers);
  hash.put("Keywords", Keywords);
  hash.put("Notes", Notes);
  hash.put("TargetTransformations", TargetTransformations);
  hash.put("TriggeredTransforms", TriggeredTransforms);
  hash.put("TriggeringTransforms", TriggeringTransforms);
  hash.put("UsingPrototype", UsingPrototypes);
  hash.put("AccessControls", AccessControls);
  hash.put("Documents", Documents);
  hash.put("Extensions", Extensions);
  hash.put("ExternalIdentities", ExternalIdentities);
  hash.put("Groups", Groups);
  hash.put("Implementors", Implementors);
  hash.put("LocalizedAttributes", LocalizedAttributes);
  hash.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
  hash.put("Properties", Properties);
  hash.put("PropertySets", PropertySets);
  hash.put("ResponsibleParties", ResponsibleParties);
  hash.put("SourceTransformations", SourceTransformations);
  hash.put("SpecSourceTransformations", SpecSourceTransformations);
  hash.put("SpecTargetTransformations", SpecTargetTransformations);
  hash.put("Timestamps", Timestamps);
  hash.put("Trees", Trees);
  hash.put("UsedByPrototypes", UsedByPrototypes);
  hash.put("Variables", Variables);

  return hash;
     }

  /**
   * Dispatches on the list's own association name, which must use the getAssocs key spellings. A
   * null name throws NullPointerException from equals. An unknown name prints an error and the
   * list is dropped without being stored.
   */
  public void setMdObjectAssociation( AssociationList assocList ) {
    String nm = assocList.getAssociationName();

    if (nm.equals("Changes"))
      setChanges(assocList);
    else
    if (nm.equals("EventBrokers"))
      setEventBrokers(assocList);
    else
    if (nm.equals("Keywords"))
      setKeywords(assocList);
    else
    if (nm.equals("Notes"))
      setNotes(assocList);
    else
    if (nm.equals("TargetTransformations"))
      setTargetTransformations(assocList);
    else
    if (nm.equals("TriggeredTransforms"))
      setTriggeredTransforms(assocList);
    else
    if (nm.equals("TriggeringTransforms"))
      setTriggeringTransforms(assocList);
    else
    if (nm.equals("UsingPrototype"))
      setUsingPrototypes(assocList);
    else
    if (nm.equals("AccessControls"))
      setAccessControls(assocList);
    else
    if (nm.equals("Documents"))
      setDocuments(assocList);
    else
    if (nm.equals("Extensions"))
      setExtensions(assocList);
    else
    if (nm.equals("ExternalIdentities"))
      setExternalIdentities(assocList);
    else
    if (nm.equals("Groups"))
      setGroups(assocList);
    else
    if (nm.equals("Implementors"))
      setImplementors(assocList);
    else
    if (nm.equals("LocalizedAttributes"))
      setLocalizedAttributes(assocList);
    else
    if (nm.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assocList);
    else
    if (nm.equals("Properties"))
      setProperties(assocList);
    else
    if (nm.equals("PropertySets"))
      setPropertySets(assocList);
    else
    if (nm.equals("ResponsibleParties"))
      setResponsibleParties(assocList);
    else
    if (nm.equals("SourceTransformations"))
      setSourceTransformations(assocList);
    else
    if (nm.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assocList);
    else
    if (nm.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assocList);
    else
    if (nm.equals("Timestamps"))
      setTimestamps(assocList);
    else
    if (nm.equals("Trees"))
      setTrees(assocList);
    else
    if (nm.equals("UsedByPrototypes"))
      setUsedByPrototypes(assocList);
    else
    if (nm.equals("Variables"))
      setVariables(assocList);
    else
      Util.printOutputln("ERROR:  No association Found for Name: " + nm);
  }

  /**
   * Every branch calls the forceLoad=false variant, so this method never triggers a fetch through
   * the getters defined here. For the three lists of this class, it returns the held list or a new
   * empty one. A null assocName throws NullPointerException.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException {
    if (assocName.equals("Changes"))
      return getChanges(false);
    else
    if (assocName.equals("EventBrokers"))
      return getEventBrokers(false);
    else
    if (assocName.equals("Keywords"))
      return getKeywords(false);
    else
    if (assocName.equals("Notes"))
      return getNotes(false);
    else
    if (assocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    else
    if (assocName.equals("TriggeredTransforms"))
      return getTriggeredTransforms(false);
    else
    if (assocName.equals("TriggeringTransforms"))
      return getTriggeringTransforms(false);
    else
    if (assocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    else
    if (assocName.equals("AccessControls"))
      return getAccessControls(false);
    else
    if (assocName.equals("Documents"))
      return getDocuments(false);
    else
    if (assocName.equals("Extensions"))
      return getExtensions(false);
    else
    if (assocName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    else
    if (assocName.equals("Groups"))
      return getGroups(false);
    else
    if (assocName.equals("Implementors"))
      return getImplementors(false);
    else
    if (assocName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    else
    if (assocName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    else
    if (assocName.equals("Properties"))
      return getProperties(false);
    else
    if (assocName.equals("PropertySets"))
      return getPropertySets(false);
    else
    if (assocName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    else
    if (assocName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    else
    if (assocName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    else
    if (assocName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    else
    if (assocName.equals("Timestamps"))
      return getTimestamps(false);
    else
    if (assocName.equals("Trees"))
      return getTrees(false);
    else
    if (assocName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    else
    if (assocName.equals("Variables"))
      return getVariables(false);
    else
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

     // Reached only after the unknown-name error has been printed.
     return null;
  }

     /**
      * Holds the same values as getAssocs, but uses the plural keys UsingPrototypes and
      * PrimaryPropertyGroups.
      */
     public Map getAssocsWA() {
  Map hash  = MapPool.instance().getMap();

  hash.put("Changes", Changes);
  hash.put("EventBrokers", EventBrokers);
  hash.put("Keywords", Keywords);
  hash.put("Notes", Notes);
  hash.put("TargetTransformations", TargetTransformations);
  hash.put("TriggeredTransforms", TriggeredTransforms);
  hash.put("TriggeringTransforms", TriggeringTransforms);
  hash.put("UsingPrototypes", UsingPrototypes);
  hash.put("AccessControls", AccessControls);
  hash.put("Documents", Documents);
  hash.put("Extensions", Extensions);
  hash.put("ExternalIdentities", ExternalIdentities);
  hash.put("Groups", Groups);
  hash.put("Implementors", Implementors);
  hash.put("LocalizedAttributes", LocalizedAttributes);
  hash.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
  hash.put("Properties", Properties);
  hash.put("PropertySets", PropertySets);
  hash.put("ResponsibleParties", ResponsibleParties);
  hash.put("SourceTransformations", SourceTransformations);
  hash.put("SpecSourceTransformations", SpecSourceTransformations);
  hash.put("SpecTargetTransformations", SpecTargetTransformations);
  hash.put("Timestamps", Timestamps);
  hash.put("Trees", Trees);
  hash.put("UsedByPrototypes", UsedByPrototypes);
  hash.put("Variables", Variables);

  return hash;
     }

    /* Get and set methods */

    public String getCondition() {
  return Condition;
    }

    public int getConditionState() {
  return this.ConditionState;
    }

    /**
     * Returns the fixed limit of 256.
     */
    public int getConditionMaxLength() {
  return ConditionMaxLength;
    }

    public String getEventRole() {
  return EventRole;
    }

    public int getEventRoleState() {
  return this.EventRoleState;
    }

    public int getEventRoleMaxLength() {
  return EventRoleMaxLength;
    }

    /**
     * The first call fetches the list. Later calls fetch again only when the held list asks for it
     * through isGoToServerForAssoc, and they then merge the fresh result into the held list rather
     * than replacing it.
     */
    public AssociationList getEventBrokers() throws MdException {
  if (EventBrokers == null) {
      // The arguments give the association type, the association name, the pred flag, the
      // properties string and this object as parent.
      EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
  }
  else {
      if (EventBrokers.isGoToServerForAssoc()) {
    // The held list is kept aside because the next line overwrites the field with the fetched
    // list.
    AssociationList tempAssoc = EventBrokers;
    EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);

    // set the right position index
    for (int i = (EventBrokers.size()- 1); i >= 0; i--) {
        CMetadata obj = (CMetadata)EventBrokers.get(i);
        if (tempAssoc.contains(obj)) {
      // Remove the object from its previous position.
      tempAssoc.removeElement(obj, false);

      // Insert the object at the beginning of the list.
      tempAssoc.insertElementAt(obj, 0, false);
        }
        else {
      // Objects deleted from the association list are not put back.
      if (tempAssoc.getDeletedItems() != null) {
          // Deleted items are matched by FQID, not by object identity, so a freshly fetched copy
          // of a removed object is still skipped.
          if (tempAssoc.getDeletedItems().contains( obj.getFQID() ))
        continue;
          else
        tempAssoc.insertElementAt(obj, 0, false);

      }
      else {
          // Insert the object at the beginning of the list.
          tempAssoc.insertElementAt(obj, 0, false);
      }
        }
    }

    // The merged held list becomes the field again, and the separately fetched list is discarded.
    EventBrokers = tempAssoc;

    // Reset the position state of the list.
    EventBrokers.resetState(32);
      }
  }

  // Fills in type, pred flag, parent and properties only when the list has no type yet. This
  // covers lists that arrive without a configured type.
  if ((EventBrokers != null) && (EventBrokers.getAssociationType() == null)) {
      EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
      EventBrokers.setIsPredAssoc(true);
      EventBrokers.setParent(this);
      EventBrokers.setProperties("0*0*00");
  }

        return EventBrokers;
    }

    /**
     * Works like getEventBrokers, including the fetch, the reverse-order merge and the
     * deleted-item skip, but with the TriggeredTransforms-TriggeringEvents association type.
     */
    public AssociationList getTriggeredTransforms() throws MdException {
  if (TriggeredTransforms == null) {
      TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
  }
  else {
      if (TriggeredTransforms.isGoToServerForAssoc()) {
    AssociationList tempAssoc = TriggeredTransforms;
    TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);

    // set the right position index
    for (int i = (TriggeredTransforms.size()- 1); i >= 0; i--) {
        CMetadata obj = (CMetadata)TriggeredTransforms.get(i);
        if (tempAssoc.contains(obj)) {
      // Remove the object from its previous position.
      tempAssoc.removeElement(obj, false);

      // Insert the object at the beginning of the list.
      tempAssoc.insertElementAt(obj, 0, false);
        }
        else {
      // Objects deleted from the association list are not put back.
      if (tempAssoc.getDeletedItems() != null) {
          // As in getEventBrokers, objects listed in the deletions by FQID are not put back.
          if (tempAssoc.getDeletedItems().contains( obj.getFQID() ))
        continue;
          else
        tempAssoc.insertElementAt(obj, 0, false);

      }
      else {
          // Insert the object at the beginning of the list.
          tempAssoc.insertElementAt(obj, 0, false);
      }
        }
    }

    // The held list is restored, so local additions survive the refresh.
    TriggeredTransforms = tempAssoc;

    // Reset the position state of the list.
    TriggeredTransforms.resetState(32);
      }
  }

  if ((TriggeredTransforms != null) && (TriggeredTransforms.getAssociationType() == null)) {
      TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
      TriggeredTransforms.setIsPredAssoc(true);
      TriggeredTransforms.setParent(this);
      TriggeredTransforms.setProperties("0*0*00");
  }

        return TriggeredTransforms;
    }

    /**
     * Works like getEventBrokers, but with the TriggeringTransforms-TriggeredEvents association
     * type.
     */
    public AssociationList getTriggeringTransforms() throws MdException {
  if (TriggeringTransforms == null) {
      TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
  }
  else {
      if (TriggeringTransforms.isGoToServerForAssoc()) {
    AssociationList tempAssoc = TriggeringTransforms;
    TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);

    // set the right position index
    for (int i = (TriggeringTransforms.size()- 1); i >= 0; i--) {
        CMetadata obj = (CMetadata)TriggeringTransforms.get(i);
        if (tempAssoc.contains(obj)) {
      // Remove the object from its previous position.
      tempAssoc.removeElement(obj, false);

      // Insert the object at the beginning of the list.
      tempAssoc.insertElementAt(obj, 0, false);
        }
        else {
      // Objects deleted from the association list are not put back.
      if (tempAssoc.getDeletedItems() != null) {
          // A fetched object whose FQID is among the deleted items stays out of the merged list.
          if (tempAssoc.getDeletedItems().contains( obj.getFQID() ))
        continue;
          else
        tempAssoc.insertElementAt(obj, 0, false);

      }
      else {
          // Insert the object at the beginning of the list.
          tempAssoc.insertElementAt(obj, 0, false);
      }
        }
    }

    // The merged list replaces the freshly fetched one.
    TriggeringTransforms = tempAssoc;

    // Reset the position state of the list.
    TriggeringTransforms.resetState(32);
      }
  }

  if ((TriggeringTransforms != null) && (TriggeringTransforms.getAssociationType() == null)) {
      TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
      TriggeringTransforms.setIsPredAssoc(true);
      TriggeringTransforms.setParent(this);
      TriggeringTransforms.setProperties("0*0*00");
  }

        return TriggeringTransforms;
    }

    /**
     * With forceLoad true, the fetched list replaces the field outright, with none of the merge
     * done by the no-argument getter. With forceLoad false, nothing is fetched, and a null field
     * becomes a new empty list with the same configuration.
     */
    public AssociationList getEventBrokers(boolean forceLoad) throws MdException {
  if (forceLoad)
      EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
  else {
      if (EventBrokers == null) {
    EventBrokers = new AssociationList("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
      }
  }

  // A newly constructed list already receives the type, so this block matters mainly for fetched
  // or externally set lists.
  if ((EventBrokers != null) && (EventBrokers.getAssociationType() == null)) {
      EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
      EventBrokers.setIsPredAssoc(true);
      EventBrokers.setParent(this);
      EventBrokers.setProperties("0*0*00");
  }

        return EventBrokers;
    }

    /**
     * Follows the same forceLoad rules as getEventBrokers(boolean).
     */
    public AssociationList getTriggeredTransforms(boolean forceLoad) throws MdException {
  if (forceLoad)
      TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
  else {
      if (TriggeredTransforms == null) {
    TriggeredTransforms = new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
      }
  }

  if ((TriggeredTransforms != null) && (TriggeredTransforms.getAssociationType() == null)) {
      TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
      TriggeredTransforms.setIsPredAssoc(true);
      TriggeredTransforms.setParent(this);
      TriggeredTransforms.setProperties("0*0*00");
  }

        return TriggeredTransforms;
    }

    /**
     * Follows the same forceLoad rules as getEventBrokers(boolean), for the triggering side.
     */
    public AssociationList getTriggeringTransforms(boolean forceLoad) throws MdException {
  if (forceLoad)
      TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
  else {
      if (TriggeringTransforms == null) {
    TriggeringTransforms = new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
      }
  }

  if ((TriggeringTransforms != null) && (TriggeringTransforms.getAssociationType() == null)) {
      TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
      TriggeringTransforms.setIsPredAssoc(true);
      TriggeringTransforms.setParent(this);
      TriggeringTransforms.setProperties("0*0*00");
  }

        return TriggeringTransforms;
    }

    /**
     * Always treats the assignment as a user change. The attribute state is set to 1, the object
     * state is set to 1, and the object is added to the change list, even if the value is
     * unchanged.
     */
    public void setCondition(String condition) {
  this.Condition = condition;
  this.setConditionState(1);

  // Set this object state.
  this.setState( 1 );

  // Add this element to the change list.
  addElementToChangeList(this);
    }

    /**
     * The given state is stored as is. Only when its low bit is set is the object marked with
     * state 1 and added to the change list. For example, state 2 stores the value silently.
     */
    public void setCondition(String condition, int state) {
  this.Condition = condition;
  this.setConditionState(state);

  if ((state & 1) > 0 ) {
      this.setState( 1 );
      addElementToChangeList(this);
  }
    }

    /**
     * Stores the state only. It neither marks the object nor touches the change list.
     */
    public void setConditionState(int state) {
  this.ConditionState = state;
    }

    /**
     * Always marks EventRole and the object as changed, just like setCondition(String).
     */
    public void setEventRole(String eventRole) {
  this.EventRole = eventRole;
  this.setEventRoleState(1);

  // Set this object state.
  this.setState( 1 );

  // Add this element to the change list.
  addElementToChangeList(this);
    }

    /**
     * Uses the same low-bit rule as setCondition(String, int).
     */
    public void setEventRole(String eventRole, int state) {
  this.EventRole = eventRole;
  this.setEventRoleState(state);

  if ((state & 1) > 0 ) {
      this.setState( 1 );
      addElementToChangeList(this);
  }
    }

    public void setEventRoleState(int state) {
  this.EventRoleState = state;
    }

     /**
      * The list gets its type, pred flag, parent and properties only when it has no type yet, and
      * only then is updateOppositeSideAssn called.
      */
     public void setEventBrokers(AssociationList EventBrokers) {
  this.EventBrokers = EventBrokers;

  if (this.EventBrokers != null) {
      // Set the association type.
      if(this.EventBrokers.getAssociationType() == null) {
    this.EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
    this.EventBrokers.setIsPredAssoc(true);
    this.EventBrokers.setParent(this);
    this.EventBrokers.setProperties("0*0*00");
    this.EventBrokers.updateOppositeSideAssn();
      }

      // Check for the state of the association list
      int assocListState = this.EventBrokers.getState();
      // Marks the object changed when the list state is nonzero with the low bit clear. For
      // example, state 2 or 32 marks it, while states 0, 1 and 3 do not.
      if (((assocListState & 1) <= 0) && (assocListState != 0)) {
    this.setState( 1 );

    addElementToChangeList(this);
      }
  }
    }

    /**
     * Unlike the one-argument form, this decides from the passed state, not the list's own state.
     * Any state other than 1, including 0, marks the object changed, even when the list is null.
     */
    public void setEventBrokers(AssociationList EventBrokers, int state) {
  this.EventBrokers = EventBrokers;

  if (this.EventBrokers != null) {
      // Set the association type.
      if(this.EventBrokers.getAssociationType() == null) {
    this.EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
    this.EventBrokers.setIsPredAssoc(true);
    this.EventBrokers.setParent(this);
    this.EventBrokers.setProperties("0*0*00");
    this.EventBrokers.updateOppositeSideAssn();
      }
  }

  if (state != 1 ) {
      this.setState( 1 );
      addElementToChangeList(this);
  }

  // Runs after the marking, so the list ends up holding exactly the passed state.
  if (this.EventBrokers != null)
      this.EventBrokers.setState(state);
    }

    /**
     * Uses the same configure-if-untyped step and list-state check as
     * setEventBrokers(AssociationList).
     */
    public void setTriggeredTransforms(AssociationList TriggeredTransforms) {
  this.TriggeredTransforms = TriggeredTransforms;

  if (this.TriggeredTransforms != null) {
      // Set the association type.
      if(this.TriggeredTransforms.getAssociationType() == null) {
    this.TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
    this.TriggeredTransforms.setIsPredAssoc(true);
    this.TriggeredTransforms.setParent(this);
    this.TriggeredTransforms.setProperties("0*0*00");
    this.TriggeredTransforms.updateOppositeSideAssn();
      }

      // Check for the state of the association list
      int assocListState = this.TriggeredTransforms.getState();
      // A nonzero list state with the low bit clear marks this object changed, as in
      // setEventBrokers.
      if (((assocListState & 1) <= 0) && (assocListState != 0)) {
    this.setState( 1 );

    addElementToChangeList(this);
      }
  }
    }

    /**
     * Any state other than 1 marks this object changed, and the state is then copied onto the list
     * if it is not null.
     */
    public void setTriggeredTransforms(AssociationList TriggeredTransforms, int state) {
  this.TriggeredTransforms = TriggeredTransforms;

  if (this.TriggeredTransforms != null) {
      // Set the association type.
      if(this.TriggeredTransforms.getAssociationType() == null) {
    this.TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
    this.TriggeredTransforms.setIsPredAssoc(true);
    this.TriggeredTransforms.setParent(this);
    this.TriggeredTransforms.setProperties("0*0*00");
    this.TriggeredTransforms.updateOppositeSideAssn();
      }
  }

  if (state != 1 ) {
      this.setState( 1 );
      addElementToChangeList(this);
  }

  if (this.TriggeredTransforms != null)
      this.TriggeredTransforms.setState(state);
    }

    /**
     * Uses the same configure-if-untyped step and list-state check as
     * setEventBrokers(AssociationList), with the TriggeringTransforms-TriggeredEvents type.
     */
    public void setTriggeringTransforms(AssociationList TriggeringTransforms) {
  this.TriggeringTransforms = TriggeringTransforms;

  if (this.TriggeringTransforms != null) {
      // Set the association type.
      if(this.TriggeringTransforms.getAssociationType() == null) {
    this.TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
    this.TriggeringTransforms.setIsPredAssoc(true);
    this.TriggeringTransforms.setParent(this);
    this.TriggeringTransforms.setProperties("0*0*00");
    this.TriggeringTransforms.updateOppositeSideAssn();
      }

      // Check for the state of the association list
      int assocListState = this.TriggeringTransforms.getState();
      // Same rule as above: for example, a list in state 2 marks the object, while a list in state
      // 1 does not.
      if (((assocListState & 1) <= 0) && (assocListState != 0)) {
    this.setState( 1 );

    addElementToChangeList(this);
      }
  }
    }

    /**
     * Same rules as setEventBrokers(AssociationList, int). The passed state is applied to the list
     * last.
     */
    public void setTriggeringTransforms(AssociationList TriggeringTransforms, int state) {
  this.TriggeringTransforms = TriggeringTransforms;

  if (this.TriggeringTransforms != null) {
      // Set the association type.
      if(this.TriggeringTransforms.getAssociationType() == null) {
    this.TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
    this.TriggeringTransforms.setIsPredAssoc(true);
    this.TriggeringTransforms.setParent(this);
    this.TriggeringTransforms.setProperties("0*0*00");
    this.TriggeringTransforms.updateOppositeSideAssn();
      }
  }

  if (state != 1 ) {
      this.setState( 1 );
      addElementToChangeList(this);
  }

  if (this.TriggeringTransforms != null)
      this.TriggeringTransforms.setState(state);
    }
}
