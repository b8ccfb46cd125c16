package com.ralnoro.meta.SASOMI;

/**
 * Definition for the module release status strings.
 */
public interface moduleReleaseStatus {

	//////////////////////////////////////////////////////////
	///// Constants for the module  release status
	//////////////////////////////////////////////////////////

	public final String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
	 
}
