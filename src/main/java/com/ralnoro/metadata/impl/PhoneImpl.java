package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Phone;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 The implementation of <code>Phone</code> interface  .
 This class enables you to build, associate, and store mdobjects.
*/
public class PhoneImpl extends  RootImpl implements Phone {

  // Attributes for the object
  protected String      Number = "";
  /**
   * State 0 means the attribute was never set; resetStates relies on this.
   */
  protected int         NumberState = 0;
  /**
   * Number holds at most 200 characters and PhoneType at most 32; the setters do not check these
   * limits.
   */
  protected final int   NumberMaxLength = 200;
  protected String      PhoneType = "";
  protected int         PhoneTypeState = 0;
  protected final int   PhoneTypeMaxLength = 32;

  // Association for the object
  protected AssociationList   Persons;

      public void initializeRequiredObjects(){
      super.initializeRequiredObjects();

      }

      public void initializePredObjects(){
      super.initializePredObjects();

      }

   public void resetStates(){
      super.resetStates();
      // Attributes never set keep state 0, and those with any other state are reset to 2.
      if (NumberState != 0){
          setNumberState(2);
      }
      if (PhoneTypeState != 0){
          setPhoneTypeState(2);
      }
      // Persons is reset only if it has been loaded or set; a null list is left null rather than
      // loaded.
      if (Persons != null){
          Persons.resetState(1,true);
      }
      // The object's own state is reset last, after its attributes and association.
      setState(0);
  }

     /**
     * getAttrs :  Get Attributes present in this object
     * @return Map
     */
    public Map getAttrs(){

        // Each map comes from MapPool rather than being built new; instance() is called first on
        // every use.
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name" ,  m_strName ) ;
        map.put("Desc" ,  m_strDesc ) ;
        map.put("Id" ,  m_strFQID ) ;
        map.put("MetadataCreated" ,  m_strMetadataCreated ) ;
        map.put("MetadataUpdated" ,  m_strMetadataUpdated ) ;
        map.put("Number" ,  Number ) ;
        map.put("PhoneType" ,  PhoneType ) ;
        map.put("LockedBy" ,  LockedBy ) ;
        map.put("ChangeState" ,  ChangeState ) ;
        return map;
    }
        /**
     * setAttrs
     * @param Map map
     */
    public void setAttrs(Map map){

        //Populate data for the Name attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element
        MdObjectAttribute attribute;

        // A key missing from the map leaves that attribute and its state unchanged; only entries
        // that are present are applied, each with its own state.
        attribute = (MdObjectAttribute)map.get("Name");
        if(attribute != null){
           setName(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the Desc attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("Desc");
        if(attribute != null){
           setDesc(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the Id attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("Id");
        if(attribute != null){
           setId(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the MetadataCreated attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(attribute != null){
           setMetadataCreated(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the MetadataUpdated attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(attribute != null){
           setMetadataUpdated(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the Number attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("Number");
        if(attribute != null){
           setNumber(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the PhoneType attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("PhoneType");
        if(attribute != null){
           setPhoneType(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the LockedBy attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("LockedBy");
        if(attribute != null){
           setLockedBy(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;
       //Populate data for the ChangeState attribute and retrieve the state in order to determine whether to alert the client of a CHANGE
        // for this element

        attribute = (MdObjectAttribute)map.get("ChangeState");
        if(attribute != null){
           setChangeState(attribute.getAttributeValue(),attribute.getAttributeState());
        }else
           attribute = null;

    }//end setAttrs
            /**
     * getAttrsStates
     * @return map
     */
    public Map getAttrsStates(){
            MapPool.instance();
            Map map = MapPool.getMap();
            map.put("Name", Converter.toInteger( m_strNameState)) ;
            map.put("Desc", Converter.toInteger( m_strDescState)) ;
            // The Id state is always reported as 2, whatever was passed with setId.
            map.put("Id", Converter.toInteger( 2)) ;
            map.put("MetadataCreated", Converter.toInteger( m_strMetadataCreatedState)) ;
            map.put("MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState)) ;
            map.put("Number", Converter.toInteger( NumberState)) ;
            map.put("PhoneType", Converter.toInteger( PhoneTypeState)) ;
            map.put("LockedBy", Converter.toInteger( LockedByState)) ;
            map.put("ChangeState", Converter.toInteger( ChangeStateState)) ;
        return map;
    }//end getAttrsStates


   /**
     * getAssocs : Get Associations present in this object.
     * @return Map
     */
    public Map getAssocs(){

        MapPool.instance();
        Map map = MapPool.getMap();

       // The keys here are the singular "UsingPrototype" and "PrimaryPropertyGroup", matching
       // setMdObjectAssociation; getAssocsWA uses the plural keys instead.
       map.put("Changes",Changes);
       map.put("Keywords",Keywords);
       map.put("Notes",Notes);
       map.put("TargetTransformations",TargetTransformations);
       map.put("UsingPrototype",UsingPrototypes);
       map.put("AccessControls",AccessControls);
       map.put("Documents",Documents);
       map.put("Extensions",Extensions);
       map.put("ExternalIdentities",ExternalIdentities);
       map.put("Groups",Groups);
       map.put("Implementors",Implementors);
       map.put("LocalizedAttributes",LocalizedAttributes);
       map.put("Persons",Persons);
       map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
       map.put("Properties",Properties);
       map.put("PropertySets",PropertySets);
       map.put("ResponsibleParties",ResponsibleParties);
       map.put("SourceTransformations",SourceTransformations);
       map.put("SpecSourceTransformations",SpecSourceTransformations);
       map.put("SpecTargetTransformations",SpecTargetTransformations);
       map.put("Timestamps",Timestamps);
       map.put("Trees",Trees);
       map.put("UsedByPrototypes",UsedByPrototypes);
       map.put("Variables",Variables);
        return map;
    }
           /**
     * setMdObjectAssociation
     * @param AssociationList associationList
     */
    public void setMdObjectAssociation(AssociationList associationList){

        String associationName = associationList.getAssociationName();

        // Names are matched exactly and case-sensitively; an unknown name is only printed as an
        // error and the list is ignored.
        if(associationName.equals("Changes")) this.setChanges(associationList);
        else if(associationName.equals("Keywords")) this.setKeywords(associationList);
        else if(associationName.equals("Notes")) this.setNotes(associationList);
        else if(associationName.equals("TargetTransformations")) this.setTargetTransformations(associationList);
        else if(associationName.equals("UsingPrototype")) this.setUsingPrototypes(associationList);
        else if(associationName.equals("AccessControls")) this.setAccessControls(associationList);
        else if(associationName.equals("Documents")) this.setDocuments(associationList);
        else if(associationName.equals("Extensions")) this.setExtensions(associationList);
        else if(associationName.equals("ExternalIdentities")) this.setExternalIdentities(associationList);
        else if(associationName.equals("Groups")) this.setGroups(associationList);
        else if(associationName.equals("Implementors")) this.setImplementors(associationList);
        else if(associationName.equals("LocalizedAttributes")) this.setLocalizedAttributes(associationList);
        else if(associationName.equals("Persons")) this.setPersons(associationList);
        else if(associationName.equals("PrimaryPropertyGroup")) this.setPrimaryPropertyGroups(associationList);
        else if(associationName.equals("Properties")) this.setProperties(associationList);
        else if(associationName.equals("PropertySets")) this.setPropertySets(associationList);
        else if(associationName.equals("ResponsibleParties")) this.setResponsibleParties(associationList);
        else if(associationName.equals("SourceTransformations")) this.setSourceTransformations(associationList);
        else if(associationName.equals("SpecSourceTransformations")) this.setSpecSourceTransformations(associationList);
        else if(associationName.equals("SpecTargetTransformations")) this.setSpecTargetTransformations(associationList);
        else if(associationName.equals("Timestamps")) this.setTimestamps(associationList);
        else if(associationName.equals("Trees")) this.setTrees(associationList);
        else if(associationName.equals("UsedByPrototypes")) this.setUsedByPrototypes(associationList);
        else if(associationName.equals("Variables")) this.setVariables(associationList);

        else Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
    }
        /**
     * getMdObjectAssociation
     * @param String associationName
     * @return AssociationList
     */

    public AssociationList getMdObjectAssociation(String associationName) throws MdException {

        // Every lookup passes false, so none of these calls goes to the server.
        if(associationName.equals("Changes")) return getChanges(false);
        else if(associationName.equals("Keywords")) return getKeywords(false);
        else if(associationName.equals("Notes")) return getNotes(false);
        else if(associationName.equals("TargetTransformations")) return getTargetTransformations(false);
        else if(associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
        else if(associationName.equals("AccessControls")) return getAccessControls(false);
        else if(associationName.equals("Documents")) return getDocuments(false);
        else if(associationName.equals("Extensions")) return getExtensions(false);
        else if(associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
        else if(associationName.equals("Groups")) return getGroups(false);
        else if(associationName.equals("Implementors")) return getImplementors(false);
        else if(associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
        else if(associationName.equals("Persons")) return getPersons(false);
        else if(associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
        else if(associationName.equals("Properties")) return getProperties(false);
        else if(associationName.equals("PropertySets")) return getPropertySets(false);
        else if(associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
        else if(associationName.equals("SourceTransformations")) return getSourceTransformations(false);
        else if(associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
        else if(associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
        else if(associationName.equals("Timestamps")) return getTimestamps(false);
        else if(associationName.equals("Trees")) return getTrees(false);
        else if(associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
        else if(associationName.equals("Variables")) return getVariables(false);

        // Unknown names are reported and give null, so callers must check for null.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
        return null;
    }
    public Map getAssocsWA(){
       MapPool.instance();
       Map map = MapPool.getMap();

       // The keys for UsingPrototypes and PrimaryPropertyGroups are plural here, unlike getAssocs,
       // so callers must use the key set of the map they asked for.
       map.put("Changes",Changes);
       map.put("Keywords",Keywords);
       map.put("Notes",Notes);
       map.put("TargetTransformations",TargetTransformations);
       map.put("UsingPrototypes",UsingPrototypes);
       map.put("AccessControls",AccessControls);
       map.put("Documents",Documents);
       map.put("Extensions",Extensions);
       map.put("ExternalIdentities",ExternalIdentities);
       map.put("Groups",Groups);
       map.put("Implementors",Implementors);
       map.put("LocalizedAttributes",LocalizedAttributes);
       map.put("Persons",Persons);
       map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
       map.put("Properties",Properties);
       map.put("PropertySets",PropertySets);
       map.put("ResponsibleParties",ResponsibleParties);
       map.put("SourceTransformations",SourceTransformations);
       map.put("SpecSourceTransformations",SpecSourceTransformations);
       map.put("SpecTargetTransformations",SpecTargetTransformations);
       map.put("Timestamps",Timestamps);
       map.put("Trees",Trees);
       map.put("UsedByPrototypes",UsedByPrototypes);
       map.put("Variables",Variables);
       return map;
}


/**
   * Returns the content of attribute Number in this Phone
   *
   * @return String
   */
 public String getNumber(){
     return Number;
 }
/**
   * Returns the state of attribute Number in this Phone
   *
   * @return int
   */
 public int getNumberState(){
     return NumberState;
 }
       /**
   * Returns the max allowed characters in attribute Number in this Phone
   *
   * @return int
   */
 public int getNumberMaxLength(){
     return NumberMaxLength;
 }
/**
   * Returns the content of attribute PhoneType in this Phone
   *
   * @return String
   */
 public String getPhoneType(){
     return PhoneType;
 }
/**
   * Returns the state of attribute PhoneType in this Phone
   *
   * @return int
   */
 public int getPhoneTypeState(){
     return PhoneTypeState;
 }
       /**
   * Returns the max allowed characters in attribute PhoneType in this Phone
   *
   * @return int
   */
 public int getPhoneTypeMaxLength(){
     return PhoneTypeMaxLength;
 }
/**
   * Returns the Persons associated with this Phone,
   * loading them from the server when not yet loaded or when a reload is flagged,
   * and merging them with the local changes.
   *
   * @return AssociationList
   * @exception com.ralnoro.metadata.MdException
   */

 public AssociationList getPersons() throws com.ralnoro.metadata.MdException{

        // With no list yet, this getter loads from the server; an existing list is reloaded only
        // when it is flagged to go to the server.
        if (Persons == null) {
            Persons = this.getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);
        } else if (Persons.isGoToServerForAssoc()) {

            // The list held before the reload keeps local edits, so it is kept aside and server
            // entries are merged into it rather than replacing it.
            AssociationList localAssociationList = Persons;
            Persons = this.getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);
            // Walking the server list backwards while always inserting at index 0 keeps the server
            // order: for server entries A, B, C, C goes in first and A ends at the front.
            for (int i = Persons.size()-1; i>=0; i--){
                CMetadata metadata = (CMetadata)Persons.get(i);
                // An entry both local and on the server is moved to the front in server order, so
                // a local edit to that entry is not duplicated.
                if (localAssociationList.contains(metadata)){
                   localAssociationList.removeElement(metadata, false);
                   localAssociationList.insertElementAt(metadata, 0, false);
                }
                else {
                    // A server entry whose FQID is in the local deleted items is skipped, so a
                    // local delete survives the reload.
                    if (localAssociationList.getDeletedItems()!= null && localAssociationList.getDeletedItems().contains(metadata.getFQID())){
                        continue;
                    }
                    else {
                       localAssociationList.insertElementAt(metadata, 0, false);
                    }

                }
            }
            // The merged local list becomes the association again, and then its state is reset
            // with 32.
            Persons = localAssociationList;
            Persons.resetState(32);
       }

       // Lists loaded from the server or set by a caller may arrive without an association type;
       // the type, predecessor flag, parent and properties are filled in once, only when the type
       // is still null.
       if (( Persons != null )&& (Persons.getAssociationType() == null)) {
		   Persons.setAssociationType("PhoneNumbers-Persons");
		   Persons.setIsPredAssoc(false);
		   Persons.setParent(this);
		   Persons.setProperties("0*0*00");
	   }

 	   return Persons;
 }
         /**
   * Returns the contained Persons associated with this Phone
   *
   * @param boolean goToServer
   * @return AssociationList
   * @exception com.ralnoro.metadata.MdException
   */

  public AssociationList getPersons(boolean goToServer)  throws com.ralnoro.metadata.MdException{

       // With goToServer true, the server list replaces the current one outright, without the
       // merge that getPersons() does, so unsaved local changes to Persons are dropped.
       if(goToServer){
           Persons = this.getAssociatedObjects("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);
       }else if(Persons == null){
           // Without a server call, an empty list is created so callers never get null back from
           // this overload.
           Persons = new AssociationList("PhoneNumbers-Persons", "Persons", false, "0*0*00", this);

       }

       if (( Persons != null )&& (Persons.getAssociationType() == null)) {
		   Persons.setAssociationType("PhoneNumbers-Persons");
		   Persons.setIsPredAssoc(false);
		   Persons.setParent(this);
		   Persons.setProperties("0*0*00");
	   }


       return Persons;
  }
 /**
  * This setter always marks the attribute and the object as changed and queues the object for
  * update, whatever the value.
  */
 public void setNumber(String number){
       Number = number;
       setNumberState(1);
       setState(1);
       addElementToChangeList(this);
}

 public void setNumber(String number, int state){
       Number = number;
       setNumberState(state);
       // Only states with bit 1 set mark the object as changed and queue it; any other state
       // stores the value quietly, as when loading from the server.
       if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
       }
}
  public void setNumberState(int state){
	   NumberState = state;
}
 public void setPhoneType(String phonetype){
       PhoneType = phonetype;
       setPhoneTypeState(1);
       setState(1);
       addElementToChangeList(this);
}

 public void setPhoneType(String phonetype, int state){
       PhoneType = phonetype;
       setPhoneTypeState(state);
       if((state & 1) > 0){
         setState(1);
         addElementToChangeList(this);
       }
}
  public void setPhoneTypeState(int state){
	   PhoneTypeState = state;
}
  public void setPersons(AssociationList associationList){
        Persons = associationList;
        if (Persons !=null) {
		  if (Persons.getAssociationType() == null) {
		     Persons.setAssociationType("PhoneNumbers-Persons");
             Persons.setIsPredAssoc(false);
             Persons.setParent(this);
             Persons.setProperties("0*0*00");
             // The opposite side of the association is updated only when this call is the one that
             // sets the association type, so a list that already has a type is not linked again.
             Persons.updateOppositeSideAssn();
		   }
     	// A list whose state has bit 1 set, or whose state is 0, does not mark this object as
     	// changed; any other state marks it and queues it for update.
     	if (( Persons.getState( ) & 1 ) > 0  || Persons.getState( ) == 0 ) {
               // do nothing
     	    }
     	  	else {
 		 	    setState(1);
 		    	addElementToChangeList(this);
 		    }

 	  }

  }
  public void setPersons(AssociationList associationList, int state){
        Persons = associationList;
        if (Persons !=null && Persons.getAssociationType() == null) {
		   Persons.setAssociationType("PhoneNumbers-Persons");
           Persons.setIsPredAssoc(false);
           Persons.setParent(this);
           Persons.setProperties("0*0*00");
           Persons.updateOppositeSideAssn();
         }
        // Any state other than exactly 1 marks this object changed and adds it to the change list,
        // which is the reverse of how the attribute setters test state.
        if ( state != 1 ){
            setState(1);
 		    addElementToChangeList(this);
        }
        if (Persons != null){
           // The list's state is set after the object state, and only when a list was given; a
           // null list still clears Persons.
           Persons.setState(state);
        }
  }

}//end class
