/*
 * Declares a query clause tied to an owning Select. The link is exposed as an AssociationList with
 * or without a boolean named refresh, as a single Select, and through matching setters; only the
 * getters declare MdException.
 */
package com.ralnoro.metadata;

public interface GroupByClause
    extends QueryClause
{
    public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningSelects()
         throws MdException;

    public Select getOwningSelect()
         throws MdException;

    public AssociationList getOwningSelects(boolean refresh)
         throws MdException;

    public void setOwningSelects(AssociationList assnList);

    public void setOwningSelects(AssociationList assnList, int state);

    public void setOwningSelect(Select aSelect);
}
