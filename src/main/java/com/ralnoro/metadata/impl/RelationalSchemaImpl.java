package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseCatalog;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Represents an implementation of the RelationalSchema class.
 *
 */
public class RelationalSchemaImpl extends DeployedDataPackageImpl implements RelationalSchema {

	/**
	 * Holds the "Schemas-SchemaPackage" association list. It stays null until a getter or setter
	 * creates it, so every reader checks it for null first.
	 */
	protected AssociationList SchemaPackages;
	/**
	 * Holds the "TablePackage-Tables" association list. Like SchemaPackages, it is created lazily
	 * and may be null.
	 */
	protected AssociationList Tables;

	/**
	 * Initializes the required objects.
	 *
	 */
	public void initializeRequiredObjects() {

		// Add any required properties provided by the superclass.
		super.initializeRequiredObjects();

	}

	/**
	 * Initializes the predefined objects.
	 *
	 */
	public void initializePredObjects() {

		// Add any predefined properties provided by the superclass.
		super.initializePredObjects();

	}

	/**
	 * Clears the pending list of changes to the metdata and resets the state of the metadata.
	 *
	 */
	public void resetStates() {

		// Invoke the Super Class resetState method.
		super.resetStates();

		// The lists are reset only if they were ever loaded or set; a null list has no pending
		// changes to clear.
		if (SchemaPackages != null) {

			// Clear the Pending Association List
			SchemaPackages.resetState(1, true);
		}

		if (Tables != null) {

			// Clear the Pending Association List
			Tables.resetState(1, true);
		}

		// Reset the state
		setState(0);

	}

	/**
	 * Gets a map of available attributes.  The keys in this map will be the attribute names, the
	 * values will be the attribute values.
	 *
	 * @return      the map of attributes.
	 *
	 * @see         #setAttrs
	 *
	 */
	public Map getAttrs() {

		// Add Attributes which are Defined in the Super Class refer parent classes for more mapper methods.
		MapPool.instance();
		// The map comes from the shared MapPool instead of being built here, so callers get a
		// pooled map rather than one owned by this object.
		Map map = MapPool.getMap();

		// The keys must match the ones setAttrs reads; a renamed key here would no longer
		// round-trip through setAttrs.
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);

		// Return the Final Map with All attributes
		return map;

	}

	/**
	 * Sets a map of available attributes.  The keys in the map will be the attribute names, the
	 * values will be the attribute values.
	 *
	 * @param       map the map of attributes.
	 *
	 * @see         #getAttrs
	 *
	 */
	public void setAttrs(Map map) {

		// Local Attribute Object
		MdObjectAttribute attr = null;

		//Common Setters for All Objects.  Refer Parent Classes for more mappers.
		// Name
		attr = (MdObjectAttribute) map.get("Name");
		// An absent key leaves that attribute unchanged, so a partial map updates only the
		// attributes it contains.
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		// Clearing attr keeps a missing key from reusing the previous attribute's value.
		attr = null;

		// Desc
		attr = (MdObjectAttribute) map.get("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// Id
		attr = (MdObjectAttribute) map.get("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// MetadataCreated
		attr = (MdObjectAttribute) map.get("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// MetadataUpdated
		attr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// LockedBy
		attr = (MdObjectAttribute) map.get("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// ChangeState
		attr = (MdObjectAttribute) map.get("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

	}

	/**
	 * Gets a map of available attribute states.  The keys in this map will be the attribute names, the
	 * values will be the attribute states.
	 *
	 * @return      the map of attribute states.
	 *
	 * @see         #getAttrs
	 *
	 */
	public Map getAttrsStates() {

		// Add Attributes which are Defined in the Super Class refer parent classes for more mapper methods.
		MapPool.instance();
		Map map = MapPool.getMap();

		// The keys here mirror getAttrs, so each attribute value has a matching state entry.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever state was stored when it was set.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));

		// Return the Final Map with All Attribute States
		return map;

	}

	/**
	 * Gets a map of available associations.  The keys in this map will be the association
	 * names, the values will be association objects.
	 *
	 * @return      the map of associations.
	 *
	 * @see         #setMdObjectAssociation
	 *
	 */
	public Map getAssocs() {

		// Add Attributes which are Defined in the Super Class refer parent classes for more mapper methods as well.
		MapPool.instance();
		// The keys here are association names, some singular ("UsingPrototype", "AliasFor",
		// "PrimaryPropertyGroup", "SchemaPackage"). They must match the names
		// setMdObjectAssociation and getMdObjectAssociation accept.
		Map map = MapPool.getMap();

		// Values may be null for lists that were never loaded; the map stores them as they are.
		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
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
		map.put("SchemaPackage", SchemaPackages);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Tables", Tables);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		// Return the Final Map with All associations
		return map;

	}

	/**
	 * Sets the association whose name is given by the association list.
	 *
	 * @param       assnList the association list.
	 *
	 * @see         #getMdObjectAssociation
	 *
	 */
	public void setMdObjectAssociation(AssociationList assnList) {

		// Get the Name Attr Value.
		String assocName = assnList.getAssociationName();

		// Dispatch is on the exact, case-sensitive association name from the list. The names are
		// the singular or plural forms used as keys in getAssocs, not the field names.
		if (assocName.equals("Aliases")) {
			setAliases(assnList);
		} else if (assocName.equals("Changes")) {
			setChanges(assnList);
		} else if (assocName.equals("DeployedComponents")) {
			setDeployedComponents(assnList);
		} else if (assocName.equals("Keywords")) {
			setKeywords(assnList);
		} else if (assocName.equals("Notes")) {
			setNotes(assnList);
		} else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(assnList);
		} else if (assocName.equals("UsedByPackages")) {
			setUsedByPackages(assnList);
		} else if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assnList);
		} else if (assocName.equals("AccessControls")) {
			setAccessControls(assnList);
		} else if (assocName.equals("AliasFor")) {
			setAliasFors(assnList);
		} else if (assocName.equals("Documents")) {
			setDocuments(assnList);
		} else if (assocName.equals("Extensions")) {
			setExtensions(assnList);
		} else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assnList);
		} else if (assocName.equals("Groups")) {
			setGroups(assnList);
		} else if (assocName.equals("Implementors")) {
			setImplementors(assnList);
		} else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assnList);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assnList);
		} else if (assocName.equals("Properties")) {
			setProperties(assnList);
		} else if (assocName.equals("PropertySets")) {
			setPropertySets(assnList);
		} else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assnList);
		} else if (assocName.equals("SchemaPackage")) {
			setSchemaPackages(assnList);
		} else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(assnList);
		} else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assnList);
		} else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assnList);
		} else if (assocName.equals("TableCollections")) {
			setTableCollections(assnList);
		} else if (assocName.equals("Tables")) {
			setTables(assnList);
		} else if (assocName.equals("Timestamps")) {
			setTimestamps(assnList);
		} else if (assocName.equals("Trees")) {
			setTrees(assnList);
		} else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assnList);
		} else if (assocName.equals("UsingPackages")) {
			setUsingPackages(assnList);
		} else if (assocName.equals("Variables")) {
			setVariables(assnList);
		} else {
			// An unknown name is only logged; the list is dropped and no exception is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
		}

	}

	/**
	 * Gets the association list with the given association name.
	 *
	 * @param       name the assocName.
	 * @return      the assoc, or null if the name is unknown.
	 *
	 * @see         #setMdObjectAssociation
	 *
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException {

		// Every branch passes false, so this lookup never goes to the server. It returns the
		// cached list, or a new empty one when none exists.
		if (name.equals("Aliases")) {
			return getAliases(false);
		} else if (name.equals("Changes")) {
			return getChanges(false);
		} else if (name.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (name.equals("Keywords")) {
			return getKeywords(false);
		} else if (name.equals("Notes")) {
			return getNotes(false);
		} else if (name.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (name.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		} else if (name.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (name.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (name.equals("AliasFor")) {
			return getAliasFors(false);
		} else if (name.equals("Documents")) {
			return getDocuments(false);
		} else if (name.equals("Extensions")) {
			return getExtensions(false);
		} else if (name.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (name.equals("Groups")) {
			return getGroups(false);
		} else if (name.equals("Implementors")) {
			return getImplementors(false);
		} else if (name.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (name.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (name.equals("Properties")) {
			return getProperties(false);
		} else if (name.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (name.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (name.equals("SchemaPackage")) {
			return getSchemaPackages(false);
		} else if (name.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (name.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (name.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (name.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (name.equals("Tables")) {
			return getTables(false);
		} else if (name.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (name.equals("Trees")) {
			return getTrees(false);
		} else if (name.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (name.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (name.equals("Variables")) {
			return getVariables(false);
		} else {
			// An unknown name is logged and falls through to return null instead of throwing.
			Util.printOutputln("ERROR:  No association Found for Name: " + name);
		}
		return null;

	}

	/**
	 * Gets an Map of available associations.  The keys in this map will be the association
	 * list names, the values will be association objects.
	 *
	 * @return      the map.
	 *
	 * @see         #getAssocs
	 *
	 */
	public Map getAssocsWA() {

		// Add Attributes which are Defined in the Super Class refer parent classes for more mapper methods.
		MapPool.instance();
		// Unlike getAssocs, the keys here are the plural list names ("UsingPrototypes",
		// "AliasFors", "PrimaryPropertyGroups", "SchemaPackages"). Code that reads one map cannot
		// use the other's keys for these four entries.
		Map map = MapPool.getMap();

		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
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
		map.put("SchemaPackages", SchemaPackages);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Tables", Tables);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		// Return the Final Map with All associations
		return map;

	}

	/**
	 * Returns the list of schema package objects of this relationalschema object.
	 *
	 * @return      the schemaPackages list.
	 *
	 * @see         #setSchemaPackages
	 */
	public AssociationList getSchemaPackages() throws MdException {

		// Check if the List needs to be retrieved from the repository.
		if (SchemaPackages == null) {

			// Invoke the correct method and return the appropriate Value
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

		} else {

			// Evaluate the Need to Re-get This Value
			if (SchemaPackages.isGoToServerForAssoc()) {

				// Cache the Old Value For Evaluation
				AssociationList oldList = SchemaPackages;

				// Invoke the correct method and return the appropriate Value
				SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

				// Check for any new items in the loaded list for adjustments
				for (int i = SchemaPackages.size() - 1; i >= 0; i--) {

					// Get the Element
					CMetadata obj = (CMetadata) SchemaPackages.get(i);

					// Check if it Exists in the Old Version of the List
					if (oldList.contains(obj)) {

						// Adjust Element (i.e) Remove it and then Add it to the 1st Element
						oldList.removeElement(obj, false);
						// The server list is walked from last to first and each item is inserted
						// at index 0, so server items end up in server order at the front. Items
						// found only in the old list follow them. Example: server [A,B], old
						// [B,C]; B moves to the front giving [B,C], then A is inserted giving
						// [A,B,C].
						oldList.insertElementAt(obj, 0, false);

					} else {

						// This is a New Element; add it unless it was deleted locally
						if ((oldList.getDeletedItems() == null) || (!oldList.getDeletedItems().contains(obj.getFQID()))) {

							// Action Required
							oldList.insertElementAt(obj, 0, false);

						}

					}

				}

				// Reset the List and State
				SchemaPackages = oldList;
				// The old list object is kept, not the fresh one, so references callers already
				// hold stay valid. State 32 then marks it as merged.
				SchemaPackages.resetState(32);

			}

		}

		// Update the Association Properties (if Needed)
		if (SchemaPackages != null) {

			// Check if the Values Got Init'd Already
			if (SchemaPackages.getAssociationType() == null) {

				// Init the Basic Values
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				// These properties are filled in only when the association type is still null, so
				// a list set up elsewhere keeps its own values.
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");

			}

		}

		// Return the Value
		return SchemaPackages;

	}

	/**
	 * Returns the databasecatalog object of this relationalschema object.
	 *
	 * @return      the schemaPackage value, or null if there is none.
	 *
	 * @see         #setSchemaPackage
	 */
	public DatabaseCatalog getSchemaPackage() throws MdException {

		// Check if the List needs to be retrieved from the repository.
		if (SchemaPackages == null) {

			// Invoke the correct method and return the appropriate Value
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

		} else {

			// Evaluate the Need to Re-get This Value
			if (SchemaPackages.isGoToServerForAssoc()) {

				// Cache the Old Value For Evaluation
				AssociationList oldList = SchemaPackages;

				// Invoke the correct method and return the appropriate Value
				SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

				// Check for any new items in the loaded list for adjustments
				for (int i = SchemaPackages.size() - 1; i >= 0; i--) {

					// Get the Element
					CMetadata obj = (CMetadata) SchemaPackages.get(i);

					// Check if it Exists in the Old Version of the List
					if (oldList.contains(obj)) {

						// Adjust Element (i.e) Remove it and then Add it to the 1st Element
						oldList.removeElement(obj, false);
						// Same merge as getSchemaPackages. Walking backward while inserting at 0
						// keeps server order, and an item whose FQID is in the deleted items is
						// not added back.
						oldList.insertElementAt(obj, 0, false);

					} else {

						// This is a New Element; add it unless it was deleted locally
						if ((oldList.getDeletedItems() == null) || (!oldList.getDeletedItems().contains(obj.getFQID()))) {

							// Action Required
							oldList.insertElementAt(obj, 0, false);

						}

					}

				}

				// Reset the List and State
				SchemaPackages = oldList;
				// The merged old list replaces the freshly fetched one, and its state is reset to
				// 32.
				SchemaPackages.resetState(32);

			}

		}

		// Update the Association Properties (if Needed)
		if (SchemaPackages != null) {

			// Check if the Values Got Init'd Already
			if (SchemaPackages.getAssociationType() == null) {

				// Init the Basic Values
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				// Without this, a list loaded by getAssociatedObjects could lack its type, parent
				// and properties.
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");

			}

		}

		// Empty List or Not?
		if (SchemaPackages.size() == 0) {

			// Return the Value
			return null;

		} else {

			// Return the Value
			return (DatabaseCatalog) SchemaPackages.get(0);

		}

	}

	/**
	 * Returns a list of tables objects present in this relationalschema object.
	 *
	 * @return      the tables list.
	 *
	 * @see         #setTables
	 */
	public AssociationList getTables() throws MdException {

		// Check if the List needs to be retrieved from the repository.
		if (Tables == null) {

			// Invoke the correct method and return the appropriate Value
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);

		} else {

			// Evaluate the Need to Re-get This Value
			if (Tables.isGoToServerForAssoc()) {

				// Cache the Old Value For Evaluation
				AssociationList oldList = Tables;

				// Invoke the correct method and return the appropriate Value
				Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);

				// Check for any new items in the loaded list for adjustments
				for (int i = Tables.size() - 1; i >= 0; i--) {

					// Get the Element
					CMetadata obj = (CMetadata) Tables.get(i);

					// Check if it Exists in the Old Version of the List
					if (oldList.contains(obj)) {

						// Adjust Element (i.e) Remove it and then Add it to the 1st Element
						oldList.removeElement(obj, false);
						// Backward walk with inserts at 0 keeps the server order at the front of
						// the list. Tables deleted locally, matched by FQID, stay out.
						oldList.insertElementAt(obj, 0, false);

					} else {

						// This is a New Element; add it unless it was deleted locally
						if ((oldList.getDeletedItems() == null) || (!oldList.getDeletedItems().contains(obj.getFQID()))) {

							// Action Required
							oldList.insertElementAt(obj, 0, false);

						}

					}

				}

				// Reset the List and State
				Tables = oldList;
				// Keeping oldList preserves pending local additions that the server does not yet
				// know about.
				Tables.resetState(32);

			}

		}

		// Update the Association Properties (if Needed)
		if (Tables != null) {

			// Check if the Values Got Init'd Already
			if (Tables.getAssociationType() == null) {

				// Init the Basic Values
				Tables.setAssociationType("TablePackage-Tables");
				// This initializes only a list whose association type is still null.
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");

			}

		}

		// Return the Value
		return Tables;

	}

	/**
	 * Returns the list of schema package objects of this relationalschema object.
	 *
	 * @param       fromServer pull from server?
	 * @return      the schemaPackages list.
	 *
	 * @throws      com.ralnoro.metadata.MdException
	 *
	 * @see         #setSchemaPackages
	 */
	public AssociationList getSchemaPackages(boolean fromServer) throws MdException {

		// Pull From Server?
		if (fromServer) {

			// Invoke the correct method and return the appropriate Value
			SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

		} else {

			// Check if null?
			if (SchemaPackages == null)
				SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

		}

		// Update the Association Properties (if Needed)
		if (SchemaPackages != null) {

			// Check if the Values Got Init'd Already
			if (SchemaPackages.getAssociationType() == null) {

				// Init the Basic Values
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				// With fromServer false, an empty list is created instead of fetching, so the
				// result is never null on that path.
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");

			}

		}

		// Return the Value
		return SchemaPackages;

	}

	/**
	 * Returns a list of tables objects present in this relationalschema object.
	 *
	 * @param       fromServer pull from server?
	 * @return      the tables list.
	 *
	 * @throws      com.ralnoro.metadata.MdException
	 *
	 * @see         #setTables
	 */
	public AssociationList getTables(boolean fromServer) throws MdException {

		// Pull From Server?
		if (fromServer) {

			// Invoke the correct method and return the appropriate Value
			Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);

		} else {

			// Check if null?
			if (Tables == null)
				Tables = new AssociationList("TablePackage-Tables", "Tables", false, "010*00", this);

		}

		// Update the Association Properties (if Needed)
		if (Tables != null) {

			// Check if the Values Got Init'd Already
			if (Tables.getAssociationType() == null) {

				// Init the Basic Values
				Tables.setAssociationType("TablePackage-Tables");
				// With fromServer true, the cached list is replaced outright with the server
				// result; there is no merge with local changes.
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");

			}

		}

		// Return the Value
		return Tables;

	}

	/**
	 * Sets the AssociationList of schemaPackages present in this relationalschema object.
	 *
	 * @param       al AssociationList
	 *
	 * @see         #getSchemaPackages
	 */
	public void setSchemaPackages(AssociationList al) {

		// Set the AssociationList Value
		SchemaPackages = al;

		// Set Properties Values and set State
		if (SchemaPackages != null) {

			// Check if the Values Got Init'd Already
			if (SchemaPackages.getAssociationType() == null) {

				// Init the Basic Values
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				// The opposite side is updated only when this list is being set up for the first
				// time. A list that already has a type skips updateOppositeSideAssn.
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");

				// Need to Update the Opposite Side Assn Now?  Note: This will never be a Predefined Assoc.
				SchemaPackages.updateOppositeSideAssn();

			}

			// Check State
			if (((SchemaPackages.getState() & 1) <= 0) && (SchemaPackages.getState() != 0)) {

				// Set State
				this.setState(1);

				// Add to ChangeList
				addElementToChangeList(this);

			}

		}

	}

	/**
	 * Sets the AssociationList of schemaPackages present in this relationalschema object.
	 *
	 * @param       al AssociationList
	 * @param       state int
	 *
	 * @see         #getSchemaPackages
	 */
	public void setSchemaPackages(AssociationList al, int state) {

		// Set the AssociationList Value
		SchemaPackages = al;

		// Set Properties Values and set State
		if (SchemaPackages != null) {

			// Check if the Values Got Init'd Already
			if (SchemaPackages.getAssociationType() == null) {

				// Init the Basic Values
				SchemaPackages.setAssociationType("Schemas-SchemaPackage");
				// The opposite side is updated only on first initialization, as in the
				// single-argument setter.
				SchemaPackages.setIsPredAssoc(false);
				SchemaPackages.setParent(this);
				SchemaPackages.setProperties("0*0100");

				// Need to Update the Opposite Side Assn Now?  Note: This will never be a Predefined Assoc.
				SchemaPackages.updateOppositeSideAssn();

			}

		}

		// Check State
		if (state != 1) {

			// Set State
			this.setState(1);

			// Add to ChangeList
			addElementToChangeList(this);

		}

		// Set the State of the AssociationList Edge
		if (SchemaPackages != null)
			SchemaPackages.setState(state);

	}

	/**
	 * Sets a databasecatalog metadata object present in this relationalschema object.
	 *
	 * @param       obj DatabaseCatalog
	 *
	 * @see         #getSchemaPackage
	 */
	public void setSchemaPackage(DatabaseCatalog obj) {

		// Check if SchemaPackages has been Initialized?
		if (SchemaPackages == null)
			SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);

		// We are trying to Set the Value.  Delete if 1 Exists
		if (SchemaPackages.size() == 1)
			SchemaPackages.removeElementAt(0);

		// Save the Value
		SchemaPackages.set(0, obj);

		// Need to Update the Opposite Side Assn Now?  Note: This will never be a Predefined Assoc.
		SchemaPackages.updateOppositeSideAssn();

		// Set State
		this.setState(1);

		// Add to ChangeList
		addElementToChangeList(this);

	}

	/**
	 * Sets the AssociationList of tables present in this relationalschema object.
	 *
	 * @param       al AssociationList
	 *
	 * @see         #getTables
	 */
	public void setTables(AssociationList al) {

		// Set the AssociationList Value
		Tables = al;

		// Set Properties Values and set State
		if (Tables != null) {

			// Check if the Values Got Init'd Already
			if (Tables.getAssociationType() == null) {

				// Init the Basic Values
				Tables.setAssociationType("TablePackage-Tables");
				// The opposite-side update runs only for a list whose association type was null.
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");

				// Need to Update the Opposite Side Assn Now?  Note: This will never be a Predefined Assoc.
				Tables.updateOppositeSideAssn();

			}

			// Check State
			if (((Tables.getState() & 1) <= 0) && (Tables.getState() != 0)) {

				// Set State
				this.setState(1);

				// Add to ChangeList
				addElementToChangeList(this);

			}

		}

	}

	/**
	 * Sets the AssociationList of tables present in this relationalschema object.
	 *
	 * @param       al AssociationList
	 * @param       state int
	 *
	 * @see         #getTables
	 */
	public void setTables(AssociationList al, int state) {

		// Set the AssociationList Value
		Tables = al;

		// Set Properties Values and set State
		if (Tables != null) {

			// Check if the Values Got Init'd Already
			if (Tables.getAssociationType() == null) {

				// Init the Basic Values
				Tables.setAssociationType("TablePackage-Tables");
				// The opposite side is updated only on first initialization of the list.
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("010*00");

				// Need to Update the Opposite Side Assn Now?  Note: This will never be a Predefined Assoc.
				Tables.updateOppositeSideAssn();

			}

		}

		// Check State
		if (state != 1) {

			// Set State
			this.setState(1);

			// Add to ChangeList
			addElementToChangeList(this);

		}

		// Set the State of the AssociationList Edge
		if (Tables != null)
			Tables.setState(state);

	}

}
