/*
 * PrototypeImpl is a metadata object that adds one string attribute, MetadataType, and two
 * association lists, Associations and PrototypeProperties, to what it inherits from
 * LocalizedTypeImpl. Attributes go out as maps keyed by attribute name, drawn from MapPool, and
 * come back in as maps of MdObjectAttribute entries that carry a value and a state. Association
 * lists are reached by name through string-matching dispatch to typed getters and setters. The two
 * lists declared here are fetched with getAssociatedObjects on demand, merged with local contents
 * when they ask to go back to the server, and given a fixed type, parent and property string
 * whenever their type is unset. Setters record a per-field state and can flag the object as
 * changed through setState(1) and addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class PrototypeImpl extends com.ralnoro.metadata.impl.LocalizedTypeImpl implements com.ralnoro.metadata.Prototype{

	/**
	 * Defaults to the empty string. It is read and written through getAttrs and setAttrs under the
	 * key "MetadataType", and through the typed accessors below.
	 */
	protected java.lang.String MetadataType = "";
	/**
	 * Per-field state. It is 0 until a setter runs, 1 after setMetadataType(String), and the
	 * caller's value after the two-argument setter. resetStates turns any nonzero value into 2.
	 */
	protected int		MetadataTypeState = 0;
	protected final int	MetadataTypeMaxLength = 64;
	/**
	 * Stays null until a getter fetches or creates the list or a setter assigns one. resetStates
	 * and the map builders accept null here.
	 */
	protected com.ralnoro.metadata.AssociationList Associations ;
	protected com.ralnoro.metadata.AssociationList PrototypeProperties ;



	/**
	 * @see com.ralnoro.metadata.MdObject#initializeRequiredObjects
	 */
	public void initializeRequiredObjects (){
		// No required objects of its own are added; only the parent's are set up.
		super.initializeRequiredObjects ();

	} // initializeRequiredObjects()



	/**
	 * @see com.ralnoro.metadata.MdObject#initializePredObjects
	 */
	public void initializePredObjects (){
		super.initializePredObjects ();

		// Both names registered here belong to the lists that the getters and setters below mark
		// with setIsPredAssoc(true).
		predObjects.add("Associations");
		predObjects.add("PrototypeProperties");

	} // initializePredObjects()



	/**
	 * @see com.ralnoro.metadata.MdObject#resetStates
	 */
	public void resetStates (){
		super.resetStates ();

		// Only an attribute that was ever given a state moves to 2. One still at 0 stays 0, so an
		// untouched attribute can still be told apart from one that was set.
		if(MetadataTypeState != 0) setMetadataTypeState(2);

		// Lists that were never fetched or assigned are null and are skipped, not created.
		if(Associations != null)
			Associations.resetState (1,true);

		if(PrototypeProperties != null)
			PrototypeProperties.resetState (1,true);

		// The object-level state is cleared last, so it ends at 0 whatever the calls above set.
		setState(0);
	} // resetStates()




	/**
	 * @see com.ralnoro.metadata.MdObject#getAttrs
	 */
	@SuppressWarnings("unchecked")
	public Map getAttrs (){

			// These locals only stage each value before it goes into the map. The keys are the
			// same names that setAttrs reads back.
			Object name = null;
			Object desc = null;
			Object id = null;
			Object metadataCreated = null;
			Object metadataUpdated = null;
			Object metadataType = null;
			Object lockedBy = null;
			Object changeState = null;

			// The result of instance() is discarded, and getMap is then called statically on
			// MapPool.
			MapPool.instance();
			Map attrs = MapPool.getMap();

			name = m_strName;
			attrs.put("Name",name);
			desc = m_strDesc;
			attrs.put("Desc",desc);
			// The "Id" entry is filled from m_strFQID.
			id = m_strFQID;
			attrs.put("Id",id);
			metadataCreated = m_strMetadataCreated;
			attrs.put("MetadataCreated",metadataCreated);
			metadataUpdated = m_strMetadataUpdated;
			attrs.put("MetadataUpdated",metadataUpdated);
			metadataType = MetadataType;
			attrs.put("MetadataType",metadataType);
			lockedBy = LockedBy;
			attrs.put("LockedBy",lockedBy);
			changeState = ChangeState;
			attrs.put("ChangeState",changeState);
			return attrs;


	} // getAttrs()



	/**
	 * @see com.ralnoro.metadata.MdObject#setAttrs
	 */
	public void setAttrs (Map argMap){
		// Each key is optional, and an absent key leaves its field unchanged. Any present value
		// must be an MdObjectAttribute or the cast fails. For MetadataType the passed state
		// decides whether the object is flagged as changed, as setMetadataType(String,int) shows.
		MdObjectAttribute inMdObjAttribute = null;

		Object name = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("Name");
		if(inMdObjAttribute != null)
			setName(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object desc = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("Desc");
		if(inMdObjAttribute != null)
			setDesc(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object id = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("Id");
		if(inMdObjAttribute != null)
			setId(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object metadataCreated = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("MetadataCreated");
		if(inMdObjAttribute != null)
			setMetadataCreated(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object metadataUpdated = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("MetadataUpdated");
		if(inMdObjAttribute != null)
			setMetadataUpdated(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object metadataType = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("MetadataType");
		if(inMdObjAttribute != null)
			setMetadataType(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object lockedBy = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("LockedBy");
		if(inMdObjAttribute != null)
			setLockedBy(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());
		Object changeState = null;
		inMdObjAttribute = (MdObjectAttribute)argMap.get("ChangeState");
		if(inMdObjAttribute != null)
			setChangeState(inMdObjAttribute.getAttributeValue(),inMdObjAttribute.getAttributeState());

	} // setAttrs()



	/**
	 * @see com.ralnoro.metadata.MdObject#getAttrsStates
	 */
	@SuppressWarnings("unchecked")
	public Map getAttrsStates (){

		Object name = null;
		Object desc = null;
		Object id = null;
		Object metadataCreated = null;
		Object metadataUpdated = null;
		Object metadataType = null;
		Object lockedBy = null;
		Object changeState = null;

		MapPool.instance();
		Map attrsStates = MapPool.getMap();
		// States are boxed with Converter.toInteger so the map holds objects under the same keys
		// that getAttrs uses.
		name = Converter.toInteger(m_strNameState);

		attrsStates.put("Name",name);
		desc = Converter.toInteger(m_strDescState);

		attrsStates.put("Desc",desc);
		// Id always reports the constant state 2 instead of a stored field.
		id = Converter.toInteger(2);
		attrsStates.put("Id",id);
		metadataCreated = Converter.toInteger(m_strMetadataCreatedState);

		attrsStates.put("MetadataCreated",metadataCreated);
		metadataUpdated = Converter.toInteger(m_strMetadataUpdatedState);

		attrsStates.put("MetadataUpdated",metadataUpdated);
		metadataType = Converter.toInteger(MetadataTypeState);

		attrsStates.put("MetadataType",metadataType);
		lockedBy = Converter.toInteger(LockedByState);

		attrsStates.put("LockedBy",lockedBy);
		changeState = Converter.toInteger(ChangeStateState);

		attrsStates.put("ChangeState",changeState);
		return attrsStates;
	} // getAttrsStates()




	/**
	 * @see com.ralnoro.metadata.MdObject#getAssocs
	 */
	@SuppressWarnings("unchecked")
	public Map getAssocs (){

		// Builds a map from association name to the current list field without fetching anything,
		// so entries may be null for lists that were never loaded.
		Object associations = null;
		Object changes = null;
		Object keywords = null;
		Object notes = null;
		Object prototypeProperties = null;
		Object resources = null;
		Object targetTransformations = null;
		Object usingPrototype = null;
		Object accessControls = null;
		Object documents = null;
		Object extensions = null;
		Object externalIdentities = null;
		Object groups = null;
		Object implementors = null;
		Object localizedAttributes = null;
		Object primaryPropertyGroup = null;
		Object properties = null;
		Object propertySets = null;
		Object responsibleParties = null;
		Object sourceTransformations = null;
		Object specSourceTransformations = null;
		Object specTargetTransformations = null;
		Object timestamps = null;
		Object trees = null;
		Object usedByPrototypes = null;
		Object variables = null;

		MapPool.instance();
		Map assocColl = MapPool.getMap();

		associations = Associations;
		assocColl.put("Associations",associations);

		changes = Changes;
		assocColl.put("Changes",changes);

		keywords = Keywords;
		assocColl.put("Keywords",keywords);

		notes = Notes;
		assocColl.put("Notes",notes);

		prototypeProperties = PrototypeProperties;
		assocColl.put("PrototypeProperties",prototypeProperties);

		resources = Resources;
		assocColl.put("Resources",resources);

		targetTransformations = TargetTransformations;
		assocColl.put("TargetTransformations",targetTransformations);

		// This key is the singular "UsingPrototype", as in both name dispatchers below.
		// getAssocsWA uses "UsingPrototypes" for the same field.
		usingPrototype = UsingPrototypes;
		assocColl.put("UsingPrototype",usingPrototype);

		accessControls = AccessControls;
		assocColl.put("AccessControls",accessControls);

		documents = Documents;
		assocColl.put("Documents",documents);

		extensions = Extensions;
		assocColl.put("Extensions",extensions);

		externalIdentities = ExternalIdentities;
		assocColl.put("ExternalIdentities",externalIdentities);

		groups = Groups;
		assocColl.put("Groups",groups);

		implementors = Implementors;
		assocColl.put("Implementors",implementors);

		localizedAttributes = LocalizedAttributes;
		assocColl.put("LocalizedAttributes",localizedAttributes);

		// This key is the singular "PrimaryPropertyGroup", while getAssocsWA uses
		// "PrimaryPropertyGroups" for the same field.
		primaryPropertyGroup = PrimaryPropertyGroups;
		assocColl.put("PrimaryPropertyGroup",primaryPropertyGroup);

		properties = Properties;
		assocColl.put("Properties",properties);

		propertySets = PropertySets;
		assocColl.put("PropertySets",propertySets);

		responsibleParties = ResponsibleParties;
		assocColl.put("ResponsibleParties",responsibleParties);

		sourceTransformations = SourceTransformations;
		assocColl.put("SourceTransformations",sourceTransformations);

		specSourceTransformations = SpecSourceTransformations;
		assocColl.put("SpecSourceTransformations",specSourceTransformations);

		specTargetTransformations = SpecTargetTransformations;
		assocColl.put("SpecTargetTransformations",specTargetTransformations);

		timestamps = Timestamps;
		assocColl.put("Timestamps",timestamps);

		trees = Trees;
		assocColl.put("Trees",trees);

		usedByPrototypes = UsedByPrototypes;
		assocColl.put("UsedByPrototypes",usedByPrototypes);

		variables = Variables;
		assocColl.put("Variables",variables);
		return assocColl;


	} // getAssocs()



	/**
	 * @see com.ralnoro.metadata.MdObject#setMdObjectAssociation
	 */
	public void setMdObjectAssociation (AssociationList argAssociationList){
		// Dispatches on the list's own association name. A null list or a null name throws when
		// dereferenced.
		String	associationName	    = argAssociationList.getAssociationName();

		if(associationName.equals("Associations")){
			setAssociations(argAssociationList);
		}

		else if(associationName.equals("Changes")){
			setChanges(argAssociationList);
		}

		else if(associationName.equals("Keywords")){
			setKeywords(argAssociationList);
		}

		else if(associationName.equals("Notes")){
			setNotes(argAssociationList);
		}

		else if(associationName.equals("PrototypeProperties")){
			setPrototypeProperties(argAssociationList);
		}

		else if(associationName.equals("Resources")){
			setResources(argAssociationList);
		}

		else if(associationName.equals("TargetTransformations")){
			setTargetTransformations(argAssociationList);
		}

		else if(associationName.equals("UsingPrototype")){
			// The singular name "UsingPrototype" routes to setUsingPrototypes.
			setUsingPrototypes(argAssociationList);
		}

		else if(associationName.equals("AccessControls")){
			setAccessControls(argAssociationList);
		}

		else if(associationName.equals("Documents")){
			setDocuments(argAssociationList);
		}

		else if(associationName.equals("Extensions")){
			setExtensions(argAssociationList);
		}

		else if(associationName.equals("ExternalIdentities")){
			setExternalIdentities(argAssociationList);
		}

		else if(associationName.equals("Groups")){
			setGroups(argAssociationList);
		}

		else if(associationName.equals("Implementors")){
			setImplementors(argAssociationList);
		}

		else if(associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(argAssociationList);
		}

		else if(associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(argAssociationList);
		}

		else if(associationName.equals("Properties")){
			setProperties(argAssociationList);
		}

		else if(associationName.equals("PropertySets")){
			setPropertySets(argAssociationList);
		}

		else if(associationName.equals("ResponsibleParties")){
			setResponsibleParties(argAssociationList);
		}

		else if(associationName.equals("SourceTransformations")){
			setSourceTransformations(argAssociationList);
		}

		else if(associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(argAssociationList);
		}

		else if(associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(argAssociationList);
		}

		else if(associationName.equals("Timestamps")){
			setTimestamps(argAssociationList);
		}

		else if(associationName.equals("Trees")){
			setTrees(argAssociationList);
		}

		else if(associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(argAssociationList);
		}

		else if(associationName.equals("Variables")){
			setVariables(argAssociationList);
		}

		else {
			// An unmatched name is only printed; the list is not stored and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		}

	} // setMdObjectAssociation()


	/**
	 * @see com.ralnoro.metadata.MdObject#getMdObjectAssociation
	 */
	public AssociationList getMdObjectAssociation (String argAssociationName)  throws MdException {

		// Each branch calls the boolean getter with false. For the two lists declared in this
		// class, that never fetches: it returns the held list, or a new empty one if none is held.
		if(argAssociationName.equals("Associations")){
			return getAssociations(false);
		}

		else if(argAssociationName.equals("Changes")){
			return getChanges(false);
		}

		else if(argAssociationName.equals("Keywords")){
			return getKeywords(false);
		}

		else if(argAssociationName.equals("Notes")){
			return getNotes(false);
		}

		else if(argAssociationName.equals("PrototypeProperties")){
			return getPrototypeProperties(false);
		}

		else if(argAssociationName.equals("Resources")){
			return getResources(false);
		}

		else if(argAssociationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}

		else if(argAssociationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}

		else if(argAssociationName.equals("AccessControls")){
			return getAccessControls(false);
		}

		else if(argAssociationName.equals("Documents")){
			return getDocuments(false);
		}

		else if(argAssociationName.equals("Extensions")){
			return getExtensions(false);
		}

		else if(argAssociationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}

		else if(argAssociationName.equals("Groups")){
			return getGroups(false);
		}

		else if(argAssociationName.equals("Implementors")){
			return getImplementors(false);
		}

		else if(argAssociationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}

		else if(argAssociationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}

		else if(argAssociationName.equals("Properties")){
			return getProperties(false);
		}

		else if(argAssociationName.equals("PropertySets")){
			return getPropertySets(false);
		}

		else if(argAssociationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}

		else if(argAssociationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}

		else if(argAssociationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}

		else if(argAssociationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}

		else if(argAssociationName.equals("Timestamps")){
			return getTimestamps(false);
		}

		else if(argAssociationName.equals("Trees")){
			return getTrees(false);
		}

		else if(argAssociationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}

		else if(argAssociationName.equals("Variables")){
			return getVariables(false);
		}

		else {
			Util.printOutputln("ERROR:  No association Found for Name: "+argAssociationName);
			// Unknown names yield null, so callers must check the result before using it.
			return null;
		}
	} // getMdObjectAssociation()




	/**
	 * @see com.ralnoro.metadata.MdObject#getAssocsWA
	 */
	@SuppressWarnings("unchecked")
	public Map getAssocsWA (){

		// Holds the same entries as getAssocs. Only two keys differ, "UsingPrototypes" and
		// "PrimaryPropertyGroups", which are plural here and singular there.
		Object associations = null;
		Object changes = null;
		Object keywords = null;
		Object notes = null;
		Object prototypeProperties = null;
		Object resources = null;
		Object targetTransformations = null;
		Object usingPrototypes = null;
		Object acls = null;
		Object documents = null;
		Object extensions = null;
		Object externalIdentities = null;
		Object groups = null;
		Object implementors = null;
		Object localizedAttributes = null;
		Object primaryPropertyGroups = null;
		Object properties = null;
		Object propertySets = null;
		Object responsibleParties = null;
		Object sourceTransformations = null;
		Object specSourceTransformations = null;
		Object specTargetTransformations = null;
		Object timestamps = null;
		Object trees = null;
		Object usedByPrototypes = null;
		Object variables = null;

		MapPool.instance();
		Map assocColl = MapPool.getMap();

		associations = Associations;
		assocColl.put("Associations",associations);

		changes = Changes;
		assocColl.put("Changes",changes);

		keywords = Keywords;
		assocColl.put("Keywords",keywords);

		notes = Notes;
		assocColl.put("Notes",notes);

		prototypeProperties = PrototypeProperties;
		assocColl.put("PrototypeProperties",prototypeProperties);

		resources = Resources;
		assocColl.put("Resources",resources);

		targetTransformations = TargetTransformations;
		assocColl.put("TargetTransformations",targetTransformations);

		usingPrototypes = UsingPrototypes;
		assocColl.put("UsingPrototypes",usingPrototypes);

		acls = AccessControls;
		assocColl.put("AccessControls",acls);

		documents = Documents;
		assocColl.put("Documents",documents);

		extensions = Extensions;
		assocColl.put("Extensions",extensions);

		externalIdentities = ExternalIdentities;
		assocColl.put("ExternalIdentities",externalIdentities);

		groups = Groups;
		assocColl.put("Groups",groups);

		implementors = Implementors;
		assocColl.put("Implementors",implementors);

		localizedAttributes = LocalizedAttributes;
		assocColl.put("LocalizedAttributes",localizedAttributes);

		primaryPropertyGroups = PrimaryPropertyGroups;
		assocColl.put("PrimaryPropertyGroups",primaryPropertyGroups);

		properties = Properties;
		assocColl.put("Properties",properties);

		propertySets = PropertySets;
		assocColl.put("PropertySets",propertySets);

		responsibleParties = ResponsibleParties;
		assocColl.put("ResponsibleParties",responsibleParties);

		sourceTransformations = SourceTransformations;
		assocColl.put("SourceTransformations",sourceTransformations);

		specSourceTransformations = SpecSourceTransformations;
		assocColl.put("SpecSourceTransformations",specSourceTransformations);

		specTargetTransformations = SpecTargetTransformations;
		assocColl.put("SpecTargetTransformations",specTargetTransformations);

		timestamps = Timestamps;
		assocColl.put("Timestamps",timestamps);

		trees = Trees;
		assocColl.put("Trees",trees);

		usedByPrototypes = UsedByPrototypes;
		assocColl.put("UsedByPrototypes",usedByPrototypes);

		variables = Variables;
		assocColl.put("Variables",variables);
		return assocColl;


	} // getAssocsWA()




	/**
	 * Operation to get MetadataType
	 *
	 * @return			java.lang.String
	 */
	public java.lang.String getMetadataType (){
		return MetadataType;
	} // getMetadataType()



	/**
	 * Operation to get MetadataTypeState
	 *
	 * @return			int
	 */
	public int getMetadataTypeState (){
		return MetadataTypeState;
	} // getMetadataTypeState()



	/**
	 * Operation to get MetadataTypeMaxLength
	 *
	 * @return			int
	 */
	public int getMetadataTypeMaxLength (){
		// Always 64, because the field is final and initialised inline.
		return MetadataTypeMaxLength;
	} // getMetadataTypeMaxLength()



	/**
	 * Operation to get Associations
	 *
	 * @return			com.ralnoro.metadata.AssociationList
	 */
	public com.ralnoro.metadata.AssociationList getAssociations ()  throws MdException {

		// The first call fetches the list through getAssociatedObjects. Later calls reuse the held
		// list unless it reports isGoToServerForAssoc.
		if (Associations == null)
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes","Associations",true,"0*0*00",this);
		else
		if (Associations.isGoToServerForAssoc()){
			// The held list is kept as the merge target, so callers that already hold a reference
			// to it see the refreshed contents.
			com.ralnoro.metadata.AssociationList tmp_Associations = Associations;
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes","Associations",true,"0*0*00",this);
			// Walking the fresh list backwards and inserting each item at index 0 keeps the fresh
			// order at the head. Fresh [A,B,C] merged into held [B,X] goes [C,B,X], then [B,C,X],
			// then [A,B,C,X]: fetched items first, local-only X after.
			for (int i = Associations.size()-1; i>=0; i--){
				com.ralnoro.metadata.CMetadata md = (CMetadata)Associations.get(i);
				// An item already held is moved, not duplicated. A new item is added only if its
				// FQID is not among the held list's deleted items, so a local deletion survives
				// the refresh.
				if (tmp_Associations.contains(md)){
					tmp_Associations.removeElement(md,false);
					tmp_Associations.insertElementAt(md,0,false);
				}else
				if ((tmp_Associations.getDeletedItems() == null || !tmp_Associations.getDeletedItems().contains(md.getFQID())))
					tmp_Associations.insertElementAt(md,0,false);
			}
			// The freshly fetched list object is discarded once merged, and the merged held list
			// becomes the field again.
			Associations = tmp_Associations;
			Associations.resetState(32);
		}
		// A list with no association type, such as one assigned from outside, gets the same type,
		// pred flag, parent and property string that the setters apply.
		if (Associations != null && Associations.getAssociationType() == null){
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
		}
		return Associations;
	} // getAssociations()



	/**
	 * Operation to get PrototypeProperties
	 *
	 * @return			com.ralnoro.metadata.AssociationList
	 */
	public com.ralnoro.metadata.AssociationList getPrototypeProperties ()  throws MdException {

		// Uses the same fetch-or-merge steps as getAssociations(), with the
		// "PrototypeProperties-OwningPrototype" type and "0*1101" properties.
		if (PrototypeProperties == null)
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype","PrototypeProperties",true,"0*1101",this);
		else
		if (PrototypeProperties.isGoToServerForAssoc()){
			// The held list is the merge target. Fetched items are moved to its front in fetched
			// order, and items whose FQID it records as deleted are left out.
			com.ralnoro.metadata.AssociationList tmp_PrototypeProperties = PrototypeProperties;
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype","PrototypeProperties",true,"0*1101",this);
			for (int i = PrototypeProperties.size()-1; i>=0; i--){
				com.ralnoro.metadata.CMetadata md = (CMetadata)PrototypeProperties.get(i);
				if (tmp_PrototypeProperties.contains(md)){
					tmp_PrototypeProperties.removeElement(md,false);
					tmp_PrototypeProperties.insertElementAt(md,0,false);
				}else
				if ((tmp_PrototypeProperties.getDeletedItems() == null || !tmp_PrototypeProperties.getDeletedItems().contains(md.getFQID())))
					tmp_PrototypeProperties.insertElementAt(md,0,false);
			}
			PrototypeProperties = tmp_PrototypeProperties;
			PrototypeProperties.resetState(32);
		}
		if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null){
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
		}
		return PrototypeProperties;
	} // getPrototypeProperties()



	/**
	 * Operation to get Associations
	 *
	 * @param			areAssociationsRequired boolean
	 * @return			com.ralnoro.metadata.AssociationList
	 */
	public com.ralnoro.metadata.AssociationList getAssociations (boolean areAssociationsRequired)  throws MdException {

		// With true, the list is always refetched and replaces the field outright, with no merge,
		// so local additions and deletions in the old list are dropped. With false, nothing is
		// fetched.
		if(areAssociationsRequired){
			Associations = getAssociatedObjects("Associations-AssociatedPrototypes","Associations",true,"0*0*00",this);
		}else{
			// A new empty list is built with the same type and property values, so callers get a
			// usable list instead of null.
			if(Associations == null) Associations = new AssociationList("Associations-AssociatedPrototypes","Associations",true,"0*0*00",this);
		}

		if (Associations != null && Associations.getAssociationType() == null){
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
		}

		return Associations;
	} // getAssociations(areAssociationsRequired)



	/**
	 * Operation to get PrototypeProperties
	 *
	 * @param			arePrototypePropertiesRequired boolean
	 * @return			com.ralnoro.metadata.AssociationList
	 */
	public com.ralnoro.metadata.AssociationList getPrototypeProperties (boolean arePrototypePropertiesRequired)  throws MdException {

		// With true, the held PrototypeProperties list is replaced by a fresh fetch with no merge.
		// With false, an empty list is created only when none is held.
		if(arePrototypePropertiesRequired){
			PrototypeProperties = getAssociatedObjects("PrototypeProperties-OwningPrototype","PrototypeProperties",true,"0*1101",this);
		}else{
			if(PrototypeProperties == null) PrototypeProperties = new AssociationList("PrototypeProperties-OwningPrototype","PrototypeProperties",true,"0*1101",this);
		}

		if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null){
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
		}

		return PrototypeProperties;
	} // getPrototypeProperties(arePrototypePropertiesRequired)



	/**
	 * Operation to set MetadataType
	 *
	 * @param			newMetadataType java.lang.String
	 */
	public void setMetadataType (java.lang.String newMetadataType){
		// Flags the object as changed and records it with addElementToChangeList on every call,
		// even when the value is unchanged.
		MetadataType = newMetadataType;
		setMetadataTypeState(1);

		setState(1);
		addElementToChangeList (this);

	} // setMetadataType()



	/**
	 * Operation to set MetadataType
	 *
	 * @param			newMetadataType java.lang.String
	 * @param			setState int
	 */
	public void setMetadataType (java.lang.String newMetadataType,int setState){
		MetadataType = newMetadataType;
		setMetadataTypeState(setState);

		// Only states with bit 1 set flag the object. For example, 2, the value resetStates uses,
		// stores the value quietly, while 1 or 3 also calls setState(1) and
		// addElementToChangeList.
		if((setState & 1) > 0){
			setState(1);
			addElementToChangeList (this);
		}
	} // setMetadataType()



	/**
	 * Operation to set MetadataTypeState
	 *
	 * @param			newMetadataTypeState int
	 */
	public void setMetadataTypeState (int newMetadataTypeState){
		MetadataTypeState = newMetadataTypeState;
	} // setMetadataTypeState()



	/**
	 * Operation to set Associations
	 *
	 * @param			newAssociations com.ralnoro.metadata.AssociationList
	 */
	public void setAssociations (com.ralnoro.metadata.AssociationList newAssociations){
		// Null is accepted and clears the field. The checks below are then skipped.
		Associations = newAssociations;
		if (Associations != null){
			// Type, pred flag, parent and properties are stamped only onto a list without a type,
			// followed by updateOppositeSideAssn. A list that already has a type is stored
			// unchanged.
			if (Associations.getAssociationType() == null){
				Associations.setAssociationType("Associations-AssociatedPrototypes");
				Associations.setIsPredAssoc(true);
				Associations.setParent(this);
				Associations.setProperties("0*0*00");
				Associations.updateOppositeSideAssn();
			}
			// The object is flagged when the list's state is nonzero with bit 1 clear. State 2
			// flags it, while 0, 1 and 3 do not.
			if((Associations.getState() & 1) <= 0 && Associations.getState() != 0){
				setState(1);
				addElementToChangeList (this);
			}
		}

	} // setAssociations()



	/**
	 * Operation to set Associations
	 *
	 * @param			newAssociations com.ralnoro.metadata.AssociationList
	 * @param			setState int
	 */
	public void setAssociations (com.ralnoro.metadata.AssociationList newAssociations,int setState){
		Associations = newAssociations;
		if (Associations != null && Associations.getAssociationType() == null){
			Associations.setAssociationType("Associations-AssociatedPrototypes");
			Associations.setIsPredAssoc(true);
			Associations.setParent(this);
			Associations.setProperties("0*0*00");
			Associations.updateOppositeSideAssn();
		}
		// The object is flagged for any setState other than exactly 1, including 0 and including a
		// null list. For example, 3 flags it and 1 does not.
		if(setState != 1){
			setState(1);
			addElementToChangeList (this);
		}
		// The caller's state is then copied onto the list itself, if one was given.
		if (Associations != null)
			Associations.setState(setState);

	} // setAssociations()



	/**
	 * Operation to set PrototypeProperties
	 *
	 * @param			newPrototypeProperties com.ralnoro.metadata.AssociationList
	 */
	public void setPrototypeProperties (com.ralnoro.metadata.AssociationList newPrototypeProperties){
		// Null clears the field. A list without a type is stamped with the PrototypeProperties
		// values and updateOppositeSideAssn is called.
		PrototypeProperties = newPrototypeProperties;
		if (PrototypeProperties != null){
			if (PrototypeProperties.getAssociationType() == null){
				PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
				PrototypeProperties.setIsPredAssoc(true);
				PrototypeProperties.setParent(this);
				PrototypeProperties.setProperties("0*1101");
				PrototypeProperties.updateOppositeSideAssn();
			}
			// As in setAssociations, the object is flagged only for a nonzero list state whose bit
			// 1 is clear.
			if((PrototypeProperties.getState() & 1) <= 0 && PrototypeProperties.getState() != 0){
				setState(1);
				addElementToChangeList (this);
			}
		}

	} // setPrototypeProperties()



	/**
	 * Operation to set PrototypeProperties
	 *
	 * @param			newPrototypeProperties com.ralnoro.metadata.AssociationList
	 * @param			setState int
	 */
	public void setPrototypeProperties (com.ralnoro.metadata.AssociationList newPrototypeProperties,int setState){
		PrototypeProperties = newPrototypeProperties;
		if (PrototypeProperties != null && PrototypeProperties.getAssociationType() == null){
			PrototypeProperties.setAssociationType("PrototypeProperties-OwningPrototype");
			PrototypeProperties.setIsPredAssoc(true);
			PrototypeProperties.setParent(this);
			PrototypeProperties.setProperties("0*1101");
			PrototypeProperties.updateOppositeSideAssn();
		}
		// Any setState other than 1 flags the object, even when the new list is null. The state is
		// then copied onto a non-null list.
		if(setState != 1){
			setState(1);
			addElementToChangeList (this);
		}
		if (PrototypeProperties != null)
			PrototypeProperties.setState(setState);

	} // setPrototypeProperties()


} // class PrototypeImpl
