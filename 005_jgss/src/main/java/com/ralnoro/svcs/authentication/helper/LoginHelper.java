package com.ralnoro.svcs.authentication.helper;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Tells who the current login is, from Spring Security's context of the current thread.
 */
public class LoginHelper
{
  private LoginHelper()
  {
  }

  /**
   * @return the name of the current login, or null when the thread has none
   */
  public static String getCurrentLogin()
  {
    Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
    return (authentication == null) ? null : authentication.getName();
  }
}
