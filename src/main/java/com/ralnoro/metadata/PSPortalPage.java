package com.ralnoro.metadata;

/**
 * A portal page holds layout components and is referenced by portal profiles. Its size and grid
 * dimensions are kept as attributes.
 */
public interface PSPortalPage
extends Root {
   // Attributes
   public static final String ATTRIBUTE_PREFERREDWIDTH_NAME = "PreferredWidth";
   /**
    * Preferred width and height are kept as strings with a maximum length, not as numbers, so the
    * text is stored as given.
    */
   public static final String ATTRIBUTE_PREFERREDHEIGHT_NAME = "PreferredHeight";
   /**
    * The column count is read back as a double. Its setters take a double or a String that
    * implementors convert.
    */
   public static final String ATTRIBUTE_NUMBEROFCOLUMNS_NAME = "NumberOfColumns";
   /**
    * Type describes the page and also serves as the default source for content servers.
    */
   public static final String ATTRIBUTE_TYPE_NAME = "Type";
   /**
    * The row count is a double like NumberOfColumns. It is set through the same pairing of numeric
    * and String setters.
    */
   public static final String ATTRIBUTE_NUMBEROFROWS_NAME = "NumberOfRows";
   // Associations
   public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
   /**
    * PageProfiles is the reverse side of PSPortalProfile's PortalPages association.
    */
   public static final String ASSOCIATION_PAGEPROFILES_NAME = "PageProfiles";

   /**
    * This initialization hook must be supplied by every implementor.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook, with its behaviour defined by implementors.
    */
   public void initializePredObjects();

   /**
    * Retrieve the preferred width of this portal page.
    */
   public String getPreferredWidth ();
   /**
    * Retrieve the State of the preferred width of this portal page.
    */
   public int getPreferredWidthState();
   /**
    * Retrieve the max length of the preferred width of this portal page.
    */
   public int getPreferredWidthMaxLength();
   /**
    * Retrieve the preferred height of this portal page.
    */
   public String getPreferredHeight ();
   /**
    * Retrieve the State of the preferred height of this portal page.
    */
   public int getPreferredHeightState();
   /**
    * Retrieve the max length of the preferred height of this portal page.
    */
   public int getPreferredHeightMaxLength();
   /**
    * Retrieve the number of columns of this layout component.
    */
   public double getNumberOfColumns ();
   /**
    * Retrieve the State of the number of columns of this layout component.
    */
   public int getNumberOfColumnsState();
   /**
    * Retrieve the type of this portal page and default
    * source for content servers.
    */
   public String getType ();
   /**
    * Retrieve the State of the type of this portal page and default
    * source for content servers.
    */
   public int getTypeState();
   /**
    * Retrieve the max length of the type of this portal page and default
    * source for content servers.
    */
   public int getTypeMaxLength();
   /**
    * Retrieve the number of rows of this layout component.
    */
   public double getNumberOfRows ();
   /**
    * Retrieve the State of the number of rows of this layout component.
    */
   public int getNumberOfRowsState();

   /**
    * Retrieve list of layout components that are referenced by
    * this object.
    *
    * @return AssociationList
    */
   public AssociationList getLayoutComponents() throws MdException;
   /**
    * Retrieve array of portal profiles referenced by this portal page.
    *
    * @return AssociationList
    */
   public AssociationList getPageProfiles() throws MdException;

   /**
    * Retrieve a list of all the layout components that are referenced by
    * this object.
    */
   public AssociationList getLayoutComponents(boolean loadNow) throws MdException;
   /**
    * Retrieve a list of all the portal profiles referenced by this portal page.
    */
   public AssociationList getPageProfiles(boolean loadNow) throws MdException;

   /**
    * Sets the preferred width of this portal page.
    */
   public void setPreferredWidth (String preferredWidth);
   /**
    * Sets the preferred width of this portal page along with a state.
    */
   public void setPreferredWidth (String preferredWidth, int state);
   /**
    * Sets the state of the preferred width of this portal page.
    */
   public void setPreferredWidthState(int state);
   /**
    * Sets the preferred height of this portal page.
    */
   public void setPreferredHeight (String preferredHeight);
   /**
    * Sets the preferred height of this portal page along with a state.
    */
   public void setPreferredHeight (String preferredHeight, int state);
   /**
    * Sets the state of the preferred height of this portal page.
    */
   public void setPreferredHeightState(int state);
   /**
    * Sets the number of columns of this layout component.
    */
   public void setNumberOfColumns (double numberOfColumns);
   /**
    * Sets the number of columns of this layout component along with a state.
    */
   public void setNumberOfColumns (double numberOfColumns, int state);
   /**
    * Sets the number of columns of this layout component.
    */
   public void setNumberOfColumns (String numberOfColumns);
   /**
    * Sets the number of columns of this layout component along with a state.
    */
   public void setNumberOfColumns (String numberOfColumns, int state);
   /**
    * Sets the state of the number of columns of this layout component.
    */
   public void setNumberOfColumnsState(int state);
   /**
    * Set the type of this portal page and default
    * source for content servers.
    */
   public void setType (String type);
   /**
    * Set the type of this portal page and default
    * source for content servers along with a state.
    */
   public void setType (String type, int state);
   /**
    * Set the state of the type of this portal page and default
    * source for content servers.
    */
   public void setTypeState(int state);
   /**
    * Sets the number of rows of this layout component.
    */
   public void setNumberOfRows (double numberOfRows);
   /**
    * Sets the number of rows of this layout component along with a state.
    */
   public void setNumberOfRows (double numberOfRows, int state);
   /**
    * Sets the number of rows of this layout component.
    */
   public void setNumberOfRows (String numberOfRows);
   /**
    * Sets the number of rows of this layout component along with a state.
    */
   public void setNumberOfRows (String numberOfRows, int state);
   /**
    * Sets the state of the number of rows of this layout component.
    */
   public void setNumberOfRowsState(int state);
   /**
    * Sets an association list to be used to populate this portal page with the list of
    * layout components that are referenced by this object.
    *
    * @param array an array of Layout Components role objects;
    */
   public void setLayoutComponents(AssociationList array);
   /**
    * Sets an association list to be used to populate this portal page with the list of
    * layout components that are referenced by this object.
    *
    * @param array an array of Layout Components role objects;
    */
   public void setLayoutComponents(AssociationList array, int updateAction);
   /**
    * Sets an association list to be used to populate this portal page with the list of
    * portal profiles referenced by this portal page.
    *
    * @param array an array of Page Profiles role objects;
    */
   public void setPageProfiles(AssociationList array);
   /**
    * Sets an association list to be used to populate this portal page with the list of
    * portal profiles referenced by this portal page.
    *
    * @param array an array of Page Profiles role objects;
    */
   public void setPageProfiles(AssociationList array, int updateAction);

}
