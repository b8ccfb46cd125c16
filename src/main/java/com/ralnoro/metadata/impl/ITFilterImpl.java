/*
 * A metadata filter object with two string properties, FilterString and FilterRole, each paired
 * with an integer state, plus one association list of content subscribers. Generic callers work
 * through name-keyed maps: getAttrs, getAttrsStates and getAssocs fill a map from MapPool, while
 * setAttrs and setMdObjectAssociation route each key to its typed setter. Setters that carry state
 * bit 1 set the object's state to 1 and add it to the change list. The subscriber list is loaded
 * lazily through getAssociatedObjects. When the list asks for a server refresh, the fetched list
 * is merged into it. The list is also given its association type, predecessor flag, parent and
 * property string when it lacks a type.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITContentSubscriber;
import com.ralnoro.metadata.ITFilter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The name, description, id, lock and change fields, and every association list except
 * FilterSubscribers, are inherited from the RootImpl chain. Only the two filter properties and the
 * subscriber association are held by this class.
 */
public class ITFilterImpl extends RootImpl implements ITFilter {
    /**
     * The Property - FilterString
     */
    protected String		FilterString        = "";
    /**
     * The State of Property - FilterString
     */
    protected int		FilterStringState   = 0;
    /**
     * The Property - MaxLength
     */
    protected final int	FilterStringMaxLength   = 256;
    /**
     * The Property - FilterRole
     */
    protected String		FilterRole          = "";
    /**
     * The State of Property - FilterRole
     */
    protected int		FilterRoleState     = 0;
    /**
     * The Property - MaxLength
     */
    protected final int	FilterRoleMaxLength     = 48;

    /**
     * The Association - FilterSubscriber
     */
    protected AssociationList  FilterSubscribers;

    /**
     * Adds the field-style name "FilterSubscribers" after the superclass entries. This is the key
     * form used by getAssocsWA, not the singular "FilterSubscriber" used by getAssocs.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("FilterSubscribers");
    }

    /**
     * Registers the subscriber association as a predecessor object, matching the
     * setIsPredAssoc(true) call made wherever the list is configured.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("FilterSubscribers");
    }

    /**
     * The superclass is reset first, and then this class's own properties and association are
     * reset.
     */
    public void resetStates() {
        super.resetStates();

        // A property that was never set keeps state 0. Any other state, whether 1 or a combined
        // value, becomes 2.
        if (FilterStringState != 0) {
            setFilterStringState(2);
        }

        if (FilterRoleState != 0) {
            setFilterRoleState(2);
        }


        // The list is left untouched when it has never been loaded or created.
        if (FilterSubscribers != null) {
            FilterSubscribers.resetState(1, true);
        }
        // This runs last, so the object ends at state 0 whatever the earlier resets set.
        setState(0);
    }

    /**
     * Returns Map of Attributes to their values.
     */
    public Map getAttrs() {
        MapPool.instance();
        // The caller receives the pooled map filled with raw field values keyed by attribute name.
        Map  aMap = MapPool.getMap();

        aMap.put("Name", m_strName);
        aMap.put("Desc", m_strDesc);
        // The "Id" key carries the fully qualified id field, m_strFQID.
        aMap.put("Id", m_strFQID);
        aMap.put("MetadataCreated", m_strMetadataCreated);
        aMap.put("MetadataUpdated", m_strMetadataUpdated);

        aMap.put("FilterString", FilterString);
        aMap.put("FilterRole", FilterRole);

        aMap.put("LockedBy", LockedBy);
        aMap.put("ChangeState", ChangeState);
        return aMap;
    }

    /**
     * used to bulk set the attrs of the object.
     */
    public void setAttrs(Map aMap) {
        // Each value is expected to be an MdObjectAttribute; a value of another type makes the
        // cast throw ClassCastException. A missing key skips that attribute and keeps its current
        // value. Each setter also receives the attribute's own state, so for the filter properties
        // only states with bit 1 mark the object changed.
        MdObjectAttribute  aAttr;


        aAttr = (MdObjectAttribute) aMap.get("Name");
        if (aAttr != null) {
            setName(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        aAttr = (MdObjectAttribute) aMap.get("Desc");
        if (aAttr != null) {
            setDesc(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        aAttr = (MdObjectAttribute) aMap.get("Id");
        if (aAttr != null) {
            setId(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        aAttr = (MdObjectAttribute) aMap.get("MetadataCreated");
        if (aAttr != null) {
            setMetadataCreated(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        aAttr = (MdObjectAttribute) aMap.get("MetadataUpdated");
        if (aAttr != null) {
            setMetadataUpdated(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        // For example, an attribute with state 2 stores the new filter string without adding the
        // object to the change list.
        aAttr = (MdObjectAttribute) aMap.get("FilterString");
        if (aAttr != null) {
            setFilterString(aAttr.getAttributeValue(), aAttr
                    .getAttributeState());
        }
        aAttr = null;
        aAttr = (MdObjectAttribute) aMap.get("FilterRole");
        if (aAttr != null) {
            setFilterRole(aAttr.getAttributeValue(), aAttr
                    .getAttributeState());
        }
        aAttr = null;



        aAttr = (MdObjectAttribute) aMap.get("LockedBy");
        if (aAttr != null) {
            setLockedBy(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;

        aAttr = (MdObjectAttribute) aMap.get("ChangeState");
        if (aAttr != null) {
            setChangeState(aAttr.getAttributeValue(), aAttr.getAttributeState());
        }
        aAttr = null;
    }

    /**
     * Returns Map of Attributes to their State.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        // Values are the state integers converted with Converter.toInteger, under the same keys
        // that getAttrs uses.
        Map  aMap = MapPool.getMap();

        aMap.put("Name", Converter.toInteger(m_strNameState));
        aMap.put("Desc", Converter.toInteger(m_strDescState));
        // The id is always reported with state 2, whatever has happened to it.
        aMap.put("Id", Converter.toInteger(2));
        aMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        aMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        aMap.put("FilterString", Converter.toInteger(FilterStringState));
        aMap.put("FilterRole", Converter.toInteger(FilterRoleState));

        aMap.put("LockedBy", Converter.toInteger(LockedByState));
        aMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        return aMap;
    }

    /**
     * Returns Map of Association names to their lists.
     */
    public Map getAssocs() {
        MapPool.instance();
        // Keys are association names, such as the singular "FilterSubscriber", "UsingPrototype"
        // and "PrimaryPropertyGroup". These are the same strings that setMdObjectAssociation and
        // getMdObjectAssociation accept. Values are the current fields and may be null when a list
        // has not been loaded.
        Map  aMap = MapPool.getMap();


        aMap.put("Changes", Changes);
        aMap.put("FilterSubscriber", FilterSubscribers);
        aMap.put("Keywords", Keywords);
        aMap.put("Notes", Notes);
        aMap.put("TargetTransformations", TargetTransformations);
        aMap.put("UsingPrototype", UsingPrototypes);
        aMap.put("AccessControls", AccessControls);
        aMap.put("Documents", Documents);
        aMap.put("Extensions", Extensions);
        aMap.put("ExternalIdentities", ExternalIdentities);
        aMap.put("Groups", Groups);
        aMap.put("Implementors", Implementors);
        aMap.put("LocalizedAttributes", LocalizedAttributes);
        aMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        aMap.put("Properties", Properties);
        aMap.put("PropertySets", PropertySets);
        aMap.put("ResponsibleParties", ResponsibleParties);
        aMap.put("SourceTransformations", SourceTransformations);
        aMap.put("SpecSourceTransformations", SpecSourceTransformations);
        aMap.put("SpecTargetTransformations", SpecTargetTransformations);
        aMap.put("Timestamps", Timestamps);
        aMap.put("Trees", Trees);
        aMap.put("UsedByPrototypes", UsedByPrototypes);
        aMap.put("Variables", Variables);
        return aMap;
    }

    /**
     * used to set the value of an Association based on its name.
     */
    public void setMdObjectAssociation(AssociationList  aAL) {
        // The list is routed by its own association name. A null list throws NullPointerException
        // here.
        String  aStr = aAL.getAssociationName();

        if (aStr.equals("Changes")) {
            setChanges(aAL);

        } else if (aStr.equals("FilterSubscriber")) {
            setFilterSubscribers(aAL);

        } else if (aStr.equals("Keywords")) {
            setKeywords(aAL);

        } else if (aStr.equals("Notes")) {
            setNotes(aAL);

        } else if (aStr.equals("TargetTransformations")) {
            setTargetTransformations(aAL);

        } else if (aStr.equals("UsingPrototype")) {
            setUsingPrototypes(aAL);

        } else if (aStr.equals("AccessControls")) {
            setAccessControls(aAL);

        } else if (aStr.equals("Documents")) {
            setDocuments(aAL);

        } else if (aStr.equals("Extensions")) {
            setExtensions(aAL);

        } else if (aStr.equals("ExternalIdentities")) {
            setExternalIdentities(aAL);

        } else if (aStr.equals("Groups")) {
            setGroups(aAL);

        } else if (aStr.equals("Implementors")) {
            setImplementors(aAL);

        } else if (aStr.equals("LocalizedAttributes")) {
            setLocalizedAttributes(aAL);

        } else if (aStr.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(aAL);

        } else if (aStr.equals("Properties")) {
            setProperties(aAL);

        } else if (aStr.equals("PropertySets")) {
            setPropertySets(aAL);

        } else if (aStr.equals("ResponsibleParties")) {
            setResponsibleParties(aAL);

        } else if (aStr.equals("SourceTransformations")) {
            setSourceTransformations(aAL);

        } else if (aStr.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(aAL);

        } else if (aStr.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(aAL);

        } else if (aStr.equals("Timestamps")) {
            setTimestamps(aAL);

        } else if (aStr.equals("Trees")) {
            setTrees(aAL);

        } else if (aStr.equals("UsedByPrototypes")) {
            setUsedByPrototypes(aAL);

        } else if (aStr.equals("Variables")) {
            setVariables(aAL);

        } else {
            // An unknown name only prints an error. No field changes and nothing is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + aStr);
        }
    }

    /**
     * used to get the value of an Association based on its name.
     */
    public AssociationList getMdObjectAssociation(String aStr) throws MdException  {

        // Every branch calls the getter with false, so no server call is made. For
        // "FilterSubscriber", a list that is still null is created empty. A null name throws
        // NullPointerException.
        if (aStr.equals("Changes")) {
            return getChanges(false);

        } else if (aStr.equals("FilterSubscriber")) {
            return getFilterSubscribers(false);

        } else if (aStr.equals("Keywords")) {
            return getKeywords(false);

        } else if (aStr.equals("Notes")) {
            return getNotes(false);

        } else if (aStr.equals("TargetTransformations")) {
            return getTargetTransformations(false);

        } else if (aStr.equals("UsingPrototype")) {
            return getUsingPrototypes(false);

        } else if (aStr.equals("AccessControls")) {
            return getAccessControls(false);

        } else if (aStr.equals("Documents")) {
            return getDocuments(false);

        } else if (aStr.equals("Extensions")) {
            return getExtensions(false);

        } else if (aStr.equals("ExternalIdentities")) {
            return getExternalIdentities(false);

        } else if (aStr.equals("Groups")) {
            return getGroups(false);

        } else if (aStr.equals("Implementors")) {
            return getImplementors(false);

        } else if (aStr.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);

        } else if (aStr.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);

        } else if (aStr.equals("Properties")) {
            return getProperties(false);

        } else if (aStr.equals("PropertySets")) {
            return getPropertySets(false);

        } else if (aStr.equals("ResponsibleParties")) {
            return getResponsibleParties(false);

        } else if (aStr.equals("SourceTransformations")) {
            return getSourceTransformations(false);

        } else if (aStr.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);

        } else if (aStr.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);

        } else if (aStr.equals("Timestamps")) {
            return getTimestamps(false);

        } else if (aStr.equals("Trees")) {
            return getTrees(false);

        } else if (aStr.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);

        } else if (aStr.equals("Variables")) {
            return getVariables(false);

        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + aStr);
        }

        // Reached only for an unrecognised name, after the error has been printed.
        return null;
    }

    /**
     * Returns Map of Association field names to their lists.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        // Same lists as getAssocs, but keyed by field name, for example "FilterSubscribers" and
        // "UsingPrototypes" rather than the singular association names.
        Map  aMap = MapPool.getMap();

        aMap.put("Changes", Changes);
        aMap.put("FilterSubscribers", FilterSubscribers);
        aMap.put("Keywords", Keywords);
        aMap.put("Notes", Notes);
        aMap.put("TargetTransformations", TargetTransformations);
        aMap.put("UsingPrototypes", UsingPrototypes);
        aMap.put("AccessControls", AccessControls);
        aMap.put("Documents", Documents);
        aMap.put("Extensions", Extensions);
        aMap.put("ExternalIdentities", ExternalIdentities);
        aMap.put("Groups", Groups);
        aMap.put("Implementors", Implementors);
        aMap.put("LocalizedAttributes", LocalizedAttributes);
        aMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        aMap.put("Properties", Properties);
        aMap.put("PropertySets", PropertySets);
        aMap.put("ResponsibleParties", ResponsibleParties);
        aMap.put("SourceTransformations", SourceTransformations);
        aMap.put("SpecSourceTransformations", SpecSourceTransformations);
        aMap.put("SpecTargetTransformations", SpecTargetTransformations);
        aMap.put("Timestamps", Timestamps);
        aMap.put("Trees", Trees);
        aMap.put("UsedByPrototypes", UsedByPrototypes);
        aMap.put("Variables", Variables);
        return aMap;
    }

    // The Get Accessor Methods for Property

    /**
     * A text string used to identify the content to which this filter applies.
     */
    public String getFilterString() {
        return FilterString;
    }

    /**
     * The value state of the property
     */
    public int getFilterStringState() {
        return FilterStringState;
    }

    /**
     * {@inheritDoc}
     */
    public int getFilterStringMaxLength() {
        // Fixed at 256. The setters in this class store strings without checking them against this
        // limit.
        return FilterStringMaxLength;
    }

    /**
     * A text string indicating the role of this filter.
     */
    public String getFilterRole() {
        return FilterRole;
    }

    /**
     * The value state of the property
     */
    public int getFilterRoleState() {
        return FilterRoleState;
    }

    /**
     * {@inheritDoc}
     */
    public int getFilterRoleMaxLength() {
        // Fixed at 48. As with the filter string, the setters here do not check the length.
        return FilterRoleMaxLength;
    }


    // The Get Methods for Association

    /**
     * Associated ContentSubscriber objects.
     */
    public AssociationList getFilterSubscribers() throws MdException {
        // First access loads the list through getAssociatedObjects, using the association type,
        // association name, predecessor flag, property string "110*10" and this object as parent.
        if (FilterSubscribers == null) {
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters",
                            "FilterSubscriber",
                            true,
                            "110*10",
                            this);
        // need to retrieve from the server again
        } else if (FilterSubscribers.isGoToServerForAssoc()) {
            // Merges in place. The fetched list supplies order and new members, while the existing
            // list instance is kept along with its other contents.
            AssociationList oldAssoc = FilterSubscribers;
            AssociationList newAssoc = getAssociatedObjects(
                            "FilterSubscriber-Filters",
                            "FilterSubscriber",
                            true,
                            "110*10",
                            this);
            AssociationList updatedAssoc = newAssoc;
            CMetadata cmdObj;

            // add old elements where applicable
            for (int i = updatedAssoc.size() - 1; i >= 0; --i) {
                // Fetched items are walked from the end, and each is inserted at index 0, so they
                // finish at the front in fetched order. Example: fetched [A,B], local [B,C]. At
                // i=1, B is already local, so it is moved to the front, giving [B,C]. At i=0, A is
                // new, giving [A,B,C].
                cmdObj = (CMetadata) updatedAssoc.get(i);
                if (oldAssoc.contains(cmdObj)) {
                    oldAssoc.removeElement(cmdObj, false);
                    oldAssoc.insertElementAt(cmdObj, 0, false);
                // do this only if object is not part of deleted list
                } else if (!(oldAssoc.getDeletedItems() != null
                                && oldAssoc.getDeletedItems().contains(cmdObj.getFQID()))) {
                    // A fetched object whose FQID is in the local deleted-items list is not
                    // re-added, so a local removal survives the refresh.
                    oldAssoc.insertElementAt(cmdObj, 0, false);
                }
            }

            // The merged result is the same instance the field already held; newAssoc itself is
            // discarded.
            FilterSubscribers = oldAssoc;
            FilterSubscribers.resetState(32);
        }

        // A list without an association type gets the same type, predecessor flag, parent and
        // property string that the loaders pass in.
        if (FilterSubscribers.getAssociationType() == null) {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("110*10");
        }

        return FilterSubscribers;
    }

    /**
     * One associated ContentSubscriber object. This
     * can be associated again after removal with a different object.
     * @return The Content Subscriber, or null if none is associated
     * @throws com.ralnoro.metadata.MdException On error
     */
    public ITContentSubscriber getFilterSubscriber() throws MdException {
        // Loads and merges exactly as getFilterSubscribers() does.
        if (FilterSubscribers == null) {
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters",
                    "FilterSubscriber",
                    true,
                    "110*10",
                    this);
        } else if (FilterSubscribers.isGoToServerForAssoc()) {
                // Same merge as above. Fetched items move to the front in fetched order, and items
                // the local list marked deleted are skipped.
                AssociationList oldAssoc = FilterSubscribers;
                AssociationList newAssoc = getAssociatedObjects(
                                "FilterSubscriber-Filters",
                                "FilterSubscriber",
                                true,
                                "110*10",
                                this);
                AssociationList updatedAssoc = newAssoc;
                CMetadata cmdObj;

                // add old elements where applicable
                for (int i = updatedAssoc.size() - 1; i >= 0; --i) {
                    cmdObj = (CMetadata) updatedAssoc.get(i);
                    if (oldAssoc.contains(cmdObj)) {
                        oldAssoc.removeElement(cmdObj, false);
                        oldAssoc.insertElementAt(cmdObj, 0, false);
                    // do this only if object is not part of deleted list
                    } else if (!(oldAssoc.getDeletedItems() != null
                                    && oldAssoc.getDeletedItems().contains(cmdObj.getFQID()))) {
                        oldAssoc.insertElementAt(cmdObj, 0, false);
                    }
                }

                FilterSubscribers = oldAssoc;
                FilterSubscribers.resetState(32);
        }


        if (FilterSubscribers != null
            && FilterSubscribers.getAssociationType() == null) {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("110*10");
        }

        // Only the first element is returned, and after a merge that is the first fetched item. An
        // empty list gives null.
        return ((FilterSubscribers.size() == 0) ? null : (ITContentSubscriber) FilterSubscribers.get(0));
    }

    /**
     * The Get Methods for Association with the option to use local memory or go to the server.
     */
    public AssociationList getFilterSubscribers(boolean aboolGo) throws MdException {

        // With true, the list is always refetched and replaces the field outright, with no merge.
        // Unsaved local additions and the deleted-items record of the old list no longer belong to
        // this object afterwards.
        if (aboolGo) {
            FilterSubscribers = getAssociatedObjects("FilterSubscriber-Filters",
                "FilterSubscriber",
                true,
                "110*10",
                this);

        } else if (FilterSubscribers == null) {
            // With false, a missing list is created empty locally and the server is not contacted.
            FilterSubscribers = new AssociationList("FilterSubscriber-Filters",
                "FilterSubscriber",
                true,
                "110*10",
                this);
        }

        if (FilterSubscribers != null
            && FilterSubscribers.getAssociationType() == null) {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("110*10");
        }

        return FilterSubscribers;
    }


    // The Set Methods for Property

    /**
     * Sets the text string used to identify the content to which this filter applies.
     */

    public void setFilterString(String aStr) {
        // Marks both the property and the object with state 1 and queues the object as changed.
        this.FilterString = aStr;
        this.setFilterStringState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the filter string with the given state.
     */

    public void setFilterString(String aStr, int aState) {
        // The caller's state is stored as given. Only a state with bit 1 set, such as 1 or 3,
        // marks the object changed; a state of 0 or 2 stores the value silently.
        this.FilterString = aStr;
        this.setFilterStringState(aState);


        if ((aState & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * The state change cache value
     */

    public void setFilterStringState(int aState) {
        // Stores the state only. Neither the object's state nor the change list is affected.
        this.FilterStringState = aState;
    }

    /**
     * Sets the text string indicating the role of this filter.
     */

    public void setFilterRole(String aStr) {
        // Same as setFilterString: the property state and object state become 1, and the object is
        // queued.
        this.FilterRole = aStr;
        this.setFilterRoleState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Sets the filter role with the given state.
     */

    public void setFilterRole(String aStr, int aState) {
        // Same bit test as setFilterString(String, int): for example, 2 stores the role without
        // queueing.
        this.FilterRole = aStr;
        this.setFilterRoleState(aState);


        if ((aState & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * The state change cache value
     */

    public void setFilterRoleState(int aState) {
        // Stores the state only, without marking the object or queueing it.
        this.FilterRoleState = aState;
    }



    // The Set Methods for Association

    /**
     * Sets the associated ContentSubscriber objects.
     */

    public void setFilterSubscribers(AssociationList aAL) {
        // Passing null clears the association and does not mark the object changed.
        this.FilterSubscribers = aAL;

        if (FilterSubscribers != null) {
            // Only a list without an association type is configured and linked back to this object
            // through updateOppositeSideAssn.
            if (FilterSubscribers.getAssociationType() == null) {
                FilterSubscribers.setAssociationType(
                    "FilterSubscriber-Filters");
                FilterSubscribers.setIsPredAssoc(true);
                FilterSubscribers.setParent(this);
                FilterSubscribers.setProperties("110*10");
                FilterSubscribers.updateOppositeSideAssn();
            }

               // Marks the object changed only when the list's state is nonzero with bit 1 clear.
               // A list state of 2 queues the object, while 1 or 0 does not.
               if (
                       (this.FilterSubscribers.getState()
                       & 1) <= 0
                       && this.FilterSubscribers.getState()
                       != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets the associated ContentSubscriber objects with the given state.
     */

    public void setFilterSubscribers(AssociationList aAL, int aState) {
        // A null list is stored as is and still goes through the state check below.
        this.FilterSubscribers = aAL;

        if (FilterSubscribers != null
            && FilterSubscribers.getAssociationType() == null) {
            FilterSubscribers.setAssociationType("FilterSubscriber-Filters");
            FilterSubscribers.setIsPredAssoc(true);
            FilterSubscribers.setParent(this);
            FilterSubscribers.setProperties("110*10");
            FilterSubscribers.updateOppositeSideAssn();
        }

        // Any state other than exactly 1 marks the object changed, including 0 and 3. A state of 1
        // does not.
        if (aState != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (FilterSubscribers != null) {
                FilterSubscribers.setState(aState);
            }
        }

        // A non-null list always ends with the caller's state, whether or not the branch above
        // ran.
        if (FilterSubscribers != null) {
            FilterSubscribers.setState(aState);
        }
    }

    /**
     * Sets one associated ContentSubscriber object, removing existing one.
     * @param aContentSubscriber The ContentSubscriber to associate
     */
    public void setFilterSubscriber(ITContentSubscriber aContentSubscriber) {
        // A missing list is created empty locally and is not loaded from the server.
        if (FilterSubscribers == null) {
            FilterSubscribers = new AssociationList("FilterSubscriber-Filters",
                    "FilterSubscriber",
                    true,
                    "110*10",
                    this);
        }

        // A single existing subscriber is removed first so the new one takes its place at index 0.
        if (FilterSubscribers.size() == 1) {
            FilterSubscribers.removeElementAt(0);
        }

        FilterSubscribers.set(0, aContentSubscriber);
        // Updates the opposite side of the association for the changed list.
        FilterSubscribers.updateOppositeSideAssn();

        // A single-subscriber replacement always marks the object changed, even when the same
        // subscriber is set again.
        setState(1);
        addElementToChangeList(this);
    }
}
