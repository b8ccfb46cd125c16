package com.ralnoro.metadata;

/**
 * Steps is the only association added here; everything else comes from AbstractTransformation.
 */
public interface Transformation extends AbstractTransformation {

/*

<docComment>
<summary>
A transformation made up of steps. </summary>
</docComment>

*/

    public static final String ASSOCIATION_STEPS_NAME = "Steps";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    /**
     * Association getters declare MdException because fetching the list can fail.
     */
    public      AssociationList        getSteps ()
            throws MdException;
    public      AssociationList        getSteps (boolean upgrade)
            throws MdException;
    public      void                   setSteps (AssociationList value);
    public      void                   setSteps (AssociationList value, int associationState);
}
