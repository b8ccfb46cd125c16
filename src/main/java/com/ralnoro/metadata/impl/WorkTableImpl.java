/*
 * Gives a work-table metadata object a generic, string-keyed view of its attributes and
 * associations, so calling code can read and write them without naming each accessor. getAttrs and
 * getAttrsStates return parallel maps of values and state numbers under the same fifteen keys, and
 * setAttrs reads MdObjectAttribute entries under those keys and applies value and state together.
 * getAssocs, setMdObjectAssociation and getMdObjectAssociation share one set of forty association
 * names, four of them singular although the list fields are plural, while getAssocsWA keys the
 * same lists by field name. Every map comes from MapPool, and an unknown association name is
 * printed as an error instead of thrown.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WorkTable;

import java.util.Map;

/**
 * Declares no fields of its own; every attribute, state and association list read below is
 * inherited from PhysicalTableImpl or its ancestors.
 */
public class WorkTableImpl extends PhysicalTableImpl implements WorkTable
{

	/**
	 *	Initialize all required and non-null valued associations.
	**/
	public void initializeRequiredObjects()
	{
		// Only delegates, so the required objects are exactly those the parent initializes.
		super.initializeRequiredObjects();

	}//initializeRequiredObjects
	
	/**
	 *	Initialize all predefined or required objects.
	**/
	public void initializePredObjects()
	{
		// Likewise only delegates, so the predefined objects are the parent's.
		super.initializePredObjects();

	}//initializePredObjects
	
	/**
	 *	resetStates - Set state for all attributes to 0
	**/
	public void resetStates()
	{
		// The parent clears the inherited attribute states first; the object's own state is zeroed
		// afterwards.
		super.resetStates();
		setState(0);
	}//resetStates
	
	/**
	 *	Returns a map of all attributes.
	**/
	public Map getAttrs()
	{
		// The map is obtained from MapPool rather than built with new, the same source used by
		// every map-returning method in this class.
		Map map = MapPool.instance().getMap();
		// Keys do not always match field names: "Name" reads m_strName and "Id" reads m_strFQID,
		// so callers must use the keys, not the field names.
		map.put("Name",m_strName);
		map.put("Desc",m_strDesc);
		map.put("Id",m_strFQID);
		map.put("MetadataCreated",m_strMetadataCreated);
		map.put("MetadataUpdated",m_strMetadataUpdated);
		// Every value is stored as a string; flags go through Converter.toString and NumRows
		// through Double.toString, so a row count of 12 appears as "12.0".
		map.put("IsCompressed",Converter.toString(IsCompressed));
		map.put("IsEncrypted",Converter.toString(IsEncrypted));
		map.put("DBMSType",DBMSType);
		map.put("SASTableName",SASTableName);
		map.put("IsDBMSView",Converter.toString(IsDBMSView));
		map.put("MemberType",MemberType);
		map.put("TableName",TableName);
		map.put("NumRows",Double.toString(NumRows));
		map.put("LockedBy",LockedBy);
		map.put("ChangeState",ChangeState);
		return map;
	}
	
	/**
	 *	Set value for each attribute in map.
	**/
	public void setAttrs(Map map)
	{
		// Each key is optional: a missing entry leaves that attribute unchanged, so an empty map
		// changes nothing. An entry that is not an MdObjectAttribute fails the cast with a
		// ClassCastException.
		MdObjectAttribute attr = (MdObjectAttribute)map.get("Name");
		if(attr != null)
		{
			// Value and state are passed in one call, so an attribute's state always arrives with
			// its value.
			setName(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("Desc");
		if(attr != null)
		{
			setDesc(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("Id");
		if(attr != null)
		{
			setId(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("MetadataCreated");
		if(attr != null)
		{
			setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("MetadataUpdated");
		if(attr != null)
		{
			setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("IsCompressed");
		if(attr != null)
		{
			// Flag and number attributes arrive as strings here too; conversion is left to the
			// individual setters.
			setIsCompressed(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("IsEncrypted");
		if(attr != null)
		{
			setIsEncrypted(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("DBMSType");
		if(attr != null)
		{
			setDBMSType(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("SASTableName");
		if(attr != null)
		{
			setSASTableName(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("IsDBMSView");
		if(attr != null)
		{
			setIsDBMSView(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("MemberType");
		if(attr != null)
		{
			setMemberType(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("TableName");
		if(attr != null)
		{
			setTableName(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("NumRows");
		if(attr != null)
		{
			setNumRows(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("LockedBy");
		if(attr != null)
		{
			setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		}		attr = (MdObjectAttribute)map.get("ChangeState");
		if(attr != null)
		{
			// ChangeState is the last key; the fifteen keys handled here are the same fifteen
			// written by getAttrs and getAttrsStates.
			setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		}	}
	
	/**
	 *	Returns a map of all attribute states.
	**/
	public Map getAttrsStates()
	{
		Map map = MapPool.instance().getMap();
		// States are boxed as Integers via Converter.toInteger so they can be stored in the
		// untyped map beside the other entries.
		map.put("Name",Converter.toInteger(m_strNameState));
		map.put("Desc",Converter.toInteger(m_strDescState));
		// Id has no state field; it always reports the constant 2, whatever setId received.
		map.put("Id",Converter.toInteger(2));
		map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		map.put("IsCompressed",Converter.toInteger(IsCompressedState));
		map.put("IsEncrypted",Converter.toInteger(IsEncryptedState));
		map.put("DBMSType",Converter.toInteger(DBMSTypeState));
		map.put("SASTableName",Converter.toInteger(SASTableNameState));
		map.put("IsDBMSView",Converter.toInteger(IsDBMSViewState));
		map.put("MemberType",Converter.toInteger(MemberTypeState));
		map.put("TableName",Converter.toInteger(TableNameState));
		// NumRows has its own state field even though its value is reported as a string in
		// getAttrs.
		map.put("NumRows",Converter.toInteger(NumRowsState));
		map.put("LockedBy",Converter.toInteger(LockedByState));
		map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return map;
	}
	
	/**
	 *	Returns a map of all associations.
	**/
	public Map getAssocs()
	{
		// Holds references to the forty inherited association lists under the names that
		// setMdObjectAssociation and getMdObjectAssociation accept.
		Map map = MapPool.instance().getMap();
		map.put("Aggregations",Aggregations);
		map.put("Changes",Changes);
		map.put("Columns",Columns);
		map.put("ForeignKeys",ForeignKeys);
		map.put("Indexes",Indexes);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("SASPasswords",SASPasswords);
		// The key is the singular "TablePackage" while the field is TablePackages;
		// "UsingPrototype", "AssociatedXMLMap" and "PrimaryPropertyGroup" follow the same pattern.
		map.put("TablePackage",TablePackages);
		map.put("TargetClassifierMaps",TargetClassifierMaps);
		map.put("TargetTransformations",TargetTransformations);
		map.put("TrainedModelResults",TrainedModelResults);
		map.put("UniqueKeys",UniqueKeys);
		map.put("UsingPrototype",UsingPrototypes);
		map.put("XPaths",XPaths);
		map.put("AccessControls",AccessControls);
		map.put("AnalyticTables",AnalyticTables);
		map.put("AssociatedXMLMap",AssociatedXMLMaps);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("ModelResults",ModelResults);
		map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertySets",PropertySets);
		map.put("ReachThruCubes",ReachThruCubes);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("Roles",Roles);
		map.put("SourceClassifierMaps",SourceClassifierMaps);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("TableCollections",TableCollections);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("Variables",Variables);
		return map;
	}	

	/**
	 *	Set the AssociationList for an association.
	**/
	public void setMdObjectAssociation(AssociationList alist)
	{
		// The list names its own association, and that name alone picks the setter. Matching is
		// exact and case-sensitive, the first match wins, and a null name throws
		// NullPointerException at the first equals call.
		String name = alist.getAssociationName();
		// The branches cover the same forty names as getAssocs, including the four singular keys,
		// so plural field names such as "TablePackages" fall through to the error branch.
		if(name.equals("Aggregations"))
			setAggregations(alist);
		else if(name.equals("Changes"))
			setChanges(alist);
		else if(name.equals("Columns"))
			setColumns(alist);
		else if(name.equals("ForeignKeys"))
			setForeignKeys(alist);
		else if(name.equals("Indexes"))
			setIndexes(alist);
		else if(name.equals("Keywords"))
			setKeywords(alist);
		else if(name.equals("Notes"))
			setNotes(alist);
		else if(name.equals("SASPasswords"))
			setSASPasswords(alist);
		else if(name.equals("TablePackage"))
			setTablePackages(alist);
		else if(name.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(alist);
		else if(name.equals("TargetTransformations"))
			setTargetTransformations(alist);
		else if(name.equals("TrainedModelResults"))
			setTrainedModelResults(alist);
		else if(name.equals("UniqueKeys"))
			setUniqueKeys(alist);
		else if(name.equals("UsingPrototype"))
			setUsingPrototypes(alist);
		else if(name.equals("XPaths"))
			setXPaths(alist);
		else if(name.equals("AccessControls"))
			setAccessControls(alist);
		else if(name.equals("AnalyticTables"))
			setAnalyticTables(alist);
		else if(name.equals("AssociatedXMLMap"))
			setAssociatedXMLMaps(alist);
		else if(name.equals("Documents"))
			setDocuments(alist);
		else if(name.equals("Extensions"))
			setExtensions(alist);
		else if(name.equals("ExternalIdentities"))
			setExternalIdentities(alist);
		else if(name.equals("Groups"))
			setGroups(alist);
		else if(name.equals("Implementors"))
			setImplementors(alist);
		else if(name.equals("LocalizedAttributes"))
			setLocalizedAttributes(alist);
		else if(name.equals("ModelResults"))
			setModelResults(alist);
		else if(name.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(alist);
		else if(name.equals("Properties"))
			setProperties(alist);
		else if(name.equals("PropertySets"))
			setPropertySets(alist);
		else if(name.equals("ReachThruCubes"))
			setReachThruCubes(alist);
		else if(name.equals("ResponsibleParties"))
			setResponsibleParties(alist);
		else if(name.equals("Roles"))
			setRoles(alist);
		else if(name.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(alist);
		else if(name.equals("SourceTransformations"))
			setSourceTransformations(alist);
		else if(name.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(alist);
		else if(name.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(alist);
		else if(name.equals("TableCollections"))
			setTableCollections(alist);
		else if(name.equals("Timestamps"))
			setTimestamps(alist);
		else if(name.equals("Trees"))
			setTrees(alist);
		else if(name.equals("UsedByPrototypes"))
			setUsedByPrototypes(alist);
		else if(name.equals("Variables"))
			setVariables(alist);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
	}//setMdObjectAssociation
	
	/**
	 *	Returns the AssociationList for an association.
	**/
	public AssociationList getMdObjectAssociation(String name)
		throws MdException
	{
		// Starts as null so that an unrecognized name falls through and returns null after the
		// error is printed.
		AssociationList alist = null;
		// Every getter is called with the same false argument, and a null name throws
		// NullPointerException here.
		if(name.equals("Aggregations"))
			alist = getAggregations(false);
		else if(name.equals("Changes"))
			alist = getChanges(false);
		else if(name.equals("Columns"))
			alist = getColumns(false);
		else if(name.equals("ForeignKeys"))
			alist = getForeignKeys(false);
		else if(name.equals("Indexes"))
			alist = getIndexes(false);
		else if(name.equals("Keywords"))
			alist = getKeywords(false);
		else if(name.equals("Notes"))
			alist = getNotes(false);
		else if(name.equals("SASPasswords"))
			alist = getSASPasswords(false);
		else if(name.equals("TablePackage"))
			alist = getTablePackages(false);
		else if(name.equals("TargetClassifierMaps"))
			alist = getTargetClassifierMaps(false);
		else if(name.equals("TargetTransformations"))
			alist = getTargetTransformations(false);
		else if(name.equals("TrainedModelResults"))
			alist = getTrainedModelResults(false);
		else if(name.equals("UniqueKeys"))
			alist = getUniqueKeys(false);
		else if(name.equals("UsingPrototype"))
			alist = getUsingPrototypes(false);
		else if(name.equals("XPaths"))
			alist = getXPaths(false);
		else if(name.equals("AccessControls"))
			alist = getAccessControls(false);
		else if(name.equals("AnalyticTables"))
			alist = getAnalyticTables(false);
		else if(name.equals("AssociatedXMLMap"))
			alist = getAssociatedXMLMaps(false);
		else if(name.equals("Documents"))
			alist = getDocuments(false);
		else if(name.equals("Extensions"))
			alist = getExtensions(false);
		else if(name.equals("ExternalIdentities"))
			alist = getExternalIdentities(false);
		else if(name.equals("Groups"))
			alist = getGroups(false);
		else if(name.equals("Implementors"))
			alist = getImplementors(false);
		else if(name.equals("LocalizedAttributes"))
			alist = getLocalizedAttributes(false);
		else if(name.equals("ModelResults"))
			alist = getModelResults(false);
		else if(name.equals("PrimaryPropertyGroup"))
			alist = getPrimaryPropertyGroups(false);
		else if(name.equals("Properties"))
			alist = getProperties(false);
		else if(name.equals("PropertySets"))
			alist = getPropertySets(false);
		else if(name.equals("ReachThruCubes"))
			alist = getReachThruCubes(false);
		else if(name.equals("ResponsibleParties"))
			alist = getResponsibleParties(false);
		else if(name.equals("Roles"))
			alist = getRoles(false);
		else if(name.equals("SourceClassifierMaps"))
			alist = getSourceClassifierMaps(false);
		else if(name.equals("SourceTransformations"))
			alist = getSourceTransformations(false);
		else if(name.equals("SpecSourceTransformations"))
			alist = getSpecSourceTransformations(false);
		else if(name.equals("SpecTargetTransformations"))
			alist = getSpecTargetTransformations(false);
		else if(name.equals("TableCollections"))
			alist = getTableCollections(false);
		else if(name.equals("Timestamps"))
			alist = getTimestamps(false);
		else if(name.equals("Trees"))
			alist = getTrees(false);
		else if(name.equals("UsedByPrototypes"))
			alist = getUsedByPrototypes(false);
		else if(name.equals("Variables"))
			alist = getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
		// Callers must check for null, because an unknown name returns no list instead of
		// throwing; MdException can only come from the getters.
		return alist;
	}//getMdObjectAssociation

	/**
	 *	Returns a map of all associations, keyed by their list field names.
	**/
	public Map getAssocsWA()
	{
		// Holds the same forty lists as getAssocs, but every key is the field name, so four keys
		// differ from the names the association setter and getter accept.
		Map map = MapPool.instance().getMap();
		map.put("Aggregations",Aggregations);
		map.put("Changes",Changes);
		map.put("Columns",Columns);
		map.put("ForeignKeys",ForeignKeys);
		map.put("Indexes",Indexes);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("SASPasswords",SASPasswords);
		// "TablePackages" here corresponds to "TablePackage" in getAssocs; passing this key to
		// getMdObjectAssociation returns null.
		map.put("TablePackages",TablePackages);
		map.put("TargetClassifierMaps",TargetClassifierMaps);
		map.put("TargetTransformations",TargetTransformations);
		map.put("TrainedModelResults",TrainedModelResults);
		map.put("UniqueKeys",UniqueKeys);
		// "UsingPrototypes" likewise differs from the singular "UsingPrototype" used by the other
		// methods.
		map.put("UsingPrototypes",UsingPrototypes);
		map.put("XPaths",XPaths);
		map.put("AccessControls",AccessControls);
		map.put("AnalyticTables",AnalyticTables);
		// "AssociatedXMLMaps" is the plural field name; the lookup methods accept only
		// "AssociatedXMLMap".
		map.put("AssociatedXMLMaps",AssociatedXMLMaps);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("ModelResults",ModelResults);
		// "PrimaryPropertyGroups" is the fourth key that differs from getAssocs, which uses
		// "PrimaryPropertyGroup".
		map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertySets",PropertySets);
		map.put("ReachThruCubes",ReachThruCubes);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("Roles",Roles);
		map.put("SourceClassifierMaps",SourceClassifierMaps);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("TableCollections",TableCollections);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("Variables",Variables);
		return map;
	}
}//WorkTableImpl
//end of file
