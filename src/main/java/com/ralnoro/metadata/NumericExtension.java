/*
 * Extension holding one double attribute, NumericValue, which can be set from a double or a
 * String, each with or without a state.
 */
package com.ralnoro.metadata;

public interface NumericExtension
    extends AbstractExtension
{
    public static final String ATTRIBUTE_NUMERICVALUE_NAME = "NumericValue";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * There is no max-length getter, as for the other non-string attributes.
     */
    public double getNumericValue();

    public int getNumericValueState();

    public void setNumericValue(double d);

    public void setNumericValue(double d, int state);

    public void setNumericValue(String str);

    public void setNumericValue(String str, int state);

    public void setNumericValueState(int state);
}
