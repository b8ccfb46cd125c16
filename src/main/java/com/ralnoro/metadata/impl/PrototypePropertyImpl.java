/*
 * Holds one property metadata object and its association to the prototypes that own it. The
 * attribute and association accessors work by string keys: attribute values and their states go
 * out through maps from MapPool, and attribute values come back in through a map of
 * MdObjectAttribute entries. Association lists are set and fetched through a chain of name
 * comparisons that routes each key to its typed setter or getter. The OwningPrototypes list is
 * loaded lazily, and when it is flagged for a server trip, fresh server results are merged into
 * the existing list. Setters that change the association set the object's state to 1 and add it to
 * the change list, so the change is sent to the server later.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Prototype;
import com.ralnoro.metadata.PrototypeProperty;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the OwningPrototypes association on top of the attributes and associations inherited from
 * AbstractPropertyImpl; most fields read below are inherited.
 */
public class PrototypePropertyImpl extends AbstractPropertyImpl implements PrototypeProperty {
	/**
	 * Cached owning-prototype list; stays null until a getter or setter fills it, which is why
	 * every accessor checks for null first.
	 */
	protected AssociationList OwningPrototypes; 

/**
 * Initialize required associations
 */
public void initializeRequiredObjects () {
	// The superclass entries are added first, so this name is appended after them rather than
	// replacing them.
	super.initializeRequiredObjects();
	// Registers the field name with the plural spelling, not the association key "OwningPrototype"
	// used by the map and dispatch methods.
	requiredObjects.add("OwningPrototypes");
}


/**
 * Initialize optional associations
 */
public void initializePredObjects () {
   super.initializePredObjects();
}

public void resetStates() {
   super.resetStates();
   // The list may never have been loaded; without this guard, resetting a property that never
   // touched its owners would throw.
   if (this.OwningPrototypes != null) {
		this.OwningPrototypes.resetState(1, true);
	}
   // Runs after the superclass and list resets, so this object's own state ends at 0 whatever
   // those calls set.
   setState(0);
	}


/**
 * Return a map of the attributes
 */
public Map getAttrs () {
	// instance() is called before the static getMap(), which appears to set up the shared pool
	// before a map is taken from it.
	MapPool.instance();
	Map attrMap = MapPool.getMap();
	attrMap.put("Name", this.m_strName);
	attrMap.put("Desc", this.m_strDesc);
	// The "Id" key carries the fully qualified id field, so consumers of this map see the FQID
	// under the plain name.
	attrMap.put("Id", this.m_strFQID);
	attrMap.put("MetadataCreated", this.m_strMetadataCreated);
	attrMap.put("MetadataUpdated", this.m_strMetadataUpdated);
 	// The boolean flags are turned into strings through Converter, so every value in this map is a
 	// string-typed field.
 	attrMap.put("IsVisible", Converter.toString(this.IsVisible));
 	attrMap.put("IsUpdateable", Converter.toString(this.IsUpdateable));
 	attrMap.put("IsExpert", Converter.toString(this.IsExpert));
 	attrMap.put("IsLinked", Converter.toString(this.IsLinked));
 	attrMap.put("IsRequired", Converter.toString(this.IsRequired));
 	attrMap.put("LockedBy", this.LockedBy);
 	attrMap.put("ChangeState", this.ChangeState);
    return attrMap;
	}
/*
* Set the attributes from a map
*/
public void setAttrs (Map attrMap) 
 {
 		  // Each key is optional: a missing key leaves that attribute as it was. Any present value
 		  // must be an MdObjectAttribute, or the cast throws ClassCastException.
 		  MdObjectAttribute mdAttr;
	  
 		  Object strName = null;
	// Both the value and its state go to the setter, so the attribute keeps whatever state the
	// caller recorded instead of being marked changed here.
	mdAttr = (MdObjectAttribute) attrMap.get("Name");
	if (mdAttr != null) {
		this.setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object strDesc = null;
	mdAttr = (MdObjectAttribute) attrMap.get("Desc");
	if (mdAttr != null) {
		this.setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object strFQID = null;
	// "Id" is routed to setId, mirroring getAttrs, which puts the FQID under the same key.
	mdAttr = (MdObjectAttribute) attrMap.get("Id");
	if (mdAttr != null) {
		this.setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object strMetadataCreated = null;
	mdAttr = (MdObjectAttribute) attrMap.get("MetadataCreated");
	if (mdAttr != null) {
		this.setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object strMetadataUpdated = null;
	mdAttr = (MdObjectAttribute) attrMap.get("MetadataUpdated");
	if (mdAttr != null) {
		this.setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object IsVisible = null;
	mdAttr = (MdObjectAttribute) attrMap.get("IsVisible");
	if (mdAttr != null) {
		this.setIsVisible(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object IsUpdateable = null;
	mdAttr = (MdObjectAttribute) attrMap.get("IsUpdateable");
	if (mdAttr != null) {
		this.setIsUpdateable(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object IsExpert = null;
	mdAttr = (MdObjectAttribute) attrMap.get("IsExpert");
	if (mdAttr != null) {
		this.setIsExpert(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object IsLinked = null;
	mdAttr = (MdObjectAttribute) attrMap.get("IsLinked");
	if (mdAttr != null) {
		this.setIsLinked(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object IsRequired = null;
	mdAttr = (MdObjectAttribute) attrMap.get("IsRequired");
	if (mdAttr != null) {
		this.setIsRequired(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object LockedBy = null;
	mdAttr = (MdObjectAttribute) attrMap.get("LockedBy");
	if (mdAttr != null) {
		this.setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

 		  Object ChangeState = null;
	mdAttr = (MdObjectAttribute) attrMap.get("ChangeState");
	if (mdAttr != null) {
		this.setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		}

	}
/**
 * Return a map of the attributes states
 */
public Map getAttrsStates (){
	MapPool.instance();
	Map attrStateMap = MapPool.getMap();
	// Keys match getAttrs one to one, so callers can pair each value with its state by name.
	attrStateMap.put("Name", Converter.toInteger(this.m_strNameState));
	attrStateMap.put("Desc", Converter.toInteger(this.m_strDescState));
	// The Id state is the constant 2 rather than a stored field, so it reports the same state no
	// matter how the id was set.
	attrStateMap.put("Id", Converter.toInteger(2));
	attrStateMap.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
	attrStateMap.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
	attrStateMap.put("IsVisible", Converter.toInteger(this.IsVisibleState));
	attrStateMap.put("IsUpdateable", Converter.toInteger(this.IsUpdateableState));
	attrStateMap.put("IsExpert", Converter.toInteger(this.IsExpertState));
	attrStateMap.put("IsLinked", Converter.toInteger(this.IsLinkedState));
	attrStateMap.put("IsRequired", Converter.toInteger(this.IsRequiredState));
	attrStateMap.put("LockedBy", Converter.toInteger(this.LockedByState));
	attrStateMap.put("ChangeState", Converter.toInteger(this.ChangeStateState));
   return attrStateMap;
}
/*
* Return the map of associations
*/

public Map getAssocs (){
	 // Keys here use the singular association names, such as "OwningPrototype", which are the same
	 // strings that setMdObjectAssociation and getMdObjectAssociation compare against.
	 MapPool.instance();
 	 Map assocMap = MapPool.getMap();
	 // Values are the raw cached fields, so an association that was never loaded appears with a
	 // null value rather than being fetched.
	 assocMap.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);
	 assocMap.put("Changes", this.Changes);
	 assocMap.put("Keywords", this.Keywords);
	 assocMap.put("Notes", this.Notes);
	 assocMap.put("Resources", this.Resources);
	 assocMap.put("StoredConfiguration", this.StoredConfigurations);
	 assocMap.put("TargetTransformations", this.TargetTransformations);
	 assocMap.put("UsingPrototype", this.UsingPrototypes);
	 assocMap.put("AccessControls", this.AccessControls);
	 assocMap.put("Customizers", this.Customizers);
	 assocMap.put("Documents", this.Documents);
	 assocMap.put("Editors", this.Editors);
	 assocMap.put("Extensions", this.Extensions);
	 assocMap.put("ExternalIdentities", this.ExternalIdentities);
	 assocMap.put("Groups", this.Groups);
	 assocMap.put("Implementors", this.Implementors);
	 assocMap.put("LocalizedAttributes", this.LocalizedAttributes);
	 // Only OwningPrototypes is declared in this class; the other entries come from the
	 // superclass.
	 assocMap.put("OwningPrototype", this.OwningPrototypes);
	 assocMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
	 assocMap.put("Properties", this.Properties);
	 assocMap.put("PropertySets", this.PropertySets);
	 assocMap.put("ResponsibleParties", this.ResponsibleParties);
	 assocMap.put("SourceTransformations", this.SourceTransformations);
	 assocMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
	 assocMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
	 assocMap.put("Timestamps", this.Timestamps);
	 assocMap.put("Trees", this.Trees);
	 assocMap.put("UsedByPrototypes", this.UsedByPrototypes);
	 assocMap.put("Validators", this.Validators);
	 assocMap.put("Variables", this.Variables);
   return assocMap;
	}

/**
 *  Set the association
 */
public void setMdObjectAssociation (AssociationList assns) {
	// The name carried by the list decides the target field. The names are compared in a fixed
	// order and the first match returns, so every supported name needs its own branch here.
	String asnName = assns.getAssociationName();
	
	if (asnName.equals("AssociatedPropertyGroup")) {
 		setAssociatedPropertyGroups(assns);	
 		return;
	}
	if (asnName.equals("Changes")) {
 		setChanges(assns);	
 		return;
	}
	if (asnName.equals("Keywords")) {
 		setKeywords(assns);	
 		return;
	}
	if (asnName.equals("Notes")) {
 		setNotes(assns);	
 		return;
	}
	if (asnName.equals("Resources")) {
 		setResources(assns);	
 		return;
	}
	if (asnName.equals("StoredConfiguration")) {
 		setStoredConfigurations(assns);	
 		return;
	}
	if (asnName.equals("TargetTransformations")) {
 		setTargetTransformations(assns);	
 		return;
	}
	if (asnName.equals("UsingPrototype")) {
 		setUsingPrototypes(assns);	
 		return;
	}
	if (asnName.equals("AccessControls")) {
 		setAccessControls(assns);	
 		return;
	}
	if (asnName.equals("Customizers")) {
 		setCustomizers(assns);	
 		return;
	}
	if (asnName.equals("Documents")) {
 		setDocuments(assns);	
 		return;
	}
	if (asnName.equals("Editors")) {
 		setEditors(assns);	
 		return;
	}
	if (asnName.equals("Extensions")) {
 		setExtensions(assns);	
 		return;
	}
	if (asnName.equals("ExternalIdentities")) {
 		setExternalIdentities(assns);	
 		return;
	}
	if (asnName.equals("Groups")) {
 		setGroups(assns);	
 		return;
	}
	if (asnName.equals("Implementors")) {
 		setImplementors(assns);	
 		return;
	}
	if (asnName.equals("LocalizedAttributes")) {
 		setLocalizedAttributes(assns);	
 		return;
	}
	// Goes through setOwningPrototypes, so a list with no association type gets its type, parent
	// and opposite side set, and the object may be marked modified.
	if (asnName.equals("OwningPrototype")) {
 		setOwningPrototypes(assns);	
 		return;
	}
	if (asnName.equals("PrimaryPropertyGroup")) {
 		setPrimaryPropertyGroups(assns);	
 		return;
	}
	if (asnName.equals("Properties")) {
 		setProperties(assns);	
 		return;
	}
	if (asnName.equals("PropertySets")) {
 		setPropertySets(assns);	
 		return;
	}
	if (asnName.equals("ResponsibleParties")) {
 		setResponsibleParties(assns);	
 		return;
	}
	if (asnName.equals("SourceTransformations")) {
 		setSourceTransformations(assns);	
 		return;
	}
	if (asnName.equals("SpecSourceTransformations")) {
 		setSpecSourceTransformations(assns);	
 		return;
	}
	if (asnName.equals("SpecTargetTransformations")) {
 		setSpecTargetTransformations(assns);	
 		return;
	}
	if (asnName.equals("Timestamps")) {
 		setTimestamps(assns);	
 		return;
	}
	if (asnName.equals("Trees")) {
 		setTrees(assns);	
 		return;
	}
	if (asnName.equals("UsedByPrototypes")) {
 		setUsedByPrototypes(assns);	
 		return;
	}
	if (asnName.equals("Validators")) {
 		setValidators(assns);	
 		return;
	}
	if (asnName.equals("Variables")) {
 		setVariables(assns);	
 		return;
	}

  	// An unknown name only prints a message and returns, so the list is dropped without an
  	// exception. A plural key from getAssocsWA, such as "OwningPrototypes", ends up here.
  	Util.printOutputln("ERROR:  No association Found for Name: "+asnName);
 	return;
	}

/*
* Return the association
*/
public AssociationList getMdObjectAssociation (String AssociationName) throws MdException 
{
	// Each branch passes false, so this lookup never goes to the server. For OwningPrototypes it
	// returns the cached list, or a new empty one if none exists.
	if (AssociationName.equals("AssociatedPropertyGroup")) {
		return this.getAssociatedPropertyGroups(false);
	}
	if (AssociationName.equals("Changes")) {
		return this.getChanges(false);
	}
	if (AssociationName.equals("Keywords")) {
		return this.getKeywords(false);
	}
	if (AssociationName.equals("Notes")) {
		return this.getNotes(false);
	}
	if (AssociationName.equals("Resources")) {
		return this.getResources(false);
	}
	if (AssociationName.equals("StoredConfiguration")) {
		return this.getStoredConfigurations(false);
	}
	if (AssociationName.equals("TargetTransformations")) {
		return this.getTargetTransformations(false);
	}
	if (AssociationName.equals("UsingPrototype")) {
		return this.getUsingPrototypes(false);
	}
	if (AssociationName.equals("AccessControls")) {
		return this.getAccessControls(false);
	}
	if (AssociationName.equals("Customizers")) {
		return this.getCustomizers(false);
	}
	if (AssociationName.equals("Documents")) {
		return this.getDocuments(false);
	}
	if (AssociationName.equals("Editors")) {
		return this.getEditors(false);
	}
	if (AssociationName.equals("Extensions")) {
		return this.getExtensions(false);
	}
	if (AssociationName.equals("ExternalIdentities")) {
		return this.getExternalIdentities(false);
	}
	if (AssociationName.equals("Groups")) {
		return this.getGroups(false);
	}
	if (AssociationName.equals("Implementors")) {
		return this.getImplementors(false);
	}
	if (AssociationName.equals("LocalizedAttributes")) {
		return this.getLocalizedAttributes(false);
	}
	// An empty list is created and cached on first call, so later calls return that same list
	// object instead of null.
	if (AssociationName.equals("OwningPrototype")) {
		return this.getOwningPrototypes(false);
	}
	if (AssociationName.equals("PrimaryPropertyGroup")) {
		return this.getPrimaryPropertyGroups(false);
	}
	if (AssociationName.equals("Properties")) {
		return this.getProperties(false);
	}
	if (AssociationName.equals("PropertySets")) {
		return this.getPropertySets(false);
	}
	if (AssociationName.equals("ResponsibleParties")) {
		return this.getResponsibleParties(false);
	}
	if (AssociationName.equals("SourceTransformations")) {
		return this.getSourceTransformations(false);
	}
	if (AssociationName.equals("SpecSourceTransformations")) {
		return this.getSpecSourceTransformations(false);
	}
	if (AssociationName.equals("SpecTargetTransformations")) {
		return this.getSpecTargetTransformations(false);
	}
	if (AssociationName.equals("Timestamps")) {
		return this.getTimestamps(false);
	}
	if (AssociationName.equals("Trees")) {
		return this.getTrees(false);
	}
	if (AssociationName.equals("UsedByPrototypes")) {
		return this.getUsedByPrototypes(false);
	}
	if (AssociationName.equals("Validators")) {
		return this.getValidators(false);
	}
	if (AssociationName.equals("Variables")) {
		return this.getVariables(false);
	}
	// An unknown name prints a message and returns null rather than throwing MdException, so
	// callers must null-check.
	Util.printOutputln("ERROR:  No association Found for Name: "+AssociationName);
	return null;

}

/**
 * Return Map of all associations
 */
public Map getAssocsWA () {
	 // Same values as getAssocs, but keyed by the plural field-style names such as
	 // "OwningPrototypes" and "StoredConfigurations"; these keys are not accepted by the name
	 // dispatch methods.
	 MapPool.instance();
	 Map assocWAMap = MapPool.getMap();
	 assocWAMap.put("AssociatedPropertyGroups", this.AssociatedPropertyGroups);
	 assocWAMap.put("Changes", this.Changes);
	 assocWAMap.put("Keywords", this.Keywords);
	 assocWAMap.put("Notes", this.Notes);
	 assocWAMap.put("Resources", this.Resources);
	 assocWAMap.put("StoredConfigurations", this.StoredConfigurations);
	 assocWAMap.put("TargetTransformations", this.TargetTransformations);
	 assocWAMap.put("UsingPrototypes", this.UsingPrototypes);
	 assocWAMap.put("AccessControls", this.AccessControls);
	 assocWAMap.put("Customizers", this.Customizers);
	 assocWAMap.put("Documents", this.Documents);
	 assocWAMap.put("Editors", this.Editors);
	 assocWAMap.put("Extensions", this.Extensions);
	 assocWAMap.put("ExternalIdentities", this.ExternalIdentities);
	 assocWAMap.put("Groups", this.Groups);
	 assocWAMap.put("Implementors", this.Implementors);
	 assocWAMap.put("LocalizedAttributes", this.LocalizedAttributes);
	 // The same list object is stored under "OwningPrototypes" here and under "OwningPrototype" in
	 // getAssocs.
	 assocWAMap.put("OwningPrototypes", this.OwningPrototypes);
	 assocWAMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
	 assocWAMap.put("Properties", this.Properties);
	 assocWAMap.put("PropertySets", this.PropertySets);
	 assocWAMap.put("ResponsibleParties", this.ResponsibleParties);
	 assocWAMap.put("SourceTransformations", this.SourceTransformations);
	 assocWAMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
	 assocWAMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
	 assocWAMap.put("Timestamps", this.Timestamps);
	 assocWAMap.put("Trees", this.Trees);
	 assocWAMap.put("UsedByPrototypes", this.UsedByPrototypes);
	 assocWAMap.put("Validators", this.Validators);
	 assocWAMap.put("Variables", this.Variables);
   return assocWAMap;
}
/*
* Return the list of the properties that represents the owning prototypes
* 0*1101
*/
public AssociationList getOwningPrototypes() throws MdException {
	// First access loads the list through getAssociatedObjects; a loaded list is reused unless it
	// reports isGoToServerForAssoc.
	if (this.OwningPrototypes == null) {
		this.OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);	 
	 } else if (this.OwningPrototypes.isGoToServerForAssoc()) {
		// Merges the fresh server list into the previous one. The loop walks the server list
		// backward and inserts each item at index 0, so server items end up at the front in server
		// order and items that exist only locally stay behind them. For example, with server [A,B]
		// and local [B,C], i=1 moves B to the front giving [B,C], then i=0 inserts A giving
		// [A,B,C].
		AssociationList predCol = this.OwningPrototypes;

		// Retreive from server with required properties
		this.OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
		//Insert the objects which are there in pred obj but not there on server. 
		for (int i = this.OwningPrototypes.size()-1; i >= 0; i--) {
			CMetadata obj = (CMetadata)this.OwningPrototypes.get(i);
			// Items already held locally are moved rather than inserted again, so the merge never
			// duplicates an entry.
			if (predCol.contains(obj)) {
				predCol.removeElement(obj, false);
				predCol.insertElementAt(obj, 0, false);
			} else if ((predCol.getDeletedItems() == null) || (!predCol.getDeletedItems().contains(obj.getFQID()))) {
				predCol.insertElementAt(obj, 0, false);
			}
		}
		//assign it back to original col.
		this.OwningPrototypes = predCol;
		// The merged list replaces the server copy, so local additions and deletions tracked on
		// the previous list are kept.
		this.OwningPrototypes.resetState(32);
	 }  
	// Lists built elsewhere may lack their type; this fills in the type, predecessor flag, parent
	// and properties string only when the type is still unset.
	if (this.OwningPrototypes != null && (this.OwningPrototypes.getAssociationType() == null)) {
	   this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
	   this.OwningPrototypes.setIsPredAssoc(false);
	   this.OwningPrototypes.setParent(this);
	   this.OwningPrototypes.setProperties("0*1101");
	 } 
   return this.OwningPrototypes;
 }


/**
 * Return a single element of the owning prototypes list
 * 0*1101
 */
public Prototype getOwningPrototype() throws MdException {
	// Uses the same load-and-merge path as getOwningPrototypes(), so both accessors leave the
	// cached list in the same condition.
	if (this.OwningPrototypes == null) {
		this.OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
	 } else if (this.OwningPrototypes.isGoToServerForAssoc()) {
		AssociationList predCol = this.OwningPrototypes;

		// Retreive from server with required properties
		this.OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
		//Insert the objects which are there in pred obj but not there on server. 
		for (int i = this.OwningPrototypes.size()-1; i >= 0; i--) {
			CMetadata obj = (CMetadata)this.OwningPrototypes.get(i);
			if (predCol.contains(obj)) {
				predCol.removeElement(obj, false);
				predCol.insertElementAt(obj, 0, false);
			} else if ((predCol.getDeletedItems() == null) || (!predCol.getDeletedItems().contains(obj.getFQID()))) {
				predCol.insertElementAt(obj, 0, false);
			}
		}
		//assign it back to original col.
		this.OwningPrototypes = predCol;
		this.OwningPrototypes.resetState(32);
	 }  
	if (this.OwningPrototypes != null && (this.OwningPrototypes.getAssociationType() == null)) {
	   this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
	   this.OwningPrototypes.setIsPredAssoc(false);
	   this.OwningPrototypes.setParent(this);
	   this.OwningPrototypes.setProperties("0*1101");
	 } 
	 // An empty association gives null; otherwise only the first element is returned, and any
	 // further elements are ignored.
	 if (this.OwningPrototypes.size() == 0) return null;
    return (Prototype)this.OwningPrototypes.get(0);
 }

/*
* Return the AssociationList that represents the associated objects (owning prototypes)
* 0*1101
*/
public AssociationList getOwningPrototypes (boolean fromServer) throws MdException {
	// With true, the cached list is replaced wholesale, with no merge, so local changes held in
	// the old list object are not carried over.
	if (fromServer) {
		this.OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
	 } 
    else if (this.OwningPrototypes == null) {
		// With false, nothing is fetched; a missing list becomes an empty one with the same type
		// and properties string that the fetch uses.
		this.OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
	} 
	// Also covers the fromServer path, in case the fetched list comes back without a type.
	if (this.OwningPrototypes != null && (this.OwningPrototypes.getAssociationType() == null)) {
	   this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
	   this.OwningPrototypes.setIsPredAssoc(false);
	   this.OwningPrototypes.setParent(this);
	   this.OwningPrototypes.setProperties("0*1101");
	} 
	return this.OwningPrototypes;
 }

/*
*  0*1101
*/
public void setOwningPrototypes (AssociationList oPvalue) {
	// Stores the caller's list object as is; a null argument clears the association without
	// marking the object changed.
	this.OwningPrototypes = oPvalue;
	if (this.OwningPrototypes != null ) {
		  if (this.OwningPrototypes.getAssociationType() == null) {
			  this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
			  this.OwningPrototypes.setIsPredAssoc(false);
			  this.OwningPrototypes.setParent(this);
			  this.OwningPrototypes.setProperties("0*1101");
				//To establish opposite side association with the object, right away
			 this.OwningPrototypes.updateOppositeSideAssn();    
		  }
		  // Marks the object only when the list state is nonzero and bit 1 is clear. With state 2,
		  // 2&1 is 0 and the object is marked; with state 1 or 3 the bit is set and it is not;
		  // with state 0 nothing happens.
		  if ((this.OwningPrototypes.getState() & 1) <= 0 && this.OwningPrototypes.getState() !=0) { 	
		  //Mark this object as modified so as to inform server about the insertion in association list
		  this.setState(1);
          this.addElementToChangeList(this);
         }
	 }
 }

/**
 * Set the state of the owning prototypes list
 * 0*1101
 */
public void setOwningPrototypes (AssociationList oPvalue, int state) {
	// Unlike the one-argument setter, this one decides about marking from the given state rather
	// than from the list's current state.
	this.OwningPrototypes =  oPvalue;
	if (this.OwningPrototypes != null ) {
		  if (this.OwningPrototypes.getAssociationType() == null) {
				this.OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
				this.OwningPrototypes.setIsPredAssoc(false);
				this.OwningPrototypes.setParent(this);
				this.OwningPrototypes.setProperties("0*1101");
				//To establish opposite side association with the object, right away
			this.OwningPrototypes.updateOppositeSideAssn();
		  }
	 }

	// Any state other than 1 marks this object and queues it, even when the list is null.
	if (state != 1) {
		// Mark this object as modified to send association to server
		this.setState(1);
        this.addElementToChangeList(this);
	 }
	// The explicit state is applied last, after the type setup, so it overrides whatever state the
	// list had before.
	if (this.OwningPrototypes != null ) {
		  // Set the sate of the AssociationList.
		  this.OwningPrototypes.setState(state);
	 }
 }
/**
 * Set a single item to the owning prototypes list
 * 0*1101
 */
public void setOwningPrototype (Prototype OwningPrototype) {
	// The list is created on demand so a single owner can be set before any load has happened.
	if (this.OwningPrototypes == null) {
		   this.OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
	}
	// When exactly one owner is present, it is removed first; per the inline note this is a
	// logical deletion, which the list can then report to the server.
	if (this.OwningPrototypes.size()==1) this.OwningPrototypes.removeElementAt(0); // Logical deletion of one MetadataObject.	
	// The new owner always goes to index 0, the position that getOwningPrototype() reads.
	this.OwningPrototypes.set(0,OwningPrototype);
	//To establish opposite side association with the object, right away
	this.OwningPrototypes.updateOppositeSideAssn();
	//Mark this object as modified so as to inform server about the insertion in association list
	this.setState(1);
    this.addElementToChangeList(this);
}
}
