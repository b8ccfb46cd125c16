/*
 * Declares a test type with five associations: Husband and Wife, each typed TestMouse so a mouse
 * names other mice, OwningCat typed TestCat, and the list-only AssociatedLegs and Fleas. Husband,
 * Wife and OwningCat have both list and single-object accessors. Each of the five list getters has
 * a boolean overload, and each list setter has a state overload.
 */
package com.ralnoro.metadata;

public interface TestMouse
    extends TestRoot
{
    public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
    public static final String ASSOCIATION_HUSBAND_NAME = "Husband";
    public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_WIFE_NAME = "Wife";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedLegs()
         throws MdException;

    public AssociationList getHusbands()
         throws MdException;

    /**
     * Returns a TestMouse, so this association links one mouse to another; getWife does the same
     * for Wife.
     */
    public TestMouse getHusband()
         throws MdException;

    public AssociationList getOwningCats()
         throws MdException;

    public TestCat getOwningCat()
         throws MdException;

    public AssociationList getFleas()
         throws MdException;

    public AssociationList getWifes()
         throws MdException;

    public TestMouse getWife()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getAssociatedLegs(boolean from_server)
         throws MdException;

    public AssociationList getHusbands(boolean from_server)
         throws MdException;

    public AssociationList getOwningCats(boolean from_server)
         throws MdException;

    public AssociationList getFleas(boolean from_server)
         throws MdException;

    public AssociationList getWifes(boolean from_server)
         throws MdException;

    public void setAssociatedLegs(AssociationList v);

    public void setAssociatedLegs(AssociationList v, int p_nState);

    public void setHusbands(AssociationList v);

    public void setHusbands(AssociationList v, int p_nState);

    public void setHusband(TestMouse v);

    public void setOwningCats(AssociationList v);

    public void setOwningCats(AssociationList v, int p_nState);

    public void setOwningCat(TestCat v);

    public void setFleas(AssociationList v);

    public void setFleas(AssociationList v, int p_nState);

    public void setWifes(AssociationList v);

    public void setWifes(AssociationList v, int p_nState);

    /**
     * Single-object setters here take no state, unlike the list setters.
     */
    public void setWife(TestMouse v);
}
