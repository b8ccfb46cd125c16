/*
 * Declares the contract for a deployed software component with an int attribute IsLicensed, a
 * string attribute InstallationLocation, and fourteen associations to other metadata objects.
 * Every association has a plural getter returning an AssociationList and an overload of it taking
 * a boolean named reload. AssociatedMachine and DescriptiveComponent also have a singular getter
 * and setter, typed Machine and SoftwareComponent. Setters come in pairs: one takes just the
 * value, the other takes the value with an int state. Association getters declare MdException,
 * while attribute getters and setters declare none.
 */
package com.ralnoro.metadata;

public interface DeployedComponent
    extends SoftwareComponent
{
    /**
     * The first two constants name the attributes and the rest name the associations. Associations
     * that have a single-object accessor use the singular spelling, such as "AssociatedMachine".
     */
    public static final String ATTRIBUTE_ISLICENSED_NAME = "IsLicensed";
    public static final String ATTRIBUTE_INSTALLATIONLOCATION_NAME = "InstallationLocation";
    public static final String ASSOCIATION_ASSOCIATEDMACHINE_NAME = "AssociatedMachine";
    public static final String ASSOCIATION_DESCRIPTIVECOMPONENT_NAME = "DescriptiveComponent";
    public static final String ASSOCIATION_SERVICETYPES_NAME = "ServiceTypes";
    public static final String ASSOCIATION_SOURCECONNECTIONS_NAME = "SourceConnections";
    public static final String ASSOCIATION_USEDBYCOMPONENTS_NAME = "UsedByComponents";
    public static final String ASSOCIATION_COMPUTETASKS_NAME = "ComputeTasks";
    public static final String ASSOCIATION_DATAPACKAGES_NAME = "DataPackages";
    public static final String ASSOCIATION_INITPROCESSES_NAME = "InitProcesses";
    public static final String ASSOCIATION_LICENSES_NAME = "Licenses";
    public static final String ASSOCIATION_NAMEDSERVICES_NAME = "NamedServices";
    public static final String ASSOCIATION_PROVIDERCONNECTIONS_NAME = "ProviderConnections";
    public static final String ASSOCIATION_REGISTEREDEVENTS_NAME = "RegisteredEvents";
    public static final String ASSOCIATION_SERVICENAMES_NAME = "ServiceNames";
    public static final String ASSOCIATION_USINGCOMPONENTS_NAME = "UsingComponents";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * IsLicensed is read as an int rather than a boolean, so this interface puts no range on its
     * value.
     */
    public int getIsLicensed();

    public int getIsLicensedState();

    public String getInstallationLocation();

    public int getInstallationLocationState();

    /**
     * A maximum length exists only for the InstallationLocation string; the int IsLicensed has no
     * such getter.
     */
    public int getInstallationLocationMaxLength();

    public AssociationList getAssociatedMachines()
         throws MdException;

    /**
     * Returns one Machine, while getAssociatedMachines returns the list; both declare MdException.
     */
    public Machine getAssociatedMachine()
         throws MdException;

    public AssociationList getDescriptiveComponents()
         throws MdException;

    /**
     * Typed as the supertype SoftwareComponent, so the result may be any SoftwareComponent,
     * including another DeployedComponent.
     */
    public SoftwareComponent getDescriptiveComponent()
         throws MdException;

    public AssociationList getServiceTypes()
         throws MdException;

    public AssociationList getSourceConnections()
         throws MdException;

    /**
     * UsedByComponents and UsingComponents are distinct associations with separate constants and
     * accessors. The same holds for SourceConnections and ProviderConnections, and for
     * ServiceTypes, NamedServices and ServiceNames.
     */
    public AssociationList getUsedByComponents()
         throws MdException;

    public AssociationList getComputeTasks()
         throws MdException;

    public AssociationList getDataPackages()
         throws MdException;

    public AssociationList getInitProcesses()
         throws MdException;

    public AssociationList getLicenses()
         throws MdException;

    public AssociationList getNamedServices()
         throws MdException;

    public AssociationList getProviderConnections()
         throws MdException;

    public AssociationList getRegisteredEvents()
         throws MdException;

    public AssociationList getServiceNames()
         throws MdException;

    public AssociationList getUsingComponents()
         throws MdException;

    /**
     * The reload overloads repeat the fourteen no-argument list getters one for one, with the same
     * AssociationList return type and MdException.
     */
    public AssociationList getAssociatedMachines(boolean reload)
         throws MdException;

    public AssociationList getDescriptiveComponents(boolean reload)
         throws MdException;

    public AssociationList getServiceTypes(boolean reload)
         throws MdException;

    public AssociationList getSourceConnections(boolean reload)
         throws MdException;

    public AssociationList getUsedByComponents(boolean reload)
         throws MdException;

    public AssociationList getComputeTasks(boolean reload)
         throws MdException;

    public AssociationList getDataPackages(boolean reload)
         throws MdException;

    public AssociationList getInitProcesses(boolean reload)
         throws MdException;

    public AssociationList getLicenses(boolean reload)
         throws MdException;

    public AssociationList getNamedServices(boolean reload)
         throws MdException;

    public AssociationList getProviderConnections(boolean reload)
         throws MdException;

    public AssociationList getRegisteredEvents(boolean reload)
         throws MdException;

    public AssociationList getServiceNames(boolean reload)
         throws MdException;

    public AssociationList getUsingComponents(boolean reload)
         throws MdException;

    public void setIsLicensed(int attrVal);

    public void setIsLicensed(int attrVal, int attrState);

    /**
     * These overloads accept IsLicensed as text. The signature declares no checked exception for
     * text that does not form an int.
     */
    public void setIsLicensed(String attrVal);

    public void setIsLicensed(String attrVal, int attrState);

    public void setIsLicensedState(int attrState);

    public void setInstallationLocation(String attrVal);

    public void setInstallationLocation(String attrVal, int attrState);

    public void setInstallationLocationState(int attrState);

    public void setAssociatedMachines(AssociationList assocList);

    public void setAssociatedMachines(AssociationList assocList, int attrState);

    /**
     * Sets a single Machine, the write side of getAssociatedMachine; setAssociatedMachines takes
     * the list form.
     */
    public void setAssociatedMachine(Machine mdObj);

    public void setDescriptiveComponents(AssociationList assocList);

    public void setDescriptiveComponents(AssociationList assocList, int attrState);

    /**
     * Takes any SoftwareComponent, matching the return type of getDescriptiveComponent.
     */
    public void setDescriptiveComponent(SoftwareComponent mdObj);

    public void setServiceTypes(AssociationList assocList);

    public void setServiceTypes(AssociationList assocList, int attrState);

    public void setSourceConnections(AssociationList assocList);

    public void setSourceConnections(AssociationList assocList, int attrState);

    public void setUsedByComponents(AssociationList assocList);

    public void setUsedByComponents(AssociationList assocList, int attrState);

    public void setComputeTasks(AssociationList assocList);

    public void setComputeTasks(AssociationList assocList, int attrState);

    public void setDataPackages(AssociationList assocList);

    public void setDataPackages(AssociationList assocList, int attrState);

    public void setInitProcesses(AssociationList assocList);

    public void setInitProcesses(AssociationList assocList, int attrState);

    public void setLicenses(AssociationList assocList);

    public void setLicenses(AssociationList assocList, int attrState);

    public void setNamedServices(AssociationList assocList);

    public void setNamedServices(AssociationList assocList, int attrState);

    public void setProviderConnections(AssociationList assocList);

    public void setProviderConnections(AssociationList assocList, int attrState);

    public void setRegisteredEvents(AssociationList assocList);

    public void setRegisteredEvents(AssociationList assocList, int attrState);

    public void setServiceNames(AssociationList assocList);

    public void setServiceNames(AssociationList assocList, int attrState);

    public void setUsingComponents(AssociationList assocList);

    public void setUsingComponents(AssociationList assocList, int attrState);
}
