/*
 * Defines the read and write contract for a transformation's metadata object, built on Root, with
 * three attributes (IsActive, TransformRole, IsUserDefined) and eleven named associations. Each
 * attribute has its own state value that can be read, or set alone or together with the value.
 * Every association can be read as an AssociationList, with or without a preferBase flag, and
 * replaced from one. Association reads declare the checked MdException, while no setter declares
 * it. SourceCode alone also has a single-object Text getter and setter.
 */
package com.ralnoro.metadata;

public interface AbstractTransformation extends Root {

	/**
	 * These constants hold the external names of the three attributes, so code that looks an
	 * attribute up by name can use the same spelling as the typed accessors.
	 */
	public static final String ATTRIBUTE_ISACTIVE_NAME = "IsActive";
	public static final String ATTRIBUTE_TRANSFORMROLE_NAME = "TransformRole";
	public static final String ATTRIBUTE_ISUSERDEFINED_NAME = "IsUserDefined";
	/**
	 * The association name constants pair one to one with the association accessor families below;
	 * the spelling of the constant, not of the method, is the name string, e.g. "SourceCode" for
	 * getSourceCodes.
	 */
	public static final String ASSOCIATION_COMPUTELOCATIONS_NAME = "ComputeLocations";
	public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
	public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";
	public static final String ASSOCIATION_SOURCESPECIFICATIONS_NAME = "SourceSpecifications";
	public static final String ASSOCIATION_TARGETSPECIFICATIONS_NAME = "TargetSpecifications";
	public static final String ASSOCIATION_TRANSFORMATIONSOURCES_NAME = "TransformationSources";
	public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
	public static final String ASSOCIATION_SUBSTITUTIONVARIABLES_NAME = "SubstitutionVariables";
	public static final String ASSOCIATION_TRANSFORMATIONTARGETS_NAME = "TransformationTargets";
	public static final String ASSOCIATION_TRIGGEREDEVENTS_NAME = "TriggeredEvents";
	public static final String ASSOCIATION_TRIGGERINGEVENTS_NAME = "TriggeringEvents";

	// The following are mutator methods.

	public void initializeRequiredObjects();

	/**
	 * Declared next to initializeRequiredObjects with the same void, no-argument form; the
	 * interface sets no order between the two calls.
	 */
	public void initializePredObjects();

	// The following are attribute access methods.

	public int getIsActive();

	/**
	 * The state is an int kept apart from the value, so reading IsActive alone gives no hint of
	 * its state.
	 */
	public int getIsActiveState();

	/**
	 * TransformRole is the only text attribute here, so it is the only one with a maximum-length
	 * query.
	 */
	public String getTransformRole();

	public int getTransformRoleState();

	/**
	 * A caller setting TransformRole can compare the string's length with this value first.
	 */
	public int getTransformRoleMaxLength();

	/**
	 * IsUserDefined follows the same int value and int state pattern as IsActive.
	 */
	public int getIsUserDefined();

	public int getIsUserDefinedState();

	// The following are association access methods by Multiplicity.
	// getXXXX methods return a single association.
	// getXXXXs methods return one or more associations.

	public AssociationList getComputeLocations()
	        throws MdException;

	/**
	 * Each no-argument association reader can fail with MdException, so callers must catch or
	 * declare it.
	 */
	public AssociationList getDeployedComponents()
	        throws MdException;

	public AssociationList getSourceCodes()
	        throws MdException;

	/**
	 * Returns the SourceCode association as one Text rather than a list, alongside the list form
	 * in getSourceCodes.
	 */
	public Text getSourceCode()
	        throws MdException;

	public AssociationList getSourceSpecifications()
	        throws MdException;

	public AssociationList getTargetSpecifications()
	        throws MdException;

	public AssociationList getTransformationSources()
	        throws MdException;

	public AssociationList getCustomizers()
	        throws MdException;

	public AssociationList getSubstitutionVariables()
	        throws MdException;

	public AssociationList getTransformationTargets()
	        throws MdException;

	public AssociationList getTriggeredEvents()
	        throws MdException;

	public AssociationList getTriggeringEvents()
	        throws MdException;

	// The following are association access methods by Navigability.
	// getXXXXs methods return one or more associations.

	public AssociationList getComputeLocations(boolean preferBase)
	        throws MdException;

	public AssociationList getDeployedComponents(boolean preferBase)
	        throws MdException;

	public AssociationList getSourceCodes(boolean preferBase)
	        throws MdException;

	public AssociationList getSourceSpecifications(boolean preferBase)
	        throws MdException;

	public AssociationList getTargetSpecifications(boolean preferBase)
	        throws MdException;

	public AssociationList getTransformationSources(boolean preferBase)
	        throws MdException;

	public AssociationList getCustomizers(boolean preferBase)
	        throws MdException;

	public AssociationList getSubstitutionVariables(boolean preferBase)
	        throws MdException;

	public AssociationList getTransformationTargets(boolean preferBase)
	        throws MdException;

	public AssociationList getTriggeredEvents(boolean preferBase)
	        throws MdException;

	public AssociationList getTriggeringEvents(boolean preferBase)
	        throws MdException;

	// The following are attribute mutator methods.

	public void setIsActive(int isActive);

	/**
	 * The two-argument form sets value and state in one call, unlike setIsActive followed by
	 * setIsActiveState.
	 */
	public void setIsActive(int isActive, int State);

	/**
	 * The String overloads let callers pass IsActive in text form; the interface leaves its
	 * conversion to int to the implementation.
	 */
	public void setIsActive(String isActive);

	public void setIsActive(String isActive, int State);

	public void setIsActiveState(int State);

	public void setTransformRole(String transformRole);

	/**
	 * Sets the TransformRole value and its state together in one call.
	 */
	public void setTransformRole(String transformRole, int State);

	public void setTransformRoleState(int State);

	public void setIsUserDefined(int isUserDefined);

	public void setIsUserDefined(int isUserDefined, int State);

	public void setIsUserDefined(String isUserDefined);

	public void setIsUserDefined(String isUserDefined, int State);

	/**
	 * Changes only the state of IsUserDefined and leaves its value as it is.
	 */
	public void setIsUserDefinedState(int State);

	// The following are association mutator methods.
	// setXXXXs methods set one or more associations via the AssociationList.

	public void setComputeLocations(AssociationList assocs);

	public void setComputeLocations(AssociationList assocs, int State);

	public void setDeployedComponents(AssociationList assocs);

	public void setDeployedComponents(AssociationList assocs, int State);

	public void setSourceCodes(AssociationList assocs);

	/**
	 * Each association list setter has a second form that also takes a state.
	 */
	public void setSourceCodes(AssociationList assocs, int State);

	/**
	 * Unlike the list setters, the single Text setter for SourceCode has no form that takes a
	 * state.
	 */
	public void setSourceCode(Text source);

	public void setSourceSpecifications(AssociationList assocs);

	public void setSourceSpecifications(AssociationList assocs, int State);

	public void setTargetSpecifications(AssociationList assocs);

	public void setTargetSpecifications(AssociationList assocs, int State);

	public void setTransformationSources(AssociationList assocs);

	public void setTransformationSources(AssociationList assocs, int State);

	public void setCustomizers(AssociationList assocs);

	public void setCustomizers(AssociationList assocs, int State);

	public void setSubstitutionVariables(AssociationList assocs);

	public void setSubstitutionVariables(AssociationList assocs, int State);

	public void setTransformationTargets(AssociationList assocs);

	public void setTransformationTargets(AssociationList assocs, int State);

	public void setTriggeredEvents(AssociationList assocs);

	public void setTriggeredEvents(AssociationList assocs, int State);

	public void setTriggeringEvents(AssociationList assocs);

	/**
	 * TriggeringEvents, like the other associations, is set only as a whole list; there is no
	 * method to add or remove a single entry.
	 */
	public void setTriggeringEvents(AssociationList assocs, int State);

} // END OF INTERFACE AbstractTransformation
