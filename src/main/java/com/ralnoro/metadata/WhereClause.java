/*
 * Declares a QueryClause subtype that adds one association, OwningSelect, read as an
 * AssociationList or a single Select, with a refresh overload of the list getter and list or
 * single setters.
 */
package com.ralnoro.metadata;

public interface WhereClause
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

    public void setOwningSelects(AssociationList assocList);

    public void setOwningSelects(AssociationList assocList, int state);

    public void setOwningSelect(Select oneItem);
}
