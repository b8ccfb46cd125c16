/*
 * Holds a login's user ID and password, plus its links to an identity, data sources,
 * authentication domains and libraries, on top of the attributes and associations inherited from
 * RootImpl. Generic code reads and writes values as maps taken from MapPool, through getAttrs,
 * setAttrs and getAttrsStates. It reaches each association list by name through
 * setMdObjectAssociation and getMdObjectAssociation. The no-argument association getters load a
 * list on first use through getAssociatedObjects; when the cached list asks to go back to the
 * server, they merge the fresh results into it, while the boolean overloads fetch only when told
 * to. Setters record a per-attribute state number, and any change that counts as a local edit sets
 * the object's state to 1 and adds it to the change list, which resetStates later clears.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Each simple attribute is paired with an int state field, and each association field stays null
 * until a getter or setter fills it. Only the three lists named in initializePredObjects are built
 * with the pred flag true; Libraries uses false in every place it is built or stamped.
 */
public class LoginImpl extends RootImpl implements Login {
	/**
	 * Starts as an empty string with state 0. resetStates only moves nonzero states, so a user ID
	 * that was never set keeps state 0.
	 */
	protected String UserID = "";
	protected int UserIDState = 0;
	/**
	 * Returned by getUserIDMaxLength; the setters in this class store whatever string they are
	 * given.
	 */
	protected final int UserIDMaxLength = 128;
	protected String Password = "";
	protected int PasswordState = 0;
	/**
	 * Returned by getPasswordMaxLength: 32 here against 128 for the user ID.
	 */
	protected final int PasswordMaxLength = 32;
	/**
	 * Each list stays null until one of its getters or setters creates or loads it, which is why
	 * resetStates and the getters test for null before using it.
	 */
	protected AssociationList AssociatedIdentitys;
	protected AssociationList DataSources;
	protected AssociationList Domains;
	protected AssociationList Libraries;

	/**
	 * Adds nothing of its own; only the superclass's required objects are set up.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * The three names match the lists built with the pred flag true, and Libraries is left out in
	 * line with its false flag. The names use the field spelling, as getAssocsWA does, not the
	 * singular keys of getAssocs.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
		predObjects.add("AssociatedIdentitys");
		predObjects.add("DataSources");
		predObjects.add("Domains");
	}

	/**
	 * Clears change tracking, with super first. Every attribute whose state is nonzero drops to 2
	 * while unset ones stay 0, and each list that exists is reset with 1 and true. The object's
	 * own state is set to 0 last, so its final value is 0 whatever the earlier calls did.
	 */
	public void resetStates() {
		super.resetStates();
		// Example: a user ID set through the one-argument setUserID has state 1 and becomes 2
		// here; one never set keeps 0.
		if (UserIDState != 0) {
			setUserIDState(2);
		}
		if (PasswordState != 0) {
			setPasswordState(2);
		}
		// A list that was never loaded or set is null and is skipped rather than created.
		if (AssociatedIdentitys != null) {
			AssociatedIdentitys.resetState(1, true);
		}
		if (DataSources != null) {
			DataSources.resetState(1, true);
		}
		if (Domains != null) {
			Domains.resetState(1, true);
		}
		if (Libraries != null) {
			Libraries.resetState(1, true);
		}
		setState(0);
	}

	/**
	 * Fills a map borrowed from MapPool with the current values under fixed keys, and the
	 * inherited fields supply the shared ones. Password goes in as the stored string, like every
	 * other value. The keys match those read by setAttrs and reported by getAttrsStates.
	 */
	public Map getAttrs() {
		MapPool.instance();
		Map pooledMap = MapPool.getMap();

		pooledMap.put("Name", m_strName);
		pooledMap.put("Desc", m_strDesc);
		pooledMap.put("Id", m_strFQID);
		pooledMap.put("MetadataCreated", m_strMetadataCreated);
		pooledMap.put("MetadataUpdated", m_strMetadataUpdated);
		pooledMap.put("UserID", UserID);
		pooledMap.put("Password", Password);
		pooledMap.put("LockedBy", LockedBy);
		pooledMap.put("ChangeState", ChangeState);
		return pooledMap;
	}

	/**
	 * Expects a map from key to MdObjectAttribute, covering the same nine keys as getAttrs. For
	 * each key present, both the value and its state go to the two-argument setter, so the low bit
	 * of that state decides whether the object is marked changed. Keys that are absent leave the
	 * current value and state untouched. Setting the locals to null after each block has no effect
	 * on the result.
	 */
	public void setAttrs(final Map attrs) {
		MdObjectAttribute attr = null;

		attr = (MdObjectAttribute) attrs.get("Name");
		String _strName = null;
		// The -1 default never reaches a setter, because the setter is only called inside the
		// branch where the attribute exists.
		int _strNameState = -1;
		if (attr != null) {
			_strName = attr.getAttributeValue();
			_strNameState = attr.getAttributeState();
			setName(_strName, _strNameState);
		}
		_strName = null;
		attr = (MdObjectAttribute) attrs.get("Desc");
		String _strDesc = null;
		int _strDescState = -1;
		if (attr != null) {
			_strDesc = attr.getAttributeValue();
			_strDescState = attr.getAttributeState();
			setDesc(_strDesc, _strDescState);
		}
		_strDesc = null;
		attr = (MdObjectAttribute) attrs.get("Id");
		String _strFQID = null;
		int _strFQIDState = -1;
		if (attr != null) {
			_strFQID = attr.getAttributeValue();
			_strFQIDState = attr.getAttributeState();
			setId(_strFQID, _strFQIDState);
		}
		_strFQID = null;
		attr = (MdObjectAttribute) attrs.get("MetadataCreated");
		String _strMetadataCreated = null;
		int _strMetadataCreatedState = -1;
		if (attr != null) {
			_strMetadataCreated = attr.getAttributeValue();
			_strMetadataCreatedState = attr.getAttributeState();
			setMetadataCreated(_strMetadataCreated, _strMetadataCreatedState);
		}
		_strMetadataCreated = null;
		attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
		String _strMetadataUpdated = null;
		int _strMetadataUpdatedState = -1;
		if (attr != null) {
			_strMetadataUpdated = attr.getAttributeValue();
			_strMetadataUpdatedState = attr.getAttributeState();
			setMetadataUpdated(_strMetadataUpdated, _strMetadataUpdatedState);
		}
		_strMetadataUpdated = null;
		// Example: a UserID attribute with state 2 stores the value with state 2 and does not join
		// the change list, since 2 & 1 is 0; state 1 or 3 would add it.
		attr = (MdObjectAttribute) attrs.get("UserID");
		String _UserID = null;
		int _UserIDState = -1;
		if (attr != null) {
			_UserID = attr.getAttributeValue();
			_UserIDState = attr.getAttributeState();
			setUserID(_UserID, _UserIDState);
		}
		_UserID = null;
		attr = (MdObjectAttribute) attrs.get("Password");
		String _Password = null;
		int _PasswordState = -1;
		if (attr != null) {
			_Password = attr.getAttributeValue();
			_PasswordState = attr.getAttributeState();
			setPassword(_Password, _PasswordState);
		}
		_Password = null;
		attr = (MdObjectAttribute) attrs.get("LockedBy");
		String _LockedBy = null;
		int _LockedByState = -1;
		if (attr != null) {
			_LockedBy = attr.getAttributeValue();
			_LockedByState = attr.getAttributeState();
			setLockedBy(_LockedBy, _LockedByState);
		}
		_LockedBy = null;
		attr = (MdObjectAttribute) attrs.get("ChangeState");
		String _ChangeState = null;
		int _ChangeStateState = -1;
		if (attr != null) {
			_ChangeState = attr.getAttributeValue();
			_ChangeStateState = attr.getAttributeState();
			setChangeState(_ChangeState, _ChangeStateState);
		}
		_ChangeState = null;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys as getAttrs, so a caller
	 * can pair a value with its state by key.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map attrsStates = MapPool.getMap();

		attrsStates.put("Name", Converter
				.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter
				.toInteger(m_strDescState));
		// Id always reports 2 here instead of a stored state, so the identifier never shows the
		// low bit that setters use to mark a local change.
		attrsStates.put("Id", Converter
				.toInteger(2));
		attrsStates.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("UserID", Converter
				.toInteger(UserIDState));
		attrsStates.put("Password", Converter
				.toInteger(PasswordState));
		attrsStates.put("LockedBy", Converter
				.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter
				.toInteger(ChangeStateState));
		return attrsStates;
	}

	/**
	 * Maps association names to list fields, most of them inherited. Four keys are singular
	 * (AssociatedIdentity, Domain, UsingPrototype, PrimaryPropertyGroup) and match the names
	 * accepted by setMdObjectAssociation and getMdObjectAssociation. Values are null for lists
	 * never loaded or set.
	 */
	public Map getAssocs() {
		MapPool.instance();
		Map assocPooledMap = MapPool.getMap();

		assocPooledMap.put("AssociatedIdentity", AssociatedIdentitys);
		assocPooledMap.put("Changes", Changes);
		assocPooledMap.put("DataSources", DataSources);
		assocPooledMap.put("Domain", Domains);
		assocPooledMap.put("Keywords", Keywords);
		assocPooledMap.put("Notes", Notes);
		assocPooledMap.put("TargetTransformations", TargetTransformations);
		assocPooledMap.put("UsingPrototype", UsingPrototypes);
		assocPooledMap.put("AccessControls", AccessControls);
		assocPooledMap.put("Documents", Documents);
		assocPooledMap.put("Extensions", Extensions);
		assocPooledMap.put("ExternalIdentities", ExternalIdentities);
		assocPooledMap.put("Groups", Groups);
		assocPooledMap.put("Implementors", Implementors);
		assocPooledMap.put("Libraries", Libraries);
		assocPooledMap.put("LocalizedAttributes", LocalizedAttributes);
		assocPooledMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocPooledMap.put("Properties", Properties);
		assocPooledMap.put("PropertySets", PropertySets);
		assocPooledMap.put("ResponsibleParties", ResponsibleParties);
		assocPooledMap.put("SourceTransformations", SourceTransformations);
		assocPooledMap.put("SpecSourceTransformations",
				SpecSourceTransformations);
		assocPooledMap
				.put("SpecTargetTransformations", SpecTargetTransformations);
		assocPooledMap.put("Timestamps", Timestamps);
		assocPooledMap.put("Trees", Trees);
		assocPooledMap.put("UsedByPrototypes", UsedByPrototypes);
		assocPooledMap.put("Variables", Variables);
		return assocPooledMap;
	}

	/**
	 * Routes a list to its setter by the list's own association name, using the same singular keys
	 * as getAssocs. Each match returns at once; a name that matches none only prints an error and
	 * changes nothing. A null list, or a list whose name is null, throws NullPointerException at
	 * the first call on it.
	 */
	public void setMdObjectAssociation(AssociationList alist) {
		String metaType = alist.getAssociationName();

		if (metaType.equals("AssociatedIdentity")) {
			// The one-argument setter is used, so the incoming list's own state decides whether
			// this object is marked changed.
			setAssociatedIdentitys(alist);
			return;
		}
		if (metaType.equals("Changes")) {
			setChanges(alist);
			return;
		}
		if (metaType.equals("DataSources")) {
			setDataSources(alist);
			return;
		}
		if (metaType.equals("Domain")) {
			setDomains(alist);
			return;
		}
		if (metaType.equals("Keywords")) {
			setKeywords(alist);
			return;
		}
		if (metaType.equals("Notes")) {
			setNotes(alist);
			return;
		}
		if (metaType.equals("TargetTransformations")) {
			setTargetTransformations(alist);
			return;
		}
		if (metaType.equals("UsingPrototype")) {
			setUsingPrototypes(alist);
			return;
		}
		if (metaType.equals("AccessControls")) {
			setAccessControls(alist);
			return;
		}
		if (metaType.equals("Documents")) {
			setDocuments(alist);
			return;
		}
		if (metaType.equals("Extensions")) {
			setExtensions(alist);
			return;
		}
		if (metaType.equals("ExternalIdentities")) {
			setExternalIdentities(alist);
			return;
		}
		if (metaType.equals("Groups")) {
			setGroups(alist);
			return;
		}
		if (metaType.equals("Implementors")) {
			setImplementors(alist);
			return;
		}
		if (metaType.equals("Libraries")) {
			setLibraries(alist);
			return;
		}
		if (metaType.equals("LocalizedAttributes")) {
			setLocalizedAttributes(alist);
			return;
		}
		if (metaType.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(alist);
			return;
		}
		if (metaType.equals("Properties")) {
			setProperties(alist);
			return;
		}
		if (metaType.equals("PropertySets")) {
			setPropertySets(alist);
			return;
		}
		if (metaType.equals("ResponsibleParties")) {
			setResponsibleParties(alist);
			return;
		}
		if (metaType.equals("SourceTransformations")) {
			setSourceTransformations(alist);
			return;
		}
		if (metaType.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(alist);
			return;
		}
		if (metaType.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(alist);
			return;
		}
		if (metaType.equals("Timestamps")) {
			setTimestamps(alist);
			return;
		}
		if (metaType.equals("Trees")) {
			setTrees(alist);
			return;
		}
		if (metaType.equals("UsedByPrototypes")) {
			setUsedByPrototypes(alist);
			return;
		}
		if (metaType.equals("Variables")) {
			setVariables(alist);
			return;
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + metaType);
	}

	/**
	 * Looks up a list by the same names as setMdObjectAssociation. Every branch calls the
	 * reload=false overload, so nothing is fetched from the server: an unloaded association comes
	 * back as a new empty list, not as loaded data. An unknown name prints an error and returns
	 * null.
	 */
	public AssociationList getMdObjectAssociation(String metaType)
			throws MdException {
		if (metaType.equals("AssociatedIdentity")) {
			return getAssociatedIdentitys(false);
		}
		if (metaType.equals("Changes")) {
			return getChanges(false);
		}
		if (metaType.equals("DataSources")) {
			return getDataSources(false);
		}
		if (metaType.equals("Domain")) {
			return getDomains(false);
		}
		if (metaType.equals("Keywords")) {
			return getKeywords(false);
		}
		if (metaType.equals("Notes")) {
			return getNotes(false);
		}
		if (metaType.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (metaType.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (metaType.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (metaType.equals("Documents")) {
			return getDocuments(false);
		}
		if (metaType.equals("Extensions")) {
			return getExtensions(false);
		}
		if (metaType.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		if (metaType.equals("Groups")) {
			return getGroups(false);
		}
		if (metaType.equals("Implementors")) {
			return getImplementors(false);
		}
		if (metaType.equals("Libraries")) {
			return getLibraries(false);
		}
		if (metaType.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (metaType.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		if (metaType.equals("Properties")) {
			return getProperties(false);
		}
		if (metaType.equals("PropertySets")) {
			return getPropertySets(false);
		}
		if (metaType.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (metaType.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (metaType.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (metaType.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (metaType.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (metaType.equals("Trees")) {
			return getTrees(false);
		}
		if (metaType.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (metaType.equals("Variables")) {
			return getVariables(false);
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + metaType);
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but keyed by the field spellings: AssociatedIdentitys,
	 * Domains, UsingPrototypes and PrimaryPropertyGroups replace the singular keys. Code that
	 * looks lists up by name must use the map whose naming it expects.
	 */
	public Map getAssocsWA() {
		MapPool.instance();
		Map assocPooledMap = MapPool.getMap();
		assocPooledMap.put("AssociatedIdentitys", AssociatedIdentitys);
		assocPooledMap.put("Changes", Changes);
		assocPooledMap.put("DataSources", DataSources);
		assocPooledMap.put("Domains", Domains);
		assocPooledMap.put("Keywords", Keywords);
		assocPooledMap.put("Notes", Notes);
		assocPooledMap.put("TargetTransformations", TargetTransformations);
		assocPooledMap.put("UsingPrototypes", UsingPrototypes);
		assocPooledMap.put("AccessControls", AccessControls);
		assocPooledMap.put("Documents", Documents);
		assocPooledMap.put("Extensions", Extensions);
		assocPooledMap.put("ExternalIdentities", ExternalIdentities);
		assocPooledMap.put("Groups", Groups);
		assocPooledMap.put("Implementors", Implementors);
		assocPooledMap.put("Libraries", Libraries);
		assocPooledMap.put("LocalizedAttributes", LocalizedAttributes);
		assocPooledMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocPooledMap.put("Properties", Properties);
		assocPooledMap.put("PropertySets", PropertySets);
		assocPooledMap.put("ResponsibleParties", ResponsibleParties);
		assocPooledMap.put("SourceTransformations", SourceTransformations);
		assocPooledMap.put("SpecSourceTransformations",
				SpecSourceTransformations);
		assocPooledMap
				.put("SpecTargetTransformations", SpecTargetTransformations);
		assocPooledMap.put("Timestamps", Timestamps);
		assocPooledMap.put("Trees", Trees);
		assocPooledMap.put("UsedByPrototypes", UsedByPrototypes);
		assocPooledMap.put("Variables", Variables);
		return assocPooledMap;
	}

	// Begin Simple Attribute Methods

	public String getUserID() {
		return UserID;
	}

	/**
	 * State codes set in this class: 1 for a local edit through the one-argument setter, and 2
	 * after resetStates. Unset attributes start at 0, and the two-argument setter stores any value
	 * it is given.
	 */
	public int getUserIDState() {
		return UserIDState;
	}

	public int getUserIDMaxLength() {
		return UserIDMaxLength;
	}

	public String getPassword() {
		return Password;
	}

	public int getPasswordState() {
		return PasswordState;
	}

	public int getPasswordMaxLength() {
		return PasswordMaxLength;
	}

	// Begin Association Get  Methods
	public AssociationList getAssociatedIdentitys() throws MdException {
		// First access loads the list through getAssociatedObjects, passing the association type,
		// the name, the pred flag, the properties string and this object as parent.
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = getAssociatedObjects(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
		} else if (AssociatedIdentitys.isGoToServerForAssoc()) {
			// When the cached list asks to go back to the server, a fresh list is fetched and
			// merged into the cached one, so edits made locally survive the refresh.
			AssociationList tmpList = AssociatedIdentitys;

			AssociatedIdentitys = getAssociatedObjects(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
			CMetadata obj = null;

			// Walking the fresh list from its end and inserting each item at index 0 puts the
			// server items first, in server order, followed by any cached items the server did not
			// return. Example: with fresh [A, B] and cached [B, X], B is found and moved to the
			// front, giving [B, X]. A is new and not deleted, so it is inserted, giving [A, B, X].
			for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
				obj = (CMetadata) AssociatedIdentitys.get(i);
				if (tmpList.contains(obj)) {
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					// An item the server returns whose FQID is among the cached list's deleted
					// items stays out, so a local deletion is not undone by the refresh.
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj, 0, false);
					}
				}
			}
			// The merged cached list becomes the field again and is reset with 32; the freshly
			// fetched list object is dropped.
			AssociatedIdentitys = tmpList;
			AssociatedIdentitys.resetState(32);
		}

		// Type metadata is stamped only when it is missing. Unlike the setters, this path does not
		// call updateOppositeSideAssn.
		if (AssociatedIdentitys.getAssociationType() == null) {
			AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
			AssociatedIdentitys.setIsPredAssoc(true);
			AssociatedIdentitys.setParent(this);
			AssociatedIdentitys.setProperties("010*00");

		}

		return AssociatedIdentitys;

	}

	/**
	 * Runs the same load-or-merge as getAssociatedIdentitys, then returns the first entry cast to
	 * Identity. Entries past the first are ignored.
	 */
	public Identity getAssociatedIdentity() throws MdException {
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = getAssociatedObjects(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
		} else if (AssociatedIdentitys.isGoToServerForAssoc()) {
			AssociationList tmpList = AssociatedIdentitys;

			AssociatedIdentitys = getAssociatedObjects(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
			CMetadata obj2 = null;

			for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
				obj2 = (CMetadata) AssociatedIdentitys.get(i);
				if (tmpList.contains(obj2)) {
					tmpList.removeElement(obj2, false);
					tmpList.insertElementAt(obj2, 0, false);
				} else {
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj2.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj2, 0, false);
					}
				}
			}
			AssociatedIdentitys = tmpList;
			AssociatedIdentitys.resetState(32);
		}

		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys
						.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");

			}
		}

		// An empty list yields null rather than an exception, so callers must handle a login with
		// no linked identity.
		if (AssociatedIdentitys.size() == 0)
			return null;

		return (Identity) AssociatedIdentitys.get(0);
	}

	/**
	 * Uses the same load and merge as the identity list, with its own association type and
	 * properties string. The pred flag is true, matching the DataSources entry in
	 * initializePredObjects.
	 */
	public AssociationList getDataSources() throws MdException {
		if (DataSources == null) {
			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
		} else if (DataSources.isGoToServerForAssoc()) {
			AssociationList tmpList = DataSources;

			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
			CMetadata obj = null;

			// Same back-to-front merge: server items come first in server order, locally added
			// ones follow them, and locally deleted ones stay out.
			for (int i = DataSources.size() - 1; i >= 0; i--) {
				obj = (CMetadata) DataSources.get(i);
				if (tmpList.contains(obj)) {
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj, 0, false);
					}
				}
			}
			DataSources = tmpList;
			DataSources.resetState(32);
		}

		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");

			}
		}

		return DataSources;

	}

	/**
	 * Loads and merges the Domain-Logins list the same way as the other pred-flagged lists.
	 */
	public AssociationList getDomains() throws MdException {
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else if (Domains.isGoToServerForAssoc()) {
			AssociationList tmpList = Domains;

			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
			CMetadata obj = null;

			for (int i = Domains.size() - 1; i >= 0; i--) {
				obj = (CMetadata) Domains.get(i);
				if (tmpList.contains(obj)) {
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj, 0, false);
					}
				}
			}
			Domains = tmpList;
			Domains.resetState(32);
		}

		if (Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Logins");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");

		}

		return Domains;

	}

	/**
	 * Returns the first domain cast to AuthenticationDomain after the same load-or-merge as
	 * getDomains, or null when no domain is linked.
	 */
	public AuthenticationDomain getDomain() throws MdException {
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else if (Domains.isGoToServerForAssoc()) {
			AssociationList tmpList = Domains;

			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
			CMetadata obj2 = null;

			for (int i = Domains.size() - 1; i >= 0; i--) {
				obj2 = (CMetadata) Domains.get(i);
				if (tmpList.contains(obj2)) {
					tmpList.removeElement(obj2, false);
					tmpList.insertElementAt(obj2, 0, false);
				} else {
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj2.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj2, 0, false);
					}
				}
			}
			Domains = tmpList;
			Domains.resetState(32);
		}

		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");

			}
		}

		if (Domains.size() == 0)
			return null;

		return (AuthenticationDomain) Domains.get(0);
	}

	/**
	 * Loads and merges as above, but builds the list with the pred flag false, which matches its
	 * absence from initializePredObjects.
	 */
	public AssociationList getLibraries() throws MdException {
		if (Libraries == null) {
			Libraries = getAssociatedObjects("DefaultLogin-Libraries",
					"Libraries", false, "010*00", this);
		} else if (Libraries.isGoToServerForAssoc()) {
			AssociationList tmpList = Libraries;

			Libraries = getAssociatedObjects(
					"DefaultLogin-Libraries", "Libraries", false, "010*00",
					this);
			CMetadata obj = null;

			for (int i = Libraries.size() - 1; i >= 0; i--) {
				obj = (CMetadata) Libraries.get(i);
				if (tmpList.contains(obj)) {
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					if ((tmpList.getDeletedItems() != null)
							&& tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						// Since I was not in the original
						// assoc and is now deleted, just
						// ignore
					} else {
						tmpList.insertElementAt(obj, 0, false);
					}
				}
			}
			Libraries = tmpList;
			Libraries.resetState(32);
		}

		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				// False, like the flag passed to getAssociatedObjects above, so the list reports
				// the same pred flag whichever path filled it.
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");

			}
		}

		return Libraries;

	}

	// Association get methods with an explicit reload flag

	public AssociationList getAssociatedIdentitys(boolean reload)
			throws MdException {
		// With reload true, the server copy replaces the field outright, with no merge. Any
		// unsaved local changes held only in the old list are no longer reachable from this
		// object.
		if (reload) {
			AssociatedIdentitys = getAssociatedObjects(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
		} else {
			// With reload false, nothing is fetched. A missing list becomes a new empty
			// AssociationList, so callers such as getMdObjectAssociation get an empty list instead
			// of null.
			if (AssociatedIdentitys == null) {
				AssociatedIdentitys = new AssociationList(
						"AssociatedIdentity-Logins", "AssociatedIdentity",
						true, "010*00", this);
			}
		}

		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys
						.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");

			}
		}

		return AssociatedIdentitys;

	}

	/**
	 * Same reload rule as getAssociatedIdentitys(boolean), for the data sources list.
	 */
	public AssociationList getDataSources(boolean reload) throws MdException {
		if (reload) {
			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
		} else {
			if (DataSources == null) {
				DataSources = new AssociationList("DataSources-DefaultLogin",
						"DataSources", true, "0*0100", this);
			}
		}

		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");

			}
		}

		return DataSources;

	}

	/**
	 * Same reload rule, for the Domain-Logins list.
	 */
	public AssociationList getDomains(boolean reload) throws MdException {
		if (reload) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else {
			if (Domains == null) {
				Domains = new AssociationList("Domain-Logins", "Domain", true,
						"010*00", this);
			}
		}

		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");

			}
		}

		return Domains;

	}

	/**
	 * Same reload rule, with the pred flag false as in every other place Libraries is built.
	 */
	public AssociationList getLibraries(boolean reload) throws MdException {
		if (reload) {
			Libraries = getAssociatedObjects("DefaultLogin-Libraries",
					"Libraries", false, "010*00", this);
		} else {
			if (Libraries == null) {
				Libraries = new AssociationList("DefaultLogin-Libraries",
						"Libraries", false, "010*00", this);
			}
		}

		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");

			}
		}

		return Libraries;

	}

	// Setters

	public void setUserID(final String attrValue) {
		// A plain assignment always counts as a local edit: the attribute state becomes 1, the
		// object state becomes 1, and the object joins the change list.
		UserID = attrValue;
		setUserIDState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setUserID(final String attrValue, int state) {
		UserID = attrValue;
		setUserIDState(state);
		// Only a state with the low bit set marks the object changed. Example: 1 or 3 do; 0 or 2
		// store the value without adding the object to the change list.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setUserIDState(final int _state) {
		UserIDState = _state;
	}

	public void setPassword(final String attrValue) {
		// Follows the same rule as setUserID. The password is kept exactly as given and returned
		// as such by getPassword and getAttrs.
		Password = attrValue;
		setPasswordState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Follows the same low-bit rule as setUserID(String, int); setAttrs goes through this path.
	 */
	public void setPassword(final String attrValue, int state) {
		Password = attrValue;
		setPasswordState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPasswordState(final int _state) {
		PasswordState = _state;
	}

	/**
	 * Stores the list. Only when the list has no association type yet does this stamp the metadata
	 * and call updateOppositeSideAssn; a list that already has a type is taken as is.
	 */
	public void setAssociatedIdentitys(final AssociationList alist) {
		AssociatedIdentitys = alist;
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys
						.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
				AssociatedIdentitys.updateOppositeSideAssn();
			}
			// Marks this object changed when the list's state is nonzero with the low bit clear.
			// Example: state 2 marks it; states 0, 1 and 3 do not.
			if (((AssociatedIdentitys.getState() & 1) <= 0)
					&& (AssociatedIdentitys.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Unlike the one-argument form, any state other than 1 marks this object changed, even when
	 * alist is null. The list's own state is set last, after the metadata stamp.
	 */
	public void setAssociatedIdentitys(final AssociationList alist, int state) {
		AssociatedIdentitys = alist;
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys
						.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
				AssociatedIdentitys.updateOppositeSideAssn();
			}
		}

		// Example: state 0 or 2 marks the object changed; state 1 does not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedIdentitys != null) {
			AssociatedIdentitys.setState(state);
		}

	}

	/**
	 * Places obj at index 0, creating the list if needed and first removing a sole existing entry.
	 * The change is always recorded, and updateOppositeSideAssn runs after the entry is placed.
	 */
	public void setAssociatedIdentity(final Identity obj) {
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = new AssociationList(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
		}
		if (AssociatedIdentitys.size() == 1) {
			AssociatedIdentitys.removeElementAt(0);
		}
		AssociatedIdentitys.set(0, obj);
		AssociatedIdentitys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same stamping and state rule as setAssociatedIdentitys(AssociationList), with the
	 * DataSources-DefaultLogin type and its own properties string.
	 */
	public void setDataSources(final AssociationList alist) {
		DataSources = alist;
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
				DataSources.updateOppositeSideAssn();
			}
			// Example: a list in state 2 marks this object changed; a list in state 0 or 1 does
			// not.
			if (((DataSources.getState() & 1) <= 0)
					&& (DataSources.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Any state other than 1 marks this object changed, even for a null list, before the list
	 * takes the given state.
	 */
	public void setDataSources(final AssociationList alist, int state) {
		DataSources = alist;
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
				DataSources.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (DataSources != null) {
			DataSources.setState(state);
		}

	}

	/**
	 * Same stamping and state rule as the other one-argument list setters, under the Domain-Logins
	 * type.
	 */
	public void setDomains(final AssociationList alist) {
		Domains = alist;
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				Domains.updateOppositeSideAssn();
			}
			if (((Domains.getState() & 1) <= 0)
					&& (Domains.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Any state other than 1 marks this object changed; the list then takes the given state when
	 * it is not null.
	 */
	public void setDomains(final AssociationList alist, int state) {
		Domains = alist;
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				Domains.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Domains != null) {
			Domains.setState(state);
		}

	}

	/**
	 * Same single-entry replacement as setAssociatedIdentity, for the domain, with the change
	 * always recorded.
	 */
	public void setDomain(final AuthenticationDomain obj) {
		if (Domains == null) {
			Domains = new AssociationList("Domain-Logins", "Domain", true,
					"010*00", this);
		}
		if (Domains.size() == 1) {
			Domains.removeElementAt(0);
		}
		Domains.set(0, obj);
		Domains.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same stamping and state rule as the other list setters, except that the pred flag is set
	 * false.
	 */
	public void setLibraries(final AssociationList alist) {
		Libraries = alist;
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
				Libraries.updateOppositeSideAssn();
			}
			if (((Libraries.getState() & 1) <= 0)
					&& (Libraries.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Any state other than 1 marks this object changed; the list then takes the given state, and
	 * its pred flag stays false.
	 */
	public void setLibraries(final AssociationList alist, int state) {
		Libraries = alist;
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
				Libraries.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Libraries != null) {
			Libraries.setState(state);
		}

	}

	// End setters

}
