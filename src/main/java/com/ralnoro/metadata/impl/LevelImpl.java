/*
 * Holds one dimension level's scalar attributes (cardinality, unique name, level type, sort order
 * and SASFormat), each paired with a state integer, plus four association lists (Hierarchies,
 * OLAPProperties, OwningDimensions and Aggregations) that are loaded lazily through the inherited
 * getAssociatedObjects. Generic callers use the map methods: getAttrs and setAttrs move values
 * keyed by attribute name, getAttrsStates reports the states, and getAssocs, getAssocsWA,
 * setMdObjectAssociation and getMdObjectAssociation dispatch by association name onto the typed
 * accessors. Each one-argument value setter, and each two-argument value setter whose state has
 * bit 1 set, calls setState(1) and addElementToChangeList(this). resetStates then turns nonzero
 * attribute states into 2 and returns the object state to 0. The argument-free association getters
 * query again when a list asks to go to the server, and merge the result into the list already
 * held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.Level;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This is the default implementation of the <CODE>Level</CODE> interface for
 * the default metadata interface.
 *
 */

public class LevelImpl extends FeatureImpl implements Level
{
	/**
	 * Each value below has a matching State field that starts at 0 and stays 0 until a setter
	 * runs. resetStates leaves a 0 untouched and rewrites any other value to 2, so 0 separates
	 * attributes that were never set from ones that were.
	 */
	protected int	Cardinality			= 0;
	protected int	CardinalityState		= 0;

	protected String	UniqueName		= "";
	protected int	UniqueNameState		= 0;
	/**
	 * Only reported through getUniqueNameMaxLength. setUniqueName stores whatever string it
	 * receives without comparing it with this limit, and the same holds for SortOrderMaxLength and
	 * SASFormatMaxLength below.
	 */
	protected final int	UniqueNameMaxLength	= 256;

	protected int	LevelType			= 0;
	protected int	LevelTypeState			= 0;

	protected String	SortOrder		= "";
	protected int	SortOrderState		= 0;
	protected final int	SortOrderMaxLength	= 24;

	protected String	SASFormat		= "";
	protected int	SASFormatState		= 0;
	protected final int	SASFormatMaxLength	= 32;

	/**
	 * These lists stay null until a getter or setter fills them. The argument-free getters fill
	 * them through getAssociatedObjects, while the boolean getters called with false build empty
	 * lists with no query. getAssocs and getAssocsWA hand out the raw fields, so they can still
	 * contain null.
	 */
	protected AssociationList	Hierarchies	= null;
	protected AssociationList	OLAPProperties	= null;
	protected AssociationList	OwningDimensions	= null;
	protected AssociationList	Aggregations	= null;

	public LevelImpl()
	{
		super();
	}

	/**
	 * The required name added here is the plural field name, as used by getAssocsWA. getAssocs,
	 * setMdObjectAssociation and getMdObjectAssociation use the singular key "OwningDimension" for
	 * the same list, so a caller that matches these names against those maps must account for the
	 * difference.
	 */
	@Override
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		requiredObjects.add("OwningDimensions");
	}

	/**
	 * Lists these three because each is created with isPredAssoc true in its getters and setters.
	 * Aggregations is created with false and is not added.
	 */
	@Override
	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("Hierarchies");
		predObjects.add("OLAPProperties");
		predObjects.add("OwningDimensions");
	}

	/**
	 * super.resetStates runs first so the inherited attributes are reset before this level's own.
	 * A set attribute moves to 2 and an unset one stays 0; for example, UniqueNameState 1 after
	 * setUniqueName becomes 2, while a CardinalityState that was never set stays 0. Lists that
	 * were never loaded are still null and are skipped.
	 */
	@Override
	public void resetStates()
	{
		super.resetStates();
		if(CardinalityState != 0)
			setCardinalityState(2);
		if(UniqueNameState != 0)
			setUniqueNameState(2);
		if(LevelTypeState != 0)
			setLevelTypeState(2);
		if(SortOrderState != 0)
			setSortOrderState(2);
		if(SASFormatState != 0)
			setSASFormatState(2);

		// Each loaded association list resets its own state and contents through resetState(1,
		// true). This is a different call from the resetState(32) that the argument-free getters
		// make after merging.
		if(Hierarchies != null)
			Hierarchies.resetState(1, true);
		if(OLAPProperties != null)
			OLAPProperties.resetState(1, true);
		if(OwningDimensions != null)
			OwningDimensions.resetState(1, true);
		if(Aggregations != null)
			Aggregations.resetState(1, true);

		// Clears the object state only after every attribute and list has been reset.
		setState(0);
	}

	/**
	 * Returns string values keyed by attribute name, using the same keys that setAttrs reads back.
	 * The two int attributes go through Converter.toString. The name, description, id and
	 * timestamp values come from the inherited m_str fields.
	 */
	@Override
	public Map	getAttrs()
	{
		Map		hashMap		= null;
		MapPool		mp		= MapPool.instance();

		// The map is taken from the shared MapPool singleton and given to the caller along with
		// its contents.
		hashMap		= mp.getMap();
		hashMap.put("Name",				m_strName);
		hashMap.put("Desc",				m_strDesc);
		hashMap.put("Id",				m_strFQID);
		hashMap.put("MetadataCreated",		m_strMetadataCreated);
		hashMap.put("MetadataUpdated",		m_strMetadataUpdated);

		hashMap.put("Cardinality",		Converter.toString(Cardinality));
		hashMap.put("UniqueName",		UniqueName);
		hashMap.put("LevelType",		Converter.toString(LevelType));
		hashMap.put("SortOrder",		SortOrder);
		hashMap.put("SASFormat",		SASFormat);
		hashMap.put("LockedBy",			LockedBy);
		hashMap.put("ChangeState",		ChangeState);

		return hashMap;
	}

	/**
	 * Each value in attrs must be an MdObjectAttribute, or the cast throws ClassCastException. A
	 * key that is missing is skipped, so a partial map updates only the attributes it names. Every
	 * attribute is applied through its two-argument setter with the state it carries, so the
	 * object joins the change list only when one of those states has bit 1 set.
	 */
	@Override
	public void	setAttrs(Map attrs)
	{
		MdObjectAttribute	moa			= null;

		moa = (MdObjectAttribute)attrs.get("Name");
		if(moa != null)
			setName(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("Desc");
		if(moa != null)
			setDesc(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("Id");
		if(moa != null)
			setId(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(moa != null)
			setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(moa != null)
			setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
		// Goes through the String overload, which parses with Integer.parseInt. An empty or null
		// value yields 0, and text that is not a number throws NumberFormatException partway
		// through this method, after the earlier attributes have already been applied.
		moa = (MdObjectAttribute)attrs.get("Cardinality");
		if(moa != null)
			setCardinality(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("UniqueName");
		if(moa != null)
			setUniqueName(moa.getAttributeValue(), moa.getAttributeState());
		// Parsed the same way as Cardinality, so a value such as "3" stores 3 and "" stores 0.
		moa = (MdObjectAttribute)attrs.get("LevelType");
		if(moa != null)
			setLevelType(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("SortOrder");
		if(moa != null)
			setSortOrder(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("SASFormat");
		if(moa != null)
			setSASFormat(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("LockedBy");
		if(moa != null)
			setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
		moa = (MdObjectAttribute)attrs.get("ChangeState");
		if(moa != null)
			setChangeState(moa.getAttributeValue(), moa.getAttributeState());

	}

	/**
	 * Values are Integer objects keyed like getAttrs. Id is reported as 2 whatever its own state
	 * is, while every other key reflects its field.
	 */
	@Override
	public Map	getAttrsStates()
	{
		Map		hashMap		= null;
		MapPool		mp		= MapPool.instance();

		hashMap		= mp.getMap();
		hashMap.put("Name",				Converter.toInteger(m_strNameState));
		hashMap.put("Desc",				Converter.toInteger(m_strDescState));
		hashMap.put("Id",				Converter.toInteger(2));
		hashMap.put("MetadataCreated",		Converter.toInteger(m_strMetadataCreatedState));
		hashMap.put("MetadataUpdated",		Converter.toInteger(m_strMetadataUpdatedState));
		hashMap.put("Cardinality",		Converter.toInteger(CardinalityState));
		hashMap.put("UniqueName",		Converter.toInteger(UniqueNameState));
		hashMap.put("LevelType",		Converter.toInteger(LevelTypeState));
		hashMap.put("SortOrder",		Converter.toInteger(SortOrderState));
		hashMap.put("SASFormat",		Converter.toInteger(SASFormatState));
		hashMap.put("LockedBy",			Converter.toInteger(LockedByState));
		hashMap.put("ChangeState",		Converter.toInteger(ChangeStateState));

		return hashMap;
	}

	/**
	 * Keys here are the association names that setMdObjectAssociation and getMdObjectAssociation
	 * accept. Three of them are singular ("OwningDimension", "UsingPrototype" and
	 * "PrimaryPropertyGroup") but point at plural fields. Values are the raw fields, with no
	 * loading, so lists that were never touched appear as null.
	 */
	@Override
	public Map	getAssocs()
	{
		Map		hashMap		= null;
		MapPool		mp		= MapPool.instance();

		hashMap		= mp.getMap();
		hashMap.put("Changes",				Changes);
		hashMap.put("Hierarchies",			Hierarchies);
		hashMap.put("Keywords",				Keywords);
		hashMap.put("Notes",				Notes);
		hashMap.put("OLAPProperties",		OLAPProperties);
		hashMap.put("OwningDimension",		OwningDimensions);
		hashMap.put("TargetFeatureMaps",	TargetFeatureMaps);
		hashMap.put("TargetTransformations",TargetTransformations);
		hashMap.put("UsingPrototype",		UsingPrototypes);
		hashMap.put("AccessControls",		AccessControls);
		hashMap.put("Aggregations",			Aggregations);
		hashMap.put("Documents",			Documents);
		hashMap.put("Extensions",			Extensions);
		hashMap.put("ExternalIdentities",	ExternalIdentities);
		hashMap.put("Groups",				Groups);
		hashMap.put("Implementors",			Implementors);
		hashMap.put("LocalizedAttributes",	LocalizedAttributes);
		hashMap.put("MLAggregations",		MLAggregations);
		hashMap.put("PrimaryPropertyGroup",	PrimaryPropertyGroups);
		hashMap.put("Properties",			Properties);
		hashMap.put("PropertySets",			PropertySets);
		hashMap.put("ResponsibleParties",	ResponsibleParties);
		hashMap.put("SourceFeatureMaps",	SourceFeatureMaps);
		hashMap.put("SourceTransformations",SourceTransformations);
		hashMap.put("SpecSourceTransformations",SpecSourceTransformations);
		hashMap.put("SpecTargetTransformations",SpecTargetTransformations);
		hashMap.put("Timestamps",			Timestamps);
		hashMap.put("Trees",				Trees);
		hashMap.put("UsedByPrototypes",		UsedByPrototypes);
		hashMap.put("Variables",			Variables);

		return hashMap;
	}

	/**
	 * Dispatches on the name the list carries, using the same names as getAssocs, and stores the
	 * list through the one-argument setter for that association. A name that matches nothing is
	 * printed as an error and the list is dropped. A null argument throws NullPointerException on
	 * getAssociationName.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList newAssociation)
	{
		String associationName = newAssociation.getAssociationName();
		if(associationName.equals("Changes"))
			setChanges(newAssociation);
		else if(associationName.equals("Hierarchies"))
			setHierarchies(newAssociation);
		else if(associationName.equals("Keywords"))
			setKeywords(newAssociation);
		else if(associationName.equals("Notes"))
			setNotes(newAssociation);
		else if(associationName.equals("OLAPProperties"))
			setOLAPProperties(newAssociation);
		else if(associationName.equals("OwningDimension"))
			setOwningDimensions(newAssociation);
		else if(associationName.equals("TargetFeatureMaps"))
			setTargetFeatureMaps(newAssociation);
		else if(associationName.equals("TargetTransformations"))
			setTargetTransformations(newAssociation);
		else if(associationName.equals("UsingPrototype"))
			setUsingPrototypes(newAssociation);
		else if(associationName.equals("AccessControls"))
			setAccessControls(newAssociation);
		else if(associationName.equals("Aggregations"))
			setAggregations(newAssociation);
		else if(associationName.equals("Documents"))
			setDocuments(newAssociation);
		else if(associationName.equals("Extensions"))
			setExtensions(newAssociation);
		else if(associationName.equals("ExternalIdentities"))
			setExternalIdentities(newAssociation);
		else if(associationName.equals("Groups"))
			setGroups(newAssociation);
		else if(associationName.equals("Implementors"))
			setImplementors(newAssociation);
		else if(associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(newAssociation);
		else if(associationName.equals("MLAggregations"))
			setMLAggregations(newAssociation);
		else if(associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(newAssociation);
		else if(associationName.equals("Properties"))
			setProperties(newAssociation);
		else if(associationName.equals("PropertySets"))
			setPropertySets(newAssociation);
		else if(associationName.equals("ResponsibleParties"))
			setResponsibleParties(newAssociation);
		else if(associationName.equals("SourceFeatureMaps"))
			setSourceFeatureMaps(newAssociation);
		else if(associationName.equals("SourceTransformations"))
			setSourceTransformations(newAssociation);
		else if(associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(newAssociation);
		else if(associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(newAssociation);
		else if(associationName.equals("Timestamps"))
			setTimestamps(newAssociation);
		else if(associationName.equals("Trees"))
			setTrees(newAssociation);
		else if(associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(newAssociation);
		else if(associationName.equals("Variables"))
			setVariables(newAssociation);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

	}

	/**
	 * Every branch calls the getter with false, so no server query happens here. For the four
	 * lists defined in this class, that call returns the current list or creates an empty one when
	 * the field is null. An unknown name is printed and the method returns null.
	 */
	@Override
	public AssociationList	getMdObjectAssociation(String associationName) throws MdException
	{
		if(associationName.equals("Changes"))
			return getChanges(false);
		else if(associationName.equals("Hierarchies"))
			return getHierarchies(false);
		else if(associationName.equals("Keywords"))
			return getKeywords(false);
		else if(associationName.equals("Notes"))
			return getNotes(false);
		else if(associationName.equals("OLAPProperties"))
			return getOLAPProperties(false);
		else if(associationName.equals("OwningDimension"))
			return getOwningDimensions(false);
		else if(associationName.equals("TargetFeatureMaps"))
			return getTargetFeatureMaps(false);
		else if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if(associationName.equals("Aggregations"))
			return getAggregations(false);
		else if(associationName.equals("Documents"))
			return getDocuments(false);
		else if(associationName.equals("Extensions"))
			return getExtensions(false);
		else if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if(associationName.equals("Groups"))
			return getGroups(false);
		else if(associationName.equals("Implementors"))
			return getImplementors(false);
		else if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if(associationName.equals("MLAggregations"))
			return getMLAggregations(false);
		else if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if(associationName.equals("Properties"))
			return getProperties(false);
		else if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if(associationName.equals("SourceFeatureMaps"))
			return getSourceFeatureMaps(false);
		else if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if(associationName.equals("Trees"))
			return getTrees(false);
		else if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if(associationName.equals("Variables"))
			return getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

		return null;
	}

	/**
	 * Same fields as getAssocs, but keyed by their plural field names, for example
	 * "OwningDimensions", "UsingPrototypes" and "PrimaryPropertyGroups".
	 */
	@Override
	public Map	getAssocsWA()
	{
		Map		hashMap		= null;
		MapPool		mp		= MapPool.instance();

		hashMap		= mp.getMap();
		hashMap.put("Changes",				Changes);
		hashMap.put("Hierarchies",			Hierarchies);
		hashMap.put("Keywords",				Keywords);
		hashMap.put("Notes",				Notes);
		hashMap.put("OLAPProperties",		OLAPProperties);
		hashMap.put("OwningDimensions",		OwningDimensions);
		hashMap.put("TargetFeatureMaps",	TargetFeatureMaps);
		hashMap.put("TargetTransformations",TargetTransformations);
		hashMap.put("UsingPrototypes",		UsingPrototypes);
		hashMap.put("AccessControls",		AccessControls);
		hashMap.put("Aggregations",			Aggregations);
		hashMap.put("Documents",			Documents);
		hashMap.put("Extensions",			Extensions);
		hashMap.put("ExternalIdentities",	ExternalIdentities);
		hashMap.put("Groups",				Groups);
		hashMap.put("Implementors",			Implementors);
		hashMap.put("LocalizedAttributes",	LocalizedAttributes);
		hashMap.put("MLAggregations",		MLAggregations);
		hashMap.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		hashMap.put("Properties",			Properties);
		hashMap.put("PropertySets",			PropertySets);
		hashMap.put("ResponsibleParties",	ResponsibleParties);
		hashMap.put("SourceFeatureMaps",	SourceFeatureMaps);
		hashMap.put("SourceTransformations",SourceTransformations);
		hashMap.put("SpecSourceTransformations",SpecSourceTransformations);
		hashMap.put("SpecTargetTransformations",SpecTargetTransformations);
		hashMap.put("Timestamps",			Timestamps);
		hashMap.put("Trees",				Trees);
		hashMap.put("UsedByPrototypes",		UsedByPrototypes);
		hashMap.put("Variables",			Variables);

		return hashMap;
	}

	@Override
	public int getCardinality()
	{
		return Cardinality;
	}
	@Override
	public int getCardinalityState()
	{
		return CardinalityState;
	}
	@Override
	public String getUniqueName()
	{
		return UniqueName;
	}
	@Override
	public int getUniqueNameState()
	{
		return UniqueNameState;
	}
	@Override
	public int getUniqueNameMaxLength()
	{
		return UniqueNameMaxLength;
	}
	@Override
	public int getLevelType()
	{
		return LevelType;
	}
	@Override
	public int getLevelTypeState()
	{
		return LevelTypeState;
	}
	@Override
	public String getSortOrder()
	{
		return SortOrder;
	}
	@Override
	public int getSortOrderState()
	{
		return SortOrderState;
	}
	@Override
	public int getSortOrderMaxLength()
	{
		return SortOrderMaxLength;
	}
	@Override
	public String getSASFormat()
	{
		return SASFormat;
	}
	@Override
	public int getSASFormatState()
	{
		return SASFormatState;
	}
	@Override
	public int getSASFormatMaxLength()
	{
		return SASFormatMaxLength;
	}
	/**
	 * The first call loads the list through getAssociatedObjects. Later calls return the cached
	 * list unless isGoToServerForAssoc says to query again, in which case server entries are
	 * merged into the local list so local additions and deletions survive.
	 */
	@Override
	public AssociationList getHierarchies() throws MdException
	{
		if(Hierarchies == null)
			Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
		else if(Hierarchies.isGoToServerForAssoc())
		{
			// Merge the server's objects into the local list, skipping locally deleted ones
			AssociationList tempList = Hierarchies;
			// The fresh server list replaces the field only for the length of the loop. tempList
			// keeps the local copy, which becomes the result.
			Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
			// Walks the server list from its end and inserts each entry at index 0, so server
			// entries end up in server order ahead of entries that exist only locally. For
			// example, with local [B, X] and server [A, B]: B is moved to the front, giving [B,
			// X], and then A is inserted, giving [A, B, X].
			for(int j = Hierarchies.size()-1; j >= 0; j--)
			{
				CMetadata tempMdObj = (CMetadata)Hierarchies.get(j);
				if(tempList.contains(tempMdObj))
				{
					tempList.removeElement(tempMdObj, false);
					tempList.insertElementAt(tempMdObj, 0, false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					// The empty branch leaves out a server entry whose FQID the local list has
					// recorded as deleted, so a deletion that has not yet been saved is not undone
					// by the refresh.
					if(tempList.getDeletedItems().contains(tempMdObj.getFQID())){}
					else
						tempList.insertElementAt(tempMdObj, 0, false);
				}
				else
				{
					tempList.insertElementAt(tempMdObj, 0, false);
				}
			}

			Hierarchies = tempList;
			// After the merge, the combined list is reset with 32, while resetStates uses
			// resetState(1, true).
			Hierarchies.resetState(32);
		}

		// Lists returned by getAssociatedObjects may lack metadata, so the association type, pred
		// flag, parent and property string are filled in once, on the first call that sees them
		// missing.
		if(Hierarchies != null && Hierarchies.getAssociationType() == null)
		{
			Hierarchies.setAssociationType("Hierarchies-Levels");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}
	/**
	 * Same load-and-merge steps as getHierarchies, using the OLAPProperties-AssociatedLevel type
	 * and its own property string.
	 */
	@Override
	public AssociationList getOLAPProperties() throws MdException
	{
		if(OLAPProperties == null)
			OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
		else if(OLAPProperties.isGoToServerForAssoc())
		{
			AssociationList tempList = OLAPProperties;
			OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
			for(int j = OLAPProperties.size()-1; j >= 0; j--)
			{
				CMetadata tempMdObj = (CMetadata)OLAPProperties.get(j);
				if(tempList.contains(tempMdObj))
				{
					tempList.removeElement(tempMdObj, false);
					tempList.insertElementAt(tempMdObj, 0, false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(tempList.getDeletedItems().contains(tempMdObj.getFQID())){}
					else
						tempList.insertElementAt(tempMdObj, 0, false);
				}
				else
				{
					tempList.insertElementAt(tempMdObj, 0, false);
				}
			}

			OLAPProperties = tempList;
			OLAPProperties.resetState(32);
		}

		if(OLAPProperties != null && OLAPProperties.getAssociationType() == null)
		{
			OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
			OLAPProperties.setIsPredAssoc(true);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0100");
		}

		return OLAPProperties;
	}
	/**
	 * Same load-and-merge steps as getHierarchies, using the OwningDimension-Levels type. The
	 * metadata check below does not test the field for null first, unlike the other getters.
	 */
	@Override
	public AssociationList getOwningDimensions() throws MdException
	{
		if(OwningDimensions == null)
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		else if(OwningDimensions.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningDimensions;
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
			for(int j = OwningDimensions.size()-1; j >= 0; j--)
			{
				CMetadata tempMdObj = (CMetadata)OwningDimensions.get(j);
				if(tempList.contains(tempMdObj))
				{
					tempList.removeElement(tempMdObj, false);
					tempList.insertElementAt(tempMdObj, 0, false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(tempList.getDeletedItems().contains(tempMdObj.getFQID())){}
					else
						tempList.insertElementAt(tempMdObj, 0, false);
				}
				else
				{
					tempList.insertElementAt(tempMdObj, 0, false);
				}
			}

			OwningDimensions = tempList;
			OwningDimensions.resetState(32);
		}

		if(OwningDimensions.getAssociationType() == null)
		{
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		return OwningDimensions;
	}
	/**
	 * Loads and merges OwningDimensions exactly as getOwningDimensions does, then returns only its
	 * first entry. It returns null when the list is empty, and any entries after index 0 are
	 * ignored.
	 */
	@Override
	public Dimension getOwningDimension() throws MdException
	{
		if(OwningDimensions == null)
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		else if(OwningDimensions.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningDimensions;
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
			for(int j = OwningDimensions.size()-1; j >= 0; j--)
			{
				CMetadata tempMdObj = (CMetadata)OwningDimensions.get(j);
				if(tempList.contains(tempMdObj))
				{
					tempList.removeElement(tempMdObj, false);
					tempList.insertElementAt(tempMdObj, 0, false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(tempList.getDeletedItems().contains(tempMdObj.getFQID())){}
					else
						tempList.insertElementAt(tempMdObj, 0, false);
				}
				else
				{
					tempList.insertElementAt(tempMdObj, 0, false);
				}
			}

			OwningDimensions = tempList;
			OwningDimensions.resetState(32);
		}

		if(OwningDimensions != null && OwningDimensions.getAssociationType() == null)
		{
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		// The first entry is cast to Dimension, so an entry of another type throws
		// ClassCastException.
		if(OwningDimensions.size() == 0)
			return null;
		else
			return (Dimension)OwningDimensions.get(0);
	}
	/**
	 * Same load-and-merge steps as the others, but created with isPredAssoc false, which matches
	 * its absence from predObjects.
	 */
	@Override
	public AssociationList getAggregations() throws MdException
	{
		if(Aggregations == null)
			Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
		else if(Aggregations.isGoToServerForAssoc())
		{
			AssociationList tempList = Aggregations;
			Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
			for(int j = Aggregations.size()-1; j >= 0; j--)
			{
				CMetadata tempMdObj = (CMetadata)Aggregations.get(j);
				if(tempList.contains(tempMdObj))
				{
					tempList.removeElement(tempMdObj, false);
					tempList.insertElementAt(tempMdObj, 0, false);
				}
				else if(tempList.getDeletedItems() != null)
				{
					if(tempList.getDeletedItems().contains(tempMdObj.getFQID())){}
					else
						tempList.insertElementAt(tempMdObj, 0, false);
				}
				else
				{
					tempList.insertElementAt(tempMdObj, 0, false);
				}
			}

			Aggregations = tempList;
			Aggregations.resetState(32);
		}

		if(Aggregations != null && Aggregations.getAssociationType() == null)
		{
			Aggregations.setAssociationType("Levels-Aggregations");
			Aggregations.setIsPredAssoc(false);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}

		return Aggregations;
	}

	/**
	 * true always queries again and replaces the field, dropping any local additions or deletions
	 * the old list held. false returns the cached list, or a new empty list when the field is
	 * null, with no query.
	 */
	@Override
	public AssociationList getHierarchies(boolean isInitialized) throws MdException
	{
		if(isInitialized)
			Hierarchies = getAssociatedObjects("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);
		else if(Hierarchies == null)
			Hierarchies = new AssociationList("Hierarchies-Levels", "Hierarchies", true, "0*0*00", this);

		if(Hierarchies != null && Hierarchies.getAssociationType() == null)
		{
			Hierarchies.setAssociationType("Hierarchies-Levels");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
		}

		return Hierarchies;
	}
	/**
	 * Same true/false behaviour as getHierarchies(boolean), for the OLAPProperties list.
	 */
	@Override
	public AssociationList getOLAPProperties(boolean isInitialized) throws MdException
	{
		if(isInitialized)
			OLAPProperties = getAssociatedObjects("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);
		else if(OLAPProperties == null)
			OLAPProperties = new AssociationList("OLAPProperties-AssociatedLevel", "OLAPProperties", true, "0*0100", this);

		if(OLAPProperties != null && OLAPProperties.getAssociationType() == null)
		{
			OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
			OLAPProperties.setIsPredAssoc(true);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0100");
		}

		return OLAPProperties;
	}
	/**
	 * Same true/false behaviour as getHierarchies(boolean), for the OwningDimensions list.
	 */
	@Override
	public AssociationList getOwningDimensions(boolean isInitialized) throws MdException
	{
		if(isInitialized)
			OwningDimensions = getAssociatedObjects("OwningDimension-Levels", "OwningDimension", true, "110*10", this);
		else if(OwningDimensions == null)
			OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);

		if(OwningDimensions != null && OwningDimensions.getAssociationType() == null)
		{
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}

		return OwningDimensions;
	}
	/**
	 * Same true/false behaviour as getHierarchies(boolean). A list created here has isPredAssoc
	 * false.
	 */
	@Override
	public AssociationList getAggregations(boolean isInitialized) throws MdException
	{
		if(isInitialized)
			Aggregations = getAssociatedObjects("Levels-Aggregations", "Aggregations", false, "0*0*00", this);
		else if(Aggregations == null)
			Aggregations = new AssociationList("Levels-Aggregations", "Aggregations", false, "0*0*00", this);

		if(Aggregations != null && Aggregations.getAssociationType() == null)
		{
			Aggregations.setAssociationType("Levels-Aggregations");
			Aggregations.setIsPredAssoc(false);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
		}

		return Aggregations;
	}


	/**
	 * Stores the value, sets the attribute state to 1, marks the object with state 1 and adds it
	 * to the change list. The other one-argument value setters below follow the same order.
	 */
	@Override
	public void setCardinality(int newCardinality)
	{
		Cardinality = newCardinality;
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * The state is stored exactly as given. Only bit 1 marks the object: for example, state 2
	 * stores quietly, while 1 or 3 call setState(1) and addElementToChangeList. The same rule
	 * holds for every two-argument value setter below.
	 */
	@Override
	public void setCardinality(int newCardinality, int newCardinalityState)
	{
		Cardinality = newCardinality;
		setCardinalityState(newCardinalityState);

		if( (newCardinalityState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * A null or empty string stores 0. Otherwise Integer.parseInt runs first, so text that is not
	 * a number throws before any state changes.
	 */
	@Override
	public void setCardinality(String newCardinality)
	{
		if(newCardinality != null && newCardinality.length() > 0)
			Cardinality = Integer.parseInt(newCardinality);
		else
			Cardinality = 0;
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setCardinality(String newCardinality, int newCardinalityState)
	{
		if(newCardinality != null && newCardinality.length() > 0)
			Cardinality = Integer.parseInt(newCardinality);
		else
			Cardinality = 0;
		setCardinalityState(newCardinalityState);

		if( (newCardinalityState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Stores the state only. It does not touch the object state or the change list, which is why
	 * resetStates can use it without marking the object as changed.
	 */
	@Override
	public void setCardinalityState(int newCardinalityState)
	{
		CardinalityState = newCardinalityState;
	}
	@Override
	public void setUniqueName(String newUniqueName)
	{
		UniqueName = newUniqueName;
		setUniqueNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setUniqueName(String newUniqueName, int newUniqueNameState)
	{
		UniqueName = newUniqueName;
		setUniqueNameState(newUniqueNameState);

		if( (newUniqueNameState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	@Override
	public void setUniqueNameState(int newUniqueNameState)
	{
		UniqueNameState = newUniqueNameState;
	}
	@Override
	public void setLevelType(int newLevelType)
	{
		LevelType = newLevelType;
		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setLevelType(int newLevelType, int newLevelTypeState)
	{
		LevelType = newLevelType;
		setLevelTypeState(newLevelTypeState);

		if( (newLevelTypeState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Parses like setCardinality(String): "" or null stores 0, and text that is not a number
	 * throws NumberFormatException before any state is set.
	 */
	@Override
	public void setLevelType(String newLevelType)
	{
		if(newLevelType != null && newLevelType.length() > 0)
			LevelType = Integer.parseInt(newLevelType);
		else
			LevelType = 0;
		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setLevelType(String newLevelType, int newLevelTypeState)
	{
		if(newLevelType != null && newLevelType.length() > 0)
			LevelType = Integer.parseInt(newLevelType);
		else
			LevelType = 0;
		setLevelTypeState(newLevelTypeState);

		if( (newLevelTypeState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	@Override
	public void setLevelTypeState(int newLevelTypeState)
	{
		LevelTypeState = newLevelTypeState;
	}
	@Override
	public void setSortOrder(String newSortOrder)
	{
		SortOrder = newSortOrder;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setSortOrder(String newSortOrder, int newSortOrderState)
	{
		SortOrder = newSortOrder;
		setSortOrderState(newSortOrderState);

		if( (newSortOrderState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	@Override
	public void setSortOrderState(int newSortOrderState)
	{
		SortOrderState = newSortOrderState;
	}
	@Override
	public void setSASFormat(String newSASFormat)
	{
		SASFormat = newSASFormat;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);
	}
	@Override
	public void setSASFormat(String newSASFormat, int newSASFormatState)
	{
		SASFormat = newSASFormat;
		setSASFormatState(newSASFormatState);

		if( (newSASFormatState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	@Override
	public void setSASFormatState(int newSASFormatState)
	{
		SASFormatState = newSASFormatState;
	}
	/**
	 * A null list clears the field without marking anything. A list with no association type gets
	 * this level's metadata and then updateOppositeSideAssn. The object is marked changed only
	 * when the list state is nonzero and has bit 1 clear: state 2 marks it, while 0, 1 or 3 do
	 * not.
	 */
	@Override
	public void setHierarchies(AssociationList newHierarchies)
	{
		Hierarchies = newHierarchies;
		if(Hierarchies != null)
		{
			if(Hierarchies.getAssociationType() == null)
			{
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}
			if(((Hierarchies.getState() & 1) > 0) || (Hierarchies.getState() == 0))
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * The list's metadata is filled in before the state check. The object is marked when the given
	 * state is anything but exactly 1, so 0, 2 and 3 mark it, and this happens even when the list
	 * is null. The list's own state is overwritten last.
	 */
	@Override
	public void setHierarchies(AssociationList newHierarchies, int newHierarchiesState)
	{
		Hierarchies = newHierarchies;
		if(Hierarchies != null && Hierarchies.getAssociationType() == null)
		{
			Hierarchies.setAssociationType("Hierarchies-Levels");
			Hierarchies.setIsPredAssoc(true);
			Hierarchies.setParent(this);
			Hierarchies.setProperties("0*0*00");
			Hierarchies.updateOppositeSideAssn();
		}
		if(newHierarchiesState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(Hierarchies != null)
			Hierarchies.setState(newHierarchiesState);
	}
	/**
	 * Same rule as setHierarchies: fill in missing metadata, then mark the object only for a
	 * nonzero list state with bit 1 clear.
	 */
	@Override
	public void setOLAPProperties(AssociationList newOLAPProperties)
	{
		OLAPProperties = newOLAPProperties;
		if(OLAPProperties != null)
		{
			if(OLAPProperties.getAssociationType() == null)
			{
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
				OLAPProperties.updateOppositeSideAssn();
			}
			if(((OLAPProperties.getState() & 1) > 0) || (OLAPProperties.getState() == 0))
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same order as setHierarchies(list, state): metadata, then marking unless the given state is
	 * exactly 1, then the list state.
	 */
	@Override
	public void setOLAPProperties(AssociationList newOLAPProperties, int newOLAPPropertiesState)
	{
		OLAPProperties = newOLAPProperties;
		if(OLAPProperties != null && OLAPProperties.getAssociationType() == null)
		{
			OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
			OLAPProperties.setIsPredAssoc(true);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0100");
			OLAPProperties.updateOppositeSideAssn();
		}
		if(newOLAPPropertiesState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(OLAPProperties != null)
			OLAPProperties.setState(newOLAPPropertiesState);
	}
	/**
	 * Same rule as setHierarchies, with the OwningDimension-Levels metadata. The list is reached
	 * by name through setMdObjectAssociation under "OwningDimension".
	 */
	@Override
	public void setOwningDimensions(AssociationList newOwningDimensions)
	{
		OwningDimensions = newOwningDimensions;
		if(OwningDimensions != null)
		{
			if(OwningDimensions.getAssociationType() == null)
			{
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
			if(((OwningDimensions.getState() & 1) > 0) || (OwningDimensions.getState() == 0))
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same order as setHierarchies(list, state): metadata, then marking unless the given state is
	 * exactly 1, then the list state.
	 */
	@Override
	public void setOwningDimensions(AssociationList newOwningDimensions, int newOwningDimensionsState)
	{
		OwningDimensions = newOwningDimensions;
		if(OwningDimensions != null && OwningDimensions.getAssociationType() == null)
		{
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
			OwningDimensions.updateOppositeSideAssn();
		}
		if(newOwningDimensionsState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(OwningDimensions != null)
			OwningDimensions.setState(newOwningDimensionsState);
	}
	/**
	 * Keeps at most one dimension in the list: when exactly one entry is present, it is removed
	 * first so the new dimension takes index 0. After the update, updateOppositeSideAssn runs and
	 * the object is always marked changed.
	 */
	@Override
	public void setOwningDimension(Dimension mdObj)
	{
		if(OwningDimensions == null)
			OwningDimensions = new AssociationList("OwningDimension-Levels", "OwningDimension", true, "110*10", this);

		if(OwningDimensions.size() == 1)
			OwningDimensions.removeElementAt(0);

		OwningDimensions.set(0,mdObj);
		OwningDimensions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same rule as setHierarchies, except that missing metadata is filled in with isPredAssoc
	 * false.
	 */
	@Override
	public void setAggregations(AssociationList newAggregations)
	{
		Aggregations = newAggregations;
		if(Aggregations != null)
		{
			if(Aggregations.getAssociationType() == null)
			{
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
			if(((Aggregations.getState() & 1) > 0) || (Aggregations.getState() == 0))
			{}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same order as setHierarchies(list, state), with isPredAssoc false. A given state of exactly
	 * 1 leaves the object unmarked, and any other value marks it.
	 */
	@Override
	public void setAggregations(AssociationList newAggregations, int newAggregationsState)
	{
		Aggregations = newAggregations;
		if(Aggregations != null && Aggregations.getAssociationType() == null)
		{
			Aggregations.setAssociationType("Levels-Aggregations");
			Aggregations.setIsPredAssoc(false);
			Aggregations.setParent(this);
			Aggregations.setProperties("0*0*00");
			Aggregations.updateOppositeSideAssn();
		}
		if(newAggregationsState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}

		if(Aggregations != null)
			Aggregations.setState(newAggregationsState);
	}

}
