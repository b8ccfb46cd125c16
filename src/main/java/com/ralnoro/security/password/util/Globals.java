/*
 * Holds the single PwFile that FileRule reads options from and reports through.
 */
package com.ralnoro.security.password.util;

public class Globals
{
  public static PwFile pwFile = null;
}
