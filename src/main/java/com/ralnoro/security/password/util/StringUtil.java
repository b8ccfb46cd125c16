package com.ralnoro.security.password.util;

/**
 * A set of utilities for miscellaneous string and activity manipulation.
 */
public class StringUtil {
	/**
	 * This method is used to group the key value pairs into an array of <code>
	 * IndexedKeyValuePair</code>
	 * objects. The keys grouping is specified by the client code via an
	 * initializer string name. The typical model is as follows:
	 * 
	 * <pre>
	 * private static final String[][] DIALOG_KEYS = {
	 *     {&quot;HEADING&quot;, &quot;BODY&quot;},
	 *     {&quot;HEADING&quot;},
	 *     {&quot;BODY&quot;},
	 *     {&quot;YES&quot;, &quot;NO&quot;, &quot;CANCEL&quot;}
	 * };
	 * </pre>
	 * 
	 * Each key value pair gets the index of the first grouping that contains
	 * its key, compared ignoring case. Pairs whose key is in no grouping keep
	 * the index -1.
	 * <p>
	 * Processing a dialog environment string might go as follows:
	 * <ol>
	 * <li>Call <code>getIndexedKeyValuePairs</code> with
	 * <code>DIALOG_KEYS</code> to get the key value pairs parsed into an <code>
	 * IndexedKeyValuePair[]</code>.
	 * <li>Step through the array of
	 * <code>IndexedKeyValuePair</code> using alternate logic depending
	 * on whether the
	 * value of <code>getIndex</code> is 0-3 to do different things. One
	 * algorithm that could be used is:
	 * <ul>
	 * <li><b>Step 1</b> Step through array and process values for keys with an
	 * index of 0 and 1.
	 * <li><b>Step 2</b> Process values for keys with an index of 2.
	 * <li><b>Step 3</b> Process values for keys with an index of 3.
	 * </ul>
	 * </ol>
	 * <p>
	 * The reason for this method is to group logic around tokens within a state
	 * machine using the index as a marker for which range of tokens to process.
	 * This method extracts the tokens into the index within a <code>
	 * IndexedKeyValuePair</code> instance.
	 * <p>
	 * 
	 * @return An array of <code>IndexedKeyValuePair</code>objects containing
	 *         the key value pairs parsed from a raw key value pair string.
	 * @param keys
	 *            Contains an array of arrays of key names specifying the
	 *            groupings of keys used by the caller.
	 * @param rawString
	 *            Contains the unparsed raw key value pair string passed by the
	 *            client.
	 * @throws InvalidFormatException
	 *             Thrown when the raw key value pair string is unparsable.
	 */
	public static IndexedKeyValuePair[] getIndexedKeyValuePairs(
			String rawString, String[][] keys) throws InvalidFormatException {
		// Parse the raw key value pairs.
		KeyValuePair[] keyValuePairs = null;
		// Null or empty input throws here before any grouping work.
		keyValuePairs = KeyValuePairParser.parseKeyValuePairs(rawString);

		// Convert to indexed key value pairs.
		int bb = keyValuePairs.length;
		IndexedKeyValuePair[] indexedKeyValuePairs = new IndexedKeyValuePair[bb];
		for (int i = 0; i < bb; i++) {
			indexedKeyValuePairs[i] = new IndexedKeyValuePair(keyValuePairs[i]);
		}

		// Bind the key values pairs to the indices of the keys.
		for (int b = 0; b < bb; b++) {
			// Check if the keyValuePair has a key
			if (indexedKeyValuePairs[b].getKey() != null) {
				for (int k = 0; k < keys.length; k++) {
					for (int kk = 0; kk < keys[k].length; kk++) {
						// The first grouping holding the key wins; with DIALOG_KEYS, HEADING gets
						// 0 even though grouping 1 lists it too. A null entry in keys throws
						// NullPointerException.
						if (keys[k][kk]
								.equalsIgnoreCase(indexedKeyValuePairs[b]
										.getKey())) {
							indexedKeyValuePairs[b].setIndex(k);
							break;
						}
					}
					// Breaks the outer loop once a match set the index, keeping the first grouping
					// found.
					if (indexedKeyValuePairs[b].getIndex() != -1) {
						break;
					}
				}
			}
		}

		return indexedKeyValuePairs;
	}

	/**
	 * Joins the given Strings in <code>s</code> with the given delimiter
	 * between them.
	 * 
	 * @param delimiter
	 *            The delimiter to place between Strings.
	 * @param s
	 *            The String to be joined with delimiter in-between.
	 * @return The joined String containing delimiter in-between Strings.
	 */
	public static String join(String delimiter, String[] s) {
		StringBuffer buff = new StringBuffer();
		for (int i = 0; i < ((s.length) - 1); i++) {
			buff.append(s[i]);
			buff.append(delimiter);
		}
		// An empty array throws ArrayIndexOutOfBoundsException here; a single element is returned
		// with no delimiter.
		buff.append(s[s.length - 1]);
		return buff.toString();
	}

	/**
	 * Method used by client to remove a particular string token from an input
	 * string.
	 */
	public static String removeToken(String originalToken, String origString) {
		final StringBuffer stringBuf = new StringBuffer();

		// get the array of tokens in the input string
		final String[] foo = split(originalToken, origString);

		for (int i = 0; i < foo.length; i++) {
			stringBuf.append(foo[i]);
		}

		return stringBuf.toString();
	}

	/**
	 * Utility method used by client to split a string around occurrences of a
	 * particular delimiter represented by token. Delimiters at the beginning
	 * and end of the input string give empty strings.
	 * 
	 * @param token
	 *            separator string
	 * @param origString
	 *            string to be split
	 * @return array of Strings split
	 */
	public static String[] split(String token, String origString) {
		StringArray array = new StringArray();

		int from = 0;

		// An empty token is found at every position, so "ab" splits into "", "a", "b".
		int found = origString.indexOf(token, from);
		if (found != -1) {
			do {
				array.add(origString.substring(from, found));
				from = found + token.length();
				found = origString.indexOf(token, token.length() == 0 ? found + 1 : from);
			} while (found != -1 && found < origString.length());
		}

		array.add(origString.substring(from));

		return array.toArray();
	}
}
