/*
 * Represents a relational table as a metadata object on top of ClassifierImpl. It adds a table
 * name and a row count, each with its own state flag, and six association lists: columns, foreign
 * keys, the owning package, unique keys, roles and table collections. Attribute values and their
 * states move in and out as maps taken from MapPool, and associations are routed by name to typed
 * getters and setters, many of them inherited. The no-argument association getters load a list
 * through getAssociatedObjects on first use, and when the list reports isGoToServerForAssoc they
 * merge a fresh fetch into the existing list object. Setters record edits by setting the object
 * state to 1 and adding the object to the change list; resetStates later turns nonzero attribute
 * states into 2 and clears the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Association fields used below but not declared here, such as Changes, Notes and Keywords, come
 * from the superclass chain. So do the m_str fields, LockedBy and ChangeState.
 */
public class DataTableImpl extends ClassifierImpl implements DataTable 
{
		
	
	/* Attributes */
	
	protected String TableName = "";
	/**
	 * Attribute states start at 0. The one-argument setters write 1, the two-argument setters
	 * write whatever the caller passes, and resetStates changes any nonzero value to 2.
	 */
	protected int TableNameState = 0;
	/**
	 * Only reported through getTableNameMaxLength; setTableName stores whatever string it
	 * receives.
	 */
	protected final int TableNameMaxLength = 256;

	/**
	 * Starts at -1, which getAttrs sends as "-1.0" until a setter runs. The String setters turn
	 * null or empty text into 0, not -1.
	 */
	protected double NumRows = -1;
	/**
	 * Follows the same progression as TableNameState: 0, then 1 or a caller-supplied value, then
	 * 2.
	 */
	protected int NumRowsState = 0;



	/* Associations */

	protected AssociationList Columns;

	/**
	 * Each association list stays null until a getter loads or creates it or a setter assigns it.
	 * resetStates skips lists that are still null.
	 */
	protected AssociationList ForeignKeys;

	protected AssociationList TablePackages;

	protected AssociationList UniqueKeys;

	/**
	 * Roles and TableCollections are loaded and tagged with isPredAssoc false, unlike the four
	 * lists above, and initializePredObjects does not name them.
	 */
	protected AssociationList Roles;

	protected AssociationList TableCollections;





	/**
	 * Delegates only; this class adds no entries of its own to the required objects.
	 */
	public void initializeRequiredObjects() 
	{
		super.initializeRequiredObjects();
	
	}






	/**
	 * Appends four association names after the superclass entries; they are the four lists whose
	 * getters pass true for isPredAssoc. The package entry is spelled "TablePackages" here, while
	 * "TablePackage" is the name passed to getAssociatedObjects.
	 */
	public void initializePredObjects() 
	{
		super.initializePredObjects();
	
	
	
	 
	 predObjects.add("Columns");
	 predObjects.add("ForeignKeys");
  	 predObjects.add("TablePackages");
	 predObjects.add("UniqueKeys");
	 
	}
	
	/**
	 * Runs after the superclass reset and clears the object state last, so the object ends at
	 * state 0 once the attribute and list states have been moved on.
	 */
	public void resetStates() 
	{
		super.resetStates();
		
		// A state of 0 is left alone, so getAttrsStates keeps reporting 0 for an attribute no
		// setter has touched. Any other value, whether 1 or one a caller supplied, becomes 2.
		if (TableNameState != 0)
		{
			setTableNameState(2);
		}
		if (NumRowsState != 0)
		{
			setNumRowsState(2);
		}

		
		// A list that is still null has never been loaded or assigned, so there is nothing to
		// reset. Each loaded list gets resetState(1, true).
		if (Columns != null) 
		{
			Columns.resetState(1, true);
		}
		if (ForeignKeys != null) 
		{
			ForeignKeys.resetState(1, true);
		}
		if (TablePackages != null) 
		{
			TablePackages.resetState(1, true);
		}
		if (UniqueKeys != null) 
		{
			UniqueKeys.resetState(1, true);
		}
		if (Roles != null) 
		{
			Roles.resetState(1, true);
		}
		if (TableCollections != null) 
		{
			TableCollections.resetState(1, true);
		}
		
		setState(0);
	}

	/**
	 * Builds a map of the current attribute values under the same keys that setAttrs reads and
	 * getAttrsStates reports. Values are stored as they are, except the row count, which becomes
	 * text: 1200 becomes "1200.0" and an unset count becomes "-1.0".
	 */
	public Map getAttrs()
	{		
		// instance() is called for its side effect before the static getMap; its return value is
		// not kept.
		MapPool.instance();
		Map attrs = MapPool.getMap();
	  	 	
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
	
		attrs.put("TableName", TableName);
		attrs.put("NumRows", Double.toString(NumRows));
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
	
		return attrs;
	}

	
	
	/**
	 * Reads each known key and casts its value to MdObjectAttribute, so a map holding any other
	 * value type fails with ClassCastException. Absent keys are skipped, leaving that attribute as
	 * it was. Each present attribute goes through its two-argument setter, so only a state with
	 * bit 1 set marks the object changed and puts it on the change list.
	 */
	public void setAttrs(Map attrs)
	{
		MdObjectAttribute attr;
		Object o;
      		
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		o = null;

		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		
		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
	
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		
	
		attr = (MdObjectAttribute)attrs.get("TableName");
		if (attr != null)
			setTableName(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		// The row count arrives as text and goes through the String overload. An empty value
		// becomes 0, and a non-numeric one such as "abc" throws NumberFormatException after the
		// earlier attributes in this method have already been applied.
		attr = (MdObjectAttribute)attrs.get("NumRows");
		if (attr != null)
			setNumRows(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		o = null;
	
	}	
	
	/**
	 * Returns each attribute's state under the same keys as getAttrs, converted with
	 * Converter.toInteger.
	 */
	public Map getAttrsStates()
	{
		
		MapPool.instance();
		Map attrs = MapPool.getMap();
	  
			attrs.put("Name",Converter.toInteger(m_strNameState));
			attrs.put("Desc",Converter.toInteger(m_strDescState));
			// Id is always reported with the fixed state 2 rather than a stored field.
			attrs.put("Id",Converter.toInteger(2));
			attrs.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
			attrs.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		
			attrs.put("TableName",Converter.toInteger(TableNameState));
			attrs.put("NumRows",Converter.toInteger(NumRowsState));
			attrs.put("LockedBy",Converter.toInteger(LockedByState));
			attrs.put("ChangeState",Converter.toInteger(ChangeStateState));
		
		return attrs;
	}



	/**
	 * Returns the association fields as they stand. Nothing is loaded, so a list that was never
	 * loaded appears as a null value. The keys match the names setMdObjectAssociation and
	 * getMdObjectAssociation accept, including the singular keys TablePackage, UsingPrototype and
	 * PrimaryPropertyGroup.
	 */
	public Map getAssocs()
	{
			
		MapPool.instance();
		Map assocs =  MapPool.getMap();




		assocs.put("Changes", Changes);
	

		assocs.put("Columns", Columns);
	

		assocs.put("ForeignKeys", ForeignKeys);
	

		assocs.put("Keywords", Keywords);
	

		assocs.put("Notes", Notes);
	

		assocs.put("TablePackage", TablePackages);
	

		assocs.put("TargetClassifierMaps", TargetClassifierMaps);
	

		assocs.put("TargetTransformations", TargetTransformations);
	

		assocs.put("UniqueKeys", UniqueKeys);
	

		assocs.put("UsingPrototype", UsingPrototypes);
	

		assocs.put("AccessControls", AccessControls);
	

		assocs.put("Documents", Documents);
	

		assocs.put("Extensions", Extensions);
	

		assocs.put("ExternalIdentities", ExternalIdentities);
	

		assocs.put("Groups", Groups);
	

		assocs.put("Implementors", Implementors);
	

		assocs.put("LocalizedAttributes", LocalizedAttributes);
	

		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	

		assocs.put("Properties", Properties);
	

		assocs.put("PropertySets", PropertySets);
	

		assocs.put("ResponsibleParties", ResponsibleParties);
	

		assocs.put("Roles", Roles);
	

		assocs.put("SourceClassifierMaps", SourceClassifierMaps);
	

		assocs.put("SourceTransformations", SourceTransformations);
	

		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	

		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	

		assocs.put("TableCollections", TableCollections);
	

		assocs.put("Timestamps", Timestamps);
	

		assocs.put("Trees", Trees);
	

		assocs.put("UsedByPrototypes", UsedByPrototypes);
	

		assocs.put("Variables", Variables);
	

	
		return assocs;
	}

	
	/**
	 * Routes an incoming list to its one-argument setter by the name the list carries, so the
	 * list's own state decides whether this object is marked changed. An unrecognised name only
	 * prints an error and the list is dropped; a null argument fails on getAssociationName with
	 * NullPointerException. Names must be the singular forms used by getAssocs, so "TablePackages"
	 * falls through to the error branch.
	 */
	public void setMdObjectAssociation(AssociationList assoc) 
	{
		String name = assoc.getAssociationName();

		if (name.equals("Changes"))
			setChanges(assoc);
		else if (name.equals("Columns"))
			setColumns(assoc);
		else if (name.equals("ForeignKeys"))
			setForeignKeys(assoc);
		else if (name.equals("Keywords"))
			setKeywords(assoc);
		else if (name.equals("Notes"))
			setNotes(assoc);
		else if (name.equals("TablePackage"))
			setTablePackages(assoc);
		else if (name.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(assoc);
		else if (name.equals("TargetTransformations"))
			setTargetTransformations(assoc);
		else if (name.equals("UniqueKeys"))
			setUniqueKeys(assoc);
		else if (name.equals("UsingPrototype"))
			setUsingPrototypes(assoc);
		else if (name.equals("AccessControls"))
			setAccessControls(assoc);
		else if (name.equals("Documents"))
			setDocuments(assoc);
		else if (name.equals("Extensions"))
			setExtensions(assoc);
		else if (name.equals("ExternalIdentities"))
			setExternalIdentities(assoc);
		else if (name.equals("Groups"))
			setGroups(assoc);
		else if (name.equals("Implementors"))
			setImplementors(assoc);
		else if (name.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);
		else if (name.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assoc);
		else if (name.equals("Properties"))
			setProperties(assoc);
		else if (name.equals("PropertySets"))
			setPropertySets(assoc);
		else if (name.equals("ResponsibleParties"))
			setResponsibleParties(assoc);
		else if (name.equals("Roles"))
			setRoles(assoc);
		else if (name.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(assoc);
		else if (name.equals("SourceTransformations"))
			setSourceTransformations(assoc);
		else if (name.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);
		else if (name.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);
		else if (name.equals("TableCollections"))
			setTableCollections(assoc);
		else if (name.equals("Timestamps"))
			setTimestamps(assoc);
		else if (name.equals("Trees"))
			setTrees(assoc);
		else if (name.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);
		else if (name.equals("Variables"))
			setVariables(assoc);

		else 
		  Util.printOutputln("ERROR:  No association Found for Name: " + name);
	}



	/**
	 * Looks up a list by the same names as setMdObjectAssociation and always calls the getter with
	 * false. For the six lists declared here, that returns the current field or a new empty list
	 * and never calls getAssociatedObjects.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{
		
		if (name.equals("Changes"))
			return getChanges(false);
		else if (name.equals("Columns"))
			return getColumns(false);
		else if (name.equals("ForeignKeys"))
			return getForeignKeys(false);
		else if (name.equals("Keywords"))
			return getKeywords(false);
		else if (name.equals("Notes"))
			return getNotes(false);
		else if (name.equals("TablePackage"))
			return getTablePackages(false);
		else if (name.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		else if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (name.equals("UniqueKeys"))
			return getUniqueKeys(false);
		else if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (name.equals("AccessControls"))
			return getAccessControls(false);
		else if (name.equals("Documents"))
			return getDocuments(false);
		else if (name.equals("Extensions"))
			return getExtensions(false);
		else if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (name.equals("Groups"))
			return getGroups(false);
		else if (name.equals("Implementors"))
			return getImplementors(false);
		else if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (name.equals("Properties"))
			return getProperties(false);
		else if (name.equals("PropertySets"))
			return getPropertySets(false);
		else if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (name.equals("Roles"))
			return getRoles(false);
		else if (name.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		else if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (name.equals("TableCollections"))
			return getTableCollections(false);
		else if (name.equals("Timestamps"))
			return getTimestamps(false);
		else if (name.equals("Trees"))
			return getTrees(false);
		else if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (name.equals("Variables"))
			return getVariables(false);

		else {
			// An unknown name prints an error and yields null rather than throwing, so callers
			// must check the result.
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
			return null;
		}

	}

	/**
	 * Builds the same map as getAssocs, except that three keys follow the plural field names:
	 * TablePackages, UsingPrototypes and PrimaryPropertyGroups. getMdObjectAssociation and
	 * setMdObjectAssociation expect the singular forms, so they do not accept those keys.
	 */
	public Map getAssocsWA()
	{
		
		MapPool.instance();
		Map assocs =  MapPool.getMap();




		assocs.put("Changes", Changes);
	

		assocs.put("Columns", Columns);
	

		assocs.put("ForeignKeys", ForeignKeys);
	

		assocs.put("Keywords", Keywords);
	

		assocs.put("Notes", Notes);
	

		assocs.put("TablePackages", TablePackages);
	

		assocs.put("TargetClassifierMaps", TargetClassifierMaps);
	

		assocs.put("TargetTransformations", TargetTransformations);
	

		assocs.put("UniqueKeys", UniqueKeys);
	

		assocs.put("UsingPrototypes", UsingPrototypes);
	

		assocs.put("AccessControls", AccessControls);
	

		assocs.put("Documents", Documents);
	

		assocs.put("Extensions", Extensions);
	

		assocs.put("ExternalIdentities", ExternalIdentities);
	

		assocs.put("Groups", Groups);
	

		assocs.put("Implementors", Implementors);
	

		assocs.put("LocalizedAttributes", LocalizedAttributes);
	

		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	

		assocs.put("Properties", Properties);
	

		assocs.put("PropertySets", PropertySets);
	

		assocs.put("ResponsibleParties", ResponsibleParties);
	

		assocs.put("Roles", Roles);
	

		assocs.put("SourceClassifierMaps", SourceClassifierMaps);
	

		assocs.put("SourceTransformations", SourceTransformations);
	

		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	

		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	

		assocs.put("TableCollections", TableCollections);
	

		assocs.put("Timestamps", Timestamps);
	

		assocs.put("Trees", Trees);
	

		assocs.put("UsedByPrototypes", UsedByPrototypes);
	

		assocs.put("Variables", Variables);
	

	
		return assocs;
	}

	/* IMPL ATTRIBUTES */
	
	public String getTableName() 
	{
		return TableName;
	}
	
	public int getTableNameState() 
	{
		return TableNameState;
	}
	
	public int getTableNameMaxLength()
	{
		return TableNameMaxLength;
	}

	/**
	 * Returns -1 until a setter or setAttrs supplies a value.
	 */
	public double getNumRows() 
	{
		return NumRows;
	}

	public int getNumRowsState() 
	{
		return NumRowsState;
	}

	




	/**
	 * Loads the columns on first use through getAssociatedObjects. When the existing list reports
	 * isGoToServerForAssoc, it fetches again and merges the result into the old list instead of
	 * replacing it. Callers holding the old list therefore see the update, and items present only
	 * locally are kept.
	 */
	public AssociationList getColumns() throws MdException
	{

		if (Columns == null)
			Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
		else if(Columns.isGoToServerForAssoc()){
			// The old list is kept as the merge target; the field holds the fresh fetch only while
			// it is iterated.
			AssociationList al = Columns; 
			Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
			// Walking the fetch from last to first and inserting each item at index 0 leaves the
			// fetched items at the front in fetched order, with local-only items after them. With
			// old list [C, X] and fetch [A, B, C], C is moved to the front giving [C, X], then B
			// gives [B, C, X], then A gives [A, B, C, X].
			for (int i=Columns.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)Columns.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					// A fetched item whose FQID is in the old list's deleted items is not
					// re-added, so a local deletion survives the refresh. In the example above, if
					// B had been deleted the result is [A, C, X].
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			// The field points back to the merged old list, whose state is then reset with 32.
			Columns = al; 
			Columns.resetState(32);       
		}				
		// A list that came back without an association type gets the Columns-Table type,
		// isPredAssoc true, this object as parent and the properties string. These are the same
		// values used to load it.
		if ( (Columns != null) && (Columns.getAssociationType() == null))
		{
			Columns.setAssociationType("Columns-Table");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*1101");
		}

		return Columns;
	}

	




	/**
	 * Performs the same load-and-merge as getColumns for the ForeignKeys-Table association,
	 * keeping the old list object and skipping items in its deleted items.
	 */
	public AssociationList getForeignKeys() throws MdException
	{

		if (ForeignKeys == null)
			ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		else if(ForeignKeys.isGoToServerForAssoc()){
			AssociationList al = ForeignKeys; 
			ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
			for (int i=ForeignKeys.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)ForeignKeys.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			ForeignKeys = al; 
			ForeignKeys.resetState(32);       
		}				
		if ( (ForeignKeys != null) && (ForeignKeys.getAssociationType() == null))
		{
			ForeignKeys.setAssociationType("ForeignKeys-Table");
			ForeignKeys.setIsPredAssoc(true);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("0*1101");
		}

		return ForeignKeys;
	}

	




	/**
	 * Performs the same load-and-merge as getColumns for the TablePackage-Tables association,
	 * which is loaded with a different properties string.
	 */
	public AssociationList getTablePackages() throws MdException
	{

		if (TablePackages == null)
			TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
		else if(TablePackages.isGoToServerForAssoc()){
			AssociationList al = TablePackages; 
			TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			for (int i=TablePackages.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)TablePackages.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			TablePackages = al; 
			TablePackages.resetState(32);       
		}				
	
		// Type, flag, parent and properties are filled in only when the list has no association
		// type yet.
		if (TablePackages.getAssociationType() == null)
		{
			TablePackages.setAssociationType("TablePackage-Tables");
			TablePackages.setIsPredAssoc(true);
			TablePackages.setParent(this);
			TablePackages.setProperties("010*00");
		}

		return TablePackages;
	}

	/**
	 * Loads and merges the package list exactly as getTablePackages does, then returns only its
	 * first entry cast to RelationalSchema. An empty list gives null, and a first entry of another
	 * type throws ClassCastException.
	 */
	public RelationalSchema getTablePackage() throws MdException
	{

		if (TablePackages == null)
			TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
		else if(TablePackages.isGoToServerForAssoc()){
			AssociationList al = TablePackages; 
			TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			for (int i=TablePackages.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)TablePackages.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			TablePackages = al; 
			TablePackages.resetState(32);       
		}				
		if ( (TablePackages != null) && (TablePackages.getAssociationType() == null))
		{
			TablePackages.setAssociationType("TablePackage-Tables");
			TablePackages.setIsPredAssoc( true);
			TablePackages.setParent(this);
			TablePackages.setProperties("010*00");
		}

		// Only index 0 is returned; any further entries in the list are ignored here.
		if (TablePackages.size() == 0)
			return null;
		
		return (RelationalSchema)(TablePackages.get(0));
	}

	




	/**
	 * Performs the same load-and-merge as getColumns for the UniqueKeys-Table association.
	 */
	public AssociationList getUniqueKeys() throws MdException
	{

		if (UniqueKeys == null)
			UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		else if(UniqueKeys.isGoToServerForAssoc()){
			AssociationList al = UniqueKeys; 
			UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
			for (int i=UniqueKeys.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)UniqueKeys.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			UniqueKeys = al; 
			UniqueKeys.resetState(32);       
		}				
		if ( (UniqueKeys != null) && (UniqueKeys.getAssociationType() == null))
		{
			UniqueKeys.setAssociationType("UniqueKeys-Table");
			UniqueKeys.setIsPredAssoc(true);
			UniqueKeys.setParent(this);
			UniqueKeys.setProperties("0*1101");
		}

		return UniqueKeys;
	}

	




	/**
	 * Performs the same load-and-merge as getColumns for the RoleObject-Roles association, but
	 * loaded and tagged with isPredAssoc false.
	 */
	public AssociationList getRoles() throws MdException
	{

		if (Roles == null)
			Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
		else if(Roles.isGoToServerForAssoc()){
			AssociationList al = Roles; 
			Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
			for (int i=Roles.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)Roles.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			Roles = al; 
			Roles.resetState(32);       
		}				
		if ( (Roles != null) && (Roles.getAssociationType() == null))
		{
			Roles.setAssociationType("RoleObject-Roles");
			Roles.setIsPredAssoc(false);
			Roles.setParent(this);
			Roles.setProperties("110*10");
		}

		return Roles;
	}

	




	/**
	 * Performs the same load-and-merge as getColumns for the Tables-TableCollections association,
	 * also with isPredAssoc false.
	 */
	public AssociationList getTableCollections() throws MdException
	{

		if (TableCollections == null)
			TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		else if(TableCollections.isGoToServerForAssoc()){
			AssociationList al = TableCollections; 
			TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
			for (int i=TableCollections.size()-1; i >= 0; i--){
				CMetadata cMetaObj = (CMetadata)TableCollections.get(i);
				if (al.contains(cMetaObj)) {
					al.removeElement(cMetaObj, false);
					al.insertElementAt(cMetaObj, 0, false); 
				} else {
					if (((al.getDeletedItems()) == null) || ((((al.getDeletedItems()).contains(cMetaObj.getFQID())) == false)))
					al.insertElementAt(cMetaObj, 0, false);
				}
					
			}					
			TableCollections = al; 
			TableCollections.resetState(32);       
		}				
		if ( (TableCollections != null) && (TableCollections.getAssociationType() == null))
		{
			TableCollections.setAssociationType("Tables-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
		}

		return TableCollections;
	}

	



     /**
      * With reload true, it loads a fresh list and replaces the field, dropping the old list
      * object and any local changes in it without a merge. With false it never calls
      * getAssociatedObjects: it returns the current list, or a new empty list if none exists, and
      * ignores isGoToServerForAssoc.
      */
     public AssociationList getColumns(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		Columns = getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
	    }
        else
	    {
		// The empty list is built with the same type, name, flag, properties and parent that a
		// load would use.
		if (Columns == null)
		    Columns = new AssociationList("Columns-Table", "Columns", true, "0*1101", this);
	    }

	if ( (Columns != null) && (Columns.getAssociationType() == null))
	    {
		Columns.setAssociationType("Columns-Table");
		Columns.setIsPredAssoc(true);
		Columns.setParent(this);
		Columns.setProperties("0*1101");
	    }

    
	return Columns;

    }

	


     /**
      * Applies the same reload-or-create behaviour as getColumns(boolean) for ForeignKeys-Table.
      */
     public AssociationList getForeignKeys(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		ForeignKeys = getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
	    }
        else
	    {
		if (ForeignKeys == null)
		    ForeignKeys = new AssociationList("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
	    }

	if ( (ForeignKeys != null) && (ForeignKeys.getAssociationType() == null))
	    {
		ForeignKeys.setAssociationType("ForeignKeys-Table");
		ForeignKeys.setIsPredAssoc(true);
		ForeignKeys.setParent(this);
		ForeignKeys.setProperties("0*1101");
	    }

    
	return ForeignKeys;

    }

	


     /**
      * Applies the same reload-or-create behaviour for the package list, which
      * getMdObjectAssociation reaches under the name "TablePackage".
      */
     public AssociationList getTablePackages(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		TablePackages = getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
	    }
        else
	    {
		if (TablePackages == null)
		    TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
	    }

	if ( (TablePackages != null) && (TablePackages.getAssociationType() == null))
	    {
		TablePackages.setAssociationType("TablePackage-Tables");
		TablePackages.setIsPredAssoc(true);
		TablePackages.setParent(this);
		TablePackages.setProperties("010*00");
	    }

    
	return TablePackages;

    }

	


     /**
      * Applies the same reload-or-create behaviour as getColumns(boolean) for UniqueKeys-Table.
      */
     public AssociationList getUniqueKeys(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		UniqueKeys = getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
	    }
        else
	    {
		if (UniqueKeys == null)
		    UniqueKeys = new AssociationList("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
	    }

	if ( (UniqueKeys != null) && (UniqueKeys.getAssociationType() == null))
	    {
		UniqueKeys.setAssociationType("UniqueKeys-Table");
		UniqueKeys.setIsPredAssoc(true);
		UniqueKeys.setParent(this);
		UniqueKeys.setProperties("0*1101");
	    }

    
	return UniqueKeys;

    }

	


     /**
      * Applies the same reload-or-create behaviour for RoleObject-Roles, with isPredAssoc false.
      */
     public AssociationList getRoles(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		Roles = getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
	    }
        else
	    {
		if (Roles == null)
		    Roles = new AssociationList("RoleObject-Roles", "Roles", false, "110*10", this);
	    }

	if ( (Roles != null) && (Roles.getAssociationType() == null))
	    {
		Roles.setAssociationType("RoleObject-Roles");
		Roles.setIsPredAssoc(false);
		Roles.setParent(this);
		Roles.setProperties("110*10");
	    }

    
	return Roles;

    }

	


     /**
      * Applies the same reload-or-create behaviour for Tables-TableCollections, with isPredAssoc
      * false.
      */
     public AssociationList getTableCollections(boolean reload) throws MdException {
	
	if (reload == true)
	    {
		TableCollections = getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
	    }
        else
	    {
		if (TableCollections == null)
		    TableCollections = new AssociationList("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
	    }

	if ( (TableCollections != null) && (TableCollections.getAssociationType() == null))
	    {
		TableCollections.setAssociationType("Tables-TableCollections");
		TableCollections.setIsPredAssoc(false);
		TableCollections.setParent(this);
		TableCollections.setProperties("0*0*00");
	    }

    
	return TableCollections;

    }

	



	/* Impl SETTERS */

	public void setTableName(String tableName)
	{
		// Always sets the attribute state to 1 and the object state to 1, then adds this object to
		// the change list, whatever value is stored.
		TableName = tableName;
		setTableNameState(1);
		
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Stores the value and the given state, then marks the object changed only if bit 1 of that
	 * state is set. State 3 marks it; state 2 does not, since 2 & 1 is 0.
	 */
	public void setTableName(String tableName, int tableNameState)
	{
		TableName = tableName;
		setTableNameState(tableNameState);
		
		if ((tableNameState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setTableNameState(int tableNameState)
	{
		TableNameState = tableNameState;
	}

	public void setNumRows(double numRows)
	{
		// Marks the attribute and the object changed unconditionally, as setTableName(String)
		// does.
		NumRows = numRows;
		setNumRowsState(1);
		
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setNumRows(double numRows, int numRowsState)
	{
		// Bit 1 of numRowsState decides whether the object is marked, as in setTableName(String,
		// int).
		NumRows = numRows;
		setNumRowsState(numRowsState);
		
		if ((numRowsState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	 public void setNumRows(String numRows) 
			{
				// Null or empty text stores 0, and "250" stores 250.0. Text that
				// Double.parseDouble cannot read throws NumberFormatException before any state is
				// changed.
				if ((numRows != null) && (numRows.length() > 0))
				     NumRows = Double.parseDouble(numRows);
				else
				     NumRows = 0; 
				setNumRowsState(1);	
				setState(1);
				addElementToChangeList(this);
			}
				
	 public void setNumRows(String numRows, int numRowsState) 
	 		{
				// Parses the text as the one-argument String overload does; only bit 1 of
				// numRowsState decides whether the object is marked changed.
				if ((numRows != null) && (numRows.length() > 0)) 
				     NumRows = Double.parseDouble(numRows);
				else
				     NumRows = 0; 				
				setNumRowsState(numRowsState);	
				       	 	 
				if ((numRowsState & 1) > 0)
				{
					
					setState(1);
				        addElementToChangeList(this);				
				}			 
			}		
	
	public void setNumRowsState(int numRowsState)
	{
		NumRowsState = numRowsState;
	}

	





	/* ASSOCIATION SETTERS */


    public void setColumns(AssociationList al) 
    {
		// Assigns the list. Type, flag, parent and properties are filled in, and
		// updateOppositeSideAssn is called, only for a list without a type yet, so a list obtained
		// from a getter does not update the other side here. A null argument clears the field
		// without marking anything.
		Columns = al;
		
		if (Columns != null)
		{
			if (Columns.getAssociationType() == null)
			{
				Columns.setAssociationType("Columns-Table");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*1101");
				Columns.updateOppositeSideAssn();
			}
	
			// The object is marked changed only when the list state is nonzero with bit 1 clear.
			// State 2 marks it, while states 0 and 1 do not.
			if (((Columns.getState() & 1) <= 0) && (Columns.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Marks the object changed for any state other than 1, including 0, and then copies the state
     * onto the list. With a null list and state 2, the field is cleared and the object is still
     * marked.
     */
    public void setColumns(AssociationList al, int associationListState) 
    {
		Columns = al;
		
		if ( (Columns != null) && (Columns.getAssociationType() == null))
		{
			Columns.setAssociationType("Columns-Table");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*1101");
			Columns.updateOppositeSideAssn();
		}
		
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		// The list state is written last, after any updateOppositeSideAssn call.
		if (Columns != null)
			Columns.setState(associationListState); 
	}


    /**
     * Follows the same assignment and marking rules as setColumns(AssociationList), for
     * ForeignKeys-Table.
     */
    public void setForeignKeys(AssociationList al) 
    {
		ForeignKeys = al;
		
		if (ForeignKeys != null)
		{
			if (ForeignKeys.getAssociationType() == null)
			{
				ForeignKeys.setAssociationType("ForeignKeys-Table");
				ForeignKeys.setIsPredAssoc(true);
				ForeignKeys.setParent(this);
				ForeignKeys.setProperties("0*1101");
				ForeignKeys.updateOppositeSideAssn();
			}
	
			if (((ForeignKeys.getState() & 1) <= 0) && (ForeignKeys.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Follows the same rules as setColumns(AssociationList, int): any state other than 1 marks the
     * object.
     */
    public void setForeignKeys(AssociationList al, int associationListState) 
    {
		ForeignKeys = al;
		
		if ( (ForeignKeys != null) && (ForeignKeys.getAssociationType() == null))
		{
			ForeignKeys.setAssociationType("ForeignKeys-Table");
			ForeignKeys.setIsPredAssoc(true);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("0*1101");
			ForeignKeys.updateOppositeSideAssn();
		}
		
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if (ForeignKeys != null)
			ForeignKeys.setState(associationListState); 
	}


    /**
     * Follows the same rules as setColumns(AssociationList), for the package list.
     */
    public void setTablePackages(AssociationList al) 
    {
		TablePackages = al;
		
		if (TablePackages != null)
		{
			if (TablePackages.getAssociationType() == null)
			{
				TablePackages.setAssociationType("TablePackage-Tables");
				TablePackages.setIsPredAssoc(true);
				TablePackages.setParent(this);
				TablePackages.setProperties("010*00");
				TablePackages.updateOppositeSideAssn();
			}
	
			if (((TablePackages.getState() & 1) <= 0) && (TablePackages.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Follows the same rules as setColumns(AssociationList, int), for the package list.
     */
    public void setTablePackages(AssociationList al, int associationListState) 
    {
		TablePackages = al;
		
		if ( (TablePackages != null) && (TablePackages.getAssociationType() == null))
		{
			TablePackages.setAssociationType("TablePackage-Tables");
			TablePackages.setIsPredAssoc(true);
			TablePackages.setParent(this);
			TablePackages.setProperties("010*00");
			TablePackages.updateOppositeSideAssn();
		}

		if (associationListState != 1)
		  {
			setState(1);
			addElementToChangeList(this);
		  }
		
		if (TablePackages != null)
			TablePackages.setState(associationListState); 
	}



        /**
         * Creates the package list if needed, then writes rs at index 0. When the list holds
         * exactly one entry, that entry is removed first; with more entries, only index 0 is
         * replaced. Unlike the list setters, it calls updateOppositeSideAssn and marks the object
         * changed on every call.
         */
        public void setTablePackage(RelationalSchema rs) 
        {
			if (TablePackages == null)
			{
		    		TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
			}
			
			if (TablePackages.size() == 1)
	    			TablePackages.removeElementAt(0);
	    		
			TablePackages.set(0, rs);
			TablePackages.updateOppositeSideAssn();
			setState(1);			
	    		addElementToChangeList(this);
		}
	

    /**
     * Follows the same rules as setColumns(AssociationList), for UniqueKeys-Table.
     */
    public void setUniqueKeys(AssociationList al) 
    {
		UniqueKeys = al;
		
		if (UniqueKeys != null)
		{
			if (UniqueKeys.getAssociationType() == null)
			{
				UniqueKeys.setAssociationType("UniqueKeys-Table");
				UniqueKeys.setIsPredAssoc(true);
				UniqueKeys.setParent(this);
				UniqueKeys.setProperties("0*1101");
				UniqueKeys.updateOppositeSideAssn();
			}
	
			if (((UniqueKeys.getState() & 1) <= 0) && (UniqueKeys.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Follows the same rules as setColumns(AssociationList, int), for UniqueKeys-Table.
     */
    public void setUniqueKeys(AssociationList al, int associationListState) 
    {
		UniqueKeys = al;
		
		if ( (UniqueKeys != null) && (UniqueKeys.getAssociationType() == null))
		{
			UniqueKeys.setAssociationType("UniqueKeys-Table");
			UniqueKeys.setIsPredAssoc(true);
			UniqueKeys.setParent(this);
			UniqueKeys.setProperties("0*1101");
			UniqueKeys.updateOppositeSideAssn();
		}
		
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if (UniqueKeys != null)
			UniqueKeys.setState(associationListState); 
	}


    /**
     * Follows the same rules as setColumns(AssociationList), tagging an untyped list with
     * isPredAssoc false.
     */
    public void setRoles(AssociationList al) 
    {
		Roles = al;
		
		if (Roles != null)
		{
			if (Roles.getAssociationType() == null)
			{
				Roles.setAssociationType("RoleObject-Roles");
				Roles.setIsPredAssoc(false);
				Roles.setParent(this);
				Roles.setProperties("110*10");
				Roles.updateOppositeSideAssn();
			}
	
			if (((Roles.getState() & 1) <= 0) && (Roles.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Follows the same rules as setColumns(AssociationList, int), tagging an untyped list with
     * isPredAssoc false.
     */
    public void setRoles(AssociationList al, int associationListState) 
    {
		Roles = al;
		
		if ( (Roles != null) && (Roles.getAssociationType() == null))
		{
			Roles.setAssociationType("RoleObject-Roles");
			Roles.setIsPredAssoc(false);
			Roles.setParent(this);
			Roles.setProperties("110*10");
			Roles.updateOppositeSideAssn();
		}
		
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if (Roles != null)
			Roles.setState(associationListState); 
	}


    /**
     * Follows the same rules as setColumns(AssociationList) for Tables-TableCollections, with
     * isPredAssoc false.
     */
    public void setTableCollections(AssociationList al) 
    {
		TableCollections = al;
		
		if (TableCollections != null)
		{
			if (TableCollections.getAssociationType() == null)
			{
				TableCollections.setAssociationType("Tables-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
				TableCollections.updateOppositeSideAssn();
			}
	
			if (((TableCollections.getState() & 1) <= 0) && (TableCollections.getState() != 0))
			{
	    		setState(1);
		    	addElementToChangeList(this);
			}
		}
	}


    /**
     * Follows the same rules as setColumns(AssociationList, int) for Tables-TableCollections, with
     * isPredAssoc false.
     */
    public void setTableCollections(AssociationList al, int associationListState) 
    {
		TableCollections = al;
		
		if ( (TableCollections != null) && (TableCollections.getAssociationType() == null))
		{
			TableCollections.setAssociationType("Tables-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
			TableCollections.updateOppositeSideAssn();
		}
		
		if (associationListState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if (TableCollections != null)
			TableCollections.setState(associationListState); 
	}

}
