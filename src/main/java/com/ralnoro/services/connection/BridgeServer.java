package com.ralnoro.services.connection;

import com.ralnoro.net.brg.orb.BrgOrb;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Use this server instance in conjunction with a connection factory that manages
 * connections to objects available through a SAS bridge server.
 * <p>
 * This class includes properties that describe security options for applications
 * that require encryption.
 */
public class BridgeServer extends TCPIPServer {
    // Client encryption properties support.
    public static final String ENCRYPTION_POLICY_REQUIRED       = "required";
    /**
     * The three policy values are the only ones setEncryptionPolicy accepts; matching is exact and
     * case sensitive.
     */
    public static final String ENCRYPTION_POLICY_OPTIONAL       = "optional";
    public static final String ENCRYPTION_POLICY_NONE           = "none";

    // Encryption condition values.
    public static final String ENCRYPTION_CONTENT_ALL            = "all";
    /**
     * Only these two content values pass setEncryptionContent.
     */
    public static final String ENCRYPTION_CONTENT_AUTHENTICATION = "authentication";

    // Encryption algorithm values.
    public static final String ENCRYPTION_ALGORITHM_SASPROPRIETARY = "sasproprietary";
    /**
     * Algorithm names are not checked against this list; setEncryptionAlgorithms keeps any text.
     */
    public static final String ENCRYPTION_ALGORITHM_RC2            = "rc2";
    public static final String ENCRYPTION_ALGORITHM_RC4            = "rc4";
    public static final String ENCRYPTION_ALGORITHM_DES            = "des";
    public static final String ENCRYPTION_ALGORITHM_TRIPLEDES      = "tripledes";

    //----------------------------------------------------------------------
    // Constructor.
    //----------------------------------------------------------------------

    /**
     * Creates a bridge server instance for a connection factory.
     *
     * @param host the host name or IP address of the remote SAS bridge server.
     * @param classID      the class ID of the connection objects to be served by the server.
     * @param port         the TCP/IP port of the remote SAS bridge server.
     */
    public BridgeServer(String host, String classID, int port) {

        // Call the super class to set the host, port, and class ID.
        super(host, classID, port);
    }

    //----------------------------------------------------------------------
    // Puclic Instance Methods.
    //----------------------------------------------------------------------

    /**
     * Accepts one of the following values:
     *
     *    <li>"required" requires that a connection be encrypted.
     *        <br>&nbsp;
     *    <li>"optional" allows either an encrypted or an unencrypted connection.
     *        <br>&nbsp;
     *    <li>"none" (default) prohibits encryption.
     *
     * @param encryptionPolicy encryption policy to set.
     */
    public void setEncryptionPolicy(String encryptionPolicy) {

        // Validate the connection encryption value.
        if (    !(ENCRYPTION_POLICY_REQUIRED.equals(encryptionPolicy)
                || ENCRYPTION_POLICY_OPTIONAL.equals(encryptionPolicy)
                || ENCRYPTION_POLICY_NONE.equals(encryptionPolicy))) {
            // Null is rejected as well, which keeps the policy non-null for equals() and
            // hashCode().
            throw new IllegalArgumentException("\"encryptionPolicy\" must be required, "
                    + "optional, or none.");
        }

        // The policy takes part in equals() and hashCode(); changing it while the server sits in a
        // hashed collection loses the entry.
        this.encryptionPolicy = encryptionPolicy;
        
    }//end setEncryptionPolicy()

    /**
     * Returns the encryption policy.
     *
     * @return the encryption policy.
     */
    public String getEncryptionPolicy() {
        return encryptionPolicy;
    }//end getEncryptionPolicy()

    /**
     * Accepts one of the following values:
     *
     *    <li>"all" (default) requests encryption of all data sent across a connection.
     *        <br>&nbsp;
     *    <li>"authentication" requests encryption of only authentication data sent
     *        across a connection.
     *        <br>&nbsp;
     *
     * @param encryptionContent encryption condition to set.
     */
    public void setEncryptionContent(String encryptionContent) {

        // Validate the encryption condition value.
        if (    !(ENCRYPTION_CONTENT_ALL.equals(encryptionContent)
                || ENCRYPTION_CONTENT_AUTHENTICATION.equals(encryptionContent))) {
            throw new IllegalArgumentException("\"encryptionContent\" must be all, or"
                    + "authentication.");
        }

        // Content also feeds equals() and hashCode(), so it stays non-null by this check.
        this.encryptionContent = encryptionContent;
        
    }//end setEncryptionContent()

    /**
     * Returns the encryption condition.
     *
     * @return the encryption condition.
     */
    public String getEncryptionContent() {
        return encryptionContent;
    }//end getEncryptionContent()

    /**
     * Sets the encryption algorithms for the connection. Known values are
     * "sasproprietary", "rc2", "rc4", "des" and "tripledes".
     * <br><br>
     * If you use more than one algorithm, separate them with commas: for
     * example, "sasproprietary, rc4, des, tripledes".
     *
     * @param encryptionAlgorithms encryption algorithms to set
     */
    public void setEncryptionAlgorithms(String encryptionAlgorithms) {
        // The text as given is kept for the connection properties; the normalized form is used
        // only for comparison.
        this.origEncryptionAlgorithms = encryptionAlgorithms;
        // Null, empty or comma-only input normalizes to null, so such servers compare equal to one
        // with no algorithms set.
        this.normEncryptionAlgorithms = normalizeEncryptionAlgorithms(encryptionAlgorithms);
    }//end setEncryptionAlgorithms()

    /**
     * Returns the encryption algorithms.
     *
     * @return the encryption algorithms.
     */
    public String getEncryptionAlgorithms() {
        return origEncryptionAlgorithms;
    }//end getEncryptionAlgorithms()

    /**
     * Returns the normalized encryption algorithms.
     *
     * @return the normalized encryption algorithms.
     */
    public String getNormalizedEncryptionAlgorithms() {
        return normEncryptionAlgorithms;
    }//end getNormalizedEncryptionAlgorithms()

    /**
     * Compares the input object to this one.
     * <p>
     * This result of this implementation is true if and only if the input
     * passes all of these tests:
     * <ul>
     *      <li>the super class thinks that the input is equal to this object;
     *      <li>the encryption policy, encryption condition, and normalized
     *          encryption algorithms of the input are the same as those of this
     *          object.
     * </ul>
     *
     * @param object the object to be compared.
     * @return true if the objects are equal.
     */
    public boolean equals(Object object) {

        // If the super class thinks the input is not equal or is not of the same type,
        // then return false.
        if (!super.equals(object))
            return false;

        // If the protocol (encryption policy) is not the same, then return false.
        BridgeServer server = (BridgeServer) object;
        // The cast is safe only if the super class rejects other types; it throws
        // ClassCastException otherwise.
        String protocol = server.getEncryptionPolicy();
        if (!this.encryptionPolicy.equals(protocol))
            return false;

        // If the encryption condition is not the same, then return false.
        String encryptionCondition = server.getEncryptionContent();
        if (!this.encryptionContent.equals(encryptionCondition))
            return false;

        // If the encryption algorithms are not the same, return false.
        String encryptionAlgorithms = server.getNormalizedEncryptionAlgorithms();
        // Compares the normalized strings, so "RC2, des" equals "rc2,des" but "des,rc2" does not,
        // since order is kept.
        if (this.normEncryptionAlgorithms == null) {
            if (encryptionAlgorithms != null)
                return false;
        }
        else if (!this.normEncryptionAlgorithms.equals(encryptionAlgorithms))
            return false;

        return true;
    }//end equals()

    /**
     * Returns the hash code value for this object.
     * <p>
     * This implementation returns the result of <i>xoring</i> the hash codes of
     * the super class, the encryption policy, the encryption condition and, if
     * set, the normalized encryption algorithms.
     *
     * @return the hashcode of this object.
     */
    public int hashCode() {
        // Uses the same fields as equals(), so equal servers hash alike; a null normalized list
        // adds nothing to the hash.
        int hashCode = super.hashCode() ^ encryptionPolicy.hashCode() ^ encryptionContent.hashCode();
        if (normEncryptionAlgorithms != null)
            hashCode = hashCode ^ normEncryptionAlgorithms.hashCode();

        return hashCode;
    }//end hashCode()

    // Creates the connection to the bridge server.
    protected org.omg.CORBA.Object connect(Credential  userLogin,
                                            final Logger logger) {

        String userName = null;
        String password = null;
        // A null credential connects with no user name or password properties.
        if (userLogin != null) {
            if (userLogin instanceof PasswordCredential) {
                PasswordCredential passwordCredential = (PasswordCredential) userLogin;
                userName = passwordCredential.getUserName();
                password = passwordCredential.getPassword();
            }
            else {
                // Throw an error for credentials that are not Password Credentials.
                String errorMsg = this.getClass().getName() + " does not support "
                        + "authorization for credential type "
                        + userLogin.getClass().getName() + ".";
                // Only password credentials can be sent to a bridge server; any other kind fails
                // before a connection is attempted.
                throw new IllegalArgumentException(errorMsg);
            }
        }
        
        // Create the Properties instance for the new connection.
        Properties props = new Properties();
        props.put("protocol", "bridge");
        props.put("host", getHost());
        props.put("port", Integer.toString(getPort()));
        props.put("clsid", getClassID());
        props.put("encryptionPolicy", getEncryptionPolicy());
        props.put("encryptionContent", getEncryptionContent());

        String encryptionAlgorithms = getEncryptionAlgorithms();
        // The original algorithm text is sent, not the normalized form, and an empty string is
        // left out.
        if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0)
            props.put("encryptionAlgorithms", encryptionAlgorithms);

        if (password != null)
            props.put("password", password);
        if (userName != null)
            props.put("userName", userName);
        // The logger object itself is passed under "logFile" for the new connection to log to.
        props.put("logFile", logger);
        
        // Only log properties if the logger log level is "INFO" -
        // never log a password at any level.
        if (logger.isLoggable(Level.INFO)) {
            // The password is masked only in a clone, so the real properties still carry it to the
            // ORB.
            Properties loggedProps = (Properties) props.clone();
            if (loggedProps.containsKey("password"))
                loggedProps.put("password", "xxxxxxxx");
            logger.info("properties for new connection: " + loggedProps.toString());
        }

        // Create the ORB object and connect the factory object.
        return new BrgOrb().propertiesToObjectNoCopy(props);

    }

    //----------------------------------------------------------------------
    // Private and protected methods.
    //----------------------------------------------------------------------

    private String getNormEncryptionAlgorithms() {
        return this.normEncryptionAlgorithms;
    }

    //----------------------------------------------------------------------
    // Instance field declarations.
    //----------------------------------------------------------------------

    private String encryptionPolicy = ENCRYPTION_POLICY_NONE;
    private String encryptionContent = ENCRYPTION_CONTENT_ALL;
    private String origEncryptionAlgorithms = null;
    private String normEncryptionAlgorithms = null;

    //----------------------------------------------------------------------
    // Private and protected static methods.
    //----------------------------------------------------------------------

    /**
     * Normalizes the encryption algorithms.
     * <p>
     * The result of this operation is a string of lower case letters with no
     * spaces. For example, a string such as "RC2, DES, tripleDES " would become
     * "rc2,des,tripledes".
     *
     * @param origEncryptionAlgorithms the original string value of encryption
     *        algorithms
     * @return the normalized encryption algorithms
     */
    private static String normalizeEncryptionAlgorithms(
            String origEncryptionAlgorithms) {

        // If the string is null, return null.
        if (origEncryptionAlgorithms == null)
            return null;

        // Break the string into tokens using the comma as a delimeter. Clean
        // up each token before adding it to the buffer.
        StringTokenizer stk = new StringTokenizer(origEncryptionAlgorithms, ",");
        StringBuffer buffer = new StringBuffer();
        while (stk.hasMoreTokens()) {
            String token = stk.nextToken();
            if (token != null) {
                token = token.trim();
                // Empty tokens are skipped, so "rc2,,des" gives "rc2,des" with no blank entry.
                if (token.length() > 0) {
                    if (buffer.length() > 0)
                        buffer.append(",");
                    // Lowercasing uses the default locale.
                    buffer.append(token.toLowerCase());
                }
            }
        }//endwhile

        // Input holding only commas or spaces gives null, matching the case where no algorithms
        // were set.
        if (buffer.length() == 0)
            return null;
        else
            return buffer.toString();

    }//end normalizeEncryptionAlgorithms()

}//end class BridgeServer
