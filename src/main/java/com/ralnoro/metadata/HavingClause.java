/*
 * Declares a query clause with the same OwningSelect shape as GroupByClause: list and
 * single-Select getters and setters, and a list getter taking a boolean named reread. Every getter
 * declares MdException.
 */
package com.ralnoro.metadata;

public interface HavingClause
    extends QueryClause
{
    public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningSelects()
         throws MdException;

    public Select getOwningSelect()
         throws MdException;

    public AssociationList getOwningSelects(boolean reread)
         throws MdException;

    public void setOwningSelects(AssociationList ass);

    public void setOwningSelects(AssociationList ass, int state);

    public void setOwningSelect(Select obj);
}
