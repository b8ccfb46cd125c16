/*
 * Builds and tracks metadata objects through one shared static state: a singleton factory, the
 * server store, a cache of loaded implementation classes and a temporary-id counter. The creation
 * methods join a configurable package, a type name and an extension into a class name and
 * instantiate that class by reflection. They register the object in the server store's simple or
 * detail map, or in a child object store, and fire store events. Ids shorter than nine characters
 * are treated as a prefix and replaced by a generated temporary id. Deletes and unlocks resolve
 * their targets through a temporary object store and MetadataUtil, then purge the ids from every
 * store and notify factory listeners, while dispose tears the shared state down.
 */
package com.ralnoro.metadata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.EventListenerList;

public class MdObjectFactory
    implements MdFactory
{

    /**
     * Private, so the only instance is the one built by the static field initializer; the
     * constructor also resets the temp-id counter to zero and publishes itself as the singleton.
     */
    private MdObjectFactory() {
        newID = 0;
        m_MdObjectFactoryInstance = this;
    }

    public static MapPool getMapPool()
    {
        return MapPool.instance();
    }

    /**
     * Splits muri at its last colon into host and port, e.g. "server:8561" gives host "server" and
     * port "8561", and opens the workspace connection with them. A muri without a colon makes
     * substring throw, and that exception escapes because only RemoteException is wrapped in
     * MdException.
     */
    public void makeConnection(String Label, String muri, String repName, String userName, String password)
        throws MdException
    {
        try
        {
            // muri names the server as host:port; the port is not repName
            int colon = muri.lastIndexOf(':');
            MetadataWorkspace.getWorkspace().makeOMRConnection(muri.substring(0, colon), muri.substring(colon + 1), userName, password);
            return;
        }
        catch(RemoteException e)
        {
            throw new MdException(e);
        }
    }

    /**
     * Same host:port split and connection as makeConnection, without the label argument.
     */
    public void makeConnection2(String muri, String repName, String userName, String password)
        throws MdException
    {
        try
        {
            // muri names the server as host:port; the port is not repName
            int colon = muri.lastIndexOf(':');
            MetadataWorkspace.getWorkspace().makeOMRConnection(muri.substring(0, colon), muri.substring(colon + 1), userName, password);
            return;
        }
        catch(RemoteException e)
        {
            throw new MdException(e);
        }
    }

    public int getMdFactoryType()
    {
        return 0;
    }

    public static MetadataResource getBundle()
    {
        return bundle;
    }

    public boolean getDebug()
    {
        return m_bInDebug;
    }

    public void setDebug(boolean debug)
    {
        m_bInDebug = debug;
    }

    public boolean getPerf()
    {
        return m_bInPerf;
    }

    public void setPerf(boolean perf)
    {
        m_bInPerf = perf;
    }

    public boolean getLoggingEnabled()
    {
        return m_bLoggingEnabled;
    }

    public void setLoggingEnabled(boolean logging)
    {
        m_bLoggingEnabled = logging;
    }

    /**
     * Returns null once dispose has run, since dispose clears the singleton reference.
     */
    public static MdObjectFactory getInstance()
    {
        return m_MdObjectFactoryInstance;
    }

    /**
     * Order matters here: the stores are disposed and the workspace closed before the references
     * are cleared, and class_map is handed back to the pool before it is nulled, since otherwise
     * null would be returned. Afterwards getInstance, getStore, the listener list and the class
     * cache are all null, so the creation, lookup and listener methods here cannot be used again.
     */
    public static void dispose()
    {
        m_MdServerStore.disposeAllStoresAndExit();
        MetadataWorkspace.getWorkspace().dispose();
        m_impl_extension = null;
        m_impl_package = null;
        m_MdServerStore = null;
        MdObjectFactoryListenerList = null;
        m_MdObjectFactoryInstance = null;
        MapPool.instance();
        MapPool.returnMap(class_map);
        class_map = null;
    }

    public boolean getChangeManagementEnabled()
    {
        return m_changeManagementEnabled;
    }

    public void setChangeManagementEnabled(boolean changeManagementEnabled)
    {
        m_changeManagementEnabled = changeManagementEnabled;
    }

    public static Map getSimpleObjectMap()
    {
        return MdServerStore.getSimpleObjectMap();
    }

    public static Map getDetailObjectMap()
    {
        return m_MdServerStore.getDetailObjectMap();
    }

    public static MdServerStore getStore()
    {
        return m_MdServerStore;
    }

    public static MdObjectStore createObjectStore()
    {
        return createObjectStore(null);
    }

    public static MdObjectStore createObjectStore(MdStore owningStore)
    {
        return createObjectStore(owningStore, null);
    }

    /**
     * A null owner makes a child of the server store. Otherwise store type 0 is cast to the server
     * store and type 1 to another object store, which becomes the parent; any other type yields
     * null.
     */
    public static MdObjectStore createObjectStore(MdStore owningStore, String associatedComponent)
    {
        MdObjectStore objstore = null;
        if(owningStore == null)
        {
            objstore = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance, associatedComponent);
            return objstore;
        }
        if(owningStore.getStoreType() == 0)
            objstore = new MdObjectStore((MdServerStore)owningStore, m_MdObjectFactoryInstance, associatedComponent);
        else
        if(owningStore.getStoreType() == 1)
            objstore = new MdObjectStore((MdObjectStore)owningStore, m_MdObjectFactoryInstance, associatedComponent);
        return objstore;
    }

    /**
     * Copies only the name, type and id from cmeta.
     */
    public static CMetadata createSimpleMetadataObject(CMetadata cmeta)
    {
        return createSimpleMetadataObject(cmeta.getName(), cmeta.getCMetadataType(), cmeta.getFQID());
    }

    /**
     * The result is cast to Root, so the configured Root implementation must extend Root; the lock
     * owner is set only when creation succeeded.
     */
    public static CMetadata createSimpleMetadataObject(CMetadata cmeta, String lockedBy)
    {
        Root cmetaObj = (Root)createSimpleMetadataObject(cmeta);
        if(cmetaObj != null)
            cmetaObj.setLockedBy(lockedBy);
        return cmetaObj;
    }

    public static CMetadata createSimpleMetadataObject(String name, String type, String id, String lockedBy)
    {
        Root cmetaObj = (Root)createSimpleMetadataObject(name, type, id);
        if(cmetaObj != null)
            cmetaObj.setLockedBy(lockedBy);
        return cmetaObj;
    }

    /**
     * Every simple object uses the same Root implementation class; the requested type is only
     * stored on it. The whole body holds the lock of the shared simple-object map, so lookup,
     * creation and registration form one step for threads that lock that map.
     */
    public static CMetadata createSimpleMetadataObject(String name, String type, String id)
    {
        Map simpleObjectMap = MdServerStore.getSimpleObjectMap();
        CMetadata cmetaObj = null;
        Class cInst = null;
        synchronized(simpleObjectMap)
        {
            // Short ids become generated temporary ids, e.g. "Table" becomes "Table.$0000003" when
            // the counter is at 3.
            if(id.length() < 9)
                id = makeID(id);
            try
            {
                StringBuffer sb = new StringBuffer(m_impl_package);
                sb.append("Root");
                sb.append(m_impl_extension);
                String Lclass = sb.toString();
                // Loaded classes are cached by full name; on a miss the class is loaded and
                // initialized with this factory's class loader.
                cInst = (Class)class_map.get(Lclass);
                if(cInst == null)
                {
                    cInst = Class.forName(Lclass, true, getInstance().getClass().getClassLoader());
                    class_map.put(Lclass, cInst);
                }
                cmetaObj = (CMetadata)cInst.newInstance();
                cmetaObj.setCMetadataType(type);
                cmetaObj.setFQID(id);
                cmetaObj.setName(name, 2);
            }
            catch(Exception e)
            {
                // Any failure is printed, and the partly built object is returned unregistered, or
                // null if instantiation itself failed.
                Util.printOutputln(e.toString());
                return cmetaObj;
            }
            // Only the first object for an id is kept in the map; a later call still returns its
            // own new object, not the registered one.
            Object obj = simpleObjectMap.get(id);
            if(obj == null)
            {
                simpleObjectMap.put(id, cmetaObj);
                List lsAdd = new ArrayList(1);
                lsAdd.add(id);
            }
        }
        return cmetaObj;
    }

    /**
     * Each of these overloads funnels into the six-argument form, passing null for any owning
     * store or change state not given.
     */
    public static CMetadata createComplexMetadataObject(MdObjectStore store, CMetadata subobj)
    {
        return createComplexMetadataObject(store, null, subobj.getName(), subobj.getCMetadataType(), subobj.getFQID(), ((String) (null)));
    }

    public static CMetadata createComplexMetadataObject(MdObjectStore store, String name, String type, String id)
    {
        return createComplexMetadataObject(store, null, name, type, id, ((String) (null)));
    }

    public static CMetadata createComplexMetadataObject(MdObjectStore store, MdStore owningStore, CMetadata subobj)
    {
        return createComplexMetadataObject(store, owningStore, subobj.getName(), subobj.getCMetadataType(), subobj.getFQID(), ((String) (null)));
    }

    public static CMetadata createComplexMetadataObject(MdObjectStore store, MdStore owningStore, String name, String type, String id)
    {
        return createComplexMetadataObject(store, owningStore, name, type, id, ((String) (null)));
    }

    public static CMetadata createComplexMetadataObject(MdStore store, MdStore owningStore, String name, String type, String id, String change_state)
    {
        // Dispatches on store type: type 1 goes to the object-store path, and any other type
        // builds the object in the server store only. The change_state argument is not passed on;
        // the object-store path receives null.
        if(store.getStoreType() == 1)
            return createComplexMetadataObject((MdObjectStore)store, owningStore, name, type, id, ((String) (null)));
        else
            return createComplexMetadataObjectServerStoreOnly(name, type, id);
    }

    /**
     * Resolution order: an object already in the target store, then a deleted-id check, then a
     * copy from the owning store, then the server store when no target store is given, and finally
     * a fresh instance registered in the server store and read through the target store.
     */
    public static CMetadata createComplexMetadataObject(MdObjectStore store, MdStore owningStore, String name, String type, String id, String change_state)
    {
        boolean bFromOtherStore = false;
        // Without an explicit owner, the target store's own parent is used, and that choice later
        // decides whether the object must be copied across.
        if(owningStore == null && store != null)
        {
            MdStore ms = store.getOwningStore();
            if(ms != null)
                owningStore = ms;
        }
        // Records that the owning store already holds the id; the copy happens only when that
        // owner is not the target store's own parent.
        if(owningStore != null && owningStore.getObject(id) != null)
            bFromOtherStore = true;
        // A short id is a type prefix: it gets a temporary id and skips every lookup, going
        // straight to creation.
        if(id.length() < 9)
        {
            id = makeID(id);
        } else
        {
            Object obj = null;
            if(store != null)
            {
                obj = store.getObject(id, true);
                if(obj != null)
                    return (CMetadata)obj;
                // Ids deleted in this store are not recreated, and the caller gets null.
                if(store.getDeletedObjects() != null)
                {
                    if(store.getDeletedObjects().containsKey(id))
                        return null;
                }
                obj = store.getObject(id);
                if(bFromOtherStore && !owningStore.equals(store.getOwningStore()))
                    MdStoreUtil.copyMetaObject(owningStore, store, id);
                obj = store.getObject(id, true);
                if(obj != null)
                    return (CMetadata)obj;
            } else
            {
                obj = m_MdServerStore.getObject(id);
            }
            // With a store given, a found object has already been returned, so obj is non-null
            // here only when no target store was passed. A new object store is then made under the
            // owner or the server store to hold the result.
            if(obj != null && ((CMetadata)obj).getFQID().compareTo(id) == 0)
            {
                if(store == null)
                    if(owningStore != null)
                        store = new MdObjectStore(owningStore, m_MdObjectFactoryInstance);
                    else
                        store = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance);
                CMetadata ret = store.getObject(id);
                if(bFromOtherStore && !owningStore.equals(store.getOwningStore()))
                    MdStoreUtil.copyMetaObject(owningStore, store, id);
                ret = store.getObject(id, true);
                if(ret.isNewObject())
                    ret.setNameState(1);
                // With change management on, change_state is stored with a leading colon, e.g.
                // "Update" becomes ":Update"; null sets an empty string.
                if(getInstance().getChangeManagementEnabled())
                    if(change_state != null)
                        ((Root)ret).setChangeState((new StringBuffer()).append(":").append(change_state).toString());
                    else
                        ((Root)ret).setChangeState("");
                return ret;
            }
        }
        // Nothing usable was found, so the object is built in the server store and then read
        // through the target store, which is created first if needed.
        createComplexMetadataObjectServerStoreOnly(name, type, id);
        if(store == null)
            if(owningStore != null)
                store = new MdObjectStore(owningStore, m_MdObjectFactoryInstance);
            else
                store = new MdObjectStore(m_MdServerStore, m_MdObjectFactoryInstance);
        CMetadata ret = store.getObject(id);
        if(ret == null)
            return ret;
        if(bFromOtherStore && !owningStore.equals(store.getOwningStore()))
            MdStoreUtil.copyMetaObject(owningStore, store, id);
        // Unlike the lookup path above, the name and change state are set here only for objects
        // that report themselves as new.
        if(ret.isNewObject())
        {
            ret.setNameState(1);
            if(getInstance().getChangeManagementEnabled())
                if(change_state != null)
                    ((Root)ret).setChangeState((new StringBuffer()).append(":").append(change_state).toString());
                else
                    ((Root)ret).setChangeState("");
        }
        return ret;
    }

    /**
     * An existing detail-map object is reattached to the server store and returned only when its
     * own FQID equals the key it is stored under. Otherwise a new instance of package + type +
     * extension is made and registered.
     */
    public static CMetadata createComplexMetadataObjectServerStoreOnly(String name, String type, String id)
    {
        CMetadata cmetaObj = null;
        boolean bTempId = false;
        // bTempId marks a generated id, so below the name gets state 1 instead of 2; the FQID gets
        // state 1 either way.
        if(id.length() < 9)
        {
            id = makeID(id);
            bTempId = true;
        } else
        {
            CMetadata obj = (CMetadata)m_MdServerStore.getDetailObjectMap().get(id);
            if(obj != null && obj.getFQID().compareTo(id) == 0)
            {
                obj.setObjectStore(m_MdServerStore);
                return obj;
            }
        }
        try
        {
            StringBuffer sb = new StringBuffer(m_impl_package);
            sb.append(type);
            sb.append(m_impl_extension);
            String Lclass = sb.toString();
            Class cInst = (Class)class_map.get(Lclass);
            if(cInst == null)
            {
                cInst = Class.forName(Lclass, true, getInstance().getClass().getClassLoader());
                class_map.put(Lclass, cInst);
            }
            cmetaObj = (CMetadata)cInst.newInstance();
        }
        catch(Exception e)
        {
            // A load or instantiation failure is printed and leaves cmetaObj null, so nothing is
            // registered and the method returns null.
            e.printStackTrace();
        }
        if(cmetaObj != null)
        {
            if(bTempId)
            {
                cmetaObj.setName(name, 1);
                cmetaObj.setFQID(id, 1);
            } else
            {
                cmetaObj.setName(name, 2);
                cmetaObj.setFQID(id, 1);
            }
            cmetaObj.setCMetadataType(type);
            // The added event fires before the object store and listener are attached, so
            // listeners receive an object not yet bound to the server store.
            m_MdServerStore.getDetailObjectMap().put(id, cmetaObj);
            List lsAdd = new ArrayList(1);
            lsAdd.add(id);
            MdEvent evt = new MdEvent(cmetaObj, m_MdServerStore);
            m_MdServerStore.fireMdObjectsAdded(evt, lsAdd);
            evt = null;
        }
        if(cmetaObj == null)
            return null;
        cmetaObj.setObjectStore(m_MdServerStore);
        cmetaObj.addMdObjectListener(m_MdServerStore);
        return cmetaObj;
    }

    /**
     * Creates or reuses an object inside an object store rather than the server store. Returns
     * null for a null or empty id, a null store or a store of type 0; any other store is cast to
     * MdObjectStore.
     */
    public static CMetadata createComplexMetadataObjectStoreOnly(MdStore store, String name, String type, String id)
    {
        if(id == null || id.length() == 0)
            return null;
        if(store == null)
            return null;
        if(store.getStoreType() == 0)
            return null;
        CMetadata cmetaObj = null;
        if(id.length() < 9)
        {
            id = makeID(id);
        } else
        {
            // Ids in the store's deleted set are not revived.
            Map delObjects = ((MdObjectStore)store).getDeletedObjects();
            if(delObjects != null && delObjects.containsKey(id))
                return null;
            CMetadata obj = (CMetadata)store.getDetailObjectMap().get(id);
            if(obj != null && obj.getFQID().compareTo(id) == 0)
            {
                obj.setObjectStore(store);
                return obj;
            }
        }
        try
        {
            StringBuffer sb = new StringBuffer(m_impl_package);
            sb.append(type);
            sb.append(m_impl_extension);
            String Lclass = sb.toString();
            Class cInst = (Class)class_map.get(Lclass);
            if(cInst == null)
            {
                cInst = Class.forName(Lclass, true, getInstance().getClass().getClassLoader());
                class_map.put(Lclass, cInst);
            }
            cmetaObj = (CMetadata)cInst.newInstance();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        if(cmetaObj != null)
        {
            // temporary ids made by makeID contain '$'
            if(id.indexOf('$') > -1)
            {
                cmetaObj.setName(name, 1);
                cmetaObj.setFQID(id, 1);
            } else
            {
                cmetaObj.setName(name, 2);
                cmetaObj.setFQID(id, 2);
            }
            cmetaObj.setCMetadataType(type);
            store.getDetailObjectMap().put(id, cmetaObj);
            List lsAdd = new ArrayList(1);
            lsAdd.add(id);
            MdEvent evt = new MdEvent(cmetaObj, store);
            store.fireMdObjectsAdded(evt, lsAdd);
            evt = null;
        }
        if(cmetaObj == null)
            return null;
        // Here the store starts listening to the object before the object is bound to it, the
        // reverse of the server-store variant; both steps happen after the added event.
        cmetaObj.addMdObjectListener((MdObjectStore)store);
        cmetaObj.setObjectStore(store);
        return cmetaObj;
    }

    /**
     * A new object only needs its own id purged, while a stored object is deleted through
     * MetadataUtil, whose returned list gives the ids to purge. Each id is removed from all stores
     * and announced to factory listeners one at a time, then the server store fires one removed
     * event for the whole list.
     */
    public static void deleteMetadataObject(CMetadata cmeta)
        throws MdException
    {
        if(cmeta != null)
        {
            List deletedObjs;
            if(cmeta.isNewObject())
            {
                deletedObjs = new Vector(1);
                deletedObjs.add(cmeta.getId());
            } else
            {
                deletedObjs = MetadataUtil.deleteMetadataObject(cmeta);
            }
            for(int i = 0; deletedObjs != null && i < deletedObjs.size(); i++)
            {
                String id = (String)deletedObjs.get(i);
                m_MdServerStore.deleteObjectFromStores(id);
                MdEvent evt1 = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
                fireMdObjectDeleted(evt1, id);
                evt1 = null;
            }

            MdEvent evt = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
            // deletedObjs may be null here, in which case an empty list is sent.
            ArrayList ls = deletedObjs != null ? new ArrayList(deletedObjs) : new ArrayList();
            m_MdServerStore.fireMdObjectsRemoved(evt, ls);
            evt = null;
        }
    }

    public void deleteComplexMetadataObject(CMetadata cmeta)
    {
    }

    /**
     * Consults only the server detail map. The final remove runs even when no object was found, so
     * the key leaves the detail map in every case.
     */
    public static void deleteDetailMetadataObject(String id)
    {
        CMetadata obj = getObject(id);
        if(obj != null)
        {
            if(getInstance().getDebug())
                Util.printOutputln((new StringBuffer()).append("Deleting object: ").append(obj.getName()).append(", Id=\"").append(obj.getId()).append("\"").toString());
            List lsDelete = new ArrayList(1);
            lsDelete.add(id);
            m_MdServerStore.deleteObjectFromStores(id);
            // The event source is the deleted object itself, unlike the bulk deletes, which use
            // the factory instance.
            MdEvent evt = new MdEvent(obj, m_MdServerStore);
            obj = null;
            m_MdServerStore.fireMdObjectsRemoved(evt, lsDelete);
            evt = null;
        }
        m_MdServerStore.getDetailObjectMap().remove(id);
    }

    public static void deleteMetadataObjects(CMetadata cObj, String sXPath)
        throws MdException
    {
        deleteMetadataObjects(cObj.getName(), cObj.getCMetadataType(), cObj.getFQID(), sXPath);
    }

    public static void deleteMetadataObjects(String name, String type, String id, String saxpath)
        throws MdException
    {
        MdObjectStore tempStore = createObjectStore(null, "MdObjectFactory::deleteMetadataObjects");
        CMetadata associatedObj = createComplexMetadataObject(tempStore, ((MdStore) (null)), name, type, id, null);
        if(associatedObj == null)
            return;
        StringBuffer searchstr = new StringBuffer("<XMLSelect search=\"@Id='");
        searchstr.append(id);
        searchstr.append("'\"/>");
        searchstr.append(saxpath);
        // The anchor's repository id is joined to a fixed prefix; the numeric argument differs
        // from the one the unlock query uses.
        List parsedObjs = MetadataUtil.getMetadataObjectsSubsetList(tempStore, (new StringBuffer()).append("A0000001.").append(associatedObj.getRepositoryID()).toString(), type, 2436, searchstr.toString(), true);
        List deleteObjs = new Vector(parsedObjs.size());
        for(Iterator i = parsedObjs.iterator(); i.hasNext();)
        {
            CMetadata cmObj = (CMetadata)i.next();
            // Each hit becomes a simple object, which also registers it in the shared
            // simple-object map.
            deleteObjs.add(createSimpleMetadataObject(cmObj));
        }

        // The temporary store is disposed before the delete call, and only the simple objects are
        // passed on.
        tempStore.dispose();
        tempStore = null;
        List deletedObjs = MetadataUtil.deleteMetadataObjects(deleteObjs);
        // Only the per-id purge and factory event happen here; no aggregate removed event fires,
        // unlike in deleteMetadataObject.
        for(int i = 0; deletedObjs != null && i < deletedObjs.size(); i++)
        {
            String del_id = (String)deletedObjs.get(i);
            m_MdServerStore.deleteObjectFromStores(del_id);
            MdEvent evt = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
            fireMdObjectDeleted(evt, del_id);
            evt = null;
        }

    }

    public static void unlockMetadataObjects(CMetadata cObj, String sXPath)
        throws MdException
    {
        unlockMetadataObjects(cObj.getName(), cObj.getCMetadataType(), cObj.getFQID(), sXPath);
    }

    /**
     * Same lookup as the XPath delete, but the matched objects are only unlocked through
     * MetadataUtil; no store changes and no event fires.
     */
    public static void unlockMetadataObjects(String name, String type, String id, String saxpath)
        throws MdException
    {
        MdObjectStore tempStore = createObjectStore(null, "MdObjectFactory::unlockMetadataObjects");
        CMetadata associatedObj = createComplexMetadataObject(tempStore, ((MdStore) (null)), name, type, id, null);
        if(associatedObj == null)
            return;
        StringBuffer searchstr = new StringBuffer("<XMLSelect search=\"@Id='");
        searchstr.append(id);
        searchstr.append("'\"/>");
        searchstr.append(saxpath);
        List parsedObjs = MetadataUtil.getMetadataObjectsSubsetList(tempStore, (new StringBuffer()).append("A0000001.").append(associatedObj.getRepositoryID()).toString(), type, 388, searchstr.toString(), true);
        List unlockObjs = new Vector(parsedObjs.size());
        for(Iterator i = parsedObjs.iterator(); i.hasNext();)
        {
            CMetadata cmObj = (CMetadata)i.next();
            unlockObjs.add(createSimpleMetadataObject(cmObj));
        }

        tempStore.dispose();
        tempStore = null;
        MetadataUtil.unlockMetadataObjects(unlockObjs);
    }

    /**
     * Static synchronized, so this method locks the MdObjectFactory class and excludes only other
     * static synchronized methods, of which this class has no others. The list is copied into a
     * Vector before it is passed on.
     */
    public static synchronized void deleteMetadataObjects(List list)
        throws MdException
    {
        Vector deleteObjs = new Vector(list);
        List deletedObjs = MetadataUtil.deleteMetadataObjects(deleteObjs);
        for(int i = 0; deletedObjs != null && i < deletedObjs.size(); i++)
        {
            String del_id = (String)deletedObjs.get(i);
            m_MdServerStore.deleteObjectFromStores(del_id);
            MdEvent evt = new MdEvent(m_MdObjectFactoryInstance, m_MdServerStore);
            fireMdObjectDeleted(evt, del_id);
            evt = null;
        }

    }

    // Temporary id: prefix + ".$" + seven-digit counter that wraps after 9999999
    public static String makeID(String type)
    {
        // The counter is zero-padded to seven digits: 42 becomes "0000042", and makeID("Table")
        // then gives "Table.$0000042". Any prefix yields at least nine characters, so the result
        // passes the short-id checks elsewhere as a full id.
        StringBuffer tempId = new StringBuffer(String.valueOf(newID));
        int len = tempId.length();
        for(int i = 7; i > len; i--)
            tempId.insert(0, "0");

        tempId.insert(0, ".$");
        tempId.insert(0, type);
        // After 9999999 the increment gives 10000000, which resets the counter to 0, so ids repeat
        // after ten million calls.
        newID++;
        if(newID > 9999999)
            newID = 0;
        return tempId.toString();
    }

    public static void dumpDetailHashMap()
    {
        m_MdServerStore.dumpDetailAllHashMaps();
    }

    /**
     * Consults only the server store's detail map, not the simple-object map or any child store.
     */
    public static CMetadata getObject(String metaobjKey)
    {
        return (CMetadata)m_MdServerStore.getDetailObjectMap().get(metaobjKey);
    }

    public static void changeHashKey(String oldKey, String newKey)
    {
        m_MdServerStore.changeHashKey(oldKey, newKey);
    }

    /**
     * An instance method that writes the static package prefix used by every later class lookup.
     * Package, type and extension are joined with no separator, so package "p.", type "T" and
     * extension "Impl" name class "p.TImpl". The cache is keyed by full name, so old entries
     * remain but no longer match.
     */
    public void changeImplementationPackage(String packageName)
    {
        m_impl_package = new String(packageName);
    }

    public void changeImplementationExtension(String extension)
    {
        m_impl_extension = new String(extension);
    }

    public static void removeStore(MdStore store)
    {
        m_MdServerStore.removeStore(store);
    }

    public void addMdObjectListener(MdObjectListener l)
    {
        m_MdServerStore.addMdObjectListener(l);
    }

    public void removeMdObjectListener(MdObjectListener l)
    {
        m_MdServerStore.removeMdObjectListener(l);
    }

    public static void addMdObjectFactoryListener(MdObjectFactoryListener l)
    {
        // The listener interface's Class is loaded once and cached in
        // mdObjectFactoryListenerClass; EventListenerList stores that class and the listener as a
        // pair.
        MdObjectFactoryListenerList.add(mdObjectFactoryListenerClass == null ? (mdObjectFactoryListenerClass = loadClass("com.ralnoro.metadata.MdObjectFactoryListener")) : mdObjectFactoryListenerClass, l);
    }

    public static void removeMdObjectFactoryListener(MdObjectFactoryListener l)
    {
        MdObjectFactoryListenerList.remove(mdObjectFactoryListenerClass == null ? (mdObjectFactoryListenerClass = loadClass("com.ralnoro.metadata.MdObjectFactoryListener")) : mdObjectFactoryListenerClass, l);
    }

    public static void fireMdObjectCreated(MdEvent evt, String id)
    {
        Object listeners[] = MdObjectFactoryListenerList.getListenerList();
        // The listener array holds class/listener pairs, so the loop steps by two from the end,
        // notifying the most recently added listener first and matching the class by identity.
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == (mdObjectFactoryListenerClass == null ? (mdObjectFactoryListenerClass = loadClass("com.ralnoro.metadata.MdObjectFactoryListener")) : mdObjectFactoryListenerClass))
                ((MdObjectFactoryListener)listeners[i + 1]).MdObjectCreated(evt, id);

    }

    public static void fireMdObjectsCreated(MdEvent evt, List ids)
    {
        // The server store records the created ids before any listener runs.
        m_MdServerStore.updateCreatedItemsList(ids);
        Object listeners[] = MdObjectFactoryListenerList.getListenerList();
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == (mdObjectFactoryListenerClass == null ? (mdObjectFactoryListenerClass = loadClass("com.ralnoro.metadata.MdObjectFactoryListener")) : mdObjectFactoryListenerClass))
                ((MdObjectFactoryListener)listeners[i + 1]).MdObjectsCreated(evt, ids);

    }

    public static void fireMdObjectDeleted(MdEvent evt, String id)
    {
        Object listeners[] = MdObjectFactoryListenerList.getListenerList();
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == (mdObjectFactoryListenerClass == null ? (mdObjectFactoryListenerClass = loadClass("com.ralnoro.metadata.MdObjectFactoryListener")) : mdObjectFactoryListenerClass))
                ((MdObjectFactoryListener)listeners[i + 1]).MdObjectDeleted(evt, id);

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
     * static field initializers, which cannot throw checked exceptions.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException exc)
        {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    static Class mdObjectFactoryClass;
    /**
     * Static fields initialize in declaration order: bundle must come before m_impl_package and
     * m_impl_extension, which read from it. The singleton is built before m_MdServerStore is
     * assigned, and its constructor does not touch that field.
     */
    protected static MetadataResource bundle = new MetadataResource(mdObjectFactoryClass == null ? (mdObjectFactoryClass = loadClass("com.ralnoro.metadata.MdObjectFactory")) : mdObjectFactoryClass);
    protected static int newID;
    protected static EventListenerList MdObjectFactoryListenerList = new EventListenerList();
    /**
     * The constructor already stores itself in this field, and this assignment stores the same
     * object again.
     */
    private static MdObjectFactory m_MdObjectFactoryInstance = new MdObjectFactory();
    protected boolean m_changeManagementEnabled = false;
    protected static MdServerStore m_MdServerStore = MdServerStore.getInstance();
    protected boolean m_bInDebug = false;
    protected boolean m_bInPerf = false;
    protected boolean m_bLoggingEnabled = true;
    /**
     * The default package and extension come from the resource bundle; changeImplementationPackage
     * and changeImplementationExtension replace them.
     */
    protected static String m_impl_package = bundle.getString("MdObjectFactory.defaultPackage.notrans.txt");
    protected static String m_impl_extension = bundle.getString("MdObjectFactory.defaultPackageImplExtension.notrans.txt");
    /**
     * A cache of loaded implementation classes keyed by full class name, shared by every creation
     * method; dispose returns it to the map pool.
     */
    private static Map class_map = new HashMap(100);
    static Class mdObjectFactoryListenerClass;
}
