/*
 * Holds one metadata object's summary figures: a missing count, minimum, maximum, sum, count,
 * cardinality and a statistic label, each paired with an int state. These sit alongside the common
 * attributes and association lists inherited from RootImpl. Values leave through getAttrs as
 * strings in a pooled map, and come back through setAttrs, which passes each MdObjectAttribute's
 * value and state to the matching String setter. Every setter stores a value and its state. When
 * that state has its lowest bit set, the setter also sets the object's state to 1 and adds the
 * object to the change list; resetStates later turns each nonzero attribute state into 2.
 * Association lists are exposed by name through getAssocs and getAssocsWA, and through the
 * name-matching pair getMdObjectAssociation and setMdObjectAssociation.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SummaryStats;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Inherits from RootImpl the name, description, id, timestamps, lock and change-state fields and
 * the association lists that the map methods below read and write next to the seven statistic
 * fields.
 */
public class SummaryStatsImpl
extends RootImpl
implements SummaryStats {

  /**
   * Each value field is paired with a state field that starts at 0; resetStates leaves a 0 state
   * alone and moves any other value to 2.
   */
  protected int Nmiss = 0;
  protected int NmissState = 0;

  /**
   * An empty or null string passed to setMin also stores 0.0, so the value alone cannot show
   * whether input was given; only MinState, which stays 0 until a setter or setMinState runs,
   * separates the two.
   */
  protected double Min = 0.0d;
  protected int MinState = 0;

  protected double Max = 0.0d;
  protected int MaxState = 0;

  protected double Sum = 0.0d;
  protected int SumState = 0;

  /**
   * String input for N goes through Integer.parseInt, so it must be a whole number within int
   * range; for example "3000000000" throws NumberFormatException.
   */
  protected int N = 0;
  protected int NState = 0;

  /**
   * Unlike N and Nmiss this is a double, so getAttrs writes it through Double.toString and a
   * cardinality of 42 appears as "42.0".
   */
  protected double Cardinality = 0.0d;
  protected int CardinalityState = 0;

  protected String Statistic = "";
  protected int StatisticState = 0;
  /**
   * The limit is exposed only through getStatisticMaxLength; setStatistic stores strings of any
   * length, so a caller that needs the limit has to compare against this value itself.
   */
  protected final int StatisticMaxLength = 10;

  ////////////////////////////////////////////////////////////
  //
  // Method:   initializeRequiredObjects()
  //
  ////////////////////////////////////////////////////////////
 /*
  * <p>Sub-classes that have required objects should override this method, and place any such
  *  required objects in their respective private member variables without calling
  *  the set(Data|Assoc)Object methods.</p>
  */ 
  public void initializeRequiredObjects()
  {
    // Keeps the superclass initialization. This class adds no required objects of its own, so an
    // override here that dropped the super call would also drop the parent's setup.
    super.initializeRequiredObjects();
    // intentionally left blank
  }

  /**
   * Pure pass-through to the superclass; this class adds no objects of its own here.
   */
  public void initializePredObjects() 
  {
    super.initializePredObjects();
  }


  /**
   * Runs the superclass reset first. For each of the seven statistic attributes it then moves any
   * nonzero state to 2 and leaves 0 as it is, and it finally sets the object state to 0. Example:
   * MinState 1 becomes 2, while an NState that was never set stays 0.
   */
  public void resetStates()
  {
    super.resetStates();

    // The nonzero test means attributes that were never set keep state 0, so getAttrsStates still
    // reports 0 for them rather than 2.
    if(this.NmissState != 0) {
      setNmissState(2);
    }
    if(this.MinState != 0) {
      setMinState(2);
    }
    if(this.MaxState != 0) {
      setMaxState(2);
    }
    if(this.SumState != 0) {
      setSumState(2);
    }
    if(this.NState != 0) {
      setNState(2);
    }
    if(this.CardinalityState != 0) {
      setCardinalityState(2);
    }
    if(this.StatisticState != 0) {
      setStatisticState(2);
    }
    // Comes after super.resetStates(), so whatever object state that call leaves behind is
    // overwritten with 0.
    setState(0);
  }

  ////////////////////////////////////////////////////////////
  //          Attributes-specific methods                   //
  ////////////////////////////////////////////////////////////
  public Map getAttrs() {
 
    // The result of instance() is discarded. getMap is the static call that supplies the map this
    // method fills and returns to the caller.
    MapPool.instance();
    Map attrs = MapPool.getMap();

    // Inherited string fields go into the map without conversion, under the same keys that
    // setAttrs and getAttrsStates use.
    attrs.put("Name",              this.m_strName);
    attrs.put("Desc",              this.m_strDesc);
    attrs.put("Id",                this.m_strFQID);
    attrs.put("MetadataCreated",   this.m_strMetadataCreated);
    attrs.put("MetadataUpdated",   this.m_strMetadataUpdated);
 
    // This is where the attributes are that I want to encode/decode between objects/xml
    attrs.put("Nmiss", Converter.toString(this.Nmiss));
    // Doubles are written with Double.toString, so a Min of 1.5 gives "1.5" and 0.0 gives "0.0";
    // setMin(String) parses that text back with Double.parseDouble. The int fields Nmiss and N go
    // through Converter.toString instead.
    attrs.put("Min", Double.toString(this.Min));
    attrs.put("Max", Double.toString(this.Max));
    attrs.put("Sum", Double.toString(this.Sum));
    attrs.put("N", Converter.toString(this.N));
    attrs.put("Cardinality", Double.toString(this.Cardinality));
    // Stored exactly as held, including null if setStatistic was given null.
    attrs.put("Statistic", this.Statistic);
    attrs.put("LockedBy", this.LockedBy);
    // LockedBy and ChangeState are superclass fields; they close the same key set that
    // getAttrsStates reports.
    attrs.put("ChangeState", this.ChangeState);

    return attrs;
  }

  ////////////////////////////////////////////////////////////
  //
  // Method:   setAttrs(java.util.Map)
  //
  /**
   * <p>For each of the elements found inside the attrs parameter,
   *  call it's respective set method.</p>
   */
  ////////////////////////////////////////////////////////////
  public void setAttrs (Map attrs) {
    // Each key matches a name that getAttrs writes. Every value found must be an
    // MdObjectAttribute, because the cast throws ClassCastException otherwise, for example for a
    // map holding plain strings. A missing key leaves that field and its state unchanged. Because
    // values go through the String setters, an empty or null text stores 0 for the numbers. A
    // non-numeric text throws NumberFormatException, and the attributes already applied earlier in
    // this method stay applied.
    MdObjectAttribute sattr;

    sattr = (MdObjectAttribute)attrs.get("Name");
    if (sattr != null) {
      this.setName(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }

    sattr = (MdObjectAttribute)attrs.get("Desc");
    if (sattr != null) {
      this.setDesc(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }

	// Passed to setId with the given state, although getAttrsStates reports Id's state as the
	// constant 2 whatever state arrives here.
	sattr = (MdObjectAttribute)attrs.get("Id");
	if (sattr != null) {
		this.setId(sattr.getAttributeValue(), sattr.getAttributeState());
		sattr = null;
	}



	sattr = (MdObjectAttribute)attrs.get("MetadataCreated");
	if (sattr != null) {
		this.setMetadataCreated(sattr.getAttributeValue(), sattr.getAttributeState());
		sattr = null;
	}

	
	sattr = (MdObjectAttribute)attrs.get("MetadataUpdated");
	if (sattr != null) {
		this.setMetadataUpdated(sattr.getAttributeValue(), sattr.getAttributeState());
		sattr = null;
	}

    // This is where the attributes are that I want to encode/decode between objects/xml
    sattr = (MdObjectAttribute)attrs.get("Nmiss");
    if (sattr != null) {
      // With state 1, or any other odd state, setNmiss also sets the object state to 1 and adds
      // the object to the change list. With an even state such as 2, it only stores the value and
      // the state.
      this.setNmiss(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("Min");
    if (sattr != null) {
      // Text such as "-3.25" becomes -3.25, and " 4 " becomes 4.0 because Double.parseDouble
      // ignores surrounding whitespace.
      this.setMin(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("Max");
    if (sattr != null) {
      this.setMax(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("Sum");
    if (sattr != null) {
      this.setSum(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("N");
    if (sattr != null) {
      // Integer.parseInt does not trim, so " 4" here throws even though the same text is accepted
      // for Min, Max, Sum and Cardinality.
      this.setN(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("Cardinality");
    if (sattr != null) {
      this.setCardinality(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("Statistic");
    if (sattr != null) {
      // The label is stored as given, with no parsing and no check against StatisticMaxLength.
      this.setStatistic(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("LockedBy");
    if (sattr != null) {
      // LockedBy and ChangeState go through inherited setters and are applied last, after all
      // statistic fields.
      this.setLockedBy(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
    sattr = (MdObjectAttribute)attrs.get("ChangeState");
    if (sattr != null) {
      this.setChangeState(sattr.getAttributeValue(), sattr.getAttributeState());
      sattr = null;
    }
  }

  ////////////////////////////////////////////////////////////
  //	     Returns state of attributes                    //
  ////////////////////////////////////////////////////////////
  public Map getAttrsStates() {
    // Reports each attribute's state as the Integer made by Converter.toInteger, under exactly the
    // keys getAttrs uses, so a caller can pair each value with its state by key.
    MapPool.instance();
    Map attrs = MapPool.getMap();

    attrs.put("Name", Converter.toInteger(this.m_strNameState));
    attrs.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id's entry is a fixed 2 rather than a stored field, so it never reflects the state passed to
    // setId.
    attrs.put("Id", Converter.toInteger(2));
	attrs.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
	attrs.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrs.put("Nmiss", Converter.toInteger(this.NmissState));
    attrs.put("Min", Converter.toInteger(this.MinState));
    attrs.put("Max", Converter.toInteger(this.MaxState));
    attrs.put("Sum", Converter.toInteger(this.SumState));
    attrs.put("N", Converter.toInteger(this.NState));
    attrs.put("Cardinality", Converter.toInteger(this.CardinalityState));
    attrs.put("Statistic", Converter.toInteger(this.StatisticState));
    attrs.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrs.put("ChangeState", Converter.toInteger(this.ChangeStateState));

    return attrs;
  }

  ////////////////////////////////////////////////////////////
  //         Associations-specific methods                  //
  ////////////////////////////////////////////////////////////
  /* Returns the association lists of this object, keyed by
    their association names. */

  public Map getAssocs() {
    // Maps the 23 association lists by name. The keys "UsingPrototype" and "PrimaryPropertyGroup"
    // are singular, matching the names that setMdObjectAssociation and getMdObjectAssociation
    // accept, while the fields they point to are plural. The map takes the field references
    // directly and does not call the getters that getMdObjectAssociation uses.
    MapPool.instance();
    Map assocs = MapPool.getMap();


    assocs.put("Changes", this.Changes);
    assocs.put("Keywords", this.Keywords);
	assocs.put("Notes", this.Notes);
	assocs.put("TargetTransformations", this.TargetTransformations);
	assocs.put("UsingPrototype", this.UsingPrototypes);
	assocs.put("AccessControls", this.AccessControls);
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
	assocs.put("SourceTransformations", this.SourceTransformations);
	assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
	assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
	assocs.put("Timestamps", this.Timestamps);
	assocs.put("Trees", this.Trees);
	assocs.put("UsedByPrototypes", this.UsedByPrototypes);
	assocs.put("Variables", this.Variables);
    return assocs;
  }


  ////////////////////////////////////////////////////////////
  //
  // Method:   setMdObjectAssociation(AssociationList)
  //
  /**
   * <p> This function is used for setting associations in
   * root element, i.e. MdObjectImpl. </p> 
   *
   */
  ////////////////////////////////////////////////////////////
  public void setMdObjectAssociation(AssociationList assocList) {
    // Picks a setter by the list's own association name among the same 23 names getAssocs uses.
    // The comparison is an exact, case-sensitive equals, so "changes" matches nothing. A null
    // list, or a null name, throws NullPointerException at the first comparison.
    String assocName = assocList.getAssociationName();
    if(assocName.equals("Changes")) {
      setChanges(assocList);
    }
    else if(assocName.equals("Keywords")) {
      setKeywords(assocList);
    }
    else if(assocName.equals("Notes")) {
      setNotes(assocList);
    }
    else if(assocName.equals("TargetTransformations")) {
      setTargetTransformations(assocList);
    }
    else if(assocName.equals("UsingPrototype")) {
      // The singular name routes to setUsingPrototypes, consistent with the getAssocs key.
      setUsingPrototypes(assocList);
    }
    else if(assocName.equals("AccessControls")) {
      setAccessControls(assocList);
    }
    else if(assocName.equals("Documents")) {
      setDocuments(assocList);
    }
    else if(assocName.equals("Extensions")) {
      setExtensions(assocList);
    }
    else if(assocName.equals("ExternalIdentities")) {
      setExternalIdentities(assocList);
    }
    else if(assocName.equals("Groups")) {
      setGroups(assocList);
    }
    else if(assocName.equals("Implementors")) {
      setImplementors(assocList);
    }
    else if(assocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assocList);
    }
    else if(assocName.equals("PrimaryPropertyGroup")) {
      // The singular name routes to setPrimaryPropertyGroups, consistent with the getAssocs key.
      setPrimaryPropertyGroups(assocList);
    }
    else if(assocName.equals("Properties")) {
      setProperties(assocList);
    }
    else if(assocName.equals("PropertySets")) {
      setPropertySets(assocList);
    }
    else if(assocName.equals("ResponsibleParties")) {
      setResponsibleParties(assocList);
    }
    else if(assocName.equals("SourceTransformations")) {
      setSourceTransformations(assocList);
    }
    else if(assocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assocList);
    }
    else if(assocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assocList);
    }
    else if(assocName.equals("Timestamps")) {
      setTimestamps(assocList);
    }
    else if(assocName.equals("Trees")) {
      setTrees(assocList);
    }
    else if(assocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assocList);
    }
    else if(assocName.equals("Variables")) {
      setVariables(assocList);
    }
    else {
      // An unknown name only prints this line: nothing is stored and no exception is thrown, so
      // the caller gets no return signal.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
  }

  ////////////////////////////////////////////////////////////
  //
  // Method:   getMdObjectAssociation(String)
  //
  /**
   * <p> This function is used for getting associations in
   * root element, i.e. MdObjectImpl. </p> 
   *
   */
  ////////////////////////////////////////////////////////////
  public AssociationList getMdObjectAssociation(String assocName)
                                            throws  MdException {
    // Matches the same 23 names as setMdObjectAssociation and calls each getter with false. Only
    // those getters can raise the declared MdException; this method throws nothing itself.
    if(assocName.equals("Changes")) {
      return getChanges(false);
    }
    else if(assocName.equals("Keywords")) {
      return  getKeywords(false);
    }
    else if(assocName.equals("Notes")) {
      return  getNotes(false);
    }
    else if(assocName.equals("TargetTransformations")) {
      return  getTargetTransformations(false);
    }
    else if(assocName.equals("UsingPrototype")) {
      return  getUsingPrototypes(false);
    }
    else if(assocName.equals("AccessControls")) {
      return  getAccessControls(false);
    }
    else if(assocName.equals("Documents")) {
      return  getDocuments(false);
    }
    else if(assocName.equals("Extensions")) {
      return  getExtensions(false);
    }
    else if(assocName.equals("ExternalIdentities")) {
      return  getExternalIdentities(false);
    }
    else if(assocName.equals("Groups")) {
      return  getGroups(false);
    }
    else if(assocName.equals("Implementors")) {
      return  getImplementors(false);
    }
    else if(assocName.equals("LocalizedAttributes")) {
      return  getLocalizedAttributes(false);
    }
    else if(assocName.equals("PrimaryPropertyGroup")) {
      return  getPrimaryPropertyGroups(false);
    }
    else if(assocName.equals("Properties")) {
      return  getProperties(false);
    }
    else if(assocName.equals("PropertySets")) {
      return  getPropertySets(false);
    }
    else if(assocName.equals("ResponsibleParties")) {
      return  getResponsibleParties(false);
    }
    else if(assocName.equals("SourceTransformations")) {
      return  getSourceTransformations(false);
    }
    else if(assocName.equals("SpecSourceTransformations")) {
      return  getSpecSourceTransformations(false);
    }
    else if(assocName.equals("SpecTargetTransformations")) {
      return  getSpecTargetTransformations(false);
    }
    else if(assocName.equals("Timestamps")) {
      return  getTimestamps(false);
    }
    else if(assocName.equals("Trees")) {
      return  getTrees(false);
    }
    else if(assocName.equals("UsedByPrototypes")) {
      return  getUsedByPrototypes(false);
    }
    else if(assocName.equals("Variables")) {
      return  getVariables(false);
    }
    else {
      // An unknown name prints a message and yields null, so callers must check the result before
      // using it.
      Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
      return null;
    }
  }

  /**
   * Holds the same 23 lists as getAssocs, but under the plural keys "UsingPrototypes" and
   * "PrimaryPropertyGroups". Those two keys are not accepted by setMdObjectAssociation or
   * getMdObjectAssociation; the other 21 keys match getAssocs exactly.
   */
  public Map getAssocsWA() {
    MapPool.instance();
    Map assocs = MapPool.getMap();


    assocs.put("Changes", Changes);
    assocs.put("Keywords", Keywords);
	assocs.put("Notes", Notes);
	assocs.put("TargetTransformations", TargetTransformations);
	// Plural key here; getAssocs stores this same field under "UsingPrototype".
	assocs.put("UsingPrototypes", UsingPrototypes);
	assocs.put("AccessControls", AccessControls);
	assocs.put("Documents", Documents);
	assocs.put("Extensions", Extensions);
	assocs.put("ExternalIdentities", ExternalIdentities);
	assocs.put("Groups", Groups);
	assocs.put("Implementors", Implementors);
	assocs.put("LocalizedAttributes", LocalizedAttributes);
	assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	assocs.put("Properties", Properties);
	assocs.put("PropertySets", PropertySets);
	assocs.put("ResponsibleParties", ResponsibleParties);
	assocs.put("SourceTransformations", SourceTransformations);
	assocs.put("SpecSourceTransformations", SpecSourceTransformations);
	assocs.put("SpecTargetTransformations", SpecTargetTransformations);
	assocs.put("Timestamps", Timestamps);
	assocs.put("Trees", Trees);
	assocs.put("UsedByPrototypes", UsedByPrototypes);
	assocs.put("Variables", Variables);
    return assocs;
  }

  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public int getNmiss() { return this.Nmiss; }
  /**
   * Returns the raw state. It is 0 until a setter or setNmissState runs, 1 after a one-argument
   * setter, whatever state a two-argument setter received, and 2 after resetStates if it was
   * nonzero.
   */
  public int getNmissState() { return this.NmissState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public double getMin() { return this.Min; }
  /**
   * Same state rules as NmissState, for Min.
   */
  public int getMinState() { return this.MinState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public double getMax() { return this.Max; }
  /**
   * Same state rules as NmissState, for Max.
   */
  public int getMaxState() { return this.MaxState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public double getSum() { return this.Sum; }
  /**
   * Same state rules as NmissState, for Sum.
   */
  public int getSumState() { return this.SumState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public int getN() { return this.N; }
  /**
   * Same state rules as NmissState, for N.
   */
  public int getNState() { return this.NState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public double getCardinality() { return this.Cardinality; }
  /**
   * Same state rules as NmissState, for Cardinality.
   */
  public int getCardinalityState() { return this.CardinalityState; }


  ////////////////////////////////////////////////////////////
  //          Data attribute-related methods                //
  ////////////////////////////////////////////////////////////
  public String getStatistic() { return this.Statistic; }
  /**
   * Same state rules as NmissState, for Statistic.
   */
  public int getStatisticState() { return this.StatisticState; }
  /**
   * Returns the fixed limit of 10; nothing in this class applies it.
   */
  public int getStatisticMaxLength() { return this.StatisticMaxLength; }

  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setNmiss(int strNewVal) { 
    // Stores the value, sets both the attribute state and the object state to 1, and adds this
    // object to the change list. Every one-argument setter in this class follows these same three
    // steps.
    this.Nmiss = strNewVal;
    this.setNmissState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setNmiss(int strNewVal, int strNewValState) { 
    this.Nmiss = strNewVal;
    this.setNmissState(strNewValState);
    // Tests the lowest bit of the state: 1 and 3 flag the object and add it to the change list,
    // while 0 and 2 do not. The value and state are stored either way.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setNmiss(String strNewVal) { 
    // Null or empty text stores 0. Any other text must parse as an int: "7" gives 7, while "7.0"
    // or " 7" throws NumberFormatException before any state changes.
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Nmiss = Integer.parseInt(strNewVal);
    }
    else {
      this.Nmiss = 0;
    }
    this.setNmissState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setNmiss(String strNewVal, int strNewValState) { 
    // Same parsing rules as the one-argument form, but the state comes from the caller, so passing
    // 2 stores the value without flagging the object.
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Nmiss = Integer.parseInt(strNewVal);
    }
    else {
      this.Nmiss = 0;
    }
    this.setNmissState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Nmiss                                     //
  /////////////////////////////////////////////////////////////
  public void setNmissState(int state) {
    // Sets only the attribute state, without flagging the object or touching the change list.
    // resetStates uses it to write 2.
    this.NmissState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setMin(double strNewVal) { 
    // No setter compares one statistic with another: setMin(5) after setMax(3) is stored as given,
    // and Sum is never checked against N.
    this.Min = strNewVal;
    this.setMinState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setMin(double strNewVal, int strNewValState) { 
    this.Min = strNewVal;
    this.setMinState(strNewValState);
    // Example: setMin(2.0, 2) stores 2.0 with MinState 2 and leaves the object state as it was;
    // setMin(2.0, 1) also sets the object state to 1.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setMin(String strNewVal) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      // Double.parseDouble accepts forms such as "1e3" (stored as 1000.0), "NaN" and "-Infinity",
      // and it ignores leading and trailing whitespace.
      this.Min = Double.parseDouble(strNewVal);
    }
    else {
      this.Min = 0.0d;
    }
    this.setMinState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setMin(String strNewVal, int strNewValState) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Min = Double.parseDouble(strNewVal);
    }
    else {
      this.Min = 0.0d;
    }
    // The state is stored even when it is 0, so a caller can set a value while leaving MinState at
    // 0.
    this.setMinState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Min                                     //
  /////////////////////////////////////////////////////////////
  public void setMinState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.MinState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setMax(double strNewVal) { 
    // Independent of Min; nothing checks that Max is at least Min.
    this.Max = strNewVal;
    this.setMaxState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setMax(double strNewVal, int strNewValState) { 
    this.Max = strNewVal;
    this.setMaxState(strNewValState);
    // Same lowest-bit rule as the other two-argument setters: 3 flags the object, 2 does not.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setMax(String strNewVal) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      // Null or empty text stores 0.0; text that is not a number throws NumberFormatException
      // before MaxState changes.
      this.Max = Double.parseDouble(strNewVal);
    }
    else {
      this.Max = 0.0d;
    }
    this.setMaxState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setMax(String strNewVal, int strNewValState) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Max = Double.parseDouble(strNewVal);
    }
    else {
      this.Max = 0.0d;
    }
    // The caller's state is kept as given, so odd values other than 1 remain visible in
    // getMaxState.
    this.setMaxState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Max                                     //
  /////////////////////////////////////////////////////////////
  public void setMaxState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.MaxState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setSum(double strNewVal) { 
    // Stored as given; the setter does not recompute it from any other field.
    this.Sum = strNewVal;
    this.setSumState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setSum(double strNewVal, int strNewValState) { 
    this.Sum = strNewVal;
    this.setSumState(strNewValState);
    // A state of 0 stores the value silently, leaving SumState at 0 as if it were never set.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setSum(String strNewVal) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      // Parsed text follows Double.parseDouble rules, so "12.5" gives 12.5 and an empty string
      // gives 0.0 through the else branch.
      this.Sum = Double.parseDouble(strNewVal);
    }
    else {
      this.Sum = 0.0d;
    }
    this.setSumState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setSum(String strNewVal, int strNewValState) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Sum = Double.parseDouble(strNewVal);
    }
    else {
      this.Sum = 0.0d;
    }
    // The state is stored before the flag test, so getSumState reflects it even when the object is
    // not flagged.
    this.setSumState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Sum                                     //
  /////////////////////////////////////////////////////////////
  public void setSumState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.SumState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setN(int strNewVal) { 
    // Negative counts are not rejected; setN(-4) stores -4.
    this.N = strNewVal;
    this.setNState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setN(int strNewVal, int strNewValState) { 
    this.N = strNewVal;
    this.setNState(strNewValState);
    // Same lowest-bit rule: 1 flags the object and adds it to the change list, 2 stores the value
    // and state only.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setN(String strNewVal) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      // Integer.parseInt rejects decimals and out-of-range values, so "2.0" or "3000000000" throws
      // before NState changes.
      this.N = Integer.parseInt(strNewVal);
    }
    else {
      this.N = 0;
    }
    this.setNState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setN(String strNewVal, int strNewValState) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      this.N = Integer.parseInt(strNewVal);
    }
    else {
      this.N = 0;
    }
    // Unlike the one-argument form, the caller picks the state, which resetStates may later turn
    // into 2.
    this.setNState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute N                                     //
  /////////////////////////////////////////////////////////////
  public void setNState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.NState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setCardinality(double strNewVal) { 
    // Stored as a double even for whole counts; getAttrs writes 7 as "7.0".
    this.Cardinality = strNewVal;
    this.setCardinalityState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setCardinality(double strNewVal, int strNewValState) { 
    this.Cardinality = strNewVal;
    this.setCardinalityState(strNewValState);
    // Odd states flag the object; even states, including 0 and 2, do not.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setCardinality(String strNewVal) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      // Text such as "7" parses to 7.0, and whitespace around it is ignored by Double.parseDouble.
      this.Cardinality = Double.parseDouble(strNewVal);
    }
    else {
      this.Cardinality = 0.0d;
    }
    this.setCardinalityState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             Attribute Setter Methods                    //
  /////////////////////////////////////////////////////////////
  public void setCardinality(String strNewVal, int strNewValState) { 
    if(strNewVal != null && strNewVal.length() > 0) {
      this.Cardinality = Double.parseDouble(strNewVal);
    }
    else {
      this.Cardinality = 0.0d;
    }
    // Stored before the flag test, so the state is kept even when the object is not flagged.
    this.setCardinalityState(strNewValState);
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }

  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Cardinality                                     //
  /////////////////////////////////////////////////////////////
  public void setCardinalityState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.CardinalityState = state;
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setStatistic(String strNewVal) { 
    // Stores the reference as given, including null, with no length check; a 12-character label is
    // kept whole despite StatisticMaxLength being 10.
    this.Statistic = strNewVal;
    this.setStatisticState(1);
    this.setState(1);
    this.addElementToChangeList(this); 
  }


  /////////////////////////////////////////////////////////////
  //             	Attribute Setter Methods                 //
  /////////////////////////////////////////////////////////////
  public void setStatistic(String strNewVal, int strNewValState) { 
    // No parsing is done here, so the two-argument form differs from the one-argument form only in
    // how the state is chosen.
    this.Statistic = strNewVal;
    this.setStatisticState(strNewValState);
    // Same lowest-bit rule as the numeric setters: 1 flags the object, 2 does not.
    if((strNewValState & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this); 
    }
  }


  /////////////////////////////////////////////////////////////
  //             State-related methods.                      //
  /////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////
  // for attribute Statistic                                     //
  /////////////////////////////////////////////////////////////
  public void setStatisticState(int state) {
    // Only assigns the field; the object's own state is unchanged.
    this.StatisticState = state;
  }

}
