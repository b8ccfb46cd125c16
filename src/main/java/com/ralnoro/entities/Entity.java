/*
 * An in-process implementation of the remote entity interface whose methods only read and write
 * fields and so never throw RemoteException. The key starts as a random UUID string but may be
 * replaced, and the attribute group is created once per entity and can be filled but not swapped.
 */
package com.ralnoro.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A local entity. Each new one gets a key of its own and an empty attribute group.
 */
public class Entity implements RemoteEntityInterface
{
    private String entityKey = UUID.randomUUID().toString();
    private RemoteEntityInterface prototype;
    private final AttributeGroupInterface attributeGroup = new AttributeGroup();
    /**
     * Contexts keep insertion order; getCustomizerContexts returns a copy of the keys.
     */
    private final Map customizers = new LinkedHashMap();

    public String getEntityKey() { return entityKey; }

    public void setEntityKey(String key) { entityKey = key; }

    public RemoteEntityInterface getPrototype() { return prototype; }

    public void setPrototype(RemoteEntityInterface prototype) { this.prototype = prototype; }

    public AttributeGroupInterface getAttributeGroup() { return attributeGroup; }

    public List getCustomizerContexts() { return new ArrayList(customizers.keySet()); }

    public String getCustomizer(String context) { return (String) customizers.get(context); }

    public void setCustomizer(String context, String className) { customizers.put(context, className); }
}
