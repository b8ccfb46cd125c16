/*
 * Holds a metadata object's TransportName and QueueName alongside the common attributes and
 * association lists inherited from RootImpl, and exposes them through name-keyed maps for bulk
 * reading and writing. Each attribute carries an int state. The one-argument setters record state
 * 1 and mark the whole object changed. The two-argument setters store the given state and mark the
 * object changed only when its low bit is set, and resetStates moves changed attributes to 2.
 * Association lists are routed by string name through paired dispatch methods, and every map
 * builder takes its map from MapPool after calling MapPool.instance().
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ITQueueAlias;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds two string attributes, each with a state field and a fixed length limit, to the inherited
 * fields such as m_strName, LockedBy and the association lists referenced below.
 */
public class ITQueueAliasImpl extends RootImpl implements ITQueueAlias
{
  /**
   * Starts as an empty string rather than null, so getTransportName and getAttrs return "" until a
   * setter runs; its state starts at 0.
   */
  protected String  TransportName          =  "";
  protected int     TransportNameState     =  0;
  /**
   * Constant 200 for every instance, exposed through getTransportNameMaxLength for callers to
   * check values against.
   */
  protected final int   TransportNameMaxLength  =  200;
  /**
   * Same pattern as TransportName: empty by default, state 0, limit 200 exposed by
   * getQueueNameMaxLength.
   */
  protected String  QueueName              =  "";
  protected int     QueueNameState         =  0;
  protected final int   QueueNameMaxLength =  200;

  /**
   * Adds nothing beyond the inherited behaviour; the same holds for initializePredObjects below.
   */
  public void initializeRequiredObjects () {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects () {
    super.initializePredObjects();
  }


  /**
   *  Marks every changed attribute state as propagated (2) and resets the
   *  object state to 0.
   */
  public void resetStates()
  {
    // The inherited reset runs first, and setState(0) runs last, so the object ends with state 0
    // whatever the super call set.
    super.resetStates();
    // Attributes still at 0 stay 0; any other state, including 1 or an existing 2, becomes 2.
    if (TransportNameState != 0) {
      setTransportNameState(2);
    }
    if (QueueNameState != 0) {
      setQueueNameState(2);
    }
    setState(0);
  }

  /**
   * Returns current values keyed by attribute name, inherited ones included; the values are the
   * raw fields, not MdObjectAttribute wrappers.
   */
  public Map getAttrs() {
    // MapPool.instance() is called before MapPool.getMap() here and in the other map builders; its
    // return value, if any, is not kept.
    MapPool.instance();
    Map attrmap = MapPool.getMap();
    attrmap.put("Name", m_strName  );
    attrmap.put("Desc", m_strDesc  );
    attrmap.put("Id", m_strFQID  );
    attrmap.put("MetadataCreated", m_strMetadataCreated);
    attrmap.put("MetadataUpdated", m_strMetadataUpdated  );
    attrmap.put("TransportName", TransportName);
    attrmap.put("QueueName", QueueName);
    attrmap.put("LockedBy", LockedBy);
    attrmap.put("ChangeState", ChangeState);
    return attrmap;
  }


  /**
   *  Sets the attributes of this object from the map which is passed in
   *  as a parameter.
   *
   *@param  attrmap
   */
  public void setAttrs(Map attrmap)
  {
    // Every lookup is optional: a key that is absent or maps to null leaves that attribute
    // untouched. Each present value must be an MdObjectAttribute or the cast throws
    // ClassCastException, and attrmap itself must not be null.
    MdObjectAttribute nameattr = (MdObjectAttribute) attrmap.get("Name");
    if(nameattr != null) {
      setName(nameattr.getAttributeValue(), nameattr.getAttributeState());
    }
    String       strName       =  null;
    String       strDesc       =  null;
    MdObjectAttribute descattr = (MdObjectAttribute) attrmap.get("Desc");
    if (descattr != null) {
      setDesc(descattr.getAttributeValue(), descattr.getAttributeState());
    }
    String       strFQID       =  null;
    MdObjectAttribute fqidattr = (MdObjectAttribute) attrmap.get("Id");
    if(fqidattr != null) {
      setId(fqidattr.getAttributeValue(), fqidattr.getAttributeState());
    }
    String       strMetadataCreated         = null;
    MdObjectAttribute metadatacreatedattr   = (MdObjectAttribute) attrmap.get("MetadataCreated");
    if (metadatacreatedattr != null) {
      setMetadataCreated(metadatacreatedattr.getAttributeValue(), metadatacreatedattr.getAttributeState());
    }
    String       strMetadataUpdated         = null;
    MdObjectAttribute metadataupdatedattr   = (MdObjectAttribute) attrmap.get("MetadataUpdated");
    if (metadataupdatedattr != null) {
      setMetadataUpdated(metadataupdatedattr.getAttributeValue(), metadataupdatedattr.getAttributeState());
    }
    {
      // The incoming state is passed through, so a state with bit 0 set (for example 1 or 3) marks
      // the object changed, while 0 or 2 only loads the value.
      MdObjectAttribute tna = (MdObjectAttribute) attrmap.get("TransportName");
      if (tna != null) {
        setTransportName(tna.getAttributeValue(), tna.getAttributeState());
      }
    }
    String transportname = null;
    {
      MdObjectAttribute qna = (MdObjectAttribute) attrmap.get("QueueName");
      if (qna != null) {
        setQueueName(qna.getAttributeValue(), qna.getAttributeState());
      }
    }

    String queuename =  null;
    {
      // LockedBy and ChangeState are inherited attributes set through inherited setters, in the
      // same order getAttrs lists them.
      MdObjectAttribute locked =  (MdObjectAttribute)attrmap.get("LockedBy");
      if(locked != null) {
        setLockedBy(locked.getAttributeValue(), locked.getAttributeState());
      }
    }
    String LockedBy =  null;
    {
      MdObjectAttribute changestate =  (MdObjectAttribute)attrmap.get("ChangeState");
      if(changestate != null) {
        setChangeState(changestate.getAttributeValue(), changestate.getAttributeState());
      }
    }
    String changestate =  null;
  }

  /**
   * Builds a map from attribute name to Integer state, using the same keys as getAttrs.
   */
  public Map getAttrsStates()
  {
    MapPool.instance();
    Map attrstatmap = MapPool.getMap();
    attrstatmap.put("Name", Converter.toInteger(m_strNameState));
    attrstatmap.put("Desc", Converter.toInteger(m_strDescState));
    // Id is reported with the fixed state 2 rather than a stored field, so it never shows as state
    // 1 here.
    attrstatmap.put("Id", Converter.toInteger(2));
    attrstatmap.put("MetadataCreated",
          Converter.toInteger(m_strMetadataCreatedState));
    attrstatmap.put("MetadataUpdated",
          Converter.toInteger(m_strMetadataUpdatedState));
    attrstatmap.put("TransportName", Converter.toInteger(TransportNameState));
    attrstatmap.put("QueueName", Converter.toInteger(QueueNameState));
    attrstatmap.put("LockedBy",
		    Converter.toInteger(LockedByState));
    attrstatmap.put("ChangeState",
		    Converter.toInteger(ChangeStateState));
    return attrstatmap;
  }

  /**
   * Keys used here, such as UsingPrototype and PrimaryPropertyGroup, are the names
   * setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA puts the same lists
   * under plural keys.
   */
  public java.util.Map getAssocs()
  {
    MapPool.instance();
    Map assocmap = MapPool.getMap();
    assocmap.put("Changes", Changes);
    assocmap.put("Keywords", Keywords);
    assocmap.put("Notes", Notes);
    assocmap.put("TargetTransformations", TargetTransformations);
    assocmap.put("UsingPrototype", UsingPrototypes);
    assocmap.put("AccessControls", AccessControls);
    assocmap.put("Documents", Documents);
    assocmap.put("Extensions", Extensions);
    assocmap.put("ExternalIdentities", ExternalIdentities);
    assocmap.put("Groups", Groups);
    assocmap.put("Implementors", Implementors);
    assocmap.put("LocalizedAttributes", LocalizedAttributes);
    assocmap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assocmap.put("Properties", Properties);
    assocmap.put("PropertySets", PropertySets);
    assocmap.put("ResponsibleParties", ResponsibleParties);
    assocmap.put("SourceTransformations", SourceTransformations);
    assocmap.put("SpecSourceTransformations", SpecSourceTransformations);
    assocmap.put("SpecTargetTransformations", SpecTargetTransformations);
    assocmap.put("Timestamps", Timestamps);
    assocmap.put("Trees", Trees);
    assocmap.put("UsedByPrototypes", UsedByPrototypes);
    assocmap.put("Variables", Variables);
    return assocmap;
  }

  public void setMdObjectAssociation(AssociationList aList)
  {
    // A null association name throws NullPointerException at the first equals call.
    String    strAssocName         = aList.getAssociationName();

    // Names are matched case-sensitively in a fixed order, and the first match stores the list and
    // returns.
    if (strAssocName.equals("Changes")) {
      setChanges(aList);
      return;
    }

    if (strAssocName.equals("Keywords")) {
      setKeywords(aList);
      return;
    }

    if (strAssocName.equals("Notes")) {
      setNotes(aList);
      return;
    }

    if (strAssocName.equals("TargetTransformations")) {
      setTargetTransformations(aList);
      return;
    }

    if (strAssocName.equals("UsingPrototype")) {
      setUsingPrototypes(aList);
      return;
    }

    if (strAssocName.equals("AccessControls")) {
      setAccessControls(aList);
      return;
    }

    if (strAssocName.equals("Documents")) {
      setDocuments(aList);
      return;
    }

    if (strAssocName.equals("Extensions")) {
      setExtensions(aList);
      return;
    }

    if (strAssocName.equals("ExternalIdentities")) {
      setExternalIdentities(aList);
      return;
    }

    if (strAssocName.equals("Groups")) {
      setGroups(aList);
      return;
    }

    if (strAssocName.equals("Implementors")) {
      setImplementors(aList);
      return;
    }

    if (strAssocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(aList);
      return;
    }

    if (strAssocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(aList);
      return;
    }

    if (strAssocName.equals("Properties")) {
      setProperties(aList);
      return;
    }

    if (strAssocName.equals("PropertySets")) {
      setPropertySets(aList);
      return;
    }

    if (strAssocName.equals("ResponsibleParties")) {
      setResponsibleParties(aList);
      return;
    }

    if (strAssocName.equals("SourceTransformations")) {
      setSourceTransformations(aList);
      return;
    }

    if (strAssocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(aList);
      return;
    }

    if (strAssocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(aList);
      return;
    }

    if (strAssocName.equals("Timestamps")) {
      setTimestamps(aList);
      return;
    }

    if (strAssocName.equals("Trees")) {
      setTrees(aList);
      return;
    }

    if (strAssocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(aList);
      return;
    }

    if (strAssocName.equals("Variables")) {
      setVariables(aList);
      return;
    }
    // Reached only when no name matched: the error is printed, no association is changed and no
    // exception is thrown.
    Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(strAssocName).toString());
  }

  /**
   * Each inherited getter is called with false, and its result is returned unchanged.
   */
  public AssociationList getMdObjectAssociation(String Name) throws MdException
  {
    // Name must not be null, or this first equals throws NullPointerException.
    if (Name.equals("Changes"))
      return getChanges(false);

    if (Name.equals("Keywords"))
      return getKeywords(false);

    if (Name.equals("Notes"))
      return getNotes(false);

    if (Name.equals("TargetTransformations"))
      return getTargetTransformations(false);

    if (Name.equals("UsingPrototype"))
      return getUsingPrototypes(false);

    if (Name.equals("AccessControls"))
      return getAccessControls(false);

    if (Name.equals("Documents"))
      return getDocuments(false);

    if (Name.equals("Extensions"))
      return getExtensions(false);

    if (Name.equals("ExternalIdentities"))
      return getExternalIdentities(false);

    if (Name.equals("Groups"))
      return getGroups(false);

    if (Name.equals("Implementors"))
      return getImplementors(false);

    if (Name.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);

    if (Name.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);

    if (Name.equals("Properties"))
      return getProperties(false);

    if (Name.equals("PropertySets"))
      return getPropertySets(false);

    if (Name.equals("ResponsibleParties"))
      return getResponsibleParties(false);

    if (Name.equals("SourceTransformations"))
      return getSourceTransformations(false);

    if (Name.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);

    if (Name.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);

    if (Name.equals("Timestamps"))
      return getTimestamps(false);

    if (Name.equals("Trees"))
      return getTrees(false);

    if (Name.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);

    if (Name.equals("Variables"))
      return getVariables(false);
    // An unknown name is printed and null is returned, so callers must handle a null list.
    Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(Name).toString());
    return null;
  }

  /**
   * Holds the same lists as getAssocs, but under the plural keys UsingPrototypes and
   * PrimaryPropertyGroups; passing either of those keys to getMdObjectAssociation returns null.
   */
  public Map getAssocsWA()
  {
    MapPool.instance();
    Map assocwamap = MapPool.getMap();
    assocwamap.put("Changes", Changes);
    assocwamap.put("Keywords", Keywords);
    assocwamap.put("Notes", Notes);
    assocwamap.put("TargetTransformations", TargetTransformations);
    assocwamap.put("UsingPrototypes", UsingPrototypes);
    assocwamap.put("AccessControls", AccessControls);
    assocwamap.put("Documents", Documents);
    assocwamap.put("Extensions", Extensions);
    assocwamap.put("ExternalIdentities", ExternalIdentities);
    assocwamap.put("Groups", Groups);
    assocwamap.put("Implementors", Implementors);
    assocwamap.put("LocalizedAttributes", LocalizedAttributes);
    assocwamap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    assocwamap.put("Properties", Properties);
    assocwamap.put("PropertySets", PropertySets);
    assocwamap.put("ResponsibleParties", ResponsibleParties);
    assocwamap.put("SourceTransformations", SourceTransformations);
    assocwamap.put("SpecSourceTransformations", SpecSourceTransformations);
    assocwamap.put("SpecTargetTransformations", SpecTargetTransformations);
    assocwamap.put("Timestamps", Timestamps);
    assocwamap.put("Trees", Trees);
    assocwamap.put("UsedByPrototypes", UsedByPrototypes);
    assocwamap.put("Variables", Variables);
    return assocwamap;
  }



  /** Returns the TransportName of this object. The maximum length of the
   *    * TransportName is 200
   */
  public String getTransportName()
  {
    return TransportName;
  }



  /** Returns the state of the TransportName attribute of this object.
   */
  public int getTransportNameState()
  {
    return TransportNameState;
  }



  /**
   *  This function returns the maximum allowed length of TransportName
   *
   *@return    The TransportNameMaxLength
   *        (200)
   */
  public int getTransportNameMaxLength()
  {
    return TransportNameMaxLength;
  }



  /** Returns the QueueName attribute of this object. The maximum length of the
   *    * QueueName is 200
   */
  public String getQueueName()
  {
    return QueueName;
  }



  /** Returns the state of the QueueName attribute of this object.
   */
  public int getQueueNameState()
  {
    return QueueNameState;
  }



  /**
   *  This function returns the maximum allowed length of QueueName
   *
   *@return    The QueueNameMaxLength
   *        (200)
   */
  public int getQueueNameMaxLength()
  {
    return QueueNameMaxLength;
  }



  /**
   *  Sets the TransportName
   *
   *@param  transportname
   */
  public void setTransportName(String transportname)
  {
    // Records state 1, sets object state 1 and adds this object to the change list on every call,
    // even when the new value equals the old one.
    TransportName = transportname;
    setTransportNameState(1);
    setState(1);
    addElementToChangeList(this);
  }



  /**
   *  Sets the TransportName
   *
   *@param  transportname
   *@param  state
   */
  public void setTransportName(String transportname, int state)
  {
    TransportName = transportname;
    setTransportNameState(state);
    // Only bit 0 decides: state 1 or 3 sets object state 1 and adds the object to the change list,
    // while 0 or 2 stores value and state without touching the object's state.
    if ((state & 1) > 0) {
          setState(1);
	  addElementToChangeList(this);
    }
  }



  /**
   *  Sets the TransportNameState
   *
   *@param  transportnamestate
   */
  public void setTransportNameState(int transportnamestate)
  {
    // Stores the state without marking the object changed; resetStates relies on this to move a
    // changed attribute to 2.
    TransportNameState = transportnamestate;
  }



  /**
   *  Sets the QueueName attribute
   *
   *@param  queuename
   */
  public void setQueueName(String queuename)
  {
    // Same sequence as the one-argument setTransportName: attribute state 1, object state 1, then
    // change-list registration.
    QueueName = queuename;
    setQueueNameState(1);
    setState(1);
    addElementToChangeList(this);
  }



  /**
   *  Sets the QueueName attribute
   *
   *@param  queuename
   *@param  state
   */
  public void setQueueName(String queuename, int state)
  {
    QueueName = queuename;
    setQueueNameState(state);
    // Same bit 0 test as setTransportName(String, int); for example, state 2 loads the value
    // without marking the object changed.
    if ((state & 1) > 0) {
          setState(1);
	  addElementToChangeList(this);
    }
  }



  /**
   *  Sets the QueueNameState
   *
   *@param  queuenamestate
   */
  public void setQueueNameState(int queuenamestate)
  {
    // Plain assignment; the object state and change list are left as they are.
    QueueNameState = queuenamestate;
  }
}
