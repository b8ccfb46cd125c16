/*
 * Holds the values and change states of an analytic table metadata object, plus its link to a
 * training table, on top of the shared fields and associations inherited from RootImpl. Each
 * scalar attribute is paired with an int state. Setters record a state, mark the object changed
 * and add it to the change list, while resetStates moves every touched state to 2 and the object
 * back to 0. getAttrs, setAttrs and getAttrsStates exchange values and states as name-keyed maps,
 * and the association methods dispatch AssociationLists by association name. The training-table
 * list is fetched lazily through getAssociatedObjects and, when the list asks for a server round
 * trip, is merged into the list held locally.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticTable;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each scalar attribute below has a companion ...State field: 0 until a setter touches it, 1 or
 * the caller's flag after a set, and 2 after resetStates.
 */
public class AnalyticTableImpl extends RootImpl implements AnalyticTable {
    /**
     * Integer flag; the string setters parse it with Integer.parseInt, and getAttrs reports it
     * through Converter.toString.
     */
    protected int UseExternalData;
    protected int UseExternalDataState;
    /**
     * Stored as a double; getAttrs reports it with Double.toString, so an unset rate reads back as
     * "0.0", not "0".
     */
    protected double SamplingRate;
    protected int SamplingRateState;
    protected String Segment;
    protected int SegmentState;
	/**
	 * The three max-length constants are only exposed through their getters; the setters in this
	 * class store whatever string they are given.
	 */
	protected final int SegmentMaxLength = 256;
    protected String AnalyticTableRole;
    protected int AnalyticTableRoleState;
	protected final int AnalyticTableRoleMaxLength = 32;
    protected String AnalyticTableType;
    protected int AnalyticTableTypeState;
	protected final int AnalyticTableTypeMaxLength = 32;
    /**
     * Stays null until a getter or setter for the training table creates or fetches it;
     * resetStates and getAssocs pass it on as is, even when null.
     */
    protected AssociationList AnalyticTrainingTables;

    /**
     * Constructor.
     *
     */
    public AnalyticTableImpl() {
        super();

        // Every state starts at 0, which resetStates keeps at 0 and getAttrsStates reports
        // unchanged.
        UseExternalData = 0;
        UseExternalDataState = 0;

        SamplingRate = 0;
        SamplingRateState = 0;

        // Text attributes start as empty strings rather than null, so getAttrs puts "" for any
        // that were never set.
        Segment = "";
        SegmentState = 0;

        AnalyticTableRole = "";
        AnalyticTableRoleState = 0;

        AnalyticTableType = "";
        AnalyticTableTypeState = 0;
    }

    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        super.initializePredObjects();
        // Registered under the field name AnalyticTrainingTables, the same key getAssocsWA uses,
        // not the association name used by getAssocs.
        predObjects.add("AnalyticTrainingTables");
    }

    public void resetStates() {
        super.resetStates();

        // Only states a setter has touched (nonzero) move to 2; for example Segment at state 1
        // becomes 2, while SamplingRate still at 0 stays 0.
        if (UseExternalDataState != 0)
            setUseExternalDataState(2);
        if (SamplingRateState != 0)
            setSamplingRateState(2);
        if (SegmentState != 0)
            setSegmentState(2);
        if (AnalyticTableRoleState != 0)
            setAnalyticTableRoleState(2);
        if (AnalyticTableTypeState != 0)
            setAnalyticTableTypeState(2);


        // The association is reset only if it was loaded; a null list is not created here.
        if (AnalyticTrainingTables != null) {
            AnalyticTrainingTables.resetState(1, true);
        }

        // The object's own state is cleared after its attributes and association have been reset.
        setState(0);
    }

    public Map getAttrs() {
        /*****************************************************************
         * Returns a Map containing all the attribute values of this object.
         ******************************************************************/
        MapPool.instance();
        // Values come back as strings, so numbers are converted first; for example a SamplingRate
        // of 0.25 is put as "0.25".
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("UseExternalData", Converter.toString(UseExternalData));
        attrs.put("SamplingRate", Double.toString(SamplingRate));
        attrs.put("Segment", Segment);
        attrs.put("AnalyticTableRole", AnalyticTableRole);
        attrs.put("AnalyticTableType", AnalyticTableType);
        // LockedBy and ChangeState are inherited fields, put without conversion.
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        return attrs;
    }

    public void setAttrs(Map attrs) {
        /*****************************************************************
         * Sets each attribute found in the passed map, together with
         * its state.
         ******************************************************************/
        MdObjectAttribute mdoa;
        String newValue;

        /** Get Name. **/
        mdoa = (MdObjectAttribute) attrs.get("Name");
        // Every value in the map must be an MdObjectAttribute, or the cast throws
        // ClassCastException. A missing key leaves that attribute's value and state untouched. A
        // present one goes through the two-argument setter, so bit 1 of its state decides whether
        // the object joins the change list.
        if (mdoa != null) {
            setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }

        newValue = null;
        /** Get Desc. **/
        mdoa = (MdObjectAttribute) attrs.get("Desc");
        if (mdoa != null) {
            setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }

        newValue = null;
        /** Get Id. **/
        mdoa = (MdObjectAttribute) attrs.get("Id");
        if (mdoa != null) {
            setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }

        newValue = null;
        /** Get MetadataCreated. **/
        mdoa = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (mdoa != null) {
            setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }

        newValue = null;
        /** Get MetadataUpdated. **/
        mdoa = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (mdoa != null) {
            setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }


        /** Get UseExternalData. **/
        mdoa = (MdObjectAttribute) attrs.get("UseExternalData");
        if (mdoa != null) {
            // UseExternalData and SamplingRate arrive as strings and are parsed by the string
            // setters: null or empty gives 0, and text that is not a number throws
            // NumberFormatException.
            setUseExternalData(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get SamplingRate. **/
        mdoa = (MdObjectAttribute) attrs.get("SamplingRate");
        if (mdoa != null) {
            setSamplingRate(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get Segment. **/
        mdoa = (MdObjectAttribute) attrs.get("Segment");
        if (mdoa != null) {
            setSegment(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get AnalyticTableRole. **/
        mdoa = (MdObjectAttribute) attrs.get("AnalyticTableRole");
        if (mdoa != null) {
            setAnalyticTableRole(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get AnalyticTableType. **/
        mdoa = (MdObjectAttribute) attrs.get("AnalyticTableType");
        if (mdoa != null) {
            setAnalyticTableType(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get LockedBy. **/
        mdoa = (MdObjectAttribute) attrs.get("LockedBy");
        if (mdoa != null) {
            setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        newValue = null;

        /** Get ChangeState. **/
        mdoa = (MdObjectAttribute) attrs.get("ChangeState");
        if (mdoa != null) {
            setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }

        newValue = null;
    }

    public Map getAttrsStates() {
        /*****************************************************************
         * Returns a Map containing the state of every attribute.
         ******************************************************************/
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state setId recorded.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("UseExternalData", Converter.toInteger(UseExternalDataState));
        attrsStates.put("SamplingRate", Converter.toInteger(SamplingRateState));
        attrsStates.put("Segment", Converter.toInteger(SegmentState));
        attrsStates.put("AnalyticTableRole", Converter.toInteger(AnalyticTableRoleState));
        attrsStates.put("AnalyticTableType", Converter.toInteger(AnalyticTableTypeState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));

        return attrsStates;
    }

    public Map getAssocs() {
        /*****************************************************************
         * Returns a Map of all association names and their
         * AssociationLists.
         ******************************************************************/
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Keys are association names. Three differ from their field names (AnalyticTrainingTable,
        // UsingPrototype, PrimaryPropertyGroup are singular), and they match the names
        // setMdObjectAssociation and getMdObjectAssociation dispatch on, so an entry from this map
        // can be handed back to either.
        assocs.put("AnalyticTrainingTable", AnalyticTrainingTables);
        assocs.put("Changes", Changes);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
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
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        return assocs;
    }

    public void setMdObjectAssociation(AssociationList s) {
        /*****************************************************************
         * Sets the association matching the name of the passed
         * AssociationList. If the association name is not found an
         * error is printed.
         ******************************************************************/
        String name = s.getAssociationName();
        // Dispatch is by exact, case-sensitive name. A list whose association name is null throws
        // NullPointerException at this first comparison.
        if (name.equals("AnalyticTrainingTable")) {
            // Goes through the one-argument setter, which fills in a missing association type and
            // may mark this object changed, depending on the list's state.
            setAnalyticTrainingTables(s);
        } else if (name.equals("Changes")) {
            setChanges(s);
        } else if (name.equals("Keywords")) {
            setKeywords(s);
        } else if (name.equals("Notes")) {
            setNotes(s);
        } else if (name.equals("TargetTransformations")) {
            setTargetTransformations(s);
        } else if (name.equals("UsingPrototype")) {
            setUsingPrototypes(s);
        } else if (name.equals("AccessControls")) {
            setAccessControls(s);
        } else if (name.equals("Documents")) {
            setDocuments(s);
        } else if (name.equals("Extensions")) {
            setExtensions(s);
        } else if (name.equals("ExternalIdentities")) {
            setExternalIdentities(s);
        } else if (name.equals("Groups")) {
            setGroups(s);
        } else if (name.equals("Implementors")) {
            setImplementors(s);
        } else if (name.equals("LocalizedAttributes")) {
            setLocalizedAttributes(s);
        } else if (name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(s);
        } else if (name.equals("Properties")) {
            setProperties(s);
        } else if (name.equals("PropertySets")) {
            setPropertySets(s);
        } else if (name.equals("ResponsibleParties")) {
            setResponsibleParties(s);
        } else if (name.equals("SourceTransformations")) {
            setSourceTransformations(s);
        } else if (name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(s);
        } else if (name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(s);
        } else if (name.equals("Timestamps")) {
            setTimestamps(s);
        } else if (name.equals("Trees")) {
            setTrees(s);
        } else if (name.equals("UsedByPrototypes")) {
            setUsedByPrototypes(s);
        } else if (name.equals("Variables")) {
            setVariables(s);
        } else {
            // An unknown name only prints an error; the list is dropped and no exception is
            // raised.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
        }
    }

    public AssociationList getMdObjectAssociation(String name) throws MdException {
        /*****************************************************************
         * Returns the AssociationList for the passed association name,
         * calling the specific getter with false as argument.
         ******************************************************************/
        String strAsnName = name;

        // Every branch asks its getter not to go to the server. For the training tables, this
        // means a null field becomes a new empty list rather than a fetch.
        if (strAsnName.equals("AnalyticTrainingTable")) {
            return getAnalyticTrainingTables(false);
        } else if (strAsnName.equals("Changes")) {
            return getChanges(false);
        } else if (strAsnName.equals("Keywords")) {
            return getKeywords(false);
        } else if (strAsnName.equals("Notes")) {
            return getNotes(false);
        } else if (strAsnName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (strAsnName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (strAsnName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (strAsnName.equals("Documents")) {
            return getDocuments(false);
        } else if (strAsnName.equals("Extensions")) {
            return getExtensions(false);
        } else if (strAsnName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (strAsnName.equals("Groups")) {
            return getGroups(false);
        } else if (strAsnName.equals("Implementors")) {
            return getImplementors(false);
        } else if (strAsnName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (strAsnName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (strAsnName.equals("Properties")) {
            return getProperties(false);
        } else if (strAsnName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (strAsnName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (strAsnName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (strAsnName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (strAsnName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (strAsnName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (strAsnName.equals("Trees")) {
            return getTrees(false);
        } else if (strAsnName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (strAsnName.equals("Variables")) {
            return getVariables(false);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + strAsnName);
            // An unknown name yields null after the error line, so callers must check the result.
            return null;
        }
    }

    public Map getAssocsWA() {
        /*****************************************************************
         * Returns a Map of all association field names and their
         * AssociationLists.
         ******************************************************************/
        MapPool.instance();
        Map assocs = MapPool.getMap();
        // Keys here are field names, plural where getAssocs uses the singular association name;
        // for example "UsingPrototypes" here versus "UsingPrototype" there.
        assocs.put("AnalyticTrainingTables", AnalyticTrainingTables);
        assocs.put("Changes", Changes);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("UsingPrototypes", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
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
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);

        return assocs;
    }

    public int getUseExternalData() {
        return UseExternalData;
    }

    public int getUseExternalDataState() {
        return UseExternalDataState;
    }

    public double getSamplingRate() {
        return SamplingRate;
    }

    public int getSamplingRateState() {
        return SamplingRateState;
    }

    public String getSegment() {
        return Segment;
    }

    public int getSegmentState() {
        return SegmentState;
    }

	/**
	 * Returns the fixed limit of 256; the role and type getters below return 32.
	 */
	public int getSegmentMaxLength() {
		return SegmentMaxLength;
	}

    public String getAnalyticTableRole() {
        return AnalyticTableRole;
    }

    public int getAnalyticTableRoleState() {
        return AnalyticTableRoleState;
    }

	public int getAnalyticTableRoleMaxLength() {
		return AnalyticTableRoleMaxLength;
	}

    public String getAnalyticTableType() {
        return AnalyticTableType;
    }

    public int getAnalyticTableTypeState() {
        return AnalyticTableTypeState;
    }

	public int getAnalyticTableTypeMaxLength() {
		return AnalyticTableTypeMaxLength;
	}

    /**
     * Loads the training-table list on first use. When the held list is flagged to go to the
     * server, it fetches afresh and merges the result into the held list, so that local states and
     * pending deletions are kept.
     */
    public AssociationList getAnalyticTrainingTables() throws MdException {
		if (AnalyticTrainingTables == null) {
			// First access fetches with the association type, association name, predecessor flag
			// true, property string "010*00" and this object as parent.
			AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
		} else if (AnalyticTrainingTables.isGoToServerForAssoc()) {
			// The held list is kept aside so that its per-item state and its deleted-items record
			// survive the refetch.
			AssociationList copyList = AnalyticTrainingTables;
			AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
			// Merging other info like state from copyList
			for (int i=AnalyticTrainingTables.size()-1; i>=0; i--) {
				// Walks the fresh list from last to first and always inserts at index 0, so the
				// fresh items end up at the front in server order, with items only held locally
				// after them. For example, local [C, X] and fresh [A, B, C] give: C moved to the
				// front, giving [C, X]; then B inserted, giving [B, C, X]; then A inserted, giving
				// [A, B, C, X].
				CMetadata o = (CMetadata) AnalyticTrainingTables.get(i);
				// An item already held locally is moved to the front rather than duplicated, which
				// keeps the held instance and its state.
				if (copyList.contains(o)) {
					// Remove o from present position and insert at front
					copyList.removeElement(o, false);
					copyList.insertElementAt(o, 0, false);
				} else if (copyList.getDeletedItems() != null && copyList.getDeletedItems().contains(o.getFQID())) {
					// if deleted, do not insert
				} else {
					// An item new from the server is added at the front unless its FQID is in the
					// held list's deleted items, so a local deletion is not undone by the refetch.
					copyList.insertElementAt(o, 0, false);
				}
			}
			// The held list object, not the fresh one, becomes the field, so references to it
			// taken earlier still see the merged contents.
			AnalyticTrainingTables = copyList;
			AnalyticTrainingTables.resetState(32);
		}
        // A list without an association type gets the same type, predecessor flag, parent and
        // properties used for fetching.
        if (AnalyticTrainingTables.getAssociationType() == null) {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        }
        return AnalyticTrainingTables;
    }

    /**
     * Single-valued view of the same association: it runs the same load-and-merge steps as the
     * list getter and returns only the first table.
     */
    public RelationalTable getAnalyticTrainingTable() throws MdException {
		if (AnalyticTrainingTables == null) {
			AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
		} else if (AnalyticTrainingTables.isGoToServerForAssoc()) {
			AssociationList copyList = AnalyticTrainingTables;
			AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
			// Merging other info like state from copyList
			for (int i=AnalyticTrainingTables.size()-1; i>=0; i--) {
				CMetadata o = (CMetadata) AnalyticTrainingTables.get(i);
				if (copyList.contains(o)) {
					// Remove o from present position and insert at front
					copyList.removeElement(o, false);
					copyList.insertElementAt(o, 0, false);
				} else if (copyList.getDeletedItems() != null && copyList.getDeletedItems().contains(o.getFQID())) {
					// if deleted, do not insert
				} else {
					copyList.insertElementAt(o, 0, false);
				}
			}
			AnalyticTrainingTables = copyList;
			AnalyticTrainingTables.resetState(32);
		}
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null) {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        }
        // An empty list yields null; otherwise element 0 is cast to RelationalTable, and any other
        // type there throws ClassCastException.
        if (AnalyticTrainingTables.size() == 0) return null;
        return (RelationalTable)AnalyticTrainingTables.get(0);
    }

    /**
     * When goToServer is true, the field is replaced by a fresh fetch with no merge, so states
     * held in the previous list are not carried over. When it is false, the server is never
     * contacted and a missing list becomes an empty one.
     */
    public AssociationList getAnalyticTrainingTables(boolean goToServer) throws MdException {
		if (goToServer) {
			AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
		} else {
			if (AnalyticTrainingTables == null) {
				AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
			}
		}
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null) {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
        }
        return AnalyticTrainingTables;
    }

    /**
     * The one-argument setters always record state 1, mark the object changed and add it to the
     * change list.
     */
    public void setUseExternalData(int UseExternalData) {
      this.UseExternalData = UseExternalData;

        setUseExternalDataState(1);

        setState(1);
        addElementToChangeList(this);


    }

    /**
     * The ui value is stored as the state verbatim, and only values with bit 1 set mark the object
     * changed. For example, ui 2 records state 2 silently, while ui 3 records 3 and adds the
     * object to the change list.
     */
    public void setUseExternalData(int UseExternalData, int ui) {
        this.UseExternalData = UseExternalData;
        setUseExternalDataState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty text gives 0 and "12" gives 12. Non-numeric text throws NumberFormatException
     * before any state is changed.
     */
    public void setUseExternalData(String strDefValue) {
        if (strDefValue != null && strDefValue.length() > 0)
            UseExternalData = Integer.parseInt(strDefValue);
        else
            UseExternalData = 0;

        setUseExternalDataState(1);

        setState(1);
        addElementToChangeList(this);
    }

    public void setUseExternalData(String strDefValue, int ui) {
        if (strDefValue != null && strDefValue.length() > 0)
            UseExternalData = Integer.parseInt(strDefValue);
        else
            UseExternalData = 0;

        setUseExternalDataState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }


    /**
     * Sets only the state; it neither marks the object changed nor touches the change list, which
     * is why resetStates can use it.
     */
    public void setUseExternalDataState(int UseExternalDataState) {
        this.UseExternalDataState = UseExternalDataState;
    }

    public void setSamplingRate(double SamplingRate) {
      this.SamplingRate = SamplingRate;

        setSamplingRateState(1);

        setState(1);
        addElementToChangeList(this);


    }

    public void setSamplingRate(double SamplingRate, int ui) {
        this.SamplingRate = SamplingRate;
        setSamplingRateState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty text gives 0.0, and "0.5" gives 0.5. Unparseable text throws
     * NumberFormatException before the state changes.
     */
    public void setSamplingRate(String strDefValue) {
        if (strDefValue != null && strDefValue.length() > 0)
            SamplingRate = Double.parseDouble(strDefValue);
        else
            SamplingRate = 0;

        setSamplingRateState(1);

        setState(1);
        addElementToChangeList(this);
    }

    public void setSamplingRate(String strDefValue, int ui) {
        if (strDefValue != null && strDefValue.length() > 0)
            SamplingRate = Double.parseDouble(strDefValue);
        else
            SamplingRate = 0;

        setSamplingRateState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }


    public void setSamplingRateState(int SamplingRateState) {
        this.SamplingRateState = SamplingRateState;
    }

    public void setSegment(String Segment) {
      this.Segment = Segment;

        setSegmentState(1);

        setState(1);
        addElementToChangeList(this);


    }

    /**
     * As with the other two-argument setters, the caller's ui decides both the recorded state and,
     * through bit 1, whether the object is marked changed.
     */
    public void setSegment(String Segment, int ui) {
        this.Segment = Segment;
        setSegmentState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSegmentState(int SegmentState) {
        this.SegmentState = SegmentState;
    }

    /**
     * Role and type follow the same pattern as Segment: the one-argument form always marks the
     * object changed, and the two-argument form does so only when bit 1 of ui is set.
     */
    public void setAnalyticTableRole(String strDefValue) {
      this.AnalyticTableRole = strDefValue;

        setAnalyticTableRoleState(1);

        setState(1);
        addElementToChangeList(this);


    }

    public void setAnalyticTableRole(String strDefValue, int ui) {
        this.AnalyticTableRole = strDefValue;
        setAnalyticTableRoleState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAnalyticTableRoleState(int AnalyticTableRoleState) {
        this.AnalyticTableRoleState = AnalyticTableRoleState;
    }

    public void setAnalyticTableType(String strDefValue) {
      this.AnalyticTableType = strDefValue;

        setAnalyticTableTypeState(1);

        setState(1);
        addElementToChangeList(this);


    }

    public void setAnalyticTableType(String strDefValue, int ui) {
        this.AnalyticTableType = strDefValue;
        setAnalyticTableTypeState(ui);

        if ((ui & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAnalyticTableTypeState(int AnalyticTableTypeState) {
        this.AnalyticTableTypeState = AnalyticTableTypeState;
    }

    /**
     * Replaces the training-table list; null is accepted and leaves the object's state untouched.
     */
    public void setAnalyticTrainingTables(AssociationList objVal) {
        AnalyticTrainingTables = objVal;
		if (AnalyticTrainingTables != null) {
			// Defaults and updateOppositeSideAssn run only for a list with no association type
			// yet, so an already configured list is not re-linked.
			if (AnalyticTrainingTables.getAssociationType() == null) {
				AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
				AnalyticTrainingTables.setIsPredAssoc(true);
				AnalyticTrainingTables.setParent(this);
				AnalyticTrainingTables.setProperties("010*00");
				AnalyticTrainingTables.updateOppositeSideAssn();
			}

			// The owner is marked changed only when the list's state is nonzero with bit 1 clear.
			// For example, a list at state 2 marks the owner, while one at state 0, 1 or 3 does
			// not.
			if ((AnalyticTrainingTables.getState() & 1) <= 0 && AnalyticTrainingTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
    }

    /**
     * Replaces the list and forces its state to iState.
     */
    public void setAnalyticTrainingTables(AssociationList objVal, int iState) {
        AnalyticTrainingTables = objVal;
        if (AnalyticTrainingTables != null && AnalyticTrainingTables.getAssociationType() == null) {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
            AnalyticTrainingTables.updateOppositeSideAssn();
        }
        // Any iState other than 1 marks the owner changed; for example 2 marks it, while 1 only
        // sets the list's state.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
            if (AnalyticTrainingTables != null) {
                AnalyticTrainingTables.setState(iState);
            }
        }
        // A non-null list always ends with state iState, whichever branch ran above.
        if (AnalyticTrainingTables != null) {
            AnalyticTrainingTables.setState(iState);
        }
    }

    /**
     * Sets the single training table without fetching from the server, creating an empty list if
     * none is held.
     */
    public void setAnalyticTrainingTable(RelationalTable analyticTrainingTable) {
        if (AnalyticTrainingTables == null) AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables",
                "AnalyticTrainingTable", true, "010*00", this);
        // When the list holds exactly one table, that table is removed before the new one is
        // placed at position 0.
        if (AnalyticTrainingTables.size() == 1) AnalyticTrainingTables.removeElementAt(0);
        AnalyticTrainingTables.set(0, analyticTrainingTable);
        // The opposite side is updated before the owner is marked changed and added to the change
        // list, which happens on every call.
        AnalyticTrainingTables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
