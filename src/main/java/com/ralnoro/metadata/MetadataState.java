package com.ralnoro.metadata;

/**
 * Identifiers representing possible metadata object states.
 */
public interface MetadataState {
  /**
   * Object exists locally, but it and any content the object might contain
   * is unset and not marked for deletion.
   */
  public static final int UNSET = 0;
  
  /**
   * Object exists in the local metadata table only. No local changes are
   * propagated to the metadata repository until flushChanges is called.
   */
  public static final int LOCAL = 1;
  
  /**
   * Object exists in the metadata repository. If local cached copy differs
   * from repository, cache should be refetched prior to using any object data.
   */
  public static final int SERVER = 2;
  
  /**
   * Cached local object is consistent with metadata repository.
   */
  public static final int AL_UNCHANGED = 0x0;
  
  /**
   * AL_SETFROMSERVER means the user requested that the object list be
   * set to all objects in the metadata repository that match the specified
   * criteria.
   */
  public static final int AL_SETFROMSERVER = 0x1;
  
  /**
   * Indicates that an item has been REMOVED from the object list.
   * Local object properties to be used to delete this object from
   * the repository during flush changes.
   */
  public static final int AL_ITEM_REMOVED = 0x2;
  
  /**
   * Indicates that an item has been ADDED to the object list.
   * Local object properties to be used to create and write this
   * object to the metadata repository during flush changes.
   */
  public static final int AL_ITEM_ADDED = 0x4;
  
  /**
   * Indicates that an item in the object list has a key property
   * that has been modified (i.e. Name, Id, PartialId, etc.).
   * Local object properties to be used to modify this object in
   * the metadata repository during flush changes.
   */
  public static final int AL_ITEM_CHANGED = 0x8;
  
  /**
   * Internal use only!!!  This flag is used by the metadata object list
   * to indicate that any pending changes should be flushed to the metadata
   * repository and that the object list should be completely refreshed
   * from the metadata repository.
   */
  public static final int AL_UPDATEALL = 0x10;
  
  /**
   * Object list created using fetchObjects with the partial flag set to
   * TRUE or userPartialSet method used to mark object list as partial.
   */
  public static final int AL_PARTIALSET = 0x20;
  
  /**
   * This flag indicates that the object list exists and is maintained in the
   * local workspace, and doesn't require refreshing from the metadata
   * repository.
   */
  public static final int AL_LOCALSET = 0x40;
  
  /**
   * State information only
   */
  public static final int AL_ALL = 0xFFFF;
  
  /**
   * Indicates the metadata object hasn't been changed 
   */
  public static final int MD_OBJECT_UNSET = 0x0;
  
  /**
   * Indicates the metadata object has been modified 
   */
  public static final int MD_OBJECT_MODIFIED = 0x1;
  
  /**
   * Indicates the metadata object has not been modified 
   * locally since the last flush changes operation and 
   * therefore may be safely un-cached for memory free-up
   */
  public static final int MD_OBJECT_NOT_MODIFIED = 0x2;

  /**
   * Metadata object change management status not set.
   * Indicates multiple change management states may be present.
   */
  public static final int MD_CHGMGT_UNSET       = 0x00000000;
  
  /**
   * Metadata object is checked out at metadata server.
   */
  public static final int MD_CHGMGT_CHECKEDOUT = 0x00000001;
  
  /**
   * Metadata object is fetched from metadata server for readonly access.
   */
  public static final int MD_CHGMGT_FETCHED = 0x00000002;
  
  /**
   * Newly created object that is not known to metadata server.
   */
  public static final int MD_CHGMGT_NEW = 0x00000003;
  
} // end of MetadataState interface
