/*
 * Declares the contract for a model record made up only of string attributes: target, target
 * event, target measurement, modeling tool, version and model folder. Each attribute has a value
 * getter, an int state getter and an int maximum length getter. Each has a setter for the value
 * alone, one for the value with a state, and one for the state alone. With no associations,
 * nothing here declares a checked exception.
 */
package com.ralnoro.metadata;

public interface EMModel extends Root {
    /**
     * Each constant is the attribute name used in the matching getter and setter, for example
     * "Target" for getTarget.
     */
    public static final String ATTRIBUTE_TARGET_NAME = "Target";
    public static final String ATTRIBUTE_TARGETEVENT_NAME = "TargetEvent";
    public static final String ATTRIBUTE_TARGETMEASUREMENT_NAME = "TargetMeasurement";
    public static final String ATTRIBUTE_MODELINGTOOL_NAME = "ModelingTool";
    public static final String ATTRIBUTE_EMVERSION_NAME = "EMVersion";
    public static final String ATTRIBUTE_MODELFOLDER_NAME = "ModelFolder";


    /**
     * Both initializers take no arguments and return nothing.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * The state and maximum length sit beside the value; setTargetState changes the state without
     * touching the value.
     */
    public String getTarget();

    public int getTargetState();

    public int getTargetMaxLength();

    public String getTargetEvent();

    public int getTargetEventState();

    public int getTargetEventMaxLength();

    public String getTargetMeasurement();

    public int getTargetMeasurementState();

    public int getTargetMeasurementMaxLength();

    public String getModelingTool();

    public int getModelingToolState();

    public int getModelingToolMaxLength();

    public String getEMVersion();

    public int getEMVersionState();

    public int getEMVersionMaxLength();

    public String getModelFolder();

    public int getModelFolderState();

    public int getModelFolderMaxLength();

    /**
     * The two-argument setter updates value and state in one call; the one-argument form leaves
     * the state to the implementation.
     */
    public void setTarget(String sTarget);

    public void setTarget(String sTarget,
                          int nTargetState);

    public void setTargetState(int nTargetState);


    public void setTargetEvent(String sTargetEvent);

    public void setTargetEvent(String sTargetEvent,
                               int nTargetEventState);

    public void setTargetEventState(int nTargetEventState);


    public void setTargetMeasurement(String sTargetMeasurement);

    public void setTargetMeasurement(String sTargetMeasurement,
                                     int nTargetMeasurementState);

    public void setTargetMeasurementState(int nTargetMeasurementState);


    public void setModelingTool(String sModelingTool);

    public void setModelingTool(String sModelingTool,
                                int nModelingToolState);

    public void setModelingToolState(int nModelingToolState);


    public void setEMVersion(String sEMVersion);

    public void setEMVersion(String sEMVersion,
                             int nEMVersionState);

    public void setEMVersionState(int nEMVersionState);


    public void setModelFolder(String sModelFolder);

    public void setModelFolder(String sModelFolder,
                               int nModelFolderState);

    public void setModelFolderState(int nModelFolderState);


}
