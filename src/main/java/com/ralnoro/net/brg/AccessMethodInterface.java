/*
 * Declares the protocol-specific operations a bridge engine relies on: connecting and closing,
 * creating and querying remote objects, advising for events, sending requests, events, replies and
 * errors, and managing parameter handles. For a two-way call, ServerRequestImpl reconciles
 * parameters once and then sends one reply, system error or user error.
 */
package com.ralnoro.net.brg;

import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.StringHolder;

/**
 * This interface spells out the set of IOM operations that must be provided by
 * an access method. This implemetation is protocol-independent.
 */
public interface AccessMethodInterface {
    public Properties getProperties();

    public void setProtocolEngine(BridgeProtocolEngine engine);

    public int connect();

    public boolean isConnected();

    public int newObject(String interfaceId);

    public boolean interfaceInObject(int remoteObjectId, String requestedInterfaceId);

    public String[] eventsFromObjectID(int remoteObjectId);

    public void advise(int remoteObjectId, String interfaceId);

    public void unadvise(int remoteObjectId, String interfaceId);

    public void generatePassword(String passwordOrEncoding, StringHolder realPassword, StringHolder passwordEncoding);

    public void sendRequest(int remoteObjectId, String interfaceId, String operationId, NVList result, Any returnValue);

    public void sendEvent(int localEventId, String eventId, NVList eventData);

    public void sendReply(int localObjectId, String interfaceId, String operationId, int requestId, NVList result, Any objectReference);

    public void sendSystemError(int localObjectID, String interfaceId, int requestId, Throwable error);

    public void sendUserError(int localObjectId, String interfaceId, int requestId, Any error);

    /**
     * Called at most once per ServerRequestImpl, when the servant first supplies a non-null
     * argument list.
     */
    public void reconcileParameters(ParameterHandleInterface output, NVList inputs);

    /**
     * ServerRequestImpl calls this only once the handle's reference count has dropped to zero.
     */
    public void releaseParameters(ParameterHandleInterface input);

    public void dispatchTask(Runnable task);

    public void close();

}
