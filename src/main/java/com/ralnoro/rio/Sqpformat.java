package com.ralnoro.rio;

import java.util.Hashtable;

/**
 * Value will be: 0-no format, 1-date, 2-time, 3-datetime, 4-numeric, 5-
 * unclassified Most common ones will be listed, all others will be left
 * unclassified e.g. SAS Date formats: DATE, MMDDYY, DDMMYY, YYMMDD, MONYY, YYMON,
 * etc. SAS Date8 formats: MMDDYYYY, YYYYMMDD, etc. SAS Time formats: HHMM,
 * TIME, TIMEAMPM, etc. SAS DateTime formats: DATETIME, DATEAMPM, etc. SAS
 * Non-Date or Numeric formats: W.d SAS Standard formats
 * INT((length(formatname.ft)/8)+1)*8
 */
public class Sqpformat
    {
    static Hashtable formats;
    static
        {
        formats = new Hashtable();
        formats.put("DATE", new Integer(1));
        formats.put("DATETIME", new Integer(3));
        formats.put("DAY", new Integer(1));
        formats.put("DDMMYY", new Integer(1));
        formats.put("DOWNAME", new Integer(1));
        formats.put("HHMM", new Integer(2));
        formats.put("HOUR", new Integer(2));
        formats.put("JULDAY", new Integer(1));
        formats.put("JULIAN", new Integer(1));
        formats.put("MINGUO", new Integer(1));
        formats.put("MMDDYY", new Integer(1));
        formats.put("MMSS", new Integer(2));
        formats.put("MMYY", new Integer(1));
        formats.put("MONNAME", new Integer(1));
        formats.put("MONTH", new Integer(1));
        formats.put("MONYY", new Integer(1));
        formats.put("NENGO", new Integer(1));
        formats.put("QTR", new Integer(1));
        formats.put("QTRR", new Integer(1));
        formats.put("TIME", new Integer(2));
        formats.put("TOD", new Integer(3));
        formats.put("WEEKDATE", new Integer(1));
        formats.put("WEEKDATX", new Integer(1));
        formats.put("WEEKDAY", new Integer(1));
        formats.put("WORDDATE", new Integer(1));
        formats.put("WORDDATX", new Integer(1));
        formats.put("YEAR", new Integer(1));
        formats.put("YYMM", new Integer(1));
        formats.put("YYMMDD", new Integer(1));
        formats.put("YYMON", new Integer(1));
        formats.put("YYQ", new Integer(1));
        formats.put("YYQR", new Integer(1));
        formats.put("BINARY", new Integer(4));
        formats.put("COMMA", new Integer(5));
        formats.put("COMMAX", new Integer(5));
        formats.put("DOLLAR", new Integer(5));
        formats.put("DOLLARX", new Integer(5));
        formats.put("HEX", new Integer(5));
        formats.put("IB", new Integer(5));
        formats.put("OCTAL", new Integer(4));
        formats.put("PIB", new Integer(5));
        formats.put("ROMAN", new Integer(4));
        formats.put("SSN", new Integer(4));
        formats.put("Z", new Integer(5));
        formats.put("F", new Integer(5));
        }
    static String[] prefixes;
    static
        {
        prefixes = new String[13];
        prefixes[0] = new String("DAN");
        prefixes[1] = new String("DES");
        prefixes[2] = new String("DEU");
        prefixes[3] = new String("ESP");
        prefixes[4] = new String("EUR");
        prefixes[5] = new String("FIN");
        prefixes[6] = new String("FRA");
        prefixes[7] = new String("FRS");
        prefixes[8] = new String("ITA");
        prefixes[9] = new String("NLD");
        prefixes[10] = new String("NOR");
        prefixes[11] = new String("PTG");
        prefixes[12] = new String("SVE");
	}
    static Hashtable suffixes;
    static
        {
        suffixes = new Hashtable();
	suffixes.put("DFDD", new Integer(1));
	suffixes.put("DFDE", new Integer(1));
	suffixes.put("DFDN", new Integer(1));
	suffixes.put("DFDT", new Integer(3));
	suffixes.put("DFDWN", new Integer(1));
	suffixes.put("DFMN", new Integer(1));
	suffixes.put("DFMY", new Integer(1));
	suffixes.put("DFWDX", new Integer(1));
	suffixes.put("DFWKX", new Integer(1));
	}
    /**
     * name_len excludes a leading '$'; a 6-character name such as "$F13." is recorded with
     * name_len 5.
     */
    int name_len; // the format name len e.g. $, say name_len=5 then the name
    // should be six
    String name; // the format name e.g. "$F13."
    int wid; // format width (Not available)
    int ndec; // format dec 
    boolean v6 = true;
    private String messageIndex;

    public Sqpformat(String n, int l, int w, int d)
        {
        name = n;
        name_len = l;
        wid = w;
        ndec = d;
        }

    public Sqpformat(boolean v)
        {
        v6 = v;
        }

    public Sqpformat()
        {
        }

    public int findFormat(String input)
        {
        String name = input.trim();
        if (name.length() == 0)
            {
            // With no name, a nonzero width and no decimals count as numeric (4); anything else is
            // unknown.
            if (ndec == 0 && wid != 0)
                return 4;
            else
                return 0; // unknown
            }
        int type = 0;
        Integer itype = (Integer) formats.get(name);
        if (itype != null)
            {
            type = itype.intValue();
            }
        else
            {
            type = 0;
            }
        // Type 5 is refined here: HEX of width 16 becomes 0, other HEX 4, and non-HEX with ndec 0
        // becomes 4. Non-HEX with decimals stays 5.
        if (type == 5)
            {
            if (input.indexOf("HEX") != -1)
                { //hex format
                if (wid != 16)
                    return 4;
                else
                    return 0;
                }
            else
                {
                // decimal format
                if (ndec == 0)
                    {
                    // no decimal places
                    return 4;
                    }
                }
            }
        if (type != 0)
            return type;
        // Names not found in the table fall through to the international prefix lookup, which uses
        // the trimmed name.
        return getIntl(name);
        }

    public static int intepretFormat(String input)
        {
        String name = input.trim();
        int length = name.length();
        if (length == 0)
            return 0;
        char[] name_chars = name.toCharArray();
        // A name starting with a digit is a bare width like "8." (4) or "8.2" (0, since the last
        // character is not '.').
        if (Character.isDigit(name_chars[0]))
            {
            if (name_chars[length - 1] == '.')
                {
                return 4;
                }
            else
                {
                return 0;
                }
            }
        if (name.indexOf("HEX") != -1)
            {
            // Any HEX name containing "16", such as "HEX16.", gives 0; other HEX widths give 4.
            if (name.indexOf("16") != -1)
                {
                return 0;
                }
            return 4;
            }
        int i;
        // Trailing digits and dots are blanked from the end, so "DATE9." reduces to "DATE" and
        // "MMDDYY10." to "MMDDYY".
        for (i = length - 1; i >= 0; i--)
            {
            if (name_chars[i] == '.')
                {
                name_chars[i] = ' ';
                }
            else
                if (Character.isDigit(name_chars[i]))
                    {
                    name_chars[i] = ' ';
                    }
                else
                    {
                    break;
                    }
            }
        name = new String(name_chars).trim();
        Integer itype = (Integer) formats.get(name);
        if (itype != null)
            {
            int type = itype.intValue();
            if (type == 5)
                {
                // Type 5 ending in '.' has no decimals, so "COMMA10." gives 4 while "COMMA10.2"
                // stays 5. length is the trimmed length, so this index is in range.
                if (input.trim().charAt(length - 1) == '.')
                    type = 4;
                }
            return type;
            }
        return getIntl(name);
        }

    public static int getIntl(String name)
        {
        // Names under 7 characters return 0 because they are too short for a 3-character prefix
        // plus the shortest (4-character) suffix; this guard keeps the substrings below in range.
        if (name.length() < 7)
            {
            return 0;
            }
        String key = name.substring(0, 3);
        int i;
        // The bound 13 must match the size of prefixes.
        for (i = 0; i < 13; i++)
            {
            if (prefixes[i].equals(key))
                {
                // The rest of the name after the prefix is the suffix key.
                key = name.substring(3);
                Integer itype = (Integer) suffixes.get(key);
                if (itype != null)
                    return itype.intValue();
                return 0;
                }
            }
        return 0;
        }
    }
