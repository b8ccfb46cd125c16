/*
 * Relationship name constants, each string equal to its name without the REL_ prefix.
 */
package com.ralnoro.metadata;

public interface MetadataName
{

	public static final String	REL_WhereClause			= "WhereClause";
	public static final String	REL_StoredCodeSource			= "StoredCodeSource";
	public static final String	REL_ProcessQuery			= "ProcessQuery";
	public static final String	REL_HavingClause			= "HavingClause";
}
