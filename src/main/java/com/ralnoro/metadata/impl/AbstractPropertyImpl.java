package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractProperty;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.List;
import java.util.Map;

/**
 * Holds the five integer flags of an abstract property, each paired with a state value, and five
 * association lists. The maps below link these to the attribute and association names used on the
 * server.
 */
public class AbstractPropertyImpl extends LocalizedTypeImpl
   implements AbstractProperty
{
   /**
    * Each flag is an int, not a boolean. Its matching State field holds a bit set in which bit 1
    * means new or modified.
    */
   protected int IsVisible = 0;
   protected int IsVisibleState = 0;
   protected int IsUpdateable = 0;
   protected int IsUpdateableState = 0;
   protected int IsExpert = 0;
   protected int IsExpertState = 0;
   protected int IsLinked = 0;
   protected int IsLinkedState = 0;
   protected int IsRequired = 0;
   protected int IsRequiredState = 0;
   protected AssociationList AssociatedPropertyGroups;
   protected AssociationList StoredConfigurations;
   protected AssociationList Customizers;
   protected AssociationList Editors;
   protected AssociationList Validators;

   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();
   }
   /**
    * The two predecessor associations are registered by their list names, which match the keys
    * used in getAssocsWA().
    */
   public void initializePredObjects()
   {
      super.initializePredObjects();
      predObjects.add("AssociatedPropertyGroups");
      predObjects.add("StoredConfigurations");
   }
   /**
    * Every flag that has a nonzero state is set to 2, and flags with state 0 stay at 0. All lists
    * present are reset with resetState(1, true) before the object itself goes to state 0.
    */
   public void resetStates()
   {
      super.resetStates();
      if (IsVisibleState != 0)
      {
         setIsVisibleState(2);
      }
      if (IsUpdateableState != 0)
      {
         setIsUpdateableState(2);
      }
      if (IsExpertState != 0)
      {
         setIsExpertState(2);
      }
      if (IsLinkedState != 0)
      {
         setIsLinkedState(2);
      }
      if (IsRequiredState != 0)
      {
         setIsRequiredState(2);
      }
      if (AssociatedPropertyGroups != null)
      {
        AssociatedPropertyGroups.resetState(1, true);
      }
      if (StoredConfigurations != null)
      {
        StoredConfigurations.resetState(1, true);
      }
      if (Customizers != null)
      {
        Customizers.resetState(1, true);
      }
      if (Editors != null)
      {
        Editors.resetState(1, true);
      }
      if (Validators != null)
      {
        Validators.resetState(1, true);
      }
      // The object state is cleared last, after the attributes and lists have been reset.
      setState(0);
   }
   /**
    * The map comes from MapPool. The flags are turned into strings by Converter, and the inherited
    * string fields are put in as they are.
    */
   public Map getAttrs()
   {
      MapPool.instance();
      Map metadataAttrs = MapPool.getMap();
        metadataAttrs.put("Name",m_strName);  
       metadataAttrs.put("Desc",m_strDesc);  
       metadataAttrs.put("Id",m_strFQID);  
       metadataAttrs.put("MetadataCreated",m_strMetadataCreated);  
       metadataAttrs.put("MetadataUpdated",m_strMetadataUpdated);  
       metadataAttrs.put("IsVisible",Converter.toString(IsVisible));  
       metadataAttrs.put("IsUpdateable",Converter.toString(IsUpdateable));  
       metadataAttrs.put("IsExpert",Converter.toString(IsExpert));  
       metadataAttrs.put("IsLinked",Converter.toString(IsLinked));  
       metadataAttrs.put("IsRequired",Converter.toString(IsRequired));  
       metadataAttrs.put("LockedBy",LockedBy); 
       metadataAttrs.put("ChangeState",ChangeState); 
      return metadataAttrs;
   }
   /**
    * Only keys present in the map are applied, and each goes through the two-argument setter with
    * its own state. An absent key leaves that attribute unchanged.
    */
   public void setAttrs(Map metadataAttrs)
   {
      MdObjectAttribute attr=null;
      attr = (MdObjectAttribute) metadataAttrs.get("Name");
      if (attr != null)
      { 
         setName(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("Desc");
      if (attr != null)
      { 
         setDesc(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("Id");
      if (attr != null)
      { 
         setId(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("MetadataCreated");
      if (attr != null)
      { 
         setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("MetadataUpdated");
      if (attr != null)
      { 
         setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("IsVisible");
      if (attr != null)
      { 
         setIsVisible(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("IsUpdateable");
      if (attr != null)
      { 
         setIsUpdateable(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("IsExpert");
      if (attr != null)
      { 
         setIsExpert(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("IsLinked");
      if (attr != null)
      { 
         setIsLinked(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("IsRequired");
      if (attr != null)
      { 
         setIsRequired(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("LockedBy");
      if (attr != null)
      { 
         setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
      }
      attr = (MdObjectAttribute) metadataAttrs.get("ChangeState");
      if (attr != null)
      { 
         setChangeState(attr.getAttributeValue(),attr.getAttributeState());
      }
   }
   /**
    * The Id state is always reported as 2, whatever was set for Id.
    */
   public Map getAttrsStates()
   {
      MapPool.instance();
      Map metadataAttrsStates = MapPool.getMap();
        metadataAttrsStates.put("Name",Converter.toInteger(m_strNameState));  
       metadataAttrsStates.put("Desc",Converter.toInteger(m_strDescState));  
       // A fixed 2 here means Id is never reported with bit 1, the new-or-modified bit, whatever
       // its stored state.
       metadataAttrsStates.put("Id",Converter.toInteger(2));  
       metadataAttrsStates.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));  
       metadataAttrsStates.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));  
       metadataAttrsStates.put("IsVisible",Converter.toInteger(IsVisibleState));  
       metadataAttrsStates.put("IsUpdateable",Converter.toInteger(IsUpdateableState));  
       metadataAttrsStates.put("IsExpert",Converter.toInteger(IsExpertState));  
       metadataAttrsStates.put("IsLinked",Converter.toInteger(IsLinkedState));  
       metadataAttrsStates.put("IsRequired",Converter.toInteger(IsRequiredState));  
       metadataAttrsStates.put("LockedBy",Converter.toInteger(LockedByState));
       metadataAttrsStates.put("ChangeState",Converter.toInteger(ChangeStateState)); 
      return metadataAttrsStates;
   }
   /**
    * The keys are the association names, some singular, such as AssociatedPropertyGroup and
    * StoredConfiguration. They must match the names tested in setMdObjectAssociation() and
    * getMdObjectAssociation().
    */
   public Map getAssocs()
   {
      MapPool.instance();
      Map metadataAssocs = MapPool.getMap();
      metadataAssocs.put("AssociatedPropertyGroup",AssociatedPropertyGroups);
      metadataAssocs.put("Changes",Changes);
      metadataAssocs.put("Keywords",Keywords);
      metadataAssocs.put("Notes",Notes);
      metadataAssocs.put("Resources",Resources);
      metadataAssocs.put("StoredConfiguration",StoredConfigurations);
      metadataAssocs.put("TargetTransformations",TargetTransformations);
      metadataAssocs.put("UsingPrototype",UsingPrototypes);
      metadataAssocs.put("AccessControls",AccessControls);
      metadataAssocs.put("Customizers",Customizers);
      metadataAssocs.put("Documents",Documents);
      metadataAssocs.put("Editors",Editors);
      metadataAssocs.put("Extensions",Extensions);
      metadataAssocs.put("ExternalIdentities",ExternalIdentities);
      metadataAssocs.put("Groups",Groups);
      metadataAssocs.put("Implementors",Implementors);
      metadataAssocs.put("LocalizedAttributes",LocalizedAttributes);
      metadataAssocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
      metadataAssocs.put("Properties",Properties);
      metadataAssocs.put("PropertySets",PropertySets);
      metadataAssocs.put("ResponsibleParties",ResponsibleParties);
      metadataAssocs.put("SourceTransformations",SourceTransformations);
      metadataAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
      metadataAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
      metadataAssocs.put("Timestamps",Timestamps);
      metadataAssocs.put("Trees",Trees);
      metadataAssocs.put("UsedByPrototypes",UsedByPrototypes);
      metadataAssocs.put("Validators",Validators);
      metadataAssocs.put("Variables",Variables);
      return metadataAssocs;
   }
   /**
    * The list is routed by its own association name. Unknown names are only printed as an error
    * and nothing is stored. A null list, or a list with a null name, throws NullPointerException.
    */
   public void setMdObjectAssociation(AssociationList  assocList)
   {
      String strAssocName = assocList.getAssociationName();
      if ( strAssocName.equals("AssociatedPropertyGroup") )
      {
         setAssociatedPropertyGroups(assocList); 
         return;  
      }
      if ( strAssocName.equals("Changes") )
      {
         setChanges(assocList); 
         return;  
      }
      if ( strAssocName.equals("Keywords") )
      {
         setKeywords(assocList); 
         return;  
      }
      if ( strAssocName.equals("Notes") )
      {
         setNotes(assocList); 
         return;  
      }
      if ( strAssocName.equals("Resources") )
      {
         setResources(assocList); 
         return;  
      }
      if ( strAssocName.equals("StoredConfiguration") )
      {
         setStoredConfigurations(assocList); 
         return;  
      }
      if ( strAssocName.equals("TargetTransformations") )
      {
         setTargetTransformations(assocList); 
         return;  
      }
      if ( strAssocName.equals("UsingPrototype") )
      {
         setUsingPrototypes(assocList); 
         return;  
      }
      if ( strAssocName.equals("AccessControls") )
      {
         setAccessControls(assocList); 
         return;  
      }
      if ( strAssocName.equals("Customizers") )
      {
         setCustomizers(assocList); 
         return;  
      }
      if ( strAssocName.equals("Documents") )
      {
         setDocuments(assocList); 
         return;  
      }
      if ( strAssocName.equals("Editors") )
      {
         setEditors(assocList); 
         return;  
      }
      if ( strAssocName.equals("Extensions") )
      {
         setExtensions(assocList); 
         return;  
      }
      if ( strAssocName.equals("ExternalIdentities") )
      {
         setExternalIdentities(assocList); 
         return;  
      }
      if ( strAssocName.equals("Groups") )
      {
         setGroups(assocList); 
         return;  
      }
      if ( strAssocName.equals("Implementors") )
      {
         setImplementors(assocList); 
         return;  
      }
      if ( strAssocName.equals("LocalizedAttributes") )
      {
         setLocalizedAttributes(assocList); 
         return;  
      }
      if ( strAssocName.equals("PrimaryPropertyGroup") )
      {
         setPrimaryPropertyGroups(assocList); 
         return;  
      }
      if ( strAssocName.equals("Properties") )
      {
         setProperties(assocList); 
         return;  
      }
      if ( strAssocName.equals("PropertySets") )
      {
         setPropertySets(assocList); 
         return;  
      }
      if ( strAssocName.equals("ResponsibleParties") )
      {
         setResponsibleParties(assocList); 
         return;  
      }
      if ( strAssocName.equals("SourceTransformations") )
      {
         setSourceTransformations(assocList); 
         return;  
      }
      if ( strAssocName.equals("SpecSourceTransformations") )
      {
         setSpecSourceTransformations(assocList); 
         return;  
      }
      if ( strAssocName.equals("SpecTargetTransformations") )
      {
         setSpecTargetTransformations(assocList); 
         return;  
      }
      if ( strAssocName.equals("Timestamps") )
      {
         setTimestamps(assocList); 
         return;  
      }
      if ( strAssocName.equals("Trees") )
      {
         setTrees(assocList); 
         return;  
      }
      if ( strAssocName.equals("UsedByPrototypes") )
      {
         setUsedByPrototypes(assocList); 
         return;  
      }
      if ( strAssocName.equals("Validators") )
      {
         setValidators(assocList); 
         return;  
      }
      if ( strAssocName.equals("Variables") )
      {
         setVariables(assocList); 
         return;  
      }
      Util.printOutputln("ERROR:  No association Found for Name: " + strAssocName);
      return ;
   }
   /**
    * Each match calls the bCreate=false getter, so no server call is made and a missing list comes
    * back as a new empty one. An unknown name prints an error and returns null.
    */
   public AssociationList getMdObjectAssociation(String name )
      throws MdException
   {
      if ( name.equals("AssociatedPropertyGroup") ) 
      {
         return getAssociatedPropertyGroups(false);
      }
      if ( name.equals("Changes") ) 
      {
         return getChanges(false);
      }
      if ( name.equals("Keywords") ) 
      {
         return getKeywords(false);
      }
      if ( name.equals("Notes") ) 
      {
         return getNotes(false);
      }
      if ( name.equals("Resources") ) 
      {
         return getResources(false);
      }
      if ( name.equals("StoredConfiguration") ) 
      {
         return getStoredConfigurations(false);
      }
      if ( name.equals("TargetTransformations") ) 
      {
         return getTargetTransformations(false);
      }
      if ( name.equals("UsingPrototype") ) 
      {
         return getUsingPrototypes(false);
      }
      if ( name.equals("AccessControls") ) 
      {
         return getAccessControls(false);
      }
      if ( name.equals("Customizers") ) 
      {
         return getCustomizers(false);
      }
      if ( name.equals("Documents") ) 
      {
         return getDocuments(false);
      }
      if ( name.equals("Editors") ) 
      {
         return getEditors(false);
      }
      if ( name.equals("Extensions") ) 
      {
         return getExtensions(false);
      }
      if ( name.equals("ExternalIdentities") ) 
      {
         return getExternalIdentities(false);
      }
      if ( name.equals("Groups") ) 
      {
         return getGroups(false);
      }
      if ( name.equals("Implementors") ) 
      {
         return getImplementors(false);
      }
      if ( name.equals("LocalizedAttributes") ) 
      {
         return getLocalizedAttributes(false);
      }
      if ( name.equals("PrimaryPropertyGroup") ) 
      {
         return getPrimaryPropertyGroups(false);
      }
      if ( name.equals("Properties") ) 
      {
         return getProperties(false);
      }
      if ( name.equals("PropertySets") ) 
      {
         return getPropertySets(false);
      }
      if ( name.equals("ResponsibleParties") ) 
      {
         return getResponsibleParties(false);
      }
      if ( name.equals("SourceTransformations") ) 
      {
         return getSourceTransformations(false);
      }
      if ( name.equals("SpecSourceTransformations") ) 
      {
         return getSpecSourceTransformations(false);
      }
      if ( name.equals("SpecTargetTransformations") ) 
      {
         return getSpecTargetTransformations(false);
      }
      if ( name.equals("Timestamps") ) 
      {
         return getTimestamps(false);
      }
      if ( name.equals("Trees") ) 
      {
         return getTrees(false);
      }
      if ( name.equals("UsedByPrototypes") ) 
      {
         return getUsedByPrototypes(false);
      }
      if ( name.equals("Validators") ) 
      {
         return getValidators(false);
      }
      if ( name.equals("Variables") ) 
      {
         return getVariables(false);
      }
      Util.printOutputln("ERROR:  No association Found for Name: " + name);
      return null; 
   }
   //Get the 'With Associations' Names for the Associations of this object 
   public Map getAssocsWA()
   {
      MapPool.instance();
      Map withAssocs = MapPool.getMap();
      withAssocs.put("AssociatedPropertyGroups",AssociatedPropertyGroups);
      withAssocs.put("Changes",Changes);
      withAssocs.put("Keywords",Keywords);
      withAssocs.put("Notes",Notes);
      withAssocs.put("Resources",Resources);
      withAssocs.put("StoredConfigurations",StoredConfigurations);
      withAssocs.put("TargetTransformations",TargetTransformations);
      withAssocs.put("UsingPrototypes",UsingPrototypes);
      withAssocs.put("AccessControls",AccessControls);
      withAssocs.put("Customizers",Customizers);
      withAssocs.put("Documents",Documents);
      withAssocs.put("Editors",Editors);
      withAssocs.put("Extensions",Extensions);
      withAssocs.put("ExternalIdentities",ExternalIdentities);
      withAssocs.put("Groups",Groups);
      withAssocs.put("Implementors",Implementors);
      withAssocs.put("LocalizedAttributes",LocalizedAttributes);
      withAssocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
      withAssocs.put("Properties",Properties);
      withAssocs.put("PropertySets",PropertySets);
      withAssocs.put("ResponsibleParties",ResponsibleParties);
      withAssocs.put("SourceTransformations",SourceTransformations);
      withAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
      withAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
      withAssocs.put("Timestamps",Timestamps);
      withAssocs.put("Trees",Trees);
      withAssocs.put("UsedByPrototypes",UsedByPrototypes);
      withAssocs.put("Validators",Validators);
      withAssocs.put("Variables",Variables);
      return withAssocs;
   }
   // =========================================================
   // GETTERS
   // =========================================================
   //the attribute Value
   public int getIsVisible()
   {
      return IsVisible;
   }
   //the attribute State
   public int getIsVisibleState()
   {
      return IsVisibleState;
   }
   //the attribute Value
   public int getIsUpdateable()
   {
      return IsUpdateable;
   }
   //the attribute State
   public int getIsUpdateableState()
   {
      return IsUpdateableState;
   }
   //the attribute Value
   public int getIsExpert()
   {
      return IsExpert;
   }
   //the attribute State
   public int getIsExpertState()
   {
      return IsExpertState;
   }
   //the attribute Value
   public int getIsLinked()
   {
      return IsLinked;
   }
   //the attribute State
   public int getIsLinkedState()
   {
      return IsLinkedState;
   }
   //the attribute Value
   public int getIsRequired()
   {
      return IsRequired;
   }
   //the attribute State
   public int getIsRequiredState()
   {
      return IsRequiredState;
   }
   //the Association List for AssociatedPropertyGroups 
   public AssociationList getAssociatedPropertyGroups()
      throws MdException
   {
      if (AssociatedPropertyGroups == null)
      {
         // The first access loads the list from the server. Later calls reuse it unless it is
         // flagged to go back to the server.
         AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (AssociatedPropertyGroups.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpAssociatedPropertyGroups = AssociatedPropertyGroups;
            
            //create a new list
            AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00",this);   
             
            CMetadata tmpObject=null;
            // Walking the fetched list from its last item to its first while inserting each item
            // at index 0 leaves the fetched items at the front of the old list in the server's
            // order. With fetched [A,B,C] and old [B,X], the loop yields [A,B,C,X], so items only
            // held locally stay after the fetched ones.
            for(i = AssociatedPropertyGroups.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) AssociatedPropertyGroups.get(i);
               // An item already in the old list is moved rather than added, so it ends up once in
               // the merged list in its fetched position.
               if ( tmpAssociatedPropertyGroups.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpAssociatedPropertyGroups.removeElement( tmpObject ,false);
                  tmpAssociatedPropertyGroups.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  // An item the caller removed locally comes back from the server until that
                  // removal is saved; checking the deleted items by FQID stops the refresh from
                  // bringing it back.
                  List dAssoc = tmpAssociatedPropertyGroups.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  // The false passed to the insert and remove calls is kept on every merge step,
                  // so the merge is not recorded as a user edit. resetState(32) below then marks
                  // the list as refreshed.
                  if (bDeleted == false)
                  {
                     tmpAssociatedPropertyGroups.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            // The old list object is the one kept, so anyone holding a reference to it sees the
            // merged contents and its own deleted-items record stays in place.
            AssociatedPropertyGroups = tmpAssociatedPropertyGroups;
            AssociatedPropertyGroups.resetState(32);         
         }
      }
      // Lists given from elsewhere may have no association type yet. They are stamped here with
      // the same type, predecessor flag, parent and properties used at load time, so every list
      // this getter returns carries them.
      if (AssociatedPropertyGroups.getAssociationType() == null)
      {
         AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
         AssociatedPropertyGroups.setIsPredAssoc(true);
         AssociatedPropertyGroups.setParent( this );
         AssociatedPropertyGroups.setProperties("010*00");
      }
      return AssociatedPropertyGroups;
   }
   //Get one object in the assoc list
   //If the assoc list is null or empty, return null
   public com.ralnoro.metadata.PropertyGroup getAssociatedPropertyGroup()
      throws MdException
   {
      if (AssociatedPropertyGroups == null)
      {
         AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (AssociatedPropertyGroups.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpAssociatedPropertyGroups = AssociatedPropertyGroups;
            
            //create a new list
            AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00",this);   
             
            CMetadata tmpObject=null;
            // Same reverse merge as in getAssociatedPropertyGroups(): fetched items go to the
            // front in server order, and locally deleted items are not added back.
            for(i = AssociatedPropertyGroups.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) AssociatedPropertyGroups.get(i);
               if ( tmpAssociatedPropertyGroups.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpAssociatedPropertyGroups.removeElement( tmpObject ,false);
                  tmpAssociatedPropertyGroups.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpAssociatedPropertyGroups.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpAssociatedPropertyGroups.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            AssociatedPropertyGroups = tmpAssociatedPropertyGroups;
            AssociatedPropertyGroups.resetState(32);         
         }
      }
      if (AssociatedPropertyGroups != null)
      {
      if (AssociatedPropertyGroups.getAssociationType() == null)
      {
         AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
         AssociatedPropertyGroups.setIsPredAssoc(true);
         AssociatedPropertyGroups.setParent( this );
         AssociatedPropertyGroups.setProperties("010*00");
      }
      }
      // Only the first item is returned. An empty list gives null, not an exception.
      if (AssociatedPropertyGroups.size() == 0)
      { 
        return null; 
      }
      else
      {
        return (com.ralnoro.metadata.PropertyGroup) AssociatedPropertyGroups.get(0); 
      }
   }
   //the Association List for StoredConfigurations 
   public AssociationList getStoredConfigurations()
      throws MdException
   {
      if (StoredConfigurations == null)
      {
         StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (StoredConfigurations.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpStoredConfigurations = StoredConfigurations;
            
            //create a new list
            StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100",this);   
             
            CMetadata tmpObject=null;
            // Same reverse merge as the other list getters: the server order goes in front, items
            // only held locally stay after it, and items in the deleted list are skipped.
            for(i = StoredConfigurations.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) StoredConfigurations.get(i);
               if ( tmpStoredConfigurations.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpStoredConfigurations.removeElement( tmpObject ,false);
                  tmpStoredConfigurations.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpStoredConfigurations.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpStoredConfigurations.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            StoredConfigurations = tmpStoredConfigurations;
            StoredConfigurations.resetState(32);         
         }
      }
      if (StoredConfigurations.getAssociationType() == null)
      {
         StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
         StoredConfigurations.setIsPredAssoc(true);
         StoredConfigurations.setParent( this );
         StoredConfigurations.setProperties("010100");
      }
      return StoredConfigurations;
   }
   //Get one object in the assoc list
   //If the assoc list is null or empty, return null
   public com.ralnoro.metadata.Text getStoredConfiguration()
      throws MdException
   {
      if (StoredConfigurations == null)
      {
         StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (StoredConfigurations.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpStoredConfigurations = StoredConfigurations;
            
            //create a new list
            StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100",this);   
             
            CMetadata tmpObject=null;
            // Same merge as getStoredConfigurations(); the result is then cut down to the first
            // item below.
            for(i = StoredConfigurations.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) StoredConfigurations.get(i);
               if ( tmpStoredConfigurations.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpStoredConfigurations.removeElement( tmpObject ,false);
                  tmpStoredConfigurations.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpStoredConfigurations.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpStoredConfigurations.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            StoredConfigurations = tmpStoredConfigurations;
            StoredConfigurations.resetState(32);         
         }
      }
      if (StoredConfigurations != null)
      {
      if (StoredConfigurations.getAssociationType() == null)
      {
         StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
         StoredConfigurations.setIsPredAssoc(true);
         StoredConfigurations.setParent( this );
         StoredConfigurations.setProperties("010100");
      }
      }
      // An empty list gives null. Otherwise the first item is returned, cast to Text.
      if (StoredConfigurations.size() == 0)
      { 
        return null; 
      }
      else
      {
        return (com.ralnoro.metadata.Text) StoredConfigurations.get(0); 
      }
   }
   //the Association List for Customizers 
   public AssociationList getCustomizers()
      throws MdException
   {
      if (Customizers == null)
      {
         Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (Customizers.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpCustomizers = Customizers;
            
            //create a new list
            Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00",this);   
             
            CMetadata tmpObject=null;
            // Same reverse merge: items the server returns end up in front in the server's order,
            // and items deleted locally by FQID are not added back.
            for(i = Customizers.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) Customizers.get(i);
               if ( tmpCustomizers.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpCustomizers.removeElement( tmpObject ,false);
                  tmpCustomizers.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpCustomizers.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpCustomizers.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            Customizers = tmpCustomizers;
            Customizers.resetState(32);         
         }
      }
      if (Customizers != null)
      {
      if (Customizers.getAssociationType() == null)
      {
         Customizers.setAssociationType("CustomizedProperties-Customizers");
         Customizers.setIsPredAssoc(false);
         Customizers.setParent( this );
         Customizers.setProperties("0*0*00");
      }
      }
      return Customizers;
   }
   //the Association List for Editors 
   public AssociationList getEditors()
      throws MdException
   {
      if (Editors == null)
      {
         Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (Editors.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpEditors = Editors;
            
            //create a new list
            Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00",this);   
             
            CMetadata tmpObject=null;
            // Same reverse merge as getCustomizers(); locally deleted editors are skipped.
            for(i = Editors.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) Editors.get(i);
               if ( tmpEditors.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpEditors.removeElement( tmpObject ,false);
                  tmpEditors.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpEditors.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpEditors.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            Editors = tmpEditors;
            Editors.resetState(32);         
         }
      }
      if (Editors != null)
      {
      if (Editors.getAssociationType() == null)
      {
         Editors.setAssociationType("EditedProperties-Editors");
         Editors.setIsPredAssoc(false);
         Editors.setParent( this );
         Editors.setProperties("0*0*00");
      }
      }
      return Editors;
   }
   //the Association List for Validators 
   public AssociationList getValidators()
      throws MdException
   {
      if (Validators == null)
      {
         Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00",this);   
      }
      else
      {
         //get The Association from Server if not set
         if (Validators.isGoToServerForAssoc())
         {
            int i=0;
            //save the old list
            AssociationList tmpValidators = Validators;
            
            //create a new list
            Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00",this);   
             
            CMetadata tmpObject=null;
            // Same reverse merge as getCustomizers(); locally deleted validators are skipped.
            for(i = Validators.size()-1; i >=0 ; i--)
            {
               tmpObject = (CMetadata) Validators.get(i);
               if ( tmpValidators.contains( tmpObject) )
               {
                  //remove the object and add the new object to beginning of list
                  tmpValidators.removeElement( tmpObject ,false);
                  tmpValidators.insertElementAt( tmpObject ,0,false);
               }
               else
               {
                  //add this object to the beginning of the list
                //was this one deleted?
                  boolean bDeleted = false;
                  List dAssoc = tmpValidators.getDeletedItems();
                  if (dAssoc != null)
                  {
                  if (dAssoc.contains(tmpObject.getFQID()))
                  {
                    bDeleted = true;
                    }
                  }
                  if (bDeleted == false)
                  {
                     tmpValidators.insertElementAt( tmpObject ,0,false);                  
                  }
               }
            }
            Validators = tmpValidators;
            Validators.resetState(32);         
         }
      }
      if (Validators != null)
      {
      if (Validators.getAssociationType() == null)
      {
         Validators.setAssociationType("ValidatedProperties-Validators");
         Validators.setIsPredAssoc(false);
         Validators.setParent( this );
         Validators.setProperties("0*0*00");
      }
      }
      return Validators;
   }
   //the Association List for AssociatedPropertyGroups 
   //Allows handling new associations, were there are no associated objects yet
   public AssociationList getAssociatedPropertyGroups(boolean bCreate)
      throws MdException
   {
      // With bCreate the list is always loaded again from the server, and any local list is
      // dropped without a merge.
      if (bCreate)
      {
         AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00",this);   
      }
      else
      {
         // Without bCreate an empty local list is built and no server call is made, so a new
         // association can be filled in before anything exists on the server. A list that is
         // already held is returned as is.
         if (AssociatedPropertyGroups == null)
         {
            AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties"  , "AssociatedPropertyGroup" ,true,"010*00",this);
         }
      }
      if (AssociatedPropertyGroups != null)
      {
      if (AssociatedPropertyGroups.getAssociationType() == null)
      {
         AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
         AssociatedPropertyGroups.setIsPredAssoc(true);
         AssociatedPropertyGroups.setParent( this );
         AssociatedPropertyGroups.setProperties("010*00");
      }
      }
      return AssociatedPropertyGroups;
   }
   //the Association List for StoredConfigurations 
   //Allows handling new associations, were there are no associated objects yet
   public AssociationList getStoredConfigurations(boolean bCreate)
      throws MdException
   {
      // With bCreate the server is asked again and the held list is replaced. Without it, an empty
      // local list is built only when none exists.
      if (bCreate)
      {
         StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100",this);   
      }
      else
      {
         if (StoredConfigurations == null)
         {
            StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty"  , "StoredConfiguration" ,true,"010100",this);
         }
      }
      if (StoredConfigurations != null)
      {
      if (StoredConfigurations.getAssociationType() == null)
      {
         StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
         StoredConfigurations.setIsPredAssoc(true);
         StoredConfigurations.setParent( this );
         StoredConfigurations.setProperties("010100");
      }
      }
      return StoredConfigurations;
   }
   //the Association List for Customizers 
   //Allows handling new associations, were there are no associated objects yet
   public AssociationList getCustomizers(boolean bCreate)
      throws MdException
   {
      // With bCreate the list is loaded fresh from the server. Otherwise a missing list becomes an
      // empty local one built with the same type string and flags.
      if (bCreate)
      {
         Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00",this);   
      }
      else
      {
         if (Customizers == null)
         {
            Customizers = new AssociationList("CustomizedProperties-Customizers"  , "Customizers" ,false,"0*0*00",this);
         }
      }
      if (Customizers != null)
      {
      if (Customizers.getAssociationType() == null)
      {
         Customizers.setAssociationType("CustomizedProperties-Customizers");
         Customizers.setIsPredAssoc(false);
         Customizers.setParent( this );
         Customizers.setProperties("0*0*00");
      }
      }
      return Customizers;
   }
   //the Association List for Editors 
   //Allows handling new associations, were there are no associated objects yet
   public AssociationList getEditors(boolean bCreate)
      throws MdException
   {
      // With bCreate the list is loaded fresh from the server. Otherwise a missing list becomes an
      // empty local one.
      if (bCreate)
      {
         Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00",this);   
      }
      else
      {
         if (Editors == null)
         {
            Editors = new AssociationList("EditedProperties-Editors"  , "Editors" ,false,"0*0*00",this);
         }
      }
      if (Editors != null)
      {
      if (Editors.getAssociationType() == null)
      {
         Editors.setAssociationType("EditedProperties-Editors");
         Editors.setIsPredAssoc(false);
         Editors.setParent( this );
         Editors.setProperties("0*0*00");
      }
      }
      return Editors;
   }
   //the Association List for Validators 
   //Allows handling new associations, were there are no associated objects yet
   public AssociationList getValidators(boolean bCreate)
      throws MdException
   {
      // With bCreate the list is loaded fresh from the server. Otherwise a missing list becomes an
      // empty local one.
      if (bCreate)
      {
         Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00",this);   
      }
      else
      {
         if (Validators == null)
         {
            Validators = new AssociationList("ValidatedProperties-Validators"  , "Validators" ,false,"0*0*00",this);
         }
      }
      if (Validators != null)
      {
      if (Validators.getAssociationType() == null)
      {
         Validators.setAssociationType("ValidatedProperties-Validators");
         Validators.setIsPredAssoc(false);
         Validators.setParent( this );
         Validators.setProperties("0*0*00");
      }
      }
      return Validators;
   }
   // =========================================================
   // SETTERS
   // =========================================================
   //the Value 
   public void setIsVisible(int value)
   {
      IsVisible = value;
      // The single-argument setters always force the state to 1 and queue the object, unlike the
      // setters that take a state.
      setIsVisibleState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State 
   public void setIsVisible(int value,int state)
   {
      IsVisible = value;
      setIsVisibleState(state);
      // Only a state with bit 1 set marks the whole object changed. For example, 1 or 3 queues it,
      // while 2 records the state alone.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
         //set object state and if new or modified add to change list
         setState(1);
            addElementToChangeList(this);   
      }
   }
   //the Value as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsVisible(String strValue)
   {
      // Null or empty input gives 0. Any other text is parsed with Integer.parseInt, so
      // non-numeric text throws NumberFormatException before any state is changed.
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsVisible = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsVisible = 0; 
      }
      setIsVisibleState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsVisible(String strValue,int state)
   {
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsVisible = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsVisible = 0; 
      }
      //set the attribute helper from the passed in value
      setIsVisibleState(state);
      // As in setIsVisible(int, int), bit 1 of the state decides whether the object is queued as
      // changed.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
            //set object state and if new or modified add to change list
            setState(1);
            addElementToChangeList(this);   
         }
   }
   //the State 
   public void setIsVisibleState(int state)
   {
      IsVisibleState = state;
   }
   //the Value 
   public void setIsUpdateable(int value)
   {
      IsUpdateable = value;
      setIsUpdateableState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State 
   public void setIsUpdateable(int value,int state)
   {
      IsUpdateable = value;
      setIsUpdateableState(state);
      // Bit 1 of the state decides whether the object is marked changed.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
         //set object state and if new or modified add to change list
         setState(1);
            addElementToChangeList(this);   
      }
   }
   //the Value as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsUpdateable(String strValue)
   {
      // Null or empty input gives 0. Non-numeric text throws NumberFormatException before any
      // state changes.
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsUpdateable = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsUpdateable = 0; 
      }
      setIsUpdateableState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsUpdateable(String strValue,int state)
   {
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsUpdateable = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsUpdateable = 0; 
      }
      //set the attribute helper from the passed in value
      setIsUpdateableState(state);
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
            //set object state and if new or modified add to change list
            setState(1);
            addElementToChangeList(this);   
         }
   }
   //the State 
   public void setIsUpdateableState(int state)
   {
      IsUpdateableState = state;
   }
   //the Value 
   public void setIsExpert(int value)
   {
      IsExpert = value;
      setIsExpertState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State 
   public void setIsExpert(int value,int state)
   {
      IsExpert = value;
      setIsExpertState(state);
      // Bit 1 of the state decides whether the object is marked changed.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
         //set object state and if new or modified add to change list
         setState(1);
            addElementToChangeList(this);   
      }
   }
   //the Value as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsExpert(String strValue)
   {
      // Null or empty input gives 0. Non-numeric text throws NumberFormatException before any
      // state changes.
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsExpert = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsExpert = 0; 
      }
      setIsExpertState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsExpert(String strValue,int state)
   {
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsExpert = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsExpert = 0; 
      }
      //set the attribute helper from the passed in value
      setIsExpertState(state);
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
            //set object state and if new or modified add to change list
            setState(1);
            addElementToChangeList(this);   
         }
   }
   //the State 
   public void setIsExpertState(int state)
   {
      IsExpertState = state;
   }
   //the Value 
   public void setIsLinked(int value)
   {
      IsLinked = value;
      setIsLinkedState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State 
   public void setIsLinked(int value,int state)
   {
      IsLinked = value;
      setIsLinkedState(state);
      // Bit 1 of the state decides whether the object is marked changed.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
         //set object state and if new or modified add to change list
         setState(1);
            addElementToChangeList(this);   
      }
   }
   //the Value as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsLinked(String strValue)
   {
      // Null or empty input gives 0. Non-numeric text throws NumberFormatException before any
      // state changes.
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsLinked = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsLinked = 0; 
      }
      setIsLinkedState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsLinked(String strValue,int state)
   {
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsLinked = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsLinked = 0; 
      }
      //set the attribute helper from the passed in value
      setIsLinkedState(state);
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
            //set object state and if new or modified add to change list
            setState(1);
            addElementToChangeList(this);   
         }
   }
   //the State 
   public void setIsLinkedState(int state)
   {
      IsLinkedState = state;
   }
   //the Value 
   public void setIsRequired(int value)
   {
      IsRequired = value;
      setIsRequiredState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State 
   public void setIsRequired(int value,int state)
   {
      IsRequired = value;
      setIsRequiredState(state);
      // Bit 1 of the state decides whether the object is marked changed.
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
         //set object state and if new or modified add to change list
         setState(1);
            addElementToChangeList(this);   
      }
   }
   //the Value as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsRequired(String strValue)
   {
      // Null or empty input gives 0. Non-numeric text throws NumberFormatException before any
      // state changes.
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsRequired = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsRequired = 0; 
      }
      setIsRequiredState(1);
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //the Value and State as a String
   //if Valid and not empty, parse integer. Otherwise set to 0
   public void setIsRequired(String strValue,int state)
   {
      if ( (strValue != null) && (strValue.length() > 0) ) 
      {
         IsRequired = Integer.parseInt(strValue) ; 
      }
      else
      {
         IsRequired = 0; 
      }
      //set the attribute helper from the passed in value
      setIsRequiredState(state);
      if ( (state & 1) > 0 )
      {
         //the state includes the fully new or modified atttribute bit
            //set object state and if new or modified add to change list
            setState(1);
            addElementToChangeList(this);   
         }
   }
   //the State 
   public void setIsRequiredState(int state)
   {
      IsRequiredState = state;
   }
   //Full Set of AssociationList for AssociatedPropertyGroups 
   public void setAssociatedPropertyGroups(AssociationList assocList)
   {
      AssociatedPropertyGroups = assocList; 
      if (AssociatedPropertyGroups != null)
      {
      if (AssociatedPropertyGroups.getAssociationType() == null)
      {
         AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
         AssociatedPropertyGroups.setIsPredAssoc(true);
         AssociatedPropertyGroups.setParent( this );
         AssociatedPropertyGroups.setProperties("010*00");
         // The opposite side is updated only when the type is stamped here. A list that already
         // has a type is taken as it is.
         AssociatedPropertyGroups.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list has a nonzero state that lacks bit 1. A
      // list in state 0 or with bit 1 set leaves the object state unchanged.
      if ( ((AssociatedPropertyGroups.getState() &  1) <= 0) &&   
           (AssociatedPropertyGroups.getState() != 0) )
      {
         //set object state and if new or modified add to change list
         setState(1);
         addElementToChangeList(this);   
      }
      }
   }
   //Full Set of AssociationList for AssociatedPropertyGroups 
   public void setAssociatedPropertyGroups(AssociationList assocList,
      int state)
   {
      AssociatedPropertyGroups = assocList; 
      if (AssociatedPropertyGroups != null)
      {
      if (AssociatedPropertyGroups.getAssociationType() == null)
      {
         AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
         AssociatedPropertyGroups.setIsPredAssoc(true);
         AssociatedPropertyGroups.setParent( this );
         AssociatedPropertyGroups.setProperties("010*00");
         AssociatedPropertyGroups.updateOppositeSideAssn();
      }
      }
      //if new or modified add to change list
      if ( state != 1 )
      {
         setState(1);
         addElementToChangeList(this);   
      } 
      if (AssociatedPropertyGroups != null)
      {
        AssociatedPropertyGroups.setState( state );
      }
   }
   //Set one Object associated with AssociatedPropertyGroups 
   public void setAssociatedPropertyGroup(com.ralnoro.metadata.PropertyGroup assocObject)
   {
      if (AssociatedPropertyGroups == null)
      {
         // A missing list is created locally without a server call.
         AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties"  , "AssociatedPropertyGroup" ,true,"010*00",this);
      }
      // At most one group is held, so a single present item is removed before the new one is
      // stored at index 0.
      if (AssociatedPropertyGroups.size() == 1)
      {
         //remove the object
        AssociatedPropertyGroups.removeElementAt(0);
      }
      AssociatedPropertyGroups.set(0, assocObject); 
      // The opposite side is updated after the new object is in place, so it sees the new member.
      AssociatedPropertyGroups.updateOppositeSideAssn();
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //Full Set of AssociationList for StoredConfigurations 
   public void setStoredConfigurations(AssociationList assocList)
   {
      StoredConfigurations = assocList; 
      if (StoredConfigurations != null)
      {
      if (StoredConfigurations.getAssociationType() == null)
      {
         StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
         StoredConfigurations.setIsPredAssoc(true);
         StoredConfigurations.setParent( this );
         StoredConfigurations.setProperties("010100");
         StoredConfigurations.updateOppositeSideAssn();
      }
      // Same test as setAssociatedPropertyGroups(AssociationList): a nonzero list state without
      // bit 1 marks this object changed.
      if ( ((StoredConfigurations.getState() &  1) <= 0) &&   
           (StoredConfigurations.getState() != 0) )
      {
         //set object state and if new or modified add to change list
         setState(1);
         addElementToChangeList(this);   
      }
      }
   }
   //Full Set of AssociationList for StoredConfigurations 
   public void setStoredConfigurations(AssociationList assocList,
      int state)
   {
      StoredConfigurations = assocList; 
      if (StoredConfigurations != null)
      {
      if (StoredConfigurations.getAssociationType() == null)
      {
         StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
         StoredConfigurations.setIsPredAssoc(true);
         StoredConfigurations.setParent( this );
         StoredConfigurations.setProperties("010100");
         StoredConfigurations.updateOppositeSideAssn();
      }
      }
      //if new or modified add to change list
      if ( state != 1 )
      {
         setState(1);
         addElementToChangeList(this);   
      } 
      if (StoredConfigurations != null)
      {
        StoredConfigurations.setState( state );
      }
   }
   //Set one Object associated with StoredConfigurations 
   public void setStoredConfiguration(com.ralnoro.metadata.Text assocObject)
   {
      if (StoredConfigurations == null)
      {
         // A missing list is created locally without a server call.
         StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty"  , "StoredConfiguration" ,true,"010100",this);
      }
      // Only one stored configuration is kept; an existing single item is removed before the new
      // one is stored at index 0.
      if (StoredConfigurations.size() == 1)
      {
         //remove the object
        StoredConfigurations.removeElementAt(0);
      }
      StoredConfigurations.set(0, assocObject); 
      StoredConfigurations.updateOppositeSideAssn();
      //set object state and if new or modified add to change list
      setState(1);
      addElementToChangeList(this);   
   }
   //Full Set of AssociationList for Customizers 
   public void setCustomizers(AssociationList assocList)
   {
      Customizers = assocList; 
      if (Customizers != null)
      {
      if (Customizers.getAssociationType() == null)
      {
         Customizers.setAssociationType("CustomizedProperties-Customizers");
         Customizers.setIsPredAssoc(false);
         Customizers.setParent( this );
         Customizers.setProperties("0*0*00");
         Customizers.updateOppositeSideAssn();
      }
      // A nonzero list state without bit 1 marks this object changed and adds it to the change
      // list.
      if ( ((Customizers.getState() &  1) <= 0) &&   
           (Customizers.getState() != 0) )
      {
         //set object state and if new or modified add to change list
         setState(1);
         addElementToChangeList(this);   
      }
      }
   }
   //Full Set of AssociationList for Customizers 
   public void setCustomizers(AssociationList assocList, int state)
   {
      Customizers = assocList; 
      if (Customizers != null)
      {
      if (Customizers.getAssociationType() == null)
      {
         Customizers.setAssociationType("CustomizedProperties-Customizers");
         Customizers.setIsPredAssoc(false);
         Customizers.setParent( this );
         Customizers.setProperties("0*0*00");
         Customizers.updateOppositeSideAssn();
      }
      }
      //if new or modified add to change list
      if ( state != 1 )
      {
         setState(1);
         addElementToChangeList(this);   
      } 
      if (Customizers != null)
      {
        Customizers.setState( state );
      }
   }
   //Full Set of AssociationList for Editors 
   public void setEditors(AssociationList assocList)
   {
      Editors = assocList; 
      if (Editors != null)
      {
      if (Editors.getAssociationType() == null)
      {
         Editors.setAssociationType("EditedProperties-Editors");
         Editors.setIsPredAssoc(false);
         Editors.setParent( this );
         Editors.setProperties("0*0*00");
         Editors.updateOppositeSideAssn();
      }
      // A nonzero list state without bit 1 marks this object changed.
      if ( ((Editors.getState() &  1) <= 0) &&   
           (Editors.getState() != 0) )
      {
         //set object state and if new or modified add to change list
         setState(1);
         addElementToChangeList(this);   
      }
      }
   }
   //Full Set of AssociationList for Editors 
   public void setEditors(AssociationList assocList, int state)
   {
      Editors = assocList; 
      if (Editors != null)
      {
      if (Editors.getAssociationType() == null)
      {
         Editors.setAssociationType("EditedProperties-Editors");
         Editors.setIsPredAssoc(false);
         Editors.setParent( this );
         Editors.setProperties("0*0*00");
         Editors.updateOppositeSideAssn();
      }
      }
      //if new or modified add to change list
      if ( state != 1 )
      {
         setState(1);
         addElementToChangeList(this);   
      } 
      if (Editors != null)
      {
        Editors.setState( state );
      }
   }
   //Full Set of AssociationList for Validators 
   public void setValidators(AssociationList assocList)
   {
      Validators = assocList; 
      if (Validators != null)
      {
      if (Validators.getAssociationType() == null)
      {
         Validators.setAssociationType("ValidatedProperties-Validators");
         Validators.setIsPredAssoc(false);
         Validators.setParent( this );
         Validators.setProperties("0*0*00");
         Validators.updateOppositeSideAssn();
      }
      // A nonzero list state without bit 1 marks this object changed.
      if ( ((Validators.getState() &  1) <= 0) &&   
           (Validators.getState() != 0) )
      {
         //set object state and if new or modified add to change list
         setState(1);
         addElementToChangeList(this);   
      }
      }
   }
   //Full Set of AssociationList for Validators 
   public void setValidators(AssociationList assocList, int state)
   {
      Validators = assocList; 
      if (Validators != null)
      {
      if (Validators.getAssociationType() == null)
      {
         Validators.setAssociationType("ValidatedProperties-Validators");
         Validators.setIsPredAssoc(false);
         Validators.setParent( this );
         Validators.setProperties("0*0*00");
         Validators.updateOppositeSideAssn();
      }
      }
      //if new or modified add to change list
      if ( state != 1 )
      {
         setState(1);
         addElementToChangeList(this);   
      } 
      if (Validators != null)
      {
        Validators.setState( state );
      }
   }
}
