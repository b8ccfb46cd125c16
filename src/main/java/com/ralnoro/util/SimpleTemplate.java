package com.ralnoro.util;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Replaces variables in a <code>String</code> template with values contained
 *  in a <code>java.util.Map</code> or an argument of certain types.<code>Map</code> key
 *  fields are often preceded by a "%" (but this can be overridden).<br><br>
 *  What follows the key is a parenthetical expression of the variable behavior
 *  (much like HTML or XML tags).<br><br>
 *
 *  Inside the parenthetical expression is an optional argument for selecting
 *  between <em>given</em> and <em>missing</em> states of an object
 *  reference (variable).  In the example: <code>&nbsp;%theKey(foo, bar)</code>,
 *  <code>foo</code> and <code>bar</code> represent <em>given</em> and <em>missing</em>
 *  respectively. There can be a third argument, preceded by a comma, which enables
 *  a method for formatting outputted values.
 */
public class SimpleTemplate {
    /**
     * Resource bundle key prefix for all class- and property-related
     * assets, including <em>extendedBeanInfo</em>, displayName, etc.
     */
    public static final String RB_KEY = "SimpleTemplate.";

    /**
     * The template with replaced values.
     */
    protected String submit_string = "";



    /**
     * The input template.
     */
    protected String template_string = "";



    /**
     * A temporary holder for the input template divided into tokens for easier processing.
     */
    protected ArrayList temp_string_array;

    /**
     *<br>
     * Field for key tokens to hold variable placeholders.<br>
     *
     */
    protected String vdelimiter = "%";

    /**
     * Permits overridding the default <code>(</code>.
     */
    protected char openc = '(';

    /**
     * Permits overriding the default <code>)</code>
     */
    protected char closec = ')';

    /**
     * Transient variable that acts as an interim value for <i>openc</i>  <code>(</code>.
     */
    protected transient String openStr = new String( new char[]{openc} );

    /**
     *  Transient <code>String</code> object that acts as an interim value for the <i>closec</i> <code>)</code>.
     */
    protected transient String closeStr = new String( new char[]{closec} );

    /**
     *<br>
     * A <code>java.util.Map</code> object contaning name-value pairs with which variables within the template are satisfied.
     */
    public Map dmapValues = null;

    /**
     * The name dictionary.
     */
    protected Map dmapNames = null;

    /**
     * Whether classes names--after the second delimiter--should be loaded, instantiated, and used for formatting.
     */
    protected boolean allowClassLoading = false;

    /**
     * The cache for <code>toString()</code>.
     */
    protected Map _toStringCache = new java.util.HashMap();

    /**
     * Whether caching for <code>toString()</code> is enabled.
     */
    protected boolean _toStringCachingEnabled = true;

    /**
     * Whether caching is cleared with each parsing session.
     */
    protected boolean _toStringCacheClearedOnFormat = true;



   /**
    *<br>
    * Constructs an object for text replacement with no value <code>Map</code>.
    *
    */
    public SimpleTemplate() {
        init("", null , '%','(',')', false);
    }



   /**
    *<br>
    * Constructs an object for text replacement with a template but no value <code>Map</code>.
    *
    * @param template The template expression.
    */
    public SimpleTemplate(String template) {
        init(template , null , '%','(',')', false);
    }



    /**
     *<br>
     * Constructs an object for text replacement with a template and value <code>Map</code>.
     *
     * @param template The template expression.
     * @param values A <code>Map</code> of values.
     */
     public SimpleTemplate(String template, Map values) {
         init(template, values, '%','(',')', false);
     }

 

    /**
     *<br>
     * Constructs an object for text replacement with a template, <code>Map</code> of values, and static delimiters.
     *
     * @param template The template expression.
     * @param values A <code>Map</code> of values.
     * @param marker The designated variable marker.
     * @param open The "open" delimiter.
     * @param close The "close" delimiter.
     */
     public SimpleTemplate(String template, Map values, char marker, char open, char close) {
         init(template, values, marker, open, close, false);
     }


    /**
     *<br>
     * Constructs an object for text replacement with a template, <code>Map</code> of values, and static delimiters.
     *
     * @param template The template expression.
     * @param marker The variable marker.
     * @param open The "open" character.
     * @param close The "close" delimiter.
     */
     public SimpleTemplate(String template, char marker, char open, char close) {
         init(template, null, marker, open, close, false);
     }



    /**
     *<br>
     * Constructs an object for text replacement with a value <code>Map</code> but no template.
     *
     * @param values A <code>Map</code> of values.
     */
    public SimpleTemplate(Map values) {
        init("", values , '%','(',')', false);
    }

  

    /**
     * Constructs an object for text replacement with a boolean that determines whether class loads are allowed.
     *
     * @param classLoading Whether class loading is allowed.
     */
    public SimpleTemplate(boolean classLoading) {
       init("", null , '%','(',')', classLoading);
    }



    /**
     * Constructs an object for text replacement with a template and a boolean that determines whether class loads are allowed.
     *
     * @param template The template expression.
     * @param classLoading Whether class loading is allowed.
     */
    public SimpleTemplate(String template, boolean classLoading) {
       init(template, null , '%','(',')', classLoading);
    }

   

    /**
     * Constructs an object for text replacement with a template, <code>Map</code> of values, and static delimiters.
     *
     * @param template The template expression.
     * @param values A <code>Map</code> of values.
     * @param marker The designated variable marker.
     * @param open The "open" delimiter.
     * @param close The "close" delimiter.
     * @param classLoading Whether class loading is allowed.
     */
     public SimpleTemplate(String template, Map values,
            char marker, char open, char close, boolean classLoading) {
         init(template, values, marker, open, close, classLoading);
     }



    /**
     * Constructs an object for text replacement with a template, <code>Map</code> of values, and static delimiters.
     *
     * @param template The template expression.
     * @param marker The variable marker.
     * @param open The "open" character.
     * @param close The "close" delimiter.
     * @param classLoading Whether class loading is allowed.
     */
     public SimpleTemplate(String template, char marker, char open,
            char close, boolean classLoading) {
         init(template, null, marker, open, close, classLoading);
     }



    /**
     * Constructs an object for text replacement with a value <code>Map</code> but no template.
     *
     * @param values A <code>Map</code> of values.
     * @param classLoading Whether class loading is allowed.
     */
     public SimpleTemplate(Map values, boolean classLoading) {
         init("", values, '%','(',')', classLoading);
     }



    /**
     * Gets extended bean info.
     *
     * @return Extended bean info.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription =
            RB.getStringResource(RB_KEY, "shortDescription.txt");
      return ebi;
    }



    /**
     * Initializes the text replacement object.
     *
     * @param template_string           The "raw" unprocessed template.
     * @param dmapValues           A <code>Map</code> of values used in replacing variables.
     * @param marker               The designated variable marker for constructing variable delimiters.
     * @param openc                The "open" passed in by the constructor.
     * @param closec               The "close" passed in by the constructor.
     * @param allowClassLoading    Whether class loading is allowed.
     */
        protected void init( String template_string, Map dmapValues, char marker, char openc, char closec,
                             boolean allowClassLoading ) {
            this.allowClassLoading = allowClassLoading;
            vdelimiter = new String( new char[]{marker} );
            this.openc = openc;
            // The string forms are kept in step with the characters because the position searches
            // take string arguments.
            this.openStr = new String( new char[]{openc} );
            this.closec = closec;
            this.closeStr = new String( new char[]{closec} );
            this.dmapValues = dmapValues;

      // A null template is stored as the empty string, so later tokenizing never sees null.
      if( template_string == null ) {
         this.template_string = "";
      }
      else {
         this.template_string = template_string;
      }

      // These must exist before updateNamesDictionary, which fills the name map using the token
      // list.
      temp_string_array = new java.util.ArrayList();
      dmapNames = new java.util.HashMap();
      updateNamesDictionary();
   }



    /**
     * Prepares and updates the name dictionary in response to a change in property values.
     */
    public void updateNamesDictionary() {
       // Names are rebuilt from scratch, so names from an earlier template or delimiter set do not
       // linger.
       dmapNames.clear();
       tokenizeTemplate();

       // each token is removed after inspection, so the index stays at 0
       for( int i=0; i<temp_string_array.size(); i++,i-- ) {
          String tstring = (String) temp_string_array.get(i);
         if( tstring.startsWith(vdelimiter) && tstring.length()>1 ) {
            int j=tstring.indexOf(openc);
            String name;
             if( j == -1 ) {
               name = tstring.substring(1);
            }
            else {
               name = tstring.substring( 1, j );
            }

            if( !dmapNames.containsKey(name)) {
               dmapNames.put( name, null );
            }
         }
         temp_string_array.remove(i);
      }
   }



   /**
    * Reads the default serialized fields.
    *
    * @param s A serialized object stream.
    * @exception IOException java.io.IOException
    * @exception ClassNotFoundException java.lang.ClassNotFoundException
    */
   private void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException {

      s.defaultReadObject();
   }


    /**
     * Stores values to replace keys.
     *
     * @param dmapValues A dictionary of values.
     */
    public void setValueDictionary(Map dmapValues) {
        this.dmapValues = dmapValues;
        // Cached strings are keyed by value objects, so a new value map invalidates them.
        clearToStringCache();
    }


    /**
     * Retrieves the value dictionary for replacing variables.
     *
     * @return The dictionary of key-value mappings.
     */
    public Map getValueDictionary() {
       return dmapValues;
    }


    /**
     * Returns dictionary of found names.
     * @return The names found within the <code>template</code>.
     */
    public Map getNameDictionary() {
       // The dictionary is rebuilt first, and the returned map is the internal one that later
       // calls rebuild.
       updateNamesDictionary();
       return dmapNames;
    }


    /**
     * Indicates whether classes should be loaded, instantiated,
     * and used to format specified values.
     * @return Whether class loading is permitted.
     */
    public boolean getClassLoading() {
       return allowClassLoading;
    }



    /**
     * Sets whether class loading should be permitted.
     * @param allowClassLoading <code>true</code> to allow class creation; <code>false</code> otherwise.
     */
    public void setClassLoading( boolean allowClassLoading) {
       this.allowClassLoading = allowClassLoading;
       // Rebuilds the name dictionary after the setting changes.
       updateNamesDictionary();
    }



    /**
     * Returns the "raw" unprocessed template.
     * @return The template.
     */
    public synchronized String getTemplate() {
       return template_string;
    }

/** Sets the (raw) template string
  @param template_string the template string */
    public synchronized void setTemplate(String template_string) {
        // Null is normalised to the empty string, matching init.
        if(template_string == null) {
            template_string = "";
        }
        if(!template_string.equals(this.template_string)) {
            this.template_string = template_string;
            updateNamesDictionary();
        }
    }

/** Sets the variable key marker
  @param marker the variable marker character */
    public synchronized void setMarker(char marker) {
        // Unchanged settings return early to avoid re-tokenizing the template.
        if(getMarker() == marker) {
          	return;
        }
        // The marker is held as a one-character string, and getMarker reads character 0.
        vdelimiter = new String( new char[]{marker} );
        updateNamesDictionary();
    }

/** @return the single variable marker character */
    public char getMarker() {
        return vdelimiter.charAt(0);
    }

/** Sets the "close" delimiter for variable delimiters
    @param closec the "close" character */
    public synchronized void setClose(char closec) {
        if(getClose() == closec) {
          	return;
        }
        this.closec = closec;
        closeStr = new String( new char[]{closec} );
        updateNamesDictionary();
    }

/** @return the "close" delimiter; the default is <code>)</code> */
    public char getClose() {
        return closec;
    }

/** Sets the "open" delimiter for variable delimiters
    @param openc the "open" character */
    public synchronized void setOpen(char openc) {
        if(getOpen() == openc) {
          	return;
        }
        this.openc = openc;
        openStr = new String( new char[]{openc} );
        updateNamesDictionary();
    }

/** @return the "open" delimiter; the default is <code>(</code>) */
    public char getOpen() {
        return openc;
    }

    /**
     * Splits the parenthetical argument list into its comma-separated fields
     * and strips enclosing quotes from each field.
     * @param s The argument list.
     * @return An array of three fields, any of which may be <code>null</code>.
     */
    protected String[] findVarDelimiter(String s) {
        String temp[] = new String[]{
            null, null, null
        };
      // Without any comma, the whole argument list becomes the given field.
      if( Strings.positions(s, 0, -1, ',').length > 0 ) {
         for( int i=0; i<3; i++ ) {
            String temp2[] = parseFields(s);

            switch(i) {
            case 0:
               temp[0] = temp2[0];
               break;
            case 1:
               temp[1] = temp2[0];
               break;
            case 2:
               temp[2] = temp2[0];
               break;
            }

            if( temp2[1] == null ) {
               break;
            }
            s = temp2[1];
         }
      }
      else {
         temp[0] = s;
      }

      for( int i=0; i<3; i++ ) {
         if( temp[i] != null) {
            // Text from the first to the last double quote is kept, so quotes let a field carry
            // commas and leading or trailing spaces. For example, "\"a, b\"" becomes "a, b". A
            // field with fewer than two quotes is kept as is.
            int loc[] = Strings.positions(temp[i], 0, -1,'\"');
            if( loc.length >= 2 ) {
               temp[i] = temp[i].substring( loc[0]+1, loc[loc.length-1]);
            }
         }
      }

        return temp;
    }

    /**
     * Splits off the first field at a comma that is outside quotes and balanced delimiters.
     * @param s The text to split.
     * @return The first field and the remainder, either of which may be <code>null</code>.
     */
    protected String[] parseFields(String s) {
        int pointer = 0;
        String temp[] = new String[]{
            null, null
        };

        int v[] = Strings.positions(s, 0, -1, ",", false);
        if( v.length > 0 ) {
            for( int i=0; i<v.length; i++ ) {
                String temps = s.substring( pointer, v[i] );
                // A segment holding exactly one quote means this comma sits inside a quoted
                // string. The pointer is not advanced, so the next segment extends back to the
                // same start; until a later comma splits, the whole input is the first field.
                if( Strings.positions( temps, 0, -1, '\"').length == 1 ) {
                    temp[0] = s;
                    continue;
                }

                if( temps.length() != 0 ) {
                    int loc1[] = Strings.positions( temps, 0, -1, openStr, false );
                    int loc2[] = Strings.positions( temps, 0, -1, closeStr, false );
                    // A comma splits fields only where open and close delimiters are balanced.
                    // This keeps commas inside a nested variable's argument list in one field.
                    if( loc1.length == loc2.length ) {
                        temp[0] = s.substring(pointer,v[i]);
                        if((v[i]+1) < s.length()) {
                            temp[1] = s.substring(v[i] + 1);
                        }
                        break;
                    }
                    // For unbalanced text, the whole input becomes the first field until a later
                    // comma balances it.
                    temp[0] = s;
                    continue;
                }
                // Empty text before a comma yields no first field; only the remainder after the
                // comma is returned.
                if((v[i] + 1) < s.length()) {
                    temp[1] = s.substring(v[i] + 1);
                    break;
                }
                else {
                   continue;
                }
            }

        }
        else {
            temp[0] = s;
        }
        return temp;
    }



    /**
     * This method tokenizes a field and adds the tokens to the specified output string array.
     * If a normal elemental token (e.g., a variable name like Hello, Text, Goodbye)  is
     * encountered and there is an <code>openParen</code>, one continues consuming the string
     * until the <code>closeParen</code> is encountered.
     * @param found String candidate value.
     * @param outTokens String array list for adding tokens.
     * @return <code>true</code> if a token was added to the list; <code>false</code> otherwise.
     */
    protected boolean parseStringTokens(String found, java.util.ArrayList outTokens) {
        boolean elemTokens = false;

        // If we find something to tokenize
        if( found.length() > 0 ) {
           if( !found.equals(vdelimiter)) {
              boolean aTok = true;
                // Scanning starts at 1 because index 0 holds the marker or the first literal
                // character. The name may start at 1 only with a Java identifier start character,
                // and may continue only with identifier part characters.
                for( int pointer=1; pointer<found.length(); pointer++ ) {
                    char ch = found.charAt(pointer);
                    if( (pointer == 1) && Character.isJavaIdentifierStart(ch) ) {
                        aTok = true;
                    }
                    else {
                        if( (pointer > 1) && Character.isJavaIdentifierPart(ch) ) {
                            aTok = true;
                        }
                        else {
                            if( found.charAt(pointer) == openc ) {
                                aTok = false;
                                int loc1[] = Strings.positions( found, 0, -1, openStr, false );
                                int loc2[] = Strings.positions( found, 0, -1, closeStr, false );
                                if( (loc1.length > 0) && (loc2.length > 0)) {
                                   // With exactly one open and one close, the token runs through
                                   // the close and any trailing text becomes its own token. For
                                   // example, "%n(x)!" gives "%n(x)" and "!".
                                   if( loc1.length == 1 && loc2.length == 1 ) {
                                        outTokens.add(found.substring( 0, loc2[loc2.length-1] ) +
                                                    closeStr);
                                        if( loc2[loc2.length-1] + 1 <= found.length() - 1) {
                                           outTokens.add(found.substring(loc2[loc2.length-1] + 1));
                                        }
                                        elemTokens = true;
                                        break;
                                    }
                                   else {
                                       if( loc1.length > 1 ) {
                                           // If a second open comes after the first close, the
                                           // first parenthetical is already complete. The token
                                           // ends at the first close and the rest is emitted
                                           // separately.
                                           if( loc1[1] > loc2[0] ) {
                                               outTokens.add(found.substring( 0,loc2[0] )
                                                           + closeStr);
                                               if( loc2[0] + 1 <= found.length()-1) {
                                                  outTokens.add(found.substring(loc2[0] + 1));
                                               }
                                               elemTokens = true;
                                               break;
                                           }
                                           // With balanced nested delimiters the token runs
                                           // through the last close. When they are not balanced,
                                           // elemTokens stays false, so the caller keeps
                                           // accumulating text.
                                           if( loc1.length == loc2.length ) {
                                               outTokens.add(found.substring( 0,
                                                               loc2[loc2.length - 1] )
                                                           + closeStr);
                                               if( loc2[loc2.length-1] + 1
                                                       <= found.length() - 1) {
                                                  outTokens.add(found.substring( loc2[loc2.length-1] + 1));
                                               }
                                               elemTokens = true;
                                           }
                                           break;
                                       }
                                       else {
                                           // More closes than opens means the first close ends
                                           // this token, and the surplus stays in the trailing
                                           // text.
                                           if( loc1.length < loc2.length ) {
                                               outTokens.add(found.substring( 0, loc2[0] ) + closeStr);

                                               if( loc2[0] + 1 <= found.length()-1) {
                                                  outTokens.add(found.substring(loc2[0] + 1));
                                               }
                                               elemTokens = true;
                                           }
                                       }
                                   }
                                }
                                break;
                            }
                            else {
                                // a character that cannot continue the name ends the variable token
                                outTokens.add( found.substring( 0, pointer ) );
                                outTokens.add( found.substring(pointer) );
                                elemTokens = true;
                                aTok = false;
                                break;
                            }
                        }
                    }
                }

                if( aTok ) {
                    elemTokens = true;
                    outTokens.add(found);
                }
            }
            else {
                elemTokens = true;
                outTokens.add(found);
            }
        }

        return elemTokens;
    }

    /**
     * String wrapper for <code>getValueDictionary().get(<i>Object name</i>)</code>
     * that provides mapping to name dictionary for name look-up.
     * @param name The name of the variable.
     * @return The value specified with the variable name--if any, else <code>null</code>.
     */
    protected Object getValue(String name) {
        Object value = null;
        // Every name looked up is recorded, so names reached only inside nested arguments also
        // appear in the name dictionary.
        if( !dmapNames.containsKey(name)) {
            dmapNames.put( name, null );
        }
        Map vmap = getValueDictionary();
        if( vmap != null ) {
            if( vmap.size() > 0) {
                if( vmap.containsKey(name)) {
                    value = vmap.get(name);
                }
            }
        }
        else if( (dmapNames.size() > 0) && (dmapNames.containsKey(name)) ) {
            value = dmapNames.get(name);
        }

        // Non-string values are converted to their string form here, cached per object while
        // caching is enabled.
        return checkToStringCache(value);
    }

    /**
     * Interprets a token and returns an attempted value replacement.
     *
     * @param found The token to be interpretted.
     * @return The value replacement if any, else <code>null</code>.
     */
    protected String parseToken(String found) {
        String subvalue;
        int single = 0;
        int pair = 0;
        int triple = 0;
        String value = null;

        // tokens, therefore, can be variables, or simply just characters (e.g., punctuation)
        if( found.startsWith(vdelimiter) && found.length() > 1 ) {
            int i = found.indexOf(openc);
            String name;

            if( i == -1 ) {
                name = found.substring(1);
            }
            else {
                name = found.substring( 1, i );
            }

            // Get any relevant value from the value dictionary
            Object retVal = getValue(name);
            // No opening paren
            if( i == -1 ) {
                value = formatWith(retVal);
            }
            else {
                found = found.substring(i + 1);
                int[] loc = Strings.positions(found, 0, -1, closec);
                // The cut is at the last close delimiter, not the first, so nested parentheticals
                // inside the arguments stay intact. For example, "(a(b),c)" yields "a(b),c".
                found = found.substring( 0, loc[loc.length-1] ).trim();

                if( found.length() == 0) {
                    value = formatWith(retVal);
                }
                else {
                    String fields[];
                    fields = findVarDelimiter(found);
                    // found is reused here as the accumulator for the first field's expanded text.
                    found = "";
                    found = found.trim();
                    
                    // 1st arg
                    if( fields[0] != null ) {
                        single = 1;
                        java.util.ArrayList ltemp = new java.util.ArrayList();
                        tokenizeField(fields[0], ltemp);
                        for( int z=0; z<ltemp.size(); z++ ) {
                            // Each argument is itself a template, and is expanded recursively with
                            // the same value dictionary.
                            subvalue = parseToken( (String) ltemp.get(z) );
                            if( subvalue != null ) {
                                found += subvalue;
                            }
                        }
                        fields[0] = found;
                        found = "";
                    }

                    // 2nd arg
                    if( fields[1] != null ) {
                        pair = 1;
                        java.util.ArrayList ltemp = new java.util.ArrayList();
                        tokenizeField(fields[1], ltemp);

                        subvalue = "";

                        for( int z=0; z<ltemp.size(); z++ ) {
                            String nsubvalue = parseToken( (String) ltemp.get(z) );
                            if( nsubvalue != null ) {
                                subvalue += nsubvalue;
                            }
                        }
                        fields[1] = subvalue;
                    }

                    // 3rd arg
                    if( fields[2] != null ) {
                        triple = 1;
                        java.util.ArrayList ltemp = new java.util.ArrayList();
                        tokenizeField(fields[2], ltemp);
                        subvalue = "";

                        for( int z=0; z<ltemp.size(); z++ ) {
                            String nsubvalue = parseToken( (String) ltemp.get(z) );
                            if( nsubvalue != null ) {
                                subvalue += nsubvalue;
                            }
                        }

                        fields[2] = subvalue;
                    }

                    // The number of fields decides the overload: three fields use the formatter
                    // class path, two pick given or missing, and one yields the given text only
                    // when a value exists.
                    if(triple != 0) {
                        value = formatWith(retVal,fields[0],fields[1],fields[2]);
                    }
                    else if(pair != 0) {
                        value = formatWith(retVal,fields[0],fields[1]);
                    }
                    else {
                        // An argument list that yields no fields makes the token produce no
                        // output.
                        if(single == 0) {
                            return null;
                        }
                        value = formatWith(retVal,fields[0]);
                    }
                }

            }

        }
        else {
            value = formatWith(found);
        }
        return value;
    }


    /**
    *<br>
    * Wrapper for the possibly numerous ways that an <code>Object</code> value representing
    * a name can be converted to a string (e.g., calling the <code>toString()</code> method,
    * invoking a <code>java.text.Format</code> object's <code>format(Object value)</code>
    * method, etc.).
    *
    * @param value the value object
    * @return a string object
    */

      protected String formatValueObject(Object value) {
      // Null stays null, so the formatting overloads can tell a missing value apart from an empty
      // one.
      String str = null;
          if(value != null) {
            str = value.toString();
          }
          return str;
      }
      protected String formatWith(Object value) {
          return formatWith( formatValueObject(value) );
      }
      protected String formatWith(Object outValue, String value) {
          return formatWith(formatValueObject(outValue), value);
      }
      protected String formatWith(Object outValue, String value0, String value1) {
          return formatWith(formatValueObject(outValue), value0, value1);
      }
      protected String formatWith(Object outValue, String value0, String value1, String value2) {
          return formatWith(formatValueObject(outValue), value0,
                            value1, value2);
      }



    /**
     * No-argument override for when not <i>given</i> or <i>missing</i> values are specified.
     *
     * @param retValue Value to format.
     * @return The formatted value.
     */
      protected String formatWith(String retValue) {
          return retValue;
      }

    /**
     * Provides method categorization for output value formatting methods.<br>
     * If the retrieved value is <code>null</code>, <code>null</code> is returned, else the
     * <em>given</em> value is returned.
     *
     * @param retValue The retrieved value derived from the name and value lists.
     * @param givenValue The value to be outputted if there IS a value dictionary entry for the given key.
     *
     * @return A <code>String</code> to be placed in the output stream.
     */
      protected String formatWith(String retValue, String givenValue) {
          // A missing value yields null, so the whole token disappears from the output rather than
          // printing anything.
          if(retValue == null) {
              return null;
          }

          return givenValue;
    }



    /**
     * Provides method categorization for output value formatting methods.<br>
     * If the retrieved value is not <code>null</code>, the <em>given</em> value is returned, else the
     * <em>missing</em> value is returned (and can also be <code>null</code>).
     *
     * @param retValue The retrieved value derived from the name and value lists.
     * @param givenValue The value to be outputted if there IS a value dictionary entry for the given key.
     * @param missingValue The value to be outputted if there is NO value dictionary entry for the given key.
     *
     * @return A <code>String</code> to be placed in the output stream.
     */
      protected String formatWith(String retValue, String givenValue, String missingValue) {
          if(retValue == null) {
              return missingValue;
          }
          return givenValue;
      }



    /**
     * More specific value formatting methods can be overridden inside an implementation of this class.<br>
     * When class loading is allowed, the named <code>java.text.Format</code> class formats the
     * retrieved value, or the <em>missing</em> value if the retrieved value is <code>null</code>.
     * 
     * @param retValue The retrieved value derived from the name and value lists.
     * @param patternOrMethodName If the retrieved value IS NOT <code>null</code>
     *          then use the argument as the output format; else use this as the outputted value (which may be <code>null</code>).
     * @param missValOrClass If the retrieved value IS <code>null</code> then use the argument value as the outputted value (which may be <code>null</code>).
     * @param formatterClass A different <code>java.text.Format</code> object to use for formatting.
     * @return A <code>String</code> representation of the value.
     */
      protected String formatWith(String retValue, String patternOrMethodName, String missValOrClass, String formatterClass) {

          if(allowClassLoading) {
            java.text.Format format;
            try {
              format = (java.text.Format)
                         GlobalInfoTable.loadClass(formatterClass).newInstance();
              // The formatter is applied to the retrieved value when present, otherwise to the
              // missing argument.
              if(retValue != null) {
                  retValue = format.format(retValue);
              }
              else {
                  retValue = format.format(missValOrClass);
              }
              
            } catch(InstantiationException ie) {
              retValue = null;
            } catch(IllegalAccessException iae) {
             retValue = null;
            } catch(ClassNotFoundException cnfe) {
            retValue = null;
            } catch(IllegalArgumentException iae2) {
            retValue = null;
          } 
          
          }
          else {
            // With class loading off, the third argument is ignored and the given/missing choice
            // applies.
            retValue = formatWith(retValue, patternOrMethodName, missValOrClass);
          }
          return retValue;                   
      }



    /**
     * Tokenizes the template and replaces the variable names with their associated values.
     */
    protected void processText() {

      int i;

      String temp;

        tokenizeTemplate();

        for( i=0; i < temp_string_array.size(); i++ ) {
            temp = parseToken((String) temp_string_array.get(i));

            if( temp != null ) {
                temp_string_array.set( i, temp );
            }
            else {
                // A null replacement drops the token from the output entirely. The index steps
                // back so the element that shifts into this slot is not skipped.
                temp_string_array.remove(i--);
            }
        }
        // temp_string_array:  array containing the tokenized and translated
        //                       template string
        // submit_string:      translated string generated from the token array
        StringBuffer strBuf = new StringBuffer();

        for( i=0; i<temp_string_array.size(); i++ ) {
            strBuf.append(temp_string_array.get(i));
        }

        // The marker collapse runs only when the joined text differs from the last result. For
        // example, with the default marker, "100%%" becomes "100%".
        if(!strBuf.toString().equals(submit_string)) {
            submit_string = strBuf.toString();

            // Doubled variable delimiters collapse into a single literal delimiter
            submit_string = Strings.replace(submit_string, 0, -1, vdelimiter+vdelimiter, vdelimiter);
        }
    }



    /**
     * This method tokenizes a field of a template.
     * @param multifield The field text.
     * @param outTokens The list receiving the tokens.
     */
    protected void tokenizeField(String multifield, java.util.ArrayList outTokens) {
        int[] loc2 = Strings.positions( multifield, 0, -1, vdelimiter, false );

        if( loc2.length > 0 ) {
            int pointer=0;

            for( int k=0; k<loc2.length; k++ ) {
                //found is the candidate for getting added to the list
                // loc2 is the index of a single character variable delimiter, %
                String found = multifield.substring( pointer, loc2[k] );
                // Same rule as in tokenizeTemplate: a rejected segment is not consumed, so it
                // merges with the following one. This keeps unbalanced parenthetical text together
                // until its close delimiter is reached.
                if( parseStringTokens(found, outTokens) ) {
                    pointer = loc2[k];
                 }
            }
         
            multifield = multifield.substring(pointer, multifield.length());

            parseStringTokens(multifield, outTokens);
        }
        // If there is no single character variable delimiter, then the the string is the one
        // super big token
        else {
            // A field with no marker is one literal token.
            outTokens.add(multifield);
        }
    }

    /**
     * Takes the template and breaks it up into tokens for processing.
     */
    protected void tokenizeTemplate() {
        // The token list is shared instance state, so it is cleared before each run and reused by
        // both name discovery and formatting.
        temp_string_array.clear();
        int[] loc1 = Strings.positions( template_string, 0, -1, vdelimiter, false );
        String mfield = template_string;

        // if we have at least one single character variable token delimiter
        if( loc1.length > 0 ) {
            int pointer = 0;

            for( int k=0; k<loc1.length; k++ ) {
                String found = mfield.substring( pointer, loc1[k] );
                // When this returns false the pointer stays put, so the rejected text is joined to
                // the next segment and tokenized again with it. For example, in "%a(x%b)" the
                // segment "%a(x" has an open delimiter but no close, so it is retried as the whole
                // "%a(x%b)". This keeps a nested variable inside its enclosing parenthetical
                // token.
                if( parseStringTokens(found, temp_string_array) ) {
                    pointer = loc1[k];
                }
            }
             // The text from the last accepted marker to the end is tokenized last.
             mfield = mfield.substring(pointer, mfield.length());
             parseStringTokens(mfield, temp_string_array);
        }
         // If there is no single character variable delimiter, then the the string is the one
         // super big token
        else {
            // A template with no marker is one literal token.
            temp_string_array.add( template_string );
        }
   }



   /**
    *<br>
    * Formats the template using the set <code>Map</code> or set delimiters.
    *
    * @return the replaced template string
    */
   public synchronized String format() {
      // By default each format run starts with an empty cache, so changed objects in the map show
      // their current string form.
      if( _toStringCacheClearedOnFormat ) {
         clearToStringCache();
      }
      processText();
        return submit_string;
    }



    /**
     *<br>
     * Formats a template expression using a value <code>Map</code>.
     *
     * @param dmap A <code>Map</code> of values.
     * @return the replaced template string
     */
    public String format(Map dmap) {
      // Replacing the map also clears the toString cache before formatting.
      setValueDictionary(dmap);
        return format();
    }



    /**
     *<br>
     * Provides a convenience means for formatting template strings.
     *
     * @param input_string The template expression.
     * @param dmap A <code>Map</code> of values.
     * @param marker The variable marker.
     * @param open The "open" delimiter.
     * @param close The "close" delimiter.
     * @return the replaced template string
     */
    public static String format( String input_string, Map dmap, char marker, char open, char close ) {
        // Each call builds a fresh instance, so no cache or dictionary state carries over between
        // calls.
        SimpleTemplate tempSimple = new SimpleTemplate(input_string, dmap, marker, open, close);
        return tempSimple.format();
    }



    /**
     *<br>
     * Provides a convenience means for formatting template strings
     * using the default parenthetical delimiters.
     *
     * @param input_string The template expression.
     * @param dmap A <code>Map</code> of values.
     * @return the replaced template string
     */
    public static String format(String input_string, Map dmap) {
        return format( input_string, dmap, '%', '(', ')' );
    }



    /**
     *<br>
     * Returns the variable names found in a template.
     *
     * @param input_string The template expression.
     * @param marker The variable marker.
     * @param open The "open" delimiter.
     * @param close The "close" delimiter.
     * @return The name dictionary.
     */
    public static Map getNameDictionary( String input_string, char marker, char open, char close ) {
               SimpleTemplate tempSimple = new SimpleTemplate(input_string, marker, open, close);
               return tempSimple.getNameDictionary();
    }



    /**
     *<br>
     * Returns the variable names found in a template using the default delimiters.
     *
     * @param input_string The template expression.
     * @return The name dictionary.
     */
    public static Map getNameDictionary(String input_string) {
        return getNameDictionary( input_string, '%', '(', ')' );
    }



    /**
     *<br>
     * Indicates whether any template names have no entry in the value dictionary.
     *
     * @return <code>true</code> if some names are not found.
     */
    public boolean notFound() {
      return !(getNotFoundNames().isEmpty());
    }



    /**
     *<br>
     * Returns the template names that have no entry in the value dictionary.
     *
     * @return The names not found.
     */
    public Set getNotFoundNames() {
      Map nMap = getNameDictionary();
      // A copy is taken so removing found names does not alter the internal name dictionary.
      Set matches = new HashSet(nMap.keySet());

      Map vMap = getValueDictionary();
      // With no value map, every name in the template counts as not found.
      if( vMap != null ) {
         matches.removeAll( vMap.keySet() );
      }
      
      return matches;
    }



    /**
     * Clears the <code>toString()</code> cache.
     */
    public void clearToStringCache() {
      _toStringCache.clear();
    }


    /**
     * Returns null for null, strings unchanged, and otherwise the string form of obj. The cache is
     * a plain map keyed by the value object, so concurrent callers share it without locking.
     */
    protected Object checkToStringCache(Object obj) {
       if( obj == null ) {
         return null;
       }

    // obj exists so assume obj.toString() is desired
    Object result = obj;

      if(  isToStringCachingEnabled() ) {
         // putIfAbsent semantics, not highly threadsafe
         if( obj instanceof String) {
            result = obj;
         }
         else if( _toStringCache.containsKey(obj)) {
            result = _toStringCache.get(obj);
         }
         else {
            String objStr = obj.toString();
            _toStringCache.put(obj, objStr);
            result = objStr;
         }
      }

      return result;
   }





   /**
    * @return  Boolean
    */
   public boolean isToStringCachingEnabled()
   {
      return _toStringCachingEnabled;
   }



   /**
    * @param  v whether <code>toString()</code> caching is enabled
    */
   public void setToStringCachingEnabled( boolean v )
   {
      _toStringCachingEnabled = v;
   }



   /**
    * @return  Boolean
    */
   public boolean isToStringCacheClearedOnFormat()
   {
      return _toStringCacheClearedOnFormat;
   }



   /**
    * @param  v whether the cache is cleared on each format
    */
   public void setToStringCacheClearedOnFormat( boolean v )
   {
      _toStringCacheClearedOnFormat = v;
   }
}
