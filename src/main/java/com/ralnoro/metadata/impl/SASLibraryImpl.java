package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASClientConnection;
import com.ralnoro.metadata.SASLibrary;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The SASLibrary class represents a reference to a SAS data library. 
 *
 * The following attributes of the SASLibrary 
 *                  class are set:
 * <ul>
 * <li>IsDBMSLibname 
 * should be set to 
 * true if the library is a DBMS library, and set to false if the library is a SAS data set. 
 * <li>Engine 
 * contains the SAS library engine name. 
 * <li>Libref 
 * contains the library reference name, the physical file system name for the library. 
 * </ul> 
 */

public class SASLibraryImpl extends RelationalSchemaImpl implements SASLibrary{

	/**
	 * The flag which is set if this library is a DBMS library
	 */
	protected int IsDBMSLibname = 0;

	/**
	 * State 0 means never set. resetStates leaves 0 unchanged and turns any other value into 2.
	 * Bit 1 marks a local change.
	 */
	protected int IsDBMSLibnameState = 0;

	/**
	 * The String representing engine property of this library object
	 */
	protected String Engine = "";

	protected int EngineState = 0;

	/**
	 * The limit is exposed through getEngineMaxLength. setEngine stores whatever value it is
	 * given.
	 */
	protected final int EngineMaxLength = 8;

	/**
	 * The String representing libref property of this library object
	 */
	protected String Libref = "";

	protected int LibrefState = 0;

	/**
	 * The limit is exposed through getLibrefMaxLength. setLibref stores the value as given.
	 */
	protected final int LibrefMaxLength = 8;

	/**
	 * The flag which is set if this library is preassigned
	 */
	protected int IsPreassigned = 0;

	protected int IsPreassignedState = 0;
    
    /**
     * The List of objects with a DefaultLogin-Libraries relationship with this object
     */
	protected AssociationList DefaultLogins;

    /**
     * The List of objects with a LibraryConnection-Libraries relationship with this object
     */
	protected AssociationList LibraryConnections;

    /**
     * The List of objects with a SASCatalogs-Libraries relationship with this object
     */
	protected AssociationList SASCatalogs;

    /**
     * initializes the required objects List for this Metadata Object
     */
	public void initializeRequiredObjects(){
        super.initializeRequiredObjects();
    }

    /**
     * initializes the predObjects List for this Metadata Object
     */
	public void initializePredObjects(){
        super.initializePredObjects();
		// These names match the association field names, not the server association names used in
		// getAssocs.
		predObjects.add("DefaultLogins");
		predObjects.add("LibraryConnections");
		predObjects.add("SASCatalogs");
	}

    /**
     * Resets the states for this object attributes and has a recursive call to its relatives
     */
	public void resetStates(){
        //Reset attribute value state for primitive value attributes
        super.resetStates();
        // Attributes that were never set keep state 0. Any set or loaded attribute drops to 2,
        // whatever bits it had, so the attribute is no longer reported as changed.
        if (IsDBMSLibnameState != 0) {
            setIsDBMSLibnameState(2);
        }
        if (EngineState != 0) {
            setEngineState(2);
        }
        if (LibrefState != 0) {
            setLibrefState(2);
        }
        if (IsPreassignedState != 0) {
            setIsPreassignedState(2);
        }
        
        // Association lists are reset recursively to state 1. Lists that were never loaded stay
        // null and are not fetched here.
        if (DefaultLogins != null) {
            DefaultLogins.resetState(1, true);
        }
        if (LibraryConnections != null) {
            LibraryConnections.resetState(1, true);
        }
        if (SASCatalogs != null) {
            SASCatalogs.resetState(1, true);
        }
        
        // The object's own state is cleared last, after every attribute and list has been reset.
        setState(0);
    }

	/**
	 * Returns all of the simple attributes of the Metadata Object in a map
	 *
	 * @return Map - A map of attributes with attribute name as the key and its value as the value in the Map
	 */
	public Map getAttrs(){
        // The map comes from MapPool, not from new, so callers get a pooled instance.
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
		// Integer flags are written as strings so that every value in the map is text, like the
		// string attributes.
		attrs.put("IsDBMSLibname", Converter.toString(this.IsDBMSLibname));
		attrs.put("Engine", this.Engine);
		attrs.put("Libref", this.Libref);
		attrs.put("IsPreassigned", Converter.toString(this.IsPreassigned));
        attrs.put("LockedBy", this.LockedBy);
        attrs.put("ChangeState", this.ChangeState);
        return attrs;
	}
	/**
	 * Set the values for attributes in the map
	 *
	 * @param attrs - Map of all the attributes with attribute name as the key and its value as the value in the Map
	 */
	public void setAttrs(Map attrs){
        MdObjectAttribute attrElement = null;
        attrElement = (MdObjectAttribute)attrs.get("Name");
        if (attrElement != null) {
            setName(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
        attrElement = (MdObjectAttribute)attrs.get("Desc");
        if (attrElement != null) {
            setDesc(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
        attrElement = (MdObjectAttribute)attrs.get("Id");
        if (attrElement != null) {
            setId(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
        attrElement = (MdObjectAttribute)attrs.get("MetadataCreated");
        if (attrElement != null) {
            setMetadataCreated(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
        attrElement = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if (attrElement != null) {
            setMetadataUpdated(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
		// Each attribute is applied only if its key is present. Missing keys leave the current
		// value and state as they are.
		attrElement = (MdObjectAttribute)attrs.get("IsDBMSLibname");
		if (attrElement != null) {
			setIsDBMSLibname(attrElement.getAttributeValue(), attrElement.getAttributeState());
		}
		attrElement = (MdObjectAttribute)attrs.get("Engine");
		if (attrElement != null) {
			setEngine(attrElement.getAttributeValue(), attrElement.getAttributeState());
		}
		attrElement = (MdObjectAttribute)attrs.get("Libref");
		if (attrElement != null) {
			setLibref(attrElement.getAttributeValue(), attrElement.getAttributeState());
		}
		attrElement = (MdObjectAttribute)attrs.get("IsPreassigned");
		if (attrElement != null) {
			setIsPreassigned(attrElement.getAttributeValue(), attrElement.getAttributeState());
		}
        attrElement = (MdObjectAttribute)attrs.get("LockedBy");
        if (attrElement != null) {
            setLockedBy(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
        attrElement = (MdObjectAttribute)attrs.get("ChangeState");
        if (attrElement != null) {
            setChangeState(attrElement.getAttributeValue(), attrElement.getAttributeState());
        }
	}

	/**
	 *Returns the states of all the attributes in the object in a Map
	 *
	 * @return Map - A map of all the attribute states with attribute as the key and attribute state value as the value in the Map
	 */
	public Map getAttrsStates(){
        MapPool.instance();
        Map attrStates = MapPool.getMap();
        // Id always reports state 2, whatever its stored state is, so an Id that was set locally
        // is never reported as changed.
        attrStates.put("Name", Converter.toInteger(m_strNameState));
        attrStates.put("Desc", Converter.toInteger(m_strDescState));
        attrStates.put("Id", Converter.toInteger(2));
        attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    	attrStates.put("IsDBMSLibname", Converter.toInteger(IsDBMSLibnameState));
    	attrStates.put("Engine", Converter.toInteger(EngineState));
    	attrStates.put("Libref", Converter.toInteger(LibrefState));
    	attrStates.put("IsPreassigned", Converter.toInteger(IsPreassignedState));
        attrStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attrStates;
	}

	/**
	 * Returns all of the associations of the Metadata Object in a Map
	 * 
	 * @return Map - A map of associations with association name as the key and AssociationList Object
     * as the value in the Map
	 */
	public Map getAssocs(){
        MapPool.instance();
        Map assocs = MapPool.getMap();
        assocs.put("Aliases", this.Aliases);
        assocs.put("Changes", this.Changes);
		// "DefaultLogin" and "LibraryConnection" are singular here even though the fields are
		// plural. setMdObjectAssociation and getMdObjectAssociation match on these same names.
		assocs.put("DefaultLogin", this.DefaultLogins);
        assocs.put("DeployedComponents", this.DeployedComponents);
        assocs.put("Keywords", this.Keywords);
		assocs.put("LibraryConnection", this.LibraryConnections);
        assocs.put("Notes", this.Notes);
		assocs.put("SASCatalogs", this.SASCatalogs);
        assocs.put("TargetTransformations", this.TargetTransformations);
        assocs.put("UsedByPackages", this.UsedByPackages);
        assocs.put("UsingPrototype", this.UsingPrototypes);
        assocs.put("AccessControls", this.AccessControls);
        assocs.put("AliasFor", this.AliasFors);
        assocs.put("Documents", this.Documents);
        assocs.put("Extensions", this.Extensions);
        assocs.put("ExternalIdentities", this.ExternalIdentities);
        assocs.put("Groups", this.Groups);
        assocs.put("Implementors", this.Implementors);
        assocs.put("LocalizedAttributes", this.LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        assocs.put("Properties", this.Properties);
        assocs.put("PropertySets", this.PropertySets);
        assocs.put("ResponsibleParties", this.ResponsibleParties);
        assocs.put("SchemaPackage", this.SchemaPackages);
        assocs.put("SourceTransformations", this.SourceTransformations);
        assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocs.put("TableCollections", this.TableCollections);
        assocs.put("Tables", this.Tables);
        assocs.put("Timestamps", this.Timestamps);
        assocs.put("Trees", this.Trees);
        assocs.put("UsedByPrototypes", this.UsedByPrototypes);
        assocs.put("UsingPackages", this.UsingPackages);
        assocs.put("Variables", this.Variables);

        return assocs;
	}

	/**
	 * Sets the given list of associated objects of a specific type to the object
	 *
	 * @param assocmdObjs - The list of AssociationList of all the associations for the Metadata Object
	 */
	public void setMdObjectAssociation(AssociationList assocmdObjs) {
		// The list is routed by its association name. An unknown name is only reported through
		// printOutputln and the list is dropped, with no exception thrown.
		String nm = assocmdObjs.getAssociationName();

        if (nm.equals("Aliases")) {
            setAliases(assocmdObjs);
            return;
        }
        if (nm.equals("Changes")) {
            setChanges(assocmdObjs);
            return;
        }
		if (nm.equals("DefaultLogin")) {
			this.setDefaultLogins(assocmdObjs);
			return;
		}
        if (nm.equals("DeployedComponents")) {
            setDeployedComponents(assocmdObjs);
            return;
        }
        if (nm.equals("Keywords")) {
            setKeywords(assocmdObjs);
            return;
        }
		if (nm.equals("LibraryConnection")) {
			this.setLibraryConnections(assocmdObjs);
			return;
		}
        if (nm.equals("Notes")) {
            setNotes(assocmdObjs);
            return;
        }
		if (nm.equals("SASCatalogs")) {
			this.setSASCatalogs(assocmdObjs);
			return;
		}
        if (nm.equals("TargetTransformations")) {
            setTargetTransformations(assocmdObjs);
            return;
        }
        if (nm.equals("UsedByPackages")) {
            setUsedByPackages(assocmdObjs);
            return;
        }
        if (nm.equals("UsingPrototype")) {
            setUsingPrototypes(assocmdObjs);
            return;
        }
        if (nm.equals("AccessControls")) {
            setAccessControls(assocmdObjs);
            return;
        }
        if (nm.equals("AliasFor")) {
            setAliasFors(assocmdObjs);
            return;
        }
        if (nm.equals("Documents")) {
            setDocuments(assocmdObjs);
            return;
        }
        if (nm.equals("Extensions")) {
            setExtensions(assocmdObjs);
            return;
        }
        if (nm.equals("ExternalIdentities")) {
            setExternalIdentities(assocmdObjs);
            return;
        }
        if (nm.equals("Groups")) {
            setGroups(assocmdObjs);
            return;
        }
        if (nm.equals("Implementors")) {
            setImplementors(assocmdObjs);
            return;
        }
        if (nm.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assocmdObjs);
            return;
        }
        if (nm.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assocmdObjs);
            return;
        }
        if (nm.equals("Properties")) {
            setProperties(assocmdObjs);
            return;
        }
        if (nm.equals("PropertySets")) {
            setPropertySets(assocmdObjs);
            return;
        }
        if (nm.equals("ResponsibleParties")) {
            setResponsibleParties(assocmdObjs);
            return;
        }
        if (nm.equals("SchemaPackage")) {
            setSchemaPackages(assocmdObjs);
            return;
        }
        if (nm.equals("SourceTransformations")) {
            setSourceTransformations(assocmdObjs);
            return;
        }
        if (nm.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assocmdObjs);
            return;
        }
        if (nm.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assocmdObjs);
            return;
        }
        if (nm.equals("TableCollections")) {
            setTableCollections(assocmdObjs);
            return;
        }
        if (nm.equals("Tables")) {
            setTables(assocmdObjs);
            return;
        }
        if (nm.equals("Timestamps")) {
            setTimestamps(assocmdObjs);
            return;
        }
        if (nm.equals("Trees")) {
            setTrees(assocmdObjs);
            return;
        }
        if (nm.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assocmdObjs);
            return;
        }
        if (nm.equals("UsingPackages")) {
            setUsingPackages(assocmdObjs);
            return;
        }
        if (nm.equals("Variables")) {
            setVariables(assocmdObjs);
            return;
        }
        Util.printOutputln("ERROR:  No association Found for Name: "+ nm);
        return;
	}

	/**
	 * Returns an association list (vector) for the given association name.
	 * @param assocName - The string name of the association list on the server
	 * 
	 * @return the values of the association list as an AssociationList object of Metadata Objects
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws MdException {
        // Every branch passes false, so this lookup never contacts the server. Lists that are not
        // yet loaded come back empty, created locally.
        if (assocName.equals("Aliases")) {
            return getAliases(false);
        }
        if (assocName.equals("Changes")) {
            return getChanges(false);
        }
		if (assocName.equals("DefaultLogin")) {
			return this.getDefaultLogins(false);
		}
        if (assocName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (assocName.equals("Keywords")) {
            return getKeywords(false);
        }
		if (assocName.equals("LibraryConnection")) {
			return this.getLibraryConnections(false);
		}
        if (assocName.equals("Notes")) {
            return getNotes(false);
        }
		if (assocName.equals("SASCatalogs")) {
			return this.getSASCatalogs(false);
		}
        if (assocName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (assocName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        if (assocName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (assocName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (assocName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        if (assocName.equals("Documents")) {
            return getDocuments(false);
        }
        if (assocName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (assocName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (assocName.equals("Groups")) {
            return getGroups(false);
        }
        if (assocName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (assocName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (assocName.equals("Properties")) {
            return getProperties(false);
        }
        if (assocName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (assocName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (assocName.equals("SchemaPackage")) {
            return getSchemaPackages(false);
        }
        if (assocName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (assocName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (assocName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (assocName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        if (assocName.equals("Tables")) {
            return getTables(false);
        }
        if (assocName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (assocName.equals("Trees")) {
            return getTrees(false);
        }
        if (assocName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (assocName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        if (assocName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is reported and null is returned, so callers must check for null.
        Util.printOutputln("ERROR:  No association Found for Name: "+ assocName);
		return null;
	}

	/**
	 * Returns all of the associations of the Metadata Object in a Map
	 *
	 * @return Map - A map of associations with association name as the key and AssociationList Object as the value in the Map
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map assocs = MapPool.getMap();
        assocs.put("Aliases", this.Aliases);
		assocs.put("Changes", this.Changes);
		// The keys in this map are the field names in plural form, unlike the keys in getAssocs.
		assocs.put("DefaultLogins", this.DefaultLogins);
		assocs.put("DeployedComponents", this.DeployedComponents);
		assocs.put("Keywords", this.Keywords);
		assocs.put("LibraryConnections", this.LibraryConnections);
		assocs.put("Notes", this.Notes);
		assocs.put("SASCatalogs", this.SASCatalogs);
		assocs.put("TargetTransformations", this.TargetTransformations);
        assocs.put("UsedByPackages", this.UsedByPackages);
        assocs.put("UsingPrototypes", this.UsingPrototypes);
        assocs.put("AccessControls", this.AccessControls);
        assocs.put("AliasFors", this.AliasFors);
        assocs.put("Documents", this.Documents);
        assocs.put("Extensions", this.Extensions);
        assocs.put("ExternalIdentities", this.ExternalIdentities);
        assocs.put("Groups", this.Groups);
        assocs.put("Implementors", this.Implementors);
        assocs.put("LocalizedAttributes", this.LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        assocs.put("Properties", this.Properties);
        assocs.put("PropertySets", this.PropertySets);
        assocs.put("ResponsibleParties", this.ResponsibleParties);
        assocs.put("SchemaPackages", this.SchemaPackages);
        assocs.put("SourceTransformations", this.SourceTransformations);
        assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocs.put("TableCollections", this.TableCollections);
        assocs.put("Tables", this.Tables);
        assocs.put("Timestamps", this.Timestamps);
        assocs.put("Trees", this.Trees);
        assocs.put("UsedByPrototypes", this.UsedByPrototypes);
        assocs.put("UsingPackages", this.UsingPackages);
        assocs.put("Variables", this.Variables);
        return assocs;
	}

	/**
	 * Get/Set methods for each attribute and association
	 */

    /**
     * Returns whether the library is a DBMS library, or is a SAS Data Set
     * 
     * @return the flag telling whether the library is a DBMS library or a SAS data set
     */
	public int getIsDBMSLibname(){
		return IsDBMSLibname;
	}

	public int getIsDBMSLibnameState() {
		return IsDBMSLibnameState;
	}

    /**
     * Returns the SAS library engine name
     *
     * @return the current engine name
     */
	public String getEngine(){
		return Engine;
	}

	public int getEngineState() {
		return EngineState;
	}

	public int getEngineMaxLength() {
		return EngineMaxLength;
	}

    /**
     * Returns the reference name, or the physical file system name for the library.
     *
     * @return the current reference name, or the physical file system name for the library.
     */
	public String getLibref(){
		return Libref;
	}

	public int getLibrefState() {
		return LibrefState;
	}

	public int getLibrefMaxLength() {
		return LibrefMaxLength;
	}

    /**
     * Returns is the library is preassigned.
     *
     * @return the flag telling whether the library is preassigned
     */
	public int getIsPreassigned(){
		return IsPreassigned;
	}

	public int getIsPreassignedState() {
		return IsPreassignedState;
	}

    /**
     * gets the associations in DefaultLogins
     *
     * @return the AssociaitonList of DefaultLogin objects associated with this object
     */
	public AssociationList getDefaultLogins() throws MdException {
        if (DefaultLogins == null) {
            // First read: nothing is cached yet, so the whole list comes from the server and no
            // local edits need merging.
            DefaultLogins = this.getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
        }
        //Update old values in 'this' list with new values from the server
        else if (this.DefaultLogins.isGoToServerForAssoc()) {
        	AssociationList oldList = this.DefaultLogins;
        	this.DefaultLogins = this.getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
        	// The server list is walked from its last element to its first, and each element is
        	// inserted at index 0. The server's order therefore ends up at the front, and entries
        	// added only locally follow after it. Example: server [A,B,C] and old [B,X] give
        	// [C,B,X], then [B,C,X], then [A,B,C,X].
        	int j = this.DefaultLogins.size() - 1;
        	for (; j >= 0; j--) {
        		CMetadata el = (CMetadata) this.DefaultLogins.get(j);
        		// An element already held locally is moved to the front instead of being added
        		// again, so the list never holds it twice.
        		if (oldList.contains(el)) {
        			oldList.removeElement(el, false);
        			oldList.insertElementAt(el, 0, false);
        		}
        		else {
           			// An element whose FQID is in the local deleted-items list is skipped, so a
           			// local delete still holds after the refresh.
           			if (oldList.getDeletedItems() != null && oldList.getDeletedItems().contains(el.getFQID())) {
            			//Deleted locally, do not add back
        			}
        			else {
        				//Inserts new elements at the begining of the vector
        				oldList.insertElementAt(el, 0, false);
        			}
        		}
        	}
        	// The merged list is kept and the freshly fetched list is dropped. resetState(32) is
        	// applied only on this refresh path.
        	this.DefaultLogins = oldList;
        	DefaultLogins.resetState(32);
        }
        // Lists that come back without an association type are tagged here with the type, the
        // parent and the properties string, so later saves know which relationship they belong to.
        if (DefaultLogins.getAssociationType() == null){
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            DefaultLogins.setIsPredAssoc(true);
        	DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
		return DefaultLogins;
	}
    
    /**
     * gets the single currnet definition of the Object
     *
     * @return the current DefaultLogin object associated with this object
     */
	public Login getDefaultLogin() throws MdException {
        if (DefaultLogins == null) {
            DefaultLogins = this.getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
        }
        //Update old values in 'this' list with new values from the server
        else if (this.DefaultLogins.isGoToServerForAssoc()) {
        	AssociationList oldList = this.DefaultLogins;
        	this.DefaultLogins = this.getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
        	int j = this.DefaultLogins.size() - 1;
        	for (; j >= 0; j--) {
        		CMetadata el = (CMetadata) this.DefaultLogins.get(j);
        		if (oldList.contains(el)) {
        			oldList.removeElement(el, false);
        			oldList.insertElementAt(el, 0, false);
        		}
        		else {
           			if (oldList.getDeletedItems() != null && oldList.getDeletedItems().contains(el.getFQID())) {
            			//Deleted locally, do not add back
        			}
        			else {
        				//Inserts new elements at the begining of the vector
        				oldList.insertElementAt(el, 0, false);
        			}
        		}
        	}
        	this.DefaultLogins = oldList;
        	DefaultLogins.resetState(32);
        }
        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null){
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            DefaultLogins.setIsPredAssoc(true);
        	DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
        // Only the first element counts as the current login. An empty list returns null, not an
        // exception.
        if (DefaultLogins.size() == 0) {
        	return null;
        } else {
        	return (Login)DefaultLogins.get(0);
        }
	}

    /**
     * gets the associations in LibraryConnections
     *
     * @return the AssociationList of LibraryConnection objects associated with this object
     */
	public AssociationList getLibraryConnections() throws MdException {
        if (LibraryConnections == null) {
            LibraryConnections = this.getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
        }
        //Update old values in 'this' list with new values from the server
        else if (this.LibraryConnections.isGoToServerForAssoc()) {
        	AssociationList oldList = this.LibraryConnections;
        	this.LibraryConnections = this.getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
        	int j = this.LibraryConnections.size() - 1;
        	for (; j >= 0; j--) {
        		CMetadata el = (CMetadata) this.LibraryConnections.get(j);
        		if (oldList.contains(el)) {
        			oldList.removeElement(el, false);
        			oldList.insertElementAt(el, 0, false);
        		}
        		else {
           			if (oldList.getDeletedItems() != null && oldList.getDeletedItems().contains(el.getFQID())) {
            			//Deleted locally, do not add back
        			}
        			else {
        				//Inserts new elements at the begining of the vector
        				oldList.insertElementAt(el, 0, false);
        			}
        		}
        	}
        	this.LibraryConnections = oldList;
        	LibraryConnections.resetState(32);
        }
        if (LibraryConnections.getAssociationType() == null){
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            LibraryConnections.setIsPredAssoc(true);
        	LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
		return LibraryConnections;
	}

    /**
     * gets the single currnet definition of the Object
     *
     * @return the current LibraryConnection object associated with this object
     */
	public SASClientConnection getLibraryConnection() throws MdException {
        if (LibraryConnections == null) {
            LibraryConnections = this.getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
        }
        //Update old values in 'this' list with new values from the server
        else if (this.LibraryConnections.isGoToServerForAssoc()) {
        	AssociationList oldList = this.LibraryConnections;
        	this.LibraryConnections = this.getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
        	int j = this.LibraryConnections.size() - 1;
        	for (; j >= 0; j--) {
        		CMetadata el = (CMetadata) this.LibraryConnections.get(j);
        		if (oldList.contains(el)) {
        			oldList.removeElement(el, false);
        			oldList.insertElementAt(el, 0, false);
        		}
        		else {
           			if (oldList.getDeletedItems() != null && oldList.getDeletedItems().contains(el.getFQID())) {
            			//Deleted locally, do not add back
        			}
        			else {
        				//Inserts new elements at the begining of the vector
        				oldList.insertElementAt(el, 0, false);
        			}
        		}
        	}
        	this.LibraryConnections = oldList;
        	LibraryConnections.resetState(32);
        }
        if (LibraryConnections != null && LibraryConnections.getAssociationType() == null){
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            LibraryConnections.setIsPredAssoc(true);
        	LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
        // Only the first element counts as the current connection. An empty list gives null.
        if (LibraryConnections.size() == 0) {
        	return null;
        } else {
        	return (SASClientConnection)LibraryConnections.get(0);
        }
	}

    /**
     * gets the associations in SASCatalogs
     *
     * @return the AssociationList of SASCatalogs objects associated with this object
     */
	public AssociationList getSASCatalogs() throws MdException {
        if (SASCatalogs == null) {
            // SASCatalogs uses the properties string "0*0*00", while the two single-valued
            // relationships use "010*00". The same string must be passed at every place this list
            // is built or tagged.
            SASCatalogs = this.getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this);
        }
        //Update old values in 'this' list with new values from the server
        else if (this.SASCatalogs.isGoToServerForAssoc()) {
        	AssociationList oldList = this.SASCatalogs;
        	this.SASCatalogs = this.getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this);
        	int j = this.SASCatalogs.size() - 1;
        	for (; j >= 0; j--) {
        		CMetadata el = (CMetadata) this.SASCatalogs.get(j);
        		if (oldList.contains(el)) {
        			oldList.removeElement(el, false);
        			oldList.insertElementAt(el, 0, false);
        		}
        		else {
           			if (oldList.getDeletedItems() != null && oldList.getDeletedItems().contains(el.getFQID())) {
            			//Deleted locally, do not add back
        			}
        			else {
        				//Inserts new elements at the begining of the vector
        				oldList.insertElementAt(el, 0, false);
        			}
        		}
        	}
        	this.SASCatalogs = oldList;
        	SASCatalogs.resetState(32);
        }
        if (SASCatalogs != null && SASCatalogs.getAssociationType() == null){
            SASCatalogs.setAssociationType("SASCatalogs-Libraries");
            SASCatalogs.setIsPredAssoc(true);
        	SASCatalogs.setParent(this);
            SASCatalogs.setProperties("0*0*00");
        }
		return SASCatalogs;
	}

    /**
     * With useServer true, any cached list and its unsaved local changes are replaced by the
     * server's list without merging.
     */
    public AssociationList getDefaultLogins(boolean useServer) throws MdException {
        if (useServer) {
            this.DefaultLogins = this.getAssociatedObjects("DefaultLogin-Libraries", "DefaultLogin", true, "010*00", this);
        }
        else if (DefaultLogins == null) {
            DefaultLogins = new AssociationList("DefaultLogin-Libraries", "DefaultLogin",true, "010*00", this);
        }
        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null) {
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
        	DefaultLogins.setIsPredAssoc(true);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
        return DefaultLogins;
    }
    public AssociationList getLibraryConnections(boolean useServer) throws MdException {
        if (useServer) {
            this.LibraryConnections = this.getAssociatedObjects("LibraryConnection-Libraries", "LibraryConnection", true, "010*00", this);
        }
        else if(LibraryConnections == null) {
            LibraryConnections = new AssociationList("LibraryConnection-Libraries", "LibraryConnection",true, "010*00", this);
        }
        if (LibraryConnections != null && LibraryConnections.getAssociationType() == null) {
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
        	LibraryConnections.setIsPredAssoc(true);
            LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
        return LibraryConnections;
    }
    public AssociationList getSASCatalogs(boolean useServer) throws MdException {
        if (useServer) {
            this.SASCatalogs = this.getAssociatedObjects("SASCatalogs-Libraries", "SASCatalogs", true, "0*0*00", this);
        }
        else if(SASCatalogs == null) {
            SASCatalogs = new AssociationList("SASCatalogs-Libraries", "SASCatalogs",true, "0*0*00", this);
        }
        if (SASCatalogs != null && SASCatalogs.getAssociationType() == null) {
            SASCatalogs.setAssociationType("SASCatalogs-Libraries");
        	SASCatalogs.setIsPredAssoc(true);
            SASCatalogs.setParent(this);
            SASCatalogs.setProperties("0*0*00");
        }
        return SASCatalogs;
    }

	/**
	 * The setter methods
	 */
    /**
     * sets whetherthe library is a DBMS library or is a SAS data set
     *
     * @param isdbmslibname the flag value used to set the database status
     */
	public void setIsDBMSLibname(int isdbmslibname){
		IsDBMSLibname = isdbmslibname;
		// Setters without a state argument always mark the attribute and the object as changed and
		// add the object to the change list.
		setIsDBMSLibnameState(1);
		setState(1);
		addElementToChangeList(this);
	}

    public void setIsDBMSLibname(int isdbmslibname, int state){
        IsDBMSLibname = isdbmslibname;
        setIsDBMSLibnameState(state);
        // Bit 1 of the state means a local change. Only then is the object marked changed and
        // queued, so values loaded from the server with other states do not trigger a save.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setIsDBMSLibname(String isdbmslibname){
        // Null or empty text is stored as 0. Any other text must parse as an int, or
        // Integer.parseInt throws NumberFormatException and the value and state stay as they were.
        if (isdbmslibname != null && isdbmslibname.length() > 0) {
		    IsDBMSLibname = Integer.parseInt(isdbmslibname);
        } else {
            IsDBMSLibname = 0;
        }
		// Setting from text always counts as a local change (state 1), even when the text was
		// empty and the value became 0.
		setIsDBMSLibnameState(1);
		setState(1);
		addElementToChangeList(this);
	}
    
    public void setIsDBMSLibname(String isdbmslibname, int state){
        if (isdbmslibname != null && isdbmslibname.length() > 0) {
            IsDBMSLibname = Integer.parseInt(isdbmslibname);
        } else {
            IsDBMSLibname = 0;
        }
		setIsDBMSLibnameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
    }

	public void setIsDBMSLibnameState(int isdbmslibnamestate){
		IsDBMSLibnameState = isdbmslibnamestate;
	}

    /**
     * sets the engine to be used by library
     *
     * @param engineValue the String value used to set the engine
     */
	public void setEngine(String engineValue) {
		Engine = engineValue;
		setEngineState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setEngine(String engineValue, int state){
		Engine = engineValue;
		setEngineState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setEngineState(int enginestate){
		EngineState = enginestate;
	}

    /**
     * Sets the reference name or the physical file system name for the library
     *
     * @param librefValue the reference name of the library to be set
     */
	public void setLibref(String librefValue) {
		Libref = librefValue;
		setLibrefState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setLibref(String librefValue, int state){
		Libref = librefValue;
		setLibrefState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLibrefState(int librefstate){
		LibrefState = librefstate;
	}

    /**
     * Sets whether the library is preassigned or not
     * 
     * @param ispreassigned the flag value to be set indicating if the library is preassigned
     */
	public void setIsPreassigned(int ispreassigned) {
		IsPreassigned = ispreassigned;
		setIsPreassignedState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setIsPreassigned(int ispreassigned, int state){
		IsPreassigned = ispreassigned;
		setIsPreassignedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

    public void setIsPreassigned(String ispreassigned){
        // Null or empty text gives 0. Non-numeric text makes Integer.parseInt throw before any
        // state is changed.
        if (ispreassigned != null && ispreassigned.length() > 0) {
            IsPreassigned = Integer.parseInt(ispreassigned);
        } else {
            IsPreassigned = 0;
        }
        setIsPreassignedState(1);
		setState(1);
		addElementToChangeList(this);
    }
    
    public void setIsPreassigned(String ispreassigned, int state){
        if (ispreassigned != null && ispreassigned.length() > 0) {
            IsPreassigned = Integer.parseInt(ispreassigned);
        } else {
            IsPreassigned = 0;
        }
        setIsPreassignedState(state);
        if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
    }

	public void setIsPreassignedState(int ispreassignedstate){
		IsPreassignedState = ispreassignedstate;
	}

    /**
     * sets the DefaultLogins for this object
     *
     * @param assocmdObjs the AssociationList defining the objects having DefaultLogin-Libraries to be set
     */
	public void setDefaultLogins(AssociationList assocmdObjs) {
        DefaultLogins = assocmdObjs;
        if (DefaultLogins != null) {
    		if (DefaultLogins.getAssociationType() == null) {
                DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            	DefaultLogins.setIsPredAssoc(true);
                DefaultLogins.setParent(this);
                DefaultLogins.setProperties("010*00"); 
                // The opposite side is updated only when the list had no association type yet,
                // that is, when it is being adopted by this object for the first time.
                DefaultLogins.updateOppositeSideAssn();
    		}
            // The library is marked changed only when the list's state is nonzero and bit 1 is
            // clear. A list in state 0 leaves this object unchanged.
            if (((DefaultLogins.getState() & 1) <=0) &&
                (DefaultLogins.getState() != 0)){
                setState(1);
                addElementToChangeList(this);
            }
        }
	}

    public void setDefaultLogins(AssociationList assocmdObjs, int state) {
        DefaultLogins = assocmdObjs;
        if (DefaultLogins != null &&
            DefaultLogins.getAssociationType() == null) {
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
        	DefaultLogins.setIsPredAssoc(true);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
            // Only a list that is not yet tagged is tagged and its opposite side updated. A list
            // that is already tagged keeps its existing settings.
            DefaultLogins.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks the library changed, including 0 and values such as
        // 3. The list itself then takes the given state.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (DefaultLogins != null) {
            DefaultLogins.setState(state);
        }
        
    }

    /**
     * The list holds at most one login. An existing single entry is removed before the new login
     * is placed at index 0.
     */
    public void setDefaultLogin(Login defaultLogin) {
        if (DefaultLogins == null) {
            DefaultLogins = new AssociationList("DefaultLogin-Libraries", "DefaultLogin",true, "010*00", this);
        }
        if (DefaultLogins.size() == 1) {
            DefaultLogins.removeElementAt(0);
        }
        DefaultLogins.set(0, defaultLogin);
        // The opposite side of the association is updated so that the login also sees this
        // library.
        DefaultLogins.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the LibraryConnections for this object
     *
     * @param assocmdObjs the AssociationList defining the objects having LibraryConnection-Libraries to be set
     */
	public void setLibraryConnections(AssociationList assocmdObjs) {
        LibraryConnections = assocmdObjs;
        if (LibraryConnections != null) {
    		if (LibraryConnections.getAssociationType() == null) {
                LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            	LibraryConnections.setIsPredAssoc(true);
                LibraryConnections.setParent(this);
                LibraryConnections.setProperties("010*00"); 
                LibraryConnections.updateOppositeSideAssn();
    		}
            if (((LibraryConnections.getState() & 1) <=0) &&
                (LibraryConnections.getState() != 0)){
                setState(1);
                addElementToChangeList(this);
            }
        }
	}

    public void setLibraryConnections(AssociationList assocmdObjs, int state) {
        LibraryConnections = assocmdObjs;
        if (LibraryConnections != null &&
            LibraryConnections.getAssociationType() == null) {
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
        	LibraryConnections.setIsPredAssoc(true);
            LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
            LibraryConnections.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (LibraryConnections != null) {
            LibraryConnections.setState(state);
        }
        
    }

    public void setLibraryConnection(SASClientConnection libConnection) {
        if (LibraryConnections == null) {
            LibraryConnections = new AssociationList("LibraryConnection-Libraries", "LibraryConnection",true, "010*00", this);
        }
        // Keeps the connection list to a single entry, the same way setDefaultLogin does.
        if (LibraryConnections.size() == 1) {
            LibraryConnections.removeElementAt(0);
        }
        LibraryConnections.set(0, libConnection);
        LibraryConnections.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * sets the SASCatalogs for this object
     *
     * @param assocmdObjs the AssociationList defining the objects having SASCatalogs-Libraries to be set
     */
	public void setSASCatalogs(AssociationList assocmdObjs) {
        SASCatalogs = assocmdObjs;
        if (SASCatalogs != null) {
    		if (SASCatalogs.getAssociationType() == null) {
                SASCatalogs.setAssociationType("SASCatalogs-Libraries");
            	SASCatalogs.setIsPredAssoc(true);
                SASCatalogs.setParent(this);
                SASCatalogs.setProperties("0*0*00"); 
                SASCatalogs.updateOppositeSideAssn();
    		}
            if (((SASCatalogs.getState() & 1) <=0) &&
                (SASCatalogs.getState() != 0)){
                setState(1);
                addElementToChangeList(this);
            }
        }
	}

    public void setSASCatalogs(AssociationList assocmdObjs, int state) {
        SASCatalogs = assocmdObjs;
        if (SASCatalogs != null &&
            SASCatalogs.getAssociationType() == null) {
            SASCatalogs.setAssociationType("SASCatalogs-Libraries");
        	SASCatalogs.setIsPredAssoc(true);
            SASCatalogs.setParent(this);
            SASCatalogs.setProperties("0*0*00");
            SASCatalogs.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SASCatalogs != null) {
            SASCatalogs.setState(state);
        }
        
    }
}
