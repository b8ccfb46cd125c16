/*
 * Holds a license metadata object: CPU, language and product details, an expiration number and a
 * list of licensed components, each scalar paired with an int state. Values enter through setAttrs
 * or the typed setters, and leave as string maps from getAttrs and getAttrsStates. Any setter
 * given an odd state, including the one-argument forms that use 1, sets the object's own state to
 * 1 and adds it to the change list through addElementToChangeList. resetStates turns every nonzero
 * attribute state into 2 and the object state back to 0. Associations are read and written by name
 * through two if/else dispatchers, and the component list is loaded lazily, merging server items
 * with local edits.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.SASLicense;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 The SASLicense object contains information about the licensed components that have been identified
by the license, and details about the host platform for the license.
*/
public class SASLicenseImpl extends RootImpl implements SASLicense{
	/**
	 * Stored as a double and written out with Double.toString, so the default 0 appears in
	 * getAttrs as "0.0".
	 */
	protected double Expiration = 0;
	/**
	 * Every attribute state starts at 0; the setters put 1 or the caller's state here, and
	 * resetStates turns any nonzero value into 2.
	 */
	protected int ExpirationState = 0;

	protected String CPUModelName = "";
	protected int CPUModelNameState = 0;
	/**
	 * Length limit for CPUModelName, exposed through getCPUModelNameMaxLength; setCPUModelName
	 * stores its argument without checking it.
	 */
	protected final int CPUModelNameMaxLength = 16;

	protected String CPUModelNumber = "";
	protected int CPUModelNumberState = 0;
	protected final int CPUModelNumberMaxLength = 16;

	protected String CPUSerialNumber = "";
	protected int CPUSerialNumberState = 0;
	protected final int CPUSerialNumberMaxLength = 16;

	protected String LanguageCode = "";
	protected int LanguageCodeState = 0;
	/**
	 * A two-character limit for LanguageCode, exposed through getLanguageCodeMaxLength.
	 */
	protected final int LanguageCodeMaxLength = 2;

	protected String Language = "";
	protected int LanguageState = 0;
	protected final int LanguageMaxLength = 128;

	/**
	 * Integer code filled from text through Integer.parseInt in the String setters; an empty or
	 * null string gives 0.
	 */
	protected int ProductCode = 0;
	protected int ProductCodeState = 0;

	protected String ProductName = "";
	protected int ProductNameState = 0;
	protected final int ProductNameMaxLength = 128;

	/**
	 * Stays null until a getter, setter or setAttrs-style association call supplies a list; most
	 * code below checks for null first.
	 */
	protected AssociationList LicensedComponents;

public SASLicenseImpl(){
  super();
}

public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
  }

  /**
   * Adds "LicensedComponents" to the superclass's predObjects after the inherited entries, so the
   * subclass entry comes last.
   */
  public void initializePredObjects() {
	super.initializePredObjects();
    predObjects.add("LicensedComponents");
  }


	/**
	 * Runs the superclass reset first, then clears this class's own flags, so the object state set
	 * to 0 at the end is not overwritten by the inherited reset.
	 */
	public void resetStates(){
	  super.resetStates();

		// A state of 0 stays 0 and any other value, whether 1 or something passed in through a
		// two-argument setter, becomes 2.
		if(this.ExpirationState != 0)       this.setExpirationState(2);
		if(this.CPUModelNameState != 0)     this.setCPUModelNameState(2);
		if(this.CPUModelNumberState != 0)     this.setCPUModelNumberState(2);
		if(this.CPUSerialNumberState != 0)     this.setCPUSerialNumberState(2);
		if(this.LanguageCodeState != 0)       this.setLanguageCodeState(2);
		if(this.LanguageState != 0)       this.setLanguageState(2);
		if(this.ProductCodeState != 0)       this.setProductCodeState(2);
		if(this.ProductNameState != 0)       this.setProductNameState(2);

		// The component list is reset with its own arguments (1, true), and only when it has been
		// loaded or set.
		if (this.LicensedComponents!=null) this.LicensedComponents.resetState(1, true);

		this.setState( 0 );
	}

	/**
	 * Builds a name-to-string map from a MapPool map, covering the inherited name, description,
	 * id, timestamps, lock and change fields plus this class's scalars; numbers are turned into
	 * text, for example ProductCode 42 becomes whatever Converter.toString gives for 42.
	 */
	public Map getAttrs(){
		MapPool.instance();
		Map mapAttrs = MapPool.getMap();
		mapAttrs.put("Name",this.m_strName);
		mapAttrs.put("Desc",this.m_strDesc);
		mapAttrs.put("Id",this.m_strFQID);
		mapAttrs.put("MetadataCreated",this.m_strMetadataCreated);
		mapAttrs.put("MetadataUpdated",this.m_strMetadataUpdated);
		mapAttrs.put("Expiration",Double.toString(this.Expiration));
		mapAttrs.put("CPUModelName",this.CPUModelName);
		mapAttrs.put("CPUModelNumber",this.CPUModelNumber);
		mapAttrs.put("CPUSerialNumber",this.CPUSerialNumber);
		mapAttrs.put("LanguageCode",this.LanguageCode);
		mapAttrs.put("Language",this.Language);
		mapAttrs.put("ProductCode",Converter.toString(this.ProductCode));
		mapAttrs.put("ProductName",this.ProductName);
		mapAttrs.put("LockedBy",this.LockedBy);
		mapAttrs.put("ChangeState",this.ChangeState);
		
		return mapAttrs;
	}

	/**
	 * Looks up each known key and, when present, hands its value and state to the matching
	 * two-argument setter; keys missing from the map leave their fields untouched, and keys not
	 * listed here are ignored.
	 */
	public  void setAttrs(Map attr){
		com.ralnoro.metadata.MdObjectAttribute mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("Name");
		if(mdAttr!=null)	this.setName(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("Desc");
		if(mdAttr!=null)	this.setDesc(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("Id");
		if(mdAttr!=null)	this.setId(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("MetadataCreated");
		if(mdAttr!=null) this.setMetadataCreated(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("MetadataUpdated");
		if(mdAttr!=null) this.setMetadataUpdated(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		// Expiration and ProductCode can come in as text; their String setters turn empty or null
		// into 0 and throw NumberFormatException on text that will not parse.
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("Expiration");
		if(mdAttr!=null)	this.setExpiration((mdAttr.getAttributeValue()),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("CPUModelName");
		if(mdAttr!=null)	this.setCPUModelName(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("CPUModelNumber");
		if(mdAttr!=null)	this.setCPUModelNumber(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("CPUSerialNumber");
		if(mdAttr!=null)	this.setCPUSerialNumber(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("LanguageCode");
		if(mdAttr!=null)	this.setLanguageCode(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("Language");
		if(mdAttr!=null)	this.setLanguage(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("ProductCode");
		if(mdAttr!=null)	this.setProductCode((mdAttr.getAttributeValue()),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("ProductName");
		if(mdAttr!=null)	this.setProductName(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("LockedBy");
		if(mdAttr!=null) this.setLockedBy(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
		mdAttr = (com.ralnoro.metadata.MdObjectAttribute) attr.get("ChangeState");
		if(mdAttr!=null) this.setChangeState(mdAttr.getAttributeValue(),mdAttr.getAttributeState());
		mdAttr = null;
	}
    /**
     * Returns each attribute's current state, keyed like getAttrs, as Integer objects from
     * Converter.toInteger.
     */
    public Map getAttrsStates(){
        MapPool.instance();
        Map mapAttrsStates = MapPool.getMap();
        mapAttrsStates.put("Name",Converter.toInteger(this.m_strNameState));
        mapAttrsStates.put("Desc",Converter.toInteger(this.m_strDescState));
        // The Id entry always reports 2, whatever the stored id state is.
        mapAttrsStates.put("Id",Converter.toInteger(2));
        mapAttrsStates.put("MetadataCreated",Converter.toInteger(this.m_strMetadataCreatedState));
        mapAttrsStates.put("MetadataUpdated",Converter.toInteger(this.m_strMetadataUpdatedState));
        mapAttrsStates.put("Expiration",Converter.toInteger(this.ExpirationState));
		mapAttrsStates.put("CPUModelName",Converter.toInteger(this.CPUModelNameState));
		mapAttrsStates.put("CPUModelNumber",Converter.toInteger(this.CPUModelNumberState));
		mapAttrsStates.put("CPUSerialNumber",Converter.toInteger(this.CPUSerialNumberState));
		mapAttrsStates.put("LanguageCode",Converter.toInteger(this.LanguageCodeState));
		mapAttrsStates.put("Language",Converter.toInteger(this.LanguageState));
		mapAttrsStates.put("ProductCode",Converter.toInteger(this.ProductCodeState));
		mapAttrsStates.put("ProductName",Converter.toInteger(this.ProductNameState));
        mapAttrsStates.put("LockedBy",Converter.toInteger(this.LockedByState));
        mapAttrsStates.put("ChangeState",Converter.toInteger(this.ChangeStateState));
        return mapAttrsStates;
    }


	/**
	 * Maps association names to their lists; here the component list is keyed as
	 * "LicensedComponent", the same name setMdObjectAssociation and getMdObjectAssociation accept,
	 * and unloaded lists go in as null values.
	 */
	public Map getAssocs(){
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes",this.Changes);
		map.put("Keywords",this.Keywords);
		map.put("LicensedComponent",this.LicensedComponents);
		map.put("Notes",this.Notes);
		map.put("TargetTransformations",this.TargetTransformations);
		map.put("UsingPrototype",this.UsingPrototypes);
		map.put("AccessControls",this.AccessControls);
		map.put("Documents",this.Documents);
		map.put("Extensions",this.Extensions);
		map.put("ExternalIdentities",this.ExternalIdentities);
		map.put("Groups",this.Groups);
		map.put("Implementors",this.Implementors);
		map.put("LocalizedAttributes",this.LocalizedAttributes);
		map.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
		map.put("Properties",this.Properties);
		map.put("PropertySets",this.PropertySets);
		map.put("ResponsibleParties",this.ResponsibleParties);
		map.put("SourceTransformations",this.SourceTransformations);
		map.put("SpecSourceTransformations",this.SpecSourceTransformations);
		map.put("SpecTargetTransformations",this.SpecTargetTransformations);
		map.put("Timestamps",this.Timestamps);
		map.put("Trees",this.Trees);
		map.put("UsedByPrototypes",this.UsedByPrototypes);
		map.put("Variables",this.Variables);
		

		return map;
	}

	/**
	 * Routes a list to its setter by the name the list reports; the names must match exactly and
	 * are case-sensitive.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList al){
		String asnName = al.getAssociationName();
		
			// A list for "LicensedComponent" goes to setLicensedComponents(AssociationList), which
			// may mark this object changed; see that method.
			if ( asnName.equals("Changes"))
				this.setChanges(al);
			else if ( asnName.equals("Keywords"))
				this.setKeywords(al);
			else if(asnName.equals("LicensedComponent")) 
				this.setLicensedComponents(al);
			else if(asnName.equals("Notes"))
				this.setNotes(al);
			else if(asnName.equals("TargetTransformations"))
				this.setTargetTransformations(al);
			else if(asnName.equals("UsingPrototype"))
				this.setUsingPrototypes(al);
			else if(asnName.equals("AccessControls"))
				this.setAccessControls(al);
			else if(asnName.equals("Documents"))
				this.setDocuments(al);
			else if(asnName.equals("Extensions"))
				this.setExtensions(al);
			else if(asnName.equals("ExternalIdentities"))
				this.setExternalIdentities(al);
			else if(asnName.equals("Groups"))
				this.setGroups(al);
			else if(asnName.equals("Implementors"))
				this.setImplementors(al);
			else if(asnName.equals("LocalizedAttributes"))
				this.setLocalizedAttributes(al);
			else if(asnName.equals("PrimaryPropertyGroup"))
				this.setPrimaryPropertyGroups(al);
			else if(asnName.equals("Properties"))
				this.setProperties(al);
			else if(asnName.equals("PropertySets"))
				this.setPropertySets(al);
			else if(asnName.equals("ResponsibleParties"))
				this.setResponsibleParties(al);
			else if(asnName.equals("SourceTransformations"))
				this.setSourceTransformations(al);
			else if(asnName.equals("SpecSourceTransformations"))
				this.setSpecSourceTransformations(al);
			else if(asnName.equals("SpecTargetTransformations"))
				this.setSpecTargetTransformations(al);
			else if(asnName.equals("Timestamps"))
				this.setTimestamps(al);
			else if(asnName.equals("Trees"))
				this.setTrees(al);
			else if(asnName.equals("UsedByPrototypes"))
				this.setUsedByPrototypes(al);
			else if(asnName.equals("Variables"))
				this.setVariables(al);

		
		else Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(asnName).toString());		
	}
	
	/**
	 * Every branch calls its getter with false, so no server fetch happens here; for the component
	 * list this creates an empty list when none exists yet.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String asnName) throws com.ralnoro.metadata.MdException{
		
			if ( asnName.equals("Changes")) return this.getChanges(false);
			else if ( asnName.equals("Keywords")) return this.getKeywords(false);
			else if(asnName.equals("LicensedComponent")) return this.getLicensedComponents(false);
			else if(asnName.equals("Notes")) return this.getNotes(false);
			else if(asnName.equals("TargetTransformations")) return this.getTargetTransformations(false);
			else if(asnName.equals("UsingPrototype")) return this.getUsingPrototypes(false);
			else if(asnName.equals("AccessControls")) return this.getAccessControls(false);
			else if(asnName.equals("Documents")) return this.getDocuments(false);
			else if(asnName.equals("Extensions")) return this.getExtensions(false);
			else if(asnName.equals("ExternalIdentities")) return this.getExternalIdentities(false);
			else if(asnName.equals("Groups")) return this.getGroups(false);
			else if(asnName.equals("Implementors")) return this.getImplementors(false);
			else if(asnName.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
			else if(asnName.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
			else if(asnName.equals("Properties")) return this.getProperties(false);
			else if(asnName.equals("PropertySets")) return this.getPropertySets(false);
			else if(asnName.equals("ResponsibleParties")) return this.getResponsibleParties(false);
			else if(asnName.equals("SourceTransformations")) return this.getSourceTransformations(false);
			else if(asnName.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
			else if(asnName.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
			else if(asnName.equals("Timestamps")) return this.getTimestamps(false);
			else if(asnName.equals("Trees")) return this.getTrees(false);
			else if(asnName.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
			else if(asnName.equals("Variables")) return this.getVariables(false);

		
		// Reached only when no name matched: the miss is logged and null returned, so callers must
		// check for null.
		Util.printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(asnName).toString());		
		return null;
	}

	/**
	 * Same lists as getAssocs, but keyed with the plural names for the component, prototype and
	 * property-group lists, for example "LicensedComponents" instead of "LicensedComponent".
	 */
	public Map getAssocsWA(){
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes",this.Changes);
		map.put("Keywords",this.Keywords);
		map.put("LicensedComponents",this.LicensedComponents);
		map.put("Notes",this.Notes);
		map.put("TargetTransformations",this.TargetTransformations);
		map.put("UsingPrototypes",this.UsingPrototypes);
		map.put("AccessControls",this.AccessControls);
		map.put("Documents",this.Documents);
		map.put("Extensions",this.Extensions);
		map.put("ExternalIdentities",this.ExternalIdentities);
		map.put("Groups",this.Groups);
		map.put("Implementors",this.Implementors);
		map.put("LocalizedAttributes",this.LocalizedAttributes);
		map.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
		map.put("Properties",this.Properties);
		map.put("PropertySets",this.PropertySets);
		map.put("ResponsibleParties",this.ResponsibleParties);
		map.put("SourceTransformations",this.SourceTransformations);
		map.put("SpecSourceTransformations",this.SpecSourceTransformations);
		map.put("SpecTargetTransformations",this.SpecTargetTransformations);
		map.put("Timestamps",this.Timestamps);
		map.put("Trees",this.Trees);
		map.put("UsedByPrototypes",this.UsedByPrototypes);
		map.put("Variables",this.Variables);
		

		return map;
	}
	/**
	 * Returns the raw double; what its number stands for is not set in this class.
	 */
	public double getExpiration(){
		return Expiration;
	}
	public int getExpirationState(){
		return this.ExpirationState;
	}

	public String getCPUModelName(){
		return CPUModelName;
	}
	public int getCPUModelNameState(){
		return this.CPUModelNameState;
	}
	public int getCPUModelNameMaxLength(){
		return CPUModelNameMaxLength;
	}

	public String getCPUModelNumber(){
		return CPUModelNumber;
	}
	public int getCPUModelNumberState(){
		return this.CPUModelNumberState;
	}
	public int getCPUModelNumberMaxLength(){
		return CPUModelNumberMaxLength;
	}

	public String getCPUSerialNumber(){
		return CPUSerialNumber;
	}
	public int getCPUSerialNumberState(){
		return this.CPUSerialNumberState;
	}
	public int getCPUSerialNumberMaxLength(){
		return CPUSerialNumberMaxLength;
	}

	public String getLanguageCode(){
		return LanguageCode;
	}
	public int getLanguageCodeState(){
		return this.LanguageCodeState;
	}
	public int getLanguageCodeMaxLength(){
		return LanguageCodeMaxLength;
	}

	public String getLanguage(){
		return Language;
	}
	public int getLanguageState(){
		return this.LanguageState;
	}
	public int getLanguageMaxLength(){
		return LanguageMaxLength;
	}

	public int getProductCode(){
		return ProductCode;
	}
	public int getProductCodeState(){
		return this.ProductCodeState;
	}

	public String getProductName(){
		return ProductName;
	}
	public int getProductNameState(){
		return this.ProductNameState;
	}
	public int getProductNameMaxLength(){
		return ProductNameMaxLength;
	}

	/**
	 * Fetches the list from the server on first use; later, if the list asks for a server trip, it
	 * fetches again and merges that result into the local list before returning it.
	 */
	public AssociationList getLicensedComponents() throws MdException{
  	  if(this.LicensedComponents==null){
	    	this.LicensedComponents = this.getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
    } else if (this.LicensedComponents.isGoToServerForAssoc() ) {
			// merge the server's list into the local one, skipping items deleted locally
			AssociationList tmpPredList = this.LicensedComponents;
			// The fetched list briefly replaces the field, and the old local list is kept in
			// tmpPredList so that local changes survive the merge.
			this.LicensedComponents = this.getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
			// Walks the server list from last to first and inserts at index 0, so server items end
			// up at the front in server order. Example: local [B, X], server [A, B, C] gives C
			// then B moved then A, leaving [A, B, C, X].
			for(int i=this.LicensedComponents.size()-1;i>=0;i--)  {
				CMetadata o = (CMetadata) this.LicensedComponents.get(i);
				// An item already held locally is moved to the front rather than added twice.
				if(tmpPredList.contains(o)) {
					tmpPredList.removeElement(o,false);
					tmpPredList.insertElementAt(o,0 ,false);
				} 
				else if ( ( tmpPredList.getDeletedItems()==null ) || (!tmpPredList.getDeletedItems().contains(o.getFQID())) ) {
					tmpPredList.insertElementAt(o,0,false);
				}			
			}
			// The merged local list, not the fresh server list, is kept; it is then reset with
			// state 32.
			this.LicensedComponents = tmpPredList;
			this.LicensedComponents.resetState(32);
		}
		// A list with no association type gets the type, predecessor flag, parent and properties
		// set here, the same way as in the other component-list methods.
		if(this.LicensedComponents.getAssociationType()==null) {
			this.LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			this.LicensedComponents.setIsPredAssoc(true);
			this.LicensedComponents.setParent(this);
			this.LicensedComponents.setProperties("010*00");
		}
		
		return this.LicensedComponents;
	}

	// returns the first licensed component, or null if there is none
	public DeployedComponent getLicensedComponent() throws MdException{
		if(this.LicensedComponents==null){
			this.LicensedComponents = this.getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
		} else if (this.LicensedComponents.isGoToServerForAssoc() ) {
			AssociationList tmpPredList = this.LicensedComponents;
			this.LicensedComponents = this.getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
			// Same backward merge as in getLicensedComponents(): server items first in server
			// order, then items only the local list holds, skipping FQIDs deleted locally.
			for(int i=this.LicensedComponents.size()-1;i>=0;i--)  {
				CMetadata o = (CMetadata) this.LicensedComponents.get(i);
				if(tmpPredList.contains(o)) {
					tmpPredList.removeElement(o,false);
					tmpPredList.insertElementAt(o,0 ,false);
				} 
				else if ( ( tmpPredList.getDeletedItems()==null ) || (!tmpPredList.getDeletedItems().contains(o.getFQID())) ) {
					tmpPredList.insertElementAt(o,0,false);
				}			
			}
			this.LicensedComponents = tmpPredList;
			this.LicensedComponents.resetState(32);
		}
			if(this.LicensedComponents!=null && this.LicensedComponents.getAssociationType()==null ) {
			this.LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			this.LicensedComponents.setIsPredAssoc(true);
			this.LicensedComponents.setParent(this);
			this.LicensedComponents.setProperties("010*00");
		}
		// An empty list gives null rather than an exception.
		if(this.LicensedComponents.size() == 0)
			return null;
		// The element is cast to DeployedComponent, so the list is expected to hold only that
		// type.
		return (DeployedComponent)this.LicensedComponents.get(0);
	}

	/**
	 * With true the list is always refetched and any local list is replaced without merging; with
	 * false the existing list is reused, or an empty one is created without a server call.
	 */
	public AssociationList getLicensedComponents(boolean fromServer) throws MdException{


		if (fromServer == true )   {
	    	this.LicensedComponents = this.getAssociatedObjects("LicensedComponent-Licenses","LicensedComponent", true, "010*00", this);

		} else {
	    		if(this.LicensedComponents==null) this.LicensedComponents = new AssociationList("LicensedComponent-Licenses","LicensedComponent", true, "010*00", this);

		}
		if(this.LicensedComponents!=null && this.LicensedComponents.getAssociationType()==null) {
			this.LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			this.LicensedComponents.setIsPredAssoc(true);
			this.LicensedComponents.setParent(this);
			this.LicensedComponents.setProperties("010*00");
		}
		return this.LicensedComponents;
	}

	/**
	 * The one-argument setters always use state 1, so the object is always marked changed and
	 * added to the change list.
	 */
	public void setExpiration(double Expiration){
			this.Expiration = Expiration;
			 this.setExpirationState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	/**
	 * Only an odd state marks the object; for example state 2 stores the value and its state but
	 * leaves the object state and change list alone, while 3 behaves like 1 for the object.
	 */
	public void setExpiration(double Expiration, int state){
		this.Expiration = Expiration;
			this.setExpirationState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	/**
	 * Parses the text with Double.parseDouble, so "12.5" gives 12.5, empty or null gives 0, and
	 * malformed text throws NumberFormatException before any state changes.
	 */
	public void setExpiration(String Expiration){
		if ( ( Expiration != null) && ( Expiration.length() > 0 ) ) this.Expiration = Double.parseDouble(Expiration);
		else this.Expiration = 0;
			this.setExpirationState( 1 );
			this.setState( 1 );
                        this.addElementToChangeList(this);
	}


	/**
	 * Parses as in setExpiration(String), then follows the odd-state rule of setExpiration(double,
	 * int).
	 */
	public void setExpiration(String Expiration, int state){
		if ( ( Expiration != null) && ( Expiration.length() > 0 ) ) this.Expiration = Double.parseDouble(Expiration);
		else this.Expiration = 0;
			this.setExpirationState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setExpirationState(int state){
		this.ExpirationState = state;
	}

	public void setCPUModelName(String CPUModelName){
			this.CPUModelName = CPUModelName;
			 this.setCPUModelNameState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	/**
	 * Stores the value and state as given; only an odd state touches the object state and change
	 * list.
	 */
	public void setCPUModelName(String CPUModelName, int state){
		this.CPUModelName = CPUModelName;
			this.setCPUModelNameState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setCPUModelNameState(int state){
		this.CPUModelNameState = state;
	}

	public void setCPUModelNumber(String CPUModelNumber){
			this.CPUModelNumber = CPUModelNumber;
			 this.setCPUModelNumberState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	public void setCPUModelNumber(String CPUModelNumber, int state){
		this.CPUModelNumber = CPUModelNumber;
			this.setCPUModelNumberState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setCPUModelNumberState(int state){
		this.CPUModelNumberState = state;
	}

	public void setCPUSerialNumber(String CPUSerialNumber){
			this.CPUSerialNumber = CPUSerialNumber;
			 this.setCPUSerialNumberState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	public void setCPUSerialNumber(String CPUSerialNumber, int state){
		this.CPUSerialNumber = CPUSerialNumber;
			this.setCPUSerialNumberState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setCPUSerialNumberState(int state){
		this.CPUSerialNumberState = state;
	}

	public void setLanguageCode(String LanguageCode){
			this.LanguageCode = LanguageCode;
			 this.setLanguageCodeState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	public void setLanguageCode(String LanguageCode, int state){
		this.LanguageCode = LanguageCode;
			this.setLanguageCodeState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setLanguageCodeState(int state){
		this.LanguageCodeState = state;
	}

	public void setLanguage(String Language){
			this.Language = Language;
			 this.setLanguageState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	public void setLanguage(String Language, int state){
		this.Language = Language;
			this.setLanguageState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setLanguageState(int state){
		this.LanguageState = state;
	}

	public void setProductCode(int ProductCode){
			this.ProductCode = ProductCode;
			 this.setProductCodeState( 1 );
			 this.setState( 1 );
            this.addElementToChangeList(this);
	}

	public void setProductCode(int ProductCode, int state){
		this.ProductCode = ProductCode;
			this.setProductCodeState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	/**
	 * Integer.parseInt means "42" gives 42 but "4.2" or " 42" throws NumberFormatException, and
	 * the field and states stay unchanged when it throws.
	 */
	public void setProductCode(String ProductCode){
		if ( ( ProductCode != null) && ( ProductCode.length() > 0 ) ) this.ProductCode = Integer.parseInt(ProductCode);
		else this.ProductCode = 0;
			this.setProductCodeState( 1 );
			this.setState( 1 );
                        this.addElementToChangeList(this);
	}


	/**
	 * Same parsing as setProductCode(String), with the odd-state rule deciding whether the object
	 * is marked changed.
	 */
	public void setProductCode(String ProductCode, int state){
		if ( ( ProductCode != null) && ( ProductCode.length() > 0 ) ) this.ProductCode = Integer.parseInt(ProductCode);
		else this.ProductCode = 0;
			this.setProductCodeState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setProductCodeState(int state){
		this.ProductCodeState = state;
	}

	public void setProductName(String ProductName){
			this.ProductName = ProductName;
			 this.setProductNameState( 1 );
			 this.setState( 1 );
             this.addElementToChangeList(this);
	}

	public void setProductName(String ProductName, int state){
		this.ProductName = ProductName;
			this.setProductNameState( state );
			if((state & 1) >0) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
	}


	public void setProductNameState(int state){
		this.ProductNameState = state;
	}

	/**
	 * Installs the list, filling in type, parent and properties and calling updateOppositeSideAssn
	 * when the list has no type yet; null simply clears the field.
	 */
	public void setLicensedComponents(AssociationList LicensedComponents){
		this.LicensedComponents = LicensedComponents;
		if(this.LicensedComponents!=null) {
			if(this.LicensedComponents.getAssociationType()==null) {
				this.LicensedComponents.setAssociationType("LicensedComponent-Licenses");
				this.LicensedComponents.setIsPredAssoc(true);
				this.LicensedComponents.setParent(this);
				this.LicensedComponents.setProperties("010*00");
				this.LicensedComponents.updateOppositeSideAssn();
			}
			// The object is marked 1 only when the list's state is nonzero with its low bit clear,
			// for example 2; a list in state 0 or 1 leaves the object state alone.
			if((this.LicensedComponents.getState() & 1) <=0 && this.LicensedComponents.getState()!=0  ) {
				this.setState( 1 );
				this.addElementToChangeList(this);
			}
		}

	}

	/**
	 * Installs the list and gives it the passed state; the object is marked 1 and queued for any
	 * state other than 1, and even a null list takes that path.
	 */
	public void setLicensedComponents(AssociationList LicensedComponents, int state){
		this.LicensedComponents = LicensedComponents;
		// Type, parent and properties are filled in only for a list that has no association type
		// yet, followed by updateOppositeSideAssn.
		if(this.LicensedComponents!=null && this.LicensedComponents.getAssociationType()==null) {
			this.LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			this.LicensedComponents.setIsPredAssoc(true);
			this.LicensedComponents.setParent(this);
			this.LicensedComponents.setProperties("010*00");
			this.LicensedComponents.updateOppositeSideAssn();
		}
		if(state!= 1 ) {
			this.setState( 1 );
			this.addElementToChangeList(this);
			if ( this.LicensedComponents != null ) this.LicensedComponents.setState(state);
		}
		if ( this.LicensedComponents != null ) this.LicensedComponents.setState (state);
	}

	/**
	 * Keeps at most one component: creates the list if needed, drops the current single item,
	 * writes the new one at index 0, then updates the other side of the association and marks this
	 * object changed.
	 */
	public void setLicensedComponent(DeployedComponent LicensedComponent){
		if(  this.LicensedComponents == null ) {	
		this.LicensedComponents = new AssociationList("LicensedComponent-Licenses","LicensedComponent", true, "010*00", this);
		}
            // Removal happens only when the list holds exactly one item, so a list with two or
            // more keeps its later items and only index 0 is replaced.
            if ( this.LicensedComponents.size() == 1 ) this.LicensedComponents.removeElementAt(0);	
		this.LicensedComponents.set(0,LicensedComponent);
		// Called after the write so that the association change reaches the component's side of
		// the link.
		this.LicensedComponents.updateOppositeSideAssn();
		this.setState( 1 );
		this.addElementToChangeList(this);
	}
}
