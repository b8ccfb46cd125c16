/*
 * Part of the stand-in server (see StandInServer): an object the stand-in serves, found by the
 * class id a client asks for, answering the interfaces whose ids the project's Helpers give.
 */
package com.ralnoro.standin;

import com.ralnoro.services.connection.Server;

import org.omg.CORBA.UserException;

abstract class Servant {

    /** The object id in its session, 0 until handed to the client. */
    int id;

    /** The references the client holds. */
    int references;

    final StandInServer.Session session;

    Servant(StandInServer.Session session) {
        this.session = session;
    }

    static Servant create(String classId, StandInServer.Session session) {
        if (classId.equalsIgnoreCase(Server.CLSID_SASOMI))
            return new MetadataServer(session);
        if (classId.equalsIgnoreCase(Server.CLSID_SAS))
            return new Workspace(session);
        return null;
    }

    /** The uuid in an interface id "DCE:uuid:1", as the client sends it. */
    static String uuid(String helperId) {
        return helperId.substring(4, 40);
    }

    abstract boolean supports(String interfaceId);

    /**
     * Runs an operation: args holds the in and inout values by position; out and inout results are
     * put back into it, and the return value is returned (null for void).
     */
    abstract Object invoke(String interfaceId, String operation, Object[] args) throws UserException;
}
