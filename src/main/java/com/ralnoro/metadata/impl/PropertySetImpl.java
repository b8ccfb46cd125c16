package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * 
 * This PropertySet class provides the metadata model implementation
 * of a PropertySet.
 */


public class PropertySetImpl extends RootImpl implements PropertySet
{

  /**
   * SetRole starts as an empty string with state 0. resetStates treats state 0 as never set and
   * leaves it alone.
   */
  protected String SetRole = "";

  protected int SetRoleState = 0;

  // Constants
  protected final int SetRoleMaxLength = 64;

  protected AssociationList OwningObjects;

  protected AssociationList SetProperties;

  /**
   * constructs a  PropertySet object 
   */
  public PropertySetImpl()
  {
    super();
  } // End of Constructor


  /**
   * Adds OwningObjects to the required associations inherited from RootImpl. SetProperties is not
   * required.
   */
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningObjects");

  }

  public void initializePredObjects()
  {
    super.initializePredObjects();
    // Both associations are registered as pred associations, which matches the
    // setIsPredAssoc(true) calls made whenever either list gets its type filled in.
    predObjects.add("OwningObjects");
    predObjects.add("SetProperties");

  }

  /**
   * resetStates of attributes and associations
   */
  public void resetStates()
  {
    super.resetStates();
    // Only a SetRole that has been touched (nonzero state) is moved to state 2. A value that was
    // never set keeps state 0.
    if (SetRoleState != 0)
      setSetRoleState(2);
    // Lists that were never loaded are skipped. Loaded lists are reset with state 1 and the true
    // flag.
    if (OwningObjects != null)
      OwningObjects.resetState(1, true);
    if (SetProperties != null)
      SetProperties.resetState(1, true);
    // The object's own state is cleared last, after every attribute and list has been reset.
    setState(0);
  } // endif resetStates


  /**
   * returns all attributes and their values for this 
   * PropertySet object in a  Map format of 
   * key/value pairs i.e. attribute name/value.
   *
   * @return  Map   all attributes with values of this PropertySet object.
   */
  public Map getAttrs()
  {
    // instance() is called before getMap() on every map producer in this class. getMap is static,
    // so the pool may need to exist first.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("SetRole", SetRole);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);

    return map;
  } // endif getAttrs


  /**
   * Attributes missing from the map are skipped and keep their current value. Each present
   * attribute is applied with the state it carries, so it is only queued as changed when that
   * state has bit 1 set.
   */
  public void setAttrs(Map mp)
  {
    MdObjectAttribute temp;
    Object vl = null;

    temp = (MdObjectAttribute)mp.get("Name");
    if (temp != null)
      setName(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("Desc");
    if (temp != null)
      setDesc(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("Id");
    if (temp != null)
      setId(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("MetadataCreated");
    if (temp != null)
      setMetadataCreated(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("MetadataUpdated");
    if (temp != null)
      setMetadataUpdated(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("SetRole");
    if (temp != null)
      setSetRole(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("LockedBy");
    if (temp != null)
      setLockedBy(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

    temp = (MdObjectAttribute)mp.get("ChangeState");
    if (temp != null)
      setChangeState(temp.getAttributeValue(), temp.getAttributeState());
    vl = null;

  } // End of setAttrs


  /**
   * returns all attributes and their states for this PropertySet object
   * in a  Map format of key/value pairs i.e. attribute name/state.
   *
   * @return  Map   all attributes with states of this PropertySet object.
   */
  public Map getAttrsStates()
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever has happened to it.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("SetRole", Converter.toInteger(SetRoleState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));

    return map;
  } // endif getAttrsStates


  /**
   * returns all associations and their association list for this 
   * PropertySet object in a  Map format of key/value pairs 
   * i.e. association name/assocList.<br>
   * Length of the assocList indicates the number of
   * target objects found by traversing the association.
   *
   * @return  Map   all associations and their assocList of this PropertySet object.
   */
  public Map getAssocs()
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    // The keys here are association role names: "OwningObject", "UsingPrototype" and
    // "PrimaryPropertyGroup". These are the names setMdObjectAssociation and
    // getMdObjectAssociation accept. getAssocsWA uses the field-style plural names for the same
    // lists, so the two maps do not share keys.
    map.put("OwningObject", OwningObjects);
    map.put("SetProperties", SetProperties);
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
  } // endif in getAssociations

  public void setMdObjectAssociation(AssociationList assocList)
  {

    String assocName = assocList.getAssociationName();

    // The match is on the role name of the list. An unrecognised name only prints an error:
    // nothing is stored and nothing is thrown.
    if (assocName.equals("Changes"))
      setChanges(assocList);
    else if (assocName.equals("Keywords"))
      setKeywords(assocList);
    else if (assocName.equals("Notes"))
      setNotes(assocList);
    else if (assocName.equals("OwningObject"))
      setOwningObjects(assocList);
    else if (assocName.equals("SetProperties"))
      setSetProperties(assocList);
    else if (assocName.equals("TargetTransformations"))
      setTargetTransformations(assocList);
    else if (assocName.equals("UsingPrototype"))
      setUsingPrototypes(assocList);
    else if (assocName.equals("AccessControls"))
      setAccessControls(assocList);
    else if (assocName.equals("Documents"))
      setDocuments(assocList);
    else if (assocName.equals("Extensions"))
      setExtensions(assocList);
    else if (assocName.equals("ExternalIdentities"))
      setExternalIdentities(assocList);
    else if (assocName.equals("Groups"))
      setGroups(assocList);
    else if (assocName.equals("Implementors"))
      setImplementors(assocList);
    else if (assocName.equals("LocalizedAttributes"))
      setLocalizedAttributes(assocList);
    else if (assocName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assocList);
    else if (assocName.equals("Properties"))
      setProperties(assocList);
    else if (assocName.equals("PropertySets"))
      setPropertySets(assocList);
    else if (assocName.equals("ResponsibleParties"))
      setResponsibleParties(assocList);
    else if (assocName.equals("SourceTransformations"))
      setSourceTransformations(assocList);
    else if (assocName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assocList);
    else if (assocName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assocList);
    else if (assocName.equals("Timestamps"))
      setTimestamps(assocList);
    else if (assocName.equals("Trees"))
      setTrees(assocList);
    else if (assocName.equals("UsedByPrototypes"))
      setUsedByPrototypes(assocList);
    else if (assocName.equals("Variables"))
      setVariables(assocList);
    else
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

  }


  /**
   * returns an  AssociationList of  
   * metadata objects that are associated with this PropertySet 
   * via given 'associationName' association type.
   *
   * @param aName     is the association name which is defined 
   * for this metadata object. 
   * @return  AssociationList  object which contains a list of  
   * associated objects.
   */
  public AssociationList getMdObjectAssociation(String aName) throws MdException
  {

    // Every branch passes false, so a lookup here never goes to the server. An association with no
    // cached list gets an empty local list rather than null.
    if (aName.equals("Changes")) 		return getChanges(false);
    else if (aName.equals("Keywords")) 		return getKeywords(false);
    else if (aName.equals("Notes")) 		return getNotes(false);
    else if (aName.equals("OwningObject")) 		return getOwningObjects(false);
    else if (aName.equals("SetProperties")) 		return getSetProperties(false);
    else if (aName.equals("TargetTransformations")) 		return getTargetTransformations(false);
    else if (aName.equals("UsingPrototype")) 		return getUsingPrototypes(false);
    else if (aName.equals("AccessControls")) 		return getAccessControls(false);
    else if (aName.equals("Documents")) 		return getDocuments(false);
    else if (aName.equals("Extensions")) 		return getExtensions(false);
    else if (aName.equals("ExternalIdentities")) 		return getExternalIdentities(false);
    else if (aName.equals("Groups")) 		return getGroups(false);
    else if (aName.equals("Implementors")) 		return getImplementors(false);
    else if (aName.equals("LocalizedAttributes")) 		return getLocalizedAttributes(false);
    else if (aName.equals("PrimaryPropertyGroup")) 		return getPrimaryPropertyGroups(false);
    else if (aName.equals("Properties")) 		return getProperties(false);
    else if (aName.equals("PropertySets")) 		return getPropertySets(false);
    else if (aName.equals("ResponsibleParties")) 		return getResponsibleParties(false);
    else if (aName.equals("SourceTransformations")) 		return getSourceTransformations(false);
    else if (aName.equals("SpecSourceTransformations")) 		return getSpecSourceTransformations(false);
    else if (aName.equals("SpecTargetTransformations")) 		return getSpecTargetTransformations(false);
    else if (aName.equals("Timestamps")) 		return getTimestamps(false);
    else if (aName.equals("Trees")) 		return getTrees(false);
    else if (aName.equals("UsedByPrototypes")) 		return getUsedByPrototypes(false);
    else if (aName.equals("Variables")) 		return getVariables(false);

    else
    {
      // An unknown name is reported on output and yields null, not an exception, so callers must
      // check for null.
      Util.printOutputln("ERROR:  No association Found for Name: " + aName);
      return null;
    }

  }


  /**
   * returns  all associations and  their AssociationLists for this 
   * PropertySet object in a  Map format of key/value pairs i.e. 
   * association name/assocList.
   *
   * @return  Map   all associations of this PropertySet object.
   */
  public Map getAssocsWA()
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Changes", Changes);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    // Same lists as getAssocs, but keyed by field-style names ("OwningObjects", "UsingPrototypes",
    // "PrimaryPropertyGroups").
    map.put("OwningObjects", OwningObjects);
    map.put("SetProperties", SetProperties);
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
  } // endif getAssociationsWA

  /**
   * returns the value of  attribute SetRole. 
   *
   * @return String 
   */
  public String getSetRole()
  {
    return SetRole;
  } // Endof getSetRole()


  /**
   * returns the internal state of  attribute SetRole. 
   *
   * @return int State
   */
  public int getSetRoleState()
  {
    return SetRoleState;
  } // endof getSetRoleState


  /**
   * returns the maximum length of  attribute SetRole. 
   *
   * @return int 
   */
  public int getSetRoleMaxLength()
  {
    return SetRoleMaxLength;
  } // End of getSetRoleMaxLength()


  /**
  * Returns the  associated   OwningObjects  association, 
  *                  caches to the local object and returns to user.
  * When the cached list is flagged to go to the server, the server's
  * list is merged into the cached one.
  *
  * @return  AssociationList object
  *<br>@see #setOwningObjects(com.ralnoro.metadata.AssociationList)
  *<br>@see #setOwningObject(com.ralnoro.metadata.Root)
   */
  public AssociationList getOwningObjects() throws MdException
  {

    AssociationList tempOwningObjects;

    // First check if the association exists
    if (OwningObjects == null)
    {
      // On first access the list always comes from the server. The boolean overload with false
      // creates an empty local list instead.
      OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    else
    {
      // If goToServerForAssoc flag is true then retreive the object from the repository
      // and merge it with the cached object.
      if (OwningObjects.isGoToServerForAssoc() == true)
      {
        // The old cached list is kept, and the server's copy is merged into it. This way local
        // additions and deletion records survive the refresh.
        tempOwningObjects = OwningObjects;
        OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
        int temp = 0;
        // This walks the server list from last to first and inserts each item at index 0, so the
        // server's order ends up at the front. For example, server [A,B] and cached [C] give
        // [A,B,C]. Cached items the server did not return stay behind them.
        for (temp = OwningObjects.size() - 1; temp >= 0; temp--)
        {
          CMetadata mo = (CMetadata)OwningObjects.get(temp);
          if (tempOwningObjects.contains(mo))
          {
            // If already exists in the cached object, then move the tempObject to 
            // the top of the list.
            tempOwningObjects.removeElement(mo, false);
            // The item is removed before it is reinserted at the front, so it is moved and not
            // duplicated.
            tempOwningObjects.insertElementAt(mo, 0, false);

          }
          else
          {
            // lets check the deletedObjects list before adding to list
            if (tempOwningObjects.getDeletedItems() != null)
            {
              // Deleted items are tracked by FQID. An object deleted locally but still returned by
              // the server is not added back, so the pending delete is kept.
              if (tempOwningObjects.getDeletedItems().contains(mo.getFQID()))
              {
                // the Object exist in DeletedObjects list. So do not add to the list.
                continue;
              }
            }
            //If the object doesn't exist in the cached object, then add to the cached object      
            tempOwningObjects.insertElementAt(mo, 0, false);
          }
        } // end of for

        // Reassign the cached object with the object that is returned from server.
        OwningObjects = tempOwningObjects;
        // After the merge, the list's state is reset with 32.
        OwningObjects.resetState(32);
      } //endif isGoToServerForAssoc     
    }

    // set association type, for on demand getters.
    if (OwningObjects.getAssociationType() == null)
    {
      // A list fetched from the server or supplied by a caller may have no association type yet.
      // Filling in the type, pred flag, parent and properties lets later on-demand getters treat
      // it like any other list.
      OwningObjects.setAssociationType("OwningObject-PropertySets");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }

    return OwningObjects;
  } // End of getOwningObjects

  /**
  * Returns the first  Root object contained in the OwningObjects,
  * or null when the list is empty. The list is cached to the local object.
  *
  * @return Root object 
  *<br>@see #setOwningObjects(com.ralnoro.metadata.AssociationList)
  *<br>@see #setOwningObject(com.ralnoro.metadata.Root)
   */
  public Root getOwningObject() throws MdException
  {

    AssociationList tempOwningObjects;

    // First check if the association exists
    if (OwningObjects == null)
    {
      // Same fetch-and-merge as getOwningObjects(); only the return value differs.
      OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    else
    {
      // If goToServerForAssoc flag is true then retreive the object from the repository
      // and merge it with the cached object.
      if (OwningObjects.isGoToServerForAssoc() == true)
      {
        tempOwningObjects = OwningObjects;
        OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
        int temp = 0;
        for (temp = OwningObjects.size() - 1; temp >= 0; temp--)
        {
          CMetadata mo = (CMetadata)OwningObjects.get(temp);
          if (tempOwningObjects.contains(mo))
          {
            // If already exists in the cached object, then move the temp Object to 
            // the top of the list
            tempOwningObjects.removeElement(mo, false);
            tempOwningObjects.insertElementAt(mo, 0, false);
          }
          else
          {
            // lets check the deletedObjects list before adding to list
            if (tempOwningObjects.getDeletedItems() != null)
            {
              if (tempOwningObjects.getDeletedItems().contains(mo.getFQID()))
              {
                // the Object exist in DeletedObjects list. So do not add to the list.
                continue;
              }
            }
            //If the object doesn't exist in the cached object, then add to the cached object
            tempOwningObjects.insertElementAt(mo, 0, false);
          }
        } // end of for

        // Reassign the cached object with the object that is returned from server.
        OwningObjects = tempOwningObjects;
        OwningObjects.resetState(32);
      } //endif isGoToServerForAssoc     
    }

    // set association type, for on demand getters.
    if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
    {
      OwningObjects.setAssociationType("OwningObject-PropertySets");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }

    // Only the first element counts as the owner. An empty list gives null rather than an
    // exception.
    if(OwningObjects.size()  == 0)
      return null;
    else	
    	return (Root)OwningObjects.get(0);
  } // End of getOwningObject

  /**
  * Returns the  associated   SetProperties  association, 
  *                  caches to the local object and returns to user.
  * When the cached list is flagged to go to the server, the server's
  * list is merged into the cached one.
  *
  * @return  AssociationList 
  *<br>@see #setSetProperties(com.ralnoro.metadata.AssociationList)
   */
  public AssociationList getSetProperties() throws MdException
  {

    AssociationList tempSetProperties;

    // First check if the association exists
    if (SetProperties == null)
    {
      // First access fetches from the server, using the same merge rules as OwningObjects on later
      // refreshes.
      SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
    }
    else
    {
      // If goToServerForAssoc flag is true then retreive the object from the repository
      // and merge it with the cached object.
      if (SetProperties.isGoToServerForAssoc() == true)
      {
        tempSetProperties = SetProperties;
        SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
        int temp = 0;
        for (temp = SetProperties.size() - 1; temp >= 0; temp--)
        {
          CMetadata mo = (CMetadata)SetProperties.get(temp);
          if (tempSetProperties.contains(mo))
          {
            // If already exists in the cached object, then move the temp Object to 
            // the top of the list
            tempSetProperties.removeElement(mo, false);
            tempSetProperties.insertElementAt(mo, 0, false);

          }
          else
          {
            // lets check the deletedObjects list before adding to list
            if (tempSetProperties.getDeletedItems() != null)
            {
              // A locally deleted property whose FQID is still on the server is not put back into
              // the list.
              if (tempSetProperties.getDeletedItems().contains(mo.getFQID()))
              {
                // the Object exist in DeletedObjects list. So do not add to the list.
                continue;
              }
            }
            //If the object doesn't exist in the cached object, then add to the cached object
            tempSetProperties.insertElementAt(mo, 0, false);
          }
        } // end of for

        // Reassign the cached object with the object that is returned from server.
        SetProperties = tempSetProperties;
        SetProperties.resetState(32);
      } //endif isGoToServerForAssoc     
    }

    // set association type, for on demand getters.
    if (SetProperties != null)
    {
      if (SetProperties.getAssociationType() == null)
      {
        SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
        SetProperties.setIsPredAssoc(true);
        SetProperties.setParent(this);
        SetProperties.setProperties("0*0100");
      }
    }


    return SetProperties;
  } // End of getSetProperties


  /**
   * With true, the cached list is replaced outright by the server's list and nothing is merged, so
   * local changes to the list are dropped. With false, the server is never contacted and a missing
   * list becomes an empty local one.
   */
  public AssociationList getOwningObjects(boolean goToServerToRetrieveObjects) throws MdException
  {

    if (goToServerToRetrieveObjects)
    {
      // retreive the object from the repository
      OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    else
    {
      if (OwningObjects == null)
      { // association doesn't exist
        // The new empty list is built with the same type, role and properties that a server fetch
        // would use.
        OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
      }
    } // End of boolean condition check


    // in case of local cached object or the object created locally set association type.  
    if (OwningObjects != null)
    {
      if (OwningObjects.getAssociationType() == null)
      {
        OwningObjects.setAssociationType("OwningObject-PropertySets");
        OwningObjects.setIsPredAssoc(true);
        OwningObjects.setParent(this);
        OwningObjects.setProperties("110*10");
      }
    }
    return OwningObjects;

  } // End of getOwningObjects


  /**
   * Same rules as getOwningObjects(boolean): true replaces the cache from the server, and false
   * only creates an empty list when none exists.
   */
  public AssociationList getSetProperties(boolean goToServerToRetrieveObjects) throws MdException
  {

    if (goToServerToRetrieveObjects)
    {
      // retreive the object from the repository
      SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
    }
    else
    {
      if (SetProperties == null)
      { // association doesn't exist
        SetProperties = new AssociationList("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
      }
    } // End of boolean condition check


    // in case of local cached object or the object created locally set association type.
    if (SetProperties != null)
    {
      if (SetProperties.getAssociationType() == null)
      {
        SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
        SetProperties.setIsPredAssoc(true);
        SetProperties.setParent(this);
        SetProperties.setProperties("0*0100");
      }
    }
    return SetProperties;

  } // End of getSetProperties


  /**
   * sets the value of  attribute SetRole.
   *
   * @param newValue  value
   * @see #getSetRole
   */
  public void setSetRole(String newValue)
  {
    // The one-argument setter always marks the value as changed (state 1) and queues this object,
    // even when the new value equals the old one.
    SetRole = newValue;
    setSetRoleState(1);

    setState(1);
    addElementToChangeList(this);

  } // End of setSetRole


  /**
   * sets the value of  attribute SetRole 
   * The parameter 'state' indicates the internal state it has to be set to.
   * <br>CAUTION: No semantic checking is done, hence set the correct value and state.
   *
   * @param newValue  value
   * @param state  attribute state
   */
  public void setSetRole(String newValue, int state)
  {
    SetRole = newValue;
    setSetRoleState(state);

    // Bit 1 of the state marks a change. Only then is this object flagged and added to the change
    // list. A state such as 2 loads the value without queuing anything.
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  } // End of setSetRole


  /**
   * sets the internal state of  attribute SetRole 
   * The parameter 'state' indicates the internal state it has to be set to.
   *
   * @param state  attribute state
   */
  public void setSetRoleState(int state)
  {
    // Stores the state as given, with no check and no change-list entry.
    SetRoleState = state;
  } // endof setSetRoleState()


  public void setOwningObjects(AssociationList newValue)
  {
    // Passing null clears the association and does not flag this object.
    OwningObjects = newValue;
    if (OwningObjects != null)
    {
      if (OwningObjects.getAssociationType() == null)
      {
        OwningObjects.setAssociationType("OwningObject-PropertySets");
        OwningObjects.setIsPredAssoc(true);
        OwningObjects.setParent(this);
        OwningObjects.setProperties("110*10");

        // udpate the opposite side of the assoc
        OwningObjects.updateOppositeSideAssn();
      }

      // This object is flagged only when the list's state is nonzero and lacks bit 1. A list in
      // state 0, or one that already has bit 1, leaves this object's state alone.
      if ((OwningObjects.getState() & 1) <= 0)
      {
        if (OwningObjects.getState() != 0)
        {

          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  } // End of setOwningObjects


  public void setOwningObjects(AssociationList newValue, int state)
  {
    OwningObjects = newValue;

    if (OwningObjects != null)
    {
      if (OwningObjects.getAssociationType() == null)
      {
        OwningObjects.setAssociationType("OwningObject-PropertySets");
        OwningObjects.setIsPredAssoc(true);
        OwningObjects.setParent(this);
        OwningObjects.setProperties("110*10");

        // udpate the opposite side of the assoc
        OwningObjects.updateOppositeSideAssn();
      }
    }

    // Any state other than 1 marks this object changed and queues it. The list receives the given
    // state in either case, and gets it twice when state is not 1.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
      if (OwningObjects != null)
        OwningObjects.setState(state);
    }

    if (OwningObjects != null)
      OwningObjects.setState(state);
  } // End of setOwningObjects

  /**
   * Sets the given Root as the owning object of this PropertySet,
   * replacing the existing owner if there is one.
   *
   * @param newValue  Container Root
   * @see #getOwningObject()
   */
  public void setOwningObject(Root newValue)
  {
    // Owning objects always have a list to hold the owner, created locally when none is cached. No
    // server call is made.
    if (OwningObjects == null)
    {
      // create a new assoc and the set this object as owner object     
      OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    //remove the owner if already exists
    if (OwningObjects.size() == 1)
      OwningObjects.removeElementAt(0);

    // The new owner is placed at index 0, the position getOwningObject reads.
    OwningObjects.set(0, newValue);
    // The other side of the association is updated every time, even when the list already had a
    // type.
    OwningObjects.updateOppositeSideAssn();

    // Setting an owner always flags this object and adds it to the change list.
    setState(1);
    addElementToChangeList(this);

  } // End of setOwningObject


  public void setSetProperties(AssociationList newValue)
  {
    // Passing null clears SetProperties without flagging this object.
    SetProperties = newValue;
    if (SetProperties != null)
    {
      if (SetProperties.getAssociationType() == null)
      {
        SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
        SetProperties.setIsPredAssoc(true);
        SetProperties.setParent(this);
        SetProperties.setProperties("0*0100");

        // udpate the opposite side of the assoc
        SetProperties.updateOppositeSideAssn();
      }

      // Same flagging rule as setOwningObjects: this object is flagged only for a nonzero list
      // state that lacks bit 1.
      if ((SetProperties.getState() & 1) <= 0)
      {
        if (SetProperties.getState() != 0)
        {

          setState(1);
          addElementToChangeList(this);
        }
      }
    }
  } // End of setSetProperties


  public void setSetProperties(AssociationList newValue, int state)
  {
    SetProperties = newValue;

    if (SetProperties != null)
    {
      if (SetProperties.getAssociationType() == null)
      {
        SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
        SetProperties.setIsPredAssoc(true);
        SetProperties.setParent(this);
        SetProperties.setProperties("0*0100");

        // udpate the opposite side of the assoc
        SetProperties.updateOppositeSideAssn();
      }
    }

    // Any state other than 1 flags this object. The given state is then applied to the list.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }

    if (SetProperties != null)
      SetProperties.setState(state);
  } // End of setSetProperties

} // End of PropertySet
