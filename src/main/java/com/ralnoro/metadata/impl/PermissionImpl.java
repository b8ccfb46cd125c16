/*
 * A metadata object with one string attribute, Type, whose state code is tracked alongside it, and
 * one predefined association list of access control entries, on top of the attributes and
 * associations it inherits from RootImpl. Attributes and their states are copied into and out of
 * maps drawn from MapPool. Associations are looked up by name through chains of exact string
 * comparisons. The access-control list is loaded lazily through getAssociatedObjects and can be
 * merged with the locally cached list. Setters record a change by setting the object state to 1
 * and adding the object to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Permission;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class PermissionImpl extends RootImpl
	implements Permission
{
	/**
	 * Starts as an empty string; its state code is kept separately in TypeState.
	 */
	protected java.lang.String Type = "";
	/**
	 * 0 means never set, setType(val) makes it 1, and resetStates turns any nonzero value into 2.
	 */
	protected int TypeState = 0;
	/**
	 * Only returned by getTypeMaxLength in this class.
	 */
	protected final int TypeMaxLength = 100;
	/**
	 * Null until a getter, setter or setMdObjectAssociation fills it; getAccessControlEntries()
	 * treats null as the cue to fetch.
	 */
	protected AssociationList AccessControlEntries = null;

	/**
	 * Initialize the contained objects with values.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Initialize the predefined object list
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Adds the one association this class declares itself, after the inherited names.
		predObjects.add("AccessControlEntries");
	}

	/**
	 * Initialize the contained objects' states.
	 */
	public void resetStates()
	{

		// Inherited states are reset first, then this class's own parts.
		super.resetStates();

		// Only a touched Type moves to 2 (for example 1 becomes 2), so an attribute that was never
		// set keeps state 0 and stays distinguishable.
		if (TypeState != 0)
			setTypeState(2);

		// The list may still be null if it was never loaded or set, so the reset is guarded.
		if (null != AccessControlEntries)
			AccessControlEntries.resetState(1, true);

		// The object's own state is cleared last, after its attributes and list.
		this.setState(0);
	}

	/**
	 * Return a Map with the attribute value.
	 * @return Map of the attribute value.
	 */
	public Map getAttrs()
	{
		MapPool.instance();
		// Keys are attribute names, the same keys setAttrs reads back.
		Map m = MapPool.getMap();
		m.put("Name", m_strName);
		m.put("Desc", m_strDesc);
		m.put("Id", m_strFQID);
		m.put("MetadataCreated", m_strMetadataCreated);
		m.put("MetadataUpdated", m_strMetadataUpdated);
		m.put("Type", Type);
		m.put("LockedBy",LockedBy);
		m.put("ChangeState", ChangeState);

		return m;
	}

	/**
	 * Each key is optional; a missing key leaves that attribute unchanged, and each present value
	 * goes through the state-taking setter, so the supplied state decides whether the object is
	 * marked changed.
	 */
	public void setAttrs(Map m)
	{
		MdObjectAttribute attribute;
		String value;
		Object o;
	    // Values must be MdObjectAttribute instances, or the cast throws ClassCastException.
	    attribute = (MdObjectAttribute)m.get("Name");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setName(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("Desc");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setDesc(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("Id");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setId(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("MetadataCreated");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setMetadataCreated(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("MetadataUpdated");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setMetadataUpdated(value, attribute.getAttributeState());
		}
		o = null;
		// For example, a Type entry with state 1 or 3 marks this object changed, while state 2
		// only stores the value.
		attribute = (MdObjectAttribute)m.get("Type");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setType(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("LockedBy");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setLockedBy(value, attribute.getAttributeState());
		}
		o = null;
		attribute = (MdObjectAttribute)m.get("ChangeState");
		if (null != attribute) {
			value = attribute.getAttributeValue();
			this.setChangeState(value, attribute.getAttributeState());
		}
		o = null;

	}


	/**
	 * Return a Map with the states of the attributes.
	 * @return Map of the attribute state.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		// Each int state is boxed with Converter.toInteger before it goes into the map.
		m.put("Name", Converter.toInteger(m_strNameState));
		m.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with the fixed state 2, whatever its real state is.
		m.put("Id", Converter.toInteger(2));
		m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		m.put("Type", Converter.toInteger(TypeState));
		m.put("LockedBy",Converter.toInteger(LockedByState));
		m.put("ChangeState", Converter.toInteger(ChangeStateState));

		return m;
	}


	/**
	 * Return a Map of the association list.
	 * @return Map of the association lists.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		// Current field values go in as they are, possibly null; nothing is fetched. The keys
		// UsingPrototype and PrimaryPropertyGroup are singular, matching the names
		// setMdObjectAssociation accepts.
		m.put("AccessControlEntries", AccessControlEntries);
		m.put("Changes", Changes);
		m.put("Keywords", Keywords);
		m.put("Notes", Notes);
		m.put("TargetTransformations", TargetTransformations);
		m.put("UsingPrototype", UsingPrototypes);
		m.put("AccessControls", AccessControls);
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities", ExternalIdentities);
		m.put("Groups", Groups);
		m.put("Implementors", Implementors);
		m.put("LocalizedAttributes", LocalizedAttributes);
		m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		m.put("Properties", Properties);
		m.put("PropertySets", PropertySets);
		m.put("ResponsibleParties", ResponsibleParties);
		m.put("SourceTransformations", SourceTransformations);
		m.put("SpecSourceTransformations", SpecSourceTransformations);
		m.put("SpecTargetTransformations", SpecTargetTransformations);
		m.put("Timestamps", Timestamps);
		m.put("Trees", Trees);
		m.put("UsedByPrototypes", UsedByPrototypes);
		m.put("Variables", Variables);

		return m;
	}

	/**
	 * set an association to a certain list.
	 * @param assoc the association.
	 */
	public void setMdObjectAssociation(AssociationList assoc)
	{
		// assoc must be non-null. Names are matched exactly and case-sensitively; an unknown name
		// prints an error and the list is ignored.
		java.lang.String assocName = assoc.getAssociationName();

		if (assocName.equals("AccessControlEntries"))
			setAccessControlEntries(assoc);
		else if (assocName.equals("Changes"))
			setChanges(assoc);
		else if (assocName.equals("Keywords"))
			setKeywords(assoc);
		else if (assocName.equals("Notes"))
			setNotes(assoc);
		else if (assocName.equals("TargetTransformations"))
			setTargetTransformations(assoc);
		else if (assocName.equals("UsingPrototype"))
			setUsingPrototypes(assoc);
		else if (assocName.equals("AccessControls"))
			setAccessControls(assoc);
		else if (assocName.equals("Documents"))
			setDocuments(assoc);
		else if (assocName.equals("Extensions"))
			setExtensions(assoc);
		else if (assocName.equals("ExternalIdentities"))
			setExternalIdentities(assoc);
		else if (assocName.equals("Groups"))
			setGroups(assoc);
		else if (assocName.equals("Implementors"))
			setImplementors(assoc);
		else if (assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);
		else if (assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assoc);
		else if (assocName.equals("Properties"))
			setProperties(assoc);
		else if (assocName.equals("PropertySets"))
			setPropertySets(assoc);
		else if (assocName.equals("ResponsibleParties"))
			setResponsibleParties(assoc);
		else if (assocName.equals("SourceTransformations"))
			setSourceTransformations(assoc);
		else if (assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);
		else if (assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);
		else if (assocName.equals("Timestamps"))
			setTimestamps(assoc);
		else if (assocName.equals("Trees"))
			setTrees(assoc);
		else if (assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);
		else if (assocName.equals("Variables"))
			setVariables(assoc);

		else Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

	}

	/**
	 * get an association to a certain list.
	 * @param assocName the association name.
	 */
	public AssociationList getMdObjectAssociation(java.lang.String assocName) throws MdException
	{
		// Every branch calls the getter with false, so no server trip is made; for
		// AccessControlEntries this returns a new empty list when none is cached.
		if (   assocName.equals("AccessControlEntries"))
			return getAccessControlEntries(false);
		else if (assocName.equals("Changes"))
			return getChanges(false);
		else if (assocName.equals("Keywords"))
			return getKeywords(false);
		else if (assocName.equals("Notes"))
			return getNotes(false);
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocName.equals("Documents"))
			return getDocuments(false);
		else if (assocName.equals("Extensions"))
			return getExtensions(false);
		else if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (assocName.equals("Groups"))
			return getGroups(false);
		else if (assocName.equals("Implementors"))
			return getImplementors(false);
		else if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (assocName.equals("Properties"))
			return getProperties(false);
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);
		else if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (assocName.equals("Timestamps"))
			return getTimestamps(false);
		else if (assocName.equals("Trees"))
			return getTrees(false);
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocName.equals("Variables"))
			return getVariables(false);

		else Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

		// Reached only when no name matched, after the error is printed.
		return null;
	}

	/**
	 * Return a Map of the association Without associated objects.
	 * @return Map of the association Lists.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		// Holds the same fields as getAssocs, but two keys use plural forms here: UsingPrototypes
		// and PrimaryPropertyGroups.
		m.put("AccessControlEntries", AccessControlEntries);
		m.put("Changes", Changes);
		m.put("Keywords", Keywords);
		m.put("Notes", Notes);
		m.put("TargetTransformations", TargetTransformations);
		m.put("UsingPrototypes", UsingPrototypes);
		m.put("AccessControls", AccessControls);
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities", ExternalIdentities);
		m.put("Groups", Groups);
		m.put("Implementors", Implementors);
		m.put("LocalizedAttributes", LocalizedAttributes);
		m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		m.put("Properties", Properties);
		m.put("PropertySets", PropertySets);
		m.put("ResponsibleParties", ResponsibleParties);
		m.put("SourceTransformations", SourceTransformations);
		m.put("SpecSourceTransformations", SpecSourceTransformations);
		m.put("SpecTargetTransformations", SpecTargetTransformations);
		m.put("Timestamps", Timestamps);
		m.put("Trees", Trees);
		m.put("UsedByPrototypes", UsedByPrototypes);
		m.put("Variables", Variables);
		return m;
	}

	/**
	 * Return the current value of the object or attribute.
	 *
	 * @return value of the object.
	 */
	public java.lang.String getType()
	{
		return Type;
	}

	/**
	 * Return the current state of the value.
	 *
	 * @return state of the object.
	 */
	public int getTypeState()
	{
		return TypeState;
	}

	/**
	 * Return the maximum allowable length of the attribute.
	 *
	 * @return int representing maximum allowable length of attribute.
	 */
	public int getTypeMaxLength()
	{
		return TypeMaxLength;
	}

	/**
	 * Return a list of AccessControlEntries objects on request.
	 *
	 * @return List of AccessControlEntries objects associated with this object.
	 */
	public AssociationList getAccessControlEntries() throws MdException
	{
		// The first call fetches the list through getAssociatedObjects.
		if (AccessControlEntries == null)
		{
			AccessControlEntries =
				getAssociatedObjects
				("AccessControlEntries-Permissions",
				"AccessControlEntries",
				true,
				"0*0*00", this);
		}
		else if (AccessControlEntries.isGoToServerForAssoc())
		{
			// The cached list is kept so that local additions and deletions survive the refetch.
			AssociationList assnControlEntriesList = AccessControlEntries;
			// Getting assoc from server to get left new items on the server
			// that are not in cache.
			AccessControlEntries =
				getAssociatedObjects
				("AccessControlEntries-Permissions",
				"AccessControlEntries",
				true,
				"0*0*00", this);
			CMetadata tempAssnControlEntries = null;

			// Walking backwards and inserting each item at the front keeps server order. For
			// example, with server [A,B,C] and cache [B,X]: C is new, giving [C,B,X]; B is moved,
			// giving [B,C,X]; A gives [A,B,C,X]. The local-only X ends up last.
			for (int nIndex = AccessControlEntries.size() -1; nIndex >= 0; nIndex--)
			{
				tempAssnControlEntries = (CMetadata)AccessControlEntries.get(nIndex);

				// An item already cached is moved to the front rather than duplicated. An item
				// whose FQID is among the cache's deleted items is skipped, so a local deletion is
				// not undone.
				if (assnControlEntriesList.contains(tempAssnControlEntries))
				{
					assnControlEntriesList.removeElement(tempAssnControlEntries, false);
					assnControlEntriesList.insertElementAt(tempAssnControlEntries, 0, false);
				}
				else if  (assnControlEntriesList.getDeletedItems() != null && assnControlEntriesList.getDeletedItems().contains(tempAssnControlEntries.getFQID()))
				{
					//element is deleted in cache
				}
				else
					assnControlEntriesList.insertElementAt(tempAssnControlEntries, 0, false);
			}

			// The merged cached list replaces the freshly fetched one, keeping its own tracking
			// data.
			AccessControlEntries = assnControlEntriesList;
			AccessControlEntries.resetState(32);
		}

		// A list without an association type is stamped with the same type, predefined flag,
		// parent and properties string used in the fetch.
		if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
		{
			AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
			AccessControlEntries.setIsPredAssoc(true);
			AccessControlEntries.setParent(this);
			AccessControlEntries.setProperties("0*0*00");
		}

		return AccessControlEntries;
	}

	/**
	 * Return a list of AccessControlEntries objects on request.
	 * If you want to get the list from the server, let goToServer be true
	 * Otherwise, if you just need the local cache, then set goToServer to false;
	 *
	 * @param goToServer - whether to get associated objects from the server
	 * @return List of AccessControlEntries objects associated with this object.
	 */
	public AssociationList getAccessControlEntries(boolean goToServer) throws MdException
	{

		// true always refetches and overwrites the field, dropping any cached list along with its
		// unsaved local changes.
		if (goToServer == true)
		{
			AccessControlEntries =
				getAssociatedObjects
				("AccessControlEntries-Permissions",
				"AccessControlEntries",
				true,
				"0*0*00", this);
		}
		else if (AccessControlEntries == null)
		{
			// With false and nothing cached, an empty local list is built from the same arguments,
			// without contacting the server.
			AccessControlEntries =
				new AssociationList
				("AccessControlEntries-Permissions",
				"AccessControlEntries",
				true,
				"0*0*00", this);
		}

		if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
		{
			AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");
			AccessControlEntries.setIsPredAssoc(true);
			AccessControlEntries.setParent(this);
			AccessControlEntries.setProperties("0*0*00");
		}

		return AccessControlEntries;
	}

	/**
	 * The setter routine for the field.
	 *
	 * @param val new value for the Type attribute.
	 */
	public void setType(java.lang.String val)
	{
		// Always marks both the attribute and the object as changed.
		Type = val;
		setTypeState(1);
		setState(1);
		this.addElementToChangeList ( this);
	}

	/**
	 * The setter routine for the field.
	 *
	 * @param val new object for the attribute.
	 */
	public void setType(java.lang.String val, int state)
	{
		Type = val;
		setTypeState(state);
		// Only states with bit 1 set, such as 1 or 3, mark the object changed; 0 and 2 just store
		// the value.
		if ( (state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList ( this);
		}
	}

	/**
	 * The setter routine for the TypeState field.
	 *
	 * @param state new state of the object for the Type.
	 */
	public void setTypeState(int state)
	{
		// The state is stored as given, without any range check.
		TypeState = state;
	}

	/**
	 * The setter routine for the field.
	 *
	 * @param val new value of the attribute.
	 */
	public void setAccessControlEntries(AssociationList val)
	{
		// A null argument clears the field and leaves the object state alone.
		AccessControlEntries = val;
		if (AccessControlEntries != null)
		{
			// Only an untyped list is stamped and has updateOppositeSideAssn called; a list that
			// already has a type is taken as is.
			if (AccessControlEntries.getAssociationType() == null)
			{
				AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");

				AccessControlEntries.setIsPredAssoc(true);
				AccessControlEntries.setParent(this);
				AccessControlEntries.setProperties("0*0*00");
				AccessControlEntries.updateOppositeSideAssn();
			}

			// The object is marked changed only when the list state is nonzero with bit 1 clear,
			// for example 2; states 0, 1 and 3 leave the object state as it was.
			if ( (AccessControlEntries.getState() & 1) > 0 ||
				AccessControlEntries.getState() == 0)
			{}
			else
			{
				setState(1);
				this.addElementToChangeList ( this);
			}
		}
	}

	/**
	 * The setter routine for the field.
	 *
	 * @param val new value of the attribute.
	 */
	public void setAccessControlEntries(AssociationList val, int state)
	{
		// val may be null; the null case is handled below.
		AccessControlEntries = val;

		if (AccessControlEntries != null && AccessControlEntries.getAssociationType() == null)
		{
			AccessControlEntries.setAssociationType("AccessControlEntries-Permissions");

			AccessControlEntries.setIsPredAssoc(true);
			AccessControlEntries.setParent(this);
			AccessControlEntries.setProperties("0*0*00");
			AccessControlEntries.updateOppositeSideAssn();
		}

		// Only state 1 leaves the object unchanged; any other value, including 0, marks it
		// changed. This is not the bit test that setType(val, state) uses.
		if (state == 1)
		{}
		else
		{
			setState(1);
			this.addElementToChangeList ( this);
		}

		// The list's own state is set to the given value last; a null list is skipped.
		if (AccessControlEntries != null)
			AccessControlEntries.setState(state);
	}
}
