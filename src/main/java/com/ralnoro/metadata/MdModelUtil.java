package com.ralnoro.metadata;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.List;

/**
 * Provides helper utilities for the metadata model.
 *
 * The generated LIBNAME statement also contains the properties set on the library
 * and on its connection.
 */
public class MdModelUtil {
	/**
	 * Localized text
	 */
	protected static MetadataResource bundle = new MetadataResource(loadClass("com.ralnoro.metadata.MdModelUtil"));
	static String m_OverrideLibref = null;
	static boolean m_bIsRemote = false;

	/**
	 * Processes a SASLibrary and returns a complete LIBNAME statement that you can use to access the SASLibrary.
	 * Use this method to return a SAS LIBNAME statement from the metadata.
	 * @param library  SAS library object to process.
	 * @return The LIBNAME statement to pass to a SAS server.
	 */
	public static String accessPath(SASLibrary library) throws MdException {
		return accessPath(library, false);

	}

	/**
	 * Processes a SASLibrary and returns a complete LIBNAME statement that you can use to access the SASLibrary. 
	 * Use this method to return a SAS LIBNAME statement from the metadata.
	 * @param library  SAS library object to process.
	 * @param overrideLibref The override libref
	 * @return The LIBNAME statement to pass to a SAS server.
	 */
	public static String accessPath(SASLibrary library, String overrideLibref) throws MdException {
		return accessPath(library, overrideLibref, false);
	}

	/**
	 * Processes a SASLibrary and returns a complete LIBNAME statement that you can use to access the SASLibrary. 
	 * Use this method to return a SAS LIBNAME statement from the metadata.
	 * @param library  SAS library object to process.
	 * @param overrideLibref The override libref
	 * @param encodeSAPW Identifies whether the password should be sent encoded.
	 * @return The LIBNAME statement to pass to a SAS server.
	 */
	public static synchronized String accessPath(SASLibrary library, String overrideLibref,  boolean encodeSAPW) throws MdException {
		// The override is passed through a static field, so it lasts only for this call and is
		// cleared afterwards, also when the inner call throws.
		m_OverrideLibref = overrideLibref;
		try {
			return accessPath(library, encodeSAPW);
		} finally {
			m_OverrideLibref = null;
		}
	}

	/**
	 * Processes a SASLibrary and returns a complete LIBNAME statement that you can use to access the SASLibrary.
	 * Use this method to return a SAS LIBNAME statement from the metadata.
	 * @param library  SAS library object to process.
	 * @param encodeSAPW Identifies whether the password should be sent encoded.
	 * @return The LIBNAME statement to pass to a SAS server.
	 */
	public static synchronized String accessPath(SASLibrary library, boolean encodeSAPW) throws MdException {
		StringBuffer libnameStatement = new StringBuffer("");

		SASClientConnection clientConnection = null;
		int loginRequired = 1; /* flag as to whether login information should be included */

		// Only a REMOTE engine library that is also flagged as DBMS counts as remote; the flag is
		// static and is overwritten by every call, including the recursive calls for parent
		// libraries.
		if (library.getEngine().toUpperCase().startsWith("REMOTE")) {
			if (library.getIsDBMSLibname() > 0 ) {
				m_bIsRemote = true;
			} else {
				m_bIsRemote = false;
			}
		} else {
			m_bIsRemote = false;
		}

		/** create the superset libname from any parent libraries */
		if (!m_bIsRemote) {
			// Parent SAS libraries are emitted first, each as its own statement, so they are
			// assigned before this library refers to them by libref. Remote libraries skip this,
			// because their using package is the server-side library named by slibref.
			for (int i = 0; i < library.getUsingPackages().size(); i++) {
				DeployedDataPackage ddp = (DeployedDataPackage) library.getUsingPackages().get(i);
				if (ddp instanceof SASLibrary) {
					 // This recursion uses the one-argument form, so parents never get an
					 // encoded password; the override libref is cleared around it so parents
					 // keep their own librefs.
					 String savedLibref = m_OverrideLibref;
					 m_OverrideLibref = null;
					 try {
						 libnameStatement.append(accessPath((SASLibrary) ddp));
					 } finally {
						 m_OverrideLibref = savedLibref;
					 }
				}
			}
		}
		// This null check comes after the library has already been dereferenced, so a null library
		// fails earlier, when its engine is read.
		if (library != null) {
			/** non-preassigned libraries get a full LIBNAME statement */
			if (library.getIsPreassigned() == 0) {
				libnameStatement.append("LIBNAME "); /* statement begins with LIBNAME keyword */
				String tmpStr = "";

				if (m_OverrideLibref != null) { /* Check if caller wants the code generated for a different LIBREF. This allows us to create a LIBNAME statement with a
				LIBREF that does not match that of the metadata object. */
					tmpStr += m_OverrideLibref + " ";
				} else {
					/** Get the library name.Required, so display an error message.*/
					if (library.getLibref().trim().compareTo("") == 0) {
						throw new MdException(bundle.getString("MdModelUtil.noLibref.msg.txt"));
					}
					/** libref is a required value, so by default add it to the libname string */
					tmpStr += library.getLibref() + " ";
				}

				/** Add the engine if one is set */
				if (library.getEngine().trim().compareTo("") != 0) {
					tmpStr += library.getEngine() + " ";
				}
				// DBMS libraries take their location from connection options rather than from a
				// path.
				if (library.getIsDBMSLibname() == 0) {
					tmpStr += processPath(library);
				}
				libnameStatement.append(tmpStr);
				/** Add the properties **/
				int isSasSpds = 0;

				if (library.getEngine().equalsIgnoreCase("SASSPDS")) {
					isSasSpds = 1;
				}
				
				if (library.getProperties().size() > 0) {
					libnameStatement.append(processProperties(library.getProperties()));
				}
				if (library.getIsDBMSLibname() > 0) {
					clientConnection = library.getLibraryConnection();

					/** a connection is required for DBMS libraries */
					if (clientConnection == null) {
						throw new MdException(bundle.getString("MdModelUtil.ConnectionRequired.msg.txt"));
					}

					if (clientConnection.getProperties().size()  > 0 ) {
						String connectionProps = getConnectionOptions(library);
						if (connectionProps != null && connectionProps.length() > 0) {
							// Calls getConnectionOptions a second time rather than reusing
							// connectionProps, so the best login is looked up twice.
							libnameStatement.append(getConnectionOptions(library));
						}
					}

					DatabaseSchema dbSchema = null;

					SASLibrary sl = null;

					// Only the first using package is examined; any later packages are ignored.
					if ( library.getUsingPackages().size() > 0 ) {
						DeployedDataPackage mdddp = (DeployedDataPackage) library.getUsingPackages().get(0);

						if ( mdddp instanceof com.ralnoro.metadata.DatabaseSchema  ) {
							dbSchema = (DatabaseSchema) mdddp;

						} else if ( (mdddp instanceof SASLibrary) && (m_bIsRemote)) {
							/** if remote, associated package is a sas library */
							sl = (SASLibrary) mdddp ;

						} else {
							throw new MdException(bundle.getString("MdModelUtil.InvalidDataPackageType.msg.txt"));
						}
					} else {
						throw new MdException(bundle.getString("MdModelUtil.NoAssociatedDataPackages.msg.txt"));
					}

					/** add SCHEMA value to libname statement as needed */
					if ( dbSchema != null &&  dbSchema.getSchemaName() != null  && dbSchema.getSchemaName().length() > 0 && isSasSpds == 0) {
						libnameStatement.append( " SCHEMA=" + dbSchema.getSchemaName() + " ");
					}

					if ( sl != null ) {
						libnameStatement.append("slibref=" + sl.getLibref() + " ");
					}

					if (m_bIsRemote) {
						/** Add the server password */
						SASPassword saspw = clientConnection.getSAPW();
						if (saspw != null) {
							String password  = saspw.getPassword();
							if (password != null &&  password.compareTo("") != 0) {
								if (encodeSAPW) {
									SasPasswordString p =  new SasPasswordString();
									try {
										// If encoding fails, the plain password is written to the
										// statement.
										password = SasPasswordString.encode("sas001", password);
									} catch (SasPasswordEncodingException e) {
										// Can't Encode
									}
								}
								libnameStatement.append("sapw=\"" + password + "\" ");
							}
						}
					} else {
						/** add login unless the DBMS is DB2 on OS/390 */
						try {
							// Any failure here, such as a missing source or a source that is not a
							// ServerComponent, turns login output off instead of propagating.
							if ( library.getIsDBMSLibname() > 0  &&  ((ServerComponent) library.getLibraryConnection().getSource()).getProductName().equals("DB2OS390")) {
								loginRequired = 0;
							}
						} catch (Exception e) {
							loginRequired = 0;
						}

						// SASSPDS libraries get their USER and PASSWORD from getConnectionOptions,
						// so they are not added a second time here.
						if ((loginRequired != 0) && (isSasSpds == 0)) {
							Login bestLogin = getBestLogin(library); /* return the best Login object for the library */
							libnameStatement.append(getBestLoginString(bestLogin, encodeSAPW));
						}
					}
				}

				libnameStatement.append(";" + "\n");
			} else {
				/** preassigned library: list it instead of assigning it */
				libnameStatement.append("libname " + library.getLibref() + " list;");
			}
		}
		return libnameStatement.toString();
	}

	/**
	 * Processes the properties, customized properties, associated to the SASLibrary and returns property/value pairs.
	 * @param props   List that contains the SASLibrary properties to process.
	 * @return String String of property/value pairs defined for the specified SASLibrary.
	 */
	protected static String processProperties(List props) 	{
		String propString = "";
		for (int i = 0; i < props.size(); i++) {
			Property prop = (Property) props.get(i);
			// Value-only properties are written even when the value is null or empty, which
			// produces " null " or a blank.
			if (prop.getUseValueOnly() != 0) { // then it's value only
				propString = propString + " " + prop.getDefaultValue() + " ";
			} else {
				if (prop.getDefaultValue() != null && prop.getDefaultValue().length() != 0) /* write properties only if a default value is set */
				{
					// Example: name BUFSIZE, delimiter "=", value 4096 gives " BUFSIZE=4096 ".
					propString = propString + " " + prop.getPropertyName() + prop.getDelimiter() + prop.getDefaultValue() + " ";
				}
			}
		}
		return propString;
	}

	/**
	 * Builds the path part of the LIBNAME statement from the using packages of the library.
	 * A using package is a container object for other packages, such as tables.
	 * @param library SAS library object to process.
	 * @return String  The librefs and quoted directory names of the using packages.
	 */
	private static String processPath(SASLibrary library) throws MdException	{
		String path = new String();

		AssociationList a = library.getUsingPackages();
		/** if more than one package in superset, add parentheses */
		if (a.size() > 1) {
			path += "(";
		}
		for (int i = 0; i < a.size(); i++) 		{
			DeployedDataPackage ddp = (DeployedDataPackage) a.get(i);
			if (ddp instanceof SASLibrary) {
				path += ((SASLibrary) ddp).getLibref() + " ";
			} else if (ddp instanceof Directory) {
				String dirPath = ((Directory) ddp).getDirectoryName();
				/** add quotes unless the path is already quoted */
				if (!dirPath.startsWith("\"")) {
					path += "\"";
				}
				path += dirPath;
				if (!dirPath.endsWith("\"")) {
					path += "\" ";
				}
			}
		}
		if (a.size() > 1) {
			path += ")";
		}
		return path;
	}

	/**
	 *	Method to return a string of the options to be used in the connection options
	 *	It is currently just aimed at use by the SASSPDS libraries
	 *  @param library Library for which to generate the connection options for.
	 *  @return the options
	 */
	public static String getConnectionOptions(SASLibrary library) throws MdException {
		String connectionOptions = "";

		if (library.getEngine().equals("SASSPDS")) {
			// Assumes the first using package is a DatabaseSchema; anything else throws
			// ClassCastException, and an empty list fails on get(0).
			DatabaseSchema dbs = (DatabaseSchema)library.getUsingPackages().get(0);
			connectionOptions = connectionOptions.concat(" schema=\"" + dbs.getSchemaName() + "\"");

			Login bestLogin = getBestLogin(library);
			String loginProps = "";

			if (bestLogin != null) {
				if (bestLogin.getUserID() != null && bestLogin.getUserID().length() != 0) {
					loginProps = loginProps.concat(" USER=\"" + bestLogin.getUserID() + "\"");
				}
				if (bestLogin.getPassword() != null && bestLogin.getPassword().length() != 0) {
					loginProps = loginProps.concat(" PASSWORD=\"" + bestLogin.getPassword() + "\" ");
				}

				connectionOptions = connectionOptions.concat(loginProps);
			}
		}

		SASClientConnection ssconn = library.getLibraryConnection();
		if (ssconn != null) {
			if (ssconn.getProperties().size() > 0) {
				connectionOptions = connectionOptions.concat(processProperties(ssconn.getProperties()));
			}
		}
		return connectionOptions;
	}

	/**
	 * Gets the appropriate Login information from the metadata object.
	 * @param library  Object that has the appropriate login information.
	 * @return The best Login for the library, or null if none is found.
	 */
	public static Login getBestLogin(SASLibrary library) throws MdException {
		AssociationList logins = null;
		Login log = null; /* 1. Use the explicitly set default login for the sas library */
		AssociationList defaultLogins = library.getDefaultLogins(true);
		// Precedence: explicit default login first. Otherwise the connection's domain is used, but
		// only when it holds exactly one login, so an ambiguous domain gives null.
		if (defaultLogins.size() > 0) {
			log = (Login) defaultLogins.get(0);
		} else {
			SASClientConnection libConn = library.getLibraryConnection();

			/** 2. Use the authentication domain of the library connection, but only if it has exactly one login. */
			if (libConn != null) {
				AuthenticationDomain auth = libConn.getDomain();
				if (auth != null) {
					logins = auth.getLogins();
				}
				if (logins == null || logins.size() != 1) {
					return null;
				}
				log = (Login) logins.get(0);
			}
		}
		if (log != null)  {
			return log;
		} else {
			return null;
  		}
  	}

	/**
	 * Gets the appropriate Login information from the metadata object.
	 *
	 * @param login  Object that has the appropriate login information.
	 * @param encodeSAPW Try to hide the password using the SasPasswordString encode method.
	 * @return String  Userid and password in a LIBNAME statement format.
	 */
	public static String getBestLoginString(Login login, boolean encodeSAPW) throws MdException 	{
		String serverConnLoginRequired = new String("");

		/** if a login object exists, then process the user and password */
		if (login != null)		{
			if (login.getUserID() != null && login.getUserID().length() != 0)
				serverConnLoginRequired = " USER=" + login.getUserID() + " ";
			if (login.getPassword() != null && login.getPassword().length() != 0)
			{
				String password = login.getPassword();

				if (encodeSAPW)
				{
					SasPasswordString p =  new SasPasswordString();
					try {
						password = SasPasswordString.encode("sas001", password);
					} catch (SasPasswordEncodingException e) {
						// Can't Encode
					}				
				}

				serverConnLoginRequired = serverConnLoginRequired + " PASSWORD=\"" + password + "\" ";
			}
		}
		return serverConnLoginRequired;
	}

	/**
	 * Gets the appropriate Login information from the metadata object.
	 * @param login  Object that has the appropriate login information.
	 * @return String  Userid and password in a LIBNAME statement format.
	 */
	public static String getBestLoginString(Login login) throws MdException	{
		return getBestLoginString(login, false);
	}


    // Resolves a class by name.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
