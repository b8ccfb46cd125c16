package com.ralnoro.net.brg;

import com.ralnoro.util.RBBase;

/**
 * Static access to the bridge's "Resources" bundle through one shared instance.
 */
public final class RB
  extends RBBase
{
  /**
   * Built once when the class loads; every getStringResource call reads through it.
   */
  private static RB rb = new RB();

  /**
   * Initializes the resource bundle.
   */
  public RB()
  {
    super("Resources");
  }

  /**
   * Looks the key up in the "Resources" bundle.
   */
  public static String getStringResource( String key )
  {
    return rb._getStringResource( key );
  }

}
