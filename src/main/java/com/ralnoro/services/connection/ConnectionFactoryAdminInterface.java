package com.ralnoro.services.connection;

/**
 * Administers a connection factory.
 */
public interface ConnectionFactoryAdminInterface
{
   /**
    * Stops the factory from serving requests; it is destroyed once all of its connections have
    * been returned.
    */
   void shutdown();

   /**
    * Destroys the factory and all of its connections at once.
    */
   void destroy();
}
