package com.ralnoro.services.connection;

/**
 * A connection handed out by a connection factory.
 */
public interface ConnectionInterface
{
   /**
    * Returns the remote object of this connection.
    */
   org.omg.CORBA.Object getObject();

   /**
    * Returns the connection to its factory. Later calls do nothing.
    */
   void close();
}
