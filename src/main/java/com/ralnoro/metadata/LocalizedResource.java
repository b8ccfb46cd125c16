/*
 * Declares a metadata type with the string attributes Value, IsURL and LocaleID, and a
 * LocalizedObject association typed as LocalizedType. Attributes follow the value, state and
 * maximum-length pattern. The association is read as a list, as a list with refresh, or as a
 * single object.
 */
package com.ralnoro.metadata;

public interface LocalizedResource
    extends Root
{
    public static final String ATTRIBUTE_VALUE_NAME = "Value";
    public static final String ATTRIBUTE_ISURL_NAME = "IsURL";
    public static final String ATTRIBUTE_LOCALEID_NAME = "LocaleID";
    public static final String ASSOCIATION_LOCALIZEDOBJECT_NAME = "LocalizedObject";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getValue();

    public int getValueState();

    public int getValueMaxLength();

    /**
     * IsURL is typed as a String with a maximum length, unlike the int-valued Is flags of Index,
     * so callers compare text rather than numbers.
     */
    public String getIsURL();

    public int getIsURLState();

    public int getIsURLMaxLength();

    public String getLocaleID();

    public int getLocaleIDState();

    public int getLocaleIDMaxLength();

    public AssociationList getLocalizedObjects()
         throws MdException;

    /**
     * LocalizedType, the return type, declares a Resources association of its own.
     */
    public LocalizedType getLocalizedObject()
         throws MdException;

    public AssociationList getLocalizedObjects(boolean refresh)
         throws MdException;

    public void setValue(String value);

    public void setValue(String value, int state);

    public void setValueState(int state);

    public void setIsURL(String isURL);

    public void setIsURL(String isURL, int state);

    public void setIsURLState(int state);

    public void setLocaleID(String localeID);

    public void setLocaleID(String localeID, int state);

    public void setLocaleIDState(int state);

    public void setLocalizedObjects(
            AssociationList localizedObjects);

    public void setLocalizedObjects(
            AssociationList localizedObjects, int state);

    public void setLocalizedObject(LocalizedType localizedObject);
}
