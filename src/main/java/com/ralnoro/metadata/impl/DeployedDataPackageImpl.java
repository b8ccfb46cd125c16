/*
 * Holds one metadata object's attributes and six association lists of its own, on top of the
 * associations it inherits, and moves them in and out through Maps taken from MapPool.
 * setMdObjectAssociation and getMdObjectAssociation route any association by its name string to
 * the matching typed setter or getter. Each list field starts null and is filled lazily. The
 * no-argument getters fetch through getAssociatedObjects and merge a refresh into the list already
 * held, while the boolean getters either refetch outright or build an empty list with no fetch.
 * Setters fill in missing association settings, sync the opposite side, and add this object to the
 * change list when a state test passes; resetStates clears all six lists and then this object's
 * own state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedDataPackage;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class DeployedDataPackageImpl extends RootImpl implements DeployedDataPackage
{

	/**
	 * Each of these six lists stays null until a getter or setter below fills it. The other
	 * associations handled here, such as Changes, Keywords and Notes, are not declared in this
	 * class and come from the superclass chain.
	 */
	protected AssociationList Aliases;
	protected AssociationList DeployedComponents;
	protected AssociationList UsedByPackages;
	/**
	 * Shares the Aliases-AliasFor association type with Aliases, but is fetched under the name
	 * AliasFor and carries pred flag false where Aliases carries true.
	 */
	protected AssociationList AliasFors;
	protected AssociationList TableCollections;
	/**
	 * Shares the UsedByPackages-UsingPackages type with UsedByPackages, but uses the name
	 * UsingPackages and pred flag false.
	 */
	protected AssociationList UsingPackages;

	/**
	 * Only delegates to the superclass; this class registers no required objects of its own.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
		// The three names added here are exactly the lists this class marks with
		// setIsPredAssoc(true). AliasFors, TableCollections and UsingPackages carry false and are
		// left out.
		predObjects.add("Aliases");
		predObjects.add("DeployedComponents");
		predObjects.add("UsedByPackages");
	}

	public void resetStates()
	{
		// The superclass is reset first, then each of the six lists owned here is reset with
		// resetState(1, true). A list that is still null was never loaded or set, so it is skipped
		// rather than created.
		super.resetStates();

		if( Aliases != null )
			Aliases.resetState( 1, true );

		if( DeployedComponents != null )
			DeployedComponents.resetState( 1, true );

		if( UsedByPackages != null )
			UsedByPackages.resetState( 1, true );

		if( AliasFors != null )
			AliasFors.resetState( 1, true );

		if( TableCollections != null )
			TableCollections.resetState( 1, true );

		if( UsingPackages != null )
			UsingPackages.resetState( 1, true );

		// Runs after every list reset, so this object's own state ends at 0 whatever the list
		// resets did before it.
		setState( 0 );
	}

	/** Gets only the attributes Key/value pair in a Map
	 */
	public Map getAttrs()
	{
		// The map comes from MapPool instead of a new allocation. Values are taken straight from
		// the fields, so an attribute that was never set is put with a null value. Id carries
		// m_strFQID.
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);

		return map;
	}

	/** Sets Attrs Map
	 */
	public void setAttrs(Map attrs)
	{
		// Every key is optional, and a missing key leaves that attribute untouched. A present key
		// must hold an MdObjectAttribute, whose value and state go together to the matching
		// setter; a value of any other type fails the cast with ClassCastException.
		MdObjectAttribute mdattr = null;

		 mdattr = (MdObjectAttribute)attrs.get("Name");
		if(mdattr != null)
			setName(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("Desc");
		if(mdattr != null)
			setDesc(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("Id");
		if(mdattr != null)
			setId(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(mdattr != null)
			setMetadataCreated(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(mdattr != null)
			setMetadataUpdated(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("LockedBy");
		if(mdattr != null)
			setLockedBy(mdattr.getAttributeValue(), mdattr.getAttributeState());

		 mdattr = (MdObjectAttribute)attrs.get("ChangeState");
		if(mdattr != null)
			setChangeState(mdattr.getAttributeValue(), mdattr.getAttributeState());

	}

	/** Gets only the attributes States Key/value pair in a Map
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		// Each state is boxed through Converter.toInteger under the same key that getAttrs uses
		// for the value, so the two maps can be read side by side.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports the fixed state 2 rather than a stored field, so the state argument
		// given to setId is not reflected here.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return map;
	}


	public Map getAssocs()
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		// These keys are the names that setMdObjectAssociation and getMdObjectAssociation accept,
		// so any key read from this map can be passed back to them. That is why UsingPrototype,
		// AliasFor and PrimaryPropertyGroup are singular here, although the fields behind them are
		// plural.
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		return map;
	}



	public void setMdObjectAssociation(AssociationList tmpAssocList)
	{

		// Dispatches on the list's own association name, so the caller must set that name before
		// passing the list in. The names follow the getAssocs keys. An unrecognized name only
		// prints an error and leaves every field unchanged.
		String name = tmpAssocList.getAssociationName();

		if( name.equals("Aliases") )
			setAliases(tmpAssocList);
		else if( name.equals("Changes") )
			setChanges(tmpAssocList);
		else if( name.equals("DeployedComponents") )
			setDeployedComponents(tmpAssocList);
		else if( name.equals("Keywords") )
			setKeywords(tmpAssocList);
		else if( name.equals("Notes") )
			setNotes(tmpAssocList);
		else if( name.equals("TargetTransformations") )
			setTargetTransformations(tmpAssocList);
		else if( name.equals("UsedByPackages") )
			setUsedByPackages(tmpAssocList);
		else if( name.equals("UsingPrototype") )
			setUsingPrototypes(tmpAssocList);
		else if( name.equals("AccessControls") )
			setAccessControls(tmpAssocList);
		else if( name.equals("AliasFor") )
			setAliasFors(tmpAssocList);
		else if( name.equals("Documents") )
			setDocuments(tmpAssocList);
		else if( name.equals("Extensions") )
			setExtensions(tmpAssocList);
		else if( name.equals("ExternalIdentities") )
			setExternalIdentities(tmpAssocList);
		else if( name.equals("Groups") )
			setGroups(tmpAssocList);
		else if( name.equals("Implementors") )
			setImplementors(tmpAssocList);
		else if( name.equals("LocalizedAttributes") )
			setLocalizedAttributes(tmpAssocList);
		else if( name.equals("PrimaryPropertyGroup") )
			setPrimaryPropertyGroups(tmpAssocList);
		else if( name.equals("Properties") )
			setProperties(tmpAssocList);
		else if( name.equals("PropertySets") )
			setPropertySets(tmpAssocList);
		else if( name.equals("ResponsibleParties") )
			setResponsibleParties(tmpAssocList);
		else if( name.equals("SourceTransformations") )
			setSourceTransformations(tmpAssocList);
		else if( name.equals("SpecSourceTransformations") )
			setSpecSourceTransformations(tmpAssocList);
		else if( name.equals("SpecTargetTransformations") )
			setSpecTargetTransformations(tmpAssocList);
		else if( name.equals("TableCollections") )
			setTableCollections(tmpAssocList);
		else if( name.equals("Timestamps") )
			setTimestamps(tmpAssocList);
		else if( name.equals("Trees") )
			setTrees(tmpAssocList);
		else if( name.equals("UsedByPrototypes") )
			setUsedByPrototypes(tmpAssocList);
		else if( name.equals("UsingPackages") )
			setUsingPackages(tmpAssocList);
		else if( name.equals("Variables") )
			setVariables(tmpAssocList);
		else
			Util.printOutputln( "ERROR:  No association Found for Name: " + name );
	}


	/**
	 * Every branch calls the boolean getter with false, so this lookup never reaches
	 * getAssociatedObjects. A list already held is returned unchanged, and a null field is
	 * replaced by a new, empty AssociationList.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{

		if( name.equals("Aliases") )
			return getAliases(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Changes") )
			return getChanges(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("DeployedComponents") )
			return getDeployedComponents(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Keywords") )
			return getKeywords(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Notes") )
			return getNotes(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("TargetTransformations") )
			return getTargetTransformations(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("UsedByPackages") )
			return getUsedByPackages(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("UsingPrototype") )
			return getUsingPrototypes(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("AccessControls") )
			return getAccessControls(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("AliasFor") )
			return getAliasFors(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Documents") )
			return getDocuments(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Extensions") )
			return getExtensions(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("ExternalIdentities") )
			return getExternalIdentities(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Groups") )
			return getGroups(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Implementors") )
			return getImplementors(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("LocalizedAttributes") )
			return getLocalizedAttributes(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("PrimaryPropertyGroup") )
			return getPrimaryPropertyGroups(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Properties") )
			return getProperties(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("PropertySets") )
			return getPropertySets(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("ResponsibleParties") )
			return getResponsibleParties(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("SourceTransformations") )
			return getSourceTransformations(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("SpecSourceTransformations") )
			return getSpecSourceTransformations(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("SpecTargetTransformations") )
			return getSpecTargetTransformations(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("TableCollections") )
			return getTableCollections(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Timestamps") )
			return getTimestamps(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Trees") )
			return getTrees(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("UsedByPrototypes") )
			return getUsedByPrototypes(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("UsingPackages") )
			return getUsingPackages(false); // false to run noload and prefetch the asssociation.
		else if( name.equals("Variables") )
			return getVariables(false); // false to run noload and prefetch the asssociation.
		else
		{
			// An unknown name prints an error and yields null, so callers must check the result
			// before using it.
			Util.printOutputln( "ERROR:  No association Found for Name: " + name );
			return null;
		}
	}

	/** Gets the associations KeyAssoc/value pair in a Map
	 */
	 public Map getAssocsWA()
	{
		// Holds the same lists as getAssocs, but keyed by field name, so UsingPrototypes,
		// AliasFors and PrimaryPropertyGroups appear plural. getMdObjectAssociation does not
		// accept these plural keys.
		MapPool.instance();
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
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		return map;
	}

/** Gets the assoc value for the Aliases
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getAliases() throws MdException
{
	// The first access fetches through getAssociatedObjects. Later accesses return the cached list
	// unchanged unless that list reports isGoToServerForAssoc, which triggers a refetch and merge.
	if ( Aliases == null )
		Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this );
	
	else if ( Aliases.isGoToServerForAssoc() )
	{
		
		// The old list is kept as the result and the fresh fetch is merged into it. Local contents
		// therefore survive, and the field ends up pointing at the same list instance it held
		// before.
		AssociationList tempAssociationList = Aliases;
		Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this );
		
		// Walking the fetched list backwards and inserting each item at index 0 puts the fetched
		// items first, in fetched order, with items known only locally after them. Example:
		// fetched [A,B,C] and local [B,X]. C is new, giving [C,B,X]. B is present and moves to the
		// front, giving [B,C,X]. A is new, giving [A,B,C,X]. A new item whose FQID is in the local
		// deleted items is skipped, so [B,C,X] would result if A had been deleted locally.
		for( int i = Aliases.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)Aliases.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		Aliases = tempAssociationList;
		// The reset applies to the merged, kept list. The freshly fetched list is dropped once the
		// loop ends.
		Aliases.resetState( 32 );
	}

	// Fills in the association type, pred flag, parent and properties only when the type is
	// missing, so a list that already carries its own settings is not overwritten.
	if( ( Aliases != null ) && ( Aliases.getAssociationType() == null ) )
	{
		Aliases.setAssociationType("Aliases-AliasFor");
		Aliases.setIsPredAssoc(true);
		Aliases.setParent(this);
		Aliases.setProperties("0*0100");
	}

	return Aliases;
}

/** Gets the assoc value for the DeployedComponents
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getDeployedComponents() throws MdException
{
	// Follows the same fetch, merge and fill steps as getAliases, using the
	// DeployedComponents-DataPackages type, properties 0*0*00 and pred flag true.
	if ( DeployedComponents == null )
		DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this );
	
	else if ( DeployedComponents.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = DeployedComponents;
		DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this );
		
		for( int i = DeployedComponents.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)DeployedComponents.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		DeployedComponents = tempAssociationList;
		DeployedComponents.resetState( 32 );
	}

	if( ( DeployedComponents != null ) && ( DeployedComponents.getAssociationType() == null ) )
	{
		DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
		DeployedComponents.setIsPredAssoc(true);
		DeployedComponents.setParent(this);
		DeployedComponents.setProperties("0*0*00");
	}

	return DeployedComponents;
}

/** Gets the assoc value for the UsedByPackages
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getUsedByPackages() throws MdException
{
	// Follows the same fetch, merge and fill steps as getAliases, using the
	// UsedByPackages-UsingPackages type and pred flag true.
	if ( UsedByPackages == null )
		UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this );
	
	else if ( UsedByPackages.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = UsedByPackages;
		UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this );
		
		for( int i = UsedByPackages.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)UsedByPackages.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		UsedByPackages = tempAssociationList;
		UsedByPackages.resetState( 32 );
	}

	if( ( UsedByPackages != null ) && ( UsedByPackages.getAssociationType() == null ) )
	{
		UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsedByPackages.setIsPredAssoc(true);
		UsedByPackages.setParent(this);
		UsedByPackages.setProperties("0*0*00");
	}

	return UsedByPackages;
}

/** Gets the assoc value for the AliasFors
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getAliasFors() throws MdException
{
	// Follows the same fetch, merge and fill steps as getAliases, with the same Aliases-AliasFor
	// type but the name AliasFor and pred flag false.
	if ( AliasFors == null )
		AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
	
	else if ( AliasFors.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = AliasFors;
		AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
		
		for( int i = AliasFors.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)AliasFors.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		AliasFors = tempAssociationList;
		AliasFors.resetState( 32 );
	}

	if( ( AliasFors != null ) && ( AliasFors.getAssociationType() == null ) )
	{
		AliasFors.setAssociationType("Aliases-AliasFor");
		AliasFors.setIsPredAssoc(false);
		AliasFors.setParent(this);
		AliasFors.setProperties("0*0100");
	}

	return AliasFors;
}

/** Gets the assoc value for the AliasFor
 * @return DeployedDataPackage See Javadoc for the returned type
 */
 public DeployedDataPackage getAliasFor() throws MdException
{
	// Loads or refreshes AliasFors exactly as getAliasFors does, then exposes only a single
	// element of it.
	if ( AliasFors == null )
		AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
	
	else if ( AliasFors.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = AliasFors;
		AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
		
		for( int i = AliasFors.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)AliasFors.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		AliasFors = tempAssociationList;
		AliasFors.resetState( 32 );
	}

	if( ( AliasFors != null ) && ( AliasFors.getAssociationType() == null ) )
	{
		AliasFors.setAssociationType("Aliases-AliasFor");
		AliasFors.setIsPredAssoc(false);
		AliasFors.setParent(this);
		AliasFors.setProperties("0*0100");
	}

	// An empty list yields null rather than an element. Otherwise only element 0 is returned, cast
	// to DeployedDataPackage, and any further elements are ignored.
	if ( AliasFors.size() == 0 )
		return null;
	else 
		return (DeployedDataPackage)AliasFors.get(0);
}

/** Gets the assoc value for the TableCollections
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getTableCollections() throws MdException
{
	// Follows the same fetch, merge and fill steps as getAliases, using the
	// CollectionLocations-TableCollections type and pred flag false.
	if ( TableCollections == null )
		TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this );
	
	else if ( TableCollections.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = TableCollections;
		TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this );
		
		for( int i = TableCollections.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)TableCollections.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		TableCollections = tempAssociationList;
		TableCollections.resetState( 32 );
	}

	if( ( TableCollections != null ) && ( TableCollections.getAssociationType() == null ) )
	{
		TableCollections.setAssociationType("CollectionLocations-TableCollections");
		TableCollections.setIsPredAssoc(false);
		TableCollections.setParent(this);
		TableCollections.setProperties("0*0*00");
	}

	return TableCollections;
}

/** Gets the assoc value for the UsingPackages
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getUsingPackages() throws MdException
{
	// Follows the same fetch, merge and fill steps as getAliases, with the
	// UsedByPackages-UsingPackages type but the name UsingPackages and pred flag false.
	if ( UsingPackages == null )
		UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this );
	
	else if ( UsingPackages.isGoToServerForAssoc() )
	{
		
		AssociationList tempAssociationList = UsingPackages;
		UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this );
		
		for( int i = UsingPackages.size()-1; i >= 0; i--)
		{
			CMetadata mdObject = (CMetadata)UsingPackages.get(i);
			if( tempAssociationList.contains(mdObject) )
			{
				tempAssociationList.removeElement(mdObject, false);
				tempAssociationList.insertElementAt(mdObject, 0, false);
			}
			else if ( tempAssociationList.getDeletedItems() == null || !tempAssociationList.getDeletedItems().contains(mdObject.getFQID()))
			 tempAssociationList.insertElementAt(mdObject, 0, false);
		}
		UsingPackages = tempAssociationList;
		UsingPackages.resetState( 32 );
	}

	if( ( UsingPackages != null ) && ( UsingPackages.getAssociationType() == null ) )
	{
		UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsingPackages.setIsPredAssoc(false);
		UsingPackages.setParent(this);
		UsingPackages.setProperties("0*0*00");
	}

	return UsingPackages;
}

/** Gets the assoc value for the Aliases with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getAliases(boolean doTrueFectch) throws MdException
{
	// true replaces the field with a fresh fetch and keeps none of the old contents, because no
	// merge is done, unlike getAliases(). false never fetches; it only builds an empty list when
	// none exists yet and otherwise returns the current list unchanged.
	if ( doTrueFectch )
		Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this );
	
	else if ( Aliases == null )
		Aliases = new AssociationList("Aliases-AliasFor", "Aliases", true, "0*0100", this );
	

	if( ( Aliases != null ) && ( Aliases.getAssociationType() == null ) )
	{
		Aliases.setAssociationType("Aliases-AliasFor");
		Aliases.setIsPredAssoc(true);
		Aliases.setParent(this);
		Aliases.setProperties("0*0100");
	}

	return Aliases;
}

/** Gets the assoc value for the DeployedComponents with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getDeployedComponents(boolean doTrueFectch) throws MdException
{
	// Makes the same fetch-or-empty choice as getAliases(boolean), with this list's type,
	// properties and pred flag true.
	if ( doTrueFectch )
		DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this );
	
	else if ( DeployedComponents == null )
		DeployedComponents = new AssociationList("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this );
	

	if( ( DeployedComponents != null ) && ( DeployedComponents.getAssociationType() == null ) )
	{
		DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
		DeployedComponents.setIsPredAssoc(true);
		DeployedComponents.setParent(this);
		DeployedComponents.setProperties("0*0*00");
	}

	return DeployedComponents;
}

/** Gets the assoc value for the UsedByPackages with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getUsedByPackages(boolean doTrueFectch) throws MdException
{
	// Makes the same fetch-or-empty choice as getAliases(boolean), with pred flag true.
	if ( doTrueFectch )
		UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this );
	
	else if ( UsedByPackages == null )
		UsedByPackages = new AssociationList("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this );
	

	if( ( UsedByPackages != null ) && ( UsedByPackages.getAssociationType() == null ) )
	{
		UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsedByPackages.setIsPredAssoc(true);
		UsedByPackages.setParent(this);
		UsedByPackages.setProperties("0*0*00");
	}

	return UsedByPackages;
}

/** Gets the assoc value for the AliasFors with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getAliasFors(boolean doTrueFectch) throws MdException
{
	// Makes the same fetch-or-empty choice as getAliases(boolean), with the name AliasFor and pred
	// flag false.
	if ( doTrueFectch )
		AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
	
	else if ( AliasFors == null )
		AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor", false, "0*0100", this );
	

	if( ( AliasFors != null ) && ( AliasFors.getAssociationType() == null ) )
	{
		AliasFors.setAssociationType("Aliases-AliasFor");
		AliasFors.setIsPredAssoc(false);
		AliasFors.setParent(this);
		AliasFors.setProperties("0*0100");
	}

	return AliasFors;
}

/** Gets the assoc value for the TableCollections with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getTableCollections(boolean doTrueFectch) throws MdException
{
	// Makes the same fetch-or-empty choice as getAliases(boolean), with pred flag false.
	if ( doTrueFectch )
		TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this );
	
	else if ( TableCollections == null )
		TableCollections = new AssociationList("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this );
	

	if( ( TableCollections != null ) && ( TableCollections.getAssociationType() == null ) )
	{
		TableCollections.setAssociationType("CollectionLocations-TableCollections");
		TableCollections.setIsPredAssoc(false);
		TableCollections.setParent(this);
		TableCollections.setProperties("0*0*00");
	}

	return TableCollections;
}

/** Gets the assoc value for the UsingPackages with option to a run getAssociatedObjects on server or just prefetch the value.
 * @param doTrueFectch boolean option which tells the system to run getAssociatedObjects on server or just prefetch the association.
 * @return AssociationList See Javadoc for the returned type
 */
 public AssociationList getUsingPackages(boolean doTrueFectch) throws MdException
{
	// Makes the same fetch-or-empty choice as getAliases(boolean), with the name UsingPackages and
	// pred flag false.
	if ( doTrueFectch )
		UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this );
	
	else if ( UsingPackages == null )
		UsingPackages = new AssociationList("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this );
	

	if( ( UsingPackages != null ) && ( UsingPackages.getAssociationType() == null ) )
	{
		UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsingPackages.setIsPredAssoc(false);
		UsingPackages.setParent(this);
		UsingPackages.setProperties("0*0*00");
	}

	return UsingPackages;
}


 public void setAliases(AssociationList aAssociationList)
{
	// Passing null clears the field, and nothing else happens: no settings are filled and this
	// object is not marked.
	Aliases = aAssociationList;
	if( Aliases != null )
	{
		if( Aliases.getAssociationType() == null )
		{
			Aliases.setAssociationType("Aliases-AliasFor");
			Aliases.setIsPredAssoc(true);
			Aliases.setParent(this);
			Aliases.setProperties("0*0100");
			// Runs only when this call filled in the type, so a list that already carries a type
			// is not re-synced with the opposite side here.
			Aliases.updateOppositeSideAssn();
		}

		// This object gets state 1 and is added to the change list only when the list's state is
		// nonzero with its lowest bit clear. For example, list state 32 marks it, since 32 & 1 is
		// 0, while states 0, 1 or 33 do not.
		if( ( ( Aliases.getState() & 1 ) <= 0 )
			&& ( Aliases.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setAliases(AssociationList aAssociationList, int state)
{
	// Unlike the one-argument setter, marking depends on the state argument rather than the list's
	// current state, and it happens even when the list is null.
	Aliases = aAssociationList;
	if( ( Aliases != null) && ( Aliases.getAssociationType() == null ) )
	{
		Aliases.setAssociationType("Aliases-AliasFor");
		Aliases.setIsPredAssoc(true);
		Aliases.setParent(this);
		Aliases.setProperties("0*0100");
		Aliases.updateOppositeSideAssn();
	}

	// Any state other than 1 marks this object, including 0, which the one-argument setter would
	// not mark.
	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( Aliases != null )
	{
		// The given state is applied to the list after the change-list step and replaces whatever
		// state the list carried.
		Aliases.setState( state );
	}
}



 public void setDeployedComponents(AssociationList aAssociationList)
{
	// Follows the same steps as setAliases(AssociationList), with the
	// DeployedComponents-DataPackages settings and pred flag true.
	DeployedComponents = aAssociationList;
	if( DeployedComponents != null )
	{
		if( DeployedComponents.getAssociationType() == null )
		{
			DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
			DeployedComponents.setIsPredAssoc(true);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
			DeployedComponents.updateOppositeSideAssn();
		}

		if( ( ( DeployedComponents.getState() & 1 ) <= 0 )
			&& ( DeployedComponents.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setDeployedComponents(AssociationList aAssociationList, int state)
{
	// Follows the same steps as setAliases(AssociationList, int): the state argument decides the
	// marking and is then set on the list.
	DeployedComponents = aAssociationList;
	if( ( DeployedComponents != null) && ( DeployedComponents.getAssociationType() == null ) )
	{
		DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
		DeployedComponents.setIsPredAssoc(true);
		DeployedComponents.setParent(this);
		DeployedComponents.setProperties("0*0*00");
		DeployedComponents.updateOppositeSideAssn();
	}

	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( DeployedComponents != null )
	{
		DeployedComponents.setState( state );
	}
}



 public void setUsedByPackages(AssociationList aAssociationList)
{
	// Follows the same steps as setAliases(AssociationList), with the UsedByPackages-UsingPackages
	// settings and pred flag true.
	UsedByPackages = aAssociationList;
	if( UsedByPackages != null )
	{
		if( UsedByPackages.getAssociationType() == null )
		{
			UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsedByPackages.setIsPredAssoc(true);
			UsedByPackages.setParent(this);
			UsedByPackages.setProperties("0*0*00");
			UsedByPackages.updateOppositeSideAssn();
		}

		if( ( ( UsedByPackages.getState() & 1 ) <= 0 )
			&& ( UsedByPackages.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setUsedByPackages(AssociationList aAssociationList, int state)
{
	// Follows the same steps as setAliases(AssociationList, int), with the UsedByPackages
	// settings.
	UsedByPackages = aAssociationList;
	if( ( UsedByPackages != null) && ( UsedByPackages.getAssociationType() == null ) )
	{
		UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsedByPackages.setIsPredAssoc(true);
		UsedByPackages.setParent(this);
		UsedByPackages.setProperties("0*0*00");
		UsedByPackages.updateOppositeSideAssn();
	}

	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( UsedByPackages != null )
	{
		UsedByPackages.setState( state );
	}
}



 public void setAliasFors(AssociationList aAssociationList)
{
	// Follows the same steps as setAliases(AssociationList), with pred flag false for this side of
	// the Aliases-AliasFor type.
	AliasFors = aAssociationList;
	if( AliasFors != null )
	{
		if( AliasFors.getAssociationType() == null )
		{
			AliasFors.setAssociationType("Aliases-AliasFor");
			AliasFors.setIsPredAssoc(false);
			AliasFors.setParent(this);
			AliasFors.setProperties("0*0100");
			AliasFors.updateOppositeSideAssn();
		}

		if( ( ( AliasFors.getState() & 1 ) <= 0 )
			&& ( AliasFors.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setAliasFors(AssociationList aAssociationList, int state)
{
	// Follows the same steps as setAliases(AssociationList, int), with pred flag false.
	AliasFors = aAssociationList;
	if( ( AliasFors != null) && ( AliasFors.getAssociationType() == null ) )
	{
		AliasFors.setAssociationType("Aliases-AliasFor");
		AliasFors.setIsPredAssoc(false);
		AliasFors.setParent(this);
		AliasFors.setProperties("0*0100");
		AliasFors.updateOppositeSideAssn();
	}

	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( AliasFors != null )
	{
		AliasFors.setState( state );
	}
}


 public void setAliasFor(DeployedDataPackage aDeployedDataPackage)
{
	// Creates an empty AliasFor list when none exists, built with the same arguments the getters
	// use, so the single value has a list to go into.
	if( AliasFors == null )
			AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor", false, "0*0100", this ); 
	// Only a list holding exactly one element is emptied before the new package is set at index 0;
	// lists of other sizes are not emptied first.
	if( AliasFors.size() == 1 )
			AliasFors.removeElementAt(0); 
	AliasFors.set(0, aDeployedDataPackage); 
	AliasFors.updateOppositeSideAssn(); 

	// Unlike setAliasFors, this always marks this object and adds it to the change list, whatever
	// state the list holds.
	setState(1);
	addElementToChangeList(this);
}


 public void setTableCollections(AssociationList aAssociationList)
{
	// Follows the same steps as setAliases(AssociationList), with the
	// CollectionLocations-TableCollections settings and pred flag false.
	TableCollections = aAssociationList;
	if( TableCollections != null )
	{
		if( TableCollections.getAssociationType() == null )
		{
			TableCollections.setAssociationType("CollectionLocations-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
			TableCollections.updateOppositeSideAssn();
		}

		if( ( ( TableCollections.getState() & 1 ) <= 0 )
			&& ( TableCollections.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setTableCollections(AssociationList aAssociationList, int state)
{
	// Follows the same steps as setAliases(AssociationList, int), with the TableCollections
	// settings.
	TableCollections = aAssociationList;
	if( ( TableCollections != null) && ( TableCollections.getAssociationType() == null ) )
	{
		TableCollections.setAssociationType("CollectionLocations-TableCollections");
		TableCollections.setIsPredAssoc(false);
		TableCollections.setParent(this);
		TableCollections.setProperties("0*0*00");
		TableCollections.updateOppositeSideAssn();
	}

	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( TableCollections != null )
	{
		TableCollections.setState( state );
	}
}



 public void setUsingPackages(AssociationList aAssociationList)
{
	// Follows the same steps as setAliases(AssociationList), with the UsedByPackages-UsingPackages
	// type and pred flag false.
	UsingPackages = aAssociationList;
	if( UsingPackages != null )
	{
		if( UsingPackages.getAssociationType() == null )
		{
			UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsingPackages.setIsPredAssoc(false);
			UsingPackages.setParent(this);
			UsingPackages.setProperties("0*0*00");
			UsingPackages.updateOppositeSideAssn();
		}

		if( ( ( UsingPackages.getState() & 1 ) <= 0 )
			&& ( UsingPackages.getState() != 0 ) )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
}



 public void setUsingPackages(AssociationList aAssociationList, int state)
{
	// Follows the same steps as setAliases(AssociationList, int), with the UsingPackages settings.
	UsingPackages = aAssociationList;
	if( ( UsingPackages != null) && ( UsingPackages.getAssociationType() == null ) )
	{
		UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
		UsingPackages.setIsPredAssoc(false);
		UsingPackages.setParent(this);
		UsingPackages.setProperties("0*0*00");
		UsingPackages.updateOppositeSideAssn();
	}

	if( state != 1 )
	{
		setState(1);
		addElementToChangeList(this);
	}

	if( UsingPackages != null )
	{
		UsingPackages.setState( state );
	}
}


 }
