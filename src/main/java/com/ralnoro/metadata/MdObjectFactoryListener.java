package com.ralnoro.metadata;

import java.util.EventListener;
import java.util.List;

/**
 * Listener of the object factory: told the ids of the objects it created or deleted.
 */
public interface MdObjectFactoryListener extends EventListener
{
    /**
     * Called with the ID of one object the factory created.
     */
    public void MdObjectCreated(MdEvent e, String id);

    /**
     * Batch form of MdObjectCreated; the list holds the created IDs.
     */
    public void MdObjectsCreated(MdEvent e, List ids);

    /**
     * Called with the ID of one object the factory deleted.
     */
    public void MdObjectDeleted(MdEvent e, String id);
}
