/*
 * Declares a security rule that adds one string attribute, TypeName. It has value, state and
 * maximum-length getters, and setters that take the value, the value with a state, or the state
 * alone.
 */
package com.ralnoro.metadata;

public interface SecurityTypeContainmentRule
    extends SecurityRule
{
    public static final String ATTRIBUTE_TYPENAME_NAME = "TypeName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getTypeName();

    public int getTypeNameState();

    public int getTypeNameMaxLength();

    public void setTypeName(String typeName);

    public void setTypeName(String typeName, int state);

    public void setTypeNameState(int state);
}
