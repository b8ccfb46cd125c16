/*
 * Turns ints into Integer and String objects, reusing one cached object per value from 0 to 255
 * and creating a fresh one outside that range. toString(Integer) unwraps its argument and
 * delegates to toString(int). Both conversion paths share one pair of hit and miss counters, which
 * diagnosticInfo reports.
 */
package com.ralnoro.metadata;

/**
 * Converts int values to Integer and String objects, caching the objects
 * for small non-negative values so they can be reused.
 */
public class Converter
{
    private final static int MAX_CACHED = 255; // 256 - 1
    /**
     * Each array holds 256 slots, indexes 0 through MAX_CACHED. A null slot means that value's
     * object has not been created yet.
     */
    private static Integer [] _integers = new Integer[MAX_CACHED+1];
    private static String [] _intStrs = new String[MAX_CACHED+1];
    private static int _hits = 0;
    private static int _misses = 0;

    static {
        // Only 0 through 7 are filled up front; other slots fill on first request. For example,
        // the first toInteger(100) counts a miss and stores the object, and the second counts a
        // hit.
        for (int i = 0; i < 8 && i < MAX_CACHED; i++) {
            _integers[i] = new Integer(i);
            _intStrs[i] = _integers[i].toString();
        }
    }

    public static Integer toInteger(int param) {
        Integer retObject;

        if (param > MAX_CACHED || param < 0) {
            retObject = new Integer(param);
            _misses++;
        } else {
            retObject = _integers[param];
            if (retObject == null) {
                retObject = new Integer(param);
                _integers[param] = retObject;
                _misses++;
            } else {
                _hits++;
            }
        }

        return retObject;
    }

    public static String toString(int param) {
        String retObject;

        if (param > MAX_CACHED || param < 0) {
            retObject = Integer.toString(param);
            _misses++;
        } else {
            retObject = _intStrs[param];
            if (retObject == null) {
                retObject = Integer.toString(param);
                _intStrs[param] = retObject;
                _misses++;
            } else {
                _hits++;
            }
        }

        return retObject;
    }

    /**
     * A null argument throws NullPointerException from intValue.
     */
    public static String toString(Integer param) {
        return toString(param.intValue());
    }

    public static String diagnosticInfo() {
        StringBuffer sb = new StringBuffer(100);
        sb.append("Hits(").append(_hits).append("), Misses(").append(_misses).append(")");
        return sb.toString();
    }
}
