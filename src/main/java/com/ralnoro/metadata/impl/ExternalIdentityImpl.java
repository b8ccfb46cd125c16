/*
 * Models an external identity metadata object with three string attributes (Context, Identifier,
 * ImportType), each paired with a state flag, plus one predecessor association list that holds the
 * owning object. Attribute setters store a value and, when the state's low bit is set, flag the
 * whole object as changed and queue it on the change list; resetStates later moves nonzero
 * attribute states to 2 and clears the object state. getAttrs, setAttrs and getAttrsStates move
 * attributes through pooled maps keyed by name. getAssocs, setMdObjectAssociation and
 * getMdObjectAssociation route association lists by name string. The owning-object list is fetched
 * lazily and, when flagged, merged with server data so local edits are kept.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Inherits the shared attributes (Name, Desc, LockedBy and others) and the other association lists
 * from RootImpl; only the owning-object association and three string attributes are declared here.
 */
public class ExternalIdentityImpl extends RootImpl implements ExternalIdentity {

    /**
     * Each attribute has a companion state int. resetStates leaves 0 alone and turns any nonzero
     * value into 2, and the two-argument setter marks the object changed only when the state's low
     * bit is set. The max-length constant is exposed through its getter.
     */
    protected String Context ="";
		protected int ContextState = 0;
		protected final int ContextMaxLength = 32;
    protected String Identifier ="";
		protected int IdentifierState = 0;
		protected final int IdentifierMaxLength = 128;
    protected String ImportType ="";
		protected int ImportTypeState = 0;
		protected final int ImportTypeMaxLength = 32;

    /**
     * Predecessor association of type "OwningObject-ExternalIdentities". It stays null until a
     * getter or setter creates or fetches it.
     */
    protected AssociationList OwningObjects;

		
		/**
		 * Calling super first keeps the inherited required names, and OwningObjects is then added
		 * on top of them.
		 */
		public void initializeRequiredObjects() {
			super.initializeRequiredObjects();
			requiredObjects.add("OwningObjects");
		}

		/**
		 * Marks OwningObjects as a predecessor association, matching the setIsPredAssoc(true) used
		 * wherever the list is configured below.
		 */
		public void initializePredObjects() {
			super.initializePredObjects();
			predObjects.add("OwningObjects");
		}
		
		/**
		 * Each attribute that was ever set (state nonzero) moves to state 2, and untouched ones
		 * stay 0. The owning-object list is reset through resetState(1, true), and the object
		 * state returns to 0 so later setters can mark it changed again.
		 */
		public void resetStates(){
			super.resetStates();
			if (ContextState != 0) {
				this.setContextState(2);
			}
			if (IdentifierState != 0) {
				this.setIdentifierState(2);
			}
			if (ImportTypeState != 0) {
				this.setImportTypeState(2);
			}
			
			if( OwningObjects != null ) {
				OwningObjects.resetState(1,true);
			}
			
			this.setState(0);
		}

		/**
		 * Collects current attribute values in a map from MapPool, keyed by the names setAttrs
		 * reads. Values here are raw strings, whereas setAttrs expects MdObjectAttribute wrappers
		 * under the same keys.
		 */
		public Map getAttrs() {
			MapPool.instance();
			Map map = MapPool.getMap();
			
			map.put("Name",m_strName);
			map.put("Desc",m_strDesc);
			map.put("Id",m_strFQID);
			map.put("MetadataCreated",m_strMetadataCreated);
			map.put("MetadataUpdated",m_strMetadataUpdated);
			map.put("Context",this.Context);
			map.put("Identifier",this.Identifier);
			map.put("ImportType",this.ImportType);
			map.put("LockedBy",LockedBy);
			map.put("ChangeState",ChangeState);
			
			return map;
		}
		
				/**
				 * For each known key present, passes the wrapper's value and state to the
				 * two-argument setter; absent keys are skipped and leave the field unchanged. A
				 * value that is not an MdObjectAttribute makes the cast throw ClassCastException.
				 * For Context, Identifier and ImportType, whether the object is marked changed
				 * depends on each state's low bit: state 1 or 3 marks it, state 2 does not.
				 */
				public void setAttrs(Map map){
Object o = null;
MdObjectAttribute o_attr  = null;


			o_attr = (MdObjectAttribute)map.get("Name");
			if (o_attr != null)  setName(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("Desc");
			if (o_attr != null)  setDesc(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("Id");
			if (o_attr != null)  setId(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("MetadataCreated");
			if (o_attr != null)  setMetadataCreated(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("MetadataUpdated");
			if (o_attr != null)  setMetadataUpdated(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("Context");
			if (o_attr != null)  setContext(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("Identifier");
			if (o_attr != null)  setIdentifier(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("ImportType");
			if (o_attr != null)  setImportType(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("LockedBy");
			if (o_attr != null)  setLockedBy(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;

			o_attr = (MdObjectAttribute)map.get("ChangeState");
			if (o_attr != null)  setChangeState(o_attr.getAttributeValue(),o_attr.getAttributeState());

						o = null;



		}
		/**
		 * Reports each attribute's state as an Integer under the same keys as getAttrs. Id is
		 * always reported as 2 rather than read from a field.
		 */
		public Map getAttrsStates(){  
			MapPool.instance();
			Map map = MapPool.getMap();
			map.put("Name", Converter.toInteger(m_strNameState));
			map.put("Desc", Converter.toInteger(m_strDescState));
			map.put("Id", Converter.toInteger(2));
			map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
			map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
			map.put("Context", Converter.toInteger(ContextState));
			map.put("Identifier", Converter.toInteger(IdentifierState));
			map.put("ImportType", Converter.toInteger(ImportTypeState));
			map.put("LockedBy", Converter.toInteger(LockedByState));
			map.put("ChangeState", Converter.toInteger(ChangeStateState));
			return map;
		}
			 
			/**
			 * Keys here use the singular names "OwningObject", "UsingPrototype" and
			 * "PrimaryPropertyGroup", the same strings that setMdObjectAssociation and
			 * getMdObjectAssociation match. A list that was never loaded is put into the map as
			 * null.
			 */
			public Map getAssocs(){  
			MapPool.instance();
			Map map = MapPool.getMap();
			map.put("Changes", Changes);
			map.put("Keywords", Keywords);
			map.put("Notes", Notes);
			map.put("OwningObject", OwningObjects);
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
		 * Routes an incoming list to its setter by the list's own association name. An unmatched
		 * name only prints an error, and the list is dropped. The list must be non-null, since its
		 * name is read first. Names must match getAssocs' keys exactly, so "OwningObjects"
		 * (plural) falls through to the error branch.
		 */
		public void setMdObjectAssociation(AssociationList list){
			String strList = list.getAssociationName();
			 if (strList.equals("Changes")) {
				 setChanges(list);
				 
			 } else if (strList.equals("Keywords")) {
				 setKeywords(list);
				 
			 } else if (strList.equals("Notes")) {
				 setNotes(list);
				 
			 } else if (strList.equals("OwningObject")) {
				 setOwningObjects(list);
				 
			 } else if (strList.equals("TargetTransformations")) {
				 setTargetTransformations(list);
				 
			 } else if (strList.equals("UsingPrototype")) {
				 setUsingPrototypes(list);
				 
			 } else if (strList.equals("AccessControls")) {
				 setAccessControls(list);
				 
			 } else if (strList.equals("Documents")) {
				 setDocuments(list);
				 
			 } else if (strList.equals("Extensions")) {
				 setExtensions(list);
				 
			 } else if (strList.equals("ExternalIdentities")) {
				 setExternalIdentities(list);
				 
			 } else if (strList.equals("Groups")) {
				 setGroups(list);
				 
			 } else if (strList.equals("Implementors")) {
				 setImplementors(list);
				 
			 } else if (strList.equals("LocalizedAttributes")) {
				 setLocalizedAttributes(list);
				 
			 } else if (strList.equals("PrimaryPropertyGroup")) {
				 setPrimaryPropertyGroups(list);
				 
			 } else if (strList.equals("Properties")) {
				 setProperties(list);
				 
			 } else if (strList.equals("PropertySets")) {
				 setPropertySets(list);
				 
			 } else if (strList.equals("ResponsibleParties")) {
				 setResponsibleParties(list);
				 
			 } else if (strList.equals("SourceTransformations")) {
				 setSourceTransformations(list);
				 
			 } else if (strList.equals("SpecSourceTransformations")) {
				 setSpecSourceTransformations(list);
				 
			 } else if (strList.equals("SpecTargetTransformations")) {
				 setSpecTargetTransformations(list);
				 
			 } else if (strList.equals("Timestamps")) {
				 setTimestamps(list);
				 
			 } else if (strList.equals("Trees")) {
				 setTrees(list);
				 
			 } else if (strList.equals("UsedByPrototypes")) {
				 setUsedByPrototypes(list);
				 
			 } else if (strList.equals("Variables")) {
				 setVariables(list);
				 
			} else {
				 Util.printOutputln("ERROR:  No association Found for Name: "+strList);
			}
		}
		/**
		 * Each branch calls the getter with false; for OwningObject that creates an empty
		 * configured list if none exists, instead of fetching. An unknown name prints an error and
		 * returns null.
		 */
		public AssociationList getMdObjectAssociation(String strAssoc) throws MdException {
			if (strAssoc.equals("Changes")) {
				return getChanges(false);
			}
			else if (strAssoc.equals("Keywords")) {
				return getKeywords(false);
			}
			else if (strAssoc.equals("Notes")) {
				return getNotes(false);
			}
			else if (strAssoc.equals("OwningObject")) {
				return getOwningObjects(false);
			}
			else if (strAssoc.equals("TargetTransformations")) {
				return getTargetTransformations(false);
			}
			else if (strAssoc.equals("UsingPrototype")) {
				return getUsingPrototypes(false);
			}
			else if (strAssoc.equals("AccessControls")) {
				return getAccessControls(false);
			}
			else if (strAssoc.equals("Documents")) {
				return getDocuments(false);
			}
			else if (strAssoc.equals("Extensions")) {
				return getExtensions(false);
			}
			else if (strAssoc.equals("ExternalIdentities")) {
				return getExternalIdentities(false);
			}
			else if (strAssoc.equals("Groups")) {
				return getGroups(false);
			}
			else if (strAssoc.equals("Implementors")) {
				return getImplementors(false);
			}
			else if (strAssoc.equals("LocalizedAttributes")) {
				return getLocalizedAttributes(false);
			}
			else if (strAssoc.equals("PrimaryPropertyGroup")) {
				return getPrimaryPropertyGroups(false);
			}
			else if (strAssoc.equals("Properties")) {
				return getProperties(false);
			}
			else if (strAssoc.equals("PropertySets")) {
				return getPropertySets(false);
			}
			else if (strAssoc.equals("ResponsibleParties")) {
				return getResponsibleParties(false);
			}
			else if (strAssoc.equals("SourceTransformations")) {
				return getSourceTransformations(false);
			}
			else if (strAssoc.equals("SpecSourceTransformations")) {
				return getSpecSourceTransformations(false);
			}
			else if (strAssoc.equals("SpecTargetTransformations")) {
				return getSpecTargetTransformations(false);
			}
			else if (strAssoc.equals("Timestamps")) {
				return getTimestamps(false);
			}
			else if (strAssoc.equals("Trees")) {
				return getTrees(false);
			}
			else if (strAssoc.equals("UsedByPrototypes")) {
				return getUsedByPrototypes(false);
			}
			else if (strAssoc.equals("Variables")) {
				return getVariables(false);
			}
			else Util.printOutputln("ERROR:  No association Found for Name: "+strAssoc);
			return null;
		}
			 
			/**
			 * Holds the same lists as getAssocs, but keys them by the plural names
			 * "OwningObjects", "UsingPrototypes" and "PrimaryPropertyGroups".
			 * setMdObjectAssociation does not accept those three keys.
			 */
			public Map getAssocsWA(){  
			MapPool.instance();
			Map map = MapPool.getMap();
			map.put("Changes", Changes);
			map.put("Keywords", Keywords);
			map.put("Notes", Notes);
			map.put("OwningObjects", OwningObjects);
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
		public ExternalIdentityImpl() {
			super();
		}	
		public String getContext() {
			return Context;
		}
		
		public int getContextState() {
			return ContextState;
		}	
		public int getContextMaxLength() {
			return ContextMaxLength;
		}	
		public String getIdentifier() {
			return Identifier;
		}
		
		public int getIdentifierState() {
			return IdentifierState;
		}	
		public int getIdentifierMaxLength() {
			return IdentifierMaxLength;
		}	
		public String getImportType() {
			return ImportType;
		}
		
		public int getImportTypeState() {
			return ImportTypeState;
		}	
		public int getImportTypeMaxLength() {
			return ImportTypeMaxLength;
		}	
				
				/**
				 * Loads the list on first use. When the existing list is flagged to go back to the
				 * server, a fresh copy is fetched and merged into the local list. Walking the
				 * fetched items from last to first, each item already local is moved to the front,
				 * and each new item is inserted at the front unless its FQID is among the local
				 * deleted items. Local-only additions therefore end up after the server items.
				 */
				public AssociationList getOwningObjects() throws MdException{
					if( OwningObjects == null ) {
						OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);
					} else if( OwningObjects.isGoToServerForAssoc() ){
						AssociationList localList = OwningObjects;
						OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);
	
						// Example: fetched [A, B], local [B, C]. At i=1, B is local, so it moves
						// to the front, giving [B, C]. At i=0, A is new and not deleted, so it is
						// inserted at 0, giving [A, B, C]. The backward walk keeps the server
						// order at the front.
						for( int i = OwningObjects.size()-1; i >= 0; i-- ) {
							CMetadata cmd = (CMetadata) OwningObjects.get(i);
							if( localList.contains( cmd )) {
								localList.removeElement( cmd, false );
								localList.insertElementAt( cmd, 0, false);
							} else {
								if( localList.getDeletedItems() == null || !localList.getDeletedItems().contains(cmd.getFQID()) ) {
									localList.insertElementAt( cmd, 0, false);
								}
							}
						}
						// The local list object is the one kept, so its unsaved additions and its
						// deleted-item records carry over. resetState(32) is then applied to it
						// after the merge.
						OwningObjects = localList;
						
						OwningObjects.resetState(32);
						
					}
			
					// A list that was loaded or built without an association type gets the same
					// type, predecessor flag, parent and properties string used when fetching.
					// This way every path hands back a configured list.
					if( OwningObjects.getAssociationType() == null ) {
						OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
						OwningObjects.setIsPredAssoc(true);
						OwningObjects.setParent(this);
						OwningObjects.setProperties("110*10");
					}
			
					return(OwningObjects);
				}
				/**
				 * Runs the same load-and-merge as getOwningObjects(), then returns the first
				 * element as the single owner, or null when the list is empty.
				 */
				public Root getOwningObject() throws MdException {
		if( OwningObjects == null ) {
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);
		} else if( OwningObjects.isGoToServerForAssoc() ){
			AssociationList localList = OwningObjects;
			OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);

			for( int i = OwningObjects.size()-1; i >= 0; i-- ) {
				CMetadata cmd = (CMetadata) OwningObjects.get(i);
				if( localList.contains( cmd )) {
					localList.removeElement( cmd, false );
					localList.insertElementAt( cmd, 0, false);
				} else {
					if( localList.getDeletedItems() == null || !localList.getDeletedItems().contains(cmd.getFQID()) ) {
						localList.insertElementAt( cmd, 0, false);
					}
				}
			}
			OwningObjects = localList;
						
			OwningObjects.resetState(32);
						
		}

		if( OwningObjects != null ) {
			if( OwningObjects.getAssociationType() == null ) {
									OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
									OwningObjects.setIsPredAssoc(true);
									OwningObjects.setParent(this);
									OwningObjects.setProperties("110*10");
								}
					}

					
		// Only element 0 is returned; any further entries are ignored here.
		if (OwningObjects.size() == 0)
		return null;
		else
		return((Root)OwningObjects.get(0));
	}

						/**
						 * With true, always refetches and replaces the current list, discarding
						 * the local copy instead of merging as the no-argument getter does. With
						 * false, never fetches; it only creates an empty configured list when none
						 * exists.
						 */
						public AssociationList getOwningObjects(boolean blnRelatedObjects) throws MdException{
							if (blnRelatedObjects) {
								OwningObjects = getAssociatedObjects("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);
							} else if (OwningObjects == null) {
								OwningObjects = new AssociationList("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);
							}
					
							if( OwningObjects != null ) {
																				if( OwningObjects.getAssociationType() == null ) {
									OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
									OwningObjects.setIsPredAssoc(true);
									OwningObjects.setParent(this);
									OwningObjects.setProperties("110*10");
								}
									}
							return(OwningObjects);
						}
	/**
	 * Stores the value, sets the attribute state to 1, and marks the object changed and queues it,
	 * whatever the prior state.
	 */
	public void setContext( String value ) {
		this.Context = value;
		this.setContextState(1);
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value and state are always stored, but the object is only marked changed when the
	 * state's low bit is set; for example, 3 marks it and 2 does not.
	 */
	public void setContext( String value, int state ) {
		this.Context = value;
		this.setContextState(state);
		if( ( state & 1) >0 ) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	
		/**
		 * Only records the state and does not mark the object changed; resetStates uses it to set
		 * 2.
		 */
		public void setContextState(int state) {
			ContextState = state;
	    }
	public void setIdentifier( String value ) {
		this.Identifier = value;
		this.setIdentifierState(1);
		this.setState(1);
		addElementToChangeList(this);
	}

	public void setIdentifier( String value, int state ) {
		this.Identifier = value;
		this.setIdentifierState(state);
		if( ( state & 1) >0 ) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	
		public void setIdentifierState(int state) {
			IdentifierState = state;
	    }
	/**
	 * Follows the same change-marking rules as the Context setters above.
	 */
	public void setImportType( String value ) {
		this.ImportType = value;
		this.setImportTypeState(1);
		this.setState(1);
		addElementToChangeList(this);
	}

	public void setImportType( String value, int state ) {
		this.ImportType = value;
		this.setImportTypeState(state);
		if( ( state & 1) >0 ) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	
		public void setImportTypeState(int state) {
			ImportTypeState = state;
	    }
	
				/**
				 * Replaces the list. A list without an association type is configured with this
				 * object as parent, and updateOppositeSideAssn is called to sync the other side;
				 * lists that already have a type skip both steps. The object is marked changed
				 * only when the list state is nonzero with its low bit clear, so state 2 marks it
				 * while states 0 and 1 do not.
				 */
				public void setOwningObjects(AssociationList list){
					OwningObjects = list;
					if( OwningObjects != null ) {
			
						if( OwningObjects.getAssociationType() == null ) {
							OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
							OwningObjects.setIsPredAssoc(true);
							OwningObjects.setParent(this);
							OwningObjects.setProperties("110*10");
			
							OwningObjects.updateOppositeSideAssn();
			
							}
			
						if( ( OwningObjects.getState() & 1) <= 0  && OwningObjects.getState() != 0) {
			this.setState(1);
												addElementToChangeList(this);
													}
					}
				}

				/**
				 * Any a_state other than 1 marks this object changed, even when the list is null.
				 * In every case, a non-null list ends with its state set to a_state. The type
				 * configuration and opposite-side update run only for a list without an
				 * association type.
				 */
				public void setOwningObjects(AssociationList a_list, int a_state){
					OwningObjects = a_list;
					if( OwningObjects != null ) {
			
						if( OwningObjects.getAssociationType() == null ) {
			OwningObjects.setAssociationType("OwningObject-ExternalIdentities");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
			
			OwningObjects.updateOppositeSideAssn();
			
		}
					}
			
					if( a_state != 1 ) {
			this.setState(1);
												addElementToChangeList(this);
													if( OwningObjects != null ) OwningObjects.setState(a_state);
							}
			
					if( OwningObjects != null ) OwningObjects.setState(a_state);

				}
			
				/**
				 * Makes r the owner. A missing list is created first, and when the list holds
				 * exactly one element, that element is removed before r is placed at index 0. The
				 * opposite side is then updated, and the object is marked changed and queued.
				 */
				public void setOwningObject(Root r){
		if (OwningObjects == null) OwningObjects = new AssociationList("OwningObject-ExternalIdentities","OwningObject",true,"110*10",this);

		if (OwningObjects.size() == 1) OwningObjects.removeElementAt(0);
				
		OwningObjects.set(0,r);
		OwningObjects.updateOppositeSideAssn();

		this.setState(1);
														addElementToChangeList(this);
											
		return;
	}
			}
