/*
 * Holds eight required test attributes of a metadata object, each with a value field and a
 * change-state field. It builds on the optional test attributes and common fields inherited from
 * TestRootImpl. Values come in through typed or String setters, or in bulk through setAttrs, which
 * hands each MdObjectAttribute's value and state to a two-argument setter. A setter that records a
 * change sets the object state to 1 and passes the object to addElementToChangeList. getAttrs and
 * getAttrsStates read the same attribute names back into maps taken from MapPool, and resetStates
 * turns every nonzero attribute state into 2 and the object state into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestReqAttrs;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TestReqAttrsImpl extends TestRootImpl implements TestReqAttrs {
    /**
     * Value of the required integer attribute; the String setters store 0 for a null or empty
     * input, so an absent value reads back as 0.
     */
    protected int    TestIntegerReq                 = 0;
    /**
     * The two-argument setters treat any state with bit 0 set as a change, and resetStates turns
     * any nonzero value here into 2; the other state fields below follow the same rules.
     */
    protected int    TestIntegerReqState            = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    protected double TestDoubleReq                  = 0;
    protected int    TestDoubleReqState             = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    /**
     * Kept as a double, not a date type; getAttrs renders it with Double.toString, so the default
     * 0 reads back as "0.0".
     */
    protected double TestDateReq                    = 0;
    protected int    TestDateReqState               = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    /**
     * Boolean kept as an int; the String setters parse it with Integer.parseInt, so input such as
     * "true" throws NumberFormatException rather than becoming 1.
     */
    protected int    TestBooleanReq                 = 0;
    protected int    TestBooleanReqState            = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    protected String TestStringReq                  = "";
    protected int    TestStringReqState             = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    /**
     * Limit exposed through getTestStringReqMaxLength; the setters in this class store strings of
     * any length without consulting it.
     */
    protected final int TestStringReqMaxLength      = 128;
    protected String TestLongStringReq              = "";
    protected int    TestLongStringReqState         = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    /**
     * Limit exposed through getTestLongStringReqMaxLength; setTestLongStringReq does not check
     * values against it.
     */
    protected final int TestLongStringReqMaxLength  = 1024;
    /**
     * Like the date attribute, date-time and time values are raw doubles with no range check.
     */
    protected double TestDateTimeReq                = 0;
    protected int    TestDateTimeReqState           = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新
    protected double TestTimeReq                    = 0;
    protected int    TestTimeReqState               = 0;          //  0 - Attribut不变,1 - Attribut改变,2 - Attribut已更新

    //  Public Methods

    public void initializeRequiredObjects() {
        
            // Adds nothing beyond the superclass behaviour; the required attributes here are plain
            // fields with defaults.
            super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        
        // Delegates only; this class contributes nothing to this step.
        super.initializePredObjects();
    }

    public void resetStates() {
        
        // Superclass states are handled first, and the final setState(0) runs after it, so the
        // object state ends at 0 whatever the superclass left.
        super.resetStates();
        // Each nonzero state, whether 1 or already 2, becomes 2, and 0 stays 0, so an untouched
        // attribute is never reported as updated. Example: after setTestIntegerReq(5) the state is
        // 1, and after resetStates it is 2.
        if (TestIntegerReqState != 0) {
            setTestIntegerReqState(2);
        }
        if (TestDoubleReqState != 0) {
            setTestDoubleReqState(2);
        }
        if (TestDateReqState != 0) {
            setTestDateReqState(2);
        }
        if (TestBooleanReqState != 0) {
            setTestBooleanReqState(2);
        }
        if (TestStringReqState != 0) {
            setTestStringReqState(2);
        }
        if (TestLongStringReqState != 0) {
            setTestLongStringReqState(2);
        }
        if (TestDateTimeReqState != 0) {
            setTestDateTimeReqState(2);
        }
        if (TestTimeReqState != 0) {
            setTestTimeReqState(2);
        }
        // Clears the object-level mark that the setters raised with setState(1).
        setState(0);
        
    }

    /**
     * Builds a name-to-string map over the inherited attributes and this class's required ones.
     * The map comes from MapPool.instance().getMap() and is returned as filled here.
     */
    public Map getAttrs() {
        
        MapPool mp = MapPool.instance();
        Map map = mp.getMap();

        map.put("Name",m_strName);
        map.put("Desc",m_strDesc);
        // Key "Id" is filled from m_strFQID, and setAttrs routes the same key to setId.
        map.put("Id",m_strFQID);
        map.put("MetadataCreated",m_strMetadataCreated);
        map.put("MetadataUpdated",m_strMetadataUpdated);
        // Ints go through Converter.toString while doubles use Double.toString, so a date of 0
        // appears as "0.0" and 1.5 as "1.5".
        map.put("TestIntegerReq",Converter.toString(TestIntegerReq));
        map.put("TestDoubleReq",Double.toString(TestDoubleReq));
        map.put("TestDateReq",Double.toString(TestDateReq));
        map.put("TestBooleanReq",Converter.toString(TestBooleanReq));
        // Strings go in unconverted, so a field set to null through its setter is put as null.
        map.put("TestStringReq",TestStringReq);
        map.put("TestLongStringReq",TestLongStringReq);
        map.put("TestDateTimeReq",Double.toString(TestDateTimeReq));
        map.put("TestTimeReq",Double.toString(TestTimeReq));
        map.put("TestInteger",Converter.toString(TestInteger));
        map.put("TestDouble",Double.toString(TestDouble));
        map.put("TestDate",Double.toString(TestDate));
        map.put("TestBoolean",Converter.toString(TestBoolean));
        map.put("TestString",TestString);
        map.put("TestLongString",TestLongString);
        map.put("TestDateTime",Double.toString(TestDateTime));
        map.put("TestTime",Double.toString(TestTime));
        map.put("LockedBy",LockedBy);
        // ChangeState is put as stored, with no conversion.
        map.put("ChangeState", ChangeState);
       
        return map;

    }

    /**
     * Input values must be MdObjectAttribute objects, not the strings getAttrs produces. A key
     * that is missing or maps to null is skipped and leaves its field as it was. A value of
     * another type raises ClassCastException at the cast.
     */
    public void setAttrs(Map map) {
        MdObjectAttribute mdAttribNAME = (MdObjectAttribute)map.get("Name");
        if (mdAttribNAME != null) {
            // Each attribute goes through its two-argument setter, so the wrapper's state decides
            // the outcome: state 1 marks the object changed and enlists it, while 0 or 2 only
            // stores the value and the state.
            setName(mdAttribNAME.getAttributeValue(),mdAttribNAME.getAttributeState());
        }
        mdAttribNAME = null;
        MdObjectAttribute mdAttribDESC = (MdObjectAttribute)map.get("Desc");
        if (mdAttribDESC != null) {
            setDesc(mdAttribDESC.getAttributeValue(),mdAttribDESC.getAttributeState());
        }
        mdAttribDESC = null;
        MdObjectAttribute mdAttribFQID = (MdObjectAttribute)map.get("Id");
        if (mdAttribFQID != null) {
            setId(mdAttribFQID.getAttributeValue(),mdAttribFQID.getAttributeState());
        }
        mdAttribFQID = null;
        MdObjectAttribute mdAttribMetadataCreated = (MdObjectAttribute)map.get("MetadataCreated");
        if (mdAttribMetadataCreated != null) {
            setMetadataCreated(mdAttribMetadataCreated.getAttributeValue(),mdAttribMetadataCreated.getAttributeState());
        }
        mdAttribMetadataCreated = null;
        MdObjectAttribute mdAttribMetadataUpdated = (MdObjectAttribute)map.get("MetadataUpdated");
        if (mdAttribMetadataUpdated != null) {
            setMetadataUpdated(mdAttribMetadataUpdated.getAttributeValue(),mdAttribMetadataUpdated.getAttributeState());
        }
        mdAttribMetadataUpdated = null;
        // Required attributes of this class start here. A numeric value that does not parse throws
        // NumberFormatException, which stops setAttrs part way with the earlier keys already
        // applied.
        MdObjectAttribute mdAttribTestIntegerReq = (MdObjectAttribute)map.get("TestIntegerReq");
        if (mdAttribTestIntegerReq != null) {
            setTestIntegerReq(mdAttribTestIntegerReq.getAttributeValue(),mdAttribTestIntegerReq.getAttributeState());
        }
        mdAttribTestIntegerReq = null;
        MdObjectAttribute mdAttribTestDoubleReq = (MdObjectAttribute)map.get("TestDoubleReq");
        if (mdAttribTestDoubleReq != null) {
            setTestDoubleReq(mdAttribTestDoubleReq.getAttributeValue(),mdAttribTestDoubleReq.getAttributeState());
        }
        mdAttribTestDoubleReq = null;
        MdObjectAttribute mdAttribTestDateReq = (MdObjectAttribute)map.get("TestDateReq");
        if (mdAttribTestDateReq != null) {
            setTestDateReq(mdAttribTestDateReq.getAttributeValue(),mdAttribTestDateReq.getAttributeState());
        }
        mdAttribTestDateReq = null;
        MdObjectAttribute mdAttribTestBooleanReq = (MdObjectAttribute)map.get("TestBooleanReq");
        if (mdAttribTestBooleanReq != null) {
            setTestBooleanReq(mdAttribTestBooleanReq.getAttributeValue(),mdAttribTestBooleanReq.getAttributeState());
        }
        mdAttribTestBooleanReq = null;
        MdObjectAttribute mdAttribTestStringReq = (MdObjectAttribute)map.get("TestStringReq");
        if (mdAttribTestStringReq != null) {
            setTestStringReq(mdAttribTestStringReq.getAttributeValue(),mdAttribTestStringReq.getAttributeState());
        }
        mdAttribTestStringReq = null;
        MdObjectAttribute mdAttribTestLongStringReq = (MdObjectAttribute)map.get("TestLongStringReq");
        if (mdAttribTestLongStringReq != null) {
            setTestLongStringReq(mdAttribTestLongStringReq.getAttributeValue(),mdAttribTestLongStringReq.getAttributeState());
        }
        mdAttribTestLongStringReq = null;
        MdObjectAttribute mdAttribTestDateTimeReq = (MdObjectAttribute)map.get("TestDateTimeReq");
        if (mdAttribTestDateTimeReq != null) {
            setTestDateTimeReq(mdAttribTestDateTimeReq.getAttributeValue(),mdAttribTestDateTimeReq.getAttributeState());
        }
        mdAttribTestDateTimeReq = null;
        MdObjectAttribute mdAttribTestTimeReq = (MdObjectAttribute)map.get("TestTimeReq");
        if (mdAttribTestTimeReq != null) {
            setTestTimeReq(mdAttribTestTimeReq.getAttributeValue(),mdAttribTestTimeReq.getAttributeState());
        }
        mdAttribTestTimeReq = null;
        // Optional attributes are handled by the inherited setters in the same pattern.
        MdObjectAttribute mdAttribTestInteger = (MdObjectAttribute)map.get("TestInteger");
        if (mdAttribTestInteger != null) {
            setTestInteger(mdAttribTestInteger.getAttributeValue(),mdAttribTestInteger.getAttributeState());
        }
        mdAttribTestInteger = null;
        MdObjectAttribute mdAttribTestDouble = (MdObjectAttribute)map.get("TestDouble");
        if (mdAttribTestDouble != null) {
            setTestDouble(mdAttribTestDouble.getAttributeValue(),mdAttribTestDouble.getAttributeState());
        }
        mdAttribTestDouble = null;
        MdObjectAttribute mdAttribTestDate = (MdObjectAttribute)map.get("TestDate");
        if (mdAttribTestDate != null) {
            setTestDate(mdAttribTestDate.getAttributeValue(),mdAttribTestDate.getAttributeState());
        }
        mdAttribTestDate = null;
        MdObjectAttribute mdAttribTestBoolean = (MdObjectAttribute)map.get("TestBoolean");
        if (mdAttribTestBoolean != null) {
            setTestBoolean(mdAttribTestBoolean.getAttributeValue(),mdAttribTestBoolean.getAttributeState());
        }
        mdAttribTestBoolean = null;
        MdObjectAttribute mdAttribTestString = (MdObjectAttribute)map.get("TestString");
        if (mdAttribTestString != null) {
            setTestString(mdAttribTestString.getAttributeValue(),mdAttribTestString.getAttributeState());
        }
        mdAttribTestString = null;
        MdObjectAttribute mdAttribTestLongString = (MdObjectAttribute)map.get("TestLongString");
        if (mdAttribTestLongString != null) {
            setTestLongString(mdAttribTestLongString.getAttributeValue(),mdAttribTestLongString.getAttributeState());
        }
        mdAttribTestLongString = null;
        MdObjectAttribute mdAttribTestDateTime = (MdObjectAttribute)map.get("TestDateTime");
        if (mdAttribTestDateTime != null) {
            setTestDateTime(mdAttribTestDateTime.getAttributeValue(),mdAttribTestDateTime.getAttributeState());
        }
        mdAttribTestDateTime = null;
        MdObjectAttribute mdAttribTestTime = (MdObjectAttribute)map.get("TestTime");
        if (mdAttribTestTime != null) {
            setTestTime(mdAttribTestTime.getAttributeValue(),mdAttribTestTime.getAttributeState());
        }
        mdAttribTestTime = null;
        // LockedBy and ChangeState are applied last, after all test attributes.
        MdObjectAttribute mdAttribLockedBy = (MdObjectAttribute)map.get("LockedBy");
        if (mdAttribLockedBy != null) {
        	setLockedBy(mdAttribLockedBy.getAttributeValue(),mdAttribLockedBy.getAttributeState());
        }
        mdAttribLockedBy = null;
        MdObjectAttribute mdAttribChangeState = (MdObjectAttribute)map.get("ChangeState");
        if (mdAttribChangeState != null) {
        	setChangeState(mdAttribChangeState.getAttributeValue(),mdAttribChangeState.getAttributeState());
        }
        mdAttribChangeState = null;
    }

    /**
     * Reports the state code of every attribute under the same keys getAttrs uses, each passed
     * through Converter.toInteger.
     */
    public Map getAttrsStates() {
        
        MapPool mp = MapPool.instance();
        Map map = mp.getMap();

        map.put("Name",Converter.toInteger(m_strNameState));
        map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is reported as the constant 2 rather than read from a state field.
        map.put("Id",Converter.toInteger(2));
        map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        map.put("TestIntegerReq",Converter.toInteger(TestIntegerReqState));
        map.put("TestDoubleReq",Converter.toInteger(TestDoubleReqState));
        map.put("TestDateReq",Converter.toInteger(TestDateReqState));
        map.put("TestBooleanReq",Converter.toInteger(TestBooleanReqState));
        map.put("TestStringReq",Converter.toInteger(TestStringReqState));
        map.put("TestLongStringReq",Converter.toInteger(TestLongStringReqState));
        map.put("TestDateTimeReq",Converter.toInteger(TestDateTimeReqState));
        map.put("TestTimeReq",Converter.toInteger(TestTimeReqState));
        map.put("TestInteger",Converter.toInteger(TestIntegerState));
        map.put("TestDouble",Converter.toInteger(TestDoubleState));
        map.put("TestDate",Converter.toInteger(TestDateState));
        map.put("TestBoolean",Converter.toInteger(TestBooleanState));
        map.put("TestString",Converter.toInteger(TestStringState));
        map.put("TestLongString",Converter.toInteger(TestLongStringState));
        map.put("TestDateTime",Converter.toInteger(TestDateTimeState));
        map.put("TestTime",Converter.toInteger(TestTimeState));
        map.put("LockedBy",Converter.toInteger(LockedByState));
        map.put("ChangeState",Converter.toInteger(ChangeStateState));
       
        return map;

    }

    /**
     * This type defines no associations, so the map from MapPool is returned without entries being
     * added.
     */
    public Map getAssocs() {
        
        MapPool mp = MapPool.instance();
        return mp.getMap();
        
    }

    /**
     * Every association name is rejected: the message is printed through Util.printOutputln and
     * the list is not stored. mAL must not be null, since its name is read first.
     */
    public void setMdObjectAssociation(AssociationList mAL) {
        String strAssocName = mAL.getAssociationName();
        String strText = "ERROR:  No association Found for Name: " + strAssocName;
        Util.printOutputln(strText);
    }

    /**
     * For any name this prints the error and returns null; nothing here throws MdException, so
     * callers must handle the null result.
     */
    public AssociationList getMdObjectAssociation(String strAssocName) throws MdException {
        String strText = "ERROR:  No association Found for Name: " + strAssocName;
        Util.printOutputln(strText);
        return null;
    }

    /**
     * Same as getAssocs: no entries are added to the pooled map.
     */
    public Map getAssocsWA() {
        
        MapPool mp = MapPool.instance();
        return mp.getMap();
        
    }

    public int getTestIntegerReq() {
        return TestIntegerReq;
    }

    public int getTestIntegerReqState() {
        return TestIntegerReqState;
    }

    public double getTestDoubleReq() {
        return TestDoubleReq;
    }

    public int getTestDoubleReqState() {
        return TestDoubleReqState;
    }

    public double getTestDateReq() {
        return TestDateReq;
    }

    public int getTestDateReqState() {
        return TestDateReqState;
    }

    public int getTestBooleanReq() {
        return TestBooleanReq;
    }

    public int getTestBooleanReqState() {
        return TestBooleanReqState;
    }

    public String getTestStringReq() {
        return TestStringReq;
    }

    public int getTestStringReqState() {
        return TestStringReqState;
    }

    /**
     * Returns the fixed value 128; nothing in this class trims or checks TestStringReq against it.
     */
    public int getTestStringReqMaxLength() {
        return TestStringReqMaxLength;
    }

    public String getTestLongStringReq() {
        return TestLongStringReq;
    }

    public int getTestLongStringReqState() {
        return TestLongStringReqState;
    }

    public int getTestLongStringReqMaxLength() {
        return TestLongStringReqMaxLength;
    }

    public double getTestDateTimeReq() {
        return TestDateTimeReq;
    }

    public int getTestDateTimeReqState() {
        return TestDateTimeReqState;
    }

    public double getTestTimeReq() {
        return TestTimeReq;
    }

    public int getTestTimeReqState() {
        return TestTimeReqState;
    }

    /**
     * Typed setter: every call counts as a change, setting the attribute state to 1 and the object
     * state to 1 and enlisting the object, even when the value equals the current one.
     */
    public void setTestIntegerReq(int value) {
        
        TestIntegerReq = value;
        setTestIntegerReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Stores value and state as given; only a state with bit 0 set, such as 1 or 3, marks the
     * object changed and calls addElementToChangeList. Example: state 2 is binary 10, so 2 & 1 is
     * 0 and the object is neither marked nor enlisted.
     */
    public void setTestIntegerReq(int value,int state) {
        
        TestIntegerReq = value;
        setTestIntegerReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * A null or empty string stores 0; other text goes to Integer.parseInt, so "42" stores 42,
     * while " 42" or "4.2" throws NumberFormatException before any state changes.
     */
    public void setTestIntegerReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestIntegerReq = Integer.parseInt(value);
        } else {
            TestIntegerReq = 0;
        }
        setTestIntegerReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Same parsing as the one-argument form, then the state rules of setTestIntegerReq(int,int); a
     * parse failure leaves both value and state untouched.
     */
    public void setTestIntegerReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestIntegerReq = Integer.parseInt(value);
        } else {
            TestIntegerReq = 0;
        }
        setTestIntegerReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Plain store with no side effects: it neither marks the object nor enlists it, which is why
     * resetStates can use it to move states to 2 without creating new changes.
     */
    public void setTestIntegerReqState(int state) {
        TestIntegerReqState = state;
    }

    /**
     * Same change handling as setTestIntegerReq(int).
     */
    public void setTestDoubleReq(double value) {
        
        TestDoubleReq = value;
        setTestDoubleReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestDoubleReq(double value,int state) {
        
        TestDoubleReq = value;
        setTestDoubleReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Parsed with Double.parseDouble, which, unlike Integer.parseInt, trims surrounding whitespace
     * and accepts forms such as "1e3" (stored as 1000.0) or "NaN".
     */
    public void setTestDoubleReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestDoubleReq = Double.parseDouble(value);
        } else {
            TestDoubleReq = 0;
        }
        setTestDoubleReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Empty or null gives 0; otherwise state handling matches setTestIntegerReq(int,int).
     */
    public void setTestDoubleReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestDoubleReq = Double.parseDouble(value);
        } else {
            TestDoubleReq = 0;
        }
        setTestDoubleReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestDoubleReqState(int state) {
        TestDoubleReqState = state;
    }

    /**
     * The date is stored as a raw double with no range or calendar check, so any value, negative
     * included, is kept.
     */
    public void setTestDateReq(double value) {
        
        TestDateReq = value;
        setTestDateReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestDateReq(double value,int state) {
        
        TestDateReq = value;
        setTestDateReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Same parsing as setTestDoubleReq(String), including its NumberFormatException on unparsable
     * text.
     */
    public void setTestDateReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestDateReq = Double.parseDouble(value);
        } else {
            TestDateReq = 0;
        }
        setTestDateReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestDateReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestDateReq = Double.parseDouble(value);
        } else {
            TestDateReq = 0;
        }
        setTestDateReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestDateReqState(int state) {
        TestDateReqState = state;
    }

    /**
     * Any int is stored unchanged, not only 0 and 1.
     */
    public void setTestBooleanReq(int value) {
        
        TestBooleanReq = value;
        setTestBooleanReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestBooleanReq(int value,int state) {
        
        TestBooleanReq = value;
        setTestBooleanReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Parsed as an int, so "1" stores 1 while "1.0" or "true" throws before the state is touched.
     */
    public void setTestBooleanReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestBooleanReq = Integer.parseInt(value);
        } else {
            TestBooleanReq = 0;
        }
        setTestBooleanReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Same parsing as the one-argument form, with the bit-0 state rule deciding whether the object
     * is enlisted.
     */
    public void setTestBooleanReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestBooleanReq = Integer.parseInt(value);
        } else {
            TestBooleanReq = 0;
        }
        setTestBooleanReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestBooleanReqState(int state) {
        TestBooleanReqState = state;
    }

    /**
     * Unlike the numeric attributes there is no parsing: the string, null included, is stored as
     * given and counts as a change.
     */
    public void setTestStringReq(String value) {
        
        TestStringReq = value;
        setTestStringReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Stores the string as given; only a state with bit 0 set enlists the object.
     */
    public void setTestStringReq(String value,int state) {
        
        TestStringReq = value;
        setTestStringReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestStringReqState(int state) {
        TestStringReqState = state;
    }

    /**
     * Stores the string unchecked, so values beyond 1024 characters are kept as is, and the call
     * counts as a change.
     */
    public void setTestLongStringReq(String value) {
        
        TestLongStringReq = value;
        setTestLongStringReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestLongStringReq(String value,int state) {
        
        TestLongStringReq = value;
        setTestLongStringReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestLongStringReqState(int state) {
        TestLongStringReqState = state;
    }

    /**
     * Same change handling as the other typed setters.
     */
    public void setTestDateTimeReq(double value) {
        
        TestDateTimeReq = value;
        setTestDateTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestDateTimeReq(double value,int state) {
        
        TestDateTimeReq = value;
        setTestDateTimeReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Null or empty gives 0; other text goes through Double.parseDouble.
     */
    public void setTestDateTimeReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestDateTimeReq = Double.parseDouble(value);
        } else {
            TestDateTimeReq = 0;
        }
        setTestDateTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestDateTimeReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestDateTimeReq = Double.parseDouble(value);
        } else {
            TestDateTimeReq = 0;
        }
        setTestDateTimeReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestDateTimeReqState(int state) {
        TestDateTimeReqState = state;
    }

    /**
     * Typed setter that always counts as a change.
     */
    public void setTestTimeReq(double value) {
        
        TestTimeReq = value;
        setTestTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    public void setTestTimeReq(double value,int state) {
        
        TestTimeReq = value;
        setTestTimeReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    public void setTestTimeReq(String value) {
        
        if (value != null && value.length() > 0) {
            TestTimeReq = Double.parseDouble(value);
        } else {
            TestTimeReq = 0;
        }
        setTestTimeReqState(1);
        setState(1);
        addElementToChangeList(this);
        
    }

    /**
     * Same parsing as setTestTimeReq(String), then the bit-0 state rule.
     */
    public void setTestTimeReq(String value,int state) {
        
        if (value != null && value.length() > 0) {
            TestTimeReq = Double.parseDouble(value);
        } else {
            TestTimeReq = 0;
        }
        setTestTimeReqState(state);
        if ((state & 0x00000001) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        
    }

    /**
     * Like the other state setters, a plain store with no change tracking.
     */
    public void setTestTimeReqState(int state) {
        TestTimeReqState = state;
    }

}
