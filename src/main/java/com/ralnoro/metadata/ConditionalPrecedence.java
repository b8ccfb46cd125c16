/*
 * Adds a Condition string attribute to StepPrecedence, with value, state and maximum-length
 * getters and three setters; the constant holds its name.
 */
package com.ralnoro.metadata;

public interface ConditionalPrecedence
    extends StepPrecedence
{
    public static final String ATTRIBUTE_CONDITION_NAME = "Condition";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getCondition();

    public int getConditionState();

    public int getConditionMaxLength();

    public void setCondition(String Condition);

    public void setCondition(String Condition, int State);

    public void setConditionState(int ConditionState);
}
