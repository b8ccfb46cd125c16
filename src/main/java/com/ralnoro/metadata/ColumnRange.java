/*
 * Adds to Column a range described by Start and End int attributes and a Prefix string attribute,
 * each with a name constant, value and state getters, and state-aware setters; only Prefix has a
 * maximum-length getter.
 */
package com.ralnoro.metadata;

public interface ColumnRange
    extends Column
{
    public static final String ATTRIBUTE_START_NAME = "Start";
    public static final String ATTRIBUTE_END_NAME = "End";
    public static final String ATTRIBUTE_PREFIX_NAME = "Prefix";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getStart();

    public int getStartState();

    public int getEnd();

    public int getEndState();

    public String getPrefix();

    public int getPrefixState();

    public int getPrefixMaxLength();

    public void setStart(int Start);

    public void setStart(int Start, int state);

    /**
     * String overloads of setStart and setEnd accept the bound as text, next to the int forms.
     */
    public void setStart(String Start);

    public void setStart(String Start, int state);

    public void setStartState(int state);

    public void setEnd(int End);

    public void setEnd(int End, int state);

    public void setEnd(String End);

    public void setEnd(String End, int state);

    public void setEndState(int state);

    public void setPrefix(String Prefix);

    public void setPrefix(String Prefix, int state);

    public void setPrefixState(int state);
}
