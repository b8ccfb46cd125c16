/*
 * Extends Root with software identity attributes, most of them strings, and twelve associations
 * that are handled only as lists. The associations cover customized, edited, validated and
 * implemented objects, groups, trees, deployed components and property groups. String attributes
 * follow Root's pattern of value, state and max-length getters with value, value-plus-state and
 * state-only setters. Major and Minor are ints, so they have no max-length getter, and their
 * setters also accept a String. Every association is read as an AssociationList with a boolean
 * overload and declares MdException; none has a single-object getter or setter.
 */
package com.ralnoro.metadata;

public interface SoftwareComponent
  extends com.ralnoro.metadata.Root
{
  /**
   * These are the attribute name constants. SoftwareVersion is a string while Major and Minor are
   * separate ints, and nothing in this interface derives one from the others.
   */
  public static final String ATTRIBUTE_SOFTWAREVERSION_NAME = "SoftwareVersion";
  public static final String ATTRIBUTE_MAJOR_NAME = "Major";
  public static final String ATTRIBUTE_MINOR_NAME = "Minor";
  public static final String ATTRIBUTE_VENDOR_NAME = "Vendor";
  public static final String ATTRIBUTE_SPECVERSION_NAME = "SpecVersion";
  public static final String ATTRIBUTE_SPECVENDOR_NAME = "SpecVendor";
  public static final String ATTRIBUTE_VENDORIDENTIFIER_NAME = "VendorIdentifier";
  /**
   * ClassIdentifier and ProductName share names and values with constants in ServiceType and
   * SASLicense, so a class implementing both interfaces must qualify them.
   */
  public static final String ATTRIBUTE_CLASSIDENTIFIER_NAME = "ClassIdentifier";
  public static final String ATTRIBUTE_PRODUCTNAME_NAME = "ProductName";
  public static final String ATTRIBUTE_PLATFORM_NAME = "Platform";
  public static final String ATTRIBUTE_PRODUCTIDENTIFIER_NAME = "ProductIdentifier";
  /**
   * These are the association names. Each has a list getter, a boolean overload and two list
   * setters below, and none has a singular typed accessor.
   */
  public static final String ASSOCIATION_CUSTOMIZEDPROPERTIES_NAME = "CustomizedProperties";
  public static final String ASSOCIATION_CUSTOMIZEDTRANSFORMATIONS_NAME = "CustomizedTransformations";
  public static final String ASSOCIATION_CUSTOMIZEDTYPES_NAME = "CustomizedTypes";
  public static final String ASSOCIATION_EDITEDPROPERTIES_NAME = "EditedProperties";
  public static final String ASSOCIATION_EDITEDTYPES_NAME = "EditedTypes";
  public static final String ASSOCIATION_IMPLEMENTEDOBJECTS_NAME = "ImplementedObjects";
  public static final String ASSOCIATION_SOFTWAREGROUPS_NAME = "SoftwareGroups";
  public static final String ASSOCIATION_SOFTWARETREES_NAME = "SoftwareTrees";
  public static final String ASSOCIATION_VALIDATEDPROPERTIES_NAME = "ValidatedProperties";
  public static final String ASSOCIATION_VALIDATEDTYPES_NAME = "ValidatedTypes";
  public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
  public static final String ASSOCIATION_PROPERTYGROUPS_NAME = "PropertyGroups";
  
  /**
   * Both methods are redeclared with Root's signatures, so one implementation satisfies both.
   */
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  /**
   * SoftwareVersion is free text with a length limit, unlike the numeric Major and Minor.
   */
  public abstract String getSoftwareVersion();
  
  public abstract int getSoftwareVersionState();
  
  public abstract int getSoftwareVersionMaxLength();
  
  /**
   * Major is an int, so it has a state but no MaxLength getter; Minor below has the same shape.
   */
  public abstract int getMajor();
  
  public abstract int getMajorState();
  
  public abstract int getMinor();
  
  public abstract int getMinorState();
  
  public abstract String getVendor();
  
  public abstract int getVendorState();
  
  public abstract int getVendorMaxLength();
  
  /**
   * SpecVersion and SpecVendor parallel SoftwareVersion and Vendor, each with its own value, state
   * and limit.
   */
  public abstract String getSpecVersion();
  
  public abstract int getSpecVersionState();
  
  public abstract int getSpecVersionMaxLength();
  
  public abstract String getSpecVendor();
  
  public abstract int getSpecVendorState();
  
  public abstract int getSpecVendorMaxLength();
  
  /**
   * Each identifier attribute from here to ProductIdentifier is a string with its own state and
   * length limit.
   */
  public abstract String getVendorIdentifier();
  
  public abstract int getVendorIdentifierState();
  
  public abstract int getVendorIdentifierMaxLength();
  
  public abstract String getClassIdentifier();
  
  public abstract int getClassIdentifierState();
  
  public abstract int getClassIdentifierMaxLength();
  
  public abstract String getProductName();
  
  public abstract int getProductNameState();
  
  public abstract int getProductNameMaxLength();
  
  public abstract String getPlatform();
  
  public abstract int getPlatformState();
  
  public abstract int getPlatformMaxLength();
  
  public abstract String getProductIdentifier();
  
  public abstract int getProductIdentifierState();
  
  public abstract int getProductIdentifierMaxLength();
  
  /**
   * Association reads start here. Each declares MdException, so every call site must catch or
   * rethrow it.
   */
  public abstract AssociationList getCustomizedProperties()
    throws MdException;
  
  public abstract AssociationList getCustomizedTransformations()
    throws MdException;
  
  public abstract AssociationList getCustomizedTypes()
    throws MdException;
  
  public abstract AssociationList getEditedProperties()
    throws MdException;
  
  public abstract AssociationList getEditedTypes()
    throws MdException;
  
  public abstract AssociationList getImplementedObjects()
    throws MdException;
  
  public abstract AssociationList getSoftwareGroups()
    throws MdException;
  
  public abstract AssociationList getSoftwareTrees()
    throws MdException;
  
  public abstract AssociationList getValidatedProperties()
    throws MdException;
  
  public abstract AssociationList getValidatedTypes()
    throws MdException;
  
  /**
   * DeployedComponents also appears on ServiceType, with the same name and the same list-only
   * shape.
   */
  public abstract AssociationList getDeployedComponents()
    throws MdException;
  
  public abstract AssociationList getPropertyGroups()
    throws MdException;
  
  /**
   * These are the boolean overloads of the twelve association getters. What the flag changes is
   * left to the implementation.
   */
  public abstract AssociationList getCustomizedProperties(boolean flag)
    throws MdException;
  
  public abstract AssociationList getCustomizedTransformations(boolean flag)
    throws MdException;
  
  public abstract AssociationList getCustomizedTypes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getEditedProperties(boolean flag)
    throws MdException;
  
  public abstract AssociationList getEditedTypes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getImplementedObjects(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSoftwareGroups(boolean flag)
    throws MdException;
  
  public abstract AssociationList getSoftwareTrees(boolean flag)
    throws MdException;
  
  public abstract AssociationList getValidatedProperties(boolean flag)
    throws MdException;
  
  public abstract AssociationList getValidatedTypes(boolean flag)
    throws MdException;
  
  public abstract AssociationList getDeployedComponents(boolean flag)
    throws MdException;
  
  public abstract AssociationList getPropertyGroups(boolean flag)
    throws MdException;
  
  /**
   * Setters follow Root's three forms, and none declares a checked exception.
   */
  public abstract void setSoftwareVersion(String value);
  
  public abstract void setSoftwareVersion(String value, int state);
  
  public abstract void setSoftwareVersionState(int state);
  
  /**
   * Major can be set from an int or from a String. How the String is converted, and what happens
   * on text that is not a number, is up to the implementation.
   */
  public abstract void setMajor(int value);
  
  public abstract void setMajor(int value, int state);
  
  public abstract void setMajor(String value);
  
  public abstract void setMajor(String value, int state);
  
  public abstract void setMajorState(int state);
  
  /**
   * Minor has the same four value setters as Major, plus setMinorState.
   */
  public abstract void setMinor(int value);
  
  public abstract void setMinor(int value, int state);
  
  public abstract void setMinor(String value);
  
  public abstract void setMinor(String value, int state);
  
  public abstract void setMinorState(int state);
  
  public abstract void setVendor(String value);
  
  public abstract void setVendor(String value, int state);
  
  public abstract void setVendorState(int state);
  
  public abstract void setSpecVersion(String value);
  
  public abstract void setSpecVersion(String value, int state);
  
  public abstract void setSpecVersionState(int state);
  
  public abstract void setSpecVendor(String value);
  
  public abstract void setSpecVendor(String value, int state);
  
  public abstract void setSpecVendorState(int state);
  
  public abstract void setVendorIdentifier(String value);
  
  public abstract void setVendorIdentifier(String value, int state);
  
  public abstract void setVendorIdentifierState(int state);
  
  public abstract void setClassIdentifier(String value);
  
  public abstract void setClassIdentifier(String value, int state);
  
  public abstract void setClassIdentifierState(int state);
  
  public abstract void setProductName(String value);
  
  public abstract void setProductName(String value, int state);
  
  public abstract void setProductNameState(int state);
  
  public abstract void setPlatform(String value);
  
  public abstract void setPlatform(String value, int state);
  
  public abstract void setPlatformState(int state);
  
  public abstract void setProductIdentifier(String value);
  
  public abstract void setProductIdentifier(String value, int state);
  
  public abstract void setProductIdentifierState(int state);
  
  /**
   * The one-argument list setter passes only the list. The two-argument form also passes an int
   * state that no getter here returns.
   */
  public abstract void setCustomizedProperties(AssociationList list);
  
  public abstract void setCustomizedProperties(AssociationList list, int state);
  
  public abstract void setCustomizedTransformations(AssociationList list);
  
  public abstract void setCustomizedTransformations(AssociationList list, int state);
  
  public abstract void setCustomizedTypes(AssociationList list);
  
  public abstract void setCustomizedTypes(AssociationList list, int state);
  
  public abstract void setEditedProperties(AssociationList list);
  
  public abstract void setEditedProperties(AssociationList list, int state);
  
  public abstract void setEditedTypes(AssociationList list);
  
  public abstract void setEditedTypes(AssociationList list, int state);
  
  public abstract void setImplementedObjects(AssociationList list);
  
  public abstract void setImplementedObjects(AssociationList list, int state);
  
  public abstract void setSoftwareGroups(AssociationList list);
  
  public abstract void setSoftwareGroups(AssociationList list, int state);
  
  public abstract void setSoftwareTrees(AssociationList list);
  
  public abstract void setSoftwareTrees(AssociationList list, int state);
  
  public abstract void setValidatedProperties(AssociationList list);
  
  public abstract void setValidatedProperties(AssociationList list, int state);
  
  public abstract void setValidatedTypes(AssociationList list);
  
  public abstract void setValidatedTypes(AssociationList list, int state);
  
  public abstract void setDeployedComponents(AssociationList list);
  
  public abstract void setDeployedComponents(AssociationList list, int state);
  
  /**
   * PropertyGroups is the last association, and like the rest it has no single-object setter.
   */
  public abstract void setPropertyGroups(AssociationList list);
  
  public abstract void setPropertyGroups(AssociationList list, int state);
}
