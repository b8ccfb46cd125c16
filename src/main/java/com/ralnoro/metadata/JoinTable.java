/*
 * Metadata type for a query table that adds one association, TableJoin, which can be read and set
 * either as a whole association list or as a single Join.
 */
package com.ralnoro.metadata;

public interface JoinTable
    extends QueryTable
{
    public static final String ASSOCIATION_TABLEJOIN_NAME = "TableJoin";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getTableJoins()
         throws MdException;

    /**
     * Single-Join view of the TableJoin association, next to the list form getTableJoins.
     */
    public Join getTableJoin()
         throws MdException;

    public AssociationList getTableJoins(boolean goToServerForAssn)
         throws MdException;

    public void setTableJoins(AssociationList TableJoins_);

    public void setTableJoins(AssociationList TableJoins_, int state);

    public void setTableJoin(Join TableJoins_);
}
