/*
 * Declares a query clause with one string attribute, RowsSelected, and an OwningClassifierMap
 * association. The association is exposed both as an AssociationList and as a single
 * ClassifierMap, and each setter except the single-object one has a form that also takes a state.
 */
package com.ralnoro.metadata;

public interface RowSelector
    extends QueryClause
{
    public static final String ATTRIBUTE_ROWSSELECTED_NAME = "RowsSelected";
    public static final String ASSOCIATION_OWNINGCLASSIFIERMAP_NAME = "OwningClassifierMap";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getRowsSelected();

    public int getRowsSelectedState();

    public int getRowsSelectedMaxLength();

    public AssociationList getOwningClassifierMaps()
         throws MdException;

    public ClassifierMap getOwningClassifierMap()
         throws MdException;

    public AssociationList getOwningClassifierMaps(boolean isRef)
         throws MdException;

    public void setRowsSelected(String strRowsSelected);

    public void setRowsSelected(String strRowsSelected, int state);

    /**
     * Takes only a state and no value, unlike the two-argument setter.
     */
    public void setRowsSelectedState(int intRowsSelectedState);

    public void setOwningClassifierMaps(AssociationList alOwningClassifierMaps);

    public void setOwningClassifierMaps(AssociationList alOwningClassifierMaps, int state);

    public void setOwningClassifierMap(ClassifierMap owningClassifierMap);
}
