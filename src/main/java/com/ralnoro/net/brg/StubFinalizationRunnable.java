package com.ralnoro.net.brg;

import java.util.Map;

/**
 * <code>StubFinalizationRunnable</code> is a container class used to transport
 * information about a remote object from a Delegate class to a BridgeProtocolEngine
 * class. When a <code>DelegateImpl</code> object is finalized by the Java garbage
 * collector, it adds a <code>StubFinalizationRunnable</code> object to the
 * BridgeProtocolEngine; a <code>ConnectionPointDelegateImpl</code> runs it on a
 * thread of its own. Running it calls the
 * {@link com.ralnoro.net.brg.BridgeProtocolEngine#finalizeStub(StubFinalizationRunnable) finalizeStub}
 * method, passing it the <code>StubFinalizationRunnable</code> object.
 */
public class StubFinalizationRunnable implements Runnable {
    private BridgeProtocolEngine engine;

    private Integer objectID;

    private int referenceCount;

    /**
     * Only connection point finalization sets the interface id and listener table; DelegateImpl
     * sets the object id and reference count, so the other fields stay null or 0.
     */
    private String interfaceID = null;

    private Map listenerTable;

    /**
     * Every field but the engine is set through setters after construction.
     */
    protected StubFinalizationRunnable(BridgeProtocolEngine engine) {
        this.engine = null;
        objectID = null;
        referenceCount = 0;
        listenerTable = null;
        this.engine = engine;
    }

    /**
     * Whether this runs on the engine or on a thread of its own, the work is left to finalizeStub,
     * which reads back the fields set before.
     */
    public void run() {
        // Call finalizeStub on the protocol engine
        engine.finalizeStub(this);
    }

    protected void setObjectID(Integer objectID) {
        this.objectID = objectID;
    }

    protected Integer getObjectID() {
        return objectID;
    }

    protected void setReferenceCount(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    protected int getReferenceCount() {
        return referenceCount;
    }

    protected void setInterfaceID(String interfaceID) {
        this.interfaceID = interfaceID;
    }

    protected String getInterfaceID() {
        return interfaceID;
    }

    protected void setListenerTable(Map listenerTable) {
        this.listenerTable = listenerTable;
    }

    protected Map getListenerTable() {
        return listenerTable;
    }
}
