package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Defines a non-empty, ordered set of Cluster objects that share the same 
 * credential for contacting SAS servers.
 * <p>
 * If multiple server credentials are required for different clusters, then the 
 * clusters must be separated into different puddles.
 */
public class Puddle implements Cloneable, Serializable {

   private Cluster[] clusters = null;
   private Credential serverCredential = null;
   private int minSize = 0;
   private int minAvail = 0;
   private Set userCredentials = null;
   private Set users = null;
   private String puddleID = null;
   private String classID = null;

   /**
    * Constructor for creating a Puddle with only one server, contacted with the specified 
    * server Credential.
    *
    * @param server Server from which connections will be created.
    *
    * @param serverCredential Credential used to start any remote objects (i.e., workspaces)
    *  and to authenticate the caller's right to use the servers specified in any of the 
    *  input clusters.
    */
   public Puddle(Server server, Credential serverCredential) {
      // A single server is wrapped in a one-member FailoverCluster.
      this(new FailoverCluster(server), serverCredential);
   }

   /**
    * Constructor for creating a Puddle with only one Cluster, contacted with the specified 
    * server Credential.
    *
    * @param cluster Cluster from which connections will be created.
    *
    * @param serverCredential Credential used to start any remote objects (i.e., workspaces)
    *  and to authenticate the caller's right to use the servers specified in any of the 
    *  input clusters.
    */
   public Puddle(Cluster cluster, Credential serverCredential) {
      this(new Cluster[] { cluster }, serverCredential);
   }

   /**
    * Constructor creating a Puddle with the specified array Cluster objects, with a server 
    * specified by the server Credential.
    * <p>
    * @param clusters Clusters from which connections will be created.
    *
    * @param serverCredential Credential used to start any remote objects (i.e., workspaces)
    *  and to authenticate the caller's right to use the servers specified in any of the 
    *  input clusters.
    *
    * @exception IllegalArgumentException Thrown when:
    * <br>(1) "clusters" is null or empty.
    * <br>(2) Any element of "clusters" is null.
    * <br>(3) All the elements of "clusters" are not of the same class ID.
    * <br>(4) When "serverCredential" is not null, all elements of "clusters" are not in 
    *  the same authentication domain as "serverCredential".
    */
   public Puddle(Cluster[] clusters, Credential serverCredential) {
      // Rules for a valid puddle: it has at least one cluster, no null clusters, all clusters
      // share one class ID, and all clusters share the server credential's domain when that
      // credential is given.
      if ((clusters == null) || (clusters.length == 0)) {
         throw new IllegalArgumentException("\"clusters\" cannot be null or empty.");
      }
      int length = clusters.length;
      for (int i = 0; i < length; i++) {
         if (clusters[i] == null) {
            throw new IllegalArgumentException("Element " + i + " of " +
                                               "\"clusters\" cannot be null.");
         }
      }

      // The class ID is read once here. setClusterArray does not update it, and it is also not
      // checked there.
      classID = clusters[0].getClassID();
      for (int i = 1; i < length; i++) {
         if (classID.equals(clusters[i].getClassID()) == false) {
            StringBuffer s = new StringBuffer("All clusters in a puddle must have the same class ID. ");
            s.append("Cluster 0 has class ID \"").append(classID);
            s.append("\", but cluster ").append(i);
            s.append(" has classID \"").append(clusters[i].getClassID()).append("\".");
            throw new IllegalArgumentException(s.toString());
         }
      }

      // A null server credential skips the domain check.
      if (serverCredential != null) {
         String dom1 = serverCredential.getDomain();
         for (int i = 0; i < length; i++) {
            String dom2 = clusters[i].getDomain();
            if (dom1.equals(dom2) == false) {
               throw new IllegalArgumentException("The domain for element " + i +
                                                  " of \"clusters\": \"" + dom2 +
                                                  "\" does not match the domain \"" + dom1 +
                                                  "\" of the server credential.");
            }
         }
      }
      this.clusters = clusters;
      this.serverCredential = serverCredential;
   }

   /**
    * Sets the Cluster array of this Puddle.
    *
    * @param clusters Cluster array for this Puddle.
    */
   public void setClusterArray(Cluster[] clusters) {
      // No validation is done here, unlike in the constructor.
      this.clusters = clusters;
   }

   /**
    * Returns a reference to the Cluster array of this Puddle.
    */
   public Cluster[] getClusterArray() {
      return clusters;
   }

   /**
    * Sets the server Credential used to start any remote objects (i.e., workspaces)
    * and to authenticate the caller's right to use the servers specified in any of the
    * input clusters.
    *
    * @param serverCredential Credential used to start any remote objects (i.e., workspaces)
    *  and to authenticate the caller's right to use the servers specified in any of the
    *  input clusters.
    */
   public void setServerCredential(Credential serverCredential) {
      this.serverCredential = serverCredential;
   }

   /**
    * Returns a reference to the server Credential used for this Puddle.
    */
   public Credential getServerCredential() {
      return serverCredential;
   }

   /**
    * Sets the target number of connections in the Puddle.
    *
    * @param minSize Number of connections that the factory should attempt to maintain.
    */
   public void setMinSize(int minSize) {
      this.minSize = minSize;
   }

   /**
    * Returns the target number of connections in the Puddle.
    */
   public int getMinSize() {
      return minSize;
   }

   /**
    * Sets the minimum number of available connections which will be maintained in the
    * Puddle between min\_size and the sum of the maxClients of all the Clusters
    * in the Puddle.
    *
    * @param minAvail Minimum number of available connections which will be maintained in
    *  the Puddle.
    */
   public void setMinAvail(int minAvail) {
      this.minAvail = minAvail;
   }

   /**
    * Returns the minimum number of available connections which will be maintained in the
    * Puddle.
    */
   public int getMinAvail() {
      return minAvail;
   }

   /**
    * Sets the Set of user Credential allowed to request Connection objects in this Puddle.
    *
    * @param userCredentials Credentials allowed to request Connection objects in this Puddle.
    */
   public void setUserCredentials(Set userCredentials) {
      // Every element is checked before the set is stored, so a bad element leaves the old value
      // in place. A null set throws a NullPointerException.
      Iterator i = userCredentials.iterator();
      while (i.hasNext()) {
         Object o = i.next();
         if ((o instanceof Credential) == false) {
            throw new IllegalArgumentException("All elements of \"userCredentials\" must be " +
                                               "instances of com.ralnoro.services.connection.Credential.");
         }
      }
      this.userCredentials = userCredentials;
   }

   /**
    * Returns a reference to the Set of Credential objects defining the users
    * allowed to request Connection objects in this Puddle.
    */
   public Set getUserCredentials() {
      return userCredentials;
   }

   /**
    * Sets the Set of Domain objects defining the domains allowed to request Connection
    * objects in this Puddle.
    *
    * @param users Domains from which users are allowed to request Connection objects
    *  in this Puddle.
    */
   public void setUsers(Set users) {
      this.users = users;
   }

   /**
    * Returns a reference to the Set of Domain objects defining the domains allowed
    * to request Connection objects in this Puddle.
    */
   public Set getUsers() {
      return users;
   }

   /**
    * Sets the identifier for this Puddle.
    *
    * @param puddleID Identifier for this Puddle.
    */
   public void setPuddleID(String puddleID) {
      this.puddleID = puddleID;
   }

   /**
    * Returns the identifier for this Puddle.
    */
   public String getPuddleID() {
      return puddleID;
   }

   /**
    * Returns a fully-qualified java.lang.String containing the servant ID of
    * the servant to be contacted.
    */
   public String getClassID() {
      return classID;
   }

   public boolean equals(Object anObject) {
      if (this == anObject) {
         return true;
      }
      // Classes are compared by name, so a subclass never equals a Puddle.
      if (anObject == null || getClass().getName().equals(anObject.getClass().getName()) == false) {
         return false;
      }

      Puddle puddle = (Puddle) anObject;

      // classID is not compared; it follows from the clusters.
      if ((minSize != puddle.getMinSize()) || (minAvail != puddle.getMinAvail())) {
         return false;
      }

      Cluster[] otherClusters = puddle.getClusterArray();
      // Clusters are compared in order and element by element unless both arrays are the same
      // instance.
      if (clusters != otherClusters) {
         if (clusters.length != otherClusters.length) {
            return false;
         }
         for (int i = 0; i < clusters.length; i++) {
            if (clusters[i].equals(otherClusters[i]) == false) {
               return false;
            }
         }
      }

      Credential otherServerCredential = puddle.getServerCredential();
      if (serverCredential == null ? otherServerCredential != null : serverCredential.equals(otherServerCredential) == false) {
         return false;
      }

      Set otherUserCredentials = puddle.getUserCredentials();
      if (userCredentials == null ? otherUserCredentials != null : userCredentials.equals(otherUserCredentials) == false) {
         return false;
      }

      Set otherUsers = puddle.getUsers();
      if (users == null ? otherUsers != null : users.equals(otherUsers) == false) {
         return false;
      }

      String otherPuddleID = puddle.getPuddleID();
      if (puddleID == null ? otherPuddleID != null : puddleID.equals(otherPuddleID) == false) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      int hc = getClass().getName().hashCode();
      for (int i = 0; i < clusters.length; i++) {
         hc ^= clusters[i].hashCode();
      }
      if (serverCredential != null) {
         hc ^= serverCredential.hashCode();
      }
      // XOR makes the result independent of cluster order, even though equals depends on order;
      // equal objects still get equal hashes.
      hc = hc ^ minSize ^ minAvail;

      if (userCredentials != null) {
         hc ^= userCredentials.hashCode();
      }
      if (users != null) {
         hc ^= users.hashCode();
      }
      if (puddleID != null) {
         hc ^= puddleID.hashCode();
      }
      return hc;
   }

   public Object clone() {
      Puddle clone = null;
      try {
         clone = (Puddle)super.clone();
      }
      catch (CloneNotSupportedException e) {
         // should never happen - we implement Cloneable
         throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
      }
      clone.setClusterArray(ConnectionFactoryUtil.copyClusterArray(clone.getClusterArray()));
      // The server credential is copied only when it is not null.
      if (clone.getServerCredential() != null) {
         clone.setServerCredential((Credential)clone.getServerCredential().clone());
      }
      if (userCredentials != null) {
         int size = userCredentials.size();
         // User credentials are deep-copied. Domains in users are copied shallowly.
         Set set = new HashSet(size);
         Iterator i = userCredentials.iterator();
         while (i.hasNext()) {
            Credential c = (Credential)i.next();
            set.add(c.clone());
         }
         clone.setUserCredentials(set);
      }
      if (users != null) {
         int size = users.size();
         Set set = new HashSet(size);
         set.addAll(users);
         clone.setUsers(set);
      }
      return clone;
   }
}
