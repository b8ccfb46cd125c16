package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AnalyticColumn;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Target;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The AnalyticColumnImpl class represents analytic column properties. 
 * This meta object represents role of this column, its data item family, distribution, level of measurement, upper and lower limits, if used in report,&nbsp; order of appearance and price.
 * @see com.ralnoro.metadata.AnalyticColumn
 */
public class AnalyticColumnImpl extends RootImpl implements AnalyticColumn {
   
   /**
	* Role of this column in the data item.
	*/
   protected String AnalyticColumnRole = "";
   /**
	* Status of AnalyticColumnRole attribute.
	*/
   protected int AnalyticColumnRoleState = 0;
   /**
	* Maximum length allowed for AnalyticColumnRole attribute.
	*/
   protected final int AnalyticColumnRoleMaxLength = 32;                      
   /**
	* Level of measurement.
	*/
   protected String Level = "";
   /**
	* Status of Level attribute.
	*/
   protected int LevelState = 0;
   /**
	* Maximum length allowed for Level attribute.
	*/
   protected final int LevelMaxLength = 32;                                   
   /**
	* Order of column appearance.
	*/
   protected String Order = "";
   /**
	* Status of Order attribute.
	*/
   protected int OrderState = 0;
   /**
	* Maximum length allowed for Order attribute.
	*/
   protected final int OrderMaxLength = 32;                                   
   /**
	* Data item family value.
	*/
   protected String Family = "";
   /**
	* Status of Family attribute.
	*/
   protected int FamilyState = 0;
   /**
	* Maximum length allowed for Family attribute.
	*/
   protected final int FamilyMaxLength = 32;                                  
   /**
	* Upper limit value.
	*/
   protected double UpperLimit = 0;
   /**
	* Status of UpperLimit attribute.
	*/
   protected int UpperLimitState = 0;
   /**
	* Lower limit value.
	*/
   protected double LowerLimit = 0;
   /**
	* Status of LowerLimit attribute.
	*/
   protected int LowerLimitState = 0;
   /**
	* Determines if this data item should be available for use in the report.
	*/
   protected int IsReport = 0;
   /**
	* Status of IsReport attribute.
	*/
   protected int IsReportState = 0;
   /**
	* Distribution of data.
	*/
   protected String Distribution = "";
   /**
	* Status of Distribution attribute.
	*/
   protected int DistributionState = 0;
   /**
	* Maximum length allowed for Distribution attribute.
	*/
   protected final int DistributionMaxLength = 32;                            
   /**
	* Output of application or tool.
	*/
   protected String Creator = "";
   /**
	* Status of Creator attribute.
	*/
   protected int CreatorState = 0;
   /**
	* Maximum length allowed for Creator attribute.
	*/
   protected final int CreatorMaxLength = 32;                                 
   /**
	* Price of Analytic Column.
	*/
   protected double Price = 0;
   /**
	* Status of Price attribute.
	*/
   protected int PriceState = 0;
   /**
	* Association list of owning columns.
	*/
   protected AssociationList OwningColumns;
   /**
	* Association list of target information objects.
	*/
   protected AssociationList TargetInformations;

   /**
	* Initialized the required Association list.
	*/
   public void initializeRequiredObjects() {
      // OwningColumns is added after the parent's entries, so it is loaded along with the
      // inherited required objects.
      super.initializeRequiredObjects();

      //Initializes the list of objects rquired to be loaded.
      requiredObjects.add("OwningColumns");
   }

   /**
	* Adds OwningColumns to the pred object list.
	*/
   public void initializePredObjects() {
      super.initializePredObjects();
      // OwningColumns is also the association these lists mark as pred (setIsPredAssoc(true)),
      // which matches this entry.
      predObjects.add("OwningColumns");
   }


   /**
	* Resets all the attribute states and association states to original state.
	*/
   public void resetStates()
   {
      super.resetStates();
           
      // Only attributes that were ever given a state move to 2. Attributes still at 0 stay 0, so
      // attributes that were never set remain unset after a reset.
      if (AnalyticColumnRoleState != 0)
			setAnalyticColumnRoleState(2);                         
      if (LevelState != 0)
			setLevelState(2);                                      
      if (OrderState != 0)
			setOrderState(2);                                      
      if (FamilyState != 0)
			setFamilyState(2);                                     
      if (UpperLimitState != 0)
			setUpperLimitState(2);                                 
      if (LowerLimitState != 0)
			setLowerLimitState(2);                                 
      if (IsReportState != 0)
			setIsReportState(2);                                   
      if (DistributionState != 0)
			setDistributionState(2);                               
      if (CreatorState != 0)
			setCreatorState(2);                                    
      if (PriceState != 0)
			setPriceState(2);                                      
                                     
      // The association lists are reset through their own resetState. Null lists are skipped.
      if (OwningColumns != null)
			OwningColumns.resetState(1, true);     
     	if (TargetInformations != null)
			TargetInformations.resetState(1, true);
                         
      // The object state is cleared last, after the attribute and association states.
      setState(0);
   }

   /**
	* Gets all the attributes associated with this AnalyticColumn in a map.
	* @return Map containing all attributes.

	*/
   public java.util.Map getAttrs() {
      Map tempMap;
      MapPool.instance();
      // The map comes from MapPool and is filled on every call. All values are strings.
      tempMap = MapPool.getMap();

      tempMap.put("Name", m_strName);                                                 
      tempMap.put("Desc", m_strDesc);                                                 
      tempMap.put("Id", m_strFQID);                                                   
      tempMap.put("MetadataCreated", m_strMetadataCreated);                           
      tempMap.put("MetadataUpdated", m_strMetadataUpdated);                           
      tempMap.put("AnalyticColumnRole", AnalyticColumnRole);                      
      tempMap.put("Level",                               Level);                      
      tempMap.put("Order",                               Order);                      
      tempMap.put("Family",                               Family);                      
      // Doubles are written as Double.toString text, so 0 appears as "0.0" and 2.5 as "2.5".
      tempMap.put("UpperLimit", java.lang.Double.toString(UpperLimit));               
      tempMap.put("LowerLimit", java.lang.Double.toString(LowerLimit));               
      // IsReport is an int and goes through Converter.toString, unlike the doubles above.
      tempMap.put("IsReport", com.ralnoro.metadata.Converter.toString(IsReport));         
      tempMap.put("Distribution",                         Distribution);               
      tempMap.put("Creator",                               Creator);                   
      tempMap.put("Price", java.lang.Double.toString(Price));                         
      tempMap.put("LockedBy",                      LockedBy);
      tempMap.put("ChangeState",                      ChangeState);

      return tempMap;
   }
   /**
	* Sets all the attributes for this AnalyticColumn from the map provided.
	* Sets the attribute value and its state based on the
	* MdObjectAttribute elements found in the map for the corresponding attributes.
	* @param attrsMap Map containing the MdObjectAttribute for AnalyticColumn's attributes.
	*/
   public void setAttrs(java.util.Map attrsMap) {
      // Only keys present in the map are applied. A missing key leaves that attribute's value and
      // state as they were. Each value is cast to MdObjectAttribute, so any other type in the map
      // throws ClassCastException.
      MdObjectAttribute attr;Object tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("Name");
      if (attr != null) this.setName(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("Desc");
      if (attr != null) this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("Id");
      if (attr != null) this.setId(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("MetadataCreated");
      if (attr != null) this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("MetadataUpdated");
      if (attr != null) this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      // These typed setters receive the value with its state, so bit 1 of that state decides
      // whether the object is registered as changed.
      attr = (MdObjectAttribute)attrsMap.get("AnalyticColumnRole");
		if (attr != null)
			this.setAnalyticColumnRole(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Level");
		if (attr != null)
			this.setLevel(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Order");
		if (attr != null)
			this.setOrder(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Family");
		if (attr != null)
			this.setFamily(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      // The numeric attributes go through the String setters: empty text becomes 0 and unparseable
      // text throws.
      attr = (MdObjectAttribute)attrsMap.get("UpperLimit");
		if (attr != null)
			this.setUpperLimit(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("LowerLimit");
		if (attr != null)
			this.setLowerLimit(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("IsReport");
		if (attr != null)
			this.setIsReport(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Distribution");
		if (attr != null)
			this.setDistribution(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Creator");
		if (attr != null)
			this.setCreator(attr.getAttributeValue(),
                      attr.getAttributeState());
      tempAttr = null;
      attr = (MdObjectAttribute)attrsMap.get("Price");
		if (attr != null)
			this.setPrice(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("LockedBy");
      if (attr != null) this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;

      attr = (MdObjectAttribute)attrsMap.get("ChangeState");
      if (attr != null) this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      tempAttr = null;
   }
   /**
	* Gets all the attribute states associated with this AnalyticColumn in a map.
	* @return Map containing all attribute states.

	*/
   public java.util.Map getAttrsStates() {
      Map tempMap;
      MapPool.instance();
      tempMap = MapPool.getMap();

      tempMap.put("Name", Converter.toInteger(                         m_strNameState));                   
      tempMap.put("Desc", Converter.toInteger(                         m_strDescState));                   
      // Id always reports state 2, whatever its value.
      tempMap.put("Id", Converter.toInteger(                         2));                  
      tempMap.put("MetadataCreated", Converter.toInteger(              m_strMetadataCreatedState));        
      tempMap.put("MetadataUpdated", Converter.toInteger(              m_strMetadataUpdatedState));        
						
      tempMap.put("AnalyticColumnRole", Converter.toInteger(               AnalyticColumnRoleState));                     
      tempMap.put("Level", Converter.toInteger(               LevelState));                     
      tempMap.put("Order", Converter.toInteger(               OrderState));                     
      tempMap.put("Family", Converter.toInteger(               FamilyState));                     
      tempMap.put("UpperLimit", Converter.toInteger(               UpperLimitState));                     
      tempMap.put("LowerLimit", Converter.toInteger(               LowerLimitState));                     
      tempMap.put("IsReport", Converter.toInteger(               IsReportState));                     
      tempMap.put("Distribution", Converter.toInteger(               DistributionState));                     
      tempMap.put("Creator", Converter.toInteger(               CreatorState));                     
      tempMap.put("Price", Converter.toInteger(               PriceState));                                  

      tempMap.put("LockedBy", Converter.toInteger(                     LockedByState));                    
      tempMap.put("ChangeState", Converter.toInteger(                  ChangeStateState));                 

      return tempMap;
   }
   /**
	* Gets all the associations for this AnalyticColumn in a map.
	* @return Map containing all associations.

	*/
   public java.util.Map getAssocs() {
      Map tempMap;
      MapPool.instance();
      tempMap = MapPool.getMap();
      // The keys here are association names: OwningColumn, UsingPrototype, PrimaryPropertyGroup
      // and TargetInformation are singular. They match the names handled by setMdObjectAssociation
      // and getMdObjectAssociation, not the field names.
      tempMap.put("Changes", this.Changes);
      tempMap.put("Keywords", this.Keywords);
      tempMap.put("Notes", this.Notes);
      tempMap.put("OwningColumn", this.OwningColumns);
      tempMap.put("TargetTransformations", this.TargetTransformations);
      tempMap.put("UsingPrototype", this.UsingPrototypes);
      tempMap.put("AccessControls", this.AccessControls);
      tempMap.put("Documents", this.Documents);
      tempMap.put("Extensions", this.Extensions);
      tempMap.put("ExternalIdentities", this.ExternalIdentities);
      tempMap.put("Groups", this.Groups);
      tempMap.put("Implementors", this.Implementors);
      tempMap.put("LocalizedAttributes", this.LocalizedAttributes);
      tempMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
      tempMap.put("Properties", this.Properties);
      tempMap.put("PropertySets", this.PropertySets);
      tempMap.put("ResponsibleParties", this.ResponsibleParties);
      tempMap.put("SourceTransformations", this.SourceTransformations);
      tempMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
      tempMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
      tempMap.put("TargetInformation", this.TargetInformations);
      tempMap.put("Timestamps", this.Timestamps);
      tempMap.put("Trees", this.Trees);
      tempMap.put("UsedByPrototypes", this.UsedByPrototypes);
      tempMap.put("Variables", this.Variables);

      return tempMap;
   }

/**
* Sets the association in "this" meta object.
* @param asl The association list to be set for this meta object.
*
*/
   public void setMdObjectAssociation(AssociationList asl) {

           // The name is matched exactly and is case-sensitive. asl must not be null, and neither
           // may its name, because equals is called on it.
           String asname = asl.getAssociationName();
           if (asname.equals("Changes")) {
                    this.setChanges(asl);
           return;
           }
           if (asname.equals("Keywords")) {
                    this.setKeywords(asl);
           return;
           }
           if (asname.equals("Notes")) {
                    this.setNotes(asl);
           return;
           }
           if (asname.equals("OwningColumn")) {
                    this.setOwningColumns(asl);
           return;
           }
           if (asname.equals("TargetTransformations")) {
                    this.setTargetTransformations(asl);
           return;
           }
           if (asname.equals("UsingPrototype")) {
                    this.setUsingPrototypes(asl);
           return;
           }
           if (asname.equals("AccessControls")) {
                    this.setAccessControls(asl);
           return;
           }
           if (asname.equals("Documents")) {
                    this.setDocuments(asl);
           return;
           }
           if (asname.equals("Extensions")) {
                    this.setExtensions(asl);
           return;
           }
           if (asname.equals("ExternalIdentities")) {
                    this.setExternalIdentities(asl);
           return;
           }
           if (asname.equals("Groups")) {
                    this.setGroups(asl);
           return;
           }
           if (asname.equals("Implementors")) {
                    this.setImplementors(asl);
           return;
           }
           if (asname.equals("LocalizedAttributes")) {
                    this.setLocalizedAttributes(asl);
           return;
           }
           if (asname.equals("PrimaryPropertyGroup")) {
                    this.setPrimaryPropertyGroups(asl);
           return;
         }
           if (asname.equals("Properties")) {
                    this.setProperties(asl);
           return;
           }
           if (asname.equals("PropertySets")) {
                    this.setPropertySets(asl);
           return;
           }
           if (asname.equals("ResponsibleParties")) {
                    this.setResponsibleParties(asl);
           return;
           }
           if (asname.equals("SourceTransformations")) {
                    this.setSourceTransformations(asl);
           return;
           }
           if (asname.equals("SpecSourceTransformations")) {
                    this.setSpecSourceTransformations(asl);
           return;
           }
           if (asname.equals("SpecTargetTransformations")) {
                    this.setSpecTargetTransformations(asl);
           return;
           }
           if (asname.equals("TargetInformation")) {
                    this.setTargetInformations(asl);
           return;
           }
           if (asname.equals("Timestamps")) {
                    this.setTimestamps(asl);
           return;
           }
           if (asname.equals("Trees")) {
                    this.setTrees(asl);
           return;
           }
           if (asname.equals("UsedByPrototypes")) {
                    this.setUsedByPrototypes(asl);
           return;
           }
           if (asname.equals("Variables")) {
                    this.setVariables(asl);
           return;
           }

      // An unknown name is only printed, and the association is not stored. The caller gets no
      // exception.
      Util.printOutputln("ERROR:  No association Found for Name: " + asname);
  return;
  
  }

/**
* Gets the association which belongs to <code>this</code> meta object.
* @return AssociationList The associations list holds having the association name
* 		 being requested. <code>NULL</code> if association list not found for the requested association name.
*/
   public AssociationList getMdObjectAssociation(String asname) throws MdException{

           // Each lookup passes false, so this never reloads from the server. A missing list comes
           // back as a new empty one.
           if (asname.equals("Changes")) {
                    return this.getChanges(false);
           }
           if (asname.equals("Keywords")) {
                    return this.getKeywords(false);
           }
           if (asname.equals("Notes")) {
                    return this.getNotes(false);
           }
           if (asname.equals("OwningColumn")) {
                    return this.getOwningColumns(false);
           }
           if (asname.equals("TargetTransformations")) {
                    return this.getTargetTransformations(false);
           }
           if (asname.equals("UsingPrototype")) {
                    return this.getUsingPrototypes(false);
           }
           if (asname.equals("AccessControls")) {
                    return this.getAccessControls(false);
           }
           if (asname.equals("Documents")) {
                    return this.getDocuments(false);
           }
           if (asname.equals("Extensions")) {
                    return this.getExtensions(false);
           }
           if (asname.equals("ExternalIdentities")) {
                    return this.getExternalIdentities(false);
           }
           if (asname.equals("Groups")) {
                    return this.getGroups(false);
           }
           if (asname.equals("Implementors")) {
                    return this.getImplementors(false);
           }
           if (asname.equals("LocalizedAttributes")) {
                    return this.getLocalizedAttributes(false);
           }
           if (asname.equals("PrimaryPropertyGroup")) {
                    return this.getPrimaryPropertyGroups(false);
           }
           if (asname.equals("Properties")) {
                    return this.getProperties(false);
           }
           if (asname.equals("PropertySets")) {
                    return this.getPropertySets(false);
           }
           if (asname.equals("ResponsibleParties")) {
                    return this.getResponsibleParties(false);
           }
           if (asname.equals("SourceTransformations")) {
                    return this.getSourceTransformations(false);
           }
           if (asname.equals("SpecSourceTransformations")) {
                    return this.getSpecSourceTransformations(false);
           }
           if (asname.equals("SpecTargetTransformations")) {
                    return this.getSpecTargetTransformations(false);
           }
           if (asname.equals("TargetInformation")) {
                    return this.getTargetInformations(false);
           }
           if (asname.equals("Timestamps")) {
                    return this.getTimestamps(false);
           }
           if (asname.equals("Trees")) {
                    return this.getTrees(false);
           }
           if (asname.equals("UsedByPrototypes")) {
                    return this.getUsedByPrototypes(false);
           }
           if (asname.equals("Variables")) {
                    return this.getVariables(false);
           }

      // An unknown name prints an error and returns null instead of throwing.
      Util.printOutputln("ERROR:  No association Found for Name: " + asname);
           return null;

  }

   /**
	* Gets all the associations for this AnalyticColumn in a map, keyed by field name.
	* @return Map containing all associations.

	*/
   public java.util.Map getAssocsWA() {
      Map tempMap;
      MapPool.instance();
      tempMap = MapPool.getMap();

      // The keys here are the field names, such as OwningColumns and TargetInformations. In
      // getAssocs the same lists are keyed by association name.
      tempMap.put("Changes", this.Changes);                                             
      tempMap.put("Keywords", this.Keywords);                                           
      tempMap.put("Notes", this.Notes);                                                 
      tempMap.put("OwningColumns", this.OwningColumns);                                 
      tempMap.put("TargetTransformations", this.TargetTransformations);                 
      tempMap.put("UsingPrototypes", this.UsingPrototypes);                             
      tempMap.put("AccessControls", this.AccessControls);                               
      tempMap.put("Documents", this.Documents);                                         
      tempMap.put("Extensions", this.Extensions);                                       
      tempMap.put("ExternalIdentities", this.ExternalIdentities);                       
      tempMap.put("Groups", this.Groups);                                               
      tempMap.put("Implementors", this.Implementors);                                   
      tempMap.put("LocalizedAttributes", this.LocalizedAttributes);                     
      tempMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);                 
      tempMap.put("Properties", this.Properties);                                       
      tempMap.put("PropertySets", this.PropertySets);                                   
      tempMap.put("ResponsibleParties", this.ResponsibleParties);                       
      tempMap.put("SourceTransformations", this.SourceTransformations);                 
      tempMap.put("SpecSourceTransformations", this.SpecSourceTransformations);         
      tempMap.put("SpecTargetTransformations", this.SpecTargetTransformations);         
      tempMap.put("TargetInformations", this.TargetInformations);                       
      tempMap.put("Timestamps", this.Timestamps);                                       
      tempMap.put("Trees", this.Trees);                                                 
      tempMap.put("UsedByPrototypes", this.UsedByPrototypes);                           
      tempMap.put("Variables", this.Variables);                                         

      return tempMap;
   }

   /**
	* Gets Role of this column in the data item
	*
	* @return String AnalyticColumnRole attribute.
	*/
   public String getAnalyticColumnRole() { return AnalyticColumnRole; }
   /**

	* Gets status of AnalyticColumnRole.
	*
	* @return state of AnalyticColumnRole.
	*/
   public int getAnalyticColumnRoleState() {return AnalyticColumnRoleState; }
   /**
	* Gets MaxLength of AnalyticColumnRole.
	*
	* @return MaxLength of AnalyticColumnRole.
	*/
    public int getAnalyticColumnRoleMaxLength() {
    	return AnalyticColumnRoleMaxLength;}
   /**

	* Gets Level of measurement
	*
	* @return String Level attribute.
	*/
   public String getLevel() { return Level; }
   /**

	* Gets status of Level.
	*
	* @return state of Level.
	*/
   public int getLevelState() {return LevelState; }
   /**
	* Gets MaxLength of Level.
	*
	* @return MaxLength of Level.
	*/
   public int getLevelMaxLength() { return LevelMaxLength; }
   /**
	* Gets Order of column appearance.
	*
	* @return String Order attribute.
	*/
   public String getOrder() { return Order; }
   /**
	* Gets status of Order.
	*
	* @return state of Order.
	*/
   public int getOrderState() {return OrderState; }
   /**
	* Gets MaxLength of Order.
	*
	* @return MaxLength of Order.
	*/
   public int getOrderMaxLength() { return OrderMaxLength; }
   /**
	* Gets Data item family value
	*
	* @return String Family attribute.
	*/
   public String getFamily() { return Family; }
   /**
	* Gets status of Family.
	*
	* @return state of Family.
	*/
   public int getFamilyState() {return FamilyState; }
   /**
	* Gets MaxLength of Family.
	*
	* @return MaxLength of Family.
	*/
   public int getFamilyMaxLength() { return FamilyMaxLength; }
   /**
	* Gets Upper limit value
	*
	* @return double UpperLimit attribute.
	*/
   public double getUpperLimit() { return UpperLimit; }
   /**
	* Gets status of UpperLimit.
	*
	* @return state of UpperLimit.
	*/
   public int getUpperLimitState() {return UpperLimitState; }
   /**
	* Gets Lower limit value
	*
	* @return double LowerLimit attribute.
	*/
   public double getLowerLimit() { return LowerLimit; }
   /**
	* Gets status of LowerLimit.
	*
	* @return state of LowerLimit.
	*/
   public int getLowerLimitState() {return LowerLimitState; }
   /**
	* Gets Determines if this data item should be available for use in the report
	*
	* @return int IsReport attribute.
	*/
   public int getIsReport() { return IsReport; }
   /**
	* Gets status of IsReport.
	*
	* @return state of IsReport.
	*/
   public int getIsReportState() {return IsReportState; }
   /**
	* Gets Distribution of data
	*
	* @return String Distribution attribute.
	*/
   public String getDistribution() { return Distribution; }
   /**
	* Gets status of Distribution.
	*
	* @return state of Distribution.
	*/
   public int getDistributionState() {return DistributionState; }
   /**
	* Gets MaxLength of Distribution.
	*
	* @return MaxLength of Distribution.
	*/
   public int getDistributionMaxLength() { return DistributionMaxLength; }
   /**
	* Gets Output of application or tool
	*
	* @return String Creator attribute.
	*/
   public String getCreator() { return Creator; }
   /**
	* Gets status of Creator.
	*
	* @return state of Creator.
	*/
   public int getCreatorState() {return CreatorState; }
   /**
	* Gets MaxLength of Creator.
	*
	* @return MaxLength of Creator.
	*/
   public int getCreatorMaxLength() { return CreatorMaxLength; }
   /**
	* Gets Price of Analytic Column
	*
	* @return double Price attribute.
	*/
   public double getPrice() { return Price; }
   /**
	* Gets status of Price.
	*
	* @return state of Price.
	*/
   public int getPriceState() {return PriceState; }
   /**
	* Gets OwningColumns association list.
	*
	* @return AssociationList The associations list holds Column.
	*/
   public AssociationList getOwningColumns() throws MdException {
      if (OwningColumns != null) {
         if(OwningColumns.isGoToServerForAssoc()){
            AssociationList tempASL=OwningColumns;
            // The server copy is merged into the local list, so local edits are not lost. The loop
            // walks the server list from the end and inserts each item at index 0, which puts the
            // server items at the front in server order. For example, server [A,B] and local [B,X]
            // become [A,B,X].
            OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);

            for(int j=OwningColumns.size()-1; j>=0; j--){
               CMetadata tempMD = (CMetadata)OwningColumns.get(j);
               // An item the server still has is moved to the front instead of added, so it is
               // never listed twice.
               if (tempASL.contains(tempMD)) {
                  tempASL.removeElement(tempMD, false);
                  tempASL.insertElementAt(tempMD, 0, false);
               } else {
						// An item the server returns but that was deleted locally stays out of the
						// list. This keeps the pending delete from being undone by the merge.
						if (tempASL.getDeletedItems() != null
                           && tempASL.getDeletedItems().contains(tempMD.getFQID())) {
                     //No Action
                  } else {
							tempASL.insertElementAt(tempMD, 0, false);
                  }
               }
            }
			// The merged local list, not the fresh server list, becomes the field. Local-only
			// additions are kept after the server items.
			OwningColumns = tempASL;
            OwningColumns.resetState(32); //set all objects to A_PRISTINE state.
            }
         } else {
			// With no list held yet, the server result is taken as it is. There is nothing local
			// to merge.
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns",
                    "OwningColumn", true, "110*10", this);
         }
      // This call runs without a null check. The other accessors test for null first.
      if (OwningColumns.getAssociationType() == null) {
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
         OwningColumns.setIsPredAssoc(true);
         OwningColumns.setParent(this);
         OwningColumns.setProperties("110*10");
         }
    
      return OwningColumns;
   }
   /**
	* Gets the first Column associated to this column.
	*
	* @return Column The first Column associated to this column.
	*/
   public Column getOwningColumn() throws MdException {
      if (OwningColumns != null) {
         if(OwningColumns.isGoToServerForAssoc()){
            AssociationList tempASL=OwningColumns;
            // This is the same merge as in getOwningColumns(): server items go to the front in
            // server order, local duplicates are moved, and locally deleted items are not brought
            // back.
            OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);

            for(int j=OwningColumns.size()-1; j>=0; j--){
               CMetadata tempMD = (CMetadata)OwningColumns.get(j);
               if (tempASL.contains(tempMD)) {
                  tempASL.removeElement(tempMD, false);
                  tempASL.insertElementAt(tempMD, 0, false);
               } else {
						if (tempASL.getDeletedItems() != null
                           && tempASL.getDeletedItems().contains(tempMD.getFQID())) {
                     //No Action
                  } else {
							tempASL.insertElementAt(tempMD, 0, false);
                  }
               }
            }
			OwningColumns = tempASL;
            OwningColumns.resetState(32); //set all objects to A_PRISTINE state.
            }
         } else {
			OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns",
                    "OwningColumn", true, "110*10", this);
         }
      if (OwningColumns != null
              && OwningColumns.getAssociationType() == null) {
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
         OwningColumns.setIsPredAssoc(true);
         OwningColumns.setParent(this);
         OwningColumns.setProperties("110*10");
         }
      // An empty list gives null, not an exception. When there are several entries, only the first
      // one is returned.
      if (OwningColumns.size()==0){
         return null;
         } else {
         return (Column)OwningColumns.get(0);
         }
   }
   /**
	* Gets TargetInformations association list.
	*
	* @return AssociationList The associations list holds Target.
	*/
   public AssociationList getTargetInformations() throws MdException {
      if (TargetInformations != null) {
         if(TargetInformations.isGoToServerForAssoc()){
            AssociationList tempASL=TargetInformations;
            // This is the same merge as for OwningColumns, using this association's own type and
            // property string.
            TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);

            for(int j=TargetInformations.size()-1; j>=0; j--){
               CMetadata tempMD = (CMetadata)TargetInformations.get(j);
               if (tempASL.contains(tempMD)) {
                  tempASL.removeElement(tempMD, false);
                  tempASL.insertElementAt(tempMD, 0, false);
               } else {
						if (tempASL.getDeletedItems() != null
                           && tempASL.getDeletedItems().contains(tempMD.getFQID())) {
                     //No Action
                  } else {
							tempASL.insertElementAt(tempMD, 0, false);
                  }
               }
            }
			TargetInformations = tempASL;
            TargetInformations.resetState(32); //set all objects to A_PRISTINE state.
            }
         } else {
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation",
                    "TargetInformation", false, "110110", this);
         }
      if (TargetInformations != null
              && TargetInformations.getAssociationType() == null) {
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
         TargetInformations.setIsPredAssoc(false);
         TargetInformations.setParent(this);
         TargetInformations.setProperties("110110");
         }
      return TargetInformations;
   }
   /**
	* Gets the first Target associated to this column.
	*
	* @return Target The first Target associated to this column.
	*/
   public Target getTargetInformation() throws MdException {
      if (TargetInformations != null) {
         if(TargetInformations.isGoToServerForAssoc()){
            AssociationList tempASL=TargetInformations;
            // This is the same merge as in getTargetInformations(). The first entry is returned
            // below.
            TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);

            for(int j=TargetInformations.size()-1; j>=0; j--){
               CMetadata tempMD = (CMetadata)TargetInformations.get(j);
               if (tempASL.contains(tempMD)) {
                  tempASL.removeElement(tempMD, false);
                  tempASL.insertElementAt(tempMD, 0, false);
               } else {
						if (tempASL.getDeletedItems() != null
                           && tempASL.getDeletedItems().contains(tempMD.getFQID())) {
                     //No Action
                  } else {
							tempASL.insertElementAt(tempMD, 0, false);
                  }
               }
            }
			TargetInformations = tempASL;
            TargetInformations.resetState(32); //set all objects to A_PRISTINE state.
            }
         } else {
			TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation",
                    "TargetInformation", false, "110110", this);
         }
      if (TargetInformations != null
              && TargetInformations.getAssociationType() == null) {
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
         TargetInformations.setIsPredAssoc(false);
         TargetInformations.setParent(this);
         TargetInformations.setProperties("110110");
         }
      // An empty list gives null. Otherwise the entry at index 0 is returned.
      if (TargetInformations.size()==0){
         return null;
         } else {
         return (Target)TargetInformations.get(0);
         }
   }
   /**
	* Gets OwningColumns association list.
	*
	* @param reload boolean Set to true to reload association from SAS server.
	*
	* @return AssociationList The associations list holds Column.
	*/
   public AssociationList getOwningColumns(boolean reload) throws MdException {
      if (reload) {
         OwningColumns = getAssociatedObjects("OwningColumn-AnalyticColumns",
                    "OwningColumn", true, "110*10", this);
			} else if (OwningColumns == null) {
         // This is created locally without a server call, so a caller that never asks for a reload
         // sees an empty list, not null.
         OwningColumns = new AssociationList("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
         }
      if (OwningColumns != null
              && OwningColumns.getAssociationType() == null) {
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
         OwningColumns.setIsPredAssoc(true);
         OwningColumns.setParent(this);
         OwningColumns.setProperties("110*10");
         }
      return OwningColumns;
   }
   /**
	* Gets TargetInformations association list.
	*
	* @param reload boolean Set to true to reload association from SAS server.
	*
	* @return AssociationList The associations list holds Target.
	*/
   public AssociationList getTargetInformations(boolean reload) throws MdException {
      if (reload) {
         TargetInformations = getAssociatedObjects("OwningAnalyticColumn-TargetInformation",
                    "TargetInformation", false, "110110", this);
			} else if (TargetInformations == null) {
         TargetInformations = new AssociationList("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
         }
      if (TargetInformations != null
              && TargetInformations.getAssociationType() == null) {
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
         TargetInformations.setIsPredAssoc(false);
         TargetInformations.setParent(this);
         TargetInformations.setProperties("110110");
         }
      return TargetInformations;
   }

    /**
	* Sets the attribute AnalyticColumnRole.
	* Role of this column in the data item
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setAnalyticColumnRole(String SAS_ARG_AnalyticColumnRole) {
      AnalyticColumnRole = SAS_ARG_AnalyticColumnRole;
      setAnalyticColumnRoleState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute AnalyticColumnRole.
	* Role of this column in the data item
	*
	*/
	public void setAnalyticColumnRole(String SAS_ARG_AnalyticColumnRole, int tempState) {
      AnalyticColumnRole = SAS_ARG_AnalyticColumnRole;
      setAnalyticColumnRoleState(tempState);
      // Only bit 1 of the state marks the object modified and registers it. State 3 gives 3 & 1 =
      // 1 and is recorded as a change. State 2 gives 2 & 1 = 0 and only stores the value and
      // state.
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute AnalyticColumnRole.
	*/
	public void setAnalyticColumnRoleState(int tempState) {
      AnalyticColumnRoleState = tempState;
   }

    /**
	* Sets the attribute Level.
	* Level of measurement
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setLevel(String SAS_ARG_Level) {
      Level = SAS_ARG_Level;
      setLevelState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Level.
	* Level of measurement
	*
	*/
	public void setLevel(String SAS_ARG_Level, int tempState) {
      Level = SAS_ARG_Level;
      setLevelState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Level.
	*/
	public void setLevelState(int tempState) {
      LevelState = tempState;
   }

    /**
	* Sets the attribute Order.
	* Order of column appearance
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setOrder(String SAS_ARG_Order) {
      Order = SAS_ARG_Order;
      setOrderState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Order.
	* Order of column appearance
	*
	*/
	public void setOrder(String SAS_ARG_Order, int tempState) {
      Order = SAS_ARG_Order;
      setOrderState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Order.
	*/
	public void setOrderState(int tempState) {
      OrderState = tempState;
   }

    /**
	* Sets the attribute Family.
	* Data item family value
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setFamily(String SAS_ARG_Family) {
      Family = SAS_ARG_Family;
      setFamilyState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Family.
	* Data item family value
	*
	*/
	public void setFamily(String SAS_ARG_Family, int tempState) {
      Family = SAS_ARG_Family;
      setFamilyState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Family.
	*/
	public void setFamilyState(int tempState) {
      FamilyState = tempState;
   }

    /**
	* Sets the attribute UpperLimit.
	* Upper limit value
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setUpperLimit(double SAS_ARG_UpperLimit) {
      UpperLimit = SAS_ARG_UpperLimit;
      setUpperLimitState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute UpperLimit.
	* Upper limit value
	*
	*/
	public void setUpperLimit(double SAS_ARG_UpperLimit, int tempState) {
      UpperLimit = SAS_ARG_UpperLimit;
      setUpperLimitState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   public void setUpperLimit(String SAS_ARG_UpperLimit) {
      // Null or empty text stores 0. Other text goes to Double.parseDouble, which throws
      // NumberFormatException on input it cannot parse. Because the parse comes first, a bad value
      // leaves the field, the state and the change list untouched.
      if(SAS_ARG_UpperLimit == null || SAS_ARG_UpperLimit.length() <= 0){
         UpperLimit = 0;
      }else{
         UpperLimit = java.lang.Double.parseDouble(SAS_ARG_UpperLimit);
      }
      setUpperLimitState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setUpperLimit(String SAS_ARG_UpperLimit, int tempState) {
      // This works like the one-argument string form: null or "" gives 0, and unparseable text
      // throws before the state is set. The object is marked modified only when tempState has bit
      // 1.
      if(SAS_ARG_UpperLimit == null || SAS_ARG_UpperLimit.length() <= 0){
         UpperLimit = 0;
      }else{
         UpperLimit = java.lang.Double.parseDouble(SAS_ARG_UpperLimit);
      }
      setUpperLimitState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute UpperLimit.
	*/
	public void setUpperLimitState(int tempState) {
      UpperLimitState = tempState;
   }

    /**
	* Sets the attribute LowerLimit.
	* Lower limit value
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setLowerLimit(double SAS_ARG_LowerLimit) {
      LowerLimit = SAS_ARG_LowerLimit;
      setLowerLimitState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute LowerLimit.
	* Lower limit value
	*
	*/
	public void setLowerLimit(double SAS_ARG_LowerLimit, int tempState) {
      LowerLimit = SAS_ARG_LowerLimit;
      setLowerLimitState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   public void setLowerLimit(String SAS_ARG_LowerLimit) {
      // Null or empty text stores 0. Other text is parsed with Double.parseDouble, and a parse
      // failure throws before any state is changed.
      if(SAS_ARG_LowerLimit == null || SAS_ARG_LowerLimit.length() <= 0){
         LowerLimit = 0;
      }else{
         LowerLimit = java.lang.Double.parseDouble(SAS_ARG_LowerLimit);
      }
      setLowerLimitState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setLowerLimit(String SAS_ARG_LowerLimit, int tempState) {
      // Null or "" gives 0. A parse failure throws before the state is stored. Only bit 1 of
      // tempState registers a change.
      if(SAS_ARG_LowerLimit == null || SAS_ARG_LowerLimit.length() <= 0){
         LowerLimit = 0;
      }else{
         LowerLimit = java.lang.Double.parseDouble(SAS_ARG_LowerLimit);
      }
      setLowerLimitState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute LowerLimit.
	*/
	public void setLowerLimitState(int tempState) {
      LowerLimitState = tempState;
   }

    /**
	* Sets the attribute IsReport.
	* Determines if this data item should be available for use in the report
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setIsReport(int SAS_ARG_IsReport) {
      IsReport = SAS_ARG_IsReport;
      setIsReportState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute IsReport.
	* Determines if this data item should be available for use in the report
	*
	*/
	public void setIsReport(int SAS_ARG_IsReport, int tempState) {
      IsReport = SAS_ARG_IsReport;
      setIsReportState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   public void setIsReport(String SAS_ARG_IsReport) {
      // Integer.parseInt accepts only whole numbers, so "1.0" throws NumberFormatException here.
      // Null or empty text stores 0.
      if(SAS_ARG_IsReport == null || SAS_ARG_IsReport.length() <= 0){
         IsReport = 0;
      }else{
         IsReport = java.lang.Integer.parseInt(SAS_ARG_IsReport);
      }
      setIsReportState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setIsReport(String SAS_ARG_IsReport, int tempState) {
      // This is the same parsing rule as the one-argument form. The change is registered only when
      // tempState has bit 1.
      if(SAS_ARG_IsReport == null || SAS_ARG_IsReport.length() <= 0){
         IsReport = 0;
      }else{
         IsReport = java.lang.Integer.parseInt(SAS_ARG_IsReport);
      }
      setIsReportState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute IsReport.
	*/
	public void setIsReportState(int tempState) {
      IsReportState = tempState;
   }

    /**
	* Sets the attribute Distribution.
	* Distribution of data
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setDistribution(String SAS_ARG_Distribution) {
      Distribution = SAS_ARG_Distribution;
      setDistributionState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Distribution.
	* Distribution of data
	*
	*/
	public void setDistribution(String SAS_ARG_Distribution, int tempState) {
      Distribution = SAS_ARG_Distribution;
      setDistributionState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Distribution.
	*/
	public void setDistributionState(int tempState) {
      DistributionState = tempState;
   }

    /**
	* Sets the attribute Creator.
	* Output of application or tool
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setCreator(String SAS_ARG_Creator) {
      Creator = SAS_ARG_Creator;
      setCreatorState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Creator.
	* Output of application or tool
	*
	*/
	public void setCreator(String SAS_ARG_Creator, int tempState) {
      Creator = SAS_ARG_Creator;
      setCreatorState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Creator.
	*/
	public void setCreatorState(int tempState) {
      CreatorState = tempState;
   }

    /**
	* Sets the attribute Price.
	* Price of Analytic Column
	*
	* The state of the variable is set to ChangeState.
	*/
	public void setPrice(double SAS_ARG_Price) {
      Price = SAS_ARG_Price;
      setPriceState(1);
      setState(1);
      addElementToChangeList(this);
   }
   /**
	* Sets the attribute Price.
	* Price of Analytic Column
	*
	*/
	public void setPrice(double SAS_ARG_Price, int tempState) {
      Price = SAS_ARG_Price;
      setPriceState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   public void setPrice(String SAS_ARG_Price) {
      // Null or empty text stores 0. Other text is parsed as a double, and invalid text throws
      // before any state change.
      if(SAS_ARG_Price == null || SAS_ARG_Price.length() <= 0){
         Price = 0;
      }else{
         Price = java.lang.Double.parseDouble(SAS_ARG_Price);
      }
      setPriceState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setPrice(String SAS_ARG_Price, int tempState) {
      // Null or "" gives 0. A parse failure throws first. Only bit 1 of tempState marks the object
      // modified.
      if(SAS_ARG_Price == null || SAS_ARG_Price.length() <= 0){
         Price = 0;
      }else{
         Price = java.lang.Double.parseDouble(SAS_ARG_Price);
      }
      setPriceState(tempState);
      if((tempState & 1) > 0){
         setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
      }
   }

   /**
	* Sets the state for the attribute Price.
	*/
	public void setPriceState(int tempState) {
      PriceState = tempState;
   }

    /**
	* Sets the Association list for the association OwningColumns.
	* List<Column>
	*
	* @param SAS_ARG_OwningColumns The Association list for OwningColumns.
	*/
   public void setOwningColumns(AssociationList SAS_ARG_OwningColumns) {
      OwningColumns = SAS_ARG_OwningColumns;
      if (OwningColumns != null) {
         // Type, parent and properties are filled in only for a list that has no association type
         // yet. The opposite side is updated only in that case, so a list that is already
         // configured is left as passed.
         if (OwningColumns.getAssociationType() == null) {
				OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
            OwningColumns.setIsPredAssoc(true);
            OwningColumns.setParent(this);
            OwningColumns.setProperties("110*10");
          OwningColumns.updateOppositeSideAssn();
            }
         // A list whose state has bit 1 leaves this object's state alone. Any other nonzero list
         // state marks this object modified and registers it. A list state of 0 changes nothing.
         if ((OwningColumns.getState() & 1) > 0) {

            //No change in state of Current Object.
         } else if (OwningColumns.getState() != 0) {
            setState(1); //Set current object state to C_MODIFIED.
            addElementToChangeList(this); //Register this object for change.
            }
         }
   }
   /**
	* Sets the Association list for the association OwningColumns.
	* List<Column>
	*
	* @param SAS_ARG_OwningColumns The Association list for OwningColumns.
	*/
   public void setOwningColumns(AssociationList SAS_ARG_OwningColumns, int tempState) {
      OwningColumns = SAS_ARG_OwningColumns;
      if (OwningColumns != null
              && OwningColumns.getAssociationType() == null) {
			OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
         OwningColumns.setIsPredAssoc(true);
         OwningColumns.setParent(this);
         OwningColumns.setProperties("110*10");
                 OwningColumns.updateOppositeSideAssn();
         }
      // Any tempState other than exactly 1, including 0, marks this object modified. The given
      // tempState is then stored on the list itself.
      if (tempState != 1) {
			setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
         }
      // A null list is accepted: the field is cleared and no list state is set.
      if (OwningColumns != null) {
			OwningColumns.setState(tempState);
         }
   }


   /**
	* Sets the Column to OwningColumns List .
	*
	* List<Column>
	* @param apObject Column to set as the owning column
	*/
   public void setOwningColumn(Column apObject) {
      // A missing list is created locally, so the first call works without a server fetch.
      if (OwningColumns == null) {
			OwningColumns = new AssociationList("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
         }
      // When a single entry is present it is removed first, so the list keeps the new column as
      // its only first entry.
      if (OwningColumns.size() == 1){
			OwningColumns.removeElementAt(0);
         }
      OwningColumns.set(0,apObject);
      OwningColumns.updateOppositeSideAssn();	
      // This always marks the object modified, whatever entry was there before.
      setState(1);
      addElementToChangeList(this); //Register this object for change.
   }

    /**
	* Sets the Association list for the association TargetInformations.
	* List<Target>
	*
	* @param SAS_ARG_TargetInformations The Association list for TargetInformations.
	*/
   public void setTargetInformations(AssociationList SAS_ARG_TargetInformations) {
      TargetInformations = SAS_ARG_TargetInformations;
      if (TargetInformations != null) {
			// Only an unconfigured list gets type, parent and properties, and only then is the
			// opposite side updated.
			if (TargetInformations.getAssociationType() == null) {
            TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
            TargetInformations.setIsPredAssoc(false);
            TargetInformations.setParent(this);
            TargetInformations.setProperties("110110");
          TargetInformations.updateOppositeSideAssn();
            }
         // List state with bit 1 leaves this object unchanged. Other nonzero states mark it
         // modified.
         if ((TargetInformations.getState() & 1) > 0) {

            //No change in state of Current Object.
			} else if (TargetInformations.getState() != 0) {
				setState(1); //Set current object state to C_MODIFIED.
            addElementToChangeList(this); //Register this object for change.
            }
         }
   }
   /**
	* Sets the Association list for the association TargetInformations.
	* List<Target>
	*
	* @param SAS_ARG_TargetInformations The Association list for TargetInformations.
	*/
   public void setTargetInformations(AssociationList SAS_ARG_TargetInformations, int tempState) {
      TargetInformations = SAS_ARG_TargetInformations;
      if (TargetInformations != null
              && TargetInformations.getAssociationType() == null) {
			TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
         TargetInformations.setIsPredAssoc(false);
         TargetInformations.setParent(this);
         TargetInformations.setProperties("110110");
                 TargetInformations.updateOppositeSideAssn();
         }
      // Only tempState exactly 1 skips marking this object modified. The list then takes
      // tempState.
      if (tempState != 1) {
			setState(1); //Set current object state to C_MODIFIED.
         addElementToChangeList(this); //Register this object for change.
			}
		if (TargetInformations != null) {
			TargetInformations.setState(tempState);
         }
   }


   /**
	* Sets the Target to TargetInformations List .
	*
	* List<Target>
	* @param apObject Target to set as the target information
	*/
   public void setTargetInformation(Target apObject) {
      // A missing list is created locally before the target is stored.
      if (TargetInformations == null) {
			TargetInformations = new AssociationList("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
         }
      // A single existing entry is removed so the new target takes index 0.
      if (TargetInformations.size() == 1){
			TargetInformations.removeElementAt(0);
         }
      TargetInformations.set(0,apObject);
      TargetInformations.updateOppositeSideAssn();	
      setState(1);
      addElementToChangeList(this); //Register this object for change.
   }

}
