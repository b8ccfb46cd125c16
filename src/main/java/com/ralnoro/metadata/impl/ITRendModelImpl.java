/*
 * Holds a metadata object with eight string attributes, each paired with an int state and a final
 * maximum length of 200, on top of the name, description, id, timestamps, lock and association
 * fields inherited from RootImpl. Each value setter stores the value and a state. A one-argument
 * call, or a state with bit 1 set, moves the object state to 1 and adds the object to the change
 * list. getAttrs and getAttrsStates export values and states under the same string keys that
 * setAttrs reads back as MdObjectAttribute entries. The association methods map association names
 * onto the inherited per-association setters and getters, and resetStates marks every touched
 * attribute with 2 and clears the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITRendModel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the eight attributes below to the RootImpl base; everything else, including the association
 * lists and change tracking, comes from the superclass.
 */
public class ITRendModelImpl extends RootImpl implements ITRendModel {

	/**
	 * Each attribute is a trio of value, state and maximum length; the seven trios after this one
	 * follow the same pattern.
	 */
	protected String Network;
	protected int NetworkState;
	/**
	 * Final, so it is assigned exactly once, in the constructor, and read only through
	 * getNetworkMaxLength.
	 */
	protected final int NetworkMaxLength;

	protected String Daemon;
	protected int DaemonState;
	protected final int DaemonMaxLength;

	protected String Cmname;
	protected int CmnameState;
	protected final int CmnameMaxLength;

	protected String RequestOld;
	protected int RequestOldState;
	protected final int RequestOldMaxLength;

	protected String Ledger;
	protected int LedgerState;
	protected final int LedgerMaxLength;

	protected String Service;
	protected int ServiceState;
	protected final int ServiceMaxLength;

	protected String SyncLedger;
	protected int SyncLedgerState;
	protected final int SyncLedgerMaxLength;

	protected String RelayAgent;
	protected int RelayAgentState;
	protected final int RelayAgentMaxLength;

	/**
	 * Starts every attribute as an empty string with state 0 and maximum length 200. State 0 means
	 * resetStates leaves the attribute alone until a setter runs.
	 */
	public ITRendModelImpl() {
		super();

		Network = "";
		NetworkState = 0;
		NetworkMaxLength = 200;
		Daemon = "";
		DaemonState = 0;
		DaemonMaxLength = 200;
		Cmname = "";
		CmnameState = 0;
		CmnameMaxLength = 200;
		RequestOld = "";
		RequestOldState = 0;
		RequestOldMaxLength = 200;
		Ledger = "";
		LedgerState = 0;
		LedgerMaxLength = 200;
		Service = "";
		ServiceState = 0;
		ServiceMaxLength = 200;
		SyncLedger = "";
		SyncLedgerState = 0;
		SyncLedgerMaxLength = 200;
		RelayAgent = "";
		RelayAgentState = 0;
		RelayAgentMaxLength = 200;
	}

	/**
	 * Only delegates to RootImpl; this class adds no required objects of its own.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to RootImpl; this class adds no objects of its own here.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Resets the inherited states, then sets every attribute state of this
	 * class that is not 0 to 2 and the object state to 0.
	 */

	public void resetStates() {
		// Inherited attribute states are reset first, then this class's own attributes.
		super.resetStates();

		// For example, after setNetwork("x") the state is 1 and becomes 2 here, while an attribute
		// never set keeps 0. Any nonzero value, such as 1, 2 or 3, ends as 2.
		if (NetworkState != 0)
			setNetworkState(2);
		if (DaemonState != 0)
			setDaemonState(2);
		if (CmnameState != 0)
			setCmnameState(2);
		if (RequestOldState != 0)
			setRequestOldState(2);
		if (LedgerState != 0)
			setLedgerState(2);
		if (ServiceState != 0)
			setServiceState(2);
		if (SyncLedgerState != 0)
			setSyncLedgerState(2);
		if (RelayAgentState != 0)
			setRelayAgentState(2);

		// The object state is cleared separately because the per-attribute state setters never
		// change it.
		setState(0);
	}

	/**
	 * Returns raw attribute values keyed by name in a map taken from MapPool. The keys match
	 * getAttrsStates and setAttrs, so the three maps can be matched entry by entry.
	 */
	public Map getAttrs() {
		// The returned instance is discarded; getMap is then called statically.
		MapPool.instance();
		Map map1 = MapPool.getMap();
		// The first five entries and LockedBy and ChangeState come from inherited fields, and the
		// middle eight from this class.
		map1.put("Name", m_strName);
		map1.put("Desc", m_strDesc);
		map1.put("Id", m_strFQID);
		map1.put("MetadataCreated", m_strMetadataCreated);
		map1.put("MetadataUpdated", m_strMetadataUpdated);
		map1.put("Network", Network);
		map1.put("Daemon", Daemon);
		map1.put("Cmname", Cmname);
		map1.put("RequestOld", RequestOld);
		map1.put("Ledger", Ledger);
		map1.put("Service", Service);
		map1.put("SyncLedger", SyncLedger);
		map1.put("RelayAgent", RelayAgent);
		map1.put("LockedBy", LockedBy);
		map1.put("ChangeState", ChangeState);
		return map1;
	}

	/**
	 * Each attribute has 2 parts, one is the metadata value and the other is
	 * the attribute state. The attribute state indicates whether the particular
	 * attributes is needed to perform the add/update to the Metadata Server.
	 *
	 */
	public void setAttrs(Map map) {

		// One variable is reused for every key. A key missing from the map is skipped, so that
		// attribute keeps its current value and state.
		MdObjectAttribute attribute;

		attribute = (MdObjectAttribute) map.get("Name");
		if (attribute != null) {
			// Passing the entry's own state to the two-argument setter means the object joins the
			// change list only when that state has bit 1 set.
			setName(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Desc");
		if (attribute != null) {
			setDesc(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Id");
		if (attribute != null) {
			setId(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("MetadataCreated");
		if (attribute != null) {
			setMetadataCreated(attribute.getAttributeValue(),
					attribute.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("MetadataUpdated");
		if (attribute != null) {
			setMetadataUpdated(attribute.getAttributeValue(),
					attribute.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Network");
		if (attribute != null) {
			setNetwork(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Daemon");
		if (attribute != null) {
			setDaemon(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Cmname");
		if (attribute != null) {
			setCmname(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("RequestOld");
		if (attribute != null) {
			setRequestOld(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Ledger");
		if (attribute != null) {
			setLedger(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("Service");
		if (attribute != null) {
			setService(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("SyncLedger");
		if (attribute != null) {
			setSyncLedger(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("RelayAgent");
		if (attribute != null) {
			setRelayAgent(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		// LockedBy and ChangeState are inherited attributes, but they are read with the same key
		// and value-plus-state pattern.
		attribute = (MdObjectAttribute) map.get("LockedBy");
		if (attribute != null) {
			setLockedBy(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
		attribute = (MdObjectAttribute) map.get("ChangeState");
		if (attribute != null) {
			setChangeState(attribute.getAttributeValue(), attribute
					.getAttributeState());
		}
		attribute = null;
	}

	/**
	 * Returns the attribute states for this metadata object.
	 */

	public Map getAttrsStates() {

		MapPool.instance();
		Map map = MapPool.getMap();
		// Each state is converted to an Integer object before it is placed in the map.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever value the inherited id state holds.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		map.put("Network", Converter.toInteger(NetworkState));
		map.put("Daemon", Converter.toInteger(DaemonState));
		map.put("Cmname", Converter.toInteger(CmnameState));
		map.put("RequestOld", Converter.toInteger(RequestOldState));
		map.put("Ledger", Converter.toInteger(LedgerState));
		map.put("Service", Converter.toInteger(ServiceState));
		map.put("SyncLedger", Converter.toInteger(SyncLedgerState));
		map.put("RelayAgent", Converter.toInteger(RelayAgentState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Returns the associations. This only gets top level associations.
	 */

	public Map getAssocs() {

		// Returns the inherited association lists by name. The keys "UsingPrototype" and
		// "PrimaryPropertyGroup" are singular here, matching the names accepted by
		// setMdObjectAssociation and getMdObjectAssociation.
		MapPool.instance();
		Map map1 = MapPool.getMap();
		map1.put("Changes", Changes);
		map1.put("Keywords", Keywords);
		map1.put("Notes", Notes);
		map1.put("TargetTransformations", TargetTransformations);
		map1.put("UsingPrototype", UsingPrototypes);
		map1.put("AccessControls", AccessControls);
		map1.put("Documents", Documents);
		map1.put("Extensions", Extensions);
		map1.put("ExternalIdentities", ExternalIdentities);
		map1.put("Groups", Groups);
		map1.put("Implementors", Implementors);
		map1.put("LocalizedAttributes", LocalizedAttributes);
		map1.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map1.put("Properties", Properties);
		map1.put("PropertySets", PropertySets);
		map1.put("ResponsibleParties", ResponsibleParties);
		map1.put("SourceTransformations", SourceTransformations);
		map1.put("SpecSourceTransformations", SpecSourceTransformations);
		map1.put("SpecTargetTransformations", SpecTargetTransformations);
		map1.put("Timestamps", Timestamps);
		map1.put("Trees", Trees);
		map1.put("UsedByPrototypes", UsedByPrototypes);
		map1.put("Variables", Variables);
		return map1;
	}

	/**
	 * Sets the top level Associations with the input
	 *
	 * @param inAssociation
	 *            Association List to be read in from a metadata request.
	 */
	public void setMdObjectAssociation(AssociationList inAssociation) {

		// The name is compared with equals against fixed strings, so a null association or a null
		// name throws NullPointerException. Each match replaces that one association through its
		// inherited setter.
		String strAssociationName = inAssociation.getAssociationName();
		if (strAssociationName.equals("Changes"))
			setChanges(inAssociation);
		else if (strAssociationName.equals("Keywords"))
			setKeywords(inAssociation);
		else if (strAssociationName.equals("Notes"))
			setNotes(inAssociation);
		else if (strAssociationName.equals("TargetTransformations"))
			setTargetTransformations(inAssociation);
		else if (strAssociationName.equals("UsingPrototype"))
			setUsingPrototypes(inAssociation);
		else if (strAssociationName.equals("AccessControls"))
			setAccessControls(inAssociation);
		else if (strAssociationName.equals("Documents"))
			setDocuments(inAssociation);
		else if (strAssociationName.equals("Extensions"))
			setExtensions(inAssociation);
		else if (strAssociationName.equals("ExternalIdentities"))
			setExternalIdentities(inAssociation);
		else if (strAssociationName.equals("Groups"))
			setGroups(inAssociation);
		else if (strAssociationName.equals("Implementors"))
			setImplementors(inAssociation);
		else if (strAssociationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inAssociation);
		else if (strAssociationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inAssociation);
		else if (strAssociationName.equals("Properties"))
			setProperties(inAssociation);
		else if (strAssociationName.equals("PropertySets"))
			setPropertySets(inAssociation);
		else if (strAssociationName.equals("ResponsibleParties"))
			setResponsibleParties(inAssociation);
		else if (strAssociationName.equals("SourceTransformations"))
			setSourceTransformations(inAssociation);
		else if (strAssociationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inAssociation);
		else if (strAssociationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inAssociation);
		else if (strAssociationName.equals("Timestamps"))
			setTimestamps(inAssociation);
		else if (strAssociationName.equals("Trees"))
			setTrees(inAssociation);
		else if (strAssociationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inAssociation);
		else if (strAssociationName.equals("Variables"))
			setVariables(inAssociation);

		else {
			// An unrecognised name is only printed; nothing is stored and no exception is raised,
			// so the caller cannot tell from the return.
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ strAssociationName);
		}
	}

	/**
	 * returns the AssociationList pointer by the name
	 *
	 * @param strAssociationName
	 *            Name of the association whos members have been requested
	 * @return The AssociationList pointer by strAssociationName
	 */
	public AssociationList getMdObjectAssociation(String strAssociationName)
			throws MdException {
		// Uses the same name table as setMdObjectAssociation, and each inherited getter is called
		// with false. MdException can only come from those getters.
		if (strAssociationName.equals("Changes"))
			return getChanges(false);
		else if (strAssociationName.equals("Keywords"))
			return getKeywords(false);
		else if (strAssociationName.equals("Notes"))
			return getNotes(false);
		else if (strAssociationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (strAssociationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (strAssociationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (strAssociationName.equals("Documents"))
			return getDocuments(false);
		else if (strAssociationName.equals("Extensions"))
			return getExtensions(false);
		else if (strAssociationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (strAssociationName.equals("Groups"))
			return getGroups(false);
		else if (strAssociationName.equals("Implementors"))
			return getImplementors(false);
		else if (strAssociationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (strAssociationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (strAssociationName.equals("Properties"))
			return getProperties(false);
		else if (strAssociationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (strAssociationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (strAssociationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (strAssociationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (strAssociationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (strAssociationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (strAssociationName.equals("Trees"))
			return getTrees(false);
		else if (strAssociationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (strAssociationName.equals("Variables"))
			return getVariables(false);

		else {
			// An unknown name is printed and falls through to the null return below.
			Util.printOutputln("ERROR:  No association Found for Name: "
					+ strAssociationName);
		}

		// Reached only for an unrecognised name, because every matching branch returns directly.
		return null;
	}

	/**
	 * Holds the same association lists as getAssocs, except that "UsingPrototypes" and
	 * "PrimaryPropertyGroups" use plural keys. A caller switching between the two maps must use
	 * the matching key spelling.
	 */
	public Map getAssocsWA() {

		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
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

	/**
	 * Returns the stored field directly; the value is the empty string until a setter runs.
	 */
	public String getNetwork() {
		return Network;
	}

	public int getNetworkState() {
		return NetworkState;
	}

	public int getNetworkMaxLength() {
		return NetworkMaxLength;
	}

	public String getDaemon() {
		return Daemon;
	}

	public int getDaemonState() {
		return DaemonState;
	}

	public int getDaemonMaxLength() {
		return DaemonMaxLength;
	}

	public String getCmname() {
		return Cmname;
	}

	public int getCmnameState() {
		return CmnameState;
	}

	public int getCmnameMaxLength() {
		return CmnameMaxLength;
	}

	public String getRequestOld() {
		return RequestOld;
	}

	public int getRequestOldState() {
		return RequestOldState;
	}

	public int getRequestOldMaxLength() {
		return RequestOldMaxLength;
	}

	public String getLedger() {
		return Ledger;
	}

	public int getLedgerState() {
		return LedgerState;
	}

	public int getLedgerMaxLength() {
		return LedgerMaxLength;
	}

	public String getService() {
		return Service;
	}

	public int getServiceState() {
		return ServiceState;
	}

	public int getServiceMaxLength() {
		return ServiceMaxLength;
	}

	public String getSyncLedger() {
		return SyncLedger;
	}

	public int getSyncLedgerState() {
		return SyncLedgerState;
	}

	public int getSyncLedgerMaxLength() {
		return SyncLedgerMaxLength;
	}

	public String getRelayAgent() {
		return RelayAgent;
	}

	public int getRelayAgentState() {
		return RelayAgentState;
	}

	public int getRelayAgentMaxLength() {
		return RelayAgentMaxLength;
	}

	/**
	 * The one-argument form always records state 1, sets the object state to 1 and adds this
	 * object to the change list.
	 */
	public void setNetwork(String input) {
		Network = input;
		setNetworkState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores both parts as given and flags the object only when bit 1 of the state is set.
	 */
	public void setNetwork(String input, int inattrState) {
		Network = input;
		setNetworkState(inattrState);
		// For example, state 1 or 3 passes this test and flags the object, while state 2 stores
		// value and state without changing the object state or the change list.
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Only stores the number. It neither flags the object nor touches the change list, which is
	 * why resetStates can use it without re-adding the object.
	 */
	public void setNetworkState(int inNetworkState) {
		NetworkState = inNetworkState;
	}

	/**
	 * Same behaviour as setNetwork: state 1, object state 1, then the object is added to the
	 * change list.
	 */
	public void setDaemon(String input) {
		Daemon = input;
		setDaemonState(1);

		setState(1);
		addElementToChangeList(this);
	}

	public void setDaemon(String input, int inattrState) {
		Daemon = input;
		setDaemonState(inattrState);
		// Bit test as in setNetwork: state 2, as produced by resetStates, is stored without
		// flagging the object.
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDaemonState(int inDaemonState) {
		DaemonState = inDaemonState;
	}

	/**
	 * Same pattern as setNetwork; the maximum length of 200 is not consulted here.
	 */
	public void setCmname(String input) {
		Cmname = input;
		setCmnameState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * The value is stored even when the state does not flag the object, so getCmname reflects it
	 * at once.
	 */
	public void setCmname(String input, int inattrState) {
		Cmname = input;
		setCmnameState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setCmnameState(int inCmnameState) {
		CmnameState = inCmnameState;
	}

	/**
	 * Same pattern as setNetwork, with the attribute state always 1.
	 */
	public void setRequestOld(String input) {
		RequestOld = input;
		setRequestOldState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Adding to the change list happens only on the bit 1 path, exactly as in setNetwork.
	 */
	public void setRequestOld(String input, int inattrState) {
		RequestOld = input;
		setRequestOldState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setRequestOldState(int inRequestOldState) {
		RequestOldState = inRequestOldState;
	}

	/**
	 * Same pattern as setNetwork; calling it again adds this object to the change list again.
	 */
	public void setLedger(String input) {
		Ledger = input;
		setLedgerState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Bit 1 of the given state decides whether the object is flagged, as in setNetwork.
	 */
	public void setLedger(String input, int inattrState) {
		Ledger = input;
		setLedgerState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setLedgerState(int inLedgerState) {
		LedgerState = inLedgerState;
	}

	/**
	 * Same pattern as setNetwork, with the attribute state always 1.
	 */
	public void setService(String input) {
		Service = input;
		setServiceState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * A state of 0 stores the value and leaves the attribute state at 0, which resetStates then
	 * skips.
	 */
	public void setService(String input, int inattrState) {
		Service = input;
		setServiceState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setServiceState(int inServiceState) {
		ServiceState = inServiceState;
	}

	/**
	 * Same pattern as setNetwork, with the attribute state always 1.
	 */
	public void setSyncLedger(String input) {
		SyncLedger = input;
		setSyncLedgerState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Flags the object only for states with bit 1 set, as in setNetwork.
	 */
	public void setSyncLedger(String input, int inattrState) {
		SyncLedger = input;
		setSyncLedgerState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSyncLedgerState(int inSyncLedgerState) {
		SyncLedgerState = inSyncLedgerState;
	}

	/**
	 * Same pattern as setNetwork, with the attribute state always 1.
	 */
	public void setRelayAgent(String input) {
		RelayAgent = input;
		setRelayAgentState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * setAttrs reaches this form for the "RelayAgent" key and passes that entry's own state.
	 */
	public void setRelayAgent(String input, int inattrState) {
		RelayAgent = input;
		setRelayAgentState(inattrState);
		if (((inattrState & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Plain store, with no object flagging, like the other state setters.
	 */
	public void setRelayAgentState(int inRelayAgentState) {
		RelayAgentState = inRelayAgentState;
	}
}
