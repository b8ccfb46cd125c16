/*
 * Declares a text object that describes a file, with an int attribute IsARelativeName, string
 * attributes FileName and FileExtension, and five associations. The string attributes have value,
 * int state and maximum-length getters. The int attribute has no maximum length, and its setters
 * also accept a String. The associations to Cube, ExternalTable and OLAPSchema have both list and
 * single-object accessors, while Directories and ScriptedConnections are list-only. Every list
 * getter has a no-argument form and a form taking a boolean named bgetdatafromsrv, and all of them
 * declare MdException.
 */
package com.ralnoro.metadata;

public interface File
    extends Text
{
    public static final String ATTRIBUTE_ISARELATIVENAME_NAME = "IsARelativeName";
    public static final String ATTRIBUTE_FILENAME_NAME = "FileName";
    public static final String ATTRIBUTE_FILEEXTENSION_NAME = "FileExtension";
    public static final String ASSOCIATION_ASSOCIATEDCUBE_NAME = "AssociatedCube";
    public static final String ASSOCIATION_ASSOCIATEDEXTERNALTABLE_NAME = "AssociatedExternalTable";
    public static final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
    public static final String ASSOCIATION_DIRECTORIES_NAME = "Directories";
    public static final String ASSOCIATION_SCRIPTEDCONNECTIONS_NAME = "ScriptedConnections";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * IsARelativeName is an int, not a boolean, so this interface sets no range on it.
     */
    public int getIsARelativeName();

    public int getIsARelativeNameState();

    public String getFileName();

    public int getFileNameState();

    public int getFileNameMaxLength();

    public String getFileExtension();

    public int getFileExtensionState();

    public int getFileExtensionMaxLength();

    public AssociationList getAssociatedCubes()
         throws MdException;

    public Cube getAssociatedCube()
         throws MdException;

    public AssociationList getAssociatedExternalTables()
         throws MdException;

    /**
     * ExternalTable in turn declares an OwningFile association typed File, pointing in the
     * opposite direction.
     */
    public ExternalTable getAssociatedExternalTable()
         throws MdException;

    public AssociationList getAssociatedOLAPSchemas()
         throws MdException;

    public OLAPSchema getAssociatedOLAPSchema()
         throws MdException;

    public AssociationList getDirectories()
         throws MdException;

    public AssociationList getScriptedConnections()
         throws MdException;

    /**
     * These overloads repeat the five no-argument list getters with a boolean named
     * bgetdatafromsrv.
     */
    public AssociationList getAssociatedCubes(boolean bgetdatafromsrv)
         throws MdException;

    public AssociationList getAssociatedExternalTables(boolean bgetdatafromsrv)
         throws MdException;

    public AssociationList getAssociatedOLAPSchemas(boolean bgetdatafromsrv)
         throws MdException;

    public AssociationList getDirectories(boolean bgetdatafromsrv)
         throws MdException;

    public AssociationList getScriptedConnections(boolean bgetdatafromsrv)
         throws MdException;

    public void setIsARelativeName(int newValue);

    public void setIsARelativeName(int newValue, int newState);

    /**
     * Accepts IsARelativeName as text. No checked exception is declared for text that does not
     * form an int.
     */
    public void setIsARelativeName(String newValue);

    public void setIsARelativeName(String newValue, int newState);

    public void setIsARelativeNameState(int newValue);

    public void setFileName(String newValue);

    public void setFileName(String newValue, int newState);

    public void setFileNameState(int newValue);

    public void setFileExtension(String newValue);

    public void setFileExtension(String newValue, int newState);

    public void setFileExtensionState(int newValue);

    public void setAssociatedCubes(AssociationList obj);

    public void setAssociatedCubes(AssociationList obj, int newState);

    public void setAssociatedCube(Cube obj);

    public void setAssociatedExternalTables(AssociationList obj);

    public void setAssociatedExternalTables(AssociationList obj, int newState);

    public void setAssociatedExternalTable(ExternalTable obj);

    public void setAssociatedOLAPSchemas(AssociationList obj);

    public void setAssociatedOLAPSchemas(AssociationList obj, int newState);

    public void setAssociatedOLAPSchema(OLAPSchema obj);

    public void setDirectories(AssociationList obj);

    public void setDirectories(AssociationList obj, int newState);

    public void setScriptedConnections(AssociationList obj);

    public void setScriptedConnections(AssociationList obj, int newState);
}
