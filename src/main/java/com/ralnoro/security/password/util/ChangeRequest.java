/*
 * Holds one user ID and a new password, and records whether that password is already in stored
 * form. getEncryptedPassword returns such a password unchanged; otherwise it prefixes "{sas001}"
 * to BASE64.encode of the password's default-charset bytes.
 */
package com.ralnoro.security.password.util;

import com.ralnoro.util.BASE64;

public class ChangeRequest
{
  private String   userID;
  private String   password;
  private boolean  alreadyEncrypted = false;

  public String getPassword()
  {
    return password;
  }
  
  public String getEncryptedPassword()
  {
    if (alreadyEncrypted)
      return password;
    return new StringBuffer("{sas001}")
              .append(BASE64.encode(password.getBytes())).toString();
  }
  
  public void setPassword(String password)
  {
    this.password = password;
    // Each setter sets the flag its own way, so whichever of setPassword or
    // setAlreadyEncryptedPassword ran last decides what getEncryptedPassword returns.
    alreadyEncrypted = false;
  }
  
  public void setAlreadyEncryptedPassword(String epassword)
  {
    this.password = epassword;
    alreadyEncrypted = true;
  }
  
  public String getUserID()
  {
    return userID;
  }
  
  public void setUserID(String userID)
  {
    this.userID = userID;
  }
}
