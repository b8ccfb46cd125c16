/*
 * Holds the attribute values of one metadata object, each paired with an integer state code, along
 * with two single-valued associations, one to a column and one to a relational table. Attribute
 * setters store a value and record its state. When the change bit (1) is set, they also flag the
 * whole object and add it to the change list. getAttrs, getAttrsStates and the two association
 * maps expose the object's contents keyed by name, and setAttrs and setMdObjectAssociation feed
 * values back by the same names. Association lists load lazily through getAssociatedObjects and
 * are merged with local edits when the list asks for a server refresh. resetStates moves every
 * touched attribute to state 2 and clears the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.XPath;

import java.util.Map;

public class XPathImpl extends RootImpl implements XPath 
{

	/**
	 * Each attribute field has a matching ...State int. It is 0 until a setter runs, holds the
	 * state a setter chose or was given, and becomes 2 after resetStates if it was nonzero.
	 */
	protected String LocationPath = "";
	protected int LocationPathState = 0 ;
	/**
	 * Fixed limit reported through getLocationPathMaxLength for callers to check against; the
	 * setters in this class store whatever string they receive.
	 */
	protected final int LocationPathMaxLength = 64 ;
	protected int LocationPathType = 0 ;
	protected int LocationPathTypeState = 0 ;
	protected int MajorVersion = 0 ;
	protected int MajorVersionState = 0 ;
	protected int MinorVersion = 0 ;
	protected int MinorVersionState = 0 ;
	protected int ProcessTag = 0 ;
	protected int ProcessTagState = 0 ;
	protected String AxisName = "";
	protected int AxisNameState = 0 ;
	protected final int AxisNameMaxLength = 20 ;
	protected String NodeSetFunction = "";
	protected int NodeSetFunctionState = 0 ;
	protected final int NodeSetFunctionMaxLength = 20 ;
	protected String SyntaxMarker = "";
	protected int SyntaxMarkerState = 0 ;
	protected final int SyntaxMarkerMaxLength = 20 ;
	/**
	 * Both association lists start null and are filled on first use by the getters below or
	 * assigned by the setters; code that reads these fields directly must allow for null.
	 */
	protected AssociationList AssociatedMapColumns;
	protected AssociationList AssociatedMapTables;
	
	
	// Default constructor
	public XPathImpl() 
	{
		super();
	}
	
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();

	}
	
	public void initializePredObjects()
	{
		super.initializePredObjects();

	}
	
	/**
	 * Calls the superclass first, then demotes attribute states, then resets both association
	 * lists, and clears this object's state only at the end, so nothing left afterwards still
	 * reports the object as changed.
	 */
	public void resetStates()
	{
		super.resetStates();
		// Only states that were ever set move to 2; an attribute still at 0 stays 0, so never-set
		// values remain distinguishable from ones that were set and then reset.
		if(LocationPathState != 0)  setLocationPathState(2);
		if(LocationPathTypeState != 0)  setLocationPathTypeState(2);
		if(MajorVersionState != 0)  setMajorVersionState(2);
		if(MinorVersionState != 0)  setMinorVersionState(2);
		if(ProcessTagState != 0)  setProcessTagState(2);
		if(AxisNameState != 0)  setAxisNameState(2);
		if(NodeSetFunctionState != 0)  setNodeSetFunctionState(2);
		if(SyntaxMarkerState != 0)  setSyntaxMarkerState(2);
		if(AssociatedMapColumns != null)  AssociatedMapColumns.resetState(1,true); //resets changes for associations
		if(AssociatedMapTables != null)  AssociatedMapTables.resetState(1,true); //resets changes for associations
		
		// Runs after all attribute and association resets, leaving the object at state 0.
		setState(0);
	}
	
	/**
	 * Builds a name-to-value map in a map taken from MapPool. Keys are the attribute names that
	 * setAttrs reads back, but the values here are plain values, not MdObjectAttribute wrappers.
	 */
	public Map getAttrs()
	{
		MapPool.instance();
		Map attrs = MapPool.getMap();

		attrs.put("Name", m_strName );
		attrs.put("Desc", m_strDesc );
		attrs.put("Id", m_strFQID );
		attrs.put("MetadataCreated", m_strMetadataCreated );
		attrs.put("MetadataUpdated", m_strMetadataUpdated );
		attrs.put("LocationPath", LocationPath );
		// Integer attributes pass through Converter.toString so they sit in the map as text beside
		// the string fields; a MajorVersion of 3 is stored under "MajorVersion" as "3".
		attrs.put("LocationPathType", Converter.toString(LocationPathType) );
		attrs.put("MajorVersion", Converter.toString(MajorVersion) );
		attrs.put("MinorVersion", Converter.toString(MinorVersion) );
		attrs.put("ProcessTag", Converter.toString(ProcessTag) );
		attrs.put("AxisName", AxisName );
		attrs.put("NodeSetFunction", NodeSetFunction );
		attrs.put("SyntaxMarker", SyntaxMarker );
		attrs.put("LockedBy", LockedBy );
		attrs.put("ChangeState", ChangeState );
		return attrs;
	}

	/**
	 * Expects each map value to be an MdObjectAttribute; any other type makes the cast throw
	 * ClassCastException. A key that is absent leaves its attribute untouched, and a present key
	 * goes to the two-argument setter, so the object is flagged as changed only when the supplied
	 * state has bit 1 set.
	 */
	public void setAttrs(Map attrs)
	{
		Object obj  = null;
		MdObjectAttribute mdObjAttr;
		
		mdObjAttr = (MdObjectAttribute)attrs.get("Name");
		if(mdObjAttr != null)
		{
			setName( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("Desc");
		if(mdObjAttr != null)
		{
			setDesc( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("Id");
		if(mdObjAttr != null)
		{
			setId( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(mdObjAttr != null)
		{
			setMetadataCreated( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(mdObjAttr != null)
		{
			setMetadataUpdated( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("LocationPath");
		if(mdObjAttr != null)
		{
			setLocationPath( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("LocationPathType");
		if(mdObjAttr != null)
		{
			// Integer attributes go through the String overloads: an empty or null value yields 0,
			// and a non-numeric value throws NumberFormatException. Keys are applied in this fixed
			// order, so a throw here leaves the keys below unapplied.
			setLocationPathType( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("MajorVersion");
		if(mdObjAttr != null)
		{
			setMajorVersion( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("MinorVersion");
		if(mdObjAttr != null)
		{
			setMinorVersion( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("ProcessTag");
		if(mdObjAttr != null)
		{
			setProcessTag( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("AxisName");
		if(mdObjAttr != null)
		{
			setAxisName( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("NodeSetFunction");
		if(mdObjAttr != null)
		{
			setNodeSetFunction( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("SyntaxMarker");
		if(mdObjAttr != null)
		{
			setSyntaxMarker( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("LockedBy");
		if(mdObjAttr != null)
		{
			setLockedBy( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
		mdObjAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if(mdObjAttr != null)
		{
			setChangeState( mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState() );
		}
		obj = null;
	}

	/**
	 * Same keys as getAttrs, with each value being the attribute's state boxed through
	 * Converter.toInteger.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attrsStates = MapPool.getMap();

		attrsStates.put("Name", Converter.toInteger(m_strNameState) );
		attrsStates.put("Desc", Converter.toInteger(m_strDescState) );
		// Id is always reported as state 2, whatever state setId may have recorded.
		attrsStates.put("Id", Converter.toInteger(2) );
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
		attrsStates.put("LocationPath", Converter.toInteger(LocationPathState) );
		attrsStates.put("LocationPathType", Converter.toInteger(LocationPathTypeState) );
		attrsStates.put("MajorVersion", Converter.toInteger(MajorVersionState) );
		attrsStates.put("MinorVersion", Converter.toInteger(MinorVersionState) );
		attrsStates.put("ProcessTag", Converter.toInteger(ProcessTagState) );
		attrsStates.put("AxisName", Converter.toInteger(AxisNameState) );
		attrsStates.put("NodeSetFunction", Converter.toInteger(NodeSetFunctionState) );
		attrsStates.put("SyntaxMarker", Converter.toInteger(SyntaxMarkerState) );
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState) );
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState) );
		return attrsStates;
	}
	
	/**
	 * Keys here use the names that setMdObjectAssociation and getMdObjectAssociation match,
	 * including the singular forms "UsingPrototype", "AssociatedMapColumn", "AssociatedMapTable"
	 * and "PrimaryPropertyGroup". Values are the current fields and may be null for associations
	 * not yet loaded.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();

		assocs.put("Changes", Changes );
		assocs.put("Keywords", Keywords );
		assocs.put("Notes", Notes );
		assocs.put("TargetTransformations", TargetTransformations );
		assocs.put("UsingPrototype", UsingPrototypes );
		assocs.put("AccessControls", AccessControls );
		assocs.put("AssociatedMapColumn", AssociatedMapColumns );
		assocs.put("AssociatedMapTable", AssociatedMapTables );
		assocs.put("Documents", Documents );
		assocs.put("Extensions", Extensions );
		assocs.put("ExternalIdentities", ExternalIdentities );
		assocs.put("Groups", Groups );
		assocs.put("Implementors", Implementors );
		assocs.put("LocalizedAttributes", LocalizedAttributes );
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
		assocs.put("Properties", Properties );
		assocs.put("PropertySets", PropertySets );
		assocs.put("ResponsibleParties", ResponsibleParties );
		assocs.put("SourceTransformations", SourceTransformations );
		assocs.put("SpecSourceTransformations", SpecSourceTransformations );
		assocs.put("SpecTargetTransformations", SpecTargetTransformations );
		assocs.put("Timestamps", Timestamps );
		assocs.put("Trees", Trees );
		assocs.put("UsedByPrototypes", UsedByPrototypes );
		assocs.put("Variables", Variables );
		return assocs;
	}
	
	/**
	 * Routes a list to its setter by its own association name, using the same keys as getAssocs.
	 * An unmatched name only prints an error line and leaves every association unchanged.
	 */
	public void setMdObjectAssociation(AssociationList assocs)
	{
		String assocName = assocs.getAssociationName();
		if( assocName.equals("Changes")  ) 
			setChanges(assocs);
		else if( assocName.equals("Keywords")  ) 
			setKeywords(assocs);
		else if( assocName.equals("Notes")  ) 
			setNotes(assocs);
		else if( assocName.equals("TargetTransformations")  ) 
			setTargetTransformations(assocs);
		else if( assocName.equals("UsingPrototype")  ) 
			setUsingPrototypes(assocs);
		else if( assocName.equals("AccessControls")  ) 
			setAccessControls(assocs);
		else if( assocName.equals("AssociatedMapColumn")  ) 
			setAssociatedMapColumns(assocs);
		else if( assocName.equals("AssociatedMapTable")  ) 
			setAssociatedMapTables(assocs);
		else if( assocName.equals("Documents")  ) 
			setDocuments(assocs);
		else if( assocName.equals("Extensions")  ) 
			setExtensions(assocs);
		else if( assocName.equals("ExternalIdentities")  ) 
			setExternalIdentities(assocs);
		else if( assocName.equals("Groups")  ) 
			setGroups(assocs);
		else if( assocName.equals("Implementors")  ) 
			setImplementors(assocs);
		else if( assocName.equals("LocalizedAttributes")  ) 
			setLocalizedAttributes(assocs);
		else if( assocName.equals("PrimaryPropertyGroup")  ) 
			setPrimaryPropertyGroups(assocs);
		else if( assocName.equals("Properties")  ) 
			setProperties(assocs);
		else if( assocName.equals("PropertySets")  ) 
			setPropertySets(assocs);
		else if( assocName.equals("ResponsibleParties")  ) 
			setResponsibleParties(assocs);
		else if( assocName.equals("SourceTransformations")  ) 
			setSourceTransformations(assocs);
		else if( assocName.equals("SpecSourceTransformations")  ) 
			setSpecSourceTransformations(assocs);
		else if( assocName.equals("SpecTargetTransformations")  ) 
			setSpecTargetTransformations(assocs);
		else if( assocName.equals("Timestamps")  ) 
			setTimestamps(assocs);
		else if( assocName.equals("Trees")  ) 
			setTrees(assocs);
		else if( assocName.equals("UsedByPrototypes")  ) 
			setUsedByPrototypes(assocs);
		else if( assocName.equals("Variables")  ) 
			setVariables(assocs);
		else			
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
	}
	
	
	/**
	 * Every branch passes false, so nothing is fetched from the server; for the two map
	 * associations an unloaded list comes back as a new empty AssociationList rather than null.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException
	{
		if( assocName.equals("Changes")  ) 
			return getChanges(false);
		else if( assocName.equals("Keywords")  ) 
			return getKeywords(false);
		else if( assocName.equals("Notes")  ) 
			return getNotes(false);
		else if( assocName.equals("TargetTransformations")  ) 
			return getTargetTransformations(false);
		else if( assocName.equals("UsingPrototype")  ) 
			return getUsingPrototypes(false);
		else if( assocName.equals("AccessControls")  ) 
			return getAccessControls(false);
		else if( assocName.equals("AssociatedMapColumn")  ) 
			return getAssociatedMapColumns(false);
		else if( assocName.equals("AssociatedMapTable")  ) 
			return getAssociatedMapTables(false);
		else if( assocName.equals("Documents")  ) 
			return getDocuments(false);
		else if( assocName.equals("Extensions")  ) 
			return getExtensions(false);
		else if( assocName.equals("ExternalIdentities")  ) 
			return getExternalIdentities(false);
		else if( assocName.equals("Groups")  ) 
			return getGroups(false);
		else if( assocName.equals("Implementors")  ) 
			return getImplementors(false);
		else if( assocName.equals("LocalizedAttributes")  ) 
			return getLocalizedAttributes(false);
		else if( assocName.equals("PrimaryPropertyGroup")  ) 
			return getPrimaryPropertyGroups(false);
		else if( assocName.equals("Properties")  ) 
			return getProperties(false);
		else if( assocName.equals("PropertySets")  ) 
			return getPropertySets(false);
		else if( assocName.equals("ResponsibleParties")  ) 
			return getResponsibleParties(false);
		else if( assocName.equals("SourceTransformations")  ) 
			return getSourceTransformations(false);
		else if( assocName.equals("SpecSourceTransformations")  ) 
			return getSpecSourceTransformations(false);
		else if( assocName.equals("SpecTargetTransformations")  ) 
			return getSpecTargetTransformations(false);
		else if( assocName.equals("Timestamps")  ) 
			return getTimestamps(false);
		else if( assocName.equals("Trees")  ) 
			return getTrees(false);
		else if( assocName.equals("UsedByPrototypes")  ) 
			return getUsedByPrototypes(false);
		else if( assocName.equals("Variables")  ) 
			return getVariables(false);
		else			
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
			// Reached only when no name matched, because every matching branch has already
			// returned.
			return null;
	}

	/**
	 * Same values as getAssocs, but keyed by plural names such as "AssociatedMapColumns" and
	 * "PrimaryPropertyGroups"; a key taken from one map will not find the entry in the other.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		
		assocs.put("Changes", Changes );
		assocs.put("Keywords", Keywords );
		assocs.put("Notes", Notes );
		assocs.put("TargetTransformations", TargetTransformations );
		assocs.put("UsingPrototypes", UsingPrototypes );
		assocs.put("AccessControls", AccessControls );
		assocs.put("AssociatedMapColumns", AssociatedMapColumns );
		assocs.put("AssociatedMapTables", AssociatedMapTables );
		assocs.put("Documents", Documents );
		assocs.put("Extensions", Extensions );
		assocs.put("ExternalIdentities", ExternalIdentities );
		assocs.put("Groups", Groups );
		assocs.put("Implementors", Implementors );
		assocs.put("LocalizedAttributes", LocalizedAttributes );
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups );
		assocs.put("Properties", Properties );
		assocs.put("PropertySets", PropertySets );
		assocs.put("ResponsibleParties", ResponsibleParties );
		assocs.put("SourceTransformations", SourceTransformations );
		assocs.put("SpecSourceTransformations", SpecSourceTransformations );
		assocs.put("SpecTargetTransformations", SpecTargetTransformations );
		assocs.put("Timestamps", Timestamps );
		assocs.put("Trees", Trees );
		assocs.put("UsedByPrototypes", UsedByPrototypes );
		assocs.put("Variables", Variables );
		return assocs;
	}
	
	public String getLocationPath()
	{
		return LocationPath;
	}

	public int getLocationPathState()
	{
		return LocationPathState ;
	}

	public int getLocationPathMaxLength()
	{
		return LocationPathMaxLength ;
	}

	public int getLocationPathType()
	{
		return LocationPathType;
	}

	public int getLocationPathTypeState()
	{
		return LocationPathTypeState ;
	}

	public int getMajorVersion()
	{
		return MajorVersion;
	}

	public int getMajorVersionState()
	{
		return MajorVersionState ;
	}

	public int getMinorVersion()
	{
		return MinorVersion;
	}

	public int getMinorVersionState()
	{
		return MinorVersionState ;
	}

	public int getProcessTag()
	{
		return ProcessTag;
	}

	public int getProcessTagState()
	{
		return ProcessTagState ;
	}

	public String getAxisName()
	{
		return AxisName;
	}

	public int getAxisNameState()
	{
		return AxisNameState ;
	}

	public int getAxisNameMaxLength()
	{
		return AxisNameMaxLength ;
	}

	public String getNodeSetFunction()
	{
		return NodeSetFunction;
	}

	public int getNodeSetFunctionState()
	{
		return NodeSetFunctionState ;
	}

	public int getNodeSetFunctionMaxLength()
	{
		return NodeSetFunctionMaxLength ;
	}

	public String getSyntaxMarker()
	{
		return SyntaxMarker;
	}

	public int getSyntaxMarkerState()
	{
		return SyntaxMarkerState ;
	}

	public int getSyntaxMarkerMaxLength()
	{
		return SyntaxMarkerMaxLength ;
	}

	/**
	 * Loads the column association on first call. Later calls refetch only when the cached list
	 * reports isGoToServerForAssoc, and then merge the server copy into the cached list instead of
	 * replacing it.
	 */
	public AssociationList getAssociatedMapColumns() throws MdException
	{
		if(AssociatedMapColumns == null )
		{
			AssociatedMapColumns = getAssociatedObjects( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this );
		}
		else if(AssociatedMapColumns.isGoToServerForAssoc())
		{
			// The old list holds local additions and the FQIDs of locally deleted items, which the
			// merge must keep.
			AssociationList tempList = AssociatedMapColumns;

			AssociatedMapColumns = getAssociatedObjects( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this );
			// Walks the fetched list backwards and inserts each item at index 0, which keeps the
			// server order at the front. For fetched [A,B,C] and old [B,X]: C gives [C,B,X], B is
			// moved to give [B,C,X], A gives [A,B,C,X]. X, which the server lacks, ends up last.
			int i = AssociatedMapColumns.size()-1;
			CMetadata obj;
			while( i >= 0 )
			{
				obj = (CMetadata) AssociatedMapColumns.get(i);
				if(tempList.contains(obj))
				{
					// An item already present is removed and reinserted at the front, so it
					// appears only once and in server order.
					tempList.removeElement(obj, false);
					tempList.insertElementAt(obj , 0, false);
				}
				else if(tempList.getDeletedItems()!=null && tempList.getDeletedItems().contains(obj.getFQID()))
				{
					// Do Nothing.  Don't add an item to the old list if it was deleted
				}
				else
				{
					tempList.insertElementAt(obj , 0, false);
				}
				--i;
			}
			
			// The merged result is the same list object that was cached before, so callers still
			// holding that reference see the merged contents.
			AssociatedMapColumns = tempList;
			AssociatedMapColumns.resetState(32);
		}

		
		// A list returned by getAssociatedObjects may lack its association type. It is then given
		// the type, a false flag for setIsPredAssoc, this object as parent, and the properties
		// string, and this setup runs only while the type is still null.
		if(AssociatedMapColumns!=null && AssociatedMapColumns.getAssociationType() == null)
		{
			AssociatedMapColumns.setAssociationType( "XPaths-AssociatedMapColumn" ); //set the association
			AssociatedMapColumns.setIsPredAssoc( false );
			AssociatedMapColumns.setParent(this); //set the parent
			AssociatedMapColumns.setProperties("0*0100"); //set the properties
		}

		return AssociatedMapColumns ;
	}

	/**
	 * Uses the same loading and merge steps as getAssociatedMapColumns, then returns only the
	 * first element, treating the association as holding at most one column.
	 */
	public Column getAssociatedMapColumn() throws MdException
	{
		if(AssociatedMapColumns == null )
		{
			AssociatedMapColumns = getAssociatedObjects( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this );
		}
		else if(AssociatedMapColumns.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedMapColumns;

			AssociatedMapColumns = getAssociatedObjects( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this );
			int i = AssociatedMapColumns.size()-1;
			CMetadata obj;
			while( i >= 0 )
			{
				obj = (CMetadata) AssociatedMapColumns.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj, false);
					tempList.insertElementAt(obj , 0, false);
				}
				else if(tempList.getDeletedItems()!=null && tempList.getDeletedItems().contains(obj.getFQID()))
				{
					// Do Nothing.  Don't add an item to the old list if it was deleted
				}
				else
				{
					tempList.insertElementAt(obj , 0, false);
				}
				--i;
			}
			
			AssociatedMapColumns = tempList;
			AssociatedMapColumns.resetState(32);
		}

		if(AssociatedMapColumns!=null && AssociatedMapColumns.getAssociationType() == null)
		{
			AssociatedMapColumns.setAssociationType( "XPaths-AssociatedMapColumn" ); //set the association
			AssociatedMapColumns.setIsPredAssoc( false );
			AssociatedMapColumns.setParent(this); //set the parent
			AssociatedMapColumns.setProperties("0*0100"); //set the properties
		}

		// An empty list yields null rather than an exception; a first element that is not a Column
		// makes the cast throw ClassCastException.
		if(AssociatedMapColumns.size() == 0) return null;
		return (Column)AssociatedMapColumns.get(0);
	}

	/**
	 * Table counterpart of getAssociatedMapColumns, with the same lazy load, backward
	 * front-insertion merge and one-time type setup, using the "XPaths-AssociatedMapTable" type.
	 */
	public AssociationList getAssociatedMapTables() throws MdException
	{
		if(AssociatedMapTables == null )
		{
			AssociatedMapTables = getAssociatedObjects( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this );
		}
		else if(AssociatedMapTables.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedMapTables;

			AssociatedMapTables = getAssociatedObjects( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this );
			int i = AssociatedMapTables.size()-1;
			CMetadata obj;
			while( i >= 0 )
			{
				obj = (CMetadata) AssociatedMapTables.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj, false);
					tempList.insertElementAt(obj , 0, false);
				}
				else if(tempList.getDeletedItems()!=null && tempList.getDeletedItems().contains(obj.getFQID()))
				{
					// Do Nothing.  Don't add an item to the old list if it was deleted
				}
				else
				{
					tempList.insertElementAt(obj , 0, false);
				}
				--i;
			}
			
			AssociatedMapTables = tempList;
			AssociatedMapTables.resetState(32);
		}

		
		if(AssociatedMapTables!=null && AssociatedMapTables.getAssociationType() == null)
		{
			AssociatedMapTables.setAssociationType( "XPaths-AssociatedMapTable" ); //set the association
			AssociatedMapTables.setIsPredAssoc( false );
			AssociatedMapTables.setParent(this); //set the parent
			AssociatedMapTables.setProperties("0*0100"); //set the properties
		}

		return AssociatedMapTables ;
	}

	/**
	 * Returns the first table after the same load and merge, or null when the list is empty.
	 */
	public RelationalTable getAssociatedMapTable() throws MdException
	{
		if(AssociatedMapTables == null )
		{
			AssociatedMapTables = getAssociatedObjects( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this );
		}
		else if(AssociatedMapTables.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedMapTables;

			AssociatedMapTables = getAssociatedObjects( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this );
			int i = AssociatedMapTables.size()-1;
			CMetadata obj;
			while( i >= 0 )
			{
				obj = (CMetadata) AssociatedMapTables.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj, false);
					tempList.insertElementAt(obj , 0, false);
				}
				else if(tempList.getDeletedItems()!=null && tempList.getDeletedItems().contains(obj.getFQID()))
				{
					// Do Nothing.  Don't add an item to the old list if it was deleted
				}
				else
				{
					tempList.insertElementAt(obj , 0, false);
				}
				--i;
			}
			
			AssociatedMapTables = tempList;
			AssociatedMapTables.resetState(32);
		}

		if(AssociatedMapTables!=null && AssociatedMapTables.getAssociationType() == null)
		{
			AssociatedMapTables.setAssociationType( "XPaths-AssociatedMapTable" ); //set the association
			AssociatedMapTables.setIsPredAssoc( false );
			AssociatedMapTables.setParent(this); //set the parent
			AssociatedMapTables.setProperties("0*0100"); //set the properties
		}

		if(AssociatedMapTables.size() == 0) return null;
		return (RelationalTable)AssociatedMapTables.get(0);
	}

	/**
	 * With true, the cached list is replaced by a fresh server copy with no merge, so edits held
	 * only in the old list are no longer reachable from this object. With false, nothing is
	 * fetched and a missing list becomes a new empty one.
	 */
	public AssociationList getAssociatedMapColumns( boolean bGetFromServer ) throws MdException
	{
		if(bGetFromServer)
			AssociatedMapColumns = getAssociatedObjects( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this );
		else if(AssociatedMapColumns == null)
            AssociatedMapColumns = new AssociationList( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this ) ;
			
		if(AssociatedMapColumns!=null && AssociatedMapColumns.getAssociationType() == null)
										{
											AssociatedMapColumns.setAssociationType( "XPaths-AssociatedMapColumn" ); //set the association
											AssociatedMapColumns.setIsPredAssoc( false );
											AssociatedMapColumns.setParent(this); //set the parent
											AssociatedMapColumns.setProperties("0*0100"); //set the properties
										}

		return AssociatedMapColumns ;
	}

	/**
	 * Table counterpart of the boolean column getter; true replaces the cached list without
	 * merging, and false only creates an empty list when none exists.
	 */
	public AssociationList getAssociatedMapTables( boolean bGetFromServer ) throws MdException
	{
		if(bGetFromServer)
			AssociatedMapTables = getAssociatedObjects( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this );
		else if(AssociatedMapTables == null)
            AssociatedMapTables = new AssociationList( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this ) ;
			
		if(AssociatedMapTables!=null && AssociatedMapTables.getAssociationType() == null)
										{
											AssociatedMapTables.setAssociationType( "XPaths-AssociatedMapTable" ); //set the association
											AssociatedMapTables.setIsPredAssoc( false );
											AssociatedMapTables.setParent(this); //set the parent
											AssociatedMapTables.setProperties("0*0100"); //set the properties
										}

		return AssociatedMapTables ;
	}

	/**
	 * The one-argument setter always records state 1, sets the object state to 1 and adds the
	 * object to the change list.
	 */
	public void setLocationPath(String newValue)
	{
		LocationPath = newValue;
		setLocationPathState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value and the given state as they are. The object is flagged as changed only when
	 * the state has bit 1 set, so a load with state 2 changes the value without marking the
	 * object.
	 */
	public void setLocationPath(String newValue, int newState)
	{
		LocationPath = newValue;
		setLocationPathState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLocationPathState(int newState)
	{
		LocationPathState = newState;
	}

	public void setLocationPathType(int newValue)
	{
		LocationPathType = newValue;
		setLocationPathTypeState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setLocationPathType(int newValue, int newState)
	{
		LocationPathType = newValue;
		setLocationPathTypeState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text form used when values arrive as strings. Null or "" maps to 0, and "7" parses to 7.
	 */
	public void setLocationPathType(String newValue)
	{
		if( (newValue != null) && newValue.length() > 0 )
		{
			// Integer.parseInt throws NumberFormatException for text such as "7a"; that happens
			// before the state is touched, so the previous value and state survive.
			LocationPathType = Integer.parseInt(newValue);
		}
		else
		{
			LocationPathType = 0; 
		}
		
		setLocationPathTypeState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same parsing as the one-argument String form, followed by the conditional change flagging of
	 * the state-taking setters.
	 */
	public void setLocationPathType(String newValue, int newState)
	{
		if( (newValue != null) && newValue.length() > 0 )
		{
			LocationPathType = Integer.parseInt(newValue);
		}
		else
		{
			LocationPathType = 0; 
		}
		setLocationPathTypeState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLocationPathTypeState(int newState)
	{
		LocationPathTypeState = newState;
	}

	/**
	 * Integer setters follow the same pattern as setLocationPath: the one-argument form always
	 * flags the object, and the two-argument form flags it only when the state has bit 1 set.
	 */
	public void setMajorVersion(int newValue)
	{
		MajorVersion = newValue;
		setMajorVersionState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setMajorVersion(int newValue, int newState)
	{
		MajorVersion = newValue;
		setMajorVersionState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * A null or empty string resets MajorVersion to 0 rather than leaving it unchanged, and the
	 * attribute is still marked changed with state 1.
	 */
	public void setMajorVersion(String newValue)
	{

		if( (newValue != null) && newValue.length() > 0 )
		{
			MajorVersion = Integer.parseInt(newValue);
		}
		else
		{
			MajorVersion = 0; 
		}
		
		setMajorVersionState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setMajorVersion(String newValue, int newState)
	{
		if( (newValue != null) && newValue.length() > 0 )
		{
			MajorVersion = Integer.parseInt(newValue);
		}
		else
		{
			MajorVersion = 0; 
		}
		setMajorVersionState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setMajorVersionState(int newState)
	{
		MajorVersionState = newState;
	}

	public void setMinorVersion(int newValue)
	{
		MinorVersion = newValue;
		setMinorVersionState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setMinorVersion(int newValue, int newState)
	{
		MinorVersion = newValue;
		setMinorVersionState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Parses the same way as setMajorVersion(String): blank gives 0 and non-numeric text throws
	 * before any state update.
	 */
	public void setMinorVersion(String newValue)
	{

		if( (newValue != null) && newValue.length() > 0 )
		{
			MinorVersion = Integer.parseInt(newValue);
		}
		else
		{
			MinorVersion = 0; 
		}
		
		setMinorVersionState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setMinorVersion(String newValue, int newState)
	{
		if( (newValue != null) && newValue.length() > 0 )
		{
			MinorVersion = Integer.parseInt(newValue);
		}
		else
		{
			MinorVersion = 0; 
		}
		setMinorVersionState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setMinorVersionState(int newState)
	{
		MinorVersionState = newState;
	}

	/**
	 * ProcessTag uses the same int and String setter pairs; only the String forms can throw, from
	 * Integer.parseInt.
	 */
	public void setProcessTag(int newValue)
	{
		ProcessTag = newValue;
		setProcessTagState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setProcessTag(int newValue, int newState)
	{
		ProcessTag = newValue;
		setProcessTagState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setProcessTag(String newValue)
	{

		if( (newValue != null) && newValue.length() > 0 )
		{
			ProcessTag = Integer.parseInt(newValue);
		}
		else
		{
			ProcessTag = 0; 
		}
		
		setProcessTagState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setProcessTag(String newValue, int newState)
	{
		if( (newValue != null) && newValue.length() > 0 )
		{
			ProcessTag = Integer.parseInt(newValue);
		}
		else
		{
			ProcessTag = 0; 
		}
		setProcessTagState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setProcessTagState(int newState)
	{
		ProcessTagState = newState;
	}

	/**
	 * String attributes such as AxisName are stored without parsing or length checks; null is
	 * accepted and later appears as a null value in getAttrs.
	 */
	public void setAxisName(String newValue)
	{
		AxisName = newValue;
		setAxisNameState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setAxisName(String newValue, int newState)
	{
		AxisName = newValue;
		setAxisNameState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setAxisNameState(int newState)
	{
		AxisNameState = newState;
	}

	public void setNodeSetFunction(String newValue)
	{
		NodeSetFunction = newValue;
		setNodeSetFunctionState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Two-argument form used by setAttrs; passing the state read back from storage keeps loaded
	 * values from flagging the object.
	 */
	public void setNodeSetFunction(String newValue, int newState)
	{
		NodeSetFunction = newValue;
		setNodeSetFunctionState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNodeSetFunctionState(int newState)
	{
		NodeSetFunctionState = newState;
	}

	public void setSyntaxMarker(String newValue)
	{
		SyntaxMarker = newValue;
		setSyntaxMarkerState(1);

		// update current change state
		setState(1);
		addElementToChangeList(this);
	}

	public void setSyntaxMarker(String newValue, int newState)
	{
		SyntaxMarker = newValue;
		setSyntaxMarkerState(newState);

		// update current change state
		if( ( newState & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSyntaxMarkerState(int newState)
	{
		SyntaxMarkerState = newState;
	}

	/**
	 * Adopts the given list as the column association. A list with no type yet is configured once
	 * and then updateOppositeSideAssn runs, so the opposite side is updated only on that first
	 * configuration.
	 */
	public void setAssociatedMapColumns( AssociationList newAssn )
	{
		AssociatedMapColumns = newAssn;
		if(AssociatedMapColumns != null)
		{
			if(AssociatedMapColumns.getAssociationType() == null) // this is the first time this association is being set
			{
				AssociatedMapColumns.setAssociationType( "XPaths-AssociatedMapColumn" ); // set the association
				AssociatedMapColumns.setIsPredAssoc( false );
				AssociatedMapColumns.setParent(this); // set the parent
				AssociatedMapColumns.setProperties("0*0100"); // set the properties
				AssociatedMapColumns.updateOppositeSideAssn(); // set the opposite side association
			}
			// The object is flagged only when the list state is nonzero with bit 1 clear: a state
			// of 2 flags it, while 1 or 0 do not. A null list skips the whole block and leaves the
			// object state untouched.
			if( ( AssociatedMapColumns.getState() & 1) <= 0 && AssociatedMapColumns.getState() != 0)
	
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the flag decision here depends on the state passed in and not
	 * on the list's own state.
	 */
	public void setAssociatedMapColumns( AssociationList newAssn, int newState )
	{
		AssociatedMapColumns = newAssn;
		if(AssociatedMapColumns != null )
		{
			if(AssociatedMapColumns.getAssociationType() == null) // this is the first time this association is being set
			{
				AssociatedMapColumns.setAssociationType( "XPaths-AssociatedMapColumn" ); // set the association
				AssociatedMapColumns.setIsPredAssoc( false );
				AssociatedMapColumns.setParent(this); // set the parent
				AssociatedMapColumns.setProperties("0*0100"); // set the properties
				AssociatedMapColumns.updateOppositeSideAssn(); // set the opposite side association
			}
		}

		// Any state other than exactly 1 flags the object: 0, 2 and 3 all do, and only 1 does not.
		if( newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The list's state is set after configuration and flagging, so newState replaces whatever
		// state the list carried in.
		if(AssociatedMapColumns != null)
			AssociatedMapColumns.setState(newState);
	}
	
	/**
	 * Keeps the column association single-valued. An empty list is created when the field is null,
	 * and then the new column is placed at index 0.
	 */
	public void setAssociatedMapColumn( Column newCMobj )
	{
		if(AssociatedMapColumns == null )
			AssociatedMapColumns = new AssociationList( "XPaths-AssociatedMapColumn" , "AssociatedMapColumn", false , "0*0100", this ) ;

		// Removal happens only when exactly one element is held; a list with more elements keeps
		// them.
		if( AssociatedMapColumns.size() == 1 ) AssociatedMapColumns.removeElementAt(0); // remove the current object if it exists
		AssociatedMapColumns.set(0, newCMobj);
		// Runs on every call, unlike the list setter, which updates the opposite side only on
		// first configuration.
		AssociatedMapColumns.updateOppositeSideAssn(); // updates the opposite side
		
		// A single-object assignment always flags the object as changed, whatever the list's
		// state.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Table counterpart of setAssociatedMapColumns(AssociationList): one-time configuration with
	 * updateOppositeSideAssn, and flagging only when the list state is nonzero with bit 1 clear.
	 */
	public void setAssociatedMapTables( AssociationList newAssn )
	{
		AssociatedMapTables = newAssn;
		if(AssociatedMapTables != null)
		{
			if(AssociatedMapTables.getAssociationType() == null) // this is the first time this association is being set
			{
				AssociatedMapTables.setAssociationType( "XPaths-AssociatedMapTable" ); // set the association
				AssociatedMapTables.setIsPredAssoc( false );
				AssociatedMapTables.setParent(this); // set the parent
				AssociatedMapTables.setProperties("0*0100"); // set the properties
				AssociatedMapTables.updateOppositeSideAssn(); // set the opposite side association
			}
			if( ( AssociatedMapTables.getState() & 1) <= 0 && AssociatedMapTables.getState() != 0)
	
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Flags the object for any newState other than 1, then copies newState onto the list when it
	 * is not null.
	 */
	public void setAssociatedMapTables( AssociationList newAssn, int newState )
	{
		AssociatedMapTables = newAssn;
		if(AssociatedMapTables != null )
		{
			if(AssociatedMapTables.getAssociationType() == null) // this is the first time this association is being set
			{
				AssociatedMapTables.setAssociationType( "XPaths-AssociatedMapTable" ); // set the association
				AssociatedMapTables.setIsPredAssoc( false );
				AssociatedMapTables.setParent(this); // set the parent
				AssociatedMapTables.setProperties("0*0100"); // set the properties
				AssociatedMapTables.updateOppositeSideAssn(); // set the opposite side association
			}
		}

		if( newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(AssociatedMapTables != null)
			AssociatedMapTables.setState(newState);
	}
	
	/**
	 * Single-table assignment: creates the list if missing, drops a sole existing element, places
	 * the table at index 0, updates the opposite side and always flags the object.
	 */
	public void setAssociatedMapTable( RelationalTable newCMobj )
	{
		if(AssociatedMapTables == null )
			AssociatedMapTables = new AssociationList( "XPaths-AssociatedMapTable" , "AssociatedMapTable", false , "0*0100", this ) ;

		if( AssociatedMapTables.size() == 1 ) AssociatedMapTables.removeElementAt(0); // remove the current object if it exists
		AssociatedMapTables.set(0, newCMobj);
		AssociatedMapTables.updateOppositeSideAssn(); // updates the opposite side
		
		setState(1);
		addElementToChangeList(this);
	}


}
