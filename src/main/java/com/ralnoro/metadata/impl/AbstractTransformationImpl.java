/*
 * Holds the attributes and association lists of a transformation metadata object on top of
 * RootImpl, and tracks which of them have changed. Three attributes (IsActive, TransformRole,
 * IsUserDefined) each pair a value with an int state. Setters without a state argument always mark
 * the object with state 1 and add it to the change list; setters that take a state do so only when
 * bit 1 of that state is set. Eleven association lists are declared here. The no-argument getters
 * load them on first access and merge them with a server copy when the list asks for it.
 * Name-keyed maps and dispatch methods expose these lists and the inherited ones to generic
 * callers.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each association declared here is handled by four parallel paths: a no-argument getter, a
 * boolean getter and two setters. Each path repeats the same association type, association name,
 * IsPredAssoc flag and property string. A change to one of these constants must be made in all
 * four, and in the name tables of getAssocs, getAssocsWA, setMdObjectAssociation and
 * getMdObjectAssociation. Associations such as Changes, Keywords or Trees are not declared in this
 * class and come from the superclass chain.
 */
public class AbstractTransformationImpl extends com.ralnoro.metadata.impl.RootImpl
    implements AbstractTransformation
{

	//attribute members...
    protected int IsActive = 1;
    /**
     * Each attribute has a companion state that starts at 0. One-argument setters store 1,
     * state-taking setters store whatever they are passed, and resetStates turns any nonzero state
     * into 2 while leaving 0 alone. A state of 0 therefore survives a reset only if no setter gave
     * the attribute another value.
     */
    protected int IsActiveState = 0;
    protected String TransformRole = "";
    protected int TransformRoleState = 0;
    /**
     * This is the fixed length limit for TransformRole. It is final, so every instance reports 32
     * through getTransformRoleMaxLength.
     */
    protected final int TransformRoleMaxLength = 32;
    /**
     * IsUserDefined defaults to 0 while IsActive defaults to 1. The string setters of both
     * attributes map a null or empty string to 0, not to these field defaults, so an empty
     * IsActive string turns an active object inactive.
     */
    protected int IsUserDefined = 0;
    protected int IsUserDefinedState = 0;

    //association members...
    protected AssociationList ComputeLocations;
    /**
     * All eleven association lists start as null. Code that reads the fields directly
     * (resetStates, getAssocs, getAssocsWA) either skips a null list or passes it on as a null map
     * value. The getters replace null with a loaded or newly built list, so call a getter first
     * whenever a non-null list is required.
     */
    protected AssociationList DeployedComponents;
    protected AssociationList SourceCodes;
    protected AssociationList SourceSpecifications;
    protected AssociationList TargetSpecifications;
    protected AssociationList TransformationSources;
    protected AssociationList Customizers;
    protected AssociationList SubstitutionVariables;
    protected AssociationList TransformationTargets;
    protected AssociationList TriggeredEvents;
    protected AssociationList TriggeringEvents;

	//construction
    public AbstractTransformationImpl()
    {
    }

    /**
     * Delegates entirely to the superclass. No association declared in this class is registered as
     * required at this level.
     */
    public void initializeRequiredObjects()
    {
         super.initializeRequiredObjects();
    }
	
    /**
     * Adds, after the superclass's entries, the names of the six associations whose lists are
     * built with the IsPredAssoc flag true. The five lists built with false (Customizers,
     * SubstitutionVariables, TransformationTargets, TriggeredEvents and TriggeringEvents) are left
     * out. Keep this list in step with the flag passed in the getters and setters.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        predObjects.add("ComputeLocations");
        predObjects.add("DeployedComponents");
        // The entry here is the plural SourceCodes, while the list itself is created and
        // dispatched under the association name SourceCode.
        predObjects.add("SourceCodes");
        predObjects.add("SourceSpecifications");
        predObjects.add("TargetSpecifications");
        predObjects.add("TransformationSources");
    }

	/**
	 * Returns the object, its attributes and its loaded association lists to reset states. The
	 * superclass resets its own part first. Each nonzero attribute state then becomes 2, and each
	 * non-null list is reset with resetState(1, true). Finally the object's own state is set to 0.
	 */
	public void resetStates()
    {
        // The superclass part is reset before this level touches its own fields. The object's own
        // setState(0) comes last, after every list reset.
        super.resetStates();

		// reset attributes...
		if(IsActiveState != 0)
			setIsActiveState(2);
		// For example, a TransformRoleState of 1 or 3 becomes 2, while 0 stays 0. The state
		// setters used here change only the state field, so the reset does not add the object to
		// the change list.
		if(TransformRoleState != 0)
			setTransformRoleState(2);
		if(IsUserDefinedState != 0)
			setIsUserDefinedState(2);

		// reset associations...
		if(ComputeLocations != null)
			ComputeLocations.resetState(1, true);
		// Lists that were never loaded are still null and are skipped. Only lists already created
		// by a getter or setter are reset, each with the same arguments (1, true).
		if(DeployedComponents != null)
			DeployedComponents.resetState(1, true);
		if(SourceCodes != null)
			SourceCodes.resetState(1, true);
		if(SourceSpecifications != null)
			SourceSpecifications.resetState(1, true);
		if(TargetSpecifications != null)
			TargetSpecifications.resetState(1, true);
		if(TransformationSources != null)
			TransformationSources.resetState(1, true);
		if(Customizers != null)
			Customizers.resetState(1, true);
		if(SubstitutionVariables != null)
			SubstitutionVariables.resetState(1, true);
		if(TransformationTargets != null)
			TransformationTargets.resetState(1, true);
		if(TriggeredEvents != null)
			TriggeredEvents.resetState(1, true);
		if(TriggeringEvents != null)
			TriggeringEvents.resetState(1, true);

		// This runs after all attributes and lists are reset, so the object itself finishes at
		// state 0.
		this.setState(0);
	}

	/**
	 * Builds a name-to-value snapshot of the five inherited base attributes, the three
	 * transformation attributes, and the LockedBy and ChangeState fields. Integer attributes are
	 * turned into text through Converter.toString, so a caller reading IsActive or IsUserDefined
	 * gets a string, not an int.
	 */
	public Map getAttrs()
    {
        MapPool.instance();
        // The map comes from MapPool rather than being created in this method. The result of
        // MapPool.instance() is not used; only the map returned by getMap is filled and handed
        // back.
        Map m = MapPool.getMap();

        m.put("Name", this.m_strName);
        m.put("Desc", this.m_strDesc);
        m.put("Id", this.m_strFQID);
        m.put("MetadataCreated", this.m_strMetadataCreated);
        m.put("MetadataUpdated", this.m_strMetadataUpdated);
        m.put("IsActive", Converter.toString(IsActive));
        // TransformRole is put in unchanged, so a role set to null appears as a null value under
        // its key.
        m.put("TransformRole", TransformRole);
        m.put("IsUserDefined", Converter.toString(IsUserDefined));
        m.put("LockedBy", this.LockedBy);
        m.put("ChangeState", this.ChangeState);

        return m;
    }

	/**
	 * Applies an incoming map of MdObjectAttribute entries, keyed by the names getAttrs produces.
	 * A missing key leaves the current value in place. A present key is passed to the matching
	 * setter together with its state, so whether the object joins the change list depends on the
	 * state each entry carries. A map value that is not an MdObjectAttribute throws
	 * ClassCastException at its cast.
	 */
	public void setAttrs(Map attrs)
    {
        //set the Name attribute
        MdObjectAttribute nameAttr = (MdObjectAttribute) attrs.get("Name");
        String value = null;
        if(nameAttr != null)
            this.setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
        value = null;

        //set the Desc attribute
        MdObjectAttribute descAttr = (MdObjectAttribute) attrs.get("Desc");
        if(descAttr != null)
            this.setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
        value = null;

        //set the Id attribute
        MdObjectAttribute idAttr = (MdObjectAttribute) attrs.get("Id");
        if(idAttr != null)
            this.setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
        value = null;

        //set the MetadataCreated attribute
        MdObjectAttribute mdCreatedAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if(mdCreatedAttr != null)
            this.setMetadataCreated(mdCreatedAttr.getAttributeValue(), mdCreatedAttr.getAttributeState());
        value = null;

        //set the MetadataUpdated attribute
        MdObjectAttribute mdUpdatedAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if(mdUpdatedAttr != null)
            this.setMetadataUpdated(mdUpdatedAttr.getAttributeValue(), mdUpdatedAttr.getAttributeState());
        value = null;

        //set the IsActive attribute
        MdObjectAttribute IsActiveAttr = (MdObjectAttribute) attrs.get("IsActive");
        // Attributes are applied one after another. If a setter throws, the method stops there,
        // and the attributes handled after it keep their previous values.
        if(IsActiveAttr != null)
            this.setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
        value = null;

        //set the TransformRole attribute
        MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) attrs.get("TransformRole");
        if(TransformRoleAttr != null)
            this.setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
        value = null;

        //set the IsUserDefined attribute
        MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) attrs.get("IsUserDefined");
        if(IsUserDefinedAttr != null)
            this.setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
        value = null;

        //set the LockedBy attribute
        MdObjectAttribute lockedByAttr = (MdObjectAttribute) attrs.get("LockedBy");
        if(lockedByAttr != null)
            this.setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
        value = null;

        //set the ChangeState attribute
        MdObjectAttribute changeStateAttr = (MdObjectAttribute) attrs.get("ChangeState");
        if(changeStateAttr != null)
            this.setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
        value = null;
    }

    /**
     * Parallels getAttrs under the same keys, but each value is the attribute's state wrapped by
     * Converter.toInteger. Callers can therefore pair values and states by name.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map m = MapPool.getMap();

        m.put("Name", Converter.toInteger(this.m_strNameState));
        m.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id has no stored state at this level. It is always reported as 2, the same value
        // resetStates gives to an attribute whose state was nonzero.
        m.put("Id", Converter.toInteger(2));
        m.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        m.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        m.put("IsActive", Converter.toInteger(IsActiveState));
        m.put("TransformRole", Converter.toInteger(TransformRoleState));
        m.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        m.put("LockedBy", Converter.toInteger(this.LockedByState));
        m.put("ChangeState", Converter.toInteger(this.ChangeStateState));

        return m;
    }
	
	/**
	 * Maps each association name to its list field as currently held, including inherited fields,
	 * without loading anything. Entries for lists never loaded are null. The keys are the ones
	 * setMdObjectAssociation and getMdObjectAssociation accept, so a caller can feed them back
	 * through those dispatch methods.
	 */
	public Map getAssocs()
    {
        MapPool.instance();
        Map m = MapPool.getMap();

        m.put("Changes", this.Changes);
        m.put("ComputeLocations", this.ComputeLocations);
        m.put("DeployedComponents", this.DeployedComponents);
        m.put("Keywords", this.Keywords);
        m.put("Notes", this.Notes);
        // The key here is SourceCode, matching the list's association name, whereas getAssocsWA
        // uses SourceCodes. UsingPrototype and PrimaryPropertyGroup differ between the two maps in
        // the same way.
        m.put("SourceCode", this.SourceCodes);
        m.put("SourceSpecifications", this.SourceSpecifications);
        m.put("TargetSpecifications", this.TargetSpecifications);
        m.put("TargetTransformations", this.TargetTransformations);
        m.put("TransformationSources", this.TransformationSources);
        m.put("UsingPrototype", this.UsingPrototypes);
        m.put("AccessControls", this.AccessControls);
        m.put("Customizers", this.Customizers);
        m.put("Documents", this.Documents);
        m.put("Extensions", this.Extensions);
        m.put("ExternalIdentities", this.ExternalIdentities);
        m.put("Groups", this.Groups);
        m.put("Implementors", this.Implementors);
        m.put("LocalizedAttributes", this.LocalizedAttributes);
        m.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        m.put("Properties", this.Properties);
        m.put("PropertySets", this.PropertySets);
        m.put("ResponsibleParties", this.ResponsibleParties);
        m.put("SourceTransformations", this.SourceTransformations);
        m.put("SpecSourceTransformations", this.SpecSourceTransformations);
        m.put("SpecTargetTransformations", this.SpecTargetTransformations);
        m.put("SubstitutionVariables", this.SubstitutionVariables);
        m.put("Timestamps", this.Timestamps);
        m.put("TransformationTargets", this.TransformationTargets);
        m.put("Trees", this.Trees);
        m.put("TriggeredEvents", this.TriggeredEvents);
        m.put("TriggeringEvents", this.TriggeringEvents);
        m.put("UsedByPrototypes", this.UsedByPrototypes);
        m.put("Variables", this.Variables);
        return m;
    }

	/**
	 * Routes an association list to its setter by the list's own association name. It uses the
	 * one-argument setters, so the list's current state decides whether this object is marked as
	 * changed. Matching uses exact, case-sensitive String.equals. An unrecognised name is only
	 * reported through Util.printOutputln, and the list is not stored.
	 */
	public void setMdObjectAssociation(AssociationList ml)
    {
        // A null ml throws NullPointerException here, before any dispatch takes place.
        String name = ml.getAssociationName();
 	      
        // SourceCode, UsingPrototype and PrimaryPropertyGroup are matched only in their singular
        // form, the same names getAssocs emits. New associations must be added here and in
        // getMdObjectAssociation under matching spellings.
        if(name.equals("Changes"))
            this.setChanges(ml);
        else if(name.equals("ComputeLocations"))
            this.setComputeLocations(ml);
        else if(name.equals("DeployedComponents"))
            this.setDeployedComponents(ml);
        else if(name.equals("Keywords"))
            this.setKeywords(ml);
        else if(name.equals("Notes"))
            this.setNotes(ml);
        else if(name.equals("SourceCode"))
            this.setSourceCodes(ml);
        else if(name.equals("SourceSpecifications"))
            this.setSourceSpecifications(ml);
        else if(name.equals("TargetSpecifications"))
            this.setTargetSpecifications(ml);
        else if(name.equals("TargetTransformations"))
            this.setTargetTransformations(ml);
        else if(name.equals("TransformationSources"))
            this.setTransformationSources(ml);
        else if(name.equals("UsingPrototype"))
            this.setUsingPrototypes(ml);
        else if(name.equals("AccessControls"))
            this.setAccessControls(ml);
        else if(name.equals("Customizers"))
            this.setCustomizers(ml);
        else if(name.equals("Documents"))
            this.setDocuments(ml);
        else if(name.equals("Extensions"))
            this.setExtensions(ml);
        else if(name.equals("ExternalIdentities"))
            this.setExternalIdentities(ml);
        else if(name.equals("Groups"))
            this.setGroups(ml);
        else if(name.equals("Implementors"))
            this.setImplementors(ml);
        else if(name.equals("LocalizedAttributes"))
            this.setLocalizedAttributes(ml);
        else if(name.equals("PrimaryPropertyGroup"))
            this.setPrimaryPropertyGroups(ml);
        else if(name.equals("Properties"))
            this.setProperties(ml);
        else if(name.equals("PropertySets"))
            this.setPropertySets(ml);
        else if(name.equals("ResponsibleParties"))
            this.setResponsibleParties(ml);
        else if(name.equals("SourceTransformations"))
            this.setSourceTransformations(ml);
        else if(name.equals("SpecSourceTransformations"))
            this.setSpecSourceTransformations(ml);
        else if(name.equals("SpecTargetTransformations"))
            this.setSpecTargetTransformations(ml);
        else if(name.equals("SubstitutionVariables"))
            this.setSubstitutionVariables(ml);
        else if(name.equals("Timestamps"))
            this.setTimestamps(ml);
        else if(name.equals("TransformationTargets"))
            this.setTransformationTargets(ml);
        else if(name.equals("Trees"))
            this.setTrees(ml);
        else if(name.equals("TriggeredEvents"))
            this.setTriggeredEvents(ml);
        else if(name.equals("TriggeringEvents"))
            this.setTriggeringEvents(ml);
        else if(name.equals("UsedByPrototypes"))
            this.setUsedByPrototypes(ml);
        else if(name.equals("Variables"))
            this.setVariables(ml);
        else 
        	Util.printOutputln("ERROR:  No association Found for Name: " + name);
    }

	/**
	 * Looks up a list by association name through the boolean getters with false, so this method
	 * never asks them to go to the server. For the eleven associations declared here, it returns
	 * the held list, or a freshly built empty list if none was held. MdException is declared
	 * because those getters declare it.
	 */
	public AssociationList getMdObjectAssociation(String name)
    throws MdException{
        AssociationList returnList=null;
        if(name.equals("Changes"))
            return this.getChanges(false);
        else if(name.equals("ComputeLocations"))
            return this.getComputeLocations(false);
        else if(name.equals("DeployedComponents"))
            return this.getDeployedComponents(false);
        else if(name.equals("Keywords"))
            return this.getKeywords(false);
        else if(name.equals("Notes"))
            return this.getNotes(false);
        else if(name.equals("SourceCode"))
            return this.getSourceCodes(false);
        else if(name.equals("SourceSpecifications"))
            return this.getSourceSpecifications(false);
        else if(name.equals("TargetSpecifications"))
            return this.getTargetSpecifications(false);
        else if(name.equals("TargetTransformations"))
            return this.getTargetTransformations(false);
        else if(name.equals("TransformationSources"))
            return this.getTransformationSources(false);
        else if(name.equals("UsingPrototype"))
            return this.getUsingPrototypes(false);
        else if(name.equals("AccessControls"))
            return this.getAccessControls(false);
        else if(name.equals("Customizers"))
            return this.getCustomizers(false);
        else if(name.equals("Documents"))
            return this.getDocuments(false);
        else if(name.equals("Extensions"))
            return this.getExtensions(false);
        else if(name.equals("ExternalIdentities"))
            return this.getExternalIdentities(false);
        else if(name.equals("Groups"))
            return this.getGroups(false);
        else if(name.equals("Implementors"))
            return this.getImplementors(false);
        else if(name.equals("LocalizedAttributes"))
            return this.getLocalizedAttributes(false);
        else if(name.equals("PrimaryPropertyGroup"))
            return this.getPrimaryPropertyGroups(false);
        else if(name.equals("Properties"))
            return this.getProperties(false);
        else if(name.equals("PropertySets"))
            return this.getPropertySets(false);
        else if(name.equals("ResponsibleParties"))
            return this.getResponsibleParties(false);
        else if(name.equals("SourceTransformations"))
            return this.getSourceTransformations(false);
        else if(name.equals("SpecSourceTransformations"))
            return this.getSpecSourceTransformations(false);
        else if(name.equals("SpecTargetTransformations"))
            return this.getSpecTargetTransformations(false);
        else if(name.equals("SubstitutionVariables"))
            return this.getSubstitutionVariables(false);
        else if(name.equals("Timestamps"))
            return this.getTimestamps(false);
        else if(name.equals("TransformationTargets"))
            return this.getTransformationTargets(false);
        else if(name.equals("Trees"))
            return this.getTrees(false);
        else if(name.equals("TriggeredEvents"))
            return this.getTriggeredEvents(false);
        else if(name.equals("TriggeringEvents"))
            return this.getTriggeringEvents(false);
        else if(name.equals("UsedByPrototypes"))
            return this.getUsedByPrototypes(false);
        else if(name.equals("Variables"))
            return this.getVariables(false);
        else 
        	Util.printOutputln("ERROR:  No association Found for Name: " + name);
        // This is reached only when no name matched. The error has already been printed and null
        // is returned, so callers must handle null for an unknown name.
        return returnList;
    }

	/**
	 * Holds the same 34 list fields as getAssocs, but under plural names for three of them:
	 * SourceCodes, UsingPrototypes and PrimaryPropertyGroups. All other keys are identical, and
	 * like getAssocs it loads nothing and may contain null values.
	 */
	public Map getAssocsWA()
    {
        MapPool.instance();
        Map m = MapPool.getMap();

        m.put("Changes", this.Changes);
        m.put("ComputeLocations", this.ComputeLocations);
        m.put("DeployedComponents", this.DeployedComponents);
        m.put("Keywords", this.Keywords);
        m.put("Notes", this.Notes);
        m.put("SourceCodes", this.SourceCodes);
        m.put("SourceSpecifications", this.SourceSpecifications);
        m.put("TargetSpecifications", this.TargetSpecifications);
        m.put("TargetTransformations", this.TargetTransformations);
        m.put("TransformationSources", this.TransformationSources);
        m.put("UsingPrototypes", this.UsingPrototypes);
        m.put("AccessControls", this.AccessControls);
        m.put("Customizers", this.Customizers);
        m.put("Documents", this.Documents);
        m.put("Extensions", this.Extensions);
        m.put("ExternalIdentities", this.ExternalIdentities);
        m.put("Groups", this.Groups);
        m.put("Implementors", this.Implementors);
        m.put("LocalizedAttributes", this.LocalizedAttributes);
        m.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        m.put("Properties", this.Properties);
        m.put("PropertySets", this.PropertySets);
        m.put("ResponsibleParties", this.ResponsibleParties);
        m.put("SourceTransformations", this.SourceTransformations);
        m.put("SpecSourceTransformations", this.SpecSourceTransformations);
        m.put("SpecTargetTransformations", this.SpecTargetTransformations);
        m.put("SubstitutionVariables", this.SubstitutionVariables);
        m.put("Timestamps", this.Timestamps);
        m.put("TransformationTargets", this.TransformationTargets);
        m.put("Trees", this.Trees);
        m.put("TriggeredEvents", this.TriggeredEvents);
        m.put("TriggeringEvents", this.TriggeringEvents);
        m.put("UsedByPrototypes", this.UsedByPrototypes);
        m.put("Variables", this.Variables);

        return m;
    }

	//attribute access methods...
    public int getIsActive()
    {
        return this.IsActive;
    }

    public int getIsActiveState()
    {
        return this.IsActiveState;
    }

    public String getTransformRole()
    {
        return this.TransformRole;
    }

    public int getTransformRoleState()
    {
        return this.TransformRoleState;
    }

    /**
     * Returns the final constant 32 declared above, so the value cannot differ between instances.
     */
    public int getTransformRoleMaxLength()
    {
        return this.TransformRoleMaxLength;
    }

    public int getIsUserDefined()
    {
        return this.IsUserDefined;
    }

    public int getIsUserDefinedState()
    {
        return this.IsUserDefinedState;
    }

	//association access methods...
    public AssociationList getComputeLocations() throws MdException
    {
        // A null list is fetched through getAssociatedObjects with this association's fixed type,
        // name, IsPredAssoc flag true and property string. An existing list is reused as is unless
        // isGoToServerForAssoc reports true. In that case the server copy is fetched and merged
        // into the held list before stamping and returning.
        if(ComputeLocations == null) { 
            ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
        } else if(ComputeLocations.isGoToServerForAssoc()) {
			// The held list is kept in al because the field is overwritten by the server result on
			// the next line. It is al, not the server list, that becomes the field again, so local
			// additions and local deletions survive the refresh.
			AssociationList al = ComputeLocations;
            ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = ComputeLocations.size()-1; i >= 0; i--)
			{
				// The server list is walked from its last element to its first, and each element
				// is inserted at index 0, so server items end up at the front in server order. For
				// example, take server [A, B, C], local [B, X], and deleted items holding C's
				// FQID. C is skipped, B moves to the front giving [B, X], then A is inserted
				// giving [A, B, X].
				CMetadata md = (CMetadata)ComputeLocations.get(i);
				// An item already held locally is removed and re-inserted at the front, so it is
				// not duplicated. An item absent locally is added only if its FQID is not among
				// the list's deleted items, so a local removal is not undone by the refresh. With
				// no deleted-items collection, every new server item is added.
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			// The merged local list becomes the field again, so callers holding the previous list
			// reference still see the refreshed contents.
			ComputeLocations = al;
			// Every refresh in this class ends with resetState(32) on the merged list. The value
			// 32 appears only on these refresh paths.
			ComputeLocations.resetState(32);
        }
		
		// The list is stamped with its association type, IsPredAssoc flag, parent and property
		// string only when it has no type yet. A list that already has a type keeps it unchanged.
		// The null test lets a null result from getAssociatedObjects pass through to the caller.
		if(ComputeLocations != null && ComputeLocations.getAssociationType() == null)
		{
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
		}

        return ComputeLocations;
    }

    public AssociationList getDeployedComponents() throws MdException
    {
        // Same load, merge and stamp sequence as getComputeLocations, using the
        // DeployedComponents-InitProcesses type and IsPredAssoc true.
        if(DeployedComponents == null) { 
            DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
        } else if(DeployedComponents.isGoToServerForAssoc()) {
			AssociationList al = DeployedComponents;
            DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = DeployedComponents.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)DeployedComponents.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			DeployedComponents = al;
			DeployedComponents.resetState(32);
        }
		
		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
		}

        return DeployedComponents;
    }

    public AssociationList getSourceCodes() throws MdException
    {
        // The list is loaded under the association name SourceCode (singular) with property string
        // 010100, while the field and the predObjects entry use SourceCodes.
        if(SourceCodes == null) { 
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
        } else if(SourceCodes.isGoToServerForAssoc()) {
			AssociationList al = SourceCodes;
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = SourceCodes.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)SourceCodes.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			SourceCodes = al;
			SourceCodes.resetState(32);
        }
		
		if(SourceCodes.getAssociationType() == null)
		{
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}

        return SourceCodes;
    }

    public Text getSourceCode() throws MdException
    {
        // Performs the same load, merge and stamp sequence as getSourceCodes on the shared
        // SourceCodes field. It then returns only the first element cast to Text. An element that
        // is not a Text throws ClassCastException.
        if(SourceCodes == null) { 
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
        } else if(SourceCodes.isGoToServerForAssoc()) {
			AssociationList al = SourceCodes;
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = SourceCodes.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)SourceCodes.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			SourceCodes = al;
			SourceCodes.resetState(32);
        }
		
		if(SourceCodes != null && SourceCodes.getAssociationType() == null)
		{
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}

		// An empty list yields null instead of an exception. Only index 0 is read, so any further
		// elements are not visible through this accessor.
		if(SourceCodes.size() == 0)
			return null;
		else
			return (Text)SourceCodes.get(0); 
    }

    public AssociationList getSourceSpecifications() throws MdException
    {
        if(SourceSpecifications == null) { 
            // Same sequence as getComputeLocations for the
            // SourceSpecifications-SpecSourceTransformations type, with IsPredAssoc true.
            SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
        } else if(SourceSpecifications.isGoToServerForAssoc()) {
			AssociationList al = SourceSpecifications;
            SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = SourceSpecifications.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)SourceSpecifications.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			SourceSpecifications = al;
			SourceSpecifications.resetState(32);
        }
		
		if(SourceSpecifications != null && SourceSpecifications.getAssociationType() == null)
		{
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
		}

        return SourceSpecifications;
    }

    public AssociationList getTargetSpecifications() throws MdException
    {
        if(TargetSpecifications == null) { 
            // Same sequence as getComputeLocations for the
            // TargetSpecifications-SpecTargetTransformations type, with IsPredAssoc true.
            TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
        } else if(TargetSpecifications.isGoToServerForAssoc()) {
			AssociationList al = TargetSpecifications;
            TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = TargetSpecifications.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)TargetSpecifications.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			TargetSpecifications = al;
			TargetSpecifications.resetState(32);
        }
		
		if(TargetSpecifications != null && TargetSpecifications.getAssociationType() == null)
		{
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
		}

        return TargetSpecifications;
    }

    public AssociationList getTransformationSources() throws MdException
    {
        if(TransformationSources == null) { 
            // Same sequence as getComputeLocations for the
            // TransformationSources-SourceTransformations type. This is the last list built with
            // IsPredAssoc true.
            TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
        } else if(TransformationSources.isGoToServerForAssoc()) {
			AssociationList al = TransformationSources;
            TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = TransformationSources.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)TransformationSources.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			TransformationSources = al;
			TransformationSources.resetState(32);
        }
		
		if(TransformationSources != null && TransformationSources.getAssociationType() == null)
		{
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
		}

        return TransformationSources;
    }

    public AssociationList getCustomizers() throws MdException
    {
        if(Customizers == null) { 
            // From here on, lists are fetched and stamped with IsPredAssoc false. These are the
            // five associations left out of initializePredObjects.
            Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
        } else if(Customizers.isGoToServerForAssoc()) {
			AssociationList al = Customizers;
            Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = Customizers.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)Customizers.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			Customizers = al;
			Customizers.resetState(32);
        }
		
		if(Customizers != null && Customizers.getAssociationType() == null)
		{
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}

        return Customizers;
    }

    public AssociationList getSubstitutionVariables() throws MdException
    {
        if(SubstitutionVariables == null) { 
            // SubstitutionVariables is the only list in this class built with property string
            // 110*10. The same string is repeated in its boolean getter and in both of its
            // setters.
            SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
        } else if(SubstitutionVariables.isGoToServerForAssoc()) {
			AssociationList al = SubstitutionVariables;
            SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = SubstitutionVariables.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)SubstitutionVariables.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			SubstitutionVariables = al;
			SubstitutionVariables.resetState(32);
        }
		
		if(SubstitutionVariables != null && SubstitutionVariables.getAssociationType() == null)
		{
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
		}

        return SubstitutionVariables;
    }

    public AssociationList getTransformationTargets() throws MdException
    {
        if(TransformationTargets == null) { 
            // Same sequence as getCustomizers for the TargetTransformations-TransformationTargets
            // type, with IsPredAssoc false.
            TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
        } else if(TransformationTargets.isGoToServerForAssoc()) {
			AssociationList al = TransformationTargets;
            TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = TransformationTargets.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)TransformationTargets.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			TransformationTargets = al;
			TransformationTargets.resetState(32);
        }
		
		if(TransformationTargets != null && TransformationTargets.getAssociationType() == null)
		{
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
		}

        return TransformationTargets;
    }

    public AssociationList getTriggeredEvents() throws MdException
    {
        if(TriggeredEvents == null) { 
            // Same sequence as getCustomizers for the TriggeringTransforms-TriggeredEvents type,
            // with IsPredAssoc false.
            TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
        } else if(TriggeredEvents.isGoToServerForAssoc()) {
			AssociationList al = TriggeredEvents;
            TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = TriggeredEvents.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)TriggeredEvents.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			TriggeredEvents = al;
			TriggeredEvents.resetState(32);
        }
		
		if(TriggeredEvents != null && TriggeredEvents.getAssociationType() == null)
		{
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
		}

        return TriggeredEvents;
    }

    public AssociationList getTriggeringEvents() throws MdException
    {
        if(TriggeringEvents == null) { 
            // Same sequence as getCustomizers for the TriggeredTransforms-TriggeringEvents type,
            // with IsPredAssoc false.
            TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
        } else if(TriggeringEvents.isGoToServerForAssoc()) {
			AssociationList al = TriggeringEvents;
            TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);            
			
 			//get current list from server, and merge it into the current local list
			for(int i = TriggeringEvents.size()-1; i >= 0; i--)
			{
				CMetadata md = (CMetadata)TriggeringEvents.get(i);
				if(al.contains(md))
				{
					al.removeElement(md, false);
					al.insertElementAt(md, 0, false);
				}
				else if(al.getDeletedItems() == null || !al.getDeletedItems().contains(md.getFQID()))
					al.insertElementAt(md, 0, false);
			}
			TriggeringEvents = al;
			TriggeringEvents.resetState(32);
        }
		
		if(TriggeringEvents != null && TriggeringEvents.getAssociationType() == null)
		{
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
		}

        return TriggeringEvents;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getComputeLocations(boolean doGetFromServer) throws MdException
    {
        // With doGetFromServer true, the field is replaced outright by the server result with no
        // merge, so the previous list and its unsaved changes are no longer referenced by this
        // object. With false, the held list is returned, or an empty list built from the same four
        // constants if none is held. The false path never calls getAssociatedObjects.
        if(doGetFromServer)
            ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		else if(ComputeLocations == null)
			ComputeLocations = new AssociationList("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
			
		if(ComputeLocations != null && ComputeLocations.getAssociationType() == null)
		{
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
		}

        return ComputeLocations;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getDeployedComponents(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		else if(DeployedComponents == null)
			DeployedComponents = new AssociationList("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
			
		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
		}

        return DeployedComponents;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getSourceCodes(boolean doGetFromServer) throws MdException
    {
        // getMdObjectAssociation reaches this method for the name SourceCode, always with false,
        // so it gets the held list or a new empty one.
        if(doGetFromServer)
            SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		else if(SourceCodes == null)
			SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
			
		if(SourceCodes != null && SourceCodes.getAssociationType() == null)
		{
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}

        return SourceCodes;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getSourceSpecifications(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		else if(SourceSpecifications == null)
			SourceSpecifications = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
			
		if(SourceSpecifications != null && SourceSpecifications.getAssociationType() == null)
		{
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
		}

        return SourceSpecifications;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getTargetSpecifications(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		else if(TargetSpecifications == null)
			TargetSpecifications = new AssociationList("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
			
		if(TargetSpecifications != null && TargetSpecifications.getAssociationType() == null)
		{
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
		}

        return TargetSpecifications;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getTransformationSources(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		else if(TransformationSources == null)
			TransformationSources = new AssociationList("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
			
		if(TransformationSources != null && TransformationSources.getAssociationType() == null)
		{
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
		}

        return TransformationSources;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getCustomizers(boolean doGetFromServer) throws MdException
    {
        // Same choice between a server replacement and the held or new empty list, built here with
        // IsPredAssoc false.
        if(doGetFromServer)
            Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		else if(Customizers == null)
			Customizers = new AssociationList("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
			
		if(Customizers != null && Customizers.getAssociationType() == null)
		{
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}

        return Customizers;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getSubstitutionVariables(boolean doGetFromServer) throws MdException
    {
        // As in getSubstitutionVariables(), the list is built and stamped with property string
        // 110*10 rather than 0*0*00.
        if(doGetFromServer)
            SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		else if(SubstitutionVariables == null)
			SubstitutionVariables = new AssociationList("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
			
		if(SubstitutionVariables != null && SubstitutionVariables.getAssociationType() == null)
		{
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
		}

        return SubstitutionVariables;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getTransformationTargets(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		else if(TransformationTargets == null)
			TransformationTargets = new AssociationList("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
			
		if(TransformationTargets != null && TransformationTargets.getAssociationType() == null)
		{
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
		}

        return TransformationTargets;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getTriggeredEvents(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		else if(TriggeredEvents == null)
			TriggeredEvents = new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
			
		if(TriggeredEvents != null && TriggeredEvents.getAssociationType() == null)
		{
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
		}

        return TriggeredEvents;
    }

    //Method to get the association list, fetched from the server when requested, otherwise the local one (created empty if missing)
    public AssociationList getTriggeringEvents(boolean doGetFromServer) throws MdException
    {
        if(doGetFromServer)
            TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		else if(TriggeringEvents == null)
			TriggeringEvents = new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
			
		if(TriggeringEvents != null && TriggeringEvents.getAssociationType() == null)
		{
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
		}

        return TriggeringEvents;
    }

	//attribute setting methods...
    public void setIsActive(int value)
    {
        // Stores the value and forces the attribute state to 1. It then marks the object with
        // state 1 and adds it to the change list on every call, even when the value is unchanged.
        IsActive = value;
        //set the states
        //set the RAMDB state...
        this.setIsActiveState(1);
        
        //update the state
        this.setState(1);
        //put itself on the change list
        this.addElementToChangeList((CMetadata)this);
    }

    /**
     * The given state is stored as is. The object is marked and added to the change list only when
     * bit 1 is set. For example, varState 1 or 3 gives 1 after masking and marks the object, while
     * 2 gives 0 and only the state is stored.
     */
    public void setIsActive(int value, int varState)
    {
        IsActive = value;
        //set the state
        this.setIsActiveState(varState);
        //if the attribute needs to be marked... mark the element for Update...
        if((varState & 1) > 0)
        {
            //update the state
            setState(1);
            //put itself on the change list
            this.addElementToChangeList((CMetadata)this);
        }
    }

    /**
     * Parses the text form: null or "" gives 0, and "1" gives 1. Text that is not an integer, such
     * as "true", makes Integer.parseInt throw NumberFormatException before any state is changed,
     * so the object is neither updated nor listed.
     */
    public void setIsActive(String value)
    {
            if(value != null && value.length() > 0) {
				IsActive = Integer.parseInt(value);
            } else
                IsActive = 0;

            //set the states
            //set the RAMDB state...
            this.setIsActiveState(1);
            
            //update the state
            this.setState(1);
            //put itself on the change list
            this.addElementToChangeList((CMetadata)this);
    }

    /**
     * Combines the parsing of setIsActive(String) with the bit-1 marking rule of setIsActive(int,
     * int). A parse failure throws before the state is stored.
     */
    public void setIsActive(String value, int varState)
    {
            if(value != null && value.length() > 0) {
				IsActive = Integer.parseInt(value);
            } else
                IsActive = 0;

            //set the state
            this.setIsActiveState(varState);
            //if the attribute needs to be marked... mark the element for Update...
            if((varState & 1) > 0)
            {
                //update the state
                setState(1);
                //put itself on the change list
                this.addElementToChangeList((CMetadata)this);
            }
    }

    /**
     * Changes only the state field and does not mark the object or touch the change list. This
     * lets resetStates call it without adding the object to the change list.
     */
    public void setIsActiveState(int varState)
    {
        IsActiveState = varState;
    }
    public void setTransformRole(String value)
    {
        // Stores the reference as given, including null, then follows the same marking steps as
        // setIsActive(int).
        TransformRole = value;
        //set the states
        //set the RAMDB state...
        this.setTransformRoleState(1);
        
        //update the state
        this.setState(1);
        //put itself on the change list
        this.addElementToChangeList((CMetadata)this);
    }

    /**
     * Stores the value and the given state. Marking follows the bit-1 rule of setIsActive(int,
     * int).
     */
    public void setTransformRole(String value, int varState)
    {
        TransformRole = value;
        //set the state
        this.setTransformRoleState(varState);
        //if the attribute needs to be marked... mark the element for Update...
        if((varState & 1) > 0)
        {
            //update the state
            setState(1);
            //put itself on the change list
            this.addElementToChangeList((CMetadata)this);
        }
    }

    /**
     * Like setIsActiveState, this touches only the state field and leaves the object's own state
     * unchanged.
     */
    public void setTransformRoleState(int varState)
    {
        TransformRoleState = varState;
    }
    /**
     * Same marking steps as setIsActive(int). Any int is stored without a range check.
     */
    public void setIsUserDefined(int value)
    {
        IsUserDefined = value;
        //set the states
        //set the RAMDB state...
        this.setIsUserDefinedState(1);
        
        //update the state
        this.setState(1);
        //put itself on the change list
        this.addElementToChangeList((CMetadata)this);
    }

    /**
     * Follows the bit-1 rule of setIsActive(int, int). For example, varState 2 stores the value
     * and state without listing the object.
     */
    public void setIsUserDefined(int value, int varState)
    {
        IsUserDefined = value;
        //set the state
        this.setIsUserDefinedState(varState);
        //if the attribute needs to be marked... mark the element for Update...
        if((varState & 1) > 0)
        {
            //update the state
            setState(1);
            //put itself on the change list
            this.addElementToChangeList((CMetadata)this);
        }
    }

    /**
     * Same parsing as setIsActive(String): null or empty text becomes 0, and non-numeric text
     * throws before any state changes.
     */
    public void setIsUserDefined(String value)
    {
            if(value != null && value.length() > 0) {
				IsUserDefined = Integer.parseInt(value);
            } else
                IsUserDefined = 0;

            //set the states
            //set the RAMDB state...
            this.setIsUserDefinedState(1);
            
            //update the state
            this.setState(1);
            //put itself on the change list
            this.addElementToChangeList((CMetadata)this);
    }

    public void setIsUserDefined(String value, int varState)
    {
            if(value != null && value.length() > 0) {
				IsUserDefined = Integer.parseInt(value);
            } else
                IsUserDefined = 0;

            //set the state
            this.setIsUserDefinedState(varState);
            //if the attribute needs to be marked... mark the element for Update...
            if((varState & 1) > 0)
            {
                //update the state
                setState(1);
                //put itself on the change list
                this.addElementToChangeList((CMetadata)this);
            }
    }

    public void setIsUserDefinedState(int varState)
    {
        IsUserDefinedState = varState;
    }
	//association setting methods...
    public void setComputeLocations(AssociationList al)
    {
        // The field is replaced with al even when al is null. A null list clears the association,
        // and the parent is not marked.
        ComputeLocations=al;
			if(ComputeLocations != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(ComputeLocations.getAssociationType() == null)
				{
					this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
					this.ComputeLocations.setIsPredAssoc(true);
					this.ComputeLocations.setParent(this);
					this.ComputeLocations.setProperties("0*0*00");
					
					// updateOppositeSideAssn runs only in this branch, that is, only for a list
					// arriving without a type. A list that already has a type is neither restamped
					// nor updated on its opposite side.
					this.ComputeLocations.updateOppositeSideAssn();
				}
				// The parent is marked only when the list's state is nonzero and has bit 1 clear.
				// For example, a list state of 0, 1 or 3 leaves the parent alone, while 2 or 32
				// sets the parent to state 1 and adds it to the change list.
				if((this.ComputeLocations.getState() & 1) > 0 || this.ComputeLocations.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setComputeLocations(AssociationList al, int state)
    {
        // The list is typed and linked as in the one-argument form. The parent is then marked for
        // any state other than exactly 1, and finally the state is written onto the list. The
        // parent is marked even when al is null, as long as state is not 1.
        ComputeLocations = al;
		//set the parent, association type and the properties if not yet set...
		if(ComputeLocations != null && ComputeLocations.getAssociationType() == null)
		{
			this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
			this.ComputeLocations.setIsPredAssoc(true);
			this.ComputeLocations.setParent(this);
			this.ComputeLocations.setProperties("0*0*00");
			
			this.ComputeLocations.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			// This test compares the whole value, not a bit. A state of 3 marks the parent here,
			// while the one-argument setter would leave the parent alone for a list already in
			// state 3.
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(ComputeLocations != null)
			ComputeLocations.setState(state);
    }
    public void setDeployedComponents(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList) for the
        // DeployedComponents-InitProcesses type: stamp and link only an untyped list, and mark the
        // parent for a nonzero state with bit 1 clear.
        DeployedComponents=al;
			if(DeployedComponents != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(DeployedComponents.getAssociationType() == null)
				{
					this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
					this.DeployedComponents.setIsPredAssoc(true);
					this.DeployedComponents.setParent(this);
					this.DeployedComponents.setProperties("0*0*00");
					
					this.DeployedComponents.updateOppositeSideAssn();
				}
				if((this.DeployedComponents.getState() & 1) > 0 || this.DeployedComponents.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setDeployedComponents(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int): the parent is marked unless
        // state is exactly 1, and the state is then copied onto the list.
        DeployedComponents = al;
		//set the parent, association type and the properties if not yet set...
		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
			this.DeployedComponents.setIsPredAssoc(true);
			this.DeployedComponents.setParent(this);
			this.DeployedComponents.setProperties("0*0*00");
			
			this.DeployedComponents.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(DeployedComponents != null)
			DeployedComponents.setState(state);
    }
    public void setSourceCodes(AssociationList al)
    {
        // setMdObjectAssociation calls this for the name SourceCode. Stamping, the opposite-side
        // update and parent marking follow setComputeLocations(AssociationList), using property
        // string 010100.
        SourceCodes=al;
			if(SourceCodes != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(SourceCodes.getAssociationType() == null)
				{
					this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
					this.SourceCodes.setIsPredAssoc(true);
					this.SourceCodes.setParent(this);
					this.SourceCodes.setProperties("010100");
					
					this.SourceCodes.updateOppositeSideAssn();
				}
				if((this.SourceCodes.getState() & 1) > 0 || this.SourceCodes.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setSourceCodes(AssociationList al, int state)
    {
        // Same state handling as setComputeLocations(AssociationList, int), applied to the list
        // that getSourceCode reads from.
        SourceCodes = al;
		//set the parent, association type and the properties if not yet set...
		if(SourceCodes != null && SourceCodes.getAssociationType() == null)
		{
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
			
			this.SourceCodes.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(SourceCodes != null)
			SourceCodes.setState(state);
    }

    /**
     * Builds the list with the same constants the getters use if none is held, and puts md at
     * index 0. It then updates the opposite side and marks this object with state 1 on the change
     * list on every call. It does not load the list from the server first, so a list never fetched
     * starts empty here.
     */
    public void setSourceCode(Text md)
    {
    	if(SourceCodes == null)
    	{
    		SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
    	}
    	// When exactly one element is held, it is removed before md is placed at index 0.
    	if(SourceCodes.size() == 1) SourceCodes.removeElementAt(0);
    	SourceCodes.set(0, md);
    	// This runs on every call, unlike the list setters, which call updateOppositeSideAssn only
    	// for a list arriving without a type.
    	SourceCodes.updateOppositeSideAssn();
    	this.setState(1);
    	this.addElementToChangeList((CMetadata)this);
    }
    public void setSourceSpecifications(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList) for the
        // SourceSpecifications-SpecSourceTransformations type, with IsPredAssoc true.
        SourceSpecifications=al;
			if(SourceSpecifications != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(SourceSpecifications.getAssociationType() == null)
				{
					this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
					this.SourceSpecifications.setIsPredAssoc(true);
					this.SourceSpecifications.setParent(this);
					this.SourceSpecifications.setProperties("0*0*00");
					
					this.SourceSpecifications.updateOppositeSideAssn();
				}
				if((this.SourceSpecifications.getState() & 1) > 0 || this.SourceSpecifications.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setSourceSpecifications(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int): any state other than 1 marks
        // the parent before the state is written onto the list.
        SourceSpecifications = al;
		//set the parent, association type and the properties if not yet set...
		if(SourceSpecifications != null && SourceSpecifications.getAssociationType() == null)
		{
			this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
			this.SourceSpecifications.setIsPredAssoc(true);
			this.SourceSpecifications.setParent(this);
			this.SourceSpecifications.setProperties("0*0*00");
			
			this.SourceSpecifications.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(SourceSpecifications != null)
			SourceSpecifications.setState(state);
    }
    public void setTargetSpecifications(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList) for the
        // TargetSpecifications-SpecTargetTransformations type, with IsPredAssoc true.
        TargetSpecifications=al;
			if(TargetSpecifications != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(TargetSpecifications.getAssociationType() == null)
				{
					this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
					this.TargetSpecifications.setIsPredAssoc(true);
					this.TargetSpecifications.setParent(this);
					this.TargetSpecifications.setProperties("0*0*00");
					
					this.TargetSpecifications.updateOppositeSideAssn();
				}
				if((this.TargetSpecifications.getState() & 1) > 0 || this.TargetSpecifications.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setTargetSpecifications(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int) for TargetSpecifications.
        TargetSpecifications = al;
		//set the parent, association type and the properties if not yet set...
		if(TargetSpecifications != null && TargetSpecifications.getAssociationType() == null)
		{
			this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
			this.TargetSpecifications.setIsPredAssoc(true);
			this.TargetSpecifications.setParent(this);
			this.TargetSpecifications.setProperties("0*0*00");
			
			this.TargetSpecifications.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(TargetSpecifications != null)
			TargetSpecifications.setState(state);
    }
    public void setTransformationSources(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList) for the
        // TransformationSources-SourceTransformations type, with IsPredAssoc true.
        TransformationSources=al;
			if(TransformationSources != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(TransformationSources.getAssociationType() == null)
				{
					this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
					this.TransformationSources.setIsPredAssoc(true);
					this.TransformationSources.setParent(this);
					this.TransformationSources.setProperties("0*0*00");
					
					this.TransformationSources.updateOppositeSideAssn();
				}
				if((this.TransformationSources.getState() & 1) > 0 || this.TransformationSources.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setTransformationSources(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int) for TransformationSources.
        TransformationSources = al;
		//set the parent, association type and the properties if not yet set...
		if(TransformationSources != null && TransformationSources.getAssociationType() == null)
		{
			this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
			this.TransformationSources.setIsPredAssoc(true);
			this.TransformationSources.setParent(this);
			this.TransformationSources.setProperties("0*0*00");
			
			this.TransformationSources.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(TransformationSources != null)
			TransformationSources.setState(state);
    }
    public void setCustomizers(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList), except that an untyped list is
        // stamped with IsPredAssoc false, matching getCustomizers.
        Customizers=al;
			if(Customizers != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(Customizers.getAssociationType() == null)
				{
					this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
					this.Customizers.setIsPredAssoc(false);
					this.Customizers.setParent(this);
					this.Customizers.setProperties("0*0*00");
					
					this.Customizers.updateOppositeSideAssn();
				}
				if((this.Customizers.getState() & 1) > 0 || this.Customizers.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setCustomizers(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int), stamping an untyped list with
        // IsPredAssoc false.
        Customizers = al;
		//set the parent, association type and the properties if not yet set...
		if(Customizers != null && Customizers.getAssociationType() == null)
		{
			this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
			
			this.Customizers.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(Customizers != null)
			Customizers.setState(state);
    }
    public void setSubstitutionVariables(AssociationList al)
    {
        // Same rules as setComputeLocations(AssociationList), but an untyped list gets IsPredAssoc
        // false and property string 110*10, matching both SubstitutionVariables getters.
        SubstitutionVariables=al;
			if(SubstitutionVariables != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(SubstitutionVariables.getAssociationType() == null)
				{
					this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
					this.SubstitutionVariables.setIsPredAssoc(false);
					this.SubstitutionVariables.setParent(this);
					this.SubstitutionVariables.setProperties("110*10");
					
					this.SubstitutionVariables.updateOppositeSideAssn();
				}
				if((this.SubstitutionVariables.getState() & 1) > 0 || this.SubstitutionVariables.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setSubstitutionVariables(AssociationList al, int state)
    {
        // Same state handling as setComputeLocations(AssociationList, int), with the 110*10
        // property string for an untyped list.
        SubstitutionVariables = al;
		//set the parent, association type and the properties if not yet set...
		if(SubstitutionVariables != null && SubstitutionVariables.getAssociationType() == null)
		{
			this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
			this.SubstitutionVariables.setIsPredAssoc(false);
			this.SubstitutionVariables.setParent(this);
			this.SubstitutionVariables.setProperties("110*10");
			
			this.SubstitutionVariables.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(SubstitutionVariables != null)
			SubstitutionVariables.setState(state);
    }
    public void setTransformationTargets(AssociationList al)
    {
        // Same rules as setCustomizers(AssociationList) for the
        // TargetTransformations-TransformationTargets type, with IsPredAssoc false.
        TransformationTargets=al;
			if(TransformationTargets != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(TransformationTargets.getAssociationType() == null)
				{
					this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
					this.TransformationTargets.setIsPredAssoc(false);
					this.TransformationTargets.setParent(this);
					this.TransformationTargets.setProperties("0*0*00");
					
					this.TransformationTargets.updateOppositeSideAssn();
				}
				if((this.TransformationTargets.getState() & 1) > 0 || this.TransformationTargets.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setTransformationTargets(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int) for TransformationTargets,
        // stamped with IsPredAssoc false.
        TransformationTargets = al;
		//set the parent, association type and the properties if not yet set...
		if(TransformationTargets != null && TransformationTargets.getAssociationType() == null)
		{
			this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
			this.TransformationTargets.setIsPredAssoc(false);
			this.TransformationTargets.setParent(this);
			this.TransformationTargets.setProperties("0*0*00");
			
			this.TransformationTargets.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(TransformationTargets != null)
			TransformationTargets.setState(state);
    }
    public void setTriggeredEvents(AssociationList al)
    {
        // Same rules as setCustomizers(AssociationList) for the
        // TriggeringTransforms-TriggeredEvents type, with IsPredAssoc false.
        TriggeredEvents=al;
			if(TriggeredEvents != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(TriggeredEvents.getAssociationType() == null)
				{
					this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
					this.TriggeredEvents.setIsPredAssoc(false);
					this.TriggeredEvents.setParent(this);
					this.TriggeredEvents.setProperties("0*0*00");
					
					this.TriggeredEvents.updateOppositeSideAssn();
				}
				if((this.TriggeredEvents.getState() & 1) > 0 || this.TriggeredEvents.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setTriggeredEvents(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int) for TriggeredEvents, stamped
        // with IsPredAssoc false.
        TriggeredEvents = al;
		//set the parent, association type and the properties if not yet set...
		if(TriggeredEvents != null && TriggeredEvents.getAssociationType() == null)
		{
			this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
			this.TriggeredEvents.setIsPredAssoc(false);
			this.TriggeredEvents.setParent(this);
			this.TriggeredEvents.setProperties("0*0*00");
			
			this.TriggeredEvents.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(TriggeredEvents != null)
			TriggeredEvents.setState(state);
    }
    public void setTriggeringEvents(AssociationList al)
    {
        // Same rules as setCustomizers(AssociationList) for the
        // TriggeredTransforms-TriggeringEvents type, with IsPredAssoc false.
        TriggeringEvents=al;
			if(TriggeringEvents != null)
			{
				//set the parent, association type and the properties if not yet set...
				if(TriggeringEvents.getAssociationType() == null)
				{
					this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
					this.TriggeringEvents.setIsPredAssoc(false);
					this.TriggeringEvents.setParent(this);
					this.TriggeringEvents.setProperties("0*0*00");
					
					this.TriggeringEvents.updateOppositeSideAssn();
				}
				if((this.TriggeringEvents.getState() & 1) > 0 || this.TriggeringEvents.getState() == 0)
				{
				}
				else
				{
					//set the parent's state...
					this.setState(1);
					//put the parent in the change list...
					this.addElementToChangeList((CMetadata)this);
				}
			}
    }

    public void setTriggeringEvents(AssociationList al, int state)
    {
        // Same rules as setComputeLocations(AssociationList, int) for TriggeringEvents: the parent
        // is marked unless state is exactly 1, even when al is null.
        TriggeringEvents = al;
		//set the parent, association type and the properties if not yet set...
		if(TriggeringEvents != null && TriggeringEvents.getAssociationType() == null)
		{
			this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
			this.TriggeringEvents.setIsPredAssoc(false);
			this.TriggeringEvents.setParent(this);
			this.TriggeringEvents.setProperties("0*0*00");
			
			this.TriggeringEvents.updateOppositeSideAssn();
		}
		//set the state of the parent
		if(state != 1)
		{
			this.setState(1);
			//put the parent in the change list...
			this.addElementToChangeList((CMetadata)this);
		}
		//set the state of the child
		if(TriggeringEvents != null)
			TriggeringEvents.setState(state);
    }

}
