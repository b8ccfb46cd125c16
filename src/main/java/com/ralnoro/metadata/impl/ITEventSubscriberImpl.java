/*
 * Gives an event subscriber metadata object map-based access to its fields, building on the state
 * and associations inherited from ITSubscriberImpl. getAttrs and getAttrsStates copy ten attribute
 * values and their states into maps obtained from MapPool. setAttrs reads MdObjectAttribute
 * entries back through the per-attribute setters. Associations travel as AssociationList objects,
 * and setMdObjectAssociation and getMdObjectAssociation dispatch on an association name using the
 * same keys that getAssocs emits. getAssocsWA exposes the same lists under plural, field-style
 * keys, and the name-based dispatch methods do not accept five of those keys.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITEventSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the ITEventSubscriber metadata type.
 */
public class ITEventSubscriberImpl
	extends ITSubscriberImpl
	implements ITEventSubscriber
{

	/**
	 * Default Constructor.
	 */
	public ITEventSubscriberImpl()
	{
		super();
	}

	/**
	 *  Initializes the required associations for this object.
	 */
	public void initializeRequiredObjects()
	{
		// Adds no required associations of its own, so what gets initialized is whatever the
		// parent class sets up.
		super.initializeRequiredObjects();
				}

	public void initializePredObjects()
	{
		// Likewise delegates entirely to the parent, adding nothing for this type.
		super.initializePredObjects();
	}

	public void resetStates()
	{
		// The parent reset runs first so that the setState(0) call below is the last write,
		// leaving this object's state at 0 whatever the parent set.
		super.resetStates();
		setState( 0 );
	}

	/**
	 * returns all attributes as a quick access map
	 * @return Map with attribute values keyed by attribute name
	 */
	public Map  getAttrs()
	{
        // The value returned by instance() is not kept; the map filled below comes from the static
        // getMap call.
        MapPool.instance();
        Map map = MapPool.getMap();
		// Each field is put as it is with no null check, so a null field still produces an entry
		// under its key.
		map.put( "Name"                , m_strName );
		map.put( "Desc"                , m_strDesc );
		// The "Id" key carries the fully qualified identifier field, and setAttrs routes the same
		// key to setId.
		map.put( "Id"                  , m_strFQID );
		map.put( "MetadataCreated"     , m_strMetadataCreated );
		map.put( "MetadataUpdated"     , m_strMetadataUpdated );
          // The five subscriber attributes from here on use unprefixed field names and share their
          // keys with setAttrs and getAttrsStates.
          map.put( "QueueName"        , QueueName) ;
          map.put( "DeliveryTransport"         , DeliveryTransport) ;
          map.put( "URL", URL) ;
          map.put( "LockedBy"         , LockedBy) ;
          map.put( "ChangeState"        , ChangeState) ;
	    return map;
	}

	/**
	 * set all attributes as a quick access map
	 * @param Map with attribute values keyed by attribute name
	 */
	public void setAttrs(Map map)
	{
		// Each key is looked up on its own, and a missing key leaves that attribute untouched. A
		// value that is not an MdObjectAttribute fails with a ClassCastException at the cast, and
		// a null map throws NullPointerException on the first get.
		MdObjectAttribute attribute;
		Object o = null;
		attribute  = (MdObjectAttribute) map.get( "Name");
		if(attribute != null)
			setName( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "Desc");
		if(attribute != null)
			setDesc( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "Id");
		if(attribute != null)
			setId( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "MetadataCreated");
		if(attribute != null)
			setMetadataCreated( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "MetadataUpdated");
		if(attribute != null)
			setMetadataUpdated( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "QueueName" );
		if(attribute != null)
			setQueueName( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "DeliveryTransport"  );
		if(attribute != null)
			setDeliveryTransport( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "URL" );
		if(attribute != null)
			setURL( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		attribute  = (MdObjectAttribute) map.get( "LockedBy"  );
		if(attribute != null)
			setLockedBy( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;
		// "ChangeState" here is an attribute value; its state is kept separately in
		// ChangeStateState, as getAttrsStates shows.
		attribute  = (MdObjectAttribute) map.get( "ChangeState" );
		if(attribute != null)
			setChangeState( attribute.getAttributeValue(),( attribute.getAttributeState() ) );
		o = null;

	}

    /**
     * returns an quick access map with all the attributes and their states
     * @return a map of just the attributes and their states.
     */
    public Map getAttrsStates()
    {
        // Uses the same pool pattern as getAttrs, with the same ten keys, so a caller can pair
        // each value with its state by key.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put( "Name"                , Converter.toInteger( m_strNameState ) );
          map.put( "Desc"                , Converter.toInteger( m_strDescState ) );
          // Id's state is the constant 2 passed through Converter.toInteger rather than a stored
          // field. It therefore does not reflect any state handed to setId through setAttrs.
          map.put( "Id"                  , Converter.toInteger( 2 ) );
          map.put( "MetadataCreated"     , Converter.toInteger( m_strMetadataCreatedState ) );
          map.put( "MetadataUpdated"     , Converter.toInteger( m_strMetadataUpdatedState ) );
          map.put( "QueueName"        , Converter.toInteger( QueueNameState ) );
          map.put( "DeliveryTransport"         , Converter.toInteger( DeliveryTransportState ) );
          map.put( "URL", Converter.toInteger(URLState ) );
          map.put( "LockedBy"         , Converter.toInteger( LockedByState ) );
          map.put( "ChangeState"        , Converter.toInteger( ChangeStateState ) );
        return map;
    }


	/**
	 * These keys are the association names that setMdObjectAssociation and getMdObjectAssociation
	 * recognise. Five of them are singular while the field is plural, for example
	 * "ContentDestination" for ContentDestinations and "ProfileOwner" for ProfileOwners.
	 */
	public Map  getAssocs()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put( "Changes",Changes  );
		map.put( "ContentDestination",ContentDestinations );
		map.put( "Keywords",Keywords  );
		map.put( "Notes",Notes  );
		map.put( "ProfileOwner",ProfileOwners );
		map.put( "SubscribedChannels",SubscribedChannels );
		map.put( "SubscriberEmail",SubscriberEmails );
		map.put( "TargetTransformations",TargetTransformations );
		map.put( "UsingPrototype",UsingPrototypes );
		map.put( "AccessControls",AccessControls  );
		map.put( "Documents",Documents  );
		map.put( "Extensions",Extensions  );
		map.put( "ExternalIdentities",ExternalIdentities );
		map.put( "Groups",Groups  );
		map.put( "Implementors",Implementors );
		map.put( "LocalizedAttributes",LocalizedAttributes );
		map.put( "PrimaryPropertyGroup",PrimaryPropertyGroups );
		map.put( "Properties",Properties );
		map.put( "PropertySets",PropertySets );
		map.put( "ResponsibleParties",ResponsibleParties );
		map.put( "SourceTransformations",SourceTransformations );
		map.put( "SpecSourceTransformations",SpecSourceTransformations );
		map.put( "SpecTargetTransformations",SpecTargetTransformations );
		map.put( "Timestamps",Timestamps );
		map.put( "Trees",Trees );
		map.put( "UsedByPrototypes",UsedByPrototypes );
		map.put( "Variables",Variables  );
	    return map;
	}

	/**
	 * set an association via an AssociationList
	 * @param AssociationList - uses the name of this object to lookup the association and set it.
	 */
	public void setMdObjectAssociation(AssociationList al)
	{
		// A null AssociationList, or one whose name is null, throws NullPointerException at once.
		// Matching is exact and case-sensitive, and each branch returns right after its setter, so
		// at most one association is set per call.
		String id = al.getAssociationName();
		if(id.equals( "Changes"))
		{
			setChanges(al);
			return;
		}
		if(id.equals( "ContentDestination"))
		{
			setContentDestinations(al);
			return;
		}
		if(id.equals( "Keywords"))
		{
			setKeywords(al);
			return;
		}
		if(id.equals( "Notes"))
		{
			setNotes(al);
			return;
		}
		if(id.equals( "ProfileOwner"))
		{
			setProfileOwners(al);
			return;
		}
		if(id.equals( "SubscribedChannels"))
		{
			setSubscribedChannels(al);
			return;
		}
		if(id.equals( "SubscriberEmail"))
		{
			setSubscriberEmails(al);
			return;
		}
		if(id.equals( "TargetTransformations"))
		{
			setTargetTransformations(al);
			return;
		}
		if(id.equals( "UsingPrototype"))
		{
			setUsingPrototypes(al);
			return;
		}
		if( id.equals( "AccessControls") )
		{
			setAccessControls(al);
			return;
		}
		if( id.equals( "Documents") )
		{
			setDocuments(al);
			return;
		}
		if( id.equals( "Extensions") )
		{
			setExtensions(al);
			return;
		}
		if(id.equals( "ExternalIdentities"))
		{
			setExternalIdentities(al);
			return;
		}
		if(id.equals( "Groups"))
		{
			setGroups(al);
			return;
		}
		if(id.equals( "Implementors"))
		{
			setImplementors(al);
			return;
		}
		if( id.equals( "LocalizedAttributes") )
		{
			setLocalizedAttributes(al);
			return;
		}
			// The singular key "PrimaryPropertyGroup" is what selects the plural setter, matching
			// the key used in getAssocs.
			if(id.equals( "PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(al);
			return;
		}
		if(id.equals( "Properties"))
		{
			setProperties(al);
			return;
		}
		if(id.equals( "PropertySets"))
		{
			setPropertySets(al);
			return;
		}
		if(id.equals( "ResponsibleParties"))
		{
			setResponsibleParties(al);
			return;
		}
		if(id.equals( "SourceTransformations"))
		{
			setSourceTransformations(al);
			return;
		}
			if( id.equals( "SpecSourceTransformations") )
		{
			setSpecSourceTransformations(al);
			return;
		}
		if( id.equals( "SpecTargetTransformations") )
		{
			setSpecTargetTransformations(al);
			return;
		}
			if( id.equals( "Timestamps") )
		{
			setTimestamps(al);
			return;
		}
		if(id.equals( "Trees"))
		{
			setTrees(al);
			return;
		}
		if(id.equals( "UsedByPrototypes"))
		{
			setUsedByPrototypes(al);
			return;
		}
		if(id.equals( "Variables"))
		{
			setVariables(al);
			return;
		}
		// Reached only when no name matched, including the plural keys from getAssocsWA such as
		// "ContentDestinations". In that case the list is reported through Util.printOutputln and
		// not stored anywhere.
		Util.printOutputln( "ERROR:  No association Found for Name: "+id);
	}

	/**
	 * returns the association with the given name
	 * @param associationName - the name of the association to look up
	 * @return the AssociationList, or null if no association has that name
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Uses the same names and order as setMdObjectAssociation, and every getter receives
		// false. A null name throws NullPointerException on this first equals call, before any
		// MdException a getter might raise.
		if(associationName.equals( "Changes"))
			return getChanges(false);
		if(associationName.equals( "ContentDestination"))
			return getContentDestinations(false);
		if(associationName.equals( "Keywords"))
			return getKeywords(false);
		if(associationName.equals( "Notes"))
			return getNotes(false);
		if(associationName.equals( "ProfileOwner"))
			return getProfileOwners(false);
		if(associationName.equals( "SubscribedChannels"))
			return getSubscribedChannels(false);
		if(associationName.equals( "SubscriberEmail"))
			return getSubscriberEmails(false);
		if(associationName.equals( "TargetTransformations"))
			return getTargetTransformations(false);
		if(associationName.equals( "UsingPrototype"))
			return getUsingPrototypes(false);
		if( associationName.equals( "AccessControls") )
			return getAccessControls(false);
		if( associationName.equals( "Documents") )
			return getDocuments(false);
		if( associationName.equals( "Extensions") )
			return getExtensions(false);
		if(associationName.equals( "ExternalIdentities"))
			return getExternalIdentities(false);
		if(associationName.equals( "Groups"))
			return getGroups(false);
		if(associationName.equals( "Implementors"))
			return getImplementors(false);
		if( associationName.equals( "LocalizedAttributes") )
			return getLocalizedAttributes(false);
			if(associationName.equals( "PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if(associationName.equals( "Properties"))
			return getProperties(false);
		if(associationName.equals( "PropertySets"))
			return getPropertySets(false);
		if(associationName.equals( "ResponsibleParties"))
			return getResponsibleParties(false);
		if(associationName.equals( "SourceTransformations"))
			return getSourceTransformations(false);
		if( associationName.equals( "SpecSourceTransformations") )
			return getSpecSourceTransformations(false);
		if( associationName.equals( "SpecTargetTransformations") )
			return getSpecTargetTransformations(false);
		if( associationName.equals( "Timestamps") )
			return getTimestamps(false);
		if(associationName.equals( "Trees"))
			return getTrees(false);
		if(associationName.equals( "UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if(associationName.equals( "Variables"))
			return getVariables(false);
		// Unknown names, including the plural keys from getAssocsWA, are reported and yield null,
		// so callers need to check the result before using it.
		Util.printOutputln( "ERROR:  No association Found for Name: "+associationName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but keyed by field name, for example "ProfileOwners" here
	 * against "ProfileOwner" there. Passing these keys back into setMdObjectAssociation or
	 * getMdObjectAssociation takes the not-found path for those five entries.
	 */
	public Map  getAssocsWA()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put( "Changes",Changes  );
		map.put( "ContentDestinations",ContentDestinations );
		map.put( "Keywords",Keywords  );
		map.put( "Notes",Notes  );
		map.put( "ProfileOwners",ProfileOwners );
		map.put( "SubscribedChannels",SubscribedChannels );
		map.put( "SubscriberEmails",SubscriberEmails );
		map.put( "TargetTransformations",TargetTransformations );
		map.put( "UsingPrototypes",UsingPrototypes );
		map.put( "AccessControls",AccessControls  );
		map.put( "Documents",Documents  );
		map.put( "Extensions",Extensions  );
		map.put( "ExternalIdentities",ExternalIdentities );
		map.put( "Groups",Groups  );
		map.put( "Implementors",Implementors );
		map.put( "LocalizedAttributes",LocalizedAttributes );
		map.put( "PrimaryPropertyGroups",PrimaryPropertyGroups );
		map.put( "Properties",Properties );
		map.put( "PropertySets",PropertySets );
		map.put( "ResponsibleParties",ResponsibleParties );
		map.put( "SourceTransformations",SourceTransformations );
		map.put( "SpecSourceTransformations",SpecSourceTransformations );
		map.put( "SpecTargetTransformations",SpecTargetTransformations );
		map.put( "Timestamps",Timestamps );
		map.put( "Trees",Trees );
		map.put( "UsedByPrototypes",UsedByPrototypes );
		map.put( "Variables",Variables  );
	    return map;
	}


}
