package com.ralnoro.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the RB classes: each subclass reads a named resource bundle that lies in its own
 * package (the bundle "Resources" of com.ralnoro.security.jgss.RB is
 * com/ralnoro/security/jgss/Resources.properties).
 */
public abstract class RBBase
{
  private final String bundleName;

  /**
   * @param name the bundle's name, relative to the subclass's package
   */
  protected RBBase(String name)
  {
    // getClass gives the runtime subclass, so the bundle is looked up in the subclass's package,
    // not in com.ralnoro.util.
    bundleName = getClass().getPackage().getName() + "." + name;
  }

  /**
   * @return the string for the key in the default locale, or null where the bundle has none
   */
  protected String _getStringResource(String key)
  {
    return _getStringResource(key, Locale.getDefault());
  }

  /**
   * @return the string for the key in the locale, or null where the bundle has none
   */
  protected String _getStringResource(String key, Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(bundleName, locale, getClass().getClassLoader()).getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle and a missing key both end here as null.
      return null;
    }
  }

  /**
   * @return the bundle in the default locale
   */
  protected ResourceBundle _getResources()
  {
    // Here a missing bundle is not caught and reaches the caller.
    return ResourceBundle.getBundle(bundleName, Locale.getDefault(), getClass().getClassLoader());
  }
}
