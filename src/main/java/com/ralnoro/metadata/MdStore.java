package com.ralnoro.metadata;

import java.beans.VetoableChangeListener;
import java.util.List;
import java.util.Map;

/**
 * This interface the top parent of all the store objects the only one is the
 * MdObjectStore 
 * The MdStore items can have only one of two parents either a store that is
 * hirearchially at a higher level or if you are at the top of the Store object
 * can have null parent  
 */

public interface MdStore  {
    /**
     * These values are compared by getStoreType callers to decide whether a store may be cast to
     * MdObjectStore.
     */
    public static final int MDSTORETYPE_SERVERSTORE = 0;
    public static final int MDSTORETYPE_OBJECTSTORE = 1;
    
    /**
     * The external identity context property
     */
    public static final String ExternalIdenty_Context = "OMR Change Management";
    
    
    /**
     * The external identity importType property
     */
    public static final String ExternalIdenty_ImportType = "New";
    
    /** 
     * Returns the type of store. Valid types are MDSTORETYPE_SERVERSTORE 
     * or MDSTORETYPE_OBJECTSTORE.
     */
    public int getStoreType();
        
    /**
     * Returns CMetaddata object with the corresponding Id.
     */
    public CMetadata getObject(String ID);
    
    /**
     * Creates an ID for the given subtype.
     */
    public String makeID(String subType);
    
    /**
     * Forces the instance to update the meatadata stored in that store.
     * @throws MdException
     */
    public void updatedMetadataAll() throws MdException;
    
    /**
     * changes the key for the DetailObjectMap to the new one specified
     *
     */
    public void changeHashKey(String Current,String New);

    /**
     * Sets the parent store; the server store ignores it because it sits at the top and has no
     * owner.
     */
    public void setOwningStore(MdStore store);
    
    /**
     * Return the store this store is associated with. OwningStore can be null
     * 
     */
    public MdStore getOwningStore();
        
    /**
     * Destroy the object in the store. don't do and dispose unless 
     * the object and all of its
     * children have been deleted. Don't dispose if the object is a 
     * user in use.
     */
    public void dispose();
    
    /**
     * deleteObject this is only called internally by an object store or by 
     * the object itself it removes the specified object.
     * The store first tells the object to dispose and then tells the store
     * Give the change the chance to tell all objects that this item is to be 
     * removed,
     * then finally remove the objects from the hastables.
     * also remove the objects from the linked lists.  
     * 
     */
    public boolean deleteObject(CMetadata obj);
    
    /**
     *This returns a metadata item that restored to the default.
     * Usually called from the method to discard changes
     * 
     */
    public CMetadata restoreObject(String FQIDRef);
    
    /** 
     * Returns all the metadata objects which have changed in this object store.
     * 
     */
    public List getChangedObjects();
    
    /** 
     *Sends all the changes which have been made to this store.
     * 
     */
    public void flushUpdates(List ChangeListToBeFlushed);
    
    /** 
     *Removes dirty and revert display flags from a list of metadata objects.
     * 
     */
    public void resetStates(List ChangeListToBeFlushed);
    
    /** 
     *Adds listener for Changes in this store.
     * 
     */
    public void addMdStoreListener(MdStoreListener listener);
    
    /** 
     *Removes a listener for changes in this store.
     * 
     */
    public void removeMdStoreListener(MdStoreListener listener);
    
    /** 
     *Events to notify Listeners that changes happen in the store.
     * 
     */
    public void fireMdObjectsModified(MdEvent evt, List ModifiedList);

    /** 
     *Events to notify Listeners that some objects have been added.
     * 
     */
    public void fireMdObjectsAdded(MdEvent evt, List AddedList);

    /** 
     *Events to notify Listeners that some objects have been deleted.
     * 
     */
    public void fireMdObjectsRemoved(MdEvent evt, List RemovedList);

 

    /** 
     * Function to add listeners to the Store 
     * 
     */
    public void addVetoableChangeListener(VetoableChangeListener vcl);

    /** 
     * Function to remove listeners to the Store 
     * 
     */
    public void removeVetoableChangeListener(VetoableChangeListener vcl);
   
    /** 
     * creates an external identity for the object.
     */
	public void createExternalIdentityObject(CMetadata object);

	/**
	* updateChangeListObjectIDs
	* This is used when one ID is changed
	* for example a person ID
	*  this changes all the IDs in parts of the objectStore
	*/
	public void updateChangeListObjectIDs(String oldId,
		String currentId);

	 /**
	 * updateChangeListObjectIDs
	 * This is used when one type of Id is changed
	 *  for example a person Id
	 * @see updateChangeListObjectIDs(String,String)
	 */
	public void updateChangeListObjectIDs(String oldId,
		String currentId,
		String oldType);

	/**
	 * returns a boolean representing if we are forced to always go to the server 
	 * by the property that was set
	 * @return boolean
	 */
	public boolean getIsGoToServerForMetadata();
	
	/**
	 * Sets a boolean representing if we are forced to always go to the server 
	 * by the property that was set
	 */
	public void setIsGotToServerForMetadata(boolean bGoToServer);
	
	/**
	 * Removes all the objects from the store
	 */
	public void clearObjectsFromStore();

	/**
	 * gets all the items in a List representing all the items that were 
	 * created
	 *  this is normally called from the Discard functionality, to delete all the
	 * created items 
	 * List
	 */
	public List getCreatedItemsList();

	/**
	 * updates the created Items List
	 * mainly used to just set the change list to empty
	 */
	public void updateCreatedItemsList(List newList) ;
	
	/**
	 * getDetailObjectMap
	 * Returns all detailed objects in the store
	 **/
	public Map getDetailObjectMap();
	
	/**
	 * getFactory
	 * Method to get the factory used to make object
	 */
	public MdFactory getFactory();
	
	/**
	 * This method is used by a child store to add themselves to the list of
	 * child stores
	 */
	public void addChildStore(MdStore childStore);
	
	/**
	 * This method is used by a child store to remove itself from the list of
	 * child stores
	 */
	public void removeChildStore(MdStore childStore);
	
	/**
	 * This method gets a boolean indicating if the store is disposed
	 */
	public boolean isDisposed();
}
