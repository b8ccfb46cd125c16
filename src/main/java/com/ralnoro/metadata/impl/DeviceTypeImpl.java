package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;


/**
 * Metadata object with four integer attributes, each paired with a state field, plus two
 * association lists that are loaded lazily.
 */
public class DeviceTypeImpl extends RootImpl implements com.ralnoro.metadata.DeviceType {

	public DeviceTypeImpl() {
		super();
	}

  //	Variable declarations
  //	Attributes
	protected int Width = 0;
  /**
   * Each attribute state is 0 until set. The setters store it, and resetStates turns nonzero
   * states into 2.
   */
  protected int WidthState = 0;
	protected int Height = 0;
  protected int HeightState = 0;
	protected int IsColor = 0;
  protected int IsColorState = 0;
	protected int BitDepth = 0;
  protected int BitDepthState = 0;

  //	Associations
	protected AssociationList DeployedDevices = null;
	protected AssociationList ContentTypes = null;


  //***************************************************************************
  // Public Methods
  //***************************************************************************


  /**
   * initializeRequiredObjects : Defines variables which need to be initialized with object type if not set.
   * Calls super.initializeRequiredObjects() to add the super class object variables.
   */
  public void initializeRequiredObjects(){
    // Initialize the super objects.
    super.initializeRequiredObjects();
  }

  /**
   * initializePredObjects : Defines variables for which associations need to be added from this side.
   * Calls super.initializePredObjects() to add the super class objects.
   */
  public void initializePredObjects(){
    // Initialize the super objects.
    super.initializePredObjects();
    // Initialize this object list with variable names that have predecessor associations.
    predObjects.add("DeployedDevices");
  }

  /**
   * resetStates : Sets every attribute state that is not 0 to 2, resets the
   * association states and sets the state of this object to 0.
   * Calls super.resetStates() to reset the super class objects.
   */
  public void resetStates(){
  	// The super class resets its own states first. This object's state is forced to 0 last, after
  	// the attribute and association resets.
  	super.resetStates();
  	
  	// Attribute states that are nonzero become 2, and states still 0 stay 0. A value that was
  	// never set therefore still reads as unset after a reset.
  	if (WidthState != 0) {
  		setWidthState(2);
  	}
  	if (HeightState != 0) {
  		setHeightState(2);
  	}
  	if (IsColorState != 0) {
  		setIsColorState(2);
  	}
  	if (BitDepthState != 0) {
  		setBitDepthState(2);
  	}

	  // Association lists that were never loaded stay null. Only existing lists are reset.
	  if (DeployedDevices != null ) {
	    DeployedDevices.resetState(1, true);
    }
    
    
    if (ContentTypes != null ) {
      ContentTypes.resetState(1, true);
    }
    

    setState(0);
  }


	/**
	 *	Returns all the attributes of this metadata object in a java.util.Map object
	 *	@return	java.util.Map	Map of all the attributes of this metadata object
	 */
	public java.util.Map getAttrs(){
    // The pool is initialised before a map is taken from it.
    MapPool.instance();
    java.util.Map map = MapPool.getMap();

		map.put("Name" , m_strName);

		map.put("Desc" , m_strDesc);

		map.put("Id" , m_strFQID);

		map.put("MetadataCreated" , m_strMetadataCreated);

		map.put("MetadataUpdated" , m_strMetadataUpdated);

		map.put("Width" , com.ralnoro.metadata.Converter.toString(Width));

		map.put("Height" , com.ralnoro.metadata.Converter.toString(Height));

		map.put("IsColor" , com.ralnoro.metadata.Converter.toString(IsColor));

		map.put("BitDepth" , com.ralnoro.metadata.Converter.toString(BitDepth));

		map.put("LockedBy" , LockedBy);

		map.put("ChangeState" , ChangeState);

		return map;
	}

	/**
	 *	Sets the attributes of this metadata object
	 *	@param	java.util.Map	Map of attributes that are to be set for this metadata object
	 */
	public void setAttrs(java.util.Map map){
		com.ralnoro.metadata.MdObjectAttribute mdAttr = null;

		// Only keys present in the map are applied. Each value must be an MdObjectAttribute, and
		// its own state is passed to the setter, so a missing key leaves that attribute untouched.
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("Name");
    if(mdAttr != null){
      setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("Desc");
		if(mdAttr != null){
      setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("Id");
		if(mdAttr != null){
      setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("MetadataCreated");
		if(mdAttr != null){
      setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("MetadataUpdated");
		if(mdAttr != null){
      setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("Width");
		if(mdAttr != null){
      setWidth(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("Height");
		if(mdAttr != null){
      setHeight(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("IsColor");
		if(mdAttr != null){
      setIsColor(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("BitDepth");
		if(mdAttr != null){
      setBitDepth(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("LockedBy");
		if(mdAttr != null){
      setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;

		mdAttr = (com.ralnoro.metadata.MdObjectAttribute)map.get("ChangeState");
		if(mdAttr != null){
      setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
    }
    mdAttr = null;
 	}

	/**
	 *	Returns the states of all the attributes of this metadata object
	 *	@return	java.util.Map	Map of all the attribute states of this metadata object
	 */
	public java.util.Map getAttrsStates(){
    // Values are state integers keyed by the same names as getAttrs.
    MapPool.instance();
    java.util.Map map = MapPool.getMap();

		map.put("Name" , com.ralnoro.metadata.Converter.toInteger(m_strNameState));

		map.put("Desc" , com.ralnoro.metadata.Converter.toInteger(m_strDescState));

		// Id is always reported with state 2, whatever was passed to setId.
		map.put("Id" , com.ralnoro.metadata.Converter.toInteger(2));

		map.put("MetadataCreated" , com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));

		map.put("MetadataUpdated" , com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));

		map.put("Width" , com.ralnoro.metadata.Converter.toInteger(WidthState));

		map.put("Height" , com.ralnoro.metadata.Converter.toInteger(HeightState));

		map.put("IsColor" , com.ralnoro.metadata.Converter.toInteger(IsColorState));

		map.put("BitDepth" , com.ralnoro.metadata.Converter.toInteger(BitDepthState));

		map.put("LockedBy" , com.ralnoro.metadata.Converter.toInteger(LockedByState));

		map.put("ChangeState" , com.ralnoro.metadata.Converter.toInteger(ChangeStateState));

		return map;
	}

	/**
	 *	Returns all the Associations of this metadata object in a java.util.Map object
	 *	The association names are the keys and the corresponding com.ralnoro.metadata.AssociationList objects
	 *	are the values.
	 *	@return java.util.Map	Map of all the associations of this metadata object
	 */
	public java.util.Map getAssocs(){
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
		map.put("Changes" , Changes);
		map.put("DeployedDevices" , DeployedDevices);
		map.put("Keywords" , Keywords);
		map.put("Notes" , Notes);
		map.put("TargetTransformations" , TargetTransformations);
		// This map keys the list as "UsingPrototype" and "PrimaryPropertyGroup". getAssocsWA uses
		// the plural keys for the same fields, so lookups must use the key of the map they came
		// from.
		map.put("UsingPrototype" , UsingPrototypes);
		map.put("AccessControls" , AccessControls);
		map.put("ContentTypes" , ContentTypes);
		map.put("Documents" , Documents);
		map.put("Extensions" , Extensions);
		map.put("ExternalIdentities" , ExternalIdentities);
		map.put("Groups" , Groups);
		map.put("Implementors" , Implementors);
		map.put("LocalizedAttributes" , LocalizedAttributes);
		map.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		map.put("Properties" , Properties);
		map.put("PropertySets" , PropertySets);
		map.put("ResponsibleParties" , ResponsibleParties);
		map.put("SourceTransformations" , SourceTransformations);
		map.put("SpecSourceTransformations" , SpecSourceTransformations);
		map.put("SpecTargetTransformations" , SpecTargetTransformations);
		map.put("Timestamps" , Timestamps);
		map.put("Trees" , Trees);
		map.put("UsedByPrototypes" , UsedByPrototypes);
		map.put("Variables" , Variables);

		return map;
	}

	/**
	 *	For the corresponding association name, the association value is set in this metadata object.
	 *	This method ideally should be used for internal purpose only (i.e. call setAssoc of corresponding
	 *	association) and shouldn't be called by users of this interface.
	 *	@param	com.ralnoro.metadata.AssociationList		Association value corresponding to the association in this object.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList assn){
    // The association is dispatched on its own name, so the list must carry one of the names
    // below. A null name throws NullPointerException.
    String strName = assn.getAssociationName();
		com.ralnoro.metadata.AssociationList assnList = assn;
    if(strName.equals("Changes")){
      setChanges(assnList);
    }else if(strName.equals("DeployedDevices")){
      setDeployedDevices(assnList);
    }else if(strName.equals("Keywords")){
      setKeywords(assnList);
    }else if(strName.equals("Notes")){
      setNotes(assnList);
    }else if(strName.equals("TargetTransformations")){
      setTargetTransformations(assnList);
    }else if(strName.equals("UsingPrototype")){
      setUsingPrototypes(assnList);
    }else if(strName.equals("AccessControls")){
      setAccessControls(assnList);
    }else if(strName.equals("ContentTypes")){
      setContentTypes(assnList);
    }else if(strName.equals("Documents")){
      setDocuments(assnList);
    }else if(strName.equals("Extensions")){
      setExtensions(assnList);
    }else if(strName.equals("ExternalIdentities")){
      setExternalIdentities(assnList);
    }else if(strName.equals("Groups")){
      setGroups(assnList);
    }else if(strName.equals("Implementors")){
      setImplementors(assnList);
    }else if(strName.equals("LocalizedAttributes")){
      setLocalizedAttributes(assnList);
    }else if(strName.equals("PrimaryPropertyGroup")){
      setPrimaryPropertyGroups(assnList);
    }else if(strName.equals("Properties")){
      setProperties(assnList);
    }else if(strName.equals("PropertySets")){
      setPropertySets(assnList);
    }else if(strName.equals("ResponsibleParties")){
      setResponsibleParties(assnList);
    }else if(strName.equals("SourceTransformations")){
      setSourceTransformations(assnList);
    }else if(strName.equals("SpecSourceTransformations")){
      setSpecSourceTransformations(assnList);
    }else if(strName.equals("SpecTargetTransformations")){
      setSpecTargetTransformations(assnList);
    }else if(strName.equals("Timestamps")){
      setTimestamps(assnList);
    }else if(strName.equals("Trees")){
      setTrees(assnList);
    }else if(strName.equals("UsedByPrototypes")){
      setUsedByPrototypes(assnList);
    }else if(strName.equals("Variables")){
      setVariables(assnList);
    }else{
      // An unknown name is only printed. Nothing is stored and no exception is thrown.
      com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " +strName);
    }
	}

	/**
	 *	For the corresponding association name, the associated com.ralnoro.metadata.AssociationList object is returned.
	 *	This method ideally should be used for internal purpose only (i.e. call getAssoc of corresponding
	 *	association) and shouldn't be called by users of this interface.
	 *	@param	String		Association name.
	 *	@return	com.ralnoro.metadata.AssociationList		Association list object corresponding to the association name.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String assnName) throws com.ralnoro.metadata.MdException{
		com.ralnoro.metadata.AssociationList assnList = null;
    // Each branch uses the no-fetch getter, so this never calls the server. An association that is
    // not yet loaded comes back as an empty new list. An unknown name returns null after printing.
    if(assnName.equals("Changes")){
      assnList = getChanges(false);
    }else if(assnName.equals("DeployedDevices")){
      assnList = getDeployedDevices(false);
    }else if(assnName.equals("Keywords")){
      assnList = getKeywords(false);
    }else if(assnName.equals("Notes")){
      assnList = getNotes(false);
    }else if(assnName.equals("TargetTransformations")){
      assnList = getTargetTransformations(false);
    }else if(assnName.equals("UsingPrototype")){
      assnList = getUsingPrototypes(false);
    }else if(assnName.equals("AccessControls")){
      assnList = getAccessControls(false);
    }else if(assnName.equals("ContentTypes")){
      assnList = getContentTypes(false);
    }else if(assnName.equals("Documents")){
      assnList = getDocuments(false);
    }else if(assnName.equals("Extensions")){
      assnList = getExtensions(false);
    }else if(assnName.equals("ExternalIdentities")){
      assnList = getExternalIdentities(false);
    }else if(assnName.equals("Groups")){
      assnList = getGroups(false);
    }else if(assnName.equals("Implementors")){
      assnList = getImplementors(false);
    }else if(assnName.equals("LocalizedAttributes")){
      assnList = getLocalizedAttributes(false);
    }else if(assnName.equals("PrimaryPropertyGroup")){
      assnList = getPrimaryPropertyGroups(false);
    }else if(assnName.equals("Properties")){
      assnList = getProperties(false);
    }else if(assnName.equals("PropertySets")){
      assnList = getPropertySets(false);
    }else if(assnName.equals("ResponsibleParties")){
      assnList = getResponsibleParties(false);
    }else if(assnName.equals("SourceTransformations")){
      assnList = getSourceTransformations(false);
    }else if(assnName.equals("SpecSourceTransformations")){
      assnList = getSpecSourceTransformations(false);
    }else if(assnName.equals("SpecTargetTransformations")){
      assnList = getSpecTargetTransformations(false);
    }else if(assnName.equals("Timestamps")){
      assnList = getTimestamps(false);
    }else if(assnName.equals("Trees")){
      assnList = getTrees(false);
    }else if(assnName.equals("UsedByPrototypes")){
      assnList = getUsedByPrototypes(false);
    }else if(assnName.equals("Variables")){
      assnList = getVariables(false);
    }else{
      com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " + assnName);
    }
		return assnList;
	}

  /**
   *	Returns all the Associations of this metadata object in a java.util.Map object
   *	The association names are the keys and the corresponding com.ralnoro.metadata.AssociationList objects
   *	are the values. It is with association attributes.
   *	@return java.util.Map	Map of all the associations of this metadata object
   */
  public java.util.Map getAssocsWA(){
    MapPool.instance();
    java.util.Map map = MapPool.getMap();
    map.put("Changes" , Changes);
    map.put("DeployedDevices" , DeployedDevices);
    map.put("Keywords" , Keywords);
    map.put("Notes" , Notes);
    map.put("TargetTransformations" , TargetTransformations);
    // Keys here are the plural field names, unlike getAssocs.
    map.put("UsingPrototypes" , UsingPrototypes);
    map.put("AccessControls" , AccessControls);
    map.put("ContentTypes" , ContentTypes);
    map.put("Documents" , Documents);
    map.put("Extensions" , Extensions);
    map.put("ExternalIdentities" , ExternalIdentities);
    map.put("Groups" , Groups);
    map.put("Implementors" , Implementors);
    map.put("LocalizedAttributes" , LocalizedAttributes);
    map.put("PrimaryPropertyGroups" , PrimaryPropertyGroups);
    map.put("Properties" , Properties);
    map.put("PropertySets" , PropertySets);
    map.put("ResponsibleParties" , ResponsibleParties);
    map.put("SourceTransformations" , SourceTransformations);
    map.put("SpecSourceTransformations" , SpecSourceTransformations);
    map.put("SpecTargetTransformations" , SpecTargetTransformations);
    map.put("Timestamps" , Timestamps);
    map.put("Trees" , Trees);
    map.put("UsedByPrototypes" , UsedByPrototypes);
    map.put("Variables" , Variables);

    return map;
  }

  /**
   * This is a getter method for Width
   */
  public int getWidth(){
    return Width;
  }

  /**
   * This method gets the state of attribute Width
   */
	public int getWidthState(){
    return WidthState;
  }

  /**
   * This is a getter method for Height
   */
  public int getHeight(){
    return Height;
  }

  /**
   * This method gets the state of attribute Height
   */
	public int getHeightState(){
    return HeightState;
  }

  /**
   * This is a getter method for IsColor
   */
  public int getIsColor(){
    return IsColor;
  }

  /**
   * This method gets the state of attribute IsColor
   */
	public int getIsColorState(){
    return IsColorState;
  }

  /**
   * This is a getter method for BitDepth
   */
  public int getBitDepth(){
    return BitDepth;
  }

  /**
   * This method gets the state of attribute BitDepth
   */
	public int getBitDepthState(){
    return BitDepthState;
  }

	/**
	 * This is a getter method for Association DeployedDevices
	 */
	public com.ralnoro.metadata.AssociationList getDeployedDevices()throws com.ralnoro.metadata.MdException{
		if( DeployedDevices == null){
      // The first call fetches from the server. Later calls reuse the cached list unless it asks
      // to go back to the server.
      DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices",true, "0*0100", this);
		}
		else if(DeployedDevices.isGoToServerForAssoc()){
			com.ralnoro.metadata.AssociationList aL = DeployedDevices;
			DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices",true, "0*0100", this);

			// we merge the values (the old ones and the newly fetched ones)
			for( int nI = DeployedDevices.size() - 1;nI >= 0; nI-- )
			{
				Object obj = DeployedDevices.get(nI);
				CMetadata rMdObj = (CMetadata)obj;


        // An item already held locally is moved rather than added, so it never appears twice. The
        // moved entry is the fetched object, and the `false` flag is passed through unchanged.
        if(aL.contains(rMdObj))
        {
          aL.removeElement(rMdObj, false);
          aL.insertElementAt(rMdObj, 0, false);
        }
        else if( aL.getDeletedItems() == null ||
            !aL.getDeletedItems().contains(rMdObj.getFQID())) {
          aL.insertElementAt(rMdObj, 0, false);
        }
			}

			// The merged old list replaces the freshly fetched one, so callers keep the same
			// AssociationList instance across refetches.
			DeployedDevices = aL;
			DeployedDevices.resetState(32);
		}

    if (DeployedDevices != null) {
      // A list that came back without a type is tagged here so that later saves know its
      // association and parent.
      if (DeployedDevices.getAssociationType() == null) {
        DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        DeployedDevices.setIsPredAssoc(true);
        DeployedDevices.setParent(this);
        DeployedDevices.setProperties("0*0100");
      }
    }
		return DeployedDevices;
	}

	/**
	 * This is a getter method for Association ContentTypes
	 */
	public com.ralnoro.metadata.AssociationList getContentTypes()throws com.ralnoro.metadata.MdException{
		// The first call fetches from the server. A cached list is refetched and merged only when
		// it asks for it.
		if( ContentTypes == null){
      ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes",false, "0*0*00", this);
		}
		else if(ContentTypes.isGoToServerForAssoc()){
			com.ralnoro.metadata.AssociationList aL = ContentTypes;
			ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes",false, "0*0*00", this);

			// we merge the values (the old ones and the newly fetched ones)
			for( int nI = ContentTypes.size() - 1;nI >= 0; nI-- )
			{
				Object obj = ContentTypes.get(nI);
				CMetadata rMdObj = (CMetadata)obj;


        if(aL.contains(rMdObj))
        {
          aL.removeElement(rMdObj, false);
          aL.insertElementAt(rMdObj, 0, false);
        }
        else if( aL.getDeletedItems() == null ||
            !aL.getDeletedItems().contains(rMdObj.getFQID())) {
          aL.insertElementAt(rMdObj, 0, false);
        }
			}

			ContentTypes = aL;
			ContentTypes.resetState(32);
		}

    if (ContentTypes != null) {
      if (ContentTypes.getAssociationType() == null) {
        ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        ContentTypes.setIsPredAssoc(false);
        ContentTypes.setParent(this);
        ContentTypes.setProperties("0*0*00");
      }
    }
		return ContentTypes;
	}

	/**
	 * This is a getter method for Association DeployedDevices
	 */
	public com.ralnoro.metadata.AssociationList getDeployedDevices(boolean bFetchFromServer)throws com.ralnoro.metadata.MdException{
		// With true, the list is replaced outright by a server fetch, with no merge, so local
		// edits held in the old list are dropped from this field. With false, a missing list
		// becomes an empty local one.
		if (bFetchFromServer == true)
		{
	    	DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices",true, "0*0100", this);
		}
		else{
			if( DeployedDevices == null)
			{
			  // The empty list is created without a server call, so it can hold additions before
			  // any fetch.
			  DeployedDevices = new com.ralnoro.metadata.AssociationList("DeployedDevices-AssociatedDeviceType", "DeployedDevices",true, "0*0100", this);
			}
		}

    if (DeployedDevices != null) {
      if (DeployedDevices.getAssociationType() == null) {
        DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        DeployedDevices.setIsPredAssoc(true);
        DeployedDevices.setParent(this);
        DeployedDevices.setProperties("0*0100");
      }
    }
		return DeployedDevices;
	}

	/**
	 * This is a getter method for Association ContentTypes
	 */
	public com.ralnoro.metadata.AssociationList getContentTypes(boolean bFetchFromServer)throws com.ralnoro.metadata.MdException{
		// With true, the list is replaced by a fresh fetch with no merge. With false, only a
		// missing list is created, as an empty local list.
		if (bFetchFromServer == true)
		{
	    	ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes",false, "0*0*00", this);
		}
		else{
			if( ContentTypes == null)
			{
			  ContentTypes = new com.ralnoro.metadata.AssociationList("DeviceDescriptors-ContentTypes", "ContentTypes",false, "0*0*00", this);
			}
		}

    if (ContentTypes != null) {
      if (ContentTypes.getAssociationType() == null) {
        ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        ContentTypes.setIsPredAssoc(false);
        ContentTypes.setParent(this);
        ContentTypes.setProperties("0*0*00");
      }
    }
		return ContentTypes;
	}

  /**
   * This is a setter method for Width
   */
	public void setWidth(int val){
    // A direct set always uses state 1, marks the object changed and adds it to the change list.
    Width = val;
		setWidthState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for Width
   */
	public void setWidth(int val,int state){
    Width = val;
		setWidthState(state);
    // Only states with the low bit set mark the object changed and queue it. A value loaded with
    // state 2, for example, is stored without queuing this object.
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This is a setter method for Width
   */
	public void setWidth(String val){
    // A null or empty string stores 0. Non-numeric text makes Integer.parseInt throw
    // NumberFormatException before the state is touched, so a failed parse leaves the state and
    // change list as they were.
    if(val != null && val.length() > 0 ){
      Width = Integer.parseInt(val);
    }else{
      Width = 0;
    }
		setWidthState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for Width
   */
	public void setWidth(String val,int state){
    // A null or empty string stores 0. Non-numeric text throws before the state is set, so a
    // failed call changes neither the value nor the state.
    if(val != null && val.length() > 0 ){
      Width = Integer.parseInt(val);
    }else{
      Width = 0;
    }
		setWidthState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This method sets the state of attribute Width
   */
	public void setWidthState(int val){
    WidthState = val;
  }

  /**
   * This is a setter method for Height
   */
	public void setHeight(int val){
    Height = val;
		setHeightState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for Height
   */
	public void setHeight(int val,int state){
    Height = val;
		setHeightState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This is a setter method for Height
   */
	public void setHeight(String val){
    if(val != null && val.length() > 0 ){
      Height = Integer.parseInt(val);
    }else{
      Height = 0;
    }
		setHeightState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for Height
   */
	public void setHeight(String val,int state){
    if(val != null && val.length() > 0 ){
      Height = Integer.parseInt(val);
    }else{
      Height = 0;
    }
		setHeightState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This method sets the state of attribute Height
   */
	public void setHeightState(int val){
    HeightState = val;
  }

  /**
   * This is a setter method for IsColor
   */
	public void setIsColor(int val){
    IsColor = val;
		setIsColorState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for IsColor
   */
	public void setIsColor(int val,int state){
    IsColor = val;
		setIsColorState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This is a setter method for IsColor
   */
	public void setIsColor(String val){
    if(val != null && val.length() > 0 ){
      IsColor = Integer.parseInt(val);
    }else{
      IsColor = 0;
    }
		setIsColorState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for IsColor
   */
	public void setIsColor(String val,int state){
    if(val != null && val.length() > 0 ){
      IsColor = Integer.parseInt(val);
    }else{
      IsColor = 0;
    }
		setIsColorState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This method sets the state of attribute IsColor
   */
	public void setIsColorState(int val){
    IsColorState = val;
  }

  /**
   * This is a setter method for BitDepth
   */
	public void setBitDepth(int val){
    BitDepth = val;
		setBitDepthState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for BitDepth
   */
	public void setBitDepth(int val,int state){
    BitDepth = val;
		setBitDepthState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This is a setter method for BitDepth
   */
	public void setBitDepth(String val){
    if(val != null && val.length() > 0 ){
      BitDepth = Integer.parseInt(val);
    }else{
      BitDepth = 0;
    }
		setBitDepthState(1);
    setState(1);
    addElementToChangeList(this);
	}

  /**
   * This is a setter method for BitDepth
   */
	public void setBitDepth(String val,int state){
    if(val != null && val.length() > 0 ){
      BitDepth = Integer.parseInt(val);
    }else{
      BitDepth = 0;
    }
		setBitDepthState(state);
    if( (state&1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
	}

  /**
   * This method sets the state of attribute BitDepth
   */
	public void setBitDepthState(int val){
    BitDepthState = val;
  }

	/**
	 * This is a setter method for Association DeployedDevices
	 */
	public void setDeployedDevices( com.ralnoro.metadata.AssociationList val) {
		DeployedDevices = val;
    if (DeployedDevices != null) {
      // Type, direction, parent and properties are filled in only for a list that has no
      // association type yet. Only then is the opposite side updated, so a list that is already
      // typed is passed through as is.
      if (DeployedDevices.getAssociationType() == null) {
        DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        DeployedDevices.setIsPredAssoc(true);
        DeployedDevices.setParent(this);
        DeployedDevices.setProperties("0*0100");
        DeployedDevices.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is nonzero with its low bit clear.
      // For example, state 2 marks it, while states 0 and 1 do not.
      if((DeployedDevices.getState() & 1) <= 0 &&  DeployedDevices.getState() != 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
	}

	/**
	 * This is a setter method for Association DeployedDevices
	 */
	public void setDeployedDevices( com.ralnoro.metadata.AssociationList val,int state) {
		DeployedDevices = val;
    if (DeployedDevices != null) {
      if (DeployedDevices.getAssociationType() == null) {
        DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
        DeployedDevices.setIsPredAssoc(true);
        DeployedDevices.setParent(this);
        DeployedDevices.setProperties("0*0100");
        DeployedDevices.updateOppositeSideAssn();
      }
    }

		// Every state except 1 marks this object changed, and the list then takes the given state.
		// With state 1 the object's own state is left as it was.
		if( state != 1){
			setState(1);
      addElementToChangeList(this);
		}

    if (DeployedDevices != null) {
      DeployedDevices.setState(state);
    }
  }

	/**
	 * This is a setter method for Association ContentTypes
	 */
	public void setContentTypes( com.ralnoro.metadata.AssociationList val) {
		ContentTypes = val;
    if (ContentTypes != null) {
      if (ContentTypes.getAssociationType() == null) {
        ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        ContentTypes.setIsPredAssoc(false);
        ContentTypes.setParent(this);
        ContentTypes.setProperties("0*0*00");
        ContentTypes.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is nonzero with its low bit clear.
      // State 0 and odd states leave this object's state unchanged.
      if((ContentTypes.getState() & 1) <= 0 &&  ContentTypes.getState() != 0)
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
	}

	/**
	 * This is a setter method for Association ContentTypes
	 */
	public void setContentTypes( com.ralnoro.metadata.AssociationList val,int state) {
		ContentTypes = val;
    if (ContentTypes != null) {
      if (ContentTypes.getAssociationType() == null) {
        ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
        ContentTypes.setIsPredAssoc(false);
        ContentTypes.setParent(this);
        ContentTypes.setProperties("0*0*00");
        ContentTypes.updateOppositeSideAssn();
      }
    }

		// Every state except 1 marks this object changed before the list takes the given state.
		// With state 1 the object's own state is left as it was.
		if( state != 1){
			setState(1);
      addElementToChangeList(this);
		}

    if (ContentTypes != null) {
      ContentTypes.setState(state);
    }
  }

}
