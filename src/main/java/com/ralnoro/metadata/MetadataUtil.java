/*
 * Static helpers that carry out metadata server operations over an IOMI handle: each builds an XML
 * request string, logs it, optionally times the remote call, logs the reply and parses it into a
 * DOM Document with parseXML. Most overloads without an IOMI parameter take the handle from
 * MetadataWorkspace.getWorkspace().getCMRHandle() and delegate to the version that takes one.
 * Returned elements become CMetadata objects through MdObjectFactory and are filled by
 * populateObject, populateObjects or populateObjectsLocal. Each of these runs doSimple for
 * attributes, then a createObjectAssociations variant that recurses into every associated element
 * carrying an Id, then setObjectAssociations to attach the leaf lists by index. Requests that name
 * a namespace take it from the shared static m_Namespace, except ApplyXML, and findParentTree
 * keeps its results in the static m_mapParents cache.
 */
package com.ralnoro.metadata;

import java.io.StringReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

// encapsulate general inmi methods and utilities

public class MetadataUtil
{
   // constants for OMI_GetMetadata...
   	public static final int OMI_ALL                = 0x00000001;
   	/**
   	 * Each flag occupies one bit and is meant to be ORed into the int flags argument of an OMI
   	 * call, as updateMetadata does with OMI_TRUSTED_CLIENT and copyMetadata with
   	 * OMI_LOCK_TEMPLATE; the values double from 0x00000001 upward.
   	 */
   	public static final int OMI_EXPAND             = 0x00000002;
   	public static final int OMI_TEMPLATE           = 0x00000004;
   	public static final int OMI_ALL_SIMPLE         = 0x00000008;
   	public static final int OMI_INCLUDE_SUBTYPES   = 0x00000010;
   	public static final int OMI_DELETE             = 0x00000020;
   	/**
   	 * Not a single bit: 0x21 is OMI_ALL (0x01) ORed with OMI_DELETE (0x20), so a test such as
   	 * (flags & OMI_CI_DELETE_ALL) != 0 is true when either bit alone is set, while ==
   	 * OMI_CI_DELETE_ALL needs both.
   	 */
   	public static final int OMI_CI_DELETE_ALL      = 0x00000021;
   	public static final int OMI_ALL_DESCENDANTS    = 0x00000040;
   	public static final int OMI_XMLSELECT          = 0x00000080;
   	public static final int OMI_GET_METADATA       = 0x00000100;
   	public static final int OMI_MATCH_CASE         = 0x00000200;
   	public static final int OMI_RETURN_LIST        = 0x00000400;
   	public static final int OMI_SUCCINCT           = 0x00000800;
   	public static final int OMI_GET_OBJREF         = 0x00001000;
   	public static final int OMI_DEPENDENCY_USES    = 0x00002000;
   	public static final int OMI_DEPENDENCY_USEDBY  = 0x00004000;
   	public static final int OMI_LOCK               = 0x00008000;
   	public static final int OMI_LOCK_TEMPLATE      = 0x00010000;
   	public static final int OMI_UNLOCK             = 0x00020000;
   	public static final int OMI_UNLOCK_FORCE       = 0x00040000;
   	public static final int OMI_CI_NODELETE        = 0x00080000;
   	/**
   	 * Shares the value 0x00080000 with OMI_CI_NODELETE, so once placed in a flag word the two
   	 * cannot be told apart.
   	 */
   	public static final int OMI_NOEXPAND_DUPS      = 0x00080000;
   	public static final int OMI_PURGE              = 0x00100000;
   	public static final int OMI_REINIT             = 0x00200000;
   	public static final int OMI_TRUNCATE           = 0x00400000;
   	public static final int OMI_CLIENT_ID          = 0x00800000;
   	/**
   	 * The values 0x01000000 and 0x02000000 are not defined in this list; it continues from
   	 * OMI_CLIENT_ID straight to 0x04000000.
   	 */
   	public static final int OMI_NOFORMAT           = 0x04000000;
   	public static final int OMI_IGNORE_NOTFOUND    = 0x08000000; 
   	/**
   	 * Decimal 268435456; updateMetadata and addMetadata OR it into whatever flags they are given,
   	 * the delete and unlock methods include it in their fixed flag words, and ApplyXML sends it as
   	 * the only flag.
   	 */
   	public static final int OMI_TRUSTED_CLIENT     = 0x10000000;
   	public static final int OMI_GET_ID             = 0x20000000;
   	public static final int OMI_MULT_REQUEST       = 0x40000000;

   	// constants for valid type & clsids
   	public static final String CLSID_SAS_WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";
   	public static final String CLSID_SASSTP_STOREDPROCESSSERVER = "15931e31-667f-11d5-8804-00c04f35ac8c";
   	public static final String CLSID_SASOMI_OMI = "2887e7d7-4780-11d4-879f-00c04f38f0db";
   	public static final String CLSID_SASMDX_SERVER = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
   	public static final String CLSID_SASGMS_GMS = "9c186a64-83e4-11d2-b956-00c04f81993c";
   	public static final String CLSID_SASMQX_MQX = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";
  	
   	public static final String CLASSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
   	public static final String CLASSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";

    // local constants
    protected static String m_Namespace = new String("SAS");
    /**
     * Cache for findParentTree keyed "parentType:userGroupId"; each value is either a simple copy
     * of a found Tree or the m_oNoneFound sentinel, and in this class the map is read and written
     * only inside that synchronized method.
     */
    protected static Map m_mapParents = new HashMap();
    /**
     * Sentinel stored in m_mapParents for lookups that found no tree; findParentTree compares
     * cached values against it with ==, so only its identity matters there, not its name, type or
     * id.
     */
    protected static CMetadata m_oNoneFound = 
        MdObjectFactory.createSimpleMetadataObject("ParentNotFound", "Tree", "00000000:00000000");
    
    /**
     * Factory singleton captured when the class loads; every use casts it to MdObjectFactory to
     * reach the create and delete methods, so getInstance must hand back an MdObjectFactory or
     * those casts throw ClassCastException.
     */
    protected static MdFactory m_factory = MdObjectFactory.getInstance();

    public static String getNamespace()
    {
        return m_Namespace;
    }
    
    /**
     * Stores a new String built from s, so a null argument throws NullPointerException here rather
     * than when the next request is built.
     */
    public static void setNamespace(String s)
    {
        m_Namespace = new String(s);
    }

    /**
     * Returns "" for a null object, otherwise "A0000001." followed by the object's repository id,
     * the same prefix that addMetadata and copyMetadata place before the first eight characters of
     * their repository ids; a repository id "ABCDEFGH" gives "A0000001.ABCDEFGH".
     */
    public static String getReposIdFromMetadataObject(CMetadata oMetadata)
    {
        return (oMetadata == null? "": new StringBuffer("A0000001.").append(oMetadata.getRepositoryID()).toString());
        
    }

    /**
     * Uses the workspace's shared handle and otherwise behaves exactly like the IOMI overload
     * below.
     */
    public static List getRepositories()
    throws com.ralnoro.metadata.MdException
    {
        return getRepositories(MetadataWorkspace.getWorkspace().getCMRHandle());
    }

    /**
     * Asks the server for its repositories and returns one simple CMetadata per child of the
     * reply's first node, typed "Environment", named by its Name attribute, identified by its Id
     * (or ObjRef when Id is absent) and described by its Desc attribute. The list keeps the
     * reply's order, and a reply with no children gives an empty list.
     */
    public static List getRepositories(com.ralnoro.meta.SASOMI.IOMI iomi)
    throws com.ralnoro.metadata.MdException
    {
        // A Vector is returned, so callers may rely on its synchronized methods when sharing the
        // list between threads.
        List vRepos = new Vector();

        // OMI call GetRepositories
        org.omg.CORBA.StringHolder sReposXMLStringHolder = new org.omg.CORBA.StringHolder();

        // build XML and log
        StringBuffer sReposXML = new StringBuffer("<GetRepositories><Repositories/><Flags>0</Flags><Options/></GetRepositories>");
        // The XML string only goes to the client log; the server call below receives an empty
        // holder, flags 0 and empty options as separate arguments, and fills the holder with the
        // reply.
        Util.printLoglnClient(sReposXML.toString());
        
        // Both timing values stay 0 when performance logging is off, and nothing is printed in
        // that case.
        long beginTime = 0; 
        long runningTime = 0; 

        // The perf switch is read again after the call, so switching it on while a call is in
        // flight measures from 0 and prints a time since the epoch instead of the call's duration.
        if (MdObjectFactory.getInstance().getPerf() == true)
            beginTime = System.currentTimeMillis();

        try {
            //public void GetRepositories(org.omg.CORBA.StringHolder collection, int flags, String options);
            iomi.GetRepositories(sReposXMLStringHolder, 0, "" );
        }
        catch (Exception e) {
            // Any failure of the remote call, checked or runtime, is rethrown wrapped in
            // MdException, so callers only have to handle one exception type.
            throw new MdException(e);
        }

        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            // Writes "thread,operation,seconds": with 1534 ms elapsed, 1534 / 1000.0 is 1.534 and
            // the default-locale DecimalFormat prints up to three decimals, giving
            // "main,GetRepositories,1.534" on a thread named main in an English locale; other
            // locales may use a different decimal separator.
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("GetRepositories").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }
        
        // log output
        String sReposXMLResponse = sReposXMLStringHolder.value;
        // The reply is logged before it is parsed, so a reply the parser rejects can still be
        // inspected in the server log.
        Util.printLoglnServer(sReposXMLResponse);

        // parseXML either returns a document or throws MdException, so a malformed reply ends the
        // method here with no partial list.
        Document dReposXMLDoc = parseXML(sReposXMLResponse);
        
        if ( dReposXMLDoc != null) {
            //  get root element of this document
            Node nRepos = dReposXMLDoc.getFirstChild();
            // get all root (Repository) elements
            NodeList nlRepos = nRepos.getChildNodes();
            // Every child of the reply's first node is treated as a repository element and read by
            // attribute name.
            int iNumRepos = nlRepos.getLength();
            Node nTempRepos = null;
            for (int i=0 ; i < iNumRepos ; i++) { 
                //  get attributes
                nTempRepos = nlRepos.item(i);
                NamedNodeMap nnmTempRepos = nTempRepos.getAttributes();
                //  get attribute values
                String sReposName = nnmTempRepos.getNamedItem("Name").getNodeValue();
                String sReposId = null;
                // A missing Id makes getNamedItem return null and getNodeValue throw, and catching
                // that exception is what switches to the ObjRef attribute; Name and Desc have no
                // fallback and must be present, or the exception escapes unwrapped.
                try {
                    sReposId = nnmTempRepos.getNamedItem("Id").getNodeValue();
                }
                catch (Exception e) {
                    sReposId = nnmTempRepos.getNamedItem("ObjRef").getNodeValue();
                }
                String sReposDesc = nnmTempRepos.getNamedItem("Desc").getNodeValue();
                // add to return vector
                // this is really environment not a repos
                CMetadata oTempMeta = ((MdObjectFactory)m_factory).createSimpleMetadataObject(sReposName, "Environment", sReposId);
                // The description is set with 2 as its second argument, the same number the
                // populate methods use by default as the state of fetched attributes.
                oTempMeta.setDesc(sReposDesc, 2);
                vRepos.add(oTempMeta);
            }
        }
        
        dReposXMLDoc = null;

        return vRepos;
    }
    
    /**
     * Fetches the named attributes of one object and returns their values in vAttrList order: the
     * request lists each name with an empty value, and each value is read back by name from the
     * reply's first node. For names [Name, Desc] the request is <T Id="i" Name="" Desc="" ></T>
     * and the result [value of Name, value of Desc]. A name missing from the reply gives a null
     * node and a NullPointerException.
     */
    public static List getMetadataSimple(String sType, String sId, List vAttrList)
    throws com.ralnoro.metadata.MdException
    {
        // A null vAttrList fails here with NullPointerException; an empty one sends a request with
        // no placeholders and returns an empty list.
        int iNumOfAttrs = vAttrList.size();
        List vAttrValues = new Vector(iNumOfAttrs);
        // OMI call GetMetadata
        // build up XML string from params
        String sGetXML = MetadataUtil.createGetXMLString(sType, sId, vAttrList, null);
        // call Get
        Document dXMLReturn = getMetadata(sGetXML, 0);
        // parse resulting XML, pull off value(s), and set in givin object
        Node nDetailNode = dXMLReturn.getFirstChild();
        // Values are read from the attributes of the reply's first node, so the reply must start
        // with the object element itself.
        NamedNodeMap nnmAttrMap = nDetailNode.getAttributes();
        for (int i = 0; i < iNumOfAttrs; i++)
        {
            Node nGotAttr = nnmAttrMap.getNamedItem((String)vAttrList.get(i));
            String sTempValue = nGotAttr.getNodeValue();
            vAttrValues.add(i,sTempValue);
        }
        sGetXML = null;
        dXMLReturn=null;
        nDetailNode=null;
        return vAttrValues;
    }

	/**
	 * Same as the six-argument form with bKeepExisting false, so every fetched attribute and
	 * association overwrites the local one.
	 */
	public static CMetadata getMetadataAllDepths(CMetadata oMetadata, List vAttrList, List vAssocList, String sTemplate, int iFlags)
	throws com.ralnoro.metadata.MdException
	{
		return getMetadataAllDepths(oMetadata, vAttrList, vAssocList, sTemplate, iFlags, false);
	}

    /**
     * @return CMetadata returned in form of CMetadata object
     *         returned CMetadata is complete, that is all child objects 
     *         have been built and populated.  This may take a long time for large objects
     */
    
	public static CMetadata getMetadataAllDepths(CMetadata oMetadata, List vAttrList, List vAssocList, 
			 String sTemplate, int iFlags, boolean bKeepExisting)
		throws com.ralnoro.metadata.MdException
	{
		// Fetches the object with the attributes in vAttrList and the associations in vAssocList,
		// sTemplate going as the options string and iFlags as the flags, and fills a newly created
		// object rather than oMetadata itself. That new object is what comes back, so callers must
		// use the return value.
		CMetadata oInMetaObject = null;
        // No request is made for a null object, for an id containing '$' (the kind of id
        // updateObjectId later swaps for a server id) or when the object's store is set not to go
        // to the server; the argument is then returned unchanged after a resource-bundle message
        // is printed.
        if ((oMetadata == null)||(oMetadata.getFQID().indexOf('$') > -1) ||
            (!oMetadata.getObjectStore().getIsGoToServerForMetadata())) {
            Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
            return oMetadata;
		}
		// call Get
		Document dXMLReturn = getMetadata(createGetXMLString(oMetadata.getCMetadataType(), oMetadata.getFQID(), vAttrList, vAssocList), sTemplate, iFlags);

		//call helper
		//--> build a new object and populate it
        if (oMetadata.getObjectStore() == null) {
           // A storeless object gets its copy in a server-only store, built from the original's
           // name, type and id.
           oInMetaObject =( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(oMetadata.getName(),oMetadata.getCMetadataType(),oMetadata.getFQID());
        }
        else if (oMetadata.getObjectStore().getStoreType() == 1) {
    		// Store type 1 means an MdObjectStore: the copy is created inside that store, with
    		// null for the owning-store and last arguments.
    		oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObject((MdObjectStore)oMetadata.getObjectStore(),null,
    				oMetadata.getName(),oMetadata.getCMetadataType(),oMetadata.getFQID(),null);
        }
        else {
            // Any store type other than 1, including 0, also gets a server-only copy.
            oInMetaObject =( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(oMetadata.getName(),oMetadata.getCMetadataType(),oMetadata.getFQID());
        }
        
        // A null result from the factory is returned at once, without reading the reply.
        if (oInMetaObject == null) return oInMetaObject;

		// step through XML response and populate oInMetaObject with simple, complex, and association properties
		Node nTempNode = dXMLReturn.getFirstChild();
		// Attributes are replaced unless bKeepExisting is set, fetched attributes get state 2 and
		// association lists state 1; oMetadata is rebound to the populated copy, so the reset
		// check below looks at the copy's store.
		oMetadata = populateObject(oInMetaObject, nTempNode.getAttributes(), nTempNode.getChildNodes(), bKeepExisting );
		
		sTemplate=null;
		oInMetaObject=null;
		
        // Objects in a store of type 0 are reset right after being populated; the same check
        // follows each populate call elsewhere in this class.
        if (oMetadata.getObjectStore().getStoreType() == 0){
            oMetadata.resetObject();
        }
        
		return oMetadata;
	}

    public static CMetadata getMetadataAllDepths(MdStore oStore, String sType, String sId, List vAttrList, List vAssocList, 
        String sTemplate, int iFlags)
    throws com.ralnoro.metadata.MdException
    {
       // Delegates with bKeepExisting false, which together with the next overload's default also
       // replaces attributes.
       return getMetadataAllDepths(oStore, sType, sId, vAttrList, vAssocList, sTemplate, iFlags, false);
    }
    
    public static CMetadata getMetadataAllDepths(MdStore oStore, String sType, String sId, List vAttrList, List vAssocList, 
            String sTemplate, int iFlags, boolean bKeepExisting)
        throws com.ralnoro.metadata.MdException
    {
       // Delegates with bReplaceAttrs true, so fetched values overwrite attributes in every state
       // unless bKeepExisting is set.
       return getMetadataAllDepths(oStore, sType, sId, vAttrList, vAssocList, sTemplate, iFlags, bKeepExisting, true);
    }

    /**
     * Fetches an object by type and id and builds it in oStore: a null store or store type 0 gets
     * a server-only object, type 1 an object in the MdObjectStore, and any other type yields null.
     * bReplaceAttrs false keeps attribute values already in state 1 even when bKeepExisting is
     * false. The server request is sent before any of the checks below, so an early return or a
     * null-type exception still costs one round trip.
     */
    public static CMetadata getMetadataAllDepths(MdStore oStore, String sType, String sId, List vAttrList, List vAssocList, 
            String sTemplate, int iFlags, boolean bKeepExisting, boolean bReplaceAttrs)
        throws com.ralnoro.metadata.MdException
    {
       CMetadata oInMetaObject = null;
       // call Get
       Document dXMLReturn = getMetadata(createGetXMLString(sType, sId, vAttrList, vAssocList), sTemplate, iFlags);

       //call helper
       //--> build a new object and populate it
       if (sType == null) throw new MdException("Cannot create object with null type");
       // A null type is rejected only after the request above has already been made.
       if ((oStore == null) ||(oStore.getStoreType() == 0)) {
          oInMetaObject = ( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly("", sType, sId);
       }
       else if (oStore.getStoreType() == 1) {
          oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObject((MdObjectStore)oStore,null,
                  "",sType,sId,null);
       }

       if (oInMetaObject == null) return oInMetaObject;
       // Unlike the CMetadata overload, the '$' and server checks run on the newly created object,
       // so an early return here hands back that object without populating it from the reply.
       if ((oInMetaObject.getFQID().indexOf('$') > -1) || (!oInMetaObject.getObjectStore().getIsGoToServerForMetadata())) {
           Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
           return oInMetaObject;
       }
       // step through XML response and populate oInMetaObject with simple, complex, and association properties
       Node nTempNode = dXMLReturn.getFirstChild();
       // With state 2 fixed here, populateObject gives fetched attributes state 2 and the
       // association lists state 1.
       oInMetaObject = populateObject(oInMetaObject, nTempNode.getAttributes(), nTempNode.getChildNodes(), 
               bKeepExisting, bReplaceAttrs, 2 );
        
       sTemplate=null;
       
       // The reset runs after populating, so the object is first filled and then reset when its
       // store is of type 0.
       if (oInMetaObject.getObjectStore().getStoreType() == 0)
           oInMetaObject.resetObject();
        
       return oInMetaObject;
    }

    /**
     * Builds objects in oStore from an already parsed document: each element child of the root
     * becomes an object typed by its element name and identified by Id or ObjRef, and is filled by
     * populateObjectsLocal, which also creates and collects every associated object in
     * vMetaObjects. iState is the state written on attributes; with iState 1 association lists get
     * state 4, otherwise 1. With bUpdateIds set, each collected object reporting isNewObject is
     * then rekeyed to a fresh id from its own store.
     */
    public static void populateStoreFromString(MdStore oStore, Document dMetadataXML, int iState, boolean bUpdateIds)
    throws com.ralnoro.metadata.MdException
    {
        // get root element of this document
        Node nTempNode = dMetadataXML.getFirstChild();
        // get all root (Metadata) elements
        CMetadata oInMetaObject = null;
        String sType = "";
        String sId = "";
        String sName = "";
        Node nMeta = null;
        // Holds the top-level objects and, through populateObjectsLocal, every associated object
        // created below them, so the id update covers the whole graph.
        List vMetaObjects = new ArrayList(10);
        
        NodeList nlMeta = nTempNode.getChildNodes();
        int iNumMetas = nlMeta.getLength();
        for (int i=0 ; i < iNumMetas ; i++) { 
            //  get attributes
            sName = "";
            sId = "";
            nMeta = nlMeta.item(i);

            // get node attributes; skip nodes that carry none
            NamedNodeMap nnmMetaAttrs = nMeta.getAttributes();
            // Nodes without attributes, such as whitespace text between elements, are skipped; an
            // element that has attributes but neither Id nor ObjRef stops the whole load with
            // MdException.
            if (nnmMetaAttrs == null || nnmMetaAttrs.getLength() == 0) { 
                  continue;                  
            }

            sType = nMeta.getNodeName();
            Node nId = nnmMetaAttrs.getNamedItem("Id");
            // isId records whether the element carries a real Id; it is handed to
            // populateObjectsLocal as bReplaceAttrs, so only Id elements get their attributes
            // copied and ObjRef elements stay references.
            boolean isId = true;
            if (nId == null) {
                nId = nnmMetaAttrs.getNamedItem("ObjRef");
                isId = false;
            }

            if (nId != null) {
               sId = nId.getNodeValue();
            }
            else {
               throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
            }
            Node nName = nnmMetaAttrs.getNamedItem("Name");
            if (nName != null){
                sName = nName.getNodeValue();
            }

            oInMetaObject = null;
            // Store null or type 0 gives a server-only object, type 1 an object inside oStore;
            // other store types create nothing and the element is skipped below.
            if ((oStore == null) ||(oStore.getStoreType() == 0)) {
              oInMetaObject = ( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(sName, sType, sId);
            }
            else if (oStore.getStoreType() == 1) {
              oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObject((MdObjectStore)oStore,null,
                    sName,sType,sId,null);
            }
            if (oInMetaObject == null) { 
                  continue;                  
            }
            else { 
               // The object is listed before it is filled, so the top-level object precedes the
               // associated objects populateObjectsLocal appends for it.
               vMetaObjects.add(oInMetaObject);
                // bKeepExisting is passed as false, so attributes already in state 1 are
                // overwritten by the XML values.
                populateObjectsLocal(oInMetaObject, nlMeta.item(i).getAttributes(), nlMeta.item(i).getChildNodes(), 
                        false, iState, isId, vMetaObjects);
            }
        }
        if (bUpdateIds) {
           Iterator iterCreate = vMetaObjects.iterator();
           CMetadata oTemp = null;
           while (iterCreate.hasNext())
           {
               oTemp = (CMetadata)iterCreate.next();
               if (oTemp.isNewObject()) {
                 // makeID receives the first eight characters of the current FQID, so each new
                 // object's FQID must be at least that long or substring throws; for FQID
                 // "ABCDEFGH.$12" it gets "ABCDEFGH". changeHashKey then moves the factory entry
                 // from the old id to the new one.
                 String sNewId = oTemp.getObjectStore().makeID(oTemp.getFQID().substring(0,8));
                 MdObjectFactory.changeHashKey(oTemp.getId(),sNewId);
               }
           }
        }
        oInMetaObject=null;
        sType=null;
        sId=null;
        vMetaObjects = null;
    }

    /**
     * Parses sMetadataXML and then loads it exactly like the Document overload, with one extra
     * skip below.
     */
    public static void populateStoreFromString(MdStore oStore, String sMetadataXML, int iState, boolean bUpdateIds)
    throws com.ralnoro.metadata.MdException
    {
        // A parse failure surfaces as MdException before any object is created.
        Document dMetadataXML = parseXML(sMetadataXML);
        
        // get root element of this document
        Node nTempNode = dMetadataXML.getFirstChild();
        // get all root (Metadata) elements
        CMetadata oInMetaObject = null;
        String sType = "";
        String sId = "";
        String sName = "";
        Node nMeta = null;
        List vMetaObjects = new ArrayList(10);
        
        NodeList nlMeta = nTempNode.getChildNodes();
        int iNumMetas = nlMeta.getLength();
        for (int i=0 ; i < iNumMetas ; i++) { 
            //  get attributes
            sName = "";
            sId = "";
            nMeta = nlMeta.item(i);

            // get node attributes; skip nodes that carry none and text nodes
            NamedNodeMap nnmMetaAttrs = nMeta.getAttributes();
            sType = nMeta.getNodeName();
            // Besides nodes without attributes, any node whose name contains '#', such as #text or
            // #comment, is passed over.
            if (nnmMetaAttrs == null || nnmMetaAttrs.getLength() == 0 || sType.indexOf("#") > -1) { 
               continue;                  
            }
    
            Node nId = nnmMetaAttrs.getNamedItem("Id");
            boolean isId = true;
            if (nId == null) {
                nId = nnmMetaAttrs.getNamedItem("ObjRef");
                isId = false;
            }

            if (nId != null) {
               sId = nId.getNodeValue();
            }
            else {
               throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
            }
            Node nName = nnmMetaAttrs.getNamedItem("Name");
            if (nName != null){
               sName = nName.getNodeValue();
            }
    
            oInMetaObject = null;
            if ((oStore == null) ||(oStore.getStoreType() == 0)) {
              oInMetaObject = ( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(sName, sType, sId);
            }
            else if (oStore.getStoreType() == 1) {
              oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObject((MdObjectStore)oStore,null,
                    sName,sType,sId,null);
            }
            if (oInMetaObject == null) { 
               continue;                  
            }
            else { 
               vMetaObjects.add(oInMetaObject);
               // isId again serves as bReplaceAttrs, so ObjRef elements are created but receive no
               // attributes.
               populateObjectsLocal(oInMetaObject, nlMeta.item(i).getAttributes(), nlMeta.item(i).getChildNodes(), 
                       false, iState, isId, vMetaObjects);
            }
        }
        if (bUpdateIds) {
            Iterator iterCreate = vMetaObjects.iterator();
            CMetadata oTemp = null;
            while (iterCreate.hasNext())
            {
                oTemp = (CMetadata)iterCreate.next();
                if (oTemp.isNewObject()) {
                  // As in the Document overload, each new object's FQID must have at least eight
                  // characters for the prefix given to makeID.
                  String sNewId = oTemp.getObjectStore().makeID(oTemp.getFQID().substring(0,8));
                  MdObjectFactory.changeHashKey(oTemp.getId(),sNewId);
                }
            }
        }
        oInMetaObject=null;
        sType=null;
        sId=null;
        sMetadataXML = null;
        vMetaObjects = null;
    }

	public static CMetadata populateObject(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, NodeList nlMainNodeList)
		throws com.ralnoro.metadata.MdException
	{ 
	   // Delegates with bKeepExisting false, so every fetched attribute and association replaces
	   // the local one.
	   return populateObject(oObjectToPopulate, nnmMainAttrMap, nlMainNodeList, false);
	}

    public static CMetadata populateObject(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, NodeList nlMainNodeList, boolean bKeepExisting)
    throws com.ralnoro.metadata.MdException
    {
       // Delegates with bReplaceAttrs true and attribute state 2.
       return populateObject(oObjectToPopulate, nnmMainAttrMap, nlMainNodeList, bKeepExisting, true, 2);
    }

	/**
	 * Fills oObjectToPopulate from one reply element: doSimple copies the element's attributes,
	 * keeping those already in state 1 when bKeepExisting is true or bReplaceAttrs is false (false
	 * || !false is true, so even bKeepExisting false keeps them then). Each child element is read
	 * as an association whose children become leaf objects, and setObjectAssociations attaches the
	 * leaf lists by index. Id-carrying leaves are filled through this same method, so one deep
	 * reply builds the whole object graph in a single pass.
	 */
	public static CMetadata populateObject(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, 
 		   NodeList nlMainNodeList, boolean bKeepExisting, boolean bReplaceAttrs, int iState) 
		throws com.ralnoro.metadata.MdException
	{
		// step through returned doc using simple string methods to initially
		// populate simple attributes of newly built  and newly returned object, oInMetaObject
		CMetadata oInMetaObject = doSimple(oObjectToPopulate, nnmMainAttrMap, iState, bKeepExisting || !bReplaceAttrs);

		// now step through the NodeList for this detail node getting each child node 
		// and populate the object
		//  first define List parms to call createObjectAssociations()
		List[] vLeaf = null;
		// vAssocName and the array returned below run in parallel: index j holds the j-th child's
		// name and the objects found under that child.
		List vAssocName = new ArrayList();   // for holding the list of association names
			//  call method to get complex list of leafs
			vLeaf = createObjectAssociations(oInMetaObject, nlMainNodeList, vAssocName, vLeaf, bKeepExisting);
			// now use parsed mainDetailNode to set assocations in Object
			//  ---> pass oInMetaObject, vAssocNames, and vLeaf to setObjectAssociations
		int updateState = 1;
		// Example: iState 1 gives the association lists state 4, while the default iState 2 gives
		// them state 1.
		if (iState == 1) updateState = 4;
		// bKeepExisting also protects associations: an association the object already holds is not
		// replaced.
		setObjectAssociations(oInMetaObject, vAssocName, vLeaf, bKeepExisting, updateState);
			//  - - - - - - - - - - - - - - - - - - - -

		// loop through and release each list of leafs from the complex vLeaf list
		int iNumLeafs = vLeaf.length;
		// createObjectAssociations fills every slot of the array, so none is null in this loop.
		for (int i = 0; i < iNumLeafs; i++)
		{
			vLeaf[i].clear();
			vLeaf[i]=null;
		}
		vLeaf = null;
		vAssocName.clear();
		vAssocName=null;

		return oInMetaObject;
	}
	

    /**
     * Store-loading variant of populateObject: attributes are copied only when bReplaceAttrs is
     * true, iState goes both to the attributes and, through the same 1-to-4 rule, to the
     * association lists, and each associated object is appended to vMetaObjects by
     * createObjectAssociationsLocal before it is itself filled. Note the argument order: iState
     * comes before bReplaceAttrs here, unlike populateObject.
     */
    public static CMetadata populateObjectsLocal(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, 
            NodeList nlMainNodeList, boolean bKeepExisting, int iState, boolean bReplaceAttrs, 
            List vMetaObjects) 
        throws com.ralnoro.metadata.MdException
    {
        // step through returned doc using simple string methods to initially
        // populate simple attributes of newly built  and newly returned object, oInMetaObject
        CMetadata oInMetaObject = oObjectToPopulate;
        // When bReplaceAttrs is false the object keeps whatever attributes it already has;
        // populateStoreFromString passes whether the element had an Id, so ObjRef elements receive
        // no attributes.
        if (bReplaceAttrs) oInMetaObject = doSimple(oObjectToPopulate, nnmMainAttrMap, iState, bKeepExisting);

        // now step through the NodeList for this detail node getting each child node 
        // and populate the object
        //  first define List parms to call createObjectAssociations()
        List[] vLeaf = null;
        // As in populateObject, this list and the leaf array share their indexes.
        List vAssocName = new ArrayList();   // for holding the list of association names
            //  call method to get complex list of leafs
            vLeaf = createObjectAssociationsLocal(oInMetaObject, nlMainNodeList, vAssocName, vLeaf, bKeepExisting, iState, vMetaObjects);
            // now use parsed mainDetailNode to set assocations in Object
            //  ---> pass oInMetaObject, vAssocNames, and vLeaf to setObjectAssociations
        int updateState = 1;
        // Same rule as populateObject: iState 1 maps to association state 4, anything else to 1.
        if (iState == 1) updateState = 4;
        setObjectAssociations(oInMetaObject, vAssocName, vLeaf, bKeepExisting, updateState);
            //  - - - - - - - - - - - - - - - - - - - -

        // loop through and release each list of leafs from the complex vLeaf list
        int iNumLeafs = vLeaf.length;
        // Each slot was filled by createObjectAssociationsLocal, so all are non-null here.
        for (int i = 0; i < iNumLeafs; i++)
        {
            vLeaf[i].clear();
            vLeaf[i]=null;
        }
        vLeaf = null;
        vAssocName.clear();
        vAssocName=null;
        return oInMetaObject;
    }
	
    public static List populateObjects(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, NodeList nlMainNodeList, 
            boolean bKeepExisting, List vReturned)
    throws com.ralnoro.metadata.MdException
    {
       // Delegates with bReplaceAttrs true.
       return populateObjects(oObjectToPopulate, nnmMainAttrMap, nlMainNodeList, bKeepExisting, true, vReturned);
    }

    /**
     * Fills the object like populateObject and also gathers every object met into vReturned,
     * skipping any already present. bReplaceAttrs is what doSimple receives as its keep flag, so
     * with true, attributes already in state 1 survive, and fetched ones get state 2. Each
     * Id-carrying leaf is filled through this method before its parent is added, so descendants
     * come first: root A whose association holds leaf B, which holds leaf C, all with Ids, yields
     * C, B, A.
     */
    public static List populateObjects(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, NodeList nlMainNodeList, 
    		   boolean bKeepExisting, boolean bReplaceAttrs, List vReturned) 
    	throws com.ralnoro.metadata.MdException
    {
		// step through returned doc using simple string methods to initially
		// populate simple attributes of newly built  and newly returned object, oInMetaObject
		CMetadata oInMetaObject = doSimple(oObjectToPopulate, nnmMainAttrMap, 2, bReplaceAttrs);

		// now step through the NodeList for this detail node getting each child node 
		// and populate the object
		//  define List parms to call createObjectAssociations()
		List[] vLeaf;
		List vAssocName = new ArrayList(); // for holding the list of association names
		// This array is replaced by the one createObjectAssociations builds, sized to the
		// element's child count.
		vLeaf = new ArrayList[10];   // for holding the leafs of each association
			//  call method to get complex list of leafs
			vLeaf = createObjectAssociations(oInMetaObject, nlMainNodeList, vAssocName, vLeaf, bKeepExisting, vReturned);
			// now use parsed mainDetailNode to set assocations in Object
			//  ---> pass oInMetaObject, vAssocNames, and vLeaf to setObjectAssociations
			setObjectAssociations(oInMetaObject, vAssocName, vLeaf, bKeepExisting);
			//  - - - - - - - - - - - - - - - - - - - -

        if (!vReturned.contains(oInMetaObject)) vReturned.add(oInMetaObject);
        // The root is added after its leaves' own descendants and before its direct leaves; ObjRef
        // leaves, which were not filled, enter the list only in this loop. contains compares with
        // equals, so each check scans the list built so far.
        for (int i = 0; i < vLeaf.length; i++){
            List tmpList = vLeaf[i];
            for (int j = 0; j< tmpList.size(); j++){
                if (!vReturned.contains(tmpList.get(j))) vReturned.add(tmpList.get(j));
            }
        }
		// loop through and release each list of leafs from the complex vLeaf list
		int iNumLeafs = vLeaf.length;
		// The four-argument setObjectAssociations above gave the association lists state 1.
		for (int i = 0; i < iNumLeafs; i++)
		{
			vLeaf[i].clear();
			vLeaf[i]=null;
		}
		vLeaf = null;
		vAssocName.clear();
		vAssocName=null;
		return vReturned;
    }

    public static CMetadata doSimple(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap) 
       throws com.ralnoro.metadata.MdException
    {
       // Delegates with attribute state 2.
       return doSimple(oObjectToPopulate, nnmMainAttrMap, 2);
    }

	/*
	 * populates the simple attributes of the object from the given attribute map
	 */
    public static CMetadata doSimple(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, int iState) 
       throws com.ralnoro.metadata.MdException
    {
       // Delegates with the keep flag set, so attributes already in state 1 are left untouched.
       return doSimple(oObjectToPopulate, nnmMainAttrMap, iState, true);
    }

    /**
     * Copies each attribute of the element into a pooled map of MdObjectAttribute entries holding
     * name, iState and value, and hands that map to setAttrs. With bKeepExisting, names whose
     * current state is 1 are left out, so the object keeps those values. A null object is returned
     * as null with nothing changed.
     */
    public static CMetadata doSimple(CMetadata oObjectToPopulate, NamedNodeMap nnmMainAttrMap, int iState, boolean bKeepExisting) 
    		throws com.ralnoro.metadata.MdException
	{
		//  get all attributes of this node
		int iMainNodeLength = nnmMainAttrMap.getLength();
		// first check for the root node
		if (oObjectToPopulate == null) { // object not found
			// The attribute count is read before this check, so a null attribute map fails even
			// when the object is null.
			return oObjectToPopulate;
		}
        // Current states come from getAttrsStates and decide which names are skipped; this map is
        // returned to MapPool at the end along with the new one.
        Map mapObjAttrs = oObjectToPopulate.getAttrsStates();

		MapPool.instance();
		// The map is taken from MapPool and goes back to it after setAttrs, so it must not be kept
		// by this method after that point.
		Map oAttrs = MapPool.getMap();

		String sAttr = null;
		for (int j=0; j < iMainNodeLength ; j++) //  Simple, but must do this for ALL element attr
		{
			try {
				// Any exception while reading an attribute stops the copy and surfaces as
				// MdException; in that case setAttrs is never called, so none of the attributes
				// gathered so far reach the object.
				sAttr = nnmMainAttrMap.item(j).getNodeName();
				if (sAttr != null) {
				    Integer attrState = (Integer) mapObjAttrs.get(sAttr);
				    // keep attributes that are already in input state
				    if ((bKeepExisting) && (attrState != null) && (attrState.intValue() == 1))
				        continue;
					// Each attribute object is drawn from MdObjectAttributePool and handed back,
					// as part of the map, once setAttrs has run.
					MdObjectAttribute simpleAttr = MdObjectAttributePool.instance().getMdObjectAttribute();
					simpleAttr.setAttributeName(sAttr);
					simpleAttr.setAttributeState(iState);
					simpleAttr.setAttributeValue(nnmMainAttrMap.item(j).getNodeValue());
					oAttrs.put(sAttr, simpleAttr);
				}
			}
			catch (Exception e) {
				throw new MdException(e);
			}
		}
        // Order matters: setAttrs receives the map while its entries are still on loan, and only
        // afterwards are the attribute objects and then the map returned to their pools.
        oObjectToPopulate.setAttrs(oAttrs);
        MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(oAttrs);
		MapPool.instance();
		MapPool.returnMap(oAttrs);
		oAttrs=null;
		
		MapPool.instance();
		// The state map obtained above is also returned to MapPool once it is no longer read.
		MapPool.returnMap(mapObjAttrs);
		mapObjAttrs=null;
        return oObjectToPopulate;
	}
	
	/**
	 * Reads every child of the element as an association: its name goes into vAssociations at the
	 * same index j as a new leaf list vLeaf[j], and each of its children becomes an object in
	 * oObject's store, with that store's owning store as second argument. The vLeaf argument is
	 * not read; a new array sized to the child count replaces it. With a null oObject, names and
	 * empty lists are still recorded but no leaves are created.
	 */
	private static List[] createObjectAssociations(CMetadata oObject, NodeList vDetailNodes, List vAssociations, List[] vLeaf, boolean bKeepExisting)
		throws com.ralnoro.metadata.MdException
	{
		//  setup var to receive values
        Object oAttrPool = null;

        int iNumLeafs = vDetailNodes.getLength();
		// One slot per child node, text nodes included, so the array length equals the element's
		// child count.
		vLeaf = new ArrayList[iNumLeafs];

		// loop over all leafs
		for (int j=0; j < iNumLeafs; j++)
		{
			// get each child node of this detail node in the NodeList
			NodeList nlAssocNodes = vDetailNodes.item(j).getChildNodes();
			// The children of each association element are the leaf objects; their count sizes the
			// leaf list.
			int iAssocLength = nlAssocNodes.getLength();
			// add leaf vector to to vLeaf for all leafs
			vLeaf[j] = new ArrayList(iAssocLength);
			// get all these unique association node names
			vAssociations.add(j,vDetailNodes.item(j).getNodeName());
			
			/*
			 * get and store the associated objects (leafs)
			 */
			String sType;
			// Text nodes between association elements are recorded too, under names such as
			// "#text"; setObjectAssociations skips any name starting with '#', so they only keep
			// the indexes aligned.
			String sId;
			String sName;
			// now loop through each leaf node in the leaf vector

			for (int k=0; k < iAssocLength; k++)
			{
				// OK, so here we get the attributes of every leaf or subdetail node
				//  ====================  important here to get all they're need to REPOPULATE
				//  ==================== this sub-object -- namely the type, id, and name
				//
				NamedNodeMap nnmLeafAttrs = nlAssocNodes.item(k).getAttributes();

				// The element name is the leaf's type; Id is preferred over ObjRef, and an element
				// with neither stops the whole populate with MdException.
				sType =nlAssocNodes.item(k).getNodeName();
				Node nId = nnmLeafAttrs.getNamedItem("Id");
				boolean isId = true;
                if (nId == null) {
                    nId = nnmLeafAttrs.getNamedItem("ObjRef");
                    isId = false;
                }
        
				if (nId != null) {
					sId = nId.getNodeValue();
				}
				else {
					throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				}
				// A missing Name gives the leaf an empty name.
				Node nName = nnmLeafAttrs.getNamedItem("Name");
				if (nName != null){
					sName = nName.getNodeValue();
				}
				else {
					sName = "";
				}

				// create a new object and add it here
				if (oObject!= null) {
                    // The leaf is created in the parent's store with getOwningStore() passed
                    // along, whereas createObjectAssociationsLocal passes null in that position.
                    CMetadata oLeafMO = ((MdObjectFactory)m_factory).createComplexMetadataObject(oObject.getObjectStore(),oObject.getObjectStore().getOwningStore(),
                            sName, sType, sId,null);
					
					if (oLeafMO!= null) {
						// Only objects that carry an Id are populated recursively. ObjRef entries
						// are kept as bare references holding only name, type and id. Their
						// attribute values in input state are kept, whatever bKeepExisting says.
						if (isId) {
                            oLeafMO = populateObject(oLeafMO, nnmLeafAttrs, nlAssocNodes.item(k).getChildNodes(), bKeepExisting, false, 2);
                        }
						// ObjRef leaves are added to the list too, so the association holds them
						// as references even though they were not filled.
						vLeaf[j].add(oLeafMO);
					}
				}
			}
		}
		
        oAttrPool = null;
		return vLeaf;
	}


    /**
     * Store-loading counterpart of createObjectAssociations: leaf nodes without attributes are
     * skipped, leaves are created with null in the owning-store position, each new leaf is
     * appended to mapObjectFactoryList as soon as it exists, and Id-carrying leaves are filled
     * through populateObjectsLocal with bReplaceAttrs true and the caller's iState. The vLeaf
     * argument is replaced by a new array sized to the child count.
     */
    private static List[] createObjectAssociationsLocal(CMetadata oObject, NodeList vDetailNodes, List vAssociations, 
            List[] vLeaf, boolean bKeepExisting, int iState, List mapObjectFactoryList)
        throws com.ralnoro.metadata.MdException
    {
        //  setup var to receive values
        Object oAttrPool = null;
        
        int iNumLeafs = vDetailNodes.getLength();
        vLeaf = new ArrayList[iNumLeafs];

        // loop over all leafs
        for (int j=0; j < iNumLeafs; j++)
        {
            // get each child node of this detail node in the NodeList
            NodeList nlAssocNodes = vDetailNodes.item(j).getChildNodes();
            int iAssocLength = nlAssocNodes.getLength();
            // add leaf vector to to vLeaf for all leafs
            vLeaf[j] = new ArrayList(iAssocLength);
            // get all these unique association node names
            vAssociations.add(j,vDetailNodes.item(j).getNodeName());
            
            /*
             * get and store the associated objects (leafs)
             */
            String sType;
            String sId;
            String sName;
            // now loop through each leaf node in the leaf vector

            for (int k=0; k < iAssocLength; k++)
            {
                // OK, so here we get the attributes of every leaf or subdetail node
                //  ====================  important here to get all they're need to REPOPULATE
                //  ==================== this sub-object -- namely the type, id, and name
                //
                NamedNodeMap nnmLeafAttrs = nlAssocNodes.item(k).getAttributes();
                
                // Unlike the other two variants, leaf nodes without attributes, such as whitespace
                // text, are skipped instead of being read.
                if (nnmLeafAttrs == null || nnmLeafAttrs.getLength() == 0) { 
                    continue;                  
                 }      					  

                sType =nlAssocNodes.item(k).getNodeName();
                Node nId = nnmLeafAttrs.getNamedItem("Id");
                boolean isId = true;
                if (nId == null) {
                     nId = nnmLeafAttrs.getNamedItem("ObjRef");
                    isId = false;
                }
        
                if (nId != null) {
                    sId = nId.getNodeValue();
                }
                else {
                    throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
                }
                Node nName = nnmLeafAttrs.getNamedItem("Name");
                if (nName != null){
                    sName = nName.getNodeValue();
                }
                else {
                    sName = "";
                }

                // create a new object and add it here
                if (oObject!= null) {
                    // Leaves go into the parent's store with null as the owning store.
                    CMetadata oLeafMO = ((MdObjectFactory)m_factory).createComplexMetadataObject(oObject.getObjectStore(),null,
                            sName, sType, sId,null);
                    if (oLeafMO!= null) {
                        // Listing the leaf before filling it puts each parent ahead of its
                        // descendants in the caller's list, the reverse of the order
                        // populateObjects produces.
                        mapObjectFactoryList.add(oLeafMO); 
                        // bReplaceAttrs is passed as true, so every Id leaf receives its
                        // attributes in state iState.
                        if (isId) populateObjectsLocal(oLeafMO,nnmLeafAttrs,nlAssocNodes.item(k).getChildNodes(),bKeepExisting,iState,true, mapObjectFactoryList);
                        vLeaf[j].add(oLeafMO);
                    }
                }
            }
        }
        
        oAttrPool = null;
        return vLeaf;
    }

    
    /**
     * Same as the five-argument variant except that Id-carrying leaves are filled through
     * populateObjects, which adds them and their descendants to vReturned; ObjRef leaves reach
     * vReturned only when the parent's populateObjects walks its leaf lists.
     */
    private static List[] createObjectAssociations(CMetadata oObject, NodeList vDetailNodes, List vAssociations, 
            List[] vLeaf, boolean bKeepExisting, List vReturned)
        throws com.ralnoro.metadata.MdException
    {
        //  setup var to receive values
        Object oAttrPool = null;
        
        int iNumLeafs = vDetailNodes.getLength();
        // The vLeaf argument is replaced by a new array sized to the child count, one slot per
        // association element or text node.
        vLeaf = new ArrayList[iNumLeafs];

        // loop over all leafs
        for (int j=0; j < iNumLeafs; j++)
        {
            // get each child node of this detail node in the NodeList
            NodeList nlAssocNodes = vDetailNodes.item(j).getChildNodes();
            int iAssocLength = nlAssocNodes.getLength();
            // add leaf vector to to vLeaf for all leafs
            vLeaf[j] = new ArrayList(iAssocLength);
            // get all these unique association node names
            vAssociations.add(j,vDetailNodes.item(j).getNodeName());
            
            /*
             * get and store the associated objects (leafs)
             */
            String sType;
            String sId;
            String sName;
            // now loop through each leaf node in the leaf vector

            for (int k=0; k < iAssocLength; k++)
            {
                // OK, so here we get the attributes of every leaf or subdetail node
                //  ====================  important here to get all they're need to REPOPULATE
                //  ==================== this sub-object -- namely the type, id, and name
                //
                NamedNodeMap nnmLeafAttrs = nlAssocNodes.item(k).getAttributes();

                sType =nlAssocNodes.item(k).getNodeName();
                Node nId = nnmLeafAttrs.getNamedItem("Id");
                boolean isId = true;
                if (nId == null) {
                    nId = nnmLeafAttrs.getNamedItem("ObjRef");
                    isId = false;
                }
        
                if (nId != null) {
                    sId = nId.getNodeValue();
                }
                else {
                    throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
                }
                Node nName = nnmLeafAttrs.getNamedItem("Name");
                if (nName != null){
                    sName = nName.getNodeValue();
                }
                else {
                    sName = "";
                }

                // create a new object and add it here
                if (oObject!= null) {
                    // Leaves are created with the parent store's owning store, as in the
                    // five-argument variant.
                    CMetadata oLeafMO = ((MdObjectFactory)m_factory).createComplexMetadataObject(oObject.getObjectStore(),oObject.getObjectStore().getOwningStore(),
                            sName, sType, sId,null);
                    if (oLeafMO!= null) {
                        // The recursive call uses the default bReplaceAttrs true, which doSimple
                        // applies as its keep flag for state-1 attributes.
                        if (isId) populateObjects(oLeafMO, nnmLeafAttrs, nlAssocNodes.item(k).getChildNodes(), bKeepExisting, vReturned);
                        vLeaf[j].add(oLeafMO);
                    }
                }
            }
        }
        
        oAttrPool = null;
        return vLeaf;
    }
	
	public static void setObjectAssociations(CMetadata oObject, List vAssociations, List[] vLeaf, boolean bKeepExisting)
		   throws com.ralnoro.metadata.MdException
	{
	   // Delegates with association state 1.
	   setObjectAssociations(oObject, vAssociations, vLeaf, bKeepExisting, 1);
	}

	/**
	 * Attaches vLeaf[i] as the association named vAssociations.get(i), wrapped in a new
	 * AssociationList with state iState; vLeaf needs at least as many slots as there are names.
	 * Names starting with '#' come from text or comment nodes and are skipped, and with
	 * bKeepExisting an association the object already holds is left alone. A null object changes
	 * nothing.
	 */
	public static void setObjectAssociations(CMetadata oObject, List vAssociations, List[] vLeaf, boolean bKeepExisting, int iState)
		   throws com.ralnoro.metadata.MdException
	{
		//  str the number of assocations
		int iNumAssociations = vAssociations.size();

        if (oObject == null) return;
        
        // Existing associations are looked up by name in this map to apply the bKeepExisting rule.
        Map mapAssociations = oObject.getAssocs();
		for(int i=0; i < iNumAssociations; i++)
		{
			String sAssocName = (String)vAssociations.get(i);
			if (sAssocName.charAt(0) != '#'){
				AssociationList currentAssoc = (AssociationList) mapAssociations.get(sAssocName);
				// With bKeepExisting false the current list is replaced by the new one, whatever
				// its state.
				if (bKeepExisting && (currentAssoc != null)) continue;
				currentAssoc = null;
				AssociationList oAssociation = new AssociationList(sAssocName, vLeaf[i]);
				oAssociation.setState(iState);
				oObject.setMdObjectAssociation(oAssociation);
				oAssociation = null;
			}
		}
		
		// The map from getAssocs is handed back to MapPool once the loop is done, as doSimple does
		// with getAttrsStates.
		MapPool.instance();
		MapPool.returnMap(mapAssociations);
		mapAssociations = null;
	}

    /*
     * @param Repos id
     * @param sType
     * @param sOptions
     * 
     * @return vMdObjects -- list of metadata objects
     * @description call GetMetadataObjects of the SAS OMI interface to return
     * all objects of the given type from the repos, optionally will search for text within
     * the value of a given specifed attribute value using the ("<xmlselect" .......)
     * textual search feature
     */
    
	public static List getMetadataObjectsSubset(MdStore oStore, String sReposId, String sType, int iFlags, String sOptions)
	throws com.ralnoro.metadata.MdException
	{
		// Delegates with bKeepExisting false.
		return getMetadataObjectsSubset(oStore, sReposId, sType, iFlags, sOptions, false);
	}

    public static List getMetadataObjectsSubset(MdStore oStore, String sReposId, String sType, int iFlags, String sOptions, boolean bKeepExisting)
	throws com.ralnoro.metadata.MdException
	{
       // Uses the workspace's shared handle.
       return getMetadataObjectsSubset(MetadataWorkspace.getWorkspace().getCMRHandle(), oStore, sReposId, sType, iFlags, sOptions, bKeepExisting);
	}

    /**
     * Lists all objects of sType in repository sReposId and builds each one fully: elements
     * carrying an Id are filled by populateObject, ObjRef elements stay bare, and every created
     * object is returned in reply order. Objects go into oStore through oStore's own factory, or
     * into a server-only store when oStore is null. A store set not to go to the server gets an
     * empty list without any request.
     */
    public static List getMetadataObjectsSubset(com.ralnoro.meta.SASOMI.IOMI iomi, MdStore oStore, String sReposId, String sType, int iFlags, String sOptions, boolean bKeepExisting)
	throws com.ralnoro.metadata.MdException
	{
		// OMI call GetMetadataObjects
		org.omg.CORBA.StringHolder sObjectsXMLStringHolder = new org.omg.CORBA.StringHolder();
		
		List vMdObjects = new Vector(0);
        if ((oStore != null) && (!oStore.getIsGoToServerForMetadata())) {
            Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
            return vMdObjects;
        }
		
		// The request string is only logged; the call passes the same values as separate
		// arguments. A null sOptions appears as "null" in the log, because StringBuffer appends it
		// that way, and is then sent as "".
		StringBuffer sGetObjectsSubsetXML = new StringBuffer("<GetMetadataObjects><Reposid>");
		sGetObjectsSubsetXML.append(sReposId);
		sGetObjectsSubsetXML.append("</Reposid><Type>");
		sGetObjectsSubsetXML.append(sType);
		sGetObjectsSubsetXML.append("</Type><NS>");
		sGetObjectsSubsetXML.append(m_Namespace);
		sGetObjectsSubsetXML.append("</NS><Flags>");
		sGetObjectsSubsetXML.append(iFlags);
		sGetObjectsSubsetXML.append("</Flags><Options>");
		sGetObjectsSubsetXML.append(sOptions);
		sGetObjectsSubsetXML.append("</Options></GetMetadataObjects>");
		Util.printLoglnClient(sGetObjectsSubsetXML.toString());

		if (sOptions == null) sOptions="";
		long beginTime = 0; 
		long runningTime = 0; 

		
		 //  GetMetadataObjects(String reposId, String type, org.omg.CORBA.StringHolder collection, String NS, int flags, String options);
		if (MdObjectFactory.getInstance().getPerf() == true) 
			  beginTime = System.currentTimeMillis();
		
		try {
			iomi.GetMetadataObjects(sReposId, sType, sObjectsXMLStringHolder, m_Namespace, iFlags, sOptions );
		}
		catch (Exception e) {
			throw new MdException(e);
		}

		if (MdObjectFactory.getInstance().getPerf() == true) {
		  long stopTime = System.currentTimeMillis();
		  runningTime = (stopTime - beginTime);
          Util.printPerfln( new StringBuffer().append(
              Thread.currentThread().getName()).append(",").append("GetMetadataObjects").append(",").append(
                  DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
          );
		}
		
	    String sObjectsXML = sObjectsXMLStringHolder.value;
		Util.printLoglnServer(sObjectsXML);

		// The reply's first node is taken as the response root and each of its children as one
		// object element.
		Document dObjectsXMLDoc = parseXML(sObjectsXML);
		//  get root element of this document
		Node nResponse = dObjectsXMLDoc.getFirstChild();
		// get all root (Metadata) elements
		NodeList nlMetaObjects = nResponse.getChildNodes();

		int iNumMetaObjects = nlMetaObjects.getLength();
		CMetadata oInMetaObject = null;
		//  hold these outside the loop, they get reused
		String sId = null;
		String sNodeType = "";
        String sName = "";

		Node nMetaNode = null;
		NamedNodeMap attrs = null;
		NamedNodeMap nnmCopy = null;

		for (int i=0; i < iNumMetaObjects; i++)
		{
			//  get attributes
			nMetaNode = nlMetaObjects.item(i);
			attrs = nMetaNode.getAttributes();
			// isId is false only when the Id attribute is missing; an element with neither Id nor
			// ObjRef aborts the whole listing with MdException.
			Node nId = attrs.getNamedItem("Id");
            boolean isId = true;
            if (nId == null) {
                isId = false;
                nId = attrs.getNamedItem("ObjRef");
            }
        
			if (nId != null) {
				sId = nId.getNodeValue();
			}
			else {
				throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
			}
			Node nName = attrs.getNamedItem("Name");
			if (nName != null) 
				sName = nName.getNodeValue();
			else
				sName = "";
            sNodeType = nlMetaObjects.item(i).getNodeName();

            oInMetaObject = null;
            if (oStore != null) {
                // The store's own factory is used here rather than m_factory, so objects are
                // created by whichever factory oStore returns.
                MdObjectFactory oFactory = (MdObjectFactory)oStore.getFactory();
                oInMetaObject = oFactory.createComplexMetadataObject(oStore,null,
                      sName,sNodeType,sId,null);
            }
            else {
                oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(sName, sNodeType, sId);
            }
   

  			if (oInMetaObject != null) 
			{
                // Only Id elements are filled; the keep flag is passed on, so with bKeepExisting
                // local attributes in state 1 and existing associations are preserved.
                if (isId) populateObject(oInMetaObject, nlMetaObjects.item(i).getAttributes(), nlMetaObjects.item(i).getChildNodes(), bKeepExisting);
				// add the populated object to the list to be returned
				vMdObjects.add(oInMetaObject);
                // Objects without a store skip the reset; those in a type 0 store are reset after
                // being added to the list.
                if ((oInMetaObject != null)&&(oInMetaObject.getObjectStore() != null)&&
                     (oInMetaObject.getObjectStore().getStoreType() == 0)){
                   oInMetaObject.resetObject();
                }
 			}

		}
		oInMetaObject = null;
		sId = null;
		sNodeType = null;
		sName = null;
		nMetaNode = null;
		attrs = null;
		nnmCopy = null;
		return vMdObjects;
	}

    public static List getMetadataObjectsSubsetList(MdStore oStore, String sReposId, String sType, int iFlags, String sOptions, boolean bKeepExisting)
    throws com.ralnoro.metadata.MdException
    {
        // Uses the workspace's shared handle.
        return getMetadataObjectsSubsetList(MetadataWorkspace.getWorkspace().getCMRHandle(), oStore, sReposId, sType, iFlags, sOptions, bKeepExisting);
     }

    /**
     * Like getMetadataObjectsSubset, but the list holds every object reached, including associated
     * objects at any depth, gathered through populateObjects with descendants ahead of their
     * parents. A top-level element carrying only ObjRef is created in the store but left out of
     * the list, since only populateObjects adds to it. A store set not to go to the server gets an
     * empty list without a request.
     */
    public static List getMetadataObjectsSubsetList(com.ralnoro.meta.SASOMI.IOMI omi, MdStore oStore, String sReposId, String sType, int iFlags, String sOptions, boolean bKeepExisting)
    throws com.ralnoro.metadata.MdException
    {
        // OMI call GetMetadataObjects
        org.omg.CORBA.StringHolder sObjectsXMLStringHolder = new org.omg.CORBA.StringHolder();
       
        ArrayList vMdObjects = new ArrayList(100);
       if ((oStore != null) && (!oStore.getIsGoToServerForMetadata())) {
           Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
           return vMdObjects;
       }
       
        // As in getMetadataObjectsSubset, this string is only logged and a null sOptions shows as
        // "null" in it.
        StringBuffer sGetObjectsSubsetXML = new StringBuffer("<GetMetadataObjects><Reposid>");
        sGetObjectsSubsetXML.append(sReposId);
        sGetObjectsSubsetXML.append("</Reposid><Type>");
        sGetObjectsSubsetXML.append(sType);
        sGetObjectsSubsetXML.append("</Type><NS>");
        sGetObjectsSubsetXML.append(m_Namespace);
        sGetObjectsSubsetXML.append("</NS><Flags>");
        sGetObjectsSubsetXML.append(iFlags);
        sGetObjectsSubsetXML.append("</Flags><Options>");
        sGetObjectsSubsetXML.append(sOptions);
        sGetObjectsSubsetXML.append("</Options></GetMetadataObjects>");
        Util.printLoglnClient(sGetObjectsSubsetXML.toString());

        if (sOptions == null) sOptions="";
        long beginTime = 0; 
        long runningTime = 0; 

       
         //  GetMetadataObjects(String reposId, String type, org.omg.CORBA.StringHolder collection, String NS, int flags, String options);
        if (MdObjectFactory.getInstance().getPerf() == true) 
              beginTime = System.currentTimeMillis();
        
        try {
            omi.GetMetadataObjects(sReposId, sType, sObjectsXMLStringHolder, m_Namespace, iFlags, sOptions );
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (MdObjectFactory.getInstance().getPerf() == true) {
          long stopTime = System.currentTimeMillis();
          runningTime = (stopTime - beginTime);
          Util.printPerfln( new StringBuffer().append(
              Thread.currentThread().getName()).append(",").append("GetMetadataObjects").append(",").append(
                  DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
          );
        }
        
        String sObjectsXML = sObjectsXMLStringHolder.value;
        Util.printLoglnServer(sObjectsXML);

        Document dObjectsXMLDoc = parseXML(sObjectsXML);
        //  get root element of this document
        Node nResponse = dObjectsXMLDoc.getFirstChild();
        // get all root (Metadata) elements
        NodeList nlMetaObjects = nResponse.getChildNodes();

        int iNumMetaObjects = nlMetaObjects.getLength();
        CMetadata oInMetaObject = null;
        //  hold these outside the loop, they get reused
        String sId = null;
        String sNodeType = "";
        String sName = "";

        Node nMetaNode = null;
        NamedNodeMap attrs = null;
        NamedNodeMap nnmCopy = null;

        for (int i=0; i < iNumMetaObjects; i++)
        {
            nMetaNode = nlMetaObjects.item(i);
            attrs = nMetaNode.getAttributes();
            Node nId = attrs.getNamedItem("Id");
            boolean isId = true;
            if (nId == null) {
                isId = false;
                nId = attrs.getNamedItem("ObjRef");
            }
        
            if (nId != null) {
                sId = nId.getNodeValue();
            }
            else {
                throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
            }
            Node nName = attrs.getNamedItem("Name");
            if (nName != null) 
                sName = nName.getNodeValue();
            else
                sName = "";
            sNodeType = nlMetaObjects.item(i).getNodeName();

            oInMetaObject = null;
            
            if (oStore != null) {
                MdObjectFactory oFactory = (MdObjectFactory)oStore.getFactory();
                oInMetaObject = oFactory.createComplexMetadataObject(oStore,null,
                      sName,sNodeType,sId,null);
            }
            else {
                oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(sName, sNodeType, sId);
            }

            if (oInMetaObject != null) {
                // vMdObjects itself is the collection list, so an object already gathered under an
                // earlier top-level element is not added a second time.
                if (isId) populateObjects(oInMetaObject, nlMetaObjects.item(i).getAttributes(), nlMetaObjects.item(i).getChildNodes(), bKeepExisting, vMdObjects);
                // The store type is read after populating, so the reset follows the collection of
                // the object's graph.
                if (oInMetaObject.getObjectStore().getStoreType() == 0)
                {
                    oInMetaObject.resetObject();
                }
            }
        }
        oInMetaObject = null;
        sId = null;
        sNodeType = null;
        sName = null;
        nMetaNode = null;
        attrs = null;
        nnmCopy = null;
        return vMdObjects;
    }

    public static List getMetadataObjects(String sReposId, String sType, int iFlags)
    throws com.ralnoro.metadata.MdException
    {
    	// Delegates with empty options.
    	return getMetadataObjects(sReposId, sType, iFlags, "");
    }

    public static List getMetadataObjects(String sReposId, String sType)
    throws com.ralnoro.metadata.MdException
    {
        // Delegates with flags 0 and empty options.
        return getMetadataObjects(sReposId, sType, 0, "");
    }

    public static List getMetadataObjects(String sReposId, String sType, int iFlags, String sOptions)
    throws com.ralnoro.metadata.MdException
    {
        // Uses the workspace's shared handle.
        return getMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), sReposId, sType, iFlags, sOptions);
    }

    /**
     * Returns one lightweight Root object per element of the GetMetadataObjects reply, built by
     * createSimpleMetadataObject from the Name, the Id or else ObjRef, and the LockedBy value,
     * with ChangeState applied when present. No associations or other attributes are read. Every
     * object receives the requested sType, not its element name, so elements of other types in the
     * reply are still typed as sType.
     */
    public static List getMetadataObjects(com.ralnoro.meta.SASOMI.IOMI omi, String sReposId, String sType, int iFlags, String sOptions)
    throws com.ralnoro.metadata.MdException
    {
        //  initialize list for return type list
        List vMetaObjects = new Vector();
        //  setup string holder to receive XML and make OMI call
        org.omg.CORBA.StringHolder sObjectsXMLStringHolder = new org.omg.CORBA.StringHolder();
        // construct the XML message to send
        StringBuffer sbXML = new StringBuffer("<GetMetadataObjects><Reposid>");
        // This string is logged only; the call below passes the parts as arguments, and options
        // are replaced by "" only after logging when null.
        sbXML.append(sReposId);
        sbXML.append("</Reposid><Type>");
        sbXML.append(sType);
        sbXML.append("</Type><NS>");
        sbXML.append(m_Namespace);
        sbXML.append("</NS><Flags>");
        sbXML.append(Integer.toString(iFlags));
        sbXML.append("</Flags><Options>");
        sbXML.append(sOptions);
        sbXML.append("</Options>");
        sbXML.append("</GetMetadataObjects>");
        Util.printLoglnClient(sbXML.toString());
            
        if (sOptions == null) sOptions="";
        
        long beginTime = 0;
        long runningTime = 0;
        
          //  GetMetadataObjects(String reposId, String type, org.omg.CORBA.StringHolder collection, String NS, int flags, String options);
        if (MdObjectFactory.getInstance().getPerf() == true)
               beginTime = System.currentTimeMillis();
        
        try {
            omi.GetMetadataObjects(sReposId, sType, sObjectsXMLStringHolder, m_Namespace, iFlags, sOptions );
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
           long stopTime = System.currentTimeMillis();
           runningTime = (stopTime - beginTime);
           Util.printPerfln( new StringBuffer().append(
               Thread.currentThread().getName()).append(",").append("GetMetadataObjects").append(",").append(
                   DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
           );
        }
        
        String sObjectsXML = sObjectsXMLStringHolder.value;
        Util.printLoglnServer(sObjectsXML);

        Document dObjectsXMLDoc = parseXML(sObjectsXML);
        //  get root element of this document
        Node nResponse = dObjectsXMLDoc.getFirstChild();
        // get all root (Metadata) elements ( as nodes )
        NodeList nlMetaObjects = nResponse.getChildNodes();

        int iNumMetaObjects = nlMetaObjects.getLength();
        //  these must be declared outside the loop, they get reused
        Root oMetaObject = null;
        Node nTempNode = null;
        NamedNodeMap nnmTempNode = null;
        String sTempId = "";
        String sTempName = "";

        // now for each object element node, get the attributes and create a simple object
        for (int i=0; i < iNumMetaObjects; i++) { 
            /*
             * the object carries either an "Id" or an "ObjRef" attribute
             */
            nTempNode = nlMetaObjects.item(i); // simple object getting
            oMetaObject = null;
            nnmTempNode = nTempNode.getAttributes();
            // try to get the named node 'Id', if returns null then 
            // then get node named 'ObjRef' ( value contains ObjRef hash id only)
            Node nId = nnmTempNode.getNamedItem("Id"); 
            if (nId == null) {
                nId = nnmTempNode.getNamedItem("ObjRef");
            }
        
            if (nId != null)  {
                sTempId = nId.getNodeValue();
            }
            else {
                throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
            }
            // get the name of this object 
            String sTempType = sType;
            sTempName = "";
            nId = null;
            Node nName = nnmTempNode.getNamedItem("Name");
            if (nName != null) {
                // object has a name attribute
                sTempName = nName.getNodeValue();
            }
            // get the object's LockedBy info
            String sTempLockedBy = null;
            // LockedBy stays null when absent and is passed to the factory that way.
            nId = nnmTempNode.getNamedItem("LockedBy");
            if (nId != null) {
                sTempLockedBy = nId.getNodeValue();
            }
            // The factory result must be a Root, since setChangeState is called through that type;
            // another class throws ClassCastException here.
            oMetaObject = (Root)((MdObjectFactory)m_factory).createSimpleMetadataObject(sTempName, sTempType, sTempId, sTempLockedBy);
            // ChangeState is optional; without it the object keeps whatever change state the
            // factory gave it.
            Node nChgState = nnmTempNode.getNamedItem("ChangeState");
            if (nChgState != null) { 
                // object has a changestate attribute
                oMetaObject.setChangeState(nChgState.getNodeValue());
            }
            // add simple object
            vMetaObjects.add(oMetaObject);
        }
        nTempNode=null;
        nnmTempNode=null;
        sTempId=null;
        sTempName=null;
        return vMetaObjects;
    }

    public static org.w3c.dom.Document getMetadata(String sGetXML, int iFlags)
        throws com.ralnoro.metadata.MdException
    {
            // Delegates with empty options.
            return getMetadata(sGetXML, "" ,iFlags);
    }

    /**
    * @params sGetXML XML for request only
    * @return Document.
    */
    public static org.w3c.dom.Document getMetadata(String sGetXML, String sOptions, int iFlags)
        throws com.ralnoro.metadata.MdException
    {
            // Uses the workspace's shared handle.
            return getMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), sGetXML, sOptions, iFlags);
    }

    /**
    * @params sGetXML XML for request only
    * @params sOptions Textual qualifier for info returned
    * @params iFlags Integer flag for how much and how info returned
    * @return Document.
    */
    public static org.w3c.dom.Document getMetadata(com.ralnoro.meta.SASOMI.IOMI iomi, String sGetXML, String sOptions, int iFlags)
        throws com.ralnoro.metadata.MdException
    {
        // OMI call GetMetadata
        org.omg.CORBA.StringHolder oGetXMLResponseHolder = new org.omg.CORBA.StringHolder();
        // build GET XML
        StringBuffer sbXML = new StringBuffer("<GetMetadata><Metadata>");
        // sGetXML is the object selection XML, for example from createGetXMLString; the wrapped
        // GetMetadata string here serves only the client log, while the call sends sGetXML itself
        // with namespace, flags and options as separate arguments.
        sbXML.append(sGetXML);
        sbXML.append("</Metadata><NS>");
        sbXML.append(m_Namespace);
        sbXML.append("</NS><Flags>");
        sbXML.append(iFlags);
        sbXML.append("</Flags><Options>");
        sbXML.append(sOptions);
        sbXML.append("</Options></GetMetadata>");
        Util.printLoglnClient(sbXML.toString());

        if (sOptions == null) sOptions="";
        
        long beginTime = 0;
        long runningTime = 0;
        
        if (MdObjectFactory.getInstance().getPerf() == true) 
                   beginTime = System.currentTimeMillis();
        
        try {
            iomi.GetMetadata(sGetXML, oGetXMLResponseHolder, m_Namespace, iFlags, sOptions);
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("GetMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }
            
        // The reply is parsed and returned as a whole; callers read its first child as the
        // requested object.
        String sGetXMLResponse = oGetXMLResponseHolder.value;
        Util.printLoglnServer(sGetXMLResponse);
        // parse reponse xml and return object back to requester
        return parseXML(sGetXMLResponse);
        
    }

    public static List getMetadataObjects(MdStore oStore, String sType, String sOptions, int iFlags)
    throws com.ralnoro.metadata.MdException
    {
       // Delegates with bKeepExisting false.
       return getMetadataObjects(oStore, sType, sOptions, iFlags, false);
    }

    public static List getMetadataObjects(MdStore oStore, String sType, String sOptions, int iFlags, boolean bKeepExisting)
    throws com.ralnoro.metadata.MdException
    {
        // Uses the workspace's shared handle.
        return getMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), oStore, sType, sOptions, iFlags, bKeepExisting);
    }

    /**
     * Here sType is not a type name but the GetMetadata selection XML itself, sent as is. The
     * reply may hold several top-level elements, so it is wrapped before parsing and each child of
     * the wrapper becomes an object: Id elements are filled by populateObject, ObjRef elements
     * stay bare, and all are returned. A null store or store type 0 gives server-only objects, any
     * other store receives them directly.
     */
    public static List getMetadataObjects(com.ralnoro.meta.SASOMI.IOMI omi, MdStore oStore, String sType, String sOptions, int iFlags, boolean bKeepExisting)
    throws com.ralnoro.metadata.MdException
    {
        // OMI call GetMetadata
        org.omg.CORBA.StringHolder oGetXMLResponseHolder = new org.omg.CORBA.StringHolder();
        
        List vMetaObjects = new Vector(0);
        // A store set not to go to the server gets an empty list and no request is made.
        if ((oStore != null) && (!oStore.getIsGoToServerForMetadata())) {
            return vMetaObjects;
        }
        StringBuffer oSBXML = null;
        StringBuffer oSBTmp = null;
        
        oSBXML = new StringBuffer("<GetMetadata><Metadata>");
        oSBXML.append(sType);
        oSBXML.append("</Metadata>");
        oSBXML.append("<NS>");
        oSBXML.append(m_Namespace);
        oSBXML.append("</NS>");
        oSBXML.append("<Flags>");
        oSBXML.append(iFlags);
        oSBXML.append("</Flags>");
        oSBXML.append("<Options>");
        oSBXML.append(sOptions);
        oSBXML.append("</Options>");
        oSBXML.append("</GetMetadata>");
        Util.printLoglnClient(oSBXML.toString());

        if (sOptions == null) sOptions="";
        long beginTime = 0;
        long runningTime = 0;
        
        if (MdObjectFactory.getInstance().getPerf() == true) 
                   beginTime = System.currentTimeMillis();
        
        try {
            omi.GetMetadata(sType.toString(), oGetXMLResponseHolder, m_Namespace, iFlags, sOptions);
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("GetMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }
        
        // Wrapping makes a reply such as "<A .../><B .../>" parse as one document with two
        // children; XML allows only one root element, so without it the second element would be
        // rejected.
        oSBTmp = new StringBuffer("<Metadata>");
        oSBTmp.append(oGetXMLResponseHolder.value);
        oSBTmp.append("</Metadata>");
        Util.printLoglnServer(oSBTmp.toString());

        Document dGetXMLResponseXMLDoc = parseXML(oSBTmp.toString());

        //  get root element of this document
        Node nResponse = dGetXMLResponseXMLDoc.getFirstChild();
        // get all root (Metadata) elements
        NodeList nlMetaObjects = nResponse.getChildNodes();

        int iNumMetaObjects = nlMetaObjects.getLength();
        CMetadata oInMetaObject = null;
        //  hold these outside the loop, they get reused
        String sId = null;
        String sNodeType = "";
        String sName = "";

        Node nMetaNode = null;
        NamedNodeMap attrs = null;
        NamedNodeMap nnmCopy = null;

        for (int i=0; i < iNumMetaObjects; i++)
        {
            //  get attributes
            nMetaNode = nlMetaObjects.item(i);
            attrs = nMetaNode.getAttributes();
            Node nId = attrs.getNamedItem("Id");
            boolean isId = true;
            if (nId == null) {
                isId = false;
                nId = attrs.getNamedItem("ObjRef");
            }
        
            if (nId != null) {
                sId = nId.getNodeValue();
            }
            else {
                throw new MdException(MdObjectFactory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
            }
            Node nName = attrs.getNamedItem("Name");
            if (nName != null) {
                sName = nName.getNodeValue();
            }
            else {
                sName = "";
            }
            sNodeType = nlMetaObjects.item(i).getNodeName();

            oInMetaObject = null;
            if ((oStore == null) ||(oStore.getStoreType() == 0)) {
                oInMetaObject = ( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(sName, sNodeType, sId);
            }
            else {
                oInMetaObject = ((MdObjectFactory)m_factory).createComplexMetadataObject(oStore,null,
                        sName,sNodeType,sId,null);
            }

            if (oInMetaObject != null) {
                // Only Id elements are filled, with bKeepExisting passed on.
                if (isId) populateObject(oInMetaObject, nlMetaObjects.item(i).getAttributes(), nlMetaObjects.item(i).getChildNodes(), bKeepExisting);
                // add the populated object to the list to be returned
                vMetaObjects.add(oInMetaObject);
                // The store is read without a null check, so a factory result without a store
                // fails here.
                if (oInMetaObject.getObjectStore().getStoreType() == 0)
                {
                    oInMetaObject.resetObject();
                }
             }
        }
        oSBTmp=null;
        oSBXML=null;
        sId=null;
        sNodeType=null;
        sName=null;
        nMetaNode=null;
        attrs=null;
        nnmCopy=null;
        oInMetaObject=null;
        return vMetaObjects;
    }
    
    public static Map getMetadataNoCache(String sClassType, String sGetXMLAttrs, String sFlags, int iOptions)
        throws com.ralnoro.metadata.MdException
    {
        // Uses the workspace's shared handle.
        return getMetadataNoCache(MetadataWorkspace.getWorkspace().getCMRHandle(), sClassType, sGetXMLAttrs, sFlags, iOptions);
    }
        
    /**
     * Fetches one object of sClassType whose Id is sGetXMLAttrs and returns it as plain maps
     * without creating CMetadata objects. The map holds "Type" with the element name, each
     * attribute by name, and for each child that has children a list of maps built the same way:
     * for the reply <Table Id="t1" Name="n"><Columns><Column Id="c1"/></Columns></Table> the
     * result is {Type=Table, Id=t1, Name=n, Columns=[{Type=Column, Id=c1}]}. iOptions travels as
     * the flags integer and sFlags as the options string.
     */
    public static Map getMetadataNoCache(com.ralnoro.meta.SASOMI.IOMI iomi, String sClassType, String sGetXMLAttrs, String sFlags, int iOptions)
        throws com.ralnoro.metadata.MdException
    {
        // OMI call GetMetadata
        org.omg.CORBA.StringHolder oGetXMLResponseHolder = new org.omg.CORBA.StringHolder();
        // The selection element, e.g. <Table Id="t1"/>, is both embedded in the logged request and
        // sent by itself as the call's input.
        StringBuffer oSBXML =  new StringBuffer();
        oSBXML.append("<");
        oSBXML.append(sClassType);
        oSBXML.append(" Id=\"");
        oSBXML.append(sGetXMLAttrs);
        oSBXML.append("\"/>");
        StringBuffer oSBTmp = new StringBuffer("<GetMetadata><Metadata>");
        oSBTmp.append(oSBXML.substring(0,oSBXML.length()));
        oSBTmp.append("</Metadata>");
        oSBTmp.append("<NS>");
        oSBTmp.append(m_Namespace);
        oSBTmp.append("</NS>");
        oSBTmp.append("<Flags>");
        oSBTmp.append(iOptions);
        oSBTmp.append("</Flags>");
        oSBTmp.append("<Options>");
        oSBTmp.append(sFlags);
        oSBTmp.append("</Options>");
        oSBTmp.append("</GetMetadata>");
        Util.printLoglnClient(oSBTmp.toString());

        // A null sFlags is turned into "" only after it was appended to the log as "null".
        if (sFlags == null) sFlags="";
        
        long beginTime = 0;
        long runningTime = 0;
        
        if (MdObjectFactory.getInstance().getPerf() == true) 
                   beginTime = System.currentTimeMillis();
        
        try {
        	iomi.GetMetadata(oSBXML.toString(), oGetXMLResponseHolder, m_Namespace, iOptions, sFlags );
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("GetMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }
        
	    String sObjectsXML = oGetXMLResponseHolder.value;
		Util.printLoglnServer(sObjectsXML);
	
		Document dDetailXMLDoc = parseXML(sObjectsXML);
	    Map mapMetadata = new HashMap();
	    
	    // The reply's first node is taken as the object element itself.
	    Node  nDetailNode = dDetailXMLDoc.getFirstChild();
	    // store node attributes
	    addObjectAttributesToMap(nDetailNode, mapMetadata);
	    // parse and store node associations
	    addObjectAssociationsToMap(nDetailNode, mapMetadata);
	    oSBXML=null;
	    oGetXMLResponseHolder=null;
	    dDetailXMLDoc=null;
	    nDetailNode=null;
	    oSBTmp=null;
	    return mapMetadata;
	}

    public static List getMetadataObjectsNoCache(String sClassType, String sGetXMLAttrs, String sFlags, int iOptions)
    throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	return getMetadataObjectsNoCache(MetadataWorkspace.getWorkspace().getCMRHandle(), sClassType, sGetXMLAttrs, sFlags, iOptions);
    }
    
    /**
     * @param sClassType XML type used in select
     * @param sGetXMLAttrs Id of the repository 
     */
    public static List getMetadataObjectsNoCache(com.ralnoro.meta.SASOMI.IOMI iomi, String sClassType, String sGetXMLAttrs, String sFlags, int iOptions)
    throws com.ralnoro.metadata.MdException
    {
        // OMI call GetMetadataObjects
        org.omg.CORBA.StringHolder oGetXMLResponseHolder = new org.omg.CORBA.StringHolder();
        // Lists all objects of sClassType in repository sGetXMLAttrs and returns one map per child
        // of the reply's first node, shaped as in getMetadataNoCache; as there, iOptions goes as
        // flags and sFlags as options. No timing is recorded for this call, even with performance
        // logging on.
        StringBuffer oSBXML =  new StringBuffer();
        oSBXML.append("<GetMetadataObjects><Reposid>");
        oSBXML.append(sGetXMLAttrs);
        oSBXML.append("</Reposid><Type>");
        oSBXML.append(sClassType);
        oSBXML.append("</Type><NS>");
        oSBXML.append(m_Namespace);
        oSBXML.append("</NS><Flags>");
        oSBXML.append(iOptions);
        oSBXML.append("</Flags><Options>");
        oSBXML.append(sFlags);
        oSBXML.append("</Options>");
        oSBXML.append("</GetMetadataObjects>");
        Util.printLoglnClient(oSBXML.toString());

        if (sFlags == null) sFlags="";
        
        long beginTime = 0;
        long runningTime = 0;
        
        if (MdObjectFactory.getInstance().getPerf() == true) 
                   beginTime = System.currentTimeMillis();
        
        try {
        	iomi.GetMetadataObjects(sGetXMLAttrs, sClassType, oGetXMLResponseHolder, m_Namespace, iOptions, sFlags );
        }
        catch (Exception e) {
            throw new MdException(e);
        }
                    
	    String sObjectsXML = oGetXMLResponseHolder.value;
		Util.printLoglnServer(sObjectsXML);
	
		Document dDetailXMLDoc = parseXML(sObjectsXML);
	    List listMetadata = new ArrayList();
	    
	    Node  nDetailNode = dDetailXMLDoc.getFirstChild();
	    NodeList nlDetailNodes = nDetailNode.getChildNodes();
	    int iNodeListLen = nlDetailNodes.getLength();
	    // Each child of the reply root yields its own map, added in reply order.
	    for (int i = 0; i < iNodeListLen ; i++)
	    {
	        Map mapMetadata = new HashMap();
	        nDetailNode = nlDetailNodes.item(i);
	        // store node attributes
	        addObjectAttributesToMap(nDetailNode, mapMetadata);
	        // parse and store node associations
	        addObjectAssociationsToMap(nDetailNode, mapMetadata);
	        listMetadata.add(mapMetadata);
	    }
	    oSBXML=null;
	    oGetXMLResponseHolder=null;
	    dDetailXMLDoc=null;
	    nDetailNode=null;
	    return listMetadata;
	}


    /**
     * Puts "Type" first and then every attribute, so an attribute literally named Type replaces
     * the element name in the map.
     */
    private static void addObjectAttributesToMap(Node nNode, Map mapNode)
    {
        mapNode.put("Type", nNode.getNodeName());
        NamedNodeMap nnmAttr = nNode.getAttributes();
        int iNodeMapLen = nnmAttr.getLength();
        for (int j = 0; j < iNodeMapLen; j++)
        {
            Node nAttr = nnmAttr.item(j);
            mapNode.put(nAttr.getNodeName(), nAttr.getNodeValue());
        }
    }
    
    /**
     * Adds one list per child that has children of its own, keyed by the child's name and holding
     * a map per grandchild built by addObjectAttributesToMap and this method recursively. Children
     * without children, including empty associations and whitespace text, add no key. A repeated
     * association name keeps only the last list, since put overwrites.
     */
    private static void addObjectAssociationsToMap(Node nNode, Map mapNode)
    {
        NodeList vDetailNodes = nNode.getChildNodes();
        int iLength = vDetailNodes.getLength();
        
        for (int j = 0 ; j < iLength; j++ )
        {
            Node nTempNode = vDetailNodes.item(j);
            int iNumLeafs = nTempNode.getChildNodes().getLength();
            // loop through each detail node of this sub-detail node
            if (iNumLeafs > 0) { 
                String sNodeName = nTempNode.getNodeName();
                List listAssoc = new ArrayList();
                // get all these unique association node names
                NodeList nlAssociations = nTempNode.getChildNodes();
                int iNodeListLen = nlAssociations.getLength();
                for (int k=0 ; k < iNodeListLen ; k++)
                {
                    Map mapAssoc = new HashMap();
                    Node nAssoc = nlAssociations.item(k);
                    addObjectAttributesToMap(nAssoc, mapAssoc);
                    addObjectAssociationsToMap(nAssoc, mapAssoc);
                    listAssoc.add(mapAssoc);
                }
                mapNode.put(sNodeName, listAssoc);
            }
        }
    }

    public static Document DoRequest(String sRequestXML) 
        throws com.ralnoro.metadata.MdException
    {
        // Checks ids by default.
        return DoRequest(sRequestXML, true);
    }
    public static Document DoRequest(String sRequestXML, boolean bCheckIds) 
        throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	return DoRequest(MetadataWorkspace.getWorkspace().getCMRHandle(), sRequestXML, bCheckIds);
    }
    
    /**
     * Sends a raw request XML through DoRequest and returns the parsed reply. The request is
     * parsed too, so it must be well-formed XML even when bCheckIds is false. With bCheckIds,
     * updateObjectId rekeys ids containing ".$" to the server's ids, and processDeletedObjects
     * then removes deleted ids from the factory in every case.
     */
    public static Document DoRequest(com.ralnoro.meta.SASOMI.IOMI iomi, String sRequestXML, boolean bCheckIds) 
    throws com.ralnoro.metadata.MdException
        {
            // OMI call DoRequest
            org.omg.CORBA.StringHolder oRequestResponseHolder = new org.omg.CORBA.StringHolder();
     
            Util.printLoglnClient(sRequestXML);

            long beginTime = 0;
            long runningTime = 0;
                
            if (MdObjectFactory.getInstance().getPerf() == true) 
                       beginTime = System.currentTimeMillis();
             
              //  DoRequest(String addRequest, org.omg.CORBA.StringHolder addResponse);
            try {
            	iomi.DoRequest(sRequestXML, oRequestResponseHolder );
            }
            catch (Exception e) {
                throw new MdException(e);
            }

            if (MdObjectFactory.getInstance().getPerf() == true) {
               long stopTime = System.currentTimeMillis();
               runningTime = (stopTime - beginTime);
               Util.printPerfln( new StringBuffer().append(
                   Thread.currentThread().getName()).append(",").append("DoRequest").append(",").append(
                       DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
                   );
            }
            
            // The request is parsed only after the server call returns, so a request the parser
            // rejects has already reached the server when MdException is thrown.
            Document oReqDoc = parseXML(sRequestXML);
            String sResponseXML = oRequestResponseHolder.value;
            Util.printLoglnServer(sResponseXML);

            Document oRespDoc =  parseXML(sResponseXML);
            if (bCheckIds) {
              updateObjectId(oReqDoc,oRespDoc);
            }
            // Runs regardless of bCheckIds, on any DeletedObjects element anywhere in the reply.
            processDeletedObjects(oRespDoc);
            oReqDoc = null;
            oRequestResponseHolder = null;
            return oRespDoc;
        }

    /**
     * Collects the Id of every child of each DeletedObjects element first and only then removes
     * each from the factory through deleteDetailMetadataObject, so the DOM walk is complete before
     * any factory change. Children whose attributes lack Id are skipped; a reply without
     * DeletedObjects does nothing.
     */
    public static void processDeletedObjects(Document doc) {
        // getElementsByTagName searches the whole document, at any depth.
        NodeList nlist = doc.getElementsByTagName("DeletedObjects");
        List listDeletedIds = new ArrayList(10);
        for (int i = 0; i < nlist.getLength() ; i++)
        {
           NodeList nlist2 = nlist.item(i).getChildNodes();
           for (int j = 0; j < nlist2.getLength() ; j++)
           {
             Node nAttr = nlist2.item(j).getAttributes().getNamedItem("Id");
             if (nAttr != null) {
               listDeletedIds.add(nAttr.getNodeValue());
             }
           }
        }
        for (Iterator iter = listDeletedIds.iterator(); iter.hasNext();)
        {
            String element = (String)iter.next();
            ((MdObjectFactory)m_factory).deleteDetailMetadataObject(element);
        }
    }
    /**
     * Pairs request and response objects by position two levels below each root, for example the
     * children of <Metadata> inside <AddMetadata>, stopping at the shorter list. For each pair
     * whose request Id contains ".$", the factory entry is rekeyed to the response Id: request Id
     * "X.$1" matched with response Id "X.Z" calls changeHashKey("X.$1", "X.Z"). Pairs where either
     * node lacks attributes, or the request node lacks an Id, are skipped.
     */
    public static void updateObjectId(Document docRequest, Document docResponse) 
        throws com.ralnoro.metadata.MdException
    {
          Node nodeRequest = docRequest.getFirstChild().getFirstChild();
          Node nodeResponse = docResponse.getFirstChild().getFirstChild();
          NodeList nlistRequestNodes = nodeRequest.getChildNodes();
          NodeList nlistResponseNodes = nodeResponse.getChildNodes();
          int nResponseLength = nlistResponseNodes.getLength();
          int nRequestLength = nlistRequestNodes.getLength();
          // Example: 3 request objects and 2 response objects compare only the first 2 pairs.
          int nArrayLength = nResponseLength;
          if (nResponseLength > nRequestLength) {
              nArrayLength = nRequestLength;
          }
          for (int j=0 ; j < nArrayLength ; j++)
          {
              NamedNodeMap nnmRequestNode = nlistRequestNodes.item(j).getAttributes();
              NamedNodeMap nnmResponseNode = nlistResponseNodes.item(j).getAttributes();
              if ((nnmRequestNode == null)||(nnmResponseNode == null)) continue;
              Node nodeReqId = nnmRequestNode.getNamedItem("Id");
              String sTempOldId = null;
              // get node value
              if (nodeReqId != null){
                 sTempOldId = nodeReqId.getNodeValue();
              }
              else {
                 continue;
              }
              // Ids already assigned by the server, without ".$", are left as they are even if the
              // response reports a different one.
              if ((sTempOldId != null) && (sTempOldId.indexOf(".$") != -1)) {
                 Node nodeRespId = nnmResponseNode.getNamedItem("Id");
                 if (nodeRespId != null) {
                   String sNewId = nodeRespId.getNodeValue();
                   MdObjectFactory.changeHashKey(sTempOldId,sNewId);
                 }
              }
          }
      
    }
    
    /**
     * Builds the selection element GetMetadata expects: ("Table", "t1", [Name, Desc], [Columns])
     * returns <Table Id="t1" Name="" Desc="" ><Columns/></Table>. A null or empty id leaves out
     * the Id attribute, null lists add nothing, and names and id are inserted without escaping.
     */
    public static String createGetXMLString(String sClassType, String sObjId, List vAttrList, List vAssocList)
    {
        // build up the request xml based on the vAttrList passed in and the class type
        StringBuffer s = new StringBuffer("<");
        s.append(sClassType);
        s.append(" ");
        if (sObjId != null && sObjId.compareTo("") != 0) {
            s.append("Id=\"");
            s.append(sObjId);
            s.append("\" ");
        }
        // Each requested attribute is written with an empty value, which the reply fills in.
        if (vAttrList != null){
           int iAttrNameListLength = vAttrList.size();
           for (int i = 0; i < iAttrNameListLength ; i++)
           {
               // build you attr empty list i.e. <attr att1="" att2="" ../>
               s.append(vAttrList.get(i));
               s.append("=\"\" ");
           }
        }
        // complete loading attr list, and terminate the element portion end of element
        s.append(">");
        // Each requested association becomes an empty child element named after it.
        if (vAssocList != null){
           int iAssocNameListLength = vAssocList.size();
           for (int i = 0; i < iAssocNameListLength ; i++)
           {
               s.append("<");
               s.append(vAssocList.get(i));
               s.append("/>");
           }
        }
        s.append("</");
        s.append(sClassType);
        s.append(">");
        return s.toString();
    }
    
    /**
     * Returns name="value" pairs, each followed by a space, for use inside an element tag. Only
     * min(names, values) pairs are written, so two names with one value give one pair, and an
     * empty list on either side gives "". Values go through cleanStringForXML; names are written
     * as given.
     */
    public static String createXMLSubString(List vAttrList, List vValueList)
    {
        // Build up the request xml based on the vAttrList passed in and the class type.
         // Set the capacity (i.e., LENGTH) of the string buffer so
         // that we do not run into cases where we have to constantly
         // increase the size of the string buffer.
         // set its capacity to a resonable size too (100 bytes should do)

         int iATTRLEN = 100;
         StringBuffer sbMemory = new StringBuffer(iATTRLEN);
        int iAttrNameListLength = vAttrList.size();
        int iValueListLength = vValueList.size();
        int iLoopLength = Math.min(iAttrNameListLength, iValueListLength);
        if (iLoopLength < 1) // Not an error, user is passing empty list of new attrs
            return sbMemory.toString();
        
        for (int i = 0; i < iLoopLength; i++)
        {
                sbMemory.append(vAttrList.get(i));
                sbMemory.append("=\"");
                sbMemory.append(cleanStringForXML((String)vValueList.get(i)));
                sbMemory.append("\" ");
        }
        
        return sbMemory.toString();
        
    }
    
    /**
     * Returns "" for null; each listed character becomes "&#", then the text Converter.toString
     * returns for it, then ";", and every other character is copied unchanged, so already-escaped
     * entities such as "&amp;" get their ampersand replaced again.
     */
    public static String cleanStringForXML(String sOld)
    {
        // this is a NOT a method to convert all xml formatting
        // instead convert only the following characters to numeric references: 
        // (") two quotes, (&) ampersand, (<) less than, (>) greater than,
        // (\) backslash, tab, cr and lf
        StringBuffer sbNew = new StringBuffer();
        char cTemp;
        if (sOld == null) return new String("");
        
        int iStrLen = sOld.length();
        for (int i = 0; i < iStrLen; i++)
        {
            cTemp = sOld.charAt(i);
            switch (cTemp) {
                case '\"':
                case '&'  :
                case '<'  :
                case '>'  : 
                case '\t'  :
                case '\r'  : 
                case '\n'  : 
                case '\\'  : 
                    sbNew.append("&#");
                    // Writes the decimal code of the character, as in "&#34;" for a double quote.
                    // This relies on Converter.toString(char) returning the numeric code, not the
                    // character itself.
                    sbNew.append(Converter.toString(cTemp));
                    sbNew.append(';');
                    cTemp = '\0';
                    break;
                default:
                    sbNew.append(cTemp);
                    cTemp = '\0';
                    break;
            }
            }
        return sbNew.toString();
        }
    
    /**
     * Builds one update element with the Id and the paired attributes: ("Table", "t1", [Name],
     * ["x"]) gives <Table Id="t1" Name="x" ></Table>. Values are inserted without
     * cleanStringForXML, unlike createXMLSubString, and when either list is empty the result is
     * null rather than an empty string.
     */
    public static String createUpdateXMLSimple(String sClassType, String sObjId, List vAttrList, List vValueList)
    {
        // Build up the request xml based on the vAttrList passed in and the class type.
         // Set the capacity (i.e., LENGTH) of the string buffer so
         // that we do not run into cases where we have to constantly
         // increase the size of the string buffer.
         // set its capacity to a resonable size too (100 bytes should do)

         int iATTRLEN = 100;
         StringBuffer sbMemory = new StringBuffer(iATTRLEN);
        int iAttrNameListLength = vAttrList.size();
        int iValueListLength = vValueList.size();
        // As in createXMLSubString, extra names or values beyond the shorter list are dropped.
        int iLoopLength = Math.min(iAttrNameListLength, iValueListLength);
        if (iLoopLength < 1) // Not an error, user is passing empty list of new attrs
            return null;
        // build up the request xml based on the vAttrList passed in and the class type
        sbMemory.append("<");
        sbMemory.append(sClassType);
        sbMemory.append(" Id=\"");
        sbMemory.append(sObjId);
        sbMemory.append("\" ");
        
        for (int i = 0; i < iLoopLength; i++)
        {
                sbMemory.append(vAttrList.get(i));
                sbMemory.append("=\"");
                sbMemory.append(vValueList.get(i));
                sbMemory.append("\" ");
        }
        
        sbMemory.append("></");
        sbMemory.append(sClassType);
        sbMemory.append(">");

        return sbMemory.toString();
    }


    public static void updateMetadataSimple(String sClassType, String sObjId, List vAttrList, List vValueList)
    throws com.ralnoro.metadata.MdException
    {
        // Empty lists give a null request string, which is handed to updateMetadata as is.
        updateMetadata( createUpdateXMLSimple(sClassType, sObjId, vAttrList, vValueList), new org.omg.CORBA.StringHolder(), 0);
    }

    public static void updateMetadataSimple(String sSimpleUpdateXml)
    throws com.ralnoro.metadata.MdException
    {
        // Sends the given XML with flags 0; the handle overload adds OMI_TRUSTED_CLIENT.
        updateMetadata( sSimpleUpdateXml, new org.omg.CORBA.StringHolder(), 0);
    }

    public static void updateMetadata(String sUpdateXML)
    throws com.ralnoro.metadata.MdException
    {
        // Same as updateMetadataSimple(String); the response holder is discarded.
        updateMetadata( sUpdateXML, new org.omg.CORBA.StringHolder(), 0);
    }

    public static int updateMetadata(String sUpdateXML, org.omg.CORBA.StringHolder oUpdateXMLResponseHolder, int iFlags)
    throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle; the reply is left in oUpdateXMLResponseHolder for
    	// the caller.
    	return updateMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), sUpdateXML, oUpdateXMLResponseHolder, iFlags);
    }
    
    /**
     * Sends sUpdateXML as is with empty options and returns the server's return code narrowed to
     * int. A nonzero code is only printed, not thrown, so callers must check the result. With
     * iFlag 0 the flags sent are 0x10000000, decimal 268435456; flags that already contain that
     * bit pass through unchanged.
     */
    public static int updateMetadata(com.ralnoro.meta.SASOMI.IOMI iomi, String sUpdateXML, org.omg.CORBA.StringHolder oUpdateXMLResponseHolder, int iFlag)
    throws com.ralnoro.metadata.MdException
    {
        // OMI call UpdateMetadata
        long nResponse = 0;
        //  setup for return var
        int iResponse = 0;

        // always send the request as a trusted client
        if ((iFlag & OMI_TRUSTED_CLIENT) == 0)
          iFlag = (iFlag | OMI_TRUSTED_CLIENT);

        Util.printLoglnClient(sUpdateXML);
        long beginTime = 0;
        long runningTime = 0;
        
        if (MdObjectFactory.getInstance().getPerf() == true)
          beginTime = System.currentTimeMillis();
        
        try {
          // The return code is read as a long and only cast to int at the end.
          nResponse = iomi.UpdateMetadata(sUpdateXML, oUpdateXMLResponseHolder, m_Namespace,iFlag,"");
          if (nResponse != 0) Util.printOutputln ("Bad Update! rc = " + nResponse);
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("UpdateMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }

        // The reply is logged whether or not the return code signalled a failure.
        Util.printLoglnServer(oUpdateXMLResponseHolder.value);

        iResponse = (int)nResponse;
        return iResponse;
    }

    public static int addMetadata(String sUpdateXML, String sReposId, org.omg.CORBA.StringHolder oUpdateXMLResponseHolder, int iFlag)
        throws com.ralnoro.metadata.MdException
     {
		 // Uses the workspace's shared handle.
		 return addMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), sUpdateXML, sReposId, oUpdateXMLResponseHolder, iFlag); 
     }

    /**
     * Adds sUpdateXML to a repository and returns the server's return code as int; nonzero codes
     * are printed and the reply is logged in both cases. sReposId needs at least eight characters:
     * "ABCDEFGH.IJ" becomes "A0000001.ABCDEFGH", and the substring runs before the try block, so a
     * shorter id throws StringIndexOutOfBoundsException rather than MdException.
     */
    public static int addMetadata(com.ralnoro.meta.SASOMI.IOMI iomi, String sUpdateXML, String sReposId, org.omg.CORBA.StringHolder oUpdateXMLResponseHolder, int iFlag)
     throws com.ralnoro.metadata.MdException
     {
         // OMI call AddMetadata
         long nResponse = 0;
         //  setup for return var
         int iResponse = 0;

         // always send the request as a trusted client
         if ((iFlag & OMI_TRUSTED_CLIENT) == 0)
           iFlag = (iFlag | OMI_TRUSTED_CLIENT);

         // the repository id is sent as A0000001.<first 8 characters of the repository id>
         sReposId = new StringBuffer().append("A0000001.").append(sReposId.substring(0,8)).toString();
         
         Util.printLoglnClient(sUpdateXML);
         long beginTime = 0;
         long runningTime = 0;
         
         if (MdObjectFactory.getInstance().getPerf() == true)
           beginTime = System.currentTimeMillis();
         
         try {
           // Options are sent as "" whatever the caller passed in the flags.
           nResponse = iomi.AddMetadata(sUpdateXML,sReposId,oUpdateXMLResponseHolder, m_Namespace,iFlag,"");
           if (nResponse != 0) {
              Util.printOutputln ("Bad Add! rc = " + nResponse);
              Util.printLoglnServer(oUpdateXMLResponseHolder.value);
           }
           else {
              Util.printLoglnServer(oUpdateXMLResponseHolder.value);
           }
         }
         catch (Exception e) {
             throw new MdException(e);
         }
         
         if (MdObjectFactory.getInstance().getPerf() == true) {
             long stopTime = System.currentTimeMillis();
             runningTime = (stopTime - beginTime);
             Util.printPerfln( new StringBuffer().append(
                 Thread.currentThread().getName()).append(",").append("AddMetadata").append(",").append(
                     DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
             );
         }

         iResponse = (int)nResponse;
         return iResponse;
     }

    public static List copyMetadata(com.ralnoro.metadata.MdObjectStore oStore, String pMetadata, String toReposId, String lockTemplates, int iFlag)
        throws com.ralnoro.metadata.MdException
    {
        // Uses the workspace's shared handle.
        return copyMetadata(MetadataWorkspace.getWorkspace().getCMRHandle(), oStore, pMetadata, toReposId, lockTemplates, iFlag);
    }
        
    /**
     * Copies the pMetadata objects into repository toReposId and creates a CMetadata in oStore for
     * each element of the reply, reading its Id and Name; it then fires one fireMdObjectsCreated
     * event listing their ids and returns the objects. Being static synchronized, it shares the
     * class lock with the other synchronized methods here. toReposId gets the same eight-character
     * prefixing as in addMetadata, outside the try block; any later failure, including a parse
     * error, is rethrown as a new MdException.
     */
    public static synchronized List copyMetadata(com.ralnoro.meta.SASOMI.IOMI iomi, com.ralnoro.metadata.MdObjectStore oStore, String pMetadata, String toReposId, String lockTemplates, int iFlag)
        throws com.ralnoro.metadata.MdException
    {
        // The two lists grow in step: each created object and its id are added together.
        List vMetaObjects = new ArrayList(10);
        List listTempUris = new ArrayList(10);
        int nResponse = 0;
        // the repository id is sent as A0000001.<first 8 characters of the repository id>
        toReposId = new StringBuffer().append("A0000001.").append(toReposId.substring(0,8)).toString();
        // A non-empty lockTemplates is wrapped in a LockTemplates element and OMI_LOCK_TEMPLATE
        // (0x00010000) is ORed in, so flags 0 become 65536; a null or empty value is sent
        // unchanged as the options.
        if (lockTemplates != null && lockTemplates.length() > 0)
        {
        	lockTemplates = "<LockTemplates>"+lockTemplates+"</LockTemplates>";
        	iFlag |= OMI_LOCK_TEMPLATE;
        }
        
        StringBuffer oSBXMLRequest = new StringBuffer("<CopyMetadata><Metadata>");
        oSBXMLRequest.append(pMetadata);
        oSBXMLRequest.append("</Metadata><ToReposid>");
        oSBXMLRequest.append(toReposId);
        oSBXMLRequest.append("</ToReposid>");
        oSBXMLRequest.append("<Ns>");
        oSBXMLRequest.append(m_Namespace);
        oSBXMLRequest.append("</Ns>");
        oSBXMLRequest.append("<Flags>");
        oSBXMLRequest.append(iFlag);
        oSBXMLRequest.append("</Flags>");
        oSBXMLRequest.append("<Options>");
        oSBXMLRequest.append(lockTemplates);
        oSBXMLRequest.append("</Options></CopyMetadata>");
        Util.printLoglnClient(oSBXMLRequest.toString());
     
        org.omg.CORBA.StringHolder oUpdateXMLResponseHolder = new org.omg.CORBA.StringHolder();
        try {
           long beginTime = 0;
           long runningTime = 0;
             ////public abstract int CopyMetadata(String copyString,
           // String repositoryId, org.omg.CORBA.StringHolder response, String NS, int flags, String options);
              
           if (MdObjectFactory.getInstance().getPerf() == true)
             beginTime = System.currentTimeMillis();
           
           // The options argument is the wrapped lockTemplates value, the same text the logged
           // request shows inside Options.
           nResponse = iomi.CopyMetadata(pMetadata,toReposId,oUpdateXMLResponseHolder, m_Namespace,iFlag,lockTemplates);
             
          if (MdObjectFactory.getInstance().getPerf() == true) {
              long stopTime = System.currentTimeMillis();
              runningTime = (stopTime - beginTime);
              Util.printPerfln( new StringBuffer().append(
                  Thread.currentThread().getName()).append(",").append("CopyMetadata").append(",").append(
                      DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
              );
          }
          // A nonzero code is printed but not thrown; the reply is still parsed and turned into
          // objects below.
          if (nResponse != 0) {
            Util.printOutputln ("Bad Add! rc = " + nResponse);
            Util.printLoglnServer(oUpdateXMLResponseHolder.value);
         }
         else {
            Util.printLoglnServer(oUpdateXMLResponseHolder.value);
         }

         // The reply is wrapped in a CopyMetadata element so several top-level objects parse as
         // one document.
         Document dUpdateXMLDoc = parseXML( new String(
                                               new StringBuffer("<CopyMetadata>"
                                                                ).append(oUpdateXMLResponseHolder.value).append(
                                                                "</CopyMetadata>").toString()
                                               )
         );
         //  get root element of this document
         Node nRoot = dUpdateXMLDoc.getFirstChild();
       
         // get all root (Metadata) elements
         NodeList nlMetaObjects = nRoot.getChildNodes();
         int iNumMetaObjects = nlMetaObjects.getLength();
         CMetadata oInMetaObject = null;
         
         for (int i=0; i < iNumMetaObjects; i++)
            {
                // get current Metadata node
                Node nMetaNode = nlMetaObjects.item(i);
                String  sMetaType = nMetaNode.getNodeName();
                Node nTempNode = null;
                String sTempId = null;
                String sTempName = "";
                NamedNodeMap nnmTempNode = nMetaNode.getAttributes();
                nTempNode = nnmTempNode.getNamedItem("Id");
                // A missing Id leaves sTempId null, and the factory receives it that way.
                if (nTempNode != null) {
                   sTempId = nTempNode.getNodeValue();
                }
                nTempNode = nnmTempNode.getNamedItem("Name");
                if (nTempNode != null) {
                   sTempName = nTempNode.getNodeValue();
                }
                    
                //  create object
                CMetadata oThisMeta = ((MdObjectFactory)m_factory).createComplexMetadataObject(oStore,null,
                       sTempName, sMetaType, sTempId,null);
                // Elements the factory returns null for are left out of both lists.
                if (oThisMeta != null) {
                   vMetaObjects.add(oThisMeta);                                      
                   listTempUris.add(oThisMeta.getId());
                }
            }
            
            // The event fires only when at least one object was created, and lists the ids in
            // reply order.
            if (vMetaObjects.size() > 0){
                MdObjectFactory.getInstance().fireMdObjectsCreated(new MdEvent(MdObjectFactory.getInstance(),oStore),listTempUris);
            }
            oUpdateXMLResponseHolder = null;
            dUpdateXMLDoc = null;
            nRoot=null;
            listTempUris = null;
          } catch (Exception e) {
             throw new MdException(e);
          }
      return vMetaObjects;
    }

    public static void getTypes(List vTypes, List vDescs)
        throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	getTypes(MetadataWorkspace.getWorkspace().getCMRHandle(), vTypes, vDescs);
    }

    /**
     * Fills the caller's lists in step: position i of vTypes gets the Id (or ObjRef) of the i-th
     * type element and position i of vDescs its Desc. add(i, ...) inserts, so lists that are not
     * empty have their old entries shifted; and when an element lacks both ids or lacks Desc, a
     * later add finds i past the list end and throws IndexOutOfBoundsException.
     */
    public static void getTypes(com.ralnoro.meta.SASOMI.IOMI iomi, List vTypes, List vDescs)
    throws com.ralnoro.metadata.MdException
    {
       org.omg.CORBA.StringHolder oTypesHolder = new org.omg.CORBA.StringHolder();
       //  XML for types request!!!!
       StringBuffer sbXML = new StringBuffer("<GetTypes><Types/><NS>");
       sbXML.append(m_Namespace);
       // Flags 0 and empty options are sent, matching the values in the call below.
       sbXML.append("</NS><Flags>0</Flags><Options/></GetTypes>");
       Util.printLoglnClient(sbXML.toString());

        long beginTime = 0;
        long runningTime = 0;

        if (MdObjectFactory.getInstance().getPerf() == true)
          beginTime = System.currentTimeMillis();
      
       try {
        iomi.GetTypes( oTypesHolder, m_Namespace,0,"");   // returned list of types & desc
       }
       catch (Exception e) {
           throw new MdException(e);
       }

       if (MdObjectFactory.getInstance().getPerf() == true) {
           long stopTime = System.currentTimeMillis();
           runningTime = (stopTime - beginTime);
           Util.printPerfln( new StringBuffer().append(
               Thread.currentThread().getName()).append(",").append("GetTypes").append(",").append(
                   DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
           );
       }
      
       String sResponseXML = oTypesHolder.value; 
       Util.printLoglnServer(sResponseXML);
  
       // Each child of the reply's first node is read as one type element.
       Document dTypesXMLDoc = parseXML(sResponseXML);

       //  get root element of this document
       Node nTypes = dTypesXMLDoc.getFirstChild();
       // get all root (Class) elements
       NodeList nlTypes = nTypes.getChildNodes();
       // get the total number of class elements
       int iNumTypes = nlTypes.getLength();

       // setup temp vars to hold attribute attrs, etc.
       Node nTempType = null;

       // loop through the elements pulling off properties 
       for (int i=0 ; i < iNumTypes ; i++) { 
          // get node attributes for each Class element
          nTempType = nlTypes.item(i);
          NamedNodeMap nnmTypeAttrs = nTempType.getAttributes();
          // get standard node attributes like Id, Name, ....
          // get standard node attributes and assign to temp class var
          Node nId = nnmTypeAttrs.getNamedItem("Id");
          if (nId != null) {
             vTypes.add(i,nId.getNodeValue());
          }
          else {
             nId = nnmTypeAttrs.getNamedItem("ObjRef");
             if (nId != null) { 
               vTypes.add(i,nId.getNodeValue());
            }
           }

          nId = nnmTypeAttrs.getNamedItem("Desc");
          if (nId != null) { 
            vDescs.add(i,nId.getNodeValue());
       }
    }

       // release memory associated with objects, etc.
       oTypesHolder = null;
       dTypesXMLDoc = null;
    }

    /*
     * returns the first object of the given association, or null if there is none
     */
    public static CMetadata getAssociatedObject( CMetadata oRootObject, String sAssocName, String sOptions)
    throws com.ralnoro.metadata.MdException
    {
      // Delegates with bKeepExisting false.
      return getAssociatedObject(oRootObject, sAssocName, sOptions, false);
    }
    
		/**
		 * Returns the first entry of getAssociatedObjects, or null when it returns null or an
		 * empty list.
		 */
		public static CMetadata getAssociatedObject( CMetadata oRootObject, String sAssocName, String sOptions, boolean bKeepExisting)
		throws com.ralnoro.metadata.MdException
		{
      CMetadata oAssocObj = null;
      List vAssocObjects = getAssociatedObjects(oRootObject, sAssocName, sOptions, bKeepExisting);
	    if ((vAssocObjects != null) && (vAssocObjects.size() > 0)) {
	      oAssocObj = (CMetadata)vAssocObjects.get(0);
	    }
      vAssocObjects=null;
      return oAssocObj;
		}
    
	  public static AssociationList getAssociatedObjects(CMetadata oRootObject, String sAssocName, String sOptions) 
	  throws com.ralnoro.metadata.MdException
    {
      // Delegates with bKeepExisting false.
      return getAssociatedObjects(oRootObject, sAssocName, sOptions, false); 
  }
 
    /*
     * @param
     * @return List of object metadata
     * @description: gets the given association of the object from the server and
     *         returns it
     */
    public static AssociationList getAssociatedObjects(CMetadata oObject, String sAssocName, String sOptions, boolean bKeepExisting) 
    throws com.ralnoro.metadata.MdException
    {
      // Fetches only the association sAssocName of oObject: no attribute placeholders are
      // requested, since vAttrs is null, and the flags are OMI_SUCCINCT | OMI_ALL_SIMPLE, 0x808,
      // or 0x80C with OMI_TEMPLATE added when sOptions is non-empty and sent as the options
      // string.
      List vAssoc = new ArrayList(1);
		  vAssoc.add(sAssocName);
      int iFlags = (OMI_SUCCINCT | OMI_ALL_SIMPLE);
      if ((sOptions != null) && (sOptions.length() > 0)) iFlags |= OMI_TEMPLATE;
      List vAttrs = null;
    
      // get the associated objects by setting properties in oMetaObject
      // by getting object from the server, then parsing this XML
      // and setting the real server returned objects into the oMetaObject
      Util.printOutputln ( new StringBuffer().append("DEBUG NOTE: GetAssociatedObjects to the server for association ").append(
      sAssocName).toString());
      // For a '$' id or a store set not to go to the server, the association the object already
      // holds is returned without any request.
      if ((oObject == null) ||(oObject.getFQID().indexOf('$') > -1) || (!oObject.getObjectStore().getIsGoToServerForMetadata())) {
          Util.printOutputln(MdObjectFactory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
		      return  oObject.getMdObjectAssociation(sAssocName);
      }
      Document dXMLReturn = getMetadata(
                            createGetXMLString(oObject.getCMetadataType(), oObject.getFQID(), vAttrs, vAssoc), 
                            sOptions,
                            iFlags);
      // A storeless object is replaced by a server-only copy before populating, so the list
      // returned may belong to that copy rather than the caller's object.
      if (oObject.getObjectStore() == null) {
         oObject =( (MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(oObject.getName(), oObject.getCMetadataType(), oObject.getFQID());
      }
      Node nMeta = dXMLReturn.getFirstChild();
      // Only the association is asked for, so attribute values in input state are kept.
      oObject = populateObject(oObject, nMeta.getAttributes(), nMeta.getChildNodes(), bKeepExisting, false, 2 );
      if (oObject.getObjectStore().getStoreType() == 0){
          oObject.resetObject();
      }
      nMeta=null;
      AssociationList oAssocList = null;
      // The reply decides: with no element named sAssocName an empty list in state 1 is attached;
      // otherwise the populated list is read back and set to state 1 when the store goes to the
      // server.
      if (dXMLReturn.getElementsByTagName(sAssocName).getLength() == 0) {
          // no retrieve was performed, association does not exist, create in state input ( empty list )
          oAssocList = new AssociationList(sAssocName);
          oAssocList.setState(1);
          oObject.setMdObjectAssociation(oAssocList);
      }
      else {
          oAssocList = oObject.getMdObjectAssociation(sAssocName);
          if (oObject.getObjectStore().getIsGoToServerForMetadata())
              oAssocList.setState(1);
      }
      vAssoc = null;
      vAttrs = null;
      dXMLReturn=null;
      return oAssocList;
    }
    
	/**
	 * Returns null both when the attribute is absent and when nnmAttrs itself is null, since
	 * either raises the NullPointerException that is caught.
	 */
	public static String getAttribute(String sAttrName, NamedNodeMap nnmAttrs)
	{
		String sTemp = null;
		try {
			sTemp = nnmAttrs.getNamedItem(sAttrName).getNodeValue();
		}
		catch (NullPointerException e) {
			// no value returned
			}
		return sTemp;
	}

    /**
     * Parses a string into a DOM Document with a new default factory on each call, so parsing is
     * non-validating and not namespace-aware; the two features turned off stop external general
     * and parameter entities from being loaded. Parser setup and parse errors both become
     * MdException, while a null string fails earlier, in the StringReader constructor, with
     * NullPointerException.
     */
    public static Document parseXML(String pInString) 
        throws com.ralnoro.metadata.MdException
    {
        StringReader oReader = new StringReader(pInString);
        InputSource oSource =  null;
        // Setup the DOM factory
        DocumentBuilderFactory oFactory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        DocumentBuilder oBuilder = null;
        try {
            // do not resolve external entities
            oFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            oFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            oBuilder = oFactory.newDocumentBuilder();
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
    
        Document oDocument = null;
        try {
            // The reader feeds the parser directly; the oSource variable above is not used for it.
            oDocument = oBuilder.parse( new InputSource( oReader ) );
        }
        catch (java.io.IOException e) 
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
        catch (org.xml.sax.SAXException e)
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
        oBuilder=null;
        oFactory=null;
        oSource = null;
        oReader=null;
        return oDocument;
    }

    /**
     * Same as parseXML(String), except that bValidate switches on validation and the dropping of
     * ignorable whitespace between elements, and only the external general entities feature is
     * turned off.
     */
    public static Document parseXML(String pInString, boolean bValidate) 
        throws com.ralnoro.metadata.MdException
    {
      StringReader oReader = new StringReader(pInString);
      InputSource oSource =  null;
      // Setup the DOM factory
      DocumentBuilderFactory oFactory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      if (bValidate) {
         oFactory.setValidating(true);
         oFactory.setIgnoringElementContentWhitespace(true);
      }
      DocumentBuilder oBuilder = null;
      // The feature is set before the builder is created, since a DocumentBuilder takes its
      // settings from the factory at that moment.
      try {
         // do not resolve external entities
         oFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         oBuilder = oFactory.newDocumentBuilder();
      }
      catch (javax.xml.parsers.ParserConfigurationException e)
      {
         throw new com.ralnoro.metadata.MdException(e);
      }
    
      Document oDocument = null;
      try {
         oDocument = oBuilder.parse( new InputSource( oReader ) );
      }
      catch (java.io.IOException e) 
      {
         throw new com.ralnoro.metadata.MdException(e);
      }
      catch (org.xml.sax.SAXException e)
      {
         throw new com.ralnoro.metadata.MdException(e);
      }
      oBuilder=null;
      oFactory=null;
      oSource = null;
      oReader=null;
      return oDocument;
   }

    /**
     * Parses the document read from oUrl.openStream() with the same two entity features off; a
     * failure to open the URL surfaces as MdException through the IOException handler.
     */
    public static Document parseXML(URL oUrl ) 
        throws com.ralnoro.metadata.MdException
    {
        InputSource oSource =  null;
        // Setup the DOM factory
        DocumentBuilderFactory oFactory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        DocumentBuilder oBuilder = null;
        try {
            // do not resolve external entities
            oFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            oFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            oBuilder = oFactory.newDocumentBuilder();
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
    
        Document oDocument = null;
        try {
            oDocument = oBuilder.parse( new InputSource( oUrl.openStream() ) );
        }
        catch (java.io.IOException e) 
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
        catch (org.xml.sax.SAXException e)
        {
            throw new com.ralnoro.metadata.MdException(e);
        }
        oBuilder=null;
        oFactory=null;
        oSource = null;
        oUrl=null;
        return oDocument;
    }

    /**
     * Re-indents an XML string with one tab per nesting level and a newline before each opening
     * tag after the first, dropping every tab and newline already in the input; text stays on the
     * line of its element. Example: "<a><b>x</b></a>" becomes "<a>", newline, tab, "<b>x</b>",
     * newline, "</a>".
     */
    public static String formatXML(String sRawXML)
    {
        int idepth =0;
        boolean sameline=false;
        char[] xmlarray=new char[sRawXML.length()];
        sRawXML.getChars(0,sRawXML.length(),xmlarray,0);
        StringBuffer br=new StringBuffer(sRawXML.length());
        for(int i=0;i<xmlarray.length;i++)
        {
            // Depth changes at each '<' and, for self-closing tags, at the '/>' that ends them.
            if(xmlarray[i]=='<')
            {
                // Each opening tag after the first sets sameline and its '>' clears it, while a
                // closing tag's '>' sets it again; so a closing tag starts its own line only when
                // it follows another closing tag, as </a> after </b> does in the example.
                if(xmlarray[i+1]=='/')
                {
                    idepth--;
                    if(sameline){
                        br.append('\n');
                        sameline=false;
                        for(int j=0;j<idepth;j++)
                            br.append('\t');
                    }

                }
                else
                {
                    if(i>0)
                    {
                        sameline= true;
                        br.append('\n');
                        for(int j=0;j<idepth;j++)
                            br.append('\t');
                    }
                    // Declarations and comments, starting "<?" or "<!", get a new line but add no
                    // depth, since they have no closing tag.
                    if(xmlarray[i+1]!='!' && xmlarray[i+1]!='?')
                        idepth++;
                }

            }
            // Tabs and newlines from the input are dropped here, so only the indentation produced
            // by this method remains.
            if(xmlarray[i]!='\t' && xmlarray[i]!='\n')
                br.append(xmlarray[i]);
            if(xmlarray[i]=='>' )
            {
                // A self-closing "/>" undoes the depth its opening '<' added, and ends the line
                // when sameline is false.
                if(xmlarray[i-1]!='/' )
                {
                    if(sameline)
                           sameline=false;
                    else
                        sameline=true;
                }
                else
                {
                    if(!sameline)
                        br.append('\n');
                    idepth--;
                }

            }
        }

        return br.toString();
    }


    public static List deleteMetadataObject(CMetadata pObjectToDelete)
    throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	return deleteMetadataObject(MetadataWorkspace.getWorkspace().getCMRHandle(), pObjectToDelete);
    }

    /**
     * Deletes one object by type and Id with flags OMI_TRUSTED_CLIENT | OMI_RETURN_LIST |
     * OMI_IGNORE_NOTFOUND, decimal 402654208, and returns the Id values of the reply elements in
     * reply order. It does not touch the factory itself; callers wanting cached objects dropped
     * must do that separately, as DoRequest does through processDeletedObjects.
     */
    public static synchronized List deleteMetadataObject(com.ralnoro.meta.SASOMI.IOMI iomi, CMetadata pObjectToDelete)
    throws com.ralnoro.metadata.MdException
    {
        // build up the xml content 
        StringBuffer sbXML = new StringBuffer("<");
        String stemp = pObjectToDelete.getCMetadataType();
        sbXML.append(stemp);
        stemp = null;
        sbXML.append(" Id=\"");
        stemp = pObjectToDelete.getFQID();
        sbXML.append(stemp);
        sbXML.append("\"");
        sbXML.append("/>");
          //  make the input the for the delete
        org.omg.CORBA.StringHolder oInXMLHolder = new org.omg.CORBA.StringHolder();
        int iDeleteFlags = OMI_TRUSTED_CLIENT | OMI_RETURN_LIST | OMI_IGNORE_NOTFOUND;
        stemp = "";
        // build the xml in and send it up
        // begin building XML buffer
        StringBuffer sbXMLBuffer = new StringBuffer( "<DeleteMetadata><Metadata>" );
        // ADD content
        sbXMLBuffer.append(sbXML.toString());
        sbXMLBuffer.append( "</Metadata>" );
        // ADD Name Space
        sbXMLBuffer.append("<NS>");
        stemp = m_Namespace;
        sbXMLBuffer.append(stemp);
        sbXMLBuffer.append( "</NS>" );
        // ADD flags
        sbXMLBuffer.append("<Flags>");
        stemp = Integer.toString(iDeleteFlags);
        sbXMLBuffer.append(stemp);
        stemp = null;
        sbXMLBuffer.append( "</Flags>" );
        // ADD options ( for future use, i.e., empty tags )
        sbXMLBuffer.append("<Options/>");
        // ADD closing root tag
        sbXMLBuffer.append("</DeleteMetadata>");
        Util.printLoglnClient(sbXMLBuffer.toString());

        long beginTime = 0;
        long runningTime = 0;

        if (MdObjectFactory.getInstance().getPerf() == true) 
            beginTime = System.currentTimeMillis();
        
        try {
           // Only the selection element goes to the server; the DeleteMetadata wrapper built above
           // is for the log.
           iomi.DeleteMetadata(sbXML.toString(), oInXMLHolder, m_Namespace,
               iDeleteFlags, "" );
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("DeleteMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }

        // The reply is wrapped in a DeleteMetadata element so several top-level elements parse as
        // one document.
        StringBuffer sbDeleteReturn = new StringBuffer("<DeleteMetadata>");
        stemp = oInXMLHolder.value;
        sbDeleteReturn.append(stemp);
        sbDeleteReturn.append("</DeleteMetadata>");
        Util.printLoglnServer(sbDeleteReturn.toString());
           // parse the response and collect the ids of the deleted objects
           Document dUpdateXMLDoc = parseXML( sbDeleteReturn.toString() );

           Node nResponse = dUpdateXMLDoc.getFirstChild();
           NodeList nlMetaObjects = nResponse.getChildNodes();
          
           int iNumMetaObjects = nlMetaObjects.getLength();
           List vNewMetaObjects = new Vector(10);
           
           for (int i=0; i < iNumMetaObjects; i++)
            {
                Node nMetaNode = nlMetaObjects.item(i);
                NamedNodeMap oNNM = nMetaNode.getAttributes();
                Node oNode = oNNM.getNamedItem("Id");
                if (oNode != null) {
                    // Each id goes to the index of its element, so a reply element without Id
                    // ahead of another one leaves a gap and the later add throws
                    // IndexOutOfBoundsException.
                    vNewMetaObjects.add(i,oNode.getNodeValue());
                }
            }
          oInXMLHolder=null;
          sbDeleteReturn=null;
          sbXML=null;
          return vNewMetaObjects;
    }
    
    public static List deleteMetadataObjects(List pListOfObjects)
    throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	return deleteMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), pListOfObjects);
    }
    
    /**
     * Deletes all listed objects in one request, with the same flags as deleteMetadataObject, and
     * returns the ids found in the reply; an empty list returns an empty list without contacting
     * the server.
     */
    public static synchronized List deleteMetadataObjects(com.ralnoro.meta.SASOMI.IOMI iomi, List pListOfObjects)
    throws com.ralnoro.metadata.MdException
    {
      List vNewMetaObjects = new Vector(10);
      StringBuffer sbXML = new StringBuffer("");
      // Every entry must be a CMetadata; each contributes one element with its type and FQID.
      if (pListOfObjects.size() > 0){
         for (int i = 0; i < pListOfObjects.size(); i++)
         {
           CMetadata oObjectToDelete = (CMetadata)pListOfObjects.get(i);
           sbXML.append("<");
           sbXML.append(oObjectToDelete.getCMetadataType());
           sbXML.append(" Id=\"");
           sbXML.append(oObjectToDelete.getFQID());
           sbXML.append("\"/>");
         }
          //  make the input the for the delete
         org.omg.CORBA.StringHolder oInXMLHolder = new org.omg.CORBA.StringHolder();
		 int iDeleteFlags = OMI_TRUSTED_CLIENT | OMI_RETURN_LIST | OMI_IGNORE_NOTFOUND;
         String sSearchOptions = new String("");
           // build the xml in and send it up
           // begin building XML buffer
         StringBuffer sbXMLBuffer = new StringBuffer( "<DeleteMetadata><Metadata>" );
           // ADD content
         sbXMLBuffer.append(sbXML);
         sbXMLBuffer.append( "</Metadata>" );
           // ADD Name Space
         sbXMLBuffer.append("<NS>");
         sbXMLBuffer.append(m_Namespace);
         sbXMLBuffer.append( "</NS>" );
           // ADD flags
         sbXMLBuffer.append("<Flags>");
         sbXMLBuffer.append(iDeleteFlags);
         sbXMLBuffer.append( "</Flags>" );
           // ADD options ( for future use, i.e., empty tags )
         sbXMLBuffer.append("<Options/>");
           // ADD closing root tag
         sbXMLBuffer.append("</DeleteMetadata>");
         Util.printLoglnClient(sbXMLBuffer.toString());
        
		 long beginTime = 0;
		 long runningTime = 0; 

         if (MdObjectFactory.getInstance().getPerf() == true)
           beginTime = System.currentTimeMillis();
         
         try {
		    // Only the concatenated selection elements are sent; the wrapper string serves the
		    // log.
		    iomi.DeleteMetadata(sbXML.toString(), oInXMLHolder, m_Namespace,
				iDeleteFlags, sSearchOptions );
         }
         catch (Exception e) {
             throw new MdException(e);
	     }
         
         if (MdObjectFactory.getInstance().getPerf() == true) {
           long stopTime = System.currentTimeMillis();
           runningTime = (stopTime - beginTime);
           Util.printPerfln( new StringBuffer().append(
                  Thread.currentThread().getName()).append(",").append("DeleteMetadata").append(",").append(
                   DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
           );
         }
 
         StringBuffer sbDeleteReturn = new StringBuffer("<DeleteMetadata>");
         sbDeleteReturn.append(oInXMLHolder.value);
         sbDeleteReturn.append("</DeleteMetadata>");
         Util.printLoglnServer(sbDeleteReturn.toString());
           // parse the response and collect the ids of the deleted objects
		   Document dUpdateXMLDoc = parseXML( sbDeleteReturn.toString() );

		   //  get root element of this document
		   Node nResponse = dUpdateXMLDoc.getFirstChild();
		   // get all root (metadata) elements
		   NodeList nlMetaObjects = nResponse.getChildNodes();

		   int iNumMetaObjects = nlMetaObjects.getLength();

		   for (int i=0; i < iNumMetaObjects; i++)
		   {
				Node nMetaNode = nlMetaObjects.item(i);
				NamedNodeMap oNNM = nMetaNode.getAttributes();
				Node oNode = oNNM.getNamedItem("Id");
				if (oNode != null) {
					vNewMetaObjects.add(i,oNode.getNodeValue());
				}
		   }
         }
         return vNewMetaObjects;
   }
    
    public static synchronized List unlockMetadataObjects(List pListOfObjects)
    throws com.ralnoro.metadata.MdException
    {
    	// Static synchronized like the handle overload it calls; the class lock is reentrant, so
    	// the nested call does not block on it.
    	return unlockMetadataObjects(MetadataWorkspace.getWorkspace().getCMRHandle(), pListOfObjects);
	}

    /**
     * Force-unlocks the listed objects by sending them, type and Id only, through UpdateMetadata
     * with OMI_UNLOCK_FORCE added to the delete flags, decimal 402916352. Returns the ids found in
     * the reply; an empty list sends nothing. The return code of UpdateMetadata is not read, so
     * failures show only in the reply and the log.
     */
    public static synchronized List unlockMetadataObjects(com.ralnoro.meta.SASOMI.IOMI iomi, List pListOfObjects)
    throws com.ralnoro.metadata.MdException
    {
      List vNewMetaObjects = new Vector(10);
      StringBuffer sbXML = new StringBuffer("");
      if (pListOfObjects.size() > 0){
           for (int i = 0; i < pListOfObjects.size(); i++)
           {
              CMetadata oObjectToDelete = (CMetadata)pListOfObjects.get(i);
              sbXML.append("<");
              sbXML.append(oObjectToDelete.getCMetadataType());
              sbXML.append(" Id=\"");
              sbXML.append(oObjectToDelete.getFQID());
              sbXML.append("\"/>");
           }
           //  make the input the for the unlock
           org.omg.CORBA.StringHolder oInXMLHolder = new org.omg.CORBA.StringHolder();
           // 0x18000400 for the trusted, list and not-found bits plus 0x00040000 for the forced
           // unlock gives 0x18040400.
           int iUpdateFlags = OMI_TRUSTED_CLIENT | OMI_RETURN_LIST | OMI_IGNORE_NOTFOUND | OMI_UNLOCK_FORCE;
           String sSearchOptions = new String("");
           // build the xml in and send it up
           // begin building XML buffer
           StringBuffer sbXMLBuffer = new StringBuffer( "<UpdateMetadata><Metadata>" );
           // ADD content
           sbXMLBuffer.append(sbXML);
           sbXMLBuffer.append( "</Metadata>" );
           // ADD Name Space
           sbXMLBuffer.append("<NS>");
           sbXMLBuffer.append(m_Namespace);
           sbXMLBuffer.append( "</NS>" );
           // ADD flags
           sbXMLBuffer.append("<Flags>");
           sbXMLBuffer.append(iUpdateFlags);
           sbXMLBuffer.append( "</Flags>" );
           // ADD options ( for future use, i.e., empty tags )
           sbXMLBuffer.append("<Options/>");
           // ADD closing root tag
           sbXMLBuffer.append("</UpdateMetadata>");
           Util.printLoglnClient(sbXMLBuffer.toString());

           
           long beginTime = 0;
           long runningTime = 0; 

           if (MdObjectFactory.getInstance().getPerf() == true)
               beginTime = System.currentTimeMillis();
          
           try {
               iomi.UpdateMetadata(	sbXML.toString(), oInXMLHolder, m_Namespace,
                   iUpdateFlags, sSearchOptions );
           }
           catch (Exception e) {
               throw new MdException(e);
           }
 
           if (MdObjectFactory.getInstance().getPerf() == true) {
               long stopTime = System.currentTimeMillis();
               runningTime = (stopTime - beginTime);
               Util.printPerfln( new StringBuffer().append(
                   Thread.currentThread().getName()).append(",").append("UpdateMetadata").append(",").append(
                       DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
               );
           }
         
           // As in the delete methods, the reply is wrapped so several elements parse as one
           // document, and ids are placed by element index.
           StringBuffer sbUpdateReturn = new StringBuffer("<UpdateMetadata>");
           sbUpdateReturn.append(oInXMLHolder.value);
           sbUpdateReturn.append("</UpdateMetadata>");
           Util.printLoglnServer(sbUpdateReturn.toString());
           // parse the response and collect the ids of the unlocked objects
           Document dUpdateXMLDoc = parseXML( sbUpdateReturn.toString() );

           //  get root element of this document
           Node nResponse = dUpdateXMLDoc.getFirstChild();
           // get all root (metadata) elements
           NodeList nlMetaObjects = nResponse.getChildNodes();

           int iNumMetaObjects = nlMetaObjects.getLength();

           for (int i=0; i < iNumMetaObjects; i++)
           {
                Node nMetaNode = nlMetaObjects.item(i);
                NamedNodeMap oNNM = nMetaNode.getAttributes();
                Node oNode = oNNM.getNamedItem("Id");
                if (oNode != null) {
                    vNewMetaObjects.add(i,oNode.getNodeValue());
                }
           }
      }
      return vNewMetaObjects;
   }

    
   public static synchronized Tree findParentTree(String sParentType, String sUserGroupId)
       throws com.ralnoro.metadata.MdException
   {
       // looks up the first Tree with the given TreeType; results are cached per key
       String sKey = new StringBuffer().append(sParentType).append(":").append(sUserGroupId).toString();

       // Lookup and update of the cache both happen under the class lock, since the method is
       // static synchronized.
       CMetadata oCSATree = (CMetadata)m_mapParents.get(sKey);

       if (oCSATree == null) {
           // sUserGroupId is placed into the search string without escaping, so a value containing
           // a quote changes the search expression.
           List oTrees = getMetadataObjectsSubset(MdObjectFactory.createObjectStore(), sParentType, "Tree", 
               (MetadataUtil.OMI_XMLSELECT),
               "<XMLSELECT Search=\"@TreeType=\'" + sUserGroupId + "'\"" + "/>"
           );
           // An empty result stores the m_oNoneFound sentinel, so the next call with the same key
           // returns null without a request.
           if (oTrees.size() == 0) {// none found
               m_mapParents.put(sKey, m_oNoneFound);
               return null;
           }
           else if (oTrees.size() > 1){
           }
    
           // for now it just takes first tree it finds.
           Tree oParentTree = (Tree)oTrees.get(0);
           
           Util.printOutputln(
               ">>>found tree (on server)=" + oParentTree.getName() + ", " + oParentTree.getCMetadataType() + ", " + oParentTree.getFQID()
           );
           // Only a simple copy holding name, type and id is cached; this first call returns the
           // server object itself, later calls a rebuilt one.
           oCSATree = ((MdObjectFactory)m_factory).createSimpleMetadataObject(oParentTree.getName(), oParentTree.getCMetadataType(), oParentTree.getFQID());
           m_mapParents.put(sKey, oCSATree);
           return (Tree)oTrees.get(0);
       }
       else if (oCSATree == m_oNoneFound) { // known to not be found on server
           return null;
       }
       else { // found in cache
           Util.printOutputln(
               ">>>found tree (in cache)=" + oCSATree.getName() + ", " + oCSATree.getCMetadataType() + ", " + oCSATree.getFQID()
           );
           // A cache hit builds a server-only Tree from the cached name, type and id and resets
           // it, without any server request.
           Tree oParentTree = (Tree)((MdObjectFactory)m_factory).createComplexMetadataObjectServerStoreOnly(oCSATree.getName(), oCSATree.getCMetadataType(), oCSATree.getFQID());
           oParentTree.resetObject();
           return oParentTree;
         }
    }
    
    /*
     * @param XML including and add request + content
     * @param Repos Id to add content
     * @return XML from server
     * 
     * @description sends the add request to the server using the doREquest OMI method and waits
     * for the server response (returned as a responseXML String by OMI).  Then parses the content
     * of the String and returns the response back as a DOM document.
     */

    
    public static synchronized Document ApplyXML(String sApplyXML, String sReposId)
    throws com.ralnoro.metadata.MdException
    {
    	// Uses the workspace's shared handle.
    	return ApplyXML(MetadataWorkspace.getWorkspace().getCMRHandle(), sApplyXML, sReposId);
	}
    
    /**
     * Wraps sApplyXML in a complete AddMetadata request and sends it through DoRequest, returning
     * the parsed reply. The repository id is used exactly as given, without the prefix addMetadata
     * adds, the namespace is a literal rather than m_Namespace, and the flags are
     * OMI_TRUSTED_CLIENT alone, written as 268435456. Unlike DoRequest, it neither rekeys ids nor
     * processes deleted objects.
     */
    public static synchronized Document ApplyXML(com.ralnoro.meta.SASOMI.IOMI iomi, String sApplyXML, String sReposId)
    throws com.ralnoro.metadata.MdException
    {
        // begin building XML buffer
        StringBuffer sbXMLInBuffer = new StringBuffer( "<AddMetadata><Metadata>" );
        // ADD content
        sbXMLInBuffer.append(sApplyXML);
        sbXMLInBuffer.append( "</Metadata>" );
        // ADD Repository Id
        sbXMLInBuffer.append("<Reposid>");
        sbXMLInBuffer.append(sReposId);
        sbXMLInBuffer.append( "</Reposid>" );
        // ADD Name Space
        sbXMLInBuffer.append("<Ns>");
        // Written as a literal, so setNamespace has no effect on this request.
        sbXMLInBuffer.append("SAS");
        sbXMLInBuffer.append( "</Ns>" );
        // ADD Flags
        sbXMLInBuffer.append("<Flags>");
        sbXMLInBuffer.append(MetadataUtil.OMI_TRUSTED_CLIENT);
        sbXMLInBuffer.append( "</Flags>" );
        // ADD tag
        sbXMLInBuffer.append("<Options/>");
        // add closing root tag
        sbXMLInBuffer.append("</AddMetadata>");

        Util.printLoglnClient(sbXMLInBuffer.toString());

        org.omg.CORBA.StringHolder oApplyXMLResponseHolder = new org.omg.CORBA.StringHolder();

        long beginTime = 0;
        long runningTime = 0;

        if (MdObjectFactory.getInstance().getPerf() == true)
            beginTime = System.currentTimeMillis();
            
        try { 
            // Unlike the other calls, the whole request XML built above is what goes to the
            // server.
            iomi.DoRequest( sbXMLInBuffer.toString(), oApplyXMLResponseHolder );
        }
        catch (Exception e){
            throw new MdException(e);
        }
          
        if (MdObjectFactory.getInstance().getPerf() == true) {
            long stopTime = System.currentTimeMillis();
            runningTime = (stopTime - beginTime);
            // Timed and logged under the name AddMetadata, although the transport is DoRequest.
            Util.printPerfln( new StringBuffer().append(
                Thread.currentThread().getName()).append(",").append("AddMetadata").append(",").append(
                    DecimalFormat.getInstance().format( runningTime / 1000.0)).toString()
            );
        }
          
          
        Util.printLoglnServer(oApplyXMLResponseHolder.value);
        // parse the response
        Document oAddResponseDoc = parseXML(oApplyXMLResponseHolder.value);

        // The reply is returned without being inspected; an error reported by the server is left
        // for the caller to find in the document.
        return oAddResponseDoc;
    }
}
