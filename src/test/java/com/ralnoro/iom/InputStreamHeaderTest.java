/*
 * Checks that InputStreamHeader reads the content type, charset, encoding and numeric and date
 * fields from the header map of an empty stream, and falls back to the given defaults for values
 * it cannot parse.
 */
package com.ralnoro.iom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.util.Map;

import org.junit.jupiter.api.Test;

class InputStreamHeaderTest
{
  @Test
  void readsTheStreamsHeaders() throws Exception
  {
    DateFormat df = DateFormat.getDateInstance();
    // This is 20000 days after the epoch, formatted with the same DateFormat that later parses the
    // expected value, so the expected millis come from the text the header holds.
    String date = df.format(new java.util.Date(86400000L * 20000));
    // The names are given in mixed case while the lookups below use other cases, so the test
    // expects names to match without regard to case.
    Map headers = Map.of("content-type", "text/html; level=1; Charset=UTF-8",
        "Content-Encoding", "gzip", "Content-Length", "42", "Expires", date, "Age", "old");
    InputStreamHeader header = new InputStreamHeader(new InputStream()
    {
      public int read()
      {
        return -1;
      }

      public Map getResponseHeaders()
      {
        return headers;
      }

      public boolean headerAvailable()
      {
        return true;
      }
    });
    try
    {
      assertTrue(header.headerAvailable());
      assertEquals("text/html; level=1; Charset=UTF-8", header.getContentType());
      assertEquals("UTF-8", header.getCharacterEncoding());
      assertEquals("gzip", header.getContentEncoding());
      assertEquals(42, header.getHeaderFieldInt("content-length", -1));
      // "old" is neither a number nor a date, so both lookups of Age expect their defaults.
      assertEquals(-1, header.getHeaderFieldInt("age", -1));
      assertEquals(df.parse(date).getTime(), header.getHeaderFieldDate("EXPIRES", 0));
      assertEquals(7, header.getHeaderFieldDate("Age", 7));
    }
    finally
    {
      UnicastRemoteObject.unexportObject(header, true);
    }
  }
}
