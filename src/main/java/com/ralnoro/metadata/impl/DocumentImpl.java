/*
 * Holds a document's metadata: the URI and URIType attributes on top of those inherited, and an
 * Objects association list linking it to other metadata objects. Values move in and out through
 * string-keyed maps. getAttrs, getAttrsStates and getAssocs read them out, while setAttrs and
 * setMdObjectAssociation route incoming values by name to the typed setters. Each attribute keeps
 * an int state beside its value: setters given a state with the low bit set mark the object
 * changed and add it to the change list, and resetStates later turns every nonzero state into 2.
 * The Objects list is created on first use, either empty or fetched from the server, and a later
 * server fetch is merged with local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Document;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class DocumentImpl extends TextImpl implements Document 
{ 
    /**
     * Stored value for the URI attribute, starting empty and read or written through getURI,
     * setURI and the attribute maps.
     */
    protected String URI = "";
    /**
     * Holds 0 until the attribute is set, then the state the setter was given (1 from the
     * one-argument setURI), and 2 after resetStates if it was nonzero.
     */
    protected int URIState = 0;
    protected final int URIMaxLength = 256;

    protected String URIType = "";
    protected int URITypeState = 0;
    protected final int URITypeMaxLength = 32;

    /**
     * Null until getObjects, setObjects or setMdObjectAssociation supplies a list, so code here
     * either checks for null or goes through getObjects.
     */
    protected AssociationList Objects;

    public void initializeRequiredObjects()
    {
        // Adds nothing of its own; the required objects come only from the superclass.
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
    {
    	super.initializePredObjects();
        // Added after the superclass entries, so Objects joins the inherited predObjects rather
        // than replacing them.
        predObjects.add("Objects");
    }

    public void resetStates()
    {
        super.resetStates();
        // Only attributes whose state is nonzero move to 2; ones still at 0 stay 0, so the
        // difference between set and never-set attributes survives the reset.
        if (URIState != 0)
        {
            setURIState(2);
        }
        if (URITypeState != 0)
        {
            setURITypeState(2);
        }
        if (Objects != null)
        {
            // Skipped when the list was never created, since nothing has touched that association.
            Objects.resetState(1,true);
        }
        // The object's own state is cleared last, after the superclass and every attribute and
        // list have been reset.
        setState(0);
    }

    public Map getAttrs()
    {
        MapPool.instance();
        // The map comes from MapPool rather than being allocated here, as in every map-building
        // method of this class.
        Map returnAttrs = MapPool.getMap();

        // The keys are the same eleven names that setAttrs looks up, but the values here are the
        // bare fields, while setAttrs expects each value wrapped in an MdObjectAttribute.
        returnAttrs.put("Name", m_strName);
        returnAttrs.put("Desc", m_strDesc);
        returnAttrs.put("Id", m_strFQID);
        returnAttrs.put("MetadataCreated", m_strMetadataCreated);
        returnAttrs.put("MetadataUpdated", m_strMetadataUpdated);
        returnAttrs.put("URI", URI);
        returnAttrs.put("URIType", URIType);
        returnAttrs.put("TextRole", TextRole);
        returnAttrs.put("TextType", TextType);
        returnAttrs.put("LockedBy", LockedBy);
        returnAttrs.put("ChangeState", ChangeState);

        return returnAttrs;
    }

    public void setAttrs(Map newAttrs)
    {
        MdObjectAttribute attr;

        // Each key is optional: a missing entry leaves that attribute untouched, and a present one
        // passes both value and state, so the setter decides whether to mark the object changed.
        // An entry of any other type fails the cast with ClassCastException.
        attr = (MdObjectAttribute)newAttrs.get("Name");
        if (attr != null)
        {
            setName(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("Desc");
        if (attr != null)
        {
            setDesc(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("Id");
        if (attr != null)
        {
            setId(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("MetadataCreated");
        if (attr != null)
        {
            setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("MetadataUpdated");
        if (attr != null)
        {
            setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("URI");
        if (attr != null)
        {
            // Through setURI(String,int), the object joins the change list only when the passed
            // state has its low bit set. For example, state 2 stores the value without marking a
            // change.
            setURI(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("URIType");
        if (attr != null)
        {
            setURIType(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("TextRole");
        if (attr != null)
        {
            setTextRole(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("TextType");
        if (attr != null)
        {
            setTextType(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("LockedBy");
        if (attr != null)
        {
            setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

        attr = (MdObjectAttribute)newAttrs.get("ChangeState");
        if (attr != null)
        {
            setChangeState(attr.getAttributeValue(),attr.getAttributeState());
            attr = null;
        }

    }

    public Map getAttrsStates()
    {
        MapPool.instance();
        Map returnAttrs = MapPool.getMap();

        // States are boxed Integers keyed by the same names as getAttrs, so the two maps line up
        // entry for entry.
        returnAttrs.put("Name", Converter.toInteger(m_strNameState));
        returnAttrs.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported as state 2 regardless of any state the superclass keeps for it, unlike
        // every other entry here.
        returnAttrs.put("Id", Converter.toInteger(2));
        returnAttrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        returnAttrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        returnAttrs.put("URI", Converter.toInteger(URIState));
        returnAttrs.put("URIType", Converter.toInteger(URITypeState));
        returnAttrs.put("TextRole", Converter.toInteger(TextRoleState));
        returnAttrs.put("TextType", Converter.toInteger(TextTypeState));
        returnAttrs.put("LockedBy", Converter.toInteger(LockedByState));
        returnAttrs.put("ChangeState", Converter.toInteger(ChangeStateState));

        return returnAttrs;
    }

    public Map getAssocs()
    {
        MapPool.instance();
        Map returnAssocs = MapPool.getMap();

        // Keys here use the singular association names, such as AssociatedContentType, which are
        // the same strings setMdObjectAssociation and getMdObjectAssociation accept. Entries are
        // the raw fields and may be null for lists not yet loaded.
        returnAssocs.put("Aliases", Aliases);
        returnAssocs.put("AssociatedContentType", AssociatedContentTypes);
        returnAssocs.put("AssociatedType", AssociatedTypes);
        returnAssocs.put("Changes", Changes);
        returnAssocs.put("DeployedComponents", DeployedComponents);
        returnAssocs.put("Keywords", Keywords);
        returnAssocs.put("Notes", Notes);
        returnAssocs.put("Objects", Objects);
        returnAssocs.put("TargetTransformations", TargetTransformations);
        returnAssocs.put("UsedByPackages", UsedByPackages);
        returnAssocs.put("UsingPrototype", UsingPrototypes);
        returnAssocs.put("AccessControls", AccessControls);
        returnAssocs.put("AliasFor", AliasFors);
        returnAssocs.put("AssociatedProperty", AssociatedPropertys);
        returnAssocs.put("AssociatedQueryClause", AssociatedQueryClauses);
        returnAssocs.put("AssociatedTransformation", AssociatedTransformations);
        returnAssocs.put("Documents", Documents);
        returnAssocs.put("Extensions", Extensions);
        returnAssocs.put("ExternalIdentities", ExternalIdentities);
        returnAssocs.put("FileRefs", FileRefs);
        returnAssocs.put("Groups", Groups);
        returnAssocs.put("Implementors", Implementors);
        returnAssocs.put("LocalizedAttributes", LocalizedAttributes);
        returnAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        returnAssocs.put("Properties", Properties);
        returnAssocs.put("PropertySets", PropertySets);
        returnAssocs.put("Reports", Reports);
        returnAssocs.put("ResponsibleParties", ResponsibleParties);
        returnAssocs.put("SourceTransformations", SourceTransformations);
        returnAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
        returnAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
        returnAssocs.put("TableCollections", TableCollections);
        returnAssocs.put("Targets", Targets);
        returnAssocs.put("Timestamps", Timestamps);
        returnAssocs.put("Trees", Trees);
        returnAssocs.put("UnitofTimes", UnitofTimes);
        returnAssocs.put("UsedByPrototypes", UsedByPrototypes);
        returnAssocs.put("UsingPackages", UsingPackages);
        returnAssocs.put("Variables", Variables);

        return returnAssocs;
    }

    public void setMdObjectAssociation(AssociationList list)
    {
        // The incoming list carries its own name, and that name alone chooses the setter. Matching
        // is exact and case-sensitive, and a list with a null name throws NullPointerException at
        // the first equals.
        String associationName = list.getAssociationName();
        if (associationName.equals("Aliases"))
        {
            setAliases(list);
        }
        else if (associationName.equals("AssociatedContentType"))
        {
            setAssociatedContentTypes(list);
        }
        else if (associationName.equals("AssociatedType"))
        {
            setAssociatedTypes(list);
        }
        else if (associationName.equals("Changes"))
        {
            setChanges(list);
        }
        else if (associationName.equals("DeployedComponents"))
        {
            setDeployedComponents(list);
        }
        else if (associationName.equals("Keywords"))
        {
            setKeywords(list);
        }
        else if (associationName.equals("Notes"))
        {
            setNotes(list);
        }
        else if (associationName.equals("Objects"))
        {
            // Goes to the one-argument setObjects, which fills in missing association metadata and
            // may mark this document changed depending on the list's state.
            setObjects(list);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(list);
        }
        else if (associationName.equals("UsedByPackages"))
        {
            setUsedByPackages(list);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(list);
        }
        else if (associationName.equals("AccessControls"))
        {
            setAccessControls(list);
        }
        else if (associationName.equals("AliasFor"))
        {
            setAliasFors(list);
        }
        else if (associationName.equals("AssociatedProperty"))
        {
            setAssociatedPropertys(list);
        }
        else if (associationName.equals("AssociatedQueryClause"))
        {
            setAssociatedQueryClauses(list);
        }
        else if (associationName.equals("AssociatedTransformation"))
        {
            setAssociatedTransformations(list);
        }
        else if (associationName.equals("Documents"))
        {
            setDocuments(list);
        }
        else if (associationName.equals("Extensions"))
        {
            setExtensions(list);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(list);
        }
        else if (associationName.equals("FileRefs"))
        {
            setFileRefs(list);
        }
        else if (associationName.equals("Groups"))
        {
            setGroups(list);
        }
        else if (associationName.equals("Implementors"))
        {
            setImplementors(list);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(list);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(list);
        }
        else if (associationName.equals("Properties"))
        {
            setProperties(list);
        }
        else if (associationName.equals("PropertySets"))
        {
            setPropertySets(list);
        }
        else if (associationName.equals("Reports"))
        {
            setReports(list);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(list);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(list);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(list);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(list);
        }
        else if (associationName.equals("TableCollections"))
        {
            setTableCollections(list);
        }
        else if (associationName.equals("Targets"))
        {
            setTargets(list);
        }
        else if (associationName.equals("Timestamps"))
        {
            setTimestamps(list);
        }
        else if (associationName.equals("Trees"))
        {
            setTrees(list);
        }
        else if (associationName.equals("UnitofTimes"))
        {
            setUnitofTimes(list);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(list);
        }
        else if (associationName.equals("UsingPackages"))
        {
            setUsingPackages(list);
        }
        else if (associationName.equals("Variables"))
        {
            setVariables(list);
        }
        else
        {
            // An unknown name is only printed: no list is stored and no exception is thrown, so
            // the caller gets no signal.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

    }

    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
		// Stays null when no name matches, so callers must handle a null result.
		AssociationList list = null;
        if (associationName.equals("Aliases"))
        {
            // Every branch passes false, so no server fetch is forced. For Objects this means an
            // empty local list is created if none exists yet.
            list = getAliases(false);
        }
        else if (associationName.equals("AssociatedContentType"))
        {
            list = getAssociatedContentTypes(false);
        }
        else if (associationName.equals("AssociatedType"))
        {
            list = getAssociatedTypes(false);
        }
        else if (associationName.equals("Changes"))
        {
            list = getChanges(false);
        }
        else if (associationName.equals("DeployedComponents"))
        {
            list = getDeployedComponents(false);
        }
        else if (associationName.equals("Keywords"))
        {
            list = getKeywords(false);
        }
        else if (associationName.equals("Notes"))
        {
            list = getNotes(false);
        }
        else if (associationName.equals("Objects"))
        {
            list = getObjects(false);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            list = getTargetTransformations(false);
        }
        else if (associationName.equals("UsedByPackages"))
        {
            list = getUsedByPackages(false);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            list = getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls"))
        {
            list = getAccessControls(false);
        }
        else if (associationName.equals("AliasFor"))
        {
            list = getAliasFors(false);
        }
        else if (associationName.equals("AssociatedProperty"))
        {
            list = getAssociatedPropertys(false);
        }
        else if (associationName.equals("AssociatedQueryClause"))
        {
            list = getAssociatedQueryClauses(false);
        }
        else if (associationName.equals("AssociatedTransformation"))
        {
            list = getAssociatedTransformations(false);
        }
        else if (associationName.equals("Documents"))
        {
            list = getDocuments(false);
        }
        else if (associationName.equals("Extensions"))
        {
            list = getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            list = getExternalIdentities(false);
        }
        else if (associationName.equals("FileRefs"))
        {
            list = getFileRefs(false);
        }
        else if (associationName.equals("Groups"))
        {
            list = getGroups(false);
        }
        else if (associationName.equals("Implementors"))
        {
            list = getImplementors(false);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            list = getLocalizedAttributes(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            list = getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties"))
        {
            list = getProperties(false);
        }
        else if (associationName.equals("PropertySets"))
        {
            list = getPropertySets(false);
        }
        else if (associationName.equals("Reports"))
        {
            list = getReports(false);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            list = getResponsibleParties(false);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            list = getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            list = getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            list = getSpecTargetTransformations(false);
        }
        else if (associationName.equals("TableCollections"))
        {
            list = getTableCollections(false);
        }
        else if (associationName.equals("Targets"))
        {
            list = getTargets(false);
        }
        else if (associationName.equals("Timestamps"))
        {
            list = getTimestamps(false);
        }
        else if (associationName.equals("Trees"))
        {
            list = getTrees(false);
        }
        else if (associationName.equals("UnitofTimes"))
        {
            list = getUnitofTimes(false);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            list = getUsedByPrototypes(false);
        }
        else if (associationName.equals("UsingPackages"))
        {
            list = getUsingPackages(false);
        }
        else if (associationName.equals("Variables"))
        {
            list = getVariables(false);
        }
        else
        {
            // Same message as in setMdObjectAssociation; the method then returns null rather than
            // throwing MdException.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
		return list;
    }

    public Map getAssocsWA()
    {
        MapPool.instance();
        Map returnAssocs = MapPool.getMap();

        returnAssocs.put("Aliases", Aliases);
        // Plural keys such as AssociatedContentTypes differ from the singular keys in getAssocs,
        // but both maps point at the same list fields.
        returnAssocs.put("AssociatedContentTypes", AssociatedContentTypes);
        returnAssocs.put("AssociatedTypes", AssociatedTypes);
        returnAssocs.put("Changes", Changes);
        returnAssocs.put("DeployedComponents", DeployedComponents);
        returnAssocs.put("Keywords", Keywords);
        returnAssocs.put("Notes", Notes);
        returnAssocs.put("Objects", Objects);
        returnAssocs.put("TargetTransformations", TargetTransformations);
        returnAssocs.put("UsedByPackages", UsedByPackages);
        returnAssocs.put("UsingPrototypes", UsingPrototypes);
        returnAssocs.put("AccessControls", AccessControls);
        returnAssocs.put("AliasFors", AliasFors);
        returnAssocs.put("AssociatedPropertys", AssociatedPropertys);
        returnAssocs.put("AssociatedQueryClauses", AssociatedQueryClauses);
        returnAssocs.put("AssociatedTransformations", AssociatedTransformations);
        returnAssocs.put("Documents", Documents);
        returnAssocs.put("Extensions", Extensions);
        returnAssocs.put("ExternalIdentities", ExternalIdentities);
        returnAssocs.put("FileRefs", FileRefs);
        returnAssocs.put("Groups", Groups);
        returnAssocs.put("Implementors", Implementors);
        returnAssocs.put("LocalizedAttributes", LocalizedAttributes);
        returnAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        returnAssocs.put("Properties", Properties);
        returnAssocs.put("PropertySets", PropertySets);
        returnAssocs.put("Reports", Reports);
        returnAssocs.put("ResponsibleParties", ResponsibleParties);
        returnAssocs.put("SourceTransformations", SourceTransformations);
        returnAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
        returnAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
        returnAssocs.put("TableCollections", TableCollections);
        returnAssocs.put("Targets", Targets);
        returnAssocs.put("Timestamps", Timestamps);
        returnAssocs.put("Trees", Trees);
        returnAssocs.put("UnitofTimes", UnitofTimes);
        returnAssocs.put("UsedByPrototypes", UsedByPrototypes);
        returnAssocs.put("UsingPackages", UsingPackages);
        returnAssocs.put("Variables", Variables);

        return returnAssocs;
    }

    public String getURI()
    {
        return URI;
    }

    public int getURIState()
    {
        return URIState;
    }

    public int getURIMaxLength()
    {
        return URIMaxLength;
    }

    public String getURIType()
    {
        return URIType;
    }

    public int getURITypeState()
    {
        return URITypeState;
    }

    public int getURITypeMaxLength()
    {
        return URITypeMaxLength;
    }

    public AssociationList getObjects() throws MdException
    {
		// The first call fetches the list from the server with the document-specific association
		// type and properties.
		if (Objects == null)
		{
			Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00",this);
		}
		else if (Objects.isGoToServerForAssoc())
		{
			// merge the server's list into the local one, keeping local deletions
			AssociationList oldObjects = Objects;
			// The current list is held aside so that local additions and deletions survive the
			// refetch.
			Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00",this);
			// Walking backward and inserting each server item at index 0 puts the server items at
			// the front in server order, with local-only items after them. For example, with
			// server [A,B,C] and local [B,X], C gives [C,B,X], B is moved to give [B,C,X], and A
			// gives [A,B,C,X].
			for (int i = Objects.size()-1; i >=0 ; i--)
			{
				CMetadata obj = (CMetadata)Objects.get(i);
				// An item already held locally is moved to the front rather than added a second
				// time.
				if (oldObjects.contains(obj))
				{
					oldObjects.removeElement(obj,false);
					oldObjects.insertElementAt(obj,0,false);
				}
				else if (oldObjects.getDeletedItems() == null || !oldObjects.getDeletedItems().contains(obj.getFQID()))
				{
					// A server item missing locally is added only if its FQID is not in the local
					// deleted-items record, so deletions made since the last fetch are not undone.
					oldObjects.insertElementAt(obj, 0,false);
				}
			}
			// The merged local list becomes the field, not the fresh server one, so its identity
			// and deleted-items record are kept.
			Objects = oldObjects;
			Objects.resetState(32);
		}

		// A list that lacks an association type gets the Objects-Documents type, parent and
		// properties, so the returned list is always described the same way whichever path
		// produced it.
		if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-Documents");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
    }

    public AssociationList getObjects(boolean goToServer) throws MdException
    {
    	// true replaces the field with a fresh server list outright, without the merge that
    	// getObjects() performs.
    	if (goToServer)
    	{
    		Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00",this);
    	}
    	else if (Objects == null)
        {
            // false never contacts the server. An empty local list is made only when none exists;
            // otherwise the current list is returned as it is.
            Objects = new AssociationList("Objects-Documents", "Objects", true, "0*0*00",this);
        }
        
        if (Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-Documents");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
        
        return Objects;
    }

    public void setURI(String newURI)
    {
        URI = newURI;
        setURIState(1);
        setState(1);
        // The one-argument form always counts as an edit: the attribute state becomes 1, the
        // object state becomes 1, and the object is added to the change list.
        addElementToChangeList(this);
    }

    public void setURI(String newURI, int state)
    {
        URI = newURI;
        setURIState(state);
        // Tests the low bit: states 1 and 3 mark the object changed, while 0 and 2 only record the
        // value and its state.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setURIState(int state)
    {
        URIState = state;
    }

    public void setURIType(String newURIType)
    {
        URIType = newURIType;
        setURITypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setURIType(String newURIType, int state)
    {
        URIType = newURIType;
        setURITypeState(state);
        // Follows the same low-bit rule as setURI(String,int).
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setURITypeState(int state)
    {
        URITypeState = state;
    }

    /**
     * Accepts null, which clears the association without marking the document changed.
     */
    public void setObjects(AssociationList newObjects)
    {
        Objects = newObjects;
        if (Objects != null)
        {
            // Only a list with no association type yet is filled in and told to update the
            // opposite side of the association; a list that is already typed is taken as it is.
            if (Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Documents");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
				Objects.setProperties("0*0*00");
				Objects.updateOppositeSideAssn();
            }
            // The document is marked changed only when the list's state is nonzero with the low
            // bit clear. For example, list state 2 marks it, while 0, 1 or 3 do not.
            if (((Objects.getState() & 1) <= 0) &&
                (Objects.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setObjects(AssociationList newObjects, int state)
    {
        Objects = newObjects;
        if (Objects != null)
        {
            if (Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Documents");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
				Objects.setProperties("0*0*00");
				Objects.updateOppositeSideAssn();
            }
        }
        // This check uses the passed state, not the list's own. Any state except 1 marks the
        // document changed (0 or 2 do, 1 does not), and this holds even when newObjects is null.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Objects != null)
        {
            // The list's state is overwritten last, after the document-side change check has used
            // the passed value.
            Objects.setState(state);
        }
    }

}
