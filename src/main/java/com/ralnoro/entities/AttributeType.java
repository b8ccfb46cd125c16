/*
 * Describes an attribute's type by three plain values, object type name, type name and an int SQL
 * type code, on top of the shared naming, text, customizer and validator storage.
 */
package com.ralnoro.entities;

public class AttributeType extends BaseAttributeDescriptor implements AttributeTypeInterface
{
    private String objectType;
    private String type;
    /**
     * Stays 0 until setSQLType is called.
     */
    private int sqlType;

    public String getObjectType() { return objectType; }

    public void setObjectType(String objectType) { this.objectType = objectType; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public int getSQLType() { return sqlType; }

    public void setSQLType(int sqlType) { this.sqlType = sqlType; }
}
