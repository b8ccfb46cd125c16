package com.ralnoro.metadata;

/**
 * A portal profile carries a preferred locale and the portal pages it manages.
 */
public interface PSPortalProfile
extends Root {
   // Attributes
   public static final String ATTRIBUTE_PREFERREDLOCALE_NAME = "PreferredLocale";
   // Associations
   public static final String ASSOCIATION_PORTALPAGES_NAME = "PortalPages";

   /**
    * The interface only requires that this hook exists. Its effect belongs to the implementation.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second required initialization hook.
    */
   public void initializePredObjects();

   /**
    * Retrieve the preferred locale for this portal profile.
    */
   public String getPreferredLocale ();
   /**
    * Retrieve the State of the preferred locale for this portal profile.
    */
   public int getPreferredLocaleState();
   /**
    * Retrieve the max length of the preferred locale for this portal profile.
    */
   public int getPreferredLocaleMaxLength();

   /**
    * Retrieve list of portal pages managed by this portal profile.
    *
    * @return AssociationList
    */
   public AssociationList getPortalPages() throws MdException;

   /**
    * Retrieve a list of all the portal pages managed by this portal profile.
    */
   public AssociationList getPortalPages(boolean loadNow) throws MdException;

   /**
    * Sets the preferred locale for this portal profile.
    */
   public void setPreferredLocale (String preferredLocale);
   /**
    * Sets the preferred locale for this portal profile along with a state.
    */
   public void setPreferredLocale (String preferredLocale, int state);
   /**
    * Sets the state of the preferred locale for this portal profile.
    */
   public void setPreferredLocaleState(int state);
   /**
    * Sets an association list to be used to populate this portal profile with the list of
    * portal pages managed by this portal profile.
    *
    * @param array an array of Portal Pages role objects;.
    */
   public void setPortalPages(AssociationList array);
   /**
    * Sets an association list to be used to populate this portal profile with the list of
    * portal pages managed by this portal profile.
    *
    * @param array an array of Portal Pages role objects;.
    */
   public void setPortalPages(AssociationList array, int updateAction);

}
