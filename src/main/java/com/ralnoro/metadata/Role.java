package com.ralnoro.metadata;

/**
 * This class is used to document how a role (a purpose that is served)
 * is played.
 */
public interface Role
extends Root {

   // Attributes
   public static final String ATTRIBUTE_CONTEXT_NAME = "Context";
   /**
    * ObjectRole names the role that is played. Context gives where it is played.
    */
   public static final String ATTRIBUTE_OBJECTROLE_NAME = "ObjectRole";
   // Associations
   public static final String ASSOCIATION_ROLEOBJECT_NAME = "RoleObject";

   /**
    * Every Role implementation must supply this initialization hook.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook. Subtypes are expected to add their own role-specific
    * methods.
    */
   public void initializePredObjects();

   /**
    * Retrieve the context in which this role is played.
    */
   public String getContext ();
   /**
    * Retrieve the State of the context in which this role is played.
    */
   public int getContextState();
   /**
    * Retrieve the max length of the context in which this role is played.
    */
   public int getContextMaxLength();
   /**
    * Retrieve the role that is played.
    */
   public String getObjectRole ();
   /**
    * Retrieve the State of the role that is played.
    */
   public int getObjectRoleState();
   /**
    * Retrieve the max length of the role that is played.
    */
   public int getObjectRoleMaxLength();

   /**
    * Retrieve a list of role objects that play this role;
    * each class that extends this will have a role-unique method.
    * @return Association List containing this role.
    */
   public AssociationList getRoleObjects() throws MdException;
   /**
    * Retrieve a role object that plays this role;
    * each class that extends this will have a role-unique method.
    * @return Associated Object
    */
   public DataTable getRoleObject() throws MdException;

   /**
    * Retrieve a list of all role objects that play this role;
    * each class that extends this will have a role-unique method.
    */
   public AssociationList getRoleObjects(boolean loadNow) throws MdException;

   /**
    * Set the context in which this role is played.
    */
   public void setContext (String context);
   /**
    * Set the context in which this role is played along with a state.
    */
   public void setContext (String context, int state);
   /**
    * Set the state of the context in which this role is played.
    */
   public void setContextState(int state);
   /**
    * Set the role that is played.
    */
   public void setObjectRole (String objectRole);
   /**
    * Set the role that is played along with a state.
    */
   public void setObjectRole (String objectRole, int state);
   /**
    * Set the state of the role that is played.
    */
   public void setObjectRoleState(int state);
   /**
    * Set list of role objects that play this role;
    * each class that extends this will have a role-unique method.
    * @param ase an Association List of a model generated subclass containing this role.
    */
   public void setRoleObjects(AssociationList ase);
   /**
    * Set list of role objects that play this role;
    * each class that extends this will have a role-unique method.
    * @param ase an Association List of a model generated subclass containing this role.
    */
   public void setRoleObjects(AssociationList ase, int updateAction);
   /**
    * Set a single object that plays this role;
    * each class that extends this will have a role-unique method.
    * @param item a model generated subclass containing this role.
    */
   public void setRoleObject(DataTable item);

}
