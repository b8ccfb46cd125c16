/*
 * Supplies the attribute and association plumbing for a kitten object on top of the inherited cat
 * behaviour. getAttrs and getAttrsStates export every attribute value and state into pooled maps
 * under the same fifteen keys, and setAttrs reads MdObjectAttribute entries back under those keys.
 * Associations are routed by name: "Fleas" and "Dinner" map to the inherited Fleas and Dinners
 * lists in getAssocs, setMdObjectAssociation and getMdObjectAssociation, while getAssocsWA keys
 * the second list as "Dinners".
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestKitten;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TestKittenImpl extends TestCatImpl implements TestKitten
{

	/**
	 * Adds nothing of its own, so required-object setup is exactly the superclass's.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Registers no predecessor associations beyond those the superclass adds.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
	};


	public void resetStates()
	{
		// The superclass resets first; setState(0) runs last, so this object's own state ends at 0
		// whatever the superclass left.
		super.resetStates();
		setState(0);
	}



	//Getters and Setters....
	public Map getAttrs()
	{
		// The map is taken from the pool through the static getMap; the value returned by
		// instance() is not used.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		// Values are exported as strings, so numeric and boolean fields are converted; a
		// TestDouble of 1.5 is exported as "1.5".
		attrs.put("TestInteger", Converter.toString(TestInteger));
		attrs.put("TestDouble", Double.toString(TestDouble));
		// TestDate, TestDateTime and TestTime are doubles, so they go through Double.toString like
		// TestDouble.
		attrs.put("TestDate", Double.toString(TestDate));
		attrs.put("TestBoolean", Converter.toString(TestBoolean));
		attrs.put("TestString", TestString);
		attrs.put("TestLongString", TestLongString);
		attrs.put("TestDateTime", Double.toString(TestDateTime));
		attrs.put("TestTime", Double.toString(TestTime));
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}

	/**
	 * Each key is optional: a missing entry leaves that attribute untouched, and a present one
	 * passes both its value and its state to the matching setter. Entries must be
	 * MdObjectAttribute instances, or the cast throws ClassCastException. The FQID arrives under
	 * "Id", matching getAttrs.
	 */
	public void setAttrs(Map map)
	{
		MdObjectAttribute t_strName = (MdObjectAttribute) map.get("Name");
		if( null != t_strName )
		{
			setName( t_strName.getAttributeValue(), t_strName.getAttributeState() );
		}

		// Clearing the local only drops the reference; the map is not modified.
		t_strName = null;

		MdObjectAttribute t_strDesc = (MdObjectAttribute) map.get("Desc");
		if( null != t_strDesc )
		{
			setDesc( t_strDesc.getAttributeValue(), t_strDesc.getAttributeState() );
		}

		t_strDesc = null;

		MdObjectAttribute t_strFQID = (MdObjectAttribute) map.get("Id");
		if( null != t_strFQID )
		{
			setId( t_strFQID.getAttributeValue(), t_strFQID.getAttributeState() );
		}

		t_strFQID = null;

		MdObjectAttribute t_strMetadataCreated = (MdObjectAttribute) map.get("MetadataCreated");
		if( null != t_strMetadataCreated )
		{
			setMetadataCreated( t_strMetadataCreated.getAttributeValue(), t_strMetadataCreated.getAttributeState() );
		}

		t_strMetadataCreated = null;

		MdObjectAttribute t_strMetadataUpdated = (MdObjectAttribute) map.get("MetadataUpdated");
		if( null != t_strMetadataUpdated )
		{
			setMetadataUpdated( t_strMetadataUpdated.getAttributeValue(), t_strMetadataUpdated.getAttributeState() );
		}

		t_strMetadataUpdated = null;

		MdObjectAttribute t_strTestInteger = (MdObjectAttribute) map.get("TestInteger");
		if( null != t_strTestInteger )
		{
			setTestInteger( t_strTestInteger.getAttributeValue(), t_strTestInteger.getAttributeState() );
		}

		t_strTestInteger = null;

		MdObjectAttribute t_strTestDouble = (MdObjectAttribute) map.get("TestDouble");
		if( null != t_strTestDouble )
		{
			setTestDouble( t_strTestDouble.getAttributeValue(), t_strTestDouble.getAttributeState() );
		}

		t_strTestDouble = null;

		MdObjectAttribute t_strTestDate = (MdObjectAttribute) map.get("TestDate");
		if( null != t_strTestDate )
		{
			setTestDate( t_strTestDate.getAttributeValue(), t_strTestDate.getAttributeState() );
		}

		t_strTestDate = null;

		MdObjectAttribute t_strTestBoolean = (MdObjectAttribute) map.get("TestBoolean");
		if( null != t_strTestBoolean )
		{
			setTestBoolean( t_strTestBoolean.getAttributeValue(), t_strTestBoolean.getAttributeState() );
		}

		t_strTestBoolean = null;

		MdObjectAttribute t_strTestString = (MdObjectAttribute) map.get("TestString");
		if( null != t_strTestString )
		{
			setTestString( t_strTestString.getAttributeValue(), t_strTestString.getAttributeState() );
		}

		t_strTestString = null;

		MdObjectAttribute t_strTestLongString = (MdObjectAttribute) map.get("TestLongString");
		if( null != t_strTestLongString )
		{
			setTestLongString( t_strTestLongString.getAttributeValue(), t_strTestLongString.getAttributeState() );
		}

		t_strTestLongString = null;

		MdObjectAttribute t_strTestDateTime = (MdObjectAttribute) map.get("TestDateTime");
		if( null != t_strTestDateTime )
		{
			setTestDateTime( t_strTestDateTime.getAttributeValue(), t_strTestDateTime.getAttributeState() );
		}

		t_strTestDateTime = null;

		MdObjectAttribute t_strTestTime = (MdObjectAttribute) map.get("TestTime");
		if( null != t_strTestTime )
		{
			setTestTime( t_strTestTime.getAttributeValue(), t_strTestTime.getAttributeState() );
		}

		t_strTestTime = null;

		MdObjectAttribute t_strLockedBy = (MdObjectAttribute) map.get("LockedBy");
		if( null != t_strLockedBy )
		{
			setLockedBy( t_strLockedBy.getAttributeValue(), t_strLockedBy.getAttributeState() );
		}

		t_strLockedBy = null;

		MdObjectAttribute t_strChangeState = (MdObjectAttribute) map.get("ChangeState");
		if( null != t_strChangeState )
		{
			setChangeState( t_strChangeState.getAttributeValue(), t_strChangeState.getAttributeState() );
		}

		t_strChangeState = null;
	}

	/**
	 * Reports each attribute's state as an Integer, under the same keys as getAttrs.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports the fixed state 2 rather than a stored field, so its reported state never
		// changes.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("TestInteger", Converter.toInteger(TestIntegerState));
		attrsStates.put("TestDouble", Converter.toInteger(TestDoubleState));
		attrsStates.put("TestDate", Converter.toInteger(TestDateState));
		attrsStates.put("TestBoolean", Converter.toInteger(TestBooleanState));
		attrsStates.put("TestString", Converter.toInteger(TestStringState));
		attrsStates.put("TestLongString", Converter.toInteger(TestLongStringState));
		attrsStates.put("TestDateTime", Converter.toInteger(TestDateTimeState));
		attrsStates.put("TestTime", Converter.toInteger(TestTimeState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrsStates;
	}

	/**
	 * "Fleas" and "Dinner" are the names accepted by setMdObjectAssociation and
	 * getMdObjectAssociation.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Fleas", Fleas);
		assocs.put("Dinner", Dinners);
		return assocs;
	}

	public void setMdObjectAssociation( AssociationList assn )
	{
		// Dispatch is an exact, case-sensitive match on the list's association name. An unknown
		// name is only printed and the list is not stored. A null name throws NullPointerException
		// from equals.
		String strName = assn.getAssociationName();
		if( strName.equals( "Fleas" ) )
		{
			setFleas(assn);
			return;
		}
		if( strName.equals( "Dinner" ) )
		{
			setDinners(assn);
			return;
		}
		Util.printOutputln( "ERROR:  No association Found for Name: " + strName );
	}

	/**
	 * Uses the same names, passing false as the getters' reload flag. An unknown name prints an
	 * error and returns null instead of throwing.
	 */
	public AssociationList getMdObjectAssociation( String strAssnName ) throws MdException
	{
		if( strAssnName.equals( "Fleas" ) )
		{
			return getFleas( false );
		}
		if( strAssnName.equals( "Dinner" ) )
		{
			return getDinners( false );
		}
		Util.printOutputln( "ERROR:  No association Found for Name: " + strAssnName );
		return null;
	}

	/**
	 * Holds the same two lists as getAssocs, but keys the second one "Dinners" rather than
	 * "Dinner", so a key from one map does not find it in the other.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map assocsWA = MapPool.getMap();
		assocsWA.put("Fleas", Fleas);
		assocsWA.put("Dinners", Dinners);
		return assocsWA;
	}
}
