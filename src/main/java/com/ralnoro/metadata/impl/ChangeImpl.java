/*
 * Implements the Change metadata object: it holds two association lists of its own, the change's
 * identity and the objects it covers, next to attributes and many association lists inherited from
 * RootImpl. Attributes and associations are exposed as name-keyed maps from MapPool and written
 * back from such maps by name, so callers can move data generically. Association getters load
 * lazily through getAssociatedObjects, and when a list is flagged to go back to the server they
 * merge the fresh result into the local copy. Setters stamp a list's association type, parent and
 * properties, update the opposite side, and register this object through addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Change;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * ChangeImpl class is implemented to support
 * attributes and assocations defined
 * on the Change metaobject
 */


public class ChangeImpl extends RootImpl implements Change {

	/**
	 * Identity side of the "ChangeIdentity-IdentityChanges" association; it stays null until a
	 * getter or setter fills it, and getChangeIdentity reads only element 0.
	 */
	protected AssociationList ChangeIdentitys;
	/**
	 * Member side of the "Changes-Objects" association; it is null until loaded or set, and unlike
	 * ChangeIdentitys it is configured with isPredAssoc false.
	 */
	protected AssociationList Objects;

	/**
	 * Create a new instance of ChangeImpl
	 */

	public ChangeImpl() 
	{	
		// No state is set up here; both association lists start null and are filled lazily.
		super();
	}

	/**
	 * initializeRequiredObjects()
	 * Add to the re-assocation list the Change associated required objects
	 * 
	 */

	public void initializeRequiredObjects() 
	{
		// The parent's required names are added first, so the list holds them plus this class's
		// entry.
		super.initializeRequiredObjects();

		// The entry is the field name with a trailing s, not the association name "ChangeIdentity"
		// used by the map keys in getAssocs.
		requiredObjects.add( "ChangeIdentitys" );

	}

	/**
	 * initializePredObjects()
	 * Add to the pred-assocation list the Change 
	 * associated pred objects
	 * 
	 */

	public void initializePredObjects() 
	{
		super.initializePredObjects();

		// ChangeIdentitys is the only association this class marks as pred, matching
		// setIsPredAssoc(true) in its getters and setters.
		predObjects.add( "ChangeIdentitys" );

	}

	public void resetStates()
	{
		// The parent resets inherited state first; this class then resets its own two lists and
		// clears its own state.
		super.resetStates();
		if( ChangeIdentitys != null )
		{
			// A list that was never loaded is null and is skipped; both lists get the same
			// resetState arguments.
			ChangeIdentitys.resetState( 1, true );
		}
		if( Objects != null )
		{
			Objects.resetState( 1, true );
		}
		// State 0 comes last so nothing reset above can leave this object marked.
		this.setState( 0 );

	}

	/* Attributes */

	public java.util.Map getAttrs()
	{
		// instance() is called before getMap(), so the pool is set up before a map is taken from
		// it.
		MapPool.instance();
		java.util.Map attributeMap = MapPool.getMap();
		attributeMap.put ( "Name", m_strName );
		attributeMap.put ( "Desc", m_strDesc );
		attributeMap.put ( "Id", m_strFQID );
		attributeMap.put ( "MetadataCreated", m_strMetadataCreated );
		attributeMap.put ( "MetadataUpdated", m_strMetadataUpdated );
		attributeMap.put ( "LockedBy", LockedBy );
		// Values are the raw inherited fields and may be null; getAttrsStates uses the same seven
		// keys for their states.
		attributeMap.put ( "ChangeState", ChangeState );
		return attributeMap;
	}

	public void setAttrs (Map attributeMap) 
	{
		MdObjectAttribute attribute;

		// Each value must be an MdObjectAttribute or the cast throws ClassCastException; a missing
		// key leaves that attribute as it was.
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "Name" );
		if ( attribute != null ) 
		{
			setName ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		// Resetting to null before each lookup keeps a value from one key from reaching the next
		// key's setter.
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "Desc" );
		if ( attribute != null ) 
		{
			setDesc ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "Id" );
		if ( attribute != null ) 
		{
			setId ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "MetadataCreated" );
		if ( attribute != null ) 
		{
			setMetadataCreated ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "MetadataUpdated" );
		if ( attribute != null ) 
		{
			setMetadataUpdated ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "LockedBy" );
		if ( attribute != null ) 
		{
			setLockedBy ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
		attribute = (com.ralnoro.metadata.MdObjectAttribute) attributeMap.get( "ChangeState" );
		if ( attribute != null ) 
		{
			setChangeState ( attribute.getAttributeValue(), attribute.getAttributeState() );
		}
		attribute = null;
	}

	public java.util.Map getAttrsStates()
	{
		MapPool.instance();
		java.util.Map attributeStateMap = MapPool.getMap();
		attributeStateMap.put( "Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState) );
		attributeStateMap.put( "Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState) );
		// Id's state is always reported as the constant 2, whatever has been done to the Id value;
		// the other six come from their state fields.
		attributeStateMap.put( "Id", com.ralnoro.metadata.Converter.toInteger(2) );
		attributeStateMap.put( "MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState) );
		attributeStateMap.put( "MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState) );
		attributeStateMap.put( "LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState) );
		attributeStateMap.put( "ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState) );
		return attributeStateMap;
	}

	/* Associations */

	public java.util.Map getAssocs()
	{
		MapPool.instance();
		java.util.Map associationMap = MapPool.getMap();
		// Keys here are association names, some singular ("ChangeIdentity", "UsingPrototype",
		// "PrimaryPropertyGroup"), matching the names that setMdObjectAssociation and
		// getMdObjectAssociation accept; unloaded lists map to null.
		associationMap.put( "ChangeIdentity", ChangeIdentitys );
		associationMap.put( "Changes", Changes );
		associationMap.put( "Keywords", Keywords );
		associationMap.put( "Notes", Notes );
		associationMap.put( "TargetTransformations", TargetTransformations );
		associationMap.put( "UsingPrototype", UsingPrototypes );
		associationMap.put( "AccessControls", AccessControls );
		associationMap.put( "Documents", Documents );
		associationMap.put( "Extensions", Extensions );
		associationMap.put( "ExternalIdentities", ExternalIdentities );
		associationMap.put( "Groups", Groups );
		associationMap.put( "Implementors", Implementors );
		associationMap.put( "LocalizedAttributes", LocalizedAttributes );
		associationMap.put( "Objects", Objects );
		associationMap.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		associationMap.put( "Properties", Properties );
		associationMap.put( "PropertySets", PropertySets );
		associationMap.put( "ResponsibleParties", ResponsibleParties );
		associationMap.put( "SourceTransformations", SourceTransformations );
		associationMap.put( "SpecSourceTransformations", SpecSourceTransformations );
		associationMap.put( "SpecTargetTransformations", SpecTargetTransformations );
		associationMap.put( "Timestamps", Timestamps );
		associationMap.put( "Trees", Trees );
		associationMap.put( "UsedByPrototypes", UsedByPrototypes );
		associationMap.put( "Variables", Variables );
		return associationMap;
	}

	public void setMdObjectAssociation(AssociationList ao)
	{
		// ao must not be null, since its name is read at once; the name picks the setter, which
		// then stamps and registers the list.
		String strAssoc = ao.getAssociationName();

		if ( strAssoc.equals("ChangeIdentity") )
		{
			setChangeIdentitys( ao ); 
		}
		else if ( strAssoc.equals("Changes") )
		{
			setChanges( ao ); 
		}
		else if ( strAssoc.equals("Keywords") )
		{
			setKeywords( ao ); 
		}
		else if ( strAssoc.equals("Notes") )
		{
			setNotes( ao ); 
		}
		else if ( strAssoc.equals("TargetTransformations") )
		{
			setTargetTransformations( ao ); 
		}
		else if ( strAssoc.equals("UsingPrototype") )
		{
			setUsingPrototypes( ao ); 
		}
		else if ( strAssoc.equals("AccessControls") )
		{
			setAccessControls( ao ); 
		}
		else if ( strAssoc.equals("Documents") )
		{
			setDocuments( ao ); 
		}
		else if ( strAssoc.equals("Extensions") )
		{
			setExtensions( ao ); 
		}
		else if ( strAssoc.equals("ExternalIdentities") )
		{
			setExternalIdentities( ao ); 
		}
		else if ( strAssoc.equals("Groups") )
		{
			setGroups( ao ); 
		}
		else if ( strAssoc.equals("Implementors") )
		{
			setImplementors( ao ); 
		}
		else if ( strAssoc.equals("LocalizedAttributes") )
		{
			setLocalizedAttributes( ao ); 
		}
		else if ( strAssoc.equals("Objects") )
		{
			setObjects( ao ); 
		}
		else if ( strAssoc.equals("PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups( ao ); 
		}
		else if ( strAssoc.equals("Properties") )
		{
			setProperties( ao ); 
		}
		else if ( strAssoc.equals("PropertySets") )
		{
			setPropertySets( ao ); 
		}
		else if ( strAssoc.equals("ResponsibleParties") )
		{
			setResponsibleParties( ao ); 
		}
		else if ( strAssoc.equals("SourceTransformations") )
		{
			setSourceTransformations( ao ); 
		}
		else if ( strAssoc.equals("SpecSourceTransformations") )
		{
			setSpecSourceTransformations( ao ); 
		}
		else if ( strAssoc.equals("SpecTargetTransformations") )
		{
			setSpecTargetTransformations( ao ); 
		}
		else if ( strAssoc.equals("Timestamps") )
		{
			setTimestamps( ao ); 
		}
		else if ( strAssoc.equals("Trees") )
		{
			setTrees( ao ); 
		}
		else if ( strAssoc.equals("UsedByPrototypes") )
		{
			setUsedByPrototypes( ao ); 
		}
		else if ( strAssoc.equals("Variables") )
		{
			setVariables( ao ); 
		}
		else 
		{
			// An unknown name is only printed; no field changes and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + strAssoc );
		}

	}

	public AssociationList getMdObjectAssociation(String strAssocName) throws MdException
	{
		AssociationList ao = null;

		// Each branch calls the getter with false, so no server call is made: an unloaded list is
		// created empty rather than fetched.
		if ( strAssocName.equals("ChangeIdentity") )
		{
			ao = getChangeIdentitys( false );
		}
		else if ( strAssocName.equals("Changes") )
		{
			ao = getChanges( false );
		}
		else if ( strAssocName.equals("Keywords") )
		{
			ao = getKeywords( false );
		}
		else if ( strAssocName.equals("Notes") )
		{
			ao = getNotes( false );
		}
		else if ( strAssocName.equals("TargetTransformations") )
		{
			ao = getTargetTransformations( false );
		}
		else if ( strAssocName.equals("UsingPrototype") )
		{
			ao = getUsingPrototypes( false );
		}
		else if ( strAssocName.equals("AccessControls") )
		{
			ao = getAccessControls( false );
		}
		else if ( strAssocName.equals("Documents") )
		{
			ao = getDocuments( false );
		}
		else if ( strAssocName.equals("Extensions") )
		{
			ao = getExtensions( false );
		}
		else if ( strAssocName.equals("ExternalIdentities") )
		{
			ao = getExternalIdentities( false );
		}
		else if ( strAssocName.equals("Groups") )
		{
			ao = getGroups( false );
		}
		else if ( strAssocName.equals("Implementors") )
		{
			ao = getImplementors( false );
		}
		else if ( strAssocName.equals("LocalizedAttributes") )
		{
			ao = getLocalizedAttributes( false );
		}
		else if ( strAssocName.equals("Objects") )
		{
			ao = getObjects( false );
		}
		else if ( strAssocName.equals("PrimaryPropertyGroup") )
		{
			ao = getPrimaryPropertyGroups( false );
		}
		else if ( strAssocName.equals("Properties") )
		{
			ao = getProperties( false );
		}
		else if ( strAssocName.equals("PropertySets") )
		{
			ao = getPropertySets( false );
		}
		else if ( strAssocName.equals("ResponsibleParties") )
		{
			ao = getResponsibleParties( false );
		}
		else if ( strAssocName.equals("SourceTransformations") )
		{
			ao = getSourceTransformations( false );
		}
		else if ( strAssocName.equals("SpecSourceTransformations") )
		{
			ao = getSpecSourceTransformations( false );
		}
		else if ( strAssocName.equals("SpecTargetTransformations") )
		{
			ao = getSpecTargetTransformations( false );
		}
		else if ( strAssocName.equals("Timestamps") )
		{
			ao = getTimestamps( false );
		}
		else if ( strAssocName.equals("Trees") )
		{
			ao = getTrees( false );
		}
		else if ( strAssocName.equals("UsedByPrototypes") )
		{
			ao = getUsedByPrototypes( false );
		}
		else if ( strAssocName.equals("Variables") )
		{
			ao = getVariables( false );
		}
		else
		{
			// For an unknown name the error is printed and ao stays null, so callers must check
			// the result.
			Util.printOutputln("ERROR:  No association Found for Name: " + strAssocName );
		}

		return ao;
	}

	public java.util.Map getAssocsWA()
	{
		MapPool.instance();
		java.util.Map associationMap = MapPool.getMap();
		// Keys are the field names, all plural, unlike getAssocs; for example "ChangeIdentitys"
		// here versus "ChangeIdentity" there.
		associationMap.put( "ChangeIdentitys", ChangeIdentitys );
		associationMap.put( "Changes", Changes );
		associationMap.put( "Keywords", Keywords );
		associationMap.put( "Notes", Notes );
		associationMap.put( "TargetTransformations", TargetTransformations );
		associationMap.put( "UsingPrototypes", UsingPrototypes );
		associationMap.put( "AccessControls", AccessControls );
		associationMap.put( "Documents", Documents );
		associationMap.put( "Extensions", Extensions );
		associationMap.put( "ExternalIdentities", ExternalIdentities );
		associationMap.put( "Groups", Groups );
		associationMap.put( "Implementors", Implementors );
		associationMap.put( "LocalizedAttributes", LocalizedAttributes );
		associationMap.put( "Objects", Objects );
		associationMap.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
		associationMap.put( "Properties", Properties );
		associationMap.put( "PropertySets", PropertySets );
		associationMap.put( "ResponsibleParties", ResponsibleParties );
		associationMap.put( "SourceTransformations", SourceTransformations );
		associationMap.put( "SpecSourceTransformations", SpecSourceTransformations );
		associationMap.put( "SpecTargetTransformations", SpecTargetTransformations );
		associationMap.put( "Timestamps", Timestamps );
		associationMap.put( "Trees", Trees );
		associationMap.put( "UsedByPrototypes", UsedByPrototypes );
		associationMap.put( "Variables", Variables );
		return associationMap;
	}

	public com.ralnoro.metadata.AssociationList getChangeIdentitys() throws com.ralnoro.metadata.MdException 
	{
		// The first call fetches through getAssociatedObjects with the association type, name,
		// pred flag, property string and this object as parent.
		if ( ChangeIdentitys == null ) {
			ChangeIdentitys = getAssociatedObjects( "ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
		} else if ( ChangeIdentitys.isGoToServerForAssoc() ) {
			// The local list is kept aside so local edits survive the refetch below.
			AssociationList tmpAssocList = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects( "ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
			// merge the server entries into the local list, skipping those deleted locally
			for ( int i = ChangeIdentitys.size() - 1; i >= 0; i-- )
			{
				CMetadata item = (CMetadata) ChangeIdentitys.get( i );
				// Walking the server list from its end and inserting each item at index 0 puts
				// server items first, in server order, before local-only items. Example: local [A,
				// C], server [A, B]: B goes in front giving [B, A, C], then A is moved to the
				// front giving [A, B, C].
				if ( tmpAssocList.contains( item ) )
				{
					// An item already present locally is moved rather than added, so it never
					// appears twice.
					tmpAssocList.removeElement( item, false );
					tmpAssocList.insertElementAt( item, 0, false );
				}
				else if ( tmpAssocList.getDeletedItems() == null || !tmpAssocList.getDeletedItems().contains( item.getFQID() ) )
				{
					// A server item that is not local is added only if its FQID is not among the
					// locally deleted items, so a local delete is not undone by the refetch.
					tmpAssocList.insertElementAt( item, 0, false );
				}
			}
			// The merged local list, not the raw server list, becomes the field.
			ChangeIdentitys = tmpAssocList;
			// State 32 is applied to the whole merged list after the merge.
			ChangeIdentitys.resetState( 32 );
		}
		// A list built without metadata, for example one passed in from outside, gets its type,
		// pred flag, parent and property string stamped here.
		if ( this.ChangeIdentitys.getAssociationType() == null )
		{
			this.ChangeIdentitys.setAssociationType( "ChangeIdentity-IdentityChanges" );
			this.ChangeIdentitys.setIsPredAssoc( true );
			this.ChangeIdentitys.setParent( this );
			this.ChangeIdentitys.setProperties( "110*10" );
		}
		return ChangeIdentitys;
	}

	public com.ralnoro.metadata.Identity getChangeIdentity() throws com.ralnoro.metadata.MdException
	{
		// The loading and merge steps are the same as in getChangeIdentitys(); only the return
		// value differs.
		if ( ChangeIdentitys == null ) {
			ChangeIdentitys = getAssociatedObjects( "ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
		} else if ( ChangeIdentitys.isGoToServerForAssoc() ) {
			AssociationList tmpAssocList = ChangeIdentitys;
			ChangeIdentitys = getAssociatedObjects( "ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
			// merge the server entries into the local list, skipping those deleted locally
			for ( int i = ChangeIdentitys.size() - 1; i >= 0; i-- )
			{
				CMetadata item = (CMetadata) ChangeIdentitys.get( i );
				if ( tmpAssocList.contains( item ) )
				{
					tmpAssocList.removeElement( item, false );
					tmpAssocList.insertElementAt( item, 0, false );
				}
				else if ( tmpAssocList.getDeletedItems() == null || !tmpAssocList.getDeletedItems().contains( item.getFQID() ) )
				{
					tmpAssocList.insertElementAt( item, 0, false );
				}
			}
			ChangeIdentitys = tmpAssocList;
			ChangeIdentitys.resetState( 32 );
		}
		if (ChangeIdentitys!= null && this.ChangeIdentitys.getAssociationType() == null )
		{
			this.ChangeIdentitys.setAssociationType( "ChangeIdentity-IdentityChanges" );
			this.ChangeIdentitys.setIsPredAssoc( true );
			this.ChangeIdentitys.setParent( this );
			this.ChangeIdentitys.setProperties( "110*10" );
		}
		// An empty list yields null rather than an exception.
		if( ChangeIdentitys.size() == 0 ) {
			return null;
		}
		// Only the first element is returned; it must be an Identity or the cast throws
		// ClassCastException.
		return ( Identity ) ChangeIdentitys.get( 0 );
	}

	public com.ralnoro.metadata.AssociationList getObjects() throws com.ralnoro.metadata.MdException 
	{
		if ( Objects == null ) {
			// Same lazy load as ChangeIdentitys, but with "Changes-Objects", pred flag false and
			// its own property string.
			Objects = getAssociatedObjects( "Changes-Objects", "Objects",false, "0*0*00", this);
		} else if ( Objects.isGoToServerForAssoc() ) {
			AssociationList tmpAssocList = Objects;
			Objects = getAssociatedObjects( "Changes-Objects", "Objects",false, "0*0*00", this);
			// merge the server entries into the local list, skipping those deleted locally
			for ( int i = Objects.size() - 1; i >= 0; i-- )
			{
				CMetadata item = (CMetadata) Objects.get( i );
				if ( tmpAssocList.contains( item ) )
				{
					tmpAssocList.removeElement( item, false );
					tmpAssocList.insertElementAt( item, 0, false );
				}
				else if ( tmpAssocList.getDeletedItems() == null || !tmpAssocList.getDeletedItems().contains( item.getFQID() ) )
				{
					tmpAssocList.insertElementAt( item, 0, false );
				}
			}
			Objects = tmpAssocList;
			Objects.resetState( 32 );
		}
		// Unlike the ChangeIdentitys getter, this check tolerates a null Objects returned by
		// getAssociatedObjects.
		if ( this.Objects != null && this.Objects.getAssociationType() == null )
		{
			this.Objects.setAssociationType( "Changes-Objects" );
			this.Objects.setIsPredAssoc( false );
			this.Objects.setParent( this );
			this.Objects.setProperties( "0*0*00" );
		}
		return Objects;
	}

	public com.ralnoro.metadata.AssociationList getChangeIdentitys(boolean fromServer) throws com.ralnoro.metadata.MdException
	{
		// With true the list is replaced outright by the server result, without the merge the
		// no-argument getter does, so local items not on the server drop out of this field.
		if ( fromServer )
		{
			ChangeIdentitys = getAssociatedObjects( "ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
		}
		else if ( ChangeIdentitys == null )
		{
			// With false and no list yet, an empty list is created locally with the same metadata,
			// so callers never get null on this path.
			ChangeIdentitys = new com.ralnoro.metadata.AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
		}
		if ( this.ChangeIdentitys != null && this.ChangeIdentitys.getAssociationType() == null )
		{
			this.ChangeIdentitys.setAssociationType( "ChangeIdentity-IdentityChanges" );
			this.ChangeIdentitys.setIsPredAssoc( true );
			this.ChangeIdentitys.setParent( this );
			this.ChangeIdentitys.setProperties( "110*10" );
		}
		return ChangeIdentitys;
	}

	public com.ralnoro.metadata.AssociationList getObjects(boolean fromServer) throws com.ralnoro.metadata.MdException
	{
		if ( fromServer )
		{
			// fromServer true replaces Objects with the server result, without merging or keeping
			// local deletions.
			Objects = getAssociatedObjects( "Changes-Objects", "Objects",false, "0*0*00", this);
		}
		else if ( Objects == null )
		{
			// The empty list built here carries the same type, pred flag, property string and
			// parent as a fetched one.
			Objects = new com.ralnoro.metadata.AssociationList("Changes-Objects", "Objects",false, "0*0*00", this);
		}
		if ( this.Objects != null && this.Objects.getAssociationType() == null )
		{
			this.Objects.setAssociationType( "Changes-Objects" );
			this.Objects.setIsPredAssoc( false );
			this.Objects.setParent( this );
			this.Objects.setProperties( "0*0*00" );
		}
		return Objects;
	}

	public void setChangeIdentitys( com.ralnoro.metadata.AssociationList value ) 
	{
		// A null value clears the association and skips all stamping and change tracking.
		ChangeIdentitys = value;
		if (ChangeIdentitys != null)
		{
			if ( this.ChangeIdentitys.getAssociationType() == null )
			{
				this.ChangeIdentitys.setAssociationType( "ChangeIdentity-IdentityChanges" );
				this.ChangeIdentitys.setIsPredAssoc( true );
				this.ChangeIdentitys.setParent( this );
				this.ChangeIdentitys.setProperties( "110*10" );
				// updateOppositeSideAssn is called only when the type was unset, so a list that
				// already has a type is not reflected on the other side here.
				this.ChangeIdentitys.updateOppositeSideAssn( );
			}
			// This object is registered only when the list's state is nonzero and lacks bit 1.
			// Example: state 32 gives 32 & 1 = 0, so it registers; state 1 or 3 has bit 1 set and
			// does not; state 0 does not.
			if ( ( ChangeIdentitys.getState() & 1 ) <= 0 && this.ChangeIdentitys.getState() != 0 ) 
			{
				setState( 1 );
				addElementToChangeList(this);
			}
		}

    }

	public void setChangeIdentitys( AssociationList ao, int state ) 
	{
		// The list is taken as given, and a null list is allowed.
		ChangeIdentitys = ao;
		if ( ChangeIdentitys != null && this.ChangeIdentitys.getAssociationType() == null )
		{
			this.ChangeIdentitys.setAssociationType( "ChangeIdentity-IdentityChanges" );
			this.ChangeIdentitys.setIsPredAssoc( true );
			this.ChangeIdentitys.setParent( this );
			this.ChangeIdentitys.setProperties( "110*10" );
			ChangeIdentitys.updateOppositeSideAssn( );
		}

		// Any state other than 1, including 0, marks this object with state 1 and registers it;
		// passing exactly 1 does neither.
		if ( state != 1 )
		{
			setState( 1 );
			addElementToChangeList(this);		
		}
		if ( ChangeIdentitys != null ) {
			// The state is applied to the list last, after any stamping above, so it overrides
			// what those calls may have set.
			ChangeIdentitys.setState( state );
		}
    }

	public void setChangeIdentity( Identity identity )
	{
		// A list is created locally when none exists, without any server call, so a prior server
		// value is not consulted.
		if ( ChangeIdentitys == null )
		{
			ChangeIdentitys = new com.ralnoro.metadata.AssociationList("ChangeIdentity-IdentityChanges", "ChangeIdentity",true, "110*10", this);
		}
		// With exactly one element it is removed first, so a single identity is replaced rather
		// than joined by a second.
		if ( ChangeIdentitys.size() == 1)
		{
			ChangeIdentitys.removeElementAt(0);
		}
		// The new identity goes at index 0, the slot getChangeIdentity reads.
		ChangeIdentitys.set( 0, identity );
		// The opposite side is updated on every call here, unlike the list setters, which do it
		// only while stamping a list whose type was unset.
		ChangeIdentitys.updateOppositeSideAssn( );
		setState( 1 );
		addElementToChangeList(this);		
	}




	public void setObjects( com.ralnoro.metadata.AssociationList value ) 
	{
		// Same flow as setChangeIdentitys(value), for the "Changes-Objects" association with pred
		// flag false.
		Objects = value;
		if (Objects != null)
		{
			if ( this.Objects.getAssociationType() == null )
			{
				this.Objects.setAssociationType( "Changes-Objects" );
				this.Objects.setIsPredAssoc( false );
				this.Objects.setParent( this );
				this.Objects.setProperties( "0*0*00" );
				this.Objects.updateOppositeSideAssn( );
			}
			// The same rule holds: a nonzero state without bit 1 registers this object; state 0 or
			// any state with bit 1 does not.
			if ( ( Objects.getState() & 1 ) <= 0 && this.Objects.getState() != 0 ) 
			{
				setState( 1 );
				addElementToChangeList(this);
			}
		}

    }

	public void setObjects( AssociationList ao, int state ) 
	{
		// Like setChangeIdentitys(ao, state): the list may be null, and stamping and the
		// opposite-side update happen only when its type is unset.
		Objects = ao;
		if ( Objects != null && this.Objects.getAssociationType() == null )
		{
			this.Objects.setAssociationType( "Changes-Objects" );
			this.Objects.setIsPredAssoc( false );
			this.Objects.setParent( this );
			this.Objects.setProperties( "0*0*00" );
			Objects.updateOppositeSideAssn( );
		}

		// Any state but 1 registers this object, even when ao is null.
		if ( state != 1 )
		{
			setState( 1 );
			addElementToChangeList(this);		
		}
		if ( Objects != null ) {
			// The given state is written to the list after stamping, so it is the state the list
			// ends with.
			Objects.setState( state );
		}
    }

}
