/*
 * Holds the editable state of one dimension metadata object: four scalar attributes, each paired
 * with an int state flag, and seven association lists for schemas, the default hierarchy and
 * measure, cubes, hierarchies, levels and measures. Setters store a value and set its flag. When
 * the flag has bit 1 set, they also mark the object changed and add it to the change list;
 * resetStates later moves nonzero flags to 2 and the object back to 0. Association getters build a
 * list, fetch one through getAssociatedObjects, or merge a fresh fetch into the list already held,
 * then stamp the list with its type, parent and property string. String-keyed maps and name-based
 * dispatchers let generic code read and write attributes and associations by name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.Hierarchy;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Measure;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Dimension object built on ClassifierImpl. The name, description, id, timestamp, lock and
 * change-state fields used by getAttrs, and the association fields such as Changes and Keywords
 * used by the maps and dispatchers, are inherited rather than declared here.
 */
public class DimensionImpl extends ClassifierImpl implements Dimension {
 
    /**
     * Starts as the empty string until a setter or setAttrs supplies a value.
     */
    protected String DimensionType = ""; 
    /**
     * Flag values seen in this class: 0 until the attribute is first set, 1 after the plain
     * setter, the caller's value after the state-taking setter, and 2 after resetStates if it was
     * nonzero. The state-taking setters test bit 1 to decide whether the object becomes changed.
     */
    protected int DimensionTypeState = 0; 
    /**
     * Only reported by getDimensionTypeMaxLength; no setter in this class compares a value with
     * it.
     */
    protected final int DimensionTypeMaxLength = 32; 
 
    /**
     * Kept as a double. Text input goes through setCardinality(String), where null or empty text
     * gives 0, and getAttrs writes it back out with Double.toString.
     */
    protected double Cardinality = 0; 
    /**
     * Follows the same flag rules as DimensionTypeState; resetStates turns any nonzero value into
     * 2.
     */
    protected int CardinalityState = 0; 
 
    /**
     * Starts empty. Like the other string attributes, it is stored as given, including null, by
     * both of its setters.
     */
    protected String UniqueName = ""; 
    protected int UniqueNameState = 0; 
    /**
     * Reported by getUniqueNameMaxLength; this class's setters do not enforce it.
     */
    protected final int UniqueNameMaxLength = 256; 
 
    /**
     * Starts empty and is stored as given by both setters.
     */
    protected String SortOrder = ""; 
    protected int SortOrderState = 0; 
    /**
     * Reported by getSortOrderMaxLength; this class's setters do not enforce it.
     */
    protected final int SortOrderMaxLength = 24; 
 
    /**
     * Each association list stays null until a getter, setter or the name dispatcher fills it, so
     * resetStates and the getters check for null before use. This list and the two default lists
     * below are the predefined associations (isPredAssoc true) named in initializePredObjects, and
     * the getters read them as single-valued by returning element 0.
     */
    protected AssociationList AssociatedOLAPSchemas; 
    /**
     * Predefined link with association type "DefaultHierarchy-DefaultForDimension" and property
     * string "010100"; getDefaultHierarchy returns its first element.
     */
    protected AssociationList DefaultHierarchys; 
    /**
     * Predefined link with association type "DefaultMeasure-DefaultForDimension" and property
     * string "010100"; getDefaultMeasure returns its first element.
     */
    protected AssociationList DefaultMeasures; 
    /**
     * Not predefined. Its association type is "Dimensions-Cubes" and its property string is
     * "0*0*00".
     */
    protected AssociationList Cubes; 
    /**
     * This list, Levels and Measures are not predefined. They share the property string "110*10"
     * and association types beginning "OwningDimension-".
     */
    protected AssociationList Hierarchies; 
    protected AssociationList Levels; 
    protected AssociationList Measures; 
 
    /* 
       Initialize the property lists of required and predefined objects 
    */ 
    public void initializeRequiredObjects() 
    { 
        // Adds no required objects beyond those the superclass lists.
        super.initializeRequiredObjects(); 
    } 
 
    public void initializePredObjects() 
    { 
        // The superclass entries go in first, then the three associations this class treats as
        // predefined. The names added here match the field names, not the singular keys
        // ("AssociatedOLAPSchema", "DefaultHierarchy", "DefaultMeasure") used by getAssocs and the
        // dispatchers.
        super.initializePredObjects(); 
        predObjects.add("AssociatedOLAPSchemas"); 
        predObjects.add("DefaultHierarchys"); 
        predObjects.add("DefaultMeasures"); 
    } 
 
    /* 
       reset states for myself and for other objects associated with me 
    */ 
    public void resetStates() 
    { 
       // Superclass state is reset first, so this class's attribute flags, its lists and the final
       // setState(0) are applied after it.
       super.resetStates(); 

        // Only attributes that already carry a state are moved to 2. A flag of 0 stays 0, so
        // attributes that were never set are not marked. Example: DimensionTypeState 1 or 3
        // becomes 2, while 0 is left as 0.
        if (DimensionTypeState != 0) 
        setDimensionTypeState(2);    

        if (CardinalityState != 0) 
        setCardinalityState(2);    

        if (UniqueNameState != 0) 
        setUniqueNameState(2);    

        if (SortOrderState != 0) 
        setSortOrderState(2);    

        // Each list that is held is reset with the arguments 1 and true. Lists never loaded are
        // still null and are skipped, so resetting never triggers a fetch.
        if (AssociatedOLAPSchemas != null)
        AssociatedOLAPSchemas.resetState(1,true);

        if (DefaultHierarchys != null)
        DefaultHierarchys.resetState(1,true);

        if (DefaultMeasures != null)
        DefaultMeasures.resetState(1,true);

        if (Cubes != null)
        Cubes.resetState(1,true);

        if (Hierarchies != null)
        Hierarchies.resetState(1,true);

        if (Levels != null)
        Levels.resetState(1,true);

        if (Measures != null)
        Measures.resetState(1,true);

        // The object's own state is set last, so it ends at 0 after its attributes and lists have
        // been reset.
        setState(0); 

    } 
 
    /* 
       Returns a map with the values for attributes of the object.  
    */ 
    public Map getAttrs() 
    { 
        // instance() is called before each static getMap in this class, so the pool is set up
        // before a map is drawn from it.
        MapPool.instance(); 
        Map attrs = MapPool.getMap(); 
        // Every value goes in as held or as a string. Cardinality is the only one converted,
        // through Double.toString, so 12 becomes "12.0" and an unset cardinality becomes "0.0".
        attrs.put("Name", m_strName); 
        attrs.put("Desc", m_strDesc); 
        // The key "Id" carries the fully qualified id field, not a short id.
        attrs.put("Id", m_strFQID); 
        attrs.put("MetadataCreated", m_strMetadataCreated); 
        attrs.put("MetadataUpdated", m_strMetadataUpdated); 
        attrs.put("DimensionType", DimensionType); 
        attrs.put("Cardinality", Double.toString(Cardinality)); 
        attrs.put("UniqueName", UniqueName); 
        attrs.put("SortOrder", SortOrder); 
        attrs.put("LockedBy", LockedBy); 
        attrs.put("ChangeState", ChangeState); 
        return attrs; 
    }  
 
    /* 
       sets values of attributes 
    */ 
    public void setAttrs(Map attrs) 
    { 
        // Each value in attrs must be an MdObjectAttribute that carries a value and a state. A key
        // that is absent or mapped to null is skipped. Any other value type makes the cast throw
        // ClassCastException, and keys after that point are not applied.
        MdObjectAttribute attributeTypes  = null; 
 
        // Every matched entry goes through the state-taking setter, so the state in the entry
        // decides the outcome. With bit 1 set, the object is marked changed and added to the
        // change list; otherwise the value is loaded without marking anything.
        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("Name")) != null)                                
            setName(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("Desc")) != null)                                
            setDesc(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("Id")) != null)                                
            setId(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("MetadataCreated")) != null)                                
            setMetadataCreated(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("MetadataUpdated")) != null)                                
            setMetadataUpdated(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("DimensionType")) != null)                                
            setDimensionType(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        // The attribute value resolves to setCardinality(String, int). Empty text sets 0, and text
        // that is not a number makes Double.parseDouble throw NumberFormatException, so UniqueName
        // and the keys after it are not applied.
        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("Cardinality")) != null)                                
            setCardinality(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("UniqueName")) != null)                                
            setUniqueName(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("SortOrder")) != null)                                
            setSortOrder(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("LockedBy")) != null)                                
            setLockedBy(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   

        // ChangeState is applied last, after every other attribute in the map.
        if ( (attributeTypes = (MdObjectAttribute)  attrs.get("ChangeState")) != null )                               
            setChangeState(attributeTypes.getAttributeValue(),attributeTypes.getAttributeState()); 
        attributeTypes =null;   
    } 
 
    /* 
       Returns a map with the states for attributes of the object.  
    */ 
    public Map getAttrsStates() 
    { 
        MapPool.instance(); 
        Map attrsStates = MapPool.getMap(); 
        // Each int flag is boxed through Converter.toInteger under the same key that getAttrs uses
        // for the value, so callers can pair the two maps key by key.
        attrsStates.put("Name", Converter.toInteger(m_strNameState)); 
        attrsStates.put("Desc", Converter.toInteger(m_strDescState)); 
        // Id always reports state 2, whatever has happened to the id field.
        attrsStates.put("Id", Converter.toInteger(2)); 
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState)); 
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState)); 
        attrsStates.put("DimensionType", Converter.toInteger(DimensionTypeState)); 
        attrsStates.put("Cardinality", Converter.toInteger(CardinalityState)); 
        attrsStates.put("UniqueName", Converter.toInteger(UniqueNameState)); 
        attrsStates.put("SortOrder", Converter.toInteger(SortOrderState)); 
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState)); 
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState)); 
        return attrsStates; 
    }  
 
    /**
     * The keys are the association names that setMdObjectAssociation and getMdObjectAssociation
     * accept. They are singular for the single-valued links, such as "AssociatedOLAPSchema",
     * "DefaultHierarchy", "DefaultMeasure", "UsingPrototype" and "PrimaryPropertyGroup". The
     * values are the fields as held, with no fetch, so an unloaded association appears as a null
     * value.
     */
    public Map getAssocs() 
    { 
        MapPool.instance(); 
        Map assocs = MapPool.getMap(); 
        assocs.put("AssociatedOLAPSchema", AssociatedOLAPSchemas); 
        assocs.put("Changes", Changes); 
        assocs.put("DefaultHierarchy", DefaultHierarchys); 
        assocs.put("DefaultMeasure", DefaultMeasures); 
        assocs.put("Keywords", Keywords); 
        assocs.put("Notes", Notes); 
        assocs.put("TargetClassifierMaps", TargetClassifierMaps); 
        assocs.put("TargetTransformations", TargetTransformations); 
        assocs.put("UsingPrototype", UsingPrototypes); 
        assocs.put("AccessControls", AccessControls); 
        assocs.put("Cubes", Cubes); 
        assocs.put("Documents", Documents); 
        assocs.put("Extensions", Extensions); 
        assocs.put("ExternalIdentities", ExternalIdentities); 
        assocs.put("Groups", Groups); 
        assocs.put("Hierarchies", Hierarchies); 
        assocs.put("Implementors", Implementors); 
        assocs.put("Levels", Levels); 
        assocs.put("LocalizedAttributes", LocalizedAttributes); 
        assocs.put("Measures", Measures); 
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 
        assocs.put("Properties", Properties); 
        assocs.put("PropertySets", PropertySets); 
        assocs.put("ResponsibleParties", ResponsibleParties); 
        assocs.put("SourceClassifierMaps", SourceClassifierMaps); 
        assocs.put("SourceTransformations", SourceTransformations); 
        assocs.put("SpecSourceTransformations", SpecSourceTransformations); 
        assocs.put("SpecTargetTransformations", SpecTargetTransformations); 
        assocs.put("Timestamps", Timestamps); 
        assocs.put("Trees", Trees); 
        assocs.put("UsedByPrototypes", UsedByPrototypes); 
        assocs.put("Variables", Variables); 
        return assocs; 
    } 
 
    /**
     * Routes a list to its one-argument setter by the name the list reports. The equals tests run
     * in order and stop at the first match. A null name throws NullPointerException at the first
     * test. An unknown name only prints an error line and leaves every field as it was.
     */
    public void setMdObjectAssociation(AssociationList assnList )  
    { 
        String associationName = assnList.getAssociationName();
        if (associationName.equals("AssociatedOLAPSchema"))
        { 
            // The one-argument setter stamps an untyped list and may mark this object changed,
            // depending on the list's state; see setAssociatedOLAPSchemas.
            setAssociatedOLAPSchemas(assnList); 
            return ; 
        } 
        if (associationName.equals("Changes"))
        { 
            setChanges(assnList); 
            return ; 
        } 
        if (associationName.equals("DefaultHierarchy"))
        { 
            setDefaultHierarchys(assnList); 
            return ; 
        } 
        if (associationName.equals("DefaultMeasure"))
        { 
            setDefaultMeasures(assnList); 
            return ; 
        } 
        if (associationName.equals("Keywords"))
        { 
            setKeywords(assnList); 
            return ; 
        } 
        if (associationName.equals("Notes"))
        { 
            setNotes(assnList); 
            return ; 
        } 
        if (associationName.equals("TargetClassifierMaps"))
        { 
            setTargetClassifierMaps(assnList); 
            return ; 
        } 
        if (associationName.equals("TargetTransformations"))
        { 
            setTargetTransformations(assnList); 
            return ; 
        } 
        if (associationName.equals("UsingPrototype"))
        { 
            setUsingPrototypes(assnList); 
            return ; 
        } 
        if (associationName.equals("AccessControls"))
        { 
            setAccessControls(assnList); 
            return ; 
        } 
        if (associationName.equals("Cubes"))
        { 
            // Dispatch goes to setCubes(AssociationList), which treats the list as non-predefined.
            setCubes(assnList); 
            return ; 
        } 
        if (associationName.equals("Documents"))
        { 
            setDocuments(assnList); 
            return ; 
        } 
        if (associationName.equals("Extensions"))
        { 
            setExtensions(assnList); 
            return ; 
        } 
        if (associationName.equals("ExternalIdentities"))
        { 
            setExternalIdentities(assnList); 
            return ; 
        } 
        if (associationName.equals("Groups"))
        { 
            setGroups(assnList); 
            return ; 
        } 
        if (associationName.equals("Hierarchies"))
        { 
            setHierarchies(assnList); 
            return ; 
        } 
        if (associationName.equals("Implementors"))
        { 
            setImplementors(assnList); 
            return ; 
        } 
        if (associationName.equals("Levels"))
        { 
            setLevels(assnList); 
            return ; 
        } 
        if (associationName.equals("LocalizedAttributes"))
        { 
            setLocalizedAttributes(assnList); 
            return ; 
        } 
        if (associationName.equals("Measures"))
        { 
            setMeasures(assnList); 
            return ; 
        } 
        if (associationName.equals("PrimaryPropertyGroup"))
        { 
            setPrimaryPropertyGroups(assnList); 
            return ; 
        } 
        if (associationName.equals("Properties"))
        { 
            setProperties(assnList); 
            return ; 
        } 
        if (associationName.equals("PropertySets"))
        { 
            setPropertySets(assnList); 
            return ; 
        } 
        if (associationName.equals("ResponsibleParties"))
        { 
            setResponsibleParties(assnList); 
            return ; 
        } 
        if (associationName.equals("SourceClassifierMaps"))
        { 
            setSourceClassifierMaps(assnList); 
            return ; 
        } 
        if (associationName.equals("SourceTransformations"))
        { 
            setSourceTransformations(assnList); 
            return ; 
        } 
        if (associationName.equals("SpecSourceTransformations"))
        { 
            setSpecSourceTransformations(assnList); 
            return ; 
        } 
        if (associationName.equals("SpecTargetTransformations"))
        { 
            setSpecTargetTransformations(assnList); 
            return ; 
        } 
        if (associationName.equals("Timestamps"))
        { 
            setTimestamps(assnList); 
            return ; 
        } 
        if (associationName.equals("Trees"))
        { 
            setTrees(assnList); 
            return ; 
        } 
        if (associationName.equals("UsedByPrototypes"))
        { 
            setUsedByPrototypes(assnList); 
            return ; 
        } 
        if (associationName.equals("Variables"))
        { 
            setVariables(assnList); 
            return ; 
        } 
        // An unmatched name is only reported through Util.printOutputln; no exception reaches the
        // caller.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName); 
        return ; 
    } 
 
    /**
     * Resolves a name to the getter's refresh=false form, so this path never fetches from the
     * server. For this class's own associations, a list not yet loaded comes back as a new empty
     * list of the right type. An unknown name prints an error and returns null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException 
    { 
        if (associationName.equals("AssociatedOLAPSchema"))
        { 
            // With refresh false, getAssociatedOLAPSchemas only creates an empty typed list if
            // none is held; it does not merge or fetch.
            return getAssociatedOLAPSchemas(false); 
        } 
        if (associationName.equals("Changes"))
        { 
            return getChanges(false); 
        } 
        if (associationName.equals("DefaultHierarchy"))
        { 
            return getDefaultHierarchys(false); 
        } 
        if (associationName.equals("DefaultMeasure"))
        { 
            return getDefaultMeasures(false); 
        } 
        if (associationName.equals("Keywords"))
        { 
            return getKeywords(false); 
        } 
        if (associationName.equals("Notes"))
        { 
            return getNotes(false); 
        } 
        if (associationName.equals("TargetClassifierMaps"))
        { 
            return getTargetClassifierMaps(false); 
        } 
        if (associationName.equals("TargetTransformations"))
        { 
            return getTargetTransformations(false); 
        } 
        if (associationName.equals("UsingPrototype"))
        { 
            return getUsingPrototypes(false); 
        } 
        if (associationName.equals("AccessControls"))
        { 
            return getAccessControls(false); 
        } 
        if (associationName.equals("Cubes"))
        { 
            return getCubes(false); 
        } 
        if (associationName.equals("Documents"))
        { 
            return getDocuments(false); 
        } 
        if (associationName.equals("Extensions"))
        { 
            return getExtensions(false); 
        } 
        if (associationName.equals("ExternalIdentities"))
        { 
            return getExternalIdentities(false); 
        } 
        if (associationName.equals("Groups"))
        { 
            return getGroups(false); 
        } 
        if (associationName.equals("Hierarchies"))
        { 
            return getHierarchies(false); 
        } 
        if (associationName.equals("Implementors"))
        { 
            return getImplementors(false); 
        } 
        if (associationName.equals("Levels"))
        { 
            return getLevels(false); 
        } 
        if (associationName.equals("LocalizedAttributes"))
        { 
            return getLocalizedAttributes(false); 
        } 
        if (associationName.equals("Measures"))
        { 
            return getMeasures(false); 
        } 
        if (associationName.equals("PrimaryPropertyGroup"))
        { 
            return getPrimaryPropertyGroups(false); 
        } 
        if (associationName.equals("Properties"))
        { 
            return getProperties(false); 
        } 
        if (associationName.equals("PropertySets"))
        { 
            return getPropertySets(false); 
        } 
        if (associationName.equals("ResponsibleParties"))
        { 
            return getResponsibleParties(false); 
        } 
        if (associationName.equals("SourceClassifierMaps"))
        { 
            return getSourceClassifierMaps(false); 
        } 
        if (associationName.equals("SourceTransformations"))
        { 
            return getSourceTransformations(false); 
        } 
        if (associationName.equals("SpecSourceTransformations"))
        { 
            return getSpecSourceTransformations(false); 
        } 
        if (associationName.equals("SpecTargetTransformations"))
        { 
            return getSpecTargetTransformations(false); 
        } 
        if (associationName.equals("Timestamps"))
        { 
            return getTimestamps(false); 
        } 
        if (associationName.equals("Trees"))
        { 
            return getTrees(false); 
        } 
        if (associationName.equals("UsedByPrototypes"))
        { 
            return getUsedByPrototypes(false); 
        } 
        if (associationName.equals("Variables"))
        { 
            return getVariables(false); 
        } 
        // Callers must handle the null returned for a name that no test matches.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName); 
        return null; 
    } 
 
    /**
     * Holds the same lists as getAssocs, keyed by field-style names such as
     * "AssociatedOLAPSchemas", "DefaultHierarchys" and "PrimaryPropertyGroups". For the five
     * single-valued links these keys differ from the names the two dispatchers compare against.
     */
    public Map getAssocsWA() 
    { 
        MapPool.instance(); 
        Map assocs = MapPool.getMap(); 
        assocs.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas); 
        assocs.put("Changes", Changes); 
        assocs.put("DefaultHierarchys", DefaultHierarchys); 
        assocs.put("DefaultMeasures", DefaultMeasures); 
        assocs.put("Keywords", Keywords); 
        assocs.put("Notes", Notes); 
        assocs.put("TargetClassifierMaps", TargetClassifierMaps); 
        assocs.put("TargetTransformations", TargetTransformations); 
        assocs.put("UsingPrototypes", UsingPrototypes); 
        assocs.put("AccessControls", AccessControls); 
        assocs.put("Cubes", Cubes); 
        assocs.put("Documents", Documents); 
        assocs.put("Extensions", Extensions); 
        assocs.put("ExternalIdentities", ExternalIdentities); 
        assocs.put("Groups", Groups); 
        assocs.put("Hierarchies", Hierarchies); 
        assocs.put("Implementors", Implementors); 
        assocs.put("Levels", Levels); 
        assocs.put("LocalizedAttributes", LocalizedAttributes); 
        assocs.put("Measures", Measures); 
        assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups); 
        assocs.put("Properties", Properties); 
        assocs.put("PropertySets", PropertySets); 
        assocs.put("ResponsibleParties", ResponsibleParties); 
        assocs.put("SourceClassifierMaps", SourceClassifierMaps); 
        assocs.put("SourceTransformations", SourceTransformations); 
        assocs.put("SpecSourceTransformations", SpecSourceTransformations); 
        assocs.put("SpecTargetTransformations", SpecTargetTransformations); 
        assocs.put("Timestamps", Timestamps); 
        assocs.put("Trees", Trees); 
        assocs.put("UsedByPrototypes", UsedByPrototypes); 
        assocs.put("Variables", Variables); 
		return assocs; 

    } 
 
  public String getDimensionType ()   
    { 
        return DimensionType; 
    } 
 
  public int getDimensionTypeState ()   
    { 
        return DimensionTypeState; 
    } 
 
  /**
   * Returns the constant limit declared with the field.
   */
  public int getDimensionTypeMaxLength()  
    { 
        return DimensionTypeMaxLength; 
    } 
 
  public double getCardinality ()   
    { 
        return Cardinality; 
    } 
 
  public int getCardinalityState ()   
    { 
        return CardinalityState; 
    } 
 
  public String getUniqueName ()   
    { 
        return UniqueName; 
    } 
 
  public int getUniqueNameState ()   
    { 
        return UniqueNameState; 
    } 
 
  public int getUniqueNameMaxLength()  
    { 
        return UniqueNameMaxLength; 
    } 
 
  public String getSortOrder ()   
    { 
        return SortOrder; 
    } 
 
  public int getSortOrderState ()   
    { 
        return SortOrderState; 
    } 
 
  public int getSortOrderMaxLength()  
    { 
        return SortOrderMaxLength; 
    } 
 
  /**
   * Returns the whole schema list, loading or refreshing it first. With no list held, it fetches
   * one through getAssociatedObjects. With a held list whose isGoToServerForAssoc is true, it
   * fetches again and merges the result into the held list. Otherwise it returns the held list
   * without a server call.
   */
  public AssociationList getAssociatedOLAPSchemas()  throws MdException  
  {
 
        if (AssociatedOLAPSchemas == null) { 
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
        } 
        else if (AssociatedOLAPSchemas.isGoToServerForAssoc()) { 
        // The held list is kept as temp so that its local edits and its deleted-item record
        // survive the fetch. The merged result ends up in that same list object, which is stored
        // back in the field.
        AssociationList temp = AssociatedOLAPSchemas;
        AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
            // Walking the fetched list from its last element and inserting each item at index 0
            // puts the fetched items at the front, in fetched order, with items known only locally
            // after them. Example: held [A, X], fetched [A, B, C], C's FQID among the deleted
            // items. C is skipped, B gives [B, A, X], and A is moved to give [A, B, X].
            for ( int index = AssociatedOLAPSchemas.size()-1 ; index>=0; index--) 
            { 

                // A fetched item already held is removed and reinserted rather than duplicated. A
                // fetched item that is not held is added unless its FQID is in the held list's
                // deleted items, so a local removal is not undone by the fetch; a null
                // deleted-items record excludes nothing.
                CMetadata cmetadata =(CMetadata) AssociatedOLAPSchemas.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           AssociatedOLAPSchemas = temp;

           // resetState(32) is applied to the merged list once every fetched item has been placed.
           AssociatedOLAPSchemas.resetState(32); 
        } 
 
        // A list with no association type gets its type, the predefined flag, this object as
        // parent and the property string. A list that already has a type is left as it is.
        if (AssociatedOLAPSchemas.getAssociationType() == null) { 
            AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions"); 
            AssociatedOLAPSchemas.setIsPredAssoc(true); 
            AssociatedOLAPSchemas.setParent(this); 
            AssociatedOLAPSchemas.setProperties("010*00"); 
        } 
 
        return AssociatedOLAPSchemas; 
    } 
 
 
  /**
   * Runs the same load-or-merge steps as getAssociatedOLAPSchemas(), then returns only the first
   * element cast to OLAPSchema.
   */
  public OLAPSchema getAssociatedOLAPSchema ()  throws MdException   
    { 
        if (AssociatedOLAPSchemas == null) { 
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
        } 
       else if (AssociatedOLAPSchemas.isGoToServerForAssoc()) { 
        // Merge rules match getAssociatedOLAPSchemas(): fetched items first in fetched order,
        // locally added items after them, locally deleted items left out.
        AssociationList temp = AssociatedOLAPSchemas;
        AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
            for ( int index = AssociatedOLAPSchemas.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) AssociatedOLAPSchemas.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           AssociatedOLAPSchemas = temp;

           AssociatedOLAPSchemas.resetState(32); 
        } 
        if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null) { 
            AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions"); 
            AssociatedOLAPSchemas.setIsPredAssoc(true); 
            AssociatedOLAPSchemas.setParent(this); 
            AssociatedOLAPSchemas.setProperties("010*00"); 
        } 
    // An empty list gives null rather than an exception. In a non-empty list, element 0 must be an
    // OLAPSchema or the cast throws ClassCastException; later elements are ignored.
    if (AssociatedOLAPSchemas.size()==0)
        {
        return null;
        } 
    return (OLAPSchema) AssociatedOLAPSchemas.get(0); 
    } 
 
 
  /**
   * Same steps as getAssociatedOLAPSchemas(), applied to the default-hierarchy link with type
   * "DefaultHierarchy-DefaultForDimension" and property string "010100", and returning the whole
   * list.
   */
  public AssociationList getDefaultHierarchys()  throws MdException  
  {
 
        if (DefaultHierarchys == null) { 
            DefaultHierarchys = getAssociatedObjects("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
        } 
        else if (DefaultHierarchys.isGoToServerForAssoc()) { 
        // Merge as in getAssociatedOLAPSchemas(). Example: held [H2], fetched [H1, H2]. H2 is
        // moved to the front, then H1 is inserted ahead of it, giving [H1, H2], which is the
        // fetched order.
        AssociationList temp = DefaultHierarchys;
        DefaultHierarchys = getAssociatedObjects("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
            for ( int index = DefaultHierarchys.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) DefaultHierarchys.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           DefaultHierarchys = temp;

           // The merged list is reset with 32 before the type check below.
           DefaultHierarchys.resetState(32); 
        } 
 
        if (DefaultHierarchys.getAssociationType() == null) { 
            DefaultHierarchys.setAssociationType("DefaultHierarchy-DefaultForDimension"); 
            DefaultHierarchys.setIsPredAssoc(true); 
            DefaultHierarchys.setParent(this); 
            DefaultHierarchys.setProperties("010100"); 
        } 
 
        return DefaultHierarchys; 
    } 
 
 
  /**
   * Loads or merges like getDefaultHierarchys(), then returns element 0 as a Hierarchy, or null
   * when the list is empty.
   */
  public Hierarchy getDefaultHierarchy ()  throws MdException   
    { 
        if (DefaultHierarchys == null) { 
            DefaultHierarchys = getAssociatedObjects("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
        } 
       else if (DefaultHierarchys.isGoToServerForAssoc()) { 
        AssociationList temp = DefaultHierarchys;
        DefaultHierarchys = getAssociatedObjects("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
            for ( int index = DefaultHierarchys.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) DefaultHierarchys.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           DefaultHierarchys = temp;

           DefaultHierarchys.resetState(32); 
        } 
        if (DefaultHierarchys != null && DefaultHierarchys.getAssociationType() == null) { 
            DefaultHierarchys.setAssociationType("DefaultHierarchy-DefaultForDimension"); 
            DefaultHierarchys.setIsPredAssoc(true); 
            DefaultHierarchys.setParent(this); 
            DefaultHierarchys.setProperties("010100"); 
        } 
    // With several elements held, only the one at index 0 is returned.
    if (DefaultHierarchys.size()==0)
        {
        return null;
        } 
    return (Hierarchy) DefaultHierarchys.get(0); 
    } 
 
 
  /**
   * Same steps as getAssociatedOLAPSchemas() for the default-measure link, with type
   * "DefaultMeasure-DefaultForDimension" and property string "010100".
   */
  public AssociationList getDefaultMeasures()  throws MdException  
  {
 
        if (DefaultMeasures == null) { 
            DefaultMeasures = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
        } 
        else if (DefaultMeasures.isGoToServerForAssoc()) { 
        // Merge as above: the held list survives and receives the fetched items, minus those whose
        // FQID is in its deleted items.
        AssociationList temp = DefaultMeasures;
        DefaultMeasures = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
            for ( int index = DefaultMeasures.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) DefaultMeasures.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           DefaultMeasures = temp;

           DefaultMeasures.resetState(32); 
        } 
 
        if (DefaultMeasures.getAssociationType() == null) { 
            DefaultMeasures.setAssociationType("DefaultMeasure-DefaultForDimension"); 
            DefaultMeasures.setIsPredAssoc(true); 
            DefaultMeasures.setParent(this); 
            DefaultMeasures.setProperties("010100"); 
        } 
 
        return DefaultMeasures; 
    } 
 
 
  /**
   * Loads or merges like getDefaultMeasures(), then returns element 0 as a Measure, or null when
   * the list is empty.
   */
  public Measure getDefaultMeasure ()  throws MdException   
    { 
        if (DefaultMeasures == null) { 
            DefaultMeasures = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
        } 
       else if (DefaultMeasures.isGoToServerForAssoc()) { 
        AssociationList temp = DefaultMeasures;
        DefaultMeasures = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
            for ( int index = DefaultMeasures.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) DefaultMeasures.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           DefaultMeasures = temp;

           DefaultMeasures.resetState(32); 
        } 
        if (DefaultMeasures != null && DefaultMeasures.getAssociationType() == null) { 
            DefaultMeasures.setAssociationType("DefaultMeasure-DefaultForDimension"); 
            DefaultMeasures.setIsPredAssoc(true); 
            DefaultMeasures.setParent(this); 
            DefaultMeasures.setProperties("010100"); 
        } 
    // An empty list, including one just fetched with nothing in it, yields null.
    if (DefaultMeasures.size()==0)
        {
        return null;
        } 
    return (Measure) DefaultMeasures.get(0); 
    } 
 
 
  /**
   * Cubes are not predefined: false goes to both getAssociatedObjects and setIsPredAssoc, and the
   * property string is "0*0*00". Loading and merging follow getAssociatedOLAPSchemas().
   */
  public AssociationList getCubes()  throws MdException  
  {
 
        if (Cubes == null) { 
            Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00",this); 
        } 
        else if (Cubes.isGoToServerForAssoc()) { 
        // Merge keeps the held list and its deleted-item record. Example: held [K1], fetched [K1,
        // K2] gives [K1, K2]. If K2's FQID is among the deleted items, the result is [K1].
        AssociationList temp = Cubes;
        Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00",this); 
            for ( int index = Cubes.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) Cubes.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           Cubes = temp;

           Cubes.resetState(32); 
        } 
 
        // Unlike the predefined getters, this check also tolerates a null list before it is
        // stamped.
        if (Cubes != null && Cubes.getAssociationType() == null) { 
            Cubes.setAssociationType("Dimensions-Cubes"); 
            Cubes.setIsPredAssoc(false); 
            Cubes.setParent(this); 
            Cubes.setProperties("0*0*00"); 
        } 
 
        return Cubes; 
    } 
 
 
  /**
   * Loads or merges the hierarchies owned by this dimension, with type
   * "OwningDimension-Hierarchies", property string "110*10" and no predefined flag, then returns
   * the whole list.
   */
  public AssociationList getHierarchies()  throws MdException  
  {
 
        if (Hierarchies == null) { 
            Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10",this); 
        } 
        else if (Hierarchies.isGoToServerForAssoc()) { 
        // Merge as in getAssociatedOLAPSchemas(). Hierarchies added locally stay after the fetched
        // ones, and fetched ones deleted locally are not brought back.
        AssociationList temp = Hierarchies;
        Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10",this); 
            for ( int index = Hierarchies.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) Hierarchies.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           Hierarchies = temp;

           Hierarchies.resetState(32); 
        } 
 
        if (Hierarchies != null && Hierarchies.getAssociationType() == null) { 
            Hierarchies.setAssociationType("OwningDimension-Hierarchies"); 
            Hierarchies.setIsPredAssoc(false); 
            Hierarchies.setParent(this); 
            Hierarchies.setProperties("110*10"); 
        } 
 
        return Hierarchies; 
    } 
 
 
  /**
   * Same steps as getHierarchies() for the owned levels, with type "OwningDimension-Levels".
   */
  public AssociationList getLevels()  throws MdException  
  {
 
        if (Levels == null) { 
            Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10",this); 
        } 
        else if (Levels.isGoToServerForAssoc()) { 
        // Merge as above. Example: held [L1, N], where N was added locally, and fetched [L1, L2].
        // L2 is inserted to give [L2, L1, N], then L1 is moved to give [L1, L2, N].
        AssociationList temp = Levels;
        Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10",this); 
            for ( int index = Levels.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) Levels.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           Levels = temp;

           Levels.resetState(32); 
        } 
 
        if (Levels != null && Levels.getAssociationType() == null) { 
            Levels.setAssociationType("OwningDimension-Levels"); 
            Levels.setIsPredAssoc(false); 
            Levels.setParent(this); 
            Levels.setProperties("110*10"); 
        } 
 
        return Levels; 
    } 
 
 
  /**
   * Same steps as getHierarchies() for the owned measures, with type "OwningDimension-Measures".
   */
  public AssociationList getMeasures()  throws MdException  
  {
 
        if (Measures == null) { 
            Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10",this); 
        } 
        else if (Measures.isGoToServerForAssoc()) { 
        // Merge as above. The fetched list is only read, and the field is pointed back at the held
        // list afterwards.
        AssociationList temp = Measures;
        Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10",this); 
            for ( int index = Measures.size()-1 ; index>=0; index--) 
            { 

                CMetadata cmetadata =(CMetadata) Measures.get(index); 
                if (temp.contains(cmetadata))
                   { 
                    temp.removeElement(cmetadata,false);
                    temp.insertElementAt(cmetadata,0,false); 
                    }

                else if ((temp.getDeletedItems() == null ) ||  !(temp.getDeletedItems().contains((cmetadata.getFQID()))))
                    temp.insertElementAt(cmetadata,0,false); 
            } 

           Measures = temp;

           Measures.resetState(32); 
        } 
 
        if (Measures != null && Measures.getAssociationType() == null) { 
            Measures.setAssociationType("OwningDimension-Measures"); 
            Measures.setIsPredAssoc(false); 
            Measures.setParent(this); 
            Measures.setProperties("110*10"); 
        } 
 
        return Measures; 
    } 
 
  /**
   * With refresh true, the field is always replaced by a fresh fetch; whatever was held is
   * dropped, with no merge and no deleted-item check. With refresh false, the server is never
   * contacted, and an empty list is created only when none is held. getMdObjectAssociation uses
   * the false form.
   */
  public AssociationList getAssociatedOLAPSchemas(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
        } 
        else if (AssociatedOLAPSchemas == null ) { 
            // The empty list is built directly with the same arguments getAssociatedObjects would
            // receive, so it already carries this object as parent.
            AssociatedOLAPSchemas = new AssociationList("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this); 
        } 
 
        // The null guard also covers a fetch that returned null.
        if (AssociatedOLAPSchemas != null &&  AssociatedOLAPSchemas.getAssociationType() == null) { 
            AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions"); 
            AssociatedOLAPSchemas.setIsPredAssoc(true); 
            AssociatedOLAPSchemas.setParent(this); 
            AssociatedOLAPSchemas.setProperties("010*00"); 
        } 
 
        return AssociatedOLAPSchemas; 
    } 
 
 
  /**
   * Same refresh rules as getAssociatedOLAPSchemas(boolean) for the default-hierarchy link.
   */
  public AssociationList getDefaultHierarchys(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            DefaultHierarchys = getAssociatedObjects("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
        } 
        else if (DefaultHierarchys == null ) { 
            DefaultHierarchys = new AssociationList("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this); 
        } 
 
        if (DefaultHierarchys != null &&  DefaultHierarchys.getAssociationType() == null) { 
            DefaultHierarchys.setAssociationType("DefaultHierarchy-DefaultForDimension"); 
            DefaultHierarchys.setIsPredAssoc(true); 
            DefaultHierarchys.setParent(this); 
            DefaultHierarchys.setProperties("010100"); 
        } 
 
        return DefaultHierarchys; 
    } 
 
 
  /**
   * Same refresh rules for the default-measure link. True replaces the list with a fetch; false
   * creates an empty list only when none is held.
   */
  public AssociationList getDefaultMeasures(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            DefaultMeasures = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
        } 
        else if (DefaultMeasures == null ) { 
            DefaultMeasures = new AssociationList("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this); 
        } 
 
        if (DefaultMeasures != null &&  DefaultMeasures.getAssociationType() == null) { 
            DefaultMeasures.setAssociationType("DefaultMeasure-DefaultForDimension"); 
            DefaultMeasures.setIsPredAssoc(true); 
            DefaultMeasures.setParent(this); 
            DefaultMeasures.setProperties("010100"); 
        } 
 
        return DefaultMeasures; 
    } 
 
 
  /**
   * Same refresh rules for cubes, with isPredAssoc false and property string "0*0*00".
   */
  public AssociationList getCubes(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00",this); 
        } 
        else if (Cubes == null ) { 
            Cubes = new AssociationList("Dimensions-Cubes", "Cubes", false, "0*0*00",this); 
        } 
 
        if (Cubes != null &&  Cubes.getAssociationType() == null) { 
            Cubes.setAssociationType("Dimensions-Cubes"); 
            Cubes.setIsPredAssoc(false); 
            Cubes.setParent(this); 
            Cubes.setProperties("0*0*00"); 
        } 
 
        return Cubes; 
    } 
 
 
  /**
   * Same refresh rules for owned hierarchies. A refresh discards any local additions to the held
   * list.
   */
  public AssociationList getHierarchies(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10",this); 
        } 
        else if (Hierarchies == null ) { 
            Hierarchies = new AssociationList("OwningDimension-Hierarchies", "Hierarchies", false, "110*10",this); 
        } 
 
        if (Hierarchies != null &&  Hierarchies.getAssociationType() == null) { 
            Hierarchies.setAssociationType("OwningDimension-Hierarchies"); 
            Hierarchies.setIsPredAssoc(false); 
            Hierarchies.setParent(this); 
            Hierarchies.setProperties("110*10"); 
        } 
 
        return Hierarchies; 
    } 
 
 
  /**
   * Same refresh rules for owned levels.
   */
  public AssociationList getLevels(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10",this); 
        } 
        else if (Levels == null ) { 
            Levels = new AssociationList("OwningDimension-Levels", "Levels", false, "110*10",this); 
        } 
 
        if (Levels != null &&  Levels.getAssociationType() == null) { 
            Levels.setAssociationType("OwningDimension-Levels"); 
            Levels.setIsPredAssoc(false); 
            Levels.setParent(this); 
            Levels.setProperties("110*10"); 
        } 
 
        return Levels; 
    } 
 
 
  /**
   * Same refresh rules for owned measures.
   */
  public AssociationList getMeasures(boolean refresh) throws MdException  
    { 
 
        if (refresh) { 
            Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10",this); 
        } 
        else if (Measures == null ) { 
            Measures = new AssociationList("OwningDimension-Measures", "Measures", false, "110*10",this); 
        } 
 
        if (Measures != null &&  Measures.getAssociationType() == null) { 
            Measures.setAssociationType("OwningDimension-Measures"); 
            Measures.setIsPredAssoc(false); 
            Measures.setParent(this); 
            Measures.setProperties("110*10"); 
        } 
 
        return Measures; 
    } 
 
  /**
   * The plain setter always counts as a change: the flag becomes 1, the object state becomes 1,
   * and the object is added to the change list, even if the value is unchanged.
   */
  public void setDimensionType(String Value) 
    { 
        DimensionType = Value; 
        setDimensionTypeState(1); 
        setState(1); 
        addElementToChangeList(this); 
    } 
 
  /**
   * The state-taking setter is used by setAttrs. The flag is stored as given, and the object is
   * marked changed only when bit 1 is set. Example: ResetState 2 stores 2 and leaves the object
   * alone, while ResetState 3 stores 3 and marks it changed.
   */
  public void setDimensionType(String Value, int ResetState) 
    { 
       DimensionType = Value; 
       setDimensionTypeState(ResetState); 
       if ((ResetState & 1) > 0) 
        { 
            setState(1); 
            addElementToChangeList(this); 
        } 
    } 
 
    /**
     * Writes the flag only; it neither marks the object nor touches the change list.
     */
    public void setDimensionTypeState(int ResetState) 
    { 
        DimensionTypeState = ResetState; 
    } 
 
    /**
     * Numeric form of the plain setter. Any value, including 0, marks the attribute and the object
     * changed.
     */
    public void setCardinality(double Value) 
    { 
        Cardinality = Value; 
        setCardinalityState(1); 
        setState(1); 
        addElementToChangeList(this); 
    } 
 
  /**
   * The value is stored first; whether the object is marked depends only on bit 1 of ResetState.
   */
  public void setCardinality(double Value, int ResetState) 
    { 
       Cardinality = Value; 
       setCardinalityState(ResetState); 
       if ((ResetState & 1) > 0) 
        { 
            setState(1); 
            addElementToChangeList(this); 
        } 
    } 
 
    /**
     * Text form: null or empty text gives 0, and other text goes through Double.parseDouble. So
     * "12" gives 12.0, and "abc" throws NumberFormatException before any field or state is
     * touched.
     */
    public void setCardinality(String Value) 
    { 
        if (Value != null && Value.length() > 0) 
        Cardinality = Double.parseDouble(Value); 
        else 
          Cardinality =0; 
        setCardinalityState(1); 
        setState(1); 
        addElementToChangeList(this); 
    } 
 
  /**
   * Text form with a caller-chosen state. Parsing happens first, so a bad number leaves both the
   * value and the flag unchanged.
   */
  public void setCardinality(String Value, int ResetState) 
    { 
        if (Value != null && Value.length() > 0) 
         Cardinality = Double.parseDouble(Value); 
        else 
          Cardinality =0 ;
       setCardinalityState(ResetState); 
       if ((ResetState & 1) > 0) 
        { 
            setState(1); 
            addElementToChangeList(this); 
        } 
    } 
 
    /**
     * Writes the flag only; resetStates calls it with 2.
     */
    public void setCardinalityState(int ResetState) 
    { 
        CardinalityState = ResetState; 
    } 
 
  /**
   * Marks the attribute and the object changed for any value, including null or empty.
   */
  public void setUniqueName(String Value) 
    { 
        UniqueName = Value; 
        setUniqueNameState(1); 
        setState(1); 
        addElementToChangeList(this); 
    } 
 
  /**
   * Stores the value and flag; only a ResetState with bit 1 set adds the object to the change
   * list.
   */
  public void setUniqueName(String Value, int ResetState) 
    { 
       UniqueName = Value; 
       setUniqueNameState(ResetState); 
       if ((ResetState & 1) > 0) 
        { 
            setState(1); 
            addElementToChangeList(this); 
        } 
    } 
 
    public void setUniqueNameState(int ResetState) 
    { 
        UniqueNameState = ResetState; 
    } 
 
  /**
   * Marks the attribute and the object changed for any value.
   */
  public void setSortOrder(String Value) 
    { 
        SortOrder = Value; 
        setSortOrderState(1); 
        setState(1); 
        addElementToChangeList(this); 
    } 
 
  /**
   * Example: ResetState 0 stores the value and a 0 flag with no change mark, so resetStates will
   * later leave that flag at 0.
   */
  public void setSortOrder(String Value, int ResetState) 
    { 
       SortOrder = Value; 
       setSortOrderState(ResetState); 
       if ((ResetState & 1) > 0) 
        { 
            setState(1); 
            addElementToChangeList(this); 
        } 
    } 
 
    public void setSortOrderState(int ResetState) 
    { 
        SortOrderState = ResetState; 
    } 
 
    /**
     * Takes a replacement list, possibly null. An untyped list is stamped and calls
     * updateOppositeSideAssn. The object is then marked changed only when the list's state is
     * nonzero with bit 1 clear. Example: state 2 marks it, while state 0, 1 or 3 does not.
     */
    public void setAssociatedOLAPSchemas(AssociationList Value)
 	{ 
 		AssociatedOLAPSchemas = Value;
  	  	if (AssociatedOLAPSchemas != null)
 		{        
     		if (AssociatedOLAPSchemas.getAssociationType() == null) 
                {
                        AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
                        AssociatedOLAPSchemas.setIsPredAssoc(true);
                        AssociatedOLAPSchemas.setParent(this);
                        AssociatedOLAPSchemas.setProperties("010*00");
                        // Only a list stamped here calls updateOppositeSideAssn; a list that
                        // already has a type is taken as is.
                        AssociatedOLAPSchemas.updateOppositeSideAssn();
                }
               // This test reads the list's state after any stamping, so the result depends on the
               // state the caller gave the list.
               if ( (AssociatedOLAPSchemas.getState() & 1) <= 0  && (AssociatedOLAPSchemas.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setAssociatedOLAPSchemas using state 
    public void setAssociatedOLAPSchemas(AssociationList Value, int ResetState)
        {
                // The field is replaced even with null. A null list skips stamping and the final
                // state write, but ResetState still decides the change mark.
                AssociatedOLAPSchemas = Value;
                if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null) 
                {	
                    AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
                    AssociatedOLAPSchemas.setIsPredAssoc(true);
                    AssociatedOLAPSchemas.setParent(this);
                    AssociatedOLAPSchemas.setProperties("010*00");
                    AssociatedOLAPSchemas.updateOppositeSideAssn();
                }
                // Any ResetState other than 1 marks the object changed, 0 included. Example: 1
                // leaves the object unmarked, while 2 marks it.
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		// The list's own state is overwritten with ResetState after stamping and marking, so the
		// list ends with exactly the caller's value.
		if (AssociatedOLAPSchemas != null)
                   AssociatedOLAPSchemas.setState(ResetState);
       }

    /**
     * Replaces the schema link with record. A missing list is created empty, and a list holding
     * exactly one element loses it before record is placed at index 0. The opposite side is then
     * updated, and the object is always marked changed.
     */
    public void setAssociatedOLAPSchema (OLAPSchema record)  
    {
        if (AssociatedOLAPSchemas == null)
                {
                        AssociatedOLAPSchemas = new AssociationList("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00",this);
                }

        // Only a size of exactly 1 triggers removal; lists of other sizes keep their elements.
        if (AssociatedOLAPSchemas.size() == 1)
        { 
            AssociatedOLAPSchemas.removeElementAt(0);
        } 
 
        AssociatedOLAPSchemas.set(0,record);  
        AssociatedOLAPSchemas.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedOLAPSchemas(AssociationList) for the default-hierarchy list:
     * stamp if untyped, then mark the object only for a nonzero list state with bit 1 clear.
     */
    public void setDefaultHierarchys(AssociationList Value)
 	{ 
 		DefaultHierarchys = Value;
  	  	if (DefaultHierarchys != null)
 		{        
     		if (DefaultHierarchys.getAssociationType() == null) 
                {
                        DefaultHierarchys.setAssociationType("DefaultHierarchy-DefaultForDimension");
                        DefaultHierarchys.setIsPredAssoc(true);
                        DefaultHierarchys.setParent(this);
                        DefaultHierarchys.setProperties("010100");
                        DefaultHierarchys.updateOppositeSideAssn();
                }
               if ( (DefaultHierarchys.getState() & 1) <= 0  && (DefaultHierarchys.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setDefaultHierarchys using state 
    public void setDefaultHierarchys(AssociationList Value, int ResetState)
        {
                // Same rules as the schema version: any ResetState except 1 marks the object, and
                // the list ends with ResetState as its state.
                DefaultHierarchys = Value;
                if (DefaultHierarchys != null && DefaultHierarchys.getAssociationType() == null) 
                {	
                    DefaultHierarchys.setAssociationType("DefaultHierarchy-DefaultForDimension");
                    DefaultHierarchys.setIsPredAssoc(true);
                    DefaultHierarchys.setParent(this);
                    DefaultHierarchys.setProperties("010100");
                    DefaultHierarchys.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (DefaultHierarchys != null)
                   DefaultHierarchys.setState(ResetState);
       }

    /**
     * Replaces the default hierarchy with record, creating the list if needed and removing a sole
     * existing element first; the object is always marked changed.
     */
    public void setDefaultHierarchy (Hierarchy record)  
    {
        if (DefaultHierarchys == null)
                {
                        DefaultHierarchys = new AssociationList("DefaultHierarchy-DefaultForDimension", "DefaultHierarchy", true, "010100",this);
                }

        if (DefaultHierarchys.size() == 1)
        { 
            DefaultHierarchys.removeElementAt(0);
        } 
 
        DefaultHierarchys.set(0,record);  
        DefaultHierarchys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedOLAPSchemas(AssociationList) for the default-measure list.
     */
    public void setDefaultMeasures(AssociationList Value)
 	{ 
 		DefaultMeasures = Value;
  	  	if (DefaultMeasures != null)
 		{        
     		if (DefaultMeasures.getAssociationType() == null) 
                {
                        DefaultMeasures.setAssociationType("DefaultMeasure-DefaultForDimension");
                        DefaultMeasures.setIsPredAssoc(true);
                        DefaultMeasures.setParent(this);
                        DefaultMeasures.setProperties("010100");
                        DefaultMeasures.updateOppositeSideAssn();
                }
               if ( (DefaultMeasures.getState() & 1) <= 0  && (DefaultMeasures.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setDefaultMeasures using state 
    public void setDefaultMeasures(AssociationList Value, int ResetState)
        {
                // Same rules as the schema version with state: the field is replaced, an untyped
                // list is stamped, and ResetState other than 1 marks the object.
                DefaultMeasures = Value;
                if (DefaultMeasures != null && DefaultMeasures.getAssociationType() == null) 
                {	
                    DefaultMeasures.setAssociationType("DefaultMeasure-DefaultForDimension");
                    DefaultMeasures.setIsPredAssoc(true);
                    DefaultMeasures.setParent(this);
                    DefaultMeasures.setProperties("010100");
                    DefaultMeasures.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (DefaultMeasures != null)
                   DefaultMeasures.setState(ResetState);
       }

    /**
     * Replaces the default measure with record. A single existing element is removed first, then
     * the opposite side is updated and the object is marked changed.
     */
    public void setDefaultMeasure (Measure record)  
    {
        if (DefaultMeasures == null)
                {
                        DefaultMeasures = new AssociationList("DefaultMeasure-DefaultForDimension", "DefaultMeasure", true, "010100",this);
                }

        if (DefaultMeasures.size() == 1)
        { 
            DefaultMeasures.removeElementAt(0);
        } 
 
        DefaultMeasures.set(0,record);  
        DefaultMeasures.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedOLAPSchemas(AssociationList), but the stamp uses isPredAssoc
     * false and property string "0*0*00".
     */
    public void setCubes(AssociationList Value)
 	{ 
 		Cubes = Value;
  	  	if (Cubes != null)
 		{        
     		if (Cubes.getAssociationType() == null) 
                {
                        Cubes.setAssociationType("Dimensions-Cubes");
                        Cubes.setIsPredAssoc(false);
                        Cubes.setParent(this);
                        Cubes.setProperties("0*0*00");
                        Cubes.updateOppositeSideAssn();
                }
               if ( (Cubes.getState() & 1) <= 0  && (Cubes.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setCubes using state 
    public void setCubes(AssociationList Value, int ResetState)
        {
                // Replaces the cubes list. Example: ResetState 0 marks the object changed and sets
                // the list's state to 0.
                Cubes = Value;
                if (Cubes != null && Cubes.getAssociationType() == null) 
                {	
                    Cubes.setAssociationType("Dimensions-Cubes");
                    Cubes.setIsPredAssoc(false);
                    Cubes.setParent(this);
                    Cubes.setProperties("0*0*00");
                    Cubes.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (Cubes != null)
                   Cubes.setState(ResetState);
       }

    /**
     * Same rules for owned hierarchies; the stamp uses type "OwningDimension-Hierarchies" and
     * property string "110*10".
     */
    public void setHierarchies(AssociationList Value)
 	{ 
 		Hierarchies = Value;
  	  	if (Hierarchies != null)
 		{        
     		if (Hierarchies.getAssociationType() == null) 
                {
                        Hierarchies.setAssociationType("OwningDimension-Hierarchies");
                        Hierarchies.setIsPredAssoc(false);
                        Hierarchies.setParent(this);
                        Hierarchies.setProperties("110*10");
                        Hierarchies.updateOppositeSideAssn();
                }
               if ( (Hierarchies.getState() & 1) <= 0  && (Hierarchies.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setHierarchies using state 
    public void setHierarchies(AssociationList Value, int ResetState)
        {
                // Replaces the hierarchies list, with the change mark decided by ResetState rather
                // than by the list's prior state.
                Hierarchies = Value;
                if (Hierarchies != null && Hierarchies.getAssociationType() == null) 
                {	
                    Hierarchies.setAssociationType("OwningDimension-Hierarchies");
                    Hierarchies.setIsPredAssoc(false);
                    Hierarchies.setParent(this);
                    Hierarchies.setProperties("110*10");
                    Hierarchies.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (Hierarchies != null)
                   Hierarchies.setState(ResetState);
       }

    /**
     * Same rules for owned levels; a list with a nonzero state and bit 1 clear marks the object
     * changed.
     */
    public void setLevels(AssociationList Value)
 	{ 
 		Levels = Value;
  	  	if (Levels != null)
 		{        
     		if (Levels.getAssociationType() == null) 
                {
                        Levels.setAssociationType("OwningDimension-Levels");
                        Levels.setIsPredAssoc(false);
                        Levels.setParent(this);
                        Levels.setProperties("110*10");
                        Levels.updateOppositeSideAssn();
                }
               if ( (Levels.getState() & 1) <= 0  && (Levels.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setLevels using state 
    public void setLevels(AssociationList Value, int ResetState)
        {
                // Replaces the levels list; ResetState 1 is the only value that leaves the object
                // unmarked.
                Levels = Value;
                if (Levels != null && Levels.getAssociationType() == null) 
                {	
                    Levels.setAssociationType("OwningDimension-Levels");
                    Levels.setIsPredAssoc(false);
                    Levels.setParent(this);
                    Levels.setProperties("110*10");
                    Levels.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (Levels != null)
                   Levels.setState(ResetState);
       }

    /**
     * Same rules for owned measures, with type "OwningDimension-Measures".
     */
    public void setMeasures(AssociationList Value)
 	{ 
 		Measures = Value;
  	  	if (Measures != null)
 		{        
     		if (Measures.getAssociationType() == null) 
                {
                        Measures.setAssociationType("OwningDimension-Measures");
                        Measures.setIsPredAssoc(false);
                        Measures.setParent(this);
                        Measures.setProperties("110*10");
                        Measures.updateOppositeSideAssn();
                }
               if ( (Measures.getState() & 1) <= 0  && (Measures.getState() != 0) )
        	{
                    setState(1);
                    addElementToChangeList(this);
                }
         }
    }

//setMeasures using state 
    public void setMeasures(AssociationList Value, int ResetState)
        {
                // Replaces the measures list. The list state is written last, so it ends as
                // ResetState whatever stamping did.
                Measures = Value;
                if (Measures != null && Measures.getAssociationType() == null) 
                {	
                    Measures.setAssociationType("OwningDimension-Measures");
                    Measures.setIsPredAssoc(false);
                    Measures.setParent(this);
                    Measures.setProperties("110*10");
                    Measures.updateOppositeSideAssn();
                }
                if (ResetState != 1)
            	{
                    setState(1);
                    addElementToChangeList(this);
                } 
		if (Measures != null)
                   Measures.setState(ResetState);
       }
}
