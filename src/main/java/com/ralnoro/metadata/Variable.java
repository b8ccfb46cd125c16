/*
 * Declares the accessor contract for a variable metadata object with two text attributes, Marker
 * and ValueType, and two associations. Both associations come in list and singular forms.
 * AssociatedObject is typed as Root, so it can hold any implementation of the base interface,
 * while OwningTransformation is typed as AbstractTransformation. The association getters declare
 * MdException, and the list getters also have a boolean upgrade overload.
 */
package com.ralnoro.metadata;

public interface Variable extends Root {

/*

<docComment>
<summary>
A variable owned by a transformation. </summary>
</docComment>

*/

    public static final String ATTRIBUTE_MARKER_NAME = "Marker";
/*

<docComment>
<summary><p>Specifies the marker.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_VALUETYPE_NAME = "ValueType";
/*

<docComment>
<summary><p>Specifies the value type.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";

    /**
     * This is the owning side, typed in its singular accessors as AbstractTransformation rather
     * than Transformation.
     */
    public static final String ASSOCIATION_OWNINGTRANSFORMATION_NAME = "OwningTransformation";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    public      String                 getMarker ();
    public      int                    getMarkerState();
    public      int        getMarkerMaxLength();
    public      String                 getValueType ();
    public      int                    getValueTypeState();
    public      int        getValueTypeMaxLength();
    /**
     * Both association getters declare MdException, including the singular ones, so callers must
     * handle it for either form.
     */
    public      AssociationList        getAssociatedObjects ()
            throws MdException;
    /**
     * Typed as Root, so the associated object may be any type that extends Root, such as another
     * Variable.
     */
    public      Root                   getAssociatedObject ()
            throws MdException;
    public      AssociationList        getOwningTransformations ()
            throws MdException;
    /**
     * The owner is typed as the abstract interface, so any of its implementations fits here,
     * including Transformation, which extends AbstractTransformation.
     */
    public      AbstractTransformation getOwningTransformation ()
            throws MdException;
    public      AssociationList        getAssociatedObjects (boolean upgrade)
            throws MdException;
    public      AssociationList        getOwningTransformations (boolean upgrade)
            throws MdException;
    public      void                   setMarker (String value);
    public      void                   setMarker (String value, int state);
    public      void                   setMarkerState (int state);
    public      void                   setValueType (String value);
    public      void                   setValueType (String value, int state);
    public      void                   setValueTypeState (int state);
    public      void                   setAssociatedObjects (AssociationList value);
    public      void                   setAssociatedObjects (AssociationList value, int associationState);
    /**
     * The singular setters take one object and no associationState. Only the list setters have
     * that extra argument.
     */
    public      void                   setAssociatedObject (Root value);
    public      void                   setOwningTransformations (AssociationList value);
    public      void                   setOwningTransformations (AssociationList value, int associationState);
    public      void                   setOwningTransformation (AbstractTransformation value);
}
