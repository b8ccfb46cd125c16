/*
 * Holds one security rule that carries an extra type-name string, and turns its attributes,
 * per-attribute change states and named association lists into maps and back for generic callers.
 * Attribute values, their states and association lists travel through maps taken from MapPool and
 * are keyed by fixed names. Setters with a state argument only record the object as changed when
 * bit 1 of that state is set, and resetStates later turns any non-zero type-name state into 2.
 * Association lookups dispatch on exact, case-sensitive string matches; unknown names print an
 * error and are otherwise ignored.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.SecurityTypeContainmentRule;

import java.util.Map;

public class SecurityTypeContainmentRuleImpl extends SecurityRuleImpl
    implements SecurityTypeContainmentRule
{
    /**
     * Current type-name value; the constructor starts it as an empty string, not null, so getAttrs
     * puts a non-null value until a setter stores something else.
     */
    protected String TypeName;
    /**
     * Change state of TypeName: 0 on construction, 1 after the one-argument setter, any
     * caller-supplied value from the two-argument setter, and 2 after resetStates if it was
     * non-zero.
     */
    protected int TypeNameState;
    /**
     * Length limit for TypeName; getTypeNameMaxLength returns the literal 40 rather than reading
     * this field, so both must change together.
     */
    protected final int TypeNameMaxLength = 40;

    /**
     * Starts with an empty name and state 0, the one state that resetStates leaves untouched.
     */
    public SecurityTypeContainmentRuleImpl()
    {
        TypeName = "";
        TypeNameState = 0;
    }

    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * Parent states are reset first, then a type name that was ever touched (any non-zero state,
     * e.g. 1 or 5) becomes 2, while an untouched one stays 0; finally the object's own state is
     * cleared to 0.
     */
    public void resetStates()
    {
        super.resetStates();
        if(TypeNameState != 0)
            setTypeNameState(2);
        setState(0);
    }

    /**
     * Fills a map from MapPool with raw current values, including the parent's name, description,
     * id and timestamps plus the rule, type, lock and change-state fields. The key set matches the
     * one setAttrs and getAttrsStates use, so a caller can pair each value with its state by key.
     */
    public Map getAttrs()
    {
        com.ralnoro.metadata.MapPool.instance();
        Map map = com.ralnoro.metadata.MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("TypeName", TypeName);
        map.put("Rule", Rule);
        map.put("Type", Type);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        return map;
    }

    /**
     * Expects each map value to be an MdObjectAttribute carrying both a value and a state, not the
     * raw strings getAttrs produces; a key that is absent or maps to null leaves that attribute
     * unchanged. Each present entry goes through its two-argument setter, so whether the object is
     * flagged as changed depends on the state supplied.
     */
    public void setAttrs(Map map)
    {
        // A value of any other type under one of these keys fails here with a ClassCastException.
        com.ralnoro.metadata.MdObjectAttribute mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("Name");
        if(mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        Object obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("Desc");
        if(mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("Id");
        if(mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("MetadataCreated");
        if(mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("MetadataUpdated");
        if(mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("TypeName");
        if(mdobjectattribute != null)
            setTypeName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("Rule");
        if(mdobjectattribute != null)
            setRule(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("Type");
        if(mdobjectattribute != null)
            setType(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("LockedBy");
        if(mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        mdobjectattribute = (com.ralnoro.metadata.MdObjectAttribute)map.get("ChangeState");
        if(mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
    }

    /**
     * Returns the same keys as getAttrs but with states boxed through Converter.toInteger, so
     * callers can look up each attribute's value and state by one key.
     */
    public Map getAttrsStates()
    {
        com.ralnoro.metadata.MapPool.instance();
        Map map = com.ralnoro.metadata.MapPool.getMap();
        map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // The id is always reported with state 2, whatever its own state field holds.
        map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        map.put("TypeName", com.ralnoro.metadata.Converter.toInteger(TypeNameState));
        map.put("Rule", com.ralnoro.metadata.Converter.toInteger(RuleState));
        map.put("Type", com.ralnoro.metadata.Converter.toInteger(TypeState));
        map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(LockedByState));
        map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        return map;
    }

    /**
     * Keys here use the association names that setMdObjectAssociation and getMdObjectAssociation
     * accept, which are singular for SecRuleScheme, UsingPrototype and PrimaryPropertyGroup even
     * though the fields are plural.
     */
    public Map getAssocs()
    {
        com.ralnoro.metadata.MapPool.instance();
        Map map = com.ralnoro.metadata.MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SecRuleScheme", SecRuleSchemes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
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
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Routes the list to the setter whose name matches exactly; a null association or a null name
     * fails with a NullPointerException on the first call or comparison. For example, an
     * association named "Groups" reaches setGroups, while "groups" falls through to the error
     * branch.
     */
    public void setMdObjectAssociation(AssociationList association)
    {
        String associationName = association.getAssociationName();
        if(associationName.equals("Changes"))
        {
            setChanges(association);
            return;
        }
        if(associationName.equals("Keywords"))
        {
            setKeywords(association);
            return;
        }
        if(associationName.equals("Notes"))
        {
            setNotes(association);
            return;
        }
        if(associationName.equals("SecRuleScheme"))
        {
            setSecRuleSchemes(association);
            return;
        }
        if(associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(association);
            return;
        }
        if(associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(association);
            return;
        }
        if(associationName.equals("AccessControls"))
        {
            setAccessControls(association);
            return;
        }
        if(associationName.equals("Documents"))
        {
            setDocuments(association);
            return;
        }
        if(associationName.equals("Extensions"))
        {
            setExtensions(association);
            return;
        }
        if(associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(association);
            return;
        }
        if(associationName.equals("Groups"))
        {
            setGroups(association);
            return;
        }
        if(associationName.equals("Implementors"))
        {
            setImplementors(association);
            return;
        }
        if(associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(association);
            return;
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(association);
            return;
        }
        if(associationName.equals("Properties"))
        {
            setProperties(association);
            return;
        }
        if(associationName.equals("PropertySets"))
        {
            setPropertySets(association);
            return;
        }
        if(associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(association);
            return;
        }
        if(associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(association);
            return;
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(association);
            return;
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(association);
            return;
        }
        if(associationName.equals("Timestamps"))
        {
            setTimestamps(association);
            return;
        }
        if(associationName.equals("Trees"))
        {
            setTrees(association);
            return;
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(association);
            return;
        }
        if(associationName.equals("Variables"))
        {
            setVariables(association);
            return;
        } else
        {
            // An unmatched name is only printed; no exception is thrown and no field changes, so a
            // caller cannot tell from the return that nothing was stored.
            com.ralnoro.metadata.Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return;
        }
    }

    /**
     * Uses the same name set as setMdObjectAssociation and calls each getter with false. An
     * unknown name prints an error and yields null rather than throwing, so callers must check for
     * null.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws MdException
    {
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("SecRuleScheme"))
            return getSecRuleSchemes(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        if(associationName.equals("Documents"))
            return getDocuments(false);
        if(associationName.equals("Extensions"))
            return getExtensions(false);
        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(associationName.equals("Groups"))
            return getGroups(false);
        if(associationName.equals("Implementors"))
            return getImplementors(false);
        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(associationName.equals("Properties"))
            return getProperties(false);
        if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        if(associationName.equals("Trees"))
            return getTrees(false);
        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(associationName.equals("Variables"))
            return getVariables(false);
        else
            com.ralnoro.metadata.Util.printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
        return null;
    }

    /**
     * Same lists as getAssocs, but keyed by the plural field names (SecRuleSchemes,
     * UsingPrototypes, PrimaryPropertyGroups); the two maps cannot be used interchangeably for
     * those three keys.
     */
    public Map getAssocsWA()
    {
        com.ralnoro.metadata.MapPool.instance();
        Map map = com.ralnoro.metadata.MapPool.getMap();
        map.put("Changes", Changes);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("SecRuleSchemes", SecRuleSchemes);
        map.put("TargetTransformations", TargetTransformations);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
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
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    public String getTypeName()
    {
        return TypeName;
    }

    public int getTypeNameState()
    {
        return TypeNameState;
    }

    /**
     * Returns the constant directly; keep it equal to TypeNameMaxLength.
     */
    public int getTypeNameMaxLength()
    {
        return 40;
    }

    /**
     * Direct edit path: always marks the attribute (state 1) and the whole object (state 1) as
     * changed and adds this object to the change list, whether or not the value differs from
     * before.
     */
    public void setTypeName(String typeName)
    {
        TypeName = typeName;
        setTypeNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Loading path used by setAttrs: the supplied state is stored as is, and only an odd state
     * counts as a change. For example, state 3 gives 3 & 1 = 1, so the object is marked and
     * listed; state 2 gives 0, so the value and state are stored silently.
     */
    public void setTypeName(String typeName, int state)
    {
        TypeName = typeName;
        setTypeNameState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state without checking its range or touching the object's overall state or change
     * list.
     */
    public void setTypeNameState(int state)
    {
        TypeNameState = state;
    }
}
