package com.ralnoro.net.brg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.Server;
import com.ralnoro.standin.StandInServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

/**
 * The bridge against the stand-in server, connected as BridgeServer.connect does.
 */
class BridgeTest {

    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server take any free port, and every test reads the chosen port back
        // with getPort instead of assuming a fixed one.
        server = StandInServer.start(0, new File("stubs/standin.xml"));
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    /**
     * Builds the property set handed to propertiesToObjectNoCopy: where to connect, which class id
     * to reach, the encryption settings and the credentials. encryptedConnection overrides
     * encryptionPolicy in the returned object.
     */
    static Properties props(int port, String clsid, String user, String password) {
        Properties props = new Properties();
        props.put("protocol", "bridge");
        props.put("host", "localhost");
        props.put("port", Integer.toString(port));
        props.put("clsid", clsid);
        props.put("encryptionPolicy", "none");
        props.put("encryptionContent", "all");
        props.put("password", password);
        props.put("userName", user);
        return props;
    }

    /**
     * JUnit 5 makes one test instance per test method by default, so each test gets a fresh ORB
     * and the shutdown after it closes only that test's connections.
     */
    final BrgOrb orb = new BrgOrb();

    @AfterEach
    void shutdown() {
        // Also runs after releaseAndClose, which has already shut this ORB down itself.
        orb.shutdown(true);
    }

    @Test
    void callWithInAndOutArgumentsAndReturnValue() throws Exception {
        org.omg.CORBA.Object root = orb.propertiesToObjectNoCopy(props(server.getPort(), Server.CLSID_SASOMI, "mdtest", "Test123"));
        StringHolder out = new StringHolder();
        // Status returns 0 and fills the holder. The same holder is then reused for GetIdentity,
        // whose value replaces the version string.
        assertEquals(0, IServerHelper.narrow(root).Status("<Version/>", out, ""));
        assertEquals("<Version>9.4</Version>", out.value);
        ISecurityHelper.narrow(root).GetIdentity("", out);
        assertEquals("OMSOBJ:Person/A5STNDIN.AP000001", out.value);
    }

    @Test
    void userAndSystemExceptionsReachTheCaller() {
        org.omg.CORBA.Object root = orb.propertiesToObjectNoCopy(props(server.getPort(), Server.CLSID_SASOMI, "mdtest", "Test123"));
        IServer iServer = IServerHelper.narrow(root);
        // A user exception declared by the interface arrives as its own type, GenericError, with a
        // message naming the request that failed.
        GenericError error = assertThrows(GenericError.class, () -> iServer.Status("<Uptime/>", new StringHolder(), ""));
        assertTrue(error.getMessage().contains("Uptime"), error.getMessage());
        ISecurity iSecurity = ISecurityHelper.narrow(root);
        // An unknown credential handle gives the declared InvalidCredHandle, while Pause ends in
        // the CORBA system exception BAD_OPERATION.
        assertThrows(InvalidCredHandle.class, () -> iSecurity.GetIdentity("nobody", new StringHolder()));
        assertThrows(BAD_OPERATION.class, () -> iServer.Pause(""));
    }

    @Test
    void encryptedConnection() throws Exception {
        Properties props = props(server.getPort(), Server.CLSID_SASOMI, "mdtest", "Test123");
        props.put("encryptionPolicy", "required");
        props.put("encryptionAlgorithms", "rc4, SASProprietary");
        StringHolder out = new StringHolder();
        // Read before connecting, so the check below holds however many encrypted sessions earlier
        // tests opened.
        int encrypted = server.getEncryptedSessions();
        IServerHelper.narrow(orb.propertiesToObjectNoCopy(props)).Status("<Version/>", out, "");
        assertEquals("<Version>9.4</Version>", out.value);
        assertEquals(encrypted + 1, server.getEncryptedSessions());
    }

    @Test
    void releaseAndClose() throws Exception {
        IWorkspace workspace = IWorkspaceHelper.narrow(
                orb.propertiesToObjectNoCopy(props(server.getPort(), Server.CLSID_SAS, "mdtest", "Test123")));
        IWorkspace second = workspace.GetNewWorkspace();
        int live = server.getLiveObjects();
        second = null; // its collection sends Release
        // Collection can't be forced. The loop runs up to 200 rounds of gc, finalization and a 10
        // ms sleep, about 2 s at most, until the Release reaches the server and its live-object
        // count drops.
        for (int i = 0; i < 200 && server.getLiveObjects() == live; i++) {
            System.gc();
            System.runFinalization();
            Thread.sleep(10);
        }
        assertEquals(live - 1, server.getLiveObjects());
        int open = server.getOpenSessions();
        // Shutting the ORB down closes its session. The loop then gives the server up to 100 × 10
        // ms to see the count fall.
        orb.shutdown(true);
        for (int i = 0; i < 100 && server.getOpenSessions() == open; i++)
            Thread.sleep(10);
        assertEquals(open - 1, server.getOpenSessions());
        // The workspace proxy outlives the shutdown but its connection does not, so a later call
        // fails with COMM_FAILURE.
        assertThrows(COMM_FAILURE.class, workspace::GetNewWorkspace);
    }

    @Test
    void refusedPasswordIsNoPermissionMinor4() {
        NO_PERMISSION ex = assertThrows(NO_PERMISSION.class,
                () -> orb.propertiesToObjectNoCopy(props(server.getPort(), Server.CLSID_SASOMI, "mdtest", "wrong")));
        // A wrong password is refused while the connection is set up, with minor code 4, and no
        // object is returned.
        assertEquals(4, ex.minor);
    }

    @Test
    void unreachableServerIsCommFailure() throws Exception {
        int port;
        // Binding to port 0 and closing straight away gives a port that very likely has no
        // listener when the ORB connects.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        assertThrows(COMM_FAILURE.class, () -> orb.propertiesToObjectNoCopy(props(port, Server.CLSID_SASOMI, "mdtest", "Test123")));
    }

}
