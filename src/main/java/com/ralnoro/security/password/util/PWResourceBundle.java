package com.ralnoro.security.password.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Localized resource bundle. It attempts to load a resource bundle matching
 * the default locale. If that fails, it tries again through
 * <code>PropertyResourceBundle</code>.
 */
public class PWResourceBundle {
	/**
	 * Set only when both bundle lookups fail; getString then returns an empty string.
	 */
	protected boolean m_bResourceFileMissing = false;
	protected String m_strResourceFileName;

	/**
	 * The resource bundles by name
	 */
	protected static Hashtable m_bundleCache;

	/**
	 * The actually <code>ResourceBundle</code> loaded by this concrete
	 * instance.
	 */
	protected ResourceBundle m_bundle;

	/**
	 * The class loader to get the bundles from.
	 */
	protected ClassLoader m_classLoader;

	protected static PWResourceBundle m_bundleMetadataTypeIcons = null;

	/**
	 * Creates an instance by attempting to load a resource bundle using the
	 * package of the specified class and using the resource base name of
	 * "PropertyBundle".
	 * 
	 * @param cls
	 *            The class who's package name is used to locate the end
	 *            resource bundle.
	 */
	public PWResourceBundle(Class cls) {
		this(cls, "PropertyBundle");
	}

	/**
	 * Creates an instance by attempting to load a resource bundle using the
	 * package of the specified class and the given resource base name.
	 * 
	 * @param cls
	 *            The class who's package name is used to locate the end
	 *            resource bundle.
	 * @param rbname
	 *            Explicitly provides the name of the resource bundle to load.
	 */
	public PWResourceBundle(Class cls, String rbname) {
		m_classLoader = cls.getClassLoader();

		// Name for resource bundle localized with package of class.
		String bundleName = cls.getName();
		// Takes the package part of the class name, e.g.
		// "com.ralnoro.security.password.util.KeyValuePairParser" gives
		// "com.ralnoro.security.password.util", followed by ".PropertyBundle". A class in the default
		// package has no '.', and substring then throws.
		bundleName = bundleName.substring(0, bundleName.lastIndexOf('.'));
		m_bundle = _getBundle(bundleName + "." + rbname);
	}

	/**
	 * Creates an instance using an explicitly specified bundle resource name.
	 * The string provided is used as the base name for the bundle.
	 * 
	 * @param bundleName
	 *            fully qualified resource bundle name
	 */
	public PWResourceBundle(String bundleName) {
		m_classLoader = ClassLoader.getSystemClassLoader();
		m_bundle = _getBundle(bundleName);
	}

	/**
	 * Protected method to see if a bundle is in the cache
	 */
	protected ResourceBundle getCachedBundle(String baseName) {
		if (m_bundleCache == null) {
			m_bundleCache = new Hashtable();
		}
		return (ResourceBundle) m_bundleCache.get(baseName);
	}

	/**
	 * Protected method to put a bundle into the cache.
	 */
	protected void cacheBundle(String baseName, ResourceBundle bundle) {
		// Relies on getCachedBundle having created the table first, as _getBundle always calls it
		// before this.
		m_bundleCache.put(baseName, bundle);
	}

	/**
	 * Protected method to get a bundle by name
	 */
	protected ResourceBundle _getBundle(String bundleName) {
		// A cached bundle is returned without setting m_strResourceFileName, which is set only on
		// a fresh load.
		ResourceBundle rb = getCachedBundle(bundleName);
		if (rb != null) {
			return rb;
		}

		Locale defaultLocale = Locale.getDefault();

		try {
			rb = ResourceBundle.getBundle(bundleName, defaultLocale,
					m_classLoader);
		} catch (Throwable t) {
			try {
				rb = PropertyResourceBundle.getBundle(bundleName,
						defaultLocale, m_classLoader);
			} catch (Throwable t2) {
				// A failed load returns null without caching, so the next instance with this name
				// tries loading again.
				m_bResourceFileMissing = true;
				rb = null;
				return rb;
			}
		}
		cacheBundle(bundleName, rb);

		m_strResourceFileName = bundleName;
		return rb;
	}

	/**
	 * Returns the string associated with the specified key in the bundle. If
	 * no bundle is loaded an empty string is returned. If the key is absent
	 * then "Missing resource" followed by the key is returned.
	 * 
	 * @param key
	 *            The key to retrieve.
	 * @return The string from the bundle.
	 */
	public String getString(String key) {
		String value = "";

		// With no bundle the empty string is returned.
		if (m_bundle == null) {
			try {
				throw new Throwable();
			} catch (Throwable t) {
			}
		} else if (m_bResourceFileMissing == true) {
			return value;
		} else {
			try {
				value = m_bundle.getString(key);
			} catch (Throwable t) {
				// Report the missing resource on standard error and keep going.
				value = "Missing resource " + key;
				System.err.println(value + ". Have you copied your resources?");
				System.err.println("Missing resource is called from the following:");
			}
		}
		return value;
	}

	/**
	 * Returns the string associated with the specified key in the bundle with
	 * leading and trailing white space stripped off. Returns null if the
	 * associate key can not be found.
	 */
	public String getRawString(String key) {
		String value = null;

		// Make sure the m_bundle is good to go, before we try to do any work
		// with or
		// on them.
		if (m_bundle != null) {
			if (m_bResourceFileMissing == false) {
				try {
					value = m_bundle.getString(key);
					// A missing key makes getString throw, so value stays null; a found value is
					// trimmed.
					value = value.trim();
				} catch (Throwable t) {
					// keep going if bundleGetString fail to return a value
				}
			}
		}

		return value;
	}

	/**
	 * Returns the int associated with the specified key in the bundle.
	 * 
	 * @param key
	 *            The key to retrieve.
	 * @return The int from the bundle.
	 */
	public int getInt(String key) {
		return getInt(key, 0);
	}

	/**
	 * Returns the int associated with the specified key in the bundle.
	 * 
	 * @param key
	 *            The key to retrieve.
	 * @param dfltValue
	 *            Default value.
	 * @return The int from the bundle.
	 */
	public int getInt(String key, int dfltValue) {
		try {
			// A null bundle, missing key or non-numeric text all fall through to dfltValue.
			String value = m_bundle.getString(key);
			return new Integer(value).intValue();
		} catch (Throwable t) {
		}
		return dfltValue;
	}

	/**
	 * Returns the string associated with the specified key in the bundle.
	 * 
	 * @param key
	 *            The key to retrieve.
	 * @return The string from the bundle.
	 */
	public String messageString(String key) {
		return getString(key);
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1) {
		// A missing bundle gives an empty pattern and thus an empty message; a null argument
		// throws NullPointerException from toString.
		return MessageFormat.format(getString(key), Obj1.toString());
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @param Obj2
	 *            The second object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1, Object Obj2) {
		return MessageFormat.format(getString(key), Obj1.toString(), Obj2.toString());
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @param Obj2
	 *            The second object in the message.
	 * @param Obj3
	 *            The third object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1, Object Obj2,
			Object Obj3) {
		return MessageFormat.format(getString(key), Obj1.toString(), Obj2.toString(),
				Obj3.toString());
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @param Obj2
	 *            The second object in the message.
	 * @param Obj3
	 *            The third object in the message.
	 * @param Obj4
	 *            The fourth object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1, Object Obj2,
			Object Obj3, Object Obj4) {
		return MessageFormat.format(getString(key), Obj1.toString(), Obj2.toString(),
				Obj3.toString(), Obj4.toString());
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @param Obj2
	 *            The second object in the message.
	 * @param Obj3
	 *            The third object in the message.
	 * @param Obj4
	 *            The fourth object in the message.
	 * @param Obj5
	 *            The fifth object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1, Object Obj2,
			Object Obj3, Object Obj4, Object Obj5) {
		return MessageFormat.format(getString(key), Obj1.toString(), Obj2.toString(),
				Obj3.toString(), Obj4.toString(), Obj5.toString());
	}

	/**
	 * Returns a message using the supplied strings as the arguments.
	 * 
	 * @param key
	 *            The key to retrieve from the bundle.
	 * @param Obj1
	 *            The first object in the message.
	 * @param Obj2
	 *            The second object in the message.
	 * @param Obj3
	 *            The third object in the message.
	 * @param Obj4
	 *            The fourth object in the message.
	 * @param Obj5
	 *            The fifth object in the message.
	 * @param Obj6
	 *            The sixth object in the message.
	 * @return One message formatted using the given patterns and arguments.
	 */
	public String messageString(String key, Object Obj1, Object Obj2,
			Object Obj3, Object Obj4, Object Obj5, Object Obj6) {
		return MessageFormat.format(getString(key), Obj1.toString(), Obj2.toString(),
				Obj3.toString(), Obj4.toString(), Obj5.toString(), Obj6.toString());
	}

	/**
	 * Returns an enumeration of localized keys.
	 */
	public Enumeration getKeys() {
		// Throws NullPointerException when no bundle was loaded.
		return m_bundle.getKeys();
	}
}
