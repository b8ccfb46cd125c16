/*
 * Holds one named attribute with an integer state and a value kept only as a string. Int and
 * double values are turned into text on the way in and parsed back by the typed getters, and clear
 * empties the instance so it can be reused.
 */
package com.ralnoro.metadata;

/**
 * This class stores the current values of the metadata properties.
 * <p/>
 */

public class MdObjectAttribute {
    private String attribute_name;
    private String attribute_value;
    private int attribute_state;

    public MdObjectAttribute() {

    }

    public MdObjectAttribute(String name, int state, String value) {
        attribute_name = name;
        attribute_state = state;
        attribute_value = value;
    }

    public MdObjectAttribute(String name, int state, int value) {
        attribute_name = name;
        attribute_state = state;
        attribute_value = Converter.toString(value);
    }

    public MdObjectAttribute(String name, int state, double value) {
        attribute_name = name;
        attribute_state = state;
        // Double.toString writes 3 as "3.0", so a later getAttributeValueAsint on this value
        // throws NumberFormatException.
        attribute_value = Double.toString(value);
    }

    public String getAttributeName() {
        return attribute_name;
    }

    public String getAttributeValue() {
        return attribute_value;
    }

    public int getAttributeState() {
        return attribute_state;
    }

    public void setAttributeName(String name) {
        attribute_name = name;
    }

    public void setAttributeValue(String value) {
        attribute_value = value;
    }

    public void setAttributeValue(double value) {
        attribute_value = Double.toString(value);
    }

    public void setAttributeValue(int value) {
        attribute_value = Converter.toString(value);
    }

    /**
     * Throws NumberFormatException when the stored text is not a whole number, such as "2.5" or
     * the empty string left by clear.
     */
    public int getAttributeValueAsint() {
        return Integer.parseInt(attribute_value);
    }

    public double getAttributeValueAsdouble() {
        return Double.parseDouble(attribute_value);
    }

    public void setAttributeState(int state) {
        attribute_state = state;
    }

    /**
     * Sets empty strings rather than null, so the getters return "" after a reset.
     */
    public void clear() {
        attribute_name = "";
        attribute_value = "";
        attribute_state = 0;
    }
}
