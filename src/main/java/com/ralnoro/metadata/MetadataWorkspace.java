/*
 * Opens and closes connections to a metadata server and to IOM workspace servers through the
 * bridge connection factory, and offers helpers that build XML parsers, read the server version
 * and read properties of the current connection. The current metadata connection lives in m_pCMR,
 * with its connection object in OMRcx. Other connections are kept in m_connMap, from the returned
 * handle to its connection, so the matching close method can find and close it. Callers pair each
 * make call with the close call for the same handle. The logging level is static, so one
 * setMessageLevel call affects every instance's later connections.
 */
package com.ralnoro.metadata;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;
import org.w3c.dom.NodeList;

public class MetadataWorkspace
{
  /**
   * Class identifier that getLogicalServer looks for, there written out as a literal rather than
   * through this constant.
   */
  public static final String WORKSPACECLASSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
  protected MetadataResource bundle;
  protected IOMI m_pCMR;
  /**
   * IWorkspace handles in insertion order; getIOMHandle reads them by index, and nothing in this
   * class removes them except dispose.
   */
  protected ArrayList workspaceArray;
  protected DocumentBuilder m_docBuilder;
  private ConnectionInterface OMRcx = null;
  /**
   * Keyed by object identity, not equals, so a close method must receive the exact reference a
   * make method returned or the connection is not found.
   */
  private Map m_connMap = new IdentityHashMap();

  /**
   * Stays null until the first makeOMRConnection call; each later call replaces it whole, so it
   * only reflects the most recent attempt.
   */
  private Map m_credMap = null;

  /**
   * Static, so it is shared by every instance; it starts at OFF, which silences the connection
   * factory loggers until setMessageLevel changes it.
   */
  private static Level log_level = Level.OFF;
  /**
   * This instance is built when the class loads. dispose on it sets it to null, so getWorkspace returns
   * null after that.
   */
  private static MetadataWorkspace m_singleton = new MetadataWorkspace();
  protected DocumentBuilderFactory dbf = null;
  /**
   * Holds the same text as the template literal passed in getCMRProperties.
   */
  private static final String shortTemplate = "<Templates><Login Name=\"\" Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup><Logins/></IdentityGroup></Templates>";
  /**
   * Holds the same value as the last argument passed to getMetadataAllDepths in getCMRProperties.
   */
  private static final int flags = 262;

  private MetadataWorkspace()
  {
    this.bundle = null;
    this.m_pCMR = null;
    this.workspaceArray = new ArrayList();
    this.m_docBuilder = null;

    // Creates the parser factory before the resource bundle is loaded, so getDocumentBuilder works
    // even if message lookup later fails.
    setupDocumentBuilder();
    this.bundle = new MetadataResource(MetadataWorkspace.class);
  }

  public static MetadataWorkspace getWorkspace()
  {
    return m_singleton;
  }

  /**
   * Gives a separate instance with its own handles and connection map, untouched by dispose on the
   * shared one.
   */
  public static MetadataWorkspace getNewWorkspace()
  {
    return new MetadataWorkspace();
  }

  public IOMI getCMRHandle()
  {
    return this.m_pCMR;
  }

  public void setCMRHandle(IOMI CMRHandle)
  {
    this.m_pCMR = CMRHandle;
  }

  /**
   * A negative index falls back to the first handle, so -1 and 0 give the same result; an empty
   * list or an index past the end throws IndexOutOfBoundsException.
   */
  public IWorkspace getIOMHandle(int i)
  {
    if (i < 0) {
      return (IWorkspace)this.workspaceArray.get(0);
    }

    return (IWorkspace)this.workspaceArray.get(i);
  }

  public IWorkspace getIOMHandle()
  {
    return getIOMHandle(0);
  }

  public void setIOMHandle(IWorkspace m_pIOM)
  {
    this.workspaceArray.add(m_pIOM);
  }

  /**
   * Inserts at position i and shifts the handles at i and after up by one, so their indexes all
   * grow by one.
   */
  public void setIOMHandle(IWorkspace m_pIOM, int i)
  {
    this.workspaceArray.add(i, m_pIOM);
  }

  /**
   * Returns a new builder from the shared factory on every call, or null if the factory cannot
   * make one; the factory is rebuilt here if dispose cleared it.
   */
  public DocumentBuilder getDocumentBuilder()
  {
    if (this.dbf == null) {
      setupDocumentBuilder();
    }
    DocumentBuilder db = null;
    try {
      db = this.dbf.newDocumentBuilder();
    } catch (ParserConfigurationException pce) {
      pce.printStackTrace();
    }

    return db;
  }

  public void setupDocumentBuilder()
  {
    // The factory is created once and reused, so the entity settings below are applied only on
    // that first call.
    if (this.dbf == null) {
      this.dbf = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities; parsers lacking these features are used as they are
      try {
        this.dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        this.dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (ParserConfigurationException pce) {
      }
    }
  }

  /**
   * Creates a connection to the metadata server. When bool is true the
   * connection is kept as the current metadata connection.
   */
  public IOMI makeOMRConnection(String controllerInfo, String port,
      String username, String password, boolean bool) throws RemoteException,
      MdException {
    // A port that is not a number makes Integer.parseInt throw; like every other failure here, it
    // reaches the caller wrapped in an MdException.
    try {
      BridgeServer bridgeServer = new BridgeServer(
          controllerInfo, MetadataUtil.CLSID_SASOMI_OMI,
          Integer.parseInt(port));
      ManualConnectionFactoryConfiguration connectionFactoryConfiguration = new ManualConnectionFactoryConfiguration(
          bridgeServer);
      configLogger(ConnectionFactoryManager
          .getConnectionFactoryLoggerName(connectionFactoryConfiguration));
      ConnectionFactoryInterface connectionFactory = ConnectionFactoryManager
          .getConnectionFactory(connectionFactoryConfiguration);

      org.omg.CORBA.Object object = null;
      ConnectionInterface ci = null;

      // Only a connection kept as current is stored in OMRcx, where closeOMRConnection can close
      // it later. With bool false, the connection is kept in m_connMap under the returned handle,
      // and the caller closes it with closeOMRConnection(IOMI).
      if (bool) {
        OMRcx = connectionFactory.getConnection(username, password);
        object = OMRcx.getObject();
      } else {
        ci = connectionFactory.getConnection(username, password);
        object = ci.getObject();
      }

      // The narrow yields null when the remote object is not a metadata server interface, which
      // leads to the error path below.
      IOMI tempOMI = IOMIHelper.narrow(object);

      if (tempOMI != null) {
        if (bool) {
          setCMRHandle(tempOMI);
        } else {
          m_connMap.put(tempOMI, ci);
        }
        // The four entries are the raw arguments, so getCredentialMap returns the same host, port,
        // user name and password strings that were passed in.
        m_credMap = new HashMap(4);
        m_credMap.put("Hostname", controllerInfo);
        m_credMap.put("Port", port);
        m_credMap.put("Username", username);
        m_credMap.put("Password", password);
        return tempOMI;
      }
      // On a failed narrow the credential map becomes empty rather than keeping the previous
      // login's values.
      m_credMap = new HashMap();
      throw new MdException(bundle
          .getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
          + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
          + controllerInfo);
    } catch (Exception ex) {
      throw new MdException(ex);
    }
  }

  /**
   * Creates a connection to the metadata server.
   * 
   * @param controllerInfo
   *          the server host
   * @param port
   *          the server port
   * @param username
   *          the username to log in under
   * @param password
   *          the password
   * @return the metadata server handle
   * @throws RemoteException
   * @throws MdException
   */
  public IOMI makeOMRConnection(String controllerInfo, String port,
      String username, String password) throws RemoteException, MdException {
    return makeOMRConnection(controllerInfo, port, username, password, true);
  }

  /**
   * Gets the map of credentials which was used to log you in e.g. host, port,
   * username, password
   * 
   * @return the credential map
   */
  public Map getCredentialMap() {
    return m_credMap;
  }

  /**
   * Closes the connection to the metadata server
   * 
   * @throws RemoteException
   */
  public void closeOMRConnection() throws RemoteException {
    // Releases the handle before closing its connection; both fields are set to null even when
    // they already were, so calling this twice does no harm.
    if (this.m_pCMR != null)
    {
      this.m_pCMR._release();
    }
    this.m_pCMR = null;
    if (this.OMRcx != null) {
      this.OMRcx.close();
    }
    this.OMRcx = null;
  }

  /**
   * Closes a connection to the metadata server made with bool false
   * @param m_pOMI
   * @throws RemoteException, MdException
   */
  public void closeOMRConnection(IOMI m_pOMI)
    throws RemoteException, MdException
  {
    try {
      // The map entry is removed first, so a second close on the same handle finds no connection
      // and only releases the handle again.
      ConnectionInterface ci = (ConnectionInterface)m_connMap.remove(m_pOMI);
      m_pOMI._release();
      if (ci != null) ci.close();
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  /**
   * Connects to an IOM workspace server. Use the MdException to find out what
   * occurred in the event of an error.
   * @param serverHost
   * @param serverPort
   * @param user
   * @param password
   * 
   * @return IWorkspace
   * @throws RemoteException, MdException
   */
  public IWorkspace makeIOMConnection(String serverHost, String serverPort,
      String user, String password) throws RemoteException, MdException {
    try {

      BridgeServer bs = new BridgeServer(serverHost,
          MetadataUtil.CLSID_SAS_WORKSPACE, Integer.parseInt(serverPort));

      // Create a ConnectionFactoryConfiguration object.
      ManualConnectionFactoryConfiguration cfc = new ManualConnectionFactoryConfiguration(
          bs);

      configLogger(ConnectionFactoryManager
          .getConnectionFactoryLoggerName(cfc));

      // Get a connection factory.
      ConnectionFactoryInterface cfi = ConnectionFactoryManager
          .getConnectionFactory(cfc);

      // Get a connection.
      ConnectionInterface ci = cfi.getConnection(user, password);
      org.omg.CORBA.Object co = ci.getObject();

      IWorkspace pIOM = IWorkspaceHelper.narrow(co);

      // The connection is closed before the exception, so a server that does not answer as a
      // workspace leaves nothing open.
      if (pIOM == null) {
        ci.close();
        throw new MdException(bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
            + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
            + serverHost);
      }

      m_connMap.put(pIOM, ci);
      return pIOM;

    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  /**
   * Walks the components that use the server context and returns the first whose class identifier
   * matches the workspace class; with no match it throws a ConnectionFactoryException naming the
   * context.
   */
  private LogicalServer getLogicalServer(ServerContext sc)
    throws MdException, ConnectionFactoryException
  {
    AssociationList al = sc.getUsingComponents();
    LogicalServer ls = null;

    for (int i = 0; i < al.size(); i++)
    {
      ls = (LogicalServer)al.get(i);
      if (ls.getClassIdentifier().equals("440196D4-90F0-11D0-9F41-00A024BB830C"))
      {
        return ls;
      }
    }

    throw new ConnectionFactoryException(this.bundle.messageString("MdIOMConnectionFailed.msg.txt", sc.getName()));
  }

  private Login getLogin(LogicalServer ls, String user)
    throws MdException
  {
    // Asks the object store for AuthenticationDomain objects whose name equals user, in a
    // repository whose name is built from the first eight characters of the server's FQID.
    List l = MetadataUtil.getMetadataObjectsSubset((MdObjectStore)ls.getObjectStore(), "A0000001." + ls.getFQID().substring(0, 8), "AuthenticationDomain", 8320, 
      "<XMLSelect search =\"@name = '" + user + "'\" />");
    // Takes the first domain found; an empty result makes get(0) throw.
    AuthenticationDomain ad = (AuthenticationDomain)l.get(0);
    l = ad.getLogins();

    // A login is returned only when the domain has exactly one; zero or several give null.
    if (l.size() == 1)
    {
      Login login = (Login)l.get(0);
      return login;
    }

    return null;
  }

  /**
   * Closes the connection to the IOM workspace server
   * @param m_pIOM
   * @throws RemoteException, MdException
   */
  public void closeIOMConnection(IWorkspace m_pIOM)
    throws RemoteException, MdException
  {
    try
    {
      // Only COMM_FAILURE is turned into MdException here; other runtime exceptions from release
      // or close reach the caller unchanged.
      ConnectionInterface ci = (ConnectionInterface)m_connMap.remove(m_pIOM);
      m_pIOM._release();
      if (ci != null) ci.close();
      m_pIOM = null;
    } catch (COMM_FAILURE ce) {
      throw new MdException(ce);
    }
  }

  public IServer MakeIServerConnection(IOMI m_pOMI)
    throws RemoteException, MdException
  {
    try {
      if (m_pOMI != null)
      {
        // Narrows a duplicate of the handle, so the result is a separate reference; it is not put
        // in m_connMap, so closing it releases it without closing any connection.
        IServer pServ = IServerHelper.narrow(m_pOMI._duplicate());
        if (pServ != null)
        {
          return pServ;
        }

        throw new MdException(this.bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + this.bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + this.bundle.getString("MdOMRConnectionImpl.NullOrbReturn.msg.txt"));
      }

      // A null handle gives null rather than an exception.
      return null;
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  public IServer makeIServerConnection(String serverHost, String serverPort, String user, String password)
    throws RemoteException, MdException
  {
    try {
      BridgeServer bs = new BridgeServer(serverHost, MetadataUtil.CLSID_SASOMI_OMI, Integer.parseInt(serverPort));

      ManualConnectionFactoryConfiguration cfc = new ManualConnectionFactoryConfiguration(bs);

      configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(cfc));

      ConnectionFactoryInterface cfi = ConnectionFactoryManager.getConnectionFactory(cfc);

      ConnectionInterface ci = cfi.getConnection(user, password);
      org.omg.CORBA.Object co = ci.getObject();

      IServer iServer = IServerHelper.narrow(co);

      // Only a successful narrow is recorded; on failure the connection is closed at once.
      if (iServer != null) {
        m_connMap.put(iServer, ci);
        return iServer;
      }
      ci.close();
      throw new MdException(this.bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + this.bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + serverHost);
    }
    catch (Exception e)
    {
      throw new MdException(e);
    }
  }

  public void closeIServerConnection(IServer m_pServ)
    throws RemoteException, MdException
  {
    try {
      ConnectionInterface ci = (ConnectionInterface)m_connMap.remove(m_pServ);
      m_pServ._release();
      if (ci != null) ci.close();
      m_pServ = null;
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  public ISecurity MakeISecurityConnection(IOMI m_pOMI)
    throws RemoteException, MdException
  {
    try {
      if (m_pOMI != null)
      {
        // Works as MakeIServerConnection does, on a duplicate of the handle, and returns null for
        // a null handle.
        ISecurity security = ISecurityHelper.narrow(m_pOMI._duplicate());
        if (security != null)
        {
          return security;
        }

        throw new MdException(this.bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + this.bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + "UNKNOWN");
      }

      return null;
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  public ISecurity makeISecurityConnection(String serverHost, String serverPort, String user, String password)
    throws RemoteException, MdException
  {
    try {
      BridgeServer bs = new BridgeServer(serverHost, MetadataUtil.CLSID_SASOMI_OMI, Integer.parseInt(serverPort));

      ManualConnectionFactoryConfiguration cfc = new ManualConnectionFactoryConfiguration(bs);

      configLogger(ConnectionFactoryManager.getConnectionFactoryLoggerName(cfc));

      ConnectionFactoryInterface cfi = ConnectionFactoryManager.getConnectionFactory(cfc);

      ConnectionInterface ci = cfi.getConnection(user, password);
      org.omg.CORBA.Object co = ci.getObject();

      ISecurity pSecurity = ISecurityHelper.narrow(co);

      if (pSecurity != null) {
        m_connMap.put(pSecurity, ci);
        return pSecurity;
      }
      ci.close();
      throw new MdException(this.bundle.getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt") + this.bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt") + serverHost);
    }
    catch (Exception e)
    {
      throw new MdException(e);
    }
  }

  public void closeISecurityConnection(ISecurity m_pSec)
    throws RemoteException, MdException
  {
    try {
      ConnectionInterface ci = (ConnectionInterface)m_connMap.remove(m_pSec);
      m_pSec._release();
      if (ci != null) ci.close();
      m_pSec = null;
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  /**
   * Releases the handles, closes the connection and, on the shared instance, clears the singleton. After this call
   * the instance cannot be used again, because bundle and workspaceArray are null.
   */
  public void dispose()
  {
    this.bundle = null;
    this.m_docBuilder = null;
    this.dbf = null;
    if (this.m_pCMR != null) this.m_pCMR._release();
    this.m_pCMR = null;
    // The handles are only dropped from the list, not released; connections still in m_connMap are
    // left as they are.
    if ((this.workspaceArray != null) && (this.workspaceArray.size() > 0)) this.workspaceArray.clear();
    this.workspaceArray = null;
    if (this.OMRcx != null) this.OMRcx.close();
    this.OMRcx = null;
    if (m_singleton == this) m_singleton = null;
  }

  /**
   * Returns the properties of the current metadata connection, with the
   * authentication domain of the connected user added as "domain".
   */
  public Properties getCMRProperties()
    throws MdException
  {
    Identity identity = null;
    try
    {
      // Reads the connection settings from the bridge ORB behind the current handle; m_pCMR must
      // be set, or the cast fails and a NullPointerException escapes, since only SystemException,
      // GenericError and InvalidCredHandle are wrapped.
      BrgOrb brgOrb = (BrgOrb)((ObjectImpl)this.m_pCMR)._orb();
      Properties prop = brgOrb.objectToProperties(this.m_pCMR);

      // The log file and user name entries are taken out, so callers never see them in the result.
      prop.remove("logFile");
      String sUserName = null;
      sUserName = (String)prop.remove("userName");

      if (sUserName == null) {
        return prop;
      }

      // Lowercased so the match against login user IDs below ignores case, for example "Admin"
      // matches a login with user ID "ADMIN".
      sUserName = sUserName.toLowerCase();
      ISecurity iSec = ISecurityHelper.narrow(this.m_pCMR);

      StringHolder strHolder = new StringHolder();
      iSec.GetIdentity("", strHolder);
      String sIdentity = strHolder.value;

      // The server puts UNKNOWN in the identity string when no identity can be found, and that is
      // reported as a missing-identity error.
      if (sIdentity.indexOf("UNKNOWN") >= 0) {
        String string = this.bundle.getString("MdOMRConnectionImpl.NoIdentity.msg.txt");
        throw new MdException(string);
      }

      int index = sIdentity.lastIndexOf('/');
      // The object server is the text from the eighth character up to the last slash, and the
      // object ID is everything after that slash.
      String objServer = sIdentity.substring(7, index);

      identity = (Identity)MetadataUtil.getMetadataAllDepths(null, objServer, sIdentity.substring(index + 1), null, null, "<Templates><Login Name=\"\" Password=\"\" UserID=\"\"><Domain/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup><Logins/></IdentityGroup></Templates>", 262);

      List logins = identity.getLogins();
      String domain = null;
      if (logins != null)
      {
        Login login = null;
        int n = logins.size();
        // Stops at the first login whose user ID matches; if none matches, or that login has no
        // domain, the domain stays null.
        for (int i = 0; i < n; i++) {
          login = (Login)logins.get(i);
          if (sUserName.equals(login.getUserID().toLowerCase()))
          {
            AuthenticationDomain aDomain = login.getDomain();
            if (aDomain != null) domain = aDomain.getName();
            break;
          }
        }
      }

      // A missing domain is stored as an empty string, so "domain" is always present once a user
      // name was found.
      prop.put("domain", domain != null ? domain : "");
      return prop;
    }
    catch (SystemException se)
    {
      throw new MdException(se);
    } catch (GenericError e) {
      throw new MdException(e);
    } catch (InvalidCredHandle e) {
      throw new MdException(e);
    } finally {
      if (identity != null) {
        // The identity was loaded into its own object store, and it is disposed here whether the
        // lookup succeeded or threw.
        identity.getObjectStore().dispose();
      }
    }
  }

  public static void configLogger(String loggerName)
  {
    final Logger log = Logger.getLogger(loggerName);

    // Setting a logger's level can need permission under a security manager, so it runs as a
    // privileged action; a refusal is only printed.
    PrivilegedAction action = new PrivilegedAction() {
      public Object run() {
        log.setLevel(MetadataWorkspace.log_level);
        return null;
      }
    };
    try { AccessController.doPrivileged(action); }
    catch (SecurityException e)
    {
      Util.printStackTrace(e);
    }
  }

  public int getVersionCompatibility(IServer pServ)
    throws MdException
  {
    try
    {
      // Compares the server version as a number with 5.01: for example "9.1" gives 1, "5.01" gives
      // 0 and "4.2" gives -1; text that is not a number ends in MdException.
      double supVersion = Double.parseDouble(getServerVersion(pServ));
      double curVersion = Double.parseDouble("5.01");

      if (supVersion > curVersion) {
        return 1;
      }
      if (supVersion < curVersion) {
        return -1;
      }

      return 0;
    }
    catch (Exception e) {
      throw new MdException(e);
    }
  }

  public int getVersionCompatibility()
    throws MdException
  {
    try
    {
      // Uses the shared instance, not this one, so after dispose on the shared instance the call
      // fails with an MdException.
      return getVersionCompatibility(getWorkspace().MakeIServerConnection(getWorkspace().getCMRHandle()));
    }
    catch (Exception e) {
      throw new MdException(e);
    }
  }

  public String getServerVersion(IServer pServ)
    throws MdException
  {
    StringHolder statOut = new StringHolder();
    String statIn = new String("<Version/>");
    String statFlags = "";
    try
    {
      // Sends a status request for the version, and the reply is XML in statOut.
      pServ.Status(statIn, statOut, statFlags);
      String statOML = "<OMSStatus>" + statOut.value + "</OMSStatus>";

      NodeList versionList = MetadataUtil.parseXML(statOut.value).getElementsByTagName("Version");
      // Takes the text of the first Version element's first child; a reply without one makes
      // item(0) null, and the resulting exception is wrapped in MdException.
      String ver = versionList.item(0).getChildNodes().item(0).getNodeValue();

      return ver;
    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  public String getCurrentServerVerion()
    throws MdException, RemoteException
  {
    // With no current metadata connection the version is "-1", which getVersionCompatibility
    // cannot parse into a match.
    if (this.m_pCMR != null) {
      return getServerVersion(MakeIServerConnection(this.m_pCMR));
    }

    return "-1";
  }

  public Level getMessageLevel()
  {
    return log_level;
  }

  public void setMessageLevel(Level log_level)
  {
    // Affects only loggers set up by configLogger after this call; loggers already configured keep
    // their level.
    MetadataWorkspace.log_level = log_level;
  }
}
