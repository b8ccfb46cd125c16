/*
 * Declares the accessor contract for a model-target metadata object with one text attribute,
 * Event, and four named associations. Event follows the value, state and maximum-length pattern
 * used by the other attributes in these interfaces. Each association is read as an AssociationList
 * through a getter that declares MdException, and has an overload taking a boolean upgrade flag.
 * OwningAnalyticColumn is also exposed as a single AnalyticColumn through its own singular getter
 * and setter.
 */
package com.ralnoro.metadata;

public interface Target extends Root {

/*

<docComment>
<summary>
The target of a model, owned by an AnalyticColumn. </summary>
</docComment>

*/

    public static final String ATTRIBUTE_EVENT_NAME = "Event";
/*

<docComment>
<summary><p>The event value used for training.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_FITSTATISTICS_NAME = "FitStatistics";

    /**
     * Only this association has a singular accessor pair in this interface. FitStatistics,
     * TextualInformationObjects and Models are reachable only as lists.
     */
    public static final String ASSOCIATION_OWNINGANALYTICCOLUMN_NAME = "OwningAnalyticColumn";

    public static final String ASSOCIATION_TEXTUALINFORMATIONOBJECTS_NAME = "TextualInformationObjects";

    public static final String ASSOCIATION_MODELS_NAME = "Models";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    public      String                 getEvent ();
    public      int                    getEventState();
    public      int        getEventMaxLength();
    public      AssociationList        getFitStatistics ()
            throws MdException;
    public      AssociationList        getOwningAnalyticColumns ()
            throws MdException;
    /**
     * Singular view of the OwningAnalyticColumns association, typed as AnalyticColumn. Like the
     * list getter it declares MdException, so callers must handle it even when reading one object.
     */
    public      AnalyticColumn         getOwningAnalyticColumn ()
            throws MdException;
    public      AssociationList        getTextualInformationObjects ()
            throws MdException;
    public      AssociationList        getModels ()
            throws MdException;
    /**
     * The boolean upgrade overloads exist only for the list getters. The singular
     * getOwningAnalyticColumn has no such overload.
     */
    public      AssociationList        getFitStatistics (boolean upgrade)
            throws MdException;
    public      AssociationList        getOwningAnalyticColumns (boolean upgrade)
            throws MdException;
    public      AssociationList        getTextualInformationObjects (boolean upgrade)
            throws MdException;
    public      AssociationList        getModels (boolean upgrade)
            throws MdException;
    public      void                   setEvent (String value);
    public      void                   setEvent (String value, int state);
    public      void                   setEventState (int state);
    /**
     * The list setters declare no checked exception, unlike the getters. The two-argument form
     * adds an associationState int.
     */
    public      void                   setFitStatistics (AssociationList value);
    public      void                   setFitStatistics (AssociationList value, int associationState);
    public      void                   setOwningAnalyticColumns (AssociationList value);
    public      void                   setOwningAnalyticColumns (AssociationList value, int associationState);
    public      void                   setOwningAnalyticColumn (AnalyticColumn value);
    public      void                   setTextualInformationObjects (AssociationList value);
    public      void                   setTextualInformationObjects (AssociationList value, int associationState);
    public      void                   setModels (AssociationList value);
    public      void                   setModels (AssociationList value, int associationState);
}
