/*
 * Portlet metadata object that adds one string attribute, portletType, and two association lists,
 * LayoutComponents and AssociatedContentCollections, to the associations it inherits. Attribute
 * values and their per-attribute state codes are exported and imported through pooled maps keyed
 * by attribute name. Associations are read or replaced by name through two parallel if-chains.
 * Each association list is created empty or fetched on first access. Every path that installs a
 * list without an association type stamps it with its type, predecessor flag, parent and property
 * string. Setters record a change by setting the object state to 1 and adding the object to the
 * change list, and resetStates clears these marks.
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
 * Fields and helpers not declared here, such as m_strName, Changes, Keywords, getAssociatedObjects
 * and addElementToChangeList, are inherited through RootImpl.
 */
public class PSPortletImpl extends RootImpl implements PSPortlet {
	// ---------- object attributes declaration

	protected String portletType = "";
	/**
	 * State code for portletType: 0 until set, 1 after the one-argument setter, the caller's code
	 * after the two-argument setter, and 2 after resetStates if it was non-zero.
	 */
	protected int portletTypeState = 0;
	/**
	 * Reported to callers through getportletTypeMaxLength.
	 */
	protected final int portletTypeMaxLength = 128;

	// ------- object assocs declaration
	protected AssociationList LayoutComponents;
	/**
	 * Both lists start null and are created or fetched on first access by the getters below.
	 */
	protected AssociationList AssociatedContentCollections;

	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() {
		super.initializePredObjects();
		// Only LayoutComponents is registered as a predecessor association, matching the
		// isPredAssoc true stamped on that list and the false stamped on
		// AssociatedContentCollections.
		predObjects.add("LayoutComponents");

	}

	public void resetStates() {
		super.resetStates();

		// A non-zero state becomes 2, while an attribute that was never touched stays at 0.
		if (portletTypeState != 0)
			setportletTypeState(2);
		if (LayoutComponents != null)
			LayoutComponents.resetState(1, true);
		if (AssociatedContentCollections != null)
			AssociatedContentCollections.resetState(1, true);
		// Runs after the parent reset and the per-list resets, so the object itself ends with
		// state 0.
		setState(0);
	}

	public Map getAttrs() {
		MapPool.instance();
		// The map is taken from MapPool rather than allocated here, and its keys are the same
		// names that setAttrs reads.
		Map map = MapPool.getMap();
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		// Raw values are stored here, while setAttrs casts each value to MdObjectAttribute, so
		// this map cannot be passed straight back into setAttrs.
		map.put("portletType", this.portletType);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);

		return map;
	}

	/**
	 * Every value present must be an MdObjectAttribute or the cast throws ClassCastException. An
	 * absent key leaves that attribute unchanged. Each present key is applied with its own state
	 * through the two-argument setter, so a state without bit 1 does not mark the object changed.
	 */
	public void setAttrs(Map map) {

		MdObjectAttribute attr0 = null;
		if ((attr0 = (MdObjectAttribute) map.get("Name")) != null)
			this.setName(attr0.getAttributeValue(), attr0.getAttributeState());
		Object obj0 = null;

		MdObjectAttribute attr1 = null;
		if ((attr1 = (MdObjectAttribute) map.get("Desc")) != null)
			this.setDesc(attr1.getAttributeValue(), attr1.getAttributeState());
		Object obj1 = null;

		MdObjectAttribute attr2 = null;
		if ((attr2 = (MdObjectAttribute) map.get("Id")) != null)
			this.setId(attr2.getAttributeValue(), attr2.getAttributeState());
		Object obj2 = null;

		MdObjectAttribute attr3 = null;
		if ((attr3 = (MdObjectAttribute) map.get("MetadataCreated")) != null)
			this.setMetadataCreated(attr3.getAttributeValue(),
					attr3.getAttributeState());
		Object obj3 = null;

		MdObjectAttribute attr4 = null;
		if ((attr4 = (MdObjectAttribute) map.get("MetadataUpdated")) != null)
			this.setMetadataUpdated(attr4.getAttributeValue(),
					attr4.getAttributeState());
		Object obj4 = null;

		MdObjectAttribute attr5 = null;
		if ((attr5 = (MdObjectAttribute) map.get("portletType")) != null)
			this.setportletType(attr5.getAttributeValue(),
					attr5.getAttributeState());
		Object obj5 = null;

		MdObjectAttribute attr6 = null;
		if ((attr6 = (MdObjectAttribute) map.get("LockedBy")) != null)
			this.setLockedBy(attr6.getAttributeValue(),
					attr6.getAttributeState());
		Object obj6 = null;

		MdObjectAttribute attr7 = null;
		if ((attr7 = (MdObjectAttribute) map.get("ChangeState")) != null)
			this.setChangeState(attr7.getAttributeValue(),
					attr7.getAttributeState());
		Object obj7 = null;

	}

	public Map getAttrsStates() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever state is stored for it.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated",
				Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",
				Converter.toInteger(m_strMetadataUpdatedState));
		map.put("portletType", Converter.toInteger(portletTypeState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Keys here are the association names accepted by setMdObjectAssociation and
	 * getMdObjectAssociation, such as UsingPrototype and AssociatedContentCollection. Values are
	 * null for lists never loaded.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("LayoutComponents", LayoutComponents);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedContentCollection", AssociatedContentCollections);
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);

		return map;
	}

	public void setMdObjectAssociation(AssociationList assoc) {
		// assoc must be non-null, and the setter is chosen by the list's own association name.
		String assocName = assoc.getAssociationName();

		if (assocName.equals("Changes"))
			this.setChanges(assoc);
		else if (assocName.equals("Keywords"))
			this.setKeywords(assoc);
		else if (assocName.equals("LayoutComponents"))
			this.setLayoutComponents(assoc);
		else if (assocName.equals("Notes"))
			this.setNotes(assoc);
		else if (assocName.equals("TargetTransformations"))
			this.setTargetTransformations(assoc);
		else if (assocName.equals("UsingPrototype"))
			this.setUsingPrototypes(assoc);
		else if (assocName.equals("AccessControls"))
			this.setAccessControls(assoc);
		else if (assocName.equals("AssociatedContentCollection"))
			this.setAssociatedContentCollections(assoc);
		else if (assocName.equals("Documents"))
			this.setDocuments(assoc);
		else if (assocName.equals("Extensions"))
			this.setExtensions(assoc);
		else if (assocName.equals("ExternalIdentities"))
			this.setExternalIdentities(assoc);
		else if (assocName.equals("Groups"))
			this.setGroups(assoc);
		else if (assocName.equals("Implementors"))
			this.setImplementors(assoc);
		else if (assocName.equals("LocalizedAttributes"))
			this.setLocalizedAttributes(assoc);
		else if (assocName.equals("PrimaryPropertyGroup"))
			this.setPrimaryPropertyGroups(assoc);
		else if (assocName.equals("Properties"))
			this.setProperties(assoc);
		else if (assocName.equals("PropertySets"))
			this.setPropertySets(assoc);
		else if (assocName.equals("ResponsibleParties"))
			this.setResponsibleParties(assoc);
		else if (assocName.equals("SourceTransformations"))
			this.setSourceTransformations(assoc);
		else if (assocName.equals("SpecSourceTransformations"))
			this.setSpecSourceTransformations(assoc);
		else if (assocName.equals("SpecTargetTransformations"))
			this.setSpecTargetTransformations(assoc);
		else if (assocName.equals("Timestamps"))
			this.setTimestamps(assoc);
		else if (assocName.equals("Trees"))
			this.setTrees(assoc);
		else if (assocName.equals("UsedByPrototypes"))
			this.setUsedByPrototypes(assoc);
		else if (assocName.equals("Variables"))
			this.setVariables(assoc);
		else {
			// An unknown name is only printed; no field changes and no exception is thrown.
			Util
					.printOutputln("ERROR:  No association Found for Name: "
							+ assocName);
		}
	}

	/**
	 * Calls each getter with false, so nothing is fetched here: a missing list is created empty
	 * and cached instead.
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws MdException {

		if (assocName.equals("Changes"))
			return this.getChanges(false);
		else if (assocName.equals("Keywords"))
			return this.getKeywords(false);
		else if (assocName.equals("LayoutComponents"))
			return this.getLayoutComponents(false);
		else if (assocName.equals("Notes"))
			return this.getNotes(false);
		else if (assocName.equals("TargetTransformations"))
			return this.getTargetTransformations(false);
		else if (assocName.equals("UsingPrototype"))
			return this.getUsingPrototypes(false);
		else if (assocName.equals("AccessControls"))
			return this.getAccessControls(false);
		else if (assocName.equals("AssociatedContentCollection"))
			return this.getAssociatedContentCollections(false);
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
		else {
			Util
					.printOutputln("ERROR:  No association Found for Name: "
							+ assocName);
			// Null tells the caller that the association name was not recognised.
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs, but keyed by the plural names UsingPrototypes,
	 * AssociatedContentCollections and PrimaryPropertyGroups.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("LayoutComponents", LayoutComponents);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedContentCollections", AssociatedContentCollections);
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);

		return map;
	}

	// -----------------------get attributes---------------------------------
	public String getportletType() {
		return portletType;
	}

	public int getportletTypeState() {
		return portletTypeState;
	}

	public int getportletTypeMaxLength() {
		return portletTypeMaxLength;
	}

	// ----- Getter for Assoc properties

	public AssociationList getLayoutComponents() throws MdException {
		// On first access the list is fetched through getAssociatedObjects.
		if (LayoutComponents == null)
			LayoutComponents = getAssociatedObjects(
					"LayoutComponents-Portlets", "LayoutComponents", true,
					"0*0*00", this);
		else {
			// When the cached list asks for a refresh, a fresh list is fetched and merged into the
			// cached one, so entries held only locally are kept.
			if (LayoutComponents.isGoToServerForAssoc()) {
				AssociationList local_copy = LayoutComponents;
				LayoutComponents = getAssociatedObjects(
						"LayoutComponents-Portlets", "LayoutComponents", true,
						"0*0*00", this);
				// Walking the fresh list backwards and inserting each item at index 0 puts the
				// fresh items at the front in their fetched order, followed by entries held only
				// locally. Example: with fresh [A,B] and local [B,C], B moves to the front giving
				// [B,C], then A is inserted giving [A,B,C].
				for (int i = LayoutComponents.size() - 1; i >= 0; i--) {
					CMetadata CM = (CMetadata) LayoutComponents.get(i);
					if (local_copy.contains(CM)) {
						local_copy.removeElement(CM, false);
						local_copy.insertElementAt(CM, 0, false);

					} else {
						// A fetched item is skipped if its FQID is among the local deleted items,
						// so the refresh does not bring back a local removal.
						if (local_copy.getDeletedItems() == null
								|| (!local_copy.getDeletedItems().contains(CM.getFQID())))
							local_copy.insertElementAt(CM, 0, false);
					}
				}
				// The merged cached object is kept in place of the fresh one, so other references
				// to it see the merged contents; it then gets resetState(32).
				LayoutComponents = local_copy;
				LayoutComponents.resetState(32);
			}
		}
		// Type, predecessor flag, parent and property string are stamped only on a list that has
		// no type yet.
		if (LayoutComponents != null
				&& LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
		}
		return LayoutComponents;
	}

	public AssociationList getAssociatedContentCollections()
			throws MdException {
		if (AssociatedContentCollections == null)
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false, "010100", this);
		else {
			// Same refresh-and-merge as in getLayoutComponents, with false as the predecessor flag
			// and "010100" as the property string.
			if (AssociatedContentCollections.isGoToServerForAssoc()) {
				AssociationList local_copy = AssociatedContentCollections;
				AssociatedContentCollections = getAssociatedObjects(
						"AssociatedPSPortlet-AssociatedContentCollection",
						"AssociatedContentCollection", false, "010100", this);
				for (int i = AssociatedContentCollections.size() - 1; i >= 0; i--) {
					CMetadata CM = (CMetadata) AssociatedContentCollections
							.get(i);
					if (local_copy.contains(CM)) {
						local_copy.removeElement(CM, false);
						local_copy.insertElementAt(CM, 0, false);

					} else {
						if (local_copy.getDeletedItems() == null
								|| (!local_copy.getDeletedItems().contains(CM.getFQID())))
							local_copy.insertElementAt(CM, 0, false);
					}
				}
				AssociatedContentCollections = local_copy;
				AssociatedContentCollections.resetState(32);
			}
		}
		if (AssociatedContentCollections != null
				&& AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections
					.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
		return AssociatedContentCollections;
	}

	/**
	 * Single-object view of the same association: loads the list the same way as
	 * getAssociatedContentCollections, then returns its first element cast to Tree.
	 */
	public com.ralnoro.metadata.Tree getAssociatedContentCollection()
			throws MdException {
		if (AssociatedContentCollections == null)
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false, "010100", this);
		else {
			if (AssociatedContentCollections.isGoToServerForAssoc()) {
				AssociationList local_copy = AssociatedContentCollections;
				AssociatedContentCollections = getAssociatedObjects(
						"AssociatedPSPortlet-AssociatedContentCollection",
						"AssociatedContentCollection", false, "010100", this);
				for (int i = AssociatedContentCollections.size() - 1; i >= 0; i--) {
					CMetadata CM = (CMetadata) AssociatedContentCollections
							.get(i);
					if (local_copy.contains(CM)) {
						local_copy.removeElement(CM, false);
						local_copy.insertElementAt(CM, 0, false);

					} else {
						if (local_copy.getDeletedItems() == null
								|| (!local_copy.getDeletedItems().contains(CM.getFQID())))
							local_copy.insertElementAt(CM, 0, false);
					}
				}
				AssociatedContentCollections = local_copy;
				AssociatedContentCollections.resetState(32);
			}
		}
		if (AssociatedContentCollections != null
				&& AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections
					.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
		// An empty list yields null, and when there are several elements only the one at index 0
		// is returned.
		if (AssociatedContentCollections.size() == 0) {
			return null;
		} else
			return (com.ralnoro.metadata.Tree) AssociatedContentCollections.get(0);
	}

	// ------------------get Assoc; goes to the server only when forced,
	// otherwise returns the cached or a new empty list

	public AssociationList getLayoutComponents(boolean callFromImpl)
			throws MdException {

		// true always fetches and replaces the cached list, with no merge of local entries; false
		// never fetches.
		if (callFromImpl)
			LayoutComponents = getAssociatedObjects(
					"LayoutComponents-Portlets", "LayoutComponents", true,
					"0*0*00", this);
		else if (LayoutComponents == null)
			LayoutComponents = new AssociationList("LayoutComponents-Portlets",
					"LayoutComponents", true, "0*0*00", this);

		if (LayoutComponents != null
				&& LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
		}
		return LayoutComponents;
	}

	public AssociationList getAssociatedContentCollections(boolean callFromImpl)
			throws MdException {

		// Same rule as the LayoutComponents variant: true fetches and replaces, false returns the
		// cached list or caches a new empty one.
		if (callFromImpl)
			AssociatedContentCollections = getAssociatedObjects(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false, "010100", this);
		else if (AssociatedContentCollections == null)
			AssociatedContentCollections = new AssociationList(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false, "010100", this);

		if (AssociatedContentCollections != null
				&& AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections
					.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
		return AssociatedContentCollections;
	}

	// ------------------set attributes---------------------------------------
	public void setportletType(String portletType) {
		this.portletType = portletType;
		// The one-argument setter always marks both the attribute (state 1) and the object as
		// changed.
		setportletTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setportletType(String portletType, int state) {
		this.portletType = portletType;
		setportletTypeState(state);
		// Only bit 1 marks a change. State 3 gives 3 & 1 = 1 and the object is queued, while state
		// 2 gives 0 and only the attribute state is stored.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setportletTypeState(int portletTypeState) {
		this.portletTypeState = portletTypeState;
	}

	// -------------------Setter for assoc properties

	public void setLayoutComponents(AssociationList AssocObj) {
		LayoutComponents = AssocObj;
		if (LayoutComponents != null) {

			if (LayoutComponents.getAssociationType() == null) {
				LayoutComponents.setAssociationType("LayoutComponents-Portlets");
				LayoutComponents.setIsPredAssoc(true);
				LayoutComponents.setParent(this);
				LayoutComponents.setProperties("0*0*00");
				// updateOppositeSideAssn runs only when the list is stamped here, not for a list
				// that already had a type.
				LayoutComponents.updateOppositeSideAssn();
			}
			// The owner is marked changed when the list state is non-zero with bit 1 clear, such
			// as 2 or 4; states 0, 1 and 3 leave the owner as it is.
			if ((LayoutComponents.getState() & 1) <= 0
					&& LayoutComponents.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	public void setLayoutComponents(AssociationList AssocObj, int flag) {
		LayoutComponents = AssocObj;
		if (LayoutComponents != null
				&& LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
			LayoutComponents.updateOppositeSideAssn();
		}

		// Any flag other than 1 marks the owner changed, even when the list is null; flag 1 leaves
		// the owner untouched.
		if (flag != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// The list then takes flag as its own state.
		if (LayoutComponents != null)
			LayoutComponents.setState(flag);
	}

	public void setAssociatedContentCollections(AssociationList AssocObj) {
		AssociatedContentCollections = AssocObj;
		if (AssociatedContentCollections != null) {

			if (AssociatedContentCollections.getAssociationType() == null) {
				AssociatedContentCollections
						.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
				AssociatedContentCollections.setIsPredAssoc(false);
				AssociatedContentCollections.setParent(this);
				AssociatedContentCollections.setProperties("010100");
				AssociatedContentCollections.updateOppositeSideAssn();
			}
			// Same owner rule as setLayoutComponents: a non-zero list state with bit 1 clear marks
			// the owner changed.
			if ((AssociatedContentCollections.getState() & 1) <= 0
					&& AssociatedContentCollections.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}

		}
	}

	public void setAssociatedContentCollections(AssociationList AssocObj,
			int flag) {
		AssociatedContentCollections = AssocObj;
		if (AssociatedContentCollections != null
				&& AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections
					.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
			AssociatedContentCollections.updateOppositeSideAssn();
		}

		// As in the flagged LayoutComponents setter, a flag other than 1 marks the owner changed,
		// and then the list takes flag as its state.
		if (flag != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (AssociatedContentCollections != null)
			AssociatedContentCollections.setState(flag);
	}

	/**
	 * Treats the association as holding one object: creates the list if needed, drops an existing
	 * single element, puts AssocObj at index 0, and always marks the owner changed.
	 */
	public void setAssociatedContentCollection(
			com.ralnoro.metadata.Tree AssocObj) {
		if (AssociatedContentCollections == null)
			AssociatedContentCollections = new AssociationList(
					"AssociatedPSPortlet-AssociatedContentCollection",
					"AssociatedContentCollection", false, "010100", this);
		if (AssociatedContentCollections.size() == 1)
			AssociatedContentCollections.removeElementAt(0);
		AssociatedContentCollections.set(0, AssocObj);
		// Runs on every call, whereas the list setters call it only when stamping a list that had
		// no type.
		AssociatedContentCollections.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}
}
