package com.ralnoro.services.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.standin.StandInServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

/**
 * Connection factories from ConnectionFactoryManager, through BridgeServer to the stand-in server.
 */
class ConnectionFactoryTest
{
   /** The parent of the factories' loggers, kept quiet (held here so its level stays set). */
   static final Logger factoryLoggers = Logger.getLogger("com.ralnoro.services.connection");
   static StandInServer server;
   static int deadPort;

   @BeforeAll
   static void start() throws Exception
   {
      factoryLoggers.setLevel(Level.OFF);
      server = StandInServer.start(0, new File("stubs/standin.xml"));
      try (ServerSocket free = new ServerSocket(0))
      {
         // Closed at once, so nothing listens there; the port is only very likely to stay free.
         deadPort = free.getLocalPort();
      }
   }

   @AfterAll
   static void stop() throws Exception
   {
      server.close();
   }

   static String version(org.omg.CORBA.Object object) throws Exception
   {
      StringHolder out = new StringHolder();
      // Narrows any root object to IServer and asks for its version, which shows that the
      // connection reaches the server.
      IServerHelper.narrow(object).Status("<Version/>", out, "");
      return out.value;
   }

   @Test
   void connectionWithUserAndPasswordAndClose() throws Exception
   {
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
            new ManualConnectionFactoryConfiguration(new BridgeServer("localhost", Server.CLSID_SASOMI, server.getPort())));
      // A wrong password comes back as InvalidCredentialsException.
      assertThrows(InvalidCredentialsException.class, () -> factory.getConnection("mdtest", "wrong"));
      int open = server.getOpenSessions();
      ConnectionInterface cx = factory.getConnection("mdtest", "Test123");
      assertEquals("<Version>9.4</Version>", version(cx.getObject()));
      assertEquals(open + 1, server.getOpenSessions());
      cx.close();
      // awaitOpenSessions is given the expected count, and its result must equal open once close
      // has ended the session.
      assertEquals(open, server.awaitOpenSessions(open));
   }

   @Test
   void metadataWorkspaceConnectsToTheHostItIsGiven() throws Exception
   {
      MetadataWorkspace mw = MetadataWorkspace.getNewWorkspace();
      String port = Integer.toString(server.getPort());
      // The OMR and IServer connections both answer Status. The ISecurity connection gives
      // mdtest's identity, and the IOM connection gives a workspace that can make another one.
      assertEquals("<Version>9.4</Version>", version(mw.makeOMRConnection("localhost", port, "mdtest", "Test123")));
      assertEquals("<Version>9.4</Version>", version(mw.makeIServerConnection("localhost", port, "mdtest", "Test123")));
      StringHolder identity = new StringHolder();
      mw.makeISecurityConnection("localhost", port, "mdtest", "Test123").GetIdentity("", identity);
      assertEquals("OMSOBJ:Person/A5STNDIN.AP000001", identity.value);
      mw.makeIOMConnection("localhost", port, "mdtest", "Test123").GetNewWorkspace();
      mw.closeOMRConnection();
   }

   @Test
   void pooledWorkspacePerClientReturnedOnClose() throws Exception
   {
      // a server of its own, so that the other tests' sessions don't change its counts
      StandInServer server = StandInServer.start(0, new File("stubs/standin.xml"));
      // The first puddle, unreachable, serves only user x; user y is served from the second.
      Puddle other = new Puddle(new BridgeServer("localhost", Server.CLSID_SAS, deadPort),
                                new PasswordCredential("mdtest", "Test123"));
      // other can't be reached and lists only x, so every connection for y has to come from
      // puddle.
      other.setUserCredentials(Set.of(new PasswordCredential("x", "x")));
      Puddle puddle = new Puddle(new BridgeServer("localhost", Server.CLSID_SAS, server.getPort()),
                                 new PasswordCredential("mdtest", "Test123"));
      puddle.setUserCredentials(Set.of(new PasswordCredential("y", "y")));
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
            new ManualConnectionFactoryConfiguration(new Puddle[] { other, puddle }));
      int open = server.getOpenSessions();
      int live = server.getLiveObjects();

      ConnectionInterface a = factory.getConnection("y", "y");
      ConnectionInterface b = factory.getConnection("y", "y");
      // two pooled workspaces, each with the client's own workspace from GetNewWorkspace
      assertEquals(open + 2, server.getOpenSessions());
      assertEquals(live + 4, server.getLiveObjects());
      a.close();
      // Closing a gives up only its client workspace, dropping objects from live + 4 to live + 3.
      // Its pooled session stays open.
      assertEquals(live + 3, server.getLiveObjects());
      ConnectionInterface c = factory.getConnection("y", "y");
      IWorkspaceHelper.narrow(c.getObject()).GetNewWorkspace();
      // c is served without a new session, so sessions stay at open + 2 even after it makes a
      // further workspace.
      assertEquals(open + 2, server.getOpenSessions());
      // z is in neither puddle's user set, so no puddle serves it.
      assertThrows(LoginException.class, () -> factory.getConnection("z", "z"));

      b.close();
      c.close();
      // destroy, called here with a null credential, closes the pool so that the session count
      // returns to open.
      factory.getAdminInterface(null).destroy();
      assertEquals(open, server.awaitOpenSessions(open));
      server.close();
   }

   @Test
   void waiterGetsTheCapacityOfAConnectionPastItsReactivationLimit() throws Exception
   {
      StandInServer server = StandInServer.start(0, new File("stubs/standin.xml"));
      BridgeServer bs = new BridgeServer("localhost", Server.CLSID_SAS, server.getPort());
      // With one client allowed, the waiter's request for y can't be served until a is closed.
      bs.setMaxClients(1);
      bs.setReactivationLimit(1);
      Puddle puddle = new Puddle(bs, new PasswordCredential("mdtest", "Test123"));
      puddle.setUserCredentials(Set.of(new PasswordCredential("y", "y")));
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
            new ManualConnectionFactoryConfiguration(new Puddle[] { puddle }));
      ConnectionInterface a = factory.getConnection("y", "y");
      BlockingQueue<ConnectionInterface> got = new LinkedBlockingQueue<>();
      Thread waiter = new Thread(() -> {
         try
         {
            // Blocks until a slot frees. A factory exception leaves the queue empty, so the poll
            // below fails the test.
            got.add(factory.getConnection("y", "y"));
         }
         catch (ConnectionFactoryException e)
         {
         }
      });
      waiter.setDaemon(true);
      waiter.start();
      // Waits up to 5 s for the waiter to park, so that a is closed while the waiter is really
      // waiting.
      for (int i = 0; i < 500 && waiter.getState() != Thread.State.WAITING; i++)
      {
         Thread.sleep(10);
      }
      // the pool is full; a's connection reached its limit and is destroyed on close
      a.close();
      // The waiter should get its connection within 5 s of a's close.
      ConnectionInterface b = got.poll(5, TimeUnit.SECONDS);
      assertNotNull(b);
      b.close();
      factory.getAdminInterface(null).destroy();
      server.close();
   }

   // held, so that no connection is collected and closed before its server has been counted
   static final List<ConnectionInterface> held = new ArrayList<>();

   /**
    * Each call builds a new factory over a new cluster of these servers and opens four connections
    * as mdtest, which held keeps open.
    */
   static void connectFour(Server[] servers, int clusterType) throws Exception
   {
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
            new ManualConnectionFactoryConfiguration(new Cluster[] { Cluster.getInstance(servers, clusterType) }));
      for (int i = 0; i < 4; i++)
      {
         held.add(factory.getConnection("mdtest", "Test123"));
      }
   }

   @Test
   void clusterFailsOverToNextServerOrSpreadsItsConnections() throws Exception
   {
      // The dead server comes first, so the failover cluster has to move on to the second.
      Cluster cluster = Cluster.getInstance(new Server[] {
            new BridgeServer("localhost", Server.CLSID_SASOMI, deadPort),
            new BridgeServer("localhost", Server.CLSID_SASOMI, server.getPort()) }, Cluster.TYPE_FAILOVER);
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(
            new ManualConnectionFactoryConfiguration(new Cluster[] { cluster }));
      ConnectionInterface cx = factory.getConnection("mdtest", "Test123");
      assertEquals("<Version>9.4</Version>", version(cx.getObject()));
      cx.close();

      // two live servers of their own, whose open sessions tell where each connection went
      StandInServer first = StandInServer.start(0, new File("stubs/standin.xml"));
      StandInServer second = StandInServer.start(0, new File("stubs/standin.xml"));
      Server[] live = { new BridgeServer("localhost", Server.CLSID_SASOMI, first.getPort()),
                        new BridgeServer("localhost", Server.CLSID_SASOMI, second.getPort()) };
      connectFour(live, Cluster.TYPE_FAILOVER);
      // Failover puts all four connections on the first server, since it answers.
      assertEquals(4, first.getOpenSessions());
      assertEquals(0, second.getOpenSessions());
      connectFour(live, Cluster.TYPE_LOAD_BALANCING);
      // Load balancing adds two connections to each server: 4 + 2 on the first and 0 + 2 on the
      // second, because the earlier four are still held.
      assertEquals(6, first.getOpenSessions());
      assertEquals(2, second.getOpenSessions());
      first.close();
      second.close();
   }

   @Test
   void adminShutdownAndFactoryEvents() throws Exception
   {
      BridgeServer bs = new BridgeServer("localhost", Server.CLSID_SASOMI, server.getPort());
      bs.setMaxClients(3);
      ConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(bs);
      ConnectionFactoryInterface factory = ConnectionFactoryManager.getConnectionFactory(config);
      BlockingQueue<Integer> events = new LinkedBlockingQueue<>();
      // Records each event's type in order for the polls below.
      factory.addConnectionFactoryEventListener(event -> events.add(event.getType()));
      ConnectionInterface cx = factory.getConnection("mdtest", "Test123");

      // The admin interface is opened with mdadmin's credential while cx is still checked out.
      factory.getAdminInterface(new PasswordCredential("mdadmin", "Admin123")).shutdown();
      // Shutdown brings an event of type 0 within 5 s.
      assertEquals(0, events.poll(5, TimeUnit.SECONDS));
      // A shut-down factory refuses new connections with IllegalStateException, and the manager
      // hands out a different factory for the same configuration.
      assertThrows(IllegalStateException.class, () -> factory.getConnection("mdtest", "Test123"));
      assertNotSame(factory, ConnectionFactoryManager.getConnectionFactory(config));
      // the factory is destroyed once its last connection comes back
      cx.close();
      // An event of type 1 follows once cx comes back.
      assertEquals(1, events.poll(5, TimeUnit.SECONDS));
   }
}
