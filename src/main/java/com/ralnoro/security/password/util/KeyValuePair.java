package com.ralnoro.security.password.util;

/**
 * Data class for keeping key value pairs.
 */
public class KeyValuePair {
	/** Constructor */
	public KeyValuePair() {
	}

	/**
	 * Constructor
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 */
	public KeyValuePair(String key, String value) {
		// Null keys and values are accepted; getIndexedKeyValuePairs skips pairs whose key is
		// null.
		m_key = key;
		m_value = value;
	}

	/** Gets the key. */
	public String getKey() {
		return m_key;
	}

	/** Gets the value. */
	public String getValue() {
		return m_value;
	}

	/** Sets the key. */
	public void setKey(String key) {
		m_key = key;
	}

	/** Sets the value. */
	public void setValue(String value) {
		m_value = value;
	}

	// Objects managed by the instance.
	private String m_key;
	/**
	 * Both fields stay null when the empty constructor is used.
	 */
	private String m_value;
}
