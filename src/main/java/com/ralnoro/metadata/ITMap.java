/*
 * Declares a metadata type extending Root with one string attribute, descriptor, whose constant
 * and accessors keep the lowercase spelling.
 */
package com.ralnoro.metadata;

public interface ITMap
    extends Root
{
    public static final String ATTRIBUTE_DESCRIPTOR_NAME = "descriptor";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getdescriptor();

    public int getdescriptorState();

    public int getdescriptorMaxLength();

    public void setdescriptor(String descriptor);

    public void setdescriptor(String descriptor, int state);

    public void setdescriptorState(int state);
}
