/*
 * Finds and rewrites user ID and password pairs in configuration files chosen by a wildcard path.
 * The constructor normalises the path once, and getMatchingFiles expands it through FileUtil on
 * every call to findPasswords or applyChanges. Both methods build one regex per PasswordRule from
 * that rule's raw before, middle and after strings. findPasswords captures both fields of every
 * match, while applyChanges anchors on a known user ID and replaces the password text. Progress
 * and failures are reported through Globals.pwFile, which must hold options before a FileRule is
 * constructed.
 */
package com.ralnoro.security.password.util;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FileRule
{
  // filePattern is the root path joined with the rule's file pattern,
  // with path separators translated to / and repeated / squashed.
  // It may contain * wildcards.
  // Any occurrence of <LEV> will be replaced with the configLevel property
  final private String filePattern;
  
  //List of PasswordRules
  private List passwordRules = new LinkedList();
  
  
  FileRule(String defaultPath, String filePattern)
  {
    // Example: defaultPath "C:\cfg\" and pattern "<LEV>\app.xml" with level Lev1 give
    // "C:\cfg\/Lev1\app.xml", then "C:/cfg//Lev1/app.xml" after translation, then
    // "C:/cfg/Lev1/app.xml".
    String temp = 
      new StringBuffer(String.valueOf(defaultPath))
      .append("/")
      .append(filePattern)
      .toString();
    
    temp = temp.replaceAll("<LEV>",Globals.pwFile.options.getConfigLevel());
    
    // Translate to a standard path separator
    temp = temp.replaceAll("\\\\", "/");
    // A run of slashes is squashed only when a non-slash character comes before it, so a leading
    // "//host/share" prefix survives unchanged.
    temp = temp.replaceAll("([^/])//+", "$1/");  // Squash multiple /
    
    this.filePattern = temp;
  }
  
  public List findPasswords() throws IOException
  {
    LinkedList matches = new LinkedList();
    
    List files = getMatchingFiles();
    // An empty file list is reported only in verbose mode; otherwise the loop just does nothing
    // and an empty list is returned.
    if ( Globals.pwFile.options.isVerbose() && files.isEmpty() )
      Globals.pwFile.error("No files matched file pattern: "+filePattern);
    
    Iterator iter = files.listIterator();
    while (iter.hasNext())
    {
      File file = (File)iter.next();
      // These two are reset per file and shared by all rules flagged matchAtLeastOne, which act as
      // one group that needs only a single hit among them.
      int linkedCounter = 0;
      boolean haveLinkedPasswords = false;
      CharSequence contents = FileUtil.fromFile(file);
      
      Iterator pwIter = passwordRules.listIterator();
      while (pwIter.hasNext())
      {
        PasswordRule password = (PasswordRule)pwIter.next();
        // Rule strings are inserted unescaped, so they are regex syntax. Example: before "user=",
        // middle " pw=" and after "" give user=(\S*) pw=(\S*), which captures bob and s3 from
        // "user=bob pw=s3".
        String regexp = 
          new StringBuffer(32)
            .append(password.getBefore())
            .append("(\\S*)")
            .append(password.getMiddle())
            .append("(\\S*)")
            .append(password.getAfter())
            .toString();
        // With DOTALL, a . in the rule strings can also cross line breaks.
        Pattern pattern = Pattern.compile(regexp, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(contents);

        int counter = 0;
        haveLinkedPasswords |= password.getMatchAtLeastOne();
        while (matcher.find())
        {
          
          // Reversed rules swap the capture order, so PwTuple receives its two values in the same
          // roles whatever the layout of the file.
          if ( password.isReversed() )
            matches.add(new PwTuple(matcher.group(2),matcher.group(1), 
                    file.getCanonicalPath()));
          else
            matches.add(new PwTuple(matcher.group(1),matcher.group(2),
                    file.getCanonicalPath()));

          if (password.getMatchAtLeastOne())
            linkedCounter++;
          else
            counter++;
        }

        // An ordinary rule with no hit is reported but does not stop the scan, and the tuples from
        // other rules are still returned.
        if ( counter < 1 
        && ! password.getMatchAtLeastOne() )
        {
          Globals.pwFile.error("Error: match of \""+regexp+"\" failed in "
                   + file.getCanonicalPath());
        }

      } // end iterate thru passwords associated to file

      // The matchAtLeastOne group gets a single error for the file, and only when none of its
      // rules matched.
      if ( haveLinkedPasswords 
      && linkedCounter < 1)
        Globals.pwFile.error("Error: None of the password regexp entries"
                 + " matched for file "+file.getCanonicalPath());

    } // end iterate thru files
    
    return matches;
  }

  /***************************************************************************
  *
  * update all the files and all the passwords for a filePattern for the list
  * of ChangeRequests. This routine also handles the reversed syntax
  *
  **************************************************************************/
  public void applyChanges(List changeRequests) throws IOException
  {
    List files = getMatchingFiles();
    if (Globals.pwFile.options.isVerbose() && files.isEmpty())
      Globals.pwFile.error("No files matched file pattern: "+filePattern);

    Iterator iter = files.listIterator();
    while (iter.hasNext())
    {
      File file = (File)iter.next();
      CharSequence contents = FileUtil.fromFile(file);
      int counter = 0;

      Iterator requestIter = changeRequests.listIterator();
      while( requestIter.hasNext() )
      {
        ChangeRequest request = (ChangeRequest)requestIter.next();
        String useridLit     = regexpEscape(request.getUserID());
        // Backslashes are doubled before escaping, for files that store them doubled: "DOM\bob"
        // becomes "DOM\\bob", and then a regex that matches those two literal backslashes.
        String useridLitDS   = regexpEscape(request.getUserID().replaceAll("\\\\","\\\\\\\\"));
        // This goes into the replacement string, where a backslash makes the next character
        // literal. So $ and \ in the password are written as-is and not read as group references.
        String passwordLit   = regexpEscape(request.getEncryptedPassword());
        
        Iterator pwIter = passwordRules.listIterator();
        while (pwIter.hasNext())
        {
          PasswordRule password = (PasswordRule)pwIter.next();
          String regexp;

          // Reversed layout: group 1 is the before text, the unanchored \S* between is the old
          // password, and group 2 carries middle, user ID and after. The user ID therefore follows
          // the password.
          if ( password.isReversed() )
          {
            regexp = new StringBuffer()
                          .append("(") .append(password.getBefore()).append(")")
                          .append("\\S*")
                          .append("(") .append(password.getMiddle())
                                       .append(password.requiresDoubleSlash()
                                                   ? useridLitDS : useridLit)
                                       .append(password.getAfter()).append(")")
                          .toString();
          }
          else
          {
            // Normal layout: group 1 holds before, user ID and middle, the \S* is the old
            // password, and group 2 is the after text.
            regexp = new StringBuffer()
                      .append("(") .append(password.getBefore())
                                   .append(password.requiresDoubleSlash()
                                               ? useridLitDS : useridLit)
                                   .append(password.getMiddle()).append(")")
                      .append("\\S*")
                      .append("(") .append(password.getAfter()).append(")")
                      .toString();
          }

          Pattern pattern = Pattern.compile(regexp, Pattern.DOTALL);
          Matcher matcher = pattern.matcher(contents);

          // find runs first so that the log and counter fire only on a hit. replaceAll then
          // rewrites every occurrence, and contents carries each rewrite forward to later rules,
          // later requests and the final write.
          if ( matcher.find() )
          {
            contents = matcher.replaceAll(new StringBuffer("$1")
                                                       .append(passwordLit)
                                                       .append("$2")
                                                       .toString());
            Globals.pwFile.log("Changed password for "+request.getUserID()
                               + " in "+file.getPath());
            counter++;
          }
          // else intentionally ignore
        }

      } // end iterate thru request

      // counter counts matching request and rule pairs. A file is written, and anyChanges set,
      // only when at least one pair matched.
      if (counter == 0)
      {
        if (Globals.pwFile.options.isVerbose())
          Globals.pwFile.log("No change to "+file.getPath());
      }
      else
      {
        FileUtil.toFile(file,contents);
        Globals.pwFile.anyChanges = true;
      }
      
    } // end iterate thru files
  }
  
  /**
   * Backslash is escaped first, so the backslashes added for the other characters are not doubled
   * again.
   */
  private String regexpEscape(String literal)
  {
    return literal.replaceAll("\\\\", "\\\\\\\\")
                  .replaceAll("\\.",  "\\\\\\.")
                  .replaceAll("\\^",  "\\\\\\^")
                  .replaceAll("\\[",  "\\\\\\[")
                  .replaceAll("\\(",  "\\\\\\(")
                  .replaceAll("\\$",  "\\\\\\$")
                  .replaceAll("\\*",  "\\\\\\*");
  }
  
  /** 
   * Match files based on the filePattern which can include 0..n wildcard(*) 
   * characters
   */
  public List getMatchingFiles()
  {
    List files = new LinkedList();
    File candidateFile = new File(filePattern);
    if (candidateFile.exists())
    {
      files.add(candidateFile);
    }
    else // See if we are looking for file patterns
    {
      String[] split = filePattern.split("/",2);
      files.addAll(
        FileUtil.recursiveMatch(split[0], 
          split.length>1 ? split[1] : null));
    }
    return files;
  }
  
  public List getPasswordRules()
  {
    return passwordRules;
  }
  
  public void addPasswordRule(PasswordRule passwordRule)
  {
    passwordRules.add(passwordRule);
  }
}
