/*
 * Declares the typed view of a mining result, a kind of Transformation, with accessors for its
 * attributes and associated objects. String attributes come with a value getter, a state getter
 * and a maximum length getter; setters come as a one-argument form and a form with an extra int,
 * plus a state setter. Association accessors return AssociationList values and come with
 * boolean-taking overloads; three associations also have a getter and setter for a single object.
 */
package com.ralnoro.metadata;

public abstract interface MiningResult extends Transformation
{

  /**
   * Attribute names, matching the Subject, MiningFunction, MiningAlgorithm, MiningTool, Status,
   * Rating and WorkspaceName accessors below.
   */
  public static final String ATTRIBUTE_SUBJECT_NAME = "Subject";
  public static final String ATTRIBUTE_MININGFUNCTION_NAME = "MiningFunction";
  public static final String ATTRIBUTE_MININGALGORITHM_NAME = "MiningAlgorithm";
  public static final String ATTRIBUTE_MININGTOOL_NAME = "MiningTool";
  public static final String ATTRIBUTE_STATUS_NAME = "Status";
  public static final String ATTRIBUTE_RATING_NAME = "Rating";
  public static final String ATTRIBUTE_WORKSPACENAME_NAME = "WorkspaceName";

  /**
   * Association names: MiningReports and Targets are reached only as lists, while TargetTable,
   * ResultPMML and TrainingTable also have single-object accessors.
   */
  public static final String ASSOCIATION_MININGREPORTS_NAME = "MiningReports";
  public static final String ASSOCIATION_TARGETS_NAME = "Targets";
  public static final String ASSOCIATION_TARGETTABLE_NAME = "TargetTable";
  public static final String ASSOCIATION_RESULTPMML_NAME = "ResultPMML";
  public static final String ASSOCIATION_TRAININGTABLE_NAME = "TrainingTable";

  public abstract void initializeRequiredObjects();

  public abstract void initializePredObjects();

  public abstract String getSubject();

  public abstract int getSubjectState();

  public abstract int getSubjectMaxLength();

  public abstract String getMiningFunction();

  public abstract int getMiningFunctionState();

  public abstract int getMiningFunctionMaxLength();

  public abstract String getMiningAlgorithm();

  public abstract int getMiningAlgorithmState();

  public abstract int getMiningAlgorithmMaxLength();

  public abstract String getMiningTool();

  public abstract int getMiningToolState();

  public abstract int getMiningToolMaxLength();

  public abstract String getStatus();

  public abstract int getStatusState();

  public abstract int getStatusMaxLength();

  /**
   * Rating is the one numeric attribute, so it has no maximum length getter.
   */
  public abstract double getRating();

  public abstract int getRatingState();

  public abstract String getWorkspaceName();

  public abstract int getWorkspaceNameState();

  public abstract int getWorkspaceNameMaxLength();

  public abstract AssociationList getMiningReports()
    throws MdException;

  public abstract AssociationList getTargets()
    throws MdException;

  public abstract AssociationList getTargetTables()
    throws MdException;

  /**
   * Single-object form of the TargetTables association, typed as RelationalTable.
   */
  public abstract RelationalTable getTargetTable()
    throws MdException;

  public abstract AssociationList getResultPMMLs()
    throws MdException;

  /**
   * Single-object form of the ResultPMMLs association, typed as TextStore.
   */
  public abstract TextStore getResultPMML()
    throws MdException;

  public abstract AssociationList getTrainingTables()
    throws MdException;

  /**
   * Single-object form of the TrainingTables association, typed as PhysicalTable.
   */
  public abstract PhysicalTable getTrainingTable()
    throws MdException;

  /**
   * Each association list getter also has a form taking a boolean argument.
   */
  public abstract AssociationList getMiningReports(boolean paramBoolean)
    throws MdException;

  public abstract AssociationList getTargets(boolean paramBoolean)
    throws MdException;

  public abstract AssociationList getTargetTables(boolean paramBoolean)
    throws MdException;

  public abstract AssociationList getResultPMMLs(boolean paramBoolean)
    throws MdException;

  public abstract AssociationList getTrainingTables(boolean paramBoolean)
    throws MdException;

  public abstract void setSubject(String paramString);

  public abstract void setSubject(String paramString, int paramInt);

  public abstract void setSubjectState(int paramInt);

  public abstract void setMiningFunction(String paramString);

  public abstract void setMiningFunction(String paramString, int paramInt);

  public abstract void setMiningFunctionState(int paramInt);

  public abstract void setMiningAlgorithm(String paramString);

  public abstract void setMiningAlgorithm(String paramString, int paramInt);

  public abstract void setMiningAlgorithmState(int paramInt);

  public abstract void setMiningTool(String paramString);

  public abstract void setMiningTool(String paramString, int paramInt);

  public abstract void setMiningToolState(int paramInt);

  public abstract void setStatus(String paramString);

  public abstract void setStatus(String paramString, int paramInt);

  public abstract void setStatusState(int paramInt);

  /**
   * Rating can be set from a double or from a String, each with and without the extra int
   * argument.
   */
  public abstract void setRating(double paramDouble);

  public abstract void setRating(double paramDouble, int paramInt);

  public abstract void setRating(String paramString);

  public abstract void setRating(String paramString, int paramInt);

  public abstract void setRatingState(int paramInt);

  public abstract void setWorkspaceName(String paramString);

  public abstract void setWorkspaceName(String paramString, int paramInt);

  public abstract void setWorkspaceNameState(int paramInt);

  /**
   * Each list association has a setter that takes a whole AssociationList, with a second form that
   * also takes an int.
   */
  public abstract void setMiningReports(AssociationList paramAssociationList);

  public abstract void setMiningReports(AssociationList paramAssociationList, int paramInt);

  public abstract void setTargets(AssociationList paramAssociationList);

  public abstract void setTargets(AssociationList paramAssociationList, int paramInt);

  public abstract void setTargetTables(AssociationList paramAssociationList);

  public abstract void setTargetTables(AssociationList paramAssociationList, int paramInt);

  /**
   * The single-object setters have no form taking an int, unlike the list setters.
   */
  public abstract void setTargetTable(RelationalTable paramRelationalTable);

  public abstract void setResultPMMLs(AssociationList paramAssociationList);

  public abstract void setResultPMMLs(AssociationList paramAssociationList, int paramInt);

  public abstract void setResultPMML(TextStore paramTextStore);

  public abstract void setTrainingTables(AssociationList paramAssociationList);

  public abstract void setTrainingTables(AssociationList paramAssociationList, int paramInt);

  public abstract void setTrainingTable(PhysicalTable paramPhysicalTable);
}
