package com.ralnoro.metadata;

/**
 * This is an interface for a Property Set.
 */
public interface PropertySet
extends Root {

   // Attributes
   public static final String ATTRIBUTE_SETROLE_NAME = "SetRole";
   // Associations
   public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
   /**
    * SetProperties holds the properties inside this set. Each one can name this set back through
    * its AssociatedPropertySet association.
    */
   public static final String ASSOCIATION_SETPROPERTIES_NAME = "SetProperties";

   /**
    * This initialization hook is required and defined by each implementation.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook.
    */
   public void initializePredObjects();

   /**
    * Retrieve the role that this set of properties filfills.
    */
   public String getSetRole ();
   /**
    * Retrieve the State of the role that this set of properties filfills.
    */
   public int getSetRoleState();
   /**
    * Retrieve the max length of the role that this set of properties filfills.
    */
   public int getSetRoleMaxLength();
   /**
    * Retrieve a list containing the parent object of the current object.
    *
    * @return Association List containing the parent object of the current object.
    */
   public AssociationList getOwningObjects() throws MdException;
   /**
    * Retrieve the parent object of the current object.
    *
    * @return the parent object of the current object.
    */
   public Root getOwningObject() throws MdException;
   /**
    * Retrieve the properties within a property set.
    *
    * @return Association List containing the property set.
    */
   public AssociationList getSetProperties() throws MdException;

   /**
    * Retrieve a list containing the parent object of the current object.
    *
    * @return Association List containing the parent object of the current object.
    */
   public AssociationList getOwningObjects(boolean loadNow) throws MdException;
   /**
    * Retrieve the properties within a property set.
    *
    * @return Association List containing the property set.
    */
   public AssociationList getSetProperties(boolean loadNow) throws MdException;

   /**
    * Set the role that this set of properties filfills..
    */
   public void setSetRole (String setRole);
   /**
    * Set the role that this set of properties filfills along with a state.
    */
   public void setSetRole (String setRole, int state);
   /**
    * Set the state of the role that this set of properties filfills.
    */
   public void setSetRoleState(int state);
   /**
    * Set the array of parent objects of the current object.
    *
    * @param ase an Association list of Owning object roles.
    */
   public void setOwningObjects(AssociationList ase);
   /**
    * Set the array of parent objects of the current object.
    *
    * @param ase an Association list of Owning object roles.
    */
   public void setOwningObjects(AssociationList ase, int updateAction);
   /**
    * Set the parent object of the current object.
    *
    * @param item the Owning object.
    */
   public void setOwningObject(Root item);
   /**
    * Set the properties within a property set.
    *
    * @param ase an Association List of the Set Property role.
    */
   public void setSetProperties(AssociationList ase);
   /**
    * Set the properties within a property set.
    *
    * @param ase an Association List of the Set Property role.
    */
   public void setSetProperties(AssociationList ase, int updateAction);

}
