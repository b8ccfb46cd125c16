package com.ralnoro.net.brg.orb;

import com.ralnoro.lang.RunnableQueue;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA_2_3.portable.Delegate;

/**
 * The base delegate for BrgOrb objects. It holds per-object state (servant, object id, engine
 * info, wrapper, queue, parents) and answers the CORBA object operations with local defaults,
 * which subclasses may override.
 */
public class DelegateBase extends Delegate {

    /**************************************************************************/

    protected BrgOrb brgOrb = null;
    private Object servant = null;
    private byte objectID[] = null;
    private int referenceCount = 0;
    private boolean isTransient = false;
    private Map engineInfoMap = null;
    private GenericObject wrapper = null;
    private RunnableQueue queue = null;
    private ActiveObjectMapKey activeObjectMapKey = null;
    /**
     * A set, so adding the same parent twice keeps it once. Nothing here removes entries, so
     * parents stay reachable for as long as this delegate is.
     */
    private Set parentSet = new HashSet();

    /**************************************************************************/

    protected DelegateBase(BrgOrb brgOrb) {
        this.brgOrb = brgOrb;
    }

    /**************************************************************************/

    /*
     * duplicate() and release() do no reference counting: duplicate()
     * returns the object unchanged and release() does nothing.
     */
    public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object object) {
        return object;
    }
    public void release(org.omg.CORBA.Object object) {
    }

    /**************************************************************************
     *
     * The default is_a() method, which may be overridden by subclasses.
     *
     **************************************************************************/

    public boolean is_a(org.omg.CORBA.Object object, String repositoryId) {

        /*
         * If the object is an ObjectImpl and repositoryId is in the list
         * returned by its _ids() method, then true is returned.
         */
        if (!(object instanceof GenericObject)) {
            // A GenericObject claims only the base interface, so its id list is skipped and the
            // question goes to the servant and to interfaceInObject. Any other object must be an
            // ObjectImpl here. A null repositoryId or id list never matches.
            String[] ids = ((ObjectImpl)object)._ids();
            if (ids != null && repositoryId != null) {
                for (int ix = 0; ix < ids.length; ix++) {
                    if (ids[ix].equals(repositoryId)) {
                        return true;
                    }
                }
            }
        }

        /* Compare repositoryId to the interfaces of the servant. */
        if (servant != null) {
            // The servant's own interface list, found by reflection. A null result counts as no
            // match.
            String[] ids = idsFromServant();
            if (ids != null && repositoryId != null) {
                for (int ix = 0; ix < ids.length; ix++) {
                    if (ids[ix].equals(repositoryId)) {
                        return true;
                    }
                }
            }
        }

        /* Check if the interface is in the list of base interfaces. */
        return interfaceInObject(object, repositoryId);
    }

    /**************************************************************************
     *
     * Two objects are equivalent if they are the same object or if the
     * other object's delegate equals this delegate.
     *
     **************************************************************************/

    public boolean is_equivalent(org.omg.CORBA.Object object,
                                 org.omg.CORBA.Object other) {

        // Identical references are equivalent, two nulls included.
        if (object == other) {
            return true;
        }
        if (other == null) {
            return false;
        }

        org.omg.CORBA.portable.Delegate otherDelegate = null;
        try {
            // _get_delegate throws BAD_INV_ORDER when other has no delegate yet, and such an
            // object is never equivalent. The delegate comparison uses equals, which is identity
            // unless a subclass overrides it.
            otherDelegate = ((ObjectImpl)other)._get_delegate();
        }
        catch (BAD_INV_ORDER e) {
            return false;
        }
        return equals(otherDelegate);
    }

    /**************************************************************************
     *
     * The default implementation is based on the object's hashCode(),
     * limited to the range 0 to maximumHashValue.
     *
     **************************************************************************/

    public int hash(org.omg.CORBA.Object object, int maximumHashValue) {

        // Folds the hash into 0..maximumHashValue. Example: hashCode -17 and maximumHashValue 9
        // give 17 % 10 = 7.
        int objectReference = Math.abs(object.hashCode());

        // With Integer.MAX_VALUE, maximumHashValue + 1 would overflow to Integer.MIN_VALUE, and
        // with 0 the fold would always yield 0. Both return the unfolded value.
        if ((maximumHashValue != 0) && (maximumHashValue != Integer.MAX_VALUE)) {
            objectReference = objectReference % (maximumHashValue + 1);
        }
        return objectReference;
    }

    /**************************************************************************
     *
     * Returns the BrgOrb associated with this delegate.
     *
     **************************************************************************/

    public ORB orb(org.omg.CORBA.Object object) {
        // The object argument is ignored, so every object of this delegate shares one ORB.
        return this.brgOrb;
    }

    /**************************************************************************
     *
     * Dynamic requests are not supported; NO_IMPLEMENT is thrown unless
     * overridden by a subclass.
     *
     **************************************************************************/

    public Request request(org.omg.CORBA.Object object, String operation) {
        throw new NO_IMPLEMENT();
    }

    public Request create_request(org.omg.CORBA.Object object, Context context,
                                  String operation, org.omg.CORBA.NVList params,
                                  org.omg.CORBA.NamedValue returnValue) {
        throw new NO_IMPLEMENT();
    }

    public Request create_request(org.omg.CORBA.Object object, Context context,
                                  String operation, org.omg.CORBA.NVList params,
                                  org.omg.CORBA.NamedValue returnValue,
                                  org.omg.CORBA.ExceptionList exceptions,
                                  ContextList contexts) {
        throw new NO_IMPLEMENT();
    }

    /**************************************************************************
     *
     * The default implementation of is_local() always returns true.
     *
     **************************************************************************/

    public boolean is_local(org.omg.CORBA.Object object) {
        return true;
    }

    /**************************************************************************
     *
     * Always returns false. Override in subclass.
     *
     **************************************************************************/

    public boolean non_existent(org.omg.CORBA.Object object) {
        return false;
    }

    /**************************************************************************
     *
     * Not supported; NO_IMPLEMENT is thrown.
     *
     **************************************************************************/

    public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object object) {
        throw new NO_IMPLEMENT();
    }

    /**************************************************************************
     *
     * Delegate-specific fields and methods.
     *
     **************************************************************************/

    /* Set/get the servant associated with the delegate. */
    public void setServant(Object servant) {
        this.servant = servant;
    }
    public Object getServant() {
        return this.servant;
    }

    /* Set/get the Object Id associated with the delegate. */
    public void setObjectID(byte objectID[]) {
        this.objectID = objectID;
    }
    public byte[] getObjectID() {
        return this.objectID;
    }

    /* Set/get the information associated with this Delegate and its engine. */
    public synchronized void setEngineInfo(ProtocolEngineInterface engine,
                                           Object information) {
        // Created on first use. All access is synchronized on this delegate, so the lazy creation
        // cannot race. Each engine keeps its own entry, and a second put for the same engine
        // replaces it.
        if (engineInfoMap == null) {
            engineInfoMap = new HashMap();
        }
        engineInfoMap.put(engine, information);
    }
    public synchronized Object getEngineInfo(ProtocolEngineInterface engine) {
        return (engineInfoMap == null ? null : engineInfoMap.get(engine));
    }

    /* Increment, decrement, and get the reference count. */
    public int incrementReferenceCount() {
        // Independent of duplicate() and release(), which never touch this count. Each method
        // returns the value after the change.
        return ++this.referenceCount;
    }
    public int decrementReferenceCount() {
        return --this.referenceCount;
    }
    public int getReferenceCount() {
        return this.referenceCount;
    }

    /* Set/get the isTransient flag. */
    public void setTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }
    public boolean isTransient() {
        return this.isTransient;
    }

    /* Set/get the wrapper. */
    public void setWrapper(GenericObject wrapper) {
        this.wrapper = wrapper;
    }
    public GenericObject getWrapper() {
        return this.wrapper;
    }

    /* Set/get the queue. */
    public void setQueue(RunnableQueue queue) {
        this.queue = queue;
    }
    public RunnableQueue getQueue() {
        return this.queue;
    }

    /* Set/get the ActiveObjectMapKey. */
    public void setActiveObjectMapKey(ActiveObjectMapKey map) {
        this.activeObjectMapKey = map;
    }
    public ActiveObjectMapKey getActiveObjectMapKey() {
        return this.activeObjectMapKey;
    }

    /* Add a parent to the set of parents referenced by this Delegate. */
    public void addParent(Object parent) {
        parentSet.add(parent);
    }

    /**************************************************************************/

    /*
     * Methods that may be overridden by subclasses.
     */

    /* Determine whether this servant implements the interface corresponding to the repositoryId. */
    protected boolean interfaceInObject(org.omg.CORBA.Object object,
                                        String repositoryId) {
        // Default: no base interfaces beyond those already checked in is_a.
        return false;
    }

    /* Get the protocol engine associated with this delegate. */
    protected ProtocolEngineInterface getProtocolEngine() {
        // Default: no engine, so callers must allow for null.
        return null;
    }

    /**************************************************************************/

    /*
     * Get all interfaces from the servant.
     */
    private String[] idsFromServant() {
        final Object srv = servant;
        // Runs in a privileged block so the reflective lookup is checked against this code's
        // permissions, not the caller's. The POA class is looked up by name. If it cannot be
        // loaded, or the servant lacks _all_interfaces(POA, byte[]), or the call throws, the
        // result is null.
        return (String[])AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                try {
                    Method allGetter = srv.getClass().getMethod("_all_interfaces",
                                                                        new Class[] {Class.forName("org.omg.PortableServer.POA"), new byte[0].getClass()});
                    // Both the POA and the object id are passed as null, so the servant's
                    // _all_interfaces must not need them.
                    Object args[] = new Object[] {null, null};
                    return allGetter.invoke(srv, args);
                }
                catch (Exception e) {
                    return null;
                }
            }
        });
    }
}
