/*
 * Pins down the numbers Sqpformat returns for format names. intepretFormat parses a name together
 * with its width and decimals. getIntl classifies international names by prefix and suffix.
 * findFormat reaches the same results from a name, width and decimal count given separately.
 */
package com.ralnoro.rio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SqpformatTest
{
  @Test
  void classifiesFormatNamesWithWidths()
  {
    assertEquals(1, Sqpformat.intepretFormat("DATE9."));
    assertEquals(3, Sqpformat.intepretFormat("DATETIME20."));
    assertEquals(2, Sqpformat.intepretFormat("TIME8."));
    assertEquals(4, Sqpformat.intepretFormat("COMMA10."));
    assertEquals(5, Sqpformat.intepretFormat("COMMA10.2"));
    assertEquals(4, Sqpformat.intepretFormat("8."));
    // Unlike COMMA10.2, a width with decimals and no name gives 0 and not 5.
    assertEquals(0, Sqpformat.intepretFormat("8.2"));
    // HEX gives 0 at width 16 but 4 at width 8, so the width and not only the name decides the
    // result.
    assertEquals(0, Sqpformat.intepretFormat("HEX16."));
    assertEquals(4, Sqpformat.intepretFormat("HEX8."));
    // A blank name gives 0.
    assertEquals(0, Sqpformat.intepretFormat("  "));
  }

  @Test
  void classifiesInternationalNamesByPrefixAndSuffix()
  {
    // DEU with DFWDX gives 1, while the unknown prefix XXX with the same suffix gives 0.
    assertEquals(1, Sqpformat.getIntl("DEUDFWDX"));
    assertEquals(1, Sqpformat.intepretFormat("FRADFDWN20."));
    assertEquals(0, Sqpformat.getIntl("XXXDFWDX"));
    assertEquals(1, Sqpformat.getIntl("DEUDFDD"));
    assertEquals(3, Sqpformat.getIntl("EURDFDT"));
    assertEquals(1, Sqpformat.intepretFormat("EURDFDD10."));
    assertEquals(3, Sqpformat.intepretFormat("EURDFDT20."));
  }

  @Test
  void findFormatUsesWidthAndDecimals()
  {
    // With an empty name the width decides: width 8 gives 4 and width 0 gives 0.
    assertEquals(4, new Sqpformat("", 0, 8, 0).findFormat(""));
    assertEquals(0, new Sqpformat("", 0, 0, 0).findFormat(""));
    assertEquals(4, new Sqpformat("COMMA", 5, 10, 0).findFormat("COMMA"));
    assertEquals(5, new Sqpformat("COMMA", 5, 10, 2).findFormat("COMMA"));
    assertEquals(0, new Sqpformat("HEX", 3, 16, 0).findFormat("HEX"));
    assertEquals(4, new Sqpformat("HEX", 3, 8, 0).findFormat("HEX"));
  }
}
