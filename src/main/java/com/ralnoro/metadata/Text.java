/*
 * Declares a ContentLocation subtype with two String attributes, TextRole and TextType, each with
 * value, state and max-length getters, and five associations. AssociatedType, AssociatedProperty,
 * AssociatedQueryClause and AssociatedTransformation each have a getter returning an
 * AssociationList and one returning a single typed object, with matching list and single setters.
 * Targets has only the list forms. Each list getter also has an overload taking a boolean named
 * goToServerForAssoc. Association getters declare MdException while attribute getters declare
 * none.
 */
package com.ralnoro.metadata;

public interface Text
    extends ContentLocation
{
    public static final String ATTRIBUTE_TEXTROLE_NAME = "TextRole";
    public static final String ATTRIBUTE_TEXTTYPE_NAME = "TextType";
    /**
     * The ASSOCIATION_..._NAME constants name associations as the ATTRIBUTE_..._NAME constants
     * name attributes; their text matches the singular accessor names, while the list getters add
     * an s, as in getAssociatedPropertys.
     */
    public static final String ASSOCIATION_ASSOCIATEDTYPE_NAME = "AssociatedType";
    public static final String ASSOCIATION_ASSOCIATEDPROPERTY_NAME = "AssociatedProperty";
    public static final String ASSOCIATION_ASSOCIATEDQUERYCLAUSE_NAME = "AssociatedQueryClause";
    public static final String ASSOCIATION_ASSOCIATEDTRANSFORMATION_NAME = "AssociatedTransformation";
    public static final String ASSOCIATION_TARGETS_NAME = "Targets";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getTextRole();

    public int getTextRoleState();

    public int getTextRoleMaxLength();

    public String getTextType();

    public int getTextTypeState();

    public int getTextTypeMaxLength();

    public AssociationList getAssociatedTypes()
         throws MdException;

    public PropertyType getAssociatedType()
         throws MdException;

    public AssociationList getAssociatedPropertys()
         throws MdException;

    public AbstractProperty getAssociatedProperty()
         throws MdException;

    public AssociationList getAssociatedQueryClauses()
         throws MdException;

    public QueryClause getAssociatedQueryClause()
         throws MdException;

    public AssociationList getAssociatedTransformations()
         throws MdException;

    public AbstractTransformation getAssociatedTransformation()
         throws MdException;

    /**
     * Targets has no single-object getter or setter, only the list forms.
     */
    public AssociationList getTargets()
         throws MdException;

    public AssociationList getAssociatedTypes(boolean goToServerForAssoc)
         throws MdException;

    public AssociationList getAssociatedPropertys(boolean goToServerForAssoc)
         throws MdException;

    public AssociationList getAssociatedQueryClauses(boolean goToServerForAssoc)
         throws MdException;

    public AssociationList getAssociatedTransformations(boolean goToServerForAssoc)
         throws MdException;

    public AssociationList getTargets(boolean goToServerForAssoc)
         throws MdException;

    public void setTextRole(String TextRole);

    public void setTextRole(String astrTextRole, int attributeState);

    public void setTextRoleState(int attributeState);

    public void setTextType(String TextType);

    public void setTextType(String astrTextType, int attributeState);

    public void setTextTypeState(int attributeState);

    public void setAssociatedTypes(AssociationList AssociatedTypes);

    /**
     * List setters take an optional int state, as the attribute setters do; single-object setters
     * such as setAssociatedType take none.
     */
    public void setAssociatedTypes(AssociationList AssociatedTypes, int state);

    public void setAssociatedType(PropertyType AssociatedType);

    public void setAssociatedPropertys(AssociationList AssociatedPropertys);

    public void setAssociatedPropertys(AssociationList AssociatedPropertys, int state);

    public void setAssociatedProperty(AbstractProperty AssociatedProperty);

    public void setAssociatedQueryClauses(AssociationList AssociatedQueryClauses);

    public void setAssociatedQueryClauses(AssociationList AssociatedQueryClauses, int state);

    public void setAssociatedQueryClause(QueryClause AssociatedQueryClause);

    public void setAssociatedTransformations(AssociationList AssociatedTransformations);

    public void setAssociatedTransformations(AssociationList AssociatedTransformations, int state);

    public void setAssociatedTransformation(AbstractTransformation AssociatedTransformation);

    public void setTargets(AssociationList Targets);

    public void setTargets(AssociationList Targets, int state);
}
