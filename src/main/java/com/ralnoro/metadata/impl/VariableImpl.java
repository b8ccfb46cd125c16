package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.Variable;

import java.util.Map;

public class VariableImpl extends RootImpl implements Variable {
	// Attributes
	/** Marker */
	protected String Marker = "";
	/** Marker State */
	protected int MarkerState = 0;
	/** MarkerMaxLength */
	protected final int MarkerMaxLength = 64;
	/** ValueType */
	protected String ValueType = "";
	/** ValueType State */
	protected int ValueTypeState = 0;
	/** ValueTypeMaxLength */
	protected final int ValueTypeMaxLength = 128;

	// Associations
	/** AssociatedObjects */
	protected AssociationList AssociatedObjects;
	/** OwningTransformations */
	protected AssociationList OwningTransformations;

	/**
	 * Initializes the variable "requiredObjects", adds all required objects
	 * related to this object.
	 */
	public void initializeRequiredObjects() {
		// Initialize Parents Required Objects
		super.initializeRequiredObjects();

		// Initialize OwningTransformations Required Objects
		requiredObjects.add("OwningTransformations");
	}

	/**
	 * Initializes the variable "predObjects", adds all predecessor objects
	 * related to this object.
	 */
	public void initializePredObjects() {
		// Initialize Parents Pred Objects
		super.initializePredObjects();

		// Initialize AssociatedObjects Pred Objects
		predObjects.add("AssociatedObjects");

		// Initialize OwningTransformations Pred Objects
		predObjects.add("OwningTransformations");
	}

	/**
	 * Reset the Marker, ValueType, AssociatedObjects, and OwningTransformations states,
	 * then set the object state back to the initial state.
	 */
	public void resetStates() {
		// Reset Underlying Parent States
		super.resetStates();

		// Reset Marker
		if (MarkerState != 0) setMarkerState(2);

		// Reset ValueType
		if (ValueTypeState != 0) setValueTypeState(2);

		// Reset AssociatedObjects
		if (AssociatedObjects != null) AssociatedObjects.resetState(1,true);

		// Reset OwningTransformations
		if (OwningTransformations != null) OwningTransformations.resetState(1,true);

		// Reset State to Initialize
		setState(0);
	}

	/**
	 * returns the attributes map
	 *
	 */
	public Map getAttrs() {
		// The returned map is taken from MapPool rather than allocated here.
		MapPool.instance();
		Map pMap = MapPool.getMap(); 
		// The attribute values are stored as they stand, with no length check against the
		// max-length fields.
		pMap.put("Name",m_strName);
		pMap.put("Desc",m_strDesc);
		pMap.put("Id",m_strFQID);
		pMap.put("MetadataCreated",m_strMetadataCreated);
		pMap.put("MetadataUpdated",m_strMetadataUpdated);
		pMap.put("Marker",Marker);
		pMap.put("ValueType",ValueType);
		pMap.put("LockedBy",LockedBy);
		pMap.put("ChangeState",ChangeState);
		return pMap;
	}

	/**
	 * sets the attributes from the map
	 *
	 */
	public void setAttrs(Map pMap) {
		MdObjectAttribute pMdObjAttr;
		// Each attribute is applied only when its key is present. Absent keys leave the current
		// value and state unchanged, and each value keeps the state stored with it.
		pMdObjAttr = (MdObjectAttribute)pMap.get("Name");
		if (pMdObjAttr != null) setName(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("Desc");
		if (pMdObjAttr != null) setDesc(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("Id");
		if (pMdObjAttr != null) setId(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("MetadataCreated");
		if (pMdObjAttr != null) setMetadataCreated(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("MetadataUpdated");
		if (pMdObjAttr != null) setMetadataUpdated(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("Marker");
		if (pMdObjAttr != null) setMarker(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("ValueType");
		if (pMdObjAttr != null) setValueType(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("LockedBy");
		if (pMdObjAttr != null) setLockedBy(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;

		pMdObjAttr = (MdObjectAttribute)pMap.get("ChangeState");
		if (pMdObjAttr != null) setChangeState(pMdObjAttr.getAttributeValue(),pMdObjAttr.getAttributeState());
		pMdObjAttr  = null;
	}

	/** returns a map of the attribute states
	 *
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map pMap = MapPool.getMap(); 
		pMap.put("Name",Converter.toInteger(m_strNameState));
		pMap.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its stored state is.
		pMap.put("Id",Converter.toInteger(2));
		pMap.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		pMap.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		pMap.put("Marker",Converter.toInteger(MarkerState));
		pMap.put("ValueType",Converter.toInteger(ValueTypeState));
		pMap.put("LockedBy",Converter.toInteger(LockedByState));
		pMap.put("ChangeState",Converter.toInteger(ChangeStateState));
		return pMap;
	}

	/** returns a map of the opposite object associations*/
	public Map getAssocs() {
		MapPool.instance();
		Map pMap = MapPool.getMap(); 
		// Keys here use the association names, which are singular for some entries, such as
		// AssociatedObject and OwningTransformation. setMdObjectAssociation and
		// getMdObjectAssociation match these same names.
		pMap.put("AssociatedObject",AssociatedObjects);
		pMap.put("Changes",Changes);
		pMap.put("Keywords",Keywords);
		pMap.put("Notes",Notes);
		pMap.put("OwningTransformation",OwningTransformations);
		pMap.put("TargetTransformations",TargetTransformations);
		pMap.put("UsingPrototype",UsingPrototypes);
		pMap.put("AccessControls",AccessControls);
		pMap.put("Documents",Documents);
		pMap.put("Extensions",Extensions);
		pMap.put("ExternalIdentities",ExternalIdentities);
		pMap.put("Groups",Groups);
		pMap.put("Implementors",Implementors);
		pMap.put("LocalizedAttributes",LocalizedAttributes);
		pMap.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		pMap.put("Properties",Properties);
		pMap.put("PropertySets",PropertySets);
		pMap.put("ResponsibleParties",ResponsibleParties);
		pMap.put("SourceTransformations",SourceTransformations);
		pMap.put("SpecSourceTransformations",SpecSourceTransformations);
		pMap.put("SpecTargetTransformations",SpecTargetTransformations);
		pMap.put("Timestamps",Timestamps);
		pMap.put("Trees",Trees);
		pMap.put("UsedByPrototypes",UsedByPrototypes);
		pMap.put("Variables",Variables);
		return pMap;
	}


	/** sets the opposite object associations*/
	public void setMdObjectAssociation(AssociationList pMdObjAssnList) {
		// Names are matched exactly and case-sensitively. An unknown name is only logged, and no
		// list changes.
		String str  = pMdObjAssnList.getAssociationName();
		if (str.equals("AssociatedObject")) setAssociatedObjects(pMdObjAssnList); else
			if (str.equals("Changes")) setChanges(pMdObjAssnList); else
				if (str.equals("Keywords")) setKeywords(pMdObjAssnList); else
					if (str.equals("Notes")) setNotes(pMdObjAssnList); else
						if (str.equals("OwningTransformation")) setOwningTransformations(pMdObjAssnList); else
							if (str.equals("TargetTransformations")) setTargetTransformations(pMdObjAssnList); else
								if (str.equals("UsingPrototype")) setUsingPrototypes(pMdObjAssnList); else
									if (str.equals("AccessControls")) setAccessControls(pMdObjAssnList); else
										if (str.equals("Documents")) setDocuments(pMdObjAssnList); else
											if (str.equals("Extensions")) setExtensions(pMdObjAssnList); else
												if (str.equals("ExternalIdentities")) setExternalIdentities(pMdObjAssnList); else
													if (str.equals("Groups")) setGroups(pMdObjAssnList); else
														if (str.equals("Implementors")) setImplementors(pMdObjAssnList); else
															if (str.equals("LocalizedAttributes")) setLocalizedAttributes(pMdObjAssnList); else
																if (str.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(pMdObjAssnList); else
																	if (str.equals("Properties")) setProperties(pMdObjAssnList); else
																		if (str.equals("PropertySets")) setPropertySets(pMdObjAssnList); else
																			if (str.equals("ResponsibleParties")) setResponsibleParties(pMdObjAssnList); else
																				if (str.equals("SourceTransformations")) setSourceTransformations(pMdObjAssnList); else
																					if (str.equals("SpecSourceTransformations")) setSpecSourceTransformations(pMdObjAssnList); else
																						if (str.equals("SpecTargetTransformations")) setSpecTargetTransformations(pMdObjAssnList); else
																							if (str.equals("Timestamps")) setTimestamps(pMdObjAssnList); else
																								if (str.equals("Trees")) setTrees(pMdObjAssnList); else
																									if (str.equals("UsedByPrototypes")) setUsedByPrototypes(pMdObjAssnList); else
																										if (str.equals("Variables")) setVariables(pMdObjAssnList); else
																											Util.printOutputln("ERROR:  No association Found for Name: " + str);
	}

	/** 
	 * returns the association list with the given name
	 *
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
		// Every branch passes false, so no server read happens here. A missing list is created
		// empty locally.
		if (assocName.equals("AssociatedObject"))
			return getAssociatedObjects(false);
		else if (assocName.equals("Changes"))
			return getChanges(false);
		else if (assocName.equals("Keywords"))
			return getKeywords(false);
		else if (assocName.equals("Notes"))
			return getNotes(false);
		else if (assocName.equals("OwningTransformation"))
			return getOwningTransformations(false);
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocName.equals("Documents"))
			return getDocuments(false);
		else if (assocName.equals("Extensions"))
			return getExtensions(false);
		else if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (assocName.equals("Groups"))
			return getGroups(false);
		else if (assocName.equals("Implementors"))
			return getImplementors(false);
		else if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (assocName.equals("Properties"))
			return getProperties(false);
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);
		else if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (assocName.equals("Timestamps"))
			return getTimestamps(false);
		else if (assocName.equals("Trees"))
			return getTrees(false);
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocName.equals("Variables"))
			return getVariables(false);
		else {
			// An unknown name is logged and null is returned, so callers must handle a null
			// result.
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
	}

	/** returns a map of the associations keyed by their list names
	 *
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map pMap = MapPool.getMap(); 
		// Keys here are the list field names, such as AssociatedObjects and OwningTransformations,
		// unlike getAssocs, which uses association names.
		pMap.put("AssociatedObjects",AssociatedObjects);
		pMap.put("Changes",Changes);
		pMap.put("Keywords",Keywords);
		pMap.put("Notes",Notes);
		pMap.put("OwningTransformations",OwningTransformations);
		pMap.put("TargetTransformations",TargetTransformations);
		pMap.put("UsingPrototypes",UsingPrototypes);
		pMap.put("AccessControls",AccessControls);
		pMap.put("Documents",Documents);
		pMap.put("Extensions",Extensions);
		pMap.put("ExternalIdentities",ExternalIdentities);
		pMap.put("Groups",Groups);
		pMap.put("Implementors",Implementors);
		pMap.put("LocalizedAttributes",LocalizedAttributes);
		pMap.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		pMap.put("Properties",Properties);
		pMap.put("PropertySets",PropertySets);
		pMap.put("ResponsibleParties",ResponsibleParties);
		pMap.put("SourceTransformations",SourceTransformations);
		pMap.put("SpecSourceTransformations",SpecSourceTransformations);
		pMap.put("SpecTargetTransformations",SpecTargetTransformations);
		pMap.put("Timestamps",Timestamps);
		pMap.put("Trees",Trees);
		pMap.put("UsedByPrototypes",UsedByPrototypes);
		pMap.put("Variables",Variables);
		return pMap;
	}

	// Attribute Getters
	/**
	 * Gets the Marker
	 * @return the Marker
	 */
	public String getMarker() {
		return this.Marker;
	}

	/**
	 * Gets the MarkerState
	 * @return the MarkerState
	 */
	public int getMarkerState() {
		return this.MarkerState;
	}

	/**
	 * Gets the maximum length of the Marker
	 *
	 */
	public int getMarkerMaxLength() {
		return MarkerMaxLength;
	}

	/**
	 * Gets the ValueType
	 * @return the ValueType
	 */
	public String getValueType() {
		return this.ValueType;
	}

	/**
	 * Gets the ValueTypeState
	 * @return the ValueTypeState
	 */
	public int getValueTypeState() {
		return this.ValueTypeState;
	}

	/**
	 * Gets the maximum length of the ValueType
	 *
	 */
	public int getValueTypeMaxLength() {
		return ValueTypeMaxLength;
	}

	/** Returns the AssociatedObjects 
	 * @return AssociatedObjects
	 */
	public AssociationList getAssociatedObjects() throws MdException {
		if (AssociatedObjects == null) {
			// First access reads the association from the server and binds it to this variable.
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );
		} else {
			// An existing list is re-read only when it asks to go to the server; otherwise the
			// cached list is returned as is.
			if (AssociatedObjects.isGoToServerForAssoc()) {
				AssociationList pOldList = AssociatedObjects;
				AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );

				// So we want to maintain the list in the order
				// in which it was added, 
				// so we want to insert our new association
				// before any items that were newly added from the server
				// assuming we received any.
				// so we want to maintain the order
				for (int i=AssociatedObjects.size()-1; i>=0;i--) {
					CMetadata pMetadata = (CMetadata)AssociatedObjects.get(i);
					if (pOldList.contains(pMetadata)) {
						pOldList.removeElement(pMetadata,false);
						pOldList.insertElementAt(pMetadata,0,false);
					} else {
						// A server item whose id is among the old list's deleted items is not put
						// back, so a local removal outlives the refresh.
						if (pOldList.getDeletedItems()!=null && pOldList.getDeletedItems().contains(pMetadata.getFQID())) {
							// do nothing because we want to actually remove the object in our list.
						} else {
							pOldList.insertElementAt(pMetadata,0,false);
						}
					}
				}
				// The old list object is kept as the field, so anyone already holding a reference
				// to it sees the merged contents.
				AssociatedObjects = pOldList;
				AssociatedObjects.resetState(32);
			}
		}

		// Binding is filled in only when no association type is set yet, so a list that is already
		// bound keeps its type, parent and properties.
		if (AssociatedObjects.getAssociationType()==null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		return this.AssociatedObjects;
	}

	/** Returns the first AssociatedObject, or null if there is none */
	public Root getAssociatedObject() throws MdException {
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );
		} else {
			if (AssociatedObjects.isGoToServerForAssoc()) {
				AssociationList pOldList = AssociatedObjects;
				AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );

				// So we want to maintain the list in the order
				// in which it was added, 
				// so we want to insert our new association
				// before any items that were newly added from the server
				// assuming we received any.
				// so we want to maintain the order
				for (int i=AssociatedObjects.size()-1; i>=0;i--) {
					CMetadata pMetadata = (CMetadata)AssociatedObjects.get(i);
					if (pOldList.contains(pMetadata)) {
						pOldList.removeElement(pMetadata,false);
						pOldList.insertElementAt(pMetadata,0,false);
					} else {
						if (pOldList.getDeletedItems()!=null && pOldList.getDeletedItems().contains(pMetadata.getFQID())) {
							// do nothing because we want to actually remove the object in our list.
						} else {
							pOldList.insertElementAt(pMetadata,0,false);
						}
					}
				}
				AssociatedObjects = pOldList;
				AssociatedObjects.resetState(32);
			}
		}

		if (AssociatedObjects!=null && AssociatedObjects.getAssociationType()==null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		// An empty association yields null rather than an exception; otherwise only the first
		// element is returned.
		if (AssociatedObjects.size()==0) return null;
		return (Root)AssociatedObjects.get(0);
	}

	/** Returns the OwningTransformations 
	 * @return OwningTransformations
	 */
	public AssociationList getOwningTransformations() throws MdException {
		if (OwningTransformations == null) {
			// First access reads the owning transformations from the server.
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );
		} else {
			if (OwningTransformations.isGoToServerForAssoc()) {
				AssociationList pOldList = OwningTransformations;
				OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );

				// So we want to maintain the list in the order
				// in which it was added, 
				// so we want to insert our new association
				// before any items that were newly added from the server
				// assuming we received any.
				// so we want to maintain the order
				for (int i=OwningTransformations.size()-1; i>=0;i--) {
					CMetadata pMetadata = (CMetadata)OwningTransformations.get(i);
					if (pOldList.contains(pMetadata)) {
						pOldList.removeElement(pMetadata,false);
						pOldList.insertElementAt(pMetadata,0,false);
					} else {
						if (pOldList.getDeletedItems()!=null && pOldList.getDeletedItems().contains(pMetadata.getFQID())) {
							// do nothing because we want to actually remove the object in our list.
						} else {
							pOldList.insertElementAt(pMetadata,0,false);
						}
					}
				}
				OwningTransformations = pOldList;
				OwningTransformations.resetState(32);
			}
		}

		if (OwningTransformations.getAssociationType()==null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}
		return this.OwningTransformations;
	}

	/** Returns the first OwningTransformation, or null if there is none */
	public AbstractTransformation getOwningTransformation() throws MdException {
		if (OwningTransformations == null) {
			OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );
		} else {
			if (OwningTransformations.isGoToServerForAssoc()) {
				AssociationList pOldList = OwningTransformations;
				OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );

				// So we want to maintain the list in the order
				// in which it was added, 
				// so we want to insert our new association
				// before any items that were newly added from the server
				// assuming we received any.
				// so we want to maintain the order
				for (int i=OwningTransformations.size()-1; i>=0;i--) {
					CMetadata pMetadata = (CMetadata)OwningTransformations.get(i);
					if (pOldList.contains(pMetadata)) {
						pOldList.removeElement(pMetadata,false);
						pOldList.insertElementAt(pMetadata,0,false);
					} else {
						// Skip server items whose id the old list records as deleted, so a local
						// removal is not undone by the refresh.
						if (pOldList.getDeletedItems()!=null && pOldList.getDeletedItems().contains(pMetadata.getFQID())) {
							// do nothing because we want to actually remove the object in our list.
						} else {
							pOldList.insertElementAt(pMetadata,0,false);
						}
					}
				}
				OwningTransformations = pOldList;
				OwningTransformations.resetState(32);
			}
		}

		if (OwningTransformations!=null && OwningTransformations.getAssociationType()==null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}
		// An empty list yields null; only element 0 is returned even if the server sent more.
		if (OwningTransformations.size()==0) return null;
		return (AbstractTransformation)OwningTransformations.get(0);
	}


	/**
	 * Gets the AssociatedObjects, reading them from the server when forced
	 * @return the AssociatedObjects
	 */
	public AssociationList getAssociatedObjects(boolean forceFromServer) throws MdException {
		// With force set, the list is replaced by a fresh read. Without it, an existing list is
		// returned unchanged, and a missing one becomes an empty local list with no server read.
		if (forceFromServer) AssociatedObjects = getAssociatedObjects("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );
		else if (AssociatedObjects == null) AssociatedObjects = new AssociationList("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );

		if (AssociatedObjects != null && AssociatedObjects.getAssociationType()==null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		return this.AssociatedObjects;
	}


	/**
	 * Gets the OwningTransformations, reading them from the server when forced
	 * @return the OwningTransformations
	 */
	public AssociationList getOwningTransformations(boolean forceFromServer) throws MdException {
		// Forcing replaces the list with a server read. Otherwise a null list becomes an empty
		// local one and an existing list is kept.
		if (forceFromServer) OwningTransformations = getAssociatedObjects("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );
		else if (OwningTransformations == null) OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );

		if (OwningTransformations != null && OwningTransformations.getAssociationType()==null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
		}
		return this.OwningTransformations;
	}


	// Attribute Setters
	/**
	 * Sets the Marker
	 * @param val Marker
	 */
	public void setMarker(String val) {
		this.Marker = val;
		// The one-argument setter always records state 1 and queues the object, whatever the value
		// is.
		setMarkerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the Marker with the given state
	 */
	public void setMarker(String val, int state) {
		this.Marker = val;
		setMarkerState(state);
		// Only states with the low bit set mark the object changed and queue it. For example, 3
		// marks it and 2 does not, but the value and state are stored either way.
		if ((state & 1) >0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the MarkerState
	 * @param val MarkerState
	 */
	public void setMarkerState(int val) {
		this.MarkerState = val;
	}

	/**
	 * Sets the ValueType
	 * @param val ValueType
	 */
	public void setValueType(String val) {
		this.ValueType = val;
		setValueTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the ValueType with the given state
	 */
	public void setValueType(String val, int state) {
		this.ValueType = val;
		setValueTypeState(state);
		// As with setMarker(String,int): the low bit of state decides whether the object is queued
		// as changed, while the value is stored regardless.
		if ((state & 1) >0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the ValueTypeState
	 * @param val ValueTypeState
	 */
	public void setValueTypeState(int val) {
		this.ValueTypeState = val;
	}

	// Association Setters
	/** 
	 * Sets the AssociatedObject to an AssociationList
	 * @param val AssociatedObject
	 */
	public void setAssociatedObjects(AssociationList val) {
		AssociatedObjects = val;
		// Setting the Opposite side's reference
		if (AssociatedObjects != null) {
			if (AssociatedObjects.getAssociationType()==null) {
				AssociatedObjects.setAssociationType("AssociatedObject-Variables");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010*00");
				// The opposite side is updated only when this call first binds the list, that is,
				// when its type was still null.
				AssociatedObjects.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero and its lowest
			// bit is clear. A state of 0 or any odd state leaves this object's state alone.
			if (((AssociatedObjects.getState() & 1) <=0) && 
					(AssociatedObjects.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/* Sets the AssociatedObjects with the given state */
	public void setAssociatedObjects(AssociationList val, int state) {
		AssociatedObjects = val;
		// Setting the Opposite side's reference
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType()==null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Variables");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
			AssociatedObjects.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed, and the list then takes the given
		// state. A null list simply leaves the field null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (AssociatedObjects != null)
				AssociatedObjects.setState(state);
		}
		if (AssociatedObjects != null)
			AssociatedObjects.setState(state);
	}

	/**
	 * Sets the AssociatedObject to an Root
	 * @param val AssociatedObject
	 */
	public void setAssociatedObject(Root val) {
		if (AssociatedObjects==null) {
			AssociatedObjects = new AssociationList("AssociatedObject-Variables","AssociatedObject",true,"010*00", this );
		}
		// This association is kept to a single element: an existing one is removed before the new
		// value goes into slot 0.
		if (AssociatedObjects.size() == 1) {
			AssociatedObjects.removeElementAt(0);
		}
		AssociatedObjects.set(0,val);

		// Setting the Opposite side's reference
		AssociatedObjects.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

	/** 
	 * Sets the OwningTransformation to an AssociationList
	 * @param val OwningTransformation
	 */
	public void setOwningTransformations(AssociationList val) {
		OwningTransformations = val;
		// Setting the Opposite side's reference
		if (OwningTransformations != null) {
			if (OwningTransformations.getAssociationType()==null) {
				OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
				OwningTransformations.setIsPredAssoc(true);
				OwningTransformations.setParent(this);
				OwningTransformations.setProperties("110*10");
				OwningTransformations.updateOppositeSideAssn();
			}
			// Same rule as for AssociatedObjects: a nonzero list state with bit 1 clear marks this
			// object changed and queues it.
			if (((OwningTransformations.getState() & 1) <=0) && 
					(OwningTransformations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/* Sets the OwningTransformations with the given state */
	public void setOwningTransformations(AssociationList val, int state) {
		OwningTransformations = val;
		// Setting the Opposite side's reference
		if (OwningTransformations != null && OwningTransformations.getAssociationType()==null) {
			OwningTransformations.setAssociationType("OwningTransformation-SubstitutionVariables");
			OwningTransformations.setIsPredAssoc(true);
			OwningTransformations.setParent(this);
			OwningTransformations.setProperties("110*10");
			OwningTransformations.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed and queues it; the list then takes the
		// given state if it is not null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (OwningTransformations != null)
				OwningTransformations.setState(state);
		}
		if (OwningTransformations != null)
			OwningTransformations.setState(state);
	}

	/**
	 * Sets the OwningTransformation to an AbstractTransformation
	 * @param val OwningTransformation
	 */
	public void setOwningTransformation(AbstractTransformation val) {
		if (OwningTransformations==null) {
			OwningTransformations = new AssociationList("OwningTransformation-SubstitutionVariables","OwningTransformation",true,"110*10", this );
		}
		// The owning transformation is kept to one element: any existing entry is removed before
		// the new value is placed at index 0.
		if (OwningTransformations.size() == 1) {
			OwningTransformations.removeElementAt(0);
		}
		OwningTransformations.set(0,val);

		// Setting the Opposite side's reference
		OwningTransformations.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

}
