/*
 * Represents a metadata object that adds a "Use" text attribute and an "AccessControlItems"
 * association on top of AccessControlImpl. Generic callers read attributes, their state codes and
 * associations as maps drawn from MapPool, and write them back by name. Setters record state bits
 * and put the object on the change list when a change is flagged, and resetStates clears those
 * flags again. The AccessControlItems list is loaded lazily through getAssociatedObjects and
 * refreshed when the list reports isGoToServerForAssoc. The first time the list is seen, it is
 * tagged with its association type, predecessor flag, parent and property string.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControlTemplate;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class AccessControlTemplateImpl extends AccessControlImpl implements AccessControlTemplate
{

/**
 * Current value of the Use attribute; the constructor starts it as an empty string rather than
 * null.
 */
protected String Use;
/**
 * State bits for Use: the one-argument setter sets 1, and resetStates turns any nonzero value into
 * 2.
 */
protected int UseState;
/**
 * Limit of 40 reported by getUseMaxLength.
 */
protected final int UseMaxLength = 40;
/**
 * Stays null until a getter loads or creates the list or a setter assigns one; getAssocs and
 * getAssocsWA may therefore return a null value for this key.
 */
protected AssociationList AccessControlItems;

 public AccessControlTemplateImpl()
 {
   super();
   Use = "";
   // A zero state means Use was never touched, so resetStates leaves it at 0.
   UseState = 0;
 }
 public void initializeRequiredObjects()
 {
   super.initializeRequiredObjects();
 }
 public void initializePredObjects()
 {
  super.initializePredObjects();
  // Listing the association here matches the setIsPredAssoc(true) flag applied whenever the list
  // is tagged.
  predObjects.add("AccessControlItems");
 }
 public void resetStates()
 {
   super.resetStates();
   // Only touched states change: 1 becomes 2, while 0 stays 0.
   if (UseState != 0) setUseState(2);
   // Skipped when the list was never loaded or set.
   if (AccessControlItems != null) AccessControlItems.resetState(1, true);

   // Runs last, so the object's own state ends at 0 whatever super.resetStates left behind.
   setState(0);
 }
 public Map getAttrs()
 {
  // The map comes from the pool and maps attribute names to raw field values; getAttrsStates uses
  // the same keys for the state codes.
  MapPool.instance();
  Map attrs = MapPool.getMap();
  attrs.put("Name", m_strName);
  attrs.put("Desc", m_strDesc);
  attrs.put("Id", m_strFQID);
  attrs.put("MetadataCreated",m_strMetadataCreated);
  attrs.put("MetadataUpdated",m_strMetadataUpdated);
  attrs.put("Use", Use);
  attrs.put("LockedBy", LockedBy);
  attrs.put("ChangeState",ChangeState);
  return attrs;
 }
 public void setAttrs(Map attrs)
 {
   // Each value must be an MdObjectAttribute, or the cast throws ClassCastException. Absent keys
   // leave their fields untouched, and the state passed to each two-argument setter decides
   // whether the change gets logged.
   MdObjectAttribute attr = null;
   
   attr = (MdObjectAttribute)attrs.get("Name");
   if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("Desc");
   if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("Id");
   if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("MetadataCreated");
   if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
   if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("Use");
   if (attr != null) setUse(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("LockedBy");
   if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());

   attr = (MdObjectAttribute)attrs.get("ChangeState");
   if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());

 }
 public Map getAttrsStates()
 {
   MapPool.instance();
   Map attrsStates = MapPool.getMap();
   attrsStates.put("Name", Converter.toInteger(m_strNameState));
   attrsStates.put("Desc", Converter.toInteger(m_strDescState));
   // Id is always reported with state 2, unlike the other keys, which read their state fields.
   attrsStates.put("Id", Converter.toInteger(2));
   attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
   attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
   attrsStates.put("Use", Converter.toInteger(UseState));
   attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
   attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
   return attrsStates;
}
 /**
  * The keys "UsingPrototype" and "PrimaryPropertyGroup" are singular here, matching the names that
  * setMdObjectAssociation and getMdObjectAssociation accept.
  */
 public Map getAssocs()
 {
  MapPool.instance();
  Map assocs = MapPool.getMap();

  
  assocs.put("AccessControlItems", AccessControlItems);
  assocs.put("Changes", Changes);
  assocs.put("Keywords", Keywords);
  assocs.put("Notes", Notes);
  assocs.put("Objects", Objects);
  assocs.put("TargetTransformations", TargetTransformations);
  assocs.put("UsingPrototype", UsingPrototypes);
  assocs.put("AccessControls", AccessControls);
  assocs.put("AccessControlTemplates", AccessControlTemplates);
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
 public void setMdObjectAssociation(AssociationList alist)
 {
  // alist must be non-null. Its name is compared case-sensitively, and the first match stores the
  // list and returns.
  String asscn = alist.getAssociationName();


  if (asscn.equals("AccessControlItems"))
    {
	  setAccessControlItems(alist);
	  return;
    }
  if (asscn.equals("Changes"))
    {
  	  setChanges(alist);
  	  return;
    }
  if (asscn.equals("Keywords"))
    {
  	  setKeywords(alist);
  	  return;
    }
  if (asscn.equals("Notes"))
    {
  	  setNotes(alist);
  	  return;
    }
  if (asscn.equals("Objects"))
    {
  	  setObjects(alist);
  	  return;
    }
  if (asscn.equals("TargetTransformations"))
    {
  	  setTargetTransformations(alist);
  	  return;
    }
  if (asscn.equals("UsingPrototype"))
    {
  	  setUsingPrototypes(alist);
  	  return;
    }
  if(asscn.equals("AccessControls"))
    {
      setAccessControls(alist);
      return;
    }
  if(asscn.equals("AccessControlTemplates"))
    {
      setAccessControlTemplates(alist);
      return;
    }
  if(asscn.equals("Documents"))
    {
      setDocuments(alist);
      return;
    }
 if(asscn.equals("Extensions"))
    {
      setExtensions(alist);
      return;
    }	
  if(asscn.equals("ExternalIdentities"))
    {
      setExternalIdentities(alist);
      return;
    }
  if(asscn.equals("Groups"))
    {
      setGroups(alist);
      return;
    }
  if(asscn.equals("Implementors"))
    {
      setImplementors(alist);
      return;
    }
  if(asscn.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(alist);
      return;
    }
  if(asscn.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(alist);
      return;
    }
  if(asscn.equals("Properties"))
    {
      setProperties(alist);
      return;
    } 
  if(asscn.equals("PropertySets"))
    {
      setPropertySets(alist);
      return;
    } 
  if(asscn.equals("ResponsibleParties"))
    {
      setResponsibleParties(alist);
      return;
    } 
  if(asscn.equals("SourceTransformations"))
    {
      setSourceTransformations(alist);
      return;
    } 
  if(asscn.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(alist);
      return;
    } 
  if(asscn.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(alist);
      return;
    } 
  if(asscn.equals("Timestamps"))
    {
      setTimestamps(alist);
      return;
    }
  if(asscn.equals("Trees"))
    {
      setTrees(alist);
      return;
    } 
  if(asscn.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(alist);
      return;
    } 
  if(asscn.equals("Variables"))
    {
      setVariables(alist);
      return;
    } 
  
   // For an unrecognised name, only this message is printed and nothing is stored.
   Util.printOutputln("ERROR:  No association Found for Name: " + asscn);
  }
 public AssociationList getMdObjectAssociation(String assocName) throws MdException
 {
  AssociationList assocs = null;
  
  // Each branch passes false, so no list is fetched here; for AccessControlItems a missing list is
  // created empty instead.
  if (assocName.equals("AccessControlItems"))
  {
     assocs =  getAccessControlItems(false);
     return assocs;
  }
  else if (assocName.equals("Changes"))
  {
     assocs =  getChanges(false);
     return assocs;
  }
  else if (assocName.equals("Keywords"))
  {
     assocs =  getKeywords(false);
     return assocs;
  }
  else if (assocName.equals("Notes"))
  {
     assocs =  getNotes(false);
     return assocs;
  }
  else if (assocName.equals("Objects"))
  {
     assocs =  getObjects(false);
     return assocs;
  }
  else if (assocName.equals("TargetTransformations"))
  {
     assocs =  getTargetTransformations(false);
     return assocs;
  }
  else if (assocName.equals("UsingPrototype"))
  {
     assocs =  getUsingPrototypes(false);
     return assocs;
  }
  else if (assocName.equals("AccessControls"))
  {
     assocs =  getAccessControls(false);
     return assocs;
  }
  else if (assocName.equals("AccessControlTemplates"))
  {
     assocs =  getAccessControlTemplates(false);
     return assocs;
  }
  else if (assocName.equals("Documents"))
  {
     assocs =  getDocuments(false);
     return assocs;
  }
  else if (assocName.equals("Extensions"))
  {
     assocs =  getExtensions(false);
     return assocs;
  }
  else if (assocName.equals("ExternalIdentities"))
  {
     assocs =  getExternalIdentities(false);
     return assocs;
  }
  else if (assocName.equals("Groups"))
  {
     assocs =  getGroups(false);
     return assocs;
  }
  else if (assocName.equals("Implementors"))
  {
     assocs =  getImplementors(false);
     return assocs;
  }
  else if (assocName.equals("LocalizedAttributes"))
  {
     assocs =  getLocalizedAttributes(false);
     return assocs;
  }
  else if (assocName.equals("PrimaryPropertyGroup"))
  {
     assocs =  getPrimaryPropertyGroups(false);
     return assocs;
  }
  else if (assocName.equals("Properties"))
  {
     assocs =  getProperties(false);
     return assocs;
  }
  else if (assocName.equals("PropertySets"))
  {
     assocs =  getPropertySets(false);
     return assocs;
  }
  else if (assocName.equals("ResponsibleParties"))
  {
     assocs =  getResponsibleParties(false);
     return assocs;
  }
  else if (assocName.equals("SourceTransformations"))
  {
     assocs =  getSourceTransformations(false);
     return assocs;
  }
  else if (assocName.equals("SpecSourceTransformations"))
  {
     assocs =  getSpecSourceTransformations(false);
     return assocs;
  }
  else if (assocName.equals("SpecTargetTransformations"))
  {
     assocs =  getSpecTargetTransformations(false);
     return assocs;
  }
  else if (assocName.equals("Timestamps"))
  {
     assocs =  getTimestamps(false);
     return assocs;
  }
  else if (assocName.equals("Trees"))
  {
     assocs =  getTrees(false);
     return assocs;
  }
  else if (assocName.equals("UsedByPrototypes"))
  {
     assocs =  getUsedByPrototypes(false);
     return assocs;
  }
  else if (assocName.equals("Variables"))
  {
     assocs =  getVariables(false);
     return assocs;
  }
      
   Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      
  // Reached only for unrecognised names, after the message has been printed.
  return null;
 }
/**
 * Same contents as getAssocs, except the keys "UsingPrototypes" and "PrimaryPropertyGroups" are
 * plural.
 */
public Map getAssocsWA()
{
 MapPool.instance();
 Map assocs = MapPool.getMap();

 
 assocs.put("AccessControlItems", AccessControlItems);
 assocs.put("Changes", Changes);
 assocs.put("Keywords", Keywords);
 assocs.put("Notes", Notes);
 assocs.put("Objects", Objects);
 assocs.put("TargetTransformations", TargetTransformations);
 assocs.put("UsingPrototypes", UsingPrototypes);
 assocs.put("AccessControls", AccessControls);
 assocs.put("AccessControlTemplates", AccessControlTemplates);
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
 public String getUse()
 {
   return Use;
 }
 public int getUseState()
 {
   return UseState;
 }
 public int getUseMaxLength()
 {
   return UseMaxLength;
 }
 
 public AssociationList getAccessControlItems() throws MdException
 {
  // On first access the list is fetched with the same type, name, predecessor flag, property
  // string and parent used for tagging below.
  if (AccessControlItems == null)
         AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  else
  {
	if (AccessControlItems.isGoToServerForAssoc())
	{
	  // The local list is kept so its pending additions and its deleted-items record survive the
	  // refresh.
	  AssociationList currTemp = AccessControlItems;
	  AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
	  // Merge the server's items into the local list, skipping locally deleted ones
	  for (int indx1 = AccessControlItems.size()-1; indx1 >= 0; indx1--)
	  {
		 // Walking the fetched list from the end while inserting at index 0 keeps the fetched
		 // order at the front. For example, with fetched [A,B] and local [B,C], B is moved to the
		 // front giving [B,C], then A is inserted giving [A,B,C]. Items that exist only locally,
		 // like C, stay after the fetched ones.
		 CMetadata currElem = (CMetadata)AccessControlItems.get(indx1);
	     if (currTemp.contains(currElem)  ) {currTemp.removeElement(currElem, false); currTemp.insertElementAt(currElem,0, false); }
		 else
		   if (!((currTemp.getDeletedItems() != null) && (currTemp.getDeletedItems().contains(currElem.getFQID())) ))
		     currTemp.insertElementAt( currElem,0, false );
      }
	  // The merged local list replaces the freshly fetched one, and its state is then reset with
	  // code 32.
	  AccessControlItems = currTemp;
	  AccessControlItems.resetState(32);
	}
  }
  // Tagging happens only while the type is null, so a list that is already typed keeps its
  // settings.
  if (AccessControlItems != null)
  if (AccessControlItems.getAssociationType() == null) 
  {
    AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
    AccessControlItems.setIsPredAssoc(true);
    AccessControlItems.setParent(this);
    AccessControlItems.setProperties("0*0*00");
  }
  return AccessControlItems;
 }
 public AssociationList getAccessControlItems(boolean lflag) throws MdException
 {
  // A true flag always refetches and drops any local list. A false flag never fetches and only
  // builds an empty list with the same parameters when none exists.
  if (lflag)
         AccessControlItems = getAssociatedObjects("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  else
  {
	if (AccessControlItems == null)
	    AccessControlItems = new  AssociationList("AccessControlItems-AccessControlTemplates","AccessControlItems",true,"0*0*00",this);
  }
  if (AccessControlItems != null)
  if (AccessControlItems.getAssociationType() == null) 
  {
    AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
    AccessControlItems.setIsPredAssoc(true);
    AccessControlItems.setParent(this);
    AccessControlItems.setProperties("0*0*00");
  }
  return AccessControlItems;
 }
 public void setUse(String Use)
 {
   // Every call marks Use (state 1) and the object as changed and adds the object to the change
   // list, even when the value is the same.
   this.Use = Use;
      this.setUseState(1);
      this.setState(1);
      this.addElementToChangeList(this);
 }
 public void setUse(String Use, int state)
 {
   this.Use = Use;
   setUseState(state);
   // Only bit 1 causes logging. For example, state 2 stores the value silently, while state 3 also
   // marks the object and adds it to the change list.
   if ((state & 1) > 0) 
   {   
      this.setState(1);
      this.addElementToChangeList(this);
   }
 }
 public void setUseState(int state)
 {
   UseState = state;
 }
 public void setAccessControlItems(AssociationList AccessControlItems)
 {
   this.AccessControlItems = AccessControlItems;
   if (this.AccessControlItems != null) 
   {
     // Tagging and updateOppositeSideAssn run only for a list that has no type yet.
     if (AccessControlItems.getAssociationType() ==  null)
     {
       this.AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
       this.AccessControlItems.setIsPredAssoc(true);
       this.AccessControlItems.setParent(this);
       this.AccessControlItems.setProperties("0*0*00");
       this.AccessControlItems.updateOppositeSideAssn();
     }
     // The object is marked as changed when the list's state is nonzero with bit 1 clear. For
     // example, state 2 marks it, while states 0 and 1 do not.
     if (((AccessControlItems.getState() & 1) <= 0) &&
        (AccessControlItems.getState() != 0))
      {
        this.setState(1);
        this.addElementToChangeList(this);
      }
   }
 }
public void setAccessControlItems(AssociationList AccessControlItems, int state)
{
  this.AccessControlItems = AccessControlItems;
  if (this.AccessControlItems != null) 
  {
    if (AccessControlItems.getAssociationType() ==  null)
    {
      this.AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
      this.AccessControlItems.setIsPredAssoc(true);
      this.AccessControlItems.setParent(this);
      this.AccessControlItems.setProperties("0*0*00");
      this.AccessControlItems.updateOppositeSideAssn();
    }
  }
  // Any state other than 1 marks the object as changed, even when the list is null. For example,
  // state 0 logs the object, while state 1 does not.
  if (state != 1)
  {
    this.setState(1);
    this.addElementToChangeList(this);
  }
  // The list's state is set only after tagging and change logging have run.
  if (this.AccessControlItems   != null)  this.AccessControlItems.setState(state);
}

}
