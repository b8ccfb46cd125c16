/*
 * Holds an identity group's metadata: a GroupType string with its own state flag and a
 * MemberIdentities association list, on top of the attributes and associations inherited from
 * IdentityImpl. Generic callers read and write the object by string key through getAttrs/setAttrs,
 * getAttrsStates, getAssocs and the two association dispatchers, which route each name to a typed
 * getter or setter. The member list is filled lazily, either fetched through getAssociatedObjects
 * or built empty, and any list lacking an association type is tagged with the same type, pred
 * flag, parent and property string before use. Setters record changes by setting the object's
 * state to 1 and adding it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.IdentityGroup;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Extends IdentityImpl, so every inherited association appears beside MemberIdentities in the
 * name-keyed maps and dispatchers below.
 */
public class IdentityGroupImpl extends IdentityImpl implements IdentityGroup{

    /**
        GroupType:  The type of identity group.

        MemberIdentities:  This is the collection of identities that make up an Identity Group.
     */

    protected String GroupType = "";
    /**
     * State bits for GroupType: 0 means never set, setGroupType(String) stores 1, resetStates
     * turns any nonzero value into 2, and setGroupType(String,int) stores the caller's value
     * unchanged.
     */
    protected int GroupTypeState = 0; // initialized to 0
    /**
     * Only reported through getGroupTypeMaxLength; neither GroupType setter compares the value
     * against it, so a longer string is stored as given.
     */
    protected final int GroupTypeMaxLength = 40;  // The maximum length of the identity group type

    /**
     * Null until set or first read through a getter, so code in this class that reads the field
     * directly may see null.
     */
    protected AssociationList MemberIdentities;

    /**
        Initialize Required Objects
     */
    public void initializeRequiredObjects()
    {
        // Adds nothing of its own beyond what IdentityImpl initializes.
        super.initializeRequiredObjects();
    }

    /**
        Initialize Pred Objects
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        // Registers the member list as a pred association, matching the setIsPredAssoc(true)
        // applied whenever that list is tagged.
        predObjects.add("MemberIdentities");
    }

    /**
        Reset states
     */
    public void resetStates()
    {
        // Inherited states are reset first, then the group's own, and setState(0) runs last so the
        // object's state is 0 after all the steps above.
        super.resetStates();

        // A GroupType never touched stays 0; any other value becomes 2, for example 1 after
        // setGroupType(String) turns into 2.
        if(GroupTypeState != 0)
            setGroupTypeState(2);

        // Skipped when the member list was never loaded or set.
        if(MemberIdentities != null)
            MemberIdentities.resetState(1, true);

        setState(0);
    }

    /**
        Returns a map of simple attributes.
        @return attrs A collection of simple attribute values.
     */
    public Map getAttrs()
    {
        // instance() is called before the static getMap; the keys here are the same attribute
        // names that setAttrs reads and getAttrsStates reports.
        MapPool.instance();
        Map attrs = MapPool.getMap();

        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("GroupType", GroupType);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);

        return attrs;
    }

    /**
        Sets a map of simple attributes.
        @param attrs A collection of simple attribute values.
     */
    public void setAttrs(Map attrs)
    {
        // Each key is optional: a missing key leaves that attribute as it is, and a present value
        // must be an MdObjectAttribute or the cast throws ClassCastException. Value and state both
        // go to the two-argument setters, so for GroupType the object is only marked dirty when
        // the supplied state has bit 1 set.
        MdObjectAttribute attribute = null;

        attribute = (MdObjectAttribute)attrs.get("Name");
        if(attribute != null)
            setName( attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("Desc");
        if(attribute != null)
            setDesc( attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("Id");
        if(attribute != null)
            setId( attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("MetadataCreated");
        if(attribute != null)
            setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState() );
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if(attribute != null)
            setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState() );
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("GroupType");
        if(attribute != null)
            setGroupType(attribute.getAttributeValue(), attribute.getAttributeState() );
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("LockedBy");
        if(attribute != null)
            setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState() );
        attribute = null;
        attribute = (MdObjectAttribute)attrs.get("ChangeState");
        if(attribute != null)
            setChangeState(attribute.getAttributeValue(), attribute.getAttributeState() );
        attribute = null;
    }

    /**
        Returns a map of simple attribute states.
        @return attrsstate Collection of simple attribute states. The key is a simple attribute
                name and the value is a simple attribute state.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map attrsstate = MapPool.getMap();
        attrsstate.put("Name", Converter.toInteger( m_strNameState) );
        attrsstate.put("Desc", Converter.toInteger( m_strDescState) );
        // The Id state is always reported as the constant 2, whatever state the id was set with.
        attrsstate.put("Id", Converter.toInteger( 2 ) );
        attrsstate.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
        attrsstate.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
        // Reports whatever the last GroupType setter or resetStates stored, boxed through
        // Converter.toInteger.
        attrsstate.put("GroupType", Converter.toInteger( GroupTypeState) );
        attrsstate.put("LockedBy", Converter.toInteger( LockedByState) );
        attrsstate.put("ChangeState", Converter.toInteger( ChangeStateState) );
        return attrsstate;
    }

    /**
        Returns a map of AssociationList.
        @return assocs Collection of AssociationList, keyed by association name.
     */
    public Map getAssocs()
    {
        // Keys use the singular names UsingPrototype and PrimaryPropertyGroup, the same strings
        // both association dispatchers accept; a value is null for any list never loaded or set.
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("AccessControlEntries", AccessControlEntries);
        assocs.put("Changes", Changes);
        assocs.put("Keywords", Keywords);
        assocs.put("MemberIdentities", MemberIdentities);
        assocs.put("Notes", Notes);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("IdentityChanges", IdentityChanges);
        assocs.put("IdentityGroups", IdentityGroups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("Logins", Logins);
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

    public void setMdObjectAssociation( AssociationList assnList )
    {
        // A null list throws NullPointerException here, and a null association name throws at the
        // first equals call.
        String strName = assnList.getAssociationName();

        // Routes the list to its typed setter by name; MemberIdentities goes to
        // setMemberIdentities(AssociationList), which may mark this object dirty. An unknown name
        // is only printed as an error and the list is dropped.
        if( strName.equals("AccessControlEntries") )
            setAccessControlEntries( assnList );
        else if( strName.equals("Changes") )
            setChanges( assnList );
        else if( strName.equals("Keywords") )
            setKeywords( assnList );
        else if( strName.equals("MemberIdentities") )
            setMemberIdentities( assnList );
        else if( strName.equals("Notes") )
            setNotes( assnList );
        else if( strName.equals("TargetTransformations") )
            setTargetTransformations( assnList );
        else if( strName.equals("UsingPrototype") )
            setUsingPrototypes( assnList );
        else if( strName.equals("AccessControls") )
            setAccessControls( assnList );
        else if( strName.equals("Documents") )
            setDocuments( assnList );
        else if ( strName.equals("Extensions") )
            setExtensions( assnList );
        else if ( strName.equals("ExternalIdentities") )
            setExternalIdentities( assnList );
        else if ( strName.equals("Groups") )
            setGroups( assnList );
        else if ( strName.equals("IdentityChanges") )
            setIdentityChanges( assnList );
        else if ( strName.equals("IdentityGroups") )
            setIdentityGroups( assnList );
        else if ( strName.equals("Implementors") )
            setImplementors( assnList );
        else if ( strName.equals("LocalizedAttributes") )
            setLocalizedAttributes( assnList );
        else if ( strName.equals("Logins") )
            setLogins( assnList );
        else if ( strName.equals("PrimaryPropertyGroup") )
            setPrimaryPropertyGroups( assnList );
        else if ( strName.equals("Properties") )
            setProperties( assnList );
        else if ( strName.equals("PropertySets") )
            setPropertySets( assnList );
        else if ( strName.equals("ResponsibleParties") )
            setResponsibleParties( assnList );
        else if ( strName.equals("SourceTransformations") )
            setSourceTransformations( assnList );
        else if ( strName.equals("SpecSourceTransformations") )
            setSpecSourceTransformations( assnList );
        else if ( strName.equals("SpecTargetTransformations") )
            setSpecTargetTransformations( assnList );
        else if ( strName.equals("Timestamps") )
            setTimestamps( assnList );
        else if ( strName.equals("Trees") )
            setTrees( assnList );
        else if ( strName.equals("UsedByPrototypes") )
            setUsedByPrototypes( assnList );
        else if ( strName.equals("Variables") )
            setVariables( assnList );
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + strName);
    }

    public AssociationList getMdObjectAssociation( String assocName ) throws MdException
    {
        // Every branch passes false, so no lookup here goes to the server; for MemberIdentities an
        // unloaded list comes back as a new empty list. A null assocName throws
        // NullPointerException.
        if( assocName.equals("AccessControlEntries") )
            return getAccessControlEntries( false );
        else if( assocName.equals("Changes") )
            return getChanges( false );
        else if( assocName.equals("Keywords") )
            return getKeywords( false );
        else if( assocName.equals("MemberIdentities") )
            return getMemberIdentities( false );
        else if( assocName.equals("Notes") )
            return getNotes( false );
        else if ( assocName.equals("TargetTransformations") )
            return getTargetTransformations( false );
        else if( assocName.equals("UsingPrototype") )
            return getUsingPrototypes( false );
        else if( assocName.equals("AccessControls") )
            return getAccessControls( false );
        else if( assocName.equals("Documents") )
            return getDocuments( false );
        else if ( assocName.equals("Extensions") )
            return getExtensions( false );
        else if ( assocName.equals("ExternalIdentities") )
            return getExternalIdentities( false );
        else if ( assocName.equals("Groups") )
            return getGroups( false );
        else if ( assocName.equals("IdentityChanges") )
            return getIdentityChanges( false );
        else if ( assocName.equals("IdentityGroups") )
            return getIdentityGroups( false );
        else if ( assocName.equals("Implementors") )
            return getImplementors( false );
        else if ( assocName.equals("LocalizedAttributes") )
            return getLocalizedAttributes( false );
        else if ( assocName.equals("Logins") )
            return getLogins( false );
        else if ( assocName.equals("PrimaryPropertyGroup") )
            return getPrimaryPropertyGroups( false );
        else if ( assocName.equals("Properties") )
            return getProperties( false );
        else if ( assocName.equals("PropertySets") )
            return getPropertySets( false );
        else if ( assocName.equals("ResponsibleParties") )
            return getResponsibleParties( false );
        else if ( assocName.equals("SourceTransformations") )
            return getSourceTransformations( false );
        else if ( assocName.equals("SpecSourceTransformations") )
            return getSpecSourceTransformations( false );
        else if ( assocName.equals("SpecTargetTransformations") )
            return getSpecTargetTransformations( false );
        else if ( assocName.equals("Timestamps") )
            return getTimestamps( false );
        else if ( assocName.equals("Trees") )
            return getTrees( false );
        else if ( assocName.equals("UsedByPrototypes") )
            return getUsedByPrototypes( false );
        else if ( assocName.equals("Variables") )
            return getVariables( false );
        else
        {
            // An unknown name yields null after the message rather than an MdException, so callers
            // must check for null.
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
            return null;
        }
    }

    /**
        Returns a map of AssociationList keyed by the association list names.
        @return predAssocs Collection of AssociationList.
    */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map predAssocs = MapPool.getMap();
        // Holds the same lists as getAssocs, but two keys are plural here, UsingPrototypes and
        // PrimaryPropertyGroups, and getMdObjectAssociation matches only the singular forms of
        // those two names.
        predAssocs.put("AccessControlEntries", AccessControlEntries);
        predAssocs.put("Changes", Changes);
        predAssocs.put("Keywords", Keywords);
        predAssocs.put("MemberIdentities", MemberIdentities);
        predAssocs.put("Notes", Notes);
        predAssocs.put("TargetTransformations", TargetTransformations);
        predAssocs.put("UsingPrototypes", UsingPrototypes);
        predAssocs.put("AccessControls", AccessControls);
        predAssocs.put("Documents", Documents);
        predAssocs.put("Extensions", Extensions);
        predAssocs.put("ExternalIdentities", ExternalIdentities);
        predAssocs.put("Groups", Groups);
        predAssocs.put("IdentityChanges", IdentityChanges);
        predAssocs.put("IdentityGroups", IdentityGroups);
        predAssocs.put("Implementors", Implementors);
        predAssocs.put("LocalizedAttributes", LocalizedAttributes);
        predAssocs.put("Logins", Logins);
        predAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        predAssocs.put("Properties", Properties);
        predAssocs.put("PropertySets", PropertySets);
        predAssocs.put("ResponsibleParties", ResponsibleParties);
        predAssocs.put("SourceTransformations", SourceTransformations);
        predAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
        predAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
        predAssocs.put("Timestamps", Timestamps);
        predAssocs.put("Trees", Trees);
        predAssocs.put("UsedByPrototypes", UsedByPrototypes);
        predAssocs.put("Variables", Variables);
        return predAssocs;
    }

    /**
        Returns the type of identity group.
        @return GroupType The type of identity group.
     */
    public String getGroupType()
    {
        return GroupType;
    }

    public int getGroupTypeState()
    {
        // Raw state bits for GroupType; see GroupTypeState for the values this class stores.
        return GroupTypeState;
    }

    /**
        Returns the maximum length of the group type.
     */
    public int getGroupTypeMaxLength()
    {
        return GroupTypeMaxLength;
    }

    /**
        Accesss MemberIdentities Instance
    */
    public AssociationList getMemberIdentities() throws MdException
    {
        // The first read always fetches from the server; the result may be null, which the tagging
        // check below allows.
        if(MemberIdentities == null)
        {
            MemberIdentities = getAssociatedObjects( "MemberIdentities-IdentityGroups", "MemberIdentities",
                true, "0*0*00", this );
        }
        else
        {
            // When the existing list is flagged for a server refresh, the fetched list is merged
            // into the local one instead of replacing it, so local additions and deletions are
            // kept.
            if(MemberIdentities.isGoToServerForAssoc())
            {
                AssociationList temp = MemberIdentities;

                MemberIdentities = getAssociatedObjects( "MemberIdentities-IdentityGroups", "MemberIdentities",
                    true, "0*0*00", this );

                // Walking the server list backwards and inserting each item at position 0 leaves
                // the server items first, in server order, then the local-only items. Example:
                // server [A,B,C], local [X,B]: C gives [C,X,B], B is moved to give [B,C,X], A
                // gives [A,B,C,X].
                for(int i=MemberIdentities.size()-1; i>=0; i--)
                {
                    CMetadata obj = (CMetadata)MemberIdentities.get(i);

                    if( temp.contains(obj) )
                    {
                      // An item already held locally is moved to the front, not duplicated.
                      temp.removeElement( obj, false );
                      temp.insertElementAt( obj, 0, false );
                    }
                    else
                    {
                        // A server item whose FQID is in the local deleted-items collection is
                        // skipped, so a local delete survives the refresh; a null collection skips
                        // nothing.
                        if(temp.getDeletedItems() == null || !temp.getDeletedItems().contains( obj.getFQID() ))
                           temp.insertElementAt( obj, 0, false );
                    }
                }
                // The original local list object is kept, so holders of that reference see the
                // merged content; resetState(32) is then applied to it.
                MemberIdentities = temp;
                MemberIdentities.resetState(32);
            }
        }

        // Only lists without an association type are tagged, so an existing type is never
        // overwritten; unlike the setters, this path does not call updateOppositeSideAssn.
        if(MemberIdentities != null && MemberIdentities.getAssociationType() == null)
        {
            MemberIdentities.setAssociationType( "MemberIdentities-IdentityGroups" );
            MemberIdentities.setIsPredAssoc( true );
            MemberIdentities.setParent( this );
            MemberIdentities.setProperties( "0*0*00" );
        }

        return MemberIdentities;
    }

    /**
        Accesss MemberIdentities Instance
    */
    public AssociationList getMemberIdentities( boolean goToServer  ) throws MdException
    {
        // true replaces the field with a fresh fetch, discarding any local list and its unsaved
        // edits, with no merge as in the no-argument getter.
        if(goToServer == true)
        {
            MemberIdentities = getAssociatedObjects( "MemberIdentities-IdentityGroups", "MemberIdentities",
                true, "0*0*00", this );
        }
        else{
            // With false there is no server call, and a missing list becomes a new empty one, so
            // this branch never leaves the field null.
            if(MemberIdentities == null)
            {
                MemberIdentities = new AssociationList( "MemberIdentities-IdentityGroups", "MemberIdentities",
                    true, "0*0*00", this );
            }
        }

        if(MemberIdentities != null && MemberIdentities.getAssociationType() == null)
        {
            MemberIdentities.setAssociationType( "MemberIdentities-IdentityGroups" );
            MemberIdentities.setIsPredAssoc( true );
            MemberIdentities.setParent( this );
            MemberIdentities.setProperties( "0*0*00" );
        }

        return MemberIdentities;
    }

    public void setGroupType( String aGroupType )
    {
        // Always dirties: attribute state 1, object state 1, and the object is queued on the
        // change list, even when the value is unchanged.
        GroupType = aGroupType;
        setGroupTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setGroupType( String aGroupType, int aState )
    {
        GroupType = aGroupType;
        // The state is stored as given, and only its lowest bit decides dirtiness: aState 3 marks
        // and queues the object, while aState 2 only records the state.
        setGroupTypeState(aState);

        // if DIRTY, always mark it as dirty
        if((aState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setGroupTypeState( int aGroupTypeState )
    {
        // Changes only the attribute's state bits; the object's state and the change list are not
        // touched, unlike in setGroupType.
        GroupTypeState = aGroupTypeState;
    }

    /**
        This is the collection of identities that make up an Identity Group.
     */
    public void setMemberIdentities( AssociationList aMemberIdentities )
    {
        // A null argument clears the association without marking this object dirty.
        MemberIdentities = aMemberIdentities;
        if(MemberIdentities != null)
        {
            if(MemberIdentities.getAssociationType() == null)
            {
                MemberIdentities.setAssociationType( "MemberIdentities-IdentityGroups" );
                MemberIdentities.setIsPredAssoc( true );
                MemberIdentities.setParent( this );
                MemberIdentities.setProperties( "0*0*00" );
                // The opposite side is updated only when the list is first tagged here.
                MemberIdentities.updateOppositeSideAssn();
            }

            // Marks this object dirty only when the list's state is nonzero with bit 1 clear: a
            // list state of 2 does, while 0, 1 or 3 do not.
            if( (MemberIdentities.getState() & 1) <= 0 && MemberIdentities.getState() != 0 )
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setMemberIdentities( AssociationList aMemberIdentities, int aState )
    {
        // Stores the argument even when null; tagging then happens only for a non-null untagged
        // list.
        MemberIdentities = aMemberIdentities;
        if(MemberIdentities != null && MemberIdentities.getAssociationType() == null)
        {
            MemberIdentities.setAssociationType( "MemberIdentities-IdentityGroups" );
            MemberIdentities.setIsPredAssoc( true );
            MemberIdentities.setParent( this );
            MemberIdentities.setProperties( "0*0*00" );
            MemberIdentities.updateOppositeSideAssn();
        }

        // Dirtiness depends on aState alone: any value but 1, including 0, marks and queues this
        // object, even when the list is null.
        if(aState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }

        // The list's own state is overwritten with aState after tagging, replacing whatever state
        // it had.
        if(MemberIdentities != null)
            MemberIdentities.setState( aState );
    }
}
