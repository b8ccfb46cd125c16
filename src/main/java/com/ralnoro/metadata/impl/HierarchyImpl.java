/*
 * Implements a Hierarchy metadata object on top of RootImpl. It holds four scalar attributes, each
 * paired with an int state, and five association lists of its own. Attribute values enter through
 * setAttrs or the typed setters and leave through getAttrs and getAttrsStates; association lists
 * are reached by name through setMdObjectAssociation and getMdObjectAssociation. A setter call
 * that counts as a user change sets the object state to 1 and adds the object to the change list,
 * and resetStates later moves nonzero attribute states to 2 and the object state to 0. The
 * no-argument association getters fetch through getAssociatedObjects and merge the result into the
 * local list, while the boolean getters either reload or build an empty local list.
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
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * 
 *  Implementation of the Hierarchy Class
 *   
 */
public class HierarchyImpl  extends RootImpl implements Hierarchy
{
    //ATTRIBUTES  
    
    //Cardinality
    protected double Cardinality=0;
    /**
     * Each attribute has a companion state int like this one. Setters store the given state here,
     * resetStates rewrites any nonzero value to 2, and getAttrsStates reports it. A value of 0 is
     * left alone by resetStates.
     */
    protected int CardinalityState=0;
    
    //UniqueName
    protected String UniqueName="";
    protected int UniqueNameState=0;
    /**
     * Final and the same for every instance. In this class it is only read by
     * getUniqueNameMaxLength; setUniqueName stores its argument as given.
     */
    protected final int UniqueNameMaxLength=256;
    
    //DefaultMember
    protected String DefaultMember="";
    protected int DefaultMemberState=0;
    /**
     * Read only by getDefaultMemberMaxLength; the DefaultMember setters store their argument as
     * given.
     */
    protected final int DefaultMemberMaxLength=64;
    
    //AllMember
    protected String AllMember="";
    protected int AllMemberState=0;
    /**
     * Read only by getAllMemberMaxLength; the AllMember setters store their argument as given.
     */
    protected final int AllMemberMaxLength=64;
    
   
    //ASSOCIATIONS
    
    //OwningDimension     
    protected AssociationList OwningDimensions;
   
    
    //Cubes     
    protected AssociationList Cubes;
   
    
    //DefaultForDimension     
    protected AssociationList DefaultForDimensions;
   
    
    //Levels     
    protected AssociationList Levels;
   
    
    //OLAPProperties     
    protected AssociationList OLAPProperties;
   
    
    /**
     * initializeRequiredObjects
     *
     */
    public void initializeRequiredObjects()
    {
        // super runs first so the inherited required names stay in the list. "OwningDimensions" is
        // then appended, spelled like the field and the getAssocsWA key rather than like the
        // "OwningDimension" association name used in lookups.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningDimensions");
    }
    
    /**
     * initializePredObjects
     *
     */
    public void initializePredObjects()
    {
        // Matches the pred flag true that every OwningDimensions list in this class is given,
        // while the other four lists here use false.
        super.initializePredObjects();
        predObjects.add("OwningDimensions");
    }
    
    
    /**
     resetStates
     */
    public void resetStates()
    {
        // The inherited attributes and lists are reset before this class's own, and the object
        // state is set to 0 only after all of them.
        super.resetStates();
        
        // Only attributes that already carry a state are touched: 0 stays 0, and any other value,
        // such as 1 or 3, becomes 2 through the plain state setter, which does not mark the object
        // as changed.
        if (CardinalityState !=0)
        {
            setCardinalityState(2);
        }
        
        if (UniqueNameState !=0)
        {
            setUniqueNameState(2);
        }
        
        if (DefaultMemberState !=0)
        {
            setDefaultMemberState(2);
        }
        
        if (AllMemberState !=0)
        {
            setAllMemberState(2);
        }
        
        // Lists that were never loaded or created are still null and are skipped. Each existing
        // list gets resetState(1,true) from AssociationList.
        if (OwningDimensions != null)
        {
           OwningDimensions.resetState(1,true);
        }
        
       if (Cubes != null)
        {
           Cubes.resetState(1,true);
        }
        
       if (DefaultForDimensions != null)
        {
           DefaultForDimensions.resetState(1,true);
        }
        
       if (Levels != null)
        {
           Levels.resetState(1,true);
        }
        
       if (OLAPProperties != null)
        {
           OLAPProperties.resetState(1,true);
        }
        
        //reset State Of Itself
        setState(0);
    }
    
    /**
        Returns a Map of all attribute values.
        @return Map of attribute values
     */
    public Map getAttrs()
    {
        // The map comes from MapPool rather than being allocated here. Keys are attribute names,
        // and the Id entry carries m_strFQID, so a key does not always match the field behind it.
        Map h = MapPool.instance().getMap();
        h.put("Name",m_strName);
        h.put("Desc",m_strDesc);
        h.put("Id",m_strFQID);
        h.put("MetadataCreated",m_strMetadataCreated);
        h.put("MetadataUpdated",m_strMetadataUpdated);
        // Cardinality is the only non-String attribute, so it is turned into text. For example, 25
        // becomes "25.0", which the String setter can parse back to 25.0, and the default 0
        // appears as "0.0".
        h.put("Cardinality",Double.toString(Cardinality));
        h.put("UniqueName",UniqueName);
        h.put("DefaultMember",DefaultMember);
        h.put("AllMember",AllMember);
        
        // LockedBy and ChangeState come from inherited fields and are reported alongside this
        // class's own attributes.
        h.put("LockedBy",LockedBy);
        h.put("ChangeState",ChangeState);
        
        return h;
    }
    
    /**
        Sets values from a Map of MdObjectAttribute values.
        @param h a Map of MdObjectAttribute values
     */
    public void setAttrs(Map h)
    {
        // One MdObjectAttribute variable is reused for every lookup. A key absent from h makes get
        // return null and leaves that attribute untouched, so a map with only "UniqueName" changes
        // only UniqueName.
        MdObjectAttribute a = null;
        
        String strName = null;
        // Every present value is cast to MdObjectAttribute, so a value of another type raises
        // ClassCastException and stops the remaining keys from being applied.
        a = (MdObjectAttribute)h.get("Name");
        if (a != null)
        {
            strName = a.getAttributeValue();
            // Each attribute is set with the state carried in the map entry. The state-taking
            // setters in this class mark the object as changed only when that state has its low
            // bit set.
            setName(strName,a.getAttributeState());
        }
        
        String strDesc = null;
        a = (MdObjectAttribute)h.get("Desc");
        if (a != null)
        {
            strDesc = a.getAttributeValue();
            setDesc(strDesc,a.getAttributeState());
        }
        
        String strId = null;
        a = (MdObjectAttribute)h.get("Id");
        if (a != null)
        {
            strId = a.getAttributeValue();
            // Id is applied like the others here, but getAttrsStates always reports its state as 2
            // whatever state is passed in.
            setId(strId,a.getAttributeState());
        }
        
        String strMetadataCreated = null;
        a = (MdObjectAttribute)h.get("MetadataCreated");
        if (a != null)
        {
            strMetadataCreated = a.getAttributeValue();
            setMetadataCreated(strMetadataCreated,a.getAttributeState());
        }
        
        String strMetadataUpdated = null;
        a = (MdObjectAttribute)h.get("MetadataUpdated");
        if (a != null)
        {
            strMetadataUpdated = a.getAttributeValue();
            setMetadataUpdated(strMetadataUpdated,a.getAttributeState());
        }
        
        String strCardinality = null;
        a = (MdObjectAttribute)h.get("Cardinality");
        if (a != null)
        {
            strCardinality = a.getAttributeValue();
            // Cardinality goes through the String overload, which parses the text. An empty value
            // gives 0, while non-numeric text makes Double.parseDouble throw NumberFormatException
            // out of setAttrs, so UniqueName and the keys after it are then not applied.
            setCardinality(strCardinality,a.getAttributeState());
        }
        
        String strUniqueName = null;
        a = (MdObjectAttribute)h.get("UniqueName");
        if (a != null)
        {
            strUniqueName = a.getAttributeValue();
            setUniqueName(strUniqueName,a.getAttributeState());
        }
        
        String strDefaultMember = null;
        a = (MdObjectAttribute)h.get("DefaultMember");
        if (a != null)
        {
            strDefaultMember = a.getAttributeValue();
            setDefaultMember(strDefaultMember,a.getAttributeState());
        }
        
        String strAllMember = null;
        a = (MdObjectAttribute)h.get("AllMember");
        if (a != null)
        {
            strAllMember = a.getAttributeValue();
            setAllMember(strAllMember,a.getAttributeState());
        }
        
        String strLockedBy = null;
        a = (MdObjectAttribute)h.get("LockedBy");
        if (a != null)
        {
            strLockedBy = a.getAttributeValue();
            setLockedBy(strLockedBy,a.getAttributeState());
        }
        
        String strChangeState = null;
        a = (MdObjectAttribute)h.get("ChangeState");
        if (a != null)
        {
            strChangeState = a.getAttributeValue();
            // The keys are processed in this fixed order, so when a setter throws, everything
            // applied before it stays applied.
            setChangeState(strChangeState,a.getAttributeState());
        }
        
    }
    
    /**
        Returns a Map of all attributes states.
        @return Map of Integer values
     */
    public Map getAttrsStates()
    {
        // Uses the same keys as getAttrs so a caller can pair each value with its state. Each int
        // is wrapped through Converter.toInteger before being stored.
        Map h = MapPool.instance().getMap();
        h.put("Name",Converter.toInteger(m_strNameState));
        h.put("Desc",Converter.toInteger(m_strDescState));
        // Id's state is not read from any field; it is always reported as 2.
        h.put("Id",Converter.toInteger(2));
        h.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        h.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        h.put("Cardinality",Converter.toInteger(CardinalityState));
        h.put("UniqueName",Converter.toInteger(UniqueNameState));
        h.put("DefaultMember",Converter.toInteger(DefaultMemberState));
        h.put("AllMember",Converter.toInteger(AllMemberState));
        h.put("LockedBy",Converter.toInteger(LockedByState));
        h.put("ChangeState",Converter.toInteger(ChangeStateState));
        return h;
    }
    
    /**
     * Values are the association fields as they stand, so a list never loaded or created appears
     * as null. Keys use the names that setMdObjectAssociation and getMdObjectAssociation dispatch
     * on, which is why some keys are singular while the fields are plural.
     */
    public Map getAssocs()
    {
        Map h = MapPool.instance().getMap();
        
        h.put("Changes",Changes);
        h.put("Keywords",Keywords);
        h.put("Notes",Notes);
        // The singular key "OwningDimension" matches the association name passed to
        // getAssociatedObjects and the AssociationList constructor for this list.
        h.put("OwningDimension",OwningDimensions);
        h.put("TargetTransformations",TargetTransformations);
        h.put("UsingPrototype",UsingPrototypes);
       
        h.put("AccessControls",AccessControls);
        h.put("Cubes",Cubes);
        h.put("DefaultForDimension",DefaultForDimensions);
        h.put("Documents",Documents);
        h.put("Extensions",Extensions);
        h.put("ExternalIdentities",ExternalIdentities);
        h.put("Groups",Groups);
        h.put("Implementors",Implementors);
        h.put("Levels",Levels);
        h.put("LocalizedAttributes",LocalizedAttributes);
        h.put("OLAPProperties",OLAPProperties);
        h.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        h.put("Properties",Properties);
        h.put("PropertySets",PropertySets);
        h.put("ResponsibleParties",ResponsibleParties);
        h.put("SourceTransformations",SourceTransformations);
        h.put("SpecSourceTransformations",SpecSourceTransformations);
        h.put("SpecTargetTransformations",SpecTargetTransformations);
        h.put("Timestamps",Timestamps);
        h.put("Trees",Trees);
        h.put("UsedByPrototypes",UsedByPrototypes);
        h.put("Variables",Variables);
        
        return h; 
    }
    
    /**
     * @purpose Sets the Association List Objects
     * @param aL
     */
    public void setMdObjectAssociation(AssociationList aL)
    {
        // aL must not be null, and neither may its association name, because getAssociationName
        // and then equals are called on them directly.
        String assoName=aL.getAssociationName();
        // Names are matched exactly and case-sensitively, and each branch hands the list to its
        // setter. For this class's five lists, that setter fills in missing association metadata
        // when the type is unset.
        if (assoName.equals("Changes"))
        {
            setChanges(aL);
        }
        else if (assoName.equals("Keywords"))
        {
            setKeywords(aL);
        }
        else if (assoName.equals("Notes"))
        {
            setNotes(aL);
        }
        else if (assoName.equals("OwningDimension"))
        {
            // The one-argument setter is used, so the list keeps the state it already carries
            // rather than being given a new one.
            setOwningDimensions(aL);
        }
        else if (assoName.equals("TargetTransformations"))
        {
            setTargetTransformations(aL);
        }
        else if (assoName.equals("UsingPrototype"))
        {
            setUsingPrototypes(aL);
        }
       
        else if (assoName.equals("AccessControls"))
        {
            setAccessControls(aL);
        }
        else if (assoName.equals("Cubes"))
        {
            setCubes(aL);
        }
        else if (assoName.equals("DefaultForDimension"))
        {
            setDefaultForDimensions(aL);
        }
        else if (assoName.equals("Documents"))
        {
            setDocuments(aL);
        }
        else if (assoName.equals("Extensions"))
        {
            setExtensions(aL);
        }
        else if (assoName.equals("ExternalIdentities"))
        {
            setExternalIdentities(aL);
        }
        else if (assoName.equals("Groups"))
        {
            setGroups(aL);
        }
        else if (assoName.equals("Implementors"))
        {
            setImplementors(aL);
        }
        else if (assoName.equals("Levels"))
        {
            setLevels(aL);
        }
        else if (assoName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(aL);
        }
        else if (assoName.equals("OLAPProperties"))
        {
            setOLAPProperties(aL);
        }
        else if (assoName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(aL);
        }
        else if (assoName.equals("Properties"))
        {
            setProperties(aL);
        }
        else if (assoName.equals("PropertySets"))
        {
            setPropertySets(aL);
        }
        else if (assoName.equals("ResponsibleParties"))
        {
            setResponsibleParties(aL);
        }
        else if (assoName.equals("SourceTransformations"))
        {
            setSourceTransformations(aL);
        }
        else if (assoName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(aL);
        }
        else if (assoName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(aL);
        }
        else if (assoName.equals("Timestamps"))
        {
            setTimestamps(aL);
        }
        else if (assoName.equals("Trees"))
        {
            setTrees(aL);
        }
        else if (assoName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(aL);
        }
        else if (assoName.equals("Variables"))
        {
            setVariables(aL);
        }
        else
        {
            
            // An unknown name only prints a message through Util.printOutputln. No exception is
            // thrown and no field changes.
            Util.printOutputln("ERROR:  No association Found for Name: "+assoName);
        }
    }
    
    /**
     * @purpose Returns the corresponding Object Association List without going to the server
     * @param assoName
     * @return AssociationList
     * @throws MdException
     */
    
    public AssociationList getMdObjectAssociation(String assoName) throws MdException
    {
        // Every branch passes false, so nothing is reloaded. For this class's five lists, an
        // unloaded list is replaced by a new empty AssociationList, stored in the field and
        // returned.
        if (assoName.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (assoName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (assoName.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (assoName.equals("OwningDimension"))
        {
            // For example, before any load, getMdObjectAssociation("OwningDimension") creates an
            // empty list and stores it in OwningDimensions, so later calls return that same
            // object.
            return getOwningDimensions(false);
        }
        else if (assoName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (assoName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        
        else if (assoName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if (assoName.equals("Cubes"))
        {
            return getCubes(false);
        }
        else if (assoName.equals("DefaultForDimension"))
        {
            return getDefaultForDimensions(false);
        }
        else if (assoName.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if (assoName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if (assoName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if (assoName.equals("Groups"))
        {
            return getGroups(false);
        }
        else if (assoName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if (assoName.equals("Levels"))
        {
            return getLevels(false);
        }
        else if (assoName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if (assoName.equals("OLAPProperties"))
        {
            return getOLAPProperties(false);
        }
        else if (assoName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if (assoName.equals("Properties"))
        {
            return getProperties(false);
        }
        else if (assoName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if (assoName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if (assoName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else if (assoName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if (assoName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if (assoName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if (assoName.equals("Trees"))
        {
            return getTrees(false);
        }
        else if (assoName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if (assoName.equals("Variables"))
        {
            return getVariables(false);
        }
        else
        {
            
            // An unknown name prints a message and then falls through to return null, so callers
            // must be ready for a null result.
            Util.printOutputln("ERROR:  No association Found for Name: "+assoName);
        }
        return null;
        
    }
    /**
     * Holds the same lists as getAssocs, but keyed by field-style plural names such as
     * OwningDimensions, UsingPrototypes, DefaultForDimensions and PrimaryPropertyGroups. The
     * dispatch methods above expect the singular forms for those four.
     */
    public Map getAssocsWA()
    {
        Map h = MapPool.instance().getMap();
       
        h.put("Changes",Changes);
        h.put("Keywords",Keywords);
        h.put("Notes",Notes);
        h.put("OwningDimensions",OwningDimensions);
        h.put("TargetTransformations",TargetTransformations);
        h.put("UsingPrototypes",UsingPrototypes);
        
        h.put("AccessControls",AccessControls);
        h.put("Cubes",Cubes);
        h.put("DefaultForDimensions",DefaultForDimensions);
        h.put("Documents",Documents);
        h.put("Extensions",Extensions);
        h.put("ExternalIdentities",ExternalIdentities);
        h.put("Groups",Groups);
        h.put("Implementors",Implementors);
        h.put("Levels",Levels);
        h.put("LocalizedAttributes",LocalizedAttributes);
        h.put("OLAPProperties",OLAPProperties);
        h.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        h.put("Properties",Properties);
        h.put("PropertySets",PropertySets);
        h.put("ResponsibleParties",ResponsibleParties);
        h.put("SourceTransformations",SourceTransformations);
        h.put("SpecSourceTransformations",SpecSourceTransformations);
        h.put("SpecTargetTransformations",SpecTargetTransformations);
        h.put("Timestamps",Timestamps);
        h.put("Trees",Trees);
        h.put("UsedByPrototypes",UsedByPrototypes);
        h.put("Variables",Variables);
        
        return h; 
        
    }   
   //Attribute Functions
    
    /**
     * returns the Cardinality property value
     * @return double
     */
    public double getCardinality()
    {
        // Returns the raw double; getAttrs is where the value is rendered as text.
        return this.Cardinality;
    }
    
    /**
     * returns the Cardinality property state
     * @return int
     */
    public int getCardinalityState()
    {
        // Returns whatever state was last stored, including 2 after resetStates.
        return this.CardinalityState;
    }
    
    /**
     * returns the UniqueName property value
     * @return String
     */
    public String getUniqueName()
    {
        return this.UniqueName;
    }
    
    /**
     * returns the UniqueName property state
     * @return int
     */
    public int getUniqueNameState()
    {
        return this.UniqueNameState;
    }
    
    /**
     * returns the UniqueName property max length
     * @return int
     */
    public int getUniqueNameMaxLength()
    {
        // Always 256, since the field is final and has no setter.
        return this.UniqueNameMaxLength;
    }
    
    /**
     * returns the DefaultMember property value
     * @return String
     */
    public String getDefaultMember()
    {
        return this.DefaultMember;
    }
    
    /**
     * returns the DefaultMember property state
     * @return int
     */
    public int getDefaultMemberState()
    {
        return this.DefaultMemberState;
    }
    
    /**
     * returns the DefaultMember property max length
     * @return int
     */
    public int getDefaultMemberMaxLength()
    {
        return this.DefaultMemberMaxLength;
    }
    
    /**
     * returns the AllMember property value
     * @return String
     */
    public String getAllMember()
    {
        return this.AllMember;
    }
    
    /**
     * returns the AllMember property state
     * @return int
     */
    public int getAllMemberState()
    {
        return this.AllMemberState;
    }
    
    /**
     * returns the AllMember property max length
     * @return int
     */
    public int getAllMemberMaxLength()
    {
        return this.AllMemberMaxLength;
    }
    
    /**
     * returns the OwningDimensions property from the server
     * @return AssociationList
     */
    public AssociationList getOwningDimensions() throws MdException
    {
    	// The first call loads the list through getAssociatedObjects with this object as parent,
    	// and the result is cached in the field for later calls.
    	if (OwningDimensions == null)
    	{
    		OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
    	}else if (OwningDimensions.isGoToServerForAssoc())
    	{
    		// When the cached list asks to go back for data, it is kept aside so that local
    		// additions and deletions survive the fresh fetch.
    		AssociationList tempList = OwningDimensions;
    		OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
            CMetadata tempItem=null;
    		// Walking the fetched list from the end and inserting each item at index 0 puts the
    		// fetched items at the front in fetched order. With local [B, X] and fetched [A, B],
    		// i=1 moves B to the front giving [B, X], and i=0 inserts A giving [A, B, X]. X, known
    		// only locally, stays at the end.
    		for (int i = (OwningDimensions.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) OwningDimensions.get(i);
    			// An item already present locally is removed and reinserted, so it moves forward
    			// without being duplicated. Both calls pass false.
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				// An item whose FQID is among the local deleted items is not reinserted, so a
    				// deletion made locally is not undone by the fetch.
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		// The merged local list, not the fetched one, becomes the field. resetState(32) is
    		// then applied to it.
    		OwningDimensions = tempList;
    		OwningDimensions.resetState(32);
    	}
    	// A list without an association type gets the same type, pred flag, parent and properties
    	// used for the fetch. Later getters and setters then see it as this hierarchy's
    	// OwningDimension list.
    	if (OwningDimensions.getAssociationType() == null) 
        {
    		OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
    		OwningDimensions.setIsPredAssoc(true);
    		OwningDimensions.setParent(this);
    		OwningDimensions.setProperties("110*10");
        }
    	
        return OwningDimensions;
    }
    
    /**
     * returns the OwningDimension property from the server
     * @return Dimension
     */
    public com.ralnoro.metadata.Dimension getOwningDimension() throws MdException
    {
    	// Loads and merges OwningDimensions exactly as getOwningDimensions() does, then returns a
    	// single entry instead of the list.
    	if (OwningDimensions == null)
    	{
    		OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
    	}else if (OwningDimensions.isGoToServerForAssoc())
    	{
    		AssociationList tempList = OwningDimensions;
    		OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
            CMetadata tempItem=null;
    		for (int i = (OwningDimensions.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) OwningDimensions.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		OwningDimensions = tempList;
    		OwningDimensions.resetState(32);
    	}
    	if (OwningDimensions != null)
		{
			if (OwningDimensions.getAssociationType() == null) 
	        {
	    		OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
	    		OwningDimensions.setIsPredAssoc(true);
	    		OwningDimensions.setParent(this);
	    		OwningDimensions.setProperties("110*10");
	        }
		}
		// An empty list gives null. Otherwise the entry at index 0 is cast to Dimension, so any
		// later entries are ignored and a non-Dimension at index 0 raises ClassCastException.
		if (OwningDimensions.size() == 0)
		{
			return null;
		}else
		{
			return (Dimension)OwningDimensions.get(0);
		}
    }
   
    
   
   
    
    /**
     * returns the Cubes property from the server
     * @return AssociationList
     */
    public AssociationList getCubes() throws MdException
    {
    	// Same load-and-merge steps as getOwningDimensions, but for the Cubes association with
    	// pred flag false and its own properties string.
    	if (Cubes == null)
    	{
    		Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
    	}else if (Cubes.isGoToServerForAssoc())
    	{
    		AssociationList tempList = Cubes;
    		Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
            CMetadata tempItem=null;
    		// Merged as in getOwningDimensions: fetched items go to the front, items found in the
    		// local deleted items are skipped, and locally known extras stay at the end.
    		for (int i = (Cubes.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) Cubes.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		Cubes = tempList;
    		Cubes.resetState(32);
    	}
    	// Here the null check and the type check share one condition, and the result is the same
    	// as the nested form used by the other getters.
    	if (Cubes != null && Cubes.getAssociationType() == null) 
        {
    		Cubes.setAssociationType("Hierarchies-Cubes");
    		Cubes.setIsPredAssoc(false);
    		Cubes.setParent(this);
    		Cubes.setProperties("0*0*00");
        }
    	
        return Cubes;
    }
    
   
    
    /**
     * returns the DefaultForDimensions property from the server
     * @return AssociationList
     */
    public AssociationList getDefaultForDimensions() throws MdException
    {
    	if (DefaultForDimensions == null)
    	{
    		// Uses the association name "DefaultForDimension" and pred flag false. This differs
    		// from OwningDimensions, which is also a link to a dimension but is loaded with true.
    		DefaultForDimensions = getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
    	}else if (DefaultForDimensions.isGoToServerForAssoc())
    	{
    		AssociationList tempList = DefaultForDimensions;
    		DefaultForDimensions = getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
            CMetadata tempItem=null;
    		// Same reverse walk and front insertion as the other merges, so fetched order is kept
    		// ahead of local-only entries.
    		for (int i = (DefaultForDimensions.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) DefaultForDimensions.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		DefaultForDimensions = tempList;
    		DefaultForDimensions.resetState(32);
    	}
    	if (DefaultForDimensions != null)
		{
    		if (DefaultForDimensions.getAssociationType() == null) 
            {
    			DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
    			DefaultForDimensions.setIsPredAssoc(false);
    			DefaultForDimensions.setParent(this);
    			DefaultForDimensions.setProperties("010100");
            }
		}
    	
        return DefaultForDimensions;
    }
    
    /**
     * returns the DefaultForDimension property from the server
     * @return Dimension
     */
    public com.ralnoro.metadata.Dimension getDefaultForDimension() throws MdException
    {
    	// Loads and merges DefaultForDimensions like getDefaultForDimensions(), then reduces the
    	// list to its first entry.
    	if (DefaultForDimensions == null)
    	{
    		DefaultForDimensions = getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
    	}else if (DefaultForDimensions.isGoToServerForAssoc())
    	{
    		AssociationList tempList = DefaultForDimensions;
    		DefaultForDimensions = getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
            CMetadata tempItem=null;
    		for (int i = (DefaultForDimensions.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) DefaultForDimensions.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		DefaultForDimensions = tempList;
    		DefaultForDimensions.resetState(32);
    	}
    	if (DefaultForDimensions != null)
		{
			if (DefaultForDimensions.getAssociationType() == null) 
	        {
				DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
				DefaultForDimensions.setIsPredAssoc(false);
				DefaultForDimensions.setParent(this);
				DefaultForDimensions.setProperties("010100");
	        }
		}
		// Returns null for an empty list, otherwise only the entry at index 0 cast to Dimension.
		if (DefaultForDimensions.size() == 0)
		{
			return null;
		}else
		{
			return (Dimension)DefaultForDimensions.get(0);
		}
    }
   
    
    /**
     * returns the Levels property from the server
     * @return AssociationList
     */
    public AssociationList getLevels() throws MdException
    {
    	if (Levels == null)
    	{
    		// The Levels list is fetched with the same properties string as Cubes and
    		// OLAPProperties.
    		Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
    	}else if (Levels.isGoToServerForAssoc())
    	{
    		AssociationList tempList = Levels;
    		Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
            CMetadata tempItem=null;
    		// The merge keeps fetched Levels in fetched order at the front, so callers reading by
    		// index see fetched items first.
    		for (int i = (Levels.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) Levels.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		Levels = tempList;
    		Levels.resetState(32);
    	}
    	if (Levels != null)
		{
    		if (Levels.getAssociationType() == null) 
            {
    			Levels.setAssociationType("Hierarchies-Levels");
    			Levels.setIsPredAssoc(false);
    			Levels.setParent(this);
    			Levels.setProperties("0*0*00");
            }
		}
    	
        return Levels;
    }
    
   
    
    /**
     * returns the OLAPProperties property from the server
     * @return AssociationList
     */
    public AssociationList getOLAPProperties() throws MdException
    {
    	if (OLAPProperties == null)
    	{
    		// OLAPProperties follows the same lazy load, merge and metadata steps as Levels and
    		// Cubes.
    		OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
    	}else if (OLAPProperties.isGoToServerForAssoc())
    	{
    		AssociationList tempList = OLAPProperties;
    		OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
            CMetadata tempItem=null;
    		for (int i = (OLAPProperties.size()-1); i >=0; i--) 
    		{
    			tempItem = (CMetadata) OLAPProperties.get(i);
    			if (tempList.contains(tempItem))
    			{
    				//refresh
    				tempList.removeElement(tempItem, false);
    				tempList.insertElementAt(tempItem,0, false);
    			}else if (tempList.getDeletedItems()!= null)
    			{
    				if (!tempList.getDeletedItems().contains(tempItem.getFQID()))
    				{
    					//insertItem
    					tempList.insertElementAt(tempItem,0, false);
    				}
    			}else
    			{
    				//insertItem
    				tempList.insertElementAt(tempItem,0, false);
    			}
    		}
    		OLAPProperties = tempList;
    		OLAPProperties.resetState(32);
    	}
    	if (OLAPProperties != null)
		{
			if (OLAPProperties.getAssociationType() == null) 
	        {
				OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
				OLAPProperties.setIsPredAssoc(false);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0*00");
	        }
		}
    	
        return OLAPProperties;
    }
   
    
    /**
     * returns the OwningDimensions property
     * @param reload
     * @return AssociationList
     */
    public AssociationList getOwningDimensions(boolean reload) throws MdException
    {
        // reload true always replaces the field with a fresh result of getAssociatedObjects.
        // Unlike the no-argument getter, there is no merge, so local edits held in the old list
        // are dropped.
        if (reload)
        {
            OwningDimensions = getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
        }else if (OwningDimensions == null)
        {
            // With reload false, an existing list is returned as it is. Only a missing list is
            // created here, empty and with the same arguments as the fetch, and nothing is
            // fetched.
            OwningDimensions = new AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
        }
        
        // The metadata step runs for both the reloaded and the cached list, so a list stored
        // earlier without a type is completed on the next read.
        if (OwningDimensions != null)
        {
            if (OwningDimensions.getAssociationType() == null) 
            {
                OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
            }
        }
        
        return OwningDimensions;
    }
    
    /**
     * returns the Cubes property
     * @param reload
     * @return AssociationList
     */
    public AssociationList getCubes(boolean reload) throws MdException
    {
        if (reload)
        {
            // Replaces Cubes wholesale when reloading; any local additions not yet saved are no
            // longer reachable through the field.
            Cubes = getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
        }else if (Cubes == null)
        {
            Cubes = new AssociationList("Hierarchies-Cubes","Cubes",false,"0*0*00",this);
        }
        
        if (Cubes != null)
        {
            if (Cubes.getAssociationType() == null) 
            {
                Cubes.setAssociationType("Hierarchies-Cubes");
                Cubes.setIsPredAssoc(false);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
            }
        }
        
        return Cubes;
    }
    
    /**
     * returns the DefaultForDimensions property
     * @param reload
     * @return AssociationList
     */
    public AssociationList getDefaultForDimensions(boolean reload) throws MdException
    {
        if (reload)
        {
            DefaultForDimensions = getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
        }else if (DefaultForDimensions == null)
        {
            // The empty local list uses the same association name and properties as the fetch, so
            // it is interchangeable with a loaded one for later setters.
            DefaultForDimensions = new AssociationList("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
        }
        
        if (DefaultForDimensions != null)
        {
            if (DefaultForDimensions.getAssociationType() == null) 
            {
                DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
                DefaultForDimensions.setIsPredAssoc(false);
                DefaultForDimensions.setParent(this);
                DefaultForDimensions.setProperties("010100");
            }
        }
        
        return DefaultForDimensions;
    }
    
    /**
     * returns the Levels property
     * @param reload
     * @return AssociationList
     */
    public AssociationList getLevels(boolean reload) throws MdException
    {
        if (reload)
        {
            Levels = getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00",this);
        }else if (Levels == null)
        {
            // This is the path getMdObjectAssociation("Levels") takes, so that call never fetches.
            Levels = new AssociationList("Hierarchies-Levels","Levels",false,"0*0*00",this);
        }
        
        if (Levels != null)
        {
            if (Levels.getAssociationType() == null) 
            {
                Levels.setAssociationType("Hierarchies-Levels");
                Levels.setIsPredAssoc(false);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
            }
        }
        
        return Levels;
    }
    
    /**
     * returns the OLAPProperties property
     * @param reload
     * @return AssociationList
     */
    public AssociationList getOLAPProperties(boolean reload) throws MdException
    {
        if (reload)
        {
            // Reloading OLAPProperties discards the cached list just as the other boolean getters
            // do.
            OLAPProperties = getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
        }else if (OLAPProperties == null)
        {
            OLAPProperties = new AssociationList("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00",this);
        }
        
        if (OLAPProperties != null)
        {
            if (OLAPProperties.getAssociationType() == null) 
            {
                OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                OLAPProperties.setIsPredAssoc(false);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0*00");
            }
        }
        
        return OLAPProperties;
        
    }
    
   
    
    // Attribute Set Functions without State
    
    //Cardinality
    /**
     * Sets the Cardinality property, marks it as user changed
     * and adds the item to the changelist
     * @param Cardinality
     */
    public void setCardinality(double Cardinality)
    {
        // This overload always counts as a user change: attribute state 1, object state 1 and an
        // entry in the change list.
        this.Cardinality=Cardinality;
        setCardinalityState(1);
        //update Global State
        setState(1);
        //add to changeList
        addElementToChangeList(this);
    }
    
    /**
     * Sets the Cardinality property and its state
     * @param Cardinality
     * @param state
     */
    public void setCardinality(double Cardinality, int state)
    {
        // The given state is stored even when it does not mark a change, so the attribute state
        // and the object state can differ.
        this.Cardinality=Cardinality;
        setCardinalityState(state);
        //update Global State
        if ((state & 1) >0)
        {
            // Only an odd state marks the object. For example, state 3 (3 & 1 = 1) calls
            // setState(1) and adds the object to the change list, while state 2 (2 & 1 = 0) only
            // stores the value and the state.
            setState(1);
            //add to changeList
            addElementToChangeList(this);
        }
    }
    
    /**
     * Sets the Cardinality property. The String is converted to a double (empty or null gives 0),
     * the property is marked as user changed and the item is added to the changelist
     * @param Cardinality
     */
    public void setCardinality(String Cardinality)
    {
        // Only null or empty text falls back to 0, and "12.5" becomes 12.5. Text such as "abc" or
        // " " makes Double.parseDouble throw NumberFormatException before any state changes.
        if (Cardinality != null && Cardinality.length() > 0)
        {
            this.Cardinality=Double.parseDouble(Cardinality);
        }else
        {
            this.Cardinality=0;
        }
        setCardinalityState(1);
        //update Global State
        setState(1);
        //add to changeList
        addElementToChangeList(this);
    }
    
    /**
    * Sets the Cardinality property and its state
    * @param Cardinality
    * @param state
    */
    public void setCardinality(String Cardinality, int state)
    {
      // Parses the same way as the one-argument overload. This is the path setAttrs takes for
      // "Cardinality", with the state taken from the map entry.
      if (Cardinality != null && Cardinality.length() > 0)
     {
         this.Cardinality=Double.parseDouble(Cardinality);
     }else
     {
         this.Cardinality=0;
     }
     setCardinalityState(state);
   //update Global State
     if ((state & 1) >0)
     {
         setState(1);
         //add to changeList
         addElementToChangeList(this);
     }
   }
    
    /**
     * Sets the Cardinality property state
     * @param state
     */
    public void setCardinalityState(int state)
    {
        // Stores the state only, without touching the object state or the change list, which is
        // why resetStates can use it without marking anything as changed.
        this.CardinalityState=state;
    }
    
    //UniqueName
    /**
     * Sets the UniqueName property
     * @param uniqueName the unique name
     */
    public void setUniqueName(String uniqueName)
    {
        // The value is stored as given, including null, and getAttrs would then put that null into
        // its map.
        this.UniqueName=uniqueName;
        setUniqueNameState(1);
        //update Global State
        setState(1);
        //add to changeList
        addElementToChangeList(this);
    }
    
    /**
     * Sets the UniqueName property and its state
     * @param uniqueName the unique name
     * @param state
     */
    public void setUniqueName(String uniqueName, int state)
    {
        // Whether this call marks the object depends only on the low bit of state. The value and
        // the state are stored in every case.
        this.UniqueName=uniqueName;
        setUniqueNameState(state);
        //update Global State
        if ((state & 1) >0)
        {
            setState(1);
            //add to changeList
            addElementToChangeList(this);
        }
    }
    
    /**
     * Sets the UniqueName property state
     * @param state
     */
    public void setUniqueNameState(int state)
    {
        // A plain store, used by resetStates to move the state to 2 without side effects.
        this.UniqueNameState=state;
    }
    
    //DefaultMember
    /**
     * Sets the DefaultMember property
     * @param defaultMember the default member
     */
    public void setDefaultMember(String defaultMember)
    {
        // Always treated as a user change, like setUniqueName(String).
        this.DefaultMember=defaultMember;
        setDefaultMemberState(1);
        //update Global State
        setState(1);
        //add to changeList
        addElementToChangeList(this);
    }
    
    /**
     * Sets the DefaultMember property and its state
     * @param defaultMember the default member
     * @param state
     */
    public void setDefaultMember(String defaultMember, int state)
    {
        // Marks the object only for odd states, matching the other state-taking attribute setters.
        this.DefaultMember=defaultMember;
        setDefaultMemberState(state);
        //update Global State
        if ((state & 1) >0)
        {
            setState(1);
            //add to changeList
            addElementToChangeList(this);
        }
    }
    
    /**
     * Sets the DefaultMember property state
     * @param state
     */
    public void setDefaultMemberState(int state)
    {
        this.DefaultMemberState=state;
    }
    
    //AllMember
    /**
     * Sets the AllMember property
     * @param allMember the all member
     */
    public void setAllMember(String allMember)
    {
        // Always treated as a user change, like the other single-argument attribute setters.
        this.AllMember=allMember;
        setAllMemberState(1);
        //update Global State
        setState(1);
        //add to changeList
        addElementToChangeList(this);
    }
    
    /**
     * Sets the AllMember property and its state
     * @param allMember the all member
     * @param state
     */
    public void setAllMember(String allMember, int state)
    {
        // Marks the object only for odd states, matching the other state-taking attribute setters.
        this.AllMember=allMember;
        setAllMemberState(state);
        //update Global State
        if ((state & 1) >0)
        {
            setState(1);
            //add to changeList
            addElementToChangeList(this);
        }
    }
    
    /**
     * Sets the AllMember property state
     * @param state
     */
    public void setAllMemberState(int state)
    {
        this.AllMemberState=state;
    }
    
    //Set Objects
    
    /**
     * Sets the OwningDimension Object Association List
     * @param oD
     */
    public void setOwningDimensions(AssociationList oD)
    {
        // The argument replaces the field even when it is null. A null list skips every later
        // step, and a later getOwningDimensions(false) then creates an empty one.
        this.OwningDimensions=oD;
        if (this.OwningDimensions  != null)
        {
            // Metadata is filled in only when the list's type is unset, and updateOppositeSideAssn
            // runs only in that case, so a list that is already typed is stored without it.
            if (this.OwningDimensions.getAssociationType() == null) 
            {
                this.OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                this.OwningDimensions.setIsPredAssoc(true);
                this.OwningDimensions.setParent(this);
                this.OwningDimensions.setProperties("110*10");
                this.OwningDimensions.updateOppositeSideAssn();
            }

            if ((this.OwningDimensions.getState() & 1) <=0 && this.OwningDimensions.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the OwningDimension Object Association List
     * @param oD
     * @param state 
     */
    public void setOwningDimensions(AssociationList oD,int state)
    {
        // Same metadata step as the one-argument form. updateOppositeSideAssn runs only when the
        // type was unset.
        this.OwningDimensions=oD;
        if (this.OwningDimensions  != null && this.OwningDimensions.getAssociationType() == null) 
        {
            this.OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
            this.OwningDimensions.setIsPredAssoc(true);
            this.OwningDimensions.setParent(this);
            this.OwningDimensions.setProperties("110*10");
            this.OwningDimensions.updateOppositeSideAssn();
        }
        
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.OwningDimensions  != null)
        {
            // The given state is written onto the list itself, after the object state has been
            // handled.
            this.OwningDimensions.setState(state);
        }
    }
    
    /**
     * Replaces the owning dimension with a single Dimension, creating an empty list first when
     * none exists yet.
     */
    public void setOwningDimension(com.ralnoro.metadata.Dimension owningDimension)
    {
        if (OwningDimensions == null)
        {
            OwningDimensions = new AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
        }
        // Only when exactly one entry exists is it removed, so the new dimension then goes in at
        // index 0.
        if (this.OwningDimensions.size() == 1)
        {
            OwningDimensions.removeElementAt(0);
        }
        OwningDimensions.set(0, owningDimension);
        // After the entry is placed, updateOppositeSideAssn runs on the whole list, and the object
        // is always marked with state 1 and added to the change list.
        this.OwningDimensions.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
        
    }
  
   
    
    /**
     * Sets the Cubes Object Association List
     * @param c
     */
    public void setCubes(AssociationList c)
    {
        // Stored even when null. A non-null list without a type is completed and has
        // updateOppositeSideAssn run on it.
        this.Cubes=c;
        if (this.Cubes  != null)
        {
            if (this.Cubes.getAssociationType() == null) 
            {
                this.Cubes.setAssociationType("Hierarchies-Cubes");
                this.Cubes.setIsPredAssoc(false);
                this.Cubes.setParent(this);
                this.Cubes.setProperties("0*0*00");
                this.Cubes.updateOppositeSideAssn();
            }

            if ((this.Cubes.getState() & 1) <=0 && this.Cubes.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the Cubes Object Association List
     * @param c
     * @param state 
     */
    public void setCubes(AssociationList c,int state)
    {
        // Completes an untyped list the same way as the one-argument form, then writes the given
        // state onto the list.
        this.Cubes=c;
        if (this.Cubes  != null && this.Cubes.getAssociationType() == null) 
        {
            this.Cubes.setAssociationType("Hierarchies-Cubes");
            this.Cubes.setIsPredAssoc(false);
            this.Cubes.setParent(this);
            this.Cubes.setProperties("0*0*00");
            this.Cubes.updateOppositeSideAssn();
        }
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.Cubes  != null)
        {
            // The state is applied to the list last, after any metadata was filled in.
            this.Cubes.setState(state);
        }
    }
    
   
    
    /**
     * Sets the DefaultForDimension Object Association List
     * @param dO
     */
    public void setDefaultForDimensions(AssociationList dO)
    {
        // DefaultForDimensions lists are given pred flag false, unlike OwningDimensions.
        this.DefaultForDimensions=dO;
        if (this.DefaultForDimensions  != null)
        {
            if (this.DefaultForDimensions.getAssociationType() == null) 
            {
                this.DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
                this.DefaultForDimensions.setIsPredAssoc(false);
                this.DefaultForDimensions.setParent(this);
                this.DefaultForDimensions.setProperties("010100");
                this.DefaultForDimensions.updateOppositeSideAssn();
            }

            if ((this.DefaultForDimensions.getState() & 1) <=0 && this.DefaultForDimensions.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the DefaultForDimension Object Association List
     * @param dO
     * @param state 
     */
    public void setDefaultForDimensions(AssociationList dO,int state)
    {
        // Fills in metadata only for an untyped list, then writes the given state onto it.
        this.DefaultForDimensions=dO;
        if (this.DefaultForDimensions  != null && this.DefaultForDimensions.getAssociationType() == null) 
        {
            this.DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
            this.DefaultForDimensions.setIsPredAssoc(false);
            this.DefaultForDimensions.setParent(this);
            this.DefaultForDimensions.setProperties("010100");
            this.DefaultForDimensions.updateOppositeSideAssn();
        }
        
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.DefaultForDimensions  != null)
        {
            this.DefaultForDimensions.setState(state);
        }
    }
    
    /**
     * Mirrors setOwningDimension for the DefaultForDimensions list: it creates the list when
     * missing and drops a single existing entry before placing the new one.
     */
    public void setDefaultForDimension(com.ralnoro.metadata.Dimension defaultForDimension)
    {
        if (DefaultForDimensions == null)
        {
        	DefaultForDimensions = new AssociationList("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100",this);
        }
        if (this.DefaultForDimensions.size() == 1)
        {
        	DefaultForDimensions.removeElementAt(0);
        }
        // The new dimension goes in at index 0, and the whole list then has updateOppositeSideAssn
        // run on it before the object is marked changed.
        DefaultForDimensions.set(0, defaultForDimension);
        this.DefaultForDimensions.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
        
    }
    
    /**
     * Sets the Levels Object Association List
     * @param l
     */
    public void setLevels(AssociationList l)
    {
        // Stored even when null. A non-null untyped Levels list is completed and has
        // updateOppositeSideAssn run on it.
        this.Levels=l;
        if (this.Levels  != null)
        {
            if (this.Levels.getAssociationType() == null) 
            {
                this.Levels.setAssociationType("Hierarchies-Levels");
                this.Levels.setIsPredAssoc(false);
                this.Levels.setParent(this);
                this.Levels.setProperties("0*0*00");
                this.Levels.updateOppositeSideAssn();
            }

            if ((this.Levels.getState() & 1) <=0 && this.Levels.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the Levels Object Association List
     * @param l
     * @param state 
     */
    public void setLevels(AssociationList l,int state)
    {
        // Fills in Levels metadata only when the type is unset, then writes the given state onto
        // the list.
        this.Levels=l;
        if (this.Levels  != null && this.Levels.getAssociationType() == null) 
        {
            this.Levels.setAssociationType("Hierarchies-Levels");
            this.Levels.setIsPredAssoc(false);
            this.Levels.setParent(this);
            this.Levels.setProperties("0*0*00");
            this.Levels.updateOppositeSideAssn();
        }
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.Levels  != null)
        {
            this.Levels.setState(state);
        }
    }
    
   
    
    /**
     * Sets the OLAPProperties Object Association List
     * @param oP
     */
    public void setOLAPProperties(AssociationList oP)
    {
        // Stored even when null. An untyped OLAPProperties list is completed with pred flag false
        // and has updateOppositeSideAssn run on it.
        this.OLAPProperties=oP;
        if (this.OLAPProperties  != null)
        {
            if (this.OLAPProperties.getAssociationType() == null) 
            {
                this.OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                this.OLAPProperties.setIsPredAssoc(false);
                this.OLAPProperties.setParent(this);
                this.OLAPProperties.setProperties("0*0*00");
                this.OLAPProperties.updateOppositeSideAssn();
            }

            if ((this.OLAPProperties.getState() & 1) <=0 && this.OLAPProperties.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the OLAPProperties Object Association List
     * @param oP
     * @param state 
     */
    public void setOLAPProperties(AssociationList oP,int state)
    {
        // The last of the state-taking list setters: it fills in metadata only for an untyped list
        // and applies the state to the list at the end.
        this.OLAPProperties=oP;
        if (this.OLAPProperties  != null && this.OLAPProperties.getAssociationType() == null) 
        {
            this.OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
            this.OLAPProperties.setIsPredAssoc(false);
            this.OLAPProperties.setParent(this);
            this.OLAPProperties.setProperties("0*0*00");
            this.OLAPProperties.updateOppositeSideAssn();
        }
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.OLAPProperties  != null)
        {
            this.OLAPProperties.setState(state);
        }
    }
    
   
}
