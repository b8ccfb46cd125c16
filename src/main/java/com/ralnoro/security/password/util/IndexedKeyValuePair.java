package com.ralnoro.security.password.util;

/**
 * This class provides an indexed way of storing the key value pairs read in
 * from a text file. The index can be used in code to associate key value pairs
 * with a particular section of application logic. This technique attempts to
 * amliorate the unwieldy "if" and "switch" statements necessary for querying
 * the key values, parsing the values, and maintaining state.
 */
public class IndexedKeyValuePair extends KeyValuePair {
	/**
	 * Empty Constructor.
	 */
	public IndexedKeyValuePair() {
		// The key, value and index stay at their defaults: null, null and -1.
		super();
	}

	/**
	 * Constructorsets the key value pair and the index.
	 * 
	 * @param key
	 *            The key portion of the key value pair.
	 * @param value
	 *            The key value portion of the key value pair.
	 * @param index
	 *            The index representing page or activity where this is used by
	 *            the program framework.
	 */
	public IndexedKeyValuePair(String key, String value, int index) {
		super(key, value);
		m_index = index;
	}

	/**
	 * Constructor which sets the key, value, and index.
	 * 
	 * @param keyValuePair
	 *            Key value pair portion of the instance of <code>
	 *         IndexedKeyValuePair</code>
	 *            to create.
	 * @param index
	 *            The activity index where where the <code>KeyValuePair</code>
	 *            is used.
	 */
	public IndexedKeyValuePair(KeyValuePair keyValuePair, int index) {
		// Only the key and value strings are taken from the given pair; later setKey or setValue
		// calls on it do not affect this instance.
		super(keyValuePair.getKey(), keyValuePair.getValue());
		m_index = index;
	}

	/**
	 * Constructor which sets the key, value.
	 * 
	 * @param keyValuePair
	 *            Key value pair portion of the instance of <code>
	 *         IndexedKeyValuePair</code>
	 *            to create.
	 */
	public IndexedKeyValuePair(KeyValuePair keyValuePair) {
		// The index stays at its default of -1, which getIndexedKeyValuePairs treats as "not yet
		// bound to any grouping".
		super(keyValuePair.getKey(), keyValuePair.getValue());
	}

	/**
	 * Gets the index representing the page or activity where this is used by
	 * the program framework.
	 */
	public int getIndex() {
		return m_index;
	}

	/**
	 * Sets the index representing the page or activity where this is used by
	 * the program framework.
	 */
	public void setIndex(int index) {
		m_index = index;
	}

	/**
	 * -1 marks a pair whose key matched no grouping; valid grouping indices start at 0.
	 */
	private int m_index = -1;
}
