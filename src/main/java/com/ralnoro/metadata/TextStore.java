/*
 * Declares a Text subtype that adds the StoredText string attribute, with value, state and
 * max-length accessors, and two associations. OwningMiningResult has list and single MiningResult
 * forms of getter and setter, while Objects has only list forms. Each list getter has an overload
 * taking a boolean named refresh.
 */
package com.ralnoro.metadata;

public interface TextStore
    extends Text
{
    public static final String ATTRIBUTE_STOREDTEXT_NAME = "StoredText";
    public static final String ASSOCIATION_OWNINGMININGRESULT_NAME = "OwningMiningResult";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getStoredText();

    public int getStoredTextState();

    public int getStoredTextMaxLength();

    public AssociationList getOwningMiningResults()
         throws MdException;

    public MiningResult getOwningMiningResult()
         throws MdException;

    public AssociationList getObjects()
         throws MdException;

    public AssociationList getOwningMiningResults(boolean refresh)
         throws MdException;

    public AssociationList getObjects(boolean refresh)
         throws MdException;

    public void setStoredText(String aValue);

    public void setStoredText(String aValue, int aState);

    public void setStoredTextState(int aState);

    public void setOwningMiningResults(AssociationList als);

    public void setOwningMiningResults(AssociationList als, int aState);

    public void setOwningMiningResult(MiningResult m);

    public void setObjects(AssociationList als);

    public void setObjects(AssociationList als, int aState);
}
