/*
 * Holds one security rule scheme's metadata: a Type string with its own state, the inherited root
 * attributes, and a lazily loaded SecRules association list. Callers move attributes in and out as
 * maps: name to value through getAttrs and setAttrs, and name to state through getAttrsStates.
 * Associations move by name through getAssocs, getAssocsWA and the by-name setter and getter,
 * which dispatch to per-association accessors. Setters mark the object with state 1 and add it to
 * the change list when the incoming state calls for it, and resetStates clears those marks.
 * SecRules can be fetched from the server and merged with the local list, so local additions
 * survive and locally deleted items are not brought back.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * 
 * @see com.ralnoro.metadata.CMetadata
 * @see com.ralnoro.metadata.MetadataObjects
 */

public class SecurityRuleSchemeImpl extends com.ralnoro.metadata.impl.RootImpl
        implements com.ralnoro.metadata.SecurityRuleScheme
{

    /**
     * Type starts as an empty string rather than null, so getAttrs puts a non-null value for it
     * before any setter runs.
     */
    protected String Type = "";
    /**
     * State flags for Type: setType(String) sets 1, resetStates turns any nonzero value into 2,
     * and 0 is left as 0.
     */
    protected int TypeState = 0;
    /**
     * Reported through getTypeMaxLength; the setType overloads store the value as given.
     */
    protected final int TypeMaxLength = 40;

    /**
     * Stays null until a getter, setter or server fetch fills it, so methods that touch it
     * directly check for null first.
     */
    protected AssociationList SecRules;

    /**
     * Adds nothing of its own; SecRules is not created here and is filled only on first access.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates; SecRules is built with its pred flag false, so there is nothing for this
     * class to add here.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#resetStates()
     */
    public void resetStates() {
        // The parent's fields are reset first, then the state owned by this class.
        super.resetStates();
        // Only this setTypeState call is guarded; with TypeState 0 it stays 0, and any other
        // value, such as 1 or 3, becomes 2.
        if (!(TypeState == 0))
			setTypeState(2);
                // Runs whatever the Type state is; the null check keeps a never-loaded SecRules
                // from being created just to reset it.
                if (SecRules != null)
            SecRules.resetState(1, true);
        // Set last so the object itself ends with state 0 after every part is reset.
        setState(0);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#getAttrs()
    */

    public Map getAttrs() {
        // The value returned by instance() is discarded; the map itself comes from the static
        // getMap call.
        MapPool.instance();
        Map attrs = MapPool.getMap();

        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        // Values are the raw fields, so for an unset Type this entry is the empty string.
        attrs.put("Type", Type);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        
        return attrs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#setAttrs(java.util.Map)
    */

    public void setAttrs(Map attrs) {
        // Each key is optional; a missing key leaves that attribute as it is. Each present entry
        // passes both its value and its state, so the state decides whether the object is marked
        // changed.
        MdObjectAttribute obj;
        
        obj = (MdObjectAttribute) attrs.get("Name");
        if (obj != null) {
            setName(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("Desc");
        if (obj != null) {
            setDesc(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("Id");
        if (obj != null) {
            setId(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (obj != null) {
            setMetadataCreated(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (obj != null) {
            setMetadataUpdated(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("Type");
        if (obj != null) {
            // Goes through the two-argument setter: an entry whose state has bit 1 set, for
            // example 1 or 3, marks the object changed, while 2 only stores value and state.
            setType(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("LockedBy");
        if (obj != null) {
            setLockedBy(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
        obj = (MdObjectAttribute) attrs.get("ChangeState");
        if (obj != null) {
            setChangeState(obj.getAttributeValue(), obj.getAttributeState());
            obj = null;
        }
        
       
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#getAttrsStates()
    */

    public Map getAttrsStates() {
        // Built in the same way as getAttrs and with the same eight keys, so the two maps can be
        // read side by side.
        MapPool.instance();
        Map attrsStates = MapPool.getMap();
    
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever setId was given.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("Type", Converter.toInteger(TypeState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        
        return attrsStates;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#getAssocs()
    */

    public Map getAssocs() {
        // Keys here match the names that setMdObjectAssociation and getMdObjectAssociation accept,
        // including the singular UsingPrototype and PrimaryPropertyGroup.
        MapPool.instance();
        Map assocs = MapPool.getMap();
    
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
                // The field is put as it stands, so the value is null when SecRules was never
                // loaded.
                assocs.put("SecRules", SecRules);
                assocs.put("SourceTransformations", SourceTransformations);
                assocs.put("SpecSourceTransformations", SpecSourceTransformations);
                assocs.put("SpecTargetTransformations", SpecTargetTransformations);
                assocs.put("Timestamps", Timestamps);
                assocs.put("Trees", Trees);
                assocs.put("UsedByPrototypes", UsedByPrototypes);
                assocs.put("Variables", Variables);
        
        return assocs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#setMdObjectAssociation(com.ralnoro.metadata.AssociationList)
     */
   public void setMdObjectAssociation(AssociationList assn) {
        // Compared with equals, so the name is case sensitive and a null name throws before any
        // branch is tried.
        String associationName = assn.getAssociationName();
                
        if (associationName.equals("Changes")) {
            setChanges(assn);
            return;
        }
                if (associationName.equals("Keywords")) {
            setKeywords(assn);
            return;
        }
                if (associationName.equals("Notes")) {
            setNotes(assn);
            return;
        }
                if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(assn);
            return;
        }
                if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(assn);
            return;
        }
                if (associationName.equals("AccessControls")) {
            setAccessControls(assn);
            return;
        }
                if (associationName.equals("Documents")) {
            setDocuments(assn);
            return;
        }
                if (associationName.equals("Extensions")) {
            setExtensions(assn);
            return;
        }
                if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(assn);
            return;
        }
                if (associationName.equals("Groups")) {
            setGroups(assn);
            return;
        }
                if (associationName.equals("Implementors")) {
            setImplementors(assn);
            return;
        }
                if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assn);
            return;
        }
                if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assn);
            return;
        }
                if (associationName.equals("Properties")) {
            setProperties(assn);
            return;
        }
                if (associationName.equals("PropertySets")) {
            setPropertySets(assn);
            return;
        }
                if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(assn);
            return;
        }
                // Goes through the one-argument setSecRules, which fills in type, parent and
                // properties when the list has no association type yet.
                if (associationName.equals("SecRules")) {
            setSecRules(assn);
            return;
        }
                if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(assn);
            return;
        }
                if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assn);
            return;
        }
                if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assn);
            return;
        }
                if (associationName.equals("Timestamps")) {
            setTimestamps(assn);
            return;
        }
                if (associationName.equals("Trees")) {
            setTrees(assn);
            return;
        }
                if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assn);
            return;
        }
                if (associationName.equals("Variables")) {
            setVariables(assn);
            return;
        }
                // An unknown name only prints this line; no field changes and no exception is
                // thrown.
                Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#getMdObjectAssociation(java.lang.String)
     */

    public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        // Every branch passes false, so no lookup here goes to the server; for SecRules that means
        // an empty list is made locally when none exists yet.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
                if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
                if (associationName.equals("Notes")) {
            return getNotes(false);
        }
                if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
                if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
                if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
                if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
                if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
                if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
                if (associationName.equals("Groups")) {
            return getGroups(false);
        }
                if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
                if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
                if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
                if (associationName.equals("Properties")) {
            return getProperties(false);
        }
                if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
                if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
                if (associationName.equals("SecRules")) {
            return getSecRules(false);
        }
                if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
                if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
                if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
                if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
                if (associationName.equals("Trees")) {
            return getTrees(false);
        }
                if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
                if (associationName.equals("Variables")) {
            return getVariables(false);
        }
                // Unknown names print the same message as the setter and return null instead of
                // throwing.
                Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
        return null;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.CMetadata#getAssocsWA()
    */

    public Map getAssocsWA() {
        // Same lists as getAssocs, but two keys differ: UsingPrototypes and PrimaryPropertyGroups
        // are plural here, while getAssocs uses singular names for them.
        MapPool.instance();
        Map assocsWA = MapPool.getMap();
    
                assocsWA.put("Changes", Changes);
                assocsWA.put("Keywords", Keywords);
                assocsWA.put("Notes", Notes);
                assocsWA.put("TargetTransformations", TargetTransformations);
                assocsWA.put("UsingPrototypes", UsingPrototypes);
                assocsWA.put("AccessControls", AccessControls);
                assocsWA.put("Documents", Documents);
                assocsWA.put("Extensions", Extensions);
                assocsWA.put("ExternalIdentities", ExternalIdentities);
                assocsWA.put("Groups", Groups);
                assocsWA.put("Implementors", Implementors);
                assocsWA.put("LocalizedAttributes", LocalizedAttributes);
                assocsWA.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
                assocsWA.put("Properties", Properties);
                assocsWA.put("PropertySets", PropertySets);
                assocsWA.put("ResponsibleParties", ResponsibleParties);
                assocsWA.put("SecRules", SecRules);
                assocsWA.put("SourceTransformations", SourceTransformations);
                assocsWA.put("SpecSourceTransformations", SpecSourceTransformations);
                assocsWA.put("SpecTargetTransformations", SpecTargetTransformations);
                assocsWA.put("Timestamps", Timestamps);
                assocsWA.put("Trees", Trees);
                assocsWA.put("UsedByPrototypes", UsedByPrototypes);
                assocsWA.put("Variables", Variables);
        
        return assocsWA;
    }

    public String getType() {
        return (Type);
    }
    
    public int getTypeState() {
        return TypeState;
    }
    
    public int getTypeMaxLength() {
        return TypeMaxLength;
    }
    
    /**
     * First call fetches from the server; later calls only refetch when the list asks for it, and
     * then merge the result into the local list.
     */
    public com.ralnoro.metadata.AssociationList getSecRules() throws MdException {
        if (SecRules==null) {
            // Association type, role name, pred flag false, properties string and owner are the
            // same five values that every SecRules path in this class uses.
            SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
        }
        else {
            if (SecRules.isGoToServerForAssoc()) {
                AssociationList tempAssn = SecRules;
                // The fresh server list is loaded into the field for the loop only; the old list
                // saved in tempAssn becomes the result.
                SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
                // Example: the server returns [A, B] and the local list is [B, C]. For i = 1, B is
                // already local, so it moves to the front, giving [B, C]. For i = 0, A is new and
                // not deleted, so it is inserted, giving [A, B, C]. Server items lead in server
                // order and the local-only C stays behind them.
                for(int i = SecRules.size() - 1; i >= 0; i--)
                 {
                 // walk backwards and insert at the front so the server's order is kept
                    CMetadata metadata = (CMetadata)SecRules.get(i);
                    if(tempAssn.contains(metadata))
                     {
                        // Passing false to both calls seems to keep this reordering from being
                        // recorded as a user change; the code relies on that so a refresh alone
                        // does not flag the owner.
                        tempAssn.removeElement(metadata, false);
                        tempAssn.insertElementAt(metadata, 0, false);
                     }
                    else // see if we added it previously as deleted
                    {
                        // Deleted items are matched by FQID, so a rule removed locally is not
                        // restored by a server list that still holds it.
                        if (!(tempAssn.getDeletedItems() != null && tempAssn.getDeletedItems().contains(metadata.getFQID())))
                        {
                        tempAssn.insertElementAt(metadata, 0, false);
                        }
                    }
                 }
            SecRules = tempAssn;
            // The merged list gets state 32 after the refresh, in place of whatever its state was
            // before.
            SecRules.resetState(32);
        }
    }
        // Fills in the same metadata as the constructor calls when the list came back without an
        // association type.
        if (SecRules != null && SecRules.getAssociationType()==null) { 
        	SecRules.setAssociationType("SecRuleScheme-SecRules");
        	SecRules.setIsPredAssoc(false);
        	SecRules.setParent(this);
                SecRules.setProperties("110*10");
        }
        return (SecRules); 
    }
    
    /**
     * With true the list is always replaced by a fresh server copy and no merge is done; with
     * false nothing goes to the server and an empty list is made only when none exists.
     */
    public com.ralnoro.metadata.AssociationList getSecRules(boolean verifyAtServer) throws MdException {
        if (verifyAtServer) {
            SecRules = getAssociatedObjects("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
        }
        else {
            if (SecRules==null) {
                // Built with the same five values used by the server fetch, so later code sees the
                // same association type and owner either way.
                SecRules = new AssociationList("SecRuleScheme-SecRules", "SecRules", false, "110*10", this);
            }
        }
        if (SecRules != null && SecRules.getAssociationType()==null) { 
        	SecRules.setAssociationType("SecRuleScheme-SecRules");
        	SecRules.setIsPredAssoc(false);
        	SecRules.setParent(this);
                SecRules.setProperties("110*10");
        }
        return (SecRules); 
    }
    
    /**
     * A caller-side edit: the Type state is always 1 and the object is always added to the change
     * list.
     */
    public void setType(String type) {
        Type = type;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
        return;
    }
    
    /**
     * Used when loading values: the object is marked changed only when cState has bit 1 set, so a
     * state of 0 or 2 stores the value quietly.
     */
    public void setType(String type, int cState) {
        Type = type;
        setTypeState(cState);
        if ((cState & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
        return;
    }
    
    /**
     * Stores the value as given with no check; resetStates depends on this to write 2.
     */
    public void setTypeState(int cState){
        TypeState = cState;
    }

    /**
     * An incoming list without an association type gets the SecRules metadata and then
     * updateOppositeSideAssn, so lists built elsewhere are tied to this owner.
     */
    public void setSecRules(com.ralnoro.metadata.AssociationList assn) {
        SecRules = assn;
        if (SecRules != null) {
            if (SecRules.getAssociationType()==null) {
            	SecRules.setAssociationType("SecRuleScheme-SecRules");
            	SecRules.setIsPredAssoc(false);
            	SecRules.setParent(this);
                    SecRules.setProperties("110*10");
                    SecRules.updateOppositeSideAssn();
            }
                // The owner is marked changed only when the list state is nonzero and lacks bit 1.
                // For example, state 2 marks it, while 0, 1 and 3 do not.
                if (((SecRules.getState()&1)<=0) && SecRules.getState()!=0 ) {
            	    setState(1);
                addElementToChangeList(this); 
            }
        }
    }
    
    /**
     * Unlike the one-argument form, the owner's change marking depends on cbfState and not on the
     * list's own state.
     */
    public void setSecRules(com.ralnoro.metadata.AssociationList assn,  int cbfState){
        SecRules = assn;
        if (SecRules != null) {
            if (SecRules.getAssociationType()==null) {
            	SecRules.setAssociationType("SecRuleScheme-SecRules");
            	SecRules.setIsPredAssoc(false);
            	SecRules.setParent(this);
                    SecRules.setProperties("110*10");
                    SecRules.updateOppositeSideAssn();
            }
        }
        // Any cbfState except 1 marks the owner changed, even when assn is null; 1 leaves the
        // owner unmarked.
        if (cbfState != 1) {
                setState(1);
                addElementToChangeList(this); 
        }
        if (SecRules != null) {
            // The list state is written last, so it overrides any state the list had when it was
            // passed in.
            SecRules.setState(cbfState);
        }
    }
    
}
