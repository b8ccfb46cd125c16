package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

/**
 * Metadata object for a cube. It holds two string attributes, CubeType and CubeName, each with its
 * own change state, and nine association lists that are loaded from the server on first use.
 */
public class CubeImpl extends ClassifierImpl implements com.ralnoro.metadata.Cube
{
	/**
	 * Holds name of CubeType Property
	 * <p>
	 * The type of cube: Relational, Native, or Hybrid.
	 * </p>
	 *
	 */
	protected String CubeType = "";
	
	/**
	 * Holds state of the CubeType property
	 * <p>
	 *  The type of cube
	 * </p>
	 *
	 */
	protected int CubeTypeState =0;
	
	/**
	 * The nunmber of characters that can be written to the CubeType property
	 * <p>
	 *  The type of cube: Relational, Native, or Hybrid.
	 * </p>
	 *
	 */
	protected final int CubeTypeMaxLength=16;
	
	/**
	 * Holds name of CubeName Property
	 * <p>
	 * The name of the OLAP cube.
	 * </p>
	 *
	 */
	protected String CubeName = "";
	
	/**
	 * Holds state of the CubeName property
	 * <p>
	 *  The name of the OLAP cube.
	 * </p>
	 *
	 */
	protected int CubeNameState =0;
	
	/**
	 * The nunmber of characters that can be written to the CubeName property
	 * <p>
	 *  The name of the OLAP cube.
	 * </p>
	 *
	 */
	protected final int CubeNameMaxLength=1024;
	
	
	/******************Associations********************/
	
	/**
	 * Holds an association list which contains all of the associations to AggregationMdKt.
	* <p>
	* AggregationMdKt that reference this cube.
	*<p>
	* Keywords:<br> Aggregations
	*</p>
	 */
	protected AssociationList Aggregations;
	
	/**
	 * Holds an association list which contains all of the associations to FileMdKt.
	* <p>
	* A file object that is associated with a specific metadata object.
	*<p>
	* Keywords:<br> SAS data<br> File providing column info<br> Muliti-dimension file<br> Cube data store<br>
	*</p>
	 */
	protected AssociationList AssociatedFiles;
	
	/**
	 * Holds an association list which contains all of the associations to DimensionMdKt.
	* <p>
	* The dimensions of the cube
	*<p>
	* Keywords:<br> Cubes<br>
	*</p>
	 */
	protected AssociationList Dimensions;
	
	/**
	 * Holds an association list which contains all of the associations to HierarchyMdKt.
	* <p>
	* The hierarchies of the cube.
	*<p>
	* Keywords:<br> Hierarchies<br> Cubes<br>
	*</p>
	 */
	protected AssociationList Hierarchies;
	
	/**
	 * Holds an association list which contains all of the associations to CubeMdKt.
	* <p>
	* The parent cubes. Null if no parent cubes exist.
	*<p>
	* Keywords:<br> Parent Cube<br>
	*</p>
	 */
	protected AssociationList ParentCubes;
	
	/**
	 * Holds an association list which contains all of the associations to LogicalTableMdKt.
	* <p>
	* The source tables that are the cube cannot make available. Null if no tables exist.
	*<p>
	* Keywords:<br> Reach-Through<br> Logical Tables<br>
	*</p>
	 */
	protected AssociationList ReachThruTables;
	
	/**
	 * Holds an association list which contains all of the associations to OLAPSchemaMdKt.
	* <p>
	* An OLAP Schema that is associated with a Cube to make the OLAP Schema the primary database for the cube
	*<p>
	* Keywords:<br> Associated Schemas<br> OLAP Schema<br>
	*</p>
	 */
	protected AssociationList AssociatedOLAPSchemas;
	
	/**
	 * Holds an association list which contains all of the associations to MeasureMdKt.
	* <p>
	* Cube measures
	*<p>
	* Keywords:<br> Cube Measures<br> Cubes<br>
	*</p>
	 */
	protected AssociationList Measures;
	
	/**
	 * Holds an association list which contains all of the associations to CubeMdKt.
	* <p>
	* The child or sub cubes.
	*<p>
	* Keywords:<br> Child cube<br>
	*</p>
	 */
	protected AssociationList SubCubes;

	
	/**
	 * Initializes the required objects list for this object.
	 * <p>
	 *
	 * </p>
	 * @return None
	 *
	 */
	public void initializeRequiredObjects(){
		// The superclass entries must be added first so this list extends the inherited one
		// instead of replacing it.
		super.initializeRequiredObjects();
		
		
		// AssociatedFiles is the only association this class adds as required. Its list property
		// string "110110" is also the only one here that does not start with "0*".
		requiredObjects.add("AssociatedFiles");
	}
	
	/**
	 * Initializes the pred objects list for this object.
	 * <p>
	 *
	 * </p>
	 * @return None
	 *
	 */
	public void initializePredObjects(){
		// Inherited pred associations are registered first, and this class appends its own after
		// them.
		super.initializePredObjects();
		
		
		// These six match the lists built with isPredAssoc set to true. AssociatedOLAPSchemas,
		// Measures and SubCubes are built with false and are left out of this list on purpose.
		predObjects.add("Aggregations");
		predObjects.add("AssociatedFiles");
		predObjects.add("Dimensions");
		predObjects.add("Hierarchies");
		predObjects.add("ParentCubes");
		predObjects.add("ReachThruTables");
	}
	
	/**
	 * Reset attribute states to STATE_UNCHANGED
	 * <p>
	 *
	 * </p>
	 * @return None
	 *
	 */
	public void resetStates(){
		// The superclass resets its own attributes first, and the cube-specific state follows.
		super.resetStates();
		
		// A property that was never set keeps state 0. Any property that was touched, whether
		// modified or not, settles to state 2.
		if( CubeTypeState !=0 ){
			setCubeTypeState(2);
		}
		
		if( CubeNameState !=0 ){
			setCubeNameState(2);
		}
		
		// Lists that were never loaded stay null and are skipped. That way a reset never triggers
		// a server fetch.
		if( Aggregations != null ){
			Aggregations.resetState(1, true);
		}
		
		if( AssociatedFiles != null ){
			AssociatedFiles.resetState(1, true);
		}
		
		if( Dimensions != null ){
			Dimensions.resetState(1, true);
		}
		
		if( Hierarchies != null ){
			Hierarchies.resetState(1, true);
		}
		
		if( ParentCubes != null ){
			ParentCubes.resetState(1, true);
		}
		
		if( ReachThruTables != null ){
			ReachThruTables.resetState(1, true);
		}
		
		if( AssociatedOLAPSchemas != null ){
			AssociatedOLAPSchemas.resetState(1, true);
		}
		
		if( Measures != null ){
			Measures.resetState(1, true);
		}
		
		if( SubCubes != null ){
			SubCubes.resetState(1, true);
		}
		
		// This runs last, so the object reads as unchanged only after every property and list has
		// been reset.
		setState(0);
	}
	
	/**
	 * Gets the attributes of this MetadataObject.
	 * <p>
	 *
	 * </p>
	 * @return an attribute map.
	 *
	 */
	public java.util.Map getAttrs(){
		// The map comes from a shared pool. It is filled with the raw values, so a null field
		// becomes a null map value.
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("Name",m_strName);
		map.put("Desc",m_strDesc);
		map.put("Id",m_strFQID);
		map.put("MetadataCreated",m_strMetadataCreated);
		map.put("MetadataUpdated",m_strMetadataUpdated);
		map.put("CubeType",CubeType);
		map.put("CubeName",CubeName);
		map.put("LockedBy",LockedBy);
		// The keys must match those read in setAttrs and getAttrsStates, because the three maps
		// are used side by side.
		map.put("ChangeState",ChangeState);

		return map;
	}
	
	/**
	 * Sets the attributes of this MetadataObject using the given Map.
	 * <p>
	 *
	 * </p>
	 * @return None
	 *
	 */
	public void setAttrs(java.util.Map map){
		
		//name
		MdObjectAttribute mdAttribute =null;
		// Each attribute is applied only when the map has an entry for it. Attributes missing from
		// the map keep their current value and state.
		mdAttribute = (MdObjectAttribute)map.get("Name");
		if( mdAttribute != null ){
			// The state is passed along with the value, so an incoming state without bit 1 does
			// not mark the object as changed.
			setName(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//desc
		mdAttribute = (MdObjectAttribute)map.get("Desc");
		if( mdAttribute != null ){
			setDesc(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//id
		mdAttribute = (MdObjectAttribute)map.get("Id");
		if( mdAttribute != null ){
			setId(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//metadatacreated
		mdAttribute = (MdObjectAttribute)map.get("MetadataCreated");
		if( mdAttribute != null ){
			setMetadataCreated(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//metadataupdated
		mdAttribute = (MdObjectAttribute)map.get("MetadataUpdated");
		if( mdAttribute != null ){
			setMetadataUpdated(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//cubetype
		mdAttribute = (MdObjectAttribute)map.get("CubeType");
		if( mdAttribute != null ){
			// This routes through the two-argument setter, so the object is added to the change
			// list only when the supplied state has bit 1 set.
			setCubeType(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//cubename
		mdAttribute = (MdObjectAttribute)map.get("CubeName");
		if( mdAttribute != null ){
			setCubeName(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//lockedby
		mdAttribute = (MdObjectAttribute)map.get("LockedBy");
		if( mdAttribute != null ){
			setLockedBy(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;
		
		//changestate
		mdAttribute = (MdObjectAttribute)map.get("ChangeState");
		if( mdAttribute != null ){
			setChangeState(mdAttribute.getAttributeValue(),mdAttribute.getAttributeState());
		}
		
		mdAttribute = null;

		return;
	}
	
	/**
	 * Gets the attribute states of this MetadataObject.
	 * <p>
	 *
	 * </p>
	 * @return an attribute state map.
	 *
	 */
	public java.util.Map getAttrsStates(){
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map map = com.ralnoro.metadata.MapPool.getMap();
		// Each state is boxed with Converter.toInteger so the map holds objects and not
		// primitives.
		map.put("Name",Converter.toInteger(m_strNameState));
		map.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever was passed to setId.
		map.put("Id",Converter.toInteger(2) );
		map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		map.put("CubeType",Converter.toInteger(CubeTypeState));
		map.put("CubeName",Converter.toInteger(CubeNameState));
		map.put("LockedBy",Converter.toInteger(LockedByState));
		map.put("ChangeState",Converter.toInteger(ChangeStateState));

		return map;
	}
	
	/**
	 * Gets the Associations of this MetadataObject.
	 * <p>
	 *
	 * </p>
	 * @return an association map.
	 *
	 */
	public java.util.Map getAssocs(){
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map map = com.ralnoro.metadata.MapPool.getMap();
		// In this map, AssociatedFiles, UsingPrototypes, AssociatedOLAPSchemas and
		// PrimaryPropertyGroups use singular keys. Those are the same names setMdObjectAssociation
		// and getMdObjectAssociation switch on. getAssocsWA uses the plural field names instead.
		map.put("Aggregations",Aggregations);
		// The key is the association name "AssociatedFile", not the field name.
		map.put("AssociatedFile",AssociatedFiles);
		map.put("Changes",Changes);
		map.put("Dimensions",Dimensions);
		map.put("Hierarchies",Hierarchies);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("ParentCubes",ParentCubes);
		map.put("ReachThruTables",ReachThruTables);
		map.put("TargetClassifierMaps",TargetClassifierMaps);
		map.put("TargetTransformations",TargetTransformations);
		map.put("UsingPrototype",UsingPrototypes);
		map.put("AccessControls",AccessControls);
		// Singular key "AssociatedOLAPSchema", matching the association name passed to
		// getAssociatedObjects.
		map.put("AssociatedOLAPSchema",AssociatedOLAPSchemas);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("Measures",Measures);
		map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertySets",PropertySets);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("SourceClassifierMaps",SourceClassifierMaps);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("SubCubes",SubCubes);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("Variables",Variables);

		return map;
	}
	
	/**
	 * Sets the Associations of this MetadataObject using the given AssociationList.
	 * <p>
	 *
	 * </p>
	 * @return None
	 *
	 */
	public void setMdObjectAssociation(AssociationList assoc){

		// Dispatch is an exact, case-sensitive string match on the association name. assoc must
		// not be null.
		String assocName = assoc.getAssociationName();

		if ( assocName.equals ("Aggregations") ) {
			// This uses the one-argument setter, so the list's existing state decides whether the
			// cube is marked changed.
			setAggregations(assoc);
		} else if ( assocName.equals ("AssociatedFile") ) {
			setAssociatedFiles(assoc);
		} else if ( assocName.equals ("Changes") ) {
			setChanges(assoc);
		} else if ( assocName.equals ("Dimensions") ) {
			setDimensions(assoc);
		} else if ( assocName.equals ("Hierarchies") ) {
			setHierarchies(assoc);
		} else if ( assocName.equals ("Keywords") ) {
			setKeywords(assoc);
		} else if ( assocName.equals ("Notes") ) {
			setNotes(assoc);
		} else if ( assocName.equals ("ParentCubes") ) {
			setParentCubes(assoc);
		} else if ( assocName.equals ("ReachThruTables") ) {
			setReachThruTables(assoc);
		} else if ( assocName.equals ("TargetClassifierMaps") ) {
			setTargetClassifierMaps(assoc);
		} else if ( assocName.equals ("TargetTransformations") ) {
			setTargetTransformations(assoc);
		} else if ( assocName.equals ("UsingPrototype") ) {
			setUsingPrototypes(assoc);
		} else if ( assocName.equals ("AccessControls") ) {
			setAccessControls(assoc);
		} else if ( assocName.equals ("AssociatedOLAPSchema") ) {
			setAssociatedOLAPSchemas(assoc);
		} else if ( assocName.equals ("Documents") ) {
			setDocuments(assoc);
		} else if ( assocName.equals ("Extensions") ) {
			setExtensions(assoc);
		} else if ( assocName.equals ("ExternalIdentities") ) {
			setExternalIdentities(assoc);
		} else if ( assocName.equals ("Groups") ) {
			setGroups(assoc);
		} else if ( assocName.equals ("Implementors") ) {
			setImplementors(assoc);
		} else if ( assocName.equals ("LocalizedAttributes") ) {
			setLocalizedAttributes(assoc);
		} else if ( assocName.equals ("Measures") ) {
			setMeasures(assoc);
		} else if ( assocName.equals ("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(assoc);
		} else if ( assocName.equals ("Properties") ) {
			setProperties(assoc);
		} else if ( assocName.equals ("PropertySets") ) {
			setPropertySets(assoc);
		} else if ( assocName.equals ("ResponsibleParties") ) {
			setResponsibleParties(assoc);
		} else if ( assocName.equals ("SourceClassifierMaps") ) {
			setSourceClassifierMaps(assoc);
		} else if ( assocName.equals ("SourceTransformations") ) {
			setSourceTransformations(assoc);
		} else if ( assocName.equals ("SpecSourceTransformations") ) {
			setSpecSourceTransformations(assoc);
		} else if ( assocName.equals ("SpecTargetTransformations") ) {
			setSpecTargetTransformations(assoc);
		} else if ( assocName.equals ("SubCubes") ) {
			setSubCubes(assoc);
		} else if ( assocName.equals ("Timestamps") ) {
			setTimestamps(assoc);
		} else if ( assocName.equals ("Trees") ) {
			setTrees(assoc);
		} else if ( assocName.equals ("UsedByPrototypes") ) {
			setUsedByPrototypes(assoc);
		} else if ( assocName.equals ("Variables") ) {
			setVariables(assoc);
		} else {
			// An unknown name is only printed. Nothing is thrown and no field changes.
			com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " +assocName);
		}

		return;
	}
	
	/**
	 * Gets the Associations of this MetadataObject using the given Name.
	 * <p>
	 *
	 * </p>
	 * @return the AssociationList, or null if the name is unknown.
	 *
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {

		// Every branch calls the getter with false. No server request is made, and a list that was
		// never loaded comes back as a new empty list.
		if ( assocName.equals ("Aggregations") ) {
			return getAggregations(false);
		} else if ( assocName.equals ("AssociatedFile") ) {
			return getAssociatedFiles(false);
		} else if ( assocName.equals ("Changes") ) {
			return getChanges(false);
		} else if ( assocName.equals ("Dimensions") ) {
			return getDimensions(false);
		} else if ( assocName.equals ("Hierarchies") ) {
			return getHierarchies(false);
		} else if ( assocName.equals ("Keywords") ) {
			return getKeywords(false);
		} else if ( assocName.equals ("Notes") ) {
			return getNotes(false);
		} else if ( assocName.equals ("ParentCubes") ) {
			return getParentCubes(false);
		} else if ( assocName.equals ("ReachThruTables") ) {
			return getReachThruTables(false);
		} else if ( assocName.equals ("TargetClassifierMaps") ) {
			return getTargetClassifierMaps(false);
		} else if ( assocName.equals ("TargetTransformations") ) {
			return getTargetTransformations(false);
		} else if ( assocName.equals ("UsingPrototype") ) {
			return getUsingPrototypes(false);
		} else if ( assocName.equals ("AccessControls") ) {
			return getAccessControls(false);
		} else if ( assocName.equals ("AssociatedOLAPSchema") ) {
			return getAssociatedOLAPSchemas(false);
		} else if ( assocName.equals ("Documents") ) {
			return getDocuments(false);
		} else if ( assocName.equals ("Extensions") ) {
			return getExtensions(false);
		} else if ( assocName.equals ("ExternalIdentities") ) {
			return getExternalIdentities(false);
		} else if ( assocName.equals ("Groups") ) {
			return getGroups(false);
		} else if ( assocName.equals ("Implementors") ) {
			return getImplementors(false);
		} else if ( assocName.equals ("LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		} else if ( assocName.equals ("Measures") ) {
			return getMeasures(false);
		} else if ( assocName.equals ("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		} else if ( assocName.equals ("Properties") ) {
			return getProperties(false);
		} else if ( assocName.equals ("PropertySets") ) {
			return getPropertySets(false);
		} else if ( assocName.equals ("ResponsibleParties") ) {
			return getResponsibleParties(false);
		} else if ( assocName.equals ("SourceClassifierMaps") ) {
			return getSourceClassifierMaps(false);
		} else if ( assocName.equals ("SourceTransformations") ) {
			return getSourceTransformations(false);
		} else if ( assocName.equals ("SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		} else if ( assocName.equals ("SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		} else if ( assocName.equals ("SubCubes") ) {
			return getSubCubes(false);
		} else if ( assocName.equals ("Timestamps") ) {
			return getTimestamps(false);
		} else if ( assocName.equals ("Trees") ) {
			return getTrees(false);
		} else if ( assocName.equals ("UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		} else if ( assocName.equals ("Variables") ) {
			return getVariables(false);
		}  else {
			// An unknown name is printed and falls through to return null.
			Util.printOutputln("ERROR:  No association Found for Name: " +assocName);
		}

		return  null;
	}
	
	/**
	 * Gets the Associations of the metadata object using a string array.
	 * <p>
	 *
	 * </p>
	 * @return an Association map.
	 *
	 */
	public java.util.Map getAssocsWA(){
		// The keys here are the field names, such as "AssociatedFiles" and "UsingPrototypes",
		// rather than the association names used in getAssocs.
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("Aggregations",Aggregations);
		// Plural key. Code that looks up "AssociatedFile" in this map gets null.
		map.put("AssociatedFiles",AssociatedFiles);
		map.put("Changes",Changes);
		map.put("Dimensions",Dimensions);
		map.put("Hierarchies",Hierarchies);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("ParentCubes",ParentCubes);
		map.put("ReachThruTables",ReachThruTables);
		map.put("TargetClassifierMaps",TargetClassifierMaps);
		map.put("TargetTransformations",TargetTransformations);
		map.put("UsingPrototypes",UsingPrototypes);
		map.put("AccessControls",AccessControls);
		map.put("AssociatedOLAPSchemas",AssociatedOLAPSchemas);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("Measures",Measures);
		map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertySets",PropertySets);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("SourceClassifierMaps",SourceClassifierMaps);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("SubCubes",SubCubes);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("Variables",Variables);

		return  map;
	}
	
	/**
	 * Retrieves the value of CubeType
	 * The type of cube: Relational, Native, or Hybrid.
	 *
	 * <p>
	 *
	 * </p>
	 * @return the value
	 *
	 */
	public String getCubeType(){
		return  CubeType;
	}

	/**
	 * Retrieves the state of CubeType
	 * <p>
	 *
	 * </p>
	 * @return the state of CubeType
	 *
	 */
	public int getCubeTypeState(){
		return CubeTypeState;
	}

	/**
	 * Retrieves the max length for CubeType
	 * <p>
	 *
	 * </p>
	 * @return the max length of CubeType
	 *
	 */
	public int getCubeTypeMaxLength(){
		return CubeTypeMaxLength;
	}

	/**
	 * Retrieves the value of CubeName
	 * The name of the OLAP cube.
	 *
	 * <p>
	 *
	 * </p>
	 * @return the value
	 *
	 */
	public String getCubeName(){
		return  CubeName;
	}

	/**
	 * Retrieves the state of CubeName
	 * <p>
	 *
	 * </p>
	 * @return the state of CubeName
	 *
	 */
	public int getCubeNameState(){
		return CubeNameState;
	}

	/**
	 * Retrieves the max length for CubeName
	 * <p>
	 *
	 * </p>
	 * @return the max length of CubeName
	 *
	 */
	public int getCubeNameMaxLength(){
		return CubeNameMaxLength;
	}

	/**
	 * Gets the Aggregations's AssociationList.
	 * AggregationMdKt that reference this cube.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no Aggregations exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getAggregations() throws MdException {


		// On first access the whole list comes from the server.
		if (Aggregations == null){
			Aggregations = getAssociatedObjects("Aggregations-OwningCube","Aggregations",true,"0*1101",this);
		}

		else if(Aggregations.isGoToServerForAssoc()){
			// tempList keeps the local list, including its record of locally deleted items. That
			// list object is what remains in the field after the merge.
			AssociationList tempList = Aggregations;
			Aggregations = getAssociatedObjects("Aggregations-OwningCube","Aggregations",true,"0*1101",this);
			CMetadata obj = null;
			// The loop walks the server list from the end and inserts each item at index 0, so
			// server items end up first and in server order. Example: server [A,B,C], local [B,X].
			// C gives [C,B,X], B is moved to give [B,C,X], and A gives [A,B,C,X]. Items that exist
			// only locally stay at the end.
			for(int i=Aggregations.size()-1;i>=0;i--)
			{
				obj = (CMetadata)Aggregations.get(i);
				if(tempList.contains(obj))
				{
					// The item is removed and reinserted rather than left in place, so it takes
					// the server's position. The false argument asks for no change tracking on
					// this move.
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						// A server item that is new locally is added unless its FQID is in the
						// locally deleted set. That keeps a pending local delete from being undone
						// by the refresh.
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			// The merged list's state is reset once, after all inserts. This runs only after the
			// loop has finished, so the merge moves are not recorded as user edits.
			tempList.resetState(32);
			Aggregations = tempList;
		}
		// The type, parent and properties are set only when the list has no type yet. A list that
		// is already initialized keeps what it has.
		if( Aggregations != null && Aggregations.getAssociationType() == null ){
			Aggregations.setAssociationType("Aggregations-OwningCube");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*1101");
		}

		return Aggregations;
	}


	/**
	 * Gets the AssociatedFiles's AssociationList.
	 * A file object that is associated with a specific metadata object.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no AssociatedFiles exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedFiles() throws MdException {


		if (AssociatedFiles == null){
			// The property string here differs from the other lists. It has to stay the same in
			// every place this list is built or initialized.
			AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
		}

		else if(AssociatedFiles.isGoToServerForAssoc()){
			AssociationList tempList = AssociatedFiles;
			AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
			CMetadata obj = null;
			for(int i=AssociatedFiles.size()-1;i>=0;i--)
			{
				obj = (CMetadata)AssociatedFiles.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			AssociatedFiles = tempList;
		}
		// Unlike the other getters, this call has no null guard, so it depends on
		// getAssociatedObjects returning a list.
		if( AssociatedFiles.getAssociationType() == null ){
			AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedFiles.setIsPredAssoc(true);
			AssociatedFiles.setParent(this);
			AssociatedFiles.setProperties("110110");
		}
		return AssociatedFiles;
	}


	/**
	 * Gets a File object for AssociatedFiles.
	 * A file object that is associated with a specific metadata object.
	 * <p>
	 *
	 * </p>
	 * @return a File object or null if no associated File exists.
	 *
	 */
	public File getAssociatedFile() throws MdException{

	// This repeats the load and merge from getAssociatedFiles and then returns only the first
	// element.
	if (AssociatedFiles == null){
		AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
	}

	else if(AssociatedFiles.isGoToServerForAssoc()){
		AssociationList tempList = AssociatedFiles;
		AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
		CMetadata obj = null;
		for(int i=AssociatedFiles.size()-1;i>=0;i--)
		{
			obj = (CMetadata)AssociatedFiles.get(i);
			if(tempList.contains(obj))
			{
				tempList.removeElement(obj,false);
				tempList.insertElementAt(obj,0,false);
			}
			else{
					if( tempList.getDeletedItems() == null ){
						tempList.insertElementAt(obj,0,false);
					}
					else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
						tempList.insertElementAt(obj,0,false);
					}
				}
		}

		tempList.resetState(32);
		AssociatedFiles = tempList;
	}

	if( AssociatedFiles != null ){
		if( AssociatedFiles.getAssociationType() == null ){
		AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
		AssociatedFiles.setIsPredAssoc(true);
		AssociatedFiles.setParent(this);
		AssociatedFiles.setProperties("110110");
		}
	}
	// An empty list gives null rather than an exception.
	if( AssociatedFiles.size() == 0 ){
		return( null );
	}

	// Only index 0 is returned. Any further files in the list are ignored, and the element is cast
	// to File.
	File retObj = (File)AssociatedFiles.get(0);
		return( retObj );
	}

	/**
	 * Gets the Dimensions's AssociationList.
	 * The dimensions of the cube
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no Dimensions exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getDimensions() throws MdException {


		if (Dimensions == null){
			// Dimensions, Hierarchies, ParentCubes and ReachThruTables share the properties string
			// "0*0*00" and are pred associations.
			Dimensions = getAssociatedObjects("Dimensions-Cubes","Dimensions",true,"0*0*00",this);
		}

		else if(Dimensions.isGoToServerForAssoc()){
			AssociationList tempList = Dimensions;
			Dimensions = getAssociatedObjects("Dimensions-Cubes","Dimensions",true,"0*0*00",this);
			CMetadata obj = null;
			for(int i=Dimensions.size()-1;i>=0;i--)
			{
				obj = (CMetadata)Dimensions.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			Dimensions = tempList;
		}
		if( Dimensions != null && Dimensions.getAssociationType() == null ){
			Dimensions.setAssociationType("Dimensions-Cubes");
			Dimensions.setIsPredAssoc(true);
			Dimensions.setParent(this);
			Dimensions.setProperties("0*0*00");
		}

		return Dimensions;
	}


	/**
	 * Gets the Hierarchies's AssociationList.
	 * The hierarchies of the cube.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no Hierarchies exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getHierarchies() throws MdException {


		if (Hierarchies == null){
			Hierarchies = getAssociatedObjects("Hierarchies-Cubes","Hierarchies",true,"0*0*00",this);
		}

		else if(Hierarchies.isGoToServerForAssoc()){
			AssociationList tempList = Hierarchies;
			Hierarchies = getAssociatedObjects("Hierarchies-Cubes","Hierarchies",true,"0*0*00",this);
			CMetadata obj = null;
			for(int i=Hierarchies.size()-1;i>=0;i--)
			{
				obj = (CMetadata)Hierarchies.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			Hierarchies = tempList;
		}
		if( Hierarchies != null && Hierarchies.getAssociationType() == null ){
			Hierarchies.setAssociationType("Hierarchies-Cubes");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}


	/**
	 * Gets the ParentCubes's AssociationList.
	 * The parent cubes. Null if no parent cubes exist.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no ParentCubes exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getParentCubes() throws MdException {


		if (ParentCubes == null){
			// ParentCubes and SubCubes use the same association type "ParentCubes-SubCubes" from
			// opposite sides. This side is the pred side.
			ParentCubes = getAssociatedObjects("ParentCubes-SubCubes","ParentCubes",true,"0*0*00",this);
		}

		else if(ParentCubes.isGoToServerForAssoc()){
			AssociationList tempList = ParentCubes;
			ParentCubes = getAssociatedObjects("ParentCubes-SubCubes","ParentCubes",true,"0*0*00",this);
			CMetadata obj = null;
			for(int i=ParentCubes.size()-1;i>=0;i--)
			{
				obj = (CMetadata)ParentCubes.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			ParentCubes = tempList;
		}
		if( ParentCubes != null && ParentCubes.getAssociationType() == null ){
			ParentCubes.setAssociationType("ParentCubes-SubCubes");
			ParentCubes.setIsPredAssoc(true);
			ParentCubes.setParent(this);
			ParentCubes.setProperties("0*0*00");
		}

		return ParentCubes;
	}


	/**
	 * Gets the ReachThruTables's AssociationList.
	 * The source tables that are the cube cannot make available. Null if no tables exist.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no ReachThruTables exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getReachThruTables() throws MdException {


		if (ReachThruTables == null){
			ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes","ReachThruTables",true,"0*0*00",this);
		}

		else if(ReachThruTables.isGoToServerForAssoc()){
			AssociationList tempList = ReachThruTables;
			ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes","ReachThruTables",true,"0*0*00",this);
			CMetadata obj = null;
			for(int i=ReachThruTables.size()-1;i>=0;i--)
			{
				obj = (CMetadata)ReachThruTables.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			ReachThruTables = tempList;
		}
		if( ReachThruTables != null && ReachThruTables.getAssociationType() == null ){
			ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruTables.setIsPredAssoc(true);
			ReachThruTables.setParent(this);
			ReachThruTables.setProperties("0*0*00");
		}

		return ReachThruTables;
	}


	/**
	 * Gets the AssociatedOLAPSchemas's AssociationList.
	 * An OLAP Schema that is associated with a Cube to make the OLAP Schema the primary database for the cube
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no AssociatedOLAPSchemas exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedOLAPSchemas() throws MdException {


		if (AssociatedOLAPSchemas == null){
			// The pred flag is false here, which matches this list being absent from
			// initializePredObjects.
			AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
		}

		else if(AssociatedOLAPSchemas.isGoToServerForAssoc()){
			AssociationList tempList = AssociatedOLAPSchemas;
			AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
			CMetadata obj = null;
			for(int i=AssociatedOLAPSchemas.size()-1;i>=0;i--)
			{
				obj = (CMetadata)AssociatedOLAPSchemas.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			AssociatedOLAPSchemas = tempList;
		}
		if( AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null ){
			AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("0*0100");
		}

		return AssociatedOLAPSchemas;
	}


	/**
	 * Gets an OLAPSchema object for AssociatedOLAPSchemas.
	 * An OLAP Schema that is associated with a Cube to make the OLAP Schema the primary database for the cube
	 * <p>
	 *
	 * </p>
	 * @return an OLAPSchema object or null if no associated OLAPSchema exists.
	 *
	 */
	public OLAPSchema getAssociatedOLAPSchema() throws MdException{

	// This repeats the load and merge from getAssociatedOLAPSchemas, then returns the first
	// element or null.
	if (AssociatedOLAPSchemas == null){
		AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
	}

	else if(AssociatedOLAPSchemas.isGoToServerForAssoc()){
		AssociationList tempList = AssociatedOLAPSchemas;
		AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
		CMetadata obj = null;
		for(int i=AssociatedOLAPSchemas.size()-1;i>=0;i--)
		{
			obj = (CMetadata)AssociatedOLAPSchemas.get(i);
			if(tempList.contains(obj))
			{
				tempList.removeElement(obj,false);
				tempList.insertElementAt(obj,0,false);
			}
			else{
					if( tempList.getDeletedItems() == null ){
						tempList.insertElementAt(obj,0,false);
					}
					else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
						tempList.insertElementAt(obj,0,false);
					}
				}
		}

		tempList.resetState(32);
		AssociatedOLAPSchemas = tempList;
	}

	if( AssociatedOLAPSchemas != null ){
		if( AssociatedOLAPSchemas.getAssociationType() == null ){
		AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
		AssociatedOLAPSchemas.setIsPredAssoc(false);
		AssociatedOLAPSchemas.setParent(this);
		AssociatedOLAPSchemas.setProperties("0*0100");
		}
	}
	if( AssociatedOLAPSchemas.size() == 0 ){
		return( null );
	}

	// Only index 0 is returned, cast to OLAPSchema.
	OLAPSchema retObj = (OLAPSchema)AssociatedOLAPSchemas.get(0);
		return( retObj );
	}

	/**
	 * Gets the Measures's AssociationList.
	 * Cube measures
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no Measures exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getMeasures() throws MdException {


		if (Measures == null){
			Measures = getAssociatedObjects("Cubes-Measures","Measures",false,"0*0*00",this);
		}

		else if(Measures.isGoToServerForAssoc()){
			AssociationList tempList = Measures;
			Measures = getAssociatedObjects("Cubes-Measures","Measures",false,"0*0*00",this);
			CMetadata obj = null;
			for(int i=Measures.size()-1;i>=0;i--)
			{
				obj = (CMetadata)Measures.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			Measures = tempList;
		}
		if( Measures != null && Measures.getAssociationType() == null ){
			Measures.setAssociationType("Cubes-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("0*0*00");
		}

		return Measures;
	}


	/**
	 * Gets the SubCubes's AssociationList.
	 * The child or sub cubes.
	 * <p>
	 *
	 * </p>
	 * @return an AssociationList or null if no SubCubes exist.
	 *
	 */
	public com.ralnoro.metadata.AssociationList getSubCubes() throws MdException {


		if (SubCubes == null){
			// This is the non-pred side of "ParentCubes-SubCubes", so the pred flag is false.
			SubCubes = getAssociatedObjects("ParentCubes-SubCubes","SubCubes",false,"0*0*00",this);
		}

		else if(SubCubes.isGoToServerForAssoc()){
			AssociationList tempList = SubCubes;
			SubCubes = getAssociatedObjects("ParentCubes-SubCubes","SubCubes",false,"0*0*00",this);
			CMetadata obj = null;
			for(int i=SubCubes.size()-1;i>=0;i--)
			{
				obj = (CMetadata)SubCubes.get(i);
				if(tempList.contains(obj))
				{
					tempList.removeElement(obj,false);
					tempList.insertElementAt(obj,0,false);
				}
				else{
						if( tempList.getDeletedItems() == null ){
							tempList.insertElementAt(obj,0,false);
						}
						else if( ! tempList.getDeletedItems().contains(obj.getFQID()) ){
							tempList.insertElementAt(obj,0,false);
						}
					}
			}

			tempList.resetState(32);
			SubCubes = tempList;
		}
		if( SubCubes != null && SubCubes.getAssociationType() == null ){
			SubCubes.setAssociationType("ParentCubes-SubCubes");
			SubCubes.setIsPredAssoc(false);
			SubCubes.setParent(this);
			SubCubes.setProperties("0*0*00");
		}

		return SubCubes;
	}

	/*************AssociationList Depth Gets**********************/
	
	/**
	 * Gets the Aggregations's AssociationList.
	 * AggregationMdKt that reference this cube.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no Aggregations exist.
	 *
	 */
	public AssociationList getAggregations( boolean shallow ) throws MdException {

		// true always replaces the field with a fresh server list and drops local edits. false
		// never contacts the server.
		if( shallow ){
			Aggregations = getAssociatedObjects("Aggregations-OwningCube","Aggregations",true,"0*1101",this);
		}
		else if( Aggregations == null ){
			// When nothing is cached, an empty list is created locally and the server is not
			// queried. That is why getMdObjectAssociation can call this without a network round
			// trip.
			Aggregations = new AssociationList("Aggregations-OwningCube","Aggregations",true,"0*1101",this);
		}

		if( Aggregations != null && Aggregations.getAssociationType() == null ){
			Aggregations.setAssociationType("Aggregations-OwningCube");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*1101");
		}

		return Aggregations;
	}


	/**
	 * Gets the AssociatedFiles's AssociationList.
	 * A file object that is associated with a specific metadata object.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no AssociatedFiles exist.
	 *
	 */
	public AssociationList getAssociatedFiles( boolean shallow ) throws MdException {

		if( shallow ){
			AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
		}
		else if( AssociatedFiles == null ){
			AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
		}

		if( AssociatedFiles != null && AssociatedFiles.getAssociationType() == null ){
			AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedFiles.setIsPredAssoc(true);
			AssociatedFiles.setParent(this);
			AssociatedFiles.setProperties("110110");
		}

		return AssociatedFiles;
	}


	/**
	 * Gets the Dimensions's AssociationList.
	 * The dimensions of the cube
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no Dimensions exist.
	 *
	 */
	public AssociationList getDimensions( boolean shallow ) throws MdException {

		if( shallow ){
			Dimensions = getAssociatedObjects("Dimensions-Cubes","Dimensions",true,"0*0*00",this);
		}
		else if( Dimensions == null ){
			Dimensions = new AssociationList("Dimensions-Cubes","Dimensions",true,"0*0*00",this);
		}

		if( Dimensions != null && Dimensions.getAssociationType() == null ){
			Dimensions.setAssociationType("Dimensions-Cubes");
			Dimensions.setIsPredAssoc(true);
			Dimensions.setParent(this);
			Dimensions.setProperties("0*0*00");
		}

		return Dimensions;
	}


	/**
	 * Gets the Hierarchies's AssociationList.
	 * The hierarchies of the cube.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no Hierarchies exist.
	 *
	 */
	public AssociationList getHierarchies( boolean shallow ) throws MdException {

		if( shallow ){
			Hierarchies = getAssociatedObjects("Hierarchies-Cubes","Hierarchies",true,"0*0*00",this);
		}
		else if( Hierarchies == null ){
			Hierarchies = new AssociationList("Hierarchies-Cubes","Hierarchies",true,"0*0*00",this);
		}

		if( Hierarchies != null && Hierarchies.getAssociationType() == null ){
			Hierarchies.setAssociationType("Hierarchies-Cubes");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}


	/**
	 * Gets the ParentCubes's AssociationList.
	 * The parent cubes. Null if no parent cubes exist.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no ParentCubes exist.
	 *
	 */
	public AssociationList getParentCubes( boolean shallow ) throws MdException {

		if( shallow ){
			ParentCubes = getAssociatedObjects("ParentCubes-SubCubes","ParentCubes",true,"0*0*00",this);
		}
		else if( ParentCubes == null ){
			ParentCubes = new AssociationList("ParentCubes-SubCubes","ParentCubes",true,"0*0*00",this);
		}

		if( ParentCubes != null && ParentCubes.getAssociationType() == null ){
			ParentCubes.setAssociationType("ParentCubes-SubCubes");
			ParentCubes.setIsPredAssoc(true);
			ParentCubes.setParent(this);
			ParentCubes.setProperties("0*0*00");
		}

		return ParentCubes;
	}


	/**
	 * Gets the ReachThruTables's AssociationList.
	 * The source tables that are the cube cannot make available. Null if no tables exist.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no ReachThruTables exist.
	 *
	 */
	public AssociationList getReachThruTables( boolean shallow ) throws MdException {

		if( shallow ){
			ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes","ReachThruTables",true,"0*0*00",this);
		}
		else if( ReachThruTables == null ){
			ReachThruTables = new AssociationList("ReachThruTables-ReachThruCubes","ReachThruTables",true,"0*0*00",this);
		}

		if( ReachThruTables != null && ReachThruTables.getAssociationType() == null ){
			ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruTables.setIsPredAssoc(true);
			ReachThruTables.setParent(this);
			ReachThruTables.setProperties("0*0*00");
		}

		return ReachThruTables;
	}


	/**
	 * Gets the AssociatedOLAPSchemas's AssociationList.
	 * An OLAP Schema that is associated with a Cube to make the OLAP Schema the primary database for the cube
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no AssociatedOLAPSchemas exist.
	 *
	 */
	public AssociationList getAssociatedOLAPSchemas( boolean shallow ) throws MdException {

		if( shallow ){
			AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
		}
		else if( AssociatedOLAPSchemas == null ){
			AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
		}

		if( AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null ){
			AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("0*0100");
		}

		return AssociatedOLAPSchemas;
	}


	/**
	 * Gets the Measures's AssociationList.
	 * Cube measures
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no Measures exist.
	 *
	 */
	public AssociationList getMeasures( boolean shallow ) throws MdException {

		if( shallow ){
			Measures = getAssociatedObjects("Cubes-Measures","Measures",false,"0*0*00",this);
		}
		else if( Measures == null ){
			Measures = new AssociationList("Cubes-Measures","Measures",false,"0*0*00",this);
		}

		if( Measures != null && Measures.getAssociationType() == null ){
			Measures.setAssociationType("Cubes-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("0*0*00");
		}

		return Measures;
	}


	/**
	 * Gets the SubCubes's AssociationList.
	 * The child or sub cubes.
	 * <p>
	 *
	 * </p>
	 * @param shallow - boolean switch, when true the list is retrieved from the server.
	 * @return an AssociationList or null if no SubCubes exist.
	 *
	 */
	public AssociationList getSubCubes( boolean shallow ) throws MdException {

		if( shallow ){
			SubCubes = getAssociatedObjects("ParentCubes-SubCubes","SubCubes",false,"0*0*00",this);
		}
		else if( SubCubes == null ){
			SubCubes = new AssociationList("ParentCubes-SubCubes","SubCubes",false,"0*0*00",this);
		}

		if( SubCubes != null && SubCubes.getAssociationType() == null ){
			SubCubes.setAssociationType("ParentCubes-SubCubes");
			SubCubes.setIsPredAssoc(false);
			SubCubes.setParent(this);
			SubCubes.setProperties("0*0*00");
		}

		return SubCubes;
	}
	
	/**
	 * Sets the value of CubeType
	 * <p>
	 *
	 * </p>
	 *@param tmpCubeType - value to be set.
	 * @return None
	 *
	 */
	public void setCubeType(String tmpCubeType){
		// The one-argument form always counts as a user edit. It marks the property as modified
		// (1), marks the object as modified, and adds it to the change list.
		CubeType = tmpCubeType;
		setCubeTypeState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Sets the value of CubeType
	 * <p>
	 *
	 * </p>
	 *@param tmpCubeType -value to be set.
	 * @param state- value to set state of this property.
	 * @return None
	 *
	 */
	public void setCubeType(String tmpCubeType,int state){
		CubeType = tmpCubeType;
		setCubeTypeState(state);
		// Only a state with bit 1 set puts the object on the change list. For example, a state of
		// 2 loaded from the server stores the value without dirtying the object.
		if( ( state & 1 ) >  0 ){
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Sets the state of CubeType
	 * <p>
	 *
	 * </p>
	 *@param state -value to be set.
	 * @return None
	 *
	 */
	public void setCubeTypeState(int state){
		// This sets only the property state. It does not touch the object state or the change
		// list.
		CubeTypeState = state;
		return;
	}

	/**
	 * Sets the value of CubeName
	 * <p>
	 *
	 * </p>
	 *@param tmpCubeName - value to be set.
	 * @return None
	 *
	 */
	public void setCubeName(String tmpCubeName){
		CubeName = tmpCubeName;
		setCubeNameState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Sets the value of CubeName
	 * <p>
	 *
	 * </p>
	 *@param tmpCubeName -value to be set.
	 * @param state- value to set state of this property.
	 * @return None
	 *
	 */
	public void setCubeName(String tmpCubeName,int state){
		CubeName = tmpCubeName;
		setCubeNameState(state);
		if( ( state & 1 ) >  0 ){
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Sets the state of CubeName
	 * <p>
	 *
	 * </p>
	 *@param state -value to be set.
	 * @return None
	 *
	 */
	public void setCubeNameState(int state){
		CubeNameState = state;
		return;
	}

	/*************AssociationList Sets**********************/
	
	/**
	 * Sets the AssociationList for Aggregations.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setAggregations(com.ralnoro.metadata.AssociationList assn){
		// The list replaces the field by reference, and null is accepted and left as null.
		Aggregations = assn;
		if( Aggregations != null ){
			if( Aggregations.getAssociationType() == null ){
				Aggregations.setAssociationType("Aggregations-OwningCube");
				Aggregations.setIsPredAssoc(true);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*1101");
				// The opposite side is updated only when this call first initializes the list. A
				// list that is already typed is assumed to be linked already.
				Aggregations.updateOppositeSideAssn();
			}

			// The object is marked changed only when the list's state is nonzero but lacks bit 1.
			// A list already in state 1 or 0 adds nothing to the change list here.
			if( (( Aggregations.getState() & 1 ) <=  0 ) && ( Aggregations.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for Aggregations and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setAggregations(com.ralnoro.metadata.AssociationList assn,int assnState){
		Aggregations = assn;
		if( Aggregations != null && Aggregations.getAssociationType() == null ){
			Aggregations.setAssociationType("Aggregations-OwningCube");
			Aggregations.setIsPredAssoc(true);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*1101");
			Aggregations.updateOppositeSideAssn();
		}

		// Any state other than exactly 1 marks the cube as changed, and this includes 0. It
		// happens even when assn is null.
		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( Aggregations != null ){
			// The given state is applied after type initialization, so it overrides whatever state
			// the list had.
			Aggregations.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for AssociatedFiles.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setAssociatedFiles(com.ralnoro.metadata.AssociationList assn){
		AssociatedFiles = assn;
		if( AssociatedFiles != null ){
			if( AssociatedFiles.getAssociationType() == null ){
				AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
				AssociatedFiles.setIsPredAssoc(true);
				AssociatedFiles.setParent(this);
				AssociatedFiles.setProperties("110110");
				AssociatedFiles.updateOppositeSideAssn();
			}

			if( (( AssociatedFiles.getState() & 1 ) <=  0 ) && ( AssociatedFiles.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for AssociatedFiles and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setAssociatedFiles(com.ralnoro.metadata.AssociationList assn,int assnState){
		AssociatedFiles = assn;
		if( AssociatedFiles != null && AssociatedFiles.getAssociationType() == null ){
			AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
			AssociatedFiles.setIsPredAssoc(true);
			AssociatedFiles.setParent(this);
			AssociatedFiles.setProperties("110110");
			AssociatedFiles.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( AssociatedFiles != null ){
			AssociatedFiles.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the value for the AssociatedFiles.
	 * <p>
	 *
	 * </p>
	 *@param tmpAssociatedFiles - value to be set.
	 * @return None
	 *
	 */
	public void setAssociatedFile(File tmpAssociatedFiles){
		// A missing list is created locally without a server fetch.
		if(AssociatedFiles == null   ){
			AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube","AssociatedFile",true,"110110",this);
			}
		// When there is exactly one entry, it is removed first so the new file takes the single
		// slot. A list with more than one entry is left as it is before the set.
		if( AssociatedFiles.size() == 1 ){
			AssociatedFiles.removeElementAt(0);
		}
		// The file goes in at index 0. The opposite side is then updated, and the cube is always
		// marked changed.
		AssociatedFiles.set(0,tmpAssociatedFiles);
		AssociatedFiles.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the AssociationList for Dimensions.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setDimensions(com.ralnoro.metadata.AssociationList assn){
		Dimensions = assn;
		if( Dimensions != null ){
			if( Dimensions.getAssociationType() == null ){
				Dimensions.setAssociationType("Dimensions-Cubes");
				Dimensions.setIsPredAssoc(true);
				Dimensions.setParent(this);
				Dimensions.setProperties("0*0*00");
				Dimensions.updateOppositeSideAssn();
			}

			if( (( Dimensions.getState() & 1 ) <=  0 ) && ( Dimensions.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for Dimensions and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setDimensions(com.ralnoro.metadata.AssociationList assn,int assnState){
		Dimensions = assn;
		if( Dimensions != null && Dimensions.getAssociationType() == null ){
			Dimensions.setAssociationType("Dimensions-Cubes");
			Dimensions.setIsPredAssoc(true);
			Dimensions.setParent(this);
			Dimensions.setProperties("0*0*00");
			Dimensions.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( Dimensions != null ){
			Dimensions.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for Hierarchies.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setHierarchies(com.ralnoro.metadata.AssociationList assn){
		Hierarchies = assn;
		if( Hierarchies != null ){
			if( Hierarchies.getAssociationType() == null ){
				Hierarchies.setAssociationType("Hierarchies-Cubes");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}

			if( (( Hierarchies.getState() & 1 ) <=  0 ) && ( Hierarchies.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for Hierarchies and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setHierarchies(com.ralnoro.metadata.AssociationList assn,int assnState){
		Hierarchies = assn;
		if( Hierarchies != null && Hierarchies.getAssociationType() == null ){
			Hierarchies.setAssociationType("Hierarchies-Cubes");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
			Hierarchies.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( Hierarchies != null ){
			Hierarchies.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for ParentCubes.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setParentCubes(com.ralnoro.metadata.AssociationList assn){
		ParentCubes = assn;
		if( ParentCubes != null ){
			if( ParentCubes.getAssociationType() == null ){
				ParentCubes.setAssociationType("ParentCubes-SubCubes");
				ParentCubes.setIsPredAssoc(true);
				ParentCubes.setParent(this);
				ParentCubes.setProperties("0*0*00");
				ParentCubes.updateOppositeSideAssn();
			}

			if( (( ParentCubes.getState() & 1 ) <=  0 ) && ( ParentCubes.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for ParentCubes and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setParentCubes(com.ralnoro.metadata.AssociationList assn,int assnState){
		ParentCubes = assn;
		if( ParentCubes != null && ParentCubes.getAssociationType() == null ){
			ParentCubes.setAssociationType("ParentCubes-SubCubes");
			ParentCubes.setIsPredAssoc(true);
			ParentCubes.setParent(this);
			ParentCubes.setProperties("0*0*00");
			ParentCubes.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( ParentCubes != null ){
			ParentCubes.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for ReachThruTables.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setReachThruTables(com.ralnoro.metadata.AssociationList assn){
		ReachThruTables = assn;
		if( ReachThruTables != null ){
			if( ReachThruTables.getAssociationType() == null ){
				ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
				ReachThruTables.setIsPredAssoc(true);
				ReachThruTables.setParent(this);
				ReachThruTables.setProperties("0*0*00");
				ReachThruTables.updateOppositeSideAssn();
			}

			if( (( ReachThruTables.getState() & 1 ) <=  0 ) && ( ReachThruTables.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for ReachThruTables and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setReachThruTables(com.ralnoro.metadata.AssociationList assn,int assnState){
		ReachThruTables = assn;
		if( ReachThruTables != null && ReachThruTables.getAssociationType() == null ){
			ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
			ReachThruTables.setIsPredAssoc(true);
			ReachThruTables.setParent(this);
			ReachThruTables.setProperties("0*0*00");
			ReachThruTables.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( ReachThruTables != null ){
			ReachThruTables.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for AssociatedOLAPSchemas.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setAssociatedOLAPSchemas(com.ralnoro.metadata.AssociationList assn){
		AssociatedOLAPSchemas = assn;
		if( AssociatedOLAPSchemas != null ){
			if( AssociatedOLAPSchemas.getAssociationType() == null ){
				AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
				AssociatedOLAPSchemas.setIsPredAssoc(false);
				AssociatedOLAPSchemas.setParent(this);
				AssociatedOLAPSchemas.setProperties("0*0100");
				AssociatedOLAPSchemas.updateOppositeSideAssn();
			}

			if( (( AssociatedOLAPSchemas.getState() & 1 ) <=  0 ) && ( AssociatedOLAPSchemas.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for AssociatedOLAPSchemas and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setAssociatedOLAPSchemas(com.ralnoro.metadata.AssociationList assn,int assnState){
		AssociatedOLAPSchemas = assn;
		if( AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null ){
			AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
			AssociatedOLAPSchemas.setIsPredAssoc(false);
			AssociatedOLAPSchemas.setParent(this);
			AssociatedOLAPSchemas.setProperties("0*0100");
			AssociatedOLAPSchemas.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( AssociatedOLAPSchemas != null ){
			AssociatedOLAPSchemas.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the value for the AssociatedOLAPSchemas.
	 * <p>
	 *
	 * </p>
	 *@param tmpAssociatedOLAPSchemas - value to be set.
	 * @return None
	 *
	 */
	public void setAssociatedOLAPSchema(OLAPSchema tmpAssociatedOLAPSchemas){
		// Same single-slot replacement as setAssociatedFile, applied to the OLAP schema list.
		if(AssociatedOLAPSchemas == null   ){
			AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema","AssociatedOLAPSchema",false,"0*0100",this);
			}
		// Only a list with exactly one entry is cleared before index 0 is written.
		if( AssociatedOLAPSchemas.size() == 1 ){
			AssociatedOLAPSchemas.removeElementAt(0);
		}
		// Writing index 0 and linking the opposite side always leaves the cube marked modified.
		AssociatedOLAPSchemas.set(0,tmpAssociatedOLAPSchemas);
		AssociatedOLAPSchemas.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the AssociationList for Measures.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setMeasures(com.ralnoro.metadata.AssociationList assn){
		Measures = assn;
		if( Measures != null ){
			if( Measures.getAssociationType() == null ){
				Measures.setAssociationType("Cubes-Measures");
				Measures.setIsPredAssoc(false);
				Measures.setParent(this);
				Measures.setProperties("0*0*00");
				Measures.updateOppositeSideAssn();
			}

			if( (( Measures.getState() & 1 ) <=  0 ) && ( Measures.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for Measures and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setMeasures(com.ralnoro.metadata.AssociationList assn,int assnState){
		Measures = assn;
		if( Measures != null && Measures.getAssociationType() == null ){
			Measures.setAssociationType("Cubes-Measures");
			Measures.setIsPredAssoc(false);
			Measures.setParent(this);
			Measures.setProperties("0*0*00");
			Measures.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( Measures != null ){
			Measures.setState(assnState);
		}
		return;
	}

	/**
	 * Sets the AssociationList for SubCubes.
	 * <p>
	 *
	 * </p>
	 *@return None
	 *
	 */
	public void setSubCubes(com.ralnoro.metadata.AssociationList assn){
		SubCubes = assn;
		if( SubCubes != null ){
			if( SubCubes.getAssociationType() == null ){
				SubCubes.setAssociationType("ParentCubes-SubCubes");
				SubCubes.setIsPredAssoc(false);
				SubCubes.setParent(this);
				SubCubes.setProperties("0*0*00");
				SubCubes.updateOppositeSideAssn();
			}

			if( (( SubCubes.getState() & 1 ) <=  0 ) && ( SubCubes.getState() != 0 )) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Sets the AssociationList for SubCubes and its state.
	 * <p>
	 *
	 * </p>
	 *@param assn - association list object
	 *@param assnState - value to be set for the Association State.
	 *@return None
	 *
	 */
	public void setSubCubes(com.ralnoro.metadata.AssociationList assn,int assnState){
		SubCubes = assn;
		if( SubCubes != null && SubCubes.getAssociationType() == null ){
			SubCubes.setAssociationType("ParentCubes-SubCubes");
			SubCubes.setIsPredAssoc(false);
			SubCubes.setParent(this);
			SubCubes.setProperties("0*0*00");
			SubCubes.updateOppositeSideAssn();
		}

		if( assnState !=  1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		if( SubCubes != null ){
			SubCubes.setState(assnState);
		}
		return;
	}
	
}
