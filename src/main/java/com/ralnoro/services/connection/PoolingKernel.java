/*
 * A ConnectionFactoryKernel that serves connections from an array of PuddleEnvelope pools, picking
 * one pool per request through an AuthServer. The constructor validates every envelope, binds it
 * to this kernel with its index and logger, and initializes it. getConnection authorizes the
 * credential, picks a puddle and takes a pooled ConnectionEnvelope while holding the kernel's
 * monitor. Outside the lock it obtains a fresh workspace when needed and wraps the envelope in a
 * ConnectionImpl. Once shutdown starts, the kernel destroys itself when the client count over all
 * puddles reaches zero.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.net.brg.orb.DelegateBase;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public final class PoolingKernel extends ConnectionFactoryKernel {

   /**
    * The array position is the puddle index given to each envelope; authorizeUser results are
    * looked up against it.
    */
   private PuddleEnvelope[] envs = null;
   private AuthServer authServer = null;
   private List domains = new ArrayList();
   /**
    * Advanced under the kernel monitor so each request logs a distinct rq# number.
    */
   private int requestCounter = 0;

   public PoolingKernel(ConnectionFactoryManager manager,
                 ConnectionFactoryConfiguration cxfConfig,
                 Logger logger,
                 PuddleEnvelope[] envs,
                 AuthServer authServer) {

      super(manager, cxfConfig, logger);

      if ((envs == null) || (envs.length == 0)) {
         throw new IllegalArgumentException("\"envs\" cannot be null or empty.");
      }

      for (int i = 0; i < envs.length; i++) {
         PuddleEnvelope env = envs[i];
         if (env == null) {
            throw new IllegalArgumentException("Element " + i + " of \"envs\" cannot be null.");
         }

         Puddle puddle = env.getPuddle();
         int minSize = puddle.getMinSize();
         Cluster[] clusters = puddle.getClusterArray();
         int sumOfMaxClients = 0;
         // Example: clusters with maxClients 3 and 4 sum to 7; a minSize of 8 is rejected, while 7
         // passes.
         for (int cc = 0; cc < clusters.length; cc++) {
            sumOfMaxClients += clusters[cc].getMaxClients();
         }
         if (sumOfMaxClients < minSize) {
            throw new IllegalArgumentException("\"minSize\" of puddle " + i + " must be less than the sum of " +
                                               "\"maxClients\" over all clusters in the puddle.");
         }
         // The envelope is given this kernel as its lock, along with its position in the array.
         env.setLock(this);
         env.setPuddleIndex(i);
         env.setLogger(logger);
      }

      if (authServer == null) {
         throw new IllegalArgumentException("\"authServer\" cannot be null.");
      }
      domains.addAll(authServer.getDomains());

      this.envs = envs;
      this.authServer = authServer;
      // Runs only after every envelope and the authServer passed validation, so no pool starts for
      // a kernel that fails to construct.
      for (int i = 0 ; i< envs.length; i++) {
         envs[i].init();
      }
   }

   /**
    * A repeated call, or a call after destroy, does nothing; event type 0 is logged as a requested
    * shutdown.
    */
   public synchronized void shutdown() {
      if ( isShutdown() || isDestroyed() ) {
         return;
      }
      shutdownKernel(new ConnectionFactoryEvent(0));
   }

   /**
    * Destroys every envelope before destroyKernel broadcasts the event and closes the logger's
    * handlers.
    */
   public synchronized void destroy() {
      if (isDestroyed()) {
         return;
      }
      getLogger().info("commencing factory destruction");
      for (int i = 0; i < envs.length; i++) {
         envs[i].destroy();
      }
      destroyKernel();
   }

   protected ConnectionInterface getConnection(Credential userCredential,
                                               long timeout)
                                               throws ConnectionFactoryException {
      if (userCredential == null) {
         throw new IllegalArgumentException("\"userLogin\" cannot be null.");
      }
      // Authorization runs before taking the monitor; the array holds the puddle indices this
      // credential may use.
      int[] sameDomPuddles = authServer.authorizeUser(userCredential);

      ConnectionEnvelope env = null;
      org.omg.CORBA.Object rootObject;
      int clientNumber = 0;
      synchronized(this) {
         if (isShutdown() || isDestroyed() ) {
            throw new IllegalStateException("\"getConnection()\" cannot be called on a factory after " +
                                            "\"shutdown()\" or \"destroy()\" has been called.");
         }
         int requestNumber = requestCounter++;
         getLogger().info("connection request rq#" + requestNumber + " received");
         // findBestPuddle returns a position in sameDomPuddles, not a puddle index: for {2, 5}, a
         // result of 1 routes to puddle 5.
         int chosenPuddleIndex = sameDomPuddles[authServer.findBestPuddle(sameDomPuddles)];
         getLogger().info("rq#" + requestNumber + " routed to puddle pd#" + chosenPuddleIndex);
         PuddleEnvelope sp = envs[chosenPuddleIndex];
         try {
            env = sp.getConnection(timeout);
            env.setUserCredential(userCredential);
            env.setPuddleIndex(chosenPuddleIndex);
         }
         catch (FatalConnectionFactoryException e) {
            // A fatal pool error shuts the whole kernel down with event type 2 carrying the cause,
            // then rethrows it.
            shutdownKernel(new ConnectionFactoryEvent(2, e));
            throw e;
         }
         // Taken under the lock; this number identifies the client to ConnectionImpl and to
         // reactivateConnection.
         clientNumber = env.getNextClientNumber();
         getLogger().info("rq#" + requestNumber + " served by pooled/shared cx#" +
                        env.getConnectionNumber() + " from pd#" + chosenPuddleIndex);
      }

      ObjectImpl userObject = (ObjectImpl) env.getUserObject();
      rootObject = env.getRootObject();
      // A missing user object, or one that is the root itself, means the envelope has no
      // per-client workspace, so one is created from the root outside the monitor.
      if ((userObject == null) || (userObject == rootObject)) {
         // get a new workspace with which to host the new client's session
         try {
            IWorkspace ws1 = IWorkspaceHelper.narrow(rootObject);
            // Keeps the narrowed IWorkspace reference when narrowing returned a different object.
            if (ws1 != rootObject) {
               env.setRootObject(ws1);
            }
            IWorkspace ws2 = ws1.GetNewWorkspace();
            env.setUserObject(ws2);
         }
      	catch(Exception e) {
            // the server is probably down....so reactivate it (possibly reactivating
            // another one if it's still up)....then resubmit the connection request
            reactivateConnection(env, clientNumber, REACT_CX_REFRESH);
            // Resubmits the whole request, so each failure adds a recursion level and a new
            // request number.
            return getConnection(userCredential, timeout);
      	}
      }

      ConnectionImpl connection = new ConnectionImpl(env, this, clientNumber);
      Delegate del = ((ObjectImpl) env.getUserObject())._get_delegate();
      if (del instanceof DelegateBase) {
        ((DelegateBase) del).addParent(connection);
      }
      return connection;
   }

   protected ConnectionFactoryAdminInterface getAdminInterface(Credential credential) throws ConnectionFactoryException {
      // Returns this kernel whenever authorizeAdmin returns normally.
      authServer.authorizeAdmin(credential);
      return this;
   }

   protected List getDomains() {
      // Callers get a copy; the domains are fixed at construction.
      return ConnectionFactoryUtil.copyList(domains);
   }

   protected void reactivateConnection(ConnectionEnvelope envelope, int clientNumber, int reason) {

      org.omg.CORBA.Object userObject = envelope.getUserObject();
      // Only a separate per-client workspace is detached and closed, and close errors are ignored;
      // the root object is never closed here.
      if ((userObject != null) && (userObject != envelope.getRootObject())) {
         envelope.setUserObject(null);
         IWorkspace ws = IWorkspaceHelper.narrow(userObject);
         try { ws.Close(); } catch (Exception e) {  }
      }
      // After destroy, the envelope is not handed back to its puddle.
      synchronized(this) {
         if (isDestroyed()) {
            return;
         }
         PuddleEnvelope sp = envelope.getPuddleEnvelope();
         sp.reactivateConnection(envelope, clientNumber, reason);
         // During shutdown, the client whose return brings the total over all puddles to 0
         // triggers destroy().
         if (isShutdown() && !isDestroyed()) {
            int totalClients = 0;
            for (int i = 0; i < envs.length; i++) {
               totalClients += envs[i].getClients();
            }
            if (totalClients == 0) {
               destroy();
            }
            return;
         }
      }
   }

   /**
    * Reached from shutdown() and from a fatal getConnection error. Puddles are shut down before
    * the base class broadcasts; if no clients remain, destruction happens now, otherwise it waits
    * for reactivateConnection.
    */
   protected synchronized void shutdownKernel(final ConnectionFactoryEvent event) {
      Logger logger = getLogger();
      if (event.getType() == 0) {
        logger.info("factory shutdown commencing");
      }
      else {
        logger.info("fatal error detected; factory shutting down");
      }
      for (int i = 0; i < envs.length; i++) {
         envs[i].shutdown();
      }
      super.shutdownKernel(event);

      // Stops here if destroy has already run, so it is not repeated.
      if (isDestroyed()) {
         return;
      }

      int totalClients = 0;
      for (int i = 0; i < envs.length; i++) {
         totalClients += envs[i].getClients();
      }
      if (totalClients == 0) {
         destroy();
      }
      return;
   }

   /**
    * Sends cache eviction to the same AuthServer that authorizes users in getConnection.
    */
   protected void removeUserFromCache(Credential credential) {
      authServer.removeUserFromCache(credential);
   }
}
