package com.ralnoro.services.connection;

/**
 * Receives the events of a connection factory.
 */
public interface ConnectionFactoryEventListener
{
   /**
    * Called on a broadcaster thread, not on the thread that shut down or destroyed the factory. A
    * RuntimeException thrown here is ignored.
    */
   void handleConnectionFactoryEvent(ConnectionFactoryEvent event);
}
