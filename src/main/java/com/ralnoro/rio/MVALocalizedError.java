package com.ralnoro.rio;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The driver's localized messages, by number, from the bundle com.ralnoro.rio.Resources.
 */
public final class MVALocalizedError
{
  private MVALocalizedError()
  {
  }

  /**
   * @param number the message number
   * @return the message in the default locale, or null where the bundle has none
   */
  public static String getString(int number)
  {
    try
    {
      // The bundle is looked up on each call, and the key is the number as decimal text, such as
      // "198".
      return ResourceBundle.getBundle("com.ralnoro.rio.Resources").getString(Integer.toString(number));
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
