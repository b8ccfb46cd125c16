/*
 * Declares the accessor contract for a metadata object that describes an XPath location path, with
 * eight attributes and two associations. Four attributes are text: the path itself, the axis name,
 * the node-set function and the syntax marker, and each exposes a maximum length. The other four
 * are int: the path type, the major and minor versions and the process tag, and these add String
 * setters. AssociatedMapColumn and AssociatedMapTable link the path to a Column and a
 * RelationalTable, each readable as a list or a single object through getters that declare
 * MdException.
 */
package com.ralnoro.metadata;

public interface XPath extends Root {

/*

<docComment>
<summary>
An XPath location path. </summary>
</docComment>

*/

    public static final String ATTRIBUTE_LOCATIONPATH_NAME = "LocationPath";
/*

<docComment>
<summary><p>Location Path.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_LOCATIONPATHTYPE_NAME = "LocationPathType";
/*

<docComment>
<summary><p>Location path type.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_MAJORVERSION_NAME = "MajorVersion";
/*

<docComment>
<summary><p>Major version.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_MINORVERSION_NAME = "MinorVersion";
/*

<docComment>
<summary><p>Minor version.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_PROCESSTAG_NAME = "ProcessTag";
/*

<docComment>
<summary><p>Process tag.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_AXISNAME_NAME = "AxisName";
/*

<docComment>
<summary><p>Axis name.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_NODESETFUNCTION_NAME = "NodeSetFunction";
/*

<docComment>
<summary><p>Nodeset function.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_SYNTAXMARKER_NAME = "SyntaxMarker";
/*

<docComment>
<summary><p>Syntax marker.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_ASSOCIATEDMAPCOLUMN_NAME = "AssociatedMapColumn";

    /**
     * The two map associations share the same shape: a list getter and setter, a singular typed
     * getter and setter, and an upgrade overload on the list getter.
     */
    public static final String ASSOCIATION_ASSOCIATEDMAPTABLE_NAME = "AssociatedMapTable";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    /**
     * The whole location path is a single string attribute bounded by getLocationPathMaxLength.
     * The axis name and node-set function are separate attributes, and nothing declared here
     * derives them from the path.
     */
    public      String                 getLocationPath ();
    public      int                    getLocationPathState();
    public      int        getLocationPathMaxLength();
    /**
     * The path type is an int, so its values are numeric codes whose meaning this interface does
     * not define.
     */
    public      int                    getLocationPathType ();
    public      int                    getLocationPathTypeState();
    /**
     * The version is split across two int attributes, MajorVersion and MinorVersion, each with its
     * own state. For example, 2 and 1 would be stored separately.
     */
    public      int                    getMajorVersion ();
    public      int                    getMajorVersionState();
    public      int                    getMinorVersion ();
    public      int                    getMinorVersionState();
    /**
     * ProcessTag is also typed int, and like the other int attributes its setters accept the value
     * as a String as well.
     */
    public      int                    getProcessTag ();
    public      int                    getProcessTagState();
    /**
     * AxisName, NodeSetFunction and SyntaxMarker follow the text pattern: value getter, state
     * getter and maximum-length getter.
     */
    public      String                 getAxisName ();
    public      int                    getAxisNameState();
    public      int        getAxisNameMaxLength();
    public      String                 getNodeSetFunction ();
    public      int                    getNodeSetFunctionState();
    public      int        getNodeSetFunctionMaxLength();
    public      String                 getSyntaxMarker ();
    public      int                    getSyntaxMarkerState();
    public      int        getSyntaxMarkerMaxLength();
    /**
     * Each map association has a list getter and a singular getter. The singular forms return
     * Column and RelationalTable directly instead of an AssociationList.
     */
    public      AssociationList        getAssociatedMapColumns ()
            throws MdException;
    public      Column                 getAssociatedMapColumn ()
            throws MdException;
    public      AssociationList        getAssociatedMapTables ()
            throws MdException;
    public      RelationalTable        getAssociatedMapTable ()
            throws MdException;
    /**
     * Only the list getters take the upgrade flag. The singular getAssociatedMapColumn and
     * getAssociatedMapTable have no such overload.
     */
    public      AssociationList        getAssociatedMapColumns (boolean upgrade)
            throws MdException;
    public      AssociationList        getAssociatedMapTables (boolean upgrade)
            throws MdException;
    public      void                   setLocationPath (String value);
    public      void                   setLocationPath (String value, int state);
    public      void                   setLocationPathState (int state);
    /**
     * Each int attribute has five setters: int value, int with state, String, String with state,
     * and state alone.
     */
    public      void                   setLocationPathType (int value);
    public      void                   setLocationPathType (int value, int state);
    public      void                   setLocationPathType (String value);
    public      void                   setLocationPathType (String value, int state);
    public      void                   setLocationPathTypeState (int state);
    public      void                   setMajorVersion (int value);
    public      void                   setMajorVersion (int value, int state);
    public      void                   setMajorVersion (String value);
    public      void                   setMajorVersion (String value, int state);
    public      void                   setMajorVersionState (int state);
    public      void                   setMinorVersion (int value);
    public      void                   setMinorVersion (int value, int state);
    public      void                   setMinorVersion (String value);
    public      void                   setMinorVersion (String value, int state);
    public      void                   setMinorVersionState (int state);
    public      void                   setProcessTag (int value);
    public      void                   setProcessTag (int value, int state);
    public      void                   setProcessTag (String value);
    public      void                   setProcessTag (String value, int state);
    public      void                   setProcessTagState (int state);
    /**
     * Text attributes have three setters: value, value with state, and state alone, with no
     * separate String overloads.
     */
    public      void                   setAxisName (String value);
    public      void                   setAxisName (String value, int state);
    public      void                   setAxisNameState (int state);
    public      void                   setNodeSetFunction (String value);
    public      void                   setNodeSetFunction (String value, int state);
    public      void                   setNodeSetFunctionState (int state);
    public      void                   setSyntaxMarker (String value);
    public      void                   setSyntaxMarker (String value, int state);
    public      void                   setSyntaxMarkerState (int state);
    /**
     * The list setters optionally take an associationState and, unlike the getters, declare no
     * checked exception.
     */
    public      void                   setAssociatedMapColumns (AssociationList value);
    public      void                   setAssociatedMapColumns (AssociationList value, int associationState);
    /**
     * The singular setters take one Column or RelationalTable and no associationState.
     */
    public      void                   setAssociatedMapColumn (Column value);
    public      void                   setAssociatedMapTables (AssociationList value);
    public      void                   setAssociatedMapTables (AssociationList value, int associationState);
    public      void                   setAssociatedMapTable (RelationalTable value);
}
