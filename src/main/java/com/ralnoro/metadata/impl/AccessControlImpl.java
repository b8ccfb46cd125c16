/*
 * Represents an access-control metadata object that adds two association lists, Objects and
 * AccessControlTemplates, to the attributes and associations inherited from RootImpl. Maps built
 * from MapPool let generic code read and write attributes and associations by name.
 * setMdObjectAssociation and getMdObjectAssociation send a name to the matching typed setter or
 * getter. The two lists stay null until a getter or setter fills them. The no-argument getters
 * fetch through getAssociatedObjects and merge a refreshed server list into local edits, while the
 * setters mark this object changed and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AccessControl;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The only state added to RootImpl is the two association lists. Every other attribute and
 * association used here is inherited.
 */
public class AccessControlImpl extends RootImpl implements AccessControl
{
  /**
   * Stays null until a getter creates or fetches it, or a setter assigns it. Its isPredAssoc flag
   * is true, matching the "Objects" entry in predObjects.
   */
  protected AssociationList Objects;
  /**
   * Filled lazily like Objects, but with isPredAssoc false and a different association type
   * string.
   */
  protected AssociationList AccessControlTemplates;

  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects()
  {
    super.initializePredObjects();

    // Registers "Objects" as a pred association on top of whatever the parent registers.
    // AccessControlTemplates is not added, consistent with its false isPredAssoc flag.
    predObjects.add("Objects");
  }

  public void resetStates()
  {
    // The parent resets first, then the two local lists, and only then this object's own state.
    // After the call the lists and the object agree on a reset state.
    super.resetStates();
    // Each list is skipped while still null, so calling this before any getter or setter is
    // harmless.
    if (Objects != null)
      Objects.resetState(1, true);
    if (AccessControlTemplates != null)
      AccessControlTemplates.resetState(1, true);
    setState(0);
  }

  public Map getAttrs()
  {
    MapPool.instance();
    // The map comes from a shared pool rather than a new HashMap, and the caller receives it
    // filled with the current values. A field that is null is stored as a null value under its
    // key.
    Map attrMap = MapPool.getMap();

    attrMap.put("Name", m_strName);
    attrMap.put("Desc", m_strDesc);
    attrMap.put("Id", m_strFQID);
    attrMap.put("MetadataCreated", m_strMetadataCreated);
    attrMap.put("MetadataUpdated", m_strMetadataUpdated);
    attrMap.put("LockedBy", LockedBy);
    attrMap.put("ChangeState", ChangeState);
    return attrMap;
  }

  /**
   * Only keys present in mParms are applied; an absent key leaves that attribute unchanged, so a
   * partial map updates just those fields. Every value must be an MdObjectAttribute, or the cast
   * throws ClassCastException. Both the value and its state go to the setter.
   */
  public void setAttrs(Map mParms)
  {
    MdObjectAttribute attr;

    attr = ((MdObjectAttribute) mParms.get("Name"));
    if (attr != null)
      setName(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("Desc"));
    if (attr != null)
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("Id"));
    if (attr != null)
      setId(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("MetadataCreated"));
    if (attr != null)
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("MetadataUpdated"));
    if (attr != null)
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("LockedBy"));
    if (attr != null)
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;

    attr = ((MdObjectAttribute) mParms.get("ChangeState"));
    if (attr != null)
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
  }

  public Map getAttrsStates()
  {
    MapPool.instance();
    Map attrs = MapPool.getMap();

    // Each state value is converted to an Integer for the map.
    attrs.put("Name", Converter.toInteger(m_strNameState));
    attrs.put("Desc", Converter.toInteger(m_strDescState));
    // Id is reported with the fixed state 2, not a stored field.
    attrs.put("Id", Converter.toInteger(2));
    attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrs.put("LockedBy", Converter.toInteger(LockedByState));
    attrs.put("ChangeState", Converter.toInteger(ChangeStateState));

    return attrs;
  }

  /**
   * Keys here use "UsingPrototype" and "PrimaryPropertyGroup", the names that
   * setMdObjectAssociation and getMdObjectAssociation recognize. Lists never filled are stored as
   * null values.
   */
  public Map getAssocs()
  {
    MapPool.instance();
    Map m = MapPool.getMap();
    m.put("Changes", Changes);
    m.put("Keywords", Keywords);
    m.put("Notes", Notes);
    m.put("Objects", Objects);
    m.put("TargetTransformations", TargetTransformations);
    m.put("UsingPrototype", UsingPrototypes);
    m.put("AccessControls", AccessControls);
    m.put("AccessControlTemplates", AccessControlTemplates);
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

  public void setMdObjectAssociation(AssociationList assocs)
  {
    // Dispatches on the list's own association name, so the name must be one of the cases below. A
    // null list or null name throws NullPointerException. An unknown name only prints an error and
    // leaves every association unchanged.
    String id = assocs.getAssociationName();
    if (id.equals("Changes"))
      setChanges(assocs);
    else if (id.equals("Keywords"))
      setKeywords(assocs);
    else if (id.equals("Notes"))
      setNotes(assocs);
    else if (id.equals("Objects"))
      setObjects(assocs);
    else if (id.equals("TargetTransformations"))
      setTargetTransformations(assocs);
    else if (id.equals("UsingPrototype"))
      setUsingPrototypes(assocs);
    else if (id.equals("AccessControls"))
      setAccessControls(assocs);
    else if (id.equals("AccessControlTemplates"))
      setAccessControlTemplates(assocs);
    else if (id.equals("Documents"))
      setDocuments(assocs);
    else if (id.equals("Extensions"))
      setExtensions(assocs);
    else if (id.equals("ExternalIdentities"))
      setExternalIdentities(assocs);
    else if (id.equals("Groups"))
      setGroups(assocs);
    else if (id.equals("Implementors"))
      setImplementors(assocs);
    else if (id.equals("LocalizedAttributes"))
      setLocalizedAttributes(assocs);
    else if (id.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assocs);
    else if (id.equals("Properties"))
      setProperties(assocs);
    else if (id.equals("PropertySets"))
      setPropertySets(assocs);
    else if (id.equals("ResponsibleParties"))
      setResponsibleParties(assocs);
    else if (id.equals("SourceTransformations"))
      setSourceTransformations(assocs);
    else if (id.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assocs);
    else if (id.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assocs);
    else if (id.equals("Timestamps"))
      setTimestamps(assocs);
    else if (id.equals("Trees"))
      setTrees(assocs);
    else if (id.equals("UsedByPrototypes"))
      setUsedByPrototypes(assocs);
    else if (id.equals("Variables"))
      setVariables(assocs);
    else
      Util.printOutputln("ERROR:  No association Found for Name: " + id);
  }

  /**
   * Every branch calls the verify=false getter. For Objects and AccessControlTemplates this means
   * no getAssociatedObjects call: a missing list is created empty. An unrecognized name prints an
   * error and returns null, so callers must handle null.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException
  {
    if (assocName.equals("Changes"))
      return getChanges(false);
    else if (assocName.equals("Keywords"))
      return getKeywords(false);
    else if (assocName.equals("Notes"))
      return getNotes(false);
    else if (assocName.equals("Objects"))
      return getObjects(false);
    else if (assocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    else if (assocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    else if (assocName.equals("AccessControls"))
      return getAccessControls(false);
    else if (assocName.equals("AccessControlTemplates"))
      return getAccessControlTemplates(false);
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
    else
    {
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
  }

  /**
   * Matches getAssocs except that two keys use plural forms, "UsingPrototypes" and
   * "PrimaryPropertyGroups". Code that reads these keys must use the form from the map it was
   * given.
   */
  public Map getAssocsWA()
  {
    MapPool.instance();
    Map m = MapPool.getMap();

    m.put("Changes", Changes);
    m.put("Keywords", Keywords);
    m.put("Notes", Notes);
    m.put("Objects", Objects);
    m.put("TargetTransformations", TargetTransformations);
    m.put("UsingPrototypes", UsingPrototypes);
    m.put("AccessControls", AccessControls);
    m.put("AccessControlTemplates", AccessControlTemplates);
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
   * On first use the list comes straight from getAssociatedObjects. Later calls refetch only when
   * the list reports isGoToServerForAssoc, and the server copy is then merged into the local list
   * rather than replacing it.
   */
  public AssociationList getObjects() throws MdException
  {
    if (Objects == null)
      Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
    else if (Objects.isGoToServerForAssoc())
    {
      // merge the server's list into the local one, keeping local deletions
      AssociationList newAssoc = Objects;
      // The local list is held in newAssoc before the field is overwritten, so local additions and
      // its deleted-items record survive the refetch.
      Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
      int s = Objects.size();
      // Walking the server list from the end and inserting each item at index 0 leaves server
      // items at the front in server order, followed by local-only items. Example: local [A, X],
      // server [A, B]. At i=1, B is new and goes in front, giving [B, A, X]. At i=0, A is moved to
      // the front, giving [A, B, X].
      for (int i = s - 1; i >= 0; i--)
      {
        CMetadata mdObj = (CMetadata) Objects.get(i);
        if (newAssoc.contains(mdObj))
        {
          newAssoc.removeElement(mdObj, false);
          newAssoc.insertElementAt(mdObj, 0, false);
        }
        else
        {
          // A server item whose FQID is in the local deleted items is skipped, so a deletion made
          // locally is not undone by the refresh.
          if ((newAssoc.getDeletedItems() != null) && (newAssoc.getDeletedItems().contains(mdObj.getFQID())))
            continue;
          else
            newAssoc.insertElementAt(mdObj, 0, false);
        }
      }
      Objects = newAssoc;
      // The merged local list is put back in the field and its state reset with 32.
      Objects.resetState(32);
    }

    // A list without an association type, such as one assigned by a caller, is given this
    // association's type, pred flag, parent and properties before it is returned.
    if (Objects != null && Objects.getAssociationType() == null)
    {
      Objects.setAssociationType("Objects-AccessControls");
      Objects.setIsPredAssoc(true);
      Objects.setParent(this);
      Objects.setProperties("0*0*00");
    }

    return Objects;
  }

  public AssociationList getAccessControlTemplates() throws MdException
  {
    // Same fetch-and-merge sequence as getObjects(), applied to the templates association with
    // isPredAssoc false.
    if (AccessControlTemplates == null)
      AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
    else if (AccessControlTemplates.isGoToServerForAssoc())
    {
      // merge the server's list into the local one, keeping local deletions
      AssociationList newAssoc = AccessControlTemplates;
      AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
      int s = AccessControlTemplates.size();
      for (int i = s - 1; i >= 0; i--)
      {
        CMetadata mdObj = (CMetadata) AccessControlTemplates.get(i);
        if (newAssoc.contains(mdObj))
        {
          newAssoc.removeElement(mdObj, false);
          newAssoc.insertElementAt(mdObj, 0, false);
        }
        else
        {
          // Locally deleted templates are skipped, just as in the Objects merge.
          if ((newAssoc.getDeletedItems() != null) && (newAssoc.getDeletedItems().contains(mdObj.getFQID())))
            continue;
          else
            newAssoc.insertElementAt(mdObj, 0, false);
        }
      }
      AccessControlTemplates = newAssoc;
      AccessControlTemplates.resetState(32);
    }

    if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
    {
      AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
      AccessControlTemplates.setIsPredAssoc(false);
      AccessControlTemplates.setParent(this);
      AccessControlTemplates.setProperties("0*0*00");
    }

    return AccessControlTemplates;
  }

  /**
   * With verify true the list is always refetched and the field replaced outright, with no merge,
   * so unsaved local changes in the old list are no longer referenced. With verify false an
   * existing list is returned as is, and a missing one is created empty without contacting the
   * server.
   */
  public AssociationList getObjects(boolean verify) throws MdException
  {
    if (verify)
      Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
    else if (Objects == null)
      Objects = new AssociationList("Objects-AccessControls", "Objects", true, "0*0*00", this);

    if (Objects != null && Objects.getAssociationType() == null)
    {
      Objects.setAssociationType("Objects-AccessControls");
      Objects.setIsPredAssoc(true);
      Objects.setParent(this);
      Objects.setProperties("0*0*00");
    }

    return Objects;
  }

  /**
   * Follows the same verify rules as getObjects(boolean), with the templates association type and
   * a false pred flag.
   */
  public AssociationList getAccessControlTemplates(boolean verify) throws MdException
  {
    if (verify)
      AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
    else if (AccessControlTemplates == null)
      AccessControlTemplates = new AssociationList("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);

    if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
    {
      AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
      AccessControlTemplates.setIsPredAssoc(false);
      AccessControlTemplates.setParent(this);
      AccessControlTemplates.setProperties("0*0*00");
    }

    return AccessControlTemplates;
  }

  /**
   * Assigning null clears the association without touching this object's state.
   */
  public void setObjects(AssociationList newAssoc)
  {
    int s = 0;

    Objects = newAssoc;

    if (Objects != null)
    {
      if (Objects.getAssociationType() == null)
      {
        Objects.setAssociationType("Objects-AccessControls");
        Objects.setIsPredAssoc(true);
        Objects.setParent(this);
        Objects.setProperties("0*0*00");
        // Only when the type is filled in here is the opposite side of the association updated. A
        // list that already carries a type is taken as is.
        Objects.updateOppositeSideAssn();
      }

      s = Objects.getState();

      // The owner is marked changed when the list's state is nonzero and its lowest bit is clear.
      // Examples: state 2 gives 2 & 1 = 0, so the owner is marked; state 3 has the bit set and
      // state 0 is zero, so neither is marked.
      if (((s & 1) <= 0) && (s != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike the one-argument setter, the owner's state depends on the supplied nChangeState rather
   * than on the list's current state.
   */
  public void setObjects(AssociationList newAssoc, int nChangeState)
  {
    Objects = newAssoc;
    if (Objects != null && Objects.getAssociationType() == null)
    {
      Objects.setAssociationType("Objects-AccessControls");
      Objects.setIsPredAssoc(true);
      Objects.setParent(this);
      Objects.setProperties("0*0*00");
      Objects.updateOppositeSideAssn();
    }

    // Any value other than 1, including 0, marks this object changed and adds it to the change
    // list, even when newAssoc is null.
    if ((nChangeState != 1))
    {
      setState(1);
      addElementToChangeList(this);
    }

    // The list's state is overwritten last with nChangeState, after the owner's state has been
    // decided from it.
    if (Objects != null)
      Objects.setState(nChangeState);
  }

  /**
   * Works like setObjects(AssociationList), with the templates type string and a false pred flag.
   * Assigning null clears the association without marking this object.
   */
  public void setAccessControlTemplates(AssociationList newAssoc)
  {
    int s = 0;

    AccessControlTemplates = newAssoc;

    if (AccessControlTemplates != null)
    {
      if (AccessControlTemplates.getAssociationType() == null)
      {
        AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
        AccessControlTemplates.setIsPredAssoc(false);
        AccessControlTemplates.setParent(this);
        AccessControlTemplates.setProperties("0*0*00");
        AccessControlTemplates.updateOppositeSideAssn();
      }

      s = AccessControlTemplates.getState();

      // This is the same rule as for Objects: a nonzero state with bit 1 clear marks the owner.
      // For example, state 4 marks it and state 5 does not.
      if (((s & 1) <= 0) && (s != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Works like setObjects(AssociationList, int): any nChangeState other than 1 marks this object
   * changed, and the list then takes nChangeState as its state.
   */
  public void setAccessControlTemplates(AssociationList newAssoc, int nChangeState)
  {
    AccessControlTemplates = newAssoc;
    if (AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
    {
      AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
      AccessControlTemplates.setIsPredAssoc(false);
      AccessControlTemplates.setParent(this);
      AccessControlTemplates.setProperties("0*0*00");
      AccessControlTemplates.updateOppositeSideAssn();
    }

    // This check does not depend on newAssoc, so passing null with a state other than 1 still puts
    // this object on the change list.
    if ((nChangeState != 1))
    {
      setState(1);
      addElementToChangeList(this);
    }

    if (AccessControlTemplates != null)
      AccessControlTemplates.setState(nChangeState);
  }
}
