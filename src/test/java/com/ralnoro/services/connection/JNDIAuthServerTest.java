/*
 * Starts an in-memory UnboundID LDAP directory once for the class, fills it with two users and two
 * groups, and builds an AuthServer over it through JNDIConnectionFactoryConfiguration for a single
 * puddle whose users are the staff group. Alice belongs to staff only through analysts, so the
 * passing test depends on nested membership being followed. Carol has a valid password but belongs
 * to no group. Both tests share the static ds and auth, and neither changes the directory, so
 * their order does not matter.
 */
package com.ralnoro.services.connection;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.SimpleBindRequest;

import java.util.Hashtable;
import java.util.Set;

import javax.naming.Context;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * JNDIAuthServer against an in-memory LDAP directory: a user is authorized for a puddle through
 * a group nested in the puddle's group; a wrong or empty password and a user in no such group are refused.
 */
class JNDIAuthServerTest
{
   private static final String ALICE = "uid=alice,ou=people,dc=example,dc=com";
   private static final String CAROL = "uid=carol,ou=people,dc=example,dc=com";
   /**
    * Built once in startDirectory and shared by both tests; ds is kept so stopDirectory can shut
    * the directory down.
    */
   private static InMemoryDirectoryServer ds;
   private static AuthServer auth;

   @BeforeAll
   static void startDirectory() throws Exception
   {
      InMemoryDirectoryServerConfig cfg = new InMemoryDirectoryServerConfig("dc=example,dc=com");
      // Lets this DN bind with the password manager although the directory holds no entry for it;
      // the configuration below uses the same pair.
      cfg.addAdditionalBindCredentials("cn=Directory Manager", "manager");
      // Like a directory that allows unauthenticated binds: a DN with an empty password binds
      // anonymously.
      cfg.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor()
      {
         @Override
         public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request)
         {
            if (request.getRequest().getPassword().getValueLength() == 0)
            {
               request.setRequest(new SimpleBindRequest());
            }
         }
      });
      // Port 0 leaves the choice of a free port to the system; getListenPort reads it back after
      // startListening to build the provider URL.
      cfg.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
      ds = new InMemoryDirectoryServer(cfg);
      ds.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
      ds.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
      ds.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
      ds.add("dn: " + ALICE, "objectClass: inetOrgPerson", "uid: alice", "cn: Alice", "sn: A",
             "userPassword: secret");
      ds.add("dn: " + CAROL, "objectClass: inetOrgPerson", "uid: carol", "cn: Carol", "sn: C",
             "userPassword: carolpw");
      // Alice is a uniqueMember of analysts and analysts is a member of staff, so she reaches
      // staff only through one level of nesting, across two different group object classes.
      ds.add("dn: cn=analysts,ou=groups,dc=example,dc=com", "objectClass: groupOfUniqueNames",
             "cn: analysts", "uniqueMember: " + ALICE);
      ds.add("dn: cn=staff,ou=groups,dc=example,dc=com", "objectClass: groupOfNames",
             "cn: staff", "member: cn=analysts,ou=groups,dc=example,dc=com");
      ds.startListening();

      Hashtable env = new Hashtable();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, "ldap://localhost:" + ds.getListenPort());
      PasswordCredential server = new PasswordCredential("sassrv", "pw");
      Puddle puddle = new Puddle(new BridgeServer("localhost", Server.CLSID_SAS, 1), server);
      // The puddle lists the staff group's DN rather than any user's DN.
      puddle.setUsers(Set.of("cn=staff,ou=groups,dc=example,dc=com"));
      ConnectionFactoryConfiguration config = new JNDIConnectionFactoryConfiguration(env,
            new PasswordCredential("cn=Directory Manager", "manager"), "", new Puddle[] { puddle }, false);
      auth = config.createAuthServer(new PuddleEnvelope[] { new PuddleEnvelope(puddle) });
   }

   @AfterAll
   static void stopDirectory()
   {
      // true closes the client connections still open as well as the listener.
      ds.shutDown(true);
   }

   @Test
   void authorizesMemberOfNestedGroup() throws Exception
   {
      assertArrayEquals(new int[] { 0 }, auth.authorizeUser(new PasswordCredential(ALICE, "secret")));
   }

   @Test
   void refusesWrongPasswordAndUserOutsideGroups()
   {
      assertThrows(LoginException.class, () -> auth.authorizeUser(new PasswordCredential(ALICE, "wrong")));
      // Since an empty password binds anonymously in this directory, the refusal expected here
      // cannot rest on the directory rejecting the bind.
      assertThrows(LoginException.class, () -> auth.authorizeUser(new PasswordCredential(ALICE, "")));
      // Carol's password is correct but she is in neither group, so only the membership check can
      // refuse her.
      assertThrows(LoginException.class, () -> auth.authorizeUser(new PasswordCredential(CAROL, "carolpw")));
   }
}
