/*
 * Metadata object for a transformation activity that adds two association lists, Steps and Jobs,
 * to the shared transformation base. Simple attributes pass in and out through Maps keyed by
 * attribute name: plain values from getAttrs, value-and-state pairs into setAttrs, and integer
 * states from getAttrsStates. Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation to typed getters and setters, most of them inherited. Steps and Jobs are
 * loaded lazily through getAssociatedObjects, merged with local edits when a list is flagged for
 * the server, and stamped with type, predecessor flag, parent and property string whenever they
 * arrive without a type. Setters mark this object changed and enter it on the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TransformationActivity;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Only Steps and Jobs are declared here; every other association field and attribute used below
 * comes from the superclass.
 */
public class TransformationActivityImpl extends AbstractTransformationImpl implements TransformationActivity {

  /**
   * Null until first loaded or set, so each accessor below checks for null before use. Loaded with
   * the predecessor flag set to true.
   */
  protected AssociationList Steps;
  /**
   * Null until first loaded or set. Unlike Steps it is loaded with the predecessor flag false and
   * is not registered in predObjects.
   */
  protected AssociationList Jobs;

  /**
   * Both association fields start null, which makes the first getSteps or getJobs call go to the
   * loader.
   */
  public TransformationActivityImpl() {
  }

  /**
   * Adds nothing of its own; the required objects are exactly those of the superclass.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects() {
    super.initializePredObjects();
    // Only Steps is registered, which matches the true predecessor flag passed whenever the Steps
    // list is loaded or stamped; Jobs uses false and is left out.
    this.predObjects.add("Steps");
  }

/**
 * Makes each attribute and association of this object clean and sets its
 * state to NONE. It makes a recursive call to it member attributes
 * and associations.
 */

  public void resetStates() {
    // The superclass resets the inherited attributes and associations first; the two local lists
    // are handled here.
    super.resetStates();
    // Unloaded lists are skipped, so a reset never triggers a server fetch or creates an empty
    // list.
    if (this.Steps != null) {
      this.Steps.resetState(1, true);
    }
    if (this.Jobs != null) {
      this.Jobs.resetState(1, true);
    }
    // The object's own state is set to 0 only after super and both lists have been reset.
    this.setState(0);
  }

/**
 * Returns all Simple AttributeMDs as a Map.
 */

  public Map getAttrs() {
    MapPool.instance();
    // The map is taken from MapPool rather than created here, and is returned to the caller
    // already filled.
    Map map = MapPool.getMap();
    map.put("Name", this.m_strName);
    map.put("Desc", this.m_strDesc);
    map.put("Id", this.m_strFQID);
    map.put("MetadataCreated", this.m_strMetadataCreated);
    map.put("MetadataUpdated", this.m_strMetadataUpdated);
    // The boolean attributes go through Converter.toString, while the string attributes on the
    // other lines are stored as they are.
    map.put("IsActive", Converter.toString(IsActive));
    map.put("TransformRole", this.TransformRole);
    map.put("IsUserDefined", Converter.toString(IsUserDefined));
    map.put("LockedBy", this.LockedBy);
    map.put("ChangeState", this.ChangeState);
    return map;
  }

/**
 * Set values for the various Simple AttributeMDs.Each Simple AttributeMD has two parts, a value 
 * and a state.
 *
 * @param attributes A map of java.lang.String containing Name as key, 
 * and a MdObjectAttribute which holds the attribute value and state information.
 */

  public void setAttrs(Map attributes) {
   // Identity
    Object genericAttr = attributes.get("Name");
    // A value stored under a key that is not an MdObjectAttribute makes this cast throw
    // ClassCastException.
    MdObjectAttribute Name = (MdObjectAttribute) genericAttr;
    // A missing key yields null and leaves that attribute as it was, so callers may pass a map
    // with only the attributes they want to change.
    if (Name != null) {
      // Value and state are handed on together, so the attribute's setter receives the caller's
      // state rather than one derived here.
      this.setName(Name.getAttributeValue(), Name.getAttributeState());
    }
    Name = null;
    genericAttr = null;
    genericAttr = attributes.get("Desc");
    MdObjectAttribute Desc = (MdObjectAttribute) genericAttr;
    if (Desc != null) {
      this.setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
    }
    Desc = null;
    genericAttr = null;
    genericAttr = attributes.get("Id");
    MdObjectAttribute Id = (MdObjectAttribute) genericAttr;
    if (Id != null) {
      this.setId(Id.getAttributeValue(), Id.getAttributeState());
    }
    Id = null;
    genericAttr = null;
    genericAttr = attributes.get("MetadataCreated");
    MdObjectAttribute MetadataCreated = (MdObjectAttribute) genericAttr;
    if (MetadataCreated != null) {
      this.setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
    }
    MetadataCreated = null;
    genericAttr = null;
    genericAttr = attributes.get("MetadataUpdated");
    MdObjectAttribute MetadataUpdated = (MdObjectAttribute) genericAttr;
    if (MetadataUpdated != null) {
      this.setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
    }
    MetadataUpdated = null;
    genericAttr = null;
    // From here on the pattern repeats for each remaining key; every setter receives the raw
    // attribute value and its state, and boolean attributes are converted by their own setters.
    genericAttr = attributes.get("IsActive");
    MdObjectAttribute IsActive = (MdObjectAttribute) genericAttr;
    if (IsActive != null) {
      this.setIsActive(IsActive.getAttributeValue(), IsActive.getAttributeState());
    }
    IsActive = null;
    genericAttr = null;
    genericAttr = attributes.get("TransformRole");
    MdObjectAttribute TransformRole = (MdObjectAttribute) genericAttr;
    if (TransformRole != null) {
      this.setTransformRole(TransformRole.getAttributeValue(), TransformRole.getAttributeState());
    }
    TransformRole = null;
    genericAttr = null;
    genericAttr = attributes.get("IsUserDefined");
    MdObjectAttribute IsUserDefined = (MdObjectAttribute) genericAttr;
    if (IsUserDefined != null) {
      this.setIsUserDefined(IsUserDefined.getAttributeValue(), IsUserDefined.getAttributeState());
    }
    IsUserDefined = null;
    genericAttr = null;
    genericAttr = attributes.get("LockedBy");
    MdObjectAttribute LockedBy = (MdObjectAttribute) genericAttr;
    if (LockedBy != null) {
      this.setLockedBy(LockedBy.getAttributeValue(), LockedBy.getAttributeState());
    }
    LockedBy = null;
    genericAttr = null;
    genericAttr = attributes.get("ChangeState");
    MdObjectAttribute ChangeState = (MdObjectAttribute) genericAttr;
    if (ChangeState != null) {
      this.setChangeState(ChangeState.getAttributeValue(), ChangeState.getAttributeState());
    }
    ChangeState = null;
    genericAttr = null;
  }

/**
 * Returns a Map containing all the Simple AttributeMDs along with their
 * status.
 */

  public Map getAttrsStates() {
    MapPool.instance();
    Map map = MapPool.getMap();
    // States are boxed through Converter.toInteger so the map holds Integer objects that line up
    // key for key with getAttrs.
    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id reports a fixed state of 2 instead of a stored field, so this entry reads the same
    // whatever setId was given.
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
 * Returns all the Associations of this class member wise.
 *
 * @return A Map containing key-value pair. In this map, keys are
 * AssociationName and values are AssociationList.
 */

  public Map getAssocs() {
    MapPool.instance();
    Map map = MapPool.getMap();
    // Fields are stored directly, so unloaded associations appear with null values and no list is
    // fetched from the server.
    map.put("Changes", this.Changes);
    map.put("ComputeLocations", this.ComputeLocations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("SourceCode", this.SourceCodes);
    // Keys use the singular forms SourceCode, UsingPrototype and PrimaryPropertyGroup, the same
    // names that setMdObjectAssociation and getMdObjectAssociation match.
    map.put("SourceSpecifications", this.SourceSpecifications);
    map.put("Steps", this.Steps);
    map.put("TargetSpecifications", this.TargetSpecifications);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TransformationSources", this.TransformationSources);
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("Customizers", this.Customizers);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("Jobs", this.Jobs);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("SubstitutionVariables", this.SubstitutionVariables);
    map.put("Timestamps", this.Timestamps);
    map.put("TransformationTargets", this.TransformationTargets);
    map.put("Trees", this.Trees);
    map.put("TriggeredEvents", this.TriggeredEvents);
    map.put("TriggeringEvents", this.TriggeringEvents);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("Variables", this.Variables);
    return map;
  }

/**
 * Stores the given association list in the member matching its
 * AssociationName.
 */

  public void setMdObjectAssociation(AssociationList assoc) {
    // A null list or a null association name throws NullPointerException here or in the first
    // equals call.
    String assocName = assoc.getAssociationName();
    // The names are compared in the same order as the keys of getAssocs. For example, a list named
    // Jobs falls through to setJobs(assoc), the single-argument setter, which may mark this object
    // changed.
    if (assocName.equals("Changes")) {
      this.setChanges(assoc);
    } else if (assocName.equals("ComputeLocations")) {
      this.setComputeLocations(assoc);
    } else if (assocName.equals("DeployedComponents")) {
      this.setDeployedComponents(assoc);
    } else if (assocName.equals("Keywords")) {
      this.setKeywords(assoc);
    } else if (assocName.equals("Notes")) {
      this.setNotes(assoc);
    } else if (assocName.equals("SourceCode")) {
      // Matches the singular key SourceCode but stores the list through setSourceCodes.
      this.setSourceCodes(assoc);
    } else if (assocName.equals("SourceSpecifications")) {
      this.setSourceSpecifications(assoc);
    } else if (assocName.equals("Steps")) {
      this.setSteps(assoc);
    } else if (assocName.equals("TargetSpecifications")) {
      this.setTargetSpecifications(assoc);
    } else if (assocName.equals("TargetTransformations")) {
      this.setTargetTransformations(assoc);
    } else if (assocName.equals("TransformationSources")) {
      this.setTransformationSources(assoc);
    } else if (assocName.equals("UsingPrototype")) {
      this.setUsingPrototypes(assoc);
    } else if (assocName.equals("AccessControls")) {
      this.setAccessControls(assoc);
    } else if (assocName.equals("Customizers")) {
      this.setCustomizers(assoc);
    } else if (assocName.equals("Documents")) {
      this.setDocuments(assoc);
    } else if (assocName.equals("Extensions")) {
      this.setExtensions(assoc);
    } else if (assocName.equals("ExternalIdentities")) {
      this.setExternalIdentities(assoc);
    } else if (assocName.equals("Groups")) {
      this.setGroups(assoc);
    } else if (assocName.equals("Implementors")) {
      this.setImplementors(assoc);
    } else if (assocName.equals("Jobs")) {
      this.setJobs(assoc);
    } else if (assocName.equals("LocalizedAttributes")) {
      this.setLocalizedAttributes(assoc);
    } else if (assocName.equals("PrimaryPropertyGroup")) {
      this.setPrimaryPropertyGroups(assoc);
    } else if (assocName.equals("Properties")) {
      this.setProperties(assoc);
    } else if (assocName.equals("PropertySets")) {
      this.setPropertySets(assoc);
    } else if (assocName.equals("ResponsibleParties")) {
      this.setResponsibleParties(assoc);
    } else if (assocName.equals("SourceTransformations")) {
      this.setSourceTransformations(assoc);
    } else if (assocName.equals("SpecSourceTransformations")) {
      this.setSpecSourceTransformations(assoc);
    } else if (assocName.equals("SpecTargetTransformations")) {
      this.setSpecTargetTransformations(assoc);
    } else if (assocName.equals("SubstitutionVariables")) {
      this.setSubstitutionVariables(assoc);
    } else if (assocName.equals("Timestamps")) {
      this.setTimestamps(assoc);
    } else if (assocName.equals("TransformationTargets")) {
      this.setTransformationTargets(assoc);
    } else if (assocName.equals("Trees")) {
      this.setTrees(assoc);
    } else if (assocName.equals("TriggeredEvents")) {
      this.setTriggeredEvents(assoc);
    } else if (assocName.equals("TriggeringEvents")) {
      this.setTriggeringEvents(assoc);
    } else if (assocName.equals("UsedByPrototypes")) {
      this.setUsedByPrototypes(assoc);
    } else if (assocName.equals("Variables")) {
      this.setVariables(assoc);
    } else {
      // An unknown name only prints a message: the list is dropped and no exception is raised.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
  }

/**
 * Returns an association list containing metadata objects associated to this 
 * object of given AssociationName. The list is not reloaded from the server.
 *
 * @param assocName AssociationName of the AssociationList to retrive.
 *
 * @return AssociationList containing metadata objects associated to this object,
 * or null if the name is unknown.
 *
 */

  public AssociationList getMdObjectAssociation(String assocName) throws MdException {
    // Every branch passes false, so nothing is reloaded; for Steps and Jobs a null field gets a
    // new empty list instead of a fetch.
    if (assocName.equals("Changes")) {
      return this.getChanges(false);
    } else if (assocName.equals("ComputeLocations")) {
      return this.getComputeLocations(false);
    } else if (assocName.equals("DeployedComponents")) {
      return this.getDeployedComponents(false);
    } else if (assocName.equals("Keywords")) {
      return this.getKeywords(false);
    } else if (assocName.equals("Notes")) {
      return this.getNotes(false);
    } else if (assocName.equals("SourceCode")) {
      return this.getSourceCodes(false);
    } else if (assocName.equals("SourceSpecifications")) {
      return this.getSourceSpecifications(false);
    } else if (assocName.equals("Steps")) {
      return this.getSteps(false);
    } else if (assocName.equals("TargetSpecifications")) {
      return this.getTargetSpecifications(false);
    } else if (assocName.equals("TargetTransformations")) {
      return this.getTargetTransformations(false);
    } else if (assocName.equals("TransformationSources")) {
      return this.getTransformationSources(false);
    } else if (assocName.equals("UsingPrototype")) {
      return this.getUsingPrototypes(false);
    } else if (assocName.equals("AccessControls")) {
      return this.getAccessControls(false);
    } else if (assocName.equals("Customizers")) {
      return this.getCustomizers(false);
    } else if (assocName.equals("Documents")) {
      return this.getDocuments(false);
    } else if (assocName.equals("Extensions")) {
      return this.getExtensions(false);
    } else if (assocName.equals("ExternalIdentities")) {
      return this.getExternalIdentities(false);
    } else if (assocName.equals("Groups")) {
      return this.getGroups(false);
    } else if (assocName.equals("Implementors")) {
      return this.getImplementors(false);
    } else if (assocName.equals("Jobs")) {
      return this.getJobs(false);
    } else if (assocName.equals("LocalizedAttributes")) {
      return this.getLocalizedAttributes(false);
    } else if (assocName.equals("PrimaryPropertyGroup")) {
      return this.getPrimaryPropertyGroups(false);
    } else if (assocName.equals("Properties")) {
      return this.getProperties(false);
    } else if (assocName.equals("PropertySets")) {
      return this.getPropertySets(false);
    } else if (assocName.equals("ResponsibleParties")) {
      return this.getResponsibleParties(false);
    } else if (assocName.equals("SourceTransformations")) {
      return this.getSourceTransformations(false);
    } else if (assocName.equals("SpecSourceTransformations")) {
      return this.getSpecSourceTransformations(false);
    } else if (assocName.equals("SpecTargetTransformations")) {
      return this.getSpecTargetTransformations(false);
    } else if (assocName.equals("SubstitutionVariables")) {
      return this.getSubstitutionVariables(false);
    } else if (assocName.equals("Timestamps")) {
      return this.getTimestamps(false);
    } else if (assocName.equals("TransformationTargets")) {
      return this.getTransformationTargets(false);
    } else if (assocName.equals("Trees")) {
      return this.getTrees(false);
    } else if (assocName.equals("TriggeredEvents")) {
      return this.getTriggeredEvents(false);
    } else if (assocName.equals("TriggeringEvents")) {
      return this.getTriggeringEvents(false);
    } else if (assocName.equals("UsedByPrototypes")) {
      return this.getUsedByPrototypes(false);
    } else if (assocName.equals("Variables")) {
      return this.getVariables(false);
    } else {
      // Callers must check for null, because an unknown name returns null after printing a message
      // instead of throwing.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
  }

/**
 * Returns a Map containing all Associations that can be accessed by this 
 * object.
 *
 * @return A Map containing key-value pair.In this map, keys are
 * AssociationName and values are AssociationList.
 */

  public Map getAssocsWA() {
    // Holds the same fields as getAssocs, but SourceCodes, UsingPrototypes and
    // PrimaryPropertyGroups use plural keys here. Passing these three keys to
    // getMdObjectAssociation reaches its error branch.
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Changes", this.Changes);
    map.put("ComputeLocations", this.ComputeLocations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("SourceCodes", this.SourceCodes);
    map.put("SourceSpecifications", this.SourceSpecifications);
    map.put("Steps", this.Steps);
    map.put("TargetSpecifications", this.TargetSpecifications);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TransformationSources", this.TransformationSources);
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("Customizers", this.Customizers);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("Jobs", this.Jobs);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("SubstitutionVariables", this.SubstitutionVariables);
    map.put("Timestamps", this.Timestamps);
    map.put("TransformationTargets", this.TransformationTargets);
    map.put("Trees", this.Trees);
    map.put("TriggeredEvents", this.TriggeredEvents);
    map.put("TriggeringEvents", this.TriggeringEvents);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("Variables", this.Variables);
    return map;
  }

/**
 * Returns a member type Association Objects. When the list is flagged to go
 * to the server, the fetched objects are merged into the existing list.
 */

  public AssociationList getSteps() throws MdException {
    // The first call loads from the server; later calls return the cached list unless it is
    // flagged to go to the server.
    if (this.Steps == null) {
      this.Steps = this.getAssociatedObjects("Steps-Activities", "Steps", true, "0*1*01", this);
    } else if (this.Steps.isGoToServerForAssoc()) {
      // The current list is kept as cl, so the items added or removed locally survive the fetch
      // below.
      AssociationList cl = this.Steps;
      this.Steps = this.getAssociatedObjects("Steps-Activities", "Steps", true, "0*1*01", this);
      // The loop runs backwards and inserts at index 0, so the fetched items end up at the front
      // in server order. For example, with cl [A, B] and server [A, C]: C is inserted first,
      // giving [C, A, B], then A is moved to the front, giving [A, C, B].
      for (int i = this.Steps.size() - 1; i >= 0; i = i - 1) {
        CMetadata md = (CMetadata) this.Steps.get(i);
        if (cl.contains(md)) {
          // Items already present are removed and re-inserted at the front as the fetched
          // instance. The false argument is passed on each of these list edits.
          cl.removeElement(md, false);
          cl.insertElementAt(md, 0, false);
        } else if ((cl.getDeletedItems() == null) || !cl.getDeletedItems().contains(md.getFQID())) {
          cl.insertElementAt(md, 0, false);
        }
      }
      // The merged local list replaces the freshly fetched one, and its state is then reset with
      // the value 32.
      this.Steps = cl;
      this.Steps.resetState(32);
      cl = null;
    }
    // A list without an association type gets the same type, flag, parent and property string that
    // are passed to the loader, so callers always receive a fully stamped list.
    if ((this.Steps != null) && (this.Steps.getAssociationType() == null)) {
      this.Steps.setAssociationType("Steps-Activities");
      this.Steps.setIsPredAssoc(true);
      this.Steps.setParent(this);
      this.Steps.setProperties("0*1*01");
    }
    return this.Steps;
  }

/**
 * Returns a member type Association Objects.
 */

  public AssociationList getJobs() throws MdException {
    // Same lazy-load and merge logic as getSteps, but with the Jobs association type, a false
    // predecessor flag and its own property string.
    if (this.Jobs == null) {
      this.Jobs = this.getAssociatedObjects("JobActivities-Jobs", "Jobs", false, "0*0*00", this);
    } else if (this.Jobs.isGoToServerForAssoc()) {
      AssociationList cl = this.Jobs;
      this.Jobs = this.getAssociatedObjects("JobActivities-Jobs", "Jobs", false, "0*0*00", this);
      // Walking backwards with inserts at index 0 keeps the server order ahead of the local-only
      // items, as traced in getSteps.
      for (int i = this.Jobs.size() - 1; i >= 0; i = i - 1) {
        CMetadata md = (CMetadata) this.Jobs.get(i);
        if (cl.contains(md)) {
          cl.removeElement(md, false);
          cl.insertElementAt(md, 0, false);
        } else if ((cl.getDeletedItems() == null) || !cl.getDeletedItems().contains(md.getFQID())) {
          cl.insertElementAt(md, 0, false);
        }
      }
      this.Jobs = cl;
      this.Jobs.resetState(32);
      cl = null;
    }
    // Stamps a list that arrived without an association type with the values used for loading.
    if ((this.Jobs != null) && (this.Jobs.getAssociationType() == null)) {
      this.Jobs.setAssociationType("JobActivities-Jobs");
      this.Jobs.setIsPredAssoc(false);
      this.Jobs.setParent(this);
      this.Jobs.setProperties("0*0*00");
    }
    return this.Jobs;
  }

/**
 * Returns a member type Association Objects.
 *
 * @param isReload fetches the objects from the server when true, else it
 * returns the current list or a new empty one.
 */

  public AssociationList getSteps(boolean isReload) throws MdException {
    // Unlike the no-argument getter, a reload replaces the list outright with no merge, so unsaved
    // local changes to Steps are lost.
    if (isReload) {
      this.Steps = this.getAssociatedObjects("Steps-Activities", "Steps", true, "0*1*01", this);
    } else if (this.Steps == null) {
      this.Steps = new AssociationList("Steps-Activities", "Steps", true, "0*1*01", this);
    }
    // A list created by the constructor above may already carry its type. This stamp covers lists
    // that do not.
    if ((this.Steps != null) && (this.Steps.getAssociationType() == null)) {
      this.Steps.setAssociationType("Steps-Activities");
      this.Steps.setIsPredAssoc(true);
      this.Steps.setParent(this);
      this.Steps.setProperties("0*1*01");
    }
    return this.Steps;
  }

/**
 * Returns a member type Association Objects.
 *
 * @param isReload fetches the objects from the server when true, else it
 * returns the current list or a new empty one.
 */

  public AssociationList getJobs(boolean isReload) throws MdException {
    // A reload replaces Jobs with the server result and discards any local edits, as in
    // getSteps(boolean).
    if (isReload) {
      this.Jobs = this.getAssociatedObjects("JobActivities-Jobs", "Jobs", false, "0*0*00", this);
    } else if (this.Jobs == null) {
      this.Jobs = new AssociationList("JobActivities-Jobs", "Jobs", false, "0*0*00", this);
    }
    if ((this.Jobs != null) && (this.Jobs.getAssociationType() == null)) {
      this.Jobs.setAssociationType("JobActivities-Jobs");
      this.Jobs.setIsPredAssoc(false);
      this.Jobs.setParent(this);
      this.Jobs.setProperties("0*0*00");
    }
    return this.Jobs;
  }

/**
 * Sets the member type Association Objects. If the list has no
 * association type yet, it is initialized with this object as parent.
 */

  public void setSteps(AssociationList steps) {
    // Null is accepted and clears the association; the checks below are then skipped and the
    // object's state is left as it was.
    this.Steps = steps;
    if (this.Steps != null) {
      // updateOppositeSideAssn runs only when the list is being stamped for the first time, so a
      // list that already has a type is not linked again.
      if (this.Steps.getAssociationType() == null) {
        this.Steps.setAssociationType("Steps-Activities");
        this.Steps.setIsPredAssoc(true);
        this.Steps.setParent(this);
        this.Steps.setProperties("0*1*01");
        this.Steps.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list's state is nonzero and its lowest bit is
      // clear. For example, state 32 gives 32 & 1 = 0 and marks it, while 0, 1 and 3 leave the
      // object as it is.
      if ((this.Steps.getState() & 1) <= 0 && (this.Steps.getState() != 0)) {
        this.setState(1);
        this.addElementToChangeList(this);
      }
    }
  }

/**
 * Sets the member type Association Objects together with an explicit
 * state for the list. This object is marked as changed unless the
 * given state is 1.
 */

  public void setSteps(AssociationList steps, int state) {
    // The list is replaced before any checks, so a null list is stored even though no list state
    // can then be set.
    this.Steps = steps;
    if ((this.Steps != null) && (this.Steps.getAssociationType() == null)) {
      this.Steps.setAssociationType("Steps-Activities");
      this.Steps.setIsPredAssoc(true);
      this.Steps.setParent(this);
      this.Steps.setProperties("0*1*01");
      this.Steps.updateOppositeSideAssn();
    }
    // The object is marked changed for every state except 1, and this holds even when the list is
    // null. For example, state 0 or 32 marks it, state 1 does not.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    // The caller's state is applied to the list last, after any stamping, and overwrites whatever
    // state the list had before.
    if (this.Steps != null) {
      this.Steps.setState(state);
    }
  }

/**
 * Sets the member type Association Objects. If the list has no
 * association type yet, it is initialized with this object as parent.
 */

  public void setJobs(AssociationList jobs) {
    // Accepts null, which clears the Jobs association without touching this object's state.
    this.Jobs = jobs;
    if (this.Jobs != null) {
      // Only a list without a type is stamped and linked to the opposite side, using a false
      // predecessor flag.
      if (this.Jobs.getAssociationType() == null) {
        this.Jobs.setAssociationType("JobActivities-Jobs");
        this.Jobs.setIsPredAssoc(false);
        this.Jobs.setParent(this);
        this.Jobs.setProperties("0*0*00");
        this.Jobs.updateOppositeSideAssn();
      }
      // Same test as setSteps: a nonzero list state with the lowest bit clear marks this object as
      // changed and adds it to the change list.
      if ((this.Jobs.getState() & 1) <= 0 && (this.Jobs.getState() != 0)) {
        this.setState(1);
        this.addElementToChangeList(this);
      }
    }
  }

/**
 * Sets the member type Association Objects together with an explicit
 * state for the list. This object is marked as changed unless the
 * given state is 1.
 */

  public void setJobs(AssociationList jobs, int state) {
    // Stores the list before the checks, so passing null clears Jobs while the state logic below
    // still runs.
    this.Jobs = jobs;
    if ((this.Jobs != null) && (this.Jobs.getAssociationType() == null)) {
      this.Jobs.setAssociationType("JobActivities-Jobs");
      this.Jobs.setIsPredAssoc(false);
      this.Jobs.setParent(this);
      this.Jobs.setProperties("0*0*00");
      this.Jobs.updateOppositeSideAssn();
    }
    // Any state other than 1 marks this object changed, even when the list is null.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
    // The given state is written to the list only when one was supplied.
    if (this.Jobs != null) {
      this.Jobs.setState(state);
    }
  }
}
