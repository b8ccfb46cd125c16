/*
 * Tests JGSSDelegation against a real Kerberos KDC on loopback, reading its files, realm,
 * principals and keytabs from the properties the setup script writes. A small Spring context
 * registers ApplicationContextProvider and two maps under the provider's cache names. The tests
 * fill these maps directly: local maps a user to a GSSCredential, and distributed maps a user to a
 * URL on a peer node. The maps and the Spring security context are cleared after each test. The
 * current user is set through SecurityContextHolder before JGSSDelegation is asked for credentials
 * or for tokens for the target principal.
 */
package com.ralnoro.security.jgss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * JGSSDelegation against the MIT KDC that src/test/kdc/setup.sh sets up on loopback (.ci/run runs
 * it; this test runs it too when its output is missing). The host program's Spring context is a
 * small one holding ApplicationContextProvider and the two caches.
 */
class JGSSDelegationTest
{
  /**
   * Used for both initiator and acceptor credentials, so tokens from JGSSDelegation can be
   * accepted by the target.
   */
  static final Oid SPNEGO = oid("1.3.6.1.5.5.2");
  /**
   * Static so the same instances are given to Spring by supplier and filled or read by the tests.
   */
  static final Map<String, GSSCredential> local = new ConcurrentHashMap<>();
  static final Map<String, URL> distributed = new ConcurrentHashMap<>();
  static Properties kdc = new Properties();
  static String realm, node, target;

  @BeforeAll
  static void realmAndSpring() throws Exception
  {
    Path settings = Path.of("target/kdc/kdc.properties");
    // The setup script runs only when its output is missing, and a nonzero exit fails the whole
    // class here.
    if (!Files.exists(settings)) {
      assertEquals(0, new ProcessBuilder("bash", "src/test/kdc/setup.sh").inheritIO().start().waitFor());
    }
    try (Reader in = new FileReader(settings.toFile())) {
      kdc.load(in);
    }
    // Set before any login or GSSManager use, so Kerberos and JAAS read the test realm's files.
    System.setProperty("java.security.krb5.conf", kdc.getProperty("krb5.conf"));
    System.setProperty("java.security.auth.login.config", kdc.getProperty("jaas.conf"));
    // Stored with a leading @, so user + realm gives a full principal name, as in alice@ followed
    // by the realm.
    realm = "@" + kdc.getProperty("realm");
    node = kdc.getProperty("node.principal");
    target = kdc.getProperty("target.principal");

    GenericApplicationContext context = new GenericApplicationContext();
    context.registerBean(ApplicationContextProvider.class);
    context.registerBean(ApplicationContextProvider.LOCAL_CACHE, Map.class, () -> local);
    context.registerBean(ApplicationContextProvider.DISTRIBUTED_CACHE, Map.class, () -> distributed);
    // refresh creates the registered beans, including ApplicationContextProvider. The context is
    // referenced nowhere else in this class.
    context.refresh();
  }

  @AfterEach
  void forget()
  {
    // The maps are static and JGSSDelegation adds to local, as the peer test shows, so entries
    // would otherwise leak into the next test.
    local.clear();
    distributed.clear();
    SecurityContextHolder.clearContext();
  }

  @Test
  void currentUsersCredentialFromLocalCacheGivesTokenTheTargetAccepts() throws Exception
  {
    local.put("alice", userCredential("alice"));
    authenticate("alice");

    assertTrue(JGSSDelegation.hasClientContext(target));
    byte[] token = JGSSDelegation.retrieveClientContext(target);

    // Accepts the token as the target, logged in from its own keytab, using a default acceptor
    // credential.
    GSSContext accepted = as(login(target, kdc.getProperty("target.keytab")), () -> {
      GSSManager manager = GSSManager.getInstance();
      GSSContext context = manager.createContext(
          manager.createCredential(null, GSSCredential.DEFAULT_LIFETIME, SPNEGO, GSSCredential.ACCEPT_ONLY));
      context.acceptSecContext(token, 0, token.length);
      return context;
    });
    assertTrue(accepted.isEstablished());
    // The source name carries the realm, because the credential came from alice's real keytab
    // login.
    assertEquals("alice" + realm, accepted.getSrcName().toString());
    // The accepted context reports that credential delegation is enabled.
    assertTrue(accepted.getCredDelegState());
  }

  @Test
  void credentialFetchedFromPeerNodeIsAcceptedAndCached() throws Exception
  {
    GSSCredential bobAtPeer = userCredential("bob");
    HttpServer peer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // Plays another node. For each request it answers with a base64 token that bob's credential
    // initiates for this node's principal.
    peer.createContext("/delegation/bob", exchange -> {
      byte[] body = Base64.getEncoder().encode(JGSSDelegation.initSecContext(bobAtPeer, node, false));
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    peer.start();
    try {
      InetSocketAddress address = peer.getAddress();
      // Only a URL is cached for bob, so getDelegCred has to call the peer, accept its token and
      // keep the result.
      distributed.put("bob", new URL("http", address.getHostString(), address.getPort(), "/delegation/bob"));

      GSSCredential cred = JGSSDelegation.getDelegCred("bob");
      assertEquals("bob" + realm, cred.getName().toString());
      // The returned credential is the very object now stored in local.
      assertSame(cred, local.get("bob"));
    } finally {
      peer.stop(0);
    }
  }

  @Test
  void requestedUserIsImpersonatedWhenNoNodeHoldsACredential() throws Exception
  {
    authenticate("alice");
    // carol is in neither map. The credential still comes back, named plain carol without the
    // realm, with lifetime left.
    GSSCredential cred = JGSSDelegation.getDelegCred("carol");
    assertEquals("carol", cred.getName().toString());
    assertTrue(cred.getRemainingLifetime() > 0);
  }

  @Test
  void expiredCredentialIsDroppedAndAbsentOneGivesNoContext() throws Exception
  {
    GSSCredential expired = userCredential("brief"); // the KDC gives brief 2-second tickets
    local.put("brief", expired);
    authenticate("brief");
    // Polls every 100 ms until the credential's remaining lifetime reaches zero.
    while (expired.getRemainingLifetime() > 0) {
      Thread.sleep(100);
    }
    GSSCredential renewed = JGSSDelegation.getDelegCred("brief");
    // The expired entry is removed and a different credential is returned, named without the realm
    // like the one made for carol.
    assertFalse(local.containsKey("brief"));
    assertNotSame(expired, renewed);
    assertEquals("brief", renewed.getName().toString());

    authenticate("ghost"); // not known to the KDC
    // ghost has nothing cached and no KDC entry, so no context can be built. hasClientContext is
    // false and retrieveClientContext returns null instead of throwing.
    assertFalse(JGSSDelegation.hasClientContext(target));
    assertNull(JGSSDelegation.retrieveClientContext(target));
  }

  static void authenticate(String user)
  {
    // Sets the signed-in user JGSSDelegation acts for, with null credentials.
    SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(user, null));
  }

  /** The user's own initiator credential, from a keytab login. */
  static GSSCredential userCredential(String user) throws Exception
  {
    // Logs in from the users' keytab and builds an initiate-only SPNEGO credential inside that
    // Subject, so it rests on the user's own tickets.
    return as(login(user + realm, kdc.getProperty("users.keytab")), () -> GSSManager.getInstance()
        .createCredential(null, GSSCredential.DEFAULT_LIFETIME, SPNEGO, GSSCredential.INITIATE_ONLY));
  }

  static Subject login(String principal, String keytab) throws Exception
  {
    // A keytab login with no prompt. storeKey keeps the key in the Subject, which an acceptor such
    // as the target needs.
    Map<String, String> options = Map.of("useKeyTab", "true", "keyTab", keytab, "principal", principal,
        "storeKey", "true", "doNotPrompt", "true");
    // An in-memory JAAS configuration that returns the Krb5 login module for any name, so these
    // logins don't depend on the jaas.conf set above.
    Configuration config = new Configuration()
    {
      @Override
      public AppConfigurationEntry[] getAppConfigurationEntry(String name)
      {
        return new AppConfigurationEntry[] { new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule",
            AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
      }
    };
    LoginContext login = new LoginContext("test", new Subject(), null, config);
    login.login();
    return login.getSubject();
  }

  static <T> T as(Subject subject, PrivilegedExceptionAction<T> action) throws Exception
  {
    // Runs the action with the Subject on the access-control context, where GSSManager looks for
    // its Kerberos credentials.
    return Subject.doAs(subject, action);
  }

  static Oid oid(String id)
  {
    try {
      return new Oid(id);
    }
    catch (Exception e) {
      // Wraps the checked exception so oid can initialise a static field.
      throw new IllegalStateException(e);
    }
  }
}
