package com.ralnoro.security.password.util;

/**
 * Growable single dimension array of strings.
 */
public class StringArray {
	/** Default size is 1K strings. */
	public StringArray() {
		this(1024);
	}

	/**
	 * Constructor with an initial size.
	 * 
	 * @param defaultSize
	 *            The default number of strings for allocating storage space.
	 *            This string array grows by a quarter of the default (at
	 *            least 1).
	 */
	public StringArray(int defaultSize) {
		// Growth is a quarter of the initial size, at least 1; e.g. 1024 grows by 256 and 3 grows
		// by 1.
		this(defaultSize, (defaultSize / 4 == 0) ? 1 : defaultSize / 4);
	}

	public StringArray(int defaultSize, int growthSize) {
		this.growthSize = growthSize;
		array = new String[defaultSize];
	}

	/** Adds a string, growing the storage when full. */
	public void add(String s) {
		// Full storage grows by a fixed step rather than doubling, so each growth copies every
		// stored string once.
		if (sp >= array.length) {
			String newa[] = new String[array.length + growthSize];
			System.arraycopy(array, 0, newa, 0, array.length);
			array = newa;
		}
		// sp counts stored strings and is the next free slot.
		array[sp++] = s;
	}

	/** Gets a properly sized string array. */
	public String[] toArray() {
		// The copy is trimmed to sp, so unused slots never reach the caller.
		String n[] = new String[sp];
		System.arraycopy(array, 0, n, 0, n.length);
		return n;
	}

	// Housekeeping
	int sp = 0;
	private String array[];
	private int growthSize;
}
