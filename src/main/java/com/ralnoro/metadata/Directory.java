/*
 * Declares the contract for a directory content location: its name and relative flag as
 * attributes, plus associations to files, a parent, channels, subscribers, path channels and
 * subdirectories. Attribute accessors pair each value with an int state, and the string name also
 * has a maximum length. Association getters return an AssociationList, have overloads taking a
 * refreshAssociation flag, and may throw MdException. Only Parent is also exposed as one typed
 * object, a Directory, so directories can link to other directories.
 */
package com.ralnoro.metadata;

public interface Directory extends ContentLocation {
    /**
     * The constant strings match the accessor names; the Parent constant is singular while its
     * list getter is getParents.
     */
    public static final String ATTRIBUTE_DIRECTORYNAME_NAME = "DirectoryName";
    public static final String ATTRIBUTE_ISRELATIVE_NAME = "IsRelative";
    public static final String ASSOCIATION_FILES_NAME = "Files";
    public static final String ASSOCIATION_PARENT_NAME = "Parent";
    public static final String ASSOCIATION_ITCHANNELS_NAME = "ITChannels";
    public static final String ASSOCIATION_ITSUBSCRIBERS_NAME = "ITSubscribers";
    public static final String ASSOCIATION_PATHCHANNELS_NAME = "PathChannels";
    public static final String ASSOCIATION_SUBDIRECTORIES_NAME = "SubDirectories";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getDirectoryName();

    public int getDirectoryNameState();

    public int getDirectoryNameMaxLength();

    /**
     * IsRelative is held as an int rather than a boolean, so it has no MaxLength getter; it can be
     * set from an int or a String, each with or without a state.
     */
    public int getIsRelative();

    public int getIsRelativeState();


    public AssociationList getFiles()
            throws MdException;

    /**
     * getParents gives the list form of the Parent association, and getParent gives the same
     * association as a single Directory.
     */
    public AssociationList getParents()
            throws MdException;

    public Directory getParent()
            throws MdException;

    public AssociationList getITChannels()
            throws MdException;

    public AssociationList getITSubscribers()
            throws MdException;

    public AssociationList getPathChannels()
            throws MdException;

    public AssociationList getSubDirectories()
            throws MdException;

    /**
     * These overloads mirror the no-argument getters above, adding the refreshAssociation flag;
     * all declare MdException.
     */
    public AssociationList getFiles(boolean refreshAssociation)
            throws MdException;

    public AssociationList getParents(boolean refreshAssociation)
            throws MdException;

    public AssociationList getITChannels(boolean refreshAssociation)
            throws MdException;

    public AssociationList getITSubscribers(boolean refreshAssociation)
            throws MdException;

    public AssociationList getPathChannels(boolean refreshAssociation)
            throws MdException;

    public AssociationList getSubDirectories(boolean refreshAssociation)
            throws MdException;

    public void setDirectoryName(String sDirectoryName);

    public void setDirectoryName(String sDirectoryName,
                                 int nDirectoryNameState);

    public void setDirectoryNameState(int nDirectoryNameState);


    public void setIsRelative(int nIsRelative);

    public void setIsRelative(int nIsRelative,
                              int nIsRelativeState);

    public void setIsRelative(String sIsRelative);

    public void setIsRelative(String sIsRelative,
                              int nIsRelativeState);

    public void setIsRelativeState(int nIsRelativeState);


    /**
     * Association setters replace the list as a whole, optionally with a state int, and declare no
     * checked exception.
     */
    public void setFiles(AssociationList cFiles);

    public void setFiles(AssociationList cFiles,
                         int nFilesState);


    public void setParents(AssociationList cParents);

    public void setParents(AssociationList cParents,
                           int nParentState);

    /**
     * The only singular association setter here; it takes one Directory.
     */
    public void setParent(Directory mdi);


    public void setITChannels(AssociationList cITChannels);

    public void setITChannels(AssociationList cITChannels,
                              int nITChannelsState);


    public void setITSubscribers(AssociationList cITSubscribers);

    public void setITSubscribers(AssociationList cITSubscribers,
                                 int nITSubscribersState);


    public void setPathChannels(AssociationList cPathChannels);

    public void setPathChannels(AssociationList cPathChannels,
                                int nPathChannelsState);


    public void setSubDirectories(AssociationList cSubDirectories);

    public void setSubDirectories(AssociationList cSubDirectories,
                                  int nSubDirectoriesState);


}
