/*
 * Represents an OLAP property metadata object on top of FeatureImpl. It adds one string attribute,
 * SASFormat, and two associations, Hierarchies and AssociatedLevels. getAttrs/setAttrs and
 * getAttrsStates move attribute values and their states as name-keyed maps, while getAssocs,
 * getAssocsWA and the two name switches route association lists by name. The association getters
 * load a list when it is first asked for and merge it with local edits when the list asks to go
 * back to the server. Setters mark this object changed with setState(1) and put it on the change
 * list, and resetStates clears those marks afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Level;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPProperty;

public class OLAPPropertyImpl extends FeatureImpl implements OLAPProperty {
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Hierarchies is named as a pred object here, which matches the true isPredAssoc flag every
	 * Hierarchies list in this class gets, while AssociatedLevels is set up with false and is not
	 * added.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("Hierarchies");
	}

	/**
	 * Runs after the inherited reset. It sets a SASFormat state that is not zero to 2, so a format
	 * that was loaded or edited keeps a nonzero state, and one never touched stays 0. Both
	 * association lists are reset only if they were ever created, and then this object's own state
	 * goes back to 0.
	 */
	public void resetStates() {
		super.resetStates();
		if (SASFormatState != 0) {
			setSASFormatState(2);
		}
		if (Hierarchies != null) {
			Hierarchies.resetState(1,true);
		}
		if (AssociatedLevels != null) {
			AssociatedLevels.resetState(1,true);
		}
		this.setState(0);
	}

	public java.util.Map getAttrs() {
		com.ralnoro.metadata.MapPool.instance();
		// The map is filled with the raw field values, not MdObjectAttribute wrappers, so its
		// shape differs from the map setAttrs expects.
		java.util.Map m = com.ralnoro.metadata.MapPool.getMap();
		m.put("Name",m_strName);
		m.put("Desc",m_strDesc);
		m.put("Id",m_strFQID);
		m.put("MetadataCreated",m_strMetadataCreated);
		m.put("MetadataUpdated",m_strMetadataUpdated);
		m.put("SASFormat",SASFormat);
		m.put("LockedBy",LockedBy);
		m.put("ChangeState",ChangeState);
		return m;
	}

	public void setAttrs(java.util.Map m) {
		// Each key is optional. A missing key leaves that attribute unchanged, so a partial map
		// updates only the attributes it names. Each value carries its own state, which the
		// state-taking setters receive; for SASFormat only a state with bit 1 set marks the object
		// changed.
		MdObjectAttribute a = (MdObjectAttribute)m.get("Name");
		if (a != null) {
			setName(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("Desc");
		if (a != null) {
			setDesc(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("Id");
		if (a != null) {
			setId(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("MetadataCreated");
		if (a != null) {
			setMetadataCreated(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("MetadataUpdated");
		if (a != null) {
			setMetadataUpdated(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("SASFormat");
		if (a != null) {
			setSASFormat(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("LockedBy");
		if (a != null) {
			setLockedBy(a.getAttributeValue(), a.getAttributeState());
		}
		a = (MdObjectAttribute)m.get("ChangeState");
		if (a != null) {
			setChangeState(a.getAttributeValue(), a.getAttributeState());
		}
	}

	/**
	 * Builds a map of boxed int states with the same keys as getAttrs. Id has no state field here
	 * and always reports 2, the same value resetStates gives a SASFormat that has been set.
	 */
	public java.util.Map getAttrsStates() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map m = com.ralnoro.metadata.MapPool.getMap();
		m.put("Name",Converter.toInteger(m_strNameState));
		m.put("Desc",Converter.toInteger(m_strDescState));
		m.put("Id",Converter.toInteger(2));
		m.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		m.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		m.put("SASFormat",Converter.toInteger(SASFormatState));
		m.put("LockedBy",Converter.toInteger(LockedByState));
		m.put("ChangeState",Converter.toInteger(ChangeStateState));
		return m;
	}

	/**
	 * The keys for the prototype, level and property-group links are the singular association
	 * names (UsingPrototype, AssociatedLevel, PrimaryPropertyGroup), which match the strings
	 * setMdObjectAssociation and getMdObjectAssociation switch on. getAssocsWA uses plural names
	 * for the same fields instead. A list that was never loaded is stored as null.
	 */
	public java.util.Map getAssocs() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map a = com.ralnoro.metadata.MapPool.getMap();
		a.put("Changes",Changes);
		a.put("Hierarchies",Hierarchies);
		a.put("Keywords",Keywords);
		a.put("Notes",Notes);
		a.put("TargetFeatureMaps",TargetFeatureMaps);
		a.put("TargetTransformations",TargetTransformations);
		a.put("UsingPrototype",UsingPrototypes);
		a.put("AccessControls",AccessControls);
		a.put("AssociatedLevel",AssociatedLevels);
		a.put("Documents",Documents);
		a.put("Extensions",Extensions);
		a.put("ExternalIdentities",ExternalIdentities);
		a.put("Groups",Groups);
		a.put("Implementors",Implementors);
		a.put("LocalizedAttributes",LocalizedAttributes);
		a.put("MLAggregations",MLAggregations);
		a.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		a.put("Properties",Properties);
		a.put("PropertySets",PropertySets);
		a.put("ResponsibleParties",ResponsibleParties);
		a.put("SourceFeatureMaps",SourceFeatureMaps);
		a.put("SourceTransformations",SourceTransformations);
		a.put("SpecSourceTransformations",SpecSourceTransformations);
		a.put("SpecTargetTransformations",SpecTargetTransformations);
		a.put("Timestamps",Timestamps);
		a.put("Trees",Trees);
		a.put("UsedByPrototypes",UsedByPrototypes);
		a.put("Variables",Variables);
		return a;
	}

	/**
	 * Routes an incoming list by the name the list reports about itself, not by a separate
	 * argument. A name that matches no branch only prints an error line, and no field is changed.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList a) {
		String assocName = a.getAssociationName();
		if (assocName.equals("Changes")) setChanges(a);
		else if (assocName.equals("Hierarchies")) setHierarchies(a);
		else if (assocName.equals("Keywords")) setKeywords(a);
		else if (assocName.equals("Notes")) setNotes(a);
		else if (assocName.equals("TargetFeatureMaps")) setTargetFeatureMaps(a);
		else if (assocName.equals("TargetTransformations")) setTargetTransformations(a);
		else if (assocName.equals("UsingPrototype")) setUsingPrototypes(a);
		else if (assocName.equals("AccessControls")) setAccessControls(a);
		else if (assocName.equals("AssociatedLevel")) setAssociatedLevels(a);
		else if (assocName.equals("Documents")) setDocuments(a);
		else if (assocName.equals("Extensions")) setExtensions(a);
		else if (assocName.equals("ExternalIdentities")) setExternalIdentities(a);
		else if (assocName.equals("Groups")) setGroups(a);
		else if (assocName.equals("Implementors")) setImplementors(a);
		else if (assocName.equals("LocalizedAttributes")) setLocalizedAttributes(a);
		else if (assocName.equals("MLAggregations")) setMLAggregations(a);
		else if (assocName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(a);
		else if (assocName.equals("Properties")) setProperties(a);
		else if (assocName.equals("PropertySets")) setPropertySets(a);
		else if (assocName.equals("ResponsibleParties")) setResponsibleParties(a);
		else if (assocName.equals("SourceFeatureMaps")) setSourceFeatureMaps(a);
		else if (assocName.equals("SourceTransformations")) setSourceTransformations(a);
		else if (assocName.equals("SpecSourceTransformations")) setSpecSourceTransformations(a);
		else if (assocName.equals("SpecTargetTransformations")) setSpecTargetTransformations(a);
		else if (assocName.equals("Timestamps")) setTimestamps(a);
		else if (assocName.equals("Trees")) setTrees(a);
		else if (assocName.equals("UsedByPrototypes")) setUsedByPrototypes(a);
		else if (assocName.equals("Variables")) setVariables(a);
		else com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
	}

	/**
	 * Every branch passes false, so this lookup never fetches from the server. For Hierarchies and
	 * AssociatedLevels it creates an empty local list if none exists yet. An unknown name prints
	 * an error and falls through to return null, so callers must handle null.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String assocName) throws MdException {
		if (assocName.equals("Changes")) return getChanges(false);
		else if (assocName.equals("Hierarchies")) return getHierarchies(false);
		else if (assocName.equals("Keywords")) return getKeywords(false);
		else if (assocName.equals("Notes")) return getNotes(false);
		else if (assocName.equals("TargetFeatureMaps")) return getTargetFeatureMaps(false);
		else if (assocName.equals("TargetTransformations")) return getTargetTransformations(false);
		else if (assocName.equals("UsingPrototype")) return getUsingPrototypes(false);
		else if (assocName.equals("AccessControls")) return getAccessControls(false);
		else if (assocName.equals("AssociatedLevel")) return getAssociatedLevels(false);
		else if (assocName.equals("Documents")) return getDocuments(false);
		else if (assocName.equals("Extensions")) return getExtensions(false);
		else if (assocName.equals("ExternalIdentities")) return getExternalIdentities(false);
		else if (assocName.equals("Groups")) return getGroups(false);
		else if (assocName.equals("Implementors")) return getImplementors(false);
		else if (assocName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		else if (assocName.equals("MLAggregations")) return getMLAggregations(false);
		else if (assocName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		else if (assocName.equals("Properties")) return getProperties(false);
		else if (assocName.equals("PropertySets")) return getPropertySets(false);
		else if (assocName.equals("ResponsibleParties")) return getResponsibleParties(false);
		else if (assocName.equals("SourceFeatureMaps")) return getSourceFeatureMaps(false);
		else if (assocName.equals("SourceTransformations")) return getSourceTransformations(false);
		else if (assocName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		else if (assocName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		else if (assocName.equals("Timestamps")) return getTimestamps(false);
		else if (assocName.equals("Trees")) return getTrees(false);
		else if (assocName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		else if (assocName.equals("Variables")) return getVariables(false);
		else com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but keys them by the plural field-style names, for
	 * example AssociatedLevels and PrimaryPropertyGroups. Code that looks entries up must use the
	 * map whose naming it expects.
	 */
	public java.util.Map getAssocsWA() {
		com.ralnoro.metadata.MapPool.instance();
		java.util.Map a = com.ralnoro.metadata.MapPool.getMap();
		a.put("Changes",Changes);
		a.put("Hierarchies",Hierarchies);
		a.put("Keywords",Keywords);
		a.put("Notes",Notes);
		a.put("TargetFeatureMaps",TargetFeatureMaps);
		a.put("TargetTransformations",TargetTransformations);
		a.put("UsingPrototypes",UsingPrototypes);
		a.put("AccessControls",AccessControls);
		a.put("AssociatedLevels",AssociatedLevels);
		a.put("Documents",Documents);
		a.put("Extensions",Extensions);
		a.put("ExternalIdentities",ExternalIdentities);
		a.put("Groups",Groups);
		a.put("Implementors",Implementors);
		a.put("LocalizedAttributes",LocalizedAttributes);
		a.put("MLAggregations",MLAggregations);
		a.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		a.put("Properties",Properties);
		a.put("PropertySets",PropertySets);
		a.put("ResponsibleParties",ResponsibleParties);
		a.put("SourceFeatureMaps",SourceFeatureMaps);
		a.put("SourceTransformations",SourceTransformations);
		a.put("SpecSourceTransformations",SpecSourceTransformations);
		a.put("SpecTargetTransformations",SpecTargetTransformations);
		a.put("Timestamps",Timestamps);
		a.put("Trees",Trees);
		a.put("UsedByPrototypes",UsedByPrototypes);
		a.put("Variables",Variables);
		return a;
	}

	/**
	 * Starts as an empty string rather than null, so getSASFormat returns a non-null value until a
	 * setter stores something else.
	 */
	protected String SASFormat="";
	/**
	 * Bit 1 of this state is the changed flag tested in setSASFormat(value, state), and
	 * resetStates sets any nonzero value to 2.
	 */
	protected int SASFormatState;
	protected final int SASFormatMaxLength = 32;

	public String getSASFormat() {
		return SASFormat;
	}

	public int getSASFormatState() {
		return SASFormatState;
	}

	public int getSASFormatMaxLength() {
		return SASFormatMaxLength;
	}

	protected com.ralnoro.metadata.AssociationList Hierarchies;
	protected com.ralnoro.metadata.AssociationList AssociatedLevels;

	/**
	 * On first use the list is loaded and the field keeps it. Later calls reuse the cached list
	 * unless it reports isGoToServerForAssoc, and then the merge below runs.
	 */
	public com.ralnoro.metadata.AssociationList getHierarchies() throws MdException {
		if (Hierarchies == null) {
			Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies",true,"0*0*00", this);
		}
		else if (Hierarchies.isGoToServerForAssoc() ) {
			// merge the server's list into the local one, skipping items deleted locally
			com.ralnoro.metadata.AssociationList tempList = Hierarchies;
			// The loop walks the fresh list from the end and inserts each item at index 0, so the
			// server's order ends up at the front and items that exist only locally move to the
			// back. For example, server [A,B,C] and local [B,X] give [C,B,X], then [B,C,X], then
			// [A,B,C,X].
			Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies",true,"0*0*00",this);
			int size = Hierarchies.size();
			for(int i=size-1;i>=0;i--) {
				com.ralnoro.metadata.CMetadata co = (com.ralnoro.metadata.CMetadata) Hierarchies.get(i);
				if ( tempList.contains(co) ) {
					tempList.removeElement(co,false);
					tempList.insertElementAt(co, 0,false);
				}
				else {
					// An item the server returns whose FQID is in the local deleted-items set is
					// not brought back, so a pending local delete survives the refresh.
					if ( tempList.getDeletedItems() == null || ( ! tempList.getDeletedItems().contains(co.getFQID()) ) ) {
						tempList.insertElementAt(co, 0,false);
					}
				}
			}
			Hierarchies = tempList;
			// The merged local list, not the fresh one, becomes the field again, so unsaved local
			// edits on it are kept.
			Hierarchies.resetState(32);
		}
		if (Hierarchies != null) {
			// A list created elsewhere may have no association type yet. This block fills in type,
			// pred flag, parent and properties once, and it is skipped when the type is already
			// set.
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
			}
		}
		return Hierarchies;
	}

	/**
	 * Works the same way as getHierarchies, but for the AssociatedLevel link: the merge is the
	 * same and it uses a false pred flag and its own properties string.
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedLevels() throws MdException {
		if (AssociatedLevels == null) {
			AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100", this);
		}
		else if (AssociatedLevels.isGoToServerForAssoc() ) {
			// merge the server's list into the local one, skipping items deleted locally
			com.ralnoro.metadata.AssociationList tempList = AssociatedLevels;
			AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100",this);
			int size = AssociatedLevels.size();
			for(int i=size-1;i>=0;i--) {
				com.ralnoro.metadata.CMetadata co = (com.ralnoro.metadata.CMetadata) AssociatedLevels.get(i);
				if ( tempList.contains(co) ) {
					tempList.removeElement(co,false);
					tempList.insertElementAt(co, 0,false);
				}
				else {
					if ( tempList.getDeletedItems() == null || ( ! tempList.getDeletedItems().contains(co.getFQID()) ) ) {
						tempList.insertElementAt(co, 0,false);
					}
				}
			}
			AssociatedLevels = tempList;
			AssociatedLevels.resetState(32);
		}
		if (AssociatedLevels != null) {
			if (AssociatedLevels.getAssociationType() == null) {
				AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
				AssociatedLevels.setIsPredAssoc(false);
				AssociatedLevels.setParent(this);
				AssociatedLevels.setProperties("0*0100");
			}
		}
		return AssociatedLevels;
	}

	/**
	 * Refreshes or merges the list exactly as getAssociatedLevels() does, then returns just its
	 * first element.
	 */
	public Level getAssociatedLevel() throws MdException {
		if (AssociatedLevels == null) {
			AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100", this);
		}
		else if (AssociatedLevels.isGoToServerForAssoc() ) {
			// merge the server's list into the local one, skipping items deleted locally
			com.ralnoro.metadata.AssociationList tempList = AssociatedLevels;
			AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100",this);
			int size = AssociatedLevels.size();
			for(int i=size-1;i>=0;i--) {
				com.ralnoro.metadata.CMetadata co = (com.ralnoro.metadata.CMetadata) AssociatedLevels.get(i);
				if ( tempList.contains(co) ) {
					tempList.removeElement(co,false);
					tempList.insertElementAt(co, 0,false);
				}
				else {
					if ( tempList.getDeletedItems() == null || ( ! tempList.getDeletedItems().contains(co.getFQID()) ) ) {
						tempList.insertElementAt(co, 0,false);
					}
				}
			}
			AssociatedLevels = tempList;
			AssociatedLevels.resetState(32);
		}
		if (AssociatedLevels != null) {
			if (AssociatedLevels.getAssociationType() == null) {
				AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
				AssociatedLevels.setIsPredAssoc(false);
				AssociatedLevels.setParent(this);
				AssociatedLevels.setProperties("0*0100");
			}
		}
		// An empty list returns null instead of failing. Otherwise the element at index 0 is cast
		// to Level, so the list is expected to hold a Level first.
		if (AssociatedLevels.size() == 0) return null;
		return (Level) AssociatedLevels.get(0);
	}

	/**
	 * Passing true replaces the field with whatever the server fetch returns and skips the merge
	 * the no-argument getter does, so local edits held in the old list object are no longer
	 * referenced. Passing false only creates an empty list when none exists.
	 */
	public com.ralnoro.metadata.AssociationList getHierarchies(boolean goToServer) throws MdException {
		if (goToServer) {
			Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties","Hierarchies",true,"0*0*00", this);
		}
		else {
			if (Hierarchies==null) {
				Hierarchies = new com.ralnoro.metadata.AssociationList("Hierarchies-OLAPProperties","Hierarchies",true,"0*0*00", this);
			}
		}
		if (Hierarchies != null)  {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
			}
		}
		return Hierarchies;
	}

	/**
	 * Follows the same two paths as getHierarchies(boolean): true refetches and replaces the list,
	 * false guarantees a list exists without calling the server.
	 */
	public com.ralnoro.metadata.AssociationList getAssociatedLevels(boolean goToServer) throws MdException {
		if (goToServer) {
			AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100", this);
		}
		else {
			if (AssociatedLevels==null) {
				AssociatedLevels = new com.ralnoro.metadata.AssociationList("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100", this);
			}
		}
		if (AssociatedLevels != null)  {
			if (AssociatedLevels.getAssociationType() == null) {
				AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
				AssociatedLevels.setIsPredAssoc(false);
				AssociatedLevels.setParent(this);
				AssociatedLevels.setProperties("0*0100");
			}
		}
		return AssociatedLevels;
	}

	/**
	 * Always counts as a user edit: the attribute state becomes 1, this object is marked changed
	 * and it is added to the change list.
	 */
	public void setSASFormat(String value) {
		SASFormat = value;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value and the given state as they are. Only a state whose low bit is set, for
	 * example 1 or 3, marks the object changed, so loading with state 2 leaves it clean.
	 */
	public void setSASFormat(String value, int state) {
		SASFormat = value;
		setSASFormatState(state);
		if ( (state & 1) > 0  ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSASFormatState(int value) {
		SASFormatState = value;
	}

	/**
	 * Only a list with no association type yet is set up here and linked back with
	 * updateOppositeSideAssn, so a list that is already typed is stored without being linked
	 * again.
	 */
	public void setHierarchies(com.ralnoro.metadata.AssociationList value) {
		Hierarchies = value;
		if (Hierarchies != null) {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero and its low bit is
			// clear. For example state 2 or 32 triggers it, while 0, 1 or 3 do not. A null value
			// just clears the field.
			if ( (Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0 ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, this decides by the state argument and not by the list: any
	 * state other than 1, including 0, marks this object changed and queues it. The given state is
	 * then written onto the list if the list is not null.
	 */
	public void setHierarchies(com.ralnoro.metadata.AssociationList value, int state) {
		Hierarchies = value;
		if (Hierarchies != null) {
			if (Hierarchies.getAssociationType() == null) {
				Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Hierarchies != null) Hierarchies.setState(state);
	}

	/**
	 * Follows the same rules as setHierarchies(value): new lists are typed and linked to the
	 * opposite side, and a nonzero state with bit 1 clear marks this object changed.
	 */
	public void setAssociatedLevels(com.ralnoro.metadata.AssociationList value) {
		AssociatedLevels = value;
		if (AssociatedLevels != null) {
			if (AssociatedLevels.getAssociationType() == null) {
				AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
				AssociatedLevels.setIsPredAssoc(false);
				AssociatedLevels.setParent(this);
				AssociatedLevels.setProperties("0*0100");
				AssociatedLevels.updateOppositeSideAssn();
			}
			if ( (AssociatedLevels.getState() & 1) <= 0 && AssociatedLevels.getState() != 0 ) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Follows the same order as setHierarchies(value, state): any state except 1 marks and queues
	 * this object, and the state goes onto a non-null list last.
	 */
	public void setAssociatedLevels(com.ralnoro.metadata.AssociationList value, int state) {
		AssociatedLevels = value;
		if (AssociatedLevels != null) {
			if (AssociatedLevels.getAssociationType() == null) {
				AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
				AssociatedLevels.setIsPredAssoc(false);
				AssociatedLevels.setParent(this);
				AssociatedLevels.setProperties("0*0100");
				AssociatedLevels.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedLevels != null) AssociatedLevels.setState(state);
	}

	/**
	 * Keeps the association to one element. An existing single entry is removed before the new
	 * Level is stored at index 0. The opposite side is then updated, and this object is always
	 * marked changed and queued, even if the same Level is set again.
	 */
	public void setAssociatedLevel(Level value) {
		if (AssociatedLevels == null) {
			AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel","AssociatedLevel",false,"0*0100", this);
		}
		if (AssociatedLevels.size() == 1) {
			AssociatedLevels.removeElementAt(0);
		}
		AssociatedLevels.set(0, value);
		AssociatedLevels.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
