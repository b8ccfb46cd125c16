package com.ralnoro.metadata;

/**
 * The Permission class represents a privileges on the metadata repository.
 */
public interface Permission
extends Root {
   // Attributes
   public static final String ATTRIBUTE_TYPE_NAME = "Type";
   // Associations
   public static final String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";

   /**
    * This is an initialization hook required of every Permission implementation.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook, defined by implementors.
    */
   public void initializePredObjects();

   /**
    * This is the type of the OMP Permission.
    */
   public String getType ();
   /**
    * Retrieve the State of the type of the OMP Permission.
    */
   public int getTypeState();
   /**
    * Retrieve the max length of the type of the OMP Permission.
    */
   public int getTypeMaxLength();

   /**
    * Get Access Control Entries granting this permission or denying this permission.
    *
    * @return Association List of Access Control Entry role objects.
    */
   public AssociationList getAccessControlEntries() throws MdException;

   /**
    * Get Access Control Entries granting this permission or denying this permission.
    *
    * @return Association List of Access Control Entry role objects.
    */
   public AssociationList getAccessControlEntries(boolean loadNow) throws MdException;

   /**
    * Set the type of the OMP Permission.
    */
   public void setType (String type);
   /**
    * Set the type of the OMP Permission along with a state.
    */
   public void setType (String type, int state);
   /**
    * Set the state of the type of the OMP Permission.
    */
   public void setTypeState(int state);
   /**
    * Set Access Control Entries granting this permission or denying this permission.
    *
    * @param ase an Association list of Access Control Entry role objects.
    */
   public void setAccessControlEntries(AssociationList ase);
   /**
    * Set Access Control Entries granting this permission or denying this permission.
    *
    * @param ase an Association list of Access Control Entry role objects.
    */
   public void setAccessControlEntries(AssociationList ase, int updateAction);

}
