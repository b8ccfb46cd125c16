/*
 * Declares an archive entry's EntryName and Path string attributes and its OwningArchive
 * association, each named by a constant. Each attribute has value, state and maximum-length
 * getters and three setters: value, value with state, and state alone.
 */
package com.ralnoro.metadata;

public interface ArchiveEntry
    extends Text
{
    public static final String ATTRIBUTE_ENTRYNAME_NAME = "EntryName";
    public static final String ATTRIBUTE_PATH_NAME = "Path";
    public static final String ASSOCIATION_OWNINGARCHIVE_NAME = "OwningArchive";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getEntryName();

    public int getEntryNameState();

    public int getEntryNameMaxLength();

    public String getPath();

    public int getPathState();

    public int getPathMaxLength();

    /**
     * The OwningArchive association is exposed both as an AssociationList and, through
     * getOwningArchive and setOwningArchive, as one ArchiveFile.
     */
    public AssociationList getOwningArchives()
         throws MdException;

    public ArchiveFile getOwningArchive()
         throws MdException;

    public AssociationList getOwningArchives(boolean populate)
         throws MdException;

    public void setEntryName(String name);

    public void setEntryName(String name, int state);

    public void setEntryNameState(int state);

    public void setPath(String path);

    public void setPath(String path, int state);

    public void setPathState(int state);

    public void setOwningArchives(AssociationList archiveFile);

    public void setOwningArchives(AssociationList assn, int setAssocStateTo);

    public void setOwningArchive(ArchiveFile archiveFile);
}
