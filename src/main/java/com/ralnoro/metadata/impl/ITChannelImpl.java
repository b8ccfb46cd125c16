/*
 * Holds a channel metadata object's six string attributes and five association lists on top of
 * RootImpl, and exposes them through typed getters and setters as well as through name-keyed maps
 * and dispatch methods. Attribute setters store a state int per attribute; when bit 1 of that
 * state is set, they also set the object state to 1 and add the object to the change list.
 * resetStates later turns nonzero attribute states into 2, resets the loaded lists and clears the
 * object state. The getters without arguments load lists through getAssociatedObjects on first
 * use, and merge a fresh server list into the local one when the list asks to go back to the
 * server. The boolean overloads either always reload or only create an empty local list, and
 * getters and setters fill in a list's association type, predecessor flag, parent and properties
 * string whenever its type is still null.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.ITChannel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ITChannelImpl extends RootImpl implements ITChannel
{

	/**
	 * Adds nothing of its own, so the required objects are exactly those the superclass sets up.
	 */
	public void initializeRequiredObjects ()
	{
		super.initializeRequiredObjects ();
	}

	public void initializePredObjects ()
	{
		// The superclass runs first, so its entries are added before the four names below.
		// ChannelSubscriptions, whose lists are always configured with the predecessor flag false,
		// is not among these names, unlike the four lists configured with true.
		super.initializePredObjects ();
		predObjects.add ("ArchivePaths");
		predObjects.add ("Archives");
		predObjects.add ("ContentDestinations");
		predObjects.add ("SubscriberGroups");
	}

	public void resetStates ()
	{
		// The superclass resets its own fields first; this class then handles its attributes and
		// lists, and writes the object state last.
		super.resetStates ();
		// A state of zero is kept, so an attribute that was never set does not gain state 2. For
		// example SubjectState 1 or 3 becomes 2, while SubjectState 0 stays 0; the same rule
		// applies to all six attributes.
		if (SubjectState != 0)
		{
			setSubjectState (2);
		}
		if (PresentationLanguageState != 0)
		{
			setPresentationLanguageState (2);
		}
		if (DeliveryTransportState != 0)
		{
			setDeliveryTransportState (2);
		}
		if (FrequencyState != 0)
		{
			setFrequencyState (2);
		}
		if (URLState != 0)
		{
			setURLState (2);
		}
		if (DefaultTransportState != 0)
		{
			setDefaultTransportState (2);
		}
		// Lists that were never loaded or assigned are still null and are skipped. resetState(1,
		// true) is applied to each of the five lists this class holds, including
		// ChannelSubscriptions.
		if (ArchivePaths != null)
		{
			ArchivePaths.resetState (1, true);
		}
		if (Archives != null)
		{
			Archives.resetState (1, true);
		}
		if (ContentDestinations != null)
		{
			ContentDestinations.resetState (1, true);
		}
		if (SubscriberGroups != null)
		{
			SubscriberGroups.resetState (1, true);
		}
		if (ChannelSubscriptions != null)
		{
			ChannelSubscriptions.resetState (1, true);
		}
		// Written after all attribute and list resets, so the object's own state ends at 0
		// whatever the steps above did.
		setState (0);
	}

	public Map getAttrs ()
	{
		// MapPool.instance() is called before the static getMap(), and every map builder in this
		// class keeps that order.
		MapPool.instance ();
		// Builds a pooled map from attribute name to current value. It covers the inherited name,
		// description, id, timestamp, lock and change-state fields plus this class's six string
		// attributes, under the same keys that setAttrs reads and getAttrsStates writes.
		Map AttrsMap = MapPool.getMap ();
		AttrsMap.put ("Name", m_strName);
		AttrsMap.put ("Desc", m_strDesc);
		// The Id key carries the value of m_strFQID.
		AttrsMap.put ("Id", m_strFQID);
		AttrsMap.put ("MetadataCreated", m_strMetadataCreated);
		AttrsMap.put ("MetadataUpdated", m_strMetadataUpdated);
		AttrsMap.put ("Subject", Subject);
		AttrsMap.put ("PresentationLanguage", PresentationLanguage);
		AttrsMap.put ("DeliveryTransport", DeliveryTransport);
		AttrsMap.put ("Frequency", Frequency);
		AttrsMap.put ("URL", URL);
		AttrsMap.put ("DefaultTransport", DefaultTransport);
		AttrsMap.put ("LockedBy", LockedBy);
		AttrsMap.put ("ChangeState", ChangeState);

		return AttrsMap;
	}

	/**
	 * @param AttrsMap
	 */
	public void setAttrs (Map AttrsMap)
	{
		// Copies values from a map of MdObjectAttribute entries keyed as in getAttrs. A missing
		// key leaves that attribute untouched, and a value of another type makes the cast throw
		// ClassCastException. Each entry goes through the two-argument setter, so the entry's own
		// state decides whether the object is marked. For example a Subject entry with state 1
		// sets SubjectState 1, sets the object state to 1 and adds the object to the change list;
		// with state 2, only the value and state are stored.
		MdObjectAttribute value = null;

		value = (MdObjectAttribute) AttrsMap.get ("Name");
		if (value != null)
		{
			setName (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("Desc");
		if (value != null)
		{
			setDesc (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("Id");
		if (value != null)
		{
			setId (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("MetadataCreated");
		if (value != null)
		{
			setMetadataCreated (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("MetadataUpdated");
		if (value != null)
		{
			setMetadataUpdated (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("Subject");
		if (value != null)
		{
			setSubject (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("PresentationLanguage");
		if (value != null)
		{
			setPresentationLanguage (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("DeliveryTransport");
		if (value != null)
		{
			setDeliveryTransport (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("Frequency");
		if (value != null)
		{
			setFrequency (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("URL");
		if (value != null)
		{
			setURL (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("DefaultTransport");
		if (value != null)
		{
			setDefaultTransport (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("LockedBy");
		if (value != null)
		{
			setLockedBy (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
		value = (MdObjectAttribute) AttrsMap.get ("ChangeState");
		if (value != null)
		{
			setChangeState (value.getAttributeValue (), value.getAttributeState ());
		}
		value = null;
	}

	public Map getAttrsStates ()
	{
		MapPool.instance ();
		// Reports each attribute's state as an Integer under the same keys as getAttrs, reading
		// the per-attribute state fields.
		Map AttrsMap = MapPool.getMap ();
		AttrsMap.put ("Name", Converter.toInteger (m_strNameState));
		AttrsMap.put ("Desc", Converter.toInteger (m_strDescState));
		// Id has no state field here and is always reported as 2.
		AttrsMap.put ("Id", Converter.toInteger (2));
		AttrsMap.put ("MetadataCreated", Converter.toInteger (m_strMetadataCreatedState));
		AttrsMap.put ("MetadataUpdated", Converter.toInteger (m_strMetadataUpdatedState));
		AttrsMap.put ("Subject", Converter.toInteger (SubjectState));
		AttrsMap.put ("PresentationLanguage", Converter.toInteger (PresentationLanguageState));
		AttrsMap.put ("DeliveryTransport", Converter.toInteger (DeliveryTransportState));
		AttrsMap.put ("Frequency", Converter.toInteger (FrequencyState));
		AttrsMap.put ("URL", Converter.toInteger (URLState));
		AttrsMap.put ("DefaultTransport", Converter.toInteger (DefaultTransportState));
		AttrsMap.put ("LockedBy", Converter.toInteger (LockedByState));
		AttrsMap.put ("ChangeState", Converter.toInteger (ChangeStateState));

		return AttrsMap;
	}

	public Map getAssocs ()
	{
		MapPool.instance ();
		// Maps association names to the list fields as they currently stand, without loading
		// anything, so an association that was never loaded or assigned maps to null. Three keys
		// are singular: ContentDestination, UsingPrototype and PrimaryPropertyGroup. These are the
		// names setMdObjectAssociation and getMdObjectAssociation accept, while getAssocsWA uses
		// plural forms for the same fields.
		Map AssocsMap = MapPool.getMap ();
		AssocsMap.put ("ArchivePaths", ArchivePaths);
		AssocsMap.put ("Archives", Archives);
		AssocsMap.put ("Changes", Changes);
		AssocsMap.put ("ContentDestination", ContentDestinations);
		AssocsMap.put ("Keywords", Keywords);
		AssocsMap.put ("Notes", Notes);
		AssocsMap.put ("SubscriberGroups", SubscriberGroups);
		AssocsMap.put ("TargetTransformations", TargetTransformations);
		AssocsMap.put ("UsingPrototype", UsingPrototypes);
		AssocsMap.put ("AccessControls", AccessControls);
		AssocsMap.put ("ChannelSubscriptions", ChannelSubscriptions);
		AssocsMap.put ("Documents", Documents);
		AssocsMap.put ("Extensions", Extensions);
		AssocsMap.put ("ExternalIdentities", ExternalIdentities);
		AssocsMap.put ("Groups", Groups);
		AssocsMap.put ("Implementors", Implementors);
		AssocsMap.put ("LocalizedAttributes", LocalizedAttributes);
		AssocsMap.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);
		AssocsMap.put ("Properties", Properties);
		AssocsMap.put ("PropertySets", PropertySets);
		AssocsMap.put ("ResponsibleParties", ResponsibleParties);
		AssocsMap.put ("SourceTransformations", SourceTransformations);
		AssocsMap.put ("SpecSourceTransformations", SpecSourceTransformations);
		AssocsMap.put ("SpecTargetTransformations", SpecTargetTransformations);
		AssocsMap.put ("Timestamps", Timestamps);
		AssocsMap.put ("Trees", Trees);
		AssocsMap.put ("UsedByPrototypes", UsedByPrototypes);
		AssocsMap.put ("Variables", Variables);
		return AssocsMap;
	}

	/**
	 * @param al
	 */
	public void setMdObjectAssociation (AssociationList al)
	{
		// Routes an incoming list to its one-argument setter by the list's own association name,
		// so that setter's type-filling and change-marking rules apply. Names must match the
		// singular keys of getAssocs: a list named ContentDestinations reaches no branch, only
		// prints the error line and changes no field. A null name throws NullPointerException on
		// the first equals call.
		String str =  al.getAssociationName ();
		if (str.equals ("ArchivePaths"))
		{
			setArchivePaths (al);
		}
		else if (str.equals ("Archives"))
		{
			setArchives (al);
		}
		else if (str.equals ("Changes"))
		{
			setChanges (al);
		}
		else if (str.equals ("ContentDestination"))
		{
			setContentDestinations (al);
		}
		else if (str.equals ("Keywords"))
		{
			setKeywords (al);
		}
		else if (str.equals ("Notes"))
		{
			setNotes (al);
		}
		else if (str.equals ("SubscriberGroups"))
		{
			setSubscriberGroups (al);
		}
		else if (str.equals ("TargetTransformations"))
		{
			setTargetTransformations (al);
		}
		else if (str.equals ("UsingPrototype"))
		{
			setUsingPrototypes (al);
		}
		else if (str.equals ("AccessControls"))
		{
			setAccessControls (al);
		}
		else if (str.equals ("ChannelSubscriptions"))
		{
			setChannelSubscriptions (al);
		}
		else if (str.equals ("Documents"))
		{
			setDocuments (al);
		}
		else if (str.equals ("Extensions"))
		{
			setExtensions (al);
		}
		else if (str.equals ("ExternalIdentities"))
		{
			setExternalIdentities (al);
		}
		else if (str.equals ("Groups"))
		{
			setGroups (al);
		}
		else if (str.equals ("Implementors"))
		{
			setImplementors (al);
		}
		else if (str.equals ("LocalizedAttributes"))
		{
			setLocalizedAttributes (al);
		}
		else if (str.equals ("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups (al);
		}
		else if (str.equals ("Properties"))
		{
			setProperties (al);
		}
		else if (str.equals ("PropertySets"))
		{
			setPropertySets (al);
		}
		else if (str.equals ("ResponsibleParties"))
		{
			setResponsibleParties (al);
		}
		else if (str.equals ("SourceTransformations"))
		{
			setSourceTransformations (al);
		}
		else if (str.equals ("SpecSourceTransformations"))
		{
			setSpecSourceTransformations (al);
		}
		else if (str.equals ("SpecTargetTransformations"))
		{
			setSpecTargetTransformations (al);
		}
		else if (str.equals ("Timestamps"))
		{
			setTimestamps (al);
		}
		else if (str.equals ("Trees"))
		{
			setTrees (al);
		}
		else if (str.equals ("UsedByPrototypes"))
		{
			setUsedByPrototypes (al);
		}
		else if (str.equals ("Variables"))
		{
			setVariables (al);
		}
		else
		{
			// An unknown name is only reported through Util.printOutputln; no exception is thrown
			// and nothing is stored.
			Util.printOutputln ("ERROR:  No association Found for Name: " + str);
		}
	}

	/**
	 * @param AssociationName
	 * @throws MdException
	 */
	public AssociationList getMdObjectAssociation (String AssociationName)
			throws MdException
	{
		// Looks up a list by association name through the boolean overloads with false. For this
		// class's five lists, that never calls getAssociatedObjects: a list that is still null is
		// created empty and returned. Names follow the singular keys of getAssocs, and a null name
		// throws NullPointerException on the first equals call.
		if (AssociationName.equals ("ArchivePaths"))
		{
			return getArchivePaths (false);
		}
		else if (AssociationName.equals ("Archives"))
		{
			return getArchives (false);
		}
		else if (AssociationName.equals ("Changes"))
		{
			return getChanges (false);
		}
		else if (AssociationName.equals ("ContentDestination"))
		{
			return getContentDestinations (false);
		}
		else if (AssociationName.equals ("Keywords"))
		{
			return getKeywords (false);
		}
		else if (AssociationName.equals ("Notes"))
		{
			return getNotes (false);
		}
		else if (AssociationName.equals ("SubscriberGroups"))
		{
			return getSubscriberGroups (false);
		}
		else if (AssociationName.equals ("TargetTransformations"))
		{
			return getTargetTransformations (false);
		}
		else if (AssociationName.equals ("UsingPrototype"))
		{
			return getUsingPrototypes (false);
		}
		else if (AssociationName.equals ("AccessControls"))
		{
			return getAccessControls (false);
		}
		else if (AssociationName.equals ("ChannelSubscriptions"))
		{
			return getChannelSubscriptions (false);
		}
		else if (AssociationName.equals ("Documents"))
		{
			return getDocuments (false);
		}
		else if (AssociationName.equals ("Extensions"))
		{
			return getExtensions (false);
		}
		else if (AssociationName.equals ("ExternalIdentities"))
		{
			return getExternalIdentities (false);
		}
		else if (AssociationName.equals ("Groups"))
		{
			return getGroups (false);
		}
		else if (AssociationName.equals ("Implementors"))
		{
			return getImplementors (false);
		}
		else if (AssociationName.equals ("LocalizedAttributes"))
		{
			return getLocalizedAttributes (false);
		}
		else if (AssociationName.equals ("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups (false);
		}
		else if (AssociationName.equals ("Properties"))
		{
			return getProperties (false);
		}
		else if (AssociationName.equals ("PropertySets"))
		{
			return getPropertySets (false);
		}
		else if (AssociationName.equals ("ResponsibleParties"))
		{
			return getResponsibleParties (false);
		}
		else if (AssociationName.equals ("SourceTransformations"))
		{
			return getSourceTransformations (false);
		}
		else if (AssociationName.equals ("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations (false);
		}
		else if (AssociationName.equals ("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations (false);
		}
		else if (AssociationName.equals ("Timestamps"))
		{
			return getTimestamps (false);
		}
		else if (AssociationName.equals ("Trees"))
		{
			return getTrees (false);
		}
		else if (AssociationName.equals ("UsedByPrototypes"))
		{
			return getUsedByPrototypes (false);
		}
		else if (AssociationName.equals ("Variables"))
		{
			return getVariables (false);
		}
		else
		{
			// Unknown names print the error line and return null rather than throwing MdException,
			// so callers must check the result.
			Util.printOutputln ("ERROR:  No association Found for Name: " + AssociationName);
			return null;
		}
	}

	public Map getAssocsWA ()
	{
		MapPool.instance ();
		// Builds the same name-to-list map as getAssocs from the same fields. The only difference
		// is the plural keys ContentDestinations, UsingPrototypes and PrimaryPropertyGroups.
		Map AssocsMap = MapPool.getMap ();
		AssocsMap.put ("ArchivePaths", ArchivePaths);
		AssocsMap.put ("Archives", Archives);
		AssocsMap.put ("Changes", Changes);
		AssocsMap.put ("ContentDestinations", ContentDestinations);
		AssocsMap.put ("Keywords", Keywords);
		AssocsMap.put ("Notes", Notes);
		AssocsMap.put ("SubscriberGroups", SubscriberGroups);
		AssocsMap.put ("TargetTransformations", TargetTransformations);
		AssocsMap.put ("UsingPrototypes", UsingPrototypes);
		AssocsMap.put ("AccessControls", AccessControls);
		AssocsMap.put ("ChannelSubscriptions", ChannelSubscriptions);
		AssocsMap.put ("Documents", Documents);
		AssocsMap.put ("Extensions", Extensions);
		AssocsMap.put ("ExternalIdentities", ExternalIdentities);
		AssocsMap.put ("Groups", Groups);
		AssocsMap.put ("Implementors", Implementors);
		AssocsMap.put ("LocalizedAttributes", LocalizedAttributes);
		AssocsMap.put ("PrimaryPropertyGroups", PrimaryPropertyGroups);
		AssocsMap.put ("Properties", Properties);
		AssocsMap.put ("PropertySets", PropertySets);
		AssocsMap.put ("ResponsibleParties", ResponsibleParties);
		AssocsMap.put ("SourceTransformations", SourceTransformations);
		AssocsMap.put ("SpecSourceTransformations", SpecSourceTransformations);
		AssocsMap.put ("SpecTargetTransformations", SpecTargetTransformations);
		AssocsMap.put ("Timestamps", Timestamps);
		AssocsMap.put ("Trees", Trees);
		AssocsMap.put ("UsedByPrototypes", UsedByPrototypes);
		AssocsMap.put ("Variables", Variables);
		return AssocsMap;
	}

	/**
	 * Each string attribute has a value that starts empty, a state that starts at 0 (which
	 * resetStates leaves at 0), and a fixed maximum length exposed through a getter. The setters
	 * in this class store values without checking them against these limits or against null.
	 */
	protected String Subject = "";
	protected int SubjectState = 0;
	protected final int SubjectMaxLength = 80;

	protected String PresentationLanguage = "";
	protected int PresentationLanguageState = 0;
	protected final int PresentationLanguageMaxLength = 40;

	protected String DeliveryTransport = "";
	protected int DeliveryTransportState = 0;
	protected final int DeliveryTransportMaxLength = 20;

	protected String Frequency = "";
	protected int FrequencyState = 0;
	protected final int FrequencyMaxLength = 20;

	protected String URL = "";
	protected int URLState = 0;
	/**
	 * URL allows 512 characters, against 80, 40 or 20 for the other attributes.
	 */
	protected final int URLMaxLength = 512;

	protected String DefaultTransport = "";
	protected int DefaultTransportState = 0;
	protected final int DefaultTransportMaxLength = 20;


	/**
	 * Each association list stays null until a getter loads or creates it, or a setter assigns it;
	 * resetStates skips lists that are still null.
	 */
	protected AssociationList ArchivePaths;

	protected AssociationList Archives;

	protected AssociationList ContentDestinations;

	protected AssociationList SubscriberGroups;

	/**
	 * Unlike the other four lists, this one is built and configured with the predecessor flag
	 * false wherever it is created or its type is filled in.
	 */
	protected AssociationList ChannelSubscriptions;

	/**
	 * The plain getters below read the fields directly; they never load anything or change any
	 * state.
	 */
	public String getSubject () {
		return Subject;
	}

	public int getSubjectState ()
	{
		return SubjectState;
	}

	public int getSubjectMaxLength()
	{
		return SubjectMaxLength;
	}

	public String getPresentationLanguage () {
		return PresentationLanguage;
	}

	public int getPresentationLanguageState ()
	{
		return PresentationLanguageState;
	}

	public int getPresentationLanguageMaxLength()
	{
		return PresentationLanguageMaxLength;
	}

	public String getDeliveryTransport () {
		return DeliveryTransport;
	}

	public int getDeliveryTransportState ()
	{
		return DeliveryTransportState;
	}

	public int getDeliveryTransportMaxLength()
	{
		return DeliveryTransportMaxLength;
	}

	public String getFrequency () {
		return Frequency;
	}

	public int getFrequencyState ()
	{
		return FrequencyState;
	}

	public int getFrequencyMaxLength()
	{
		return FrequencyMaxLength;
	}

	public String getURL () {
		return URL;
	}

	public int getURLState ()
	{
		return URLState;
	}

	public int getURLMaxLength()
	{
		return URLMaxLength;
	}

	public String getDefaultTransport () {
		return DefaultTransport;
	}

	public int getDefaultTransportState ()
	{
		return DefaultTransportState;
	}

	public int getDefaultTransportMaxLength()
	{
		return DefaultTransportMaxLength;
	}

	/**
	 * @throws MdException
	 */
	public AssociationList getArchivePaths () throws MdException {
		// On first use the list is fetched through getAssociatedObjects. When an existing list
		// reports isGoToServerForAssoc, a fresh server list is fetched and merged into the local
		// one, which is kept: walking the server list from its end, each entry already present
		// locally is moved to the front. Each absent entry is inserted at the front unless its
		// FQID is among the local list's deleted items. For example, local [B, X] with server [A,
		// B] becomes [B, X] after B and then [A, B, X]; if A's FQID had been deleted locally, the
		// result stays [B, X].
		if (this.ArchivePaths == null)
		{
			this.ArchivePaths = getAssociatedObjects ("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
		}
		else if (this.ArchivePaths.isGoToServerForAssoc ())
		{
			// The local list is held aside because the next line overwrites the field with the
			// server result.
			AssociationList tempAList = this.ArchivePaths;
			this.ArchivePaths = getAssociatedObjects ("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
			// Iterating backwards while inserting at index 0 leaves the server entries in server
			// order, ahead of entries that exist only locally.
			for (int i = this.ArchivePaths.size ()-1; i >= 0; i--)
			{
				    CMetadata iMd =  (CMetadata) this.ArchivePaths.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					     // check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
						{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}// if else for contains
			}//for
			// The merged local list, not the raw server list, goes back into the field, so local
			// additions and deletions survive the refresh; resetState(32) is then applied to it.
			this.ArchivePaths = tempAList;
			this.ArchivePaths.resetState (32);
		} // end else for null test
		// A list whose association type is still null gets the ArchivePaths-PathChannels type, the
		// predecessor flag, this object as parent and the properties string. The same strings
		// appear in every ArchivePaths path below and must be changed together.
		if (this.ArchivePaths!=null && this.ArchivePaths.getAssociationType () == null)
		{
			this.ArchivePaths.setAssociationType ("ArchivePaths-PathChannels");
			this.ArchivePaths.setIsPredAssoc (true);
			this.ArchivePaths.setParent (this);
			this.ArchivePaths.setProperties ("0*0*00");
		}
		return ArchivePaths;
	}

	/**
	 * @throws MdException
	 */
	public AssociationList getArchives () throws MdException {
		// Follows the same load-or-merge sequence as getArchivePaths, using the
		// Archives-OwningChannel type and a properties string that differs from the ArchivePaths
		// one.
		if (this.Archives == null)
		{
			this.Archives = getAssociatedObjects ("Archives-OwningChannel", "Archives", true, "0*0100", this);
		}
		else if (this.Archives.isGoToServerForAssoc ())
		{
		    AssociationList tempAList = this.Archives;
			this.Archives = getAssociatedObjects ("Archives-OwningChannel", "Archives", true, "0*0100", this);
			for (int i = this.Archives.size ()-1; i >= 0; i--)
			{
				CMetadata iMd =  (CMetadata) this.Archives.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					     // check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
						{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}// if else for contains
			}//for
			this.Archives = tempAList;
			this.Archives.resetState (32);
		} // end else for null test
		// These strings must match those in getArchives(boolean) and in both setArchives
		// overloads.
		if (this.Archives!=null && this.Archives.getAssociationType () == null)
		{
			this.Archives.setAssociationType ("Archives-OwningChannel");
			this.Archives.setIsPredAssoc (true);
			this.Archives.setParent (this);
			this.Archives.setProperties ("0*0100");
		}
		return Archives;
	}

	/**
	 * @throws MdException
	 */
	public AssociationList getContentDestinations () throws MdException {
		// Follows the same load-or-merge sequence for the ContentDestination-ITChannels
		// association. The name passed to getAssociatedObjects is the singular ContentDestination,
		// which is also the dispatch key.
		if (this.ContentDestinations == null)
		{
			this.ContentDestinations = getAssociatedObjects ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
		}
		else if (this.ContentDestinations.isGoToServerForAssoc ())
		{
			AssociationList tempAList = this.ContentDestinations;
			this.ContentDestinations = getAssociatedObjects ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
			for (int i = this.ContentDestinations.size ()-1; i >= 0; i--)
			{
				 CMetadata iMd =  (CMetadata) this.ContentDestinations.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					        // check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
						{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}
			}
			this.ContentDestinations = tempAList;
			this.ContentDestinations.resetState (32);
		} // end else for null test
		if (this.ContentDestinations.getAssociationType () == null)
		{
			this.ContentDestinations.setAssociationType ("ContentDestination-ITChannels");
			this.ContentDestinations.setIsPredAssoc (true);
			this.ContentDestinations.setParent (this);
			this.ContentDestinations.setProperties ("010*00");
		}
		return ContentDestinations;
	}

	/**
	 * Returns the first content destination, or null if there is none.
	 *
	 * @throws MdException
	 */
	public Directory getContentDestination ()
			throws MdException
	{
		// Repeats the load-or-merge steps of getContentDestinations, then treats the association
		// as holding a single value. For example, a merged list [D1, D2] yields D1, and later
		// entries are ignored. An element that is not a Directory makes the cast throw
		// ClassCastException.
		if (this.ContentDestinations == null)
		{
			this.ContentDestinations = getAssociatedObjects ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
		}
		else if (this.ContentDestinations.isGoToServerForAssoc ())
		{
			AssociationList tempAList = this.ContentDestinations;
			this.ContentDestinations = getAssociatedObjects ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
			for (int i = this.ContentDestinations.size ()-1; i >= 0; i--)
			{
				CMetadata iMd =  (CMetadata) this.ContentDestinations.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					// check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
					{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}
			} // end for loop
			this.ContentDestinations = tempAList;
			this.ContentDestinations.resetState (32);
		} // end else for null test
		if (this.ContentDestinations!=null && this.ContentDestinations.getAssociationType () == null)
		{
			this.ContentDestinations.setAssociationType ("ContentDestination-ITChannels");
			this.ContentDestinations.setIsPredAssoc (true);
			this.ContentDestinations.setParent (this);
			this.ContentDestinations.setProperties ("010*00");
		}
		// The size check comes before get(0), so an empty association returns null instead of
		// indexing past the end.
		if (this.ContentDestinations.size () == 0)
		{
			return null;
		}
		else {
			return (Directory) this.ContentDestinations.get (0);
		}
	}

	/**
	 * @throws MdException
	 */
	public AssociationList getSubscriberGroups () throws MdException {
		// Follows the same load-or-merge sequence for SubscriberGroups-GroupSubscriptions, and
		// shares its properties string with ArchivePaths.
		if (this.SubscriberGroups == null){
			this.SubscriberGroups = getAssociatedObjects ("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
		}
		else if (this.SubscriberGroups.isGoToServerForAssoc ())
		{
			AssociationList tempAList = this.SubscriberGroups;
			this.SubscriberGroups = getAssociatedObjects ("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
				for (int i = this.SubscriberGroups.size ()-1; i >= 0; i--)
			{
				CMetadata iMd =  (CMetadata) this.SubscriberGroups.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					         // check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
						{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}// if else for contains
			}//for
			this.SubscriberGroups = tempAList;
				this.SubscriberGroups.resetState (32);
		} // end else for null test
			if (this.SubscriberGroups!=null && this.SubscriberGroups.getAssociationType () == null)
		{
			this.SubscriberGroups.setAssociationType ("SubscriberGroups-GroupSubscriptions");
			this.SubscriberGroups.setIsPredAssoc (true);
			this.SubscriberGroups.setParent (this);
			this.SubscriberGroups.setProperties ("0*0*00");
		}
		return SubscriberGroups;
	}

	/**
	 * @throws MdException
	 */
	public AssociationList getChannelSubscriptions () throws MdException {
		// Follows the same load-or-merge sequence, but passes false as the predecessor argument to
		// getAssociatedObjects. The fallback configuration below also sets the flag to false,
		// matching the constructor call in getChannelSubscriptions(boolean).
		if (this.ChannelSubscriptions == null){
			this.ChannelSubscriptions = getAssociatedObjects ("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
		}
		else if (this.ChannelSubscriptions.isGoToServerForAssoc ())
		{
			AssociationList tempAList = this.ChannelSubscriptions;
			this.ChannelSubscriptions = getAssociatedObjects ("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
				for (int i = this.ChannelSubscriptions.size ()-1; i >= 0; i--)
			{
				CMetadata iMd =  (CMetadata) this.ChannelSubscriptions.get (i);
				if (tempAList.contains (iMd))
				{
					tempAList.removeElement (iMd, false);
					tempAList.insertElementAt (iMd, 0, false);
				} else {
					         // check if it was deleted
					if (tempAList.getDeletedItems () == null || ! tempAList.getDeletedItems ().contains (iMd.getFQID ()))
						{
						tempAList.insertElementAt (iMd, 0, false);
					}
				}// if else for contains
			}//for
			this.ChannelSubscriptions = tempAList;
				this.ChannelSubscriptions.resetState (32);
		} // end else for null test
			if (this.ChannelSubscriptions!=null && this.ChannelSubscriptions.getAssociationType () == null)
		{
			this.ChannelSubscriptions.setAssociationType ("SubscribedChannels-ChannelSubscriptions");
			this.ChannelSubscriptions.setIsPredAssoc (false);
			this.ChannelSubscriptions.setParent (this);
			this.ChannelSubscriptions.setProperties ("0*0*00");
		}
		return ChannelSubscriptions;
	}

	/**
	 * @param serverAlist
	 * @throws MdException
	 */
	public AssociationList getArchivePaths (boolean serverAlist) throws MdException {
		// With serverAlist true, the field is replaced outright by a fresh getAssociatedObjects
		// result with no merge, so local additions and deletions made since the last load are
		// dropped from the field. With false, no server call is made: an existing list is returned
		// as it is, even if it asks to go to the server. A null field gets a new empty list built
		// from the same type, name, flag and properties string.
		if (serverAlist)
		{
			this.ArchivePaths = getAssociatedObjects ("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
		} else {
			if (this.ArchivePaths == null)
			{
				this.ArchivePaths = new AssociationList ("ArchivePaths-PathChannels", "ArchivePaths", true, "0*0*00", this);
			}// end if for a null test
		} //end else for the serverLis
		if (this.ArchivePaths!=null && this.ArchivePaths.getAssociationType () == null)
		{
			this.ArchivePaths.setAssociationType ("ArchivePaths-PathChannels");
			this.ArchivePaths.setIsPredAssoc (true);
			this.ArchivePaths.setParent (this);
			this.ArchivePaths.setProperties ("0*0*00");
		}
		return ArchivePaths;
	}

	/**
	 * @param serverAlist
	 * @throws MdException
	 */
	public AssociationList getArchives (boolean serverAlist) throws MdException {
		// Has the same two modes as getArchivePaths(boolean): true reloads and replaces the list,
		// and false only creates an empty list when none exists.
		if (serverAlist)
		{
			this.Archives = getAssociatedObjects ("Archives-OwningChannel", "Archives", true, "0*0100", this);
		} else {
			if (this.Archives == null)
			{
				this.Archives = new AssociationList ("Archives-OwningChannel", "Archives", true, "0*0100", this);
			}// end if for a null test
		} //end else for the serverLis
		if (this.Archives!=null && this.Archives.getAssociationType () == null)
		{
			this.Archives.setAssociationType ("Archives-OwningChannel");
			this.Archives.setIsPredAssoc (true);
			this.Archives.setParent (this);
			this.Archives.setProperties ("0*0100");
		}
		return Archives;
	}

	/**
	 * @param serverAlist
	 * @throws MdException
	 */
	public AssociationList getContentDestinations (boolean serverAlist) throws MdException {
		// Has the same two modes as getArchivePaths(boolean), for ContentDestinations; this is the
		// overload that getMdObjectAssociation calls with false.
		if (serverAlist)
		{
			this.ContentDestinations = getAssociatedObjects ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
		} else {
			if (this.ContentDestinations == null)
			{
				this.ContentDestinations = new AssociationList ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
			}// end if for a null test
		} //end else for the serverLis
		if (this.ContentDestinations!=null && this.ContentDestinations.getAssociationType () == null)
		{
			this.ContentDestinations.setAssociationType ("ContentDestination-ITChannels");
			this.ContentDestinations.setIsPredAssoc (true);
			this.ContentDestinations.setParent (this);
			this.ContentDestinations.setProperties ("010*00");
		}
		return ContentDestinations;
	}

	/**
	 * @param serverAlist
	 * @throws MdException
	 */
	public AssociationList getSubscriberGroups (boolean serverAlist) throws MdException {
		// Has the same two modes as getArchivePaths(boolean), for SubscriberGroups.
		if (serverAlist)
		{
			this.SubscriberGroups = getAssociatedObjects ("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
		} else {
			if (this.SubscriberGroups == null)
			{
				this.SubscriberGroups = new AssociationList ("SubscriberGroups-GroupSubscriptions", "SubscriberGroups", true, "0*0*00", this);
			}// end if for a null test
		} //end else for the serverLis
		if (this.SubscriberGroups!=null && this.SubscriberGroups.getAssociationType () == null)
		{
			this.SubscriberGroups.setAssociationType ("SubscriberGroups-GroupSubscriptions");
			this.SubscriberGroups.setIsPredAssoc (true);
			this.SubscriberGroups.setParent (this);
			this.SubscriberGroups.setProperties ("0*0*00");
		}
		return SubscriberGroups;
	}

	/**
	 * @param serverAlist
	 * @throws MdException
	 */
	public AssociationList getChannelSubscriptions (boolean serverAlist) throws MdException {
		// Has the same two modes as getArchivePaths(boolean); both the reloaded list and the new
		// empty list carry the predecessor flag false.
		if (serverAlist)
		{
			this.ChannelSubscriptions = getAssociatedObjects ("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
		} else {
			if (this.ChannelSubscriptions == null)
			{
				this.ChannelSubscriptions = new AssociationList ("SubscribedChannels-ChannelSubscriptions", "ChannelSubscriptions", false, "0*0*00", this);
			}// end if for a null test
		} //end else for the serverLis
		if (this.ChannelSubscriptions!=null && this.ChannelSubscriptions.getAssociationType () == null)
		{
			this.ChannelSubscriptions.setAssociationType ("SubscribedChannels-ChannelSubscriptions");
			this.ChannelSubscriptions.setIsPredAssoc (false);
			this.ChannelSubscriptions.setParent (this);
			this.ChannelSubscriptions.setProperties ("0*0*00");
		}
		return ChannelSubscriptions;
	}


	/**
	 * @param value
	 */
	public void setSubject (String value)
	{
		// A direct edit always records attribute state 1, sets the object state to 1 and adds the
		// object to the change list, whatever the earlier state was. The value is stored as given.
		this.Subject = value;
		setSubjectState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setSubject (String value, int newState)
	{
		// Used when a value arrives with a known state, as from setAttrs. The state is stored
		// unchanged, and only states with bit 1 set mark the object: newState 3 gives 3 & 1 = 1,
		// so the object is marked, while newState 2 gives 0, so only the value and state change.
		this.Subject = value;
		setSubjectState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setSubjectState (int newState)
	{
		// Stores the state without touching the object state or the change list; resetStates uses
		// it to write 2.
		this.SubjectState = newState;
	}

	/**
	 * @param value
	 */
	public void setPresentationLanguage (String value)
	{
		// Follows the same three steps as setSubject(String): store the value, set attribute state
		// 1, then set the object state and add to the change list.
		this.PresentationLanguage = value;
		setPresentationLanguageState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setPresentationLanguage (String value, int newState)
	{
		// Applies the same bit-1 test as setSubject(String, int).
		this.PresentationLanguage = value;
		setPresentationLanguageState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setPresentationLanguageState (int newState)
	{
		this.PresentationLanguageState = newState;
	}

	/**
	 * @param value
	 */
	public void setDeliveryTransport (String value)
	{
		// Follows the same three steps as setSubject(String), with no check against
		// DeliveryTransportMaxLength.
		this.DeliveryTransport = value;
		setDeliveryTransportState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setDeliveryTransport (String value, int newState)
	{
		// Applies the same bit-1 test as setSubject(String, int); for example, state 0 stores the
		// value without marking the object.
		this.DeliveryTransport = value;
		setDeliveryTransportState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setDeliveryTransportState (int newState)
	{
		this.DeliveryTransportState = newState;
	}

	/**
	 * @param value
	 */
	public void setFrequency (String value)
	{
		// Follows the same three steps as setSubject(String).
		this.Frequency = value;
		setFrequencyState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setFrequency (String value, int newState)
	{
		// Applies the same bit-1 test as setSubject(String, int).
		this.Frequency = value;
		setFrequencyState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setFrequencyState (int newState)
	{
		this.FrequencyState = newState;
	}

	/**
	 * @param value
	 */
	public void setURL (String value)
	{
		// Follows the same three steps as setSubject(String); the 512 limit in URLMaxLength is not
		// checked here.
		this.URL = value;
		setURLState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setURL (String value, int newState)
	{
		// Applies the same bit-1 test as setSubject(String, int).
		this.URL = value;
		setURLState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setURLState (int newState)
	{
		this.URLState = newState;
	}

	/**
	 * @param value
	 */
	public void setDefaultTransport (String value)
	{
		// Follows the same three steps as setSubject(String).
		this.DefaultTransport = value;
		setDefaultTransportState (1);
		setState (1);
		addElementToChangeList (this);
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setDefaultTransport (String value, int newState)
	{
		// Applies the same bit-1 test as setSubject(String, int).
		this.DefaultTransport = value;
		setDefaultTransportState (newState);
		if ((newState & 1) > 0)
		{
			setState (1);
			addElementToChangeList (this);
		}
	}

	/**
	 * @param newState
	 */
	public void setDefaultTransportState (int newState)
	{
		this.DefaultTransportState = newState;
	}


	/**
	 * @param value
	 */
	public void setArchivePaths (AssociationList value)
	{
		// Assigns the list even when it is null; in that case nothing else happens and the object
		// is not marked. A list with no association type is configured for ArchivePaths, and
		// updateOppositeSideAssn is called only after the type and parent are set. The object is
		// marked only when the list's state is nonzero with bit 1 clear: state 2 gives 2 & 1 = 0
		// and marks it, while states 0, 1 and 3 do not.
		this.ArchivePaths = value;
	    if (this.ArchivePaths != null)
		{
			if (this.ArchivePaths.getAssociationType () == null)
			{
				this.ArchivePaths.setAssociationType ("ArchivePaths-PathChannels");
				this.ArchivePaths.setIsPredAssoc (true);
				this.ArchivePaths.setParent (this);
				this.ArchivePaths.setProperties ("0*0*00");
				this.ArchivePaths.updateOppositeSideAssn ();
			}
			if ((this.ArchivePaths.getState () & 1) <= 0 && this.ArchivePaths.getState () != 0)
			{
				setState (1);
				addElementToChangeList (this);
			}
		 }
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setArchivePaths (AssociationList value, int newState)
	{
		// Configures a list with no association type the same way as the one-argument setter. The
		// object is then marked for any newState other than 1, including 0, before the list's
		// state is overwritten. For example, newState 2 marks the object and leaves the list at 2,
		// while newState 1 leaves the object state as it was. With a null value the object can
		// still be marked, because that test does not look at the list.
		this.ArchivePaths = value;
		if (this.ArchivePaths != null && this.ArchivePaths.getAssociationType () == null)
		{
			this.ArchivePaths.setAssociationType ("ArchivePaths-PathChannels");
			this.ArchivePaths.setIsPredAssoc (true);
			this.ArchivePaths.setParent (this);
			this.ArchivePaths.setProperties ("0*0*00");
			this.ArchivePaths.updateOppositeSideAssn ();
		}
		if (newState != 1)
		{
			setState (1);
			addElementToChangeList (this);
		}
		if (this.ArchivePaths != null)
		{
			// Written last, so updateOppositeSideAssn above ran while the list still had its
			// previous state.
			this.ArchivePaths.setState (newState);
		}
	}

	/**
	 * @param value
	 */
	public void setArchives (AssociationList value)
	{
		// Follows the same rules as setArchivePaths(AssociationList), with the
		// Archives-OwningChannel type and properties.
		this.Archives = value;
	    if (this.Archives != null)
		{
			if (this.Archives.getAssociationType () == null)
			{
				this.Archives.setAssociationType ("Archives-OwningChannel");
				this.Archives.setIsPredAssoc (true);
				this.Archives.setParent (this);
				this.Archives.setProperties ("0*0100");
				this.Archives.updateOppositeSideAssn ();
			}
			if ((this.Archives.getState () & 1) <= 0 && this.Archives.getState () != 0)
			{
				setState (1);
				addElementToChangeList (this);
			}
		 }
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setArchives (AssociationList value, int newState)
	{
		// Follows the same rules as setArchivePaths(AssociationList, int), with the
		// Archives-OwningChannel type and properties.
		this.Archives = value;
		if (this.Archives != null && this.Archives.getAssociationType () == null)
		{
			this.Archives.setAssociationType ("Archives-OwningChannel");
			this.Archives.setIsPredAssoc (true);
			this.Archives.setParent (this);
			this.Archives.setProperties ("0*0100");
			this.Archives.updateOppositeSideAssn ();
		}
		if (newState != 1)
		{
			setState (1);
			addElementToChangeList (this);
		}
		if (this.Archives != null)
		{
			this.Archives.setState (newState);
		}
	}

	/**
	 * @param value
	 */
	public void setContentDestinations (AssociationList value)
	{
		// Follows the same rules as setArchivePaths(AssociationList); this is the setter
		// setMdObjectAssociation reaches for the ContentDestination name.
		this.ContentDestinations = value;
	    if (ContentDestinations != null)
		{
			if (this.ContentDestinations.getAssociationType () == null)
			{
				this.ContentDestinations.setAssociationType ("ContentDestination-ITChannels");
				this.ContentDestinations.setIsPredAssoc (true);
				this.ContentDestinations.setParent (this);
				this.ContentDestinations.setProperties ("010*00");
				this.ContentDestinations.updateOppositeSideAssn ();
			}
			if ((this.ContentDestinations.getState () & 1) <= 0 && this.ContentDestinations.getState () != 0)
			{
				setState (1);
				addElementToChangeList (this);
			}
		 }
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setContentDestinations (AssociationList value, int newState)
	{
		// Follows the same rules as setArchivePaths(AssociationList, int), with the
		// ContentDestination-ITChannels type and properties.
		this.ContentDestinations = value;
		if (this.ContentDestinations != null && this.ContentDestinations.getAssociationType () == null)
		{
			this.ContentDestinations.setAssociationType ("ContentDestination-ITChannels");
			this.ContentDestinations.setIsPredAssoc (true);
			this.ContentDestinations.setParent (this);
			this.ContentDestinations.setProperties ("010*00");
			this.ContentDestinations.updateOppositeSideAssn ();
		}
		if (newState != 1)
		{
			setState (1);
			addElementToChangeList (this);
		}
		 if (this.ContentDestinations!=null)
		 {
			this.ContentDestinations.setState (newState);
		 }
	}

	/**
	 * Replaces the single content destination with the given directory.
	 *
	 * @param dirMd
	 */
	public void setContentDestination (Directory dirMd)
	{
		// Treats the association as holding one directory. A missing list is created with the same
		// type, name, flag and properties string the getters use, and a single existing entry is
		// removed before dirMd is written at index 0 with set. With two or more entries, nothing
		// is removed before set. The opposite side is updated and the object is marked on every
		// call, even when dirMd is already the destination.
		if (this.ContentDestinations == null)
		{
			this.ContentDestinations = new AssociationList ("ContentDestination-ITChannels", "ContentDestination", true, "010*00", this);
		}
		if (this.ContentDestinations.size () == 1)
		{
			this.ContentDestinations.removeElementAt (0);
		}
		this.ContentDestinations.set (0, dirMd);
		this.ContentDestinations.updateOppositeSideAssn ();
		setState (1);
	    addElementToChangeList (this);
	}


	/**
	 * @param value
	 */
	public void setSubscriberGroups (AssociationList value)
	{
		// Follows the same rules as setArchivePaths(AssociationList), with the
		// SubscriberGroups-GroupSubscriptions type.
		this.SubscriberGroups = value;
	    if (this.SubscriberGroups != null)
		{
			if (this.SubscriberGroups.getAssociationType () == null)
			{
				this.SubscriberGroups.setAssociationType ("SubscriberGroups-GroupSubscriptions");
				this.SubscriberGroups.setIsPredAssoc (true);
				this.SubscriberGroups.setParent (this);
				this.SubscriberGroups.setProperties ("0*0*00");
				this.SubscriberGroups.updateOppositeSideAssn ();
			}
			if ((this.SubscriberGroups.getState () & 1) <= 0 && this.SubscriberGroups.getState () != 0)
			{
				setState (1);
				addElementToChangeList (this);
			}
		 }
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setSubscriberGroups (AssociationList value, int newState)
	{
		// Follows the same rules as setArchivePaths(AssociationList, int), with the
		// SubscriberGroups-GroupSubscriptions type.
		this.SubscriberGroups = value;
		if (this.SubscriberGroups != null && this.SubscriberGroups.getAssociationType () == null)
		{
			this.SubscriberGroups.setAssociationType ("SubscriberGroups-GroupSubscriptions");
			this.SubscriberGroups.setIsPredAssoc (true);
			this.SubscriberGroups.setParent (this);
			this.SubscriberGroups.setProperties ("0*0*00");
			this.SubscriberGroups.updateOppositeSideAssn ();
		}
		if (newState != 1)
		{
			setState (1);
			addElementToChangeList (this);
		}
		if (this.SubscriberGroups != null)
		{
			this.SubscriberGroups.setState (newState);
		}
	}

	/**
	 * @param value
	 */
	public void setChannelSubscriptions (AssociationList value)
	{
		// Follows the same rules as setArchivePaths(AssociationList), except that a list with no
		// association type gets the predecessor flag false.
		this.ChannelSubscriptions = value;
	    if (this.ChannelSubscriptions != null)
		{
			if (this.ChannelSubscriptions.getAssociationType () == null)
			{
				this.ChannelSubscriptions.setAssociationType ("SubscribedChannels-ChannelSubscriptions");
				this.ChannelSubscriptions.setIsPredAssoc (false);
				this.ChannelSubscriptions.setParent (this);
				this.ChannelSubscriptions.setProperties ("0*0*00");
				this.ChannelSubscriptions.updateOppositeSideAssn ();
			}
			if ((this.ChannelSubscriptions.getState () & 1) <= 0 && this.ChannelSubscriptions.getState () != 0)
			{
				setState (1);
				addElementToChangeList (this);
			}
		 }
	}

	/**
	 * @param value
	 * @param newState
	 */
	public void setChannelSubscriptions (AssociationList value, int newState)
	{
		// Follows the same rules as setArchivePaths(AssociationList, int), with the predecessor
		// flag false and the SubscribedChannels-ChannelSubscriptions type.
		this.ChannelSubscriptions = value;
		if (this.ChannelSubscriptions != null && this.ChannelSubscriptions.getAssociationType () == null)
		{
			this.ChannelSubscriptions.setAssociationType ("SubscribedChannels-ChannelSubscriptions");
			this.ChannelSubscriptions.setIsPredAssoc (false);
			this.ChannelSubscriptions.setParent (this);
			this.ChannelSubscriptions.setProperties ("0*0*00");
			this.ChannelSubscriptions.updateOppositeSideAssn ();
		}
		if (newState != 1)
		{
			setState (1);
			addElementToChangeList (this);
		}
		if (this.ChannelSubscriptions != null)
		{
			this.ChannelSubscriptions.setState (newState);
		}
	}
}
