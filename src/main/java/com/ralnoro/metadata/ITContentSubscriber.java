/*
 * Declares a subscriber that adds two string attributes, ArchiveReceiveBy and EmailFormat, and a
 * list association, Filters. Both attributes have value, int state and maximum-length getters,
 * with setters for the value, the state, or both. Filters is read as an AssociationList,
 * optionally with a boolean named reload, and both reads declare MdException.
 */
package com.ralnoro.metadata;

public interface ITContentSubscriber
    extends ITSubscriber
{
    public static final String ATTRIBUTE_ARCHIVERECEIVEBY_NAME = "ArchiveReceiveBy";
    public static final String ATTRIBUTE_EMAILFORMAT_NAME = "EmailFormat";
    public static final String ASSOCIATION_FILTERS_NAME = "Filters";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getArchiveReceiveBy();

    public int getArchiveReceiveByState();

    public int getArchiveReceiveByMaxLength();

    public String getEmailFormat();

    public int getEmailFormatState();

    public int getEmailFormatMaxLength();

    public AssociationList getFilters()
         throws MdException;

    public AssociationList getFilters(boolean reload)
         throws MdException;

    /**
     * Both attribute setters take plain Strings, and this interface sets no allowed values for
     * them.
     */
    public void setArchiveReceiveBy(String strArchiveReceiveBy);

    public void setArchiveReceiveBy(String strArchiveReceiveBy, int state);

    public void setArchiveReceiveByState(int stateArchiveReceiveBy);

    public void setEmailFormat(String strEmailFormat);

    public void setEmailFormat(String strEmailFormat, int state);

    public void setEmailFormatState(int stateEmailFormat);

    public void setFilters(AssociationList list);

    public void setFilters(AssociationList list, int state);
}
