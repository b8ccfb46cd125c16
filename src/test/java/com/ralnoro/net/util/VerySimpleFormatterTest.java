/*
 * Checks that VerySimpleFormatter fills in a record's {0} parameter and ends each formatted record
 * with the platform line separator, and that the constructor given false leaves the separator off.
 */
package com.ralnoro.net.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class VerySimpleFormatterTest
{
  private static LogRecord record(String user)
  {
    LogRecord record = new LogRecord(Level.INFO, "user {0} signed in");
    record.setParameters(new Object[] {user});
    return record;
  }

  @Test
  void formatsEachRecordOnItsOwnLine()
  {
    VerySimpleFormatter formatter = new VerySimpleFormatter();
    // The expected strings use System.lineSeparator so they match on any platform.
    String nl = System.lineSeparator();

    assertEquals("user ann signed in" + nl, formatter.format(record("ann")));
    assertEquals("user bob signed in" + nl, formatter.format(record("bob")));
    assertEquals("user cy signed in", new VerySimpleFormatter(false).format(record("cy")));
  }
}
