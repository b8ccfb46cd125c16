package com.ralnoro.services.connection;

/**
 * A connection factory as {@link ConnectionFactoryManager} hands it out.
 */
public interface ConnectionFactoryInterface extends ConnectionFactoryShellInterface
{
   /**
    * Returns a connection for a {@link PasswordCredential} of the user name and password in the
    * default (empty) domain.
    */
   ConnectionInterface getConnection(String userName, String password) throws ConnectionFactoryException;
}
