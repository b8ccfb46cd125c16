/*
 * Holds the attribute values of one TestRoot metadata object: an integer, several doubles for date
 * and time values, an int-coded boolean, and bounded strings, on top of the name, description, id
 * and timestamps kept by CMetadataImpl. Each attribute pairs a value field with an int state; the
 * one-argument setters record state 1, while the two-argument setters record the caller's state,
 * and either way the object is marked with state 1 and registered through addElementToChangeList
 * when bit 0 of that state is set. resetStates turns every non-zero attribute state into 2 and
 * clears the object state. getAttrs and getAttrsStates export values and states into pooled maps,
 * and setAttrs imports an MdObjectAttribute map through the two-argument string setters. This type
 * has no associations, so the association methods return empty maps or null.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestRoot;
import com.ralnoro.metadata.Util;

import java.util.Map;

/*
 * Container level wrapper class for accessing a TestRoot and all its attributes
 ****************************************************************************/
public class TestRootImpl extends CMetadataImpl implements TestRoot {

    /**
     * Each attribute is a value field followed by its ...State field; setters write 1 or a
     * caller-supplied state, and resetStates leaves 0 as 0 and changes any other value to 2.
     */
    protected int     TestInteger=0;
    protected int     TestIntegerState=0;
    protected double     TestDouble=0.0;
    protected int     TestDoubleState=0;
    /**
     * Date and time attributes are stored as doubles and exported with Double.toString, so the
     * initial 0.0 appears as "0.0" in getAttrs.
     */
    protected double     TestDate=0.0;
    protected int     TestDateState=0;
    /**
     * Boolean kept as an int and parsed with Integer.parseInt, so the string setters accept "1" or
     * "0" but throw NumberFormatException on "true".
     */
    protected int     TestBoolean=0;
    protected int     TestBooleanState=0;
    protected String     TestString="";
    protected int     TestStringState=0;
    /**
     * Fixed limit that callers read through getTestStringMaxLength; the LongString, LockedBy and
     * ChangeState limits follow the same pattern.
     */
    protected final int TestStringMaxLength=128;
    protected String     TestLongString="";
    protected int     TestLongStringState=0;
    protected final int TestLongStringMaxLength=1024;
    protected double     TestDateTime=0.0;
    protected int     TestDateTimeState=0;
    protected double     TestTime=0.0;
    protected int     TestTimeState=0;
    protected String     LockedBy="";
    protected int     LockedByState=0;
    protected final int LockedByMaxLength=32;
    protected String     ChangeState="";
    protected int     ChangeStateState=0;
    protected final int ChangeStateMaxLength=64;
 
    /**
     * Delegates only; this type adds no required or predecessor objects of its own.
     */
    public void initializeRequiredObjects(){
        super.initializeRequiredObjects();
    }

    public void initializePredObjects(){
    	super.initializePredObjects();
    }

    /**
     * Attribute states are demoted first and the object state is cleared last, so afterwards no
     * flag here reports a pending change.
     */
    public void resetStates(){
        super.resetStates();
        // Example: a state of 1 or 3 becomes 2, while 0 stays 0, so attributes that were never set
        // remain distinguishable from ones that were.
        if (TestIntegerState!=0)
            setTestIntegerState(2);
        if (TestDoubleState!=0)
            setTestDoubleState(2);
        if (TestDateState!=0)
            setTestDateState(2);
        if (TestBooleanState!=0)
            setTestBooleanState(2);
        if (TestStringState!=0)
            setTestStringState(2);
        if (TestLongStringState!=0)
            setTestLongStringState(2);
        if (TestDateTimeState!=0)
            setTestDateTimeState(2);
        if (TestTimeState!=0)
            setTestTimeState(2);
        if (LockedByState!=0)
            setLockedByState(2);
        if (ChangeStateState!=0)
            setChangeStateState(2);
        setState(0);
    }

    /**
     * Builds a fresh pooled map of display strings, mixing base-class fields with this type's
     * attributes; every value is a String, not an MdObjectAttribute, so the result cannot be
     * passed straight back into setAttrs.
     */
    public Map getAttrs(){
        Map oMap=MapPool.instance().getMap();
        oMap.put("Name",m_strName);
        oMap.put("Desc",m_strDesc);
        oMap.put("Id",m_strFQID);
        oMap.put("MetadataCreated",m_strMetadataCreated);
        oMap.put("MetadataUpdated",m_strMetadataUpdated);
        // Integer attributes go through Converter.toString while doubles use Double.toString, so
        // 2.5 is written as "2.5" and 3.0 as "3.0".
        oMap.put("TestInteger",Converter.toString(TestInteger));
        oMap.put("TestDouble",Double.toString(TestDouble));
        oMap.put("TestDate",Double.toString(TestDate));
        oMap.put("TestBoolean",Converter.toString(TestBoolean));
        oMap.put("TestString",TestString);
        oMap.put("TestLongString",TestLongString);
        oMap.put("TestDateTime",Double.toString(TestDateTime));
        oMap.put("TestTime",Double.toString(TestTime));
        oMap.put("LockedBy",LockedBy);
        oMap.put("ChangeState",ChangeState);
        return oMap;
    }

    /**
     * Only keys present in the map are applied, each through the two-argument setter with its
     * value string and state, so missing attributes keep their current values and states.
     */
    public void setAttrs(Map oMap){
        MdObjectAttribute oAttr=null;
        // Every present value must be an MdObjectAttribute, or the cast throws ClassCastException;
        // a parse failure in a later setter leaves the attributes already applied in place.
        if ((oAttr=(MdObjectAttribute)oMap.get("Name"))!=null)
            setName(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("Desc"))!=null)
            setDesc(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("Id"))!=null)
            setId(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("MetadataCreated"))!=null)
            setMetadataCreated(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("MetadataUpdated"))!=null)
            setMetadataUpdated(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestInteger"))!=null)
            setTestInteger(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestDouble"))!=null)
            setTestDouble(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestDate"))!=null)
            setTestDate(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestBoolean"))!=null)
            setTestBoolean(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestString"))!=null)
            setTestString(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestLongString"))!=null)
            setTestLongString(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestDateTime"))!=null)
            setTestDateTime(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("TestTime"))!=null)
            setTestTime(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("LockedBy"))!=null)
            setLockedBy(oAttr.getAttributeValue(),oAttr.getAttributeState());
        if ((oAttr=(MdObjectAttribute)oMap.get("ChangeState"))!=null)
            setChangeState(oAttr.getAttributeValue(),oAttr.getAttributeState());
    }

    /**
     * Mirrors getAttrs key for key, but each value is a state converted with Converter.toInteger.
     */
    public Map getAttrsStates(){
        Map oMap=MapPool.instance().getMap();
        oMap.put("Name",Converter.toInteger(m_strNameState));
        oMap.put("Desc",Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever its stored state is.
        oMap.put("Id",Converter.toInteger(2));
        oMap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        oMap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        oMap.put("TestInteger",Converter.toInteger(TestIntegerState));
        oMap.put("TestDouble",Converter.toInteger(TestDoubleState));
        oMap.put("TestDate",Converter.toInteger(TestDateState));
        oMap.put("TestBoolean",Converter.toInteger(TestBooleanState));
        oMap.put("TestString",Converter.toInteger(TestStringState));
        oMap.put("TestLongString",Converter.toInteger(TestLongStringState));
        oMap.put("TestDateTime",Converter.toInteger(TestDateTimeState));
        oMap.put("TestTime",Converter.toInteger(TestTimeState));
        oMap.put("LockedBy",Converter.toInteger(LockedByState));
        oMap.put("ChangeState",Converter.toInteger(ChangeStateState));
        return oMap;
    }

    /**
     * No associations exist for this type, so an empty pooled map is returned.
     */
    public Map getAssocs(){
        Map oMap=MapPool.instance().getMap();
        return oMap;
    }

    /**
     * Any association list handed in is ignored; only an error line naming it is printed.
     */
    public void setMdObjectAssociation(AssociationList oAssoc){
        String strAColl=oAssoc.getAssociationName();
        Util.printOutputln("ERROR:  No association Found for Name: "+strAColl);
    }

    /**
     * Returns null for every name after printing an error, so callers must check for null instead
     * of expecting an exception.
     */
    public AssociationList getMdObjectAssociation(String strAColl)throws MdException{
        Util.printOutputln("ERROR:  No association Found for Name: "+strAColl);
        return null;
    }

    /**
     * Returns an empty pooled map, like getAssocs.
     */
    public Map getAssocsWA(){
        Map oMap=MapPool.instance().getMap();
        return oMap;
    }


    public int getTestInteger(){
        return TestInteger;
    }

    public int getTestIntegerState(){
        return TestIntegerState;
    }

    public double getTestDouble(){
        return TestDouble;
    }

    public int getTestDoubleState(){
        return TestDoubleState;
    }

    public double getTestDate(){
        return TestDate;
    }

    public int getTestDateState(){
        return TestDateState;
    }

    public int getTestBoolean(){
        return TestBoolean;
    }

    public int getTestBooleanState(){
        return TestBooleanState;
    }

    public String getTestString(){
        return TestString;
    }

    public int getTestStringState(){
        return TestStringState;
    }

    /**
     * Returns the fixed limit of 128.
     */
    public int getTestStringMaxLength(){
        return TestStringMaxLength;
    }

    public String getTestLongString(){
        return TestLongString;
    }

    public int getTestLongStringState(){
        return TestLongStringState;
    }

    public int getTestLongStringMaxLength(){
        return TestLongStringMaxLength;
    }

    public double getTestDateTime(){
        return TestDateTime;
    }

    public int getTestDateTimeState(){
        return TestDateTimeState;
    }

    public double getTestTime(){
        return TestTime;
    }

    public int getTestTimeState(){
        return TestTimeState;
    }

    public String getLockedBy(){
        return LockedBy;
    }

    public int getLockedByState(){
        return LockedByState;
    }

    public int getLockedByMaxLength(){
        return LockedByMaxLength;
    }

    public String getChangeState(){
        return ChangeState;
    }

    public int getChangeStateState(){
        return ChangeStateState;
    }

    public int getChangeStateMaxLength(){
        return ChangeStateMaxLength;
    }

    /**
     * Unconditional form: always records state 1, marks the object with state 1 and registers it
     * in the change list, even when the value is unchanged.
     */
    public void setTestInteger(int i){
        TestInteger=i;
        setTestIntegerState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * State-aware form used by setAttrs; the state is stored as given, and the object is only
     * marked changed when bit 0 is set.
     */
    public void setTestInteger(int i, int nState){
        TestInteger=i;
        setTestIntegerState(nState);
        // Example: nState 3 or 1 marks the object and registers it; nState 2 or 0 only stores the
        // value and state, leaving the object state as it was.
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Empty or null input resets the value to 0 and still counts as a change.
     */
    public void setTestInteger(String s){
        if (s!=null && s.length()>0){
            // Integer.parseInt rejects surrounding blanks and non-digits, so " 5" throws
            // NumberFormatException before the field or any state is touched.
            TestInteger=Integer.parseInt(s);
        }else{
            TestInteger=0;
        }
        setTestIntegerState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses like the one-argument string form, then applies nState with the same bit-0 rule as
     * the int form.
     */
    public void setTestInteger(String s, int nState){
        if (s!=null && s.length()>0){
            TestInteger=Integer.parseInt(s);
        }else{
            TestInteger=0;
        }
        setTestIntegerState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only the attribute state; neither the object state nor the change list is touched.
     */
    public void setTestIntegerState(int i){
        TestIntegerState=i;
    }
    /**
     * Same marking rules as the TestInteger setters, applied to the double value.
     */
    public void setTestDouble(double d){
        TestDouble=d;
        setTestDoubleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDouble(double d, int nState){
        TestDouble=d;
        setTestDoubleState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDouble(String s){
        if (s!=null && s.length()>0){
            // Double.parseDouble tolerates leading and trailing whitespace, so " 2.5" becomes 2.5;
            // text such as "abc" throws NumberFormatException and leaves the field and states
            // unchanged.
            TestDouble=Double.parseDouble(s);
        }else{
            TestDouble=0.0;
        }
        setTestDoubleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDouble(String s, int nState){
        if (s!=null && s.length()>0){
            TestDouble=Double.parseDouble(s);
        }else{
            TestDouble=0.0;
        }
        setTestDoubleState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDoubleState(int i){
        TestDoubleState=i;
    }
    /**
     * TestDate, TestDateTime and TestTime follow the same parse and state rules as TestDouble.
     */
    public void setTestDate(double d){
        TestDate=d;
        setTestDateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDate(double d, int nState){
        TestDate=d;
        setTestDateState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDate(String s){
        if (s!=null && s.length()>0){
            TestDate=Double.parseDouble(s);
        }else{
            TestDate=0.0;
        }
        setTestDateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Null or empty input yields 0.0 before nState is applied.
     */
    public void setTestDate(String s, int nState){
        if (s!=null && s.length()>0){
            TestDate=Double.parseDouble(s);
        }else{
            TestDate=0.0;
        }
        setTestDateState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDateState(int i){
        TestDateState=i;
    }
    /**
     * Any int is stored as given; nothing restricts the value to 0 or 1.
     */
    public void setTestBoolean(int i){
        TestBoolean=i;
        setTestBooleanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestBoolean(int i, int nState){
        TestBoolean=i;
        setTestBooleanState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestBoolean(String s){
        if (s!=null && s.length()>0){
            TestBoolean=Integer.parseInt(s);
        }else{
            TestBoolean=0;
        }
        setTestBooleanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses with Integer.parseInt, so null or empty gives 0 and non-numeric text throws before
     * anything changes.
     */
    public void setTestBoolean(String s, int nState){
        if (s!=null && s.length()>0){
            TestBoolean=Integer.parseInt(s);
        }else{
            TestBoolean=0;
        }
        setTestBooleanState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestBooleanState(int i){
        TestBooleanState=i;
    }
    /**
     * Strings are stored as given, with no parsing; a null argument is stored as null and then
     * written into the getAttrs map as a null value.
     */
    public void setTestString(String s){
        TestString=s;
        setTestStringState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit-0 rule as the numeric two-argument setters.
     */
    public void setTestString(String s, int nState){
        TestString=s;
        setTestStringState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestStringState(int i){
        TestStringState=i;
    }
    public void setTestLongString(String s){
        TestLongString=s;
        setTestLongStringState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Applies the same state handling to the longer string attribute.
     */
    public void setTestLongString(String s, int nState){
        TestLongString=s;
        setTestLongStringState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestLongStringState(int i){
        TestLongStringState=i;
    }
    public void setTestDateTime(double d){
        TestDateTime=d;
        setTestDateTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDateTime(double d, int nState){
        TestDateTime=d;
        setTestDateTimeState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Empty or null input resets the value to 0.0 and still marks the object changed.
     */
    public void setTestDateTime(String s){
        if (s!=null && s.length()>0){
            TestDateTime=Double.parseDouble(s);
        }else{
            TestDateTime=0.0;
        }
        setTestDateTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestDateTime(String s, int nState){
        if (s!=null && s.length()>0){
            TestDateTime=Double.parseDouble(s);
        }else{
            TestDateTime=0.0;
        }
        setTestDateTimeState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestDateTimeState(int i){
        TestDateTimeState=i;
    }
    public void setTestTime(double d){
        TestTime=d;
        setTestTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestTime(double d, int nState){
        TestTime=d;
        setTestTimeState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Same parsing as the other double attributes; a parse failure leaves TestTime and its state
     * as they were.
     */
    public void setTestTime(String s){
        if (s!=null && s.length()>0){
            TestTime=Double.parseDouble(s);
        }else{
            TestTime=0.0;
        }
        setTestTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setTestTime(String s, int nState){
        if (s!=null && s.length()>0){
            TestTime=Double.parseDouble(s);
        }else{
            TestTime=0.0;
        }
        setTestTimeState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setTestTimeState(int i){
        TestTimeState=i;
    }
    /**
     * Marks the object changed like any other attribute; this class attaches no locking behaviour
     * to the value.
     */
    public void setLockedBy(String s){
        LockedBy=s;
        setLockedByState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLockedBy(String s, int nState){
        LockedBy=s;
        setLockedByState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setLockedByState(int i){
        LockedByState=i;
    }
    /**
     * Stores an ordinary string attribute; it is separate from the object state set through
     * setState and from ChangeStateState.
     */
    public void setChangeState(String s){
        ChangeState=s;
        setChangeStateState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * With an even nState only the value and ChangeStateState change, and the object is not added
     * to the change list.
     */
    public void setChangeState(String s, int nState){
        ChangeState=s;
        setChangeStateState(nState);
        if ((nState&1)>0){
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the attribute state, which resetStates later turns into 2 if it is non-zero.
     */
    public void setChangeStateState(int i){
        ChangeStateState=i;
    }
}
