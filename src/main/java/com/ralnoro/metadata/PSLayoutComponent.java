package com.ralnoro.metadata;

/**
 * This is the base for page layout components, linking a component to the pages that own it and
 * the portlets it shows.
 */
public interface PSLayoutComponent
extends Root {

   // Associations
   public static final String ASSOCIATION_OWNINGPAGE_NAME = "OwningPage";
   /**
    * The Portlets role is the reverse side of PSPortlet's LayoutComponents association.
    */
   public static final String ASSOCIATION_PORTLETS_NAME = "Portlets";

   /**
    * Each implementor defines what this hook initializes. The interface does not prescribe it.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook. Its contract is left to implementors.
    */
   public void initializePredObjects();

   /**
    * Retrieve list of Portal pages the layout component
    * belongs to.
    */
   public AssociationList getOwningPages() throws MdException;
   /**
    * Retrieve the first Portal pages the layout component
    * belongs to.
    */
   public PSPortalPage getOwningPage() throws MdException;
   /**
    * Retrieve list of portlets that are referenced from
    * this layout component.
    */
   public AssociationList getPortlets() throws MdException;

   /**
    * Retrieve a list with all the Portal pages the layout component
    * belongs to.
    */
   public AssociationList getOwningPages(boolean loadNow) throws MdException;
   /**
    * Retrieve a list with all the portlets that are referenced from
    * this layout component.
    */
   public AssociationList getPortlets(boolean loadNow) throws MdException;

   /**
    * Sets an association list to be used to populate this page component with the list of
    * Portal pages the layout component belongs to.
    *
    * @param array an array of Owning Page role objects;
    */
   public void setOwningPages(AssociationList array);
   /**
    * Sets an association list to be used to populate this page component with the list of
    * Portal pages the layout component belongs to.
    *
    * @param array an array of Owning Page role objects;
    */
   public void setOwningPages(AssociationList array, int updateAction);
   /**
    * Sets a single Page component to be used to populate this page component with the list of
    * Portal pages the layout component belongs to.
    *
    * @param item an Owning Page role object;
    */
   public void setOwningPage(PSPortalPage item);

   /**
    * Sets an association list to be used to populate this page component with the list of
    * portlets that are referenced from this layout component.
    *
    * @param array an array of Portlet role objects;
    */
   public void setPortlets(AssociationList array);
   /**
    * Sets an association list to be used to populate this page component with the list of
    * portlets that are referenced from this layout component.
    *
    * @param array an array of Portlet role objects;
    */
   public void setPortlets(AssociationList array, int updateAction);

}
