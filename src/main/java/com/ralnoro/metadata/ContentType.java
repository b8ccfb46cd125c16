/*
 * Declares the content type metadata object on top of Root: three attributes and two associations.
 * MajorVersion and MinorVersion are doubles that can be set from a double or a String. MimeType is
 * text with a maximum length. Each attribute has its own state getter and setter, plus setters
 * with and without a state. DeviceDescriptors and ContentItems follow the association pattern of
 * AssociationList setters and of getters with and without requiredGet.
 */
package com.ralnoro.metadata;

/**
 * Interface to the content type metadata object.
 */
public interface ContentType extends Root
{
	/**
	 * Name strings match accessor suffixes, so "MajorVersion" pairs with getMajorVersion,
	 * setMajorVersion and getMajorVersionState.
	 */
	public final static String ATTRIBUTE_MAJORVERSION_NAME = "MajorVersion";
	public final static String ATTRIBUTE_MINORVERSION_NAME = "MinorVersion";
	public final static String ATTRIBUTE_MIMETYPE_NAME = "MimeType";
	public final static String ASSOCIATION_DEVICEDESCRIPTORS_NAME = "DeviceDescriptors";
	public final static String ASSOCIATION_CONTENTITEMS_NAME = "ContentItems";
	public abstract void initializeRequiredObjects();
	public abstract void setMimeType(String value);
	public abstract double getMinorVersion();
	public abstract void setMajorVersion(String value, int state);
	public abstract void setContentItems(AssociationList value, int state);
	public abstract void initializePredObjects();
	public abstract void setMinorVersion(double value, int state);
	/**
	 * Throws MdException, as does the no-argument getDeviceDescriptors.
	 */
	public abstract AssociationList getDeviceDescriptors(boolean requiredGet) 
                                throws MdException;

	public abstract void setMimeType(String value, int state);
	public abstract double getMajorVersion();
	public abstract void setMinorVersionState(int state);
	public abstract void setDeviceDescriptors(AssociationList value, int state);
	public abstract AssociationList getContentItems(boolean requiredGet) 
                                throws MdException;

	public abstract void setMimeTypeState(int state);
	public abstract String getMimeType();
	public abstract void setMajorVersion(String value);
	public abstract int getMinorVersionState();
	public abstract void setContentItems(AssociationList value);
	public abstract int getMajorVersionState();
	public abstract void setDeviceDescriptors(AssociationList value);
	public abstract void setMinorVersion(String value, int state);
	public abstract int getMimeTypeState();
	public abstract void setMajorVersion(double value, int state);
	/**
	 * Only MimeType reports a maximum length. The two version numbers are doubles and have no such
	 * getter.
	 */
	public abstract int getMimeTypeMaxLength();
	public abstract void setMajorVersionState(int state);
	public abstract void setMinorVersion(String value);
	public abstract void setMinorVersion(double value);
	public abstract void setMajorVersion(double value);
	public abstract AssociationList getDeviceDescriptors() 
                                throws MdException;

	public abstract AssociationList getContentItems() 
                                throws MdException;
}
