package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Location;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Location keeps six string attributes, each with a state and a reported max length, plus the
 * Locations-Persons association. Every other association and common attribute comes from RootImpl.
 */
public class LocationImpl extends RootImpl implements Location {
    //	
    //	Attributes		
    //	
    protected String LocationType = "";

    /**
     * Attribute states share one scheme. 0 means never set, bit 1 means changed locally, and 2 is
     * the state after a reset or load.
     */
    protected int LocationTypeState = 0;

    /**
     * Each MaxLength value is only reported by its getter. No setter here checks or trims values
     * against it.
     */
    protected final int LocationTypeMaxLength = 64;
    protected String Address = "";

    protected int AddressState = 0;

    protected final int AddressMaxLength = 256;
    protected String City = "";

    protected int CityState = 0;

    protected final int CityMaxLength = 64;
    protected String PostCode = "";

    protected int PostCodeState = 0;

    protected final int PostCodeMaxLength = 32;
    protected String Area = "";

    protected int AreaState = 0;

    protected final int AreaMaxLength = 64;
    protected String Country = "";

    protected int CountryState = 0;

    protected final int CountryMaxLength = 64;

    //	
    //	Associations
    //	
    //	AssociationName:  	Locations-Persons
    protected AssociationList Persons;

    /**
     * This method is used to set attributes and association with default values.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * This method is used to assign association with default values.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * This method is used to reset states for the object.
     */
    public void resetStates() {
        super.resetStates();

        // Attributes that were ever touched (state not 0) move to state 2, and untouched ones stay
        // at 0, so getAttrsStates can still tell loaded attributes from unset ones after a save.
        if (LocationTypeState != 0) {
            setLocationTypeState(2);
        }

        if (AddressState != 0) {
            setAddressState(2);
        }

        if (CityState != 0) {
            setCityState(2);
        }

        if (PostCodeState != 0) {
            setPostCodeState(2);
        }

        if (AreaState != 0) {
            setAreaState(2);
        }

        if (CountryState != 0) {
            setCountryState(2);
        }

        // The Persons list is reset through its own call, because the loop over attribute states
        // does not reach associations.
        if (Persons != null) {

            Persons.resetState(1, true);
        }

        // The object state is cleared last, after every attribute and list has been reset.
        setState(0);
    }

    /**
     * This method is used to return all attributes which are currently available in this object
     */
    public Map getAttrs() {
        // The maps come from the shared MapPool rather than being newly built. Values are the
        // current field references, and unset attributes appear as empty strings, not null.
        Map map = MapPool.instance().getMap();
        map.put("Name", this.m_strName);
        map.put("Desc", this.m_strDesc);
        map.put("Id", this.m_strFQID);
        map.put("MetadataCreated", this.m_strMetadataCreated);
        map.put("MetadataUpdated", this.m_strMetadataUpdated);

        map.put("LocationType", LocationType);
        map.put("Address", Address);
        map.put("City", City);
        map.put("PostCode", PostCode);
        map.put("Area", Area);
        map.put("Country", Country);

        map.put("LockedBy", this.LockedBy);
        map.put("ChangeState", this.ChangeState);

        return map;
    }

    /**
     * This method is used to set given attributes passed through the parameter.
     */
    public void setAttrs(Map m_hashAttrs) {
        Object dummy = null;

        MdObjectAttribute attr = null;
        // Each key is optional. A missing entry leaves that attribute as it is, and the state
        // stored with each value decides whether the object is marked changed.
        attr = (MdObjectAttribute)m_hashAttrs.get("Name");
        if (attr != null)
        {
            setName(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("Desc");
        if (attr != null)
        {
            setDesc(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("Id");
        if (attr != null)
        {
            setId(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("MetadataCreated");
        if (attr != null)
        {
            setMetadataCreated(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("MetadataUpdated");
        if (attr != null)
        {
            setMetadataUpdated(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("LocationType");
        if (attr != null)
        {
            setLocationType(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("Address");
        if (attr != null)
        {
            setAddress(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("City");
        if (attr != null)
        {
            setCity(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("PostCode");
        if (attr != null)
        {
            setPostCode(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("Area");
        if (attr != null)
        {
            setArea(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("Country");
        if (attr != null)
        {
            setCountry(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("LockedBy");
        if (attr != null)
        {
            setLockedBy(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

        attr = (MdObjectAttribute)m_hashAttrs.get("ChangeState");
        if (attr != null)
        {
            setChangeState(
                attr.getAttributeValue(),
                attr.getAttributeState());
        }
        attr = null;
        dummy = null;

    }

    /**
     * This method is used to get states of all attributes of this object
     */
    public Map getAttrsStates() {
        Map map = MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever state setAttrs passed to setId.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        map.put("LocationType", Converter.toInteger(LocationTypeState));
        map.put("Address", Converter.toInteger(AddressState));
        map.put("City", Converter.toInteger(CityState));
        map.put("PostCode", Converter.toInteger(PostCodeState));
        map.put("Area", Converter.toInteger(AreaState));
        map.put("Country", Converter.toInteger(CountryState));

        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));

        return map;
    }

    /**
     * This method is used to get all current referenced associations of this object
     */
    public Map getAssocs() {
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        // The keys here are the singular association names also used by
        // set/getMdObjectAssociation, "UsingPrototype" and "PrimaryPropertyGroup". getAssocsWA
        // uses plural keys instead, so the two maps are not interchangeable.
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Persons", Persons);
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

    /**
     * This method is used to set given association for a given association name.
     */
    public void setMdObjectAssociation(AssociationList assocList) {
        // The name must be non-null, or equals throws. Matching is exact and case-sensitive.
        String assocName = assocList.getAssociationName();
        if (assocName.equals("Changes"))
                this.setChanges(assocList);
        else if (assocName.equals("Keywords"))
                this.setKeywords(assocList);
        else if (assocName.equals("Notes"))
                this.setNotes(assocList);
        else if (assocName.equals("TargetTransformations"))
                this.setTargetTransformations(assocList);
        else if (assocName.equals("UsingPrototype"))
                this.setUsingPrototypes(assocList);
        else if (assocName.equals("AccessControls"))
                this.setAccessControls(assocList);
        else if (assocName.equals("Documents"))
                this.setDocuments(assocList);
        else if (assocName.equals("Extensions"))
                this.setExtensions(assocList);
        else if (assocName.equals("ExternalIdentities"))
                this.setExternalIdentities(assocList);
        else if (assocName.equals("Groups"))
                this.setGroups(assocList);
        else if (assocName.equals("Implementors"))
                this.setImplementors(assocList);
        else if (assocName.equals("LocalizedAttributes"))
                this.setLocalizedAttributes(assocList);
        else if (assocName.equals("Persons"))
                this.setPersons(assocList);
        else if (assocName.equals("PrimaryPropertyGroup"))
                this.setPrimaryPropertyGroups(assocList);
        else if (assocName.equals("Properties"))
                this.setProperties(assocList);
        else if (assocName.equals("PropertySets"))
                this.setPropertySets(assocList);
        else if (assocName.equals("ResponsibleParties"))
                this.setResponsibleParties(assocList);
        else if (assocName.equals("SourceTransformations"))
                this.setSourceTransformations(assocList);
        else if (assocName.equals("SpecSourceTransformations"))
                this.setSpecSourceTransformations(assocList);
        else if (assocName.equals("SpecTargetTransformations"))
                this.setSpecTargetTransformations(assocList);
        else if (assocName.equals("Timestamps"))
                this.setTimestamps(assocList);
        else if (assocName.equals("Trees"))
                this.setTrees(assocList);
        else if (assocName.equals("UsedByPrototypes"))
                this.setUsedByPrototypes(assocList);
        else if (assocName.equals("Variables"))
                this.setVariables(assocList);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

    /**
     * This method is used to get given association for a given association name.
     */
    public AssociationList getMdObjectAssociation(String assocName)  throws MdException {
        // Each lookup passes false, so a known name never triggers a server fetch here. A missing
        // list comes back as a new empty, unfetched list.
        if (assocName.equals("Changes"))
            return this.getChanges(false);
        else if (assocName.equals("Keywords"))
            return this.getKeywords(false);
        else if (assocName.equals("Notes"))
            return this.getNotes(false);
        else if (assocName.equals("TargetTransformations"))
            return this.getTargetTransformations(false);
        else if (assocName.equals("UsingPrototype"))
            return this.getUsingPrototypes(false);
        else if (assocName.equals("AccessControls"))
            return this.getAccessControls(false);
        else if (assocName.equals("Documents"))
            return this.getDocuments(false);
        else if (assocName.equals("Extensions"))
            return this.getExtensions(false);
        else if (assocName.equals("ExternalIdentities"))
            return this.getExternalIdentities(false);
        else if (assocName.equals("Groups"))
            return this.getGroups(false);
        else if (assocName.equals("Implementors"))
            return this.getImplementors(false);
        else if (assocName.equals("LocalizedAttributes"))
            return this.getLocalizedAttributes(false);
        else if (assocName.equals("Persons"))
            return this.getPersons(false);
        else if (assocName.equals("PrimaryPropertyGroup"))
            return this.getPrimaryPropertyGroups(false);
        else if (assocName.equals("Properties"))
            return this.getProperties(false);
        else if (assocName.equals("PropertySets"))
            return this.getPropertySets(false);
        else if (assocName.equals("ResponsibleParties"))
            return this.getResponsibleParties(false);
        else if (assocName.equals("SourceTransformations"))
            return this.getSourceTransformations(false);
        else if (assocName.equals("SpecSourceTransformations"))
            return this.getSpecSourceTransformations(false);
        else if (assocName.equals("SpecTargetTransformations"))
            return this.getSpecTargetTransformations(false);
        else if (assocName.equals("Timestamps"))
            return this.getTimestamps(false);
        else if (assocName.equals("Trees"))
            return this.getTrees(false);
        else if (assocName.equals("UsedByPrototypes"))
            return this.getUsedByPrototypes(false);
        else if (assocName.equals("Variables"))
            return this.getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
        return null;
    }

    /**
     * This method is used to get all association available in the regular Map format mean
     * which contains simple name value pair concept
     */
    public Map getAssocsWA() {
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("TargetTransformations", TargetTransformations);
        // The keys here follow the field names and are plural, unlike getAssocs. Lookups must use
        // the key style of the map they came from.
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("Persons", Persons);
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

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getLocationType() {
        return LocationType;
    }

    /**
     * This method is used to return the state of attribute LocationType of this Location
     */
    public int getLocationTypeState() {
        return LocationTypeState;
    }

    /**
     * This method is used to return max length of the attribute LocationType of this Location
     */
    public int getLocationTypeMaxLength() {
        return LocationTypeMaxLength;
    }

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getAddress() {
        return Address;
    }

    /**
     * This method is used to return the state of attribute Address of this Location
     */
    public int getAddressState() {
        return AddressState;
    }

    /**
     * This method is used to return max length of the attribute Address of this Location
     */
    public int getAddressMaxLength() {
        return AddressMaxLength;
    }

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getCity() {
        return City;
    }

    /**
     * This method is used to return the state of attribute City of this Location
     */
    public int getCityState() {
        return CityState;
    }

    /**
     * This method is used to return max length of the attribute City of this Location
     */
    public int getCityMaxLength() {
        return CityMaxLength;
    }

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getPostCode() {
        return PostCode;
    }

    /**
     * This method is used to return the state of attribute PostCode of this Location
     */
    public int getPostCodeState() {
        return PostCodeState;
    }

    /**
     * This method is used to return max length of the attribute PostCode of this Location
     */
    public int getPostCodeMaxLength() {
        return PostCodeMaxLength;
    }

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getArea() {
        return Area;
    }

    /**
     * This method is used to return the state of attribute Area of this Location
     */
    public int getAreaState() {
        return AreaState;
    }

    /**
     * This method is used to return max length of the attribute Area of this Location
     */
    public int getAreaMaxLength() {
        return AreaMaxLength;
    }

    /**
     * This method is used to return attribute value associated to this Location
     */
    public String getCountry() {
        return Country;
    }

    /**
     * This method is used to return the state of attribute Country of this Location
     */
    public int getCountryState() {
        return CountryState;
    }

    /**
     * This method is used to return max length of the attribute Country of this Location
     */
    public int getCountryMaxLength() {
        return CountryMaxLength;
    }

    /**
     * This method is used to return an association list of type 'Persons'
     * will always return complete list of queried metadata.
     */
    public AssociationList getPersons() throws MdException {
        // The first access fetches Persons from the server. Later calls reuse the cached list
        // unless it is flagged for a server refresh.
        if (Persons == null) {
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
        } else if (Persons.isGoToServerForAssoc()) {
            AssociationList assocList = Persons;
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);

            // Walking the fresh server list backwards while inserting each item at index 0 keeps
            // the server's order. With server items A, B, C, C goes in first, then B, then A,
            // giving A, B, C followed by any local-only items.
            for (int i = Persons.size() - 1; i >= 0; i--) {
                CMetadata md = (CMetadata)Persons.get(i);
                // A Persons entry already held locally is moved to the front, so local order
                // yields to the server's order without dropping local additions.
                if (assocList.contains(md))
                {
                    assocList.removeElement(md, false);
                    assocList.insertElementAt(md, 0, false);
                }
                else if (assocList.getDeletedItems() == null || !assocList.getDeletedItems().contains(md.getFQID()))
                    assocList.insertElementAt(md, 0, false);
            }

            // The merged local list, not the fresh server list, becomes Persons, so local
            // additions and deletions survive the refresh. Resetting state with 32 marks the
            // refresh as done.
            Persons = assocList;
            Persons.resetState(32);
        }
        // Lists set from outside or fetched may lack an association type. Only then are type,
        // direction, parent and properties filled in, so a list that already carries a type is
        // left untouched.
        if (Persons != null
            && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Locations-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        return Persons;
    }
    /**
     * This method is used to return an association list of type 'Persons'
     * you could pass true if you want to refresh it
     */
    public AssociationList getPersons(boolean refresh) throws MdException {
        // Passing true always replaces the cached list with a fresh server fetch, discarding any
        // unsaved local edits to Persons.
        if(refresh)
        {
            Persons = getAssociatedObjects("Locations-Persons", "Persons", false, "0*0*00", this);
            
        }
        else if (Persons == null) {
            
            //			*** associated objects are not retrieved. ***
            Persons = new AssociationList("Locations-Persons", "Persons", false, "0*0*00", this);
        }
        if (Persons != null
            && Persons.getAssociationType() == null) {
            Persons.setAssociationType("Locations-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
        }
        return Persons;
    }
    /**
     * This method is used to set LocationType of this  Location
     * and update state of this Location object.
     */
    public void setLocationType(String attrValue) {
        this.LocationType = attrValue;
        setLocationTypeState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set LocationType of this  Location
     * and update state of this Location object.
     */
    public void setLocationType(String attrValue, int state) {
        this.LocationType = attrValue;
        setLocationTypeState(state);
        // Bit 1 of state marks a local change. Only then is the object flagged and queued, so
        // values loaded with other states, such as 2, do not queue a save.
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for LocationType attribute of this Location.
     */
    public void setLocationTypeState(int state) {
        this.LocationTypeState = state;
    }

    /**
     * This method is used to set Address of this  Location
     * and update state of this Location object.
     */
    public void setAddress(String attrValue) {
        this.Address = attrValue;
        setAddressState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set Address of this  Location
     * and update state of this Location object.
     */
    public void setAddress(String attrValue, int state) {
        this.Address = attrValue;
        setAddressState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for Address attribute of this Location.
     */
    public void setAddressState(int state) {
        this.AddressState = state;
    }

    /**
     * This method is used to set City of this  Location
     * and update state of this Location object.
     */
    public void setCity(String attrValue) {
        this.City = attrValue;
        setCityState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set City of this  Location
     * and update state of this Location object.
     */
    public void setCity(String attrValue, int state) {
        this.City = attrValue;
        setCityState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for City attribute of this Location.
     */
    public void setCityState(int state) {
        this.CityState = state;
    }

    /**
     * This method is used to set PostCode of this  Location
     * and update state of this Location object.
     */
    public void setPostCode(String attrValue) {
        this.PostCode = attrValue;
        setPostCodeState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set PostCode of this  Location
     * and update state of this Location object.
     */
    public void setPostCode(String attrValue, int state) {
        this.PostCode = attrValue;
        setPostCodeState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for PostCode attribute of this Location.
     */
    public void setPostCodeState(int state) {
        this.PostCodeState = state;
    }

    /**
     * This method is used to set Area of this  Location
     * and update state of this Location object.
     */
    public void setArea(String attrValue) {
        this.Area = attrValue;
        setAreaState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set Area of this  Location
     * and update state of this Location object.
     */
    public void setArea(String attrValue, int state) {
        this.Area = attrValue;
        setAreaState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for Area attribute of this Location.
     */
    public void setAreaState(int state) {
        this.AreaState = state;
    }

    /**
     * This method is used to set Country of this  Location
     * and update state of this Location object.
     */
    public void setCountry(String attrValue) {
        this.Country = attrValue;
        setCountryState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * This method is used to set Country of this  Location
     * and update state of this Location object.
     */
    public void setCountry(String attrValue, int state) {
        this.Country = attrValue;
        setCountryState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method is used to set the state for Country attribute of this Location.
     */
    public void setCountryState(int state) {
        this.CountryState = state;
    }

    /**
     * This method is used to set an association list of type 'Persons'
     * and update this Location state.
     */
    public void setPersons(AssociationList assocList) {
        this.Persons = assocList;
        if (this.Persons != null) {
            if (this.Persons.getAssociationType() == null) {
                this.Persons.setAssociationType("Locations-Persons");
                this.Persons.setIsPredAssoc(false);
                this.Persons.setParent(this);
                this.Persons.setProperties("0*0*00");

                // The opposite side is updated only the first time the list is adopted, when its
                // type is still null. A list that already has a type is assumed to be linked
                // already.
                this.Persons.updateOppositeSideAssn();
            }

            // The object is marked changed only when the list has a nonzero state whose bit 1 is
            // clear. A list that is unchanged (0), or that already has bit 1 set, does not add
            // this object to the change list here.
            if (((this.Persons.getState() & 1) <= 0)
                && this.Persons.getState() != 0) {
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * This method is used to set an association list of type 'Persons'
     * and update this Location state.
     */
    public void setPersons(
        AssociationList assocList,
        int state) {
        this.Persons = assocList;
        if (this.Persons != null
            && this.Persons.getAssociationType() == null) {
            this.Persons.setAssociationType("Locations-Persons");
            this.Persons.setIsPredAssoc(false);
            this.Persons.setParent(this);
            this.Persons.setProperties("0*0*00");
            this.Persons.updateOppositeSideAssn();
        }

        // Any state other than exactly 1 marks this object changed and queues it, even 0. The list
        // then takes the given state, so callers choose between clean and dirty loads.
        if (state != 1) {
            setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Persons != null) {
            this.Persons.setState(state);
        }

    }
}
