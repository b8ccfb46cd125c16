/*
 * Reads and writes whole files as text in the platform default charset, and expands
 * slash-separated paths whose segments may contain * wildcards. recursiveMatch consumes one
 * segment per call. Plain segments are appended without listing, while a wildcard segment lists
 * the current directory through ls and recurses into each matching name.
 */
package com.ralnoro.security.password.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FileUtil
{
  public static CharSequence fromFile(File file) throws IOException
  {
    Reader r = new FileReader(file);
    // Math.max turns the -1 that read returns for an empty file into an empty sequence.
    char[] cbuf = new char[(int)file.length()];
    int numRead = r.read(cbuf);
    r.close();
    // The file length is in bytes, so fewer chars may have been read
    return CharBuffer.wrap(cbuf, 0, Math.max(numRead, 0));
  }
  
  public static void toFile(File file, CharSequence chseq) 
  throws IOException
  {
    // FileWriter truncates the file, so the whole of the previous contents is replaced.
    FileWriter fw = new FileWriter(file);
    fw.write(chseq.toString());
    fw.close();
  }

  
  /***************************************************************************
  *
  *  Return a list of files starting at the prefix directory matching the
  *  the suffix file name mask with wildcards
  * 
  **************************************************************************/
  public static List recursiveMatch(String prefix, String suffix)
  {
    List list = new ArrayList();
    
    File candidateFile = new File(
      suffix==null ? prefix : (prefix + "/" + suffix) );
    
    if (candidateFile.exists())
      list.add(candidateFile);
    else if (suffix != null)
    {
      String[] split = suffix.split("/",2);
      
      // If no wildcard...
      if ( split[0].indexOf('*') == -1 )
      {
        return recursiveMatch(prefix + "/" + split[0], 
                split.length>1 ? split[1] : null );
      }
      
      String children[] = ls(prefix,split[0]);
      // File.list returns null when the prefix is not a readable directory, and that case adds no
      // matches.
      if ( children != null )
      {
        for (int i=0; i<children.length; i++)
        {
          List sublist = recursiveMatch(prefix+"/"+children[i], 
                 split.length>1 ? split[1] : null );
          list.addAll(sublist);
        }
      }
    }
    return list;
  }
  
  private static String[] ls(String dirName, String wildcard)
  {
    File dir = new File(dirName);
    // Each * becomes .*, and matches() requires the whole file name to fit the pattern.
    wildcard = wildcard.replaceAll("\\*", ".*")
                     .replaceAll("\\.","\\.");
    final Pattern pattern = Pattern.compile(wildcard);
    
    String[] result = dir.list(new FilenameFilter(){
      public boolean accept(File dir, String name)
      {
        return pattern.matcher(name).matches();
      }});
    return result;
  }

}
