package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LocalizedResource;
import com.ralnoro.metadata.LocalizedType;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * A localized resource with three string attributes and one association, LocalizedObjects, which
 * holds at most one LocalizedType. Every change is tracked through attribute states and the
 * object's change list.
 */
public class LocalizedResourceImpl extends RootImpl implements LocalizedResource {

	protected String Value;
	protected int ValueState;
	protected final int ValueMaxLength=256;

	protected String IsURL;
	protected int IsURLState;
	protected final int IsURLMaxLength=256;

	protected String LocaleID;
	protected int LocaleIDState;
	/**
	 * LocaleID allows up to 8 characters and the other attributes 256. These limits are reported
	 * by the MaxLength getters, and the setters in this class do not compare values against them.
	 */
	protected final int LocaleIDMaxLength=8;



	protected AssociationList LocalizedObjects;


	//constructor for LocalizedResourceImpl
	public LocalizedResourceImpl() {
		super();
		// Attributes start as empty strings with state 0 (never set), so getters never return null
		// on a new object.
		Value = "";
		ValueState = 0;
		IsURL = "";
		IsURLState = 0;
		LocaleID = "";
		LocaleIDState = 0;
	}

	/**
	 * initializeRequiredObjects.
	 * This method is not for public use.
	 */
	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
		// This association must be present before the object can be written. The name used here is
		// the field name, not the "LocalizedObject" key.
		requiredObjects.add("LocalizedObjects");
	}

	/**
	 * initializePredObjects.
	 * This method is not for public use.
	 */
	public void initializePredObjects(){
		// This class adds no pred associations of its own.
		super.initializePredObjects();
		//NONE
	}


	/**
	 * resetStates.
	 * This method is not for public use.
	 */
	public void resetStates(){
		super.resetStates();
		//states
		if( ValueState!=0 ){
			setValueState(2);
		}
		if( IsURLState!=0 ){
			setIsURLState(2);
		}
		if( LocaleIDState!=0 ){
			setLocaleIDState(2);
		}
		//update association
		if( LocalizedObjects!=null){
			// This clears the association's dirty state in the same way, and true passes the reset
			// on to the list's contents.
			LocalizedObjects.resetState(1,true);
		}

		// The object state is reset last, after the parent and every attribute are done, so the
		// object ends up clean.
		this.setState(0);
	}

	//getAttrs for LocalizedResourceImpl
	public Map getAttrs() {

		MapPool mp=MapPool.instance();
		// The map comes from the shared MapPool. Values are the raw fields, so an attribute that
		// was never set shows as an empty string.
		Map attrs =mp.getMap();

		attrs.put("Name", 			m_strName);
		attrs.put("Desc", 			m_strDesc);
		attrs.put("Id", 			m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("Value", 			Value);
		attrs.put("IsURL", 			IsURL);
		attrs.put("LocaleID", 		LocaleID);
		attrs.put("LockedBy",		LockedBy);
		attrs.put("ChangeState",		ChangeState);

		return attrs;
	}

	//setAttrs for LocalizedResourceImpl
	public void setAttrs(Map attrs) {

		MdObjectAttribute attr =null;

		// Each value must be an MdObjectAttribute. A key that is missing leaves its field
		// unchanged, and the attribute's own state is passed on, so only states with bit 1 mark
		// the object dirty.
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null) {
			this.setName(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null) {
			this.setDesc(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null) {
			this.setId(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null) {
			this.setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null) {
			this.setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("Value");
		if (attr != null) {
			this.setValue(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("IsURL");
		if (attr != null) {
			this.setIsURL(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("LocaleID");
		if (attr != null) {
			this.setLocaleID(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null) {
			this.setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null) {
			this.setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

	}

	//getAttrsStates for LocalizedResourceImpl
	public Map getAttrsStates() {

		MapPool mp=MapPool.instance();
		Map attrsStates =mp.getMap();

		attrsStates.put("Name", 		 Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", 		 Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever its setter was given.
		attrsStates.put("Id", 			 Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("Value", 		 Converter.toInteger(ValueState));
		attrsStates.put("IsURL", 		 Converter.toInteger(IsURLState));
		attrsStates.put("LocaleID", 	 Converter.toInteger(LocaleIDState));
		attrsStates.put("LockedBy",		 Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState",		 Converter.toInteger(ChangeStateState));

		return attrsStates;

	}

	//getAssocs for LocalizedResourceImpl
	public Map getAssocs() {

		MapPool mp=MapPool.instance();
		Map assocs =mp.getMap();

		assocs.put("Changes", 						Changes);
		assocs.put("Keywords", 						Keywords);
		assocs.put("Notes", 						Notes);
		assocs.put("TargetTransformations", 		TargetTransformations);
		assocs.put("UsingPrototype",				UsingPrototypes);
		assocs.put("AccessControls",				AccessControls);
		assocs.put("Documents",						Documents);
		assocs.put("Extensions",					Extensions);
		assocs.put("ExternalIdentities", 			ExternalIdentities);
		assocs.put("Groups", 						Groups);
		assocs.put("Implementors",					Implementors);
		assocs.put("LocalizedAttributes", 			LocalizedAttributes);
		// The keys here must match the names handled by setMdObjectAssociation and
		// getMdObjectAssociation. That is why "UsingPrototype", "LocalizedObject" and
		// "PrimaryPropertyGroup" are singular here but plural in getAssocsWA.
		assocs.put("LocalizedObject", 				LocalizedObjects);
		assocs.put("PrimaryPropertyGroup", 			PrimaryPropertyGroups);
		assocs.put("Properties", 					Properties);
		assocs.put("PropertySets", 					PropertySets);
		assocs.put("ResponsibleParties", 			ResponsibleParties);
		assocs.put("SourceTransformations", 		SourceTransformations);
		assocs.put("SpecSourceTransformations", 	SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", 	SpecTargetTransformations);
		assocs.put("Timestamps", 					Timestamps);
		assocs.put("Trees", 						Trees);
		assocs.put("UsedByPrototypes", 				UsedByPrototypes);
		assocs.put("Variables", 					Variables);

		return assocs;		

	}

	//setMdObjectAssociation for LocalizedResourceImpl
	public void setMdObjectAssociation(AssociationList assocs) {

		// The association name must not be null. If no name matches, only an error line is printed
		// and no field changes.
		String assocsName = assocs.getAssociationName();

		if( assocsName.equals( "Changes") ) {
			this.setChanges(assocs);	
			return;
		}
		if( assocsName.equals( "Keywords") ) {
			this.setKeywords(assocs);	
			return;
		}
		if( assocsName.equals( "Notes") ) {
			this.setNotes(assocs);	
			return;
		}
		if( assocsName.equals( "TargetTransformations") ) {
			this.setTargetTransformations(assocs);	
			return;
		}
		if( assocsName.equals( "UsingPrototype") ) {
			this.setUsingPrototypes(assocs);	
			return;
		}
		if( assocsName.equals( "AccessControls") ) {
			this.setAccessControls(assocs);	
			return;
		}
		if( assocsName.equals( "Documents") ) {
			this.setDocuments(assocs);	
			return;
		}
		if( assocsName.equals( "Extensions") ) {
			this.setExtensions(assocs);	
			return;
		}
		if( assocsName.equals( "ExternalIdentities") ) {
			this.setExternalIdentities(assocs);	
			return;
		}
		if( assocsName.equals( "Groups") ) {
			this.setGroups(assocs);	
			return;
		}
		if( assocsName.equals( "Implementors") ) {
			this.setImplementors(assocs);	
			return;
		}
		if( assocsName.equals( "LocalizedAttributes") ) {
			this.setLocalizedAttributes(assocs);	
			return;
		}
		if( assocsName.equals( "LocalizedObject") ) {
			this.setLocalizedObjects(assocs);	
			return;
		}
		if( assocsName.equals( "PrimaryPropertyGroup") ) {
			this.setPrimaryPropertyGroups(assocs);	
			return;
		}
		if( assocsName.equals( "Properties") ) {
			this.setProperties(assocs);	
			return;
		}
		if( assocsName.equals( "PropertySets") ) {
			this.setPropertySets(assocs);	
			return;
		}
		if( assocsName.equals( "ResponsibleParties") ) {
			this.setResponsibleParties(assocs);	
			return;
		}
		if( assocsName.equals( "SourceTransformations") ) {
			this.setSourceTransformations(assocs);	
			return;
		}
		if( assocsName.equals( "SpecSourceTransformations") ) {
			this.setSpecSourceTransformations(assocs);	
			return;
		}
		if( assocsName.equals( "SpecTargetTransformations") ) {
			this.setSpecTargetTransformations(assocs);	
			return;
		}
		if( assocsName.equals( "Timestamps") ) {
			this.setTimestamps(assocs);	
			return;
		}
		if( assocsName.equals( "Trees") ) {
			this.setTrees(assocs);	
			return;
		}
		if( assocsName.equals( "UsedByPrototypes") ) {
			this.setUsedByPrototypes(assocs);	
			return;
		}
		if( assocsName.equals( "Variables") ) {
			this.setVariables(assocs);	
			return;
		}
		Util.printOutputln("ERROR: "+" No association Found for Name: "+assocsName);
	}


	/**
 	 * This method is not for public use.
 	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {


		// Each branch passes false, so this lookup never goes to the server. It returns the cached
		// list or a new empty one.
		if ( associationName.equals( "Changes") ) {
			return getChanges(false);
		}
		if ( associationName.equals( "Keywords") ) {
			return getKeywords(false);
		}
		if ( associationName.equals( "Notes") ) {
			return getNotes(false);
		}
		if ( associationName.equals( "TargetTransformations") ) {
			return getTargetTransformations(false);
		}
		if ( associationName.equals( "UsingPrototype") ) {
			return getUsingPrototypes(false);
		}
		if ( associationName.equals( "AccessControls") ) {
			return getAccessControls(false);
		}
		if ( associationName.equals( "Documents") ) {
			return getDocuments(false);
		}
		if ( associationName.equals( "Extensions") ) {
			return getExtensions(false);
		}
		if ( associationName.equals( "ExternalIdentities") ) {
			return getExternalIdentities(false);
		}
		if ( associationName.equals( "Groups") ) {
			return getGroups(false);
		}
		if ( associationName.equals( "Implementors") ) {
			return getImplementors(false);
		}
		if ( associationName.equals( "LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals( "LocalizedObject") ) {
			return getLocalizedObjects(false);
		}
		if ( associationName.equals( "PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals( "Properties") ) {
			return getProperties(false);
		}
		if ( associationName.equals( "PropertySets") ) {
			return getPropertySets(false);
		}
		if ( associationName.equals( "ResponsibleParties") ) {
			return getResponsibleParties(false);
		}
		if ( associationName.equals( "SourceTransformations") ) {
			return getSourceTransformations(false);
		}
		if ( associationName.equals( "SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals( "SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals( "Timestamps") ) {
			return getTimestamps(false);
		}
		if ( associationName.equals( "Trees") ) {
			return getTrees(false);
		}
		if ( associationName.equals( "UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals( "Variables") ) {
			return getVariables(false);
		}
		// An unknown name gives null after printing an error, so callers must check for null.
		Util.printOutputln("ERROR: "+" No association Found for Name: "+associationName);
		return null;
	}

	//getAssocsWA for LocalizedResourceImpl
	public Map getAssocsWA() {

		MapPool mp=MapPool.instance();
		Map assocs =mp.getMap();

		assocs.put("Changes", 						Changes);
		assocs.put("Keywords", 						Keywords);
		assocs.put("Notes", 						Notes);
		assocs.put("TargetTransformations", 		TargetTransformations);
		// These keys follow the field names, in plural, unlike the keys in getAssocs.
		assocs.put("UsingPrototypes",				UsingPrototypes);
		assocs.put("AccessControls",				AccessControls);
		assocs.put("Documents",						Documents);
		assocs.put("Extensions",					Extensions);
		assocs.put("ExternalIdentities", 			ExternalIdentities);
		assocs.put("Groups", 						Groups);
		assocs.put("Implementors",					Implementors);
		assocs.put("LocalizedAttributes", 			LocalizedAttributes);
		assocs.put("LocalizedObjects", 				LocalizedObjects);
		assocs.put("PrimaryPropertyGroups", 		PrimaryPropertyGroups);
		assocs.put("Properties", 					Properties);
		assocs.put("PropertySets", 					PropertySets);
		assocs.put("ResponsibleParties", 			ResponsibleParties);
		assocs.put("SourceTransformations", 		SourceTransformations);
		assocs.put("SpecSourceTransformations", 	SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", 	SpecTargetTransformations);
		assocs.put("Timestamps", 					Timestamps);
		assocs.put("Trees", 						Trees);
		assocs.put("UsedByPrototypes", 				UsedByPrototypes);
		assocs.put("Variables", 					Variables);

		return assocs;		

	}



	//Accessor/Mutator methods for LocalizedResourceImpl
	//getAttr and setAttr methods for Attr Value
	/**
	 * Gets the value for the Value attribute.
	 * @return	A <code>String</code> containing the attribute value.
	 */ 
	public String getValue() { 
		return Value;
	}

	/**
	 * Gets the int state for the Value attribute.
	 */ 
	public int getValueState() { 
		return ValueState;
	}

	/**
	 * Gets the allowable maximum length for the Value attribute.
	 */ 
	public int getValueMaxLength() { 
		return ValueMaxLength;
	}

	/**
	 * Sets the value for the Value attribute.
	 * @param value A <code>String</code> containing the attribute value.
	 */ 
	public void setValue(String value) {
		//set the attribute on the object
		Value=value;
		//set state of attribute to dirty
		setValueState(1);
		//Set state of overall object to dirty
		setState(1);
		// The public setter always counts as a user change, even when the new value equals the old
		// one.
		addElementToChangeList(this);

		return ;
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setValue(String value,int state) {
		//set the attribute on the object
		Value=value;
		//set state of attribute
		setValueState(state);
		// Only bit 1 of state marks the object dirty. For example, state 2 (the value loaded from
		// the server) leaves the object clean, while 3 marks it dirty and adds it to the change
		// list.
		if( (state&1)>0 ){
			//Set state of overall object to dirty
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setValueState(int state) {
		ValueState=state;
	}




	//getAttr and setAttr methods for Attr IsURL
	/**
	 * Gets the value for the IsURL attribute.
	 * @return	A <code>String</code> containing the attribute value.
	 */ 
	public String getIsURL() { 
		return IsURL;
	}

	/**
	 * Gets the int state for the IsURL attribute.
	 */ 
	public int getIsURLState() { 
		return IsURLState;
	}

	/**
	 * Gets the allowable maximum length for the IsURL attribute.
	 */ 
	public int getIsURLMaxLength() { 
		return IsURLMaxLength;
	}

	/**
	 * Sets the value for the IsURL attribute.
	 * @param value A <code>String</code> containing the attribute value.
	 */ 
	public void setIsURL(String value) {
		//set the attribute on the object
		IsURL=value;
		//set state of attribute to dirty
		setIsURLState(1);
		//Set state of overall object to dirty
		setState(1);
		addElementToChangeList(this);

		return ;
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setIsURL(String value,int state) {
		//set the attribute on the object
		IsURL=value;
		//set state of attribute
		setIsURLState(state);
		if( (state&1)>0 ){
			//Set state of overall object to dirty
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setIsURLState(int state) {
		IsURLState=state;
	}




	//getAttr and setAttr methods for Attr LocaleID
	/**
	 * Gets the value for the LocaleID attribute.
	 * @return	A <code>String</code> containing the attribute value.
	 */ 
	public String getLocaleID() { 
		return LocaleID;
	}

	/**
	 * Gets the int state for the LocaleID attribute.
	 */ 
	public int getLocaleIDState() { 
		return LocaleIDState;
	}

	/**
	 * Gets the allowable maximum length for the LocaleID attribute.
	 */ 
	public int getLocaleIDMaxLength() { 
		return LocaleIDMaxLength;
	}

	/**
	 * Sets the value for the LocaleID attribute.
	 * @param value A <code>String</code> containing the attribute value.
	 */ 
	public void setLocaleID(String value) {
		//set the attribute on the object
		LocaleID=value;
		//set state of attribute to dirty
		setLocaleIDState(1);
		//Set state of overall object to dirty
		setState(1);
		addElementToChangeList(this);

		return ;
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setLocaleID(String value,int state) {
		//set the attribute on the object
		LocaleID=value;
		//set state of attribute
		setLocaleIDState(state);
		if( (state&1)>0 ){
			//Set state of overall object to dirty
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
 	 * This method is not for public use.
 	 */
	public void setLocaleIDState(int state) {
		LocaleIDState=state;
	}






	/**
 	 * This method is not for public use.
 	 */
	public AssociationList getLocalizedObjects() throws MdException {
		if( LocalizedObjects==null ){
			// The first access loads from the server. Later calls go back to the server only when
			// the list asks for it.
			LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);	
		}else if(LocalizedObjects.isGoToServerForAssoc()){
			//Merge the old and new lists 
			AssociationList OldList=LocalizedObjects;
			LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);
			//Merge items from the new list into the old list
			for(int index=LocalizedObjects.size()-1;index >=0;index--){
				CMetadata obj = (CMetadata)LocalizedObjects.get(index);
				if( OldList.contains(obj) ){
					//Remove the item from it's old position, and put it in the first position
					OldList.removeElement(obj,false);
					OldList.insertElementAt(obj,0,false);
				}else{
					//The item is new - check it's not in the deleted list if the list exists
					if(OldList.getDeletedItems()!=null && OldList.getDeletedItems().contains(obj.getFQID())){
						//Do nothing
					}else{
						//It's a new item so insert it at the first element in the list
						OldList.insertElementAt(obj,0,false);
					}
				}
			}
			//Oldlist is the list to use
			LocalizedObjects=OldList;
			//Update the blob state of the list
			LocalizedObjects.resetState(32);
		}
		//Fill in the association details if they are missing
		if( LocalizedObjects!=null && LocalizedObjects.getAssociationType()==null){
			LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			LocalizedObjects.setIsPredAssoc(false);
			LocalizedObjects.setParent(this);
			LocalizedObjects.setProperties("0*1101");
		}
		return LocalizedObjects;
	}



	/**
 	 * This method is not for public use.
 	 */
	public LocalizedType getLocalizedObject() throws MdException {
		// This repeats the load and merge steps of getLocalizedObjects() so that both getters
		// share the same cached list.
		if( LocalizedObjects==null ){
			LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);	
		}else if(LocalizedObjects.isGoToServerForAssoc()){
			//Merge the old and new lists 
			AssociationList OldList=LocalizedObjects;
			LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);
			//Merge items from the new list into the old list
			for(int index=LocalizedObjects.size()-1;index >=0;index--){
				CMetadata obj = (CMetadata)LocalizedObjects.get(index);
				if( OldList.contains(obj) ){
					//Remove the item from it's old position, and put it in the first position
					OldList.removeElement(obj,false);
					OldList.insertElementAt(obj,0,false);
				}else{
					//The item is new - check it's not in the deleted list if the list exists
					if(OldList.getDeletedItems()!=null && OldList.getDeletedItems().contains(obj.getFQID())){
						//Do nothing
					}else{
						//It's a new item so insert it at the first element in the list
						OldList.insertElementAt(obj,0,false);
					}
				}
			}
			//Oldlist is the list to use
			LocalizedObjects=OldList;
			//Update the blob state of the list
			LocalizedObjects.resetState(32);
		}
		//Fill in the association details if they are missing
		if( LocalizedObjects!=null && LocalizedObjects.getAssociationType()==null){
			LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			LocalizedObjects.setIsPredAssoc(false);
			LocalizedObjects.setParent(this);
			LocalizedObjects.setProperties("0*1101");
		}
		// The association is treated as single-valued. An empty list gives null, and only the
		// first element is ever returned.
		if (LocalizedObjects.size() ==0){
			return null;
		}
		return (LocalizedType)LocalizedObjects.get(0);
	}


	/**
 	 * This method is not for public use.
 	 */
	public AssociationList getLocalizedObjects(boolean loadFromServer) throws MdException {

		// With false, this never goes to the server. A missing list becomes a new empty local
		// list, so the result is not null unless the server load returns null.
		if( loadFromServer ){
			LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);	
		}else if( LocalizedObjects==null ){
			LocalizedObjects = new AssociationList("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);
		}
		//Fill in the association details if they are missing
		if( LocalizedObjects!=null && LocalizedObjects.getAssociationType()==null){
			LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			LocalizedObjects.setIsPredAssoc(false);
			LocalizedObjects.setParent(this);
			LocalizedObjects.setProperties("0*1101");
		}
		return LocalizedObjects;
	}



	/**
 	 * This method is not for public use.
 	 */
	public void setLocalizedObjects(AssociationList assoc) {
		//set the association on the object
		LocalizedObjects=assoc;
		if( LocalizedObjects!=null ) {
			if( LocalizedObjects.getAssociationType()==null){
				LocalizedObjects.setAssociationType("Resources-LocalizedObject");
				LocalizedObjects.setIsPredAssoc(false);
				LocalizedObjects.setParent(this);
				LocalizedObjects.setProperties("0*1101");
				// The opposite side is updated only when the association details were missing,
				// which means the list is new to this object.
				LocalizedObjects.updateOppositeSideAssn();
			}

			// The owner is marked dirty only when the list has a nonzero state without bit 1. A
			// list that already has bit 1 set leaves the owner's state as it is.
			if ((LocalizedObjects.getState() & 1) <= 0) {
				//Set state of overall object to dirty if the association state is set
				if (LocalizedObjects.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}

	}


	/**
 	 * This method is not for public use.
 	 */
	public void setLocalizedObjects(AssociationList assoc, int blobState) {
		//set the association on the object
		LocalizedObjects=assoc;

		if( LocalizedObjects!=null ) {
			if( LocalizedObjects.getAssociationType()==null){
				LocalizedObjects.setAssociationType("Resources-LocalizedObject");
				LocalizedObjects.setIsPredAssoc(false);
				LocalizedObjects.setParent(this);
				LocalizedObjects.setProperties("0*1101");
				LocalizedObjects.updateOppositeSideAssn();
			}
		}

		// Any blob state other than 1 marks this object dirty. The list's own state is set
		// afterwards, so the list ends up holding exactly blobState.
		if( blobState!=1 ){
			setState(1);
			addElementToChangeList(this);
		}
		if( LocalizedObjects!=null ) {
			LocalizedObjects.setState(blobState);
		}


	}



	/**
 	 * This method is not for public use.
 	 */
	public void setLocalizedObject(LocalizedType assoc) {
		//set the association on the object
		if( LocalizedObjects==null ){
			LocalizedObjects = new AssociationList("Resources-LocalizedObject","LocalizedObject",false,"0*1101",this);	
		}
		// At most one element is kept. An existing single element is removed before the new one
		// goes into slot 0.
		if( LocalizedObjects.size() == 1) {
			LocalizedObjects.removeElementAt(0);
		}
		LocalizedObjects.set(0,assoc);
		// The opposite side is updated on every call, so the other object's view of this link
		// stays in step.
		LocalizedObjects.updateOppositeSideAssn();

		//Set state of overall object to dirty
		setState(1);
		addElementToChangeList(this);

	}



}
