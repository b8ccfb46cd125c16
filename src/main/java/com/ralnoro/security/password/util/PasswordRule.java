package com.ralnoro.security.password.util;

class PasswordRule
{
  final private boolean reversed;
  final private boolean matchAtLeastOne;
  final private boolean doubleSlash;
  final private String  before;
  final private String  middle;
  final private String  after;
  
/**
 * Parts are regexp fragments used unescaped. A flag is true only for the exact string "true";
 * "TRUE", "yes" or null give false.
 */
public PasswordRule(String before,
                    String middle,
                    String after, 
                    String reversed, 
                    String matchAtLeastOne,
                    String doubleSlash)
{
  this.before           = before;
  this.middle           = middle;
  // An empty after adds nothing to the regexp, whereas StringBuffer.append(null) would add the
  // text null.
  this.after            = after==null ? "" : after;
  this.reversed         = reversed==null ? false : "true".equals(reversed);
  this.matchAtLeastOne  = matchAtLeastOne==null ? false : "true".equals(matchAtLeastOne);
  this.doubleSlash      = doubleSlash==null ? false : "true".equals(doubleSlash);
}

/*********************************************************************************
*
*  Regexp parts used to find a user ID and password in a FileRule file:
*  before(\S*)middle(\S*)after
*  Normally the first group is the user ID and the second the password;
*  reversed swaps them.
* 
************************************************************************************/

  public String getBefore()
  {
    return before;
  }

  public String getMiddle()
  {
    return middle;
  }

  public String getAfter()
  {
    return after;
  }

  public boolean isReversed()
  {
    return reversed;
  }

  public boolean getMatchAtLeastOne()
  {
    return matchAtLeastOne;
  }
  
  public boolean requiresDoubleSlash()
  {
    return doubleSlash;
  }
}
