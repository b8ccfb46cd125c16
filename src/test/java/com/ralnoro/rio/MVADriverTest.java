/*
 * Looks up the driver through DriverManager by a jdbc:sasiom URL and checks which URLs it accepts.
 * It then checks how getConnection merges the URL's query options with the given Properties into
 * the connection's client info, and what getPropertyInfo reports.
 */
package com.ralnoro.rio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class MVADriverTest
{
  @Test
  void connectsThroughDriverManagerWithTheComputedProperties() throws Exception
  {
    Driver driver = DriverManager.getDriver("jdbc:sasiom://localhost:8591");
    assertFalse(driver.acceptsURL("jdbc:sasiom://x"));
    assertFalse(driver.acceptsURL("jdbc:other://localhost:8591"));

    Properties info = new Properties();
    info.put("user", "ann");
    info.put("DBMS", "sqlview");
    info.put("color", "red");
    MVAConnection connection = (MVAConnection) DriverManager.getConnection(
        "jdbc:sasiom://localhost:8591?password=pw&librefs=a\\&b", info);

    assertEquals("jdbc:sasiom://localhost:8591", connection.getURL());
    Properties computed = connection.getClientInfo();
    // The user key comes back as username. DBMS comes back under the lower-case key dbms with an
    // upper-cased value. Keys it doesn't know, such as color, and the original user key are left
    // out.
    assertEquals("ann", computed.get("username"));
    assertEquals("pw", computed.get("password"));
    assertEquals("SQLVIEW", computed.get("dbms"));
    assertEquals("a&b", computed.get("librefs"));
    assertFalse(computed.containsKey("user") || computed.containsKey("color"));

    Properties remarks = new Properties();
    remarks.put("Remarks", "true");
    DriverPropertyInfo[] props = driver.getPropertyInfo("jdbc:sasiom://localhost:8591", remarks);
    // Twelve entries are reported. Index 4 carries the "true" given in the info, and each entry
    // must have a description.
    assertEquals(12, props.length);
    assertEquals("true", props[4].value);
    for (DriverPropertyInfo p : props)
    {
      assertNotNull(p.description, p.name);
    }

    Properties bob = new Properties();
    bob.put("user", "bob");
    computed = ((MVAConnection) DriverManager.getConnection("jdbc:sasiom://localhost:8591", bob)).getClientInfo();
    assertEquals("bob", computed.get("username"));
    // With no password in the URL or the info, the computed password is the empty string, not an
    // absent key.
    assertEquals("", computed.get("password"));
  }
}
