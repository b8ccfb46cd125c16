/*
 * Maps an open-client connection's attributes, attribute states and association lists to and from
 * string-keyed maps, on top of the behaviour inherited from ConnectionImpl. getAttrs and setAttrs
 * cover the same ten attribute names, and getAttrsStates reports a state for each of them.
 * getAssocs, setMdObjectAssociation and getMdObjectAssociation share one set of 39 association
 * names, some singular ("Domain", "Source", "SAPW"). getAssocsWA exposes the same 39 lists under
 * plural keys that match the field names instead. Each getter builds its result in a map taken
 * from MapPool.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OpenClientConnection;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class OpenClientConnectionImpl extends ConnectionImpl implements OpenClientConnection {
  /**
   * Adds nothing of its own and only delegates to ConnectionImpl; override this to create extra
   * required objects for this connection type.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
  }

  /**
   * Likewise a plain delegation, kept so that subclass-specific predefined objects can be added
   * here.
   */
  public void initializePredObjects() {
    super.initializePredObjects();
  }

  public void resetStates() {
    super.resetStates();

    // Runs after the parent reset, so this object's own state ends at 0 whatever value
    // super.resetStates() left behind.
    setState(0);
  }

  //  Gets The Map of Attribute Values
  public Map getAttrs() {
    MapPool.instance();
    // The map comes from MapPool rather than being created here, and instance() is called first
    // each time; callers receive that pooled map filled with the ten attribute values.
    Map mAttrs = MapPool.getMap();
    mAttrs.put("Name", m_strName);
    mAttrs.put("Desc", m_strDesc);
    // The "Id" key is filled from m_strFQID, not from a field named after the key, so the value is
    // the fully qualified id.
    mAttrs.put("Id", m_strFQID);
    mAttrs.put("MetadataCreated", m_strMetadataCreated);
    mAttrs.put("MetadataUpdated", m_strMetadataUpdated);
    mAttrs.put("AuthenticationType", AuthenticationType);
    mAttrs.put("CommunicationProtocol", CommunicationProtocol);
    mAttrs.put("ApplicationProtocol", ApplicationProtocol);
    mAttrs.put("LockedBy", LockedBy);
    mAttrs.put("ChangeState", ChangeState);

    return mAttrs;
  }

  //  Sets The Map of Attribute Values
  public void setAttrs(Map mAttrs) {
    String strName;
    // Each of the ten keys is looked up on its own, and an absent key is skipped, so a partial map
    // changes only the attributes it names. For example, a map holding only "Desc" updates the
    // description and leaves Name, Id and the rest as they were.
    MdObjectAttribute mo = null;

    strName = "Name";
    // Values must be MdObjectAttribute instances; any other value type under a known key fails
    // this cast with a ClassCastException.
    mo = (MdObjectAttribute) mAttrs.get(strName);
    // Value and state are passed together, so the state recorded for the attribute comes from the
    // map entry, not from the object's current state.
    if (mo != null)
      setName(mo.getAttributeValue(), mo.getAttributeState());

    strName = "Desc";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setDesc(mo.getAttributeValue(), mo.getAttributeState());

    strName = "Id";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setId(mo.getAttributeValue(), mo.getAttributeState());

    strName = "MetadataCreated";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setMetadataCreated(mo.getAttributeValue(),
          mo.getAttributeState());

    strName = "MetadataUpdated";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setMetadataUpdated(mo.getAttributeValue(),
          mo.getAttributeState());

    strName = "AuthenticationType";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setAuthenticationType(mo.getAttributeValue(),
          mo.getAttributeState());

    strName = "CommunicationProtocol";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setCommunicationProtocol(mo.getAttributeValue(),
          mo.getAttributeState());

    strName = "ApplicationProtocol";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setApplicationProtocol(mo.getAttributeValue(),
          mo.getAttributeState());

    strName = "LockedBy";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setLockedBy(mo.getAttributeValue(), mo.getAttributeState());

    // "ChangeState" is an ordinary attribute here, handled exactly like the others, and is
    // separate from the object state that resetStates sets.
    strName = "ChangeState";
    mo = (MdObjectAttribute) mAttrs.get(strName);
    if (mo != null)
      setChangeState(mo.getAttributeValue(),
          mo.getAttributeState());

  }

  //  Gets The Map of Attribute States
  public Map getAttrsStates() {
    MapPool.instance();
    // Builds a parallel map to getAttrs with the same ten keys, but each value is the attribute's
    // state converted with Converter.toInteger.
    Map mAttrs = MapPool.getMap();

    mAttrs.put("Name", Converter.toInteger(m_strNameState));
    mAttrs.put("Desc", Converter.toInteger(m_strDescState));
    // The Id state is not read from a field: it is always reported as 2, whatever state setId
    // recorded.
    mAttrs.put("Id", Converter.toInteger(2));
    mAttrs.put("MetadataCreated", Converter
        .toInteger(m_strMetadataCreatedState));
    mAttrs.put("MetadataUpdated", Converter
        .toInteger(m_strMetadataUpdatedState));
    mAttrs.put("AuthenticationType", Converter
        .toInteger(AuthenticationTypeState));
    mAttrs.put("CommunicationProtocol", Converter
        .toInteger(CommunicationProtocolState));
    mAttrs.put("ApplicationProtocol", Converter
        .toInteger(ApplicationProtocolState));
    mAttrs.put("LockedBy", Converter.toInteger(LockedByState));
    mAttrs.put("ChangeState", Converter.toInteger(ChangeStateState));

    return mAttrs;
  }

  //  Gets The Map of Association Value Name Value Pairs
  public Map getAssocs() {
    MapPool.instance();
    // The keys here are the association names that setMdObjectAssociation and
    // getMdObjectAssociation accept, so several are singular while the field is plural, e.g.
    // "Domain" maps to Domains and "Source" maps to Sources.
    Map mAssocs = MapPool.getMap();
    mAssocs.put("Aliases",Aliases);
    mAssocs.put("AssociatedContentType",AssociatedContentTypes);
    mAssocs.put("Changes",Changes);
    mAssocs.put("DeployedComponents",DeployedComponents);
    mAssocs.put("Domain",Domains);
    mAssocs.put("Keywords",Keywords);
    mAssocs.put("Notes",Notes);
    mAssocs.put("PassthruPassword",PassthruPasswords);
    mAssocs.put("Providers",Providers);
    mAssocs.put("SAPW",SAPWs);
    mAssocs.put("TargetTransformations",TargetTransformations);
    mAssocs.put("UsedByPackages",UsedByPackages);
    mAssocs.put("UsingPrototype",UsingPrototypes);
    mAssocs.put("AccessControls",AccessControls);
    mAssocs.put("AliasFor",AliasFors);
    mAssocs.put("DataSources",DataSources);
    mAssocs.put("Documents",Documents);
    mAssocs.put("Extensions",Extensions);
    mAssocs.put("ExternalIdentities",ExternalIdentities);
    mAssocs.put("FileRefs",FileRefs);
    mAssocs.put("Groups",Groups);
    mAssocs.put("Implementors",Implementors);
    mAssocs.put("LocalizedAttributes",LocalizedAttributes);
    mAssocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    mAssocs.put("Properties",Properties);
    mAssocs.put("PropertySets",PropertySets);
    mAssocs.put("Reports",Reports);
    mAssocs.put("ResponsibleParties",ResponsibleParties);
    mAssocs.put("Source",Sources);
    mAssocs.put("SourceTransformations",SourceTransformations);
    mAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
    mAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
    mAssocs.put("TableCollections",TableCollections);
    mAssocs.put("Timestamps",Timestamps);
    mAssocs.put("Trees",Trees);
    mAssocs.put("UnitofTimes",UnitofTimes);
    mAssocs.put("UsedByPrototypes",UsedByPrototypes);
    mAssocs.put("UsingPackages",UsingPackages);
    // All 39 lists are put in unconditionally, so the map has an entry for every association,
    // including ones whose field holds no list.
    mAssocs.put("Variables",Variables);

    return mAssocs;
  }

  public void setMdObjectAssociation(AssociationList assoc) {
    // Dispatch is by exact, case-sensitive string match on the association's name; a null name
    // would throw NullPointerException at the first equals call.
    String strName = assoc.getAssociationName();

    // Every branch hands the whole AssociationList to the matching setter; the branch order
    // matches getAssocs, and a name accepted here has a key in that map.
    if (strName.equals("Aliases")) {
      setAliases(assoc);
    } else if (strName.equals("AssociatedContentType")) {
      setAssociatedContentTypes(assoc);
    } else if (strName.equals("Changes")) {
      setChanges(assoc);
    } else if (strName.equals("DeployedComponents")) {
      setDeployedComponents(assoc);
    } else if (strName.equals("Domain")) {
      setDomains(assoc);
    } else if (strName.equals("Keywords")) {
      setKeywords(assoc);
    } else if (strName.equals("Notes")) {
      setNotes(assoc);
    } else if (strName.equals("PassthruPassword")) {
      // Note the singular key "PassthruPassword" routes to setPassthruPasswords; the plural
      // spelling used by getAssocsWA would fall through to the error branch.
      setPassthruPasswords(assoc);
    } else if (strName.equals("Providers")) {
      setProviders(assoc);
    } else if (strName.equals("SAPW")) {
      setSAPWs(assoc);
    } else if (strName.equals("TargetTransformations")) {
      setTargetTransformations(assoc);
    } else if (strName.equals("UsedByPackages")) {
      setUsedByPackages(assoc);
    } else if (strName.equals("UsingPrototype")) {
      setUsingPrototypes(assoc);
    } else if (strName.equals("AccessControls")) {
      setAccessControls(assoc);
    } else if (strName.equals("AliasFor")) {
      setAliasFors(assoc);
    } else if (strName.equals("DataSources")) {
      setDataSources(assoc);
    } else if (strName.equals("Documents")) {
      setDocuments(assoc);
    } else if (strName.equals("Extensions")) {
      setExtensions(assoc);
    } else if (strName.equals("ExternalIdentities")) {
      setExternalIdentities(assoc);
    } else if (strName.equals("FileRefs")) {
      setFileRefs(assoc);
    } else if (strName.equals("Groups")) {
      setGroups(assoc);
    } else if (strName.equals("Implementors")) {
      setImplementors(assoc);
    } else if (strName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assoc);
    } else if (strName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(assoc);
    } else if (strName.equals("Properties")) {
      setProperties(assoc);
    } else if (strName.equals("PropertySets")) {
      setPropertySets(assoc);
    } else if (strName.equals("Reports")) {
      setReports(assoc);
    } else if (strName.equals("ResponsibleParties")) {
      setResponsibleParties(assoc);
    } else if (strName.equals("Source")) {
      setSources(assoc);
    } else if (strName.equals("SourceTransformations")) {
      setSourceTransformations(assoc);
    } else if (strName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assoc);
    } else if (strName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assoc);
    } else if (strName.equals("TableCollections")) {
      setTableCollections(assoc);
    } else if (strName.equals("Timestamps")) {
      setTimestamps(assoc);
    } else if (strName.equals("Trees")) {
      setTrees(assoc);
    } else if (strName.equals("UnitofTimes")) {
      setUnitofTimes(assoc);
    } else if (strName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assoc);
    } else if (strName.equals("UsingPackages")) {
      setUsingPackages(assoc);
    } else if (strName.equals("Variables")) {
      setVariables(assoc);
    } else {
      Util.printOutputln("ERROR:  No association Found for Name: "+strName);
    }
  }

  /**
   * Uses the same 39 names as setMdObjectAssociation, so a name read from getAssocs keys
   * round-trips through both methods. A null strName throws NullPointerException.
   */
  public AssociationList getMdObjectAssociation(String strName) throws MdException {
    if (strName.equals("Aliases")) {
      // Every getter is called with false; whatever that flag controls, this method never passes
      // true.
      return getAliases(false);
    } else if (strName.equals("AssociatedContentType")) {
      return getAssociatedContentTypes(false);
    } else if (strName.equals("Changes")) {
      return getChanges(false);
    } else if (strName.equals("DeployedComponents")) {
      return getDeployedComponents(false);
    } else if (strName.equals("Domain")) {
      return getDomains(false);
    } else if (strName.equals("Keywords")) {
      return getKeywords(false);
    } else if (strName.equals("Notes")) {
      return getNotes(false);
    } else if (strName.equals("PassthruPassword")) {
      return getPassthruPasswords(false);
    } else if (strName.equals("Providers")) {
      return getProviders(false);
    } else if (strName.equals("SAPW")) {
      return getSAPWs(false);
    } else if (strName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    } else if (strName.equals("UsedByPackages")) {
      return getUsedByPackages(false);
    } else if (strName.equals("UsingPrototype")) {
      // "UsingPrototype" (singular) selects the UsingPrototypes list, while "UsedByPrototypes"
      // further down keeps its plural form; callers must use these exact spellings.
      return getUsingPrototypes(false);
    } else if (strName.equals("AccessControls")) {
      return getAccessControls(false);
    } else if (strName.equals("AliasFor")) {
      return getAliasFors(false);
    } else if (strName.equals("DataSources")) {
      return getDataSources(false);
    } else if (strName.equals("Documents")) {
      return getDocuments(false);
    } else if (strName.equals("Extensions")) {
      return getExtensions(false);
    } else if (strName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    } else if (strName.equals("FileRefs")) {
      return getFileRefs(false);
    } else if (strName.equals("Groups")) {
      return getGroups(false);
    } else if (strName.equals("Implementors")) {
      return getImplementors(false);
    } else if (strName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    } else if (strName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    } else if (strName.equals("Properties")) {
      return getProperties(false);
    } else if (strName.equals("PropertySets")) {
      return getPropertySets(false);
    } else if (strName.equals("Reports")) {
      return getReports(false);
    } else if (strName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    } else if (strName.equals("Source")) {
      return getSources(false);
    } else if (strName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    } else if (strName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    } else if (strName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    } else if (strName.equals("TableCollections")) {
      return getTableCollections(false);
    } else if (strName.equals("Timestamps")) {
      return getTimestamps(false);
    } else if (strName.equals("Trees")) {
      return getTrees(false);
    } else if (strName.equals("UnitofTimes")) {
      return getUnitofTimes(false);
    } else if (strName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    } else if (strName.equals("UsingPackages")) {
      return getUsingPackages(false);
    } else if (strName.equals("Variables")) {
      return getVariables(false);
    } else {
      // Although the method declares MdException, an unknown name does not throw here: it logs and
      // returns null, so callers must check the result for null.
      Util.printOutputln("ERROR:  No association Found for Name: "+strName);
      return null;
    }
  }
  
  
/**
 * Returns the same 39 association lists as getAssocs, but keyed by the field names. For example,
 * the Domains list appears under "Domains" here and under "Domain" in getAssocs.
 */
public Map getAssocsWA() {
    MapPool.instance();
    // Like the other getters, the result is a map obtained from MapPool, filled and handed to the
    // caller.
    Map m = MapPool.getMap();
    m.put("Aliases", Aliases);
    m.put("AssociatedContentTypes", AssociatedContentTypes);
    m.put("Changes", Changes);
    m.put("DeployedComponents", DeployedComponents);
    m.put("Domains", Domains);
    m.put("Keywords", Keywords);
    m.put("Notes", Notes);
    // Keys such as "PassthruPasswords", "SAPWs", "AliasFors" and "Sources" are not accepted by
    // setMdObjectAssociation or getMdObjectAssociation, so keys from this map cannot be fed back
    // into those methods.
    m.put("PassthruPasswords", PassthruPasswords);
    m.put("Providers", Providers);
    m.put("SAPWs", SAPWs);
    m.put("TargetTransformations", TargetTransformations);
    m.put("UsedByPackages", UsedByPackages);
    m.put("UsingPrototypes", UsingPrototypes);
    m.put("AccessControls", AccessControls);
    m.put("AliasFors", AliasFors);
    m.put("DataSources", DataSources);
    m.put("Documents", Documents);
    m.put("Extensions", Extensions);
    m.put("ExternalIdentities", ExternalIdentities);
    m.put("FileRefs", FileRefs);
    m.put("Groups", Groups);
    m.put("Implementors", Implementors);
    m.put("LocalizedAttributes", LocalizedAttributes);
    m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    m.put("Properties", Properties);
    m.put("PropertySets", PropertySets);
    m.put("Reports", Reports);
    m.put("ResponsibleParties", ResponsibleParties);
    m.put("Sources", Sources);
    m.put("SourceTransformations", SourceTransformations);
    m.put("SpecSourceTransformations", SpecSourceTransformations);
    m.put("SpecTargetTransformations", SpecTargetTransformations);
    m.put("TableCollections", TableCollections);
    m.put("Timestamps", Timestamps);
    m.put("Trees", Trees);
    m.put("UnitofTimes", UnitofTimes);
    m.put("UsedByPrototypes", UsedByPrototypes);
    m.put("UsingPackages", UsingPackages);
    // Variables is the last of the 39 entries; any association added to this class needs a
    // matching entry here, in getAssocs and in both dispatch methods to stay consistent.
    m.put("Variables", Variables);
    return m;
  }
}
