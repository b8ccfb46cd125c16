package com.ralnoro.security.jgss;

import com.ralnoro.security.sspi.SSPIAuthException;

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

/**
 * Implements credential delegation using Java GSS security contexts, with
 * delegated credentials cached locally and token URLs cached in a distributed cache.
 */
public class JGSSDelegation
{
  private static final Logger _logger = Logger.getLogger(JGSSDelegation.class);
  
  // local region of cached delegated credentials
  private static Map<String, GSSCredential> localRegion = null;
  
  // replicated region of cached REST call task urls
  private static Map<String, URL> replicatedRegion = null;

  // Java GSS mechanisms.
  private static final String SPNEGO_OID_STR = "1.3.6.1.5.5.2";

  /**
   * Kerberos v5 mechanism OID; usable through the createContext and createCredential system
   * properties.
   */
  private static final String KRB5_OID_STR = "1.2.840.113554.1.2.2";

  private static String createContextOid = SPNEGO_OID_STR;
  
  private static String createCredentialOid = SPNEGO_OID_STR;

  /**
   * Runs once at class load, so the mechanism properties must be set before first use; blank or
   * absent values keep SPNEGO.
   */
  static
  {
    // set up how we want our security context to be negotiated
    // first check for oid to use in call to GSSManager.createContext
      
    if ( StringUtils.hasText( System.getProperty( "sas.security.jgss.oid.createContext" ) ) ) {
      createContextOid = System.getProperty( "sas.security.jgss.oid.createContext" );
      _logger.info( "GSSManager.createContext will use mechanism: " + createContextOid );
    }
    
    // now for GSSManager.createCredential
    
    if ( StringUtils.hasText( System.getProperty( "sas.security.jgss.oid.createCredential" ) ) ) {
      createCredentialOid = System.getProperty( "sas.security.jgss.oid.createCredential" );
      _logger.info( "GSSManager.createCredential will use mechanism: " + createCredentialOid );
    }
  }

  private JGSSDelegation()
  {
    // cannot construct
  }

  /**
   * The service principal name is not used; the answer depends only on whether the current user
   * has a live delegated credential, which may trigger a REST call and cache fill.
   */
  public static boolean hasClientContext( String servicePrincipalName )
  {
    boolean result = false;
    
    SecurityContext context = SecurityContextHolder.getContext();
    
    if ( ( context != null ) && ( context.getAuthentication() != null ) ) {
      String username = context.getAuthentication().getName();
      
      // get the stored credentials for the user. It will look in the local
      // cache first, and then the distributed cache, as needed.
      GSSCredential delegCred = getDelegCred( username );
      
      // if we found credentials for the user, then return true.
      result = (delegCred != null);
    }
    else {
      // if Spring Security is not configured correctly, or if the user is not
      // logged in, we cannot get the id of the user, 
      // so we cannot find a client context for him.
      
      _logger.warn( "Unable to get username from security context" );
    }

    return result;
  }
  
  /**
   * Returns null when there is no authenticated user or no credential; otherwise a token from
   * initSecContext, which throws SSPIAuthException on GSS failure.
   */
  public static byte[] retrieveClientContext( String servicePrincipalName )
  {
    byte[] httpToken = null;
    SecurityContext context = SecurityContextHolder.getContext();
    
    if ( ( context != null ) && ( context.getAuthentication() != null ) ) {
      String username = context.getAuthentication().getName();
      
      GSSCredential delegCred = getDelegCred( username );
      
      if ( delegCred != null ) {
      
        // initiate a security context with the service on behalf of the user
        httpToken = initSecContext( delegCred, servicePrincipalName, true );
      }
    }
    else {
      // see above
      
      _logger.warn( "Unable to get username from security context" );
    }
    
    return httpToken;
  }

  /**
   * Get the saved credentials for the given user. The lookup first happens in 
   * a local region of cached delegated credentials, and then in the distributed
   * cache of REST call task urls.
   * 
   * @param username
   * @return The delegated credentials for the user, or null if none were found.
   */
  public static synchronized GSSCredential getDelegCred( String username )
  {
    GSSCredential delegCred = null;

    // get the locally cached user/credentials region
    if ( localRegion == null ) {
      localRegion = ApplicationContextProvider.getLocalCache();
    }
    
    delegCred = localRegion.get( username );
    if ( delegCred != null ) {
      try {
        // An expired credential is dropped so the lookup falls through to the distributed cache
        // and a fresh token is fetched.
        if ( delegCred.getRemainingLifetime() <= 0 ) {
          _logger.warn("Credentials for '" + username +"' expired, removing from local cache");
          localRegion.remove( username );
          delegCred = null;
        }
      }
      catch (GSSException e) {
        SSPIAuthException sae = new SSPIAuthException( e.getMessage() );
        sae.initCause( e );
        throw sae;
      }
    }

    if ( delegCred != null ) {
      _logger.debug( "Obtained credentails for user '" + username + "' from local cache" );  
    } 
    else {
      // get the cached user/url region
      if ( replicatedRegion == null ) {
        replicatedRegion = ApplicationContextProvider.getDistributedCache();
      }
      
      // get the URL  for the given principal
      URL url = replicatedRegion.get( username );

      // A missing URL means the user never delegated; null is returned and nothing is cached.
      if ( url != null ) {
        byte[] token = acquireToken( url );
        delegCred = acceptSecContext( token );
        // Only a non-null delegated credential is cached, so a failed delegation is retried on the
        // next call.
        if ( delegCred != null ) {
          localRegion.put( username, delegCred );
          _logger.debug( "Cached credential for user '" + username + "'" );
        }
      }
    }
    
    return delegCred;
  }

  /**
   * Init a security context for the given service principal
   * 
   * @param clientCred
   * @param servicePrincipalName
   * @param mutualAuth
   * @return
   */

  public static byte[] initSecContext( final GSSCredential clientCred,
      final String servicePrincipalName, final boolean mutualAuth )
  {
    // Starts empty because the first initSecContext call of an initiator takes no input token.
    byte[] token = new byte[0];
    final GSSManager manager = GSSManager.getInstance();
    try {
      // get server name
      final GSSName gssServerName = manager.createName( servicePrincipalName, GSSName.NT_USER_NAME );

      // Create a context using the desired OID, security context, etc.
      GSSContext clientContext = manager.createContext( gssServerName, new Oid( createContextOid ), clientCred, GSSContext.DEFAULT_LIFETIME );

      // Delegation is requested so the target service can in turn act as the user.
      clientContext.requestCredDeleg( true );

      if ( mutualAuth ) {
        _logger.debug( "Requesting mutual authentication" );
      }
      clientContext.requestMutualAuth( mutualAuth );

      clientContext.requestConf( true );
      clientContext.requestInteg( true );
      _logger.debug( "Initiate security context with SPN '"
          + servicePrincipalName + "' as '" + clientCred.getName().toString() +"'" );

      // Only the first leg is produced; the context is disposed without reading a reply, so mutual
      // authentication is requested but never checked here.
      token = clientContext.initSecContext( token, 0, token.length );
      clientContext.dispose();

    } catch ( GSSException e ) {
      _logger.error( "There was an error during the security context initiation", e );
      
      String msg = e.getMessage();
      SSPIAuthException sae = new SSPIAuthException( msg );
      sae.initCause( e );
      throw sae;
    }
    return token;
  }

  /**
   * Accept the token acquired from the REST API
   * 
   * @param token
   * @return
   */
  private static GSSCredential acceptSecContext( byte[] token )
  {
    final GSSManager manager = GSSManager.getInstance();
    GSSCredential clientCred = null;
    try {
      // Logs in with the acceptor JAAS entry to get the service keys; the login configuration must
      // define this name.
      final LoginContext lc = new LoginContext( "com.sun.security.jgss.krb5.accept" );
      lc.login();

      PrivilegedExceptionAction<GSSCredential> action = new PrivilegedExceptionAction<GSSCredential>() {
        @Override
        public GSSCredential run() throws GSSException {
          // Null name and zero lifetime ask for default acceptor credentials, created inside the
          // logged-in Subject so its Kerberos keys are used.
          return manager.createCredential( null, 0, new Oid( createCredentialOid ),
                                           GSSCredential.ACCEPT_ONLY );
        }
      };

      GSSContext context = manager.createContext( Subject.doAs( lc.getSubject(),
          action ) );
      _logger.debug( "Accept security context from token (" + token.length + " bytes)" );
      // Single-pass accept; the output token is discarded, so a mechanism that needs more round
      // trips yields no delegated credential.
      token = context.acceptSecContext( token, 0, token.length );
      if ( context.getMutualAuthState() ) {
        _logger.debug( "Mutual authentication requested" );
      }
      // Null when the client did not delegate; the caller then leaves the local cache unchanged.
      clientCred = context.getDelegCred();
      if ( clientCred != null ) {
        int lifetime = clientCred.getRemainingLifetime();
        _logger.debug( "Got credentials from '" + clientCred.getName().toString() + "' with remaining lifetime of " + lifetime + " secs" );  
      } 
      else {
        _logger.debug( "No delegated credentials" );
      }
      context.dispose();
    } catch ( Exception e ) {
      _logger.error( "There was an error during the security context accept", e );
      
      // wrap in an SSPIAuthException and rethrow
      String msg = e.getMessage();
      SSPIAuthException sae = new SSPIAuthException( msg );
      sae.initCause( e );
      throw sae;
    }
    return clientCred;
  }

  private static byte[] acquireToken( URL url )
  {
    _logger.debug( "Calling URL: " + url );
    RestTemplate template = new RestTemplate();

    // POST with no body; the response body is expected to be the Base64 text of a GSS token.
    ResponseEntity<String> response = template.exchange( url.toString(),
        HttpMethod.POST, null, String.class );
    // Only 200 is accepted; other 2xx codes also fail. 4xx and 5xx normally make RestTemplate
    // throw before this check.
    if ( HttpStatus.OK != response.getStatusCode() ) {
      String message = "Unable to acquire token from REST API";
      switch ( response.getStatusCode() ) {
        case BAD_REQUEST:
          message += " (bad request) ";
          break;
        case NOT_FOUND:
          message += " (server not responding) ";
          break;
        case INTERNAL_SERVER_ERROR:
          message += " (error occurred on server) ";
          break;
        default:
          message += " (unrecognized error "+response.getStatusCode()+") ";
      }
      throw new SSPIAuthException( message );
    }
    String body = response.getBody();
    // Null or non-Base64 input yields an empty or partial array, which then fails in
    // acceptSecContext.
    byte[] token = Base64.decodeBase64( body );
    _logger.debug( "Received token (" + token.length + " bytes) from REST API" );
    return token;
  }
}
