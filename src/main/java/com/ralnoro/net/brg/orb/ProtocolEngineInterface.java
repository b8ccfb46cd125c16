package com.ralnoro.net.brg.orb;

import java.util.Properties;

import org.omg.CORBA.StringHolder;

/**
 * Interface implemented by the ORB's protocol engines.
 */
public interface ProtocolEngineInterface {

    /**
     * Returns the configuration properties of the engine.
     */
    public Properties getProperties();

    /**
     * Creates a remote object from the given string.
     * @param ior is the string that identifies the remote object.
     */
    public org.omg.CORBA.Object newRemoteObject(String ior);

    /**
     * Generates a password for the given key.
     * @param key is the key for which the password is generated.
     * @param password receives the password.
     * @param encodedPassword receives the encoded password.
     */
    public void generatePassword(String key, StringHolder password, StringHolder encodedPassword);

    /**
     * Closes the engine.
     * @param waitForPendingCalls Specifies whether to wait (true) or not wait (false)
     * for remote calls to complete before shutting down.
     */
    public void close(boolean waitForPendingCalls);
  }
