/*
 * Checks SimpleTemplate's expansion of %-variables against a map holding name and n but not gone.
 * The expected strings show the rules: a bare name gives its value, and name(x,y) gives x when the
 * name has a value and y when not. The one-argument form of a missing name gives nothing, quoted
 * arguments keep their commas, and %% gives a single %.
 */
package com.ralnoro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class SimpleTemplateTest
{
  /** Formats with upper case; loaded by name as a template's third field. */
  public static class Upper extends Format
  {
    public StringBuffer format(Object o, StringBuffer b, FieldPosition p)
    {
      return b.append(String.valueOf(o).toUpperCase());
    }

    public Object parseObject(String s, ParsePosition p)
    {
      return null;
    }
  }

  private static Map values()
  {
    Map values = new HashMap();
    values.put("name", "Ann");
    values.put("n", Integer.valueOf(3));
    return values;
  }

  @Test
  void expandsVariablesAndReportsNames()
  {
    SimpleTemplate t = new SimpleTemplate(
        "Hi %name: %name(in,out) %gone(in,out) %gone(shown)%name(\"a, b\") 100%%", values());

    assertEquals("Hi Ann: in out a, b 100%", t.format());
    assertEquals(Set.of("name", "gone"), t.getNameDictionary().keySet());
    assertEquals(Set.of("gone"), t.getNotFoundNames());
  }

  @Test
  void splitsArgumentsIntoGivenMissingAndFormatter()
  {
    Map values = values();
    String upper = Upper.class.getName();
    // In these checks the Upper class named as a third argument changes only the text chosen for
    // the missing name, giving B, while the present name in the next check gives a unchanged. With
    // these constructor arguments, %n inside an argument is expanded as well.
    assertEquals("Ann has 3 items; B",
        new SimpleTemplate("%name has %name(%n items,none); %gone(a,b," + upper + ")", values,
            '%', '(', ')', true).format());
    assertEquals("a" , SimpleTemplate.format("%name(a,b," + upper + ")", values));
    assertEquals("c, d", SimpleTemplate.format("%gone(\"a, b\",\"c, d\")", values));
  }
}
