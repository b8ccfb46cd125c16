/*
 * Holds a subscriber metadata object with three string attributes (queue name, delivery transport,
 * URL) and four association lists, on top of the attributes and associations it inherits from
 * RootImpl. Attribute values and states go out through name-keyed maps from getAttrs and
 * getAttrsStates and come back through setAttrs, while associations are exchanged as
 * AssociationList objects chosen by name in setMdObjectAssociation and getMdObjectAssociation.
 * Each association list is loaded lazily through getAssociatedObjects. When a loaded list reports
 * isGoToServerForAssoc, a fresh server copy is merged into the local list. Setters store values
 * and per-attribute states and, under conditions each one checks, set this object's state to 1 and
 * add it to the change list; resetStates later moves those states on.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.Email;
import com.ralnoro.metadata.ITSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Person;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Fields used in the maps below but not declared here, such as m_strName, LockedBy, Changes and
 * Keywords, come from RootImpl, so both the attribute maps and the association maps mix inherited
 * and local members.
 */
public class ITSubscriberImpl extends RootImpl implements ITSubscriber {

	/**
	 * Each of the three attributes has a value that starts empty, an int state that starts at 0,
	 * and a fixed maximum length; the setters and resetStates are what move the state away from 0.
	 */
	protected String QueueName = "";
	protected int QueueNameState = 0;
	/**
	 * Holds the same value as the literal returned by getQueueNameMaxLength; the setters in this
	 * class store values without comparing them to any of the three limits.
	 */
	protected final int QueueNameMaxLength = 80;
	protected String DeliveryTransport = "";
	protected int DeliveryTransportState = 0;
	protected final int DeliveryTransportMaxLength = 10;
	protected String URL = "";
	protected int URLState = 0;
	protected final int URLMaxLength = 512;
	/**
	 * The four association lists stay null until a getter or setter builds them, which is why
	 * resetStates and the getters test for null before touching them.
	 */
	protected AssociationList ContentDestinations;
	protected AssociationList ProfileOwners;
	protected AssociationList SubscribedChannels;
	protected AssociationList SubscriberEmails;
	
	//**************************************************************************
	// "requiredObjects"
	//**************************************************************************
	public void initializeRequiredObjects() {
		// The parent runs first so the inherited required names stay in the collection;
		// ProfileOwners is the only name this class adds.
		super.initializeRequiredObjects();
        requiredObjects.add("ProfileOwners");
	}

	//**************************************************************************
	// "predefined associations"
	//**************************************************************************
	public void initializePredObjects() {
		// The parent's names are added first, then one entry per association field declared in
		// this class, using the field names rather than the role names used by getAssocs.
		super.initializePredObjects();
        predObjects.add("ContentDestinations");
		predObjects.add("ProfileOwners");
		predObjects.add("SubscribedChannels");
		predObjects.add("SubscriberEmails");
	}

	//**************************************************************************
	// "resetStates"
	//**************************************************************************
	public void resetStates() {
		super.resetStates();
			// An attribute that was never set keeps state 0; any other state, whether 1 from a
			// plain setter or a value passed through setAttrs, becomes 2, set through the
			// state-only setters so no change is recorded.
			if(QueueNameState != 0)
				setQueueNameState(2);
			if(DeliveryTransportState != 0)
				setDeliveryTransportState(2);
			if(URLState != 0)
				setURLState(2);

		// Only lists already loaded are reset, each with 1 and true; reading the fields directly
		// means a reset never calls getAssociatedObjects.
		if(ContentDestinations != null)
			ContentDestinations.resetState(1, true);
		if(ProfileOwners != null)
			ProfileOwners.resetState(1, true);
		if(SubscribedChannels != null)
			SubscribedChannels.resetState(1, true);
		if(SubscriberEmails != null)
			SubscriberEmails.resetState(1, true);
		// The object's own state goes to 0 last, after its attributes and association lists have
		// been reset.
		setState(0);
	}

	//**************************************************************************
	// "getAttrs"
	//**************************************************************************
	public Map getAttrs() {
		// The map comes from the shared MapPool instead of being allocated here; values are the
		// raw strings, under the same keys that setAttrs reads back.
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc",m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("QueueName", QueueName);
		map.put("DeliveryTransport", DeliveryTransport);
		map.put("URL", URL);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		return map;
	}

	//**************************************************************************
	// "setAttrs"
	//**************************************************************************
	public void setAttrs(Map map) {
		// Each key is optional: a missing entry leaves that attribute unchanged. Each value is an
		// MdObjectAttribute carrying both a value and a state, and the two-argument setters decide
		// from that state whether this object joins the change list.
		MdObjectAttribute mdObjectAttr = null;
				mdObjectAttr = (MdObjectAttribute)map.get("Name");
		if(mdObjectAttr != null)
			setName(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("Desc");
				if(mdObjectAttr != null)
					setDesc(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("Id");
		if(mdObjectAttr != null)
			setId(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("MetadataCreated");
		if(mdObjectAttr != null)
			setMetadataCreated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("MetadataUpdated");
		if(mdObjectAttr != null)
			setMetadataUpdated(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		// For the three attributes defined in this class the state is tested on bit 1: a state of
		// 3 stores the value and marks the object changed, while a state of 2 stores value and
		// state without marking it.
		mdObjectAttr = (MdObjectAttribute)map.get("QueueName");
				if(mdObjectAttr != null)
					setQueueName(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("DeliveryTransport");
				if(mdObjectAttr != null)
					setDeliveryTransport(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("URL");
				if(mdObjectAttr != null)
					setURL(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("LockedBy");
		if(mdObjectAttr != null)
			setLockedBy(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
		mdObjectAttr = (MdObjectAttribute)map.get("ChangeState");
		if(mdObjectAttr != null)
			setChangeState(mdObjectAttr.getAttributeValue(), mdObjectAttr.getAttributeState());
		mdObjectAttr = null;
	
	}

	//**************************************************************************
	// "getAttrsStates"
	//**************************************************************************
	public Map getAttrsStates() {
		// Mirrors getAttrs key for key, with each int state boxed through Converter.toInteger, so
		// a caller can pair each value with its state by key.
		Map map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports state 2 regardless of any state stored for it.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("QueueName", Converter.toInteger(QueueNameState));
		map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
		map.put("URL", Converter.toInteger(URLState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return map;
	}

	//**************************************************************************
	// "getAssocs"
	//**************************************************************************
	public Map getAssocs() {
		// Keys here are the role names, such as ContentDestination and ProfileOwner, that
		// setMdObjectAssociation and getMdObjectAssociation match on, whereas getAssocsWA keys the
		// same lists by field name. Values are null for lists not loaded yet.
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("ContentDestination", ContentDestinations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ProfileOwner", ProfileOwners);
		map.put("SubscribedChannels", SubscribedChannels);
		map.put("SubscriberEmail", SubscriberEmails);
		map.put("TargetTransformations", TargetTransformations);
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	//**************************************************************************
	// "setMdObjectAssociation"
	//**************************************************************************
	public void setMdObjectAssociation(AssociationList assocList) {
		// The list must carry a non-null association name, since equals is called on it. The chain
		// below matches the same names, in the same order, as getAssocs and
		// getMdObjectAssociation, so a new association needs an entry in all three.
		String assocName = assocList.getAssociationName();
	
		if(assocName.equals("Changes"))
			setChanges(assocList);
		else if(assocName.equals("ContentDestination"))
			setContentDestinations(assocList);
		else if(assocName.equals("Keywords"))
			setKeywords(assocList);
		else if(assocName.equals("Notes"))
			setNotes(assocList);
		else if(assocName.equals("ProfileOwner"))
			setProfileOwners(assocList);
		else if(assocName.equals("SubscribedChannels"))
			setSubscribedChannels(assocList);
		else if(assocName.equals("SubscriberEmail"))
			setSubscriberEmails(assocList);
		else if(assocName.equals("TargetTransformations"))
			setTargetTransformations(assocList);
		else if(assocName.equals("UsingPrototype"))
			setUsingPrototypes(assocList);
		else if(assocName.equals("AccessControls"))
			setAccessControls(assocList);
		else if(assocName.equals("Documents"))
			setDocuments(assocList);
		else if(assocName.equals("Extensions"))
			setExtensions(assocList);
		else if(assocName.equals("ExternalIdentities"))
			setExternalIdentities(assocList);
		else if(assocName.equals("Groups"))
			setGroups(assocList);
		else if(assocName.equals("Implementors"))
			setImplementors(assocList);
		else if(assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assocList);
		else if(assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assocList);
		else if(assocName.equals("Properties"))
			setProperties(assocList);
		else if(assocName.equals("PropertySets"))
			setPropertySets(assocList);
		else if(assocName.equals("ResponsibleParties"))
			setResponsibleParties(assocList);
		else if(assocName.equals("SourceTransformations"))
			setSourceTransformations(assocList);
		else if(assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assocList);
		else if(assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assocList);
		else if(assocName.equals("Timestamps"))
			setTimestamps(assocList);
		else if(assocName.equals("Trees"))
			setTrees(assocList);
		else if(assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assocList);
		else if(assocName.equals("Variables"))
			setVariables(assocList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	/**
	 * Picks the list by role name through the refreshFlag-false getters; for the four associations
	 * defined here that path never calls getAssociatedObjects and returns either the cached list
	 * or a new empty one.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException{
	
		if(assocName.equals("Changes"))
			return getChanges(false);
		else if(assocName.equals("ContentDestination"))
			return getContentDestinations(false);
		else if(assocName.equals("Keywords"))
			return getKeywords(false);
		else if(assocName.equals("Notes"))
			return getNotes(false);
		else if(assocName.equals("ProfileOwner"))
			return getProfileOwners(false);
		else if(assocName.equals("SubscribedChannels"))
			return getSubscribedChannels(false);
		else if(assocName.equals("SubscriberEmail"))
			return getSubscriberEmails(false);
		else if(assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if(assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if(assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if(assocName.equals("Documents"))
			return getDocuments(false);
		else if(assocName.equals("Extensions"))
			return getExtensions(false);
		else if(assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if(assocName.equals("Groups"))
			return getGroups(false);
		else if(assocName.equals("Implementors"))
			return getImplementors(false);
		else if(assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if(assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if(assocName.equals("Properties"))
			return getProperties(false);
		else if(assocName.equals("PropertySets"))
			return getPropertySets(false);
		else if(assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if(assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if(assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if(assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if(assocName.equals("Timestamps"))
			return getTimestamps(false);
		else if(assocName.equals("Trees"))
			return getTrees(false);
		else if(assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if(assocName.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		// Reached only when no name matched; the error has already been printed, so the caller
		// receives null rather than an exception.
		return null;
	}

	//**************************************************************************
	// "getAssocsWA"
	//**************************************************************************
	public Map getAssocsWA() {
		// Holds the same list references as getAssocs, but keyed by field names such as
		// ContentDestinations, ProfileOwners and PrimaryPropertyGroups.
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("ContentDestinations", ContentDestinations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ProfileOwners", ProfileOwners);
		map.put("SubscribedChannels", SubscribedChannels);
		map.put("SubscriberEmails", SubscriberEmails);
		map.put("TargetTransformations", TargetTransformations);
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	//**************************************************************************
	// "getAttribute"
	//**************************************************************************
	public String getQueueName(){
				
		return this.QueueName;
	}
	
	public int getQueueNameState(){
	
		return this.QueueNameState;
	}
	/**
	 * Returns a literal rather than the QueueNameMaxLength field; both hold 80, so a change to one
	 * needs the same change to the other.
	 */
	public int getQueueNameMaxLength() {
		
		return 80;
	}
	public String getDeliveryTransport(){
				
		return this.DeliveryTransport;
	}
	
	public int getDeliveryTransportState(){
	
		return this.DeliveryTransportState;
	}
	/**
	 * Same arrangement as the queue name limit: the literal 10 matches DeliveryTransportMaxLength.
	 */
	public int getDeliveryTransportMaxLength() {
		
		return 10;
	}
	public String getURL(){
				
		return this.URL;
	}
	
	public int getURLState(){
	
		return this.URLState;
	}
	/**
	 * The literal 512 matches URLMaxLength.
	 */
	public int getURLMaxLength() {
		
		return 512;
	}
	
	//**************************************************************************
	// "getAssociation"
	//**************************************************************************
	public AssociationList getContentDestinations() throws MdException {
		// First access fetches from the server with the same type name, role name, flag, property
		// string and parent that the block below stamps onto a list lacking a type.
		if(ContentDestinations == null){
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		
		} else if(ContentDestinations.isGoToServerForAssoc( )){
			
			// The local list, with any unsaved additions and its deleted-item record, is kept
			// aside while the field briefly holds the fresh server copy.
			AssociationList newAssocList = ContentDestinations;
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			// Walking the server list backwards and inserting each kept element at index 0 puts
			// server elements in server order ahead of local-only ones. Example: server [A,B,C],
			// local [B,X], deleted items holding C's FQID; C is skipped, B moves to the front
			// giving [B,X], then A is inserted giving [A,B,X].
			for( int i=(ContentDestinations.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)ContentDestinations.get(i);
				// Membership is tested on the element object, while the deleted check below
				// compares FQIDs; an element present on both sides is moved so its position
				// follows the server order.
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					// A server element the local list does not hold is added unless its FQID is in
					// the local deleted items, so a delete made locally survives the refresh.
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			// The merged local list becomes the field again, and resetState(32) is applied to it
			// before it is returned.
			ContentDestinations = newAssocList;
			ContentDestinations.resetState(32);
			
		}
		// A list without an association type gets the same values used for fetching, with this
		// object as parent.
		if(ContentDestinations.getAssociationType() == null){
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}

	/**
	 * Runs the same load-and-merge as getContentDestinations and then hands back a single element
	 * cast to Directory.
	 */
	public Directory getContentDestination() throws MdException{
		if(ContentDestinations == null){		
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		} else if(ContentDestinations.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = ContentDestinations;
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			for( int i=(ContentDestinations.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)ContentDestinations.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			ContentDestinations = newAssocList;
			ContentDestinations.resetState(32);
		}
		if(ContentDestinations != null && ContentDestinations.getAssociationType() == null){
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		
		// An empty list gives null; when the list holds several elements, only the first is
		// returned.
		if(ContentDestinations.size() == 0)
			return null;
			
		return (Directory)ContentDestinations.get(0);
	}
	/**
	 * Same load-and-merge pattern as getContentDestinations, using the
	 * ProfileOwner-SubscriberIdentities type and its own property string.
	 */
	public AssociationList getProfileOwners() throws MdException {
		if(ProfileOwners == null){
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
			
		} else if(ProfileOwners.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = ProfileOwners;
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			// The backward walk with inserts at index 0 again yields server order first,
			// local-only elements after, and locally deleted FQIDs left out.
			for( int i=(ProfileOwners.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)ProfileOwners.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			ProfileOwners = newAssocList;
			ProfileOwners.resetState(32);
			
		}
		if(ProfileOwners.getAssociationType() == null){
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("110*10");
		}
		return ProfileOwners;
	}

	/**
	 * Same load-and-merge as getProfileOwners, then returns the first element cast to Person.
	 */
	public Person getProfileOwner() throws MdException{
		if(ProfileOwners == null){
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
		} else if(ProfileOwners.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = ProfileOwners;
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			for( int i=(ProfileOwners.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)ProfileOwners.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			ProfileOwners = newAssocList;
			ProfileOwners.resetState(32);
		}
		if(ProfileOwners != null && ProfileOwners.getAssociationType() == null){
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("110*10");
		}
		
		// Null for an empty list, otherwise the element at index 0.
		if(ProfileOwners.size() == 0)
			return null;
			
		return (Person)ProfileOwners.get(0);
	}
	/**
	 * Same load-and-merge pattern, with the SubscribedChannels-ChannelSubscriptions type; no
	 * single-element getter exists for this association.
	 */
	public AssociationList getSubscribedChannels() throws MdException {
		if(SubscribedChannels == null){
			SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
			
		} else if(SubscribedChannels.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = SubscribedChannels;
			SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			// Identical merge rule: kept server elements go to the front in server order, locally
			// deleted FQIDs are skipped.
			for( int i=(SubscribedChannels.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)SubscribedChannels.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			SubscribedChannels = newAssocList;
			SubscribedChannels.resetState(32);
			
		}				
		if(SubscribedChannels != null && SubscribedChannels.getAssociationType() == null){
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return SubscribedChannels;
	}
	/**
	 * Same load-and-merge pattern, with the SubscriberEmail-EmailSubscriber type.
	 */
	public AssociationList getSubscriberEmails() throws MdException {
		if(SubscriberEmails == null){
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
		} else if(SubscriberEmails.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = SubscriberEmails;
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			// Identical merge rule to the other getters; only the list field differs.
			for( int i=(SubscriberEmails.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)SubscriberEmails.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			SubscriberEmails = newAssocList;
			SubscriberEmails.resetState(32);
			
		}
		if(SubscriberEmails.getAssociationType() == null){
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010100");
		}
		return SubscriberEmails;
	}

	/**
	 * Same load-and-merge as getSubscriberEmails, then returns the first element cast to Email.
	 */
	public Email getSubscriberEmail() throws MdException{
		if(SubscriberEmails == null){
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
		} else if(SubscriberEmails.isGoToServerForAssoc( )){
			
			AssociationList newAssocList = SubscriberEmails;
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
			
			//******************************************************************
			//* merge server elements into the local list, skipping deleted ones
			//******************************************************************
			CMetadata tmpCMetadata  = null;
			for( int i=(SubscriberEmails.size()-1); i >= 0; i--) {
				
				tmpCMetadata = (CMetadata)SubscriberEmails.get(i);
				if(newAssocList.contains(tmpCMetadata)) {
					newAssocList.removeElement(tmpCMetadata,false);
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				} else if( (newAssocList.getDeletedItems() == null ) || 
				           (!newAssocList.getDeletedItems().contains(tmpCMetadata.getFQID()) ) ) {
					newAssocList.insertElementAt(tmpCMetadata, 0,false);
				}
			}
			SubscriberEmails = newAssocList;
			SubscriberEmails.resetState(32);
		}
		if(SubscriberEmails != null && SubscriberEmails.getAssociationType() == null){
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010100");
		}
		
		// Null for an empty list, otherwise the element at index 0.
		if(SubscriberEmails.size() == 0)
			return null;
			
		return (Email)SubscriberEmails.get(0);
	}

	//**************************************************************************
	// "getAssociation"
	//**************************************************************************
	public AssociationList getContentDestinations(boolean refreshFlag) throws MdException{
		// With refreshFlag true the list is fetched again and replaces the field outright, without
		// the merge used by getContentDestinations(), so the previous list object is no longer
		// held here. With false, getAssociatedObjects is not called at all.
		if(refreshFlag) {
			ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
		} else {
			if(ContentDestinations == null){
				// An unloaded list becomes a new empty AssociationList built from the same
				// arguments; later calls with refreshFlag false keep returning that same unfetched
				// list.
				ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
			}
		}
		if(ContentDestinations != null && ContentDestinations.getAssociationType() == null){
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}
	/**
	 * Same refresh-or-create choice as getContentDestinations(boolean), for the ProfileOwners
	 * list.
	 */
	public AssociationList getProfileOwners(boolean refreshFlag) throws MdException{
		if(refreshFlag){
			ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
		}else{
			if(ProfileOwners == null){
				ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
			}
		}
		if(ProfileOwners != null && ProfileOwners.getAssociationType() == null){
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("110*10");
		}
		return ProfileOwners;
	}
	/**
	 * Same refresh-or-create choice, for the SubscribedChannels list.
	 */
	public AssociationList getSubscribedChannels(boolean refreshFlag) throws MdException{
		if(refreshFlag){
			SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
		}else{
			if(SubscribedChannels == null){
				SubscribedChannels = new AssociationList("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
			}
		}
		if(SubscribedChannels != null && SubscribedChannels.getAssociationType() == null){
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return SubscribedChannels;
	}
	/**
	 * Same refresh-or-create choice, for the SubscriberEmails list.
	 */
	public AssociationList getSubscriberEmails(boolean refreshFlag) throws MdException{
		if(refreshFlag){
			SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
		}else{
			if(SubscriberEmails == null){
				SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
			}
		}
		if(SubscriberEmails != null && SubscriberEmails.getAssociationType() == null){
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010100");
		}
		return SubscriberEmails;
	}
	//**************************************************************************
	// "setAttribute"
	//**************************************************************************
		public void setQueueName(String attrValue){
			// A direct change sets the attribute state to 1 and marks the object changed and
			// listed whatever its earlier state, unlike the two-argument form.
			this.QueueName = attrValue;
			setQueueNameState(1);
		   
			setState(1);
			addElementToChangeList(this);
		}
		public void setQueueName(String attrValue, int attrState){
		    this.QueueName = attrValue;
		    setQueueNameState(attrState);
		    
		    // Only states with bit 1 set mark the object: 1 or 3 do, 0 or 2 do not, yet the value
		    // and state are stored in every case, which lets setAttrs load values without
		    // recording them as changes.
		    if ((attrState & 1) > 0){
		    	setState(1);
		    	addElementToChangeList(this);
		    }
		}
		/**
		 * Stores the state only and neither marks the object nor touches the change list, which is
		 * how resetStates moves states to 2 without recording a change.
		 */
		public void setQueueNameState(int attrState){
			this.QueueNameState = attrState;
		}
	
		/**
		 * Same marking rule as setQueueName(String): the state becomes 1 and the object is added
		 * to the change list.
		 */
		public void setDeliveryTransport(String attrValue){
			this.DeliveryTransport = attrValue;
			setDeliveryTransportState(1);
		   
			setState(1);
			addElementToChangeList(this);
		}
		/**
		 * Same bit-1 test as the queue name setter.
		 */
		public void setDeliveryTransport(String attrValue, int attrState){
		    this.DeliveryTransport = attrValue;
		    setDeliveryTransportState(attrState);
		    
		    if ((attrState & 1) > 0){
		    	setState(1);
		    	addElementToChangeList(this);
		    }
		}
		public void setDeliveryTransportState(int attrState){
			this.DeliveryTransportState = attrState;
		}
	
		/**
		 * Same marking rule as setQueueName(String), applied to the URL.
		 */
		public void setURL(String attrValue){
			this.URL = attrValue;
			setURLState(1);
		   
			setState(1);
			addElementToChangeList(this);
		}
		/**
		 * Same bit-1 test as the queue name setter.
		 */
		public void setURL(String attrValue, int attrState){
		    this.URL = attrValue;
		    setURLState(attrState);
		    
		    if ((attrState & 1) > 0){
		    	setState(1);
		    	addElementToChangeList(this);
		    }
		}
		public void setURLState(int attrState){
			this.URLState = attrState;
		}
	
	//**************************************************************************
	// "setAssociation"
	//**************************************************************************
		public void setContentDestinations( AssociationList assocList){
		    // A null list is stored and nothing else happens.
		    this.ContentDestinations = assocList;
		    
		    if(ContentDestinations != null){
		    	// Only a list without a type is stamped and has updateOppositeSideAssn called; a
		    	// list that already has a type is taken as it is.
		    	if(ContentDestinations.getAssociationType() == null){
			    	ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			    	ContentDestinations.setIsPredAssoc(true);
				    ContentDestinations.setParent(this);
				    ContentDestinations.setProperties("010*00");
			        ContentDestinations.updateOppositeSideAssn();
		    	}
		    	// The object is marked only when the list's state is non-zero with bit 1 clear: a
		    	// list state of 0, 1 or 3 leaves it alone, while 2 marks it.
		    	if((ContentDestinations.getState() & 1) > 0 || ContentDestinations.getState() == 0){
		    		// Leave this object's state and change list untouched
		    	} else {
					setState(1);
					addElementToChangeList(this);
		    	}
			}
		}
		/**
		 * Unlike the one-argument form, marking here depends on attrState alone, not on the list's
		 * own state.
		 */
		public void setContentDestinations(AssociationList assocList, int attrState){
		    this.ContentDestinations = assocList;
		    if(ContentDestinations != null && ContentDestinations.getAssociationType() == null){
		    	ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
		    	ContentDestinations.setIsPredAssoc(true);
			    ContentDestinations.setParent(this);
			    ContentDestinations.setProperties("010*00");
		        ContentDestinations.updateOppositeSideAssn();
	    	}
		    
		    // Any value other than exactly 1 marks the object, so 0, 2 and 3 mark it while 1 does
		    // not, the reverse of the bit test used by the attribute setters.
		    if(attrState != 1){
		    	setState(1);
				addElementToChangeList(this);
			}
			// The list's state is overwritten with attrState after the marking step, and only when
			// the list is non-null.
			if (ContentDestinations != null){	
				ContentDestinations.setState(attrState);
		    }
		}
		/**
		 * Builds an empty list if none exists; when exactly one element is present it is removed,
		 * the new object is written at index 0, the opposite side is updated and the object is
		 * marked changed.
		 */
		public void setContentDestination(Directory assoicatedObject) {
			if(ContentDestinations == null){
				ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
			}
			if (ContentDestinations.size() == 1)
		    	ContentDestinations.removeElementAt(0);
		    ContentDestinations.set(0,assoicatedObject);
		    ContentDestinations.updateOppositeSideAssn();
		    setState(1);
		    addElementToChangeList(this);
		}
		 
		/**
		 * Same stamping and marking rules as setContentDestinations(AssociationList), for the
		 * ProfileOwners list.
		 */
		public void setProfileOwners( AssociationList assocList){
		    this.ProfileOwners = assocList;
		    
		    if(ProfileOwners != null){
		    	if(ProfileOwners.getAssociationType() == null){
			    	ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			    	ProfileOwners.setIsPredAssoc(true);
				    ProfileOwners.setParent(this);
				    ProfileOwners.setProperties("110*10");
			        ProfileOwners.updateOppositeSideAssn();
		    	}
		    	// Again, only a non-zero list state with bit 1 clear marks this object.
		    	if((ProfileOwners.getState() & 1) > 0 || ProfileOwners.getState() == 0){
		    		// Leave this object's state and change list untouched
		    	} else {
					setState(1);
					addElementToChangeList(this);
		    	}
			}
		}
		/**
		 * Same rule as setContentDestinations(list, attrState): marked unless attrState is exactly
		 * 1, then the list state is set.
		 */
		public void setProfileOwners(AssociationList assocList, int attrState){
		    this.ProfileOwners = assocList;
		    if(ProfileOwners != null && ProfileOwners.getAssociationType() == null){
		    	ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
		    	ProfileOwners.setIsPredAssoc(true);
			    ProfileOwners.setParent(this);
			    ProfileOwners.setProperties("110*10");
		        ProfileOwners.updateOppositeSideAssn();
	    	}
		    
		    if(attrState != 1){
		    	setState(1);
				addElementToChangeList(this);
			}
			if (ProfileOwners != null){	
				ProfileOwners.setState(attrState);
		    }
		}
		/**
		 * Same single-element replacement as setContentDestination, for the profile owner.
		 */
		public void setProfileOwner(Person assoicatedObject) {
			if(ProfileOwners == null){
				ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "110*10", this);
			}
			if (ProfileOwners.size() == 1)
		    	ProfileOwners.removeElementAt(0);
		    ProfileOwners.set(0,assoicatedObject);
		    ProfileOwners.updateOppositeSideAssn();
		    setState(1);
		    addElementToChangeList(this);
		}
		 
		/**
		 * Same stamping and marking rules, for the SubscribedChannels list.
		 */
		public void setSubscribedChannels( AssociationList assocList){
		    this.SubscribedChannels = assocList;
		    
		    if(SubscribedChannels != null){
		    	if(SubscribedChannels.getAssociationType() == null){
			    	SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			    	SubscribedChannels.setIsPredAssoc(true);
				    SubscribedChannels.setParent(this);
				    SubscribedChannels.setProperties("0*0*00");
			        SubscribedChannels.updateOppositeSideAssn();
		    	}
		    	if((SubscribedChannels.getState() & 1) > 0 || SubscribedChannels.getState() == 0){
		    		// Leave this object's state and change list untouched
		    	} else {
					setState(1);
					addElementToChangeList(this);
		    	}
			}
		}
		/**
		 * Marked unless attrState is exactly 1; the list state is then overwritten when the list
		 * exists.
		 */
		public void setSubscribedChannels(AssociationList assocList, int attrState){
		    this.SubscribedChannels = assocList;
		    if(SubscribedChannels != null && SubscribedChannels.getAssociationType() == null){
		    	SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
		    	SubscribedChannels.setIsPredAssoc(true);
			    SubscribedChannels.setParent(this);
			    SubscribedChannels.setProperties("0*0*00");
		        SubscribedChannels.updateOppositeSideAssn();
	    	}
		    
		    if(attrState != 1){
		    	setState(1);
				addElementToChangeList(this);
			}
			if (SubscribedChannels != null){	
				SubscribedChannels.setState(attrState);
		    }
		}
		 
		/**
		 * Same stamping and marking rules, for the SubscriberEmails list.
		 */
		public void setSubscriberEmails( AssociationList assocList){
		    this.SubscriberEmails = assocList;
		    
		    if(SubscriberEmails != null){
		    	if(SubscriberEmails.getAssociationType() == null){
			    	SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			    	SubscriberEmails.setIsPredAssoc(true);
				    SubscriberEmails.setParent(this);
				    SubscriberEmails.setProperties("010100");
			        SubscriberEmails.updateOppositeSideAssn();
		    	}
		    	if((SubscriberEmails.getState() & 1) > 0 || SubscriberEmails.getState() == 0){
		    		// Leave this object's state and change list untouched
		    	} else {
					setState(1);
					addElementToChangeList(this);
		    	}
			}
		}
		/**
		 * Marked unless attrState is exactly 1; the list state is then overwritten when the list
		 * exists.
		 */
		public void setSubscriberEmails(AssociationList assocList, int attrState){
		    this.SubscriberEmails = assocList;
		    if(SubscriberEmails != null && SubscriberEmails.getAssociationType() == null){
		    	SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
		    	SubscriberEmails.setIsPredAssoc(true);
			    SubscriberEmails.setParent(this);
			    SubscriberEmails.setProperties("010100");
		        SubscriberEmails.updateOppositeSideAssn();
	    	}
		    
		    if(attrState != 1){
		    	setState(1);
				addElementToChangeList(this);
			}
			if (SubscriberEmails != null){	
				SubscriberEmails.setState(attrState);
		    }
		}
		/**
		 * Same single-element replacement as setContentDestination, for the subscriber email.
		 */
		public void setSubscriberEmail(Email assoicatedObject) {
			if(SubscriberEmails == null){
				SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010100", this);
			}
			if (SubscriberEmails.size() == 1)
		    	SubscriberEmails.removeElementAt(0);
		    SubscriberEmails.set(0,assoicatedObject);
		    SubscriberEmails.updateOppositeSideAssn();
		    setState(1);
		    addElementToChangeList(this);
		}
		 
}
