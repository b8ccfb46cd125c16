/*
 * Runs PermissionCheckProxy.checkPermission under a real SecurityManager with a test Policy,
 * installed before the class and undone after it. asCaller plays a caller by running the action
 * through doPrivileged with a context of one protection domain that holds only the listed
 * permissions. The tests show two checks. First, the caller must hold the
 * PermissionProxyPermission gate. Then either the caller (one-argument form) or the given
 * Subject's principals (two-argument form) must hold the requested permission. The permission
 * named in the refusal tells which check failed.
 */
package com.ralnoro.security;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.security.omipermissions.PermissionProxyPermission;
import com.sun.security.auth.UserPrincipal;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.Permission;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.Set;

import javax.security.auth.Subject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * PermissionCheckProxy under a SecurityManager. The test's policy gives code all permissions and
 * a Subject's principals only what is granted to them ("alice": viewReports); callers are played
 * by protection domains holding just the permissions a test gives them.
 */
class PermissionCheckProxyTest
{
  static final Permission VIEW_REPORTS = new RuntimePermission("viewReports");
  static final Permission GATE = new PermissionProxyPermission("PermissionProxy");
  static Policy previousPolicy;

  @BeforeAll
  static void installSecurityManager()
  {
    previousPolicy = Policy.getPolicy();
    Policy.setPolicy(new Policy()
    {
      @Override
      public boolean implies(ProtectionDomain domain, Permission permission)
      {
        // Domains without principals, including every domain of the test's own code, get
        // everything, so installing the manager and the test steps are not refused.
        if (domain.getPrincipals().length == 0) {
          return true;
        }
        // Only the first principal is looked at. A domain whose first principal is alice gets
        // viewReports and whatever it implies, and any other principal gets nothing.
        return domain.getPrincipals()[0].getName().equals("alice") && VIEW_REPORTS.implies(permission);
      }
    });
    System.setSecurityManager(new SecurityManager());
  }

  @AfterAll
  static void removeSecurityManager()
  {
    // Allowed because the policy above grants the test's code all permissions. The manager is
    // removed before the old policy is put back.
    System.setSecurityManager(null);
    Policy.setPolicy(previousPolicy);
  }

  /** Runs the action as a caller holding only the given permissions. */
  static void asCaller(Runnable action, Permission... granted)
  {
    Permissions permissions = new Permissions();
    for (Permission p : granted) {
      permissions.add(p);
    }
    // A ProtectionDomain built with only a code source and permissions keeps those permissions
    // static and does not consult the Policy, so the caller holds exactly what was granted.
    AccessControlContext caller = new AccessControlContext(
        new ProtectionDomain[] { new ProtectionDomain(null, permissions) });
    // doPrivileged with this context makes the access check stop here, so the test's own
    // all-permission frames above can't mask what the caller lacks.
    AccessController.doPrivileged((PrivilegedAction<Void>) () -> { action.run(); return null; }, caller);
  }

  @Test
  void checkPermissionNeedsTheProxyGateAndTheGrant()
  {
    AccessControlException refused = assertThrows(AccessControlException.class,
        () -> asCaller(() -> PermissionCheckProxy.checkPermission(VIEW_REPORTS), VIEW_REPORTS));
    // Holding viewReports alone is not enough, because the refused permission is the gate.
    assertInstanceOf(PermissionProxyPermission.class, refused.getPermission());

    assertDoesNotThrow(() -> asCaller(() -> PermissionCheckProxy.checkPermission(VIEW_REPORTS), GATE, VIEW_REPORTS));
    refused = assertThrows(AccessControlException.class,
        () -> asCaller(() -> PermissionCheckProxy.checkPermission(VIEW_REPORTS), GATE));
    // With the gate but without viewReports, the refusal names the RuntimePermission itself.
    assertInstanceOf(RuntimePermission.class, refused.getPermission());
  }

  @Test
  void checkPermissionAsSubjectJudgesTheSubjectsGrants()
  {
    Subject alice = new Subject(true, Set.of(new UserPrincipal("alice")), Set.of(), Set.of());
    Subject bob = new Subject(true, Set.of(new UserPrincipal("bob")), Set.of(), Set.of());

    // Without the gate even alice is refused.
    assertThrows(AccessControlException.class,
        () -> asCaller(() -> PermissionCheckProxy.checkPermission(alice, VIEW_REPORTS)));
    // The gate alone is enough here. The permission is judged on alice's principal, which the
    // policy grants viewReports, and not on the caller's own permissions.
    assertDoesNotThrow(() -> asCaller(() -> PermissionCheckProxy.checkPermission(alice, VIEW_REPORTS), GATE));
    AccessControlException refused = assertThrows(AccessControlException.class,
        () -> asCaller(() -> PermissionCheckProxy.checkPermission(bob, VIEW_REPORTS), GATE));
    // bob's principal is granted nothing, so the refusal names the requested RuntimePermission.
    assertInstanceOf(RuntimePermission.class, refused.getPermission());
  }
}
