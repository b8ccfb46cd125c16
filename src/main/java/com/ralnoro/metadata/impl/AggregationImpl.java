/*
 * Models an aggregation that holds a Type string and an integer Nway, each with its own state
 * flag, plus four association lists: aggregate associations, levels, aggregation tables and owning
 * cubes. Generic callers read and write attributes as name-keyed maps through getAttrs, setAttrs
 * and getAttrsStates, and reach association lists by name through getAssocs, getAssocsWA and the
 * two dispatch methods. Each no-argument association getter fetches its list through
 * getAssociatedObjects on first use. On later calls it merges a refetched list into the one it
 * already holds, but only when that list asks to go back to the server. Setters flag a change with
 * setState(1) and addElementToChangeList(this), and resetStates clears those flags afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Aggregation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Only the aggregation-specific members are declared here; the name, description and lock
 * attributes and the other lists named in getAssocs, such as Changes or Notes, come from RootImpl.
 */
public class AggregationImpl extends RootImpl implements Aggregation {

	// Attrs
	protected String Type = "";
	protected int TypeState = 0;
	/**
	 * Reported through getTypeMaxLength; the setType overloads store values of any length.
	 */
	protected final int TypeMaxLength = 40;
	/**
	 * Zero is both the default and the value setNway(String) stores for a null or empty string, so
	 * a zero here does not distinguish an explicit 0 from a missing value.
	 */
	protected int Nway = 0;
	protected int NwayState = 0;

	// Obj
	protected AssociationList AggregateAssociations;
	/**
	 * Like the other three lists, this stays null until a getter loads or creates it or a setter
	 * assigns it, so code in this class null-checks before each use.
	 */
	protected AssociationList Levels;
	protected AssociationList AggregationTables;
	protected AssociationList OwningCubes;

	/**
	 * OwningCubes is added to the inherited requiredObjects after the superclass entries; the
	 * other three lists of this class are not added.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();

		requiredObjects.add("OwningCubes");
	}

	/**
	 * The two lists added here are the same two whose AssociationList is built with the pred flag
	 * true in the getters and setters below, so predObjects and setIsPredAssoc agree.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();

		predObjects.add("AggregateAssociations");
		predObjects.add("Levels");
	}

	/**
	 * Attribute states are rewritten only when nonzero, so an attribute never touched keeps 0
	 * while a set one, for example state 1 or 3, becomes 2. Each existing list gets resetState(1,
	 * true), and setState(0) runs last so the object ends with state 0 after the superclass and
	 * the lists are reset.
	 */
	public void resetStates() {
		super.resetStates();

		if (TypeState != 0)
			setTypeState(2);
		if (NwayState != 0)
			setNwayState(2);

		if (AggregateAssociations != null)
			AggregateAssociations.resetState(1, true);
		if (Levels != null)
			Levels.resetState(1, true);
		if (AggregationTables != null)
			AggregationTables.resetState(1, true);
		if (OwningCubes != null)
			OwningCubes.resetState(1, true);

		setState(0);
	}

	public Map getAttrs() {
		// instance() is called before the static getMap, and the map is taken from MapPool rather
		// than built with new.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("Type", Type);
		// Nway is the only non-string field, so it is converted to text here to keep every value a
		// String; the Id entry carries the fully qualified id field.
		attrs.put("Nway", Converter.toString(Nway));
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);

		return attrs;
	}

	/**
	 * Each key is optional: a missing key leaves its field as it is, and a present one goes to the
	 * two-argument setter with its own state, so only entries whose state has bit 1 set flag this
	 * object as changed. A non-numeric Nway value makes Integer.parseInt throw
	 * NumberFormatException, and LockedBy and ChangeState, which come after it, are then not
	 * applied.
	 */
	public void setAttrs(Map atMap) {
		MdObjectAttribute mdAttr = (MdObjectAttribute) atMap.get("Name");
		if (mdAttr != null)
			setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("Desc");
		if (mdAttr != null)
			setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("Id");
		if (mdAttr != null)
			setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("MetadataCreated");
		if (mdAttr != null)
			setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("MetadataUpdated");
		if (mdAttr != null)
			setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("Type");
		if (mdAttr != null)
			setType(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("Nway");
		if (mdAttr != null)
			setNway(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("LockedBy");
		if (mdAttr != null)
			setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (MdObjectAttribute) atMap.get("ChangeState");
		if (mdAttr != null)
			setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
	}

	public Map getAttrsStates() {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Keys match getAttrs one for one so a caller can pair each value with its state; the int
		// states are boxed through Converter.toInteger.
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with a fixed state of 2 instead of a stored state field.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("Type", Converter.toInteger(TypeState));
		attrs.put("Nway", Converter.toInteger(NwayState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attrs;
	}

	public Map getAssocs() {
		MapPool.instance();
		Map assocs = MapPool.getMap();

		// Keys follow the association names that setMdObjectAssociation and getMdObjectAssociation
		// understand, so three of them are singular (UsingPrototype, OwningCube,
		// PrimaryPropertyGroup) although the fields are plural. Values may be null for lists never
		// loaded.
		assocs.put("AggregateAssociations", AggregateAssociations); 
		assocs.put("Changes", Changes);
		assocs.put("Keywords", Keywords);
		assocs.put("Levels", Levels);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations); 
		assocs.put("UsingPrototype", UsingPrototypes); 

		assocs.put("AccessControls", AccessControls);
		assocs.put("AggregationTables", AggregationTables);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("OwningCube", OwningCubes);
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

	/**
	 * Routes a list to its setter by the name the list carries, using the same keys as getAssocs.
	 * The one-argument setters are used, so the list keeps its own state. An unknown name only
	 * prints an error line and the list is not stored, and a null list fails on its first call
	 * with a NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList list) {
		String assocN = list.getAssociationName();

		if (assocN.equals("AggregateAssociations"))
			setAggregateAssociations(list);
		else if (assocN.equals("Changes"))
			setChanges(list);
		else if (assocN.equals("Keywords"))
			setKeywords(list);
		else if (assocN.equals("Levels"))
			setLevels(list);
		else if (assocN.equals("Notes"))
			setNotes(list);
		else if (assocN.equals("TargetTransformations"))
			setTargetTransformations(list);
		else if (assocN.equals("UsingPrototype"))
			setUsingPrototypes(list);
		else if (assocN.equals("AccessControls"))
			setAccessControls(list);
		else if (assocN.equals("AggregationTables"))
			setAggregationTables(list);
		else if (assocN.equals("Documents"))
			setDocuments(list);
		else if (assocN.equals("Extensions"))
			setExtensions(list);
		else if (assocN.equals("ExternalIdentities"))
			setExternalIdentities(list);
		else if (assocN.equals("Groups"))
			setGroups(list);
		else if (assocN.equals("Implementors"))
			setImplementors(list);
		else if (assocN.equals("LocalizedAttributes"))
			setLocalizedAttributes(list);
		else if (assocN.equals("OwningCube"))
			setOwningCubes(list);
		else if (assocN.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(list);
		else if (assocN.equals("Properties"))
			setProperties(list);
		else if (assocN.equals("PropertySets"))
			setPropertySets(list);
		else if (assocN.equals("ResponsibleParties"))
			setResponsibleParties(list);
		else if (assocN.equals("SourceTransformations"))
			setSourceTransformations(list);
		else if (assocN.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(list);
		else if (assocN.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(list);
		else if (assocN.equals("Timestamps"))
			setTimestamps(list);
		else if (assocN.equals("Trees"))
			setTrees(list);
		else if (assocN.equals("UsedByPrototypes"))
			setUsedByPrototypes(list);
		else if (assocN.equals("Variables"))
			setVariables(list);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + assocN);
	}

	/**
	 * Every branch passes false, so this lookup never reaches the server. For the four lists of
	 * this class, a list already held is returned as is and a missing one is created empty. Names
	 * use the getAssocs spelling, for example "OwningCube"; an unknown name prints an error and
	 * the method returns null.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws MdException {
		String assocN = assocName;

		if (assocN.equals("AggregateAssociations"))
			return getAggregateAssociations(false);
		else if (assocN.equals("Changes"))
			return getChanges(false);
		else if (assocN.equals("Keywords"))
			return getKeywords(false);
		else if (assocN.equals("Levels"))
			return getLevels(false);
		else if (assocN.equals("Notes"))
			return getNotes(false);
		else if (assocN.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocN.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocN.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocN.equals("AggregationTables"))
			return getAggregationTables(false);
		else if (assocN.equals("Documents"))
			return getDocuments(false);
		else if (assocN.equals("Extensions"))
			return getExtensions(false);
		else if (assocN.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (assocN.equals("Groups"))
			return getGroups(false);
		else if (assocN.equals("Implementors"))
			return getImplementors(false);
		else if (assocN.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (assocN.equals("OwningCube"))
			return getOwningCubes(false);
		else if (assocN.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (assocN.equals("Properties"))
			return getProperties(false);
		else if (assocN.equals("PropertySets"))
			return getPropertySets(false);
		else if (assocN.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (assocN.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (assocN.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (assocN.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (assocN.equals("Timestamps"))
			return getTimestamps(false);
		else if (assocN.equals("Trees"))
			return getTrees(false);
		else if (assocN.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocN.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + assocN);

		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but each key is the field's plural name (UsingPrototypes,
	 * OwningCubes, PrimaryPropertyGroups). Passing one of those three keys to
	 * getMdObjectAssociation reaches its error branch.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map assocs = MapPool.getMap();

		assocs.put("AggregateAssociations", AggregateAssociations); 
		assocs.put("Changes", Changes);
		assocs.put("Keywords", Keywords);
		assocs.put("Levels", Levels);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations); 
		assocs.put("UsingPrototypes", UsingPrototypes); 

		assocs.put("AccessControls", AccessControls);
		assocs.put("AggregationTables", AggregationTables);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("OwningCubes", OwningCubes);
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

	// Get Attribute methods

	public String getType() {
		return Type;
	}

	public int getTypeState() {
		return TypeState;
	}

	public int getTypeMaxLength() {
		return TypeMaxLength;
	}

	public int getNway() {
		return Nway;
	}

	public int getNwayState() {
		return NwayState;
	}

	// Get Association methods

	public AssociationList getAggregateAssociations() throws MdException {
		// The first call fetches the list through getAssociatedObjects; later calls reuse it and
		// refetch only when isGoToServerForAssoc reports that the list should be reloaded.
		if (AggregateAssociations == null) {
			AggregateAssociations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "AggregateAssociations", true, "0*1101", this); 
		} else if (AggregateAssociations.isGoToServerForAssoc()) {
			AssociationList oldlist = AggregateAssociations;
			AggregateAssociations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "AggregateAssociations", true, "0*1101", this); 
			// if oldlist contains any objects, do Not clear it rather insert them to
			// new list, so that we can know which ones no longer exist.
			// This list still have the old oblist until setState is called.
			for (int i = AggregateAssociations.size()-1; i>=0; i--) {
				// The loop walks the fresh list from its end and inserts each entry at index 0, so
				// fresh entries end up in front in their fetched order and old-only entries trail.
				// With old [A, X] and fresh [B, A], A is moved to the front giving [A, X], then B
				// is inserted giving [B, A, X]; X stays as an entry the server no longer returned.
				// A new entry whose FQID is among the deleted items is skipped.
				CMetadata obj = (CMetadata)AggregateAssociations.get(i);
				if (oldlist.contains(obj)) {
					// object exist in oldlist, no need to add it second time.
					// remove and re-add to make sure it is in the beginning
					oldlist.removeElement(obj, false);
					oldlist.insertElementAt(obj, 0, false);
				}else {
					// no need to add objects for remove
					if (oldlist.getDeletedItems() == null || !oldlist.getDeletedItems().contains(obj.getFQID())) {
						oldlist.insertElementAt(obj, 0, false);
					}
				}
			}
			// The old list object is kept rather than the fetched one, so a caller already holding
			// a reference to it sees the merged contents; resetState(32) is then applied to it.
			AggregateAssociations = oldlist;
			AggregateAssociations.resetState(32);
		}

		// The null check guards a null fetch result. A list without an association type gets the
		// same type, pred flag, parent and properties string used for the fetch, so every list
		// returned here is configured alike.
		if (AggregateAssociations != null && AggregateAssociations.getAssociationType() == null) {
			AggregateAssociations.setAssociationType("AggregateAssociations-OwningAggregation");
			AggregateAssociations.setIsPredAssoc(true);
			AggregateAssociations.setParent(this);
			AggregateAssociations.setProperties("0*1101"); 
		}

		return AggregateAssociations;
	}

	public AssociationList getLevels() throws MdException {
		// Same fetch, merge and configure sequence as getAggregateAssociations, using the
		// "Levels-Aggregations" type and its own properties string.
		if (Levels == null) {
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this); 
		} else if (Levels.isGoToServerForAssoc()) {
			AssociationList oldlist = Levels;
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this); 
			// if oldlist contains any objects, do Not clear it rather insert them to
			// new list, so that we can know which ones no longer exist.
			// This list still have the old oblist until setState is called.
			for (int i = Levels.size()-1; i>=0; i--) {
				CMetadata obj = (CMetadata)Levels.get(i);
				if (oldlist.contains(obj)) {
					// object exist in oldlist, no need to add it second time.
					// remove and re-add to make sure it is in the beginning
					oldlist.removeElement(obj, false);
					oldlist.insertElementAt(obj, 0, false);
				}else {
					// no need to add objects for remove
					if (oldlist.getDeletedItems() == null || !oldlist.getDeletedItems().contains(obj.getFQID())) {
						oldlist.insertElementAt(obj, 0, false);
					}
				}
			}
			Levels = oldlist;
			Levels.resetState(32);
		}

		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00"); 
		}

		return Levels;
	}

	public AssociationList getAggregationTables() throws MdException {
		// Same sequence again; this list is fetched with the pred flag false, matching its absence
		// from predObjects.
		if (AggregationTables == null) {
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this); 
		} else if (AggregationTables.isGoToServerForAssoc()) {
			AssociationList oldlist = AggregationTables;
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this); 
			// if oldlist contains any objects, do Not clear it rather insert them to
			// new list, so that we can know which ones no longer exist.
			// This list still have the old oblist until setState is called.
			for (int i = AggregationTables.size()-1; i>=0; i--) {
				CMetadata obj = (CMetadata)AggregationTables.get(i);
				if (oldlist.contains(obj)) {
					// object exist in oldlist, no need to add it second time.
					// remove and re-add to make sure it is in the beginning
					oldlist.removeElement(obj, false);
					oldlist.insertElementAt(obj, 0, false);
				}else {
					// no need to add objects for remove
					if (oldlist.getDeletedItems() == null || !oldlist.getDeletedItems().contains(obj.getFQID())) {
						oldlist.insertElementAt(obj, 0, false);
					}
				}
			}
			AggregationTables = oldlist;
			AggregationTables.resetState(32);
		}

		if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00"); 
		}

		return AggregationTables;
	}

	public AssociationList getOwningCubes() throws MdException {
		// Same sequence for the owning cube list; the fetch uses the singular association name
		// "OwningCube", the same key that getAssocs exposes.
		if (OwningCubes == null) {
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
		} else if (OwningCubes.isGoToServerForAssoc()) {
			AssociationList oldlist = OwningCubes;
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
			// if oldlist contains any objects, do Not clear it rather insert them to
			// new list, so that we can know which ones no longer exist.
			// This list still have the old oblist until setState is called.
			for (int i = OwningCubes.size()-1; i>=0; i--) {
				CMetadata obj = (CMetadata)OwningCubes.get(i);
				if (oldlist.contains(obj)) {
					// object exist in oldlist, no need to add it second time.
					// remove and re-add to make sure it is in the beginning
					oldlist.removeElement(obj, false);
					oldlist.insertElementAt(obj, 0, false);
				}else {
					// no need to add objects for remove
					if (oldlist.getDeletedItems() == null || !oldlist.getDeletedItems().contains(obj.getFQID())) {
						oldlist.insertElementAt(obj, 0, false);
					}
				}
			}
			OwningCubes = oldlist;
			OwningCubes.resetState(32);
		}

		if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101"); 
		}

		return OwningCubes;
	}

	public Cube getOwningCube() throws MdException {
		// Repeats the whole load-and-merge sequence of getOwningCubes instead of calling it, then
		// reduces the list to a single Cube.
		if (OwningCubes == null) {
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
		} else if (OwningCubes.isGoToServerForAssoc()) {
			AssociationList oldlist = OwningCubes;
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
			// if oldlist contains any objects, do Not clear it rather insert them to
			// new list, so that we can know which ones no longer exist.
			// This list still have the old oblist until setState is called.
			for (int i = OwningCubes.size()-1; i>=0; i--) {
				CMetadata obj = (CMetadata)OwningCubes.get(i);
				if (oldlist.contains(obj)) {
					// object exist in oldlist, no need to add it second time.
					// remove and re-add to make sure it is in the beginning
					oldlist.removeElement(obj, false);
					oldlist.insertElementAt(obj, 0, false);
				}else {
					// no need to add objects for remove
					if (oldlist.getDeletedItems() == null || !oldlist.getDeletedItems().contains(obj.getFQID())) {
						oldlist.insertElementAt(obj, 0, false);
					}
				}
			}
			OwningCubes = oldlist;
			OwningCubes.resetState(32);
		}

		if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101"); 
		}

		// An empty list yields null; otherwise the first entry is cast to Cube. After a merge that
		// entry is the first one fetched from the server, given the insertion order above.
		if (OwningCubes.size() == 0)
			return null;

		return (Cube)OwningCubes.get(0);
	}

	// Get Association methods

	public AssociationList getAggregateAssociations(boolean loadFromServer) throws MdException {
		// True always replaces the field with a fresh fetch and drops the held list object,
		// without the merge the no-argument getter performs. False never contacts the server and
		// only creates an empty list, configured alike, when none is held.
		if (loadFromServer)
			AggregateAssociations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "AggregateAssociations", true, "0*1101", this); 
		else {
			if (AggregateAssociations == null)
				AggregateAssociations = new AssociationList("AggregateAssociations-OwningAggregation", "AggregateAssociations", true, "0*1101", this); 
		}
		if (AggregateAssociations != null && AggregateAssociations.getAssociationType() == null) {
			AggregateAssociations.setAssociationType("AggregateAssociations-OwningAggregation");
			AggregateAssociations.setIsPredAssoc(true);
			AggregateAssociations.setParent(this);
			AggregateAssociations.setProperties("0*1101"); 
		}

		return AggregateAssociations;
	}

	public AssociationList getLevels(boolean loadFromServer) throws MdException {
		// Same true/false rule as getAggregateAssociations(boolean), applied to the levels list.
		if (loadFromServer)
			Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this); 
		else {
			if (Levels == null)
				Levels = new AssociationList("Levels-Aggregations", "Levels", true, "0*0*00", this); 
		}
		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00"); 
		}

		return Levels;
	}

	public AssociationList getAggregationTables(boolean loadFromServer) throws MdException {
		// Same rule again; the list created for false carries the pred flag false.
		if (loadFromServer)
			AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this); 
		else {
			if (AggregationTables == null)
				AggregationTables = new AssociationList("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this); 
		}
		if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00"); 
		}

		return AggregationTables;
	}

	public AssociationList getOwningCubes(boolean loadFromServer) throws MdException {
		// getMdObjectAssociation calls this with false, so a lookup by "OwningCube" never triggers
		// a fetch.
		if (loadFromServer)
			OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
		else {
			if (OwningCubes == null)
				OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 
		}
		if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101"); 
		}

		return OwningCubes;
	}

	// Set Attribute methods

	public void setType(String inString) {
		// Sets both the attribute state and the object state to 1 and registers this object in the
		// change list, unlike the two-argument form, which may do neither.
		Type = inString;

		setTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setType(String inString, int state) {
		Type = inString;

		setTypeState(state);
		// Only bit 1 of state decides whether the object is flagged: state 3 (3 & 1 = 1) records a
		// change, while state 2 (2 & 1 = 0) stores the value and the attribute state without
		// flagging the object.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setTypeState(int state) {
		TypeState = state;
	}

	public void setNway(int inint) {
		Nway = inint;

		setNwayState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNway(int inint, int state) {
		Nway = inint;

		setNwayState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNway(String inInt) {
		// A null or empty string stores 0; any other text must parse as a decimal int, and a
		// failure throws NumberFormatException before Nway or any state changes.
		if (inInt != null && inInt.length() > 0)
			Nway = Integer.parseInt(inInt);
		else
			Nway = 0;

		setNwayState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNway(String inInt, int state) {
		// Parses as setNway(String) does, then follows the bit-1 rule of setNway(int, int).
		if (inInt != null && inInt.length() > 0)
			Nway = Integer.parseInt(inInt);
		else
			Nway = 0;

		setNwayState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNwayState(int state) {
		NwayState = state;
	}

	// Set Association methods

	public void setAggregateAssociations(AssociationList list) {
		// Configuration and updateOppositeSideAssn run only for a list with no association type,
		// so a list that already has one is stored as given. The owner is flagged when the list
		// state is nonzero with bit 1 clear: state 2 flags it, while 0, 1 or 3 do not. Passing
		// null clears the field without flagging.
		AggregateAssociations = list;

		if (AggregateAssociations != null) {
			if (AggregateAssociations.getAssociationType() == null) {
				AggregateAssociations.setAssociationType("AggregateAssociations-OwningAggregation");
				AggregateAssociations.setIsPredAssoc(true);
				AggregateAssociations.setParent(this);
				AggregateAssociations.setProperties("0*1101"); 
				AggregateAssociations.updateOppositeSideAssn();
			}
			if ((AggregateAssociations.getState() & 1) <= 0 && AggregateAssociations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setAggregateAssociations(AssociationList list, int state) {
		// Unlike the one-argument form, this flags the owner for every state except exactly 1,
		// including 0 and even when list is null, and then overwrites the list's own state with
		// state.
		AggregateAssociations = list;

		if (AggregateAssociations != null && AggregateAssociations.getAssociationType() == null) {
			AggregateAssociations.setAssociationType("AggregateAssociations-OwningAggregation");
			AggregateAssociations.setIsPredAssoc(true);
			AggregateAssociations.setParent(this);
			AggregateAssociations.setProperties("0*1101"); 
			AggregateAssociations.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (AggregateAssociations != null) {
			AggregateAssociations.setState(state);
		}
	}

	public void setLevels(AssociationList list) {
		// Same storing and flagging rule as setAggregateAssociations(list), applied to the levels
		// list.
		Levels = list;

		if (Levels != null) {
			if (Levels.getAssociationType() == null) {
				Levels.setAssociationType("Levels-Aggregations");
				Levels.setIsPredAssoc(true);
				Levels.setParent(this);
				Levels.setProperties("0*0*00"); 
				Levels.updateOppositeSideAssn();
			}
			if ((Levels.getState() & 1) <= 0 && Levels.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setLevels(AssociationList list, int state) {
		// Same rule as setAggregateAssociations(list, state): the owner is flagged unless state is
		// exactly 1.
		Levels = list;

		if (Levels != null && Levels.getAssociationType() == null) {
			Levels.setAssociationType("Levels-Aggregations");
			Levels.setIsPredAssoc(true);
			Levels.setParent(this);
			Levels.setProperties("0*0*00"); 
			Levels.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (Levels != null) {
			Levels.setState(state);
		}
	}

	public void setAggregationTables(AssociationList list) {
		// Configured with the pred flag false, consistent with the getters for this list.
		AggregationTables = list;

		if (AggregationTables != null) {
			if (AggregationTables.getAssociationType() == null) {
				AggregationTables.setAssociationType("Aggregations-AggregationTables");
				AggregationTables.setIsPredAssoc(false);
				AggregationTables.setParent(this);
				AggregationTables.setProperties("0*0*00"); 
				AggregationTables.updateOppositeSideAssn();
			}
			if ((AggregationTables.getState() & 1) <= 0 && AggregationTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setAggregationTables(AssociationList list, int state) {
		AggregationTables = list;

		if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType("Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc(false);
			AggregationTables.setParent(this);
			AggregationTables.setProperties("0*0*00"); 
			AggregationTables.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (AggregationTables != null) {
			AggregationTables.setState(state);
		}
	}

	public void setOwningCubes(AssociationList list) {
		// Same rule as the other one-argument list setters; a list already typed skips
		// updateOppositeSideAssn.
		OwningCubes = list;

		if (OwningCubes != null) {
			if (OwningCubes.getAssociationType() == null) {
				OwningCubes.setAssociationType("Aggregations-OwningCube");
				OwningCubes.setIsPredAssoc(false);
				OwningCubes.setParent(this);
				OwningCubes.setProperties("0*1101"); 
				OwningCubes.updateOppositeSideAssn();
			}
			if ((OwningCubes.getState() & 1) <= 0 && OwningCubes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningCubes(AssociationList list, int state) {
		OwningCubes = list;

		if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType("Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc(false);
			OwningCubes.setParent(this);
			OwningCubes.setProperties("0*1101"); 
			OwningCubes.updateOppositeSideAssn();
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (OwningCubes != null) {
			OwningCubes.setState(state);
		}
	}

	public void setOwningCube(Cube obj) {
		// Creates the list on demand without a fetch, so an owning cube known only to the server
		// is not loaded first. When exactly one entry is present it is removed, and obj is then
		// placed at index 0 through set.
		if (OwningCubes == null)
			OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this); 

		if (OwningCubes.size() == 1)
			OwningCubes.removeElementAt(0);

		OwningCubes.set(0, obj);

		// The opposite side of the association is updated after every replacement, and the object
		// is flagged as changed unconditionally, even when obj is the cube already held.
		OwningCubes.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}
}
