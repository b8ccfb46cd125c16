/*
 * Represents a flea metadata object: its scalar attributes and five association lists (associated
 * mice, male mates, legs, female mates, owning cats), each an AssociationList bound back to this
 * flea as parent. Attributes go out as string maps through getAttrs and getAttrsStates, and come
 * back in as MdObjectAttribute maps through setAttrs. Each association list is fetched from
 * getAssociatedObjects on first use and reloaded when the list reports isGoToServerForAssoc, in
 * which case the fresh results are merged into the existing list. Setters replace or edit a list,
 * then mark the flea with setState(1) and add it to the change list through
 * addElementToChangeList. resetStates clears the state of every loaded list and of the flea
 * itself.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestFlea;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Every association field stays null until one of its getters or setters creates or assigns a
 * list. So any code that reads a field directly must handle null, as resetStates does.
 */
public class TestFleaImpl extends TestRootImpl implements TestFlea
{

	/**
	 * This is the predecessor side of the "AssociatedMouse-Fleas" association. getAssocs and the
	 * name-based lookups key it as "AssociatedMouse", while getAssocsWA and predObjects use
	 * "AssociatedMouses".
	 */
	protected AssociationList AssociatedMouses = null;

	/**
	 * This is the predecessor side of "MaleMates-FemaleMates". It shares that association type
	 * with FemaleMates and differs from it in its role name and predecessor flag.
	 */
	protected AssociationList MaleMates = null;

	/**
	 * This holds the non-predecessor "Fleas-AssociatedLegs" list, and its name is registered as a
	 * required object.
	 */
	protected AssociationList AssociatedLegs = null;

	/**
	 * This holds the non-predecessor side of "MaleMates-FemaleMates", built with the same
	 * properties string as MaleMates.
	 */
	protected AssociationList FemaleMates = null;

	/**
	 * This holds the "Fleas-OwningCat" list. The single-cat accessors getOwningCat and
	 * setOwningCat read and write its first element.
	 */
	protected AssociationList OwningCats = null;

	/**
	 * The base class adds its entries first, and this class then appends the two field names whose
	 * lists are created with the predecessor flag false.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		requiredObjects.add("AssociatedLegs");
		requiredObjects.add("OwningCats");
	}

	/**
	 * These are the two lists whose getters pass true as the predecessor flag, and they match the
	 * setIsPredAssoc(true) calls below.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("AssociatedMouses");
		predObjects.add("MaleMates");
	}

	/**
	 * Lists that were never loaded stay null and are skipped, so resetting never creates or
	 * fetches a list. The flea's own state is set to 0 last, after the base class and every loaded
	 * list have been reset.
	 */
	public void resetStates()
	{
	super.resetStates();
	if(AssociatedMouses != null) AssociatedMouses.resetState(1,true);
	if(MaleMates != null) MaleMates.resetState(1,true);
	if(AssociatedLegs != null) AssociatedLegs.resetState(1,true);
	if(FemaleMates != null) FemaleMates.resetState(1,true);
	if(OwningCats != null) OwningCats.resetState(1,true);
	setState(0);
	}

	/**
	 * Builds the attribute snapshot in a map taken from MapPool, with each value converted to a
	 * String. String fields are stored as they are, so a field that was never set puts a null
	 * value under its key.
	 */
	public Map getAttrs()
	{
		// This is called only for its effect. Its return value is discarded before the static
		// getMap call.
		MapPool.instance();
		Map props = MapPool.getMap();
		props.put("Name", m_strName);
		props.put("Desc", m_strDesc);
		props.put("Id", m_strFQID);
		props.put("MetadataCreated", m_strMetadataCreated);
		props.put("MetadataUpdated", m_strMetadataUpdated);
		props.put("TestInteger", Converter.toString(TestInteger));
		// Double.toString writes Java's double form, so 2.5 becomes "2.5" and 1.0E10 becomes
		// "1.0E10".
		props.put("TestDouble", Double.toString(TestDouble));
		// The date and time fields go through Double.toString too, so they appear as plain numbers
		// rather than formatted dates.
		props.put("TestDate", Double.toString(TestDate));
		props.put("TestBoolean", Converter.toString(TestBoolean));
		props.put("TestString", TestString);
		props.put("TestLongString", TestLongString);
		props.put("TestDateTime", Double.toString(TestDateTime));
		props.put("TestTime", Double.toString(TestTime));
		props.put("LockedBy", LockedBy);
		props.put("ChangeState", ChangeState);
		return props;
	}

	/**
	 * Each value must be an MdObjectAttribute, and a value of any other type throws
	 * ClassCastException at the cast. Keys missing from the map are skipped, so a partial map
	 * updates only the attributes it names. Each setter receives both the value and the state
	 * carried by that attribute.
	 */
	public void setAttrs(Map props)
	{
		MdObjectAttribute mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("Name")) != null) setName(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("Desc")) != null) setDesc(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("Id")) != null) setId(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("MetadataCreated")) != null) setMetadataCreated(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("MetadataUpdated")) != null) setMetadataUpdated(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestInteger")) != null) setTestInteger(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestDouble")) != null) setTestDouble(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestDate")) != null) setTestDate(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestBoolean")) != null) setTestBoolean(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestString")) != null) setTestString(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestLongString")) != null) setTestLongString(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestDateTime")) != null) setTestDateTime(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("TestTime")) != null) setTestTime(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("LockedBy")) != null) setLockedBy(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
		if ((mdoa = (MdObjectAttribute)props.get("ChangeState")) != null) setChangeState(mdoa.getAttributeValue(),mdoa.getAttributeState());
		mdoa = null;
	}

	/**
	 * Uses the same keys as getAttrs, but each value is the attribute's state boxed through
	 * Converter.toInteger rather than its value.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map props = MapPool.getMap();
		props.put("Name", Converter.toInteger(m_strNameState));
		props.put("Desc", Converter.toInteger(m_strDescState));
		// The Id entry is always the literal 2 and is not read from any field.
		props.put("Id", Converter.toInteger(2));
		props.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		props.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		props.put("TestInteger", Converter.toInteger(TestIntegerState));
		props.put("TestDouble", Converter.toInteger(TestDoubleState));
		props.put("TestDate", Converter.toInteger(TestDateState));
		props.put("TestBoolean", Converter.toInteger(TestBooleanState));
		props.put("TestString", Converter.toInteger(TestStringState));
		props.put("TestLongString", Converter.toInteger(TestLongStringState));
		props.put("TestDateTime", Converter.toInteger(TestDateTimeState));
		props.put("TestTime", Converter.toInteger(TestTimeState));
		props.put("LockedBy", Converter.toInteger(LockedByState));
		props.put("ChangeState", Converter.toInteger(ChangeStateState));
		return props;
	}

	/**
	 * Values are the live list fields and may be null when never loaded. These keys are the same
	 * names that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("AssociatedMouse", AssociatedMouses );
		assocs.put("MaleMates", MaleMates );
		assocs.put("AssociatedLegs", AssociatedLegs );
		assocs.put("FemaleMates", FemaleMates );
		assocs.put("OwningCat", OwningCats );
		return assocs;
	}

	/**
	 * Routes an incoming list to its typed setter by the list's own association name, so setState
	 * and change-list handling follow the one-argument setter rules. An unknown name only prints
	 * an error and stores nothing. A null list throws NullPointerException at getAssociationName.
	 */
	public void setMdObjectAssociation(AssociationList assoc)
	{
		String name = assoc.getAssociationName();

		if(name.equals("AssociatedMouse")) setAssociatedMouses(assoc);
		else if(name.equals("MaleMates")) setMaleMates(assoc);
		else if(name.equals("AssociatedLegs")) setAssociatedLegs(assoc);
		else if(name.equals("FemaleMates")) setFemaleMates(assoc);
		else if(name.equals("OwningCat")) setOwningCats(assoc);
		else Util.printOutputln("ERROR:  No association Found for Name: " + name);
	}

	/**
	 * Passes false, so this never contacts the server: it returns the current list, or an empty
	 * one created on the spot when the field is null. An unknown name prints an error and returns
	 * null.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{
		if(name.equals("AssociatedMouse")) return (getAssociatedMouses(false));
		else if(name.equals("MaleMates")) return (getMaleMates(false));
		else if(name.equals("AssociatedLegs")) return (getAssociatedLegs(false));
		else if(name.equals("FemaleMates")) return (getFemaleMates(false));
		else if(name.equals("OwningCat")) return (getOwningCats(false));
		else 
		{
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
			return null;
		}
	}

	/**
	 * Holds the same five lists as getAssocs, keyed instead by the field names used in
	 * requiredObjects and predObjects.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("AssociatedMouses", AssociatedMouses );
		assocs.put("MaleMates", MaleMates );
		assocs.put("AssociatedLegs", AssociatedLegs );
		assocs.put("FemaleMates", FemaleMates );
		assocs.put("OwningCats", OwningCats );
		return assocs;
	}

	/**
	 * Handles three cases. A null list is loaded from the server. A list flagged
	 * isGoToServerForAssoc is reloaded and merged. Any other list is returned untouched.
	 */
	public AssociationList getAssociatedMouses() throws MdException
	{
		if(AssociatedMouses == null)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
		}
		else if(AssociatedMouses.isGoToServerForAssoc())
		{
			// The local list is kept aside so its unsaved additions and its record of deleted
			// items survive the reload.
			AssociationList tempAssn = AssociatedMouses;
			AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
			// Walking the server results from last to first and inserting each at index 0 rebuilds
			// them in server order ahead of local-only items. For server [A,B,C], local [B,X] and
			// C recorded as deleted: C is skipped, B is moved to the front, and A is inserted,
			// giving [A,B,X].
			for(int i = AssociatedMouses.size() - 1; i >=0 ; i--)
			{
				CMetadata mouse = (CMetadata)AssociatedMouses.get(i);
				if(tempAssn.contains(mouse))
				{
					// An item already present is moved rather than added again, so it appears only
					// once. The false argument is passed through unchanged to the list's own
					// methods.
					tempAssn.removeElement(mouse,false);
					tempAssn.insertElementAt(mouse,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mouse.getFQID()))
				{
					tempAssn.insertElementAt(mouse,0,false);
				}
			}
			// The original list object is kept, so callers holding it see the merged contents.
			AssociatedMouses = tempAssn;
			// Applies state 32 to the merged list by calling resetState(32).
			AssociatedMouses.resetState(32);
		}
		
		// Lists built or received without an association type get the same type, predecessor flag,
		// parent and properties that the loader passes.
		if(AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
			AssociatedMouses.setIsPredAssoc(true);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("010*00");
		}
		return AssociatedMouses;
	}
	
	/**
	 * Performs the same load or merge as getAssociatedMouses(), then reads the list as holding a
	 * single mouse.
	 */
	public TestMouse getAssociatedMouse() throws MdException
	{
		if(AssociatedMouses == null)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
		}
		else if(AssociatedMouses.isGoToServerForAssoc())
		{
			AssociationList tempAssn = AssociatedMouses;
			AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
			for(int i = AssociatedMouses.size() - 1; i >=0 ; i--)
			{
				CMetadata mouse = (CMetadata)AssociatedMouses.get(i);
				if(tempAssn.contains(mouse))
				{
					tempAssn.removeElement(mouse,false);
					tempAssn.insertElementAt(mouse,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mouse.getFQID()))
				{
					tempAssn.insertElementAt(mouse,0,false);
				}
			}
			AssociatedMouses = tempAssn;
			AssociatedMouses.resetState(32);
		}
		
		if(AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
			AssociatedMouses.setIsPredAssoc(true);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("010*00");
		}
		// An empty list yields null. Otherwise the first element is cast to TestMouse, and any
		// later elements are ignored.
		if(AssociatedMouses.size() == 0) return null;
		else return (TestMouse)AssociatedMouses.get(0);
	}
	
	/**
	 * Uses the same load-and-merge steps as getAssociatedMouses(), with the
	 * "MaleMates-FemaleMates" type, role "MaleMates" and the predecessor flag true.
	 */
	public AssociationList getMaleMates() throws MdException
	{
		if(MaleMates == null)
		{
			MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates",true,"0*0*00",this);
		}
		else if(MaleMates.isGoToServerForAssoc())
		{
			AssociationList tempAssn = MaleMates;
			MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates",true,"0*0*00",this);
			for(int i = MaleMates.size() - 1; i >=0 ; i--)
			{
				CMetadata mouse = (CMetadata)MaleMates.get(i);
				if(tempAssn.contains(mouse))
				{
					tempAssn.removeElement(mouse,false);
					tempAssn.insertElementAt(mouse,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mouse.getFQID()))
				{
					tempAssn.insertElementAt(mouse,0,false);
				}
			}
			MaleMates = tempAssn;
			MaleMates.resetState(32);
		}
		
		if(MaleMates != null && MaleMates.getAssociationType() == null)
		{
			MaleMates.setAssociationType("MaleMates-FemaleMates");
			MaleMates.setIsPredAssoc(true);
			MaleMates.setParent(this);
			MaleMates.setProperties("0*0*00");
		}
		return MaleMates;
	}
	
	/**
	 * Follows the same pattern as the other getters, but passes false as the predecessor flag when
	 * loading and when filling in a missing type.
	 */
	public AssociationList getAssociatedLegs() throws MdException
	{
		if(AssociatedLegs == null)
		{
			AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs",false,"0*1*01",this);

		}
		else if(AssociatedLegs.isGoToServerForAssoc())
		{
			AssociationList tempAssn = AssociatedLegs;
			AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs",false,"0*1*01",this);
			for(int i = AssociatedLegs.size() - 1; i >=0 ; i--)
			{
				CMetadata leg = (CMetadata)AssociatedLegs.get(i);
				if(tempAssn.contains(leg))
				{
					tempAssn.removeElement(leg,false);
					tempAssn.insertElementAt(leg,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(leg.getFQID()))
				{
					tempAssn.insertElementAt(leg,0,false);
				}
			}
			AssociatedLegs = tempAssn;
			AssociatedLegs.resetState(32);
		}
		if(AssociatedLegs != null && AssociatedLegs.getAssociationType() == null)
		{
			AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
			AssociatedLegs.setIsPredAssoc(false);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("0*1*01");
		}
		return AssociatedLegs;
	}
	
	/**
	 * Shares the "MaleMates-FemaleMates" type and "0*0*00" properties with getMaleMates. Only the
	 * role name "FemaleMates" and the false predecessor flag tell the two sides apart.
	 */
	public AssociationList getFemaleMates() throws MdException
	{
		if(FemaleMates == null)
		{
			FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates",false,"0*0*00",this);

		}
		else if(FemaleMates.isGoToServerForAssoc())
		{
			AssociationList tempAssn = FemaleMates;
			FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates",false,"0*0*00",this);
			for(int i = FemaleMates.size() - 1; i >=0 ; i--)
			{
				CMetadata mate = (CMetadata)FemaleMates.get(i);
				if(tempAssn.contains(mate))
				{
					tempAssn.removeElement(mate,false);
					tempAssn.insertElementAt(mate,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mate.getFQID()))
				{
					tempAssn.insertElementAt(mate,0,false);
				}
			}
			FemaleMates = tempAssn;
			FemaleMates.resetState(32);
		}
		if(FemaleMates != null && FemaleMates.getAssociationType() == null)
		{
			FemaleMates.setAssociationType("MaleMates-FemaleMates");
			FemaleMates.setIsPredAssoc(false);
			FemaleMates.setParent(this);
			FemaleMates.setProperties("0*0*00");
		}
		return FemaleMates;
	}
	
	/**
	 * The server role name is "OwningCat" even though the field and method are plural, and the
	 * same name is used in getAssocs and in name dispatch.
	 */
	public AssociationList getOwningCats() throws MdException
	{
		if(OwningCats == null)
		{
			OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat",false,"0*1101",this);

		}
		else if(OwningCats.isGoToServerForAssoc())
		{
			AssociationList tempAssn = OwningCats;
			OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat",false,"0*1101",this);
			for(int i = OwningCats.size() - 1; i >=0 ; i--)
			{
				CMetadata mouse = (CMetadata)OwningCats.get(i);
				if(tempAssn.contains(mouse))
				{
					tempAssn.removeElement(mouse,false);
					tempAssn.insertElementAt(mouse,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mouse.getFQID()))
				{
					tempAssn.insertElementAt(mouse,0,false);
				}
			}
			OwningCats = tempAssn;
			OwningCats.resetState(32);
		}
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("Fleas-OwningCat");
			OwningCats.setIsPredAssoc(false);
			OwningCats.setParent(this);
			OwningCats.setProperties("0*1101");
		}
		return OwningCats;
	}
	
	/**
	 * Performs the same load or merge as getOwningCats(). It returns null for an empty list and
	 * otherwise the first element cast to TestCat.
	 */
	public TestCat getOwningCat() throws MdException
	{
		if(OwningCats == null)
		{
			OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat",false,"0*1101",this);

		}
		else if(OwningCats.isGoToServerForAssoc())
		{
			AssociationList tempAssn = OwningCats;
			OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat",false,"0*1101",this);
			for(int i = OwningCats.size() - 1; i >=0 ; i--)
			{
				CMetadata mouse = (CMetadata)OwningCats.get(i);
				if(tempAssn.contains(mouse))
				{
					tempAssn.removeElement(mouse,false);
					tempAssn.insertElementAt(mouse,0,false);
				}
				else if(tempAssn.getDeletedItems() == null || !tempAssn.getDeletedItems().contains(mouse.getFQID()))
				{
					tempAssn.insertElementAt(mouse,0,false);
				}
			}
			OwningCats = tempAssn;
			OwningCats.resetState(32);
		}
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("Fleas-OwningCat");
			OwningCats.setIsPredAssoc(false);
			OwningCats.setParent(this);
			OwningCats.setProperties("0*1101");
		}
		if(OwningCats.size() == 0) return null;
		else return (TestCat)OwningCats.get(0);
	}
			
	/**
	 * With loadYN true, this always replaces the field with a fresh server load and skips the
	 * merge, so unsaved local edits in the old list are dropped. With false, it never contacts the
	 * server.
	 */
	public AssociationList getAssociatedMouses(boolean loadYN) throws MdException
	{
		if(loadYN)
		{
			AssociatedMouses = getAssociatedObjects("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
		}
		else if(AssociatedMouses == null)
		{
			// The empty list is built with the same type, role, flag and properties that a server
			// load would use.
			AssociatedMouses = new AssociationList("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
		}
		if(AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
			AssociatedMouses.setIsPredAssoc(true);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("010*00");
		}
		return AssociatedMouses;
	}
		
	/**
	 * Follows the loadYN rules of getAssociatedMouses(boolean) for the male-mates list.
	 */
	public AssociationList getMaleMates(boolean loadYN) throws MdException
	{
		if(loadYN)
		{
			MaleMates = getAssociatedObjects("MaleMates-FemaleMates","MaleMates",true,"0*0*00",this);
		}
		else if(MaleMates == null)
		{
			MaleMates = new AssociationList("MaleMates-FemaleMates","MaleMates",true,"0*0*00",this);
		}
		if(MaleMates != null && MaleMates.getAssociationType() == null)
		{
			MaleMates.setAssociationType("MaleMates-FemaleMates");
			MaleMates.setIsPredAssoc(true);
			MaleMates.setParent(this);
			MaleMates.setProperties("0*0*00");
		}
		return MaleMates;
	}
		
	/**
	 * Follows the loadYN rules of getAssociatedMouses(boolean), with the predecessor flag false.
	 */
	public AssociationList getAssociatedLegs(boolean loadYN) throws MdException
	{
		if(loadYN)
		{
			AssociatedLegs = getAssociatedObjects("Fleas-AssociatedLegs","AssociatedLegs",false,"0*1*01",this);

		}
		else if(AssociatedLegs == null)
		{
			AssociatedLegs = new AssociationList("Fleas-AssociatedLegs","AssociatedLegs",false,"0*1*01",this);

		}
		if(AssociatedLegs != null && AssociatedLegs.getAssociationType() == null)
		{
			AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
			AssociatedLegs.setIsPredAssoc(false);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("0*1*01");
		}
		return AssociatedLegs;
	}
		
	/**
	 * Follows the loadYN rules of getAssociatedMouses(boolean) for the female side of the mates
	 * association.
	 */
	public AssociationList getFemaleMates(boolean loadYN) throws MdException
	{
		if(loadYN)
		{
			FemaleMates = getAssociatedObjects("MaleMates-FemaleMates","FemaleMates",false,"0*0*00",this);

		}
		else if(FemaleMates == null)
		{
			FemaleMates = new AssociationList("MaleMates-FemaleMates","FemaleMates",false,"0*0*00",this);

		}
		if(FemaleMates != null && FemaleMates.getAssociationType() == null)
		{
			FemaleMates.setAssociationType("MaleMates-FemaleMates");
			FemaleMates.setIsPredAssoc(false);
			FemaleMates.setParent(this);
			FemaleMates.setProperties("0*0*00");
		}
		return FemaleMates;
	}
		
	/**
	 * Follows the loadYN rules of getAssociatedMouses(boolean) for the owning-cats list.
	 */
	public AssociationList getOwningCats(boolean loadYN) throws MdException
	{
		if(loadYN)
		{
			OwningCats = getAssociatedObjects("Fleas-OwningCat","OwningCat",false,"0*1101",this);

		}
		else if(OwningCats == null)
		{
			OwningCats = new AssociationList("Fleas-OwningCat","OwningCat",false,"0*1101",this);

		}
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("Fleas-OwningCat");
			OwningCats.setIsPredAssoc(false);
			OwningCats.setParent(this);
			OwningCats.setProperties("0*1101");
		}
		return OwningCats;
	}
		
	/**
	 * Stores the list. Only when it has no association type does this fill one in and call
	 * updateOppositeSideAssn. A null list clears the field and leaves the flea's state alone.
	 */
	public void setAssociatedMouses(AssociationList assoc)
	{
		AssociatedMouses = assoc;
		if(AssociatedMouses != null)
		{
			if(AssociatedMouses.getAssociationType() == null)
			{
				AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
				AssociatedMouses.setIsPredAssoc(true);
				AssociatedMouses.setParent(this);
				AssociatedMouses.setProperties("010*00");
				AssociatedMouses.updateOppositeSideAssn();
			}
			// A list state with bit 1 set, or equal to 0, leaves the flea unchanged. State 2 gives
			// 2 & 1 = 0 and is nonzero, so the flea is set to state 1 and queued, while state 3 is
			// ignored.
			if((AssociatedMouses.getState() & 1) > 0 ||
				(AssociatedMouses.getState() == 0))
			{
			}
			else if(AssociatedMouses.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		
	/**
	 * Any saveFlag other than 1 marks the flea changed and queues it, even when the list is null.
	 * The list's own state is then set to saveFlag exactly, so saveFlag 0 queues the flea and
	 * leaves the list at state 0.
	 */
	public void setAssociatedMouses(AssociationList assoc,int saveFlag)
	{
		AssociatedMouses = assoc;
		if(AssociatedMouses != null && AssociatedMouses.getAssociationType() == null)
		{
			AssociatedMouses.setAssociationType("AssociatedMouse-Fleas");
			AssociatedMouses.setIsPredAssoc(true);
			AssociatedMouses.setParent(this);
			AssociatedMouses.setProperties("010*00");
			AssociatedMouses.updateOppositeSideAssn();
		}
		if(saveFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(AssociatedMouses != null)
		{
			AssociatedMouses.setState(saveFlag);
		}
	}
	
	/**
	 * Removal happens only when the list holds exactly one element. The mouse then goes in through
	 * set(0, ...), and the flea is always marked changed.
	 */
	public void setAssociatedMouse(TestMouse _AssociatedMouse)
	{
		if(AssociatedMouses == null) 
		{
			AssociatedMouses = new AssociationList("AssociatedMouse-Fleas","AssociatedMouse",true,"010*00",this);
		}
		if(AssociatedMouses.size() == 1) 
		{
			AssociatedMouses.removeElementAt(0);
		}
		AssociatedMouses.set(0,_AssociatedMouse);
		AssociatedMouses.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
		
	/**
	 * Follows the same state rule as setAssociatedMouses(AssociationList) for the male-mates list.
	 */
	public void setMaleMates(AssociationList assoc)
	{
		MaleMates = assoc;
		if(MaleMates != null)
		{
			if(MaleMates.getAssociationType() == null)
			{
				MaleMates.setAssociationType("MaleMates-FemaleMates");
				MaleMates.setIsPredAssoc(true);
				MaleMates.setParent(this);
				MaleMates.setProperties("0*0*00");
				MaleMates.updateOppositeSideAssn();
			}
			if((MaleMates.getState() & 1) > 0 ||
				(MaleMates.getState() == 0))
			{
			}
			else if(MaleMates.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		
	/**
	 * Follows the same saveFlag rule as setAssociatedMouses(AssociationList,int).
	 */
	public void setMaleMates(AssociationList assoc,int saveFlag)
	{
		MaleMates = assoc;
		if(MaleMates != null && MaleMates.getAssociationType() == null)
		{
			MaleMates.setAssociationType("MaleMates-FemaleMates");
			MaleMates.setIsPredAssoc(true);
			MaleMates.setParent(this);
			MaleMates.setProperties("0*0*00");
			MaleMates.updateOppositeSideAssn();
		}
		if(saveFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(MaleMates != null)
		{
			MaleMates.setState(saveFlag);
		}
	}
	
		
	/**
	 * Follows the same rules as setAssociatedMouses(AssociationList), with the predecessor flag
	 * false for a list that has no type.
	 */
	public void setAssociatedLegs(AssociationList assoc)
	{
		AssociatedLegs = assoc;
		if(AssociatedLegs != null)
		{
			if(AssociatedLegs.getAssociationType() == null)
			{
				AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
				AssociatedLegs.setIsPredAssoc(false);
				AssociatedLegs.setParent(this);
				AssociatedLegs.setProperties("0*1*01");
				AssociatedLegs.updateOppositeSideAssn();
			}
			if((AssociatedLegs.getState() & 1) > 0 ||
				(AssociatedLegs.getState() == 0))
			{
			}
			else if(AssociatedLegs.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		
	/**
	 * Follows the saveFlag rule, so flag 1 leaves the flea's state untouched and still stamps the
	 * list with 1.
	 */
	public void setAssociatedLegs(AssociationList assoc,int saveFlag)
	{
		AssociatedLegs = assoc;
		if(AssociatedLegs != null && AssociatedLegs.getAssociationType() == null)
		{
			AssociatedLegs.setAssociationType("Fleas-AssociatedLegs");
			AssociatedLegs.setIsPredAssoc(false);
			AssociatedLegs.setParent(this);
			AssociatedLegs.setProperties("0*1*01");
			AssociatedLegs.updateOppositeSideAssn();
		}
		if(saveFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(AssociatedLegs != null)
		{
			AssociatedLegs.setState(saveFlag);
		}
	}
	
		
	/**
	 * Follows the same rules as setMaleMates(AssociationList), but a list with no type is stamped
	 * as the non-predecessor side.
	 */
	public void setFemaleMates(AssociationList assoc)
	{
		FemaleMates = assoc;
		if(FemaleMates != null)
		{
			if(FemaleMates.getAssociationType() == null)
			{
				FemaleMates.setAssociationType("MaleMates-FemaleMates");
				FemaleMates.setIsPredAssoc(false);
				FemaleMates.setParent(this);
				FemaleMates.setProperties("0*0*00");
				FemaleMates.updateOppositeSideAssn();
			}
			if((FemaleMates.getState() & 1) > 0 ||
				(FemaleMates.getState() == 0))
			{
			}
			else if(FemaleMates.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		
	/**
	 * Follows the same saveFlag rule as the other two-argument setters.
	 */
	public void setFemaleMates(AssociationList assoc,int saveFlag)
	{
		FemaleMates = assoc;
		if(FemaleMates != null && FemaleMates.getAssociationType() == null)
		{
			FemaleMates.setAssociationType("MaleMates-FemaleMates");
			FemaleMates.setIsPredAssoc(false);
			FemaleMates.setParent(this);
			FemaleMates.setProperties("0*0*00");
			FemaleMates.updateOppositeSideAssn();
		}
		if(saveFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(FemaleMates != null)
		{
			FemaleMates.setState(saveFlag);
		}
	}
	
		
	/**
	 * Follows the same state rule as the other one-argument setters, using the "Fleas-OwningCat"
	 * type and "0*1101" properties.
	 */
	public void setOwningCats(AssociationList assoc)
	{
		OwningCats = assoc;
		if(OwningCats != null)
		{
			if(OwningCats.getAssociationType() == null)
			{
				OwningCats.setAssociationType("Fleas-OwningCat");
				OwningCats.setIsPredAssoc(false);
				OwningCats.setParent(this);
				OwningCats.setProperties("0*1101");
				OwningCats.updateOppositeSideAssn();
			}
			if((OwningCats.getState() & 1) > 0 ||
				(OwningCats.getState() == 0))
			{
			}
			else if(OwningCats.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
		
	/**
	 * Follows the same saveFlag rule as the other two-argument setters.
	 */
	public void setOwningCats(AssociationList assoc,int saveFlag)
	{
		OwningCats = assoc;
		if(OwningCats != null && OwningCats.getAssociationType() == null)
		{
			OwningCats.setAssociationType("Fleas-OwningCat");
			OwningCats.setIsPredAssoc(false);
			OwningCats.setParent(this);
			OwningCats.setProperties("0*1101");
			OwningCats.updateOppositeSideAssn();
		}
		if(saveFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(OwningCats != null)
		{
			OwningCats.setState(saveFlag);
		}
	}
	
	/**
	 * Edits the owning-cats list the same way setAssociatedMouse edits the mouse list. A list is
	 * created only when the field is null, and the flea is always marked changed and queued.
	 */
	public void setOwningCat(TestCat _OwningCat)
	{
		if(OwningCats == null) 
		{
			OwningCats = new AssociationList("Fleas-OwningCat","OwningCat",false,"0*1101",this);
		}
		if(OwningCats.size() == 1) 
		{
			OwningCats.removeElementAt(0);
		}
		OwningCats.set(0,_OwningCat);
		OwningCats.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
