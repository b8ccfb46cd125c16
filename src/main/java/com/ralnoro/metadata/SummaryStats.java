/*
 * Declares the accessor contract for a summary-statistics metadata object built on Root, whose
 * seven attributes are named by the string constants below. Every attribute pairs a typed value
 * getter with an int state getter. Its setters take the value with or without a state, and there
 * is a separate setter for the state alone. The missing-value count and N are int, while minimum,
 * maximum, sum and cardinality are double. Only the text attribute Statistic also reports a
 * maximum length.
 */
package com.ralnoro.metadata;

public interface SummaryStats extends Root {

/*

<docComment>
<summary>
A container for summary statistics. </summary>
</docComment>

*/

    public static final String ATTRIBUTE_NMISS_NAME = "Nmiss";
/*

<docComment>
<summary><p>The number of missing values.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_MIN_NAME = "Min";
/*

<docComment>
<summary><p>The minimum value.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_MAX_NAME = "Max";
/*

<docComment>
<summary><p>The maximum value.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_SUM_NAME = "Sum";
/*

<docComment>
<summary><p>A sum for the column.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_N_NAME = "N";
/*

<docComment>
<summary><p>The number of values in the column.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
/*

<docComment>
<summary><p>The number of unique values for the column.</p></summary>
</docComment>

*/

    public static final String ATTRIBUTE_STATISTIC_NAME = "Statistic";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    /**
     * Nmiss and N return int, while Min, Max, Sum and Cardinality return double, so callers must
     * read each statistic in its matching primitive type.
     */
    public      int                    getNmiss ();
    /**
     * Each value getter has a State companion returning an int. This interface does not fix the
     * range or meaning of that int.
     */
    public      int                    getNmissState();
    public      double                 getMin ();
    public      int                    getMinState();
    public      double                 getMax ();
    public      int                    getMaxState();
    public      double                 getSum ();
    public      int                    getSumState();
    public      int                    getN ();
    public      int                    getNState();
    /**
     * Cardinality is declared double, unlike the int-typed Nmiss and N, so its typed setters
     * accept a double.
     */
    public      double                 getCardinality ();
    public      int                    getCardinalityState();
    public      String                 getStatistic ();
    public      int                    getStatisticState();
    /**
     * Statistic is the only String attribute here, and so the only one with a MaxLength getter.
     */
    public      int        getStatisticMaxLength();
    /**
     * Each numeric attribute has four value setters: the typed value or a String form, each with
     * or without a state argument. The String forms let callers pass text without converting it
     * first.
     */
    public      void                   setNmiss (int value);
    public      void                   setNmiss (int value, int state);
    public      void                   setNmiss (String value);
    public      void                   setNmiss (String value, int state);
    public      void                   setNmissState (int state);
    public      void                   setMin (double value);
    public      void                   setMin (double value, int state);
    public      void                   setMin (String value);
    public      void                   setMin (String value, int state);
    public      void                   setMinState (int state);
    public      void                   setMax (double value);
    public      void                   setMax (double value, int state);
    public      void                   setMax (String value);
    public      void                   setMax (String value, int state);
    public      void                   setMaxState (int state);
    public      void                   setSum (double value);
    public      void                   setSum (double value, int state);
    public      void                   setSum (String value);
    public      void                   setSum (String value, int state);
    public      void                   setSumState (int state);
    public      void                   setN (int value);
    public      void                   setN (int value, int state);
    public      void                   setN (String value);
    public      void                   setN (String value, int state);
    public      void                   setNState (int state);
    public      void                   setCardinality (double value);
    public      void                   setCardinality (double value, int state);
    public      void                   setCardinality (String value);
    public      void                   setCardinality (String value, int state);
    public      void                   setCardinalityState (int state);
    /**
     * Statistic is already text, so it has no separate String overloads. It keeps only the value
     * setters, with and without state, plus its state setter.
     */
    public      void                   setStatistic (String value);
    public      void                   setStatistic (String value, int state);
    public      void                   setStatisticState (int state);
}
