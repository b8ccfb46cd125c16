/*
 * A JDBC Connection that holds only where it was opened from, either a url or a data service, and
 * a private snapshot of the driver's properties, and that tracks whether it has been closed. Both
 * public constructors pass through the private one, each leaving the other source null. Client
 * info is read from the snapshot, validity follows the closed flag, and the statement, transaction
 * and metadata calls all throw through one shared helper.
 */
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for the connection to the IOM data service, which can't be had and whose protocol is
 * not in the tree. It holds the url (or the data service) and a copy of the properties the driver
 * computed, which getURL and getClientInfo return; it can be closed. Every other call is refused
 * with SQLFeatureNotSupportedException.
 */
public class MVAConnection implements Connection
{
  private final String url;
  private final IDataService dataService;
  /**
   * Filled once in the constructor and never changed later, so edits the driver makes to its own
   * Properties object afterwards never reach this connection.
   */
  private final Properties properties = new Properties();
  /**
   * Set only by close and never cleared; isClosed and isValid both read it.
   */
  private boolean closed;

  public MVAConnection(String url, Properties driverProperties)
  {
    this(url, null, driverProperties);
  }

  public MVAConnection(IDataService dataService, Properties driverProperties)
  {
    this(null, dataService, driverProperties);
  }

  private MVAConnection(String url, IDataService dataService, Properties driverProperties)
  {
    this.url = url;
    this.dataService = dataService;
    // putAll copies only the entries held directly in driverProperties, not its chained defaults,
    // so getClientInfo(name) won't see a value that lives only in those defaults. A null
    // driverProperties throws NullPointerException here.
    properties.putAll(driverProperties);
  }

  /** @return the url the driver connected with, its parameters removed, or null */
  public String getURL() { return url; }

  /**
   * Returns a fresh copy, so a caller that adds or removes keys in the result leaves later
   * getClientInfo(name) lookups unchanged.
   */
  public Properties getClientInfo() { Properties p = new Properties(); p.putAll(properties); return p; }
  public String getClientInfo(String name) { return properties.getProperty(name); }
  /**
   * Closing again is harmless, and none of the refused methods check the flag.
   */
  public void close() { closed = true; }
  public boolean isClosed() { return closed; }
  /**
   * The timeout is ignored and nothing is contacted: the connection counts as valid from
   * construction until close.
   */
  public boolean isValid(int timeout) { return !closed; }
  /**
   * For example, unwrap(Connection.class) returns this connection, while unwrap(String.class)
   * throws an SQLException whose message is "java.lang.String".
   */
  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    if (iface.isInstance(this)) return iface.cast(this);
    throw new SQLException(iface.getName());
  }
  public boolean isWrapperFor(Class<?> iface) { return iface.isInstance(this); }

  /**
   * Returns the exception instead of throwing it, so each caller writes "throw refused()" and
   * methods with a return type still compile without a return statement.
   */
  private static SQLException refused() { return new SQLFeatureNotSupportedException(); }

  public Statement createStatement() throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql) throws SQLException { throw refused(); }
  public CallableStatement prepareCall(String sql) throws SQLException { throw refused(); }
  public String nativeSQL(String sql) throws SQLException { throw refused(); }
  public void setAutoCommit(boolean autoCommit) throws SQLException { throw refused(); }
  public boolean getAutoCommit() throws SQLException { throw refused(); }
  public void commit() throws SQLException { throw refused(); }
  public void rollback() throws SQLException { throw refused(); }
  public DatabaseMetaData getMetaData() throws SQLException { throw refused(); }
  public void setReadOnly(boolean readOnly) throws SQLException { throw refused(); }
  public boolean isReadOnly() throws SQLException { throw refused(); }
  public void setCatalog(String catalog) throws SQLException { throw refused(); }
  public String getCatalog() throws SQLException { throw refused(); }
  public void setTransactionIsolation(int level) throws SQLException { throw refused(); }
  public int getTransactionIsolation() throws SQLException { throw refused(); }
  public SQLWarning getWarnings() throws SQLException { throw refused(); }
  public void clearWarnings() throws SQLException { throw refused(); }
  public Statement createStatement(int type, int concurrency) throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql, int type, int concurrency) throws SQLException { throw refused(); }
  public CallableStatement prepareCall(String sql, int type, int concurrency) throws SQLException { throw refused(); }
  public Map<String, Class<?>> getTypeMap() throws SQLException { throw refused(); }
  public void setTypeMap(Map<String, Class<?>> map) throws SQLException { throw refused(); }
  public void setHoldability(int holdability) throws SQLException { throw refused(); }
  public int getHoldability() throws SQLException { throw refused(); }
  public Savepoint setSavepoint() throws SQLException { throw refused(); }
  public Savepoint setSavepoint(String name) throws SQLException { throw refused(); }
  public void rollback(Savepoint savepoint) throws SQLException { throw refused(); }
  public void releaseSavepoint(Savepoint savepoint) throws SQLException { throw refused(); }
  public Statement createStatement(int type, int concurrency, int holdability) throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql, int type, int concurrency, int holdability) throws SQLException { throw refused(); }
  public CallableStatement prepareCall(String sql, int type, int concurrency, int holdability) throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException { throw refused(); }
  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException { throw refused(); }
  public Clob createClob() throws SQLException { throw refused(); }
  public Blob createBlob() throws SQLException { throw refused(); }
  public NClob createNClob() throws SQLException { throw refused(); }
  public SQLXML createSQLXML() throws SQLException { throw refused(); }
  /**
   * The Connection interface lets these two methods throw only SQLClientInfoException, so they
   * can't use refused(); the client info stays exactly as it was copied at construction.
   */
  public void setClientInfo(String name, String value) throws SQLClientInfoException { throw new SQLClientInfoException(); }
  public void setClientInfo(Properties properties) throws SQLClientInfoException { throw new SQLClientInfoException(); }
  public Array createArrayOf(String typeName, Object[] elements) throws SQLException { throw refused(); }
  public Struct createStruct(String typeName, Object[] attributes) throws SQLException { throw refused(); }
  public void setSchema(String schema) throws SQLException { throw refused(); }
  public String getSchema() throws SQLException { throw refused(); }
  public void abort(Executor executor) throws SQLException { throw refused(); }
  public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException { throw refused(); }
  public int getNetworkTimeout() throws SQLException { throw refused(); }
}
