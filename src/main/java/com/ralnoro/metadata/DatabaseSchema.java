/*
 * Declares a relational schema that adds one string attribute, SchemaName. It has value, int state
 * and maximum-length getters, and setters that take the value, the state, or both.
 */
package com.ralnoro.metadata;

public interface DatabaseSchema
    extends RelationalSchema
{
    public static final String ATTRIBUTE_SCHEMANAME_NAME = "SchemaName";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getSchemaName();

    public int getSchemaNameState();

    public int getSchemaNameMaxLength();

    public void setSchemaName(String inName);

    public void setSchemaName(String inName, int inState);

    public void setSchemaNameState(int inState);
}
