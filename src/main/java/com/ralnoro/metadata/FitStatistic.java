/*
 * Declares the contract for a fit statistic: a numeric value and a string role as attributes, plus
 * an OwningTarget association. The value is a double, so it has no maximum length, but it can be
 * set from a double or a String. The owning target can be read as an AssociationList or as a
 * single Target, and both getters may throw MdException.
 */
package com.ralnoro.metadata;

public interface FitStatistic extends Root {
    /**
     * Constants name the two attributes and the OwningTarget association.
     */
    public static final String ATTRIBUTE_FITSTATISTICVALUE_NAME = "FitStatisticValue";
    public static final String ATTRIBUTE_ROLE_NAME = "Role";
    public static final String ASSOCIATION_OWNINGTARGET_NAME = "OwningTarget";


    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * A double attribute, so it comes with a state getter but no MaxLength getter.
     */
    public double getFitStatisticValue();

    public int getFitStatisticValueState();

    public String getRole();

    public int getRoleState();

    public int getRoleMaxLength();

    public AssociationList getOwningTargets()
            throws MdException;

    public Target getOwningTarget()
            throws MdException;

    public AssociationList getOwningTargets(boolean refreshAssociation)
            throws MdException;

    /**
     * Four setter overloads combine a double or String value with an optional state; reading the
     * String is left to the implementation.
     */
    public void setFitStatisticValue(double dFitStatisticValue);

    public void setFitStatisticValue(double dFitStatisticValue,
                                     int nFitStatisticValueState);

    public void setFitStatisticValue(String sFitStatisticValue);

    public void setFitStatisticValue(String sFitStatisticValue,
                                     int nFitStatisticValueState);

    public void setFitStatisticValueState(int nFitStatisticValueState);


    public void setRole(String sRole);

    public void setRole(String sRole,
                        int nRoleState);

    public void setRoleState(int nRoleState);


    public void setOwningTargets(AssociationList cOwningTargets);

    public void setOwningTargets(AssociationList cOwningTargets,
                                 int nOwningTargetsState);

    /**
     * The singular setter for the owner takes one Target.
     */
    public void setOwningTarget(Target mdi);


}
