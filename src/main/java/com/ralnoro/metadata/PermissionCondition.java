package com.ralnoro.metadata;

/**
 * The text for a conditional permission.
 */
public interface PermissionCondition
extends Root {
   // Attributes
   public static final String ATTRIBUTE_TEXT_NAME = "Text";
   // Associations
   public static final String ASSOCIATION_OWNINGACCESSCONTROLENTRY_NAME = "OwningAccessControlEntry";

   /**
    * This initialization hook is required here. Its behaviour belongs to implementors.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook. The owning association methods keep the spelling
    * "Entrys" as written, so callers must use that name.
    */
   public void initializePredObjects();

   /**
    * This is name of an XPath expression.
    */
   public String getText ();
   /**
    * Retrieve the State of the XPath expression.
    */
   public int getTextState();
   /**
    * Retrieve the max length of the XPath expression.
    */
   public int getTextMaxLength();

   /**
    * Get the Access Control Entry that owns this PermissionCondition.
    *
    * @return AssociationList
    */
   public AssociationList getOwningAccessControlEntrys() throws MdException;
   /**
    * Get the Access Control Entry that owns this PermissionCondition.
    *
    * @return AccessControlEntry
    */
   public AccessControlEntry getOwningAccessControlEntry() throws MdException;

   /**
    * Get the Access Control Entry that owns this PermissionCondition.
    *
    * @return AssociationList
    */
   public AssociationList getOwningAccessControlEntrys(boolean loadNow) throws MdException;

   /**
    * Set the XPath expression.
    */
   public void setText (String text);
   /**
    * Set the XPath expression along with a state.
    */
   public void setText (String text, int state);
   /**
    * Set the state of the XPath expression.
    */
   public void setTextState(int state);
   /**
    * Set the Access Control Entry as the owner of this PermissionCondition.
    *
    * @param ase an Association list of Access Control Entry role objects.
    */
   public void setOwningAccessControlEntrys(AssociationList ase);
   /**
    * Set the Access Control Entry as the owner of this PermissionCondition.
    *
    * @param ase an Association list of Access Control Entry role objects.
    */
   public void setOwningAccessControlEntrys(AssociationList ase, int updateAction);
   /**
    * Set the Access Control Entry as the owner of this PermissionCondition.
    *
    * @param ae a single Access Control Entry role object.
    */
   public void setOwningAccessControlEntry(AccessControlEntry ae);

}
