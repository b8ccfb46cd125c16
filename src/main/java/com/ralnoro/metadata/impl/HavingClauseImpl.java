package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.HavingClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class HavingClauseImpl extends QueryClauseImpl implements HavingClause
{
	//variable to hold a list of objects associated with this object for the  OwningSelects association
	protected AssociationList OwningSelects = null;

	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		// OwningSelects is listed as required and as a predecessor association, so a having clause
		// is expected to belong to a select.
		requiredObjects.add("OwningSelects");
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
		predObjects.add("OwningSelects");
	}





	/**
	* Resets all the states
	*/
    public void resetStates()
	{
		super.resetStates();
		// The association is reset only if it was ever loaded or set; a null list stays null.
		if(OwningSelects != null)
			 OwningSelects.resetState(1, true);
		// This object's own state is cleared after its superclass and the association have been
		// reset.
		setState(0);
	}

    /**
	 * Gets all attributes values as a Map
	 * @return Map containing values of all attributes of this object
	 */
	public Map getAttrs()
	{
		MapPool.instance();
		// The map is taken from a shared pool, not created here.
		Map v =  MapPool.getMap();
        v.put("Name", m_strName);
        v.put("Desc", m_strDesc);
        v.put("Id", m_strFQID);
        v.put("MetadataCreated", m_strMetadataCreated);
        v.put("MetadataUpdated", m_strMetadataUpdated);
		v.put("LockedBy",LockedBy);
		v.put("ChangeState",ChangeState);
		return v;
	}

	/**
	 * Sets all attributes values of this object by using a Map
	 * @param v Map containing values of all attributes of this object
	 */
	public void setAttrs(Map v)
	{

 		// Attributes missing from the map are left unchanged; only the keys present are applied,
 		// each with its own state.
 		MdObjectAttribute myAttr0 = (MdObjectAttribute)v.get("Name");
		if(myAttr0 != null)
           	setName(myAttr0.getAttributeValue(),myAttr0.getAttributeState());
			myAttr0 = null;
 		MdObjectAttribute myAttr1 = (MdObjectAttribute)v.get("Desc");
		if(myAttr1 != null)
           	setDesc(myAttr1.getAttributeValue(),myAttr1.getAttributeState());
			myAttr1 = null;
 		MdObjectAttribute myAttr2 = (MdObjectAttribute)v.get("Id");
		if(myAttr2 != null)
           	setId(myAttr2.getAttributeValue(),myAttr2.getAttributeState());
			myAttr2 = null;
 		MdObjectAttribute myAttr3 = (MdObjectAttribute)v.get("MetadataCreated");
		if(myAttr3 != null)
           	setMetadataCreated(myAttr3.getAttributeValue(),myAttr3.getAttributeState());
			myAttr3 = null;
 		MdObjectAttribute myAttr4 = (MdObjectAttribute)v.get("MetadataUpdated");
		if(myAttr4 != null)
           	setMetadataUpdated(myAttr4.getAttributeValue(),myAttr4.getAttributeState());
			myAttr4 = null;
 		MdObjectAttribute myAttr5 = (MdObjectAttribute)v.get("LockedBy");
		if(myAttr5 != null)
           	setLockedBy(myAttr5.getAttributeValue(),myAttr5.getAttributeState());
			myAttr5 = null;
 		MdObjectAttribute myAttr6 = (MdObjectAttribute)v.get("ChangeState");
		if(myAttr6 != null)
           	setChangeState(myAttr6.getAttributeValue(),myAttr6.getAttributeState());
			myAttr6 = null;
	}

	/**
	 * Gets the object states for all attributes as a Map
	 * @return Map containing states of all attributes of this object
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map v =  MapPool.getMap();
        v.put("Name", Converter.toInteger(m_strNameState));
        v.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is always reported as 2, whatever state was given to setId.
        v.put("Id", Converter.toInteger(2));
        v.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        v.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		v.put("LockedBy",Converter.toInteger(LockedByState));
		v.put("ChangeState",Converter.toInteger(ChangeStateState));
		return v;
	}

	/**
	 * Gets all associations values as a Map
	 * @return Map containing values of all associations of this object
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map v =  MapPool.getMap();
		v.put("Changes",Changes);
		v.put("Columns",Columns);
		v.put("Keywords",Keywords);
		v.put("Notes",Notes);
		// The map keys here use the singular association names ("OwningSelect", "SourceCode",
		// "UsingPrototype", "PrimaryPropertyGroup"), matching setMdObjectAssociation and
		// getMdObjectAssociation; getAssocsWA uses the plural field names instead.
		v.put("OwningSelect",OwningSelects);
		v.put("SourceCode",SourceCodes);
		v.put("TargetTransformations",TargetTransformations);
		v.put("UsingPrototype",UsingPrototypes);
		v.put("AccessControls",AccessControls);
		v.put("Documents",Documents);
		v.put("Extensions",Extensions);
		v.put("ExternalIdentities",ExternalIdentities);
		v.put("Groups",Groups);
		v.put("Implementors",Implementors);
		v.put("LocalizedAttributes",LocalizedAttributes);
		v.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		v.put("Properties",Properties);
		v.put("PropertySets",PropertySets);
		v.put("ResponsibleParties",ResponsibleParties);
		v.put("SourceTransformations",SourceTransformations);
		v.put("SpecSourceTransformations",SpecSourceTransformations);
		v.put("SpecTargetTransformations",SpecTargetTransformations);
		v.put("Timestamps",Timestamps);
		v.put("Trees",Trees);
		v.put("UsedByPrototypes",UsedByPrototypes);
		v.put("Variables",Variables);
		return v;
	}


	public void setMdObjectAssociation(AssociationList ass)
	{
		String assocName = ass.getAssociationName();
		// An unknown name is only printed as an error and the list is dropped; no exception is
		// thrown.
		if(assocName.equals("Changes"))
			setChanges(ass);
		else if(assocName.equals("Columns"))
			setColumns(ass);
		else if(assocName.equals("Keywords"))
			setKeywords(ass);
		else if(assocName.equals("Notes"))
			setNotes(ass);
		else if(assocName.equals("OwningSelect"))
			setOwningSelects(ass);
		else if(assocName.equals("SourceCode"))
			setSourceCodes(ass);
		else if(assocName.equals("TargetTransformations"))
			setTargetTransformations(ass);
		else if(assocName.equals("UsingPrototype"))
			setUsingPrototypes(ass);
		else if(assocName.equals("AccessControls"))
			setAccessControls(ass);
		else if(assocName.equals("Documents"))
			setDocuments(ass);
		else if(assocName.equals("Extensions"))
			setExtensions(ass);
		else if(assocName.equals("ExternalIdentities"))
			setExternalIdentities(ass);
		else if(assocName.equals("Groups"))
			setGroups(ass);
		else if(assocName.equals("Implementors"))
			setImplementors(ass);
		else if(assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(ass);
		else if(assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(ass);
		else if(assocName.equals("Properties"))
			setProperties(ass);
		else if(assocName.equals("PropertySets"))
			setPropertySets(ass);
		else if(assocName.equals("ResponsibleParties"))
			setResponsibleParties(ass);
		else if(assocName.equals("SourceTransformations"))
			setSourceTransformations(ass);
		else if(assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(ass);
		else if(assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(ass);
		else if(assocName.equals("Timestamps"))
			setTimestamps(ass);
		else if(assocName.equals("Trees"))
			setTrees(ass);
		else if(assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(ass);
		else if(assocName.equals("Variables"))
			setVariables(ass);
		else
		Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
	}

	public AssociationList getMdObjectAssociation(String assocName)
		throws MdException
	{
		AssociationList ass = null;
		// Every branch passes false, so this lookup only returns the cached list or a new empty
		// one and never calls the server.
		if(assocName.equals("Changes"))
			ass = getChanges(false);
		else if(assocName.equals("Columns"))
			ass = getColumns(false);
		else if(assocName.equals("Keywords"))
			ass = getKeywords(false);
		else if(assocName.equals("Notes"))
			ass = getNotes(false);
		else if(assocName.equals("OwningSelect"))
			ass = getOwningSelects(false);
		else if(assocName.equals("SourceCode"))
			ass = getSourceCodes(false);
		else if(assocName.equals("TargetTransformations"))
			ass = getTargetTransformations(false);
		else if(assocName.equals("UsingPrototype"))
			ass = getUsingPrototypes(false);
		else if(assocName.equals("AccessControls"))
			ass = getAccessControls(false);
		else if(assocName.equals("Documents"))
			ass = getDocuments(false);
		else if(assocName.equals("Extensions"))
			ass = getExtensions(false);
		else if(assocName.equals("ExternalIdentities"))
			ass = getExternalIdentities(false);
		else if(assocName.equals("Groups"))
			ass = getGroups(false);
		else if(assocName.equals("Implementors"))
			ass = getImplementors(false);
		else if(assocName.equals("LocalizedAttributes"))
			ass = getLocalizedAttributes(false);
		else if(assocName.equals("PrimaryPropertyGroup"))
			ass = getPrimaryPropertyGroups(false);
		else if(assocName.equals("Properties"))
			ass = getProperties(false);
		else if(assocName.equals("PropertySets"))
			ass = getPropertySets(false);
		else if(assocName.equals("ResponsibleParties"))
			ass = getResponsibleParties(false);
		else if(assocName.equals("SourceTransformations"))
			ass = getSourceTransformations(false);
		else if(assocName.equals("SpecSourceTransformations"))
			ass = getSpecSourceTransformations(false);
		else if(assocName.equals("SpecTargetTransformations"))
			ass = getSpecTargetTransformations(false);
		else if(assocName.equals("Timestamps"))
			ass = getTimestamps(false);
		else if(assocName.equals("Trees"))
			ass = getTrees(false);
		else if(assocName.equals("UsedByPrototypes"))
			ass = getUsedByPrototypes(false);
		else if(assocName.equals("Variables"))
			ass = getVariables(false);
		else
			Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
	return ass;
}
	/**
	 * Gets all associations values as a Map
	 * @return Map containing values of all associations of this object
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map v =  MapPool.getMap();
		v.put("Changes",Changes);
		v.put("Columns",Columns);
		v.put("Keywords",Keywords);
		v.put("Notes",Notes);
		// Keys in this map are the plural field names, so it cannot be passed to the name dispatch
		// in setMdObjectAssociation, which expects singular names.
		v.put("OwningSelects",OwningSelects);
		v.put("SourceCodes",SourceCodes);
		v.put("TargetTransformations",TargetTransformations);
		v.put("UsingPrototypes",UsingPrototypes);
		v.put("AccessControls",AccessControls);
		v.put("Documents",Documents);
		v.put("Extensions",Extensions);
		v.put("ExternalIdentities",ExternalIdentities);
		v.put("Groups",Groups);
		v.put("Implementors",Implementors);
		v.put("LocalizedAttributes",LocalizedAttributes);
		v.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		v.put("Properties",Properties);
		v.put("PropertySets",PropertySets);
		v.put("ResponsibleParties",ResponsibleParties);
		v.put("SourceTransformations",SourceTransformations);
		v.put("SpecSourceTransformations",SpecSourceTransformations);
		v.put("SpecTargetTransformations",SpecTargetTransformations);
		v.put("Timestamps",Timestamps);
		v.put("Trees",Trees);
		v.put("UsedByPrototypes",UsedByPrototypes);
		v.put("Variables",Variables);
		return v;
	}


		/**
	 * Gets the "OwningSelect" AssociationList object.  A call to this method
	 * will retrieve the "OwningSelect" associations from the repository
	 *
	 * @return the "OwningSelect" associations
	 */
	public AssociationList getOwningSelects() throws MdException
	{
		if (OwningSelects == null) {
			//there is no some cached, retrieve for the first time from the server
			OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect",true,"110110",this);
		} else {
			//retrieve from the server and sync it with the one we've cached
			if(OwningSelects.isGoToServerForAssoc())
			{
				// Keeps the cached list before the field is overwritten by the server result; the
				// merge below puts server objects into this cached list.
				AssociationList newAsso = OwningSelects;
		OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect",true,"110110",this);
		    // Walks the fresh server list from last to first and inserts each match at index 0, so
		    // the merged cached list ends up in the server's order; e.g. server [A,B] with cache
		    // [B,C] gives [A,B,C].
		    for (int i = OwningSelects.size() - 1; i >= 0; i--) {
					CMetadata obj = (CMetadata)OwningSelects.get(i);
			// An object already in the cache is moved to the front instead of being added again,
			// so a reread never duplicates it; cached objects the server no longer returns stay at
			// the end.
			if (newAsso.contains(obj)) {
			    newAsso.removeElement(obj, false);
			    newAsso.insertElementAt(obj, 0, false);
			} else {
			    // don't insert this element if it is in the deleted list
			    // of this cached association
			    if (newAsso.getDeletedItems() == null ||
							newAsso.getDeletedItems().contains(obj.getFQID()) == false)
			    {
								// insert the element at the very beginning
								newAsso.insertElementAt(obj, 0, false);
			    }
		    	}
		    }
		    // The merged list replaces the reread one, so pending local changes and the
		    // deleted-items list held by the cached list survive the server call.
		    OwningSelects = newAsso;
		    // Resets the merged list's state with flag 32, since its contents were just synced
		    // with the server.
		    OwningSelects.resetState(32);
		    }
		}

		//make sure that it's always owner to its guts, let's update its assoc
		//attributes if it is possible.
		if (OwningSelects.getAssociationType() == null) {
	    OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
	    OwningSelects.setIsPredAssoc(true);
	    OwningSelects.setParent(this);
	    OwningSelects.setProperties("110110");
		}

		return OwningSelects;

	}

	/**
	 * Get the "OwningSelect" AssociationList object's first element.  A call to
	 * this method will retrieve the "OwningSelect" associations from the repository
	 *
	 */
	public Select getOwningSelect()
		throws MdException
	{
       if (this.OwningSelects == null) {
      	//there is no some cached, retrieve for the first time
	   	OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect",
		  	                                   "OwningSelect",true,"110110",this);
      } else {
	  	//retrieve from the server and sync it with the one we've cached
	    if(OwningSelects.isGoToServerForAssoc()) {
			AssociationList newAsso = OwningSelects;
	  	    OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect",
		    	                                   "OwningSelect",true,"110110",this);
	    	// Same reverse-order merge as getOwningSelects(): server objects end up first in
	    	// server order, cached-only objects follow, and items on the cached deleted list are
	    	// not brought back.
	    	for (int i = OwningSelects.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)OwningSelects.get(i);
		if (newAsso.contains(obj)) {
			newAsso.removeElement(obj, false);
			// insert the element at the very beginning
			newAsso.insertElementAt(obj, 0, false);
		} else {
			// don't insert this element if it is in the deleted list
			// of this cached association
			if (newAsso.getDeletedItems() == null ||
				newAsso.getDeletedItems().contains(obj.getFQID()) == false)
			{
				// insert the element at the very beginning
				newAsso.insertElementAt(obj, 0, false);
			}
		}
	    }
		OwningSelects = newAsso;
		OwningSelects.resetState(32);
	    }
      }

      if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
		//make sure that it's always own to its guts
	    OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
	    OwningSelects.setIsPredAssoc(true);
	    OwningSelects.setParent(this);
	    OwningSelects.setProperties("110110");
      }

      // Only the first element is treated as the owning select; an empty association gives null
      // rather than an exception.
      if (OwningSelects == null || OwningSelects.size() == 0)
		  return null;
      else
		  return (Select) OwningSelects.get(0);
  }

	/**
	 * Gets the "OwningSelect" AssociationList object.  If the "reread" flag is
	 * set to true, then a call to this method will retrieve the "OwningSelect"
	 * associations from the repository.  A value of false for this flag
	 * will return all cached associations regardless if the associations
	 * have been loaded earlier or not
	 *
	 * @param reread the flag to tell the reader that it should go to server to
	 * get the "OwningSelect" associations
	 * @return the "OwningSelect" associations
	 */
	public AssociationList getOwningSelects(boolean reread)
		throws MdException
	{
		// With reread false the server is never contacted; a list that was never loaded comes back
		// as a new empty local list, not as the stored associations.
		if (reread == true)
			OwningSelects= getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect",true,"110110",this);
		else if (OwningSelects == null) {
			// Builds the empty list with the same type and settings as a fetched one so later adds
			// are tied to this object.
			OwningSelects= new AssociationList("OwningSelect-HavingForSelect", "OwningSelect",true,"110110",this);
		}

		if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
	    //make sure that it's own by someone
	    OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
	    OwningSelects.setIsPredAssoc(true);
	    OwningSelects.setParent(this);
	    OwningSelects.setProperties("110110");
		}

		return OwningSelects;

	}

	/**
	 * Sets the "OwningSelect" association and, if the association list has
	 * changed, marks this object as modified and adds it to the change list
	 */
	public void setOwningSelects(AssociationList ass)
	{
		OwningSelects = ass;

		if (OwningSelects != null) {
		     if (OwningSelects.getAssociationType() == null) {
			//make sure that it's always own by someone
		    OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent(this);
		    OwningSelects.setProperties("110110");
		    // Sets up the other side of the link only when the list had no type yet, so a list
		    // already set up is not synced a second time.
		    OwningSelects.updateOppositeSideAssn();
	            }
			//add this object to the change list
			if((OwningSelects.getState() & 1) <= 0 && OwningSelects.getState() != 0)
			{
				setState(1);
		addElementToChangeList(this);
	    }
		}
	}

	/**
	 * Sets the "OwningSelect" association with the specified state.
	 *
	 */
	public void setOwningSelects(AssociationList ass, int state)
	{
		OwningSelects = ass;
		if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
			//make sure that it's always own by someone
		    OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent(this);
		    OwningSelects.setProperties("110110");
		    OwningSelects.updateOppositeSideAssn();
	    }
	    // Any state other than 1 marks this object changed and queues it; a state of 1 only sets
	    // the list's state.
	    if (state != 1) {
			setState(1);
		    addElementToChangeList(this);
		}
	    if (OwningSelects != null)
			OwningSelects.setState(state);
    }


	public void setOwningSelect(Select obj)
	{
		//make sure that its' guts is stored
	    if (OwningSelects == null) {
		OwningSelects = new AssociationList("OwningSelect-HavingForSelect", "OwningSelect",true,"110110",this);
	    }
	    // Holds at most one select: a single existing entry is removed before the new one is
	    // written at index 0.
	    if (OwningSelects.size() == 1) {
		OwningSelects.removeElementAt(0);
	    }
		// Writes at index 0 after any single entry was removed, so the list holds only the new
		// select; the association is then synced to the other side and this object is queued as
		// changed.
		OwningSelects.set(0, obj);
	    OwningSelects.updateOppositeSideAssn();
	    setState(1);
	    addElementToChangeList(this);
	}


 }
