/*
 * Authenticates and authorizes directory users for the connection service over JNDI/LDAP.
 * authenticate performs a simple bind with the caller's credential and returns the resulting
 * DirContext as the identity, which callers must release with closeIdentity. authorizeAdmin checks
 * an administrator by binding and looking up every puddle ID through that bind, and caches
 * credentials that pass. authorizeUser grants access when the bound principal, or any group
 * reachable from it through member or uniquemember links, appears in the puddle's user set. Group
 * searches run through the shared configuration context, reconnect once on a communication
 * failure, and are rooted at a base DN found from the server's naming contexts.
 */
package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class JNDIAuthServer extends com.ralnoro.services.connection.AuthServer {

    private JNDIConnectionFactoryConfiguration cxfConfig = null;
    /**
     * Normalized credentials that already passed admin authorization, seeded with the configured
     * privileged login; null when admin authorization is turned off, which makes authorizeAdmin
     * return without any checks.
     */
    private Set adminCache = null;
    /**
     * Single-entry list holding the configured repository domain; authorizeAdmin rejects
     * credentials whose domain is not in it.
     */
    private List domains;

    /**
     * Normalized naming-context DNs from the root DSE, filled lazily by findGroupBaseDN on first
     * use and never refreshed afterwards.
     */
    private Set namingContexts = null;
    /**
     * Shared by all instances and set up once in the static block: object scope reads the single
     * root DSE entry, and subtree scope drives the recursive group search.
     */
    private static SearchControls objectScopedSearchControls = null;
    private static SearchControls treeScopedSearchControls = null;

    static{
        objectScopedSearchControls = new SearchControls();
        objectScopedSearchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        treeScopedSearchControls = new SearchControls();
        treeScopedSearchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    }

    protected JNDIAuthServer( PuddleEnvelope[] envelopes,
                              JNDIConnectionFactoryConfiguration cxfConfig) {
        super(envelopes, false, true);

        if (cxfConfig.isAdminAuth()) {
            this.adminCache = new HashSet();
            this.adminCache.add(cxfConfig.getPrivLogin());
        }
        domains = new ArrayList(1);
        domains.add(cxfConfig.getRepositoryDomain());

        this.cxfConfig = cxfConfig;
    }

    /**
     * Returns normally when admin authorization is off or the normalized credential is cached;
     * otherwise it requires a known domain, a successful bind and a successful lookup of every
     * puddle ID through that bind, and throws LoginException at the first failure.
     */
    protected void authorizeAdmin(Credential credential)
            throws ConnectionFactoryException {
        if (this.adminCache == null)
            return;

        credential = this.normalize(credential);
        if (this.adminCache.contains(credential))
            return;

        String domain = credential.getDomain();
        if (!this.getDomains().contains(domain)) {
            String key = "cxj.000.ex.msg";
            String msg = Message.format(RB.getStringResource(key), key,
                    domain);
            throw new LoginException(msg);
        }

        // A null context means the bind failed, which includes the empty-password case in
        // authenticate.
        DirContext context = (DirContext) this.authenticate(credential);
        if (context == null) {
            String key = "cxj.001.ex.msg";
            String msg = Message.format(RB.getStringResource(key), key,
                    credential.getDomain());
            throw new LoginException(msg);
        }
        // The context variable may be replaced by a reconnect below, so the finally block closes
        // whichever context is current.
        try {
            PuddleEnvelope[] puddles = this.getPuddleEnvelopes();
            for (int i = 0; i < puddles.length; i++) {
                String puddleID = puddles[i].getPuddle().getPuddleID();

                Object result = null;
                try {
                    // Each puddle ID is looked up as a name in the admin's own context; a
                    // communication failure gets one close, rebind and retry per puddle, while any
                    // other naming error leaves result null.
                    result = context.lookup(puddleID);
                } catch (CommunicationException e) {
                    // the existing context lost its connection; close it
                    // to free up any sockets or file descriptors.
                    try {
                        context.close();
                    } catch (NamingException ne) {}

                    // re-connect and re-authenticate to recover from a
                    // closed connection.
                    context = (DirContext) this.authenticate(credential);
                    if (context != null) {
                        try {
                            // puddle is being found from a recovered
                            // context this time
                            result = context.lookup(puddleID);
                        } catch (NamingException ne) {} // ignore
                    }
                } catch (NamingException e) {} // ignore

                // A null result covers a failed lookup, a failed retry or a failed rebind, so one
                // unreachable puddle denies admin rights.
                if (result == null) {
                    String key = "cxj.002.ex.msg";
                    String msg = Message.format(RB.getStringResource(key),
                            key);
                    throw new LoginException(msg);
                }
            }
        } finally {
            this.closeIdentity(context);
        }

        // Reached only when every puddle resolved, so later calls with an equal normalized
        // credential skip the directory entirely.
        this.adminCache.add(credential);
    }

    /**
     * Only PasswordCredential user names are normalized; other types and null pass through
     * unchanged, and the same instance is returned when normalizeDN leaves the name as it is.
     */
    protected com.ralnoro.services.connection.Credential normalize(
            Credential credential) {

        if (credential == null || (!(credential instanceof PasswordCredential)))
            return credential;

        PasswordCredential pswdCred = (PasswordCredential) credential;

        String normalizedDN = null;
        String userName = pswdCred.getUserName();

        normalizedDN = JNDIConnectionFactoryConfiguration.normalizeDN(userName);
        if (userName.equals(normalizedDN))
            return pswdCred;

        return new PasswordCredential(normalizedDN,
                pswdCred.getPassword(),
                pswdCred.getDomain());
    }

    /**
     * Binds with the credential's user name and password and returns the open InitialDirContext,
     * or null when the password is empty or the bind throws any NamingException; a credential of
     * another type is rejected with IllegalArgumentException.
     */
    protected Object authenticate(Credential credential)
            throws com.ralnoro.services.connection.ConnectionFactoryException {

        if (!(credential instanceof PasswordCredential))
            throw new IllegalArgumentException("\"credential\" must be an instance of PasswordCredential.");
        PasswordCredential pswdCred = (PasswordCredential) credential;

        // An empty password would turn a simple bind into an anonymous one, so it fails here.
        if ("".equals(pswdCred.getPassword()))
            return null;

        Hashtable cxfEnv = cxfConfig.getEnv();
        // A fresh table holds only the bind principal, password, mechanism and the two connection
        // settings, so other entries of the configured environment are not carried into user
        // binds.
        Hashtable env = new Hashtable();

        env.put(Context.SECURITY_PRINCIPAL, pswdCred.getUserName());
        env.put(Context.SECURITY_CREDENTIALS, pswdCred.getPassword());
        env.put(Context.SECURITY_AUTHENTICATION, "simple");

        // copy const values from the cxf's env table
        env.put(Context.PROVIDER_URL, cxfEnv.get(Context.PROVIDER_URL));
        env.put(Context.INITIAL_CONTEXT_FACTORY, cxfEnv.get(
                Context.INITIAL_CONTEXT_FACTORY));

        try {
            return new InitialDirContext(env);
        } catch (NamingException e) {
            return null;
        }
    }

    /**
     * Reads the principal back from the bound context's environment, so identity must be a
     * DirContext returned by authenticate; a direct match in the puddle's users wins before any
     * group search.
     */
    protected boolean authorizeUser(Object identity, Puddle puddle)
            throws com.ralnoro.services.connection.ConnectionFactoryException
    {
        try {
            java.util.Set users = puddle.getUsers();

            Object admin = ((DirContext) identity).getEnvironment().get(
                    Context.SECURITY_PRINCIPAL);

            String principal = JNDIConnectionFactoryConfiguration.normalizeDN((String) admin);
            if (users.contains(principal))
                return true;

            // The group search is rooted at the naming context containing the principal, and a
            // fresh seen-set guards the recursion against membership cycles.
            String parent = findGroupBaseDN(principal);
            return authorizeGroups(principal, parent, new HashSet(), users);
        } catch (NamingException e) {
            throw new com.ralnoro.services.connection.ConnectionFactoryException(e);
        }
    }

    /**
     * Null identities, such as a failed authenticate result, are accepted and close errors are
     * swallowed, so callers can use this in finally blocks.
     */
    protected void closeIdentity(Object identity) {
        try {
            if (identity != null)
                ((DirContext) identity).close();
        } catch (NamingException e) {
        } // Ignore
    }

    protected List getDomains() {
        return this.domains;
    }

    /**
     * Returns the first cached naming context that occurs anywhere in the DN as a substring; when
     * several match, HashSet iteration order decides which one.
     */
    private String findGroupBaseDN(String baseDN){
        if ( namingContexts == null ){
            // The set is assigned before the search, so a failed or empty search is not retried on
            // later calls.
            namingContexts = new HashSet();
            findNamingContexts();
        }

        Iterator iter = namingContexts.iterator();
        while ( iter.hasNext() ){
            String namingContext = (String)iter.next();
            if ( baseDN.indexOf(namingContext) >= 0 )
                return namingContext;
        }

        // no naming context matched; fall back to the last two
        // components of the DN.

        String groupBaseDN = baseDN;
        // Example: cn=jo,ou=people,dc=ex,dc=com puts posOfFirstComma before dc=com and
        // posOfSecondComma before dc=ex, yielding dc=ex,dc=com; cn=jo,dc=com has no second comma
        // and yields dc=com. A DN with no comma, a trailing comma, or whose only comma is its
        // first character is returned unchanged.
        int baseDNLen             = baseDN.length();
        int posOfFirstComma   = baseDN.lastIndexOf(',');

        if ( ( posOfFirstComma > 0 ) &&
                ( ( posOfFirstComma + 1 ) != baseDNLen ) ){
            int posOfSecondComma  = baseDN.lastIndexOf(',',(posOfFirstComma-1));
            if ( posOfSecondComma >= 0 ){
                groupBaseDN = baseDN.substring(posOfSecondComma + 1);
            }
            else{
                groupBaseDN = baseDN.substring(posOfFirstComma + 1);
            }
        }

        return groupBaseDN;
    }

    /**
     * Reads the namingContexts attribute of the root DSE (empty name, object scope) and stores
     * each value normalized. On a communication failure the configuration reconnects and the
     * search is retried once; any other naming error is swallowed and leaves the set as filled so
     * far.
     */
    private void findNamingContexts(){
        NamingEnumeration searchEnum = null;

        try{
            DirContext dirContext = cxfConfig.getContext();

            try{
                searchEnum = dirContext.search("","(objectclass=*)",objectScopedSearchControls);
            } catch (CommunicationException ce ){
                cxfConfig.reconnect(ce);
                dirContext = cxfConfig.getContext();
                searchEnum = dirContext.search("","(objectclass=*)",objectScopedSearchControls);
            }

            while (searchEnum.hasMore()) {
                SearchResult search = (SearchResult) searchEnum.next();
                Attributes attrs = search.getAttributes();

                Attribute attr = attrs.get("namingContexts");

                if ( attr != null ){
                    NamingEnumeration contexts = attr.getAll();

                    while ( contexts.hasMore() ){
                        String nsDN = (String)contexts.next();
                        nsDN = JNDIConnectionFactoryConfiguration.normalizeDN(nsDN);
                        namingContexts.add(nsDN);
                    }
                }
            }

        } catch (NamingException ne ){
        }
    }

    /**
     * Depth-first walk up group membership: finds groups under parent listing oid as member or
     * uniquemember, returns true as soon as one is in users, and otherwise recurses with that
     * group as the new member. seenIds stops cycles such as A in B in A, and a search failure
     * after reconnect becomes ConnectionFactoryException.
     */
    private boolean authorizeGroups( String oid,
                                     String parent,
                                     Set seenIds,
                                     Set users ) throws com.ralnoro.services.connection.ConnectionFactoryException
    {
        try{
            DirContext dirContext = cxfConfig.getContext();
            StringBuffer queryString = new StringBuffer(128);
            String filter = "(|(uniquemember={0})(member={0}))";
            // Passing oid as the argument for {0} lets JNDI escape special characters in the DN
            // instead of splicing it into the filter text.
            Object[] filterArgs = new Object[] { oid };

            NamingEnumeration searchEnum = null;

            try{
                searchEnum = dirContext.search(parent,filter,filterArgs,treeScopedSearchControls);
            } catch (CommunicationException ce ){
                cxfConfig.reconnect(ce);
                dirContext = cxfConfig.getContext();
                searchEnum = dirContext.search(parent,filter,filterArgs,treeScopedSearchControls);
            }

            while ( searchEnum.hasMore() ){
                SearchResult searchResult = (SearchResult)searchEnum.next();
                // Search results carry names relative to parent, so the full group DN is rebuilt
                // by appending parent and normalized before comparison; the buffer is then reset
                // for the next result.
                queryString.append(searchResult.getName()).append(",").append(parent);
                String newOid = JNDIConnectionFactoryConfiguration.normalizeDN(queryString.toString());
                queryString.setLength(0);

                if (users.contains(newOid)){
                    return true;
                }

                // skip groups that have already been visited

                if ( seenIds.add(newOid) ){
                    if ( authorizeGroups(newOid,parent,seenIds,users) ){
                        return true;
                    }
                }
            }
        } catch( NamingException ne ){
            throw new ConnectionFactoryException(ne);
        }

        return false;
    }

}
