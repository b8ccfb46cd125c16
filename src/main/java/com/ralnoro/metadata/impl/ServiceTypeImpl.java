package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServiceType;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** This is Service Type Metadata Class implementation.
  */
public class ServiceTypeImpl extends RootImpl implements ServiceType
{
	//attributes
	protected String InterfaceName = "";
	protected int InterfaceNameState = 0;
	/**
	 * This limit is only reported by getInterfaceNameMaxLength. The setters store values without
	 * checking length.
	 */
	protected final int InterfaceNameMaxLength = 256;

	protected String ClassIdentifier = "";
	protected int ClassIdentifierState = 0;
	/**
	 * This limit is only reported by getClassIdentifierMaxLength. The setters store values without
	 * checking length.
	 */
	protected final int ClassIdentifierMaxLength = 256;

	//associations
	protected AssociationList DeployedComponents = null;

	//methods to be overriden by sub class to add required objects
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	//methods to be overriden by sub class to add pred objects
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

  /**
    * Method that gets called to reset the states of attributes, associations and this object.
  */
  public void resetStates()
  {
    // The attribute and association states are reset first, and this object's own state is cleared
    // last.
    super.resetStates();
    //attrs
		if (InterfaceNameState != 0)
      setInterfaceNameState(2);
		if (ClassIdentifierState != 0)
      setClassIdentifierState(2);
    //assns  
		if (DeployedComponents != null)
			DeployedComponents.resetState(1, true);
    
    //reset the state of this object
    setState(0);
  }

  /**
    * Method that can be called to get attribute values.
  */
  public Map getAttrs()
  {
    // Maps come from MapPool rather than being created here.
    MapPool.instance();
    Map ht = MapPool.getMap();
    ht.put("Name", m_strName);
    ht.put("Desc", m_strDesc);
    ht.put("Id", m_strFQID);
    ht.put("MetadataCreated", m_strMetadataCreated);
    ht.put("MetadataUpdated", m_strMetadataUpdated);
    ht.put("InterfaceName", InterfaceName);
    ht.put("ClassIdentifier", ClassIdentifier);
    ht.put("LockedBy", LockedBy);
    ht.put("ChangeState", ChangeState);
   return ht;
	}

  /**
    * Method that can be called to set attribute values and states.
  */
  public void setAttrs(Map attrs)
  {
    // A key missing from attrs leaves that attribute unchanged. Each value is applied together
    // with its own state, so the modified flag follows that state.
    MdObjectAttribute MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("Name");
    if (MDAttr != null)
      setName(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("Desc");
    if (MDAttr != null)
      setDesc(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("Id");
    if (MDAttr != null)
      setId(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (MDAttr != null)
      setMetadataCreated(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (MDAttr != null)
      setMetadataUpdated(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
		MDAttr = (MdObjectAttribute)attrs.get("InterfaceName");
		if (MDAttr != null)
			setInterfaceName(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
		MDAttr = null;
		MDAttr = (MdObjectAttribute)attrs.get("ClassIdentifier");
		if (MDAttr != null)
			setClassIdentifier(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
		MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("LockedBy");
    if (MDAttr != null)
      setLockedBy(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
    MDAttr = (MdObjectAttribute)attrs.get("ChangeState");
    if (MDAttr != null)
      setChangeState(MDAttr.getAttributeValue(), MDAttr.getAttributeState());
    MDAttr = null;
  }

  /**
    * Method that can be called to get attribute states.
  */
  public Map getAttrsStates()
  {
    MapPool.instance();
    Map ht = MapPool.getMap();
    ht.put("Name", Converter.toInteger(m_strNameState));
    ht.put("Desc", Converter.toInteger(m_strDescState));
    // The state of Id is always reported as 2, whatever state was passed to setId.
    ht.put("Id", Converter.toInteger(2));
    ht.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    ht.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		ht.put("InterfaceName", Converter.toInteger(InterfaceNameState));
		ht.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
    ht.put("LockedBy", Converter.toInteger(LockedByState));
    ht.put("ChangeState", Converter.toInteger(ChangeStateState));
   return ht;
  }

 /**
    * Method that can be called to get associated objects if there are any.
    * @return java.util.Map with association names as key and association lists as values.
  */
  
  public Map getAssocs()
  {
    MapPool.instance();
    Map ht = MapPool.getMap();
    // The keys here are "UsingPrototype" and "PrimaryPropertyGroup", matching the names that
    // setMdObjectAssociation and getMdObjectAssociation accept.
    ht.put("Changes", Changes);
    ht.put("Keywords", Keywords);
    ht.put("Notes", Notes);
    ht.put("TargetTransformations", TargetTransformations);
    ht.put("UsingPrototype", UsingPrototypes);
    ht.put("AccessControls", AccessControls);
		ht.put("DeployedComponents", DeployedComponents);
    ht.put("Documents", Documents);
    ht.put("Extensions", Extensions);
    ht.put("ExternalIdentities", ExternalIdentities);
    ht.put("Groups", Groups);
    ht.put("Implementors", Implementors);
    ht.put("LocalizedAttributes", LocalizedAttributes);
    ht.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    ht.put("Properties", Properties);
    ht.put("PropertySets", PropertySets);
    ht.put("ResponsibleParties", ResponsibleParties);
    ht.put("SourceTransformations", SourceTransformations);
    ht.put("SpecSourceTransformations", SpecSourceTransformations);
    ht.put("SpecTargetTransformations", SpecTargetTransformations);
    ht.put("Timestamps", Timestamps);
    ht.put("Trees", Trees);
    ht.put("UsedByPrototypes", UsedByPrototypes);
    ht.put("Variables", Variables);
    return ht;
  }

  /**
    * Method that can be called to set Associations.
  */
  public void setMdObjectAssociation(AssociationList associationList)
  {
    String strAssnName = associationList.getAssociationName();

    // The name must match exactly. An unknown name is only printed and the call returns with
    // nothing set. A null association list fails on the first call.
    if (strAssnName.equals("Changes"))
      setChanges(associationList);
    else if (strAssnName.equals("Keywords"))
      setKeywords(associationList);
    else if (strAssnName.equals("Notes"))
      setNotes(associationList);
    else if (strAssnName.equals("TargetTransformations"))
      setTargetTransformations(associationList);
    else if (strAssnName.equals("UsingPrototype"))
      setUsingPrototypes(associationList);
    else if (strAssnName.equals("AccessControls"))
      setAccessControls(associationList);
    else if (strAssnName.equals("DeployedComponents"))
      setDeployedComponents(associationList);
    else if (strAssnName.equals("Documents"))
      setDocuments(associationList);
    else if (strAssnName.equals("Extensions"))
      setExtensions(associationList);
    else if (strAssnName.equals("ExternalIdentities"))
      setExternalIdentities(associationList);
    else if (strAssnName.equals("Groups"))
      setGroups(associationList);
    else if (strAssnName.equals("Implementors"))
      setImplementors(associationList);
		else if (strAssnName.equals("LocalizedAttributes"))
      setLocalizedAttributes(associationList);
    else if (strAssnName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(associationList);
    else if (strAssnName.equals("Properties"))
      setProperties(associationList);
    else if (strAssnName.equals("PropertySets"))
      setPropertySets(associationList);
    else if (strAssnName.equals("ResponsibleParties"))
      setResponsibleParties(associationList);
    else if (strAssnName.equals("SourceTransformations"))
      setSourceTransformations(associationList);
    else if (strAssnName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(associationList);
    else if (strAssnName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(associationList);
    else if (strAssnName.equals("Timestamps"))
      setTimestamps(associationList);
    else if (strAssnName.equals("Trees"))
      setTrees(associationList);
    else if (strAssnName.equals("UsedByPrototypes"))
      setUsedByPrototypes(associationList);
    else if (strAssnName.equals("Variables"))
      setVariables(associationList);
  	else
			Util.printOutputln("ERROR:  No association Found for Name: " + strAssnName);
  }
  
	/**
	  * Method that can be called to get Associations.
	*/
  public AssociationList getMdObjectAssociation(String strAssnName) throws MdException
  {
    
		// Each branch passes false, so it never goes to the server and returns an empty list
		// rather than null for a known name.
		if (strAssnName.equals("Changes"))
      return getChanges(false);
    else if (strAssnName.equals("Keywords"))
      return getKeywords(false);
    else if (strAssnName.equals("Notes"))
      return getNotes(false);
    else if (strAssnName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    else if (strAssnName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    else if (strAssnName.equals("AccessControls"))
      return getAccessControls(false);
    else if (strAssnName.equals("DeployedComponents"))
      return getDeployedComponents(false);
    else if (strAssnName.equals("Documents"))
      return getDocuments(false);
    else if (strAssnName.equals("Extensions"))
      return getExtensions(false);
    else if (strAssnName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    else if (strAssnName.equals("Groups"))
      return getGroups(false);
    else if (strAssnName.equals("Implementors"))
      return getImplementors(false);
		else if (strAssnName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    else if (strAssnName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    else if (strAssnName.equals("Properties"))
      return getProperties(false);
    else if (strAssnName.equals("PropertySets"))
      return getPropertySets(false);
    else if (strAssnName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    else if (strAssnName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    else if (strAssnName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    else if (strAssnName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    else if (strAssnName.equals("Timestamps"))
      return getTimestamps(false);
    else if (strAssnName.equals("Trees"))
      return getTrees(false);
    else if (strAssnName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    else if (strAssnName.equals("Variables"))
      return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + strAssnName);
  	
    // Reached only for an unknown name, after printing the error.
    return null;
  }

 /**
    * Method that can be called to get associated with objects if there are any.
    * @return java.util.Map with association names as key and association lists as values.
  */
  
  public Map getAssocsWA()
  {
		MapPool.instance();
		Map ht = MapPool.getMap();
		ht.put("Changes", Changes);
		ht.put("Keywords", Keywords);
		ht.put("Notes", Notes);
		ht.put("TargetTransformations", TargetTransformations);
		// This map uses the plural keys "UsingPrototypes" and "PrimaryPropertyGroups", unlike
		// getAssocs. A caller that switches between the two maps must use the matching key.
		ht.put("UsingPrototypes", UsingPrototypes);
		ht.put("AccessControls", AccessControls);
		ht.put("DeployedComponents", DeployedComponents);
		ht.put("Documents", Documents);
		ht.put("Extensions", Extensions);
		ht.put("ExternalIdentities", ExternalIdentities);
		ht.put("Groups", Groups);
		ht.put("Implementors", Implementors);
		ht.put("LocalizedAttributes", LocalizedAttributes);
		ht.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		ht.put("Properties", Properties);
		ht.put("PropertySets", PropertySets);
		ht.put("ResponsibleParties", ResponsibleParties);
		ht.put("SourceTransformations", SourceTransformations);
		ht.put("SpecSourceTransformations", SpecSourceTransformations);
		ht.put("SpecTargetTransformations", SpecTargetTransformations);
		ht.put("Timestamps", Timestamps);
		ht.put("Trees", Trees);
		ht.put("UsedByPrototypes", UsedByPrototypes);
		ht.put("Variables", Variables);
  	return ht;
  }

/**
  * Method that will return value for attribute InterfaceName.
**/  
	public String getInterfaceName() { return InterfaceName; }

/**
  * Method that will return state for attribute InterfaceName.
*/
	public int getInterfaceNameState()
	{
		return InterfaceNameState;
	}

/**
  * Method that can be called to get the maximum length for attribute InterfaceName.
*/
	public int getInterfaceNameMaxLength()
	{
		return InterfaceNameMaxLength;
	}

/**
  * Method that will return value for attribute ClassIdentifier.
**/  
	public String getClassIdentifier() { return ClassIdentifier; }

/**
  * Method that will return state for attribute ClassIdentifier.
*/
	public int getClassIdentifierState()
	{
		return ClassIdentifierState;
	}

/**
  * Method that can be called to get the maximum length for attribute ClassIdentifier.
*/
	public int getClassIdentifierMaxLength()
	{
		return ClassIdentifierMaxLength;
	}

/**
  * Method that will return value for association DeployedComponents.
**/
	public AssociationList getDeployedComponents() throws MdException
	{
    // The first call loads from the server. Later calls reload only when the list asks to go to
    // the server again, and otherwise return the cached list unchanged.
    if (DeployedComponents == null)
      //load for the first time
      DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
    else if (DeployedComponents.isGoToServerForAssoc())
		{
			AssociationList tmpList = DeployedComponents;
			DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
      CMetadata cmd = null;
      // Rebuilds the list from a fresh server load merged into the previous list. Walking the
      // server list from the back and inserting each hit at index 0 leaves tmpList starting with
      // the server entries in server order. For example, server entries A,B,C against a previous
      // list holding C,X give A,B,C,X after the loop. Entries only present locally stay behind
      // them.
      for (int i = DeployedComponents.size()-1; i >= 0; i--)
      {
        cmd = (CMetadata)DeployedComponents.get(i);
        if (tmpList.contains(cmd))
        {
          // An entry already present is moved to the front, so it appears only once after the
          // merge.
          tmpList.removeElement(cmd, false);
          tmpList.insertElementAt(cmd, 0, false);
        }
        else //need to check on deletedList
        {
          // A server entry whose FQID is in the previous list's deleted items is not brought back.
          // Without this check, a removal not yet saved would reappear on the next reload.
          if (tmpList.getDeletedItems() == null
              || (tmpList.getDeletedItems() != null && !tmpList.getDeletedItems().contains(cmd.getFQID())) )
            tmpList.insertElementAt(cmd, 0, false);
        }
      }
			// The merged previous list is kept rather than the fresh one, so local additions and
			// deletions stay pending. It is then given state 32.
			DeployedComponents = tmpList;
			DeployedComponents.resetState(32);
		}

	  // A list with no association type is stamped with this association's type, direction, parent
	  // and properties. The same four values appear in every accessor and setter, and they must
	  // stay identical across all of them.
	  if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
    {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
    }
    return DeployedComponents;
	}

/**
  * Method that will return value for association DeployedComponents specified by parameter fromServer.
**/
	public AssociationList getDeployedComponents(boolean fromServer) throws MdException
	{
    // With fromServer set, any local list and its pending edits are replaced by a fresh server
    // load. Without it, nothing is fetched: a missing list becomes an empty local one, so the
    // result is never null on that path.
    if (fromServer)
      DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
		else
		{
	    if (DeployedComponents == null)
				//create list
  	    DeployedComponents = new AssociationList("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
  	  }    
	  if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
    {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
    }
    return DeployedComponents;
	}

/**
  * Method to set a value for attribute InterfaceName; it also marks this object modified.
*/
	public void setInterfaceName(String _val)
	{
		InterfaceName = _val;
		// The attribute state is set to 1 before the object is marked modified and added to the
		// change list.
		setInterfaceNameState(1);
		//set state Modified
		setState(1);
		addElementToChangeList(this);
	}

/**
  * Method that can be called to set a value for InterfaceName and the state.
*/
	public void setInterfaceName(String _val, int _state)
	{
		InterfaceName = _val;
		setInterfaceNameState(_state);
		//bit 1 of the state marks this object modified
		if ((_state & 1) > 0)
		{
		setState(1);
		addElementToChangeList(this);
		}
	}

/**
  * Method that can be called to set the state for attribute InterfaceName.
*/
	public void setInterfaceNameState(int _val)
	{
		InterfaceNameState = _val;
	}

/**
  * Method to set a value for attribute ClassIdentifier; it also marks this object modified.
*/
	public void setClassIdentifier(String _val)
	{
		ClassIdentifier = _val;
		// The attribute state is set to 1 before the object is marked modified and added to the
		// change list.
		setClassIdentifierState(1);
		//set state Modified
		setState(1);
		addElementToChangeList(this);
	}

/**
  * Method that can be called to set a value for ClassIdentifier and the state.
*/
	public void setClassIdentifier(String _val, int _state)
	{
		ClassIdentifier = _val;
		setClassIdentifierState(_state);
		//bit 1 of the state marks this object modified
		if ((_state & 1) > 0)
		{
		setState(1);
		addElementToChangeList(this);
		}
	}

/**
  * Method that can be called to set the state for attribute ClassIdentifier.
*/
	public void setClassIdentifierState(int _val)
	{
		ClassIdentifierState = _val;
	}

/**
  * Method that can be called to set a value for the association DeployedComponents.
*/
	public void setDeployedComponents(AssociationList _val)
	{
		DeployedComponents = _val;
	  if (DeployedComponents != null)
    {
		  if (DeployedComponents.getAssociationType() == null)
      {
        DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        DeployedComponents.setIsPredAssoc(false);
        DeployedComponents.setParent(this);
        DeployedComponents.setProperties("0*0*00");
        // The opposite side is updated only when the list is stamped here for the first time, not
        // when it already had a type.
        DeployedComponents.updateOppositeSideAssn();
      }
		  // The owner is marked modified only when the list's state is nonzero and bit 1 is clear.
		  // A list that already carries bit 1 does not mark the owner here.
		  if ((DeployedComponents.getState() & 1) <= 0 && DeployedComponents.getState() != 0)
      {
        //set State Modifed
        setState(1);
        addElementToChangeList(this);
      }
    } 
	}


	/**
	  * Method that can be called to set the association list and the state at the same time.
	  */
	public void setDeployedComponents(AssociationList _val, int _state)
	{
    DeployedComponents = _val;
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null)
    {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
      DeployedComponents.updateOppositeSideAssn();
    }
    // Any state other than exactly 1 marks this object modified, including 0. The list's own state
    // is then set to the given value, which is skipped when the list is null.
    if (_state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (DeployedComponents != null)
			DeployedComponents.setState(_state);
	}

}
