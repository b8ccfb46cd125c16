/*
 * Adds no fields of its own: it exposes the attributes, change states and the inherited Fleas and
 * Dinners lists through maps keyed by name, and routes association lists by name to the inherited
 * setters and getters. setAttrs pushes MdObjectAttribute entries through per-attribute setters,
 * and resetStates defers to the superclass before setting this object's state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestGrandKitten;
import com.ralnoro.metadata.Util;

/**
 * Every field and association accessor used below comes from the superclass chain; the overrides
 * rebuild the maps with the same keys.
 */
public class TestGrandKittenImpl extends TestKittenImpl implements TestGrandKitten
                                                           
{
    // Initialize Required Objects
    public void initializeRequiredObjects()
    {

        super.initializeRequiredObjects();
        
    }

    // Initialize Pre Defined Objects
    public void initializePredObjects()
    {

        // Adds no predefined names of its own, so the list is whatever the superclass builds.
        super.initializePredObjects();
    }

    // Reset State to No Change or Valid
    public void resetStates()
    {

        super.resetStates();
        // The state is set to 0 after the superclass reset, so this object ends at 0 whatever the
        // superclass leaves.
        setState(0);
    }
	

//
// Attribute Getters
//

	public java.util.Map getAttrs()
	{
		// Returns a pooled map with the same keys and string conversions as the superclass
		// attributes, so a double such as 1.0 appears as "1.0".
		java.util.Map retVal = MapPool.instance().getMap();
    	retVal.put("Name",m_strName);
		retVal.put("Desc",m_strDesc);
    	retVal.put("Id",m_strFQID);
	    retVal.put("MetadataCreated",m_strMetadataCreated);
		retVal.put("MetadataUpdated",m_strMetadataUpdated);
	    retVal.put("TestInteger", Converter.toString(TestInteger));
		retVal.put("TestDouble", Double.toString(TestDouble));
	    retVal.put("TestDate", Double.toString(TestDate));
		retVal.put("TestBoolean", Converter.toString(TestBoolean));
	    retVal.put("TestString", TestString);
		retVal.put("TestLongString", TestLongString);
	    retVal.put("TestDateTime", Double.toString(TestDateTime));
		retVal.put("TestTime", Double.toString(TestTime));
	    retVal.put("LockedBy", LockedBy);
		retVal.put("ChangeState", ChangeState);
		return retVal;
	}

	/**
	 * Only keys present in attrMap are applied; absent keys leave their attributes unchanged, and
	 * each value must be an MdObjectAttribute or the cast throws ClassCastException.
	 */
	public void setAttrs(java.util.Map attrMap)
	{
		MdObjectAttribute value=null;
		if ((value=(MdObjectAttribute)attrMap.get("Name"))!=null)
  			setName(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("Desc"))!=null)
  			setDesc(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("Id"))!=null)
  			setId(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("MetadataCreated"))!=null)
  			setMetadataCreated(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("MetadataUpdated"))!=null)
  			setMetadataUpdated(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestInteger"))!=null)
  			setTestInteger(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestDouble"))!=null)
  			setTestDouble(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestDate"))!=null)
  			setTestDate(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestBoolean"))!=null)
  			setTestBoolean(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestString"))!=null)
  			setTestString(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestLongString"))!=null)
  			setTestLongString(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestDateTime"))!=null)
  			setTestDateTime(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("TestTime"))!=null)
  			setTestTime(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("LockedBy"))!=null)
  			setLockedBy(value.getAttributeValue(),value.getAttributeState());
		value=null;
		if ((value=(MdObjectAttribute)attrMap.get("ChangeState"))!=null)
  			setChangeState(value.getAttributeValue(),value.getAttributeState());
		value=null;
	}

// 
// Get All Attribute States
//

	 public java.util.Map getAttrsStates()
	 {
	 
		java.util.Map retVal = MapPool.instance().getMap();
		retVal.put("Name",Converter.toInteger(m_strNameState));
	    retVal.put("Desc",Converter.toInteger(m_strDescState));
		// Id always reports the constant state 2 here, independent of any stored state.
		retVal.put("Id",Converter.toInteger(2));
	    retVal.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
	    retVal.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
	    retVal.put("TestInteger",Converter.toInteger(TestIntegerState));
	    retVal.put("TestDouble",Converter.toInteger(TestDoubleState));
	    retVal.put("TestDate",Converter.toInteger(TestDateState));
	    retVal.put("TestBoolean",Converter.toInteger(TestBooleanState));
	    retVal.put("TestString",Converter.toInteger(TestStringState));
	    retVal.put("TestLongString",Converter.toInteger(TestLongStringState));
	    retVal.put("TestDateTime",Converter.toInteger(TestDateTimeState));
	    retVal.put("TestTime",Converter.toInteger(TestTimeState));
	    retVal.put("LockedBy",Converter.toInteger(LockedByState));
	    retVal.put("ChangeState",Converter.toInteger(ChangeStateState));
		return retVal;
	 }

//
// Association Getters
//

	public java.util.Map getAssocs()
	{
		// Keys the lists by association name, "Fleas" and "Dinner", which are the names the two
		// dispatch methods below accept.
		java.util.Map retVal = MapPool.instance().getMap();
 		retVal.put("Fleas",Fleas);
 		retVal.put("Dinner",Dinners);
		return retVal;
	}

    public void setMdObjectAssociation(AssociationList value)
    {
        // A list whose association name matches neither key is reported through Util.printOutputln
        // and not stored; a null list throws NullPointerException on the name lookup.
        String assocName = value.getAssociationName();
        if (assocName.equals("Fleas"))
        {
            setFleas(value);
        }
        else if (assocName.equals("Dinner"))
        {
            setDinners(value);
        }
        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
            return;
        }
    }
	
    /**
     * Passes false so the existing list is returned without a server call, or a new empty list if
     * none exists yet; unknown names print an error and return null.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws MdException
    {
        if (assocName.equals("Fleas"))
        {
            return getFleas(false);
        }
        else if (assocName.equals("Dinner"))
        {
            return getDinners(false);
        }
        else
        {
            Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
        }
        return null;
    }

//
// getAssocsWA
//

	public java.util.Map getAssocsWA()
	{
		// Differs from getAssocs only in keying the second list "Dinners", a key that
		// getMdObjectAssociation does not match.
		java.util.Map retVal = MapPool.instance().getMap();
 		retVal.put("Fleas",Fleas);
 		retVal.put("Dinners",Dinners);
		return retVal;
	}
	
	//Attribute/Association getters and setters
	//are implemented in parent classes
}
