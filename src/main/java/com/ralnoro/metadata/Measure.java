/*
 * Declares the measure-specific part of a logical column: four attributes and three associations,
 * each reached through typed getters and setters. Every attribute has a value getter, a state
 * getter and setters with and without a state, and the three string attributes also report a
 * maximum length. The attribute name constants match setter names, so
 * MdStoreUtil.setMetaObjectAttribute with "Units" lands on setUnits(String, int). The association
 * constants name the lists read through getCubes, getOwningDimensions and getDefaultForDimensions.
 */
package com.ralnoro.metadata;

public interface Measure extends LogicalColumn
{
	public static final String			ATTRIBUTE_ISSTOREDSTATISTIC_NAME						= "IsStoredStatistic";
	public static final String			ATTRIBUTE_STATISTIC_NAME						= "Statistic";
	public static final String			ATTRIBUTE_UNIQUENAME_NAME						= "UniqueName";
	public static final String			ATTRIBUTE_UNITS_NAME						= "Units";
	public static final String			ASSOCIATION_CUBES_NAME						= "Cubes";
	public static final String			ASSOCIATION_OWNINGDIMENSION_NAME						= "OwningDimension";
	public static final String			ASSOCIATION_DEFAULTFORDIMENSION_NAME						= "DefaultForDimension";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public int getIsStoredStatistic();

	public String getStatistic();

	public int getStatisticMaxLength();

	public String getUniqueName();

	public int getUniqueNameMaxLength();

	public String getUnits();

	public int getUnitsMaxLength();

	public AssociationList getCubes() throws MdException;

	public AssociationList getOwningDimensions() throws MdException;

	/**
	 * Single Dimension counterpart of the OwningDimensions list getter.
	 */
	public Dimension getOwningDimension() throws MdException;

	public AssociationList getDefaultForDimensions() throws MdException;

	/**
	 * Single Dimension counterpart of the DefaultForDimensions list getter.
	 */
	public Dimension getDefaultForDimension() throws MdException;

	public AssociationList getCubes(boolean newObj) throws MdException;

	public AssociationList getOwningDimensions(boolean newObj) throws MdException;

	public AssociationList getDefaultForDimensions(boolean newObj) throws MdException;

	/**
	 * IsStoredStatistic is int-valued; the String overloads also give the reflective (String, int)
	 * setter lookup in MdStoreUtil a match.
	 */
	public void setIsStoredStatistic(int attributeValue);

	public void setIsStoredStatistic(int attributeValue, int attributeState);

	public void setIsStoredStatistic(String attributeValue);

	public void setIsStoredStatistic(String attributeValue, int attributeState);

	/**
	 * Takes only a state, leaving the value argument out.
	 */
	public void setIsStoredStatisticState(int attributeState);

	public void setStatistic(String attributeValue);

	public void setStatistic(String attributeValue, int attributeState);

	public void setStatisticState(int attributeState);

	public void setUniqueName(String attributeValue);

	public void setUniqueName(String attributeValue, int attributeState);

	public void setUniqueNameState(int attributeState);

	public void setUnits(String attributeValue);

	public void setUnits(String attributeValue, int attributeState);

	public void setUnitsState(int attributeState);

	public void setCubes(AssociationList associationCubes);

	public void setCubes(AssociationList associationCubes, int associationState);

	public void setOwningDimensions(AssociationList associationOwningDimensions);

	public void setOwningDimensions(AssociationList associationOwningDimensions, int associationState);

	public void setOwningDimension(Dimension associationOwningDimension);

	public void setDefaultForDimensions(AssociationList associationDefaultForDimensions);

	public void setDefaultForDimensions(AssociationList associationDefaultForDimensions, int associationState);

	public void setDefaultForDimension(Dimension associationDefaultForDimension);

	public int getIsStoredStatisticState();

	public int getStatisticState();

	public int getUniqueNameState();

	public int getUnitsState();
}
