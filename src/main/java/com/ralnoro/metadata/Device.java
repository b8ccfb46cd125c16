/*
 * Declares a content location that adds a string DeviceName attribute and an AssociatedDeviceType
 * association. The association is read as an AssociationList, with or without a boolean named
 * fromServer, or as one DeviceType, and it is written in the same three forms. Only the
 * association getters declare MdException.
 */
package com.ralnoro.metadata;

public interface Device
    extends ContentLocation
{
    public static final String ATTRIBUTE_DEVICENAME_NAME = "DeviceName";
    public static final String ASSOCIATION_ASSOCIATEDDEVICETYPE_NAME = "AssociatedDeviceType";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getDeviceName();

    public int getDeviceNameState();

    public int getDeviceNameMaxLength();

    public AssociationList getAssociatedDeviceTypes()
         throws MdException;

    public DeviceType getAssociatedDeviceType()
         throws MdException;

    public AssociationList getAssociatedDeviceTypes(boolean fromServer)
         throws MdException;

    public void setDeviceName(String val);

    public void setDeviceName(String val, int state);

    public void setDeviceNameState(int state);

    public void setAssociatedDeviceTypes(AssociationList val);

    public void setAssociatedDeviceTypes(AssociationList val, int state);

    public void setAssociatedDeviceType(DeviceType val);
}
