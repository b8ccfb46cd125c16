package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * A skeletal Java Beans class representing an abstract SAS Server. A Server
 * object provides attributes that define a Server and also defines a means to
 * connect to a server using a given credential.
 *
 */

public abstract class Server
   implements Cloneable, Serializable
{
      /** The CLSID of Workspace servers. */
      public  static final String CLSID_SAS = "440196d4-90f0-11d0-9f41-00a024bb830c";
      /** The CLSID of Workspace servers. */
      public  static final String CLSID_SAS_1_1 = "cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6";
   /** The CLSID of SAS/GMS servers. */
   public  static final String CLSID_SASGMS = "9c186a64-83e4-11d2-b956-00c04f81993c";
   /** The CLSID of SAS/MDX servers. */
   public  static final String CLSID_SASMDX = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
   /** The CLSID of SAS Message Queueing servers. */
   public  static final String CLSID_SASMQX = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";
   /** The CLSID of SAS OMI servers. */
   public  static final String CLSID_SASOMI = "2887e7d7-4780-11d4-879f-00c04f38f0db";
   /** The CLSID of SAS Stored Process servers. */
   public  static final String CLSID_SASSTP = "15931e31-667f-11d5-8804-00c04f35ac8c";

   /* The original form of the class ID. */
   private   String origClassID     = null;
   /* The normalized form of the class ID*/
   private   String normClassID     = null;
   /* The largest number of connections for this server. */
   private   int    maxClients      = 10;
   /* The number of times a connection may be reused. */
   private   int    reactivationLimit = 0;
   /* The number of minutes to hold a connection to this
         server once it goes inactive. -1 means no closing. */
   private   int    killAfter       = -1;

   /* Domain authentication */
   private String domain = "";

   /**
    * Creates a new Server object.
    *
    * @param classID
    *           the name of the CLSID.
    * @exception IllegalArgumentException
    *               if the class id string is null.
    */
   public Server(String classID)
   {
      setClassID(classID);
   }
   /**
    * Sets the CLSID for this server. Example CLSID values that are
    * used in the current product set are provided as <code>public</code> data
    * members of this class.
    *
    * @param classID
    *           the name of the CLSID.
    * @exception IllegalArgumentException
    *               if string passed in is null.
    */
   public void setClassID(String classID)
   {
      if (classID == null)
      {
         throw new IllegalArgumentException("\"classID\" cannot be null.");
      }
      origClassID = classID;
      // The lower-case copy is used by equals and hashCode, so class IDs differing only in case
      // are treated as equal.
      normClassID = classID.toLowerCase();
   }
   /**
    * Gets the CLSID for this server. Example CLSID values that are used in the
    * current product set are provided as <code>public</code> data members
    * of this class.
    *
    * @return the CLSID.
    */
   public String getClassID()
   {
      return origClassID;
   }
   /**
    * (package) Gets the normalized (lower case) version of the CLSID
    * for this server.
    *
    * @return the normalized CLSID.
    */
   public String getNormalizedClassID()
   {
      return normClassID;
   }
   /**
    * Sets the maximum number of clients for this server.
    *
    * @param count
    *           the maximum number of clients for this server.
    * @exception IllegalArgumentException
    *               if <i>count</i> is less than 1.
    */
   public void setMaxClients(int count)
   {
      if (count <= 0)
      {
         throw new IllegalArgumentException("\"maxClients\" cannot be less than 1.");
      }
      maxClients = count;
   }
   /**
    * Gets the maximum number of clients for this server. Clients that
    * request more connections must wait for a connection to become available.
    *
    * @return the maximum number of clients for this server.
    */

   public int getMaxClients()
   {
      return maxClients;
   }
   /**
    * Sets the reactivation limit of this server. The reactivation limit is
    * the number of times a connection may be reused (round trips through the
    * pool) before it is destroyed. Specifying the value of zero disables the
    * limit.
    * 
    * @param count   the number of times a connection continues to live in the pool
    * @exception IllegalArgumentException
    *               if count is less than 0.
    */
   public void setReactivationLimit(int count)
   {
      if (count < 0)
      {
         throw new IllegalArgumentException("\"reactivationLimit\" cannot be less than 0.");
      }
      reactivationLimit = count;
   }
   /**
    * Gets the reactivation limit of this server. The reactivation limit is
    * the number of times a connection may be reused (round trips through the
    * pool) before it is destroyed. A value of zero means no limit.
    * 
    * @return the number of loans for a connection
    */
   public int getReactivationLimit()
   {
      return reactivationLimit;
   }
   /**
    * Sets the number of minutes an idle connection to this server is kept
    * in the pool before it is shut down.<p>
    * 
    * A value of zero indicates that the connection should be shut down
    * shortly after being returned to the pool.  The value of -1 indicates that
    * the connection should not be removed based upon time.
    *
    * @param time the number of minutes to preserve the connection within the pool
    * @exception IllegalArgumentException
    *             if <i>time</i> is less than -1.
    */
   public void setShutdownAfterMinutes(int time)
   {
      if (time < -1)
      {
         throw new IllegalArgumentException("\"shutdownAfterMinutes\" cannot be less than -1");
      }
      killAfter = time;
   }
   /**
    * Gets the number of minutes an idle connection is kept as set by the
    * <i>setShutdownAfterMinutes(int)</i> method.
    *
    * @return int time to preserve the connection within the server pool
    */
   public int getShutdownAfterMinutes()
   {
      return killAfter;
   }

   /**
    * Sets the domain for this server. A null value is stored as an
    * empty string.
    *
    * The domain is used for authentication.
    *
    * @param domain  the domain for the server.
    */
   public void setDomain(String domain)
   {
      this.domain = (domain == null) ? "" : domain;
   }

   /**
    * Gets the domain setting for this server.
    *
    * @return the domain for the server
    */
   public String getDomain()
   {
      return domain;
   }

   /**
    * Compares an object to this server by checking the areas of functional
    * equality.
    *
    * @return true if the argument is functionally equivalent to this server.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      // Class names are compared so that two different subclasses are never equal, even when every
      // shared field matches.
      if ((obj == null) ||
          (getClass().getName().equals(obj.getClass().getName()) == false))
      {
         return false;
      }

      Server server = (Server) obj;
      String nclid = server.getNormalizedClassID();
      if (normClassID.equals(nclid) == false)
      {
         return false;
      }
      int maxC = server.getMaxClients();
      if (maxClients != maxC)
      {
         return false;
      }
      int reactLimit = server.getReactivationLimit();
      if (reactivationLimit != reactLimit)
      {
         return false;
      }
      int minTime = server.getShutdownAfterMinutes();
      if (killAfter != minTime)
      {
         return false;
      }
      String dmn = server.getDomain();
      // domain can never be null here because setDomain stores null as an empty string.
      if (!domain.equals(dmn))
      {
         return false;
      }
      return true;
   }
   /**
    * Provides a hash code based on the class name, the normalized CLSID,
    * <code>maxClients</code>, the reactivation limit, the shutdown time
    * and the domain.
    */
   public int hashCode()
   {
      // This hashes the same fields that equals compares, including the lower-case class ID, so
      // equal servers always get equal hash codes.
      int code = this.getClass().getName().hashCode() ^ normClassID.hashCode() ^
                 maxClients ^ reactivationLimit ^ killAfter ^ domain.hashCode();
      return code;
   }

   /**
    * Creates a shallow copy of this object.
    *
    * @return A clone of this instance.
    */
   public Object clone()
   {
      try
      {
         // The copy is shallow, but every field is a primitive or an immutable String, so the
         // clone shares no state that can change.
         return super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         // This should never happen. Cloneable is declared for this object.
         throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
      }
   }
   /**
    * Connects to a server using the provided credential.
    *
    * @param     credential  the credentials to connect.
    * @param     logger      A java.util.logging.Logger where log messages may be directed 
    */
   protected abstract org.omg.CORBA.Object connect(Credential credential,
                                                   Logger logger);
}
