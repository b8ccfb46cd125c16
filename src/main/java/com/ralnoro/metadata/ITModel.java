/*
 * Declares a metadata model type with six attributes named by the constants below. isPermanent,
 * isRequired, MaxMessageLength and MaxDepth are int-valued, while notice and MessagePersist are
 * strings. Every attribute has a value getter, a state getter and a state setter, and each has
 * setters with or without a state argument. Only the two string attributes expose a maximum
 * length.
 */
package com.ralnoro.metadata;

public interface ITModel
    extends Root
{
    public static final String ATTRIBUTE_ISPERMANENT_NAME = "isPermanent";
    public static final String ATTRIBUTE_ISREQUIRED_NAME = "isRequired";
    public static final String ATTRIBUTE_NOTICE_NAME = "notice";
    public static final String ATTRIBUTE_MESSAGEPERSIST_NAME = "MessagePersist";
    public static final String ATTRIBUTE_MAXMESSAGELENGTH_NAME = "MaxMessageLength";
    public static final String ATTRIBUTE_MAXDEPTH_NAME = "MaxDepth";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Int-valued attributes have no MaxLength getter. Their setters below accept either an int or
     * a String, each with an optional state.
     */
    public int getisPermanent();

    public int getisPermanentState();

    public int getisRequired();

    public int getisRequiredState();

    public String getnotice();

    public int getnoticeState();

    public int getnoticeMaxLength();

    public String getMessagePersist();

    public int getMessagePersistState();

    public int getMessagePersistMaxLength();

    public int getMaxMessageLength();

    public int getMaxMessageLengthState();

    public int getMaxDepth();

    public int getMaxDepthState();

    public void setisPermanent(int isPermanent);

    public void setisPermanent(int isPermanent, int state);

    /**
     * String overload of the int attribute; how the text becomes the int value is left to the
     * implementation.
     */
    public void setisPermanent(String isPermanent);

    public void setisPermanent(String isPermanent, int state);

    public void setisPermanentState(int state);

    public void setisRequired(int isRequired);

    public void setisRequired(int isRequired, int state);

    public void setisRequired(String isRequired);

    public void setisRequired(String isRequired, int state);

    public void setisRequiredState(int state);

    public void setnotice(String notice);

    public void setnotice(String notice, int state);

    public void setnoticeState(int state);

    public void setMessagePersist(String messagePersist);

    public void setMessagePersist(String messagePersist, int state);

    public void setMessagePersistState(int state);

    /**
     * MaxMessageLength is an attribute of its own, stored as an int, and is distinct from the
     * per-attribute getXMaxLength methods.
     */
    public void setMaxMessageLength(int maxMessageLength);

    public void setMaxMessageLength(int maxMessageLength, int state);

    public void setMaxMessageLength(String maxMessageLength);

    public void setMaxMessageLength(String maxMessageLength, int state);

    public void setMaxMessageLengthState(int state);

    public void setMaxDepth(int maxDepth);

    public void setMaxDepth(int maxDepth, int state);

    public void setMaxDepth(String maxDepth);

    public void setMaxDepth(String maxDepth, int state);

    public void setMaxDepthState(int state);
}
