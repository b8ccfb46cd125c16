/*
 * Holds the command-line settings. parseArguments fills the fields by scanning args in order.
 * applyArgsToProperties then copies the properties-capable ones into a Properties object,
 * overriding any value already there. The -userID, -password and -epassword options build a single
 * ChangeRequest, which isListOnly checks together with the pwFile property to decide whether any
 * change was asked for. FileRule reads configLevel when expanding <LEV>.
 */
package com.ralnoro.security.password.util;

import java.util.Properties;

/*******************************************************************************
*
*   command line options
*
******************************************************************************/
public class Options
{
  private String  metadataServer;
  private String  metadataPort;
  /**
   * allowValidation and allowPrompting start true and can only be switched off, by -noValidation
   * and -noPrompt.
   */
  private boolean allowValidation = true;
  private String  pwFile;
  private boolean verbose;
  private boolean allowPrompting = true;
  private String  logFile;
  private String  errorFile;
  private ChangeRequest changeRequest;
  private String  configPath;
  private String  sasHome;
  private String  sasConfig;
  /**
   * This default is used for <LEV> in file patterns when -configLevel is absent.
   */
  private String  configLevel = "Lev1";
  
  public void parseArguments(String[] args)
  {
    for (int i=0; i<args.length; i++)
    {
      // Names are compared case-insensitively. Value options read the next argument by advancing
      // i, so the loop then skips that argument.
      if ("-metadataServer".equalsIgnoreCase(args[i]))
        metadataServer = args[++i];
      else if ("-metadataPort".equalsIgnoreCase(args[i]))
        metadataPort = args[++i];
      else if ("-pwFile".equalsIgnoreCase(args[i]))
        pwFile = args[++i];
      else if ("-verbose".equalsIgnoreCase(args[i]) 
           ||  "-v".equalsIgnoreCase(args[i]))
        verbose = true;
      else if ("-noPrompt".equalsIgnoreCase(args[i]) )
        allowPrompting = false;
      else if ("-noValidation".equalsIgnoreCase(args[i]) )
        allowValidation = false;
      else if ("-userID".equalsIgnoreCase(args[i]) )
      {
        // All three login options share one ChangeRequest created on first use. Because each
        // password setter sets the encrypted flag, whichever of -password and -epassword comes
        // last decides the form.
        if (changeRequest==null) changeRequest = new ChangeRequest();
        changeRequest.setUserID( args[++i] );
      }
      else if ("-password".equalsIgnoreCase(args[i]) )
      {
        if (changeRequest==null) changeRequest = new ChangeRequest();
        changeRequest.setPassword( args[++i] );
      }
      else if ("-epassword".equalsIgnoreCase(args[i]) )
      {
        if (changeRequest==null) changeRequest = new ChangeRequest();
        changeRequest.setAlreadyEncryptedPassword( args[++i] );
      }
      else if ("-logFile".equalsIgnoreCase(args[i]) )
        logFile = args[++i];
      else if ("-errorFile".equalsIgnoreCase(args[i]) )
        errorFile = args[++i];
      else if ("-configPath".equalsIgnoreCase(args[i]) )
      {
        configPath = args[++i];
        // A non-empty path gets a trailing platform separator, so -configPath /etc/app yields
        // "/etc/app/" on Unix; an empty path stays empty.
        if ( configPath != null && ! configPath.equals("") )
          if (! configPath.endsWith(System.getProperty("file.separator")))
            configPath = configPath + System.getProperty("file.separator");
      }
      else if ("-sasHome".equalsIgnoreCase(args[i]) )
        sasHome = args[++i];
      else if ("-sasConfig".equalsIgnoreCase(args[i]) )
        sasConfig = args[++i];
      else if ("-configLevel".equalsIgnoreCase(args[i]) )
        configLevel = args[++i];
      else if ("-h".equalsIgnoreCase(args[i])
           ||  "-help".equalsIgnoreCase(args[i]) )
      {
        // Help prints usage and ends the JVM at once, so any arguments after it are never parsed.
        usage();
        System.exit(0);
      }
      else
      {
        // Any unknown argument, including a stray value, stops parsing with an exception.
        throw new RuntimeException("Invalid argument: "+args[i]);
      }
    }
  }

  /***************************************************************************
  *
  *   Properties set nuggets derived from the command line
  *   
  **************************************************************************/
  
  public void applyArgsToProperties(Properties props)
  {
    // These five are the options marked (P) in the usage text. Only options that were given are
    // copied, so an absent one leaves the existing property value in place.
    if (metadataServer != null)
      props.setProperty("metadataServer", metadataServer);
    if (metadataPort != null)
      props.setProperty("metadataPort", metadataPort);
    if (pwFile != null)
      props.setProperty("pwFile", pwFile);
    if (sasHome != null)
      props.setProperty("sasHome", sasHome);
    if (sasConfig != null)
      props.setProperty("sasConfig", sasConfig);
  }
  
  private void usage()
  {
    System.out.print("Usage:\n"
+"-metadataServer \"server_name\"\n"
+"   is the host name or IP address of the computer that is hosting the\n"
+"   metadata server. (P)\n"
+"        \n"
+"-metadataPort \"port_number\"\n"
+"   is the port number to which the metadata server is listening for\n"
+"   requests. (P)\n"
+"   \n"
+"-pwFile \"filename\"\n"
+"   specified with the name of a pwFile that contains login information.\n"
+"   The contents of the pwFile must meet the requirements described in\n"
+"   \"Input Requirements\". (P)\n"
+"   \n"
+"-verbose\n"
+"   specifies to print the command settings to the log. \n"
+"   \n"
+"-userID \"user_identifier\" \n"
+"   specifies the user ID of a login that is to be updated. When -userID is\n"
+"   used, -password must also be used, or setPW will prompt you for this \n"
+"   information. \n"
+"\n"
+"-password \"password_value\"\n"
+"   specifies the new password for the login identified in -userID.\n"
+"   The password_value will be encrypted.\n"
+"\n"
+"-epassword \"password_value\"\n"
+"   specifies the new, already encrypted password for the login identified in -userID.\n"
+"   The password_value will be used exactly as is without being encrypted first.\n"
+"\n"
+"-logFile \"filename\"\n"
+"   specifies the name of an optional log pwFile. If -logFile is omitted,\n"
+"   log messages go to standard output. \n"
+"\n"
+"-errorFile \"filename\"\n"
+"   specifies the name of an optional error pwFile. If -errorFile is\n"
+"   omitted, error messages are printed to standard error.\n"
+"   \n"
+"-configPath \"path\"\n"
+"   specifies the directory where the pwfile.properties and pwfile.xml files \n"
+"   can be found.\n"
+"   \n"
+"-sasHome \"path\"\n"
+"   specifies the top level directory of where the \"install\" part of \n"
+"   SAS can be found.(P)\n"
+"   \n"
+"-sasConfig \"path\"\n"
+"   specifies the top level directory of where the \"config\" part of\n"
+"   SAS can be found.(P)\n"
+"   \n"
+"-configLevel \"directory\"\n"
+"   directory name of the configuration level.  This is first part of the\n"
+"   \"config\" directory path just after the top level path specified by\n"
+"   -sasConfig.  Defaults to \"Lev1\".\n"
+"   \n"
+"-noPrompt\n"
+"   never display a prompt and simply go with what would have been the\n"
+"   default answer.\n"
+"   \n"
+"-noValidation\n"
+"   do not validate the userID and passwords against a SAS Metadata\n"
+"   Server.\n"
+"\n"
+"\n"
+"Anything marked with a (P) can also appear in the pwfile.properties file\n"
+"in the form of sasHome=/path, each on their own line.\n");
  }

  public String getErrorFile()
  {
    return errorFile;
  }
  public String getLogFile()
  {
    return logFile;
  }
  public boolean allowPrompting()
  {
    return allowPrompting;
  }
  public boolean allowValidation()
  {
    return allowValidation;
  }
  public boolean isVerbose()
  {
    return verbose;
  }
  
  public ChangeRequest getChangeRequest()
  {
    return changeRequest;
  }
  /*****************************************************************************
     True if no change password command line options and no pwFile
     property.
  *****************************************************************************/
  public boolean isListOnly(Properties props)
  {
    // The -pwFile argument counts here only after applyArgsToProperties has copied it into props.
    // Any of -userID, -password or -epassword on its own makes the result false.
    if (   props.getProperty("pwFile") == null
        && getChangeRequest() == null )
      return true;
    return false;
  }

  public String getConfigPath()
  {
    // Never null. It is empty when -configPath was not given and otherwise ends in the separator,
    // so a file name can be appended directly.
    return configPath == null ? "" : configPath;
  }
  
  public String getSasHome()
  {
    return sasHome;
  }
  
  public String getSasConfig()
  {
    return sasConfig;
  }
  
  public String getConfigLevel()
  {
    return configLevel;
  }
}
