/*
 * Holds one metadata object's two string attributes (Password and Type) and three association
 * lists, and records a change state for each attribute. Changed objects are added to a change
 * list. Attribute values flow in and out through string-keyed maps, and lists are routed by
 * association name to the inherited accessors or to the three lists declared here. The no-argument
 * list getters load from the server on first use, and merge a fresh server copy into local edits
 * when the list asks for it. The boolean getters either force a reload or make an empty list
 * without contacting the server, and resetStates clears the modified bit that setters turn on.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.SASPassword;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds the Password and Type attributes and three protected-side associations to what RootImpl
 * supplies: name, description, id, timestamps, lock, change state and the inherited association
 * lists that the maps and dispatchers below also expose.
 */
public class SASPasswordImpl extends RootImpl implements SASPassword
{

    /**
     * Starts empty; PasswordMaxLength is only reported through getPasswordMaxLength, and the
     * setters here store whatever string they are given.
     */
    protected String Password = "";
    /**
     * 0 means never set; setPassword(String) makes it 1, the two-argument setter stores the
     * caller's value, and resetStates turns any nonzero value into 2.
     */
    protected int PasswordState = 0; 
    protected final int PasswordMaxLength = 64;

    /**
     * Same pattern as Password, with its own state word and a reported maximum length of 6.
     */
    protected String Type = "";
    protected int TypeState = 0; 
    protected final int TypeMaxLength = 6;

    /**
     * Each list stays null until a getter or setter creates or loads it; once non-null it is
     * stamped with its association type, a non-predecessor flag, this object as parent and a
     * property string.
     */
    protected AssociationList ProtectedConnections;  
    protected AssociationList ProtectedPassthrus;  
    protected AssociationList ProtectedTables;  	                                      

    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
    {
        super.initializePredObjects();
    }
	

    /**
     * After the superclass reset, an attribute that was ever set keeps a nonzero state (2) with
     * its bit 1 cleared, so it stays distinguishable from one never touched: PasswordState 1 or 3
     * becomes 2, while 0 stays 0.
     */
    public void resetStates()
    {
        super.resetStates();

        if (PasswordState != 0) setPasswordState(2);
        if (TypeState != 0) setTypeState(2);
        // Lists that were never created are skipped, so a reset never forces a load or allocation.
        if ( ProtectedConnections != null )
            ProtectedConnections.resetState( 1, true );
        if ( ProtectedPassthrus != null )
            ProtectedPassthrus.resetState( 1, true );
        if ( ProtectedTables != null )
            ProtectedTables.resetState( 1, true );
        // The object's own state is cleared last, after all its attributes and lists have been
        // reset.
        setState(0);
    }

   
    /**
     * Builds a pooled map of the raw attribute values under the same keys that setAttrs reads and
     * getAttrsStates reports, so the three maps line up key for key.
     */
    public Map getAttrs()
    {
        MapPool mp = MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Name" , m_strName);
        attrs.put("Desc" , m_strDesc);
        attrs.put("Id", m_strFQID); 
        attrs.put("MetadataCreated" , m_strMetadataCreated);
        attrs.put("MetadataUpdated" , m_strMetadataUpdated);
        attrs.put("Password" , Password);
        attrs.put("Type" , Type);
        attrs.put("LockedBy" , LockedBy);
        attrs.put("ChangeState" , ChangeState );
        return attrs;
    }
  

    /**
     * Each known key must map to an MdObjectAttribute, or the cast throws ClassCastException. Its
     * value and state go to the matching two-argument setter. Absent keys leave their fields
     * unchanged and unknown keys are ignored.
     */
    public void setAttrs(Map attrs)
    {
        MdObjectAttribute md = null;
        String value = null;
        int state = 0;

        md = (MdObjectAttribute) attrs.get("Name");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setName(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("Desc");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setDesc(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("Id");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setId(value, state);
        }

        md = null;
        value = null;
        state = 0;
               

        md = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setMetadataCreated(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setMetadataUpdated(value, state);
        }

        md = null;
        value = null;
        state = 0;

        // The two-argument setter keeps the state from the map, so loading a value with state 0 or
        // 2 does not mark the object changed or add it to the change list.
        md = (MdObjectAttribute) attrs.get("Password");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setPassword(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("Type");
        if (md != null)
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setType(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("LockedBy");
        if( md != null )
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setLockedBy(value, state);
        }

        md = null;
        value = null;
        state = 0;

        md = (MdObjectAttribute) attrs.get("ChangeState");
        if( md != null )
        {
            value = md.getAttributeValue();
            state = md.getAttributeState();
            setChangeState(value, state);
        }

        md = null;
        value = null;
        state = 0;
    }

    /**
     * Each state is boxed with Converter.toInteger; Id is always reported as 2, whatever its
     * stored state.
     */
    public Map getAttrsStates()
    {
        MapPool mp = MapPool.instance();
        Map attrsStates = MapPool.getMap();

        attrsStates.put("Name" , Converter.toInteger(m_strNameState));
        attrsStates.put("Desc" , Converter.toInteger(m_strDescState));
        attrsStates.put("Id" , Converter.toInteger(2));
        attrsStates.put("MetadataCreated" , Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated" , Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("Password" , Converter.toInteger(PasswordState));
        attrsStates.put("Type" , Converter.toInteger(TypeState));
        attrsStates.put("LockedBy" , Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState" , Converter.toInteger(ChangeStateState));

        return attrsStates;
    }

    /**
     * Returns the current list fields without loading anything, so lists never created appear as
     * null values. The keys use the singular spellings "UsingPrototype", "PrimaryPropertyGroup"
     * and "ProtectedTable", the same ones setMdObjectAssociation and getMdObjectAssociation match.
     */
    public Map getAssocs()
    {
        MapPool mp = MapPool.instance();
        Map assocs = MapPool.getMap();

        assocs.put("Changes" , Changes);
        assocs.put("Keywords" , Keywords);
        assocs.put("Notes" , Notes);
        assocs.put("TargetTransformations" , TargetTransformations);
        assocs.put("UsingPrototype" , UsingPrototypes);
        assocs.put("AccessControls" , AccessControls);
        assocs.put("Documents" , Documents);
        assocs.put("Extensions" , Extensions);
        assocs.put("ExternalIdentities" , ExternalIdentities);
        assocs.put("Groups" , Groups);
        assocs.put("Implementors" , Implementors);
        assocs.put("LocalizedAttributes" , LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
        assocs.put("Properties" , Properties);
        assocs.put("PropertySets" , PropertySets);
        assocs.put("ProtectedConnections" , ProtectedConnections); 
        assocs.put("ProtectedPassthrus" , ProtectedPassthrus); 
        assocs.put("ProtectedTable" , ProtectedTables); 
        assocs.put("ResponsibleParties" , ResponsibleParties);
        assocs.put("SourceTransformations" , SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps" , Timestamps);
        assocs.put("Trees" , Trees);
        assocs.put("UsedByPrototypes" , UsedByPrototypes);
        assocs.put("Variables" , Variables);

        return assocs;
    }

    /**
     * Stores the given list in the association named by the list's association name.
     */
    public void setMdObjectAssociation(AssociationList association )
    {
      // The name comes from the list itself and must use the singular spellings from getAssocs. A
      // list named "ProtectedTable" goes to setProtectedTables, while one named "ProtectedTables"
      // falls through to the error branch.
      String assocType = association.getAssociationName();
      
      if ( assocType.equals("Changes") )
             setChanges(association);
      else if ( assocType.equals("Keywords") ) 
       setKeywords(association);
      else if ( assocType.equals("Notes") ) 
       setNotes(association);
      else if ( assocType.equals("TargetTransformations") ) 
       setTargetTransformations(association);
      else if ( assocType.equals("UsingPrototype") ) 
       setUsingPrototypes(association);
      else if ( assocType.equals("AccessControls") ) 
       setAccessControls(association);
      else if ( assocType.equals("Documents") )
       setDocuments(association);
      else if ( assocType.equals("Extensions") ) 
       setExtensions(association);
      else if ( assocType.equals("ExternalIdentities") ) 
       setExternalIdentities(association);
      else if ( assocType.equals("Groups") ) 
       setGroups(association);
      else if ( assocType.equals("Implementors") ) 
       setImplementors(association);
      else if ( assocType.equals("LocalizedAttributes") ) 
       setLocalizedAttributes(association);
      else if ( assocType.equals("PrimaryPropertyGroup") ) 
       setPrimaryPropertyGroups(association);
      else if ( assocType.equals("Properties") ) 
       setProperties(association);
      else if ( assocType.equals("PropertySets") ) 
       setPropertySets(association);
      else if ( assocType.equals("ProtectedConnections") ) 
       setProtectedConnections(association);
      else if ( assocType.equals("ProtectedPassthrus") ) 
       setProtectedPassthrus(association);
      else if ( assocType.equals("ProtectedTable") ) 
       setProtectedTables(association);
      else if ( assocType.equals("ResponsibleParties") ) 
       setResponsibleParties(association);
      else if ( assocType.equals("SourceTransformations") ) 
       setSourceTransformations(association);
      else if (assocType.equals("SpecSourceTransformations") ) 
       setSpecSourceTransformations(association);
      else if (assocType.equals("SpecTargetTransformations") ) 
       setSpecTargetTransformations(association);
      else if (assocType.equals("Timestamps") ) 
       setTimestamps(association);
      else if (assocType.equals("Trees") ) 
       setTrees(association);
      else if (assocType.equals("UsedByPrototypes") ) 
       setUsedByPrototypes(association);
      else if (assocType.equals("Variables") ) 
       setVariables(association);
   
      else{ 
       // An unmatched name is only printed: nothing is stored and no exception is raised.
       Util.printOutputln("ERROR:  No association Found for Name: " + assocType);
      }
    }
     
     
    /**
     * Returns the association with the given name without loading it from the server.
     */
    public AssociationList getMdObjectAssociation( String assocType ) throws MdException{
       
     // Every branch passes false, so nothing is loaded from the server. For the three lists
     // declared here this yields the cached list, or a new empty one if none exists yet.
     if ( assocType.equals("Changes") ) 
            return getChanges(false);
      else if ( assocType.equals("Keywords") ) 
       return getKeywords(false);
      else if ( assocType.equals("Notes") ) 
       return getNotes(false);
      else if ( assocType.equals("TargetTransformations") ) 
       return getTargetTransformations(false);
      else if ( assocType.equals("UsingPrototype") ) 
       return getUsingPrototypes(false);
      else if ( assocType.equals("AccessControls") ) 
       return getAccessControls(false);
      else if ( assocType.equals("Documents") ) 
       return getDocuments(false);
      else if ( assocType.equals("Extensions") ) 
       return getExtensions(false);
      else if ( assocType.equals("ExternalIdentities") ) 
       return getExternalIdentities(false);
      else if ( assocType.equals("Groups") ) 
       return getGroups(false);
      else if ( assocType.equals("Implementors") ) 
       return getImplementors(false);
      else if ( assocType.equals("LocalizedAttributes") ) 
       return getLocalizedAttributes(false);
      else if ( assocType.equals("PrimaryPropertyGroup") ) 
       return getPrimaryPropertyGroups(false);
      else if ( assocType.equals("Properties") ) 
       return getProperties(false);
      else if ( assocType.equals("PropertySets") ) 
       return getPropertySets(false);
      else if ( assocType.equals("ProtectedConnections") ) 
       return getProtectedConnections(false);
      else if ( assocType.equals("ProtectedPassthrus") ) 
       return getProtectedPassthrus(false);
      else if ( assocType.equals("ProtectedTable") ) 
       return getProtectedTables(false);
      else if ( assocType.equals("ResponsibleParties") ) 
       return getResponsibleParties(false);
      else if ( assocType.equals("SourceTransformations") ) 
       return getSourceTransformations(false);
      else if ( assocType.equals("SpecSourceTransformations") ) 
       return getSpecSourceTransformations(false);
      else if ( assocType.equals("SpecTargetTransformations") ) 
       return getSpecTargetTransformations(false);
      else if ( assocType.equals("Timestamps") ) 
       return getTimestamps(false);
      else if ( assocType.equals("Trees") ) 
       return getTrees(false);
      else if ( assocType.equals("UsedByPrototypes") ) 
       return getUsedByPrototypes(false);
      else if ( assocType.equals("Variables") ) 
       return getVariables(false);
   
      else{ 
       // An unknown name is printed and answered with null, so callers must check the result
       // before using it.
       Util.printOutputln("ERROR:  No association Found for Name: " + assocType);
         return null;
       }
    }
     

    /**
     * Holds the same lists as getAssocs, but under plural keys for UsingPrototypes,
     * PrimaryPropertyGroups and ProtectedTables. A key from this map does not match the names
     * setMdObjectAssociation accepts for those three lists.
     */
    public Map getAssocsWA()
    {
        MapPool mp = MapPool.instance();
        Map assocs = MapPool.getMap();

        assocs.put("Changes" , Changes);
        assocs.put("Keywords" , Keywords);
        assocs.put("Notes" , Notes);
        assocs.put("TargetTransformations" , TargetTransformations);
        assocs.put("UsingPrototypes" , UsingPrototypes);
        assocs.put("AccessControls" , AccessControls);
        assocs.put("Documents" , Documents);
        assocs.put("Extensions" , Extensions);
        assocs.put("ExternalIdentities" , ExternalIdentities);
        assocs.put("Groups" , Groups);
        assocs.put("Implementors" , Implementors);
        assocs.put("LocalizedAttributes" , LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups" , PrimaryPropertyGroups);
        assocs.put("Properties" , Properties);
        assocs.put("PropertySets" , PropertySets);
        assocs.put("ProtectedConnections" , ProtectedConnections); 
        assocs.put("ProtectedPassthrus" , ProtectedPassthrus); 
        assocs.put("ProtectedTables" , ProtectedTables); 
        assocs.put("ResponsibleParties" , ResponsibleParties);
        assocs.put("SourceTransformations" , SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps" , Timestamps);
        assocs.put("Trees" , Trees);
        assocs.put("UsedByPrototypes" , UsedByPrototypes);
        assocs.put("Variables" , Variables);

        return assocs;
    }

    //-----------------------------------------------------------------------------------------------------------------//
    //  Methods of the SASPassword interface
    //-----------------------------------------------------------------------------------------------------------------//
    public String getPassword()
    {
        return Password;
    }

    public int getPasswordState()
    {
        return PasswordState;
    }
 
    public int getPasswordMaxLength()
    {
        return PasswordMaxLength;
    }
 
    public String getType()
    {
        return Type;
    }

    public int getTypeState()
    {
        return TypeState;
    }
 
    public int getTypeMaxLength()
    {
        return TypeMaxLength;
    }

    /**
     * There are three paths. A null field triggers a load. A list flagged by isGoToServerForAssoc
     * is refreshed and merged. Otherwise the cached list is returned without contacting the
     * server.
     */
    public AssociationList getProtectedConnections() throws MdException
    {
        if ( ProtectedConnections == null ) {
            ProtectedConnections = getAssociatedObjects( "SAPW-ProtectedConnections", "ProtectedConnections", false,"010*00" ,this);
        } else if ( ProtectedConnections.isGoToServerForAssoc() ) {
            // The old list is the one kept, so items added locally and its record of deleted items
            // survive the refresh; the fresh list only supplies order and new server items.
            AssociationList oldPredArray = ProtectedConnections;
            ProtectedConnections = getAssociatedObjects( "SAPW-ProtectedConnections", "ProtectedConnections", false,"010*00" ,this);
            // Walking the fresh list backwards and inserting each item at index 0 rebuilds the
            // server order at the front. Example: old [A, X] with X added locally, fresh [A, B].
            // At i=1, B is new and goes to the front, giving [B, A, X]; at i=0, A is moved to the
            // front, giving [A, B, X]. Old items the server did not return end up after the server
            // items.
            for ( int i=ProtectedConnections.size()-1; i>=0; i-- ) {
                CMetadata item = (CMetadata)ProtectedConnections.get(i);
                if (oldPredArray.contains(item))
                {
                   oldPredArray.removeElement(item, false);
                   oldPredArray.insertElementAt(item, 0, false);
                }else{
                   // check if this item was deleted
                   boolean isItemDeleted = false;
                   // A server item whose FQID is among the old list's deleted items was removed
                   // locally, so it is not reinserted and the pending deletion stands.
                   if ( oldPredArray.getDeletedItems()!=null && oldPredArray.getDeletedItems().contains( item.getFQID() ) ) 
                        isItemDeleted = true;
                   if ( isItemDeleted == false){
                       oldPredArray.insertElementAt(item, 0, false);
                   }
                }
            }
            // The merged old list goes back into the field, so later calls see it rather than the
            // fresh copy.
            ProtectedConnections = oldPredArray;
            ProtectedConnections.resetState( 32 );
        }
        // Stamping runs only for a list with no association type yet, so an already configured
        // list is left as is; the values match the arguments given to getAssociatedObjects.
        if (ProtectedConnections!= null && ProtectedConnections.getAssociationType() == null ){
            ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            ProtectedConnections.setIsPredAssoc(false);
            ProtectedConnections.setParent(this);
            ProtectedConnections.setProperties("010*00");
      }     
    
        return ProtectedConnections;
    }

    /**
     * Same load, merge and cache logic as getProtectedConnections, under the passthru association
     * type with the same property string "010*00".
     */
    public AssociationList getProtectedPassthrus() throws MdException
    {
        if ( ProtectedPassthrus == null ) {
            ProtectedPassthrus = getAssociatedObjects( "PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false,"010*00" ,this);
        } else if ( ProtectedPassthrus.isGoToServerForAssoc() ) {
            AssociationList oldPredArray = ProtectedPassthrus;
            ProtectedPassthrus = getAssociatedObjects( "PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false,"010*00" ,this);
            for ( int i=ProtectedPassthrus.size()-1; i>=0; i-- ) {
                CMetadata item = (CMetadata)ProtectedPassthrus.get(i);
                if (oldPredArray.contains(item))
                {
                   oldPredArray.removeElement(item, false);
                   oldPredArray.insertElementAt(item, 0, false);
                }else{
                   // check if this item was deleted
                   boolean isItemDeleted = false;
                   if ( oldPredArray.getDeletedItems()!=null && oldPredArray.getDeletedItems().contains( item.getFQID() ) ) 
                        isItemDeleted = true;
                   if ( isItemDeleted == false){
                       oldPredArray.insertElementAt(item, 0, false);
                   }
                }
            }
            ProtectedPassthrus = oldPredArray;
            ProtectedPassthrus.resetState( 32 );
        }
        if (ProtectedPassthrus!= null && ProtectedPassthrus.getAssociationType() == null ){
            ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            ProtectedPassthrus.setIsPredAssoc(false);
            ProtectedPassthrus.setParent(this);
            ProtectedPassthrus.setProperties("010*00");
      }     
    
        return ProtectedPassthrus;
    }

    /**
     * Same load, merge and cache logic, under the association name "ProtectedTable" and the
     * property string "0*0100".
     */
    public AssociationList getProtectedTables() throws MdException
    {
        if ( ProtectedTables == null ) {
            ProtectedTables = getAssociatedObjects( "SASPasswords-ProtectedTable", "ProtectedTable", false,"0*0100" ,this);
        } else if ( ProtectedTables.isGoToServerForAssoc() ) {
            AssociationList oldPredArray = ProtectedTables;
            ProtectedTables = getAssociatedObjects( "SASPasswords-ProtectedTable", "ProtectedTable", false,"0*0100" ,this);
            for ( int i=ProtectedTables.size()-1; i>=0; i-- ) {
                CMetadata item = (CMetadata)ProtectedTables.get(i);
                if (oldPredArray.contains(item))
                {
                   oldPredArray.removeElement(item, false);
                   oldPredArray.insertElementAt(item, 0, false);
                }else{
                   // check if this item was deleted
                   boolean isItemDeleted = false;
                   if ( oldPredArray.getDeletedItems()!=null && oldPredArray.getDeletedItems().contains( item.getFQID() ) ) 
                        isItemDeleted = true;
                   if ( isItemDeleted == false){
                       oldPredArray.insertElementAt(item, 0, false);
                   }
                }
            }
            ProtectedTables = oldPredArray;
            ProtectedTables.resetState( 32 );
        }
        if (ProtectedTables!= null && ProtectedTables.getAssociationType() == null ){
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
      }     
    
        return ProtectedTables;
    }

    /**
     * Runs the same load and merge as getProtectedTables, then returns only the first element as a
     * PhysicalTable, or null when the list is empty; any later elements are ignored.
     */
    public PhysicalTable getProtectedTable() throws MdException
    {
        if ( ProtectedTables == null ) {
            ProtectedTables = getAssociatedObjects( "SASPasswords-ProtectedTable", "ProtectedTable", false,"0*0100" ,this);
        } else if ( ProtectedTables.isGoToServerForAssoc() ) {
            AssociationList oldPredArray = ProtectedTables;
            ProtectedTables = getAssociatedObjects( "SASPasswords-ProtectedTable", "ProtectedTable", false,"0*0100" ,this);
            for ( int i=ProtectedTables.size()-1; i>=0; i-- ) {
                CMetadata item = (CMetadata)ProtectedTables.get(i);
                if (oldPredArray.contains(item))
                {
                   oldPredArray.removeElement(item, false);
                   oldPredArray.insertElementAt(item, 0, false);
                }else{
                   // check if this item was deleted
                   boolean isItemDeleted = false;
                   if ( oldPredArray.getDeletedItems()!=null && oldPredArray.getDeletedItems().contains( item.getFQID() ) ) 
                        isItemDeleted = true;
                   if ( isItemDeleted == false){
                       oldPredArray.insertElementAt(item, 0, false);
                   }
                }
            }
            ProtectedTables = oldPredArray;
            ProtectedTables.resetState( 32 );
        }
        if (ProtectedTables!= null && ProtectedTables.getAssociationType() == null ){
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
      }     
    
        // Because the merge puts server items at the front, index 0 holds the first server item,
        // unless that item was deleted locally or the server returned none.
        if ( ProtectedTables.size()==0 )
            return null;
        else
            return (PhysicalTable)ProtectedTables.get(0);
    }


    /**
     * With true, the field is replaced by a fresh server list and local edits in the old list are
     * dropped, unlike the merge in the no-argument getter. With false, the cached list is
     * returned, or an empty one is created without a server call.
     */
    public AssociationList getProtectedConnections(boolean bLoad) throws MdException
    {
        if ( bLoad == true )
            ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections",false,"010*00",this);
        else if (ProtectedConnections == null){
            ProtectedConnections = new AssociationList("SAPW-ProtectedConnections", "ProtectedConnections",false,"010*00",this);
        }
        if (ProtectedConnections!= null && ProtectedConnections.getAssociationType() == null ){
            ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            ProtectedConnections.setIsPredAssoc(false);
            ProtectedConnections.setParent(this);
            ProtectedConnections.setProperties("010*00");
      }     
        return ProtectedConnections;
    }

    /**
     * Same force-load or create-empty choice as getProtectedConnections(boolean), for the passthru
     * list.
     */
    public AssociationList getProtectedPassthrus(boolean bLoad) throws MdException {
        if ( bLoad == true )
            ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus",false,"010*00",this);
        else if (ProtectedPassthrus == null){
            ProtectedPassthrus = new AssociationList("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus",false,"010*00",this);
        }
        if (ProtectedPassthrus!= null && ProtectedPassthrus.getAssociationType() == null ){
            ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            ProtectedPassthrus.setIsPredAssoc(false);
            ProtectedPassthrus.setParent(this);
            ProtectedPassthrus.setProperties("010*00");
      }     
        return ProtectedPassthrus;
    }

    /**
     * Same force-load or create-empty choice, for the table list with property string "0*0100".
     */
    public AssociationList getProtectedTables(boolean bLoad) throws MdException
    {
        if ( bLoad == true )
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable",false,"0*0100",this);
        else if (ProtectedTables == null){
            ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable",false,"0*0100",this);
        }
        if (ProtectedTables!= null && ProtectedTables.getAssociationType() == null ){
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
      }     
        return ProtectedTables;
    }

    /**
     * Always sets the attribute state and object state to 1 and adds the object to the change
     * list, even when the new value equals the old one.
     */
    public void setPassword(String value)
    {
        Password = value;
        setPasswordState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The state is stored as given; the object is marked changed only when bit 1 is set. Example:
     * state 3 marks and enrolls the object, while state 2 stores the value and state without
     * enrolling it.
     */
    public void setPassword(String value,int state)
    {
        Password = value;
        setPasswordState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the state word; the object state and the change list are not touched.
     */
    public void setPasswordState(int state)
    {
        this.PasswordState = state;
    }

    /**
     * Same as setPassword(String): always marks the attribute and the object as changed.
     */
    public void setType(String value)
    {
        Type = value;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit-1 rule as setPassword(String, int): state 1 or 3 enrolls the object, state 0 or 2
     * does not.
     */
    public void setType(String value,int state)
    {
        Type = value;
        setTypeState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only TypeState, without marking the object.
     */
    public void setTypeState(int state)
    {
        this.TypeState = state;
    }

    //---------------------- protected assocation --------------------------//
    public void setProtectedConnections( AssociationList value )
    {
        // A null value is accepted and leaves the field null, with no stamping and no change
        // tracking.
        this.ProtectedConnections = value;
        if (this.ProtectedConnections!= null){
                // updateOppositeSideAssn runs only inside this block, so the opposite side is
                // updated only when the list is first stamped with its type.
                if (this.ProtectedConnections.getAssociationType() == null ){
                this.ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
                this.ProtectedConnections.setIsPredAssoc(false);
                this.ProtectedConnections.setParent(this);
                this.ProtectedConnections.setProperties("010*00");
                this.ProtectedConnections.updateOppositeSideAssn();
                }     
            // The owner is marked changed only when the list's state is nonzero with bit 1 clear:
            // state 2 marks it, while states 0, 1 and 3 do not.
            if ( (this.ProtectedConnections.getState() & 1) <= 0 )
                if ( this.ProtectedConnections.getState() != 0 ){
                    setState(1);
                    addElementToChangeList(this);
               }
        }
    }
    /**
     * Unlike the one-argument form, this marks the owner changed for any state other than 1,
     * including 0; only state 1 leaves the owner untouched.
     */
    public void setProtectedConnections( AssociationList value, int state )
    {
        this.ProtectedConnections = value;
        if (this.ProtectedConnections!= null && this.ProtectedConnections.getAssociationType() == null ){
            this.ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            this.ProtectedConnections.setIsPredAssoc(false);
            this.ProtectedConnections.setParent(this);
            this.ProtectedConnections.setProperties("010*00");
        this.ProtectedConnections.updateOppositeSideAssn();
      }     
    
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
       }
        // The caller's state overwrites the list's own state last, after any stamping.
        if (this.ProtectedConnections!= null)
            this.ProtectedConnections.setState( state );
    }

    //------------------------ protected assocation ---------------------------//
    public void setProtectedPassthrus( AssociationList value )
    {
        // Same rules as setProtectedConnections(AssociationList), with the passthru association
        // type.
        this.ProtectedPassthrus = value;
        if (this.ProtectedPassthrus!= null){
                if (this.ProtectedPassthrus.getAssociationType() == null ){
                this.ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
                this.ProtectedPassthrus.setIsPredAssoc(false);
                this.ProtectedPassthrus.setParent(this);
                this.ProtectedPassthrus.setProperties("010*00");
                this.ProtectedPassthrus.updateOppositeSideAssn();
                }     
            // Same rule as for connections: only a nonzero list state with bit 1 clear marks the
            // owner.
            if ( (this.ProtectedPassthrus.getState() & 1) <= 0 )
                if ( this.ProtectedPassthrus.getState() != 0 ){
                    setState(1);
                    addElementToChangeList(this);
               }
        }
    }
    public void setProtectedPassthrus( AssociationList value, int state )
    {
        // Same as setProtectedConnections(AssociationList, int): any state but 1 marks the owner,
        // then the list takes that state.
        this.ProtectedPassthrus = value;
        if (this.ProtectedPassthrus!= null && this.ProtectedPassthrus.getAssociationType() == null ){
            this.ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            this.ProtectedPassthrus.setIsPredAssoc(false);
            this.ProtectedPassthrus.setParent(this);
            this.ProtectedPassthrus.setProperties("010*00");
        this.ProtectedPassthrus.updateOppositeSideAssn();
      }     
    
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
       }
        if (this.ProtectedPassthrus!= null)
            this.ProtectedPassthrus.setState( state );
    }

    //---------------------- protected assocation --------------------------//
    public void setProtectedTables( AssociationList value )
    {
        // Same rules as the other one-argument list setters, with "ProtectedTable" stamping and
        // property string "0*0100".
        this.ProtectedTables = value;
        if (this.ProtectedTables!= null){
                if (this.ProtectedTables.getAssociationType() == null ){
                this.ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
                this.ProtectedTables.setIsPredAssoc(false);
                this.ProtectedTables.setParent(this);
                this.ProtectedTables.setProperties("0*0100");
                this.ProtectedTables.updateOppositeSideAssn();
                }     
            if ( (this.ProtectedTables.getState() & 1) <= 0 )
                if ( this.ProtectedTables.getState() != 0 ){
                    setState(1);
                    addElementToChangeList(this);
               }
        }
    }
    public void setProtectedTables( AssociationList value, int state )
    {
        // Any state but 1 marks the owner changed; the list then takes the caller's state.
        this.ProtectedTables = value;
        if (this.ProtectedTables!= null && this.ProtectedTables.getAssociationType() == null ){
            this.ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            this.ProtectedTables.setIsPredAssoc(false);
            this.ProtectedTables.setParent(this);
            this.ProtectedTables.setProperties("0*0100");
        this.ProtectedTables.updateOppositeSideAssn();
      }     
    
        if ( state != 1)
        {
            setState(1);
            addElementToChangeList(this);
       }
        if (this.ProtectedTables!= null)
            this.ProtectedTables.setState( state );
    }

    /**
     * Creates the table list if needed, so the single-table form works before any getter has run.
     */
    public void setProtectedTable(PhysicalTable value)
    {
        if ( ProtectedTables == null)
            ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable",false,"0*0100",this);

        // A list holding exactly one table has that entry removed before the new one is placed.
        if ( ProtectedTables.size() == 1)
        { 
            ProtectedTables.removeElementAt(0);  
        } 
        // The new table goes to index 0, the slot getProtectedTable reads.
        ProtectedTables.set(0, value);
        ProtectedTables.updateOppositeSideAssn();
    
        // The object is always marked changed and enrolled, whether or not the table differs from
        // the previous one.
        setState( 1 );
        addElementToChangeList( this );
    }
}
