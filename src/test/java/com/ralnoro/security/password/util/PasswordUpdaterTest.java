package com.ralnoro.security.password.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.standin.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PasswordUpdater's jobs against the stand-in server. Its main ends with System.exit, so each
 * run is the program started as a user starts it, in its own JVM with the test classpath.
 */
class PasswordUpdaterTest {

    static StandInServer server;

    static MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServer.start(0, new File("stubs/standin.xml"));
        workspace.makeOMRConnection("localhost", Integer.toString(server.getPort()), "mdtest", "Test123");
    }

    @AfterAll
    static void stop() throws Exception {
        workspace.closeOMRConnection();
        server.close();
    }

    /** The exit code, standard output and standard error of one run. */
    record Run(int code, String out, String err) {
    }

    /** Runs PasswordUpdater connected to the stand-in as mdadmin, with that standard input. */
    Run run(String stdin, String... args) throws Exception {
        List<String> all = new ArrayList<>(Arrays.asList("-metaServer", "localhost", "-metaPort",
                Integer.toString(server.getPort()), "-metaUser", "mdadmin", "-metaPass", "Admin123"));
        all.addAll(Arrays.asList(args));
        // The connection options come first, then the test's own arguments.
        return java(stdin, all);
    }

    /** Runs PasswordUpdater with these arguments and that standard input. */
    Run java(String stdin, List<String> args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), PasswordUpdater.class.getName()));
        command.addAll(args);
        // Output goes to files rather than pipes, so the child can't block on a full pipe buffer
        // while the test waits for it.
        Process process = new ProcessBuilder(command).redirectOutput(dir.resolve("out").toFile())
                .redirectError(dir.resolve("err").toFile()).start();
        // The input is written whole and then closed, so the program reaches end of input after
        // it. An empty string gives an input that is closed at once.
        process.getOutputStream().write(stdin.getBytes());
        process.getOutputStream().close();
        int code = process.waitFor();
        // The files are read only after waitFor, once the child has finished writing.
        return new Run(code, Files.readString(dir.resolve("out")), Files.readString(dir.resolve("err")));
    }

    /** The password the server holds for the login of that user id, read afresh. */
    static String password(String userID) throws Exception {
        List logins = MetadataUtil.getMetadataObjectsSubset(MdObjectFactory.createObjectStore(),
                "A0000001.A5STNDIN", "Login", MetadataUtil.OMI_XMLSELECT | MetadataUtil.OMI_GET_METADATA
                        | MetadataUtil.OMI_ALL_SIMPLE, "<XMLSELECT search=\"@UserID='" + userID + "'\"/>");
        return ((Login) logins.get(0)).getPassword();
    }

    @Test
    void updatesOneLoginGivenOnTheCommandLineWithItsOwner() throws Exception {
        Run run = run("", "-userID", "mdtest", "-authDom", "DefaultAuth", "-password", "One1",
                "-ownerName", "Test User", "-ownerType", "Person");
        assertEquals(0, run.code(), run.err());
        // The message is matched with its exact spacing, "userID =mdtest  authDom", as the program
        // prints it.
        assertTrue(run.out().contains("Login updated: [userID =mdtest  authDom = DefaultAuth]"), run.out());
        assertEquals("One1", password("mdtest"));
    }

    @Test
    void refusesAnUnknownLoginAndAnotherOwnerWith8() throws Exception {
        Run unknown = run("", "-userID", "nobody", "-authDom", "DefaultAuth", "-password", "x");
        assertEquals(8, unknown.code());
        assertTrue(unknown.err().contains("Unable to find the login: UserID=nobody AuthDom=DefaultAuth"), unknown.err());
        // Read before the refused run, to show that the password did not change.
        String before = password("mdadmin");
        // The same owner name with the type IdentityGroup is refused, since the login is not owned
        // by that identity.
        Run owner = run("", "-userID", "mdadmin", "-authDom", "DefaultAuth", "-password", "x",
                "-ownerName", "Admin User", "-ownerType", "IdentityGroup");
        assertEquals(8, owner.code());
        assertTrue(owner.err().contains("The login is not owned by the given identity"), owner.err());
        assertEquals(before, password("mdadmin"));
    }

    @Test
    void updatesABatchFromAFileWithLogAndErrorFiles() throws Exception {
        // The first two lines use different key spellings: the second has a Login: prefix, Domain,
        // PWD and an Owner. A quoted value keeps its space. The third line has no password.
        Files.writeString(dir.resolve("logins.txt"), "UserID=mdtest AuthDom=DefaultAuth Password=\"Two 2\"\n"
                + "Login:UserID=mdadmin Domain=DefaultAuth PWD=Two3 Owner=\"Admin User\"\n"
                + "UserID=mdtest AuthDom=DefaultAuth\n");
        Run run = run("", "-file", dir.resolve("logins.txt").toString(), "-verbose",
                "-logFile", dir.resolve("log").toString(), "-errorFile", dir.resolve("errors").toString());
        // One bad line makes the exit code 8 even though the other two logins were updated.
        assertEquals(8, run.code());
        String log = Files.readString(dir.resolve("log"));
        assertTrue(log.contains("Number of logins updated: 2"), log);
        assertTrue(log.contains("userID = mdadmin  authDom = DefaultAuth"), log);
        assertTrue(log.contains("Disconnected from the metadata server."), log);
        // Errors name the line of the input file they come from.
        assertTrue(Files.readString(dir.resolve("errors")).contains("Line 3: the password is missing."));
        assertEquals("Two 2", password("mdtest"));
        assertEquals("Two3", password("mdadmin"));
    }

    @Test
    void updatesABatchFromStandardInputWithNoPrompt() throws Exception {
        // With -noPrompt and no -file, the batch lines are read from standard input.
        Run run = run("UserID=mdtest AuthDom=DefaultAuth Password=Three3\n", "-noPrompt");
        assertEquals(0, run.code(), run.err());
        assertTrue(run.out().contains("Number of logins updated: 1"), run.out());
        assertEquals("Three3", password("mdtest"));
    }

    @Test
    void promptsForTheLogins() throws Exception {
        // Each input line answers one prompt. The output shows the first three prompts ask for the
        // user ID, the domain and the new password.
        Run run = run("mdadmin\nDefaultAuth\nFour4\nFour4\nyes\nAdmin User\nPerson\nno\n");
        assertEquals(0, run.code(), run.err());
        // The prompts end without a newline, so they run together on standard output.
        assertTrue(run.out().startsWith("User ID: Authentication domain: New password: "), run.out());
        assertEquals("Four4", password("mdadmin"));
    }

    @Test
    void missingConnectionOptionsOrRepositoryEndWithTheUsageOr32() throws Exception {
        // Calls java directly, so the only connection option is -metaServer. The program prints
        // its usage and exits with 32.
        Run usage = java("", List.of("-metaServer", "localhost", "-userID", "mdtest"));
        assertEquals(32, usage.code());
        assertTrue(usage.err().startsWith("Usage: "), usage.err());
        // A repository name the server doesn't have also ends with 32.
        Run repository = run("", "-metaRepository", "Elsewhere", "-noPrompt");
        assertEquals(32, repository.code());
        assertTrue(repository.err().contains("No repository named Elsewhere was found."), repository.err());
    }
}
