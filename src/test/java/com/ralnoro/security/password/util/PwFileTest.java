package com.ralnoro.security.password.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.standin.StandInServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PwFile's list and change modes over an installation and a configuration directory, with the
 * default rules (pwfile.xml from the classpath root), run as main runs them; validation against
 * the stand-in server.
 */
class PwFileTest {

    /**
     * Shared by the tests that validate passwords against it.
     */
    static StandInServer server;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServer.start(0, new File("stubs/standin.xml"));
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    @TempDir
    Path dir;

    Path xml;

    Path props;

    @BeforeEach
    void files() throws Exception {
        // The files sit under home and config, the directories run passes as -sasHome and
        // -sasConfig, where the listing test expects the rules to find both.
        xml = dir.resolve("home/app/conf/logins.xml");
        props = dir.resolve("config/Lev1/web/db.properties");
        Files.createDirectories(xml.getParent());
        Files.createDirectories(props.getParent());
        // The two login lines give userid and password in opposite orders, and later tests check
        // that each line is rewritten in place and keeps its own order.
        Files.writeString(xml, "<logins>\n<login userid=\"mdtest\" password=\"old1\"/>\n"
                + "<login password=\"old2\" userid=\"mdadmin\"/>\n</logins>\n");
        // The file's text is DOM\\svc, which a properties reader takes as DOM\svc; the listing
        // expects the raw text, while the password file names the user DOM\svc.
        Files.writeString(props, "userid=DOM\\\\svc\npassword=old3\n");
    }

    /** Runs PwFile as its main does, with the two directories, and returns the log. */
    String run(String stdin, String... args) throws Exception {
        // The ten fixed arguments come first and the test's own follow, so run("",
        // "-noValidation") passes eleven.
        String[] all = new String[args.length + 10];
        System.arraycopy(new String[] {"-sasHome", dir.resolve("home").toString(), "-sasConfig",
                dir.resolve("config").toString(), "-configPath", dir.toString(), "-logFile",
                dir.resolve("log").toString(), "-errorFile", dir.resolve("err").toString()}, 0, all, 0, 10);
        System.arraycopy(args, 0, all, 10, args.length);
        InputStream in = System.in;
        // stdin is swapped for the given answers and restored in finally, so any prompt reads only
        // this test's input.
        System.setIn(new ByteArrayInputStream(stdin.getBytes()));
        try {
            PwFile pwFile = new PwFile();
            Globals.pwFile = pwFile;
            pwFile.run(all);
        } finally {
            System.setIn(in);
        }
        return Files.readString(dir.resolve("log"));
    }

    @Test
    void listsTheUsersAndPasswordsTheRulesFind() throws Exception {
        String log = run("");
        // Each listed line is user, password and the file's path, with the path compared in its
        // toRealPath form.
        assertTrue(log.contains("mdtest, old1, " + xml.toRealPath()), log);
        assertTrue(log.contains("mdadmin, old2, " + xml.toRealPath()), log);
        assertTrue(log.contains("DOM\\\\svc, old3, " + props.toRealPath()), log);
    }

    @Test
    void changesThePasswordGivenOnTheCommandLineWithoutValidation() throws Exception {
        String log = run("", "-userID", "mdtest", "-password", "new1", "-noValidation");
        assertTrue(log.contains("Changed password for mdtest"), log);
        // Only old1 is replaced, by the new password in its {sas001} form; the mdadmin line and
        // the rest of the file stay byte for byte.
        assertEquals("<logins>\n<login userid=\"mdtest\" password=\"{sas001}bmV3MQ==\"/>\n"
                + "<login password=\"old2\" userid=\"mdadmin\"/>\n</logins>\n", Files.readString(xml));
    }

    @Test
    void changesThePasswordsOfAPwFileWithoutValidation() throws Exception {
        // Password gives a plain value and EPassword one already in {sas001} form, which is
        // written to db.properties as given.
        Files.writeString(dir.resolve("pw.txt"), "UserID=\"mdadmin\" Password=\"new2\"\n"
                + "UserID=\"DOM\\svc\" EPassword=\"{sas001}bmV3Mw==\"\n");
        run("", "-pwFile", dir.resolve("pw.txt").toString(), "-noValidation");
        assertTrue(Files.readString(xml).contains("<login password=\"{sas001}bmV3Mg==\" userid=\"mdadmin\"/>"));
        assertEquals("userid=DOM\\\\svc\npassword={sas001}bmV3Mw==\n", Files.readString(props));
    }

    @Test
    void validatesEachNewPasswordByConnectingAsItsUser() throws Exception {
        Files.writeString(dir.resolve("pw.txt"), "UserID=\"mdtest\" Password=\"Test123\"\n"
                + "UserID=\"mdadmin\" Password=\"Wrong1\"\n");
        run("y\n", "-pwFile", dir.resolve("pw.txt").toString(), "-metadataServer", "localhost",
                "-metadataPort", Integer.toString(server.getPort()));
        String errors = Files.readString(dir.resolve("err"));
        // Test123 is accepted for mdtest and Wrong1 refused for mdadmin, so the error file names
        // only mdadmin, and mdtest's new password is still written.
        assertTrue(errors.contains("Permission Denied. The user name or password of \"mdadmin\" was refused."), errors);
        assertFalse(errors.contains("\"mdtest\""), errors);
        assertTrue(Files.readString(xml).contains("<login userid=\"mdtest\" password=\"{sas001}VGVzdDEyMw==\"/>"));
    }

    @Test
    void readsTheAnswerToEachPromptOfARun() throws Exception {
        Files.writeString(dir.resolve("pw.txt"), "UserID=\"mdadmin\" Password=\"Wrong1\"\n");
        // The previous manager is kept and restored in finally, so later tests do not run under
        // this one.
        SecurityManager previous = System.getSecurityManager();
        // An answer that isn't read ends in System.exit, thrown here instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // the path prompt, then the prompt for the refused password
            run("y\ny\n", "-sasConfig", dir.resolve("nowhere").toString(), "-pwFile",
                    dir.resolve("pw.txt").toString(), "-metadataServer", "localhost",
                    "-metadataPort", Integer.toString(server.getPort()));
        } finally {
            System.setSecurityManager(previous);
        }
        // With -sasConfig pointing at a missing directory, both y answers are read and the refused
        // Wrong1 is still written in its {sas001} form.
        assertTrue(Files.readString(xml).contains("<login password=\"{sas001}V3Jvbmcx\" userid=\"mdadmin\"/>"));
    }
}
