/*
 * Holds the metadata of a physical table on top of the relational-table base: five scalar
 * attributes, each with its own int state, and five association lists that start out null. The
 * one-argument setters store a value, set its state to 1 and add the object to the change list.
 * The two-argument setters do that only when the given state has bit 1 set. getAttrs,
 * getAttrsStates, getAssocs and getAssocsWA expose everything by name through maps taken from
 * MapPool. setAttrs and setMdObjectAssociation route named input back to the matching setter. The
 * association getters load a list from the server on first use and, when the list asks for it,
 * merge a fresh server copy into the existing list object; resetStates moves nonzero attribute
 * states to 2, resets each loaded list and clears the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

 /**
  * Each scalar attribute is paired with an int state field. 0 is the starting value and
  * resetStates leaves it as 0. The one-argument setters write 1. Any nonzero state becomes 2 after
  * resetStates. The two-argument setters may store any other value a caller passes.
  */
 public class PhysicalTableImpl extends RelationalTableImpl implements PhysicalTable
 {
 /**
  * The flags are kept as ints. The String setters parse them, turning null or empty text into 0,
  * and getAttrs turns them back into text with Converter.
  */
 protected int       IsCompressed              =   0;
 protected int       IsCompressedState         =   0;
 protected int       IsEncrypted               =   0;
 protected int       IsEncryptedState          =   0;
 protected String    DBMSType                  =  "";
 protected int       DBMSTypeState             =   0;
 /**
  * This limit is reported through getDBMSTypeMaxLength for callers that check lengths; it is
  * final, so every instance reports 64.
  */
 protected final int DBMSTypeMaxLength         =  64;
 protected String    SASTableName              =  "";
 protected int       SASTableNameState         =   0;
 /**
  * This limit is reported through getSASTableNameMaxLength; it is final, so every instance reports
  * 32.
  */
 protected final int SASTableNameMaxLength      =  32;
 protected int       IsDBMSView                =   0;
 protected int       IsDBMSViewState           =   0;

 /**
  * A list field stays null until a getter loads or creates it or a setter stores one. The
  * no-argument getters treat null as a request to fetch from the server. The boolean getters,
  * given false, create an empty local list instead.
  */
 protected AssociationList Aggregations        =  null;
 protected AssociationList Indexes             =  null;
 protected AssociationList SASPasswords        =  null;
 protected AssociationList TrainedModelResults =  null;
 /**
  * Unlike the other four, ReachThruCubes is built with isPredAssoc false and is not added by
  * initializePredObjects. resetStates and both association maps still include it.
  */
 protected AssociationList ReachThruCubes      =  null;

 /**
  * Adds nothing of its own, so the required objects are exactly those the superclass sets up.
  */
 public void initializeRequiredObjects() 
    {
	super.initializeRequiredObjects();
    }
    
 /**
  * The superclass runs first, so its names come before these four in predObjects. ReachThruCubes
  * is left out, in line with the false isPredAssoc flag its lists receive.
  */
 public void initializePredObjects()
 {
    super.initializePredObjects();

    predObjects.add("Aggregations");
    predObjects.add("Indexes");
    predObjects.add("SASPasswords");
    predObjects.add("TrainedModelResults");
 }


 /**
  * Superclass states are reset first, then this class's own. Each nonzero attribute state becomes
  * 2 whatever it held before, so 1 and 3 both end as 2, while 0 stays 0. The State setters used
  * here do not touch the object state or the change list.
  */
 public void resetStates() 
 {
    super.resetStates();


    if (IsCompressedState        != 0 ) setIsCompressedState(2);
    if (IsEncryptedState         != 0 ) setIsEncryptedState(2);
    if (DBMSTypeState            != 0 ) setDBMSTypeState(2);
    if (SASTableNameState        != 0 ) setSASTableNameState(2);
    if (IsDBMSViewState          != 0 ) setIsDBMSViewState(2);

    // Only lists that were loaded or stored are reset. The fields are read directly rather than
    // through the getters, so null lists are skipped and nothing is fetched from the server here.
    if (Aggregations         != null )  Aggregations.resetState(1, true);
    if (Indexes              != null )  Indexes.resetState(1, true);
    if (SASPasswords         != null )  SASPasswords.resetState(1, true);
    if (TrainedModelResults  != null )  TrainedModelResults.resetState(1, true);
    if (ReachThruCubes       != null )  ReachThruCubes.resetState(1, true);

    // The object's own state is cleared only after every attribute state and every loaded list has
    // been reset.
    setState(0);
 }

 /*******************************************************************************
  * Get Attributes, State and Association Information
  ******************************************************************************/

 public Map getAttrs()
 {
    // instance() is called and its result discarded; the map itself comes from the static getMap.
    // The same keys are used by getAttrsStates, so the value and state of an attribute can be
    // looked up with one key.
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    // The int flags go through Converter.toString, so a flag of 1 appears as its text form rather
    // than as an Integer.
    map.put("IsCompressed", Converter.toString(IsCompressed));
    map.put("IsEncrypted", Converter.toString(IsEncrypted));
    map.put("DBMSType", DBMSType);
    map.put("SASTableName", SASTableName);
    map.put("IsDBMSView", Converter.toString(IsDBMSView));
    // MemberType, TableName, NumRows, LockedBy and ChangeState are not declared in this class but
    // come from the superclass. They are listed here so one call returns the full attribute set.
    map.put("MemberType", MemberType);
    map.put("TableName", TableName);
    // NumRows goes through Double.toString, so a table with 5 rows is reported as "5.0", not "5".
    map.put("NumRows", Double.toString(NumRows));
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);

	return map;
 } // end of getAttrs

 /**
  * Each value in the map must be an MdObjectAttribute, or the cast throws ClassCastException.
  * Missing keys are simply skipped, so a partial map updates only the attributes it names. For the
  * five attributes declared here, each entry goes through a two-argument setter. The state carried
  * by the attribute then decides whether this object is marked changed: a state with bit 1 set
  * does, one without does not.
  */
 public void setAttrs(Map map)
 {
	Object tmp = null;
	MdObjectAttribute attr = null;

	attr = (MdObjectAttribute)map.get("Name");
	if (attr != null)
        setName(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("Desc");
	if (attr != null)
        setDesc(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("Id");
	if (attr != null)
        setId(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("MetadataCreated");
	if (attr != null)
        setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("MetadataUpdated");
	if (attr != null)
        setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	// IsCompressed, IsEncrypted and IsDBMSView arrive as text and use the String overloads. Text
	// that is not a number throws NumberFormatException before either the value or the state is
	// written.
	attr = (MdObjectAttribute)map.get("IsCompressed");
	if (attr != null)
        setIsCompressed(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("IsEncrypted");
	if (attr != null)
        setIsEncrypted(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("DBMSType");
	if (attr != null)
        setDBMSType(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("SASTableName");
	if (attr != null)
        setSASTableName(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("IsDBMSView");
	if (attr != null)
        setIsDBMSView(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("MemberType");
	if (attr != null)
        setMemberType(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("TableName");
	if (attr != null)
        setTableName(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("NumRows");
	if (attr != null)
        setNumRows(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("LockedBy");
	if (attr != null)
        setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

	attr = (MdObjectAttribute)map.get("ChangeState");
	if (attr != null)
        setChangeState(attr.getAttributeValue(), attr.getAttributeState());
	tmp = null;

}  // end of setAttrs

 /**
  * Each attribute's state is returned as an Integer under the same key getAttrs uses for its
  * value.
  */
 public Map getAttrsStates()
 {
	MapPool.instance();
	Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is given the fixed state 2 rather than a stored field, so this entry is 2 on every call
    // whatever setId was passed.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("IsCompressed", Converter.toInteger(IsCompressedState));
    map.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
    map.put("DBMSType", Converter.toInteger(DBMSTypeState));
    map.put("SASTableName", Converter.toInteger(SASTableNameState));
    map.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));
    map.put("MemberType", Converter.toInteger(MemberTypeState));
    map.put("TableName", Converter.toInteger(TableNameState));
    map.put("NumRows", Converter.toInteger(NumRowsState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));

	return map;

 } // end of getAttrsStates

 /**
  * The raw list fields are put into the map without loading anything, so lists not yet fetched
  * appear as null values. Four keys are singular (TablePackage, UsingPrototype, AssociatedXMLMap,
  * PrimaryPropertyGroup) while their fields are plural. Each key here is a name that
  * setMdObjectAssociation and getMdObjectAssociation accept, so any key read from this map can be
  * passed back to them.
  */
 public Map    getAssocs
 ()
 {
	MapPool.instance();
	Map map = MapPool.getMap();

    map.put("Aggregations",Aggregations);  
    map.put("Changes",Changes);  
    map.put("Columns",Columns);  
    map.put("ForeignKeys",ForeignKeys);  
    map.put("Indexes",Indexes);  
    map.put("Keywords",Keywords);  
    map.put("Notes",Notes);  
    map.put("SASPasswords",SASPasswords);  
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
 } // end of getAssocs

/**
 * Dispatches on the list's own association name to the matching one-argument setter. It is
 * therefore the list's current state, not a passed one, that decides whether this object is marked
 * changed. A null list throws NullPointerException at the name lookup. Names are compared exactly,
 * so the plural keys from getAssocsWA, such as TablePackages, fall through to the error message.
 */
public void setMdObjectAssociation(AssociationList tmpAssoc)
  {
      String associName = tmpAssoc.getAssociationName();

      if (associName.equals("Aggregations")) {
          setAggregations(tmpAssoc);
          return;
      }
      if (associName.equals("Changes")) {
          setChanges(tmpAssoc);
          return;
      }
      if (associName.equals("Columns")) {
          setColumns(tmpAssoc);
          return;
      }
      if (associName.equals("ForeignKeys")) {
          setForeignKeys(tmpAssoc);
          return;
      }
      if (associName.equals("Indexes")) {
          setIndexes(tmpAssoc);
          return;
      }
      if (associName.equals("Keywords")) {
          setKeywords(tmpAssoc);
          return;
      }
      if (associName.equals("Notes")) {
          setNotes(tmpAssoc);
          return;
      }
      if (associName.equals("SASPasswords")) {
          setSASPasswords(tmpAssoc);
          return;
      }
      if (associName.equals("TablePackage")) {
          setTablePackages(tmpAssoc);
          return;
      }
      if (associName.equals("TargetClassifierMaps")) {
          setTargetClassifierMaps(tmpAssoc);
          return;
      }
      if (associName.equals("TargetTransformations")) {
          setTargetTransformations(tmpAssoc);
          return;
      }
      if (associName.equals("TrainedModelResults")) {
          setTrainedModelResults(tmpAssoc);
          return;
      }
      if (associName.equals("UniqueKeys")) {
          setUniqueKeys(tmpAssoc);
          return;
      }
      if (associName.equals("UsingPrototype")) {
          setUsingPrototypes(tmpAssoc);
          return;
      }
      if (associName.equals("XPaths")) {
          setXPaths(tmpAssoc);
          return;
      }
      if (associName.equals("AccessControls")) {
          setAccessControls(tmpAssoc);
          return;
      }
      if (associName.equals("AnalyticTables")) {
          setAnalyticTables(tmpAssoc);
          return;
      }
      if (associName.equals("AssociatedXMLMap")) {
          setAssociatedXMLMaps(tmpAssoc);
          return;
      }
      if (associName.equals("Documents")) {
          setDocuments(tmpAssoc);
          return;
      }
      if (associName.equals("Extensions")) {
          setExtensions(tmpAssoc);
          return;
      }
      if (associName.equals("ExternalIdentities")) {
          setExternalIdentities(tmpAssoc);
          return;
      }
      if (associName.equals("Groups")) {
          setGroups(tmpAssoc);
          return;
      }
      if (associName.equals("Implementors")) {
          setImplementors(tmpAssoc);
          return;
      }
      if (associName.equals("LocalizedAttributes")) {
          setLocalizedAttributes(tmpAssoc);
          return;
      }
      if (associName.equals("ModelResults")) {
          setModelResults(tmpAssoc);
          return;
      }
      if (associName.equals("PrimaryPropertyGroup")) {
          setPrimaryPropertyGroups(tmpAssoc);
          return;
      }
      if (associName.equals("Properties")) {
          setProperties(tmpAssoc);
          return;
      }
      if (associName.equals("PropertySets")) {
          setPropertySets(tmpAssoc);
          return;
      }
      if (associName.equals("ReachThruCubes")) {
          setReachThruCubes(tmpAssoc);
          return;
      }
      if (associName.equals("ResponsibleParties")) {
          setResponsibleParties(tmpAssoc);
          return;
      }
      if (associName.equals("Roles")) {
          setRoles(tmpAssoc);
          return;
      }
      if (associName.equals("SourceClassifierMaps")) {
          setSourceClassifierMaps(tmpAssoc);
          return;
      }
      if (associName.equals("SourceTransformations")) {
          setSourceTransformations(tmpAssoc);
          return;
      }
      if (associName.equals("SpecSourceTransformations")) {
          setSpecSourceTransformations(tmpAssoc);
          return;
      }
      if (associName.equals("SpecTargetTransformations")) {
          setSpecTargetTransformations(tmpAssoc);
          return;
      }
      if (associName.equals("TableCollections")) {
          setTableCollections(tmpAssoc);
          return;
      }
      if (associName.equals("Timestamps")) {
          setTimestamps(tmpAssoc);
          return;
      }
      if (associName.equals("Trees")) {
          setTrees(tmpAssoc);
          return;
      }
      if (associName.equals("UsedByPrototypes")) {
          setUsedByPrototypes(tmpAssoc);
          return;
      }
      if (associName.equals("Variables")) {
          setVariables(tmpAssoc);
          return;
      }

      // An unknown name is only printed. Nothing is stored and no exception is thrown, so the
      // caller gets no sign that the list was dropped.
      Util.printOutputln("ERROR:  No association Found for Name: " + associName);
  } // end of setMdObjectAssociation

 /**
  * Every branch calls a getter with refresh false. For the five lists declared in this class that
  * means no server request, and a null field is replaced by a new empty local list, so those names
  * never yield null. An unknown name throws nothing; it prints a message and returns null.
  */
 public AssociationList getMdObjectAssociation(String associName)throws MdException
 {
	if (associName.equals("Aggregations"))
         {
           AssociationList tmpAssoc = getAggregations(false);
           return tmpAssoc;
         }
        if (associName.equals("Changes"))
         {
           AssociationList tmpAssoc = getChanges(false);
           return tmpAssoc;
         }
        if (associName.equals("Columns"))
         {
           AssociationList tmpAssoc = getColumns(false);
           return tmpAssoc;
         }
        if (associName.equals("ForeignKeys"))
         {
           AssociationList tmpAssoc = getForeignKeys(false);
           return tmpAssoc;
         }
        if (associName.equals("Indexes"))
         {
           AssociationList tmpAssoc = getIndexes(false);
           return tmpAssoc;
         }
        if (associName.equals("Keywords"))
         {
           AssociationList tmpAssoc = getKeywords(false);
           return tmpAssoc;
         }
        if (associName.equals("Notes"))
         {
           AssociationList tmpAssoc = getNotes(false);
           return tmpAssoc;
         }
        if (associName.equals("SASPasswords"))
         {
           AssociationList tmpAssoc = getSASPasswords(false);
           return tmpAssoc;
         }
        if (associName.equals("TablePackage"))
         {
           AssociationList tmpAssoc = getTablePackages(false);
           return tmpAssoc;
         }
        if (associName.equals("TargetClassifierMaps"))
         {
           AssociationList tmpAssoc = getTargetClassifierMaps(false);
           return tmpAssoc;
         }
        if (associName.equals("TargetTransformations"))
         {
           AssociationList tmpAssoc = getTargetTransformations(false);
           return tmpAssoc;
         }
        if (associName.equals("TrainedModelResults"))
         {
           AssociationList tmpAssoc = getTrainedModelResults(false);
           return tmpAssoc;
         }
        if (associName.equals("UniqueKeys"))
         {
           AssociationList tmpAssoc = getUniqueKeys(false);
           return tmpAssoc;
         }
        if (associName.equals("UsingPrototype"))
         {
           AssociationList tmpAssoc = getUsingPrototypes(false);
           return tmpAssoc;
         }
        if (associName.equals("XPaths"))
         {
           AssociationList tmpAssoc = getXPaths(false);
           return tmpAssoc;
         }
        if (associName.equals("AccessControls"))
         {
           AssociationList tmpAssoc = getAccessControls(false);
           return tmpAssoc;
         }
        if (associName.equals("AnalyticTables"))
         {
           AssociationList tmpAssoc = getAnalyticTables(false);
           return tmpAssoc;
         }
        if (associName.equals("AssociatedXMLMap"))
         {
           AssociationList tmpAssoc = getAssociatedXMLMaps(false);
           return tmpAssoc;
         }
        if (associName.equals("Documents"))
         {
           AssociationList tmpAssoc = getDocuments(false);
           return tmpAssoc;
         }
        if (associName.equals("Extensions"))
         {
           AssociationList tmpAssoc = getExtensions(false);
           return tmpAssoc;
         }
        if (associName.equals("ExternalIdentities"))
         {
           AssociationList tmpAssoc = getExternalIdentities(false);
           return tmpAssoc;
         }
        if (associName.equals("Groups"))
         {
           AssociationList tmpAssoc = getGroups(false);
           return tmpAssoc;
         }
        if (associName.equals("Implementors"))
         {
           AssociationList tmpAssoc = getImplementors(false);
           return tmpAssoc;
         }
        if (associName.equals("LocalizedAttributes"))
         {
           AssociationList tmpAssoc = getLocalizedAttributes(false);
           return tmpAssoc;
         }
        if (associName.equals("ModelResults"))
         {
           AssociationList tmpAssoc = getModelResults(false);
           return tmpAssoc;
         }
        if (associName.equals("PrimaryPropertyGroup"))
         {
           AssociationList tmpAssoc = getPrimaryPropertyGroups(false);
           return tmpAssoc;
         }
        if (associName.equals("Properties"))
         {
           AssociationList tmpAssoc = getProperties(false);
           return tmpAssoc;
         }
        if (associName.equals("PropertySets"))
         {
           AssociationList tmpAssoc = getPropertySets(false);
           return tmpAssoc;
         }
        if (associName.equals("ReachThruCubes"))
         {
           AssociationList tmpAssoc = getReachThruCubes(false);
           return tmpAssoc;
         }
        if (associName.equals("ResponsibleParties"))
         {
           AssociationList tmpAssoc = getResponsibleParties(false);
           return tmpAssoc;
         }
        if (associName.equals("Roles"))
         {
           AssociationList tmpAssoc = getRoles(false);
           return tmpAssoc;
         }
        if (associName.equals("SourceClassifierMaps"))
         {
           AssociationList tmpAssoc = getSourceClassifierMaps(false);
           return tmpAssoc;
         }
        if (associName.equals("SourceTransformations"))
         {
           AssociationList tmpAssoc = getSourceTransformations(false);
           return tmpAssoc;
         }
        if (associName.equals("SpecSourceTransformations"))
         {
           AssociationList tmpAssoc = getSpecSourceTransformations(false);
           return tmpAssoc;
         }
        if (associName.equals("SpecTargetTransformations"))
         {
           AssociationList tmpAssoc = getSpecTargetTransformations(false);
           return tmpAssoc;
         }
        if (associName.equals("TableCollections"))
         {
           AssociationList tmpAssoc = getTableCollections(false);
           return tmpAssoc;
         }
        if (associName.equals("Timestamps"))
         {
           AssociationList tmpAssoc = getTimestamps(false);
           return tmpAssoc;
         }
        if (associName.equals("Trees"))
         {
           AssociationList tmpAssoc = getTrees(false);
           return tmpAssoc;
         }
        if (associName.equals("UsedByPrototypes"))
         {
           AssociationList tmpAssoc = getUsedByPrototypes(false);
           return tmpAssoc;
         }
        if (associName.equals("Variables"))
         {
           AssociationList tmpAssoc = getVariables(false);
           return tmpAssoc;
         }

        // Callers that pass a name outside the forty listed must handle this null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associName);
         return null;
 } // end of getMdObjectAssociation

 /**
  * Holds the same forty lists as getAssocs, also without loading anything. The four keys that are
  * singular in getAssocs use the plural field names here: TablePackages, UsingPrototypes,
  * AssociatedXMLMaps and PrimaryPropertyGroups. Those four keys are not matched by
  * setMdObjectAssociation or getMdObjectAssociation.
  */
 public Map getAssocsWA()
 {

 	MapPool.instance();
 	Map map = MapPool.getMap();

    map.put("Aggregations",Aggregations);  
    map.put("Changes",Changes);  
    map.put("Columns",Columns);  
    map.put("ForeignKeys",ForeignKeys);  
    map.put("Indexes",Indexes);  
    map.put("Keywords",Keywords);  
    map.put("Notes",Notes);  
    map.put("SASPasswords",SASPasswords);  
    map.put("TablePackages",TablePackages);  
    map.put("TargetClassifierMaps",TargetClassifierMaps);  
    map.put("TargetTransformations",TargetTransformations);  
    map.put("TrainedModelResults",TrainedModelResults);  
    map.put("UniqueKeys",UniqueKeys);  
    map.put("UsingPrototypes",UsingPrototypes);  
    map.put("XPaths",XPaths);  
    map.put("AccessControls",AccessControls);  
    map.put("AnalyticTables",AnalyticTables);  
    map.put("AssociatedXMLMaps",AssociatedXMLMaps);  
    map.put("Documents",Documents);  
    map.put("Extensions",Extensions);  
    map.put("ExternalIdentities",ExternalIdentities);  
    map.put("Groups",Groups);  
    map.put("Implementors",Implementors);  
    map.put("LocalizedAttributes",LocalizedAttributes);  
    map.put("ModelResults",ModelResults);  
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

 } // end of getAssocsWA

  /***************************************
   * getattribute methods
   ***************************************/

  public int getIsCompressed(){ return IsCompressed;}

  /**
   * Returns the state of IsCompressed as last stored; after resetStates any nonzero value reads as
   * 2.
   */
  public int getIsCompressedState(){ return IsCompressedState;}



  public int getIsEncrypted(){ return IsEncrypted;}

  public int getIsEncryptedState(){ return IsEncryptedState;}



  public String getDBMSType(){ return DBMSType;}

  public int getDBMSTypeState(){ return DBMSTypeState;}

  /**
   * Returns the final constant 64, the same for every instance.
   */
  public int getDBMSTypeMaxLength() { return DBMSTypeMaxLength; }


  public String getSASTableName(){ return SASTableName;}

  public int getSASTableNameState(){ return SASTableNameState;}

  public int getSASTableNameMaxLength() { return SASTableNameMaxLength; }


  public int getIsDBMSView(){ return IsDBMSView;}

  public int getIsDBMSViewState(){ return IsDBMSViewState;}


  /****************************************
    * Get Association Lists by type
    ***************************************/

   public AssociationList getAggregations() throws MdException {
    // There are three cases. A null field is loaded from the server. A loaded list that reports
    // isGoToServerForAssoc is merged with a fresh server copy. Otherwise the cached list is
    // returned with no server call.
    if (Aggregations == null) //on First Request Just Load from the Server
    { 
        // The type string, isPredAssoc flag, properties string and owner passed here are the same
        // ones the typing block below applies to an untyped list.
        Aggregations  = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
    }
    else if(Aggregations.isGoToServerForAssoc())  //Refresh using Delta Refresh
    {
        // The existing list object is kept and refilled rather than replaced. Its deleted-items
        // record can then be consulted, and any holder of a reference to it sees the merged
        // contents.
        AssociationList oldList = Aggregations;
        Aggregations  = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);

        int newSize = Aggregations.size();
        // Walking the fresh list from last to first and inserting each element at index 0 rebuilds
        // the fresh order at the front. Take removeElement to drop an element and
        // insertElementAt(e, 0, ...) to put it first. With fresh [A,B,C] and old [B,X]: C gives
        // [C,B,X], B is moved to give [B,C,X], and A gives [A,B,C,X]. Old entries absent from the
        // fresh copy, like X, stay at the end.
        for(int i = newSize-1; i>=0; i--)
        {
            // A server element that is missing locally is added, unless its FQID is in the old
            // list's deleted items. This way a local removal is not undone by the refresh. When
            // there is no deleted-items record, every such element is added.
            CMetadata element = (CMetadata)Aggregations.get(i);
            if(oldList.contains(element))
            {
                oldList.removeElement(element, false);
                oldList.insertElementAt(element, 0, false);
            }
            else   //new element might be deleted from Here
            {   if(oldList.getDeletedItems() == null)
                    oldList.insertElementAt(element, 0, false);
                else if( !oldList.getDeletedItems().contains(element.getFQID()) )	
                {
                    // This branch is reached only when a deleted-items record exists and does not
                    // contain this element's FQID.
                    oldList.insertElementAt(element, 0, false);
                }	
            }
        }

        // The fetched copy is discarded at this point, and resetState(32) is applied to the merged
        // old list rather than to that copy.
        Aggregations = oldList;
        Aggregations.resetState(32);
    }

    // Type, isPredAssoc, parent and properties are set only when the list has no type yet. A list
    // that already carries a type is returned unchanged.
    if (Aggregations != null) {
    if (Aggregations.getAssociationType() == null) {
    Aggregations.setAssociationType("Aggregations-AggregationTables");
    Aggregations.setIsPredAssoc(true);
    Aggregations.setParent(this);
    Aggregations.setProperties("0*0*00");
    }
    }
    return Aggregations;

}
public AssociationList getIndexes() throws MdException {
    if (Indexes == null) //on First Request Just Load from the Server
    { 
        // The flow is the same load-or-merge as getAggregations, with the
        // Indexes-OwningPhysicalTable type and the properties string "0*1101" used in every place.
        Indexes  = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
    }
    else if(Indexes.isGoToServerForAssoc())  //Refresh using Delta Refresh
    {
        AssociationList oldList = Indexes;
        Indexes  = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);

        int newSize = Indexes.size();
        for(int i = newSize-1; i>=0; i--)
        {
            CMetadata element = (CMetadata)Indexes.get(i);
            // The merge order and the deleted-items rule are as in getAggregations: fresh order at
            // the front, old-only entries at the end.
            if(oldList.contains(element))
            {
                oldList.removeElement(element, false);
                oldList.insertElementAt(element, 0, false);
            }
            else   //new element might be deleted from Here
            {   if(oldList.getDeletedItems() == null)
                    oldList.insertElementAt(element, 0, false);
                else if( !oldList.getDeletedItems().contains(element.getFQID()) )	
                {
                    oldList.insertElementAt(element, 0, false);
                }	
            }
        }

        Indexes = oldList;
        Indexes.resetState(32);
    }

    if (Indexes != null) {
    if (Indexes.getAssociationType() == null) {
    Indexes.setAssociationType("Indexes-OwningPhysicalTable");
    Indexes.setIsPredAssoc(true);
    Indexes.setParent(this);
    Indexes.setProperties("0*1101");
    }
    }
    return Indexes;

}
public AssociationList getSASPasswords() throws MdException {
    if (SASPasswords == null) //on First Request Just Load from the Server
    { 
        // The flow is the same as getAggregations, using the SASPasswords-ProtectedTable type and
        // "0*0100".
        SASPasswords  = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
    }
    else if(SASPasswords.isGoToServerForAssoc())  //Refresh using Delta Refresh
    {
        AssociationList oldList = SASPasswords;
        SASPasswords  = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);

        int newSize = SASPasswords.size();
        for(int i = newSize-1; i>=0; i--)
        {
            CMetadata element = (CMetadata)SASPasswords.get(i);
            if(oldList.contains(element))
            {
                oldList.removeElement(element, false);
                oldList.insertElementAt(element, 0, false);
            }
            else   //new element might be deleted from Here
            {   if(oldList.getDeletedItems() == null)
                    oldList.insertElementAt(element, 0, false);
                else if( !oldList.getDeletedItems().contains(element.getFQID()) )	
                {
                    oldList.insertElementAt(element, 0, false);
                }	
            }
        }

        SASPasswords = oldList;
        SASPasswords.resetState(32);
    }

    if (SASPasswords != null) {
    if (SASPasswords.getAssociationType() == null) {
    SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
    SASPasswords.setIsPredAssoc(true);
    SASPasswords.setParent(this);
    SASPasswords.setProperties("0*0100");
    }
    }
    return SASPasswords;

}
public AssociationList getTrainedModelResults() throws MdException {
    if (TrainedModelResults == null) //on First Request Just Load from the Server
    { 
        // The flow is the same as getAggregations, using the TrainedModelResults-TrainingTable
        // type and "0*0100".
        TrainedModelResults  = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
    }
    else if(TrainedModelResults.isGoToServerForAssoc())  //Refresh using Delta Refresh
    {
        AssociationList oldList = TrainedModelResults;
        TrainedModelResults  = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);

        int newSize = TrainedModelResults.size();
        for(int i = newSize-1; i>=0; i--)
        {
            CMetadata element = (CMetadata)TrainedModelResults.get(i);
            if(oldList.contains(element))
            {
                oldList.removeElement(element, false);
                oldList.insertElementAt(element, 0, false);
            }
            else   //new element might be deleted from Here
            {   if(oldList.getDeletedItems() == null)
                    oldList.insertElementAt(element, 0, false);
                else if( !oldList.getDeletedItems().contains(element.getFQID()) )	
                {
                    oldList.insertElementAt(element, 0, false);
                }	
            }
        }

        TrainedModelResults = oldList;
        TrainedModelResults.resetState(32);
    }

    if (TrainedModelResults != null) {
    if (TrainedModelResults.getAssociationType() == null) {
    TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
    TrainedModelResults.setIsPredAssoc(true);
    TrainedModelResults.setParent(this);
    TrainedModelResults.setProperties("0*0100");
    }
    }
    return TrainedModelResults;

}
public AssociationList getReachThruCubes() throws MdException {
    if (ReachThruCubes == null) //on First Request Just Load from the Server
    { 
        // The flow is the same as getAggregations, except that isPredAssoc is false here in the
        // first load, the refresh and the typing block alike.
        ReachThruCubes  = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
    }
    else if(ReachThruCubes.isGoToServerForAssoc())  //Refresh using Delta Refresh
    {
        AssociationList oldList = ReachThruCubes;
        ReachThruCubes  = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);

        int newSize = ReachThruCubes.size();
        for(int i = newSize-1; i>=0; i--)
        {
            CMetadata element = (CMetadata)ReachThruCubes.get(i);
            if(oldList.contains(element))
            {
                oldList.removeElement(element, false);
                oldList.insertElementAt(element, 0, false);
            }
            else   //new element might be deleted from Here
            {   if(oldList.getDeletedItems() == null)
                    oldList.insertElementAt(element, 0, false);
                else if( !oldList.getDeletedItems().contains(element.getFQID()) )	
                {
                    oldList.insertElementAt(element, 0, false);
                }	
            }
        }

        ReachThruCubes = oldList;
        ReachThruCubes.resetState(32);
    }

    if (ReachThruCubes != null) {
    if (ReachThruCubes.getAssociationType() == null) {
    ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
    ReachThruCubes.setIsPredAssoc(false);
    ReachThruCubes.setParent(this);
    ReachThruCubes.setProperties("0*0*00");
    }
    }
    return ReachThruCubes;

}
 /**
  * With refresh true, the field is replaced by a fresh server list with no merge. The old list,
  * including its deleted-items record, is then no longer held by this field. With false, a null
  * field becomes an empty local list without a server call, and a loaded list is returned even if
  * it reports isGoToServerForAssoc.
  */
 public AssociationList getAggregations(boolean refresh) throws MdException {
    if (refresh == true) {
        Aggregations  = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
    } else if (Aggregations == null) {
        // No server call is made here; the empty list is created locally.
        Aggregations  = new AssociationList("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
    }
    if (Aggregations != null) {
        if (Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Aggregations-AggregationTables");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
        }
    }
    return Aggregations;
 }
 public AssociationList getIndexes(boolean refresh) throws MdException {
    if (refresh == true) {
        // This works like getAggregations(boolean): true replaces the list from the server without
        // merging, and false with a null field creates an empty local list.
        Indexes  = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
    } else if (Indexes == null) {
        Indexes  = new AssociationList("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
    }
    if (Indexes != null) {
        if (Indexes.getAssociationType() == null) {
            Indexes.setAssociationType("Indexes-OwningPhysicalTable");
            Indexes.setIsPredAssoc(true);
            Indexes.setParent(this);
            Indexes.setProperties("0*1101");
        }
    }
    return Indexes;
 }
 public AssociationList getSASPasswords(boolean refresh) throws MdException {
    if (refresh == true) {
        // This works like getAggregations(boolean), with the SASPasswords-ProtectedTable type.
        SASPasswords  = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
    } else if (SASPasswords == null) {
        SASPasswords  = new AssociationList("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
    }
    if (SASPasswords != null) {
        if (SASPasswords.getAssociationType() == null) {
            SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
            SASPasswords.setIsPredAssoc(true);
            SASPasswords.setParent(this);
            SASPasswords.setProperties("0*0100");
        }
    }
    return SASPasswords;
 }
 public AssociationList getTrainedModelResults(boolean refresh) throws MdException {
    if (refresh == true) {
        // This works like getAggregations(boolean), with the TrainedModelResults-TrainingTable
        // type.
        TrainedModelResults  = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
    } else if (TrainedModelResults == null) {
        TrainedModelResults  = new AssociationList("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
    }
    if (TrainedModelResults != null) {
        if (TrainedModelResults.getAssociationType() == null) {
            TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
            TrainedModelResults.setIsPredAssoc(true);
            TrainedModelResults.setParent(this);
            TrainedModelResults.setProperties("0*0100");
        }
    }
    return TrainedModelResults;
 }
 public AssociationList getReachThruCubes(boolean refresh) throws MdException {
    if (refresh == true) {
        // This works like getAggregations(boolean), but with isPredAssoc false in the server load,
        // the local list and the typing block.
        ReachThruCubes  = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
    } else if (ReachThruCubes == null) {
        ReachThruCubes  = new AssociationList("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
    }
    if (ReachThruCubes != null) {
        if (ReachThruCubes.getAssociationType() == null) {
            ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruCubes.setIsPredAssoc(false);
            ReachThruCubes.setParent(this);
            ReachThruCubes.setProperties("0*0*00");
        }
    }
    return ReachThruCubes;
 }

 /*************************************
  * Set attribute methods
  ************************************/
  public void setIsCompressed(int IsCompressed )
   { 
     // In this one-argument form, state 1 is stored, and the object is marked changed and added to
     // the change list on every call, even when the value is the same as before.
     this.IsCompressed = IsCompressed;
     setIsCompressedState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
   /**
    * This is the form setAttrs reaches. State is stored as given, and the object is marked changed
    * only when bit 1 is set. For example, State 2 stores 2 and leaves the change list alone, while
    * State 3 stores 3 and adds the object.
    */
   public void setIsCompressed(int IsCompressed, int State)
   { 
     this.IsCompressed = IsCompressed;
     setIsCompressedState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
   }
  public void setIsCompressed(String IsCompressed )
   { 
      // Null or empty text becomes 0. Other text must parse as an int: "1" gives 1, while text
      // that is not a number throws NumberFormatException before the value or any state changes.
      if ( (IsCompressed != null) && (IsCompressed.length() > 0))
            this.IsCompressed = Integer.parseInt(IsCompressed);
      else this.IsCompressed = 0;
     setIsCompressedState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
  public void setIsCompressed(String IsCompressed, int State)
  { 
     // The text is parsed as in the one-argument String form, then the bit-1 rule of the
     // two-argument form decides whether the object is marked changed.
     if ( (IsCompressed != null) && (IsCompressed.length() > 0))
            this.IsCompressed = Integer.parseInt(IsCompressed);
     else this.IsCompressed = 0;

     setIsCompressedState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
  }
    
  /**
   * Only the state is stored; the object state and the change list are untouched. resetStates
   * depends on this when it moves states to 2 without marking the object changed.
   */
  public void setIsCompressedState(int State) { IsCompressedState = State; }


  public void setIsEncrypted(int IsEncrypted )
   { 
     // Follows the same pattern as setIsCompressed(int): state 1, then the object is marked
     // changed and added to the change list.
     this.IsEncrypted = IsEncrypted;
     setIsEncryptedState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
   public void setIsEncrypted(int IsEncrypted, int State)
   { 
     // A state without bit 1, such as 0 or 2, is stored without adding the object to the change
     // list.
     this.IsEncrypted = IsEncrypted;
     setIsEncryptedState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
   }
  public void setIsEncrypted(String IsEncrypted )
   { 
      // Null or empty text becomes 0; other text is parsed with Integer.parseInt and may throw
      // before anything is written.
      if ( (IsEncrypted != null) && (IsEncrypted.length() > 0))
            this.IsEncrypted = Integer.parseInt(IsEncrypted);
      else this.IsEncrypted = 0;
     setIsEncryptedState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
  public void setIsEncrypted(String IsEncrypted, int State)
  { 
     // Parses as the one-argument String form does, then applies the bit-1 rule to State.
     if ( (IsEncrypted != null) && (IsEncrypted.length() > 0))
            this.IsEncrypted = Integer.parseInt(IsEncrypted);
     else this.IsEncrypted = 0;

     setIsEncryptedState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
  }
    
  public void setIsEncryptedState(int State) { IsEncryptedState = State; }


  public void setDBMSType(String DBMSType )
   { 
     // The text is stored as given with no parsing; a null argument is kept, and getAttrs then
     // puts null under DBMSType.
     this.DBMSType = DBMSType;
     setDBMSTypeState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
   public void setDBMSType(String DBMSType, int State)
   { 
     // The value is stored, and State only decides, through bit 1, whether the object is marked
     // changed.
     this.DBMSType = DBMSType;
     setDBMSTypeState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
   }
    
  public void setDBMSTypeState(int State) { DBMSTypeState = State; }


  public void setSASTableName(String SASTableName )
   { 
     // The text is stored as given, null included, and then the object is marked changed
     // unconditionally.
     this.SASTableName = SASTableName;
     setSASTableNameState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
   public void setSASTableName(String SASTableName, int State)
   { 
     // As with DBMSType, bit 1 of State decides whether the object joins the change list.
     this.SASTableName = SASTableName;
     setSASTableNameState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
   }
    
  public void setSASTableNameState(int State) { SASTableNameState = State; }


  public void setIsDBMSView(int IsDBMSView )
   { 
     // Follows the same pattern as setIsCompressed(int), for the IsDBMSView flag.
     this.IsDBMSView = IsDBMSView;
     setIsDBMSViewState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
   public void setIsDBMSView(int IsDBMSView, int State)
   { 
     // State 2 leaves the change list alone; State 1 or 3 adds the object.
     this.IsDBMSView = IsDBMSView;
     setIsDBMSViewState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
   }
  public void setIsDBMSView(String IsDBMSView )
   { 
      // Null or empty text becomes 0; other text must parse as an int.
      if ( (IsDBMSView != null) && (IsDBMSView.length() > 0))
            this.IsDBMSView = Integer.parseInt(IsDBMSView);
      else this.IsDBMSView = 0;
     setIsDBMSViewState(1);

     //Set State
     setState(1);
     addElementToChangeList(this);
   }
 
  public void setIsDBMSView(String IsDBMSView, int State)
  { 
     // The text is parsed first, then the bit-1 rule on State is applied.
     if ( (IsDBMSView != null) && (IsDBMSView.length() > 0))
            this.IsDBMSView = Integer.parseInt(IsDBMSView);
     else this.IsDBMSView = 0;

     setIsDBMSViewState(State);

     //Set State
     if ((State & 1) > 0 )
     {
         setState(1);
         addElementToChangeList(this);
      }
  }
    
  public void setIsDBMSViewState(int State) { IsDBMSViewState = State; }




  /****************************************************
   * Set AssociationList by type
   ****************************************************/

   public void setAggregations(AssociationList TmpAssoc) 
    {
    // The field is replaced even by null, and a null list skips everything else. An untyped list
    // is given its type, flag, parent and properties, and updateOppositeSideAssn runs right after.
    // The object is marked changed only when the list's state is nonzero with bit 1 clear: state 2
    // marks it, while 0, 1 and 3 do not.
    Aggregations = TmpAssoc;
    if ( Aggregations != null) {
    //Get the AssociationIndicator set correctly.
    if (Aggregations.getAssociationType() == null) {
    Aggregations.setAssociationType("Aggregations-AggregationTables");
    Aggregations.setIsPredAssoc(true);
    Aggregations.setParent(this);
    Aggregations.setProperties("0*0*00");
    Aggregations.updateOppositeSideAssn();
    }

    //Set State             
    if (((Aggregations.getState() & 1) <=0) && (Aggregations.getState() != 0)) {
    setState(1);
    addElementToChangeList(this);
    }
    } 
    }
    /**
     * Unlike the one-argument form, the object is marked changed whenever State is not exactly 1,
     * including State 0 and State 3. Only State 1 leaves the change list alone. The list's own
     * earlier state plays no part in this check.
     */
    public void setAggregations(AssociationList TmpAssoc, int State)
    {
    Aggregations = TmpAssoc;
    if ( Aggregations != null) {
    //Get the AssociationIndicator set correctly.
    if (Aggregations.getAssociationType() == null) {
    Aggregations.setAssociationType("Aggregations-AggregationTables");
    Aggregations.setIsPredAssoc(true);
    Aggregations.setParent(this);
    Aggregations.setProperties("0*0*00");
    // updateOppositeSideAssn is called only for a list that arrived without a type, just after
    // that type is set.
    Aggregations.updateOppositeSideAssn();
    }
    }

    //Set State             
    if (State != 1)
    {
    setState(1);
    addElementToChangeList(this);
    }

    // The passed State is copied onto the list last, after the change-list decision; a null list
    // skips this step.
    if ( Aggregations != null)
    Aggregations.setState(State);
 }
    public void setIndexes(AssociationList TmpAssoc) 
    {
    // This follows the same rules as setAggregations, using the Indexes-OwningPhysicalTable type
    // and "0*1101".
    Indexes = TmpAssoc;
    if ( Indexes != null) {
    //Get the AssociationIndicator set correctly.
    if (Indexes.getAssociationType() == null) {
    Indexes.setAssociationType("Indexes-OwningPhysicalTable");
    Indexes.setIsPredAssoc(true);
    Indexes.setParent(this);
    Indexes.setProperties("0*1101");
    Indexes.updateOppositeSideAssn();
    }

    //Set State             
    if (((Indexes.getState() & 1) <=0) && (Indexes.getState() != 0)) {
    setState(1);
    addElementToChangeList(this);
    }
    } 
    }
    /**
     * The object is marked changed for any State other than 1, then State is written to the list.
     */
    public void setIndexes(AssociationList TmpAssoc, int State)
    {
    Indexes = TmpAssoc;
    if ( Indexes != null) {
    //Get the AssociationIndicator set correctly.
    if (Indexes.getAssociationType() == null) {
    Indexes.setAssociationType("Indexes-OwningPhysicalTable");
    Indexes.setIsPredAssoc(true);
    Indexes.setParent(this);
    Indexes.setProperties("0*1101");
    Indexes.updateOppositeSideAssn();
    }
    }

    //Set State             
    if (State != 1)
    {
    setState(1);
    addElementToChangeList(this);
    }

    if ( Indexes != null)
    Indexes.setState(State);
 }
    public void setSASPasswords(AssociationList TmpAssoc) 
    {
    // This follows the same rules as setAggregations, using the SASPasswords-ProtectedTable type
    // and "0*0100".
    SASPasswords = TmpAssoc;
    if ( SASPasswords != null) {
    //Get the AssociationIndicator set correctly.
    if (SASPasswords.getAssociationType() == null) {
    SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
    SASPasswords.setIsPredAssoc(true);
    SASPasswords.setParent(this);
    SASPasswords.setProperties("0*0100");
    SASPasswords.updateOppositeSideAssn();
    }

    //Set State             
    if (((SASPasswords.getState() & 1) <=0) && (SASPasswords.getState() != 0)) {
    setState(1);
    addElementToChangeList(this);
    }
    } 
    }
    public void setSASPasswords(AssociationList TmpAssoc, int State)
    {
    // The change-list rule is State not equal to 1, as in setAggregations with a state argument.
    SASPasswords = TmpAssoc;
    if ( SASPasswords != null) {
    //Get the AssociationIndicator set correctly.
    if (SASPasswords.getAssociationType() == null) {
    SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
    SASPasswords.setIsPredAssoc(true);
    SASPasswords.setParent(this);
    SASPasswords.setProperties("0*0100");
    SASPasswords.updateOppositeSideAssn();
    }
    }

    //Set State             
    if (State != 1)
    {
    setState(1);
    addElementToChangeList(this);
    }

    if ( SASPasswords != null)
    SASPasswords.setState(State);
 }
    public void setTrainedModelResults(AssociationList TmpAssoc) 
    {
    // This follows the same rules as setAggregations, using the TrainedModelResults-TrainingTable
    // type.
    TrainedModelResults = TmpAssoc;
    if ( TrainedModelResults != null) {
    //Get the AssociationIndicator set correctly.
    if (TrainedModelResults.getAssociationType() == null) {
    TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
    TrainedModelResults.setIsPredAssoc(true);
    TrainedModelResults.setParent(this);
    TrainedModelResults.setProperties("0*0100");
    TrainedModelResults.updateOppositeSideAssn();
    }

    //Set State             
    if (((TrainedModelResults.getState() & 1) <=0) && (TrainedModelResults.getState() != 0)) {
    setState(1);
    addElementToChangeList(this);
    }
    } 
    }
    public void setTrainedModelResults(AssociationList TmpAssoc, int State)
    {
    // Any State other than 1 marks the object changed before State is written to the list.
    TrainedModelResults = TmpAssoc;
    if ( TrainedModelResults != null) {
    //Get the AssociationIndicator set correctly.
    if (TrainedModelResults.getAssociationType() == null) {
    TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
    TrainedModelResults.setIsPredAssoc(true);
    TrainedModelResults.setParent(this);
    TrainedModelResults.setProperties("0*0100");
    TrainedModelResults.updateOppositeSideAssn();
    }
    }

    //Set State             
    if (State != 1)
    {
    setState(1);
    addElementToChangeList(this);
    }

    if ( TrainedModelResults != null)
    TrainedModelResults.setState(State);
 }
    public void setReachThruCubes(AssociationList TmpAssoc) 
    {
    // This follows the same rules as setAggregations, but an untyped list here receives
    // isPredAssoc false.
    ReachThruCubes = TmpAssoc;
    if ( ReachThruCubes != null) {
    //Get the AssociationIndicator set correctly.
    if (ReachThruCubes.getAssociationType() == null) {
    ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
    ReachThruCubes.setIsPredAssoc(false);
    ReachThruCubes.setParent(this);
    ReachThruCubes.setProperties("0*0*00");
    ReachThruCubes.updateOppositeSideAssn();
    }

    //Set State             
    if (((ReachThruCubes.getState() & 1) <=0) && (ReachThruCubes.getState() != 0)) {
    setState(1);
    addElementToChangeList(this);
    }
    } 
    }
    public void setReachThruCubes(AssociationList TmpAssoc, int State)
    {
    // The typing step again uses isPredAssoc false. The rest matches setAggregations with a state
    // argument: any State but 1 marks the object changed, then State is written to the list.
    ReachThruCubes = TmpAssoc;
    if ( ReachThruCubes != null) {
    //Get the AssociationIndicator set correctly.
    if (ReachThruCubes.getAssociationType() == null) {
    ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
    ReachThruCubes.setIsPredAssoc(false);
    ReachThruCubes.setParent(this);
    ReachThruCubes.setProperties("0*0*00");
    ReachThruCubes.updateOppositeSideAssn();
    }
    }

    //Set State             
    if (State != 1)
    {
    setState(1);
    addElementToChangeList(this);
    }

    if ( ReachThruCubes != null)
    ReachThruCubes.setState(State);
 }
}
