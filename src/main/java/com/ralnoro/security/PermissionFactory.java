package com.ralnoro.security;

import java.security.Permission;

/**
 * Translates a permission that has a meaning to the application using the framework into the
 * permission that the PermissionCheckProxy checks. No translation is configured in this product,
 * so the permission that is checked is the application's permission itself.
 */
public class PermissionFactory
{
  /**
   * Created at class load and holding no state, so the one instance may be shared by all threads.
   */
  private static final PermissionFactory instance = new PermissionFactory();

  private PermissionFactory()
  {
  }

  public static PermissionFactory getInstance()
  {
    return instance;
  }

  /**
   * @return the permission to check for the application's permission
   */
  public Permission getPermission(Permission permission)
  {
    return permission;
  }
}
