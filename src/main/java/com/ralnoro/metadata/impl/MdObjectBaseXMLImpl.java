package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdEvent;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectBaseXML;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

public class MdObjectBaseXMLImpl extends MdObjectBaseUtilImpl implements MdObjectBaseXML {

	public MdObjectBaseXMLImpl ()
	{
		super();
	}
	public MdObjectBaseXMLImpl ( String strType )
	{
		super(strType);
	}
	public MdObjectBaseXMLImpl ( String strType, String strId )
	{
		super(strType, strId);
	}
	public MdObjectBaseXMLImpl ( String strType, String strId, String strReference )
	{
		super(strType, strId, strReference);
	}
	public MdObjectBaseXMLImpl (String strType, NamedNodeMap xmlAttributes)
	{
	    super(strType, xmlAttributes);
	}

    public String getUpdateSimpleSubstring()
    {
		return getUpdateSimpleSubstring((CMetadata)this);
    }

    /**
     * Checks whether any simple attribute other than Id and the
     * creation/update timestamps has been modified.
     */
    protected boolean fCheckUpdateSimpleXML()
    {
	    Map attrsStates  = ((CMetadata)this).getAttrsStates();

		// Id and the two timestamps are ignored, so a change to them alone never counts as a
		// modification.
		attrsStates.remove("MetadataCreated");
		attrsStates.remove("MetadataUpdated");
		attrsStates.remove("Id");

		boolean bModified = false;

		for ( Iterator it_states = attrsStates.keySet().iterator(); it_states.hasNext(); ) {
			String sName = (String) it_states.next();
            Integer iState = (Integer) attrsStates.get(sName);

			if ( ( iState != null ) && ( iState.intValue() == 1 ) ) {
				bModified = true;
				break;
			}
		}

		MapPool.instance();
		MapPool.returnMap(attrsStates);
                
    	return bModified;
    }

    public String createUpdateSimpleXML()
    {
            StringBuffer sbuf = new StringBuffer();

			sbuf.append ("<");
			sbuf.append ( m_strType );
			sbuf.append (" Id=\"");
			sbuf.append ( m_strFQID );
			sbuf.append ("\" ");
			sbuf.append ( getUpdateSimpleSubstring((CMetadata)this) );
			sbuf.append (">");

			return sbuf.toString();
    }

    public String getUpdateSimpleSubstring ( CMetadata xmlThis )
    {
            String xmlSub = new String();

			List attrNames  = new Vector(10);
            List attrValues = new Vector(10);
			Map attrs       = xmlThis.getAttrs();
            Map attrsStates = xmlThis.getAttrsStates();

		    // These three keys are dropped from the attribute set so they are never sent as
		    // changed values. Id is written separately by createUpdateSimpleXML.
		    attrs.put("MetadataCreated", null);
		    attrs.remove("MetadataCreated");

		    attrs.put("MetadataUpdated", null);
		    attrs.remove("MetadataUpdated");

		    attrs.put("Id", null);
		    attrs.remove("Id");

		    Object objs[] = attrs.keySet().toArray();

		    for ( int i = 0; i < objs.length; i++ )	{
			    String sName = (String) objs[i];

				// Don't add the Id to the string, it is already there as an Attr.
                if ( !sName.equals("Id") ) {
					String sValue = (String) attrs.get(sName);
                    Integer iState = (Integer) attrsStates.get(sName);

					if ( ( iState != null ) && ( iState.intValue() == 1 ) )	{
						attrNames.add(sName);
						attrValues.add(sValue);
                    }
				}
			}

		    // Both maps go back to the pool and must not be touched again. Names and values were
		    // already copied into the lists.
		    MapPool.instance();
		    MapPool.returnMap(attrsStates);
		    attrsStates = null;

		    MapPool.instance();
		    MapPool.returnMap(attrs);
            attrs = null;
    		objs  = null;

		    xmlSub = MetadataUtil.createXMLSubString(attrNames, attrValues);

		    return xmlSub;
    }

    public String createEmptyXML()
    {
            StringBuffer sbuf = new StringBuffer();

			sbuf.append ("<");
			sbuf.append ( m_strType );
			sbuf.append (" Id=\"");
			sbuf.append ( m_strFQID );
			sbuf.append ("\" ");
			sbuf.append (">");

			sbuf.append ("</");
			sbuf.append ( m_strType );
			sbuf.append (">");

			return sbuf.toString();
    }

    
	/**
	 * Creates the XML for the given object with all of its attributes
	 * and associations.
	 * 
	 * @param xmlThis the object(CMetadata) to create XML for.
	 * @return String represents the XML to be stored in the database.
	 */
	public String createObjectXML( CMetadata xmlThis )
	{
	        return createObjectXML( xmlThis, false);
	}

	/**
	 * Creates the XML for the given object with all of its attributes
	 * and associations.
	 * 
	 * @param xmlThis the object(CMetadata) to create XML for.
	 * @param forceEmptyAssociation create empty association, if true.
	 * @return String represents the XML to be stored in the database.
	 */
	public String createObjectXML( CMetadata xmlThis, boolean forceEmptyAssociation )
	{
		Map objAttrs = xmlThis.getAttrs();
		   
		Map objAssocs  = xmlThis.getAssocs();

		Vector names  = new Vector(objAttrs.size());
		Vector values = new Vector(objAttrs.size());

		Iterator iter = objAttrs.keySet().iterator();
		while (iter.hasNext()) {
		    String name = (String) iter.next();
			names.add(name);
			values.add(objAttrs.get(name));
		    }									

		StringBuffer sb = new StringBuffer();
		sb.append("<");
		sb.append(m_strType);
		sb.append(" ");
		sb.append(MetadataUtil.createXMLSubString(names,values));
		sb.append(">");


		AssociationList currentAssocList = null;

		iter = objAssocs.keySet().iterator();
		while (iter.hasNext()) {
		    String name = (String) iter.next();

		    currentAssocList = (AssociationList)objAssocs.get(name);
		    if (currentAssocList != null) {
		        // A loaded list writes its full XML. A missing list becomes an empty element like
		        // "<Name/>" only when forceEmptyAssociation is true, and otherwise is left out.
		        sb.append(currentAssocList.generateAssociationAllXML(xmlThis.isAssociationRequired(name),xmlThis.getId()));
		    } else if ( forceEmptyAssociation ) {
			    sb.append("<");
			    sb.append(name);
		        sb.append("/>");
		    }
		}									


		sb.append("</");
		sb.append(xmlThis.getCMetadataType());
		sb.append(">");

		// clean up object
		MapPool.instance();
		// The maps are handed back only after their contents are in the buffer.
		MapPool.returnMap(objAssocs);
		MapPool.instance();
		MapPool.returnMap(objAttrs);
	
		return sb.toString();
	}

	/**
	 * This method is responsible for generate the minimal xml to tell the associated metadata services
	 * that the current object of this association is refreshed
	 * @param objThis the object to create the refresh XML for
	 * @param isStrict not used
	 * @param fIdOnly if true, only the Id is written
	 * @return the refresh XML
	 */
	public String createObjectRefreshXML( CMetadata objThis, boolean isStrict ,boolean fIdOnly)
	{
		Map objAttrs = objThis.getAttrs();
		   
		Map objAssocs  = objThis.getAssocs();
		Vector names  = new Vector(objAttrs.size());
		Vector values = new Vector(objAttrs.size());

		// first add the identifier to the substring, then the other attributes with empty values
		
		names.add("Id");values.add(objThis.getId());
        objAttrs.remove("Id");
		if ( !fIdOnly ) {

		    for ( Iterator it_attrs = objAttrs.keySet().iterator(); it_attrs.hasNext(); ) {
			    String sName = (String) it_attrs.next();
				names.add(sName);
				values.add("");
			}
		  }								

		StringBuffer sb = new StringBuffer();
		sb.append("<");
		sb.append(m_strType);
		sb.append(" ");
		sb.append(MetadataUtil.createXMLSubString(names,values));
		sb.append(">");

		AssociationList currentAssocList = null;

        for ( Iterator it_assocs = objAssocs.keySet().iterator(); it_assocs.hasNext(); ) {
		    String strName = (String) it_assocs.next();
		    currentAssocList = (AssociationList)objAssocs.get(strName);
		    if (currentAssocList != null) {

			   int iState = currentAssocList.getState();
			   // Bit 5 (32) of the list state marks a new association and bit 6 (64) a deleted
			   // one. For example, state 96 is both, and neither gets an element.
			   int iBit = iState & 1<<5;
			   boolean isAssocNew = ( iBit > 0  ) ?  true : false;
	           iBit = iState & 1<<6;
			   boolean isAssocDeleted = ( iBit > 0  ) ?  true : false;
			   // Only associations that already existed and still exist are written as empty
			   // elements. An Id-only refresh writes none.
			   if (( isAssocNew || isAssocDeleted)  ||  fIdOnly ) {
			       // new or deleted associations and Id-only refreshes get no element
		    } else {

				sb.append ("<");
				sb.append ( strName );
				sb.append ("/>");
			  }
		  }
		}									

		sb.append("</");
		sb.append(objThis.getCMetadataType());
		sb.append(">");

		// clean up object
		MapPool.instance();
		MapPool.returnMap(objAssocs);
		MapPool.instance();
		MapPool.returnMap(objAttrs);

		return sb.toString();
	}

	public String closeUpdateMetadataXML ( String strXML, String strType )
	{
    	StringBuffer sbuf = new StringBuffer("");

    	// The closing tag is added only when an element was opened, so null or "" input gives "".
    	if ( strXML != null && strXML.length() > 0 ) {
    		sbuf.append ( "</" );
    		sbuf.append ( strType );
    		sbuf.append ( ">" );
    	}

    	return sbuf.toString();
	}

	public String createUpdateAssociationXML() throws MdException
	{
		return createUpdateAssociationXML( (CMetadata)this, null );
	}

	/** Creates an XML string that represents all of the information
	 * for an object that MUST be sent with an UpdateMetadata call.
	 *
	 * @return String
	 * @exception MdException
	 */
	public String createUpdateAssociationXML ( CMetadata xmlThis, StringBuffer sbuf ) throws MdException
	{
		// When the caller passes a buffer, the XML is appended to it, and the returned string
		// holds the whole buffer and not just the new part.
		if ( sbuf == null ) {
			sbuf = new StringBuffer();
		}

        Map    assocs    = xmlThis.getAssocsWA();
        String strThisID = xmlThis.getId();
        
        for ( Iterator it_assocs = assocs.keySet().iterator(); it_assocs.hasNext(); ) {
			String sName    = (String) it_assocs.next();
			boolean bAddXML  = xmlThis.isAssociationRequired( sName );
			AssociationList assoc = (AssociationList)assocs.get(sName);

			// An Id containing '$' gets association XML whenever the association is required or
			// loaded. Any other Id gets it only when a list is loaded and passes the state test.
			if ( ( strThisID.indexOf('$') > -1 && bAddXML ) ||
				 ( strThisID.indexOf('$') > -1 && assoc != null ) ||
				 ( strThisID.indexOf('$') <= -1 && assoc != null &&
				   !( ( (assoc.getState()&1<<0) > 0 ) && ( (assoc.getState()&0<<0) > 0 ) ) ) ) {
					// A required association that isn't loaded is fetched and given this object as
					// its parent before its XML is written.
					if ( assoc == null) {
						assoc = xmlThis.getAssociatedObjects(sName);
						assoc.setParent(xmlThis);
					}

					sbuf.append ( assoc.generateAssociationWriteXML(bAddXML,strThisID) );
			}
		}

		MapPool.instance();
		MapPool.returnMap(assocs);
		assocs = null;
        

    	return sbuf.toString();
	}

	public String doCreateUpdateXML(CMetadata objThis) throws MdException{
		// first, create the empty object XML to compare to
		String strEmpty = objThis.createEmptyXML();
		
		// construct the update request buffer
		StringBuffer sbuf = new StringBuffer("");

		// create the simple object attributes
		sbuf.append(objThis.createUpdateSimpleXML());
		
		// now create all of the associations
		createUpdateAssociationXML(objThis,sbuf);

		// finally, finish the xml for this object
		sbuf.append(objThis.closeUpdateMetadataXML(sbuf.toString(),objThis.getCMetadataType()));
	
		// if the result is identical to "strEmpty" then no updates are necessary
		// and we can return an empty string
		if ( strEmpty.equals(sbuf.toString()) ) {
			// An update that adds nothing to the bare element is dropped. With no changed
			// attributes and no associations, both strings are "<T Id=\"X\" ></T>", so this method
			// returns "".
			sbuf = new StringBuffer("");
		}
		
		// The flag is set even when the returned string is empty.
		bUpdated = true;

		return sbuf.toString();
	}
	/**
	 * Sends the pending deletions and the updates of this object's change list
	 * to the server in a single UpdateMetadata request. If the parent store is
	 * itself a client store, the updates are flushed to it instead.
	 * @exception MdException
	 * 		if the owning store is not a client store, has no parent store,
	 * 		or the UpdateMetadata call fails for any reason
	 */
	public void updateMetadataAll() throws MdException
	{
		// verify that we have a parent
		if ( m_OwningStore.getStoreType() == 1 ) {
			// get immediate client parent of this store
			MdStore parentStore = m_OwningStore.getOwningStore();

			if ( parentStore != null ) {

				// A client parent store takes the updates itself, and no request goes to the
				// server.
				if (parentStore.getStoreType() == 1){
					((MdObjectStore)m_OwningStore).flushUpdatesToParentStore();
					return;
				}
				if (parentStore.getStoreType() == 0) {
				}

				if ( ((MdObjectStore)m_OwningStore).is_write_lock() ) {
					while ( ((MdObjectStore)m_OwningStore).is_write_lock() ) {
						try {
							Thread.sleep(100);
						} catch ( InterruptedException e ) {
							throw new com.ralnoro.metadata.MdException(e);
						}
					}					
				}

				// obtain the lock and only unlock when exiting
				((MdObjectStore)m_OwningStore).set_write_lock( true );
				
                
				MdException mex       = null;
				try
				{
					Map      deleteObjects  = ((MdObjectStore) m_OwningStore).getDeletedObjects();
					// Objects that are new are deleted one at a time. All the others are collected
					// and deleted in one batch call. The map is then cleared so they aren't
					// deleted again on the next flush.
					if (deleteObjects.size() > 0) {
					    ArrayList simpleDelete = new ArrayList(deleteObjects.size());
						for (Iterator iter = deleteObjects.keySet().iterator(); iter.hasNext();) {
							String simpleType = (String)iter.next();		     
						    CMetadata dobj = (CMetadata)deleteObjects.get(simpleType);
						    if ( dobj.isNewObject() ) {
						        MdObjectFactory.deleteMetadataObject(dobj);
						    } else {
							    simpleDelete.add(MdObjectFactory.createSimpleMetadataObject(dobj));
						    }
						}
						if (simpleDelete.size() > 0) {
						    MdObjectFactory.deleteMetadataObjects(simpleDelete);
						}
						deleteObjects.clear();
					}
					
					// Work is done only when the Id contains '$', there are pending changes,
					// simple attributes changed, or bit 0 of the object state is set.
					if ((m_strFQID.indexOf('$') > -1) || (this.getChangeList().size() > 0) || this.fCheckUpdateSimpleXML() || ( ( objectState & 1<<0 ) > 0 )) {
					    ArrayList flushList = new ArrayList(10);
						Vector fullUpdate = this.getChangeList();
						// this object goes first in the update list
						if ( fullUpdate.contains(this) ) {
							int iThis = fullUpdate.indexOf(this);
							if (iThis != 0) {
								fullUpdate.remove(iThis);
								fullUpdate.add( 0, this );
							}
						} else {
						    if (((MdObjectStore)m_OwningStore).getObject(this.getId(), false) != null ) {
						        fullUpdate.add( 0, this );
							}
						}

						// The copy keeps every object, including skipped ones, for the state reset
						// and flush. The change list is cleared below.
						ArrayList flushAll = new ArrayList(fullUpdate);
						StringBuffer updateRequest = new StringBuffer("<UpdateMetadata><Metadata>");
						int initialSize = updateRequest.length();
						
						if ( fullUpdate.size() > 0 ) {

							for (int i = 0; i < fullUpdate.size(); i++) {
							    CMetadata changeObj = (CMetadata) fullUpdate.elementAt(i);
							    int iState = changeObj.getState();
							    // Objects with bit 1 (value 2) of their state set produce no
							    // update XML and get no event.
							    if ( ( ( iState & 1<<1 ) <= 0 )  &&
								     ( ( iState & 0<<1 ) <= 0 ) ) {
									    updateRequest.append(this.doCreateUpdateXML( changeObj ));
										flushList.add(changeObj);
								}
							}
                            clearChangeList();
							// The store's write buffer is appended after the object updates and is
							// cleared in the finally block.
							updateRequest.append( ((MdObjectStore) getObjectStore()).getWriteBuffer() );
							// The request is sent only if something was appended after the opening
							// tags. A request with nothing in it is never sent.
							if ( (initialSize != updateRequest.length() ) ) {
								updateRequest.append("</Metadata><NS>SAS</NS><Flags>");
								updateRequest.append(402654208);
								updateRequest.append("</Flags><Options/></UpdateMetadata>");
								MetadataUtil.DoRequest(updateRequest.toString());
								// States are reset only after the request returns without an
								// exception.
								getObjectStore().resetStates(flushAll);
								fireMdObjectModified(new MdEvent(this,getObjectStore()));
								if ( flushList.size() > 0) {
									for (int i = 0; i < flushList.size(); i++) {
										CMetadata changeObj = (CMetadata) flushList.get(i);
										// This object already fired its event above, so it is
										// skipped to avoid a second event.
										if ( changeObj != this ) {
											changeObj.fireMdObjectModified(new MdEvent(changeObj,getObjectStore()));
										}
									}
								}
								getObjectStore().flushUpdates(flushAll);
							}
						}
					}
				}
				catch(MdException e){
				    mex=e;
				    ((MdObjectStore)m_OwningStore).set_write_lock( false );
				}finally{
					((MdObjectStore)m_OwningStore).set_write_lock( false );
					((MdObjectStore) getObjectStore()).clearWriteBuffer();
					// The exception is rethrown only after the lock is released and the buffer
					// cleared.
					if(mex!=null){
						throw mex;
					}
				}
			} else {
				// An owning client store with no parent has nowhere to send updates.
				throw new MdException(MdObjectFactory.getBundle().getString("MdObjectBaseXML.grandParentEmpty.txt") );
			}
		} else {
			// Only an owning store of type 1 can send updates.
			throw new MdException(MdObjectFactory.getBundle().getString("MdObjectBaseXML.NoUpdateServerStore.txt") );
		}

	}

}
