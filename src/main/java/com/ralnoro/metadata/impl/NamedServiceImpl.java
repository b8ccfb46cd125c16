/*
 * Holds the metadata of a named service: two string attributes, ServiceName and Type, each with
 * its own state code, and two association lists, NamedComponents and NamingServices, on top of
 * everything inherited from RootImpl. Generic code reads and writes fields by name through the
 * pooled maps built by getAttrs, getAttrsStates and getAssocs. setMdObjectAssociation and
 * getMdObjectAssociation route an association name to the matching setter or getter. The
 * no-argument association getters fetch lazily through getAssociatedObjects and, when a list asks
 * to go back to the server, merge the server result into the local list. Setters record state
 * codes and, when bit 1 is involved, mark the object with state 1 and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.NamedService;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class NamedServiceImpl extends RootImpl implements NamedService 
{
	protected String ServiceName = "";
	/**
	 * State code for ServiceName; it stays 0 until a setter records one, and resetStates keeps 0
	 * but turns any other value into 2.
	 */
	protected int ServiceNameState = 0;
	/**
	 * Limit reported by getServiceNameMaxLength; setServiceName stores its argument without
	 * comparing the length to this value.
	 */
	protected final int ServiceNameMaxLength = 256;
	protected String Type = "";
	/**
	 * State code for Type, handled exactly like ServiceNameState, including the 0-versus-2 rule in
	 * resetStates.
	 */
	protected int TypeState = 0;
	/**
	 * Limit reported by getTypeMaxLength; setType stores its argument without checking it against
	 * this value.
	 */
	protected final int TypeMaxLength = 16;
	/**
	 * Stays null until a getter or setter fills it, so code that reads the field directly, as
	 * resetStates and getAssocs do, must allow for null.
	 */
	protected AssociationList NamedComponents;
	/**
	 * Filled lazily like NamedComponents, by getNamingServices or by one of the setNamingServices
	 * overloads.
	 */
	protected AssociationList NamingServices;


	/**
	 * The parent is called first so the inherited required names stay in the set; only
	 * NamedComponents is added here, and NamingServices is not.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		requiredObjects.add("NamedComponents");
	}


	/**
	 * Both lists are registered as predecessor objects, which matches the setIsPredAssoc(true)
	 * call that every getter and setter here makes on them.
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("NamedComponents");
		predObjects.add("NamingServices");
	}


	/**
	 * The parent's states are reset first, then this class's attributes and lists, and the
	 * object's own state is cleared last.
	 */
	public void resetStates()
	{
		super.resetStates();
		// Only an attribute that has a recorded state is moved to 2, so an attribute that was
		// never set keeps 0.
		if (ServiceNameState != 0)
			setServiceNameState(2);
		if (TypeState != 0)
			setTypeState(2);
        // The null checks are needed because the lists are created lazily; each list that does
        // exist gets resetState(1, true).
        if (NamedComponents != null)
		NamedComponents.resetState(1, true);
        if (NamingServices != null)
		NamingServices.resetState(1, true);
		this.setState(0);
	}


	/**
	 * Builds a pooled map of the current raw field values, inherited ones included, under nine
	 * attribute names; setAttrs reads the same names but expects MdObjectAttribute wrappers as
	 * values.
	 */
	public Map getAttrs()
	{
		Map map = MapPool.instance().getMap();
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("ServiceName", this.ServiceName);
		map.put("Type", this.Type);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		return map;
	}


	/**
	 * Each key is optional: a missing key leaves its field untouched, and a present one passes
	 * both the value and the state to the two-argument setter. For ServiceName and Type, that
	 * means only a state with bit 1 set marks the object as changed.
	 */
	public void setAttrs(Map attrs)
	{
		MdObjectAttribute mdObjAttr;

		mdObjAttr = (MdObjectAttribute) attrs.get( "Name" );
		if(mdObjAttr != null)
			setName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String Name = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "Desc" );
		if(mdObjAttr != null)
			setDesc(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String Desc = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "Id" );
		if(mdObjAttr != null)
			setId(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String Id = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "MetadataCreated" );
		if(mdObjAttr != null)
			setMetadataCreated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String MetadataCreated = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "MetadataUpdated" );
		if(mdObjAttr != null)
			setMetadataUpdated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String MetadataUpdated = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "ServiceName" );
		if(mdObjAttr != null)
			setServiceName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String ServiceName = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "Type" );
		if(mdObjAttr != null)
			setType(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String Type = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "LockedBy" );
		if(mdObjAttr != null)
			setLockedBy(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String LockedBy = null;
		mdObjAttr = (MdObjectAttribute) attrs.get( "ChangeState" );
		if(mdObjAttr != null)
			setChangeState(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		String ChangeState = null;
	}


	/**
	 * Boxes each attribute's state through Converter.toInteger under the same keys as getAttrs; Id
	 * always reports 2, whatever state is stored.
	 */
	public Map getAttrsStates()
	{
		Map map = MapPool.instance().getMap();
		map.put("Name", (Converter.toInteger( this.m_strNameState)));
		map.put("Desc", (Converter.toInteger( this.m_strDescState)));
		map.put("Id", (Converter.toInteger( 2)));
		map.put("MetadataCreated", (Converter.toInteger( this.m_strMetadataCreatedState)));
		map.put("MetadataUpdated", (Converter.toInteger( this.m_strMetadataUpdatedState)));
		map.put("ServiceName", (Converter.toInteger( this.ServiceNameState)));
		map.put("Type", (Converter.toInteger( this.TypeState)));
		map.put("LockedBy", (Converter.toInteger( this.LockedByState)));
		map.put("ChangeState", (Converter.toInteger( this.ChangeStateState)));
		return map;
	}


	/**
	 * Puts the association fields in as they are, without fetching, so values may be null. Three
	 * keys are singular ("NamedComponent", "UsingPrototype", "PrimaryPropertyGroup"), and these
	 * are the exact spellings the two dispatch methods below accept.
	 */
	public Map getAssocs()
	{
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("NamedComponent", NamedComponents);
		map.put("NamingServices", NamingServices);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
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
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}


	/**
	 * Routes a list to its setter by the list's own association name. An unknown name only prints
	 * an error and changes nothing, and a null name throws NullPointerException from equals.
	 */
	public void setMdObjectAssociation(AssociationList assocList)
	{
		String Name = assocList.getAssociationName();
		if(Name.equals("Changes"))
			this.setChanges(assocList);
		else if(Name.equals("Keywords"))
			this.setKeywords(assocList);
		else if(Name.equals("NamedComponent"))
			this.setNamedComponents(assocList);
		else if(Name.equals("NamingServices"))
			this.setNamingServices(assocList);
		else if(Name.equals("Notes"))
			this.setNotes(assocList);
		else if(Name.equals("TargetTransformations"))
			this.setTargetTransformations(assocList);
		else if(Name.equals("UsingPrototype"))
			this.setUsingPrototypes(assocList);
		else if(Name.equals("AccessControls"))
			this.setAccessControls(assocList);
		else if(Name.equals("Documents"))
			this.setDocuments(assocList);
		else if(Name.equals("Extensions"))
			this.setExtensions(assocList);
		else if(Name.equals("ExternalIdentities"))
			this.setExternalIdentities(assocList);
		else if(Name.equals("Groups"))
			this.setGroups(assocList);
		else if(Name.equals("Implementors"))
			this.setImplementors(assocList);
		else if(Name.equals("LocalizedAttributes"))
			this.setLocalizedAttributes(assocList);
		else if(Name.equals("PrimaryPropertyGroup"))
			this.setPrimaryPropertyGroups(assocList);
		else if(Name.equals("Properties"))
			this.setProperties(assocList);
		else if(Name.equals("PropertySets"))
			this.setPropertySets(assocList);
		else if(Name.equals("ResponsibleParties"))
			this.setResponsibleParties(assocList);
		else if(Name.equals("SourceTransformations"))
			this.setSourceTransformations(assocList);
		else if(Name.equals("SpecSourceTransformations"))
			this.setSpecSourceTransformations(assocList);
		else if(Name.equals("SpecTargetTransformations"))
			this.setSpecTargetTransformations(assocList);
		else if(Name.equals("Timestamps"))
			this.setTimestamps(assocList);
		else if(Name.equals("Trees"))
			this.setTrees(assocList);
		else if(Name.equals("UsedByPrototypes"))
			this.setUsedByPrototypes(assocList);
		else if(Name.equals("Variables"))
			this.setVariables(assocList);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + Name);
	}


	/**
	 * Uses the boolean getters with false. For this class's two lists, that never calls
	 * getAssociatedObjects and only creates an empty list when the field is null. An unknown name
	 * prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String Name)
		throws MdException
	{
		AssociationList assocList = null;
		if(Name.equals("Changes"))
			assocList = this.getChanges(false);
		else if(Name.equals("Keywords"))
			assocList = this.getKeywords(false);
		else if(Name.equals("NamedComponent"))
			assocList = this.getNamedComponents(false);
		else if(Name.equals("NamingServices"))
			assocList = this.getNamingServices(false);
		else if(Name.equals("Notes"))
			assocList = this.getNotes(false);
		else if(Name.equals("TargetTransformations"))
			assocList = this.getTargetTransformations(false);
		else if(Name.equals("UsingPrototype"))
			assocList = this.getUsingPrototypes(false);
		else if(Name.equals("AccessControls"))
			assocList = this.getAccessControls(false);
		else if(Name.equals("Documents"))
			assocList = this.getDocuments(false);
		else if(Name.equals("Extensions"))
			assocList = this.getExtensions(false);
		else if(Name.equals("ExternalIdentities"))
			assocList = this.getExternalIdentities(false);
		else if(Name.equals("Groups"))
			assocList = this.getGroups(false);
		else if(Name.equals("Implementors"))
			assocList = this.getImplementors(false);
		else if(Name.equals("LocalizedAttributes"))
			assocList = this.getLocalizedAttributes(false);
		else if(Name.equals("PrimaryPropertyGroup"))
			assocList = this.getPrimaryPropertyGroups(false);
		else if(Name.equals("Properties"))
			assocList = this.getProperties(false);
		else if(Name.equals("PropertySets"))
			assocList = this.getPropertySets(false);
		else if(Name.equals("ResponsibleParties"))
			assocList = this.getResponsibleParties(false);
		else if(Name.equals("SourceTransformations"))
			assocList = this.getSourceTransformations(false);
		else if(Name.equals("SpecSourceTransformations"))
			assocList = this.getSpecSourceTransformations(false);
		else if(Name.equals("SpecTargetTransformations"))
			assocList = this.getSpecTargetTransformations(false);
		else if(Name.equals("Timestamps"))
			assocList = this.getTimestamps(false);
		else if(Name.equals("Trees"))
			assocList = this.getTrees(false);
		else if(Name.equals("UsedByPrototypes"))
			assocList = this.getUsedByPrototypes(false);
		else if(Name.equals("Variables"))
			assocList = this.getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: " + Name);
		return assocList;
	}


	/**
	 * Carries the same lists as getAssocs, but the keys use the field-style spellings
	 * "NamedComponents", "UsingPrototypes" and "PrimaryPropertyGroups", which differ from the
	 * names the dispatch methods accept for those three.
	 */
	public Map getAssocsWA()
	{
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("NamedComponents", NamedComponents);
		map.put("NamingServices", NamingServices);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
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
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}


	public String getServiceName()
	{
		return this.ServiceName;
	}


	public int getServiceNameState()
	{
		return this.ServiceNameState;
	}


	public int getServiceNameMaxLength()
	{
		return ServiceNameMaxLength;
	}


	public String getType()
	{
		return this.Type;
	}


	public int getTypeState()
	{
		return this.TypeState;
	}


	public int getTypeMaxLength()
	{
		return TypeMaxLength;
	}


	/**
	 * The first call fetches the list from the server. Later calls reuse the cached list unless it
	 * reports isGoToServerForAssoc, in which case the fresh result is merged into it.
	 */
	public AssociationList getNamedComponents()
		throws MdException
	{
		if(NamedComponents == null)
		{
			NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		}
		else if(NamedComponents.isGoToServerForAssoc())
		{
			// merge the server's list into the local one, keeping local deletions
			AssociationList tmpAssn = NamedComponents;
			// The field briefly holds the server result while tmpAssn keeps the local list that
			// the merge writes into.
			NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
			// Walking backwards and inserting at index 0 keeps server order at the front. Example:
			// server [A,B], local [B,C]; ii=1 moves B to the front giving [B,C], then ii=0 inserts
			// A, giving [A,B,C]. Local-only items end up after the server items.
			for(int ii=NamedComponents.size()-1;ii>=0;ii--)
			{
				CMetadata temp = (CMetadata) NamedComponents.get(ii);
				if(tmpAssn.contains(temp))
				{
					tmpAssn.removeElement(temp, false);
					tmpAssn.insertElementAt(temp, 0, false);
				}
				else
				{
					// A server item whose FQID is in the local deleted-items list is skipped, so
					// it is not restored.
					if(tmpAssn.getDeletedItems() != null && tmpAssn.getDeletedItems().contains(temp.getFQID()))
						continue;
					tmpAssn.insertElementAt(temp, 0, false);
				}
			}
			// The merged local list object, not the server's list, becomes the field, so any
			// holder of the old reference sees the merged contents.
			NamedComponents = tmpAssn;
			NamedComponents.resetState(32);
		}
		// A list that has no association type gets the same type, predecessor flag, parent and
		// properties string it is fetched with.
		if(NamedComponents.getAssociationType() == null)
		{
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		return NamedComponents;
	}


	/**
	 * Fetches and merges exactly as getNamedComponents does, then returns only the first element.
	 */
	public DeployedComponent getNamedComponent()
		throws MdException
	{
		if(NamedComponents == null)
		{
			NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		}
		else if(NamedComponents.isGoToServerForAssoc())
		{
			AssociationList tmpAssn = NamedComponents;
			NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
			for(int ii=NamedComponents.size()-1;ii>=0;ii--)
			{
				CMetadata temp = (CMetadata) NamedComponents.get(ii);
				if(tmpAssn.contains(temp))
				{
					tmpAssn.removeElement(temp, false);
					tmpAssn.insertElementAt(temp, 0, false);
				}
				else
				{
					if(tmpAssn.getDeletedItems() != null && tmpAssn.getDeletedItems().contains(temp.getFQID()))
						continue;
					tmpAssn.insertElementAt(temp, 0, false);
				}
			}
			NamedComponents = tmpAssn;
			NamedComponents.resetState(32);
		}
		if(NamedComponents != null && NamedComponents.getAssociationType() == null)
		{
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		// An empty list yields null instead of an index error.
		if(NamedComponents.size() == 0)
			return null;
		// The first element is cast to DeployedComponent, so any other type there throws
		// ClassCastException.
		DeployedComponent temp = (DeployedComponent) NamedComponents.get(0);
		return temp;
	}


	/**
	 * Same lazy-fetch and merge sequence as getNamedComponents, using this association's own type
	 * name and properties string.
	 */
	public AssociationList getNamingServices()
		throws MdException
	{
		if(NamingServices == null)
		{
			NamingServices = getAssociatedObjects("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
		}
		else if(NamingServices.isGoToServerForAssoc())
		{
			AssociationList tmpAssn = NamingServices;
			NamingServices = getAssociatedObjects("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
			for(int ii=NamingServices.size()-1;ii>=0;ii--)
			{
				CMetadata temp = (CMetadata) NamingServices.get(ii);
				if(tmpAssn.contains(temp))
				{
					tmpAssn.removeElement(temp, false);
					tmpAssn.insertElementAt(temp, 0, false);
				}
				else
				{
					if(tmpAssn.getDeletedItems() != null && tmpAssn.getDeletedItems().contains(temp.getFQID()))
						continue;
					tmpAssn.insertElementAt(temp, 0, false);
				}
			}
			NamingServices = tmpAssn;
			NamingServices.resetState(32);
		}
		if(NamingServices != null && NamingServices.getAssociationType() == null)
		{
			NamingServices.setAssociationType("NamingServices-NamedServices");
			NamingServices.setIsPredAssoc(true);
			NamingServices.setParent(this);
			NamingServices.setProperties("0*0*00");
		}
		return NamingServices;
	}


	/**
	 * With true, the list is always re-fetched and replaces the field, so local contents not yet
	 * saved are dropped without any merge. With false, no fetch happens and an empty list is
	 * created only when the field is null.
	 */
	public AssociationList getNamedComponents(boolean togetherModel)
		throws MdException
	{
		if(togetherModel)
		{
			NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		}
		else
		{
			if(NamedComponents == null)
			{
				NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
			}
		}
		if(NamedComponents != null && NamedComponents.getAssociationType() == null)
		{
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
		}
		return NamedComponents;
	}


	/**
	 * Same two modes as getNamedComponents(boolean), applied to the NamingServices field and its
	 * association settings.
	 */
	public AssociationList getNamingServices(boolean togetherModel)
		throws MdException
	{
		if(togetherModel)
		{
			NamingServices = getAssociatedObjects("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
		}
		else
		{
			if(NamingServices == null)
			{
				NamingServices = new AssociationList("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
			}
		}
		if(NamingServices != null && NamingServices.getAssociationType() == null)
		{
			NamingServices.setAssociationType("NamingServices-NamedServices");
			NamingServices.setIsPredAssoc(true);
			NamingServices.setParent(this);
			NamingServices.setProperties("0*0*00");
		}
		return NamingServices;
	}


	/**
	 * Always records attribute state 1, sets the object's state to 1 and adds the object to the
	 * change list.
	 */
	public void setServiceName(String name)
	{
		this.ServiceName = name;
		setServiceNameState(1);
		this.setState(1);
		addElementToChangeList(this);
	}


	/**
	 * The value and state are always stored, but the object is marked only when bit 1 is set. For
	 * example, state 2 gives 2 & 1 = 0, so the object is not marked, while state 3 gives 1, so it
	 * is.
	 */
	public void setServiceName(String name, int state)
	{
		this.ServiceName = name;
		setServiceNameState(state);
		if((state & 1) > 0)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
	}


	public void setServiceNameState(int state)
	{
		this.ServiceNameState = state;
	}


	/**
	 * Same unconditional marking as setServiceName(String), applied to Type.
	 */
	public void setType(String name)
	{
		this.Type = name;
		setTypeState(1);
		this.setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Same bit-1 rule as setServiceName(String, int): state 3 marks the object, state 2 does not.
	 */
	public void setType(String name, int state)
	{
		this.Type = name;
		setTypeState(state);
		if((state & 1) > 0)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
	}


	public void setTypeState(int state)
	{
		this.TypeState = state;
	}


	/**
	 * Type settings and updateOppositeSideAssn are applied only to a list that arrives without an
	 * association type; a list that already has one is stored unchanged.
	 */
	public void setNamedComponents(AssociationList assocList)
	{
		this.NamedComponents = assocList;
		if(NamedComponents != null)
		{
			if(NamedComponents.getAssociationType() == null)
			{
				NamedComponents.setAssociationType("NamedComponent-ServiceNames");
				NamedComponents.setIsPredAssoc(true);
				NamedComponents.setParent(this);
				NamedComponents.setProperties("110*10");
				NamedComponents.updateOppositeSideAssn();
			}
			// The object is marked only when the list state is nonzero with bit 1 clear. For
			// example, state 2 marks it, while states 0, 1 and 3 do not.
			if((NamedComponents.getState() & 1) <= 0 && NamedComponents.getState() != 0)
			{
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * The object is marked whenever state is not 1, including 0 and a null list. The list's state
	 * is then overwritten with state, after the marking decision.
	 */
	public void setNamedComponents(AssociationList assocList, int state)
	{
		this.NamedComponents = assocList;
		if(NamedComponents != null && NamedComponents.getAssociationType() == null)
		{
			NamedComponents.setAssociationType("NamedComponent-ServiceNames");
			NamedComponents.setIsPredAssoc(true);
			NamedComponents.setParent(this);
			NamedComponents.setProperties("110*10");
			NamedComponents.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
		if(NamedComponents != null)
			NamedComponents.setState(state);
	}


	/**
	 * Creates the list if needed. When the list holds exactly one element, that element is removed
	 * so set places the new object at index 0. The opposite side is then updated and the object
	 * marked.
	 */
	public void setNamedComponent(DeployedComponent assocObj)
	{
		if(NamedComponents == null)
			NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
		if(NamedComponents.size() == 1)
		{
			NamedComponents.removeElementAt(0);
		}
		NamedComponents.set(0, assocObj);
		NamedComponents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Mirrors setNamedComponents(AssociationList) for NamingServices, with the same type filling
	 * and the same nonzero, bit-1-clear marking rule.
	 */
	public void setNamingServices(AssociationList assocList)
	{
		this.NamingServices = assocList;
		if(NamingServices != null)
		{
			if(NamingServices.getAssociationType() == null)
			{
				NamingServices.setAssociationType("NamingServices-NamedServices");
				NamingServices.setIsPredAssoc(true);
				NamingServices.setParent(this);
				NamingServices.setProperties("0*0*00");
				NamingServices.updateOppositeSideAssn();
			}
			if((NamingServices.getState() & 1) <= 0 && NamingServices.getState() != 0)
			{
				this.setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Mirrors setNamedComponents(AssociationList, int): the object is marked whenever state is not
	 * 1, then the list takes the given state.
	 */
	public void setNamingServices(AssociationList assocList, int state)
	{
		this.NamingServices = assocList;
		if(NamingServices != null && NamingServices.getAssociationType() == null)
		{
			NamingServices.setAssociationType("NamingServices-NamedServices");
			NamingServices.setIsPredAssoc(true);
			NamingServices.setParent(this);
			NamingServices.setProperties("0*0*00");
			NamingServices.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			this.setState(1);
			addElementToChangeList(this);
		}
		if(NamingServices != null)
			NamingServices.setState(state);
	}


}
