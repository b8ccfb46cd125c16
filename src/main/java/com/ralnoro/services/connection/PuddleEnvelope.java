package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Wraps one Puddle with a pool of workspace connections. The counters clients and waiting, and the
 * pool state in the delegate, are read and changed under the factory lock set by setLock, which
 * must be set before init or getConnection is called.
 */
public class PuddleEnvelope
{
   private ConnectionFactoryKernel lock;
   private int puddleIndex;
   private String puddleName;
   private Logger logger;
   private Puddle puddle;
   private Set    userCache;
   private Delegate delegate;
   // The number of connections that are in-use, as opposed to in
   // the pool.
   private int clients;
   // The number of requestors waiting for a connection to appear
   // on the available queue.
   private int waiting;
   private boolean shutdown;
   private int clusterIndex;
   private boolean[] clusterStatus;

   public PuddleEnvelope(Puddle puddle)
   {
      // A copy of the puddle's credential set is kept so later adds and removes here do not change
      // the puddle's own set. The cache stays null when the puddle has neither credentials nor
      // users, and the add and remove methods then do nothing.
      Set pudCache = puddle.getUserCredentials();
      if (pudCache != null)
      {
         int sz = pudCache.size();
         userCache = new HashSet(sz);
         userCache.addAll(pudCache);
      }
      else
      {
         // If the users object is there create an empty user
         // cache.
         if (null != puddle.getUsers())
         {
            userCache = new HashSet();
         }
      }

      this.puddle = puddle;

      // Only SAS Workspace servers may be pooled in a puddle.
      String classID = puddle.getClassID();
      // The class ID is compared exactly as stored, so an upper-case form of either workspace
      // CLSID is rejected here even though Server keeps a lower-cased copy for equality.
      if (!classID.equals(Server.CLSID_SAS) &&
          !classID.equals(Server.CLSID_SAS_1_1)
         )
      {
         IllegalArgumentException iae = new IllegalArgumentException("All servers in a puddle must be SAS Workspace servers.");
         throw iae;
      }

      this.delegate = new PoolingDelegate();
      // Every cluster starts out usable. A cluster is marked false once a connection to it fails,
      // which drops its clients from capacity and keeps chooseCluster away from it.
      int clustArraySize = puddle.getClusterArray().length;
      clusterStatus = new boolean[clustArraySize];
      for (int cl = 0; cl < clusterStatus.length; ++cl)
      {
         clusterStatus[cl] = true;
      }
   }

   /**
    * Add a user to the puddle's credential cache
    * @param newUser credential to add to the cache 
    */
   public void addUserToCache(Credential newUser)
   {
      if (userCache != null)
      {
         // The cache is guarded by its own monitor, not the factory lock, so callers iterating
         // getUserCache must synchronize on the returned set too.
         synchronized (userCache)
         {
            userCache.add(newUser);
         }
      }
   }
   /**
    * (package) Returns the puddle envelope's parent container.
    * @return the Puddle object that created this envelope
    */
   public Puddle getPuddle()
   {
      return puddle;
   }
   /**
    * (package) Returns the puddle's user credential cache.
    * @return the credential cache. A null reference indicates there is no user cache.
    */
   public Set getUserCache()
   {
      return userCache;
   }
   /**
    * (package) Sets the synchronization lock.
    * @param lock the factory lock
    */
   protected void setLock(ConnectionFactoryKernel lock)
   {
      this.lock = lock;
   }
   /**
    * (package) Sets the logger.
    * @param logger diagnostic logger reference
    */
   protected void setLogger(Logger logger)
   {
      this.logger = logger;
   }
   /**
    * (package) Assigns a puddle index to this envelope and maintains a
    * String name for the puddle.
    * @param idx the index of this puddle in its factory
    */
   protected void setPuddleIndex(int idx)
   {
      puddleIndex = idx;
      // For example, index 3 gives the log prefix "pd#3".
      StringBuffer sb = new StringBuffer("pd#");
      sb.append(idx);
      puddleName = sb.toString();
   }
   /**
    * (package) Perform pre-creation tasks for the puddle,
    * including creating a pool if needed.
    */
   protected void init()
   {
      // checkMinimums may start creator threads that touch the pool state, so it runs under the
      // same lock those threads take.
      synchronized (lock)
      {
         delegate.checkMinimums();
      }
   }
   /**
    * (package) Returns a floating point value representing the
    * relative load of this puddle's servers.  Values increase
    * in proportion to the number of requests (load).
    * @return the puddle's load value
    */
   protected double getLoad()
   {
      // The result is 0.0 when more connections are idle than waiters, the smallest positive
      // double when pending creations will cover the waiters, and otherwise grows with clients.
      // For example, 4 clients on a capacity of 10 gives (2*4+1)/10 = 0.9.
      int availCount = delegate.available();
      if (availCount > waiting)
      {
         return 0.0;
      }
      if (delegate.pending() + availCount > waiting)
      {
         return Double.MIN_VALUE;
      }
      int capacity = delegate.capacity();
      // A capacity of zero gives a positive infinity here, so that puddle sorts last by load.
      return (2.0d * clients + 1.0d) / capacity;
   }
   /**
    * Returns the number of clients using this puddle.
    * @return the number of client connections handed to the user
    */
   protected int getClients()
   {
      return clients;
   }
   /**
    * (package) Returns an available connection, waiting up to the
    * specified number of milleseconds, if necessary, for one to be in
    * the available queue.  A timeoutValue of 0 indicates an infinite wait.
    * <p>
    * If the waiters outnumber the available and pending connections then
    * this method will kick off connection creation jobs.
    * <p>
    * @param timeoutValue timeout value in milliseconds
    * @return a client-assigned connection
    * @throws ConnectionFactoryException
    */
   protected ConnectionEnvelope getConnection(long timeoutValue)
                throws ConnectionFactoryException
   {
      ConnectionEnvelope retVal = null;
      synchronized (lock)
      {
         long remainingWait = timeoutValue;
         for (;;)
         {
            // Verify that this puddle has a non-zero capacity.
            if (delegate.capacity() == 0)
            {
               Throwable cause = delegate.getCause();

               String key = "cxf.300.ex.msg";
               String msg = Message.format(RB.getStringResource(key), key);
               FatalConnectionFactoryException cfe = new FatalConnectionFactoryException(msg, cause);
               throw cfe;
            }

            try
            {
               // A timeout of zero waits with no limit. It only stops waiting early when shutdown
               // is set, which the shutdown check further down then reports.
               if (timeoutValue == 0)
               {
                  // Wait until the number of clients is less than the maximum
                  // capacity allowed by the puddle.
                  while (clients + waiting >= delegate.capacity())
                  {
                     if (shutdown)
                     {
                        break;
                     }
                     lock.wait();
                  }
               }
               else
               {
                  // Wait while there's time left and the number of clients
                  // is not less than the capacity allowed for the pool.
                  while (remainingWait > 0 &&
                         clients + waiting >= delegate.capacity() &&
                         !shutdown)
                  {
                     long start = System.currentTimeMillis();
                     // The elapsed time is measured around each wait so that spurious or early
                     // wake-ups shorten the remaining time instead of restarting it.
                     lock.wait(remainingWait);
                     long end = System.currentTimeMillis();
                     remainingWait -= (end - start);
                  }
                  // If the client count is still too high
                  // then throw a ConnectionFactoryException.
                  if (clients + waiting >= delegate.capacity())
                  {
                     String key = "cxf.301.ex.msg";
                     String msg = Message.format(RB.getStringResource(key), key);
                     ConnectionFactoryException cfe = new ConnectionFactoryException(msg);
                     throw cfe;
                  }
               }
               if (shutdown)
               {
                  String key = "cxf.302.ex.msg";
                  String msg = Message.format(RB.getStringResource(key), key);
                  ConnectionFactoryException ex = new ConnectionFactoryException(msg);
                  throw ex;
               }
            }
            catch (InterruptedException ie)
            {
               String key = "cxf.303.ex.msg";
               String msg = Message.format(RB.getStringResource(key), key);
               Exception ex = new ConnectionFactoryException(msg);
               throw (ConnectionFactoryException) ex;
            }

            // While the number of connections that are available or
            // about to be available doesn't exceed the number of
            // current waiters, trigger an asynchronous creation request.
            while (waiting >= delegate.available() + delegate.pending())
            {
               delegate.createConnection("request");
            }

            // Wait for a connection to appear on the available queue.
            while (delegate.available() == 0)
            {
               if (shutdown)
               {
                  break;
               }
               try
               {
                  // waiting counts this thread only while it is inside wait, and the finally block
                  // undoes it on interruption as well, so getLoad and the creation loop never see
                  // a stale count.
                  ++waiting;
                  lock.wait();
               }
               catch (InterruptedException ie)
               {
                  String key = "cxf.304.ex.msg";
                  String msg = Message.format(RB.getStringResource(key), key);
                  Exception ex = new ConnectionFactoryException(msg);
                  throw (ConnectionFactoryException) ex;
               }
               finally
               {
                  --waiting;
               }
            }
            if (shutdown)
            {
               String key = "cxf.305.ex.msg";
               String msg = Message.format(RB.getStringResource(key), key);
               ConnectionFactoryException cfe = new ConnectionFactoryException(msg);
               throw cfe;
            }

            // Get an available connection
            retVal = delegate.getAvailableConnection();
            // Every queued connection may have been a failed one and destroyed, so the loop starts
            // over and creates again rather than returning null.
            if (retVal == null)
            {
               // There is no available connection and so we continue to wait.
               continue;
            }
            // clients is raised only once a usable connection is handed out, and every path of
            // reactivateConnection lowers it again.
            ++clients;
            break;
         }
      }
      return retVal;
   }
   /**
    * (package) Reactivates a client connection placing it in the available
    * queue if appropriate.
    * 
    * @param cx the envelope of the connection to deactivate.
    * @param statusCode connection status code
    * @param reason deactivation reason
    */
   protected void reactivateConnection(ConnectionEnvelope cx,
                                       int statusCode,
                                       int reason)
   {
      // This does not take the lock itself. Callers must already hold the factory lock, because
      // the delegate changes clients and the available queue.
      delegate.reactivateConnection(cx, statusCode, reason);
   }
   /**
    * (package) Called to begin the process of shutting down a connection pool.
    */
   protected void shutdown()
   {
      // The flag is set before the delegate wakes waiters so that each woken thread sees it and
      // stops waiting.
      shutdown = true;
      delegate.shutdown();
   }
   /**
    * (package) Called to shut down and destroy all connections
    * in a connection pool.
    */
   protected void destroy()
   {
      shutdown = true;
      delegate.destroy();   
   }
   /**
    * Records the state (number of connections, active and idle
    * connections) of the connection pool for the server of the given
    * connection, if a monitor logger is configured.
    * 
    * @param cx     the connection closest to this record
    * @param reason state change source
    */
   protected void cutServerStatusRecord(ConnectionEnvelope cx,
                                        String reason)
   {
      delegate.cutServerStatusRecord(cx, reason);
   }
   /**
    * Remove a user credential from the puddle's credential cache
    * @param newUser credential to remove from the cache 
    */
   protected void removeUserFromCache(Credential newUser)
   {
      if (userCache != null)
      {
         synchronized (userCache)
         {
            userCache.remove(newUser);
         }
      }
   }
   /**
    * Provides a root class for delegate classes.
    */
   private abstract class Delegate
   {
      /** Returns the number of connections this puddle allows. */
      protected abstract int capacity();
      /** Returns the number of connections on the available queue. */
      protected abstract int available();
      /** Returns the number of pending connections. */
      protected abstract int pending();
      /** Returns a connection from the available queue. */
      protected abstract ConnectionEnvelope getAvailableConnection();

      /** Creates a new connection, placing it in the available queue. */
      protected abstract void createConnection(String cause);
      /** Reactivates the specified connection. */
      protected abstract void reactivateConnection(ConnectionEnvelope cx,
                                                   int statusCode,
                                                   int reason);

      /**
       * Makes sure the minimum number of connections are present.
       */
      protected abstract void checkMinimums();
      /** Provides a cause for fatal issues. */
      protected abstract Throwable getCause();
      /** Shuts down the pool. */
      protected abstract void shutdown();
      /** Destroys maintained connections. */
      protected abstract void destroy();
      /** Cuts a server status record. */
      protected abstract void cutServerStatusRecord(ConnectionEnvelope cx,
                                                    String reason);
   }
   /**
    * Implements connection pooling behavior.
    */
   private class PoolingDelegate
                 extends Delegate
   {
      // The root objects of the valid connections are tracked in cxSet.
      // The connections themselves are tracked weakly in trackingSet.
      private Set cxSet = new HashSet();
      /**
       * Weak references let a connection lost by the user still be garbage collected while the
       * pool can count and destroy the ones still reachable.
       */
      private Set trackingSet = new HashSet();

      // The avail queue is protected by the factory lock.
      private List avail = new ArrayList();
      // The number of connections this puddle is currently
      // creating asynchronously.
      private int pend;

      private Throwable cause;

      // Tracks the number of connections that each cluster has created,
      // used to choose the least loaded cluster.
      private int[] clusterUsage;

      // Destroys available connections once their shutdown time has passed.
      private Thread shutdownTimer;
      private boolean shutdownTimerDone;

      private PoolingDelegate()
      {
         // One usage slot per cluster, in the same order as the puddle's cluster array and
         // clusterStatus.
         clusterUsage = new int[puddle.getClusterArray().length];
      }

      /** Returns the number of connections this puddle allows. */
      protected int capacity()
      {
         int capacity = 0;
         Cluster[] clArray = puddle.getClusterArray();
         for (int cl = 0; cl < clArray.length; ++cl)
         {
            if (clusterStatus[cl])
            {
               Cluster c = clArray[cl];
               int ccap = c.getMaxClients();
               // The sum stops at Integer.MAX_VALUE instead of wrapping to a negative number when
               // cluster limits are very large.
               if (Integer.MAX_VALUE - ccap < capacity)
               {
                  capacity = Integer.MAX_VALUE;
                  break;
               }
               else
               {
                  capacity += ccap;
               }
            }
         }
         return capacity;
      }
      /** Returns the number of connections on the available queue. */
      protected int available()
      {
         return avail.size();
      }
      /** Returns the number of pending connections. */
      protected int pending()
      {
         return pend;
      }
      /** Creates a new connection, placing it in the available queue. */
      protected void createConnection(final String cause)
      {
         final int clusterIndex = chooseCluster();
         final Cluster[] clusters = puddle.getClusterArray();
         final Credential serverCredential = puddle.getServerCredential();
         // Usage and pend are raised at once, under the caller's lock, so a second call made
         // before the thread runs sees this creation and spreads load.
         ++clusterUsage[clusterIndex];
         ++pend;
         Runnable creator = new Runnable()
         {
            public void run()
            {
               ConnectionEnvelope cx = null;
               try
               {
                  // The connection is made outside the lock because it can block. Only the
                  // bookkeeping below takes the lock.
                  cx = clusters[clusterIndex].getConnection(serverCredential, logger);
                  cx.setClusterIndex(clusterIndex);
                  cx.setPuddleEnvelope(PuddleEnvelope.this);
                  cx.setOwnerCredential(serverCredential);
                  cx.setPuddleIndex(puddleIndex);
                  cx.setRootObject(cx.getRootObject());
               }
               catch (ConnectionFactoryException cfe)
               {
                  // A failed attempt still goes on the available queue as a placeholder, so
                  // getAvailableConnection can throw it away, pend is lowered, and waiters are
                  // woken.
                  if (cx == null)
                  {
                     // An exception occurred before getConnection()
                     // returned a ConnectionEnvelope.
                     cx = new ConnectionEnvelope();
                  }
                  cx.setBogus(true, cfe);
                  logger.info(puddleName + ": cx#" + cx.getConnectionNumber() +
                     " is invalid and will not be allocated to a user");
               }
               synchronized (lock)
               {
                  if (cx.isBogus() == false)
                  {
                     cxSet.add(cx.getRootObject());
                     trackingSet.add(new WeakReference(cx));
                  }
                  else
                  {
                     // A single failed creation takes the whole cluster out of capacity and out of
                     // later cluster choices.
                     clusterStatus[clusterIndex] = false;
                  }
                  addAvail(cx);
                  --pend;
                  cutServerStatusRecord(cx, cause);
               }
            }
         };
         // Create the asynchronous creation thread to create connections.
         BaseSecuritySupport ss = BaseSecuritySupport.securitySupport;
         final Thread t = ss.createThread(creator);
         PrivilegedAction priv = new PrivilegedAction()
         {
            public Object run()
            {
               t.setName("com.ralnoro.services.connection.PuddleEnvelope.new_cx_creator");
               return null;
            }
         };
         // Naming the thread is done as a privileged action so it still works under a security
         // manager that limits thread changes.
         ss.doThreadPrivileged(priv);
         t.start();
      }
      /** Returns a connection from the available queue. */
      protected ConnectionEnvelope getAvailableConnection()
      {
         ConnectionEnvelope cx = null;
         while (avail.size() > 0)
         {
            cx = (ConnectionEnvelope) avail.remove(0);
            logger.info(puddleName + ": removing cx#" + cx.getConnectionNumber() +
                        " from available queue");
            if (cx.isBogus() == false)
            {
               // Found an active connection on the available queue.
               cx.incrClientCount();
               // Increment the number of times the connection has
               // been reused.
               cx.incrReactivationCount();
               // Replenish the pool if needed.
               checkMinimums();
               return cx;
            }

            // Destroy the bogus connection and keep searching.
            destroyConnection(cx, null);
         }
         // Found no available connections.
         return null;
      }
      /**
       * Reactivates the specified connection.
       *
       * @param cx the envelope of the connection to deactivate.
       * @param statusCode connection status code
       * @param reason deactivation reason: 0 when returned by the user,
       * 2 when a refresh failed, otherwise garbage collection
       */
      protected void reactivateConnection(ConnectionEnvelope cx,
                                       int statusCode,
                                       int reason)
      {
         String logReason = null;
         String statRecReason = null;
         // Reason 0 means the user returned it, 2 means a refresh failed, and every other value is
         // taken as garbage collection.
         if(reason == 0)
         {
            logReason = "user";
            statRecReason = "return";
         }
         else if(reason == 2)
         {
            logReason = "factory (refresh failed)";
            statRecReason = "refresh";
         }
         else
         {
            logReason = "garbage collector";
            statRecReason = "garbage_collection";
         }
         logger.info(puddleName + ": cx#" + cx.getConnectionNumber() +
                     " returned to factory by " + logReason);

         // If a separate user object was handed out for this connection,
         // close it.
         org.omg.CORBA.Object userObj = cx.getUserObject();
         // A separate user object is closed before anything else, so a destroyed or reused
         // connection never keeps the user's workspace open.
         if (userObj != null && userObj != cx.getRootObject())
         {
            cx.setUserObject(null);

            IWorkspace workspace = IWorkspaceHelper.narrow(userObj);
            try
            {
               workspace.Close();
            }
            catch (Exception ex)
            {
               // Ignore.
            }
         }

         // A connection whose refresh failed is destroyed without checking minimums, so no
         // replacement is started here.
         if (reason == 2)
         {
            // Destroy the connection envelope and
            // remove the connection from the pool's inventory.
            destroyConnection(cx, statRecReason);
            --clients;
            // Notify threads waiting for capacity.
            lock.notifyAll();
            return;
         }

         // If the factory is shutting down, destroy this connection,
         // we won't be using it anymore.
         if (shutdown == true)
         {
            logger.info(puddleName + ": cx#" + cx.getConnectionNumber() +
              " will be destroyed due to factory shutdown");
            destroyConnection(cx, statRecReason);
            --clients;
            return;
         }

         // Check to ensure this connection hasn't reached its reactivation
         // limit.  A limit of zero means no limit.
         int maxReactivations = cx.getServer().getReactivationLimit();
         // A limit of 0 skips this check. The count was raised each time the connection was taken,
         // so a limit of 3 allows 3 loans before it is destroyed.
         if (maxReactivations > 0)
         {
            // If the reactivation limit was reached, shut the connection down.
            int reactivations = cx.getReactivationCount();
            if (reactivations >= maxReactivations)
            {
               logger.info(puddleName + ": cx#" + cx.getConnectionNumber() +
                  " has reached its reactivation limit");
               // Destroy the connection envelope and
               // remove the connection from the pool's inventory.
               destroyConnection(cx, statRecReason);
               --clients;
               // Notify threads waiting for capacity.
               lock.notifyAll();
               // Check to see if we need to replace this connection.
               checkMinimums();
               return;
            }
         }

         --clients;

         // Clean up this connection (object) and return it to the
         // available queue.
         cx.decrClientCount();
         // Delete the reference to the user credential.
         cx.setUserCredential(null);

         // Place the connection on the available queue.
         addAvail(cx);
         // Write a resource usage record.
         cutServerStatusRecord(cx, statRecReason);
      }
      /**
       * Called right after the puddle is created, and when
       * a connection is taken or removed from the pool. The function of
       * this method is to make sure the minimum number of connections
       * are present.
       */
      protected void checkMinimums()
      {
         int minSize = puddle.getMinSize();
         // Both loops stop at capacity. Without that, a minimum larger than the clusters allow
         // would create connections without end.
         while (cxSet.size() + pend < minSize)
         {
            if ((cxSet.size() + pend) < capacity())
            {
               logger.info(puddleName + ": creating a connection to satisfy minSize");
               createConnection("min_size");
            }
            else
            {
               break;
            }
         }
         int minAvail = puddle.getMinAvail();
         // minAvail counts idle plus pending connections but is still limited by total connections
         // against capacity.
         while (avail.size() + pend < minAvail)
         {
            if ((cxSet.size() + pend) < capacity())
            {
               logger.info(puddleName + ": creating a connection to satisfy minAvail");
               createConnection("min_avail");
            }
            else
            {
               break;
            }
         }
      }
      /** Provides a cause for fatal issues. */
      protected Throwable getCause()
      {
         return cause;
      }
      /** Shuts down the pool. */
      protected void shutdown()
      {
         // Let the shutdown timer die.
         shutdownTimerDone = true;
         // Notify waiting threads that the puddle is stopping.
         lock.notifyAll();

         // Iterate over the available queue, destroying each connection
         // in the pool.
         for (Iterator it = avail.iterator(); it.hasNext();)
         {
            ConnectionEnvelope cx = (ConnectionEnvelope) it.next();
            it.remove();
            destroyConnection(cx, "shutdown");
         }
      }
      /** Destroys maintained connections. */
      protected void destroy()
      {
         // Let the shutdown timer die.
         shutdownTimerDone = true;
         // Notify waiting threads that the puddle is stopping.
         lock.notifyAll();

         // destroyConnection removes entries from trackingSet while we loop, so the references are
         // copied first.
         int trackSize = trackingSet.size();
         Set copySet = new HashSet(trackSize);
         copySet.addAll(trackingSet);

         // Before destroying the connections, we need to copy the tracking
         // set to avoid ConcurrentModificationExceptions.
         WeakReference[] brkArray = new WeakReference[copySet.size()];
         int index = 0;
         Iterator it = copySet.iterator();
         while (it.hasNext())
         {
            brkArray[index++] = (WeakReference) it.next();
         }

         for (int indx = 0; indx < brkArray.length; ++indx)
         {
            WeakReference ref = brkArray[indx];
            ConnectionEnvelope cx = (ConnectionEnvelope) ref.get();
            if (cx != null)
            {
               destroyConnection(cx, "destroy");
            }
         }
         // If there are user connections given to the user
         // but those haven't been given back to us yet,
         // set the client count to zero.
         clients = 0;
         // Wait for all of the asynch connection creation requests
         // to finish (fail) before disappearing.
         try
         {
            // Pending creator threads still call addAvail, which during shutdown destroys their
            // connection and calls notifyAll, and that wakes this wait.
            while (pend > 0)
            {
               lock.wait();
            }
         }
         catch (InterruptedException ie)
         {
         }
      }
      /**
       * Call this method to record statistical information pertaining to
       * connection pool resource allocation.<p/>
       *
       * @param cx connection closest to this stat record cut
       * @param reason state change source (user, timer, factory, garbage collection, etc.)
       */
      protected void cutServerStatusRecord(ConnectionEnvelope cx, String reason)
      {
         Logger monitor = lock.getMonitor();
         if (monitor == null)
         {
            return;
         }

         ConnectionFactoryManager parent = lock.getManager();

         // Quantify the state of the connection pool
         int activeConnections, idleConnections, totalConnections;

         // Fill in bean attributes
         MonitorRecord cr = new MonitorRecord();
         cr.setPuddleIndex(cx.getPuddleIndex());
         cr.setClusterIndex(cx.getClusterIndex());
         cr.setServerIndex(cx.getServerIndex());
         String name = parent.getFactoryLoggerName( lock.getConfig() );
         // This drops the package prefix and the dot after it, so a logger name must start with
         // that prefix or this throws.
         name = name.substring( "com.ralnoro.services.connection".length() + 1 );
         cr.setFactoryName( name );
         Server server = cx.getServer();
         int maxReactivations = server.getReactivationLimit();
         if (server instanceof TCPIPServer)
         {
            cr.setServerName(((TCPIPServer)server).getNormalizedHost());
         }
         StringBuffer trackingID = new StringBuffer();

         activeConnections = 0;
         idleConnections = 0;

         // Count the tracked connections to the same server, and
         // those of them not assigned to a user.
         Iterator it = trackingSet.iterator();
         int counter = 0;
         while (it.hasNext())
         {
            WeakReference ref = (WeakReference) it.next();
            ConnectionEnvelope envelope = (ConnectionEnvelope) ref.get();
            // Cleared references give null here, and equals with null is false, so collected
            // connections are skipped.
            Server curSrv = (envelope != null ? envelope.getServer() : null);
            if (server.equals(curSrv) == true)
            {
               ++counter;
               Credential userCred = envelope.getUserCredential();
               if (userCred == null)
               {
                  ++idleConnections;
               }
            }
         }
         totalConnections = counter;
         activeConnections = totalConnections - idleConnections;

         // Log the information to the monitor.
         cr.setConnections(totalConnections);
         cr.setIdle(idleConnections);
         cr.setActive(activeConnections);
         monitor.log(cr);
      }
      private int chooseCluster()
      {
         int chosenCluster = 0;
         double minLoad = Double.POSITIVE_INFINITY;

         Cluster[] clusterArray = puddle.getClusterArray();
         for (int cl = 0; cl < clusterArray.length; ++cl)
         {
            if (clusterStatus[cl] == true)
            {
               // Load is (2*used+1)/max. For example, 2 used of 10 gives 0.5 and 0 used of 1 gives
               // 1.0, so the larger cluster wins. If no cluster is usable, cluster 0 is returned.
               double clusterLoad = (2.0d * clusterUsage[cl] + 1.0d) / clusterArray[cl].getMaxClients();
               if (clusterLoad < minLoad)
               {
                  minLoad = clusterLoad;
                  chosenCluster = cl;
               }
            }
         }
         return chosenCluster;
      }
      private void addAvail(ConnectionEnvelope cx)
      {
         if (shutdown == true)
         {
            // There's no reason to put this connection on the
            // available queue if the factory has already shut
            // down, since no one's going to get it.
            destroyConnection(cx, "shutdown");
            // Notify waiting threads of the change.
            lock.notifyAll();
            return;
         }
         
         if (cx.isBogus() == false)
         {
            int shutdownAfterMinutes = cx.getServer().getShutdownAfterMinutes();
            // -1 keeps an idle connection for any time. 0 ends it after half a second and other
            // values after that many minutes.
            if (shutdownAfterMinutes >= 0)
            {
               BaseSecuritySupport ss = BaseSecuritySupport.securitySupport;
               long offset;
               if (shutdownAfterMinutes == 0)
               {
                  // Shut the connection down 500 ms from now.
                  offset = 500L;
               }
               else
               {
                  // Shut the connection down after shutdownAfterMinutes.
                  offset = (shutdownAfterMinutes * 60L * 1000L);
               }
               long shutdownTime = System.currentTimeMillis() + offset;
               cx.setShutdownTime(shutdownTime);
               // A single daemon timer serves the whole pool and is started the first time a timed
               // connection goes idle.
               if (shutdownTimer == null)
               {
                  shutdownTimer = ss.createThread(new ShutdownTimer());
                  PrivilegedAction priv = new PrivilegedAction()
                  {
                     public Object run()
                     {
                        shutdownTimer.setName("com.ralnoro.services.connection.PuddleEnvelope.shutdown_timer");
                        shutdownTimer.setDaemon(true);
                        return null;
                     }
                  };
                  ss.doThreadPrivileged(priv);
                  shutdownTimer.start();
               }
            }
         }
         else
         {
            // Store the exception as a cause for
            // problems for the client.
            cause = cx.getCause();
         }
         // Failed connections are queued too, so waiting threads wake and the failure cause can be
         // reported.
         avail.add(cx);
         // Notify waiting threads of the change in avail list count.
         lock.notifyAll();
         logger.info(puddleName + ": putting cx#" + cx.getConnectionNumber() +
                     " on the available queue");
      }
      private void destroyConnection(ConnectionEnvelope cx, String cause)
      {
         if (cx.isBogus() == false)
         {
            // Placeholders were never counted or tracked, so only real connections change usage
            // and the ORB.
            --clusterUsage[cx.getClusterIndex()];
            ObjectImpl rootObj = (ObjectImpl) cx.getRootObject();
            // Remove this connection from the tracking sets.
            cxSet.remove(rootObj);
            Iterator it = trackingSet.iterator();
            while (it.hasNext())
            {
               // Check to see if the weakly reachable object still exists.
               // If it does, determine if it's the object we're destroying.
               WeakReference ref = (WeakReference) it.next();
               ConnectionEnvelope envelope = (ConnectionEnvelope) ref.get();
               if (cx.equals(envelope) == true)
               {
                  it.remove();
                  break;
               }
            }
            // Shutting down the connection's ORB ends the connection itself.
            rootObj._orb().shutdown(true);
         }
         logger.info(puddleName + ": cx#" + cx.getConnectionNumber() +
                     " destroyed");
         cutServerStatusRecord(cx, cause);
      }
      private class ShutdownTimer
                    implements Runnable
      {
         public void run()
         {
            synchronized (lock)
            {
               // The timer holds the lock except while in wait, so expired connections are removed
               // without racing getConnection.
               while (shutdownTimerDone == false)
               {
                  long timeBeforeSleeping = System.currentTimeMillis();
                  Iterator it = avail.iterator();
                  // The timer sleeps until this time.
                  long wakeupTime = Long.MAX_VALUE;
                  while (it.hasNext())
                  {
                     ConnectionEnvelope cx = (ConnectionEnvelope) it.next();
                     long shutdownTime = cx.getShutdownTime();
                     if (shutdownTime < timeBeforeSleeping)
                     {
                        it.remove();
                        logger.info(puddleName + ": shutdown timer for cx#" +
                                    cx.getConnectionNumber() + " has expired");
                        destroyConnection(cx, "timeout");
                     }
                     else
                     {
                        // Refine the amount of time that we should sleep by
                        // finding the next time a connection will be shut down.
                        if (shutdownTime < wakeupTime)
                        {
                           wakeupTime = shutdownTime;
                        }
                     }
                  }
                  try
                  {
                     // Sleep until the wakeupTime.
                     lock.wait(wakeupTime - timeBeforeSleeping);
                  }
                  catch (InterruptedException ie)
                  {
                     // Let this thread die.
                     break;
                  }
               }
            }
         }
      }
   }
}
