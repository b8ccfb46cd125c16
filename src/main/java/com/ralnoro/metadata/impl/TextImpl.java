/*
 * Represents a text metadata object on top of ContentLocationImpl. It adds two string attributes,
 * TextRole and TextType, each with its own state code, and five association lists. Attribute
 * values and states leave the object through maps obtained from MapPool, and come back in through
 * setAttrs. Association lists come back in through setMdObjectAssociation, matched by name.
 * Association getters load their list lazily through getAssociatedObjects, and merge a fresh fetch
 * into the local list when that list asks for a server refresh. Setters mark a change by calling
 * setState(1) and addElementToChangeList(this), and resetStates returns the object and its lists
 * to a settled state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractProperty;
import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.QueryClause;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class TextImpl extends ContentLocationImpl implements Text{
	/**
	 * Current text-role value. It starts as an empty string and is written only by the setTextRole
	 * overloads, which setAttrs also reaches.
	 */
	protected String TextRole = "";
	/**
	 * State code for TextRole. The one-argument setter sets it to 1, the two-argument setter
	 * copies the caller's code, resetStates turns any nonzero code into 2, and getAttrsStates
	 * reports it under the key TextRole.
	 */
	protected int TextRoleState = 0;
	/**
	 * Limit returned by getTextRoleMaxLength; the setTextRole overloads store their argument
	 * without comparing it to this value.
	 */
	protected final int TextRoleMaxLength = 32;

	/**
	 * Current text-type value, starting empty. It follows the same setter and state rules as
	 * TextRole.
	 */
	protected String TextType = "";
	/**
	 * State code for TextType, handled exactly like TextRoleState by the setters, resetStates and
	 * getAttrsStates.
	 */
	protected int TextTypeState = 0;
	/**
	 * Limit returned by getTextTypeMaxLength, stored as the constant 10.
	 */
	protected final int TextTypeMaxLength = 10;

	//associations
	protected AssociationList AssociatedTypes;

	/**
	 * Each association list stays null until a getter fetches it, a boolean getter builds an empty
	 * one, or a setter assigns one. resetStates and the setters test for null before they use a
	 * list.
	 */
	protected AssociationList AssociatedPropertys;

	protected AssociationList AssociatedQueryClauses;

	protected AssociationList AssociatedTransformations;

	/**
	 * Unlike the other four lists, which share one properties string, Targets is configured with
	 * its own association type and its own properties string.
	 */
	protected AssociationList Targets;


	/**
	 * Does nothing itself; the field initializers above and the implicit superclass constructor
	 * set the starting values.
	 */
	public TextImpl(){
	}
	/**
	 * Only delegates to the superclass, so this class registers no required objects of its own.
	 */
	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
	}
	/**
	 * Adds AssociatedTypes after the superclass entries. It is the only association in this class
	 * whose lists are configured with isPredAssoc set to true.
	 */
	public void initializePredObjects(){
		super.initializePredObjects();
		predObjects.add("AssociatedTypes");
	}
	/**
	 * Settles the object after its changes are handled. The superclass resets first, then the two
	 * attribute codes, then every loaded list, and finally the object's own state.
	 */
	public void resetStates(){
		super.resetStates();
		// Only attributes with a nonzero code move to 2; an attribute never set keeps code 0.
		if (TextRoleState != 0) this.setTextRoleState(2);
		if (TextTypeState != 0) this.setTextTypeState(2);
		// A list that was never loaded is null and is skipped; each loaded list gets resetState(1,
		// true).
		if (AssociatedTypes != null){
			AssociatedTypes.resetState(1,true);
		}
		if (AssociatedPropertys != null){
			AssociatedPropertys.resetState(1,true);
		}
		if (AssociatedQueryClauses != null){
			AssociatedQueryClauses.resetState(1,true);
		}
		if (AssociatedTransformations != null){
			AssociatedTransformations.resetState(1,true);
		}
		if (Targets != null){
			Targets.resetState(1,true);
		}
		// Runs after the superclass and all lists are reset, so the object's own state always ends
		// at 0.
		this.setState(0);
	}
	/**
	 * Returns the current attribute values keyed by attribute name in a map obtained from MapPool.
	 * setAttrs reads the same nine keys, and getAttrsStates gives them state codes. Values are the
	 * raw fields, so an untouched TextRole appears as an empty string.
	 */
	public Map getAttrs(){
		Map map = MapPool.instance().getMap();
		map.put("Name",this.m_strName);
		map.put("Desc",this.m_strDesc);
		map.put("Id",this.m_strFQID);
		map.put("MetadataCreated",this.m_strMetadataCreated);
		map.put("MetadataUpdated",this.m_strMetadataUpdated);
		map.put("TextRole",this.TextRole);
		map.put("TextType",this.TextType);
		map.put("LockedBy",this.LockedBy);
		map.put("ChangeState",this.ChangeState);
		return map;
	}
	/**
	 * Applies each attribute present in the map through its two-argument setter, passing the value
	 * and state carried by an MdObjectAttribute. An absent key leaves that field unchanged. An
	 * entry of another type makes the cast throw ClassCastException. For example, TextRole mapped
	 * to an attribute with state 2 stores the value and state 2 without marking the object
	 * changed.
	 */
	public void setAttrs(Map map){
		MdObjectAttribute objAttr;
		objAttr = (MdObjectAttribute)map.get("Name");
		if (objAttr != null){
			setName(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("Desc");
		if (objAttr != null){
			setDesc(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("Id");
		if (objAttr != null){
			setId(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("MetadataCreated");
		if (objAttr != null){
			setMetadataCreated(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("MetadataUpdated");
		if (objAttr != null){
			setMetadataUpdated(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		// The two attributes declared in this class go through the state-aware setters below, so
		// bit 1 of the incoming state decides whether the object is marked changed.
		objAttr = (MdObjectAttribute)map.get("TextRole");
		if (objAttr != null){
			setTextRole(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("TextType");
		if (objAttr != null){
			setTextType(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("LockedBy");
		if (objAttr != null){
			setLockedBy(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
		objAttr = (MdObjectAttribute)map.get("ChangeState");
		if (objAttr != null){
			setChangeState(objAttr.getAttributeValue(),objAttr.getAttributeState());
		}
		objAttr = null;
	}
	/**
	 * Returns each attribute's state code under the same keys as getAttrs, boxed with
	 * Converter.toInteger. Inherited attributes report their inherited state fields.
	 */
	public Map getAttrsStates(){
		Map map = MapPool.instance().getMap();
		map.put("Name",Converter.toInteger(this.m_strNameState));
		map.put("Desc",Converter.toInteger(this.m_strDescState));
		// Id is always reported with state 2, whatever state the identifier itself carries.
		map.put("Id",Converter.toInteger(2));
		map.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
		map.put("TextRole",Converter.toInteger(this.TextRoleState));
		map.put("TextType",Converter.toInteger(this.TextTypeState));
		map.put("LockedBy",Converter.toInteger(this.LockedByState));
		map.put("ChangeState",Converter.toInteger(this.ChangeStateState));
		return map;
	}
	/**
	* Maps each association name to its AssociationList.
	* The individual getters can be used to reach the AssociationLists directly.
	*/
	public Map getAssocs(){
		// Keys here are the association names that setMdObjectAssociation and
		// getMdObjectAssociation accept, for example AssociatedType for the AssociatedTypes field.
		// getAssocsWA keys the same lists by their field names instead. A list that was never
		// loaded is stored as null.
		Map map = MapPool.instance().getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("AssociatedType", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("AssociatedProperty", AssociatedPropertys);
		map.put("AssociatedQueryClause", AssociatedQueryClauses);
		map.put("AssociatedTransformation", AssociatedTransformations);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
	}
	/**
	 * Routes an incoming list to the setter for its association name, comparing exactly and
	 * case-sensitively against the names used by getAssocs. A null list throws
	 * NullPointerException on the first line. Each branch calls the one-argument setter, so
	 * whether this object is marked changed depends on the list's own state.
	 */
	public void setMdObjectAssociation(AssociationList associationList) {
		String associationName = associationList.getAssociationName();
		if (associationName.equals("Aliases")){
			this.setAliases(associationList);
		} else if (associationName.equals("AssociatedContentType")){
			this.setAssociatedContentTypes(associationList);
		} else if (associationName.equals("AssociatedType")){
			this.setAssociatedTypes(associationList);
		} else if (associationName.equals("Changes")){
			this.setChanges(associationList);
		} else if (associationName.equals("DeployedComponents")){
			this.setDeployedComponents(associationList);
		} else if (associationName.equals("Keywords")){
			this.setKeywords(associationList);
		} else if (associationName.equals("Notes")){
			this.setNotes(associationList);
		} else if (associationName.equals("TargetTransformations")){
			this.setTargetTransformations(associationList);
		} else if (associationName.equals("UsedByPackages")){
			this.setUsedByPackages(associationList);
		} else if (associationName.equals("UsingPrototype")){
			this.setUsingPrototypes(associationList);
		} else if (associationName.equals("AccessControls")){
			this.setAccessControls(associationList);
		} else if (associationName.equals("AliasFor")){
			this.setAliasFors(associationList);
		} else if (associationName.equals("AssociatedProperty")){
			this.setAssociatedPropertys(associationList);
		} else if (associationName.equals("AssociatedQueryClause")){
			this.setAssociatedQueryClauses(associationList);
		} else if (associationName.equals("AssociatedTransformation")){
			this.setAssociatedTransformations(associationList);
		} else if (associationName.equals("Documents")){
			this.setDocuments(associationList);
		} else if (associationName.equals("Extensions")){
			this.setExtensions(associationList);
		} else if (associationName.equals("ExternalIdentities")){
			this.setExternalIdentities(associationList);
		} else if (associationName.equals("FileRefs")){
			this.setFileRefs(associationList);
		} else if (associationName.equals("Groups")){
			this.setGroups(associationList);
		} else if (associationName.equals("Implementors")){
			this.setImplementors(associationList);
		} else if (associationName.equals("LocalizedAttributes")){
			this.setLocalizedAttributes(associationList);
		} else if (associationName.equals("PrimaryPropertyGroup")){
			this.setPrimaryPropertyGroups(associationList);
		} else if (associationName.equals("Properties")){
			this.setProperties(associationList);
		} else if (associationName.equals("PropertySets")){
			this.setPropertySets(associationList);
		} else if (associationName.equals("Reports")){
			this.setReports(associationList);
		} else if (associationName.equals("ResponsibleParties")){
			this.setResponsibleParties(associationList);
		} else if (associationName.equals("SourceTransformations")){
			this.setSourceTransformations(associationList);
		} else if (associationName.equals("SpecSourceTransformations")){
			this.setSpecSourceTransformations(associationList);
		} else if (associationName.equals("SpecTargetTransformations")){
			this.setSpecTargetTransformations(associationList);
		} else if (associationName.equals("TableCollections")){
			this.setTableCollections(associationList);
		} else if (associationName.equals("Targets")){
			this.setTargets(associationList);
		} else if (associationName.equals("Timestamps")){
			this.setTimestamps(associationList);
		} else if (associationName.equals("Trees")){
			this.setTrees(associationList);
		} else if (associationName.equals("UnitofTimes")){
			this.setUnitofTimes(associationList);
		} else if (associationName.equals("UsedByPrototypes")){
			this.setUsedByPrototypes(associationList);
		} else if (associationName.equals("UsingPackages")){
			this.setUsingPackages(associationList);
		} else if (associationName.equals("Variables")){
			this.setVariables(associationList);
		} else {
			// An unmatched name is only printed. Nothing is thrown and every field stays as it
			// was, so callers get no signal beyond the output line.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Returns the named list without going to the server, because every branch passes false. For
	 * the five lists declared in this class, that creates an empty list when the field is null, so
	 * those names never yield null. Names must be the association names from getAssocs; asking for
	 * AssociatedTypes instead of AssociatedType falls through to the error branch.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException{
		if (assocName.equals("Aliases")){
			return this.getAliases(false);
		} else if (assocName.equals("AssociatedContentType")){
			return this.getAssociatedContentTypes(false);
		} else if (assocName.equals("AssociatedType")){
			return this.getAssociatedTypes(false);
		} else if (assocName.equals("Changes")){
			return this.getChanges(false);
		} else if (assocName.equals("DeployedComponents")){
			return this.getDeployedComponents(false);
		} else if (assocName.equals("Keywords")){
			return this.getKeywords(false);
		} else if (assocName.equals("Notes")){
			return this.getNotes(false);
		} else if (assocName.equals("TargetTransformations")){
			return this.getTargetTransformations(false);
		} else if (assocName.equals("UsedByPackages")){
			return this.getUsedByPackages(false);
		} else if (assocName.equals("UsingPrototype")){
			return this.getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")){
			return this.getAccessControls(false);
		} else if (assocName.equals("AliasFor")){
			return this.getAliasFors(false);
		} else if (assocName.equals("AssociatedProperty")){
			return this.getAssociatedPropertys(false);
		} else if (assocName.equals("AssociatedQueryClause")){
			return this.getAssociatedQueryClauses(false);
		} else if (assocName.equals("AssociatedTransformation")){
			return this.getAssociatedTransformations(false);
		} else if (assocName.equals("Documents")){
			return this.getDocuments(false);
		} else if (assocName.equals("Extensions")){
			return this.getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")){
			return this.getExternalIdentities(false);
		} else if (assocName.equals("FileRefs")){
			return this.getFileRefs(false);
		} else if (assocName.equals("Groups")){
			return this.getGroups(false);
		} else if (assocName.equals("Implementors")){
			return this.getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")){
			return this.getLocalizedAttributes(false);
		} else if (assocName.equals("PrimaryPropertyGroup")){
			return this.getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")){
			return this.getProperties(false);
		} else if (assocName.equals("PropertySets")){
			return this.getPropertySets(false);
		} else if (assocName.equals("Reports")){
			return this.getReports(false);
		} else if (assocName.equals("ResponsibleParties")){
			return this.getResponsibleParties(false);
		} else if (assocName.equals("SourceTransformations")){
			return this.getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")){
			return this.getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")){
			return this.getSpecTargetTransformations(false);
		} else if (assocName.equals("TableCollections")){
			return this.getTableCollections(false);
		} else if (assocName.equals("Targets")){
			return this.getTargets(false);
		} else if (assocName.equals("Timestamps")){
			return this.getTimestamps(false);
		} else if (assocName.equals("Trees")){
			return this.getTrees(false);
		} else if (assocName.equals("UnitofTimes")){
			return this.getUnitofTimes(false);
		} else if (assocName.equals("UsedByPrototypes")){
			return this.getUsedByPrototypes(false);
		} else if (assocName.equals("UsingPackages")){
			return this.getUsingPackages(false);
		} else if (assocName.equals("Variables")){
			return this.getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
		// Reached only for an unknown name, after the error line has been printed.
		return null;
	}
	/**
	 * Holds the same lists as getAssocs but keys them by field name, such as AssociatedTypes,
	 * AssociatedPropertys and UsingPrototypes. Only the keys differ between the two maps; the
	 * values are the same field references, nulls included. Fields not declared here are inherited
	 * from ContentLocationImpl or its ancestors.
	 */
	public Map getAssocsWA(){
		Map map = MapPool.instance().getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentTypes", AssociatedContentTypes);
		map.put("AssociatedTypes", AssociatedTypes);
		map.put("Changes", Changes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("AssociatedPropertys", AssociatedPropertys);
		map.put("AssociatedQueryClauses", AssociatedQueryClauses);
		map.put("AssociatedTransformations", AssociatedTransformations);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Targets", Targets);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
	}


	/**
	 * Plain accessors. Each state getter returns the raw code last written by a setter, by
	 * setAttrs or by resetStates.
	 */
	public String getTextRole() {
		return TextRole;
	}
	public int getTextRoleState() {
		return TextRoleState;
	}
	/**
	 * Returns the final field's constant of 32.
	 */
	public int getTextRoleMaxLength() {
		return TextRoleMaxLength;
	}
	public String getTextType() {
		return TextType;
	}
	public int getTextTypeState() {
		return TextTypeState;
	}
	public int getTextTypeMaxLength() {
		return TextTypeMaxLength;
	}
	/**
	 * Returns the whole AssociatedTypes list, loading it on first use. If a list already exists
	 * and reports isGoToServerForAssoc, a fresh copy is fetched and merged into the existing list
	 * object. References that callers already hold therefore stay valid, and local additions
	 * survive the refresh.
	 */
	public AssociationList getAssociatedTypes() throws MdException {
		if (AssociatedTypes == null){
			// On first access, getAssociatedObjects fetches the list with this object as its
			// parent.
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100",this);
		} else {
			// Without the refresh flag, the cached list is returned unchanged and the server is
			// not called.
			if (AssociatedTypes.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedTypes;
				// While the merge runs, the field holds the fetched list and tempList holds the
				// local one; after the loop the field points back to the local list.
				AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
				// Walks the fetched list from last to first and always inserts at index 0. Fetched
				// items therefore end up at the front in their fetched order, followed by items
				// that exist only locally. Example: local [C, A] and fetched [A, B]. At i=1, B is
				// added, giving [B, C, A]; at i=0, A is moved to the front, giving [A, B, C].
				for (int i=AssociatedTypes.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedTypes.get(i);
					// An item present in both lists is moved to the front rather than added again,
					// so it never appears twice.
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						// A fetched item whose FQID is in the local list's deleted items is
						// skipped, so a local removal is not undone by the refresh. In the example
						// above, with B deleted locally, the result would be [A, C].
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				// The fetched list is dropped here; only its elements were carried over into the
				// local list.
				AssociatedTypes = tempList;
				// This call runs only on the refresh path, not after a first load.
				AssociatedTypes.resetState(32);
			}
		}
		// A list with no association type gets this association's type, isPredAssoc set to true,
		// this object as parent and the properties string. A list that already has a type is left
		// as it is.
		if (AssociatedTypes.getAssociationType() == null){
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
		return AssociatedTypes;
	}
	/**
	 * Single-valued view of the same list. It runs the same load-or-merge steps as
	 * getAssociatedTypes, then returns element 0 cast to PropertyType, or null when the list is
	 * empty. Elements after the first are ignored, and an element of another type makes the cast
	 * throw ClassCastException.
	 */
	public PropertyType getAssociatedType() throws MdException {
		if (AssociatedTypes == null){
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100",this);
		} else {
			if (AssociatedTypes.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedTypes;
				AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
				for (int i=AssociatedTypes.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedTypes.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedTypes = tempList;
				AssociatedTypes.resetState(32);
			}
		}
		if (AssociatedTypes!=null && AssociatedTypes.getAssociationType() == null){
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
		if (AssociatedTypes.size() == 0){
			return null;
		} else {
			return (PropertyType)AssociatedTypes.get(0);
		}
	}
	/**
	 * Same load, merge and defaulting steps as getAssociatedTypes, applied to the
	 * AssociatedProperty association, whose lists are configured with isPredAssoc set to false.
	 */
	public AssociationList getAssociatedPropertys() throws MdException {
		if (AssociatedPropertys == null){
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100",this);
		} else {
			if (AssociatedPropertys.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedPropertys;
				AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
				for (int i=AssociatedPropertys.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedPropertys.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedPropertys = tempList;
				AssociatedPropertys.resetState(32);
			}
		}
		if (AssociatedPropertys!=null && AssociatedPropertys.getAssociationType() == null){
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
		return AssociatedPropertys;
	}
	/**
	 * Returns element 0 of the AssociatedProperty list as an AbstractProperty, or null when the
	 * list is empty. It first runs the same steps as getAssociatedPropertys.
	 */
	public AbstractProperty getAssociatedProperty() throws MdException {
		if (AssociatedPropertys == null){
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100",this);
		} else {
			if (AssociatedPropertys.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedPropertys;
				AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
				for (int i=AssociatedPropertys.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedPropertys.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedPropertys = tempList;
				AssociatedPropertys.resetState(32);
			}
		}
		if (AssociatedPropertys!=null && AssociatedPropertys.getAssociationType() == null){
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
		if (AssociatedPropertys.size() == 0){
			return null;
		} else {
			return (AbstractProperty)AssociatedPropertys.get(0);
		}
	}
	/**
	 * Same load, merge and defaulting steps as getAssociatedTypes, applied to the
	 * AssociatedQueryClause association with isPredAssoc set to false.
	 */
	public AssociationList getAssociatedQueryClauses() throws MdException {
		if (AssociatedQueryClauses == null){
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100",this);
		} else {
			if (AssociatedQueryClauses.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedQueryClauses;
				AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
				for (int i=AssociatedQueryClauses.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedQueryClauses.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedQueryClauses = tempList;
				AssociatedQueryClauses.resetState(32);
			}
		}
		if (AssociatedQueryClauses!=null && AssociatedQueryClauses.getAssociationType() == null){
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
		return AssociatedQueryClauses;
	}
	/**
	 * Returns element 0 of the AssociatedQueryClause list as a QueryClause, or null when the list
	 * is empty, after the same load-or-merge steps.
	 */
	public QueryClause getAssociatedQueryClause() throws MdException {
		if (AssociatedQueryClauses == null){
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100",this);
		} else {
			if (AssociatedQueryClauses.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedQueryClauses;
				AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
				for (int i=AssociatedQueryClauses.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedQueryClauses.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedQueryClauses = tempList;
				AssociatedQueryClauses.resetState(32);
			}
		}
		if (AssociatedQueryClauses!=null && AssociatedQueryClauses.getAssociationType() == null){
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
		if (AssociatedQueryClauses.size() == 0){
			return null;
		} else {
			return (QueryClause)AssociatedQueryClauses.get(0);
		}
	}
	/**
	 * Same load, merge and defaulting steps as getAssociatedTypes, applied to the
	 * AssociatedTransformation association with isPredAssoc set to false.
	 */
	public AssociationList getAssociatedTransformations() throws MdException {
		if (AssociatedTransformations == null){
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100",this);
		} else {
			if (AssociatedTransformations.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedTransformations;
				AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
				for (int i=AssociatedTransformations.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedTransformations.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedTransformations = tempList;
				AssociatedTransformations.resetState(32);
			}
		}
		if (AssociatedTransformations!=null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
		return AssociatedTransformations;
	}
	/**
	 * Returns element 0 of the AssociatedTransformation list as an AbstractTransformation, or null
	 * when the list is empty, after the same load-or-merge steps.
	 */
	public AbstractTransformation getAssociatedTransformation() throws MdException {
		if (AssociatedTransformations == null){
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100",this);
		} else {
			if (AssociatedTransformations.isGoToServerForAssoc()){
				AssociationList tempList = AssociatedTransformations;
				AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
				for (int i=AssociatedTransformations.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)AssociatedTransformations.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				AssociatedTransformations = tempList;
				AssociatedTransformations.resetState(32);
			}
		}
		if (AssociatedTransformations!=null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
		if (AssociatedTransformations.size() == 0){
			return null;
		} else {
			return (AbstractTransformation)AssociatedTransformations.get(0);
		}
	}
	/**
	 * Returns the whole Targets list, using the same first-load and refresh-merge rules as
	 * getAssociatedTypes. Targets has no single-valued getter.
	 */
	public AssociationList getTargets() throws MdException {
		if (Targets == null){
			// Targets is fetched with its own association type and properties string, and with
			// isPredAssoc set to false.
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00",this);
		} else {
			if (Targets.isGoToServerForAssoc()){
				AssociationList tempList = Targets;
				Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
				for (int i=Targets.size()-1;i >=0;i--){
					CMetadata element = (CMetadata)Targets.get(i);
					if (tempList.contains(element)){
						tempList.removeElement(element,false);
						tempList.insertElementAt(element,0,false);
					} else {
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(element.getFQID())) {
						} else {
							tempList.insertElementAt(element,0,false);
						}
					}
				}
				Targets = tempList;
				Targets.resetState(32);
			}
		}
		if (Targets!=null && Targets.getAssociationType() == null){
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}
	/**
	 * With true, this always fetches a fresh list and replaces the field, without the merge that
	 * the no-argument getter performs. With false, it never calls the server and only creates an
	 * empty local list when none exists. getMdObjectAssociation uses the false form.
	 */
	public AssociationList getAssociatedTypes(boolean goToServerForAssoc) throws MdException{
		if (goToServerForAssoc){
			// After this assignment, the field no longer refers to the previous list object.
			AssociatedTypes = getAssociatedObjects("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100", this);
		} else if (AssociatedTypes==null){
			// The new list is built with the same type, name, flag and properties string that the
			// fetch uses, and with this object as its parent.
			AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100",this);
		}
		// Applies the same defaulting as the no-argument getter, so a fetched list without a type
		// is configured before it is returned.
		if (AssociatedTypes!=null && AssociatedTypes.getAssociationType() == null){
			AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			AssociatedTypes.setIsPredAssoc(true);
			AssociatedTypes.setParent(this);
			AssociatedTypes.setProperties("010100");
		}
		return AssociatedTypes;
	}
	/**
	 * Same rules as getAssociatedTypes(boolean), applied to AssociatedPropertys.
	 */
	public AssociationList getAssociatedPropertys(boolean goToServerForAssoc) throws MdException{
		if (goToServerForAssoc){
			AssociatedPropertys = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100", this);
		} else if (AssociatedPropertys==null){
			AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100",this);
		}
		if (AssociatedPropertys!=null && AssociatedPropertys.getAssociationType() == null){
			AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			AssociatedPropertys.setIsPredAssoc(false);
			AssociatedPropertys.setParent(this);
			AssociatedPropertys.setProperties("010100");
		}
		return AssociatedPropertys;
	}
	/**
	 * Same rules as getAssociatedTypes(boolean), applied to AssociatedQueryClauses.
	 */
	public AssociationList getAssociatedQueryClauses(boolean goToServerForAssoc) throws MdException{
		if (goToServerForAssoc){
			AssociatedQueryClauses = getAssociatedObjects("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100", this);
		} else if (AssociatedQueryClauses==null){
			AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100",this);
		}
		if (AssociatedQueryClauses!=null && AssociatedQueryClauses.getAssociationType() == null){
			AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			AssociatedQueryClauses.setIsPredAssoc(false);
			AssociatedQueryClauses.setParent(this);
			AssociatedQueryClauses.setProperties("010100");
		}
		return AssociatedQueryClauses;
	}
	/**
	 * Same rules as getAssociatedTypes(boolean), applied to AssociatedTransformations.
	 */
	public AssociationList getAssociatedTransformations(boolean goToServerForAssoc) throws MdException{
		if (goToServerForAssoc){
			AssociatedTransformations = getAssociatedObjects("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100", this);
		} else if (AssociatedTransformations==null){
			AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100",this);
		}
		if (AssociatedTransformations!=null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("010100");
		}
		return AssociatedTransformations;
	}
	/**
	 * Same rules as getAssociatedTypes(boolean), applied to Targets with its own type and
	 * properties string.
	 */
	public AssociationList getTargets(boolean goToServerForAssoc) throws MdException{
		if (goToServerForAssoc){
			Targets = getAssociatedObjects("TextualInformationObjects-Targets", "Targets", false, "0*0*00", this);
		} else if (Targets==null){
			Targets = new AssociationList("TextualInformationObjects-Targets", "Targets", false, "0*0*00",this);
		}
		if (Targets!=null && Targets.getAssociationType() == null){
			Targets.setAssociationType("TextualInformationObjects-Targets");
			Targets.setIsPredAssoc(false);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}
	/**
	 * Programmatic setter. It always records code 1 for the attribute, sets the object's state to
	 * 1 and adds this object to the change list, even when the new value equals the old one.
	 */
	public void setTextRole(String TextRole) {
		this.TextRole = TextRole;
		this.setTextRoleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Loader-style setter, used by setAttrs. It stores the value and the given code as they are,
	 * and marks the object changed only when bit 1 of the code is set. Example: code 2 (binary 10)
	 * gives 2 & 1 = 0, so nothing is marked; code 3 gives 1, so the object is marked.
	 */
	public void setTextRole(String astrTextRole,int attributeState){
		TextRole = astrTextRole;
		this.setTextRoleState(attributeState);
		if ((attributeState & 1) > 0){
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	/**
	 * Writes the code with no other effect; resetStates uses it to move nonzero codes to 2.
	 */
	public void setTextRoleState(int attributeState){
		this.TextRoleState = attributeState;
	}
	/**
	 * Same marking rules as setTextRole(String), applied to TextType.
	 */
	public void setTextType(String TextType) {
		this.TextType = TextType;
		this.setTextTypeState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Same bit-1 test as setTextRole(String, int), applied to TextType.
	 */
	public void setTextType(String astrTextType,int attributeState){
		TextType = astrTextType;
		this.setTextTypeState(attributeState);
		if ((attributeState & 1) > 0){
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	public void setTextTypeState(int attributeState){
		this.TextTypeState = attributeState;
	}
	/**
	 * Assigns the list, and configures it for this association if it has no type yet. The object
	 * is marked changed only when the list's state is nonzero with bit 1 clear. State 0 or any odd
	 * state leaves the object alone, while state 2 marks it. A null list just clears the field.
	 */
	public void setAssociatedTypes(AssociationList AssociatedTypes) {
		this.AssociatedTypes = AssociatedTypes;
		if (this.AssociatedTypes != null){
			// Configuration and updateOppositeSideAssn run only for a list without a type; a list
			// that already has a type is taken without updating the opposite side.
			if (this.AssociatedTypes.getAssociationType() == null){
				this.AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
				this.AssociatedTypes.setIsPredAssoc(true);
				this.AssociatedTypes.setParent(this);
				this.AssociatedTypes.setProperties("010100");
				this.AssociatedTypes.updateOppositeSideAssn();
			}
			if (((this.AssociatedTypes.getState() & 1) > 0)) {
			} else if (this.AssociatedTypes.getState() == 0) {
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Assigns the list and configures it if needed. It then marks this object changed for every
	 * state except 1, and finally stores the given state on the list. Example: state 0 marks the
	 * object and leaves the list at 0, while state 1 leaves the object unmarked. With a null list
	 * the object can still be marked, but no state is stored.
	 */
	public void setAssociatedTypes(AssociationList AssociatedTypes,int state) {
		this.AssociatedTypes = AssociatedTypes;
		if (this.AssociatedTypes != null && this.AssociatedTypes.getAssociationType() == null){
			this.AssociatedTypes.setAssociationType("AssociatedType-StoredConfiguration");
			this.AssociatedTypes.setIsPredAssoc(true);
			this.AssociatedTypes.setParent(this);
			this.AssociatedTypes.setProperties("010100");
			this.AssociatedTypes.updateOppositeSideAssn();
		}
		// The decision rests on the argument, not on the list's earlier state, which is
		// overwritten only after this check.
		if (state != 1){
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedTypes != null){
			this.AssociatedTypes.setState(state);
		}
	}
	/**
	 * Keeps the association single-valued. It creates an empty list if needed, removes a lone
	 * existing entry, writes the new value at index 0, updates the opposite side and marks this
	 * object changed. The removal step runs only when the size is exactly 1.
	 */
	public void setAssociatedType(PropertyType AssociatedType){
		if (this.AssociatedTypes == null){
			this.AssociatedTypes = new AssociationList("AssociatedType-StoredConfiguration", "AssociatedType", true, "010100",this);
		}

		if (this.AssociatedTypes.size() == 1){
			this.AssociatedTypes.removeElementAt(0);
		}
		this.AssociatedTypes.set(0,AssociatedType);
		this.AssociatedTypes.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Same assignment, configuration and state test as setAssociatedTypes(AssociationList),
	 * applied to AssociatedPropertys with isPredAssoc set to false.
	 */
	public void setAssociatedPropertys(AssociationList AssociatedPropertys) {
		this.AssociatedPropertys = AssociatedPropertys;
		if (this.AssociatedPropertys != null){
			if (this.AssociatedPropertys.getAssociationType() == null){
				this.AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
				this.AssociatedPropertys.setIsPredAssoc(false);
				this.AssociatedPropertys.setParent(this);
				this.AssociatedPropertys.setProperties("010100");
				this.AssociatedPropertys.updateOppositeSideAssn();
			}
			if (((this.AssociatedPropertys.getState() & 1) > 0)) {
			} else if (this.AssociatedPropertys.getState() == 0) {
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same rules as setAssociatedTypes(AssociationList, int): any state other than 1 marks this
	 * object, and the state is then stored on a non-null list.
	 */
	public void setAssociatedPropertys(AssociationList AssociatedPropertys,int state) {
		this.AssociatedPropertys = AssociatedPropertys;
		if (this.AssociatedPropertys != null && this.AssociatedPropertys.getAssociationType() == null){
			this.AssociatedPropertys.setAssociationType("StoredConfiguration-AssociatedProperty");
			this.AssociatedPropertys.setIsPredAssoc(false);
			this.AssociatedPropertys.setParent(this);
			this.AssociatedPropertys.setProperties("010100");
			this.AssociatedPropertys.updateOppositeSideAssn();
		}
		if (state != 1){
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedPropertys != null){
			this.AssociatedPropertys.setState(state);
		}
	}
	/**
	 * Same single-value replacement as setAssociatedType, applied to the AssociatedProperty list.
	 */
	public void setAssociatedProperty(AbstractProperty AssociatedProperty){
		if (this.AssociatedPropertys == null){
			this.AssociatedPropertys = new AssociationList("StoredConfiguration-AssociatedProperty", "AssociatedProperty", false, "010100",this);
		}

		if (this.AssociatedPropertys.size() == 1){
			this.AssociatedPropertys.removeElementAt(0);
		}
		this.AssociatedPropertys.set(0,AssociatedProperty);
		this.AssociatedPropertys.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Same assignment, configuration and state test as setAssociatedTypes(AssociationList),
	 * applied to AssociatedQueryClauses.
	 */
	public void setAssociatedQueryClauses(AssociationList AssociatedQueryClauses) {
		this.AssociatedQueryClauses = AssociatedQueryClauses;
		if (this.AssociatedQueryClauses != null){
			if (this.AssociatedQueryClauses.getAssociationType() == null){
				this.AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
				this.AssociatedQueryClauses.setIsPredAssoc(false);
				this.AssociatedQueryClauses.setParent(this);
				this.AssociatedQueryClauses.setProperties("010100");
				this.AssociatedQueryClauses.updateOppositeSideAssn();
			}
			if (((this.AssociatedQueryClauses.getState() & 1) > 0)) {
			} else if (this.AssociatedQueryClauses.getState() == 0) {
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same rules as setAssociatedTypes(AssociationList, int), applied to AssociatedQueryClauses.
	 */
	public void setAssociatedQueryClauses(AssociationList AssociatedQueryClauses,int state) {
		this.AssociatedQueryClauses = AssociatedQueryClauses;
		if (this.AssociatedQueryClauses != null && this.AssociatedQueryClauses.getAssociationType() == null){
			this.AssociatedQueryClauses.setAssociationType("SourceCode-AssociatedQueryClause");
			this.AssociatedQueryClauses.setIsPredAssoc(false);
			this.AssociatedQueryClauses.setParent(this);
			this.AssociatedQueryClauses.setProperties("010100");
			this.AssociatedQueryClauses.updateOppositeSideAssn();
		}
		if (state != 1){
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedQueryClauses != null){
			this.AssociatedQueryClauses.setState(state);
		}
	}
	/**
	 * Same single-value replacement as setAssociatedType, applied to the AssociatedQueryClause
	 * list.
	 */
	public void setAssociatedQueryClause(QueryClause AssociatedQueryClause){
		if (this.AssociatedQueryClauses == null){
			this.AssociatedQueryClauses = new AssociationList("SourceCode-AssociatedQueryClause", "AssociatedQueryClause", false, "010100",this);
		}

		if (this.AssociatedQueryClauses.size() == 1){
			this.AssociatedQueryClauses.removeElementAt(0);
		}
		this.AssociatedQueryClauses.set(0,AssociatedQueryClause);
		this.AssociatedQueryClauses.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Same assignment, configuration and state test as setAssociatedTypes(AssociationList),
	 * applied to AssociatedTransformations.
	 */
	public void setAssociatedTransformations(AssociationList AssociatedTransformations) {
		this.AssociatedTransformations = AssociatedTransformations;
		if (this.AssociatedTransformations != null){
			if (this.AssociatedTransformations.getAssociationType() == null){
				this.AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
				this.AssociatedTransformations.setIsPredAssoc(false);
				this.AssociatedTransformations.setParent(this);
				this.AssociatedTransformations.setProperties("010100");
				this.AssociatedTransformations.updateOppositeSideAssn();
			}
			if (((this.AssociatedTransformations.getState() & 1) > 0)) {
			} else if (this.AssociatedTransformations.getState() == 0) {
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same rules as setAssociatedTypes(AssociationList, int), applied to
	 * AssociatedTransformations.
	 */
	public void setAssociatedTransformations(AssociationList AssociatedTransformations,int state) {
		this.AssociatedTransformations = AssociatedTransformations;
		if (this.AssociatedTransformations != null && this.AssociatedTransformations.getAssociationType() == null){
			this.AssociatedTransformations.setAssociationType("SourceCode-AssociatedTransformation");
			this.AssociatedTransformations.setIsPredAssoc(false);
			this.AssociatedTransformations.setParent(this);
			this.AssociatedTransformations.setProperties("010100");
			this.AssociatedTransformations.updateOppositeSideAssn();
		}
		if (state != 1){
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.AssociatedTransformations != null){
			this.AssociatedTransformations.setState(state);
		}
	}
	/**
	 * Same single-value replacement as setAssociatedType, applied to the AssociatedTransformation
	 * list.
	 */
	public void setAssociatedTransformation(AbstractTransformation AssociatedTransformation){
		if (this.AssociatedTransformations == null){
			this.AssociatedTransformations = new AssociationList("SourceCode-AssociatedTransformation", "AssociatedTransformation", false, "010100",this);
		}

		if (this.AssociatedTransformations.size() == 1){
			this.AssociatedTransformations.removeElementAt(0);
		}
		this.AssociatedTransformations.set(0,AssociatedTransformation);
		this.AssociatedTransformations.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	/**
	 * Same as setAssociatedTypes(AssociationList), but it configures the list with the Targets
	 * type, isPredAssoc set to false and its own properties string.
	 */
	public void setTargets(AssociationList Targets) {
		this.Targets = Targets;
		if (this.Targets != null){
			if (this.Targets.getAssociationType() == null){
				this.Targets.setAssociationType("TextualInformationObjects-Targets");
				this.Targets.setIsPredAssoc(false);
				this.Targets.setParent(this);
				this.Targets.setProperties("0*0*00");
				this.Targets.updateOppositeSideAssn();
			}
			if (((this.Targets.getState() & 1) > 0)) {
			} else if (this.Targets.getState() == 0) {
			} else {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same rules as setAssociatedTypes(AssociationList, int), applied to Targets with its own type
	 * and properties string.
	 */
	public void setTargets(AssociationList Targets,int state) {
		this.Targets = Targets;
		if (this.Targets != null && this.Targets.getAssociationType() == null){
			this.Targets.setAssociationType("TextualInformationObjects-Targets");
			this.Targets.setIsPredAssoc(false);
			this.Targets.setParent(this);
			this.Targets.setProperties("0*0*00");
			this.Targets.updateOppositeSideAssn();
		}
		if (state != 1){
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (this.Targets != null){
			this.Targets.setState(state);
		}
	}
}
