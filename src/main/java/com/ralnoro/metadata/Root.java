/*
 * Declares the common contract for metadata objects on top of CMetadata: two string attributes and
 * a long set of named associations. Each attribute is read through a value getter, a state getter
 * and a max-length getter. Each is written by a value setter, a value-plus-state setter or a
 * state-only setter. Each association is read as an AssociationList, with a boolean-flag overload,
 * and is written by a list setter with or without an int state. Association reads declare the
 * checked MdException, while attribute accessors and all setters declare none, so only list reads
 * force a catch.
 */
package com.ralnoro.metadata;

public interface Root
  extends com.ralnoro.metadata.CMetadata
{
  /**
   * These constants give each attribute and association its string name, and each value matches
   * the accessor stem below, as "LockedBy" matches getLockedBy and setLockedBy.
   */
  public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
  public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";
  /**
   * Association names start here, 23 in all. Every one has a no-argument list getter, a boolean
   * overload and two list setters further down.
   */
  public static final String ASSOCIATION_CHANGES_NAME = "Changes";
  public static final String ASSOCIATION_KEYWORDS_NAME = "Keywords";
  public static final String ASSOCIATION_NOTES_NAME = "Notes";
  public static final String ASSOCIATION_TARGETTRANSFORMATIONS_NAME = "TargetTransformations";
  /**
   * The name is singular, yet the association is read both as a list through getUsingPrototypes
   * and as a single Root through getUsingPrototype. PrimaryPropertyGroup follows the same split.
   */
  public static final String ASSOCIATION_USINGPROTOTYPE_NAME = "UsingPrototype";
  public static final String ASSOCIATION_ACCESSCONTROLS_NAME = "AccessControls";
  public static final String ASSOCIATION_DOCUMENTS_NAME = "Documents";
  public static final String ASSOCIATION_EXTENSIONS_NAME = "Extensions";
  public static final String ASSOCIATION_EXTERNALIDENTITIES_NAME = "ExternalIdentities";
  public static final String ASSOCIATION_GROUPS_NAME = "Groups";
  public static final String ASSOCIATION_IMPLEMENTORS_NAME = "Implementors";
  public static final String ASSOCIATION_LOCALIZEDATTRIBUTES_NAME = "LocalizedAttributes";
  public static final String ASSOCIATION_PRIMARYPROPERTYGROUP_NAME = "PrimaryPropertyGroup";
  public static final String ASSOCIATION_PROPERTIES_NAME = "Properties";
  public static final String ASSOCIATION_PROPERTYSETS_NAME = "PropertySets";
  public static final String ASSOCIATION_RESPONSIBLEPARTIES_NAME = "ResponsibleParties";
  public static final String ASSOCIATION_SOURCETRANSFORMATIONS_NAME = "SourceTransformations";
  public static final String ASSOCIATION_SPECSOURCETRANSFORMATIONS_NAME = "SpecSourceTransformations";
  public static final String ASSOCIATION_SPECTARGETTRANSFORMATIONS_NAME = "SpecTargetTransformations";
  public static final String ASSOCIATION_TIMESTAMPS_NAME = "Timestamps";
  public static final String ASSOCIATION_TREES_NAME = "Trees";
  public static final String ASSOCIATION_USEDBYPROTOTYPES_NAME = "UsedByPrototypes";
  public static final String ASSOCIATION_VARIABLES_NAME = "Variables";
  
  /**
   * Both initialize methods take no arguments and return nothing, so whatever they set up is seen
   * only through the getters below. The interface states no order between the two calls.
   */
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  /**
   * LockedBy has three readers: the value, an int state kept beside it, and a length limit. None
   * of them declares a checked exception.
   */
  public abstract String getLockedBy();
  
  /**
   * The state is an int held apart from the value, and setLockedByState changes it without
   * touching the value.
   */
  public abstract int getLockedByState();
  
  /**
   * Only string attributes have a MaxLength getter. A caller can compare a value's length with it
   * before calling setLockedBy.
   */
  public abstract int getLockedByMaxLength();
  
  /**
   * ChangeState is the attribute's name, not its state. Its state comes from getChangeStateState,
   * just as LockedBy's comes from getLockedByState.
   */
  public abstract String getChangeState();
  
  public abstract int getChangeStateState();
  
  public abstract int getChangeStateMaxLength();
  
  /**
   * Association getters return the related set as an AssociationList and, unlike attribute
   * getters, declare MdException, so every call site must catch or rethrow it.
   */
  public abstract AssociationList getChanges()
    throws MdException;
  
  public abstract AssociationList getKeywords()
    throws MdException;
  
  public abstract AssociationList getNotes()
    throws MdException;
  
  public abstract AssociationList getTargetTransformations()
    throws MdException;
  
  /**
   * This is the plural list form of UsingPrototype; getUsingPrototype below offers the same
   * association as one object.
   */
  public abstract AssociationList getUsingPrototypes()
    throws MdException;
  
  /**
   * The return type is Root, so any Root-typed object can be a prototype, including subinterfaces
   * such as SASLicense or SoftwareComponent.
   */
  public abstract Root getUsingPrototype()
    throws MdException;
  
  public abstract AssociationList getAccessControls()
    throws MdException;
  
  public abstract AssociationList getDocuments()
    throws MdException;
  
  public abstract AssociationList getExtensions()
    throws MdException;
  
  public abstract AssociationList getExternalIdentities()
    throws MdException;
  
  public abstract AssociationList getGroups()
    throws MdException;
  
  public abstract AssociationList getImplementors()
    throws MdException;
  
  public abstract AssociationList getLocalizedAttributes()
    throws MdException;
  
  /**
   * This is the list form of PrimaryPropertyGroup, paired with the singular getter below.
   */
  public abstract AssociationList getPrimaryPropertyGroups()
    throws MdException;
  
  /**
   * The single form is typed PropertyGroup rather than Root, unlike getUsingPrototype.
   */
  public abstract PropertyGroup getPrimaryPropertyGroup()
    throws MdException;
  
  public abstract AssociationList getProperties()
    throws MdException;
  
  public abstract AssociationList getPropertySets()
    throws MdException;
  
  public abstract AssociationList getResponsibleParties()
    throws MdException;
  
  public abstract AssociationList getSourceTransformations()
    throws MdException;
  
  public abstract AssociationList getSpecSourceTransformations()
    throws MdException;
  
  public abstract AssociationList getSpecTargetTransformations()
    throws MdException;
  
  public abstract AssociationList getTimestamps()
    throws MdException;
  
  public abstract AssociationList getTrees()
    throws MdException;
  
  public abstract AssociationList getUsedByPrototypes()
    throws MdException;
  
  public abstract AssociationList getVariables()
    throws MdException;
  
  /**
   * Each boolean overload returns the same AssociationList type as its no-argument twin and also
   * declares MdException. What the flag changes is left to the implementation.
   */
  public abstract AssociationList getChanges(boolean flag)
    throws MdException;
  
  public abstract AssociationList getKeywords(boolean flag)
    throws MdException;
  
  public abstract AssociationList getNotes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getTargetTransformations(boolean flag)
    throws MdException;
  
  public abstract AssociationList getUsingPrototypes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getAccessControls(boolean flag)
    throws MdException;
  
  public abstract AssociationList getDocuments(boolean flag)
    throws MdException;
  
  public abstract AssociationList getExtensions(boolean flag)
    throws MdException;
  
  public abstract AssociationList getExternalIdentities(boolean flag)
    throws MdException;
  
  public abstract AssociationList getGroups(boolean flag)
    throws MdException;
  
  public abstract AssociationList getImplementors(boolean flag)
    throws MdException;
  
  public abstract AssociationList getLocalizedAttributes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getPrimaryPropertyGroups(boolean flag)
    throws MdException;
  
  public abstract AssociationList getProperties(boolean flag)
    throws MdException;
  
  public abstract AssociationList getPropertySets(boolean flag)
    throws MdException;
  
  public abstract AssociationList getResponsibleParties(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSourceTransformations(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSpecSourceTransformations(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSpecTargetTransformations(boolean flag)
    throws MdException;
  
  public abstract AssociationList getTimestamps(boolean flag)
    throws MdException;
  
  public abstract AssociationList getTrees(boolean flag)
    throws MdException;
  
  public abstract AssociationList getUsedByPrototypes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getVariables(boolean flag)
    throws MdException;
  
  /**
   * Each attribute has three setter forms: value only, value with state, and state only. None
   * declares a checked exception.
   */
  public abstract void setLockedBy(String value);
  
  public abstract void setLockedBy(String value, int state);
  
  public abstract void setLockedByState(int state);
  
  public abstract void setChangeState(String value);
  
  public abstract void setChangeState(String value, int state);
  
  public abstract void setChangeStateState(int state);
  
  /**
   * List setters take the association as a whole AssociationList. The two-argument form also
   * passes an int state, and no getter in this interface returns an association's state.
   */
  public abstract void setChanges(AssociationList list);
  
  public abstract void setChanges(AssociationList list, int state);
  
  public abstract void setKeywords(AssociationList list);
  
  public abstract void setKeywords(AssociationList list, int state);
  
  public abstract void setNotes(AssociationList list);
  
  public abstract void setNotes(AssociationList list, int state);
  
  public abstract void setTargetTransformations(AssociationList list);
  
  public abstract void setTargetTransformations(AssociationList list, int state);
  
  public abstract void setUsingPrototypes(AssociationList list);
  
  public abstract void setUsingPrototypes(AssociationList list, int state);
  
  /**
   * Single-object setters such as this one and setPrimaryPropertyGroup have no state overload,
   * unlike the list setters around them.
   */
  public abstract void setUsingPrototype(Root prototype);
  
  public abstract void setAccessControls(AssociationList list);
  
  public abstract void setAccessControls(AssociationList list, int state);
  
  public abstract void setDocuments(AssociationList list);
  
  public abstract void setDocuments(AssociationList list, int state);
  
  public abstract void setExtensions(AssociationList list);
  
  public abstract void setExtensions(AssociationList list, int state);
  
  public abstract void setExternalIdentities(AssociationList list);
  
  public abstract void setExternalIdentities(AssociationList list, int state);
  
  public abstract void setGroups(AssociationList list);
  
  public abstract void setGroups(AssociationList list, int state);
  
  public abstract void setImplementors(AssociationList list);
  
  public abstract void setImplementors(AssociationList list, int state);
  
  public abstract void setLocalizedAttributes(AssociationList list);
  
  public abstract void setLocalizedAttributes(AssociationList list, int state);
  
  public abstract void setPrimaryPropertyGroups(AssociationList list);
  
  public abstract void setPrimaryPropertyGroups(AssociationList list, int state);
  
  /**
   * This setter takes a PropertyGroup, matching the type returned by getPrimaryPropertyGroup.
   */
  public abstract void setPrimaryPropertyGroup(PropertyGroup group);
  
  public abstract void setProperties(AssociationList list);
  
  public abstract void setProperties(AssociationList list, int state);
  
  public abstract void setPropertySets(AssociationList list);
  
  public abstract void setPropertySets(AssociationList list, int state);
  
  public abstract void setResponsibleParties(AssociationList list);
  
  public abstract void setResponsibleParties(AssociationList list, int state);
  
  public abstract void setSourceTransformations(AssociationList list);
  
  public abstract void setSourceTransformations(AssociationList list, int state);
  
  public abstract void setSpecSourceTransformations(AssociationList list);
  
  public abstract void setSpecSourceTransformations(AssociationList list, int state);
  
  public abstract void setSpecTargetTransformations(AssociationList list);
  
  public abstract void setSpecTargetTransformations(AssociationList list, int state);
  
  public abstract void setTimestamps(AssociationList list);
  
  public abstract void setTimestamps(AssociationList list, int state);
  
  public abstract void setTrees(AssociationList list);
  
  public abstract void setTrees(AssociationList list, int state);
  
  public abstract void setUsedByPrototypes(AssociationList list);
  
  public abstract void setUsedByPrototypes(AssociationList list, int state);
  
  /**
   * Variables is the last association, and its setters keep the same list and list-with-state pair
   * as all the others.
   */
  public abstract void setVariables(AssociationList list);
  
  public abstract void setVariables(AssociationList list, int state);
}
