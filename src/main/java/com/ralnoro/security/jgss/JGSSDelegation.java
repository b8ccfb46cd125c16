package com.ralnoro.security.jgss;

import com.ralnoro.security.sspi.SSPIAuthException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.PrivilegedExceptionAction;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

public class JGSSDelegation {
    private static final Logger _logger = Logger.getLogger(JGSSDelegation.class);
    private static Map<String,GSSCredential> localRegion    = null;
    private static Map<String,URL>           replicatedRegion = null;

    private static final String SPNEGO_OID_STR = "1.3.6.1.5.5.2";
    private static final String KRB5_OID_STR   = "1.2.840.113554.1.2.2";

    private static String createContextOid = SPNEGO_OID_STR;
    private static String createCredentialOid = SPNEGO_OID_STR;

    static {
        // allow the mech to be changed with system property
        if (StringUtils.hasText(System.getProperty("sas.security.jgss.oid.createContext"))) {
            createContextOid = System.getProperty("sas.security.jgss.oid.createContext");
            _logger.info("GSSManager.createContext will use mechanism: " + createContextOid);
        }
        if (StringUtils.hasText(System.getProperty("sas.security.jgss.oid.createCredential"))) {
            createCredentialOid = System.getProperty("sas.security.jgss.oid.createCredential");
            _logger.info("GSSManager.createCredential will use mechanism: " + createCredentialOid);
        }
    }

    private JGSSDelegation() {
    }
	
    /**
     * Determines whether there is delegated credentials associated with this user.
     * 
     * @param servicePrincipalName Service Principal Name (SPN) to verify 
     * @return <code>true</code> if credentials were found for this user, otherwise <code>false</code>
     */
    static public boolean hasClientContext (String servicePrincipalName) {
        SecurityContext ctx = SecurityContextHolder.getContext();
        if (ctx != null && ctx.getAuthentication() != null) {
            return (getDelegCred(ctx.getAuthentication().getName()) != null);      
        } else {
            _logger.warn("Unable to get username from security context");
            return false;
        }
    }
    
    /**
     * Returns the delegated credentials initiated for the user specified by the passed servicePrincipalName
     * this is used when the SSPI filter is used to authenticate. This would be when a SAS client connects to 
     * a SAS server running on this machine.  
     * 
     * @param servicePrincipalName Service Principal Name (SPN) to be used with credentials
     * @return token for the initiated security context, or <code>null</code> if no credentials are available
     */
    static public byte[] retrieveClientContext(String servicePrincipalName) {
        SecurityContext ctx = SecurityContextHolder.getContext();
        if (ctx != null && ctx.getAuthentication() != null) {
            GSSCredential delegCred = getDelegCred(ctx.getAuthentication().getName());
            // The token is built for servicePrincipalName, not for the user; the user only selects
            // which delegated credential initiates the context.
            if (delegCred != null) {
                byte[] token=initSecContext(delegCred, servicePrincipalName, true);
                return token;               
            }
        } else {
            _logger.warn("Unable to get username from security context");
        }
        return null;
    }
    
    /**
     * This is called to retrieve the delegated credential for the specified user.
     * It will check the local cache for the user's credentials, if found, they will be returned
     * 
     * If credentials are not found in the local cache, it will check the distributed cache for
     * any other nodes that delegated credential to it.  If the node contains credentials for the
     * specified user, it will call back to that node, via REST, to retrieve a token.  
     * 
     * The token then has the SecurityContext for that specific node.  The call to this method
     * came from the 'Server' side.  So we use our current login context (as the SAS Server)
     * to accept the token from the other node.  Since the user those credentials were delegated
     * to was the SAS Server, that Server can accept those delegated credentials (via the token).
     *
     * The returned GSSCredential for the specified user can then be used to authenticate to other
     * SAS servers on their behalf.
     * 
     * 
     * @param  username Name of the user we want to get the delegated credentials for
     * @return the GSSCredential for that user that can be used to authenticate to another SAS Server as that user
     */
    public static synchronized GSSCredential getDelegCred(String username) {

        // Both caches are fetched lazily on first use and then kept for the life of the class; the
        // method is synchronized, so the null check and assignment cannot race between threads.
        if (localRegion == null) {
            localRegion = ApplicationContextProvider.getLocalCache();
        }

        GSSCredential delegCred = localRegion.get(username);
        if (delegCred != null) {
            try {
                // A cached credential with no remaining lifetime is dropped here, so an expired
                // entry falls through to the distributed cache and then to impersonation instead
                // of being returned.
                if (delegCred.getRemainingLifetime() > 0) {
                    _logger.debug("Obtained credentails for user '"+username+"' from local cache");
                    return delegCred;
                }
                _logger.info("Credentials for '"+username+"' expired, removing from local cache");
                localRegion.remove(username);
                delegCred = null;
            } catch (GSSException e) {
                SSPIAuthException sae=new SSPIAuthException(e.getMessage());
                sae.initCause(e);
                throw sae;
            }
        }
        if (replicatedRegion == null) {
            replicatedRegion = ApplicationContextProvider.getDistributedCache();
        }

        // The distributed cache holds the URL of a node that holds the user's credential, not the
        // credential itself; the token fetched from that URL is accepted locally to rebuild a
        // credential here.
        URL url = replicatedRegion.get(username);

        if (url!=null) {
            byte[] token=acquireToken(url);
        
            // A null result means the remote context carried no delegated credential; nothing is
            // cached in that case, so the next call asks the remote node again.
            delegCred = acceptSecContext(token);
            if (delegCred!=null) {
                _logger.debug("Saved credentails for user '"+username+"' in local cache");
                localRegion.put(username, delegCred);
            }
        } else {
            _logger.debug("No remote servers have cached delegated credentials for user '"+username+"'");
        }
        if (delegCred == null) {
            delegCred=impersonate(username);
        }
        
        return delegCred;
    }

    /**
     * Initiates a security context with the specified SPN, using the specified client credentials.
     * Returns a GSS Token that can be included with the REST API.
     * 
     * @param clientCred Credentials to be used for the context
     * @param servicePrincipalName SPN to be used for context
     * @param mutualAuth whether mutual authentication should be requested
     * 
     * @return Token representing the Security Context that can be accepted by the specified user/SPN
     */
    public static byte[] initSecContext(GSSCredential clientCred, String servicePrincipalName, boolean mutualAuth) {
        // An empty input token starts the handshake; initSecContext is called only once, so only a
        // single-leg exchange is produced and any reply needed for mutual authentication is never
        // processed.
        byte[] token = new byte[0];

        GSSManager manager = GSSManager.getInstance();
        try {
            GSSName gssServerName = manager.createName(servicePrincipalName, GSSName.NT_USER_NAME);
            // The mechanism comes from createContextOid, SPNEGO unless overridden by a system
            // property read once at class load.
            GSSContext clientContext = manager.createContext(gssServerName, new Oid(createContextOid),clientCred,GSSContext.DEFAULT_LIFETIME);
            // Delegation is always requested so the receiving server can obtain this user's
            // credential through getDelegCred on its side.
            clientContext.requestCredDeleg(true);

            if (mutualAuth) {
                _logger.debug("Requesting mutual authentication");
            }
            clientContext.requestMutualAuth(mutualAuth);
            clientContext.requestConf(true);
            clientContext.requestInteg(true);
            _logger.debug("Initiate security context with SPN '"+servicePrincipalName+"' as '"+clientCred.getName().toString()+"'");
            token = clientContext.initSecContext(token, 0, token.length);
            // Disposing the context here means it cannot continue the exchange; the caller keeps
            // only the token bytes.
            clientContext.dispose();
            return token;
        } catch (GSSException e) {
            _logger.error("There was an error during the security context initiation", e);
            String msg=e.getMessage();
            SSPIAuthException sae=new SSPIAuthException(msg);
            sae.initCause(e);
            throw sae;
        }
    }

    /**
     * Impersonate the specified user using the Service Credentials for the server.
     * Note that the server's service credentials must have been configured for constrained
     * delegation for this to work.
     * 
     * @param username User for whom to impersonate
     * @return GSS Credential for the specified user.
     */
    public static GSSCredential impersonate(String username) {
        _logger.debug("Attempting to get credentials for "+username+" through impersonation");
        GSSManager manager = GSSManager.getInstance();
        try {
            // Logs in with the JAAS entry for Kerberos acceptors; the server's service keys are
            // needed both for acceptance and for acting as the user.
            LoginContext lc = new LoginContext("com.sun.security.jgss.krb5.accept");
            lc.login();

            PrivilegedExceptionAction<GSSCredential> action =
                 new PrivilegedExceptionAction<GSSCredential>() {
                     public GSSCredential run() throws GSSException {
                         return manager.createCredential(
                             null, GSSCredential.DEFAULT_LIFETIME,
                             new Oid(SPNEGO_OID_STR), GSSCredential.ACCEPT_ONLY);
                     }
                 };
            // createCredential must run as the logged-in subject, or the GSS layer would not find
            // the service keys in that subject.
            GSSCredential serverCred=Subject.doAs(lc.getSubject(), action);

            GSSName name = manager.createName(username, GSSName.NT_USER_NAME);
            
            try {
                // ExtendedGSSCredential is looked up reflectively
                Class<?> extendedGssCredential = Class.forName("com.sun.security.jgss.ExtendedGSSCredential");
                Method impersonate = extendedGssCredential.getMethod("impersonate", GSSName.class);
                
                GSSCredential cred = (GSSCredential)impersonate.invoke(serverCred, name);
                
                _logger.debug("Got impersonated credentials for '"+cred.getName().toString()+"' with remaining lifetime of "+cred.getRemainingLifetime()+" secs");
                return cred;
            } catch (InvocationTargetException e) {
                // the reflective call wraps the GSSException of a refused impersonation
                _logger.debug("Unable to get impersonated credentials: "+e.getCause().getMessage());
            } catch (GSSException e) {
                _logger.debug("Unable to get impersonated credentials: "+e.getMessage());
            }
            return null;
        } catch (Exception e) {
            _logger.error("There was an error logging in as the server", e);
            String msg=e.getMessage();
            SSPIAuthException sae=new SSPIAuthException(msg);
            sae.initCause(e);
            throw sae;
        }
    }

	/**
     * This is called from within the REST API of the specified Server.  That is, it is
     * called at the request of another Server.  It uses the delegated credentials
     * passed to it, via the token, and return the delegated credentials for the specified user.
     * 
     * The Server in which this code is executed could authenticate to another Server on the behalf
     * of the user extracted from the token.
     * 
     * @param token Token containing a Kerberos security context that should be honored
     * @return The delegated GSSCredential for the user in the security context provided by the token
     */
    private static GSSCredential acceptSecContext(byte[] token) {
        GSSManager manager = GSSManager.getInstance();
        GSSContext context = null;

        try {
            LoginContext lc = new LoginContext(
                "com.sun.security.jgss.krb5.accept" );
 
            lc.login();
            
            PrivilegedExceptionAction<GSSCredential> action =
                 new PrivilegedExceptionAction<GSSCredential>() {
                     public GSSCredential run() throws GSSException {
                         return manager.createCredential(
                             null, GSSCredential.DEFAULT_LIFETIME,
                             new Oid(createCredentialOid), GSSCredential.ACCEPT_ONLY);
                     }
                 };
                             
            // The acceptor credential is created as the server subject, with createCredentialOid
            // selecting the mechanism, so the context accepts only tokens addressed to this
            // server's principal.
            context = manager.createContext(Subject.doAs(lc.getSubject(), action));
            _logger.debug("Accept security context from token ("+token.length+" bytes)");
            // Any output token for mutual authentication is assigned here but never sent back, so
            // the initiator cannot complete mutual authentication through this path.
            token=context.acceptSecContext(token, 0, token.length);
            if (context.getMutualAuthState()) {
                _logger.debug("Mutual authentication requested");
            }
            try {
                // The context ends up holding no delegated credential when the initiator did not
                // allow delegation; that case returns null rather than throwing.
                GSSCredential clientCred=context.getDelegCred();
                _logger.debug("Got delegated credentials from '"+clientCred.getName().toString()+"' with remaining lifetime of "+clientCred.getRemainingLifetime()+" secs");
                return clientCred;
            } catch (GSSException e){
                _logger.debug("Unable to get delegated credentials: "+e.getMessage());
                return null;
            }
        } catch (Exception e) {
            _logger.error("There was an error during the security context accept", e);
            String msg=e.getMessage();
            SSPIAuthException sae=new SSPIAuthException(msg);
            sae.initCause(e);
            throw sae;
        } finally {
            // The context is disposed on every path, including after a delegated credential has
            // been returned; that credential is used afterwards without the context.
            if (context != null) {
                try {
                    context.dispose();
                } catch (GSSException e) {
                    _logger.debug("Failed to dispose of context: "+e.getMessage());
                }
            }
        }
    }

    /**
     * Acquires a token by calling to the specified URL.  This will be a REST API call.
     * 
     * If the distributed cache returned a URL for the specified user, this method will 'call'
     * that URL, the URL should return a token that can be used to authenticate to a Server
     * @param url URL of the remote REST API call that returns a token
     * @return token from another server
     */
    private static byte[] acquireToken(URL url) {
        _logger.debug("Calling URL: "+url);
        RestTemplate template = new RestTemplate();

        
        // The POST has no body or headers; the URL alone identifies the user whose token the
        // remote node produces.
        ResponseEntity<String> response = template.exchange(url.toString(), HttpMethod.POST, null, String.class);
        
        if (HttpStatus.OK != response.getStatusCode()) {
            String message="Unable to acquire token from REST API";
            // RestTemplate's default error handler normally throws on 4xx and 5xx responses, so
            // this switch is mostly reached for other non-200 codes such as 2xx or 3xx.
            switch (response.getStatusCode()) {
            case BAD_REQUEST:
                message+=" (bad request) ";
                break;
            case NOT_FOUND:
                message+=" (server not responding) ";
                break;
            case INTERNAL_SERVER_ERROR:
                message+=" (error occurred on server) ";
                break;
            default:
                message+=" (unrecognized error "+response.getStatusCode()+") ";
                break;
            }
            throw new SSPIAuthException(message); 
            
        } 
        String body=response.getBody();

        // The body is expected to be Base64 text; a null body results in a null token, and
        // acceptSecContext would then fail on token.length and raise SSPIAuthException.
        byte[] token=Base64.decodeBase64(body);

        _logger.debug("Received token ("+token.length+" bytes) from REST API");
        return token;
    }
   
}
