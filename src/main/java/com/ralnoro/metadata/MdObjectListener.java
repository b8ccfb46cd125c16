package com.ralnoro.metadata;

import java.util.EventListener;

/**
 * Listener of a metadata object: told when the object was modified.
 */
public interface MdObjectListener extends EventListener
{
    /**
     * Called once per modification. MdObjectStore implements it with an empty body.
     */
    public void MdObjectModified(MdEvent e);
}
