package com.ralnoro.entities;

import java.util.List;
import java.util.Locale;

/**
 * What attribute groups, attribute descriptors and attribute types have in common: a name,
 * localized description, label and icons, a configuration XML, and customizer classes by context.
 */
public interface BaseAttributeDescriptorInterface
{
    public String getName();

    public void setName(String name);

    /**
     * Each localized value is set and read per Locale; BaseAttributeDescriptor returns null for a
     * locale never set.
     */
    public String getDescription(Locale locale);

    public void setDescription(Locale locale, String description);

    public String getLabel(Locale locale);

    public void setLabel(Locale locale, String label);

    public String getLargeIconURL(Locale locale);

    public void setLargeIconURL(Locale locale, String url);

    public String getSmallIconURL(Locale locale);

    public void setSmallIconURL(Locale locale, String url);

    public String getConfigurationXML();

    public void setConfigurationXML(String xml);

    public List getAttributeCustomizerContexts();

    /**
     * One class name per context; setting a context again replaces it.
     */
    public String getCustomizer(String context);

    public void setCustomizer(String context, String className);
}
