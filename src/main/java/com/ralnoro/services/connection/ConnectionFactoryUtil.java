/*
 * Static helpers that copy factory configuration. The array versions clone the array and then
 * replace each slot with its element's clone() result, so the copy holds no Server, Cluster or
 * Puddle reference from the input. copyList copies only references.
 */
package com.ralnoro.services.connection;

import java.util.ArrayList;
import java.util.List;

public class ConnectionFactoryUtil {

   /**
    * Private, so the class cannot be instantiated and only its static helpers are used.
    */
   private ConnectionFactoryUtil() {
   }

   protected static Server[] copyServerArray(Server[] serverArray) {
      if (serverArray == null)   return null;
      int length = serverArray.length;
      // clone() keeps the array's runtime type and length; the loop then overwrites every slot,
      // and a null element throws NullPointerException.
      Server[] copyArray = serverArray.clone();
      for (int i = 0; i < length; i++) {
         copyArray[i] = (Server) serverArray[i].clone();
      }
      return copyArray;
   }

   protected static Cluster[] copyClusterArray(Cluster[] clusterArray) {
      if (clusterArray == null)   return null;
      int length = clusterArray.length;
      Cluster[] copyArray = clusterArray.clone();
      for (int i = 0; i < length; i++) {
         copyArray[i] = (Cluster) clusterArray[i].clone();
      }
      return copyArray;
   }

   protected static Puddle[] copyPuddleArray(Puddle[] puddleArray) {
      if (puddleArray == null)   return null;
      int length = puddleArray.length;
      Puddle[] copyArray = puddleArray.clone();
      for (int i = 0; i < length; i++) {
         copyArray[i] = (Puddle) puddleArray[i].clone();
      }
      return copyArray;
   }

   protected static List copyList(List list) {
      if (list == null) return null;
      // Shallow copy: membership changes on the copy don't touch the input, but the elements are
      // shared.
      List copy = new ArrayList(list.size());
      copy.addAll(list);
      return copy;
   }
}
