package com.ralnoro.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.Entity;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.entities.MdOMAEntityUtility;
import com.ralnoro.standin.StandInServer;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;

/**
 * The metadata client's jobs that reach the server, against the stand-in server.
 */
class MetadataClientTest {

    static final String FOUNDATION = "A0000001.A5STNDIN";

    static StandInServer server;

    /**
     * The process-wide workspace, which getWorkspace must still return after an own workspace is
     * disposed.
     */
    static MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();

    @BeforeAll
    static void connect() throws Exception {
        // Started on port 0; each connection below uses the real port read back through getPort.
        server = StandInServer.start(0, new File("stubs/standin.xml"));
        workspace.makeOMRConnection("localhost", Integer.toString(server.getPort()), "mdtest", "Test123");
    }

    @AfterAll
    static void close() throws Exception {
        workspace.closeOMRConnection();
        server.close();
    }

    @Test
    void connectListRepositoriesStatusIdentityAndClose() throws Exception {
        // An own workspace keeps this connection apart from the shared one, so closing it must
        // lower the server's open session count by exactly one.
        MetadataWorkspace own = MetadataWorkspace.getNewWorkspace();
        IOMI omi = own.makeOMRConnection("localhost", Integer.toString(server.getPort()), "mdtest", "Test123");
        List repositories = MetadataUtil.getRepositories(omi);
        assertEquals(1, repositories.size());
        assertEquals("Foundation", ((CMetadata) repositories.get(0)).getName());
        assertEquals(FOUNDATION, ((CMetadata) repositories.get(0)).getFQID());
        assertEquals("9.4", own.getCurrentServerVerion());
        StringHolder identity = new StringHolder();
        own.MakeISecurityConnection(omi).GetIdentity("", identity);
        assertEquals("OMSOBJ:Person/A5STNDIN.AP000001", identity.value);
        assertEquals("DefaultAuth", own.getCMRProperties().getProperty("domain"));
        // The count is taken just before the close, and awaitOpenSessions is then given the count
        // expected after it.
        int open = server.getOpenSessions();
        own.closeOMRConnection();
        assertEquals(open - 1, server.awaitOpenSessions(open - 1));
    }

    @Test
    void serverAndSecurityConnectionsCloseAndAnOwnWorkspaceIsDisposed() throws Exception {
        MetadataWorkspace own = MetadataWorkspace.getNewWorkspace();
        String port = Integer.toString(server.getPort());
        // Each make call is paired with its close, so after the three pairs the server must be
        // back at the count taken here.
        int open = server.getOpenSessions();
        own.closeIServerConnection(own.makeIServerConnection("localhost", port, "mdtest", "Test123"));
        own.closeISecurityConnection(own.makeISecurityConnection("localhost", port, "mdtest", "Test123"));
        own.closeOMRConnection(own.makeOMRConnection("localhost", port, "mdtest", "Test123", false));
        assertEquals(open, server.awaitOpenSessions(open));
        own.dispose();
        // Disposing the own workspace must leave getWorkspace returning the shared one.
        assertSame(workspace, MetadataWorkspace.getWorkspace());
    }

    @Test
    void queryObjectsWithSearchAndReadTheirAssociations() throws Exception {
        MdObjectStore store = MdObjectFactory.createObjectStore();
        // With OMI_XMLSELECT the search in the last argument filters the persons, so only the one
        // named Admin User comes back.
        List persons = MetadataUtil.getMetadataObjectsSubset(store, FOUNDATION, "Person", MetadataUtil.OMI_XMLSELECT,
                "<XMLSELECT search=\"@Name='Admin User'\"/>");
        assertEquals(1, persons.size());
        Person admin = (Person) persons.get(0);
        assertEquals("A5STNDIN.AP000002", admin.getFQID());
        // The login, its domain and the identity group are each reached through the returned
        // person's associations.
        Login login = (Login) admin.getLogins().get(0);
        assertEquals("mdadmin", login.getUserID());
        assertEquals("DefaultAuth", login.getDomain().getName());
        assertEquals("Administrators", ((CMetadata) admin.getIdentityGroups().get(0)).getName());
        store.dispose();
    }

    /** The persons named so, read afresh in a new store with their logins' user ids. */
    static List persons(String name) throws MdException {
        // Besides the search, the Templates block asks for each person's Logins, so callers can
        // read them without another query; because a new store is made per call, each result comes
        // from a store of its own.
        return MetadataUtil.getMetadataObjectsSubset(MdObjectFactory.createObjectStore(), FOUNDATION, "Person",
                MetadataUtil.OMI_XMLSELECT | MetadataUtil.OMI_GET_METADATA | MetadataUtil.OMI_ALL_SIMPLE | MetadataUtil.OMI_TEMPLATE,
                "<XMLSELECT search=\"@Name='" + name + "'\"/><Templates><Person><Logins/></Person></Templates>");
    }

    @Test
    void createUpdateAndDeleteThroughAnObjectStore() throws Exception {
        MdObjectStore store = MdObjectFactory.createObjectStore();
        // Both objects are created in one store under A5STNDIN; updatedMetadataAll writes them,
        // and the person's id is then checked against the server's id format.
        Person person = (Person) MdObjectFactory.createComplexMetadataObject(store, null, "New Person", "Person", "A5STNDIN", null);
        Login login = (Login) MdObjectFactory.createComplexMetadataObject(store, null, "new login", "Login", "A5STNDIN", null);
        login.setUserID("newuser");
        person.getLogins().add(login);
        store.updatedMetadataAll();
        // The id must be A5STNDIN, a dot and eight digits or capital letters; A5STNDIN.AP000002
        // would match.
        assertTrue(person.getFQID().matches("A5STNDIN\\.[0-9A-Z]{8}"), person.getFQID());
        // Reconnecting the shared workspace means the login is read back over a new connection.
        workspace.closeOMRConnection();
        workspace.makeOMRConnection("localhost", Integer.toString(server.getPort()), "mdtest", "Test123");
        List logins = MetadataUtil.getMetadataObjectsSubset(MdObjectFactory.createObjectStore(), FOUNDATION, "Login",
                MetadataUtil.OMI_XMLSELECT | MetadataUtil.OMI_GET_METADATA | MetadataUtil.OMI_TEMPLATE,
                "<XMLSELECT search=\"@UserID='newuser'\"/><Templates><Login><AssociatedIdentity/></Login></Templates>");
        // The AssociatedIdentity asked for in the template must point at the person the login was
        // added to.
        assertEquals(person.getFQID(), ((Login) logins.get(0)).getAssociatedIdentity().getFQID());

        Person created = (Person) persons("New Person").get(0);
        assertEquals(person.getFQID(), created.getFQID());
        assertEquals("newuser", ((Login) created.getLogins().get(0)).getUserID());
        // The change goes back through the store that read the person, and is then checked by
        // reading again into a new store.
        created.setTitle("Changed");
        created.getObjectStore().updatedMetadataAll();

        Person updated = (Person) persons("New Person").get(0);
        assertEquals("Changed", updated.getTitle());
        // Once the deletion has been sent, a search for the name must find no person.
        updated.delete();
        updated.getObjectStore().updatedMetadataAll();
        assertEquals(0, persons("New Person").size());
    }

    @Test
    void refreshAStoreThatHoldsAnObjectMarkedDeleted() throws Exception {
        Person admin = (Person) persons("Admin User").get(0);
        MdObjectStore store = (MdObjectStore) admin.getObjectStore();
        // The login is marked deleted in the store, but the store is disposed without
        // updatedMetadataAll, so the refresh runs while it holds that object, and admin's Title
        // must still read Administrator.
        store.deleteObject((CMetadata) admin.getLogins().get(0));
        store.refreshStoreFromServer(false, false);
        assertEquals("Administrator", admin.getTitle());
        store.dispose();
    }

    @Test
    void storeAnEntityAsPropertiesAndReadItBack() throws Exception {
        // The entity has a named, labelled expert attribute group with one sub-group, two
        // customizers and a prototype with its own label, so each part can be checked after the
        // round trip.
        Entity entity = new Entity();
        AttributeGroup group = (AttributeGroup) entity.getAttributeGroup();
        group.setName("Settings");
        group.setLabel(Locale.getDefault(), "The settings");
        group.setExpert(true);
        AttributeGroup sub = new AttributeGroup();
        sub.setLabel(Locale.getDefault(), "Details");
        group.addAttributeGroup(sub, 0);
        entity.setCustomizer("Swing", "PersonCustomizer");
        entity.setCustomizer("Web", "PersonWebCustomizer");
        Entity prototype = new Entity();
        ((AttributeGroup) prototype.getAttributeGroup()).setLabel(Locale.getDefault(), "The prototype");
        entity.setPrototype(prototype);
        // The entity is written twice, each time to a freshly read admin; the reads below must
        // still find one sub-group and two customizer contexts, not doubled ones.
        for (int i = 0; i < 2; i++) {
            Person admin = (Person) persons("Admin User").get(0);
            MdOMAEntityUtility.populateOMRObjectFromEntity(admin, entity);
            admin.getObjectStore().updatedMetadataAll();
        }

        Entity read = new Entity();
        MdOMAEntityUtility.populateEntityFromOMRObject(read, (Person) persons("Admin User").get(0));
        assertEquals(entity.getEntityKey(), read.getEntityKey());
        assertEquals("The settings", read.getAttributeGroup().getLabel(Locale.getDefault()));
        assertTrue(read.getAttributeGroup().isExpert());
        assertEquals(1, read.getAttributeGroup().getAttributeGroups().length);
        // The contexts come back in the order they were set, Swing then Web.
        assertEquals(List.of("Swing", "Web"), read.getCustomizerContexts());
        assertEquals("PersonWebCustomizer", read.getCustomizer("Web"));
        assertEquals(prototype.getEntityKey(), read.getPrototype().getEntityKey());
        assertEquals("The prototype", read.getPrototype().getAttributeGroup().getLabel(Locale.getDefault()));

        Person admin = (Person) persons("Admin User").get(0);
        // Once the removal is sent, none of these five types may remain anywhere in the
        // repository; the type is passed as the failure message.
        MdOMAEntityUtility.removeEntityFromOMR(admin);
        admin.getObjectStore().updatedMetadataAll();
        for (String type : new String[] { "Property", "PropertyGroup", "PropertySet", "SoftwareComponent", "ExternalIdentity" })
            assertEquals(0, MetadataUtil.getMetadataObjects(FOUNDATION, type).size(), type);
    }

    @Test
    void anUnknownObjectOrABadRequestComesBackAsTheServersMessage() {
        // A missing object and an unknown type both surface as MdException carrying the server's
        // text behind an [OMS Message] prefix.
        MdException unknown = assertThrows(MdException.class,
                () -> MetadataUtil.getMetadata("<Person Id=\"A5STNDIN.NOTTHERE\"/>", 0));
        assertEquals("[OMS Message] The object Person A5STNDIN.NOTTHERE was not found.", unknown.getMessage());
        assertEquals("Error", unknown.getSASMessageSeverity());
        MdException bad = assertThrows(MdException.class, () -> MetadataUtil.getMetadataObjects(FOUNDATION, "NoSuchType"));
        assertEquals("[OMS Message] The type NoSuchType is not known.", bad.getMessage());
    }
}
