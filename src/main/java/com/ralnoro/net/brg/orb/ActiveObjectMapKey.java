package com.ralnoro.net.brg.orb;

import java.util.Arrays;

/**
 * Key of the ORB's active object map: an object id, compared by its bytes.
 */
public class ActiveObjectMapKey {

    /**
     * Equality and hash follow the bytes, not the array reference. Two null values compare equal.
     */
    private byte[] value;

    /**
     * Set the value before the key goes into a hash map. Changing it afterwards changes the hash,
     * and lookups then miss the entry.
     */
    public void setValue(byte[] value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof ActiveObjectMapKey && Arrays.equals(value, ((ActiveObjectMapKey) other).value);
    }

    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
