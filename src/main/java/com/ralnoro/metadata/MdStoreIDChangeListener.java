package com.ralnoro.metadata;

import java.util.List;

/**
 * Store listener that is also told when objects of the store get new ids; the two lists hold
 * the old and the new ids in the same order.
 */
public interface MdStoreIDChangeListener extends MdStoreListener
{
    /**
     * The two lists are paired by index, so oldIds.get(i) is the old id of the object whose new id
     * is newIds.get(i).
     */
    public void MdStoreIDChange(MdEvent e, List oldIds, List newIds);
}
