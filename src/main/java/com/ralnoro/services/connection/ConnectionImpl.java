package com.ralnoro.services.connection;

/**
 * The connection a factory hands to a client: the client's view of one connection envelope.
 * Closing it, or its being garbage collected unclosed, returns the envelope to the factory's
 * kernel.
 */
public class ConnectionImpl implements ConnectionInterface
{
   private final ConnectionEnvelope envelope;
   private final ConnectionFactoryKernel kernel;
   private final int clientNumber;
   private boolean closed;

   /**
    * @param envelope     the connection's envelope
    * @param kernel       the kernel the envelope is returned to
    * @param clientNumber the number of this client of the envelope
    */
   public ConnectionImpl(ConnectionEnvelope envelope, ConnectionFactoryKernel kernel, int clientNumber)
   {
      this.envelope = envelope;
      this.kernel = kernel;
      this.clientNumber = clientNumber;
   }

   /**
    * Returns the object made for this client, or the connection's root object where none was.
    */
   public org.omg.CORBA.Object getObject()
   {
      org.omg.CORBA.Object userObject = envelope.getUserObject();
      return (userObject != null) ? userObject : envelope.getRootObject();
   }

   public void close()
   {
      release(ConnectionFactoryKernel.REACT_CX_CLOSED);
   }

   protected void finalize()
   {
      release(ConnectionFactoryKernel.REACT_CX_GC);
   }

   private void release(int reason)
   {
      synchronized (this)
      {
         if (closed)
         {
            return;
         }
         closed = true;
      }
      kernel.reactivateConnection(envelope, clientNumber, reason);
   }
}
