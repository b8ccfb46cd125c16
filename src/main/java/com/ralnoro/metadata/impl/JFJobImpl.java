/*
 * Implements a job metadata object that adds one association of its own, the associated job, to
 * the attributes and associations inherited from AbstractJobImpl. Attributes, their states and all
 * association lists are exposed through maps keyed by name, and name-based dispatch routes an
 * association list to or from its typed setter or getter. The AssociatedJobs list is loaded lazily
 * through getAssociatedObjects, merged with local edits when the list asks to go back to the
 * server, and stamped with type "JFJobs-AssociatedJob", a false predecessor flag, this object as
 * parent and properties "0*0100" whenever its type is unset. The setters record a change by
 * calling setState(1) and addElementToChangeList(this).
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.JFJob;
import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each association is kept as an AssociationList field, here and in the superclass, so the map
 * builders and the name dispatchers below must list the same association names to stay consistent.
 */
public class JFJobImpl extends AbstractJobImpl
    implements JFJob
{

    /**
     * Backing list for the associated job. It stays null until a getter loads it or a setter
     * assigns it, and the getters, the setters and resetStates all read and replace this one
     * field.
     */
    protected AssociationList AssociatedJobs;

    /**
     * Sets no fields, so AssociatedJobs starts null and is only filled by the lazy getters or the
     * setters.
     */
    public JFJobImpl()
    {
    }

    /**
     * Adds nothing of its own: AssociatedJobs is not created here but on first access through the
     * getters.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * Resets the inherited state first, then the associated job list if one has been loaded, and
     * clears this object's own state last.
     */
    public void resetStates()
    {
        super.resetStates();
        // A list that was never loaded or assigned is skipped, so calling this before any access
        // is harmless.
        if(AssociatedJobs != null)
            AssociatedJobs.resetState(1, true);
        setState(0);
    }

    /**
     * Returns raw current values keyed by attribute name. Strings go in unchanged and the two
     * boolean flags go through Converter.toString. The ten keys are the same ones setAttrs and
     * getAttrsStates use.
     */
    public Map getAttrs()
    {
        // The return value of instance() is not used; the map itself comes from the static getMap
        // call.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("IsActive", Converter.toString(IsActive));
        map.put("TransformRole", TransformRole);
        map.put("IsUserDefined", Converter.toString(IsUserDefined));
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Unlike getAttrs, the incoming values must be MdObjectAttribute objects, each carrying a
     * value and a state, and both are passed to the matching setter. A missing key leaves that
     * attribute unchanged, and a value of another type fails with a ClassCastException at the
     * cast.
     */
    public void setAttrs(Map map)
    {
        MdObjectAttribute mdobjectattribute = (MdObjectAttribute)map.get("Name");
        Object obj = null;
        if(mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("Desc");
        obj = null;
        if(mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("Id");
        obj = null;
        if(mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated");
        obj = null;
        if(mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated");
        obj = null;
        if(mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("IsActive");
        obj = null;
        if(mdobjectattribute != null)
            setIsActive(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("TransformRole");
        obj = null;
        if(mdobjectattribute != null)
            setTransformRole(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("IsUserDefined");
        obj = null;
        if(mdobjectattribute != null)
            setIsUserDefined(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("LockedBy");
        obj = null;
        if(mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = (MdObjectAttribute)map.get("ChangeState");
        obj = null;
        if(mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
    }

    /**
     * Pairs each attribute key from getAttrs with its state as an Integer, taken from the
     * per-attribute state fields.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported with the fixed state 2 instead of a stored state field, so its state
        // never changes here.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("IsActive", Converter.toInteger(IsActiveState));
        map.put("TransformRole", Converter.toInteger(TransformRoleState));
        map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Values are the raw fields, so an association that was never loaded appears as null, and
     * building this map triggers no loading. Four keys are singular ("SourceCode",
     * "UsingPrototype", "AssociatedJob", "PrimaryPropertyGroup") while their fields are plural.
     * These are the names setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("JobActivities", JobActivities);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SourceCode", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        // The association name is singular, but it maps to the list field.
        map.put("AssociatedJob", AssociatedJobs);
        map.put("Customizers", Customizers);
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
        map.put("Steps", Steps);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Routes a list to its setter by the name the list carries. Matching is exact and
     * case-sensitive, and the names are the keys of getAssocs. An unknown name only prints an
     * error, and the list is not stored. For example, a list named "AssociatedJob" reaches
     * setAssociatedJobs, which stamps its type if unset and may mark this object changed.
     */
    public void setMdObjectAssociation(AssociationList associationlist)
    {
        // The name is read from the list itself, so a null list fails here before any dispatch.
        String s = associationlist.getAssociationName();
        if(s.equals("Changes"))
            setChanges(associationlist);
        else
        if(s.equals("ComputeLocations"))
            setComputeLocations(associationlist);
        else
        if(s.equals("DeployedComponents"))
            setDeployedComponents(associationlist);
        else
        if(s.equals("JobActivities"))
            setJobActivities(associationlist);
        else
        if(s.equals("Keywords"))
            setKeywords(associationlist);
        else
        if(s.equals("Notes"))
            setNotes(associationlist);
        else
        if(s.equals("SourceCode"))
            setSourceCodes(associationlist);
        else
        if(s.equals("SourceSpecifications"))
            setSourceSpecifications(associationlist);
        else
        if(s.equals("TargetSpecifications"))
            setTargetSpecifications(associationlist);
        else
        if(s.equals("TargetTransformations"))
            setTargetTransformations(associationlist);
        else
        if(s.equals("TransformationSources"))
            setTransformationSources(associationlist);
        else
        if(s.equals("UsingPrototype"))
            setUsingPrototypes(associationlist);
        else
        if(s.equals("AccessControls"))
            setAccessControls(associationlist);
        else
        if(s.equals("AssociatedJob"))
            setAssociatedJobs(associationlist);
        else
        if(s.equals("Customizers"))
            setCustomizers(associationlist);
        else
        if(s.equals("Documents"))
            setDocuments(associationlist);
        else
        if(s.equals("Extensions"))
            setExtensions(associationlist);
        else
        if(s.equals("ExternalIdentities"))
            setExternalIdentities(associationlist);
        else
        if(s.equals("Groups"))
            setGroups(associationlist);
        else
        if(s.equals("Implementors"))
            setImplementors(associationlist);
        else
        if(s.equals("LocalizedAttributes"))
            setLocalizedAttributes(associationlist);
        else
        if(s.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(associationlist);
        else
        if(s.equals("Properties"))
            setProperties(associationlist);
        else
        if(s.equals("PropertySets"))
            setPropertySets(associationlist);
        else
        if(s.equals("ResponsibleParties"))
            setResponsibleParties(associationlist);
        else
        if(s.equals("SourceTransformations"))
            setSourceTransformations(associationlist);
        else
        if(s.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(associationlist);
        else
        if(s.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(associationlist);
        else
        if(s.equals("Steps"))
            setSteps(associationlist);
        else
        if(s.equals("SubstitutionVariables"))
            setSubstitutionVariables(associationlist);
        else
        if(s.equals("Timestamps"))
            setTimestamps(associationlist);
        else
        if(s.equals("TransformationTargets"))
            setTransformationTargets(associationlist);
        else
        if(s.equals("Trees"))
            setTrees(associationlist);
        else
        if(s.equals("TriggeredEvents"))
            setTriggeredEvents(associationlist);
        else
        if(s.equals("TriggeringEvents"))
            setTriggeringEvents(associationlist);
        else
        if(s.equals("UsedByPrototypes"))
            setUsedByPrototypes(associationlist);
        else
        if(s.equals("Variables"))
            setVariables(associationlist);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + s);
    }

    /**
     * Uses the same names as setMdObjectAssociation and calls each getter with false. For
     * AssociatedJob this means no fetch through getAssociatedObjects, and an empty list is created
     * if none exists yet.
     */
    public AssociationList getMdObjectAssociation(String s)
        throws MdException
    {
        if(s.equals("Changes"))
            return getChanges(false);
        if(s.equals("ComputeLocations"))
            return getComputeLocations(false);
        if(s.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if(s.equals("JobActivities"))
            return getJobActivities(false);
        if(s.equals("Keywords"))
            return getKeywords(false);
        if(s.equals("Notes"))
            return getNotes(false);
        if(s.equals("SourceCode"))
            return getSourceCodes(false);
        if(s.equals("SourceSpecifications"))
            return getSourceSpecifications(false);
        if(s.equals("TargetSpecifications"))
            return getTargetSpecifications(false);
        if(s.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(s.equals("TransformationSources"))
            return getTransformationSources(false);
        if(s.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(s.equals("AccessControls"))
            return getAccessControls(false);
        if(s.equals("AssociatedJob"))
            return getAssociatedJobs(false);
        if(s.equals("Customizers"))
            return getCustomizers(false);
        if(s.equals("Documents"))
            return getDocuments(false);
        if(s.equals("Extensions"))
            return getExtensions(false);
        if(s.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(s.equals("Groups"))
            return getGroups(false);
        if(s.equals("Implementors"))
            return getImplementors(false);
        if(s.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(s.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(s.equals("Properties"))
            return getProperties(false);
        if(s.equals("PropertySets"))
            return getPropertySets(false);
        if(s.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(s.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(s.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(s.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(s.equals("Steps"))
            return getSteps(false);
        if(s.equals("SubstitutionVariables"))
            return getSubstitutionVariables(false);
        if(s.equals("Timestamps"))
            return getTimestamps(false);
        if(s.equals("TransformationTargets"))
            return getTransformationTargets(false);
        if(s.equals("Trees"))
            return getTrees(false);
        if(s.equals("TriggeredEvents"))
            return getTriggeredEvents(false);
        if(s.equals("TriggeringEvents"))
            return getTriggeringEvents(false);
        if(s.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(s.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + s);
        // Reached only when no name matched, after the error message is printed.
        return null;
    }

    /**
     * Holds the same 37 entries as getAssocs, but every key equals the field name. The four
     * singular keys become "SourceCodes", "UsingPrototypes", "AssociatedJobs" and
     * "PrimaryPropertyGroups". Like getAssocs, it loads nothing, and entries may be null.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("JobActivities", JobActivities);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SourceCodes", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AssociatedJobs", AssociatedJobs);
        map.put("Customizers", Customizers);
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
        map.put("Steps", Steps);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Has three cases: a null list is fetched, a list flagged by isGoToServerForAssoc is fetched
     * again and merged with local edits, and any other list is returned as it is.
     */
    public AssociationList getAssociatedJobs()
        throws MdException
    {
        if(AssociatedJobs == null)
            AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        else
        if(AssociatedJobs.isGoToServerForAssoc())
        {
            // The local list is kept because it holds this object's unsaved additions, removals
            // and the deleted-item record.
            AssociationList associationlist = AssociatedJobs;
            AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
            // Walks the fetched list backwards and inserts each item at index 0, so fetched items
            // end up at the front in server order, with local-only items after them. Example:
            // fetched [A,B], local [B,C]. At i=1, B is already local and moves to the front,
            // giving [B,C]. At i=0, A is new and not deleted, giving [A,B,C].
            for(int i = AssociatedJobs.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)AssociatedJobs.get(i);
                // A fetched item already present is moved instead of inserted, so it is never
                // duplicated.
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            // The merged local list object is kept, and the freshly fetched list is dropped after
            // its items have been copied.
            AssociatedJobs = associationlist;
            AssociatedJobs.resetState(32);
        }
        // Also covers lists that were loaded or assigned without metadata. The same four values
        // are used everywhere in this class.
        if(AssociatedJobs != null && AssociatedJobs.getAssociationType() == null)
        {
            AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
            AssociatedJobs.setIsPredAssoc(false);
            AssociatedJobs.setParent(this);
            AssociatedJobs.setProperties("0*0100");
        }
        return AssociatedJobs;
    }

    /**
     * Performs the same load-or-merge as getAssociatedJobs() and then treats the association as
     * single-valued, returning only the element at index 0 cast to Job. An element of another type
     * fails with a ClassCastException.
     */
    public Job getAssociatedJob()
        throws MdException
    {
        if(AssociatedJobs == null)
            AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        else
        if(AssociatedJobs.isGoToServerForAssoc())
        {
            AssociationList associationlist = AssociatedJobs;
            AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
            for(int i = AssociatedJobs.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)AssociatedJobs.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            AssociatedJobs = associationlist;
            AssociatedJobs.resetState(32);
        }
        if(AssociatedJobs != null && AssociatedJobs.getAssociationType() == null)
        {
            AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
            AssociatedJobs.setIsPredAssoc(false);
            AssociatedJobs.setParent(this);
            AssociatedJobs.setProperties("0*0100");
        }
        // An empty list yields null instead of an exception.
        if(AssociatedJobs.size() == 0)
            return null;
        else
            return (Job)AssociatedJobs.get(0);
    }

    /**
     * When flag is true, the list is fetched again and replaces the field outright, without the
     * merge that getAssociatedJobs() performs, so any local list is discarded. When flag is false,
     * getAssociatedObjects is not called, and an empty list is created only if none exists.
     */
    public AssociationList getAssociatedJobs(boolean flag)
        throws MdException
    {
        if(flag)
            AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        else
        if(AssociatedJobs == null)
            AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        if(AssociatedJobs != null && AssociatedJobs.getAssociationType() == null)
        {
            AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
            AssociatedJobs.setIsPredAssoc(false);
            AssociatedJobs.setParent(this);
            AssociatedJobs.setProperties("0*0100");
        }
        return AssociatedJobs;
    }

    /**
     * Replaces the list, and null is allowed. updateOppositeSideAssn runs only when the type was
     * unset and gets stamped here, so a list that already has a type is not propagated to the
     * other side.
     */
    public void setAssociatedJobs(AssociationList associationlist)
    {
        AssociatedJobs = associationlist;
        if(AssociatedJobs != null)
        {
            if(AssociatedJobs.getAssociationType() == null)
            {
                AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
                AssociatedJobs.setIsPredAssoc(false);
                AssociatedJobs.setParent(this);
                AssociatedJobs.setProperties("0*0100");
                AssociatedJobs.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list state is nonzero and its low bit is
            // clear. Example: state 2 marks it changed, while state 0, 1 and 3 do not.
            if((AssociatedJobs.getState() & 1) <= 0 && AssociatedJobs.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Marks this object changed for any i other than 1, even when the list is null, and then gives
     * the list state i. The change is recorded before the list state is set.
     */
    public void setAssociatedJobs(AssociationList associationlist, int i)
    {
        AssociatedJobs = associationlist;
        if(AssociatedJobs != null && AssociatedJobs.getAssociationType() == null)
        {
            AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
            AssociatedJobs.setIsPredAssoc(false);
            AssociatedJobs.setParent(this);
            AssociatedJobs.setProperties("0*0100");
            AssociatedJobs.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(AssociatedJobs != null)
            AssociatedJobs.setState(i);
    }

    /**
     * Replaces the single associated job, creating an empty list first if none exists. It always
     * updates the opposite side and marks this object changed.
     */
    public void setAssociatedJob(Job job)
    {
        if(AssociatedJobs == null)
            AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        // When exactly one job is held it is removed first, so set(0, job) puts the new job at
        // index 0 as the only entry.
        if(AssociatedJobs.size() == 1)
            AssociatedJobs.removeElementAt(0);
        AssociatedJobs.set(0, job);
        // Runs on every replacement, unlike setAssociatedJobs, which does so only when it stamps
        // an untyped list.
        AssociatedJobs.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
