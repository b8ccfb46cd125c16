/*
 * Metadata type for an OLAP property: a string SASFormat attribute plus two associations.
 * Hierarchies is a list, while AssociatedLevel is read and set both as a list and as a single
 * Level.
 */
package com.ralnoro.metadata;

public interface OLAPProperty
    extends Feature
{
    public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
    public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
    public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSASFormat();

    public int getSASFormatState();

    public int getSASFormatMaxLength();

    public AssociationList getHierarchies()
         throws MdException;

    public AssociationList getAssociatedLevels()
         throws MdException;

    /**
     * Single Level view of the AssociatedLevel association; its list form is getAssociatedLevels.
     */
    public Level getAssociatedLevel()
         throws MdException;

    public AssociationList getHierarchies(boolean goToServer)
         throws MdException;

    public AssociationList getAssociatedLevels(boolean goToServer)
         throws MdException;

    public void setSASFormat(String value);

    public void setSASFormat(String value, int state);

    /**
     * Takes a state code for SASFormat alone.
     */
    public void setSASFormatState(int value);

    public void setHierarchies(AssociationList value);

    public void setHierarchies(AssociationList value, int state);

    public void setAssociatedLevels(AssociationList value);

    public void setAssociatedLevels(AssociationList value, int state);

    /**
     * Single-object setter for AssociatedLevel; the list setters above take an AssociationList
     * instead.
     */
    public void setAssociatedLevel(Level value);
}
