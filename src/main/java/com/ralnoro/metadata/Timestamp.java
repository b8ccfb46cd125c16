package com.ralnoro.metadata;

/**
 * A Timestamp may be linked to many objects through the Objects association.
 */
public interface Timestamp extends Root {

/*

<docComment>
<summary>
A timestamp, for any object in the system.</summary>
</docComment>

*/

    public static final String ATTRIBUTE_DATEANDTIME_NAME = "DateandTime";
/*

<docComment>
<summary><p>The date and time value of the timestamp.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_TIMEZONE_NAME = "TimeZone";
/*

<docComment>
<summary><p>The time zone of the timestamp.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_TIMESTAMPROLE_NAME = "TimestampRole";
/*

<docComment>
<summary><p>A string identifying the role played by the timestamp in the system.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    /**
     * The date and time is stored as a double, while the time zone is kept apart as a string.
     */
    public      double                 getDateandTime ();
    public      int                    getDateandTimeState();
    public      String                 getTimeZone ();
    public      int                    getTimeZoneState();
    /**
     * TimeZone and TimestampRole are bounded strings; check their maximum lengths before storing.
     */
    public      int        getTimeZoneMaxLength();
    public      String                 getTimestampRole ();
    public      int                    getTimestampRoleState();
    public      int        getTimestampRoleMaxLength();
    public      AssociationList        getObjects ()
            throws MdException;
    public      AssociationList        getObjects (boolean upgrade)
            throws MdException;
    public      void                   setDateandTime (double value);
    public      void                   setDateandTime (double value, int state);
    public      void                   setDateandTime (String value);
    public      void                   setDateandTime (String value, int state);
    public      void                   setDateandTimeState (int state);
    public      void                   setTimeZone (String value);
    public      void                   setTimeZone (String value, int state);
    public      void                   setTimeZoneState (int state);
    public      void                   setTimestampRole (String value);
    public      void                   setTimestampRole (String value, int state);
    public      void                   setTimestampRoleState (int state);
    public      void                   setObjects (AssociationList value);
    /**
     * This setter names its second argument state, not associationState as the other association
     * setters do.
     */
    public      void                   setObjects (AssociationList value, int state);
}
