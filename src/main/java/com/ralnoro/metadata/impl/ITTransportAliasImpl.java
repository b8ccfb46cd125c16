/*
 * Metadata object for a transport alias that adds one string attribute, TransportName, to the
 * attributes and associations inherited from RootImpl. Attributes and associations are exposed as
 * name-keyed maps taken from MapPool. They are written back by name through setAttrs and
 * setMdObjectAssociation. Each attribute has a matching int state. A change sets bit 1 of that
 * state, flags the object with setState(1) and adds it to the change list. resetStates later
 * clears those change marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITTransportAlias;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ITTransportAliasImpl extends RootImpl implements ITTransportAlias {

	/**
	 * PROPERTIES
	 */
          protected java.lang.String TransportName = "";
  				/**
  				 * Bit flags for TransportName: 0 means never set, bit 1 means changed since the
  				 * last reset, and 2 is the mark resetStates leaves on any attribute that had a
  				 * nonzero state.
  				 */
  				protected int TransportNameState = 0;
  				/**
  				 * Reported only through getTransportNameMaxLength; the setters below store the
  				 * value as given.
  				 */
  				protected final int TransportNameMaxLength = 200;
 
	/**
	 * METHODS:
	 *   getAttrs
	 *   getAttrsStates
	 *   getAssocs
	 *   setMdObjectAssociation
	 *   getMdObjectAssociation
	 *   initializeRequiredObjects
	 *   initializePredObjects
	 *   resetStates
	 */
  public void initializeRequiredObjects() {
    // TransportName needs no extra setup, so only the inherited objects are initialized.
    super.initializeRequiredObjects();
  }
  public void initializePredObjects() {
    super.initializePredObjects();
  }
  /**
   * The inherited states are reset first, then this class's own attribute, then the object itself.
   */
  public void resetStates() {
    super.resetStates();
  
  
	  // Any nonzero state becomes 2, which keeps a nonzero mark but drops bit 1 (2 & 1 == 0). For
	  // example, 1 or 3 becomes 2, while 0 stays 0 so a never-set attribute stays unmarked.
	  if (TransportNameState != 0) {
			setTransportNameState(2);
	  }
  
  	// Clears the object-level changed flag that the setters raise with setState(1).
  	setState(0);
  }
  
	/**
	 * The map comes from MapPool rather than being built here. Its values are the raw field
	 * values, with inherited fields and TransportName keyed by the same names that setAttrs reads.
	 */
	public Map getAttrs() {


		// Called before the static getMap; its return value is not used.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
	
		map.put("TransportName", TransportName);
		
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);

    return map;
	}
	
	/**
	 * Each entry is expected to be an MdObjectAttribute holding a value and a state. A key that is
	 * absent leaves its field unchanged, and keys not named here are ignored. The two-argument
	 * setters are used so the passed state decides whether a change is recorded.
	 */
	public void setAttrs(Map attrs) {
		MdObjectAttribute attr = null; 
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("TransportName");
		if (attr != null) {
			setTransportName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}

	/**
	 * Same keys as getAttrs, but each value is the attribute's state boxed through
	 * Converter.toInteger.
	 */
	public Map getAttrsStates() {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its field holds.
		map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("TransportName", Converter.toInteger(TransportNameState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));

    return map;
	}
	
  /**
   * The keys "UsingPrototype" and "PrimaryPropertyGroup" are singular even though their fields are
   * plural. These are the exact spellings that setMdObjectAssociation and getMdObjectAssociation
   * accept.
   */
  public Map getAssocs() {
    	MapPool.instance();
    	Map map = MapPool.getMap();
    	map.put( "Changes", Changes );
			map.put( "Keywords", Keywords );
			map.put( "Notes", Notes );
			map.put( "TargetTransformations", TargetTransformations );
			map.put( "UsingPrototype", UsingPrototypes );
			map.put( "AccessControls", AccessControls );
			map.put( "Documents", Documents );
			map.put( "Extensions", Extensions );
			map.put( "ExternalIdentities", ExternalIdentities );
			map.put( "Groups", Groups );
			map.put( "Implementors", Implementors );
			map.put( "LocalizedAttributes", LocalizedAttributes );
			map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
			map.put( "Properties", Properties );
			map.put( "PropertySets", PropertySets );
			map.put( "ResponsibleParties", ResponsibleParties );
			map.put( "SourceTransformations", SourceTransformations );
			map.put( "SpecSourceTransformations", SpecSourceTransformations );
			map.put( "SpecTargetTransformations", SpecTargetTransformations );
			map.put( "Timestamps", Timestamps );
			map.put( "Trees", Trees );
			map.put( "UsedByPrototypes", UsedByPrototypes );
			map.put( "Variables", Variables );
    return map;
  }
	
 
	/**
	 * Routes the list to the setter whose key matches its association name exactly, case included.
	 * For an unknown name, an error line is printed and the list is not stored. A null name throws
	 * NullPointerException at the first equals.
	 */
	public void setMdObjectAssociation(AssociationList list) {
		String name = list.getAssociationName();
			if (name.equals("Changes")) {
			setChanges(list);
		} else if (name.equals("Keywords")) {
			setKeywords(list);
		} else if (name.equals("Notes")) {
			setNotes(list);
		} else if (name.equals("TargetTransformations")) {
			setTargetTransformations(list);
		} else if (name.equals("UsingPrototype")) {
			setUsingPrototypes(list);
		} else if (name.equals("AccessControls")) {
			setAccessControls(list);
		} else if (name.equals("Documents")) {
			setDocuments(list);
		} else if (name.equals("Extensions")) {
			setExtensions(list);
		} else if (name.equals("ExternalIdentities")) {
			setExternalIdentities(list);
		} else if (name.equals("Groups")) {
			setGroups(list);
		} else if (name.equals("Implementors")) {
			setImplementors(list);
		} else if (name.equals("LocalizedAttributes")) {
			setLocalizedAttributes(list);
		} else if (name.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(list);
		} else if (name.equals("Properties")) {
			setProperties(list);
		} else if (name.equals("PropertySets")) {
			setPropertySets(list);
		} else if (name.equals("ResponsibleParties")) {
			setResponsibleParties(list);
		} else if (name.equals("SourceTransformations")) {
			setSourceTransformations(list);
		} else if (name.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(list);
		} else if (name.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(list);
		} else if (name.equals("Timestamps")) {
			setTimestamps(list);
		} else if (name.equals("Trees")) {
			setTrees(list);
		} else if (name.equals("UsedByPrototypes")) {
			setUsedByPrototypes(list);
		} else if (name.equals("Variables")) {
			setVariables(list);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
		}
	}

	/**
	 * Uses the same names as setMdObjectAssociation, and each getter is called with false. For an
	 * unknown name, an error is printed and null is returned, so callers must handle a null result
	 * as well as MdException.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException {
		AssociationList retVal = null;
		if (name.equals("Changes")) {
			retVal = getChanges(false);
		} else if (name.equals("Keywords")) {
			retVal = getKeywords(false);
		} else if (name.equals("Notes")) {
			retVal = getNotes(false);
		} else if (name.equals("TargetTransformations")) {
			retVal = getTargetTransformations(false);
		} else if (name.equals("UsingPrototype")) {
			retVal = getUsingPrototypes(false);
		} else if (name.equals("AccessControls")) {
			retVal = getAccessControls(false);
		} else if (name.equals("Documents")) {
			retVal = getDocuments(false);
		} else if (name.equals("Extensions")) {
			retVal = getExtensions(false);
		} else if (name.equals("ExternalIdentities")) {
			retVal = getExternalIdentities(false);
		} else if (name.equals("Groups")) {
			retVal = getGroups(false);
		} else if (name.equals("Implementors")) {
			retVal = getImplementors(false);
		} else if (name.equals("LocalizedAttributes")) {
			retVal = getLocalizedAttributes(false);
		} else if (name.equals("PrimaryPropertyGroup")) {
			retVal = getPrimaryPropertyGroups(false);
		} else if (name.equals("Properties")) {
			retVal = getProperties(false);
		} else if (name.equals("PropertySets")) {
			retVal = getPropertySets(false);
		} else if (name.equals("ResponsibleParties")) {
			retVal = getResponsibleParties(false);
		} else if (name.equals("SourceTransformations")) {
			retVal = getSourceTransformations(false);
		} else if (name.equals("SpecSourceTransformations")) {
			retVal = getSpecSourceTransformations(false);
		} else if (name.equals("SpecTargetTransformations")) {
			retVal = getSpecTargetTransformations(false);
		} else if (name.equals("Timestamps")) {
			retVal = getTimestamps(false);
		} else if (name.equals("Trees")) {
			retVal = getTrees(false);
		} else if (name.equals("UsedByPrototypes")) {
			retVal = getUsedByPrototypes(false);
		} else if (name.equals("Variables")) {
			retVal = getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
		}
		return retVal;
	}

  /**
   * Holds the same fields as getAssocs, but keys "UsingPrototypes" and "PrimaryPropertyGroups" in
   * plural. Those two keys are not matched by setMdObjectAssociation or getMdObjectAssociation.
   */
  public Map getAssocsWA() {
    	MapPool.instance();
    	Map map = MapPool.getMap();
    	map.put( "Changes", Changes );
			map.put( "Keywords", Keywords );
			map.put( "Notes", Notes );
			map.put( "TargetTransformations", TargetTransformations );
			map.put( "UsingPrototypes", UsingPrototypes );
			map.put( "AccessControls", AccessControls );
			map.put( "Documents", Documents );
			map.put( "Extensions", Extensions );
			map.put( "ExternalIdentities", ExternalIdentities );
			map.put( "Groups", Groups );
			map.put( "Implementors", Implementors );
			map.put( "LocalizedAttributes", LocalizedAttributes );
			map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
			map.put( "Properties", Properties );
			map.put( "PropertySets", PropertySets );
			map.put( "ResponsibleParties", ResponsibleParties );
			map.put( "SourceTransformations", SourceTransformations );
			map.put( "SpecSourceTransformations", SpecSourceTransformations );
			map.put( "SpecTargetTransformations", SpecTargetTransformations );
			map.put( "Timestamps", Timestamps );
			map.put( "Trees", Trees );
			map.put( "UsedByPrototypes", UsedByPrototypes );
			map.put( "Variables", Variables );
    return map;
  }
 

										
  	/**
	 * GETTERS:
	 * All attributes will have: getXXX, getXXXState and getXXXMaxLength
	 */
	  	  public String getTransportName() {
				// Returns the stored value, which is an empty string until a setter runs.
				return TransportName;
			}
			public int getTransportNameState(){
				return TransportNameState;
			}
			public int getTransportNameMaxLength() {
				return TransportNameMaxLength;
			}
									
			/**
			 * Always records a change: the state becomes 1, the object is flagged with
			 * setState(1), and it joins the change list, even if the value is unchanged.
			 */
			public void setTransportName(String value) {
				TransportName = value;
				setTransportNameState(1);
				setState(1);
				addElementToChangeList(this);
			}
		  /**
		   * Stores the value and the state exactly as passed. A change is recorded only when bit 1
		   * is set. For example, value_state 2 stores the value silently, while 1 or 3 flags the
		   * object and adds it to the change list.
		   */
		  public void setTransportName(String value, int value_state) {
				TransportName = value;
				setTransportNameState(value_state);
				//if the passed in state is set (even if another one was as well) then set the CHANGED bit on the rootObject, and add change list
				if ((value_state & 1) > 0){
					setState(1);
					addElementToChangeList(this);		
				}
			}
	  /**
	   * A plain assignment; it does not flag the object or touch the change list.
	   */
	  public void setTransportNameState(int value) {
	  	TransportNameState = value;
	  }
	  							
}
