/*
 * Declares a test type with five associations. AssociatedMouse and OwningCat also have
 * single-object accessors, typed TestMouse and TestCat, while MaleMates, AssociatedLegs and
 * FemaleMates are list-only. Each of the five list getters has a boolean overload, and each list
 * setter has a form that also takes a state. TestCat, TestMouse and TestLeg each declare a Fleas
 * association in turn.
 */
package com.ralnoro.metadata;

public interface TestFlea
    extends TestRoot
{
    public static final String ASSOCIATION_ASSOCIATEDMOUSE_NAME = "AssociatedMouse";
    public static final String ASSOCIATION_MALEMATES_NAME = "MaleMates";
    public static final String ASSOCIATION_ASSOCIATEDLEGS_NAME = "AssociatedLegs";
    public static final String ASSOCIATION_FEMALEMATES_NAME = "FemaleMates";
    public static final String ASSOCIATION_OWNINGCAT_NAME = "OwningCat";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedMouses()
         throws MdException;

    public TestMouse getAssociatedMouse()
         throws MdException;

    /**
     * MaleMates and FemaleMates are separate associations, and neither has a single-object getter.
     */
    public AssociationList getMaleMates()
         throws MdException;

    public AssociationList getAssociatedLegs()
         throws MdException;

    public AssociationList getFemaleMates()
         throws MdException;

    public AssociationList getOwningCats()
         throws MdException;

    public TestCat getOwningCat()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getAssociatedMouses(boolean loadYN)
         throws MdException;

    public AssociationList getMaleMates(boolean loadYN)
         throws MdException;

    public AssociationList getAssociatedLegs(boolean loadYN)
         throws MdException;

    public AssociationList getFemaleMates(boolean loadYN)
         throws MdException;

    public AssociationList getOwningCats(boolean loadYN)
         throws MdException;

    public void setAssociatedMouses(AssociationList assoc);

    public void setAssociatedMouses(AssociationList assoc, int saveFlag);

    public void setAssociatedMouse(TestMouse _AssociatedMouse);

    public void setMaleMates(AssociationList assoc);

    public void setMaleMates(AssociationList assoc, int saveFlag);

    public void setAssociatedLegs(AssociationList assoc);

    public void setAssociatedLegs(AssociationList assoc, int saveFlag);

    public void setFemaleMates(AssociationList assoc);

    public void setFemaleMates(AssociationList assoc, int saveFlag);

    public void setOwningCats(AssociationList assoc);

    public void setOwningCats(AssociationList assoc, int saveFlag);

    /**
     * Single-object setters, this one and setAssociatedMouse, take no state.
     */
    public void setOwningCat(TestCat _OwningCat);
}
