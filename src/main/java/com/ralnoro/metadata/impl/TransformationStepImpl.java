/*
 * Adds four association lists (predecessor dependencies, successor dependencies, transformations,
 * activities) to the inherited AbstractTransformationImpl, and exposes the object's attributes,
 * attribute states and associations as maps taken from MapPool. setMdObjectAssociation and
 * getMdObjectAssociation route a list to or from the matching inherited or local accessor by its
 * association name. Each local list is filled lazily through getAssociatedObjects, and a re-fetch
 * is merged into the existing list object rather than replacing it. Setters tag an untyped list
 * with its association type, parent and properties, then may mark this object with state 1 and add
 * it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TransformationStep;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most association fields named in the maps below (Changes, Notes, Variables and so on) are
 * inherited; only the four lists declared here are local.
 */
public class TransformationStepImpl extends AbstractTransformationImpl implements TransformationStep
{

/**
 * Each of the four lists stays null until a getter, setter or setMdObjectAssociation assigns it,
 * which is why resetStates and every getter check for null first.
 */
protected AssociationList PredecessorDependencies;
protected AssociationList SuccessorDependencies;
protected AssociationList Transformations;
protected AssociationList Activities;


/**
 * The base class's required names come first, then Activities is added; it is the only local list
 * whose getters and setters pass false for the predecessor flag.
 */
public void initializeRequiredObjects()
{
	super.initializeRequiredObjects();
	requiredObjects.add("Activities");
}


/**
 * The three names added here are exactly the local lists whose getters and setters pass true for
 * the predecessor flag, and they stay out of requiredObjects.
 */
public void initializePredObjects()
{
	super.initializePredObjects();
	predObjects.add("PredecessorDependencies");
	predObjects.add("SuccessorDependencies");
	predObjects.add("Transformations");
}

/**
 * Each non-null local list is reset with resetState(1, true) after the base class resets its own
 * data; null lists are skipped so nothing is loaded just to be reset.
 */
public void resetStates()
{
	super.resetStates();
	if (PredecessorDependencies != null)
		PredecessorDependencies.resetState(1, true);
	if (SuccessorDependencies != null)
		SuccessorDependencies.resetState(1, true);
	if (Transformations != null)
		Transformations.resetState(1, true);
	if (Activities != null)
		Activities.resetState(1, true);

	// This runs last so the object's own state is 0 whatever super.resetStates() or the list
	// resets left behind.
	setState(0);
}

/**
 * The attribute values go into a map from MapPool.getMap(), with MapPool.instance() called first
 * for its side effect; values may be null when a field was never set.
 */
public Map getAttrs()
{
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        // IsActive and IsUserDefined pass through Converter.toString, while the other attributes
        // are stored as they are.
        map.put("IsActive", Converter.toString(IsActive));
        map.put("TransformRole", TransformRole);
        map.put("IsUserDefined", Converter.toString(IsUserDefined));
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
}

/**
 * Each key is optional, and an absent key leaves that attribute untouched; a present value must be
 * an MdObjectAttribute or the cast throws, and its value and state go together into the matching
 * setter.
 */
public void setAttrs(Map props)
{
	MdObjectAttribute mdoa = (MdObjectAttribute)props.get("Name");
	if (mdoa != null)
	    setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("Desc");
	if (mdoa != null)
	    setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("Id");
	if (mdoa != null)
	    setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("MetadataCreated");
	if (mdoa != null)
	    setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("MetadataUpdated");
	if (mdoa != null)
	    setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("IsActive");
	if (mdoa != null)
	    setIsActive(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("TransformRole");
	if (mdoa != null)
	    setTransformRole(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("IsUserDefined");
	if (mdoa != null)
	    setIsUserDefined(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("LockedBy");
	if (mdoa != null)
	    setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
	mdoa = (MdObjectAttribute)props.get("ChangeState");
	if (mdoa != null)
	    setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
	mdoa = null;
 
}

/**
 * Keys match getAttrs, but each value is the attribute's state turned into an Integer by
 * Converter.toInteger rather than the attribute itself.
 */
public Map getAttrsStates()
{
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports the fixed state 2 instead of a stored field, so its state never
        // reflects a change made through setId.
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
 * Values are the raw fields, so a list never loaded is stored as null; no getter runs here, and
 * nothing is fetched.
 */
public Map getAssocs()
{
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("PredecessorDependencies", PredecessorDependencies);
        // This map uses the keys SourceCode, UsingPrototype and PrimaryPropertyGroup, the same
        // names setMdObjectAssociation and getMdObjectAssociation accept, while getAssocsWA uses
        // the plural forms for the same fields.
        map.put("SourceCode", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("SuccessorDependencies", SuccessorDependencies);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("Transformations", Transformations);
        map.put("TransformationSources", TransformationSources);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Activities", Activities);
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
 * The list's own getAssociationName() picks the setter, so a null value or a list with a null name
 * throws a NullPointerException before any match; the one-argument setter runs, which may mark
 * this object changed.
 */
public void setMdObjectAssociation(AssociationList value)
{
	String name = value.getAssociationName();
	if (name.equals("Changes")) {
		setChanges(value);
		return;
        } else
	if (name.equals("ComputeLocations")) {
		setComputeLocations(value);
		return;
        } else
	if (name.equals("DeployedComponents")) {
		setDeployedComponents(value);
		return;
        } else
	if (name.equals("Keywords")) {
		setKeywords(value);
		return;
        } else
	if (name.equals("Notes")) {
		setNotes(value);
		return;
        } else
	if (name.equals("PredecessorDependencies")) {
		setPredecessorDependencies(value);
		return;
        } else
	if (name.equals("SourceCode")) {
		setSourceCodes(value);
		return;
        } else
	if (name.equals("SourceSpecifications")) {
		setSourceSpecifications(value);
		return;
        } else
	if (name.equals("SuccessorDependencies")) {
		setSuccessorDependencies(value);
		return;
        } else
	if (name.equals("TargetSpecifications")) {
		setTargetSpecifications(value);
		return;
        } else
	if (name.equals("TargetTransformations")) {
		setTargetTransformations(value);
		return;
        } else
	if (name.equals("Transformations")) {
		setTransformations(value);
		return;
        } else
	if (name.equals("TransformationSources")) {
		setTransformationSources(value);
		return;
        } else
	if (name.equals("UsingPrototype")) {
		setUsingPrototypes(value);
		return;
        } else
	if (name.equals("AccessControls")) {
		setAccessControls(value);
		return;
        } else
	if (name.equals("Activities")) {
		setActivities(value);
		return;
        } else
	if (name.equals("Customizers")) {
		setCustomizers(value);
		return;
        } else
	if (name.equals("Documents")) {
		setDocuments(value);
		return;
        } else
	if (name.equals("Extensions")) {
		setExtensions(value);
		return;
        } else
	if (name.equals("ExternalIdentities")) {
		setExternalIdentities(value);
		return;
        } else
	if (name.equals("Groups")) {
		setGroups(value);
		return;
        } else
	if (name.equals("Implementors")) {
		setImplementors(value);
		return;
        } else
	if (name.equals("LocalizedAttributes")) {
		setLocalizedAttributes(value);
		return;
        } else
	if (name.equals("PrimaryPropertyGroup")) {
		setPrimaryPropertyGroups(value);
		return;
        } else
	if (name.equals("Properties")) {
		setProperties(value);
		return;
        } else
	if (name.equals("PropertySets")) {
		setPropertySets(value);
		return;
        } else
	if (name.equals("ResponsibleParties")) {
		setResponsibleParties(value);
		return;
        } else
	if (name.equals("SourceTransformations")) {
		setSourceTransformations(value);
		return;
        } else
	if (name.equals("SpecSourceTransformations")) {
		setSpecSourceTransformations(value);
		return;
        } else
	if (name.equals("SpecTargetTransformations")) {
		setSpecTargetTransformations(value);
		return;
        } else
	if (name.equals("SubstitutionVariables")) {
		setSubstitutionVariables(value);
		return;
        } else
	if (name.equals("Timestamps")) {
		setTimestamps(value);
		return;
        } else
	if (name.equals("TransformationTargets")) {
		setTransformationTargets(value);
		return;
        } else
	if (name.equals("Trees")) {
		setTrees(value);
		return;
        } else
	if (name.equals("TriggeredEvents")) {
		setTriggeredEvents(value);
		return;
        } else
	if (name.equals("TriggeringEvents")) {
		setTriggeringEvents(value);
		return;
        } else
	if (name.equals("UsedByPrototypes")) {
		setUsedByPrototypes(value);
		return;
        } else
	if (name.equals("Variables")) {
		setVariables(value);
		return;
	}
	// An unrecognized name is only printed; the list is not stored anywhere and no exception is
	// raised.
	Util.printOutputln("ERROR:  No association Found for Name: " + name);
}


/**
 * Every branch calls the getter with refresh false, so no server fetch happens here; a null field
 * is replaced by a new empty AssociationList and returned. A null name throws on the first equals.
 */
public AssociationList getMdObjectAssociation(String name)
	throws MdException
{
	if (name.equals("Changes")) {
		return getChanges(false);
        } else
	if (name.equals("ComputeLocations")) {
		return getComputeLocations(false);
        } else
	if (name.equals("DeployedComponents")) {
		return getDeployedComponents(false);
        } else
	if (name.equals("Keywords")) {
		return getKeywords(false);
        } else
	if (name.equals("Notes")) {
		return getNotes(false);
        } else
	if (name.equals("PredecessorDependencies")) {
		return getPredecessorDependencies(false);
        } else
	if (name.equals("SourceCode")) {
		return getSourceCodes(false);
        } else
	if (name.equals("SourceSpecifications")) {
		return getSourceSpecifications(false);
        } else
	if (name.equals("SuccessorDependencies")) {
		return getSuccessorDependencies(false);
        } else
	if (name.equals("TargetSpecifications")) {
		return getTargetSpecifications(false);
        } else
	if (name.equals("TargetTransformations")) {
		return getTargetTransformations(false);
        } else
	if (name.equals("Transformations")) {
		return getTransformations(false);
        } else
	if (name.equals("TransformationSources")) {
		return getTransformationSources(false);
        } else
	if (name.equals("UsingPrototype")) {
		return getUsingPrototypes(false);
        } else
	if (name.equals("AccessControls")) {
		return getAccessControls(false);
        } else
	if (name.equals("Activities")) {
		return getActivities(false);
        } else
	if (name.equals("Customizers")) {
		return getCustomizers(false);
        } else
	if (name.equals("Documents")) {
		return getDocuments(false);
        } else
	if (name.equals("Extensions")) {
		return getExtensions(false);
        } else
	if (name.equals("ExternalIdentities")) {
		return getExternalIdentities(false);
        } else
	if (name.equals("Groups")) {
		return getGroups(false);
        } else
	if (name.equals("Implementors")) {
		return getImplementors(false);
        } else
	if (name.equals("LocalizedAttributes")) {
		return getLocalizedAttributes(false);
        } else
	if (name.equals("PrimaryPropertyGroup")) {
		return getPrimaryPropertyGroups(false);
        } else
	if (name.equals("Properties")) {
		return getProperties(false);
        } else
	if (name.equals("PropertySets")) {
		return getPropertySets(false);
        } else
	if (name.equals("ResponsibleParties")) {
		return getResponsibleParties(false);
        } else
	if (name.equals("SourceTransformations")) {
		return getSourceTransformations(false);
        } else
	if (name.equals("SpecSourceTransformations")) {
		return getSpecSourceTransformations(false);
        } else
	if (name.equals("SpecTargetTransformations")) {
		return getSpecTargetTransformations(false);
        } else
	if (name.equals("SubstitutionVariables")) {
		return getSubstitutionVariables(false);
        } else
	if (name.equals("Timestamps")) {
		return getTimestamps(false);
        } else
	if (name.equals("TransformationTargets")) {
		return getTransformationTargets(false);
        } else
	if (name.equals("Trees")) {
		return getTrees(false);
        } else
	if (name.equals("TriggeredEvents")) {
		return getTriggeredEvents(false);
        } else
	if (name.equals("TriggeringEvents")) {
		return getTriggeringEvents(false);
        } else
	if (name.equals("UsedByPrototypes")) {
		return getUsedByPrototypes(false);
        } else
	if (name.equals("Variables")) {
		return getVariables(false);
	}
	Util.printOutputln("ERROR:  No association Found for Name: " + name);
	// Callers must handle null for a name that matched no branch, after the error line has been
	// printed.
	return null;
}


/**
 * The values match getAssocs, but three keys differ: SourceCodes, UsingPrototypes and
 * PrimaryPropertyGroups, the plural field names, stand in for the singular keys used elsewhere.
 */
public Map getAssocsWA()
{
        MapPool.instance();
         Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("PredecessorDependencies", PredecessorDependencies);
        map.put("SourceCodes", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("SuccessorDependencies", SuccessorDependencies);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("Transformations", Transformations);
        map.put("TransformationSources", TransformationSources);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Activities", Activities);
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
 * On first use the list is loaded through getAssociatedObjects. Later, when the existing list
 * reports isGoToServerForAssoc, a fresh copy is fetched and merged into the old list object, so
 * references callers already hold stay valid. The same lazy-load-and-merge pattern repeats in the
 * other three no-argument getters.
 */
public AssociationList getPredecessorDependencies() throws MdException
{
	if (PredecessorDependencies == null) {
		PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors" , "PredecessorDependencies", true, "0*1*01", this);
	} else if (PredecessorDependencies.isGoToServerForAssoc()) {
		// The old list is kept aside because it carries local state, including the FQIDs in
		// getDeletedItems, that the fresh fetch does not have.
		AssociationList oldList = PredecessorDependencies;
		PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors" , "PredecessorDependencies", true, "0*1*01", this);
		// The fresh list is walked from its end and each element is inserted at index 0, so fresh
		// elements end up in fresh order at the front, followed by old elements the server did not
		// return. Example: fresh [A,B], old [B,C]: B is moved to the front giving [B,C], then A is
		// inserted giving [A,B,C].
		for (int i=PredecessorDependencies.size()-1; i>=0; --i)
		{
			CMetadata elem = (CMetadata)PredecessorDependencies.get(i);
			// An element already present is moved rather than duplicated. A new element is
			// inserted only if its FQID is not among the old list's deleted items, so an item
			// removed locally stays removed after the merge.
			if (oldList.contains(elem)) {
				oldList.removeElement(elem, false);
				oldList.insertElementAt(elem,0, false);
			}
			else if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(elem.getFQID()))
				oldList.insertElementAt(elem,0, false);
		}
		// The field points back at the merged old list, and resetState(32) is applied to that list
		// once merging is done.
		PredecessorDependencies = oldList;
		PredecessorDependencies.resetState(32);
	}
	// This covers lists whose association type was never set, for example ones assigned elsewhere,
	// by giving them the association type, predecessor flag, parent and properties string they
	// need.
	if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
	{
		PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
		PredecessorDependencies.setIsPredAssoc(true);
		PredecessorDependencies.setParent(this);
		PredecessorDependencies.setProperties("0*1*01");
	}
	return PredecessorDependencies;
}

/**
 * Same merge logic as getPredecessorDependencies, using the SuccessorDependencies-Successors type.
 */
public AssociationList getSuccessorDependencies() throws MdException
{
	if (SuccessorDependencies == null) {
		SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors" , "SuccessorDependencies", true, "0*1*01", this);
	} else if (SuccessorDependencies.isGoToServerForAssoc()) {
		AssociationList oldList = SuccessorDependencies;
		SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors" , "SuccessorDependencies", true, "0*1*01", this);
		for (int i=SuccessorDependencies.size()-1; i>=0; --i)
		{
			CMetadata elem = (CMetadata)SuccessorDependencies.get(i);
			if (oldList.contains(elem)) {
				oldList.removeElement(elem, false);
				oldList.insertElementAt(elem,0, false);
			}
			else if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(elem.getFQID()))
				oldList.insertElementAt(elem,0, false);
		}
		SuccessorDependencies = oldList;
		SuccessorDependencies.resetState(32);
	}
	if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
	{
		SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
		SuccessorDependencies.setIsPredAssoc(true);
		SuccessorDependencies.setParent(this);
		SuccessorDependencies.setProperties("0*1*01");
	}
	return SuccessorDependencies;
}

/**
 * Same merge logic, with the Transformations-Steps type and the properties string 0*0*00, which
 * differs from the other three lists.
 */
public AssociationList getTransformations() throws MdException
{
	if (Transformations == null) {
		Transformations = this.getAssociatedObjects("Transformations-Steps" , "Transformations", true, "0*0*00", this);
	} else if (Transformations.isGoToServerForAssoc()) {
		AssociationList oldList = Transformations;
		Transformations = this.getAssociatedObjects("Transformations-Steps" , "Transformations", true, "0*0*00", this);
		for (int i=Transformations.size()-1; i>=0; --i)
		{
			CMetadata elem = (CMetadata)Transformations.get(i);
			if (oldList.contains(elem)) {
				oldList.removeElement(elem, false);
				oldList.insertElementAt(elem,0, false);
			}
			else if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(elem.getFQID()))
				oldList.insertElementAt(elem,0, false);
		}
		Transformations = oldList;
		Transformations.resetState(32);
	}
	if (Transformations != null && Transformations.getAssociationType() == null)
	{
		Transformations.setAssociationType("Transformations-Steps");
		Transformations.setIsPredAssoc(true);
		Transformations.setParent(this);
		Transformations.setProperties("0*0*00");
	}
	return Transformations;
}

/**
 * Same merge logic, but it passes false for the predecessor flag, matching Activities being listed
 * in requiredObjects rather than predObjects.
 */
public AssociationList getActivities() throws MdException
{
	if (Activities == null) {
		Activities = this.getAssociatedObjects("Steps-Activities" , "Activities", false, "0*1*01", this);
	} else if (Activities.isGoToServerForAssoc()) {
		AssociationList oldList = Activities;
		Activities = this.getAssociatedObjects("Steps-Activities" , "Activities", false, "0*1*01", this);
		for (int i=Activities.size()-1; i>=0; --i)
		{
			CMetadata elem = (CMetadata)Activities.get(i);
			if (oldList.contains(elem)) {
				oldList.removeElement(elem, false);
				oldList.insertElementAt(elem,0, false);
			}
			else if (oldList.getDeletedItems() == null || !oldList.getDeletedItems().contains(elem.getFQID()))
				oldList.insertElementAt(elem,0, false);
		}
		Activities = oldList;
		Activities.resetState(32);
	}
	if (Activities != null && Activities.getAssociationType() == null)
	{
		Activities.setAssociationType("Steps-Activities");
		Activities.setIsPredAssoc(false);
		Activities.setParent(this);
		Activities.setProperties("0*1*01");
	}
	return Activities;
}

/**
 * With refresh true the field is replaced outright by a new fetch, with no merge, so local
 * additions and deletions held in the old list are lost from this field. With refresh false no
 * server call is made.
 */
public AssociationList getPredecessorDependencies(boolean refresh) throws MdException
{
	if (refresh) {
		PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors" , "PredecessorDependencies",  true, "0*1*01", this);
	} else {
		if (PredecessorDependencies == null) {
			// A null list becomes an empty one built with the same type and properties, so the
			// refresh-false path never returns null.
			PredecessorDependencies = new AssociationList("PredecessorDependencies-Predecessors" , "PredecessorDependencies",  true, "0*1*01", this);
		}
	}
	if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
	{
		PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
		PredecessorDependencies.setIsPredAssoc(true);
		PredecessorDependencies.setParent(this);
		PredecessorDependencies.setProperties("0*1*01");
	}
	return PredecessorDependencies;
}

public AssociationList getSuccessorDependencies(boolean refresh) throws MdException
{
	if (refresh) {
		SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors" , "SuccessorDependencies",  true, "0*1*01", this);
	} else {
		if (SuccessorDependencies == null) {
			SuccessorDependencies = new AssociationList("SuccessorDependencies-Successors" , "SuccessorDependencies",  true, "0*1*01", this);
		}
	}
	if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
	{
		SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
		SuccessorDependencies.setIsPredAssoc(true);
		SuccessorDependencies.setParent(this);
		SuccessorDependencies.setProperties("0*1*01");
	}
	return SuccessorDependencies;
}

public AssociationList getTransformations(boolean refresh) throws MdException
{
	if (refresh) {
		Transformations = this.getAssociatedObjects("Transformations-Steps" , "Transformations",  true, "0*0*00", this);
	} else {
		if (Transformations == null) {
			Transformations = new AssociationList("Transformations-Steps" , "Transformations",  true, "0*0*00", this);
		}
	}
	if (Transformations != null && Transformations.getAssociationType() == null)
	{
		Transformations.setAssociationType("Transformations-Steps");
		Transformations.setIsPredAssoc(true);
		Transformations.setParent(this);
		Transformations.setProperties("0*0*00");
	}
	return Transformations;
}

public AssociationList getActivities(boolean refresh) throws MdException
{
	if (refresh) {
		Activities = this.getAssociatedObjects("Steps-Activities" , "Activities",  false, "0*1*01", this);
	} else {
		if (Activities == null) {
			Activities = new AssociationList("Steps-Activities" , "Activities",  false, "0*1*01", this);
		}
	}
	if (Activities != null && Activities.getAssociationType() == null)
	{
		Activities.setAssociationType("Steps-Activities");
		Activities.setIsPredAssoc(false);
		Activities.setParent(this);
		Activities.setProperties("0*1*01");
	}
	return Activities;
}

/**
 * A null input simply clears the field without marking anything. The same flow repeats in the
 * other one-argument setters.
 */
public void setPredecessorDependencies(AssociationList inputval)
{
	PredecessorDependencies = inputval;
	if (PredecessorDependencies != null)
	{
		if (PredecessorDependencies.getAssociationType() == null)
		{
			PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
			PredecessorDependencies.setIsPredAssoc(true);
			PredecessorDependencies.setParent(this);
			PredecessorDependencies.setProperties("0*1*01");
			// The opposite side is updated only when the list had no association type yet, so
			// passing an already typed list skips this step.
			PredecessorDependencies.updateOppositeSideAssn();
		}
		// This object is marked with setState(1) and added to the change list only when the list's
		// state is nonzero and lacks bit 1; a list in state 0 or with bit 1 set leaves this object
		// unmarked.
		if(((PredecessorDependencies.getState() & 1) > 0) || PredecessorDependencies.getState() == 0)
		return;
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Unlike the one-argument form, this setter marks this object as changed based on inputState, not
 * on the list's current state, and then overwrites the list's state with inputState.
 */
public void setPredecessorDependencies(AssociationList inputval, int inputState)
{
	PredecessorDependencies = inputval;
	if (PredecessorDependencies != null && PredecessorDependencies.getAssociationType() == null)
	{
		PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");			PredecessorDependencies.setIsPredAssoc(true);
		PredecessorDependencies.setParent(this);
		PredecessorDependencies.setProperties("0*1*01");
		PredecessorDependencies.updateOppositeSideAssn();
	}
	// Any inputState other than exactly 1 marks this object, even when inputval is null.
	if (inputState != 1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	// Setting the list's state comes after tagging and updateOppositeSideAssn, so the state those
	// calls see is the list's previous one.
	if (PredecessorDependencies != null)
		PredecessorDependencies.setState(inputState);
}

public void setSuccessorDependencies(AssociationList inputval)
{
	SuccessorDependencies = inputval;
	if (SuccessorDependencies != null)
	{
		if (SuccessorDependencies.getAssociationType() == null)
		{
			SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
			SuccessorDependencies.setIsPredAssoc(true);
			SuccessorDependencies.setParent(this);
			SuccessorDependencies.setProperties("0*1*01");
			SuccessorDependencies.updateOppositeSideAssn();
		}
		if(((SuccessorDependencies.getState() & 1) > 0) || SuccessorDependencies.getState() == 0)
		return;
		setState(1);
		addElementToChangeList(this);
	}
}

public void setSuccessorDependencies(AssociationList inputval, int inputState)
{
	SuccessorDependencies = inputval;
	if (SuccessorDependencies != null && SuccessorDependencies.getAssociationType() == null)
	{
		SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");			SuccessorDependencies.setIsPredAssoc(true);
		SuccessorDependencies.setParent(this);
		SuccessorDependencies.setProperties("0*1*01");
		SuccessorDependencies.updateOppositeSideAssn();
	}
	if (inputState != 1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	if (SuccessorDependencies != null)
		SuccessorDependencies.setState(inputState);
}

/**
 * Same flow as setPredecessorDependencies, with the Transformations-Steps type and the 0*0*00
 * properties string.
 */
public void setTransformations(AssociationList inputval)
{
	Transformations = inputval;
	if (Transformations != null)
	{
		if (Transformations.getAssociationType() == null)
		{
			Transformations.setAssociationType("Transformations-Steps");
			Transformations.setIsPredAssoc(true);
			Transformations.setParent(this);
			Transformations.setProperties("0*0*00");
			Transformations.updateOppositeSideAssn();
		}
		if(((Transformations.getState() & 1) > 0) || Transformations.getState() == 0)
		return;
		setState(1);
		addElementToChangeList(this);
	}
}

public void setTransformations(AssociationList inputval, int inputState)
{
	Transformations = inputval;
	if (Transformations != null && Transformations.getAssociationType() == null)
	{
		Transformations.setAssociationType("Transformations-Steps");			Transformations.setIsPredAssoc(true);
		Transformations.setParent(this);
		Transformations.setProperties("0*0*00");
		Transformations.updateOppositeSideAssn();
	}
	if (inputState != 1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	if (Transformations != null)
		Transformations.setState(inputState);
}

/**
 * Same flow, except the predecessor flag is set to false for Activities.
 */
public void setActivities(AssociationList inputval)
{
	Activities = inputval;
	if (Activities != null)
	{
		if (Activities.getAssociationType() == null)
		{
			Activities.setAssociationType("Steps-Activities");
			Activities.setIsPredAssoc(false);
			Activities.setParent(this);
			Activities.setProperties("0*1*01");
			Activities.updateOppositeSideAssn();
		}
		if(((Activities.getState() & 1) > 0) || Activities.getState() == 0)
		return;
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Same flow as the other two-argument setters; the predecessor flag is false here.
 */
public void setActivities(AssociationList inputval, int inputState)
{
	Activities = inputval;
	if (Activities != null && Activities.getAssociationType() == null)
	{
		Activities.setAssociationType("Steps-Activities");			Activities.setIsPredAssoc(false);
		Activities.setParent(this);
		Activities.setProperties("0*1*01");
		Activities.updateOppositeSideAssn();
	}
	if (inputState != 1)
	{
		setState(1);
		addElementToChangeList(this);
	}
	if (Activities != null)
		Activities.setState(inputState);
}

}// end class
