/*
 * Holds nothing but string constants: association names for a metadata model, each value a pair of
 * role names joined by a hyphen, and a short set of six-character multiplicity codes. As interface
 * fields they are implicitly public, static and final. As constant expressions, the compiler
 * copies their values into each class that reads them, so a changed value takes effect only where
 * callers are recompiled. Many association values occur under two constants with different class
 * prefixes, so a value cannot be mapped back to a single constant name.
 */
package com.ralnoro.metadata;

/*
   Association names used by the metadata model.  Each constant is named after the class at one end of the
   association followed by both role names; its value is the pair of role names joined by a hyphen.
   Where both ends have the same class, the second constant carries a "_B_" marker.
 */
public interface MdAssociationTypes
{
    /**
     * Same string as ABSTRACTEXTENSION_OWNINGOBJECTEXTENSIONS. Equal string literals are interned,
     * so the two compare equal with both equals and ==, and nothing at run time shows which
     * constant a value came from. A role name changed here must be changed in that partner too, or
     * the two constants will no longer hold the same value.
     */
    public final String ROOT_OWNINGOBJECTEXTENSIONS                    = "OwningObject-Extensions";
    /**
     * Worked example of the naming: the value JobActivities-Jobs, upper-cased with the hyphen
     * dropped, gives the suffix JOBACTIVITIESJOBS after the class prefix TRANSFORMATIONACTIVITY_.
     * ABSTRACTJOB_JOBACTIVITIESJOBS carries the identical value under another prefix.
     */
    public final String TRANSFORMATIONACTIVITY_JOBACTIVITIESJOBS       = "JobActivities-Jobs";
    /**
     * The role order inside the value is the same for both constants of a pair:
     * ABSTRACTPROPERTY_ASSOCIATEDPROPERTYGROUPGROUPEDPROPERTIES also starts with
     * AssociatedPropertyGroup. The order does not follow the class prefix, so the value alone does
     * not tell which end a caller stands at.
     */
    public final String PROPERTYGROUP_ASSOCIATEDPROPERTYGROUPGROUPEDPROPERTIES = "AssociatedPropertyGroup-GroupedProperties";
    /**
     * TEXT_ prefixes several associations. This one shares its value with
     * ABSTRACTPROPERTY_STOREDCONFIGURATIONASSOCIATEDPROPERTY, while
     * TEXT_ASSOCIATEDTYPESTOREDCONFIGURATION pairs with
     * PROPERTYTYPE_ASSOCIATEDTYPESTOREDCONFIGURATION. StoredConfiguration is the first role in one
     * value and the second in the other, so the two strings never compare equal.
     */
    public final String TEXT_STOREDCONFIGURATIONASSOCIATEDPROPERTY     = "StoredConfiguration-AssociatedProperty";
    /**
     * SOFTWARECOMPONENT_ constants for customizers, editors and validators come in parallel sets,
     * one value per kind of target: properties and types, and for customizers also
     * transformations. CustomizedProperties-Customizers here is a different string from
     * CustomizedTypes-Customizers, so the far-side role decides which constant applies. Its
     * partner is ABSTRACTPROPERTY_CUSTOMIZEDPROPERTIESCUSTOMIZERS.
     */
    public final String SOFTWARECOMPONENT_CUSTOMIZEDPROPERTIESCUSTOMIZERS = "CustomizedProperties-Customizers";
    public final String SOFTWARECOMPONENT_EDITEDPROPERTIESEDITORS      = "EditedProperties-Editors";
    public final String SOFTWARECOMPONENT_VALIDATEDPROPERTIESVALIDATORS = "ValidatedProperties-Validators";
    /**
     * Shared with ABSTRACTTRANSFORMATION_COMPUTELOCATIONSCOMPUTETASKS. The next constant likewise
     * shares DeployedComponents-InitProcesses with
     * ABSTRACTTRANSFORMATION_DEPLOYEDCOMPONENTSINITPROCESSES.
     */
    public final String DEPLOYEDCOMPONENT_COMPUTELOCATIONSCOMPUTETASKS = "ComputeLocations-ComputeTasks";
    public final String DEPLOYEDCOMPONENT_DEPLOYEDCOMPONENTSINITPROCESSES = "DeployedComponents-InitProcesses";
    public final String TEXT_SOURCECODEASSOCIATEDTRANSFORMATION        = "SourceCode-AssociatedTransformation";
    /**
     * This ROOT_ constant and the two after it pair with ABSTRACTTRANSFORMATION_ constants of the
     * same values: SourceSpecifications-SpecSourceTransformations,
     * TargetSpecifications-SpecTargetTransformations and
     * TransformationSources-SourceTransformations. Using the constants gives a compile-time check
     * on the name, while a literal typed elsewhere gets none and may quietly differ by one word.
     */
    public final String ROOT_SOURCESPECIFICATIONSSPECSOURCETRANSFORMATIONS = "SourceSpecifications-SpecSourceTransformations";
    public final String ROOT_TARGETSPECIFICATIONSSPECTARGETTRANSFORMATIONS = "TargetSpecifications-SpecTargetTransformations";
    public final String ROOT_TRANSFORMATIONSOURCESSOURCETRANSFORMATIONS = "TransformationSources-SourceTransformations";
    public final String SOFTWARECOMPONENT_CUSTOMIZEDTRANSFORMATIONSCUSTOMIZERS = "CustomizedTransformations-Customizers";
    public final String VARIABLE_OWNINGTRANSFORMATIONSUBSTITUTIONVARIABLES = "OwningTransformation-SubstitutionVariables";
    public final String ROOT_TARGETTRANSFORMATIONSTRANSFORMATIONTARGETS = "TargetTransformations-TransformationTargets";
    /**
     * Two separate associations whose role names nearly mirror each other:
     * TriggeringTransforms-TriggeredEvents here and TriggeredTransforms-TriggeringEvents on the
     * next line. They are distinct strings, with partners
     * ABSTRACTTRANSFORMATION_TRIGGERINGTRANSFORMSTRIGGEREDEVENTS and
     * ABSTRACTTRANSFORMATION_TRIGGEREDTRANSFORMSTRIGGERINGEVENTS respectively. Swapping the two
     * compiles and names the other association.
     */
    public final String EVENT_TRIGGERINGTRANSFORMSTRIGGEREDEVENTS      = "TriggeringTransforms-TriggeredEvents";
    public final String EVENT_TRIGGEREDTRANSFORMSTRIGGERINGEVENTS      = "TriggeredTransforms-TriggeringEvents";
    /**
     * Objects-AccessControls is also held by ACCESSCONTROL_OBJECTSACCESSCONTROLS.
     */
    public final String ROOT_OBJECTSACCESSCONTROLS                     = "Objects-AccessControls";
    public final String ACCESSCONTROLTEMPLATE_ACCESSCONTROLITEMSACCESSCONTROLTEMPLATES = "AccessControlItems-AccessControlTemplates";
    public final String PERMISSIONCONDITION_OWNINGACCESSCONTROLENTRYASSOCIATEDCONDITION  = "OwningAccessControlEntry-AssociatedCondition";
    public final String IDENTITY_ACCESSCONTROLENTRIESIDENTITIES        = "AccessControlEntries-Identities";
    public final String PERMISSION_ACCESSCONTROLENTRIESPERMISSIONS     = "AccessControlEntries-Permissions";
    /**
     * Holds the same string as ACCESSCONTROLTEMPLATE_ACCESSCONTROLITEMSACCESSCONTROLTEMPLATES a
     * few lines up. Two constants with different class prefixes therefore resolve to one
     * association value, and choosing either gives the same string at run time.
     */
    public final String ACCESSCONTROL_ACCESSCONTROLITEMSACCESSCONTROLTEMPLATES = "AccessControlItems-AccessControlTemplates";
    public final String COLUMN_AGGREGATEDCOLUMNSUSINGAGGREGATIONS      = "AggregatedColumns-UsingAggregations";
    public final String FEATURE_MEASUREORLEVELMLAGGREGATIONS           = "MeasureOrLevel-MLAggregations";
    public final String AGGREGATION_AGGREGATEASSOCIATIONSOWNINGAGGREGATION = "AggregateAssociations-OwningAggregation";
    public final String AGGREGATEASSOCIATION_AGGREGATEASSOCIATIONSOWNINGAGGREGATION = "AggregateAssociations-OwningAggregation";
    /**
     * Levels-Aggregations is also the value of AGGREGATION_LEVELSAGGREGATIONS, so the level side
     * and the aggregation side use one string.
     */
    public final String LEVEL_LEVELSAGGREGATIONS                       = "Levels-Aggregations";
    public final String PHYSICALTABLE_AGGREGATIONSAGGREGATIONTABLES    = "Aggregations-AggregationTables";
    public final String CUBE_AGGREGATIONSOWNINGCUBE                    = "Aggregations-OwningCube";
    public final String COLUMN_OWNINGCOLUMNANALYTICCOLUMNS             = "OwningColumn-AnalyticColumns";
    public final String TARGET_OWNINGANALYTICCOLUMNTARGETINFORMATION   = "OwningAnalyticColumn-TargetInformation";
    public final String RELATIONALTABLE_ANALYTICTRAININGTABLEANALYTICTABLES = "AnalyticTrainingTable-AnalyticTables";
    public final String ARCHIVEFILE_OWNINGARCHIVEARCHIVEENTRIES        = "OwningArchive-ArchiveEntries";
    /**
     * Pairs with the constant just above. ARCHIVEFILE_ and ARCHIVEENTRY_ both carry
     * OwningArchive-ArchiveEntries.
     */
    public final String ARCHIVEENTRY_OWNINGARCHIVEARCHIVEENTRIES       = "OwningArchive-ArchiveEntries";
    /**
     * MiningReports-AssociatedMiningResult is shared with
     * ARCHIVEFILE_MININGREPORTSASSOCIATEDMININGRESULT, so ARCHIVEFILE_ prefixes this association
     * as well as OwningArchive-ArchiveEntries and Archives-OwningChannel.
     */
    public final String MININGRESULT_MININGREPORTSASSOCIATEDMININGRESULT = "MiningReports-AssociatedMiningResult";
    public final String ITCHANNEL_ARCHIVESOWNINGCHANNEL                = "Archives-OwningChannel";
    public final String PROTOTYPE_ASSOCIATIONSASSOCIATEDPROTOTYPES     = "Associations-AssociatedPrototypes";
    public final String PROPERTYTYPE_OWNINGTYPETYPEDATTPROPERTIES      = "OwningType-TypedAttProperties";
    /**
     * CONNECTION_DOMAINCONNECTIONS and LOGIN_DOMAINLOGINS pair with
     * AUTHENTICATIONDOMAIN_DOMAINCONNECTIONS and AUTHENTICATIONDOMAIN_DOMAINLOGINS. Both values
     * start with the role Domain and differ only in the second role, Connections against Logins.
     */
    public final String CONNECTION_DOMAINCONNECTIONS                    = "Domain-Connections";
    public final String LOGIN_DOMAINLOGINS                              = "Domain-Logins";
    public final String IDENTITY_CHANGEIDENTITYIDENTITYCHANGES         = "ChangeIdentity-IdentityChanges";
    public final String ROOT_CHANGESOBJECTS                            = "Changes-Objects";
    public final String CLASSIFIERMAP_TARGETCLASSIFIERMAPSCLASSIFIERTARGETS = "TargetClassifierMaps-ClassifierTargets";
    public final String CLASSIFIERMAP_CLASSIFIERSOURCESSOURCECLASSIFIERMAPS = "ClassifierSources-SourceClassifierMaps";
    public final String ROWSELECTOR_ASSOCIATEDROWSELECTOROWNINGCLASSIFIERMAP = "AssociatedRowSelector-OwningClassifierMap";
    public final String CLASSIFIER_CLASSIFIERSOURCESSOURCECLASSIFIERMAPS = "ClassifierSources-SourceClassifierMaps";
    public final String FEATUREMAP_FEATUREMAPSASSOCIATEDCLASSIFIERMAP  = "FeatureMaps-AssociatedClassifierMap";
    public final String CLASSIFIER_TARGETCLASSIFIERMAPSCLASSIFIERTARGETS = "TargetClassifierMaps-ClassifierTargets";
    public final String KEY_KEYSKEYEDCOLUMNS                            = "Keys-KeyedColumns";
    public final String XPATH_XPATHSASSOCIATEDMAPCOLUMN                = "XPaths-AssociatedMapColumn";
    public final String ANALYTICCOLUMN_OWNINGCOLUMNANALYTICCOLUMNS     = "OwningColumn-AnalyticColumns";
    public final String KEY_DISPLAYCOLUMNSDISPLAYFORKEYS                = "DisplayColumns-DisplayForKeys";
    public final String KEYASSOCIATION_FOREIGNKEYCOLUMNFOREIGNKEYASSOCIATIONS = "ForeignKeyColumn-ForeignKeyAssociations";
    public final String INDEX_COLUMNSINDEXES                           = "Columns-Indexes";
    public final String QUERYCLAUSE_COLUMNSQUERYCLAUSES                = "Columns-QueryClauses";
    public final String DATATABLE_COLUMNSTABLE                          = "Columns-Table";
    public final String KEYASSOCIATION_UNIQUEKEYCOLUMNUNIQUEKEYASSOCIATIONS = "UniqueKeyColumn-UniqueKeyAssociations";
    public final String AGGREGATEASSOCIATION_AGGREGATEDCOLUMNSUSINGAGGREGATIONS = "AggregatedColumns-UsingAggregations";
    public final String AUTHENTICATIONDOMAIN_DOMAINCONNECTIONS         = "Domain-Connections";
    /**
     * SASPASSWORD_ prefixes three associations: PassthruPassword-ProtectedPassthrus,
     * SAPW-ProtectedConnections and SASPasswords-ProtectedTable. Their partners are
     * CONNECTION_PASSTHRUPASSWORDPROTECTEDPASSTHRUS, CONNECTION_SAPWPROTECTEDCONNECTIONS and
     * PHYSICALTABLE_SASPASSWORDSPROTECTEDTABLE.
     */
    public final String SASPASSWORD_PASSTHRUPASSWORDPROTECTEDPASSTHRUS = "PassthruPassword-ProtectedPassthrus";
    public final String DEPLOYEDCOMPONENT_PROVIDERSPROVIDERCONNECTIONS = "Providers-ProviderConnections";
    public final String SASPASSWORD_SAPWPROTECTEDCONNECTIONS           = "SAPW-ProtectedConnections";
    public final String DATASOURCENAME_DATASOURCECONNECTIONDATASOURCES = "DataSourceConnection-DataSources";
    public final String DEPLOYEDCOMPONENT_SOURCECONNECTIONSSOURCE       = "SourceConnections-Source";
    public final String CONTENTTYPE_ASSOCIATEDCONTENTTYPECONTENTITEMS  = "AssociatedContentType-ContentItems";
    public final String SASFILEREF_FILEREFLOCATIONSFILEREFS            = "FileRefLocations-FileRefs";
    public final String REPORT_REPORTLOCATIONREPORTS                    = "ReportLocation-Reports";
    /**
     * The value spells UnitofTimes with a lower-case o, and
     * CONTENTLOCATION_ASSOCIATEDCONTENTLOCATIONUNITOFTIMES holds exactly the same text.
     * String.equals is case-sensitive, so any other capitalisation is a different string.
     */
    public final String UNITOFTIME_ASSOCIATEDCONTENTLOCATIONUNITOFTIMES = "AssociatedContentLocation-UnitofTimes";
    public final String DEVICETYPE_DEVICEDESCRIPTORSCONTENTTYPES       = "DeviceDescriptors-ContentTypes";
    public final String CONTENTLOCATION_ASSOCIATEDCONTENTTYPECONTENTITEMS = "AssociatedContentType-ContentItems";
    public final String AGGREGATION_AGGREGATIONSOWNINGCUBE             = "Aggregations-OwningCube";
    public final String FILE_ASSOCIATEDFILEASSOCIATEDCUBE              = "AssociatedFile-AssociatedCube";
    public final String DIMENSION_DIMENSIONSCUBES                       = "Dimensions-Cubes";
    public final String HIERARCHY_HIERARCHIESCUBES                      = "Hierarchies-Cubes";
    /**
     * Both ends of ParentCubes-SubCubes are cubes, so the class prefix alone cannot keep the two
     * constant names apart. Java rejects two fields with one name in a type, which is why
     * CUBE_B_PARENTCUBESSUBCUBES carries the marker. Both constants hold the same value.
     */
    public final String CUBE_PARENTCUBESSUBCUBES                       = "ParentCubes-SubCubes";
    public final String PHYSICALTABLE_REACHTHRUTABLESREACHTHRUCUBES    = "ReachThruTables-ReachThruCubes";
    public final String OLAPSCHEMA_CUBESASSOCIATEDOLAPSCHEMA           = "Cubes-AssociatedOLAPSchema";
    public final String MEASURE_CUBESMEASURES                           = "Cubes-Measures";
    public final String CUBE_B_PARENTCUBESSUBCUBES                     = "ParentCubes-SubCubes";
    public final String RELATIONALSCHEMA_SCHEMASSCHEMAPACKAGE          = "Schemas-SchemaPackage";
    /**
     * Another same-class pair: DATASOURCENAME_B_CHILDDATASOURCESPARENTDATASOURCES holds the
     * identical ChildDataSources-ParentDataSources value. Code given only the string cannot tell
     * from it which of the two constants was meant.
     */
    public final String DATASOURCENAME_CHILDDATASOURCESPARENTDATASOURCES = "ChildDataSources-ParentDataSources";
    public final String CONNECTION_DATASOURCECONNECTIONDATASOURCES     = "DataSourceConnection-DataSources";
    public final String LOGIN_DATASOURCESDEFAULTLOGIN                   = "DataSources-DefaultLogin";
    public final String DATASOURCENAME_B_CHILDDATASOURCESPARENTDATASOURCES = "ChildDataSources-ParentDataSources";
    /**
     * COLUMN_COLUMNSTABLE shares Columns-Table with DATATABLE_COLUMNSTABLE. ForeignKeys-Table and
     * UniqueKeys-Table, just below, pair the same way with DATATABLE_FOREIGNKEYSTABLE and
     * DATATABLE_UNIQUEKEYSTABLE.
     */
    public final String COLUMN_COLUMNSTABLE                             = "Columns-Table";
    public final String FOREIGNKEY_FOREIGNKEYSTABLE                     = "ForeignKeys-Table";
    public final String RELATIONALSCHEMA_TABLEPACKAGETABLES             = "TablePackage-Tables";
    public final String UNIQUEKEY_UNIQUEKEYSTABLE                       = "UniqueKeys-Table";
    public final String ROLE_ROLEOBJECTROLES                            = "RoleObject-Roles";
    public final String TABLECOLLECTION_TABLESTABLECOLLECTIONS         = "Tables-TableCollections";
    public final String MACHINE_ASSOCIATEDMACHINEDEPLOYEDCOMPONENTS    = "AssociatedMachine-DeployedComponents";
    public final String SOFTWARECOMPONENT_DESCRIPTIVECOMPONENTDEPLOYEDCOMPONENTS    = "DescriptiveComponent-DeployedComponents";
    public final String SERVICETYPE_SERVICETYPESDEPLOYEDCOMPONENTS     = "ServiceTypes-DeployedComponents";
    public final String CONNECTION_SOURCECONNECTIONSSOURCE              = "SourceConnections-Source";
    /**
     * Same-class pair: DEPLOYEDCOMPONENT_B_USEDBYCOMPONENTSUSINGCOMPONENTS repeats
     * UsedByComponents-UsingComponents.
     */
    public final String DEPLOYEDCOMPONENT_USEDBYCOMPONENTSUSINGCOMPONENTS = "UsedByComponents-UsingComponents";
    public final String ABSTRACTTRANSFORMATION_COMPUTELOCATIONSCOMPUTETASKS      = "ComputeLocations-ComputeTasks";
    public final String DEPLOYEDDATAPACKAGE_DEPLOYEDCOMPONENTSDATAPACKAGES = "DeployedComponents-DataPackages";
    public final String ABSTRACTTRANSFORMATION_DEPLOYEDCOMPONENTSINITPROCESSES = "DeployedComponents-InitProcesses";
    public final String SASLICENSE_LICENSEDCOMPONENTLICENSES            = "LicensedComponent-Licenses";
    public final String NAMEDSERVICE_NAMINGSERVICESNAMEDSERVICES        = "NamingServices-NamedServices";
    public final String CONNECTION_PROVIDERSPROVIDERCONNECTIONS        = "Providers-ProviderConnections";
    public final String EVENT_EVENTBROKERSREGISTEREDEVENTS              = "EventBrokers-RegisteredEvents";
    public final String NAMEDSERVICE_NAMEDCOMPONENTSERVICENAMES           = "NamedComponent-ServiceNames";
    public final String DEPLOYEDCOMPONENT_B_USEDBYCOMPONENTSUSINGCOMPONENTS = "UsedByComponents-UsingComponents";
    /**
     * DEPLOYEDDATAPACKAGE_ has two same-class associations, Aliases-AliasFor here and
     * UsedByPackages-UsingPackages two lines down. It therefore has two _B_ constants,
     * DEPLOYEDDATAPACKAGE_B_ALIASESALIASFOR and DEPLOYEDDATAPACKAGE_B_USEDBYPACKAGESUSINGPACKAGES.
     * The marker sits right after the class prefix, before the role names.
     */
    public final String DEPLOYEDDATAPACKAGE_ALIASESALIASFOR            = "Aliases-AliasFor";
    public final String DEPLOYEDCOMPONENT_DEPLOYEDCOMPONENTSDATAPACKAGES = "DeployedComponents-DataPackages";
    public final String DEPLOYEDDATAPACKAGE_USEDBYPACKAGESUSINGPACKAGES    = "UsedByPackages-UsingPackages";
    public final String DEPLOYEDDATAPACKAGE_B_ALIASESALIASFOR           = "Aliases-AliasFor";
    public final String TABLECOLLECTION_COLLECTIONLOCATIONSTABLECOLLECTIONS = "CollectionLocations-TableCollections";
    public final String DEPLOYEDDATAPACKAGE_B_USEDBYPACKAGESUSINGPACKAGES    = "UsedByPackages-UsingPackages";
    public final String DEVICETYPE_DEPLOYEDDEVICESASSOCIATEDDEVICETYPE   = "DeployedDevices-AssociatedDeviceType";
    public final String DEVICE_DEPLOYEDDEVICESASSOCIATEDDEVICETYPE       = "DeployedDevices-AssociatedDeviceType";
    public final String CONTENTTYPE_DEVICEDESCRIPTORSCONTENTTYPES       = "DeviceDescriptors-ContentTypes";
    public final String OLAPSCHEMA_ASSOCIATEDOLAPSCHEMADIMENSIONS       = "AssociatedOLAPSchema-Dimensions";
    /**
     * HIERARCHY_ and MEASURE_ name two different default roles on a dimension,
     * DefaultHierarchy-DefaultForDimension and DefaultMeasure-DefaultForDimension. Their partners
     * are DIMENSION_DEFAULTHIERARCHYDEFAULTFORDIMENSION and
     * DIMENSION_DEFAULTMEASUREDEFAULTFORDIMENSION. The shared second role means the two values
     * differ only in their first part.
     */
    public final String HIERARCHY_DEFAULTHIERARCHYDEFAULTFORDIMENSION           = "DefaultHierarchy-DefaultForDimension";
    public final String MEASURE_DEFAULTMEASUREDEFAULTFORDIMENSION       = "DefaultMeasure-DefaultForDimension";
    public final String CUBE_DIMENSIONSCUBES                            = "Dimensions-Cubes";
    public final String HIERARCHY_OWNINGDIMENSIONHIERARCHIES                    = "OwningDimension-Hierarchies";
    public final String LEVEL_OWNINGDIMENSIONLEVELS                    = "OwningDimension-Levels";
    public final String MEASURE_OWNINGDIMENSIONMEASURES                = "OwningDimension-Measures";
    public final String FILE_FILESDIRECTORIES                           = "Files-Directories";
    /**
     * Parent-SubDirectories joins directories to directories, so DIRECTORY_B_PARENTSUBDIRECTORIES
     * holds the same value. The first role is just Parent, without a class word, and the constant
     * name carries it as PARENTSUBDIRECTORIES.
     */
    public final String DIRECTORY_PARENTSUBDIRECTORIES                  = "Parent-SubDirectories";
    public final String ITCHANNEL_CONTENTDESTINATIONITCHANNELS         = "ContentDestination-ITChannels";
    public final String ITSUBSCRIBER_CONTENTDESTINATIONITSUBSCRIBERS   = "ContentDestination-ITSubscribers";
    public final String ITCHANNEL_ARCHIVEPATHSPATHCHANNELS             = "ArchivePaths-PathChannels";
    public final String DIRECTORY_B_PARENTSUBDIRECTORIES               = "Parent-SubDirectories";
    public final String ROOT_OBJECTSDOCUMENTS                           = "Objects-Documents";
    public final String ITSUBSCRIBER_SUBSCRIBEREMAILEMAILSUBSCRIBER    = "SubscriberEmail-EmailSubscriber";
    public final String PERSON_EMAILADDRESSESPERSONS                    = "EmailAddresses-Persons";
    public final String DEPLOYEDCOMPONENT_EVENTBROKERSREGISTEREDEVENTS          = "EventBrokers-RegisteredEvents";
    /**
     * With the next constant, these are the partners of EVENT_TRIGGEREDTRANSFORMSTRIGGERINGEVENTS
     * and EVENT_TRIGGERINGTRANSFORMSTRIGGEREDEVENTS. Their order here is the reverse of the EVENT_
     * pair, so pairing them up by position gives wrong matches, while pairing by value gives the
     * right ones.
     */
    public final String ABSTRACTTRANSFORMATION_TRIGGEREDTRANSFORMSTRIGGERINGEVENTS   = "TriggeredTransforms-TriggeringEvents";
    public final String ABSTRACTTRANSFORMATION_TRIGGERINGTRANSFORMSTRIGGEREDEVENTS   = "TriggeringTransforms-TriggeredEvents";
    public final String ROOT_OWNINGOBJECTEXTERNALIDENTITIES           = "OwningObject-ExternalIdentities";
    public final String FILE_OWNINGFILEASSOCIATEDEXTERNALTABLE         = "OwningFile-AssociatedExternalTable";
    public final String FEATUREMAP_TARGETFEATUREMAPSFEATURETARGETS     = "TargetFeatureMaps-FeatureTargets";
    public final String AGGREGATEASSOCIATION_MEASUREORLEVELMLAGGREGATIONS = "MeasureOrLevel-MLAggregations";
    public final String FEATUREMAP_FEATURESOURCESSOURCEFEATUREMAPS     = "FeatureSources-SourceFeatureMaps";
    public final String FEATURE_FEATURESOURCESSOURCEFEATUREMAPS        = "FeatureSources-SourceFeatureMaps";
    public final String CLASSIFIERMAP_FEATUREMAPSASSOCIATEDCLASSIFIERMAP = "FeatureMaps-AssociatedClassifierMap";
    public final String FEATURE_TARGETFEATUREMAPSFEATURETARGETS        = "TargetFeatureMaps-FeatureTargets";
    public final String CUBE_ASSOCIATEDFILEASSOCIATEDCUBE               = "AssociatedFile-AssociatedCube";
    public final String EXTERNALTABLE_OWNINGFILEASSOCIATEDEXTERNALTABLE   = "OwningFile-AssociatedExternalTable";
    public final String OLAPSCHEMA_LOGFILEASSOCIATEDOLAPSCHEMA          = "LogFile-AssociatedOLAPSchema";
    public final String DIRECTORY_FILESDIRECTORIES                      = "Files-Directories";
    public final String SASCLIENTCONNECTION_SCRIPTFILESSCRIPTEDCONNECTIONS = "ScriptFiles-ScriptedConnections";
    public final String TARGET_FITSTATISTICSOWNINGTARGET                = "FitStatistics-OwningTarget";
    public final String KEYASSOCIATION_KEYASSOCIATIONSOWNINGFOREIGNKEY = "KeyAssociations-OwningForeignKey";
    public final String UNIQUEKEY_PARTNERUNIQUEKEYFOREIGNKEYS        = "PartnerUniqueKey-ForeignKeys";
    public final String DATATABLE_FOREIGNKEYSTABLE                       = "ForeignKeys-Table";
    /**
     * ROOT_MEMBERSGROUPS and GROUP_MEMBERSGROUPS share Members-Groups. GROUP_ also prefixes
     * SubscriberGroups-GroupSubscriptions and SoftwareGroups-SoftwareComponents, which are
     * different strings.
     */
    public final String ROOT_MEMBERSGROUPS                              = "Members-Groups";
    public final String ITCHANNEL_SUBSCRIBERGROUPSGROUPSUBSCRIPTIONS  = "SubscriberGroups-GroupSubscriptions";
    public final String SOFTWARECOMPONENT_SOFTWAREGROUPSSOFTWARECOMPONENTS = "SoftwareGroups-SoftwareComponents";
    /**
     * SELECT_ carries four clause associations, all starting with the role OwningSelect:
     * GroupByForSelect and HavingForSelect here, and OrderByForSelect and WhereForSelect further
     * down. Their partners are the GROUPBYCLAUSE_, HAVINGCLAUSE_, ORDERBYCLAUSE_ and WHERECLAUSE_
     * constants with the same values.
     */
    public final String SELECT_OWNINGSELECTGROUPBYFORSELECT            = "OwningSelect-GroupByForSelect";
    public final String SELECT_OWNINGSELECTHAVINGFORSELECT             = "OwningSelect-HavingForSelect";
    public final String DIMENSION_OWNINGDIMENSIONHIERARCHIES                    = "OwningDimension-Hierarchies";
    public final String CUBE_HIERARCHIESCUBES                           = "Hierarchies-Cubes";
    public final String DIMENSION_DEFAULTHIERARCHYDEFAULTFORDIMENSION   = "DefaultHierarchy-DefaultForDimension";
    public final String LEVEL_HIERARCHIESLEVELS                        = "Hierarchies-Levels";
    public final String OLAPPROPERTY_HIERARCHIESOLAPPROPERTIES         = "Hierarchies-OLAPProperties";
    public final String ACCESSCONTROLENTRY_ACCESSCONTROLENTRIESIDENTITIES             = "AccessControlEntries-Identities";
    public final String CHANGE_CHANGEIDENTITYIDENTITYCHANGES           = "ChangeIdentity-IdentityChanges";
    /**
     * IDENTITYGROUP_ and IDENTITY_ share MemberIdentities-IdentityGroups; the IDENTITY_ constant
     * is two lines below.
     */
    public final String IDENTITYGROUP_MEMBERIDENTITIESIDENTITYGROUPS = "MemberIdentities-IdentityGroups";
    public final String LOGIN_ASSOCIATEDIDENTITYLOGINS               = "AssociatedIdentity-Logins";
    public final String IDENTITY_MEMBERIDENTITIESIDENTITYGROUPS = "MemberIdentities-IdentityGroups";
    public final String COLUMN_COLUMNSINDEXES                           = "Columns-Indexes";
    public final String PHYSICALTABLE_INDEXESOWNINGPHYSICALTABLE         = "Indexes-OwningPhysicalTable";
    public final String DIRECTORY_ARCHIVEPATHSPATHCHANNELS               = "ArchivePaths-PathChannels";
    public final String ARCHIVEFILE_ARCHIVESOWNINGCHANNEL              = "Archives-OwningChannel";
    public final String DIRECTORY_CONTENTDESTINATIONITCHANNELS = "ContentDestination-ITChannels";
    public final String GROUP_SUBSCRIBERGROUPSGROUPSUBSCRIPTIONS = "SubscriberGroups-GroupSubscriptions";
    public final String ITSUBSCRIBER_SUBSCRIBEDCHANNELSCHANNELSUBSCRIPTIONS = "SubscribedChannels-ChannelSubscriptions";
    public final String ITFILTER_FILTERSUBSCRIBERFILTERS = "FilterSubscriber-Filters";
    public final String ITCONTENTSUBSCRIBER_FILTERSUBSCRIBERFILTERS = "FilterSubscriber-Filters";
    public final String DIRECTORY_CONTENTDESTINATIONITSUBSCRIBERS = "ContentDestination-ITSubscribers";
    public final String PERSON_PROFILEOWNERSUBSCRIBERIDENTITIES = "ProfileOwner-SubscriberIdentities";
    public final String ITCHANNEL_SUBSCRIBEDCHANNELSCHANNELSUBSCRIPTIONS = "SubscribedChannels-ChannelSubscriptions";
    public final String EMAIL_SUBSCRIBEREMAILEMAILSUBSCRIBER = "SubscriberEmail-EmailSubscriber";
    /**
     * JOB_ and JFJOB_ differ only in prefix and hold JFJobs-AssociatedJob. Unlike many pairs here,
     * the two constants sit next to each other.
     */
    public final String JOB_JFJOBSASSOCIATEDJOB         = "JFJobs-AssociatedJob";
    public final String JFJOB_JFJOBSASSOCIATEDJOB         = "JFJobs-AssociatedJob";
    public final String ONCLAUSE_ONFORJOINOWNINGJOIN              = "OnForJoin-OwningJoin";
    public final String JOINTABLE_OWNINGJOINTABLETABLEJOIN              = "OwningJoinTable-TableJoin";
    public final String JOIN_OWNINGJOINTABLETABLEJOIN              = "OwningJoinTable-TableJoin";
    public final String COLUMN_DISPLAYCOLUMNSDISPLAYFORKEYS             = "DisplayColumns-DisplayForKeys";
    public final String COLUMN_KEYSKEYEDCOLUMNS                             = "Keys-KeyedColumns";
    public final String COLUMN_FOREIGNKEYCOLUMNFOREIGNKEYASSOCIATIONS  = "ForeignKeyColumn-ForeignKeyAssociations";
    public final String COLUMN_UNIQUEKEYCOLUMNUNIQUEKEYASSOCIATIONS     = "UniqueKeyColumn-UniqueKeyAssociations";
    public final String FOREIGNKEY_KEYASSOCIATIONSOWNINGFOREIGNKEY     = "KeyAssociations-OwningForeignKey";
    public final String ROOT_KEYWORDSOBJECTS                           = "Keywords-Objects";
    public final String HIERARCHY_HIERARCHIESLEVELS                     = "Hierarchies-Levels";
    public final String OLAPPROPERTY_OLAPPROPERTIESASSOCIATEDLEVEL    = "OLAPProperties-AssociatedLevel";
    public final String DIMENSION_OWNINGDIMENSIONLEVELS                 = "OwningDimension-Levels";
    public final String AGGREGATION_LEVELSAGGREGATIONS                  = "Levels-Aggregations";
    /**
     * LOCALIZEDTYPE_ and LOCALIZEDRESOURCE_ share Resources-LocalizedObject. That value is
     * separate from AssociatedLocalizedObject-LocalizedAttributes, which
     * ROOT_ASSOCIATEDLOCALIZEDOBJECTLOCALIZEDATTRIBUTES and
     * PROPERTY_ASSOCIATEDLOCALIZEDOBJECTLOCALIZEDATTRIBUTES share.
     */
    public final String LOCALIZEDTYPE_RESOURCESLOCALIZEDOBJECT             = "Resources-LocalizedObject";
    public final String LOCALIZEDRESOURCE_RESOURCESLOCALIZEDOBJECT = "Resources-LocalizedObject";
    public final String PERSON_LOCATIONSPERSONS                 = "Locations-Persons";
    public final String IDENTITY_ASSOCIATEDIDENTITYLOGINS               = "AssociatedIdentity-Logins";
    public final String DATASOURCENAME_DATASOURCESDEFAULTLOGIN          = "DataSources-DefaultLogin";
    public final String AUTHENTICATIONDOMAIN_DOMAINLOGINS           = "Domain-Logins";
    public final String SASLIBRARY_DEFAULTLOGINLIBRARIES                = "DefaultLogin-Libraries";
    public final String DEPLOYEDCOMPONENT_ASSOCIATEDMACHINEDEPLOYEDCOMPONENTS   = "AssociatedMachine-DeployedComponents";
    public final String CUBE_CUBESMEASURES                               = "Cubes-Measures";
    public final String DIMENSION_OWNINGDIMENSIONMEASURES                = "OwningDimension-Measures";
    public final String DIMENSION_DEFAULTMEASUREDEFAULTFORDIMENSION    = "DefaultMeasure-DefaultForDimension";
    public final String ARCHIVEFILE_MININGREPORTSASSOCIATEDMININGRESULT     = "MiningReports-AssociatedMiningResult";
    public final String TARGET_TARGETSMODELS                            = "Targets-Models";
    public final String RELATIONALTABLE_TARGETTABLEMODELRESULTS        = "TargetTable-ModelResults";
    /**
     * TEXTSTORE_ prefixes OwningMiningResult-ResultPMML, paired with
     * MININGRESULT_OWNINGMININGRESULTRESULTPMML, and Notes-Objects, paired with ROOT_NOTESOBJECTS.
     */
    public final String TEXTSTORE_OWNINGMININGRESULTRESULTPMML          = "OwningMiningResult-ResultPMML";
    public final String PHYSICALTABLE_TRAINEDMODELRESULTSTRAININGTABLE  = "TrainedModelResults-TrainingTable";
    public final String DEPLOYEDCOMPONENT_NAMEDCOMPONENTSERVICENAMES    = "NamedComponent-ServiceNames";
    public final String DEPLOYEDCOMPONENT_NAMINGSERVICESNAMEDSERVICES   = "NamingServices-NamedServices";
    public final String HIERARCHY_HIERARCHIESOLAPPROPERTIES             = "Hierarchies-OLAPProperties";
    public final String LEVEL_OLAPPROPERTIESASSOCIATEDLEVEL           = "OLAPProperties-AssociatedLevel";
    public final String CUBE_CUBESASSOCIATEDOLAPSCHEMA                  = "Cubes-AssociatedOLAPSchema";
    public final String FILE_LOGFILEASSOCIATEDOLAPSCHEMA                = "LogFile-AssociatedOLAPSchema";
    public final String DIMENSION_ASSOCIATEDOLAPSCHEMADIMENSIONS          = "AssociatedOLAPSchema-Dimensions";
    public final String JOIN_ONFORJOINOWNINGJOIN                 = "OnForJoin-OwningJoin";
    public final String SELECT_OWNINGSELECTORDERBYFORSELECT              = "OwningSelect-OrderByForSelect";
    public final String ACCESSCONTROLENTRY_ACCESSCONTROLENTRIESPERMISSIONS              = "AccessControlEntries-Permissions";
    public final String ACCESSCONTROLENTRY_OWNINGACCESSCONTROLENTRYASSOCIATEDCONDITION = "OwningAccessControlEntry-AssociatedCondition";
    public final String EMAIL_EMAILADDRESSESPERSONS               = "EmailAddresses-Persons";
    public final String LOCATION_LOCATIONSPERSONS               = "Locations-Persons";
    public final String PHONE_PHONENUMBERSPERSONS               = "PhoneNumbers-Persons";
    public final String RESPONSIBLEPARTY_PERSONSRESPONSIBILITIES             = "Persons-Responsibilities";
    public final String ITSUBSCRIBER_PROFILEOWNERSUBSCRIBERIDENTITIES = "ProfileOwner-SubscriberIdentities";
    public final String PERSON_PHONENUMBERSPERSONS                     = "PhoneNumbers-Persons";
    public final String AGGREGATION_AGGREGATIONSAGGREGATIONTABLES      = "Aggregations-AggregationTables";
    public final String INDEX_INDEXESOWNINGPHYSICALTABLE               = "Indexes-OwningPhysicalTable";
    public final String SASPASSWORD_SASPASSWORDSPROTECTEDTABLE         = "SASPasswords-ProtectedTable";
    public final String MININGRESULT_TRAINEDMODELRESULTSTRAININGTABLE  = "TrainedModelResults-TrainingTable";
    public final String CUBE_REACHTHRUTABLESREACHTHRUCUBES              = "ReachThruTables-ReachThruCubes";
    public final String ROOT_ASSOCIATEDLOCALIZEDOBJECTLOCALIZEDATTRIBUTES = "AssociatedLocalizedObject-LocalizedAttributes";
    public final String ROOT_ASSOCIATEDOBJECTPROPERTIES                = "AssociatedObject-Properties";
    public final String PROPERTYTYPE_OWNINGTYPETYPEDPROPERTIES = "OwningType-TypedProperties";
    public final String PROPERTYSET_SETPROPERTIESASSOCIATEDPROPERTYSET = "SetProperties-AssociatedPropertySet";
    public final String ROOT_ASSOCIATEDOBJECTPRIMARYPROPERTYGROUP     = "AssociatedObject-PrimaryPropertyGroup";
    public final String SOFTWARECOMPONENT_CUSTOMIZERSPROPERTYGROUPS   = "Customizers-PropertyGroups";
    /**
     * Property groups nest under property groups, so PROPERTYGROUP_B_PARENTGROUPSUBPROPERTYGROUPS
     * repeats the value. The second role is spelled SubpropertyGroups with a lower-case p, and a
     * case-sensitive comparison needs that exact spelling.
     */
    public final String PROPERTYGROUP_PARENTGROUPSUBPROPERTYGROUPS    = "ParentGroup-SubpropertyGroups";
    public final String ABSTRACTPROPERTY_ASSOCIATEDPROPERTYGROUPGROUPEDPROPERTIES = "AssociatedPropertyGroup-GroupedProperties";
    public final String PROPERTYGROUP_B_PARENTGROUPSUBPROPERTYGROUPS  = "ParentGroup-SubpropertyGroups";
    public final String ROOT_OWNINGOBJECTPROPERTYSETS                  = "OwningObject-PropertySets";
    public final String PROPERTY_SETPROPERTIESASSOCIATEDPROPERTYSET   = "SetProperties-AssociatedPropertySet";
    /**
     * ArrayTypes-ElementType links a property type to property types, so
     * PROPERTYTYPE_B_ARRAYTYPESELEMENTTYPE holds the same string.
     */
    public final String PROPERTYTYPE_ARRAYTYPESELEMENTTYPE              = "ArrayTypes-ElementType";
    public final String SOFTWARECOMPONENT_CUSTOMIZEDTYPESCUSTOMIZERS = "CustomizedTypes-Customizers";
    public final String SOFTWARECOMPONENT_EDITEDTYPESEDITORS        = "EditedTypes-Editors";
    public final String PROPERTYTYPE_B_ARRAYTYPESELEMENTTYPE            = "ArrayTypes-ElementType";
    public final String TEXT_ASSOCIATEDTYPESTOREDCONFIGURATION          = "AssociatedType-StoredConfiguration";
    public final String ATTRIBUTEPROPERTY_OWNINGTYPETYPEDATTPROPERTIES     = "OwningType-TypedAttProperties";
    public final String PROPERTY_OWNINGTYPETYPEDPROPERTIES                = "OwningType-TypedProperties";
    public final String SOFTWARECOMPONENT_VALIDATEDTYPESVALIDATORS = "ValidatedTypes-Validators";
    public final String ASSOCIATIONPROPERTY_ASSOCIATIONSASSOCIATEDPROTOTYPES     = "Associations-AssociatedPrototypes";
    public final String PROTOTYPEPROPERTY_PROTOTYPEPROPERTIESOWNINGPROTOTYPE      = "PrototypeProperties-OwningPrototype";
    public final String PROTOTYPE_PROTOTYPEPROPERTIESOWNINGPROTOTYPE              = "PrototypeProperties-OwningPrototype";
    /**
     * The six PS-prefixed constants starting here form three pairs among themselves.
     * OwningPage-LayoutComponents pairs with PSLAYOUTCOMPONENT_OWNINGPAGELAYOUTCOMPONENTS,
     * LayoutComponents-Portlets with PSLAYOUTCOMPONENT_LAYOUTCOMPONENTSPORTLETS, and
     * PortalPages-PageProfiles with PSPORTALPAGE_PORTALPAGESPAGEPROFILES.
     */
    public final String PSPORTALPAGE_OWNINGPAGELAYOUTCOMPONENTS         = "OwningPage-LayoutComponents";
    public final String PSPORTLET_LAYOUTCOMPONENTSPORTLETS            = "LayoutComponents-Portlets";
    public final String PSLAYOUTCOMPONENT_OWNINGPAGELAYOUTCOMPONENTS    = "OwningPage-LayoutComponents";
    public final String PSPORTALPROFILE_PORTALPAGESPAGEPROFILES        = "PortalPages-PageProfiles";
    public final String PSPORTALPAGE_PORTALPAGESPAGEPROFILES            = "PortalPages-PageProfiles";
    public final String PSLAYOUTCOMPONENT_LAYOUTCOMPONENTSPORTLETS    = "LayoutComponents-Portlets";
    public final String TREE_ASSOCIATEDPSPORTLETASSOCIATEDCONTENTCOLLECTION = "AssociatedPSPortlet-AssociatedContentCollection";
    public final String COLUMN_COLUMNSQUERYCLAUSES                    = "Columns-QueryClauses";
    public final String TEXT_SOURCECODEASSOCIATEDQUERYCLAUSE           = "SourceCode-AssociatedQueryClause";
    public final String DATABASECATALOG_SCHEMASSCHEMAPACKAGE     = "Schemas-SchemaPackage";
    public final String DATATABLE_TABLEPACKAGETABLES                   = "TablePackage-Tables";
    public final String XPATH_XPATHSASSOCIATEDMAPTABLE             = "XPaths-AssociatedMapTable";
    public final String ANALYTICTABLE_ANALYTICTRAININGTABLEANALYTICTABLES = "AnalyticTrainingTable-AnalyticTables";
    public final String SXLEMAP_XMLMAPTABLESASSOCIATEDXMLMAP           = "XMLMapTables-AssociatedXMLMap";
    public final String MININGRESULT_TARGETTABLEMODELRESULTS               = "TargetTable-ModelResults";
    public final String CONTENTLOCATION_REPORTLOCATIONREPORTS = "ReportLocation-Reports";
    public final String SASFILEREF_REPORTSFILEREFS           = "Reports-FileRefs";
    public final String ROOT_OBJECTSRESPONSIBLEPARTIES = "Objects-ResponsibleParties";
    public final String PERSON_PERSONSRESPONSIBILITIES = "Persons-Responsibilities";
    public final String DATATABLE_ROLEOBJECTROLES = "RoleObject-Roles";
    public final String CHANGE_CHANGESOBJECTS = "Changes-Objects";
    public final String KEYWORD_KEYWORDSOBJECTS = "Keywords-Objects";
    public final String TEXTSTORE_NOTESOBJECTS = "Notes-Objects";
    public final String ABSTRACTTRANSFORMATION_TARGETTRANSFORMATIONSTRANSFORMATIONTARGETS = "TargetTransformations-TransformationTargets";
    /**
     * UsingPrototype-UsedByPrototypes relates ROOT_ objects to each other, so
     * ROOT_B_USINGPROTOTYPEUSEDBYPROTOTYPES holds the same value.
     */
    public final String ROOT_USINGPROTOTYPEUSEDBYPROTOTYPES = "UsingPrototype-UsedByPrototypes";
    public final String ACCESSCONTROL_OBJECTSACCESSCONTROLS = "Objects-AccessControls";
    public final String DOCUMENT_OBJECTSDOCUMENTS = "Objects-Documents";
    public final String ABSTRACTEXTENSION_OWNINGOBJECTEXTENSIONS = "OwningObject-Extensions";
    public final String EXTERNALIDENTITY_OWNINGOBJECTEXTERNALIDENTITIES = "OwningObject-ExternalIdentities";
    public final String GROUP_MEMBERSGROUPS = "Members-Groups";
    public final String SOFTWARECOMPONENT_IMPLEMENTEDOBJECTSIMPLEMENTORS = "ImplementedObjects-Implementors";
    public final String PROPERTY_ASSOCIATEDLOCALIZEDOBJECTLOCALIZEDATTRIBUTES = "AssociatedLocalizedObject-LocalizedAttributes";
    public final String PROPERTYGROUP_ASSOCIATEDOBJECTPRIMARYPROPERTYGROUP = "AssociatedObject-PrimaryPropertyGroup";
    public final String PROPERTY_ASSOCIATEDOBJECTPROPERTIES = "AssociatedObject-Properties";
    public final String PROPERTYSET_OWNINGOBJECTPROPERTYSETS = "OwningObject-PropertySets";
    public final String RESPONSIBLEPARTY_OBJECTSRESPONSIBLEPARTIES = "Objects-ResponsibleParties";
    public final String ABSTRACTTRANSFORMATION_TRANSFORMATIONSOURCESSOURCETRANSFORMATIONS = "TransformationSources-SourceTransformations";
    public final String ABSTRACTTRANSFORMATION_SOURCESPECIFICATIONSSPECSOURCETRANSFORMATIONS = "SourceSpecifications-SpecSourceTransformations";
    public final String ABSTRACTTRANSFORMATION_TARGETSPECIFICATIONSSPECTARGETTRANSFORMATIONS = "TargetSpecifications-SpecTargetTransformations";
    /**
     * Objects-Timestamps is also held by ROOT_OBJECTSTIMESTAMPS.
     */
    public final String TIMESTAMP_OBJECTSTIMESTAMPS = "Objects-Timestamps";
    public final String TREE_MEMBERSTREES = "Members-Trees";
    public final String ROOT_B_USINGPROTOTYPEUSEDBYPROTOTYPES = "UsingPrototype-UsedByPrototypes";
    public final String VARIABLE_ASSOCIATEDOBJECTVARIABLES = "AssociatedObject-Variables";
    public final String CLASSIFIERMAP_ASSOCIATEDROWSELECTOROWNINGCLASSIFIERMAP = "AssociatedRowSelector-OwningClassifierMap";
    public final String SASLIBRARY_SASCATALOGSLIBRARIES = "SASCatalogs-Libraries";
    public final String SASCATALOGENTRY_ASSOCIATEDSASCATALOGSASCATALOGENTRIES = "AssociatedSASCatalog-SASCatalogEntries";
    public final String SASCATALOG_ASSOCIATEDSASCATALOGSASCATALOGENTRIES = "AssociatedSASCatalog-SASCatalogEntries";
    public final String FILE_SCRIPTFILESSCRIPTEDCONNECTIONS = "ScriptFiles-ScriptedConnections";
    public final String SASLIBRARY_LIBRARYCONNECTIONLIBRARIES = "LibraryConnection-Libraries";
    public final String CONTENTLOCATION_FILEREFLOCATIONSFILEREFS = "FileRefLocations-FileRefs";
    public final String REPORT_REPORTSFILEREFS = "Reports-FileRefs";
    public final String LOGIN_DEFAULTLOGINLIBRARIES = "DefaultLogin-Libraries";
    public final String SASCLIENTCONNECTION_LIBRARYCONNECTIONLIBRARIES = "LibraryConnection-Libraries";
    public final String SASCATALOG_SASCATALOGSLIBRARIES = "SASCatalogs-Libraries";
    public final String DEPLOYEDCOMPONENT_LICENSEDCOMPONENTLICENSES = "LicensedComponent-Licenses";
    public final String CONNECTION_SAPWPROTECTEDCONNECTIONS = "SAPW-ProtectedConnections";
    public final String CONNECTION_PASSTHRUPASSWORDPROTECTEDPASSTHRUS = "PassthruPassword-ProtectedPassthrus";
    public final String PHYSICALTABLE_SASPASSWORDSPROTECTEDTABLE = "SASPasswords-ProtectedTable";
    public final String SECURITYRULESCHEME_SECRULESCHEMESECRULES = "SecRuleScheme-SecRules";
    public final String SECURITYRULE_SECRULESCHEMESECRULES = "SecRuleScheme-SecRules";
    public final String GROUPBYCLAUSE_OWNINGSELECTGROUPBYFORSELECT = "OwningSelect-GroupByForSelect";
    public final String HAVINGCLAUSE_OWNINGSELECTHAVINGFORSELECT = "OwningSelect-HavingForSelect";
    public final String ORDERBYCLAUSE_OWNINGSELECTORDERBYFORSELECT = "OwningSelect-OrderByForSelect";
    public final String WHERECLAUSE_OWNINGSELECTWHEREFORSELECT = "OwningSelect-WhereForSelect";
    public final String DEPLOYEDCOMPONENT_SERVICETYPESDEPLOYEDCOMPONENTS = "ServiceTypes-DeployedComponents";
    public final String ABSTRACTPROPERTY_CUSTOMIZEDPROPERTIESCUSTOMIZERS = "CustomizedProperties-Customizers";
    public final String ABSTRACTTRANSFORMATION_CUSTOMIZEDTRANSFORMATIONSCUSTOMIZERS = "CustomizedTransformations-Customizers";
    public final String PROPERTYTYPE_CUSTOMIZEDTYPESCUSTOMIZERS = "CustomizedTypes-Customizers";
    public final String ABSTRACTPROPERTY_EDITEDPROPERTIESEDITORS = "EditedProperties-Editors";
    public final String PROPERTYTYPE_EDITEDTYPESEDITORS = "EditedTypes-Editors";
    public final String ROOT_IMPLEMENTEDOBJECTSIMPLEMENTORS = "ImplementedObjects-Implementors";
    public final String GROUP_SOFTWAREGROUPSSOFTWARECOMPONENTS = "SoftwareGroups-SoftwareComponents";
    public final String TREE_SOFTWARETREESSOFTWARECOMPONENTS = "SoftwareTrees-SoftwareComponents";
    public final String ABSTRACTPROPERTY_VALIDATEDPROPERTIESVALIDATORS = "ValidatedProperties-Validators";
    public final String PROPERTYTYPE_VALIDATEDTYPESVALIDATORS = "ValidatedTypes-Validators";
    public final String DEPLOYEDCOMPONENT_DESCRIPTIVECOMPONENTDEPLOYEDCOMPONENTS = "DescriptiveComponent-DeployedComponents";
    public final String PROPERTYGROUP_CUSTOMIZERSPROPERTYGROUPS = "Customizers-PropertyGroups";
    /**
     * Two different dependency associations of a transformation step,
     * PredecessorDependencies-Predecessors and SuccessorDependencies-Successors.
     * STEPPRECEDENCE_PREDECESSORDEPENDENCIESPREDECESSORS and
     * STEPPRECEDENCE_SUCCESSORDEPENDENCIESSUCCESSORS hold the matching values. Mixing up the
     * predecessor and successor constants compiles and yields the opposite association.
     */
    public final String TRANSFORMATIONSTEP_PREDECESSORDEPENDENCIESPREDECESSORS = "PredecessorDependencies-Predecessors";
    public final String TRANSFORMATIONSTEP_SUCCESSORDEPENDENCIESSUCCESSORS = "SuccessorDependencies-Successors";
    public final String RELATIONALTABLE_XMLMAPTABLESASSOCIATEDXMLMAP = "XMLMapTables-AssociatedXMLMap";
    public final String DEPLOYEDDATAPACKAGE_COLLECTIONLOCATIONSTABLECOLLECTIONS = "CollectionLocations-TableCollections";
    public final String DATATABLE_TABLESTABLECOLLECTIONS = "Tables-TableCollections";
    public final String FITSTATISTIC_FITSTATISTICSOWNINGTARGET = "FitStatistics-OwningTarget";
    public final String ANALYTICCOLUMN_OWNINGANALYTICCOLUMNTARGETINFORMATION = "OwningAnalyticColumn-TargetInformation";
    public final String TEXT_TEXTUALINFORMATIONOBJECTSTARGETS = "TextualInformationObjects-Targets";
    public final String MININGRESULT_TARGETSMODELS = "Targets-Models";
    /**
     * The fourteen TEST-prefixed constants from here through TESTMOUSE_B_HUSBANDWIFE form seven
     * pairs over the prefixes TESTCAT, TESTMOUSE, TESTFLEA and TESTLEG. Two of these associations,
     * MaleMates-FemaleMates and Husband-Wife, have the same prefix at both ends and so use _B_
     * constants.
     */
    public final String TESTFLEA_FLEASOWNINGCAT = "Fleas-OwningCat";
    public final String TESTMOUSE_OWNINGCATDINNER = "OwningCat-Dinner";
    public final String TESTMOUSE_ASSOCIATEDMOUSEFLEAS = "AssociatedMouse-Fleas";
    public final String TESTFLEA_MALEMATESFEMALEMATES = "MaleMates-FemaleMates";
    public final String TESTLEG_FLEASASSOCIATEDLEGS = "Fleas-AssociatedLegs";
    public final String TESTFLEA_B_MALEMATESFEMALEMATES = "MaleMates-FemaleMates";
    public final String TESTCAT_FLEASOWNINGCAT = "Fleas-OwningCat";
    public final String TESTFLEA_FLEASASSOCIATEDLEGS = "Fleas-AssociatedLegs";
    public final String TESTMOUSE_ASSOCIATEDLEGSASSOCIATEDMOUSE = "AssociatedLegs-AssociatedMouse";
    public final String TESTLEG_ASSOCIATEDLEGSASSOCIATEDMOUSE = "AssociatedLegs-AssociatedMouse";
    public final String TESTMOUSE_HUSBANDWIFE = "Husband-Wife";
    public final String TESTCAT_OWNINGCATDINNER = "OwningCat-Dinner";
    public final String TESTFLEA_ASSOCIATEDMOUSEFLEAS = "AssociatedMouse-Fleas";
    public final String TESTMOUSE_B_HUSBANDWIFE = "Husband-Wife";
    public final String PROPERTYTYPE_ASSOCIATEDTYPESTOREDCONFIGURATION = "AssociatedType-StoredConfiguration";
    public final String ABSTRACTPROPERTY_STOREDCONFIGURATIONASSOCIATEDPROPERTY = "StoredConfiguration-AssociatedProperty";
    public final String QUERYCLAUSE_SOURCECODEASSOCIATEDQUERYCLAUSE = "SourceCode-AssociatedQueryClause";
    public final String ABSTRACTTRANSFORMATION_SOURCECODEASSOCIATEDTRANSFORMATION = "SourceCode-AssociatedTransformation";
    public final String TARGET_TEXTUALINFORMATIONOBJECTSTARGETS = "TextualInformationObjects-Targets";
    public final String MININGRESULT_OWNINGMININGRESULTRESULTPMML = "OwningMiningResult-ResultPMML";
    public final String ROOT_NOTESOBJECTS = "Notes-Objects";
    public final String ROOT_OBJECTSTIMESTAMPS = "Objects-Timestamps";
    /**
     * TRANSFORMATIONSTEP_ holds both Transformations-Steps and Steps-Activities, with partners
     * TRANSFORMATION_TRANSFORMATIONSSTEPS and TRANSFORMATIONACTIVITY_STEPSACTIVITIES. Steps is the
     * second role in one value and the first in the other.
     */
    public final String TRANSFORMATIONSTEP_TRANSFORMATIONSSTEPS = "Transformations-Steps";
    public final String TRANSFORMATIONSTEP_STEPSACTIVITIES = "Steps-Activities";
    public final String ABSTRACTJOB_JOBACTIVITIESJOBS = "JobActivities-Jobs";
    public final String STEPPRECEDENCE_PREDECESSORDEPENDENCIESPREDECESSORS = "PredecessorDependencies-Predecessors";
    public final String STEPPRECEDENCE_SUCCESSORDEPENDENCIESSUCCESSORS = "SuccessorDependencies-Successors";
    public final String TRANSFORMATION_TRANSFORMATIONSSTEPS = "Transformations-Steps";
    public final String TRANSFORMATIONACTIVITY_STEPSACTIVITIES = "Steps-Activities";
    public final String PSPORTLET_ASSOCIATEDPSPORTLETASSOCIATEDCONTENTCOLLECTION = "AssociatedPSPortlet-AssociatedContentCollection";
    public final String ROOT_MEMBERSTREES = "Members-Trees";
    /**
     * ParentTree-SubTrees joins trees to trees, so TREE_B_PARENTTREESUBTREES repeats the value. It
     * is a different string from Members-Trees, which ROOT_MEMBERSTREES and TREE_MEMBERSTREES
     * share.
     */
    public final String TREE_PARENTTREESUBTREES = "ParentTree-SubTrees";
    public final String SOFTWARECOMPONENT_SOFTWARETREESSOFTWARECOMPONENTS = "SoftwareTrees-SoftwareComponents";
    public final String TREE_B_PARENTTREESUBTREES = "ParentTree-SubTrees";
    public final String FOREIGNKEY_PARTNERUNIQUEKEYFOREIGNKEYS = "PartnerUniqueKey-ForeignKeys";
    public final String DATATABLE_UNIQUEKEYSTABLE = "UniqueKeys-Table";
    public final String CONTENTLOCATION_ASSOCIATEDCONTENTLOCATIONUNITOFTIMES = "AssociatedContentLocation-UnitofTimes";
    public final String ROOT_ASSOCIATEDOBJECTVARIABLES = "AssociatedObject-Variables";
    public final String ABSTRACTTRANSFORMATION_OWNINGTRANSFORMATIONSUBSTITUTIONVARIABLES = "OwningTransformation-SubstitutionVariables";
    public final String SELECT_OWNINGSELECTWHEREFORSELECT = "OwningSelect-WhereForSelect";
    /**
     * XPaths-AssociatedMapColumn pairs with XPATH_XPATHSASSOCIATEDMAPCOLUMN, and
     * XPaths-AssociatedMapTable on the next line pairs with XPATH_XPATHSASSOCIATEDMAPTABLE. Both
     * start with the role XPaths, so only the second role tells the two associations apart.
     */
    public final String COLUMN_XPATHSASSOCIATEDMAPCOLUMN = "XPaths-AssociatedMapColumn";
    public final String RELATIONALTABLE_XPATHSASSOCIATEDMAPTABLE = "XPaths-AssociatedMapTable";

    /*
    Multiplicity codes for association properties.  The "*" stands for an unbounded upper bound.
    */
    public final String AssocProperty_010100 = "010100";
    /**
     * Each constant name is its value, after the AssocProperty_ prefix, with every * written as
     * Unbounded: 010*00 becomes AssocProperty_010Unbounded00. The codes are text, not numbers;
     * integer parsing would drop leading zeros and reject the *, so they have to be compared as
     * strings.
     */
    public final String AssocProperty_010Unbounded00 = "010*00";
    /**
     * Uses the same characters as the code above but puts the * in the second place, 0*0100
     * against 010*00. The two are different strings, so the position of each character matters.
     */
    public final String AssocProperty_0Unbounded0100 = "0*0100";
    /**
     * Two * characters give two Unbounded parts in the name: 0*0*00 becomes
     * 0Unbounded0Unbounded00. Each code in this group is exactly six characters, each one 0, 1 or
     * *.
     */
    public final String AssocProperty_0Unbounded0Unbounded00 = "0*0*00";
    /**
     * With no * in the value, the name repeats it unchanged: 011101 becomes AssocProperty_011101.
     */
    public final String AssocProperty_011101 = "011101";
    /**
     * Matches 011101 except in the second place, where * stands instead of 1.
     */
    public final String AssocProperty_0Unbounded1101 = "0*1101";
    public final String AssocProperty_110110 = "110110";
    /**
     * 110*10 differs from 110110 only in the fourth character, where * replaces 1. A check on the
     * first three characters alone cannot tell them apart; the full string must be compared.
     */
    public final String AssocProperty_110Unbounded10 = "110*10";
    /**
     * 0*1*01 has * in the second and fourth places, and the name writes both as Unbounded.
     */
    public final String AssocProperty_0Unbounded1Unbounded01 = "0*1*01";
    /**
     * 1*0110 is one of three codes that begin with 1, alongside 110110 and 110*10. Its name is
     * AssocProperty_1Unbounded0110.
     */
    public final String AssocProperty_1Unbounded0110 = "1*0110";
}
