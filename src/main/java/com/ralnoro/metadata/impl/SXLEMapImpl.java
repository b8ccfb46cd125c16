/*
 * Holds one metadata object's scalar attributes (an institute-supplied flag, a map version string,
 * two validation codes and a validation path) plus one association list, XMLMapTables, and exposes
 * them through typed getters and setters and through name-keyed maps for generic code. Each value
 * field has a companion state int. A setter writes the value, stores a state, and marks the whole
 * object changed and adds it to the change list when that state has bit 1 set. resetStates later
 * turns every nonzero attribute state into 2 and the object state into 0. Associations are read
 * and written by string name. XMLMapTables is fetched with getAssociatedObjects on demand, and on
 * a refresh the server's items are merged into the list already held.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SXLEMap;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The generated public class for SXLEMap
 */

public class SXLEMapImpl extends GroupImpl implements SXLEMap{

    /**
     * Every value field in this class is paired with a ...State field that starts at 0; setters
     * write 1 or the caller's state into it, and resetStates rewrites any nonzero state to 2.
     */
    protected int IsInstituteSupplied = 0;

    protected int IsInstituteSuppliedState = 0;
 
    protected String MapVersion = "";

    protected int MapVersionState = 0;
    /**
     * Fixed at 24 and returned by getMapVersionMaxLength; none of the setMapVersion overloads
     * reads it, so they store longer strings unchanged.
     */
    protected final int MapVersionMaxLength = 24;

    protected int Validation = 0;

    protected int ValidationState = 0;

    protected int ValidationSource = 0;

    protected int ValidationSourceState = 0;
 
    protected String ValidationPath = "";

    protected int ValidationPathState = 0;
    /**
     * Fixed at 64 and returned by getValidationPathMaxLength; the setValidationPath overloads
     * store longer strings unchanged.
     */
    protected final int ValidationPathMaxLength = 64;

    /**
     * Null until a getter or setter assigns it; the getters and setters give any list that has no
     * association type yet the type, pred flag, parent and properties string used in the fetch
     * calls.
     */
    protected AssociationList XMLMapTables;
 
/**
 * Method initializeRequiredObjects
 *
 */

    public void initializeRequiredObjects(){
        // Only delegates; this class adds no required objects of its own.
        super.initializeRequiredObjects();

    }

/**
 * Method initializePredObjects
 *
 */

    public void initializePredObjects(){
        super.initializePredObjects();
        // Registers the association under the same name used as its key in getAssocs and in the
        // dispatch methods, matching setIsPredAssoc(true) on the list itself.
        predObjects.add("XMLMapTables");

    }

/**
 * Method resetStates
 *
 */

    public void resetStates(){
        // The superclass resets its own attribute states first; this class then handles its five
        // attributes and its one association.
        super.resetStates();
        // Only attributes whose state is nonzero become 2; one that was never set keeps 0, so
        // resetStates leaves set and unset attributes distinguishable.
        if (IsInstituteSuppliedState != 0){
            setIsInstituteSuppliedState(2);
        }
        if (MapVersionState != 0){
            setMapVersionState(2);
        }
        if (ValidationState != 0){
            setValidationState(2);
        }
        if (ValidationSourceState != 0){
            setValidationSourceState(2);
        }
        if (ValidationPathState != 0){
            setValidationPathState(2);
        }
        // A list that was never loaded stays null here rather than being fetched just to reset it.
        if(XMLMapTables != null){
            XMLMapTables.resetState(1, true);
        }
        // The object-level state is cleared last, after all attribute and association states have
        // been rewritten.
        setState(0);

    }

/**
 * Method getAttrs
 *
 */

    public Map getAttrs(){
        // instance() is called for its effect before the static getMap; its return value is not
        // used.
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        // The three int attributes are converted with Converter.toString, while MapVersion and
        // ValidationPath go in as stored, which can include null if a setter was given null.
        attrs.put("IsInstituteSupplied", Converter.toString(IsInstituteSupplied));
        attrs.put("MapVersion", MapVersion);
        attrs.put("Validation", Converter.toString(Validation));
        attrs.put("ValidationSource", Converter.toString(ValidationSource));
        attrs.put("ValidationPath", ValidationPath);
        // LockedBy and ChangeState are inherited fields, added after this class's own attributes.
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        return attrs;

    }

    /**
     * Applies only the keys present in the map; a missing key leaves that attribute untouched, and
     * a present value that is not an MdObjectAttribute throws ClassCastException. Each value goes
     * through the two-argument setter, so the stored state is the one carried in the map and the
     * object is marked changed only when that state has bit 1 set.
     */
    public void setAttrs(Map attrs){
        // Each local deliberately reuses its attribute's name and shadows the field; nulling it
        // afterwards changes only the local, never the field.
        MdObjectAttribute Name = (MdObjectAttribute) attrs.get("Name");
        if (Name != null){
            setName(Name.getAttributeValue(), Name.getAttributeState());
        }
        Name = null; 
        MdObjectAttribute Desc = (MdObjectAttribute) attrs.get("Desc");
        if (Desc != null){
            setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
        }
        Desc = null; 
        MdObjectAttribute Id = (MdObjectAttribute) attrs.get("Id");
        if (Id != null){
            setId(Id.getAttributeValue(), Id.getAttributeState());
        }
        Id = null; 
        MdObjectAttribute MetadataCreated = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (MetadataCreated != null){
            setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
        }
        MetadataCreated = null; 
        MdObjectAttribute MetadataUpdated = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (MetadataUpdated != null){
            setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
        }
        MetadataUpdated = null; 
        // The String overload parses the value; a non-numeric string throws NumberFormatException,
        // so Name through MetadataUpdated are already applied and every key after this one is not.
        MdObjectAttribute IsInstituteSupplied = (MdObjectAttribute) attrs.get("IsInstituteSupplied");
        if (IsInstituteSupplied != null){
            setIsInstituteSupplied(IsInstituteSupplied.getAttributeValue(), IsInstituteSupplied.getAttributeState());
        }
        IsInstituteSupplied = null; 
        MdObjectAttribute MapVersion = (MdObjectAttribute) attrs.get("MapVersion");
        if (MapVersion != null){
            setMapVersion(MapVersion.getAttributeValue(), MapVersion.getAttributeState());
        }
        MapVersion = null; 
        // Validation and ValidationSource take the same String-parsing path, with the same
        // partial-application effect on a bad number.
        MdObjectAttribute Validation = (MdObjectAttribute) attrs.get("Validation");
        if (Validation != null){
            setValidation(Validation.getAttributeValue(), Validation.getAttributeState());
        }
        Validation = null; 
        MdObjectAttribute ValidationSource = (MdObjectAttribute) attrs.get("ValidationSource");
        if (ValidationSource != null){
            setValidationSource(ValidationSource.getAttributeValue(), ValidationSource.getAttributeState());
        }
        ValidationSource = null; 
        MdObjectAttribute ValidationPath = (MdObjectAttribute) attrs.get("ValidationPath");
        if (ValidationPath != null){
            setValidationPath(ValidationPath.getAttributeValue(), ValidationPath.getAttributeState());
        }
        ValidationPath = null; 
        MdObjectAttribute LockedBy = (MdObjectAttribute) attrs.get("LockedBy");
        if (LockedBy != null){
            setLockedBy(LockedBy.getAttributeValue(), LockedBy.getAttributeState());
        }
        LockedBy = null; 
        MdObjectAttribute ChangeState = (MdObjectAttribute) attrs.get("ChangeState");
        if (ChangeState != null){
            setChangeState(ChangeState.getAttributeValue(), ChangeState.getAttributeState());
        }
        ChangeState = null; 
    }

/**
 * Method getAttrsStates
 *
 */

    public Map getAttrsStates(){
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
        // Each state is boxed with Converter.toInteger, in the same key order as getAttrs.
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever state setId stored.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("IsInstituteSupplied", Converter.toInteger(IsInstituteSuppliedState));
        attrsStates.put("MapVersion", Converter.toInteger(MapVersionState));
        attrsStates.put("Validation", Converter.toInteger(ValidationState));
        attrsStates.put("ValidationSource", Converter.toInteger(ValidationSourceState));
        attrsStates.put("ValidationPath", Converter.toInteger(ValidationPathState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrsStates;

    }

/**
 * Method getAssocs
 *
 */

    public Map getAssocs(){
        // Keys match the names setMdObjectAssociation and getMdObjectAssociation dispatch on,
        // including singular "UsingPrototype" and "PrimaryPropertyGroup" for the plural fields.
        // Values are the fields as held, so any list not yet loaded is put in as null.
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Changes",Changes);
        assocs.put("Keywords",Keywords);
        assocs.put("Members",Members);
        assocs.put("Notes",Notes);
        assocs.put("TargetTransformations",TargetTransformations);
        assocs.put("UsingPrototype",UsingPrototypes);
        assocs.put("XMLMapTables",XMLMapTables);
        assocs.put("AccessControls",AccessControls);
        assocs.put("Documents",Documents);
        assocs.put("Extensions",Extensions);
        assocs.put("ExternalIdentities",ExternalIdentities);
        assocs.put("Groups",Groups);
        assocs.put("GroupSubscriptions",GroupSubscriptions);
        assocs.put("Implementors",Implementors);
        assocs.put("LocalizedAttributes",LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        assocs.put("Properties",Properties);
        assocs.put("PropertySets",PropertySets);
        assocs.put("ResponsibleParties",ResponsibleParties);
        assocs.put("SoftwareComponents",SoftwareComponents);
        assocs.put("SourceTransformations",SourceTransformations);
        assocs.put("SpecSourceTransformations",SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",SpecTargetTransformations);
        assocs.put("Timestamps",Timestamps);
        assocs.put("Trees",Trees);
        assocs.put("UsedByPrototypes",UsedByPrototypes);
        assocs.put("Variables",Variables);
        return assocs;

    }

/**
 * Method setMdObjectAssociation
 *
 * @param  association AssociationList
 */

    public void setMdObjectAssociation(AssociationList association){
        // A null association throws NullPointerException here; a null name throws on the first
        // equals call.
        String aName = association.getAssociationName();
        if (aName.equals("Changes")){
            setChanges(association);
        }
        else if (aName.equals("Keywords")){
            setKeywords(association);
        }
        else if (aName.equals("Members")){
            setMembers(association);
        }
        else if (aName.equals("Notes")){
            setNotes(association);
        }
        else if (aName.equals("TargetTransformations")){
            setTargetTransformations(association);
        }
        else if (aName.equals("UsingPrototype")){
            setUsingPrototypes(association);
        }
        else if (aName.equals("XMLMapTables")){
            // Goes through the one-argument setter, which types an untyped list, calls
            // updateOppositeSideAssn on it, and may mark this object changed.
            setXMLMapTables(association);
        }
        else if (aName.equals("AccessControls")){
            setAccessControls(association);
        }
        else if (aName.equals("Documents")){
            setDocuments(association);
        }
        else if (aName.equals("Extensions")){
            setExtensions(association);
        }
        else if (aName.equals("ExternalIdentities")){
            setExternalIdentities(association);
        }
        else if (aName.equals("Groups")){
            setGroups(association);
        }
        else if (aName.equals("GroupSubscriptions")){
            setGroupSubscriptions(association);
        }
        else if (aName.equals("Implementors")){
            setImplementors(association);
        }
        else if (aName.equals("LocalizedAttributes")){
            setLocalizedAttributes(association);
        }
        else if (aName.equals("PrimaryPropertyGroup")){
            setPrimaryPropertyGroups(association);
        }
        else if (aName.equals("Properties")){
            setProperties(association);
        }
        else if (aName.equals("PropertySets")){
            setPropertySets(association);
        }
        else if (aName.equals("ResponsibleParties")){
            setResponsibleParties(association);
        }
        else if (aName.equals("SoftwareComponents")){
            setSoftwareComponents(association);
        }
        else if (aName.equals("SourceTransformations")){
            setSourceTransformations(association);
        }
        else if (aName.equals("SpecSourceTransformations")){
            setSpecSourceTransformations(association);
        }
        else if (aName.equals("SpecTargetTransformations")){
            setSpecTargetTransformations(association);
        }
        else if (aName.equals("Timestamps")){
            setTimestamps(association);
        }
        else if (aName.equals("Trees")){
            setTrees(association);
        }
        else if (aName.equals("UsedByPrototypes")){
            setUsedByPrototypes(association);
        }
        else if (aName.equals("Variables")){
            setVariables(association);
        }
        else{
            // An unknown name is only printed; nothing is stored and no exception is raised.
            Util.printOutputln("ERROR:  No association Found for Name: " + aName);
        }
    }

/**
 * Method getMdObjectAssociation
 *
 * @param  aName String
 */

    public AssociationList getMdObjectAssociation(String aName)
        throws MdException
        {
        // Every branch passes releaseFlag false. For XMLMapTables that means no server fetch: the
        // held list is returned, or a new empty one is built if none is held. A null aName throws
        // NullPointerException.
        if (aName.equals("Changes")){
            return getChanges(false);
        }
        else if (aName.equals("Keywords")){
            return getKeywords(false);
        }
        else if (aName.equals("Members")){
            return getMembers(false);
        }
        else if (aName.equals("Notes")){
            return getNotes(false);
        }
        else if (aName.equals("TargetTransformations")){
            return getTargetTransformations(false);
        }
        else if (aName.equals("UsingPrototype")){
            return getUsingPrototypes(false);
        }
        else if (aName.equals("XMLMapTables")){
            return getXMLMapTables(false);
        }
        else if (aName.equals("AccessControls")){
            return getAccessControls(false);
        }
        else if (aName.equals("Documents")){
            return getDocuments(false);
        }
        else if (aName.equals("Extensions")){
            return getExtensions(false);
        }
        else if (aName.equals("ExternalIdentities")){
            return getExternalIdentities(false);
        }
        else if (aName.equals("Groups")){
            return getGroups(false);
        }
        else if (aName.equals("GroupSubscriptions")){
            return getGroupSubscriptions(false);
        }
        else if (aName.equals("Implementors")){
            return getImplementors(false);
        }
        else if (aName.equals("LocalizedAttributes")){
            return getLocalizedAttributes(false);
        }
        else if (aName.equals("PrimaryPropertyGroup")){
            return getPrimaryPropertyGroups(false);
        }
        else if (aName.equals("Properties")){
            return getProperties(false);
        }
        else if (aName.equals("PropertySets")){
            return getPropertySets(false);
        }
        else if (aName.equals("ResponsibleParties")){
            return getResponsibleParties(false);
        }
        else if (aName.equals("SoftwareComponents")){
            return getSoftwareComponents(false);
        }
        else if (aName.equals("SourceTransformations")){
            return getSourceTransformations(false);
        }
        else if (aName.equals("SpecSourceTransformations")){
            return getSpecSourceTransformations(false);
        }
        else if (aName.equals("SpecTargetTransformations")){
            return getSpecTargetTransformations(false);
        }
        else if (aName.equals("Timestamps")){
            return getTimestamps(false);
        }
        else if (aName.equals("Trees")){
            return getTrees(false);
        }
        else if (aName.equals("UsedByPrototypes")){
            return getUsedByPrototypes(false);
        }
        else if (aName.equals("Variables")){
            return getVariables(false);
        }
        else{
            Util.printOutputln("ERROR:  No association Found for Name: " + aName);
            // Callers get null for an unknown name and must check for it.
            return null;
        }
    }

/**
 * Method getAssocsWA
 *
 */

    public Map getAssocsWA(){
        // Holds the same lists as getAssocs, but under plural keys "UsingPrototypes" and
        // "PrimaryPropertyGroups", so those two keys differ from the names the dispatch methods
        // accept.
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Changes",Changes);
        assocs.put("Keywords",Keywords);
        assocs.put("Members",Members);
        assocs.put("Notes",Notes);
        assocs.put("TargetTransformations",TargetTransformations);
        assocs.put("UsingPrototypes",UsingPrototypes);
        assocs.put("XMLMapTables",XMLMapTables);
        assocs.put("AccessControls",AccessControls);
        assocs.put("Documents",Documents);
        assocs.put("Extensions",Extensions);
        assocs.put("ExternalIdentities",ExternalIdentities);
        assocs.put("Groups",Groups);
        assocs.put("GroupSubscriptions",GroupSubscriptions);
        assocs.put("Implementors",Implementors);
        assocs.put("LocalizedAttributes",LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        assocs.put("Properties",Properties);
        assocs.put("PropertySets",PropertySets);
        assocs.put("ResponsibleParties",ResponsibleParties);
        assocs.put("SoftwareComponents",SoftwareComponents);
        assocs.put("SourceTransformations",SourceTransformations);
        assocs.put("SpecSourceTransformations",SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",SpecTargetTransformations);
        assocs.put("Timestamps",Timestamps);
        assocs.put("Trees",Trees);
        assocs.put("UsedByPrototypes",UsedByPrototypes);
        assocs.put("Variables",Variables);
        return assocs;

    }

/**
 * Method getIsInstituteSupplied
 *
 */

    public int getIsInstituteSupplied(){
        return IsInstituteSupplied;

    }

/**
 * Method getIsInstituteSuppliedState
 *
 */

    public int getIsInstituteSuppliedState(){
        return IsInstituteSuppliedState;

    }

/**
 * Method getMapVersion
 *
 */

    public String getMapVersion(){
        return MapVersion;

    }

/**
 * Method getMapVersionState
 *
 */

    public int getMapVersionState(){
        return MapVersionState;

    }

/**
 * Method getMapVersionMaxLength
 *
 */

    public int getMapVersionMaxLength(){
        return MapVersionMaxLength;
    }

/**
 * Method getValidation
 *
 */

    public int getValidation(){
        return Validation;

    }

/**
 * Method getValidationState
 *
 */

    public int getValidationState(){
        return ValidationState;

    }

/**
 * Method getValidationSource
 *
 */

    public int getValidationSource(){
        return ValidationSource;

    }

/**
 * Method getValidationSourceState
 *
 */

    public int getValidationSourceState(){
        return ValidationSourceState;

    }

/**
 * Method getValidationPath
 *
 */

    public String getValidationPath(){
        return ValidationPath;

    }

/**
 * Method getValidationPathState
 *
 */

    public int getValidationPathState(){
        return ValidationPathState;

    }

/**
 * Method getValidationPathMaxLength
 *
 */

    public int getValidationPathMaxLength(){
        return ValidationPathMaxLength;
    }

/**
 * Method getXMLMapTables
 *
 * Association role: AssociatedXMLMap. Merges the server's list into the
 * locally held one, keeping items deleted locally out.
 */

    public AssociationList getXMLMapTables()
         throws MdException
        {
        // The first call fetches the list through getAssociatedObjects with this object as owner;
        // no merge is needed because nothing is held yet.
        if(XMLMapTables == null){
            XMLMapTables = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100" , this);
        }
        else if(XMLMapTables.isGoToServerForAssoc()){
            // When the held list asks for a server refresh, a fresh list is fetched and merged
            // into the old one, so items added or removed locally are not lost.
            AssociationList oldXMLMapList = XMLMapTables;
            XMLMapTables =  getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100" , this);
            // Walking the server list from last to first and inserting each item at index 0 leaves
            // the server items at the front in server order. Example: server [A,B], old [C,A]; i=1
            // inserts B giving [B,C,A]; i=0 moves A giving [A,B,C], with the local-only C kept
            // after them.
            for (int i = XMLMapTables.size() - 1; i >= 0; i--) {
                CMetadata tmpSXLEMap = (CMetadata) XMLMapTables.get(i);
                if (oldXMLMapList.contains(tmpSXLEMap)) {
                    // An item already held is removed and reinserted rather than added again, so
                    // it appears once and takes its server position.
                    oldXMLMapList.removeElement(tmpSXLEMap, false);
                    oldXMLMapList.insertElementAt(tmpSXLEMap, 0, false);
                }
                else {
                    // A server item whose FQID is in the old list's deleted items is skipped, so a
                    // local deletion survives the refresh; when getDeletedItems is null nothing is
                    // skipped.
                    if(oldXMLMapList.getDeletedItems()!= null && oldXMLMapList.getDeletedItems().contains(tmpSXLEMap.getFQID())){
                        continue;
                    }
                    oldXMLMapList.insertElementAt(tmpSXLEMap, 0, false);
                }
            }
            // The old list object is kept as the result, so any other holder of that reference
            // sees the merged contents.
            XMLMapTables = oldXMLMapList;
            // The merged list's state is reset with 32 only after all insertions, which were made
            // with false as their last argument.
            XMLMapTables.resetState(32);
        }
        // Applies only to a list with no association type yet; a typed list keeps its existing
        // settings.
        if(XMLMapTables != null && XMLMapTables.getAssociationType() == null){
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        return XMLMapTables;
    }

/**
 * Method getXMLMapTables
 *
 * @param  releaseFlag boolean
 *
 * Association role: AssociatedXMLMap.
 */

    public AssociationList getXMLMapTables(boolean releaseFlag)
        throws MdException
        {
        // A true flag always fetches and replaces the held list, without the merge done by the
        // no-argument getter, so items the old list added or removed locally are not carried over.
        if(releaseFlag){
            XMLMapTables =  getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100" , this);
        }
        else if(XMLMapTables == null){
            // A false flag with nothing held builds an empty list locally with the fetch
            // arguments, without going to the server.
            XMLMapTables =  new AssociationList("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100" , this);
        }
        if(XMLMapTables != null && XMLMapTables.getAssociationType() == null){
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        return XMLMapTables;
    }

/**
 * Method setIsInstituteSupplied
 *
 * @param  val int
 */

    public void setIsInstituteSupplied(int val){
        // Always stores state 1, marks the object changed and adds it to the change list, even
        // when the value is unchanged.
        IsInstituteSupplied = val;
        setIsInstituteSuppliedState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setIsInstituteSupplied
 *
 * @param  val int
 * @param  state int
 */

    public void setIsInstituteSupplied(int val, int state){
        // The caller's state is stored as given; the object is marked changed only when bit 1 is
        // set, so state 3 marks it and state 2 does not.
        IsInstituteSupplied = val;
        setIsInstituteSuppliedState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setIsInstituteSupplied
 *
 * @param  val String
 */

    public void setIsInstituteSupplied(String val){
        // Null or "" stores 0, "7" stores 7, and "x" or " 7" throws NumberFormatException before
        // the field or any state is changed.
        if ((val != null) && (val.length() > 0)){
            IsInstituteSupplied = Integer.parseInt(val);
        }
        else{
            IsInstituteSupplied = 0;
        }
        setIsInstituteSuppliedState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setIsInstituteSupplied
 *
 * @param  val String
 * @param  state int
 */

    public void setIsInstituteSupplied(String val, int state){
        // Same parsing as the one-argument String overload; after a successful parse the state is
        // handled as in setIsInstituteSupplied(int, int).
        if ((val != null) && (val.length() > 0)){
            IsInstituteSupplied = Integer.parseInt(val);
        }
        else{
            IsInstituteSupplied = 0;
        }
        setIsInstituteSuppliedState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setIsInstituteSuppliedState
 *
 * @param  val int
 */

    public void setIsInstituteSuppliedState(int val){
        IsInstituteSuppliedState = val;

    }

/**
 * Method setMapVersion
 *
 * @param  val String
 */

    public void setMapVersion(String val){
        // Stores the string as given, null included, with no check against MapVersionMaxLength.
        MapVersion = val;
        setMapVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setMapVersion
 *
 * @param  val String
 * @param  state int
 */

    public void setMapVersion(String val, int state){
        // The state is stored as given; the object is marked changed only when bit 1 is set.
        MapVersion = val;
        setMapVersionState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setMapVersionState
 *
 * @param  val int
 */

    public void setMapVersionState(int val){
        MapVersionState = val;

    }

/**
 * Method setValidation
 *
 * @param  val int
 */

    public void setValidation(int val){
        // Always stores state 1 and marks the object changed.
        Validation = val;
        setValidationState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setValidation
 *
 * @param  val int
 * @param  state int
 */

    public void setValidation(int val, int state){
        // The object is marked changed only when the given state has bit 1 set.
        Validation = val;
        setValidationState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setValidation
 *
 * @param  val String
 */

    public void setValidation(String val){
        // Null or empty becomes 0; a non-numeric string throws NumberFormatException before any
        // state changes.
        if ((val != null) && (val.length() > 0)){
            Validation = Integer.parseInt(val);
        }
        else{
            Validation = 0;
        }
        setValidationState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setValidation
 *
 * @param  val String
 * @param  state int
 */

    public void setValidation(String val, int state){
        // Parses like setValidation(String), then applies the given state with the bit 1 test.
        if ((val != null) && (val.length() > 0)){
            Validation = Integer.parseInt(val);
        }
        else{
            Validation = 0;
        }
        setValidationState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setValidationState
 *
 * @param  val int
 */

    public void setValidationState(int val){
        ValidationState = val;

    }

/**
 * Method setValidationSource
 *
 * @param  val int
 */

    public void setValidationSource(int val){
        // Always stores state 1 and marks the object changed.
        ValidationSource = val;
        setValidationSourceState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setValidationSource
 *
 * @param  val int
 * @param  state int
 */

    public void setValidationSource(int val, int state){
        // The object is marked changed only when the given state has bit 1 set.
        ValidationSource = val;
        setValidationSourceState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setValidationSource
 *
 * @param  val String
 */

    public void setValidationSource(String val){
        // Null or empty becomes 0; a non-numeric string throws NumberFormatException before any
        // state changes.
        if ((val != null) && (val.length() > 0)){
            ValidationSource = Integer.parseInt(val);
        }
        else{
            ValidationSource = 0;
        }
        setValidationSourceState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setValidationSource
 *
 * @param  val String
 * @param  state int
 */

    public void setValidationSource(String val, int state){
        // Parses like setValidationSource(String), then applies the given state with the bit 1
        // test.
        if ((val != null) && (val.length() > 0)){
            ValidationSource = Integer.parseInt(val);
        }
        else{
            ValidationSource = 0;
        }
        setValidationSourceState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setValidationSourceState
 *
 * @param  val int
 */

    public void setValidationSourceState(int val){
        ValidationSourceState = val;

    }

/**
 * Method setValidationPath
 *
 * @param  val String
 */

    public void setValidationPath(String val){
        // Stores the string as given, null included, with no check against
        // ValidationPathMaxLength.
        ValidationPath = val;
        setValidationPathState(1);
        setState(1);
        addElementToChangeList(this);
    }

/**
 * Method setValidationPath
 *
 * @param  val String
 * @param  state int
 */

    public void setValidationPath(String val, int state){
        // The object is marked changed only when the given state has bit 1 set.
        ValidationPath = val;
        setValidationPathState(state);
        if((state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
        }
    }

/**
 * Method setValidationPathState
 *
 * @param  val int
 */

    public void setValidationPathState(int val){
        ValidationPathState = val;

    }

/**
 * Method setXMLMapTables
 *
 * @param  val AssociationList
 *
 * Association role: AssociatedXMLMap.
 */

    public void setXMLMapTables(AssociationList val){
        // A null argument clears the field and marks nothing. A list without an association type
        // is configured and updateOppositeSideAssn is called on it; an already typed list is taken
        // as it is.
        XMLMapTables = val;
        if(XMLMapTables != null){
            if(XMLMapTables.getAssociationType() == null) {
                XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
                XMLMapTables.setIsPredAssoc(true);
                XMLMapTables.setParent(this);
                XMLMapTables.setProperties("0*0100");
                XMLMapTables.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero with bit 1 clear:
            // state 2 marks it, while 0, 1 or 3 do not.
            if(((XMLMapTables.getState() & 1) <= 0) && (XMLMapTables.getState() != 0)){
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

/**
 * Method setXMLMapTables
 *
 * @param  val AssociationList
 * @param  state int
 *
 * Association role: AssociatedXMLMap.
 */

    public void setXMLMapTables(AssociationList val, int state){
        // Configures an untyped list the same way as the one-argument setter, including the
        // updateOppositeSideAssn call.
        XMLMapTables = val;
        if(XMLMapTables != null) {
            if(XMLMapTables.getAssociationType() == null) {
                XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
                XMLMapTables.setIsPredAssoc(true);
                XMLMapTables.setParent(this);
                XMLMapTables.setProperties("0*0100");
                XMLMapTables.updateOppositeSideAssn();
            }
        }
        // Any state other than exactly 1 marks this object changed, including 0 and 3, and this
        // happens even when val is null.
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(XMLMapTables != null){
            // The given state is then written onto the list, after configuration, replacing
            // whatever state the list carried in.
            XMLMapTables.setState(state);
        }
    }    

}
