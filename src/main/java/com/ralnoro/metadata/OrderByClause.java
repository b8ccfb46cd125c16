/*
 * Query clause linked to its owning Select, which can be read and set either as a list of
 * OwningSelects or as a single Select.
 */
package com.ralnoro.metadata;

public interface OrderByClause
    extends QueryClause
{
    public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningSelects()
         throws MdException;

    public Select getOwningSelect()
         throws MdException;

    public AssociationList getOwningSelects(boolean isRefresh)
         throws MdException;

    public void setOwningSelects(AssociationList value);

    /**
     * List setter that also takes an association state.
     */
    public void setOwningSelects(AssociationList value, int assnState);

    public void setOwningSelect(Select value);
}
