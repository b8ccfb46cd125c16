/*
 * Copies the attributes and association lists of a SyncStep metadata object into and out of
 * name-keyed maps, and picks one association list by name to store or return. getAttrs,
 * getAttrsStates, getAssocs and getAssocsWA each fill a map taken from MapPool.instance() with
 * inherited fields, and setAttrs writes values back through the inherited setters.
 * setMdObjectAssociation and getMdObjectAssociation each check a name against the same 38
 * association names in a fixed order, and an unknown name only prints an error line. The two setup
 * hooks and resetStates call the superclass first, so inherited state is in place before anything
 * this class adds.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SyncStep;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class provides services and attributes corresponding to the SAS MetaData
 * class metabase.SyncStep
 */
public class SyncStepImpl extends TransformationStepImpl implements SyncStep {

  /**
   * Initialize and create the required objects
   */
  public void initializeRequiredObjects() {
    // Only calls the inherited setup, so a step of this type needs exactly the objects its
    // superclass creates; anything added here later should follow this call so those objects
    // already exist.
    super.initializeRequiredObjects();
  }

  /**
   * Initialize and create the objects that depend on PriAssocs and superclass
   * objects that have been previously initialized
   */
  public void initializePredObjects() {
    // Per the Javadoc, these objects depend on ones initialized earlier, so callers are expected
    // to run this after initializeRequiredObjects; this override only calls the superclass.
    super.initializePredObjects();

  }

  public void resetStates() {
    // The inherited reset runs first, so the setState(0) on the next line is the last write, and
    // the object ends in state 0 whatever state the superclass assigns.
    super.resetStates();
    this.setState(0);
  }

  public Map getAttrs() {
    // Builds a map of ten attribute names to their current values, taken straight from inherited
    // fields; the keys are the same ones setAttrs reads and getAttrsStates reports, so the three
    // maps stay aligned by name.
    Map map = MapPool.instance().getMap();
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    // The public key is "Id", but the value comes from m_strFQID, so callers see the fully
    // qualified identifier under the plain name.
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);

    // IsActive and IsUserDefined go through Converter.toString before they are stored, while
    // TransformRole, LockedBy and ChangeState are put in as they are held.
    map.put("IsActive", Converter.toString(IsActive));
    map.put("TransformRole", TransformRole);
    map.put("IsUserDefined", Converter.toString(IsUserDefined));
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    return map;
  }

  /**
   * Expects each value in the map to be an MdObjectAttribute and hands its value and its state to
   * the matching setter together, so a value never arrives without its state. A key that is
   * missing, or mapped to null, leaves that attribute unchanged. Keys other than these ten are
   * ignored.
   */
  public void setAttrs(Map map) {
    MdObjectAttribute attrs = null;
    //Name
    attrs = (MdObjectAttribute)map.get("Name");
    if (attrs != null) {
      setName(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //Desc
    attrs = (MdObjectAttribute)map.get("Desc");
    if (attrs != null) {
      setDesc(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //Id
    attrs = (MdObjectAttribute)map.get("Id");
    if (attrs != null) {
      // Writes through setId, although getAttrs reads this key from m_strFQID, so a value only
      // comes back out unchanged if setId and that field agree.
      setId(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //MetadataCreated
    attrs = (MdObjectAttribute)map.get("MetadataCreated");
    if (attrs != null) {
      setMetadataCreated(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //MetadataUpdated
    attrs = (MdObjectAttribute)map.get("MetadataUpdated");
    if (attrs != null) {
      setMetadataUpdated(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //IsActive
    attrs = (MdObjectAttribute)map.get("IsActive");
    if (attrs != null) {
      // Like IsUserDefined below, this passes the raw attribute value to the setter; getAttrs
      // turns the stored field back into text with Converter.toString.
      setIsActive(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //TransformRole
    attrs = (MdObjectAttribute)map.get("TransformRole");
    if (attrs != null) {
      setTransformRole(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //IsUserDefined
    attrs = (MdObjectAttribute)map.get("IsUserDefined");
    if (attrs != null) {
      setIsUserDefined(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //LockedBy
    attrs = (MdObjectAttribute)map.get("LockedBy");
    if (attrs != null) {
      setLockedBy(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
    //ChangeState
    attrs = (MdObjectAttribute)map.get("ChangeState");
    if (attrs != null) {
      setChangeState(attrs.getAttributeValue(), attrs.getAttributeState());
    }

    attrs = null;
  }

  public Map getAttrsStates() {
    // Gives the same ten keys as getAttrs, each mapped to that attribute's state as converted by
    // Converter.toInteger, so a caller can match values to states by key.
    Map map = MapPool.instance().getMap();
    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id does not read a stored state: it always reports 2, whatever state setAttrs passed to
    // setId.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated",
            Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated",
            Converter.toInteger(m_strMetadataUpdatedState));

    map.put("IsActive", Converter.toInteger(IsActiveState));
    map.put("TransformRole", Converter.toInteger(TransformRoleState));
    map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return map;
  }

  public Map getAssocs() {
    // Maps each association name to its inherited list field. The map holds the very objects those
    // fields refer to, not copies, so changes made through a list taken from the map reach this
    // object.
    Map map = MapPool.instance().getMap();
    map.put("Changes", Changes);
    map.put("ComputeLocations", ComputeLocations);
    map.put("DeployedComponents", DeployedComponents);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("PredecessorDependencies",
            PredecessorDependencies);
    // The key is the singular "SourceCode" for the field SourceCodes, as are "UsingPrototype" and
    // "PrimaryPropertyGroup" further down; these singular names are the ones
    // setMdObjectAssociation and getMdObjectAssociation accept.
    map.put("SourceCode", SourceCodes);
    map.put("SourceSpecifications", SourceSpecifications);
    map.put("SuccessorDependencies", SuccessorDependencies);
    map.put("TargetSpecifications", TargetSpecifications);
    map.put("TargetTransformations", TargetTransformations);
    map.put("Transformations", Transformations);
    map.put("TransformationSources", TransformationSources);
    map.put("UsingPrototype", UsingPrototypes);

    // The keys from here to the end cover the other inherited associations; the order matches the
    // dispatch chains below, which makes it easier to check all four lists against each other.
    map.put("AccessControls", AccessControls);
    map.put("Activities", Activities);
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
    map.put("SpecSourceTransformations",
            SpecSourceTransformations);
    map.put("SpecTargetTransformations",
            SpecTargetTransformations);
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
   * Convert the supplied Association into the correct Association Object
   * @param dAssociationList AssociationList the association to be converted
   */

  public void setMdObjectAssociation(AssociationList dAssociationList) {
    // Chooses the setter by exact, case-sensitive String.equals on the list's own name; only the
    // first match runs. A name that matches none is printed through Util.printOutputln and the
    // list is dropped without an exception. A null name throws NullPointerException at the first
    // equals. For example, a list named "SourceCode" reaches setSourceCodes, while one named
    // "SourceCodes" falls through to the error line.
    String strAssociationName = dAssociationList.getAssociationName();
    if (strAssociationName.equals("Changes")) {
      setChanges(dAssociationList);
    }
    else if (strAssociationName.equals("ComputeLocations")) {
      setComputeLocations(dAssociationList);
    }
    else if (strAssociationName.equals("DeployedComponents")) {
      setDeployedComponents(dAssociationList);
    }
    else if (strAssociationName.equals("Keywords")) {
      setKeywords(dAssociationList);
    }
    else if (strAssociationName.equals("Notes")) {
      setNotes(dAssociationList);
    }
    else if (strAssociationName.equals("PredecessorDependencies")) {
      setPredecessorDependencies(dAssociationList);
    }
    else if (strAssociationName.equals("SourceCode")) {
      // Singular name, plural setter: this branch is the only way a "SourceCode" list is stored.
      setSourceCodes(dAssociationList);
    }
    else if (strAssociationName.equals("SourceSpecifications")) {
      setSourceSpecifications(dAssociationList);
    }
    else if (strAssociationName.equals("SuccessorDependencies")) {
      setSuccessorDependencies(dAssociationList);
    }
    else if (strAssociationName.equals("TargetSpecifications")) {
      setTargetSpecifications(dAssociationList);
    }

    else if (strAssociationName.equals("TargetTransformations")) {
      setTargetTransformations(dAssociationList);
    }
    else if (strAssociationName.equals("Transformations")) {
      setTransformations(dAssociationList);
    }
    else if (strAssociationName.equals("TransformationSources")) {
      setTransformationSources(dAssociationList);
    }
    else if (strAssociationName.equals("UsingPrototype")) {
      // "UsingPrototype" is singular here too, so a list named "UsingPrototypes" would reach the
      // error branch.
      setUsingPrototypes(dAssociationList);
    }

    else if (strAssociationName.equals("AccessControls")) {
      setAccessControls(dAssociationList);
    }
    else if (strAssociationName.equals("Activities")) {
      setActivities(dAssociationList);
    }
    else if (strAssociationName.equals("Customizers")) {
      setCustomizers(dAssociationList);
    }
    else if (strAssociationName.equals("Documents")) {
      setDocuments(dAssociationList);
    }
    else if (strAssociationName.equals("Extensions")) {
      setExtensions(dAssociationList);
    }
    else if (strAssociationName.equals("ExternalIdentities")) {
      setExternalIdentities(dAssociationList);
    }
    else if (strAssociationName.equals("Groups")) {
      setGroups(dAssociationList);
    }
    else if (strAssociationName.equals("Implementors")) {
      setImplementors(dAssociationList);
    }
    else if (strAssociationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(dAssociationList);
    }
    else if (strAssociationName.equals("PrimaryPropertyGroup")) {
      // Singular "PrimaryPropertyGroup" leads to the plural setter, matching the getAssocs key.
      setPrimaryPropertyGroups(dAssociationList);
    }
    else if (strAssociationName.equals("Properties")) {
      setProperties(dAssociationList);
    }
    else if (strAssociationName.equals("PropertySets")) {
      setPropertySets(dAssociationList);
    }
    else if (strAssociationName.equals("ResponsibleParties")) {
      setResponsibleParties(dAssociationList);
    }

    else if (strAssociationName.equals("SourceTransformations")) {
      setSourceTransformations(dAssociationList);
    }
    else if (strAssociationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(dAssociationList);
    }
    else if (strAssociationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(dAssociationList);
    }
    else if (strAssociationName.equals("SubstitutionVariables")) {
      setSubstitutionVariables(dAssociationList);
    }
    else if (strAssociationName.equals("Timestamps")) {
      setTimestamps(dAssociationList);
    }
    else if (strAssociationName.equals("TransformationTargets")) {
      setTransformationTargets(dAssociationList);
    }
    else if (strAssociationName.equals("Trees")) {
      setTrees(dAssociationList);
    }
    else if (strAssociationName.equals("TriggeredEvents")) {
      setTriggeredEvents(dAssociationList);
    }
    else if (strAssociationName.equals("TriggeringEvents")) {
      setTriggeringEvents(dAssociationList);
    }

    else if (strAssociationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(dAssociationList);
    }
    else if (strAssociationName.equals("Variables")) {
      setVariables(dAssociationList);
    }
    else
      Util.printOutputln("ERROR:  No association Found for Name: " +
                         strAssociationName);
  }

  /**
   * This method returns the Association referenced by name
   * @param strAssociationName String -- a string which is the name of the
   *   requested Association
   * @return Association
   */
  public AssociationList getMdObjectAssociation(String strAssociationName) throws
      MdException {

    // Returns the list for one name by calling its getter with false, and the first matching test
    // returns at once. An unknown name prints an error and returns null, so callers must check for
    // null. A null name throws NullPointerException at the first equals. MdException is declared
    // for the getters this method calls.
    if (strAssociationName.equals("Changes")) {
      return getChanges(false);
    }
    if (strAssociationName.equals("ComputeLocations")) {
      return getComputeLocations(false);
    }
    if (strAssociationName.equals("DeployedComponents")) {
      return getDeployedComponents(false);
    }
    if (strAssociationName.equals("Keywords")) {
      return getKeywords(false);
    }
    if (strAssociationName.equals("Notes")) {
      return getNotes(false);
    }
    if (strAssociationName.equals("PredecessorDependencies")) {
      return getPredecessorDependencies(false);
    }
    if (strAssociationName.equals("SourceCode")) {
      // Accepts only the singular "SourceCode"; the plural key used by getAssocsWA does not reach
      // getSourceCodes.
      return getSourceCodes(false);
    }
    if (strAssociationName.equals("SourceSpecifications")) {
      return getSourceSpecifications(false);
    }
    if (strAssociationName.equals("SuccessorDependencies")) {
      return getSuccessorDependencies(false);
    }
    if (strAssociationName.equals("TargetSpecifications")) {
      return getTargetSpecifications(false);
    }

    if (strAssociationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (strAssociationName.equals("Transformations")) {
      return getTransformations(false);
    }
    if (strAssociationName.equals("TransformationSources")) {
      return getTransformationSources(false);
    }
    if (strAssociationName.equals("UsingPrototype")) {
      // Same singular rule: "UsingPrototype" works and "UsingPrototypes" ends at the error line.
      return getUsingPrototypes(false);
    }

    if (strAssociationName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (strAssociationName.equals("Activities")) {
      return getActivities(false);
    }
    if (strAssociationName.equals("Customizers")) {
      return getCustomizers(false);
    }
    if (strAssociationName.equals("Documents")) {
      return getDocuments(false);
    }
    if (strAssociationName.equals("Extensions")) {
      return getExtensions(false);
    }
    if (strAssociationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (strAssociationName.equals("Groups")) {
      return getGroups(false);
    }
    if (strAssociationName.equals("Implementors")) {
      return getImplementors(false);
    }
    if (strAssociationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if (strAssociationName.equals("PrimaryPropertyGroup")) {
      // "PrimaryPropertyGroup" is accepted here; "PrimaryPropertyGroups" is not.
      return getPrimaryPropertyGroups(false);
    }
    if (strAssociationName.equals("Properties")) {
      return getProperties(false);
    }
    if (strAssociationName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (strAssociationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }

    if (strAssociationName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (strAssociationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (strAssociationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (strAssociationName.equals("SubstitutionVariables")) {
      return getSubstitutionVariables(false);
    }
    if (strAssociationName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (strAssociationName.equals("TransformationTargets")) {
      return getTransformationTargets(false);
    }
    if (strAssociationName.equals("Trees")) {
      return getTrees(false);
    }
    if (strAssociationName.equals("TriggeredEvents")) {
      return getTriggeredEvents(false);
    }
    if (strAssociationName.equals("TriggeringEvents")) {
      return getTriggeringEvents(false);
    }

    if (strAssociationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (strAssociationName.equals("Variables")) {
      return getVariables(false);
    }
    // Reached only after all 38 names fail to match; the message is printed instead of thrown, so
    // the caller gets null back.
    Util.printOutputln("ERROR:  No association Found for Name: " +
                       strAssociationName);
    return null;
  }

  public Map getAssocsWA() {
    // Holds the same 38 list fields as getAssocs, but SourceCodes, UsingPrototypes and
    // PrimaryPropertyGroups are keyed by their plural field names. Passing those three keys to
    // getMdObjectAssociation or setMdObjectAssociation therefore gives the error branch, and only
    // the other 35 keys work with both maps.
    Map map = MapPool.instance().getMap();
    map.put("Changes", Changes);
    map.put("ComputeLocations", ComputeLocations);
    map.put("DeployedComponents", DeployedComponents);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("PredecessorDependencies",
            PredecessorDependencies);
    // Plural key: getMdObjectAssociation("SourceCodes") prints the error and returns null, while
    // getAssocs stores this same field under "SourceCode".
    map.put("SourceCodes", SourceCodes);
    map.put("SourceSpecifications", SourceSpecifications);
    map.put("SuccessorDependencies", SuccessorDependencies);
    map.put("TargetSpecifications", TargetSpecifications);
    map.put("TargetTransformations", TargetTransformations);
    map.put("Transformations", Transformations);
    map.put("TransformationSources", TransformationSources);
    // Plural "UsingPrototypes", unlike the singular key in getAssocs and in the two dispatch
    // methods.
    map.put("UsingPrototypes", UsingPrototypes);

    map.put("AccessControls", AccessControls);
    map.put("Activities", Activities);
    map.put("Customizers", Customizers);
    map.put("Documents", Documents);
    map.put("Extensions", Extensions);
    map.put("ExternalIdentities", ExternalIdentities);
    map.put("Groups", Groups);
    map.put("Implementors", Implementors);
    map.put("LocalizedAttributes", LocalizedAttributes);
    // Plural "PrimaryPropertyGroups", the third key that differs from getAssocs; all other keys
    // are the same in both maps.
    map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    map.put("Properties", Properties);
    map.put("PropertySets", PropertySets);
    map.put("ResponsibleParties", ResponsibleParties);

    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations",
            SpecSourceTransformations);
    map.put("SpecTargetTransformations",
            SpecTargetTransformations);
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

}
