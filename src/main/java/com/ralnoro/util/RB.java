package com.ralnoro.util;

/**
 * Static access to the "Resources" bundle of com.ralnoro.util through one shared instance.
 */
public final class RB
  extends RBBase
{
  /**
   * Lookups through this shared instance return null where the joined key is missing.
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
   * Keys are joined without a separator, so "A" + "b" looks up "Ab".
   */
  public static String getStringResource( String classKey, String subKey )
  {
    return rb._getStringResource( classKey + subKey );
  }
}
