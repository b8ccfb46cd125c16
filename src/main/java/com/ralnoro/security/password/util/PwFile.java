package com.ralnoro.security.password.util;

import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MetadataWorkspace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/** 
 *  Changes passwords within text files.
 */
public class PwFile
{
	private String propertiesName = "pwfile.properties";
	Properties properties = new Properties();
	
	private String rulesFileName = "pwfile.xml";
	List rules = new ArrayList();
	
	private static final String VERSION = "#Password File Config V0.0.4";
	
	Options options = new Options();
	
	boolean anyChanges = false;
	
	PrintStream outputLog = System.out;
	PrintStream errorLog = System.err;
	
	// One reader for every prompt of the run: a new one per prompt could buffer and lose the
	// later answers, and closing it would close System.in.
	BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
	
	/**
	 *  Starting point for executable.
	 */
	public static void main(String args[])
	{
		PwFile instance = new PwFile();
		try
        {
			// Published before run so other classes can reach this instance's log and error
			// streams.
			Globals.pwFile = instance;
	    	instance.run(args);
        }
        catch (Exception e)
        {
        	// Any exception from run ends the process with status 1 after the message goes to the
        	// error log.
        	instance.error("Error: " + e.getMessage());
	    	System.exit(1);
	    }     
	}
	
	/**
	 * Order matters: options are parsed before the log files open, and command-line arguments are
	 * applied after the properties file loads, so arguments override file values. Paths are
	 * checked before rules load because rule roots come from these properties.
	 */
	void run(String[] args) throws Exception
	{		
		parseArguments(args);
		initLogFiles();
		printVersion();
		loadProperties();
		options.applyArgsToProperties(properties);
		if (!checkPaths())
		{
			checkContinue("There is a problem with the directory paths given to the program.");
		}
		loadRules();
		if (options.isListOnly(properties))
		{
			listUsers();
		}
		else
		{
			changePasswords();	
		}
		
	}
	
	/**
	 *  Checks that the sasHome and sasConfig paths are given and are existing directories.
	 *  @return <code>boolean</code> true if both paths are valid, otherwise false.
	 */
	private boolean checkPaths()
	{
		// Both paths are checked even when the first fails, so every path problem is reported in
		// one run.
		boolean result = true;
		File sasHomeFile;
		File sasConfigFile;
		
		if (properties.getProperty("sasHome") == null)
		{
			error("Error:  No directory has been given for sasHome.");
			result = false;
		}
		else
		{
			sasHomeFile = new File(properties.getProperty("sasHome"));
			if (!sasHomeFile.exists())
			{
				error("Error:  The directory given for sasHome does not exist:\n   " + 
					properties.getProperty("sasHome"));
				result = false;
			}
			else if (!sasHomeFile.isDirectory())
			{
				error("Error:  The path given for sasHome is not a directory:\n   " + 
					properties.getProperty("sasHome"));
				result = false;
			}
			if (options.isVerbose() && result)
			{
				log("Using sasHome: " + properties.getProperty("sasHome"));
			}
		}
		if (properties.getProperty("sasConfig") == null)
		{
			error("Error:  No directory has been given for sasConfig.");
			result = false;
		}
		else
		{
			sasConfigFile = new File(properties.getProperty("sasConfig"));
			if (!sasConfigFile.exists())
			{
				error("Error:  The directory given for sasConfig does not exist:\n   " + 
					properties.getProperty("sasConfig"));
				result = false;
			}
			else if (!sasConfigFile.isDirectory())
			{
				error("Error:  The path given for sasConfig is not a directory:\n   " + 
					properties.getProperty("sasConfig"));
				result = false;
			}
			if (options.isVerbose() && result)
			{
				log("Using sasConfig: " + properties.getProperty("sasConfig"));
			}
		}
		return result;
	}
	
	private List getChangeRequests() 
	throws IOException
	{
		List requests = null;
		InputFile inputFile;
		// A single request from the command line takes precedence over a pwFile. With neither, the
		// users are listed and null is returned, so changePasswords applies nothing.
		if ((options.getChangeRequest() != null))
		{
			requests = new ArrayList();
			requests.add(options.getChangeRequest());
		}
		else if (properties.getProperty("pwFile") != null)
		{
			if (options.isVerbose())
			{
				log("Opening pwFile: " + new File(properties.getProperty("pwFile")).getCanonicalPath());
			}
			inputFile = new InputFile(properties.getProperty("pwFile"));
			requests = inputFile.getChangeRequests();
		}
		else
		{
			listUsers();
		}
		return requests;
	}
	
	public void initLogFiles() throws IOException
	{
		if (options.getLogFile() != null)
		{
			// Each stream replaces the console default only when a file is named. The file is
			// truncated on open.
			outputLog = new PrintStream(new FileOutputStream(options.getLogFile()));
		}
		if (options.getErrorFile() != null)
		{
			errorLog = new PrintStream(new FileOutputStream(options.getErrorFile()));
		}
	}
	
	public void log(String message)
	{
		outputLog.println(message);
	}
	
	public void error(String message)
	{
		errorLog.println(message);
	}
	
	public void listUsers() 
	throws IOException
	{
		log("Userid,Password,Filename");
		List userids = findPasswords();
		// Sorted case-insensitively by userid, so entries differing only in case end up next to
		// each other. The list from findPasswords is sorted in place.
		Collections.sort(userids, new Comparator()
		{
			public int compare(Object arg0, Object arg1)
			{
				PwTuple match0 = (PwTuple)arg0;
				PwTuple match1 = (PwTuple)arg1;
				return String.CASE_INSENSITIVE_ORDER.compare(match0.getUserid(), match1.getUserid());
			}	
		});
		Iterator iter = userids.iterator();
		PwTuple match;
		while (iter.hasNext())
		{
			match = (PwTuple)iter.next();
			log(match.getUserid() + ", " + match.getPassword() + ", " + match.getFileName());
		}
	}
	
	public void changePasswords()
	throws IOException
	{
		List requests = getChangeRequests();
		// A null list, which means no source was given, skips both validation and applying.
		if ((requests != null) && confirmChanges(requests))
		{
			applyChanges(requests);
		}
		// anyChanges is only read here. It stays false unless some other class sets it while
		// changes are applied.
		if (!anyChanges)
		{
			log("\nNo password changes were made.\n\n");
			if (!options.isVerbose())
			{
				log("If changes were expected, please run again with -v which will turn on \n" +
					"more verbose logging.\n");
			}

		}
	}
	
	/**
	 *  Attempt to connect to the metadata server using the supplied user ids 
	 *  and passwords.  
	 *  
	 *  @param changeRequests <code>List</code> of <code>ChangeRequest</code> objects which 
	 * 	 	   contain the replacement user ids and passwords.
	 *  @return true if all requests were successful or the user elected to continue.
	 */
	private boolean confirmChanges(List changeRequests)
	{
		// Every request is tried, even after one fails. The &= keeps any failure, so all failures
		// are reported together.
		boolean result = true;
		if (!options.allowValidation())
		{
			return true;
		}
		ChangeRequest request;
		for (Iterator iter = changeRequests.iterator(); iter.hasNext();)
        {
	        request = (ChangeRequest) iter.next();
	        result &= confirmPassword(request);
        }
		// Returning true after checkContinue is sound, because checkContinue only returns when the
		// user answers y. Otherwise it exits the process.
		if (!result)
		{
			checkContinue("Some or all of the passwords could not be confirmed with the Metadata Server.");
			result = true;
		}
		return result;
	}
	
	/**
	 *  Makes sure the missing server details are reported to the user only once.
	 */
	private static class SeenIt
	{
		private static boolean seenIt = false;
		public static boolean hasSeenIt()
		{
			if (!seenIt)
			{
				seenIt = true;
				return false;
			}
			return true;
		}
	}
	
	/**
	 *  Attempt to connect to the metadata server using the supplied user id 
	 *  and password.  
	 *  
	 *  @param request <code>ChangeRequest</code> object which contains the  
	 *  	   replacement userid and password.
	 *  @return true if the attempt was successful.
	 */
	private boolean confirmPassword(ChangeRequest request)
	{
		String serverName = properties.getProperty("metadataServer");
		String serverPort = properties.getProperty("metadataPort");
		// With no server or port configured, every request counts as failed. That reaches
		// checkContinue, which either prompts or exits.
		if ((serverName == null) || (serverPort == null))
		{
			if (!SeenIt.hasSeenIt())
			{
				error("Validation Failed: " + "either server name or port number" +
					" was null.\n");
			}
			return false;
		}
		// Each request opens its own connection with that request's own userid and password.
		// Success means the server accepted the credentials.
		MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
		try
        {
	        workspace.makeOMRConnection(serverName, serverPort, request.getUserID(), request.getPassword());
        	return true;
	    }
		catch (MdException e)
		{
			error("Validation Failed: ");
	        // When there is a cause, the SAS severity and message are shown. COMM_FAILURE and
	        // NO_PERMISSION causes also get a specific extra line.
	        Throwable cause = e.getCause();
	        if (cause != null)
	        {
	        	String errorType = e.getSASMessageSeverity();
	        	String errorMsg = e.getSASMessage();
	        	if(errorType == null)
	        	{
	        		error("ErrorType is null.\n");
	        	}
	        	else
	        	{
	        		error(errorType + ": " + errorMsg);
	        	}
	        	if(cause instanceof COMM_FAILURE)
	        	{
	        		error(e.getLocalizedMessage());
	        	}
	        	else if(cause instanceof NO_PERMISSION)
	        	{
	        		error("Permission Denied. " + e.getLocalizedMessage());
	        	}
	        }
	        else
	        {
	        	error(e.getLocalizedMessage());
	        }       
	        e.printStackTrace(errorLog);
	        return false;
		}
		catch (RemoteException e)
		{
			e.printStackTrace(errorLog);
	        return false;
		}
	}
	
	private void printVersion()
	{
		log(VERSION);
	}
	
	/**
	 *  Loads the password rules file from the configuration path, or from the jar
	 *  if it is not found there, and parses it into the rules list.
	 */
	void loadRules() throws Exception
	{
		// The config path is joined by plain concatenation, so it must already end with a
		// separator. For example, "conf/" gives "conf/pwfile.xml".
		String rulesFilePath = options.getConfigPath() + rulesFileName;
		InputStream rulesFileStream = null;
		File rulesFile = new File(rulesFilePath);
		if (rulesFile.exists())
		{
			rulesFileStream = new FileInputStream(rulesFilePath);
			if (options.isVerbose())
			{
				log("Opening password rules file: " + new File(rulesFilePath).getCanonicalPath());
			}
		}
		else
		{
			// The fallback is the classpath root, "/pwfile.xml", in the application's own jar. If
			// it is missing as well, the program stops.
			rulesFileStream = getClass().getResourceAsStream("/".concat(rulesFileName));
			if (rulesFileStream == null)
			{
				error("Could not find rules file from jar file");
				System.exit(1);
			}
			if (options.isVerbose())
			{
				log("Opening password rules file " + rulesFileName + " from jar.");
			}
		}

		RulesParser handler = new RulesParser();
		handler.setRulesStream(rulesFileStream);
		handler.setProperties(properties);
		handler.parse();
		rules = handler.getRules();
	}
	/**
	 *  Loads the properties file from the configuration path, if it exists.
	 */
	void loadProperties() throws Exception
	{	
		if (options.isVerbose())
		{
			log("Opening properties file: " +  
				new File(options.getConfigPath() + propertiesName).getCanonicalPath());
		}
		try
		{
			// A missing properties file is not an error, and defaults plus command-line arguments
			// are used. Other read errors are logged, but the run continues with whatever was
			// loaded.
			properties.load(
				new FileInputStream(options.getConfigPath() + propertiesName));
		}
		catch (FileNotFoundException e)
		{
			if (options.isVerbose())
			{
				log("Property file does not exist: " + 
					options.getConfigPath() + propertiesName);
			}
		}
		catch (IOException e)
		{
			error("Error: There was a serious problem reading the properties file.\n");
			e.printStackTrace(errorLog);
		}
    }

	/**
	 *  Searches the files matched by the rules and returns the passwords found in them.
	 */
	public List findPasswords() 
	throws IOException
	{
		// Matches are gathered in rule order, and each rule contributes what its own files yield.
		List matches = new LinkedList();
		FileRule file;
		for (Iterator iter = rules.iterator(); iter.hasNext();)
        {
			file = (FileRule) iter.next();
			matches.addAll(file.findPasswords());
        }
		return matches;
	}
	
	/**
	 *  Applies the changes stored in the <code>changeRequests</code> object.
	 *  @param changeRequests <code>List</code> of <code>ChangeRequest</code> objects.
	 *  @throws IOException if there are any problems with the files.
	 */
	public void applyChanges(List changeRequests) throws IOException
	{
		FileRule file;
		// Every rule gets the full request list, and each rule decides which requests apply to its
		// files.
		for (Iterator iter = rules.iterator(); iter.hasNext();)
        {
			file = (FileRule) iter.next();
			file.applyChanges(changeRequests);
        }
	}
	
	/**
	 *  Parses the incoming command line arguments and stores the desired behavior
	 *  in the options.
	 */
	public void parseArguments(String args[])
	{
		options.parseArguments(args);
	}
	
	/**
	 *  Asks the user to decide what to do if there's something wrong.
	 */
	private void checkContinue(String message)
	{
		// When prompting is disabled, the message is logged and the process always exits. Only a y
		// or Y typed on the console lets the caller continue.
		if (options.allowPrompting())
		{
			System.out.println(message);
			System.out.println("Would you like to proceed anyway? [y/n]");
			try
			{
				String inputLine = reader.readLine();
				if ("y".equalsIgnoreCase(inputLine)) return;
			}
			catch (IOException e)
			{
				error("IOException: " + e);
				System.exit(1);
			}
		}
		else
		{
			error(message);
		}
		System.exit(1);
	}
}
