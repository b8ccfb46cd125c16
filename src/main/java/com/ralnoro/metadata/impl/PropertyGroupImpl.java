/*
 * Models a property-group metadata object: three integer attributes (IsVisible, Minimum, Maximum),
 * each paired with a state code, plus five association lists, with the remaining attributes and
 * lists inherited from LocalizedTypeImpl. Callers can read and write it generically through
 * name-keyed maps (getAttrs/setAttrs, getAttrsStates, getAssocs) or through association-name
 * dispatch (setMdObjectAssociation/getMdObjectAssociation). The no-argument list getters load
 * lazily through the inherited five-argument getAssociatedObjects loader. When a cached list
 * reports isGoToServerForAssoc, they reload it and merge the fresh items into the local copy.
 * Setters mark the object changed with setState(1) plus addElementToChangeList(this), and
 * resetStates clears those marks afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class PropertyGroupImpl extends LocalizedTypeImpl implements PropertyGroup {

	/**
	 * Each int value has a companion ...State int. The setters treat bit 1 of a state as meaning
	 * the value was changed locally, and resetStates rewrites any nonzero state to 2.
	 */
	protected int IsVisible;
	protected int IsVisibleState;

	protected int Minimum;
	protected int MinimumState;

	protected int Maximum;

	protected int MaximumState;

	/**
	 * Null until a getter or setter first fills it. The single-valued accessors
	 * getAssociatedObject and setAssociatedObject work on element 0 of this list.
	 */
	protected AssociationList AssociatedObjects;

	protected AssociationList Customizers;

	/**
	 * Backs both getParentGroups and the single-valued getParentGroup/setParentGroup, which use
	 * element 0.
	 */
	protected AssociationList ParentGroups;

	/**
	 * GroupedProperties and SubpropertyGroups are the two lists built with setIsPredAssoc(false),
	 * and they are the ones initializePredObjects leaves out.
	 */
	protected AssociationList GroupedProperties;

	protected AssociationList SubpropertyGroups;

	/**
	 * Starts every value and state at 0 and every list at null, so the first call to a list getter
	 * triggers the lazy load rather than returning a stale list.
	 */
	public PropertyGroupImpl() {
		IsVisible = 0;
		IsVisibleState = 0;
		Minimum = 0;
		MinimumState = 0;
		Maximum = 0;
		MaximumState = 0;
		AssociatedObjects = null;
		Customizers = null;
		ParentGroups = null;
		GroupedProperties = null;
		SubpropertyGroups = null;
	}

	/**
	 * Adds nothing of its own; the required objects are whatever the superclass registers.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers the three associations whose lists are flagged setIsPredAssoc(true) elsewhere in
	 * this class; the names here must stay in step with those flags.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("AssociatedObjects");
		predObjects.add("Customizers");
		predObjects.add("ParentGroups");
	}

	/**
	 * Runs after changes have been recorded. It downgrades attribute states, resets each loaded
	 * list, and finally clears the object's own state. Lists that were never loaded (still null)
	 * are skipped.
	 */
	public void resetStates() {
		super.resetStates();
		// A zero state stays 0, meaning never set; any other code, whether 1 or 3, becomes 2.
		if (IsVisibleState != 0)
			setIsVisibleState(2);
		if (MinimumState != 0)
			setMinimumState(2);
		if (MaximumState != 0)
			setMaximumState(2);
		// All five lists get the same resetState(1, true) call. Lists that exist only in the
		// superclass are left to super.resetStates above.
		if (AssociatedObjects != null)
			AssociatedObjects.resetState(1, true);
		if (Customizers != null)
			Customizers.resetState(1, true);
		if (ParentGroups != null)
			ParentGroups.resetState(1, true);
		if (GroupedProperties != null)
			GroupedProperties.resetState(1, true);
		if (SubpropertyGroups != null)
			SubpropertyGroups.resetState(1, true);
		// Done last, so the object ends unmarked regardless of what the list resets did.
		setState(0);
	}

	/**
	 * Builds a name-to-value map for serialisation. The int attributes go in as strings and the
	 * inherited fields go in as stored, so a value that was never set may appear as null.
	 */
	public Map getAttrs() {
		com.ralnoro.metadata.MapPool.instance();
		Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		// For example, a Minimum of 3 is put in as the string form Converter gives for 3, not as
		// an Integer.
		map.put("IsVisible", Converter.toString(IsVisible));
		map.put("Minimum", Converter.toString(Minimum));
		map.put("Maximum", Converter.toString(Maximum));
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		return map;
	}

	/**
	 * Inverse of getAttrs. Every value in the map is expected to be an MdObjectAttribute, and a
	 * value of any other type throws ClassCastException. Absent keys are skipped, so a partial map
	 * updates only the attributes it names.
	 */
	public void setAttrs(Map map) {
		// Each attribute goes through the two-argument setter with the attribute's own state, so
		// whether the object lands on the change list depends on bit 1 of that state.
		Object obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("Name");
		if (obj != null)
			setName(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("Desc");
		if (obj != null)
			setDesc(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("Id");
		if (obj != null)
			setId(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataCreated");
		if (obj != null)
			setMetadataCreated(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("MetadataUpdated");
		if (obj != null)
			setMetadataUpdated(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		// The string overload of setIsVisible is used here: an empty value becomes 0, and a
		// non-numeric value throws NumberFormatException.
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("IsVisible");
		if (obj != null)
			setIsVisible(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("Minimum");
		if (obj != null)
			setMinimum(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("Maximum");
		if (obj != null)
			setMaximum(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("LockedBy");
		if (obj != null)
			setLockedBy(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
		obj = (com.ralnoro.metadata.MdObjectAttribute) map.get("ChangeState");
		if (obj != null)
			setChangeState(((com.ralnoro.metadata.MdObjectAttribute) (obj))
					.getAttributeValue(),
					((com.ralnoro.metadata.MdObjectAttribute) (obj))
							.getAttributeState());
		obj = null;
	}

	/**
	 * Mirrors getAttrs key for key but reports each attribute's state code as an Integer instead
	 * of its value.
	 */
	public Map getAttrsStates() {
		com.ralnoro.metadata.MapPool.instance();
		Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no tracked state in this method and is always reported as 2.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("IsVisible", Converter.toInteger(IsVisibleState));
		map.put("Minimum", Converter.toInteger(MinimumState));
		map.put("Maximum", Converter.toInteger(MaximumState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Collects the current list fields without loading anything, so lists not yet fetched appear
	 * as null values. The keys use the association names that setMdObjectAssociation accepts,
	 * including the singular AssociatedObject, ParentGroup, UsingPrototype and
	 * PrimaryPropertyGroup.
	 */
	public Map getAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("AssociatedObject", AssociatedObjects);
		map.put("Changes", Changes);
		map.put("Customizers", Customizers);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ParentGroup", ParentGroups);
		map.put("Resources", Resources);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("GroupedProperties", GroupedProperties);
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
		map.put("SubpropertyGroups", SubpropertyGroups);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Routes a list to its setter by assoc.getAssociationName(). A null name throws
	 * NullPointerException at the first equals call. An unrecognised name is only printed as an
	 * error, and the list is dropped.
	 */
	public void setMdObjectAssociation(AssociationList assoc) {
		String s = assoc.getAssociationName();
		// The single-argument setters are used here, so the owner is marked changed only when the
		// incoming list has a nonzero state with bit 1 clear.
		if (s.equals("AssociatedObject"))
			setAssociatedObjects(assoc);
		else if (s.equals("Changes"))
			setChanges(assoc);
		else if (s.equals("Customizers"))
			setCustomizers(assoc);
		else if (s.equals("Keywords"))
			setKeywords(assoc);
		else if (s.equals("Notes"))
			setNotes(assoc);
		else if (s.equals("ParentGroup"))
			setParentGroups(assoc);
		else if (s.equals("Resources"))
			setResources(assoc);
		else if (s.equals("TargetTransformations"))
			setTargetTransformations(assoc);
		else if (s.equals("UsingPrototype"))
			setUsingPrototypes(assoc);
		else if (s.equals("AccessControls"))
			setAccessControls(assoc);
		else if (s.equals("Documents"))
			setDocuments(assoc);
		else if (s.equals("Extensions"))
			setExtensions(assoc);
		else if (s.equals("ExternalIdentities"))
			setExternalIdentities(assoc);
		else if (s.equals("GroupedProperties"))
			setGroupedProperties(assoc);
		else if (s.equals("Groups"))
			setGroups(assoc);
		else if (s.equals("Implementors"))
			setImplementors(assoc);
		else if (s.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);
		else if (s.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assoc);
		else if (s.equals("Properties"))
			setProperties(assoc);
		else if (s.equals("PropertySets"))
			setPropertySets(assoc);
		else if (s.equals("ResponsibleParties"))
			setResponsibleParties(assoc);
		else if (s.equals("SourceTransformations"))
			setSourceTransformations(assoc);
		else if (s.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);
		else if (s.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);
		else if (s.equals("SubpropertyGroups"))
			setSubpropertyGroups(assoc);
		else if (s.equals("Timestamps"))
			setTimestamps(assoc);
		else if (s.equals("Trees"))
			setTrees(assoc);
		else if (s.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);
		else if (s.equals("Variables"))
			setVariables(assoc);
		else
			Util.printOutputln((new StringBuffer())
					.append("ERROR:  No association Found for Name: ")
					.append(s).toString());
	}

	/**
	 * Looks up a list by the same names getAssocs uses, always through the boolean getters with
	 * false. No loader call is made, and an unloaded list comes back as a new empty one rather
	 * than null.
	 */
	public AssociationList getMdObjectAssociation(String s) throws MdException {
		if (s.equals("AssociatedObject"))
			return getAssociatedObjects(false);
		if (s.equals("Changes"))
			return getChanges(false);
		if (s.equals("Customizers"))
			return getCustomizers(false);
		if (s.equals("Keywords"))
			return getKeywords(false);
		if (s.equals("Notes"))
			return getNotes(false);
		if (s.equals("ParentGroup"))
			return getParentGroups(false);
		if (s.equals("Resources"))
			return getResources(false);
		if (s.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (s.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (s.equals("AccessControls"))
			return getAccessControls(false);
		if (s.equals("Documents"))
			return getDocuments(false);
		if (s.equals("Extensions"))
			return getExtensions(false);
		if (s.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (s.equals("GroupedProperties"))
			return getGroupedProperties(false);
		if (s.equals("Groups"))
			return getGroups(false);
		if (s.equals("Implementors"))
			return getImplementors(false);
		if (s.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (s.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (s.equals("Properties"))
			return getProperties(false);
		if (s.equals("PropertySets"))
			return getPropertySets(false);
		if (s.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (s.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (s.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (s.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (s.equals("SubpropertyGroups"))
			return getSubpropertyGroups(false);
		if (s.equals("Timestamps"))
			return getTimestamps(false);
		if (s.equals("Trees"))
			return getTrees(false);
		if (s.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (s.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln((new StringBuffer())
					.append("ERROR:  No association Found for Name: ")
					.append(s).toString());
		// Reached only for an unrecognised name, after the error is printed; a null name throws
		// before this point.
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed by the plural names AssociatedObjects, ParentGroups,
	 * UsingPrototypes and PrimaryPropertyGroups for the four associations whose keys differ. A
	 * caller must pick the map whose keys it expects.
	 */
	public Map getAssocsWA() {
		com.ralnoro.metadata.MapPool.instance();
		Map map = com.ralnoro.metadata.MapPool.getMap();
		map.put("AssociatedObjects", AssociatedObjects);
		map.put("Changes", Changes);
		map.put("Customizers", Customizers);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("ParentGroups", ParentGroups);
		map.put("Resources", Resources);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("GroupedProperties", GroupedProperties);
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
		map.put("SubpropertyGroups", SubpropertyGroups);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * The plain value and state getters return fields directly and never trigger loading or change
	 * tracking.
	 */
	public int getIsVisible() {
		return IsVisible;
	}

	public int getIsVisibleState() {
		return IsVisibleState;
	}

	public int getMinimum() {
		return Minimum;
	}

	public int getMinimumState() {
		return MinimumState;
	}

	public int getMaximum() {
		return Maximum;
	}

	public int getMaximumState() {
		return MaximumState;
	}

	/**
	 * Lazy, merging getter. The first call loads the list. Later calls reuse it unless it reports
	 * isGoToServerForAssoc, in which case a fresh load is merged into the cached list so local
	 * additions survive.
	 */
	public AssociationList getAssociatedObjects() throws MdException {
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup", "AssociatedObject",
					true, "010100", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			// Keeps the cached list, which may hold unsaved local edits, while the field is
			// briefly overwritten by the fresh load.
			AssociationList temp = AssociatedObjects;

			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup", "AssociatedObject",
					true, "010100", this);
			// Walks the fresh items from last to first and puts each at index 0 of the cached
			// list, so they end up at the front in fresh order. Worked example: fresh [A,B,C],
			// cached [B,X], C's FQID among deleted items. C is skipped; B is removed and
			// reinserted, giving [B,X]; A is inserted, giving [A,B,X]. The local-only X stays
			// after them.
			for (int i = AssociatedObjects.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) AssociatedObjects.get(i);

				// An item already held is removed before being reinserted so it is not duplicated;
				// the false flags are passed on unchanged.
				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			// The merged cached list becomes the result, not the fresh one, so the list's identity
			// and its deleted-items record carry over.
			AssociatedObjects = temp;
			// Resets the merged list with state bit 1 << 5, which is 32.
			AssociatedObjects.resetState(1 << 5);
		}
		// Backfills type, pred flag, parent and property string on a list that arrived without a
		// type. The same values are used everywhere AssociatedObjects is built.
		if (AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		return AssociatedObjects;
	}

	/**
	 * Single-valued view of AssociatedObjects. It loads and merges exactly as
	 * getAssociatedObjects() does, then returns only the first element.
	 */
	public Root getAssociatedObject() throws MdException {
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup", "AssociatedObject",
					true, "010100", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			AssociationList temp = AssociatedObjects;

			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup", "AssociatedObject",
					true, "010100", this);
			for (int i = AssociatedObjects.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) AssociatedObjects.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			AssociatedObjects = temp;
			AssociatedObjects.resetState(1 << 5);
		}
		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		// An empty list yields null rather than an exception; otherwise element 0 is cast to Root.
		if (this.AssociatedObjects.size() == 0)
			return null;
		else
			return (Root) this.AssociatedObjects.get(0);
	}

	/**
	 * Same lazy-load-and-merge flow as getAssociatedObjects(), with the Customizers-PropertyGroups
	 * type and the property string 0*0*00 passed through unchanged.
	 */
	public AssociationList getCustomizers() throws MdException {
		if (Customizers == null) {
			Customizers = getAssociatedObjects("Customizers-PropertyGroups",
					"Customizers", true, "0*0*00", this);
		} else if (Customizers.isGoToServerForAssoc()) {
			AssociationList temp = Customizers;

			Customizers = getAssociatedObjects("Customizers-PropertyGroups",
					"Customizers", true, "0*0*00", this);
			for (int i = Customizers.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) Customizers.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			Customizers = temp;
			Customizers.resetState(1 << 5);
		}
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}

	/**
	 * Same flow for the ParentGroup side of ParentGroup-SubpropertyGroups; SubpropertyGroups is
	 * the other side of that same association type.
	 */
	public AssociationList getParentGroups() throws MdException {
		if (ParentGroups == null) {
			ParentGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		} else if (ParentGroups.isGoToServerForAssoc()) {
			AssociationList temp = ParentGroups;

			ParentGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
			for (int i = ParentGroups.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) ParentGroups.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			ParentGroups = temp;
			ParentGroups.resetState(1 << 5);
		}
		if (ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		return ParentGroups;
	}

	/**
	 * Single-valued view of ParentGroups. It returns element 0 cast to PropertyGroup, or null when
	 * the list is empty.
	 */
	public PropertyGroup getParentGroup() throws MdException {
		if (ParentGroups == null) {
			ParentGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		} else if (ParentGroups.isGoToServerForAssoc()) {
			AssociationList temp = ParentGroups;

			ParentGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
			for (int i = ParentGroups.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) ParentGroups.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			ParentGroups = temp;
			ParentGroups.resetState(1 << 5);
		}
		if (ParentGroups != null && ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		if (this.ParentGroups.size() == 0)
			return null;
		else
			return (PropertyGroup) this.ParentGroups.get(0);
	}

	/**
	 * Same merge flow, but the list is built and backfilled with the pred flag false, matching its
	 * absence from initializePredObjects.
	 */
	public AssociationList getGroupedProperties() throws MdException {
		if (GroupedProperties == null) {
			GroupedProperties = getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		} else if (GroupedProperties.isGoToServerForAssoc()) {
			AssociationList temp = GroupedProperties;

			GroupedProperties = getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
			for (int i = GroupedProperties.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) GroupedProperties.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			GroupedProperties = temp;
			GroupedProperties.resetState(1 << 5);
		}
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
		}
		return GroupedProperties;
	}

	/**
	 * The SubpropertyGroups side of ParentGroup-SubpropertyGroups. It shares the type string with
	 * getParentGroups but uses its own association name and a false pred flag.
	 */
	public AssociationList getSubpropertyGroups() throws MdException {
		if (SubpropertyGroups == null) {
			SubpropertyGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		} else if (SubpropertyGroups.isGoToServerForAssoc()) {
			AssociationList temp = SubpropertyGroups;

			SubpropertyGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
			for (int i = SubpropertyGroups.size() - 1; i >= 0; --i) {
				CMetadata listValue = (CMetadata) SubpropertyGroups.get(i);

				if (temp.contains(listValue)) {
					temp.removeElement(listValue, false);
					temp.insertElementAt(listValue, 0, false);
				} else if (((temp.getDeletedItems() == null) || ((temp
						.getDeletedItems() != null) && !temp.getDeletedItems()
						.contains(listValue.getFQID()))))
					temp.insertElementAt(listValue, 0, false);
			}

			SubpropertyGroups = temp;
			SubpropertyGroups.resetState(1 << 5);
		}
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
		}
		return SubpropertyGroups;
	}

	/**
	 * With true, the list is always replaced by a fresh load, without the merge the no-argument
	 * getter does, so unsaved local changes in the old list are discarded. With false, the cached
	 * list is returned, or a new empty one if there was none, and the loader is never called.
	 */
	public AssociationList getAssociatedObjects(boolean isGoToServer)
			throws MdException {
		if (isGoToServer)
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-PrimaryPropertyGroup", "AssociatedObject",
					true, "010100", this);
		else if (AssociatedObjects == null)
			AssociatedObjects = new AssociationList(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
		}
		return AssociatedObjects;
	}

	/**
	 * Same true/false contract as getAssociatedObjects(boolean), for Customizers.
	 */
	public AssociationList getCustomizers(boolean isGoToServer)
			throws MdException {
		if (isGoToServer)
			Customizers = getAssociatedObjects("Customizers-PropertyGroups",
					"Customizers", true, "0*0*00", this);
		else if (Customizers == null)
			Customizers = new AssociationList("Customizers-PropertyGroups",
					"Customizers", true, "0*0*00", this);
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		return Customizers;
	}

	/**
	 * Same contract for ParentGroups; getMdObjectAssociation reaches this with false under the
	 * name ParentGroup.
	 */
	public AssociationList getParentGroups(boolean isGoToServer)
			throws MdException {
		if (isGoToServer)
			ParentGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		else if (ParentGroups == null)
			ParentGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		if (ParentGroups != null && ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
		}
		return ParentGroups;
	}

	/**
	 * Same contract for GroupedProperties, with the pred flag false.
	 */
	public AssociationList getGroupedProperties(boolean isGoToServer)
			throws MdException {
		if (isGoToServer)
			GroupedProperties = getAssociatedObjects(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		else if (GroupedProperties == null)
			GroupedProperties = new AssociationList(
					"AssociatedPropertyGroup-GroupedProperties",
					"GroupedProperties", false, "010*00", this);
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
		}
		return GroupedProperties;
	}

	/**
	 * Same contract for SubpropertyGroups, with the pred flag false.
	 */
	public AssociationList getSubpropertyGroups(boolean isGoToServer)
			throws MdException {
		if (isGoToServer)
			SubpropertyGroups = getAssociatedObjects(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		else if (SubpropertyGroups == null)
			SubpropertyGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "SubpropertyGroups",
					false, "010*00", this);
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
		}
		return SubpropertyGroups;
	}

	/**
	 * A direct edit: it always marks the value, its state and the object as changed and queues the
	 * object on the change list.
	 */
	public void setIsVisible(int _isVisible) {
		IsVisible = _isVisible;
		setIsVisibleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Used when loading or copying values. The change list is touched only when bit 1 of _state is
	 * set; for example, state 2 stores silently, while 3 marks the object changed.
	 */
	public void setIsVisible(int _isVisible, int _state) {
		IsVisible = _isVisible;
		setIsVisibleState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or empty text stores 0. Non-numeric text makes Integer.parseInt throw before anything
	 * is assigned, so the value and the states stay as they were.
	 */
	public void setIsVisible(String _isVisible) {
		if (_isVisible != null && _isVisible.length() > 0)
			IsVisible = Integer.parseInt(_isVisible);
		else
			IsVisible = 0;
		setIsVisibleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Combines the string parsing of the overload above with the state-bit rule of
	 * setIsVisible(int, int).
	 */
	public void setIsVisible(String _isVisible, int _state) {
		if (_isVisible != null && _isVisible.length() > 0)
			IsVisible = Integer.parseInt(_isVisible);
		else
			IsVisible = 0;
		setIsVisibleState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only, with no change-list entry; resetStates relies on this to downgrade
	 * states without re-marking the object.
	 */
	public void setIsVisibleState(int _state) {
		IsVisibleState = _state;
	}

	/**
	 * Minimum and Maximum follow exactly the four-overload pattern of IsVisible. No check ties
	 * Minimum to Maximum, so Minimum may exceed Maximum.
	 */
	public void setMinimum(int _minimum) {
		Minimum = _minimum;
		setMinimumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setMinimum(int _minimum, int _state) {
		Minimum = _minimum;
		setMinimumState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * For example, "5" stores 5, "" or null stores 0, and "x" throws NumberFormatException,
	 * leaving Minimum unchanged.
	 */
	public void setMinimum(String _minimum) {
		if (_minimum != null && _minimum.length() > 0)
			Minimum = Integer.parseInt(_minimum);
		else
			Minimum = 0;
		setMinimumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setMinimum(String _minimum, int _state) {
		if (_minimum != null && _minimum.length() > 0)
			Minimum = Integer.parseInt(_minimum);
		else
			Minimum = 0;
		setMinimumState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only, the same as setIsVisibleState.
	 */
	public void setMinimumState(int _state) {
		MinimumState = _state;
	}

	/**
	 * Same contract as setMinimum(int): the value is stored as is and the object is always marked
	 * changed.
	 */
	public void setMaximum(int _maximum) {
		Maximum = _maximum;
		setMaximumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setMaximum(int _maximum, int _state) {
		Maximum = _maximum;
		setMaximumState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Same parsing rules as setMinimum(String).
	 */
	public void setMaximum(String _maximum) {
		if (_maximum != null && _maximum.length() > 0)
			Maximum = Integer.parseInt(_maximum);
		else
			Maximum = 0;
		setMaximumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setMaximum(String _maximum, int _state) {
		if (_maximum != null && _maximum.length() > 0)
			Maximum = Integer.parseInt(_maximum);
		else
			Maximum = 0;
		setMaximumState(_state);
		if ((_state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only, the same as setIsVisibleState.
	 */
	public void setMaximumState(int _state) {
		MaximumState = _state;
	}

	/**
	 * Replaces the whole list. A null argument just clears the field, with no change tracking.
	 */
	public void setAssociatedObjects(AssociationList _AssociatedObjects) {
		AssociatedObjects = _AssociatedObjects;
		if (AssociatedObjects != null) {
			if (AssociatedObjects.getAssociationType() == null) {
				AssociatedObjects
						.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010100");
				// The opposite side is updated only when the list arrived untyped; a list that
				// already has a type is not re-linked here.
				AssociatedObjects.updateOppositeSideAssn();
			}
			// The owner is marked changed only for a nonzero list state with bit 1 clear. For
			// example, state 2 marks it, while states 1 and 0 do not.
			if ((AssociatedObjects.getState() & 1) <= 0
					&& AssociatedObjects.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, the owner's marking depends on _state and not on the list's
	 * own state, and the list is then forced to _state.
	 */
	public void setAssociatedObjects(AssociationList _AssociatedObjects,
			int _state) {
		AssociatedObjects = _AssociatedObjects;
		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
					.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010100");
			AssociatedObjects.updateOppositeSideAssn();
		}
		// Any _state other than 1 marks the owner changed, including 0 and 2; exactly 1 leaves the
		// owner unmarked.
		if (_state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// Applied after the owner check, so the list's previous state plays no part in the
		// decision.
		if (AssociatedObjects != null)
			AssociatedObjects.setState(_state);
	}

	/**
	 * Single-valued setter. It creates the list if needed, drops a sole existing element, puts
	 * root at index 0, relinks the opposite side and always marks the object changed.
	 */
	public void setAssociatedObject(Root root) {
		if (AssociatedObjects == null)
			AssociatedObjects = new AssociationList(
					"AssociatedObject-PrimaryPropertyGroup",
					"AssociatedObject", true, "010100", this);
		// Only a list of exactly one element is cleared first; a list holding two or more keeps
		// its elements before set(0, root) runs.
		if (AssociatedObjects.size() == 1)
			AssociatedObjects.removeElementAt(0);
		AssociatedObjects.set(0, root);
		AssociatedObjects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setAssociatedObjects(AssociationList), with the Customizers type and property
	 * string.
	 */
	public void setCustomizers(AssociationList _Customizers) {
		Customizers = _Customizers;
		if (Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("Customizers-PropertyGroups");
				Customizers.setIsPredAssoc(true);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");
				Customizers.updateOppositeSideAssn();
			}
			if ((Customizers.getState() & 1) <= 0
					&& Customizers.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same _state rule as setAssociatedObjects(AssociationList, int): any value other than 1 marks
	 * the owner changed.
	 */
	public void setCustomizers(AssociationList _Customizers, int _state) {
		Customizers = _Customizers;
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("Customizers-PropertyGroups");
			Customizers.setIsPredAssoc(true);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
			Customizers.updateOppositeSideAssn();
		}
		if (_state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Customizers != null)
			Customizers.setState(_state);
	}

	/**
	 * Same rules as setAssociatedObjects(AssociationList), for the ParentGroup side.
	 */
	public void setParentGroups(AssociationList _ParentGroups) {
		ParentGroups = _ParentGroups;
		if (ParentGroups != null) {
			if (ParentGroups.getAssociationType() == null) {
				ParentGroups
						.setAssociationType("ParentGroup-SubpropertyGroups");
				ParentGroups.setIsPredAssoc(true);
				ParentGroups.setParent(this);
				ParentGroups.setProperties("010*00");
				ParentGroups.updateOppositeSideAssn();
			}
			if ((ParentGroups.getState() & 1) <= 0
					&& ParentGroups.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same _state rule as the other two-argument list setters.
	 */
	public void setParentGroups(AssociationList _ParentGroups, int _state) {
		ParentGroups = _ParentGroups;
		if (ParentGroups != null
				&& ParentGroups.getAssociationType() == null) {
			ParentGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			ParentGroups.setIsPredAssoc(true);
			ParentGroups.setParent(this);
			ParentGroups.setProperties("010*00");
			ParentGroups.updateOppositeSideAssn();
		}
		if (_state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ParentGroups != null)
			ParentGroups.setState(_state);
	}

	/**
	 * Same steps as setAssociatedObject, for ParentGroups, with a PropertyGroup placed at index 0.
	 */
	public void setParentGroup(PropertyGroup propertygroup) {
		if (ParentGroups == null)
			ParentGroups = new AssociationList(
					"ParentGroup-SubpropertyGroups", "ParentGroup", true,
					"010*00", this);
		if (ParentGroups.size() == 1)
			ParentGroups.removeElementAt(0);
		ParentGroups.set(0, propertygroup);
		ParentGroups.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as the other one-argument list setters, but a list that arrives untyped gets the
	 * pred flag false.
	 */
	public void setGroupedProperties(AssociationList _GroupedProperties) {
		GroupedProperties = _GroupedProperties;
		if (GroupedProperties != null) {
			if (GroupedProperties.getAssociationType() == null) {
				GroupedProperties
						.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				GroupedProperties.setIsPredAssoc(false);
				GroupedProperties.setParent(this);
				GroupedProperties.setProperties("010*00");
				GroupedProperties.updateOppositeSideAssn();
			}
			if ((GroupedProperties.getState() & 1) <= 0
					&& GroupedProperties.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same _state rule as the other two-argument list setters; an untyped list gets the pred flag
	 * false.
	 */
	public void setGroupedProperties(AssociationList _GroupedProperties,
			int _state) {
		GroupedProperties = _GroupedProperties;
		if (GroupedProperties != null
				&& GroupedProperties.getAssociationType() == null) {
			GroupedProperties
					.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			GroupedProperties.setIsPredAssoc(false);
			GroupedProperties.setParent(this);
			GroupedProperties.setProperties("010*00");
			GroupedProperties.updateOppositeSideAssn();
		}
		if (_state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (GroupedProperties != null)
			GroupedProperties.setState(_state);
	}

	/**
	 * Same rules as setGroupedProperties(AssociationList), using the ParentGroup-SubpropertyGroups
	 * type shared with ParentGroups.
	 */
	public void setSubpropertyGroups(AssociationList _SubpropertyGroups) {
		SubpropertyGroups = _SubpropertyGroups;
		if (SubpropertyGroups != null) {
			if (SubpropertyGroups.getAssociationType() == null) {
				SubpropertyGroups
						.setAssociationType("ParentGroup-SubpropertyGroups");
				SubpropertyGroups.setIsPredAssoc(false);
				SubpropertyGroups.setParent(this);
				SubpropertyGroups.setProperties("010*00");
				SubpropertyGroups.updateOppositeSideAssn();
			}
			if ((SubpropertyGroups.getState() & 1) <= 0
					&& SubpropertyGroups.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same _state rule as the other two-argument list setters. An untyped list gets the
	 * ParentGroup-SubpropertyGroups type with the pred flag false.
	 */
	public void setSubpropertyGroups(AssociationList _SubpropertyGroups,
			int _state) {
		SubpropertyGroups = _SubpropertyGroups;
		if (SubpropertyGroups != null
				&& SubpropertyGroups.getAssociationType() == null) {
			SubpropertyGroups
					.setAssociationType("ParentGroup-SubpropertyGroups");
			SubpropertyGroups.setIsPredAssoc(false);
			SubpropertyGroups.setParent(this);
			SubpropertyGroups.setProperties("010*00");
			SubpropertyGroups.updateOppositeSideAssn();
		}
		if (_state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SubpropertyGroups != null)
			SubpropertyGroups.setState(_state);
	}
}
