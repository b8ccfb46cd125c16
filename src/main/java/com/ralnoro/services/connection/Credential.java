package com.ralnoro.services.connection;

import java.io.Serializable;

/**
 * The base of the credentials presented to a connection factory. A credential belongs to an
 * authentication domain; a null domain is stored as an empty string, which is also the default
 * domain of a {@link Server}, so that a credential made without a domain finds the cluster of
 * servers made without one.
 */
public abstract class Credential
   implements Cloneable, Serializable
{
   /**
    * Never null, because setDomain maps null to the empty string. That lets equals and hashCode
    * call methods on it directly.
    */
   private String domain = "";

   protected Credential()
   {
   }

   protected Credential(String domain)
   {
      setDomain(domain);
   }

   public void setDomain(String domain)
   {
      this.domain = (domain == null) ? "" : domain;
   }

   public String getDomain()
   {
      return domain;
   }

   /**
    * Equal when the other object is of the same class and has the same domain.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      // Classes are compared by name, so two different subclasses are never equal, even when their
      // domains match.
      if ((obj == null) ||
          (getClass().getName().equals(obj.getClass().getName()) == false))
      {
         return false;
      }
      return domain.equals(((Credential) obj).getDomain());
   }

   public int hashCode()
   {
      // Combines the same two values that equals compares, so equal credentials hash alike.
      return getClass().getName().hashCode() ^ domain.hashCode();
   }

   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         throw new InternalError("A Cloneable object threw CloneNotSupportedException.");
      }
   }
}
