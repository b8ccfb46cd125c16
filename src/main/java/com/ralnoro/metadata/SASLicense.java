/*
 * Extends Root with license details: an expiration, CPU model and serial data, language, product
 * code and name, and a LicensedComponent association to a DeployedComponent. String attributes
 * follow Root's pattern of value, state and max-length getters with three setter forms. The
 * numeric attributes, Expiration as a double and ProductCode as an int, have no max-length getter,
 * and their setters accept a String as well as a number. LicensedComponent is read either as an
 * AssociationList or as one DeployedComponent.
 */
package com.ralnoro.metadata;

public interface SASLicense
  extends com.ralnoro.metadata.Root
{
  /**
   * These constants hold the string names of the attributes and the association.
   * ATTRIBUTE_PRODUCTNAME_NAME has the same name and value as in SoftwareComponent, so a class
   * implementing both must qualify it.
   */
  public static final String ATTRIBUTE_EXPIRATION_NAME = "Expiration";
  public static final String ATTRIBUTE_CPUMODELNAME_NAME = "CPUModelName";
  public static final String ATTRIBUTE_CPUMODELNUMBER_NAME = "CPUModelNumber";
  public static final String ATTRIBUTE_CPUSERIALNUMBER_NAME = "CPUSerialNumber";
  public static final String ATTRIBUTE_LANGUAGECODE_NAME = "LanguageCode";
  public static final String ATTRIBUTE_LANGUAGE_NAME = "Language";
  public static final String ATTRIBUTE_PRODUCTCODE_NAME = "ProductCode";
  public static final String ATTRIBUTE_PRODUCTNAME_NAME = "ProductName";
  public static final String ASSOCIATION_LICENSEDCOMPONENT_NAME = "LicensedComponent";
  
  /**
   * Both methods are redeclared with the same signatures as in Root, so one implementation
   * satisfies both interfaces.
   */
  public abstract void initializeRequiredObjects();
  
  public abstract void initializePredObjects();
  
  /**
   * Expiration is a double with a state but no length limit, unlike the string attributes that
   * follow.
   */
  public abstract double getExpiration();
  
  public abstract int getExpirationState();
  
  public abstract String getCPUModelName();
  
  public abstract int getCPUModelNameState();
  
  public abstract int getCPUModelNameMaxLength();
  
  public abstract String getCPUModelNumber();
  
  public abstract int getCPUModelNumberState();
  
  public abstract int getCPUModelNumberMaxLength();
  
  public abstract String getCPUSerialNumber();
  
  public abstract int getCPUSerialNumberState();
  
  public abstract int getCPUSerialNumberMaxLength();
  
  public abstract String getLanguageCode();
  
  public abstract int getLanguageCodeState();
  
  public abstract int getLanguageCodeMaxLength();
  
  public abstract String getLanguage();
  
  public abstract int getLanguageState();
  
  public abstract int getLanguageMaxLength();
  
  /**
   * ProductCode is an int, so it has a state getter but no MaxLength getter.
   */
  public abstract int getProductCode();
  
  public abstract int getProductCodeState();
  
  public abstract String getProductName();
  
  public abstract int getProductNameState();
  
  public abstract int getProductNameMaxLength();
  
  /**
   * LicensedComponent is read as a list here or, through getLicensedComponent, as one
   * DeployedComponent. Both reads declare MdException.
   */
  public abstract AssociationList getLicensedComponents()
    throws MdException;
  
  public abstract DeployedComponent getLicensedComponent()
    throws MdException;
  
  public abstract AssociationList getLicensedComponents(boolean flag)
    throws MdException;
  
  /**
   * Expiration can be set from a double or from a String. How the String becomes a double, and
   * what happens on text that is not a number, is up to the implementation.
   */
  public abstract void setExpiration(double value);
  
  public abstract void setExpiration(double value, int state);
  
  public abstract void setExpiration(String value);
  
  public abstract void setExpiration(String value, int state);
  
  public abstract void setExpirationState(int state);
  
  public abstract void setCPUModelName(String value);
  
  public abstract void setCPUModelName(String value, int state);
  
  public abstract void setCPUModelNameState(int state);
  
  public abstract void setCPUModelNumber(String value);
  
  public abstract void setCPUModelNumber(String value, int state);
  
  public abstract void setCPUModelNumberState(int state);
  
  public abstract void setCPUSerialNumber(String value);
  
  public abstract void setCPUSerialNumber(String value, int state);
  
  public abstract void setCPUSerialNumberState(int state);
  
  public abstract void setLanguageCode(String value);
  
  public abstract void setLanguageCode(String value, int state);
  
  public abstract void setLanguageCodeState(int state);
  
  public abstract void setLanguage(String value);
  
  public abstract void setLanguage(String value, int state);
  
  public abstract void setLanguageState(int state);
  
  public abstract void setProductCode(int value);
  
  public abstract void setProductCode(int value, int state);
  
  /**
   * This is the text form of setProductCode, parallel to setExpiration(String), and its conversion
   * is likewise left to the implementation.
   */
  public abstract void setProductCode(String value);
  
  public abstract void setProductCode(String value, int state);
  
  public abstract void setProductCodeState(int state);
  
  public abstract void setProductName(String value);
  
  public abstract void setProductName(String value, int state);
  
  public abstract void setProductNameState(int state);
  
  public abstract void setLicensedComponents(AssociationList list);
  
  public abstract void setLicensedComponents(AssociationList list, int state);
  
  /**
   * Like Root's single-object setters, this one takes a typed DeployedComponent and has no state
   * overload.
   */
  public abstract void setLicensedComponent(DeployedComponent component);
}
