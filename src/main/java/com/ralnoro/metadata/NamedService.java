package com.ralnoro.metadata;

/**
 * This is an interface for a Named Service. The service name is a
 * human-understandable name for the service.
 */
public interface NamedService
extends Root {
   // Attributes
   public static final String ATTRIBUTE_SERVICENAME_NAME = "ServiceName";
   /**
    * Each ATTRIBUTE_ and ASSOCIATION_ constant holds the exact name string for its member, such as
    * "ServiceName" or "Type". Callers compare or look up by this text, so the spelling and case
    * must not change.
    */
   public static final String ATTRIBUTE_TYPE_NAME = "Type";

   // Associations
   public static final String ASSOCIATION_NAMEDCOMPONENT_NAME = "NamedComponent";
   /**
    * These association names match the getter and setter pairs below. For example,
    * "NamingServices" goes with getNamingServices and setNamingServices.
    */
   public static final String ASSOCIATION_NAMINGSERVICES_NAME = "NamingServices";

   /**
    * Every implementing type must supply this initialization hook. Its contents are not defined by
    * this interface.
    */
   public void initializeRequiredObjects();
   /**
    * This is a second initialization hook, declared next to initializeRequiredObjects.
    * Implementors define what it prepares and when.
    */
   public void initializePredObjects();

   /**
    * Retrieve the service name for this object
    */
   public String getServiceName ();
   /**
    * Retrieve the State of the service name for this object
    */
   public int getServiceNameState();
   /**
    * Retrieve the max length of the service name for this object
    */
   public int getServiceNameMaxLength();
   /**
    * Retrieve the type for this object
    */
   public String getType ();
   /**
    * Retrieve the State of the type for this object
    */
   public int getTypeState();
   /**
    * Retrieve the max length of the type for this object
    */
   public int getTypeMaxLength();

   /**
    * Get name components for the name services managed.
    *
    * @return an association list with a deployable components roles.
    */
   public AssociationList getNamedComponents() throws MdException;
   /**
    * Get the first name component for the name services managed.
    *
    * @return a deployed component.
    */
   public DeployedComponent getNamedComponent() throws MdException;
   /**
    * Get name services accessed by the named service.
    *
    * @return A list of other named services that are accessed by this
    * named service.
    */
   public AssociationList getNamingServices() throws MdException;

   /**
    * Retrieve a list with all the name services managed.
    *
    * @return an association list with a deployable components roles.
    */
   public AssociationList getNamedComponents(boolean loadNow) throws MdException;
   /**
    * Retrieve a list with all the name services accessed by the
    * named service.
    *
    * @return A list of other named services that are accessed by this
    * named service.
    */
   public AssociationList getNamingServices(boolean loadNow) throws MdException;

   /**
    * Set the service name for this object
    */
   public void setServiceName (String serviceName);
   /**
    * Set the service name for this object along with a state
    */
   public void setServiceName (String serviceName, int state);
   /**
    * Set the state of the service name for this object
    */
   public void setServiceNameState(int state);
   /**
    * Set the type for this object
    */
   public void setType (String type);
   /**
    * Set the type for this object along with a state
    */
   public void setType (String type, int state);
   /**
    * Set the state of the type for this object
    */
   public void setTypeState(int state);

   /**
    * Set an association list to be used to populate the list of name components for the name services managed.
    *
    * @param array an array of Named Component role objects;
    */
   public void setNamedComponents(AssociationList array);
   /**
    * Set an association list to be used to populate the list of name components for the name services managed.
    *
    * @param array an array of Named Component role objects;
    */
   public void setNamedComponents(AssociationList array, int updateAction);
   /**
    * Set a single element to be used to populate the name components for the name services managed.
    *
    * @param item a Named Component role object;
    */
   public void setNamedComponent(DeployedComponent item);
   /**
    * Set an association list to be used to populate the list of name services accessed by the named service.
    *
    * @param array an array of Naming Service role objects;
    */
   public void setNamingServices(AssociationList array);
   /**
    * Set an association list to be used to populate the list of name services accessed by the named service.
    *
    * @param array an array of Naming Service role objects;
    */
   public void setNamingServices(AssociationList array, int updateAction);

}
