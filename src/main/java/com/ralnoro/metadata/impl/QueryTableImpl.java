/*
 * Gives a query table its superclass's relational-table behaviour and adds a generic, name-keyed
 * view of the same data. getAttrs and getAttrsStates copy scalar attribute values and their states
 * into maps taken from MapPool. setAttrs reads MdObjectAttribute entries back into the setters.
 * getAssocs and getAssocsWA expose every association list under a string key, and
 * setMdObjectAssociation and getMdObjectAssociation route a single list to or from its field by
 * that name. The name strings are the contract that ties these methods together, so a key renamed
 * in one place must be renamed in all the others that use it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.QueryTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the <code>QueryTable</code> metadata type.
 *
 */
public class QueryTableImpl extends RelationalTableImpl implements QueryTable {




	/**
	 * Adds no required objects of its own; whatever the superclass initializes is all a query
	 * table gets.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates, so predecessor-object setup is exactly the superclass's.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}
	
	public void resetStates() {
		// The superclass reset runs first so that the setState call below is the last write and
		// the object's own state ends at 0 whatever the superclass left it at.
		super.resetStates();

		this.setState(0);
	}



	/**
	 * Gets the Attribute Key'd Map
	 * @return Map
	 */
	public Map getAttrs(){
		// The instance() result is discarded and the map comes from the static getMap, so the
		// returned map is pool-owned rather than a fresh HashMap built here.
		MapPool.instance();
		Map m = MapPool.getMap();
		// Values are the raw String fields with no copying or defaulting, so an unset attribute
		// goes into the map as whatever the field holds.
		m.put("Name",m_strName);
		m.put("Desc",m_strDesc);
		// The "Id" key is filled from m_strFQID, the fully qualified id field, while setAttrs
		// routes the same key through setId.
		m.put("Id",m_strFQID);
		m.put("MetadataCreated",m_strMetadataCreated);
		m.put("MetadataUpdated",m_strMetadataUpdated);
		m.put("MemberType",MemberType);
		m.put("TableName",TableName);
		// NumRows is the only entry converted to text, using Java's double formatting; for
		// example, a count of 12 appears as "12.0", not "12".
		m.put("NumRows",Double.toString(NumRows));
		m.put("LockedBy",LockedBy);
		m.put("ChangeState",ChangeState);
		return m;
	}
	
	
	/**
	 * Sets the object attributes Object values
	 * @param m Map Map of attribute object values
	 */
	public void setAttrs(Map m){

		//Set the name attribute
		MdObjectAttribute attr = (MdObjectAttribute) m.get("Name");
		// Each key is optional: a missing entry leaves that attribute untouched, and a present one
		// passes both its value and its state to the setter. Every value in the map must be an
		// MdObjectAttribute, or the cast above throws ClassCastException.
		if (null != attr){
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the Desc attribute
		attr = (MdObjectAttribute) m.get("Desc");
		if (null != attr){
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the IdAttribute
		attr = (MdObjectAttribute) m.get("Id");
		if (null != attr){
			// The Id goes through setId with its state, but getAttrsStates never reads that state
			// back (see the "Id" entry there).
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the MetadataCreated attribute
		attr = (MdObjectAttribute) m.get("MetadataCreated");
		if (null != attr){
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr=null;
		//Set the MetadataUpdated attribute
		attr = (MdObjectAttribute) m.get("MetadataUpdated");
		if (null != attr){
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the MemberType attribute
		attr = (MdObjectAttribute) m.get("MemberType");
		if (null != attr){
			setMemberType(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the TableName attribute
		attr = (MdObjectAttribute) m.get("TableName");
		if (null != attr){
			setTableName(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the NumRows attribute
		attr = (MdObjectAttribute) m.get("NumRows");
		if (null != attr){
			// NumRows arrives as the attribute's value and is handed to setNumRows unchanged; the
			// conversion back to a number is left to that setter.
			setNumRows(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the LockedBy attribute
		attr = (MdObjectAttribute) m.get("LockedBy");
		if (null != attr){
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
		//Set the ChangeState attribute
		attr = (MdObjectAttribute) m.get("ChangeState");
		if (null != attr){
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}		
		attr=null;
	}


	/**
	 * Gets the Attribute State Map values for the Object
	 * @return Map Map of attribute state values
	 */
	public Map getAttrsStates(){
		MapPool.instance();
		Map mapAttrsStates = MapPool.getMap();
		// Each state field is boxed through Converter.toInteger, so callers get the same key set
		// as getAttrs with integer states in place of values.
		mapAttrsStates.put("Name",com.ralnoro.metadata.Converter.toInteger(m_strNameState));
		mapAttrsStates.put("Desc",com.ralnoro.metadata.Converter.toInteger(m_strDescState));
		// The Id state is the fixed literal 2 rather than a field, so the state given to setId in
		// setAttrs never shows up here.
		mapAttrsStates.put("Id",com.ralnoro.metadata.Converter.toInteger(2));
		mapAttrsStates.put("MetadataCreated",com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
		mapAttrsStates.put("MetadataUpdated",com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
		mapAttrsStates.put("MemberType",com.ralnoro.metadata.Converter.toInteger(MemberTypeState));
		mapAttrsStates.put("TableName",com.ralnoro.metadata.Converter.toInteger(TableNameState));
		mapAttrsStates.put("NumRows",com.ralnoro.metadata.Converter.toInteger(NumRowsState));
		mapAttrsStates.put("LockedBy",com.ralnoro.metadata.Converter.toInteger(LockedByState));
		mapAttrsStates.put("ChangeState",com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
		return mapAttrsStates;
	}
	
	
	/**
	 * Gets the Association Key'd Map
	 * @return Map
	 */
	public Map getAssocs(){
		MapPool.instance();
		Map m = MapPool.getMap();
		// Values are the association list fields themselves, not copies, so changes a caller makes
		// through this map reach this object's lists.
		m.put("Changes",Changes);
		m.put("Columns",Columns);
		m.put("ForeignKeys",ForeignKeys);
		m.put("Keywords",Keywords);
		m.put("Notes",Notes);
		// This key is the singular "TablePackage" although the field is TablePackages; the
		// singular form is the one setMdObjectAssociation and getMdObjectAssociation recognise, so
		// keys from this map can be passed straight back to them.
		m.put("TablePackage",TablePackages);
		m.put("TargetClassifierMaps",TargetClassifierMaps);
		m.put("TargetTransformations",TargetTransformations);
		m.put("UniqueKeys",UniqueKeys);
		m.put("UsingPrototype",UsingPrototypes);
		// The same singular-key rule applies to "UsingPrototype" here and to "AssociatedXMLMap"
		// and "PrimaryPropertyGroup" below.
		m.put("XPaths",XPaths);
		m.put("AccessControls",AccessControls);
		m.put("AnalyticTables",AnalyticTables);
		m.put("AssociatedXMLMap",AssociatedXMLMaps);
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities",ExternalIdentities);
		m.put("Groups",Groups);
		m.put("Implementors",Implementors);
		m.put("LocalizedAttributes",LocalizedAttributes);
		m.put("ModelResults",ModelResults);
		m.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		m.put("Properties",Properties);
		m.put("PropertySets",PropertySets);
		m.put("ResponsibleParties",ResponsibleParties);
		m.put("Roles",Roles);
		m.put("SourceClassifierMaps",SourceClassifierMaps);
		m.put("SourceTransformations",SourceTransformations);
		m.put("SpecSourceTransformations",SpecSourceTransformations);
		m.put("SpecTargetTransformations",SpecTargetTransformations);
		m.put("TableCollections",TableCollections);
		m.put("Timestamps",Timestamps);
		m.put("Trees",Trees);
		m.put("UsedByPrototypes",UsedByPrototypes);
		m.put("Variables",Variables);
		
		return m;
	}
	
	/**Sets the association list named by the list's association name
	 * 
	 * @param nl AssociationList
	 */
	public void setMdObjectAssociation(AssociationList nl){
		// nl must not be null, and neither may its association name, or the equals calls below
		// throw NullPointerException. Matching is exact and case-sensitive, and the first equal
		// name picks the setter.
		String strName = nl.getAssociationName();
		//BEGIN MDOBJECTASSOCIATION LIST
		if (strName.equals("Changes")) {
		    
	    	setChanges(nl);
	    }
	    else if (strName.equals("Columns")) {
		    
		    	setColumns(nl);
	    }
	    else if (strName.equals("ForeignKeys")) {
		    
		    	setForeignKeys(nl);
	    }
	    else if (strName.equals("Keywords")) {
		    
		    	setKeywords(nl);
	    }
	    else if (strName.equals("Notes")) {
		    
		    	setNotes(nl);
	    }
	    else if (strName.equals("TablePackage")) {
		    
		    	// The singular name "TablePackage" selects setTablePackages; the plural
		    	// "TablePackages" falls through to the error branch.
		    	setTablePackages(nl);
	    }
	    else if (strName.equals("TargetClassifierMaps")) {
		    
		    	setTargetClassifierMaps(nl);
	    }
	    else if (strName.equals("TargetTransformations")) {
		    
		    	setTargetTransformations(nl);
	    }
	    else if (strName.equals("UniqueKeys")) {
		    
		    	setUniqueKeys(nl);
	    }
	    else if (strName.equals("UsingPrototype")) {
		    
		    	setUsingPrototypes(nl);
	    }
	    else if (strName.equals("XPaths")) {
		    
		    	setXPaths(nl);
	    }
	    else if (strName.equals("AccessControls")) {
		    
		    	setAccessControls(nl);
	    }
	    else if (strName.equals("AnalyticTables")) {
		    
		    	setAnalyticTables(nl);
	    }
	    else if (strName.equals("AssociatedXMLMap")) {
		    
		    	setAssociatedXMLMaps(nl);
	    }
	    else if (strName.equals("Documents")) {
		    	setDocuments(nl);
	    }
	    else if (strName.equals("Extensions")) {
		    	setExtensions(nl);
	    }
	    else if (strName.equals("ExternalIdentities")) {
		    
		    	setExternalIdentities(nl);
	    }
	    else if (strName.equals("Groups")) {
		    
		    	setGroups(nl);
	    }
	    else if (strName.equals("Implementors")) {
		    
		    	setImplementors(nl);
	    }
	    else if (strName.equals("LocalizedAttributes")) {
		    
		    	setLocalizedAttributes(nl);
	    }
	    else if (strName.equals("ModelResults")) {
		    
		    	setModelResults(nl);
	    }
	    else if (strName.equals("PrimaryPropertyGroup")) {
		    
		    	setPrimaryPropertyGroups(nl);
	    }
	    else if (strName.equals("Properties")) {
		    
		    	setProperties(nl);
	    }
	    else if (strName.equals("PropertySets")) {
		    
		    	setPropertySets(nl);
	    }
	    else if (strName.equals("ResponsibleParties")) {
		    
		    	setResponsibleParties(nl);
	    }
	    else if (strName.equals("Roles")) {
		    
		    	setRoles(nl);
	    }
	    else if (strName.equals("SourceClassifierMaps")) {
		    
		    	setSourceClassifierMaps(nl);
	    }
	    else if (strName.equals("SourceTransformations")) {
		    
		    	setSourceTransformations(nl);
	    }
	    else if (strName.equals("SpecSourceTransformations")) {
		    
		    	setSpecSourceTransformations(nl);
	    }
	    else if (strName.equals("SpecTargetTransformations")) {
		    
		    	setSpecTargetTransformations(nl);
	    }
	    else if (strName.equals("TableCollections")) {
		    
		    	setTableCollections(nl);
	    }
	    else if (strName.equals("Timestamps")) {
		    
		    	setTimestamps(nl);
	    }
	    else if (strName.equals("Trees")) {
		    
		    	setTrees(nl);
	    }
	    else if (strName.equals("UsedByPrototypes")) {
		    
		    	setUsedByPrototypes(nl);
	    }
	    else if (strName.equals("Variables")) {
		    
		    	setVariables(nl);
	    }
		//END MDOBJECTASSOCIATION LIST
		else{
			// An unknown name is only printed: no exception is thrown and no list on this object
			// changes, so callers cannot detect the miss from the return.
			Util.printOutputln("ERROR:  No association Found for Name: " + strName);
		}
	}

	
	/**
	 * Gets the AssociationList for the named association
	 * @return AssociationList, or null if the name is unknown
	 */
	public AssociationList getMdObjectAssociation(String strName) throws MdException{
		//BEGIN MDOBJECTASSOCIATION LIST
		if (strName.equals("Changes")) {
		    	// Every branch calls its getter with false and returns that getter's result
		    	// directly; the branches differ only in which getter runs.
		    	return getChanges(false);
	    }
	    else if (strName.equals("Columns")) {
		    	return getColumns(false);
	    }
	    else if (strName.equals("ForeignKeys")) {
		    	return getForeignKeys(false);
	    }
	    else if (strName.equals("Keywords")) {
		    	return getKeywords(false);
	    }
	    else if (strName.equals("Notes")) {
		    	return getNotes(false);
	    }
	    else if (strName.equals("TablePackage")) {
		    	// As in the setter, only the singular "TablePackage" reaches getTablePackages.
		    	return getTablePackages(false);
	    }
	    else if (strName.equals("TargetClassifierMaps")) {
		    	return getTargetClassifierMaps(false);
	    }
	    else if (strName.equals("TargetTransformations")) {
		    	return getTargetTransformations(false);
	    }
	    else if (strName.equals("UniqueKeys")) {
		    	return getUniqueKeys(false);
	    }
	    else if (strName.equals("UsingPrototype")) {
		    	return getUsingPrototypes(false);
	    }
	    else if (strName.equals("XPaths")) {
		    	return getXPaths(false);
	    }
	    else if (strName.equals("AccessControls")) {
		    	return getAccessControls(false);
	    }
	    else if (strName.equals("AnalyticTables")) {
		    	return getAnalyticTables(false);
	    }
	    else if (strName.equals("AssociatedXMLMap")) {
		    	return getAssociatedXMLMaps(false);
	    }
	    else if (strName.equals("Documents")) {
	    		return getDocuments(false);
	    }
	    else if (strName.equals("Extensions")) {
	    		return getExtensions(false);
	    }
	    else if (strName.equals("ExternalIdentities")) {
		    	return getExternalIdentities(false);
	    }
	    else if (strName.equals("Groups")) {
		    	return getGroups(false);
	    }
	    else if (strName.equals("Implementors")) {
		    	return getImplementors(false);
	    }
	    else if (strName.equals("LocalizedAttributes")) {
		    	return getLocalizedAttributes(false);
	    }
	    else if (strName.equals("ModelResults")) {
		    	return getModelResults(false);
	    }
	    else if (strName.equals("PrimaryPropertyGroup")) {
		    	return getPrimaryPropertyGroups(false);
	    }
	    else if (strName.equals("Properties")) {
		    	return getProperties(false);
	    }
	    else if (strName.equals("PropertySets")) {
		    	return getPropertySets(false);
	    }
	    else if (strName.equals("ResponsibleParties")) {
		    	return getResponsibleParties(false);
	    }
	    else if (strName.equals("Roles")) {
		    	return getRoles(false);
	    }
	    else if (strName.equals("SourceClassifierMaps")) {
		    	return getSourceClassifierMaps(false);
	    }
	    else if (strName.equals("SourceTransformations")) {
		    	return getSourceTransformations(false);
	    }
	    else if (strName.equals("SpecSourceTransformations")) {
		    	return getSpecSourceTransformations(false);
	    }
	    else if (strName.equals("SpecTargetTransformations")) {
		    	return getSpecTargetTransformations(false);
	    }
	    else if (strName.equals("TableCollections")) {
		    	return getTableCollections(false);
	    }
	    else if (strName.equals("Timestamps")) {
		    	return getTimestamps(false);
	    }
	    else if (strName.equals("Trees")) {
		    	return getTrees(false);
	    }
	    else if (strName.equals("UsedByPrototypes")) {
		    	return getUsedByPrototypes(false);
	    }
	    else if (strName.equals("Variables")) {
		    	return getVariables(false);
	    }
		//END MDOBJECTASSOCIATION LIST
	    else{
			// An unmatched name prints the error and then drops to the null return below. For
			// example, "UsingPrototypes" matches none of the names above, because only
			// "UsingPrototype" is listed, so it returns null.
			Util.printOutputln("ERROR:  No association Found for Name: " + strName);
		}
		// Reached only when no branch returned, so callers must check for null before using the
		// result.
		return null;
	}
	
	/**
	 * Gets the Association Key'd Map
	 * @return Map
	 */
	public Map getAssocsWA(){
		// Holds the same 35 lists as getAssocs, but every key equals its field name, so four keys
		// differ from getAssocs: TablePackages, UsingPrototypes, AssociatedXMLMaps and
		// PrimaryPropertyGroups.
		MapPool.instance();
		Map m = MapPool.getMap();
		m.put("Changes",Changes);
		m.put("Columns",Columns);
		m.put("ForeignKeys",ForeignKeys);
		m.put("Keywords",Keywords);
		m.put("Notes",Notes);
		// A key from this map is not always accepted by getMdObjectAssociation. "TablePackages",
		// for instance, returns null there, while the other keys shared with getAssocs still
		// resolve.
		m.put("TablePackages",TablePackages);
		m.put("TargetClassifierMaps",TargetClassifierMaps);
		m.put("TargetTransformations",TargetTransformations);
		m.put("UniqueKeys",UniqueKeys);
		m.put("UsingPrototypes",UsingPrototypes);
		m.put("XPaths",XPaths);
		m.put("AccessControls",AccessControls);
		m.put("AnalyticTables",AnalyticTables);
		m.put("AssociatedXMLMaps",AssociatedXMLMaps);
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities",ExternalIdentities);
		m.put("Groups",Groups);
		m.put("Implementors",Implementors);
		m.put("LocalizedAttributes",LocalizedAttributes);
		m.put("ModelResults",ModelResults);
		m.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		m.put("Properties",Properties);
		m.put("PropertySets",PropertySets);
		m.put("ResponsibleParties",ResponsibleParties);
		m.put("Roles",Roles);
		m.put("SourceClassifierMaps",SourceClassifierMaps);
		m.put("SourceTransformations",SourceTransformations);
		m.put("SpecSourceTransformations",SpecSourceTransformations);
		m.put("SpecTargetTransformations",SpecTargetTransformations);
		m.put("TableCollections",TableCollections);
		m.put("Timestamps",Timestamps);
		m.put("Trees",Trees);
		m.put("UsedByPrototypes",UsedByPrototypes);
		m.put("Variables",Variables);
		
		// As with getAssocs, the map comes from MapPool and holds live references to this object's
		// lists.
		return m;
	}
	


} // end QueryTableImpl Class
