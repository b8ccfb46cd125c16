/*
 * Holds the attributes and four of the associations of a metadata Property, on top of the fields
 * it inherits from AbstractPropertyImpl, and tracks a change state for each attribute. Attribute
 * data comes in through setAttrs or the individual setters. Each setter stores the value and its
 * state, and when bit 1 of the state is set it also marks the object changed and adds it to the
 * change list. getAttrs and getAttrsStates read values and states back into maps taken from
 * MapPool. Associations live in lazily built AssociationList fields: the no-argument getters load
 * from the server through the inherited five-argument getAssociatedObjects and merge the result
 * with local edits, and the name-keyed dispatch methods route string names to these accessors.
 * resetStates clears change tracking, after which each attribute state that was nonzero reads 2
 * and the object state reads 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds DefaultValue, PropertyRole, PropertyName, Delimiter and UseValueOnly, plus the
 * AssociatedLocalizedObjects, AssociatedObjects, OwningTypes and AssociatedPropertySets lists, to
 * the inherited Property model. The remaining associations it exposes by name (Changes, Keywords,
 * Notes and so on) are fields declared in the superclass.
 */
public class PropertyImpl extends AbstractPropertyImpl implements Property {

    /**
     *  Default Constructor
     */
    public PropertyImpl() {
		// Once super() returns, the field initializers below run, so each string attribute starts
		// as an empty string, UseValueOnly starts at 0, every attribute state starts at 0, and all
		// four association fields start null.
		super();
    }
	
	/**
	 * Initializes the required associations for a Property.
	 */
	public void initializeRequiredObjects() {
		// The superclass entries are registered first, so this list is the inherited set plus the
		// one entry added here.
		super.initializeRequiredObjects();
		// OwningTypes is the only association this class adds as required; its lists are created
		// with the "110*10" property string instead of the "010*00" used by the other predecessor
		// lists.
		this.requiredObjects.add("OwningTypes");
	}
	
	/**
	 * Initializes the predecessor associations for a Property.
	 */
	public void initializePredObjects() {
		// The three names added below are exactly the associations this class builds with
		// isPredAssoc set to true; AssociatedPropertySets is built with false and is left out of
		// this list.
		super.initializePredObjects();
		this.predObjects.add("AssociatedLocalizedObjects");
		this.predObjects.add("AssociatedObjects");
		this.predObjects.add("OwningTypes");
	}
	
	/**
	 * Resets the attribute, association and object states.
	 */
	public void resetStates() {
		// The superclass resets its own fields first, and setState(0) runs last, so the
		// object-level state set here is the final value.
		super.resetStates();
		// Only attributes that carry a nonzero state are moved to 2; an attribute never touched
		// keeps state 0. For example, DefaultValueState 1 becomes 2, while PropertyRoleState 0
		// stays 0.
		if (DefaultValueState != 0) { setDefaultValueState(2); }
		if (PropertyRoleState != 0) { setPropertyRoleState(2); }
		if (PropertyNameState != 0) { setPropertyNameState(2); }
		if (DelimiterState != 0) { setDelimiterState(2); }
		if (UseValueOnlyState != 0) { setUseValueOnlyState(2); }
		// Null lists are skipped because they have not been loaded or assigned yet, so there is
		// nothing to reset. Each loaded list is reset with arguments 1 and true.
		if (AssociatedLocalizedObjects != null) { AssociatedLocalizedObjects.resetState(1, true); }
		if (AssociatedObjects != null) { AssociatedObjects.resetState(1, true); }
		if (OwningTypes != null) { OwningTypes.resetState(1, true); }
		if (AssociatedPropertySets != null) { AssociatedPropertySets.resetState(1, true); }
		// The object state is cleared after every attribute and association has been reset, so a
		// setter called afterwards can mark the object changed again.
		setState(0);
	}
	
	/**
	 * Returns the instance attributes for a Property.
	 * @return A Map whose keys are Strings representing the name of the attribute and whose values are the attribute values as Strings.
	 */
	public Map getAttrs() {
		// The map comes from MapPool instead of being constructed here. Keys are the attribute
		// names that setAttrs and getAttrsStates also use.
		Map attributes =  MapPool.instance().getMap();
		// String attributes go in as they are stored, so a value never assigned shows up as the
		// empty string set by its field initializer, not as null.
		attributes.put("Name", m_strName);
		attributes.put("Desc", m_strDesc);
		attributes.put("Id", m_strFQID);
		attributes.put("MetadataCreated", m_strMetadataCreated);
		attributes.put("MetadataUpdated", m_strMetadataUpdated);
		attributes.put("DefaultValue", DefaultValue);
		attributes.put("PropertyRole", PropertyRole);
		attributes.put("PropertyName", PropertyName);
		attributes.put("Delimiter", Delimiter);
		// Integer-valued attributes are turned into strings with Converter.toString, so every
		// value in the returned map is a String.
		attributes.put("UseValueOnly", Converter.toString(UseValueOnly) );
		attributes.put("IsVisible", Converter.toString(IsVisible) );
		attributes.put("IsUpdateable", Converter.toString(IsUpdateable) );
		attributes.put("IsExpert", Converter.toString(IsExpert) );
		attributes.put("IsLinked", Converter.toString(IsLinked) );
		attributes.put("IsRequired", Converter.toString(IsRequired) );
		// LockedBy and ChangeState are put in directly, without the conversion applied to the
		// integer flags above.
		attributes.put("LockedBy", LockedBy);
		attributes.put("ChangeState", ChangeState);
		return attributes;
	}
	
	/**
	 * Updates the instance attributes and their states for a Property.
	 * @param attributesIn A Map whose keys are Strings representing the name of the attribute and whose values are MdObjectAttribute.
	 */
	public void setAttrs(Map attributesIn) {
	
		// Every key is optional: a name missing from the map leaves that attribute's value and
		// state unchanged. Each value present must be an MdObjectAttribute, or the cast throws
		// ClassCastException.
		Map attributes = attributesIn;
		MdObjectAttribute attributeIn;
	
		// Each attribute is forwarded to its two-argument setter together with the state carried
		// in the MdObjectAttribute. That setter decides, from bit 1 of the state, whether the
		// object is marked changed.
		attributeIn = (MdObjectAttribute)attributes.get("Name");	
		if (attributeIn != null) {
			setName(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		// The local is cleared after each block, so a missing key cannot pick up the value read
		// for the previous attribute.
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("Desc");	
		if (attributeIn != null) {
			setDesc(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("Id");	
		if (attributeIn != null) {
			setId(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("MetadataCreated");	
		if (attributeIn != null) {
			setMetadataCreated(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("MetadataUpdated");	
		if (attributeIn != null) {
			setMetadataUpdated(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("DefaultValue");	
		if (attributeIn != null) {
			setDefaultValue(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("PropertyRole");	
		if (attributeIn != null) {
			setPropertyRole(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("PropertyName");	
		if (attributeIn != null) {
			setPropertyName(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("Delimiter");	
		if (attributeIn != null) {
			setDelimiter(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("UseValueOnly");	
		if (attributeIn != null) {
			// UseValueOnly goes to one of the two-argument overloads below, chosen by the type
			// getAttributeValue returns. The String overload parses the text and maps null or
			// empty text to 0.
			setUseValueOnly(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("IsVisible");	
		if (attributeIn != null) {
			setIsVisible(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("IsUpdateable");	
		if (attributeIn != null) {
			setIsUpdateable(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("IsExpert");	
		if (attributeIn != null) {
			setIsExpert(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("IsLinked");	
		if (attributeIn != null) {
			setIsLinked(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("IsRequired");	
		if (attributeIn != null) {
			setIsRequired(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("LockedBy");	
		if (attributeIn != null) {
			setLockedBy(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
		
		attributeIn = (MdObjectAttribute)attributes.get("ChangeState");	
		if (attributeIn != null) {
			setChangeState(attributeIn.getAttributeValue(), attributeIn.getAttributeState());
		}
		attributeIn = null;
	
		// Only the local reference is cleared; the caller's map is neither modified nor returned
		// to the pool here.
		attributes = null;
	}
	
	/**
	 * Returns the instance attributes' states for a Property.
	 * @return A Map whose keys are Strings representing the name of the attribute and whose values are the states, integers.
	 */
	public Map getAttrsStates() {
		// The keys match getAttrs, so the two maps can be paired entry by entry. Each state is
		// boxed through Converter.toInteger.
		Map states = MapPool.instance().getMap();
		states.put("Name", Converter.toInteger(m_strNameState));
		states.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever happened to the identifier, unlike every
		// other attribute, which reports its stored state field.
		states.put("Id", Converter.toInteger(2));
		states.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		states.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		states.put("DefaultValue", Converter.toInteger(DefaultValueState));
		states.put("PropertyRole", Converter.toInteger(PropertyRoleState));
		states.put("PropertyName", Converter.toInteger(PropertyNameState));
		states.put("Delimiter", Converter.toInteger(DelimiterState));
		states.put("UseValueOnly", Converter.toInteger(UseValueOnlyState));
		states.put("IsVisible", Converter.toInteger(IsVisibleState));
		states.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		states.put("IsExpert", Converter.toInteger(IsExpertState));
		states.put("IsLinked", Converter.toInteger(IsLinkedState));
		states.put("IsRequired", Converter.toInteger(IsRequiredState));
		states.put("LockedBy", Converter.toInteger(LockedByState));
		states.put("ChangeState", Converter.toInteger(ChangeStateState));
		return states;
	}
	
	/**
	 * Returns the instance associations for a Property.
	 * @return A Map whose keys are Strings representing the name of the association and whose values are AssociationList.
	 */
	public Map getAssocs() {
		// Keys here use the association names understood by getMdObjectAssociation and
		// setMdObjectAssociation, for example "OwningType" for the OwningTypes field. A value is
		// null for any association that has not yet been loaded or assigned.
		Map associations = MapPool.instance().getMap();
		// Fields read directly here are not loaded from the server first, unlike the no-argument
		// getters below, so the map reflects only what is in memory.
		associations.put("AssociatedLocalizedObject", AssociatedLocalizedObjects);
		associations.put("AssociatedObject", AssociatedObjects);
		associations.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		associations.put("Changes", Changes);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("OwningType", OwningTypes);
		associations.put("Resources", Resources);
		associations.put("StoredConfiguration", StoredConfigurations);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsingPrototype", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("AssociatedPropertySet", AssociatedPropertySets);
		associations.put("Customizers", Customizers);
		associations.put("Documents", Documents);
		associations.put("Editors", Editors);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("Validators", Validators);
		associations.put("Variables", Variables);
		return associations;
	}
	
	/**
	 * Updates the instance associations for a Property.
	 * @param associationIn an AssociationList representing the association to be updated.
	 */
	public void setMdObjectAssociation(AssociationList associationIn) {
	
		// A null associationIn throws NullPointerException here, before any field is touched.
		String associationName = associationIn.getAssociationName();
	
		// The names are tested in the same order as the keys in getAssocs, and each match returns
		// at once, so at most one setter runs. Each one-argument setter may also mark this object
		// changed, depending on the list's own state.
		if (associationName.equals("AssociatedLocalizedObject")) { setAssociatedLocalizedObjects(associationIn); return; }
		if (associationName.equals("AssociatedObject")) { setAssociatedObjects(associationIn); return; }
		if (associationName.equals("AssociatedPropertyGroup")) { setAssociatedPropertyGroups(associationIn); return; }
		if (associationName.equals("Changes")) { setChanges(associationIn); return; }
		if (associationName.equals("Keywords")) { setKeywords(associationIn); return; }
		if (associationName.equals("Notes")) { setNotes(associationIn); return; }
		// The key is the singular "OwningType", yet it updates the plural OwningTypes field
		// through setOwningTypes, which also fills in the association type, parent and property
		// string when the list has no association type.
		if (associationName.equals("OwningType")) { setOwningTypes(associationIn); return; }
		if (associationName.equals("Resources")) { setResources(associationIn); return; }
		if (associationName.equals("StoredConfiguration")) { setStoredConfigurations(associationIn); return; }
		if (associationName.equals("TargetTransformations")) { setTargetTransformations(associationIn); return; }
		if (associationName.equals("UsingPrototype")) { setUsingPrototypes(associationIn); return; }
		if (associationName.equals("AccessControls")) { setAccessControls(associationIn); return; }
		if (associationName.equals("AssociatedPropertySet")) { setAssociatedPropertySets(associationIn); return; }
		if (associationName.equals("Customizers")) { setCustomizers(associationIn); return; }
		if (associationName.equals("Documents")) { setDocuments(associationIn); return; }
		if (associationName.equals("Editors")) { setEditors(associationIn); return; }
		if (associationName.equals("Extensions")) { setExtensions(associationIn); return; }
		if (associationName.equals("ExternalIdentities")) { setExternalIdentities(associationIn); return; }
		if (associationName.equals("Groups")) { setGroups(associationIn); return; }
		if (associationName.equals("Implementors")) { setImplementors(associationIn); return; }
		if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(associationIn); return; }
		if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(associationIn); return; }
		if (associationName.equals("Properties")) { setProperties(associationIn); return; }
		if (associationName.equals("PropertySets")) { setPropertySets(associationIn); return; }
		if (associationName.equals("ResponsibleParties")) { setResponsibleParties(associationIn); return; }
		if (associationName.equals("SourceTransformations")) { setSourceTransformations(associationIn); return; }
		if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(associationIn); return; }
		if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(associationIn); return; }
		if (associationName.equals("Timestamps")) { setTimestamps(associationIn); return; }
		if (associationName.equals("Trees")) { setTrees(associationIn); return; }
		if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(associationIn); return; }
		if (associationName.equals("Validators")) { setValidators(associationIn); return; }
		if (associationName.equals("Variables")) { setVariables(associationIn); return; }
	
		// An unknown name only logs the message; no field changes and no exception is thrown, so
		// the caller cannot tell from the return value that nothing was stored.
		Util.printOutputln( "ERROR:  No association Found for Name: " + associationName);
	}
	
	/**
	 * Returns the requested instance association for a Property.
	 * @return An AssociationList representing the requested association.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException{
	
		// Every branch calls its getter with false, so this method never reloads from the server.
		// It returns the list already held, or a new empty list when the field was null.
		if (associationName.equals("AssociatedLocalizedObject")) { return getAssociatedLocalizedObjects(false); }
		if (associationName.equals("AssociatedObject")) { return getAssociatedObjects(false); }
		if (associationName.equals("AssociatedPropertyGroup")) { return getAssociatedPropertyGroups(false); }
		if (associationName.equals("Changes")) { return getChanges(false); }
		if (associationName.equals("Keywords")) { return getKeywords(false); }
		if (associationName.equals("Notes")) { return getNotes(false); }
		// The singular name "OwningType" returns the whole OwningTypes list, not just its first
		// element.
		if (associationName.equals("OwningType")) { return getOwningTypes(false); }
		if (associationName.equals("Resources")) { return getResources(false); }
		if (associationName.equals("StoredConfiguration")) { return getStoredConfigurations(false); }
		if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
		if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
		if (associationName.equals("AccessControls")) { return getAccessControls(false); }
		if (associationName.equals("AssociatedPropertySet")) { return getAssociatedPropertySets(false); }
		if (associationName.equals("Customizers")) { return getCustomizers(false); }
		if (associationName.equals("Documents")) { return getDocuments(false); }
		if (associationName.equals("Editors")) { return getEditors(false); }
		if (associationName.equals("Extensions")) { return getExtensions(false); }
		if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
		if (associationName.equals("Groups")) { return getGroups(false); }
		if (associationName.equals("Implementors")) { return getImplementors(false); }
		if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
		if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
		if (associationName.equals("Properties")) { return getProperties(false); }
		if (associationName.equals("PropertySets")) { return getPropertySets(false); }
		if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
		if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
		if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
		if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
		if (associationName.equals("Timestamps")) { return getTimestamps(false); }
		if (associationName.equals("Trees")) { return getTrees(false); }
		if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
		if (associationName.equals("Validators")) { return getValidators(false); }
		if (associationName.equals("Variables")) { return getVariables(false); }
	
		// An unknown name is logged and null is returned, so callers must check for null before
		// using the result.
		Util.printOutputln( "ERROR:  No association Found for Name: " + associationName);
	
		return null;
	}
	/**
	 * Returns the instance associations for a Property, keyed by their plural names.
	 * @return A Map whose keys are Strings representing the name of the association and whose values are AssociationList.
	 */
	public Map getAssocsWA() {
		// Same content as getAssocs, but each key is the field name itself, for example
		// "OwningTypes" instead of "OwningType" and "StoredConfigurations" instead of
		// "StoredConfiguration". Entries for unloaded associations are null.
		Map associations = MapPool.instance().getMap();
		associations.put("AssociatedLocalizedObjects", AssociatedLocalizedObjects);
		associations.put("AssociatedObjects", AssociatedObjects);
		associations.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		associations.put("Changes", Changes);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("OwningTypes", OwningTypes);
		associations.put("Resources", Resources);
		associations.put("StoredConfigurations", StoredConfigurations);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsingPrototypes", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("AssociatedPropertySets", AssociatedPropertySets);
		associations.put("Customizers", Customizers);
		associations.put("Documents", Documents);
		associations.put("Editors", Editors);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("Validators", Validators);
		associations.put("Variables", Variables);
		return associations;
	}
    
    /**
     * Returns the Default value of the attribute<P>
     * @return String
     */
    public String getDefaultValue() {
        // Returns the stored string as it is; it starts as the empty string and can be null only
        // if a setter was given null.
        return this.DefaultValue;
    }
    
    /**
     * Returns the state of the attribute<P>
     * @return int
     */
    public int getDefaultValueState() {
        return DefaultValueState;
    }
    
    /**
     * Returns the number of bytes in the value of the attribute<P>
     * 1024.<P>
     * @return int
     */
    public int getDefaultValueMaxLength() {
    	// Returns the constant 1024 from the final field; none of the setters in this class
    	// compare a new value against it.
    	return DefaultValueMaxLength;
    }
    
    /**
     * Returns the Role description of the attribute<P>
     * @return String
     */
    public String getPropertyRole() {
        return this.PropertyRole;
    }
    
    /**
     * Returns the state of the attribute<P>
     * @return int
     */
    public int getPropertyRoleState() {
        return PropertyRoleState;
    }
    
    /**
     * Returns the number of bytes in the value of the attribute<P>
     * 200.<P>
     * @return int
     */
    public int getPropertyRoleMaxLength() {
    	// Returns the constant 200; setPropertyRole stores any length without consulting it.
    	return PropertyRoleMaxLength;
    }
    
    /**
     * Returns the Name description of the attribute<P>
     * @return String
     */
    public String getPropertyName() {
        return this.PropertyName;
    }
    
    /**
     * Returns the state of the attribute<P>
     * @return int
     */
    public int getPropertyNameState() {
        return PropertyNameState;
    }
    
    /**
     * Returns the number of bytes in the value of the attribute<P>
     * 200.<P>
     * @return int
     */
    public int getPropertyNameMaxLength() {
    	// Returns the constant 200; setPropertyName stores any length without consulting it.
    	return PropertyNameMaxLength;
    }
    
    /**
     * Returns the Delimiter of the attribute<P>
     * @return String
     */
    public String getDelimiter() {
        return this.Delimiter;
    }
    
    /**
     * Returns the state of the attribute<P>
     * @return int
     */
    public int getDelimiterState() {
        return DelimiterState;
    }
    
    /**
     * Returns the number of bytes in the value of the attribute<P>
     * 16.<P>
     * @return int
     */
    public int getDelimiterMaxLength() {
    	// Returns the constant 16; setDelimiter stores any length without consulting it.
    	return DelimiterMaxLength;
    }
    
    /**
     * Returns the UseValueOnly of the attribute<P>
     * @return int
     */
    public int getUseValueOnly() {
        // The value is an int, not a boolean; getAttrs turns it into a string with
        // Converter.toString.
        return this.UseValueOnly;
    }
    
    /**
     * Returns the state of the attribute<P>
     * @return int
     */
    public int getUseValueOnlyState() {
        return UseValueOnlyState;
    }
    
    /**
     * Lazily loads the list on first use. If the held list asks to go back to the server, the
     * method reloads it and merges the server result into the local list, so local additions and
     * deletions survive the refresh.
     */
    public AssociationList getAssociatedLocalizedObjects() throws MdException {
        if (AssociatedLocalizedObjects == null) {
        	AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        } else if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
        	// The local list is kept aside while the field briefly holds the freshly loaded server
        	// list; the field is pointed back at the merged local list after the loop.
        	AssociationList clientItems = AssociatedLocalizedObjects;
        	AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        	// The loop walks the server list from its end and always inserts at index 0, so server
        	// items end up at the front in server order. Example: server holds A, B, C, the local
        	// list holds B, X, and C's FQID is in the deleted items. C is skipped, B is moved to
        	// the front giving B, X, then A is inserted giving A, B, X.
        	for (int i = AssociatedLocalizedObjects.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedLocalizedObjects.get(i);
	        	// An item already held locally is removed and reinserted rather than left in
	        	// place, so that it takes its position among the server items at the front.
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		// With no deleted-items record, every server item missing locally is added.
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		// A server item whose FQID the local list has recorded as deleted is not added
	        		// back, so a pending local removal is not undone by the refresh.
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
	        }
	        AssociatedLocalizedObjects = clientItems;
	        // The merged list is reset with state 32 after the merge; the insertions and removals
	        // above all passed false as their last argument.
	        AssociatedLocalizedObjects.resetState(32);
        }
        // Lists returned by the loader or assigned from outside may lack an association type; when
        // it is null, the type, predecessor flag, parent and property string are filled in here so
        // the list always describes this association before it is returned.
        if (AssociatedLocalizedObjects.getAssociationType() == null) {
        	AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        	AssociatedLocalizedObjects.setIsPredAssoc(true);
        	AssociatedLocalizedObjects.setParent(this);
        	AssociatedLocalizedObjects.setProperties("010*00");
        }        
        return AssociatedLocalizedObjects;
    }

    /**
     * Runs the same load-and-merge steps as getAssociatedLocalizedObjects, then returns only the
     * first element.
     */
    public Root getAssociatedLocalizedObject() throws MdException {
        if (AssociatedLocalizedObjects == null) {
        	AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        } else if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
        	AssociationList clientItems = AssociatedLocalizedObjects;
        	AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
        	for (int i = AssociatedLocalizedObjects.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedLocalizedObjects.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
        	}
        	AssociatedLocalizedObjects = clientItems;
        	AssociatedLocalizedObjects.resetState(32);
        }
        if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null) {
        	AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        	AssociatedLocalizedObjects.setIsPredAssoc(true);
        	AssociatedLocalizedObjects.setParent(this);
        	AssociatedLocalizedObjects.setProperties("010*00");
        }
        // An empty association yields null instead of throwing; otherwise element 0 is returned
        // cast to Root.
        if (AssociatedLocalizedObjects.size() == 0) { return null; }
        return (Root)AssociatedLocalizedObjects.get(0);
    }

    /**
     * Same load-and-merge logic as getAssociatedLocalizedObjects, applied to the
     * AssociatedObject-Properties association with predecessor flag true and property string
     * "010*00".
     */
    public AssociationList getAssociatedObjects() throws MdException {
        if (AssociatedObjects == null) {
        	AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        } else if (AssociatedObjects.isGoToServerForAssoc()) {
        	AssociationList clientItems = AssociatedObjects;
        	AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        	for (int i = AssociatedObjects.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedObjects.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
	        }
	        AssociatedObjects = clientItems;
	        AssociatedObjects.resetState(32);
        }
        if (AssociatedObjects.getAssociationType() == null) {
        	AssociatedObjects.setAssociationType("AssociatedObject-Properties");
        	AssociatedObjects.setIsPredAssoc(true);
        	AssociatedObjects.setParent(this);
        	AssociatedObjects.setProperties("010*00");
        }        
        return AssociatedObjects;
    }

    /**
     * Loads or merges the AssociatedObjects list like getAssociatedObjects and returns its first
     * element.
     */
    public Root getAssociatedObject() throws MdException {
        if (AssociatedObjects == null) {
        	AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        } else if (AssociatedObjects.isGoToServerForAssoc()) {
        	AssociationList clientItems = AssociatedObjects;
        	AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
        	for (int i = AssociatedObjects.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedObjects.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
        	}
        	AssociatedObjects = clientItems;
        	AssociatedObjects.resetState(32);
        }
        if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
        	AssociatedObjects.setAssociationType("AssociatedObject-Properties");
        	AssociatedObjects.setIsPredAssoc(true);
        	AssociatedObjects.setParent(this);
        	AssociatedObjects.setProperties("010*00");
        }
        // Returns null for an empty list, otherwise element 0 cast to Root.
        if (AssociatedObjects.size() == 0) { return null; }
        return (Root)AssociatedObjects.get(0);
    }

    /**
     * Same load-and-merge logic for the OwningType-TypedProperties association, built with
     * predecessor flag true and property string "110*10". This association is the one listed in
     * initializeRequiredObjects.
     */
    public AssociationList getOwningTypes() throws MdException {
        if (OwningTypes == null) {
        	OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "110*10", this);
        } else if (OwningTypes.isGoToServerForAssoc()) {
        	AssociationList clientItems = OwningTypes;
        	OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "110*10", this);
        	for (int i = OwningTypes.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)OwningTypes.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
	        }
	        OwningTypes = clientItems;
	        OwningTypes.resetState(32);
        }
        if (OwningTypes.getAssociationType() == null) {
        	OwningTypes.setAssociationType("OwningType-TypedProperties");
        	OwningTypes.setIsPredAssoc(true);
        	OwningTypes.setParent(this);
        	OwningTypes.setProperties("110*10");
        }        
        return OwningTypes;
    }

    /**
     * Loads or merges OwningTypes like getOwningTypes, then returns its first element cast to
     * PropertyType.
     */
    public PropertyType getOwningType() throws MdException {
        if (OwningTypes == null) {
        	OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "110*10", this);
        } else if (OwningTypes.isGoToServerForAssoc()) {
        	AssociationList clientItems = OwningTypes;
        	OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "110*10", this);
        	for (int i = OwningTypes.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)OwningTypes.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
        	}
        	OwningTypes = clientItems;
        	OwningTypes.resetState(32);
        }
        if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
        	OwningTypes.setAssociationType("OwningType-TypedProperties");
        	OwningTypes.setIsPredAssoc(true);
        	OwningTypes.setParent(this);
        	OwningTypes.setProperties("110*10");
        }
        // An empty list gives null; a first element that is not a PropertyType makes the cast
        // throw ClassCastException.
        if (OwningTypes.size() == 0) { return null; }
        return (PropertyType)OwningTypes.get(0);
    }

    /**
     * Same load-and-merge logic, but this association is built with predecessor flag false and
     * property string "0*0100", matching its absence from initializePredObjects.
     */
    public AssociationList getAssociatedPropertySets() throws MdException {
        if (AssociatedPropertySets == null) {
        	AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        } else if (AssociatedPropertySets.isGoToServerForAssoc()) {
        	AssociationList clientItems = AssociatedPropertySets;
        	AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        	for (int i = AssociatedPropertySets.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedPropertySets.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
	        }
	        AssociatedPropertySets = clientItems;
	        AssociatedPropertySets.resetState(32);
        }
        if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
        	AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
        	AssociatedPropertySets.setIsPredAssoc(false);
        	AssociatedPropertySets.setParent(this);
        	AssociatedPropertySets.setProperties("0*0100");
        }        
        return AssociatedPropertySets;
    }

    /**
     * Loads or merges AssociatedPropertySets like getAssociatedPropertySets and returns its first
     * element cast to PropertySet, or null when the list is empty.
     */
    public PropertySet getAssociatedPropertySet() throws MdException {
        if (AssociatedPropertySets == null) {
        	AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        } else if (AssociatedPropertySets.isGoToServerForAssoc()) {
        	AssociationList clientItems = AssociatedPropertySets;
        	AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
        	for (int i = AssociatedPropertySets.size() -1; i >= 0; --i) {
	        	CMetadata serverItem = (CMetadata)AssociatedPropertySets.get(i);
	        	if (clientItems.contains(serverItem)) {
	        		clientItems.removeElement(serverItem, false);
	        		clientItems.insertElementAt(serverItem, 0, false); //order is important
	        	} else if (clientItems.getDeletedItems() == null) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	} else if (!clientItems.getDeletedItems().contains(serverItem.getFQID())) {
	        		clientItems.insertElementAt(serverItem, 0, false);
	        	}
        	}
        	AssociatedPropertySets = clientItems;
        	AssociatedPropertySets.resetState(32);
        }
        if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
        	AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
        	AssociatedPropertySets.setIsPredAssoc(false);
        	AssociatedPropertySets.setParent(this);
        	AssociatedPropertySets.setProperties("0*0100");
        }
        if (AssociatedPropertySets.size() == 0) { return null; }
        return (PropertySet)AssociatedPropertySets.get(0);
    }

	/**
	 * With newHandle true, the field is replaced by a fresh server load and any local edits held
	 * in the old list are dropped, with no merge. With false, no server call is made; an existing
	 * list is returned as it is, and a null field becomes a new empty list.
	 */
	public AssociationList getAssociatedLocalizedObjects(boolean newHandle) throws MdException {
		if (newHandle) AssociatedLocalizedObjects = getAssociatedObjects("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
		else if (AssociatedLocalizedObjects == null) AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this);
		if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null) {
			AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
		}
		return AssociatedLocalizedObjects;
	}
	/**
	 * Same two modes as getAssociatedLocalizedObjects(boolean), applied to the
	 * AssociatedObject-Properties association.
	 */
	public AssociationList getAssociatedObjects(boolean newHandle) throws MdException {
		if (newHandle) AssociatedObjects = getAssociatedObjects("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
		else if (AssociatedObjects == null) AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this);
		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}
		return AssociatedObjects;
	}
	/**
	 * Same two modes, applied to OwningType-TypedProperties with property string "110*10".
	 */
	public AssociationList getOwningTypes(boolean newHandle) throws MdException {
		if (newHandle) OwningTypes = getAssociatedObjects("OwningType-TypedProperties", "OwningType", true, "110*10", this);
		else if (OwningTypes == null) OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "110*10", this);
		if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("110*10");
		}
		return OwningTypes;
	}
	/**
	 * Same two modes, applied to SetProperties-AssociatedPropertySet, built with predecessor flag
	 * false.
	 */
	public AssociationList getAssociatedPropertySets(boolean newHandle) throws MdException {
		if (newHandle) AssociatedPropertySets = getAssociatedObjects("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
		else if (AssociatedPropertySets == null) AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this);
		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
			AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
		}
		return AssociatedPropertySets;
	}
    
    /**
     * Each attribute is stored in three fields: the value, an int state whose bit 1 means a
     * pending local change, and for string attributes a final maximum length.
     */
    protected String DefaultValue = "";
    protected int DefaultValueState = 0;
    protected final int DefaultValueMaxLength = 1024;

    protected String PropertyRole = "";
    protected int PropertyRoleState = 0;
    protected final int PropertyRoleMaxLength = 200;

    protected String PropertyName = "";
    protected int PropertyNameState = 0;
    protected final int PropertyNameMaxLength = 200;

    protected String Delimiter = "";
    protected int DelimiterState = 0;
    protected final int DelimiterMaxLength = 16;

    /**
     * UseValueOnly has no maximum-length field because it is stored as an int.
     */
    protected int UseValueOnly = 0;
    protected int UseValueOnlyState = 0;

	/**
	 * These lists stay null until a getter or setter builds them, so code that reads the fields
	 * directly, such as getAssocs and resetStates, must allow for null.
	 */
	protected AssociationList AssociatedLocalizedObjects;
	protected AssociationList AssociatedObjects;
	protected AssociationList OwningTypes;
	protected AssociationList AssociatedPropertySets;
    
    /**
     * Update the value of the DefaultValue attribute<P>
     * 
     * @param String 
     */
    public void setDefaultValue(String DefaultValue) {
        // The one-argument setter always counts as a local change: it sets the attribute state to
        // 1, sets the object state to 1 and adds this object to the change list.
        this.DefaultValue = DefaultValue;
        setDefaultValueState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the DefaultValue attribute<P>
     * 
     * @param Default Value
     * @param DefaultValue state
     */
    public void setDefaultValue(String DefaultValue, int state) {
		// The value is stored and the given state is kept as it is. The object is marked changed
		// only when bit 1 of the state is set, so loading server data with state 2 or 0 leaves the
		// object unchanged while state 1 or 3 marks it.
		this.DefaultValue = DefaultValue;
		setDefaultValueState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the State of the DefaultValue attribute<P>
     * 
     * @param int
     */
    public void setDefaultValueState(int DefaultValueState) {
        // Only the state field is written; the object state and the change list are left alone.
        this.DefaultValueState = DefaultValueState;
    }
    
    /**
     * Update the value of the PropertyRole attribute<P>
     * 
     * @param String 
     */
    public void setPropertyRole(String PropertyRole) {
        // Same pattern as setDefaultValue(String): state 1, object state 1, and this object added
        // to the change list.
        this.PropertyRole = PropertyRole;
        setPropertyRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the PropertyRole attribute<P>
     * 
     * @param PropertyRole value
     * @param PropertyRole state
     */
    public void setPropertyRole(String PropertyRole, int state) {
		// Stores value and state; the object is marked changed only when bit 1 of the state is
		// set.
		this.PropertyRole = PropertyRole;
		setPropertyRoleState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the State of the PropertyRole attribute<P>
     * 
     * @param int
     */
    public void setPropertyRoleState(int PropertyRoleState) {
        this.PropertyRoleState = PropertyRoleState;
    }
    
    /**
     * Update the value of the PropertyName attribute<P>
     * 
     * @param String 
     */
    public void setPropertyName(String PropertyName) {
        // Same pattern as setDefaultValue(String) for the PropertyName attribute.
        this.PropertyName = PropertyName;
        setPropertyNameState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the PropertyName attribute<P>
     * 
     * @param PropertyName value
     * @param PropertyName state
     */
    public void setPropertyName(String PropertyName, int state) {
		// Stores value and state; the object is marked changed only when bit 1 of the state is
		// set.
		this.PropertyName = PropertyName;
		setPropertyNameState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the State of the PropertyName attribute<P>
     * 
     * @param int
     */
    public void setPropertyNameState(int PropertyNameState) {
        this.PropertyNameState = PropertyNameState;
    }
    
    /**
     * Update the value of the Delimiter attribute<P>
     * 
     * @param String 
     */
    public void setDelimiter(String Delimiter) {
        // Same pattern as setDefaultValue(String) for the Delimiter attribute.
        this.Delimiter = Delimiter;
        setDelimiterState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the Delimiter attribute<P>
     * 
     * @param Delimiter value
     * @param Delimiter state
     */
    public void setDelimiter(String Delimiter, int state) {
		// Stores value and state; the object is marked changed only when bit 1 of the state is
		// set.
		this.Delimiter = Delimiter;
		setDelimiterState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the State of the Delimiter attribute<P>
     * 
     * @param int
     */
    public void setDelimiterState(int DelimiterState) {
        this.DelimiterState = DelimiterState;
    }
    
    /**
     * Update the value of the UseValueOnly attribute<P>
     * 
     * @param int 
     */
    public void setUseValueOnly(int UseValueOnly) {
        // Same pattern as the string setters: state 1, object state 1, and this object added to
        // the change list.
        this.UseValueOnly = UseValueOnly;
        setUseValueOnlyState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the UseValueOnly attribute<P>
     * 
     * @param UseValueOnly value
     * @param UseValueOnly state
     */
    public void setUseValueOnly(int UseValueOnly, int state) {
		// Stores value and state; the object is marked changed only when bit 1 of the state is
		// set.
		this.UseValueOnly = UseValueOnly;
		setUseValueOnlyState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the value of the UseValueOnly attribute<P>
     * 
     * @param String 
     */
    public void setUseValueOnly(String UseValueOnlyString) {
    	// Null or empty text stores 0; any other text goes through Integer.parseInt. For example,
    	// "1" stores 1, while text such as "yes" throws NumberFormatException before any state is
    	// changed.
    	if (UseValueOnlyString != null && UseValueOnlyString.length() > 0) { this.UseValueOnly = Integer.parseInt(UseValueOnlyString); } else { this.UseValueOnly = 0; }
    	setUseValueOnlyState(1);
		setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * Update the value and state of the UseValueOnly attribute<P>
     * 
     * @param UseValueOnly value
     * @param UseValueOnly state
     */
    public void setUseValueOnly(String UseValueOnlyString, int state) {
    	// Parses like setUseValueOnly(String) and then applies the given state. Parsing happens
    	// first, so a NumberFormatException leaves value and state untouched.
    	if (UseValueOnlyString != null && UseValueOnlyString.length() > 0) { this.UseValueOnly = Integer.parseInt(UseValueOnlyString); } else { this.UseValueOnly = 0; }
		setUseValueOnlyState(state);
		if((state & 1)  > 0) { setState(1);
        addElementToChangeList(this); }
	}
    
    /**
     * Update the State of the UseValueOnly attribute<P>
     * 
     * @param int
     */
    public void setUseValueOnlyState(int UseValueOnlyState) {
        this.UseValueOnlyState = UseValueOnlyState;
    }
    
    /**
     * Stores the given list as it is, or null. The list's own state decides whether this object is
     * marked changed.
     */
    public void setAssociatedLocalizedObjects(AssociationList aList) {
        AssociatedLocalizedObjects = aList;
        if (AssociatedLocalizedObjects != null) {
        	// Type, parent, property string and the opposite side are set only for a list with no
        	// association type yet; a list that already has a type keeps its settings and
        	// updateOppositeSideAssn is not called.
        	if (AssociatedLocalizedObjects.getAssociationType() == null) {
	        	AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
	        	AssociatedLocalizedObjects.setIsPredAssoc(true);
	        	AssociatedLocalizedObjects.setParent(this);
	        	AssociatedLocalizedObjects.setProperties("010*00");
	        	AssociatedLocalizedObjects.updateOppositeSideAssn();
        	}        
			// The owner is marked changed only when the list's state is nonzero and has bit 1
			// clear. For example, state 2 marks it, while state 0, 1 or 3 does not.
			if ((AssociatedLocalizedObjects.getState() & 1)  <= 0 && AssociatedLocalizedObjects.getState() != 0) { setState(1);
	        addElementToChangeList(this); }
        }
    }

    /**
     * Unlike the one-argument form, the decision to mark this object changed depends on the state
     * argument, not on the list's own state.
     */
    public void setAssociatedLocalizedObjects(AssociationList aList, int state) {
        AssociatedLocalizedObjects = aList;
        if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null) {
        	AssociatedLocalizedObjects.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
        	AssociatedLocalizedObjects.setIsPredAssoc(true);
        	AssociatedLocalizedObjects.setParent(this);
        	AssociatedLocalizedObjects.setProperties("010*00");
        	AssociatedLocalizedObjects.updateOppositeSideAssn();
        }        
        // Any state other than exactly 1 marks this object changed. For example, 0 or 2 marks it,
        // and 1 does not.
        if (state != 1) { setState(1);
        addElementToChangeList(this); }
        // The given state is written onto the list last, replacing whatever state the list had. A
        // null list is still stored in the field but receives no state.
        if (AssociatedLocalizedObjects != null) { AssociatedLocalizedObjects.setState(state); }
    }

    /**
     * Creates the list if needed, puts theObject at index 0, updates the opposite side, and always
     * marks this object changed and adds it to the change list.
     */
    public void setAssociatedLocalizedObject(Root theObject) {
        if (AssociatedLocalizedObjects == null) { AssociatedLocalizedObjects = new AssociationList("AssociatedLocalizedObject-LocalizedAttributes", "AssociatedLocalizedObject", true, "010*00", this); }
        // An existing single entry is removed first, so the new object replaces it instead of
        // being added next to it.
        if (AssociatedLocalizedObjects.size() == 1) { AssociatedLocalizedObjects.removeElementAt(0); }
        AssociatedLocalizedObjects.set(0, theObject);
        AssociatedLocalizedObjects.updateOppositeSideAssn();
	    setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedLocalizedObjects(AssociationList), for the
     * AssociatedObject-Properties association.
     */
    public void setAssociatedObjects(AssociationList aList) {
        AssociatedObjects = aList;
        if (AssociatedObjects != null) {
        	if (AssociatedObjects.getAssociationType() == null) {
	        	AssociatedObjects.setAssociationType("AssociatedObject-Properties");
	        	AssociatedObjects.setIsPredAssoc(true);
	        	AssociatedObjects.setParent(this);
	        	AssociatedObjects.setProperties("010*00");
	        	AssociatedObjects.updateOppositeSideAssn();
        	}        
			if ((AssociatedObjects.getState() & 1)  <= 0 && AssociatedObjects.getState() != 0) { setState(1);
	        addElementToChangeList(this); }
        }
    }

    /**
     * Same rules as setAssociatedLocalizedObjects(AssociationList, int): any state other than 1
     * marks this object changed, and the state is then written onto the list.
     */
    public void setAssociatedObjects(AssociationList aList, int state) {
        AssociatedObjects = aList;
        if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
        	AssociatedObjects.setAssociationType("AssociatedObject-Properties");
        	AssociatedObjects.setIsPredAssoc(true);
        	AssociatedObjects.setParent(this);
        	AssociatedObjects.setProperties("010*00");
        	AssociatedObjects.updateOppositeSideAssn();
        }        
        if (state != 1) { setState(1);
        addElementToChangeList(this); }
        if (AssociatedObjects != null) { AssociatedObjects.setState(state); }
    }

    /**
     * Replaces a single held entry with theObject at index 0, updates the opposite side and always
     * marks this object changed.
     */
    public void setAssociatedObject(Root theObject) {
        if (AssociatedObjects == null) { AssociatedObjects = new AssociationList("AssociatedObject-Properties", "AssociatedObject", true, "010*00", this); }
        if (AssociatedObjects.size() == 1) { AssociatedObjects.removeElementAt(0); }
        AssociatedObjects.set(0, theObject);
        AssociatedObjects.updateOppositeSideAssn();
	    setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as the other one-argument list setters, using the "110*10" property string for
     * OwningTypes.
     */
    public void setOwningTypes(AssociationList aList) {
        OwningTypes = aList;
        if (OwningTypes != null) {
        	if (OwningTypes.getAssociationType() == null) {
	        	OwningTypes.setAssociationType("OwningType-TypedProperties");
	        	OwningTypes.setIsPredAssoc(true);
	        	OwningTypes.setParent(this);
	        	OwningTypes.setProperties("110*10");
	        	OwningTypes.updateOppositeSideAssn();
        	}        
			if ((OwningTypes.getState() & 1)  <= 0 && OwningTypes.getState() != 0) { setState(1);
	        addElementToChangeList(this); }
        }
    }

    /**
     * Any state other than 1 marks this object changed; the state is then written onto OwningTypes
     * when it is not null.
     */
    public void setOwningTypes(AssociationList aList, int state) {
        OwningTypes = aList;
        if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
        	OwningTypes.setAssociationType("OwningType-TypedProperties");
        	OwningTypes.setIsPredAssoc(true);
        	OwningTypes.setParent(this);
        	OwningTypes.setProperties("110*10");
        	OwningTypes.updateOppositeSideAssn();
        }        
        if (state != 1) { setState(1);
        addElementToChangeList(this); }
        if (OwningTypes != null) { OwningTypes.setState(state); }
    }

    /**
     * Replaces a single held owning type with theObject at index 0, updates the opposite side and
     * always marks this object changed.
     */
    public void setOwningType(PropertyType theObject) {
        if (OwningTypes == null) { OwningTypes = new AssociationList("OwningType-TypedProperties", "OwningType", true, "110*10", this); }
        if (OwningTypes.size() == 1) { OwningTypes.removeElementAt(0); }
        OwningTypes.set(0, theObject);
        OwningTypes.updateOppositeSideAssn();
	    setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as the other one-argument list setters, but with the predecessor flag set to
     * false and property string "0*0100".
     */
    public void setAssociatedPropertySets(AssociationList aList) {
        AssociatedPropertySets = aList;
        if (AssociatedPropertySets != null) {
        	if (AssociatedPropertySets.getAssociationType() == null) {
	        	AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
	        	AssociatedPropertySets.setIsPredAssoc(false);
	        	AssociatedPropertySets.setParent(this);
	        	AssociatedPropertySets.setProperties("0*0100");
	        	AssociatedPropertySets.updateOppositeSideAssn();
        	}        
			if ((AssociatedPropertySets.getState() & 1)  <= 0 && AssociatedPropertySets.getState() != 0) { setState(1);
	        addElementToChangeList(this); }
        }
    }

    /**
     * Any state other than 1 marks this object changed; the state is then written onto
     * AssociatedPropertySets when it is not null.
     */
    public void setAssociatedPropertySets(AssociationList aList, int state) {
        AssociatedPropertySets = aList;
        if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
        	AssociatedPropertySets.setAssociationType("SetProperties-AssociatedPropertySet");
        	AssociatedPropertySets.setIsPredAssoc(false);
        	AssociatedPropertySets.setParent(this);
        	AssociatedPropertySets.setProperties("0*0100");
        	AssociatedPropertySets.updateOppositeSideAssn();
        }        
        if (state != 1) { setState(1);
        addElementToChangeList(this); }
        if (AssociatedPropertySets != null) { AssociatedPropertySets.setState(state); }
    }

    /**
     * Replaces a single held property set with theObject at index 0, creating the list with
     * predecessor flag false if needed, and always marks this object changed.
     */
    public void setAssociatedPropertySet(PropertySet theObject) {
        if (AssociatedPropertySets == null) { AssociatedPropertySets = new AssociationList("SetProperties-AssociatedPropertySet", "AssociatedPropertySet", false, "0*0100", this); }
        if (AssociatedPropertySets.size() == 1) { AssociatedPropertySets.removeElementAt(0); }
        AssociatedPropertySets.set(0, theObject);
        AssociatedPropertySets.updateOppositeSideAssn();
	    setState(1);
        addElementToChangeList(this);
    }

}
