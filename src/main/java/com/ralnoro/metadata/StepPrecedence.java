/*
 * Extends Feature with two list associations, Predecessors and Successors. Each is read as an
 * AssociationList with a boolean overload and written with or without an int state.
 */
package com.ralnoro.metadata;

public interface StepPrecedence
  extends com.ralnoro.metadata.Feature
{
  public static final String ASSOCIATION_PREDECESSORS_NAME = "Predecessors";
  public static final String ASSOCIATION_SUCCESSORS_NAME = "Successors";
  
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  /**
   * Both reads declare MdException, and neither side has a single-object form.
   */
  public abstract AssociationList getPredecessors()
    throws MdException;
  
  public abstract AssociationList getSuccessors()
    throws MdException;
  
  /**
   * The boolean overloads return the same AssociationList type, and the flag's effect is left to
   * the implementation.
   */
  public abstract AssociationList getPredecessors(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSuccessors(boolean flag)
    throws MdException;
  
  /**
   * The two lists are set through separate calls, one per side, each with an optional state.
   */
  public abstract void setPredecessors(AssociationList list);
  
  public abstract void setPredecessors(AssociationList list, int state);
  
  public abstract void setSuccessors(AssociationList list);
  
  public abstract void setSuccessors(AssociationList list, int state);
}
