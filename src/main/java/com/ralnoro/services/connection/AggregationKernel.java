package com.ralnoro.services.connection;

import com.ralnoro.net.brg.orb.DelegateBase;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * This class contains the kernel of a aggregation connection factory. The
 * aggregation kernel contains no code to create a connection to an object
 * server directly. Instead, it delegates the creation of each connection to a
 * {@link Cluster} in an array of clusters, where each cluster represents a
 * domain. A client asks for a connection to a server in a specific domain, and
 * the aggregation kernel delegates the creation of that connection to the
 * cluster responsible for that domain.
 */
public final class AggregationKernel extends ConnectionFactoryKernel {
    //----------------------------------------------------------------------
    // Private fields.
    //----------------------------------------------------------------------

    /**
     * The domains for the clusters.
     */
    private List domains = null;

    /**
     * Maps each domain to its cluster.
     */
    private Map clusterMap = null;

    /**
     * The managed connections of this factory.
     */
    private Set cxSet = null;

    //----------------------------------------------------------------------
    // Constructors.
    //----------------------------------------------------------------------

    /**
     * Creates an aggregation kernel object.
     *
     * @param manager      the manager object
     * @param config       the configuration object
     * @param logger       the logger for this factory
     * @param clusters     the array of clusters objects
     */
    public AggregationKernel(
            ConnectionFactoryManager manager,
            ConnectionFactoryConfiguration config,
            Logger logger,
            Cluster[] clusters) {
        // The kernel is built after the super class has stored the manager, configuration and
        // logger, so getLogger() and getConfig() are usable from here on.
        super(manager,
              config,
              logger);

        // Check the clusters array and create the cluster map.
        if (clusters == null || clusters.length == 0)
            throw new IllegalArgumentException(
                    "\"clusters\" cannot be null or empty.");
        // Domains keep the order of the clusters array; getDomains() hands out a copy of this
        // list, so callers cannot reorder or change it.
        domains = new ArrayList(clusters.length);
        // The map is sized to the cluster count with a load factor of 1.0, so it holds every
        // domain without rehashing: three clusters need three slots.
        clusterMap = new HashMap(clusters.length, 1.0F);
        for (int i = 0; i < clusters.length; i++) {
            if (clusters[i] == null)
                throw new IllegalArgumentException(
                        "Element " + i + " of \"clusters\" cannot be null.");
            String domain = clusters[i].getDomain();
            // List.add always returns true, so this test never fires; duplicate domains are not
            // rejected here, and a later put for the same domain replaces the earlier cluster in
            // the map.
            if (domains.add(domain) == false)
                throw new IllegalArgumentException(
                        "Each cluster must have a unique domain. "
                        + "The domain for element " + i
                        + " (" + domain + ") has been used by another cluster.");
            // The map key is the cluster's own domain, so lookups by credential domain use exact
            // string equality; a null domain is a legal key in a HashMap.
            clusterMap.put(domain, clusters[i]);
        }

        // Create the managed connection set for this factory. The set itself
        // is not synchronized; it is only modified from methods that are
        // synchronized on this kernel.
        cxSet = new HashSet();

    }//end AggregationKernel()

    //----------------------------------------------------------------------
    // Public instance methods.
    //----------------------------------------------------------------------

    /**
     * Shuts down the factory. The factory is destroyed once all connections
     * have been returned, or immediately if no connections remain.
     */
    public synchronized void shutdown() {
        // Calling shutdown twice, or after destroy, does nothing, so the shutdown event reaches
        // the manager at most once through this path.
        if (isShutdown() || isDestroyed())
            return;
        // Event type 0 marks an ordinary shutdown; shutdownKernel logs it as such and destroys at
        // once if no connections are tracked.
        shutdownKernel(new ConnectionFactoryEvent(0));
    }//end shutdown()

    /**
     * Destroys the factory and all of its connections immediately.
     */
    public synchronized void destroy() {
        // Guards against re-entry: reactivateConnection and shutdownKernel may call destroy while
        // a destroy is already under way.
        if (isDestroyed())
            return;
        getLogger().info("commencing factory destruction");

        // Remove all reference objects in the connection set, and destroy
        // each object contained in a connection envelope.
        Iterator iter = cxSet.iterator();
        while (iter.hasNext()) {
            WeakReference wr = (WeakReference)iter.next();
            // Each entry is removed before its connection is destroyed, so the set ends empty even
            // when some references have already been cleared by the collector.
            iter.remove();
            ConnectionEnvelope env = (ConnectionEnvelope)wr.get();
            if (env != null)
                destroyConnection(env, "destroy");
        }//end while

        // Destroy the factory.
        destroyKernel();

    }//end destroy()

    //----------------------------------------------------------------------
    // "ConnectionFactoryKernel" class overrides and declarations.
    //----------------------------------------------------------------------

    protected synchronized ConnectionInterface getConnection(
            Credential credential, long requestWaitTime)
                throws ConnectionFactoryException {

        // Require non-null credential.
        if (credential == null)
            throw new IllegalArgumentException("\"userLogin\" cannot be null.");

        // Raise state error if factory is shutdown or destroyed.
        if (isShutdown() || isDestroyed())
            throw new IllegalStateException("\"getConnection()\" cannot be called on a factory "
                        + "after \"shutdown()\" or \"destroy()\" has been called.");

        Logger logger = getLogger();
        logger.info("connection request received");

        // Locate the cluster that is in charge of the requested domain.
        String domain = credential.getDomain();
        // A credential whose domain no cluster serves fails with a LoginException before any
        // server is contacted.
        Cluster cluster = (Cluster)clusterMap.get(domain);
        if (cluster == null) {
            String msgKey = "cxf.000.ex.msg";
            final String msg = Message.format(
                    RB.getStringResource(msgKey), msgKey, domain);
            throw new LoginException(msg);
        }

        // Create the connection by delegating to the cluster.
        ConnectionEnvelope env = null;
        try {
            // Only FatalConnectionFactoryException shuts the factory down; login and timeout
            // failures from the cluster pass to the caller and leave the factory running.
            env = cluster.getConnection(credential, logger);
            env.setUserCredential(credential);
        } catch (FatalConnectionFactoryException e) {

            // Report fatal errors to the manager, and kill this factory.
            shutdownKernel(new ConnectionFactoryEvent(2, e));
            // The fatal error is rethrown after shutdownKernel, so the caller still sees the cause
            // even though the factory is now shut down.
            throw e;
        }

        // Track the envelope weakly in our connection set.
        cxSet.add(new WeakReference(env));

        // Create and return a connection implementation object wrapped around
        // the connection envelope.
        ConnectionImpl connection = new ConnectionImpl(env, this,
                0);

        // If the delegate of our connection's root object is a "DelegateBase",
        // then add the factory's "ConnectionImpl" object to the broker's
        // list of top-level parents of associated objects, so that associated
        // objects are tied to the connection.
        Delegate d = ((ObjectImpl)env.getRootObject())._get_delegate();
        // Only broker delegates of type DelegateBase can take a parent; other delegates get no
        // link between their objects and this connection.
        if (d instanceof DelegateBase)
            ((DelegateBase)d).addParent(connection);

        logger.info("request served by unshared connection "
                + "#" + env.getConnectionNumber());
        // Logs a monitor record after the envelope has joined cxSet, so the count it records
        // includes this new connection.
        cutServerStatusRecord(env, "request");

        return connection;
        
    }//end getConnection()

    protected ConnectionFactoryAdminInterface
        getAdminInterface(Credential adminLogin)
                throws ConnectionFactoryException {
        // The kernel serves as its own admin interface; the admin credential is not checked here.
        return this;
    }//end getAdminInterface()

    protected List getDomains() {
        return ConnectionFactoryUtil.copyList(domains);
    }//end getDomains()

    /**
     * Closes the connection managed by the specified envelope by destroying its
     * CORBA product objects. If the factory has been shutdown and this was the
     * last connection to be returned, then destroy the factory.
     *
     * @param env   the envelope object
     * @param force 0 if the user returned the connection; any other value
     *        means the garbage collector returned it.
     */
    protected synchronized void reactivateConnection(ConnectionEnvelope env, int connectionIndex, int force) {

        // Don't attempt to return a connection if we're already destroyed!
        if (isDestroyed())
            return;

        // Determine who returned the connection and the cause to record.
        String force1 = null;
        // The cause string must be one of the two monitor causes, "return" or
        // "garbage_collection", chosen by whether force is zero.
        String force2 = null;
        if (force == 0) {
            force1 = "user";
            force2 = "return";
        }
        else {
            force1 = "garbage collector";
            force2 = "garbage_collection";
        }
        Logger logger = getLogger();
        int connectionNum = env.getConnectionNumber();
        logger.info("connection "
                + "#" + connectionNum
                + " returned to factory by "
                + force1);

        // Remove the env from the bookkeeping set.
        Iterator iter = cxSet.iterator();
        while (iter.hasNext()) {
            WeakReference wr = (WeakReference)iter.next();
            // Entries are compared by the envelope they still reach; cleared references never
            // match and stay in the set until destroy runs.
            if (env.equals(wr.get())) {
                iter.remove();
                break;
            }
        }

        // Destroy the connection's CORBA product objects. If after closing this
        // connection, we are shutdown and have no more connections, then destroy
        // this factory.
        destroyConnection(env, force2);
        // A shut-down factory is destroyed when its last tracked connection comes back, which ends
        // the wait started by shutdown.
        if (isShutdown() && cxSet.isEmpty())
            destroy();

    }//end reactivateConnection()

    /**
    * Destroys the connection on the specified envelope by deleteing its
    * CORBA product objects.
    * @param env   the connection envelope.
    * @param cause the reason that the connection was destroyed
    */
    private void destroyConnection(ConnectionEnvelope env, String cause) {
        ObjectImpl root = (ObjectImpl)env.getRootObject();
        try {
            // Shutting down the root object's ORB ends the connection; the argument true waits for
            // pending requests to finish first.
            root._orb().shutdown(true);
        }
        catch (SystemException e) {
            // Ignored; destruction of the connection continues.
        }
        
        Logger logger = getLogger();
        int connectionNum = env.getConnectionNumber();
        logger.info("connection "
                + "#" + connectionNum
                + " destroyed");
        // The record is cut after the connection has left cxSet, so its count excludes the
        // destroyed connection.
        cutServerStatusRecord(env, cause);
    }//end destroyConnection()

    // Extended controller interface to super class. Logs the shutdown and
    // destroys the factory if no connections remain.
    protected void shutdownKernel(ConnectionFactoryEvent event) {

        // Log the reason for the shutdown.
        Logger logger = getLogger();
        // Type 0 is the ordinary shutdown from shutdown(); any other type, such as 2 from
        // getConnection, is logged as fatal.
        if (event.getType() == 0)
            logger.info("factory shutdown commencing");
        else
            logger.info("fatal error detected; factory shutting down");

        // Call the super class implementation.
        super.shutdownKernel(event);

        // Destroy immediately if there are no connections to be returned.
        if (cxSet.isEmpty())
            destroy();

    }//end shutdownKernel()
    
    private void cutServerStatusRecord(ConnectionEnvelope env, String cause) {
        Logger monitor = getMonitor();
        // With no monitor configured, no record is built.
        if (monitor==null) return;
        ConnectionFactoryManager manager = getManager();
        MonitorRecord record = new MonitorRecord();
        
        record.setClusterIndex(env.getClusterIndex());
        record.setServerIndex(env.getServerIndex());
        record.setFactoryName(manager.getFactoryLoggerName(getConfig()));
        Server server = env.getServer();
        server.getReactivationLimit();
        // Only TCP/IP servers, bridge servers included, supply a host name for the record; for
        // other servers it is left unset.
        if (server instanceof TCPIPServer) {
            record.setServerName(((TCPIPServer)server).getNormalizedHost());
        }
        StringBuffer streamId = new StringBuffer();
        int connectCount = 0;
        Iterator iter = cxSet.iterator();
        while (iter.hasNext()) {
            ConnectionEnvelope ce = 
                (ConnectionEnvelope) ((WeakReference) iter.next()).get();
            // The count covers live connections to an equal server; cleared references give null
            // and never match, since server is not null.
            if (server.equals(ce == null ? null : ce.getServer()))
                connectCount++;
        }//end while
        
        record.setConnections(connectCount);
        // This factory does not share connections, so every tracked connection counts as active
        // and none as idle.
        record.setIdle(0);
        record.setActive(connectCount);   
        record.setCause(cause);
        monitor.log(record);
    }

}//end class AggregationKernel
