/*
 * Declares an extension that adds one string attribute, Value. It is read as a value, an int state
 * and a maximum length, and set as the value, the state, or both.
 */
package com.ralnoro.metadata;

public interface Extension
    extends AbstractExtension
{
    public static final String ATTRIBUTE_VALUE_NAME = "Value";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getValue();

    public int getValueState();

    public int getValueMaxLength();

    public void setValue(String s);

    public void setValue(String val, int state);

    public void setValueState(int state);
}
