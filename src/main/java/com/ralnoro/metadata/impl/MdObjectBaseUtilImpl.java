package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdEvent;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.MdObjectBaseUtil;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectListener;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdServerStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;

public class MdObjectBaseUtilImpl extends MdObjectBaseImpl implements MdObjectBaseUtil {
	// default constructor sets the required attributes
	public MdObjectBaseUtilImpl() {
		this(null, (String)null, "Group");
	}
	
	// constructor that sets the required attributes
	public MdObjectBaseUtilImpl(String oName) {
		this(oName, (String)null, "Group");
	}
	
	// constructor that sets the required attributes
	public MdObjectBaseUtilImpl(String oName, String fullObjID) {
		this(oName, fullObjID, "Group");
	}

	// constructor that sets the required attributes
	public MdObjectBaseUtilImpl(String oName, String fullObjID, String oType) {
		m_strName = oName;
		m_strFQID = fullObjID;
		m_strType = oType;
		initializeRequiredObjects();
		initializePredObjects();
	}
		
	// constructor that sets the required attributes
	public MdObjectBaseUtilImpl(String oType, NamedNodeMap nodeAttributes) {
		m_strType = oType;
		// Attributes are copied from the XML node only when no store is set or the factory type is
		// 0. Otherwise they are left unset.
		if (m_OwningStore == null) {
			m_strName = MetadataUtil.getAttribute("Name", nodeAttributes);
			m_strFQID = MetadataUtil.getAttribute("Id", nodeAttributes);
			m_strDesc = MetadataUtil.getAttribute("Desc", nodeAttributes);
			m_strMetadataCreated = MetadataUtil.getAttribute("MetadataCreated", nodeAttributes);
			m_strMetadataUpdated = MetadataUtil.getAttribute("MetadataUpdated", nodeAttributes);
		}
		else if (getObjectStore().getFactory().getMdFactoryType() == 0) {
			m_strName = MetadataUtil.getAttribute("Name", nodeAttributes);
			m_strFQID = MetadataUtil.getAttribute("Id", nodeAttributes);
			m_strDesc = MetadataUtil.getAttribute("Desc", nodeAttributes);
			m_strMetadataCreated = MetadataUtil.getAttribute("MetadataCreated", nodeAttributes);
			m_strMetadataUpdated = MetadataUtil.getAttribute("MetadataUpdated", nodeAttributes);
		}
		
		initializeRequiredObjects();
		initializePredObjects();
	}
	
	// return a hashmap of mappings from attribute name to attribute value objects
	public Map getAttrs() {
		// The maps come from MapPool. Callers that take them return them with MapPool.returnMap
		// once they are done.
		MapPool.instance();
		Map attrMap = MapPool.getMap();
		
		attrMap.put("Name", m_strName);
		attrMap.put("Desc", m_strDesc);
		attrMap.put("Id", m_strFQID);
		attrMap.put("MetadataCreated", m_strMetadataCreated);
		attrMap.put("MetadataUpdated", m_strMetadataUpdated);
		
		return attrMap;
	}
	
	// set in a hashmap of mappings from attribute name to attribute value objects which will include last modified status
	public void setAttrs(Map attrMap) {
		MdObjectAttribute objAttr = null;
		objAttr = (MdObjectAttribute)attrMap.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = (MdObjectAttribute)attrMap.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = (MdObjectAttribute)attrMap.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
	}
	
	// set in association list - required for implementing MdObjectBaseUtil
	public void setMdObjectAssociation(AssociationList assnList) {}
	
	// get association list - required for implementing MdObjectBaseUtil
	public AssociationList getMdObjectAssociation(String assnName) throws MdException {
		return null;
	}

	// return a map of attribute name to attribute state; the id is always reported as state 2
	public Map getAttrsStates() {
		MapPool.instance();
		Map attrStates = MapPool.getMap();
		
		attrStates.put("Name", Converter.toInteger(m_strNameState));
		attrStates.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, so attributeModified never sees the set bit for
		// Id.
		attrStates.put("Id", Converter.toInteger(2));
		attrStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		return attrStates;		
	}
	
	// return a map of mappings from association name to association list; empty at this level
	public Map getAssocs() {
		MapPool.instance();
		Map assnMap = MapPool.getMap();
		return assnMap;
	}
	
	// return a map of mappings from association name to association list without full associated object information; empty at this level
	public Map getAssocsWA() {
		MapPool.instance();
		Map assnMap = MapPool.getMap();
		return assnMap;
	}
	
	/**
	 * The change state comes from Root, so this cast requires the object to also implement Root.
	 */
	public boolean isFetched() {		
		if(((Root)this).getChangeState().indexOf("Fetch") > -1)
			return true;
		else
			return false;
	}
	
	// check if this is a new chg mgt object
	public boolean isChgMgtNewObject() {		
		if(((Root)this).getChangeState().indexOf("New") > -1)
			return true;
		else
			return false;
	}  

	public void setChgMgtExternalIdentityImportType(int importType) {
		m_ChgMgtExtIdtyImportType = importType;
	}
	
	public int getChgMgtExternalIdentityImportType() {
		return m_ChgMgtExtIdtyImportType;
	}
	
	// add a MdObject listener
	public void addMdObjectListener(MdObjectListener l) {
		// The listener class is loaded lazily and cached in a static field. Later calls reuse it
		// instead of calling Class.forName again.
		MdObjectlistenerList.add(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener")) : mdObjectListenerClass, l);
	}	
	
	// remove a MdObject listener
	public void removeMdObjectListener(MdObjectListener l) {
		 MdObjectlistenerList.remove(mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener")) : mdObjectListenerClass, l);
	}

	// fire an event
	public void fireMdObjectModified(MdEvent event) {
		// EventListenerList stores pairs of class and listener. Walking backwards from length - 2
		// in steps of 2 visits each pair, with the newest listener first.
		Object[] listeners = MdObjectlistenerList.getListenerList();
		// each listener occupies two elements - the first is the listener class and the second is the listener instance
		for (int i=listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == (mdObjectListenerClass == null ? (mdObjectListenerClass = loadClass("com.ralnoro.metadata.MdObjectListener")) : mdObjectListenerClass))
				((MdObjectListener)listeners[i + 1]).MdObjectModified(event);
		}
	}
	
	// 3 = new, 1 = checked out, 2 = fetched, 0 = normal
	public int getChangeManagementState() {		
		String strCMState = ((Root)this).getChangeState();
		if(strCMState.indexOf("New") > -1) 
			return 3;
		else if((strCMState.length() == 0  &&  ((Root)this).getLockedBy().indexOf(".")  > -1)  ||  
				strCMState.indexOf("Checkout") > -1) 
			return 1;
		else if(strCMState.indexOf("Fetch") >-1) 
			return 2;
		else
			return 0;
	}

	// return an array list of view objects
	public ArrayList getViewList() {
		// check if the owning store has been set
		if (m_OwningStore == null)
			return new ArrayList();
			
		// for store type 1 use the view list of the object held in the factory store
		if (m_OwningStore.getStoreType() == 1) {
			CMetadata viewObjImpl = MdObjectFactory.getStore().getObject(getFQID());
			if (viewObjImpl != null)
				return viewObjImpl.getViewList();
		}
				
		// otherwise use this object's own view list
		if (viewList == null) // no views associated
			viewList = new ArrayList();
			
		return viewList;
	}
	
	// return the associated object list for the specified object
	public AssociationList getAssociatedObjects(String assocName) throws MdException {
		AssociationList objectList = null;
		// Without an owning store the setting is taken as true, so the flag is left untouched
		// below.
		boolean goToServerForMetadataSetting = m_OwningStore != null ? m_OwningStore.getIsGoToServerForMetadata() : true;

		// An Id containing '$' is treated as an object reference, not yet a server id. Such
		// objects are answered only from the locally cached association map, and an association
		// missing from that map yields a new empty list.
		if (m_strFQID.indexOf('$') != -1) {// check if OBJREF format is used
			Map assnMap = getAssocs();
			AssociationList assnList = (AssociationList)assnMap.get(assocName);
			if (assnList == null) {
				objectList = new AssociationList(assocName);
			} else {
				objectList = assnList;
			}
			MapPool.instance();
			MapPool.returnMap(assnMap);
			assnList = null;
		} else {

			// When the store is not set to go to the server, a missing cached association forces
			// the flag on for the next lookup. Below, the flag is restored to its saved value, so
			// the change lasts only for this call.
			if(!goToServerForMetadataSetting) {
				Map assnMap = getAssocs();
				AssociationList assnList = (AssociationList)assnMap.get(assocName);
				if (assnList == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + assocName);
					m_OwningStore.setIsGotToServerForMetadata(true);
				}		
				MapPool.instance();
				MapPool.returnMap(assnMap);
				assnList = null;
			}

			// check if the owning store has been set
			if (m_OwningStore != null)
				objectList = MetadataUtil.getAssociatedObjects((CMetadata)this, assocName, "");

			// The saved setting is restored only when it was false. If it was already true,
			// nothing here changed it.
			if(!goToServerForMetadataSetting) {
				m_OwningStore.setIsGotToServerForMetadata(goToServerForMetadataSetting);
			}
		}
		return objectList;
	}
	
	// return the associated object list for the specified object; the order settings only apply to a newly created local list
	public AssociationList getAssociatedObjects(String orgAssocName, String assocName, boolean dir, String orderAttr, CMetadata objClass) throws MdException {
		AssociationList objectList = null;
		
		if (m_strFQID.indexOf('$') != -1) {// check if OBJREF format is used
			Map assnMap = getAssocs();
			AssociationList assnList = (AssociationList)assnMap.get(assocName);
			if (assnList == null) {
				// The direction, order attribute and class settings only apply to a newly created
				// local list. A cached or server list ignores them.
				objectList = new AssociationList(orgAssocName, assocName, dir, orderAttr, objClass);
			} else {
				objectList = assnList;
			}
			MapPool.instance();
			MapPool.returnMap(assnMap);
			assnList = null;
		} else {
			
			boolean goToServerForMetadataSetting = m_OwningStore != null ? m_OwningStore.getIsGoToServerForMetadata() : true;

			if(!goToServerForMetadataSetting) {
				Map assnMap = getAssocs();
				AssociationList assnList = (AssociationList)assnMap.get(assocName);
				if (assnList == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + assocName);
					m_OwningStore.setIsGotToServerForMetadata(true);
				}		
				MapPool.instance();
				MapPool.returnMap(assnMap);
				assnList = null;
			}

			// check if the owning store has been set
			if (m_OwningStore != null)
				objectList = MetadataUtil.getAssociatedObjects((CMetadata)this, assocName, "");

			if(!goToServerForMetadataSetting) {
				m_OwningStore.setIsGotToServerForMetadata(goToServerForMetadataSetting);
			}

		}

		return objectList;	
	}
		
	// return the associated object list for the specified retrievalCriteria
	public AssociationList getAssociatedObjects(String assocName, String retrievalCriteria) throws MdException {
		AssociationList objectList = null;
		
		if (m_strFQID.indexOf('$') != -1) { // check if OBJREF format is used
			Map assnMap = getAssocs();
			AssociationList assnList = (AssociationList)assnMap.get(assocName);
			if (assnList == null) {
				objectList = new AssociationList(assocName);
			} else {
				objectList = assnList;
			}
			MapPool.instance();
			MapPool.returnMap(assnMap);
			assnList = null;
		} else {
			
			boolean goToServerForMetadataSetting = m_OwningStore != null ? m_OwningStore.getIsGoToServerForMetadata() : true;

			if(!goToServerForMetadataSetting) {
				Map assnMap = getAssocs();
				AssociationList assnList = (AssociationList)assnMap.get(assocName);
				if (assnList == null) {
					Util.printOutputln("DEBUG NOTE: Unsetting Flag for GoToServer for Association: " + assocName);
					m_OwningStore.setIsGotToServerForMetadata(true);
				}		
				MapPool.instance();
				MapPool.returnMap(assnMap);
				assnList = null;
			}

			// check if the owning store has been set
			if (m_OwningStore != null)
				objectList = MetadataUtil.getAssociatedObjects((CMetadata)this, assocName, retrievalCriteria);

			if(!goToServerForMetadataSetting) {
				m_OwningStore.setIsGotToServerForMetadata(goToServerForMetadataSetting);
			}

		}

		return objectList;
	}
			
	// delete this object
	public boolean delete() {
		// Store type 1 removes the object locally, and a failure there returns false. Store type 0
		// deletes on the server. Any other type, or no store, returns false.
		if (m_OwningStore !=  null) {
			if (m_OwningStore.getStoreType() == 1) {
				try {
					((MdObjectStore)m_OwningStore).removeObjectFromStore((CMetadata)this, null);
				} catch (MdException me) {
					return false;
				}
				return true;
			} else if (m_OwningStore.getStoreType() == 0) {
				return ((MdServerStore)m_OwningStore).deleteObject((CMetadata)this);
			}
		}
		// store does not exist
		return false;
	}
	
	// dispose of resources for this object
	public void dispose() {
		// After this call the listener list and store are null, so adding listeners or deleting
		// will fail.
		MdObjectlistenerList = null;
		if (requiredObjects != null) 
			if (requiredObjects.size() > 0)
				requiredObjects.clear();
		requiredObjects = null;
		if (predObjects != null)
			if (predObjects.size() > 0)
				predObjects.clear();
		predObjects = null;
		if (viewList != null) 
			if (viewList.size() > 0)
				viewList.clear();
		viewList = null;
		m_OwningStore = null;
		m_strName = null;
		m_strFQID = null;
		m_strDesc = null;
		m_strType = null;		
		m_oClientSideOnlyObject = null;
	}

	// examine the object to determine if it has been modified
	public boolean objectModified() {
		Map oAttrList = getAttrs();
		Iterator iter = oAttrList.keySet().iterator();
		while (iter.hasNext()) { // iterate over the list of attrs and
								 // associations
			String attName = (String)iter.next();

			// check attributes for this object
			if (attributeModified(attName)) {
				// An early return here skips returning the attribute map to the pool. Only the
				// association map is returned below.
				return true;
			}
		};

		// check associations
		Map assocM = getAssocsWA();
		
		String assnName;
		AssociationList assnList;
		iter = assocM.keySet().iterator();
		while (iter.hasNext()) {
			assnName = (String)iter.next();
			assnList = (AssociationList)assocM.get(assnName);
			if (assnList != null) {
				// Any association state other than 0 or 1 counts as a modification.
				if (assnList.getState() != 0) {
					if(assnList.getState() != 1)
						return true;
				}
			}
		}
		assnList = null;
		MapPool.instance();
		MapPool.returnMap(assocM);
		
		// no modifications occurred so return false
		return false;
	}		
		
	// check to see if an attribute has been set
	protected boolean attributeModified(String attName) {
		int attValue = 0;
		Map oAttrStates = getAttrsStates();
		Integer tempAttrValueObj = (Integer)oAttrStates.get(attName);
		if (tempAttrValueObj != null) attValue = tempAttrValueObj.intValue(); // get the current state for this attribute
		
		MapPool.instance();
		MapPool.returnMap(oAttrStates);
		// check if a set operation has been executed on this attribute
		if ((attValue & 1) > 0)
			return true;
		return false;
	}

	// reset the state of the named attribute to 2 by calling its set<Name>State method
	protected void setAttributeState(String attName) {
		try {
			Method oMethod = null;
			StringBuffer attNameBuffer = new StringBuffer((new String("set")));
			attNameBuffer.append(attName);
			attNameBuffer.append("State");
			// The state is always reset to 2 through a method named set<attName>State(int) found
			// by reflection. A missing method or a failed call only prints a stack trace.
			Object[] oParams = {Converter.toInteger(2)};
			Class[] paramClasses = {int.class};
			oMethod = getClass().getMethod(attNameBuffer.toString(), paramClasses);
			oMethod.invoke(this, oParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// method to update the object id stored in a cached association object list
	public void updateAssnsIds(String oldId, String newId) {
		// loop through the association list and call update on each one
		Map assnMap = getAssocs();
		Iterator iter = assnMap.keySet().iterator();
		String assnName;
		AssociationList assnList;
		
		while(iter.hasNext()) {
			assnName = (String) iter.next();
			assnList = (AssociationList)assnMap.get(assnName);

			if(assnList != null)
				assnList.updateObjectID(oldId, newId);
		}
		
		MapPool.instance();
		MapPool.returnMap(assnMap);
	}
	
	// return the object the client application attached to this object
	public Object getClientSideOnlyObject() {
		return m_oClientSideOnlyObject;
	}

	    /**
     * Sets the client side only object.
     * @param clientSideOnlyObject The clientSideOnlyObject to set
     */
	public void setClientSideOnlyObject(Object clientSideOnlyObject) {
		m_oClientSideOnlyObject = clientSideOnlyObject;
	}
	
	public boolean isLocked() {		
		// A lockedBy value containing '.' is treated as locked.
		if(((Root)this).getLockedBy().indexOf(".") > -1) {
			return true;
		}
		return false;
	} 
	
	public boolean isCheckedOut() {		
		String chgState = ((Root)this).getChangeState();
		// This differs from getChangeManagementState in two ways. It requires a non-empty change
		// state alongside the lock, and it matches any state that contains "Check".
		if( (chgState.length() > 0  &&  ((Root)this).getLockedBy().indexOf(".") > -1) ||
				chgState.indexOf("Check") > -1) {
			return true;
		}
		return false;
	} 

	/**
	 * Sets the identifier of the OMR Change Management external identities of this object
	 * that are still in object reference form.
	 * @param changeMgmntRepositoryValue, this is the value to be used to update the external identity for Change Management purposes
	 */
	public void setChangeManagementTargetRepository(String changeMgmntRepositoryValue) {
		
		if (changeMgmntRepositoryValue == null) {
			return;
		}
							
		if (this instanceof Root) {
			try {
				AssociationList extIdtLst = ((Root)this).getExternalIdentities(false);				
				
				for (int i = 0; i < extIdtLst.size(); i++) {
					ExternalIdentity externIdty = (ExternalIdentity)extIdtLst.get(i);
						
					// Only identities whose FQID is still in object reference form ('$') and whose
					// context is "OMR Change Management" are given the new identifier.
					if (externIdty != null && externIdty.getFQID().indexOf('$') > -1) {
						if (externIdty.getContext().equals("OMR Change Management")) {
							externIdty.setIdentifier(changeMgmntRepositoryValue);
						}
					}
				}
			} catch (MdException mdException) {
				mdException.printStackTrace();
			}
		}			
	}

	// load a class by name, reporting a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
		// A missing class is rethrown as an Error, so callers need no checked exception handling.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected boolean bUpdated = false;

	// a list of views that this object is contained within
	protected ArrayList viewList = null;
	
	// hold the list of MdObject listeners for this object
	protected EventListenerList MdObjectlistenerList = new EventListenerList();
	
	// an object the client application may attach to this object
	protected Object m_oClientSideOnlyObject;
	
	// whether this object has been fetched
	protected boolean m_bIsFetched = false;

	// holds the import type of the external identity for change management
	protected int m_ChgMgtExtIdtyImportType = 0;

	// hold the class to the MdObjectListener object
	static Class mdObjectListenerClass;
}
