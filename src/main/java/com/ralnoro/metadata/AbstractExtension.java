package com.ralnoro.metadata;

/**
 * Interface for the sas.meta Abstract Extension object (Meta Object).
 *
 */
public interface AbstractExtension extends Root {


    /**
     * Interface fields are implicitly public static final, so this name is a compile-time constant
     * copied into calling classes. Changing it means rebuilding those callers. ExtensionType is
     * read as a String with a state and a max length, and it is set with or without a state.
     */
    String ATTRIBUTE_EXTENSIONTYPE_NAME = "ExtensionType";

       /**
        * OwningObject has list getters, one of which takes a resolve flag, and a single getter
        * typed as Root. Its setters take a list, a list with a state, or a single Root.
        */
       String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";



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
         * Method to get value of ExtensionType
         * 
         * @return  <code>String</code> for ExtensionType
         *
         */
        String getExtensionType();


        /**
         * Method to get state of ExtensionType
         * 
         * @return  <code>int</code> for attribute state
         *
         */
        int getExtensionTypeState();

        /**
         * Method to get max length of ExtensionType
         * 
         * @return  <code>int</code> for attribute max length
         *
         */
        int getExtensionTypeMaxLength();

       /**
        * Method to get Owning objects for OwningObject
        * 
        * @return  <code>AssociationList</code> for object
        *
        * @throws MdException if there is a problem retrieving the objects
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       AssociationList getOwningObjects() throws MdException;

       /**
        * Method to get Owning object for OwningObject
        * 
        * @return  <code>Root</code> for object
        *
        * @throws MdException if there is a problem retrieving the object
        *
        * @see com.ralnoro.metadata.Root
        */
       Root getOwningObject() throws MdException;

      /**
       * Method to get Owning objects for OwningObject
       * 
       * @param resolve boolean to resolve the object or not.
       * 
       * @return  <code>AssociationList</code> of objects for this association
       *
       * @throws MdException if there is a problem retrieving the objects
       *
       * @see com.ralnoro.metadata.AssociationList
       */
      AssociationList getOwningObjects(boolean resolve) throws MdException;


        /**
         * Method to set the value of ExtensionType.
         * 
         * @param extensionType String .
         *
         */
        void setExtensionType(String extensionType);

        /**
         * Method to set the value of ExtensionType and state
         * 
         * @param extensionType String
         * @param state  int
         *
         */
        void setExtensionType(String extensionType, int state);


        /**
         * Method to set the state of the ExtensionType
         * 
         * @param state int .
         *
         */
        void setExtensionTypeState(int state);

       /** 
        * Method to set objects for an OwningObject association
        *
        * @param owningObjects AssociationList .
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setOwningObjects(AssociationList owningObjects);

       /** 
        * Method to set objects and state for an OwningObject association
        *
        * @param owningObjects AssociationList 
        * @param state  int
        *
        * @see com.ralnoro.metadata.AssociationList
        */
       void setOwningObjects(AssociationList owningObjects, int state);

       /** 
        * Method to set object for an OwningObject association
        *
        * @param owningObject Root .
        *
        * @see com.ralnoro.metadata.Root
        */
       void setOwningObject(Root owningObject);

}
