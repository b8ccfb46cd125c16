/*
 * Declares the contract of a CMetadata type whose ten attributes each have a value getter and an
 * int state getter, and the four String-valued ones also a max-length getter. Setters take the
 * value alone, the value with a state, or the state alone. The numeric, date and boolean
 * attributes also take a String value, with or without a state. Date, date-time and time values
 * are typed double and the boolean is typed int. The ATTRIBUTE_..._NAME constants give each
 * attribute's name as text.
 */
package com.ralnoro.metadata;

public interface TestRoot
    extends CMetadata
{
    /**
     * Each constant's text matches the part of the accessor names after get or set, e.g.
     * "TestInteger" for getTestInteger and setTestInteger.
     */
    public static final String ATTRIBUTE_TESTINTEGER_NAME = "TestInteger";
    public static final String ATTRIBUTE_TESTDOUBLE_NAME = "TestDouble";
    public static final String ATTRIBUTE_TESTDATE_NAME = "TestDate";
    public static final String ATTRIBUTE_TESTBOOLEAN_NAME = "TestBoolean";
    public static final String ATTRIBUTE_TESTSTRING_NAME = "TestString";
    public static final String ATTRIBUTE_TESTLONGSTRING_NAME = "TestLongString";
    public static final String ATTRIBUTE_TESTDATETIME_NAME = "TestDateTime";
    public static final String ATTRIBUTE_TESTTIME_NAME = "TestTime";
    public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
    public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getTestInteger();

    public int getTestIntegerState();

    public double getTestDouble();

    public int getTestDoubleState();

    /**
     * TestDate is a double, as are TestDateTime and TestTime; nothing declared here fixes how the
     * number encodes the moment.
     */
    public double getTestDate();

    public int getTestDateState();

    /**
     * TestBoolean is held as an int, not a Java boolean, and has no max-length getter.
     */
    public int getTestBoolean();

    public int getTestBooleanState();

    public String getTestString();

    public int getTestStringState();

    public int getTestStringMaxLength();

    public String getTestLongString();

    public int getTestLongStringState();

    public int getTestLongStringMaxLength();

    public double getTestDateTime();

    public int getTestDateTimeState();

    public double getTestTime();

    public int getTestTimeState();

    public String getLockedBy();

    public int getLockedByState();

    public int getLockedByMaxLength();

    public String getChangeState();

    /**
     * The doubled State comes from an attribute that is itself named ChangeState; this returns its
     * state, not its value.
     */
    public int getChangeStateState();

    public int getChangeStateMaxLength();

    public void setTestInteger(int i);

    public void setTestInteger(int i, int nState);

    public void setTestInteger(String s);

    public void setTestInteger(String s, int nState);

    public void setTestIntegerState(int i);

    public void setTestDouble(double d);

    public void setTestDouble(double d, int nState);

    public void setTestDouble(String s);

    public void setTestDouble(String s, int nState);

    public void setTestDoubleState(int i);

    public void setTestDate(double d);

    public void setTestDate(double d, int nState);

    public void setTestDate(String s);

    public void setTestDate(String s, int nState);

    public void setTestDateState(int i);

    public void setTestBoolean(int i);

    public void setTestBoolean(int i, int nState);

    public void setTestBoolean(String s);

    public void setTestBoolean(String s, int nState);

    public void setTestBooleanState(int i);

    /**
     * String attributes have no String-parsing overload, since their value already is a String.
     */
    public void setTestString(String s);

    public void setTestString(String s, int nState);

    public void setTestStringState(int i);

    public void setTestLongString(String s);

    public void setTestLongString(String s, int nState);

    public void setTestLongStringState(int i);

    public void setTestDateTime(double d);

    public void setTestDateTime(double d, int nState);

    public void setTestDateTime(String s);

    public void setTestDateTime(String s, int nState);

    public void setTestDateTimeState(int i);

    public void setTestTime(double d);

    public void setTestTime(double d, int nState);

    public void setTestTime(String s);

    public void setTestTime(String s, int nState);

    public void setTestTimeState(int i);

    public void setLockedBy(String s);

    public void setLockedBy(String s, int nState);

    public void setLockedByState(int i);

    public void setChangeState(String s);

    public void setChangeState(String s, int nState);

    public void setChangeStateState(int i);
}
