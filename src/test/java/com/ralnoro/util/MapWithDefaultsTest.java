/*
 * Checks MapWithDefaults over a TreeMap of defaults: values put on top hide defaults, and removing
 * or clearing drops only those values so the defaults show again. Keys the TreeMap refuses must
 * raise exceptions that carry a message.
 */
package com.ralnoro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class MapWithDefaultsTest
{
  @Test
  void valuesOverDefaults()
  {
    MapWithDefaults map = new MapWithDefaults(new TreeMap(Map.of("a", "1", "b", "2")));
    map.put("b", "3");
    map.put("c", "4");

    assertEquals(Map.of("a", "1", "b", "3", "c", "4"), Map.copyOf(map));
    assertEquals(3, map.size());
    map.remove("b");
    // Removing b drops only the value put on top, so its default 2 shows again.
    assertEquals("2", map.get("b"));
    map.clear();
    assertEquals(Set.of("a", "b"), map.keySet());
  }

  @Test
  void refusedKeysCarryTheBundlesMessages()
  {
    MapWithDefaults map = new MapWithDefaults(new TreeMap(Map.of("a", "1")));

    assertNotNull(assertThrows(NullPointerException.class, () -> map.get(null)).getMessage());
    assertNotNull(assertThrows(ClassCastException.class, () -> map.containsKey(5)).getMessage());
  }
}
