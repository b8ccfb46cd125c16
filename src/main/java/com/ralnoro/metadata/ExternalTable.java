/*
 * Declares a data table that adds one association, OwningFile, read and written both as an
 * AssociationList and as a single File. File here is this package's File interface. The list
 * getters declare MdException, and one of them takes a boolean named refresh.
 */
package com.ralnoro.metadata;

public interface ExternalTable
    extends DataTable
{
    public static final String ASSOCIATION_OWNINGFILE_NAME = "OwningFile";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningFiles()
         throws MdException;

    public File getOwningFile()
         throws MdException;

    public AssociationList getOwningFiles(boolean refresh)
         throws MdException;

    public void setOwningFiles(AssociationList owningFiles);

    public void setOwningFiles(AssociationList owningFiles, int state);

    public void setOwningFile(File owningFile);
}
