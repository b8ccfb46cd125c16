package com.ralnoro.meta.SASOMIEvents;

/**
 * IDL constant (public)
 */
public interface moduleReleaseStatus
{

  /**
   * The constant value
   */
  final public static String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
