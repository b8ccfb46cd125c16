/*
 * Exposes a machine's metadata to callers that work by name. Attributes and their states go out
 * and come back in through maps keyed by attribute name. Each association list is reached by name
 * through if-else dispatch to typed getters and setters. Only the DeployedComponents association
 * is stored and managed here; the other association fields and accessors are inherited. Loading,
 * merging and assigning that list all give it the same association type, parent and properties,
 * and changes to it mark the machine changed and queue it on the owning store's change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Machine;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class MachineImpl extends RootImpl implements Machine {
	@SuppressWarnings("rawtypes")
  protected AssociationList DeployedComponents;
  
  /**
   * Only delegates, so the machine adds no required association names beyond those the superclass
   * supplies.
   */
  public void initializeRequiredObjects(){
    super.initializeRequiredObjects();    
  }
  public void initializePredObjects(){
    super.initializePredObjects();    
  }  
  public void resetStates(){
    super.resetStates();
  	if (DeployedComponents != null){
  		// Also clears bit 1 on the cached list; this is skipped when the list was never loaded or
  		// assigned.
  		DeployedComponents.resetState(1, true);
  	}    
  	// Zeroes the machine's whole state bitmask, since setState(0) overwrites the mask rather than
  	// ORing into it.
  	setState(0);
  }
  @SuppressWarnings("rawtypes")
  public Map getAttrs(){
    // Values are the raw field values, not the MdObjectAttribute wrappers that setAttrs reads. The
    // map comes from the shared MapPool.
    Map res = MapPool.instance().getMap();
    res.put ("Name", m_strName);
    res.put ("Desc", m_strDesc);
    res.put ("Id", m_strFQID);
    res.put ("MetadataCreated", m_strMetadataCreated);
    res.put ("MetadataUpdated", m_strMetadataUpdated);
    res.put ("LockedBy", LockedBy);
    res.put ("ChangeState", ChangeState); 
    return res;
  }
  @SuppressWarnings("rawtypes")
  public void setAttrs(Map attrs){
    Object obj = null;
    MdObjectAttribute moa = null;
    // Each key is optional, and a missing key leaves that field unchanged. For Name, Desc and the
    // two timestamps, the state passed with the value decides whether the object is marked
    // changed: only states with bit 1 set do it, so state 2 leaves the machine unmarked.
    moa = (MdObjectAttribute)(attrs.get("Name"));
    if (moa != null){
      setName(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    moa = (MdObjectAttribute)(attrs.get("Desc"));
    if (moa != null){
      setDesc(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    // The Id state is discarded, because setFQID with a state only stores the id.
    moa = (MdObjectAttribute)(attrs.get("Id"));
    if (moa != null){
      setId(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    moa = (MdObjectAttribute)(attrs.get("MetadataCreated"));
    if (moa != null){
      setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    moa = (MdObjectAttribute)(attrs.get("MetadataUpdated"));
    if (moa != null){
      setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    moa = (MdObjectAttribute)(attrs.get("LockedBy"));
    if (moa != null){
      setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
    moa = (MdObjectAttribute)(attrs.get("ChangeState"));
    if (moa != null){
    	setChangeState(moa.getAttributeValue(), moa.getAttributeState());
    }
    obj = null;
  }
  @SuppressWarnings("rawtypes")
  public Map getAttrsStates(){
    Map res = MapPool.instance().getMap();
    // States are boxed through Converter. Id always reports 2, which matches getIdState, because
    // no id state is kept.
    res.put ("Name", Converter.toInteger(m_strNameState));
    res.put ("Desc", Converter.toInteger(m_strDescState));
    res.put ("Id", Converter.toInteger(2));
    res.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    res.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

    res.put ("LockedBy", Converter.toInteger(LockedByState));
    res.put ("ChangeState", Converter.toInteger(ChangeStateState));

    return res;
  }
  @SuppressWarnings("rawtypes")
  public Map getAssocs(){
    // Values are the cached fields, which may be null for lists not yet loaded; nothing is
    // fetched. Keys use the singular UsingPrototype and PrimaryPropertyGroup, the same names the
    // two association dispatch methods match.
    Map res = MapPool.instance().getMap();
    res.put ("Changes", Changes);
    res.put ("Keywords", Keywords);
    res.put ("Notes", Notes);
    res.put ("TargetTransformations", TargetTransformations);
    res.put ("UsingPrototype", UsingPrototypes);
    res.put ("AccessControls", AccessControls);
    res.put ("DeployedComponents", DeployedComponents);
    res.put ("Documents", Documents);
    res.put ("Extensions", Extensions);
    res.put ("ExternalIdentities", ExternalIdentities);
    res.put ("Groups", Groups);
    res.put ("Implementors", Implementors);
    res.put ("LocalizedAttributes", LocalizedAttributes);
    res.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
    res.put ("Properties", Properties);
    res.put ("PropertySets", PropertySets);
    res.put ("ResponsibleParties", ResponsibleParties);
    res.put ("SourceTransformations", SourceTransformations);
    res.put ("SpecSourceTransformations", SpecSourceTransformations);
    res.put ("SpecTargetTransformations", SpecTargetTransformations);
    res.put ("Timestamps", Timestamps);
    res.put ("Trees", Trees);
    res.put ("UsedByPrototypes", UsedByPrototypes);
    res.put ("Variables", Variables);

    return res;
  }
  @SuppressWarnings("rawtypes")
  public void setMdObjectAssociation(AssociationList aList){
    // Dispatches on the list's own association name, so aList must be non-null. An unmatched name
    // only prints an error, and the list is not stored anywhere.
    String assoc = aList.getAssociationName();
    if (assoc.equals("Changes"))
    {
      setChanges(aList);
    }
    else if (assoc.equals("Keywords"))
    {
      setKeywords(aList);
    }
    else if (assoc.equals("Notes"))
    {
      setNotes(aList);
    }
    else if (assoc.equals("TargetTransformations"))
    {
      setTargetTransformations(aList);
    }
    else if (assoc.equals("UsingPrototype"))
    {
      setUsingPrototypes(aList);
    }
    else if (assoc.equals("AccessControls"))
    {
      setAccessControls(aList);
    }
    else if (assoc.equals("DeployedComponents"))
    {
      setDeployedComponents(aList);
    }
    else if (assoc.equals("Documents"))
    {
      setDocuments(aList);
    }
    else if (assoc.equals("Extensions"))
    {
      setExtensions(aList);
    }
    else if (assoc.equals("ExternalIdentities"))
    {
      setExternalIdentities(aList);
    }
    else if (assoc.equals("Groups"))
    {
      setGroups(aList);
    }
    else if (assoc.equals("Implementors"))
    {
      setImplementors(aList);
    }
    else if (assoc.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(aList);
    }
    else if (assoc.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(aList);
    }
    else if (assoc.equals("Properties"))
    {
      setProperties(aList);
    }
    else if (assoc.equals("PropertySets"))
    {
      setPropertySets(aList);
    }
    else if (assoc.equals("ResponsibleParties"))
    {
      setResponsibleParties(aList);
    }
    else if (assoc.equals("SourceTransformations"))
    {
      setSourceTransformations(aList);
    }
    else if (assoc.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(aList);
    }
    else if (assoc.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(aList);
    }
    else if (assoc.equals("Timestamps"))
    {
      setTimestamps(aList);
    }
    else if (assoc.equals("Trees"))
    {
      setTrees(aList);
    }
    else if (assoc.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(aList);
    }
    else if (assoc.equals("Variables"))
    {
      setVariables(aList);
    }
    else 
    {
      Util.printOutputln("ERROR:  No association Found for Name: " + assoc);
    }
  }
  public AssociationList getMdObjectAssociation(String assoc) throws MdException{
    // Every branch passes false, so none forces a server fetch. An unknown name prints an error
    // and falls through to return null.
    if (assoc.equals("Changes"))
    {
      return getChanges(false);
    }
    else if (assoc.equals("Keywords"))
    {
      return getKeywords(false);
    }
    else if (assoc.equals("Notes"))
    {
      return getNotes(false);
    }
    else if (assoc.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    else if (assoc.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    else if (assoc.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    else if (assoc.equals("DeployedComponents"))
    {
      // Here false means an empty list is created when none is cached, so this branch does not
      // return null.
      return getDeployedComponents(false);
    }
    else if (assoc.equals("Documents"))
    {
      return getDocuments(false);
    }
    else if (assoc.equals("Extensions"))
    {
      return getExtensions(false);
    }
    else if (assoc.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    else if (assoc.equals("Groups"))
    {
      return getGroups(false);
    }
    else if (assoc.equals("Implementors"))
    {
      return getImplementors(false);
    }
    else if (assoc.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    else if (assoc.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    else if (assoc.equals("Properties"))
    {
      return getProperties(false);
    }
    else if (assoc.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    else if (assoc.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    else if (assoc.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    else if (assoc.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    else if (assoc.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    else if (assoc.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    else if (assoc.equals("Trees"))
    {
      return getTrees(false);
    }
    else if (assoc.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    else if (assoc.equals("Variables"))
    {
      return getVariables(false);
    }
    else 
    {
      Util.printOutputln("ERROR:  No association Found for Name: " + assoc);
    }
    return null;
  }
  @SuppressWarnings("rawtypes")
  public Map getAssocsWA(){
    Map res = MapPool.instance().getMap();
    res.put ("Changes", Changes);
    res.put ("Keywords", Keywords);
    res.put ("Notes", Notes);
    res.put ("TargetTransformations", TargetTransformations);
    res.put ("UsingPrototypes", UsingPrototypes);
    res.put ("AccessControls", AccessControls);
    res.put ("DeployedComponents", DeployedComponents);
    res.put ("Documents", Documents);
    res.put ("Extensions", Extensions);
    res.put ("ExternalIdentities", ExternalIdentities);
    res.put ("Groups", Groups);
    res.put ("Implementors", Implementors);
    res.put ("LocalizedAttributes", LocalizedAttributes);
    res.put ("PrimaryPropertyGroups", PrimaryPropertyGroups);
    res.put ("Properties", Properties);
    res.put ("PropertySets", PropertySets);
    res.put ("ResponsibleParties", ResponsibleParties);
    res.put ("SourceTransformations", SourceTransformations);
    res.put ("SpecSourceTransformations", SpecSourceTransformations);
    res.put ("SpecTargetTransformations", SpecTargetTransformations);
    res.put ("Timestamps", Timestamps);
    res.put ("Trees", Trees);
    res.put ("UsedByPrototypes", UsedByPrototypes);
    res.put ("Variables", Variables);

    return res;
  }

  @SuppressWarnings("rawtypes")
  public AssociationList getDeployedComponents() throws MdException {
  	if (DeployedComponents == null){
      DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents",
      "DeployedComponents", false, "010*00", this);
    } else if (DeployedComponents.isGoToServerForAssoc()){
      // The cached list, which holds local changes and deleted-item ids, becomes the merge target.
      AssociationList tmpList = DeployedComponents;
      DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents",
      "DeployedComponents", false, "010*00", this);
      // Merge the server list into the cached list, skipping items deleted locally
      CMetadata tmpObj = null;
      // Walks the server list backwards and inserts at index 0, so server order is kept at the
      // front and cached-only items follow. Example: with server [A,B] and cache [B,C], B is moved
      // to the front giving [B,C], then A is inserted giving [A,B,C].
      for (int iIndx=DeployedComponents.size()-1;iIndx>=0;iIndx--){
      	tmpObj = (CMetadata)DeployedComponents.get(iIndx);
      	if (tmpList.contains(tmpObj)){
      		// The matching cached element is removed and the server's instance is put at the front
      		// instead.
      		tmpList.removeElement(tmpObj, false);
      		tmpList.insertElementAt(tmpObj,0, false);
      	} else if ((tmpList.getDeletedItems() == null) || 
      			   (!tmpList.getDeletedItems().contains(tmpObj.getFQID()))){
      	  // Reached only for server items that are neither cached nor listed by FQID in the cached
      	  // deleted items, so a local delete is not undone by the refetch. A null deleted set lets
      	  // every new item in.
      	  tmpList.insertElementAt(tmpObj,0, false);
      	}	
      }		    
      // Keeps the merged list as the cache and clears bit 32 of its state.
      DeployedComponents = tmpList;
      DeployedComponents.resetState(32);
    }
    if (DeployedComponents != null){
      // Any list still lacking an association type is given this association's type, parent and
      // properties before it is returned.
      if (DeployedComponents.getAssociationType()==null){
        DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
        DeployedComponents.setIsPredAssoc(false);
        DeployedComponents.setParent(this);
        DeployedComponents.setProperties("010*00");					
      }
    }
    return DeployedComponents ;
  }

  @SuppressWarnings("rawtypes")
  public AssociationList getDeployedComponents(boolean byPassCache) throws MdException {
    // True always refetches and replaces the cached list outright, with no merge. False never
    // calls the server.
    if (byPassCache)
    {
      DeployedComponents = getAssociatedObjects("AssociatedMachine-DeployedComponents",
      "DeployedComponents", false, "010*00", this); 
    }          
    else 
    {
      if (DeployedComponents == null){
        // Creates an empty, already configured list, so callers get a non-null list without a
        // server fetch.
        DeployedComponents = new AssociationList( 
        "AssociatedMachine-DeployedComponents", "DeployedComponents", false, "010*00", 
        this);       
      }
    }
    if (DeployedComponents != null){
    if (DeployedComponents.getAssociationType()==null){
      DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("010*00");					
    }
    }
    return DeployedComponents ;
  }

  @SuppressWarnings("rawtypes")
  public void setDeployedComponents(AssociationList anAList){
  // Replaces the cache without merging.
  DeployedComponents = anAList;
  if (DeployedComponents != null){
  	// Only a list with no association type is configured and has its opposite side updated; an
  	// already typed list is taken as is.
  	if (DeployedComponents.getAssociationType()==null){
           DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
           DeployedComponents.setIsPredAssoc(false);
           DeployedComponents.setParent(this);
           DeployedComponents.setProperties("010*00");
           DeployedComponents.updateOppositeSideAssn();
  	}
  	// Any non-zero list state without bit 1 marks the machine changed and queues it. State 2 does
  	// this, while states 0 and 3 do not.
  	if (((DeployedComponents.getState() & 1) <= 0) &&
  			(DeployedComponents.getState() != 0)){
  		setState(1);
  		addElementToChangeList(this);
    	}
  }
  }

  @SuppressWarnings("rawtypes")
  public void setDeployedComponents(AssociationList anAList, int assocState){
  DeployedComponents = anAList;
  if (DeployedComponents != null){
  	if (DeployedComponents.getAssociationType()==null){
         DeployedComponents.setAssociationType("AssociatedMachine-DeployedComponents");
         DeployedComponents.setIsPredAssoc(false);
         DeployedComponents.setParent(this);
         DeployedComponents.setProperties("010*00");
         DeployedComponents.updateOppositeSideAssn();
    }
  }
  // Marks the machine changed for every assocState except 1, including 0.
  if (assocState != 1){
      setState(1);
      addElementToChangeList(this);
  	}
    // The list's state is set after the machine is marked, and this step is skipped when the list
    // is null.
    if (DeployedComponents != null)
      DeployedComponents.setState(assocState);
  }
}
