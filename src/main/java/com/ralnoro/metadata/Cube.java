/*
 * Declares the cube metadata object on top of Classifier: two String attributes, CubeType and
 * CubeName, and nine associations. Each attribute has a getter, setters with and without an int
 * state, a state getter and setter, and a maximum length getter. Each association has a name
 * constant, getters with and without a requiredGet flag that throw MdException, and
 * AssociationList setters with and without a state. AssociatedFile and AssociatedOLAPSchema can
 * also be read and written as a single File or OLAPSchema, besides their plural list accessors.
 */
package com.ralnoro.metadata;

/**
 * Interface to the cube metadata object.
 */
public interface Cube extends Classifier
{
	/**
	 * Both attribute names match accessor suffixes, such as "CubeName" for getCubeName,
	 * getCubeNameState and getCubeNameMaxLength.
	 */
	public final static String ATTRIBUTE_CUBETYPE_NAME = "CubeType";
	public final static String ATTRIBUTE_CUBENAME_NAME = "CubeName";
	public final static String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
	/**
	 * The singular constants "AssociatedFile" and "AssociatedOLAPSchema" go with plural list
	 * accessors (getAssociatedFiles, getAssociatedOLAPSchemas) as well as with singular object
	 * accessors.
	 */
	public final static String ASSOCIATION_ASSOCIATEDFILE_NAME = "AssociatedFile";
	public final static String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";
	public final static String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	public final static String ASSOCIATION_PARENTCUBES_NAME = "ParentCubes";
	public final static String ASSOCIATION_REACHTHRUTABLES_NAME = "ReachThruTables";
	public final static String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
	public final static String ASSOCIATION_MEASURES_NAME = "Measures";
	public final static String ASSOCIATION_SUBCUBES_NAME = "SubCubes";
	/**
	 * Setters with a trailing int also pass a state. The interface does not define the state
	 * values.
	 */
	public abstract void setDimensions(AssociationList value, int state);
	/**
	 * Each requiredGet getter sits beside a no-argument one for the same association. The
	 * interface leaves what the flag changes to the implementing class.
	 */
	public abstract AssociationList getHierarchies(boolean requiredGet) 
                                throws MdException;

	public abstract void setSubCubes(AssociationList value, int state);
	public abstract void setDimensions(AssociationList value);
	public abstract void setAggregations(AssociationList value);
	public abstract int getCubeTypeState();
	public abstract void setHierarchies(AssociationList value, int state);
	public abstract AssociationList getAssociatedFiles(boolean requiredGet) 
                                throws MdException;

	public abstract void setCubeType(String value);
	public abstract AssociationList getParentCubes() 
                                throws MdException;

	public abstract void setCubeName(String value);
	public abstract void setCubeNameState(int state);
	/**
	 * Maximum length exists only for the two String attributes; CubeType has the matching
	 * getCubeTypeMaxLength.
	 */
	public abstract int getCubeNameMaxLength();
	public abstract void setReachThruTables(AssociationList value, int state);
	public abstract void setAssociatedOLAPSchemas(AssociationList value, int state);
	public abstract AssociationList getDimensions() 
                                throws MdException;

	public abstract void initializePredObjects();
	public abstract AssociationList getParentCubes(boolean requiredGet) 
                                throws MdException;

	public abstract void setParentCubes(AssociationList value);
	public abstract void setMeasures(AssociationList value);
	public abstract AssociationList getMeasures() 
                                throws MdException;

	public abstract int getCubeNameState();
	public abstract void setCubeType(String value, int state);
	public abstract AssociationList getAssociatedOLAPSchemas() 
                                throws MdException;

	public abstract void setAssociatedFiles(AssociationList value, int state);
	public abstract void setCubeTypeState(int state);
	public abstract void setSubCubes(AssociationList value);
	public abstract AssociationList getMeasures(boolean requiredGet) 
                                throws MdException;

	public abstract void setAssociatedOLAPSchemas(AssociationList value);
	public abstract void setMeasures(AssociationList value, int state);
	public abstract AssociationList getDimensions(boolean requiredGet) 
                                throws MdException;

	public abstract void setHierarchies(AssociationList value);
	public abstract void setAssociatedFiles(AssociationList value);
	public abstract void setParentCubes(AssociationList value, int state);
	/**
	 * Returns one File where getAssociatedFiles returns the list. It throws MdException like the
	 * list getters.
	 */
	public abstract File getAssociatedFile() 
                                throws MdException;

	public abstract void setAggregations(AssociationList value, int state);
	public abstract void setReachThruTables(AssociationList value);
	/**
	 * Returns one OLAPSchema, the single-object view beside getAssociatedOLAPSchemas.
	 */
	public abstract OLAPSchema getAssociatedOLAPSchema() 
                                throws MdException;

	public abstract AssociationList getHierarchies() 
                                throws MdException;

	public abstract AssociationList getAggregations() 
                                throws MdException;

	public abstract AssociationList getSubCubes(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getReachThruTables() 
                                throws MdException;

	public abstract void setCubeName(String value, int state);
	/**
	 * Takes one OLAPSchema and pairs with getAssociatedOLAPSchema; setAssociatedOLAPSchemas takes
	 * the list form instead.
	 */
	public abstract void setAssociatedOLAPSchema(OLAPSchema olapSchema);
	public abstract int getCubeTypeMaxLength();
	public abstract void initializeRequiredObjects();
	public abstract AssociationList getSubCubes() 
                                throws MdException;

	public abstract AssociationList getReachThruTables(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getAssociatedFiles() 
                                throws MdException;

	public abstract String getCubeName();
	public abstract String getCubeType();
	public abstract AssociationList getAggregations(boolean requiredGet) 
                                throws MdException;

	public abstract AssociationList getAssociatedOLAPSchemas(boolean requiredGet) 
                                throws MdException;

	/**
	 * Takes one File and pairs with getAssociatedFile, while setAssociatedFiles takes the
	 * AssociationList.
	 */
	public abstract void setAssociatedFile(File file);
}
