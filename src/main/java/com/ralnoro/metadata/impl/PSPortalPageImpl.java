/*
 * Holds the metadata for one portal page on top of RootImpl, which supplies the shared name, id,
 * lock and association fields. It keeps five page attributes, each with an int state, and two
 * lazily loaded association lists, LayoutComponents and PageProfiles. Generic callers move data
 * through name-keyed maps: getAttrs, setAttrs and getAttrsStates handle attributes, while
 * getAssocs, getAssocsWA, setMdObjectAssociation and getMdObjectAssociation handle associations.
 * Setters whose state has bit 1 set mark the whole object changed with setState(1) and register it
 * through addElementToChangeList. The association getters fetch from the server through
 * getAssociatedObjects and can merge a fresh server list into local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortalPage;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Every attribute has a paired int state, and the setters treat bit 1 of that state as a local
 * change. resetStates turns each nonzero state into 2.
 */
public class PSPortalPageImpl extends RootImpl implements PSPortalPage {

    /**
     * Empty until set. The limit of 32 is only reported through getPreferredWidthMaxLength, and
     * setPreferredWidth stores values of any length.
     */
    protected String PreferredWidth = "";
    /**
     * Starts at 0, and resetStates leaves a 0 state at 0, so an attribute that was never set stays
     * distinguishable from one that was.
     */
    protected int PreferredWidthState = 0;
    protected final int PreferredWidthMaxLength = 32;
    protected String PreferredHeight = "";
    protected int PreferredHeightState = 0;
    protected final int PreferredHeightMaxLength = 32;
    /**
     * Stored as a double, so getAttrs reports a value of 4 as "4.0".
     */
    protected double NumberOfColumns = 0;
    protected int NumberOfColumnsState = 0;
    protected String Type = "";
    protected int TypeState = 0;
    protected final int TypeMaxLength = 32;
    protected double NumberOfRows = 0;
    protected int NumberOfRowsState = 0;
    /**
     * Null until a getter or setter fills it; the getters create or fetch the list on first use.
     */
    protected AssociationList LayoutComponents;
    /**
     * Null until first use, like LayoutComponents, but built with its own association type and
     * properties string.
     */
    protected AssociationList PageProfiles;

    /**
     * Fields keep their declared defaults; association lists stay null until first access.
     */
    public PSPortalPageImpl() {
    }

    /**
     * Adds nothing to the inherited setup but keeps the override point for this type.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Delegates to RootImpl only.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /**
     * Moves every touched attribute from any nonzero state to 2, which has bit 1 clear, so later
     * setters that pass that state through do not re-mark the page. For example,
     * PreferredWidthState goes 1 to 2, while a state of 0 stays 0.
     */
    public void resetStates() {
        super.resetStates();
        if (PreferredWidthState != 0) setPreferredWidthState(2);
        if (PreferredHeightState != 0) setPreferredHeightState(2);
        if (NumberOfColumnsState != 0) setNumberOfColumnsState(2);
        if (TypeState != 0) setTypeState(2);
        if (NumberOfRowsState != 0) setNumberOfRowsState(2);
        // Null lists were never loaded, so they are skipped rather than created here.
        if (LayoutComponents != null)
            LayoutComponents.resetState(1, true);
        if (PageProfiles != null)
            PageProfiles.resetState(1, true);
        // Runs after the attributes and lists are reset, so the page's own state is cleared last.
        setState(0);
    }

    /**
     * Returns a pooled map of attribute name to string value, with the base fields first. The keys
     * match those read by setAttrs and getAttrsStates.
     */
    public Map getAttrs() {
        // Called only for its side effect; the returned instance is discarded and getMap is called
        // statically.
        MapPool.instance();
        Map thesePs = MapPool.getMap();
        thesePs.put("Name", m_strName);
        thesePs.put("Desc", m_strDesc);
        // Published under the key "Id" but taken from the fully qualified id field.
        thesePs.put("Id", m_strFQID);
        thesePs.put("MetadataCreated", m_strMetadataCreated);
        thesePs.put("MetadataUpdated", m_strMetadataUpdated);
        thesePs.put("PreferredWidth", PreferredWidth);
        thesePs.put("PreferredHeight", PreferredHeight);
        // Double.toString turns 3 into "3.0", which setNumberOfColumns(String) parses back to 3.
        thesePs.put("NumberOfColumns", Double.toString(NumberOfColumns));
        thesePs.put("Type", Type);
        thesePs.put("NumberOfRows", Double.toString(NumberOfRows));
        thesePs.put("LockedBy", LockedBy);
        thesePs.put("ChangeState", ChangeState);
        return thesePs;
    }

    /**
     * Each key is optional, and a missing key leaves the current value unchanged. Present values
     * must be MdObjectAttribute, or the cast throws ClassCastException. Each value goes to the
     * two-argument setter with its own state, so only attributes whose state has bit 1 set mark
     * the page changed.
     */
    public void setAttrs(Map theseAs) {
        MdObjectAttribute anAttribute = (MdObjectAttribute)theseAs.get("Name");
        if(anAttribute!=null) setName(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("Desc");
        if(anAttribute!=null) setDesc(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("Id");
        if(anAttribute!=null) setId(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("MetadataCreated");
        if(anAttribute!=null) setMetadataCreated(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("MetadataUpdated");
        if(anAttribute!=null) setMetadataUpdated(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("PreferredWidth");
        if(anAttribute!=null) setPreferredWidth(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("PreferredHeight");
        if(anAttribute!=null) setPreferredHeight(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("NumberOfColumns");
        if(anAttribute!=null) setNumberOfColumns(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("Type");
        if(anAttribute!=null) setType(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("NumberOfRows");
        if(anAttribute!=null) setNumberOfRows(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("LockedBy");
        if(anAttribute!=null) setLockedBy(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
        anAttribute = (MdObjectAttribute)theseAs.get("ChangeState");
        if(anAttribute!=null) setChangeState(anAttribute.getAttributeValue(), anAttribute.getAttributeState());
        anAttribute = null;
    }

    /**
     * Pairs with getAttrs under the same keys, but returns each state as an Integer produced by
     * Converter.toInteger.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map theseSs = MapPool.getMap();
        theseSs.put("Name", Converter.toInteger(m_strNameState));
        theseSs.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever its field state is.
        theseSs.put("Id", Converter.toInteger(2));
        theseSs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        theseSs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        theseSs.put("PreferredWidth", Converter.toInteger(PreferredWidthState));
        theseSs.put("PreferredHeight", Converter.toInteger(PreferredHeightState));
        theseSs.put("NumberOfColumns", Converter.toInteger(NumberOfColumnsState));
        theseSs.put("Type", Converter.toInteger(TypeState));
        theseSs.put("NumberOfRows", Converter.toInteger(NumberOfRowsState));
        theseSs.put("LockedBy", Converter.toInteger(LockedByState));
        theseSs.put("ChangeState", Converter.toInteger(ChangeStateState));
        return theseSs;
    }

    /**
     * Returns the raw association fields, which may be null if never loaded, because no fetch is
     * triggered here. UsingPrototype and PrimaryPropertyGroup use singular keys, matching the
     * names that setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map theseAs = MapPool.getMap();
        theseAs.put("Changes", Changes);
        theseAs.put("Keywords", Keywords);
        theseAs.put("Notes", Notes);
        theseAs.put("TargetTransformations", TargetTransformations);
        theseAs.put("UsingPrototype", UsingPrototypes);
        theseAs.put("AccessControls", AccessControls);
        theseAs.put("Documents", Documents);
        theseAs.put("Extensions", Extensions);
        theseAs.put("ExternalIdentities", ExternalIdentities);
        theseAs.put("Groups", Groups);
        theseAs.put("Implementors", Implementors);
        // LayoutComponents and PageProfiles are declared in this class; every other value comes
        // from RootImpl fields.
        theseAs.put("LayoutComponents", LayoutComponents);
        theseAs.put("LocalizedAttributes", LocalizedAttributes);
        theseAs.put("PageProfiles", PageProfiles);
        theseAs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        theseAs.put("Properties", Properties);
        theseAs.put("PropertySets", PropertySets);
        theseAs.put("ResponsibleParties", ResponsibleParties);
        theseAs.put("SourceTransformations", SourceTransformations);
        theseAs.put("SpecSourceTransformations", SpecSourceTransformations);
        theseAs.put("SpecTargetTransformations", SpecTargetTransformations);
        theseAs.put("Timestamps", Timestamps);
        theseAs.put("Trees", Trees);
        theseAs.put("UsedByPrototypes", UsedByPrototypes);
        theseAs.put("Variables", Variables);
        return theseAs;
    }

    /**
     * Routes a list to the setter chosen by the list's own association name. theAssn must not be
     * null, since its name is read first. An unmatched name only prints an error and leaves every
     * field unchanged.
     */
    public void setMdObjectAssociation(AssociationList theAssn) {
        String assnName = theAssn.getAssociationName();
        // The two page-specific names reach the one-argument setters, which mark the page changed
        // only when the list's state is nonzero with bit 1 clear.
        if(assnName.equals("Changes"))
            setChanges(theAssn);
        else if(assnName.equals("Keywords"))
            setKeywords(theAssn);
        else if(assnName.equals("Notes"))
            setNotes(theAssn);
        else if(assnName.equals("TargetTransformations"))
            setTargetTransformations(theAssn);
        else if(assnName.equals("UsingPrototype"))
            setUsingPrototypes(theAssn);
        else if(assnName.equals("AccessControls"))
            setAccessControls(theAssn);
        else if(assnName.equals("Documents"))
            setDocuments(theAssn);
        else if(assnName.equals("Extensions"))
            setExtensions(theAssn);
        else if(assnName.equals("ExternalIdentities"))
            setExternalIdentities(theAssn);
        else if(assnName.equals("Groups"))
            setGroups(theAssn);
        else if(assnName.equals("Implementors"))
            setImplementors(theAssn);
        else if(assnName.equals("LayoutComponents"))
            setLayoutComponents(theAssn);
        else if(assnName.equals("LocalizedAttributes"))
            setLocalizedAttributes(theAssn);
        else if(assnName.equals("PageProfiles"))
            setPageProfiles(theAssn);
        else if(assnName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(theAssn);
        else if(assnName.equals("Properties"))
            setProperties(theAssn);
        else if(assnName.equals("PropertySets"))
            setPropertySets(theAssn);
        else if(assnName.equals("ResponsibleParties"))
            setResponsibleParties(theAssn);
        else if(assnName.equals("SourceTransformations"))
            setSourceTransformations(theAssn);
        else if(assnName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(theAssn);
        else if(assnName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(theAssn);
        else if(assnName.equals("Timestamps"))
            setTimestamps(theAssn);
        else if(assnName.equals("Trees"))
            setTrees(theAssn);
        else if(assnName.equals("UsedByPrototypes"))
            setUsedByPrototypes(theAssn);
        else if(assnName.equals("Variables"))
            setVariables(theAssn);
        else
            Util.printOutputln("ERROR:  No association Found for Name: "+assnName);
    }

    /**
     * Looks up an association by the same names that setMdObjectAssociation accepts. Each getter
     * is called with false, so none of the branches calls getAssociatedObjects; the page-specific
     * ones create an empty local list when the field is null. MdException from any getter
     * propagates.
     */
    public AssociationList getMdObjectAssociation(String assnName) throws MdException {
        if(assnName.equals("Changes"))
            return getChanges(false);
        else if(assnName.equals("Keywords"))
            return getKeywords(false);
        else if(assnName.equals("Notes"))
            return getNotes(false);
        else if(assnName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if(assnName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if(assnName.equals("AccessControls"))
            return getAccessControls(false);
        else if(assnName.equals("Documents"))
            return getDocuments(false);
        else if(assnName.equals("Extensions"))
            return getExtensions(false);
        else if(assnName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if(assnName.equals("Groups"))
            return getGroups(false);
        else if(assnName.equals("Implementors"))
            return getImplementors(false);
        else if(assnName.equals("LayoutComponents"))
            return getLayoutComponents(false);
        else if(assnName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if(assnName.equals("PageProfiles"))
            return getPageProfiles(false);
        else if(assnName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if(assnName.equals("Properties"))
            return getProperties(false);
        else if(assnName.equals("PropertySets"))
            return getPropertySets(false);
        else if(assnName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if(assnName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if(assnName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if(assnName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if(assnName.equals("Timestamps"))
            return getTimestamps(false);
        else if(assnName.equals("Trees"))
            return getTrees(false);
        else if(assnName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if(assnName.equals("Variables"))
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: "+assnName);
        // Reached only for an unmatched name, after the error is printed, so callers must handle
        // null.
        return null;
    }

    /**
     * Same values as getAssocs, but UsingPrototypes and PrimaryPropertyGroups use the plural keys
     * that match the field names.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map theseAs = MapPool.getMap();
        theseAs.put("Changes", Changes);
        theseAs.put("Keywords", Keywords);
        theseAs.put("Notes", Notes);
        theseAs.put("TargetTransformations", TargetTransformations);
        theseAs.put("UsingPrototypes", UsingPrototypes);
        theseAs.put("AccessControls", AccessControls);
        theseAs.put("Documents", Documents);
        theseAs.put("Extensions", Extensions);
        theseAs.put("ExternalIdentities", ExternalIdentities);
        theseAs.put("Groups", Groups);
        theseAs.put("Implementors", Implementors);
        theseAs.put("LayoutComponents", LayoutComponents);
        theseAs.put("LocalizedAttributes", LocalizedAttributes);
        theseAs.put("PageProfiles", PageProfiles);
        theseAs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        theseAs.put("Properties", Properties);
        theseAs.put("PropertySets", PropertySets);
        theseAs.put("ResponsibleParties", ResponsibleParties);
        theseAs.put("SourceTransformations", SourceTransformations);
        theseAs.put("SpecSourceTransformations", SpecSourceTransformations);
        theseAs.put("SpecTargetTransformations", SpecTargetTransformations);
        theseAs.put("Timestamps", Timestamps);
        theseAs.put("Trees", Trees);
        theseAs.put("UsedByPrototypes", UsedByPrototypes);
        theseAs.put("Variables", Variables);
        return theseAs;
    }


    /**
     * These getters are plain field reads with no fetching, parsing or state change.
     */
    public String getPreferredWidth() {
        return PreferredWidth;
    }
    public int getPreferredWidthState() {
        return PreferredWidthState;
    }
    /**
     * Returns the fixed limit for callers to check; nothing in this class enforces it.
     */
    public int getPreferredWidthMaxLength() {
        return PreferredWidthMaxLength;
    }
    public String getPreferredHeight() {
        return PreferredHeight;
    }
    public int getPreferredHeightState() {
        return PreferredHeightState;
    }
    public int getPreferredHeightMaxLength() {
        return PreferredHeightMaxLength;
    }
    /**
     * Returns the parsed numeric value, which is 0 when never set or when set from a null or empty
     * string.
     */
    public double getNumberOfColumns() {
        return NumberOfColumns;
    }
    public int getNumberOfColumnsState() {
        return NumberOfColumnsState;
    }
    public String getType() {
        return Type;
    }
    public int getTypeState() {
        return TypeState;
    }
    public int getTypeMaxLength() {
        return TypeMaxLength;
    }
    public double getNumberOfRows() {
        return NumberOfRows;
    }
    public int getNumberOfRowsState() {
        return NumberOfRowsState;
    }

    /**
     * Handles three cases: a null field is filled from the server, a loaded list flagged by
     * isGoToServerForAssoc is refreshed and merged, and any other list is returned as cached.
     */
    public AssociationList getLayoutComponents()
        throws MdException 
    {
        if(LayoutComponents == null)
            {
            // The arguments are the association type, the association name, the non-pred flag, the
            // properties string and this page as owner.
            LayoutComponents = this.getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
        }
        else
            if(LayoutComponents.isGoToServerForAssoc())
                {
                // Keeps the local list, with any unsaved edits, as the merge target rather than
                // replacing it.
                AssociationList tmpLayoutComponents = LayoutComponents;
                LayoutComponents = this.getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
                // Walks the server list backwards and inserts each item at index 0, so server
                // order ends up at the front. For server [A,B,C] and local [B,X]: C gives [C,B,X],
                // B is moved to give [B,C,X], and A gives [A,B,C,X].
                for(int i=LayoutComponents.size()-1; i>=0; i--)
                    {
                    CMetadata obj = (CMetadata) LayoutComponents.get(i);
                    // An item present on both sides is moved rather than duplicated.
                    if(tmpLayoutComponents.contains(obj))
                        {
                        tmpLayoutComponents.removeElement(obj, false);
                        tmpLayoutComponents.insertElementAt(obj, 0, false);
                    }
                    else
                        {
                        // A server item whose FQID the local list records as deleted is not
                        // reinserted, so local deletions survive the refresh. A null deleted-items
                        // list means nothing was deleted locally.
                        if(tmpLayoutComponents.getDeletedItems()==null || !tmpLayoutComponents.getDeletedItems().contains(obj.getFQID()))
                            tmpLayoutComponents.insertElementAt(obj, 0, false);
                    }
                }
                // The fetched list is dropped, and the field points back at the merged local list.
                LayoutComponents = tmpLayoutComponents;
                // Applied once the merged contents are final.
                LayoutComponents.resetState(32);
                tmpLayoutComponents = null;
            }
        // A list that lacks an association type is given the same type, pred flag, owner and
        // properties as the fetch call, so later operations on it see this association.
        if(LayoutComponents!=null && LayoutComponents.getAssociationType()==null)
            {
            LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
            LayoutComponents.setIsPredAssoc(false);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("110*10");
        }
        return LayoutComponents;
    }


    /**
     * Same fetch, merge and stamping logic as getLayoutComponents(), using the
     * PortalPages-PageProfiles type and the "0*0*00" properties.
     */
    public AssociationList getPageProfiles()
        throws MdException 
    {
        if(PageProfiles == null)
            {
            PageProfiles = this.getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
        }
        else
            if(PageProfiles.isGoToServerForAssoc())
                {
                // Keeps the local list and its unsaved edits as the merge target.
                AssociationList tmpPageProfiles = PageProfiles;
                PageProfiles = this.getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
                // Backward walk with front insertion keeps the server order ahead of any items
                // that exist only locally.
                for(int i=PageProfiles.size()-1; i>=0; i--)
                    {
                    CMetadata obj = (CMetadata) PageProfiles.get(i);
                    if(tmpPageProfiles.contains(obj))
                        {
                        tmpPageProfiles.removeElement(obj, false);
                        tmpPageProfiles.insertElementAt(obj, 0, false);
                    }
                    else
                        {
                        // Items deleted locally by FQID stay out of the merged list.
                        if(tmpPageProfiles.getDeletedItems()==null || !tmpPageProfiles.getDeletedItems().contains(obj.getFQID()))
                            tmpPageProfiles.insertElementAt(obj, 0, false);
                    }
                }
                // The merged local list replaces the fetched one.
                PageProfiles = tmpPageProfiles;
                PageProfiles.resetState(32);
                tmpPageProfiles = null;
            }
        // Stamps owner metadata only when the type is still unset.
        if(PageProfiles!=null && PageProfiles.getAssociationType()==null)
            {
            PageProfiles.setAssociationType("PortalPages-PageProfiles");
            PageProfiles.setIsPredAssoc(false);
            PageProfiles.setParent(this);
            PageProfiles.setProperties("0*0*00");
        }
        return PageProfiles;
    }


    /**
     * When true, the field is replaced outright by the server list and any local edits are
     * dropped, with no merge as in getLayoutComponents(). When false, getAssociatedObjects is not
     * called, and a null field gets an empty local list.
     */
    public AssociationList getLayoutComponents(boolean updateFromServer)
        throws MdException 
    {
        if (updateFromServer) {
            LayoutComponents = this.getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
        }
        else {
            if (LayoutComponents == null) {
                // Built with the same arguments as the server fetch, so it carries the association
                // type from the start.
                LayoutComponents = new AssociationList("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
            }
        }
        if(LayoutComponents!=null && LayoutComponents.getAssociationType()==null)
            {
            LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
            LayoutComponents.setIsPredAssoc(false);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("110*10");
        }
        return LayoutComponents;
    }


    /**
     * PageProfiles counterpart of getLayoutComponents(boolean): true replaces the field with the
     * server list, and false only creates an empty list when the field is null.
     */
    public AssociationList getPageProfiles(boolean updateFromServer)
        throws MdException 
    {
        if (updateFromServer) {
            PageProfiles = this.getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
        }
        else {
            if (PageProfiles == null) {
                // Built with the same type and properties as the fetch, so the stamping step below
                // is skipped for it.
                PageProfiles = new AssociationList("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
            }
        }
        if(PageProfiles!=null && PageProfiles.getAssociationType()==null)
            {
            PageProfiles.setAssociationType("PortalPages-PageProfiles");
            PageProfiles.setIsPredAssoc(false);
            PageProfiles.setParent(this);
            PageProfiles.setProperties("0*0*00");
        }
        return PageProfiles;
    }


    /**
     * Always counts as a local change: it sets attribute state 1 and page state 1 and registers
     * the page. The value is stored without checking it against PreferredWidthMaxLength.
     */
    public void setPreferredWidth(String newValue) {
        PreferredWidth = newValue;
        setPreferredWidthState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * Stores the value and the given state, and marks the page only when bit 1 is set. A state of
     * 2, as resetStates produces, leaves the page unmarked; 1 or 3 marks it.
     */
    public void setPreferredWidth(String newValue, int newState) {
        PreferredWidth = newValue;
        setPreferredWidthState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    /**
     * Writes the state alone, without touching the page state or the change list; resetStates
     * relies on this.
     */
    public void setPreferredWidthState(int newState) {
        PreferredWidthState = newState;
    }

    /**
     * Unconditional change, like setPreferredWidth(String).
     */
    public void setPreferredHeight(String newValue) {
        PreferredHeight = newValue;
        setPreferredHeightState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * The page is marked only when bit 1 of newState is set.
     */
    public void setPreferredHeight(String newValue, int newState) {
        PreferredHeight = newValue;
        setPreferredHeightState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    /**
     * State-only write with no change registration.
     */
    public void setPreferredHeightState(int newState) {
        PreferredHeightState = newState;
    }

    /**
     * Direct numeric set that always marks the attribute and page as changed.
     */
    public void setNumberOfColumns(double newValue) {
        NumberOfColumns = newValue;
        setNumberOfColumnsState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * The numeric value is stored as given, and the page is marked only when bit 1 of newState is
     * set.
     */
    public void setNumberOfColumns(double newValue, int newState) {
        NumberOfColumns = newValue;
        setNumberOfColumnsState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    /**
     * A null or empty string stores 0; other text is parsed with Double.parseDouble, which accepts
     * " 4 " as 4. Text such as "abc" throws NumberFormatException before any state changes.
     */
    public void setNumberOfColumns(String newValue) {
        if(newValue!=null && newValue.length()>0)
            NumberOfColumns = Double.parseDouble(newValue);
        else
            NumberOfColumns = 0;
        setNumberOfColumnsState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * Parses like the one-argument form, then applies the bit 1 rule to newState.
     */
    public void setNumberOfColumns(String newValue, int newState) {
        if(newValue!=null && newValue.length()>0)
            NumberOfColumns = Double.parseDouble(newValue);
        else
            NumberOfColumns = 0;
        setNumberOfColumnsState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    /**
     * State-only write.
     */
    public void setNumberOfColumnsState(int newState) {
        NumberOfColumnsState = newState;
    }

    /**
     * Always marks the change; the value is not checked against TypeMaxLength.
     */
    public void setType(String newValue) {
        Type = newValue;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * The page is marked only when newState has bit 1 set.
     */
    public void setType(String newValue, int newState) {
        Type = newValue;
        setTypeState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    public void setTypeState(int newState) {
        TypeState = newState;
    }

    /**
     * Direct numeric set that always marks the change.
     */
    public void setNumberOfRows(double newValue) {
        NumberOfRows = newValue;
        setNumberOfRowsState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * The page is marked only when bit 1 of newState is set.
     */
    public void setNumberOfRows(double newValue, int newState) {
        NumberOfRows = newValue;
        setNumberOfRowsState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    /**
     * A null or empty string stores 0, and unparsable text throws before the state is touched.
     */
    public void setNumberOfRows(String newValue) {
        if(newValue!=null && newValue.length()>0)
            NumberOfRows = Double.parseDouble(newValue);
        else
            NumberOfRows = 0;
        setNumberOfRowsState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }

    /**
     * Same parsing as setNumberOfRows(String), then the bit 1 rule is applied to newState.
     */
    public void setNumberOfRows(String newValue, int newState) {
        if(newValue!=null && newValue.length()>0)
            NumberOfRows = Double.parseDouble(newValue);
        else
            NumberOfRows = 0;
        setNumberOfRowsState(newState);
        if((newState & 1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }

    public void setNumberOfRowsState(int newState) {
        NumberOfRowsState = newState;
    }


    /**
     * Replaces the list, and null is accepted without marking the page. A list without an
     * association type is stamped, and only then is updateOppositeSideAssn called.
     */
    public void setLayoutComponents(AssociationList newValue) {
        LayoutComponents = newValue;
        if(LayoutComponents!=null) {
            if(LayoutComponents.getAssociationType()==null) {
                LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
                LayoutComponents.setIsPredAssoc(false);
                LayoutComponents.setParent(this);
                LayoutComponents.setProperties("110*10");
                LayoutComponents.updateOppositeSideAssn();
            }
            // Marks the page when the list state is nonzero with bit 1 clear. For example, states
            // 2 and 32 mark it, while 0, 1 and 3 do not.
            if((LayoutComponents.getState() & 1) <= 0 && LayoutComponents.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
        return;
    }

    /**
     * Marks the page for every newState other than 1, including 0, and does so even when newValue
     * is null.
     */
    public void setLayoutComponents(AssociationList newValue, int newState) {
        LayoutComponents = newValue;
        if(LayoutComponents!=null && LayoutComponents.getAssociationType()==null) {
            LayoutComponents.setAssociationType("OwningPage-LayoutComponents");
            LayoutComponents.setIsPredAssoc(false);
            LayoutComponents.setParent(this);
            LayoutComponents.setProperties("110*10");
            LayoutComponents.updateOppositeSideAssn();
        }
        if(newState!=1) {
            setState(1);
            addElementToChangeList(this);
        }
        // Overwrites the list's state after stamping, so the caller's state wins.
        if(LayoutComponents!=null)
            LayoutComponents.setState(newState);
        return;
    }


    /**
     * PageProfiles counterpart of setLayoutComponents(AssociationList); updateOppositeSideAssn
     * runs only for a list that had no type.
     */
    public void setPageProfiles(AssociationList newValue) {
        PageProfiles = newValue;
        if(PageProfiles!=null) {
            if(PageProfiles.getAssociationType()==null) {
                PageProfiles.setAssociationType("PortalPages-PageProfiles");
                PageProfiles.setIsPredAssoc(false);
                PageProfiles.setParent(this);
                PageProfiles.setProperties("0*0*00");
                PageProfiles.updateOppositeSideAssn();
            }
            // A nonzero list state with bit 1 clear marks the page, so 2 marks it and 1 does not.
            if((PageProfiles.getState() & 1) <= 0 && PageProfiles.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
        return;
    }

    /**
     * Any newState except 1 marks the page, and the list then takes newState.
     */
    public void setPageProfiles(AssociationList newValue, int newState) {
        PageProfiles = newValue;
        if(PageProfiles!=null && PageProfiles.getAssociationType()==null) {
            PageProfiles.setAssociationType("PortalPages-PageProfiles");
            PageProfiles.setIsPredAssoc(false);
            PageProfiles.setParent(this);
            PageProfiles.setProperties("0*0*00");
            PageProfiles.updateOppositeSideAssn();
        }
        if(newState!=1) {
            setState(1);
            addElementToChangeList(this);
        }
        // A null list skips the state write but may already have marked the page above.
        if(PageProfiles!=null)
            PageProfiles.setState(newState);
        return;
    }
}
