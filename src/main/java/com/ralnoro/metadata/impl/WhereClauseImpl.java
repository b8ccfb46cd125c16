/*
 * Holds a where clause's link to its owning select and exposes the clause's attributes and
 * associations to generic callers through name-keyed maps and name-dispatched getters and setters.
 * The owning-select list is loaded lazily from the server by getAssociatedObjects. When the list
 * is flagged to go back to the server, the fresh result is merged into the existing local list.
 * Each setter stamps missing association metadata onto the list. Setters flag the object as
 * changed with state 1 and register it through addElementToChangeList. Most other associations
 * come from the parent class and are only routed here by name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WhereClause;

import java.util.Map;

/**
 * Where Clause class.
 */
public class WhereClauseImpl extends QueryClauseImpl implements WhereClause
{
	/**
	 * Lazily filled owning-select association; it stays null until one of the getters or setters
	 * below assigns it, and all of them share this one list.
	 */
	protected AssociationList OwningSelects;
	
	/**
	 * Required Objects is a List of the Name of the required associations set
	 * in  OMI Model for this object.
	 * 
	 */
	public void initializeRequiredObjects()
	{
		// The parent runs first so that the inherited required names stay in the list alongside
		// the one added here.
		super.initializeRequiredObjects();
		
		// Uses the plural field-style name, which matches the keys of getAssocsWA rather than the
		// singular "OwningSelect" key of getAssocs.
		requiredObjects.add("OwningSelects");
		
	}
	
	/**
	 * Predefined Objects is a List of the Name of the predefined associations set
	 * in the OMI Model for this object.
	 * 
	 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
		
		predObjects.add("OwningSelects");
		
	}	
	
	public void resetStates()
	{
		super.resetStates();
		
		 // Only a list that has already been loaded is reset; a null list is skipped, so resetting
		 // never triggers a server fetch.
		 if (OwningSelects != null)
			 OwningSelects.resetState(1, true);
 
		 // The object's own state is cleared only after the parent and the owning-select list have
		 // been reset.
		 setState(0);
	}	
	
	public Map getAttrs()
	{
      MapPool.instance();
      // The map is taken from the shared pool rather than created here.
      Map attrs = MapPool.getMap();
      // The values are the raw field values, whereas setAttrs expects MdObjectAttribute wrappers
      // under the same seven keys, so this map's output cannot be passed straight back to
      // setAttrs.
      attrs.put("Name", m_strName);
      attrs.put("Desc", m_strDesc);
      attrs.put("Id", m_strFQID);
      attrs.put("MetadataCreated", m_strMetadataCreated);
      attrs.put("MetadataUpdated", m_strMetadataUpdated);
      attrs.put("LockedBy", LockedBy);
      attrs.put("ChangeState", ChangeState);

      return attrs;
	}
	
	public void setAttrs(Map attrs)
	{
      // Each key is optional: an absent key leaves that attribute unchanged. A value of any other
      // type than MdObjectAttribute fails with a ClassCastException at the cast.
      MdObjectAttribute mdobj_attr = null;

      mdobj_attr = (MdObjectAttribute) attrs.get("Name");
      if (mdobj_attr != null)
      {
         // Passes both the value and its state to the two-argument setter, so the incoming state
         // is applied along with the value.
         setName(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("Desc");
      if (mdobj_attr != null)
      {
         setDesc(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("Id");
      if (mdobj_attr != null)
      {
         setId(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("MetadataCreated");
      if (mdobj_attr != null)
      {
         setMetadataCreated(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
      if (mdobj_attr != null)
      {
         setMetadataUpdated(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("LockedBy");
      if (mdobj_attr != null)
      {
         setLockedBy(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }

      mdobj_attr = (MdObjectAttribute) attrs.get("ChangeState");
      if (mdobj_attr != null)
      {
         setChangeState(mdobj_attr.getAttributeValue(), mdobj_attr.getAttributeState());
      }
	}
	
		public Map getAttrsStates()
	{
      MapPool.instance();
      Map attrsStates = MapPool.getMap();
      // Each state is boxed through Converter.toInteger, in the same key order as getAttrs.
      attrsStates.put("Name", Converter.toInteger(m_strNameState));
      attrsStates.put("Desc", Converter.toInteger(m_strDescState));
      // Unlike the other keys, Id reports the constant 2 instead of a stored state field.
      attrsStates.put("Id", Converter.toInteger(2));
      attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
      attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));

      return attrsStates;
	}
	
	public Map getAssocs()
	{
      MapPool.instance();
      Map assocs = MapPool.getMap();
      // Four keys here use singular names ("OwningSelect", "SourceCode", "UsingPrototype",
      // "PrimaryPropertyGroup"); these are the names the two dispatch methods below accept.
      assocs.put("Changes", Changes);
      assocs.put("Columns", Columns);
      assocs.put("Keywords", Keywords);
      assocs.put("Notes", Notes);
      assocs.put("OwningSelect", OwningSelects);
      assocs.put("SourceCode", SourceCodes);
      assocs.put("TargetTransformations", TargetTransformations);
      assocs.put("UsingPrototype", UsingPrototypes);
      assocs.put("AccessControls", AccessControls);
      assocs.put("Documents", Documents);
      assocs.put("Extensions", Extensions);
      assocs.put("ExternalIdentities", ExternalIdentities);
      assocs.put("Groups", Groups);
      assocs.put("Implementors", Implementors);
      assocs.put("LocalizedAttributes", LocalizedAttributes);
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
	
	public void setMdObjectAssociation(AssociationList assoc)
	{
    // A null association throws a NullPointerException here; a null name throws one at the first
    // equals call.
    String assocName = assoc.getAssociationName();
    if ( assocName.equals("Changes")) {
      setChanges(assoc);
     } else if ( assocName.equals("Columns")) {
      setColumns(assoc);
     } else if ( assocName.equals("Keywords")) {
      setKeywords(assoc);
     } else if ( assocName.equals("Notes")) {
      setNotes(assoc);
     } else if ( assocName.equals("OwningSelect")) {
      // Routed to the one-argument setter, so the object is marked changed only under that
      // setter's state rule.
      setOwningSelects(assoc);
     } else if ( assocName.equals("SourceCode")) {
      setSourceCodes(assoc);
     } else if ( assocName.equals("TargetTransformations")) {
      setTargetTransformations(assoc);
     } else if ( assocName.equals("UsingPrototype")) {
      setUsingPrototypes(assoc);
     } else if ( assocName.equals("AccessControls")) {
      setAccessControls(assoc);
     } else if ( assocName.equals("Documents")) {
      setDocuments(assoc);
     } else if ( assocName.equals("Extensions")) {
      setExtensions(assoc);
     } else if ( assocName.equals("ExternalIdentities")) {
      setExternalIdentities(assoc);
     } else if ( assocName.equals("Groups")) {
      setGroups(assoc);
     } else if ( assocName.equals("Implementors")) {
      setImplementors(assoc);
     } else if ( assocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assoc);
     } else if ( assocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(assoc);
     } else if ( assocName.equals("Properties")) {
      setProperties(assoc);
     } else if ( assocName.equals("PropertySets")) {
      setPropertySets(assoc);
     } else if ( assocName.equals("ResponsibleParties")) {
      setResponsibleParties(assoc);
     } else if ( assocName.equals("SourceTransformations")) {
      setSourceTransformations(assoc);
     } else if ( assocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assoc);
     } else if ( assocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assoc);
     } else if ( assocName.equals("Timestamps")) {
      setTimestamps(assoc);
     } else if ( assocName.equals("Trees")) {
      setTrees(assoc);
     } else if ( assocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assoc);
     } else if ( assocName.equals("Variables")) {
      setVariables(assoc);
    } else {
      // Unknown names are reported and ignored; no field changes and no exception is thrown.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
	}
	
	public AssociationList getMdObjectAssociation(String assocName)  throws MdException
	{
    if ( assocName.equals("Changes")) {
      // Every branch passes false, so none of these lookups goes to the server; for the owning
      // select, this creates an empty local list when none exists.
      return getChanges(false);
     } else if ( assocName.equals("Columns")) {
      return getColumns(false);
     } else if ( assocName.equals("Keywords")) {
      return getKeywords(false);
     } else if ( assocName.equals("Notes")) {
      return getNotes(false);
     } else if ( assocName.equals("OwningSelect")) {
      return getOwningSelects(false);
     } else if ( assocName.equals("SourceCode")) {
      return getSourceCodes(false);
     } else if ( assocName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
     } else if ( assocName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
     } else if ( assocName.equals("AccessControls")) {
      return getAccessControls(false);
     } else if ( assocName.equals("Documents")) {
      return getDocuments(false);
     } else if ( assocName.equals("Extensions")) {
      return getExtensions(false);
     } else if ( assocName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
     } else if ( assocName.equals("Groups")) {
      return getGroups(false);
     } else if ( assocName.equals("Implementors")) {
      return getImplementors(false);
     } else if ( assocName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
     } else if ( assocName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
     } else if ( assocName.equals("Properties")) {
      return getProperties(false);
     } else if ( assocName.equals("PropertySets")) {
      return getPropertySets(false);
     } else if ( assocName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
     } else if ( assocName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
     } else if ( assocName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
     } else if ( assocName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
     } else if ( assocName.equals("Timestamps")) {
      return getTimestamps(false);
     } else if ( assocName.equals("Trees")) {
      return getTrees(false);
     } else if ( assocName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
     } else if ( assocName.equals("Variables")) {
      return getVariables(false);
    } else {
      // Unknown names are reported and yield null, so callers must check the result.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
	}
	
	/**
	 * Has the same values as getAssocs but keyed by field-style plural names, which differ from
	 * getAssocs in four keys (OwningSelects, SourceCodes, UsingPrototypes, PrimaryPropertyGroups).
	 */
	public Map getAssocsWA()
	{
      MapPool.instance();
      Map assocs = MapPool.getMap();
      assocs.put("Changes", Changes);
      assocs.put("Columns", Columns);
      assocs.put("Keywords", Keywords);
      assocs.put("Notes", Notes);
      assocs.put("OwningSelects", OwningSelects);
      assocs.put("SourceCodes", SourceCodes);
      assocs.put("TargetTransformations", TargetTransformations);
      assocs.put("UsingPrototypes", UsingPrototypes);
      assocs.put("AccessControls", AccessControls);
      assocs.put("Documents", Documents);
      assocs.put("Extensions", Extensions);
      assocs.put("ExternalIdentities", ExternalIdentities);
      assocs.put("Groups", Groups);
      assocs.put("Implementors", Implementors);
      assocs.put("LocalizedAttributes", LocalizedAttributes);
      assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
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
	
		public AssociationList getOwningSelects() throws MdException
	{
	   // The first access fetches the list from the server. Later accesses reuse it unless the
	   // list itself asks to go back to the server.
	   if (OwningSelects == null)
         OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		   else if (OwningSelects.isGoToServerForAssoc() == true)
			{
				// The local list is kept because it may hold unsaved additions and the
				// deleted-item record that the merge consults.
				AssociationList oldList = OwningSelects;
				OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

				// Merge the server's list into the local one, skipping locally deleted items
				for (int i = OwningSelects.size()-1; i  >= 0; i--)
				{
					// The loop walks the server list from last to first and inserts each item at
					// index 0, so server items end up at the front in server order. For example,
					// with server [A,B] and local [B,C], i=1 moves B to the front, giving [B,C],
					// then i=0 inserts A, giving [A,B,C].
					CMetadata metadata = (CMetadata)OwningSelects.get(i);
					if (!oldList.contains(metadata))
					{
						// A server item whose FQID is in the local deleted-item record is not
						// brought back.
						if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(metadata.getFQID()))
							oldList.insertElementAt(metadata, 0, false);
					}
					else
					{
						oldList.removeElement(metadata, false);
						oldList.insertElementAt(metadata, 0, false);
					}
				}

				// The merged local list object replaces the freshly fetched one, so references
				// other code holds to it stay valid.
				OwningSelects = oldList;
				OwningSelects.resetState(32);
			}

			// A list without an association type gets the fixed type, predefined flag, this object
			// as parent and the properties string.
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}


	   return OwningSelects;
	}
	
			/**
			 * Loads the list exactly as getOwningSelects() does, then treats the association as
			 * single-valued.
			 */
			public Select getOwningSelect() throws MdException
	{
	   if (OwningSelects == null)
         OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		   else
			{
				if (OwningSelects.isGoToServerForAssoc() == true)
				{
					AssociationList oldList = OwningSelects;
					OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

					// Merge the server's list into the local one, skipping locally deleted items
					for (int i = OwningSelects.size()-1; i  >= 0; i--)
					{
						CMetadata metadata = (CMetadata)OwningSelects.get(i);
						if (oldList.contains(metadata) == false)
						{
							if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(metadata.getFQID()))
								oldList.insertElementAt(metadata, 0, false);
						}
						else
						{
							oldList.removeElement(metadata, false);
							oldList.insertElementAt(metadata, 0, false);
						}
					}

					OwningSelects = oldList;
					OwningSelects.resetState(32);
				}
			}

			if (OwningSelects != null)
			{
				if (OwningSelects.getAssociationType() == null)
				{
					OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
					OwningSelects.setIsPredAssoc(true);
					OwningSelects.setParent(this);
					OwningSelects.setProperties("110110");
				}
			}

	   // Returns null both when nothing could be loaded and when the list is empty; otherwise it
	   // returns the first element, cast to Select.
	   if (OwningSelects == null || OwningSelects.size() == 0)
			return null;
		 else
		   return (Select)OwningSelects.get(0);
	}
	
			/**
			 * When refresh is true, this always refetches and replaces the local list, dropping
			 * any unsaved local changes without the merge the no-argument getter performs. When it
			 * is false, this never contacts the server and only creates an empty local list if
			 * none exists.
			 */
			public AssociationList getOwningSelects(boolean refresh) throws MdException
	{
		if (refresh == true)
         OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
		else if (OwningSelects == null)
			OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}

	   return OwningSelects;
	}
	
		public void setOwningSelects(AssociationList assocList)
	{
      OwningSelects = assocList;
 	   // updateOppositeSideAssn runs only when the type was unset, that is, for a list not yet
 	   // stamped for this association.
 	   if (OwningSelects != null)
			 if (OwningSelects.getAssociationType() == null)
			 {
				 OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				 OwningSelects.setIsPredAssoc(true);
				 OwningSelects.setParent(this);
				 OwningSelects.setProperties("110110");
				 OwningSelects.updateOppositeSideAssn();
			 }

		 // The object is marked changed only when the list's state is nonzero and lacks bit 1. For
		 // example, state 2 gives 2&1 = 0, so the object is marked; states 1, 3 and 0 are not.
		 if (OwningSelects != null)
			 if ((OwningSelects.getState() & 1) <= 0  &&  OwningSelects.getState() != 0)
			 {
				 setState(1);
				 addElementToChangeList(this);
			 }
 	}
	
		public void setOwningSelects(AssociationList assocList, int state)
	{
      OwningSelects = assocList;
 	   if (OwningSelects != null)
			 if (OwningSelects.getAssociationType() == null)
			 {
				 OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
				 OwningSelects.setIsPredAssoc(true);
				 OwningSelects.setParent(this);
				 OwningSelects.setProperties("110110");
				 OwningSelects.updateOppositeSideAssn();
			 }

		 // Any state other than 1, including 0, marks this object changed. With state 1, only the
		 // list's state is set.
		 if (state != 1)
		 {
			 setState(1);
			 addElementToChangeList(this);
			 if (OwningSelects != null)
				 OwningSelects.setState(state);
		 }

		 // This runs in both cases, so the list always ends with the given state.
		 if (OwningSelects != null)
			 OwningSelects.setState(state);
	}
	
			public void setOwningSelect(Select oneItem)
	{
	   // Creates an empty local list without contacting the server, unlike getOwningSelect.
	   if (OwningSelects == null)
			 OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

	   // Keeps the association single-valued: an existing sole item is removed before the new one
	   // is placed at index 0.
	   if (OwningSelects.size() == 1)
			 OwningSelects.removeElementAt(0);

		 OwningSelects.set(0, oneItem);

		 OwningSelects.updateOppositeSideAssn();
		 // Always marks the object changed, with no state check, unlike setOwningSelects.
		 setState(1);
		 addElementToChangeList(this);
	}
	
}
