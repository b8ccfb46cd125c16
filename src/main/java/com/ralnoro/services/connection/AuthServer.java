package com.ralnoro.services.connection;

import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class provides authentication and authorization services for puddles.
 * If the user is denied authority, a {@link LoginException} is thrown.
 * <p>
 * Subclasses override {@link #normalize(Credential) normalize()},
 * {@link #authenticate(Credential) authenticate()},
 * {@link #authorizeUser(Object, Puddle) authorizeUser()} and
 * {@link #closeIdentity(Object) closeIdentity()} to provide their own
 * authentication and authorization services.
 */
public class AuthServer {

    //----------------------------------------------------------------------
    // Private Instance Fields.
    //----------------------------------------------------------------------

    /**
     * The puddles for this authorizer.
     */
    private PuddleEnvelope[] envs;

    /**
     * Whether to cache the user IDs at login.
     */
    private boolean cacheUsers;

    /**
     * The domains to which for which authorizations are granted.
     */
    private List domains;

    //----------------------------------------------------------------------
    // Constructor(s).
    //----------------------------------------------------------------------

    /**
     * Creates the authorizer.
     *
     * @param envs       the envelopes for its puddles. This cannot be null.
     * @param loadDomains whether to load the domains immediately. If this
     *        argument is true, then all caches must be preloaded <i>before</i>
     *        instantiating this object.
     */
    protected AuthServer(PuddleEnvelope[] envs, boolean loadDomains) {
        // By default users are not cached at login.
        this(envs, loadDomains, false);
    }//end AuthServer()

    /**
     * Creates the authorizer.
     *
     * @param envs        the envelopes for its puddles. This cannot be null.
     * @param loadDomains whether to load the domains immediately. If this
     *        argument is true, then all caches must be preloaded <i>before</i>
     *        instantiating this object.
     * @param cacheUsers  whether to cache the user IDs at login. A user is cached
     *        in each envelope whose puddle authorizes him.
     */
    protected AuthServer(PuddleEnvelope[] envs,
                         boolean loadDomains,
                         boolean cacheUsers) {
        // Domains come only from users already in the caches at construction; when loadDomains is
        // false the list stays null and getDomains() must be overridden.
        if (loadDomains) {
            Set domainSet = new HashSet();
            for (int i = 0; i < envs.length; i++) {
                Set cache = envs[i].getUserCache();
                if (cache != null)
                    synchronized (cache) {
                        Iterator iter = cache.iterator();
                        while (iter.hasNext())
                            domainSet.add(((Credential)iter.next()).getDomain());
                    }
            }
            // Duplicates are dropped by the set, so each domain appears once, in no fixed order.
            domains = new ArrayList(domainSet.size());
            domains.addAll(domainSet);
        }
        this.envs = envs;
        this.cacheUsers = cacheUsers;
    }//end AuthServer()

    //----------------------------------------------------------------------
    // Public Instance Methods.
    //----------------------------------------------------------------------

    /**
     * Determines whether the specified user is authorized to use any of this
     * authorizer's puddles. If so, then this method returns the indexes of the
     * envelopes whose puddles the user may use.
     * <p>
     * This method searches the puddles for this authorizer as follows:
     * <ul>
     * <li>
     * Every envelope without a user cache, and every envelope whose cache
     * contains the user, is included in the result.
     * <li>
     * If no envelope was found this way, then authentication and authorization
     * is done, and the result holds the envelopes whose puddles authorized
     * the user.
     * </ul>
     *
     * @param  userLogin the input credential.
     *
     * @return the envelope indexes in ascending order. Use
     * {@link #findBestPuddle(int[]) findBestPuddle()} to select a specific element.
     *
     * @exception LoginException if any failure occurs that prevents this authorizer
     *            from granting authority to the input user to use any of its puddles.
     */
    protected final int[]
    authorizeUser(Credential userLogin)
            throws ConnectionFactoryException {

        // Normalize the credential. This guarantees that we compare apples to
        // apples when searching the cache.
        userLogin = normalize(userLogin);

        // First, search each puddle in order to find out whether we have
        // previously authorized the input user. We use a boolean result array
        // to keep track of which puddles this user belongs to, but we postpone
        // the creation of the result array until after we know how many
        // puddles we have.
        boolean cached = false;
        // upload[i] records whether envelope i may serve this user; it is filled from the caches
        // first, then from authorization.
        boolean[] upload = new boolean[envs.length];
        for (int i = 0; i < envs.length; i++) {

            // A puddle without a user cache is always usable.
            Set cache = envs[i].getUserCache();
            // An envelope without a cache accepts any user, so one such envelope means
            // authentication is never run.
            if (cache == null) {
                upload[i] = true;
                cached = true;
                continue;
            }

            // Search the current puddle, recording whether we have found whether
            // the user is valid for this puddle.
            synchronized (cache) {
                // Lookup depends on Credential equality over the normalized form; an unnormalized
                // credential could miss a cached match.
                if (cache.contains(userLogin)) {
                    upload[i] = true;
                    cached = true;
                }
                else
                    upload[i] = false;
            }
        }//end for(each puddle)

        // If none of the cached puddles contain the specified user, then we have
        // to authenticate and authorize the user to get him into at least one of
        // our cached puddles.
        if (cached == false) {

            // If the requested domain is not being served up by any of our
            // caching puddles, then we can't log into the requested domain.
            String domain = userLogin.getDomain();
            // Login is refused before authentication when the domain is not served, so no identity
            // is opened for it.
            if (getDomains().contains(domain) == false) {
                String msgKey = "cxf.102.ex.msg";
                final String msg = Message.format(
                        RB.getStringResource(msgKey), msgKey, domain);
                throw new LoginException(msg);
            }

            // Authenticate the user. If this credential is not valid, then the
            // login will be denied.
            Object identity = authenticate(userLogin);
            // A null identity means the credential was rejected; closeIdentity is not called for
            // it.
            if (identity == null) {
                String msgKey = "cxf.100.ex.msg";
                final String msg = Message.format(
                        RB.getStringResource(msgKey),
                        msgKey,
                        userLogin.getDomain());
                throw new LoginException(msg);
            }
            try {

                // Successful authentication. Search through each puddle and
                // record whether this user is authorized to use that puddle.
                for (int i = 0; i < envs.length; i++) {
                    PuddleEnvelope env = envs[i];
                    Puddle puddle = env.getPuddle();
                    // Each puddle is checked on its own; a user may be granted several, and is
                    // cached only in those that grant access.
                    if (authorizeUser(identity, puddle)) {
                        if (cacheUsers)
                            env.addUserToCache(userLogin);
                        upload[i] = true;
                        cached = true;
                    }
                }//end for(each puddle)
            }
            // No matter what goes on, release the identity.
            finally {
                // The identity is released even when an authorization check throws, so a failure
                // part way through does not leak it.
                closeIdentity(identity);
            }

            // If, after authorization, we're still not on the cached user list for any
            // of our puddles, then we simply do not have authority to grant this user
            // access to any of our puddles.
            if (cached == false) {
                String msgKey = "cxf.101.ex.msg";
                final String msg = Message.format(
                        RB.getStringResource(msgKey), msgKey);
                throw new LoginException(msg);
            }

        }//end if(!cached)

        // Ok, we've succesfully looked up this user.  Build the result array.
        int resultCount = 0;
        // Two passes build an exact-size array of indexes in ascending order: upload
        // {true,false,true} gives {0,2}.
        for (int i = 0; i < envs.length; i++)
            if (upload[i])
                resultCount++;
        int[] resultArray = new int[resultCount];
        for (int i = 0, j = 0; i < envs.length; i++)
            if (upload[i])
                resultArray[j++] = i;

        return resultArray;

    }//end authorizeUser()

    /**
     * By default, this method does nothing and returns normally.
     *
     * @param userLogin  the login credential.
     *
     * @exception LoginException if any failure occurs that prevents this authorizer
     *            from granting authority to the input user to use any of its puddles.
     */
    protected void
    authorizeAdmin(Credential userLogin)
            throws ConnectionFactoryException {

    }//end authorizeAdmin()

    //----------------------------------------------------------------------
    // Protected Instance Methods.
    //----------------------------------------------------------------------

    /**
     * The default implementation does nothing and returns the input credential.
     *
     * @param credential the input credential object.
     * @return the input credential object.
     */
    protected Credential normalize(Credential credential) {
        // Subclasses that change the credential here affect both the cache lookup and what is
        // added to the cache.
        return credential;
    }//end normalize()

    /**
     * The default implementation does nothing and returns <code>this</code>.
     *
     * @param credential the login credential.
     *
     * @return the identity of the input user. You <i>must</i> return non-null
     * unless you want to raise a LoginException.
     *
     * @exception ConnectionFactoryException if any failure occurs that prevents this
     *            authorizer from granting authority to the input user to use any of
     *            its puddles.
     */
    protected Object
    authenticate(Credential credential)
            throws ConnectionFactoryException {
        // The default identity is this object and never null, so the default path never fails at
        // authentication.
        return this;
    }//end authenticate()

    /**
     * The default implementation does nothing and returns <code>false</code>.
     *
     * @param identity the identity of the user.
     * @param puddle    the puddle that the user is trying to join.
     *
     * @return true if the user is authorized to use this puddle.
     *
     * @exception ConnectionFactoryException if any failure occurs that prevents this
     *            authorizer from granting authority to the input user to use any of
     *            its puddles.
     */
    protected boolean
    authorizeUser(Object identity, Puddle puddle)
            throws ConnectionFactoryException {
        // The default grants no puddle, so a user not cached and not served by a cacheless
        // envelope is refused.
        return false;
    }//end authorizeUser()

    /**
     * The default implementation does nothing.
     *
     * @param identity the user's identity.
     */
    protected void
    closeIdentity(Object identity) {

    }//end closeIdentity()

    /**
     * Gets the domains.
     */
    protected List getDomains() {
        return domains;
    }//end getDomains()

    /**
     * Returns the envelopes passed into the constructor. Do <i>not</i> modify
     * this array in any way.
     *
     * @return   the envelopes.
     */
    protected final PuddleEnvelope[] getPuddleEnvelopes() {
        // The array itself is returned, not a copy; changes would alter the envelopes this
        // authorizer works on.
        return envs;
    }//end getPuddleEnvelopes()

    /**
     * Looks through the specified envelope indexes, tests the load on each
     * envelope object, and picks the one with the lowest load to
     * be the winner.
     *
     * @param eligiblePuddles   the envelope indexes
     * @return  the position of the winner in the specified array.
     */
    protected final int
    findBestPuddle(int[] eligiblePuddles) {
        // Starts at infinity so the first finite load always wins; on equal loads the earliest
        // index is kept.
        double nextLoad = Double.POSITIVE_INFINITY;
        int winner = 0;
        for (int i = 0; i < eligiblePuddles.length; i++) {
            double load = envs[eligiblePuddles[i]].getLoad();
            if (load < nextLoad) {
                nextLoad = load;
                winner = i;
            }
        }//end for(each connection)
        // Returns a position in eligiblePuddles, not an envelope index: for {0,2} with loads {5,3}
        // it returns 1, meaning envelope 2. An empty array returns 0, which is not a valid
        // position.
        return winner;
    }//end findBestPuddle()

    /**
     * Removes the specified user credential from all of the user caches for
     * this authorizer's puddles.
     *
     * @param userLogin the user login credential to be removed.
     */
    protected void
    removeUserFromCache(Credential userLogin) {
        // The user is removed from every envelope, so the next login goes through authentication
        // again.
        for (int i = 0; i < envs.length; i++)
            envs[i].removeUserFromCache(userLogin);
    }//end removeUserFromCache()

}//end class AuthServer
