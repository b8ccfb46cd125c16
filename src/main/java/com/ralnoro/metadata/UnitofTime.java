/*
 * Declares the accessor contract for a unit-of-time metadata object with a text role, a text unit,
 * an int count of units and one association, AssociatedContentLocation. Each attribute has a value
 * getter, an int state getter, and setters with and without state. The two text attributes also
 * expose a maximum length, and the int count adds String setters. The association is read either
 * as a list or as a single ContentLocation. Its getters declare MdException, and only the list
 * getter has a boolean upgrade overload.
 */
package com.ralnoro.metadata;

public interface UnitofTime extends Root {

/*

<docComment>
<summary>
A measurement of time.</summary>
</docComment>

*/

    public static final String ATTRIBUTE_UNITOFTIMEROLE_NAME = "UnitofTimeRole";
/*

<docComment>
<summary><p>How the UnitofTime is used.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_UNIT_NAME = "Unit";
/*

<docComment>
<summary><p>The unit of time.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_NUMBEROFUNITS_NAME = "NumberofUnits";
/*

<docComment>
<summary><p>The number of units.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_ASSOCIATEDCONTENTLOCATION_NAME = "AssociatedContentLocation";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    /**
     * Both text attributes, UnitofTimeRole and Unit, report their own maximum length through a
     * MaxLength getter.
     */
    public      String                 getUnitofTimeRole ();
    public      int                    getUnitofTimeRoleState();
    public      int        getUnitofTimeRoleMaxLength();
    public      String                 getUnit ();
    public      int                    getUnitState();
    public      int        getUnitMaxLength();
    /**
     * NumberofUnits is an int kept apart from the Unit text. A span such as 3 of some unit is
     * therefore held as two attributes, each with its own state.
     */
    public      int                    getNumberofUnits ();
    public      int                    getNumberofUnitsState();
    public      AssociationList        getAssociatedContentLocations ()
            throws MdException;
    /**
     * Singular counterpart of getAssociatedContentLocations, typed as ContentLocation. It has no
     * upgrade overload.
     */
    public      ContentLocation        getAssociatedContentLocation ()
            throws MdException;
    public      AssociationList        getAssociatedContentLocations (boolean upgrade)
            throws MdException;
    public      void                   setUnitofTimeRole (String value);
    public      void                   setUnitofTimeRole (String value, int state);
    public      void                   setUnitofTimeRoleState (int state);
    public      void                   setUnit (String value);
    public      void                   setUnit (String value, int state);
    public      void                   setUnitState (int state);
    /**
     * Being an int, NumberofUnits also has String setters that take the count as text.
     */
    public      void                   setNumberofUnits (int value);
    public      void                   setNumberofUnits (int value, int state);
    public      void                   setNumberofUnits (String value);
    public      void                   setNumberofUnits (String value, int state);
    public      void                   setNumberofUnitsState (int state);
    /**
     * The list setter is the only setter that accepts an associationState.
     * setAssociatedContentLocation takes one ContentLocation with no state.
     */
    public      void                   setAssociatedContentLocations (AssociationList value);
    public      void                   setAssociatedContentLocations (AssociationList value, int associationState);
    public      void                   setAssociatedContentLocation (ContentLocation value);
}
