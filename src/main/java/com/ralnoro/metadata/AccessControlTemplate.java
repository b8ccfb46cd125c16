/*
 * Declares a template's Use string attribute, with value, state and maximum-length getters plus
 * setters with and without a state, and its AccessControlItems association as list getters and
 * setters; the two constants hold those names.
 */
package com.ralnoro.metadata;

public interface AccessControlTemplate
    extends AccessControl
{
    public static final String ATTRIBUTE_USE_NAME = "Use";
    public static final String ASSOCIATION_ACCESSCONTROLITEMS_NAME = "AccessControlItems";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUse();

    public int getUseState();

    public int getUseMaxLength();

    public AssociationList getAccessControlItems()
         throws MdException;

    public AssociationList getAccessControlItems(boolean lflag)
         throws MdException;

    public void setUse(String Use);

    public void setUse(String Use, int state);

    public void setUseState(int state);

    public void setAccessControlItems(AssociationList AccessControlItems);

    public void setAccessControlItems(AssociationList AccessControlItems, int state);
}
