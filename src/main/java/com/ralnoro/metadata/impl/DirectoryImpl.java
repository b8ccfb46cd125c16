/*
 * Models a directory as a metadata object with two scalar attributes, DirectoryName and
 * IsRelative, and six association lists (Files, Parents, ITChannels, ITSubscribers, PathChannels,
 * SubDirectories), on top of the attributes and lists it inherits from ContentLocationImpl.
 * Attribute values and their state codes leave the object as MapPool maps (getAttrs,
 * getAttrsStates) and come back as MdObjectAttribute wrappers (setAttrs), while whole association
 * lists are routed by name through setMdObjectAssociation and getMdObjectAssociation. Association
 * lists are cached in fields and loaded from the server with getAssociatedObjects, either lazily,
 * by a merging refresh, or by a forced reload. Every mutating setter marks the object with state 1
 * and adds it to the change list, and resetStates later turns the recorded attribute states into 2
 * and the object state back to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each association list field pairs with a fixed association type string and properties string,
 * which every getter and setter stamps onto a list whose association type is still null.
 */
public class DirectoryImpl extends ContentLocationImpl implements Directory {

    /**
     * DirectoryNameState 0 means the attribute was never given a state, and resetStates leaves it
     * at 0; any other value is turned into 2 by resetStates.
     */
    protected String DirectoryName = "";
    protected int DirectoryNameState = 0;
    /**
     * Fixed at 256 and only read back through getDirectoryNameMaxLength; the setters below store
     * the name as passed in.
     */
    protected final int DirectoryNameMaxLength = 256;
    /**
     * Kept as an int; the String setters parse it, so null or empty text gives 0 and "1" gives 1.
     */
    protected int IsRelative = 0;
    protected int IsRelativeState = 0;
    /**
     * A null field means the list has not been loaded or created yet; the no-argument getters then
     * fetch it from the server, while the boolean getters with refresh false create an empty list
     * instead.
     */
    protected AssociationList Files,Parents,ITChannels,ITSubscribers,PathChannels,SubDirectories;

    /**
     * Adds no required objects of its own, so a directory requires exactly what its superclass
     * requires.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Files and Parents are the two lists this class builds with isPredAssoc true, and they are
     * appended after whatever the superclass already registered.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        this.predObjects.add("Files");
        this.predObjects.add("Parents");
    }

    /**
     * Runs the superclass reset first, then the local attributes and lists, and sets the object
     * state to 0 last so nothing reset earlier can leave it marked as changed.
     */
    public void resetStates(){
        super.resetStates();
        // For example, after setDirectoryName the state is 1 and becomes 2 here, while a name that
        // was never set keeps state 0.
        if(this.DirectoryNameState !=0) this.setDirectoryNameState(2);
        if(this.IsRelativeState !=0) this.setIsRelativeState(2);
        // A list that was never loaded stays null and is skipped; loaded lists are reset with the
        // same arguments for all six.
        if(this.Files !=null) this.Files.resetState(1, true);
        if(this.Parents !=null) this.Parents.resetState(1, true);
        if(this.ITChannels !=null) this.ITChannels.resetState(1, true);
        if(this.ITSubscribers !=null) this.ITSubscribers.resetState(1, true);
        if(this.PathChannels !=null) this.PathChannels.resetState(1, true);
        if(this.SubDirectories !=null) this.SubDirectories.resetState(1, true);
        // Clearing the object state only after every part has been reset means a later setter call
        // is needed to put this object back on the change list.
        this.setState(0);
    }

    /**
     * Builds a pooled map of attribute name to current raw value for the inherited common
     * attributes and the two directory attributes; the keys are the same ones setAttrs looks up,
     * though setAttrs expects MdObjectAttribute wrappers rather than plain values.
     */
    public Map getAttrs() {
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name",m_strName);
        attrs.put("Desc",m_strDesc);
        attrs.put("Id",m_strFQID);
        attrs.put("MetadataCreated",m_strMetadataCreated);
        attrs.put("MetadataUpdated",m_strMetadataUpdated);
        attrs.put("DirectoryName",this.DirectoryName);
        // IsRelative is the one local attribute that is not stored as a String, so it goes through
        // Converter.toString, while the other values go in as their fields hold them.
        attrs.put("IsRelative",Converter.toString(this.IsRelative));
        attrs.put("LockedBy",this.LockedBy);
        attrs.put("ChangeState",this.ChangeState);
        return attrs;
    }


    /**
     * For each of nine known keys, reads the MdObjectAttribute if present and passes its value and
     * state to the matching two-argument setter; keys that are absent leave their field unchanged,
     * and keys not in this list are ignored.
     */
    public void setAttrs(Map attrs) {
        MdObjectAttribute attrObj = null;
	    Object attrValue = null;
    
        // Each value is cast to String, so a wrapper holding another type fails with a
        // ClassCastException before its setter runs.
        attrObj = (MdObjectAttribute)attrs.get("Name");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            // Passing the wrapper's state on means, for the two-argument setters shown here, that
            // only a state with bit 1 set marks the object as changed; a state of 2, for example,
            // just records the value.
            this.setName((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("Desc");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setDesc((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("Id");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setId((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("MetadataCreated");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setMetadataCreated((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setMetadataUpdated((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        // Goes to setDirectoryName(String, int), which stores the value and state and flags the
        // object only when the state is odd.
        attrObj = (MdObjectAttribute)attrs.get("DirectoryName");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setDirectoryName((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        // IsRelative arrives as text and is parsed by setIsRelative(String, int): an empty string
        // gives 0, "1" gives 1, and non-numeric text such as "yes" makes Integer.parseInt throw
        // NumberFormatException.
        attrObj = (MdObjectAttribute)attrs.get("IsRelative");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setIsRelative((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("LockedBy");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setLockedBy((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

        attrObj = (MdObjectAttribute)attrs.get("ChangeState");
        if(attrObj != null) {
            attrValue = attrObj.getAttributeValue();
            this.setChangeState((String)attrValue, attrObj.getAttributeState());
        }//if MdObjectAttribute
        attrObj = null;
        attrValue = null;

    }


    /**
     * Returns the per-attribute state codes under the same keys as getAttrs, each wrapped as an
     * Integer through Converter.toInteger.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever the stored state of the identifier is.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("DirectoryName", Converter.toInteger(this.DirectoryNameState));
        attrsStates.put("IsRelative", Converter.toInteger(this.IsRelativeState));
        attrsStates.put("LockedBy", Converter.toInteger(this.LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        return attrsStates;
    }

        /**
         * Maps association names to the cached list fields, read directly rather than through the
         * getters, so a list that was never loaded appears as null and no server call is made.
         */
        public Map getAssocs(){
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Several keys here are singular role names ("AssociatedContentType", "Parent",
        // "UsingPrototype", "AliasFor", "PrimaryPropertyGroup"); these are the same names
        // setMdObjectAssociation and getMdObjectAssociation switch on.
        assocs.put("Aliases",this.Aliases);
        assocs.put("AssociatedContentType",this.AssociatedContentTypes);
        assocs.put("Changes",this.Changes);
        assocs.put("DeployedComponents",this.DeployedComponents);
        assocs.put("Files",this.Files);
        assocs.put("Keywords",this.Keywords);
        assocs.put("Notes",this.Notes);
        // The Parents list is keyed "Parent", the role name passed to getAssociatedObjects when
        // that list is fetched.
        assocs.put("Parent",this.Parents);
        assocs.put("TargetTransformations",this.TargetTransformations);
        assocs.put("UsedByPackages",this.UsedByPackages);
        assocs.put("UsingPrototype",this.UsingPrototypes);
        assocs.put("AccessControls",this.AccessControls);

        assocs.put("AliasFor",this.AliasFors);
        assocs.put("Documents",this.Documents);
        assocs.put("Extensions",this.Extensions);
        assocs.put("ExternalIdentities",this.ExternalIdentities);
        assocs.put("FileRefs",this.FileRefs);
        assocs.put("Groups",this.Groups);
        assocs.put("Implementors",this.Implementors);
        assocs.put("ITChannels",this.ITChannels);
        assocs.put("ITSubscribers",this.ITSubscribers);
        assocs.put("LocalizedAttributes",this.LocalizedAttributes);
        assocs.put("PathChannels",this.PathChannels);
        assocs.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
        assocs.put("Properties",this.Properties);
        assocs.put("PropertySets",this.PropertySets);
        assocs.put("Reports",this.Reports);
        assocs.put("ResponsibleParties",this.ResponsibleParties);
        assocs.put("SourceTransformations",this.SourceTransformations);
        assocs.put("SpecSourceTransformations",this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",this.SpecTargetTransformations);
        assocs.put("SubDirectories",this.SubDirectories);
        assocs.put("TableCollections",this.TableCollections);
        assocs.put("Timestamps",this.Timestamps);
        assocs.put("Trees",this.Trees);
        assocs.put("UnitofTimes",this.UnitofTimes);
        assocs.put("UsedByPrototypes",this.UsedByPrototypes);
        assocs.put("UsingPackages",this.UsingPackages);
        assocs.put("Variables",this.Variables);
        return assocs;
    }


       /**
        * Routes a list to its setter by the list's own association name, comparing against each
        * known name in turn; an unmatched name only prints an error and the list is not stored.
        */
       public void setMdObjectAssociation(AssociationList aL) {

        // aL must be non-null and must carry a name, since getAssociationName and equals are
        // called on them without a check.
        String name = aL.getAssociationName();
        if(name.equals("Aliases")){
            this.setAliases(aL);
        }else if(name.equals("AssociatedContentType")){
            this.setAssociatedContentTypes(aL);
        }else if(name.equals("Changes")){
            this.setChanges(aL);
        }else if(name.equals("DeployedComponents")){
            this.setDeployedComponents(aL);
        }else if(name.equals("Files")){
            // setFiles stamps the Files-Directories type when the list has none and may flag this
            // object as changed depending on the list's state.
            this.setFiles(aL);
        }else if(name.equals("Keywords")){
            this.setKeywords(aL);
        }else if(name.equals("Notes")){
            this.setNotes(aL);
        }else if(name.equals("Parent")){
            // The role name "Parent" lands in the Parents field, so a list named "Parents" would
            // fall through to the error branch.
            this.setParents(aL);
        }else if(name.equals("TargetTransformations")){
            this.setTargetTransformations(aL);
        }else if(name.equals("UsedByPackages")){
            this.setUsedByPackages(aL);
        }else if(name.equals("UsingPrototype")){
            this.setUsingPrototypes(aL);
        }else if(name.equals("AccessControls")){
            this.setAccessControls(aL);
        }else if(name.equals("AliasFor")){
            this.setAliasFors(aL);
        }else if(name.equals("Documents")){
            this.setDocuments(aL);
        }else if(name.equals("Extensions")){
            this.setExtensions(aL);
        }else if(name.equals("ExternalIdentities")){
            this.setExternalIdentities(aL);
        }else if(name.equals("FileRefs")){
            this.setFileRefs(aL);
        }else if(name.equals("Groups")){
            this.setGroups(aL);
        }else if(name.equals("Implementors")){
            this.setImplementors(aL);
        }else if(name.equals("ITChannels")){
            this.setITChannels(aL);
        }else if(name.equals("ITSubscribers")){
            this.setITSubscribers(aL);
        }else if(name.equals("LocalizedAttributes")){
            this.setLocalizedAttributes(aL);
        }else if(name.equals("PathChannels")){
            this.setPathChannels(aL);
        }else if(name.equals("PrimaryPropertyGroup")){
            this.setPrimaryPropertyGroups(aL);
        }else if(name.equals("Properties")){
            this.setProperties(aL);
        }else if(name.equals("PropertySets")){
            this.setPropertySets(aL);
        }else if(name.equals("Reports")){
            this.setReports(aL);
        }else if(name.equals("ResponsibleParties")){
            this.setResponsibleParties(aL);
        }else if(name.equals("SourceTransformations")){
            this.setSourceTransformations(aL);
        }else if(name.equals("SpecSourceTransformations")){
            this.setSpecSourceTransformations(aL);
        }else if(name.equals("SpecTargetTransformations")){
            this.setSpecTargetTransformations(aL);
        }else if(name.equals("SubDirectories")){
            this.setSubDirectories(aL);
        }else if(name.equals("TableCollections")){
            this.setTableCollections(aL);
        }else if(name.equals("Timestamps")){
            this.setTimestamps(aL);
        }else if(name.equals("Trees")){
            this.setTrees(aL);
        }else if(name.equals("UnitofTimes")){
            this.setUnitofTimes(aL);
        }else if(name.equals("UsedByPrototypes")){
            this.setUsedByPrototypes(aL);
        }else if(name.equals("UsingPackages")){
            this.setUsingPackages(aL);
        }else if(name.equals("Variables")){
            this.setVariables(aL);
        }else{
            // No exception is raised for an unknown name; the caller only sees the printed
            // message.
            Util.printOutputln("ERROR:  No association Found for Name: "+name);
        }
    }//setMdObjectAssociation

    /**  get the association object for an association name.
     */
    public AssociationList getMdObjectAssociation(String aName) throws MdException {
        // Uses the refresh=false overloads, which for the six lists declared here return the
        // cached list or a new empty one and never go to the server; the names accepted match the
        // keys used by getAssocs.
        if(aName.equals("Aliases")){
            return this.getAliases(false);
        }else if(aName.equals("AssociatedContentType")){
            return this.getAssociatedContentTypes(false);
        }else if(aName.equals("Changes")){
            return this.getChanges(false);
        }else if(aName.equals("DeployedComponents")){
            return this.getDeployedComponents(false);
        }else if(aName.equals("Files")){
            return this.getFiles(false);
        }else if(aName.equals("Keywords")){
            return this.getKeywords(false);
        }else if(aName.equals("Notes")){
            return this.getNotes(false);
        }else if(aName.equals("Parent")){
            // "Parent" maps to getParents(false), which creates an empty Parent-SubDirectories
            // list when none is cached.
            return this.getParents(false);
        }else if(aName.equals("TargetTransformations")){
            return this.getTargetTransformations(false);
        }else if(aName.equals("UsedByPackages")){
            return this.getUsedByPackages(false);
        }else if(aName.equals("UsingPrototype")){
            return this.getUsingPrototypes(false);
        }else if(aName.equals("AccessControls")){
            return this.getAccessControls(false);
        }else if(aName.equals("AliasFor")){
            return this.getAliasFors(false);
        }else if(aName.equals("Documents")){
            return this.getDocuments(false);
        }else if(aName.equals("Extensions")){
            return this.getExtensions(false);
        }else if(aName.equals("ExternalIdentities")){
            return this.getExternalIdentities(false);
        }else if(aName.equals("FileRefs")){
            return this.getFileRefs(false);
        }else if(aName.equals("Groups")){
            return this.getGroups(false);
        }else if(aName.equals("Implementors")){
            return this.getImplementors(false);
        }else if(aName.equals("ITChannels")){
            return this.getITChannels(false);
        }else if(aName.equals("ITSubscribers")){
            return this.getITSubscribers(false);
        }else if(aName.equals("LocalizedAttributes")){
            return this.getLocalizedAttributes(false);
        }else if(aName.equals("PathChannels")){
            return this.getPathChannels(false);
        }else if(aName.equals("PrimaryPropertyGroup")){
            return this.getPrimaryPropertyGroups(false);
        }else if(aName.equals("Properties")){
            return this.getProperties(false);
        }else if(aName.equals("PropertySets")){
            return this.getPropertySets(false);
        }else if(aName.equals("Reports")){
            return this.getReports(false);
        }else if(aName.equals("ResponsibleParties")){
            return this.getResponsibleParties(false);
        }else if(aName.equals("SourceTransformations")){
            return this.getSourceTransformations(false);
        }else if(aName.equals("SpecSourceTransformations")){
            return this.getSpecSourceTransformations(false);
        }else if(aName.equals("SpecTargetTransformations")){
            return this.getSpecTargetTransformations(false);
        }else if(aName.equals("SubDirectories")){
            return this.getSubDirectories(false);
        }else if(aName.equals("TableCollections")){
            return this.getTableCollections(false);
        }else if(aName.equals("Timestamps")){
            return this.getTimestamps(false);
        }else if(aName.equals("Trees")){
            return this.getTrees(false);
        }else if(aName.equals("UnitofTimes")){
            return this.getUnitofTimes(false);
        }else if(aName.equals("UsedByPrototypes")){
            return this.getUsedByPrototypes(false);
        }else if(aName.equals("UsingPackages")){
            return this.getUsingPackages(false);
        }else if(aName.equals("Variables")){
            return this.getVariables(false);
        }else{
            Util.printOutputln("ERROR:  No association Found for Name: "+aName);
        }
        // Reached only for an unmatched name, after the error message is printed.
        return null;
    } //getMdObjectAssociation

    /**
     * Holds the same cached fields as getAssocs but keys them by the plural field names, such as
     * "Parents", "AliasFors" and "PrimaryPropertyGroups", instead of the role names.
     */
    public Map getAssocsWA(){
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Aliases",this.Aliases);
        assocs.put("AssociatedContentTypes",this.AssociatedContentTypes);
        assocs.put("Changes",this.Changes);
        assocs.put("DeployedComponents",this.DeployedComponents);
        assocs.put("Files",this.Files);
        assocs.put("Keywords",this.Keywords);
        assocs.put("Notes",this.Notes);
        // Here the Parents list is keyed "Parents", whereas getAssocs uses "Parent" for the same
        // field.
        assocs.put("Parents",this.Parents);
        assocs.put("TargetTransformations",this.TargetTransformations);
        assocs.put("UsedByPackages",this.UsedByPackages);
        assocs.put("UsingPrototypes",this.UsingPrototypes);
        assocs.put("AccessControls",this.AccessControls);

        assocs.put("AliasFors",this.AliasFors);
        assocs.put("Documents",this.Documents);
        assocs.put("Extensions",this.Extensions);
        assocs.put("ExternalIdentities",this.ExternalIdentities);
        assocs.put("FileRefs",this.FileRefs);
        assocs.put("Groups",this.Groups);
        assocs.put("Implementors",this.Implementors);
        assocs.put("ITChannels",this.ITChannels);
        assocs.put("ITSubscribers",this.ITSubscribers);
        assocs.put("LocalizedAttributes",this.LocalizedAttributes);
        assocs.put("PathChannels",this.PathChannels);
        assocs.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
        assocs.put("Properties",this.Properties);
        assocs.put("PropertySets",this.PropertySets);
        assocs.put("Reports",this.Reports);
        assocs.put("ResponsibleParties",this.ResponsibleParties);
        assocs.put("SourceTransformations",this.SourceTransformations);
        assocs.put("SpecSourceTransformations",this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations",this.SpecTargetTransformations);
        assocs.put("SubDirectories",this.SubDirectories);
        assocs.put("TableCollections",this.TableCollections);
        assocs.put("Timestamps",this.Timestamps);
        assocs.put("Trees",this.Trees);
        assocs.put("UnitofTimes",this.UnitofTimes);
        assocs.put("UsedByPrototypes",this.UsedByPrototypes);
        assocs.put("UsingPackages",this.UsingPackages);
        assocs.put("Variables",this.Variables);
        return assocs;
    }

    /** getter for DirectoryName*/
    public String getDirectoryName(){
        return this.DirectoryName;
    }

    /** getter for DirectoryName's state*/
    public int getDirectoryNameState(){
        return this.DirectoryNameState;
    }

    /** getter for DirectoryName's maximum length*/

    public int getDirectoryNameMaxLength(){
        // Always 256, the value fixed in the field declaration.
        return this.DirectoryNameMaxLength;
    }


    /** getter for IsRelative*/
    public int getIsRelative(){
        // Returns 0 when the value was never set or was set from null or empty text.
        return this.IsRelative;
    }

    /** getter for IsRelative's state*/
    public int getIsRelativeState(){
        return this.IsRelativeState;
    }


    /** getter for Files*/
    public AssociationList getFiles() throws MdException {
        // Loads Files from the server on first use; when the cached list asks to go to the server
        // again, a fresh copy is fetched and merged into the cached instance so the same list
        // object is kept.
        if( this.Files == null) {
            Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00",this);
        }//if not in cache
        else if(Files.isGoToServerForAssoc()) {
            // The old list is held aside because the fresh fetch overwrites the field; it becomes
            // the field again after the merge.
            AssociationList oldFiles = Files;
            Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00",this);
                // Walking the fresh list backwards and inserting each entry at index 0 puts the
                // server entries at the front in server order. For example, fresh [A, B] and old
                // [B, X]: B is moved to the front giving [B, X], then A is inserted giving [A, B,
                // X].
                for(int i = Files.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) Files.get(i);
                    if(oldFiles.contains(cmdo))
                    {
                        oldFiles.removeElement(cmdo,false);
                        oldFiles.insertElementAt(cmdo, 0,false);
                    } else {
                        // A server entry absent from the old list is added only if its FQID is not
                        // among the old list's deleted items, so a local deletion is not undone by
                        // the refresh.
                        if (oldFiles.getDeletedItems() == null || !(oldFiles.getDeletedItems().contains(cmdo.getFQID()))){
                            oldFiles.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                // Entries that existed only locally (X in the example) stay behind the server
                // entries, and the freshly fetched list object is discarded.
                Files = oldFiles;
                // The state reset is applied to the merged list that is kept, not to the discarded
                // fresh one.
                Files.resetState(32);
        }//else goToServer

        // The type, predicate flag, parent and properties are filled in only when the type is
        // null, so a list that already carries a type is left as it is.
        if(this.Files !=null && this.Files.getAssociationType() == null){
            this.Files.setAssociationType("Files-Directories");
            this.Files.setIsPredAssoc(true);
            this.Files.setParent(this);
            this.Files.setProperties("0*0*00");
        }


        return this.Files;
    }

    /** getter for Parents*/
    public AssociationList getParents() throws MdException {
        // Same lazy load and merge as getFiles, using the Parent-SubDirectories association seen
        // from the "Parent" role, with isPredAssoc true.
        if( this.Parents == null) {
            Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00",this);
        }//if not in cache
        else if(Parents.isGoToServerForAssoc()) {
            AssociationList oldParents = Parents;
            Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00",this);
                // Server entries end up first in server order, local-only entries follow, and
                // FQIDs in the old list's deleted items are not re-added.
                for(int i = Parents.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) Parents.get(i);
                    if(oldParents.contains(cmdo))
                    {
                        oldParents.removeElement(cmdo,false);
                        oldParents.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldParents.getDeletedItems() == null || !(oldParents.getDeletedItems().contains(cmdo.getFQID()))){
                            oldParents.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                Parents = oldParents;
                Parents.resetState(32);
        }//else goToServer

        // Unlike the other getters this check reads Parents without a null test, so it assumes the
        // load above produced a list.
        if(this.Parents.getAssociationType() == null){
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }


        return this.Parents;
    }


    /** getter for single object Parents*/
    public Directory getParent() throws MdException {
        // Loads or merges Parents exactly as getParents does, then returns only the first entry as
        // a Directory.
        if( this.Parents == null) {
            Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00",this);
        }//if not in cache
        else if(Parents.isGoToServerForAssoc()) {
            AssociationList oldParents = Parents;
            Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00",this);
                for(int i = Parents.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) Parents.get(i);
                    if(oldParents.contains(cmdo))
                    {
                        oldParents.removeElement(cmdo,false);
                        oldParents.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldParents.getDeletedItems() == null || !(oldParents.getDeletedItems().contains(cmdo.getFQID()))){
                            oldParents.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                Parents = oldParents;
                Parents.resetState(32);
        }//else goToServer
        if(this.Parents !=null && this.Parents.getAssociationType() == null){
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }
        // An empty list gives null; when more than one entry is present, only index 0 is returned.
        if(this.Parents.size() == 0){
            return null; 
        }else{
            // The cast assumes each element of the Parents list is a Directory.
            return (Directory)this.Parents.get(0);
        }
    }

    /** getter for ITChannels*/
    public AssociationList getITChannels() throws MdException {
        // Same load and merge pattern for the ContentDestination-ITChannels association, but the
        // list is built with isPredAssoc false.
        if( this.ITChannels == null) {
            ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00",this);
        }//if not in cache
        else if(ITChannels.isGoToServerForAssoc()) {
            AssociationList oldITChannels = ITChannels;
            ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00",this);
                // Backwards walk with inserts at index 0 keeps fresh entries in server order ahead
                // of local-only ones, skipping FQIDs the old list records as deleted.
                for(int i = ITChannels.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) ITChannels.get(i);
                    if(oldITChannels.contains(cmdo))
                    {
                        oldITChannels.removeElement(cmdo,false);
                        oldITChannels.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldITChannels.getDeletedItems() == null || !(oldITChannels.getDeletedItems().contains(cmdo.getFQID()))){
                            oldITChannels.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                ITChannels = oldITChannels;
                ITChannels.resetState(32);
        }//else goToServer

        if(this.ITChannels !=null && this.ITChannels.getAssociationType() == null){
            this.ITChannels.setAssociationType("ContentDestination-ITChannels");
            this.ITChannels.setIsPredAssoc(false);
            this.ITChannels.setParent(this);
            this.ITChannels.setProperties("010*00");
        }


        return this.ITChannels;
    }

    /** getter for ITSubscribers*/
    public AssociationList getITSubscribers() throws MdException {
        // Same load and merge pattern for the ContentDestination-ITSubscribers association,
        // non-predicate, with the "010*00" properties string.
        if( this.ITSubscribers == null) {
            ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00",this);
        }//if not in cache
        else if(ITSubscribers.isGoToServerForAssoc()) {
            AssociationList oldITSubscribers = ITSubscribers;
            ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00",this);
                // The merged result is the old list instance, so holders of the previous reference
                // see the refreshed contents.
                for(int i = ITSubscribers.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) ITSubscribers.get(i);
                    if(oldITSubscribers.contains(cmdo))
                    {
                        oldITSubscribers.removeElement(cmdo,false);
                        oldITSubscribers.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldITSubscribers.getDeletedItems() == null || !(oldITSubscribers.getDeletedItems().contains(cmdo.getFQID()))){
                            oldITSubscribers.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                ITSubscribers = oldITSubscribers;
                ITSubscribers.resetState(32);
        }//else goToServer

        if(this.ITSubscribers !=null && this.ITSubscribers.getAssociationType() == null){
            this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
            this.ITSubscribers.setIsPredAssoc(false);
            this.ITSubscribers.setParent(this);
            this.ITSubscribers.setProperties("010*00");
        }


        return this.ITSubscribers;
    }

    /** getter for PathChannels*/
    public AssociationList getPathChannels() throws MdException {
        // Same load and merge pattern for the ArchivePaths-PathChannels association; it shares the
        // "0*0*00" properties string with Files rather than the "010*00" used by the others.
        if( this.PathChannels == null) {
            PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00",this);
        }//if not in cache
        else if(PathChannels.isGoToServerForAssoc()) {
            AssociationList oldPathChannels = PathChannels;
            PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00",this);
                // Entries already in the old list are moved to the front; new ones are inserted
                // there unless their FQID was deleted locally.
                for(int i = PathChannels.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) PathChannels.get(i);
                    if(oldPathChannels.contains(cmdo))
                    {
                        oldPathChannels.removeElement(cmdo,false);
                        oldPathChannels.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldPathChannels.getDeletedItems() == null || !(oldPathChannels.getDeletedItems().contains(cmdo.getFQID()))){
                            oldPathChannels.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                PathChannels = oldPathChannels;
                PathChannels.resetState(32);
        }//else goToServer

        if(this.PathChannels !=null && this.PathChannels.getAssociationType() == null){
            this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
            this.PathChannels.setIsPredAssoc(false);
            this.PathChannels.setParent(this);
            this.PathChannels.setProperties("0*0*00");
        }


        return this.PathChannels;
    }

    /** getter for SubDirectories*/
    public AssociationList getSubDirectories() throws MdException {
        // Uses the same Parent-SubDirectories association as getParents but from the
        // "SubDirectories" role and with isPredAssoc false.
        if( this.SubDirectories == null) {
            SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00",this);
        }//if not in cache
        else if(SubDirectories.isGoToServerForAssoc()) {
            AssociationList oldSubDirectories = SubDirectories;
            SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00",this);
                // Same merge as the other getters: the old instance is kept, server entries are
                // placed first in order, and locally deleted FQIDs stay out.
                for(int i = SubDirectories.size()-1; i >= 0 ; i--) {
                    CMetadata cmdo = (CMetadata) SubDirectories.get(i);
                    if(oldSubDirectories.contains(cmdo))
                    {
                        oldSubDirectories.removeElement(cmdo,false);
                        oldSubDirectories.insertElementAt(cmdo, 0,false);
                    } else {
                        if (oldSubDirectories.getDeletedItems() == null || !(oldSubDirectories.getDeletedItems().contains(cmdo.getFQID()))){
                            oldSubDirectories.insertElementAt(cmdo, 0,false);
                        }
                    }
                }
                SubDirectories = oldSubDirectories;
                SubDirectories.resetState(32);
        }//else goToServer

        if(this.SubDirectories !=null && this.SubDirectories.getAssociationType() == null){
            this.SubDirectories.setAssociationType("Parent-SubDirectories");
            this.SubDirectories.setIsPredAssoc(false);
            this.SubDirectories.setParent(this);
            this.SubDirectories.setProperties("010*00");
        }


        return this.SubDirectories;
    }

    /** getter for Files*/
    public AssociationList getFiles(boolean refresh) throws MdException {
        // With refresh true the cached list is replaced outright by a new server fetch, so unlike
        // getFiles() nothing held only in the old list is carried over; with refresh false a
        // missing list becomes an empty one without a server call.
        if(refresh)
            this.Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00",this);
        else if(this.Files == null)
            this.Files = new AssociationList("Files-Directories", "Files", true, "0*0*00",this);
        if(this.Files !=null && this.Files.getAssociationType() == null){
            this.Files.setAssociationType("Files-Directories");
            this.Files.setIsPredAssoc(true);
            this.Files.setParent(this);
            this.Files.setProperties("0*0*00");
        }
        return this.Files;
    }

    /** getter for Parents*/
    public AssociationList getParents(boolean refresh) throws MdException {
        // Same refresh rule for Parents: true always refetches and replaces, false returns the
        // cache or a new empty "Parent" list.
        if(refresh)
            this.Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00",this);
        else if(this.Parents == null)
            this.Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00",this);
        if(this.Parents !=null && this.Parents.getAssociationType() == null){
            this.Parents.setAssociationType("Parent-SubDirectories");
            this.Parents.setIsPredAssoc(true);
            this.Parents.setParent(this);
            this.Parents.setProperties("010*00");
        }
        return this.Parents;
    }

    /** getter for ITChannels*/
    public AssociationList getITChannels(boolean refresh) throws MdException {
        // Same refresh rule for ITChannels; the empty list created on false is non-predicate like
        // the fetched one.
        if(refresh)
            this.ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00",this);
        else if(this.ITChannels == null)
            this.ITChannels = new AssociationList("ContentDestination-ITChannels", "ITChannels", false, "010*00",this);
        if(this.ITChannels !=null && this.ITChannels.getAssociationType() == null){
            this.ITChannels.setAssociationType("ContentDestination-ITChannels");
            this.ITChannels.setIsPredAssoc(false);
            this.ITChannels.setParent(this);
            this.ITChannels.setProperties("010*00");
        }
        return this.ITChannels;
    }

    /** getter for ITSubscribers*/
    public AssociationList getITSubscribers(boolean refresh) throws MdException {
        // Same refresh rule for ITSubscribers, replacing the field on true and creating an empty
        // list only when it is null.
        if(refresh)
            this.ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00",this);
        else if(this.ITSubscribers == null)
            this.ITSubscribers = new AssociationList("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00",this);
        if(this.ITSubscribers !=null && this.ITSubscribers.getAssociationType() == null){
            this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
            this.ITSubscribers.setIsPredAssoc(false);
            this.ITSubscribers.setParent(this);
            this.ITSubscribers.setProperties("010*00");
        }
        return this.ITSubscribers;
    }

    /** getter for PathChannels*/
    public AssociationList getPathChannels(boolean refresh) throws MdException {
        // Same refresh rule for PathChannels, using the "0*0*00" properties string in both
        // branches.
        if(refresh)
            this.PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00",this);
        else if(this.PathChannels == null)
            this.PathChannels = new AssociationList("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00",this);
        if(this.PathChannels !=null && this.PathChannels.getAssociationType() == null){
            this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
            this.PathChannels.setIsPredAssoc(false);
            this.PathChannels.setParent(this);
            this.PathChannels.setProperties("0*0*00");
        }
        return this.PathChannels;
    }

    /** getter for SubDirectories*/
    public AssociationList getSubDirectories(boolean refresh) throws MdException {
        // Same refresh rule for SubDirectories, with the "SubDirectories" role of the
        // Parent-SubDirectories association.
        if(refresh)
            this.SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00",this);
        else if(this.SubDirectories == null)
            this.SubDirectories = new AssociationList("Parent-SubDirectories", "SubDirectories", false, "010*00",this);
        if(this.SubDirectories !=null && this.SubDirectories.getAssociationType() == null){
            this.SubDirectories.setAssociationType("Parent-SubDirectories");
            this.SubDirectories.setIsPredAssoc(false);
            this.SubDirectories.setParent(this);
            this.SubDirectories.setProperties("010*00");
        }
        return this.SubDirectories;
    }

    /** setter for DirectoryName*/
    public void setDirectoryName(String DirectoryName){
        // The plain setter always records attribute state 1, marks the object with state 1 and
        // registers it in the change list, even if the new name equals the old one.
        this.DirectoryName = DirectoryName;
        this.setDirectoryNameState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /** setter for DirectoryName*/
    public void setDirectoryName(String DirectoryName, int DirectoryNameState){
        // The given state is stored as is, and only an odd state flags the object: 1 or 3 add it
        // to the change list, while 2 (as used after a reset) only records the value.
        this.DirectoryName = DirectoryName;
        this.setDirectoryNameState(DirectoryNameState);
        if((DirectoryNameState & 1) >0 ){
        this.setState(1);
        this.addElementToChangeList(this);
        }//if update state
    }

    /** setter for DirectoryName's state*/
    public void setDirectoryNameState(int DirectoryNameState){
        // Stores the state only; the object state and change list are not touched.
        this.DirectoryNameState = DirectoryNameState;
    }

    /** setter for IsRelative*/
    public void setIsRelative(int IsRelative){
        // Marks attribute state 1 and the object as changed on every call, like
        // setDirectoryName(String).
        this.IsRelative = IsRelative;
        this.setIsRelativeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /** setter for IsRelative*/
    public void setIsRelative(int IsRelative, int IsRelativeState){
        // The object is flagged only when bit 1 of the given state is set, so state 2 stores the
        // value silently.
        this.IsRelative = IsRelative;
        this.setIsRelativeState(IsRelativeState);
        if((IsRelativeState & 1) >0 ){
        this.setState(1);
        this.addElementToChangeList(this);
        }//if update state
    }

    /** setter for IsRelative*/
    public void setIsRelative(String IsRelative){
        // Null or empty text stores 0; otherwise the text must be a decimal integer or
        // Integer.parseInt throws NumberFormatException before any state is changed.
        if( IsRelative != null && IsRelative.length() >0 )
            this.IsRelative = Integer.parseInt( IsRelative);
        else
            this.IsRelative = 0;
        this.setIsRelativeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /** setter for IsRelative*/
    public void setIsRelative(String IsRelative, int IsRelativeState){
        // Parses like setIsRelative(String), then stores the given state and flags the object only
        // for an odd state.
        if( IsRelative != null && IsRelative.length() >0 )
            this.IsRelative = Integer.parseInt( IsRelative);
        else
            this.IsRelative = 0;
        this.setIsRelativeState(IsRelativeState);
        if((IsRelativeState & 1) >0 ){
        this.setState(1);
        this.addElementToChangeList(this);
        }//if update state
    }

    /** setter for IsRelative's state*/
    public void setIsRelativeState(int IsRelativeState){
        // Stores the state only, with no effect on the object state or change list.
        this.IsRelativeState = IsRelativeState;
    }

    /** setter for Files*/
    public void setFiles(AssociationList Files){
        // Replaces the cached list; a list without a type gets the Files-Directories settings and
        // updateOppositeSideAssn, which runs only in that branch. A null argument clears the field
        // and flags nothing.
        this.Files = Files;
        if(this.Files != null ){
            if(this.Files.getAssociationType() == null){
                this.Files.setAssociationType("Files-Directories");
                this.Files.setIsPredAssoc(true);
                this.Files.setParent(this);
                this.Files.setProperties("0*0*00");
                this.Files.updateOppositeSideAssn();
            }
            // The object is flagged only when the list state is non-zero with bit 1 clear: state 2
            // flags it, while states 0 and 1 do not.
            if ((this.Files.getState() & 1) <=0 && this.Files.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for Files*/
    public void setFiles(AssociationList Files, int FilesState){
        // Here the flagging depends on the passed state rather than the list's own: any value
        // other than 1 flags the object, including 0 and including a null list.
        this.Files = Files;
        if(this.Files != null  ){
            if(this.Files.getAssociationType() == null){
                this.Files.setAssociationType("Files-Directories");
                this.Files.setIsPredAssoc(true);
                this.Files.setParent(this);
                this.Files.setProperties("0*0*00");
                this.Files.updateOppositeSideAssn();
            }
        }
        // For example, FilesState 2 or 0 adds this object to the change list, while FilesState 1
        // leaves it off.
        if( FilesState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.Files != null  ){
            // The passed state is written onto the list after the type check, so it overrides
            // whatever state the list carried in.
            this.Files.setState(FilesState);
        }
    }

    /** setter for Parents*/
    public void setParents(AssociationList Parents){
        // Same rules as setFiles for the Parent-SubDirectories list: type stamping and
        // updateOppositeSideAssn only when the type is null, and flagging only for a non-zero list
        // state with bit 1 clear.
        this.Parents = Parents;
        if(this.Parents != null ){
            if(this.Parents.getAssociationType() == null){
                this.Parents.setAssociationType("Parent-SubDirectories");
                this.Parents.setIsPredAssoc(true);
                this.Parents.setParent(this);
                this.Parents.setProperties("010*00");
                this.Parents.updateOppositeSideAssn();
            }
            if ((this.Parents.getState() & 1) <=0 && this.Parents.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for Parents*/
    public void setParents(AssociationList Parents, int ParentsState){
        // Flags the object for any ParentsState other than 1, then writes that state onto the list
        // when it is not null.
        this.Parents = Parents;
        if(this.Parents != null  ){
            if(this.Parents.getAssociationType() == null){
                this.Parents.setAssociationType("Parent-SubDirectories");
                this.Parents.setIsPredAssoc(true);
                this.Parents.setParent(this);
                this.Parents.setProperties("010*00");
                this.Parents.updateOppositeSideAssn();
            }
        }
        if( ParentsState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.Parents != null  ){
            this.Parents.setState(ParentsState);
        }
    }

    /**  setter for Parent*/
    public void setParent(Directory parent_) {
        // Keeps Parents to a single entry: a missing list is created empty, an existing single
        // entry is removed, and the new parent is placed at index 0.
        if(this.Parents == null)
            this.Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00",this);
        if(this.Parents.size() == 1){
            this.Parents.removeElementAt(0);
        }
        this.Parents.set(0,parent_);
        // The opposite side is updated on every call, and the object is always flagged as changed,
        // whatever parent was passed.
        this.Parents.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /** setter for ITChannels*/
    public void setITChannels(AssociationList ITChannels){
        // Same rules as setFiles for ContentDestination-ITChannels, stamped as non-predicate when
        // the list has no type.
        this.ITChannels = ITChannels;
        if(this.ITChannels != null ){
            if(this.ITChannels.getAssociationType() == null){
                this.ITChannels.setAssociationType("ContentDestination-ITChannels");
                this.ITChannels.setIsPredAssoc(false);
                this.ITChannels.setParent(this);
                this.ITChannels.setProperties("010*00");
                this.ITChannels.updateOppositeSideAssn();
            }
            if ((this.ITChannels.getState() & 1) <=0 && this.ITChannels.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for ITChannels*/
    public void setITChannels(AssociationList ITChannels, int ITChannelsState){
        // Flags the object unless ITChannelsState is 1, then copies the state onto a non-null
        // list.
        this.ITChannels = ITChannels;
        if(this.ITChannels != null  ){
            if(this.ITChannels.getAssociationType() == null){
                this.ITChannels.setAssociationType("ContentDestination-ITChannels");
                this.ITChannels.setIsPredAssoc(false);
                this.ITChannels.setParent(this);
                this.ITChannels.setProperties("010*00");
                this.ITChannels.updateOppositeSideAssn();
            }
        }
        if( ITChannelsState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.ITChannels != null  ){
            this.ITChannels.setState(ITChannelsState);
        }
    }

    /** setter for ITSubscribers*/
    public void setITSubscribers(AssociationList ITSubscribers){
        // Same rules as setFiles for ContentDestination-ITSubscribers, with the "010*00"
        // properties string.
        this.ITSubscribers = ITSubscribers;
        if(this.ITSubscribers != null ){
            if(this.ITSubscribers.getAssociationType() == null){
                this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
                this.ITSubscribers.setIsPredAssoc(false);
                this.ITSubscribers.setParent(this);
                this.ITSubscribers.setProperties("010*00");
                this.ITSubscribers.updateOppositeSideAssn();
            }
            if ((this.ITSubscribers.getState() & 1) <=0 && this.ITSubscribers.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for ITSubscribers*/
    public void setITSubscribers(AssociationList ITSubscribers, int ITSubscribersState){
        // Flags the object unless ITSubscribersState is 1, then copies the state onto a non-null
        // list.
        this.ITSubscribers = ITSubscribers;
        if(this.ITSubscribers != null  ){
            if(this.ITSubscribers.getAssociationType() == null){
                this.ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
                this.ITSubscribers.setIsPredAssoc(false);
                this.ITSubscribers.setParent(this);
                this.ITSubscribers.setProperties("010*00");
                this.ITSubscribers.updateOppositeSideAssn();
            }
        }
        if( ITSubscribersState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.ITSubscribers != null  ){
            this.ITSubscribers.setState(ITSubscribersState);
        }
    }

    /** setter for PathChannels*/
    public void setPathChannels(AssociationList PathChannels){
        // Same rules as setFiles for ArchivePaths-PathChannels, stamped with the "0*0*00"
        // properties string.
        this.PathChannels = PathChannels;
        if(this.PathChannels != null ){
            if(this.PathChannels.getAssociationType() == null){
                this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
                this.PathChannels.setIsPredAssoc(false);
                this.PathChannels.setParent(this);
                this.PathChannels.setProperties("0*0*00");
                this.PathChannels.updateOppositeSideAssn();
            }
            if ((this.PathChannels.getState() & 1) <=0 && this.PathChannels.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for PathChannels*/
    public void setPathChannels(AssociationList PathChannels, int PathChannelsState){
        // Flags the object unless PathChannelsState is 1, then copies the state onto a non-null
        // list.
        this.PathChannels = PathChannels;
        if(this.PathChannels != null  ){
            if(this.PathChannels.getAssociationType() == null){
                this.PathChannels.setAssociationType("ArchivePaths-PathChannels");
                this.PathChannels.setIsPredAssoc(false);
                this.PathChannels.setParent(this);
                this.PathChannels.setProperties("0*0*00");
                this.PathChannels.updateOppositeSideAssn();
            }
        }
        if( PathChannelsState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.PathChannels != null  ){
            this.PathChannels.setState(PathChannelsState);
        }
    }

    /** setter for SubDirectories*/
    public void setSubDirectories(AssociationList SubDirectories){
        // Same rules as setFiles for the SubDirectories side of Parent-SubDirectories, stamped as
        // non-predicate.
        this.SubDirectories = SubDirectories;
        if(this.SubDirectories != null ){
            if(this.SubDirectories.getAssociationType() == null){
                this.SubDirectories.setAssociationType("Parent-SubDirectories");
                this.SubDirectories.setIsPredAssoc(false);
                this.SubDirectories.setParent(this);
                this.SubDirectories.setProperties("010*00");
                this.SubDirectories.updateOppositeSideAssn();
            }
            if ((this.SubDirectories.getState() & 1) <=0 && this.SubDirectories.getState()!= 0){
                this.setState(1);
                this.addElementToChangeList(this);
            }//if no update stats for associationTypePredicate
        }
    }

    /** setter for SubDirectories*/
    public void setSubDirectories(AssociationList SubDirectories, int SubDirectoriesState){
        // Flags the object unless SubDirectoriesState is 1, then copies the state onto a non-null
        // list after any type stamping.
        this.SubDirectories = SubDirectories;
        if(this.SubDirectories != null  ){
            if(this.SubDirectories.getAssociationType() == null){
                this.SubDirectories.setAssociationType("Parent-SubDirectories");
                this.SubDirectories.setIsPredAssoc(false);
                this.SubDirectories.setParent(this);
                this.SubDirectories.setProperties("010*00");
                this.SubDirectories.updateOppositeSideAssn();
            }
        }
        if( SubDirectoriesState != 1){
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if(this.SubDirectories != null  ){
            this.SubDirectories.setState(SubDirectoriesState);
        }
    }


}
