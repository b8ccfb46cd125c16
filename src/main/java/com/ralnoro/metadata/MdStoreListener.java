package com.ralnoro.metadata;

import java.util.EventListener;
import java.util.List;

/**
 * Listener of a store: told which objects (a list of their ids) were added, removed or
 * modified in it.
 */
public interface MdStoreListener extends EventListener
{
    /**
     * Each method gets a raw List of ids, so the element type is set by convention and not checked
     * by the compiler.
     */
    public void MdObjectsAdded(MdEvent e, List objects);

    public void MdObjectsRemoved(MdEvent e, List objects);

    public void MdObjectsModified(MdEvent e, List objects);
}
