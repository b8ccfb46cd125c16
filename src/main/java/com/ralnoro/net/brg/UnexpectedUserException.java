package com.ralnoro.net.brg;

/**
 * Thrown by an access method when the peer answers a request with a user exception. It carries
 * the exception's repository id and its members, in the order of the exception's TypeCode, in the
 * form RequestImpl.writeValue takes; the request turns it into the registered exception.
 */
public class UnexpectedUserException extends RuntimeException {

    /**
     * Matched against the ids of the TypeCodes in the request's exceptions(). An id with no match
     * is reported as UNKNOWN.
     */
    private final String id;

    private final Object[] members;

    public UnexpectedUserException(String id, Object[] members) {
        // The message is the repository id.
        super(id);
        this.id = id;
        // The array is stored as passed, so later changes to it show through getMembers.
        this.members = members;
    }

    public String getId() {
        return id;
    }

    public Object[] getMembers() {
        return members;
    }
}
