package com.ralnoro.security.omipermissions;

import java.security.BasicPermission;

/**
 * A named permission that lets its holder use the PermissionCheckProxy; the proxy asks for the
 * name "PermissionProxy".
 */
public class PermissionProxyPermission extends BasicPermission
{
  /**
   * BasicPermission throws NullPointerException for a null name and IllegalArgumentException for
   * an empty one.
   */
  public PermissionProxyPermission(String name)
  {
    super(name);
  }
}
