/*
 * Part of the stand-in server (see StandInServer): the metadata server's object, class id
 * 2887e7d7-4780-11d4-879f-00c04f38f0db, serving the IOMI operations, IServer.Status and
 * ISecurity.GetIdentity from the Store, and answering the interface checks narrow makes for IOMI,
 * IServer and ISecurity. The namespace argument is not read: the store has one. A GenericError's
 * message goes out as the XML error document the client's MdException reads its SASMessage from.
 */
package com.ralnoro.standin;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UserException;

class MetadataServer extends Servant {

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
        try {
            return serve(interfaceId, operation, args);
        } catch (GenericError ex) {
            throw new GenericError("<Exceptions><SASMessage severity=\"Error\">" + Store.escape(ex.getMessage())
                    + "</SASMessage></Exceptions>");
        }
    }

    private Object serve(String interfaceId, String operation, Object[] args) throws UserException {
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
        if (interfaceId.equalsIgnoreCase(IOMI))
            return iomi(store, operation, args);
        throw new BAD_OPERATION("The metadata server has no operation " + operation + ".");
    }

    /** An IOMI operation: args by position as in IOMI's signatures, the out answer put back. */
    private Object iomi(Store store, String operation, Object[] args) throws UserException {
        switch (operation) {
        case "GetRepositories": // (out repositories, flags, options)
            args[0] = store.getRepositories();
            break;
        case "GetMetadataObjects": // (reposid, type, out objects, ns, flags, options)
            args[2] = store.getMetadataObjects((String) args[0], (String) args[1], (Integer) args[4], (String) args[5]);
            break;
        case "GetMetadata": // (in, out, ns, flags, options)
            args[1] = store.getMetadata((String) args[0], (Integer) args[3], (String) args[4]);
            break;
        case "DoRequest": // (in, out)
            args[1] = store.doRequest((String) args[0]);
            break;
        case "UpdateMetadata": // (in, out, ns, flags, options)
            args[1] = store.update((String) args[0], null, false, (Integer) args[3]);
            break;
        case "AddMetadata": // (in, reposid, out, ns, flags, options)
            args[2] = store.update((String) args[0], (String) args[1], true, (Integer) args[4]);
            break;
        case "DeleteMetadata": // (in, out, ns, flags, options)
            args[1] = store.delete((String) args[0], (Integer) args[3]);
            break;
        case "CopyMetadata": // (in, toReposid, out, ns, flags, options)
            args[2] = store.copy((String) args[0], (String) args[1]);
            break;
        case "GetTypes": // (out types, ns, flags, options)
            args[0] = store.getTypes();
            break;
        default:
            throw new BAD_OPERATION("IOMI has no operation " + operation + ".");
        }
        return Integer.valueOf(0);
    }
}
