/*
 * Holds a role metadata object: two short string attributes, Context and ObjectRole, each paired
 * with an int state, plus the RoleObject association, on top of the attributes and associations
 * inherited from RootImpl. Generic callers move data through name-keyed maps: getAttrs,
 * getAttrsStates and setAttrs carry attribute values and states, while getAssocs,
 * setMdObjectAssociation and getMdObjectAssociation route association lists by name to the
 * matching field, setter or getter. The plain setters record a change by setting the attribute
 * state and the object state to 1 and calling addElementToChangeList. resetStates later turns
 * every nonzero attribute state into 2 and the object state into 0. The RoleObject list is loaded
 * lazily through getAssociatedObjects and, when flagged for a server trip, merged into the list
 * already held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Role;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class RoleImpl extends RootImpl implements Role
{
    /**
     * Starts empty with state 0; a state that was never set stays 0 through resetStates.
     */
    protected String Context = "";

    protected int ContextState = 0;

    /**
     * Limit reported by getContextMaxLength; neither setContext overload checks the string against
     * it.
     */
    protected final int ContextMaxLength = 32;

    protected String ObjectRole = "";

    protected int ObjectRoleState = 0;

    protected final int ObjectRoleMaxLength = 32;

    /**
     * Null until first loaded or set; the getters below create or fetch it on demand, and
     * resetStates skips it while null.
     */
    protected AssociationList RoleObjects;

    public void initializeRequiredObjects()
    {
	super.initializeRequiredObjects();
	// The name added is the field name RoleObjects, not the singular association key RoleObject
	// that getAssocs and setMdObjectAssociation use.
	requiredObjects.add("RoleObjects");
    }

    public void initializePredObjects()
    {
	super.initializePredObjects();
	predObjects.add("RoleObjects");
    }

    public void resetStates()
    {
	super.resetStates();
	// Any state that was ever set, whether 1 or 2, becomes 2, while an attribute never given a
	// state keeps 0.
	if (ContextState != 0)
	    this.setContextState(2);
	if (ObjectRoleState != 0)
	    this.setObjectRoleState(2);

	if (RoleObjects != null)
	{
	    // The list is reset with its own arguments before the object state finally drops to 0.
	    RoleObjects.resetState(1, true);
	}
	this.setState(0);
    }

    public Map getAttrs()
    {
	// The result of instance() is discarded; the map itself comes from the static getMap.
	MapPool.instance();
	Map temp = MapPool.getMap();
	// The nine keys here are the same ones setAttrs reads and getAttrsStates writes, so the maps
	// from the three methods line up entry for entry.
	temp.put("Name", m_strName);
	temp.put("Desc", m_strDesc);
	temp.put("Id", m_strFQID);
	temp.put("MetadataCreated", m_strMetadataCreated);
	temp.put("MetadataUpdated", m_strMetadataUpdated);
	temp.put("Context", Context);
	temp.put("ObjectRole", ObjectRole);
	temp.put("LockedBy", LockedBy);
	temp.put("ChangeState", ChangeState);
	return temp;
    }

    public void setAttrs(Map attrs)
    {
	// Each value found must be an MdObjectAttribute, or the cast throws ClassCastException; absent
	// keys are skipped. Found values go through the two-argument setters, which for Context and
	// ObjectRole mark the object changed only when the carried state has bit 1 set.
	MdObjectAttribute obj = null;
	obj = (MdObjectAttribute) (attrs.get("Name"));
	if (obj != null) this.setName(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("Desc"));
	if (obj != null) this.setDesc(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("Id"));
	if (obj != null) this.setId(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("MetadataCreated"));
	if (obj != null) this.setMetadataCreated(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("MetadataUpdated"));
	if (obj != null) this.setMetadataUpdated(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("Context"));
	if (obj != null) this.setContext(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("ObjectRole"));
	if (obj != null) this.setObjectRole(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("LockedBy"));
	if (obj != null) this.setLockedBy(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
	obj = (MdObjectAttribute) (attrs.get("ChangeState"));
	if (obj != null) this.setChangeState(obj.getAttributeValue() , obj.getAttributeState());
	obj = null;
    }

    public Map getAttrsStates()
    {
	MapPool.instance();
	Map map = MapPool.getMap();
	map.put("Name", Converter.toInteger(m_strNameState));
	map.put("Desc", Converter.toInteger(m_strDescState));
	// Id's state is always reported as 2, whatever state was stored with it.
	map.put("Id", Converter.toInteger(2));
	map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	map.put("Context", Converter.toInteger(ContextState));
	map.put("ObjectRole", Converter.toInteger(ObjectRoleState));
	map.put("LockedBy", Converter.toInteger(LockedByState));
	map.put("ChangeState", Converter.toInteger(ChangeStateState));
	return map;
    }

    public Map getAssocs()
    {
	MapPool.instance();
	Map temp = MapPool.getMap();
	temp.put("Changes", Changes);
	temp.put("Keywords", Keywords);
	temp.put("Notes", Notes);
	// Keys are association names, singular for RoleObject, UsingPrototype and
	// PrimaryPropertyGroup, matching what the two dispatch methods below compare against.
	// RoleObjects is put as it stands, possibly null, without being loaded.
	temp.put("RoleObject", RoleObjects);
	temp.put("TargetTransformations", TargetTransformations);
	temp.put("UsingPrototype", UsingPrototypes);
	temp.put("AccessControls", AccessControls);
	temp.put("Documents", Documents);
	temp.put("Extensions", Extensions);
	temp.put("ExternalIdentities", ExternalIdentities);
	temp.put("Groups", Groups);
	temp.put("Implementors", Implementors);
	temp.put("LocalizedAttributes", LocalizedAttributes);
	temp.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	temp.put("Properties", Properties);
	temp.put("PropertySets", PropertySets);
	temp.put("ResponsibleParties", ResponsibleParties);
	temp.put("SourceTransformations", SourceTransformations);
	temp.put("SpecSourceTransformations", SpecSourceTransformations);
	temp.put("SpecTargetTransformations", SpecTargetTransformations);
	temp.put("Timestamps", Timestamps);
	temp.put("Trees", Trees);
	temp.put("UsedByPrototypes", UsedByPrototypes);
	temp.put("Variables", Variables);
	return temp;
    }

    public void setMdObjectAssociation(AssociationList objs)
    {
	// Dispatch is by exact, case-sensitive string match. A null name throws NullPointerException,
	// and an unknown name is only printed, leaving every association unchanged.
	String name = objs.getAssociationName();
	if (name.equals("Changes"))
	{
	    this.setChanges(objs);
	    return;
	}
	if (name.equals("Keywords"))
	{
	    this.setKeywords(objs);
	    return;
	}
	if (name.equals("Notes"))
	{
	    this.setNotes(objs);
	    return;
	}
	// The key is the singular RoleObject; passing RoleObjects falls through to the error line.
	if (name.equals("RoleObject"))
	{
	    this.setRoleObjects(objs);
	    return;
	}
	if (name.equals("TargetTransformations"))
	{
	    this.setTargetTransformations(objs);
	    return;
	}
	if (name.equals("UsingPrototype"))
	{
	    this.setUsingPrototypes(objs);
	    return;
	}
	if (name.equals("AccessControls"))
	{
	    this.setAccessControls(objs);
	    return;
	}
	if (name.equals("Documents"))
	{
	    this.setDocuments(objs);
	    return;
	}
	if (name.equals("Extensions"))
	{
	    this.setExtensions(objs);
	    return;
	}
	if (name.equals("ExternalIdentities"))
	{
	    this.setExternalIdentities(objs);
	    return;
	}
	if (name.equals("Groups"))
	{
	    this.setGroups(objs);
	    return;
	}
	if (name.equals("Implementors"))
	{
	    this.setImplementors(objs);
	    return;
	}
	if (name.equals("LocalizedAttributes"))
	{
	    this.setLocalizedAttributes(objs);
	    return;
	}
	if (name.equals("PrimaryPropertyGroup"))
	{
	    this.setPrimaryPropertyGroups(objs);
	    return;
	}
	if (name.equals("Properties"))
	{
	    this.setProperties(objs);
	    return;
	}
	if (name.equals("PropertySets"))
	{
	    this.setPropertySets(objs);
	    return;
	}
	if (name.equals("ResponsibleParties"))
	{
	    this.setResponsibleParties(objs);
	    return;
	}
	if (name.equals("SourceTransformations"))
	{
	    this.setSourceTransformations(objs);
	    return;
	}
	if (name.equals("SpecSourceTransformations"))
	{
	    this.setSpecSourceTransformations(objs);
	    return;
	}
	if (name.equals("SpecTargetTransformations"))
	{
	    this.setSpecTargetTransformations(objs);
	    return;
	}
	if (name.equals("Timestamps"))
	{
	    this.setTimestamps(objs);
	    return;
	}
	if (name.equals("Trees"))
	{
	    this.setTrees(objs);
	    return;
	}
	if (name.equals("UsedByPrototypes"))
	{
	    this.setUsedByPrototypes(objs);
	    return;
	}
	if (name.equals("Variables"))
	{
	    this.setVariables(objs);
	    return;
	}
	Util.printOutputln("ERROR:  No association Found for Name: " + name);
    }

    public AssociationList getMdObjectAssociation(String name)
 	    throws MdException {
		// Each branch calls its getter with false; for RoleObject that returns the held list, or a
		// new empty one, without calling getAssociatedObjects.
		if (name.equals("Changes"))
		{
		    return getChanges(false);
		}
		if (name.equals("Keywords"))
		{
		    return getKeywords(false);
		}
		if (name.equals("Notes"))
		{
		    return getNotes(false);
		}
		if (name.equals("RoleObject"))
		{
		    return getRoleObjects(false);
		}
		if (name.equals("TargetTransformations"))
		{
		    return getTargetTransformations(false);
		}
		if (name.equals("UsingPrototype"))
		{
		    return getUsingPrototypes(false);
		}
		if (name.equals("AccessControls"))
		{
		    return getAccessControls(false);
		}
		if (name.equals("Documents"))
		{
		    return getDocuments(false);
		}
		if (name.equals("Extensions"))
		{
		    return getExtensions(false);
		}
		if (name.equals("ExternalIdentities"))
		{
		    return getExternalIdentities(false);
		}
		if (name.equals("Groups"))
		{
		    return getGroups(false);
		}
		if (name.equals("Implementors"))
		{
		    return getImplementors(false);
		}
		if (name.equals("LocalizedAttributes"))
		{
		    return getLocalizedAttributes(false);
		}
		if (name.equals("PrimaryPropertyGroup"))
		{
		    return getPrimaryPropertyGroups(false);
		}
		if (name.equals("Properties"))
		{
		    return getProperties(false);
		}
		if (name.equals("PropertySets"))
		{
		    return getPropertySets(false);
		}
		if (name.equals("ResponsibleParties"))
		{
		    return getResponsibleParties(false);
		}
		if (name.equals("SourceTransformations"))
		{
		    return getSourceTransformations(false);
		}
		if (name.equals("SpecSourceTransformations"))
		{
		    return getSpecSourceTransformations(false);
		}
		if (name.equals("SpecTargetTransformations"))
		{
		    return getSpecTargetTransformations(false);
		}
		if (name.equals("Timestamps"))
		{
		    return getTimestamps(false);
		}
		if (name.equals("Trees"))
		{
		    return getTrees(false);
		}
		if (name.equals("UsedByPrototypes"))
		{
		    return getUsedByPrototypes(false);
		}
		if (name.equals("Variables"))
		{
		    return getVariables(false);
		}

		Util
				.printOutputln("ERROR:  No association Found for Name: "
						+ name);
		// An unknown name yields null after the message is printed; no exception is thrown for it.
		return null;
	    }

    /**
     * Same values as getAssocs but keyed by field name, e.g. RoleObjects and UsingPrototypes,
     * matching the name registered in initializeRequiredObjects.
     */
    public Map getAssocsWA()
    {
	MapPool.instance();
	Map temp = MapPool.getMap();
	temp.put("Changes", Changes);
	temp.put("Keywords", Keywords);
	temp.put("Notes", Notes);
	temp.put("RoleObjects", RoleObjects);
	temp.put("TargetTransformations", TargetTransformations);
	temp.put("UsingPrototypes", UsingPrototypes);
	temp.put("AccessControls", AccessControls);
	temp.put("Documents", Documents);
	temp.put("Extensions", Extensions);
	temp.put("ExternalIdentities", ExternalIdentities);
	temp.put("Groups", Groups);
	temp.put("Implementors", Implementors);
	temp.put("LocalizedAttributes", LocalizedAttributes);
	temp.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	temp.put("Properties", Properties);
	temp.put("PropertySets", PropertySets);
	temp.put("ResponsibleParties", ResponsibleParties);
	temp.put("SourceTransformations", SourceTransformations);
	temp.put("SpecSourceTransformations", SpecSourceTransformations);
	temp.put("SpecTargetTransformations", SpecTargetTransformations);
	temp.put("Timestamps", Timestamps);
	temp.put("Trees", Trees);
	temp.put("UsedByPrototypes", UsedByPrototypes);
	temp.put("Variables", Variables);
	return temp;
    }

    public String getContext()
    {
	return this.Context;
    }

    public int getContextState()
    {
	return this.ContextState;
    }

    public int getContextMaxLength()
    {
	return this.ContextMaxLength;
    }

    public String getObjectRole()
    {
	return this.ObjectRole;
    }

    public int getObjectRoleState()
    {
	return this.ObjectRoleState;
    }

    public int getObjectRoleMaxLength()
    {
	return this.ObjectRoleMaxLength;
    }

    /**
     * Fetches the list on first use; later calls fetch again only when the held list reports
     * isGoToServerForAssoc, and then merge into it instead of replacing it.
     */
    public AssociationList getRoleObjects() throws MdException
    {
	if (RoleObjects == null)
	{
	    RoleObjects = this.getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
	}
	else if (RoleObjects.isGoToServerForAssoc())
	{
	    // The local list is kept aside so local additions and deletions survive the refetch.
	    AssociationList RoleObjectsTemp = RoleObjects;
	    RoleObjects = this.getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);

	    // Merge the server's objects into the local list, skipping ones deleted locally.
	    CMetadata cmdTemp = null;
	    // Walking the server list backwards and inserting each element at index 0 leaves the
	    // server's elements at the front in server order, followed by local-only ones. E.g. local
	    // [X, B], server [A, B]: i=1 moves B to the front giving [B, X]; i=0 inserts A giving [A,
	    // B, X].
	    for (int i = RoleObjects.size() - 1; i >= 0; i--)
	    {
		cmdTemp = (CMetadata) (RoleObjects.get(i));
		if (RoleObjectsTemp.contains(cmdTemp))
		{
		    RoleObjectsTemp.removeElement(cmdTemp, false);
		    RoleObjectsTemp.insertElementAt(cmdTemp, 0, false);
		}
		else if (RoleObjectsTemp.getDeletedItems() == null
			|| !RoleObjectsTemp.getDeletedItems().contains(cmdTemp.getFQID()))
		{
		    // A server element missing locally is added unless its FQID is among the local list's
		    // deleted items, so a local delete is not undone by the refetch.
		    RoleObjectsTemp.insertElementAt(cmdTemp, 0, false);
		}
	    }
	    RoleObjects = RoleObjectsTemp;
	    // The merged local list becomes the field again and is reset with 32 only after all
	    // inserts are done.
	    RoleObjects.resetState(32);

	}
	// A list built elsewhere may lack association metadata; it is filled in only while the
	// association type is still null.
	if (RoleObjects.getAssociationType() == null)
	{
	    RoleObjects.setAssociationType("RoleObject-Roles");
	    RoleObjects.setIsPredAssoc(true);
	    RoleObjects.setParent(this);
	    RoleObjects.setProperties("110*10");
	}

	return this.RoleObjects;
    }

    /**
     * Single-valued view: loads and merges exactly like getRoleObjects(), then returns the first
     * element cast to DataTable.
     */
    public DataTable getRoleObject() throws MdException
    {
	if (RoleObjects == null)
	{
	    RoleObjects = this.getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
	}
	else if (RoleObjects.isGoToServerForAssoc())
	{
	    AssociationList RoleObjectsTemp = RoleObjects;
	    RoleObjects = this.getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);

	    // Merge the server's objects into the local list, skipping ones deleted locally.
	    CMetadata cmdTemp = null;
	    for (int i = RoleObjects.size() - 1; i >= 0; i--)
	    {
		cmdTemp = (CMetadata) (RoleObjects.get(i));
		if (RoleObjectsTemp.contains(cmdTemp))
		{
		    RoleObjectsTemp.removeElement(cmdTemp, false);
		    RoleObjectsTemp.insertElementAt(cmdTemp, 0, false);
		}
		else if (RoleObjectsTemp.getDeletedItems() == null
			|| !RoleObjectsTemp.getDeletedItems().contains(cmdTemp.getFQID()))
		{
		    RoleObjectsTemp.insertElementAt(cmdTemp, 0, false);
		}
	    }
	    RoleObjects = RoleObjectsTemp;
	    RoleObjects.resetState(32);

	}

	if (RoleObjects != null && RoleObjects.getAssociationType() == null)
	{
	    RoleObjects.setAssociationType("RoleObject-Roles");
	    RoleObjects.setIsPredAssoc(true);
	    RoleObjects.setParent(this);
	    RoleObjects.setProperties("110*10");
	}
	// An empty list yields null instead of reaching get(0).
	if (RoleObjects.size() == 0) return null;

	// Any elements after the first are ignored.
	return (DataTable) RoleObjects.get(0);
    }

    /**
     * true always refetches and replaces the held list with no merge, so elements held only
     * locally are not carried over; false never calls getAssociatedObjects and only creates an
     * empty list when none is held.
     */
    public AssociationList getRoleObjects(boolean fromServer) throws MdException
    {
	if (fromServer)
	{
	    RoleObjects = this.getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
	}
	else
	{
	    if (RoleObjects == null)
	    {
		RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", this);
	    }
	}
	if (RoleObjects != null && RoleObjects.getAssociationType() == null)
	{
	    RoleObjects.setAssociationType("RoleObject-Roles");
	    RoleObjects.setIsPredAssoc(true);
	    RoleObjects.setParent(this);
	    RoleObjects.setProperties("110*10");
	}

	return this.RoleObjects;
    }

    public void setContext(String Context)
    {
	this.Context = Context;
	// Always marks the attribute and the object as changed and registers the object, even when the
	// value is the same as before.
	this.setContextState(1);
	this.setState(1);
	addElementToChangeList(this);
    }

    public void setContext(String Context, int contextState)
    {
	this.Context = Context;
	this.setContextState(contextState);
	// Only states with bit 1 set mark the object changed: 1 or 3 do, while 0 or 2 store the value
	// silently, which lets setAttrs load values without registering a change.
	if ((contextState & 1) > 0)
	{
	    this.setState(1);
	    addElementToChangeList(this);
	}
    }

    public void setContextState(int ContextState)
    {
	this.ContextState = ContextState;
    }

    public void setObjectRole(String ObjectRole)
    {
	this.ObjectRole = ObjectRole;
	this.setObjectRoleState(1);
	this.setState(1);
	addElementToChangeList(this);
    }

    public void setObjectRole(String ObjectRole, int objectRoleState)
    {
	this.ObjectRole = ObjectRole;
	this.setObjectRoleState(objectRoleState);
	// Same bit 1 rule as setContext(String, int): e.g. state 2 stores the role without touching
	// the object state.
	if ((objectRoleState & 1) > 0)
	{
	    this.setState(1);
	    addElementToChangeList(this);
	}
    }

    public void setObjectRoleState(int ObjectRoleState)
    {
	this.ObjectRoleState = ObjectRoleState;
    }

    public void setRoleObjects(AssociationList RoleObjects)
    {

	// A null list only clears the field and leaves the object state alone.
	this.RoleObjects = RoleObjects;
	if (this.RoleObjects != null)
	{
	    if (this.RoleObjects.getAssociationType() == null)
	    {
		this.RoleObjects.setAssociationType("RoleObject-Roles");
		this.RoleObjects.setIsPredAssoc(true);
		this.RoleObjects.setParent(this);
		this.RoleObjects.setProperties("110*10");
		// The opposite side is updated only for a list whose association type was null, i.e. only
		// when the metadata is filled here.
		this.RoleObjects.updateOppositeSideAssn();
	    }
	    // The owner is marked changed only when the list state is nonzero with bit 1 clear, e.g. 2
	    // or 32; states 0, 1 and 3 leave the owner alone.
	    if ((this.RoleObjects.getState() & 1) > 0)
	    {
		// do nothing.
	    }
	    else if (this.RoleObjects.getState() == 0)
	    {
		// do nothing.
	    }
	    else
	    {
		this.setState(1);
		addElementToChangeList(this);
	    }
	}

    }

    public void setRoleObjects(AssociationList RoleObjects, int state)
    {
	this.RoleObjects = RoleObjects;
	if (this.RoleObjects != null && this.RoleObjects.getAssociationType() == null)
	{
	    this.RoleObjects.setAssociationType("RoleObject-Roles");
	    this.RoleObjects.setIsPredAssoc(true);
	    this.RoleObjects.setParent(this);
	    this.RoleObjects.setProperties("110*10");
	    this.RoleObjects.updateOppositeSideAssn();
	}
	// Any state but 1 marks the owner changed; the list then takes the given state in every case,
	// including 1, and a null list is allowed through.
	if (state != 1)
	{
	    this.setState(1);
	    addElementToChangeList(this);
	    if (this.RoleObjects != null) this.RoleObjects.setState(state);

	}
	if (this.RoleObjects != null) this.RoleObjects.setState(state);
    }

    /**
     * Single-valued setter: creates an empty list if needed and removes the existing element when
     * exactly one is held, then sets index 0 to the new table.
     */
    public void setRoleObject(DataTable RoleObjects)
    {
	if (this.RoleObjects == null)
	{

	    this.RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", this);
	}
	if (this.RoleObjects.size() == 1)
	{
	    this.RoleObjects.removeElementAt(0);
	}
	this.RoleObjects.set(0, RoleObjects);
	// Unlike setRoleObjects, this updates the opposite side and marks the owner changed on every
	// call.
	this.RoleObjects.updateOppositeSideAssn();

	this.setState(1);
	addElementToChangeList(this);
    }

}
