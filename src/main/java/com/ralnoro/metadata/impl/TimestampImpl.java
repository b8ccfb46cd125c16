package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Timestamp;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** <p>The Timestamp class is a concrete class that stores the DateandTime of Metadata Creation or it maybe the time of some </br>
operation on an Object such as "Added" "Deleted" or "Changed" .<p>
*/
public class TimestampImpl extends RootImpl implements Timestamp {
   
    // Metadata Attributes
    /** Type: double */
    protected double		DateandTime = 0;
    /** Type: int */
    protected int		DateandTimeState = 0;
    /** Type: String */
    protected String		TimeZone = "";
    /** Type: int */
    protected int		TimeZoneState = 0;
    /**
     * Upper bound on TimeZone length, exposed through getTimeZoneMaxLength. The setters here do
     * not enforce it.
     */
    protected final int          TimeZoneMaxLength = 8;
    /** Type: String */
    protected String		TimestampRole = "";
    /** Type: int */
    protected int		TimestampRoleState = 0;
    /**
     * Upper bound on TimestampRole length, exposed through getTimestampRoleMaxLength. The setters
     * here do not enforce it.
     */
    protected final int          TimestampRoleMaxLength = 16;
    
    // Metadata Associations
    protected AssociationList  Objects;
    
    
    public void initializeRequiredObjects() {
	super.initializeRequiredObjects();
    }
    
    /**
     *  Method to initialize the predicate associations for this object.
     */
    
    public void initializePredObjects(){
	super.initializePredObjects();
	// Objects is the only association this class adds to the predicate list of the parent class.
	predObjects.add("Objects");
    }
    
    
    /** 
     *  Method use to resetStates for all the Attributes.
     */    
    
    public void resetStates() {
        super.resetStates();
        // Attributes that were ever touched drop to state 2, while untouched ones stay at 0. Zero
        // therefore still means "never set" after a reset.
        if ( DateandTimeState!=0) setDateandTimeState(2);	//Type: double
        if ( TimeZoneState!=0) setTimeZoneState(2);	//Type: String
        if ( TimestampRoleState!=0) setTimestampRoleState(2);	//Type: String
        // The associated list is reset as well, with flag true. The object's own state is cleared
        // last, after every part has been reset.
        if ( Objects !=null)	Objects .resetState(1, true);
        setState(0);
    }
    
    
    
    /*
     *  Method to get the Map of attributes from this class.
     *
     * @return java.util.Map
     */
    
    
    public Map getAttrs(){
	
	MapPool.instance();
	// The map comes from a shared pool, and MapPool.instance() is called first so the pool exists
	// before getMap is used.
	Map  amap = MapPool.getMap();
	
	amap.put("Name", (Object)m_strName);
	amap.put("Desc", (Object)m_strDesc);
	amap.put("Id", (Object)m_strFQID);
	amap.put("MetadataCreated", (Object)m_strMetadataCreated);
	amap.put("MetadataUpdated", (Object)m_strMetadataUpdated);
	// DateandTime goes into the map as its Double.toString text, so 0 appears as "0.0".
	// setDateandTime(String) parses that text back.
	amap.put("DateandTime", Double.toString(DateandTime));
	amap.put("TimeZone", TimeZone);
	amap.put("TimestampRole",TimestampRole);
	// The map returned here holds plain values, while setAttrs expects MdObjectAttribute entries
	// that carry both a value and a state.
	amap.put("LockedBy",LockedBy);
	amap.put("ChangeState",ChangeState);
	return amap;
    }
    
    
    
    /**
     *  Method use to set all the attribute of this object. If any attribute is <STRONG>null<STRONG>, it
     *  is ignored.
     *
     *  @param amap java.util.Map
     */    
    
    public void setAttrs(Map  amap){
	// Each key is optional. An absent entry leaves that attribute and its state unchanged, and an
	// entry of any type other than MdObjectAttribute throws ClassCastException.
	MdObjectAttribute  oattr= null;
	oattr = (MdObjectAttribute)amap.get("Name");
	if(oattr != null) setName(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("Desc");
	if(oattr != null) setDesc(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("Id");
	if(oattr != null) setId(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("MetadataCreated");
	if(oattr != null) setMetadataCreated(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("MetadataUpdated");
	if(oattr != null) setMetadataUpdated(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("DateandTime");
	if(oattr != null)  {
	    // This goes through the String overload, so an empty value sets DateandTime to 0.
	    setDateandTime(oattr.getAttributeValue(), oattr.getAttributeState());
	}
        oattr = null;
	oattr = (MdObjectAttribute)amap.get("TimeZone");
	if(oattr != null) setTimeZone(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("TimestampRole");
	if(oattr != null) setTimestampRole(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("LockedBy");
	if(oattr != null) setLockedBy(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
	oattr = (MdObjectAttribute)amap.get("ChangeState");
	if(oattr != null) setChangeState(oattr.getAttributeValue(), oattr.getAttributeState());
	oattr = null;
    }
    
    
    /**
     *  Method use to get all the states of the attributes of this object.
     *
     *  @return java.util.Map
     */    
    
    public Map getAttrsStates(){
	MapPool.instance();
	Map  amap = MapPool.getMap();
	amap.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
	amap.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
	// Id is always reported with state 2, whatever state was last given to setId.
	amap.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
	amap.put("MetadataCreated",com.ralnoro.metadata.Converter.toInteger( m_strMetadataCreatedState));
	amap.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
	amap.put("DateandTime", com.ralnoro.metadata.Converter.toInteger(DateandTimeState));
	amap.put("TimeZone", com.ralnoro.metadata.Converter.toInteger(TimeZoneState));
	amap.put("TimestampRole",com.ralnoro.metadata.Converter.toInteger(TimestampRoleState));
	amap.put("LockedBy",com.ralnoro.metadata.Converter.toInteger (LockedByState));
	amap.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
	return amap;
    }
    
    
    
    /**
     *  Method to get all the references for this object.
     *
     *  @return java.util.Map
     */    

    public Map getAssocs()
    {
        MapPool.instance();
        Map  amap = MapPool.getMap();
        // The keys here use the singular "UsingPrototype" and "PrimaryPropertyGroup", matching the
        // names handled by set/getMdObjectAssociation. getAssocsWA uses the plural list names
        // instead.
        amap.put("Changes", Changes );
        amap.put("Keywords", Keywords );
        amap.put("Notes", Notes );
        amap.put("Objects", Objects );
        amap.put("TargetTransformations", TargetTransformations );
        amap.put("UsingPrototype", UsingPrototypes );
        amap.put("AccessControls", AccessControls );
	amap.put("Documents", Documents );
	amap.put("Extensions", Extensions );
	amap.put("ExternalIdentities", ExternalIdentities ); 
	amap.put("Groups", Groups );
	amap.put("Implementors", Implementors );
	amap.put("LocalizedAttributes", LocalizedAttributes ); 
	amap.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
	amap.put("Properties", Properties );
	amap.put("PropertySets", PropertySets );
	amap.put("ResponsibleParties", ResponsibleParties ); 
	amap.put("SourceTransformations", SourceTransformations );
	amap.put("SpecSourceTransformations", SpecSourceTransformations );
	amap.put("SpecTargetTransformations", SpecTargetTransformations );
	amap.put("Timestamps", Timestamps );
	amap.put("Trees", Trees );
	amap.put("UsedByPrototypes", UsedByPrototypes );
	amap.put("Variables", Variables );
        return amap;
    }
    
    
    /**
     *  Method to set an Association to this object.
     *
     *  @param alist com.ralnoro.metadata.AssociationList
     */    
    
    public void setMdObjectAssociation(AssociationList  alist){
        // The association name must not be null, or equals throws. An unknown name is only logged,
        // and the list is dropped.
        String aName = alist.getAssociationName();
        if (aName.equals("Changes"))
	{
	    setChanges(alist);
            return;
        }
        if (aName.equals("Keywords"))
	{
	    setKeywords(alist);
            return;
        }
        if (aName.equals("Notes"))
	{
	    setNotes(alist);
            return;
        }
        if (aName.equals("Objects"))
	{
	    setObjects(alist);
            return;
        }
        if (aName.equals("TargetTransformations"))
	{
	    setTargetTransformations(alist);
            return;
        }
        if (aName.equals("UsingPrototype"))
	{
	    setUsingPrototypes(alist);
            return;
        }
        if (aName.equals("AccessControls"))
	{
	    setAccessControls(alist);
            return;
        }
        if (aName.equals("Documents"))
	{
	    setDocuments(alist);
            return;
        }
        if (aName.equals("Extensions"))
	{
	    setExtensions(alist);
            return;
        }
        if (aName.equals("ExternalIdentities"))
	{
	    setExternalIdentities(alist);
            return;
        }
        if (aName.equals("Groups"))
	{
	    setGroups(alist);
            return;
        }
        if (aName.equals("Implementors"))
	{
	    setImplementors(alist);
            return;
        }
        if (aName.equals("LocalizedAttributes"))
	{
	    setLocalizedAttributes(alist);
            return;
        }
        if (aName.equals("PrimaryPropertyGroup"))
	{
	    setPrimaryPropertyGroups(alist);
            return;
        }
        if (aName.equals("Properties"))
	{
	    setProperties(alist);
            return;
        }
        if (aName.equals("PropertySets"))
	{
	    setPropertySets(alist);
            return;
        }
        if (aName.equals("ResponsibleParties"))
	{
	    setResponsibleParties(alist);
            return;
        }
        if (aName.equals("SourceTransformations"))
	{
	    setSourceTransformations(alist);
            return;
        }
        if (aName.equals("SpecSourceTransformations"))
	{
	    setSpecSourceTransformations(alist);
            return;
        }
        if (aName.equals("SpecTargetTransformations"))
	{
	    setSpecTargetTransformations(alist);
            return;
        }
        if (aName.equals("Timestamps"))
	{
	    setTimestamps(alist);
            return;
        }
        if (aName.equals("Trees"))
	{
	    setTrees(alist);
            return;
        }
        if (aName.equals("UsedByPrototypes"))
	{
	    setUsedByPrototypes(alist);
            return;
        }
        if (aName.equals("Variables"))
	{
	    setVariables(alist);
            return;
        }
        // No exception is thrown for an unmatched name, so the caller is not told that the
        // association was ignored.
        Util.printOutputln("ERROR:  No association Found for Name: "+ aName);
    }
    
    
    /**
     *  Method use to get an association from this object.
     *
     *  @param s String - Name of the association
     */    
    
    public AssociationList getMdObjectAssociation(String  s)
    throws MdException
    {
        // Every branch passes false, so no lookup here reloads from the server. Unset lists come
        // back as new empty lists.
        if (s.equals("Changes"))
	{
	    return   getChanges(false);
        }
        if (s.equals("Keywords"))
	{
	    return   getKeywords(false);
        }
        if (s.equals("Notes"))
	{
	    return   getNotes(false);
        }
        if (s.equals("Objects"))
	{
	    return   getObjects(false);
        }
        if (s.equals("TargetTransformations"))
	{
	    return   getTargetTransformations(false);
        }
        if (s.equals("UsingPrototype"))
	{
	    return   getUsingPrototypes(false);
        }
        if (s.equals("AccessControls"))
	{
	    return   getAccessControls(false);
        }
        if (s.equals("Documents"))
	{
	    return   getDocuments(false);
        }
        if (s.equals("Extensions"))
	{
	    return   getExtensions(false);
        }
        if (s.equals("ExternalIdentities"))
	{
	    return   getExternalIdentities(false);
        }
        if (s.equals("Groups"))
	{
	    return   getGroups(false);
        }
        if (s.equals("Implementors"))
	{
	    return   getImplementors(false);
        }
        if (s.equals("LocalizedAttributes"))
	{
	    return   getLocalizedAttributes(false);
        }
        if (s.equals("PrimaryPropertyGroup"))
	{
	    return   getPrimaryPropertyGroups(false);
        }
        if (s.equals("Properties"))
	{
	    return   getProperties(false);
        }
        if (s.equals("PropertySets"))
	{
	    return   getPropertySets(false);
        }
        if (s.equals("ResponsibleParties"))
	{
	    return   getResponsibleParties(false);
        }
        if (s.equals("SourceTransformations"))
	{
	    return   getSourceTransformations(false);
        }
        if (s.equals("SpecSourceTransformations"))
	{
	    return   getSpecSourceTransformations(false);
        }
        if (s.equals("SpecTargetTransformations"))
	{
	    return   getSpecTargetTransformations(false);
        }
        if (s.equals("Timestamps"))
	{
	    return   getTimestamps(false);
        }
        if (s.equals("Trees"))
	{
	    return   getTrees(false);
        }
        if (s.equals("UsedByPrototypes"))
	{
	    return   getUsedByPrototypes(false);
        }
        if (s.equals("Variables"))
	{
	    return   getVariables(false);
        }
	
        // A name that matches nothing is logged and gives null, so callers must check the result.
        Util.printOutputln("ERROR:  No association Found for Name: "+ s);
        return null;
    }
    
    
    
    
    
    /**
     *  Method use to get all the associations of this object, keyed by the plural list names.
     *
     *  @return java.util.Map
     */    
    
    public Map getAssocsWA()
    {
        // The keys match getAssocs except that plural names are used for UsingPrototypes and
        // PrimaryPropertyGroups.
        MapPool.instance();
        Map  amap = MapPool.getMap();
        amap.put("Changes", Changes);
        amap.put("Keywords", Keywords);
        amap.put("Notes", Notes);
        amap.put("Objects", Objects);
        amap.put("TargetTransformations", TargetTransformations);
        amap.put("UsingPrototypes", UsingPrototypes);
        amap.put("AccessControls", AccessControls);
        amap.put("Documents", Documents);
        amap.put("Extensions", Extensions);
        amap.put("ExternalIdentities", ExternalIdentities);
        amap.put("Groups", Groups);
        amap.put("Implementors", Implementors);
        amap.put("LocalizedAttributes", LocalizedAttributes);
        amap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        amap.put("Properties", Properties);
        amap.put("PropertySets", PropertySets);
        amap.put("ResponsibleParties", ResponsibleParties);
        amap.put("SourceTransformations", SourceTransformations);
        amap.put("SpecSourceTransformations", SpecSourceTransformations);
        amap.put("SpecTargetTransformations", SpecTargetTransformations);
        amap.put("Timestamps", Timestamps);
        amap.put("Trees", Trees);
        amap.put("UsedByPrototypes", UsedByPrototypes);
        amap.put("Variables", Variables);
        return amap;
    }
    
    
    
  /**
   *  Method to get the attribute DateandTime.
   *
   *  @return double
   */  
    
    public double getDateandTime(){
        return DateandTime;
    }
    
  /**
   *  Method to get the state of the attribute DateandTime.
   *
   * @return int
   */  
    
    public int getDateandTimeState(){
        return DateandTimeState;
    }
    
  /**
   *  Method to get the attribute TimeZone.
   *
   *  @return java.lang.String
   */  
    
    public String getTimeZone(){
        return TimeZone;
    }
    
  /**
   *  Method to get the state of the attribute TimeZone.
   *
   * @return int
   */  
    
    public int getTimeZoneState(){
        return TimeZoneState;
    }
    public int getTimeZoneMaxLength(){
	return TimeZoneMaxLength;
    }
    
    
  /**
   *  Method to get the attribute TimestampRole.
   *
   *  @return java.lang.String
   */  
    
    public String getTimestampRole(){
        return TimestampRole;
    }
    
  /**
   *  Method to get the state of the attribute TimestampRole.
   *
   * @return int
   */  
    
    public int getTimestampRoleState(){
        return TimestampRoleState;
    }
    public int getTimestampRoleMaxLength(){
	return TimestampRoleMaxLength;
    }
    
    
    /**
     *  Method use to get the referenced list of <I>Objects</I>, merging a fresh server list into the local one when required.
     *
     * @return com.ralnoro.metadata.AssociationList
     *
     * @exception com.ralnoro.metadata.MdException
     */
    
    public AssociationList getObjects()
    throws MdException{
        // With no list yet, the first access always fetches from the server. After that, a refetch
        // happens only when the list asks for one.
        if(Objects == null){
	    Objects  = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
        } else if (Objects.isGoToServerForAssoc()){
            // Hold on to the local list before it is replaced, so that local edits and the record
            // of locally deleted items survive the reload.
            AssociationList  alist = Objects;  //we want to preserve the changes
            Objects  = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
            CMetadata  obj;
	    // see if the returned items are already in the local list
	    for(int i = Objects.size() - 1; i >= 0; i--){
		obj = (CMetadata)Objects.get(i);
		if(alist.contains(obj)){
		    // move to top of list
		    alist.removeElement(obj, false);			// move to top
		    alist.insertElementAt(obj, 0, false);			// move to top
                } else {
		    // skip items that were deleted locally
		    if(alist.getDeletedItems() !=null && alist.getDeletedItems().contains(obj.getFQID())){
                        continue;  // dont add to alist
		    }
		    alist.insertElementAt(obj, 0, false);			// add to top of list
	
                }
            }
            // The merged local list becomes the association again, and the freshly fetched server
            // list is dropped.
            Objects  = alist;
            Objects.resetState(32);
        }
        // Lists built without going to the server carry no association type. The type, predicate
        // flag, parent and properties are filled in here, the same way the other Objects accessors
        // and setters do it.
        if((Objects != null) &&  (Objects.getAssociationType()==null) ){
	    // If this assoc has not been created by go to server set this information
	    Objects.setAssociationType("Objects-Timestamps");
	    Objects.setIsPredAssoc(true);
	    Objects.setParent(this);
	    Objects.setProperties("0*0*00");
        }
        return Objects;
    }
    
    
    
    /**
     *  Method use to get the referenced list of <I>Objects</I> for this object.
     * If the referenced list is <STRONG>null<STRONG>, a new list is created.
     *
     * @param bReload boolean - value true indicates that the list is reloaded from the server, false otherwise.
     *
     * @return com.ralnoro.metadata.AssociationList
     *
     * @exception com.ralnoro.metadata.MdException
     */    
    
    public AssociationList getObjects(boolean bReload)
    throws MdException
    {
        // With bReload true, the server list replaces the local one outright, and any local
        // changes are not merged. With bReload false, a missing list becomes a new empty list
        // instead of a server call.
        if (bReload) Objects = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
	else if ( Objects==null){
            Objects = new AssociationList("Objects-Timestamps", "Objects", true, "0*0*00", this);
	}
        if((Objects != null) &&  (Objects.getAssociationType()==null) ){
	    // If this assoc has not been created by go to server set this information
	    Objects.setAssociationType("Objects-Timestamps");
	    Objects.setIsPredAssoc(true);
	    Objects.setParent(this);
	    Objects.setProperties("0*0*00");
	    
        }
	return Objects;
    }
    
    
    /** 
     *   Method use to set the attribute DateandTime
     *
     * @param Value double
     */    
    
    public void setDateandTime(double Value){
	// Unconditional setter: the attribute state becomes 1, the object is marked dirty, and it is
	// queued for save. Use the two-argument form to load a value without marking it changed.
	DateandTime = Value;
        setDateandTimeState(1);
	setState(1);
	this.addElementToChangeList(this);
    }
    
    
    /** 
     *  Method use to set the attribute DateandTime and set the state of the attribute to val
     *
     *  @param Value double
     *  @param val int
     */    
    
    public void setDateandTime(double Value, int val){
	DateandTime = Value;
        setDateandTimeState(val);
        // Bit 1 of val marks a local change. Only then does the object become dirty and join the
        // change list. A value loaded with val 2 just records the value and its state.
        if ((val & 1)>0){
            setState(1);
	    this.addElementToChangeList(this);
	}
    }
    
    /** 
     *   Method use to set the attribute DateandTime by string
     *
     * @param Value java.lang.String
     */    
    
    public void setDateandTime(String Value){
	// A null or empty string clears the value to 0 instead of being parsed. Any other text that is
	// not a number makes Double.parseDouble throw NumberFormatException, and that happens before
	// any state is touched.
	if(Value != null && Value.length() > 0)
	    DateandTime = Double.parseDouble(Value);
        else 
	    DateandTime = 0;
	setDateandTimeState(1);
	setState(1);
	this.addElementToChangeList(this);
    }
    
    
    /** 
     *  Method use to set the attribute DateandTime by string and set the state of the attribute to val
     *
     *  @param Value java.lang.String
     *  @param val int
     */    
    
    public void setDateandTime(String Value, int val){
	// Same parsing rule as the one-argument overload: null or empty gives 0, and text that is not
	// a number throws before the state is set.
	if(Value != null && Value.length() > 0)
	    DateandTime = Double.parseDouble(Value);
	else 
	    DateandTime = 0;
	setDateandTimeState(val);
        if ((val & 1)>0){
	    setState(1);
	this.addElementToChangeList(this);
	}
    }
    
    
    /** 
     *  Method use to set the state of the attribute DateandTime
     *
     * @param val int
     */    
    
    public void setDateandTimeState(int val){
	DateandTimeState = val;
    }
    
    
    /** 
     *   Method use to set the attribute TimeZone
     *
     * @param Value java.lang.String
     */    
    
    public void setTimeZone(String Value){
	// TimeZone is stored as given, which may be null, and its length is not checked against
	// TimeZoneMaxLength.
	TimeZone = Value;
        setTimeZoneState(1);
	setState(1);
	this.addElementToChangeList(this);
    }
    
    
    /** 
     *  Method use to set the attribute TimeZone and set the state of the attribute to val
     *
     *  @param Value java.lang.String
     *  @param val int
     */    
    
    public void setTimeZone(String Value, int val){
	TimeZone = Value;
        setTimeZoneState(val);
        if ((val & 1)>0){
            setState(1);
	    this.addElementToChangeList(this);
	}
    }
    
    
    /** 
     *  Method use to set the state of the attribute TimeZone
     *
     * @param val int
     */    
    
    public void setTimeZoneState(int val){
	TimeZoneState = val;
    }
    
    
    /** 
     *   Method use to set the attribute TimestampRole
     *
     * @param Value java.lang.String
     */    
    
    public void setTimestampRole(String Value){
	// TimestampRole is stored as given, which may be null, and its length is not checked against
	// TimestampRoleMaxLength.
	TimestampRole = Value;
        setTimestampRoleState(1);
	setState(1);
	this.addElementToChangeList(this);
    }
    
    
    /** 
     *  Method use to set the attribute TimestampRole and set the state of the attribute to val
     *
     *  @param Value java.lang.String
     *  @param val int
     */    
    
    public void setTimestampRole(String Value, int val){
	TimestampRole = Value;
        setTimestampRoleState(val);
        if ((val & 1)>0){
            setState(1);
	    this.addElementToChangeList(this);
	}
    }
    
    
    /** 
     *  Method use to set the state of the attribute TimestampRole
     *
     * @param val int
     */    
    
    public void setTimestampRoleState(int val){
	TimestampRoleState = val;
    }
    
    
    /** 
     *   Method use to set the reference Objects
     *
     * @param inList AssociationList
     */    
    
    public void setObjects(AssociationList inList){
        // A null list clears the association without marking the object dirty.
        Objects = inList;
        if(Objects != null){
            if(Objects.getAssociationType()==null){
	        // If this assoc has not been created by go to server set this information
	        Objects.setAssociationType("Objects-Timestamps");
	        Objects.setIsPredAssoc(true);
	        Objects.setParent(this);
	        Objects.setProperties("0*0*00");
	        // The opposite side is updated only when the type was missing, meaning the list was
	        // built locally. Lists that came from the server are assumed to be linked already.
	        Objects.updateOppositeSideAssn();
            }
	    
            // The owner is marked dirty only when the incoming list has a state that is nonzero
            // but does not have bit 1 set. A list in state 0, or one that already has bit 1,
            // leaves the owner's state unchanged.
            if(((Objects.getState() & 1)<= 0) &&
	       (Objects.getState()!= 0) ){
                setState(1);
	        this.addElementToChangeList(this);
            }
	}
    }
    
    
    /**
     *  Method use to set the reference  <STRONG>Objects</STRONG> and  set the state of the list to val
     *
     * @param inList AssociationList
     * @param val int
     */    
    
    public void setObjects(AssociationList inList, int  val){
        Objects = inList;
        if((Objects != null) &&  (Objects.getAssociationType() == null) ){
	    // If this assoc has not been created by go to server set this information
	    Objects.setAssociationType("Objects-Timestamps");
	    Objects.setIsPredAssoc(true);
	    Objects.setParent(this);
	    Objects.setProperties("0*0*00");
	    Objects.updateOppositeSideAssn();
	}
        // Any val other than 1 marks the owner dirty, including 0. The list itself is given val as
        // its state only after the association type has been filled in.
        if(val != 1){
            setState(1);
	    this.addElementToChangeList(this);
        }
	if (Objects != null) Objects.setState(val);
    }
    
    
    
}
