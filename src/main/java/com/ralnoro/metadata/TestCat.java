/*
 * Declares a test type with a list-only Fleas association and a Dinner association typed
 * TestMouse, which can be read as a list or as one object.
 */
package com.ralnoro.metadata;

public interface TestCat
    extends TestRoot
{
    public static final String ASSOCIATION_FLEAS_NAME = "Fleas";
    public static final String ASSOCIATION_DINNER_NAME = "Dinner";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getFleas()
         throws MdException;

    public AssociationList getDinners()
         throws MdException;

    public TestMouse getDinner()
         throws MdException;

    /**
     * The flag's effect is fixed by the implementing class.
     */
    public AssociationList getFleas(boolean reload)
         throws MdException;

    public AssociationList getDinners(boolean reload)
         throws MdException;

    public void setFleas(AssociationList value);

    public void setFleas(AssociationList fleasList, int assocState);

    public void setDinners(AssociationList value);

    public void setDinners(AssociationList dinnersList, int assocState);

    /**
     * Single-object setter for Dinner; unlike setDinners it has no state overload.
     */
    public void setDinner(TestMouse dinner);
}
