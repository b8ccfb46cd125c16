/*
 * Declares a configured component with an int IsRemotelyAccessible attribute and a string
 * FactoryClassName. Each has value and state getters, a state-only setter and a setter that also
 * takes a state. IsRemotelyAccessible can be set from an int or from text, and only
 * FactoryClassName reports a maximum length.
 */
package com.ralnoro.metadata;

public interface ServiceComponent
    extends ConfiguredComponent
{
    public static final String ATTRIBUTE_ISREMOTELYACCESSIBLE_NAME = "IsRemotelyAccessible";
    public static final String ATTRIBUTE_FACTORYCLASSNAME_NAME = "FactoryClassName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getIsRemotelyAccessible();

    public int getIsRemotelyAccessibleState();

    public String getFactoryClassName();

    public int getFactoryClassNameState();

    public int getFactoryClassNameMaxLength();

    public void setIsRemotelyAccessible(int strNewValue);

    public void setIsRemotelyAccessible(int strTempValue, int iValueState);

    public void setIsRemotelyAccessible(String strNewValue);

    public void setIsRemotelyAccessible(String strTempValue, int iValueState);

    public void setIsRemotelyAccessibleState(int iValueState);

    public void setFactoryClassName(String strNewValue);

    public void setFactoryClassName(String strTempValue, int iValueState);

    public void setFactoryClassNameState(int iValueState);
}
