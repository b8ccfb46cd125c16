package com.ralnoro.text;

import java.text.MessageFormat;

/**
 * Formats localized messages.
 */
public final class Message
{
  private Message()
  {
  }

  /**
   * Formats a message pattern ({0}, {1}, ...) with its arguments.
   *
   * @param pattern the pattern read from a resource bundle; where it is null the key stands in
   * @param key the resource key the pattern was read under
   * @param args the arguments
   * @return the formatted message
   */
  public static String format(String pattern, String key, Object... args)
  {
    // A null pattern falls back to the key, so a missing resource yields the key itself, formatted
    // with the arguments.
    return MessageFormat.format(pattern == null ? key : pattern, args);
  }
}
