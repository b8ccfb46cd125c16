package com.ralnoro.metadata;

/**
 * Base interface for all MdFactories. An MdFactory allows the creation of a client side 
 * metadata data model and provides options to configure the runtime state of that model.
 */
public interface MdFactory extends MetadataObjects
{
  /**
   * Attribute and type names shared by every factory implementation.
   */
  public final static String DESC = "Desc";
  public final static String ENVIRONMENT="Environment";
  public final static String FOLDER = "FOLDER";
  public final static String ID = "Id";
  public final static String METADATACREATED = "MetadataCreated";
  public final static String METADATAUPDATED = "MetadataUpdated";
  public final static String NAME = "Name";
  public final static String WAREHOUSE = "Warehouse";
  public final static String OBJREF = "ObjRef";
  public final static String CMETADATA = "CMetadata";
  
  /**
   * Possible return values of getMdFactoryType, telling which kind of factory built the model.
   */
  public final static int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
  public final static int MDFACTORYTYPE_MDFACTORYIMPL = 1;
  
  public final static String DEFAULT_STRING_VALUE = "";
  public final static String DEFAULT_GET_STRING_VALUE = "get";
  public final static String DEFAULT_SET_STRING_VALUE = "set";

  public final static String DEFAULT_STATE_STRING_VALUE = "State";
  
	
	public int getMdFactoryType();
	
	public boolean getChangeManagementEnabled();
  
	/**
	 * The parameter name does not match the getter; the value sets whether change management is
	 * enabled.
	 */
	public void setChangeManagementEnabled(boolean raiseException);

	public boolean getDebug();
  
	public void setDebug(boolean value);

  public boolean getLoggingEnabled();
  
  public void setLoggingEnabled(boolean value);
  
}
