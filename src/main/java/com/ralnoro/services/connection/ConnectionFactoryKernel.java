package com.ralnoro.services.connection;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 *
 * Class implementing part of the business logic of the ConnectionFactory system.
 */
public abstract class ConnectionFactoryKernel implements ConnectionFactoryAdminInterface {

   /**
    * Reactivates a ConnectionEnvelope that has been closed or garbage-collected.
    *
    *
    * @param envelope ConnectionEnvelope requiring reactivation.
    *
    * @param clientNumber Client number of the ConnectionImpl whose garbage collection 
    *  necessitated this call.
    * @param reason Reason for the invalidation, either <code>REACT_CX_CLOSED</code>,
    *  <code>REACT_CX_GC</code>, or <code>REACT_CX_REFRESH</code>.
    */
   protected abstract void reactivateConnection(ConnectionEnvelope envelope,
                                                int clientNumber,
                                                int reason);

   /**
    * Returns a List of Domain objects specifying available authentication domains.
    */
   protected abstract List getDomains();
   /**
    * Returns a connection for the given user credential; the timeout is passed through to the pool
    * as given, and the shell passes 0 when the caller gives none.
    */
   protected abstract ConnectionInterface getConnection(Credential userCredential,
                                                        long timeout)
                                                    throws ConnectionFactoryException;
   protected abstract ConnectionFactoryAdminInterface getAdminInterface(Credential credential)
                                                                    throws ConnectionFactoryException;

   /**
    * This method will be called when reactivateConnection is called with reason =
    * REACT_CX_REFRESH, to cause the cached credentials for the specified user to
    * be refreshed before reauthorization of the credential represented in the
    * Connection.
    *
    *
    * @param credential The user login credential to update in the cache
    */
   protected void removeUserFromCache(Credential credential) {
      // subclasses which use an AuthServer should override this with a call to
      // theAuthServer.removeUserFromCache
   }


   /**
    * Reason codes passed to reactivateConnection; REACT_CX_REFRESH also triggers a refresh of the
    * user's cached credentials.
    */
   protected static final int REACT_CX_CLOSED = 0;
   protected static final int REACT_CX_GC = 1;
   protected static final int REACT_CX_REFRESH = 2;

   /**
    * The monitor logger starts null and is set only through setMonitor.
    */
   private Logger logger, monitor;
   private ConnectionFactoryConfiguration cxfConfig;
   /**
    * Guarded by its own monitor; every read or write of the set synchronizes on it.
    */
   private Set listenerSet = new HashSet();
   private ConnectionFactoryManager manager;
   /**
    * Set once and never cleared, so a kernel cannot be restarted after shutdown or destruction.
    */
   private boolean shutdown, destroyed;



   protected ConnectionFactoryKernel(ConnectionFactoryManager manager,
                                     ConnectionFactoryConfiguration cxfConfig,
                                     Logger logger) {
      this.manager  = manager;
      this.cxfConfig = cxfConfig;
      this.logger = logger;
   }

   public final Logger getLogger() {
      return logger;
   }

   protected ConnectionFactoryManager getManager() {
      return manager;
   }

   protected ConnectionFactoryConfiguration getConfig() {
      return cxfConfig;
   }

   protected void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
      synchronized(listenerSet) {
         listenerSet.add(listener);
      }
   }

   protected void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
      synchronized(listenerSet) {
         listenerSet.remove(listener);
      }
   }

   /**
    * Listeners are notified on a new thread, so the caller never waits on a slow listener and a
    * listener that throws cannot abort the broadcast.
    */
   protected void broadcastEvent(final ConnectionFactoryEvent event) {
      synchronized(listenerSet) {
         int setSize = listenerSet.size();
         if (setSize > 0) {
            // The snapshot lets listeners add or remove themselves during delivery without a
            // ConcurrentModificationException; listeners added after this point miss the event.
            final Set set = new HashSet(setSize);
            set.addAll(listenerSet);
            Runnable r = new Runnable() {
               public void run()   {
                  Iterator i = set.iterator();
                  while (i.hasNext()) {
                     ConnectionFactoryEventListener l = (ConnectionFactoryEventListener) i.next();
                     try {
                        l.handleConnectionFactoryEvent(event);
                     }
                     catch(RuntimeException e) { } // the remaining listeners still get the event
                  }
               }
            };
            // Thread creation and naming go through the security support so they work under a
            // security manager.
            final Thread t = BaseSecuritySupport.securitySupport.createThread(r);
            PrivilegedAction a = new PrivilegedAction() {
               public Object run() {
                  t.setName("com.ralnoro.services.connection.ConnectionFactoryKernel.event_broadcaster");
                  return null;
               }
            };
            BaseSecuritySupport.securitySupport.doThreadPrivileged(a);
            t.start();
         }
      }
   }

   /**
    * The kernel is removed from the manager before the event goes out, so listeners never see it
    * still registered.
    */
   protected void shutdownKernel(ConnectionFactoryEvent event) {
      shutdown = true;
      getManager().removeKernel(this);
      broadcastEvent(event);
   }

   /**
    * Skips removal from the manager if shutdownKernel already did it. Type 1 marks destruction,
    * matching type 0 for shutdown and type 2 for a fatal error.
    */
   public void destroyKernel() {
      destroyed = true;
      if (!shutdown) {
         getManager().removeKernel(this);
      }
      broadcastEvent(new ConnectionFactoryEvent(1));
      // Cleared after the broadcast snapshot is taken, so the destruction event still reaches
      // every listener.
      synchronized (listenerSet) {
         listenerSet.clear();
      }
      getConfig().kernelDestroyed(this);

      // Closing the logger's handlers needs privilege; a SecurityException is swallowed so
      // destruction still finishes.
      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
            Handler[] handlers = getLogger().getHandlers();
            if (handlers != null) {
               for (int i = 0; i < handlers.length; i++) {
                  handlers[i].close();
               }
               return null;
            }
            return null;
         }
      };
      try {
         AccessController.doPrivileged(action);
      }
      catch(SecurityException e) { } 
   }

   protected boolean isShutdown() {
      return shutdown;
   }

   protected boolean isDestroyed() {
      return destroyed;
   }

   protected Logger getMonitor() {
      return monitor;
   }

   protected void setMonitor(Logger monitor) {
      this.monitor = monitor;
   }
}
