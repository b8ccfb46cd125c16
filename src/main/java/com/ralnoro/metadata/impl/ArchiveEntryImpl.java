/*
 * Represents one document entry inside an archive file as a metadata object. It holds two string
 * attributes, EntryName and Path, each with an integer state, and one association list,
 * OwningArchives, that holds the containing ArchiveFile objects. Attribute values and states leave
 * through maps taken from MapPool and come back through setAttrs. Association lists are routed by
 * name string to typed getters and setters, most of them inherited from TextImpl. Each setter
 * records a state, sets the object state to 1 when the change counts, and adds the object to the
 * change list. OwningArchives is loaded lazily with getAssociatedObjects, and when it is flagged
 * for a server refresh the fresh copy is merged into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.ArchiveEntry;
import com.ralnoro.metadata.ArchiveFile;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the archive-entry attributes and the OwningArchive association to the text object behaviour
 * inherited from TextImpl.
 */
public class ArchiveEntryImpl extends TextImpl implements ArchiveEntry
{

  /**
   * Starts as an empty string rather than null, so getAttrs reports "" until a value is set or
   * loaded.
   */
  protected String   EntryName = "";
  /**
   * State of EntryName: 0 means never touched, the one-argument setter writes 1, and resetStates
   * turns any nonzero value into 2. Bit 1 decides whether a state-carrying set marks the object as
   * changed.
   */
  protected int      EntryNameState = 0;
  /**
   * Only reported through getEntryNameMaxLength; the setters below store the given string as it
   * is.
   */
  protected final int  EntryNameMaxLength = 256;

  /**
   * Directory of the entry inside the archive; it follows the same value, state and length rules
   * as EntryName.
   */
  protected String   Path = "";
  protected int      PathState = 0;
  protected final int  PathMaxLength = 256;

  /**
   * Null until first read or set; once filled it holds ArchiveFile objects under association type
   * "OwningArchive-ArchiveEntries".
   */
  protected AssociationList OwningArchives;


  /**
   * Appends to the superclass list, so the inherited required names come first. The key is the
   * plural field-style name, the form used as a key by getAssocsWA rather than by getAssocs.
   */
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
    requiredObjects.add("OwningArchives");
  }

  /**
   * Registers OwningArchives as a predecessor object, which matches the setIsPredAssoc(true) call
   * made wherever this list is configured.
   */
  public void initializePredObjects()
  {
    super.initializePredObjects();

    predObjects.add("OwningArchives");
  }

  public void resetStates()
  {
    // Superclass states are reset before this class's own attributes and the owning-archive list.
    super.resetStates();
    // reset own state
    if (EntryNameState != 0)
      setEntryNameState(2);
    // An attribute still in state 0 stays 0, and any other state, such as 1 after a set, becomes
    // 2. So after a reset, getAttrsStates shows 2 for every attribute that had been set or loaded.
    if (PathState != 0)
      setPathState(2);

    // reset association states
    if (OwningArchives != null)
      OwningArchives.resetState(1, true);

    // The object state goes back to 0 only after its attribute states and its OwningArchives list
    // have been reset.
    setState(0);
  }


  /**
   * Builds a name-to-value map in a map taken from MapPool, putting the inherited fields first and
   * then this class's own attributes; the keys match those read by setAttrs and written by
   * getAttrsStates.
   */
  public java.util.Map getAttrs()
  {
    MapPool.instance();
    Map hash = MapPool.getMap();

    hash.put("Name", m_strName);
    hash.put("Desc", m_strDesc);
    hash.put("Id", m_strFQID);
    hash.put("MetadataCreated", m_strMetadataCreated);
    hash.put("MetadataUpdated", m_strMetadataUpdated);

    hash.put("EntryName", EntryName);
    hash.put("Path", Path);
    hash.put("TextRole", TextRole);
    hash.put("TextType", TextType);
    hash.put("LockedBy", LockedBy);
    hash.put("ChangeState", ChangeState);
    return hash;
  }

  /**
   * Looks up each known attribute name. A missing key is skipped and leaves the current value and
   * state unchanged. A present value must be an MdObjectAttribute, or the cast throws
   * ClassCastException. Each value is applied together with its own state, so the state passed in
   * decides whether the object is marked changed.
   */
  public void setAttrs(java.util.Map attrs)
  {
    MdObjectAttribute attr = null;
    attr = (MdObjectAttribute) attrs.get("Name");
    if (attr != null)
      setName(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("Desc");
    if (attr != null)
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("Id");
    if (attr != null)
      setId(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (attr != null)
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (attr != null)
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());

    // EntryName and Path go through the two-argument setters below. For example, a state of 2
    // stores the value without adding this object to the change list.
    attr = null;
    attr = (MdObjectAttribute) attrs.get("EntryName");
    if (attr != null)
      setEntryName(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("Path");
    if (attr != null)
      setPath(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("TextRole");
    if (attr != null)
      setTextRole(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("TextType");
    if (attr != null)
      setTextType(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("LockedBy");
    if (attr != null)
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
    attr = (MdObjectAttribute) attrs.get("ChangeState");
    if (attr != null)
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
  }

  /**
   * Uses the same keys as getAttrs, but each value is the attribute's state boxed through
   * Converter.toInteger.
   */
  public java.util.Map getAttrsStates()
  {
    MapPool.instance();
    Map hash = MapPool.getMap();

    hash.put("Name", Converter.toInteger(m_strNameState));
    hash.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no stored state here; it is always reported as 2, the same value resetStates gives to
    // attributes that were set.
    hash.put("Id", Converter.toInteger(2));
    hash.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    hash.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

    hash.put("EntryName", Converter.toInteger(EntryNameState));
    hash.put("Path", Converter.toInteger(PathState));
    hash.put("TextRole", Converter.toInteger(TextRoleState));
    hash.put("TextType", Converter.toInteger(TextTypeState));
    hash.put("LockedBy", Converter.toInteger(LockedByState));
    hash.put("ChangeState", Converter.toInteger(ChangeStateState));
    return hash;
  }

  /**
   * Maps association names in their singular or API form, such as "OwningArchive" or
   * "AssociatedType", to the list fields. These are the same names that setMdObjectAssociation and
   * getMdObjectAssociation accept, and a list that was never loaded appears as a null value.
   */
  public java.util.Map getAssocs()
  {

    MapPool.instance();
    Map hash = MapPool.getMap();

    hash.put("Aliases", Aliases);
    hash.put("AssociatedContentType", AssociatedContentTypes);
    hash.put("AssociatedType", AssociatedTypes);
    hash.put("Changes", Changes);
    hash.put("DeployedComponents", DeployedComponents);
    hash.put("Keywords", Keywords);
    hash.put("Notes", Notes);
    // The one association whose field is declared in this class; every other list in this map
    // comes from the superclass.
    hash.put("OwningArchive", OwningArchives);
    hash.put("TargetTransformations", TargetTransformations);
    hash.put("UsedByPackages", UsedByPackages);
    hash.put("UsingPrototype", UsingPrototypes);
    hash.put("AccessControls", AccessControls);
    hash.put("AliasFor", AliasFors);
    hash.put("AssociatedProperty", AssociatedPropertys);
    hash.put("AssociatedQueryClause", AssociatedQueryClauses);
    hash.put("AssociatedTransformation", AssociatedTransformations);
    hash.put("Documents", Documents);
    hash.put("Extensions", Extensions);
    hash.put("ExternalIdentities", ExternalIdentities);
    hash.put("FileRefs", FileRefs);
    hash.put("Groups", Groups);
    hash.put("Implementors", Implementors);
    hash.put("LocalizedAttributes", LocalizedAttributes);
    hash.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    hash.put("Properties", Properties);
    hash.put("PropertySets", PropertySets);
    hash.put("Reports", Reports);
    hash.put("ResponsibleParties", ResponsibleParties);
    hash.put("SourceTransformations", SourceTransformations);
    hash.put("SpecSourceTransformations", SpecSourceTransformations);
    hash.put("SpecTargetTransformations", SpecTargetTransformations);
    hash.put("TableCollections", TableCollections);
    hash.put("Targets", Targets);
    hash.put("Timestamps", Timestamps);
    hash.put("Trees", Trees);
    hash.put("UnitofTimes", UnitofTimes);
    hash.put("UsedByPrototypes", UsedByPrototypes);
    hash.put("UsingPackages", UsingPackages);
    hash.put("Variables", Variables);
    return hash;

  }


  /**
   * Routes an incoming list to its setter by comparing getAssociationName() with each known name
   * in turn; the first match sets the list and returns. The names match the keys of getAssocs, so
   * a list named "OwningArchive" reaches setOwningArchives.
   */
  public void setMdObjectAssociation(AssociationList Assoc)
  {
    String assocName = Assoc.getAssociationName();
    if (assocName.equals("Aliases")){
      setAliases(Assoc);
      return;
    }
    if (assocName.equals("AssociatedContentType")){
      setAssociatedContentTypes(Assoc);
      return;
    }
    if (assocName.equals("AssociatedType")){
      setAssociatedTypes(Assoc);
      return;
    }
    if (assocName.equals("Changes")){
      setChanges(Assoc);
      return;
    }
    if (assocName.equals("DeployedComponents")){
      setDeployedComponents(Assoc);
      return;
    }
    if (assocName.equals("Keywords")){
      setKeywords(Assoc);
      return;
    }
    if (assocName.equals("Notes")){
      setNotes(Assoc);
      return;
    }
    if (assocName.equals("OwningArchive")){
      // Goes through the one-argument setter, which fills in the type details when they are
      // missing and marks this object changed only when the list state is nonzero with bit 1
      // clear.
      setOwningArchives(Assoc);
      return;
    }
    if (assocName.equals("TargetTransformations")){
      setTargetTransformations(Assoc);
      return;
    }
    if (assocName.equals("UsedByPackages")){
      setUsedByPackages(Assoc);
      return;
    }
    if (assocName.equals("UsingPrototype")){
      setUsingPrototypes(Assoc);
      return;
    }
    if (assocName.equals("AccessControls")){
      setAccessControls(Assoc);
      return;
    }
    if (assocName.equals("AliasFor")){
      setAliasFors(Assoc);
      return;
    }
    if (assocName.equals("AssociatedProperty")){
      setAssociatedPropertys(Assoc);
      return;
    }
    if (assocName.equals("AssociatedQueryClause")){
      setAssociatedQueryClauses(Assoc);
      return;
    }
    if (assocName.equals("AssociatedTransformation")){
      setAssociatedTransformations(Assoc);
      return;
    }
    if (assocName.equals("Documents")){
      setDocuments(Assoc);
      return;
    }
    if (assocName.equals("Extensions")){
      setExtensions(Assoc);
      return;
    }
    if (assocName.equals("ExternalIdentities")){
      setExternalIdentities(Assoc);
      return;
    }
    if (assocName.equals("FileRefs")){
      setFileRefs(Assoc);
      return;
    }
    if (assocName.equals("Groups")){
      setGroups(Assoc);
      return;
    }
    if (assocName.equals("Implementors")){
      setImplementors(Assoc);
      return;
    }
    if (assocName.equals("LocalizedAttributes")){
      setLocalizedAttributes(Assoc);
      return;
    }
    if (assocName.equals("PrimaryPropertyGroup")){
      setPrimaryPropertyGroups(Assoc);
      return;
    }
    if (assocName.equals("Properties")){
      setProperties(Assoc);
      return;
    }
    if (assocName.equals("PropertySets")){
      setPropertySets(Assoc);
      return;
    }
    if (assocName.equals("Reports")){
      setReports(Assoc);
      return;
    }
    if (assocName.equals("ResponsibleParties")){
      setResponsibleParties(Assoc);
      return;
    }
    if (assocName.equals("SourceTransformations")){
      setSourceTransformations(Assoc);
      return;
    }
    if (assocName.equals("SpecSourceTransformations")){
      setSpecSourceTransformations(Assoc);
      return;
    }
    if (assocName.equals("SpecTargetTransformations")){
      setSpecTargetTransformations(Assoc);
      return;
    }
    if (assocName.equals("TableCollections")){
      setTableCollections(Assoc);
      return;
    }
    if (assocName.equals("Targets")){
      setTargets(Assoc);
      return;
    }
    if (assocName.equals("Timestamps")){
      setTimestamps(Assoc);
      return;
    }
    if (assocName.equals("Trees")){
      setTrees(Assoc);
      return;
    }
    if (assocName.equals("UnitofTimes")){
      setUnitofTimes(Assoc);
      return;
    }
    if (assocName.equals("UsedByPrototypes")){
      setUsedByPrototypes(Assoc);
      return;
    }
    if (assocName.equals("UsingPackages")){
      setUsingPackages(Assoc);
      return;
    }
    if (assocName.equals("Variables")){
      setVariables(Assoc);
      return;
    }
    // Reached only when no name matched. The list is not stored, and the problem is only printed,
    // not thrown.
    Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
  }

  /**
   * Each branch calls its getter with false, so nothing is fetched from the repository: an
   * existing list is returned, or an empty one is created where the getter does so. An unknown
   * name prints an error and returns null.
   */
  public AssociationList getMdObjectAssociation(String assocName) throws MdException
  {
    if (assocName.equals("Aliases"))
      return getAliases(false);
    if (assocName.equals("AssociatedContentType"))
      return getAssociatedContentTypes(false);
    if (assocName.equals("AssociatedType"))
      return getAssociatedTypes(false);
    if (assocName.equals("Changes"))
      return getChanges(false);
    if (assocName.equals("DeployedComponents"))
      return getDeployedComponents(false);
    if (assocName.equals("Keywords"))
      return getKeywords(false);
    if (assocName.equals("Notes"))
      return getNotes(false);
    // With false, getOwningArchives creates an empty, fully typed list when none exists and never
    // calls getAssociatedObjects.
    if (assocName.equals("OwningArchive"))
      return getOwningArchives(false);
    if (assocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if (assocName.equals("UsedByPackages"))
      return getUsedByPackages(false);
    if (assocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if (assocName.equals("AccessControls"))
      return getAccessControls(false);
    if (assocName.equals("AliasFor"))
      return getAliasFors(false);
    if (assocName.equals("AssociatedProperty"))
      return getAssociatedPropertys(false);
    if (assocName.equals("AssociatedQueryClause"))
      return getAssociatedQueryClauses(false);
    if (assocName.equals("AssociatedTransformation"))
      return getAssociatedTransformations(false);
    if (assocName.equals("Documents"))
      return getDocuments(false);
    if (assocName.equals("Extensions"))
      return getExtensions(false);
    if (assocName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if (assocName.equals("FileRefs"))
      return getFileRefs(false);
    if (assocName.equals("Groups"))
      return getGroups(false);
    if (assocName.equals("Implementors"))
      return getImplementors(false);
    if (assocName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (assocName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if (assocName.equals("Properties"))
      return getProperties(false);
    if (assocName.equals("PropertySets"))
      return getPropertySets(false);
    if (assocName.equals("Reports"))
      return getReports(false);
    if (assocName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if (assocName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if (assocName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if (assocName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if (assocName.equals("TableCollections"))
      return getTableCollections(false);
    if (assocName.equals("Targets"))
      return getTargets(false);
    if (assocName.equals("Timestamps"))
      return getTimestamps(false);
    if (assocName.equals("Trees"))
      return getTrees(false);
    if (assocName.equals("UnitofTimes"))
      return getUnitofTimes(false);
    if (assocName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if (assocName.equals("UsingPackages"))
      return getUsingPackages(false);
    if (assocName.equals("Variables"))
      return getVariables(false);

    Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    return null;
  }

  /**
   * Returns the same lists as getAssocs, but keyed by the plural field names, such as
   * "OwningArchives" and "AssociatedTypes", the form also used in requiredObjects and predObjects.
   */
  public java.util.Map getAssocsWA()
  {
    MapPool.instance();
    Map hash = MapPool.getMap();
    hash.put("Aliases", Aliases);
    hash.put("AssociatedContentTypes", AssociatedContentTypes);
    hash.put("AssociatedTypes", AssociatedTypes);
    hash.put("Changes", Changes);
    hash.put("DeployedComponents", DeployedComponents);
    hash.put("Keywords", Keywords);
    hash.put("Notes", Notes);
    hash.put("OwningArchives", OwningArchives);
    hash.put("TargetTransformations", TargetTransformations);
    hash.put("UsedByPackages", UsedByPackages);
    hash.put("UsingPrototypes", UsingPrototypes);
    hash.put("AccessControls", AccessControls);
    hash.put("AliasFors", AliasFors);
    hash.put("AssociatedPropertys", AssociatedPropertys);
    hash.put("AssociatedQueryClauses", AssociatedQueryClauses);
    hash.put("AssociatedTransformations", AssociatedTransformations);
    hash.put("Documents", Documents);
    hash.put("Extensions", Extensions);
    hash.put("ExternalIdentities", ExternalIdentities);
    hash.put("FileRefs", FileRefs);
    hash.put("Groups", Groups);
    hash.put("Implementors", Implementors);
    hash.put("LocalizedAttributes", LocalizedAttributes);
    hash.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    hash.put("Properties", Properties);
    hash.put("PropertySets", PropertySets);
    hash.put("Reports", Reports);
    hash.put("ResponsibleParties", ResponsibleParties);
    hash.put("SourceTransformations", SourceTransformations);
    hash.put("SpecSourceTransformations", SpecSourceTransformations);
    hash.put("SpecTargetTransformations", SpecTargetTransformations);
    hash.put("TableCollections", TableCollections);
    hash.put("Targets", Targets);
    hash.put("Timestamps", Timestamps);
    hash.put("Trees", Trees);
    hash.put("UnitofTimes", UnitofTimes);
    hash.put("UsedByPrototypes", UsedByPrototypes);
    hash.put("UsingPackages", UsingPackages);
    hash.put("Variables", Variables);
    return hash;
  }

    /**
   * Retrieves the name of the document file that is contained in the archive file.
   * <br><br>
   * @return  Name of the file
   */
  public String getEntryName (){
    return (EntryName);
  }


   /**
   * Retrieve the state of the "EntryName" attribute
   */
  public int getEntryNameState(){
    return EntryNameState;
  }

  /**
   * Get the maximum length of the "EntryName" field.
   */
  public int getEntryNameMaxLength(){ return EntryNameMaxLength; }

    /**
   * Directory path in the archive file where the document file is stored.
   * <br><br>
   * @return  Name of the directory where the document file is stored.
   */
  public String getPath (){
    return (Path);
  }


   /**
   * Retrieve the state of the "Path" attribute
   */
  public int getPathState(){
    return PathState;
  }

  /**
   * Get the maximum length of the "Path" field.
   */
  public int getPathMaxLength(){ return PathMaxLength; }



      /**
   * Retrieves a collection of associated ArchiveFile objects.
   * These associated objects identify the archive files
   * that contain the document file.
   * <br><br>
   * @return  AssociationList of ArchiveFile objects
   * <br><br>
   * @throws MdException
   */
  public AssociationList getOwningArchives() throws MdException
{
  // Takes one of three paths. If the list was never loaded, it is fetched. If the list is flagged
  // by isGoToServerForAssoc, a fresh copy is fetched and merged into the local list. Otherwise the
  // cached list is returned unchanged.
  if (OwningArchives == null)
    OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
  else if (OwningArchives.isGoToServerForAssoc())
  {
    // Keeps the local list, which may carry local edits and a deleted-items record, while the
    // field briefly holds the freshly fetched list.
    AssociationList assoc = OwningArchives;
    OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    // Walks the fetched list from the end and inserts each item at index 0, so the fetched items
    // end up at the front in fetched order. For example, with fetched [A,B] and local [B,X]: B is
    // moved to the front giving [B,X], then A is inserted giving [A,B,X]. X, present only locally,
    // stays after the fetched items.
    for (int i = OwningArchives.size() - 1; i >= 0; i--)
    {
      CMetadata md = (CMetadata) OwningArchives.get(i);
      // if the object is already in the old assoclist
      if (assoc.contains(md))
      {
        // An item already present locally is moved to the front instead of being added a second
        // time.
        assoc.removeElement(md, false);
        assoc.insertElementAt(md, 0, false);
      }
      // if the object was not in the old assoclist or deleted list
      else if (assoc.getDeletedItems() == null || !assoc.getDeletedItems().contains(md.getFQID()))
        assoc.insertElementAt(md, 0, false);
    }
    // The merged local list object becomes the field again, so other references to it still see
    // the merged contents; resetState(32) is then applied to it.
    OwningArchives = assoc;
    OwningArchives.resetState(32);
  }
  // A list can lack its type details, for example one supplied from outside, so the association
  // type, predecessor flag, parent and properties are filled in before it is returned.
  if (this.OwningArchives.getAssociationType() == null)
  {
    this.OwningArchives.setAssociationType ("OwningArchive-ArchiveEntries");
    this.OwningArchives.setIsPredAssoc(true);
    this.OwningArchives.setParent(this);
    this.OwningArchives.setProperties("110*10");
  }
  return (this.OwningArchives);
}


    /**
   * Retrieves a collection of associated ArchiveFile objects.
   * These associated objects identify the archive files
   * that contain the document file.
   * <br><br>
   * @return  ArchiveFile associated with this ArchiveEntry object.
   * If there are multiple archive files, only the first ArchiveFile object is returned.
   * <br><br>
   * @throws MdException
   */
  public ArchiveFile getOwningArchive() throws MdException {
    // Loads or merges OwningArchives the same way getOwningArchives() does, then returns only the
    // first element. Because of the merge order, that is the first fetched archive when a refresh
    // has happened.
    if (OwningArchives == null)
      OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    else if (OwningArchives.isGoToServerForAssoc())
    {
      AssociationList assoc = OwningArchives;
      OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
      for (int i = OwningArchives.size() - 1; i >= 0; i--)
      {
        CMetadata md = (CMetadata) OwningArchives.get(i);
        // if the object is already in the old assoclist
        if (assoc.contains(md))
        {
          assoc.removeElement(md, false);
          assoc.insertElementAt(md, 0, false);
        }
        // if the object was not in the old assoclist or deleted list
        else if (assoc.getDeletedItems() == null || !assoc.getDeletedItems().contains(md.getFQID()))
          assoc.insertElementAt(md, 0, false);
      }
      OwningArchives = assoc;
      OwningArchives.resetState(32);
    }
    if (this.OwningArchives != null && this.OwningArchives.getAssociationType() == null)
    {
      this.OwningArchives.setAssociationType ("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
    }
    // An empty list yields null rather than an exception; the cast expects every element to be an
    // ArchiveFile.
    if (this.OwningArchives.size() == 0)
      return null;
    else
      return (ArchiveFile) this.OwningArchives.get(0);
  }


      /**
   * Retrieves a collection of associated ArchiveFile objects.
   * These associated objects identify the archive files
   * that contain the document file.
   * <br><br>
   * @param populate If true, get OwningArchives from repository
   * <br><br>
   * @return  AssociationList of ArchiveFile objects
   * <br><br>
   * @throws MdException
   */
  public AssociationList getOwningArchives(boolean populate) throws MdException
{
  // With populate true, the list is always fetched again and replaces the field outright, with no
  // merge, so the field no longer refers to the previous local list. With false, nothing is
  // fetched and an empty list is created only when none exists.
  if (populate)
    OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
  else if (OwningArchives == null)
    OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
  if (this.OwningArchives != null && this.OwningArchives.getAssociationType() == null)
  {
    this.OwningArchives.setAssociationType ("OwningArchive-ArchiveEntries");
    this.OwningArchives.setIsPredAssoc(true);
    this.OwningArchives.setParent(this);
    this.OwningArchives.setProperties("110*10");
  }
  return (this.OwningArchives);
}




   /**
   * Sets the name of the document file that is contained in the archive file.
   * <br><br>
   * @param name Name of the file
   */
  public void setEntryName ( String name ){
    // Always records state 1, marks the object changed and adds it to the change list, even when
    // the new name equals the old one.
    EntryName = name;
    setEntryNameState(1);
    setState(1);
    addElementToChangeList(this);
  }


     /**
   * Sets the "EntryName" attribute value and its state.
   */
  public void setEntryName(String name, int state){
     // The object is marked changed only when bit 1 of the state is set. States 1 and 3 add the
     // object to the change list, while 0 and 2 only store the value and the state.
     EntryName = name;
     setEntryNameState(state);
     if ((state & 1) > 0)
     {
      setState(1);
      addElementToChangeList(this);
     }
  }

    /**
   * Sets the state of the "EntryName" attribute to the specified state.
   */
  public void setEntryNameState(int state){
     // Stores the state only; it neither marks the object as changed nor touches the change list.
     EntryNameState = state;
  }



   /**
   * Directory path in the archive file where the document file is stored.
   * <br><br>
   * @param path Name of the directory where the document file is stored.
   */
  public void setPath ( String path ){
    // Behaves like setEntryName(String): the Path state becomes 1 and the object is queued as
    // changed on every call.
    Path = path;
    setPathState(1);
    setState(1);
    addElementToChangeList(this);
  }


     /**
   * Sets the "Path" attribute value and its state.
   */
  public void setPath(String path, int state){
     // The same bit-1 rule as setEntryName(String, int); this is the path setAttrs uses for
     // "Path".
     Path = path;
     setPathState(state);
     if ((state & 1) > 0)
     {
      setState(1);
      addElementToChangeList(this);
     }
  }

    /**
   * Sets the state of the "Path" attribute to the specified state.
   */
  public void setPathState(int state){
     // Changes only the Path state, without marking the object changed.
     PathState = state;
  }



      /**
   * Associates one or more ArchiveFile objects with this ArchiveEntry object.
   * <br><br>
   * @param archiveFile An AssociationList of archive file objects.
   * <br><br>
   */
  public void setOwningArchives(AssociationList archiveFile){
    // Replaces the list field, and a null argument clears it. A list without an association type
    // gets the type details and an updateOppositeSideAssn call. The object is marked changed only
    // when the list state is nonzero with bit 1 clear: a state of 2 marks it, while 0, 1 or 3 do
    // not.
    this.OwningArchives = archiveFile;
    if (this.OwningArchives != null)
    {
      if (this.OwningArchives.getAssociationType() == null)
      {
        this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
        this.OwningArchives.setIsPredAssoc(true);
        this.OwningArchives.setParent(this);
        this.OwningArchives.setProperties("110*10");
        // The opposite side is updated only here, when the type was missing; a list that already
        // carries a type is stored without this call.
        this.OwningArchives.updateOppositeSideAssn();
      }
      if ((OwningArchives.getState() & 1) <= 0)
      {
         if (OwningArchives.getState() != 0)
         {
           setState(1);
           addElementToChangeList(this);
         }
      }
    }
  }

     /**
   * Associates the  AssociationList of the ArchiveFile with the ArchiveEntry.
   * <br><br>
   * @param assn the AssociationList of ArchiveFiles to be associated with this ArchiveEntry.
   * <br><br>
   * @param setAssocStateTo the state of the AssociationList.
   */
  public void setOwningArchives(AssociationList assn, int setAssocStateTo)
  {
    // Marks the object changed whenever setAssocStateTo is anything but 1, including 0, and does
    // so even when assn is null. After that, the given state is written onto the list when there
    // is one.
    this.OwningArchives = assn;
    if (this.OwningArchives != null && this.OwningArchives.getAssociationType() == null)
    {
      this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
      this.OwningArchives.updateOppositeSideAssn();
    }
    if (setAssocStateTo != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.OwningArchives != null)
      this.OwningArchives.setState(setAssocStateTo);
  }

       /**
   * Associates a single ArchiveFile object with this ArchiveEntry.
   * <br><br>
   * @param archiveFile ArchiveFile object.
   * <br><br>
   */
  public void setOwningArchive(ArchiveFile archiveFile){
    // Creates an empty, typed list on first use. When the list holds exactly one archive, that
    // archive is removed first, so the new archive is placed at index 0; a list with more entries
    // is not cleared here.
    if (this.OwningArchives == null)
    {
      this.OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    }

    if (this.OwningArchives.size() == 1)
      this.OwningArchives.removeElementAt(0);
    this.OwningArchives.set(0, archiveFile);
    // After the archive is placed, the opposite side is updated and the object is marked changed
    // unconditionally.
    this.OwningArchives.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }



}
