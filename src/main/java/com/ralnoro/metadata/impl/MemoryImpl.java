/*
 * Exposes a Memory metadata object's scalar attributes and associations through name-keyed maps
 * and string dispatch, so generic code can read or write any of them by name. getAttrs and
 * getAttrsStates fill a map obtained from MapPool with attribute values and their states. setAttrs
 * reads wrapped values back and passes each value with its state to the matching setter.
 * setMdObjectAssociation and getMdObjectAssociation route an association name to the typed
 * accessor inherited from ContentLocationImpl. getAssocs and getAssocsWA return the same
 * association fields, differing only in the key spelling of four entries.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Memory;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * MemoryImpl defines an instance of a Memory metadata object. The Memory class contains definition information for a
 * memory. Memory descends from the Contentlocation class and therefore has all the Contentlocation attributes.
 */

public class MemoryImpl extends ContentLocationImpl implements Memory {

	/**
	 * Delegates entirely to the superclass; Memory adds no required objects of its own here.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates entirely to the superclass with nothing added for Memory.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * The superclass reset runs first, so setState(0) is applied last and its value is the one
	 * left in place.
	 */
	public void resetStates() {
		super.resetStates();
		setState(0);
	}

	/**
	 * Returns the Memory attribute name/value pairs for this object.
	 * 
	 * @return Map  of  name/value pairs.
	 */
	public Map getAttrs() {
		Map thisMap = null;
		// The returned instance is discarded, so this call matters only for any side effect on the
		// pool; in every method of this class it runs before the static getMap.
		MapPool.instance();
		thisMap = MapPool.getMap();
		// These are raw field values, and "Id" carries the fully qualified id. setAttrs reads the
		// same keys but expects MdObjectAttribute wrappers, so this map cannot be passed straight
		// back to it.
		thisMap.put("Name",m_strName);
		thisMap.put("Desc",m_strDesc);
		thisMap.put("Id",m_strFQID);
		thisMap.put("MetadataCreated",m_strMetadataCreated);
		thisMap.put("MetadataUpdated",m_strMetadataUpdated);
		thisMap.put("LockedBy",LockedBy);
		thisMap.put("ChangeState",ChangeState);
		return thisMap;
	}

	/**
	 * @param newMap map of attributes
	 */
	public void setAttrs(Map newMap) {
		// Each key is optional: an absent or null entry skips its setter and leaves that attribute
		// unchanged. For example, a map holding only "Desc" calls setDesc alone. A null map throws
		// NullPointerException, and a value that is not an MdObjectAttribute throws
		// ClassCastException at its cast.
		MdObjectAttribute mdOA = null;

		//Name
		mdOA = (MdObjectAttribute)(newMap.get("Name"));
		if (mdOA != null) {
			// Value and state travel together, so the stored state comes from the wrapper rather
			// than being derived from the value.
			setName(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//Desc
		mdOA = (MdObjectAttribute)(newMap.get("Desc"));
		if (mdOA != null) {
			setDesc(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//Id
		mdOA = (MdObjectAttribute)(newMap.get("Id"));
		if (mdOA != null) {
			setId(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//MetadataCreated
		mdOA = (MdObjectAttribute)(newMap.get("MetadataCreated"));
		if (mdOA != null) {
			setMetadataCreated(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//MetadataUpdated
		mdOA = (MdObjectAttribute)(newMap.get("MetadataUpdated"));
		if (mdOA != null) {
			setMetadataUpdated(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//LockedBy
		mdOA = (MdObjectAttribute)(newMap.get("LockedBy"));
		if (mdOA != null) {
			setLockedBy(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	
		//ChangeState
		mdOA = (MdObjectAttribute)(newMap.get("ChangeState"));
		if (mdOA != null) {
			setChangeState(mdOA.getAttributeValue(),mdOA.getAttributeState());
		}
		mdOA = null;
	}

	/**
	 * Returns map of attribute states.
	 *
	 * @return name/state map of attributes
	 */
	public Map getAttrsStates() {
		Map thisMap = null;
		MapPool.instance();
		thisMap = MapPool.getMap();
		// Each state field is passed through Converter.toInteger so the map holds objects keyed
		// like getAttrs.
		thisMap.put("Name",Converter.toInteger(m_strNameState));
		thisMap.put("Desc",Converter.toInteger(m_strDescState));
		// Unlike the other entries, the Id state is not read from a field: this map always reports
		// the constant 2 for it.
		thisMap.put("Id",Converter.toInteger(2));
		thisMap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		thisMap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		thisMap.put("LockedBy",Converter.toInteger(LockedByState));
		thisMap.put("ChangeState",Converter.toInteger(ChangeStateState));
		return thisMap;
	}

	/**
	 * Returns the associations of this object in a Map collection.
	 *
	 * @return a Map collection containing all the associations instances that make up this object.
	 */
	public Map getAssocs() {
		// Keys follow the names accepted by setMdObjectAssociation and getMdObjectAssociation,
		// including the singular forms "AssociatedContentType", "UsingPrototype", "AliasFor" and
		// "PrimaryPropertyGroup". The values are the association fields themselves.
		Map thisMap = null;
		MapPool.instance();
		thisMap = MapPool.getMap();
		thisMap.put("Aliases", Aliases);
		thisMap.put("AssociatedContentType", AssociatedContentTypes);
		thisMap.put("Changes", Changes);
		thisMap.put("DeployedComponents", DeployedComponents);
		thisMap.put("Keywords", Keywords);
		thisMap.put("Notes", Notes);
		thisMap.put("TargetTransformations", TargetTransformations);
		thisMap.put("UsedByPackages", UsedByPackages);
		thisMap.put("UsingPrototype", UsingPrototypes);
		thisMap.put("AccessControls", AccessControls);
		thisMap.put("AliasFor", AliasFors);
		thisMap.put("Documents", Documents);
		thisMap.put("Extensions", Extensions);
		thisMap.put("ExternalIdentities", ExternalIdentities);
		thisMap.put("FileRefs", FileRefs);
		thisMap.put("Groups", Groups);
		thisMap.put("Implementors", Implementors);
		thisMap.put("LocalizedAttributes", LocalizedAttributes);
		thisMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		thisMap.put("Properties", Properties);
		thisMap.put("PropertySets", PropertySets);
		thisMap.put("Reports", Reports);
		thisMap.put("ResponsibleParties", ResponsibleParties);
		thisMap.put("SourceTransformations", SourceTransformations);
		thisMap.put("SpecSourceTransformations", SpecSourceTransformations);
		thisMap.put("SpecTargetTransformations", SpecTargetTransformations);
		thisMap.put("TableCollections", TableCollections);
		thisMap.put("Timestamps", Timestamps);
		thisMap.put("Trees", Trees);
		thisMap.put("UnitofTimes", UnitofTimes);
		thisMap.put("UsedByPrototypes", UsedByPrototypes);
		thisMap.put("UsingPackages", UsingPackages);
		thisMap.put("Variables", Variables);
		return thisMap;
	}

	/**
	 * Sets the association named by the given list.
	 *
	 * @param al association list
	 */	
	public void setMdObjectAssociation(AssociationList al) {
		// The name is matched against each supported spelling in turn; the first match calls its
		// setter and returns. A null list or null name throws NullPointerException here or on the
		// first equals. The plural keys from getAssocsWA for four associations, such as
		// "AliasFors", match nothing and reach the error message below.
		String name = al.getAssociationName();
		if ( name.equals("Aliases") ) {
			setAliases(al);
			return;
		}
		if ( name.equals("AssociatedContentType") ) {
			setAssociatedContentTypes(al);
			return;
		}
		if ( name.equals("Changes") ) {
			setChanges(al);
			return;
		}
		if ( name.equals("DeployedComponents") ) {
			setDeployedComponents(al);
			return;
		}
		if ( name.equals("Keywords") ) {
			setKeywords(al);
			return;
		}
		if ( name.equals("Notes") ) {
			setNotes(al);
			return;
		}
		if ( name.equals("TargetTransformations") ) {
			setTargetTransformations(al);
			return;
		}
		if ( name.equals("UsedByPackages") ) {
			setUsedByPackages(al);
			return;
		}
		if ( name.equals("UsingPrototype") ) {
			setUsingPrototypes(al);
			return;
		}
		if ( name.equals("AccessControls") ) {
			setAccessControls(al);
			return;
		}
		if ( name.equals("AliasFor") ) {
			setAliasFors(al);
			return;
		}
		if ( name.equals("Documents") ) {
			setDocuments(al);
			return;
		}
		if ( name.equals("Extensions") ) {
			setExtensions(al);
			return;
		}
		if ( name.equals("ExternalIdentities") ) {
			setExternalIdentities(al);
			return;
		}
		if ( name.equals("FileRefs") ) {
			setFileRefs(al);
			return;
		}
		if ( name.equals("Groups") ) {
			setGroups(al);
			return;
		}
		if ( name.equals("Implementors") ) {
			setImplementors(al);
			return;
		}
		if ( name.equals("LocalizedAttributes") ) {
			setLocalizedAttributes(al);
			return;
		}
		if ( name.equals("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(al);
			return;
		}
		if ( name.equals("Properties") ) {
			setProperties(al);
			return;
		}
		if ( name.equals("PropertySets") ) {
			setPropertySets(al);
			return;
		}
		if ( name.equals("Reports") ) {
			setReports(al);
			return;
		}
		if ( name.equals("ResponsibleParties") ) {
			setResponsibleParties(al);
			return;
		}
		if ( name.equals("SourceTransformations") ) {
			setSourceTransformations(al);
			return;
		}
		if ( name.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations(al);
			return;
		}
		if ( name.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations(al);
			return;
		}
		if ( name.equals("TableCollections") ) {
			setTableCollections(al);
			return;
		}
		if ( name.equals("Timestamps") ) {
			setTimestamps(al);
			return;
		}
		if ( name.equals("Trees") ) {
			setTrees(al);
			return;
		}
		if ( name.equals("UnitofTimes") ) {
			setUnitofTimes(al);
			return;
		}
		if ( name.equals("UsedByPrototypes") ) {
			setUsedByPrototypes(al);
			return;
		}
		if ( name.equals("UsingPackages") ) {
			setUsingPackages(al);
			return;
		}
		if ( name.equals("Variables") ) {
			setVariables(al);
			return;
		}
		// An unknown name is only logged: no exception is thrown and no association changes, so
		// callers get no signal beyond the output line.
		Util.printOutputln("ERROR:  No association Found for Name: "+name);
	}

	/**
	 * Returns the association list with the given name.
	 *
	 * @param name association name
	 * @return AssociationList
	 */	
	public AssociationList getMdObjectAssociation(String name) throws MdException {
		// Accepts the same spellings as setMdObjectAssociation, and each branch passes false to
		// its typed getter. A null name throws NullPointerException on the first comparison.
		// MdException from a typed getter propagates to the caller.
		if ( name.equals("Aliases") ) {
			return getAliases(false);
		}
		if ( name.equals("AssociatedContentType") ) {
			return getAssociatedContentTypes(false);
		}
		if ( name.equals("Changes") ) {
			return getChanges(false);
		}
		if ( name.equals("DeployedComponents") ) {
			return getDeployedComponents(false);
		}
		if ( name.equals("Keywords") ) {
			return getKeywords(false);
		}
		if ( name.equals("Notes") ) {
			return getNotes(false);
		}
		if ( name.equals("TargetTransformations") ) {
			return getTargetTransformations(false);
		}
		if ( name.equals("UsedByPackages") ) {
			return getUsedByPackages(false);
		}
		if ( name.equals("UsingPrototype") ) {
			return getUsingPrototypes(false);
		}
		if ( name.equals("AccessControls") ) {
			return getAccessControls(false);
		}
		if ( name.equals("AliasFor") ) {
			return getAliasFors(false);
		}
		if ( name.equals("Documents") ) {
			return getDocuments(false);
		}
		if ( name.equals("Extensions") ) {
			return getExtensions(false);
		}
		if ( name.equals("ExternalIdentities") ) {
			return getExternalIdentities(false);
		}
		if ( name.equals("FileRefs") ) {
			return getFileRefs(false);
		}
		if ( name.equals("Groups") ) {
			return getGroups(false);
		}
		if ( name.equals("Implementors") ) {
			return getImplementors(false);
		}
		if ( name.equals("LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		}
		if ( name.equals("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		}
		if ( name.equals("Properties") ) {
			return getProperties(false);
		}
		if ( name.equals("PropertySets") ) {
			return getPropertySets(false);
		}
		if ( name.equals("Reports") ) {
			return getReports(false);
		}
		if ( name.equals("ResponsibleParties") ) {
			return getResponsibleParties(false);
		}
		if ( name.equals("SourceTransformations") ) {
			return getSourceTransformations(false);
		}
		if ( name.equals("SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		}
		if ( name.equals("SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		}
		if ( name.equals("TableCollections") ) {
			return getTableCollections(false);
		}
		if ( name.equals("Timestamps") ) {
			return getTimestamps(false);
		}
		if ( name.equals("Trees") ) {
			return getTrees(false);
		}
		if ( name.equals("UnitofTimes") ) {
			return getUnitofTimes(false);
		}
		if ( name.equals("UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		}
		if ( name.equals("UsingPackages") ) {
			return getUsingPackages(false);
		}
		if ( name.equals("Variables") ) {
			return getVariables(false);
		}
		// An unknown name is logged and yields null, so callers must check the result before use;
		// for example "PrimaryPropertyGroups" returns null even though getAssocsWA uses that key.
		Util.printOutputln("ERROR:  No association Found for Name: "+name);
		return null;
	}

	/**
	 * Returns the associations of this object in a Map collection.
	 *
	 * @return a Map collection containing all the associations instances that make up this object.
	 */
	public Map getAssocsWA() {
		// Holds the same association fields as getAssocs, but keys every entry by its plural field
		// name. The four entries whose keys differ are "AssociatedContentTypes",
		// "UsingPrototypes", "AliasFors" and "PrimaryPropertyGroups". Those keys are not accepted
		// by the two name-dispatch methods, so names taken from this map must be translated before
		// lookups.
		Map thisMap = null;
		MapPool.instance();
		thisMap = MapPool.getMap();
		thisMap.put("Aliases", Aliases);
		// Plural key; getAssocs stores this same field under "AssociatedContentType".
		thisMap.put("AssociatedContentTypes", AssociatedContentTypes);
		thisMap.put("Changes", Changes);
		thisMap.put("DeployedComponents", DeployedComponents);
		thisMap.put("Keywords", Keywords);
		thisMap.put("Notes", Notes);
		thisMap.put("TargetTransformations", TargetTransformations);
		thisMap.put("UsedByPackages", UsedByPackages);
		// Plural key; getAssocs and the dispatch methods use "UsingPrototype" for this field.
		thisMap.put("UsingPrototypes", UsingPrototypes);
		thisMap.put("AccessControls", AccessControls);
		// Plural key; the dispatch methods recognise only "AliasFor".
		thisMap.put("AliasFors", AliasFors);
		thisMap.put("Documents", Documents);
		thisMap.put("Extensions", Extensions);
		thisMap.put("ExternalIdentities", ExternalIdentities);
		thisMap.put("FileRefs", FileRefs);
		thisMap.put("Groups", Groups);
		thisMap.put("Implementors", Implementors);
		thisMap.put("LocalizedAttributes", LocalizedAttributes);
		// Plural key; the dispatch methods recognise only "PrimaryPropertyGroup".
		thisMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		thisMap.put("Properties", Properties);
		thisMap.put("PropertySets", PropertySets);
		thisMap.put("Reports", Reports);
		thisMap.put("ResponsibleParties", ResponsibleParties);
		thisMap.put("SourceTransformations", SourceTransformations);
		thisMap.put("SpecSourceTransformations", SpecSourceTransformations);
		thisMap.put("SpecTargetTransformations", SpecTargetTransformations);
		thisMap.put("TableCollections", TableCollections);
		thisMap.put("Timestamps", Timestamps);
		thisMap.put("Trees", Trees);
		thisMap.put("UnitofTimes", UnitofTimes);
		thisMap.put("UsedByPrototypes", UsedByPrototypes);
		thisMap.put("UsingPackages", UsingPackages);
		thisMap.put("Variables", Variables);
		return thisMap;
	}
}
