/*
 * Represents a layout component in the metadata model and exposes its scalar attributes and named
 * association lists through generic map-based accessors. Attribute values and their states go out
 * through pooled maps built by getAttrs and getAttrsStates and come back in through setAttrs,
 * while association lists are read or replaced by name through the string dispatchers. Two
 * associations are held here: the owning page list, which is registered as required and
 * predecessor, and the portlet list; all other lists are inherited fields. Both lists load lazily
 * from the server, merge server contents into local edits when flagged for a refresh, and mark
 * this object as changed when they are replaced.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSLayoutComponent;
import com.ralnoro.metadata.PSPortalPage;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class PSLayoutComponentImpl extends RootImpl implements PSLayoutComponent {
	/**
	 * Null until first loaded or assigned; whenever it is stamped here it gets the type
	 * "OwningPage-LayoutComponents", the predecessor flag true and the properties "110*10".
	 */
	protected AssociationList OwningPages;
	/**
	 * Null until first loaded or assigned; whenever it is stamped here it gets the type
	 * "LayoutComponents-Portlets", the predecessor flag false and the properties "0*0*00".
	 */
	protected AssociationList Portlets;

	@Override
	public void initializeRequiredObjects() {
		// The inherited entries go in first, and the owning page list is then added under its
		// field-style name "OwningPages", not the "OwningPage" key used by the association maps.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningPages"); 
	}

	@Override
	public void initializePredObjects() {
		// Marks the owning page list as a predecessor association, which matches the true flag
		// every OwningPages stamp in this class sets.
		super.initializePredObjects();
		predObjects.add("OwningPages");

	}

	public void resetStates() {
		super.resetStates();
		// Only lists that were already loaded or assigned are reset; a null list is left null
		// rather than being created just to reset it.
		if (OwningPages != null)
			OwningPages.resetState(1, true);
		if (Portlets != null)
			Portlets.resetState(1, true);


		// The object's own state is cleared only after both lists are reset.
		setState(0);
	}



	public Map getAttrs() {

		// The map comes from a shared pool rather than being created here, so callers receive a
		// pooled instance.
		Map attrs = MapPool.instance().getMap();
	

		attrs.put("Name", m_strName);
	

		attrs.put("Desc", m_strDesc);
	

		attrs.put("Id", m_strFQID);
	

		attrs.put("MetadataCreated", m_strMetadataCreated);
	

		attrs.put("MetadataUpdated", m_strMetadataUpdated);
	

		// LockedBy and ChangeState are read from fields with no m_str prefix, unlike the other
		// attributes, and are keyed by the same names.
		attrs.put("LockedBy", LockedBy);
	

		attrs.put("ChangeState", ChangeState);
	
	

		return attrs;
	}

	/**
	* setAttrs(Map)
	* 
	* Sets the attributes of this object by Map.
	*
	* @see MdObjectAttribute
	*/
	public void setAttrs(Map attrs) {

		
	
		MdObjectAttribute mdObj_Name = null;
	
		// A key missing from the map leaves that attribute unchanged, so a partial map updates
		// only the attributes it contains.
		mdObj_Name = (MdObjectAttribute) attrs.get("Name");
		
		if (mdObj_Name != null) {
		
			// The incoming state travels with the value, so the setter can record how the
			// attribute changed along with its new content.
			setName(mdObj_Name.getAttributeValue(), mdObj_Name
					.getAttributeState());
			
		}
		mdObj_Name = null;

	
	
		MdObjectAttribute mdObj_Desc = null;
	
		mdObj_Desc = (MdObjectAttribute) attrs.get("Desc");
		
		if (mdObj_Desc != null) {
		
			setDesc(mdObj_Desc.getAttributeValue(), mdObj_Desc
					.getAttributeState());
			
		}
		mdObj_Desc = null;

	
		MdObjectAttribute mdObj_Id = null;
	
		mdObj_Id = (MdObjectAttribute) attrs.get("Id");
		
		if (mdObj_Id != null) {
		
			setId(mdObj_Id.getAttributeValue(), mdObj_Id
					.getAttributeState());
			
		}
		mdObj_Id = null;

	
		MdObjectAttribute mdObj_MetadataCreated = null;
	
		mdObj_MetadataCreated = (MdObjectAttribute) attrs.get("MetadataCreated");
		
		if (mdObj_MetadataCreated != null) {
		
			setMetadataCreated(mdObj_MetadataCreated.getAttributeValue(), mdObj_MetadataCreated
					.getAttributeState());
			
		}
		mdObj_MetadataCreated = null;

	
		MdObjectAttribute mdObj_MetadataUpdated = null;
	
		mdObj_MetadataUpdated = (MdObjectAttribute) attrs.get("MetadataUpdated");
		
		if (mdObj_MetadataUpdated != null) {
		
			setMetadataUpdated(mdObj_MetadataUpdated.getAttributeValue(), mdObj_MetadataUpdated
					.getAttributeState());
			
		}
		mdObj_MetadataUpdated = null;

	
	
		MdObjectAttribute mdObj_LockedBy = null;
	
		mdObj_LockedBy = (MdObjectAttribute) attrs.get("LockedBy");
		
		if (mdObj_LockedBy != null) {
		
			setLockedBy(mdObj_LockedBy.getAttributeValue(), mdObj_LockedBy
					.getAttributeState());
			
		}
		mdObj_LockedBy = null;

	
		MdObjectAttribute mdObj_ChangeState = null;
	
		mdObj_ChangeState = (MdObjectAttribute) attrs.get("ChangeState");
		
		if (mdObj_ChangeState != null) {
		
			setChangeState(mdObj_ChangeState.getAttributeValue(), mdObj_ChangeState
					.getAttributeState());
			
		}
		mdObj_ChangeState = null;
	
	

	}

	public Map getAttrsStates() {

		@SuppressWarnings("unchecked")
		Map<Object,Object> attrsStates = MapPool.instance().getMap();
	

		attrsStates.put("Name", Converter.toInteger(m_strNameState));
	

		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
	

		// The Id entry always reports state 2, whatever has happened to the identifier, while
		// every other entry reads its own tracked state field.
		attrsStates.put("Id", Converter.toInteger(2));
	

		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	

		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	

		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
	

		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
	
	

		return attrsStates;
	}

	public Map getAssocs() {

		// Keys use association role names, so three of them are singular ("OwningPage",
		// "UsingPrototype", "PrimaryPropertyGroup"); getAssocsWA uses plural field-style names for
		// the same lists.
		Map<Object, AssociationList> assocs = MapPool.instance().getMap();
	

		assocs.put("Changes", Changes);
	

		assocs.put("Keywords", Keywords);
	

		assocs.put("Notes", Notes);
	

		// The value may be null when the owning page list has never been loaded or assigned.
		assocs.put("OwningPage", OwningPages);
	

		assocs.put("TargetTransformations", TargetTransformations);
	

		assocs.put("UsingPrototype", UsingPrototypes);
	

		assocs.put("AccessControls", AccessControls);
	

		assocs.put("Documents", Documents);
	

		assocs.put("Extensions", Extensions);
	

		assocs.put("ExternalIdentities", ExternalIdentities);
	

		assocs.put("Groups", Groups);
	

		assocs.put("Implementors", Implementors);
	

		assocs.put("LocalizedAttributes", LocalizedAttributes);
	

		assocs.put("Portlets", Portlets);
	

		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	

		assocs.put("Properties", Properties);
	

		assocs.put("PropertySets", PropertySets);
	

		assocs.put("ResponsibleParties", ResponsibleParties);
	

		assocs.put("SourceTransformations", SourceTransformations);
	

		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	

		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	

		assocs.put("Timestamps", Timestamps);
	

		assocs.put("Trees", Trees);
	

		assocs.put("UsedByPrototypes", UsedByPrototypes);
	

		assocs.put("Variables", Variables);
	
	

		return assocs;
	}

	public void setMdObjectAssociation(AssociationList assoc) {

		// Dispatches on the role names used as keys by getAssocs, so a plural field-style key such
		// as "OwningPages" from getAssocsWA matches nothing and reaches the error message at the
		// end.
		String assocName = assoc.getAssociationName();

		
		if (assocName.equals("Changes")) {
			setChanges(assoc);
			return;
		}
		

		
		if (assocName.equals("Keywords")) {
			setKeywords(assoc);
			return;
		}
		

		
		if (assocName.equals("Notes")) {
			setNotes(assoc);
			return;
		}
		

		
		// Goes through setOwningPages, which stamps a list that has no association type and may
		// mark this object as changed.
		if (assocName.equals("OwningPage")) {
			setOwningPages(assoc);
			return;
		}
		

		
		if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(assoc);
			return;
		}
		

		
		if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assoc);
			return;
		}
		

		
		if (assocName.equals("AccessControls")) {
			setAccessControls(assoc);
			return;
		}
		

		
		if (assocName.equals("Documents")) {
			setDocuments(assoc);
			return;
		}
		

		
		if (assocName.equals("Extensions")) {
			setExtensions(assoc);
			return;
		}
		

		
		if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assoc);
			return;
		}
		

		
		if (assocName.equals("Groups")) {
			setGroups(assoc);
			return;
		}
		

		
		if (assocName.equals("Implementors")) {
			setImplementors(assoc);
			return;
		}
		

		
		if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc);
			return;
		}
		

		
		if (assocName.equals("Portlets")) {
			setPortlets(assoc);
			return;
		}
		

		
		if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc);
			return;
		}
		

		
		if (assocName.equals("Properties")) {
			setProperties(assoc);
			return;
		}
		

		
		if (assocName.equals("PropertySets")) {
			setPropertySets(assoc);
			return;
		}
		

		
		if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assoc);
			return;
		}
		

		
		if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(assoc);
			return;
		}
		

		
		if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc);
			return;
		}
		

		
		if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc);
			return;
		}
		

		
		if (assocName.equals("Timestamps")) {
			setTimestamps(assoc);
			return;
		}
		

		
		if (assocName.equals("Trees")) {
			setTrees(assoc);
			return;
		}
		

		
		if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc);
			return;
		}
		

		
		if (assocName.equals("Variables")) {
			setVariables(assoc);
			return;
		}
		

		// An unknown name only prints an error; the incoming list is dropped and nothing is
		// thrown.
		Util.printOutputln("ERROR:"+"  No association Found for Name: " + assocName);

	}

	public AssociationList getMdObjectAssociation(String assocName)
			throws MdException {

		// Each branch passes false, so a lookup by name never reaches the server; for the two
		// lists held here, a null field is replaced by a new empty list instead.
		if (assocName.equals("Changes"))
			return getChanges(false);

		if (assocName.equals("Keywords"))
			return getKeywords(false);

		if (assocName.equals("Notes"))
			return getNotes(false);

		if (assocName.equals("OwningPage"))
			return getOwningPages(false);

		if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);

		if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);

		if (assocName.equals("AccessControls"))
			return getAccessControls(false);

		if (assocName.equals("Documents"))
			return getDocuments(false);

		if (assocName.equals("Extensions"))
			return getExtensions(false);

		if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);

		if (assocName.equals("Groups"))
			return getGroups(false);

		if (assocName.equals("Implementors"))
			return getImplementors(false);

		if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);

		if (assocName.equals("Portlets"))
			return getPortlets(false);

		if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);

		if (assocName.equals("Properties"))
			return getProperties(false);

		if (assocName.equals("PropertySets"))
			return getPropertySets(false);

		if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);

		if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);

		if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);

		if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);

		if (assocName.equals("Timestamps"))
			return getTimestamps(false);

		if (assocName.equals("Trees"))
			return getTrees(false);

		if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);

		if (assocName.equals("Variables"))
			return getVariables(false);

		// An unknown name prints an error and yields null, so callers must handle a null result.
		Util.printOutputln("ERROR:"+"  No association Found for Name: " + assocName);
		return null;
	}

	public Map getAssocsWA() {

		// Builds the same set of lists as getAssocs but keys them by field-style plural names, for
		// example "OwningPages" and "UsingPrototypes".
		Map<Object, AssociationList> assocs = MapPool.instance().getMap();
	

		assocs.put("Changes", Changes);
	

		assocs.put("Keywords", Keywords);
	

		assocs.put("Notes", Notes);
	

		assocs.put("OwningPages", OwningPages);
	

		assocs.put("TargetTransformations", TargetTransformations);
	

		assocs.put("UsingPrototypes", UsingPrototypes);
	

		assocs.put("AccessControls", AccessControls);
	

		assocs.put("Documents", Documents);
	

		assocs.put("Extensions", Extensions);
	

		assocs.put("ExternalIdentities", ExternalIdentities);
	

		assocs.put("Groups", Groups);
	

		assocs.put("Implementors", Implementors);
	

		assocs.put("LocalizedAttributes", LocalizedAttributes);
	

		assocs.put("Portlets", Portlets);
	

		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	

		assocs.put("Properties", Properties);
	

		assocs.put("PropertySets", PropertySets);
	

		assocs.put("ResponsibleParties", ResponsibleParties);
	

		assocs.put("SourceTransformations", SourceTransformations);
	

		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	

		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	

		assocs.put("Timestamps", Timestamps);
	

		assocs.put("Trees", Trees);
	

		assocs.put("UsedByPrototypes", UsedByPrototypes);
	

		assocs.put("Variables", Variables);
	
	

		return assocs;
	}

	/**
	 * PSLayoutComponent FromClass Methods
	 * 
	 */

	public AssociationList getOwningPages() throws MdException {

		// The first call loads the list from the server; later calls return the cached list unless
		// it has been flagged for a server refresh.
		if (OwningPages == null) {
			OwningPages = getAssociatedObjects("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);
		} else if (OwningPages.isGoToServerForAssoc()) {
			// Local edits are kept in the old list, and the fresh server copy is merged into it
			// rather than replacing it.
			AssociationList tempOwningPages = OwningPages;
			OwningPages = getAssociatedObjects("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);

			CMetadata tempPSPortalPage = null;
			// Walking the server list from last to first and inserting each entry at index 0
			// leaves the server order at the front. Example: local [B, X] and server [A, B]: B is
			// already local and moves to the front, giving [B, X]; A is new and not deleted,
			// giving [A, B, X]. Local-only entries such as X stay behind the server entries.
			for (int i = OwningPages.size()-1; i >= 0; i--) {
				tempPSPortalPage = (CMetadata) OwningPages.get(i);
				if (tempOwningPages.contains(tempPSPortalPage)) {  // move it to the begining 
					tempOwningPages.removeElement(tempPSPortalPage, false);
					tempOwningPages.insertElementAt(tempPSPortalPage, 0, false);
				}
				else {
					// A server entry that is missing locally is skipped when its FQID is recorded
					// among the local deleted items, so a pending local delete is not undone by
					// the refresh.
					if (tempOwningPages.getDeletedItems() == null || !tempOwningPages.getDeletedItems().contains(tempPSPortalPage.getFQID())) {
						tempOwningPages.insertElementAt(tempPSPortalPage, 0, false);
					}
				}
			}
			OwningPages = tempOwningPages;
			// Once the merge is done, state 32 is applied to the list through resetState.
			OwningPages.resetState(32);
		}
		// A list that has no association type is stamped with the owning page type, the
		// predecessor flag, this object as parent and the properties string.
		if (OwningPages.getAssociationType() == null) {
			OwningPages.setAssociationType("OwningPage-LayoutComponents");
			OwningPages.setIsPredAssoc(true);
			OwningPages.setParent(this);
			OwningPages.setProperties("110*10");
		}
		return OwningPages;
	}

	/**
	 * Loads and merges the list exactly as getOwningPages does, then treats the association as
	 * single-valued.
	 */
	public PSPortalPage getOwningPage() throws MdException {

		if (OwningPages == null) {
			OwningPages = getAssociatedObjects("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);
		} else if (OwningPages.isGoToServerForAssoc()) {
			AssociationList tempOwningPages = OwningPages;
			OwningPages = getAssociatedObjects("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);

			CMetadata tempPSPortalPage = null;
			for (int i = OwningPages.size()-1; i >= 0; i--) {
				tempPSPortalPage = (CMetadata) OwningPages.get(i);
				if (tempOwningPages.contains(tempPSPortalPage)) {  // move it to the begining 
					tempOwningPages.removeElement(tempPSPortalPage, false);
					tempOwningPages.insertElementAt(tempPSPortalPage, 0, false);
				}
				else {
					if (tempOwningPages.getDeletedItems() == null || !tempOwningPages.getDeletedItems().contains(tempPSPortalPage.getFQID())) {
						tempOwningPages.insertElementAt(tempPSPortalPage, 0, false);
					}
				}
			}
			OwningPages = tempOwningPages;
			OwningPages.resetState(32);
		}
		if (OwningPages != null && OwningPages.getAssociationType() == null) {
			OwningPages.setAssociationType("OwningPage-LayoutComponents");
			OwningPages.setIsPredAssoc(true);
			OwningPages.setParent(this);
			OwningPages.setProperties("110*10");
		}
		// An empty list yields null; otherwise only the first entry is returned, and it is cast to
		// PSPortalPage.
		if (OwningPages.size() == 0){
			return null;
		}
		else {
			return (PSPortalPage)OwningPages.get(0);
		}
	}
	public AssociationList getPortlets() throws MdException {

		if (Portlets == null) {
			// Portlets load with the predecessor flag false and their own type and properties, but
			// otherwise follow the same lazy load and refresh merge as the owning pages.
			Portlets = getAssociatedObjects("LayoutComponents-Portlets",
					"Portlets", false, "0*0*00", this);
		} else if (Portlets.isGoToServerForAssoc()) {
			AssociationList tempPortlets = Portlets;
			Portlets = getAssociatedObjects("LayoutComponents-Portlets",
					"Portlets", false, "0*0*00", this);
			CMetadata tempPSPortlet = null;
			for (int i = Portlets.size()-1; i >= 0; i--) {
				tempPSPortlet = (CMetadata) Portlets.get(i);
				if (tempPortlets.contains(tempPSPortlet)) {  // move it to the beginning
					tempPortlets.removeElement(tempPSPortlet, false);
					tempPortlets.insertElementAt(tempPSPortlet, 0, false);
				}
				else {
					// As with owning pages, server entries whose FQID is among the locally deleted
					// items are not brought back by the refresh.
					if (tempPortlets.getDeletedItems() == null || !tempPortlets.getDeletedItems().contains(tempPSPortlet.getFQID())) {
						tempPortlets.insertElementAt(tempPSPortlet, 0, false);
					}
				}
			}
			Portlets = tempPortlets;
			Portlets.resetState(32);
		}
		if (Portlets != null && Portlets.getAssociationType() == null) {
			Portlets.setAssociationType("LayoutComponents-Portlets");
			Portlets.setIsPredAssoc(false);
			Portlets.setParent(this);
			Portlets.setProperties("0*0*00");
		}
		return Portlets;
	}

	public AssociationList getOwningPages(boolean fromServer)
			throws MdException {

		// With true, the cached list is replaced outright by a fresh server load, with no merge,
		// so unsaved local edits in the old list are no longer held by this field.
		if (fromServer) {
			OwningPages = getAssociatedObjects("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);
		} else if (OwningPages == null) {
			// With false and nothing cached, a new list is created locally without any server
			// call, so this path never loads server data.
			OwningPages = new AssociationList("OwningPage-LayoutComponents",
					"OwningPage", true, "110*10", this);
		}

		if (OwningPages != null && OwningPages.getAssociationType() == null) {
			OwningPages.setAssociationType("OwningPage-LayoutComponents");
			OwningPages.setIsPredAssoc(true);
			OwningPages.setParent(this);
			OwningPages.setProperties("110*10");
		}
		return OwningPages;
	}

	public AssociationList getPortlets(boolean fromServer) throws MdException {

		if (fromServer) {
			Portlets = getAssociatedObjects("LayoutComponents-Portlets",
					"Portlets", false, "0*0*00", this);
		} else if (Portlets == null) {
			Portlets = new AssociationList("LayoutComponents-Portlets",
					"Portlets", false, "0*0*00", this);
		}

		if (Portlets != null && Portlets.getAssociationType() == null) {
			Portlets.setAssociationType("LayoutComponents-Portlets");
			Portlets.setIsPredAssoc(false);
			Portlets.setParent(this);
			Portlets.setProperties("0*0*00");
		}
		return Portlets;
	}

	public void setOwningPages(AssociationList testOwningPages) {

		// The given list is used as is and may be null, which simply clears the association.
		OwningPages = testOwningPages;

		if (OwningPages != null) {

			if (OwningPages.getAssociationType() == null) {
				OwningPages.setAssociationType("OwningPage-LayoutComponents");
				OwningPages.setIsPredAssoc(true);
				OwningPages.setParent(this);
				OwningPages.setProperties("110*10");

				// The opposite side is updated only when this method had to stamp the list, so a
				// list that already has a type is not re-linked here.
				OwningPages.updateOppositeSideAssn();

			}

			// Marks this object as changed only when the list state is nonzero and its lowest bit
			// is clear. Example: state 32 gives 32 & 1 = 0, so this object is marked; state 1 or
			// state 0 leaves it unchanged.
			if (((OwningPages.getState() & 1) <= 0)
					&& (OwningPages.getState() != 0)) {
				setState(1);

				addElementToChangeList(this);
			}

		}

	}

	public void setOwningPages(AssociationList testOwningPages, int testState) {

		OwningPages = testOwningPages;

		if (OwningPages != null && OwningPages.getAssociationType() == null) {
			OwningPages.setAssociationType("OwningPage-LayoutComponents");
			OwningPages.setIsPredAssoc(true);
			OwningPages.setParent(this);
			OwningPages.setProperties("110*10");

			OwningPages.updateOppositeSideAssn();
		}

		// Unlike the one-argument setter, this checks the requested state instead of the list's
		// current one: any value other than 1, including 0, marks this object as changed.
		if (testState != 1) {
			setState(1);

			addElementToChangeList(this);
		}

		// The list takes the requested state after any stamping, so the state is not lost to
		// stamping.
		if (OwningPages != null)
			OwningPages.setState(testState);
	}

	public void setOwningPage(PSPortalPage page) {
		if (OwningPages == null){
			OwningPages = new AssociationList("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
		}
		// When the list holds exactly one page, that page is removed first, so the new page takes
		// index 0 rather than being placed ahead of the old one.
		if (OwningPages.size() == 1){
			OwningPages.removeElementAt(0);
		}
		
		OwningPages.set(0, page);
		// The opposite side is updated on every call, and this object is always marked as changed,
		// whether or not the page differs from the previous one.
		OwningPages.updateOppositeSideAssn();

		this.setState(1);

		addElementToChangeList(this);
	}
	
	public void setPortlets(AssociationList testPortlets) {

		Portlets = testPortlets;

		if (Portlets != null) {

			if (Portlets.getAssociationType() == null) {
				Portlets.setAssociationType("LayoutComponents-Portlets");
				Portlets.setIsPredAssoc(false);
				Portlets.setParent(this);
				Portlets.setProperties("0*0*00");

				Portlets.updateOppositeSideAssn();

			}

			// Uses the same bit test as the owning page setter: a nonzero list state with bit 1
			// clear marks this object and queues it on the change list.
			if (((Portlets.getState() & 1) <= 0)
					&& (Portlets.getState() != 0)) {
				setState(1);

				addElementToChangeList(this);
			}

		}

	}

	public void setPortlets(AssociationList testPortlets, int testState) {

		Portlets = testPortlets;

		if (Portlets != null && Portlets.getAssociationType() == null) {
			Portlets.setAssociationType("LayoutComponents-Portlets");
			Portlets.setIsPredAssoc(false);
			Portlets.setParent(this);
			Portlets.setProperties("0*0*00");

			Portlets.updateOppositeSideAssn();
		}

		// Any requested state other than 1 marks this object as changed before that state is
		// applied to the portlet list.
		if (testState != 1) {
			setState(1);

			addElementToChangeList(this);
		}

		if (Portlets != null)
			Portlets.setState(testState);
	}

}
