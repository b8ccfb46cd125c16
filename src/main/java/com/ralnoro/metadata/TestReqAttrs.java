/*
 * Declares a test metadata type that extends TestRoot rather than Root. It has eight attributes,
 * one for each value kind: integer, double, date, boolean, string, long string, date-time and
 * time. It has no associations, so apart from the two initialize methods every member is an
 * attribute accessor. The getter types show how each kind is carried: dates, date-times and times
 * as double, and the boolean as int. Only the two text attributes expose a maximum length.
 */
package com.ralnoro.metadata;

public interface TestReqAttrs extends TestRoot {

    /**
     * Each constant holds an attribute name that matches the accessor names once the get or set
     * prefix is removed. For example, TestIntegerReq pairs with getTestIntegerReq and
     * setTestIntegerReq.
     */
    public static final String ATTRIBUTE_TESTINTEGERREQ_NAME = "TestIntegerReq";

    public static final String ATTRIBUTE_TESTDOUBLEREQ_NAME = "TestDoubleReq";

    public static final String ATTRIBUTE_TESTDATEREQ_NAME = "TestDateReq";

    public static final String ATTRIBUTE_TESTBOOLEANREQ_NAME = "TestBooleanReq";

    public static final String ATTRIBUTE_TESTSTRINGREQ_NAME = "TestStringReq";

    public static final String ATTRIBUTE_TESTLONGSTRINGREQ_NAME = "TestLongStringReq";

    public static final String ATTRIBUTE_TESTDATETIMEREQ_NAME = "TestDateTimeReq";

    public static final String ATTRIBUTE_TESTTIMEREQ_NAME = "TestTimeReq";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    public      int                    getTestIntegerReq ();
    public      int                    getTestIntegerReqState();
    public      double                 getTestDoubleReq ();
    public      int                    getTestDoubleReqState();
    /**
     * Dates are carried as double rather than a date class, and the date-time and time attributes
     * are carried the same way. The typed setters use that double, while the String setters take
     * the value as text.
     */
    public      double                 getTestDateReq ();
    public      int                    getTestDateReqState();
    /**
     * The boolean attribute is typed int, so at the type level its int setters accept any int
     * value.
     */
    public      int       getTestBooleanReq ();
    public      int                    getTestBooleanReqState();
    public      String                 getTestStringReq ();
    public      int                    getTestStringReqState();
    /**
     * TestStringReq and TestLongStringReq each have their own MaxLength getter. None of the other
     * six attributes has one.
     */
    public      int        getTestStringReqMaxLength();
    public      String                 getTestLongStringReq ();
    public      int                    getTestLongStringReqState();
    public      int        getTestLongStringReqMaxLength();
    public      double                 getTestDateTimeReq ();
    public      int                    getTestDateTimeReqState();
    public      double                 getTestTimeReq ();
    public      int                    getTestTimeReqState();
    /**
     * Each non-text attribute has five setters: typed value, typed value with state, String,
     * String with state, and state alone. The two text attributes have no separate String
     * overloads, leaving three setters each.
     */
    public      void                   setTestIntegerReq (int value);
    public      void                   setTestIntegerReq (int value, int state);
    public      void                   setTestIntegerReq (String value);
    public      void                   setTestIntegerReq (String value, int state);
    public      void                   setTestIntegerReqState (int state);
    public      void                   setTestDoubleReq (double value);
    public      void                   setTestDoubleReq (double value, int state);
    public      void                   setTestDoubleReq (String value);
    public      void                   setTestDoubleReq (String value, int state);
    public      void                   setTestDoubleReqState (int state);
    public      void                   setTestDateReq (double value);
    public      void                   setTestDateReq (double value, int state);
    public      void                   setTestDateReq (String value);
    public      void                   setTestDateReq (String value, int state);
    public      void                   setTestDateReqState (int state);
    public      void                   setTestBooleanReq (int value);
    public      void                   setTestBooleanReq (int value, int state);
    public      void                   setTestBooleanReq (String value);
    public      void                   setTestBooleanReq (String value, int state);
    public      void                   setTestBooleanReqState (int state);
    public      void                   setTestStringReq (String value);
    public      void                   setTestStringReq (String value, int state);
    public      void                   setTestStringReqState (int state);
    public      void                   setTestLongStringReq (String value);
    public      void                   setTestLongStringReq (String value, int state);
    public      void                   setTestLongStringReqState (int state);
    public      void                   setTestDateTimeReq (double value);
    public      void                   setTestDateTimeReq (double value, int state);
    public      void                   setTestDateTimeReq (String value);
    public      void                   setTestDateTimeReq (String value, int state);
    public      void                   setTestDateTimeReqState (int state);
    public      void                   setTestTimeReq (double value);
    public      void                   setTestTimeReq (double value, int state);
    public      void                   setTestTimeReq (String value);
    public      void                   setTestTimeReq (String value, int state);
    public      void                   setTestTimeReqState (int state);
}
