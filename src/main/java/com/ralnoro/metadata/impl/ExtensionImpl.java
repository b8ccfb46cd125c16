/*
 * Represents an extension metadata object that adds one string attribute, Value, to the name, id,
 * timestamp, lock and association fields it inherits from AbstractExtensionImpl. It exposes those
 * fields to generic callers as name-keyed maps of values, per-attribute states and association
 * lists, and routes association reads and writes by name to the inherited typed accessors. Each
 * attribute carries an int state beside its value. The plain setter records state 1, sets the
 * object state to 1 and puts the object on the change list. resetStates turns any nonzero
 * attribute state into 2 and sets the object state back to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Extension;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

//======================================================================
// Class declaration

public class ExtensionImpl 

// Parent Class
 extends AbstractExtensionImpl 

// Interfaces
 implements Extension {

//----------------------------------------------------------------------
// Constants and Data Members


protected String Value = "";
/**
 * State of Value: 0 until a setter runs, 1 after setValue(String), whatever the caller passed to
 * setValue(String, int), and 2 after resetStates if it was nonzero.
 */
protected int ValueState = 0;

/**
 * Reported by getValueMaxLength; neither setValue overload checks the length against it.
 */
protected final int ValueMaxLength = 256;


/**
 * Adds nothing to the superclass behaviour; kept as the override point for required objects.
 */
public void initializeRequiredObjects() {
  super.initializeRequiredObjects();
}


/**
 * Adds nothing to the superclass behaviour; kept as the override point for predecessor objects.
 */
public void initializePredObjects() {
  super.initializePredObjects();
}


//----------------------------------------------------------------------
// Methods

//======================================================================
// resetStates

  public void resetStates() {
    // Inherited attribute states are reset first, then Value's, so this subclass follows the same
    // reset rule as its parent.
    super.resetStates();
    
    // Only a nonzero state is rewritten, so a Value that was never set keeps 0. One that was set,
    // for example with state 1, is reported as 2 afterwards.
    if (ValueState != 0) {
      setValueState(2);
    }

    // Clears the object-level changed flag that the setters raise with setState(1).
    setState(0);
    
  }


//======================================================================
// getAttrs

  public Map getAttrs() {
    
    MapPool.instance();
    // The map comes from MapPool rather than a new HashMap; all four map builders in this class
    // get their maps the same way.
    Map attrs = MapPool.getMap();
    
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    // Values go in as plain Strings, unlike setAttrs, which expects MdObjectAttribute wrappers;
    // the result cannot be fed straight back into setAttrs.
    attrs.put("Value", Value);
    attrs.put("ExtensionType", ExtensionType);
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    return attrs;
    
  }


//======================================================================
// setAttrs

  public void setAttrs(Map attrs) {
    
    // Each entry in attrs must be an MdObjectAttribute; any other type in one of the nine
    // looked-up keys throws ClassCastException at the cast.
    MdObjectAttribute attr;
    
    // A key that is absent or maps to null is skipped, so a partial map updates only the
    // attributes it names. Keys other than these nine are ignored.
    attr = (MdObjectAttribute) attrs.get("Name");
    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("Id");
    if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("Value");
    if (attr != null) {
      // The attribute's own state goes through, so whether the object is marked changed depends on
      // its low bit (see setValue(String, int)).
      setValue(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("ExtensionType");
    if (attr != null) {
      setExtensionType(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
    attr = (MdObjectAttribute) attrs.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    
  }


//======================================================================
// getAttrsStates

  public Map getAttrsStates() {
    
    MapPool.instance();
    Map attrsStates = MapPool.getMap();
    
    // States are boxed through Converter so the map holds objects keyed by the same names as
    // getAttrs.
    attrsStates.put("Name", Converter.toInteger(m_strNameState));
    attrsStates.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever state was passed to setId.
    attrsStates.put("Id", Converter.toInteger(2));
    attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrsStates.put("Value", Converter.toInteger(ValueState));
    attrsStates.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
    attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
    attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
    return attrsStates;
    
  }


//======================================================================
// getAssocs

  public Map getAssocs() {
    
    MapPool.instance();
    Map assocs = MapPool.getMap();
    
    assocs.put("Changes", Changes);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    // OwningObject, UsingPrototype and PrimaryPropertyGroup use singular keys here, matching the
    // names that setMdObjectAssociation and getMdObjectAssociation dispatch on. getAssocsWA uses
    // plural keys for the same three fields.
    assocs.put("OwningObject", OwningObjects);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("UsingPrototype", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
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
    assocs.put("Variables", Variables);
    return assocs;
    
  }


//======================================================================
// setMdObjectAssociation

  public void setMdObjectAssociation(AssociationList al) {

    // A null association name throws NullPointerException at the first equals call, because equals
    // is called on lAssoc.
    String lAssoc = al.getAssociationName();
    
    // Each known name goes to the inherited setter for that association; the list object is passed
    // as is.
    if (lAssoc.equals("Changes")) {
      setChanges(al);
    }
    else if (lAssoc.equals("Keywords")) {
      setKeywords(al);
    }
    else if (lAssoc.equals("Notes")) {
      setNotes(al);
    }
    else if (lAssoc.equals("OwningObject")) {
      setOwningObjects(al);
    }
    else if (lAssoc.equals("TargetTransformations")) {
      setTargetTransformations(al);
    }
    else if (lAssoc.equals("UsingPrototype")) {
      setUsingPrototypes(al);
    }
    else if (lAssoc.equals("AccessControls")) {
      setAccessControls(al);
    }
    else if (lAssoc.equals("Documents")) {
      setDocuments(al);
    }
    else if (lAssoc.equals("Extensions")) {
      setExtensions(al);
    }
    else if (lAssoc.equals("ExternalIdentities")) {
      setExternalIdentities(al);
    }
    else if (lAssoc.equals("Groups")) {
      setGroups(al);
    }
    else if (lAssoc.equals("Implementors")) {
      setImplementors(al);
    }
    else if (lAssoc.equals("LocalizedAttributes")) {
      setLocalizedAttributes(al);
    }
    else if (lAssoc.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(al);
    }
    else if (lAssoc.equals("Properties")) {
      setProperties(al);
    }
    else if (lAssoc.equals("PropertySets")) {
      setPropertySets(al);
    }
    else if (lAssoc.equals("ResponsibleParties")) {
      setResponsibleParties(al);
    }
    else if (lAssoc.equals("SourceTransformations")) {
      setSourceTransformations(al);
    }
    else if (lAssoc.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(al);
    }
    else if (lAssoc.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(al);
    }
    else if (lAssoc.equals("Timestamps")) {
      setTimestamps(al);
    }
    else if (lAssoc.equals("Trees")) {
      setTrees(al);
    }
    else if (lAssoc.equals("UsedByPrototypes")) {
      setUsedByPrototypes(al);
    }
    else if (lAssoc.equals("Variables")) {
      setVariables(al);
    }
    else {
      
      // An unknown name is only reported; no association changes and no exception is thrown.
      Util.printOutputln("ERROR:  No association Found for Name: " + lAssoc);
    }
    
  }


//======================================================================
// getMdObjectAssociation

  public AssociationList getMdObjectAssociation(String assoc)
    throws MdException {
    
    // A null assoc throws NullPointerException, because equals is called on the argument.
    if (assoc.equals("Changes")) {
      // Every branch passes false to the inherited getter, and the list comes back exactly as that
      // getter returns it.
      return getChanges(false);
    }
    else if (assoc.equals("Keywords")) {
      return getKeywords(false);
    }
    else if (assoc.equals("Notes")) {
      return getNotes(false);
    }
    else if (assoc.equals("OwningObject")) {
      return getOwningObjects(false);
    }
    else if (assoc.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    else if (assoc.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    else if (assoc.equals("AccessControls")) {
      return getAccessControls(false);
    }
    else if (assoc.equals("Documents")) {
      return getDocuments(false);
    }
    else if (assoc.equals("Extensions")) {
      return getExtensions(false);
    }
    else if (assoc.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    else if (assoc.equals("Groups")) {
      return getGroups(false);
    }
    else if (assoc.equals("Implementors")) {
      return getImplementors(false);
    }
    else if (assoc.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    else if (assoc.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    else if (assoc.equals("Properties")) {
      return getProperties(false);
    }
    else if (assoc.equals("PropertySets")) {
      return getPropertySets(false);
    }
    else if (assoc.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    else if (assoc.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    else if (assoc.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    else if (assoc.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    else if (assoc.equals("Timestamps")) {
      return getTimestamps(false);
    }
    else if (assoc.equals("Trees")) {
      return getTrees(false);
    }
    else if (assoc.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    else if (assoc.equals("Variables")) {
      return getVariables(false);
    }
    else {
      // After the error line the method falls through and returns null, so callers must null-check
      // on unknown names.
      Util.printOutputln("ERROR:  No association Found for Name: " + assoc);
    }
    
    return null;
    
  }


//======================================================================
// getAssocsWA

  public Map getAssocsWA() {
    
    MapPool.instance();
    // Holds the same 24 association fields as getAssocs; the key names differ only for
    // OwningObjects, UsingPrototypes and PrimaryPropertyGroups, which are plural here. Those three
    // keys are not accepted by getMdObjectAssociation.
    Map assocs = MapPool.getMap();
    
    assocs.put("Changes", Changes);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("OwningObjects", OwningObjects);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("UsingPrototypes", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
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
    assocs.put("Variables", Variables);
      return assocs;
    
  }


//======================================================================
// getValue

  public String getValue() {
    return Value;
  }


//======================================================================
// getValueState

  public int getValueState() {
    return ValueState;
  }


//======================================================================
// getValueMaxLength

  public int getValueMaxLength() {
    return ValueMaxLength;
  }


//======================================================================
// setValue

  public void setValue(String s) {
    // No null or length check; a null is stored and later put into the getAttrs map as null.
    Value = s;

    // The order matters: the attribute state, then the object state, then the change-list entry,
    // so code that reads the change list sees the object already flagged as changed.
    setValueState(1);
    setState(1);
    addElementToChangeList(this);

  }


//======================================================================
// setValue with state

  public void setValue(String val, int state) {
    // The value is stored and the given state is recorded unchanged, even if it does not mark the
    // object as changed.
    Value = val;

    setValueState(state);

    // only a state with the "set" bit marks the object as changed
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }


//======================================================================
// setValueState

  public void setValueState(int state) {
    // Stores the state without validating it and without touching the object state or the change
    // list; the setValue overloads handle those.
    ValueState = state;
  }


//======================================================================
// end of class ExtensionImpl

}
