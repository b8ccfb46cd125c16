/*
 * Metadata type for an OLAP schema, a DeployedDataPackage linked to Cubes, Dimensions and a
 * LogFile. Cubes and Dimensions are list associations, while LogFile is read and set both as a
 * list and as one File.
 */
package com.ralnoro.metadata;

public interface OLAPSchema
    extends DeployedDataPackage
{
    public static final String ASSOCIATION_CUBES_NAME = "Cubes";
    public static final String ASSOCIATION_LOGFILE_NAME = "LogFile";
    public static final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getCubes()
         throws MdException;

    public AssociationList getLogFiles()
         throws MdException;

    /**
     * Single File view of the LogFile association, beside getLogFiles.
     */
    public File getLogFile()
         throws MdException;

    public AssociationList getDimensions()
         throws MdException;

    public AssociationList getCubes(boolean withServer)
         throws MdException;

    public AssociationList getLogFiles(boolean withServer)
         throws MdException;

    public AssociationList getDimensions(boolean withServer)
         throws MdException;

    public void setCubes(AssociationList als);

    public void setCubes(AssociationList als, int state);

    public void setLogFiles(AssociationList als);

    public void setLogFiles(AssociationList als, int state);

    /**
     * Sets LogFile as one object; setLogFiles sets it as a list, with or without a state.
     */
    public void setLogFile(File item);

    public void setDimensions(AssociationList als);

    public void setDimensions(AssociationList als, int state);
}
