/*
 * Parses an input file of change requests, one request per line, into ChangeRequest objects. Each
 * line must be exactly two keyword="value" pairs, such as UserID="bob" Password="s3". Keywords are
 * matched case-insensitively against alias lists for the user ID, a plain password and an
 * already-encoded password.
 */
package com.ralnoro.security.password.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFile
{
  private final String fileName;
  
  public InputFile(String fileName)
  {
    this.fileName = fileName;
  }
  
  public List getChangeRequests() throws IOException
  {
    LinkedList results = new LinkedList();
    
    BufferedReader r = new BufferedReader(new FileReader(fileName));
    String line;
    // Both pairs are required, so a blank line or a line with only one pair fails to match and
    // aborts the whole read with a RuntimeException.
    Pattern pattern = Pattern.compile(
                       "(?:\\s*(\\S+)\\s*=\\s*\"(.*)\")"+
                       "(?:\\s*(\\S+)\\s*=\\s*\"(.*)\")");
    while ((line=r.readLine())!= null)
    {
      Matcher matcher = pattern.matcher(line);
      if ( matcher.matches() && matcher.groupCount()%2==0 )
      {
        ChangeRequest request = new ChangeRequest();
        
        // Pairs are applied left to right. Repeating the same kind of keyword keeps the later
        // value, and a line with no user ID still yields a request.
        for ( int i=0; i<matcher.groupCount(); i+=2 )
        {
          String keyword = matcher.group(i+1);
          String value   = matcher.group(i+2);
          
          if ( "UserID".equalsIgnoreCase(keyword)
          ||   "UID".equalsIgnoreCase(keyword)
          ||   "Login".equalsIgnoreCase(keyword)
          ||   "ID".equalsIgnoreCase(keyword)
          ||   "Login:UserID".equalsIgnoreCase(keyword) )
            request.setUserID(value);
          else
          if ( "Password".equalsIgnoreCase(keyword)
          || "PWD".equalsIgnoreCase(keyword)
          || "PW".equalsIgnoreCase(keyword)
          || "passwd".equalsIgnoreCase(keyword)
          || "Login:Password".equalsIgnoreCase(keyword) )
            request.setPassword(value);
          else
          if ( "ePassword".equalsIgnoreCase(keyword)
          || "EPWD".equalsIgnoreCase(keyword)
          || "EPW".equalsIgnoreCase(keyword)
          || "epasswd".equalsIgnoreCase(keyword)
          || "Login:EPassword".equalsIgnoreCase(keyword) )
            request.setAlreadyEncryptedPassword(value);
          else
            throw new RuntimeException("ERROR: Unrecognized keyword in input file: "+keyword);
        }
        // An unknown keyword throws before this add, so a list is returned only when every line
        // has parsed.
        results.add(request);
      }
      else
        throw new RuntimeException("ERROR: Unrecognized syntax in input file: "+line);
    }
    return results;
  }
}
