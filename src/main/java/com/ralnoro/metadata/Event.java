/*
 * Declares the contract for an event record: a condition and an event role as string attributes,
 * plus associations to event brokers and to transforms on both sides. Each string attribute
 * carries an int state and an int maximum length, and its setters take the value, the value with a
 * state, or the state alone. All three associations are list-only: their getters return an
 * AssociationList, are overloaded with a refreshAssociation flag, and may throw MdException.
 */
package com.ralnoro.metadata;

public interface Event extends Root {
    /**
     * Each constant is the name used by the matching accessor, for example "EventRole" for
     * getEventRole.
     */
    public static final String ATTRIBUTE_CONDITION_NAME = "Condition";
    public static final String ATTRIBUTE_EVENTROLE_NAME = "EventRole";
    public static final String ASSOCIATION_EVENTBROKERS_NAME = "EventBrokers";
    public static final String ASSOCIATION_TRIGGEREDTRANSFORMS_NAME = "TriggeredTransforms";
    public static final String ASSOCIATION_TRIGGERINGTRANSFORMS_NAME = "TriggeringTransforms";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getCondition();

    public int getConditionState();

    public int getConditionMaxLength();

    public String getEventRole();

    public int getEventRoleState();

    public int getEventRoleMaxLength();

    public AssociationList getEventBrokers()
            throws MdException;

    /**
     * TriggeredTransforms and TriggeringTransforms are separate associations with separate getters
     * and setters; setting one does not name the other.
     */
    public AssociationList getTriggeredTransforms()
            throws MdException;

    public AssociationList getTriggeringTransforms()
            throws MdException;

    /**
     * These overloads add the refreshAssociation flag to the getters above and keep the
     * MdException declaration.
     */
    public AssociationList getEventBrokers(boolean refreshAssociation)
            throws MdException;

    public AssociationList getTriggeredTransforms(boolean refreshAssociation)
            throws MdException;

    public AssociationList getTriggeringTransforms(boolean refreshAssociation)
            throws MdException;

    public void setCondition(String sCondition);

    public void setCondition(String sCondition,
                             int nConditionState);

    public void setConditionState(int nConditionState);


    public void setEventRole(String sEventRole);

    public void setEventRole(String sEventRole,
                             int nEventRoleState);

    public void setEventRoleState(int nEventRoleState);


    /**
     * Association setters take a whole AssociationList, optionally with a state, and declare no
     * checked exception.
     */
    public void setEventBrokers(AssociationList cEventBrokers);

    public void setEventBrokers(AssociationList cEventBrokers,
                                int nEventBrokersState);


    public void setTriggeredTransforms(AssociationList cTriggeredTransforms);

    public void setTriggeredTransforms(AssociationList cTriggeredTransforms,
                                       int nTriggeredTransformsState);


    public void setTriggeringTransforms(AssociationList cTriggeringTransforms);

    public void setTriggeringTransforms(AssociationList cTriggeringTransforms,
                                        int nTriggeringTransformsState);


}
