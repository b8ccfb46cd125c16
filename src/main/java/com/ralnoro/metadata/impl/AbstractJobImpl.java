/*
 * Converts a job metadata object's scalar properties and associations to and from name-keyed maps,
 * and manages its JobActivities association list. getAttrs, getAttrsStates and setAttrs handle the
 * scalar properties as values, as states, and as incoming MdObjectAttribute entries. getAssocs,
 * getAssocsWA, setMdObjectAssociation and getMdObjectAssociation route association lists by name
 * to typed accessors inherited from TransformationImpl, plus the JobActivities accessors defined
 * here. The JobActivities field is shared by those accessors and by resetStates. Whenever a getter
 * or setter finds that list without an association type, it stamps the same type, predecessor
 * flag, parent and properties onto it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractJob;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds one association, JobActivities, to what TransformationImpl provides; the field stays null
 * until a getter loads or creates a list or a setter stores one.
 */
public class AbstractJobImpl extends TransformationImpl implements AbstractJob {

    // Associations
    protected AssociationList JobActivities;
    
    /**
     * Delegates unchanged, so a job requires exactly the objects its parent requires.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Runs the parent first so its predecessor names are already in predObjects before
     * JobActivities is appended.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("JobActivities");
    }

    /**
     * Resets the parent's states, then the JobActivities list if one has been loaded, then this
     * object's own state.
     */
    public void resetStates() {
        super.resetStates();

        if (JobActivities  != null ) {
            // A list that was never loaded or set is skipped, so calling this on a fresh object
            // does not force a server fetch.
            JobActivities.resetState(1, true);
        }
        // Runs last, so this object ends at state 0 whatever the parent reset left behind.
        setState(0);

    }
      
    /**
     * Builds a fresh pooled map of property name to current value; IsActive and IsUserDefined go
     * through Converter.toString, while the other values are stored as held. The keys are the same
     * ones setAttrs and getAttrsStates use.
     */
    public Map getAttrs() {
        // Every map-building method here calls MapPool.instance() before MapPool.getMap(), and the
        // order is kept the same in each.
        MapPool.instance();
        java.util.Map attrs = com.ralnoro.metadata.MapPool.getMap();

        // Properties from parent classes
        attrs.put("Name", m_strName);

        attrs.put("Desc", m_strDesc);

        attrs.put("Id", m_strFQID);

        attrs.put("MetadataCreated", m_strMetadataCreated);

        attrs.put("MetadataUpdated", m_strMetadataUpdated);

        // Properties for this class
        attrs.put("IsActive", com.ralnoro.metadata.Converter.toString(IsActive));
        attrs.put("TransformRole", TransformRole);
        attrs.put("IsUserDefined", com.ralnoro.metadata.Converter.toString(IsUserDefined));
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        return attrs;
    }

    /**
     * Each key is optional: a missing entry leaves that property untouched. A present entry passes
     * both its value and its state to the matching setter, so the setter decides how the object's
     * change state moves. Entries must be MdObjectAttribute, otherwise the cast throws
     * ClassCastException.
     */
    public void setAttrs(Map attrs) {
        // Set Properties from parent classes
        MdObjectAttribute nameAttr = (MdObjectAttribute)attrs.get("Name");
        if (nameAttr != null) {
            this.setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
        }

        //remove all references
        nameAttr = null;

        MdObjectAttribute descAttr = (MdObjectAttribute)attrs.get("Desc");
        if (descAttr != null) {
            this.setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
        }

        //remove all references
        descAttr = null;

        MdObjectAttribute idAttr = (MdObjectAttribute)attrs.get("Id");
      
        // Unlike the other properties, the id's state is not reported back as stored:
        // getAttrsStates always gives 2 for Id.
        if (idAttr != null) {
            // let setId handle the state
            this.setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
        }
        //remove all references
        idAttr = null;

        MdObjectAttribute mdCreatedAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
        if (mdCreatedAttr != null) {
            this.setMetadataCreated(mdCreatedAttr.getAttributeValue(), mdCreatedAttr.getAttributeState());
        }

        //remove all references
        mdCreatedAttr = null;

        MdObjectAttribute mdUpdatedAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if (mdUpdatedAttr != null) {
            this.setMetadataUpdated(mdUpdatedAttr.getAttributeValue(), mdUpdatedAttr.getAttributeState());
        }

        //remove all references
        mdUpdatedAttr = null;

        // Set properties for this class
        MdObjectAttribute isActiveAttr = (MdObjectAttribute)attrs.get("IsActive");
        if (isActiveAttr != null) {
            this.setIsActive(isActiveAttr.getAttributeValue(), isActiveAttr.getAttributeState());
        }

        //remove all references
        isActiveAttr = null;

        // One local variable is reused for the remaining class-level properties; it is cleared
        // after each lookup, so a stale entry cannot carry over to the next key.
        MdObjectAttribute attr = (MdObjectAttribute)attrs.get("TransformRole");
        if (attr != null) {
            this.setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
        }

        //remove all references
        attr = null;

        attr = (MdObjectAttribute)attrs.get("IsUserDefined");
        if (attr != null) {
            this.setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
        }

        //remove all references
        attr = null;

        attr = (MdObjectAttribute)attrs.get("LockedBy");
        if (attr != null) {
            this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }

        //remove all references
        attr = null;

        attr = (MdObjectAttribute)attrs.get("ChangeState");
        if (attr != null) {
            this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }

        //remove all references
        attr = null;

    }

    /**
     * Mirrors getAttrs key for key, but each value is a property state wrapped by
     * Converter.toInteger instead of the property value.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        java.util.Map attrs = com.ralnoro.metadata.MapPool.getMap();

        // Properties from parent classes
        attrs.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));

        attrs.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));

        // The Id state is the constant 2 rather than a field, so whatever state setId received is
        // not reflected here.
        attrs.put("Id", com.ralnoro.metadata.Converter.toInteger(2));

        attrs.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));

        attrs.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));

        // Properties for this class 
        attrs.put("IsActive", com.ralnoro.metadata.Converter.toInteger(IsActiveState)); 
        attrs.put("TransformRole", com.ralnoro.metadata.Converter.toInteger(TransformRoleState)); 
        attrs.put("IsUserDefined", com.ralnoro.metadata.Converter.toInteger(IsUserDefinedState)); 
        attrs.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState)); 
        attrs.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState)); 
        return attrs;
    }

    /**
     * Reads the association fields directly, with no loading, so any association never fetched or
     * set appears as a null value. Three keys are singular (SourceCode, UsingPrototype,
     * PrimaryPropertyGroup), matching the names setMdObjectAssociation and getMdObjectAssociation
     * accept.
     */
    public Map getAssocs() {
        MapPool.instance();
        java.util.Map assocs = com.ralnoro.metadata.MapPool.getMap();

        // Associations for this class
        assocs.put("Changes", Changes);
        assocs.put("ComputeLocations", ComputeLocations);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("JobActivities", JobActivities);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("SourceCode", SourceCodes);
        assocs.put("SourceSpecifications", SourceSpecifications);
        assocs.put("TargetSpecifications", TargetSpecifications);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TransformationSources", TransformationSources); 
        assocs.put("UsingPrototype", UsingPrototypes);
        
        // Associations for this class
        assocs.put("AccessControls", AccessControls);
        assocs.put("Customizers", Customizers);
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
        assocs.put("Steps", Steps);
        assocs.put("SubstitutionVariables", SubstitutionVariables);
        assocs.put("Timestamps", Timestamps);
        assocs.put("TransformationTargets", TransformationTargets);
        assocs.put("Trees", Trees);
        assocs.put("TriggeredEvents", TriggeredEvents);
        assocs.put("TriggeringEvents", TriggeringEvents);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);

        return assocs;
    }

    /**
     * Dispatches on the list's own association name to the matching typed setter, which stores the
     * list and may mark this object changed. A null association name throws NullPointerException
     * from equals.
     */
    public void setMdObjectAssociation(AssociationList associationList) {
        String assocName = associationList.getAssociationName();
        if (assocName.equals("Changes")) {
            this.setChanges(associationList);
        }else if (assocName.equals("ComputeLocations")) {
            this.setComputeLocations(associationList);
        }else if (assocName.equals("DeployedComponents")) {
            this.setDeployedComponents(associationList);
        }else if (assocName.equals("JobActivities")) {
            this.setJobActivities(associationList);
        }else if (assocName.equals("Keywords")) {
            this.setKeywords(associationList);
        }else if (assocName.equals("Notes")) {
            this.setNotes(associationList);
        }else if (assocName.equals("SourceCode")) {
            // The name SourceCode is singular here, while the setter and field are plural;
            // getAssocs uses the same singular key.
            this.setSourceCodes(associationList);
        }else if (assocName.equals("SourceSpecifications")) {
            this.setSourceSpecifications(associationList);
        }else if (assocName.equals("TargetSpecifications")) {
            this.setTargetSpecifications(associationList);
        }else if (assocName.equals("TargetTransformations")) {
            this.setTargetTransformations(associationList);
        }else if (assocName.equals("TransformationSources")) {
            this.setTransformationSources(associationList);
        }else if (assocName.equals("UsingPrototype")) {
            this.setUsingPrototypes(associationList);
        }else if (assocName.equals("AccessControls")) {
            this.setAccessControls(associationList);
        }else if (assocName.equals("Customizers")) {
            this.setCustomizers(associationList);
        }else if (assocName.equals("Documents")) {
            this.setDocuments(associationList);
        }else if (assocName.equals("Extensions")) {
            this.setExtensions(associationList);
        }else if (assocName.equals("ExternalIdentities")) {
            this.setExternalIdentities(associationList);
        }else if (assocName.equals("Groups")) {
            this.setGroups(associationList);
        }else if (assocName.equals("Implementors")) {
            this.setImplementors(associationList);
        }else if (assocName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(associationList);
        }else if (assocName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(associationList);
        }else if (assocName.equals("Properties")) {
            this.setProperties(associationList);
        }else if (assocName.equals("PropertySets")) {
            this.setPropertySets(associationList);
        }else if (assocName.equals("ResponsibleParties")) {
            this.setResponsibleParties(associationList);
        }else if (assocName.equals("SourceTransformations")) {
            this.setSourceTransformations(associationList);
        }else if (assocName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(associationList);
        }else if (assocName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(associationList);
        }else if (assocName.equals("Steps")) {
            this.setSteps(associationList);
        }else if (assocName.equals("SubstitutionVariables")) {
            this.setSubstitutionVariables(associationList);
        }else if (assocName.equals("Timestamps")) {
            this.setTimestamps(associationList);
        }else if (assocName.equals("TransformationTargets")) {
            this.setTransformationTargets(associationList);
        }else if (assocName.equals("Trees")) {
            this.setTrees(associationList);
        }else if (assocName.equals("TriggeredEvents")) {
            this.setTriggeredEvents(associationList);
        }else if (assocName.equals("TriggeringEvents")) {
            this.setTriggeringEvents(associationList);
        }else if (assocName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(associationList);
        }else if (assocName.equals("Variables")) {
            this.setVariables(associationList);
        }else {
            // An unknown name is only printed; no field changes and no exception is raised, so a
            // caller cannot tell the list was dropped.
            Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
        }
    }

    /**
     * Uses the same names as setMdObjectAssociation and passes false to every getter. A lookup
     * never goes to the server: an unloaded association comes back as whatever the false variant
     * yields, which for JobActivities is a new empty list.
     */
    public AssociationList getMdObjectAssociation(String associationName)
    throws MdException {
        if (associationName.equals("Changes")) {
            return this.getChanges(false); 
        } else if (associationName.equals("ComputeLocations")) {
            return this.getComputeLocations(false); 
        } else if (associationName.equals("DeployedComponents")) {
            return this.getDeployedComponents(false); 
        } else if (associationName.equals("JobActivities")) {
            return this.getJobActivities(false); 
        } else if (associationName.equals("Keywords")) {
            return this.getKeywords(false); 
        } else if (associationName.equals("Notes")) {
            return this.getNotes(false); 
        } else if (associationName.equals("SourceCode")) {
            return this.getSourceCodes(false); 
        } else if (associationName.equals("SourceSpecifications")) {
            return this.getSourceSpecifications(false); 
        } else if (associationName.equals("TargetSpecifications")) {
            return this.getTargetSpecifications(false); 
        } else if (associationName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false); 
        } else if (associationName.equals("TransformationSources")) {
            return this.getTransformationSources(false); 
        } else if (associationName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false); 
        } else if (associationName.equals("AccessControls")) {
            return this.getAccessControls(false); 
        } else if (associationName.equals("Customizers")) {
            return this.getCustomizers(false); 
        } else if (associationName.equals("Documents")) {
            return this.getDocuments(false); 
        } else if (associationName.equals("Extensions")) {
            return this.getExtensions(false); 
        } else if (associationName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false); 
        } else if (associationName.equals("Groups")) {
            return this.getGroups(false); 
        } else if (associationName.equals("Implementors")) {
            return this.getImplementors(false); 
        } else if (associationName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false); 
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false); 
        } else if (associationName.equals("Properties")) {
            return this.getProperties(false); 
        } else if (associationName.equals("PropertySets")) {
            return this.getPropertySets(false); 
        } else if (associationName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false); 
        } else if (associationName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false); 
        } else if (associationName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false); 
        } else if (associationName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false); 
        } else if (associationName.equals("Steps")) {
            return this.getSteps(false); 
        } else if (associationName.equals("SubstitutionVariables")) {
            return this.getSubstitutionVariables(false); 
        } else if (associationName.equals("Timestamps")) {
            return this.getTimestamps(false); 
        } else if (associationName.equals("TransformationTargets")) {
            return this.getTransformationTargets(false); 
        } else if (associationName.equals("Trees")) {
            return this.getTrees(false); 
        } else if (associationName.equals("TriggeredEvents")) {
            return this.getTriggeredEvents(false); 
        } else if (associationName.equals("TriggeringEvents")) {
            return this.getTriggeringEvents(false); 
        } else if (associationName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false); 
        } else if (associationName.equals("Variables")) {
            return this.getVariables(false); 
        }
        // Reached only when no name matched; the caller receives null after the message is
        // printed.
        com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same fields as getAssocs, but keys them with plural names (SourceCodes,
     * UsingPrototypes, PrimaryPropertyGroups). Code that reads one map must not assume the other's
     * keys.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        java.util.Map assocs = com.ralnoro.metadata.MapPool.getMap();

        // Associations for this class
        assocs.put("Changes", Changes);
        assocs.put("ComputeLocations", ComputeLocations);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("JobActivities", JobActivities);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("SourceCodes", SourceCodes);
        assocs.put("SourceSpecifications", SourceSpecifications);
        assocs.put("TargetSpecifications", TargetSpecifications);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TransformationSources", TransformationSources); 
        assocs.put("UsingPrototypes", UsingPrototypes); 
        
        // Associations for this class
        assocs.put("AccessControls", AccessControls);
        assocs.put("Customizers", Customizers);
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
        assocs.put("Steps", Steps);
        assocs.put("SubstitutionVariables", SubstitutionVariables);
        assocs.put("Timestamps", Timestamps);
        assocs.put("TransformationTargets", TransformationTargets);
        assocs.put("Trees", Trees);
        assocs.put("TriggeredEvents", TriggeredEvents);
        assocs.put("TriggeringEvents", TriggeringEvents);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        
        return assocs;
    }
    
    /**
     * Covers three cases: on first access the list is fetched; if a loaded list asks to go back to
     * the server, it is refetched and merged into the local list; otherwise the cached list is
     * returned as is.
     */
    public com.ralnoro.metadata.AssociationList getJobActivities() throws MdException {
        if (JobActivities == null && this != null) {
                // The first read loads from the server, so a getter call can cost a round trip and
                // can throw MdException.
                JobActivities = this.getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
            } else if ((JobActivities != null) && JobActivities.isGoToServerForAssoc()) {
                
                // Sync the local list with the server list
                AssociationList assn = JobActivities;
                
                // The local list is kept in assn, so server results are merged into it instead of
                // replacing it, and local additions and deletions survive the refresh.
                JobActivities = this.getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
                CMetadata mdObj = null;
                // Walks the server list from the end and inserts each item at index 0, so the
                // server order ends up at the front. For example, server [A,B] and local [B,C]: B
                // is moved to the front, giving [B,C], then A is inserted, giving [A,B,C]. Items
                // present only locally stay behind the server items.
                for (int indx = JobActivities.size()-1; indx >= 0; indx--) {
                    mdObj = (CMetadata) JobActivities.get(indx);
                    
                    if (assn.contains(mdObj)) {
                        assn.removeElement(mdObj, false);
                        assn.insertElementAt(mdObj, 0, false);
                    } else if (assn.getDeletedItems() != null && assn.getDeletedItems().contains((mdObj.getFQID()))) {
                        continue;
                    } else {
                        assn.insertElementAt(mdObj, 0, false);
                    }
                }
                
                // The merged local object becomes the field again, so references callers already
                // hold stay valid. resetState(32) then runs on it.
                JobActivities = assn;
                JobActivities.resetState (32);
            }
        // Lists that arrive without an association type get the standard type, predecessor flag,
        // parent and properties before they are returned.
        if (JobActivities != null && JobActivities.getAssociationType() == null) {
                JobActivities.setAssociationType("JobActivities-Jobs");
                JobActivities.setIsPredAssoc(true);
                JobActivities.setParent(this);
                JobActivities.setProperties("0*0*00");
            }
        return JobActivities;
    }
    
    /**
     * With true, the server copy always replaces the field, discarding unsaved local changes and
     * skipping the merge done by the no-argument getter. With false, the server is never contacted
     * and a missing list becomes an empty local one.
     */
    public com.ralnoro.metadata.AssociationList getJobActivities(boolean bGoToServer) throws MdException {
        if (bGoToServer) {
          JobActivities = this.getAssociatedObjects("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
        } else {
            if (JobActivities == null) {
              // The empty list is built with the same association type and settings used for a
              // server fetch, so it can be saved like a loaded one.
              JobActivities = new AssociationList("JobActivities-Jobs", "JobActivities", true, "0*0*00", this);
            }
        }
        if (JobActivities != null && JobActivities.getAssociationType() == null) {
                JobActivities.setAssociationType("JobActivities-Jobs");
                JobActivities.setIsPredAssoc(true);
                JobActivities.setParent(this);
                JobActivities.setProperties("0*0*00");
            }
        return JobActivities;
    }
    
    /**
     * Replaces the list, or clears it with null. updateOppositeSideAssn runs only when the list
     * had no association type yet, so a list that was already configured is not wired up a second
     * time.
     */
    public void setJobActivities(com.ralnoro.metadata.AssociationList associationList) {
        JobActivities = associationList;
        if (JobActivities != null) {
            if (JobActivities.getAssociationType() == null) {
                JobActivities.setAssociationType("JobActivities-Jobs");
                JobActivities.setIsPredAssoc(true);
                JobActivities.setParent(this);
                JobActivities.setProperties("0*0*00");
                JobActivities.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero and bit 1 is clear.
            // For example, state 32 gives 32&1=0 and marks it, state 3 gives 3&1=1 and does not,
            // and state 0 never marks.
            if (((JobActivities.getState() & 1) <= 0) && (JobActivities.getState() != 0)) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * The explicit state decides both whether this object is marked changed and which state the
     * stored list gets.
     */
    public void setJobActivities(com.ralnoro.metadata.AssociationList associationList, int state) {
        JobActivities = associationList;
        if (JobActivities != null && JobActivities.getAssociationType() == null) {
                JobActivities.setAssociationType("JobActivities-Jobs");
                JobActivities.setIsPredAssoc(true);
                JobActivities.setParent(this);
                JobActivities.setProperties("0*0*00");
                JobActivities.updateOppositeSideAssn();
            }
            // This check sits outside the null test, so any state other than 1 marks this object
            // changed and adds it to the change list even when the list being stored is null.
            if (state != 1) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        // The state is applied after the association type is stamped, so a list configured here
        // ends with the caller's state rather than one left by that setup.
        if (JobActivities != null) {
            JobActivities.setState(state);
        }
    }
}
