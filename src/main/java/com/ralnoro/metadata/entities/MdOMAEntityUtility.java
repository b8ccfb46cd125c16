package com.ralnoro.metadata.entities;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.BaseAttributeDescriptorInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static members; propertyTypeMap is its one piece of mutable shared state.
 */
public class MdOMAEntityUtility {
  /**
   * Template listing, for each of the four metadata types in an entity graph, which associations
   * to load with it. getEntityPropertyForOMRObject reads with it, and
   * removeEntityPropertyObjectFromOMR sends the same text to the store when it selects a saved
   * property's graph.
   */
  public static final String EntityAllGetTemplate = "<TEMPLATES>" + "   <Property Id=\"\" Name=\"\">" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup/>" + "      <OwningType/>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      <Properties/>" + "   </Property>" + "   <PropertyGroup>" + "      <SubpropertyGroups/>" + "      <Customizers/>" + "      <Notes/>" + "      <Properties/>" + "      <PropertySets/>" + "   </PropertyGroup>" + "   <PropertySet>" + "      <SetProperties/>" + "   </PropertySet>" + "   <PropertyType>" + "      <Validators/>" + "      <StoredConfiguration/>" + "      <Properties/>" + "      <Customizers/>" + "   </PropertyType>" + "</TEMPLATES>";
  /**
   * Holds the same text as EntityAllGetTemplate.
   */
  public static final String EntityStoreAllDeleteTemplate = "<TEMPLATES>" + "   <Property Id=\"\" Name=\"\">" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup/>" + "      <OwningType/>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      <Properties/>" + "   </Property>" + "   <PropertyGroup>" + "      <SubpropertyGroups/>" + "      <Customizers/>" + "      <Notes/>" + "      <Properties/>" + "      <PropertySets/>" + "   </PropertyGroup>" + "   <PropertySet>" + "      <SetProperties/>" + "   </PropertySet>" + "   <PropertyType>" + "      <Validators/>" + "      <StoredConfiguration/>" + "      <Properties/>" + "      <Customizers/>" + "   </PropertyType>" + "</TEMPLATES>";
  /**
   * Unlike the flat templates, this one nests the association tree: the primary group, its
   * property sets, their set properties with their own groups and owning types, down to a second
   * level of SetProperties. removeEntityPropertyObjectFromOMR walks the same text through doRemove
   * for a property that is not yet stored, following each nested element into the objects of that
   * association.
   */
  public static final String EntityStoreAllDeleteTemplate2 = "<TEMPLATES>" + "   <Property Id=\"\" Name=\"\">" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup>" + "      <SubpropertyGroups/>" + "      <Customizers/>" + "      <Notes/>" + "      <Properties/>" + "      <PropertySets>" + "      <SetProperties>" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup>" + "      <SubpropertyGroups/>" + "      <Customizers/>" + "      <Notes/>" + "      <Properties/>" + "      <PropertySets>" + "      <SetProperties/>" + "      </PropertySets>" + "      </PrimaryPropertyGroup>" + "      <OwningType>" + "      <Validators/>" + "      <StoredConfiguration/>" + "      <Properties/>" + "      <Customizers/>" + "      </OwningType>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      </SetProperties>" + "      </PropertySets>" + "      </PrimaryPropertyGroup>" + "      <OwningType>" + "      <Validators/>" + "      <StoredConfiguration/>" + "      <Properties/>" + "      <Customizers/>" + "      </OwningType>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      <Properties/>" + "   </Property>" + "</TEMPLATES>";
  /**
   * Loads one attribute descriptor property with its stored configuration, customizers, child
   * properties, editors and owning type; both the descriptor reader and the descriptor writer use
   * it.
   */
  public static final String AttributeDescriptorGetTemplate = "<TEMPLATES>" + "   <Property Id=\"\" Name=\"\">" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup/>" + "      <OwningType/>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      <Properties/>" + "      <StoredConfiguration/>" + "   </Property>" + "</TEMPLATES>";
  /**
   * Loads a property group with its subgroups, customizers, notes, child properties and property
   * sets, and each property set with its set properties.
   */
  public static final String AttributeGroupGetTemplate = "<TEMPLATES>" + "   <PropertyGroup>" + "      <SubpropertyGroups/>" + "      <Customizers/>" + "      <Notes/>" + "      <Properties/>" + "      <PropertySets/>" + "   </PropertyGroup>" + "   <PropertySet>" + "      <SetProperties/>" + "   </PropertySet>" + "</TEMPLATES>";
  /**
   * Loads a property type with its validators, stored configuration, child properties and
   * customizers.
   */
  public static final String AttributeTypeGetTemplate = "<TEMPLATES>" + "   <PropertyType>" + "      <Validators/>" + "      <StoredConfiguration/>" + "      <Properties/>" + "      <Customizers/>" + "   </PropertyType>" + "</TEMPLATES>";
  /**
   * Loads the entity property itself with its identities, prototype, customizers, primary group
   * and owning type; populateEntityFromOMRProperty reads through it.
   */
  public static final String EntityObjectGetTemplate = "<TEMPLATES>" + "   <Property Id=\"\" Name=\"\">" + "      <ExternalIdentities/>" + "      <UsingPrototype/>" + "      <Customizers/>" + "      <PrimaryPropertyGroup/>" + "      <OwningType/>" + "      <Properties/>" + "      <LocalizedAttributes/>" + "      <StoredConfiguration/>" + "      <Editors/>" + "      <Resources/>" + "      <Properties/>" + "   </Property>" + "</TEMPLATES>";
  /**
   * Cache from a repository key, the fixed prefix "A0000001." plus the repository ID, to the
   * members of that repository's Entity Property Types group. Only the synchronized get and clear
   * methods touch it, and a key mapped to null means a lookup has started but no list is stored
   * yet.
   */
  private static final Map propertyTypeMap = new HashMap(10);

  /**
   * Takes the first property of the object whose DefaultValue is the RemoteEntityInterface class
   * name, without checking its Name, and fills the given entity from it; with no such property the
   * entity is left unchanged.
   */
  public static void populateEntityFromOMRObject(RemoteEntityInterface entity, Root mdObject) throws MdException {
    Property p = null;
    List omrProperties = mdObject.getProperties();

    for(int i = 0; i < omrProperties.size(); ++i) {
      Property tempProperty = (Property)omrProperties.get(i);
      if (tempProperty.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {
        p = tempProperty;
        break;
      }
    }

    if (p != null) {
      populateEntityFromOMRProperty(entity, p);
    }

  }

  /**
   * Reads an entity property back into an entity: customizers, entity key, the prototype chain and
   * the primary attribute group, in that order.
   */
  public static void populateEntityFromOMRProperty(RemoteEntityInterface entity, Property omrProperty) throws MdException {
    try {
      // The property is reloaded with EntityObjectGetTemplate so its associations are present
      // before they are read. Any exception below, including a RemoteException from the entity,
      // leaves this method as an MdException.
      Property entityPropertyObj = (Property)MetadataUtil.getMetadataAllDepths(omrProperty, null, (List)null, EntityObjectGetTemplate, 268, true);
      if (entity == null) {
        entity = new Entity();
      }

      List customizers = entityPropertyObj.getCustomizers();
      // Each customizer that is a SoftwareComponent is stored under its ProductIdentifier, the
      // context the writer gave it.
      for (Object customizer : customizers) {
        if (customizer instanceof SoftwareComponent) {
          setEntityCustomizerFromOMRSoftwareComponent(entity, (SoftwareComponent)customizer);
        }
      }

      // Every identity with context EntityKeyInterface sets the key, so with several of them the
      // last one listed wins; with none the entity keeps the key it already had.
      List externalIds = entityPropertyObj.getExternalIdentities();
      Iterator ite = externalIds.iterator();

      while(ite.hasNext()) {
        ExternalIdentity id = (ExternalIdentity)ite.next();
        if (id.getContext().equals("EntityKeyInterface")) {
          entity.setEntityKey(id.getIdentifier());
        }
      }

      Property prototype = (Property)entityPropertyObj.getUsingPrototype();
      if (prototype != null) {
        // The prototype entity is attached before it is filled, and the recursion follows each
        // prototype's own prototype in turn until a property has none.
        Entity prototypeEntity = new Entity();
        entity.setPrototype(prototypeEntity);
        populateEntityFromOMRProperty(prototypeEntity, prototype);
      }

      PropertyGroup primaryPG = entityPropertyObj.getPrimaryPropertyGroup();
      if (primaryPG != null) {
        // Fills the group the entity already holds instead of creating one, so the entity needs a
        // non-null attribute group whenever the stored property has a primary group.
        AttributeGroupInterface ag = entity.getAttributeGroup();
        populateEntityGroupfromOMRGroup(ag, primaryPG);
      }

    } catch (Exception e) {
      throw new MdException(e);
    }
  }

  /**
   * Replaces the stored entity property: the old one and its graph are removed, and a new one is
   * built from the entity and returned. A null entity returns null early and leaves the old
   * property in place.
   */
  public static Property populateOMRPropertyFromEntity(Property entityPropertyObj, RemoteEntityInterface entity) throws MdException {
    if (null == entity) {
      return null;
    }

    try {
      Util.printOutputln("DEBUG NOTE: Start remove entity from OMR, cached.");
      // The owner is read before the removal so that the replacement can be added to the same
      // object afterwards; with no owner the new property is returned unattached.
      Root parentObj = entityPropertyObj.getAssociatedObject();
      // Removes the old property with its groups, descriptors, identities and non-shared property
      // types, so nothing of the previous content carries over into the rebuilt one.
      removeEntityPropertyObjectFromOMR(entityPropertyObj);
      Util.printOutputln("DEBUG NOTE: End remove entity from OMR, cached.");
      // The replacement is created in the old property's object store and repository with the Name
      // Entity; the marker DefaultValue set next is what the lookups in this class search for.
      Property p = (Property)MdObjectFactory.createComplexMetadataObject(entityPropertyObj.getObjectStore(), null, "Entity", "Property", entityPropertyObj.getRepositoryID(), (String)null);
      p.setDefaultValue("com.ralnoro.entities.RemoteEntityInterface");

      // Uses the repository's shared GenericString type, or null when that group lacks one.
      p.setOwningType(getGenericPropertyType(p));
      if (null != parentObj) {
        parentObj.getProperties().add(p);
      }

      List customizers = p.getCustomizers();
      List customizerContext = entity.getCustomizerContexts();
      // Each customizer context of the entity updates the component with the same
      // ProductIdentifier or adds a new AttributeGroupCustomizer component; a null or empty
      // context list leaves the customizers as they are.
      if (null != customizerContext && customizerContext.size() > 0) {
        Iterator iterator = customizerContext.iterator();

        while(iterator.hasNext()) {
          boolean found = false;
          String contextStr = (String)iterator.next();
          SoftwareComponent sw = null;
          Iterator iterator2 = customizers.iterator();

          while(iterator2.hasNext() && !found) {
            SoftwareComponent temp = (SoftwareComponent)iterator2.next();
            if (temp.getProductIdentifier().equals(contextStr)) {
              found = true;
              temp.setClassIdentifier(entity.getCustomizer(contextStr));
            }
          }

          if (!found) {
            sw = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(p.getObjectStore(), null, "AttributeGroupCustomizer", "SoftwareComponent", p.getRepositoryID(), (String)null);
            sw.setProductIdentifier(contextStr);
            sw.setClassIdentifier(entity.getCustomizer(contextStr));

            customizers.add(sw);
          }
        }
      }

      // The scan keeps an identity of context EntityKeyInterface whose identifier equals the
      // entity key and collects those with other identifiers. It stops at the first match, so only
      // mismatches listed before it are collected. For example, identities K1 then K2 with entity
      // key K2 delete K1 and add nothing; a lone K1 is deleted and a new identity K2 is added.
      List externalIds = p.getExternalIdentities();
      List remove = new ArrayList(10);
      boolean add = false;
      if (0 != externalIds.size()) {
        int foundEntityKey = 0;
        Iterator iterator = externalIds.iterator();

        while(iterator.hasNext() && 0 == foundEntityKey) {
          ExternalIdentity entityID = (ExternalIdentity)iterator.next();
          if (entityID.getContext().equals("EntityKeyInterface")) {
            if (entityID.getIdentifier().equals(entity.getEntityKey())) {
              foundEntityKey = 1;
            } else {
              remove.add(entityID);
            }
          }
        }

        iterator = remove.iterator();

        while(iterator.hasNext()) {
          ExternalIdentity temp = (ExternalIdentity)iterator.next();
          temp.delete();
        }

        if (0 == foundEntityKey) {
          add = true;
        }
      } else {
        add = true;
      }

      // Adds an identity named EntityGUID holding the entity key when no matching one was found,
      // which includes the case of an empty identity list.
      if (add) {
        ExternalIdentity id = (ExternalIdentity)MdObjectFactory.createComplexMetadataObject(p.getObjectStore(), null, "EntityGUID", "ExternalIdentity", p.getRepositoryID(), (String)null);
        id.setIdentifier(entity.getEntityKey());
        id.setContext("EntityKeyInterface");
        externalIds.add(id);
      }

      Root prototypeProperty = p.getUsingPrototype();
      RemoteEntityInterface prototype = entity.getPrototype();
      if (null != prototype) {
        // A prototype property is created only when none is linked yet. The recursive fill
        // replaces it with a new property, and that one is linked.
        if (null == prototypeProperty) {
          prototypeProperty = (Property)MdObjectFactory.createComplexMetadataObject(p.getObjectStore(), null, "EntityPrototype", "Property", p.getRepositoryID(), (String)null);
          ((Property)prototypeProperty).setOwningType(getGenericPropertyType(prototypeProperty));
        }

        p.setUsingPrototype(populateOMRPropertyFromEntity((Property)prototypeProperty, prototype));
      }

      if (null == p.getOwningType()) {
        p.setOwningType(getGenericPropertyType(p));
      }

      PropertyGroup primaryPG = p.getPrimaryPropertyGroup();
      AttributeGroupInterface ag;
      // Creates and links a group named AttributeGroup when none is linked, so the attribute group
      // always has a target to be written into.
      if (null == primaryPG) {
        primaryPG = (PropertyGroup)MdObjectFactory.createComplexMetadataObject(p.getObjectStore(), null, "AttributeGroup", "PropertyGroup", p.getRepositoryID(), (String)null);
        p.setPrimaryPropertyGroup(primaryPG);
      }

      ag = entity.getAttributeGroup();
      // A null attribute group leaves the primary group empty, since the called method returns at
      // once.
      populateOMRPropertyGroupFromAttributeGroup(primaryPG, ag);
      // Drops this repository's cached shared types, so the next lookup reads the group again from
      // the store instead of reusing the list built before these writes.
      clearPropertyTypesForObjectRepository(p);
      return p;
    } catch (Exception e) {
      // Prints the trace and rethrows wrapped, so every failure, checked or unchecked, reaches the
      // caller as an MdException.
      e.printStackTrace();
      throw new MdException(e);
    }

  }

  /**
   * Writes one attribute group into a property group and recurses into its subgroups; a null group
   * writes nothing. The property group is first reloaded with AttributeGroupGetTemplate, and every
   * change below goes to that reloaded object.
   */
  public static void populateOMRPropertyGroupFromAttributeGroup(PropertyGroup omrGroup, AttributeGroupInterface ag) throws MdException {
    if (null == ag) {
      return;
    }

    PropertyGroup groupTemplateObj = (PropertyGroup)MetadataUtil.getMetadataAllDepths(omrGroup, null, (List)null, AttributeGroupGetTemplate, 268, false);
    List customizers = groupTemplateObj.getCustomizers();
    List attributeCustomizerContext = ag.getAttributeCustomizerContexts();
    // Each context updates the component with the same ProductIdentifier or adds one, and
    // components whose ProductIdentifier is not among the contexts are deleted. When the group has
    // no contexts this whole block is skipped and existing customizers stay.
    if (attributeCustomizerContext.size() > 0) {
      List customizersToDelete = new ArrayList(10);
      Iterator iterator = attributeCustomizerContext.iterator();

      while(iterator.hasNext()) {
        boolean found = false;
        String contextStr = (String)iterator.next();
        SoftwareComponent sw = null;
        Iterator iterator2 = customizers.iterator();

        while(iterator2.hasNext() && !found) {
          SoftwareComponent temp = (SoftwareComponent)iterator2.next();
          if (temp.getProductIdentifier().equals(contextStr)) {
            found = true;
            temp.setClassIdentifier(ag.getCustomizer(contextStr));
          }

          // A stale component is collected in whichever pass first scans it, and the contains
          // check keeps later passes from collecting it again. Each pass scans only up to its
          // match, because the inner loop stops there.
          if (!attributeCustomizerContext.contains(temp.getProductIdentifier()) && !customizersToDelete.contains(temp)) {
            customizersToDelete.add(temp);
          }
        }

        if (!found) {
          sw = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "AttributeGroupCustomizer", "SoftwareComponent", groupTemplateObj.getRepositoryID(), (String)null);
          sw.setProductIdentifier(contextStr);
          sw.setClassIdentifier(ag.getCustomizer(contextStr));
          customizers.add(sw);
        }
      }

      iterator = customizersToDelete.iterator();

      while(iterator.hasNext()) {
        SoftwareComponent temp = (SoftwareComponent)iterator.next();
        temp.delete();
      }
    }

    String agXML = ag.getConfigurationXML();
    // Only a non-empty configuration is written: the first note with role ConfigurationXML gets
    // the text, or a new note with that role is added. An empty or null configuration leaves any
    // stored note unchanged.
    if (agXML != null && agXML.length() > 0) {
      List notes = groupTemplateObj.getNotes();
      TextStore configXML = null;
      Iterator iterator = notes.iterator();

      while(iterator.hasNext() && configXML == null) {
        TextStore note = (TextStore)iterator.next();
        if (note.getTextRole().equals("ConfigurationXML")) {
          configXML = note;
        }
      }

      if (null == configXML) {
        configXML = (TextStore)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "AttributeGroupConfigurationXML", "TextStore", groupTemplateObj.getRepositoryID(), (String)null);
        configXML.setTextRole("ConfigurationXML");
        notes.add(configXML);
      }

      configXML.setStoredText(ag.getConfigurationXML());
    }

    // Description and name are written only when non-empty, so blanks never overwrite stored
    // values. Description, like every localized value in this class, is read for the default
    // locale only.
    String description = ag.getDescription(Locale.getDefault());
    if (description != null && description.length() > 0) {
      groupTemplateObj.setDesc(description);
    }

    String name = ag.getName();
    if (name != null && name.length() > 0) {
      groupTemplateObj.setName(name);
    }

    // Visibility is stored as the string 1 or 0; the reader treats 0 as hidden and any other value
    // as visible.
    if (ag.isVisible()) {
      groupTemplateObj.setIsVisible("1");
    } else {
      groupTemplateObj.setIsVisible("0");
    }

    // Each flag records whether a child property with that name already exists, so the steps after
    // the loop add only missing ones while existing ones are updated in place.
    int labelProperty = 0;
    int largeIconProperty = 0;
    int smallIconProperty = 0;
    int modifiableProperty = 0;
    int expertProperty = 0;
    List properties = groupTemplateObj.getProperties();
    Iterator iterator = properties.iterator();

    String defaultValue;
    while(iterator.hasNext()) {
      Property temp = (Property)iterator.next();
      if (temp.getName().equals("Modifiable")) {
        modifiableProperty = 1;
        if (ag.isModifiable()) {
          temp.setDefaultValue("1");
        } else {
          temp.setDefaultValue("0");
        }
      } else {
        if (temp.getName().equals("Expert")) {
          expertProperty = 1;
          if (ag.isExpert()) {
            temp.setDefaultValue("1");
          } else {
            temp.setDefaultValue("0");
          }
          continue;
        }

        if (temp.getName().equals("Label")) {
          labelProperty = 1;
          // Label and icon values of existing children are copied as returned, null included,
          // whereas the steps below create new children only for non-empty values.
          defaultValue = ag.getLabel(Locale.getDefault());
          temp.setDefaultValue(defaultValue);
          continue;
        }

        if (temp.getName().equals("LargeIconURL")) {
          largeIconProperty = 1;
          defaultValue = ag.getLargeIconURL(Locale.getDefault());
          temp.setDefaultValue(defaultValue);
        } else if (temp.getName().equals("SmallIconURL")) {
          smallIconProperty = 1;
          defaultValue = ag.getSmallIconURL(Locale.getDefault());
          temp.setDefaultValue(defaultValue);
        }
      }
    }

    // Modifiable and Expert are only stored when they differ from their defaults.
    Property newProp;
    if (0 == modifiableProperty && !ag.isModifiable()) {
      newProp = (Property)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "Modifiable", "Property", groupTemplateObj.getRepositoryID(), (String)null);
      newProp.setOwningType(getGenericPropertyType(newProp));
      properties.add(newProp);
      // Inside this branch ag.isModifiable() is false, so a new Modifiable property always holds
      // 0; likewise a new Expert property below always holds 1.
      if (ag.isModifiable()) {
        newProp.setDefaultValue("1");
      } else {
        newProp.setDefaultValue("0");
      }
    }

    if (0 == expertProperty && ag.isExpert()) {
      newProp = (Property)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "Expert", "Property", groupTemplateObj.getRepositoryID(), (String)null);
      newProp.setOwningType(getGenericPropertyType(newProp));
      properties.add(newProp);
      if (ag.isExpert()) {
        newProp.setDefaultValue("1");
      } else {
        newProp.setDefaultValue("0");
      }
    }

    // Without a Label property the label is written as the group name, replacing the name set
    // above, and the reader takes the name as label when no Label property exists. For example, a
    // group named addr with label Address is stored with the name Address and read back with both
    // name and label Address.
    if (0 == labelProperty) {
      groupTemplateObj.setName(ag.getLabel(Locale.getDefault()));
    }

    // Icon URL properties are created only for non-empty values.
    if (0 == largeIconProperty) {
      defaultValue = ag.getLargeIconURL(Locale.getDefault());
      if (defaultValue != null && defaultValue.length() > 0) {
        newProp = (Property)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "LargeIconURL", "Property", groupTemplateObj.getRepositoryID(), (String)null);
        newProp.setOwningType(getGenericPropertyType(newProp));
        properties.add(newProp);
        newProp.setDefaultValue(defaultValue);
      }
    }

    if (0 == smallIconProperty) {
      defaultValue = ag.getSmallIconURL(Locale.getDefault());
      if (defaultValue != null && defaultValue.length() > 0) {
        newProp = (Property)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "SmallIconURL", "Property", groupTemplateObj.getRepositoryID(), (String)null);
        newProp.setOwningType(getGenericPropertyType(newProp));
        properties.add(newProp);
        newProp.setDefaultValue(defaultValue);
      }
    }

    List existingDescriptors;
    // The descriptors come from getAttributeDescriptors(false). Each one is appended as a new
    // Property under the set; existing set members are neither matched nor removed.
    AttributeDescriptorInterface[] descriptors = ag.getAttributeDescriptors(false);
    if (descriptors != null && descriptors.length > 0) {
      existingDescriptors = groupTemplateObj.getPropertySets();
      PropertySet ruleSet = null;
      iterator = existingDescriptors.iterator();

      // Uses the first property set whose role is the AttributeGroupInterface class name, creating
      // it when absent; the reader finds the set by the same role.
      while(iterator.hasNext() && null == ruleSet) {
        PropertySet temp = (PropertySet)iterator.next();
        if (temp.getSetRole().equals("com.ralnoro.entities.AttributeGroupInterface")) {
          ruleSet = temp;
        }
      }

      if (null == ruleSet) {
        ruleSet = (PropertySet)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, "EntityAttributeDescriptors", "PropertySet", groupTemplateObj.getRepositoryID(), (String)null);
        ruleSet.setSetRole("com.ralnoro.entities.AttributeGroupInterface");
        existingDescriptors.add(ruleSet);
      }

      AssociationList attributeDescriptors = ruleSet.getSetProperties();

      for(int i = 0; i < descriptors.length; ++i) {
        AttributeDescriptorInterface adi = descriptors[i];
        String adiname = adi.getName();
        String adidesc = adi.getDescription(Locale.getDefault());
        String adiLabel = adi.getLabel(Locale.getDefault());
        // The implicit entityKey descriptor (name, description and label all "entityKey") is not stored.
        if (adiname == null || !adiname.equals("entityKey") || adidesc == null || adiLabel == null || !adiname.equals(adidesc) || !adidesc.equals(adiLabel)) {
          // The new property is named after the descriptor, added to the set and given the generic
          // type before its content is written.
          newProp = (Property)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, adi.getName(), "Property", groupTemplateObj.getRepositoryID(), (String)null);
          attributeDescriptors.add(newProp);
          newProp.setOwningType(getGenericPropertyType(newProp));
          populateOMRPropertyFromAttributeDescriptor(newProp, adi);
        }
      }
    }

    // Each subgroup becomes a new PropertyGroup named after it, appended to the subgroups before
    // the recursive call fills it.
    existingDescriptors = groupTemplateObj.getSubpropertyGroups();
    AttributeGroupInterface[] agSubgroups = ag.getAttributeGroups();
    if (agSubgroups != null && agSubgroups.length > 0) {
      for(int i = 0; i < agSubgroups.length; ++i) {
        AttributeGroupInterface agi = agSubgroups[i];
        PropertyGroup omrGroupObject = (PropertyGroup)MdObjectFactory.createComplexMetadataObject(groupTemplateObj.getObjectStore(), null, agi.getName(), "PropertyGroup", groupTemplateObj.getRepositoryID(), (String)null);
        existingDescriptors.add(omrGroupObject);
        populateOMRPropertyGroupFromAttributeGroup(omrGroupObject, agi);
      }

    }
  }

  /**
   * Writes one attribute descriptor onto a property reloaded with AttributeDescriptorGetTemplate;
   * a null descriptor writes nothing. Name, description and flags go onto the property's own
   * fields, while values those fields cannot hold go into child properties that
   * populateEntityAttributeDescriptorfromOMRProperty decodes.
   */
  public static void populateOMRPropertyFromAttributeDescriptor(Property omrProperty, AttributeDescriptorInterface adi) throws MdException {
    if (null == adi) {
      return;
    }

    Property propertyTemplateObj = (Property)MetadataUtil.getMetadataAllDepths(omrProperty, null, (List)null, AttributeDescriptorGetTemplate, 268, false);
    String adiXML = adi.getConfigurationXML();
    // A non-empty configuration goes into the stored configuration, reusing the TextStore present
    // or creating one with role ConfigurationXML; an empty one leaves it unchanged.
    if (adiXML != null && adiXML.length() > 0) {
      TextStore textStore = (TextStore)propertyTemplateObj.getStoredConfiguration();
      if (adiXML != null && adiXML.length() > 0) {
        if (null == textStore) {
          textStore = (TextStore)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "AttributeDescriptorConfigurationXML", "TextStore", propertyTemplateObj.getRepositoryID(), (String)null);
          textStore.setTextRole("ConfigurationXML");
          propertyTemplateObj.setStoredConfiguration(textStore);
        }

        textStore.setStoredText(adiXML);
      }
    }

    List customizers = propertyTemplateObj.getCustomizers();
    List customizerKeys = adi.getAttributeCustomizerContexts();
    // Customizers are updated or added per context but, unlike in the group writer, none are
    // deleted.
    if (customizerKeys.size() > 0) {
      Iterator iterator = customizerKeys.iterator();

      while(iterator.hasNext()) {
        boolean found = false;
        String contextStr = (String)iterator.next();
        SoftwareComponent sw = null;
        Iterator iterator2 = customizers.iterator();

        while(iterator2.hasNext() && !found) {
          SoftwareComponent temp = (SoftwareComponent)iterator2.next();
          if (temp.getProductIdentifier().equals(contextStr)) {
            found = true;
            temp.setClassIdentifier(adi.getCustomizer(contextStr));
          }
        }

        if (!found) {
          sw = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "AttributeDescriptorCustomizer", "SoftwareComponent", propertyTemplateObj.getRepositoryID(), (String)null);
          sw.setProductIdentifier(contextStr);
          sw.setClassIdentifier(adi.getCustomizer(contextStr));
          customizers.add(sw);
        }
      }
    }

    // The default is stored in string form as the property's DefaultValue only when the descriptor
    // marks it set and the value is not null.
    if (adi.isDefaultValueHasBeenSet()) {
      Object defaultValue = adi.getDefault();
      if (null != defaultValue) {
        propertyTemplateObj.setDefaultValue(adi.getStringDefault());
      }
    }

    // As in the group writer, these flags note which child properties already exist so that only
    // missing ones are added after the loop.
    int defaultValueProperty = 0;
    int propertyProperty = 0;
    int modifiableProperty = 0;
    int labelProperty = 0;
    int largeIconProperty = 0;
    int smallIconProperty = 0;
    List properties = propertyTemplateObj.getProperties();
    Iterator iterator = properties.iterator();

    while(iterator.hasNext()) {
      Property temp = (Property)iterator.next();
      if (temp.getName().equals("DefaultValueHasBeenSet")) {
        defaultValueProperty = 1;
        if (adi.isDefaultValueHasBeenSet()) {
          temp.setDefaultValue("1");
        } else {
          temp.setDefaultValue("0");
        }
      } else {
        if (temp.getName().equals("Property")) {
          propertyProperty = 1;
          if (adi.isProperty()) {
            temp.setDefaultValue("1");
          } else {
            temp.setDefaultValue("0");
          }
          continue;
        }

        // An existing Modifiable child is updated, but none is created in this method; the
        // IsUpdateable field set further down carries the value, and the reader uses that field
        // when no Modifiable child exists.
        if (temp.getName().equals("Modifiable")) {
          modifiableProperty = 1;
          if (adi.isModifiable()) {
            temp.setDefaultValue("1");
          } else {
            temp.setDefaultValue("0");
          }
          continue;
        }

        if (temp.getName().equals("Label")) {
          labelProperty = 1;
          String tempStr = adi.getLabel(Locale.getDefault());
          temp.setDefaultValue(tempStr);
          continue;
        }

        if (temp.getName().equals("LargeIconURL")) {
          largeIconProperty = 1;
          String tempStr = adi.getLargeIconURL(Locale.getDefault());
          temp.setDefaultValue(tempStr);
        } else if (temp.getName().equals("SmallIconURL")) {
          smallIconProperty = 1;
          String tempStr = adi.getSmallIconURL(Locale.getDefault());
          temp.setDefaultValue(tempStr);
        }
      }
    }

    // The DefaultValueHasBeenSet marker is needed only when the flag is set but the stored default
    // is empty, because the reader already treats a non-empty DefaultValue as set. For example, a
    // descriptor whose set default is the empty string stores the marker 1, and the reader then
    // restores the empty default with the flag true.
    if (0 == defaultValueProperty && adi.isDefaultValueHasBeenSet() && propertyTemplateObj.getDefaultValue().length() <= 0) {
      Property newProp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "DefaultValueHasBeenSet", "Property", propertyTemplateObj.getRepositoryID(), (String)null);
      newProp.setOwningType(getGenericPropertyType(newProp));
      properties.add(newProp);
      if (adi.isDefaultValueHasBeenSet()) {
        newProp.setDefaultValue("1");
      } else {
        newProp.setDefaultValue("0");
      }
    }

    Property newProp;
    // The Property flag is stored only when true; the reader sets it false when this child is
    // missing.
    if (0 == propertyProperty && adi.isProperty()) {
      newProp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "Property", "Property", propertyTemplateObj.getRepositoryID(), (String)null);
      newProp.setOwningType(getGenericPropertyType(newProp));
      properties.add(newProp);
      if (adi.isProperty()) {
        newProp.setDefaultValue("1");
      } else {
        newProp.setDefaultValue("0");
      }
    }

    String tempStr;
    // Without a Label child a non-empty label becomes the property's Name, while the descriptor's
    // own name goes to PropertyName below; the reader takes the label from Name and the name from
    // PropertyName.
    if (0 == labelProperty) {
      tempStr = adi.getLabel(Locale.getDefault());
      if (tempStr != null && tempStr.length() > 0) {
        propertyTemplateObj.setName(tempStr);
      }
    }

    if (0 == largeIconProperty) {
      tempStr = adi.getLargeIconURL(Locale.getDefault());
      if (tempStr != null && tempStr.length() > 0) {
        newProp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "LargeIconURL", "Property", propertyTemplateObj.getRepositoryID(), (String)null);
        newProp.setOwningType(getGenericPropertyType(newProp));
        properties.add(newProp);
        newProp.setDefaultValue(tempStr);
      }
    }

    if (0 == smallIconProperty) {
      tempStr = adi.getSmallIconURL(Locale.getDefault());
      if (tempStr != null && tempStr.length() > 0) {
        newProp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "SmallIconURL", "Property", propertyTemplateObj.getRepositoryID(), (String)null);
        newProp.setOwningType(getGenericPropertyType(newProp));
        properties.add(newProp);
        newProp.setDefaultValue(tempStr);
      }
    }

    List editors = propertyTemplateObj.getEditors();
    List editorKeys = adi.getAttributeEditorContexts();
    // Editors follow the same per-context update-or-add rule as customizers, stored as
    // AttributeDescriptorEditor components.
    if (editorKeys.size() > 0) {
      iterator = editorKeys.iterator();

      while(iterator.hasNext()) {
        boolean found = false;
        String contextStr = (String)iterator.next();
        SoftwareComponent sw = null;
        Iterator iterator2 = editors.iterator();

        while(iterator2.hasNext() && !found) {
          SoftwareComponent temp = (SoftwareComponent)iterator2.next();
          if (temp.getProductIdentifier().equals(contextStr)) {
            found = true;
            temp.setClassIdentifier(adi.getEditor(contextStr));
          }
        }

        if (!found) {
          sw = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "AttributeDescriptorEditor", "SoftwareComponent", propertyTemplateObj.getRepositoryID(), (String)null);
          sw.setClassIdentifier(adi.getEditor(contextStr));
          sw.setProductIdentifier(contextStr);
          editors.add(sw);
        }
      }
    }

    tempStr = adi.getDescription(Locale.getDefault());
    if (tempStr != null && tempStr.length() > 0) {
      propertyTemplateObj.setDesc(tempStr);
    }

    // PropertyName is written only for a non-empty descriptor name, as the description above is
    // only for a non-empty text.
    tempStr = adi.getName();
    if (tempStr != null && tempStr.length() > 0) {
      propertyTemplateObj.setPropertyName(adi.getName());
    }

    // Expert, required, visible and modifiable are stored as 1 or 0 on the property's own fields,
    // with modifiable going to IsUpdateable.
    if (adi.isExpert()) {
      propertyTemplateObj.setIsExpert("1");
    } else {
      propertyTemplateObj.setIsExpert("0");
    }

    if (adi.isRequired()) {
      propertyTemplateObj.setIsRequired("1");
    } else {
      propertyTemplateObj.setIsRequired("0");
    }

    if (adi.isVisible()) {
      propertyTemplateObj.setIsVisible("1");
    } else {
      propertyTemplateObj.setIsVisible("0");
    }

    if (adi.isModifiable()) {
      propertyTemplateObj.setIsUpdateable("1");
    } else {
      propertyTemplateObj.setIsUpdateable("0");
    }

    // Adds one AttributeTypeValidator component per context and validator class unless a component
    // with the same ProductIdentifier and ClassIdentifier is already present; stored validators
    // that are not listed are kept.
    List validatorKeys = adi.getValidatorsContexts();
    if (validatorKeys.size() > 0) {
      Map contextMap = null;
      contextMap = new HashMap(10);
      iterator = validatorKeys.iterator();

      while(iterator.hasNext()) {
        String contextStr = (String)iterator.next();
        List validatorClasses = adi.getValidators(contextStr);
        contextMap.put(contextStr, validatorClasses);
        Iterator iterator2 = validatorClasses.iterator();

        while(iterator2.hasNext()) {
          boolean isDuplicate = false;
          String validatorClass = (String)iterator2.next();
          List omrValidators = propertyTemplateObj.getValidators();
          Iterator iterator3 = omrValidators.iterator();

          while(iterator3.hasNext() && !isDuplicate) {
            SoftwareComponent temp = (SoftwareComponent)iterator3.next();
            if (temp.getProductIdentifier().equals(contextStr) && temp.getClassIdentifier().equals(validatorClass)) {
              isDuplicate = true;
            }
          }

          if (!isDuplicate) {
            SoftwareComponent validatorSW = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, "AttributeTypeValidator", "SoftwareComponent", propertyTemplateObj.getRepositoryID(), (String)null);
            omrValidators.add(validatorSW);
            validatorSW.setProductIdentifier(contextStr);
            validatorSW.setClassIdentifier(validatorClass);
          }
        }
      }

      contextMap.clear();
    }

    // A descriptor with a type gets a new PropertyType named after that type and filled by
    // populateOMRPropertyTypeFromAttributeType, which may merge it into a shared type and delete
    // it. A descriptor without a type gets the shared GenericString type.
    AttributeTypeInterface ati = adi.getType();
    PropertyType type = propertyTemplateObj.getOwningType();
    if (ati != null) {
      type = (PropertyType)MdObjectFactory.createComplexMetadataObject(propertyTemplateObj.getObjectStore(), null, ati.getName(), "PropertyType", propertyTemplateObj.getRepositoryID(), (String)null);
      propertyTemplateObj.setOwningType(type);
      populateOMRPropertyTypeFromAttributeType(type, ati);
    } else {
      propertyTemplateObj.setOwningType(getGenericPropertyType(propertyTemplateObj));
    }

  }

  /**
   * Writes an attribute type onto a property type reloaded with AttributeTypeGetTemplate; a null
   * type writes nothing. isObjectSame stays true only while nothing beyond name and SQL type is
   * written: any configuration, customizer, description, newly created child property or validator
   * clears it, but updating an existing child property does not.
   */
  public static void populateOMRPropertyTypeFromAttributeType(PropertyType type, AttributeTypeInterface ati) throws MdException {
    if (null == ati) {
      return;
    }

    boolean isObjectSame = true;
    PropertyType propertyTypeTemplateObj = (PropertyType)MetadataUtil.getMetadataAllDepths(type, null, (List)null, AttributeTypeGetTemplate, 268, false);
    String atiXML = ati.getConfigurationXML();
    if (atiXML != null && atiXML.length() > 0) {
      isObjectSame = false;
      TextStore textStore = (TextStore)propertyTypeTemplateObj.getStoredConfiguration();
      if (atiXML != null && atiXML.length() > 0) {
        if (null == textStore) {
          textStore = (TextStore)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "AttributeTypeConfigurationXML", "TextStore", propertyTypeTemplateObj.getRepositoryID(), (String)null);
          textStore.setTextRole("ConfigurationXML");
          propertyTypeTemplateObj.setStoredConfiguration(textStore);
        }

        textStore.setStoredText(atiXML);
      }
    }

    List customizers = propertyTypeTemplateObj.getCustomizers();
    List customizerKeys = ati.getAttributeCustomizerContexts();
    if (customizerKeys != null && customizerKeys.size() > 0) {
      isObjectSame = false;
      Iterator iterator = customizerKeys.iterator();

      while(iterator.hasNext()) {
        boolean found = false;
        String contextStr = (String)iterator.next();
        SoftwareComponent sw = null;
        Iterator iterator2 = customizers.iterator();

        while(iterator2.hasNext() && !found) {
          SoftwareComponent temp = (SoftwareComponent)iterator2.next();
          if (temp.getProductIdentifier().equals(contextStr)) {
            found = true;
            temp.setClassIdentifier(ati.getCustomizer(contextStr));
          }
        }

        if (!found) {
          sw = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "AttributeTypeCustomizer", "SoftwareComponent", propertyTypeTemplateObj.getRepositoryID(), (String)null);
          sw.setClassIdentifier(ati.getCustomizer(contextStr));
          sw.setProductIdentifier(contextStr);
          customizers.add(sw);
        }
      }
    }

    String description = ati.getDescription(Locale.getDefault());
    if (description != null && description.length() > 0) {
      isObjectSame = false;
      propertyTypeTemplateObj.setDesc(description);
    }

    String name = ati.getName();
    // Setting the name leaves isObjectSame untouched; name and SQL type are the two values the
    // merge below matches on.
    if (name != null && name.length() > 0) {
      propertyTypeTemplateObj.setName(name);
    }

    int objectTypeProperty = 0;
    int labelProperty = 0;
    int largeIconProperty = 0;
    int smallIconProperty = 0;
    int typeProperty = 0;
    List properties = propertyTypeTemplateObj.getProperties();
    Iterator iterator = properties.iterator();

    String defaultValue;
    while(iterator.hasNext()) {
      Property temp = (Property)iterator.next();
      if (temp.getName().equals("ObjectType")) {
        objectTypeProperty = 1;
        defaultValue = ati.getObjectType();
        temp.setDefaultValue(defaultValue);
      } else if (temp.getName().equals("Label")) {
        labelProperty = 1;
        defaultValue = ati.getLabel(Locale.getDefault());
        temp.setDefaultValue(defaultValue);
      } else if (temp.getName().equals("LargeIconURL")) {
        largeIconProperty = 1;
        defaultValue = ati.getLargeIconURL(Locale.getDefault());
        temp.setDefaultValue(defaultValue);
      } else if (temp.getName().equals("SmallIconURL")) {
        smallIconProperty = 1;
        defaultValue = ati.getSmallIconURL(Locale.getDefault());
        temp.setDefaultValue(defaultValue);
      } else if (temp.getName().equals("Type")) {
        typeProperty = 1;
        defaultValue = ati.getType();
        temp.setDefaultValue(defaultValue);
      }
    }

    Property temp;
    // Each of ObjectType, Label, LargeIconURL, SmallIconURL and Type is added only when missing
    // and non-empty, and each such addition marks the type as carrying its own data.
    if (0 == objectTypeProperty) {
      defaultValue = ati.getObjectType();
      if (defaultValue != null && defaultValue.length() > 0) {
        isObjectSame = false;
        temp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "ObjectType", "Property", propertyTypeTemplateObj.getRepositoryID(), (String)null);
        temp.setOwningType(getGenericPropertyType(temp));
        properties.add(temp);
        temp.setDefaultValue(defaultValue);
      }
    }

    if (0 == labelProperty) {
      defaultValue = ati.getLabel(Locale.getDefault());
      if (defaultValue != null && defaultValue.length() > 0) {
        isObjectSame = false;
        temp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "Label", "Property", propertyTypeTemplateObj.getRepositoryID(), (String)null);
        temp.setOwningType(getGenericPropertyType(temp));
        properties.add(temp);
        temp.setDefaultValue(defaultValue);
      }
    }

    if (0 == largeIconProperty) {
      defaultValue = ati.getLargeIconURL(Locale.getDefault());
      if (defaultValue != null && defaultValue.length() > 0) {
        isObjectSame = false;
        temp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "LargeIconURL", "Property", propertyTypeTemplateObj.getRepositoryID(), (String)null);
        temp.setOwningType(getGenericPropertyType(temp));
        properties.add(temp);
        temp.setDefaultValue(defaultValue);
      }
    }

    if (0 == smallIconProperty) {
      defaultValue = ati.getSmallIconURL(Locale.getDefault());
      if (defaultValue != null && defaultValue.length() > 0) {
        isObjectSame = false;
        temp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "SmallIconURL", "Property", propertyTypeTemplateObj.getRepositoryID(), (String)null);
        temp.setOwningType(getGenericPropertyType(temp));
        properties.add(temp);
        temp.setDefaultValue(defaultValue);
      }
    }

    if (0 == typeProperty) {
      defaultValue = ati.getType();
      if (defaultValue != null && defaultValue.length() > 0) {
        isObjectSame = false;
        temp = (Property)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "Type", "Property", propertyTypeTemplateObj.getRepositoryID(), (String)null);
        temp.setOwningType(getGenericPropertyType(temp));
        properties.add(temp);
        temp.setDefaultValue(defaultValue);
      }
    }

    // The SQL type is always copied, including for a type that is merged away below.
    propertyTypeTemplateObj.setSQLType(ati.getSQLType());
    List validatorKeys = ati.getValidatorsContexts();
    if (validatorKeys.size() > 0) {
      isObjectSame = false;
      Map contextMap = null;
      contextMap = new HashMap(10);
      iterator = validatorKeys.iterator();

      while(iterator.hasNext()) {
        String contextStr = (String)iterator.next();
        List validatorClasses = ati.getValidators(contextStr);
        contextMap.put(contextStr, validatorClasses);
        Iterator iterator2 = validatorClasses.iterator();

        while(iterator2.hasNext()) {
          boolean isDuplicate = false;
          String validatorClass = (String)iterator2.next();
          List omrValidators = propertyTypeTemplateObj.getValidators();
          Iterator iterator3 = omrValidators.iterator();

          while(iterator3.hasNext() && !isDuplicate) {
            SoftwareComponent validator = (SoftwareComponent)iterator3.next();
            if (validator.getProductIdentifier().equals(contextStr) && validator.getClassIdentifier().equals(validatorClass)) {
              isDuplicate = true;
            }
          }

          if (!isDuplicate) {
            SoftwareComponent validatorSW = (SoftwareComponent)MdObjectFactory.createComplexMetadataObject(propertyTypeTemplateObj.getObjectStore(), null, "AttributeTypeValidator", "SoftwareComponent", propertyTypeTemplateObj.getRepositoryID(), (String)null);
            omrValidators.add(validatorSW);
            validatorSW.setProductIdentifier(contextStr);
            validatorSW.setClassIdentifier(validatorClass);
          }
        }
      }

      contextMap.clear();
    }

    // A plain type is merged into the shared repository type with the same name and SQL type.
    if (isObjectSame) {
      name = ati.getName();
      int sqlType = ati.getSQLType();
      // With no shared type matching both values, the new type is kept as it is. With a match, its
      // typed properties move to the shared type and the new type is deleted. For example, a plain
      // type named Color with SQL type 12 joins the shared Color type, not String, even though
      // both have SQL type 12.
      iterator = getPropertyTypesForObjectRepository(propertyTypeTemplateObj).iterator();

      PropertyType existingType;
      do {
        if (!iterator.hasNext()) {
          return;
        }

        existingType = (PropertyType)iterator.next();
      } while(!existingType.getName().equals(name) || existingType.getSQLType() != sqlType);

      existingType.getTypedProperties().addAll(propertyTypeTemplateObj.getTypedProperties());
      propertyTypeTemplateObj.delete();
    }

  }

  /**
   * Finds the first property named Entity that carries the marker DefaultValue, or creates and
   * appends one, then rewrites it from the entity; a null entity changes nothing.
   * populateOMRPropertyFromEntity replaces the property found or created here, and its return
   * value is not kept.
   */
  public static void populateOMRObjectFromEntity(Root mdObject, RemoteEntityInterface entity) throws MdException {
    Property omrProperty = null;
    if (null == entity) {
      return;
    }

    List objectProperties = mdObject.getProperties();
    int i = 0;

    // The loop runs once: it scans by index until a match leaves with that property, then falls
    // through to the create and write steps and returns.
    while(true) {
      if (i < objectProperties.size()) {
        Property temp = (Property)objectProperties.get(i);
        if (!temp.getName().equals("Entity") || !temp.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {
          ++i;
          continue;
        }

        omrProperty = temp;
      }

      if (omrProperty == null) {
        omrProperty = (Property)MdObjectFactory.createComplexMetadataObject(mdObject.getObjectStore(), null, "Entity", "Property", mdObject.getRepositoryID(), (String)null);
        omrProperty.setDefaultValue("com.ralnoro.entities.RemoteEntityInterface");
        omrProperty.setOwningType(getGenericPropertyType(omrProperty));
        objectProperties.add(omrProperty);
      }

      populateOMRPropertyFromEntity(omrProperty, entity);
      return;
    }
  }

  /**
   * Reads the object with EntityAllGetTemplate, passing Properties in the exclude list, and
   * returns the first property named Entity whose DefaultValue is the marker, or null when there
   * is none.
   */
  public static Property getEntityPropertyForOMRObject(Root mdObject) throws MdException {
    Property omrProperty = null;
    List excludes = new ArrayList();
    excludes.add("Properties");
    Root propertiesOnly = (Root)MetadataUtil.getMetadataAllDepths(mdObject, null, excludes, EntityAllGetTemplate, 2316, false);
    List properties = propertiesOnly.getProperties();
    int i = 0;

    while(i < properties.size()) {
      Property temp = (Property)properties.get(i);
      if (!temp.getName().equals("Entity") || !temp.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {
        ++i;
      } else {
        omrProperty = temp;
        break;
      }
    }

    return omrProperty;
  }

  /**
   * Matches on the marker DefaultValue alone, as populateEntityFromOMRObject does, and removes
   * only the first match; an object without one is left unchanged.
   */
  public static void removeEntityFromOMR(Root mdObject) throws MdException {
    Property omrProperty = null;
    List objectProperties = mdObject.getProperties();
    int i = 0;

    while(i < objectProperties.size()) {
      Property temp = (Property)objectProperties.get(i);
      if (!temp.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {
        ++i;
      } else {
        omrProperty = temp;
        break;
      }
    }

    if (omrProperty != null) {
      removeEntityPropertyObjectFromOMR(omrProperty);
    }

  }

  /**
   * Removes an entity property and the objects reachable from it. A property not yet stored is
   * walked in memory through the nested template, while a stored one is selected from the store by
   * Id together with the objects the flat template names. Members of the shared type group are
   * never removed, and other property types only under the typed-properties rule below.
   */
  public static void removeEntityPropertyObjectFromOMR(Property entityProperty) throws MdException {
    MdObjectStore store = (MdObjectStore)entityProperty.getObjectStore();
    Object objectsToDelete;
    if (entityProperty.isNewObject()) {
      // This text is the same as EntityStoreAllDeleteTemplate2.
      objectsToDelete = getRemoveObjectListFromStore(entityProperty, "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubpropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties>      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubpropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties/>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      </SetProperties>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>");
    } else {
      // Selects by Id and appends the same text as EntityAllGetTemplate, so the result holds the
      // property and the associated objects that template lists.
      StringBuffer sb = new StringBuffer("<XMLSelect search=\"@Id='");
      sb.append(entityProperty.getId());
      sb.append("'\"/>");
      sb.append("<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property>   <PropertyGroup>      <SubpropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>");
      objectsToDelete = MetadataUtil.getMetadataObjectsSubsetList(store, "A0000001." + entityProperty.getRepositoryID(), entityProperty.getCMetadataType(), 2436, sb.toString(), true);
    }

    // The IDs of the shared Entity Property Types members form the exclusion list, so none of
    // those types is removed here.
    List propertyTypesForObjRepo = getPropertyTypesForObjectRepositoryIDList(entityProperty);
    List confirmedList = new ArrayList(((List)objectsToDelete).size());
    List proptyTypeToDelete = new ArrayList(10);
    List arrayToVerify = new ArrayList(10);
    Iterator iter = ((List)objectsToDelete).iterator();

    while(iter.hasNext()) {
      Root object = (Root)iter.next();
      // PropertyType objects are held back for the check below; every other object goes straight
      // onto the removal list.
      if (!propertyTypesForObjRepo.contains(object.getId())) {
        if (object.getCMetadataType().equals("PropertyType")) {
          proptyTypeToDelete.add(object);
        } else {
          confirmedList.add(object);
          arrayToVerify.add(object);
        }
      }
    }

    // A property type is removed only when all of its typed properties are removed as well.
    if (proptyTypeToDelete.size() > 0) {
      StringBuffer sb = new StringBuffer();
      int count = proptyTypeToDelete.size();

      PropertyType temp;
      for(int i = 0; i < count; ++i) {
        temp = (PropertyType)proptyTypeToDelete.get(i);
        // Builds one request for the TypedProperties of every stored type; new types are not
        // included. A failed request is printed and ignored, and the check below still runs.
        if (temp != null && !temp.isNewObject()) {
          sb.append("<");
          sb.append(temp.getCMetadataType());
          sb.append(" Id=\"");
          sb.append(temp.getFQID());
          sb.append("\" Name=\"\" Desc=\"\" LockedBy = \"\" ChangeState=\"\" ><TypedProperties/>");
          sb.append("</");
          sb.append(temp.getCMetadataType());
          sb.append(">");
        }
      }

      if (sb.length() > 0) {
        try {
          MetadataUtil.getMetadataObjects(store, sb.toString(), "", 256);
        } catch (MdException e) {
          e.printStackTrace();
        }
      }

      iter = proptyTypeToDelete.iterator();

      // A type is removed only if each of its typed properties is already on the removal list, and
      // a type with no typed properties passes too. For example, a type used by properties A and
      // B, where only A is being removed, stays.
      while(iter.hasNext()) {
        temp = (PropertyType)iter.next();
        AssociationList associations = temp.getTypedProperties();
        boolean isAllObjectSame = true;
        Iterator iter2 = associations.iterator();

        while(iter2.hasNext() && isAllObjectSame) {
          CMetadata temp2 = (CMetadata)iter2.next();
          if (!arrayToVerify.contains(temp2)) {
            isAllObjectSame = false;
          }
        }

        if (isAllObjectSame) {
          arrayToVerify.add(temp);
        }
      }
    }

    // One call removes the whole collected list from the object store.
    store.removeObjectsFromStore(arrayToVerify);
  }

  /**
   * Reads a property group into an attribute group and recurses into its subgroups; a null
   * property group reads nothing, and the attribute group must not be null. Missing child
   * properties get the values the writer leaves implicit: Label falls back to the group name,
   * Modifiable to true and Expert to false.
   */
  public static void populateEntityGroupfromOMRGroup(AttributeGroupInterface ag, PropertyGroup omrGroup) throws MdException {
    if (null == omrGroup) {
      return;
    }

    PropertyGroup groupTemplateObj = (PropertyGroup)MetadataUtil.getMetadataAllDepths(omrGroup, null, (List)null, AttributeGroupGetTemplate, 268, false);
    ag.setDescription(Locale.getDefault(), groupTemplateObj.getDesc());
    ag.setName(groupTemplateObj.getName());
    if (groupTemplateObj.getIsVisible() == 0) {
      ag.setVisible(false);
    } else {
      ag.setVisible(true);
    }

    int modifiableProperty = 0;
    int expertProperty = 0;
    List properties = groupTemplateObj.getProperties();
    int labelProperty = 0;
    Iterator iterator = properties.iterator();

    while(iterator.hasNext()) {
      Property temp = (Property)iterator.next();
      if (temp.getName().equals("Modifiable")) {
        modifiableProperty = 1;
        // Only the exact value 0 means false; any other value, such as 1, means true.
        if (temp.getDefaultValue().equals("0")) {
          ag.setModifiable(false);
        } else {
          ag.setModifiable(true);
        }
      } else {
        if (temp.getName().equals("Expert")) {
          expertProperty = 1;
          if (temp.getDefaultValue().equals("0")) {
            ag.setExpert(false);
          } else {
            ag.setExpert(true);
          }
          continue;
        }

        if (temp.getName().equals("Label")) {
          labelProperty = 1;
          ag.setLabel(Locale.getDefault(), temp.getDefaultValue());
          continue;
        }

        if (temp.getName().equals("LargeIconURL")) {
          ag.setLargeIconURL(Locale.getDefault(), temp.getDefaultValue());
        } else if (temp.getName().equals("SmallIconURL")) {
          ag.setSmallIconURL(Locale.getDefault(), temp.getDefaultValue());
        }
      }
    }

    if (0 == labelProperty) {
      ag.setLabel(Locale.getDefault(), groupTemplateObj.getName());
    }

    if (0 == modifiableProperty) {
      ag.setModifiable(true);
    }

    if (0 == expertProperty) {
      ag.setExpert(false);
    }

    List notes = groupTemplateObj.getNotes();
    iterator = notes.iterator();

    // Every note with role ConfigurationXML is applied in order, so the last one wins.
    while(iterator.hasNext()) {
      TextStore textStore = (TextStore)iterator.next();
      if (textStore.getTextRole().equals("ConfigurationXML")) {
        ag.setConfigurationXML(textStore.getStoredText());
      }
    }

    List customizers = groupTemplateObj.getCustomizers();
    iterator = customizers.iterator();

    SoftwareComponent sw;
    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      // Null components are skipped; each other one sets its class under its ProductIdentifier.
      if (null != sw) {
        ag.setCustomizer(sw.getProductIdentifier(), sw.getClassIdentifier());
      }
    }

    List omrDescriptors = groupTemplateObj.getPropertySets();
    PropertySet entityDescriptors = null;
    iterator = omrDescriptors.iterator();

    // Only the first property set with the AttributeGroupInterface role is read; other sets are
    // ignored.
    while(iterator.hasNext()) {
      PropertySet ps = (PropertySet)iterator.next();
      if (null != ps && ps.getSetRole().equals("com.ralnoro.entities.AttributeGroupInterface")) {
        entityDescriptors = ps;
        break;
      }
    }

    int numDescriptors = 0;
    if (entityDescriptors != null) {
      List entityDescriptorsList = entityDescriptors.getSetProperties();
      iterator = entityDescriptorsList.iterator();

      // Each set property becomes a new AttributeDescriptor appended at the next index, 0, 1, 2
      // and so on, in list order.
      while(iterator.hasNext()) {
        Property temp = (Property)iterator.next();
        AttributeDescriptor entityADI = new AttributeDescriptor();
        populateEntityAttributeDescriptorfromOMRProperty(entityADI, temp);
        ag.addAttributeDescriptor(entityADI, numDescriptors);
        ++numDescriptors;
      }
    }

    List omrChilds = groupTemplateObj.getSubpropertyGroups();
    int numSubgroups = 0;
    iterator = omrChilds.iterator();

    while(iterator.hasNext()) {
      PropertyGroup child = (PropertyGroup)iterator.next();
      AttributeGroup entityChild = new AttributeGroup();
      // The child is added at its index before it is filled, and the recursion fills that same
      // object.
      ag.addAttributeGroup(entityChild, numSubgroups);
      ++numSubgroups;
      populateEntityGroupfromOMRGroup((AttributeGroupInterface)entityChild, child);
    }

  }

  /**
   * Reads a descriptor property, reloaded with AttributeDescriptorGetTemplate, into an attribute
   * descriptor. The booleans below record whether a child property was present, not its value, and
   * decide which fallbacks run after the loop.
   */
  public static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface adi, Property omrProperty) throws MdException {
    Property propertyTemplateObj = (Property)MetadataUtil.getMetadataAllDepths(omrProperty, null, (List)null, AttributeDescriptorGetTemplate, 268, false);
    boolean defaultValueHasBeenSet = false;
    boolean modifiable = false;
    boolean entityProperty = false;
    String key = null;
    TextStore textStore = (TextStore)propertyTemplateObj.getStoredConfiguration();
    if (null != textStore) {
      adi.setConfigurationXML(textStore.getStoredText());
    }

    Iterator iterator = propertyTemplateObj.getCustomizers().iterator();

    SoftwareComponent sw;
    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      if (null != sw) {
        adi.setCustomizer(sw.getProductIdentifier(), sw.getClassIdentifier());
      }
    }

    boolean labelProperty = false;
    iterator = propertyTemplateObj.getProperties().iterator();

    Property temp;
    while(iterator.hasNext()) {
      temp = (Property)iterator.next();
      if (temp.getName().equals("DefaultValueHasBeenSet")) {
        defaultValueHasBeenSet = true;
        // A marker of 0 clears the flag; any other value sets it and takes the property's
        // DefaultValue as the default.
        if (temp.getDefaultValue().equals("0")) {
          adi.setDefaultValueHasBeenSet(false);
        } else {
          adi.setDefaultValueHasBeenSet(true);
          adi.setDefault(propertyTemplateObj.getDefaultValue());
        }
      } else {
        if (temp.getName().equals("Property")) {
          entityProperty = true;
          if (temp.getDefaultValue().equals("0")) {
            adi.setProperty(false);
          } else {
            adi.setProperty(true);
          }
          continue;
        }

        if (temp.getName().equals("Modifiable")) {
          modifiable = true;
          if (temp.getDefaultValue().equals("0")) {
            adi.setModifiable(false);
          } else {
            adi.setModifiable(true);
          }
          continue;
        }

        if (temp.getName().equals("Label")) {
          labelProperty = true;
          adi.setLabel(Locale.getDefault(), temp.getDefaultValue());
          continue;
        }

        if (temp.getName().equals("LargeIconURL")) {
          adi.setLargeIconURL(Locale.getDefault(), temp.getDefaultValue());
        } else if (temp.getName().equals("SmallIconURL")) {
          adi.setSmallIconURL(Locale.getDefault(), temp.getDefaultValue());
        }
      }
    }

    List editors = propertyTemplateObj.getEditors();
    iterator = editors.iterator();

    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      adi.setEditor(sw.getProductIdentifier(), sw.getClassIdentifier());
    }

    adi.setDescription(Locale.getDefault(), propertyTemplateObj.getDesc());
    // The name comes from PropertyName, while Name supplies the label when no Label child exists,
    // matching the writer.
    adi.setName(propertyTemplateObj.getPropertyName());
    if (propertyTemplateObj.getIsExpert() == 0) {
      adi.setExpert(false);
    } else {
      adi.setExpert(true);
    }

    if (propertyTemplateObj.getIsRequired() == 0) {
      adi.setRequired(false);
    } else {
      adi.setRequired(true);
    }

    if (propertyTemplateObj.getIsVisible() == 0) {
      adi.setVisible(false);
    } else {
      adi.setVisible(true);
    }

    // Without a marker, a non-empty DefaultValue counts as set and an empty one as not set. For
    // example, DefaultValue 5 with no marker gives default 5 and flag true.
    if (!defaultValueHasBeenSet) {
      if (propertyTemplateObj.getDefaultValue().length() > 0) {
        adi.setDefault(propertyTemplateObj.getDefaultValue());
        adi.setDefaultValueHasBeenSet(true);
      } else {
        adi.setDefaultValueHasBeenSet(false);
      }
    }

    if (!entityProperty) {
      adi.setProperty(false);
    }

    // Without a Modifiable child, IsUpdateable 1 means modifiable and any other value means not.
    if (!modifiable) {
      if (propertyTemplateObj.getIsUpdateable() == 1) {
        adi.setModifiable(true);
      } else {
        adi.setModifiable(false);
      }
    }

    if (!labelProperty) {
      adi.setLabel(Locale.getDefault(), propertyTemplateObj.getName());
    }

    // Group the validator classes by context.
    List validators = propertyTemplateObj.getValidators();
    Map tempMap = new HashMap();
    iterator = validators.iterator();

    // For example, validators (A, X), (A, Y), (A, X), (B, Z) give A mapped to X and Y and B mapped
    // to Z; repeats within a context are dropped and order within a context follows the stored
    // list.
    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      List currentClasses = (List)tempMap.get(sw.getProductIdentifier());
      if (null == currentClasses) {
        currentClasses = new ArrayList();
      }

      if (!currentClasses.contains(sw.getClassIdentifier())) {
        currentClasses.add(sw.getClassIdentifier());
      }

      tempMap.put(sw.getProductIdentifier(), currentClasses);
    }

    // Contexts are handed to the descriptor in HashMap key order, which is unspecified.
    iterator = tempMap.keySet().iterator();

    List classes;
    while(iterator.hasNext()) {
      key = (String)iterator.next();
      classes = (List)tempMap.get(key);
      adi.setValidators(key, classes);
    }

    tempMap.clear();
    PropertyType propertyType = propertyTemplateObj.getOwningType();
    // Reuses the descriptor's existing type object when it has one, else creates an AttributeType,
    // and links it before filling it. A property with no owning type leaves the descriptor's type
    // unchanged.
    Object atype = adi.getType();
    if (propertyType != null) {
      if (atype == null) {
        atype = new AttributeType();
      }

      adi.setType((AttributeTypeInterface)atype);
      populateEntityAttributeTypeFromOMRPropertyType((AttributeTypeInterface)atype, propertyType);
    }

  }

  /**
   * Reads a property type, reloaded with AttributeTypeGetTemplate, into an attribute type; a null
   * property type reads nothing. Child properties map back to ObjectType, Label, the icon URLs and
   * Type, and validators are grouped by context as in the descriptor reader.
   */
  public static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface ati, PropertyType propertyType) throws MdException {
    if (null == propertyType) {
      return;
    }

    PropertyType propetyTypeTemplateObj = (PropertyType)MetadataUtil.getMetadataAllDepths(propertyType, null, (List)null, AttributeTypeGetTemplate, 268, false);
    TextStore textStore = (TextStore)propetyTypeTemplateObj.getStoredConfiguration();
    if (null != textStore) {
      ati.setConfigurationXML(textStore.getStoredText());
    }

    List customizers = propetyTypeTemplateObj.getCustomizers();
    Iterator iterator = customizers.iterator();

    SoftwareComponent sw;
    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      ati.setCustomizer(sw.getProductIdentifier(), sw.getClassIdentifier());
    }

    // Description and name are copied as stored, without the non-empty checks the writer applies.
    ati.setDescription(Locale.getDefault(), propetyTypeTemplateObj.getDesc());
    ati.setName(propetyTypeTemplateObj.getName());
    List properties = propetyTypeTemplateObj.getProperties();
    iterator = properties.iterator();

    while(iterator.hasNext()) {
      Property temp = (Property)iterator.next();
      if (temp.getName().equals("ObjectType")) {
        ati.setObjectType(temp.getDefaultValue());
      } else if (temp.getName().equals("Label")) {
        ati.setLabel(Locale.getDefault(), temp.getDefaultValue());
      } else if (temp.getName().equals("LargeIconURL")) {
        ati.setLargeIconURL(Locale.getDefault(), temp.getDefaultValue());
      } else if (temp.getName().equals("SmallIconURL")) {
        ati.setSmallIconURL(Locale.getDefault(), temp.getDefaultValue());
      } else if (temp.getName().equals("Type")) {
        ati.setType(temp.getDefaultValue());
      }
    }

    ati.setSQLType(propetyTypeTemplateObj.getSQLType());
    List validators = propetyTypeTemplateObj.getValidators();
    Map tempMap = new HashMap();
    iterator = validators.iterator();

    while(iterator.hasNext()) {
      sw = (SoftwareComponent)iterator.next();
      List currentClasses = (List)tempMap.get(sw.getProductIdentifier());
      if (null == currentClasses) {
        currentClasses = new ArrayList();
      }

      if (!currentClasses.contains(sw.getClassIdentifier())) {
        currentClasses.add(sw.getClassIdentifier());
      }

      tempMap.put(sw.getProductIdentifier(), currentClasses);
    }

    iterator = tempMap.keySet().iterator();

    List classes;
    while(iterator.hasNext()) {
      String key = (String)iterator.next();
      classes = (List)tempMap.get(key);
      ati.setValidators(key, classes);
    }

    tempMap.clear();
  }

  static void setAttributeDescriptorCustomizerFromOMRSoftwareComponent(BaseAttributeDescriptorInterface bati, SoftwareComponent sw) {
    // This helper stores the class under a null context. The entity helpers below store it under
    // the component's ProductIdentifier, as populateEntityFromOMRProperty reads each customizer.
    bati.setCustomizer((String)null, sw.getClassIdentifier());
  }

  /**
   * Chosen only where the argument's static type is Entity.
   */
  static void setEntityCustomizerFromOMRSoftwareComponent(Entity entity, SoftwareComponent sw) {
    entity.setCustomizer(sw.getProductIdentifier(), sw.getClassIdentifier());
  }

  /**
   * populateEntityFromOMRProperty passes a RemoteEntityInterface, so its call resolves to this
   * overload, and a RemoteException thrown here ends up in that method's catch.
   */
  static void setEntityCustomizerFromOMRSoftwareComponent(RemoteEntityInterface entity, SoftwareComponent sw) throws RemoteException {
    entity.setCustomizer(sw.getProductIdentifier(), sw.getClassIdentifier());
  }

  /**
   * Returns the owning type of a property when it has one; for any other object, or a property
   * without a type, creates a new String PropertyType with SQL type 12 in the object's store and
   * repository. A null object returns null.
   */
  static PropertyType getPropertyType(Root mdObject) throws MdException {
    PropertyType pt = null;
    if (null != mdObject) {
      if (mdObject instanceof Property) {
        pt = ((Property)mdObject).getOwningType();
        if (null != pt) {
          return pt;
        }
      }

      pt = (PropertyType)MdObjectFactory.createComplexMetadataObject(mdObject.getObjectStore(), null, "String", "PropertyType", mdObject.getRepositoryID(), (String)null);
      pt.setSQLType(12);
      pt.setDesc("PropertyType used for an Entity");
      return pt;
    } else {
      return pt;
    }
  }

  /**
   * Opens its own object store, selects every Property in the repository named Entity with the
   * marker DefaultValue, and removes each graph through removeEntityPropertyObjectFromOMR.
   */
  public static void deleteAllEntityObjects(String repositoryID) throws MdException {
    Iterator objectlist = MetadataUtil.getMetadataObjectsSubset(MdObjectFactory.createObjectStore(null, "MdOMAEntityUtility::deleteAllEntityObjects"), repositoryID, "Property", 388, "<XMLSELECT search=\"*[@Name='Entity' AND @DefaultValue='com.ralnoro.entities.RemoteEntityInterface']\"/>").iterator();

    while(objectlist.hasNext()) {
      Property object = (Property)objectlist.next();
      removeEntityPropertyObjectFromOMR(object);
    }

  }

  /**
   * Deletes a stored object and the objects selected with the caller's template, appended
   * unchanged after the Id select. It applies the same shared-type and typed-properties rules as
   * removeEntityPropertyObjectFromOMR, but calls delete() on each object instead of one
   * store-level removal.
   */
  public static void deleteObjectFromStore(Property object, String xml) throws MdException {
    MdObjectStore store = (MdObjectStore)object.getObjectStore();
    StringBuffer sb = new StringBuffer("<XMLSelect search=\"@Id='");
    sb.append(object.getId());
    sb.append("'\"/>");
    sb.append(xml);
    List propertyTypesForObjRepo = getPropertyTypesForObjectRepositoryIDList(object);
    List objectsToDelete = MetadataUtil.getMetadataObjectsSubsetList(store, "A0000001." + object.getRepositoryID(), object.getCMetadataType(), 2436, sb.toString(), true);
    List proptyTypeToDelete = new ArrayList(10);
    List confirmedList = new ArrayList(10);
    Iterator iter = objectsToDelete.iterator();

    while(iter.hasNext()) {
      Root temp = (Root)iter.next();
      if (!propertyTypesForObjRepo.contains(temp.getId())) {
        if (temp.getCMetadataType().equals("PropertyType")) {
          proptyTypeToDelete.add(temp);
        } else {
          confirmedList.add(temp);
        }
      }
    }

    if (proptyTypeToDelete.size() > 0) {
      StringBuffer typeSb = new StringBuffer();
      int count = proptyTypeToDelete.size();

      PropertyType temp;
      for(int i = 0; i < count; ++i) {
        temp = (PropertyType)proptyTypeToDelete.get(i);
        // Unlike in removeEntityPropertyObjectFromOMR, new types are included in this request.
        if (null != temp) {
          typeSb.append("<");
          typeSb.append(temp.getCMetadataType());
          typeSb.append(" Id=\"");
          typeSb.append(temp.getFQID());
          typeSb.append("\" Name=\"\" Desc=\"\" LockedBy = \"\" ChangeState=\"\" ><TypedProperties/>");
          typeSb.append("</");
          typeSb.append(temp.getCMetadataType());
          typeSb.append(">");
        }
      }

      try {
        MetadataUtil.getMetadataObjects(store, typeSb.toString(), "", 256);
      } catch (MdException e) {
        e.printStackTrace();
      }

      iter = proptyTypeToDelete.iterator();

      while(iter.hasNext()) {
        temp = (PropertyType)iter.next();
        AssociationList associations = temp.getTypedProperties();
        boolean isAllObjectSame = true;
        Iterator iter2 = associations.iterator();

        while(iter2.hasNext() && isAllObjectSame) {
          CMetadata temp2 = (CMetadata)iter2.next();
          if (!confirmedList.contains(temp2)) {
            isAllObjectSame = false;
          }
        }

        if (isAllObjectSame) {
          confirmedList.add(temp);
        }
      }
    }

    // Types that passed the check were appended last, so they are deleted after the objects that
    // use them.
    iter = confirmedList.iterator();

    while(iter.hasNext()) {
      CMetadata temp = (CMetadata)iter.next();
      temp.delete();
    }
  }

  /**
   * Copies the entity stored on one object to another under the key a fresh Entity holds before it
   * is filled; that key is put back after reading, so the copy does not take the source's key.
   * Writing then stores it as the copy's EntityKeyInterface identity.
   */
  public static void copyEntityToNewObject(Root sourceObj, Root newObj) throws MdException {
    Entity entity = new Entity();
    String entityKey = entity.getEntityKey();
    populateEntityFromOMRObject(entity, sourceObj);
    if (!entity.getEntityKey().equals(entityKey)) {
      entity.setEntityKey(entityKey);
    }

    populateOMRObjectFromEntity(newObj, entity);
  }

  /**
   * Empties and drops the cached list for the object's repository. Because
   * getPropertyTypesForObjectRepository hands out the cached list itself, a caller still holding
   * that list sees it become empty.
   */
  public static synchronized void clearPropertyTypesForObjectRepository(Root omrObject) {
    omrObject.getObjectStore();
    String rID = "A0000001." + omrObject.getRepositoryID();
    if (propertyTypeMap.containsKey(rID)) {
      List idList = (List)propertyTypeMap.get(rID);
      if (idList != null && idList.size() > 0) {
        idList.clear();
      }

      propertyTypeMap.remove(rID);
    }

  }

  /**
   * Returns the members of the repository's Entity Property Types group, from the cache when its
   * list is non-empty and its first member has a name, otherwise from the store. When the store
   * has no such group, the nine types in xml are applied to the repository and the lookup runs
   * again. Being synchronized on the class, like the clear method, it never runs alongside another
   * fill or clear of the cache.
   */
  public static synchronized List getPropertyTypesForObjectRepository(Root omrObject) throws MdException {
    // String, Color, File Name and GenericString all have SQLType 12, so in the merge of plain
    // types only the name tells them apart.
    String xml = "<Group Name=\"Entity Property Types\">    <Members>       <PropertyType Name=\"Boolean\" SQLType=\"16\"/>       <PropertyType Name=\"Integer\" SQLType=\"4\"/>       <PropertyType Name=\"String\" SQLType=\"12\"/>       <PropertyType Name=\"Multi-line Text\" SQLType=\"-1\"/>       <PropertyType Name=\"Float\" SQLType=\"6\"/>       <PropertyType Name=\"Date\" SQLType=\"91\"/>       <PropertyType Name=\"Color\" SQLType=\"12\"/>       <PropertyType Name=\"File Name\" SQLType=\"12\"/>       <PropertyType Name=\"GenericString\" SQLType=\"12\"/>    </Members></Group>";
    String search = "<XMLSelect search=\"Group[@Name='Entity Property Types']\"/>";
    String template = "<Templates><Group><Members/></Group></Templates>";
    List idList = null;
    MdStore store = omrObject.getObjectStore();
    String rID = "A0000001." + omrObject.getRepositoryID();
    if (propertyTypeMap.containsKey(rID)) {
      idList = (List)propertyTypeMap.get(rID);
      if (idList != null && idList.size() > 0 && ((Root)idList.get(0)).getName() != null) {
        return idList;
      }
    } else {
      // A null entry marks the key as known before the store is queried; after the group is
      // created, the recursive call finds the key and queries again.
      propertyTypeMap.put(rID, (Object)null);
    }

    List propertyGroups = MetadataUtil.getMetadataObjectsSubset(store, rID, "Group", 8588, search + template, false);
    if (propertyGroups != null && propertyGroups.size() > 0) {
      Group propertyTypeGroup = (Group)propertyGroups.get(0);
      AssociationList propertyTypes = propertyTypeGroup.getMembers();
      // The members are copied into a new list, so the cache holds its own list, which
      // clearPropertyTypesForObjectRepository may later empty.
      idList = new ArrayList(10);
      idList.addAll(propertyTypes);
      propertyTypeMap.put(rID, idList);
      return idList;
    } else {
      // Create the shared property type group in the repository, then look it up again.
      MetadataUtil.ApplyXML(xml, rID);
      return getPropertyTypesForObjectRepository(omrObject);
    }
  }

  /**
   * The removal methods use these IDs to skip the shared types.
   */
  public static List getPropertyTypesForObjectRepositoryIDList(Root omrObject) throws MdException {
    List propertyTypes = getPropertyTypesForObjectRepository(omrObject);
    List idList = new ArrayList(propertyTypes.size());

    Root temp;
    for(Iterator iterator = propertyTypes.iterator(); iterator.hasNext(); ) {
      temp = (Root)iterator.next();
      idList.add(temp.getId());
    }

    return idList;
  }

  /**
   * Returns the first shared type named GenericString, or null if the group has none; each call
   * may trigger the group lookup or creation above.
   */
  public static PropertyType getGenericPropertyType(Root omrObject) throws MdException {
    List propertyTypes = getPropertyTypesForObjectRepository(omrObject);

    for(int i = 0; i < propertyTypes.size(); ++i) {
      PropertyType temp = (PropertyType)propertyTypes.get(i);
      if (temp.getName().equals("GenericString")) {
        return temp;
      }
    }

    return null;
  }

  /**
   * Parses the template, starts at its root element and collects every object the template reaches
   * from omrObject, then makes sure omrObject itself is on the list. A null or empty template
   * yields a list holding only omrObject.
   */
  private static List getRemoveObjectListFromStore(CMetadata omrObject, String xml) throws MdException {
    List objectsToDelete = new ArrayList();
    if (xml != null && xml.length() > 0) {
      Node node = MetadataUtil.parseXML(xml).getFirstChild();
      removeObjects(omrObject, node.getAttributes(), node.getChildNodes(), objectsToDelete);
    }

    if (!objectsToDelete.contains(omrObject)) {
      objectsToDelete.add(omrObject);
    }

    return objectsToDelete;
  }

  /**
   * Children are collected before the object itself, so deeper objects come first in the list, and
   * the object is not added again when it is already listed.
   */
  private static void removeObjects(CMetadata omrObject, NamedNodeMap map, NodeList list, List confirmedList) {
    doRemove(omrObject, list, confirmedList);
    if (!confirmedList.contains(omrObject)) {
      confirmedList.add(omrObject);
    }

  }

  // Walks the template nodes and collects the associated objects they name.
  private static void doRemove(CMetadata currentObject, NodeList list, List confirmedList) {
    int listLength = list.getLength();

    for(int i = 0; i < listLength; ++i) {
      Node node = list.item(i);
      if (node != null) {
        String nodeName = node.getNodeName();
        // Node names containing # are skipped, which drops the text nodes the template's
        // indentation creates.
        if (nodeName != null && nodeName.length() != 0 && nodeName.indexOf("#") <= -1) {
          AssociationList associate = null;

          try {
            // A failed association lookup is printed and that template node is skipped.
            associate = currentObject.getMdObjectAssociation(nodeName);
          } catch (MdException e) {
            e.printStackTrace();
            continue;
          }

          if (associate != null) {
            for(int j = 0; j < associate.size(); ++j) {
              CMetadata temp = (CMetadata)associate.get(j);
              if (temp != null) {
                // An element with children is followed into each associated object, while an empty
                // element such as Customizers adds the associated objects directly.
                if (node.hasChildNodes()) {
                  removeObjects(temp, node.getAttributes(), node.getChildNodes(), confirmedList);
                } else {
                  confirmedList.add(temp);
                }
              }
            }
          } else if (node.hasChildNodes()) {
            // When the object has no such association but the element has children, those children
            // are matched against the same object, so a wrapper element without an association of
            // its own does not stop the walk.
            removeObjects(currentObject, node.getAttributes(), node.getChildNodes(), confirmedList);
          }
        }
      }
    }

  }
}
