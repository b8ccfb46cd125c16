package com.ralnoro.entities;

import java.util.List;

/**
 * The type of an attribute: its object type, type name, SQL type (java.sql.Types) and validator
 * classes by context.
 */
public interface AttributeTypeInterface extends BaseAttributeDescriptorInterface
{
    public String getObjectType();

    public void setObjectType(String objectType);

    public String getType();

    public void setType(String type);

    public int getSQLType();

    public void setSQLType(int sqlType);

    /**
     * Declared as on AttributeDescriptorInterface; AttributeType inherits them from
     * BaseAttributeDescriptor.
     */
    public List getValidatorsContexts();

    public List getValidators(String context);

    public void setValidators(String context, List classNames);
}
