/*
 * Keeps the shared attribute metadata in maps: localized texts and icon URLs keyed by Locale,
 * customizer and validator class names keyed by a context string. Each getter is a single map
 * lookup, so a missing locale or context yields null, and each setter overwrites any previous
 * entry for its key. Lookups are exact, with no fallback from a locale with a country to its
 * language.
 */
package com.ralnoro.entities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the values of BaseAttributeDescriptorInterface for AttributeGroup, AttributeDescriptor
 * and AttributeType, and the validator classes by context that descriptors and types carry.
 */
abstract class BaseAttributeDescriptor implements BaseAttributeDescriptorInterface
{
    private String name;
    private String configurationXML;
    /**
     * Keys compare by Locale.equals, so Locale.US and Locale.ENGLISH are separate entries.
     */
    private final Map descriptions = new HashMap();
    private final Map labels = new HashMap();
    private final Map largeIcons = new HashMap();
    private final Map smallIcons = new HashMap();
    /**
     * Linked maps keep contexts in first-insertion order, which the context-list getters return.
     */
    private final Map customizers = new LinkedHashMap();
    private final Map validators = new LinkedHashMap();

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDescription(Locale locale) { return (String) descriptions.get(locale); }

    public void setDescription(Locale locale, String description) { descriptions.put(locale, description); }

    public String getLabel(Locale locale) { return (String) labels.get(locale); }

    public void setLabel(Locale locale, String label) { labels.put(locale, label); }

    public String getLargeIconURL(Locale locale) { return (String) largeIcons.get(locale); }

    public void setLargeIconURL(Locale locale, String url) { largeIcons.put(locale, url); }

    public String getSmallIconURL(Locale locale) { return (String) smallIcons.get(locale); }

    public void setSmallIconURL(Locale locale, String url) { smallIcons.put(locale, url); }

    public String getConfigurationXML() { return configurationXML; }

    public void setConfigurationXML(String xml) { configurationXML = xml; }

    public List getAttributeCustomizerContexts() { return new ArrayList(customizers.keySet()); }

    public String getCustomizer(String context) { return (String) customizers.get(context); }

    public void setCustomizer(String context, String className) { customizers.put(context, className); }

    public List getValidatorsContexts() { return new ArrayList(validators.keySet()); }

    /**
     * Returns the stored list itself, not a copy, so changes made to it show up here.
     */
    public List getValidators(String context) { return (List) validators.get(context); }

    /**
     * The list is stored as given, so later changes by the caller show through getValidators.
     */
    public void setValidators(String context, List classNames) { validators.put(context, classNames); }
}
