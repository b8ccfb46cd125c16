package com.ralnoro.metadata;

/**
 * A portlet is placed by layout components and may point to a folder tree of content.
 */
public interface PSPortlet
extends Root {
   // Attributes
   public static final String ATTRIBUTE_PORTLETTYPE_NAME = "portletType";
   // Associations
   public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
   /**
    * The single-item getter for this association returns a Tree, which is the first entry of the
    * list form.
    */
   public static final String ASSOCIATION_ASSOCIATEDCONTENTCOLLECTION_NAME = "AssociatedContentCollection";

   /**
    * This initialization hook is required of implementors and is not defined here.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook. Note that the attribute methods of this type use the
    * lower-case name portletType as written.
    */
   public void initializePredObjects();

   /**
    * Retrieve the type for this Portlet.
    */
   public String getportletType ();
   /**
    * Retrieve the State of the type for this Portlet.
    */
   public int getportletTypeState();
   /**
    * Retrieve the max length of the type for this Portlet.
    */
   public int getportletTypeMaxLength();
   /**
    * Retrieve list of layout components that are referenced by
    * this object.
    *
    * @return AssociationList
    */
   public AssociationList getLayoutComponents() throws MdException;
   /**
    * Retrieve collection of Folders associated with this report.
    *
    * @return AssociationList
    */
   public AssociationList getAssociatedContentCollections() throws MdException;
   /**
    * Retrieve the first Folders associated with this object's contents.
    *
    * @return Tree
    */
   public Tree getAssociatedContentCollection() throws MdException;

   /**
    * Retrieve a list of all the layout components that are referenced by
    * this object.
    */
   public AssociationList getLayoutComponents(boolean loadNow) throws MdException;
   /**
    * Retrieve a list of all the collection of Folders associated with this report.
    */
   public AssociationList getAssociatedContentCollections(boolean loadNow) throws MdException;

   /**
    * Sets the type for this Portlet.
    */
   public void setportletType (String portletType);
   /**
    * Sets the type for this Portlet along with a state.
    */
   public void setportletType (String portletType, int state);
   /**
    * Sets the state of the type for this Portlet.
    */
   public void setportletTypeState(int state);
   /**
    * Sets an association list to be used to populate this Portlet with the list of
    * layout components that are referenced by this object.
    *
    * @param array an array of Layout Components role objects;
    */
   public void setLayoutComponents(AssociationList array);
   /**
    * Sets an association list to be used to populate this Portlet with the list of
    * layout components that are referenced by this object.
    *
    * @param array an array of Layout Components role objects;
    */
   public void setLayoutComponents(AssociationList array, int updateAction);
   /**
    * Sets an association list to be used to populate this Portlet with the list of
    * collection of Folders associated with this report.
    *
    * @param array an array of Associated Content Collection role objects;
    */
   public void setAssociatedContentCollections(AssociationList array);
   /**
    * Sets an association list to be used to populate this Portlet with the list of
    * collection of Folders associated with this report.
    *
    * @param array an array of Associated Content Collection role objects;
    */
   public void setAssociatedContentCollections(AssociationList array, int updateAction);
   /**
    * Sets a single Content Collection to be used to populate this Portlet with the list of
    * collection of Folders associated with this report.
    *
    * @param item an Associated Content Collection role object;
    */
   public void setAssociatedContentCollection(Tree item);

}
