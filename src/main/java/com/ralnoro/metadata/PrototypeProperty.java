/*
 * Property type owned by a Prototype, which is reached either as a list of OwningPrototypes or as
 * one Prototype, with setters for both.
 */
package com.ralnoro.metadata;

public interface PrototypeProperty
    extends AbstractProperty
{
    public static final String ASSOCIATION_OWNINGPROTOTYPE_NAME = "OwningPrototype";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningPrototypes()
         throws MdException;

    public Prototype getOwningPrototype()
         throws MdException;

    public AssociationList getOwningPrototypes(boolean fromServer)
         throws MdException;

    public void setOwningPrototypes(AssociationList oPvalue);

    public void setOwningPrototypes(AssociationList oPvalue, int state);

    /**
     * Sets the owning prototype as one object rather than a list.
     */
    public void setOwningPrototype(Prototype OwningPrototype);
}
