/*
 * Extends Root with two string attributes, Rule and Type, and a SecRuleScheme association. The
 * association can be read as a list or as one SecurityRuleScheme.
 */
package com.ralnoro.metadata;

public interface SecurityRule
  extends com.ralnoro.metadata.Root
{
  public static final String ATTRIBUTE_RULE_NAME = "Rule";
  /**
   * This Type constant has the same name and value as in SASPassword and SecurityRuleScheme.
   */
  public static final String ATTRIBUTE_TYPE_NAME = "Type";
  public static final String ASSOCIATION_SECRULESCHEME_NAME = "SecRuleScheme";
  
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  public abstract String getRule();
  
  public abstract int getRuleState();
  
  public abstract int getRuleMaxLength();
  
  public abstract String getType();
  
  public abstract int getTypeState();
  
  public abstract int getTypeMaxLength();
  
  /**
   * getSecRuleSchemes returns the association as a list and getSecRuleScheme as one
   * SecurityRuleScheme. Both declare MdException.
   */
  public abstract AssociationList getSecRuleSchemes()
    throws MdException;
  
  public abstract SecurityRuleScheme getSecRuleScheme()
    throws MdException;
  
  public abstract AssociationList getSecRuleSchemes(boolean flag)
    throws MdException;
  
  public abstract void setRule(String value);
  
  public abstract void setRule(String value, int state);
  
  public abstract void setRuleState(int state);
  
  public abstract void setType(String value);
  
  public abstract void setType(String value, int state);
  
  public abstract void setTypeState(int state);
  
  public abstract void setSecRuleSchemes(AssociationList list);
  
  public abstract void setSecRuleSchemes(AssociationList list, int state);
  
  /**
   * This is the typed single-object setter, and it has no state form.
   */
  public abstract void setSecRuleScheme(SecurityRuleScheme scheme);
}
