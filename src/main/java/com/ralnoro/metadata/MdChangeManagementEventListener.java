/*
 * Callback set with one method per change-management operation; each method gets a Swing
 * ChangeEvent and the objects the operation touched.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * Listener of the change management operations of MdChangeManagementUtil: told which objects
 * each operation touched.
 */
public interface MdChangeManagementEventListener extends EventListener
{
    /**
     * Implementors must provide all nine methods, because the interface declares no default
     * methods.
     */
    public void objectsCheckedOut(ChangeEvent e, Vector objects);

    /**
     * Newly added objects arrive as an ArrayList, while every other callback here receives a
     * Vector.
     */
    public void objectsNewAdded(ChangeEvent e, ArrayList objects);

    public void objectsFetched(ChangeEvent e, Vector objects);

    public void objectsCopied(ChangeEvent e, Vector objects);

    public void objectsLocked(ChangeEvent e, Vector objects);

    public void objectsUnLocked(ChangeEvent e, Vector objects);

    public void objectsCheckedIn(ChangeEvent e, Vector objects);

    public void objectsDestroyed(ChangeEvent e, Vector objects);

    public void objectsUndoCheckout(ChangeEvent e, Vector objects);
}
