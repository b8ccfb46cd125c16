/*
 * Metadata type for a physical table: a RelationalTable with five attributes and five list
 * associations. Three of the attributes are int flags whose setters take an int or a String, with
 * or without a state. DBMSType and SASTableName are strings with maximum-length getters. Each
 * association has a list getter, a boolean overload of it, and setters with and without a state;
 * none is exposed as a single object.
 */
package com.ralnoro.metadata;

public interface PhysicalTable
    extends RelationalTable
{
    public static final String ATTRIBUTE_ISCOMPRESSED_NAME = "IsCompressed";
    public static final String ATTRIBUTE_ISENCRYPTED_NAME = "IsEncrypted";
    public static final String ATTRIBUTE_DBMSTYPE_NAME = "DBMSType";
    public static final String ATTRIBUTE_SASTABLENAME_NAME = "SASTableName";
    public static final String ATTRIBUTE_ISDBMSVIEW_NAME = "IsDBMSView";
    public static final String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
    public static final String ASSOCIATION_INDEXES_NAME = "Indexes";
    public static final String ASSOCIATION_SASPASSWORDS_NAME = "SASPasswords";
    public static final String ASSOCIATION_TRAINEDMODELRESULTS_NAME = "TrainedModelResults";
    public static final String ASSOCIATION_REACHTHRUCUBES_NAME = "ReachThruCubes";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * IsCompressed is returned as an int rather than a boolean, like the other Is attributes here.
     */
    public int getIsCompressed();

    public int getIsCompressedState();

    public int getIsEncrypted();

    public int getIsEncryptedState();

    /**
     * DBMSType is a string attribute, so it also has a MaxLength getter below.
     */
    public String getDBMSType();

    public int getDBMSTypeState();

    public int getDBMSTypeMaxLength();

    public String getSASTableName();

    public int getSASTableNameState();

    public int getSASTableNameMaxLength();

    public int getIsDBMSView();

    public int getIsDBMSViewState();

    /**
     * Aggregations as a list; like every association getter here, it throws MdException.
     */
    public AssociationList getAggregations()
         throws MdException;

    public AssociationList getIndexes()
         throws MdException;

    public AssociationList getSASPasswords()
         throws MdException;

    public AssociationList getTrainedModelResults()
         throws MdException;

    public AssociationList getReachThruCubes()
         throws MdException;

    /**
     * Boolean overload of getAggregations; each association getter here has one.
     */
    public AssociationList getAggregations(boolean refresh)
         throws MdException;

    public AssociationList getIndexes(boolean refresh)
         throws MdException;

    public AssociationList getSASPasswords(boolean refresh)
         throws MdException;

    public AssociationList getTrainedModelResults(boolean refresh)
         throws MdException;

    public AssociationList getReachThruCubes(boolean refresh)
         throws MdException;

    public void setIsCompressed(int IsCompressed);

    public void setIsCompressed(int IsCompressed, int State);

    /**
     * Sets IsCompressed from text; the int overloads above take the number directly.
     */
    public void setIsCompressed(String IsCompressed);

    public void setIsCompressed(String IsCompressed, int State);

    /**
     * Sets the state of IsCompressed alone.
     */
    public void setIsCompressedState(int State);

    public void setIsEncrypted(int IsEncrypted);

    public void setIsEncrypted(int IsEncrypted, int State);

    public void setIsEncrypted(String IsEncrypted);

    public void setIsEncrypted(String IsEncrypted, int State);

    public void setIsEncryptedState(int State);

    public void setDBMSType(String DBMSType);

    public void setDBMSType(String DBMSType, int State);

    public void setDBMSTypeState(int State);

    /**
     * String setter for SASTableName; the two-argument form also takes a state.
     */
    public void setSASTableName(String SASTableName);

    public void setSASTableName(String SASTableName, int State);

    public void setSASTableNameState(int State);

    public void setIsDBMSView(int IsDBMSView);

    public void setIsDBMSView(int IsDBMSView, int State);

    /**
     * Text form of the IsDBMSView setter.
     */
    public void setIsDBMSView(String IsDBMSView);

    public void setIsDBMSView(String IsDBMSView, int State);

    public void setIsDBMSViewState(int State);

    /**
     * Replaces the Aggregations list; the next overload also takes a state.
     */
    public void setAggregations(AssociationList TmpAssoc);

    public void setAggregations(AssociationList TmpAssoc, int State);

    public void setIndexes(AssociationList TmpAssoc);

    public void setIndexes(AssociationList TmpAssoc, int State);

    /**
     * Replaces the SASPasswords list, in the same way as the other association setters.
     */
    public void setSASPasswords(AssociationList TmpAssoc);

    public void setSASPasswords(AssociationList TmpAssoc, int State);

    public void setTrainedModelResults(AssociationList TmpAssoc);

    public void setTrainedModelResults(AssociationList TmpAssoc, int State);

    public void setReachThruCubes(AssociationList TmpAssoc);

    /**
     * State-taking form for ReachThruCubes, the last of the five associations.
     */
    public void setReachThruCubes(AssociationList TmpAssoc, int State);
}
