/*
 * Declares a library built on a relational schema, with two int attributes, IsDBMSLibname and
 * IsPreassigned, and two string attributes, Engine and Libref. There are three associations:
 * DefaultLogin and LibraryConnection each have a list getter and a single-object accessor, typed
 * Login and SASClientConnection, while SASCatalogs is list-only. Each attribute has a value
 * getter, a state getter, a state-only setter and a setter that takes the value and a state
 * together. Only Engine and Libref report a maximum length.
 */
package com.ralnoro.metadata;

public interface SASLibrary
    extends RelationalSchema
{
    public static final String ATTRIBUTE_ISDBMSLIBNAME_NAME = "IsDBMSLibname";
    public static final String ATTRIBUTE_ENGINE_NAME = "Engine";
    public static final String ATTRIBUTE_LIBREF_NAME = "Libref";
    public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
    public static final String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
    public static final String ASSOCIATION_LIBRARYCONNECTION_NAME = "LibraryConnection";
    public static final String ASSOCIATION_SASCATALOGS_NAME = "SASCatalogs";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Returned as an int; the setters accept it as an int or as text.
     */
    public int getIsDBMSLibname();

    public int getIsDBMSLibnameState();

    public String getEngine();

    public int getEngineState();

    public int getEngineMaxLength();

    public String getLibref();

    public int getLibrefState();

    public int getLibrefMaxLength();

    public int getIsPreassigned();

    public int getIsPreassignedState();

    /**
     * List form of DefaultLogin; getDefaultLogin is its single-object counterpart.
     */
    public AssociationList getDefaultLogins()
         throws MdException;

    public Login getDefaultLogin()
         throws MdException;

    public AssociationList getLibraryConnections()
         throws MdException;

    public SASClientConnection getLibraryConnection()
         throws MdException;

    public AssociationList getSASCatalogs()
         throws MdException;

    /**
     * Each of the three list getters has this boolean overload, and the implementing class decides
     * what the flag does.
     */
    public AssociationList getDefaultLogins(boolean useServer)
         throws MdException;

    public AssociationList getLibraryConnections(boolean useServer)
         throws MdException;

    public AssociationList getSASCatalogs(boolean useServer)
         throws MdException;

    public void setIsDBMSLibname(int isdbmslibname);

    public void setIsDBMSLibname(int isdbmslibname, int state);

    public void setIsDBMSLibname(String isdbmslibname);

    public void setIsDBMSLibname(String isdbmslibname, int state);

    public void setIsDBMSLibnameState(int isdbmslibnamestate);

    public void setEngine(String engineValue);

    public void setEngine(String engineValue, int state);

    public void setEngineState(int enginestate);

    public void setLibref(String librefValue);

    public void setLibref(String librefValue, int state);

    public void setLibrefState(int librefstate);

    public void setIsPreassigned(int ispreassigned);

    public void setIsPreassigned(int ispreassigned, int state);

    public void setIsPreassigned(String ispreassigned);

    public void setIsPreassigned(String ispreassigned, int state);

    public void setIsPreassignedState(int ispreassignedstate);

    public void setDefaultLogins(AssociationList assocmdObjs);

    public void setDefaultLogins(AssociationList assocmdObjs, int state);

    public void setDefaultLogin(Login defaultLogin);

    public void setLibraryConnections(AssociationList assocmdObjs);

    public void setLibraryConnections(AssociationList assocmdObjs, int state);

    /**
     * Single-object setters, this one and setDefaultLogin, take no state argument.
     */
    public void setLibraryConnection(SASClientConnection libConnection);

    public void setSASCatalogs(AssociationList assocmdObjs);

    public void setSASCatalogs(AssociationList assocmdObjs, int state);
}
