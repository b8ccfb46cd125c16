/*
 * Models a catalog entry's metadata: three attributes of its own (an entry type string, an entry
 * name string and an integer flag, each paired with a state number) plus one list linking the
 * entry to catalogs, layered over the attributes and association lists inherited from TextImpl.
 * Plain setters mark the field state 1, set the object state to 1 and queue the object in the
 * change list, while setters that take a state do that only when bit 1 of the state is set.
 * getAttrs, getAttrsStates, getAssocs and getAssocsWA expose values by name in maps drawn from
 * MapPool, and setAttrs and setMdObjectAssociation route named values back into the setters. The
 * catalog list is fetched lazily through getAssociatedObjects and, when the list asks to go back
 * to the server, the fresh server copy is merged into the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASCatalog;
import com.ralnoro.metadata.SASCatalogEntry;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the entry type, entry name, fully-qualified flag and catalog association to the inherited
 * text object, and extends the name-based map and dispatch methods so that the inherited
 * associations and the new one are handled side by side.
 */
public class SASCatalogEntryImpl extends TextImpl implements SASCatalogEntry
{
	/**
	 * Starts as an empty string, not null, so getAttrs puts "" for an entry that was never set;
	 * the 8-character limit below is exposed only through getCatalogEntryTypeMaxLength.
	 */
	protected String CatalogEntryType = "";
	/**
	 * State 0 means never set; setters store 1 or the caller's state, and resetStates turns any
	 * nonzero value into 2.
	 */
	protected int CatalogEntryTypeState = 0;
	protected final int CatalogEntryTypeMaxLength = 8;
	protected String CatalogEntryName = "";
	protected int CatalogEntryNameState = 0;
	protected final int CatalogEntryNameMaxLength = 83;
	/**
	 * Kept as an int; getAttrs turns it into a string with Converter.toString, and the String
	 * setters parse it back.
	 */
	protected int IsNameFullyQualified = 0;
	protected int IsNameFullyQualifiedState = 0;
	/**
	 * Null until a getter or setter creates or assigns the list, so every method that reads it
	 * checks for null first or builds it.
	 */
	protected AssociationList AssociatedSASCatalogs=null;


	/**
	 * Adds no required objects of its own beyond those the superclass registers.
	 */
	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
		return;
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
		// Registers the plural field name, which matches the key used by getAssocsWA, not the
		// singular "AssociatedSASCatalog" key used by getAssocs and the dispatch methods.
		predObjects.add("AssociatedSASCatalogs");
		return;
	}

	public void resetStates()
	{
		super.resetStates();
		// Fields never set keep state 0, while any other state, for example 1 after a setter call,
		// becomes 2, so set values stay distinguishable from untouched ones after the reset.
		if ( CatalogEntryTypeState != 0 ) setCatalogEntryTypeState(2);
		if ( CatalogEntryNameState != 0 ) setCatalogEntryNameState(2);
		if ( IsNameFullyQualifiedState != 0 ) setIsNameFullyQualifiedState(2);
		// The list resets its own state through resetState(1, true); afterwards the object itself
		// is set to state 0.
		if (AssociatedSASCatalogs!=null) AssociatedSASCatalogs.resetState(1,true);
		setState(0);
		return;
	}

	/**
	 * This method returns all the attributes for the object.
	 * The attribute name is the key.
	 * @return java.util.Map
	 */
	public Map getAttrs()
	{
		// As in each map-building method here, the pool's instance is touched before a map is
		// drawn from it, and the caller receives that pooled map.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Values are the raw fields; only the integer flag is converted, so all three of this
		// class's own attributes go in as strings.
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("CatalogEntryType", CatalogEntryType);
		attrs.put("CatalogEntryName", CatalogEntryName);
		attrs.put("IsNameFullyQualified", Converter.toString(IsNameFullyQualified));
		attrs.put("TextRole", TextRole);
		attrs.put("TextType", TextType);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		return attrs;
	}

	/**
	 * This method takes a Map of MdObjectAttributes and applies them
	 * to this object. It uses the internal "set" methods to accomplish this.
	 *@param attrs the map of attributes to be set
	 */
	public void setAttrs(Map attrs)
	{
		// Each key is looked up separately and skipped when absent, so only the attributes present
		// in the map change; a present value must be an MdObjectAttribute or the cast throws
		// ClassCastException.
		MdObjectAttribute attr;

		// Every found attribute passes both its value and its state, so the state-taking setters
		// decide whether the object is marked changed.
		attr = (MdObjectAttribute)attrs.get("Name");
		if ( attr != null ) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("Desc");
		if ( attr != null ) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("Id");
		if ( attr != null ) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if ( attr != null ) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if ( attr != null ) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("CatalogEntryType");
		if ( attr != null ) {
			setCatalogEntryType(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("CatalogEntryName");
		if ( attr != null ) {
			setCatalogEntryName(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("IsNameFullyQualified");
		if ( attr != null ) {
			setIsNameFullyQualified(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("TextRole");
		if ( attr != null ) {
			setTextRole(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("TextType");
		if ( attr != null ) {
			setTextType(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if ( attr != null ) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if ( attr != null ) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		return;
	}

	/**
	 * Returns the attribute states.
	 *@return the attribute states
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Each int state is boxed with Converter.toInteger; Id is always reported as state 2,
		// whatever the inherited Id state holds.
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		// These three entries read the state fields declared in this class; the others come from
		// the superclass.
		attrs.put("CatalogEntryType", Converter.toInteger(CatalogEntryTypeState));
		attrs.put("CatalogEntryName", Converter.toInteger(CatalogEntryNameState));
		attrs.put("IsNameFullyQualified", Converter.toInteger(IsNameFullyQualifiedState));
		attrs.put("TextRole", Converter.toInteger(TextRoleState));
		attrs.put("TextType", Converter.toInteger(TextTypeState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attrs;
	}

	/**
	 * This method will return a Map that contains all the associations for the
	 * object. Note that this will not get objects from the server.
	 *@return the association map
	 */
	public Map getAssocs()
	{
		// Values are the current fields, possibly null, because nothing is fetched here; keys are
		// mostly singular association names such as "AssociatedSASCatalog", the same names that
		// setMdObjectAssociation and getMdObjectAssociation accept.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentType", AssociatedContentTypes);
		// The only association field declared in this class; every other value comes from
		// TextImpl.
		assocs.put("AssociatedSASCatalog", AssociatedSASCatalogs);
		assocs.put("AssociatedType", AssociatedTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFor", AliasFors);
		assocs.put("AssociatedProperty", AssociatedPropertys);
		assocs.put("AssociatedQueryClause", AssociatedQueryClauses);
		assocs.put("AssociatedTransformation", AssociatedTransformations);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Targets", Targets);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		return assocs;
	}

	/**
	 * This method sets the value of the associations this method
	 * sets them based on their names.
	 *@param assoc the association list object to be set.
	 */
	public void setMdObjectAssociation(AssociationList assoc)
	{
		// The name must be one of the getAssocs keys, so a plural key from getAssocsWA such as
		// "AssociatedSASCatalogs" falls to the error branch; a null assoc or null name throws
		// NullPointerException.
		String assocName = assoc.getAssociationName();
		if ( assocName.equals("Aliases") == true ) {
			setAliases(assoc);
		} else if ( assocName.equals("AssociatedContentType") == true ) {
			setAssociatedContentTypes(assoc);
		} else if ( assocName.equals("AssociatedSASCatalog") == true ) {
			// Goes through the one-argument setter, which fills in the list's type, parent and
			// property string when they are missing.
			setAssociatedSASCatalogs(assoc);
		} else if ( assocName.equals("AssociatedType") == true ) {
			setAssociatedTypes(assoc);
		} else if ( assocName.equals("Changes") == true ) {
			setChanges(assoc);
		} else if ( assocName.equals("DeployedComponents") == true ) {
			setDeployedComponents(assoc);
		} else if ( assocName.equals("Keywords") == true ) {
			setKeywords(assoc);
		} else if ( assocName.equals("Notes") == true ) {
			setNotes(assoc);
		} else if ( assocName.equals("TargetTransformations") == true ) {
			setTargetTransformations(assoc);
		} else if ( assocName.equals("UsedByPackages") == true ) {
			setUsedByPackages(assoc);
		} else if ( assocName.equals("UsingPrototype") == true ) {
			setUsingPrototypes(assoc);
		} else if ( assocName.equals("AccessControls") == true ) {
			setAccessControls(assoc);
		} else if ( assocName.equals("AliasFor") == true ) {
			setAliasFors(assoc);
		} else if ( assocName.equals("AssociatedProperty") == true ) {
			setAssociatedPropertys(assoc);
		} else if ( assocName.equals("AssociatedQueryClause") == true ) {
			setAssociatedQueryClauses(assoc);
		} else if ( assocName.equals("AssociatedTransformation") == true ) {
			setAssociatedTransformations(assoc);
		} else if ( assocName.equals("Documents") == true ) {
			setDocuments(assoc);
		} else if ( assocName.equals("Extensions") == true ) {
			setExtensions(assoc);
		} else if ( assocName.equals("ExternalIdentities") == true ) {
			setExternalIdentities(assoc);
		} else if ( assocName.equals("FileRefs") == true ) {
			setFileRefs(assoc);
		} else if ( assocName.equals("Groups") == true ) {
			setGroups(assoc);
		} else if ( assocName.equals("Implementors") == true ) {
			setImplementors(assoc);
		} else if ( assocName.equals("LocalizedAttributes") == true ) {
			setLocalizedAttributes(assoc);
		} else if ( assocName.equals("PrimaryPropertyGroup") == true ) {
			setPrimaryPropertyGroups(assoc);
		} else if ( assocName.equals("Properties") == true ) {
			setProperties(assoc);
		} else if ( assocName.equals("PropertySets") == true ) {
			setPropertySets(assoc);
		} else if ( assocName.equals("Reports") == true ) {
			setReports(assoc);
		} else if ( assocName.equals("ResponsibleParties") == true ) {
			setResponsibleParties(assoc);
		} else if ( assocName.equals("SourceTransformations") == true ) {
			setSourceTransformations(assoc);
		} else if ( assocName.equals("SpecSourceTransformations") == true ) {
			setSpecSourceTransformations(assoc);
		} else if ( assocName.equals("SpecTargetTransformations") == true ) {
			setSpecTargetTransformations(assoc);
		} else if ( assocName.equals("TableCollections") == true ) {
			setTableCollections(assoc);
		} else if ( assocName.equals("Targets") == true ) {
			setTargets(assoc);
		} else if ( assocName.equals("Timestamps") == true ) {
			setTimestamps(assoc);
		} else if ( assocName.equals("Trees") == true ) {
			setTrees(assoc);
		} else if ( assocName.equals("UnitofTimes") == true ) {
			setUnitofTimes(assoc);
		} else if ( assocName.equals("UsedByPrototypes") == true ) {
			setUsedByPrototypes(assoc);
		} else if ( assocName.equals("UsingPackages") == true ) {
			setUsingPackages(assoc);
		} else if ( assocName.equals("Variables") == true ) {
			setVariables(assoc);
		} else {
			// An unknown name only prints a message; nothing is thrown and no field changes.
			Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
		}
		return;
	}

	/**
	 * Each branch calls the getter with load false, so no server fetch happens; for the catalog
	 * list this creates an empty list when none exists yet, and an unknown name prints a message
	 * and returns null.
	 */
	public AssociationList getMdObjectAssociation(String name)
		throws MdException
	{
		if ( name.equals("Aliases") == true ) {
			return getAliases(false);
		} else if ( name.equals("AssociatedContentType") == true ) {
			return getAssociatedContentTypes(false);
		} else if ( name.equals("AssociatedSASCatalog") == true ) {
			// Uses the load-aware getter, not the no-argument one, so no server merge runs on this
			// path.
			return getAssociatedSASCatalogs(false);
		} else if ( name.equals("AssociatedType") == true ) {
			return getAssociatedTypes(false);
		} else if ( name.equals("Changes") == true ) {
			return getChanges(false);
		} else if ( name.equals("DeployedComponents") == true ) {
			return getDeployedComponents(false);
		} else if ( name.equals("Keywords") == true ) {
			return getKeywords(false);
		} else if ( name.equals("Notes") == true ) {
			return getNotes(false);
		} else if ( name.equals("TargetTransformations") == true ) {
			return getTargetTransformations(false);
		} else if ( name.equals("UsedByPackages") == true ) {
			return getUsedByPackages(false);
		} else if ( name.equals("UsingPrototype") == true ) {
			return getUsingPrototypes(false);
		} else if ( name.equals("AccessControls") == true ) {
			return getAccessControls(false);
		} else if ( name.equals("AliasFor") == true ) {
			return getAliasFors(false);
		} else if ( name.equals("AssociatedProperty") == true ) {
			return getAssociatedPropertys(false);
		} else if ( name.equals("AssociatedQueryClause") == true ) {
			return getAssociatedQueryClauses(false);
		} else if ( name.equals("AssociatedTransformation") == true ) {
			return getAssociatedTransformations(false);
		} else if ( name.equals("Documents") == true ) {
			return getDocuments(false);
		} else if ( name.equals("Extensions") == true ) {
			return getExtensions(false);
		} else if ( name.equals("ExternalIdentities") == true ) {
			return getExternalIdentities(false);
		} else if ( name.equals("FileRefs") == true ) {
			return getFileRefs(false);
		} else if ( name.equals("Groups") == true ) {
			return getGroups(false);
		} else if ( name.equals("Implementors") == true ) {
			return getImplementors(false);
		} else if ( name.equals("LocalizedAttributes") == true ) {
			return getLocalizedAttributes(false);
		} else if ( name.equals("PrimaryPropertyGroup") == true ) {
			return getPrimaryPropertyGroups(false);
		} else if ( name.equals("Properties") == true ) {
			return getProperties(false);
		} else if ( name.equals("PropertySets") == true ) {
			return getPropertySets(false);
		} else if ( name.equals("Reports") == true ) {
			return getReports(false);
		} else if ( name.equals("ResponsibleParties") == true ) {
			return getResponsibleParties(false);
		} else if ( name.equals("SourceTransformations") == true ) {
			return getSourceTransformations(false);
		} else if ( name.equals("SpecSourceTransformations") == true ) {
			return getSpecSourceTransformations(false);
		} else if ( name.equals("SpecTargetTransformations") == true ) {
			return getSpecTargetTransformations(false);
		} else if ( name.equals("TableCollections") == true ) {
			return getTableCollections(false);
		} else if ( name.equals("Targets") == true ) {
			return getTargets(false);
		} else if ( name.equals("Timestamps") == true ) {
			return getTimestamps(false);
		} else if ( name.equals("Trees") == true ) {
			return getTrees(false);
		} else if ( name.equals("UnitofTimes") == true ) {
			return getUnitofTimes(false);
		} else if ( name.equals("UsedByPrototypes") == true ) {
			return getUsedByPrototypes(false);
		} else if ( name.equals("UsingPackages") == true ) {
			return getUsingPackages(false);
		} else if ( name.equals("Variables") == true ) {
			return getVariables(false);
		} else {
			Util.printOutputln("ERROR:  No association Found for Name: "+name);
		}
		return null;
	}

	/**
	 * This method will return a Map that contains all the associations for the
	 * object, keyed by their plural list names.
	 *@return the Map
	 */
	public Map getAssocsWA()
	{
		// Same lists as getAssocs, but keyed by the plural field names, for example
		// "AssociatedSASCatalogs" instead of "AssociatedSASCatalog".
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("AssociatedSASCatalogs", AssociatedSASCatalogs);
		assocs.put("AssociatedTypes", AssociatedTypes);
		assocs.put("Changes", Changes);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("AssociatedPropertys", AssociatedPropertys);
		assocs.put("AssociatedQueryClauses", AssociatedQueryClauses);
		assocs.put("AssociatedTransformations", AssociatedTransformations);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Targets", Targets);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		return assocs;
	}

	/**
	 * Get the field CatalogEntryType
	 * @return String
	 */
	public String getCatalogEntryType() {
		return CatalogEntryType;
	}

	/**
	 * Get the state of the field CatalogEntryType
	 * @return int
	 */
	public int getCatalogEntryTypeState() {
		return CatalogEntryTypeState;
	}

	/**
	 * Reports the fixed limit of 8 for the entry type.
	 */
	public int getCatalogEntryTypeMaxLength() {
		return CatalogEntryTypeMaxLength;
	}

	/**
	 * Get the field CatalogEntryName
	 * @return String
	 */
	public String getCatalogEntryName() {
		return CatalogEntryName;
	}

	/**
	 * Get the state of the field CatalogEntryName
	 * @return int
	 */
	public int getCatalogEntryNameState() {
		return CatalogEntryNameState;
	}

	/**
	 * Reports the fixed limit of 83 for the entry name.
	 */
	public int getCatalogEntryNameMaxLength() {
		return CatalogEntryNameMaxLength;
	}

	/**
	 * Get the field IsNameFullyQualified
	 * @return int
	 */
	public int getIsNameFullyQualified() {
		return IsNameFullyQualified;
	}

	/**
	 * Get the state of the field IsNameFullyQualified
	 * @return int
	 */
	public int getIsNameFullyQualifiedState() {
		return IsNameFullyQualifiedState;
	}

	/**
	 * Get the AssociatedSASCatalogs association.
	 * @return AssociationList
	 * @throws com.ralnoro.metadata.MdException
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedSASCatalogs() throws com.ralnoro.metadata.MdException {
		
		// On first use the list is fetched with this association type, the singular name, the pred
		// flag true, the property string "010*00" and this object as parent.
		if (AssociatedSASCatalogs==null){
			AssociatedSASCatalogs=this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
		}
		else if (AssociatedSASCatalogs.isGoToServerForAssoc()){
		    // The local list is kept so that elements added or removed locally survive the fresh
		    // fetch.
		    AssociationList oldSASCatalogs=AssociatedSASCatalogs;
			AssociatedSASCatalogs=this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
			// merge the server's entries into the local list, skipping locally deleted ones
			for(int i=AssociatedSASCatalogs.size() - 1;i>=0;i--){
				// Walks the fresh list backwards and inserts at index 0, so server items end up
				// first and in server order; for server [A,B] and local [B,X], i=1 moves B to the
				// front giving [B,X], then i=0 inserts A giving [A,B,X].
				CMetadata cat=(CMetadata)AssociatedSASCatalogs.get(i);
				// An item already present is removed and reinserted at the front rather than added
				// twice.
				if(oldSASCatalogs.contains(cat)){
					oldSASCatalogs.removeElement(cat,false);
					oldSASCatalogs.insertElementAt(cat,0,false);
				}
				else if (oldSASCatalogs.getDeletedItems()==null|| !oldSASCatalogs.getDeletedItems().contains(cat.getFQID())){
					oldSASCatalogs.insertElementAt(cat,0,false);
				}
				
			}
			
			// The merged local list replaces the fresh one and is reset with state flag 32.
			AssociatedSASCatalogs=oldSASCatalogs;
			AssociatedSASCatalogs.resetState(32);
		}
		// Lists built elsewhere without a type receive the same type, pred flag, parent and
		// property string that the fetch above uses.
		if(AssociatedSASCatalogs.getAssociationType()==null){
			AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			AssociatedSASCatalogs.setIsPredAssoc(true);
			AssociatedSASCatalogs.setParent(this);
			AssociatedSASCatalogs.setProperties("010*00");
		}
		return AssociatedSASCatalogs;
	}

	/**
	 * Return the association as a SASCatalog object to which
	 * this element is associated to
	 *
	 * @return com.ralnoro.metadata.SASCatalog
	 * @throws com.ralnoro.metadata.MdException
	 */
	public com.ralnoro.metadata.SASCatalog getAssociatedSASCatalog() throws com.ralnoro.metadata.MdException {
		
		// Runs the same lazy fetch and merge as getAssociatedSASCatalogs(), then returns only one
		// element.
		if (AssociatedSASCatalogs==null){
			AssociatedSASCatalogs=this.getAssociatedObjects(
				"AssociatedSASCatalog-SASCatalogEntries",
				"AssociatedSASCatalog", true, "010*00", this);
		}
		else if (AssociatedSASCatalogs.isGoToServerForAssoc()){
	        AssociationList oldSASCatalogs=AssociatedSASCatalogs;
			AssociatedSASCatalogs=this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);
			// merge the server's entries into the local list, skipping locally deleted ones
			for(int i=AssociatedSASCatalogs.size() - 1;i>=0;i--){
				CMetadata cat=(CMetadata)AssociatedSASCatalogs.get(i);
				if(oldSASCatalogs.contains(cat)){
					oldSASCatalogs.removeElement(cat,false);
					oldSASCatalogs.insertElementAt(cat,0,false);
				}
				else if (oldSASCatalogs.getDeletedItems()==null|| !oldSASCatalogs.getDeletedItems().contains(cat.getFQID())){
					oldSASCatalogs.insertElementAt(cat,0,false);
				}
				
			}
			
			AssociatedSASCatalogs=oldSASCatalogs;
			AssociatedSASCatalogs.resetState(32);
		}
		
		// Fills in the same list metadata as the list getter when the type is missing.
		if(AssociatedSASCatalogs!=null && AssociatedSASCatalogs.getAssociationType()==null){
			AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			AssociatedSASCatalogs.setIsPredAssoc(true);
			AssociatedSASCatalogs.setParent(this);
			AssociatedSASCatalogs.setProperties("010*00");
		}
		
		// An empty list yields null rather than an exception.
		if(AssociatedSASCatalogs.size()==0){
				return null;
		}
			
		// Returns the first element, cast to SASCatalog; after the merge example above it would be
		// A.
		return (SASCatalog)AssociatedSASCatalogs.get(0);
	}

	/**
	 * Get the AssociatedSASCatalogs association, loading it from the server if requested.
	 * @param load whether to load the association from the server
	 * @return AssociationList
	 * @throws com.ralnoro.metadata.MdException
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedSASCatalogs(boolean load) throws com.ralnoro.metadata.MdException {
		
		// With load true the list is always fetched again and the local list is dropped without a
		// merge; with load false an existing list is returned unchanged and a missing one is
		// created empty without any server call.
		if(load) {
			AssociatedSASCatalogs=this.getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "AssociatedSASCatalog", true, "010*00", this);;
		}
		else if(AssociatedSASCatalogs==null) AssociatedSASCatalogs=new AssociationList("AssociatedSASCatalog-SASCatalogEntries","AssociatedSASCatalog", true, "010*00", this);
		
		if(AssociatedSASCatalogs!=null && AssociatedSASCatalogs.getAssociationType()==null){
			AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			AssociatedSASCatalogs.setIsPredAssoc(true);
			AssociatedSASCatalogs.setParent(this);
			AssociatedSASCatalogs.setProperties("010*00");
		}
		return AssociatedSASCatalogs;
	}

	/**
	 * Always records the change: field state 1, object state 1, and the object queued in the
	 * change list.
	 */
	public void setCatalogEntryType(String type) {
		CatalogEntryType = type;
		setCatalogEntryTypeState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Only bit 1 of the state decides whether the object is marked changed; state 2 stores the
	 * value quietly, while states 1 and 3 mark it.
	 */
	public void setCatalogEntryType(String type, int state) {
		CatalogEntryType = type;
		setCatalogEntryTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Stores the state only; no object state or change-list update happens.
	 */
	public void setCatalogEntryTypeState(int state) {
		CatalogEntryTypeState = state;
		return;
	}

	/**
	 * Same change tracking as setCatalogEntryType(String).
	 */
	public void setCatalogEntryName(String name) {
		CatalogEntryName = name;
		setCatalogEntryNameState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Same bit test as the state-taking type setter, for example state 2 stores the name without
	 * marking the object.
	 */
	public void setCatalogEntryName(String name, int state) {
		CatalogEntryName = name;
		setCatalogEntryNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Stores the state only, with no change tracking.
	 */
	public void setCatalogEntryNameState(int state) {
		CatalogEntryNameState = state;
		return;
	}

	/**
	 * Same unconditional change tracking as the other plain setters.
	 */
	public void setIsNameFullyQualified(int isnamefullyqualified) {
		IsNameFullyQualified = isnamefullyqualified;
		setIsNameFullyQualifiedState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Marks the object changed only when bit 1 of the state is set.
	 */
	public void setIsNameFullyQualified(int isnamefullyqualified, int state) {
		IsNameFullyQualified = isnamefullyqualified;
		setIsNameFullyQualifiedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Null or empty text stores 0; text such as "1" stores 1; non-numeric text makes
	 * Integer.parseInt throw NumberFormatException before the field or any state changes.
	 */
	public void setIsNameFullyQualified(String isnamefullyqualified) {if ( (isnamefullyqualified != null) && (isnamefullyqualified.length() > 0) ) {
		IsNameFullyQualified = Integer.parseInt(isnamefullyqualified);
		} else {
		IsNameFullyQualified = 0;
		}
		setIsNameFullyQualifiedState(1);
		setState(1);
		addElementToChangeList(this);
		return;
	}

	/**
	 * Same parsing as the one-argument String setter, followed by the bit test on the state.
	 */
	public void setIsNameFullyQualified(String isnamefullyqualified, int state) {if ( (isnamefullyqualified != null) && (isnamefullyqualified.length() > 0) ) {
		IsNameFullyQualified = Integer.parseInt(isnamefullyqualified);
		} else {
		IsNameFullyQualified = 0;
		}
		setIsNameFullyQualifiedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
		return;
	}

	/**
	 * Stores the state only, with no change tracking.
	 */
	public void setIsNameFullyQualifiedState(int state) {
		IsNameFullyQualifiedState = state;
		return;
	}

	/**
	 * Set the AssociatedSASCatalogs association.
	 * @param assnlist AssociationList
	 */
	public void setAssociatedSASCatalogs(com.ralnoro.metadata.AssociationList assnlist) {
		// Replaces the list outright; null is accepted and then nothing else happens, and the list
		// metadata and opposite-side update apply only to a list that has no type yet.
		AssociatedSASCatalogs = assnlist;
		if (AssociatedSASCatalogs != null) {
			if(AssociatedSASCatalogs.getAssociationType()==null){
				AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
				AssociatedSASCatalogs.setIsPredAssoc(true);
				AssociatedSASCatalogs.setParent(this);;
				AssociatedSASCatalogs.setProperties("010*00");
				AssociatedSASCatalogs.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with bit 1 clear,
			// for example state 2 marks it while states 0 and 1 do not.
			if ( (AssociatedSASCatalogs.getState() & 1) <= 0 && (AssociatedSASCatalogs.getState() != 0) ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		return;
	}

	/**
	 * Set the AssociatedSASCatalogs association with the given state.
	 * @param assnlist AssociationList
	 * @param state int
	 */
	public void setAssociatedSASCatalogs(com.ralnoro.metadata.AssociationList assnlist, int state) {
		// Replaces the list; metadata and the opposite-side update are applied only when a
		// non-null list lacks a type.
		AssociatedSASCatalogs = assnlist;
		if(AssociatedSASCatalogs!=null && AssociatedSASCatalogs.getAssociationType()==null){
			AssociatedSASCatalogs.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
			AssociatedSASCatalogs.setIsPredAssoc(true);
			AssociatedSASCatalogs.setParent(this);
			AssociatedSASCatalogs.setProperties("010*00");
			AssociatedSASCatalogs.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks this object changed and queues it.
		if (state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is copied onto the list after the check above, and only when the list is
		// not null.
		if (AssociatedSASCatalogs!=null) AssociatedSASCatalogs.setState(state);
		return;
	}

	/**
	 * This method will make one SASCatalog as Associated to
	 * this catalog entry
	 *
	 *@param cat the SASCatalog to associate
	 */
	public void setAssociatedSASCatalog(SASCatalog cat){
		// Builds an empty list on demand so the single-catalog setter works before any fetch.
		if (AssociatedSASCatalogs==null){
			AssociatedSASCatalogs=new AssociationList("AssociatedSASCatalog-SASCatalogEntries","AssociatedSASCatalog", true, "010*00", this);
		}
		// With exactly one entry, that entry is removed before set(0, cat); with more entries,
		// set(0, cat) replaces only the first one and keeps the rest.
		if(AssociatedSASCatalogs.size()==1){
			AssociatedSASCatalogs.removeElementAt(0);
		}
		AssociatedSASCatalogs.set(0,cat);
		// Refreshes the opposite side of the link, then marks this object changed and queues it
		// whatever the list's state was.
		AssociatedSASCatalogs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
