/*
 * Declares a text object with two string attributes, URI and URIType, and one list association,
 * Objects. Each attribute has value, int state and maximum-length getters, plus setters for the
 * value, the state, or both. Objects has no single-object accessor: it is read as an
 * AssociationList, optionally with a boolean named goToServer, and both reads declare MdException.
 */
package com.ralnoro.metadata;

public interface Document
    extends Text
{
    public static final String ATTRIBUTE_URI_NAME = "URI";
    public static final String ATTRIBUTE_URITYPE_NAME = "URIType";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getURI();

    public int getURIState();

    public int getURIMaxLength();

    public String getURIType();

    public int getURITypeState();

    public int getURITypeMaxLength();

    public AssociationList getObjects()
         throws MdException;

    public AssociationList getObjects(boolean goToServer)
         throws MdException;

    public void setURI(String newURI);

    public void setURI(String newURI, int state);

    public void setURIState(int state);

    public void setURIType(String newURIType);

    public void setURIType(String newURIType, int state);

    public void setURITypeState(int state);

    public void setObjects(AssociationList newObjects);

    public void setObjects(AssociationList newObjects, int state);
}
