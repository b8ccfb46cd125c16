package com.ralnoro.net.brg;

import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.net.brg.orb.DelegateBase;
import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.Request;

public class ConnectionPointDelegateImpl extends DelegateBase {

    private BridgeProtocolEngine engine;

    private String interfaceId;

    private int handleCounter;

    private Map listenerTable;

    /**
     * Only one list of listeners exists per delegate, created here and handed to the finalizer on
     * collection.
     */
    public ConnectionPointDelegateImpl(BrgOrb orb, BridgeProtocolEngine engine, Integer sourceId, String interfaceId) {
        super(orb);

        this.engine = null;
        this.interfaceId = null;
        this.handleCounter = 0;
        this.listenerTable = null;
        this.engine = engine;
        this.interfaceId = interfaceId;
        setEngineInfo(engine, sourceId);
        this.listenerTable = new HashMap();
    }

    public boolean is_a(org.omg.CORBA.Object self, String repositoryIds) {
        // The upper-cased repository id must match exactly; lower-case input still matches because
        // of toUpperCase.
        return repositoryIds != null && repositoryIds.toUpperCase().equals("DCE:B196B286-BAB4-101A-B69C-00AA00241D07:1");
    }

    public Request request(org.omg.CORBA.Object self, String operation) {
        return new ConnectionPointRequestImpl(brgOrb, engine, (Integer) getEngineInfo(engine), interfaceId, self, operation);
    }

    /**
     * Compare one ConnectionPointDelegateImpl object to another for equality.
     * 
     * @param other The other object (typically another <code>ConnectionPointDelegateImpl</code>)
     * 
     * @return <code>true</code> if their source ids and interface ids are the same.
     *         <code>false</code> otherwise or if the object passed for
     *         comparison is not an instance of <code>ConnectionPointDelegateImpl</code>.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof ConnectionPointDelegateImpl) {
            ConnectionPointDelegateImpl otherCP = (ConnectionPointDelegateImpl) other;
            // Equality depends on the source id held by the engine plus the interface id, not on
            // identity, so two delegates for the same remote connection point compare equal.
            if (otherCP.getSourceId().equals((Integer) getEngineInfo(engine))) {
                // Throws NullPointerException if the other delegate has a null interface id.
                if (otherCP.getInterfaceId().equals(interfaceId))
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns the connection point reference's source id.
     * 
     * @return the connection point reference's source id.
     */
    protected Integer getSourceId() {
        return (Integer) getEngineInfo(engine);
    }

    /**
     * Returns the connection point reference's interface id.
     * 
     * @return the connection point reference's interface id.
     */
    protected String getInterfaceId() {
        return interfaceId;
    }

    /**
     * Finalization must not block the collector, so the cleanup runs on a new thread started here
     * instead of the engine's stub finalizer list.
     */
    protected void finalize() throws Throwable {
        // Create a StubFinalizationRunnable object
        StubFinalizationRunnable stubFinalizationRunnable = engine.getStubFinalizationRunnable();
        // The runnable is filled in before the thread starts, so finalizeStub sees the object id,
        // interface id and listener table together.
        stubFinalizationRunnable.setObjectID((Integer) getEngineInfo(engine));
        stubFinalizationRunnable.setInterfaceID(interfaceId);
        stubFinalizationRunnable.setListenerTable(listenerTable);

        // Create a thread to run a finalizer
        Thread thread = BaseSecuritySupport.securitySupport.createThread(stubFinalizationRunnable);

        // Renaming the thread runs as a privileged action so it still works under a security
        // manager.
        PrivilegedAction action = new PrivilegedAction() {
            public Object run() {
                thread.setName("com.ralnoro.net.brg.ConnectionPointDelegateImpl.finalizer");
                return null;
            }
        };
        BaseSecuritySupport.securitySupport.doThreadPrivileged(action);
        thread.start();
    }

    /**
     * Post-increment: the first handle is 0, then 1, 2 and so on. The counter is not synchronized.
     */
    protected int getNextHandle() {
        return handleCounter++;
    }

    protected Map getListenerTable() {
        return listenerTable;
    }
}
