/*
 * Forwards each client-facing factory call to a ConnectionFactoryKernel held in one field. Every
 * method ends up calling getKernel(), so a subclass must call setKernel before any other call.
 */
package com.ralnoro.services.connection;

import java.util.List;

public abstract class ConnectionFactoryShell implements ConnectionFactoryShellInterface {

   private ConnectionFactoryKernel kernel = null;


   public void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
      getKernel().addConnectionFactoryEventListener(listener);
   }

   public void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener) {
      getKernel().removeConnectionFactoryEventListener(listener);
   }

   public List getDomains() {
      return getKernel().getDomains();
   }

   /**
    * Delegates with a timeout of 0; what that value means is left to the kernel's getConnection.
    */
   public ConnectionInterface getConnection(Credential credential)  throws ConnectionFactoryException  {
      return getConnection(credential, 0);
   }

   public ConnectionInterface getConnection(Credential credential, long timeout) throws ConnectionFactoryException {
      return getKernel().getConnection(credential, timeout);
   }

   public ConnectionFactoryAdminInterface getAdminInterface(Credential credential) throws ConnectionFactoryException {
      return getKernel().getAdminInterface(credential);
   }

   /**
    * Swapping kernels redirects all later calls, but listeners added earlier stay in the previous
    * kernel's set.
    */
   protected void setKernel(ConnectionFactoryKernel kernel){
      this.kernel = kernel;
   }

   protected ConnectionFactoryKernel getKernel() {
      return kernel;
   }
}
