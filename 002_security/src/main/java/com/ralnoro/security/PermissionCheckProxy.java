/*
 * Checks a permission against the installed security manager, first requiring the caller to hold a
 * PermissionProxyPermission named "PermissionProxy". The permission actually checked is the one
 * the shared factory maps the given permission to. One variant checks in the caller's context. The
 * other runs the check as a given subject inside a privileged block.
 */
package com.ralnoro.security;

import com.ralnoro.security.omipermissions.PermissionProxyPermission;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class PermissionCheckProxy {

	private static final PermissionFactory factory = PermissionFactory
			.getInstance();

	/** Constructor */
	private PermissionCheckProxy() {

	}

	/**
	 * The factory mapping runs even when no security manager is installed, but then nothing is
	 * checked.
	 */
	public static void checkPermission(final Permission permission) {
		SecurityManager sm = System.getSecurityManager();
		if (sm != null) {
			PermissionProxyPermission permProxyPerm = new PermissionProxyPermission(
					"PermissionProxy");
			sm.checkPermission(permProxyPerm);
		}

		Permission permissiontoCheck = factory.getPermission(permission);

		if (sm != null) {
			sm.checkPermission(permissiontoCheck);
		}
	}

	public static void checkPermission(final Subject subject, Permission perm) {
		SecurityManager sm = System.getSecurityManager();

		if (sm != null) {
			PermissionProxyPermission permProxyPerm = new PermissionProxyPermission(
					"PermissionProxy");
			sm.checkPermission(permProxyPerm);
		}

		final PermissionCheckAction checkAction = new PermissionCheckAction(perm);

		// Passing a null context to doAsPrivileged drops the callers' stack, so the check sees
		// only the subject's principals combined with this code's domain.
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				try {
					return (String) Subject.doAsPrivileged(subject, checkAction,
							null);
				} catch (PrivilegedActionException e) {
					throw new AccessControlException(e.getMessage());
				}
			}
		});

	}

	/**
	 * Both the factory mapping and the check happen inside run, so they execute under the subject.
	 */
	private static class PermissionCheckAction implements
			PrivilegedExceptionAction {

		private Permission permissiontoCheck;

		PermissionCheckAction(Permission permissiontoCheck) {
			this.permissiontoCheck = permissiontoCheck;
		}

		public Object run() {
			permissiontoCheck = factory.getPermission(permissiontoCheck);
			SecurityManager sm = System.getSecurityManager();
			if (sm != null) {
				sm.checkPermission(permissiontoCheck);
			}
			return null;
		}
	}

}
