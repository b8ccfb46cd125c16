package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.Map;

/**
 * Utility public interface for Metadata objects.
 */
public interface MdObjectBaseUtil extends MdObjectBase {

    /**
     * Gets the list of metadata attributes.
     *
     * @return Map that contains the list of metadata attributes.
     */
    Map getAttrs();

    /**
     * Sets the list of metadata attributes.
     *
     * @param attrs List of attributes to set.
     */
    public void setAttrs(Map attrs);

    /**
     * Sets the list of associations.
     *
     * @param associationList List of associations to set.
     */
    void setMdObjectAssociation(AssociationList associationList);

    /**
     * Gets the association object for the association type.
     *
     * @param associationType Association type (name).
     * @return The association object for the association type.
     * @throws MdException
     */
    AssociationList getMdObjectAssociation(String associationType)
            throws MdException;

    /**
     * Gets the attribute states.
     *
     * @return Map containing the attribute states.
     */
    Map getAttrsStates();

    /**
     * Gets the internal storage mechanism for the objects that this object is in association with.
     * Private access (Internal use only).
     *
     * @return Map associations.
     */
    Map getAssocs();

    /**
     * Gets the internal storage mechanism for the objects that this object is in association with.
     * Private access (Internal use only).
     *
     * @return Map
     */
    Map getAssocsWA();

    /**
     * Initializes objects required by this object.
     */
    void initializeRequiredObjects();

    /**
     * Adds Metadata object listeners.
     *
     * @param listener Object listener.
     */
    void addMdObjectListener(MdObjectListener listener);

    /**
     * Removes Metadata object listeners.
     *
     * @param listener Object listener.
     */
    void removeMdObjectListener(MdObjectListener listener);

    /**
     * Triggers Metadata object listeners to indicate that the model has been modified.
     *
     * @param event The event fired.
     */
    void fireMdObjectModified(MdEvent event);

    /**
     * Gets the list of views.
     *
     * @return ArrayList A list of views.
     */
    ArrayList getViewList();

    /**
     * Returns a list of all associated objects of the given type.
     *
     * @param associationType The type of associations to return.
     * @return AssociationList The list of all associated objects of the specified type.
     * @throws MdException
     */
    AssociationList getAssociatedObjects(String associationType)
            throws MdException;

    /**
     * Returns a list of all associated objects of the given type that match the filter and role.
     *
     * @param associationType The type of associations to return.
     * @param role            The role of the association.
     * @param filter          True if the filter is to be used.
     * @param filterVal       Value the associated objects should have.
     * @param objectTypeToQueryFor Type of the object to query for.
     * @return AssociationList The list of all associated objects of the specified type.
     * @throws MdException
     */
    AssociationList getAssociatedObjects(String associationType, String role, boolean filter, String filterVal, CMetadata objectTypeToQueryFor) throws MdException;

    /**
     * Returns a list of all associated objects of the given type that match the role.
     *
     * @param associationType The type of associations to return.
     * @param role            The role of the association.
     * @return AssociationList The list of all associated objects of the specified type.
     * @throws MdException
     */
    AssociationList getAssociatedObjects(String associationType, String role) throws MdException;

    /**
     * Deletes this object from the repository.
     *
     * @return boolean True if deleted, false if not deleted.
     */
    boolean delete();

    /**
     * Disposes of the object by nulling all references.  Internal use only.
     */
    void dispose();

    /**
     * Indicates whether the object has been modified.
     *
     * @return boolean
     */
    boolean objectModified();

    /**
     * Updates association ids from the old identifier to the new one.
     *
     * @param oldId Old identifier.
     * @param newId New identifier.
     */
    void updateAssnsIds(String oldId, String newId);

    /**
     * This object allows adding any additional information required for client side implementation.
     *
     * @return Object
     */
    Object getClientSideOnlyObject();

    /**
     * This object allows adding any additional information required for client side implementation.
     *
     * @param object Object site to set.
     */
    void setClientSideOnlyObject(Object object);

    /**
     * Indicates whether the current object has been locked
     *
     * @return boolean True if object is locked else false.
     */
    public boolean isLocked();

    /**
     * Indicates whether the current object has been checked out from the repository.
     * @return  boolean True if object is checked out from is repository else false.
     */
    public boolean isCheckedOut();

    /**
     * Gets the current change management state of the object.
     *
     * @return int Returns integer representation of the objects current change
     * management state.
     */
    public int getChangeManagementState();

    /**
     * Sets the target change management repository id for the object.
     *
     * @param repositoryId the repository id that is the target for change
     * management transactions.
     */
    public void setChangeManagementTargetRepository(String repositoryId);


    /**
     * Sets the import type code for the target change management repository.
     *
     * @param importType the common change management import type code to set
     */
    public void setChgMgtExternalIdentityImportType(int importType);

    /**
     * Returns the import type code for the target change management repository.
     *
     * @return the common change management import type code
     */
    public int getChgMgtExternalIdentityImportType();

}
