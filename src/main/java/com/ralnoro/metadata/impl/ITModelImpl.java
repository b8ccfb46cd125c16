/*
 * Model metadata object that extends RootImpl with six attributes of its own (isPermanent,
 * isRequired, notice, MessagePersist, MaxMessageLength and MaxDepth), each paired with an int
 * state. Values come in through setAttrs, which reads a name-keyed map of MdObjectAttribute, or
 * through the typed setters. A setter whose state has the low bit set also marks the whole object
 * changed and registers it on the change list. getAttrs and getAttrsStates export values and
 * states as pooled maps keyed by attribute name, and resetStates turns every nonzero state into 2.
 * The association lists are exposed by name through two key spellings and are set or fetched by
 * name through if-else dispatch.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITModel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds only attribute fields and their accessors; the association fields, the name, description
 * and id fields, and the change-tracking calls it uses all come from RootImpl.
 */
public class ITModelImpl extends RootImpl implements ITModel
{

	//////////////////////////////////////////
	///////	 ITModel            //////////
	/////////////////////////////////////////

	protected int		isPermanent			= 0;	protected int		isPermanentState	= 0;
	/**
	 * Each attribute field sits beside its State field, which holds 0 when untouched, 1 when set
	 * by a plain setter, and whatever a caller passes to the two-argument setters.
	 */
	protected int		isRequired			= 0;	protected int		isRequiredState		= 0;
	/**
	 * getnoticeMaxLength and getMessagePersistMaxLength return the literal 200 rather than these
	 * final fields, so the field and the getter must be changed together.
	 */
	protected String		notice				= "";	protected int		noticeState			= 0;		protected final int		noticeMaxLength	= 200;
	protected String		MessagePersist		= "";	protected int		MessagePersistState	= 0;		protected final int		MessagePersistMaxLength	= 200;
	protected int		MaxMessageLength	= 0;	protected int		MaxMessageLengthState	= 0;
	protected int		MaxDepth			= 0;	protected int		MaxDepthState		= 0;
	


	/**
	 *  Initialize all objects REQUIRED by this object.
	 */
	public void initializeRequiredObjects()
	{
		// Delegates entirely to RootImpl; this type adds no required objects of its own.
		super.initializeRequiredObjects();
	}

	/**
	* Initializes all Predetermined Objects for this Object.
	*/
	public void initializePredObjects()
	{
		// Delegates entirely to RootImpl; this type adds no predetermined objects of its own.
		super.initializePredObjects();
	}


	

	/**
	 * Lets RootImpl reset its own states first, then downgrades each local attribute state that is
	 * nonzero to 2, so 1 or 3 becomes 2 while a 0 stays 0.
	 */
	public void resetStates()
	{
		super.resetStates();
		if (this.isPermanentState != 0) setisPermanentState(2);
		if (this.isRequiredState != 0) setisRequiredState(2);
		if (this.noticeState != 0) setnoticeState(2);
		if (this.MessagePersistState != 0) setMessagePersistState(2);
		if (this.MaxMessageLengthState != 0) setMaxMessageLengthState(2);
		if (this.MaxDepthState != 0) setMaxDepthState(2);

		// The object-level state is cleared last, after the attribute states are reset; the State
		// setters used above do not touch it.
		setState(0);
	} //end of resetStates function


	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	// ITModel
	//--------------------------------------------------------------------------
	public Map getAttrs()
	{		
		// instance() is called before the static getMap(), the same order used by every
		// map-building method in this class.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);

		// The int attributes are turned into strings with Converter.toString before they are
		// stored, while notice and MessagePersist go in unchanged.
		map.put("isPermanent", Converter.toString(isPermanent));
		map.put("isRequired", Converter.toString(isRequired));
		map.put("notice", notice);
		map.put("MessagePersist", MessagePersist);
		map.put("MaxMessageLength", Converter.toString(MaxMessageLength));
		map.put("MaxDepth", Converter.toString(MaxDepth));

		// LockedBy and ChangeState are fields inherited from RootImpl and are exported alongside
		// the model attributes.
		map.put("LockedBy",LockedBy);
		map.put("ChangeState",ChangeState);
		return map;
	}

	/**
	 * Each known key is looked up and passed to the matching two-argument setter along with its
	 * own state. A missing key leaves that field untouched, and a value that is not an
	 * MdObjectAttribute throws ClassCastException. Because the two-argument setters flag the
	 * object only when the state's low bit is set, loading with state 2 fills in values without
	 * registering a change.
	 */
	public void setAttrs(Map attrs)
	{
		Object value = null;
		MdObjectAttribute attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("Name")) != null) setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("Desc")) != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("Id")) != null) setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("MetadataCreated")) != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("MetadataUpdated")) != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		

		// For the int attributes, a String value is parsed by the setter, where null or empty text
		// gives 0 and non-numeric text throws NumberFormatException partway through the load.
		if ( (attr = (MdObjectAttribute)attrs.get("isPermanent")) != null) setisPermanent(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("isRequired")) != null) setisRequired(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("notice")) != null) setnotice(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("MessagePersist")) != null) setMessagePersist(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("MaxMessageLength")) != null) setMaxMessageLength(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("MaxDepth")) != null) setMaxDepth(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// LockedBy and ChangeState are applied last, after all the model attributes have been
		// loaded.
		if ( (attr = (MdObjectAttribute)attrs.get("LockedBy")) != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ( (attr = (MdObjectAttribute)attrs.get("ChangeState")) != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
	}

	/**
	 * Uses the same keys as getAttrs, but each value is the attribute's state boxed with
	 * Converter.toInteger.
	 */
	public Map getAttrsStates()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever state the id was set with.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		map.put("isPermanent", Converter.toInteger(isPermanentState));
		map.put("isRequired", Converter.toInteger(isRequiredState));
		map.put("notice", Converter.toInteger(noticeState));
		map.put("MessagePersist", Converter.toInteger(MessagePersistState));
		map.put("MaxMessageLength", Converter.toInteger(MaxMessageLengthState));
		map.put("MaxDepth", Converter.toInteger(MaxDepthState));

		map.put("LockedBy",Converter.toInteger(LockedByState));
		map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return map;
	}

	/**
	 * Uses the singular keys UsingPrototype and PrimaryPropertyGroup, which are the names
	 * setMdObjectAssociation and getMdObjectAssociation recognize.
	 */
	public Map getAssocs()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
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
	 * Compares the list's association name against each known name in turn and hands the list to
	 * the first setter that matches. An unknown name only prints an error and leaves everything
	 * unchanged, and a null name throws NullPointerException at the first equals call.
	 */
	public void setMdObjectAssociation(AssociationList al)
	{
		String assocName = al.getAssociationName();
		if (assocName.equals("Changes")) {setChanges( ( al)); return;}
		else if (assocName.equals("Keywords")) {setKeywords( ( al)); return;}
		else if (assocName.equals("Notes")) {setNotes( ( al)); return;}
		else if (assocName.equals("TargetTransformations")) {setTargetTransformations( ( al)); return;}
		else if (assocName.equals("UsingPrototype")) {setUsingPrototypes( ( al)); return;}
		else if (assocName.equals("AccessControls")) {setAccessControls( ( al)); return;}
		else if (assocName.equals("Documents")) {setDocuments( ( al)); return;}
		else if (assocName.equals("Extensions")) {setExtensions( ( al)); return;}
		else if (assocName.equals("ExternalIdentities")) {setExternalIdentities( ( al)); return;}
		else if (assocName.equals("Groups")) {setGroups( ( al)); return;}
		else if (assocName.equals("Implementors")) {setImplementors( ( al)); return;}
		else if (assocName.equals("LocalizedAttributes")) {setLocalizedAttributes( ( al)); return;}
		else if (assocName.equals("PrimaryPropertyGroup")) {setPrimaryPropertyGroups( ( al)); return;}
		else if (assocName.equals("Properties")) {setProperties( ( al)); return;}
		else if (assocName.equals("PropertySets")) {setPropertySets( ( al)); return;}
		else if (assocName.equals("ResponsibleParties")) {setResponsibleParties( ( al)); return;}
		else if (assocName.equals("SourceTransformations")) {setSourceTransformations( ( al)); return;}
		else if (assocName.equals("SpecSourceTransformations")) {setSpecSourceTransformations( ( al)); return;}
		else if (assocName.equals("SpecTargetTransformations")) {setSpecTargetTransformations( ( al)); return;}
		else if (assocName.equals("Timestamps")) {setTimestamps( ( al)); return;}
		else if (assocName.equals("Trees")) {setTrees( ( al)); return;}
		else if (assocName.equals("UsedByPrototypes")) {setUsedByPrototypes( ( al)); return;}
		else if (assocName.equals("Variables")) {setVariables( ( al)); return;}
		else Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	/**
	 * Each getter is called with false and its result is returned directly; the names accepted
	 * here match the keys used by getAssocs.
	 */
	public AssociationList getMdObjectAssociation(String name) throws MdException
	{
		if (name.equals("Changes")) {return getChanges(false);}
		else if (name.equals("Keywords")) {return getKeywords(false);}
		else if (name.equals("Notes")) {return getNotes(false);}
		else if (name.equals("TargetTransformations")) {return getTargetTransformations(false);}
		else if (name.equals("UsingPrototype")) {return getUsingPrototypes(false);}
		else if (name.equals("AccessControls")) {return getAccessControls(false);}
		else if (name.equals("Documents")) {return getDocuments(false);}
		else if (name.equals("Extensions")) {return getExtensions(false);}
		else if (name.equals("ExternalIdentities")) {return getExternalIdentities(false);}
		else if (name.equals("Groups")) {return getGroups(false);}
		else if (name.equals("Implementors")) {return getImplementors(false);}
		else if (name.equals("LocalizedAttributes")) {return getLocalizedAttributes(false);}
		else if (name.equals("PrimaryPropertyGroup")) {return getPrimaryPropertyGroups(false);}
		else if (name.equals("Properties")) {return getProperties(false);}
		else if (name.equals("PropertySets")) {return getPropertySets(false);}
		else if (name.equals("ResponsibleParties")) {return getResponsibleParties(false);}
		else if (name.equals("SourceTransformations")) {return getSourceTransformations(false);}
		else if (name.equals("SpecSourceTransformations")) {return getSpecSourceTransformations(false);}
		else if (name.equals("SpecTargetTransformations")) {return getSpecTargetTransformations(false);}
		else if (name.equals("Timestamps")) {return getTimestamps(false);}
		else if (name.equals("Trees")) {return getTrees(false);}
		else if (name.equals("UsedByPrototypes")) {return getUsedByPrototypes(false);}
		else if (name.equals("Variables")) {return getVariables(false);}
		else Util.printOutputln("ERROR:  No association Found for Name: " + name);
		// Reached only when no name matched, after the error line has been printed; a null name
		// throws NullPointerException before reaching this point.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but under the plural keys UsingPrototypes and
	 * PrimaryPropertyGroups, which setMdObjectAssociation does not accept.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("TargetTransformations", TargetTransformations);
		// This key differs from the UsingPrototype key in getAssocs even though it maps the same
		// field.
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		// This key differs from the PrimaryPropertyGroup key in getAssocs even though it maps the
		// same field.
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
	 * Plain getters that return the stored values and states without any conversion.
	 */
	public int getisPermanent() {return isPermanent;}
	public int getisPermanentState() {return isPermanentState;}
	public int getisRequired() {return isRequired;}
	public int getisRequiredState() {return isRequiredState;}
	public String getnotice() {return notice;}
	public int getnoticeState() {return noticeState;}
	/**
	 * Returns the same 200 as the noticeMaxLength field.
	 */
	public int getnoticeMaxLength() {return 200;}
	public String getMessagePersist() {return MessagePersist;}
	public int getMessagePersistState() {return MessagePersistState;}
	public int getMessagePersistMaxLength() {return 200;}
	public int getMaxMessageLength() {return MaxMessageLength;}
	public int getMaxMessageLengthState() {return MaxMessageLengthState;}
	public int getMaxDepth() {return MaxDepth;}
	public int getMaxDepthState() {return MaxDepthState;}

	/**
	 * The one-argument setters always set the field state to 1, set the object state to 1, and add
	 * this object to the change list on every call.
	 */
	public void setisPermanent(int value) {this.isPermanent = value;setisPermanentState(1);setState(1);addElementToChangeList(this);}
	/**
	 * The state is stored exactly as given, and the object is flagged only when state & 1 is
	 * nonzero. For example, 1 or 3 flags the change, while 0 or 2 only records the value.
	 */
	public void setisPermanent(int value, int state) {this.isPermanent = value;setisPermanentState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	/**
	 * Null or empty text stores 0; anything else goes through Integer.parseInt, so text such as
	 * "yes" throws before the state is set.
	 */
	public void setisPermanent(String value) {if ((value != null) && (value.length() > 0)) this.isPermanent = (Integer.parseInt(value)); else this.isPermanent = 0;setisPermanentState(1);setState(1);addElementToChangeList(this);}
	public void setisPermanent(String value, int state) {if ((value != null) && (value.length() > 0)) this.isPermanent = (Integer.parseInt(value)); else this.isPermanent = 0;setisPermanentState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	/**
	 * Setting a state alone never changes the object state or the change list.
	 */
	public void setisPermanentState(int value) {this.isPermanentState = value;}
	public void setisRequired(int value) {this.isRequired = value;setisRequiredState(1);setState(1);addElementToChangeList(this);}
	public void setisRequired(int value, int state) {this.isRequired = value;setisRequiredState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setisRequired(String value) {if ((value != null) && (value.length() > 0)) this.isRequired = (Integer.parseInt(value)); else this.isRequired = 0;setisRequiredState(1);setState(1);addElementToChangeList(this);}
	public void setisRequired(String value, int state) {if ((value != null) && (value.length() > 0)) this.isRequired = (Integer.parseInt(value)); else this.isRequired = 0;setisRequiredState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setisRequiredState(int value) {this.isRequiredState = value;}
	/**
	 * The value is stored as given, null included, and getAttrs later puts it into the map
	 * unchanged.
	 */
	public void setnotice(String value) {this.notice = value;setnoticeState(1);setState(1);addElementToChangeList(this);}
	public void setnotice(String value, int state) {this.notice = value;setnoticeState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setnoticeState(int value) {this.noticeState = value;}
	/**
	 * Follows the same rules as notice: the value is stored unchanged, and only the state decides
	 * whether the object is flagged.
	 */
	public void setMessagePersist(String value) {this.MessagePersist = value;setMessagePersistState(1);setState(1);addElementToChangeList(this);}
	public void setMessagePersist(String value, int state) {this.MessagePersist = value;setMessagePersistState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setMessagePersistState(int value) {this.MessagePersistState = value;}
	/**
	 * Follows the same value and state rules as isPermanent; the String forms parse the text, and
	 * empty text gives 0.
	 */
	public void setMaxMessageLength(int value) {this.MaxMessageLength = value;setMaxMessageLengthState(1);setState(1);addElementToChangeList(this);}
	public void setMaxMessageLength(int value, int state) {this.MaxMessageLength = value;setMaxMessageLengthState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setMaxMessageLength(String value) {if ((value != null) && (value.length() > 0)) this.MaxMessageLength = (Integer.parseInt(value)); else this.MaxMessageLength = 0;setMaxMessageLengthState(1);setState(1);addElementToChangeList(this);}
	public void setMaxMessageLength(String value, int state) {if ((value != null) && (value.length() > 0)) this.MaxMessageLength = (Integer.parseInt(value)); else this.MaxMessageLength = 0;setMaxMessageLengthState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setMaxMessageLengthState(int value) {this.MaxMessageLengthState = value;}
	/**
	 * Follows the same value and state rules as isPermanent; for example, setMaxDepth("", 2)
	 * stores 0 with state 2 and does not flag the object.
	 */
	public void setMaxDepth(int value) {this.MaxDepth = value;setMaxDepthState(1);setState(1);addElementToChangeList(this);}
	public void setMaxDepth(int value, int state) {this.MaxDepth = value;setMaxDepthState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setMaxDepth(String value) {if ((value != null) && (value.length() > 0)) this.MaxDepth = (Integer.parseInt(value)); else this.MaxDepth = 0;setMaxDepthState(1);setState(1);addElementToChangeList(this);}
	public void setMaxDepth(String value, int state) {if ((value != null) && (value.length() > 0)) this.MaxDepth = (Integer.parseInt(value)); else this.MaxDepth = 0;setMaxDepthState(state);if ((state & 1) > 0) {setState(1);addElementToChangeList(this);}}
	public void setMaxDepthState(int value) {this.MaxDepthState = value;}


} //end of class

/////////////END OF FILE////////////END OF FILE////////////
