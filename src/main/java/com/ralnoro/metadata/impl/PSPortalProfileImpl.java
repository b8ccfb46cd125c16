/*
 * Holds a portal profile's metadata: a preferred-locale string with its own change state and a
 * PortalPages association list, on top of the attributes and associations inherited from RootImpl.
 * Generic code reads and writes these by string key: getAttrs, getAttrsStates, getAssocs and
 * getAssocsWA return maps drawn from MapPool, while setAttrs, setMdObjectAssociation and
 * getMdObjectAssociation dispatch on the same names. Setters that record a change set the object
 * state to 1 and register the object with addElementToChangeList, and resetStates returns the
 * tracked states afterwards. PortalPages is fetched lazily through getAssociatedObjects, and when
 * the list asks for a server reload the fresh items are merged into the list already held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortalProfile;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class PSPortalProfileImpl extends RootImpl implements PSPortalProfile
{
	/**
	 * Current preferred-locale value; starts empty and is replaced by either setPreferredLocale
	 * overload.
	 */
	protected String PreferredLocale = "";
	/**
	 * Change state of PreferredLocale: 0 until a setter runs, then whatever the setter stored, and
	 * 2 after resetStates if it was nonzero.
	 */
	protected int PreferredLocaleState = 0;
	/**
	 * Upper length reported to callers by getPreferredLocaleMaxLength.
	 */
	protected final int PreferredLocaleMaxLength = 32;
	/**
	 * Lazily built list of associated portal pages; stays null until a getter or setter assigns
	 * it, so every method that uses it checks for null first.
	 */
	protected AssociationList PortalPages;


	/**
	 * Adds no required objects of its own beyond those RootImpl registers.
	 */
	public void initializeRequiredObjects()
	{
	   super.initializeRequiredObjects();
	}


	/**
	 * Registers "PortalPages" after the inherited entries, matching the setIsPredAssoc(true) flag
	 * every PortalPages configuration block applies.
	 */
	public void initializePredObjects()
	{
	   super.initializePredObjects();
	   predObjects.add("PortalPages");
	}

	public void resetStates()
	{
		super.resetStates();

		// A locale state of 0 stays 0; any other value, such as 1 after an edit or 3 from
		// setAttrs, becomes 2.
		if (PreferredLocaleState != 0)
		 setPreferredLocaleState( 2 );
		if(PortalPages != null)
		{
			// The association list resets its own state too, so a later setPortalPages or
			// getPortalPages sees the reset list state rather than a pending edit.
			PortalPages.resetState( 1, true );
		}
		// Runs last, so the object ends in state 0 whatever the earlier calls left behind.
		setState(0);
	}


	public Map getAttrs()
	{
		// The map comes from MapPool instead of being created here; instance() is called before
		// the static getMap().
		MapPool.instance();
   		Map map = MapPool.getMap();
		// Values are put as they stand in the fields, with no state information; getAttrsStates
		// returns the matching states under the same keys.
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		//For PSPortalProfile
		map.put("PreferredLocale", this.PreferredLocale);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		return map;
	}


	public void setAttrs(Map map)
	{
	 // Each key is optional: a missing entry leaves that attribute untouched, and a present one
	 // passes both its value and its state to the two-argument setter, so the state decides
	 // whether a change is recorded.
	 MdObjectAttribute _att = (MdObjectAttribute)map.get("Name");
		if(_att != null)
		{
			this.setName(((MdObjectAttribute)map.get("Name") ).getAttributeValue(),((MdObjectAttribute)map.get("Name") ).getAttributeState()  );
			_att = null;
		} 
		_att = (MdObjectAttribute)map.get("Desc");
		if(_att != null)
		{
			this.setDesc(((MdObjectAttribute)map.get("Desc") ).getAttributeValue(),((MdObjectAttribute)map.get("Desc") ).getAttributeState()  );
			_att = null;
		}
		_att = (MdObjectAttribute)map.get("Id");
		if(_att != null)
		{
			this.setId(((MdObjectAttribute)map.get("Id") ).getAttributeValue(),((MdObjectAttribute)map.get("Id") ).getAttributeState()  );
			_att = null;
		}
		_att = (MdObjectAttribute)map.get("MetadataCreated");
		if(_att != null)
		{
			this.setMetadataCreated(((MdObjectAttribute)map.get("MetadataCreated") ).getAttributeValue(),((MdObjectAttribute)map.get("MetadataCreated") ).getAttributeState()  );
			_att = null;
		}
		_att = (MdObjectAttribute)map.get("MetadataUpdated");
		if(_att != null)
		{
			this.setMetadataUpdated(((MdObjectAttribute)map.get("MetadataUpdated") ).getAttributeValue(),((MdObjectAttribute)map.get("MetadataUpdated") ).getAttributeState()  );
			_att = null;
		}

		// Through setPreferredLocale(String, int), a state without bit 1 set (for example 2)
		// stores the value without adding this object to the change list.
		_att = (MdObjectAttribute)map.get("PreferredLocale");
		if(_att != null)
		{
			this.setPreferredLocale(((MdObjectAttribute)map.get("PreferredLocale") ).getAttributeValue(),((MdObjectAttribute)map.get("PreferredLocale") ).getAttributeState()  );
			_att = null;
		}

		_att = (MdObjectAttribute)map.get("LockedBy");
		if(_att != null)
		{
			this.setLockedBy(((MdObjectAttribute)map.get("LockedBy") ).getAttributeValue(),((MdObjectAttribute)map.get("LockedBy") ).getAttributeState()  );
			_att = null;
		}
		
		_att = (MdObjectAttribute)map.get("ChangeState");
		if(_att != null)
		{
			this.setChangeState(((MdObjectAttribute)map.get("ChangeState") ).getAttributeValue(),((MdObjectAttribute)map.get("ChangeState") ).getAttributeState()  );
			_att = null;
		}
	}


	public Map getAttrsStates()
	{
		MapPool.instance();
   		Map map = MapPool.getMap();
		// Converter.toInteger wraps each int state as the map value.
		map.put("Name", Converter.toInteger( this.m_strNameState));
		map.put("Desc", Converter.toInteger( this.m_strDescState));
		// Id is always reported with state 2 rather than a tracked field.
		map.put("Id", Converter.toInteger( 2));
		map.put("MetadataCreated", Converter.toInteger( this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger( this.m_strMetadataUpdatedState));
		//For PSPortalProfile
		map.put("PreferredLocale", Converter.toInteger( this.PreferredLocaleState));
		map.put("LockedBy", Converter.toInteger( this.LockedByState));
		map.put("ChangeState", Converter.toInteger( this.ChangeStateState));
		return map;
	}

	public Map getAssocs()
	{
		MapPool.instance();
   		Map map = MapPool.getMap();
		// Lists are put exactly as held, so an association never fetched appears under its key
		// with whatever the field holds, and nothing is loaded here.
		map.put("Changes",this.Changes);
		map.put("Keywords",this.Keywords);
		map.put("Notes",this.Notes);
		//For PSPortalProfile
		map.put("PortalPages",this.PortalPages);
		map.put("TargetTransformations",this.TargetTransformations);
		// Keys here are the singular forms "UsingPrototype" and "PrimaryPropertyGroup", the same
		// names setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses the
		// plural forms instead.
		map.put("UsingPrototype",this.UsingPrototypes);
		//For All
		map.put("AccessControls",this.AccessControls);
		map.put("Documents",this.Documents);
		map.put("Extensions",this.Extensions);
		map.put("ExternalIdentities",this.ExternalIdentities);
		map.put("Groups",this.Groups);
		map.put("Implementors",this.Implementors);
		map.put("LocalizedAttributes",this.LocalizedAttributes);
		map.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
		map.put("Properties",this.Properties);
		map.put("PropertySets",this.PropertySets);
		map.put("ResponsibleParties",this.ResponsibleParties);
		map.put("SourceTransformations",this.SourceTransformations);
		map.put("SpecSourceTransformations",this.SpecSourceTransformations);
		map.put("SpecTargetTransformations",this.SpecTargetTransformations);
		map.put("Timestamps",this.Timestamps);
		map.put("Trees",this.Trees);
		map.put("UsedByPrototypes",this.UsedByPrototypes);
		map.put("Variables",this.Variables);
		return map;
	}

      public void setMdObjectAssociation(AssociationList assnobj) 
      {
                     // Dispatch is on the list's own association name, so assnobj and that name
                     // must be non-null; a name matching no branch is only printed and the list is
                     // dropped.
                     String assocName = assnobj.getAssociationName();
                     if( assocName.equals("Changes") )
                     {    this.setChanges(assnobj);
                     }
                     else if( assocName.equals("Keywords") )
                     {    this.setKeywords(assnobj);
                     }
                     else if( assocName.equals("Notes") )
                     {    this.setNotes(assnobj);
                     }
		//For PSPortalProfile
		     else if( assocName.equals("PortalPages") )
		     {    this.setPortalPages(assnobj);
		     }
                     else if( assocName.equals("TargetTransformations") )
                     {    this.setTargetTransformations(assnobj);
                     }
                     else if( assocName.equals("UsingPrototype") )
                     {    this.setUsingPrototypes(assnobj);
                     }
		//For All
                     else if( assocName.equals("AccessControls") )
                     {    this.setAccessControls(assnobj);
                     }
                     else if( assocName.equals("Documents") )
                     {    this.setDocuments(assnobj);
                     }
                     else if( assocName.equals("Extensions") )
                     {    this.setExtensions(assnobj);
                     }
                     else if( assocName.equals("ExternalIdentities") )
                     {    this.setExternalIdentities(assnobj);
                     }
                     else if( assocName.equals("Groups") )
                     {    this.setGroups(assnobj);
                     }
                     else if( assocName.equals("Implementors") )
                     {    this.setImplementors(assnobj);
                     }
                     else if( assocName.equals("LocalizedAttributes") )
                     {    this.setLocalizedAttributes(assnobj);
                     }
                     else if( assocName.equals("PrimaryPropertyGroup") )
                     {    this.setPrimaryPropertyGroups(assnobj);
                     }
                     else if( assocName.equals("Properties") )
                     {    this.setProperties(assnobj);
                     }
                     else if( assocName.equals("PropertySets") )
                     {    this.setPropertySets(assnobj);
                     }
                     else if( assocName.equals("ResponsibleParties") )
                     {    this.setResponsibleParties(assnobj);
                     }
                     else if( assocName.equals("SourceTransformations") )
                     {    this.setSourceTransformations(assnobj);
                     }
                     else if( assocName.equals("SpecSourceTransformations") )
                     {    this.setSpecSourceTransformations(assnobj);
                     }
                     else if( assocName.equals("SpecTargetTransformations") )
                     {    this.setSpecTargetTransformations(assnobj);
                     }
                     else if( assocName.equals("Timestamps") )
                     {    this.setTimestamps(assnobj);
                     }
                     else if( assocName.equals("Trees") )
                     {    this.setTrees(assnobj);
                     }
                     else if( assocName.equals("UsedByPrototypes") )
                     {    this.setUsedByPrototypes(assnobj);
                     }
                     else if( assocName.equals("Variables") )
                     {    this.setVariables(assnobj);
                     }
                     else
                     {  Util.printOutputln("ERROR:  No association Found for Name: "+ assocName);
                     }
      }

      public AssociationList getMdObjectAssociation(String name)
       throws MdException
      {
                     // Every branch passes false, so for PortalPages an unloaded association
                     // becomes a new empty list rather than a server fetch; for example,
                     // "PortalPages" on a fresh object returns an empty list owned by this
                     // profile.
                     if( name.equals("Changes") )
                     {    return this.getChanges(false);
                     }
                     else if( name.equals("Keywords") )
                     {    return this.getKeywords(false);
                     }
                     else if( name.equals("Notes") )
                     {    return this.getNotes(false);
                     }
		//For PSPortalProfile
		     else if( name.equals("PortalPages") )
		     {    return this.getPortalPages(false);
		     }
                     else if( name.equals("TargetTransformations") )
                     {    return this.getTargetTransformations(false);
                     }
                     else if( name.equals("UsingPrototype") )
                     {    return this.getUsingPrototypes(false);
                     }
		//For All
                     else if( name.equals("AccessControls") )
                     {    return this.getAccessControls(false);
                     }
                     else if( name.equals("Documents") )
                     {    return this.getDocuments(false);
                     }
                     else if( name.equals("Extensions") )
                     {    return this.getExtensions(false);
                     }
                     else if( name.equals("ExternalIdentities") )
                     {    return this.getExternalIdentities(false);
                     }
                     else if( name.equals("Groups") )
                     {    return this.getGroups(false);
                     }
                     else if( name.equals("Implementors") )
                     {    return this.getImplementors(false);
                     }
                     else if( name.equals("LocalizedAttributes") )
                     {    return this.getLocalizedAttributes(false);
                     }
                     else if( name.equals("PrimaryPropertyGroup") )
                     {    return this.getPrimaryPropertyGroups(false);
                     }
                     else if( name.equals("Properties") )
                     {    return this.getProperties(false);
                     }
                     else if( name.equals("PropertySets") )
                     {    return this.getPropertySets(false);
                     }
                     else if( name.equals("ResponsibleParties") )
                     {    return this.getResponsibleParties(false);
                     }
                     else if( name.equals("SourceTransformations") )
                     {    return this.getSourceTransformations(false);
                     }
                     else if( name.equals("SpecSourceTransformations") )
                     {    return this.getSpecSourceTransformations(false);
                     }
                     else if( name.equals("SpecTargetTransformations") )
                     {    return this.getSpecTargetTransformations(false);
                     }
                     else if( name.equals("Timestamps") )
                     {    return this.getTimestamps(false);
                     }
                     else if( name.equals("Trees") )
                     {    return this.getTrees(false);
                     }
                     else if( name.equals("UsedByPrototypes") )
                     {    return this.getUsedByPrototypes(false);
                     }
                     else if( name.equals("Variables") )
                     {    return this.getVariables(false);
                     }
                     else
                     {  Util.printOutputln("ERROR:  No association Found for Name: "+ name);
                     }
                        // Reached only for an unrecognised name, after the error line has been
                        // printed.
                        return null;
      }


	public Map getAssocsWA()
	{
		MapPool.instance();
   		Map map = MapPool.getMap();
		map.put("Changes",this.Changes);
		map.put("Keywords",this.Keywords);
		map.put("Notes",this.Notes);
		//For PSPortalProfile
		map.put("PortalPages",this.PortalPages);
		map.put("TargetTransformations",this.TargetTransformations);
		// Keys here are "UsingPrototypes" and "PrimaryPropertyGroups", the plural forms, unlike
		// getAssocs; otherwise the two maps hold the same lists.
		map.put("UsingPrototypes",this.UsingPrototypes);
		//For All
		map.put("AccessControls",this.AccessControls);
		map.put("Documents",this.Documents);
		map.put("Extensions",this.Extensions);
		map.put("ExternalIdentities",this.ExternalIdentities);
		map.put("Groups",this.Groups);
		map.put("Implementors",this.Implementors);
		map.put("LocalizedAttributes",this.LocalizedAttributes);
		map.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
		map.put("Properties",this.Properties);
		map.put("PropertySets",this.PropertySets);
		map.put("ResponsibleParties",this.ResponsibleParties);
		map.put("SourceTransformations",this.SourceTransformations);
		map.put("SpecSourceTransformations",this.SpecSourceTransformations);
		map.put("SpecTargetTransformations",this.SpecTargetTransformations);
		map.put("Timestamps",this.Timestamps);
		map.put("Trees",this.Trees);
		map.put("UsedByPrototypes",this.UsedByPrototypes);
		map.put("Variables",this.Variables);
		return map;
	}




	public String getPreferredLocale()
	{
		return PreferredLocale;
	}
	public int getPreferredLocaleState()
	{
		return PreferredLocaleState;
	}

	public int getPreferredLocaleMaxLength()
	{
		return PreferredLocaleMaxLength;
	}

	/**
	 * First access loads PortalPages through getAssociatedObjects; later accesses return the held
	 * list unless it reports isGoToServerForAssoc, in which case it is reloaded and merged.
	 */
	public AssociationList getPortalPages()
		throws MdException
	{
	    if ( PortalPages == null)
		 {
			 PortalPages = getAssociatedObjects( "PortalPages-PageProfiles", "PortalPages", true, "0*0*00",this);
		 }
		 else if (PortalPages.isGoToServerForAssoc())
		 {   // Reload from the server and merge the fresh items into the existing list
			 // The old list is kept as the result so that local additions and its record of
			 // deleted items survive the reload.
			 AssociationList oldObjects = PortalPages;
			 PortalPages = getAssociatedObjects( "PortalPages-PageProfiles" , "PortalPages", true, "0*0*00",this);
			 // Walking the fresh list from its end and inserting each item at index 0 leaves the
			 // fresh items at the front in server order. Example: fresh [A,B,C], old [X,B]: C
			 // gives [C,X,B], B is moved to give [B,C,X], A gives [A,B,C,X]; X, held only locally,
			 // stays after them.
			 for (int y =PortalPages.size() - 1 ; y >= 0 ; --y )
			 {
				 CMetadata obj = (CMetadata)PortalPages.get(y);
				 if (oldObjects.contains(obj))
				 {  oldObjects.removeElement(obj,false);
					oldObjects.insertElementAt(obj, 0,false);
				 } 
				 else
				 {
						// A fresh item whose FQID appears among the old list's deleted items is
						// skipped, so a local deletion is not undone by the reload.
						if ((oldObjects.getDeletedItems() != null) && (oldObjects.getDeletedItems().contains(obj.getFQID())) )
						{
							//Do Nothing
						}
						else
						{
						   oldObjects.insertElementAt(obj, 0,false);
						}
				 }
			 }
	
			 PortalPages = oldObjects;
			 // After the merge the list's state is reset with 32.
			 PortalPages.resetState(32);
		  }
		if (PortalPages != null)
		{
		  // A list without an association type gets the type, predecessor flag, parent and
		  // property string here, so the list returned always carries this profile as parent once
		  // configured.
		  if (PortalPages.getAssociationType() == null  )
			{
				  PortalPages.setAssociationType("PortalPages-PageProfiles");
				  PortalPages.setIsPredAssoc(true);
				  PortalPages.setParent(this);
				  PortalPages.setProperties("0*0*00");
			}
		}

		return PortalPages; 

	}

	/**
	 * With isFresh true the list is always refetched and any held list, including unsaved edits,
	 * is replaced; with false no server call is made.
	 */
	public AssociationList getPortalPages(boolean isFresh)
		throws MdException
	{

		 if ( isFresh)
		 {
			 PortalPages = getAssociatedObjects( "PortalPages-PageProfiles", "PortalPages", true, "0*0*00",this);
		 }
		 else
		 {
			 if(PortalPages == null) 
			 {
			   // An empty list is built with the same type, name, flag, property string and parent
			   // used for the fetch, so callers never get null on this path.
			   PortalPages = new AssociationList("PortalPages-PageProfiles", "PortalPages", true, "0*0*00",this);
			 }
	
		 }

		if (PortalPages != null)
		{
		  if (PortalPages.getAssociationType() == null  )
			{
				  PortalPages.setAssociationType("PortalPages-PageProfiles");
				  PortalPages.setIsPredAssoc(true);
				  PortalPages.setParent(this);
				  PortalPages.setProperties("0*0*00");

			} 
		}

		return PortalPages; 

	}


	public void setPreferredLocale(String value)
	{
		this.PreferredLocale = value;
		// The one-argument form always marks both the attribute and the object as changed, and
		// registers the object for saving.
		this.setPreferredLocaleState( 1 );
		this.setState( 1 );
		addElementToChangeList(this);
	}

	public void setPreferredLocale(String value, int state)
	{
		this.PreferredLocale = value;
		this.setPreferredLocaleState(state );
		// Only states with bit 1 set mark the object changed: for example 1 or 3 register it,
		// while 2 or 0 store the value silently.
		if ((state & 1)  > 0)
		{
		  this.setState( 1 );
		  addElementToChangeList(this);
		}
	}

	public void setPreferredLocaleState(int state)
	{
		PreferredLocaleState = state;
	}

	/**
	 * Assigning a list that has no association type configures it and calls
	 * updateOppositeSideAssn; a list that already has a type is taken as is.
	 */
	public void setPortalPages(AssociationList value)
	{
		this.PortalPages = value;

		if(this.PortalPages != null)
		{
			if (this.PortalPages.getAssociationType() == null  )
			{
				  this.PortalPages.setAssociationType("PortalPages-PageProfiles");
				  this.PortalPages.setIsPredAssoc(true);
				  this.PortalPages.setParent(this);
				  this.PortalPages.setProperties("0*0*00");
				  this.PortalPages.updateOppositeSideAssn();
			}
		
		 // Based on the list's own state: 0 or any value with bit 1 set leaves the object state
		 // alone, while other values, such as 2 or 32 (which the merge in getPortalPages sets),
		 // mark this object changed and register it.
		 if ((this.PortalPages.getState() & 1) > 0 || this.PortalPages.getState() == 0 )
		 {
		 }
	 	 else
		 {
			this.setState( 1 );
			addElementToChangeList(this);
		 }
		}
	}

	public void setPortalPages(AssociationList value, int state)
	{
		this.PortalPages = value;

		if(this.PortalPages != null)
		{
			if (this.PortalPages.getAssociationType() == null  )
			{
				  this.PortalPages.setAssociationType("PortalPages-PageProfiles");
				  this.PortalPages.setIsPredAssoc(true);
				  this.PortalPages.setParent(this);
				  this.PortalPages.setProperties("0*0*00");
				  this.PortalPages.updateOppositeSideAssn();
			}
		 }
		// The change decision uses the given state, not the list's: any state other than exactly 1
		// marks the object changed, even when value is null.
		if(state != 1) 
		{
			 this.setState( 1 );
			 addElementToChangeList(this);
		}
		// The given state is written onto the list last, overwriting whatever state the list
		// carried in.
		if(this.PortalPages != null)
			this.PortalPages.setState(state);
	}

}
