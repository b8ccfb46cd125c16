package com.ralnoro.services.connection;

import java.util.List;

/**
 * The requests a client makes of a connection factory.
 */
public interface ConnectionFactoryShellInterface
{
   /**
    * Listeners are told of the factory's events. Removing one that was never added is not covered
    * by these declarations.
    */
   void addConnectionFactoryEventListener(ConnectionFactoryEventListener listener);

   void removeConnectionFactoryEventListener(ConnectionFactoryEventListener listener);

   /**
    * Returns the authentication domains the factory serves.
    */
   List getDomains();

   ConnectionInterface getConnection(Credential credential) throws ConnectionFactoryException;

   /**
    * @param timeout the longest time in milliseconds to wait for a pooled connection; 0 waits
    *        without limit
    */
   ConnectionInterface getConnection(Credential credential, long timeout) throws ConnectionFactoryException;

   /**
    * PoolingKernel checks the credential with its AuthServer's authorizeAdmin before it returns
    * itself as the admin interface.
    */
   ConnectionFactoryAdminInterface getAdminInterface(Credential credential) throws ConnectionFactoryException;
}
