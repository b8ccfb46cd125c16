/*
 * Query clause linked to an owning Join, which is reached either as a list of OwningJoins or as a
 * single Join, with setters for both.
 */
package com.ralnoro.metadata;

public interface OnClause
    extends QueryClause
{
    public static final String ASSOCIATION_OWNINGJOIN_NAME = "OwningJoin";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningJoins()
         throws MdException;

    public Join getOwningJoin()
         throws MdException;

    /**
     * Boolean overload of getOwningJoins.
     */
    public AssociationList getOwningJoins(boolean b)
         throws MdException;

    public void setOwningJoins(AssociationList value);

    public void setOwningJoins(AssociationList value, int theState);

    public void setOwningJoin(Join aJoin);
}
