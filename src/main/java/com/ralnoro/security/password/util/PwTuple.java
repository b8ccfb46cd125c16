/*
 * Immutable record of one user id, its password and the file it was found in; PwFile's listUsers
 * sorts these case-insensitively by user id.
 */
package com.ralnoro.security.password.util;

public class PwTuple
{
	private final String userid;
	private final String password;
	private final String fileName;

	public PwTuple(String userid, String password, String fileName)
	{
		this.userid = userid;
		this.password = password;
		this.fileName = fileName;
	}

	public String getUserid()
	{
		return userid;
	}
	
	public String getPassword()
	{
		return password;
	}

	public String getFileName()
	{
		return fileName;
	}
}
