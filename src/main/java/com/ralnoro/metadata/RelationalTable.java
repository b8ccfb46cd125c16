/*
 * Declares a data-table type with one string attribute, MemberType, and four associations. Each
 * association is read as an AssociationList and written by a setter that may also take a state.
 * Each constant holds the exact attribute or association name as a string, so code can refer to a
 * member by name rather than through its method. The attribute has separate getters for its value,
 * its state and its maximum length, and setMemberTypeState takes a state alone. Only
 * AssociatedXMLMap also has a single-object getter and setter, typed SXLEMap, beside its list
 * form.
 */
package com.ralnoro.metadata;

public interface RelationalTable
    extends DataTable
{
    public static final String ATTRIBUTE_MEMBERTYPE_NAME = "MemberType";
    public static final String ASSOCIATION_XPATHS_NAME = "XPaths";
    public static final String ASSOCIATION_ANALYTICTABLES_NAME = "AnalyticTables";
    public static final String ASSOCIATION_ASSOCIATEDXMLMAP_NAME = "AssociatedXMLMap";
    public static final String ASSOCIATION_MODELRESULTS_NAME = "ModelResults";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getMemberType();

    public int getMemberTypeState();

    public int getMemberTypeMaxLength();

    public AssociationList getXPaths()
         throws MdException;

    public AssociationList getAnalyticTables()
         throws MdException;

    public AssociationList getAssociatedXMLMaps()
         throws MdException;

    /**
     * Single-object counterpart of getAssociatedXMLMaps; the constant's value is singular,
     * "AssociatedXMLMap", while the list getter adds an s.
     */
    public SXLEMap getAssociatedXMLMap()
         throws MdException;

    public AssociationList getModelResults()
         throws MdException;

    /**
     * Each of the four list getters has an overload like this one, and this interface does not say
     * what the flag does; the implementing class decides.
     */
    public AssociationList getXPaths(boolean ambigousType)
         throws MdException;

    public AssociationList getAnalyticTables(boolean ambigousType)
         throws MdException;

    public AssociationList getAssociatedXMLMaps(boolean ambigousType)
         throws MdException;

    public AssociationList getModelResults(boolean ambigousType)
         throws MdException;

    public void setMemberType(String attrValue);

    public void setMemberType(String attrValue, int attrState);

    public void setMemberTypeState(int attrState);

    public void setXPaths(AssociationList anObj);

    public void setXPaths(AssociationList anObj, int tmpState);

    public void setAnalyticTables(AssociationList anObj);

    public void setAnalyticTables(AssociationList anObj, int tmpState);

    public void setAssociatedXMLMaps(AssociationList anObj);

    public void setAssociatedXMLMaps(AssociationList anObj, int tmpState);

    public void setAssociatedXMLMap(SXLEMap anObj);

    public void setModelResults(AssociationList anObj);

    public void setModelResults(AssociationList anObj, int tmpState);
}
