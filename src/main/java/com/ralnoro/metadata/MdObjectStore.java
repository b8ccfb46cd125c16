package com.ralnoro.metadata;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * An MdObjectStore object is a container for storing metadata objects.
 * <p>
 * An MdObjectStore models the relationship between a client and server side
 * metadata objects store. Application programmers work with instances of
 * metadata objects stored within the client store.
 * <p>
 * An MdObjectStore object owns new and updated metadata objects. 
 * 
 * @see com.ralnoro.metadata.MdStore
 * @see com.ralnoro.metadata.MdServerStore
 * 
 */

public class MdObjectStore implements MetadataObjects, MdStore,
		MdObjectListener, MdStoreListener {
	private volatile boolean _write_lock = false;

	// internationalization resources (see MetadataResource.java)
	protected MetadataResource bundle = new MetadataResource(
			mdObjectStoreClass == null ? (mdObjectStoreClass = loadClass("com.ralnoro.metadata.MdObjectStore"))
					: mdObjectStoreClass);

	/**
	 * Contains all of the objects in this store.
	 */
	protected Map ObjectMap;

	/**
	 * When a metadata object is deleted, it is recorded in this map so that
	 * the delete operation can be undone.
	 */
	protected Map deletedObjects;

	private MdFactory m_factory = null;
	
	protected EventListenerList MdStoreListenerList = new EventListenerList();

	protected EventListenerList MdObjectListenerList = new EventListenerList();

	protected EventListenerList MdStoreIDChangeListenerList = new EventListenerList();

	private MdStore OwningStore;

	private VetoableChangeSupport vetos = new VetoableChangeSupport(this);

	protected Vector changeList = new Vector();

	/**
	 * The ID of the repository where updated metadata objects are to be stored;
	 * default is the project repository.
	 */
	protected String projectReposID = new String("");

	/**
	 * The ID of the repository where metadata objects are to be stored when updates
	 * are to be accepted by the server.
	 */
	protected String newObjectReposID = new String("");

	

	/**
	 * List of objects created in the store.
	 */
	protected List createdItems = new ArrayList(5);

	protected boolean goToServerForMetadata = true;

	protected boolean IsObjectCopiedFromParentOnCreation = true;

	protected StringBuffer writeBuffer = new StringBuffer();

	protected List childStores = Collections.synchronizedList(new ArrayList(5));

	// NOTE: used for debug output only!!!
	protected String storeName = null;

	/**
	 * Constructor
	 * @param OwningStore this instance's parent store
	 * @param m_factory the factory associated with this store
	 */
	public MdObjectStore(MdStore OwningStore, MdFactory m_factory) {
		this(OwningStore, m_factory, null);
	}
	
	/**
	 * Constructor
	 * @param OwningStore this instance's parent store
	 * @param m_factory the factory associated with this store
	 * @param storeName a unique name we give to the store for debugging purposes
	 */
	public MdObjectStore(MdStore OwningStore, MdFactory m_factory, String storeName) {
		// The private constructor creates the synchronized maps before the owner can call back
		// into this store through the listener registration.
		this();
		this.OwningStore = OwningStore;
		// The store registers with its owner as both listener and child. The owner must not be
		// null; the factory must not be null either, because getDebug is called on it below.
		OwningStore.addMdStoreListener(this);
		OwningStore.addChildStore(this);
		this.m_factory = m_factory;
		if (storeName != null && storeName.length() > 0) {
			this.storeName = storeName;
		}
		// The store inherits the owner's setting for going to the server.
		this.setIsGotToServerForMetadata(OwningStore.getIsGoToServerForMetadata());
		if (this.m_factory.getDebug())
			Util.printOutputln("DEBUG NOTE: Creating MdObjectStore..." + this);
		
	}
	
	private MdObjectStore() {
		// The map keeps insertion order, so iteration (and the first key used by
		// updatedMetadataAll) follows the order in which objects were added.
		ObjectMap = Collections.synchronizedMap(new LinkedHashMap());
		deletedObjects = Collections.synchronizedMap(new HashMap());
	}

	public MdFactory getFactory() {
		return this.m_factory;
	}

	public boolean getIsObjectCopiedFromParentOnCreation() {
		return this.IsObjectCopiedFromParentOnCreation;
	}
	
	public void setIsObjectCopiedFromParentOnCreation(boolean flag) {
		this.IsObjectCopiedFromParentOnCreation = flag;
	}
	
	public int getStoreType() {
		return 1;
	}
	
	/**
	 * The update is driven through a single object: the first entry of the change list, or, when
	 * only deletions are pending, the first object in the detail map. Nothing is sent when both
	 * are empty.
	 */
	public synchronized void updatedMetadataAll() throws MdException {
		Vector v = this.getChangeList();
		if (v.size() > 0) {
			CMetadata cmd = (CMetadata)v.get(0);
			cmd.updateMetadataAll();
		}
		else if (deletedObjects.size() > 0) {
			// Holding the map's own lock is needed because iterating a synchronized map is not
			// otherwise protected against concurrent changes.
			synchronized (ObjectMap) {
				Object[] a = getDetailObjectMap().keySet().toArray();
				if (a.length > 0) {
					String theKey = null;
					int i = 0;
					// Scans for the first non-null key. Keys come from the detail map, so this is
					// normally the first entry, and any object found is used only to start
					// updateMetadataAll.
					while ((i < a.length) && theKey==null ) {
						theKey = (String)a[i];
						i++;
					}
					if (theKey != null) {
						CMetadata cmd = (CMetadata)ObjectMap.get(theKey);
						if (cmd != null) {
							cmd.updateMetadataAll();
						}
					}
				}
			}
		}
	}

	public String getProjectRepositoryID() {
		return projectReposID;
	}

	public void setProjectRepositoryID(String reposID) {
		this.projectReposID = new String(reposID);
	}

	public String getNewObjectRepositoryID() {
		return this.newObjectReposID;
	}

	public void setNewObjectRepositoryID(String reposID) {
		this.newObjectReposID = new String(reposID);
	}

	/**
	 * Set the owning store for this store.
	 * 
	 * @param OwningStore the parent store
	 */
	public void setOwningStore(MdStore OwningStore) {
		this.OwningStore = OwningStore;
	}

	/**
	 * Get the owning store for this store.
	 * 
	 * @return MdStore
	 */
	public MdStore getOwningStore() {
		return OwningStore;
	}

	/**
	 * Return a Map containing the deleted objects.
	 * 
	 * @return Map
	 */
	public Map getDeletedObjects() {
		return deletedObjects;
	}

	/**
	 * Get the flag indicate whether this store should request metadata objects from the server
	 * when asked for metadata objects.
	 * @return the flag
	 */
	public boolean getIsGoToServerForMetadata() {
		return this.goToServerForMetadata;
	}
	
	/**
	 * Set the flag indicate whether this store should request metadata objects from the server
	 * when asked for metadata objects.
	 * @param set the flag (true or false)
	 */
	public void setIsGotToServerForMetadata(boolean set) {
		this.goToServerForMetadata = set;
	}

	/**
	 * Return a flag indicating if this store has been disposed.
	 * 
	 * @return true if the store has been disposed
	 */
	public boolean isDisposed() {
		boolean tryingDeadStore = false;

		// A store counts as disposed only when both the map and the factory have been cleared, as
		// dispose does.
		if ((ObjectMap == null) && (m_factory == null)) {
			tryingDeadStore = true;
		} // end if Map is null

		return tryingDeadStore;
	}

	/**
	 * Return the map of simple objects held by the factory.
	 * 
	 * @return a Map containing the simple objects
	 */
	public Map getSimpleObjectMap() {
		Map map = ((MdObjectFactory) m_factory).getSimpleObjectMap();
		return map;
	}

	/**
	 * Returns a Map of the detail objects in the store (the top-most container)
	 * 
	 * @return a Map containing the objects held in the store
	 */
	public Map getDetailObjectMap() {
		return ObjectMap;
	}

	/**
	 * Delete a complex object from the store.
	 * 
	 * @param cmd the object to delete
	 */
	public void deleteComplexMetadataObject(CMetadata cmd) {
	}

	/**
	 * Clears the state flags of the given object.
	 * 
	 * @param cmd
	 *            the object to update
	 */
	public void createExternalIdentityObject(CMetadata cmd) {
		Root root = (Root) cmd;
		// An empty change state clears every active flag on the object.
		root.setChangeState(""); // need to remove all active flags
	}

	/**
	 * Delete the object in the store with the given id.
	 * 
	 * @param id the ID of the object to delete
	 */
	public void deleteDetailMetadataObject(String id) {

		CMetadata cmd = (CMetadata) ObjectMap.get(id);
		if (cmd != null) {
			List newList = new ArrayList(1);
			newList.add(id);
			// Listeners are told about the removal while the object is still undisposed and still
			// in the map.
			fireMdObjectsRemoved(new MdEvent(cmd, this), newList);
			cmd.dispose();
		}
		// deallocate resources
		ObjectMap.put(id, null);
		// Storing null first replaces the value before the key is removed, so the map no longer
		// refers to the disposed object even for an instant. Removal happens whether or not the ID
		// was present.
		ObjectMap.remove(id);
		id = null;
	}

	/**
	 * Create a metadata object ID from "part" of an ID.
	 * 
	 * @param stub the partial ID of the object
	 */
	public String makeID(String stub) {
		String id = ((MdObjectFactory) m_factory).makeID(stub);
		return id;
	}

	public void dumpDetailHashMap() {
		if (this.isDisposed())
			return;

		Collection coll = ObjectMap.values();
		Iterator it = null;

		if (coll.size() == 0) {
			Util
					.printOutputln("    DEBUG GOOD NEWS:  Object Store is empty, object="
							+ this.toString());
			return;
		} else {
			Util
					.printOutputln("    DEBUG BAD NEWS:  Object Store is not empty! object="
							+ this.toString());
			it = coll.iterator();
			while (it.hasNext()) {
				CMetadata cmd = (CMetadata) it.next();
				Util.printOutputln("      Object type="
						+ cmd.getCMetadataType() + " id=" + cmd.getId());
			}
		}
		synchronized (this.childStores) {
			it = this.childStores.iterator();

			while (it.hasNext()) {
				MdStore store = (MdStore) it.next();
				if (store.getStoreType() == 1) {
					((MdObjectStore)store).dumpDetailHashMap();
				}
			}
		}

	}

	/**
	 * Remove listeners and dereference child objects in the store to allow
	 * garbage collection/finalize to occur.
	 */
	public void dispose() {
		// isDisposed relies on ObjectMap and m_factory both being null, which only happens at the
		// end of this method. A second call is therefore a no-op, but a call that failed partway
		// through can run again.
		if (this.isDisposed()) {
			Util.printOutputln("DEBUG NOTE: MdObjectStore Dispose alread called...." + this.toString());
			return;
		}

		Util.printOutputln("DEBUG NOTE: Destroying MdObjectStore..." + this.toString());

		synchronized (this.childStores) {
			// Children are disposed from last to first, since each child's dispose removes itself
			// from this list while it is being walked.
			for (int i = this.childStores.size(); i > 0; --i) {
				MdStore store = (MdStore) this.childStores.get(i - 1);
				store.dispose();
			} // end for each child store
		}
		// Any later call that iterates childStores will throw, so isDisposed must be checked
		// first.
		this.childStores = null;

		// clean up
		deletedObjects = null;


		// remove listeners

		if (MdObjectListenerList != null) {
			// Guaranteed to return a non-null array for Listeners
			Object[] listeners = MdObjectListenerList.getListenerList();
			// Process the listeners last to first, removing each one
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener"))
						: mdObjectListenerClass)) {
					removeMdObjectListener((MdObjectListener) listeners[i + 1]);
				}
			}
			MdObjectListenerList = null;
		}

		if (MdStoreListenerList != null) {
			// Guaranteed to return a non-null array for Listeners
			Object[] listeners = MdStoreListenerList.getListenerList();
			// Process the listeners last to first, removing each one
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == (mdStoreListenerClass == null ? (mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
						: mdStoreListenerClass)) {
					removeMdStoreListener((MdStoreListener) listeners[i + 1]);
				}
			}
			MdStoreListenerList = null;
		}

		if (MdStoreIDChangeListenerList != null) {
			// Guaranteed to return a non-null array for Listeners
			Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
			// Process the listeners last to first, removing each one
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.MdStoreIDChangeListener"))
						: mdStoreIDChangeListenerClass)) {
					removeMdStoreIDChangeListener((MdStoreIDChangeListener) listeners[i + 1]);
				}
			}
			MdStoreIDChangeListenerList = null;

		}

		if (vetos != null) {
			// remove all vetos
			VetoableChangeListener[] vetoListeners = vetos.getVetoableChangeListeners();
			for (int i = vetoListeners.length; i > 0; i--) {
				vetos.removeVetoableChangeListener(vetoListeners[i - 1]);
			}
			vetos = null;
		}

		bundle = null;

		// We remove ourself from the owning store's listener collection
		if ((OwningStore != null) && !OwningStore.isDisposed()) {
			if (OwningStore.getStoreType() == 0) {
				((MdServerStore) OwningStore).removeMdStoreListener(this);
				((MdServerStore) OwningStore).removeStore(this);
			} else if (OwningStore.getStoreType() == 1) {
				((MdObjectStore) OwningStore).removeMdStoreListener(this);
				((MdObjectStore) OwningStore).removeStore(this);
			}
		}
		// deallocate resources
		if (changeList != null) {
			if (changeList.size() > 0) {
				changeList.clear();
			}
		}
		changeList = null;

		if (createdItems != null) {
			if (createdItems.size() > 0) {
				createdItems.clear();
			}
		}
		createdItems = null;

		// Break link to factory
		m_factory = null;

		// last but not least - clear the detail map
		if (ObjectMap != null) {
			ObjectMap = null;
		}

		// De-reference the store
		OwningStore = null;

		newObjectReposID = null;
		projectReposID = null;
	}

	/**
	 * Clear all updates currently staged in the store. Typically called after a 
	 * server update has been successfully completed.
	 * 
	 * @param tids a List of the ids of the successfully updated objects
	 */
	public void flushUpdates(List tids) {
		// Reset each object and refresh it into the owning store
		CMetadata cmdObj = null;

		// Each object is reset and then refreshed into the owning store while the detail map is
		// locked. getObject with true hides objects that are pending deletion.
		synchronized (ObjectMap) {
			Iterator iterator = ObjectMap.keySet().iterator();
			while (iterator.hasNext()) {
				String id =  (String) iterator.next();
				cmdObj = getObject(id, true);

				if (cmdObj != null) {
					cmdObj.resetObject();
					MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
				}
			}
		}

		// Announce the created objects that now have server IDs (no '$' in
		// the ID)
		if (this.getOwningStore().getStoreType() == 0) {
			List newItemList = new ArrayList(10);
			Iterator t = this.createdItems.iterator();
			while (t.hasNext()) {
				String id = (String) t.next();
				if ((id.indexOf('$') <= -1) && !newItemList.contains(id)) {
					newItemList.add(id);
				}
			}
			if ((newItemList.size() > 0) && 
					(this.m_factory.getMdFactoryType() == 0)) {
				((MdObjectFactory) m_factory).fireMdObjectsCreated(
						new MdEvent(this, this), newItemList);
			}
		}
		MdEvent e = new MdEvent(this, this);
		ArrayList objectList = new ArrayList(ObjectMap.keySet());
		synchronized (this.childStores) {
			Iterator it = this.childStores.iterator();
			MdObjectStore mods = null;
			while (it.hasNext()) {
				mods = (MdObjectStore) it.next();
				// Child stores are told that every ID in this map changed, so they can pull the
				// refreshed state. They skip events whose source is themselves.
				mods.MdObjectsModified(e, objectList);
			}
		}
		objectList = null;
		e = null;
		// refresh parent
		this.OwningStore.removeMdStoreListener(this);
		this.getOwningStore().flushUpdates(tids);
		this.OwningStore.addMdStoreListener(this);

		// clear the items that we created to reset our state
		this.createdItems.clear();
	}

	/**
	 * flush to parent store
	 */
	public void flushUpdatesToParentStore() {
		// Stays unregistered from the parent for the whole method so that the modified event fired
		// on the parent below does not loop back in. It is re-registered at the end.
		this.getOwningStore().removeMdStoreListener(this);
		// re-populate the detail map with any new objects that have been
		// refreshed
		List newItemList = new ArrayList(10);
		CMetadata cmdObj = null;
		synchronized (ObjectMap) {
			Iterator iterator = ObjectMap.keySet().iterator();
			while (iterator.hasNext()) {
				String id = (String) iterator.next();
				cmdObj = this.getObject(id, true);

				if (cmdObj != null) {
					MdStoreUtil.refreshMetaObject(this, getOwningStore(), id);
					newItemList.add(id);

				}
			}
		}
		Object cm = null;
		CMetadata mdo = null;
		Iterator it = this.changeList.iterator();
		String id = null;
		while (it.hasNext()) {
			cm = it.next();
			id = ((CMetadata) cm).getId();
			mdo = null;
			if (this.OwningStore.getStoreType() == 1) {
				mdo = ((MdObjectStore) this.OwningStore).getObject(id, true);
			} else if (this.OwningStore.getStoreType() == 0) {
				mdo = ((MdServerStore) this.OwningStore).getObject(id, true);
			}
			// The matching parent object is marked dirty in its own change list, once.
			if ((mdo != null) && !mdo.getChangeList().contains(mdo)) {
				mdo.addElementToChangeList(mdo);
			}
		}

		// We want to remove any objects that were deleted from our parent store
		// also so that the
		// parent store knows they have been deleted
		if (this.OwningStore.getStoreType() == 1) {
			Object[] array = deletedObjects.keySet().toArray();
			for (int i = 0; i < array.length; i++) {
				String key = (String) array[i];
				mdo = ((MdObjectStore) this.OwningStore).getObject(key, true);
				if (mdo != null) {
					this.OwningStore.deleteObject(mdo);
					((MdObjectStore) this.OwningStore).removeElementFromStore(mdo);
				}
			}
		}

		this.getOwningStore().fireMdObjectsModified(
				new MdEvent(this, this), newItemList);
		// This store's change list is emptied only after the parent has been told about the
		// changes.
		this.clearChangeList(); // remove ourself
		this.getOwningStore().addMdStoreListener(this);

	}

	/**
	 * Removes the specified child store from this parent store.
	 * 
	 * @param store
	 *            the child store
	 */
	// this method is part of MdStore interface
	public void removeStore(MdStore store) {
		this.removeChildStore(store);
	}

	/**
	 * This method returns the metadata object with the specified id from the store,
	 * optionally looking it up only in this store's detail map.
	 * 
	 * @param key the ID of the object to get
	 * @param noServerLookup a flag to indicate that the ID should only be looked up in this
	 *            store
	 * 
	 * @return CMetadata
	 */
	public CMetadata getObject(String key, boolean noServerLookup) {
		// if noServerLookup is true we need to get it for the detail store
		if (noServerLookup) {
			if (ObjectMap == null) {
				return null;
			}
			CMetadata cmdObj = (CMetadata) ObjectMap.get(key);
			// handle delete
			if ((cmdObj != null) && (deletedObjects != null)
					&& deletedObjects.containsKey(key)) {
				return null;
			} else {
				return cmdObj;
			} //end else
		} else {
			return getObject(key);
		}
	}

	/**
	 * This method returns the metadata object with the specified id from the store,
	 * copying it from the owning store if it is not yet in this store.
	 * 
	 * @return CMetadata
	 */
	public CMetadata getObject(String key) {
		CMetadata cmdObj = null;
		if (ObjectMap == null) {
			return null;

		} else {
			// Deleted IDs are hidden before any copy from the owning store is attempted, so a
			// deleted object is never fetched again.
			if ((deletedObjects != null) && deletedObjects.containsKey(key)) {
				return null;
			}
			cmdObj = (CMetadata) ObjectMap.get(key);
			// has not been copied into child store yet - take a look in parent
			if (cmdObj == null) {
				// look if parent has it and copy
				if (this.OwningStore.getObject(key) != null) {
					if (OwningStore.getStoreType() == 0) {
						MdStoreUtil.copyMetaObject((MdServerStore) OwningStore,
								this, key);
					} else if (OwningStore.getStoreType() == 1) {
						MdStoreUtil.copyMetaObject((MdObjectStore) OwningStore,
								this, key);
					} // end else MdObjectStore
					// now lets see if the hashmap is now storing the object
					cmdObj = (CMetadata) ObjectMap.get(key);
				}// end chck if owning store has
			} else {
				if ((deletedObjects != null) && deletedObjects.containsKey(key)) {
					return null;
				}
			}
		} // end else
		return cmdObj;
	}// end getObject

	/**
	 * Change the key of the metadata object hash map to a different ID.
	 * 
	 * @param fqOldID the old  object ID
	 * @param fqNewID the new object ID
	 */
	public void changeHashKey(String fqOldID, String fqNewID) {
		CMetadata mdo = (CMetadata) ObjectMap.get(fqOldID);

		ArrayList objectList = new ArrayList(1);
		ArrayList newObjectList = new ArrayList(1);
		// fire removed event before adding under the new ID
		if (mdo != null) {
			ObjectMap.remove(fqOldID);
			objectList.add(fqOldID);
			fireMdObjectsRemoved(new MdEvent(mdo, this), objectList);
			// and add back...
			newObjectList.add(fqNewID);
			mdo.setFQID(fqNewID);
			ObjectMap.put(fqNewID, mdo);
			fireMdObjectsAdded(new MdEvent(mdo, this), newObjectList);
			// Runs after the removed and added events have fired, so listeners that rename the
			// object while handling them still see the new ID at the end.
			if (mdo.getFQID().equalsIgnoreCase(fqOldID)) {
				mdo.setFQID(fqNewID);
			}
			// Associations that refer to the old ID are rewritten after the object is filed under
			// the new key.
			mdo.updateAssnsIds(fqOldID, fqNewID);
		}

		// Only IDs with '$' after the first character count as newly created objects. They are
		// announced as added and recorded once in createdItems; a repeat only logs a message.
		if ((fqOldID == null) || (fqOldID.indexOf('$') <= 0)) {
			// nothing to do!
		} else { // update...
			List lst = new ArrayList(1);
			lst.add(fqNewID);
			fireMdObjectsAdded(new MdEvent(m_factory, this), lst);

			if (!this.createdItems.contains(fqNewID)) {
				this.createdItems.add(fqNewID);

			} else {
				Util.printOutputln("DEBUG: Duplicate object changed...");
			}
		}
		// The re-key recurses into child object stores before this store fires its own ID-change
		// event, so children are already consistent when listeners run.
		synchronized (childStores) {
			Iterator it = this.childStores.iterator();
			MdStore store = null;
			while (it.hasNext()) {
				store = (MdStore) it.next();
				if (store.getStoreType() == 1) {
					((MdObjectStore) store).changeHashKey(fqOldID, fqNewID);
				}

			} // end while
		}
		// For ourself we must fire the change event
		if ((fqOldID != null) && (fqNewID != null) && (mdo != null)) {
			fireMdStoreIDChange(new MdEvent(this, this), objectList, 
					newObjectList);
		}
	}// end changeHashKey

	/**
	 * This allows the user to remove any arbitrary object from the store's map.
	 * 
	 * @param cmd
	 *            the element to remove
	 */
	public void removeElementFromStore(CMetadata cmd) {
		removeElementFromStore(cmd, true);
	}

	/**
	 * This allows the user to remove any arbitrary object from the store's map.
	 * 
	 * @param cmd the element to remove
	 * @param elementExists a flag to note whether new objects that depend on the
	 *            element are to be removed as well
	 */
	public void removeElementFromStore(CMetadata cmd, boolean elementExists) {
		if (cmd != null) {
			CMetadata source = (CMetadata) ObjectMap.get(cmd.getId());

			if (source != null) {
				Map assoc = cmd.getAssocs();
				AssociationList list;
				List requiredNewAssn = null;
				String key;
				int i;
				CMetadata requiredNewObj = null;
				for (Iterator iterator = assoc.keySet().iterator(); 
						iterator.hasNext();) {
					key = (String) iterator.next();
					list = (AssociationList) assoc.get(key);
					if (list != null) {
						try {
							// Runs only for a new object when dependents are to be removed. It
							// collects other new objects whose required opposite association has
							// this object as its only member, because removing this object leaves
							// them invalid.
							if (elementExists && cmd.isNewObject()) {
								List assnIDs = list.getObjectIDs();
								String id;
								for (i=0; i<assnIDs.size(); i++) {
									id = (String)assnIDs.get(i);
									AssociationList oppList = list.getOppositeAssn(id);
									if ((oppList != null) && oppList.getIsRequired() && 
											(oppList.size() == 1)) {
										requiredNewObj = (CMetadata)ObjectMap.get(id);
										if ((requiredNewObj != null) && requiredNewObj.isNewObject()) {
											if (requiredNewAssn == null) {
												requiredNewAssn = new ArrayList();
											}
											requiredNewAssn.add(requiredNewObj);
										}
									}
								}
							}
							// Clears every association without notifying the other side. An
							// MdException is logged and the loop moves on to the next association.
							list.removeAllElements(false);
						} catch (MdException me) {
							Util.printOutputln(me.getLocalizedMessage());
							me.printStackTrace();
							// and carry on!
						} // end catch
					}
				}
				MapPool mp = MapPool.instance();
				// The association map goes back to the shared pool, so cmd must not use it after
				// this point.
				mp.returnMap(assoc);
				assoc = null;

				// The entry is removed by FQID, although the existence check above looked it up by
				// getId.
				ObjectMap.remove(cmd.getFQID());
				synchronized (this.childStores) {
					Iterator iterator2 = this.childStores.iterator();

					while (iterator2.hasNext()) {
						MdStore store = (MdStore) iterator2.next();
						if (store.getStoreType() == 1) {
							((MdObjectStore) store)
									.removeElementFromStore(((MdObjectStore) store)
											.getObject(cmd.getFQID(), true));
						}
					}
				}

				// also ! remove it from our change list
				removeElementFromChangeList(source);
				source = null;
				// remove new objects that required this one
				if (requiredNewAssn != null) {
					// Dependents are removed last and recursively with elementExists true, so
					// chains of required new objects are all removed.
					int assnNum = requiredNewAssn.size();
					for (i=0; i<assnNum; i++) {
						requiredNewObj = (CMetadata)requiredNewAssn.get(i);
						Util.printOutputln("DEBUG NOTE: Removing dependent object from store - " +
								requiredNewObj.getCMetadataType() + " (" + requiredNewObj.getName() + ")");
						this.removeElementFromStore(requiredNewObj);
					}
				}
			}
		}
	}

	/**
	 * Change the IDs of the objects in the change list that start with the old ID.
	 * 
	 * @param oldObjectMdID the original object ID
	 * @param newObjectMds the ID that is to replace the original ID
	 */
	public void updateChangeListObjectIDs(String oldObjectMdID,
			String newObjectMds) {
		updateChangeListObjectIDs(oldObjectMdID, newObjectMds, null);
	}

	/**
	 * Change the IDs of the objects in the change list that start with the old ID.
	 * 
	 * @param oldObjectMdID
	 *            the ID of the original object
	 * @param newObjectMds
	 *            the ID that is to replace the original ID
	 * @param oldStoreID
	 *            not used
	 */
	public void updateChangeListObjectIDs(String oldObjectMdID,
			String newObjectMds, String oldStoreID) {
		Iterator it = this.changeList.iterator();
		while (it.hasNext()) {
			Root root = (Root) it.next();
			String fqid = root.getFQID();
			// Every change-list entry whose ID starts with the old prefix is re-keyed through the
			// factory, not only in this store.
			if (fqid.startsWith(oldObjectMdID)) {
				String newID = new String(newObjectMds
						+ bundle.getString("Common.ReposIDSeperator.notrans.txt")
						+ fqid.substring(9, 17));
				((MdObjectFactory) m_factory).changeHashKey(fqid, newID);
			}
		}
	}

	/**
	 * Refresh the store's detail objects from the owning store.
	 * 
	 * @param objList the list of objects to refresh
	 */
	public void refreshObjects(List objList) {
		Iterator i = objList.iterator();
		while (i.hasNext()) {
			String objID = (String) i.next();
			// this ensures that any opposite elements are added to the detail
			// Map
			MdStoreUtil.refreshMetaObject(this.getOwningStore(), this, objID);
			CMetadata cm = getObject(objID, true);
			if (cm != null) {
				// The object's listener to this store is detached so that firing its own modified
				// event does not reach this store again. The store-wide event is sent once after
				// the loop.
				cm.removeMdObjectListener(this); // don't fire events
				cm.fireMdObjectModified(new MdEvent(cm, this));
				cm.addMdObjectListener(this); // ok we fire them now
			}

		}// end of while
		// now broadcast
		fireMdObjectsModified(new MdEvent(this, this), objList);
	}

	/**
	 * Reset the state of the detail objects
	 * 
	 * @param objectList a list of the objects whose internal states are to be reset
	 */
	public void resetStates(List objectList) {
		Iterator i = objectList.iterator();
		CMetadata cm = null;
		while (i.hasNext()) {
			cm = (CMetadata) i.next();
			if (cm != null) {
				cm.resetStates();
			}


		}// end of while
	}

	/**
	 * Remove the object specified from this store and its child stores, clearing
	 * its associations.
	 * 
	 * @param objectID the ID of the object to delete
	 */
	public void deleteObjectFromStore(String objectID) {
		if (this.isDisposed()) {
			return;
		}
		// Falls back to the deleted-objects map so that objects already marked deleted still have
		// their associations cleared.
		CMetadata source = (CMetadata) ObjectMap.get(objectID);
		if (source == null) {
			source = (CMetadata) deletedObjects.get(objectID);
		}
		if (source != null) {

			Map assoc = null;
			assoc = source.getAssocs();

			String I = null;
			AssociationList list = null;
			for (Iterator iterator2 = assoc.keySet().iterator(); 
					iterator2.hasNext();) {
				I = (String) iterator2.next();
				try {
					list = (AssociationList) assoc.get(I);
					if (list != null) {
						list.removeAllElements(false);
						// remove element from opposite side
					}
				} catch (MdException me) {
					Util.printOutputln(me.getLocalizedMessage());
					me.printStackTrace();
				}
			}

			MapPool mp = MapPool.instance();
			mp.returnMap(assoc);
			assoc = null;

			ObjectMap.remove(objectID);
			if (this.changeList.contains(source)) {
				this.removeElementFromChangeList(source);
			}
			source = null;
		}

		// Child stores are always told, even when this store did not hold the object.
		MdStore store = null;
		synchronized (this.childStores) { // propagate to the child stores
			Iterator iterator = this.childStores.iterator();

			while (iterator.hasNext()) {
				store = (MdStore) iterator.next();
				if (store.getStoreType() == 1) {
					((MdObjectStore) store).deleteObjectFromStore(objectID);
				}
			}
		}
	}

	/**
	 * From the MdObjectListener interface.
	 * 
	 * @param e the event triggering the changes
	 */
	public void MdObjectModified(MdEvent e) {

	}

	/**
	 * From the MdStoreListener interface. Refreshes the listed objects if any
	 * of them are held in this store.
	 * 
	 * @param e the event triggering the changes
	 * @param objectList a list of the objects that were modified
	 */
	public void MdObjectsModified(MdEvent e, List objectList) {
		// we don't need to tell ourselves that we were modified
		if (e.getSource().equals(this)) {
			return;
		} else {

			boolean isSameStore = false;

			Iterator i = objectList.iterator();
			String key = null;
			// Stops at the first listed ID this store holds. Events from this store itself are
			// ignored to avoid refreshing in a loop.
			while ((isSameStore == false) && i.hasNext()) {
				key = (String) i.next();
				if (ObjectMap.get(key) != null) {
					isSameStore = true;
				}
			}

			if (isSameStore) {
				try {
					// Any registered vetoable listener can cancel the refresh by throwing
					// PropertyVetoException. The refresh is then silently skipped.
					vetos.fireVetoableChange(bundle.getString("MdObjectStore.VetoTypeName.notrans.txt"), ObjectMap, objectList);
					// guess it didn't fail! Update now...
					refreshObjects(objectList);

				} catch (PropertyVetoException pe) {
					//didn't work...
				}
			}
			
		}
	}

	/**
	 * From the MdStoreListener interface.
	 * 
	 * @param e the event triggering the changes
	 * @param objectList a list of the objects removed
	 */
	public void MdObjectsRemoved(MdEvent e, List objectList) {
	}

	/**
	 * From the MdStoreListener interface.
	 * 
	 * @param e the event triggering the changes
	 * @param objectList a list of the objects added
	 */
	public void MdObjectsAdded(MdEvent e, List objectList) {
	}

	// Management of listeners (adding, removing and firing events)
	public void addVetoableChangeListener(VetoableChangeListener l) {
		vetos.addVetoableChangeListener(l);
	}

	public void removeVetoableChangeListener(VetoableChangeListener l) {
		vetos.removeVetoableChangeListener(l);
	}

	public void addMdStoreListener(MdStoreListener listener) {
		this.MdStoreListenerList.add(mdStoreListenerClass == null ? 
				(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
				: mdStoreListenerClass, listener);
	}

	public void removeMdStoreListener(MdStoreListener listener) {
		this.MdStoreListenerList.remove(mdStoreListenerClass == null ? 
				(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
				: mdStoreListenerClass, listener);
	}

	public void addMdObjectListener(MdObjectListener listener) {
		this.MdObjectListenerList.add(mdObjectListenerClass == null ? 
				(mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener"))
				: mdObjectListenerClass, listener);
	}

	public void removeMdObjectListener(MdObjectListener listener) {
		this.MdObjectListenerList.remove(mdObjectListenerClass == null ? 
				(mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener"))
				: mdObjectListenerClass, listener);
	}

	public void addMdStoreIDChangeListener(MdStoreIDChangeListener listener) {
		this.MdStoreIDChangeListenerList.add(mdStoreIDChangeListenerClass == null ? 
					(mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.MdStoreIDChangeListener"))
					: mdStoreIDChangeListenerClass, listener);
		// ID change listeners are also registered as store listeners
		this.MdStoreListenerList.add(mdStoreListenerClass == null ? 
				(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
				: mdStoreListenerClass, listener);
	}

	public void removeMdStoreIDChangeListener(MdStoreIDChangeListener listener) {
		this.MdStoreIDChangeListenerList.remove(mdStoreIDChangeListenerClass == null ? 
				(mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.MdStoreIDChangeListener"))
				: mdStoreIDChangeListenerClass, listener);
		this.MdStoreListenerList.remove(mdStoreListenerClass == null ? 
				(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
				: mdStoreListenerClass, listener);
	}

	public void fireMdObjectModified(MdEvent e) {
		// Guaranteed to return a non-null array for Listeners
		Object[] listeners = MdObjectListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener"))
					: mdObjectListenerClass)) {
				((MdObjectListener) listeners[i + 1]).MdObjectModified(e);
			}
		}
	}

	public void fireMdStoreIDChange(MdEvent e, List oldID, List newID) {
		// Guaranteed to return a non-null array for Listeners
		Object[] listeners = MdStoreIDChangeListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = loadClass("com.ralnoro.metadata.MdStoreIDChangeListener"))
					: mdStoreIDChangeListenerClass)) {
				((MdStoreIDChangeListener) listeners[i + 1]).MdStoreIDChange(e,
						oldID, newID);
			}
		}
	}
	
	public void fireMdObjectsModified(MdEvent e, List objectList) {
		// Guaranteed to return a non-null array for Listeners
		Object[] listeners = MdStoreListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdStoreListenerClass == null ? 
					(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
					: mdStoreListenerClass)) {
				((MdStoreListener) listeners[i + 1]).MdObjectsModified(e,
						objectList);
			}
		}
	}

	public void fireMdObjectsAdded(MdEvent e, List objectList) {
		Object[] listeners = MdStoreListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdStoreListenerClass == null ? 
					(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
					: mdStoreListenerClass)) {
				((MdStoreListener) listeners[i + 1])
						.MdObjectsAdded(e, objectList);
			}
		}
	}

	public void fireMdObjectsRemoved(MdEvent e, List objectList) {
		// Guards the case where dispose has already dropped the listener list. The other fire
		// methods have no such guard and will throw after dispose.
		if (MdStoreListenerList == null) {
			return;
		}
		// Guaranteed to return a non-null array for Listeners
		Object[] listeners = MdStoreListenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdStoreListenerClass == null ? 
					(mdStoreListenerClass = loadClass("com.ralnoro.metadata.MdStoreListener"))
					: mdStoreListenerClass)) {
				((MdStoreListener) listeners[i + 1]).MdObjectsRemoved(e,
						objectList);
			}
		}
	}

	/**
	 * Mark an object as deleted by placing it in the deleted objects map.
	 * 
	 * @param object the object to delete
	 * 
	 * @return true or false
	 */
	// this method is part of MdStore interface
	public boolean deleteObject(CMetadata object) {
		boolean result = false;

		// A null object, or one with a null or empty FQID, is not recorded and the method returns
		// false. A repeated delete replaces the earlier entry.
		if ((object != null) && ((object.getFQID() != null) && 
				(object.getFQID().length() > 0))) {
			// put the object in the deleted objects map.
			deletedObjects.put(object.getFQID(), object);
			result = true; // succeeded
		}
		return result;
	}

	/**
	 * Undelete an object by removing it from the deleted objects map.
	 * 
	 * @param id the object's (fully qualified) ID to restore
	 * 
	 * @return CMetadata
	 */
	public CMetadata restoreObject(String id) {
		CMetadata object = null;

		if ((id != null) && (id.length() > 0)) {
			object = (CMetadata) deletedObjects.get(id);
			// Returns null for an unknown, null or empty ID. The object is not put back into the
			// detail map; it only stops being hidden.
			deletedObjects.remove(id);
		}

		return object;
	}

	/**
	 * return a list of updated objects
	 * 
	 * @return List
	 */
	public List getChangedObjects() {
		List objList = new ArrayList(10);
		synchronized (ObjectMap) {

			Iterator it = ObjectMap.keySet().iterator();
			CMetadata cmd = null;
			while (it.hasNext()) {
				cmd = (CMetadata) ObjectMap.get((String) it.next());
				// Bit 1 of the state marks an updated object. A null value in the map would throw
				// here.
				if ((cmd.getState() & 1) > 0) { // object is
					// updated
					objList.add(cmd);
				}
			}
		}
		return objList;
	}// end getChangedObjects

	/**
	 * return a List of new objects
	 * 
	 * @return List (CMetadata elements)
	 */
	public List getNewObjects() {
		List objList = new ArrayList(10);
		synchronized (ObjectMap) {
			Iterator it = ObjectMap.keySet().iterator();
			CMetadata cmd = null;
			while (it.hasNext()) {
				cmd = (CMetadata) ObjectMap.get((String) it.next());
				// A '$' anywhere in the FQID marks an object that the server has not yet assigned
				// an ID.
				if (cmd.getFQID().indexOf('$') > -1) {
					objList.add(cmd);
				}
			}
		}
		return objList;
	}

	/**
	 * Add object to the dirty list.
	 * 
	 * @param cmd
	 *            the object to add
	 */
	public void addElementToChangeList(CMetadata cmd) {
		if ((cmd != null) && !changeList.contains(cmd)) {
			changeList.add(cmd);
		}
	}

	/**
	 * Remove object from the dirty list.
	 * 
	 * @param cmd the object to remove
	 */
	public void removeElementFromChangeList(CMetadata cmd) {
		if ((cmd != null) && changeList.contains(cmd)) {
			changeList.remove(cmd);
		}
	}

	/**
	 * clear dirty list, used when resetting ObjectStores
	 */
	public void clearChangeList() {
		changeList.clear();
	}

	/**
	 * Create refresh XML for all elements in the store that are not new.
	 * 
	 * @param includeFlags
	 *            flag to indicate inclusion of objects' flag in the XML when true
	 * @param allProps
	 *            a flag to include all properties in the XML when true (when false, only
	 *            those properties that have been set are included)
	 * 
	 * @return String XML
	 */
	public String createRefreshXMLforStore(boolean includeFlags,
			boolean allProps) {
		StringBuffer sb = new StringBuffer();
		CMetadata cmd = null;
		synchronized (ObjectMap) {
			Iterator it = ObjectMap.keySet().iterator();
			Object key = null;
			while (it.hasNext()) {
				key = it.next();
				cmd = getObject((String) key, true);
				// Objects whose ID contains '$' are new and unknown to the server, so no refresh
				// request is built for them.
				if ((cmd != null) && !cmd.isNewObject()) {
					sb.append(cmd.createObjectRefreshXML(cmd, includeFlags,
							allProps));
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Create necessary XML for all elements in the store.
	 * @return the XML
	 */
	public String createXMLforStore() {
		return createXMLforStore(false);
	}

	/**
	 * Create necessary XML for all elements in the store.
	 * 
	 * @param prettyPrint if true the XML will be an indented tree
	 * 
	 * @return String XML
	 */
	public String createXMLforStore(boolean prettyPrint) {
		StringBuffer sb = new StringBuffer();
		CMetadata cmd = null;
		// create xml for all elements
		synchronized (ObjectMap) {
			// The keys are copied to an array first, so the XML is built from a fixed snapshot of
			// the keys.
			Object[] objArray = ObjectMap.keySet().toArray();
			for (int index = 0; index < objArray.length; index++) {
				cmd = getObject((String) objArray[index], true);
				if (cmd != null) {
					sb.append(cmd.createObjectXML(cmd, prettyPrint));
				}
			}
		}
		String xml = sb.toString();
		if (prettyPrint) {
			// Pretty printing happens twice, once inside each object's XML and once again over the
			// whole string.
			xml = MetadataUtil.formatXML(xml);
		}
		return xml;
	}

	/**
	 * refreshStoreFromServer
	 * 
	 * Idea:  We already have detail objects on the server that we might have updated since we
	 * last asked for them.  We want to ask the server for everything he knows about these
	 * objects at this time so that he sends us the latest information and overlays this.
	 * 
	 * Note:  New objects (with $xxx as part of their ID) are not yet known by the server,
	 * so no refresh is requested for them.
	 * 
	 * @param includeFlags a flag to request flags for the objects returned
	 * @param allProps a flag to request all properties for the refreshed objects
	 */
	// this method is part of MdStore interface
	public void refreshStoreFromServer(boolean includeFlags, boolean allProps)
			throws MdException {

		// First get an XML string from each of the objects in the store.
		String refreshRequests = this.createRefreshXMLforStore(includeFlags,
				allProps);
		StringHolder OpResults = null;

		// Now try to get the metadata
		String metaData = refreshRequests;

		// The same base flag value is used by refreshObjectFromServer; requesting all properties
		// sets its lowest bit as well.
		int flags = 2312;

		if (allProps) {
			// For example, a base of 2312 becomes 2313 when allProps is true.
			flags |= 1;
		}

		String options = "";
		OpResults = new StringHolder();

		StringBuffer buf = new StringBuffer("<GetMetadata><Metadata>");

		buf.append(metaData);
		buf.append("</Metadata><NS>");
		buf.append(MetadataUtil.getNamespace());
		buf.append("</NS><Flags>");
		buf.append(flags);
		buf.append("</Flags><Options>");
		buf.append(options);
		buf.append("</Options></GetMetadata>");
		Util.printLoglnClient(buf.toString());

		// Call the server method
		try {
			MetadataWorkspace.getWorkspace().getCMRHandle().GetMetadata(
					metaData, OpResults, MetadataUtil.getNamespace(), flags, options);
		} catch (Exception e) {
			throw new MdException(e);
		} // end   catch()

		// receive the returned objects and populate our structural model
		String objectList = "<Objects>" + OpResults.value + "</Objects>";
		Util.printLoglnServer(objectList);

		// Get the nodes into a list
		Node firstNode = MetadataUtil.parseXML(objectList).getFirstChild();
		NodeList subNodes = firstNode.getChildNodes();

		int i = 0;

		// populate the internal models from the returned XML
		for (i = 0; i < subNodes.getLength(); i++) {

			// Get the object's ID - in attribute "Id", or in
			// attribute "ObjRef"

			Node item = subNodes.item(i);
			NamedNodeMap nnm = item.getAttributes();
			Node typeNode = nnm.getNamedItem("Id");
			if (null == typeNode) {
				typeNode = nnm.getNamedItem("ObjRef");
			}

			// If we have neither an Id nor an ObjRef thats serious
			if (typeNode == null) {
				throw new MdException(MdObjectFactory.getBundle().getString
						("MdObjectStore.InvalidObjectNoId.txt"));
			} // end   if()

			// Each returned element is matched to a local object by its Id, or by ObjRef when Id
			// is absent. getObject may copy the object down from the owning store; an ID known to
			// neither store is skipped.
			CMetadata calling = this.getObject(typeNode.getNodeValue());
			if (calling != null) {
				// Now fill in the properties of the calling object
				MetadataUtil.populateObject(calling, item.getAttributes(),
						item.getChildNodes(), false);
				// Only objects owned by the server store have their change state reset after the
				// refresh; objects held by an object store keep their pending state.
				if (calling.getObjectStore().getStoreType() == 0) {
					calling.resetObject();
				}
			}
		}// end for
	}// end refreshStoreFromServer

	/**
	 * refreshObjectFromServer
	 * 
	 * Idea:  We already have detail objects on the server that we might have updated since we
	 * last asked for them.  We want to ask the server for everything he knows about this
	 * object at this time so that he sends us the latest information and overlays this.
	 * 
	 *
	 * @param cmd the object to refresh
	 * @param includeFlags a flag to request flags for the objects returned
	 * @param allProps a flag for request all properties be in the XML for the refreshed objects
	 */
	// this method is part of MdStore interface
	public void refreshObjectFromServer(CMetadata cmd, boolean includeFlags, 
			boolean allProps) throws MdException {
		if ((cmd == null) || (cmd.getId() == null)) {
			return;
		}

		String refreshRequests = cmd.createObjectRefreshXML(cmd, includeFlags, allProps);
		StringHolder OpResults = null;

		// Now try to get the metadata
		String metaData = refreshRequests;

		int flags = 2312;

		if (allProps) {
			flags |= 1;
		}

		String options = "";
		OpResults = new StringHolder();

		StringBuffer buf = new StringBuffer("<GetMetadata><Metadata>");

		buf.append(metaData);
		buf.append("</Metadata><NS>");
		buf.append(MetadataUtil.getNamespace());
		buf.append("</NS><Flags>");
		buf.append(flags);
		buf.append("</Flags><Options>");
		buf.append(options);
		buf.append("</Options></GetMetadata>");
		Util.printLoglnClient(buf.toString());

		// Call the server method
		try {
			MetadataWorkspace.getWorkspace().getCMRHandle().GetMetadata(
					metaData, OpResults, MetadataUtil.getNamespace(), flags, options);
		} catch (Exception e) {
			throw new MdException(e); 
		} // end   catch()

		// receive the returned objects and populate our structural model
		String objectList = "<Objects>" + OpResults.value + "</Objects>";
		Util.printLoglnServer(objectList);

		// Get the nodes into a list
		Node firstNode = MetadataUtil.parseXML(objectList).getFirstChild();
		NodeList subNodes = firstNode.getChildNodes();

		int i = 0;

		// populate the internal models from the returned XML
		for (i = 0; i < subNodes.getLength(); i++) {
			
			// Get the object's ID - in attribute "Id", or in
			// attribute "ObjRef"

			Node item = subNodes.item(i);
			NamedNodeMap nnm = item.getAttributes();
			Node nodeID = nnm.getNamedItem("Id");
			
			if (nodeID == null) {
				nodeID = nnm.getNamedItem("ObjRef");
			}
			
			// If we have neither an Id nor an ObjRef thats serious
			if (nodeID == null) {
				throw new MdException(MdObjectFactory.getBundle().getString
						("MdObjectStore.InvalidObjectNoId.txt"));
			} // end   if()
			
			// As in refreshStoreFromServer, a returned ID that does not resolve in this store or
			// an owning store is skipped.
			CMetadata calling = this.getObject(nodeID.getNodeValue());
			if (calling == null) {
				continue;
			}
			
			// Now fill in the properties of the calling object
			MetadataUtil.populateObject(calling, item.getAttributes(),
					item.getChildNodes(), false, !includeFlags, 
					2);
			
			if (calling.getObjectStore().getStoreType() == 0) {
				calling.resetObject();
			}
		}// end for
	}// end refreshObjectFromServer

	/**
	 * get the list of objects which has beed modified, added, deleted since the last
	 * reset state call.
	 * 
	 * @return Vector
	 */
	public Vector getChangeList() {
		return changeList;
	}

	/**
	 * Remove the specified objects from the store and mark them as deleted.
	 * 
	 * @param objList the list of objects to remove
	 */
	public void removeObjectsFromStore(List objList) throws MdException {
		CMetadata cmd = null;
		// The objects are copied first because removeElementFromStore can modify the caller's list
		// when it is one of the store's own collections.
		List clone = new ArrayList(objList.size());
		Iterator objIter = objList.iterator();
		while (objIter.hasNext()) {
			cmd = (CMetadata) objIter.next();
			clone.add(cmd);
		}
		objIter = clone.iterator();
		while (objIter.hasNext()) {
			cmd = (CMetadata) objIter.next();
			removeElementFromStore(cmd);
			// The object is recorded as deleted after it leaves the map, so restoreObject can
			// still return it.
			deleteObject(cmd);
		}
	}

	/**
	 * Removes the specified object, and the associated objects named in the given
	 * XML, from the store and marks them as deleted.
	 * 
	 * @param orig the original object
	 * @param xml XML of the objects to remove
	 */
	public void removeObjectFromStore(CMetadata orig, String xml)
			throws MdException {
		CMetadata mdObj = null;
		// we keep a temporary list during the tree walk
		List list = new ArrayList();

		// Despite the name, this flag is true when XML is supplied. The XML then lists exactly
		// which associated objects to remove, and dependent new objects are not removed
		// automatically.
		boolean isShallowRemove = ((xml == null) || (xml.length() <= 0)) 
			? false : true;

		// collect the objects named in the XML tree
		if (isShallowRemove) {
			Node top = MetadataUtil.parseXML(xml).getFirstChild();
			removeObjects(orig, top.getAttributes(), top.getChildNodes(), list);
		}
		// ALWAYS remove original object
		if (!list.contains(orig)) {
			list.add(orig);
		}

		Iterator iter = list.iterator();

		while (iter.hasNext()) {
			mdObj = (CMetadata) iter.next();
			// dependent new objects are only removed when no XML was given
			removeElementFromStore(mdObj, !isShallowRemove);
			deleteObject(mdObj);
		}
	}

	/**
	 * Walk through the nodes and collect the associated objects to remove.
	 * 
	 * @param orig the original object
	 * @param attrs the attributes of the original object
	 * @param nodes the child nodes of the object
	 * @param list the list collecting the objects to remove
	 */
	private void removeObjects(CMetadata orig, org.w3c.dom.NamedNodeMap attrs, 
			NodeList nodes, List list) {

		doRemove(orig, nodes, list);
		if (!list.contains(orig)) {
			list.add(orig);
		}
	}

	/**
	 * Walks the request tree. Element names are treated as association names on orig; members of a
	 * matching association are collected, recursing where the element has children. Elements with
	 * no matching association are descended with orig unchanged.
	 */
	private void doRemove(CMetadata orig, NodeList nodes, List list) {
		Node item;
		CMetadata calling = null;
		String name;
		boolean doRemove = true;
		AssociationList assoc = null;
		int len = nodes.getLength();
		for (int i = 0; i < len; i++) {
			doRemove = true;
			item = nodes.item(i);
			if (item != null) {
				name = item.getNodeName();
				assoc = null;
				// skip docType info
				if ((name == null) || (name.length() == 0)) {
					doRemove = false;
				}
				// DOM names of text, comment and CDATA nodes start with '#', so they are skipped.
				if ((name != null) && (name.indexOf("#") > -1)) {
					// this is a text or comment node - we need to ignore
					doRemove = false;
				}
				if (doRemove) {
					try {
						assoc = orig.getMdObjectAssociation(name);
					} catch (MdException me) {
						me.printStackTrace();
						// An association name orig does not recognise is logged and its subtree is
						// skipped.
						continue;
					}

					if (assoc != null) {
						for (int z = 0; z < assoc.size(); z++) {
							calling = (CMetadata) assoc.get(z);
							if (calling != null) {
								if (item.hasChildNodes()) {
									removeObjects(calling, item.getAttributes(),
											item.getChildNodes(), list);
								} else {
									// A leaf element adds the associated object directly;
									// duplicates are possible here because only orig is checked
									// before being added.
									list.add(calling);
								}
							} // end if
						}
					} else {
						if (item.hasChildNodes()) {
							removeObjects(orig, item.getAttributes(),
									item.getChildNodes(), list);
						}
					} // else no assoc
				} // end checks for can do
			}// item null
		} // end for each node
	} // end adds to our list

	/**
	 * Clear the write buffer
	 */
	public void clearWriteBuffer() {
		// A new buffer is allocated, so any String obtained earlier from getWriteBuffer is
		// unaffected.
		writeBuffer = null;
		writeBuffer = new StringBuffer();
	}

	/**
	 * Get the write buffer.
	 * @return the write buffer as a String
	 */
	public String getWriteBuffer() {
		return this.writeBuffer.toString();
	}

	/**
	 * Add XML to write buffer.
	 * 
	 * @param requestBody the XML to add to the write buffer
	 */
	public void appendWriteBuffer(String requestBody) {
		writeBuffer.append(requestBody);
	}

	/**
	 * Clear objects from the store.
	 */
	public void clearObjectsFromStore() {
		// The IDs are copied while the map is locked, and deleteDetailMetadataObject is called
		// afterwards, because that method modifies the map and fires events.
		List removeObjects = new ArrayList();
		Iterator it;
		synchronized (ObjectMap) {
			it = this.getDetailObjectMap().keySet().iterator();
			while (it.hasNext()) {
				removeObjects.add(it.next());
			}
		}
		// now loop through and delete from the store.
		it = removeObjects.iterator();
		while (it.hasNext()) {
			// need to delete from store
			String id = (String) it.next();
			if (id != null) {
				deleteDetailMetadataObject(id);
			}
		}
	}

	/**
	 * get the list of objects which has been created since entering change state
	 */
	public List getCreatedItemsList() {
		return this.createdItems;
	}

	/**
	 * Remove the given items from the created items list in this store and all its child
	 * stores.
	 * 
	 * @param items the items to remove
	 */
	public void updateCreatedItemsList(List items) {
		Iterator it = items.iterator();
		while (it.hasNext()) {
			String id = (String) it.next();
			// The check removes one occurrence of each ID. The same list is then pushed to every
			// child store.
			if (this.createdItems.contains(id)) {
				createdItems.remove(id); // one less to worry about
			}

		}
		synchronized (this.childStores) {
			it = this.childStores.iterator();
			while (it.hasNext()) {
				MdStore store = (MdStore) it.next();
				store.updateCreatedItemsList(items);
			}
		}

	}

	/**
	 * add a child store to this store. This operation is typically required to propagate 
	 * certain operations downward what would be otherwise difficult using Listener events
	 * 
	 * @param store the store to add
	 */
	public void addChildStore(MdStore store) {
		// A store is added only once, however many times it is registered.
		if (!this.childStores.contains(store)) {
			this.childStores.add(store);
			
		}
	}

	/**
	 * remove a child store from this store. This operation is typically required to propagate 
	 * certain operations downward what would be otherwise difficult using Listener events
	 * @param store the child store to remove
	 */
	public void removeChildStore(MdStore store) {
		if (this.childStores.contains(store)) {
			this.childStores.remove(store);
		}
	}

	/**
	 * Returns a String that represents the value of this object.
	 */
	public String toString() {
		if (this.storeName != null) {
			return "[" + storeName + "]" + super.toString();
		} else {
			return "[UNKNOWN]" + super.toString();
		}
	}
	public boolean is_write_lock() {
	    return _write_lock;
	}
	public void set_write_lock(boolean lock) {
	    _write_lock = lock;
	}
	//	 Helper method
	static Class loadClass(String name) {
		// Resolves a class by name for the cached class fields. A missing class becomes a
		// NoClassDefFoundError, an unchecked error, so callers do not have to declare the
		// exception.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static Class mdObjectStoreClass;

	static Class mdObjectListenerClass;

	static Class mdStoreListenerClass;

	static Class mdStoreIDChangeListenerClass;
} // end class
