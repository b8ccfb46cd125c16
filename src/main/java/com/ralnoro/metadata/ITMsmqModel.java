/*
 * Declares a metadata model type, extending Root, with nine string attributes such as Quota,
 * PrivLevel, Transaction and BasePriority. All nine, Quota, JournalQuota and BasePriority
 * included, are typed as String, so unlike ITModel there are no int overloads here. Each attribute
 * follows one pattern: getX, getXState and getXMaxLength for reading, and setX, setX with a state,
 * and setXState for writing.
 */
package com.ralnoro.metadata;

public interface ITMsmqModel
    extends Root
{
    public static final String ATTRIBUTE_QUOTA_NAME = "Quota";
    public static final String ATTRIBUTE_PRIVLEVEL_NAME = "PrivLevel";
    public static final String ATTRIBUTE_TRANSACTION_NAME = "Transaction";
    public static final String ATTRIBUTE_LABEL_NAME = "Label";
    public static final String ATTRIBUTE_JOURNALQUOTA_NAME = "JournalQuota";
    public static final String ATTRIBUTE_TYPE_NAME = "Type";
    public static final String ATTRIBUTE_AUTHENTICATE_NAME = "Authenticate";
    public static final String ATTRIBUTE_BASEPRIORITY_NAME = "BasePriority";
    public static final String ATTRIBUTE_JOURNAL_NAME = "Journal";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Returned as a String, and no int getter exists for this or any other attribute here, so any
     * numeric use means parsing the text.
     */
    public String getQuota();

    public int getQuotaState();

    /**
     * The maximum length applies to the string form. Setters declare no exception, so nothing in
     * this contract says how an over-long value is reported.
     */
    public int getQuotaMaxLength();

    public String getPrivLevel();

    public int getPrivLevelState();

    public int getPrivLevelMaxLength();

    public String getTransaction();

    public int getTransactionState();

    public int getTransactionMaxLength();

    public String getLabel();

    public int getLabelState();

    public int getLabelMaxLength();

    public String getJournalQuota();

    public int getJournalQuotaState();

    public int getJournalQuotaMaxLength();

    /**
     * getType returns the Type attribute named by ATTRIBUTE_TYPE_NAME; it does not report the Java
     * class of the object.
     */
    public String getType();

    public int getTypeState();

    public int getTypeMaxLength();

    public String getAuthenticate();

    public int getAuthenticateState();

    public int getAuthenticateMaxLength();

    public String getBasePriority();

    public int getBasePriorityState();

    public int getBasePriorityMaxLength();

    public String getJournal();

    public int getJournalState();

    public int getJournalMaxLength();

    /**
     * Every setter has a two-argument form that also sets the state, and a separate setXState
     * changes the state alone.
     */
    public void setQuota(String quota);

    public void setQuota(String quota, int state);

    public void setQuotaState(int state);

    public void setPrivLevel(String privLevel);

    public void setPrivLevel(String privLevel, int state);

    public void setPrivLevelState(int state);

    public void setTransaction(String transaction);

    public void setTransaction(String transaction, int state);

    public void setTransactionState(int state);

    public void setLabel(String label);

    public void setLabel(String label, int state);

    public void setLabelState(int state);

    public void setJournalQuota(String journalQuota);

    public void setJournalQuota(String journalQuota, int state);

    public void setJournalQuotaState(int state);

    public void setType(String type);

    public void setType(String type, int state);

    public void setTypeState(int state);

    public void setAuthenticate(String authenticate);

    public void setAuthenticate(String authenticate, int state);

    public void setAuthenticateState(int state);

    public void setBasePriority(String basePriority);

    public void setBasePriority(String basePriority, int state);

    public void setBasePriorityState(int state);

    public void setJournal(String journal);

    public void setJournal(String journal, int state);

    public void setJournalState(int state);
}
