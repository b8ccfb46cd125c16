/*
 * Holds a data-source metadata object: two string attributes, LogicalName and Driver, each with
 * its own state code, on top of the inherited schema attributes, and four association lists
 * linking it to child and parent data sources, connections and default logins. Attribute values
 * and states go in and out as pooled maps through getAttrs, getAttrsStates and setAttrs.
 * Associations are looked up or assigned by string name through a dispatch that covers both
 * inherited lists and the four declared here. The no-argument association getters load from the
 * server through getAssociatedObjects and merge fresh results into a cached list, while the
 * boolean variants either force a full reload or return the cache or a new empty list. The setters
 * that change a value or list mark the object with state 1 and put it in the change list, and
 * resetStates sets the object state back to 0 and any nonzero attribute state to 2.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Connection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataSourceName;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Extends the relational schema object, so most names in the association dispatch below resolve to
 * inherited fields and accessors; only the four lists declared here are handled by code in this
 * class.
 */
public class DataSourceNameImpl extends RelationalSchemaImpl implements DataSourceName
{

	/**
	 * The logical name value, its state code and a fixed limit of 128 reported by
	 * getLogicalNameMaxLength. The value starts as the empty string and the state as 0;
	 * resetStates rewrites only nonzero states.
	 */
	protected String LogicalName = "";
	protected int LogicalNameState = 0;
	protected final int LogicalNameMaxLength = 128;

	/**
	 * The driver value, state and limit, kept the same way as the logical name.
	 */
	protected String Driver = "";
	protected int DriverState = 0;
	protected final int DriverMaxLength = 128;

	/**
	 * Cached association lists. Each stays null until a getter, a setter or setMdObjectAssociation
	 * assigns it, which is why resetStates and the getters test for null before using it.
	 */
	protected AssociationList ChildDataSources;
	protected AssociationList DataSourceConnections;
	protected AssociationList DefaultLogins;
	protected AssociationList ParentDataSources;

	/**
	 * Adds no required objects beyond those the superclass registers.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Adds the two lists whose loads pass true as the predicate flag (ChildDataSources and
	 * DataSourceConnections) to the inherited set. DefaultLogins and ParentDataSources pass false
	 * and are not added here.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("ChildDataSources");
		predObjects.add("DataSourceConnections");
	}

	/**
	 * The superclass reset runs first. Then each nonzero attribute state becomes 2 while zero
	 * states stay 0, and each list that exists gets resetState(1, true). Lists that were never
	 * loaded are skipped rather than created.
	 */
	public void resetStates()
	{
		super.resetStates();
		if (LogicalNameState != 0)
			setLogicalNameState(2);
		if (DriverState != 0)
			setDriverState(2);

		if (ChildDataSources != null)
			ChildDataSources.resetState(1, true);
		if (DataSourceConnections != null)
			DataSourceConnections.resetState(1, true);
		if (DefaultLogins != null)
			DefaultLogins.resetState(1, true);
		if (ParentDataSources != null)
			ParentDataSources.resetState(1, true);

		// Cleared last. None of the calls above change the object state, so the object ends at
		// state 0 even if an attribute was marked changed.
		setState(0);
	}

	/**
	 * Builds a snapshot of the current raw string values in a map taken from MapPool. setAttrs
	 * expects MdObjectAttribute wrappers instead. The keys here match getAttrsStates and setAttrs,
	 * so a key added to one of the three belongs in the other two.
	 */
	public Map getAttrs()
	{
		// The pool instance is touched before the static getMap call, the same order every
		// map-building method here uses.
		MapPool.instance();
		Map attributes = MapPool.getMap();
		attributes.put("Name", m_strName);
		attributes.put("Desc", m_strDesc);
		attributes.put("Id", m_strFQID);
		attributes.put("MetadataCreated", m_strMetadataCreated);
		attributes.put("MetadataUpdated", m_strMetadataUpdated);

		attributes.put("LogicalName", LogicalName);
		attributes.put("Driver", Driver);

		attributes.put("LockedBy", LockedBy);
		attributes.put("ChangeState", ChangeState);

		return attributes;
	}

	/**
	 * Reads each known key as an MdObjectAttribute and applies its value and state through the
	 * two-argument setters. For LogicalName and Driver, the object is marked changed only when bit
	 * 1 of the supplied state is set. Absent keys are skipped, keys not listed are ignored, and a
	 * value of another type fails the cast.
	 */
	public void setAttrs(Map attrs)
	{
		MdObjectAttribute moa = (MdObjectAttribute) attrs.get("Name");
		if (moa != null) setName(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("Desc");
		if (moa != null) setDesc(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("Id");
		if (moa != null) setId(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("MetadataCreated");
		if (moa != null) setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("MetadataUpdated");
		if (moa != null) setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());

		moa = null;
		// For example, a LogicalName entry with state 2 stores the value and state without adding
		// the object to the change list, because 2 & 1 is 0.
		moa = (MdObjectAttribute) attrs.get("LogicalName");
		if (moa != null) setLogicalName(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("Driver");
		if (moa != null) setDriver(moa.getAttributeValue(), moa.getAttributeState());

		moa = null;
		// LockedBy and ChangeState go through inherited setters with the same value-and-state
		// pair.
		moa = (MdObjectAttribute) attrs.get("LockedBy");
		if (moa != null) setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
		moa = null;
		moa = (MdObjectAttribute) attrs.get("ChangeState");
		if (moa != null)
			setChangeState(moa.getAttributeValue(), moa.getAttributeState());

		moa = null;

	}

	/**
	 * Mirrors getAttrs key for key, but maps each name to its state code boxed through
	 * Converter.toInteger instead of its value.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attributes = MapPool.getMap();

		attributes.put("Name", Converter.toInteger(m_strNameState));
		attributes.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with a fixed state of 2, not read from a stored field.
		attributes.put("Id", Converter.toInteger(2));
		attributes.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attributes.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		attributes.put("LogicalName", Converter.toInteger(LogicalNameState));
		attributes.put("Driver", Converter.toInteger(DriverState));

		attributes.put("LockedBy", Converter.toInteger(LockedByState));
		attributes.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attributes;
	}

	/**
	 * Six keys here use singular names: DataSourceConnection, DefaultLogin, UsingPrototype,
	 * AliasFor, PrimaryPropertyGroup and SchemaPackage. These are the same strings
	 * setMdObjectAssociation and getMdObjectAssociation match, while getAssocsWA uses plural names
	 * for them. Lists never loaded appear as null values.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map associations = MapPool.getMap();
		associations.put("Aliases", Aliases);
		associations.put("Changes", Changes);
		associations.put("ChildDataSources", ChildDataSources);
		associations.put("DataSourceConnection", DataSourceConnections);
		associations.put("DeployedComponents", DeployedComponents);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsedByPackages", UsedByPackages);
		associations.put("UsingPrototype", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("AliasFor", AliasFors);
		associations.put("DefaultLogin", DefaultLogins);
		associations.put("Documents", Documents);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("ParentDataSources", ParentDataSources);
		associations.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SchemaPackage", SchemaPackages);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("TableCollections", TableCollections);
		associations.put("Tables", Tables);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("UsingPackages", UsingPackages);
		associations.put("Variables", Variables);

		return associations;
	}

	/**
	 * Routes a list to its setter by the list's own association name, using the getAssocs key set.
	 * For the four local lists the one-argument setters run, so the owner is marked changed only
	 * according to the list's state. An unknown name is printed as an error and the list is not
	 * stored. A null list throws on getAssociationName before any match.
	 */
	public void setMdObjectAssociation(AssociationList oa)
	{
		String objType = oa.getAssociationName();

		// Exact, case-sensitive comparisons; the names are distinct, so the order of the tests
		// does not change which setter runs.
		if (objType.equals("Aliases"))
			setAliases(oa);
		else
			if (objType.equals("Changes"))
				setChanges(oa);
			else
				if (objType.equals("ChildDataSources"))
					setChildDataSources(oa);
				else
					if (objType.equals("DataSourceConnection"))
						setDataSourceConnections(oa);
					else
						if (objType.equals("DeployedComponents"))
							setDeployedComponents(oa);
						else
							if (objType.equals("Keywords"))
								setKeywords(oa);
							else
								if (objType.equals("Notes"))
									setNotes(oa);
								else
									if (objType.equals("TargetTransformations"))
										setTargetTransformations(oa);
									else
										if (objType.equals("UsedByPackages"))
											setUsedByPackages(oa);
										else
											if (objType.equals("UsingPrototype"))
												setUsingPrototypes(oa);
											else
												if (objType.equals("AccessControls"))
													setAccessControls(oa);
												else
													if (objType.equals("AliasFor"))
														setAliasFors(oa);
													else
														if (objType.equals("DefaultLogin"))
															setDefaultLogins(oa);
														else
															if (objType.equals("Documents"))
																setDocuments(oa);
															else
																if (objType.equals("Extensions"))
																	setExtensions(oa);
																else
																	if (objType
																		.equals("ExternalIdentities"))
																		setExternalIdentities(oa);
																	else
																		if (objType.equals("Groups"))
																			setGroups(oa);
																		else
																			if (objType
																				.equals("Implementors"))
																				setImplementors(oa);
																			else
																				if (objType
																					.equals("LocalizedAttributes"))
																					setLocalizedAttributes(oa);
																				else
																					if (objType
																						.equals("ParentDataSources"))
																						setParentDataSources(
																							oa);
																					else
																						if (objType
																							.equals("PrimaryPropertyGroup"))
																							setPrimaryPropertyGroups(
																								oa);
																						else
																							if (objType
																								.equals("Properties"))
																								setProperties(
																									oa);
																							else
																								if (objType
																									.equals("PropertySets"))
																									setPropertySets(
																										oa);
																								else
																									if (objType
																										.equals("ResponsibleParties"))
																										setResponsibleParties(
																											oa);
																									else
																										if (objType
																											.equals("SchemaPackage"))
																											setSchemaPackages(
																												oa);
																										else
																											if (objType
																												.equals("SourceTransformations"))
																												setSourceTransformations(
																													oa);
																											else
																												if (objType
																													.equals("SpecSourceTransformations"))
																													setSpecSourceTransformations(
																														oa);
																												else
																													if (objType
																														.equals("SpecTargetTransformations"))
																														setSpecTargetTransformations(
																															oa);
																													else
																														if (objType
																															.equals("TableCollections"))
																															setTableCollections(
																																oa);
																														else
																															if (objType
																																.equals("Tables"))
																																setTables(
																																	oa);
																															else
																																if (objType
																																	.equals("Timestamps"))
																																	setTimestamps(
																																		oa);
																																else
																																	if (objType
																																		.equals("Trees"))
																																		setTrees(
																																			oa);
																																	else
																																		if (objType
																																			.equals("UsedByPrototypes"))
																																			setUsedByPrototypes(
																																				oa);
																																		else
																																			if (objType
																																				.equals("UsingPackages"))
																																				setUsingPackages(
																																					oa);
																																			else
																																				if (objType
																																					.equals("Variables"))
																																					setVariables(
																																						oa);
																																				else
																																					Util.printOutputln("ERROR:  No association Found for Name: " + objType);
	}

	/**
	 * Looks up a list by the same names as getAssocs and calls each getter with forceLoading
	 * false. For the four local lists this means no server load: a cached list is returned as is,
	 * and a missing one is created empty and cached. An unknown name prints an error and returns
	 * null.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{
		if (name.equals("Aliases"))
			return getAliases(false);
		if (name.equals("Changes"))
			return getChanges(false);
		if (name.equals("ChildDataSources"))
			return getChildDataSources(false);
		if (name.equals("DataSourceConnection"))
			return getDataSourceConnections(false);
		if (name.equals("DeployedComponents"))
			return getDeployedComponents(false);
		if (name.equals("Keywords"))
			return getKeywords(false);
		if (name.equals("Notes"))
			return getNotes(false);
		if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if (name.equals("UsedByPackages"))
			return getUsedByPackages(false);
		if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if (name.equals("AccessControls"))
			return getAccessControls(false);
		if (name.equals("AliasFor"))
			return getAliasFors(false);
		if (name.equals("DefaultLogin"))
			return getDefaultLogins(false);
		if (name.equals("Documents"))
			return getDocuments(false);
		if (name.equals("Extensions"))
			return getExtensions(false);
		if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if (name.equals("Groups"))
			return getGroups(false);
		if (name.equals("Implementors"))
			return getImplementors(false);
		if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if (name.equals("ParentDataSources"))
			return getParentDataSources(false);
		if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if (name.equals("Properties"))
			return getProperties(false);
		if (name.equals("PropertySets"))
			return getPropertySets(false);
		if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if (name.equals("SchemaPackage"))
			return getSchemaPackages(false);
		if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if (name.equals("TableCollections"))
			return getTableCollections(false);
		if (name.equals("Tables"))
			return getTables(false);
		if (name.equals("Timestamps"))
			return getTimestamps(false);
		if (name.equals("Trees"))
			return getTrees(false);
		if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if (name.equals("UsingPackages"))
			return getUsingPackages(false);
		if (name.equals("Variables"))
			return getVariables(false);
		// Reached only when no name matched. Callers get null, not an exception.
		Util.printOutputln("ERROR:  No association Found for Name: " + name);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but the six singular keys appear here as field-style
	 * plurals such as DataSourceConnections and DefaultLogins. Maps from this method therefore do
	 * not line up with the names setMdObjectAssociation accepts.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map associations = MapPool.getMap();
		associations.put("Aliases", Aliases);
		associations.put("Changes", Changes);
		associations.put("ChildDataSources", ChildDataSources);
		associations.put("DataSourceConnections", DataSourceConnections);
		associations.put("DeployedComponents", DeployedComponents);
		associations.put("Keywords", Keywords);
		associations.put("Notes", Notes);
		associations.put("TargetTransformations", TargetTransformations);
		associations.put("UsedByPackages", UsedByPackages);
		associations.put("UsingPrototypes", UsingPrototypes);
		associations.put("AccessControls", AccessControls);
		associations.put("AliasFors", AliasFors);
		associations.put("DefaultLogins", DefaultLogins);
		associations.put("Documents", Documents);
		associations.put("Extensions", Extensions);
		associations.put("ExternalIdentities", ExternalIdentities);
		associations.put("Groups", Groups);
		associations.put("Implementors", Implementors);
		associations.put("LocalizedAttributes", LocalizedAttributes);
		associations.put("ParentDataSources", ParentDataSources);
		associations.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		associations.put("Properties", Properties);
		associations.put("PropertySets", PropertySets);
		associations.put("ResponsibleParties", ResponsibleParties);
		associations.put("SchemaPackages", SchemaPackages);
		associations.put("SourceTransformations", SourceTransformations);
		associations.put("SpecSourceTransformations", SpecSourceTransformations);
		associations.put("SpecTargetTransformations", SpecTargetTransformations);
		associations.put("TableCollections", TableCollections);
		associations.put("Tables", Tables);
		associations.put("Timestamps", Timestamps);
		associations.put("Trees", Trees);
		associations.put("UsedByPrototypes", UsedByPrototypes);
		associations.put("UsingPackages", UsingPackages);
		associations.put("Variables", Variables);

		return associations;
	}

	public String getLogicalName()
	{
		return LogicalName;
	}

	public int getLogicalNameState()
	{
		return LogicalNameState;
	}

	public int getLogicalNameMaxLength()
	{
		return LogicalNameMaxLength;
	}

	public String getDriver()
	{
		return Driver;
	}

	public int getDriverState()
	{
		return DriverState;
	}

	public int getDriverMaxLength()
	{
		return DriverMaxLength;
	}

	/**
	 * Server-backed getter. With no cached list it loads one. With a cached list flagged by
	 * isGoToServerForAssoc, it reloads and merges the result into the cached list so local
	 * additions survive. Otherwise it returns the cache unchanged. This can contact the server,
	 * unlike the forceLoading-false variant used by getMdObjectAssociation.
	 */
	public AssociationList getChildDataSources() throws MdException
	{
		if (ChildDataSources == null)
		{
			ChildDataSources =
				getAssociatedObjects(
					"ChildDataSources-ParentDataSources",
					"ChildDataSources",
					true,
					"0*0*00",
					this);
		}
		else
		{
			if (ChildDataSources.isGoToServerForAssoc())
			{
				// The old cached list is kept as the merge target, so after the reload the field
				// refers to the same list object as before and entries that exist only locally
				// stay in it.
				AssociationList oa_tmp = ChildDataSources;
				ChildDataSources =
					getAssociatedObjects(
						"ChildDataSources-ParentDataSources",
						"ChildDataSources",
						true,
						"0*0*00",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = ChildDataSources.size() - 1; i >= 0; --i)
				{
					// Walking backwards and inserting at index 0 puts the server items, in server
					// order, ahead of local-only ones. Example: cached [A, B], server [B, C, D],
					// and D's FQID in the deleted items. D is skipped, C is inserted to give [C,
					// A, B], then B is moved to the front to give [B, C, A].
					CMetadata cmd = (CMetadata) ChildDataSources.get(i);
					if (oa_tmp.contains(cmd))
					{
						// An item already present is moved rather than inserted again, so a reload
						// does not duplicate it.
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						// A server item whose FQID is among the list's deleted items is not
						// brought back. When there is no deleted-item record at all, every new
						// server item is added.
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				// The freshly loaded list is used only as a source and dropped here. The merged
				// cached list goes back into the field and gets resetState(32).
				ChildDataSources = oa_tmp;
				ChildDataSources.resetState(32);
			}
		}
		// Fills in the type, predicate flag, parent and property string used by the load call when
		// the list has no type yet. A list that already has a type keeps its settings.
		if (ChildDataSources != null
			&& ChildDataSources.getAssociationType() == null)
		{
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
		}
		return ChildDataSources;
	}

	/**
	 * Same load-or-merge flow as getChildDataSources, with the connection association type, the
	 * name DataSourceConnection and its own property string.
	 */
	public AssociationList getDataSourceConnections() throws MdException
	{
		if (DataSourceConnections == null)
		{
			DataSourceConnections =
				getAssociatedObjects(
					"DataSourceConnection-DataSources",
					"DataSourceConnection",
					true,
					"010*00",
					this);
		}
		else
		{
			if (DataSourceConnections.isGoToServerForAssoc())
			{
				AssociationList oa_tmp = DataSourceConnections;
				DataSourceConnections =
					getAssociatedObjects(
						"DataSourceConnection-DataSources",
						"DataSourceConnection",
						true,
						"010*00",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = DataSourceConnections.size() - 1; i >= 0; --i)
				{
					// Same backward, insert-at-front merge as for ChildDataSources, checked
					// against the cached list's deleted FQIDs.
					CMetadata cmd = (CMetadata) DataSourceConnections.get(i);
					if (oa_tmp.contains(cmd))
					{
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				DataSourceConnections = oa_tmp;
				DataSourceConnections.resetState(32);
			}
		}
		if (DataSourceConnections.getAssociationType() == null)
		{
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		return DataSourceConnections;
	}

	/**
	 * Runs the same load-or-merge as getDataSourceConnections and then returns only the first
	 * element cast to Connection. Any later elements are not returned.
	 */
	public Connection getDataSourceConnection() throws MdException
	{
		if (DataSourceConnections == null)
		{
			DataSourceConnections =
				getAssociatedObjects(
					"DataSourceConnection-DataSources",
					"DataSourceConnection",
					true,
					"010*00",
					this);
		}
		else
		{
			if (DataSourceConnections.isGoToServerForAssoc())
			{
				AssociationList oa_tmp = DataSourceConnections;
				DataSourceConnections =
					getAssociatedObjects(
						"DataSourceConnection-DataSources",
						"DataSourceConnection",
						true,
						"010*00",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = DataSourceConnections.size() - 1; i >= 0; --i)
				{
					CMetadata cmd = (CMetadata) DataSourceConnections.get(i);
					if (oa_tmp.contains(cmd))
					{
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				DataSourceConnections = oa_tmp;
				DataSourceConnections.resetState(32);
			}
		}
		if (DataSourceConnections != null
			&& DataSourceConnections.getAssociationType() == null)
		{
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		// An empty list yields null instead of a Connection.
		if (DataSourceConnections.size() == 0)
			return null;
		return ((Connection) DataSourceConnections.get(0));
	}

	/**
	 * Same flow for default logins, with false as the predicate flag. This matches
	 * setIsPredAssoc(false) below and the list's absence from initializePredObjects.
	 */
	public AssociationList getDefaultLogins() throws MdException
	{
		if (DefaultLogins == null)
		{
			DefaultLogins =
				getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
		}
		else
		{
			if (DefaultLogins.isGoToServerForAssoc())
			{
				AssociationList oa_tmp = DefaultLogins;
				DefaultLogins =
					getAssociatedObjects(
						"DataSources-DefaultLogin",
						"DefaultLogin",
						false,
						"0*0100",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = DefaultLogins.size() - 1; i >= 0; --i)
				{
					// Same merge as the other getters: server order first, then local-only items,
					// with locally deleted FQIDs left out.
					CMetadata cmd = (CMetadata) DefaultLogins.get(i);
					if (oa_tmp.contains(cmd))
					{
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				DefaultLogins = oa_tmp;
				DefaultLogins.resetState(32);
			}
		}
		if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
		{
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		return DefaultLogins;
	}

	/**
	 * Single-login view. Runs the same load-or-merge as getDefaultLogins and returns element 0
	 * cast to Login, or null when the list is empty.
	 */
	public Login getDefaultLogin() throws MdException
	{
		if (DefaultLogins == null)
		{
			DefaultLogins =
				getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
		}
		else
		{
			if (DefaultLogins.isGoToServerForAssoc())
			{
				AssociationList oa_tmp = DefaultLogins;
				DefaultLogins =
					getAssociatedObjects(
						"DataSources-DefaultLogin",
						"DefaultLogin",
						false,
						"0*0100",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = DefaultLogins.size() - 1; i >= 0; --i)
				{
					CMetadata cmd = (CMetadata) DefaultLogins.get(i);
					if (oa_tmp.contains(cmd))
					{
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				DefaultLogins = oa_tmp;
				DefaultLogins.resetState(32);
			}
		}
		if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
		{
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		// Only the first login is returned; an empty list gives null.
		if (DefaultLogins.size() == 0)
			return null;
		return ((Login) DefaultLogins.get(0));
	}

	/**
	 * Loads the same association type as ChildDataSources, but under the ParentDataSources name
	 * and with the predicate flag false. The refresh and merge work the same way.
	 */
	public AssociationList getParentDataSources() throws MdException
	{
		if (ParentDataSources == null)
		{
			ParentDataSources =
				getAssociatedObjects(
					"ChildDataSources-ParentDataSources",
					"ParentDataSources",
					false,
					"0*0*00",
					this);
		}
		else
		{
			if (ParentDataSources.isGoToServerForAssoc())
			{
				AssociationList oa_tmp = ParentDataSources;
				ParentDataSources =
					getAssociatedObjects(
						"ChildDataSources-ParentDataSources",
						"ParentDataSources",
						false,
						"0*0*00",
						this);
				// merge the reloaded items into the local list, skipping locally deleted ones
				for (int i = ParentDataSources.size() - 1; i >= 0; --i)
				{
					// Same backward merge; items the user deleted locally, found by FQID, are not
					// brought back.
					CMetadata cmd = (CMetadata) ParentDataSources.get(i);
					if (oa_tmp.contains(cmd))
					{
						oa_tmp.removeElement(cmd, false);
						oa_tmp.insertElementAt(cmd, 0, false);
					}
					else
					{
						if (oa_tmp.getDeletedItems() == null
							|| !oa_tmp.getDeletedItems().contains(cmd.getFQID()))
							oa_tmp.insertElementAt(cmd, 0, false);
					}
				}
				ParentDataSources = oa_tmp;
				ParentDataSources.resetState(32);
			}
		}
		if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
		{
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
		}
		return ParentDataSources;
	}

	/**
	 * With forceLoading true, a fresh server load replaces the cached list outright, with no
	 * merge, so entries that exist only locally are not carried over. With false, the server is
	 * never contacted, and an empty list is created only when none is cached.
	 */
	public AssociationList getChildDataSources(boolean forceLoading) throws MdException
	{
		if (forceLoading)
			ChildDataSources =
				getAssociatedObjects(
					"ChildDataSources-ParentDataSources",
					"ChildDataSources",
					true,
					"0*0*00",
					this);
		else if (ChildDataSources == null)
			ChildDataSources =
				new AssociationList(
					"ChildDataSources-ParentDataSources",
					"ChildDataSources",
					true,
					"0*0*00",
					this);
		if (ChildDataSources != null
			&& ChildDataSources.getAssociationType() == null)
		{
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
		}
		return ChildDataSources;
	}

	/**
	 * Same force-or-create rule as getChildDataSources(boolean), for the connection list.
	 */
	public AssociationList getDataSourceConnections(boolean forceLoading) throws MdException
	{
		if (forceLoading)
			DataSourceConnections =
				getAssociatedObjects(
					"DataSourceConnection-DataSources",
					"DataSourceConnection",
					true,
					"010*00",
					this);
		else if (DataSourceConnections == null)
			DataSourceConnections =
				new AssociationList(
					"DataSourceConnection-DataSources",
					"DataSourceConnection",
					true,
					"010*00",
					this);
		if (DataSourceConnections != null
			&& DataSourceConnections.getAssociationType() == null)
		{
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
		}
		return DataSourceConnections;
	}

	/**
	 * Same force-or-create rule for default logins, with the predicate flag false.
	 */
	public AssociationList getDefaultLogins(boolean forceLoading) throws MdException
	{
		if (forceLoading)
			DefaultLogins =
				getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
		else if (DefaultLogins == null)
			DefaultLogins =
				new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
		if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
		{
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
		}
		return DefaultLogins;
	}

	/**
	 * Same force-or-create rule for parent data sources, with the predicate flag false.
	 */
	public AssociationList getParentDataSources(boolean forceLoading) throws MdException
	{
		if (forceLoading)
			ParentDataSources =
				getAssociatedObjects(
					"ChildDataSources-ParentDataSources",
					"ParentDataSources",
					false,
					"0*0*00",
					this);
		else if (ParentDataSources == null)
			ParentDataSources =
				new AssociationList(
					"ChildDataSources-ParentDataSources",
					"ParentDataSources",
					false,
					"0*0*00",
					this);
		if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
		{
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
		}
		return ParentDataSources;
	}

	/**
	 * Plain setter. It always records state 1 for the attribute and the object and adds the object
	 * to the change list, even when the new value equals the old one.
	 */
	public void setLogicalName(String newLogicalName)
	{
		LogicalName = newLogicalName;
		setLogicalNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * State-aware setter used by setAttrs. It stores the value and state as given and marks the
	 * object changed only when bit 1 is set: state 3 marks it, state 2 does not.
	 */
	public void setLogicalName(String newLogicalName, int newLogicalNameState)
	{
		LogicalName = newLogicalName;
		setLogicalNameState(newLogicalNameState);
		if ((newLogicalNameState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only. The object state and the change list are left alone, which is what
	 * lets resetStates use it without marking anything.
	 */
	public void setLogicalNameState(int newLogicalNameState)
	{
		LogicalNameState = newLogicalNameState;
	}

	/**
	 * Same unconditional marking as setLogicalName.
	 */
	public void setDriver(String newDriver)
	{
		Driver = newDriver;
		setDriverState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same bit-1 rule as the two-argument setLogicalName: state 1 or 3 marks the object changed, 0
	 * or 2 does not.
	 */
	public void setDriver(String newDriver, int newDriverState)
	{
		Driver = newDriver;
		setDriverState(newDriverState);
		if ((newDriverState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only, without touching the object state.
	 */
	public void setDriverState(int newDriverState)
	{
		DriverState = newDriverState;
	}

	/**
	 * Stores the list. If it has no type yet, the list is configured and updateOppositeSideAssn is
	 * called; that call runs only in this first-configuration case. The owner is marked changed
	 * only when the list state is nonzero with bit 1 clear: state 2 marks it, states 0 and 1 do
	 * not. A null list is stored with no further work.
	 */
	public void setChildDataSources(AssociationList oa)
	{
		ChildDataSources = oa;
		if (ChildDataSources != null)
		{
			if (ChildDataSources.getAssociationType() == null)
			{
				ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
				ChildDataSources.setIsPredAssoc(true);
				ChildDataSources.setParent(this);
				ChildDataSources.setProperties("0*0*00");
				ChildDataSources.updateOppositeSideAssn();
			}
			if ((ChildDataSources.getState() & 1) <= 0
				&& ChildDataSources.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Explicit-state variant. Any state other than 1 marks the owner changed and adds it to the
	 * change list, even when the list is null; state 1 leaves the owner's state as it was. The
	 * given state is copied onto the list afterwards.
	 */
	public void setChildDataSources(AssociationList oa, int state)
	{
		ChildDataSources = oa;
		if (ChildDataSources != null && ChildDataSources.getAssociationType() == null)
		{
			ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ChildDataSources.setIsPredAssoc(true);
			ChildDataSources.setParent(this);
			ChildDataSources.setProperties("0*0*00");
			ChildDataSources.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (ChildDataSources != null)
			ChildDataSources.setState(state);
	}

	/**
	 * Same rule as setChildDataSources(oa): configure and update the opposite side if there is no
	 * type, then mark the owner only for a nonzero list state with bit 1 clear.
	 */
	public void setDataSourceConnections(AssociationList oa)
	{
		DataSourceConnections = oa;
		if (DataSourceConnections != null)
		{
			if (DataSourceConnections.getAssociationType() == null)
			{
				DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
				DataSourceConnections.setIsPredAssoc(true);
				DataSourceConnections.setParent(this);
				DataSourceConnections.setProperties("010*00");
				DataSourceConnections.updateOppositeSideAssn();
			}
			if ((DataSourceConnections.getState() & 1) <= 0
				&& DataSourceConnections.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same explicit-state rule as setChildDataSources(oa, state): any state except 1 marks the
	 * owner before the state is copied onto the list.
	 */
	public void setDataSourceConnections(AssociationList oa, int state)
	{
		DataSourceConnections = oa;
		if (DataSourceConnections != null && DataSourceConnections.getAssociationType() == null)
		{
			DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
			DataSourceConnections.setIsPredAssoc(true);
			DataSourceConnections.setParent(this);
			DataSourceConnections.setProperties("010*00");
			DataSourceConnections.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (DataSourceConnections != null)
			DataSourceConnections.setState(state);
	}

	/**
	 * Replaces the single connection. If no list is cached, one is created locally without a
	 * server load. A one-element list is emptied, m is written at index 0, updateOppositeSideAssn
	 * runs, and the owner is always marked changed.
	 */
	public void setDataSourceConnection(Connection m)
	{
		if (DataSourceConnections == null)
			DataSourceConnections =
				new AssociationList(
					"DataSourceConnection-DataSources",
					"DataSourceConnection",
					true,
					"010*00",
					this);
		// Only a list of exactly one element is cleared here; the position written is always 0.
		if (DataSourceConnections.size() == 1)
		{
			DataSourceConnections.removeElementAt(0);
		}
		DataSourceConnections.set(0, m);
		DataSourceConnections.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rule as the other one-argument list setters, with the default-login type and the
	 * predicate flag false.
	 */
	public void setDefaultLogins(AssociationList oa)
	{
		DefaultLogins = oa;
		if (DefaultLogins != null)
		{
			if (DefaultLogins.getAssociationType() == null)
			{
				DefaultLogins.setAssociationType("DataSources-DefaultLogin");
				DefaultLogins.setIsPredAssoc(false);
				DefaultLogins.setParent(this);
				DefaultLogins.setProperties("0*0100");
				DefaultLogins.updateOppositeSideAssn();
			}
			if ((DefaultLogins.getState() & 1) <= 0
				&& DefaultLogins.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same explicit-state rule: any state except 1 marks the owner, and the state is then copied
	 * onto the list if the list is not null.
	 */
	public void setDefaultLogins(AssociationList oa, int state)
	{
		DefaultLogins = oa;
		if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
		{
			DefaultLogins.setAssociationType("DataSources-DefaultLogin");
			DefaultLogins.setIsPredAssoc(false);
			DefaultLogins.setParent(this);
			DefaultLogins.setProperties("0*0100");
			DefaultLogins.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (DefaultLogins != null)
			DefaultLogins.setState(state);
	}

	/**
	 * Replaces the single default login the same way setDataSourceConnection replaces the
	 * connection, including creating a local list when none is cached and always marking the owner
	 * changed.
	 */
	public void setDefaultLogin(Login m)
	{
		if (DefaultLogins == null)
			DefaultLogins =
				new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
		if (DefaultLogins.size() == 1)
		{
			DefaultLogins.removeElementAt(0);
		}
		DefaultLogins.set(0, m);
		DefaultLogins.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Configures a list that has no type with the shared ChildDataSources-ParentDataSources type
	 * and the predicate flag false, then applies the usual rule of marking the owner for a nonzero
	 * list state with bit 1 clear.
	 */
	public void setParentDataSources(AssociationList oa)
	{
		ParentDataSources = oa;
		if (ParentDataSources != null)
		{
			if (ParentDataSources.getAssociationType() == null)
			{
				ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
				ParentDataSources.setIsPredAssoc(false);
				ParentDataSources.setParent(this);
				ParentDataSources.setProperties("0*0*00");
				ParentDataSources.updateOppositeSideAssn();
			}
			if ((ParentDataSources.getState() & 1) <= 0
				&& ParentDataSources.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Explicit-state variant for parent data sources. A state other than 1 marks the owner
	 * changed, then the list receives the given state.
	 */
	public void setParentDataSources(AssociationList oa, int state)
	{
		ParentDataSources = oa;
		if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
		{
			ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
			ParentDataSources.setIsPredAssoc(false);
			ParentDataSources.setParent(this);
			ParentDataSources.setProperties("0*0*00");
			ParentDataSources.updateOppositeSideAssn();
		}

		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (ParentDataSources != null)
			ParentDataSources.setState(state);
	}
}
