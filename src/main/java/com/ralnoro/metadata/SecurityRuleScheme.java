/*
 * Extends Root with a Type string attribute and a SecRules association exposed only as lists, with
 * no single-object getter or setter.
 */
package com.ralnoro.metadata;

public interface SecurityRuleScheme
  extends com.ralnoro.metadata.Root
{
  public static final String ATTRIBUTE_TYPE_NAME = "Type";
  public static final String ASSOCIATION_SECRULES_NAME = "SecRules";
  
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  public abstract String getType();
  
  public abstract int getTypeState();
  
  public abstract int getTypeMaxLength();
  
  /**
   * Both SecRules reads return an AssociationList and declare MdException like every association
   * read.
   */
  public abstract AssociationList getSecRules()
    throws MdException;
  
  public abstract AssociationList getSecRules(boolean flag)
    throws MdException;
  
  public abstract void setType(String value);
  
  public abstract void setType(String value, int state);
  
  public abstract void setTypeState(int state);
  
  public abstract void setSecRules(AssociationList list);
  
  public abstract void setSecRules(AssociationList list, int state);
}
