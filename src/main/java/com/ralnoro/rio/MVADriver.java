package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class MVADriver implements Driver
    {
    // Constants
    public static final int		majorVersion	= 1;
    public static final int		minorVersion	= 5;
    Properties			    m_driverProperties	= null;
    DriverPropertyInfo[]		m_driverPropertyInfo	= null;

	/**
	 * Any Exception or ClassFormatError raised while registering is swallowed, so loading the
	 * class never fails even when registration does.
	 */
	static
		{
		try
			{
			DriverManager.registerDriver((Driver) Class
				.forName("com.ralnoro.rio.MVADriver").newInstance());
			}
		catch (Exception e)
			{
			}
		catch (ClassFormatError e)
			{
			}
		}

    /**
     * Builds the defaults up front so that getPropertyInfo has an array to return before any
     * connect call.
     */
    public MVADriver() throws SQLException
        {
        createDefaultProperties();    //public DriverPropertyInfo changes must be here
        }

    /**
     * Synchronized because each call rebuilds and overwrites the shared property fields.
     */
    public synchronized Connection connect(String url, Properties driverProp)
	throws SQLException
        {
        MVAConnection sqpCn = null;
        Object objRef = null;
  
        // A URL shorter than 17 characters is refused with null before it is parsed.
        if (url.length() < 17)
            return null;

// Get rid of the possible parameters in the URL
// Move parameters to the Properties object

	if (driverProp == null)
		driverProp = new Properties();
	// Any text after the first ? is split on & into name=value pairs, and these go into
	// driverProp, so the caller's own Properties object gets the parsed entries.
	int start = url.indexOf("?");
	if (start >= 0)
		{
		start++;
		String s2 = url.substring(start, url.length());
		url = url.substring(0, start - 1);
		String pl = ""; //parameter list: name=value pairs
		StringTokenizer st = new StringTokenizer(s2, "&", false);
		while (st.hasMoreTokens())
			{
			pl = st.nextToken();
			// A pair that ends in a backslash is joined to the next token with a literal &; for
			// example, ?a=x\&y&b=2 gives a=x&y and b=2.
			if (pl.charAt(pl.length() - 1) == '\\')
				{
				pl = pl.substring(0, pl.length() - 1) +
				    "&" + st.nextToken();
				}
			// The name is the text before the first =, and the value is everything after it.
			int equal = pl.indexOf("=");
			driverProp.put(pl.substring(0, equal),
				pl.substring(equal + 1, pl.length()));
			}
		}
	if (driverProp != null)
		{
		// This copies the user entry under username before the keys are lowercased.
		// updateDriverProperties repeats the copy afterwards, so a key such as USER is also
		// covered.
		String user = driverProp.getProperty("user".toLowerCase());

		if (user != null)
			driverProp.put("userName".toLowerCase(), user);
		}
        // Only this case-sensitive 14-character prefix produces a connection; any other URL
        // returns null, which tells DriverManager that this driver does not handle it.
        if(url.regionMatches(0,"jdbc:sasiom://",0,14))
            {
            createDefaultProperties();
            updateDriverProperties(driverProp);
            sqpCn = new MVAConnection(url, m_driverProperties);
            }
        return sqpCn;
        }

    /**
     * Does the same property merging as the URL form, but with no URL test, so it always returns a
     * new connection.
     */
    public synchronized Connection connect(IDataService dataService, Properties driverProp) throws SQLException
        {
			if (driverProp != null)
			{
				String user = driverProp.getProperty("user".toLowerCase());
				if (user != null)
					driverProp.put("userName".toLowerCase(), user);
			}
			createDefaultProperties();
			updateDriverProperties(driverProp);
			return new MVAConnection(dataService, m_driverProperties);
        }



    /**
     * Creates 12 entries, each with a lowercase name, a default value and a description looked up
     * by message number. It then mirrors each name and default into m_driverProperties. Any
     * earlier values are discarded.
     */
    void createDefaultProperties()
        {
        m_driverPropertyInfo = new DriverPropertyInfo[12];
        
        m_driverPropertyInfo[0] = new DriverPropertyInfo("userName".toLowerCase(), "");
        m_driverPropertyInfo[0].description = MVALocalizedError.getString(198);
        
        m_driverPropertyInfo[1] = new DriverPropertyInfo("password".toLowerCase(), "");
        m_driverPropertyInfo[1].description = MVALocalizedError.getString(199);
        
        m_driverPropertyInfo[2] = new DriverPropertyInfo("dbms".toLowerCase(), "SQLVIEW ");
        m_driverPropertyInfo[2].description = MVALocalizedError.getString(200);
        
        m_driverPropertyInfo[3] = new DriverPropertyInfo("dbmsOptions".toLowerCase(), "");
        m_driverPropertyInfo[3].description = MVALocalizedError.getString(201);
        
        m_driverPropertyInfo[4] = new DriverPropertyInfo("remarks".toLowerCase(), "false");
        m_driverPropertyInfo[4].description = MVALocalizedError.getString(202);
        m_driverPropertyInfo[4].choices = new String[2];
        m_driverPropertyInfo[4].choices[0] = "true";
        m_driverPropertyInfo[4].choices[1] = "false";
        
        m_driverPropertyInfo[5] = new DriverPropertyInfo("undoPolicyNone".toLowerCase(), "true");
        m_driverPropertyInfo[5].description = MVALocalizedError.getString(203);
        m_driverPropertyInfo[5].choices = new String[2];
        m_driverPropertyInfo[5].choices[0] = "true";
        m_driverPropertyInfo[5].choices[1] = "false";
        
        m_driverPropertyInfo[6] = new DriverPropertyInfo("librefs".toLowerCase(), "");
        m_driverPropertyInfo[6].description = MVALocalizedError.getString(204);

        m_driverPropertyInfo[7] = new DriverPropertyInfo("encryptionPolicy".toLowerCase(), "");
        m_driverPropertyInfo[7].description = MVALocalizedError.getString(205);
        m_driverPropertyInfo[7].choices = new String[3];
        m_driverPropertyInfo[7].choices[0] = "none";
        m_driverPropertyInfo[7].choices[1] = "optional";
        m_driverPropertyInfo[7].choices[2] = "required";
                
        m_driverPropertyInfo[8] = new DriverPropertyInfo("encryptionContent".toLowerCase(), "");
        m_driverPropertyInfo[8].description = MVALocalizedError.getString(206);
        m_driverPropertyInfo[8].choices = new String[2];
        m_driverPropertyInfo[8].choices[0] = "all";
        m_driverPropertyInfo[8].choices[1] = "authentication";
        
        m_driverPropertyInfo[9] = new DriverPropertyInfo("encryptionAlgorithms".toLowerCase(), "");
        m_driverPropertyInfo[9].description = MVALocalizedError.getString(207);
            
       	m_driverPropertyInfo[10] = new DriverPropertyInfo("applyFormats".toLowerCase(), "false");
        m_driverPropertyInfo[10].description = MVALocalizedError.getString(214);

		m_driverPropertyInfo[11] = new DriverPropertyInfo("rmiurl", "");
        m_driverPropertyInfo[11].description = MVALocalizedError.getString(215);
	    m_driverProperties = new Properties();
        for (int i = 0; i < m_driverPropertyInfo.length; i++)
			m_driverProperties.put(m_driverPropertyInfo[i].name,m_driverPropertyInfo[i].value);
		}

    /**
     * A null argument leaves the current state unchanged.
     */
    void updateDriverProperties(Properties driverProp)
        {
        if(driverProp == null)
            return;
        // The keys are lowercased first so that matching does not depend on case. If two keys
        // differ only in case, whichever is enumerated last wins.
        Properties lprops = new Properties();
        for(Enumeration e = driverProp.keys(); e.hasMoreElements();)
		    {
            String tmp = (String) e.nextElement();
		    Object value = driverProp.get(tmp);
            lprops.put(tmp.toLowerCase(),value);
            }
        if (lprops != null)
			{
			String user = lprops.getProperty("user".toLowerCase());
			if (user != null)
				lprops.put("userName".toLowerCase(), user);
			}
		Object dbms = lprops.get("dbms".toLowerCase());
		if (dbms != null)
			{
			// dbms values are uppercased, so a value of sqlview is stored as SQLVIEW.
			lprops.put("dbms".toLowerCase(), ((String) dbms).toUpperCase());
			}
		Properties sp = lprops;
        for(Enumeration e = sp.keys(); e.hasMoreElements();)
		    {
            String tmp = (String) e.nextElement();
		    Object value = sp.get(tmp);
        	// Only names that match one of the 12 defined entries reach m_driverProperties; any
        	// other key is dropped.
        	if(updateDriverPropertyInfo(tmp,value))
                m_driverProperties.put(tmp,value);
            }
        }
	/**
	 * Finds the first entry with exactly this name, sets its value and reports true. It returns
	 * false when no entry has that name.
	 */
	boolean updateDriverPropertyInfo(String property, Object value)
		{
        for(int i=0; i <m_driverPropertyInfo.length;i++)
            {
        	if(m_driverPropertyInfo[i].name.equals(property))
                {
                m_driverPropertyInfo[i].value = (String)value;
                return true;
                }
            }
        return false;
		}

    /**
     * Applies the same length and prefix tests as connect.
     */
    public boolean acceptsURL(String url) throws SQLException
        {
        if(url.length() < 17)
            return false;
        if(url.regionMatches(0,"jdbc:sasiom://",0,14))
            return true;
        return false;
        }
        
    /**
     * Does not reset the defaults first, so values from earlier calls remain. It returns the
     * driver's own array rather than a copy.
     */
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
        {
        updateDriverProperties(info);

        return m_driverPropertyInfo;
        }
        
    public int getMajorVersion()
        {
        return majorVersion;
        }
        
    public int getMinorVersion()
        {
        return minorVersion;
        }

    public boolean jdbcCompliant() 
        {
        return false;
        }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
        {
        throw new SQLFeatureNotSupportedException();
        }
}
