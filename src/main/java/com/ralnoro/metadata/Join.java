/*
 * Declares a classifier map for a join, with a string JoinType attribute and two associations,
 * OnForJoin and OwningJoinTable. Each association has list and single-object getters and setters,
 * typed OnClause and JoinTable in the single forms. Each also has a list getter taking a boolean
 * named usePreviousValue. Every association getter declares MdException, and JoinType has value,
 * int state and maximum-length getters.
 */
package com.ralnoro.metadata;

public interface Join
    extends ClassifierMap
{
    public static final String ATTRIBUTE_JOINTYPE_NAME = "JoinType";
    public static final String ASSOCIATION_ONFORJOIN_NAME = "OnForJoin";
    public static final String ASSOCIATION_OWNINGJOINTABLE_NAME = "OwningJoinTable";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getJoinType();

    public int getJoinTypeState();

    public int getJoinTypeMaxLength();

    public AssociationList getOnForJoins()
         throws MdException;

    public OnClause getOnForJoin()
         throws MdException;

    public AssociationList getOwningJoinTables()
         throws MdException;

    public JoinTable getOwningJoinTable()
         throws MdException;

    /**
     * The boolean here is named usePreviousValue, while sibling interfaces use names such as
     * reload or fromServer for the same overload shape. The name alone fixes no behaviour.
     */
    public AssociationList getOnForJoins(boolean usePreviousValue)
         throws MdException;

    public AssociationList getOwningJoinTables(boolean usePreviousValue)
         throws MdException;

    public void setJoinType(String strVal);

    public void setJoinType(String strVal, int nState);

    public void setJoinTypeState(int nState);

    public void setOnForJoins(AssociationList assocList);

    public void setOnForJoins(AssociationList assocList, int associationState);

    public void setOnForJoin(OnClause assocObj);

    public void setOwningJoinTables(AssociationList assocList);

    public void setOwningJoinTables(AssociationList assocList, int associationState);

    public void setOwningJoinTable(JoinTable assocObj);
}
