package com.ralnoro.metadata;

/**
 * A prototype is a template or example of a metadata object.
 */
public interface Prototype
extends LocalizedType {
   // Attributes
   public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";

   // Associations
   public static final String ASSOCIATION_ASSOCIATIONS_NAME = "Associations";
   /**
    * PrototypeProperties lists the properties of the template. Associations, by contrast, lists
    * its associations.
    */
   public static final String ASSOCIATION_PROTOTYPEPROPERTIES_NAME = "PrototypeProperties";

   /**
    * This initialization hook is required here. Prototype also inherits members from
    * LocalizedType.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook, left to implementors.
    */
   public void initializePredObjects();

   /**
    * Retrieve the metadata type of the prototype.
    */
   public String getMetadataType ();
   /**
    * Retrieve the State of the metadata type of the prototype.
    */
   public int getMetadataTypeState();
   /**
    * Retrieve the max length of the metadata type of the prototype.
    */
   public int getMetadataTypeMaxLength();

   /**
    * Retrieve the associations of the prototype.
    *
    * @return Association List of prototype associations.
    */
   public AssociationList getAssociations() throws MdException;
   /**
    * Retrieve the properties of the prototype.
    *
    * @return Association List of prototype properties.
    */
   public AssociationList getPrototypeProperties() throws MdException;

   /**
    * Retrieve the associations of the prototype.
    *
    * @return Association List of prototype associations.
    */
   public AssociationList getAssociations(boolean loadNow) throws MdException;
   /**
    * Retrieve the properties of the prototype.
    *
    * @return Association List of prototype properties.
    */
   public AssociationList getPrototypeProperties(boolean loadNow) throws MdException;

   /**
    * Set the metadata type of the prototype.
    */
   public void setMetadataType (String metadataType);
   /**
    * Set the metadata type of the prototype along with a state,
    */
   public void setMetadataType (String metadataType, int state);
   /**
    * Set the state of the metadata type of the prototype.
    */
   public void setMetadataTypeState(int state);
   /**
    * Set the associations of the prototype.
    *
    * @param ase an Association List of Associations role objects.
    */
   public void setAssociations(AssociationList ase);
   /**
    * Set the associations of the prototype.
    *
    * @param ase an Association List of Associations role objects.
    */
   public void setAssociations(AssociationList ase, int updateAction);
   /**
    * Set the properties of the prototype.
    *
    * @param ase an Association List of a Property role.
    */
   public void setPrototypeProperties(AssociationList ase);
   /**
    * Set the properties of the prototype.
    *
    * @param ase an Association List of a Property role.
    */
   public void setPrototypeProperties(AssociationList ase, int updateAction);

}
