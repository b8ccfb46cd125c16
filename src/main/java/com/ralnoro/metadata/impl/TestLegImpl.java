/*
 * Implements a leg object holding two association lists: Fleas, flagged as a predecessor
 * association, and AssociatedMouses, whose single-mouse accessors use only index 0. The
 * no-argument getters load a list lazily through getAssociatedObjects. When the list asks to go
 * back to the server, they merge a fresh server read into the local list. The boolean getters
 * either force a plain reload or create an empty list. The setters install a list, fill in its
 * type, predecessor flag, parent and property string when missing, and queue this leg in the
 * change list when the state calls for it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestLeg;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TestLegImpl extends TestRootImpl implements TestLeg
{
	/**
	 * Fleas side, null until loaded or set. Every getter and setter below gives it the predecessor
	 * flag true and the property string "0*1*01".
	 */
	protected AssociationList Fleas;

	/**
	 * Mouse side, kept as a list even though getAssociatedMouse and setAssociatedMouse treat index
	 * 0 as the one mouse. Its predecessor flag is false.
	 */
	protected AssociationList AssociatedMouses;


	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Fleas is registered as a predecessor object, matching setIsPredAssoc(true) on that list;
		// AssociatedMouses is not registered.
		predObjects.add( "Fleas" );
	};


	public void resetStates()
	{
		super.resetStates();
		// Each list is reset only if it was already loaded or set, so resetting an untouched leg
		// creates no lists. Both get resetState(1, true), and then this object's own state is set
		// to 0.
		if (Fleas != null)
		Fleas.resetState( 1,true );
		if (AssociatedMouses != null)
		AssociatedMouses.resetState( 1,true );
		setState(0);
	}



	//Getters and Setters....
	public Map getAttrs()
	{
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		// Numbers and booleans are turned into strings. Dates and times are doubles and go through
		// Double.toString.
		attrs.put("TestInteger", Converter.toString(TestInteger));
		attrs.put("TestDouble", Double.toString(TestDouble));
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
	 * A missing key leaves that attribute as it is. A present MdObjectAttribute passes both its
	 * value and its state to its setter, in the fixed order Name through ChangeState.
	 */
	public void setAttrs(Map map)
	{
		MdObjectAttribute t_strName = (MdObjectAttribute) map.get("Name");
		if( null != t_strName )
		{
			setName( t_strName.getAttributeValue(), t_strName.getAttributeState() );
		}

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

	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports the constant state 2, independent of any stored field.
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

	public Map getAssocs()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Fleas", Fleas);
		// Exported under "AssociatedMouse", the name the two dispatch methods accept, not under
		// the field name.
		assocs.put("AssociatedMouse", AssociatedMouses);
		return assocs;
	}

	public void setMdObjectAssociation( AssociationList assn )
	{
		// Exact match on the list's own association name. Anything else is printed as an error,
		// and the list is not stored.
		String strName = assn.getAssociationName();
		if( strName.equals( "Fleas" ) )
		{
			setFleas(assn);
			return;
		}
		if( strName.equals( "AssociatedMouse" ) )
		{
			setAssociatedMouses(assn);
			return;
		}
		Util.printOutputln( "ERROR:  No association Found for Name: " + strName );
	}

	/**
	 * Passing false means lookup never reads the server: it returns the current list, or a new
	 * empty one if none exists. An unknown name yields null.
	 */
	public AssociationList getMdObjectAssociation( String strAssnName ) throws MdException
	{
		if( strAssnName.equals( "Fleas" ) )
		{
			return getFleas( false );
		}
		if( strAssnName.equals( "AssociatedMouse" ) )
		{
			return getAssociatedMouses( false );
		}
		Util.printOutputln( "ERROR:  No association Found for Name: " + strAssnName );
		return null;
	}

	public Map getAssocsWA()
	{
		MapPool.instance();
		Map assocsWA = MapPool.getMap();
		assocsWA.put("Fleas", Fleas);
		// Keyed by the field name "AssociatedMouses", unlike getAssocs.
		assocsWA.put("AssociatedMouses", AssociatedMouses);
		return assocsWA;
	}


	/**
	 * The first call loads through getAssociatedObjects. Later calls return the cached list unless
	 * it reports isGoToServerForAssoc; then the server list is read again and merged into the
	 * local one, so local additions survive the refresh.
	 */
	public AssociationList getFleas() throws MdException
	{
		if (Fleas == null)
		{
			Fleas = getAssociatedObjects("Fleas-AssociatedLegs","Fleas",true,"0*1*01",this);
		}
		else if (Fleas.isGoToServerForAssoc())
		{
			//Read current one
			AssociationList tmpFleas = Fleas;
			// Reset and Read from server
			Fleas = getAssociatedObjects("Fleas-AssociatedLegs","Fleas",true,"0*1*01",this);

			//Merge the server list into the current one.
			for (int cnt = Fleas.size()-1; cnt>=0; cnt--)
			{
				// Walking the server list backwards and inserting each item at 0 keeps server
				// order on top. For example, server [A,B,C] and local [B,X] become [C,B,X], then
				// [B,C,X], then [A,B,C,X], with local-only X left below.
				CMetadata assnOb = (CMetadata) Fleas.get(cnt);
				if (tmpFleas.contains(assnOb))
				{
					//we need this element on top as newly added items are kept on top
					tmpFleas.removeElement( assnOb,false );
					tmpFleas.insertElementAt( assnOb, 0,false );
				}
				else
				{
					// A server item missing locally is re-added unless its FQID is in the deleted
					// set, so a local delete is not undone by the refresh. With no deleted set,
					// every new server item is added.
					if ((tmpFleas.getDeletedItems() ==null) || !tmpFleas.getDeletedItems().contains(assnOb.getFQID()))
					// if deleted items does not contain means they are added by other guy.
					{
						tmpFleas.insertElementAt( assnOb, 0,false );
					}
				}
			}
			// The merged local list, not the fresh server list, becomes the field, and
			// resetState(32) is applied to it.
			Fleas = tmpFleas;

			Fleas.resetState( 32 );
		}

		// Defaults are filled only when the type is unset, so a list that already has a type keeps
		// its settings. The null check covers a first load that returned nothing.
		if (Fleas != null && Fleas.getAssociationType() == null)
		{
			Fleas.setAssociationType( "Fleas-AssociatedLegs" );
			Fleas.setIsPredAssoc( true );
			Fleas.setParent( this );
			Fleas.setProperties( "0*1*01" );
		}

		return Fleas;

	}


	/**
	 * Same load-and-merge scheme as getFleas(), applied to the mouse list with predecessor flag
	 * false and property string "1*0110".
	 */
	public  AssociationList getAssociatedMouses() throws MdException
	{
		if (AssociatedMouses == null)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);
		}
		else if (AssociatedMouses.isGoToServerForAssoc())
		{
			//Read current one
			AssociationList tmpAssociatedMouses = AssociatedMouses;
			// Reset and Read from server
			AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);

			//Merge the server list into the current one.
			for (int cnt = AssociatedMouses.size()-1; cnt>=0; cnt--)
			{
				CMetadata assnOb = (CMetadata) AssociatedMouses.get(cnt);
				if (tmpAssociatedMouses.contains(assnOb))
				{
					//we need this element on top as newly added items are kept on top
					tmpAssociatedMouses.removeElement( assnOb,false );
					tmpAssociatedMouses.insertElementAt( assnOb, 0,false );
				}
				else
				{
					if ((tmpAssociatedMouses.getDeletedItems() ==null) || !tmpAssociatedMouses.getDeletedItems().contains(assnOb.getFQID()))
					// if deleted items does not contain means they are added by other guy.
					{
						tmpAssociatedMouses.insertElementAt( assnOb, 0,false );
					}
				}
			}
			AssociatedMouses = tmpAssociatedMouses;

			AssociatedMouses.resetState( 32 );

		}

		if (AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}

		return AssociatedMouses;
	}

	/**
	 * Runs the same load-and-merge as getAssociatedMouses() and then unwraps index 0 as the one
	 * mouse.
	 */
	public TestMouse getAssociatedMouse() throws MdException
	{
		if (AssociatedMouses == null)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);
		}
		else if (AssociatedMouses.isGoToServerForAssoc())
		{
			//Read current one
			AssociationList tmpAssociatedMouses = AssociatedMouses;
			// Reset and Read from server
			AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);

			//Merge the server list into the current one.
			for (int cnt = AssociatedMouses.size()-1; cnt>=0; cnt--)
			{
				CMetadata assnOb = (CMetadata) AssociatedMouses.get(cnt);
				if (tmpAssociatedMouses.contains(assnOb))
				{
					//we need this element on top as newly added items are kept on top
					tmpAssociatedMouses.removeElement( assnOb,false );
					tmpAssociatedMouses.insertElementAt( assnOb, 0,false );
				}
				else
				{
					if ((tmpAssociatedMouses.getDeletedItems() ==null) || !tmpAssociatedMouses.getDeletedItems().contains(assnOb.getFQID()))
						// if deleted items does not contain means they are added by other guy.
					{
						tmpAssociatedMouses.insertElementAt( assnOb, 0,false );
					}
				}
			}
			AssociatedMouses = tmpAssociatedMouses;

			AssociatedMouses.resetState( 32 );
		}

		if (AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}

		// An empty list yields null. With several entries, only the first is returned.
		if (AssociatedMouses.size() == 0)
		{
			return null;
		}
		else
		{
			return (TestMouse)AssociatedMouses.get(0);
		}
	}


	/**
	 * With reloadFromMS true, the server list replaces the field outright without a merge, so the
	 * previous list and its local additions are dropped. With false, the server is never read: an
	 * existing list is returned as is, and a missing one becomes a new empty list.
	 */
	public AssociationList getFleas( boolean reloadFromMS ) throws MdException
	{
		if (reloadFromMS)
		{
			Fleas = getAssociatedObjects("Fleas-AssociatedLegs","Fleas",true,"0*1*01",this);
		}
		else if (Fleas == null)
		{
			Fleas = new AssociationList("Fleas-AssociatedLegs","Fleas",true,"0*1*01",this);

		}

		if (Fleas != null && Fleas.getAssociationType() == null)
		{
			Fleas.setAssociationType( "Fleas-AssociatedLegs" );
			Fleas.setIsPredAssoc( true );
			Fleas.setParent( this );
			Fleas.setProperties( "0*1*01" );
		}

		return Fleas;

	}


	/**
	 * Same reload-or-create rule as getFleas(boolean), applied to the mouse list.
	 */
	public  AssociationList getAssociatedMouses( boolean reloadFromMS ) throws MdException
	{
		if (reloadFromMS)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);
		}
		else if (AssociatedMouses == null)
		{
			AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);
		}

		if (AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
		}

		return AssociatedMouses;
	}


	/**
	 * Installs the list as given, including null. Only a list without a type gets the defaults and
	 * an updateOppositeSideAssn call, so setting an already-typed list again does not update the
	 * other side.
	 */
	public void setFleas(AssociationList mdAssn)
	{
		Fleas = mdAssn;
		if (Fleas != null )
		{
			if (Fleas.getAssociationType() == null )
			{
				Fleas.setAssociationType( "Fleas-AssociatedLegs" );
				Fleas.setIsPredAssoc( true );
				Fleas.setParent( this );
				Fleas.setProperties( "0*1*01" );
				Fleas.updateOppositeSideAssn();
			}
			//This condition is if sombody set the assn which is read from server or
			// new one which is done by user.
			if ((Fleas.getState() & 1) <=0 && Fleas.getState() != 0)
			{
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * Here the caller supplies the state. A state of 1 leaves this leg unchanged. Any other value,
	 * even with a null list, sets this leg to state 1 and queues it. The value is then written to
	 * the list itself.
	 */
	public void setFleas(AssociationList mdAssn, int state)
	{
		Fleas = mdAssn;
		if (Fleas != null && Fleas.getAssociationType() == null )
		{
			Fleas.setAssociationType( "Fleas-AssociatedLegs" );
			Fleas.setIsPredAssoc( true );
			Fleas.setParent( this );
			Fleas.setProperties( "0*1*01" );
			Fleas.updateOppositeSideAssn();
		}

		if (state == 1)
		{
			//Do nothing
		}
		else
		{
			this.setState( 1 );
			this.addElementToChangeList(this);
		}

		if (Fleas!=null)
		{
			Fleas.setState( state );
		}
	}
	/**
	 * Same rules as setFleas(AssociationList), applied to the mouse list.
	 */
	public void setAssociatedMouses(AssociationList mdAssns )
	{
		AssociatedMouses = mdAssns;
		if (AssociatedMouses != null )
		{
			if (AssociatedMouses.getAssociationType() == null )
			{
				AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
				AssociatedMouses.setIsPredAssoc( false );
				AssociatedMouses.setParent( this );
				AssociatedMouses.setProperties( "1*0110" );
				AssociatedMouses.updateOppositeSideAssn();
			}
			//This condition is if sombody set the assn which is read from server or
			// new one which is done by user.
			if ((AssociatedMouses.getState() & 1) <=0 && AssociatedMouses.getState() != 0)
			{
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same caller-supplied state rule as setFleas(AssociationList, int).
	 */
	public void setAssociatedMouses(AssociationList mdAssn, int state)
	{
		AssociatedMouses = mdAssn;
		if (AssociatedMouses != null && AssociatedMouses.getAssociationType() == null )
		{
			AssociatedMouses.setAssociationType( "AssociatedLegs-AssociatedMouse" );
			AssociatedMouses.setIsPredAssoc( false );
			AssociatedMouses.setParent( this );
			AssociatedMouses.setProperties( "1*0110" );
			AssociatedMouses.updateOppositeSideAssn();
		}

		if (state == 1)
		{
			//Do nothing
		}
		else
		{
			this.setState( 1 );
			this.addElementToChangeList(this);
		}

		if (AssociatedMouses!=null)
		{
			AssociatedMouses.setState( state );
		}
	}
	/**
	 * Replaces the single mouse: creates the list if needed, empties a list holding exactly one
	 * entry, puts mdObj at index 0, then updates the opposite side.
	 */
	public void setAssociatedMouse(TestMouse mdObj )
	{
		if (AssociatedMouses == null)
		{
			AssociatedMouses = new AssociationList("AssociatedLegs-AssociatedMouse","AssociatedMouse",false,"1*0110",this);
		}

		// Only a list of exactly one entry is emptied first. A longer list keeps its entries, and
		// set(0, ...) acts on its first slot.
		if (AssociatedMouses.size() == 1)
		{
			//It's existing one is the one which is deleted.
			AssociatedMouses.removeElementAt( 0 );
		}

		AssociatedMouses.set(0, mdObj);
		AssociatedMouses.updateOppositeSideAssn();

		// Unlike the list setters, no state test is made here: every call sets this leg to state 1
		// and adds it to the change list.
		this.setState( 1 );
		this.addElementToChangeList(this);
	}
}
