/*
 * Holds string constants that name metadata object types, plus three that describe the model
 * itself, so callers can refer to a type through a checked identifier instead of retyping its
 * text. Because the fields are declared in an interface they are public, static and final, and
 * classes read them as MetadataObjects.COLUMN or inherit them by implementing the interface. Each
 * value is a compile-time constant, so the compiler copies it into every class that uses it;
 * changing a value has no effect on those classes until they are recompiled. The interface
 * declares no methods and holds no mutable state.
 */
package com.ralnoro.metadata;

/**
 * Strings for each of the metadata object type names.
 */
public interface MetadataObjects {
  
  /**
   * The three OMA_MODEL_ constants describe the model as a whole rather than naming an object
   * type; they are the only fields with this prefix, and every field after them is a type name.
   */
  public static final String OMA_MODEL_NAME = "uml3";
  /**
   * Free display text containing spaces, unlike the type-name values below, none of which contain
   * a space.
   */
  public static final String OMA_MODEL_DESC = "SAS Common Metadata Model";
  /**
   * Stored as text rather than as a number, so String.equals matches only the exact characters,
   * and any numeric comparison has to parse the value first.
   */
  public static final String OMA_MODEL_VERSION = "5.01";
  /**
   * From here on, each constant's name is its value in upper case with nothing added or removed,
   * so "AbstractExtension" becomes ABSTRACTEXTENSION. The mapping only works one way, because the
   * mixed casing of a value cannot be rebuilt from its name. The fields are kept in alphabetical
   * order of constant name.
   */
  public static final String ABSTRACTEXTENSION = "AbstractExtension";
  public static final String ABSTRACTJOB = "AbstractJob";
  public static final String ABSTRACTPROPERTY = "AbstractProperty";
  public static final String ABSTRACTTRANSFORMATION = "AbstractTransformation";
  public static final String ACCESSCONTROL = "AccessControl";
  public static final String ACCESSCONTROLENTRY = "AccessControlEntry";
  public static final String ACCESSCONTROLTEMPLATE = "AccessControlTemplate";
  public static final String AGGREGATEASSOCIATION = "AggregateAssociation";
  public static final String AGGREGATION = "Aggregation";
  public static final String ANALYTICCOLUMN = "AnalyticColumn";
  public static final String ANALYTICTABLE = "AnalyticTable";
  public static final String ARCHIVEENTRY = "ArchiveEntry";
  public static final String ARCHIVEFILE = "ArchiveFile";
  public static final String ASSOCIATIONPROPERTY = "AssociationProperty";
  public static final String ATTRIBUTEPROPERTY = "AttributeProperty";
  public static final String AUTHENTICATIONDOMAIN = "AuthenticationDomain";
  public static final String CHANGE = "Change";
  public static final String CLASSIFIER = "Classifier";
  public static final String CLASSIFIERMAP = "ClassifierMap";
  public static final String COLUMN = "Column";
  public static final String COLUMNRANGE = "ColumnRange";
  /**
   * The value keeps an upper-case run at its start, "COMConnection", so it cannot be produced by
   * capitalising only the first letter of a word. String.equals is case sensitive, so a lookup
   * must use this exact spelling.
   */
  public static final String COMCONNECTION = "COMConnection";
  public static final String CONDITIONALPRECEDENCE = "ConditionalPrecedence";
  public static final String CONFIGUREDCOMPONENT = "ConfiguredComponent";
  public static final String CONNECTION = "Connection";
  public static final String CONTENTLOCATION = "ContentLocation";
  public static final String CONTENTTYPE = "ContentType";
  public static final String CUBE = "Cube";
  public static final String DATABASECATALOG = "DatabaseCatalog";
  public static final String DATABASESCHEMA = "DatabaseSchema";
  public static final String DATASOURCENAME = "DataSourceName";
  public static final String DATATABLE = "DataTable";
  public static final String DEPLOYEDCOMPONENT = "DeployedComponent";
  public static final String DEPLOYEDDATAPACKAGE = "DeployedDataPackage";
  public static final String DEVICE = "Device";
  public static final String DEVICETYPE = "DeviceType";
  public static final String DIMENSION = "Dimension";
  public static final String DIRECTORY = "Directory";
  public static final String DOCUMENT = "Document";
  public static final String EMAIL = "Email";
  public static final String EMMODEL = "EMModel";
  public static final String EMRULES = "EMRules";
  public static final String EVENT = "Event";
  public static final String EXTENSION = "Extension";
  public static final String EXTERNALIDENTITY = "ExternalIdentity";
  public static final String EXTERNALTABLE = "ExternalTable";
  public static final String FEATURE = "Feature";
  public static final String FEATUREMAP = "FeatureMap";
  public static final String FILE = "File";
  public static final String FITSTATISTIC = "FitStatistic";
  public static final String FOREIGNKEY = "ForeignKey";
  public static final String GROUP = "Group";
  public static final String GROUPBYCLAUSE = "GroupByClause";
  public static final String HAVINGCLAUSE = "HavingClause";
  public static final String HIERARCHY = "Hierarchy";
  public static final String IDENTITY = "Identity";
  public static final String IDENTITYGROUP = "IdentityGroup";
  public static final String INDEX = "Index";
  /**
   * The IT-prefixed names sit together only because of the alphabetical order; nothing in the
   * interface groups them or treats them differently.
   */
  public static final String ITCHANNEL = "ITChannel";
  public static final String ITCONTENTSUBSCRIBER = "ITContentSubscriber";
  public static final String ITEVENTSUBSCRIBER = "ITEventSubscriber";
  public static final String ITFILTER = "ITFilter";
  public static final String ITMAP = "ITMap";
  public static final String ITMODEL = "ITModel";
  public static final String ITMSMQMODEL = "ITMsmqModel";
  public static final String ITQUEUEALIAS = "ITQueueAlias";
  public static final String ITRENDMODEL = "ITRendModel";
  public static final String ITSUBSCRIBER = "ITSubscriber";
  public static final String ITTRANSPORTALIAS = "ITTransportAlias";
  public static final String JFJOB = "JFJob";
  public static final String JOB = "Job";
  public static final String JOIN = "Join";
  public static final String JOINTABLE = "JoinTable";
  /**
   * KEY's value "Key" is a prefix of the KEYASSOCIATION and KEYWORD values. A startsWith test on
   * "Key" therefore matches all three, while equals picks out just this type.
   */
  public static final String KEY = "Key";
  public static final String KEYASSOCIATION = "KeyAssociation";
  public static final String KEYWORD = "Keyword";
  public static final String LEVEL = "Level";
  public static final String LOCALIZEDRESOURCE = "LocalizedResource";
  public static final String LOCALIZEDTYPE = "LocalizedType";
  public static final String LOCATION = "Location";
  public static final String LOGICALCOLUMN = "LogicalColumn";
  public static final String LOGICALSERVER = "LogicalServer";
  public static final String LOGIN = "Login";
  public static final String MACHINE = "Machine";
  public static final String MEASURE = "Measure";
  public static final String MEMORY = "Memory";
  public static final String MININGRESULT = "MiningResult";
  public static final String NAMEDSERVICE = "NamedService";
  public static final String NUMERICEXTENSION = "NumericExtension";
  public static final String OLAPPROPERTY = "OLAPProperty";
  public static final String OLAPSCHEMA = "OLAPSchema";
  public static final String ONCLAUSE = "OnClause";
  public static final String OPENCLIENTCONNECTION = "OpenClientConnection";
  public static final String ORDERBYCLAUSE = "OrderByClause";
  public static final String PERMISSION = "Permission";
  public static final String PERMISSIONCONDITION = "PermissionCondition";
  public static final String PERSON = "Person";
  public static final String PHONE = "Phone";
  public static final String PHYSICALTABLE = "PhysicalTable";
  public static final String PROPERTY = "Property";
  public static final String PROPERTYGROUP = "PropertyGroup";
  public static final String PROPERTYSET = "PropertySet";
  public static final String PROPERTYTYPE = "PropertyType";
  public static final String PROTOTYPE = "Prototype";
  public static final String PROTOTYPEPROPERTY = "PrototypeProperty";
  /**
   * As with the IT names, the PS-prefixed entries are adjacent only because of the sort order of
   * their constant names.
   */
  public static final String PSCOLUMNLAYOUTCOMPONENT = "PSColumnLayoutComponent";
  public static final String PSGRIDLAYOUTCOMPONENT = "PSGridLayoutComponent";
  public static final String PSLAYOUTCOMPONENT = "PSLayoutComponent";
  public static final String PSPORTALPAGE = "PSPortalPage";
  public static final String PSPORTALPROFILE = "PSPortalProfile";
  public static final String PSPORTLET = "PSPortlet";
  public static final String QUERYCLAUSE = "QueryClause";
  public static final String QUERYTABLE = "QueryTable";
  public static final String RELATIONALSCHEMA = "RelationalSchema";
  public static final String RELATIONALTABLE = "RelationalTable";
  public static final String REPORT = "Report";
  public static final String RESPONSIBLEPARTY = "ResponsibleParty";
  public static final String ROLE = "Role";
  public static final String ROOT = "Root";
  public static final String ROWSELECTOR = "RowSelector";
  public static final String SASCATALOG = "SASCatalog";
  public static final String SASCATALOGENTRY = "SASCatalogEntry";
  public static final String SASCLIENTCONNECTION = "SASClientConnection";
  public static final String SASFILEREF = "SASFileRef";
  public static final String SASLIBRARY = "SASLibrary";
  public static final String SASLICENSE = "SASLicense";
  /**
   * Like every type-name field here, the value is only the type's name as text, and the interface
   * attaches no other data to it.
   */
  public static final String SASPASSWORD = "SASPassword";
  public static final String SECURITYRULE = "SecurityRule";
  public static final String SECURITYRULESCHEME = "SecurityRuleScheme";
  public static final String SECURITYTYPECONTAINMENTRULE = "SecurityTypeContainmentRule";
  public static final String SELECT = "Select";
  public static final String SERVERCOMPONENT = "ServerComponent";
  public static final String SERVERCONTEXT = "ServerContext";
  public static final String SERVICECOMPONENT = "ServiceComponent";
  public static final String SERVICETYPE = "ServiceType";
  public static final String SOFTWARECOMPONENT = "SoftwareComponent";
  public static final String STEPPRECEDENCE = "StepPrecedence";
  public static final String STREAM = "Stream";
  public static final String SUMMARYSTATS = "SummaryStats";
  public static final String SXLEMAP = "SXLEMap";
  public static final String SYNCSTEP = "SyncStep";
  public static final String TABLECOLLECTION = "TableCollection";
  public static final String TARGET = "Target";
  public static final String TCPIPCONNECTION = "TCPIPConnection";
  /**
   * The Test-prefixed names are declared and exposed exactly like the other type names; nothing in
   * this interface marks them apart, so any code listing these fields sees them too.
   */
  public static final String TESTCAT = "TestCat";
  public static final String TESTFLEA = "TestFlea";
  public static final String TESTGRANDKITTEN = "TestGrandKitten";
  public static final String TESTKITTEN = "TestKitten";
  public static final String TESTLEG = "TestLeg";
  public static final String TESTMOUSE = "TestMouse";
  public static final String TESTREQATTRS = "TestReqAttrs";
  public static final String TESTROOT = "TestRoot";
  public static final String TEXT = "Text";
  public static final String TEXTSTORE = "TextStore";
  public static final String TIMESTAMP = "Timestamp";
  public static final String TRANSFORMATION = "Transformation";
  public static final String TRANSFORMATIONACTIVITY = "TransformationActivity";
  public static final String TRANSFORMATIONSTEP = "TransformationStep";
  public static final String TREE = "Tree";
  public static final String UNIQUEKEY = "UniqueKey";
  /**
   * The value is "UnitofTime", with a lower-case "of"; the upper-case constant name hides that
   * casing. Any string compared against it must use the value exactly as written here.
   */
  public static final String UNITOFTIME = "UnitofTime";
  public static final String VARIABLE = "Variable";
  public static final String WHERECLAUSE = "WhereClause";
  public static final String WORKTABLE = "WorkTable";
  /**
   * This is the last constant. Because the body holds only fields of this one form, adding a type
   * means adding one more line like these at its sorted place.
   */
  public static final String XPATH = "XPath";
  
} // end of MetadataObjects interface
