package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentType;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 *  ContentType Implementation Class
 *  This represents a type of document content.
 *  Content types are used to represent the primary content types
 *  of important document classes.
 *  Examples of content types are:
 *  + SAS Table Server Table, which represents structured data
 *    stored in SAS Table Server Server tables
 *  + SAS Data Set, which represents structured data stored in
 *    SAS Data Sets
 *  + XML Schema Data File, which represents structured data
 *    conforming to a particular XML schema
 *  + War File, which represents a deployed Web Application
 *  + SAS Catalog, which represents catalog data
 */

public class ContentTypeImpl extends RootImpl implements ContentType
{
	protected double		MajorVersion = 0.0;
	protected int			MajorVersionState = 0;

	protected double		MinorVersion = 0.0;
	protected int			MinorVersionState = 0;

	/**
	 * This starts empty rather than null, so getAttrs reports an empty MimeType for a new object.
	 */
	protected String		MimeType = "";
	protected int			MimeTypeState = 0;
	/**
	 * This limit is only reported through getMimeTypeMaxLength. The setters shown do not enforce
	 * it.
	 */
	protected final int		MimeTypeMaxLength = 64;

    protected AssociationList  DeviceDescriptors;
    protected AssociationList  ContentItems;

    /**
     * Initializes the required objects of this class
     *
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Setup predecessor association list for this class
     *
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
        // DeviceDescriptors is registered as a predecessor association, which matches the true
        // predecessor flag given to its lists.
        predObjects.add("DeviceDescriptors");
    }

	/**
	 * Resets the state of every changed attribute and of the loaded association lists.
	 */
	public void resetStates()
	{
	    super.resetStates();
		// Only attributes with a non-zero state are set to 2. Attributes that were never set keep
		// state 0, so they stay apart from loaded values.
		if(MajorVersionState != 0)
			setMajorVersionState(2);
		if(MinorVersionState != 0)
			setMinorVersionState(2);
		if(MimeTypeState != 0)
			setMimeTypeState(2);

        // Reset state of association lists
        if(DeviceDescriptors != null)
        	DeviceDescriptors.resetState(1, true);
        if(ContentItems != null)
        	ContentItems.resetState(1, true);

		// The object state is cleared after every attribute and list has been reset.
		setState(0);
	}
	/**
	 * Get all the attributes for this object and return in a map
	 * @return Map
	 */
	public Map getAttrs()
	{
        // The map comes from MapPool rather than new, so callers receive a pooled instance.
        Map map =  MapPool.instance().getMap();

		map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        // Versions are reported as text from Double.toString. For example, 1 becomes "1.0" and 0.5
        // becomes "0.5".
        map.put("MajorVersion", Double.toString(MajorVersion));
        map.put("MinorVersion", Double.toString(MinorVersion));
        map.put("MimeType", MimeType);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);

        return map;
	}

	/**
	 * Set all the attributes for this object - The input is passed in a map - all attribute values are in object form
	 * Convert all the attribute values to there types and call the set method for that attribute type
	 */
	public void setAttrs(Map map)
	{
		// Only keys present in the map are applied. A missing key leaves that attribute and its
		// state unchanged.
		MdObjectAttribute mdAttr = null;

		mdAttr = (MdObjectAttribute)map.get("Name");
		if(mdAttr != null)
			setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("Desc");
		if(mdAttr != null)
			setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("Id");
		if(mdAttr != null)
			setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("MetadataCreated");
		if(mdAttr != null)
			setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("MetadataUpdated");
		if(mdAttr != null)
			setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("MajorVersion");
		// The value arrives as text and is parsed by setMajorVersion(String, int).
		if(mdAttr != null)
			setMajorVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("MinorVersion");
		if(mdAttr != null)
			setMinorVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("MimeType");
		if(mdAttr != null)
			setMimeType(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("LockedBy");
		if(mdAttr != null)
			setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;

        mdAttr = (MdObjectAttribute)map.get("ChangeState");
		if(mdAttr != null)
			setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState() );
		mdAttr = null;
	}
	/**
	 * Get all the states  of attributes for this object and return in a map
	 * @return Map
	 */
	public Map getAttrsStates()
	{
		Map map =  MapPool.instance().getMap();

		map.put("Name", (Object)Converter.toInteger(m_strNameState) );
		map.put("Desc", (Object)Converter.toInteger(m_strDescState) );
		// The Id state is always reported as 2, whatever state was passed to setId.
		map.put("Id", (Object)Converter.toInteger(2) );
		map.put("MetadataCreated", (Object)Converter.toInteger(m_strMetadataCreatedState) );
		map.put("MetadataUpdated", (Object)Converter.toInteger(m_strMetadataUpdatedState) );
		map.put("MajorVersion", (Object)Converter.toInteger(MajorVersionState) );
		map.put("MinorVersion", (Object)Converter.toInteger(MinorVersionState) );
		map.put("MimeType", (Object)Converter.toInteger(MimeTypeState) );
		map.put("LockedBy", (Object)Converter.toInteger(LockedByState) );
		map.put("ChangeState", (Object)Converter.toInteger(ChangeStateState) );
		return map;
	}
	/**
	 * Get all the associations for this object and return in a map
	 * @return Map
	 */
	public Map getAssocs()
	{
		Map map =  MapPool.instance().getMap();

        map.put("Changes", (Object)Changes);
        map.put("DeviceDescriptors", (Object)DeviceDescriptors);
        map.put("Keywords", (Object)Keywords);
        map.put("Notes", (Object)Notes);
        map.put("TargetTransformations", (Object)TargetTransformations);
        // This map uses the singular keys UsingPrototype and PrimaryPropertyGroup, which match the
        // names accepted by setMdObjectAssociation and getMdObjectAssociation.
        map.put("UsingPrototype", (Object)UsingPrototypes);
        map.put("AccessControls", (Object)AccessControls);
        map.put("ContentItems", (Object)ContentItems);
        map.put("Documents", (Object)Documents);
        map.put("Extensions", (Object)Extensions);
        map.put("ExternalIdentities", (Object)ExternalIdentities);
        map.put("Groups", (Object)Groups);
        map.put("Implementors", (Object)Implementors);
        map.put("LocalizedAttributes", (Object)LocalizedAttributes);
        map.put("PrimaryPropertyGroup", (Object)PrimaryPropertyGroups);
        map.put("Properties", (Object)Properties);
        map.put("PropertySets", (Object)PropertySets);
        map.put("ResponsibleParties", (Object)ResponsibleParties);
        map.put("SourceTransformations", (Object)SourceTransformations);
        map.put("SpecSourceTransformations", (Object)SpecSourceTransformations);
        map.put("SpecTargetTransformations", (Object)SpecTargetTransformations);
        map.put("Timestamps", (Object)Timestamps);
        map.put("Trees", (Object)Trees);
        map.put("UsedByPrototypes", (Object)UsedByPrototypes);
        map.put("Variables", (Object)Variables);

		return map;
	}
    /**
     * This method sets an AssociationList Object.
     * @see AssociationList
     * @param list AssociationList
     **/
    public void setMdObjectAssociation(AssociationList list)
	{
    	// The list and its association name must not be null, because equals is called on the
    	// name.
    	String assnName = list.getAssociationName();
        if(assnName.equals("Changes")) {
            setChanges(list);
            return;
        }
        if(assnName.equals("DeviceDescriptors")) {
            setDeviceDescriptors(list);
            return;
        }
        if(assnName.equals("Keywords")) {
            setKeywords(list);
            return;
        }
        if(assnName.equals("Notes")) {
            setNotes(list);
            return;
        }
        if(assnName.equals("TargetTransformations")) {
            setTargetTransformations(list);
            return;
        }
        if(assnName.equals("UsingPrototype")) {
            setUsingPrototypes(list);
            return;
        }
        if(assnName.equals("AccessControls")) {
            setAccessControls(list);
            return;
        }
        if(assnName.equals("ContentItems")) {
            setContentItems(list);
            return;
        }
        if(assnName.equals("Documents")) {
            setDocuments(list);
            return;
        }
        if(assnName.equals("Extensions")) {
            setExtensions(list);
            return;
        }
        if(assnName.equals("ExternalIdentities")) {
            setExternalIdentities(list);
            return;
        }
        if(assnName.equals("Groups")) {
            setGroups(list);
            return;
        }
        if(assnName.equals("Implementors")) {
            setImplementors(list);
            return;
        }
        if(assnName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(list);
            return;
        }
        if(assnName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(list);
            return;
        }
        if(assnName.equals("Properties")) {
            setProperties(list);
            return;
        }
        if(assnName.equals("PropertySets")) {
            setPropertySets(list);
            return;
        }
        if(assnName.equals("ResponsibleParties")) {
            setResponsibleParties(list);
            return;
        }
        if(assnName.equals("SourceTransformations")) {
            setSourceTransformations(list);
            return;
        }
        if(assnName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(list);
            return;
        }
        if(assnName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(list);
            return;
        }
        if(assnName.equals("Timestamps")) {
            setTimestamps(list);
            return;
        }
        if(assnName.equals("Trees")) {
            setTrees(list);
            return;
        }
        if(assnName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(list);
            return;
        }
        if(assnName.equals("Variables")) {
            setVariables(list);
            return;
        }
        // An unmatched name is only logged. The list is not stored and nothing is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: "+assnName);
	}

	/**
	 * Gets the association list for the given association name.
     * @see AssociationList
     * @param assnName String
     * @return AssociationList
	 */
	public AssociationList getMdObjectAssociation(String assnName ) throws MdException
	{
        // Each name is fetched with refresh false, so this returns only what is already loaded, or
        // a new empty list.
        if(assnName.equals("Changes"))
		{
		    return getChanges(false);
		}
		if(assnName.equals("DeviceDescriptors"))
		{
		    return getDeviceDescriptors(false);
		}
		if(assnName.equals("Keywords"))
		{
		    return getKeywords(false);
		}
		if(assnName.equals("Notes"))
		{
		    return getNotes(false);
		}
		if(assnName.equals("TargetTransformations"))
		{
		    return getTargetTransformations(false);
		}
		if(assnName.equals("UsingPrototype"))
		{
		    return getUsingPrototypes(false);
		}
		if(assnName.equals("AccessControls"))
		{
		    return getAccessControls(false);
		}
		if(assnName.equals("ContentItems"))
		{
		    return getContentItems(false);
		}
		if(assnName.equals("Documents"))
		{
		    return getDocuments(false);
		}
		if(assnName.equals("Extensions"))
		{
		    return getExtensions(false);
		}
		if(assnName.equals("ExternalIdentities"))
		{
		    return getExternalIdentities(false);
		}
		if(assnName.equals("Groups"))
		{
		    return getGroups(false);
		}
		if(assnName.equals("Implementors"))
		{
		    return getImplementors(false);
		}
		if(assnName.equals("LocalizedAttributes"))
		{
		    return getLocalizedAttributes(false);
		}
		if(assnName.equals("PrimaryPropertyGroup"))
		{
		    return getPrimaryPropertyGroups(false);
		}
		if(assnName.equals("Properties"))
		{
		    return getProperties(false);
		}
		if(assnName.equals("PropertySets"))
		{
		    return getPropertySets(false);
		}
		if(assnName.equals("ResponsibleParties"))
		{
		    return getResponsibleParties(false);
		}
		if(assnName.equals("SourceTransformations"))
		{
		    return getSourceTransformations(false);
		}
		if(assnName.equals("SpecSourceTransformations"))
		{
		    return getSpecSourceTransformations(false);
		}
		if(assnName.equals("SpecTargetTransformations"))
		{
		    return getSpecTargetTransformations(false);
		}
		if(assnName.equals("Timestamps"))
		{
		    return getTimestamps(false);
		}
		if(assnName.equals("Trees"))
		{
		    return getTrees(false);
		}
		if(assnName.equals("UsedByPrototypes"))
		{
		    return getUsedByPrototypes(false);
		}
		if(assnName.equals("Variables"))
		{
		    return getVariables(false);
		}
        // An unknown name is only logged and gives null, so callers must check for null. A null
        // name throws NullPointerException on the first equals call.
        Util.printOutputln("ERROR:  No association Found for Name: "+assnName);
		return null;
	}
	/**
	 * Get  all associations AssociationList(s) currently loaded in this object and return in a Map
	 * @return Map
	 */
	public Map getAssocsWA()
	{
		Map map =  MapPool.instance().getMap();
        map.put("Changes", (Object)Changes);
        map.put("DeviceDescriptors", (Object)DeviceDescriptors);
        map.put("Keywords", (Object)Keywords);
        map.put("Notes", (Object)Notes);
        map.put("TargetTransformations", (Object)TargetTransformations);
        // Unlike getAssocs, this map uses the plural keys UsingPrototypes and
        // PrimaryPropertyGroups. Code that reads these maps must use the key set of the method
        // that built them.
        map.put("UsingPrototypes", (Object)UsingPrototypes);
        map.put("AccessControls", (Object)AccessControls);
        map.put("ContentItems", (Object)ContentItems);
        map.put("Documents", (Object)Documents);
        map.put("Extensions", (Object)Extensions);
        map.put("ExternalIdentities", (Object)ExternalIdentities);
        map.put("Groups", (Object)Groups);
        map.put("Implementors", (Object)Implementors);
        map.put("LocalizedAttributes", (Object)LocalizedAttributes);
        map.put("PrimaryPropertyGroups", (Object)PrimaryPropertyGroups);
        map.put("Properties", (Object)Properties);
        map.put("PropertySets", (Object)PropertySets);
        map.put("ResponsibleParties", (Object)ResponsibleParties);
        map.put("SourceTransformations", (Object)SourceTransformations);
        map.put("SpecSourceTransformations", (Object)SpecSourceTransformations);
        map.put("SpecTargetTransformations", (Object)SpecTargetTransformations);
        map.put("Timestamps", (Object)Timestamps);
        map.put("Trees", (Object)Trees);
        map.put("UsedByPrototypes", (Object)UsedByPrototypes);
        map.put("Variables", (Object)Variables);
		return map;
	}

    /*********** Begin Accessor Methods ***********/

	/**
	 * This attribute specifies the major version of the content type
	 */
	public double getMajorVersion()	{
		 return MajorVersion;
	}
	/**
	 * This method gets the state of the MajorVersion object
	 */
	public int getMajorVersionState()	{
		 return MajorVersionState;
	}
	/**
	 * This attribute specifies the minor version of the content type
	 */
	public double getMinorVersion()	{
		 return MinorVersion;
	}
	/**
	 * This method gets the state of the MinorVersion object
	 */
	public int getMinorVersionState()	{
		 return MinorVersionState;
	}
	/**
	 * This attribute holds the MIME type of the content type.
	 */
	public String getMimeType()	{
		 return MimeType;
	}
	/**
	 * This method gets the state of the MimeType object
	 */
	public int getMimeTypeState()	{
		 return MimeTypeState;
	}
    public int getMimeTypeMaxLength() {
        return MimeTypeMaxLength;
    }

	/**
	 * Access the DeviceDescriptors association and return the associatiolist object's reference.
	 * @return AssociationList
	 */
	public AssociationList getDeviceDescriptors() throws MdException
    {
        // With no list loaded, the server is queried. A loaded list is re-queried only when it
        // reports isGoToServerForAssoc, and then the local list object is kept and the server's
        // contents are merged into it.
        if(DeviceDescriptors == null)
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
        else if(DeviceDescriptors.isGoToServerForAssoc()) {
            // Merge the server's objects into the local list, skipping locally deleted ones
            AssociationList localList = DeviceDescriptors;
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
            // Walking the server list from its last element down to its first, and inserting each
            // element at index 0, keeps the server's order at the front of the local list. Objects
            // that exist only locally stay behind them. For example, server [A,B] with local [B,C]
            // gives [B,C] after B and then [A,B,C] after A.
            for(int i = DeviceDescriptors.size() - 1; i >= 0; i--) {
                CMetadata obj = (CMetadata)DeviceDescriptors.get(i);
                // An object already held locally is moved to the front rather than added again, so
                // the merged list never holds it twice.
                if(localList.contains(obj)) {
                    localList.removeElement(obj, false);
                    localList.insertElementAt(obj, 0, false);
                }
                else if(localList.getDeletedItems() == null || !localList.getDeletedItems().contains(obj.getFQID()))
                    localList.insertElementAt(obj, 0, false);
            }
            DeviceDescriptors = localList;
            // The merged list is reset with state 32 only after the merge. Resetting earlier would
            // leave the state set by the inserts in place.
            DeviceDescriptors.resetState(32);
        }

        // The association type, predecessor flag, parent and properties are filled in only when
        // the type is still null. A list that already carries a type keeps its settings.
        if( (DeviceDescriptors != null) && (DeviceDescriptors.getAssociationType() == null) ) {
        	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
	        DeviceDescriptors.setIsPredAssoc(true);
    	    DeviceDescriptors.setParent(this);
        	DeviceDescriptors.setProperties("0*0*00");
        }

		return DeviceDescriptors;
    }

	/**
	 * Access the ContentItems association and return the associatiolist object's reference.
	 * @return AssociationList
	 */
	public AssociationList getContentItems() throws MdException
    {
        if(ContentItems == null)
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
        else if(ContentItems.isGoToServerForAssoc()) {
            // Merge the server's objects into the local list, skipping locally deleted ones
            AssociationList localList = ContentItems;
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
            // This runs the same merge as for DeviceDescriptors: server order first, local-only
            // objects after, and objects whose FQID is in the deleted items skipped.
            for(int i = ContentItems.size() - 1; i >= 0; i--) {
                CMetadata obj = (CMetadata)ContentItems.get(i);
                if(localList.contains(obj)) {
                    localList.removeElement(obj, false);
                    localList.insertElementAt(obj, 0, false);
                }
                else if(localList.getDeletedItems() == null || !localList.getDeletedItems().contains(obj.getFQID()))
                    localList.insertElementAt(obj, 0, false);
            }
            ContentItems = localList;
            ContentItems.resetState(32);
        }

        if( (ContentItems != null) && (ContentItems.getAssociationType() == null) ) {
        	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
	        ContentItems.setIsPredAssoc(false);
    	    ContentItems.setParent(this);
        	ContentItems.setProperties("010*00");
        }

		return ContentItems;
    }

	/**
	 * Access the DeviceDescriptors association and return the associatiolist object's reference.
     *	@param  refresh Whether to force data reload from server
	 * @return AssociationList
	 */
	public AssociationList getDeviceDescriptors(boolean refresh) throws MdException
    {
        // With refresh false the server is never contacted. A missing list is replaced by a new,
        // empty AssociationList, and an existing one is returned as it is.
        if(refresh)
            DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);
        else if(DeviceDescriptors == null)
            DeviceDescriptors = new AssociationList("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true, "0*0*00", this);

        if( (DeviceDescriptors != null) && (DeviceDescriptors.getAssociationType() == null) ) {
        	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
	        DeviceDescriptors.setIsPredAssoc(true);
    	    DeviceDescriptors.setParent(this);
        	DeviceDescriptors.setProperties("0*0*00");
        }


		return DeviceDescriptors;
	}

	/**
	 * Access the ContentItems association and return the associatiolist object's reference.
     *	@param  refresh Whether to force data reload from server
	 * @return AssociationList
	 */
	public AssociationList getContentItems(boolean refresh) throws MdException
    {
        // With refresh false this never queries the server. It only creates an empty list when
        // none is loaded.
        if(refresh)
            ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);
        else if(ContentItems == null)
            ContentItems = new AssociationList("AssociatedContentType-ContentItems", "ContentItems", false, "010*00", this);

        if( (ContentItems != null) && (ContentItems.getAssociationType() == null) ) {
        	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
	        ContentItems.setIsPredAssoc(false);
    	    ContentItems.setParent(this);
        	ContentItems.setProperties("010*00");
        }


		return ContentItems;
	}
	/**
	 * This attribute specifies the major version of the content type
	 */
	public void setMajorVersion(double inMajorVersion)
    {
        // The single-argument setters always mark the attribute with state 1 and queue the object
        // as changed.
        MajorVersion = inMajorVersion;
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * This method sets the MajorVersion object with a state value
	*/
	public void setMajorVersion(double inMajorVersion, int state)
    {
        MajorVersion = inMajorVersion;
        setMajorVersionState(state);
       	// Only a state with bit 1 set marks this object changed and adds it to the change list.
       	// Any other state only records the attribute state.
       	if( (state & 1) > 0){
			setState(1);
	        addElementToChangeList(this);
		}
	}
	/**
	 * This attribute specifies the major version of the content type
	 */
	public void setMajorVersion(String inMajorVersion)
    {
		// A null or empty string sets 0.0. Non-numeric text throws NumberFormatException from
		// Double.parseDouble before any state is changed.
		if(inMajorVersion != null && inMajorVersion.length() > 0)
        	MajorVersion = Double.parseDouble(inMajorVersion);
		else
        	MajorVersion = 0.0;
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * This method sets the MajorVersion object with a state value
	*/
	public void setMajorVersion(String inMajorVersion, int state)
    {
		// As in setMajorVersion(String), null or empty gives 0.0, and unparseable text throws
		// before the state is set.
		if(inMajorVersion != null && inMajorVersion.length() > 0)
        	MajorVersion = Double.parseDouble(inMajorVersion);
		else
        	MajorVersion = 0.0;
        setMajorVersionState(state);
        if( (state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
         }
	}

	/**
	 * This method sets the state of the MajorVersionState object
	 */

	public void setMajorVersionState(int state) {
		MajorVersionState = state;
	}
	/**
	 * This attribute specifies the minor version of the content type
	 */
	public void setMinorVersion(double inMinorVersion)
    {
        MinorVersion = inMinorVersion;
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * This method sets the MinorVersion object with a state value
	*/
	public void setMinorVersion(double inMinorVersion, int state)
    {
        MinorVersion = inMinorVersion;
        setMinorVersionState(state);
       	if( (state & 1) > 0){
			setState(1);
	        addElementToChangeList(this);
		}
	}
	/**
	 * This attribute specifies the minor version of the content type
	 */
	public void setMinorVersion(String inMinorVersion)
    {
		// A null or empty string sets 0.0. Text that is not a number throws NumberFormatException
		// and leaves the state untouched.
		if(inMinorVersion != null && inMinorVersion.length() > 0)
	        MinorVersion = Double.parseDouble(inMinorVersion);
		else
        	MinorVersion = 0.0;
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * This method sets the MinorVersion object with a state value
	*/
	public void setMinorVersion(String inMinorVersion, int state)
    {
		// The value is parsed before the state is recorded, so a parse failure leaves both the
		// value and the state unchanged.
		if(inMinorVersion != null && inMinorVersion.length() > 0)
	        MinorVersion = Double.parseDouble(inMinorVersion);
		else
        	MinorVersion = 0.0;
        setMinorVersionState(state);
        if( (state & 1) > 0){
            setState(1);
            addElementToChangeList(this);
         }
	}

	/**
	 * This method sets the state of the MinorVersionState object
	 */

	public void setMinorVersionState(int state) {
		MinorVersionState = state;
	}
	/**
	 * This attribute holds the MIME type of the content type.
	 */
	public void setMimeType(String inMimeType)
    {
        // The value is stored without any check against MimeTypeMaxLength, and null is accepted as
        // it is.
        MimeType = inMimeType;
        setMimeTypeState(1);
        setState(1);
        addElementToChangeList(this);
	}
	/**
	 * This method sets the MimeType object with a state value
	*/
	public void setMimeType(String inMimeType, int state)
    {
        MimeType = inMimeType;
        setMimeTypeState(state);
       	if( (state & 1) > 0){
			setState(1);
	        addElementToChangeList(this);
		}
	}

	/**
	 * This method sets the state of the MimeTypeState object
	 */

	public void setMimeTypeState(int state) {
		MimeTypeState = state;
	}

	/**
	 * This method sets the DeviceDescriptors object
     * @param list AssociationList
	 */
	public void setDeviceDescriptors(AssociationList list){
		// The field is replaced first, so passing null clears the association without marking this
		// object changed.
		DeviceDescriptors = list;
        if(DeviceDescriptors != null)
        {
            if(DeviceDescriptors.getAssociationType() == null) {
                DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
                DeviceDescriptors.setIsPredAssoc(true);
                DeviceDescriptors.setParent(this);
                DeviceDescriptors.setProperties("0*0*00");
                // The opposite side is updated only when the list gets its type here for the first
                // time. A list that already has a type is not re-linked.
                DeviceDescriptors.updateOppositeSideAssn();
            }

	        // A list whose state is non-zero but has bit 1 clear marks this object changed. A list
	        // in state 0, or with bit 1 set, does not.
	        if((DeviceDescriptors.getState() & 1) <= 0  &&  DeviceDescriptors.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}

        }
	}

	/**
	 * This method sets the DeviceDescriptors object with a state value
     * @param list AssociationList
     * @param state int
	 */
	public void setDeviceDescriptors(AssociationList list, int state){
		DeviceDescriptors = list;
        if( (DeviceDescriptors != null) && (DeviceDescriptors.getAssociationType() == null))
        {
            DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
            DeviceDescriptors.setIsPredAssoc(true);
            DeviceDescriptors.setParent(this);
            DeviceDescriptors.setProperties("0*0*00");
            DeviceDescriptors.updateOppositeSideAssn();
        }
    	if( state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}

        // The list's state is set after this object has been marked, and only when a list was
        // given.
        if(DeviceDescriptors != null)
    	    DeviceDescriptors.setState(state);
	}


	/**
	 * This method sets the ContentItems object
     * @param list AssociationList
	 */
	public void setContentItems(AssociationList list){
		ContentItems = list;
        if(ContentItems != null)
        {
            if(ContentItems.getAssociationType() == null) {
                ContentItems.setAssociationType("AssociatedContentType-ContentItems");
                ContentItems.setIsPredAssoc(false);
                ContentItems.setParent(this);
                ContentItems.setProperties("010*00");
                // The opposite side is linked only when the type is first assigned here.
                ContentItems.updateOppositeSideAssn();
            }

	        // This uses the same rule as DeviceDescriptors: a non-zero list state without bit 1
	        // marks this object changed.
	        if((ContentItems.getState() & 1) <= 0  &&  ContentItems.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}

        }
	}

	/**
	 * This method sets the ContentItems object with a state value
     * @param list AssociationList
     * @param state int
	 */
	public void setContentItems(AssociationList list, int state){
		ContentItems = list;
        if( (ContentItems != null) && (ContentItems.getAssociationType() == null))
        {
            ContentItems.setAssociationType("AssociatedContentType-ContentItems");
            ContentItems.setIsPredAssoc(false);
            ContentItems.setParent(this);
            ContentItems.setProperties("010*00");
            ContentItems.updateOppositeSideAssn();
        }
    	if( state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}

        if(ContentItems != null)
    	    ContentItems.setState(state);
	}


	/********** End Accessor Methods ***********/
}
