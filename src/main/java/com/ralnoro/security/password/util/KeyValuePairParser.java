package com.ralnoro.security.password.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses strings containing key value pairs and returns them as a list of
 * <code>KeyValuePair</code> objects in the order found. Keys end at whitespace
 * or an equal sign. Double quoted values are allowed. This class does not
 * interpret the key and value in any way. The application invoking the parse
 * is responsible for maintaining state and paging.
 */
public class KeyValuePairParser {
	/** The <code>ResourceBundle</code>. */
	protected final static PWResourceBundle bundle = new PWResourceBundle(
			(KeyValuePairParser.classCache == null) ? KeyValuePairParser.classCache = classForName("com.ralnoro.security.password.util.KeyValuePairParser")
					: KeyValuePairParser.classCache);

	/**
	 * Static method to parse a string representing key value pairs separated by
	 * whitespace and returns them as an array of <code>KeyValuePair</code>
	 * objects. Individual pairs are given in KEY=VALUE form. White space
	 * around the equal is accepted. White space before the key and before the
	 * value is skipped. An unquoted value ends at white space or a new line.
	 * Double quoted values are allowed. If the double quoted value needs to
	 * contain a double quote, it must have the quote doubled and enclosed
	 * within the quoted value. Escaped characters are not processed. Single
	 * quotes and escaped characters are preserved. Parsing ends at the first
	 * new line that follows a value.
	 * 
	 * @throws InvalidFormatException
	 *             If <code>env</code> is <code>null</code> or empty or the
	 *             format is invalid.
	 */
	public static KeyValuePair[] parseKeyValuePairs(String env)
			throws InvalidFormatException {
		KeyValuePair[] keyValueTemp = null;
		if (null == env || env.length() == 0)
			throw new InvalidFormatException();
		Reader Reader = new StringReader(env);
		int input = 0;
		StringBuffer Key = null;
		StringBuffer Value = null;

		ArrayList alkeyValuePair = null;
		alkeyValuePair = new ArrayList();

		// A newline seen right after a value ends the outer loop, so text on later lines is never
		// parsed; "A=1\nB=2" yields only A.
		while (input != -1 && input != '\n') {
			Key = new StringBuffer();
			Value = new StringBuffer();

			// Skip any leading whitespace.
			do {
				try {
					input = Reader.read();
				} catch (IOException e) {
					throw new InvalidFormatException(e.getMessage());
				}
			} while (input == ' ' || input == '\t');

			// Check for leading equal sign.
			if (input == '=') {
				throw new InvalidFormatException(bundle
						.getString("KeyValuePairParser.ParsingError.KeywordExpected.txt"));
			} else if (input == '\n') {
				// A blank line before any key is skipped: resetting input keeps the loop going
				// instead of ending it on '\n'.
				input = 0;
				continue;
			} else if (input == -1) {
				// End of input after whitespace returns the pairs found so far, so whitespace-only
				// input gives an empty array rather than an error.
				keyValueTemp = new KeyValuePair[alkeyValuePair.size()];
				alkeyValuePair.toArray(keyValueTemp);
				return keyValueTemp;
			}

			// Process a key.

			// Key proceeds until we find equal sign, spaces, or new line.
			while (input != ' ' && input != '\t' && input != -1
					&& input != '=' && input != '\n') { // Hit a blank - end the
				// key.
				Key.append((char) input);
				try {
					input = Reader.read();
				} catch (IOException e) {
					throw new InvalidFormatException(e.getMessage());
				}
			}

			while (input == ' ' || input == '\t') { // Get rid of any
				// whitespaces before =.
				try {
					input = Reader.read();
				} catch (IOException e) {
					throw new InvalidFormatException(e.getMessage());
				}
			}

			// A key followed by a newline or end of input also fails here, so the end-of-input
			// check below can never fire at this point.
			if (input != '=') {
				throw new InvalidFormatException(bundle.messageString(
						"KeyValuePairParser.ParsingError.EqualSignExpected.txt",
						Key));
			}

			if (input == '\n' || input == -1) {
				throw new InvalidFormatException(bundle.messageString(
						"KeyValuePairParser.ParsingError.UnExpectedEndOfInput.txt",
						Key));
			}

			// Process a value.

			// Skip any leading whitespace.
			do {
				try {
					input = Reader.read();
				} catch (IOException e) {
					throw new InvalidFormatException(e.getMessage());
				}
			} while (input == ' ' || input == '\t');

			// An equal sign with nothing after it on the line, as in "A=", is an error; an empty
			// value is possible only as "".
			if (input == '\n' || input == -1) {
				throw new InvalidFormatException(bundle.messageString(
						"KeyValuePairParser.ParsingError.UnExpectedEndOfInput.txt",
						Key));
			}

			// Check for quoted values.
			if (input == '\"') {
				boolean fDoubleQuoted = false;
				do {
					try {
						input = Reader.read();
					} catch (IOException e) {
						throw new InvalidFormatException(e.getMessage());
					}
					// Input ended before the closing quote.
					if (input == -1) {
						throw new InvalidFormatException(bundle.messageString(
								"KeyValuePairParser.ParsingError.UnExpectedEndOfInput.txt",
								Key));
					}
					// A quote followed by another quote stands for one literal quote; any other
					// character closes the value, and that character is then consumed, so
					// "A="x"B=1" loses the B.
					if (input == '\"') {
						try {
							input = Reader.read();
						} catch (IOException e) {
							throw new InvalidFormatException(e.getMessage());
						}
						if (input == '\"') {
							Value.append((char) input);
						} else {
							// The character read after the closing quote stays in input, so a '\n'
							// here still stops the outer loop.
							fDoubleQuoted = true;
						}
					} else {
						Value.append((char) input);
					}
				} while (!fDoubleQuoted);
			} else {
				// Value proceeds until we find spaces, new line
				// or till the end of the input.
				while (input != ' ' && input != '\t' && input != -1
						&& input != '\n') { // Hit a blank - end the value.
					Value.append((char) input);
					try {
						input = Reader.read();
					} catch (IOException e) {
						throw new InvalidFormatException(e.getMessage());
					}
				}
			}

			// Duplicate keys are kept in input order; nothing here merges them.
			alkeyValuePair.add(new KeyValuePair(Key.toString(), Value
					.toString()));
		}

		keyValueTemp = new KeyValuePair[alkeyValuePair.size()];
		alkeyValuePair.toArray(keyValueTemp);
		alkeyValuePair = null;
		return keyValueTemp;
	}

	static Class classCache;

	/**
	 * The NoClassDefFoundError makes a failed lookup of this class's own name an unchecked error
	 * while the static bundle is initialized.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException
					.getMessage());
		}
	}
}
