/*
 * Declares the contract for a rule-set record with three string attributes (version, rule folder,
 * rule type). Each attribute has a value, an int state and an int maximum length. Setters take the
 * value, the value with a state, or the state alone.
 */
package com.ralnoro.metadata;

public interface EMRules extends Root {
    /**
     * Each constant is the attribute name used in the matching accessor, for example "RuleFolder"
     * for getRuleFolder.
     */
    public static final String ATTRIBUTE_EMVERSION_NAME = "EMVersion";
    public static final String ATTRIBUTE_RULEFOLDER_NAME = "RuleFolder";
    public static final String ATTRIBUTE_RULETYPE_NAME = "RuleType";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * No associations are declared here, so none of these accessors declares MdException.
     */
    public String getEMVersion();

    public int getEMVersionState();

    public int getEMVersionMaxLength();

    public String getRuleFolder();

    public int getRuleFolderState();

    public int getRuleFolderMaxLength();

    public String getRuleType();

    public int getRuleTypeState();

    public int getRuleTypeMaxLength();

    public void setEMVersion(String sEMVersion);

    public void setEMVersion(String sEMVersion,
                             int nEMVersionState);

    public void setEMVersionState(int nEMVersionState);


    public void setRuleFolder(String sRuleFolder);

    public void setRuleFolder(String sRuleFolder,
                              int nRuleFolderState);

    public void setRuleFolderState(int nRuleFolderState);


    public void setRuleType(String sRuleType);

    public void setRuleType(String sRuleType,
                            int nRuleTypeState);

    public void setRuleTypeState(int nRuleTypeState);


}
