/*
 * Declares the contract for a relational schema that adds two string attributes and four
 * associations to other metadata objects. Each attribute has a value getter, an int state getter
 * and an int maximum-length getter. Each attribute setter also has a form that takes the value and
 * its state together. Associations are read as AssociationList values, and the connection and
 * default-login associations also have a single typed getter and setter. Every association getter
 * declares the checked MdException, so callers must handle it; attribute getters and all setters
 * declare none.
 */
package com.ralnoro.metadata;

public interface DataSourceName
    extends RelationalSchema
{
    /**
     * The constants give each attribute and association name as a String. The association
     * constants use singular names such as "DataSourceConnection", while the matching list getters
     * are plural.
     */
    public static final String ATTRIBUTE_LOGICALNAME_NAME = "LogicalName";
    public static final String ATTRIBUTE_DRIVER_NAME = "Driver";
    public static final String ASSOCIATION_CHILDDATASOURCES_NAME = "ChildDataSources";
    public static final String ASSOCIATION_DATASOURCECONNECTION_NAME = "DataSourceConnection";
    public static final String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
    public static final String ASSOCIATION_PARENTDATASOURCES_NAME = "ParentDataSources";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getLogicalName();

    public int getLogicalNameState();

    public int getLogicalNameMaxLength();

    public String getDriver();

    public int getDriverState();

    public int getDriverMaxLength();

    /**
     * ChildDataSources and ParentDataSources are separate list associations, and neither has a
     * single-object accessor.
     */
    public AssociationList getChildDataSources()
         throws MdException;

    public AssociationList getDataSourceConnections()
         throws MdException;

    /**
     * Returns a single Connection, the one-object view of getDataSourceConnections, and declares
     * MdException like the list form.
     */
    public Connection getDataSourceConnection()
         throws MdException;

    public AssociationList getDefaultLogins()
         throws MdException;

    /**
     * Returns a single Login, the one-object view of getDefaultLogins.
     */
    public Login getDefaultLogin()
         throws MdException;

    public AssociationList getParentDataSources()
         throws MdException;

    /**
     * These boolean overloads mirror the no-argument list getters. The flag is named forceLoading,
     * and its effect is not fixed by this interface.
     */
    public AssociationList getChildDataSources(boolean forceLoading)
         throws MdException;

    public AssociationList getDataSourceConnections(boolean forceLoading)
         throws MdException;

    public AssociationList getDefaultLogins(boolean forceLoading)
         throws MdException;

    public AssociationList getParentDataSources(boolean forceLoading)
         throws MdException;

    public void setLogicalName(String newLogicalName);

    /**
     * Takes the value and the state in one call; setLogicalNameState takes the state on its own.
     */
    public void setLogicalName(String newLogicalName, int newLogicalNameState);

    public void setLogicalNameState(int newLogicalNameState);

    public void setDriver(String newDriver);

    public void setDriver(String newDriver, int newDriverState);

    public void setDriverState(int newDriverState);

    public void setChildDataSources(AssociationList oa);

    public void setChildDataSources(AssociationList oa, int state);

    public void setDataSourceConnections(AssociationList oa);

    public void setDataSourceConnections(AssociationList oa, int state);

    public void setDataSourceConnection(Connection m);

    public void setDefaultLogins(AssociationList oa);

    public void setDefaultLogins(AssociationList oa, int state);

    public void setDefaultLogin(Login m);

    public void setParentDataSources(AssociationList oa);

    public void setParentDataSources(AssociationList oa, int state);
}
