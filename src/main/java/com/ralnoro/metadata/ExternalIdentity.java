/*
 * Declares the contract for an external identity record: context, identifier and import type as
 * string attributes, plus one OwningObject association. Each string attribute has an int state and
 * an int maximum length. The owner can be read or set as a list or as a single Root, so an
 * identity can point at any object typed as Root, which the other metadata interfaces extend.
 */
package com.ralnoro.metadata;

public interface ExternalIdentity extends Root {
    /**
     * Constants name the attributes and the OwningObject association used by the accessors below.
     */
    public static final String ATTRIBUTE_CONTEXT_NAME = "Context";
    public static final String ATTRIBUTE_IDENTIFIER_NAME = "Identifier";
    public static final String ATTRIBUTE_IMPORTTYPE_NAME = "ImportType";
    public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getContext();

    public int getContextState();

    public int getContextMaxLength();

    public String getIdentifier();

    public int getIdentifierState();

    public int getIdentifierMaxLength();

    public String getImportType();

    public int getImportTypeState();

    public int getImportTypeMaxLength();

    /**
     * Like the other association getters, both the list form and the singular Root form may throw
     * MdException.
     */
    public AssociationList getOwningObjects()
            throws MdException;

    public Root getOwningObject()
            throws MdException;

    public AssociationList getOwningObjects(boolean refreshAssociation)
            throws MdException;

    public void setContext(String sContext);

    public void setContext(String sContext,
                           int nContextState);

    public void setContextState(int nContextState);


    public void setIdentifier(String sIdentifier);

    public void setIdentifier(String sIdentifier,
                              int nIdentifierState);

    public void setIdentifierState(int nIdentifierState);


    public void setImportType(String sImportType);

    public void setImportType(String sImportType,
                              int nImportTypeState);

    public void setImportTypeState(int nImportTypeState);


    public void setOwningObjects(AssociationList cOwningObjects);

    public void setOwningObjects(AssociationList cOwningObjects,
                                 int nOwningObjectsState);

    /**
     * Takes any Root, so one setter covers every object type derived from Root.
     */
    public void setOwningObject(Root mdi);


}
