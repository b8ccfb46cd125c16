/*
 * Declares a test type with a list-only Fleas association and an AssociatedMouse association typed
 * TestMouse, which can be read as a list or as one object. List setters take an optional state,
 * and the single-object setter does not.
 */
package com.ralnoro.metadata;

public interface TestLeg
    extends TestRoot
{
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_ASSOCIATEDMOUSE_NAME = "AssociatedMouse";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getFleas()
         throws MdException;

    public AssociationList getAssociatedMouses()
         throws MdException;

    public TestMouse getAssociatedMouse()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getFleas(boolean reloadFromMS)
         throws MdException;

    public AssociationList getAssociatedMouses(boolean reloadFromMS)
         throws MdException;

    public void setFleas(AssociationList mdAssn);

    public void setFleas(AssociationList mdAssn, int state);

    public void setAssociatedMouses(AssociationList mdAssns);

    public void setAssociatedMouses(AssociationList mdAssn, int state);

    public void setAssociatedMouse(TestMouse mdObj);
}
