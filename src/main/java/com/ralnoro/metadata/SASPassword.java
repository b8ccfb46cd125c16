/*
 * Extends Root with two string attributes, Password and Type, and three associations:
 * ProtectedConnections, ProtectedPassthrus and ProtectedTable. The attributes use Root's value,
 * state and max-length pattern, and ProtectedTable can also be read and set as a single
 * PhysicalTable.
 */
package com.ralnoro.metadata;

public interface SASPassword
  extends com.ralnoro.metadata.Root
{
  /**
   * ATTRIBUTE_TYPE_NAME has the same name and value here as in SecurityRule and
   * SecurityRuleScheme. A class implementing two of these interfaces gets an ambiguous unqualified
   * reference and must qualify it.
   */
  public static final String ATTRIBUTE_PASSWORD_NAME = "Password";
  public static final String ATTRIBUTE_TYPE_NAME = "Type";
  public static final String ASSOCIATION_PROTECTEDCONNECTIONS_NAME = "ProtectedConnections";
  public static final String ASSOCIATION_PROTECTEDPASSTHRUS_NAME = "ProtectedPassthrus";
  public static final String ASSOCIATION_PROTECTEDTABLE_NAME = "ProtectedTable";
  
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  /**
   * The password is returned as a String, with the usual state and length accessors beside it.
   */
  public abstract String getPassword();
  
  public abstract int getPasswordState();
  
  public abstract int getPasswordMaxLength();
  
  public abstract String getType();
  
  public abstract int getTypeState();
  
  public abstract int getTypeMaxLength();
  
  public abstract AssociationList getProtectedConnections()
    throws MdException;
  
  public abstract AssociationList getProtectedPassthrus()
    throws MdException;
  
  /**
   * This is the list form of ProtectedTable; getProtectedTable offers the same association as one
   * PhysicalTable.
   */
  public abstract AssociationList getProtectedTables()
    throws MdException;
  
  public abstract PhysicalTable getProtectedTable()
    throws MdException;
  
  public abstract AssociationList getProtectedConnections(boolean flag)
    throws MdException;
  
  public abstract AssociationList getProtectedPassthrus(boolean flag)
    throws MdException;
  
  public abstract AssociationList getProtectedTables(boolean flag)
    throws MdException;
  
  public abstract void setPassword(String value);
  
  public abstract void setPassword(String value, int state);
  
  public abstract void setPasswordState(int state);
  
  public abstract void setType(String value);
  
  public abstract void setType(String value, int state);
  
  public abstract void setTypeState(int state);
  
  public abstract void setProtectedConnections(AssociationList list);
  
  public abstract void setProtectedConnections(AssociationList list, int state);
  
  public abstract void setProtectedPassthrus(AssociationList list);
  
  public abstract void setProtectedPassthrus(AssociationList list, int state);
  
  public abstract void setProtectedTables(AssociationList list);
  
  public abstract void setProtectedTables(AssociationList list, int state);
  
  /**
   * This setter takes a single PhysicalTable and, unlike setProtectedTables, has no state
   * overload.
   */
  public abstract void setProtectedTable(PhysicalTable table);
}
