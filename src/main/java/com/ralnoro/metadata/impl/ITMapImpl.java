/*
 * Metadata object that adds one attribute of its own, a descriptor string with its own state code,
 * to the attributes and associations it inherits from RootImpl. Attributes leave through getAttrs
 * and getAttrsStates as maps taken from MapPool. They come back in through setAttrs, which reads a
 * value and a state from each MdObjectAttribute. Associations are exposed by name through two maps
 * and are routed by name in setMdObjectAssociation and getMdObjectAssociation. Changing the
 * descriptor can set the object's state to 1 and add it to the change list, and resetStates later
 * turns a nonzero descriptor state into 2.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITMap;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ITMapImpl
  extends RootImpl implements ITMap
{
	/** Data variables **/
    protected String descriptor;
    /**
     * State code for descriptor. It is 0 after construction, 1 after the one-argument setter,
     * whatever the caller passes to the two-argument setter, and 2 after resetStates if it was
     * nonzero.
     */
    protected int descriptorState;
    /**
     * Limit reported by getdescriptorMaxLength; neither setter below compares the value against
     * it.
     */
    protected final int descriptorMaxLength=200;


    // Default Constructor
    public ITMapImpl(){
        // Starts as an empty string rather than null, so getAttrs puts a non-null value under
        // "descriptor" even before any setter runs.
        this.descriptor = new String("");
        // 0 marks the descriptor as untouched, and resetStates leaves a 0 as it is.
        this.descriptorState = 0;
    }

    /**
     * No descriptor-specific required objects; the work is all in RootImpl.
     */
    public void initializeRequiredObjects(){
    	super.initializeRequiredObjects();

    }

    public void initializePredObjects(){
    	super.initializePredObjects();
    }


    /**
     * The superclass resets its own states first. Then a descriptor that has been touched drops to
     * state 2: after setdescriptor("x") the state is 1 and becomes 2, while an untouched 0 stays
     * 0. The object's own state is cleared last.
     */
    public void resetStates(){
        super.resetStates();
        if (this.descriptorState!=0) setdescriptorState(2);
        setState(0);
    }

    /** Attributes **/
    public java.util.Map getAttrs(){
        // The result of instance() is discarded; the map itself comes from the static getMap.
        MapPool.instance();
        Map clone = MapPool.getMap();
        // Values are the raw fields, under the same keys that setAttrs reads back.
        clone.put ("Name",m_strName);
	    clone.put ("Desc",m_strDesc);
	    clone.put ("Id",m_strFQID);
	    clone.put ("MetadataCreated",m_strMetadataCreated);
	    clone.put ("MetadataUpdated",m_strMetadataUpdated);
        clone.put ("descriptor",this.descriptor);
	    clone.put ("LockedBy",this.LockedBy);
        clone.put ("ChangeState",this.ChangeState);
        return clone;
    }

    /**
     * Each key is optional, and a missing key leaves that field unchanged. Any present value is
     * cast to MdObjectAttribute, so a value of another type throws ClassCastException. The
     * attribute's own state is passed through with each value.
     */
    public void setAttrs(java.util.Map amap){
        MdObjectAttribute temp;
        temp =(MdObjectAttribute)amap.get("Name");
        if ( temp != null) this.setName(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("Desc");
        if ( temp != null) this.setDesc(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("Id");
        if ( temp != null) this.setId(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("MetadataCreated");
        if ( temp != null) this.setMetadataCreated(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("MetadataUpdated");
        if ( temp != null) this.setMetadataUpdated(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("descriptor");
        // Goes through the two-argument setter, so this object joins the change list only when the
        // supplied state has its lowest bit set.
        if ( temp != null) this.setdescriptor(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
		temp=(MdObjectAttribute)amap.get("LockedBy");
        if ( temp != null) this.setLockedBy(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
        temp=(MdObjectAttribute)amap.get("ChangeState");
        if ( temp != null) this.setChangeState(temp.getAttributeValue(),temp.getAttributeState());
        temp=null;
    }

    /**
     * Same keys as getAttrs, but each value is the field's state code boxed through
     * Converter.toInteger.
     */
    public java.util.Map getAttrsStates(){
        MapPool.instance();
        Map clone = MapPool.getMap();
        clone.put ("Name",Converter.toInteger(this.m_strNameState));
	    clone.put ("Desc",Converter.toInteger(this.m_strDescState));
	    // Id is always reported with the fixed state 2, not a stored state field.
	    clone.put ("Id",Converter.toInteger(2));
	    clone.put ("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
	    clone.put ("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
        clone.put ("descriptor",Converter.toInteger(this.descriptorState));
		clone.put ("LockedBy",Converter.toInteger(this.LockedByState));
		clone.put ("ChangeState",Converter.toInteger(this.ChangeStateState));
        return clone;
    }

    /** Associations **/
    public java.util.Map getAssocs(){
        // Keys here use the singular names "UsingPrototype" and "PrimaryPropertyGroup". These are
        // the names that setMdObjectAssociation and getMdObjectAssociation accept.
        MapPool.instance();
        Map clone = MapPool.getMap();

          clone.put("Changes",Changes);
          clone.put("Keywords",Keywords);
          clone.put("Notes",Notes);
          clone.put("TargetTransformations",TargetTransformations);
          clone.put("UsingPrototype", UsingPrototypes);
	      clone.put("AccessControls", AccessControls);
	      clone.put("Documents", Documents);
	      clone.put("Extensions", Extensions);
	      clone.put("ExternalIdentities", ExternalIdentities);
	      clone.put("Groups", Groups);
	      clone.put("Implementors", Implementors);
	      clone.put("LocalizedAttributes", LocalizedAttributes);
	      clone.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	      clone.put("Properties", Properties);
	      clone.put("PropertySets", PropertySets);
	      clone.put("ResponsibleParties", ResponsibleParties);
	      clone.put("SourceTransformations", SourceTransformations);
	      clone.put("SpecSourceTransformations", SpecSourceTransformations);
	      clone.put("SpecTargetTransformations", SpecTargetTransformations);
	      clone.put("Timestamps", Timestamps);
	      clone.put("Trees", Trees);
	      clone.put("UsedByPrototypes", UsedByPrototypes);
	      clone.put("Variables", Variables);


        return clone;
    }

    /**
     * Matches the association's name exactly and case-sensitively, hands it to the setter with
     * that name, and returns. An unknown name only prints an error and changes nothing. A null
     * assocEl or a null name throws NullPointerException before any match.
     */
    public void setMdObjectAssociation(AssociationList assocEl){
		String associationname = assocEl.getAssociationName();

		if (associationname.equals("Changes")) {
			setChanges(assocEl);
			return;
		} else if (associationname.equals("Keywords")) {
			setKeywords(assocEl);
			return;
		} else if (associationname.equals("Notes")) {
			setNotes(assocEl);
			return;
		} else if (associationname.equals("TargetTransformations")) {
			setTargetTransformations(assocEl);
			return;
		} else if (associationname.equals("UsingPrototype")) {
			// The singular name "UsingPrototype" feeds the plural-named setter.
			setUsingPrototypes(assocEl);
			return;
		} else if (associationname.equals("AccessControls")) {
			setAccessControls(assocEl);
			return;
		} else if (associationname.equals("Documents")) {
			setDocuments(assocEl);
			return;
		} else if (associationname.equals("Extensions")) {
			setExtensions(assocEl);
			return;
		} else if (associationname.equals("ExternalIdentities")) {
			setExternalIdentities(assocEl);
			return;
		} else if (associationname.equals("Groups")) {
			setGroups(assocEl);
			return;
		} else if (associationname.equals("Implementors")) {
			setImplementors(assocEl);
			return;
		} else if (associationname.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assocEl);
			return;
		} else if (associationname.equals("PrimaryPropertyGroup")) {
			// The singular name "PrimaryPropertyGroup" feeds the plural-named setter.
			setPrimaryPropertyGroups(assocEl);
			return;
		} else if (associationname.equals("Properties")) {
			setProperties(assocEl);
			return;
		} else if (associationname.equals("PropertySets")) {
			setPropertySets(assocEl);
			return;
		} else if (associationname.equals("ResponsibleParties")) {
			setResponsibleParties(assocEl);
			return;
		} else if (associationname.equals("SourceTransformations")) {
			setSourceTransformations(assocEl);
			return;
		} else if (associationname.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assocEl);
			return;
		} else if (associationname.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assocEl);
			return;
		} else if (associationname.equals("Timestamps")) {
			setTimestamps(assocEl);
			return;
		} else if (associationname.equals("Trees")) {
			setTrees(assocEl);
			return;
		} else if (associationname.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assocEl);
			return;
		} else if (associationname.equals("Variables")) {
			setVariables(assocEl);
			return;
		} else     Util.printOutputln("ERROR:  No association Found for Name: " + associationname);
	}

	/**
	 * Same name table as setMdObjectAssociation, and every getter is called with false.
	 * MdException can only come from those getters, because an unknown name does not throw here.
	 */
	public AssociationList getMdObjectAssociation(String associationname) throws MdException {

		if (associationname.equals("Changes")) {
			return getChanges(false);
		} else if (associationname.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationname.equals("Notes")) {
			return getNotes(false);
		} else if (associationname.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationname.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationname.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationname.equals("Documents")) {
			return getDocuments(false);
		} else if (associationname.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationname.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationname.equals("Groups")) {
			return getGroups(false);
		} else if (associationname.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationname.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationname.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationname.equals("Properties")) {
			return getProperties(false);
		} else if (associationname.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationname.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationname.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationname.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationname.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationname.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationname.equals("Trees")) {
			return getTrees(false);
		} else if (associationname.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationname.equals("Variables")) {
			return getVariables(false);
		}
        // Reached only when no name matched; the caller gets null rather than an exception.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationname);
		return null;
	}

    /**
     * Holds the same association fields as getAssocs, but under the plural keys "UsingPrototypes"
     * and "PrimaryPropertyGroups", which the two name-dispatch methods do not accept.
     */
    public java.util.Map getAssocsWA(){
      MapPool.instance();
	  Map clone = MapPool.getMap();

      clone.put("Changes",Changes);
      clone.put("Keywords",Keywords);
      clone.put("Notes",Notes);
      clone.put("TargetTransformations",TargetTransformations);
      clone.put("UsingPrototypes", UsingPrototypes);
      clone.put("AccessControls", AccessControls);
      clone.put("Documents", Documents);
      clone.put("Extensions", Extensions);
      clone.put("ExternalIdentities", ExternalIdentities);
      clone.put("Groups", Groups);
      clone.put("Implementors", Implementors);
      clone.put("LocalizedAttributes", LocalizedAttributes);
      clone.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      clone.put("Properties", Properties);
      clone.put("PropertySets", PropertySets);
      clone.put("ResponsibleParties", ResponsibleParties);
      clone.put("SourceTransformations", SourceTransformations);
      clone.put("SpecSourceTransformations", SpecSourceTransformations);
      clone.put("SpecTargetTransformations", SpecTargetTransformations);
      clone.put("Timestamps", Timestamps);
      clone.put("Trees", Trees);
      clone.put("UsedByPrototypes", UsedByPrototypes);
      clone.put("Variables", Variables);


        return clone;
    }

	/** Attribute Accessor Methods **/


	/* Data Accessors */
        public String getdescriptor(){
            return this.descriptor;
        }

        public int getdescriptorState(){
            return this.descriptorState;
        }

        public int getdescriptorMaxLength(){
            return this.descriptorMaxLength;
        }


 	/**
 	 * Every call sets both the descriptor state and the object state to 1 and adds the object to
 	 * the change list, even when attr equals the current value.
 	 */
 	public void setdescriptor(String attr){
        this.descriptor = attr;
		setdescriptorState(1);
		setState(1);
        addElementToChangeList(this);
	}

	/**
	 * Stores both the value and the state as given. The object is marked and listed only when bit
	 * 0 of state is set: state 3 gives 3 & 1 = 1 and registers the change, while state 2 gives 0
	 * and stores the value without registering it.
	 */
	public void setdescriptor(String attr, int state){
        this.descriptor = attr;
		setdescriptorState(state);
        if ((state & 1) >0)	{
   			setState(1);
            addElementToChangeList(this);
        }
	}
	

	/**
	 * Plain store with no side effects. resetStates uses it to move a touched descriptor to state
	 * 2 without adding the object to the change list.
	 */
	public void setdescriptorState(int state){
		this.descriptorState = state;
	}

}
