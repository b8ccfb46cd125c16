package com.ralnoro.metadata;

/**
 * This is an interface for a Responsible object. The class is used to model attribution.
 */
public interface ResponsibleParty
extends Root {
   // Attributes
   public static final String ATTRIBUTE_ROLE_NAME = "Role";
   // Associations
   public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
   /**
    * Persons is the reverse side of Person's Responsibilities association.
    */
   public static final String ASSOCIATION_PERSONS_NAME = "Persons";

   /**
    * This initialization hook is required and defined by implementors.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook.
    */
   public void initializePredObjects();

   /**
    * The role of the responsible party or person.
    */
   public String getRole ();
   /**
    * Retrieve the State of the role of the responsible party or person.
    */
   public int getRoleState();
   /**
    * Retrieve the max length of the role of the responsible party or person.
    */
   public int getRoleMaxLength();
   /**
    * The responsible object.
    *
    * @return An Association list of an Object role objects.
    */
   public AssociationList getObjects() throws MdException;
   /**
    * The Persons responsible for object.
    *
    * @return An Association list of an Persons role objects.
    */
   public AssociationList getPersons() throws MdException;

   /**
    * The responsible object.
    *
    * @return An Association list of an Object role objects.
    */
   public AssociationList getObjects(boolean loadNow) throws MdException;
   /**
    * The Persons responsible for object.
    *
    * @return An Association list of an Persons role objects.
    */
   public AssociationList getPersons(boolean loadNow) throws MdException;

   /**
    * The role of the responsible party or person.
    */
   public void setRole (String role);
   /**
    * The role of the responsible party or person along with a state
    */
   public void setRole (String role, int state);
   /**
    * The state of the role of the responsible party or person.
    */
   public void setRoleState(int state);
   /**
    * Set the responsible object.
    *
    * @param ase A Association List of the Objects role.
    */
   public void setObjects(AssociationList ase);
   /**
    * Set the responsible object.
    *
    * @param ase A Association List of the Objects role.
    */
   public void setObjects(AssociationList ase, int updateAction);
   /**
    * Set The Persons responsible for object.
    *
    * @param ase A Association List of the Persons role.
    */
   public void setPersons(AssociationList ase);
   /**
    * Set The Persons responsible for object.
    *
    * @param ase A Association List of the Persons role.
    */
   public void setPersons(AssociationList ase, int updateAction);

}
