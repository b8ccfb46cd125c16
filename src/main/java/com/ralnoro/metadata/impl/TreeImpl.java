/*
 * Represents a tree metadata object. It holds one TreeType attribute with its own change state and
 * five association lists (AssociatedPSPortlets, Members, ParentTrees, SoftwareComponents,
 * SubTrees), alongside the associations inherited from RootImpl. Attributes and associations are
 * read and written by name through map-based methods (getAttrs/setAttrs, getAssocs,
 * setMdObjectAssociation, getMdObjectAssociation). The no-argument association getters load lazily
 * through getAssociatedObjects and merge a server refresh into the local list. The boolean getters
 * either refetch outright or create an empty list. Edits are recorded by setState(1) plus
 * addElementToChangeList(this), and resetStates clears these marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortlet;
import com.ralnoro.metadata.Tree;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The association fields used alongside the five declared here, such as Changes, Keywords and
 * Notes, come from RootImpl, along with their getters and setters.
 */
public class TreeImpl extends RootImpl implements Tree{

	/**
	 * Starts empty with state 0. resetStates rewrites only a nonzero state, so a TreeType that was
	 * never set keeps state 0 after a reset.
	 */
	protected String TreeType = "";
	protected int TreeTypeState=0;
	/**
	 * Reported through getTreeTypeMaxLength. Both setTreeType overloads store the value as given,
	 * without comparing it to this limit.
	 */
	protected final int TreeTypeMaxLength=40;

	/**
	 * Each list starts null and is filled on first use by its getter. AssociatedPSPortlets,
	 * Members and ParentTrees are configured with setIsPredAssoc(true). SoftwareComponents and
	 * SubTrees are configured with false.
	 */
	protected AssociationList AssociatedPSPortlets;
	protected AssociationList Members;
	protected AssociationList ParentTrees;
	protected AssociationList SoftwareComponents;
	protected AssociationList SubTrees;

	public TreeImpl(){
		super();
	}

	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
	}

	/**
	 * Adds the three associations that the getters and setters flag with setIsPredAssoc(true). The
	 * entries are the field names, not association names such as "ParentTree" or
	 * "AssociatedPSPortlet".
	 */
	public void initializePredObjects(){
		super.initializePredObjects();
		predObjects.add("AssociatedPSPortlets");
		predObjects.add("Members");
		predObjects.add("ParentTrees");
	}

	/**
	 * Resets the base state first, then this class's attribute and association states, and the
	 * object's own state last.
	 */
	public void resetStates(){
		super.resetStates();
		// An unset attribute (state 0) stays at 0. Any other state, for example 1 after
		// setTreeType, becomes 2.
		if(TreeTypeState!=0)
			setTreeTypeState(2);

		// A null list was never loaded or assigned, so it has no state to reset and is skipped.
		if(AssociatedPSPortlets!=null)
			AssociatedPSPortlets.resetState(1, true);
		if(Members!=null)
			Members.resetState(1, true);
		if(ParentTrees!=null)
			ParentTrees.resetState(1, true);
		if(SoftwareComponents!=null)
			SoftwareComponents.resetState(1, true);
		if(SubTrees!=null)
			SubTrees.resetState(1, true);

		// Clears the object's state only after every attribute and association below it has been
		// reset.
		setState(0);
	}

	/**
	 * Builds a name-to-value map of the scalar attributes. The keys match those setAttrs reads, so
	 * a map from here can round-trip values by key.
	 */
	public Map getAttrs(){
		MapPool.instance();
		// The map comes from MapPool rather than from a new allocation.
		Map map = MapPool.getMap();

		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("TreeType", this.TreeType);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);

		return map;
	}

	/**
	 * Reads each attribute key as an MdObjectAttribute and applies value and state together
	 * through the two-argument setters. A key missing from the map leaves that attribute
	 * unchanged.
	 */
	public void setAttrs(Map attrsMap){
		MdObjectAttribute nameAttr = (MdObjectAttribute)attrsMap.get("Name");
		if(nameAttr != null){
		setName(nameAttr.getAttributeValue(),nameAttr.getAttributeState());
		 nameAttr = null;
		}

		MdObjectAttribute descAttr = (MdObjectAttribute)attrsMap.get("Desc");
		if(descAttr != null){
		setDesc(descAttr.getAttributeValue(),descAttr.getAttributeState());
		 descAttr = null;
		}
		MdObjectAttribute idAttr = (MdObjectAttribute)attrsMap.get("Id");
		if(idAttr != null){
		setId(idAttr.getAttributeValue(),idAttr.getAttributeState());
		 idAttr = null;
		}
		MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute)attrsMap.get("MetadataCreated");
		if(metadataCreatedAttr != null){
		setMetadataCreated(metadataCreatedAttr.getAttributeValue(),metadataCreatedAttr.getAttributeState());
		 metadataCreatedAttr = null;
		}
		MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute)attrsMap.get("MetadataUpdated");
		if(metadataUpdatedAttr != null){
		setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(),metadataUpdatedAttr.getAttributeState());
		 metadataUpdatedAttr = null;
		}
		// With setTreeType(String, int), only an odd state marks the object changed. For example,
		// state 1 adds it to the change list, while state 2 just stores the value.
		MdObjectAttribute TreeTypeAttr = (MdObjectAttribute)attrsMap.get("TreeType");
		if(TreeTypeAttr != null){
		setTreeType(TreeTypeAttr.getAttributeValue(),TreeTypeAttr.getAttributeState());
		 TreeTypeAttr = null;
		}
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrsMap.get("LockedBy");
		if(LockedByAttr != null){
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
			LockedByAttr = null;
		}
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrsMap.get("ChangeState");
		if(ChangeStateAttr != null){
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
			ChangeStateAttr = null;
		}
	}

	/**
	 * Returns the state of each attribute under the same keys as getAttrs, boxed through
	 * Converter.toInteger.
	 */
	public Map getAttrsStates(){
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id has no state field read here, so it is always reported as 2.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		map.put("TreeType", Converter.toInteger(this.TreeTypeState));
		map.put("LockedBy", Converter.toInteger(this.LockedByState));
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState));

		return map;
	}

	/**
	 * Keys here are association names ("AssociatedPSPortlet", "ParentTree", "UsingPrototype",
	 * "PrimaryPropertyGroup"), the same names setMdObjectAssociation and getMdObjectAssociation
	 * accept. getAssocsWA uses the plural field names instead. Values may be null for lists never
	 * loaded.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("AssociatedPSPortlet", AssociatedPSPortlets);
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Members", Members);
		map.put("Notes", Notes);
		map.put("ParentTree", ParentTrees);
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
		map.put("SoftwareComponents", SoftwareComponents);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubTrees", SubTrees);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Routes a list to its setter by the list's association name, using the names from getAssocs.
	 * Only the one-argument setters are called, so the list keeps whatever state it already
	 * carries.
	 */
	public void setMdObjectAssociation(AssociationList associationList) {
		String assocName = associationList.getAssociationName();
		if(assocName.equals("AssociatedPSPortlet")) setAssociatedPSPortlets(associationList);
		else if(assocName.equals("Changes")) setChanges(associationList);
		else if(assocName.equals("Keywords")) setKeywords(associationList);
		else if(assocName.equals("Members")) setMembers(associationList);
		else if(assocName.equals("Notes")) setNotes(associationList);
		else if(assocName.equals("ParentTree")) setParentTrees(associationList);
		else if(assocName.equals("TargetTransformations")) setTargetTransformations(associationList);
		else if(assocName.equals("UsingPrototype")) setUsingPrototypes(associationList);
		else if(assocName.equals("AccessControls")) setAccessControls(associationList);
		else if(assocName.equals("Documents")) setDocuments(associationList);
		else if(assocName.equals("Extensions")) setExtensions(associationList);
		else if(assocName.equals("ExternalIdentities")) setExternalIdentities(associationList);
		else if(assocName.equals("Groups")) setGroups(associationList);
		else if(assocName.equals("Implementors")) setImplementors(associationList);
		else if(assocName.equals("LocalizedAttributes")) setLocalizedAttributes(associationList);
		else if(assocName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(associationList);
		else if(assocName.equals("Properties")) setProperties(associationList);
		else if(assocName.equals("PropertySets")) setPropertySets(associationList);
		else if(assocName.equals("ResponsibleParties")) setResponsibleParties(associationList);
		else if(assocName.equals("SoftwareComponents")) setSoftwareComponents(associationList);
		else if(assocName.equals("SourceTransformations")) setSourceTransformations(associationList);
		else if(assocName.equals("SpecSourceTransformations")) setSpecSourceTransformations(associationList);
		else if(assocName.equals("SpecTargetTransformations")) setSpecTargetTransformations(associationList);
		else if(assocName.equals("SubTrees")) setSubTrees(associationList);
		else if(assocName.equals("Timestamps")) setTimestamps(associationList);
		else if(assocName.equals("Trees")) setTrees(associationList);
		else if(assocName.equals("UsedByPrototypes")) setUsedByPrototypes(associationList);
		else if(assocName.equals("Variables")) setVariables(associationList);
		else {
			// An unmatched name only prints an error. No field changes and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
		}
	}

	/**
	 * Each branch calls the boolean getter with false. For the five associations declared here,
	 * that never contacts the server: a null list is replaced by a new empty one and returned.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		if(associationName.equals("AssociatedPSPortlet")) return getAssociatedPSPortlets(false);
		else if(associationName.equals("Changes")) return getChanges(false);
		else if(associationName.equals("Keywords")) return getKeywords(false);
		else if(associationName.equals("Members")) return getMembers(false);
		else if(associationName.equals("Notes")) return getNotes(false);
		else if(associationName.equals("ParentTree")) return getParentTrees(false);
		else if(associationName.equals("TargetTransformations")) return getTargetTransformations(false);
		else if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls")) return getAccessControls(false);
		else if(associationName.equals("Documents")) return getDocuments(false);
		else if(associationName.equals("Extensions")) return getExtensions(false);
		else if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
		else if(associationName.equals("Groups")) return getGroups(false);
		else if(associationName.equals("Implementors")) return getImplementors(false);
		else if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		else if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties")) return getProperties(false);
		else if(associationName.equals("PropertySets")) return getPropertySets(false);
		else if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
		else if(associationName.equals("SoftwareComponents")) return getSoftwareComponents(false);
		else if(associationName.equals("SourceTransformations")) return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		else if(associationName.equals("SubTrees")) return getSubTrees(false);
		else if(associationName.equals("Timestamps")) return getTimestamps(false);
		else if(associationName.equals("Trees")) return getTrees(false);
		else if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		else if(associationName.equals("Variables")) return getVariables(false);
		else {
			// Callers receive null for an unknown name, so they must check the result.
			Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
			return null;
		}
	}

	/**
	 * Holds the same field values as getAssocs, but keyed by plural field names
	 * ("AssociatedPSPortlets", "ParentTrees", "UsingPrototypes", "PrimaryPropertyGroups"). A key
	 * from one map does not match the other for these four entries.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("AssociatedPSPortlets", AssociatedPSPortlets);
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Members", Members);
		map.put("Notes", Notes);
		map.put("ParentTrees", ParentTrees);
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
		map.put("SoftwareComponents", SoftwareComponents);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubTrees", SubTrees);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	public String getTreeType(){
		return this.TreeType;
	}

	public int getTreeTypeState(){
		return this.TreeTypeState;
	}

	public int getTreeTypeMaxLength(){
		return TreeTypeMaxLength;
	}

	/**
	 * Loads the list from getAssociatedObjects on first use. On a later call, when the list asks
	 * to go back to the server, it fetches again and merges into the local list, so local edits
	 * survive the refresh.
	 */
	public AssociationList getAssociatedPSPortlets() throws MdException{

		if (AssociatedPSPortlets == null) {
			AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
		} else if (this.AssociatedPSPortlets.isGoToServerForAssoc()) {
			// temp keeps the local list, with its pending edits and deleted-item record, while the
			// field briefly holds the server's list.
			AssociationList temp = AssociatedPSPortlets;
			AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
			// The loop walks the server list backward and inserts at index 0, so server items end
			// up first in server order, followed by local-only items. For example, local [A, X]
			// and server [A, B, C] become [C, A, X], then [B, C, A, X], then [A, B, C, X].
			for (int i = AssociatedPSPortlets.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)AssociatedPSPortlets.get(i);
				// An item already present is moved to the front rather than duplicated. An item
				// whose FQID is in the local deleted items is dropped, so a refresh cannot bring
				// back a local deletion.
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else
					temp.insertElementAt(cmd, 0, false);
			}
			// The merged local object stays as the field, so earlier references to the list still
			// see the refreshed contents.
			AssociatedPSPortlets = temp;
			AssociatedPSPortlets.resetState(32);
		}
		// Fills in association type, predecessor flag, parent and properties for a list that lacks
		// them. These are the same descriptor values used when the list is fetched or created.
		if (AssociatedPSPortlets.getAssociationType() == null) {
			AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedPSPortlets.setIsPredAssoc(true);
			AssociatedPSPortlets.setParent(this);
			AssociatedPSPortlets.setProperties("010100");
		}
		return AssociatedPSPortlets;
	}

	/**
	 * Applies the same load-and-merge as getAssociatedPSPortlets, then treats the association as
	 * single-valued by returning its first element.
	 */
	public PSPortlet getAssociatedPSPortlet() throws MdException{
		if (AssociatedPSPortlets == null) {
			AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
		} else if (this.AssociatedPSPortlets.isGoToServerForAssoc()) {
			AssociationList temp = AssociatedPSPortlets;
			AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
			for (int i = AssociatedPSPortlets.size() - 1; i >= 0; i--){
				CMetadata cmd = (CMetadata)AssociatedPSPortlets.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else{
					temp.insertElementAt(cmd, 0, false);
				}
			}
			AssociatedPSPortlets = temp;
			AssociatedPSPortlets.resetState(32);
		}
		if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
			AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedPSPortlets.setIsPredAssoc(true);
			AssociatedPSPortlets.setParent(this);
			AssociatedPSPortlets.setProperties("010100");
		}

		// An empty list yields null rather than an exception, so a tree with no associated portlet
		// returns null.
		if (AssociatedPSPortlets.size() == 0)
			return null;
		else
			return (PSPortlet)AssociatedPSPortlets.get(0);
	}

	/**
	 * Same lazy load and server merge as getAssociatedPSPortlets, for the "Members-Trees"
	 * association with its own properties string.
	 */
	public AssociationList getMembers() throws MdException{
		if (Members == null) {
			Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
		} else if (this.Members.isGoToServerForAssoc()) {
			AssociationList temp = Members;
			Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
			for (int i = Members.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)Members.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else {
					temp.insertElementAt(cmd, 0, false);
				}
			}
			Members = temp;
			Members.resetState(32);
		}
		if (Members != null && Members.getAssociationType() == null) {
			Members.setAssociationType("Members-Trees");
			Members.setIsPredAssoc(true);
			Members.setParent(this);
			Members.setProperties("0*0*00");
		}
		return Members;
	}

	/**
	 * Same lazy load and server merge, for the predecessor side of "ParentTree-SubTrees". SubTrees
	 * uses the other side of the same association type.
	 */
	public AssociationList getParentTrees() throws MdException{
		if (ParentTrees == null) {
			ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
		} else if (this.ParentTrees.isGoToServerForAssoc()) {
			AssociationList temp = ParentTrees;
			ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
			for (int i = ParentTrees.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)ParentTrees.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else
					temp.insertElementAt(cmd, 0, false);
			}
			ParentTrees = temp;
			ParentTrees.resetState(32);
		}
		if (ParentTrees.getAssociationType() == null) {
			ParentTrees.setAssociationType("ParentTree-SubTrees");
			ParentTrees.setIsPredAssoc(true);
			ParentTrees.setParent(this);
			ParentTrees.setProperties("010*00");
		}
		return ParentTrees;
	}

	/**
	 * Single-valued view of ParentTrees. Returns the first parent after the usual load and merge,
	 * or null when there is none.
	 */
	public Tree getParentTree() throws MdException{
		if (ParentTrees == null) {
			ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
		} else if (this.ParentTrees.isGoToServerForAssoc()) {
			AssociationList temp = ParentTrees;
			ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
			for (int i = ParentTrees.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)ParentTrees.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else {
					temp.insertElementAt(cmd, 0, false);
				}
			}
			ParentTrees = temp;
			ParentTrees.resetState(32);
		}
		if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
			ParentTrees.setAssociationType("ParentTree-SubTrees");
			ParentTrees.setIsPredAssoc(true);
			ParentTrees.setParent(this);
			ParentTrees.setProperties("010*00");
		}
		
		if (ParentTrees.size() == 0)
			return null;
		else
			return (Tree)ParentTrees.get(0);
	}

	/**
	 * Same load-and-merge pattern for "SoftwareTrees-SoftwareComponents". Here the predecessor
	 * flag passed to getAssociatedObjects and setIsPredAssoc is false.
	 */
	public AssociationList getSoftwareComponents() throws MdException{
		if (SoftwareComponents == null) {
			SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
		} else if (this.SoftwareComponents.isGoToServerForAssoc()) {
			AssociationList temp = SoftwareComponents;
			SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
			for (int i = SoftwareComponents.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)SoftwareComponents.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else
					temp.insertElementAt(cmd, 0, false);
			}
			SoftwareComponents = temp;
			SoftwareComponents.resetState(32);
		}
		if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
			SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
			SoftwareComponents.setIsPredAssoc(false);
			SoftwareComponents.setParent(this);
			SoftwareComponents.setProperties("0*0*00");
		}
		return SoftwareComponents;
	}

	/**
	 * Non-predecessor side of "ParentTree-SubTrees". It shares the association type and properties
	 * with ParentTrees but uses the name "SubTrees" and flag false.
	 */
	public AssociationList getSubTrees() throws MdException{
		if (SubTrees == null) {
			SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
		} else if (this.SubTrees.isGoToServerForAssoc()) {
			AssociationList temp = SubTrees;
			SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
			for (int i = SubTrees.size() - 1; i >= 0; i--) {
				CMetadata cmd = (CMetadata)SubTrees.get(i);
				if (temp.contains(cmd)) {
					temp.removeElement(cmd, false);
					temp.insertElementAt(cmd, 0, false);
				} else if (temp.getDeletedItems() != null && temp.getDeletedItems().contains(cmd.getFQID())) {
					// deleted locally, so it is not added back
				} else
					temp.insertElementAt(cmd, 0, false);
			}
			SubTrees = temp;
			SubTrees.resetState(32);
		}
		if (SubTrees != null && SubTrees.getAssociationType() == null) {
			SubTrees.setAssociationType("ParentTree-SubTrees");
			SubTrees.setIsPredAssoc(false);
			SubTrees.setParent(this);
			SubTrees.setProperties("010*00");
		}
		return SubTrees;
	}

	/**
	 * With reget true, the cached list is replaced by a fresh fetch. Unlike the no-argument
	 * getter, nothing is merged, so pending local edits in the old list are no longer held by this
	 * field.
	 */
	public AssociationList getAssociatedPSPortlets(boolean reget) throws MdException{
		if (reget)
			AssociatedPSPortlets = getAssociatedObjects("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
		else if (AssociatedPSPortlets == null)
			AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
		if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
			AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedPSPortlets.setIsPredAssoc(true);
			AssociatedPSPortlets.setParent(this);
			AssociatedPSPortlets.setProperties("010100");
		}
		return AssociatedPSPortlets;
	}

	/**
	 * Members version of the reget-or-create getter. getMdObjectAssociation reaches it with reget
	 * false.
	 */
	public AssociationList getMembers(boolean reget) throws MdException{
		if (reget)
			Members = getAssociatedObjects("Members-Trees", "Members", true, "0*0*00", this);
		else if (Members == null)
			Members = new AssociationList("Members-Trees", "Members", true, "0*0*00", this);
		if (Members != null && Members.getAssociationType() == null) {
			Members.setAssociationType("Members-Trees");
			Members.setIsPredAssoc(true);
			Members.setParent(this);
			Members.setProperties("0*0*00");
		}
		return Members;
	}

	/**
	 * ParentTrees version of the reget-or-create getter, with the predecessor name "ParentTree".
	 */
	public AssociationList getParentTrees(boolean reget) throws MdException{
		if (reget)
			ParentTrees = getAssociatedObjects("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
		else if (ParentTrees == null)
			ParentTrees = new AssociationList("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
		if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
			ParentTrees.setAssociationType("ParentTree-SubTrees");
			ParentTrees.setIsPredAssoc(true);
			ParentTrees.setParent(this);
			ParentTrees.setProperties("010*00");
		}
		return ParentTrees;
	}

	/**
	 * SoftwareComponents version of the reget-or-create getter, with the predecessor flag false.
	 */
	public AssociationList getSoftwareComponents(boolean reget) throws MdException{
		if (reget)
			SoftwareComponents = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
		else if (SoftwareComponents == null)
			SoftwareComponents = new AssociationList("SoftwareTrees-SoftwareComponents", "SoftwareComponents", false, "0*0*00", this);
		if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
			SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
			SoftwareComponents.setIsPredAssoc(false);
			SoftwareComponents.setParent(this);
			SoftwareComponents.setProperties("0*0*00");
		}
		return SoftwareComponents;
	}

	/**
	 * SubTrees version of the reget-or-create getter, sharing the "ParentTree-SubTrees" type with
	 * ParentTrees.
	 */
	public AssociationList getSubTrees(boolean reget) throws MdException{
		if (reget)
			SubTrees = getAssociatedObjects("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
		else if (SubTrees == null)
			SubTrees = new AssociationList("ParentTree-SubTrees", "SubTrees", false, "010*00", this);
		if (SubTrees != null && SubTrees.getAssociationType() == null) {
			SubTrees.setAssociationType("ParentTree-SubTrees");
			SubTrees.setIsPredAssoc(false);
			SubTrees.setParent(this);
			SubTrees.setProperties("010*00");
		}
		return SubTrees;
	}

	/**
	 * A direct edit: always sets the attribute state to 1, marks the object changed and adds it to
	 * the change list.
	 */
	public void setTreeType(String newVal){
		TreeType =newVal;
		setTreeTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The state comes from the caller, and the object is marked changed only when its low bit is
	 * set. For example, type 3 gives 3 & 1 = 1 and marks it, while type 2 gives 0 and only stores
	 * value and state.
	 */
	public void setTreeType(String newVal, int type){
		TreeType = newVal;
		setTreeTypeState(type);
		if ((type & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the state only. Neither the object state nor the change list is touched, which is how
	 * resetStates moves TreeTypeState to 2 without recording an edit.
	 */
	public void setTreeTypeState(int state){
		TreeTypeState = state;
	}

	/**
	 * Replaces the list reference. updateOppositeSideAssn runs only when the list had no
	 * association type and is configured here.
	 */
	public void setAssociatedPSPortlets(AssociationList newAssoc){
		AssociatedPSPortlets = newAssoc;
		if (AssociatedPSPortlets != null) {
			if (AssociatedPSPortlets.getAssociationType() == null) {
				AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedPSPortlets.setIsPredAssoc(true);
				AssociatedPSPortlets.setParent(this);
				AssociatedPSPortlets.setProperties("010100");
				AssociatedPSPortlets.updateOppositeSideAssn();
			}
			// (state & 1) is 0 or 1, so this holds for a nonzero state with the low bit clear. For
			// example, state 2 marks this object changed, while state 1 or 0 does not.
			if ((AssociatedPSPortlets.getState() & 1) <= 0 && AssociatedPSPortlets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Assigns the list and then forces its state to type. The object is marked changed for every
	 * type except 1, including when newAssoc is null.
	 */
	public void setAssociatedPSPortlets(AssociationList newAssoc, int type){
		AssociatedPSPortlets = newAssoc;
		if (AssociatedPSPortlets != null && AssociatedPSPortlets.getAssociationType() == null) {
			AssociatedPSPortlets.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedPSPortlets.setIsPredAssoc(true);
			AssociatedPSPortlets.setParent(this);
			AssociatedPSPortlets.setProperties("010100");
			AssociatedPSPortlets.updateOppositeSideAssn();
		}
		// For example, type 2 adds this object to the change list, while type 1 leaves the object
		// state as it was.
		if (type != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list's own state is overwritten only after configuration, so a freshly configured
		// list ends with exactly the given type.
		if (AssociatedPSPortlets != null) {
			AssociatedPSPortlets.setState(type);
		}
	}

	/**
	 * Creates the list on first use. If it already holds exactly one element, that element is
	 * removed before newElement is placed at index 0, and the object is always marked changed.
	 */
	public void setAssociatedPSPortlet(PSPortlet newElement){
		if (AssociatedPSPortlets == null)
			this.AssociatedPSPortlets = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedPSPortlet", true, "010100", this);
		if (AssociatedPSPortlets.size() == 1)
			AssociatedPSPortlets.removeElementAt(0);
		AssociatedPSPortlets.set(0, newElement);
		AssociatedPSPortlets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Members version of the plain setter. The object is marked changed only when the incoming
	 * list's state is nonzero with the low bit clear.
	 */
	public void setMembers(AssociationList newAssoc){
		Members = newAssoc;
		if (Members != null) {
			if (Members.getAssociationType() == null) {
				Members.setAssociationType("Members-Trees");
				Members.setIsPredAssoc(true);
				Members.setParent(this);
				Members.setProperties("0*0*00");
				Members.updateOppositeSideAssn();
			}
			if ((Members.getState() & 1) <= 0 && Members.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Members version of the typed setter: marks the object changed unless type is 1, then stamps
	 * the list with type.
	 */
	public void setMembers(AssociationList newAssoc, int type){
		Members = newAssoc;
		if (Members != null && Members.getAssociationType() == null) {
			Members.setAssociationType("Members-Trees");
			Members.setIsPredAssoc(true);
			Members.setParent(this);
			Members.setProperties("0*0*00");
			Members.updateOppositeSideAssn();
		}
		if (type != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Members != null) {
			Members.setState(type);
		}
	}

	/**
	 * ParentTrees version of the plain setter. The list is configured and linked to its opposite
	 * side only when it arrives without an association type.
	 */
	public void setParentTrees(AssociationList newAssoc){
		ParentTrees = newAssoc;
		if (ParentTrees != null) {
			if (ParentTrees.getAssociationType() == null) {
				ParentTrees.setAssociationType("ParentTree-SubTrees");
				ParentTrees.setIsPredAssoc(true);
				ParentTrees.setParent(this);
				ParentTrees.setProperties("010*00");
				ParentTrees.updateOppositeSideAssn();
			}
			if ((ParentTrees.getState() & 1) <= 0 && ParentTrees.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * ParentTrees version of the typed setter, with the same type-1 exception.
	 */
	public void setParentTrees(AssociationList newAssoc, int type){
		ParentTrees = newAssoc;
		if (ParentTrees != null && ParentTrees.getAssociationType() == null) {
			ParentTrees.setAssociationType("ParentTree-SubTrees");
			ParentTrees.setIsPredAssoc(true);
			ParentTrees.setParent(this);
			ParentTrees.setProperties("010*00");
			ParentTrees.updateOppositeSideAssn();
		}
		if (type != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ParentTrees != null) {
			ParentTrees.setState(type);
		}
	}

	/**
	 * Replaces the single parent the same way setAssociatedPSPortlet does, then updates the
	 * opposite side and records the change.
	 */
	public void setParentTree(Tree newElement){
		if (ParentTrees == null)
			this.ParentTrees = new AssociationList("ParentTree-SubTrees", "ParentTree", true, "010*00", this);
		if (ParentTrees.size() == 1)
			ParentTrees.removeElementAt(0);
		ParentTrees.set(0, newElement);
		ParentTrees.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * SoftwareComponents version of the plain setter, configured with predecessor flag false.
	 */
	public void setSoftwareComponents(AssociationList newAssoc){
		SoftwareComponents = newAssoc;
		if (SoftwareComponents != null) {
			if (SoftwareComponents.getAssociationType() == null) {
				SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
				SoftwareComponents.setIsPredAssoc(false);
				SoftwareComponents.setParent(this);
				SoftwareComponents.setProperties("0*0*00");
				SoftwareComponents.updateOppositeSideAssn();
			}
			if ((SoftwareComponents.getState() & 1) <= 0 && SoftwareComponents.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * SoftwareComponents version of the typed setter. Any type other than 1 adds this object to
	 * the change list.
	 */
	public void setSoftwareComponents(AssociationList newAssoc, int type){
		SoftwareComponents = newAssoc;
		if (SoftwareComponents != null && SoftwareComponents.getAssociationType() == null) {
			SoftwareComponents.setAssociationType("SoftwareTrees-SoftwareComponents");
			SoftwareComponents.setIsPredAssoc(false);
			SoftwareComponents.setParent(this);
			SoftwareComponents.setProperties("0*0*00");
			SoftwareComponents.updateOppositeSideAssn();
		}
		if (type != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SoftwareComponents != null) {
			SoftwareComponents.setState(type);
		}
	}

	/**
	 * SubTrees version of the plain setter, using the shared "ParentTree-SubTrees" type with
	 * predecessor flag false.
	 */
	public void setSubTrees(AssociationList newAssoc){
		SubTrees = newAssoc;
		if (SubTrees != null) {
			if (SubTrees.getAssociationType() == null) {
				SubTrees.setAssociationType("ParentTree-SubTrees");
				SubTrees.setIsPredAssoc(false);
				SubTrees.setParent(this);
				SubTrees.setProperties("010*00");
				SubTrees.updateOppositeSideAssn();
			}
			if ((SubTrees.getState() & 1) <= 0 && SubTrees.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * SubTrees version of the typed setter. A null list still marks the object changed when type
	 * is not 1.
	 */
	public void setSubTrees(AssociationList newAssoc, int type){
		SubTrees = newAssoc;
		if (SubTrees != null && SubTrees.getAssociationType() == null) {
			SubTrees.setAssociationType("ParentTree-SubTrees");
			SubTrees.setIsPredAssoc(false);
			SubTrees.setParent(this);
			SubTrees.setProperties("010*00");
			SubTrees.updateOppositeSideAssn();
		}
		if (type != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SubTrees != null) {
			SubTrees.setState(type);
		}
	}
}
