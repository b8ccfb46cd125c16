package com.ralnoro.metadata;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * This class is a singleton and there should be only one per application.
 * This class is the base class for MdObjectStore. MdServerStore is the 
 * ancestor for all other Store classes. Most of the functionality of this class
 * should be override in classes that derive from MdServerStore. Some things can 
 * be made abstract, but there is no current reason to do that.  The 
 * server store is useful for organizational purposes.  Every 
 * derived object of MdServerStore should have the Root of that derived object 
 * type interested in it.  Also every parent object which can have a parent 
 * instance of the derived object could also be interseted in it like the 
 * Associations for the Root object. Some objects that do not have a relationship
 * do not need that listener.  Most of the code in the code related to adding 
 * items to a list and broadcasting that to other listeners, and removing items
 * from the store is here.  In addition, all the code related to the 
 * object hash table is kept within MdServerStore. Also various miscellaneous 
 * methods should go here, because it is the common ancestor class to all other 
 * Store classes
 */
public class MdServerStore implements MdStore, MdStoreListener,
        MetadataObjects, MdObjectListener {
    protected MetadataResource bundle = new MetadataResource(
            MdServerStore.class);    
    protected Map detailObjectMap = null;
    protected static Map simpleObjectMap = null;
    protected EventListenerList
            MdStoreListenerList = new EventListenerList();
    protected EventListenerList
            MdObjectListenerList = new EventListenerList();
    protected EventListenerList
            MdStoreIDChangeListenerList = new EventListenerList();
     private static MdServerStore m_MdServerStoreInstance = null;
    protected MdFactory m_factory = null;
    protected boolean goToServerForMetadata = true;
    protected List childStores = Collections.synchronizedList(new ArrayList(5));
    
    /**
     * Creates the store with the given factory and makes it the shared
     * instance.
     * <BR>
     * By default creates an instance of the  HashMap in size of 100
     */
    public MdServerStore(MdFactory factory) {
        // The detail map is per instance and synchronized, but compound walks over it still need
        // an explicit lock on the map, as dispose and dumpDetailAllHashMaps take.
        detailObjectMap =  Collections
                .synchronizedMap(new HashMap(100));
        // The simple map is static, so building any store replaces the shared simple map and drops
        // every simple object held before.
        simpleObjectMap = new HashMap(10);
        // Wrapping after creation means only the synchronized view is kept; the raw HashMap is no
        // longer reachable.
        simpleObjectMap = Collections.synchronizedMap(simpleObjectMap);
        // The newest store always becomes the shared instance, even when an earlier one is still
        // live.
        m_MdServerStoreInstance = this;
        m_factory = factory;
    }
    /**
     * The lazy check is not synchronized, so two threads racing on a null instance can each build
     * a store, and the later one wins.
     */
    public static MdServerStore getInstance() {
         if (m_MdServerStoreInstance == null){
            m_MdServerStoreInstance = new MdServerStore(MdObjectFactory.getInstance());
         }
         return m_MdServerStoreInstance;
    }
    /**
     * Returns the factory used to make objects
     */
    public MdFactory getFactory() {
        return m_factory;
    }
    /**
     * Does nothing in the server store, which has no parent store
     */
    public void setOwningStore(MdStore owningStore) {
    }
    public int getStoreType() {
        return MdStore.MDSTORETYPE_SERVERSTORE;
    }
    /**
     * Not supported by the server store; always throws an MdException
     */
    public void updatedMetadataAll() throws MdException {
        throw new MdException(MdObjectFactory.getBundle().getString(
                "MdServerStore.NoUpdatedMetadataAll.txt"));
    }
    /**
     * Returns a boolean indicating if the Store is forced to get its metadata 
     * from the server.
     */
    public boolean getIsGoToServerForMetadata() {
        return this.goToServerForMetadata;
    }
    /**
     * Does nothing in the server store.
     * @param bGoToServer boolean
     */
    public void setIsGotToServerForMetadata(boolean bGoToServer) {
    }
    /**
     * Returns isDisposed equals true if both the detailObjectMap and the 
     * m_factory equal null.
     * @return boolean
     */
    public boolean isDisposed(){
        // Only disposeAllStoresAndExit nulls both fields, so this reports true only after that
        // method has run.
        if (  detailObjectMap == null && m_factory == null){
            return true;
        }else{
            return false;
        }
    }
    /**
     * The server store has no owning store, so this returns null
     */
    public MdStore getOwningStore() {
        return null;
    }
    /** This function should only be called inside the MdStore code 
     *  It returns all detailed objects in the store
     */
    public Map getDetailObjectMap() {
        return detailObjectMap;
    }
    /** This function should only be called inside the MdStore code 
     *  It returns all the simple objects in the store
     */
    public static Map getSimpleObjectMap() {
        return simpleObjectMap;
    }
    /**
     * Not supported by the server store; always returns false.
     */
    public boolean deleteObject(CMetadata object) {
        return false;
    }
    /**
     * Deletes the object from the hashtable of objects, so it is gone for this 
     * store.  This function does not check if a store is using the object
     * Categories:
     *  1)  Objects or References to Objects in memory
     *  2)  Objects or reserrences to Objects on a repository
     * This method would delete the object from only category 1 regardless 
     * if something  or is not using the object. The object is also removed
     * from every child object store.
     * Therefore dispose does not do anything with objects in repositories.
     */
    public void deleteObjectFromStores(String ID) {     
        // Find the current store with the object to be deleted
        CMetadata currentObject = getObject(ID);
        // An unknown ID skips the local cleanup but still goes on to the child stores below.
        if (currentObject != null){         
            //Dispose of all Associations of this object
        	Map  associations = currentObject.getAssocs();
            // The keys are walked while each association list is emptied in place; only the lists
            // are changed, never the map's keys.
            Iterator iter = associations.keySet().iterator();
            while (iter.hasNext()){
            	String key = (String)iter.next(); 
                AssociationList assn = (AssociationList)associations.get(key);
                if (assn != null){
                    assn.removeAllElements();
                }           
            }
            // The associations map goes back to the pool after its lists are emptied, so the
            // object must not read its associations after this.
            MapPool.instance().returnMap(associations);
            associations = null;
            //remove the object from the main store object map
            detailObjectMap.remove(ID);
            currentObject = null;
        }
    	  
        // Go through all the child object stores to remove the 
        // current object    	
        synchronized (childStores){
        	Iterator iter = childStores.iterator();
	        while (iter.hasNext()){
	        		MdStore childStore = (MdStore)iter.next();
	                // Only object stores are told; any other store type keeps its copy.
	                if (childStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE){
	                    ((MdObjectStore)childStore).deleteObjectFromStore(ID);
	                }
	        }iter = null;
        }
    }
    /**
     * Creates an ID through the object factory
     */
    public String makeID(String id) {
    	// The cast throws ClassCastException if the factory is some other MdFactory kind.
    	MdObjectFactory factory = ((MdObjectFactory)m_factory);
        return factory.makeID(id);
    }
    /**
     * This method should only be called as a callback
     * So any subclass of MdServerStore should implement what is listed here
     * @see MdObjectStore:restoreObject for an explination of use
     */
    public CMetadata restoreObject(String ID) {
        return null;
    }   
    /**
     * This should only be called from the base class when deleting a detailed 
     * object
     * All Complex Object should implement what is listed here
     */
    public void deleteComplexMetadataObject(CMetadata object) {
    }
    /**
     * This should only be called inside the MdStore
     * Resets the state for a list of metadata objects now in the local store. 
     * The main use of this is to reset the state after a refresh of metadata 
     * from the metadata server
     * @param  objectIDs. The FQIDs of the refreshed objects
     */
    public void resetStates( List objectIDs){
    }
    /**
     * This method should only be called internally. 
     * The very act of the calling this method should delete the object
     * The store listeners are told that the object was removed
     */
    public void deleteDetailMetadataObject(String FQID) {
        CMetadata object = this.getObject(FQID);
            // A missing FQID does nothing, so no remove event is ever fired for an ID that is not
            // present.
            if (object != null){
                List removedFQIDs = new ArrayList(1);
                removedFQIDs.add(FQID);
                // notify the listeners that the object is removed
                fireMdObjectsRemoved(new MdEvent(object,this),removedFQIDs);
                //clean up the memory 
                removedFQIDs.clear();
                removedFQIDs = null;
                object.dispose();
                //remove the object from the store
                detailObjectMap.put(FQID, null);
                detailObjectMap.remove(FQID);
                object = null;
              
            }
    }   
    /**
     * This method is for debugging only. The function dumps the detailed
     * object hash table to stdOut
     */
    public void dumpDetailHashMap() {
        // Nothing is printed unless the factory has debug on, and a disposed store fails here
        // because m_factory is null.
        if (m_factory.getDebug()){
            Vector vector = new Vector(
                    detailObjectMap.values());
            if (vector.size() == 0){
                Util.printOutputln("DEBUG GOOD NEWS:  Object map is empty");
                
            }else{
                Util.printOutputln("DEBUG BAD NEWS:  Object map is not empty!");
                // The values are copied into a Vector first so that printing does not walk the
                // live map.
                for (int i=0; i<vector.size(); i++){
                    Util.printOutputln("  Object type="
                    +((CMetadata)vector.elementAt(i)).getCMetadataType()+" id="
                    +((CMetadata)vector.elementAt(i)).getFQID());
                }
            }
        }
    }
    /**
     * This method is for debugging only. The function dumps the detailed
     * object hash table of this store and, when it is not empty, those of
     * the child object stores.
     */
    synchronized public void dumpDetailAllHashMaps() {
        if (m_factory.getDebug()){
            synchronized(detailObjectMap){
                Vector vector = new Vector(
                        detailObjectMap.values());
                if (vector.size() == 0){
                    Util.printOutputln("DEBUG GOOD NEWS:  Object map is empty");
                    // An empty map returns early, so child stores are only dumped when this store
                    // still holds objects.
                    return;
                }else{
                    Util.printOutputln("DEBUG BAD NEWS:  Object map is not empty!");
                    for (int i=0; i<vector.size(); i++){
                        Util.printOutputln("Object type="
                                +((CMetadata)vector.elementAt(i))
                                    .getCMetadataType()+" id="
                                        +((CMetadata)vector.elementAt(i)).getFQID()
                                );
                    }
                }
            }
            synchronized (childStores){
            	Iterator iter = childStores.iterator();
                while (iter.hasNext()){
                	MdStore childStore = (MdStore)iter.next();
                    if (childStore.getStoreType() == 
                        MdStore.MDSTORETYPE_OBJECTSTORE){
                        ((MdObjectStore)childStore).dumpDetailHashMap();
                    }
                }
            }
        }
    }
    /**
     * This method acts as a callback from a sub store
     * This method should only be called within this store and not be public.  
     * It just returns the object
     */
    public CMetadata getObject(String ID, boolean simpleOnly){
        return (CMetadata)detailObjectMap.get(ID);
    }
    /**
     * This method acts as a callback from a subtore
     * This method should only be called within this store and not be public.  
     * It just returns the object
     * @see getObject
     */
    public CMetadata getObject (String ID){
        return (CMetadata)detailObjectMap.get(ID);
    }
    /**
     * This should only be called inside the MdStore
     * Moves an object from the old key to the new key, tells the store
     * listeners that the old ID was removed and the new ID added, updates the
     * object's ID and its associations, and passes the change on to all child
     * stores. The ID change listeners are told last. This only applies to 
     * detailed objects not simple objects.
     */
    public synchronized void changeHashKey(String oldFQID, String newFQID) {
        // A missing old key still sends the change to every child store, which may hold the object
        // even when this store does not.
        CMetadata object = (CMetadata)(detailObjectMap.get(oldFQID));
        List removedFQIDs = new ArrayList(1);
        List addedFQIDs = new ArrayList(1);
        if (object != null){
            // The object is removed under the old key first so listeners never see both keys at
            // once.
            detailObjectMap.remove(oldFQID);
            // notify the listeners that we remove the object
            removedFQIDs.add(oldFQID);
            // Remove is fired before add, so listeners get the old ID gone before the new ID shows
            // up.
            fireMdObjectsRemoved(new MdEvent(this,this),removedFQIDs);
            // add back the object but with the new Key
            addedFQIDs.add(newFQID); 
            detailObjectMap.put(newFQID, object);       
            fireMdObjectsAdded(new MdEvent(this,this),addedFQIDs);
            //update the objects ID's and associated associations 
            if (object.getFQID().equalsIgnoreCase(oldFQID)){
                object.setFQID(newFQID);
            }
            //update all associations to the Changed ID
            object.updateAssnsIds(oldFQID,newFQID);
        }
        //update all sub stores to the HashKey changes now
        synchronized (childStores){
        	Iterator iter = childStores.iterator();
            while (iter.hasNext()){
            	MdStore childStore = (MdStore)iter.next();
                childStore.changeHashKey(oldFQID,newFQID);
            }
        }
        // ID change listeners are told only when this store held the object, and only after every
        // child store has rekeyed.
        if (object != null){
            MdEvent evt = new MdEvent(this,this);
            //Update the store change Listeners
            fireMdStoreIDChange(evt,removedFQIDs,addedFQIDs);
            removedFQIDs.clear();
            removedFQIDs = null;
            addedFQIDs.clear();
            addedFQIDs = null;
            evt = null;
        }
    }
    /**
     * This empty method should be overriden
     * when creating a external identity
     */
    public void createExternalIdentityObject(CMetadata object){
    }
    /**
     * Tells the store listeners that the given objects were modified
     * @see MdObjectStore
     */
    public void flushUpdates(List FQIDs) {
        // The list holds CMetadata objects, not IDs; each one is turned into its FQID before the
        // event. An empty list still fires one event with no IDs.
        int size = FQIDs.size();
        List updateList = new ArrayList(size);
        for (int i = 0; i<size; i++){
            updateList.add(((CMetadata)FQIDs.get(i)).getFQID());
        }
        fireMdObjectsModified(new MdEvent(this,this),updateList);
        updateList = null;
    }
    /**
     * This method is used to clean up the detailObjectMap.  It is very 
     * conservative because traversed the whole detailObjectMap and only 
     * disposes of objects that no child store is using.
     */
    public void dispose(){
            // All keys are copied under the lock, because deleteDetailMetadataObject changes the
            // map during the loop; the deletes run outside the lock.
            Object[] objectList;
            synchronized (detailObjectMap){
                objectList = detailObjectMap.keySet().toArray();
            }
            for (int i=0; objectList != null && i<objectList.length; i++ ){
                //dispose of every object that no child-class is using 
                //from the server store
                String objectID = (String)objectList[i];
                // Objects still held by any child object store stay here, so this never drops
                // an object a child needs.
                if (isChildUsingObject(objectID) == false){
                     deleteDetailMetadataObject(objectID);
                }
            }                
    }
    /**
     * Disposes all child stores and this store so that no further access to 
     * the store is allowed
     */
    public void disposeAllStoresAndExit(){
        // A second call only prints a note; without this check detailObjectMap.clear() would throw
        // on null.
        if (this.isDisposed()){
            Util.printOutputln("DEBUG NOTE: MdServerStore already disposed...");
            return;
        }
        synchronized (childStores){
        	int childStoreSize = childStores.size();
            // Children are disposed from last to first, by index.
            for (int i = childStoreSize; i > 0; i--){
                MdStore childStore = (MdStore)childStores.get(i-1);
                if (childStore != null){
                    childStore.dispose();
                }
            }                
        }       
        // After this, every add, remove or fire call on a listener list throws
        // NullPointerException.
        MdStoreListenerList = null;
        bundle = null;
        detailObjectMap.clear();
        detailObjectMap = null;     
        m_factory = null;
        MdObjectListenerList = null;
        MdStoreIDChangeListenerList = null;
        // Clearing the shared instance lets getInstance build a new store on its next call.
        m_MdServerStoreInstance = null;
        // Simple objects are disposed but kept in the static map, so the keys stay after exit.
        synchronized (simpleObjectMap){
            Object[] objectList = simpleObjectMap.keySet().toArray();
            //dispose of every simple object
            for (int i=0; i<objectList.length; i++ ){
                CMetadata objectToDelete = 
                    (CMetadata)simpleObjectMap.get(objectList[i]);
                if (objectToDelete != null){
                    objectToDelete.dispose();
                }
            }
        }
    }
    /**
     * This method is used by child store of MdServerStore to remove itself.  
     * This also syncs up our objects that the parent was possibly using that 
     * child was not or
     * vice versa was using and the parent was not.  
     * The removal of objects from the map is important before calling dispose
     * Lastly we call dispose of this class which will 
     * then clean up parents that we were using and no one else has.
     */
    public void removeStore(MdStore childToRemove){
        //sync up our store where the parent not the child has item so we can
        //delete it form our map
        //remove the child from the list of child stores
        removeChildStore(childToRemove);
        if (childToRemove.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE){
            Object[] objectList = ((MdObjectStore)childToRemove).
                getDetailObjectMap().keySet().toArray();
            for (int i=0; i<objectList.length; i++ ){
                //dispose of every object that no child-class is using from the server
                //store
                //if no other stores are using it
                String objectID = (String)objectList[i];
                // A server copy is deleted only when no remaining child holds it.
                if (isChildUsingObject(objectID) == false){
                     deleteDetailMetadataObject(objectID);
                }
                // call delete to remove the object from the hashMap
                //from the store so now no other store is using it.
                ((MdObjectStore)childToRemove).deleteDetailMetadataObject(objectID);
            }       
        }
        // sync up anything that the child is using and the parent is not
        // so we can delete the items form the parent map
        dispose();
    }
    /**
     * Returns true if any child object store holds the object with the 
     * given ID, false otherwise
     */
    public boolean isChildUsingObject(String objectID){
        synchronized (childStores){
            Iterator iter = childStores.iterator();
            while (iter.hasNext()){
            	MdStore childStore = (MdStore)iter.next();
                if (childStore.getStoreType() == 
                    MdStore.MDSTORETYPE_OBJECTSTORE){       
                    //if the object is in the child store
                    if (((MdObjectStore)childStore).getObject(objectID,true) != null){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * This should only be called as a callback or internally Returns a list of 
     * changed Metadata objects <BR>
     * <BR>
     * The server store has no changed objects, so the list is always empty
     */
    public List getChangedObjects() {
        //simple method returns a new ArrayList
        return new ArrayList();
    }
    /**
     * This should only be called inside the MdStore
     * Does nothing in the server store
     */
    public void MdObjectModified(MdEvent e) {
    }
    /**
     * This should only be called inside the MdStore
     * This method allows each object in a MdObjectStore to update the UI on all 
     * object added
     */
    public void MdObjectsAdded(MdEvent e, List in_objects) {        
    }
    /**
     * This should only be called inside the MdStore
     * This method allows each object in a MdObjectStore to update the UI on all
     * object removed
     */
    public void MdObjectsRemoved(MdEvent e, List in_objects) {
    }
    /**
     * This should only be called inside the MdStore
     * This method allows each object in a MdObjectStore to update the UI on all
     * object Modified
     */
    public void MdObjectsModified(MdEvent e, List in_objects) {
    }
    /**
     * This should only be called from a subclass of MdStore
     * The purpose is to add MdObjectListener to Objects. One example of use for 
     * this is for doing clean-up operations such as deleting the associations
     * of the object that is changed
     */
    public void addMdObjectListener(MdObjectListener listener) {
        MdObjectListenerList.add (MdObjectListener.class, listener);
    }
    /**
     * This method should only be called from a subclass of MdStore
     */
    public void removeMdObjectListener(MdObjectListener listener) {
        MdObjectListenerList.remove (MdObjectListener.class, listener);
    }
    /**
     * This should only be called internally to this MdStore
     */
    public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) {
        // The listener goes on both lists, so it gets add, remove and modify events as well as ID
        // changes.
        MdStoreIDChangeListenerList.add (MdStoreIDChangeListener.class, listener);
        MdStoreListenerList.add (MdStoreListener.class, listener);
    }
    /**
     * This only be called from a subclass of MdStore
     * This method is used to remove the listener for a specific 
     * MdStoreIDChangeListener object
     */
    public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) { 
        MdStoreIDChangeListenerList.remove(MdStoreIDChangeListener.class, 
                listener);     
        MdStoreListenerList.remove(MdStoreListener.class, listener);
    }
    /**
     * This method is used to add the listening for a specific MdStoreListener 
     * object
     */
    public void addMdStoreListener(MdStoreListener listener) {       
        MdStoreListenerList.add (MdStoreListener.class, listener);
    }
    /**
     * This method is used to remove the listening for a specific 
     * MdStoreListener object
     */
    public void removeMdStoreListener(MdStoreListener listener) {        
        MdStoreListenerList.remove(MdStoreListener.class, listener);
    }
    
    /**
     * Tells every MdObjectListener that an object was modified
     */
    synchronized public void fireMdObjectModified(MdEvent evt) {
        Object[] listeners = MdObjectListenerList.getListenerList();
        // Listener lists hold pairs of class and listener, so the loop steps by two from the end
        // and the newest listener is called first.
        for (int i = listeners.length-2; i >= 0; i -= 2) {
            if (listeners[i] == MdObjectListener.class) {
                ((MdObjectListener)listeners[i+1]).MdObjectModified(evt);
            }
        }
    }
    synchronized public void fireMdObjectsModified(MdEvent evt,
            List objectIDList) {
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length-2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener)listeners[i+1]).MdObjectsModified(evt,
                        objectIDList);
            }
        }
    }
    synchronized public void fireMdStoreIDChange(MdEvent evt, 
            List oldIdList, List newIdList) {
        Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
        for (int i = listeners.length-2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreIDChangeListener.class) {
                ((MdStoreIDChangeListener)listeners[i+1]).MdStoreIDChange(
                        evt, oldIdList, newIdList);
            }
        }
    }
    /**
     * This should only be called inside the MdStore
     * It simply fires changes
     */
    synchronized public void fireMdObjectsAdded(MdEvent evt, 
            List objectIDList) {
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length-2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener)listeners[i+1]).MdObjectsAdded(
                		evt, objectIDList);
            }
        }
    }
    /**
     * This should only be called inside the MdStore
     * This method is used to fire the Delete/Remove, such as the one in a List 
     * Delete is not a correct term to use
     */
    synchronized public void fireMdObjectsRemoved(MdEvent evt, 
            List objectIDList) {
        Object[] listeners = MdStoreListenerList.getListenerList();
        for (int i = listeners.length-2; i >= 0; i -= 2) {
            if (listeners[i] == MdStoreListener.class) {
                ((MdStoreListener)listeners[i+1]).MdObjectsRemoved(evt,objectIDList);
            }
        }
    }
    /**
     * Does nothing in the server store
     */
    public void addVetoableChangeListener (VetoableChangeListener vcl){
    }
    /**
     * Does nothing in the server store
     */
    public void removeVetoableChangeListener (VetoableChangeListener vcl) {
    }
    /**
     * This method is empty in the server store
     */
    public void updateChangeListObjectIDs(String oldFQIDToLookFor,String newFQID){
    }
    /**
     * This method is empty in the server store
     */
    public void updateChangeListObjectIDs(String oldFQIDToLookFor,String newFQID,
            String newType){
    }
    /**
     * This should only be called inside the MdStore
     * Removes every object in the detail object map through 
     * deleteDetailMetadataObject
     */
    public void clearObjectsFromStore() {
        // The IDs are copied under the lock, and deletion happens outside it because each delete
        // fires listeners and changes the map.
        List objectsList = new ArrayList();
        synchronized (detailObjectMap){
            Iterator iter = getDetailObjectMap().keySet().iterator();
            while(iter.hasNext()){
                objectsList.add(iter.next());
            }
        }
        //for all the objects try to delete them
        Iterator iter = objectsList.iterator();
        while(iter.hasNext()){
            String objectID = (String)iter.next();
            if (objectID != null){         
                deleteDetailMetadataObject(objectID);
            }
        }      
    }   
    /**
     * This should only be called inside the MdStore
     */
    public List getCreatedItemsList() {
        return new ArrayList();
    }
    /**
     * This should only be called inside the MdStore
     * Passes the new created items list on to every child store
     */
    public void updateCreatedItemsList(List newList) {
        synchronized (childStores){
        	Iterator iter = childStores.iterator();
            while(iter.hasNext()){
            	MdStore childStore = (MdStore)iter.next();
                childStore.updateCreatedItemsList(newList);
            }
        }
    }
    
    /**
     * This method is used by a child store to add themselves to the list of
     * child stores
     */
    public void addChildStore(MdStore childStore){
        // Checking and then adding are two calls, so a duplicate can still get in when two threads
        // race.
        if (childStores.contains(childStore) == false)
            childStores.add(childStore);
    }
    /**
     * This method is used by a child store to remove itself from the list of
     * child stores
     */
    public void removeChildStore(MdStore childStore){
        // Removal drops only the first matching entry.
        if (childStores.contains(childStore) == true)
            childStores.remove(childStore);
    }
}
