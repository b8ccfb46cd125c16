package com.ralnoro;

/**
 * Global lookups shared by the utilities.
 */
public final class GlobalInfoTable
{
  private GlobalInfoTable()
  {
  }

  /**
   * Loads a class by its fully qualified name.
   *
   * @param name the class name
   * @return the class
   * @throws ClassNotFoundException if no class has that name
   */
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    // Class.forName with one argument initializes the class and resolves it through the loader
    // that loaded GlobalInfoTable.
    return Class.forName(name);
  }
}
