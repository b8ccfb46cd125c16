package com.ralnoro.security.password.util;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is a program that updates the passwords of logins in a metadata repository.  The logins are specified in a plain text file
 * containing a set of key/value pairs in each line, or may be entered at the command-line prompt.
 */
public class PasswordUpdater {
	
	/** Name of the file containing logins whose password need updating */
	private static String m_file = null;
	
	private static String m_metaRepositoryName = null;
	private static String m_metaPass = null;
	private static String m_metaUser = null;
	private static String m_metaPort = null;
	private static String m_metaServer = null;
	
	private static IOMI m_iomConnection;
	private static CMetadata m_repository;
	private static MdObjectStore m_store;
	private static MetadataWorkspace m_metaWorkspace;
	private static LoginData[] m_loginDataArray;
	private static boolean m_verbose = false;
	private static boolean m_noPrompt = false;

	private static final String META_SERVER = "-metaServer";
	private static final String META_PORT = "-metaPort";
	private static final String META_USER = "-metaUser";
	private static final String META_PASSWORD = "-metaPass";
	private static final String META_REPOSITORY = "-metaRepository";
	private static final String FILE = "-file";
	private static final String DASH = "-";
	private static final String VERBOSE = "-verbose";
	private static final String NO_PROMPT = "-NoPrompt";

	/** Usage statement */
	private static final String USAGE;
	
	// construct the usage statement
	static
	{
		StringBuffer usageInfo = new StringBuffer();
		usageInfo.append("Usage: java -jar setPW.jar")			// NON-NLS-1
						.append(" ")						// NON-NLS-1
						.append(META_SERVER)				// NON-NLS-1
						.append(" ")
						.append("serverName")				// NON-NLS-1
						.append(" ")
						.append(META_PORT)					// NON-NLS-1
						.append(" ")
						.append("portNo")					// NON-NLS-1
						.append(" ")
						.append(META_USER)					// NON-NLS-1
						.append(" ")
						.append("userID")					// NON-NLS-1
						.append(" ")
						.append(META_PASSWORD)				// NON-NLS-1
						.append(" ")
						.append("password")					// NON-NLS-1
						.append(" ")
						.append(META_REPOSITORY)			// NON-NLS-1
						.append(" ")
						.append("reposName [-options]\n")	// NON-NLS-1
						.append("Where  \n")				// NON-NLS-1
						.append("\t serverName is the name of the metadata server. \n")		// NON-NLS-1
						.append("\t portNo is the port on which the metadata is listening for connection. \n")	// NON-NLS-1
						.append("\t userID is the login ID used to connect to  the metadata server. \n")	// NON-NLS-1
						.append("\t password is the password needed to connect to the metadata server.\n")	// NON-NLS-1
						.append("\t reposName is the name of the repository.\n\n").append("The options include: \n"); //$NON-NLS-1$ //$NON-NLS-2$
		
		usageInfo.append("\t ").append(FILE).append(" ").append("filename \t the name of the file containing the logins to be updated.").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(VERBOSE).append(" ").append("\t Enable verbose output.").append(" \n");	// NON-NLS-1
		// The usage text shows "-noPrompt", while NO_PROMPT is "-NoPrompt". Matching is
		// case-insensitive, so either spelling is accepted.
		usageInfo.append("\t ").append("-noPrompt").append(" ").append("\t Do not prompt, get the input from a pipe.").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.USER_ID_STR).append(" ").append("serID \t the user ID of the login that is to be updated.").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.AUTHDOM_STR).append(" ").append("authDom \t the authentication domain name of the login that is to be updated.").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.PASSWORD_STR).append(" ").append("password \t the new password for the login").append(" \n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.IDENTITY_NAME_STR).append(" ").append("identityName \t the name of the identity that owns the login").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.IDENTITY_TYPE_STR).append(" ").append("identityType \t the type of the identity that owns the login, either \"Person\" or \"IdentityGroup\"").append(" \n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.LOGFILE_STR).append(" ").append("logFilename \t the name of the log file for the standard output").append("\n");	// NON-NLS-1
		usageInfo.append("\t ").append(PasswordUpdater.ERRORFILE_STR).append(" ").append("errorFilename \t the name of the error log file").append(" \n");	// NON-NLS-1

		usageInfo.append("If neither the -file nor the -noPrompt option present, and the login info are not \nspecified by the options -userID, -authDom and -password, the program will prompt the \nuser for input on the command line.");	// NON-NLS-1
		USAGE = new String(usageInfo);
	}
	
	/**
	 * These option names are declared after the static block that builds USAGE, but as
	 * compile-time constants they are inlined, so the usage text still shows their values.
	 */
	private static final String USER_ID_STR = "-userID";
	private static final String AUTHDOM_STR = "-authDom";
	private static final String PASSWORD_STR = "-password";
	private static final String IDENTITY_NAME_STR = "-ownerName";
	private static final String IDENTITY_TYPE_STR = "-ownerType";
	private static final String LOGFILE_STR = "-logFile";
	private static final String ERRORFILE_STR = "-errorFile";

	/**
	 * Login values given on the command line, and the names of the log and error files.
	 */
	private static String m_userID = null;
	private static String m_authDom = null;
	private static String m_password = null;
	private static String m_identityName = null;
	private static String m_identityType = null;
	private static String m_logFile = null;
	private static String m_errorFile = null;
	
	private static PrintWriter m_logWriter = null;
	
	/**
	 * Indexes of the key/value array corresponding to the keys that are accepted by the program along the line of input.
	 */
	private static final int USER_ID = 0;
	private static final int AUTH_DOMAIN = 1;
	private static final int PASSWORD = 2;
	private static final int IDENTITY_NAME = 3;
	private static final int IDENTITY_TYPE = 4;

	/**
	 * Exit codes are distinct bits, 0, 8 and 32, so error states can be OR-ed into m_errorCode
	 * without losing earlier ones.
	 */
	private static final int SUCCESS = 0;
	private static final int SOME_ERRORS = 1 << 3;
	private static final int FAILURE = 1 << 5;
	
	/**
	 * Accumulates error bits across all logins. Any nonzero value makes main exit with
	 * SOME_ERRORS, never FAILURE, because FAILURE exits are taken immediately elsewhere.
	 */
	private static int m_errorCode = SUCCESS;
	
	/**
	 * Keys that are accepted by the program, organized by their indexed in the key/value array.
	 */
	private static final String[][] KEY_ARRAYS = 
	{{"UserID", "Login:UserID", "UID", "Login", "ID"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		{"AuthDom", "AuthenticationDomain:Name", "Domain", "AuthDomain", "DM", "DomainName"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		{"Password", "Login:Password", "Passwd", "PWD", "PW"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		{"IdentityName","Identity","Owner","OwnerName","OwningIdentity"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		{"IdentityType","OwnerType","OwningIdentityType"}}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
	protected static final PWResourceBundle bundle = new PWResourceBundle(PasswordUpdater.class);
	
	/**
	 * Private constructor; this class is not instantiated.
	 */
	private PasswordUpdater() {}
	
	/**
	 * The main method.
	 * @param args    command line arguments
	 */
	public static void main(String[] args) {
		PrintStream ps = null;
		// Exits with FAILURE before any file or connection is opened if the server, port, user or
		// metadata password is missing.
		processCommandLineArguments(args);
		try {
			if (m_logFile != null) {
				// Both the log and the error file are opened in append mode, so repeated runs
				// accumulate output instead of overwriting it.
				m_logWriter = new PrintWriter(new FileOutputStream(m_logFile, true));
			}
			
			if (m_errorFile != null) {
				ps = new PrintStream(new FileOutputStream(m_errorFile, true));
				if (ps != null) {
					// From here on, every System.err message, including those from LoginData, goes
					// to the error file.
					System.setErr(ps);
				}
			}
			
			if (m_verbose) {
				printlnLog("\n" + new Date() + ": " + bundle.getString("PasswordSynchronizer.ConnectToMetaServer.txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			connectToMetadataServer(m_metaServer, m_metaPort, m_metaUser, m_metaPass, m_metaRepositoryName);

			if (m_verbose) {
				printlnLog(new Date()
						+ ": " + //$NON-NLS-1$
						bundle.messageString("PasswordSynchronizer.ConnectedToMetaServerAtPort.txt", m_metaServer, m_metaPort)); //$NON-NLS-1$
			}
		} catch (FileNotFoundException ex) {
			System.err.println(new Date() + ": " + ex.getMessage()); //$NON-NLS-1$
			System.exit(FAILURE);
		} catch (MdException ex) {
			printErrorMessageAndExit(ex.getMessage());
		} catch (RemoteException ex) {
			printErrorMessageAndExit(ex.getMessage());
		}

		// Input mode precedence: -file wins over -noPrompt, which wins over command-line login
		// values. Prompting happens only when none of userID, authDom or password is given. A
		// partial set prints usage and exits.
		if (m_file != null) {
			
			readAndUpdateLoginFromFile();			// batch mode
			
		} else if (m_noPrompt) 	{
			
			readAndUpdateLoginFromStdin();			// batch mode
			
		} else if (m_userID != null && m_authDom != null && m_password != null) {

			try {
				updatePassword(m_userID, m_authDom, m_password, m_identityName, m_identityType);	// update a single login
				printlnLog(new Date() + ": " + //$NON-NLS-1$
						bundle.messageString("PasswordSynchronizer.LoginUpdated.txt", "[userID =" + m_userID + "  authDom = " + m_authDom + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} catch (MdException ex) {			
				System.err.println(new Date() + ": " + ex.getMessage());				
				m_errorCode |= SOME_ERRORS;		
			}
		} else if (m_userID == null  && m_authDom == null && m_password == null) {

			readAndUpdateLoginFromCommandPrompt();		// ask user for input
		} else {
			printUsageAndExit();
		}

		try {
			disconnect();
		} catch (RemoteException ex2) {
			ex2.printStackTrace();
		}
		if (m_verbose) {
			printlnLog("\n" + new Date() + ": " + bundle.getString("PasswordSynchronizer.DisConnectToMetaServer.txt")); //$NON-NLS-2$ //$NON-NLS-1$
		}		

		if (m_logFile != null && m_logWriter != null) {		
			m_logWriter.close();
		}
		
		if (ps != null) {
			ps.close();
		}
		
		// Any accumulated error bit maps to the single code SOME_ERRORS (8).
		if (m_errorCode != SUCCESS)	{
			System.exit(SOME_ERRORS);
		} else {
			System.exit(SUCCESS);
		}
	}

	/**
	 * Read login information from the specified input file and update them.
	 */
	private static void readAndUpdateLoginFromFile() {
		int cnt = 0;
		
		m_loginDataArray = readLoginData();
		if (m_verbose) {
			printlnLog(new Date() + ": " + bundle.getString("PasswordSynchronizer.RetrievingLogin.txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		// Holds the indexes of entries whose Login was found. Only the first cnt slots are
		// meaningful.
		int[] updated = new int[m_loginDataArray.length];
		for (int i = 0; i < m_loginDataArray.length; i++) {
			try	{
				m_loginDataArray[i].updatePassword();
			} catch (MdException ex) {
				m_errorCode |= SOME_ERRORS;
				System.err.println(new Date() + ": " + ex.getMessage()); //$NON-NLS-1$
			}
			// A login counts as updated whenever its Login object was found, even if the owner
			// check then threw. Such a login is still counted and listed, and any password it
			// already held in the store is written.
			if ( m_loginDataArray[i].m_login != null)   {
				updated[cnt++] = i;
			}
		}
		if (m_verbose) {
			printlnLog(new Date() + ": " + bundle.messageString("PasswordSynchronizer.TotalNumberLogin.txt", new Integer(cnt))); //$NON-NLS-1$ //$NON-NLS-2$
		}

		try {
			if (cnt > 0) {
				if (m_verbose) {
					printlnLog(new Date() + ": " + bundle.getString("PasswordSynchronizer.UpdatingLogin.txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				m_store.updatedMetadataAll();
				printlnLog(new Date() + ": " + bundle.messageString("PasswordSynchronizer.TotalNumberLoginUpdated.txt", new Integer(cnt))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			
			// print out the list of updated logins
			for (int i = 0; i < cnt; i++) {
				printlnLog("userID = " + m_loginDataArray[updated[i]].getUserID() + "  authDom = " + m_loginDataArray[updated[i]].getAuthDomainName()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (MdException ex1) {
			m_errorCode |= SOME_ERRORS;
			System.err.println(new Date() + ": " + ex1.getMessage()); //$NON-NLS-1$
		}
	}
	
	/**
	 * Read login information from standard input and update them line by line.
	 */
	private static void readAndUpdateLoginFromStdin() {
		LineNumberReader reader = null;
		LoginData currLoginData = null;
		int count = 0;
		
		try {
			reader = new LineNumberReader(new InputStreamReader(System.in));
			String line = null;
			
			while ((line = reader.readLine()) != null) {
				// LineNumberReader numbers are 1-based after readLine, so error messages cite the
				// same line numbers an editor shows.
				currLoginData = new LoginData(line, reader.getLineNumber());
				
				try {
					if (currLoginData.updatePassword())	{
						m_store.updatedMetadataAll();
						count++;
						printlnLog(new Date() + ": " + //$NON-NLS-1$
								bundle.messageString("PasswordSynchronizer.LoginUpdated.txt", "\"userID =" + currLoginData.getUserID() + "  authDom = " + currLoginData.getAuthDomainName() + "\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
				} catch (MdException ex1) {
					m_errorCode |= SOME_ERRORS;
					System.err.println(new Date() + ": " + ex1.getMessage()); //$NON-NLS-1$
				}
			}
		} catch (IOException ex2) {
			printErrorMessageAndExit(ex2.getMessage());	
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ex3) {
					// ignore
				}
			}
		}
		
		if (count > 0) {
			printlnLog(new Date() + ": " + //$NON-NLS-1$
					bundle.messageString("PasswordSynchronizer.NumberLoginUpdated.txt", new Integer(count)));	 //$NON-NLS-1$
		}
	}
	
	/**
	 * Ask user the command line to specify login information and update them accordingly.
	 */
	private static void readAndUpdateLoginFromCommandPrompt() {
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		String userID = null;
		String authDomain = null;
		String password = null;
		String identityName = null;
		String identityType = null;
		String inputValue = null;
		String yesText = null;
		
		boolean retry = false;
		boolean done = false;

		try {
			// keep asking for logins until the user has no more to update
			while (done == false) {
				identityName = null;
				identityType = null;
				do {
					retry = false;
					System.out.print(bundle.getString("PasswordSynchronizer.EnterUserID.txt")); //$NON-NLS-1$
					// readLine returns null at end of input. The trim call then throws
					// NullPointerException, which is not caught here.
					userID = stdin.readLine().trim();
					if (userID.length() == 0) {
						retry = true;
						System.out.println(bundle.getString("PasswordSynchronizer.InvalidUserID.txt")); //$NON-NLS-1$
					}
				} while (retry);
				
				System.out.print(bundle.getString("PasswordSynchronizer.EnterDomainName.txt")); //$NON-NLS-1$
				// The domain is not trimmed here. An empty answer means "no domain", which
				// getLoginObjectByUserIDandAuthDomain handles after trimming.
				authDomain = stdin.readLine();

				retry = true;
				while (retry) {
					System.out.print(bundle.getString("PasswordSynchronizer.EnterPassword.txt")); //$NON-NLS-1$
					password = stdin.readLine();
					System.out.print(bundle.getString("PasswordSynchronizer.ConfirmPassword.txt")); //$NON-NLS-1$
					inputValue = stdin.readLine();

					// A mismatched confirmation loops back to ask for both password entries again.
					if (password.equals(inputValue) == false) {
						retry = true;
					} else {
						retry = false;
						
						// The same localized "yes" word is used for the owner-verification
						// question and the "more logins" question.
						yesText = bundle.getString("PasswordSynchronizer.Yes.txt"); //$NON-NLS-1$
						
						String message = bundle.getString("PasswordSynchronizer.VerifyIdentity.YesNo.txt"); //$NON-NLS-1$
						System.out.print(message);
						
						inputValue = stdin.readLine();
						if ((inputValue != null) && inputValue.equalsIgnoreCase(yesText)) {
							System.out.print(bundle.getString("PasswordSynchronizer.EnterIdentityName.txt")); //$NON-NLS-1$
							identityName = stdin.readLine().trim();
							if (identityName.length() == 0) {
								identityName = null;
							}
							System.out.print(bundle.getString("PasswordSynchronizer.EnterIdentityType.txt")); //$NON-NLS-1$
							identityType = stdin.readLine().trim();
							if (identityType.length() == 0) {
								identityType = null;
							}
						}
						
						try	{
							updatePassword(userID, authDomain, password, identityName, identityType); // update a single login
							// With a log file open, the success message also goes to the console
							// so the interactive user sees it.
							if (m_logWriter != null)
								System.out.println(new Date() + ": " + //$NON-NLS-1$
										bundle.messageString("PasswordSynchronizer.LoginUpdated.txt",  //$NON-NLS-1$
												"[userID =" + userID + "  authDom = " + authDomain + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							printlnLog(new Date() + ": " + //$NON-NLS-1$
									bundle.messageString("PasswordSynchronizer.LoginUpdated.txt",  //$NON-NLS-1$
											"[userID =" + userID + "  authDom = " + authDomain + "]")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$	
						}
						catch (MdException ex)
						{
							// Interactive failures are shown to the user but do not set
							// m_errorCode, so they do not affect the exit status.
							System.out.println("\n" + new Date() + ": " + ex.getMessage()); //$NON-NLS-1$
						}

						String yesNoText = bundle.getString("PasswordSynchronizer.YesNo.txt"); //$NON-NLS-1$
						System.out.print(bundle.messageString( "PasswordSynchronizer.MoreLogins.txt", yesNoText)); //$NON-NLS-1$
						inputValue = stdin.readLine();
						if (inputValue == null || inputValue.equalsIgnoreCase(yesText) == false)	{
							done = true;
						}
						
						// Leaves the password-retry loop. The outer loop then asks for the next
						// login unless done was set.
						break;	
					}
				}
			}
		} catch (IOException ex2) {
			m_errorCode |= SOME_ERRORS;
			System.err.println(new Date() + ": " + ex2.getMessage()); //$NON-NLS-1$
		} finally {
			try {
				stdin.close();
			} catch (IOException ex3) {
				ex3.printStackTrace();
			}
		}
	}
	
	/**
	 * Process the command line arguments.
	 * @param argv    command line arguments
	 */
	private static void processCommandLineArguments(String[] argv) {
		String propVal = null;
		for (int i = 0; i < argv.length; i++) {
			
			if (argv[i].equalsIgnoreCase(META_SERVER)) {					
				// An option's value is taken only if the next argument does not start with "-".
				// Otherwise the option is ignored and its value stays unset, so a value beginning
				// with "-", such as a password, cannot be passed.
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_metaServer = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(META_PORT)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_metaPort = propVal;
				}			
			} else if (argv[i].equalsIgnoreCase(META_USER)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_metaUser = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(META_PASSWORD)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_metaPass = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(META_REPOSITORY)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_metaRepositoryName = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(FILE)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_file = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(VERBOSE)) {
							m_verbose = true;
			} else if (argv[i].equalsIgnoreCase(NO_PROMPT)) {
							m_noPrompt = true;
			} else if (argv[i].equalsIgnoreCase(USER_ID_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_userID = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(AUTHDOM_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_authDom = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(PASSWORD_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_password = propVal;
				}	
			} else if (argv[i].equalsIgnoreCase(LOGFILE_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_logFile = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(ERRORFILE_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_errorFile = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(IDENTITY_NAME_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_identityName = propVal;
				}
			} else if (argv[i].equalsIgnoreCase(IDENTITY_TYPE_STR)) {
				if (i + 1 < argv.length && argv[i + 1].startsWith(DASH) == false) {
					propVal = argv[++i];
					m_identityType = propVal;
				}
			}
		}	// end of for (int i = 0; i < argv.length; i++) 
		// A missing or blank repository name falls back to "Foundation".
		if (m_metaRepositoryName == null || m_metaRepositoryName.trim().length() == 0) {
			m_metaRepositoryName = "Foundation";
		}

		if (m_metaServer == null || m_metaPort == null || m_metaUser == null || m_metaPass == null) {
			printUsageAndExit();
		}
	}


	/**
	 * Print out the usage of the program.
	 */
	private static void printUsageAndExit() {
		System.err.println(USAGE);
		System.exit(FAILURE);
	}

	/**
	 * Print out the error message of the exception.
	 * @param text    the error message text
	 */
	private static void printErrorMessageAndExit(String text) {
		System.err.println(text);
		
		if (m_verbose) {
			printlnLog("\n" + new Date() + ": " + bundle.getString("PasswordSynchronizer.DisConnectToMetaServer.txt")); //$NON-NLS-2$ //$NON-NLS-1$
		}
		System.exit(FAILURE);
	}

	/**
	 * Look up a <code>CMetadata</code> object corresponding to the repository with the specified name.
	 * @param metaRepositoryName    name of the repository
	 * @return the <code>CMetadata</code> object corresponding to the repository with the name
	 * @throws MdException    incorrect request, invalid login etc.
	 */
	private static CMetadata getRepository(String metaRepositoryName)
					throws MdException {
		int i = 0;
		List reposts = null;
		CMetadata aRepository = null;
		reposts = com.ralnoro.metadata.MetadataUtil.getRepositories();
		if (reposts != null && !reposts.isEmpty()) {
			for (i = 0; i < reposts.size(); i++) {
				aRepository = (CMetadata) reposts.get(i);
				if (aRepository.getName().equalsIgnoreCase(metaRepositoryName)) {
					return aRepository;
				}
	
			}
		}
		return null;
	}
	
	/**
	 * Read login information from the input file, and return a <code>LoginData</code> array corresponding to them.
	 * @return the array of <code>LoginData</code> objects corresponding to the login information
	 */
	private static LoginData[] readLoginData() {
		List loginList = new ArrayList();
		LineNumberReader reader = null;
		LoginData[] lda = null;
		String line = null;
		
		try	{
			if (m_verbose) {				
				printlnLog(new Date() + ": " + //$NON-NLS-1$
						bundle.messageString("PasswordSynchronizer.OpeningPasswordFile.txt", m_file)); //$NON-NLS-1$
			}
			reader = new LineNumberReader(new FileReader(m_file));
			while ((line = reader.readLine()) != null) {
				loginList.add(new LoginData(line, reader.getLineNumber()));
			}
		} catch (IOException ex2) {
			printErrorMessageAndExit(ex2.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ex) {
					// ignore
				}
			}
		} // end of finally block
		
		lda = new LoginData[loginList.size()];
		loginList.toArray(lda);
		return lda;
	}

		/**
		 * Get a valid OMI connection to the specified repository.
		 * Make sure to close the connection using disconnect in your application.
		 * @param iomiConn    the pre-existing <code>IOMI</code> connection
		 * @param metaRepositoryName    name of the repository
		 */	
	public static void connectToMetadataServer(IOMI iomiConn, String metaRepositoryName) throws RemoteException, MdException {
		m_metaRepositoryName = metaRepositoryName;
		m_metaWorkspace = MetadataWorkspace.getWorkspace();
		m_metaWorkspace.setCMRHandle(iomiConn);
		m_iomConnection = iomiConn;
		m_store = MdObjectFactory.createObjectStore();
				
		MdObjectFactory.getInstance().setLoggingEnabled(false);		
		m_repository = getRepository(m_metaRepositoryName);	
		if ( m_repository == null )
		{
			throw new MdException(bundle.messageString("PasswordSynchronizer.NoRepositoryFound.txt", m_metaRepositoryName)); //$NON-NLS-1$
		}
	}	
	
		/**
		 * Connect to the repository of the specified metadata server using the specified login ID/password to get a valid OMI connection.
		 * @param metaServer   the metadata server to connect
		 * @param metaPort   the port number to use in making connection
		  * @param metaUser   the ID of the login to connect to the metadata server
		 * @param metaPass   the password associated with the login
		 * @param metaRepositoryName    the name of the repository
		 */
	public static void connectToMetadataServer(String metaServer, String metaPort, String metaUser, String metaPass, String metaRepositoryName) 
		throws RemoteException, MdException
	{
		m_metaServer = metaServer;
		m_metaPort = metaPort;
		m_metaUser = metaUser;
		m_metaPass = metaPass;
		m_metaRepositoryName = metaRepositoryName;
		m_metaWorkspace = MetadataWorkspace.getWorkspace();
		// The logging flag and the repository lookup both need this connection, so they must come
		// after it.
		m_iomConnection = m_metaWorkspace.makeOMRConnection(m_metaServer, m_metaPort, m_metaUser, m_metaPass);
		MdObjectFactory.getInstance().setLoggingEnabled(false);
		m_repository = getRepository(m_metaRepositoryName);
		m_store = MdObjectFactory.createObjectStore();
		// The connection opened above is closed before reporting a missing repository, so no
		// session is left open.
		if (m_repository == null) {
			disconnect();
			throw new MdException(bundle.messageString("PasswordSynchronizer.NoRepositoryFound.txt", m_metaRepositoryName)); //$NON-NLS-1$
		}
	}

	/**
	 * Update the password field of the Login object corresponding to the specified userID and authentication domain.
	 * @param userID    the userID of the Login whose password need changing
	 * @param authDomain    the authentication domain name of the Login
	 * @param password    the new password for the Login
	 * @throws MdException    if there is an error updating the password of the Login
	 */
	public static void updatePassword(String userID, String authDomain, String password) throws MdException {
		updatePassword(userID, authDomain, password, null, null);
	}
	
	/**
	 * Update the password field of the Login object corresponding to the specified userID and authentication domain.
	 * @param userID    the userID of the Login whose password need changing
	 * @param authDomain    the authentication domain name of the Login
	 * @param password    the new password for the Login
	 * @param ownerName    the name of the Login owner
	 * @param ownerType    the type of the Login owner, "Person" or "IdentityGroup"
	 * @throws MdException    if there is an error updating the password of the Login
	 */
	public static void updatePassword(String userID, String authDomain, String password, String ownerName, String ownerType) throws MdException {
		// A null domain becomes the empty string, which means "no domain", because LoginData
		// treats a null domain as invalid.
		if (authDomain == null) {
			authDomain = "";  // use the empty authentication domain
		}
		
		LoginData loginData = new LoginData(userID, authDomain, password, ownerName, ownerType);
		// Writes to the server only when a password was actually set. An invalid or not-found
		// login throws or returns false first.
		if (loginData.updatePassword()) {
			m_store.updatedMetadataAll();
		}
	}
	
	private static void printlnLog(String s)
	{
		if (m_logWriter!=null)
			m_logWriter.println(s);
		else System.out.println(s);
	}

	private static void printLog(String s)
	{
		if (m_logWriter!=null)
			m_logWriter.print(s);
		else System.out.print(s);
	}
	
	/**
	 * Disconnect from the metadata server by closing the OMI connection.
	 * @throws RemoteException    if there is a communication error
	 */
	public static void disconnect() throws RemoteException {
		if (m_metaWorkspace != null) {
			m_metaWorkspace.closeOMRConnection();
		}
		m_iomConnection = null;
	}

	/**
	 * Get the Login object corresponding to the specified userID and non-<code>null</code> authentication domain.
	 * @param userID    the userID of the Login
	 * @param authDomain    the authentication domain name
	 * @param repositoryFQID    the fully-qualified ID of the repository
	 * @return the <code>Login</code> object corresponding to the userID and authentication domain name
	 * @throws MdException    if there is an error looking up the Login object
	 */
	private static Login getLoginObjectByUserIDandAuthDomain(String userID, String authDomain, String repositoryFQID) throws MdException {
		
		authDomain = authDomain.trim();
		
		String xmlSelectSearch = null;
		
		// With no domain, the search is by UserID alone. The loop below then prefers a match that
		// has no domain.
		if (authDomain.length() != 0) {
			xmlSelectSearch = "<TEMPLATES><Login Id=\"\" UserID=\"\"/></TEMPLATES><XMLSELECT search=\"Login[@UserID = '"
								+ userID + "'][Domain/AuthenticationDomain[@Name = '" + authDomain + "'] ] " + "\"/>";
		} else {
			xmlSelectSearch = "<TEMPLATES><Login Id=\"\" UserID=\"\"/></TEMPLATES><XMLSELECT search=\"Login[@UserID = '"
					+ userID + "']\"/>";
		}
		// 8596: OMI flags for a template and XMLSELECT query
		List list = MetadataUtil.getMetadataObjectsSubset(m_store, repositoryFQID, "Login", 8596,
							xmlSelectSearch);
		Login login;
		
		// With exactly one match, that Login is returned without checking its domain again.
		if (list.size() == 1) {
			login = (Login) list.get(0);
			return login;
		} else if (list.size() > 1) {
			AuthenticationDomain authDomainObj = null;
			for (int i = 0; i < list.size(); i++) {
				login = (Login) list.get(i);
				authDomainObj = login.getDomain();
				if (authDomainObj == null) {
					if (authDomain.length() == 0)  				// both no domain
						return (Login) list.get(i);
				} else {
					if (authDomain.equalsIgnoreCase(authDomainObj.getName())) {
						return (Login) list.get(i);
					}
				}
			} // end of for
		}

		return null;
	}

	/**
	 * A data class that encapsulates a set of login information.
	 */
	static class LoginData {
		private String m_userID;
		private String m_authDomainName;
		private String m_password;
		private String m_identityName;
		private String m_identityType;
		private Login m_login;	// corresponding Login object
		private String m_inputLine;
		private boolean m_isValid = true;
		private int m_lineNumber = -1;

		public LoginData(String inputLine, int lineNumber) {
			m_inputLine = inputLine;
			m_lineNumber = lineNumber;
			
			// A null or empty line is marked invalid silently, so blank lines in the input are
			// skipped without an error.
			if (inputLine == null || inputLine.length() == 0) {
				m_isValid = false;
			} else {
				processInputLine(inputLine);	// fill in the fields of the LoginData object
			}
		}

		public LoginData(String userID, String authDomainName, String password) {
			m_userID = userID;
			m_authDomainName = authDomainName;
			m_password = password;

			// A missing domain is invalid here, but an empty domain is allowed and means "no
			// domain".
			if (m_userID == null || m_userID.length() == 0 || m_authDomainName == null || m_password == null) {
				m_isValid = false;
			}

			if (m_userID == null || m_userID.length() == 0 || m_authDomainName == null || m_password == null) {
				m_isValid = false;
			} else {
				m_isValid = true;
			}
		}
		
		public LoginData(String userID, String authDomainName, String password, String ownerName, String ownerType) {
			this(userID, authDomainName, password);
			m_identityName = ownerName;
			m_identityType = ownerType;
		}
		
		public boolean isValid() {
			return m_isValid;
		}

		/**
		 * Re-construct the LoginData object from the specified input line. 
		 * @param inputLine -
		 *            a line containing a list of key-value pairs
		 */
		public void processInputLine(String inputLine) {
			IndexedKeyValuePair[] pairs;
			try {
				pairs = StringUtil.getIndexedKeyValuePairs(inputLine, KEY_ARRAYS);
			} catch (InvalidFormatException ex) {
				// Parse errors are reported only once. A LoginData already marked invalid is not
				// reported again.
				if (isValid() && m_lineNumber != -1) {
					System.err.println(new Date() + ": " + bundle.messageString("LoginData.InvalidInputLine.ParsingError.txt", new Integer(m_lineNumber), ex.getMessage())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					m_errorCode |= SOME_ERRORS;
				}
				m_isValid = false;
				return;
			}
			
			for (int i = 0; i < pairs.length; i++) {
				
				String value = pairs[i].getValue();
				
				switch (pairs[i].getIndex()) {
				case USER_ID:
					setUserID(value);
					break;
				case AUTH_DOMAIN:
					setAuthDomainName(value);
					break;
				case PASSWORD:
					setPassword(value);
					break;
				case IDENTITY_NAME:
					setIdentityName(value);
					break;
				case IDENTITY_TYPE:
					setIdentityType(value);
					break;
				}
			}

			if (isValid() == false) {
				return;
			}

			// Only the first missing field is reported. The checks stop at the first failure.
			if (m_userID == null) {
				System.err.println(new Date() + ": " + bundle.messageString("LoginData.InvalidInputLine.MissingUserID.txt", new Integer(m_lineNumber))); //$NON-NLS-1$ //$NON-NLS-2$
				m_isValid = false;
				m_errorCode |= SOME_ERRORS;
			} else if (m_userID.length() == 0) {
				System.err.println(new Date() + ": " + bundle.messageString("LoginData.InvalidInputLine.InvalidUserID.txt", new Integer(m_lineNumber))); //$NON-NLS-1$ //$NON-NLS-2$
				m_isValid = false;
				m_errorCode |= SOME_ERRORS;
			} else if (m_authDomainName == null) {
				System.err.println(new Date() + ": " + bundle.messageString("LoginData.InvalidInputLine.MissingAuthDomain.txt", new Integer(m_lineNumber))); //$NON-NLS-1$ //$NON-NLS-2$
				m_isValid = false;
				m_errorCode |= SOME_ERRORS;
			} else if (m_password == null) {
				System.err.println(new Date() + ": " + bundle.messageString("LoginData.InvalidInputLine.MissingPassword.txt", new Integer(m_lineNumber))); //$NON-NLS-1$ //$NON-NLS-2$
				m_isValid = false;
				m_errorCode |= SOME_ERRORS;
			}
		}

		public String getAuthDomainName() {
			return m_authDomainName;
		}

		public String getPassword() {
			return m_password;
		}

		public String getUserID() {
			return m_userID;
		}

		public void setAuthDomainName(String authDomainName) {
			m_authDomainName = authDomainName;
		}

		public void setPassword(String password) {
			m_password = password;
		}

		public void setUserID(String userID) {
			m_userID = userID;
		}
		
		public String getIdentityType() {
			return m_identityType;
		}

		public void setIdentityType(String ownerType) {
			m_identityType = ownerType;
		}

		public String getIdentityName() {
			return m_identityName;
		}

		public void setIdentityName(String ownerName) {
			m_identityName = ownerName;
		}

		/**
		 * Retrieve the <code>Login</code> object associated with this <code>LoginData</code> object.
		 * @return the Login object associated with this LoginData object, or <code>null</code> if this LoginData object is invalid
		 * @throws MdException    if there is an error retrieving the Login object
		 */
		private Login getLogin() throws MdException {
			if (m_login != null) { // return cached login
				return m_login;
			}
			if (!isValid()) {
				return null;
			}
			m_login = getLoginObjectByUserIDandAuthDomain(m_userID, m_authDomainName, m_repository.getFQID());
			return m_login;
		}
		
		/**
		 * Update the password of the corresponding Login object.
		 * @return <code>true</code> if the password is set, and <code>false</code> if this LoginData object is invalid
		 * @throws MdException    if the Login cannot be found, or if its owning identity does not match
		 */
		public boolean updatePassword() throws MdException {
			// The lookup result is read from the m_login field below rather than from the return
			// value.
			getLogin(); // get login and cache it

			if (isValid() == false) {
				return false;
			}
			if (m_login == null) {
				m_errorCode |= SOME_ERRORS;
				throw new MdException(bundle.messageString("PasswordSynchronizer.UnableToRetrieveLogin.txt", getDisplayString())); //$NON-NLS-1$
			}
			
			// The owner check runs only if a name or type was given. Each given value must equal
			// the owning Identity's value, ignoring case, and a Login with no Identity always
			// fails.
			if (m_identityName != null || m_identityType != null) {  // add identity checking
				Identity identity = m_login.getAssociatedIdentity();
				if (identity == null
					|| ((m_identityName != null) && !m_identityName.equalsIgnoreCase(identity.getName()))
					|| ((m_identityType != null) && !m_identityType.equalsIgnoreCase(identity.getCMetadataType()))) {
					String identityMsg = bundle.getString("PasswordSynchronizer.InvalidOwningIdentity.txt"); //$NON-NLS-1$
					throw new MdException(identityMsg + " " + getDisplayString()); //$NON-NLS-1$
				}
			}
			
			// This only changes the object in m_store. Callers must call updatedMetadataAll to
			// write it to the server.
			m_login.setPassword(m_password);
			return true;
		}

		public String getDisplayString() {
			// An empty domain is shown as "" so it stays visible in messages. m_authDomainName
			// must not be null here.
			String authDomainName = (m_authDomainName.length() == 0) ? "\"\"" : m_authDomainName; //$NON-NLS-1$

			String name = (m_identityName == null) ? "" : KEY_ARRAYS[IDENTITY_NAME][0] + "=" + m_identityName; //$NON-NLS-1$
			String type = (m_identityType == null) ? "" : KEY_ARRAYS[IDENTITY_TYPE][0] + "=" + m_identityType; //$NON-NLS-1$
			
			return KEY_ARRAYS[USER_ID][0] + "=" + m_userID + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ KEY_ARRAYS[AUTH_DOMAIN][0] + "=" + authDomainName + " " + name + " " + type; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
}
