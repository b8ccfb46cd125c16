/*
 * Represents an extension metadata object. It adds one string attribute, ExtensionType, with its
 * own state flag, and a single-valued OwningObject association to the attributes and associations
 * it inherits from RootImpl. Attribute and association maps come from MapPool and are keyed by
 * name, and setAttrs and setMdObjectAssociation send incoming values back to the matching setters.
 * Any setter called with state bit 1 marks the object changed and puts it on the change list.
 * OwningObjects is loaded lazily through getAssociatedObjects; when the list asks to go to the
 * server, the fetched owners are merged with the local list instead of replacing it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractExtension;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class AbstractExtensionImpl
  extends RootImpl
  implements AbstractExtension
{
  /**
   * Defaults to an empty string. The companion state starts at 0, which resetStates leaves
   * untouched.
   */
  protected String ExtensionType = "";
  protected int  ExtensionTypeState = 0;
  /**
   * This limit is only reported through getExtensionTypeMaxLength.
   */
  protected final int ExtensionTypeMaxLength = 16;

  
  /**
   * Holds the owning-object association. It stays null until a getter loads it or a setter assigns
   * it, so code that reads the field directly must allow for null.
   */
  protected AssociationList OwningObjects;

	/**
	 * The super call runs first, so the inherited required names are in place before
	 * "OwningObjects" is added.
	 */
	public void initializeRequiredObjects()
	{
	  super.initializeRequiredObjects();
    requiredObjects.add("OwningObjects");
	}

	/**
	 * Adds the same name to the inherited predecessor list. That matches the setIsPredAssoc(true)
	 * flag applied wherever the list is configured.
	 */
	public void initializePredObjects()
	{
	  super.initializePredObjects();
    predObjects.add("OwningObjects");
	}


  /**
   * Any nonzero ExtensionTypeState becomes 2. For example, a changed value at state 1 ends at 2,
   * and an untouched value at 0 stays 0. The owning list is reset recursively, and finally the
   * object's own state is cleared to 0.
   */
  public void resetStates()
  {
    super.resetStates(); 
    if (ExtensionTypeState != 0) setExtensionTypeState(2);
    if (OwningObjects != null) OwningObjects.resetState(1, true);
    setState(0);
  }
  
  /**
   * The keys here must match the keys setAttrs looks up, so a map read from this object can be fed
   * back into setAttrs.
   */
  public Map getAttrs(){
  	// instance() is called before getMap(), the same order used by every map builder in this
  	// class.
  	MapPool.instance();
  	Map map = MapPool.getMap();
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("ExtensionType", ExtensionType);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    return map;
  }

  /**
   * Each entry is an MdObjectAttribute carrying both a value and a state. Absent keys are skipped,
   * so a partial map updates only the attributes it names. Each setter receives the entry's state,
   * so only entries whose state has bit 1 set mark the object changed.
   */
  public void setAttrs(Map map){
    MdObjectAttribute attr = null; 
    attr = (MdObjectAttribute)map.get("Name");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setName(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("Desc");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setDesc(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("Id");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setId(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("MetadataCreated");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setMetadataCreated(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("MetadataUpdated");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setMetadataUpdated(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("ExtensionType");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setExtensionType(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("LockedBy");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setLockedBy(value, state); 
    }
    attr = null;
    attr = (MdObjectAttribute)map.get("ChangeState");
    if (attr != null) {
      String value = attr.getAttributeValue();
      int state = attr.getAttributeState();
      setChangeState(value, state); 
    }
    attr = null;
  }

  /**
   * Every state is boxed through Converter.toInteger so it can be stored in the map.
   */
  public Map getAttrsStates(){
  	MapPool.instance();
  	Map map = MapPool.getMap();
    map.put("Name",  Converter.toInteger(m_strNameState));
    map.put("Desc",  Converter.toInteger(m_strDescState));
    // The Id state is always reported as 2, whatever the Id's real state is.
    map.put("Id",  Converter.toInteger(2));
    map.put("MetadataCreated",  Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated",  Converter.toInteger(m_strMetadataUpdatedState));
    map.put("ExtensionType",  Converter.toInteger(ExtensionTypeState));
    map.put("LockedBy",  Converter.toInteger(LockedByState));
    map.put("ChangeState",  Converter.toInteger(ChangeStateState));
    return map;
  }
  
   /**
    * Keys are association names, not field names: "OwningObject", "UsingPrototype" and
    * "PrimaryPropertyGroup" are singular here. These are the same strings setMdObjectAssociation
    * and getMdObjectAssociation compare against.
    */
   public Map getAssocs(){
  	MapPool.instance();
  	Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("OwningObject", OwningObjects);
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
   * Dispatches on the list's own association name, which must not be null because equals is called
   * on it. The first match hands the list to its setter and returns.
   */
  public void setMdObjectAssociation(AssociationList mdObjAssociation){
    String assocName = mdObjAssociation.getAssociationName();
    if (assocName.equals("Changes")){
      setChanges(mdObjAssociation);
      return;
    }
    if (assocName.equals("Keywords")){
      setKeywords(mdObjAssociation);
      return;
    }
    if (assocName.equals("Notes")){
      setNotes(mdObjAssociation);
      return;
    }
    if (assocName.equals("OwningObject")){
      setOwningObjects(mdObjAssociation);
      return;
    }
    if (assocName.equals("TargetTransformations")){
      setTargetTransformations(mdObjAssociation);
      return;
    }
    if (assocName.equals("UsingPrototype")){
      setUsingPrototypes(mdObjAssociation);
      return;
    }
    if (assocName.equals("AccessControls")){
      setAccessControls(mdObjAssociation);
      return;
    }
    if (assocName.equals("Documents")){
      setDocuments(mdObjAssociation);
      return;
    }
    if (assocName.equals("Extensions")){
      setExtensions(mdObjAssociation);
      return;
    }
    if (assocName.equals("ExternalIdentities")){
      setExternalIdentities(mdObjAssociation);
      return;
    }
    if (assocName.equals("Groups")){
      setGroups(mdObjAssociation);
      return;
    }
    if (assocName.equals("Implementors")){
      setImplementors(mdObjAssociation);
      return;
    }
    if (assocName.equals("LocalizedAttributes")){
      setLocalizedAttributes(mdObjAssociation);
      return;
    }
    if (assocName.equals("PrimaryPropertyGroup")){
      setPrimaryPropertyGroups(mdObjAssociation);
      return;
    }
    if (assocName.equals("Properties")){
      setProperties(mdObjAssociation);
      return;
    }
    if (assocName.equals("PropertySets")){
      setPropertySets(mdObjAssociation);
      return;
    }
    if (assocName.equals("ResponsibleParties")){
      setResponsibleParties(mdObjAssociation);
      return;
    }
    if (assocName.equals("SourceTransformations")){
      setSourceTransformations(mdObjAssociation);
      return;
    }
    if (assocName.equals("SpecSourceTransformations")){
      setSpecSourceTransformations(mdObjAssociation);
      return;
    }
    if (assocName.equals("SpecTargetTransformations")){
      setSpecTargetTransformations(mdObjAssociation);
      return;
    }
    if (assocName.equals("Timestamps")){
      setTimestamps(mdObjAssociation);
      return;
    }
    if (assocName.equals("Trees")){
      setTrees(mdObjAssociation);
      return;
    }
    if (assocName.equals("UsedByPrototypes")){
      setUsedByPrototypes(mdObjAssociation);
      return;
    }
    if (assocName.equals("Variables")){
      setVariables(mdObjAssociation);
      return;
    }

    // An unmatched name is only printed; no exception is thrown, and the list is not stored
    // anywhere.
    Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    return;
  }

  /**
   * Every branch passes false. That means no forced server refresh, and for OwningObject a missing
   * list is created empty rather than fetched.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException {

    if (assocName.equals("Changes")){
      return getChanges(false);
    }
    if (assocName.equals("Keywords")){
      return getKeywords(false);
    }
    if (assocName.equals("Notes")){
      return getNotes(false);
    }
    if (assocName.equals("OwningObject")){
      return getOwningObjects(false);
    }
    if (assocName.equals("TargetTransformations")){
      return getTargetTransformations(false);
    }
    if (assocName.equals("UsingPrototype")){
      return getUsingPrototypes(false);
    }
    if (assocName.equals("AccessControls")){
      return getAccessControls(false);
    }
    if (assocName.equals("Documents")){
      return getDocuments(false);
    }
    if (assocName.equals("Extensions")){
      return getExtensions(false);
    }
    if (assocName.equals("ExternalIdentities")){
      return getExternalIdentities(false);
    }
    if (assocName.equals("Groups")){
      return getGroups(false);
    }
    if (assocName.equals("Implementors")){
      return getImplementors(false);
    }
    if (assocName.equals("LocalizedAttributes")){
      return getLocalizedAttributes(false);
    }
    if (assocName.equals("PrimaryPropertyGroup")){
      return getPrimaryPropertyGroups(false);
    }
    if (assocName.equals("Properties")){
      return getProperties(false);
    }
    if (assocName.equals("PropertySets")){
      return getPropertySets(false);
    }
    if (assocName.equals("ResponsibleParties")){
      return getResponsibleParties(false);
    }
    if (assocName.equals("SourceTransformations")){
      return getSourceTransformations(false);
    }
    if (assocName.equals("SpecSourceTransformations")){
      return getSpecSourceTransformations(false);
    }
    if (assocName.equals("SpecTargetTransformations")){
      return getSpecTargetTransformations(false);
    }
    if (assocName.equals("Timestamps")){
      return getTimestamps(false);
    }
    if (assocName.equals("Trees")){
      return getTrees(false);
    }
    if (assocName.equals("UsedByPrototypes")){
      return getUsedByPrototypes(false);
    }
    if (assocName.equals("Variables")){
      return getVariables(false);
    }

    // Callers must handle a null return for unknown association names.
    Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    return null;
  }

  /**
   * Unlike getAssocs, this map is keyed by field name, for example "OwningObjects" and
   * "PrimaryPropertyGroups". Keys from the two maps cannot be swapped.
   */
  public Map getAssocsWA(){
  	MapPool.instance();
  	Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("OwningObjects", OwningObjects);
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

  public String getExtensionType()
  {
    return ExtensionType;
  }

  public int getExtensionTypeState()
  {
    return ExtensionTypeState;
  }

  public int getExtensionTypeMaxLength()
  {
    return ExtensionTypeMaxLength;
  }

  /**
   * Fetches the list on first use, or merges with the server copy when the list is flagged for it.
   * After either path it makes sure the association metadata is filled in.
   */
  public AssociationList getOwningObjects()
    throws MdException
  {
		if (OwningObjects == null)
    {
       // "OwningObject-Extensions" is the association type and "110*10" is the properties string.
       // The same pair is used wherever this list is created or configured.
       OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
    }
    else if (OwningObjects.isGoToServerForAssoc())
    {
      // merge the objects fetched from the server into the local list
      AssociationList temp = OwningObjects;
      // The fetched list is held only while merging. The local list saved in temp is what gets
      // kept, so local additions and removals survive.
      OwningObjects =  getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
      // Walks the server list backwards and inserts each element at index 0, so the server's order
      // is kept at the front. For example, local [C, A] and server [A, B]: B goes in first, giving
      // [B, C, A]; then A is moved to the front, giving [A, B, C]. Server owners come first,
      // followed by local-only ones.
      for (int i = OwningObjects.size()-1; i>=0; i-- )
      {
        CMetadata obj = (CMetadata) OwningObjects.get(i);
        if (temp.contains(obj))
        {
          // already present locally: move it to the front
          temp.removeElement(obj, false);
          temp.insertElementAt(obj,0, false);
        }
        else
        { // not present locally: add it at the front unless it is marked for delete
      		  // A server owner whose FQID is in the local deleted-items set is skipped, so a
      		  // pending local delete is not undone by the merge.
      		  if (temp.getDeletedItems() == null || ! temp.getDeletedItems().contains(obj.getFQID()))
      		  {
              temp.insertElementAt(obj,0, false);

      		  }
        }
      }
      OwningObjects = temp;
      // State 32 is applied to the merged list after the merge.
      OwningObjects.resetState(32);
    }
    // A list built elsewhere may lack its association type. This block fills in the type,
    // predecessor flag, parent and properties exactly once.
    if (OwningObjects.getAssociationType() == null)
    {
      OwningObjects.setAssociationType("OwningObject-Extensions");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }
    return OwningObjects;
  }
  /**
   * Loads and merges the list the same way getOwningObjects() does. It then treats the association
   * as single-valued and returns element 0, or null when the list is empty.
   */
  public Root getOwningObject()
    throws MdException
  {

    if (OwningObjects == null)
    {
       OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
    }
    else if (OwningObjects.isGoToServerForAssoc())
    {
      // merge the objects fetched from the server into the local list
      AssociationList temp = OwningObjects;
      OwningObjects =  getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
      for (int i = OwningObjects.size()-1; i>=0; i-- )
      {
        CMetadata obj = (CMetadata) OwningObjects.get(i);
        if (temp.contains(obj))
        {
          // already present locally: move it to the front
          temp.removeElement(obj, false);
          temp.insertElementAt(obj,0, false);
        }
        else
        { // not present locally: add it at the front unless it is marked for delete
      		  if (temp.getDeletedItems() == null || ! temp.getDeletedItems().contains(obj.getFQID()))
      		  {
              temp.insertElementAt(obj,0, false);

      		  }
        }
      }
      OwningObjects = temp;
      OwningObjects.resetState(32);
    }

    if (OwningObjects != null && OwningObjects.getAssociationType() == null)
    {
      OwningObjects.setAssociationType("OwningObject-Extensions");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }

    if (OwningObjects.size()==0)
    {
      return null;
    }
    return (Root) OwningObjects.get(0);
  }
  /**
   * With refresh true the list is always fetched again, replacing the field and discarding any
   * unsaved local edits. With refresh false, a null list becomes a new empty list without any
   * server access, and an existing list is returned unchanged.
   */
  public AssociationList getOwningObjects(boolean refresh)
    throws MdException
  {

    if (refresh == true)
    {
       OwningObjects = getAssociatedObjects("OwningObject-Extensions", "OwningObject", true, "110*10", this);
    }
    else if (OwningObjects == null)
    {
      OwningObjects = new AssociationList("OwningObject-Extensions", "OwningObject", true, "110*10", this);
    }
    if (OwningObjects != null && OwningObjects.getAssociationType() == null)
    {
      OwningObjects.setAssociationType("OwningObject-Extensions");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }

    return OwningObjects;
  }
  /**
   * Always marks both the attribute and the object as changed and queues the object for saving.
   */
  public void setExtensionType(String str)
  {
    ExtensionType = str;
    setExtensionTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * The given state is stored as-is. The object is queued only when bit 1 is set: state 3 queues
   * it, while state 2 or 0 only records the state.
   */
  public void setExtensionType(String str, int state)
  {
    ExtensionType = str;
    setExtensionTypeState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setExtensionTypeState(int state)
  {
    ExtensionTypeState = state;
  }

  /**
   * Accepts null. A list without an association type is configured here, and
   * updateOppositeSideAssn is called so the owner's side reflects the link.
   */
  public void setOwningObjects(AssociationList olist)
  {
    OwningObjects = olist;
    if (OwningObjects != null) {
      if (OwningObjects.getAssociationType() == null) {
        OwningObjects.setAssociationType("OwningObject-Extensions");
        OwningObjects.setIsPredAssoc(true);
        OwningObjects.setParent(this);
        OwningObjects.setProperties("110*10");
        OwningObjects.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list's state is nonzero with bit 1 clear. A
      // list in state 2 triggers it, while states 0 and 1 do not.
      if(((OwningObjects.getState() & 1) <= 0)
         && OwningObjects.getState() != 0){
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Here the caller supplies the list state directly. Any localState other than 1, including 0,
   * marks the object changed, and the list itself is then set to localState when it is not null.
   */
  public void setOwningObjects(AssociationList olist, int localState)
  {
    OwningObjects = olist;
    if (OwningObjects != null && OwningObjects.getAssociationType() == null)
    {
      OwningObjects.setAssociationType("OwningObject-Extensions");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
     OwningObjects.updateOppositeSideAssn();
    }
    if (localState != 1){
      setState(1);
      addElementToChangeList(this);
    }
    if (OwningObjects != null) {
      OwningObjects.setState(localState);
    }
  }

  /**
   * Treats the association as single-valued. It creates an empty list when needed; if the list
   * holds exactly one owner, that owner is removed before obj is placed at index 0.
   */
  public void setOwningObject(Root obj)
  {
    if (OwningObjects == null)
    {
      OwningObjects = new AssociationList("OwningObject-Extensions", "OwningObject", true, "110*10", this);
    }
    if (OwningObjects.size() == 1)
    {
      OwningObjects.removeElementAt(0);
    }

    OwningObjects.set(0, obj);
    // Updates the opposite side, then marks this object changed and adds it to the change list,
    // just as setExtensionType(String) does.
    OwningObjects.updateOppositeSideAssn();
    this.setState(1);
    this.addElementToChangeList(this);
  }




}
