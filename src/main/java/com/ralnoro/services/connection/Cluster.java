package com.ralnoro.services.connection;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.SystemException;

/**
 * This abstract class describes a <i>cluster</i>. A cluster is a list of servers,
 * and all servers in a cluster must have the same domain. All servers in a
 * cluster must have the same normalized class ID as well.
 * <p>
 * Use this to create a cluster:
 * <br><br>
 * <pre>
 * Cluster clusterObj = Cluster.getInstance(serverArray, type);
 * </pre>
 *
 * The type of the returned cluster indicates how it selects the next server
 * for connecting:
 * <ul>
 *    <li><code>TYPE_FAILOVER</code>
 *        <br>A {@link FailoverCluster failover cluster}.
 *    <li><code>TYPE_LOAD_BALANCING</code>
 *        <br>A {@link LoadBalancingCluster load balancing cluster}.
 * </ul>
 */

public abstract class Cluster implements Cloneable, Serializable {

  //----------------------------------------------------------------------
  // Public Static Constants.
  //----------------------------------------------------------------------

  /** Uses a load balancing algorithm to select the next server.*/
  public static final int TYPE_LOAD_BALANCING = 0;

  /** Uses a failover algorithm to select the next server.*/
  public static final int TYPE_FAILOVER       = 1;

  //----------------------------------------------------------------------
  // Public Static Methods.
  //----------------------------------------------------------------------

  /**
  * Creates the cluster.
  *
  * @param servers  the server array. This can be either {@link TCPIPServer TCP/IP}
  *        or {@link BridgeServer bridge} server objects.
  * @param clusterType the type of cluster. Valid values are
  *        <code>TYPE_FAILOVER</code> and <code>TYPE_LOAD_BALANCING</code>.
  *
  * @return the cluster.
  *
  * @exception IllegalArgumentException
  *        <br>if "servers" is null.
  *        <br>if "servers" is empty.
  *        <br>if any element in "servers" is null.
  *        <br>if the servers in "servers" have inconsistent domains
  *        <br>if the servers in "servers" have inconsistent classIDs
  *        <br>if "clusterType" is not one of the allowed values.
  */
  public static Cluster
  getInstance(Server[] servers, int clusterType) {
      // Any value other than the two type constants fails with an exception.
      if (clusterType == Cluster.TYPE_FAILOVER)
          return new FailoverCluster(servers);
      else if (clusterType == Cluster.TYPE_LOAD_BALANCING)
          return new LoadBalancingCluster(servers);
      throw new IllegalArgumentException(
              "\"clusterType\" must be either TYPE_FAILOVER or TYPE_LOAD_BALANCING.");
  }//end getInstance()

  //----------------------------------------------------------------------
  // Protected Constructor.
  //----------------------------------------------------------------------

  /**
  * Creates a cluster object.
  *
  * @param servers  the server array. This can be either {@link TCPIPServer TCP/IP}
  *        or {@link BridgeServer bridge} server objects.
  *
  * @exception IllegalArgumentException if the <i>servers</i> array is null or
  *            empty, contains a null element, or contains an element whose
  *            <i>domain</i> or <i>classID</i> conflicts with that of the first
  *            element.
  */
  protected Cluster(Server[] servers) {

      // An empty array is rejected here, so init() can safely read servers[0].
      if (servers == null || servers.length == 0)
          throw new IllegalArgumentException(
                  "\"servers\" cannot be null or empty.");
      for (int i = 0; i < servers.length; i++)
          if (servers[i] == null)
              throw new IllegalArgumentException(
                      "Element " + i + " of \"servers\" cannot be null.");

      // The array is kept, not copied; later changes by the caller are seen by the cluster.
      this.servers = servers;
      // init() calls the abstract computeMaxClients() while a subclass constructor has not yet
      // run, so subclass fields are unset at that point.
      init();

  }//end Cluster()

  //----------------------------------------------------------------------
  // Public Instance methods.
  //----------------------------------------------------------------------

  /**
  * Sets the server array for the cluster object.
  * @param servers  the server array. This can be either {@link TCPIPServer TCP/IP}
  *        or {@link BridgeServer bridge} server objects.
  */
  public void setServerArray(Server[] servers) {

      // The new array must not be null or empty; domain, class ID and maxClients are recomputed.
      if (servers == null || servers.length == 0)
          throw new IllegalArgumentException(
                  "\"servers\" cannot be null or empty.");
      this.servers = servers;
      init();
  }//end setServerArray()

  /**
  * Returns the server array for a cluster object.
  * @return  the server array.
  */
  public Server[] getServerArray() {

      return servers;
  }//end getServerArray()

  /**
  * Returns the cluster type.
  *
  * @return the cluster type, either <code>TYPE_FAILOVER</code> or
  *         <code>TYPE_LOAD_BALANCING</code>.
  */
  public abstract int getClusterType();

  /**
  * Returns the normalized class ID of the servers in a cluster.
  *
  * @return the normalized class ID of the servers.
  */
  public String getClassID() {
      return classID;
  }//end getClassID()

  /**
  * Returns the domain for the servers in a cluster.
  *
  * @return the domain for the servers.
  */
  public String getDomain() {
      return domain;
  }//end getDomain()

  /**
  * Returns the maximum number of connections for a cluster.
  *
  * @return the maximum number of connections for a cluster.
  */
  public int getMaxClients() {
      return maxClients;
  }//end getMaxClients()

  /**
  * Compares the input object to this one.
  * <p>
  * This result of this implementation is true if and only if (a) the input
  * is referentially equal to this object, or (b) the input passes all of these tests:
  * <ul>
  *      <li>the two objects belong to the same instance class;
  *      <li>the input and this object point to the same number of servers;
  *      <li>the consecutive servers of this and the input point to the same server,
  * as determined by the server's <i>equals()<i> method.
  * </ul>
  *
  * @param object the object to be compared
  * @return true if the objects are equal.
  */
  public boolean equals(Object object) {
      if (this == object)
          return true;
      // Class names are compared, so a failover and a load balancing cluster over the same servers
      // are never equal.
      if ((object == null) || !getClass().getName().equals(object.getClass().getName()))
          return false;
      Cluster cluster = (Cluster) object;
      if (servers.length != cluster.getServerArray().length)
          return false;
      Server[] inputServers = cluster.getServerArray();
      // Order matters: the same servers in another order make the clusters unequal.
      for (int i = 0; i < servers.length; i++)
          if (!servers[i].equals(inputServers[i]))
              return false;

      return true;
  }//end equals()

  /**
  * Returns the hash code value for this object. The hash code value is obtained
  * by <i>xoring</i> the class name's and the individual servers' hash code values.
  * @return the hash code value of a cluster object.
  */
  public int hashCode() {
      int hash = getClass().getName().hashCode();

      // Exclusive or ignores order, so reordered clusters hash alike while being unequal, which
      // the hash contract allows.
      for (int i = 0; i < servers.length; i++)
          hash = hash ^ servers[i].hashCode();
      return hash;

  }//end hashCode()

  /**
  * Clones a cluster together with a copy of its server array.
  *
  * @return  the cloned cluster object.
  *
  */
  public Object clone() {
      Cluster clone = null;
      try {
          clone = (Cluster)super.clone();
      }
      catch (CloneNotSupportedException e) {
          throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
      }
      // The clone gets its own server array, so setServerArray on one leaves the other alone; the
      // copy is made by ConnectionFactoryUtil.
      Server[] newServers = ConnectionFactoryUtil.copyServerArray(
              clone.getServerArray());
      clone.setServerArray(newServers);
      return clone;
  }//end clone()

  //----------------------------------------------------------------------
  // Protected instance methods.
  //----------------------------------------------------------------------

  /**
   * Returns a connection from one of our servers.
   *
   * @param credential the connection credential
   * @param logger     the log file for the remote object
   * @return the connection envelope.
   *
   * @exception ConnectionFactoryException if a fatal error occurs or if no servers
   *      can be connected to.
   */
  protected ConnectionEnvelope 
  getConnection(Credential credential, Logger logger)
          throws ConnectionFactoryException {
      org.omg.CORBA.Object connection = null;
      // Starts at serverIndex and wraps round; a load balancing cluster moves serverIndex on to the
      // next server for each request, a failover cluster always begins at its first server.
      int first;
      synchronized (this) {
          first = serverIndex % servers.length;
          if (getClusterType() == TYPE_LOAD_BALANCING)
              serverIndex = (first + 1) % servers.length;
      }
      int server = first;
      do {
          Server nextServer = servers[server];
          try {
              connection = nextServer.connect(credential, logger);
          }catch (NO_PERMISSION e) {
              final String msg = e.getMessage();
              LoginException ex = null;
              // Only the low 12 bits of the minor code decide the failure: 3 gives an expired
              // credential, 4 an invalid one.
              if ((e.minor & 0xFFF) == 3)
                  ex = new ExpiredCredentialsException(msg, e);
              else if ((e.minor & 0xFFF) == 4)
                  ex = new InvalidCredentialsException(msg, e);
              else
                  ex = new LoginException(msg, e);
              logger.log(Level.SEVERE,
                      msg,
                      ex);
              // Permission failures are not retried on other servers, since each server would
              // refuse the same credential.
              throw ex;
          } catch (SystemException e) {
              // A COMM_FAILURE with minor code 7 is reported as a connection timeout.
              if (e instanceof COMM_FAILURE
                      && (e.minor & 0xFFF) == 7) {
                  final String msg = e.getMessage();
                  ConnectionTimeoutException ex = new ConnectionTimeoutException(msg, e);
                  logger.log(Level.SEVERE,
                          msg,
                          ex);
                  // A timeout ends the request at once instead of trying the next server.
                  throw ex;
              }

              logger.log(Level.SEVERE,
                      "new connection failed:",
                      e);
              // Moves to the next server, wrapping: with three servers starting at 1 the order is
              // 1, 2, 0.
              server = (server + 1) % servers.length;
              // Returning to the starting server means every server has failed once.
              if (server == first) {
                  logger.severe("no more servers in cluster");
                  if (servers.length == 1) {
                      // If we have only one server in the cluster, then don't
                      // cite a cluster problem.
                      final String msg = e.getMessage();
                      // A single-server cluster reports the server's own error text, not a cluster
                      // message.
                      throw new FatalConnectionFactoryException(
                              msg,
                              e);
                  }
                  String msgKey = "cxf.400.ex.msg";
                  final String msg = Message.format(
                          RB.getStringResource(msgKey),
                          msgKey);
                  // A fatal exception leads AggregationKernel to shut the factory down.
                  throw new FatalConnectionFactoryException(
                          msg,
                          e);
              }
              logger.severe("trying next server in cluster");
              // A null result without an exception is handled after the catch blocks.
              continue;
          }/* catch (SystemException e) */

          // We have a connection, so get out of the loop.
          if (connection != null)
              break;

          // A null result counts as a failure of this server.
          server = (server + 1) % servers.length;
          if (server == first) {
              logger.severe("no more servers in cluster");
              String msgKey = "cxf.400.ex.msg";
              throw new FatalConnectionFactoryException(
                      Message.format(RB.getStringResource(msgKey), msgKey),
                      (SystemException) null);
          }

      }while (true);

      // We have a connection, create the envelope object for the server.
      ConnectionEnvelope env = new ConnectionEnvelope();
      env.setRootObject(connection);
      env.setServer(servers[server]);
      env.setServerIndex(server);
      env.setOwnerCredential(credential);
      return env;
  }//end getConnection()

  // Compute the number of clients supported by the cluster.
  protected abstract int computeMaxClients();
  
  //----------------------------------------------------------------------
  // Private instance methods.
  //----------------------------------------------------------------------

  // Initialize the max clients, domain and class ID.
  private void
  init() {

      // Set the maxClients.
      maxClients = computeMaxClients();

      // Set the domain.
      domain = servers[0].getDomain();
      // Domains use equals() on servers[0].getDomain(), so a null domain on the first server
      // throws NullPointerException.
      for (int i = 1; i < servers.length; i++)
          if (!domain.equals(servers[i].getDomain())) {
              StringBuffer tmp = new StringBuffer("All servers in a cluster " +
                      "must have the same domain. ");
              tmp.append("Server 0 has domain \"").append(domain).append("\", but server ");
              tmp.append(i).append(" has domain \"").append(servers[i].getDomain()).append("\".");
              throw new IllegalArgumentException(tmp.toString());
          }

      // Set the classID.
      classID = servers[0].getNormalizedClassID();
      // Class IDs are compared in normalized form, but the error text shows server i's raw class
      // ID.
      for (int i = 1; i < servers.length; i++)
          if (!classID.equals(servers[i].getNormalizedClassID())) {
              StringBuffer tmp = new StringBuffer("All servers in a cluster " +
                      "must have the same class ID. ");
              tmp.append("Server 0 has class ID \"").append(classID).append("\", but server ");
              tmp.append(i).append(" has classID \"").append(servers[i].getClassID()).append("\".");
              throw new IllegalArgumentException(tmp.toString());
          }

  }//init()

  //----------------------------------------------------------------------
  // Private instance fields.
  //----------------------------------------------------------------------

  // The servers for the cluster.
  private Server[]    servers     = null;

  // The normalized class ID value.
  private String classID = null;

  // The domain name.
  private String domain = null;

  // Maximum number of clients.
  private int maxClients = 0;

  // Index of the first server to try when connecting.
  private int serverIndex = 0;

}//end class Cluster
