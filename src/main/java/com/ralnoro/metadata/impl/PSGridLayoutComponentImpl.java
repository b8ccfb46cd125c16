/*
 * Holds the grid placement of a layout component as four integers (row, column, row span and
 * column span), each paired with an integer state code, on top of the attributes and associations
 * kept by PSLayoutComponentImpl. Every property setter stores the value and its state. Depending
 * on the overload, it then marks the whole object with setState(1) and passes it to
 * addElementToChangeList. getAttrs, setAttrs and getAttrsStates move values and state codes
 * between these fields and string-keyed maps taken from MapPool. The association methods map
 * association names onto the inherited association-list fields. resetStates turns every nonzero
 * property state into 2 and the object state into 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSGridLayoutComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each grid property has six setter paths: an int or a String value, each with or without an
 * explicit state, plus a bare state setter. Only the state setter skips the change list.
 */
public class PSGridLayoutComponentImpl extends PSLayoutComponentImpl
implements PSGridLayoutComponent 
{
    /**
     * Row span of the component; defaults to 0 and is also set to 0 when a String setter gets null
     * or empty text.
     */
    protected int Rowspan = 0;
    /**
     * State companion of Rowspan; 0 until a setter runs, 1 after a one-argument setter, and 2
     * after resetStates if it was nonzero.
     */
    protected int RowspanState = 0;
    protected int Columnspan = 0;
    protected int ColumnspanState = 0;
    protected int Row = 0;
    protected int RowState = 0;
    protected int Column = 0;
    protected int ColumnState = 0;

    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Runs the superclass reset first, then demotes only the states that are nonzero, so a
     * property that was never set keeps 0. For example, RowState 1 becomes 2 while ColumnState 0
     * stays 0. The object state is cleared last.
     */
    public void resetStates() {
        super.resetStates();
        if (RowspanState != 0)
            setRowspanState(2);
        if (ColumnspanState != 0)
            setColumnspanState(2);
        if (RowState != 0)
            setRowState(2);
        if (ColumnState != 0)
            setColumnState(2);
        setState(0);
    }

    /**
     * Fills a pooled map with every attribute as a String. The four grid integers go through
     * Converter.toString, and the inherited string fields are stored as they are. The keys are the
     * same names that setAttrs reads back.
     */
    public Map getAttrs() {
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        attrMap.put("Name", m_strName);
        attrMap.put("Desc", m_strDesc);
        attrMap.put("Id", m_strFQID);
        attrMap.put("MetadataCreated", m_strMetadataCreated);
        attrMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrMap.put("Rowspan", Converter.toString(Rowspan));
        attrMap.put("Columnspan", Converter.toString(Columnspan));
        attrMap.put("Row", Converter.toString(Row));
        attrMap.put("Column", Converter.toString(Column));
        attrMap.put("LockedBy", LockedBy);
        attrMap.put("ChangeState", ChangeState);
        return attrMap;
    }

    /**
     * Each key is optional, and a missing key leaves that field as it was. Every present value
     * must be an MdObjectAttribute, or the cast fails. Each one is routed to the two-argument
     * setter, so the attribute's own state decides whether this object lands on the change list.
     */
    public void setAttrs(Map attrMap) {
        MdObjectAttribute attr = null;
        attr = (MdObjectAttribute)attrMap.get("Name");
        if (attr != null) {
            setName(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("Id");
        if (attr != null) {
            setId(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
        }
        // The four grid values arrive as text. An empty or null value yields 0, and non-numeric
        // text makes Integer.parseInt throw NumberFormatException, which stops the remaining keys
        // from being applied.
        attr = (MdObjectAttribute)attrMap.get("Rowspan");
        if (attr != null) {
            setRowspan(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("Columnspan");
        if (attr != null) {
            setColumnspan(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("Row");
        if (attr != null) {
            setRow(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("Column");
        if (attr != null) {
            setColumn(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
        }
        attr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(),attr.getAttributeState());
        }
    }

    /**
     * Reports the state codes under the same keys as getAttrs. Id is always reported as 2 whatever
     * its stored state, while the grid properties report their own state fields.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        attrMap.put("Name", Converter.toInteger(m_strNameState));
        attrMap.put("Desc", Converter.toInteger(m_strDescState));
        attrMap.put("Id", Converter.toInteger(2));
        attrMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrMap.put("Rowspan", Converter.toInteger(RowspanState));
        attrMap.put("Columnspan", Converter.toInteger(ColumnspanState));
        attrMap.put("Row", Converter.toInteger(RowState));
        attrMap.put("Column", Converter.toInteger(ColumnState));
        attrMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrMap;
    }

    /**
     * Three keys use singular association names (OwningPage, UsingPrototype,
     * PrimaryPropertyGroup), which match the names accepted by setMdObjectAssociation and
     * getMdObjectAssociation rather than the field names.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        attrMap.put("Changes", Changes);
        attrMap.put("Keywords", Keywords);
        attrMap.put("Notes", Notes);
        attrMap.put("OwningPage", OwningPages);
        attrMap.put("TargetTransformations", TargetTransformations);
        attrMap.put("UsingPrototype", UsingPrototypes);
        attrMap.put("AccessControls", AccessControls);
        attrMap.put("Documents", Documents);
        attrMap.put("Extensions", Extensions);
        attrMap.put("ExternalIdentities", ExternalIdentities);
        attrMap.put("Groups", Groups);
        attrMap.put("Implementors", Implementors);
        attrMap.put("LocalizedAttributes", LocalizedAttributes);
        attrMap.put("Portlets", Portlets);
        attrMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        attrMap.put("Properties", Properties);
        attrMap.put("PropertySets", PropertySets);
        attrMap.put("ResponsibleParties", ResponsibleParties);
        attrMap.put("SourceTransformations", SourceTransformations);
        attrMap.put("SpecSourceTransformations", SpecSourceTransformations);
        attrMap.put("SpecTargetTransformations", SpecTargetTransformations);
        attrMap.put("Timestamps", Timestamps);
        attrMap.put("Trees", Trees);
        attrMap.put("UsedByPrototypes", UsedByPrototypes);
        attrMap.put("Variables", Variables);
        return attrMap;
    }

    /**
     * Replaces one association list chosen by the list's own name. An unrecognized name only
     * prints an error and changes nothing, and a null name throws NullPointerException at the
     * first equals call.
     */
    public void setMdObjectAssociation(AssociationList assoc) {
        String name = assoc.getAssociationName();
        if (name.equals("Changes"))
            setChanges(assoc);
        else if (name.equals("Keywords"))
            setKeywords(assoc);
        else if (name.equals("Notes"))
            setNotes(assoc);
        else if (name.equals("OwningPage"))
            setOwningPages(assoc);
        else if (name.equals("TargetTransformations"))
            setTargetTransformations(assoc);
        else if (name.equals("UsingPrototype"))
            setUsingPrototypes(assoc);
        else if (name.equals("AccessControls"))
            setAccessControls(assoc);
        else if (name.equals("Documents"))
            setDocuments(assoc);
        else if (name.equals("Extensions"))
            setExtensions(assoc);
        else if (name.equals("ExternalIdentities"))
            setExternalIdentities(assoc);
        else if (name.equals("Groups"))
            setGroups(assoc);
        else if (name.equals("Implementors"))
            setImplementors(assoc);
        else if (name.equals("LocalizedAttributes"))
            setLocalizedAttributes(assoc);
        else if (name.equals("Portlets"))
            setPortlets(assoc);
        else if (name.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assoc);
        else if (name.equals("Properties"))
            setProperties(assoc);
        else if (name.equals("PropertySets"))
            setPropertySets(assoc);
        else if (name.equals("ResponsibleParties"))
            setResponsibleParties(assoc);
        else if (name.equals("SourceTransformations"))
            setSourceTransformations(assoc);
        else if (name.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assoc);
        else if (name.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assoc);
        else if (name.equals("Timestamps"))
            setTimestamps(assoc);
        else if (name.equals("Trees"))
            setTrees(assoc);
        else if (name.equals("UsedByPrototypes"))
            setUsedByPrototypes(assoc);
        else if (name.equals("Variables"))
            setVariables(assoc);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
    }

    /**
     * Looks up the association list by name, passing false to every getter. For an unrecognized
     * name it prints an error and returns null, so callers must check the result before using it.
     */
    public AssociationList getMdObjectAssociation(String name) throws MdException {
        if (name.equals("Changes"))
            return getChanges(false);
        else if (name.equals("Keywords"))
            return getKeywords(false);
        else if (name.equals("Notes"))
            return getNotes(false);
        else if (name.equals("OwningPage"))
            return getOwningPages(false);
        else if (name.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (name.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (name.equals("AccessControls"))
            return getAccessControls(false);
        else if (name.equals("Documents"))
            return getDocuments(false);
        else if (name.equals("Extensions"))
            return getExtensions(false);
        else if (name.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (name.equals("Groups"))
            return getGroups(false);
        else if (name.equals("Implementors"))
            return getImplementors(false);
        else if (name.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (name.equals("Portlets"))
            return getPortlets(false);
        else if (name.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (name.equals("Properties"))
            return getProperties(false);
        else if (name.equals("PropertySets"))
            return getPropertySets(false);
        else if (name.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (name.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (name.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (name.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (name.equals("Timestamps"))
            return getTimestamps(false);
        else if (name.equals("Trees"))
            return getTrees(false);
        else if (name.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (name.equals("Variables"))
            return getVariables(false);
        else {
            // The null result is the only signal besides the printed message; no MdException is
            // raised here for an unknown name.
            Util.printOutputln("ERROR:  No association Found for Name: " + name);
            return null;
        }
    }

    /**
     * Same lists as getAssocs, except that the three singular keys become OwningPages,
     * UsingPrototypes and PrimaryPropertyGroups, matching the field names. Code that mixes the two
     * maps must translate those three keys.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map attrMap = MapPool.getMap();
        attrMap.put("Changes", Changes);
        attrMap.put("Keywords", Keywords);
        attrMap.put("Notes", Notes);
        attrMap.put("OwningPages", OwningPages);
        attrMap.put("TargetTransformations", TargetTransformations);
        attrMap.put("UsingPrototypes", UsingPrototypes);
        attrMap.put("AccessControls", AccessControls);
        attrMap.put("Documents", Documents);
        attrMap.put("Extensions", Extensions);
        attrMap.put("ExternalIdentities", ExternalIdentities);
        attrMap.put("Groups", Groups);
        attrMap.put("Implementors", Implementors);
        attrMap.put("LocalizedAttributes", LocalizedAttributes);
        attrMap.put("Portlets", Portlets);
        attrMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        attrMap.put("Properties", Properties);
        attrMap.put("PropertySets", PropertySets);
        attrMap.put("ResponsibleParties", ResponsibleParties);
        attrMap.put("SourceTransformations", SourceTransformations);
        attrMap.put("SpecSourceTransformations", SpecSourceTransformations);
        attrMap.put("SpecTargetTransformations", SpecTargetTransformations);
        attrMap.put("Timestamps", Timestamps);
        attrMap.put("Trees", Trees);
        attrMap.put("UsedByPrototypes", UsedByPrototypes);
        attrMap.put("Variables", Variables);
        return attrMap;
    }


    public int getRowspan() {
        return Rowspan;
    }

    /**
     * Returns the code last stored by setRowspanState, directly or through a setter; it is not
     * recomputed from the value.
     */
    public int getRowspanState() {
        return RowspanState;
    }

    public int getColumnspan() {
        return Columnspan;
    }

    public int getColumnspanState() {
        return ColumnspanState;
    }

    public int getRow() {
        return Row;
    }

    public int getRowState() {
        return RowState;
    }

    public int getColumn() {
        return Column;
    }

    public int getColumnState() {
        return ColumnState;
    }


    /**
     * Always records the change: property state 1, object state 1, and an entry on the change
     * list.
     */
    public void setRowspan(int prop) {
        Rowspan = prop;
        setRowspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The state is stored exactly as given, but only a state with its lowest bit set marks the
     * object and adds it to the change list. For example, state 2 is stored silently, while state
     * 3 also records the change.
     */
    public void setRowspan(int prop, int state) {
        Rowspan = prop;
        setRowspanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty text means 0. Otherwise parseInt runs before any state is touched, so text
     * such as "1.5" throws and leaves both Rowspan and its state unchanged.
     */
    public void setRowspan(String prop) {
        if (prop != null && prop.length() > 0) { 
            Rowspan = Integer.parseInt(prop);
        }
        else
            Rowspan = 0;
        setRowspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Combines the text handling of the one-argument String setter with the bit test of the
     * int-and-state setter.
     */
    public void setRowspan(String prop, int state) {
        if (prop != null && prop.length() > 0) { 
            Rowspan = Integer.parseInt(prop);
        }
        else
            Rowspan = 0;
        setRowspanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the code only; it neither marks the object nor touches the change list, which is why
     * resetStates can use it without recording a change.
     */
    public void setRowspanState(int state) {
        RowspanState = state;
    }

    /**
     * Column span follows exactly the same rules as row span: an unconditional state 1 here, and
     * an odd-state test in the overloads that take a state.
     */
    public void setColumnspan(int prop) {
        Columnspan = prop;
        setColumnspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setColumnspan(int prop, int state) {
        Columnspan = prop;
        setColumnspanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty text gives a span of 0, and unparsable text throws before the state or change
     * list is touched.
     */
    public void setColumnspan(String prop) {
        if (prop != null && prop.length() > 0) { 
            Columnspan = Integer.parseInt(prop);
        }
        else
            Columnspan = 0;
        setColumnspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * For example, text "2" with state 1 stores 2 and records the change, while text "" with state
     * 0 stores 0 with no change recorded.
     */
    public void setColumnspan(String prop, int state) {
        if (prop != null && prop.length() > 0) { 
            Columnspan = Integer.parseInt(prop);
        }
        else
            Columnspan = 0;
        setColumnspanState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setColumnspanState(int state) {
        ColumnspanState = state;
    }

    /**
     * Row index setter; it records the change the same way as the span setters.
     */
    public void setRow(int prop) {
        Row = prop;
        setRowState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setRow(int prop, int state) {
        Row = prop;
        setRowState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text is parsed as a base-ten int, so a leading sign like "-1" is accepted, while surrounding
     * spaces make parseInt throw.
     */
    public void setRow(String prop) {
        if (prop != null && prop.length() > 0) { 
            Row = Integer.parseInt(prop);
        }
        else
            Row = 0;
        setRowState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * A value that parses is kept even when the state is even, so the field can change without the
     * object being marked.
     */
    public void setRow(String prop, int state) {
        if (prop != null && prop.length() > 0) { 
            Row = Integer.parseInt(prop);
        }
        else
            Row = 0;
        setRowState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Bare state write used by resetStates; it does not mark the object or add it to the change
     * list.
     */
    public void setRowState(int state) {
        RowState = state;
    }

    /**
     * Column index setter; it marks the object and adds it to the change list on every call, even
     * when the value does not change.
     */
    public void setColumn(int prop) {
        Column = prop;
        setColumnState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setColumn(int prop, int state) {
        Column = prop;
        setColumnState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * An empty string resets Column to 0 and still counts as a change with state 1.
     */
    public void setColumn(String prop) {
        if (prop != null && prop.length() > 0) { 
            Column = Integer.parseInt(prop);
        }
        else
            Column = 0;
        setColumnState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The parse failure case throws before setColumnState, so a bad value never leaves a new state
     * next to an old column.
     */
    public void setColumn(String prop, int state) {
        if (prop != null && prop.length() > 0) { 
            Column = Integer.parseInt(prop);
        }
        else
            Column = 0;
        setColumnState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Bare state write; resetStates calls it only when ColumnState is nonzero.
     */
    public void setColumnState(int state) {
        ColumnState = state;
    }


}
