/*
 * Holds the nine string attributes of an ITMsmqModel metadata object on top of RootImpl, each as a
 * value, an integer change state and a fixed maximum length. It exposes these, plus the inherited
 * name, description, id, timestamp, lock and change-state fields, as name-keyed maps filled from
 * MapPool. Values come in through the per-attribute setters or in bulk through setAttrs, which
 * reads MdObjectAttribute entries and forwards value and state to the two-argument setters. Any
 * setter call whose state has bit 1 set flags the whole object with setState(1) and queues it with
 * addElementToChangeList. resetStates later turns every set attribute to state 2 and the object
 * state back to 0, and associations are routed by name to the inherited association setters and
 * getters.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITMsmqModel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ITMsmqModelImpl extends RootImpl implements ITMsmqModel 
	{
	/**
	 * Each attribute is a triple of fields: the value, which starts as an empty string; its state,
	 * which starts at 0, is set to 1 by the one-argument setter and to 2 by resetStates; and a
	 * constant maximum length reported by the matching getter.
	 */
	protected String Quota = "";
	protected int QuotaState = 0;
	protected final int QuotaMaxLength = 200;
	protected String PrivLevel = "";
	protected int PrivLevelState = 0;
	protected final int PrivLevelMaxLength = 200;
	protected String Transaction = "";
	protected int TransactionState = 0;
	protected final int TransactionMaxLength = 200;
	protected String Label = "";
	protected int LabelState = 0;
	protected final int LabelMaxLength = 200;
	protected String JournalQuota = "";
	protected int JournalQuotaState = 0;
	protected final int JournalQuotaMaxLength = 200;
	protected String Type = "";
	protected int TypeState = 0;
	protected final int TypeMaxLength = 200;
	protected String Authenticate = "";
	protected int AuthenticateState = 0;
	protected final int AuthenticateMaxLength = 200;
	protected String BasePriority = "";
	protected int BasePriorityState = 0;
	protected final int BasePriorityMaxLength = 200;
	protected String Journal = "";
	protected int JournalState = 0;
	protected final int JournalMaxLength = 200;

	/**
	 * Only delegates to RootImpl, and initializePredObjects below does the same.
	 */
	public void initializeRequiredObjects()
		{
		super.initializeRequiredObjects();
		}

	public void initializePredObjects()
		{
		super.initializePredObjects();
		}

	/**
	 * Calls the RootImpl reset first, then demotes each attribute with a nonzero state to 2, while
	 * an attribute still at 0 stays 0. For example, a Label state of 1 becomes 2, and an untouched
	 * Quota state of 0 remains 0, so getAttrsStates can still tell the two apart.
	 */
	public void resetStates()
		{
		super.resetStates();
		
		// every initialized attribute is marked unchanged (2)
		if  (QuotaState != 0 )
			{
				setQuotaState(2);
			}
		if  (PrivLevelState != 0 )
			{
				setPrivLevelState(2);
			}
		if  (TransactionState != 0 )
			{
				setTransactionState(2);
			}
		if  (LabelState != 0 )
			{
				setLabelState(2);
			}
		if  (JournalQuotaState != 0 )
			{
				setJournalQuotaState(2);
			}
		if  (TypeState != 0 )
			{
				setTypeState(2);
			}
		if  (AuthenticateState != 0 )
			{
				setAuthenticateState(2);
			}
		if  (BasePriorityState != 0 )
			{
				setBasePriorityState(2);
			}
		if  (JournalState != 0 )
			{
				setJournalState(2);
			}
		// The object-level state is cleared last, after the per-attribute states, and the state
		// setters used above do not re-flag the object, so it reads as unchanged when this method
		// returns.
		setState(0);
  		}

	
	/**
	 * Fills a map obtained from MapPool with plain string values under the same keys that setAttrs
	 * reads, although setAttrs expects MdObjectAttribute wrappers rather than strings.
	 */
	public Map getAttrs()
		{
		// MapPool.instance() is called before getMap in every map builder in this class, and its
		// return value is not used.
		MapPool.instance();
		Map nMap = MapPool.getMap();
		nMap.put("Name", m_strName );
		nMap.put("Desc", m_strDesc );
		// Id is read from m_strFQID here and written back through setId in setAttrs.
		nMap.put("Id", m_strFQID );
		nMap.put("MetadataCreated", m_strMetadataCreated );
		nMap.put("MetadataUpdated", m_strMetadataUpdated );
		nMap.put("Quota", Quota );
		nMap.put("PrivLevel", PrivLevel );
		nMap.put("Transaction", Transaction );
		nMap.put("Label", Label );
		nMap.put("JournalQuota", JournalQuota );
		nMap.put("Type", Type );
		nMap.put("Authenticate", Authenticate );
		nMap.put("BasePriority", BasePriority );
		nMap.put("Journal", Journal );
		// LockedBy and ChangeState are not declared in this class, yet they are included so that
		// this map covers every key setAttrs accepts.
		nMap.put("LockedBy", LockedBy );
		nMap.put("ChangeState", ChangeState );
		return nMap;
		}	

	/**
	 * Copies values from a map of MdObjectAttribute entries keyed by attribute name. A missing key
	 * leaves that attribute as it was, and an entry that is not an MdObjectAttribute fails with
	 * ClassCastException. Each present entry goes through the two-argument setter with its own
	 * state, so whether the object joins the change list depends on those states, not on this
	 * call.
	 */
	public void setAttrs(Map mapPass)
		{
		MdObjectAttribute pAttr = null;
		
		Object aObject = null;
		// Map.get returns null both for an absent key and for a key mapped to null, so both cases
		// are skipped alike.
		pAttr = (MdObjectAttribute)mapPass.get("Name");
		if(pAttr != null)
			{
			setName( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Desc");
		if(pAttr != null)
			{
			setDesc( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Id");
		if(pAttr != null)
			{
			setId( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("MetadataCreated");
		if(pAttr != null)
			{
			setMetadataCreated( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("MetadataUpdated");
		if(pAttr != null)
			{
			setMetadataUpdated( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Quota");
		if(pAttr != null)
			{
			// With a stored state of 2, (2 & 1) is 0 inside setQuota, so loading it does not flag
			// the object, while a state of 3 gives 1 and does flag it.
			setQuota( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("PrivLevel");
		if(pAttr != null)
			{
			setPrivLevel( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Transaction");
		if(pAttr != null)
			{
			setTransaction( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Label");
		if(pAttr != null)
			{
			setLabel( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("JournalQuota");
		if(pAttr != null)
			{
			setJournalQuota( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Type");
		if(pAttr != null)
			{
			setType( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Authenticate");
		if(pAttr != null)
			{
			setAuthenticate( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("BasePriority");
		if(pAttr != null)
			{
			setBasePriority( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("Journal");
		if(pAttr != null)
			{
			setJournal( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		// LockedBy and ChangeState are applied last, after all nine attributes, through setters
		// not declared in this class.
		pAttr = (MdObjectAttribute)mapPass.get("LockedBy");
		if(pAttr != null)
			{
			setLockedBy( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		pAttr = (MdObjectAttribute)mapPass.get("ChangeState");
		if(pAttr != null)
			{
			setChangeState( pAttr.getAttributeValue(), pAttr.getAttributeState() );
			aObject = null;
			}
		aObject = null;
		}

	/**
	 * Reports each attribute's integer state through Converter.toInteger, under the same keys that
	 * getAttrs uses.
	 */
	public Map getAttrsStates()
		{
		MapPool.instance();
		Map nMap = MapPool.getMap();
		nMap.put("Name", Converter.toInteger( m_strNameState));
		nMap.put("Desc", Converter.toInteger( m_strDescState));
		// Id is always reported as state 2, whatever has happened to it, while every other key
		// reads its own state field.
		nMap.put("Id", Converter.toInteger( 2));
		nMap.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState));
		nMap.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState));
		nMap.put("Quota", Converter.toInteger( QuotaState));
		nMap.put("PrivLevel", Converter.toInteger( PrivLevelState));
		nMap.put("Transaction", Converter.toInteger( TransactionState));
		nMap.put("Label", Converter.toInteger( LabelState));
		nMap.put("JournalQuota", Converter.toInteger( JournalQuotaState));
		nMap.put("Type", Converter.toInteger( TypeState));
		nMap.put("Authenticate", Converter.toInteger( AuthenticateState));
		nMap.put("BasePriority", Converter.toInteger( BasePriorityState));
		nMap.put("Journal", Converter.toInteger( JournalState));
		nMap.put("LockedBy", Converter.toInteger( LockedByState));
		nMap.put("ChangeState", Converter.toInteger( ChangeStateState));
		return nMap;
		}
	/**
	 * Maps association names to the inherited association lists. These keys are the names that
	 * setMdObjectAssociation and getMdObjectAssociation dispatch on.
	 */
	public Map getAssocs()
		{
		MapPool.instance();
		Map nMap = MapPool.getMap();
	    nMap.put("Changes", Changes );
	    nMap.put("Keywords", Keywords );
	    nMap.put("Notes", Notes );
	    nMap.put("TargetTransformations", TargetTransformations );
	    // The key is the singular UsingPrototype while the field is UsingPrototypes, and
	    // PrimaryPropertyGroup below follows the same pattern; getAssocsWA uses the plural forms
	    // instead.
	    nMap.put("UsingPrototype", UsingPrototypes );
	    nMap.put("AccessControls", AccessControls );
	    nMap.put("Documents", Documents );
	    nMap.put("Extensions", Extensions );
	    nMap.put("ExternalIdentities", ExternalIdentities );
	    nMap.put("Groups", Groups );
	    nMap.put("Implementors", Implementors );
	    nMap.put("LocalizedAttributes", LocalizedAttributes );
	    nMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
	    nMap.put("Properties", Properties );
	    nMap.put("PropertySets", PropertySets );
	    nMap.put("ResponsibleParties", ResponsibleParties );
	    nMap.put("SourceTransformations", SourceTransformations );
	    nMap.put("SpecSourceTransformations", SpecSourceTransformations );
	    nMap.put("SpecTargetTransformations", SpecTargetTransformations );
	    nMap.put("Timestamps", Timestamps );
	    nMap.put("Trees", Trees );
	    nMap.put("UsedByPrototypes", UsedByPrototypes );
	    nMap.put("Variables", Variables );
		return nMap;
		}

	/**
	 * Routes an AssociationList to the inherited setter chosen by the list's own association name.
	 * Names are compared case-sensitively in a fixed order, and the first match wins.
	 */
	public void setMdObjectAssociation( AssociationList assocList )
		{
		// A null list throws NullPointerException here, and a null name throws it at the first
		// equals call.
		String sAssoc = assocList.getAssociationName();
		if ( sAssoc.equals("Changes") )
			{
			setChanges( assocList );
			}
		else if ( sAssoc.equals("Keywords") )
			{
			setKeywords( assocList );
			}
		else if ( sAssoc.equals("Notes") )
			{
			setNotes( assocList );
			}
		else if ( sAssoc.equals("TargetTransformations") )
			{
			setTargetTransformations( assocList );
			}
		else if ( sAssoc.equals("UsingPrototype") )
			{
			setUsingPrototypes( assocList );
			}
		else if ( sAssoc.equals("AccessControls") )
			{
			setAccessControls( assocList );
			}
		else if ( sAssoc.equals("Documents") )
			{
			setDocuments( assocList );
			}
		else if ( sAssoc.equals("Extensions") )
			{
			setExtensions( assocList );
			}
		else if ( sAssoc.equals("ExternalIdentities") )
			{
			setExternalIdentities( assocList );
			}
		else if ( sAssoc.equals("Groups") )
			{
			setGroups( assocList );
			}
		else if ( sAssoc.equals("Implementors") )
			{
			setImplementors( assocList );
			}
		else if ( sAssoc.equals("LocalizedAttributes") )
			{
			setLocalizedAttributes( assocList );
			}
		else if ( sAssoc.equals("PrimaryPropertyGroup") )
			{
			setPrimaryPropertyGroups( assocList );
			}
		else if ( sAssoc.equals("Properties") )
			{
			setProperties( assocList );
			}
		else if ( sAssoc.equals("PropertySets") )
			{
			setPropertySets( assocList );
			}
		else if ( sAssoc.equals("ResponsibleParties") )
			{
			setResponsibleParties( assocList );
			}
		else if ( sAssoc.equals("SourceTransformations") )
			{
			setSourceTransformations( assocList );
			}
		else if ( sAssoc.equals("SpecSourceTransformations") )
			{
			setSpecSourceTransformations( assocList );
			}
		else if ( sAssoc.equals("SpecTargetTransformations") )
			{
			setSpecTargetTransformations( assocList );
			}
		else if ( sAssoc.equals("Timestamps") )
			{
			setTimestamps( assocList );
			}
		else if ( sAssoc.equals("Trees") )
			{
			setTrees( assocList );
			}
		else if ( sAssoc.equals("UsedByPrototypes") )
			{
			setUsedByPrototypes( assocList );
			}
		else if ( sAssoc.equals("Variables") )
			{
			setVariables( assocList );
			}
		else
			{
			// An unknown name is only reported through Util.printOutputln: nothing is stored and
			// no exception is raised.
			Util.printOutputln("ERROR:  No association Found for Name: " + sAssoc );			
		}
		}
		
	/**
	 * Looks up an association by the same names as setMdObjectAssociation and returns the matching
	 * inherited getter's result, passing false to each getter. Any MdException from those getters
	 * propagates to the caller.
	 */
	public AssociationList getMdObjectAssociation( String sAssoc )
		throws MdException
		{
		if ( sAssoc.equals("Changes") )
			{
			return getChanges(false);
			}
		else if ( sAssoc.equals("Keywords") )
			{
			return getKeywords(false);
			}
		else if ( sAssoc.equals("Notes") )
			{
			return getNotes(false);
			}
		else if ( sAssoc.equals("TargetTransformations") )
			{
			return getTargetTransformations(false);
			}
		else if ( sAssoc.equals("UsingPrototype") )
			{
			return getUsingPrototypes(false);
			}
		else if ( sAssoc.equals("AccessControls") )
			{
			return getAccessControls(false);
			}
		else if ( sAssoc.equals("Documents") )
			{
			return getDocuments(false);
			}
		else if ( sAssoc.equals("Extensions") )
			{
			return getExtensions(false);
			}
		else if ( sAssoc.equals("ExternalIdentities") )
			{
			return getExternalIdentities(false);
			}
		else if ( sAssoc.equals("Groups") )
			{
			return getGroups(false);
			}
		else if ( sAssoc.equals("Implementors") )
			{
			return getImplementors(false);
			}
		else if ( sAssoc.equals("LocalizedAttributes") )
			{
			return getLocalizedAttributes(false);
			}
		else if ( sAssoc.equals("PrimaryPropertyGroup") )
			{
			return getPrimaryPropertyGroups(false);
			}
		else if ( sAssoc.equals("Properties") )
			{
			return getProperties(false);
			}
		else if ( sAssoc.equals("PropertySets") )
			{
			return getPropertySets(false);
			}
		else if ( sAssoc.equals("ResponsibleParties") )
			{
			return getResponsibleParties(false);
			}
		else if ( sAssoc.equals("SourceTransformations") )
			{
			return getSourceTransformations(false);
			}
		else if ( sAssoc.equals("SpecSourceTransformations") )
			{
			return getSpecSourceTransformations(false);
			}
		else if ( sAssoc.equals("SpecTargetTransformations") )
			{
			return getSpecTargetTransformations(false);
			}
		else if ( sAssoc.equals("Timestamps") )
			{
			return getTimestamps(false);
			}
		else if ( sAssoc.equals("Trees") )
			{
			return getTrees(false);
			}
		else if ( sAssoc.equals("UsedByPrototypes") )
			{
			return getUsedByPrototypes(false);
			}
		else if ( sAssoc.equals("Variables") )
			{
			return getVariables(false);
			}
		else
			{
			// Unknown names yield null after the message, so callers must check for null rather
			// than catch an exception.
			Util.printOutputln("ERROR:  No association Found for Name: " + sAssoc );
			return null;
		
			}
		}

	/**
	 * Holds the same association lists as getAssocs, but keyed by the plural UsingPrototypes and
	 * PrimaryPropertyGroups. setMdObjectAssociation and getMdObjectAssociation do not recognise
	 * those two keys.
	 */
	public Map getAssocsWA()
		{
		MapPool.instance();
		Map nMap = MapPool.getMap();
		nMap.put("Changes", Changes );
		nMap.put("Keywords", Keywords );
		nMap.put("Notes", Notes );
		nMap.put("TargetTransformations", TargetTransformations );
		nMap.put("UsingPrototypes", UsingPrototypes );
		nMap.put("AccessControls", AccessControls );
		nMap.put("Documents", Documents );
		nMap.put("Extensions", Extensions );
		nMap.put("ExternalIdentities", ExternalIdentities );
		nMap.put("Groups", Groups );
		nMap.put("Implementors", Implementors );
		nMap.put("LocalizedAttributes", LocalizedAttributes );
		nMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups );
		nMap.put("Properties", Properties );
		nMap.put("PropertySets", PropertySets );
		nMap.put("ResponsibleParties", ResponsibleParties );
		nMap.put("SourceTransformations", SourceTransformations );
		nMap.put("SpecSourceTransformations", SpecSourceTransformations );
		nMap.put("SpecTargetTransformations", SpecTargetTransformations );
		nMap.put("Timestamps", Timestamps );
		nMap.put("Trees", Trees );
		nMap.put("UsedByPrototypes", UsedByPrototypes );
		nMap.put("Variables", Variables );
		return nMap;
		}

	
	/**
	 * Plain accessors for each attribute's value, state and maximum length; none of them touches
	 * change tracking.
	 */
	public String getQuota()
		{
		return Quota;
		}

	public int getQuotaState()
		{
		return QuotaState;
		}

	/**
	 * Every attribute in this class reports the same fixed length of 200.
	 */
	public int getQuotaMaxLength()
		{
		return QuotaMaxLength;
		}

	public String getPrivLevel()
		{
		return PrivLevel;
		}

	public int getPrivLevelState()
		{
		return PrivLevelState;
		}

	public int getPrivLevelMaxLength()
		{
		return PrivLevelMaxLength;
		}

	public String getTransaction()
		{
		return Transaction;
		}

	public int getTransactionState()
		{
		return TransactionState;
		}

	public int getTransactionMaxLength()
		{
		return TransactionMaxLength;
		}

	public String getLabel()
		{
		return Label;
		}

	public int getLabelState()
		{
		return LabelState;
		}

	public int getLabelMaxLength()
		{
		return LabelMaxLength;
		}

	public String getJournalQuota()
		{
		return JournalQuota;
		}

	public int getJournalQuotaState()
		{
		return JournalQuotaState;
		}

	public int getJournalQuotaMaxLength()
		{
		return JournalQuotaMaxLength;
		}

	public String getType()
		{
		return Type;
		}

	public int getTypeState()
		{
		return TypeState;
		}

	public int getTypeMaxLength()
		{
		return TypeMaxLength;
		}

	public String getAuthenticate()
		{
		return Authenticate;
		}

	public int getAuthenticateState()
		{
		return AuthenticateState;
		}

	public int getAuthenticateMaxLength()
		{
		return AuthenticateMaxLength;
		}

	public String getBasePriority()
		{
		return BasePriority;
		}

	public int getBasePriorityState()
		{
		return BasePriorityState;
		}

	public int getBasePriorityMaxLength()
		{
		return BasePriorityMaxLength;
		}

	public String getJournal()
		{
		return Journal;
		}

	public int getJournalState()
		{
		return JournalState;
		}

	public int getJournalMaxLength()
		{
		return JournalMaxLength;
		}



	/**
	 * This direct edit path stores the value, forces the attribute state to 1 and flags the
	 * object, so every call queues the object even if the value is unchanged. A null value is
	 * stored as given.
	 */
	public void setQuota(String QuotaPass)
		{
		Quota=QuotaPass;
		setQuotaState(1);
		setState(1);
		// Queuing comes after both state updates, so the object is already in state 1 when it is
		// added.
		addElementToChangeList( this );
		return;
		}

	/**
	 * This load path, used by setAttrs, stores the value and the caller's state as given. For
	 * example, state 3 gives 3 & 1 = 1, so the object is flagged and queued, while state 2 gives
	 * 0, so only the attribute state changes and the object state is left as it was.
	 */
	public void setQuota(String QuotaPass, int state )
		{
		Quota=QuotaPass;
		setQuotaState(state);
		// bit 1 marks the attribute as changed
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	/**
	 * Stores the state alone, without flagging or queuing the object, which lets resetStates
	 * demote states without re-marking the object.
	 */
	public void setQuotaState(int state)
		{
		QuotaState=state; 
		}
	/**
	 * PrivLevel and every attribute after it repeat the Quota pattern: a one-argument setter that
	 * always marks a change, a two-argument setter that marks one only when bit 1 is set, and a
	 * raw state setter.
	 */
	public void setPrivLevel(String PrivLevelPass)
		{
		PrivLevel=PrivLevelPass;
		setPrivLevelState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setPrivLevel(String PrivLevelPass, int state )
		{
		PrivLevel=PrivLevelPass;
		setPrivLevelState(state);
		// A negative state such as -1 also has bit 1 set (-1 & 1 is 1), so it marks the object
		// changed.
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setPrivLevelState(int state)
		{
		PrivLevelState=state; 
		}
	public void setTransaction(String TransactionPass)
		{
		Transaction=TransactionPass;
		setTransactionState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setTransaction(String TransactionPass, int state )
		{
		Transaction=TransactionPass;
		setTransactionState(state);
		// Passing state 0 here clears the attribute state, and resetStates then leaves it at 0
		// instead of raising it to 2.
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setTransactionState(int state)
		{
		TransactionState=state; 
		}
	public void setLabel(String LabelPass)
		{
		Label=LabelPass;
		setLabelState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setLabel(String LabelPass, int state )
		{
		Label=LabelPass;
		setLabelState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setLabelState(int state)
		{
		LabelState=state; 
		}
	public void setJournalQuota(String JournalQuotaPass)
		{
		JournalQuota=JournalQuotaPass;
		setJournalQuotaState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setJournalQuota(String JournalQuotaPass, int state )
		{
		JournalQuota=JournalQuotaPass;
		setJournalQuotaState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setJournalQuotaState(int state)
		{
		JournalQuotaState=state; 
		}
	public void setType(String TypePass)
		{
		Type=TypePass;
		setTypeState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setType(String TypePass, int state )
		{
		Type=TypePass;
		setTypeState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setTypeState(int state)
		{
		TypeState=state; 
		}
	public void setAuthenticate(String AuthenticatePass)
		{
		Authenticate=AuthenticatePass;
		setAuthenticateState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setAuthenticate(String AuthenticatePass, int state )
		{
		Authenticate=AuthenticatePass;
		setAuthenticateState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setAuthenticateState(int state)
		{
		AuthenticateState=state; 
		}
	public void setBasePriority(String BasePriorityPass)
		{
		BasePriority=BasePriorityPass;
		setBasePriorityState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setBasePriority(String BasePriorityPass, int state )
		{
		BasePriority=BasePriorityPass;
		setBasePriorityState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	public void setBasePriorityState(int state)
		{
		BasePriorityState=state; 
		}
	/**
	 * Journal is the last attribute. A new attribute needs the same three setters plus entries in
	 * resetStates, getAttrs, setAttrs and getAttrsStates to take part in change tracking and map
	 * transfer.
	 */
	public void setJournal(String JournalPass)
		{
		Journal=JournalPass;
		setJournalState(1);
		setState(1);
		addElementToChangeList( this );
		return;
		}

	public void setJournal(String JournalPass, int state )
		{
		Journal=JournalPass;
		setJournalState(state);
		if ( (state & 1) > 0 )
			{
			setState(1);
			addElementToChangeList( this );
			}
		return;
		}

	/**
	 * Like the other state setters, this leaves the object state and the change list untouched.
	 */
	public void setJournalState(int state)
		{
		JournalState=state; 
		}

}
