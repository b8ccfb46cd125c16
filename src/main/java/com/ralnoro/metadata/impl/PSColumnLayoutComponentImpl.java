/*
 * Holds a column-layout metadata object's column width text and portlet count on top of its
 * layout-component superclass, and exposes them and its association lists through string-keyed
 * maps. Callers read values with getAttrs, per-attribute state codes with getAttrsStates and
 * association lists with getAssocs or getAssocsWA. setAttrs and setMdObjectAssociation write them
 * back under the same names. Each attribute carries an int state. Plain setters set it to 1, mark
 * the object with setState(1) and add it to the change list, while state-taking setters do this
 * only when bit 1 of the given state is set. resetStates then turns every non-zero attribute state
 * into 2 and sets the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSColumnLayoutComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds only the two column attributes and their states; the name, description, lock and
 * change-state fields, the association list fields and the change-list methods used below come
 * from PSLayoutComponentImpl.
 */
public class PSColumnLayoutComponentImpl extends PSLayoutComponentImpl implements PSColumnLayoutComponent
{

  //
  // Define and Initialize Variables for the Class Attributes:
  //
  protected String ColumnWidth = "";
  /**
   * Starts at 0; setters store 1 or the caller's state, and resetStates rewrites any non-zero
   * value to 2, so 0 keeps meaning the attribute was never given a state.
   */
  protected int ColumnWidthState = 0;
  /**
   * Exposed through getColumnWidthMaxLength.
   */
  protected final int ColumnWidthMaxLength = 32;
  protected int NumberOfPortlets = 0;
  /**
   * Follows the same state scheme as ColumnWidthState, applied to NumberOfPortlets.
   */
  protected int NumberOfPortletsState = 0;

  public PSColumnLayoutComponentImpl()
  {
    super();
  }

  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects()
  {
    super.initializePredObjects();
  }

  public void resetStates()
  {
    // The superclass resets its own attribute states first. Then, for example, a ColumnWidthState
    // of 1 becomes 2 while 0 stays 0, and the object state is cleared last.
    super.resetStates();
    if(ColumnWidthState != 0) { setColumnWidthState(2); }
    if(NumberOfPortletsState != 0) { setNumberOfPortletsState(2); }
    setState(0);
  }

  public Map getAttrs()
  {
    //
    // Add All the Attributes for this class -- NOT Including PredObjects:
    //
	MapPool mapPool = MapPool.instance();
    // The map is taken from the shared MapPool rather than created here.
    Map retval =  mapPool.getMap();
    retval.put("Name", m_strName);
    retval.put("Desc", m_strDesc);
    // The "Id" key is filled from the fully qualified id field m_strFQID.
    retval.put("Id", m_strFQID);
    retval.put("MetadataCreated", m_strMetadataCreated);
    retval.put("MetadataUpdated", m_strMetadataUpdated);
    retval.put("ColumnWidth", ColumnWidth );
    // The count is stored as text through Converter.toString, so 3 goes into the map in string
    // form.
    retval.put("NumberOfPortlets", Converter.toString( NumberOfPortlets ));
    retval.put("LockedBy", LockedBy);
    retval.put("ChangeState", ChangeState);
    return retval;
  }

  public void setAttrs( Map hmAttrs )
  {
    //
    // update the Class attributes with the passed in hmAttrs and Update the States:
    //
    MdObjectAttribute oa = (MdObjectAttribute)hmAttrs.get("Name");
    // Each present entry must be an MdObjectAttribute, or the cast throws ClassCastException. A
    // key missing from hmAttrs is skipped, leaving that attribute and its state as they were.
    // Values go through the two-argument setters, so the object is marked changed only for entries
    // whose state has bit 1 set.
    if (oa != null) { setName( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("Desc");
    if(oa != null) { setDesc( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("Id");
    if(oa != null) { setId( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("MetadataCreated");
    if(oa != null) { setMetadataCreated( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("MetadataUpdated");
    if(oa != null) { setMetadataUpdated( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("ColumnWidth");
    if(oa != null) { setColumnWidth( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("NumberOfPortlets");
    if(oa != null) { setNumberOfPortlets( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("LockedBy");
    if(oa != null) { setLockedBy( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;
    oa = (MdObjectAttribute)hmAttrs.get("ChangeState");
    if(oa != null) { setChangeState( oa.getAttributeValue(), oa.getAttributeState() ); }
    oa = null;

  }

  public Map getAttrsStates()
  {
    //
    // Add the States of All the Attributes for this class -- NOT Including PredObjects:
    //
	MapPool mapPool = MapPool.instance();
    Map retval =  mapPool.getMap();
    // Each int state is boxed through Converter.toInteger so the map holds objects.
    retval.put("Name", Converter.toInteger(m_strNameState));
    retval.put("Desc", Converter.toInteger(m_strDescState));
    // The Id state is always reported as 2, whatever state the id field itself has.
    retval.put("Id", Converter.toInteger(2));
    retval.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    retval.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    retval.put("ColumnWidth", Converter.toInteger(ColumnWidthState));
    retval.put("NumberOfPortlets", Converter.toInteger(NumberOfPortletsState));
    retval.put("LockedBy", Converter.toInteger(LockedByState));
    retval.put("ChangeState", Converter.toInteger(ChangeStateState));
    return retval;
  }

  public Map getAssocs()
  {
    //
    // an `AssociationList' for each association return the Hashmap
    //
	MapPool mapPool = MapPool.instance();
    Map retval =  mapPool.getMap();
    // Values are the association list fields themselves. The keys OwningPage, UsingPrototype and
    // PrimaryPropertyGroup are singular here, matching the names setMdObjectAssociation and
    // getMdObjectAssociation accept.
    retval.put("Changes", Changes);
    retval.put("Keywords", Keywords);
    retval.put("Notes", Notes);
    retval.put("OwningPage", OwningPages);
    retval.put("TargetTransformations", TargetTransformations);
    retval.put("UsingPrototype", UsingPrototypes);
    retval.put("AccessControls", AccessControls);
    retval.put("Documents", Documents);
    retval.put("Extensions", Extensions);
    retval.put("ExternalIdentities", ExternalIdentities);
    retval.put("Groups", Groups);
    retval.put("Implementors", Implementors);
    retval.put("LocalizedAttributes", LocalizedAttributes);
    retval.put("Portlets", Portlets);
    retval.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    retval.put("Properties", Properties);
    retval.put("PropertySets", PropertySets);
    retval.put("ResponsibleParties", ResponsibleParties);
    retval.put("SourceTransformations", SourceTransformations);
    retval.put("SpecSourceTransformations", SpecSourceTransformations);
    retval.put("SpecTargetTransformations", SpecTargetTransformations);
    retval.put("Timestamps", Timestamps);
    retval.put("Trees", Trees);
    retval.put("UsedByPrototypes", UsedByPrototypes);
    retval.put("Variables", Variables);
    return retval;
  }

  public void setMdObjectAssociation( AssociationList al  )
  {
    String s = al.getAssociationName();
    // Matching is exact and case-sensitive. A null association name throws NullPointerException on
    // this first equals call. An unknown name only prints an error and drops the list, leaving
    // every association unchanged.
    if ((s.equals("Changes")))
      setChanges( al );
    else if ((s.equals("Keywords")))
      setKeywords( al );
    else if ((s.equals("Notes")))
      setNotes( al );
    else if ((s.equals("OwningPage")))
      setOwningPages( al );
    else if ((s.equals("TargetTransformations")))
      setTargetTransformations( al );
    else if ((s.equals("UsingPrototype")))
      setUsingPrototypes( al );
    else if ((s.equals("AccessControls")))
      setAccessControls( al );
    else if ((s.equals("Documents")))
      setDocuments( al );
    else if ((s.equals("Extensions")))
      setExtensions( al );
    else if ((s.equals("ExternalIdentities")))
      setExternalIdentities( al );
    else if ((s.equals("Groups")))
      setGroups( al );
    else if ((s.equals("Implementors")))
      setImplementors( al );
    else if ((s.equals("LocalizedAttributes")))
      setLocalizedAttributes( al );
    else if ((s.equals("Portlets")))
      setPortlets( al );
    else if ((s.equals("PrimaryPropertyGroup")))
      setPrimaryPropertyGroups( al );
    else if ((s.equals("Properties")))
      setProperties( al );
    else if ((s.equals("PropertySets")))
      setPropertySets( al );
    else if ((s.equals("ResponsibleParties")))
      setResponsibleParties( al );
    else if ((s.equals("SourceTransformations")))
      setSourceTransformations( al );
    else if ((s.equals("SpecSourceTransformations")))
      setSpecSourceTransformations( al );
    else if ((s.equals("SpecTargetTransformations")))
      setSpecTargetTransformations( al );
    else if ((s.equals("Timestamps")))
      setTimestamps( al );
    else if ((s.equals("Trees")))
      setTrees( al );
    else if ((s.equals("UsedByPrototypes")))
      setUsedByPrototypes( al );
    else if ((s.equals("Variables")))
      setVariables( al );
    else
      Util.printOutputln("ERROR:  No association Found for Name: "+s);
  }


  public AssociationList getMdObjectAssociation( String s ) throws MdException
  {
    // Accepts the same names as setMdObjectAssociation and calls each getter with false. A null
    // name throws NullPointerException here.
    if ((s.equals("Changes")))
      return getChanges( false );
    else if ((s.equals("Keywords")))
      return getKeywords( false );
    else if ((s.equals("Notes")))
      return getNotes( false );
    else if ((s.equals("OwningPage")))
      return getOwningPages( false );
    else if ((s.equals("TargetTransformations")))
      return getTargetTransformations( false );
    else if ((s.equals("UsingPrototype")))
      return getUsingPrototypes( false );
    else if ((s.equals("AccessControls")))
      return getAccessControls( false );
    else if ((s.equals("Documents")))
      return getDocuments( false );
    else if ((s.equals("Extensions")))
      return getExtensions( false );
    else if ((s.equals("ExternalIdentities")))
      return getExternalIdentities( false );
    else if ((s.equals("Groups")))
      return getGroups( false );
    else if ((s.equals("Implementors")))
      return getImplementors( false );
    else if ((s.equals("LocalizedAttributes")))
      return getLocalizedAttributes( false );
    else if ((s.equals("Portlets")))
      return getPortlets( false );
    else if ((s.equals("PrimaryPropertyGroup")))
      return getPrimaryPropertyGroups( false );
    else if ((s.equals("Properties")))
      return getProperties( false );
    else if ((s.equals("PropertySets")))
      return getPropertySets( false );
    else if ((s.equals("ResponsibleParties")))
      return getResponsibleParties( false );
    else if ((s.equals("SourceTransformations")))
      return getSourceTransformations( false );
    else if ((s.equals("SpecSourceTransformations")))
      return getSpecSourceTransformations( false );
    else if ((s.equals("SpecTargetTransformations")))
      return getSpecTargetTransformations( false );
    else if ((s.equals("Timestamps")))
      return getTimestamps( false );
    else if ((s.equals("Trees")))
      return getTrees( false );
    else if ((s.equals("UsedByPrototypes")))
      return getUsedByPrototypes( false );
    else if ((s.equals("Variables")))
      return getVariables( false );
    else
    { Util.printOutputln("ERROR:  No association Found for Name: "+s);
      // An unknown name yields null rather than an MdException, so callers must check for null.
      return null;
    }
  }


  public Map getAssocsWA()
  {
    //
    // an `AssociationList' for each association with Attributes. Return the Hashmap
    //
	MapPool mapPool = MapPool.instance();
    Map retval =  mapPool.getMap();
    retval.put("Changes", Changes);
    retval.put("Keywords", Keywords);
    retval.put("Notes", Notes);
    // This map holds the same lists as getAssocs, but here OwningPages, UsingPrototypes and
    // PrimaryPropertyGroups are plural. Passing these three keys to getMdObjectAssociation falls
    // into its unknown-name branch.
    retval.put("OwningPages", OwningPages);
    retval.put("TargetTransformations", TargetTransformations);
    retval.put("UsingPrototypes", UsingPrototypes);
    retval.put("AccessControls", AccessControls);
    retval.put("Documents", Documents);
    retval.put("Extensions", Extensions);
    retval.put("ExternalIdentities", ExternalIdentities);
    retval.put("Groups", Groups);
    retval.put("Implementors", Implementors);
    retval.put("LocalizedAttributes", LocalizedAttributes);
    retval.put("Portlets", Portlets);
    retval.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    retval.put("Properties", Properties);
    retval.put("PropertySets", PropertySets);
    retval.put("ResponsibleParties", ResponsibleParties);
    retval.put("SourceTransformations", SourceTransformations);
    retval.put("SpecSourceTransformations", SpecSourceTransformations);
    retval.put("SpecTargetTransformations", SpecTargetTransformations);
    retval.put("Timestamps", Timestamps);
    retval.put("Trees", Trees);
    retval.put("UsedByPrototypes", UsedByPrototypes);
    retval.put("Variables", Variables);
    return retval;
  }

  //
  // Class attribute Methods
  //
  public String getColumnWidth( )
  { return ColumnWidth; }
  public int getColumnWidthState( )
  { return ColumnWidthState; }
  public int getColumnWidthMaxLength( )
  { return ColumnWidthMaxLength; }
  public int getNumberOfPortlets( )
  { return NumberOfPortlets; }
  public int getNumberOfPortletsState( )
  { return NumberOfPortletsState; }
  public void setColumnWidth( String str_Value )
  {
    ColumnWidth = str_Value;
    // Besides storing the value, this setter always sets the attribute state to 1, sets the object
    // state to 1 and adds this object to the change list.
    setColumnWidthState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setColumnWidth( String str_Value, int state )
  {
    ColumnWidth = str_Value;
    setColumnWidthState(state);
    // The bit test decides whether the object is marked. For example, state 1 or 3 sets the object
    // state and adds it to the change list, while 2 or 0 only stores the value and the state.
    if( (state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setColumnWidthState( int int_State )
  { ColumnWidthState = int_State; }
  public void setNumberOfPortlets( int int_Number)
  {
    // Any int is stored as given, including zero or negative counts.
    NumberOfPortlets = int_Number;
    setNumberOfPortletsState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setNumberOfPortlets( int int_Number, int state )
  {
    NumberOfPortlets = int_Number;
    setNumberOfPortletsState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setNumberOfPortlets( String NumberString )
  {
    int Number = 0;
    // A null or empty string stores 0. Otherwise Integer.parseInt converts it, so "12" gives 12,
    // while "abc" or " 12" throws NumberFormatException before any field or state changes.
    if ( NumberString != null && NumberString.length() > 0 )
    { Number = Integer.parseInt( NumberString ); }
    else
    { Number = 0; }
    NumberOfPortlets = Number;
    setNumberOfPortletsState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setNumberOfPortlets( String NumberString, int state )
  {
    int Number = 0;
    // Parsing follows the same rule as setNumberOfPortlets(String): null or empty gives 0, and bad
    // text throws before anything is stored. After that, the state and bit test work as in
    // setNumberOfPortlets(int, int).
    if ( NumberString != null && NumberString.length() > 0 )
    { Number = Integer.parseInt( NumberString ); }
    else
    { Number = 0; }
    NumberOfPortlets = Number;
    setNumberOfPortletsState(state);
    if((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * This stores only the state. Unlike the value setters, it never touches the object state or the
   * change list.
   */
  public void setNumberOfPortletsState( int int_State )
  { NumberOfPortletsState = int_State; }

}
