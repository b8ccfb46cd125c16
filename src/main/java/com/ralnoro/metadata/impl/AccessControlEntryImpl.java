package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControlEntry;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PermissionCondition;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *
 * AccessControlEntryImpl is the Java representation of the AccessControlEntry metadata object.
 * <br><br>
 * <b>All Members of this Object:</b>
 * <ul>
 * <li> <b>Object (MdObject) Instance Attribute(s):</b>
 *		<ul>
 *      <li> Name(String)
 *      <li> Desc(String)
 *      <li> Id(Uri)
 *      <li> MetadataCreated(dateTime)
 *      <li> MetadataUpdated(dateTime)
 *      <li> LockedBy(String)
 *      <li> ChangeState(String)
 *		</ul>
 * <li> <b>Object (MdObject) Instance Association(s),(other than metadata-level associations):</b>
 *		<ul>
 *      <li> AssociatedCondition
 *      <li> Identities
 *      <li> Permissions
 *		</ul>
 * </ul>
 * 
 */
public class AccessControlEntryImpl extends AccessControlImpl implements AccessControlEntry {

	/*
	** Instance Variable member to hold all association attributes
	*/
	protected AssociationList AssociatedConditions;
	protected AssociationList Identities;
	protected AssociationList Permissions;
	
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		super.initializePredObjects();
	}
	
	/**
	 * Resets the inherited states, the states of the instance associations
	 * <b>AssociatedCondition</b>, <b>Identities</b> and <b>Permissions</b>,
	 * and finally the state of this object to 0.
	 *
	 * @see com.ralnoro.metadata.impl.CMetadataImpl#getState()
	 * @see com.ralnoro.metadata.impl.CMetadataImpl#setState(int state)
	 */
	public void resetStates() {
		super.resetStates();

		// Each association list is reset with 1 and true only when it has been loaded. Lists never
		// fetched stay null and are skipped.
		if (this.AssociatedConditions != null) this.AssociatedConditions.resetState(1,true);
		if (this.Identities != null) this.Identities.resetState(1,true);
		if (this.Permissions != null) this.Permissions.resetState(1,true);
		
		// This object's own state is cleared last, after the inherited state and the association
		// lists have been reset.
		setState(0);									// reset state for itself
	}

	/** Returns a Map that contains key value pairs for instance
	 * attributes.  [The keys for the map are Strings and the 
	 * values are already typed Objects.]
	 */
	public Map getAttrs() {
		// The maps come from a shared pool: instance() is called before getMap() hands one out.
		// Callers receive the pooled map, not a private copy.
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		
		return map;
	}

	public void setAttrs(Map map) {
		// 	Name
		MdObjectAttribute impAttr1 = (MdObjectAttribute)map.get("Name");
		// Attributes missing from the map are skipped and keep their current values, so a partial
		// map updates only the keys it contains.
		if (impAttr1 != null){
			this.setName(impAttr1.getAttributeValue(), impAttr1.getAttributeState());
		}
		impAttr1 = null;
	
		//  Desc      
		MdObjectAttribute impAttr2 = (MdObjectAttribute)map.get("Desc");
		if (impAttr2 != null) {
			this.setDesc(impAttr2.getAttributeValue(), impAttr2.getAttributeState());
		}  
		impAttr2 = null;

		//  Id      
		MdObjectAttribute impAttr3 = (MdObjectAttribute)map.get("Id");
		if (impAttr3 != null){
			this.setId(impAttr3.getAttributeValue(), impAttr3.getAttributeState());
		} 
		impAttr3 = null;

		//  MetadataCreated      
		MdObjectAttribute impAttr4 = (MdObjectAttribute)map.get("MetadataCreated");
		if (impAttr4 != null) {
			this.setMetadataCreated(impAttr4.getAttributeValue(), impAttr4.getAttributeState());
		}  
		impAttr4 = null;

		//  MetadataUpdated      
		MdObjectAttribute impAttr5 = (MdObjectAttribute)map.get("MetadataUpdated");
		if (impAttr5 != null) {
			this.setMetadataUpdated(impAttr5.getAttributeValue(), impAttr5.getAttributeState());
		}      
		impAttr5 = null;

		//  LockedBy      
		MdObjectAttribute impAttr6 = (MdObjectAttribute)map.get("LockedBy");
		if (impAttr6 != null) {
			this.setLockedBy(impAttr6.getAttributeValue(), impAttr6.getAttributeState());
		}  
		impAttr6 = null;
      
		//  ChangeState      
		MdObjectAttribute impAttr7 = (MdObjectAttribute)map.get("ChangeState");
		if (impAttr7 != null) {
			this.setChangeState(impAttr7.getAttributeValue(), impAttr7.getAttributeState());
		}   
		impAttr7 = null;
	}

	/** Returns a Map that contains key value pairs for instance
	 * attributes states.  [The keys for the map are attribute String names 
	 * and the values are Integer Objects indicating the attribute state
	 * of the corresponding attribute]
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id always reports state 2 here, whatever its stored state is. The other attributes
		// report their tracked states.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(this.LockedByState));
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		
		return map;
	}

	/** Returns a Map that contains key value pairs for instance
	 * associations.  [The keys for the map are Strings and the 
	 * values are already typed Objects.]
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Changes", this.Changes);      
		map.put("Keywords", this.Keywords);      
		map.put("Notes", this.Notes);      
		map.put("Objects", this.Objects);      
		map.put("TargetTransformations", this.TargetTransformations);      
		// This map is keyed by association name, so the keys here are singular (for example
		// "UsingPrototype" and "AssociatedCondition"). getAssocsWA uses the field names instead;
		// keep the two maps aligned when adding an association.
		map.put("UsingPrototype", this.UsingPrototypes);      
		map.put("AccessControls", this.AccessControls);      
		map.put("AccessControlTemplates", this.AccessControlTemplates);      
		map.put("AssociatedCondition", this.AssociatedConditions);      
		map.put("Documents", this.Documents);      
		map.put("Extensions", this.Extensions);      
		map.put("ExternalIdentities", this.ExternalIdentities);      
		map.put("Groups", this.Groups);      
		map.put("Identities", this.Identities);      
		map.put("Implementors", this.Implementors);      
		map.put("LocalizedAttributes", this.LocalizedAttributes);      
		map.put("Permissions", this.Permissions);      
		map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);      
		map.put("Properties", this.Properties);     
		map.put("PropertySets", this.PropertySets);      
		map.put("ResponsibleParties", this.ResponsibleParties);      
		map.put("SourceTransformations", this.SourceTransformations);      
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);      
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);      
		map.put("Timestamps", this.Timestamps);      
		map.put("Trees", this.Trees);      
		map.put("UsedByPrototypes", this.UsedByPrototypes);      
		map.put("Variables", this.Variables);      
	
		return map;
	}

	/** Set an instance association by its association name. [ Only
	 * association lists are processed here. Instance attributes are excluded.
	 * An unknown name is reported as an error.]
	 */
	public void setMdObjectAssociation(AssociationList association) {
		String stAssocName = association.getAssociationName();
		
		// Names are matched exactly and are case-sensitive, using the same singular association
		// names as getAssocs. An unmatched name only prints an error and leaves every field
		// unchanged.
		if(stAssocName.equals("Changes"))
			this.setChanges(association);
		else if(stAssocName.equals("Keywords"))
			this.setKeywords(association);
		else if(stAssocName.equals("Notes"))
			this.setNotes(association);
		else if(stAssocName.equals("Objects"))
			this.setObjects(association);
		else if(stAssocName.equals("TargetTransformations"))
			this.setTargetTransformations(association);
		else if(stAssocName.equals("UsingPrototype"))
			this.setUsingPrototypes(association);
		else if(stAssocName.equals("AccessControls"))
			this.setAccessControls(association);
		else if(stAssocName.equals("AccessControlTemplates"))
			this.setAccessControlTemplates(association);
		else if(stAssocName.equals("AssociatedCondition"))
			this.setAssociatedConditions(association);
		else if(stAssocName.equals("Documents"))
			this.setDocuments(association);
		else if(stAssocName.equals("Extensions"))
			this.setExtensions(association);
		else if(stAssocName.equals("ExternalIdentities"))
			this.setExternalIdentities(association);
		else if(stAssocName.equals("Groups"))
			this.setGroups(association);
		else if(stAssocName.equals("Identities"))
			this.setIdentities(association);
		else if(stAssocName.equals("Implementors"))
			this.setImplementors(association);
		else if(stAssocName.equals("LocalizedAttributes"))
			this.setLocalizedAttributes(association);
		else if(stAssocName.equals("Permissions"))
			this.setPermissions(association);
		else if(stAssocName.equals("PrimaryPropertyGroup"))
			this.setPrimaryPropertyGroups(association);
		else if(stAssocName.equals("Properties"))
			this.setProperties(association);
		else if(stAssocName.equals("PropertySets"))
			this.setPropertySets(association);
		else if(stAssocName.equals("ResponsibleParties"))
			this.setResponsibleParties(association);
		else if(stAssocName.equals("SourceTransformations"))
			this.setSourceTransformations(association);
		else if(stAssocName.equals("SpecSourceTransformations"))
			this.setSpecSourceTransformations(association);
		else if(stAssocName.equals("SpecTargetTransformations"))
			this.setSpecTargetTransformations(association);
		else if(stAssocName.equals("Timestamps"))
			this.setTimestamps(association);
		else if(stAssocName.equals("Trees"))
			this.setTrees(association);
		else if(stAssocName.equals("UsedByPrototypes"))
			this.setUsedByPrototypes(association);
		else if(stAssocName.equals("Variables"))
			this.setVariables(association);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + stAssocName);
	}

	/** Get an instance association list. [ The MdAssociation objects are
	 * only processed here. Instance attributes are excluded.]
	 */
	public AssociationList getMdObjectAssociation(String stAssocName) throws MdException {
		// Every branch passes false, so lookup never goes to the server. It returns the cached
		// list, or a new empty list if none is present.
		if(stAssocName.equals("Changes"))
			return this.getChanges(false);
		else if(stAssocName.equals("Keywords"))
			return this.getKeywords(false);
		else if(stAssocName.equals("Notes"))
			return this.getNotes(false);
		else if(stAssocName.equals("Objects"))
			return this.getObjects(false);
		else if(stAssocName.equals("TargetTransformations"))
			return this.getTargetTransformations(false);
		else if(stAssocName.equals("UsingPrototype"))
			return this.getUsingPrototypes(false);
		else if(stAssocName.equals("AccessControls"))
			return this.getAccessControls(false);
		else if(stAssocName.equals("AccessControlTemplates"))
			return this.getAccessControlTemplates(false);
		else if(stAssocName.equals("AssociatedCondition"))
			return this.getAssociatedConditions(false);
		else if(stAssocName.equals("Documents"))
			return this.getDocuments(false);
		else if(stAssocName.equals("Extensions"))
			return this.getExtensions(false);
		else if(stAssocName.equals("ExternalIdentities"))
			return this.getExternalIdentities(false);
		else if(stAssocName.equals("Groups"))
			return this.getGroups(false);
		else if(stAssocName.equals("Identities"))
			return this.getIdentities(false);
		else if(stAssocName.equals("Implementors"))
			return this.getImplementors(false);
		else if(stAssocName.equals("LocalizedAttributes"))
			return this.getLocalizedAttributes(false);
		else if(stAssocName.equals("Permissions"))
			return this.getPermissions(false);
		else if(stAssocName.equals("PrimaryPropertyGroup"))
			return this.getPrimaryPropertyGroups(false);
		else if(stAssocName.equals("Properties"))
			return this.getProperties(false);
		else if(stAssocName.equals("PropertySets"))
			return this.getPropertySets(false);
		else if(stAssocName.equals("ResponsibleParties"))
			return this.getResponsibleParties(false);
		else if(stAssocName.equals("SourceTransformations"))
			return this.getSourceTransformations(false);
		else if(stAssocName.equals("SpecSourceTransformations"))
			return this.getSpecSourceTransformations(false);
		else if(stAssocName.equals("SpecTargetTransformations"))
			return this.getSpecTargetTransformations(false);
		else if(stAssocName.equals("Timestamps"))
			return this.getTimestamps(false);
		else if(stAssocName.equals("Trees"))
			return this.getTrees(false);
		else if(stAssocName.equals("UsedByPrototypes"))
			return this.getUsedByPrototypes(false);
		else if(stAssocName.equals("Variables"))
			return this.getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + stAssocName);
		// This is reached only for an unknown name, after the error is printed. Callers must
		// handle null.
		return null;
	}

	/** Returns a Map that contains key value pairs for instance
	 * associations.  [The keys for the map are the names of the
	 * association fields and the values are already typed Objects.]
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Changes", this.Changes);      
		map.put("Keywords", this.Keywords);      
		map.put("Notes", this.Notes);      
		map.put("Objects", this.Objects);      
		map.put("TargetTransformations", this.TargetTransformations);      
		// Here the keys are the plural field names (for example "UsingPrototypes" and
		// "AssociatedConditions"). These differ from the association names used by getAssocs.
		map.put("UsingPrototypes", this.UsingPrototypes);      
		map.put("AccessControls", this.AccessControls);      
		map.put("AccessControlTemplates", this.AccessControlTemplates);      
		map.put("AssociatedConditions", this.AssociatedConditions);      
		map.put("Documents", this.Documents);      
		map.put("Extensions", this.Extensions);      
		map.put("ExternalIdentities", this.ExternalIdentities);      
		map.put("Groups", this.Groups);      
		map.put("Identities", this.Identities);      
		map.put("Implementors", this.Implementors);      
		map.put("LocalizedAttributes", this.LocalizedAttributes);      
		map.put("Permissions", this.Permissions);      
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);      
		map.put("Properties", this.Properties);      
		map.put("PropertySets", this.PropertySets);      
		map.put("ResponsibleParties", this.ResponsibleParties);      
		map.put("SourceTransformations", this.SourceTransformations);      
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);      
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);      
		map.put("Timestamps", this.Timestamps);      
		map.put("Trees", this.Trees);     
		map.put("UsedByPrototypes", this.UsedByPrototypes);     
		map.put("Variables", this.Variables);     
	
		return map;
	}

	// Association methods

	/**
	 * Returns the instance Association <b>AssociatedCondition</b>.
	 * The list is loaded from the server when it is not yet present. When the list is marked
	 * to go to the server, it is reloaded and merged with the local list: local items are kept,
	 * server items not deleted locally are added.
	 * 
	 * @return  com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public AssociationList getAssociatedConditions() throws MdException {
		if (this.AssociatedConditions == null) {
			// This first load uses the association type, the association name, false and the
			// properties string. The same four values must appear in every accessor and setter of
			// AssociatedCondition, or type-based checks elsewhere will disagree.
			this.AssociatedConditions = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110",this);
		} else if(this.AssociatedConditions.isGoToServerForAssoc()) {
			AssociationList oldAssociations = this.AssociatedConditions;
			this.AssociatedConditions = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110",this);
			// Walk the server list from its last element back to index 0 and insert each element
			// at position 0, so the merged list ends up with server items first, in server order.
			// Any local-only items follow them.
			for(int ii=(this.AssociatedConditions.size() - 1); ii>=0; ii--){
				CMetadata aObj = (CMetadata)this.AssociatedConditions.get(ii);
				// An item already present locally is moved to the front and keeps the local
				// instance. The final false argument is passed to both the remove and the insert.
				if(oldAssociations.contains(aObj)){
					oldAssociations.removeElement(aObj, false);
					oldAssociations.insertElementAt(aObj, 0, false);
				} else if(oldAssociations.getDeletedItems() == null || (!oldAssociations.getDeletedItems().contains(aObj.getFQID()))) {
					oldAssociations.insertElementAt(aObj, 0, false);
				}
			}
			// The old local list is put back in the field, so callers holding a reference to it
			// see the merged result. The freshly fetched list is discarded after the loop.
			this.AssociatedConditions = oldAssociations;
			// resetState(32) is applied to the merged list after the reload. The same value
			// follows every merge in this class.
			this.AssociatedConditions.resetState(32);
		}
		// Lists built elsewhere may have no association type yet. Type, pred flag, parent and
		// properties are stamped onto the list only in that case, so a list that is already typed
		// is never overwritten.
		if (this.AssociatedConditions != null && this.AssociatedConditions.getAssociationType() == null){
			this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
			this.AssociatedConditions.setIsPredAssoc(false);
			this.AssociatedConditions.setParent(this);
			this.AssociatedConditions.setProperties("110110");
		}
		return this.AssociatedConditions;
	}
	/**
	 * Returns the first element of the instance Association <b>AssociatedCondition</b>,
	 * or null when the association is empty. The list is loaded and merged as in
	 * getAssociatedConditions().
	 * 
	 * @return  com.ralnoro.metadata.PermissionCondition
	 * @see com.ralnoro.metadata.PermissionCondition
	 */
	public PermissionCondition getAssociatedCondition() throws MdException  {
		// This repeats the load-and-merge of getAssociatedConditions() line for line. Any change
		// to the merge rule must be made in both places.
		if (this.AssociatedConditions == null) {
			this.AssociatedConditions = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110",this);
		} else if(this.AssociatedConditions.isGoToServerForAssoc()) {
			AssociationList oldAssociations = this.AssociatedConditions;
			this.AssociatedConditions = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110",this);
			for(int ii=(this.AssociatedConditions.size() - 1); ii>=0; ii--){
				CMetadata aObj = (CMetadata)this.AssociatedConditions.get(ii);
				if(oldAssociations.contains(aObj)){
					oldAssociations.removeElement(aObj, false);
					oldAssociations.insertElementAt(aObj, 0, false);
				} else if(oldAssociations.getDeletedItems() == null || (!oldAssociations.getDeletedItems().contains(aObj.getFQID()))) {
					oldAssociations.insertElementAt(aObj, 0, false);
				}
			}
			this.AssociatedConditions = oldAssociations;
			this.AssociatedConditions.resetState(32);
		}
		if (this.AssociatedConditions != null && this.AssociatedConditions.getAssociationType() == null){
			this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
			this.AssociatedConditions.setIsPredAssoc(false);
			this.AssociatedConditions.setParent(this);
			this.AssociatedConditions.setProperties("110110");
		}
		// There is no null check here. The method relies on getAssociatedObjects returning a list
		// and not null; if it returned null, this line would throw NullPointerException.
		if(this.AssociatedConditions.size() == 0)return null;
		else
			return (PermissionCondition)this.AssociatedConditions.get(0);
	}
	/**
	 * Returns the instance Association <b>Identities</b>.
	 * The list is loaded from the server when it is not yet present. When the list is marked
	 * to go to the server, it is reloaded and merged with the local list.
	 * 
	 * @return  com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public AssociationList getIdentities() throws MdException  {
		if (this.Identities == null) {
			// Identities uses the type "AccessControlEntries-Identities" and properties "0*0*00".
			// These must match the values used in getIdentities(boolean), setIdentities and the
			// stamping block below.
			this.Identities = getAssociatedObjects("AccessControlEntries-Identities", "Identities", false, "0*0*00",this);
		} else if(this.Identities.isGoToServerForAssoc()) {
			AssociationList oldAssociations = this.Identities;
			this.Identities = getAssociatedObjects("AccessControlEntries-Identities", "Identities", false, "0*0*00",this);
			// This is the same reverse merge as for AssociatedCondition. Server items go to the
			// front, items deleted locally stay out, and local-only items are kept.
			for(int ii=(this.Identities.size() - 1); ii>=0; ii--){
				CMetadata aObj = (CMetadata)this.Identities.get(ii);
				if(oldAssociations.contains(aObj)){
					oldAssociations.removeElement(aObj, false);
					oldAssociations.insertElementAt(aObj, 0, false);
				} else if(oldAssociations.getDeletedItems() == null || (!oldAssociations.getDeletedItems().contains(aObj.getFQID()))) {
					oldAssociations.insertElementAt(aObj, 0, false);
				}
			}
			this.Identities = oldAssociations;
			this.Identities.resetState(32);
		}
		if (this.Identities != null && this.Identities.getAssociationType() == null){
			this.Identities.setAssociationType("AccessControlEntries-Identities");
			this.Identities.setIsPredAssoc(false);
			this.Identities.setParent(this);
			this.Identities.setProperties("0*0*00");
		}
		return this.Identities;
	}
	/**
	 * Returns the instance Association <b>Permissions</b>.
	 * The list is loaded from the server when it is not yet present. When the list is marked
	 * to go to the server, it is reloaded and merged with the local list.
	 * 
	 * @return  com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public AssociationList getPermissions() throws MdException  {
		if (this.Permissions == null) {
			// Permissions shares the properties string "0*0*00" with Identities but has its own
			// association type. Keep both in step with the other Permissions methods.
			this.Permissions = getAssociatedObjects("AccessControlEntries-Permissions", "Permissions", false, "0*0*00",this);
		} else if(this.Permissions.isGoToServerForAssoc()) {
			AssociationList oldAssociations = this.Permissions;
			this.Permissions = getAssociatedObjects("AccessControlEntries-Permissions", "Permissions", false, "0*0*00",this);
			// This is the same reverse merge as above, applied to the Permissions list.
			for(int ii=(this.Permissions.size() - 1); ii>=0; ii--){
				CMetadata aObj = (CMetadata)this.Permissions.get(ii);
				if(oldAssociations.contains(aObj)){
					oldAssociations.removeElement(aObj, false);
					oldAssociations.insertElementAt(aObj, 0, false);
				} else if(oldAssociations.getDeletedItems() == null || (!oldAssociations.getDeletedItems().contains(aObj.getFQID()))) {
					oldAssociations.insertElementAt(aObj, 0, false);
				}
			}
			this.Permissions = oldAssociations;
			this.Permissions.resetState(32);
		}
		if (this.Permissions != null && this.Permissions.getAssociationType() == null){
			this.Permissions.setAssociationType("AccessControlEntries-Permissions");
			this.Permissions.setIsPredAssoc(false);
			this.Permissions.setParent(this);
			this.Permissions.setProperties("0*0*00");
		}
		return this.Permissions;
	}
	/**
	* Returns the instance Association <b>AssociatedCondition</b>.
	* With getFromServer true the list is always loaded from the server; otherwise an
	* empty list is created when none is present.
	* 
	* @return  com.ralnoro.metadata.AssociationList
	* @see com.ralnoro.metadata.AssociationList
	*/
	public AssociationList getAssociatedConditions(boolean getFromServer) throws MdException  {
		// With true, the cached list is replaced outright by the server result. Local unsaved
		// changes in it are dropped; no merge happens here.
		if(getFromServer){
			this.AssociatedConditions = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110",this);
		} else {
			// With false, the server is never contacted. A missing list becomes an empty one, so
			// this overload does not return null once the field has been set.
			if(this.AssociatedConditions == null)
				this.AssociatedConditions = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this);
		}
		if (this.AssociatedConditions != null && this.AssociatedConditions.getAssociationType() == null){
			this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
			this.AssociatedConditions.setIsPredAssoc(false);
			this.AssociatedConditions.setParent(this);
			this.AssociatedConditions.setProperties("110110");
		}
		return this.AssociatedConditions;
	}
	/**
	* Returns the instance Association <b>Identities</b>.
	* With getFromServer true the list is always loaded from the server; otherwise an
	* empty list is created when none is present.
	* 
	* @return  com.ralnoro.metadata.AssociationList
	* @see com.ralnoro.metadata.AssociationList
	*/
	public AssociationList getIdentities(boolean getFromServer) throws MdException  {
		if(getFromServer){
			this.Identities = getAssociatedObjects("AccessControlEntries-Identities", "Identities", false, "0*0*00",this);
		} else {
			if(this.Identities == null)
				this.Identities = new AssociationList("AccessControlEntries-Identities", "Identities", false, "0*0*00", this);
		}
		if (this.Identities != null && this.Identities.getAssociationType() == null){
			this.Identities.setAssociationType("AccessControlEntries-Identities");
			this.Identities.setIsPredAssoc(false);
			this.Identities.setParent(this);
			this.Identities.setProperties("0*0*00");
		}
		return this.Identities;
	}
	/**
	* Returns the instance Association <b>Permissions</b>.
	* With getFromServer true the list is always loaded from the server; otherwise an
	* empty list is created when none is present.
	* 
	* @return  com.ralnoro.metadata.AssociationList
	* @see com.ralnoro.metadata.AssociationList
	*/
	public AssociationList getPermissions(boolean getFromServer) throws MdException  {
		if(getFromServer){
			this.Permissions = getAssociatedObjects("AccessControlEntries-Permissions", "Permissions", false, "0*0*00",this);
		} else {
			if(this.Permissions == null)
				this.Permissions = new AssociationList("AccessControlEntries-Permissions", "Permissions", false, "0*0*00", this);
		}
		if (this.Permissions != null && this.Permissions.getAssociationType() == null){
			this.Permissions.setAssociationType("AccessControlEntries-Permissions");
			this.Permissions.setIsPredAssoc(false);
			this.Permissions.setParent(this);
			this.Permissions.setProperties("0*0*00");
		}
		return this.Permissions;
	}
	/**
	 * Sets the instance Association <b>AssociatedCondition</b> and marks this object
	 * modified when the list carries a change.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setAssociatedConditions(AssociationList association) {
		this.AssociatedConditions = association;
		if (this.AssociatedConditions != null) {
			if (this.AssociatedConditions.getAssociationType() == null) {
				this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
				this.AssociatedConditions.setIsPredAssoc(false);
				this.AssociatedConditions.setParent(this);
				this.AssociatedConditions.setProperties("110110");
				// updateOppositeSideAssn is called only when the list arrived untyped. A list that
				// already carries a type is assigned without updating the opposite side.
				this.AssociatedConditions.updateOppositeSideAssn();
			}
			// set state correctly when a list is changed, if state is existing
			if((this.AssociatedConditions.getState() & 1) <= 0 && this.AssociatedConditions.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the instance Association <b>AssociatedCondition</b> together with the list state.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @param state the state given to the list
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setAssociatedConditions(AssociationList association, int state) {
		this.AssociatedConditions = association;
		if (this.AssociatedConditions != null &&  this.AssociatedConditions.getAssociationType() == null){
			this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
			this.AssociatedConditions.setIsPredAssoc(false);
			this.AssociatedConditions.setParent(this);
			this.AssociatedConditions.setProperties("110110");
			this.AssociatedConditions.updateOppositeSideAssn();
		}
		// any list state other than 1 marks this object modified
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		// The state is applied to the list after the typing block. A null association skips this
		// step.
		if( this.AssociatedConditions != null)
			this.AssociatedConditions.setState(state);
	}

	/**
	 * Sets the single element of the instance Association <b>AssociatedCondition</b>,
	 * replacing an existing one, and marks this object modified.
	 * @param object com.ralnoro.metadata.PermissionCondition
	 * @see com.ralnoro.metadata.PermissionCondition
	 */
	public void setAssociatedCondition(PermissionCondition object) {
		if(this.AssociatedConditions == null){
			this.AssociatedConditions = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this);
		}
		// AssociatedCondition holds a single element. An existing element is removed so that
		// set(0, ...) places the new object as the only entry. If the list had more than one
		// element, the extra ones would stay behind index 0.
		if(this.AssociatedConditions.size() == 1)
			this.AssociatedConditions.removeElementAt(0);
		// On an empty list this depends on AssociationList.set accepting index 0. After that, the
		// opposite side is updated and this object is always marked modified, even when the same
		// object is set again.
		this.AssociatedConditions.set(0, object);
		this.AssociatedConditions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the instance Association <b>Identities</b> and marks this object
	 * modified when the list carries a change.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setIdentities(AssociationList association) {
		this.Identities = association;
		if (this.Identities != null) {
			if (this.Identities.getAssociationType() == null) {
				this.Identities.setAssociationType("AccessControlEntries-Identities");
				this.Identities.setIsPredAssoc(false);
				this.Identities.setParent(this);
				this.Identities.setProperties("0*0*00");
				this.Identities.updateOppositeSideAssn();
			}
			// set state correctly when a list is changed, if state is existing
			if((this.Identities.getState() & 1) <= 0 && this.Identities.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the instance Association <b>Identities</b> together with the list state.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @param state the state given to the list
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setIdentities(AssociationList association, int state) {
		this.Identities = association;
		if (this.Identities != null &&  this.Identities.getAssociationType() == null){
			this.Identities.setAssociationType("AccessControlEntries-Identities");
			this.Identities.setIsPredAssoc(false);
			this.Identities.setParent(this);
			this.Identities.setProperties("0*0*00");
			this.Identities.updateOppositeSideAssn();
		}
		// any list state other than 1 marks this object modified
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if( this.Identities != null)
			this.Identities.setState(state);
	}

	/**
	 * Sets the instance Association <b>Permissions</b> and marks this object
	 * modified when the list carries a change.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setPermissions(AssociationList association) {
		this.Permissions = association;
		if (this.Permissions != null) {
			if (this.Permissions.getAssociationType() == null) {
				this.Permissions.setAssociationType("AccessControlEntries-Permissions");
				this.Permissions.setIsPredAssoc(false);
				this.Permissions.setParent(this);
				this.Permissions.setProperties("0*0*00");
				this.Permissions.updateOppositeSideAssn();
			}
			// set state correctly when a list is changed, if state is existing
			if((this.Permissions.getState() & 1) <= 0 && this.Permissions.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the instance Association <b>Permissions</b> together with the list state.
	 * @param association com.ralnoro.metadata.AssociationList
	 * @param state the state given to the list
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public void setPermissions(AssociationList association, int state) {
		this.Permissions = association;
		if (this.Permissions != null &&  this.Permissions.getAssociationType() == null){
			this.Permissions.setAssociationType("AccessControlEntries-Permissions");
			this.Permissions.setIsPredAssoc(false);
			this.Permissions.setParent(this);
			this.Permissions.setProperties("0*0*00");
			this.Permissions.updateOppositeSideAssn();
		}
		// any list state other than 1 marks this object modified
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if( this.Permissions != null)
			this.Permissions.setState(state);
	}
}
