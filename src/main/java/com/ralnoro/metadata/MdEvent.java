/*
 * ChangeEvent that can also carry the MdStore an event came from, set in the constructor or later;
 * the store is null unless one is given.
 */
package com.ralnoro.metadata;

import javax.swing.event.ChangeEvent;

public class MdEvent extends ChangeEvent
{
  protected MdStore sourceStore = null;

  public MdEvent(Object source)
  {
    super(source);
  }

  public MdEvent(Object source, MdStore sourceStore)
  {
    super(source);
    this.sourceStore = sourceStore;
  }

  public void setSourceStore(MdStore store)
  {
    sourceStore = store;
  }

  public MdStore getSourceStore()
  {
    return sourceStore;
  }

}
