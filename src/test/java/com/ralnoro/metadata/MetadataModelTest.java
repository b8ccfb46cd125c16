/*
 * Exercises the metadata model as the program uses it: objects made through MdObjectFactory in an
 * MdObjectStore, both sides of their associations, and the update XML each changed object writes.
 * It also covers login strings with encoded passwords, LIBNAME statements for nested libraries and
 * the printing of request XML. A repository id alone as the last argument of
 * createComplexMetadataObject makes a new object, while a full id makes a saved one.
 */
package com.ralnoro.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class MetadataModelTest
{
  private MdObjectStore store;
  private Person person;
  private AuthenticationDomain domain;
  private Login login;

  /** A new Person with a Login in an AuthenticationDomain, as the program builds them. */
  private void createPersonWithLogin() throws MdException
  {
    store = MdObjectFactory.createObjectStore();
    person = (Person) MdObjectFactory.createComplexMetadataObject(store, "Ann", "Person", "A5TESTRP");
    domain = (AuthenticationDomain) MdObjectFactory.createComplexMetadataObject(store, "DefaultAuth", "AuthenticationDomain", "A5TESTRP");
    login = (Login) MdObjectFactory.createComplexMetadataObject(store, "Ann login", "Login", "A5TESTRP");
    person.setTitle("Dr");
    login.setUserID("ann");
    login.setPassword("secret");
    // Setting the domain also puts the login into the domain's Logins list.
    login.setDomain(domain);
    // Adding the login to the person's Logins also sets the login's associated identity to the
    // person, as the second test reads back.
    person.getLogins().add(login);
  }

  @Test
  void factoryMakesObjectStoreThatHoldsNewObjects() throws Exception
  {
    createPersonWithLogin();
    // The new store belongs to the factory's shared store.
    assertSame(MdObjectFactory.getStore(), store.getOwningStore());
    assertTrue(person.getFQID().startsWith("A5TESTRP.$"));
    assertTrue(person.isNewObject());
    // A lookup by the full id returns the same instance, not a copy.
    assertSame(login, store.getObject(login.getFQID(), true));
    assertEquals("Person", person.getCMetadataType());
  }

  @Test
  void personLoginAndDomainReadBackFromBothSides() throws Exception
  {
    createPersonWithLogin();
    assertEquals("Dr", person.getTitle());
    assertEquals("ann", login.getUserID());
    assertEquals("secret", login.getPassword());
    assertSame(domain, login.getDomain());
    assertSame(person, login.getAssociatedIdentity());
    assertEquals(List.of(login), domain.getLogins());
    assertEquals(List.of(login), person.getLogins());
  }

  @Test
  void updateXmlCarriesNewObjectsWithTheirAttributesAndAssociations() throws Exception
  {
    createPersonWithLogin();
    Map<String, Element> sent = new HashMap<>();
    // Each of the three new objects is on the change list and writes its own create XML, keyed
    // here by its Id attribute.
    for (Object o : store.getChangeList()) {
      CMetadata changed = (CMetadata) o;
      Element e = parse(changed.doCreateUpdateXML(changed));
      sent.put(e.getAttribute("Id"), e);
    }
    assertEquals(3, sent.size());

    Element p = sent.get(person.getFQID());
    assertEquals("Person", p.getTagName());
    assertEquals("Dr", p.getAttribute("Title"));
    // An association is written as a nested element named for the association, which holds an
    // element of the target type with an ObjRef to its id.
    assertEquals(login.getFQID(), child(p, "Logins", "Login").getAttribute("ObjRef"));

    Element l = sent.get(login.getFQID());
    assertEquals("ann", l.getAttribute("UserID"));
    assertEquals("secret", l.getAttribute("Password"));
    assertEquals(domain.getFQID(), child(l, "Domain", "AuthenticationDomain").getAttribute("ObjRef"));

    Element d = sent.get(domain.getFQID());
    assertEquals("DefaultAuth", d.getAttribute("Name"));
    // The domain writes only what it holds, so no attributes of the other types appear.
    assertFalse(d.hasAttribute("Title") || d.hasAttribute("Password"));
  }

  @Test
  void savedObjectSendsOnlyWhatChanged() throws Exception
  {
    MdObjectStore saved = MdObjectFactory.createObjectStore();
    Login old = (Login) MdObjectFactory.createComplexMetadataObject(saved, "Bob login", "Login", "A5TESTRP.AB000001");
    assertFalse(old.isNewObject());
    // A saved object with no changes writes no XML at all.
    assertEquals("", old.doCreateUpdateXML(old));

    old.setPassword("changed");
    assertEquals(List.of(old), saved.getChangeList());
    // After one change, only the Id and the changed attribute are written.
    assertEquals("<Login Id=\"A5TESTRP.AB000001\" Password=\"changed\" ></Login>", old.doCreateUpdateXML(old));
  }

  @Test
  void listSetterTakesANullListWithAState() throws Exception
  {
    MdObjectStore saved = MdObjectFactory.createObjectStore();
    KeyAssociation key = (KeyAssociation) MdObjectFactory.createComplexMetadataObject(saved, "Orders key", "KeyAssociation", "A5TESTRP.AB000002");
    // A null list with state 0 still counts as a change of the object.
    key.setForeignKeyColumns(null, 0);
    assertEquals(List.of(key), saved.getChangeList());
  }

  @Test
  void loginStringEncodesThePasswordOnlyWhenAsked() throws Exception
  {
    createPersonWithLogin();
    // With encoding, the password is written as {sas001} followed by the Base64 of its bytes, as
    // SasPasswordString builds it.
    assertEquals(" USER=ann  PASSWORD=\"{sas001}c2VjcmV0\" ", MdModelUtil.getBestLoginString(login, true));
    assertEquals(" USER=ann  PASSWORD=\"secret\" ", MdModelUtil.getBestLoginString(login, false));
  }

  @Test
  void overrideLibrefIsGivenToTheLibraryButNotToItsParentLibrary() throws Exception
  {
    store = MdObjectFactory.createObjectStore();
    Directory dir = (Directory) MdObjectFactory.createComplexMetadataObject(store, "Data", "Directory", "A5TESTRP");
    SASLibrary parent = (SASLibrary) MdObjectFactory.createComplexMetadataObject(store, "Parent", "SASLibrary", "A5TESTRP");
    SASLibrary child = (SASLibrary) MdObjectFactory.createComplexMetadataObject(store, "Child", "SASLibrary", "A5TESTRP");
    dir.setDirectoryName("/data");
    parent.setLibref("parlib");
    parent.setEngine("BASE");
    parent.getUsingPackages().add(dir);
    child.setLibref("kidlib");
    child.setEngine("BASE");
    child.getUsingPackages().add(parent);
    // The parent library is assigned from its directory path. The child, under the override libref
    // newlib, is assigned by the parent's libref parlib.
    assertEquals("LIBNAME parlib BASE \"/data\" ;\nLIBNAME newlib BASE parlib ;\n", MdModelUtil.accessPath(child, "newlib"));
  }

  @Test
  void requestXmlIsPrintedOnlyWhileLoggingIsEnabled()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures System.out and restores it in finally, so later tests print normally.
    System.setOut(new PrintStream(printed, true));
    try {
      MdObjectFactory.getInstance().setLoggingEnabled(false);
      Util.printLoglnClient("<Login Password=\"hidden\"/>");
      Util.printLoglnServer("<Login Password=\"hidden\"/>");
      MdObjectFactory.getInstance().setLoggingEnabled(true);
      Util.printLoglnClient("<Login Password=\"shown\"/>");
    } finally {
      System.setOut(out);
    }
    assertFalse(printed.toString().contains("hidden"));
    assertTrue(printed.toString().contains("shown"));
  }

  private static Element parse(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
  }

  private static Element child(Element parent, String association, String type)
  {
    // Takes the first element named for the association and expects exactly one element of the
    // type inside it.
    NodeList list = ((Element) parent.getElementsByTagName(association).item(0)).getElementsByTagName(type);
    assertEquals(1, list.getLength());
    return (Element) list.item(0);
  }
}
