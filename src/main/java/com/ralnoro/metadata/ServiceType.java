/*
 * Extends Root with two string attributes, InterfaceName and ClassIdentifier, and a
 * DeployedComponents association that is read and written only as lists.
 */
package com.ralnoro.metadata;

public interface ServiceType
  extends com.ralnoro.metadata.Root
{
  public static final String ATTRIBUTE_INTERFACENAME_NAME = "InterfaceName";
  /**
   * ClassIdentifier and DeployedComponents have the same names and values as the constants in
   * SoftwareComponent. A class implementing both interfaces must qualify them.
   */
  public static final String ATTRIBUTE_CLASSIDENTIFIER_NAME = "ClassIdentifier";
  public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
  
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  public abstract String getInterfaceName();
  
  public abstract int getInterfaceNameState();
  
  public abstract int getInterfaceNameMaxLength();
  
  public abstract String getClassIdentifier();
  
  public abstract int getClassIdentifierState();
  
  public abstract int getClassIdentifierMaxLength();
  
  /**
   * DeployedComponents has no single-object getter, and both reads return an AssociationList and
   * declare MdException.
   */
  public abstract AssociationList getDeployedComponents()
    throws MdException;
  
  public abstract AssociationList getDeployedComponents(boolean flag)
    throws MdException;
  
  public abstract void setInterfaceName(String value);
  
  public abstract void setInterfaceName(String value, int state);
  
  public abstract void setInterfaceNameState(int state);
  
  public abstract void setClassIdentifier(String value);
  
  public abstract void setClassIdentifier(String value, int state);
  
  public abstract void setClassIdentifierState(int state);
  
  public abstract void setDeployedComponents(AssociationList list);
  
  /**
   * The two-argument setter also passes an int state, and no getter here returns that state for
   * the association.
   */
  public abstract void setDeployedComponents(AssociationList list, int state);
}
