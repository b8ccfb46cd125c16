package com.ralnoro.metadata;

/**
 * Interface for the sas.meta Abstract Property object (Meta Object).
 *
 */
public interface AbstractProperty extends LocalizedType {


    /**
     * Interface fields are implicitly public static final, so these names are compile-time
     * constants copied into calling classes, and a change needs those callers rebuilt. IsVisible
     * is read as an int value and an int state, and it is set from an int or a String, each with
     * or without a state.
     */
    String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";

    /**
     * IsUpdateable has the same accessor set as IsVisible: an int value, an int state, and setters
     * taking an int or a String.
     */
    String ATTRIBUTE_ISUPDATEABLE_NAME = "IsUpdateable";

    /**
     * IsExpert has the same accessor set: an int value, an int state, and setters taking an int or
     * a String.
     */
    String ATTRIBUTE_ISEXPERT_NAME = "IsExpert";

    /**
     * IsLinked has the same accessor set: an int value, an int state, and setters taking an int or
     * a String.
     */
    String ATTRIBUTE_ISLINKED_NAME = "IsLinked";

    /**
     * IsRequired has the same accessor set: an int value, an int state, and setters taking an int
     * or a String.
     */
    String ATTRIBUTE_ISREQUIRED_NAME = "IsRequired";

    /**
     * AssociatedPropertyGroup has list accessors plus a single getter and setter typed as
     * PropertyGroup. One of its list getters also takes a resolve flag.
     */
    String ASSOCIATION_ASSOCIATEDPROPERTYGROUP_NAME = "AssociatedPropertyGroup";

    /**
     * StoredConfiguration has list accessors plus a single getter and setter typed as Text. One of
     * its list getters also takes a resolve flag.
     */
    String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";

    /**
     * Customizers has only list accessors, with no single-object getter or setter.
     */
    String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";

    /**
     * Editors has only list accessors, with no single-object getter or setter.
     */
    String ASSOCIATION_EDITORS_NAME = "Editors";

    /**
     * Validators has only list accessors, with no single-object getter or setter.
     */
    String ASSOCIATION_VALIDATORS_NAME = "Validators";

        /**
         * Provides a way for the classes to initialize their required fields
         * at the time before state is set.  No other initialization can be done in this
         * method.  All initialization that requires other fields should be
         * placed in the initializeFields method.
         */
        void initializeRequiredObjects();


        /**
         * Provides a way for the classes to initialize fields
         * at the time after we know all required fields have
         * been set.  No initialization:
         *  -  of required values can occur here.
         */
        void initializePredObjects();

        /**
         * Method to get value of IsVisible
         * 
         * @return  <code>int</code> for IsVisible
         *
         */
        int getIsVisible();


        /**
         * Method to get state of IsVisible
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getIsVisibleState();


        /**
         * Method to get value of IsUpdateable
         * 
         * @return  <code>int</code> for IsUpdateable
         *
         */
        int getIsUpdateable();


        /**
         * Method to get state of IsUpdateable
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getIsUpdateableState();


        /**
         * Method to get value of IsExpert
         * 
         * @return  <code>int</code> for IsExpert
         *
         */
        int getIsExpert();


        /**
         * Method to get state of IsExpert
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getIsExpertState();


        /**
         * Method to get value of IsLinked
         * 
         * @return  <code>int</code> for IsLinked
         *
         */
        int getIsLinked();


        /**
         * Method to get state of IsLinked
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getIsLinkedState();


        /**
         * Method to get value of IsRequired
         * 
         * @return  <code>int</code> for IsRequired
         *
         */
        int getIsRequired();


        /**
         * Method to get state of IsRequired
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getIsRequiredState();

       /**
        * Method to get AssociatedPropertyGroup objects for AssociatedPropertyGroup
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getAssociatedPropertyGroups() throws MdException;

       /**
        * Method to get AssociatedPropertyGroup object for AssociatedPropertyGroup
        * 
        * @return  <code>PropertyGroup</code> for object
        *
        * @throws MdException if there is a problem retrieving the object
        *
        * @see com.ralnoro.metadata.PropertyGroup
        */
       PropertyGroup getAssociatedPropertyGroup() throws MdException;

       /**
        * Method to get StoredConfiguration objects for StoredConfiguration
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getStoredConfigurations() throws MdException;

       /**
        * Method to get StoredConfiguration object for StoredConfiguration
        * 
        * @return  <code>Text</code> for object
        *
        * @throws MdException if there is a problem retrieving the object
        *
        * @see com.ralnoro.metadata.Text
        */
       Text getStoredConfiguration() throws MdException;

       /**
        * Method to get Customizers for Customizers
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getCustomizers() throws MdException;

       /**
        * Method to get Editors for Editors
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getEditors() throws MdException;

       /**
        * Method to get Validators for Validators
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getValidators() throws MdException;

      /**
       * Method to get AssociatedPropertyGroup objects for AssociatedPropertyGroup
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getAssociatedPropertyGroups(boolean resolve) throws MdException;

      /**
       * Method to get StoredConfiguration objects for StoredConfiguration
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getStoredConfigurations(boolean resolve) throws MdException;

      /**
       * Method to get Customizers for Customizers
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getCustomizers(boolean resolve) throws MdException;

      /**
       * Method to get Editors for Editors
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getEditors(boolean resolve) throws MdException;

      /**
       * Method to get Validators for Validators
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getValidators(boolean resolve) throws MdException;


        /**
         * Method to set the value of IsVisible.
         * 
         * @param isVisible int .
         *
         */
        void setIsVisible(int isVisible);

        /**
         * Method to set the value of IsVisible and state
         * 
         * @param isVisible int
         * @param state  int
         *
         */
        void setIsVisible(int isVisible, int state);

        /**
         * Method to set the value of IsVisible.
         * 
         * @param isVisible String .
         *
         */
        void setIsVisible(String isVisible);

        /**
         * Method to set the value of IsVisible and state
         * 
         * @param isVisible String
         * @param state  int
         *
         */
        void setIsVisible(String isVisible, int state);


        /**
         * Method to set the state of the IsVisible
         * 
         * @param state int .
         *
         */
        void setIsVisibleState(int state);


        /**
         * Method to set the value of IsUpdateable.
         * 
         * @param isUpdateable int .
         *
         */
        void setIsUpdateable(int isUpdateable);

        /**
         * Method to set the value of IsUpdateable and state
         * 
         * @param isUpdateable int
         * @param state  int
         *
         */
        void setIsUpdateable(int isUpdateable, int state);

        /**
         * Method to set the value of IsUpdateable.
         * 
         * @param isUpdateable String .
         *
         */
        void setIsUpdateable(String isUpdateable);

        /**
         * Method to set the value of IsUpdateable and state
         * 
         * @param isUpdateable String
         * @param state  int
         *
         */
        void setIsUpdateable(String isUpdateable, int state);


        /**
         * Method to set the state of the IsUpdateable
         * 
         * @param state int .
         *
         */
        void setIsUpdateableState(int state);


        /**
         * Method to set the value of IsExpert.
         * 
         * @param isExpert int .
         *
         */
        void setIsExpert(int isExpert);

        /**
         * Method to set the value of IsExpert and state
         * 
         * @param isExpert int
         * @param state  int
         *
         */
        void setIsExpert(int isExpert, int state);

        /**
         * Method to set the value of IsExpert.
         * 
         * @param isExpert String .
         *
         */
        void setIsExpert(String isExpert);

        /**
         * Method to set the value of IsExpert and state
         * 
         * @param isExpert String
         * @param state  int
         *
         */
        void setIsExpert(String isExpert, int state);


        /**
         * Method to set the state of the IsExpert
         * 
         * @param state int .
         *
         */
        void setIsExpertState(int state);


        /**
         * Method to set the value of IsLinked.
         * 
         * @param isLinked int .
         *
         */
        void setIsLinked(int isLinked);

        /**
         * Method to set the value of IsLinked and state
         * 
         * @param isLinked int
         * @param state  int
         *
         */
        void setIsLinked(int isLinked, int state);

        /**
         * Method to set the value of IsLinked.
         * 
         * @param isLinked String .
         *
         */
        void setIsLinked(String isLinked);

        /**
         * Method to set the value of IsLinked and state
         * 
         * @param isLinked String
         * @param state  int
         *
         */
        void setIsLinked(String isLinked, int state);


        /**
         * Method to set the state of the IsLinked
         * 
         * @param state int .
         *
         */
        void setIsLinkedState(int state);


        /**
         * Method to set the value of IsRequired.
         * 
         * @param isRequired int .
         *
         */
        void setIsRequired(int isRequired);

        /**
         * Method to set the value of IsRequired and state
         * 
         * @param isRequired int
         * @param state  int
         *
         */
        void setIsRequired(int isRequired, int state);

        /**
         * Method to set the value of IsRequired.
         * 
         * @param isRequired String .
         *
         */
        void setIsRequired(String isRequired);

        /**
         * Method to set the value of IsRequired and state
         * 
         * @param isRequired String
         * @param state  int
         *
         */
        void setIsRequired(String isRequired, int state);


        /**
         * Method to set the state of the IsRequired
         * 
         * @param state int .
         *
         */
        void setIsRequiredState(int state);

       /** 
        * Method to set objects for an AssociatedPropertyGroup association
        *
        * @param associatedPropertyGroups AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setAssociatedPropertyGroups(AssociationList associatedPropertyGroups);

       /** 
        * Method to set objects and state for an AssociatedPropertyGroup association
        *
        * @param associatedPropertyGroups AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setAssociatedPropertyGroups(AssociationList associatedPropertyGroups, int state);

       /** 
        * Method to set object for an AssociatedPropertyGroup association
        *
        * @param associatedPropertyGroup PropertyGroup .
        *
        * @see com.ralnoro.metadata.PropertyGroup
        */
       void setAssociatedPropertyGroup(PropertyGroup associatedPropertyGroup);

       /** 
        * Method to set objects for an StoredConfiguration association
        *
        * @param storedConfigurations AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setStoredConfigurations(AssociationList storedConfigurations);

       /** 
        * Method to set objects and state for an StoredConfiguration association
        *
        * @param storedConfigurations AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setStoredConfigurations(AssociationList storedConfigurations, int state);

       /** 
        * Method to set object for an StoredConfiguration association
        *
        * @param storedConfiguration Text .
        *
        * @see com.ralnoro.metadata.Text
        */
       void setStoredConfiguration(Text storedConfiguration);

       /** 
        * Method to set objects for an Customizers association
        *
        * @param customizers AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setCustomizers(AssociationList customizers);

       /** 
        * Method to set objects and state for an Customizers association
        *
        * @param customizers AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setCustomizers(AssociationList customizers, int state);

       /** 
        * Method to set objects for an Editors association
        *
        * @param editors AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setEditors(AssociationList editors);

       /** 
        * Method to set objects and state for an Editors association
        *
        * @param editors AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setEditors(AssociationList editors, int state);

       /** 
        * Method to set objects for an Validators association
        *
        * @param validators AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setValidators(AssociationList validators);

       /** 
        * Method to set objects and state for an Validators association
        *
        * @param validators AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setValidators(AssociationList validators, int state);

}
