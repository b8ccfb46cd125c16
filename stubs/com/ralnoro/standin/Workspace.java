/*
 * Part of the stand-in server (see StandInServer): the IOM workspace server's workspace, class id
 * 440196d4-90f0-11d0-9f41-00a024bb830c, serving IWorkspace.GetNewWorkspace and Close.
 */
package com.ralnoro.standin;

import com.ralnoro.iom.SAS.IWorkspaceHelper;

import org.omg.CORBA.BAD_OPERATION;

class Workspace extends Servant {

    private static final String IWORKSPACE = uuid(IWorkspaceHelper.id());

    Workspace(StandInServer.Session session) {
        super(session);
    }

    boolean supports(String interfaceId) {
        return interfaceId.equalsIgnoreCase(IWORKSPACE);
    }

    Object invoke(String interfaceId, String operation, Object[] args) {
        if (operation.equals("GetNewWorkspace"))
            return new Workspace(session);
        if (operation.equals("Close")) {
            session.remove(this);
            return null;
        }
        throw new BAD_OPERATION("IWorkspace has no operation " + operation + ".");
    }
}
