package com.ralnoro.metadata;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * A MetadataResource represents a collection of localized strings to be
 * used for I18N of applications and applets.
 * <p>
 * A MetadataResource is created with a string that identifies the fully
 * qualified java ResourceBundle or PropertyResourceBundle identifying the
 * MetadataResource.
 */

public class MetadataResource {
  /**
   * Set only when both lookups in _getBundle fail, and nothing in this class clears it. Once it is
   * true, getString returns "" and getRawString returns null.
   */
  protected boolean m_bResourceFileMissing = false;
  
  /**
   * Assigned only after a fresh load. When a cache hit ends _getBundle first, it keeps its earlier
   * value.
   */
  protected String m_strResourceFileName;
  
  /**
   * Static, so it is shared by every instance and keyed only by the bundle name. Failed lookups
   * are not stored, so a later instance tries the load again.
   */
  protected static Hashtable m_bundleCache;
  
  protected ResourceBundle m_bundle;

  /**
   * Constructs a MetadataResource identified by a specific resource class name.
   * The default locale is assumed.
   * The class name identifies a fully qualified java ResourceBundle or
   * PropertyResourceBundle identifying the MetadataResource.
   * 
   * @param strResource identifier for a MetadataResource file
   */
  public MetadataResource(String strResource) {
    m_bundle = _getBundle(strResource);
  }

  /**
   * Constructs a MetadataResource identified by a class com.ralnoro property
   * resource for a class.  Implicitly, a resource with a file name
   * <classPackage>.PropertyBundle is used.  The default locale is assumed.
   * 
   * @param clzz a java class from which this resource bundle is retrieved
   */
  public MetadataResource(Class clzz) {
    // The package is everything before the last dot. com.ralnoro.metadata.MetadataResource gives
    // com.ralnoro.metadata.PropertyBundle. A class in the default package has no dot, and substring(0,
    // -1) throws StringIndexOutOfBoundsException.
    String fullyQualifiedName = clzz.getName();
    String packageName = fullyQualifiedName.substring(0,
                                fullyQualifiedName.lastIndexOf('.'));
    String propResourceFileName = packageName + ".PropertyBundle";
    m_bundle = _getBundle(propResourceFileName);
  }

  /**
   * Get a cached resource bundle for a specified resource file name
   * 
   * @param strResourceFileName name of bundle to retrieve
   * @return the resource bundle if previously retrieved, else null
   */
  protected ResourceBundle getCachedBundle(String strResourceFileName) {
    if (m_bundleCache == null)
      m_bundleCache = new Hashtable();
    return (ResourceBundle)m_bundleCache.get(strResourceFileName);
  }

  /**
   * Cache a resource bundle
   * 
   * @param strResourceFileName name under which the bundle is cached
   * @param bundle the bundle to cache
   */
  protected void cacheBundle(String strResourceFileName,
                             ResourceBundle bundle) {
    // Relies on getCachedBundle having created the table first; _getBundle always calls it before
    // this.
    m_bundleCache.put(strResourceFileName, bundle);
  }

  /**
   * Loads the MetadataResource identified by the specified resource name.
   * 
   * @param strResourceFileName is the file name of the resource
   */
  protected ResourceBundle _getBundle (String strResourceFileName) { 
    ResourceBundle retBundle = null;
    // The cache key leaves out the locale. After the default locale changes, a bundle cached under
    // the old locale is still returned.
    Locale locale = Locale.getDefault();

    if (((retBundle = getCachedBundle(strResourceFileName)) != null))
      return retBundle;
    
    try {
      retBundle =
        ResourceBundle.getBundle(strResourceFileName, locale);
    } catch (Exception e) {
      // PropertyResourceBundle.getBundle is the static ResourceBundle.getBundle it inherits. This
      // retry passes the same name and locale.
      try {
        retBundle =
            PropertyResourceBundle.getBundle(strResourceFileName, locale);
      } catch (Exception ep) {
        m_bResourceFileMissing = true;
        return null;
      }
    }
    cacheBundle(strResourceFileName, retBundle);
    m_strResourceFileName = strResourceFileName;
    return retBundle;
  }

  /**
   * Gets the string for the given key from this resource bundle or one of its parents.
   *
   * @param strName the key for the desired string
   */
  public String getString(String strName) {
    // Returns "" when there is no bundle or the key is null. An unknown key returns "Missing
    // resource <key>" instead of throwing, and the messageString methods then use that text as
    // their pattern.
    String strRet = "";

    if (m_bundle != null && strName != null && !m_bResourceFileMissing) {
      try {
        strRet = m_bundle.getString(strName);
      } catch (MissingResourceException mre) {
        strRet = "Missing resource " + strName;
        System.err.println(strRet + ". Have you copied your resources?");
        System.err.println("Missing resource is called from the following:");
        mre.printStackTrace();
      }
    }
    return strRet;
  }

  /**
   * get a string from the MetadataResource, trimmed of surrounding spaces, and
   * return null if the file is not found.
   */
  public String getRawString(String strName) {
    // Returns null on any failure. This includes a null key, which makes ResourceBundle.getString
    // throw NullPointerException. The value is trimmed, so "  x " becomes "x".
    String strRet = null;

    if (m_bundle != null && !m_bResourceFileMissing) {
      try {
        strRet = m_bundle.getString(strName);
        strRet = strRet.trim();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return strRet;
  }

  /**
   * Get an integer from the MetadataResource
   */
  public int getInt(String strName) {
    return getInt(strName, 0);
  }

  public int getInt(String strName, int nDefaultValue) {
    try {
      // Integer.parseInt accepts no surrounding spaces, so " 12" falls back to the default. A
      // missing bundle throws NullPointerException here, which is also caught.
      return Integer.parseInt(m_bundle.getString(strName));
    }
    catch (Exception e) {
      e.printStackTrace();
      return nDefaultValue;
    }
  }

  /**
   * Converts a sequence of hexadecimal characters into a byte array
   * 
   * @param str
   * @return the corresponding byte array
   */
  public byte [] convertHexStringToByteArray(String str) {
    // Expects an even number of characters 0-9 and A-F. With odd length the last pair reads past
    // the array and throws. Lower-case letters are not mapped to 10-15. "1F" gives one byte, 0x1F.
    byte [] byteout = new byte[str.length()/2];
    byte [] bytein = str.getBytes();
    for (int i = 0, loc = 0, len = str.length(); i < len; i+=2) {
      byteout[loc++] = convertHexCharsToByte(bytein[i], bytein[i+1]);
    }
    return byteout;
  }

  /**
   * Combines two uppercase hexadecimal digit characters into one byte.
   */
  protected byte convertHexCharsToByte(byte a, byte b) {
    boolean plus = false;
    // ret holds -(high*16 + low), and negating it back gives the byte. For 'F','F' ret is -255,
    // -ret is 255, and (byte)255 is -1, which is 0xFF.
    int ret = (plus ? 1 : -1)*(a >= 'A' ? a - 'A' + 10 : a - '0')*16 - (b >= 'A' ? b - 'A' + 10 : b - '0');
    return plus ? (byte)ret : (byte)-ret;
  }

  /**
   * Retrieves the string resource <code>name</code>
   * 
   * @param name   name of string resource
   * @return the string resource
   */
  public String messageString(String name) {
    return getString(name);
  }

  /**
   * Retrieves the localized string resource <code>name</code> and formats it.
   * 
   * @param name   name of string resource to retrieve
   * @param obj1   object to format with localized string
   * @return A string formatted with the specified parameter obj1.
   */
  public String messageString(String name, Object obj1) {
    // This applies to every overload below. A null argument throws NullPointerException from
    // toString. Arguments are passed as strings, so a {0,number} or {0,date} element throws
    // IllegalArgumentException. Single quotes in the pattern act as MessageFormat quotes.
    return MessageFormat.format(getString(name), new Object[] {obj1.toString()});
  }

  /**
   * Retrieve the localized string resource <code>name</code> and format with
   * up to two other objects.
   * 
   * @param name   name of string to retrieve
   * @param obj1   object to format with localized string
   * @param obj2   object to format with localized string
   * @return formatted string with obj1 and obj2.
   */
  public String messageString(String name, Object obj1, Object obj2) {
    return MessageFormat.format(getString(name), new Object[] {obj1.toString(),
      obj2.toString()});
  }

  /**
   * Retrieve the localized string resource <code>name</code> and format with
   * up to three other objects.
   * 
   * @param name   name of string to retrieve
   * @param obj1   object to format with localized string
   * @param obj2   object to format with localized string
   * @param obj3   object to format with localized string
   * @return formatted string with obj1, obj2, and obj3.
   */
  public String messageString(String name, Object obj1, Object obj2, Object obj3) {
    return MessageFormat.format(getString(name), new Object[] {obj1.toString(),
        obj2.toString(), obj3.toString()});
  }

  /**
   * Retrieve the localized string resource <code>name</code> and format with
   * up to four other objects.
   * 
   * @param name   name of string to retrieve
   * @param obj1   object to format with localized string
   * @param obj2   object to format with localized string
   * @param obj3   object to format with localized string
   * @param obj4   object to format with localized string
   * @return formatted string with obj1, obj2, obj3, and obj4.
   */
  public String messageString(String name, Object obj1, Object obj2, Object obj3, Object obj4) {
    return MessageFormat.format(getString(name), new Object[] {obj1.toString(),
        obj2.toString(), obj3.toString(), obj4.toString()});
  }

  /**
   * Retrieve the localized string resource <code>name</code> and format with
   * up to five other objects.
   * 
   * @param name   name of string to retrieve
   * @param obj1   object to format with localized string
   * @param obj2   object to format with localized string
   * @param obj3   object to format with localized string
   * @param obj4   object to format with localized string
   * @param obj5   object to format with localized string
   * @return formatted string with obj1, obj2, obj3, obj4, and obj5.
   */
  public String messageString(String name, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
    return MessageFormat.format(getString(name), new Object[] {obj1.toString(),
        obj2.toString(), obj3.toString(), obj4.toString(), obj5.toString()});
  }

  /**
   * Retrieve the localized string resource <code>name</code> and format with
   * up to six other objects.
   * 
   * @param name   name of string to retrieve
   * @param obj1   object to format with localized string
   * @param obj2   object to format with localized string
   * @param obj3   object to format with localized string
   * @param obj4   object to format with localized string
   * @param obj5   object to format with localized string
   * @param obj6   object to format with localized string
   * @return formatted string with obj1, obj2, obj3, obj4, obj5, and obj6.
   */
  public String messageString(String name, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
    return MessageFormat.format(getString(name), new Object[] {obj1.toString(),
        obj2.toString(), obj3.toString(), obj4.toString(), obj5.toString(), obj6.toString()});
  }

  /**
   * Returns an enumeration of the keys contained in this
   * <code>MetadataResource</code>.  All keys for the entire resource chain are
   * listed.
   *
   * @return  an enumeration of the keys.
   */
  public Enumeration getKeys() {
    // Throws NullPointerException when no bundle was loaded.
    return m_bundle.getKeys();
  }

} // end of MetadataResource class
