/*
 * Adds an owning-file association to the data table it extends, which links each external table to
 * the file that holds it. Attribute, attribute-state and association maps are borrowed from
 * MapPool, and association lists are looked up or replaced by name, so generic code can read and
 * write this object without knowing its fields. The OwningFiles list is loaded lazily through
 * getAssociatedObjects. When the list is flagged to go back to the server, a fresh copy is merged
 * into the local one. Replacing the list marks this object with state 1 and queues it with
 * addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalTable;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

//ExternalTable is a class which represents an ExternalTable object.

public class ExternalTableImpl extends DataTableImpl implements ExternalTable  
{

/**
 * Stays null until a getter loads it or a setter assigns it, so resetStates, getAssocs and
 * getAssocsWA can see null here.
 */
protected AssociationList OwningFiles;

/**
 * Keeps the superclass entries and adds this class's association under its field name
 * "OwningFiles", not under the association name "OwningFile" used in the name-based lookups.
 */
public void initializeRequiredObjects ()
{
	super.initializeRequiredObjects();
	requiredObjects.add("OwningFiles");
}

/**
 * Like initializeRequiredObjects, this appends the field name to the inherited predObjects entries
 * rather than replacing them.
 */
public void initializePredObjects ()
{
	super.initializePredObjects();
	predObjects.add("OwningFiles");
}









/**
 * The superclass is reset first, then the owning-file list only if it was loaded. setState(0) runs
 * last, so this object ends at state 0 whatever the earlier calls did.
 */
public void resetStates ()
{
	super.resetStates();
	if ( OwningFiles != null )
		OwningFiles.resetState( 1, true );

	setState( 0 );
}


/**
 * Builds a pooled map of raw attribute values keyed by the same names setAttrs reads. NumRows is
 * stored as text through Double.toString, so 42 becomes "42.0".
 */
public Map getAttrs()
{
	// instance() is called before the static getMap, and the other map builders keep the same
	// order.
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Name", m_strName);
	map.put("Desc", m_strDesc);
	map.put("Id", m_strFQID);
	map.put("MetadataCreated", m_strMetadataCreated);
	map.put("MetadataUpdated", m_strMetadataUpdated);
	map.put("TableName", TableName);
	map.put("NumRows", Double.toString( NumRows ));
	map.put("LockedBy", LockedBy);
	map.put("ChangeState", ChangeState);
	return map;
}


/**
 * Each value in the map must be an MdObjectAttribute, unlike the plain strings getAttrs returns,
 * or the cast throws ClassCastException. A missing key leaves that attribute unchanged, and every
 * present one is applied with both its value and its state.
 */
public void setAttrs (Map map)
{
	MdObjectAttribute tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("Name");
	if (tempAttr != null)
		setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("Desc");
	if (tempAttr != null)
		setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("Id");
	if (tempAttr != null)
		setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("MetadataCreated");
	if (tempAttr != null)
		setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("MetadataUpdated");
	if (tempAttr != null)
		setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("TableName");
	if (tempAttr != null)
		setTableName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("NumRows");
	if (tempAttr != null)
		setNumRows(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("LockedBy");
	if (tempAttr != null)
		setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
	tempAttr = (MdObjectAttribute)map.get("ChangeState");
	if (tempAttr != null)
		setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
	tempAttr = null;
}


/**
 * Returns each attribute's state boxed through Converter.toInteger. Id has no stored state field
 * and is always reported as 2.
 */
public Map getAttrsStates()
{
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Name", Converter.toInteger(m_strNameState));
	map.put("Desc", Converter.toInteger(m_strDescState));
	map.put("Id", Converter.toInteger(2));
	map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	map.put("TableName", Converter.toInteger(TableNameState));
	map.put("NumRows", Converter.toInteger(NumRowsState));
	map.put("LockedBy", Converter.toInteger(LockedByState));
	map.put("ChangeState", Converter.toInteger(ChangeStateState));
	return map;
}


/**
 * Keys are association names, with OwningFile, TablePackage, UsingPrototype and
 * PrimaryPropertyGroup in the singular, matching the names accepted by setMdObjectAssociation and
 * getMdObjectAssociation. Values are the raw fields with no loading, so unloaded associations map
 * to null.
 */
public Map getAssocs()
{
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Changes", Changes);
	map.put("Columns", Columns);
	map.put("ForeignKeys", ForeignKeys);
	map.put("Keywords", Keywords);
	map.put("Notes", Notes);
	map.put("OwningFile", OwningFiles);
	map.put("TablePackage", TablePackages);
	map.put("TargetClassifierMaps", TargetClassifierMaps);
	map.put("TargetTransformations", TargetTransformations);
	map.put("UniqueKeys", UniqueKeys);
	map.put("UsingPrototype", UsingPrototypes);
	map.put("AccessControls", AccessControls);
	map.put("Documents", Documents);
	map.put("Extensions", Extensions);
	map.put("ExternalIdentities", ExternalIdentities);
	map.put("Groups", Groups);
	map.put("Implementors", Implementors);
	map.put("LocalizedAttributes", LocalizedAttributes);
	map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	map.put("Properties", Properties);
	map.put("PropertySets", PropertySets);
	map.put("ResponsibleParties", ResponsibleParties);
	map.put("Roles", Roles);
	map.put("SourceClassifierMaps", SourceClassifierMaps);
	map.put("SourceTransformations", SourceTransformations);
	map.put("SpecSourceTransformations", SpecSourceTransformations);
	map.put("SpecTargetTransformations", SpecTargetTransformations);
	map.put("TableCollections", TableCollections);
	map.put("Timestamps", Timestamps);
	map.put("Trees", Trees);
	map.put("UsedByPrototypes", UsedByPrototypes);
	map.put("Variables", Variables);
	return map;
}

/**
 * Dispatches on the list's own association name, so a null list throws NullPointerException. An
 * unknown name only prints an error and leaves every field unchanged.
 */
public void setMdObjectAssociation(AssociationList assoc)
{
	// The "OwningFile" branch goes through the one-argument setOwningFiles, which can mark this
	// object changed and queue it.
	String tempAssoc = assoc.getAssociationName();
	if (tempAssoc.equals("Changes"))
		setChanges(assoc);
	else if (tempAssoc.equals("Columns"))
		setColumns(assoc);
	else if (tempAssoc.equals("ForeignKeys"))
		setForeignKeys(assoc);
	else if (tempAssoc.equals("Keywords"))
		setKeywords(assoc);
	else if (tempAssoc.equals("Notes"))
		setNotes(assoc);
	else if (tempAssoc.equals("OwningFile"))
		setOwningFiles(assoc);
	else if (tempAssoc.equals("TablePackage"))
		setTablePackages(assoc);
	else if (tempAssoc.equals("TargetClassifierMaps"))
		setTargetClassifierMaps(assoc);
	else if (tempAssoc.equals("TargetTransformations"))
		setTargetTransformations(assoc);
	else if (tempAssoc.equals("UniqueKeys"))
		setUniqueKeys(assoc);
	else if (tempAssoc.equals("UsingPrototype"))
		setUsingPrototypes(assoc);
	else if (tempAssoc.equals("AccessControls"))
		setAccessControls(assoc);
	else if (tempAssoc.equals("Documents"))
		setDocuments(assoc);
	else if (tempAssoc.equals("Extensions"))
		setExtensions(assoc);
	else if (tempAssoc.equals("ExternalIdentities"))
		setExternalIdentities(assoc);
	else if (tempAssoc.equals("Groups"))
		setGroups(assoc);
	else if (tempAssoc.equals("Implementors"))
		setImplementors(assoc);
	else if (tempAssoc.equals("LocalizedAttributes"))
		setLocalizedAttributes(assoc);
	else if (tempAssoc.equals("PrimaryPropertyGroup"))
		setPrimaryPropertyGroups(assoc);
	else if (tempAssoc.equals("Properties"))
		setProperties(assoc);
	else if (tempAssoc.equals("PropertySets"))
		setPropertySets(assoc);
	else if (tempAssoc.equals("ResponsibleParties"))
		setResponsibleParties(assoc);
	else if (tempAssoc.equals("Roles"))
		setRoles(assoc);
	else if (tempAssoc.equals("SourceClassifierMaps"))
		setSourceClassifierMaps(assoc);
	else if (tempAssoc.equals("SourceTransformations"))
		setSourceTransformations(assoc);
	else if (tempAssoc.equals("SpecSourceTransformations"))
		setSpecSourceTransformations(assoc);
	else if (tempAssoc.equals("SpecTargetTransformations"))
		setSpecTargetTransformations(assoc);
	else if (tempAssoc.equals("TableCollections"))
		setTableCollections(assoc);
	else if (tempAssoc.equals("Timestamps"))
		setTimestamps(assoc);
	else if (tempAssoc.equals("Trees"))
		setTrees(assoc);
	else if (tempAssoc.equals("UsedByPrototypes"))
		setUsedByPrototypes(assoc);
	else if (tempAssoc.equals("Variables"))
		setVariables(assoc);
	else
		Util.printOutputln("ERROR:  No association Found for Name: " + tempAssoc);
}


/**
 * Every getter is called with refresh false, so nothing is fetched from the server here. For
 * OwningFile, a missing list comes back as a new empty AssociationList rather than null.
 */
public AssociationList getMdObjectAssociation(String asocName) throws MdException
{
	if (asocName.equals("Changes"))
		return getChanges(false);
	if (asocName.equals("Columns"))
		return getColumns(false);
	if (asocName.equals("ForeignKeys"))
		return getForeignKeys(false);
	if (asocName.equals("Keywords"))
		return getKeywords(false);
	if (asocName.equals("Notes"))
		return getNotes(false);
	if (asocName.equals("OwningFile"))
		return getOwningFiles(false);
	if (asocName.equals("TablePackage"))
		return getTablePackages(false);
	if (asocName.equals("TargetClassifierMaps"))
		return getTargetClassifierMaps(false);
	if (asocName.equals("TargetTransformations"))
		return getTargetTransformations(false);
	if (asocName.equals("UniqueKeys"))
		return getUniqueKeys(false);
	if (asocName.equals("UsingPrototype"))
		return getUsingPrototypes(false);
	if (asocName.equals("AccessControls"))
		return getAccessControls(false);
	if (asocName.equals("Documents"))
		return getDocuments(false);
	if (asocName.equals("Extensions"))
		return getExtensions(false);
	if (asocName.equals("ExternalIdentities"))
		return getExternalIdentities(false);
	if (asocName.equals("Groups"))
		return getGroups(false);
	if (asocName.equals("Implementors"))
		return getImplementors(false);
	if (asocName.equals("LocalizedAttributes"))
		return getLocalizedAttributes(false);
	if (asocName.equals("PrimaryPropertyGroup"))
		return getPrimaryPropertyGroups(false);
	if (asocName.equals("Properties"))
		return getProperties(false);
	if (asocName.equals("PropertySets"))
		return getPropertySets(false);
	if (asocName.equals("ResponsibleParties"))
		return getResponsibleParties(false);
	if (asocName.equals("Roles"))
		return getRoles(false);
	if (asocName.equals("SourceClassifierMaps"))
		return getSourceClassifierMaps(false);
	if (asocName.equals("SourceTransformations"))
		return getSourceTransformations(false);
	if (asocName.equals("SpecSourceTransformations"))
		return getSpecSourceTransformations(false);
	if (asocName.equals("SpecTargetTransformations"))
		return getSpecTargetTransformations(false);
	if (asocName.equals("TableCollections"))
		return getTableCollections(false);
	if (asocName.equals("Timestamps"))
		return getTimestamps(false);
	if (asocName.equals("Trees"))
		return getTrees(false);
	if (asocName.equals("UsedByPrototypes"))
		return getUsedByPrototypes(false);
	if (asocName.equals("Variables"))
		return getVariables(false);
	// An unknown name is reported and yields null, so callers must check the result.
	Util.printOutputln("ERROR:  No association Found for Name: " + asocName);
	return null;
}


/**
 * Holds the same lists as getAssocs but keyed by field-style names. Only four keys differ:
 * OwningFiles, TablePackages, UsingPrototypes and PrimaryPropertyGroups are plural here.
 */
public Map getAssocsWA()
{
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Changes", Changes);
	map.put("Columns", Columns);
	map.put("ForeignKeys", ForeignKeys);
	map.put("Keywords", Keywords);
	map.put("Notes", Notes);
	map.put("OwningFiles", OwningFiles);
	map.put("TablePackages", TablePackages);
	map.put("TargetClassifierMaps", TargetClassifierMaps);
	map.put("TargetTransformations", TargetTransformations);
	map.put("UniqueKeys", UniqueKeys);
	map.put("UsingPrototypes", UsingPrototypes);
	map.put("AccessControls", AccessControls);
	map.put("Documents", Documents);
	map.put("Extensions", Extensions);
	map.put("ExternalIdentities", ExternalIdentities);
	map.put("Groups", Groups);
	map.put("Implementors", Implementors);
	map.put("LocalizedAttributes", LocalizedAttributes);
	map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	map.put("Properties", Properties);
	map.put("PropertySets", PropertySets);
	map.put("ResponsibleParties", ResponsibleParties);
	map.put("Roles", Roles);
	map.put("SourceClassifierMaps", SourceClassifierMaps);
	map.put("SourceTransformations", SourceTransformations);
	map.put("SpecSourceTransformations", SpecSourceTransformations);
	map.put("SpecTargetTransformations", SpecTargetTransformations);
	map.put("TableCollections", TableCollections);
	map.put("Timestamps", Timestamps);
	map.put("Trees", Trees);
	map.put("UsedByPrototypes", UsedByPrototypes);
	map.put("Variables", Variables);
	return map;
}


/**
 * Loads the list on first use. If the existing list is flagged isGoToServerForAssoc, it fetches a
 * fresh copy and merges it into the local list instead of replacing that list.
 */
public AssociationList getOwningFiles() throws MdException
{
	if ( OwningFiles == null )
	{
		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);
	}
	else if( OwningFiles.isGoToServerForAssoc() )
	{
		AssociationList tempList = OwningFiles;
		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);

		// Walks the server list backwards and inserts each item at index 0, so server items end up
		// first and in server order, ahead of items that exist only locally. With server [A,B] and
		// local [B,C], B is moved to the front to give [B,C], then A is inserted to give [A,B,C].
		// Items whose FQID is in the local deleted items are not added back.
		for( int intCtr = OwningFiles.size() - 1; intCtr >= 0; intCtr-- )
		{
			CMetadata elem = ( CMetadata ) OwningFiles.get( intCtr );
			if( tempList.contains( elem ) )
			{
				tempList.removeElement( elem, false );
				tempList.insertElementAt( elem , 0, false );
			}
			else if( ( tempList.getDeletedItems() == null ||
				tempList.getDeletedItems().contains( elem.getFQID() ) == false ) )
			{
				tempList.insertElementAt( elem , 0, false );
			}
		}//end for

		// The local list object is kept and now holds the merged contents. The server copy is
		// dropped, and resetState(32) is applied to the kept list.
		OwningFiles = tempList;
		OwningFiles.resetState( 32 );
	}
	// Lists that come back without an association type get the owning-file type, predecessor flag,
	// parent and properties attached here.
	if (OwningFiles.getAssociationType() == null)
	{
		OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
		OwningFiles.setIsPredAssoc(true);
		OwningFiles.setParent(this);
		OwningFiles.setProperties("110110");
	}
	return OwningFiles;
}

/**
 * Uses the same load-and-merge steps as getOwningFiles(). Then it returns the first entry cast to
 * File, which treats the association as single-valued.
 */
public File getOwningFile() throws MdException
{
	if ( OwningFiles == null )
	{
		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);
	}
	else if( OwningFiles.isGoToServerForAssoc() )
	{
		AssociationList tempList = OwningFiles;
		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);

		for( int intCtr = OwningFiles.size() - 1; intCtr >= 0; intCtr-- )
		{
			CMetadata elem = ( CMetadata ) OwningFiles.get( intCtr );
			if( tempList.contains( elem ) )
			{
				tempList.removeElement( elem, false );
				tempList.insertElementAt( elem , 0, false );
			}
			else if( ( tempList.getDeletedItems() == null ||
				tempList.getDeletedItems().contains( elem.getFQID() ) == false ) )
			{
				tempList.insertElementAt( elem , 0, false );
			}
		}//end for

		OwningFiles = tempList;
		OwningFiles.resetState( 32 );
	}
	if (OwningFiles != null && OwningFiles.getAssociationType() == null)
	{
		OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
		OwningFiles.setIsPredAssoc(true);
		OwningFiles.setParent(this);
		OwningFiles.setProperties("110110");
	}
	// An empty list yields null rather than an exception.
	if (OwningFiles.size() == 0)
		return null;
	else    
		return (File)OwningFiles.get(0);
}


/**
 * With refresh true, the list is always refetched and any local changes in the old list are
 * discarded, with no merge. With false, no server call is made, and a missing list becomes a new
 * empty one.
 */
public AssociationList getOwningFiles( boolean refresh ) throws MdException
{
	if ( refresh )
	{
		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);
	}
	else if(OwningFiles == null)
	{
		OwningFiles = new AssociationList( "OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);
	}
	if (OwningFiles != null && OwningFiles.getAssociationType() == null)
	{
		OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
		OwningFiles.setIsPredAssoc(true);
		OwningFiles.setParent(this);
		OwningFiles.setProperties("110110");
	}
	return OwningFiles;
}


/**
 * Stores the given list, which may be null. The back-reference update runs only when the list
 * arrives without an association type.
 */
public void setOwningFiles(AssociationList owningFiles) 
{
	OwningFiles = owningFiles;
	if (OwningFiles != null)
	{
		if (OwningFiles.getAssociationType() == null)
		{
			OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
			OwningFiles.setIsPredAssoc(true);
			OwningFiles.setParent(this);
			OwningFiles.setProperties("110110");
			// make sure the objects in the list point back to this object
			OwningFiles.updateOppositeSideAssn();
		}
		// Marks this object changed only when the list's state is nonzero and its lowest bit is
		// clear. A state of 4 gives 4 & 1 = 0 and marks the object, while states 0, 1 and 5 leave
		// it alone.
		if (((OwningFiles.getState() & 1) <= 0) && 
		OwningFiles.getState() != 0)
		{
			//if it's a persisted state, add it to the list for update
			setState(1);
			addElementToChangeList(this);
		}
	}
}


/**
 * The caller supplies the state. Any value other than 1, including 0, marks this object with state
 * 1 and queues it. The list is always given the passed state when it is not null.
 */
public void setOwningFiles(AssociationList owningFiles, int state) 
{
	OwningFiles = owningFiles;
	if (OwningFiles != null && OwningFiles.getAssociationType() == null)
	{
		OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");
		OwningFiles.setIsPredAssoc(true);
		OwningFiles.setParent(this);
		OwningFiles.setProperties("110110");
		// make sure the objects in the list point back to this object
		OwningFiles.updateOppositeSideAssn();
	}
	if (state != 1)
	{
		//if it's a persisted state, add it to the list for update
		setState(1);
		addElementToChangeList(this);
		if (OwningFiles != null)
			OwningFiles.setState(state);
	}
	if (OwningFiles != null)
		OwningFiles.setState(state);
}


/**
 * Creates the list if needed. An existing sole entry is removed before the new file is put at
 * index 0, then this object is always marked changed and queued.
 */
public void setOwningFile (File owningFile) 
{       
	if ( OwningFiles == null )
	{
		OwningFiles = new AssociationList( "OwningFile-AssociatedExternalTable", "OwningFile", true, "110110", this);
	}
	if (OwningFiles.size() == 1)
	{
		OwningFiles.removeElementAt(0);
	}
	OwningFiles.set(0, owningFile);
	// Runs on every call, unlike setOwningFiles, which updates back-references only when it
	// attaches the association type.
	OwningFiles.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

} //end class
