/*
 * Declares an archive file's ArchiveEntries, AssociatedMiningResult and OwningChannel
 * associations, each with a name constant, AssociationList getters with and without a boolean, and
 * list setters with and without an int state.
 */
package com.ralnoro.metadata;

public interface ArchiveFile
    extends File
{
    public static final String ASSOCIATION_ARCHIVEENTRIES_NAME = "ArchiveEntries";
    public static final String ASSOCIATION_ASSOCIATEDMININGRESULT_NAME = "AssociatedMiningResult";
    public static final String ASSOCIATION_OWNINGCHANNEL_NAME = "OwningChannel";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getArchiveEntries()
         throws MdException;

    public AssociationList getAssociatedMiningResults()
         throws MdException;

    /**
     * AssociatedMiningResult and OwningChannel also have single-object accessors, typed
     * MiningResult and ITChannel; ArchiveEntries is list-only.
     */
    public MiningResult getAssociatedMiningResult()
         throws MdException;

    public AssociationList getOwningChannels()
         throws MdException;

    public ITChannel getOwningChannel()
         throws MdException;

    public AssociationList getArchiveEntries(boolean bRetrieve)
         throws MdException;

    public AssociationList getAssociatedMiningResults(boolean bRetrieve)
         throws MdException;

    public AssociationList getOwningChannels(boolean bRetrieve)
         throws MdException;

    public void setArchiveEntries(AssociationList objs);

    public void setArchiveEntries(AssociationList objs, int iState);

    public void setAssociatedMiningResults(AssociationList objs);

    public void setAssociatedMiningResults(AssociationList objs, int iState);

    /**
     * Singular setters take one object, where the list setters take an AssociationList and
     * optionally an int state.
     */
    public void setAssociatedMiningResult(MiningResult obj);

    public void setOwningChannels(AssociationList objs);

    public void setOwningChannels(AssociationList objs, int iState);

    public void setOwningChannel(ITChannel obj);
}
