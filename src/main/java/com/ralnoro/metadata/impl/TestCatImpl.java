/*
 * Holds the attribute values and two associations, Fleas and Dinners, of one object and moves them
 * in and out through maps keyed by attribute or association name. getAttrs and getAttrsStates
 * export values and change states, and setAttrs imports MdObjectAttribute entries through the
 * per-attribute setters. The association getters either load lists through getAssociatedObjects or
 * create empty ones, and the no-argument getters merge a fresh server list into the cached one
 * when the cached list asks for it. Setters mark this object changed with setState(1) and
 * addElementToChangeList, while resetStates resets both lists and sets this object's state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

public class TestCatImpl extends TestRootImpl implements TestCat
                                                           
{
    /**
     * List for the Fleas association; it stays null until a getter, setter or
     * setMdObjectAssociation assigns it, so code reading the field must allow for null, and
     * getAssocs and getAssocsWA can put a null value into their maps.
     */
    protected AssociationList Fleas;
    /**
     * List for the association named "Dinner", exported by getAssocsWA under "Dinners"; getDinner
     * and setDinner treat its first element as the single TestMouse.
     */
    protected AssociationList Dinners;

    // Initialize Required Objects
    public void initializeRequiredObjects()
    {

        super.initializeRequiredObjects();
        
    }

    // Initialize Pre Defined Objects
    public void initializePredObjects()
    {

        super.initializePredObjects();
        // Only Fleas is added to the predefined-object names here, matching the true isPredAssoc
        // flag set on the Fleas list, while Dinners uses false.
        predObjects.add("Fleas");
    }

    // Reset State to No Change or Valid
    public void resetStates()
    {

        super.resetStates();
        // Lists that were never loaded are skipped, so a reset does not force a load; loaded lists
        // are reset with the same arguments before this object's own state is set to 0 last.
        if (Fleas!=null)
            Fleas.resetState(1,true);
        if (Dinners!=null)
            Dinners.resetState(1,true);
        setState(0);
    }
	

//
// Attribute Getters
//

	public java.util.Map getAttrs()
	{
		// Attribute values go into a map taken from MapPool; numeric and boolean fields are turned
		// into strings, so a TestDouble of 2.5 becomes "2.5", while string fields are put as they
		// are and may be null.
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
	 * Applies only the keys present in attrMap, leaving every other attribute as it is; each entry
	 * must be an MdObjectAttribute or the cast throws ClassCastException, and its value and state
	 * are passed together to the matching setter.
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
	 
		// Change states are boxed through Converter.toInteger under the same keys getAttrs uses,
		// so the two maps can be read side by side.
		java.util.Map retVal = MapPool.instance().getMap();
		retVal.put("Name",Converter.toInteger(m_strNameState));
	    retVal.put("Desc",Converter.toInteger(m_strDescState));
		// Id reports the fixed state 2 instead of a stored field, so callers always see the same
		// state for the identifier.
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
		java.util.Map retVal = MapPool.instance().getMap();
 		retVal.put("Fleas",Fleas);
 		// The key here is "Dinner", the same name that setMdObjectAssociation and
 		// getMdObjectAssociation match on.
 		retVal.put("Dinner",Dinners);
		return retVal;
	}

	public void setMdObjectAssociation(AssociationList value)
	{
		// Dispatches on the list's own association name, so a list named "Dinners" is not
		// accepted; unknown names are only printed and the list is not stored. A null value throws
		// NullPointerException when its name is read.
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
	 * Returns the cached list without contacting the server, since the false argument makes
	 * getFleas or getDinners create an empty list when none exists; unknown names print an error
	 * and return null.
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
		// Same lists as getAssocs, but the second one is keyed "Dinners" after the field instead
		// of by association name.
		java.util.Map retVal = MapPool.instance().getMap();
 		retVal.put("Fleas",Fleas);
 		retVal.put("Dinners",Dinners);
		return retVal;
	}

	/**
	 * Loads Fleas from getAssociatedObjects on first use; on later calls it reloads only when the
	 * cached list reports isGoToServerForAssoc, and then merges the fresh list into the old one.
	 */
	public AssociationList getFleas() throws MdException
	{
		if (Fleas==null)
		{
			// Initial Load
			Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true, "0*1101",this);
		}
		else if (Fleas.isGoToServerForAssoc())
		{
			// Merge Condition
			AssociationList mergeOld = Fleas;
			// The old list is kept in mergeOld and becomes the field again after the merge, so
			// anyone holding the old list reference sees the merged contents.
			Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true, "0*1101",this);
			// BEGIN - Association Merging Logic
			for (int i=Fleas.size()-1;i>=0; i--)
			{
				// Walking the fresh list from the end and inserting each item at index 0 puts
				// fresh items at the front in server order, ahead of items only the old list had.
				// Example: old [A,B], fresh [A,C,D] with D's FQID among the old list's deleted
				// items: D is skipped, C gives [C,A,B], then A is moved to give [A,C,B].
				CMetadata obj = (CMetadata)Fleas.get(i);
				// The old entry is removed before the fetched obj is inserted, so the merged list
				// holds one copy of it, the one just fetched.
				if (mergeOld.contains(obj))
				{
					// Move in old list to keep most current data in the old list.
					mergeOld.removeElement(obj,false);
					mergeOld.insertElementAt(obj,0,false);
				}
				else if (mergeOld.getDeletedItems()==null || !mergeOld.getDeletedItems().contains(obj.getFQID()))
				{
					// If not there and not deleted, out of order add.
					mergeOld.insertElementAt(obj,0,false);
				}
			}
			// Restoring the old list object keeps its deleted items, so locally deleted entries
			// are not brought back by the reload; resetState(32) is applied to it after the merge.
			Fleas = mergeOld;
			Fleas.resetState(32);
			// END - Association Merging Logic
		}
		// Ensure AssociationType is set.
		if (Fleas!=null)
		{
	   		// A list without an association type is given the Fleas type, flag, parent and
	   		// properties so later code can rely on them.
	   		if (Fleas.getAssociationType()==null)
	   		{
	   				Fleas.setAssociationType("Fleas-OwningCat");
					Fleas.setIsPredAssoc(true);
			Fleas.setParent(this);
   			Fleas.setProperties("0*1101");
			}
		}
		return Fleas;
	}

	/**
	 * Same load-and-merge steps as getFleas, applied to Dinners with the Dinner name, a false
	 * predefined flag and its own properties string.
	 */
	public AssociationList getDinners() throws MdException
	{
		if (Dinners==null)
		{
			// Initial Load
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false, "110110",this);
		}
		else if (Dinners.isGoToServerForAssoc())
		{
			// Merge Condition
			AssociationList mergeOld = Dinners;
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false, "110110",this);
			// BEGIN - Association Merging Logic
			for (int i=Dinners.size()-1;i>=0; i--)
			{
				CMetadata obj = (CMetadata)Dinners.get(i);
				if (mergeOld.contains(obj))
				{
					// Move in old list to keep most current data in the old list.
					mergeOld.removeElement(obj,false);
					mergeOld.insertElementAt(obj,0,false);
				}
				else if (mergeOld.getDeletedItems()==null || !mergeOld.getDeletedItems().contains(obj.getFQID()))
				{
					// If not there and not deleted, out of order add.
					mergeOld.insertElementAt(obj,0,false);
				}
			}
			Dinners = mergeOld;
			Dinners.resetState(32);
			// END - Association Merging Logic
		}
		// Ensure AssociationType is set.
		if (Dinners!=null)
		{
	   		if (Dinners.getAssociationType()==null)
	   		{
	   				Dinners.setAssociationType("OwningCat-Dinner");
					Dinners.setIsPredAssoc(false);
			Dinners.setParent(this);
   			Dinners.setProperties("110110");
			}
		}
		return Dinners;
	}

	/**
	 * Repeats the getDinners load and merge, then returns only the first element as a TestMouse.
	 */
	public TestMouse getDinner() throws MdException
	{
		if (Dinners==null)
		{
			// Initial Load
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false, "110110",this);
		}
		else if (Dinners.isGoToServerForAssoc())
		{
			// Merge Condition
			AssociationList mergeOld = Dinners;
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false, "110110",this);
			// BEGIN - Association Merging Logic
			for (int i=Dinners.size()-1;i>=0; i--)
			{
				CMetadata obj = (CMetadata)Dinners.get(i);
				if (mergeOld.contains(obj))
				{
					// Move in old list to keep most current data in the old list.
					mergeOld.removeElement(obj,false);
					mergeOld.insertElementAt(obj,0,false);
				}
				else if (mergeOld.getDeletedItems()==null || !mergeOld.getDeletedItems().contains(obj.getFQID()))
				{
					// If not there and not deleted, out of order add.
					mergeOld.insertElementAt(obj,0,false);
				}
			}
			Dinners = mergeOld;
			Dinners.resetState(32);
			// END - Association Merging Logic
		}
		// Ensure AssociationType is set.
		if (Dinners!=null)
		{
	   		if (Dinners.getAssociationType()==null)
	   		{
	   				Dinners.setAssociationType("OwningCat-Dinner");
					Dinners.setIsPredAssoc(false);
			Dinners.setParent(this);
   			Dinners.setProperties("110110");
			}
		}
		// An empty list gives null; any other size returns index 0, so further elements are
		// ignored.
		if (Dinners.size()==0)
		{
		    return null;
		}
		return (TestMouse)Dinners.get(0);
	}

	/**
	 * With reload true the list is replaced from getAssociatedObjects without the merge getFleas()
	 * performs; with reload false an existing list is returned as is and a missing one becomes a
	 * new empty AssociationList with no server call.
	 */
	public AssociationList getFleas(boolean reload)
		throws MdException
	{
		if (reload)
		{
			// Reload from server
			Fleas = getAssociatedObjects("Fleas-OwningCat","Fleas",true, "0*1101",this);
		}
		else if (Fleas==null)
		{
			// Initial Load
		    Fleas = new AssociationList("Fleas-OwningCat","Fleas",true, "0*1101",this);
		}
		//Ensure AssociationType is set.
		if (Fleas!=null)
		{
	   		if (Fleas.getAssociationType()==null)
	   		{
	   				Fleas.setAssociationType("Fleas-OwningCat");
					Fleas.setIsPredAssoc(true);
			Fleas.setParent(this);
   			Fleas.setProperties("0*1101");
			}
		}
		return Fleas;
	}

	/**
	 * Dinners counterpart of getFleas(boolean), with the same reload and empty-list rules.
	 */
	public AssociationList getDinners(boolean reload)
		throws MdException
	{
		if (reload)
		{
			// Reload from server
			Dinners = getAssociatedObjects("OwningCat-Dinner","Dinner",false, "110110",this);
		}
		else if (Dinners==null)
		{
			// Initial Load
		    Dinners = new AssociationList("OwningCat-Dinner","Dinner",false, "110110",this);
		}
		//Ensure AssociationType is set.
		if (Dinners!=null)
		{
	   		if (Dinners.getAssociationType()==null)
	   		{
	   				Dinners.setAssociationType("OwningCat-Dinner");
					Dinners.setIsPredAssoc(false);
			Dinners.setParent(this);
   			Dinners.setProperties("110110");
			}
		}
		return Dinners;
	}

//
// Attribute/Association Setters
//
public void setFleas(AssociationList value)
{
	// Stores the list as given, possibly null; a list without an association type is configured
	// for Fleas and updateOppositeSideAssn is called before the parent is considered for marking.
	Fleas = value;
	if (Fleas!=null)
	{
		if (Fleas.getAssociationType()==null)
  		{
  		  		Fleas.setAssociationType("Fleas-OwningCat");
				Fleas.setIsPredAssoc(true);
  		  		Fleas.setParent(this);
  		  		Fleas.setProperties("0*1101");
  		  		Fleas.updateOppositeSideAssn();
  		}
	    //Set State to Dirty/Updated
	    //Unless explicitly set for already new child or forced to 0
	    if ((Fleas.getState() & 1)>0 || Fleas.getState()==0)
				return;
	    // Reached only when the list's state is nonzero with bit 1 clear: state 2 (2 & 1 is 0)
	    // marks this object, while states 0, 1 or 3 return without marking it. A null list also
	    // leaves the object unmarked.
	    setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Unlike setFleas(AssociationList), the parent is marked changed whenever assocState is not 1,
 * even for a null list, and a non-null list then has its state overwritten with assocState.
 */
public void setFleas(AssociationList fleasList,int assocState)
{
	Fleas = fleasList;
	if (Fleas!=null)
	{
		if (Fleas.getAssociationType()==null)
  		{
	  		Fleas.setAssociationType("Fleas-OwningCat");
			Fleas.setIsPredAssoc(true);
		   	Fleas.setParent(this);
	  		Fleas.setProperties("0*1101");
		  	Fleas.updateOppositeSideAssn();
  		}
	}
	//Set State to Dirty/Updated to Parent only if Assoc is not already
	if (assocState!=1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	if (Fleas!=null)
	{
		// Setting the list state after the parent marking means the caller's value replaces
		// whatever state the list carried in.
		Fleas.setState(assocState);
	}
 }

/**
 * Same rules as setFleas(AssociationList) for Dinners: a null list, state 0 or any odd state
 * returns without marking this object.
 */
public void setDinners(AssociationList value)
{
	Dinners = value;
	if (Dinners!=null)
	{
		if (Dinners.getAssociationType()==null)
  		{
  		  		Dinners.setAssociationType("OwningCat-Dinner");
				Dinners.setIsPredAssoc(false);
  		  		Dinners.setParent(this);
  		  		Dinners.setProperties("110110");
  		  		Dinners.updateOppositeSideAssn();
  		}
	    //Set State to Dirty/Updated
	    //Unless explicitly set for already new child or forced to 0
	    if ((Dinners.getState() & 1)>0 || Dinners.getState()==0)
				return;
	    setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Dinners counterpart of setFleas(AssociationList,int), with the same parent marking and state
 * overwrite.
 */
public void setDinners(AssociationList dinnersList,int assocState)
{
	Dinners = dinnersList;
	if (Dinners!=null)
	{
		if (Dinners.getAssociationType()==null)
  		{
	  		Dinners.setAssociationType("OwningCat-Dinner");
			Dinners.setIsPredAssoc(false);
		   	Dinners.setParent(this);
	  		Dinners.setProperties("110110");
		  	Dinners.updateOppositeSideAssn();
  		}
	}
	//Set State to Dirty/Updated to Parent only if Assoc is not already
	if (assocState!=1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	if (Dinners!=null)
	{
		Dinners.setState(assocState);
	}
 }

/**
 * Creates the list if missing, empties a list that holds exactly one element, puts dinner at index
 * 0, and always marks this object changed.
 */
public void setDinner(TestMouse dinner)
{
	if (Dinners==null)
  	{
  		Dinners=new AssociationList("OwningCat-Dinner","Dinner",false, "110110",this);
  	}
  	if (Dinners.size()==1)
  		Dinners.removeElementAt(0);
	Dinners.set(0, dinner);
	// updateOppositeSideAssn is called on every call here, whether or not the list was just
	// created.
	Dinners.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}
}
