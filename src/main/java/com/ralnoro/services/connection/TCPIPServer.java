package com.ralnoro.services.connection;

/**
 * A server reached over TCP/IP at a host and port. The host is compared without regard to case.
 */
public abstract class TCPIPServer extends Server
{
   private String origHost = null;
   private String normHost = null;
   private int port;

   /**
    * @param host    the host name or IP address of the server
    * @param classID the class ID of the objects the server serves
    * @param port    the TCP/IP port of the server
    * @exception IllegalArgumentException if the host is null.
    */
   public TCPIPServer(String host, String classID, int port)
   {
      super(classID);
      if (host == null)
      {
         throw new IllegalArgumentException("\"host\" cannot be null.");
      }
      // The original spelling is kept for getHost; only equals and hashCode use the lower-case
      // copy.
      origHost = host;
      normHost = host.toLowerCase();
      this.port = port;
   }

   public String getHost()
   {
      return origHost;
   }

   /**
    * Returns the lower-case form of the host.
    */
   public String getNormalizedHost()
   {
      return normHost;
   }

   public int getPort()
   {
      return port;
   }

   /**
    * Adds the normalized host and the port to the comparison of the super class.
    */
   public boolean equals(Object obj)
   {
      if (!super.equals(obj))
      {
         return false;
      }
      // If super.equals accepts an object that is not a TCPIPServer, this cast throws
      // ClassCastException.
      TCPIPServer server = (TCPIPServer) obj;
      return normHost.equals(server.getNormalizedHost()) && port == server.getPort();
   }

   public int hashCode()
   {
      // Uses the normalized host, so hosts that differ only in case are equal and also hash alike.
      return super.hashCode() ^ normHost.hashCode() ^ port;
   }
}
