/*
 * Implements an email-address metadata object on top of ContentLocationImpl, adding two text
 * attributes (address and type), each with its own state code, and two association lists
 * (subscribers and persons). getAttrs, getAttrsStates and setAttrs move attributes in and out of
 * name-keyed maps, and getAssocs, getAssocsWA and the two name-dispatch methods let generic code
 * reach any association list by name. Setters record the new value, mark the object changed and
 * add it to the change list, while resetStates clears those marks after the changes are handled.
 * The no-argument association getters load lists lazily through getAssociatedObjects and, when a
 * cached list asks for a server refresh, merge the fresh result into the cached list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Email;
import com.ralnoro.metadata.ITSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Fields such as m_strName, LockedBy and the many association lists used below are not declared
 * here, so they come from the superclass chain.
 */
public class EmailImpl extends ContentLocationImpl 
    implements Email
{

	
    protected String Address;
    /**
     * Address state code: 0 after construction, 1 after the one-argument setter, 2 after
     * resetStates when it was nonzero, otherwise whatever the two-argument setter passes in.
     */
    protected int AddressState;
    /**
     * getAddressMaxLength returns the literal 256 rather than this field, so a change to the limit
     * must be made in both places.
     */
    protected final int AddressMaxLength = 256;
    protected String EmailType;
    protected int EmailTypeState;
    /**
     * getEmailTypeMaxLength likewise returns the literal 32 instead of reading this field.
     */
    protected final int EmailTypeMaxLength = 32;
    /**
     * Stays null until a getter loads it or a setter assigns it; every getter and setter below
     * re-applies the association type, parent and properties when the list has no type yet.
     */
    protected AssociationList EmailSubscribers;
    /**
     * Follows the same lazy pattern as EmailSubscribers, but uses its own association type and
     * properties string.
     */
    protected AssociationList Persons;

    /**
     * Default Constructor
     */
    public EmailImpl(){
        
        // States start at 0, and resetStates keeps a 0 state at 0, so an attribute that was never
        // set is never reported as state 2.
        Address = "";
        AddressState = 0;
        EmailType = "";
        EmailTypeState = 0;
    }

    /**
     * Adds nothing beyond the superclass for this type; both initialize hooks only delegate.
     */
    public void initializeRequiredObjects(){
        super.initializeRequiredObjects();
    }

    public void initializePredObjects(){
        super.initializePredObjects();
    }

    public void resetStates(){
        // The superclass resets its own attributes first; this object's overall state is forced to
        // 0 only at the end, so nothing later in the superclass call can leave it marked changed.
        super.resetStates();
        // Any nonzero state becomes 2 whatever its earlier value; for example, an address set
        // earlier with state 1 is reported as 2 afterwards, while one never set stays 0.
        if(AddressState != 0){
            setAddressState(2);
        }
        if(EmailTypeState != 0){
            setEmailTypeState(2);
        }
        // Lists that were never loaded are skipped, so a reset never triggers a fetch.
        if(EmailSubscribers != null){
            EmailSubscribers.resetState(1, true);
        }
        if(Persons != null){
            Persons.resetState(1, true);
        }
        setState(0);
    }

    public Map getAttrs(){
        // MapPool.instance() is called before getMap and its result is discarded; the map returned
        // comes from the pool, not from a new allocation here.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("Address", Address);
        map.put("EmailType", EmailType);
        map.put("LockedBy", LockedBy);
        // Values are the raw fields; the matching state codes are reported separately by
        // getAttrsStates under the same keys.
        map.put("ChangeState", ChangeState);
        return map;
    }

    public void setAttrs(Map map){
        // Each key is optional: a missing key leaves that field untouched. Values must be
        // MdObjectAttribute, otherwise the cast throws ClassCastException. Each value is applied
        // with its own state, so the two-argument setters decide whether this object is marked
        // changed (only when the state has bit 1 set).
        MdObjectAttribute mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Name");
        if(mdobjectattribute != null){
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Desc");
        if(mdobjectattribute != null){
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Id");
        if(mdobjectattribute != null){
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(mdobjectattribute != null){
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(mdobjectattribute != null){
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("Address");
        if(mdobjectattribute != null){
            setAddress(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("EmailType");
        if(mdobjectattribute != null){
            setEmailType(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("LockedBy");
        if(mdobjectattribute != null){
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute)map.get("ChangeState");
        if(mdobjectattribute != null){
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        }
        mdobjectattribute = null;
    }

    public Map getAttrsStates(){
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever the stored ID state is, so callers never see the ID
        // as changed.
        map.put("Id", Converter.toInteger(2 ));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        // Keys match getAttrs one for one, so a caller can pair each value with its state by name.
        map.put("Address", Converter.toInteger(AddressState));
        map.put("EmailType", Converter.toInteger(EmailTypeState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * The keys here are the association names used by setMdObjectAssociation and
     * getMdObjectAssociation, so five differ from the field names: AssociatedContentType,
     * UsingPrototype, AliasFor, EmailSubscriber and PrimaryPropertyGroup.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        // Lists that were never loaded go into the map as null values instead of being fetched.
        map.put("Aliases", Aliases);
        map.put("AssociatedContentType", AssociatedContentTypes);
        map.put("Changes", Changes);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFor", AliasFors);
        map.put("Documents", Documents);
        map.put("EmailSubscriber", EmailSubscribers);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("FileRefs", FileRefs);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Persons", Persons);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("Reports", Reports);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UnitofTimes", UnitofTimes);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);

        return map;
    }

    public void setMdObjectAssociation(AssociationList associationlist)
    {
    	// Looks up the association name stored in the list itself, so a null list throws
    	// NullPointerException, and so does a list whose name is null, at the first equals call.
    	String name = associationlist.getAssociationName();
    	// Checks run in a fixed order and the first match routes the list to its one-argument
    	// setter, which fills in type, parent and properties when the list has no type and may
    	// mark this object changed.
    	if(name.equals("Aliases")){
        setAliases(associationlist);
        return;
    } else if(name.equals("AssociatedContentType")){
        setAssociatedContentTypes(associationlist);
        return;
    } else if(name.equals("Changes")){
        setChanges(associationlist);
        return;
    } else if(name.equals("DeployedComponents")){
        setDeployedComponents(associationlist);
        return;
    } else if(name.equals("Keywords")){
        setKeywords(associationlist);
        return;
    } else if(name.equals("Notes")){
        setNotes(associationlist);
        return;
    } else if(name.equals("TargetTransformations")){
        setTargetTransformations(associationlist);
        return;
    } else if(name.equals("UsedByPackages")){
        setUsedByPackages(associationlist);
        return;
    } else if(name.equals("UsingPrototype")){
        setUsingPrototypes(associationlist);
        return;
    } else if(name.equals("AccessControls")){
        setAccessControls(associationlist);
        return;
    } else if(name.equals("AliasFor")){
        setAliasFors(associationlist);
        return;
    } else if(name.equals("Documents")){
        setDocuments(associationlist);
        return;
    } else if(name.equals("EmailSubscriber")){
        setEmailSubscribers(associationlist);
        return;
    } else if(name.equals("Extensions")){
        setExtensions(associationlist);
        return;
    } else if(name.equals("ExternalIdentities")){
        setExternalIdentities(associationlist);
        return;
    } else if(name.equals("FileRefs")){
        setFileRefs(associationlist);
        return;
    } else if(name.equals("Groups")){
        setGroups(associationlist);
        return;
    } else if(name.equals("Implementors")){
        setImplementors(associationlist);
        return;
    } else if(name.equals("LocalizedAttributes")){
        setLocalizedAttributes(associationlist);
        return;
    } else if(name.equals("Persons")){
        setPersons(associationlist);
        return;
    } else if(name.equals("PrimaryPropertyGroup")){
        setPrimaryPropertyGroups(associationlist);
        return;
    } else if(name.equals("Properties")){
        setProperties(associationlist);
        return;
    } else if(name.equals("PropertySets")){
        setPropertySets(associationlist);
        return;
    } else if(name.equals("Reports")){
        setReports(associationlist);
        return;
    } else if(name.equals("ResponsibleParties")){
        setResponsibleParties(associationlist);
        return;
    } else if(name.equals("SourceTransformations")){
        setSourceTransformations(associationlist);
        return;
    } else if(name.equals("SpecSourceTransformations")){
        setSpecSourceTransformations(associationlist);
        return;
    } else if(name.equals("SpecTargetTransformations")){
        setSpecTargetTransformations(associationlist);
        return;
    } else if(name.equals("TableCollections")){
        setTableCollections(associationlist);
        return;
    } else if(name.equals("Timestamps")){
        setTimestamps(associationlist);
        return;
    } else if(name.equals("Trees")){
        setTrees(associationlist);
        return;
    } else if(name.equals("UnitofTimes")){
        setUnitofTimes(associationlist);
        return;
    } else if(name.equals("UsedByPrototypes")){
        setUsedByPrototypes(associationlist);
        return;
    } else if(name.equals("UsingPackages")){
        setUsingPackages(associationlist);
        return;
    } else if(name.equals("Variables")){
        setVariables(associationlist);
        return;
    } else
    {
        // An unknown name is only logged; the list is dropped and no exception is raised, so
        // callers cannot tell from this method that nothing was stored.
        Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(name).toString());
        return;
    }
    }

	/**
	 * Get an AssociationList by association name without going to the server.
	 * @param name
	 *            the association name.
	 * @return AssociationList, or null if the name is unknown
	 */
    public AssociationList getMdObjectAssociation(String name)
        throws MdException
    {
        // Every branch passes false, so an unloaded association comes back as a new local
        // AssociationList, never as a server fetch; the names must stay in step with
        // setMdObjectAssociation and getAssocs.
        if(name.equals("Aliases")){
            return getAliases(false);
        } else if(name.equals("AssociatedContentType")){
            return getAssociatedContentTypes(false);
        } else if(name.equals("Changes")){
            return getChanges(false);
        } else if(name.equals("DeployedComponents")){
            return getDeployedComponents(false);
        } else if(name.equals("Keywords")){
            return getKeywords(false);
        } else if(name.equals("Notes")){
            return getNotes(false);
        } else if(name.equals("TargetTransformations")){
            return getTargetTransformations(false);
        } else if(name.equals("UsedByPackages")){
            return getUsedByPackages(false);
        } else if(name.equals("UsingPrototype")){
            return getUsingPrototypes(false);
        } else if(name.equals("AccessControls")){
            return getAccessControls(false);
        } else if(name.equals("AliasFor")){
            return getAliasFors(false);
        } else if(name.equals("Documents")){
            return getDocuments(false);
        } else if(name.equals("EmailSubscriber")){
            return getEmailSubscribers(false);
        } else if(name.equals("Extensions")){
            return getExtensions(false);
        } else if(name.equals("ExternalIdentities")){
            return getExternalIdentities(false);
        } else if(name.equals("FileRefs")){
            return getFileRefs(false);
        } else if(name.equals("Groups")){
            return getGroups(false);
        } else if(name.equals("Implementors")){
            return getImplementors(false);
        } else if(name.equals("LocalizedAttributes")){
            return getLocalizedAttributes(false);
        } else if(name.equals("Persons")){
            return getPersons(false);
        } else if(name.equals("PrimaryPropertyGroup")){
            return getPrimaryPropertyGroups(false);
        } else if(name.equals("Properties")){
            return getProperties(false);
        } else if(name.equals("PropertySets")){
            return getPropertySets(false);
        } else if(name.equals("Reports")){
            return getReports(false);
        } else if(name.equals("ResponsibleParties")){
            return getResponsibleParties(false);
        } else if(name.equals("SourceTransformations")){
            return getSourceTransformations(false);
        } else if(name.equals("SpecSourceTransformations")){
            return getSpecSourceTransformations(false);
        } else if(name.equals("SpecTargetTransformations")){
            return getSpecTargetTransformations(false);
        } else if(name.equals("TableCollections")){
            return getTableCollections(false);
        } else if(name.equals("Timestamps")){
            return getTimestamps(false);
        } else if(name.equals("Trees")){
            return getTrees(false);
        } else if(name.equals("UnitofTimes")){
            return getUnitofTimes(false);
        } else if(name.equals("UsedByPrototypes")){
            return getUsedByPrototypes(false);
        } else if(name.equals("UsingPackages")){
            return getUsingPackages(false);
        } else if(name.equals("Variables")){
            return getVariables(false);
        } else
        {
            Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(name).toString());
            return null;
        }
    }

    /**
     * Unlike getAssocs, the keys here are the field names, for example AssociatedContentTypes and
     * EmailSubscribers, so a lookup must use the key set of the map it reads.
     */
    public Map getAssocsWA(){
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Aliases", Aliases);
        map.put("AssociatedContentTypes", AssociatedContentTypes);
        map.put("Changes", Changes);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFors", AliasFors);
        map.put("Documents", Documents);
        map.put("EmailSubscribers", EmailSubscribers);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("FileRefs", FileRefs);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Persons", Persons);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("Reports", Reports);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UnitofTimes", UnitofTimes);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);
        return map;
    }

    public String getAddress()
    {
        return Address;
    }

    public int getAddressState()
    {
        return AddressState;
    }

    public int getAddressMaxLength()
    {
        return 256;
    }

    public String getEmailType()
    {
        return EmailType;
    }

    public int getEmailTypeState()
    {
        return EmailTypeState;
    }

    public int getEmailTypeMaxLength()
    {
        return 32;
    }

    /**
     * Loads the subscriber list on first use; on later calls it refreshes only when the cached
     * list reports that it must go to the server, otherwise it returns the cached list unchanged.
     */
    public AssociationList getEmailSubscribers()
        throws MdException
    {
    	if(EmailSubscribers==null){
			EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);			
		}
		else if(EmailSubscribers != null && EmailSubscribers.isGoToServerForAssoc())
		{
			// The cached list object is kept as the result, so callers already holding a reference
			// to it see the merged contents.
			AssociationList list = EmailSubscribers;
			EmailSubscribers=getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);
			//need to accept cache elements if the EmailSubscribers contains members which are not in new EmailSubscribers
			for (int i=EmailSubscribers.size()-1;i>=0;i--) {
				// Walking the fresh list from its end and inserting each element at index 0
				// rebuilds the server order at the front. Example: cached [C, A], fresh [A, B]: B
				// goes first giving [B, C, A], then A is moved giving [A, B, C], so the cache-only
				// C stays at the back.
				CMetadata element = (CMetadata) EmailSubscribers.get(i);
				if(list.contains(element)){
					// Removing before re-inserting keeps an element from appearing twice once it
					// is moved to the front.
					list.removeElement(element,false);
					list.insertElementAt(element ,0,false); //put the element at the top
				}else{
					//only add to list when deletedItems is null or deletedItems do not contain the element;
					if (list.getDeletedItems()==null || !list.getDeletedItems().contains(element.getFQID()))
					list.insertElementAt(element ,0,false); //put the element at the top
				}
			}
			EmailSubscribers = list;
			// The merged list has its state reset with code 32 after the merge, which sets its
			// state back once the merge is done.
			EmailSubscribers.resetState(32);
		}

		if (EmailSubscribers != null) {
			// A list without an association type, such as one returned without metadata, gets the
			// subscriber type, parent and properties here so later updates know which association
			// it belongs to.
			if (EmailSubscribers.getAssociationType() == null) {
				EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
				EmailSubscribers.setIsPredAssoc(false);
				EmailSubscribers.setParent(this);
				EmailSubscribers.setProperties("010100");
			}
		}
		return EmailSubscribers;
    }
    
    /**
     * Runs the same load and merge as getEmailSubscribers(), then treats the association as
     * single-valued and returns only its first element.
     */
    public ITSubscriber getEmailSubscriber()
    		throws MdException
    {
    	if(EmailSubscribers==null){
    		EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);			
    	}
    	else if(EmailSubscribers != null && EmailSubscribers.isGoToServerForAssoc())
    	{
    		AssociationList list = EmailSubscribers;
    		EmailSubscribers=getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);
    		//need to accept cache elements if the EmailSubscribers contains members which are not in new EmailSubscribers
    		for (int i=EmailSubscribers.size()-1;i>=0;i--) {
    			CMetadata element = (CMetadata) EmailSubscribers.get(i);
    			if(list.contains(element)){
    				list.removeElement(element,false);
    				list.insertElementAt(element ,0,false); //put the element at the top
    			}else{
    				//only add to list when deletedItems is null or deletedItems do not contain the element;
    				if (list.getDeletedItems()==null || !list.getDeletedItems().contains(element.getFQID()))
    					list.insertElementAt(element ,0,false); //put the element at the top
    			}
    		}
    		EmailSubscribers = list;
    		EmailSubscribers.resetState(32);
    	}
    
    	if (EmailSubscribers != null) {
    		if (EmailSubscribers.getAssociationType() == null) {
    			EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
    			EmailSubscribers.setIsPredAssoc(false);
    			EmailSubscribers.setParent(this);
    			EmailSubscribers.setProperties("010100");
    		}
    	}
    	// An empty list gives null instead of an exception; when several subscribers exist, only
    	// the one at index 0 is returned.
    	if (EmailSubscribers.size()==0) return null;// no email subscribers, should return null;
    	return (ITSubscriber)EmailSubscribers.get(0);
    }

    /**
     * Same load and merge as getEmailSubscribers(), applied to the persons association with its
     * own type name and properties string.
     */
    public AssociationList getPersons()
        throws MdException
    {
    	if(Persons==null){
			Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);			
		}
		else if(Persons != null && Persons.isGoToServerForAssoc())
		{
			AssociationList list = Persons;
			Persons=getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
			//need to accept cache elements if the Persons contains members which are not in new Persons
			for (int i=Persons.size()-1;i>=0;i--) {
				CMetadata element = (CMetadata) Persons.get(i);
				if(list.contains(element)){
					list.removeElement(element,false);
					list.insertElementAt(element ,0,false); //put the element at the top
				}else{
					//only add to list when deletedItems is null or deletedItems do not contain the element;
					if (list.getDeletedItems()==null || !list.getDeletedItems().contains(element.getFQID()))
					list.insertElementAt(element ,0,false); //put the element at the top
				}
			}
			Persons = list;
			Persons.resetState(32);
		}

		if (Persons != null) {
			if (Persons.getAssociationType() == null) {
				Persons.setAssociationType("EmailAddresses-Persons");
				Persons.setIsPredAssoc(false);
				Persons.setParent(this);
				Persons.setProperties("0*0*00");
			}
		}
		return Persons;
    }

    /**
     * With flag true the list is fetched again and replaces the cache outright, with no merge and
     * no check of deleted items; with flag false an unloaded list becomes a new local
     * AssociationList without a fetch.
     */
    public AssociationList getEmailSubscribers(boolean flag)
        throws MdException
    {
        if(flag){
            EmailSubscribers = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);
        } else
        if(EmailSubscribers == null){
            // This local list is cached, so a later no-argument call fetches only if this list
            // reports that it must go to the server.
            EmailSubscribers = new AssociationList("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);
        }
        if(EmailSubscribers != null && EmailSubscribers.getAssociationType() == null)
        {
            EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
            EmailSubscribers.setIsPredAssoc(false);
            EmailSubscribers.setParent(this);
            EmailSubscribers.setProperties("010100");
        }
        return EmailSubscribers;
    }

    /**
     * Same flag rules as getEmailSubscribers(boolean), applied to the persons association.
     */
    public AssociationList getPersons(boolean flag)
        throws MdException
    {
        if(flag){
            Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
        } else
        if(Persons == null){
            Persons = new AssociationList("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
        }
        if(Persons != null && Persons.getAssociationType() == null)
        {
            Persons.setAssociationType("EmailAddresses-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        return Persons;
    }

    public void setAddress(String s)
    {
        // The one-argument form always marks the attribute state 1, marks the object changed and
        // registers it in the change list, even when the value is unchanged.
        Address = s;
        setAddressState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setAddress(String content, int s)
    {
        Address = content;
        setAddressState(s);
        // Only a state with bit 1 set registers the change. For example, s = 2 (the value
        // resetStates uses) just stores the value, while s = 1 or 3 also marks the object and adds
        // it to the change list.
        if((s & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAddressState(int s)
    {
        AddressState = s;
    }

    /**
     * Follows the same rules as setAddress(String), applied to the type field.
     */
    public void setEmailType(String s)
    {
        EmailType = s;
        setEmailTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setEmailType(String content, int s)
    {
        EmailType = content;
        setEmailTypeState(s);
        // Same bit-1 test as setAddress(String, int): loading with state 2 stores silently, while
        // state 1 registers the change.
        if((s & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setEmailTypeState(int s)
    {
        EmailTypeState = s;
    }

    /**
     * Accepts null, which clears the cache so that the next no-argument getter fetches again.
     */
    public void setEmailSubscribers(AssociationList associationlist)
    {
        EmailSubscribers = associationlist;
        if(EmailSubscribers != null)
        {
            if(EmailSubscribers.getAssociationType() == null)
            {
                EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
                EmailSubscribers.setIsPredAssoc(false);
                EmailSubscribers.setParent(this);
                EmailSubscribers.setProperties("010100");
                // updateOppositeSideAssn runs only when the type was missing and has just been
                // filled in; a list that already carries a type is stored without it.
                EmailSubscribers.updateOppositeSideAssn();
            }
            // This object is marked changed only when the list state is nonzero with bit 1 clear.
            // For example, state 2 marks it, while states 0, 1 and 3 do not.
            if((EmailSubscribers.getState() & 1) <= 0 && EmailSubscribers.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, the decision here rests on the passed state, not on the list's
     * own state, and the list state is then overwritten with s.
     */
    public void setEmailSubscribers(AssociationList associationlist, int s)
    {
        EmailSubscribers = associationlist;
        if(EmailSubscribers != null && EmailSubscribers.getAssociationType() == null)
        {
            EmailSubscribers.setAssociationType("SubscriberEmail-EmailSubscriber");
            EmailSubscribers.setIsPredAssoc(false);
            EmailSubscribers.setParent(this);
            EmailSubscribers.setProperties("010100");
            EmailSubscribers.updateOppositeSideAssn();
        }
        // Any s other than 1 marks this object changed, 0 included; s = 1 stores the list without
        // registering a change.
        if(s != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(EmailSubscribers != null)
            EmailSubscribers.setState(s);
    }
    
    /**
     * Creates the list locally if needed, without a fetch, and treats the association as holding a
     * single subscriber.
     */
    public void setEmailSubscriber(ITSubscriber associationlist){
    	if(EmailSubscribers == null)
    		EmailSubscribers = new AssociationList("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010100", this);
    	// An existing single element is removed before the new subscriber is stored at index 0, so
    	// exactly one subscriber is kept.
    	if(EmailSubscribers.size() == 1)
    		EmailSubscribers.removeElementAt(0);
    	EmailSubscribers.set(0,associationlist);
    	// After the replacement the opposite side of the association is updated, and this object
    	// is always marked changed and added to the change list.
    	EmailSubscribers.updateOppositeSideAssn();
    	setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setEmailSubscribers(AssociationList), applied to the persons association: the
     * type is filled in when missing, and the object is marked changed only for a nonzero list
     * state with bit 1 clear.
     */
    public void setPersons(AssociationList associationlist)
    {
        Persons = associationlist;
        if(Persons != null)
        {
            if(Persons.getAssociationType() == null)
            {
                Persons.setAssociationType("EmailAddresses-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                Persons.updateOppositeSideAssn();
            }
            if((Persons.getState() & 1) <= 0 && Persons.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as setEmailSubscribers(AssociationList, int): any s other than 1 marks this object
     * changed, and a non-null list then takes s as its state.
     */
    public void setPersons(AssociationList associationlist, int s)
    {
        Persons = associationlist;
        if(Persons != null && Persons.getAssociationType() == null)
        {
            Persons.setAssociationType("EmailAddresses-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }
        if(s != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(Persons != null)
            Persons.setState(s);
    }

	
}
