package com.ralnoro.metadata;

/**
 * Output of the metadata client: messages, the request (client) and response (server) XML, and
 * performance lines. The request and response XML is printed only while MdObjectFactory's
 * logging is enabled, since it may carry passwords.
 */
public class Util {

    public static void printOutputln(String s) {
        System.out.println(s);
    }

    public static void printLoglnClient(String s) {
        if (loggingEnabled()) {
            System.out.println("Client: " + s);
        }
    }

    public static void printLoglnServer(String s) {
        if (loggingEnabled()) {
            System.out.println("Server: " + s);
        }
    }

    public static void printPerfln(String s) {
        System.out.println("Perf: " + s);
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace(System.out);
    }

    private static boolean loggingEnabled() {
        MdObjectFactory factory = MdObjectFactory.getInstance();
        return factory != null && factory.getLoggingEnabled();
    }
}
