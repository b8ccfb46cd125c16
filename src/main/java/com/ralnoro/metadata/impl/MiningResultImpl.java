/*
 * Models one mining result as an in-memory metadata object built on the transformation base: seven
 * scalar attributes, each with a matching integer change state, plus five association lists for
 * reports, targets, a target table, a result PMML text store and training tables. Callers reach
 * the data through typed getters and setters, or through string-keyed maps and name-based dispatch
 * methods that also cover the inherited attributes and associations. Value setters mark a change
 * by setting the object state to 1 and adding the object to the change list. Some do this every
 * time; others do it only when the passed state has bit 1 set. resetStates later turns those
 * states back. Association lists stay null until first requested, are then loaded with
 * getAssociatedObjects, and on a later request may be refreshed from the server and merged with
 * local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds mining-specific attributes and associations to the transformation base. The inherited
 * fields used here (name, description, flags and most association lists) come from that base, as
 * do helpers such as setState, addElementToChangeList and getAssociatedObjects.
 */
public class MiningResultImpl extends TransformationImpl implements MiningResult {

    /**
     * Each scalar attribute uses the same triple: the value, an int state and a fixed maximum
     * length. The state starts at 0, becomes 1 after a plain setter call, and becomes 2 when
     * resetStates finds it nonzero.
     */
    protected String Subject = "";
    protected int SubjectState = 0;
    /**
     * The length limits are only reported by the get...MaxLength methods; the setters below store
     * whatever string they receive.
     */
    protected final int SubjectMaxLength = 256;

    protected String MiningFunction = "";
    protected int MiningFunctionState = 0;
    protected final int MiningFunctionMaxLength = 256;

    protected String MiningAlgorithm = "";
    protected int MiningAlgorithmState = 0;
    protected final int MiningAlgorithmMaxLength = 256;

    protected String MiningTool = "";
    protected int MiningToolState = 0;
    protected final int MiningToolMaxLength = 256;

    protected String Status = "";
    protected int StatusState = 0;
    protected final int StatusMaxLength = 32;

    /**
     * Rating is numeric and so has no length limit; getAttrs turns it into text with
     * Double.toString, and setAttrs parses it back through setRating(String, int).
     */
    protected double Rating = 0.0;
    protected int RatingState = 0;

    protected String WorkspaceName = "";
    protected int WorkspaceNameState = 0;
    protected final int WorkspaceNameMaxLength = 32;

    /**
     * The five lists stay null until a getter, a list setter or setMdObjectAssociation fills them,
     * so code that reads these fields directly, as resetStates and getAssocs do, must expect null.
     */
    protected AssociationList MiningReports; /** MiningResult and its MiningReports */
    protected AssociationList Targets; /** MiningResult and its Targets */
    protected AssociationList TargetTables; /** MiningResult and its Target Table */
    protected AssociationList ResultPMMLs; /** MiningResult and its result PMML */
    protected AssociationList TrainingTables; /** MiningResult and its TrainingTables */

    /**
     * Adds no required objects of its own and only keeps the inherited set.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Only three of the five lists owned by this class are registered here, matching the true
     * isPredAssoc flag their getters set; ResultPMMLs and TrainingTables are configured with false
     * and stay off this list.
     */
    public void initializePredObjects() {
        super.initializePredObjects();

        // associations on which this object is the predominant side
        predObjects.add("MiningReports");
        predObjects.add("Targets");
        predObjects.add("TargetTables");
    }

    /**
     * Runs the inherited reset first, then this class's own states. Any nonzero attribute state
     * becomes 2, so both the 1 written by setters and an earlier 2 end as 2, while 0 stays 0.
     * Loaded association lists are reset through their own resetState(1, true). The object state
     * is cleared to 0 last.
     */
    public void resetStates() {
        super.resetStates();

        // Each state is compared with 0 before the write, so attributes that were never set keep
        // state 0 after a reset.
        if (SubjectState != 0)
            setSubjectState(2);

        if (MiningFunctionState != 0)
            setMiningFunctionState(2);

        if (MiningAlgorithmState != 0)
            setMiningAlgorithmState(2);

        if (MiningToolState != 0)
            setMiningToolState(2);

        if (StatusState != 0)
            setStatusState(2);

        if (RatingState != 0)
            setRatingState(2);

        if (WorkspaceNameState != 0)
            setWorkspaceNameState(2);

        // The fields are read directly instead of through the getters, so a reset never loads a
        // list from the server, and null lists are simply skipped.
        if (MiningReports!=null)
            MiningReports.resetState(1, true);
        
        if (Targets!=null)
            Targets.resetState(1, true);

        if (TargetTables!=null)
            TargetTables.resetState(1, true);

        if (ResultPMMLs!=null)
            ResultPMMLs.resetState(1, true);

        if (TrainingTables!=null)
            TrainingTables.resetState(1, true);

        setState(0);
    }

    /**
     * Returns the current values keyed by attribute name, taken straight from the fields without
     * loading anything. The keys are the same ones setAttrs reads, but setAttrs expects
     * MdObjectAttribute entries rather than the plain values placed here.
     */
    public Map getAttrs(){
        // The map is taken from the MapPool singleton instead of being created with new.
        MapPool mp = MapPool.instance();
        Map m = mp.getMap();

        m.put("Name", m_strName);
        m.put("Desc", m_strDesc);
        m.put("Id",   m_strFQID);
        m.put("MetadataCreated", m_strMetadataCreated);
        m.put("MetadataUpdated", m_strMetadataUpdated);
        
        
        m.put("Subject", Subject);
        m.put("MiningFunction", MiningFunction);
        m.put("MiningAlgorithm", MiningAlgorithm);
        m.put("MiningTool", MiningTool);
        m.put("Status", Status);
        // Double.toString gives forms such as "0.0" for the default, or "1.0E7" for ten million,
        // both of which setRating(String) can parse back.
        m.put("Rating", Double.toString(Rating));
        m.put("WorkspaceName", WorkspaceName);

        // Converter turns the inherited boolean-like flags into text; TransformRole, LockedBy and
        // ChangeState are put in unchanged.
        m.put("IsActive", Converter.toString(IsActive));
        m.put("TransformRole", TransformRole);

        m.put("IsUserDefined", Converter.toString(IsUserDefined));

        m.put("LockedBy", LockedBy);
        m.put("ChangeState", ChangeState);

        return m;
    }

    /**
     * Copies values from a map of MdObjectAttribute entries, each carrying a string value and its
     * state, through the two-argument setters. Missing keys are skipped, so a partial map updates
     * only what it names, and an entry of another type fails the cast with ClassCastException.
     * Entries with state 2 fill the object without putting it on the change list, while entries
     * with state 1 or 3 flag it, because those setters test bit 1.
     */
    public void setAttrs(Map m){
        MdObjectAttribute  o = null;

        o = (MdObjectAttribute) m.get("Name");
        if (o != null) {setName(o.getAttributeValue(), o.getAttributeState());} o = null;

        o = (MdObjectAttribute) m.get("Desc");
        if (o != null) {setDesc(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("Id");
        if (o != null) {setId(o.getAttributeValue(), o.getAttributeState());}   o = null;


        o = (MdObjectAttribute) m.get("MetadataCreated");
        if (o != null) {setMetadataCreated(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("MetadataUpdated");
        if (o != null) {setMetadataUpdated(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("Subject");
        if (o != null) {setSubject(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("MiningFunction");
        if (o != null) {setMiningFunction(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("MiningAlgorithm");
        if (o != null) {setMiningAlgorithm(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("MiningTool");
        if (o != null) {setMiningTool(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("Status");
        if (o != null) {setStatus(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("Rating");
        // Rating arrives as text and goes to setRating(String, int): null or empty text stores
        // 0.0, "0.75" stores 0.75, and non-numeric text throws NumberFormatException, so the
        // entries after it in this method are not applied.
        if (o != null) {setRating(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("WorkspaceName");
        if (o != null) {setWorkspaceName(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("IsActive");
        if (o != null) {setIsActive(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("TransformRole");
        if (o != null) {setTransformRole(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("IsUserDefined");
        if (o != null) {setIsUserDefined(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("LockedBy");
        if (o != null) {setLockedBy(o.getAttributeValue(), o.getAttributeState());}   o = null;

        o = (MdObjectAttribute) m.get("ChangeState");
        if (o != null) {setChangeState(o.getAttributeValue(), o.getAttributeState());}   o = null;

    } // setAttrs Ends



    /**
     * Returns the state of every attribute under the same keys as getAttrs, each boxed with
     * Converter.toInteger, so the two maps can be read side by side.
     */
    public Map getAttrsStates(){
        MapPool mp = MapPool.instance();
        Map m = mp.getMap();

        m.put("Name", Converter.toInteger(m_strNameState));
        m.put("Desc", Converter.toInteger(m_strDescState));
        // The Id entry does not use a stored state: it is reported as 2 on every call.
        m.put("Id", Converter.toInteger(2));
        m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        
        
        m.put("Subject", Converter.toInteger(SubjectState));
        m.put("MiningFunction", Converter.toInteger(MiningFunctionState));
        m.put("MiningAlgorithm", Converter.toInteger(MiningAlgorithmState));
        m.put("MiningTool", Converter.toInteger(MiningToolState));
        m.put("Status", Converter.toInteger(StatusState));
        m.put("Rating", Converter.toInteger(RatingState));
        m.put("WorkspaceName", Converter.toInteger(WorkspaceNameState));        

        m.put("IsActive", Converter.toInteger(IsActiveState));
        m.put("TransformRole", Converter.toInteger(TransformRoleState));

        m.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

        m.put("LockedBy", Converter.toInteger(LockedByState));
        m.put("ChangeState", Converter.toInteger(ChangeStateState));

        return m;
    }

    /**
     * Maps association names to the list fields as they stand, loaded or null, without fetching
     * anything. The keys are the names accepted by setMdObjectAssociation and
     * getMdObjectAssociation. Six of them are singular (SourceCode, TargetTable, UsingPrototype,
     * PrimaryPropertyGroup, ResultPMML, TrainingTable), while getAssocsWA keys the same lists by
     * their plural field names.
     */
    public Map getAssocs(){
        MapPool mp = MapPool.instance();
        Map m = mp.getMap();

        // Fields that are still null are put in as null values, so a present key does not mean the
        // list has been loaded.
        m.put("Changes", Changes);
        m.put("ComputeLocations", ComputeLocations);
        m.put("DeployedComponents", DeployedComponents);
        m.put("Keywords", Keywords);
        m.put("MiningReports", MiningReports);
        m.put("Notes", Notes);
        // The key differs from the field name SourceCodes; it must stay in step with the
        // SourceCode branch in both dispatch methods.
        m.put("SourceCode", SourceCodes);
        m.put("SourceSpecifications", SourceSpecifications);
        m.put("Targets", Targets);
        m.put("TargetSpecifications", TargetSpecifications);
        m.put("TargetTable", TargetTables);
        m.put("TargetTransformations", TargetTransformations);
        m.put("TransformationSources", TransformationSources);
        m.put("UsingPrototype", UsingPrototypes);

        m.put("AccessControls", AccessControls);
        m.put("Customizers", Customizers);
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
        m.put("ResultPMML", ResultPMMLs);
        m.put("SourceTransformations", SourceTransformations);
        m.put("SpecSourceTransformations", SpecSourceTransformations);
        m.put("SpecTargetTransformations", SpecTargetTransformations);
        m.put("Steps", Steps);
        m.put("SubstitutionVariables", SubstitutionVariables);
        m.put("Timestamps", Timestamps);
        m.put("TrainingTable", TrainingTables); 
        m.put("TransformationTargets", TransformationTargets);
        m.put("Trees", Trees);
        m.put("TriggeredEvents", TriggeredEvents);
        m.put("TriggeringEvents", TriggeringEvents);
        m.put("UsedByPrototypes", UsedByPrototypes);
        m.put("Variables", Variables);


        return m;
    } // getAssocs Ends


    /**
     * Routes a list to its typed setter by the name the list reports about itself, so the list
     * must already carry one of the 40 names used as keys in getAssocs. For the five lists owned
     * here, the one-argument setters flag the object only when the list's state is nonzero with
     * bit 1 clear. An unknown name is printed as an error and the list is dropped without an
     * exception.
     */
    public  void setMdObjectAssociation(AssociationList associationList) {
        String associaitonName = associationList.getAssociationName();

        // The chain is an ordered series of exact string comparisons, and a null name throws
        // NullPointerException at the first equals. A new association needs a branch here, in
        // getMdObjectAssociation and in both key maps.
        if(associaitonName.equals("Changes"))
            setChanges(associationList);
        else if(associaitonName.equals("ComputeLocations"))
            setComputeLocations(associationList);
        else if(associaitonName.equals("DeployedComponents"))
            setDeployedComponents(associationList);
        else if(associaitonName.equals("Keywords"))
            setKeywords(associationList);
        else if(associaitonName.equals("MiningReports"))
            setMiningReports(associationList);
        else if(associaitonName.equals("Notes"))
            setNotes(associationList);
        else if(associaitonName.equals("SourceCode"))
            setSourceCodes(associationList);
        else if(associaitonName.equals("SourceSpecifications"))
            setSourceSpecifications(associationList);
        else if(associaitonName.equals("Targets"))
            setTargets(associationList);
        else if(associaitonName.equals("TargetSpecifications"))
            setTargetSpecifications(associationList);
        else if(associaitonName.equals("TargetTable"))
            setTargetTables(associationList);
        else if(associaitonName.equals("TargetTransformations"))
            setTargetTransformations(associationList);
        else if(associaitonName.equals("TransformationSources"))
            setTransformationSources(associationList);
        else if(associaitonName.equals("UsingPrototype"))
            setUsingPrototypes(associationList);
        else if(associaitonName.equals("AccessControls"))
            setAccessControls(associationList);
        else if(associaitonName.equals("Customizers"))
            setCustomizers(associationList);
        else if(associaitonName.equals("Documents"))
            setDocuments(associationList);
        else if(associaitonName.equals("Extensions"))
            setExtensions(associationList);
        else if(associaitonName.equals("ExternalIdentities"))
            setExternalIdentities(associationList);
        else if(associaitonName.equals("Groups"))
            setGroups(associationList);
        else if(associaitonName.equals("Implementors"))
            setImplementors(associationList);
        else if(associaitonName.equals("LocalizedAttributes"))
            setLocalizedAttributes(associationList);
        else if(associaitonName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(associationList);
        else if(associaitonName.equals("Properties"))
            setProperties(associationList);
        else if(associaitonName.equals("PropertySets"))
            setPropertySets(associationList);
        else if(associaitonName.equals("ResponsibleParties"))
            setResponsibleParties(associationList);
        else if(associaitonName.equals("ResultPMML"))
            setResultPMMLs(associationList);
        else if(associaitonName.equals("SourceTransformations"))
            setSourceTransformations(associationList);
        else if(associaitonName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(associationList);
        else if(associaitonName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(associationList);
        else if(associaitonName.equals("Steps"))
            setSteps(associationList);
        else if(associaitonName.equals("SubstitutionVariables"))
            setSubstitutionVariables(associationList);
        else if(associaitonName.equals("Timestamps"))
            setTimestamps(associationList);
        else if(associaitonName.equals("TrainingTable"))
            setTrainingTables(associationList);
        else if(associaitonName.equals("TransformationTargets"))
            setTransformationTargets(associationList);
        else if(associaitonName.equals("Trees"))
            setTrees(associationList);
        else if(associaitonName.equals("TriggeredEvents"))
            setTriggeredEvents(associationList);
        else if(associaitonName.equals("TriggeringEvents"))
            setTriggeringEvents(associationList);
        else if(associaitonName.equals("UsedByPrototypes"))
            setUsedByPrototypes(associationList);
        else if(associaitonName.equals("Variables"))
            setVariables(associationList);

        else
            Util.printOutputln("ERROR:  No association Found for Name: " + associaitonName);
    }  // setMdObjectAssociation Ends

    /**
     * Looks up a list by the same 40 names and passes false on every branch, so nothing is fetched
     * from the server. For the five lists owned here, that means an empty list is created when the
     * field is still null, so a non-null result does not show what the server holds. An unknown
     * name prints an error and returns null; a null name throws NullPointerException.
     */
    public  AssociationList getMdObjectAssociation(String name) throws MdException{

        if(name.equals("Changes"))
            return getChanges(false);
        else if(name.equals("ComputeLocations"))
            return getComputeLocations(false);
        else if(name.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if(name.equals("Keywords"))
            return getKeywords(false);
        else if(name.equals("MiningReports"))
            return getMiningReports(false);
        else if(name.equals("Notes"))
            return getNotes(false);
        else if(name.equals("SourceCode"))
            return getSourceCodes(false);
        else if(name.equals("SourceSpecifications"))
            return getSourceSpecifications(false);
        else if(name.equals("Targets"))
            return getTargets(false);
        else if(name.equals("TargetSpecifications"))
            return getTargetSpecifications(false);
        else if(name.equals("TargetTable"))
            return getTargetTables(false);
        else if(name.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if(name.equals("TransformationSources"))
            return getTransformationSources(false);
        else if(name.equals("UsingPrototype"))
            return getUsingPrototypes(false);       
        else if(name.equals("AccessControls"))
            return getAccessControls(false);
        else if(name.equals("Customizers"))
            return getCustomizers(false);
        else if(name.equals("Documents"))
            return getDocuments(false);
        else if(name.equals("Extensions"))
            return getExtensions(false);
        else if(name.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if(name.equals("Groups"))
            return getGroups(false);
        else if(name.equals("Implementors"))
            return getImplementors(false);
        else if(name.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if(name.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if(name.equals("Properties"))
            return getProperties(false);
        else if(name.equals("PropertySets"))
            return getPropertySets(false);
        else if(name.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if(name.equals("ResultPMML"))
            return getResultPMMLs(false);
        else if(name.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if(name.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if(name.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if(name.equals("Steps"))
            return getSteps(false);
        else if(name.equals("SubstitutionVariables"))
            return getSubstitutionVariables(false);
        else if(name.equals("Timestamps"))
            return getTimestamps(false);
        else if(name.equals("TrainingTable"))
            return getTrainingTables(false);
        else if(name.equals("TransformationTargets"))
            return getTransformationTargets(false);
        else if(name.equals("Trees"))
            return getTrees(false);
        else if(name.equals("TriggeredEvents"))
            return getTriggeredEvents(false);
        else if(name.equals("TriggeringEvents"))
            return getTriggeringEvents(false);
        else if(name.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if(name.equals("Variables"))
            return getVariables(false);
        else{
            // No exception signals an unknown name, so callers must test the result for null.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
            return null;
        }
    }  // getMdObjectAssociation Ends


    /**
     * Holds the same 40 lists as getAssocs, but six keys are the plural field names (SourceCodes,
     * TargetTables, UsingPrototypes, PrimaryPropertyGroups, ResultPMMLs, TrainingTables), and the
     * two dispatch methods do not accept those keys.
     */
    public Map getAssocsWA(){
        MapPool mp = MapPool.instance();
        Map m = mp.getMap();

        m.put("Changes", Changes);
        m.put("ComputeLocations", ComputeLocations);
        m.put("DeployedComponents", DeployedComponents);
        m.put("Keywords", Keywords);
        m.put("MiningReports", MiningReports);
        m.put("Notes", Notes);
        m.put("SourceCodes", SourceCodes);
        m.put("SourceSpecifications", SourceSpecifications);        
        m.put("Targets", Targets);
        m.put("TargetSpecifications", TargetSpecifications);
        m.put("TargetTables", TargetTables);
        m.put("TargetTransformations", TargetTransformations);
        m.put("TransformationSources", TransformationSources);
        m.put("UsingPrototypes", UsingPrototypes);       
        m.put("AccessControls", AccessControls);
        m.put("Customizers", Customizers);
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
        m.put("ResultPMMLs", ResultPMMLs);
        m.put("SourceTransformations", SourceTransformations);
        m.put("SpecSourceTransformations", SpecSourceTransformations);
        m.put("SpecTargetTransformations", SpecTargetTransformations);
        m.put("Steps", Steps);
        m.put("SubstitutionVariables", SubstitutionVariables);
        m.put("Timestamps", Timestamps);
        m.put("TrainingTables", TrainingTables);
        m.put("TransformationTargets", TransformationTargets);
        m.put("Trees", Trees);
        m.put("TriggeredEvents", TriggeredEvents);
        m.put("TriggeringEvents", TriggeringEvents);
        m.put("UsedByPrototypes", UsedByPrototypes);
        m.put("Variables", Variables);


        return m;
    } // getAssocsWA Ends


    /**
     * Plain accessors that return the fields as stored; none of them loads or converts anything.
     */
    public String getSubject() { return Subject; }
    public int getSubjectState() { return SubjectState; }
    public int getSubjectMaxLength() { return SubjectMaxLength; }

    public String getMiningFunction() { return MiningFunction; }
    public int getMiningFunctionState() { return MiningFunctionState; }
    public int getMiningFunctionMaxLength() { return MiningFunctionMaxLength; }

    public String getMiningAlgorithm() { return MiningAlgorithm; }
    public int getMiningAlgorithmState() { return MiningAlgorithmState; }
    public int getMiningAlgorithmMaxLength() { return MiningAlgorithmMaxLength; }

    public String getMiningTool() { return MiningTool; }
    public int getMiningToolState() { return MiningToolState; }
    public int getMiningToolMaxLength() { return MiningToolMaxLength; }

    public String getStatus() { return Status; }
    public int getStatusState() { return StatusState; }
    public int getStatusMaxLength() { return StatusMaxLength; }

    public double getRating() { return Rating; }
    public int getRatingState() { return RatingState; }

    public String getWorkspaceName() { return WorkspaceName; }
    public int getWorkspaceNameState() { return WorkspaceNameState; }
    public int getWorkspaceNameMaxLength() { return WorkspaceNameMaxLength; }

    /**
     * Returns the MiningReports list and loads it on first use. If a list is already held and it
     * asks to go back to the server, a fresh copy is fetched and merged into the local list
     * instead of replacing it, so local additions and deletions survive the refresh. The local
     * list object stays in the field and is reset with state 32.
     */
    public AssociationList getMiningReports() throws MdException {
        if (MiningReports == null) {
            MiningReports =
                             getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports", 
                             true, //Predominant 
                             "0*0100", this);

        } else {
            // isGoToServerForAssoc is the list's own flag; when it is false the held list is
            // returned as it is, with no server call.
            if (MiningReports.isGoToServerForAssoc()) {
                // The old list is kept aside because the fetch below overwrites the field, and the
                // old list becomes the result of the merge.
                AssociationList tempMiningReports = MiningReports;
                MiningReports =
                                 getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports", 
                                 true, //Predominant 
                                 "0*0100", this);

                // Walks the fetched list from last to first and inserts each kept item at position
                // 0, so fetched items end at the front in server order. Example: local [B, X] with
                // C deleted locally, fetched [A, B, C]. C is skipped as deleted, B moves to the
                // front giving [B, X], and A is inserted giving [A, B, X]. X, which the server
                // lacks, stays after them.
                for (int i = MiningReports.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) MiningReports.get(i);
                    // An item already held is removed and reinserted rather than left in place,
                    // which moves it into server order without duplicating it.
                    if (tempMiningReports.contains(metadata)) {
                        tempMiningReports.removeElement(metadata, false);
                        tempMiningReports.insertElementAt(metadata, 0, false);
                    } else if (tempMiningReports.getDeletedItems() == null ||
                                !tempMiningReports.getDeletedItems().contains(metadata.getFQID())) {
                        // An item that is not held locally is added unless its FQID is among the
                        // list's deleted items, so the refresh does not undo a local deletion; a
                        // null deleted-items set means every new item is added.
                        tempMiningReports.insertElementAt(metadata, 0, false);
                    }
                }

                // The merged local list, not the fetched one, becomes the field, so references to
                // it that callers already hold see the merged result.
                MiningReports = tempMiningReports;
                // resetState(32) is applied only after a merge, not after a first load.
                MiningReports.resetState(32);
            }
        }

        // A list from getAssociatedObjects may lack its type. This step fills in the type name,
        // predominant flag, parent and property string once, and leaves a list that already has a
        // type untouched.
        if (MiningReports != null) {
            if (MiningReports.getAssociationType() == null) {
                MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
                MiningReports.setIsPredAssoc(true);
                MiningReports.setParent(this);
                MiningReports.setProperties("0*0100");
            }
        }

        return MiningReports;
    } /** getter for Predominant side association MiningReports */


    /**
     * Same load-or-merge flow as getMiningReports, for the Targets list with its own type name and
     * property string; this list is also predominant.
     */
    public AssociationList getTargets() throws MdException {
        if (Targets == null) {
            Targets =
                       getAssociatedObjects("Targets-Models", "Targets",
                       true, //Predominant 
                       "0*0*00", this);

        } else {

            // Without this flag the cached list is returned untouched; with it, the server copy is
            // fetched and merged as below.
            if (Targets.isGoToServerForAssoc()) {
                AssociationList tempTargets = Targets;
                Targets =
                           getAssociatedObjects("Targets-Models", "Targets",
                           true, //Predominant 
                           "0*0*00", this);


                // Same reverse-order merge as in getMiningReports: fetched items move to the front
                // in server order, and locally deleted FQIDs are not brought back.
                for (int i = Targets.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) Targets.get(i);
                    if (tempTargets.contains(metadata)) {
                        tempTargets.removeElement(metadata, false);
                        tempTargets.insertElementAt(metadata, 0, false);
                    } else if (tempTargets.getDeletedItems() == null ||
                                !tempTargets.getDeletedItems().contains(metadata.getFQID())) {
                        tempTargets.insertElementAt(metadata, 0, false);
                    }
                }
                Targets = tempTargets;
                Targets.resetState(32);
            }
        }

        if (Targets != null) {
            if (Targets.getAssociationType() == null) {
                Targets.setAssociationType("Targets-Models");
                Targets.setIsPredAssoc(true);
                Targets.setParent(this);
                Targets.setProperties("0*0*00");
            }
        }

        return Targets;
    } /** getter for Predominant side association Targets */


    /**
     * Same load-or-merge flow for the target-table list, which is predominant and uses the
     * singular association name TargetTable.
     */
    public AssociationList getTargetTables() throws MdException {
        if (TargetTables == null) {
            TargetTables =
                            getAssociatedObjects("TargetTable-ModelResults", "TargetTable",
                            true, //Predominant 
                            "010*00", this);

        } else {

            if (TargetTables.isGoToServerForAssoc()) {
                AssociationList tempTargetTables = TargetTables;
                TargetTables =
                                getAssociatedObjects("TargetTable-ModelResults", "TargetTable",
                                true, //Predominant 
                                "010*00", this);

                for (int i = TargetTables.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) TargetTables.get(i);
                    if (tempTargetTables.contains(metadata)) {
                        tempTargetTables.removeElement(metadata, false);
                        tempTargetTables.insertElementAt(metadata, 0, false);
                    } else if (tempTargetTables.getDeletedItems() == null ||
                                !tempTargetTables.getDeletedItems().contains(metadata.getFQID())) {
                        tempTargetTables.insertElementAt(metadata, 0, false);
                    }
                }

                TargetTables = tempTargetTables;
                TargetTables.resetState(32);

            }
        }

        // Fills in the list's type, flag, parent and property string only when no type is set yet.
        if (TargetTables.getAssociationType() == null) {
            TargetTables.setAssociationType("TargetTable-ModelResults");
            TargetTables.setIsPredAssoc(true);
            TargetTables.setParent(this);
            TargetTables.setProperties("010*00");
        }

        return TargetTables;
    } /** getter for Predominant side association TargetTables [RelationalTable] */
    /**
     * Runs the same load-or-merge steps as getTargetTables, then returns the first element cast to
     * RelationalTable, or null when the list is empty; any later elements are ignored.
     */
    public RelationalTable getTargetTable() throws MdException {
        if (TargetTables == null) {
            TargetTables =
                            getAssociatedObjects("TargetTable-ModelResults", "TargetTable",
                            true, //Predominant 
                            "010*00", this);

        } else {

            if (TargetTables.isGoToServerForAssoc()) {
                AssociationList tempTargetTables = TargetTables;
                TargetTables =
                                getAssociatedObjects("TargetTable-ModelResults", "TargetTable",
                                true, //Predominant 
                                "010*00", this);

                for (int i = TargetTables.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) TargetTables.get(i);
                    if (tempTargetTables.contains(metadata)) {
                        tempTargetTables.removeElement(metadata, false);
                        tempTargetTables.insertElementAt(metadata, 0, false);
                    } else if (tempTargetTables.getDeletedItems() == null ||
                                !tempTargetTables.getDeletedItems().contains(metadata.getFQID())) {
                        tempTargetTables.insertElementAt(metadata, 0, false);
                    }
                }

                TargetTables = tempTargetTables;
                TargetTables.resetState(32);

            }
        }

        if (TargetTables != null) {
            if (TargetTables.getAssociationType() == null) {
                TargetTables.setAssociationType("TargetTable-ModelResults");
                TargetTables.setIsPredAssoc(true);
                TargetTables.setParent(this);
                TargetTables.setProperties("010*00");
            }
        }
        // An element that is not a RelationalTable fails the cast with ClassCastException.
        if (TargetTables.size() == 0)
          return null;
        else
          return (RelationalTable) TargetTables.get(0);
    } /** getter for Predominant side association TargetTables [RelationalTable] */


    /**
     * Load-or-merge for the result PMML list. Unlike the three lists above, it is loaded and
     * configured with isPredAssoc false, which matches its absence from initializePredObjects.
     */
    public AssociationList getResultPMMLs() throws MdException {
        if (ResultPMMLs == null) {
            ResultPMMLs =
                           getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML",
                           false,
                           "010100", this);

        } else {

            if (ResultPMMLs.isGoToServerForAssoc()) {
                AssociationList tempResultPMMLs = ResultPMMLs;
                ResultPMMLs =
                               getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML",
                                false,
                                "010100", this);




                // Same merge as in getMiningReports. With local [P1] and fetched [P1], P1 is
                // removed and reinserted at 0, leaving [P1] with no duplicate.
                for (int i = ResultPMMLs.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) ResultPMMLs.get(i);
                    if (tempResultPMMLs.contains(metadata)) {
                        tempResultPMMLs.removeElement(metadata, false);
                        tempResultPMMLs.insertElementAt(metadata, 0, false);
                    } else if (tempResultPMMLs.getDeletedItems() == null ||
                                !tempResultPMMLs.getDeletedItems().contains(metadata.getFQID())) {
                        tempResultPMMLs.insertElementAt(metadata, 0, false);
                    }
                }

                ResultPMMLs = tempResultPMMLs;
                ResultPMMLs.resetState(32);

            }
        }

        if (ResultPMMLs != null) {
            if (ResultPMMLs.getAssociationType() == null) {
                ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
                ResultPMMLs.setIsPredAssoc(false);
                ResultPMMLs.setParent(this);
                ResultPMMLs.setProperties("010100");
            }
        }

        return ResultPMMLs;
    }
    /**
     * Single-value view of the result PMML list: the same load-or-merge steps, then the first
     * element as a TextStore, or null when the list is empty.
     */
    public TextStore getResultPMML() throws MdException {
        if (ResultPMMLs == null) {
            ResultPMMLs =
                           getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML",
                           false,
                           "010100", this);

        } else {

            if (ResultPMMLs.isGoToServerForAssoc()) {
                AssociationList tempResultPMMLs = ResultPMMLs;
                ResultPMMLs =
                               getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML",
                                false,
                                "010100", this);




                for (int i = ResultPMMLs.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) ResultPMMLs.get(i);
                    if (tempResultPMMLs.contains(metadata)) {
                        tempResultPMMLs.removeElement(metadata, false);
                        tempResultPMMLs.insertElementAt(metadata, 0, false);
                    } else if (tempResultPMMLs.getDeletedItems() == null ||
                                !tempResultPMMLs.getDeletedItems().contains(metadata.getFQID())) {
                        tempResultPMMLs.insertElementAt(metadata, 0, false);
                    }
                }

                ResultPMMLs = tempResultPMMLs;
                ResultPMMLs.resetState(32);

            }
        }

        if (ResultPMMLs != null) {
            if (ResultPMMLs.getAssociationType() == null) {
                ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
                ResultPMMLs.setIsPredAssoc(false);
                ResultPMMLs.setParent(this);
                ResultPMMLs.setProperties("010100");
            }
        }
        // Only index 0 is read, so a list with several elements still yields just its first.
        if (ResultPMMLs.size() == 0)
          return null;
        else
          return (TextStore) ResultPMMLs.get(0);
    }


    /**
     * Load-or-merge for the training-table list, which is also non-predominant; getTrainingTable
     * reads its entries as PhysicalTable.
     */
    public AssociationList getTrainingTables() throws MdException {
        if (TrainingTables == null) {
            TrainingTables =
                              getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable",
                              false,
                              "0*0100", this);

        } else {

            if (TrainingTables.isGoToServerForAssoc()) {
                AssociationList tempTrainingTables = TrainingTables;
                TrainingTables =
                                  getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable",
                                  false,
                                  "0*0100", this);



                // The merge steps match getMiningReports. With local [T2], fetched [T1, T2] and
                // nothing deleted, T2 moves to the front and then T1 is inserted before it, giving
                // [T1, T2].
                for (int i = TrainingTables.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) TrainingTables.get(i);
                    if (tempTrainingTables.contains(metadata)) {
                        tempTrainingTables.removeElement(metadata, false);
                        tempTrainingTables.insertElementAt(metadata, 0, false);
                    } else if (tempTrainingTables.getDeletedItems() == null ||
                                !tempTrainingTables.getDeletedItems().contains(metadata.getFQID())) {
                        tempTrainingTables.insertElementAt(metadata, 0, false);
                    }
                }

                TrainingTables = tempTrainingTables;
                TrainingTables.resetState(32);

            }
        }

        if (TrainingTables != null) {
            if (TrainingTables.getAssociationType() == null) {
                TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
                TrainingTables.setIsPredAssoc(false);
                TrainingTables.setParent(this);
                TrainingTables.setProperties("0*0100");
            }
        }

        return TrainingTables;
    }

    /**
     * Returns the first training table as a PhysicalTable after the same load-or-merge steps, or
     * null when the list is empty.
     */
    public PhysicalTable getTrainingTable() throws MdException {
        if (TrainingTables == null) {
            TrainingTables =
                              getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable",
                              false,
                              "0*0100", this);

        } else {

            if (TrainingTables.isGoToServerForAssoc()) {
                AssociationList tempTrainingTables = TrainingTables;
                TrainingTables =
                                  getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable",
                                  false,
                                  "0*0100", this);



                for (int i = TrainingTables.size() - 1; i >= 0; i--) {
                    CMetadata metadata = (CMetadata) TrainingTables.get(i);
                    if (tempTrainingTables.contains(metadata)) {
                        tempTrainingTables.removeElement(metadata, false);
                        tempTrainingTables.insertElementAt(metadata, 0, false);
                    } else if (tempTrainingTables.getDeletedItems() == null ||
                                !tempTrainingTables.getDeletedItems().contains(metadata.getFQID())) {
                        tempTrainingTables.insertElementAt(metadata, 0, false);
                    }
                }

                TrainingTables = tempTrainingTables;
                TrainingTables.resetState(32);

            }
        }

        if (TrainingTables != null) {
            if (TrainingTables.getAssociationType() == null) {
                TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
                TrainingTables.setIsPredAssoc(false);
                TrainingTables.setParent(this);
                TrainingTables.setProperties("0*0100");
            }
        }
        if (TrainingTables.size() == 0)
          return null;
        else
          return (PhysicalTable) TrainingTables.get(0);
    }


    /**
     * Unlike the no-argument getter, true always replaces the field with a fresh server copy and
     * does not merge, so local additions and removals held in the old list no longer reach this
     * field. False never contacts the server; it only creates an empty list when the field is
     * null, and this is how getMdObjectAssociation obtains lists.
     */
    public AssociationList getMiningReports(boolean goToServer) throws MdException {

        // With true, the server result replaces the field directly; if that result is null, the
        // typing step below is skipped and null is returned.
        if (goToServer) {
            MiningReports =
                             getAssociatedObjects("MiningReports-AssociatedMiningResult", "MiningReports",
                             true,
                             "0*0100", this);
        } else {
            // The constructor is given the same type, name, flag, property string and parent that
            // the check below would otherwise set.
            if (MiningReports == null)
                MiningReports = new AssociationList("MiningReports-AssociatedMiningResult",
                                                    "MiningReports", true, "0*0100", this);
        }

        if (MiningReports != null) {
            if (MiningReports.getAssociationType() == null) {
                MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
                MiningReports.setIsPredAssoc(true);
                MiningReports.setParent(this);
                MiningReports.setProperties("0*0100");
            }
        }

        return MiningReports;
    } /** getter for Predominant side association MiningReports */


    /**
     * Same true/false split as getMiningReports(boolean), applied to Targets.
     */
    public AssociationList getTargets(boolean goToServer) throws MdException {

        if (goToServer) {
            Targets =
                       getAssociatedObjects("Targets-Models", "Targets",
                       true,
                       "0*0*00", this);
        } else {
            if (Targets == null)
                Targets = new AssociationList("Targets-Models", "Targets",
                                              true, "0*0*00", this);
        }

        if (Targets != null) {
            if (Targets.getAssociationType() == null) {
                Targets.setAssociationType("Targets-Models");
                Targets.setIsPredAssoc(true);
                Targets.setParent(this);
                Targets.setProperties("0*0*00");
            }
        }

        return Targets;
    } /** getter for Predominant side association Targets */


    /**
     * Same true/false split for the target-table list, the same list that getTargetTable reads
     * from.
     */
    public AssociationList getTargetTables(boolean goToServer) throws MdException {

        if (goToServer) {
            TargetTables =
                            getAssociatedObjects("TargetTable-ModelResults", "TargetTable",
                            true,
                            "010*00", this);
        } else {
            if (TargetTables == null)
                TargetTables = new AssociationList("TargetTable-ModelResults",
                                                   "TargetTable", true, "010*00", this);
        }

        if (TargetTables != null) {
            if (TargetTables.getAssociationType() == null) {
                TargetTables.setAssociationType("TargetTable-ModelResults");
                TargetTables.setIsPredAssoc(true);
                TargetTables.setParent(this);
                TargetTables.setProperties("010*00");
            }
        }

        return TargetTables;
    } /** getter for Predominant side association TargetTables [RelationalTable] */


    /**
     * Same true/false split for the result PMML list, which is created and configured as
     * non-predominant.
     */
    public AssociationList getResultPMMLs(boolean goToServer) throws MdException {

        if (goToServer) {
            ResultPMMLs =
                           getAssociatedObjects("OwningMiningResult-ResultPMML", "ResultPMML",
                           false,
                           "010100", this);
        } else {
            if (ResultPMMLs == null)
                ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML",
                                                  "ResultPMML", false, "010100", this);
        }

        if (ResultPMMLs != null) {
            if (ResultPMMLs.getAssociationType() == null) {
                ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
                ResultPMMLs.setIsPredAssoc(false);
                ResultPMMLs.setParent(this);
                ResultPMMLs.setProperties("010100");
            }
        }

        return ResultPMMLs;
    }


    /**
     * Same true/false split for the training-table list, which is also non-predominant.
     */
    public AssociationList getTrainingTables(boolean goToServer) throws MdException {

        if (goToServer) {
            TrainingTables =
                              getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainingTable",
                              false,
                              "0*0100", this);
        } else {
            if (TrainingTables == null)
                TrainingTables = new AssociationList("TrainedModelResults-TrainingTable",
                                                     "TrainingTable", false, "0*0100", this);
        }

        if (TrainingTables != null) {
            if (TrainingTables.getAssociationType() == null) {
                TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
                TrainingTables.setIsPredAssoc(false);
                TrainingTables.setParent(this);
                TrainingTables.setProperties("0*0100");
            }
        }

        return TrainingTables;
    }



    /**
     * Plain setter: stores the value, sets the attribute state and the object state to 1, and adds
     * this object to the change list on every call, even when the value is unchanged. Null is
     * stored as given.
     */
    public void setSubject(String m_sValue){

        Subject = m_sValue;

        setSubjectState(1);

        setState(1);

        addElementToChangeList(this);
    }


    /**
     * State-carrying setter used by setAttrs: the value and state are stored as given, and only a
     * state with bit 1 set marks the object as changed. For example, 1 or 3 flags it, but 2 or 0
     * does not, so values loaded with state 2 do not count as edits.
     */
    public void setSubject(String m_sValue, int m_sValueState){

        Subject = m_sValue;
        setSubjectState(m_sValueState);

        // The bitwise test reads only the lowest bit, so any odd state counts as a change.
        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state only and neither flags the object nor touches the change list, which is why
     * resetStates can call it.
     */
    public void setSubjectState(int s) { SubjectState = s; }

    /**
     * Same pattern as setSubject, applied to the mining function.
     */
    public void setMiningFunction(String m_sValue){

        MiningFunction = m_sValue;

        setMiningFunctionState(1);

        setState(1);

        addElementToChangeList(this);
    }


    public void setMiningFunction(String m_sValue, int m_sValueState){

        MiningFunction = m_sValue;
        setMiningFunctionState(m_sValueState);

        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMiningFunctionState(int s) { MiningFunctionState = s; }

    /**
     * Same pattern as setSubject, applied to the mining algorithm.
     */
    public void setMiningAlgorithm(String m_sValue){

        MiningAlgorithm = m_sValue;

        setMiningAlgorithmState(1);

        setState(1);

        addElementToChangeList(this);
    }


    public void setMiningAlgorithm(String m_sValue, int m_sValueState){

        MiningAlgorithm = m_sValue;
        setMiningAlgorithmState(m_sValueState);

        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMiningAlgorithmState(int s) { MiningAlgorithmState = s; }

    /**
     * Same pattern as setSubject, applied to the mining tool.
     */
    public void setMiningTool(String m_sValue){

        MiningTool = m_sValue;

        setMiningToolState(1);

        setState(1);

        addElementToChangeList(this);
    }


    public void setMiningTool(String m_sValue, int m_sValueState){

        MiningTool = m_sValue;
        setMiningToolState(m_sValueState);

        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMiningToolState(int s) { MiningToolState = s; }

    /**
     * Same pattern as setSubject, applied to the status value.
     */
    public void setStatus(String m_sValue){

        Status = m_sValue;

        setStatusState(1);

        setState(1);

        addElementToChangeList(this);
    }


    public void setStatus(String m_sValue, int m_sValueState){

        Status = m_sValue;
        setStatusState(m_sValueState);

        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setStatusState(int s) { StatusState = s; }

    /**
     * Numeric setter that flags the change unconditionally, as setSubject does.
     */
    public void setRating(double m_vValue){

        Rating = m_vValue;

        setRatingState(1);

        setState(1);

        addElementToChangeList(this);
    }


    /**
     * Flags a change only when bit 1 of the given state is set, as in setSubject(String, int).
     */
    public void setRating(double m_vValue, int m_vValueState){

        Rating = m_vValue;
        setRatingState(m_vValueState);

        if ((m_vValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form of the setter. Null or empty text stores 0.0, "2.5" stores 2.5, and "1e3" stores
     * 1000.0. Text of only spaces has a length above 0, so it is parsed and throws
     * NumberFormatException, as any non-numeric text does. The exception comes before any field or
     * state is written, so the object is left as it was.
     */
    public void setRating(String m_vValue){

        if (m_vValue != null && m_vValue.length() > 0)
            Rating = Double.parseDouble(m_vValue);
        else
            Rating = 0.0;

        setRatingState(1);

        setState(1);

        addElementToChangeList(this);


    }


    public void setRating(String m_vValue, int m_vValueState){
        // Same parsing rules as setRating(String); this is the overload setAttrs reaches, so a bad
        // Rating entry throws out of setAttrs.
        if (m_vValue != null && m_vValue.length() > 0)
            Rating = Double.parseDouble(m_vValue);
        else
            Rating = 0.0;

        setRatingState(m_vValueState);

        if ((m_vValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }

    }

    public void setRatingState(int s) { RatingState = s; }

    /**
     * Same pattern as setSubject, applied to the workspace name.
     */
    public void setWorkspaceName(String m_sValue){

        WorkspaceName = m_sValue;

        setWorkspaceNameState(1);

        setState(1);

        addElementToChangeList(this);
    }


    public void setWorkspaceName(String m_sValue, int m_sValueState){

        WorkspaceName = m_sValue;
        setWorkspaceNameState(m_sValueState);

        if ((m_sValueState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setWorkspaceNameState(int s) { WorkspaceNameState = s; }

    /**
     * Replaces the MiningReports list with the given one, which may be null. A list without a type
     * is configured for this side, and the opposite side is then updated; a list that already has
     * a type is kept as it is, and the opposite side is not updated here.
     */
    public void setMiningReports(AssociationList associationList) {
        MiningReports = associationList;

        if (MiningReports != null) {
            if (MiningReports.getAssociationType() == null) {
                MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
                MiningReports.setIsPredAssoc(true);
                MiningReports.setParent(this);
                MiningReports.setProperties("0*0100");
                // Runs only for a list that had no type, right after that list is attached to this
                // parent.
                MiningReports.updateOppositeSideAssn();
            }

            // Flags this object as changed when the list's state is nonzero with bit 1 clear: a
            // list state of 2 or 32 marks the object, while 0, 1 or 3 does not.
            if ((MiningReports.getState() & 1) <= 0 &&
                MiningReports.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Variant that forces the list's state. The object is flagged as changed whenever the given
     * state is not exactly 1, even when the list is null, and then the list, if any, receives that
     * state.
     */
    public void setMiningReports(AssociationList associationList, int state) {
        MiningReports = associationList;

        if (MiningReports != null) {
            if (MiningReports.getAssociationType() == null) {
                MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
                MiningReports.setIsPredAssoc(true);
                MiningReports.setParent(this);
                MiningReports.setProperties("0*0100");
                MiningReports.updateOppositeSideAssn();
            }
        }

        // Compares the whole value with 1 rather than testing a bit, so 0, 2 and 3 all flag the
        // object and only 1 does not.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (MiningReports != null)
            MiningReports.setState(state);

    }

    /**
     * Same replacement, typing and state rules as setMiningReports(AssociationList), applied to
     * Targets.
     */
    public void setTargets(AssociationList associationList) {
        Targets = associationList;

        if (Targets != null) {
            if (Targets.getAssociationType() == null) {
                Targets.setAssociationType("Targets-Models");
                Targets.setIsPredAssoc(true);
                Targets.setParent(this);
                Targets.setProperties("0*0*00");
                Targets.updateOppositeSideAssn();
            }

            // Same state test as in setMiningReports(AssociationList).
            if ((Targets.getState() & 1) <= 0 &&
                Targets.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Same forced-state rules as setMiningReports(AssociationList, int), applied to Targets.
     */
    public void setTargets(AssociationList associationList, int state) {
        Targets = associationList;

        if (Targets != null) {
            if (Targets.getAssociationType() == null) {
                Targets.setAssociationType("Targets-Models");
                Targets.setIsPredAssoc(true);
                Targets.setParent(this);
                Targets.setProperties("0*0*00");
                Targets.updateOppositeSideAssn();
            }
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (Targets != null)
            Targets.setState(state);

    }

    /**
     * Same replacement, typing and state rules for the target-table list.
     */
    public void setTargetTables(AssociationList associationList) {
        TargetTables = associationList;

        if (TargetTables != null) {
            if (TargetTables.getAssociationType() == null) {
                TargetTables.setAssociationType("TargetTable-ModelResults");
                TargetTables.setIsPredAssoc(true);
                TargetTables.setParent(this);
                TargetTables.setProperties("010*00");
                TargetTables.updateOppositeSideAssn();
            }

            if ((TargetTables.getState() & 1) <= 0 &&
                TargetTables.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Forced-state variant for the target-table list; any state other than exactly 1 flags the
     * object.
     */
    public void setTargetTables(AssociationList associationList, int state) {
        TargetTables = associationList;

        if (TargetTables != null) {
            if (TargetTables.getAssociationType() == null) {
                TargetTables.setAssociationType("TargetTable-ModelResults");
                TargetTables.setIsPredAssoc(true);
                TargetTables.setParent(this);
                TargetTables.setProperties("010*00");
                TargetTables.updateOppositeSideAssn();
            }
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (TargetTables != null)
            TargetTables.setState(state);

    }
    /**
     * Single-value setter. It creates an empty target-table list when none is held, removes the
     * element at index 0 when the list holds exactly one, and then passes the table to set at
     * index 0; elements after index 0 are not touched here. The opposite side is updated and this
     * object is flagged as changed on every call.
     */
    public void setTargetTable(RelationalTable table) {
        if (TargetTables == null) {
            TargetTables = new AssociationList("TargetTable-ModelResults", "TargetTable", true, "010*00", this);
        }
        // Trimming happens only at a size of exactly one; a list with zero or several elements
        // goes to set as it is.
        if (TargetTables.size() == 1)
         TargetTables.removeElementAt(0);
        TargetTables.set(0, table);
        TargetTables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Same replacement rules as setMiningReports, except that the list is typed as
     * non-predominant.
     */
    public void setResultPMMLs(AssociationList associationList) {
        ResultPMMLs = associationList;

        if (ResultPMMLs != null) {
            if (ResultPMMLs.getAssociationType() == null) {
                ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
                ResultPMMLs.setIsPredAssoc(false);
                ResultPMMLs.setParent(this);
                ResultPMMLs.setProperties("010100");
                ResultPMMLs.updateOppositeSideAssn();
            }

            if ((ResultPMMLs.getState() & 1) <= 0 &&
                ResultPMMLs.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Forced-state variant for the result PMML list, following setMiningReports(AssociationList,
     * int).
     */
    public void setResultPMMLs(AssociationList associationList, int state) {
        ResultPMMLs = associationList;

        if (ResultPMMLs != null) {
            if (ResultPMMLs.getAssociationType() == null) {
                ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
                ResultPMMLs.setIsPredAssoc(false);
                ResultPMMLs.setParent(this);
                ResultPMMLs.setProperties("010100");
                ResultPMMLs.updateOppositeSideAssn();
            }
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (ResultPMMLs != null)
            ResultPMMLs.setState(state);

    }
    /**
     * Same single-value steps as setTargetTable, applied to the result PMML text store; the list
     * created here is non-predominant.
     */
    public void setResultPMML(TextStore store) {
        if (ResultPMMLs == null) {
            ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML", "ResultPMML", false, "010100", this);
        }
        if (ResultPMMLs.size() == 1)
         ResultPMMLs.removeElementAt(0);
        ResultPMMLs.set(0, store);
        ResultPMMLs.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Same replacement, typing and state rules for the training-table list, which is typed as
     * non-predominant.
     */
    public void setTrainingTables(AssociationList associationList) {
        TrainingTables = associationList;

        if (TrainingTables != null) {
            if (TrainingTables.getAssociationType() == null) {
                TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
                TrainingTables.setIsPredAssoc(false);
                TrainingTables.setParent(this);
                TrainingTables.setProperties("0*0100");
                TrainingTables.updateOppositeSideAssn();
            }

            if ((TrainingTables.getState() & 1) <= 0 &&
                TrainingTables.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Forced-state variant for the training-table list; any state other than exactly 1 flags the
     * object.
     */
    public void setTrainingTables(AssociationList associationList, int state) {
        TrainingTables = associationList;

        if (TrainingTables != null) {
            if (TrainingTables.getAssociationType() == null) {
                TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
                TrainingTables.setIsPredAssoc(false);
                TrainingTables.setParent(this);
                TrainingTables.setProperties("0*0100");
                TrainingTables.updateOppositeSideAssn();
            }
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (TrainingTables != null)
            TrainingTables.setState(state);

    }
    /**
     * Same single-value steps as setTargetTable, applied to the training table, which is held as a
     * PhysicalTable in a non-predominant list.
     */
    public void setTrainingTable(PhysicalTable table) {
        if (TrainingTables == null) {
            TrainingTables = new AssociationList("TrainedModelResults-TrainingTable", "TrainingTable", false, "0*0100", this);
        }
        if (TrainingTables.size() == 1)
         TrainingTables.removeElementAt(0);
        TrainingTables.set(0, table);
        TrainingTables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
