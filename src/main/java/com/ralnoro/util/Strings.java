package com.ralnoro.util;

/**
 * String searches and replacements within a range of a string.
 * A range runs from start up to end (exclusive); an end of -1 means the end of the string.
 */
public final class Strings
{
  private Strings()
  {
  }

  /**
   * @return the positions of every occurrence of c in s within the range
   */
  public static int[] positions(String s, int start, int end, char c)
  {
    return positions(s, start, end, String.valueOf(c), false);
  }

  /**
   * @return the positions of the non-overlapping occurrences of target in s within the range,
   * matched ignoring case when ignoreCase is set
   */
  public static int[] positions(String s, int start, int end, String target, boolean ignoreCase)
  {
    // An end of -1 resolves to the string's length, so the range runs to the end.
    int stop = (end < 0) ? s.length() : end;
    // Sized for the worst case: an empty target matches at every index from start to the length,
    // so there are up to length + 1 matches.
    int[] found = new int[s.length() + 1];
    int n = 0;
    // At least 1, so an empty target still advances one index per match instead of looping
    // forever.
    int len = Math.max(1, target.length());
    // A match must lie wholly inside the range.
    for (int i = start; i + target.length() <= stop; i++)
    {
      if (s.regionMatches(ignoreCase, i, target, 0, target.length()))
      {
        found[n++] = i;
        // Skip past the match so matches never overlap, e.g. "aaaa" with target "aa" gives 0 and
        // 2, not 0, 1 and 2.
        i += len - 1;
      }
    }
    int[] result = new int[n];
    System.arraycopy(found, 0, result, 0, n);
    return result;
  }

  /**
   * @return s with every non-overlapping occurrence of target within the range replaced by
   * replacement
   */
  public static String replace(String s, int start, int end, String target, String replacement)
  {
    int stop = (end < 0) ? s.length() : end;
    int[] at = positions(s, start, stop, target, false);
    StringBuilder sb = new StringBuilder(s.length());
    int from = 0;
    for (int i = 0; i < at.length; i++)
    {
      // Text before the range and between matches is copied unchanged.
      sb.append(s, from, at[i]).append(replacement);
      from = at[i] + target.length();
    }
    return sb.append(s.substring(from)).toString();
  }
}
