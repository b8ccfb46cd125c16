/*
 * Part of the stand-in server (see StandInServer): the metadata server's object, class id
 * 2887e7d7-4780-11d4-879f-00c04f38f0db, serving IServer.Status and ISecurity.GetIdentity from the
 * Store, and answering the interface checks narrow makes for IOMI, IServer and ISecurity.
 */
package com.ralnoro.standin;

import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UserException;

class MetadataServer extends Servant {

    static final String CLASS_ID = "2887e7d7-4780-11d4-879f-00c04f38f0db";

    private static final String IOMI = uuid(IOMIHelper.id());

    private static final String ISERVER = uuid(IServerHelper.id());

    private static final String ISECURITY = uuid(ISecurityHelper.id());

    MetadataServer(StandInServer.Session session) {
        super(session);
    }

    boolean supports(String interfaceId) {
        return interfaceId.equalsIgnoreCase(IOMI) || interfaceId.equalsIgnoreCase(ISERVER)
                || interfaceId.equalsIgnoreCase(ISECURITY);
    }

    Object invoke(String interfaceId, String operation, Object[] args) throws UserException {
        Store store = session.getStore();
        if (interfaceId.equalsIgnoreCase(ISERVER) && operation.equals("Status")) {
            // Status(in inStatus, out outStatus, in options)
            args[1] = store.status((String) args[0]);
            return Integer.valueOf(0);
        }
        if (interfaceId.equalsIgnoreCase(ISECURITY) && operation.equals("GetIdentity")) {
            // GetIdentity(in credHandle, out identity): "" is the connected user's own credential
            if (((String) args[0]).length() > 0)
                throw new InvalidCredHandle("Credential handle \"" + args[0] + "\" is unknown.");
            args[1] = store.identity(session.getUser());
            return null;
        }
        throw new BAD_OPERATION("The metadata server has no operation " + operation + ".");
    }
}
