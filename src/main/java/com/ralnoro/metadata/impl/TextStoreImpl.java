/*
 * Keeps a stored-text value and its state bits on top of inherited text metadata, and exposes
 * attributes and association lists through name-keyed maps so generic code can read and write them
 * without knowing the class. setAttrs feeds each value and state to its setter, while getAttrs and
 * getAttrsStates read the same keys back. The association names are routed to per-list getters and
 * setters, and only the OwningMiningResult and Objects lists are declared and handled here. Those
 * two lists are fetched lazily through getAssociatedObjects and merged with local edits when a
 * list asks to go back to the server. Setters record changes by calling setState(1) and
 * addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

/**
 * Adds a stored-text attribute and two association lists to the inherited text metadata; every
 * other association field used below is declared in the superclass.
 */
public class TextStoreImpl
    extends TextImpl
    implements TextStore
{
  /**
   * Starts empty with state 0; resetStates leaves a 0 state untouched, so a text never set still
   * reports state 0.
   */
  protected String StoredText = "";
  /**
   * State bits for StoredText: the one-argument setter sets 1, resetStates turns any nonzero value
   * into 2, and the two-argument setter tests bit 1 to decide whether to mark the object changed.
   */
  protected int StoredTextState = 0;
  /**
   * getStoredTextMaxLength returns the literal 1000 rather than reading this field, so the two
   * values must be kept equal by hand.
   */
  protected final int StoredTextMaxLength = 1000;
  /**
   * Null until a getter creates or loads it or a setter assigns it; getters return this same list
   * object to callers.
   */
  protected AssociationList OwningMiningResults;
  /**
   * Same lifecycle as OwningMiningResults, but for the "Notes-Objects" association, with the pred
   * flag false.
   */
  protected AssociationList Objects;

  public TextStoreImpl()
  {
  }

  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }

  /**
   * Adds the owning-side name after the inherited entries; it matches the list built below with
   * the pred flag true.
   */
  public void initializePredObjects()
  {
    super.initializePredObjects();
    predObjects.add("OwningMiningResults");
  }

  /**
   * Calls the superclass first, then demotes a set StoredText state and resets the loaded lists.
   * setState(0) runs last, so the object's own state ends at 0 whatever the earlier calls did.
   */
  public void resetStates()
  {
    super.resetStates();
    // Only a state that was set is changed, e.g. 1 after an edit becomes 2; a 0 stays 0.
    if (StoredTextState != 0)
    {
      setStoredTextState(2);
    }
    // A list that was never loaded stays null, and resetting skips it.
    if (OwningMiningResults != null)
    {
      OwningMiningResults.resetState(1,true);
    }
    if (Objects != null)
    {
      Objects.resetState(1,true);
    }
    setState(0);
  }

  /**
   * Maps each attribute name to its current value in a map taken from MapPool. The keys are the
   * ones setAttrs reads and getAttrsStates reports, and "Id" carries the fully qualified id field.
   */
  public java.util.Map getAttrs()
  {
    // The instance returned here is not kept; the map comes from the static getMap call after it.
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
    map.put("Name",m_strName);
    map.put("Desc",m_strDesc);
    map.put("Id",m_strFQID);
    map.put("MetadataCreated",m_strMetadataCreated);
    map.put("MetadataUpdated",m_strMetadataUpdated);
    map.put("StoredText",StoredText);
    map.put("TextRole",TextRole);
    map.put("TextType",TextType);
    map.put("LockedBy",LockedBy);
    map.put("ChangeState",ChangeState);
    return map;
  }

  /**
   * Applies only the keys present in amap. Each value must be an MdObjectAttribute, or the cast
   * throws ClassCastException. Its value and state go to the matching two-argument setter, so the
   * state, not this method, decides whether the object is marked changed.
   */
  public void setAttrs(java.util.Map amap)
  {
    MdObjectAttribute attr = null;
    attr = (MdObjectAttribute)amap.get("Name");
    if (attr != null)
    {
      setName(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("Desc");
    if (attr != null)
    {
      setDesc(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("Id");
    if (attr != null)
    {
      setId(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("MetadataCreated");
    if (attr != null)
    {
      setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("MetadataUpdated");
    if (attr != null)
    {
      setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    // For example, a StoredText state of 3 has bit 1 set, so the object is marked changed and
    // queued; a state of 2 only records the state.
    attr = (MdObjectAttribute)amap.get("StoredText");
    if (attr != null)
    {
      setStoredText(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("TextRole");
    if (attr != null)
    {
      setTextRole(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("TextType");
    if (attr != null)
    {
      setTextType(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("LockedBy");
    if (attr != null)
    {
      setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
    attr = (MdObjectAttribute)amap.get("ChangeState");
    if (attr != null)
    {
      setChangeState(attr.getAttributeValue(),attr.getAttributeState());
      attr = null;
    }
  }

  /**
   * Uses the same keys as getAttrs, but each value is a state boxed through Converter.toInteger.
   */
  public java.util.Map getAttrsStates()
  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
    map.put("Name",Converter.toInteger(m_strNameState));
    map.put("Desc",Converter.toInteger(m_strDescState));
    // Id is reported as the constant 2, so a state passed to setId through setAttrs does not show
    // up here.
    map.put("Id",Converter.toInteger(2));
    map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    map.put("StoredText",Converter.toInteger(StoredTextState));
    map.put("TextRole",Converter.toInteger(TextRoleState));
    map.put("TextType",Converter.toInteger(TextTypeState));
    map.put("LockedBy",Converter.toInteger(LockedByState));
    map.put("ChangeState",Converter.toInteger(ChangeStateState));
    return map;
  }

  /**
   * Maps association names to list fields, including nulls for lists never loaded. The keys are
   * the names that setMdObjectAssociation and getMdObjectAssociation accept, some of them
   * singular, such as "OwningMiningResult" and "AssociatedType". getAssocsWA uses the field names
   * instead.
   */
  public java.util.Map getAssocs()
  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
    map.put("Aliases",Aliases);
    map.put("AssociatedContentType",AssociatedContentTypes);
    map.put("AssociatedType",AssociatedTypes);
    map.put("Changes",Changes);
    map.put("DeployedComponents",DeployedComponents);
    map.put("Keywords",Keywords);
    map.put("Notes",Notes);
    map.put("OwningMiningResult",OwningMiningResults);
    map.put("TargetTransformations",TargetTransformations);
    map.put("UsedByPackages",UsedByPackages);
    map.put("UsingPrototype",UsingPrototypes);
    map.put("AccessControls",AccessControls);
    map.put("AliasFor",AliasFors);
    map.put("AssociatedProperty",AssociatedPropertys);
    map.put("AssociatedQueryClause",AssociatedQueryClauses);
    map.put("AssociatedTransformation",AssociatedTransformations);
    map.put("Documents",Documents);
    map.put("Extensions",Extensions);
    map.put("ExternalIdentities",ExternalIdentities);
    map.put("FileRefs",FileRefs);
    map.put("Groups",Groups);
    map.put("Implementors",Implementors);
    map.put("LocalizedAttributes",LocalizedAttributes);
    map.put("Objects",Objects);
    map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    map.put("Properties",Properties);
    map.put("PropertySets",PropertySets);
    map.put("Reports",Reports);
    map.put("ResponsibleParties",ResponsibleParties);
    map.put("SourceTransformations",SourceTransformations);
    map.put("SpecSourceTransformations",SpecSourceTransformations);
    map.put("SpecTargetTransformations",SpecTargetTransformations);
    map.put("TableCollections",TableCollections);
    map.put("Targets",Targets);
    map.put("Timestamps",Timestamps);
    map.put("Trees",Trees);
    map.put("UnitofTimes",UnitofTimes);
    map.put("UsedByPrototypes",UsedByPrototypes);
    map.put("UsingPackages",UsingPackages);
    map.put("Variables",Variables);
    return map;
  }

  /**
   * Routes a list to its setter by getAssociationName(). The comparison is exact and
   * case-sensitive, so the getAssocsWA key "OwningMiningResults" falls through to the error
   * branch. A null name throws NullPointerException at the first equals.
   */
  public void setMdObjectAssociation(AssociationList als)
  {
    String assn = als.getAssociationName();
    if (assn.equals("Aliases"))
    {
      setAliases(als);
    }
    else if (assn.equals("AssociatedContentType"))
    {
      setAssociatedContentTypes(als);
    }
    else if (assn.equals("AssociatedType"))
    {
      setAssociatedTypes(als);
    }
    else if (assn.equals("Changes"))
    {
      setChanges(als);
    }
    else if (assn.equals("DeployedComponents"))
    {
      setDeployedComponents(als);
    }
    else if (assn.equals("Keywords"))
    {
      setKeywords(als);
    }
    else if (assn.equals("Notes"))
    {
      setNotes(als);
    }
    else if (assn.equals("OwningMiningResult"))
    {
      // The one-argument setter stamps type, parent and properties on a list that has no type, and
      // marks this object changed when the list's state is nonzero with bit 1 clear.
      setOwningMiningResults(als);
    }
    else if (assn.equals("TargetTransformations"))
    {
      setTargetTransformations(als);
    }
    else if (assn.equals("UsedByPackages"))
    {
      setUsedByPackages(als);
    }
    else if (assn.equals("UsingPrototype"))
    {
      setUsingPrototypes(als);
    }
    else if (assn.equals("AccessControls"))
    {
      setAccessControls(als);
    }
    else if (assn.equals("AliasFor"))
    {
      setAliasFors(als);
    }
    else if (assn.equals("AssociatedProperty"))
    {
      setAssociatedPropertys(als);
    }
    else if (assn.equals("AssociatedQueryClause"))
    {
      setAssociatedQueryClauses(als);
    }
    else if (assn.equals("AssociatedTransformation"))
    {
      setAssociatedTransformations(als);
    }
    else if (assn.equals("Documents"))
    {
      setDocuments(als);
    }
    else if (assn.equals("Extensions"))
    {
      setExtensions(als);
    }
    else if (assn.equals("ExternalIdentities"))
    {
      setExternalIdentities(als);
    }
    else if (assn.equals("FileRefs"))
    {
      setFileRefs(als);
    }
    else if (assn.equals("Groups"))
    {
      setGroups(als);
    }
    else if (assn.equals("Implementors"))
    {
      setImplementors(als);
    }
    else if (assn.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(als);
    }
    else if (assn.equals("Objects"))
    {
      // Follows the same rules as the owning-result branch, but stamps the list with the
      // "Notes-Objects" type and the pred flag false.
      setObjects(als);
    }
    else if (assn.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(als);
    }
    else if (assn.equals("Properties"))
    {
      setProperties(als);
    }
    else if (assn.equals("PropertySets"))
    {
      setPropertySets(als);
    }
    else if (assn.equals("Reports"))
    {
      setReports(als);
    }
    else if (assn.equals("ResponsibleParties"))
    {
      setResponsibleParties(als);
    }
    else if (assn.equals("SourceTransformations"))
    {
      setSourceTransformations(als);
    }
    else if (assn.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(als);
    }
    else if (assn.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(als);
    }
    else if (assn.equals("TableCollections"))
    {
      setTableCollections(als);
    }
    else if (assn.equals("Targets"))
    {
      setTargets(als);
    }
    else if (assn.equals("Timestamps"))
    {
      setTimestamps(als);
    }
    else if (assn.equals("Trees"))
    {
      setTrees(als);
    }
    else if (assn.equals("UnitofTimes"))
    {
      setUnitofTimes(als);
    }
    else if (assn.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(als);
    }
    else if (assn.equals("UsingPackages"))
    {
      setUsingPackages(als);
    }
    else if (assn.equals("Variables"))
    {
      setVariables(als);
    }
    else
    {
      // An unknown name is only logged: the list is dropped and no exception is thrown.
      Util.printOutputln("ERROR:  No association Found for Name: "+assn);
    }
  }

  /**
   * Accepts the same names as setMdObjectAssociation and always calls the refresh=false getter, so
   * no server fetch happens here. For the two lists declared in this class, a missing list is
   * created empty instead of returned as null.
   */
  public AssociationList getMdObjectAssociation(String assocName)
    throws MdException
  {
    AssociationList assnList = null;
    if (assocName.equals("Aliases"))
    {
      assnList = getAliases(false);
    }
    else if (assocName.equals("AssociatedContentType"))
    {
      assnList = getAssociatedContentTypes(false);
    }
    else if (assocName.equals("AssociatedType"))
    {
      assnList = getAssociatedTypes(false);
    }
    else if (assocName.equals("Changes"))
    {
      assnList = getChanges(false);
    }
    else if (assocName.equals("DeployedComponents"))
    {
      assnList = getDeployedComponents(false);
    }
    else if (assocName.equals("Keywords"))
    {
      assnList = getKeywords(false);
    }
    else if (assocName.equals("Notes"))
    {
      assnList = getNotes(false);
    }
    else if (assocName.equals("OwningMiningResult"))
    {
      assnList = getOwningMiningResults(false);
    }
    else if (assocName.equals("TargetTransformations"))
    {
      assnList = getTargetTransformations(false);
    }
    else if (assocName.equals("UsedByPackages"))
    {
      assnList = getUsedByPackages(false);
    }
    else if (assocName.equals("UsingPrototype"))
    {
      assnList = getUsingPrototypes(false);
    }
    else if (assocName.equals("AccessControls"))
    {
      assnList = getAccessControls(false);
    }
    else if (assocName.equals("AliasFor"))
    {
      assnList = getAliasFors(false);
    }
    else if (assocName.equals("AssociatedProperty"))
    {
      assnList = getAssociatedPropertys(false);
    }
    else if (assocName.equals("AssociatedQueryClause"))
    {
      assnList = getAssociatedQueryClauses(false);
    }
    else if (assocName.equals("AssociatedTransformation"))
    {
      assnList = getAssociatedTransformations(false);
    }
    else if (assocName.equals("Documents"))
    {
      assnList = getDocuments(false);
    }
    else if (assocName.equals("Extensions"))
    {
      assnList = getExtensions(false);
    }
    else if (assocName.equals("ExternalIdentities"))
    {
      assnList = getExternalIdentities(false);
    }
    else if (assocName.equals("FileRefs"))
    {
      assnList = getFileRefs(false);
    }
    else if (assocName.equals("Groups"))
    {
      assnList = getGroups(false);
    }
    else if (assocName.equals("Implementors"))
    {
      assnList = getImplementors(false);
    }
    else if (assocName.equals("LocalizedAttributes"))
    {
      assnList = getLocalizedAttributes(false);
    }
    else if (assocName.equals("Objects"))
    {
      assnList = getObjects(false);
    }
    else if (assocName.equals("PrimaryPropertyGroup"))
    {
      assnList = getPrimaryPropertyGroups(false);
    }
    else if (assocName.equals("Properties"))
    {
      assnList = getProperties(false);
    }
    else if (assocName.equals("PropertySets"))
    {
      assnList = getPropertySets(false);
    }
    else if (assocName.equals("Reports"))
    {
      assnList = getReports(false);
    }
    else if (assocName.equals("ResponsibleParties"))
    {
      assnList = getResponsibleParties(false);
    }
    else if (assocName.equals("SourceTransformations"))
    {
      assnList = getSourceTransformations(false);
    }
    else if (assocName.equals("SpecSourceTransformations"))
    {
      assnList = getSpecSourceTransformations(false);
    }
    else if (assocName.equals("SpecTargetTransformations"))
    {
      assnList = getSpecTargetTransformations(false);
    }
    else if (assocName.equals("TableCollections"))
    {
      assnList = getTableCollections(false);
    }
    else if (assocName.equals("Targets"))
    {
      assnList = getTargets(false);
    }
    else if (assocName.equals("Timestamps"))
    {
      assnList = getTimestamps(false);
    }
    else if (assocName.equals("Trees"))
    {
      assnList = getTrees(false);
    }
    else if (assocName.equals("UnitofTimes"))
    {
      assnList = getUnitofTimes(false);
    }
    else if (assocName.equals("UsedByPrototypes"))
    {
      assnList = getUsedByPrototypes(false);
    }
    else if (assocName.equals("UsingPackages"))
    {
      assnList = getUsingPackages(false);
    }
    else if (assocName.equals("Variables"))
    {
      assnList = getVariables(false);
    }
    else
    {
      // An unknown name leaves assnList null, so the caller gets null back rather than an
      // MdException.
      Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
    }
    return assnList;
  }

  /**
   * Holds the same lists as getAssocs but keys them by field name, mostly plural, e.g.
   * "OwningMiningResults", "AliasFors", "PrimaryPropertyGroups". Where both names agree, as with
   * "Notes" or "Objects", both maps share the key.
   */
  public java.util.Map getAssocsWA()
  {
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
    map.put("Aliases",Aliases);
    map.put("AssociatedContentTypes",AssociatedContentTypes);
    map.put("AssociatedTypes",AssociatedTypes);
    map.put("Changes",Changes);
    map.put("DeployedComponents",DeployedComponents);
    map.put("Keywords",Keywords);
    map.put("Notes",Notes);
    map.put("OwningMiningResults",OwningMiningResults);
    map.put("TargetTransformations",TargetTransformations);
    map.put("UsedByPackages",UsedByPackages);
    map.put("UsingPrototypes",UsingPrototypes);
    map.put("AccessControls",AccessControls);
    map.put("AliasFors",AliasFors);
    map.put("AssociatedPropertys",AssociatedPropertys);
    map.put("AssociatedQueryClauses",AssociatedQueryClauses);
    map.put("AssociatedTransformations",AssociatedTransformations);
    map.put("Documents",Documents);
    map.put("Extensions",Extensions);
    map.put("ExternalIdentities",ExternalIdentities);
    map.put("FileRefs",FileRefs);
    map.put("Groups",Groups);
    map.put("Implementors",Implementors);
    map.put("LocalizedAttributes",LocalizedAttributes);
    map.put("Objects",Objects);
    map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
    map.put("Properties",Properties);
    map.put("PropertySets",PropertySets);
    map.put("Reports",Reports);
    map.put("ResponsibleParties",ResponsibleParties);
    map.put("SourceTransformations",SourceTransformations);
    map.put("SpecSourceTransformations",SpecSourceTransformations);
    map.put("SpecTargetTransformations",SpecTargetTransformations);
    map.put("TableCollections",TableCollections);
    map.put("Targets",Targets);
    map.put("Timestamps",Timestamps);
    map.put("Trees",Trees);
    map.put("UnitofTimes",UnitofTimes);
    map.put("UsedByPrototypes",UsedByPrototypes);
    map.put("UsingPackages",UsingPackages);
    map.put("Variables",Variables);
    return map;
  }

  public String getStoredText()
  {
    return StoredText;
  }

  public int getStoredTextState()
  {
    return StoredTextState;
  }

  public int getStoredTextMaxLength()
  {
    return 1000;
  }

  /**
   * Loads the list on first use. If the existing list asks to go back to the server, fetches a
   * fresh copy and merges it into the existing list object, so unsaved local additions and
   * deletions survive. Unlike the refresh=false overload, this getter can reach the server.
   */
  public AssociationList getOwningMiningResults()
    throws MdException
  {
    if (OwningMiningResults == null)
    {
      OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                                                 "OwningMiningResult",
                                                 true,"010100",this);
    }
    else if (OwningMiningResults.isGoToServerForAssoc())
    {
      // Keeps the local list object; the fresh result is only read and then dropped, so earlier
      // holders of the reference see the merged content.
      AssociationList goToServer = OwningMiningResults;
      OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                                                 "OwningMiningResult",true,
                                                 "010100",this);
      // merge server entries into the local list unless they were deleted locally
      for (int i=OwningMiningResults.size()-1 ; i >= 0 ; --i)
      {
        // Walking the server list backwards and inserting each entry at index 0 puts the server
        // entries first, in server order, ahead of entries held only locally. Example: local [B,
        // X] and server [A, B]; i=1 moves B to the front, giving [B, X], then i=0 inserts A,
        // giving [A, B, X].
        CMetadata m = (CMetadata)OwningMiningResults.get(i);
        if (goToServer.contains(m))
        {
          // Removing and reinserting puts the server's instance in place of the matching local
          // entry, at the front of the list.
          goToServer.removeElement(m,false);
          goToServer.insertElementAt(m,0,false);
        }
        else if (goToServer.getDeletedItems() == null ||
                 !goToServer.getDeletedItems().contains(m.getFQID()))
        {
          // An entry whose FQID is in the local deleted-items collection is skipped, so an unsaved
          // deletion is not undone; with A deleted locally, the example ends as [B, X]. A null
          // collection means nothing is skipped.
          goToServer.insertElementAt(m,0,false);
        }
      }
      OwningMiningResults = goToServer;
      // Runs after the reassignment, so the reset applies to the merged list that is kept, not to
      // the discarded server copy.
      OwningMiningResults.resetState(32);
    }
    // A list assigned elsewhere without a type gets the same type, pred flag, parent and
    // properties as a fetched one before it is returned.
    if (OwningMiningResults.getAssociationType() == null)
    {
      OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
      OwningMiningResults.setIsPredAssoc(true);
      OwningMiningResults.setParent(this);
      OwningMiningResults.setProperties("010100");
    }
    return OwningMiningResults;
  }

  /**
   * Uses the same load and merge as getOwningMiningResults, then returns the first entry cast to
   * MiningResult, or null when the list is empty; any later entries are ignored.
   */
  public MiningResult getOwningMiningResult()
    throws MdException
  {
    if (OwningMiningResults == null)
    {
      OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                                                 "OwningMiningResult",true,
                                                 "010100",this);
    }
    else if (OwningMiningResults.isGoToServerForAssoc())
    {
      AssociationList goToServer = OwningMiningResults;
      OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                                                 "OwningMiningResult",
                                                 true,"010100",this);
      // Same backward merge as in getOwningMiningResults: server entries go to the front in server
      // order, and locally deleted FQIDs are skipped.
      for (int i=OwningMiningResults.size()-1 ; i >= 0 ; --i)
      {
        CMetadata m = (CMetadata)OwningMiningResults.get(i);
        if (goToServer.contains(m))
        {
          goToServer.removeElement(m,false);
          goToServer.insertElementAt(m,0,false);
        }
        else if (goToServer.getDeletedItems() == null ||
                 !goToServer.getDeletedItems().contains(m.getFQID()))
        {
          goToServer.insertElementAt(m,0,false);
        }
      }
      OwningMiningResults = goToServer;
      OwningMiningResults.resetState(32);
    }
    if (OwningMiningResults != null)
    {
      if (OwningMiningResults.getAssociationType() == null)
      {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(this);
        OwningMiningResults.setProperties("010100");
      }
    }
    // An empty list means no owner is recorded, so null is returned rather than an exception
    // thrown.
    if (OwningMiningResults.size() == 0)
    {
      return null;
    }
    else
    {
      return (MiningResult)OwningMiningResults.get(0);
    }
  }

  /**
   * Uses the same lazy load and merge as getOwningMiningResults, but for "Notes-Objects" with the
   * pred flag false and its own properties string.
   */
  public AssociationList getObjects()
    throws MdException
  {
    if (Objects == null)
    {
      Objects = getAssociatedObjects("Notes-Objects",
                                     "Objects",false,
                                     "0*0*00",this);
    }
    else if (Objects.isGoToServerForAssoc())
    {
      AssociationList goToServer = Objects;
      Objects = getAssociatedObjects("Notes-Objects",
                                     "Objects",false,
                                     "0*0*00",this);
      // Backward walk with insertion at index 0, so the server entries lead in server order,
      // followed by local-only entries; FQIDs deleted locally are skipped.
      for (int i=Objects.size()-1 ; i >= 0 ; --i)
      {
        CMetadata m = (CMetadata)Objects.get(i);
        if (goToServer.contains(m))
        {
          goToServer.removeElement(m,false);
          goToServer.insertElementAt(m,0,false);
        }
        else if (goToServer.getDeletedItems() == null ||
                 !goToServer.getDeletedItems().contains(m.getFQID()))
        {
          goToServer.insertElementAt(m,0,false);
        }
      }
      Objects = goToServer;
      Objects.resetState(32);
    }
    if (Objects != null)
    {
      if (Objects.getAssociationType() == null)
      {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(this);
        Objects.setProperties("0*0*00");
      }
    }
    return Objects;
  }

  /**
   * refresh=true replaces the field with a fresh server list without merging, so unsaved local
   * edits in the old list are lost. refresh=false never fetches: it returns the existing list as
   * is, even one that asks to go back to the server, or creates an empty one.
   */
  public AssociationList getOwningMiningResults(boolean refresh)
    throws MdException
  {
    if (refresh)
    {
      OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML",
                                                 "OwningMiningResult",true,
                                                 "010100",this);
    }
    else if (OwningMiningResults == null)
    {
      // Built locally with the same parameters a fetch would use, so the type check below finds
      // the type already set.
      OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML",
                                                "OwningMiningResult",true,
                                                "010100",this);
    }
    if (OwningMiningResults != null)
    {
      if (OwningMiningResults.getAssociationType() == null)
      {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(this);
        OwningMiningResults.setProperties("010100");
      }
    }
    return OwningMiningResults;
  }

  /**
   * Follows the same refresh rules as getOwningMiningResults(boolean), applied to the Objects
   * list.
   */
  public AssociationList getObjects(boolean refresh)
    throws MdException
  {
    if (refresh)
    {
      Objects = getAssociatedObjects("Notes-Objects",
                                     "Objects",false,
                                     "0*0*00",this);
    }
    else if (Objects == null)
    {
      Objects = new AssociationList("Notes-Objects",
                                    "Objects",false,
                                    "0*0*00",this);
    }
    if (Objects != null)
    {
      if (Objects.getAssociationType() == null)
      {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(this);
        Objects.setProperties("0*0*00");
      }
    }
    return Objects;
  }

  /**
   * Always records state 1, marks the object changed and queues it on the change list, even when
   * aValue equals the old text.
   */
  public void setStoredText(String aValue)
  {
    StoredText = aValue;
    setStoredTextState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores aState as given and marks and queues the object only when bit 1 is set; e.g. 1 and 3
   * queue it, while 0 and 2 do not.
   */
  public void setStoredText(String aValue, int aState)
  {
    StoredText = aValue;
    setStoredTextState(aState);
    if ((aState & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Only records the state; the object is neither marked changed nor queued.
   */
  public void setStoredTextState(int aState)
  {
    StoredTextState = aState;
  }

  /**
   * A null als clears the field without marking anything. A list with no type is stamped and
   * updateOppositeSideAssn is called; a list that already has a type is kept unchanged, and its
   * opposite side is not updated here.
   */
  public void setOwningMiningResults(AssociationList als)
  {
    OwningMiningResults = als;
    if (OwningMiningResults != null)
    {
      if (OwningMiningResults.getAssociationType() == null)
      {
        OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
        OwningMiningResults.setIsPredAssoc(true);
        OwningMiningResults.setParent(this);
        OwningMiningResults.setProperties("010100");
        OwningMiningResults.updateOppositeSideAssn();
      }
      // Marks the object only when the list's state is nonzero with bit 1 clear: e.g. state 2
      // marks it, while 0, 1 and 3 do not.
      if ((OwningMiningResults.getState() & 1) <= 0 &&
          OwningMiningResults.getState() != 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Stamps an untyped list as the one-argument setter does, then hands aState to the list. With a
   * null list the state is dropped, but the object can still be marked changed.
   */
  public void setOwningMiningResults(AssociationList als, int aState)
  {
    OwningMiningResults = als;
    if (OwningMiningResults != null && OwningMiningResults.getAssociationType() == null)
    {
      OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
      OwningMiningResults.setIsPredAssoc(true);
      OwningMiningResults.setParent(this);
      OwningMiningResults.setProperties("010100");
      OwningMiningResults.updateOppositeSideAssn();
    }
    // Every aState except exactly 1 marks the object changed, including 0 and 3; a state of 1
    // leaves it unmarked.
    if (!(aState == 1))
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (OwningMiningResults != null)
    {
      OwningMiningResults.setState(aState);
    }
  }

  /**
   * Creates an empty list if none exists and removes a single existing owner, then puts m at index
   * 0 through the list's set. The opposite side is updated, and the object is always marked
   * changed and queued.
   */
  public void setOwningMiningResult(MiningResult m)
  {
    if (OwningMiningResults == null)
    {
      OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML",
                                                "OwningMiningResult",true,
                                                "010100",this);
    }
    if (OwningMiningResults.size() == 1)
    {
      OwningMiningResults.removeElementAt(0);
    }
    OwningMiningResults.set(0,m);
    OwningMiningResults.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Applies the same rules as setOwningMiningResults(AssociationList), using the "Notes-Objects"
   * type and the pred flag false.
   */
  public void setObjects(AssociationList als)
  {
    Objects = als;
    if (Objects != null)
    {
      if (Objects.getAssociationType() == null)
      {
        Objects.setAssociationType("Notes-Objects");
        Objects.setIsPredAssoc(false);
        Objects.setParent(this);
        Objects.setProperties("0*0*00");
        Objects.updateOppositeSideAssn();
      }
      if ((Objects.getState() & 1) <= 0 &&
          Objects.getState() != 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Applies the same rules as setOwningMiningResults(AssociationList, int): any aState other than
   * 1 marks the object, and a non-null list receives aState.
   */
  public void setObjects(AssociationList als, int aState)
  {
    Objects = als;
    if (Objects != null && Objects.getAssociationType() == null)
    {
      Objects.setAssociationType("Notes-Objects");
      Objects.setIsPredAssoc(false);
      Objects.setParent(this);
      Objects.setProperties("0*0*00");
      Objects.updateOppositeSideAssn();
    }
    if (!(aState == 1))
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (Objects != null)
    {
      Objects.setState(aState);
    }
  }
}
