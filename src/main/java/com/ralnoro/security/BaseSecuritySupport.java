package com.ralnoro.security;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Creates threads and runs thread changes with the privileges of this code, so that they work
 * under a security manager that limits them for its callers.
 */
public class BaseSecuritySupport
{
  /**
   * The class holds no state, so this single instance can be shared by every caller and thread.
   */
  public static final BaseSecuritySupport securitySupport = new BaseSecuritySupport();

  /**
   * @return a new, not yet started thread that runs the runnable
   */
  public Thread createThread(final Runnable runnable)
  {
    // Within doPrivileged, the access check for creating the thread stops at this class, so
    // callers need not hold that permission themselves.
    return (Thread) AccessController.doPrivileged(new PrivilegedAction()
    {
      public Object run()
      {
        return new Thread(runnable);
      }
    });
  }

  /**
   * @return a new, not yet started thread of the group that runs the runnable
   */
  public Thread createThread(final ThreadGroup group, final Runnable runnable)
  {
    return (Thread) AccessController.doPrivileged(new PrivilegedAction()
    {
      public Object run()
      {
        return new Thread(group, runnable);
      }
    });
  }

  /**
   * Runs an action that changes a thread (its name, its daemon flag) as privileged.
   */
  public Object doThreadPrivileged(PrivilegedAction action)
  {
    return AccessController.doPrivileged(action);
  }
}
