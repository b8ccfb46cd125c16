package com.ralnoro.metadata;

import java.util.Vector;

/**
 * Defines the basic metadata objects of the model.
 * <p/>
 */
public interface MdObjectBase
{
    // Constants representing the metadata level attribute names
    static final String ATTRIBUTE_NAME_NAME = "Name";
    /**
     * These constants are the attribute names used for the common metadata attributes.
     */
    static final String ATTRIBUTE_DESC_NAME = "Desc";
    static final String ATTRIBUTE_ID_NAME = "Id";
    static final String ATTRIBUTE_METADATACREATED_NAME = "MetadataCreated";
    static final String ATTRIBUTE_METADATAUPDATED_NAME = "MetadataUpdated";

    /**
     * Sets the name (Metadata attribute) of the Metadata object and sets the state.
     *
     * @param value Sets the value of the object.
     */
    void setName(String value);

    /**
     * Sets the name (Metadata attribute) of the Metadata object and sets the state.
     *
     * @param value Sets the value of the object.
     * @param state Initial state of the value.  See MdObjectBase definitions.
     */
    void setName(String value, int state);


    /**
     * Changes only the state of the name attribute, not its value.
     */
    void setNameState(int state);

    /**
     * Sets the creation timestamp attribute of the object.
     */
    void setMetadataCreated(String value);

    /**
     * Returns the state of the creation timestamp attribute.
     */
    int getMetadataCreatedState();

    /**
     * Sets the creation timestamp value together with its state.
     */
    void setMetadataCreated(String value, int state);

    /**
     * Changes only the state of the creation timestamp attribute.
     */
    void setMetadataCreatedState(int state);

    /**
     * Returns the state of the update timestamp attribute.
     */
    int getMetadataUpdatedState();

    /**
     * Sets the update timestamp attribute of the object.
     */
    void setMetadataUpdated(String value);

    /**
     * Sets the update timestamp value together with its state.
     */
    void setMetadataUpdated(String value, int state);

    /**
     * Changes only the state of the update timestamp attribute.
     */
    void setMetadataUpdatedState(int state);

    String getMetadataCreated();

    String getMetadataUpdated();

    /**
     * Gets the name (Metadata attribute) of the MetadataObject.
     *
     * @return String
     */
    String getName();

    /**
     * Sets the description (Metadata attribute) of the MetadataObject.
     *
     * @param value Sets the value of the object.
     */
    void setDesc(String value);

    /**
     * Sets the description (Metadata attribute) of the MetadataObject and sets the state.
     *
     * @param value Sets the value of the object.
     * @param state Initial state of the value.  See MdObjectBase definitions.
     */
    void setDesc(String value, int state);

    /**
     * Changes only the state of the description attribute, not its value.
     */
    void setDescState(int state);

    /**
     * Gets the description (Metadata attribute) of the MetadataObject.
     *
     * @return String that contains the Description value.
     */
    String getDesc();

    /**
     * Returns the state of the description attribute.
     */
    int getDescState();

    /**
     * Returns the state of the name attribute.
     */
    int getNameState();

    /**
     * Returns the repository identifier of the object.
     */
    String getRepositoryID();

    /**
     * Sets the fully qualified identifier of the object.
     */
    void setFQID(String fqid);

    /**
     * Sets the fully qualified identifier; the meaning of fromid depends on the implementation.
     */
    void setFQID(String fqid, int fromid);

    /**
     * Returns the identifier of the object, which is separate from the fully qualified identifier.
     */
    String getId();

    /**
     * Sets the identifier of the object.
     */
    void setId(String value);

    /**
     * Sets the identifier together with its state.
     */
    void setId(String value, int state);

    /**
     * Changes only the state of the identifier attribute.
     */
    void setIdState(int state);

    /**
     * Returns the state of the identifier attribute.
     */
    int getIdState();

    /**
     * Gets the Fully Qualified ID, a unique identifier for each metadata object within a metadata server.
     *
     * @return String that contains the FQID value.
     */
    String getFQID();

    /**
     * Sets the Metadata type (based on the Meta DTD)
     *
     * @param type The metadata string pattern type
     */
    void setCMetadataType(String type);

    /**
     * Gets the Metadata type (based on the Meta DTD)
     *
     * @return String, the string pattern
     */
    String getCMetadataType();

    /**
     * Identifies whether the MetadataObject is a new object.
     *
     * @return boolean
     */
    public boolean isNewObject();
    //
// Methods to do the transitions on the object states.
//

    /**
     * This method returns the state of the object.
     *
     * @return int The state of the MetadataObject.
     */
    int getState();

    /**
     * This method sets the state of the object.
     *
     * @param state The state to be assigned to the MetadataObject.
     */
    void setState(int state);

    /**
     * Resets the state of the object.
     *
     * @param state The state to be assigned to the MetadataObject.
     */
    void resetState(int state);

    /**
     * Resets the object and it's property values.
     */
    void resetObject();

    /**
     * Resets the state of the object and it's property values.
     */
    void resetStates();

    /**
     * Gets the ObjectStore for the Metadata object.
     *
     * @return MdStore
     */
    MdStore getObjectStore();

    /**
     * Sets the ObjectStore for the Metadata object.
     *
     * @param store object store
     */
    void setObjectStore(MdStore store);

    /**
     * Adds a Metadata object on a list of Objects to be propagated.
     *
     * @param cmd Metadata object
     */
    void addElementToChangeList(CMetadata cmd);

    /**
     * Removes a Metadata Object from a list of Objects to be propagated.
     *
     * @param cmd Metadata object
     */
    void removeElementFromChangeList(CMetadata cmd);

    /**
     * Removes all ChangeList elements.
     */
    void clearChangeList();

    /**
     * Gets the list of objects that have changed or are new and are part of the overall metadata transaction.
     *
     * @return Vector changeList
     */
    Vector getChangeList();

    /**
     * Gets the list of required associations.
     *
     * @return Vector
     */
    Vector getRequiredAssociations();

    /**
     * Returns a boolean value telling if the association type is required.
     *
     * @param associationType Association type name.
     * @return boolean
     */
    boolean isAssociationRequired(String associationType);

    /**
     * Initializes predecessor objects.
     */
    void initializePredObjects();

    /**
     * Initializes required objects.
     */
    void initializeRequiredObjects();

    /**
     * Gets the predecessor association list.
     *
     * @return Vector
     */
    Vector getPredAssociations();

    /**
     * Returns a boolean value telling if the association type is a predecessor association type.
     *
     * @param associationType Association type name.
     * @return boolean
     */
    boolean isPredAssociation(String associationType);

}
