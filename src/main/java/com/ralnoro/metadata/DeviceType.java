/*
 * Declares the device type metadata object on top of Root: four int attributes (Width, Height,
 * IsColor and BitDepth) and two associations (DeployedDevices and ContentTypes). Each attribute
 * can be set from an int or a String, with or without a trailing int state, and has its own state
 * getter and setter. All four getters return int, and no maximum length is declared. The
 * associations follow the shared pattern of AssociationList setters and of getters with and
 * without a requiredGet flag.
 */
package com.ralnoro.metadata;

/**
 * Interface to the device type metadata object.
 */
public interface DeviceType extends Root
{
	/**
	 * Name strings match the accessor suffixes, so "BitDepth" pairs with getBitDepth, setBitDepth
	 * and getBitDepthState.
	 */
	public final static String ATTRIBUTE_WIDTH_NAME = "Width";
	public final static String ATTRIBUTE_HEIGHT_NAME = "Height";
	public final static String ATTRIBUTE_ISCOLOR_NAME = "IsColor";
	public final static String ATTRIBUTE_BITDEPTH_NAME = "BitDepth";
	public final static String ASSOCIATION_DEPLOYEDDEVICES_NAME = "DeployedDevices";
	public final static String ASSOCIATION_CONTENTTYPES_NAME = "ContentTypes";
	public abstract void setIsColor(String value, int state);
	public abstract void setIsColor(int value);
	public abstract void setBitDepth(String value);
	public abstract AssociationList getDeployedDevices(boolean requiredGet) 
                                throws MdException;

	/**
	 * Throws MdException, as does the no-argument getContentTypes.
	 */
	public abstract AssociationList getContentTypes(boolean requiredGet) 
                                throws MdException;

	public abstract int getIsColorState();
	public abstract void setWidth(String value);
	public abstract void setHeight(int value, int state);
	public abstract int getHeightState();
	public abstract void setWidth(int value);
	public abstract void setIsColor(int value, int state);
	public abstract void setDeployedDevices(AssociationList value, int state);
	public abstract void setContentTypes(AssociationList value);
	public abstract int getWidthState();
	public abstract void setContentTypes(AssociationList value, int state);
	public abstract void setHeightState(int state);
	public abstract void setHeight(int value);
	public abstract void setWidth(int value, int state);
	public abstract void setDeployedDevices(AssociationList value);
	public abstract void initializePredObjects();
	public abstract void setBitDepth(String value, int state);
	public abstract int getBitDepthState();
	public abstract void setBitDepth(int value);
	public abstract void initializeRequiredObjects();
	public abstract void setBitDepth(int value, int state);
	public abstract int getWidth();
	public abstract void setIsColor(String value);
	public abstract void setIsColorState(int state);
	public abstract void setHeight(String value, int state);
	public abstract int getHeight();
	public abstract void setHeight(String value);
	public abstract void setWidth(String value, int state);
	public abstract void setBitDepthState(int state);
	/**
	 * IsColor is read back as an int like the size attributes, even though it can also be set from
	 * a String.
	 */
	public abstract int getIsColor();
	public abstract int getBitDepth();
	public abstract AssociationList getDeployedDevices() 
                                throws MdException;

	public abstract AssociationList getContentTypes() 
                                throws MdException;

	public abstract void setWidthState(int state);
}
