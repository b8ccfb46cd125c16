package com.ralnoro.net.brg;

/**
 * The arguments of a request or event that came in from the peer, held by the access method until
 * the servant reads them (AccessMethodInterface.reconcileParameters) and every request sharing
 * them is done (AccessMethodInterface.releaseParameters).
 */
public interface ParameterHandleInterface {

    /** Returns true when the request carried no arguments. */
    public boolean isEmpty();

    /**
     * One reference is taken for each request that shares these arguments.
     */
    public int incrementReferenceCount();

    /**
     * The arguments are released only after every sharing request has given its reference back.
     */
    public int decrementReferenceCount();
}
