package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITContentSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ITContentSubscriberImpl extends ITSubscriberImpl implements ITContentSubscriber{

     /**
      * The empty-string default with state 0 means "never set". resetStates relies on a state of 0
      * to skip the attribute.
      */
     protected String ArchiveReceiveBy = "";
     protected int ArchiveReceiveByState = 0;
     protected final int ArchiveReceiveByMaxLength = 200;

     protected String EmailFormat = "";
     protected int EmailFormatState = 0;
     protected final int EmailFormatMaxLength = 200;
     protected AssociationList Filters;

	/**
	* This method initializes all the required association holders
	*/
	public void initializeRequiredObjects() {
	
		super.initializeRequiredObjects();

	}

	/**
	* This method initializes all the predefined association holders
	*/
	public void initializePredObjects() {
	
		super.initializePredObjects();

	}
	
	/**
	* This method resets the states of the object, of its set attributes and
	* of the association lists held by this object.
	*/
	public void resetStates() {
		
		super.resetStates();
		// Only attributes that were ever set (state not 0) move to state 2. Untouched attributes
		// stay at 0, so they remain distinguishable.
		if ( ArchiveReceiveByState != 0 )
			setArchiveReceiveByState(2);
		if ( EmailFormatState != 0 )
			setEmailFormatState(2);
		if (Filters != null)
			Filters.resetState(1, true);
		setState(0);
	}
	
	/**
	* This method returns the attributes of the methods in a hashtable. <br>
	* The key of the hashtable is the name of the attributes and the
	* value is the value of the attribute.
	*/
	public Map getAttrs(){
				
		// Every map comes from the shared MapPool. Values are the current field references,
		// including those inherited from the superclass.
		MapPool.instance();
		Map h = MapPool.getMap();
		h.put("Name", m_strName);
		h.put("Desc", m_strDesc);
		h.put("Id", m_strFQID);
		h.put("MetadataCreated", m_strMetadataCreated);
		h.put("MetadataUpdated", m_strMetadataUpdated);
		h.put("ArchiveReceiveBy", ArchiveReceiveBy);
		h.put("EmailFormat", EmailFormat);
		h.put("QueueName", QueueName);
		h.put("DeliveryTransport", DeliveryTransport);
		h.put("URL", URL);
		h.put("LockedBy", LockedBy);
		h.put("ChangeState", ChangeState);
		return h;
	}
	
	/**
	* This method sets all the required attributes of this object.<br>
	* The key of the hashtable is the name of the attributes and the
	* value is the value of the attribute.
	* <br>
	*/
	public void setAttrs(Map h)
	{
		MdObjectAttribute obj;
		String str = null;
		
		 // Keys that are absent leave the current value and state untouched. Each present entry
		 // carries its own state, which goes through the two-argument setters.
		 obj = (MdObjectAttribute)h.get("Name"); 
		 if ( obj != null )
		 	setName(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("Desc"); 
		 if ( obj != null )
		 	setDesc(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("Id"); 
		 if ( obj != null )
		 	setId(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("MetadataCreated"); 
		 if ( obj != null )
		 	setMetadataCreated(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("MetadataUpdated"); 
		 if ( obj != null )
		 	setMetadataUpdated(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("ArchiveReceiveBy"); 
		 if ( obj != null )
		 	setArchiveReceiveBy(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("EmailFormat"); 
		 if ( obj != null )
		 	setEmailFormat(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("QueueName"); 
		 if ( obj != null )
		 	setQueueName(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("DeliveryTransport"); 
		 if ( obj != null )
		 	setDeliveryTransport(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("URL"); 
		 if ( obj != null )
		 	setURL(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("LockedBy"); 
		 if ( obj != null )
		 	setLockedBy(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		
		obj = (MdObjectAttribute)h.get("ChangeState"); 
		 if ( obj != null )
		 	setChangeState(obj.getAttributeValue(), obj.getAttributeState());
		str = null;
		obj = null;

	}
	/**
	* This method returns the attributes' state of the methods in a hashtable. <br>
	* The key of the hashtable is the name of the attributes and the
	* value is the state of the attribute.
	*/
	public Map getAttrsStates(){
	
		MapPool.instance();
		Map h	   = MapPool.getMap();
		h.put("Name", Converter.toInteger(m_strNameState));
		h.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever the stored state is.
		h.put("Id", Converter.toInteger(2));
		h.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		h.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		h.put("ArchiveReceiveBy", Converter.toInteger(ArchiveReceiveByState));
		h.put("EmailFormat", Converter.toInteger(EmailFormatState));
		h.put("QueueName", Converter.toInteger(QueueNameState));
		h.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
		h.put("URL", Converter.toInteger(URLState));
		h.put("LockedBy", Converter.toInteger(LockedByState));
		h.put("ChangeState", Converter.toInteger(ChangeStateState));
		return h;

	}
	/**
	* This method returns the associations of the methods in a hashtable. <br>
	* The key of the hashtable is the name of the roles and the <br>
	* value is the AssociationList.
	*/
	public Map getAssocs() {		
	
		MapPool.instance();
		Map h = MapPool.getMap();
		// These keys are the singular role names, for example "ContentDestination" and
		// "ProfileOwner". The same names are accepted by setMdObjectAssociation and
		// getMdObjectAssociation.
		h.put("Changes", Changes);
		h.put("ContentDestination", ContentDestinations);
		h.put("Keywords", Keywords);
		h.put("Notes", Notes);
		h.put("ProfileOwner", ProfileOwners);
		h.put("SubscribedChannels", SubscribedChannels);
		h.put("SubscriberEmail", SubscriberEmails);
		h.put("TargetTransformations", TargetTransformations);
		h.put("UsingPrototype", UsingPrototypes);
		h.put("AccessControls", AccessControls);
		h.put("Documents", Documents);
		h.put("Extensions", Extensions);
		h.put("ExternalIdentities", ExternalIdentities);
		h.put("Filters", Filters);
		h.put("Groups", Groups);
		h.put("Implementors", Implementors);
		h.put("LocalizedAttributes", LocalizedAttributes);
		h.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		h.put("Properties", Properties);
		h.put("PropertySets", PropertySets);
		h.put("ResponsibleParties", ResponsibleParties);
		h.put("SourceTransformations", SourceTransformations);
		h.put("SpecSourceTransformations", SpecSourceTransformations);
		h.put("SpecTargetTransformations", SpecTargetTransformations);
		h.put("Timestamps", Timestamps);
		h.put("Trees", Trees);
		h.put("UsedByPrototypes", UsedByPrototypes);
		h.put("Variables", Variables);
		
		return h;
	}	


	/**
	* Use this method to set an associated object to this CMetadata.
	*/
	public void setMdObjectAssociation(AssociationList assocList) {
	
		// A null list or a list with a null association name throws here before any match is
		// tried.
		String assocName = assocList.getAssociationName() ;

		// The name must match a role exactly, since the comparison is case-sensitive. An unknown
		// name only prints an error and leaves every association unchanged.
		if ( assocName.equals( "Changes" ) )
			setChanges(assocList);
		else if ( assocName.equals( "ContentDestination" ))
			setContentDestinations(assocList);
		else if ( assocName.equals( "Keywords" ))
			setKeywords(assocList);
		else if ( assocName.equals( "Notes" ))
			setNotes(assocList);
		else if ( assocName.equals( "ProfileOwner" ))
			setProfileOwners(assocList);
		else if ( assocName.equals( "SubscribedChannels" ))
			setSubscribedChannels(assocList);
		else if ( assocName.equals( "SubscriberEmail" ))
			setSubscriberEmails(assocList);
		else if ( assocName.equals( "TargetTransformations" ))
			setTargetTransformations(assocList);
		else if ( assocName.equals( "UsingPrototype" ))
			setUsingPrototypes(assocList);
		else if ( assocName.equals( "AccessControls" ))
			setAccessControls(assocList);
		else if ( assocName.equals( "Documents" ))
			setDocuments(assocList);
		else if ( assocName.equals( "Extensions" ))
			setExtensions(assocList);
		else if ( assocName.equals( "ExternalIdentities" ))
			setExternalIdentities(assocList);
		else if ( assocName.equals( "Filters" ))
			setFilters(assocList);
		else if ( assocName.equals( "Groups" ))
			setGroups(assocList);
		else if ( assocName.equals( "Implementors" ))
			setImplementors(assocList);
		else if ( assocName.equals( "LocalizedAttributes" ))
			setLocalizedAttributes(assocList);
		else if ( assocName.equals( "PrimaryPropertyGroup" ))
			setPrimaryPropertyGroups(assocList);
		else if ( assocName.equals( "Properties" ))
			setProperties(assocList);
		else if ( assocName.equals( "PropertySets" ))
			setPropertySets(assocList);
		else if ( assocName.equals( "ResponsibleParties" ))
			setResponsibleParties(assocList);
		else if ( assocName.equals( "SourceTransformations" ))
			setSourceTransformations(assocList);
		else if ( assocName.equals( "SpecSourceTransformations" ))
			setSpecSourceTransformations(assocList);
		else if ( assocName.equals( "SpecTargetTransformations" ))
			setSpecTargetTransformations(assocList);
		else if ( assocName.equals( "Timestamps" ))
			setTimestamps(assocList);
		else if ( assocName.equals( "Trees" ))
			setTrees(assocList);
		else if ( assocName.equals( "UsedByPrototypes" ))
			setUsedByPrototypes(assocList);
		else if ( assocName.equals( "Variables" ))
			setVariables(assocList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

	}
	
	/**
	* Use this method to retrieve the association of an MdObject to this CMetadata.
	*/
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
	
		// Every branch passes false, so the held list is returned, or a new empty one is created,
		// without contacting the server.
		if (assocName.equals( "Changes" ) )
			return getChanges(false);
		if ( assocName.equals( "ContentDestination" ))
			return getContentDestinations(false);
		if ( assocName.equals( "Keywords" ))
			return getKeywords(false);
		if ( assocName.equals( "Notes" ))
			return getNotes(false);
		if ( assocName.equals( "ProfileOwner" ))
			return getProfileOwners(false);
		if ( assocName.equals( "SubscribedChannels" ))
			return getSubscribedChannels(false);
		if ( assocName.equals( "SubscriberEmail" ))
			return getSubscriberEmails(false);
		if ( assocName.equals( "TargetTransformations" ))
			return getTargetTransformations(false);
		if ( assocName.equals( "UsingPrototype" ))
			return getUsingPrototypes(false);
		if ( assocName.equals( "AccessControls" ))
			return getAccessControls(false);
		if ( assocName.equals( "Documents" ))
			return getDocuments(false);
		if ( assocName.equals( "Extensions" ))
			return getExtensions(false);
		if ( assocName.equals( "ExternalIdentities" ))
			return getExternalIdentities(false);
		if (assocName.equals( "Filters" ) )
			return getFilters(false);
		if ( assocName.equals( "Groups" ))
			return getGroups(false);
		if ( assocName.equals( "Implementors" ))
			return getImplementors(false);
		if ( assocName.equals( "LocalizedAttributes" ))
			return getLocalizedAttributes(false);
		if (assocName.equals( "PrimaryPropertyGroup" ) )
			return getPrimaryPropertyGroups(false);
		if ( assocName.equals( "Properties" ))
			return getProperties(false);
		if ( assocName.equals( "PropertySets" ))
			return getPropertySets(false);
		if ( assocName.equals( "ResponsibleParties" ))
			return getResponsibleParties(false);
		if ( assocName.equals( "SourceTransformations" ))
			return getSourceTransformations(false);
		if ( assocName.equals( "SpecSourceTransformations" ))
			return getSpecSourceTransformations(false);
		if ( assocName.equals( "SpecTargetTransformations" ))
			return getSpecTargetTransformations(false);
		if ( assocName.equals( "Timestamps" ))
			return getTimestamps(false);
		if ( assocName.equals( "Trees" ))
			return getTrees(false);
		if ( assocName.equals( "UsedByPrototypes" ))
			return getUsedByPrototypes(false);
		if ( assocName.equals( "Variables" ))
			return getVariables(false);

		// An unknown role name prints an error and returns null rather than throwing.
		Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		return null ;
	}
	
	/**
	* This method returns the associations of the methods in a hashtable. <br>
	* The key of the hashtable is the name of the roles and the <br>
	* value is the AssociationList which contains the IDs of the associated objects
	*/
	public Map getAssocsWA() {
	
		Map  h;
		MapPool.instance();
		h = MapPool.getMap();
		// Unlike getAssocs, this map is keyed by the plural field names, for example
		// "ContentDestinations", so the two maps cannot be read with the same keys.
		h.put("Changes", Changes);
		h.put("ContentDestinations", ContentDestinations);
		h.put("Keywords", Keywords);
		h.put("Notes", Notes);
		h.put("ProfileOwners", ProfileOwners);
		h.put("SubscribedChannels", SubscribedChannels);
		h.put("SubscriberEmails", SubscriberEmails);
		h.put("TargetTransformations", TargetTransformations);
		h.put("UsingPrototypes", UsingPrototypes);
		h.put("AccessControls", AccessControls);
		h.put("Documents", Documents);
		h.put("Extensions", Extensions);
		h.put("ExternalIdentities", ExternalIdentities);
		h.put("Filters", Filters);
		h.put("Groups", Groups);
		h.put("Implementors", Implementors);
		h.put("LocalizedAttributes", LocalizedAttributes);
		h.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		h.put("Properties", Properties);
		h.put("PropertySets", PropertySets);
		h.put("ResponsibleParties", ResponsibleParties);
		h.put("SourceTransformations", SourceTransformations);
		h.put("SpecSourceTransformations", SpecSourceTransformations);
		h.put("SpecTargetTransformations", SpecTargetTransformations);
		h.put("Timestamps", Timestamps);
		h.put("Trees", Trees);
		h.put("UsedByPrototypes", UsedByPrototypes);
		h.put("Variables", Variables);
		return h;
	}
	
    public String getArchiveReceiveBy(){
    	return ArchiveReceiveBy;
    }
    
    public int getArchiveReceiveByState(){
    	return ArchiveReceiveByState;
    }
    
	/**
	 * This returns the literal 200, which matches ArchiveReceiveByMaxLength. Both must be changed
	 * together.
	 */
	public int getArchiveReceiveByMaxLength() {
		return 200;
	}
		    
    public String getEmailFormat(){
    	return EmailFormat;
    }
    
    public int getEmailFormatState(){
    	return EmailFormatState;
    }
    
	/**
	 * This returns the literal 200, which matches EmailFormatMaxLength. Both must be changed
	 * together.
	 */
	public int getEmailFormatMaxLength() {
		return 200;
	}
		/**
	 * Here you can retrieve the associated object from the repository.<br>
	 * Once it is retrieved it will be added to the existing associated objects
	 * or it will become the new List basing on the
	 * value of the goToServerForAssoc property of the currently
	 * associated objects.
	 */
	public com.ralnoro.metadata.AssociationList getFilters() throws com.ralnoro.metadata.MdException{
			if ( Filters == null )
			{
				// On first access the list is fetched from the repository with the same
				// association type, role name and property string used everywhere else in this
				// class, so later lookups find a consistent list.
				Filters = getAssociatedObjects(
						"FilterSubscriber-Filters", 
						"Filters", 
				false, "110*10", this);
			}
			/*	When the goToServerForAssoc property is true the objects retrieved by getAssociatedObjects  */
			/*	are merged into the existing list instead of replacing it.  */
			else if ( Filters.isGoToServerForAssoc() ) 
			{
				// The current list is kept so that local edits survive the reload; the freshly
				// fetched list is only read from and then dropped.
				AssociationList tList = Filters;
				Filters = getAssociatedObjects(
					"FilterSubscriber-Filters",
					 "Filters", 
				 false, "110*10", this);
				/* Adding the  objects to old list either at first place or removing the object */
				for (int i=Filters.size()-1 ; i>=0;i--)
				{
					CMetadata objSub = (CMetadata) Filters.get(i);
					/* If already in list, then remove and add at first place */	
					if (tList.contains(objSub))
					{
						// An object that is already held is moved to the front rather than added
						// again, so it never appears twice.
						tList.removeElement(objSub,false);
						tList.insertElementAt(objSub , 0, false);
					}
					/*If not in the deletedItem list then add at first place*/
					else if(tList.getDeletedItems()==null || !tList.getDeletedItems().contains(objSub.getFQID()))
					{
						// An object whose FQID is in the deleted-items list is not put back, so a
						// local delete is not undone by the reload.
						tList.insertElementAt(objSub , 0, false);
					}
				}
				Filters = tList;
				// The merged list replaces the fetched one, and its state is reset with flag 32
				// before it is returned.
				Filters.resetState(32);
			}
		// A list that arrives without an association type is stamped with this association's type,
		// parent and properties, so every path returns a fully set-up list.
		if(Filters != null && Filters.getAssociationType() == null)
		 {
			 Filters.setAssociationType(
		 		"FilterSubscriber-Filters");
			 Filters.setIsPredAssoc(false);
			 Filters.setParent(this);
			 Filters.setProperties("110*10");
		 }					return Filters;
	}
	
	/**
	 * Retrieves the <code>Filters</code> associations depending upon 
	 * the parameter.  
	 * If "true", the assoc list maintained in the object is ignored 
	 * and the associated object List is re-created from the repository
	 * If "false" the list held by the object is returned, or an empty one is created.
	 */
	public com.ralnoro.metadata.AssociationList getFilters(boolean reload) throws com.ralnoro.metadata.MdException
	{ 
		// A reload discards whatever list was held, including unsaved local changes to it.
		if (reload) {
			Filters = getAssociatedObjects(
				"FilterSubscriber-Filters",
				 "Filters", false, "110*10", this);
		}
		else{
			// Without a reload this never goes to the server. A missing list is replaced by a new
			// empty one, so the result is not null.
			if ( Filters == null ) 
				Filters = new AssociationList("FilterSubscriber-Filters", "Filters", false, "110*10", this);
		}		if(Filters != null && Filters.getAssociationType() == null)
		 {
			 Filters.setAssociationType(
		 		"FilterSubscriber-Filters");
			 Filters.setIsPredAssoc(false);
			 Filters.setParent(this);
			 Filters.setProperties("110*10");
		 }					return Filters;
	}
	    
	/**
	 * The one-argument setter always records state 1 and registers the object as changed, even if
	 * the value is the same.
	 */
	public void setArchiveReceiveBy(String strArchiveReceiveBy) {
    	this.ArchiveReceiveBy = strArchiveReceiveBy;		
		setArchiveReceiveByState(1);
    	setState(1);
    	addElementToChangeList(this);
	}
	public void setArchiveReceiveBy(String strArchiveReceiveBy, int state) {
    	this.ArchiveReceiveBy = strArchiveReceiveBy;		
		setArchiveReceiveByState(state);
		// Only bit 1 of the state marks the object as changed and puts it on the change list.
		// Other states store the value without registering a change.
		if ( (state&1) > 0 ) {
    		setState(1);
    		addElementToChangeList(this);
		}
	}
	public void setArchiveReceiveByState(int stateArchiveReceiveBy) {
    	this.ArchiveReceiveByState = stateArchiveReceiveBy;
	}
    
	/**
	 * The one-argument setter always records state 1 and registers the object as changed, even if
	 * the value is the same.
	 */
	public void setEmailFormat(String strEmailFormat) {
    	this.EmailFormat = strEmailFormat;		
		setEmailFormatState(1);
    	setState(1);
    	addElementToChangeList(this);
	}
	public void setEmailFormat(String strEmailFormat, int state) {
    	this.EmailFormat = strEmailFormat;		
		setEmailFormatState(state);
		// Only bit 1 of the state marks the object as changed and puts it on the change list.
		// Other states store the value without registering a change.
		if ( (state&1) > 0 ) {
    		setState(1);
    		addElementToChangeList(this);
		}
	}
	public void setEmailFormatState(int stateEmailFormat) {
    	this.EmailFormatState = stateEmailFormat;
	}
	    
	public void setFilters(AssociationList list) {
		this.Filters = list;
		if ( this.Filters != null ) {
			if ( this.Filters.getAssociationType() == null ) {				
				this.Filters.setAssociationType(
					"FilterSubscriber-Filters");
				this.Filters.setIsPredAssoc(false);
				this.Filters.setParent(this);
				this.Filters.setProperties("110*10");
				// The opposite side is updated only when the type is first stamped here. A list
				// that already carries a type is taken as it is.
				this.Filters.updateOppositeSideAssn();
			}
			//if the list has a state set without the CHANGED bit then set state of object to CHANGED.
			if (((this.Filters.getState() & 1)<=0)&&(this.Filters.getState()!=0) )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	public void setFilters(AssociationList list, int state) {
		this.Filters = list;
		if ( this.Filters != null && this.Filters.getAssociationType() == null ) {			
				this.Filters.setAssociationType(
					"FilterSubscriber-Filters");
				this.Filters.setIsPredAssoc(false);
				this.Filters.setParent(this);
				this.Filters.setProperties("110*10");
				this.Filters.updateOppositeSideAssn();
		}

		//if state is not the CHANGED state then set state of object to CHANGED.
		if ( state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}

		if ( this.Filters	!=	null	)
			this.Filters.setState(state);
	}
	    

}
