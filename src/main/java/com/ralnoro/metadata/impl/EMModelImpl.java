/*
 * Implements a metadata object that carries six string attributes of its own, each paired with an
 * integer state and a fixed maximum length, on top of the name, description, id and other fields
 * inherited from RootImpl. Values and their states are exported into maps taken from MapPool by
 * getAttrs and getAttrsStates, and imported by setAttrs, which passes every attribute it finds to
 * the matching two-argument setter. Inherited association lists are exposed under string keys by
 * getAssocs and getAssocsWA, and are stored or fetched by name through the two dispatch methods.
 * Setters record a state, and for states with bit 1 set they also set the object state to 1 and
 * add the object to the change list; resetStates later turns every nonzero attribute state into 2
 * and the object state back to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.EMModel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class EMModelImpl extends RootImpl
  implements EMModel
{
  /**
   * Each attribute is a trio of fields: the current value, its state code, and a final maximum
   * length that the constructor fixes at 200.
   */
  protected String Target;
  protected int TargetState;
  protected final int TargetMaxLength;
  protected String TargetEvent;
  protected int TargetEventState;
  protected final int TargetEventMaxLength;
  protected String TargetMeasurement;
  protected int TargetMeasurementState;
  protected final int TargetMeasurementMaxLength;
  protected String ModelingTool;
  protected int ModelingToolState;
  protected final int ModelingToolMaxLength;
  protected String EMVersion;
  protected int EMVersionState;
  protected final int EMVersionMaxLength;
  protected String ModelFolder;
  protected int ModelFolderState;
  protected final int ModelFolderMaxLength;

  /**
   * Every attribute starts as an empty string with state 0, so a fresh object has nothing that
   * resetStates would move to state 2.
   */
  public EMModelImpl()
  {
    Target = "";
    TargetState = 0;
    TargetMaxLength = 200;
    TargetEvent = "";
    TargetEventState = 0;
    TargetEventMaxLength = 200;
    TargetMeasurement = "";
    TargetMeasurementState = 0;
    TargetMeasurementMaxLength = 200;
    ModelingTool = "";
    ModelingToolState = 0;
    ModelingToolMaxLength = 200;
    EMVersion = "";
    EMVersionState = 0;
    EMVersionMaxLength = 200;
    ModelFolder = "";
    ModelFolderState = 0;
    ModelFolderMaxLength = 200;
  }

  /**
   * Adds nothing of its own and only runs the RootImpl initialization.
   */
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }

  /**
   * Like initializeRequiredObjects, this only delegates to RootImpl.
   */
  public void initializePredObjects()
  {
    super.initializePredObjects();
  }

  /**
   * RootImpl's reset runs first, then each attribute is handled here; a state of 0 stays 0, while
   * any other state, for example 1 or 3, becomes 2, so attributes that were ever given a state
   * keep a nonzero marker once the object state has been cleared to 0.
   */
  public void resetStates()
  {
    super.resetStates();
    if(TargetState != 0)
      setTargetState(2);
    if(TargetEventState != 0)
      setTargetEventState(2);
    if(TargetMeasurementState != 0)
      setTargetMeasurementState(2);
    if(ModelingToolState != 0)
      setModelingToolState(2);
    if(EMVersionState != 0)
      setEMVersionState(2);
    if(ModelFolderState != 0)
      setModelFolderState(2);
    setState(0);
  }

  /**
   * Fills a map from MapPool with the current values keyed by attribute name; the "Id" key carries
   * m_strFQID, and the keys match those read by setAttrs and written by getAttrsStates.
   */
  public Map getAttrs()
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("Target", Target);
    map.put("TargetEvent", TargetEvent);
    map.put("TargetMeasurement", TargetMeasurement);
    map.put("ModelingTool", ModelingTool);
    map.put("EMVersion", EMVersion);
    map.put("ModelFolder", ModelFolder);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    return map;
  }

  /**
   * Looks up each known key in the given map and skips keys that are absent, so missing attributes
   * keep their current values. Each value found must be an MdObjectAttribute, or the cast throws
   * ClassCastException. Because the two-argument setters are used, the incoming state alone
   * decides whether the object gets marked and added to the change list.
   */
  public void setAttrs(Map _attrs)
  {
    MdObjectAttribute m_objectAttr = (MdObjectAttribute)_attrs.get("Name");
    if(m_objectAttr != null)
      setName(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("Desc");
    if(m_objectAttr != null)
      setDesc(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("Id");
    if(m_objectAttr != null)
      setId(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("MetadataCreated");
    if(m_objectAttr != null)
      setMetadataCreated(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("MetadataUpdated");
    if(m_objectAttr != null)
      setMetadataUpdated(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("Target");
    if(m_objectAttr != null)
      setTarget(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("TargetEvent");
    if(m_objectAttr != null)
      setTargetEvent(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("TargetMeasurement");
    if(m_objectAttr != null)
      setTargetMeasurement(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("ModelingTool");
    if(m_objectAttr != null)
      setModelingTool(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("EMVersion");
    if(m_objectAttr != null)
      setEMVersion(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("ModelFolder");
    if(m_objectAttr != null)
      setModelFolder(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("LockedBy");
    if(m_objectAttr != null)
      setLockedBy(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
    m_objectAttr = (MdObjectAttribute)_attrs.get("ChangeState");
    if(m_objectAttr != null)
      setChangeState(m_objectAttr.getAttributeValue(), m_objectAttr.getAttributeState());
    m_objectAttr = null;
  }

  /**
   * Reports each attribute's state boxed through Converter.toInteger under the same keys as
   * getAttrs; "Id" is always reported as 2 whatever state is stored for it.
   */
  public Map getAttrsStates()
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("Target", Converter.toInteger(TargetState));
    map.put("TargetEvent", Converter.toInteger(TargetEventState));
    map.put("TargetMeasurement", Converter.toInteger(TargetMeasurementState));
    map.put("ModelingTool", Converter.toInteger(ModelingToolState));
    map.put("EMVersion", Converter.toInteger(EMVersionState));
    map.put("ModelFolder", Converter.toInteger(ModelFolderState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return map;
  }

  /**
   * Maps inherited association lists by name. The keys "UsingPrototype" and "PrimaryPropertyGroup"
   * are singular here even though the fields are plural, and these singular forms are the names
   * that setMdObjectAssociation and getMdObjectAssociation accept.
   */
  public Map getAssocs()
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("TargetTransformations", TargetTransformations);
    map.put("UsingPrototype", UsingPrototypes);
    map.put("AccessControls", AccessControls);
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
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);
    return map;
  }

  /**
   * Routes the list to its setter by comparing the list's own association name against the same
   * keys used in getAssocs. An unknown name only prints an error line and stores nothing, and a
   * null list or null name throws NullPointerException before any comparison succeeds.
   */
  public void setMdObjectAssociation(AssociationList assoc)
  {
    String assocName = assoc.getAssociationName();
    if(assocName.equals("Changes"))
      setChanges(assoc);
    else
    if(assocName.equals("Keywords"))
      setKeywords(assoc);
    else
    if(assocName.equals("Notes"))
      setNotes(assoc);
    else
    if(assocName.equals("TargetTransformations"))
      setTargetTransformations(assoc);
    else
    if(assocName.equals("UsingPrototype"))
      setUsingPrototypes(assoc);
    else
    if(assocName.equals("AccessControls"))
      setAccessControls(assoc);
    else
    if(assocName.equals("Documents"))
      setDocuments(assoc);
    else
    if(assocName.equals("Extensions"))
      setExtensions(assoc);
    else
    if(assocName.equals("ExternalIdentities"))
      setExternalIdentities(assoc);
    else
    if(assocName.equals("Groups"))
      setGroups(assoc);
    else
    if(assocName.equals("Implementors"))
      setImplementors(assoc);
    else
    if(assocName.equals("LocalizedAttributes"))
      setLocalizedAttributes(assoc);
    else
    if(assocName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assoc);
    else
    if(assocName.equals("Properties"))
      setProperties(assoc);
    else
    if(assocName.equals("PropertySets"))
      setPropertySets(assoc);
    else
    if(assocName.equals("ResponsibleParties"))
      setResponsibleParties(assoc);
    else
    if(assocName.equals("SourceTransformations"))
      setSourceTransformations(assoc);
    else
    if(assocName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assoc);
    else
    if(assocName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assoc);
    else
    if(assocName.equals("Timestamps"))
      setTimestamps(assoc);
    else
    if(assocName.equals("Trees"))
      setTrees(assoc);
    else
    if(assocName.equals("UsedByPrototypes"))
      setUsedByPrototypes(assoc);
    else
    if(assocName.equals("Variables"))
      setVariables(assoc);
    else
      Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(assocName).toString());
  }

  /**
   * Returns the inherited list for the given name by calling its getter with false, using the
   * singular "UsingPrototype" and "PrimaryPropertyGroup" spellings.
   */
  public AssociationList getMdObjectAssociation(String assocName)
    throws MdException
  {
    if(assocName.equals("Changes"))
      return getChanges(false);
    if(assocName.equals("Keywords"))
      return getKeywords(false);
    if(assocName.equals("Notes"))
      return getNotes(false);
    if(assocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if(assocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if(assocName.equals("AccessControls"))
      return getAccessControls(false);
    if(assocName.equals("Documents"))
      return getDocuments(false);
    if(assocName.equals("Extensions"))
      return getExtensions(false);
    if(assocName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if(assocName.equals("Groups"))
      return getGroups(false);
    if(assocName.equals("Implementors"))
      return getImplementors(false);
    if(assocName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if(assocName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if(assocName.equals("Properties"))
      return getProperties(false);
    if(assocName.equals("PropertySets"))
      return getPropertySets(false);
    if(assocName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if(assocName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if(assocName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if(assocName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if(assocName.equals("Timestamps"))
      return getTimestamps(false);
    if(assocName.equals("Trees"))
      return getTrees(false);
    if(assocName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if(assocName.equals("Variables"))
      return getVariables(false);
    else
    {
      // An unknown name is not reported through MdException; it prints an error line and returns
      // null, so callers have to check the result.
      Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(assocName).toString());
      return null;
    }
  }

  /**
   * Holds the same lists as getAssocs, but the two entries that are singular there use the plural
   * field names here, "UsingPrototypes" and "PrimaryPropertyGroups"; those plural keys are not
   * accepted by the name-based dispatch methods.
   */
  public Map getAssocsWA()
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("TargetTransformations", TargetTransformations);
    map.put("UsingPrototypes", UsingPrototypes);
    map.put("AccessControls", AccessControls);
    map.put("Documents", Documents);
    map.put("Extensions", Extensions);
    map.put("ExternalIdentities", ExternalIdentities);
    map.put("Groups", Groups);
    map.put("Implementors", Implementors);
    map.put("LocalizedAttributes", LocalizedAttributes);
    map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    map.put("Properties", Properties);
    map.put("PropertySets", PropertySets);
    map.put("ResponsibleParties", ResponsibleParties);
    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);
    return map;
  }

  
// Attributes 
  
  public String getTarget()
  {
    // Returns the stored value directly; it is never null after construction unless a setter was
    // passed null.
    return Target;
  }

  public int getTargetState()
  {
    return TargetState;
  }

  public int getTargetMaxLength()
  {
    // Returns the literal 200 rather than TargetMaxLength; the two only agree because the
    // constructor also uses 200, so a change to one needs the same change to the other. The same
    // holds for every other max-length getter below.
    return 200;
  }

  public String getTargetEvent()
  {
    return TargetEvent;
  }

  public int getTargetEventState()
  {
    return TargetEventState;
  }

  public int getTargetEventMaxLength()
  {
    return 200;
  }

  public String getTargetMeasurement()
  {
    return TargetMeasurement;
  }

  public int getTargetMeasurementState()
  {
    return TargetMeasurementState;
  }

  public int getTargetMeasurementMaxLength()
  {
    return 200;
  }

  public String getModelingTool()
  {
    return ModelingTool;
  }

  public int getModelingToolState()
  {
    return ModelingToolState;
  }

  public int getModelingToolMaxLength()
  {
    return 200;
  }

  public String getEMVersion()
  {
    return EMVersion;
  }

  public int getEMVersionState()
  {
    return EMVersionState;
  }

  public int getEMVersionMaxLength()
  {
    return 200;
  }

  public String getModelFolder()
  {
    return ModelFolder;
  }

  public int getModelFolderState()
  {
    return ModelFolderState;
  }

  public int getModelFolderMaxLength()
  {
    return 200;
  }

  
// Seters
  
  public void setTarget(String str)
  {
    // The one-argument form always uses state 1 and unconditionally marks the object and adds it
    // to the change list.
    Target = str;
    setTargetState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setTarget(String str, int state)
  {
    // The value is stored whatever the state, but only a state with bit 1 set marks the object;
    // for example state 2, as left by resetStates, gives 2 & 1 = 0 and loads quietly, while state
    // 3 gives 1 and marks the object.
    Target = str;
    setTargetState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setTargetState(int state)
  {
    // Writes the state only; it neither marks the object nor touches the change list.
    TargetState = state;
  }

  public void setTargetEvent(String str)
  {
    // Same pattern as setTarget: state 1, object state 1, change-list entry.
    TargetEvent = str;
    setTargetEventState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setTargetEvent(String str, int state)
  {
    // As in setTarget, only bit 1 of the state decides whether the object is marked.
    TargetEvent = str;
    setTargetEventState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setTargetEventState(int state)
  {
    TargetEventState = state;
  }

  public void setTargetMeasurement(String str)
  {
    // Unconditional marking, as with the other one-argument setters.
    TargetMeasurement = str;
    setTargetMeasurementState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setTargetMeasurement(String str, int state)
  {
    // Stores the value, then marks the object only when the state has bit 1 set.
    TargetMeasurement = str;
    setTargetMeasurementState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setTargetMeasurementState(int state)
  {
    TargetMeasurementState = state;
  }

  public void setModelingTool(String str)
  {
    // Always records state 1 and registers the object as changed.
    ModelingTool = str;
    setModelingToolState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setModelingTool(String str, int state)
  {
    // A state of 0 or 2 stores the value without adding the object to the change list.
    ModelingTool = str;
    setModelingToolState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setModelingToolState(int state)
  {
    ModelingToolState = state;
  }

  public void setEMVersion(String str)
  {
    // Follows the same unconditional marking as the other one-argument setters.
    EMVersion = str;
    setEMVersionState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setEMVersion(String str, int state)
  {
    // Bit 1 of the given state controls marking, as in every two-argument setter here.
    EMVersion = str;
    setEMVersionState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setEMVersionState(int state)
  {
    EMVersionState = state;
  }

  public void setModelFolder(String str)
  {
    // Always records state 1, sets the object state to 1 and adds the object to the change list.
    ModelFolder = str;
    setModelFolderState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setModelFolder(String str, int state)
  {
    // Stores the value and state; for example state 1 marks the object, while state 0 leaves the
    // object state and change list unchanged.
    ModelFolder = str;
    setModelFolderState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setModelFolderState(int state)
  {
    // Sets the state alone, which is also how resetStates moves it to 2 without marking the
    // object.
    ModelFolderState = state;
  }
  
 

}
