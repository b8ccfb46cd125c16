/*
 * Base metadata object holding a name, description, FQID, type and created and updated timestamps,
 * with an int state for each editable field and an object-level state bitmask. Setters that take
 * no state set the field state to 1, OR bit 1 into the object state and queue the object on its
 * store's change list. Setters that take a state do this only when the given state has bit 1 set.
 * Change-list calls reach the store only when its type is 1 and are otherwise ignored. resetStates
 * moves each non-zero field state to 2 and zeroes the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdObjectBase;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;

import java.util.Vector;

public class MdObjectBaseImpl implements MdObjectBase
{
	/**
	 * Bitmask changed only through setState, resetState and resetObject.
	 */
	protected int objectState = 0;
  protected String m_strName = "";
  protected int m_strNameState = 0;
  protected String m_strDesc = "";
  protected int m_strDescState = 0;
  
  protected String m_strFQID = "";
  protected String m_strType = "";
  protected String m_strMetadataCreated = "";
  protected int m_strMetadataCreatedState = 0;
  protected String m_strMetadataUpdated = "";
  protected int m_strMetadataUpdatedState = 0;
  /**
   * Association names that subclasses may fill in through initializeRequiredObjects and
   * initializePredObjects. These methods do nothing here.
   */
  protected Vector requiredObjects = new Vector();
  protected Vector predObjects = new Vector();

  protected MdStore m_OwningStore ;

  public boolean isNewObject(){
    // A '$' anywhere in the FQID makes the object count as new. A null FQID counts as not new.
    if (m_strFQID == null){
      return false;
    }
    if (m_strFQID.indexOf('$') >= 0){
      return true;
    } else {
      return false;
    }
  }  


	public void setName(String name)
	{
    m_strName = name;
    m_strNameState = 1;
		setState(1);      
    addElementToChangeList((CMetadata) this);
	}
  
	public void setName(String name, int nameState)
	{
    m_strName = name;
    m_strNameState = nameState;
    // Only state values with bit 1 set mark and queue the object: 1 or 3 do, 2 does not.
    if ((m_strNameState & 1) > 0){
      setState(1); 
      addElementToChangeList((CMetadata) this);
    }
	}
  public void setNameState(int state){
    m_strNameState = state;
    // Unlike setDescState and the timestamp state setters, this one also marks and queues the
    // object when bit 1 is set.
    if ((m_strNameState & 1) > 0){
      setState(1); 
      addElementToChangeList((CMetadata) this);
    }     
  }
  public void setMetadataCreated(String DateTime)
  {
    m_strMetadataCreated = DateTime;
    m_strMetadataCreatedState = 1;
    setState(1);
    addElementToChangeList((CMetadata) this);
  }
  public int getMetadataCreatedState(){
    return m_strMetadataCreatedState;
  }
  public void setMetadataCreated(String DateTime, int updateState)
  {
    m_strMetadataCreated = DateTime;
    m_strMetadataCreatedState = updateState;
    if ((updateState & 1) > 0){
      setState(1);
      addElementToChangeList((CMetadata) this);
    }
  }
  public void setMetadataCreatedState(int state)
  {
    m_strMetadataCreatedState = state;
  }  
  public int getMetadataUpdatedState(){
    return m_strMetadataUpdatedState;
  }
  public void setMetadataUpdated(String DateTime)
  {
    m_strMetadataUpdated = DateTime;
    m_strMetadataUpdatedState = 1;
    setState(1);
    addElementToChangeList((CMetadata) this);
  }
  public void setMetadataUpdated(String DateTime, int updateState)
  {
    m_strMetadataUpdated = DateTime;
    m_strMetadataUpdatedState = updateState;
    if ((updateState & 1) > 0){
      setState(1);
      addElementToChangeList((CMetadata) this);
    }
  } 
  public void setMetadataUpdatedState(int state)
  {
    m_strMetadataUpdatedState = state;
  } 
  public String getMetadataCreated()
  {
    return m_strMetadataCreated;
  }
  public String getMetadataUpdated()
  {
    return m_strMetadataUpdated;
  }

  public String getName()
  {
    return m_strName;
  }
	public void setDesc(String desc)
	{
    m_strDesc = desc;
    m_strDescState = 1;
		setState(1); 
    addElementToChangeList((CMetadata) this);     
	}
	public void setDesc(String desc, int descType)
	{
    m_strDesc = desc; 
    m_strDescState = descType;
    if ((m_strDescState & 1) > 0){
      setState(1);
      addElementToChangeList((CMetadata) this); 
    }
	}  
  public void setDescState(int state){
    m_strDescState = state;
  }

  public String getDesc()
  {
    return m_strDesc;
  }
  public int getDescState()
  {
    return m_strDescState;
  }  
  
  public int getNameState()
  {
    return m_strNameState;
  } 

  public String getRepositoryID()
  {
    // Requires an FQID of at least 8 characters, or substring throws.
    return m_strFQID.substring(0, 8);
  }
  public void setId(String anId)
  {
    setFQID(anId);
  }
  public String getId()
  {
    return m_strFQID;
  } 
  public int getIdState(){
    // The id state is fixed at 2, and the id and FQID state setters store nothing.
    return 2;
  }
  public void setId(String anId, int anIdState)
  {
    setFQID(anId, anIdState);
  }  
  public void setIdState(int anIdState)
  {
  } 
	public void setFQID(String aUID) 
	{
		m_strFQID = aUID;
	}
	public void setFQID(String aUID, int aUIDType) 
	{
		// The state argument is ignored.
		m_strFQID = aUID;
	}  
  public void setFQIDState(int aUIDType) 
  {
  }  
  public String getFQID()
  {
    return m_strFQID;
  }  
  public int getFQIDState()
  {
    return 2;
  }    

	public void setCMetadataType(String aCMetadataObjectType) 
	{
		m_strType = aCMetadataObjectType;
	}
	
	public String getCMetadataType()
	{
		return m_strType;
	}  
         
  public String toString()
  {
    return getName();
  }
  public MdStore getObjectStore()
  {    
    return m_OwningStore;
  }
  public void setObjectStore(MdStore anObjectStore)
  {
    m_OwningStore = anObjectStore;
  }
  
  public int getState(){
  	return objectState;
  }
  
  public void setState(int state)
  {
  	// States 0 and 2 overwrite the mask, and any other value is ORed in. Starting from 1,
  	// setState(4) gives 5 and setState(2) gives 2.
  	switch (state)
  	{
  		case 0:
  			objectState = state;
  			break;
  		case 1:
  			objectState |= state;
  			break;
  		case 2:
  			objectState = state;
  			break;
  		default:
  			objectState |= state;
  	}
  }
  
  public void resetState(int theState)
  {
  	// Clears the given bits: state 33 with resetState(32) leaves 1.
  	objectState &= ~theState; 
  }
  
  public void resetStates()
  {
    if (m_strNameState != 0){
      // State 2 has no bit 1, so setNameState(2) does not mark or requeue the object.
      setNameState(2);
    }
    if (m_strDescState != 0){
      setDescState(2);
    }
    if (m_strMetadataCreatedState != 0){
      setMetadataCreatedState(2);
    }  
    if (m_strMetadataUpdatedState != 0){
      setMetadataUpdatedState(2);
    }     
    setState(0);
  }
  
  public void resetObject()
  {
  	// Zeroes the mask directly, then resetStates settles the field states and zeroes it again.
  	objectState = 0;
    resetStates();
  }
  
  public void addElementToChangeList(CMetadata object)
  {
  	MdStore theStore = getObjectStore();
  	// Only a store of type 1 is cast to MdObjectStore and given the change.
  	if ((theStore!= null) && (theStore.getStoreType() == 1))
  	{
  		((MdObjectStore)theStore).addElementToChangeList(object);
  	}
  }
  
  public void removeElementFromChangeList(CMetadata object)
  {
    MdStore theStore = getObjectStore();
    if ((theStore!= null) && (theStore.getStoreType() == 1))
    {
      ((MdObjectStore)theStore).removeElementFromChangeList(object);
    }  	
  }
  
  public void clearChangeList()
  {
  	MdStore theStore = getObjectStore();
  	if ((theStore!= null) && (theStore.getStoreType() == 1))
  	{
  		((MdObjectStore)theStore).clearChangeList();
  	}
  	
  }
  
  public Vector getChangeList()
  {
  	MdStore theStore = getObjectStore();
  	if ((theStore!= null) && (theStore.getStoreType() == 1))
  	{
  		// Without such a store, a new empty Vector is returned, so adding to it changes no change
  		// list.
  		return ((MdObjectStore)theStore).getChangeList();
  	}
  	else
  	  return new Vector();
  }
  
  public Vector getRequiredAssociations(){
    return requiredObjects;
  } 

  public boolean isAssociationRequired(String assoc){
    if (requiredObjects.size()==0){
      return false;
    } else {
      // Required associations apply only to new objects; for any other object this returns false.
      if (isNewObject()){
        return requiredObjects.contains(assoc);
      } else {
        return false;
      }
    }
  }

  public void initializeRequiredObjects(){

  }  
  
  public void initializePredObjects(){

  }
  
  public Vector getPredAssociations(){
    return predObjects;
  }
  
  public boolean isPredAssociation(String assocName){
    if (predObjects.size()==0){
      return false;
    } else {
      return predObjects.contains(assocName);
    }    
  }  
}
