/*
 * Builds XML requests that check out, check in, fetch, copy, undo the checkout of, or delete
 * metadata objects, sends each one through MetadataUtil.DoRequest, and reports the result to
 * registered listeners. Most request methods take the same steps in order: write each object as a
 * <Type Id="..."/> element, send the request, wrap any failure in MdException, build objects from
 * the response in a new MdObjectStore with createAllObjects, fire the matching event, and then
 * dispose the store. Listeners live in one static EventListenerList that every caller shares,
 * keyed by a listener class that is loaded on first use. Two fixed lists of type names decide
 * which types count as groupable and which as checkoutable.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdChangeManagementUtil
{
  //fields
  protected static EventListenerList listenerList = new EventListenerList();
  /**
   * Built on first use by getGroupObjectTypes, and rebuilt whenever it is found null or empty.
   */
  protected static List groupableTypes = null;
  /**
   * Built on first use by getCheckoutObjectTypes, and rebuilt whenever it is found null or empty.
   */
  protected static List checkoutableTypes = null;

  /**
   * Element names that createAllObjects and createDestroyedObjects look for among the response
   * entries. NEW is matched as a substring of the ChangeState attribute.
   */
  public static final String UPDATEDOBJECTS = "UpdatedObjects";
  public final static String DELETEDOBJECTS = "DeletedObjects";
  public final static String NEW = "New";

  //public methods
  public static void checkOut(Vector objects, CMetadata pr) throws MdException
  {
    // A null or empty list returns before any request is built, so no store is created and no
    // event is fired.
    if(objects == null || objects.size() == 0)
      return;

    // Sent as given inside the flags element. undoCheckout sends the same value, while fetch,
    // copyObjects and checkIn send 1024.
    int flag = 1032;

    StringBuffer sbuff = new StringBuffer("<CheckoutMetadata><METADATA>");
    for(int i=0; i<objects.size(); i++)
    {
      // Each object becomes one self-closing element named by its type, with its FQID as Id. For
      // example, an object of type Job with FQID A.B yields <Job Id="A.B" />.
      StringBuffer soapBody = new StringBuffer("<");
      CMetadata node = (CMetadata)objects.get(i);
      soapBody.append(node.getCMetadataType());
      soapBody.append(" Id=\"");
      soapBody.append(node.getFQID());
      soapBody.append("\" />");
      sbuff.append(soapBody);
    }

    // The ProjectReposid element is sent empty here, and pr serves only as the event source.
    sbuff.append("</METADATA><ProjectReposid>");
    sbuff.append("</ProjectReposid>");
    sbuff.append("<ns>SAS</ns><flags>");
    sbuff.append(flag);
    sbuff.append("</flags><options/></CheckoutMetadata>");
    Document xmldoc = null;
    try
    {
      // Any Exception from the request, checked or runtime, is rethrown as an MdException that
      // carries only the original's toString text and no cause.
      xmldoc = MetadataUtil.DoRequest(sbuff.toString(), false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }
    // A new store per call holds the objects built from the response. It is disposed only after
    // every listener has returned from objectsCheckedOut.
    MdObjectStore store = MdObjectFactory.createObjectStore();
    Vector checkedOutObjects = createAllObjects(store, xmldoc);
    ChangeEvent ev = new ChangeEvent(pr);
    fireMetadataCheckOut(ev, checkedOutObjects);
    store.dispose();
  }



  /**
   * adds object(s) to the specified repository. Not implemented.
   *
   * @exceptions MdException always, since this operation is not implemented
   *
   * @param store the store to update.
   * @param target the target object to add to.
   */
  public static void addObjects(MdObjectStore store, CMetadata target) throws MdException
  {
    throw new MdException("NOT IMPLEMENTED");
  }

  /**
   * newObjectsAdded has to be explicitely called to fire.
   */
  public static void newObjectsAdded(CMetadata searchTarget, ArrayList newObjects) throws MdException
  {
    // No request is sent. searchTarget becomes the event source, and newObjects is passed to the
    // listeners as given.
    ChangeEvent ev = new ChangeEvent(searchTarget);
    fireNewObjectsAdded(ev, newObjects);
  }

  /**
   * returns whether the type of the specified cmetadata object can be grouped
   */
  public static boolean isGroupableObject(CMetadata cm)
  {
    // cm must not be null. This checks the groupable list, and both lists hold the same ten type
    // names, so for any type it gives the same answer as isCheckoutableObject.
    List checkoutableObjects = getGroupObjectTypes();
    if(checkoutableObjects.contains(cm.getCMetadataType()))
      return true;
    else
      return false;
  }

  /**
   * returns whether the type of the specified cmetadata object can be checked out
   */
  public static boolean isCheckoutableObject(CMetadata cm)
  {
    // cm must not be null. This delegates to the String overload using cm's type name.
    return isCheckoutableObject(cm.getCMetadataType());
  }
  /**
   * returns whether the specified object type can be checked out
   */
  public static boolean isCheckoutableObject(String objType)
  {
    // Uses an exact, case-sensitive List.contains. For example, "Job" is checkoutable, while "job"
    // and null are not.
    List checkoutableObjects = getCheckoutObjectTypes();
    if(checkoutableObjects.contains(objType))
      return true;
    else
      return false;
  }

  /**
   * creates the CMetadata Objects that were checked out, checked in or fetched.
   * Objects whose change state marks them as new are left out.
   * @param store - store to create the objects in
   * @param xmldoc - document representing the xml response
   */
  protected static Vector createAllObjects(MdObjectStore store, Document xmldoc) throws MdException
  {
    // Takes the document's first child and then that node's first child. The children of that
    // second node are the response entries.
    Node methodResponse = xmldoc.getFirstChild();
    Node methodName = methodResponse.getFirstChild();


    Vector newObjects = new Vector();
    NodeList registeredPackages = methodName.getChildNodes();
    int registeredPackagesLength = registeredPackages.getLength();
    // A response with no entries yields an empty vector, never null.
    if (registeredPackagesLength == 0)
      return newObjects;

    // Only the first entry decides the layout. If it is an UpdatedObjects wrapper, the code
    // descends into it and uses its children. If it is DeletedObjects, no objects are returned,
    // and deletions are left to createDestroyedObjects. Anything else is read as a flat list of
    // object elements.
    if (registeredPackages.item(0).getNodeName().equals(UPDATEDOBJECTS))
    {
      registeredPackages = registeredPackages.item(0).getChildNodes();
    }
    else if (registeredPackages.item(0).getNodeName().equals(DELETEDOBJECTS))
    {
      return newObjects; //just return an empty vector
    }

    // The count is taken again because the entries may now be the wrapper's children.
    registeredPackagesLength = registeredPackages.getLength();
    int len = registeredPackagesLength;
    for (int pkgIdx = 0; pkgIdx < len; pkgIdx++)
    {
      // The element's tag name is the metadata type handed to the factory.
      String typeName = registeredPackages.item(pkgIdx).getNodeName();
      NamedNodeMap attrs = registeredPackages.item(pkgIdx).getAttributes();

      // DOM gives null attributes for text and other non-element nodes. These are skipped, as are
      // elements that have no attributes.
      if(attrs == null || attrs.getLength() == 0)
        continue; //go next object

      //expected attributes: Id, Name and ChangeState
      String id = attrs.getNamedItem("Id").getNodeValue();
      // Any element with attributes must carry Id, or a NullPointerException follows. Name is
      // optional and defaults to the empty string.
      Node nameNode = attrs.getNamedItem("Name");
      String name = "";
      if(nameNode != null)
        name = nameNode.getNodeValue();

      String changeState = null; //when fetched there is no attribute
      // A missing ChangeState is only logged. The object is still created and can still be
      // returned.
      Node changeNode = attrs.getNamedItem("ChangeState");
      if(changeNode != null)
        changeState = changeNode.getNodeValue();
      else
        Util.printOutputln("Missing changestate ");

      // The factory result must be a Root, or the cast throws ClassCastException. Each object is
      // created in the store even if it is later left out of the result.
      Root obj = (Root)MdObjectFactory.createComplexMetadataObject(store, name, typeName, id);

      if(changeState != null)
        obj.setChangeState(changeState);

      // An object whose ChangeState contains "New" anywhere (case-sensitive) stays in the store
      // but is not returned. For example, ChangeState="New" is dropped, while an element with no
      // ChangeState is kept.
      if(changeState == null || changeState.indexOf(NEW)<0)
      {
          newObjects.add(obj);
      }
    }//for pkgIdx

    return newObjects;
  }

  protected static Vector createDestroyedObjects(Document xmldoc)
  {
    // Reads the same layout as createAllObjects, but scans every entry rather than only the first.
    // It collects the Id string of each child of any DeletedObjects entry, and each such child
    // must carry an Id attribute.
    Node methodResponse = xmldoc.getFirstChild();
    Node methodName = methodResponse.getFirstChild();


    // The result is empty when there are no entries or no DeletedObjects entry.
    Vector newObjects = new Vector();
    NodeList registeredPackages = methodName.getChildNodes();
    int registeredPackagesLength = registeredPackages.getLength();
    if (registeredPackagesLength == 0)
      return newObjects;

    int len = registeredPackagesLength;
    for (int pkgIdx = 0; pkgIdx < len; pkgIdx++)
    {
      if (registeredPackages.item(pkgIdx).getNodeName().equals(DELETEDOBJECTS))
      {
        NodeList destroyedObjNodes = registeredPackages.item(pkgIdx).getChildNodes();
        int destroyedObjNodesLength = destroyedObjNodes.getLength();
        for (int objIdx = 0; objIdx < destroyedObjNodesLength; objIdx++)
        {
          NamedNodeMap attrs = destroyedObjNodes.item(objIdx).getAttributes();
          String id = attrs.getNamedItem("Id").getNodeValue();
          newObjects.add(id);
        }
      }
    }
    return newObjects;
  }

  /**
   * checkIn selected CMetadata objects into the specified project repository cmetadata object
   * @param pr - dummy project repository cmetadata object that is associated with a PROJECT repository
   * @param changeName - optional change name to set on checkin
   * @param changeDesc - optional description for change
   * @return Vector of CMetadata objects checked in. This set will only contain
   * objects for the top-level objects.
   */
  public static Vector checkIn(CMetadata pr, String changeName, String changeDesc) throws MdException
  {
    // Both texts pass through cleanStringForXML before they are inserted into the request.
    changeName = MetadataUtil.cleanStringForXML(changeName);
    String cleanDesc = MetadataUtil.cleanStringForXML(changeDesc);

    // No object list is sent. The request names only the project repository, using pr's FQID.
    StringBuffer sbuff = new StringBuffer("<CheckinMetadata><Metadata/><ProjectReposid>");
    sbuff.append(pr.getFQID());
    sbuff.append("</ProjectReposid>");
    sbuff.append("<ChangeName>");
    sbuff.append(changeName);
    sbuff.append("</ChangeName>");

    // The test uses the raw changeDesc, while the cleaned text is what gets appended. A null or
    // empty description leaves out the ChangeDesc element entirely.
    if(changeDesc!=null && changeDesc.length()>0)
    {
      sbuff.append("<ChangeDesc>");
      sbuff.append(cleanDesc);
      sbuff.append("</ChangeDesc>");
    }
    sbuff.append("<ns>SAS</ns><flags>");
    sbuff.append(1024);
    sbuff.append("</flags><options></options></CheckinMetadata>");

    Util.printOutputln("Starting checkin");
    Document xmldoc = null;
    try
    {
      xmldoc = MetadataUtil.DoRequest(sbuff.toString(), false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }

    // One response feeds two passes: createAllObjects returns the updated objects, and
    // createDestroyedObjects returns the ids of deleted ones.
    MdObjectStore store = MdObjectFactory.createObjectStore();
    Vector checkedInObjects = createAllObjects(store, xmldoc);
    // Check-in listeners are notified before destroy listeners, and each event fires only when its
    // vector is non-empty.
    if(checkedInObjects.size()>0)
    {
      ChangeEvent ev = new ChangeEvent(pr);
      //fires event for all the objects checked into this project repository
      fireMetadataCheckIn(ev, checkedInObjects);
    }
    Vector destroyedObjects = createDestroyedObjects(xmldoc);
    if(destroyedObjects.size()>0)
    {
      ChangeEvent ev = new ChangeEvent(pr);
      fireMetadataDestroyed(ev, destroyedObjects);
    }
    // The store is disposed only when nothing was checked in. Otherwise it stays open, and the
    // returned objects remain in it.
    if(checkedInObjects.size() == 0)
    {
      store.dispose();
    }

    Util.printOutputln("Ending checkin");
    // The result may be empty but is never null.
    return checkedInObjects;
  }

  /**
   * fetch selected cmetadata objects from the repository the project repository specified.
   * supports fetch into ONLY ONE
   * @param objects - list of CMetadata objects to be fetched
   * @param pr - single project repository cmetadata object
   */
  public static void fetch(Vector objects, CMetadata pr) throws MdException
  {
    // There is no null or empty guard here. A null vector throws NullPointerException, and an
    // empty one still sends a request with an empty METADATA element.
    int flag = 1024;

    StringBuffer sbuff = new StringBuffer("<FetchMetadata><METADATA>");
    for(int i=0; i<objects.size(); i++)
    {
      StringBuffer soapBody = new StringBuffer("<");
      CMetadata node = (CMetadata)objects.get(i);
      soapBody.append(node.getCMetadataType());
      soapBody.append(" Id=\"");
      soapBody.append(node.getFQID());
      soapBody.append("\" />");
      sbuff.append(soapBody);
    }
    sbuff.append("</METADATA><ProjectReposid>");
    // pr's FQID names the project repository that receives the fetched objects.
    sbuff.append(pr.getFQID());
      sbuff.append("</ProjectReposid>");

    sbuff.append("<ns>SAS</ns><flags>");
    sbuff.append(flag);
    sbuff.append("</flags><options></options></FetchMetadata>");
    Util.printOutputln("Starting fetch");
    Document xmldoc = null;
    try
    {
      xmldoc = MetadataUtil.DoRequest(sbuff.toString(), false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }


    // The objects are built, handed to listeners, and then the store is disposed. The caller gets
    // nothing back.
    MdObjectStore store = MdObjectFactory.createObjectStore();
    Vector fetchedObjects = createAllObjects(store, xmldoc);
    ChangeEvent ev = new ChangeEvent(pr);
    fireMetadataFetched(ev, fetchedObjects);
    store.dispose();


    Util.printOutputln("Ending fetch");
  }
  /**
   * copy objects
   */
  public static void copyObjects(Vector objects, CMetadata target) throws MdException
  {
    // Same request shape as fetch, except the destination goes in ToReposid and target, not a
    // project repository, is the event source.
    int flag = 1024;

    StringBuffer sbuff = new StringBuffer("<CopyMetadata><METADATA>");
    for(int i=0; i<objects.size(); i++)
    {
      StringBuffer soapBody = new StringBuffer("<");
      CMetadata node = (CMetadata)objects.get(i);
      soapBody.append(node.getCMetadataType());
      soapBody.append(" Id=\"");
      soapBody.append(node.getFQID());
      soapBody.append("\" />");
      sbuff.append(soapBody);
    }
    sbuff.append("</METADATA><ToReposid>");
    sbuff.append(target.getFQID());
      sbuff.append("</ToReposid>");

    sbuff.append("<ns>SAS</ns><flags>");
    sbuff.append(flag);
    sbuff.append("</flags><options></options></CopyMetadata>");
    Util.printOutputln("Starting copy");
    Document xmldoc = null;
    try
    {
      xmldoc = MetadataUtil.DoRequest(sbuff.toString(), false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }


    MdObjectStore store = MdObjectFactory.createObjectStore();
    Vector copiedObjects = createAllObjects(store, xmldoc);
    ChangeEvent ev = new ChangeEvent(target);
    fireMetadataCopied(ev, copiedObjects);
    store.dispose();
    Util.printOutputln("Ending copy");
  }


  /**
   * undo the checkout for the selected cmetadata objects
   * @param objects - list of CMetadata objects for which checkout needs to be undone
   * @param pr - single DUMMY project repository cmetadata object
   */
  public static void undoCheckout(Vector objects, CMetadata pr) throws MdException
  {
    // No repository element is sent, and pr is used only as the event source.
    int flag = 1032;
    StringBuffer sbuff = new StringBuffer("<UndoCheckoutMetadata><METADATA>");
    for(int i=0; i<objects.size(); i++)
    {
      StringBuffer soapBody = new StringBuffer("<");
      CMetadata node = (CMetadata)objects.get(i);
      soapBody.append(node.getCMetadataType());
      soapBody.append(" Id=\"");
      soapBody.append(node.getFQID());
      soapBody.append("\" />");
      sbuff.append(soapBody);
    }
    sbuff.append("</METADATA>");
    sbuff.append("<ns>SAS</ns><flags>");
    sbuff.append(flag);
    sbuff.append("</flags><options></options></UndoCheckoutMetadata>");
    Util.printOutputln("Starting undocheckout");
    Document xmldoc = null;
    try
    {
      xmldoc = MetadataUtil.DoRequest(sbuff.toString(), false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }

    // The store is disposed after the closing log line, once every listener has returned.
    MdObjectStore store = MdObjectFactory.createObjectStore();
    Vector undoCheckOutObjects = createAllObjects(store, xmldoc);
    ChangeEvent ev = new ChangeEvent(pr);
    fireMetadataUndoCheckout(ev, undoCheckOutObjects);
    Util.printOutputln("Ending undocheckout");
    store.dispose();
  }

  /**
   * destroy cmetadata objects.
   * @param objects - list of CMetadata objects to be destroyed
   * @param pr - single project repository cmetadata object
   */
  public static void destroy(Vector objects, CMetadata pr) throws MdException
  {
    // This flags value differs from every other request in this class.
    int flag = 268435456;

    StringBuffer sbuff = new StringBuffer("<DeleteMetadata><METADATA>");
    for(int i=0; i<objects.size(); i++)
    {
      StringBuffer soapBody = new StringBuffer("<");
      CMetadata node = (CMetadata)objects.get(i);
      soapBody.append(node.getCMetadataType());
      soapBody.append(" Id=\"");
      soapBody.append(node.getFQID());
      soapBody.append("\" />");
      sbuff.append(soapBody);
    }

    sbuff.append("</METADATA><ns>SAS</ns><flags>");
    sbuff.append(flag);
    sbuff.append("</flags><options></options></DeleteMetadata>");
    Util.printOutputln("Starting destroy");
    try
    {
      // The response is not parsed and no store is created. Only a failure changes the outcome.
      MetadataUtil.DoRequest(sbuff.toString(),false);
    }
    catch(Exception ex)
    {
      throw new MdException(ex.toString());
    }

    // Listeners receive the caller's own objects vector, since no objects are rebuilt from the
    // response.
    ChangeEvent ev = new ChangeEvent(pr);
    fireMetadataUndoCheckout(ev, objects);
    Util.printOutputln("Ending destroy");
  }

  public static void lockObjects(CMetadata pr, Vector objects, CMetadata dest) throws MdException
  {
    //does nothing
  }


  public static void addMdChangeManagementEventListener(MdChangeManagementEventListener t)
  {
    // The class key is resolved on first use. A listener added twice is notified twice, and
    // EventListenerList ignores a null listener.
    listenerList.add(eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass, t);
  }

  public static void removeMdChangeManagementEventListener(MdChangeManagementEventListener t)
  {
    // Removes one registration of t under the same class key. Removing a listener that was never
    // added does nothing.
    listenerList.remove(eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) :
      eventListenerClass, t);
  }

  public static void fireMetadataCheckOut(ChangeEvent ev, Vector checkedOutObjects)
  {
    // The array alternates class key and listener. The loop starts at the last pair and steps back
    // by two, so the most recently added listener is notified first. For example, with three
    // listeners the keys sit at 4, 2 and 0.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsCheckedOut(ev, checkedOutObjects);
      }
  }

  public static void fireNewObjectsAdded(ChangeEvent ev, ArrayList newObjects)
  {
    // The same list instance goes to every listener, so a change one listener makes to it is seen
    // by the next.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsNewAdded(ev, newObjects);
      }
  }
  public static void fireMetadataFetched(ChangeEvent ev, Vector fetchedObjects)
  {
    // Called by fetch with objects built in a store that is disposed right after this returns.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsFetched(ev, fetchedObjects);
      }
  }

  public static void fireMetadataCopied(ChangeEvent ev, Vector copiedObjects)
  {
    // The event source here is the copy target.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsCopied(ev, copiedObjects);
      }
  }

  public static void fireMetadataLocked(ChangeEvent ev, Vector lockedObjects)
  {
    // Dispatched in reverse registration order like the other fire methods, with the vector passed
    // to objectsLocked as given.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsLocked(ev, lockedObjects);
      }
  }
  public static void fireMetadataUnLocked(ChangeEvent ev, Vector lockedObjects)
  {
    // An exception from one listener stops the loop, so listeners registered earlier are not
    // notified.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsUnLocked(ev, lockedObjects);
      }
  }

  public static void fireMetadataCheckIn(ChangeEvent ev, Vector checkedInObjects)
  {
    // From checkIn, the vector holds only objects whose ChangeState lacks "New", as filtered by
    // createAllObjects.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsCheckedIn(ev, checkedInObjects);
      }
  }

  public static void fireMetadataDestroyed(ChangeEvent ev, Vector destroyedObjects)
  {
    // From checkIn, the vector holds Id strings from createDestroyedObjects, not CMetadata
    // objects.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsDestroyed(ev, destroyedObjects);
      }
  }

  public static void fireMetadataUndoCheckout(ChangeEvent ev, Vector undoCheckOutObjects)
  {
    // Called by both undoCheckout and destroy. Listeners get either objects rebuilt from the
    // response or the caller's original CMetadata objects.
    Object[] l = listenerList.getListenerList();

    for(int i = l.length -2; i>=0; i-=2)
      if(l[i] == (eventListenerClass == null ?
                    (eventListenerClass = classForName("com.ralnoro.metadata.MdChangeManagementEventListener")) : eventListenerClass))
      {
        ((MdChangeManagementEventListener)l[i+1]).objectsUndoCheckout(ev, undoCheckOutObjects);
      }
  }

  //private methods
  private static List getGroupObjectTypes()
  {
    // The returned list is the shared static instance, so changes a caller makes affect every
    // later lookup. Clearing it makes the next call refill it.
    if(groupableTypes == null || groupableTypes.size() == 0)
    {
      groupableTypes = new ArrayList();
      groupableTypes.add("Cube");
      groupableTypes.add("ExternalTable");
      groupableTypes.add("PhysicalTable");
      groupableTypes.add("Report");
      groupableTypes.add("TextStore");
      groupableTypes.add("Document");
      groupableTypes.add("DeployedComponent");
      groupableTypes.add("SASLibrary");
      groupableTypes.add("Tree");
      groupableTypes.add("Job");
    }
    return groupableTypes;
  }
  private static List getCheckoutObjectTypes()
  {
    // Holds the same ten names as the groupable list, in a separate list instance.
    if(checkoutableTypes == null || checkoutableTypes.size() == 0)
    {
      checkoutableTypes = new ArrayList();
      checkoutableTypes.add("Cube");
      checkoutableTypes.add("ExternalTable");
      checkoutableTypes.add("PhysicalTable");
      checkoutableTypes.add("Report");
      checkoutableTypes.add("TextStore");
      checkoutableTypes.add("Document");
      checkoutableTypes.add("DeployedComponent");
      checkoutableTypes.add("SASLibrary");
      checkoutableTypes.add("Tree");
      checkoutableTypes.add("Job");
    }
    return checkoutableTypes;
  }

  /** lazily resolved listener class used as key in the listener list */
  static Class eventListenerClass;

  /**
   * A missing class becomes NoClassDefFoundError. This is an Error, so the catch blocks for
   * Exception do not stop it.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
