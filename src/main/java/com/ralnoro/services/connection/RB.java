/*
 * Gives static access, through one shared instance, to the bundle
 * com.ralnoro.services.connection.Resources, whose name RBBase builds from this class's package.
 */
package com.ralnoro.services.connection;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
  extends RBBase
{
  private static RB rb = new RB();

  /**
   * Initializes the resource bundle.
   */
  public RB()
  {
    super("Resources");
  }

  public static String getStringResource( String key )
  {
    // Returns null rather than throwing when the key or the bundle is missing.
    return rb._getStringResource( key );
  }

  public static String getStringResource( String key, Locale locale )
  {
    return rb._getStringResource( key, locale );
  }

  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
