/*
 * Adds a Predecessors and a Successors association list to the feature base class and exposes
 * attributes and associations through name-keyed maps and string dispatch. getAttrs and
 * getAttrsStates return values and states from pooled maps, and setAttrs reads MdObjectAttribute
 * wrappers back in. getAssocs, getMdObjectAssociation and setMdObjectAssociation route each
 * association name to its typed getter or setter. The two list fields are shared by every
 * accessor: getters fill them lazily or merge a fresh server fetch into the cached list, and
 * setters attach association metadata and may mark this object changed through setState(1) and
 * addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.StepPrecedence;
import com.ralnoro.metadata.Util;

/**
 * StepPrecedence implementation
 *
 */
public class StepPrecedenceImpl extends FeatureImpl implements StepPrecedence 
 {
  /**
   * Stays null until a getter fetches or creates the list or a setter assigns one, so every reader
   * here checks for null first.
   */
  protected AssociationList Predecessors;
  /**
   * Follows the same lazy rules as Predecessors, using the successor association type string.
   */
  protected AssociationList Successors;


  /**
   * Adds both association names after the superclass entries, so the required-object list covers
   * inherited and own associations.
   */
  public void initializeRequiredObjects()
   {
     super.initializeRequiredObjects();
     requiredObjects.add("Predecessors");
     requiredObjects.add("Successors");
   }

  /**
   * Only delegates to the superclass; no association of this class is added here.
   */
  public void initializePredObjects()
   {
     super.initializePredObjects();
   }

  /**
   * Resets the state of the owned association lists and sets the state of this object to 0.
   */
  public void resetStates()
   {
    // The superclass resets first, then each existing list is reset with resetState(1,true), and
    // this object's own state is set to 0 last. A null list is skipped rather than created.
    super.resetStates();
    if (Predecessors!=null)
       Predecessors.resetState(1,true);
    if (Successors!=null)
       Successors.resetState(1,true);
     setState(0);
   }

  /**
   * This method returns all the simple attributes of the CMetadata object as
   * entries in a HashMap, indexed by their names.
   *
   * @return a Map containing the simple attributes of the CMetadata object
   */
  public java.util.Map getAttrs()
   {
    // The instance() result is discarded and the map comes from the static getMap() call. Values
    // are the raw field values, not MdObjectAttribute wrappers, although setAttrs expects
    // wrappers. The "Id" key carries m_strFQID.
    MapPool.instance();
    java.util.Map return_map = MapPool.getMap();
    return_map.put("Name", m_strName);
    return_map.put("Desc", m_strDesc);
    return_map.put("Id", m_strFQID);
    return_map.put("MetadataCreated", m_strMetadataCreated);
    return_map.put("MetadataUpdated", m_strMetadataUpdated);
    return_map.put("LockedBy", LockedBy);
    return_map.put("ChangeState", ChangeState);
    return return_map;
   }

  /**
   * This method reads the attrs Map and sets the values and the attribute state for each of the simple
   * attributes of the CMetadata elements.
   *
   * @param in_map is the Map containing the values and the corresponding attribute state of the
   * simple attributes of the CMetadata object
   */
  public void setAttrs(java.util.Map in_map)
   {
    // Each key is looked up on its own, so a key absent from in_map leaves that attribute
    // unchanged. A value that is not an MdObjectAttribute makes the cast throw ClassCastException,
    // and any setter already called before that keeps its new value.
    MdObjectAttribute attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("Name");
    if (attr_value != null)
       setName(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("Desc");
    if (attr_value != null)
       setDesc(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("Id");
    if (attr_value != null)
       setId(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("MetadataCreated");
    if (attr_value != null)
       setMetadataCreated(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("MetadataUpdated");
    if (attr_value != null)
       setMetadataUpdated(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("LockedBy");
    if (attr_value != null)
       setLockedBy(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
    attr_value = (MdObjectAttribute)in_map.get("ChangeState");
    if (attr_value != null)
       setChangeState(attr_value.getAttributeValue(), attr_value.getAttributeState());
    attr_value = null;
   }

  /**
   * This method returns the states of the simple attributes of the CMetadata object,
   * indexed by their names.
   *
   */
  public java.util.Map getAttrsStates()
   {
    MapPool.instance();
    java.util.Map return_map = MapPool.getMap();
    // Each stored state is boxed through Converter.toInteger under the same key getAttrs uses for
    // the value.
    return_map.put("Name", Converter.toInteger(m_strNameState));
    return_map.put("Desc", Converter.toInteger(m_strDescState));
    // The Id state is always reported as 2, whatever state the identifier holds.
    return_map.put("Id", Converter.toInteger(2));
    return_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    return_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    return_map.put("LockedBy", Converter.toInteger(LockedByState));
    return_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return return_map;
   }

  /**
   * This method returns all the association lists of the object, indexed by their association names.
   *
   * @returns Map containing all the objects interested in
   */
  public java.util.Map getAssocs()
   {
    // Lists both inherited associations and this class's two lists under their association names.
    // Two keys are singular here, "UsingPrototype" and "PrimaryPropertyGroup", matching the names
    // setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses plural keys for
    // the same fields. Fields are put as they stand, so an unfetched list appears as null.
    MapPool.instance();
    java.util.Map return_map = MapPool.getMap();
    return_map.put("Changes", Changes);
    return_map.put("Keywords", Keywords);
    return_map.put("Notes", Notes);
    return_map.put("TargetFeatureMaps", TargetFeatureMaps);
    return_map.put("TargetTransformations", TargetTransformations);
    return_map.put("UsingPrototype", UsingPrototypes);
    return_map.put("AccessControls", AccessControls);
    return_map.put("Documents", Documents);
    return_map.put("Extensions", Extensions);
    return_map.put("ExternalIdentities", ExternalIdentities);
    return_map.put("Groups", Groups);
    return_map.put("Implementors", Implementors);
    return_map.put("LocalizedAttributes", LocalizedAttributes);
    return_map.put("MLAggregations", MLAggregations);
    return_map.put("Predecessors", Predecessors);
    return_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    return_map.put("Properties", Properties);
    return_map.put("PropertySets", PropertySets);
    return_map.put("ResponsibleParties", ResponsibleParties);
    return_map.put("SourceFeatureMaps", SourceFeatureMaps);
    return_map.put("SourceTransformations", SourceTransformations);
    return_map.put("SpecSourceTransformations", SpecSourceTransformations);
    return_map.put("SpecTargetTransformations", SpecTargetTransformations);
    return_map.put("Successors", Successors);
    return_map.put("Timestamps", Timestamps);
    return_map.put("Trees", Trees);
    return_map.put("UsedByPrototypes", UsedByPrototypes);
    return_map.put("Variables", Variables);
    return return_map;
   }

  /**
   * This method sets the association named by the given AssociationList.
   *
   * @param assourct is the AssociationList object read from the response of the wireformat
   */
  public void setMdObjectAssociation(AssociationList assourct)
   {
    // The name comes from the list itself, so a null assourct throws NullPointerException here. An
    // unknown name only prints an error and leaves every field unchanged. Both own lists go
    // through the one-argument setters, which may mark this object changed.
    String mdobj_str = assourct.getAssociationName();
    if (mdobj_str.equals("Changes"))
      setChanges(assourct);
    else if (mdobj_str.equals("Keywords"))
      setKeywords(assourct);
    else if (mdobj_str.equals("Notes"))
      setNotes(assourct);
    else if (mdobj_str.equals("TargetFeatureMaps"))
      setTargetFeatureMaps(assourct);
    else if (mdobj_str.equals("TargetTransformations"))
      setTargetTransformations(assourct);
    else if (mdobj_str.equals("UsingPrototype"))
      setUsingPrototypes(assourct);
    else if (mdobj_str.equals("AccessControls"))
      setAccessControls(assourct);
    else if (mdobj_str.equals("Documents"))
      setDocuments(assourct);
    else if (mdobj_str.equals("Extensions"))
      setExtensions(assourct);
    else if (mdobj_str.equals("ExternalIdentities"))
      setExternalIdentities(assourct);
    else if (mdobj_str.equals("Groups"))
      setGroups(assourct);
    else if (mdobj_str.equals("Implementors"))
      setImplementors(assourct);
    else if (mdobj_str.equals("LocalizedAttributes"))
      setLocalizedAttributes(assourct);
    else if (mdobj_str.equals("MLAggregations"))
      setMLAggregations(assourct);
    else if (mdobj_str.equals("Predecessors"))
      setPredecessors(assourct);
    else if (mdobj_str.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assourct);
    else if (mdobj_str.equals("Properties"))
      setProperties(assourct);
    else if (mdobj_str.equals("PropertySets"))
      setPropertySets(assourct);
    else if (mdobj_str.equals("ResponsibleParties"))
      setResponsibleParties(assourct);
    else if (mdobj_str.equals("SourceFeatureMaps"))
      setSourceFeatureMaps(assourct);
    else if (mdobj_str.equals("SourceTransformations"))
      setSourceTransformations(assourct);
    else if (mdobj_str.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assourct);
    else if (mdobj_str.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assourct);
    else if (mdobj_str.equals("Successors"))
      setSuccessors(assourct);
    else if (mdobj_str.equals("Timestamps"))
      setTimestamps(assourct);
    else if (mdobj_str.equals("Trees"))
      setTrees(assourct);
    else if (mdobj_str.equals("UsedByPrototypes"))
      setUsedByPrototypes(assourct);
    else if (mdobj_str.equals("Variables"))
      setVariables(assourct);
    else
      Util.printOutputln("ERROR:  No association Found for Name: "+mdobj_str);
   }

  /**
   * This method returns the AssociationList with the given association name, or null if there is none.
   *
   * @param assoc_name is the AssociationList name that user is interested in
   * @returns the AssociationList user interested in
   */
  public AssociationList getMdObjectAssociation(String assoc_name) throws MdException
   {
     // Every branch passes false, so no getter reaches the server; for Predecessors and
     // Successors, false also creates an empty list when the field is null. A null assoc_name
     // throws NullPointerException on this first comparison.
     if (assoc_name.equals("Changes"))
       return getChanges(false);
     else if (assoc_name.equals("Keywords"))
       return getKeywords(false);
     else if (assoc_name.equals("Notes"))
       return getNotes(false);
     else if (assoc_name.equals("TargetFeatureMaps"))
       return getTargetFeatureMaps(false);
     else if (assoc_name.equals("TargetTransformations"))
       return getTargetTransformations(false);
     else if (assoc_name.equals("UsingPrototype"))
       return getUsingPrototypes(false);
     else if (assoc_name.equals("AccessControls"))
       return getAccessControls(false);
     else if (assoc_name.equals("Documents"))
       return getDocuments(false);
     else if (assoc_name.equals("Extensions"))
       return getExtensions(false);
     else if (assoc_name.equals("ExternalIdentities"))
       return getExternalIdentities(false);
     else if (assoc_name.equals("Groups"))
       return getGroups(false);
     else if (assoc_name.equals("Implementors"))
       return getImplementors(false);
     else if (assoc_name.equals("LocalizedAttributes"))
       return getLocalizedAttributes(false);
     else if (assoc_name.equals("MLAggregations"))
       return getMLAggregations(false);
     else if (assoc_name.equals("Predecessors"))
       return getPredecessors(false);
     else if (assoc_name.equals("PrimaryPropertyGroup"))
       return getPrimaryPropertyGroups(false);
     else if (assoc_name.equals("Properties"))
       return getProperties(false);
     else if (assoc_name.equals("PropertySets"))
       return getPropertySets(false);
     else if (assoc_name.equals("ResponsibleParties"))
       return getResponsibleParties(false);
     else if (assoc_name.equals("SourceFeatureMaps"))
       return getSourceFeatureMaps(false);
     else if (assoc_name.equals("SourceTransformations"))
       return getSourceTransformations(false);
     else if (assoc_name.equals("SpecSourceTransformations"))
       return getSpecSourceTransformations(false);
     else if (assoc_name.equals("SpecTargetTransformations"))
       return getSpecTargetTransformations(false);
     else if (assoc_name.equals("Successors"))
       return getSuccessors(false);
     else if (assoc_name.equals("Timestamps"))
       return getTimestamps(false);
     else if (assoc_name.equals("Trees"))
       return getTrees(false);
     else if (assoc_name.equals("UsedByPrototypes"))
       return getUsedByPrototypes(false);
     else if (assoc_name.equals("Variables"))
       return getVariables(false);
     else
      Util.printOutputln("ERROR:  No association Found for Name: "+assoc_name);
     // Reached only after the error message for an unrecognized name, so callers must handle a
     // null result.
     return null;
   }

  /**
   * This method returns all the AssociatedObjects  from the client model.
   *
   * @returns Map containing all the objects interested in
   */
  public java.util.Map getAssocsWA()
   {
    // Carries the same fields as getAssocs, but "UsingPrototypes" and "PrimaryPropertyGroups" are
    // plural here, so a caller cannot pass these keys unchanged to getMdObjectAssociation.
    MapPool.instance();
    java.util.Map return_map = MapPool.getMap();
    return_map.put("Changes", Changes);
    return_map.put("Keywords", Keywords);
    return_map.put("Notes", Notes);
    return_map.put("TargetFeatureMaps", TargetFeatureMaps);
    return_map.put("TargetTransformations", TargetTransformations);
    return_map.put("UsingPrototypes", UsingPrototypes);
    return_map.put("AccessControls", AccessControls);
    return_map.put("Documents", Documents);
    return_map.put("Extensions", Extensions);
    return_map.put("ExternalIdentities", ExternalIdentities);
    return_map.put("Groups", Groups);
    return_map.put("Implementors", Implementors);
    return_map.put("LocalizedAttributes", LocalizedAttributes);
    return_map.put("MLAggregations", MLAggregations);
    return_map.put("Predecessors", Predecessors);
    return_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    return_map.put("Properties", Properties);
    return_map.put("PropertySets", PropertySets);
    return_map.put("ResponsibleParties", ResponsibleParties);
    return_map.put("SourceFeatureMaps", SourceFeatureMaps);
    return_map.put("SourceTransformations", SourceTransformations);
    return_map.put("SpecSourceTransformations", SpecSourceTransformations);
    return_map.put("SpecTargetTransformations", SpecTargetTransformations);
    return_map.put("Successors", Successors);
    return_map.put("Timestamps", Timestamps);
    return_map.put("Trees", Trees);
    return_map.put("UsedByPrototypes", UsedByPrototypes);
    return_map.put("Variables", Variables);
    return return_map;
   }

  /**
   * The first call fetches the list. Later calls go back to the server only when the cached list
   * reports isGoToServerForAssoc, and then merge the result into the cached list instead of
   * replacing it.
   */
  public AssociationList getPredecessors() throws MdException  
   {
   if(Predecessors==null)
     Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors","Predecessors",false,"0*1*01",this);
   else
      if (Predecessors.isGoToServerForAssoc())
       {
        // merge the fetched items into the cached list, skipping items deleted locally
        AssociationList savedAssociation=Predecessors;
        // The field briefly holds the fresh fetch while savedAssociation keeps the cached list
        // with its local edits and deleted-item record.
        Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors","Predecessors",false,"0*1*01",this);
        // Walking backwards and inserting each item at index 0 puts the fetched items at the front
        // in fetched order, with local-only items after them. Example: fetched [A,B,C] and cached
        // [B,X]; C is new and goes in front, giving [C,B,X]; B is already cached, so it is moved
        // to the front, giving [B,C,X]; A gives [A,B,C,X], and X stays last.
        for (int i=Predecessors.size()-1; i>=0; i--)
         {
          CMetadata obj = (CMetadata)Predecessors.get(i);
          if ( savedAssociation.contains(obj) )
           {
            // A cached item is removed and reinserted rather than left in place, so it takes its
            // position from the fetched order.
            savedAssociation.removeElement(obj, false);
            savedAssociation.insertElementAt(obj,0, false);
           }
          else
           {
            // An item whose FQID is in the cached list's deleted items is skipped, so a local
            // deletion is not undone by the refetch.
            if ((savedAssociation.getDeletedItems()!=null) && (savedAssociation.getDeletedItems().contains(obj.getFQID())))
             continue;
            savedAssociation.insertElementAt(obj,0, false);
           } 
          } 
          // The cached list object is kept as the field, so anyone holding the earlier reference
          // sees the merged content.
          Predecessors=savedAssociation;
          // The list state is reset with 32 only on this merge path, not after a first fetch.
          Predecessors.resetState(32);
        }
   		// Also covers a null fetch result. A list without an association type gets the type,
   		// predecessor flag false, this object as parent and the "0*1*01" properties; a list that
   		// already has a type is left unchanged.
   		if ((Predecessors!=null) && (Predecessors.getAssociationType()==null)) 
   			{
				Predecessors.setAssociationType("PredecessorDependencies-Predecessors"); 
				Predecessors.setIsPredAssoc(false); 
				Predecessors.setParent(this); 
				Predecessors.setProperties("0*1*01"); 
			}
   return Predecessors;
   }

  /**
   * Mirrors getPredecessors() with the successor association type, including the merge that keeps
   * cached order and local deletions.
   */
  public AssociationList getSuccessors() throws MdException  
   {
   if(Successors==null)
     Successors=getAssociatedObjects("SuccessorDependencies-Successors","Successors",false,"0*1*01",this);
   else
      if (Successors.isGoToServerForAssoc())
       {
        // merge the fetched items into the cached list, skipping items deleted locally
        AssociationList savedAssociation=Successors;
        // The fresh fetch sits in the field until the merge puts the cached list back.
        Successors=getAssociatedObjects("SuccessorDependencies-Successors","Successors",false,"0*1*01",this);
        // Same backward walk as for Predecessors: fetched items end up at the front in fetched
        // order and local-only items keep their place after them.
        for (int i=Successors.size()-1; i>=0; i--)
         {
          CMetadata obj = (CMetadata)Successors.get(i);
          if ( savedAssociation.contains(obj) )
           {
            savedAssociation.removeElement(obj, false);
            savedAssociation.insertElementAt(obj,0, false);
           }
          else
           {
            // Skips items deleted locally, identified by FQID in the cached list's deleted items.
            if ((savedAssociation.getDeletedItems()!=null) && (savedAssociation.getDeletedItems().contains(obj.getFQID())))
             continue;
            savedAssociation.insertElementAt(obj,0, false);
           } 
          } 
          // Restores the cached list object, now holding the merged items, and resets it with
          // state 32.
          Successors=savedAssociation;
          Successors.resetState(32);
        }
   		// Fills in the association metadata only when the type is missing, so a list configured
   		// elsewhere keeps its settings.
   		if ((Successors!=null) && (Successors.getAssociationType()==null)) 
   			{
				Successors.setAssociationType("SuccessorDependencies-Successors"); 
				Successors.setIsPredAssoc(false); 
				Successors.setParent(this); 
				Successors.setProperties("0*1*01"); 
			}
   return Successors;
   }

  /**
   * With invoke_DR true the list is always refetched and replaces the cached one without any
   * merge, so local changes held only in that list are dropped. With false the server is never
   * contacted, an empty list is created when the field is null, and isGoToServerForAssoc is
   * ignored.
   */
  public  AssociationList getPredecessors(boolean invoke_DR) throws MdException  
   {
   if (invoke_DR)  
    Predecessors=getAssociatedObjects("PredecessorDependencies-Predecessors","Predecessors",false,"0*1*01",this);
   else  
    if (Predecessors==null)
     Predecessors=new AssociationList("PredecessorDependencies-Predecessors","Predecessors",false,"0*1*01",this);
   // The null check and metadata fill still run after a fetch, since a fetched list may arrive
   // without an association type.
   if ((Predecessors!=null) && (Predecessors.getAssociationType()==null)) 
     {
		Predecessors.setAssociationType("PredecessorDependencies-Predecessors"); 
		Predecessors.setIsPredAssoc(false); 
		Predecessors.setParent(this); 
		Predecessors.setProperties("0*1*01");
	}
   return Predecessors;
   }


  /**
   * Same contract as getPredecessors(boolean): true refetches without merging; false only creates
   * an empty list when none exists.
   */
  public  AssociationList getSuccessors(boolean invoke_DR) throws MdException  
   {
   if (invoke_DR)  
    Successors=getAssociatedObjects("SuccessorDependencies-Successors","Successors",false,"0*1*01",this);
   else  
    if (Successors==null)
     Successors=new AssociationList("SuccessorDependencies-Successors","Successors",false,"0*1*01",this);
   // Fills in the metadata on a fetched list that has no association type.
   if ((Successors!=null) && (Successors.getAssociationType()==null)) 
     {
		Successors.setAssociationType("SuccessorDependencies-Successors"); 
		Successors.setIsPredAssoc(false); 
		Successors.setParent(this); 
		Successors.setProperties("0*1*01");
	}
   return Successors;
   }

  /**
   * Assigning null clears the field and marks nothing changed. updateOppositeSideAssn runs only
   * when the list had no association type, so the opposite side is updated only for a list that
   * arrives untyped.
   */
  public  void setPredecessors(AssociationList assourct )
   {
     Predecessors = assourct;
     if (Predecessors!= null)
      {
       if (Predecessors.getAssociationType() == null)
        {
         Predecessors.setAssociationType("PredecessorDependencies-Predecessors"); 
         Predecessors.setIsPredAssoc(false); 
         Predecessors.setParent(this); 
         Predecessors.setProperties("0*1*01"); 
         Predecessors.updateOppositeSideAssn(); 
        }
       // This object is marked changed only when the list state is nonzero and its lowest bit is
       // clear. Example: state 2 gives 2&1 = 0, so the object is marked; state 3 gives 1 and state
       // 0 fails the second test, so neither marks it.
       if (((Predecessors.getState() & 1) <= 0) && (Predecessors.getState() != 0))
        {     
         setState(1);
         addElementToChangeList(this);
        } 
      }
   }

  /**
   * The caller-supplied mode replaces the list-state test of the one-argument setter.
   */
  public  void setPredecessors(AssociationList assourct, int mode  )
   {
     Predecessors = assourct;
     if (Predecessors!= null)
      if (Predecessors.getAssociationType() == null)
       {
        Predecessors.setAssociationType("PredecessorDependencies-Predecessors"); 
        Predecessors.setIsPredAssoc(false); 
        Predecessors.setParent(this); 
        Predecessors.setProperties("0*1*01"); 
        Predecessors.updateOppositeSideAssn(); 
       }
     // Any mode other than 1 marks this object changed, even when assourct is null.
     if (mode != 1)
      {     
      setState(1);
      addElementToChangeList(this);
      }
     // The list takes mode as its state only after the owner has been handled; a null list gets no
     // state.
     if (Predecessors!= null)
      Predecessors.setState(mode );
   }

  /**
   * Same rules as setPredecessors(AssociationList), with the successor association type.
   */
  public  void setSuccessors(AssociationList assourct )
   {
     Successors = assourct;
     if (Successors!= null)
      {
       if (Successors.getAssociationType() == null)
        {
         Successors.setAssociationType("SuccessorDependencies-Successors"); 
         Successors.setIsPredAssoc(false); 
         Successors.setParent(this); 
         Successors.setProperties("0*1*01"); 
         Successors.updateOppositeSideAssn(); 
        }
       // Marks this object changed only for a nonzero list state whose lowest bit is clear, for
       // example state 2 but not state 1, 3 or 0.
       if (((Successors.getState() & 1) <= 0) && (Successors.getState() != 0))
        {     
         setState(1);
         addElementToChangeList(this);
        } 
      }
   }

  /**
   * Mode-driven counterpart of setSuccessors: mode 1 leaves this object unmarked, any other value
   * marks it, and the list then takes mode as its state.
   */
  public  void setSuccessors(AssociationList assourct, int mode  )
   {
     Successors = assourct;
     if (Successors!= null)
      if (Successors.getAssociationType() == null)
       {
        Successors.setAssociationType("SuccessorDependencies-Successors"); 
        Successors.setIsPredAssoc(false); 
        Successors.setParent(this); 
        Successors.setProperties("0*1*01"); 
        Successors.updateOppositeSideAssn(); 
       }
     // The mark happens whether or not assourct is null.
     if (mode != 1)
      {     
      setState(1);
      addElementToChangeList(this);
      }
     // Runs after the owner is marked, so the list state set here is the caller's mode value.
     if (Successors!= null)
      Successors.setState(mode );
   }

}
