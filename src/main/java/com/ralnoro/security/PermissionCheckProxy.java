package com.ralnoro.security;

import com.ralnoro.security.omipermissions.PermissionProxyPermission;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

/**
 * The PermissionCheckProxy provides the functionality to check a permission in an PermissionProxy environment.
 */
public class PermissionCheckProxy  {

	private PermissionCheckProxy() {
		
	}
	
    private static final PermissionFactory factory = PermissionFactory.getInstance();
    
    
    /**
     * This call will translate a {@link Permission} through the {@link PermissionFactory} and
     * will then check the resulting {@link Permission}.
     * 
     * This method will check the {@link PermissionProxyPermission} "PermissionProxy" first before 
     * it translates the {@link Permission}. This way only selected users can access
     * the functionality to check a {@link Permission} within the framework. 
     * 
     * @param permission A {@link Permission} that has a meaning to the application that's using
     * 					 the framework.
     * @throws {@link SecurityManager}.checkPermission() for the checkPermission calls
     */
    public static void checkPermission(final Permission permission) {
		
		SecurityManager sm = System.getSecurityManager();
		
		if (sm != null) {
			// The gate is checked before translation, so callers without it never reach the
			// factory. With no security manager installed, neither this nor the later check runs.
			sm.checkPermission(new PermissionProxyPermission("PermissionProxy"));
		}
		
		Permission permissiontoCheck =  factory.getPermission(permission);
		
		if (sm != null) {
			sm.checkPermission(permissiontoCheck);
		}
		
	}
    
    /**
     * This call will translate a {@link Permission} through the {@link PermissionFactory} and
     * will then check the resulting {@link Permission} as the given {@link Subject}.
     * 
     * This method will check the {@link PermissionProxyPermission} "PermissionProxy" first before 
     * it processes the {@link PrivilegedExceptionAction}. This way only selected users can access
     * the functionality to check a {@link Permission} within the framework. 
     * 
     * @param subject requires that the {@link Subject} has the necessary permissions to execute 
     * 				  the {@link PrivilegedExceptionAction}
     * @param perm A {@link Permission} that has a meaning to the application that's using
     * 					 the framework.
     * @throws {@link SecurityManager}.checkPermission() for the checkPermission calls and the
     *         {@link AccessController}.doPrivileged() call, {@link Subject}.doAsPrivileged() call
     */
    public static void checkPermission(final Subject subject, Permission perm) {
		
		SecurityManager sm = System.getSecurityManager();
		
		if (sm != null) {
			sm.checkPermission(new PermissionProxyPermission("PermissionProxy"));
		}
		
		final PermissionCheckAction checkAction = new PermissionCheckAction(perm);
        // doPrivileged keeps callers' missing Subject.doAsPrivileged permission from failing the
        // call; the proxy gate above already limits who gets here.
        AccessController.doPrivileged(new PrivilegedAction(){

			@Override
			public Object run() {
				try{
		            // The cast holds because the action always returns null. Null access-control
		            // context: the check sees only the subject's principals and this class's
		            // protection domain, not the caller's stack.
		            return (String) Subject.doAsPrivileged(subject, checkAction, null);
		        }
		        catch(PrivilegedActionException pae)
		        {
		        	// Only the message is kept when a checked exception is rethrown unchecked; the
		        	// original cause is dropped, so callers of either overload see one exception
		        	// type.
		        	throw new AccessControlException(pae.getMessage());
		        }
			}});
		
	}
    
    private static class PermissionCheckAction implements PrivilegedExceptionAction
	{

      /**
       * Reassigned in run, so each instance is meant for a single check.
       */
      private Permission permissiontoCheck;
      
      PermissionCheckAction(Permission permissiontoCheck)
      {
    	  this.permissiontoCheck = permissiontoCheck; 
      }
		
	  @Override
	  public Object run()
	  {
	    // Translation runs inside the subject's context, so any check the factory makes is judged
	    // against that subject.
	    permissiontoCheck = factory.getPermission(permissiontoCheck);
	    
	    SecurityManager sm = System.getSecurityManager();
	    
	    if (sm != null) {
	    	sm.checkPermission(permissiontoCheck);
	    }

	    return null;
	  }
	  
	}
}
