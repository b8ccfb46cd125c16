package com.ralnoro.iom;

import com.ralnoro.io.InputStreamHeaderInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class InputStreamHeader extends UnicastRemoteObject implements InputStreamHeaderInterface {
private InputStream _inputStream = null;
  
  public InputStreamHeader(InputStream in) throws RemoteException {
    _inputStream = in;
  }
  
  /**
   * Splits Content-Type on ';' and returns the value of the first charset parameter, matched
   * ignoring case; tokens without '=' are skipped. Example: "text/html; charset=UTF-8" gives
   * "UTF-8". There is no header gives null.
   */
  public String getCharacterEncoding() throws IOException, RemoteException {
 
    String encoding = null;
    
    String ct = getContentType();
    if(ct != null){
      try{
      
        StringTokenizer st = new StringTokenizer(ct, ";");
        
        while (st.hasMoreTokens()) {
          String token = st.nextToken();
          
          int index = token.indexOf("=");
          if (index == -1) {
            continue;
          }
          
          String name = token.substring(0, index).trim();
          // Quotes around the value are not stripped, so charset="x" returns "x" with its quotes.
          String value = token.substring(index + 1).trim();
          if (name.equalsIgnoreCase("charset")) {
            encoding = value;
            break;
          }
        }
       }
      catch(Throwable t){
        // an unparsable content type yields null.
      }
      
    }
    
    return encoding;
  }
  
  
  public String getContentEncoding() throws IOException, RemoteException {
    return getHeaderField("Content-Encoding");
  }
  
  public String getContentType() throws IOException, RemoteException {
    return getHeaderField("Content-Type");
  }
  
  public long getHeaderFieldDate(String key, long dflt) throws IOException, RemoteException {
    
    long expires = dflt;
    
    try {
      String tmp = getHeaderField(key);
      
      if (tmp != null) {
        // The header is parsed with the default-locale date-only format. A value that format
        // cannot parse leaves dflt; the parsed time counts from midnight of that date.
        DateFormat df = DateFormat.getDateInstance();
        expires = df.parse(tmp).getTime();
      }
    } catch (java.io.IOException ioe) {
      throw ioe;
    } catch (Throwable t) {
      // non-parsable? just keep the dflt date/time...
    }
    
    return expires;
  }
  
  public int getHeaderFieldInt(String key, int dflt) throws IOException, RemoteException {

    int tmp = dflt;

    try {
      String val = getHeaderField(key);

      if (val != null) {
        // No trimming is done, so a value with spaces such as " 12" is unparsable and yields dflt.
        tmp = Integer.parseInt(val);
      }
    } catch (java.io.IOException ioe) {
      throw ioe;
    } catch (Throwable t) {
      // non-parsable? just keep the dflt value...
    }

    return tmp;
  }
  
  public java.util.Map getHeaders() throws IOException, RemoteException {
    
    java.util.Map map = null;
    
    if (_inputStream != null) {
      map = _inputStream.getResponseHeaders();
    }
    
    return map;
  }
  
  public boolean headerAvailable() throws RemoteException {
    
    boolean flag = false;
    
    if (_inputStream != null) {
      flag = _inputStream.headerAvailable();
    }
    
    return flag;
  }

  /**
   * Returns the string value for a particular header field, whose name is
   * matched ignoring case, or null if there is none.
   * <pre>
   * 1. see if we have an instances to work again.
   * 2. get the headers.
   * 3. iterate on the keys.
   * 4. if the key is the same one as the target take its value.
   * 5. get out and return it
   * </pre>
   * @param key name of the header field
   * @return the header value, or null
   * @throws IOException
   */
  private String getHeaderField(String key) throws IOException {

    String str = null;
    
    if (_inputStream != null) { // 1.
      Map headers = _inputStream.getResponseHeaders(); // 2.
      // This assumes getResponseHeaders never returns null and that all keys are Strings. The scan
      // is linear and stops at the first key matching case-insensitively.
      Iterator iterator = headers.keySet().iterator();
      
      while (iterator.hasNext()) { // 3.
        String header = (String) iterator.next();
        
        if (key.equalsIgnoreCase(header)) { // 4.
          str = (String) headers.get(header);
          break; // 5.
        }
      }
    }
    
    return str;
  }
}
