/*
 * Copies and refreshes metadata objects between stores. The MdStore overloads check each store's
 * type and cast to the matching MdServerStore or MdObjectStore overload. Copy creates the target
 * object through MdObjectFactory and then fills it, while refresh overwrites an existing target
 * from the source. Copy and refresh call each other: copy hands off to refresh when the target
 * already holds the id, and refresh hands off to copy when it doesn't. Attribute and association
 * maps read from objects are given back to MapPool once used, and setMetaObjectAssociation can
 * pull linked objects in from an owning store, so one copy may spread across linked objects.
 */
package com.ralnoro.metadata;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MdStoreUtil
{
    /**
     * Argument list of one false boolean, matching the single primitive boolean parameter type in
     * assn_classes.
     */
    private static final Object[] assn_args = new Object[]
    {new Boolean(false)};

    private static final Class[] assn_classes = new Class[]
    {Boolean.TYPE};

	/**
	 * Cached String class, filled on first use by the initializer of attr_classes below.
	 */
	static Class		stringClass;

    /**
     * Parameter types (String, int) used to look up the reflective setter in
     * setMetaObjectAttribute, such as setUnits(String, int).
     */
    private static final Class[]	attr_classes	= new Class[] { stringClass == null ? stringClass = loadClass("java.lang.String")
																: stringClass,
																Integer.TYPE };

    /**
     * Copies one object from a server store into an object store. If the target already has objId
     * it is refreshed instead, and an id missing from the source does nothing.
     */
    public static void copyMetaObject(MdServerStore sourceStore, MdObjectStore targetStore, String objId)
    {
        if(targetStore.getObject(objId, true) != null)
        {
            refreshMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        if(sourceMdObj == null)
            return;
        // The target object is created before the next check, so a store that does not copy from
        // its parent on creation keeps a bare object with only name, type and FQID.
        CMetadata targetMdObj = MdObjectFactory.createComplexMetadataObjectStoreOnly(targetStore, sourceMdObj.getName(), sourceMdObj.getCMetadataType(), sourceMdObj.getFQID());
        if(!targetStore.getIsObjectCopiedFromParentOnCreation())
            return;
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);

        MapPool.instance();

        // The source map goes back to the pool only after setMetaObjectAttributes has finished
        // reading it.
        MapPool.returnMap(srcAttrs);
        srcAttrs = null;
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
    }

    /**
     * Object store into server store. This factory call takes no store and there is no
     * copied-from-parent check, so a newly created target is always filled with attributes and
     * associations.
     */
    public static void copyMetaObject(MdObjectStore sourceStore, MdServerStore targetStore, String objId)
    {
        if(targetStore.getObject(objId, true) != null)
        {
            refreshMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        if(sourceMdObj == null)
            return;
        CMetadata targetMdObj = MdObjectFactory.createComplexMetadataObjectServerStoreOnly(sourceMdObj.getName(), sourceMdObj.getCMetadataType(), sourceMdObj.getFQID());
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);

        MapPool.instance();

        MapPool.returnMap(srcAttrs);
        srcAttrs = null;
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
    }

    /**
     * Copy between two object stores.
     */
    public static void copyMetaObject(MdObjectStore sourceStore, MdObjectStore targetStore, String objId)
    {
        if(targetStore.getObject(objId, true) != null)
        {
            refreshMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        if(sourceMdObj == null)
            return;
        CMetadata targetMdObj = MdObjectFactory.createComplexMetadataObjectStoreOnly(targetStore, sourceMdObj.getName(), sourceMdObj.getCMetadataType(), sourceMdObj.getFQID());
        // The copied-from-parent flag is consulted only when the source is the target's owning
        // store; copying between unrelated object stores fills the new object regardless.
        if(targetStore.getOwningStore().equals(sourceStore) && !targetStore.getIsObjectCopiedFromParentOnCreation())
            return;
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        // Both maps are returned here, after associations are set, whereas the other overloads
        // return the attribute map before reading associations.
        MapPool.instance();

        MapPool.returnMap(srcAttrs);
        srcAttrs = null;

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
        srcAttrs = null;
        srcAssns = null;
    }

    /**
     * Dispatches on the two store types, treating type 0 as MdServerStore and type 1 as
     * MdObjectStore. Any other pairing, including both 0, does nothing.
     */
    public static void refreshMetaObject(MdStore sourceStore, MdStore targetStore, String objId)
    {
        if(sourceStore.getStoreType() == 0 && targetStore.getStoreType() == 1)
            refreshMetaObject((MdServerStore)sourceStore, (MdObjectStore)targetStore, objId);
        else
        if(sourceStore.getStoreType() == 1 && targetStore.getStoreType() == 0)
            refreshMetaObject((MdObjectStore)sourceStore, (MdServerStore)targetStore, objId);
        else
        if(sourceStore.getStoreType() == 1 && targetStore.getStoreType() == 1)
            refreshMetaObject((MdObjectStore)sourceStore, (MdObjectStore)targetStore, objId);
    }

    /**
     * Same dispatch as refreshMetaObject above; for example source type 1 and target type 0 routes
     * to the object-to-server copy.
     */
    public static void copyMetaObject(MdStore sourceStore, MdStore targetStore, String objId)
    {
        if(sourceStore.getStoreType() == 0 && targetStore.getStoreType() == 1)
            copyMetaObject((MdServerStore)sourceStore, (MdObjectStore)targetStore, objId);
        else
        if(sourceStore.getStoreType() == 1 && targetStore.getStoreType() == 0)
            copyMetaObject((MdObjectStore)sourceStore, (MdServerStore)targetStore, objId);
        else
        if(sourceStore.getStoreType() == 1 && targetStore.getStoreType() == 1)
            copyMetaObject((MdObjectStore)sourceStore, (MdObjectStore)targetStore, objId);
    }

    /**
     * Overwrites an existing target object from the server store. If the target lacks objId it is
     * copied in, unless the target store lists the id among its deleted objects.
     */
    public static void refreshMetaObject(MdServerStore sourceStore, MdObjectStore targetStore, String objId)
    {
        CMetadata targetMdObj = targetStore.getObject(objId, true);
        if(targetMdObj == null)
        {
            // An id deleted in the target store stays deleted instead of being recreated from the
            // source.
            if(targetStore.getDeletedObjects().containsKey(objId))
                return;
            copyMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        // When the source no longer has the id, the existing target object is left unchanged.
        if(sourceMdObj == null)
            return;
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);

        MapPool.instance();

        MapPool.returnMap(srcAttrs);
        srcAttrs = null;
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
        srcAttrs = null;
        srcAssns = null;
    }

    /**
     * Same refresh between two object stores, including the deleted-objects guard.
     */
    public static void refreshMetaObject(MdObjectStore sourceStore, MdObjectStore targetStore, String objId)
    {
        CMetadata targetMdObj = targetStore.getObject(objId, true);
        if(targetMdObj == null)
        {
            if(targetStore.getDeletedObjects().containsKey(objId))
                return;
            copyMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        if(sourceMdObj == null)
            return;
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);

        MapPool.instance();

        MapPool.returnMap(srcAttrs);
        srcAttrs = null;
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
        srcAttrs = null;
        srcAssns = null;
    }

    /**
     * Refresh into a server store. There is no deleted-objects check here, so a missing target is
     * always handed to copyMetaObject.
     */
    public static void refreshMetaObject(MdObjectStore sourceStore, MdServerStore targetStore, String objId)
    {
        CMetadata targetMdObj = targetStore.getObject(objId, true);
        if(targetMdObj == null)
        {
            copyMetaObject(sourceStore, targetStore, objId);
            return;
        }
        CMetadata sourceMdObj = sourceStore.getObject(objId);
        if(sourceMdObj == null)
            return;
        Map srcAttrs = sourceMdObj.getAttrs();
        setMetaObjectAttributes(sourceMdObj, targetMdObj, srcAttrs);

        MapPool.instance();

        MapPool.returnMap(srcAttrs);
        srcAttrs = null;
        Map srcAssns = sourceMdObj.getAssocsWA();
        setMetaObjectAssociations(sourceMdObj, targetMdObj, srcAssns);

        MapPool.instance();

        MapPool.returnMap(srcAssns);
        srcAssns = null;
        srcAttrs = null;
        srcAssns = null;
    }

    /**
     * Rebuilds newMdObj's attributes from attrMap, taking each attribute's state from mdObj's
     * state map under the same key.
     */
    public static void setMetaObjectAttributes(CMetadata mdObj, CMetadata newMdObj, Map attrMap)
    {
        MapPool.instance();

        Map newAttrMap = MapPool.getMap();
        Map attrStates = mdObj.getAttrsStates();
        for(Iterator iter = attrMap.keySet().iterator(); iter.hasNext();)
        {
            String attrKey = (String)iter.next();
            String attrVal = (String)attrMap.get(attrKey);
            Integer attrState = (Integer)attrStates.get(attrKey);
            // Attribute holders come from MdObjectAttributePool and are handed back through
            // returnMapOfMdObjectAttributes once setAttrs has read them.
            MdObjectAttribute mdAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
            mdAttr.setAttributeName(attrKey);
            mdAttr.setAttributeValue(attrVal);
            mdAttr.setAttributeState(attrState.intValue());
            newAttrMap.put(attrKey, mdAttr);
        }

        newMdObj.setAttrs(newAttrMap);

        MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(newAttrMap);

        MapPool.instance();

        MapPool.returnMap(newAttrMap);
        newAttrMap = null;
        MapPool.instance();

        // The state map fetched from mdObj is also returned to the pool.
        MapPool.returnMap(attrStates);
        attrStates = null;
    }

    /**
     * Variant that stamps every attribute with the one given state instead of the source's
     * per-attribute states.
     */
    public static void setMetaObjectAttributes(CMetadata mdObj, CMetadata newMdObj, Map attrMap, int state)
    {
        MapPool.instance();

        Map newAttrMap = MapPool.getMap();
        for(Iterator iter = attrMap.keySet().iterator(); iter.hasNext();)
        {
            String attrKey = (String)iter.next();
            String attrVal = (String)attrMap.get(attrKey);
            MdObjectAttribute mdAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
            mdAttr.setAttributeName(attrKey);
            mdAttr.setAttributeValue(attrVal);
            mdAttr.setAttributeState(state);
            newAttrMap.put(attrKey, mdAttr);
        }

        newMdObj.setAttrs(newAttrMap);
        MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(newAttrMap);

        MapPool.instance();

        MapPool.returnMap(newAttrMap);
        newAttrMap = null;
    }

    /**
     * Applies each non-null association list in assnMap to newMdObj, passing the target's own
     * association map so each name is matched against what it already holds, and carrying over
     * each list's state.
     */
    public static void setMetaObjectAssociations(CMetadata mdObj, CMetadata newMdObj, Map assnMap)
    {
        Map associationsMap = newMdObj.getAssocsWA();
        for(Iterator iter = assnMap.keySet().iterator(); iter.hasNext();)
        {
            String assnKey = (String)iter.next();
            AssociationList assnList = (AssociationList)assnMap.get(assnKey);
            if(assnList != null)
                setMetaObjectAssociation(newMdObj, assnKey, assnList, assnList.getState(), associationsMap);
        }

        MapPool.instance();

        MapPool.returnMap(associationsMap);
        associationsMap = null;
    }

    /**
     * Sets one attribute by reflection: attrName "Units" becomes a call to setUnits(String, int)
     * on mdObj's class. Any failure, such as no matching public method, is printed and ignored.
     */
    public static void setMetaObjectAttribute(CMetadata mdObj, String attrName, String val, int state)
    {
        try
        {
            StringBuffer method = new StringBuffer("set");
            method.append(attrName);
            Object arguments[] = new Object[2];
            arguments[0] = val;
            // The second argument fills the int parameter declared in attr_classes.
            arguments[1] = Converter.toInteger(state);
            mdObj.getClass().getMethod(method.toString(), attr_classes).invoke(mdObj, arguments);
            method = null;
            arguments = null;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Merges serverAssnList into the association named assnName on mdObj, creating and attaching a
     * new list when associationsMap has none under that name. The source IDs and deleted items are
     * applied first and the state is set last.
     */
    public static void setMetaObjectAssociation(CMetadata mdObj, String assnName, AssociationList serverAssnList, int state, Map associationsMap)
    {
        AssociationList assnList = null;
        assnList = (AssociationList)associationsMap.get(assnName);
        if(assnList == null)
        {
            assnList = new AssociationList(serverAssnList.getAssociationName());
            mdObj.setMdObjectAssociation(assnList);
        }
        if(serverAssnList != null)
        {
            Vector idList = serverAssnList.getObjectIDs();
            // The target list is given the source list's ID vector.
            assnList.setObjectIDs(idList);
            List deletedItems = serverAssnList.getDeletedItems();
            if(deletedItems != null && deletedItems.size() > 0)
            {
                int tot = deletedItems.size();
                for(int ti = 0; ti < tot; ti++)
                    assnList._addDeletedItem(deletedItems.get(ti), false);

            }
            // Referenced IDs are checked only when mdObj lives in a store of type 1: each ID
            // absent there and not recorded as deleted is refreshed from the owning store, which
            // copies it in.
            MdStore store = mdObj.getObjectStore();
            boolean doUpdate = false;
            Iterator i = idList.iterator();
            do
            {
                if(!i.hasNext())
                    break;
                String id = (String)i.next();
                if(store.getStoreType() == 1)
                {
                    CMetadata newObj = ((MdObjectStore)store).getObject(id, true);
                    // A null deleted-objects map counts as nothing deleted.
                    if(newObj == null && (((MdObjectStore)store).getDeletedObjects() == null || !((MdObjectStore)store).getDeletedObjects().containsKey(id)))
                    {
                        doUpdate = true;
                        refreshMetaObject(store.getOwningStore(), store, id);
                    }
                }
            } while(true);
            // The opposite side is updated once after the loop, and only if at least one
            // referenced object was pulled in.
            if(doUpdate)
                assnList.updateOppositeSideAssn();
            assnList.setState(state, false);
        }
    }

    /**
     * Same merge as the overload above, but fetches mdObj's association map itself and returns it
     * to MapPool afterwards.
     */
    public static void setMetaObjectAssociation(CMetadata mdObj, String assnName, AssociationList serverAssnList, int state)
    {
        AssociationList assnList = null;
        Map associationsMap = mdObj.getAssocsWA();
        assnList = (AssociationList)associationsMap.get(assnName);
        if(assnList == null)
        {
            assnList = new AssociationList(serverAssnList.getAssociationName());
            mdObj.setMdObjectAssociation(assnList);
        }
        if(serverAssnList != null)
        {
            Vector idList = serverAssnList.getObjectIDs();
            assnList.setObjectIDs(idList);
            List deletedItems = serverAssnList.getDeletedItems();
            if(deletedItems != null && deletedItems.size() > 0)
            {
                int tot = deletedItems.size();
                for(int ti = 0; ti < tot; ti++)
                    assnList._addDeletedItem(deletedItems.get(ti), false);

            }
            MdStore store = mdObj.getObjectStore();
            boolean doUpdate = false;
            Iterator i = idList.iterator();
            do
            {
                if(!i.hasNext())
                    break;
                String id = (String)i.next();
                if(store.getStoreType() == 1)
                {
                    CMetadata newObj = ((MdObjectStore)store).getObject(id, true);
                    if(newObj == null && (((MdObjectStore)store).getDeletedObjects() == null || !((MdObjectStore)store).getDeletedObjects().containsKey(id)))
                    {
                        doUpdate = true;
                        refreshMetaObject(store.getOwningStore(), store, id);
                    }
                }
            } while(true);
            if(doUpdate)
                assnList.updateOppositeSideAssn();
            assnList.setState(state, false);
        }

        MapPool.instance();

        MapPool.returnMap(associationsMap);
        associationsMap = null;
        assnList = null;
    }

    /**
     * Looks up the recorded state for attrName; returns 0 if the lookup throws, for example when
     * no state is stored under that name.
     */
    public static int getMetaObjectAttributeState(CMetadata mdObj, String attrName)
    {
        int state = 0;
        try
        {
            Map attrStates = mdObj.getAttrsStates();
            Integer attrState = (Integer)attrStates.get(attrName);

            MapPool.instance();

            // The state map is returned before unboxing, so the pool gets it back even when the
            // unboxing then throws.
            MapPool.returnMap(attrStates);
            attrStates = null;

            state = attrState.intValue();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return state;
    }

    /**
     * Returns the association's state, or 0 when mdObj has no list under assnName.
     */
    public static int getMetaObjectAssociationState(CMetadata mdObj, String assnName)
    {
        int state = 0;
        Map associationsMap = mdObj.getAssocs();
        AssociationList assnList = (AssociationList)associationsMap.get(assnName);
        if(assnList != null)
            state = assnList.getState();

        MapPool.instance();

        MapPool.returnMap(associationsMap);
        associationsMap = null;
        return state;
    }

    /**
     * Copied attributes get state 1 by default.
     */
    public static void copyObjectAttributes(CMetadata sourceMdObj, CMetadata targetMdObj)
    {
        copyObjectAttributes(sourceMdObj, targetMdObj, 1);
    }

    public static void copyObjectAttributes(CMetadata sourceMdObj, CMetadata targetMdObj, int state)
    {
        // Id, ChangeState and LockedBy are removed from the source map so those values are not
        // written onto the target; every other attribute gets the given state.
        Map attributesMap = sourceMdObj.getAttrs();
        attributesMap.remove("Id");
        attributesMap.remove("ChangeState");
        attributesMap.remove("LockedBy");
        setMetaObjectAttributes(sourceMdObj, targetMdObj, attributesMap, state);

        MapPool.instance();

        MapPool.returnMap(attributesMap);
        attributesMap = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failure during static initialization
     * of attr_classes surfaces as an error rather than a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
