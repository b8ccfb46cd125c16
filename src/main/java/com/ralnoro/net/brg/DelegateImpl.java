package com.ralnoro.net.brg;

import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.net.brg.orb.DelegateBase;
import com.ralnoro.net.brg.orb.GenericObject;
import com.ralnoro.net.brg.orb.ProtocolEngineInterface;

import java.util.Map;

import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * <code>DelegateImpl</code> is the class that defines the concrete implementation 
 * of the <code>Delegate</code> interface. The <code>Delegate</code> interface is 
 * provided by the ORB vendor and defines the vendorʼs specific implementation of 
 * various CORBA functions as they are applied to a specific object.
 */
public class DelegateImpl extends DelegateBase {

    /**
     * Flag that indicates that it is unknown whether the remote object supports
     * events.
     */
    protected final static int EVENTS_DUNNO = 0;

    /**
     * Flag that indicates that the remote object does support events.
     */
    protected final static int EVENTS_YES = 1;

    /**
     * Flag that indicates that the remote object does not support events.
     */
    protected final static int EVENTS_NO = 2;

    private BridgeProtocolEngine engine;

    private String[] eventList;

    private int eventSupport;

    private Map cpTable;

    /**
     * Event support starts as EVENTS_DUNNO and the connection point table as null until the
     * setters fill them.
     */
    protected DelegateImpl(BrgOrb orb, BridgeProtocolEngine engine, Integer sourceId) {
        super(orb);

        this.engine = null;
        this.eventList = null;
        this.eventSupport = EVENTS_DUNNO;
        this.cpTable = null;
        this.engine = engine;
        setEngineInfo(engine, sourceId);
    }

    public boolean non_existent(org.omg.CORBA.Object self) {
        return !engine.doesRemoteObjectExist((Integer) getEngineInfo(engine));
    }

    /**
     * The interface id is characters 4 to 39 of the first repository id, the 36-character GUID
     * after the 4-character prefix; for "IDL:" style ids this is the part in the middle.
     */
    public Request request(org.omg.CORBA.Object self, String operation) {
        String interfaceId = null;
        // Generic or null objects use the all-zero GUID as their interface id.
        if (self == null || (self instanceof GenericObject))
            interfaceId = "00000000-0000-0000-0000-000000000000";
        else
            interfaceId = ((ObjectImpl) self)._ids()[0].substring(4, 40);
        return new RequestImpl(brgOrb, engine, self, (Integer) getEngineInfo(engine), interfaceId, operation);
    }

    public ProtocolEngineInterface getProtocolEngine() {
        return engine;
    }

    protected boolean interfaceInObject(org.omg.CORBA.Object self, String repositoryId) {
        // Ids shorter than 40 characters cannot hold a prefix plus a 36-character GUID and are
        // rejected without a remote call.
        if (repositoryId == null || repositoryId.length() < 40)
            return false;
        String interfaceId = repositoryId.substring(4, 40);
        // This one interface id turns on event support instead of asking whether the remote object
        // has the interface; the comparison is case sensitive.
        if (interfaceId.equals("b196b284-bab4-101a-b69c-00aa00241d07"))
            return engine.initializeEventSupport((Integer) getEngineInfo(engine));
        else
            return engine.interfaceInRemoteObject((Integer) getEngineInfo(engine), interfaceId);
    }

    /**
     * Unlike ConnectionPointDelegateImpl, this queues the runnable on the engine and starts no
     * thread; the reference count is copied at finalization time.
     */
    protected void finalize() throws Throwable {
        // Create a StubFinalizationRunnable object
        StubFinalizationRunnable stubFinalizationRunnable = engine.getStubFinalizationRunnable();
        stubFinalizationRunnable.setObjectID((Integer) getEngineInfo(engine));
        stubFinalizationRunnable.setReferenceCount(getReferenceCount());

        // Add it to the list
        engine.addStubFinalizer(stubFinalizationRunnable);
    }

    protected String[] getEventList() {
        return eventList;
    }

    protected void setEventList(String[] eventList) {
        this.eventList = eventList;
    }

    protected int getEventSupport() {
        return eventSupport;
    }

    protected void setEventSupport(int eventSupport) {
        this.eventSupport = eventSupport;
    }

    protected Map getConnectionPointTable() {
        return cpTable;
    }

    protected void setConnectionPointTable(Map cpTable) {
        this.cpTable = cpTable;
    }
}
