/*
 * Declares a select mapping built on a classifier map, with two int attributes, IsParseAllowed and
 * IsSubstitutionAllowed. It has four clause associations: GroupByForSelect, HavingForSelect,
 * OrderByForSelect and WhereForSelect. Each clause can be read as an AssociationList or as one
 * typed object: a GroupByClause, HavingClause, OrderByClause or WhereClause. Each is written
 * through a list setter with an optional state or through a single-object setter. The int
 * attributes can be set from an int or from text and have no maximum length.
 */
package com.ralnoro.metadata;

public interface Select
    extends ClassifierMap
{
    public static final String ATTRIBUTE_ISPARSEALLOWED_NAME = "IsParseAllowed";
    public static final String ATTRIBUTE_ISSUBSTITUTIONALLOWED_NAME = "IsSubstitutionAllowed";
    public static final String ASSOCIATION_GROUPBYFORSELECT_NAME = "GroupByForSelect";
    public static final String ASSOCIATION_HAVINGFORSELECT_NAME = "HavingForSelect";
    public static final String ASSOCIATION_ORDERBYFORSELECT_NAME = "OrderByForSelect";
    public static final String ASSOCIATION_WHEREFORSELECT_NAME = "WhereForSelect";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Returned as an int; setIsParseAllowed accepts an int or a string, each with or without a
     * state.
     */
    public int getIsParseAllowed();

    public int getIsParseAllowedState();

    public int getIsSubstitutionAllowed();

    public int getIsSubstitutionAllowedState();

    /**
     * List form; getGroupByForSelect is the single-clause counterpart, and the other three clauses
     * repeat this pairing.
     */
    public AssociationList getGroupByForSelects()
         throws MdException;

    public GroupByClause getGroupByForSelect()
         throws MdException;

    public AssociationList getHavingForSelects()
         throws MdException;

    public HavingClause getHavingForSelect()
         throws MdException;

    public AssociationList getOrderByForSelects()
         throws MdException;

    public OrderByClause getOrderByForSelect()
         throws MdException;

    public AssociationList getWhereForSelects()
         throws MdException;

    public WhereClause getWhereForSelect()
         throws MdException;

    /**
     * The boolean flag's effect on each clause list is fixed by the implementing class.
     */
    public AssociationList getGroupByForSelects(boolean bRefresh)
         throws MdException;

    public AssociationList getHavingForSelects(boolean bRefresh)
         throws MdException;

    public AssociationList getOrderByForSelects(boolean bRefresh)
         throws MdException;

    public AssociationList getWhereForSelects(boolean bRefresh)
         throws MdException;

    public void setIsParseAllowed(int value);

    public void setIsParseAllowed(int value, int state);

    public void setIsParseAllowed(String strValue);

    public void setIsParseAllowed(String strValue, int state);

    public void setIsParseAllowedState(int state);

    public void setIsSubstitutionAllowed(int value);

    public void setIsSubstitutionAllowed(int value, int state);

    public void setIsSubstitutionAllowed(String strValue);

    public void setIsSubstitutionAllowed(String strValue, int state);

    public void setIsSubstitutionAllowedState(int state);

    public void setGroupByForSelects(AssociationList incomingList);

    public void setGroupByForSelects(AssociationList incomingList, int state);

    /**
     * Single-clause setters take no state, unlike the list setters beside them.
     */
    public void setGroupByForSelect(GroupByClause newEle);

    public void setHavingForSelects(AssociationList incomingList);

    public void setHavingForSelects(AssociationList incomingList, int state);

    public void setHavingForSelect(HavingClause newEle);

    public void setOrderByForSelects(AssociationList incomingList);

    public void setOrderByForSelects(AssociationList incomingList, int state);

    public void setOrderByForSelect(OrderByClause newEle);

    public void setWhereForSelects(AssociationList incomingList);

    public void setWhereForSelects(AssociationList incomingList, int state);

    public void setWhereForSelect(WhereClause newEle);
}
