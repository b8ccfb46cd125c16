/*
 * Holds a person's metadata in memory: a Title attribute and five association lists (email
 * addresses, locations, phone numbers, responsibilities and subscriber identities), on top of the
 * attributes and associations inherited from IdentityImpl. Generic code reads and writes all of it
 * by name through getAttrs, setAttrs, getAttrsStates, getAssocs and two association dispatchers,
 * which route to the typed getters and setters. Setters record a per-item state and, when that
 * state calls for it, set the object state to 1 and add the object to the change list. resetStates
 * later clears those marks. Association getters either fetch from the server through
 * getAssociatedObjects, merging a refreshed result into the list already held, or, with forceLoad
 * false, only create an empty local list. Each list is stamped with its type, IsPredAssoc flag,
 * parent and properties the first time it is found without a type.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Person;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Person metadata object implementation.
 * 
 */
public class PersonImpl extends IdentityImpl implements Person {

    /**
     * Starts as an empty string rather than null, so getAttrs puts a non-null Title value unless a
     * setter has stored null.
     */
    protected String Title = "";

    /**
     * Per-attribute state for Title. It is 0 until a setter runs, 1 after setTitle(String),
     * whatever value was passed to setTitle(String, int), and 2 after resetStates if it was
     * nonzero.
     */
    protected int TitleState = 0;

    /**
     * Only exposed through getTitleMaxLength; neither setTitle overload here compares the title
     * against it.
     */
    protected final int TitleMaxLength = 200;

    /**
     * The association lists declared in this class stay null until one of their getters or setters
     * runs. getAssocs and getAssocsWA read the fields directly, so they can report null for a list
     * never touched. EmailAddresses, Locations and PhoneNumbers are stamped with IsPredAssoc true,
     * matching the three names added in initializePredObjects.
     */
    protected AssociationList EmailAddresses;

    protected AssociationList Locations;

    protected AssociationList PhoneNumbers;

    /**
     * Responsibilities and SubscriberIdentities are stamped with IsPredAssoc false and are not
     * added to predObjects. SubscriberIdentities also uses a properties string different from the
     * other four lists.
     */
    protected AssociationList Responsibilities;

    protected AssociationList SubscriberIdentities;

    /**
     * Adds no required objects of its own; the result is whatever IdentityImpl sets up.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    /**
     * The superclass entries come first, then the three association names whose lists this class
     * stamps with IsPredAssoc true in its getters and setters.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("EmailAddresses");
        predObjects.add("Locations");
        predObjects.add("PhoneNumbers");
    }

    /**
     * Clears change marks after the inherited reset. Title's state drops to 2 only when it was set
     * at all, and each association list already held is reset with (1, true). The object's own
     * state is set to 0 last, so it ends at 0 whatever the calls above did. Lists that are still
     * null are skipped, because no list is held for them yet.
     */
    public void resetStates() {
        super.resetStates();
        // A Title that was never set keeps state 0, so getAttrsStates can still tell it apart from
        // one that was set and then reset to 2.
        if (this.TitleState != 0) {
            this.setTitleState(2);
        }
        if (this.EmailAddresses != null) {
            this.EmailAddresses.resetState(1, true);
        }
        if (this.Locations != null) {
            this.Locations.resetState(1, true);
        }
        if (this.PhoneNumbers != null) {
            this.PhoneNumbers.resetState(1, true);
        }
        if (this.Responsibilities != null) {
            this.Responsibilities.resetState(1, true);
        }
        if (this.SubscriberIdentities != null) {
            this.SubscriberIdentities.resetState(1, true);
        }
        this.setState(0);
    }

    /**
     * Builds a name-to-value map in a map obtained from MapPool. It holds the five inherited
     * identity strings, Title, and the lock and change fields. The values are the raw fields, not
     * MdObjectAttribute wrappers, so the result is not in the format setAttrs expects as input.
     */
    public Map getAttrs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", this.m_strName);
        map.put("Desc", this.m_strDesc);
        map.put("Id", this.m_strFQID);
        map.put("MetadataCreated", this.m_strMetadataCreated);
        map.put("MetadataUpdated", this.m_strMetadataUpdated);
        // Title is the only attribute this class adds; the other entries come from inherited
        // fields.
        map.put("Title", this.Title);
        map.put("LockedBy", this.LockedBy);
        map.put("ChangeState", this.ChangeState);
        return map;
    }

    /**
     * Takes a map of MdObjectAttribute entries, each carrying a value and its state, and passes
     * both to the matching two-argument setter. Keys that are absent are skipped and leave their
     * field untouched. Because each setter receives the supplied state, the setter decides whether
     * the object is marked changed; for Title that happens only when the state has bit 1 set.
     */
    public void setAttrs(Map map) {
        MdObjectAttribute mdoa = null;
        // The cast expects every present entry to be an MdObjectAttribute; a value of any other
        // type throws ClassCastException.
        mdoa = (MdObjectAttribute) map.get("Name");
        if (mdoa != null) {
            this.setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("Desc");
        if (mdoa != null) {
            this.setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("Id");
        if (mdoa != null) {
            this.setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("MetadataCreated");
        if (mdoa != null) {
            this.setMetadataCreated(mdoa.getAttributeValue(), mdoa
                    .getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("MetadataUpdated");
        if (mdoa != null) {
            this.setMetadataUpdated(mdoa.getAttributeValue(), mdoa
                    .getAttributeState());
        }
        mdoa = null;
        // Routes through setTitle(String, int). A Title arriving with state 2, for example, is
        // stored without adding this object to the change list.
        mdoa = (MdObjectAttribute) map.get("Title");
        if (mdoa != null) {
            this.setTitle(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("LockedBy");
        if (mdoa != null) {
            this.setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
        }
        mdoa = null;
        mdoa = (MdObjectAttribute) map.get("ChangeState");
        if (mdoa != null) {
            this.setChangeState(mdoa.getAttributeValue(), mdoa
                    .getAttributeState());
        }
        mdoa = null;
    }

    /**
     * Returns each attribute's state under the same keys getAttrs uses, each converted with
     * Converter.toInteger.
     */
    public Map getAttrsStates() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", Converter.toInteger(this.m_strNameState));
        map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is reported with the fixed state 2 rather than a stored state field, whatever has
        // happened to the Id value.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter
                .toInteger(this.m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter
                .toInteger(this.m_strMetadataUpdatedState));
        // Reads TitleState directly, so 0 here means the title was never set on this instance.
        map.put("Title", Converter.toInteger(this.TitleState));
        map.put("LockedBy", Converter.toInteger(this.LockedByState));
        map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        return map;
    }

    /**
     * Maps association names to the list fields of this class and IdentityImpl without loading
     * anything, so lists never touched appear as null. Two keys use singular names, UsingPrototype
     * and PrimaryPropertyGroup; these are the names setMdObjectAssociation and
     * getMdObjectAssociation accept, while getAssocsWA uses the plural forms.
     */
    public Map getAssocs() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("AccessControlEntries", this.AccessControlEntries);
        map.put("Changes", this.Changes);
        map.put("EmailAddresses", this.EmailAddresses);
        map.put("Keywords", this.Keywords);
        map.put("Locations", this.Locations);
        map.put("Notes", this.Notes);
        map.put("PhoneNumbers", this.PhoneNumbers);
        map.put("TargetTransformations", this.TargetTransformations);
        // The singular key maps to the plural UsingPrototypes field.
        map.put("UsingPrototype", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("IdentityChanges", this.IdentityChanges);
        map.put("IdentityGroups", this.IdentityGroups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("Logins", this.Logins);
        // The singular key maps to the plural PrimaryPropertyGroups field.
        map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("Responsibilities", this.Responsibilities);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("SubscriberIdentities", this.SubscriberIdentities);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);
        return map;
    }

    /**
     * Stores a list in the field chosen by the list's own association name, using the one-argument
     * setters. Those setters stamp the list if it has no type and may mark this object changed,
     * depending on the list's state. Names are matched exactly and case-sensitively, and the first
     * match returns. A name with no match only prints an error and leaves every field unchanged.
     */
    public void setMdObjectAssociation(AssociationList assocList) {
        String assocName = "";
        // A null assocList fails here with NullPointerException, and a null name fails at the
        // first equals call.
        assocName = assocList.getAssociationName();
        if (assocName.equals("AccessControlEntries")) {
            this.setAccessControlEntries(assocList);

            return;
        }
        if (assocName.equals("Changes")) {
            this.setChanges(assocList);

            return;
        }
        if (assocName.equals("EmailAddresses")) {
            this.setEmailAddresses(assocList);

            return;
        }
        if (assocName.equals("Keywords")) {
            this.setKeywords(assocList);

            return;
        }
        if (assocName.equals("Locations")) {
            this.setLocations(assocList);

            return;
        }
        if (assocName.equals("Notes")) {
            this.setNotes(assocList);

            return;
        }
        if (assocName.equals("PhoneNumbers")) {
            this.setPhoneNumbers(assocList);

            return;
        }
        if (assocName.equals("TargetTransformations")) {
            this.setTargetTransformations(assocList);

            return;
        }
        // Accepts the singular UsingPrototype, matching the key in getAssocs but not the one in
        // getAssocsWA.
        if (assocName.equals("UsingPrototype")) {
            this.setUsingPrototypes(assocList);

            return;
        }
        if (assocName.equals("AccessControls")) {
            this.setAccessControls(assocList);

            return;
        }
        if (assocName.equals("Documents")) {
            this.setDocuments(assocList);

            return;
        }
        if (assocName.equals("Extensions")) {
            this.setExtensions(assocList);

            return;
        }
        if (assocName.equals("ExternalIdentities")) {
            this.setExternalIdentities(assocList);

            return;
        }
        if (assocName.equals("Groups")) {
            this.setGroups(assocList);

            return;
        }
        if (assocName.equals("IdentityChanges")) {
            this.setIdentityChanges(assocList);

            return;
        }
        if (assocName.equals("IdentityGroups")) {
            this.setIdentityGroups(assocList);

            return;
        }
        if (assocName.equals("Implementors")) {
            this.setImplementors(assocList);

            return;
        }
        if (assocName.equals("LocalizedAttributes")) {
            this.setLocalizedAttributes(assocList);

            return;
        }
        if (assocName.equals("Logins")) {
            this.setLogins(assocList);

            return;
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            this.setPrimaryPropertyGroups(assocList);

            return;
        }
        if (assocName.equals("Properties")) {
            this.setProperties(assocList);

            return;
        }
        if (assocName.equals("PropertySets")) {
            this.setPropertySets(assocList);

            return;
        }
        if (assocName.equals("Responsibilities")) {
            this.setResponsibilities(assocList);

            return;
        }
        if (assocName.equals("ResponsibleParties")) {
            this.setResponsibleParties(assocList);

            return;
        }
        if (assocName.equals("SourceTransformations")) {
            this.setSourceTransformations(assocList);

            return;
        }
        if (assocName.equals("SpecSourceTransformations")) {
            this.setSpecSourceTransformations(assocList);

            return;
        }
        if (assocName.equals("SpecTargetTransformations")) {
            this.setSpecTargetTransformations(assocList);

            return;
        }
        if (assocName.equals("SubscriberIdentities")) {
            this.setSubscriberIdentities(assocList);

            return;
        }
        if (assocName.equals("Timestamps")) {
            this.setTimestamps(assocList);

            return;
        }
        if (assocName.equals("Trees")) {
            this.setTrees(assocList);

            return;
        }
        if (assocName.equals("UsedByPrototypes")) {
            this.setUsedByPrototypes(assocList);

            return;
        }
        if (assocName.equals("Variables")) {
            this.setVariables(assocList);

            return;
        }
        // Reached only for an unrecognised name. No exception is thrown, so the caller gets no
        // sign that nothing was stored.
        Util.printOutputln("ERROR:  No association Found for Name: "
                + assocName);
    }

    /**
     * Looks up a list by name through the forceLoad-false getters, so it never goes to the server.
     * For the five associations of this class, a null field is replaced by a new empty list;
     * otherwise the list already held is returned. The singular names UsingPrototype and
     * PrimaryPropertyGroup are the accepted keys here too.
     */
    public AssociationList getMdObjectAssociation(String assocName)
            throws MdException {
        if (assocName.equals("AccessControlEntries")) {
            return this.getAccessControlEntries(false);
        }
        if (assocName.equals("Changes")) {
            return this.getChanges(false);
        }
        if (assocName.equals("EmailAddresses")) {
            return this.getEmailAddresses(false);
        }
        if (assocName.equals("Keywords")) {
            return this.getKeywords(false);
        }
        if (assocName.equals("Locations")) {
            return this.getLocations(false);
        }
        if (assocName.equals("Notes")) {
            return this.getNotes(false);
        }
        if (assocName.equals("PhoneNumbers")) {
            return this.getPhoneNumbers(false);
        }
        if (assocName.equals("TargetTransformations")) {
            return this.getTargetTransformations(false);
        }
        if (assocName.equals("UsingPrototype")) {
            return this.getUsingPrototypes(false);
        }
        if (assocName.equals("AccessControls")) {
            return this.getAccessControls(false);
        }
        if (assocName.equals("Documents")) {
            return this.getDocuments(false);
        }
        if (assocName.equals("Extensions")) {
            return this.getExtensions(false);
        }
        if (assocName.equals("ExternalIdentities")) {
            return this.getExternalIdentities(false);
        }
        if (assocName.equals("Groups")) {
            return this.getGroups(false);
        }
        if (assocName.equals("IdentityChanges")) {
            return this.getIdentityChanges(false);
        }
        if (assocName.equals("IdentityGroups")) {
            return this.getIdentityGroups(false);
        }
        if (assocName.equals("Implementors")) {
            return this.getImplementors(false);
        }
        if (assocName.equals("LocalizedAttributes")) {
            return this.getLocalizedAttributes(false);
        }
        if (assocName.equals("Logins")) {
            return this.getLogins(false);
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            return this.getPrimaryPropertyGroups(false);
        }
        if (assocName.equals("Properties")) {
            return this.getProperties(false);
        }
        if (assocName.equals("PropertySets")) {
            return this.getPropertySets(false);
        }
        if (assocName.equals("Responsibilities")) {
            return this.getResponsibilities(false);
        }
        if (assocName.equals("ResponsibleParties")) {
            return this.getResponsibleParties(false);
        }
        if (assocName.equals("SourceTransformations")) {
            return this.getSourceTransformations(false);
        }
        if (assocName.equals("SpecSourceTransformations")) {
            return this.getSpecSourceTransformations(false);
        }
        if (assocName.equals("SpecTargetTransformations")) {
            return this.getSpecTargetTransformations(false);
        }
        if (assocName.equals("SubscriberIdentities")) {
            return this.getSubscriberIdentities(false);
        }
        if (assocName.equals("Timestamps")) {
            return this.getTimestamps(false);
        }
        if (assocName.equals("Trees")) {
            return this.getTrees(false);
        }
        if (assocName.equals("UsedByPrototypes")) {
            return this.getUsedByPrototypes(false);
        }
        if (assocName.equals("Variables")) {
            return this.getVariables(false);
        }
        // An unknown name prints an error and yields null instead of throwing, so a caller that
        // dereferences the result must check it first.
        Util.printOutputln("ERROR:  No association Found for Name: "
                + assocName);
        return null;
    }

    /**
     * Has the same contents as getAssocs, but keyed UsingPrototypes and PrimaryPropertyGroups; the
     * other thirty keys are identical. Like getAssocs, it loads nothing and may hold null values.
     */
    public Map getAssocsWA() {
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("AccessControlEntries", this.AccessControlEntries);
        map.put("Changes", this.Changes);
        map.put("EmailAddresses", this.EmailAddresses);
        map.put("Keywords", this.Keywords);
        map.put("Locations", this.Locations);
        map.put("Notes", this.Notes);
        map.put("PhoneNumbers", this.PhoneNumbers);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("UsingPrototypes", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("IdentityChanges", this.IdentityChanges);
        map.put("IdentityGroups", this.IdentityGroups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("Logins", this.Logins);
        map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("Responsibilities", this.Responsibilities);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("SubscriberIdentities", this.SubscriberIdentities);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);
        return map;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getTitleState() {
        return this.TitleState;
    }

    /**
     * Reports the constant 200; nothing in this class applies it.
     */
    public int getTitleMaxLength() {
        return this.TitleMaxLength;
    }

    /**
     * Returns emailAddresses.
     */
    public AssociationList getEmailAddresses() throws MdException {
        // First access loads the association through getAssociatedObjects, with this object as
        // parent. Later calls reuse the held list unless it reports isGoToServerForAssoc, in which
        // case it is fetched again and merged.
        if (this.EmailAddresses == null) {
            this.EmailAddresses = getAssociatedObjects("EmailAddresses-Persons",
                    "EmailAddresses", true, "0*0*00", this);
        } else {
            if (this.EmailAddresses.isGoToServerForAssoc()) {
                // Keeps a reference to the list in memory, with its local additions and recorded
                // deletions, before the field is overwritten by the fetched list.
                AssociationList newEmailAddressesList = EmailAddresses;
                // The merge walks the fetched list from last to first, inserting at index 0, so
                // fetched objects end up at the front in server order. For example, with fetched
                // [A, B, C] and held [B, X]: C is new and goes first, giving [C, B, X]; B is
                // already held, so it is moved to the front, giving [B, C, X]; then A gives [A, B,
                // C, X]. X, held only locally, stays after them.
                this.EmailAddresses = getAssociatedObjects("EmailAddresses-Persons",
                        "EmailAddresses", true, "0*0*00", this);
                /*
                 * We need to get list and compare with newEmailAddressesList to
                 * to retain the opposite side associations for the objects in
                 * newEmailAddressesList
                 */
                for (int i = this.EmailAddresses.size() - 1; i >= 0; i--) {
                    CMetadata mdObject = (CMetadata) this.EmailAddresses.get(i);
                    // An object the held list already contains is moved to the front rather than
                    // added again, so it appears only once after the merge.
                    if (newEmailAddressesList.contains(mdObject)) {
                        newEmailAddressesList.removeElement(mdObject, false);
                        newEmailAddressesList
                                .insertElementAt(mdObject, 0, false);
                    } else if (!(newEmailAddressesList.getDeletedItems() != null && newEmailAddressesList
                            .getDeletedItems().contains(mdObject.getFQID()))) {
                        // A fetched object missing from the held list is added unless its FQID is
                        // among the held list's deleted items. This way a removal made locally
                        // before the refresh is not undone by the server's copy.
                        newEmailAddressesList.insertElementAt(mdObject, 0,
                                false);
                    }
                }
                // The merged held list goes back into the field, so references to that list
                // obtained earlier see the refreshed contents. The list is then reset with state
                // 32.
                this.EmailAddresses = newEmailAddressesList;
                this.EmailAddresses.resetState(32);
            }
        }
        // Stamps type, IsPredAssoc, parent and properties only on a list with no association type
        // yet, so a list that already has a type keeps its own settings.
        if (this.EmailAddresses != null
                && this.EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
        }
        return EmailAddresses;
    }

    /**
     * Returns locations.
     */
    public AssociationList getLocations() throws MdException {
        // Follows the same load-or-refresh pattern as getEmailAddresses, with the
        // Locations-Persons type. The merge keeps fetched objects first, in server order, and
        // skips any whose FQID the held list records as deleted.
        if (this.Locations == null) {
            this.Locations = getAssociatedObjects("Locations-Persons",
                    "Locations", true, "0*0*00", this);
        } else {
            if (this.Locations.isGoToServerForAssoc()) {
                AssociationList newLocationsList = Locations;
                this.Locations = getAssociatedObjects("Locations-Persons",
                        "Locations", true, "0*0*00", this);
                /*
                 * We need to get list and compare with newLocationsList to to
                 * retain the opposite side associations for the objects in
                 * newLocationsList
                 */
                for (int i = this.Locations.size() - 1; i >= 0; i--) {
                    CMetadata mdObject = (CMetadata) this.Locations.get(i);
                    if (newLocationsList.contains(mdObject)) {
                        newLocationsList.removeElement(mdObject, false);
                        newLocationsList.insertElementAt(mdObject, 0, false);
                    } else if (!(newLocationsList.getDeletedItems() != null && newLocationsList
                            .getDeletedItems().contains(mdObject.getFQID()))) {
                        newLocationsList.insertElementAt(mdObject, 0, false);
                    }
                }
                this.Locations = newLocationsList;
                this.Locations.resetState(32);
            }
        }
        if (this.Locations != null
                && this.Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
        }
        return Locations;
    }

    /**
     * Returns phoneNumbers.
     */
    public AssociationList getPhoneNumbers() throws MdException {
        // Follows the same load-or-refresh pattern as getEmailAddresses, with the
        // PhoneNumbers-Persons type and IsPredAssoc true.
        if (this.PhoneNumbers == null) {
            this.PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons",
                    "PhoneNumbers", true, "0*0*00", this);
        } else {
            if (this.PhoneNumbers.isGoToServerForAssoc()) {
                AssociationList newPhoneNumbersList = PhoneNumbers;
                this.PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons",
                        "PhoneNumbers", true, "0*0*00", this);
                /*
                 * We need to get list and compare with newPhoneNumbersList to
                 * to retain the opposite side associations for the objects in
                 * newPhoneNumbersList
                 */
                for (int i = this.PhoneNumbers.size() - 1; i >= 0; i--) {
                    CMetadata mdObject = (CMetadata) this.PhoneNumbers.get(i);
                    if (newPhoneNumbersList.contains(mdObject)) {
                        newPhoneNumbersList.removeElement(mdObject, false);
                        newPhoneNumbersList.insertElementAt(mdObject, 0, false);
                    } else if (!(newPhoneNumbersList.getDeletedItems() != null && newPhoneNumbersList
                            .getDeletedItems().contains(mdObject.getFQID()))) {
                        newPhoneNumbersList.insertElementAt(mdObject, 0, false);
                    }
                }
                this.PhoneNumbers = newPhoneNumbersList;
                this.PhoneNumbers.resetState(32);
            }
        }
        if (this.PhoneNumbers != null
                && this.PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
        }
        return PhoneNumbers;
    }

    /**
     * Returns responsibilities.
     */
    public AssociationList getResponsibilities() throws MdException {
        // Follows the same load-and-merge pattern, but the list is fetched and stamped with
        // IsPredAssoc false, matching its absence from predObjects.
        if (this.Responsibilities == null) {
            this.Responsibilities = getAssociatedObjects(
                    "Persons-Responsibilities", "Responsibilities", false,
                    "0*0*00", this);
        } else {
            if (this.Responsibilities.isGoToServerForAssoc()) {
                AssociationList newResponsibilitiesList = Responsibilities;
                this.Responsibilities = getAssociatedObjects(
                        "Persons-Responsibilities", "Responsibilities", false,
                        "0*0*00", this);
                /*
                 * We need to get list and compare with newResponsibilitiesList
                 * to to retain the opposite side associations for the objects
                 * in newResponsibilitiesList
                 */
                for (int i = this.Responsibilities.size() - 1; i >= 0; i--) {
                    CMetadata mdObject = (CMetadata) this.Responsibilities
                            .get(i);
                    if (newResponsibilitiesList.contains(mdObject)) {
                        newResponsibilitiesList.removeElement(mdObject, false);
                        newResponsibilitiesList
                                .insertElementAt(mdObject, 0, false);
                    } else if (!(newResponsibilitiesList.getDeletedItems() != null && newResponsibilitiesList
                            .getDeletedItems().contains(mdObject.getFQID()))) {
                        newResponsibilitiesList
                                .insertElementAt(mdObject, 0, false);
                    }
                }
                this.Responsibilities = newResponsibilitiesList;
                this.Responsibilities
                        .resetState(32);
            }
        }
        if (this.Responsibilities != null
                && this.Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
        }
        return Responsibilities;
    }

    /**
     * Returns subscriberIdentities.
     */
    public AssociationList getSubscriberIdentities() throws MdException {
        // Follows the same pattern with the ProfileOwner-SubscriberIdentities type and the 110*10
        // properties string. The same values go to the fetch and to the stamp below, so a loaded
        // list and a stamped list carry the same settings.
        if (this.SubscriberIdentities == null) {
            this.SubscriberIdentities = getAssociatedObjects(
                    "ProfileOwner-SubscriberIdentities", "SubscriberIdentities",
                    false, "110*10", this);
        } else {
            if (this.SubscriberIdentities.isGoToServerForAssoc()) {
                AssociationList newSubscriberIdentitiesList = SubscriberIdentities;
                this.SubscriberIdentities = getAssociatedObjects(
                        "ProfileOwner-SubscriberIdentities",
                        "SubscriberIdentities", false, "110*10", this);
                /*
                 * We need to get list and compare with
                 * newSubscriberIdentitiesList to to retain the opposite side
                 * associations for the objects in newSubscriberIdentitiesList
                 */
                for (int i = this.SubscriberIdentities.size() - 1; i >= 0; i--) {
                    CMetadata mdObject = (CMetadata) this.SubscriberIdentities
                            .get(i);
                    if (newSubscriberIdentitiesList.contains(mdObject)) {
                        newSubscriberIdentitiesList.removeElement(mdObject,
                                false);
                        newSubscriberIdentitiesList.insertElementAt(mdObject, 0,
                                false);
                    } else if (!(newSubscriberIdentitiesList.getDeletedItems() != null && newSubscriberIdentitiesList
                            .getDeletedItems().contains(mdObject.getFQID()))) {
                        newSubscriberIdentitiesList.insertElementAt(mdObject,
                                0, false);
                    }
                }
                this.SubscriberIdentities = newSubscriberIdentitiesList;
                this.SubscriberIdentities
                        .resetState(32);

            }

        }
        if (this.SubscriberIdentities != null
                && this.SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities
                    .setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("110*10");
        }
        return SubscriberIdentities;
    }

    /**
     * Returns emailAddresses.
     * 
     * @param forceLoad whether to read the association from the server
     */
    public AssociationList getEmailAddresses(boolean forceLoad)
            throws MdException {
        // With forceLoad true, the field is replaced by a fresh fetch with no merge, unlike
        // getEmailAddresses(). The field then no longer refers to the previously held list or its
        // local changes. With forceLoad false, no server call is made and a null field becomes a
        // new empty list, so that path never returns null.
        if (forceLoad) {
            this.EmailAddresses = getAssociatedObjects("EmailAddresses-Persons",
                    "EmailAddresses", true, "0*0*00", this);
        } else {
            if (this.EmailAddresses == null) {
                this.EmailAddresses = new AssociationList(
                        "EmailAddresses-Persons", "EmailAddresses", true,
                        "0*0*00", this);
            }
        }
        // Covers a held list that still has no association type, whichever path produced it.
        if (this.EmailAddresses != null
                && this.EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
        }
        return EmailAddresses;
    }

    /**
     * Returns locations.
     * 
     * @param forceLoad whether to read the association from the server
     */
    public AssociationList getLocations(boolean forceLoad) throws MdException {
        // Same choice as getEmailAddresses(boolean): a fresh fetch with no merge when forced,
        // otherwise an empty local list if none is held.
        if (forceLoad) {
            this.Locations = getAssociatedObjects("Locations-Persons",
                    "Locations", true, "0*0*00", this);
        } else {
            if (this.Locations == null) {
                this.Locations = new AssociationList("Locations-Persons",
                        "Locations", true, "0*0*00", this);
            }
        }
        if (this.Locations != null
                && this.Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
        }
        return Locations;
    }

    /**
     * Returns phoneNumbers.
     * 
     * @param forceLoad whether to read the association from the server
     */
    public AssociationList getPhoneNumbers(boolean forceLoad)
            throws MdException {
        // Same choice as getEmailAddresses(boolean), for the PhoneNumbers-Persons association.
        if (forceLoad) {
            this.PhoneNumbers = getAssociatedObjects("PhoneNumbers-Persons",
                    "PhoneNumbers", true, "0*0*00", this);
        } else {
            if (this.PhoneNumbers == null) {
                this.PhoneNumbers = new AssociationList("PhoneNumbers-Persons",
                        "PhoneNumbers", true, "0*0*00", this);
            }
        }
        if (this.PhoneNumbers != null
                && this.PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
        }
        return PhoneNumbers;
    }

    /**
     * Returns responsibilities.
     * 
     * @param forceLoad whether to read the association from the server
     */
    public AssociationList getResponsibilities(boolean forceLoad)
            throws MdException {
        // Same choice as getEmailAddresses(boolean), but the list is created and stamped with
        // IsPredAssoc false.
        if (forceLoad) {
            this.Responsibilities = getAssociatedObjects(
                    "Persons-Responsibilities", "Responsibilities", false,
                    "0*0*00", this);
        } else {
            if (this.Responsibilities == null) {
                this.Responsibilities = new AssociationList(
                        "Persons-Responsibilities", "Responsibilities", false,
                        "0*0*00", this);
            }
        }
        if (this.Responsibilities != null
                && this.Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
        }
        return Responsibilities;
    }

    /**
     * Returns subscriberIdentities.
     * 
     * @param forceLoad whether to read the association from the server
     */
    public AssociationList getSubscriberIdentities(boolean forceLoad)
            throws MdException {
        // Same choice as getEmailAddresses(boolean), with the 110*10 properties string used both
        // for the fetch and for the empty list.
        if (forceLoad) {
            this.SubscriberIdentities = getAssociatedObjects(
                    "ProfileOwner-SubscriberIdentities", "SubscriberIdentities",
                    false, "110*10", this);
        } else {
            if (this.SubscriberIdentities == null) {
                this.SubscriberIdentities = new AssociationList(
                        "ProfileOwner-SubscriberIdentities",
                        "SubscriberIdentities", false, "110*10", this);
            }
        }
        if (this.SubscriberIdentities != null
                && this.SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities
                    .setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("110*10");
        }
        return SubscriberIdentities;
    }

    /**
     * Always sets the attribute state and the object state to 1 and adds this object to the change
     * list, even when the title is unchanged or null.
     */
    public void setTitle(String title) {
        this.Title = title;
        this.setTitleState(1);
        this.setState(1);
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        this.addElementToChangeList(this);
    }

    /**
     * Stores the title and the given state as they are; only a state with bit 1 set marks the
     * object changed. For example, state 2 (the value resetStates uses) stores silently, while
     * state 1 or 3 sets the object state to 1 and queues the object.
     */
    public void setTitle(String title, int state) {
        this.Title = title;
        this.setTitleState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            this.addElementToChangeList(this);
        }
    }

    /**
     * Sets only the attribute state; it neither changes the object state nor touches the change
     * list.
     */
    public void setTitleState(int state) {
        this.TitleState = state;
    }

    /**
     * Sets emailAddresses.
     */
    public void setEmailAddresses(AssociationList emailAddresses) {
        // Stores the list, stamping it and calling updateOppositeSideAssn only when it has no
        // association type. The object is marked changed only when the list's state is nonzero
        // with bit 1 clear: state 2 marks it, while 0, 1 and 3 do not. A null list just clears the
        // field without marking anything.
        this.EmailAddresses = emailAddresses;
        if (EmailAddresses != null) {
            if (EmailAddresses.getAssociationType() == null) {
                EmailAddresses.setAssociationType("EmailAddresses-Persons");
                EmailAddresses.setIsPredAssoc(true);
                EmailAddresses.setParent(this);
                EmailAddresses.setProperties("0*0*00");
                // Runs only for lists that arrive without a type, and only after the parent has
                // been set; lists that already have a type skip it.
                EmailAddresses.updateOppositeSideAssn();
            }
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            if (!((EmailAddresses.getState() & 1) > 0)) {
                if (!(EmailAddresses.getState() == 0)) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Sets emailAddresses.
     */
    public void setEmailAddresses(AssociationList emailAddresses, int state) {
        // Unlike the one-argument form, the decision uses the state argument, not the list's
        // state. Any value other than exactly 1, including 0, marks this object changed and queues
        // it. The state is then written onto the list, so a later one-argument call sees it. A
        // null list still marks the object when the state is not 1.
        this.EmailAddresses = emailAddresses;
        if (EmailAddresses != null
                && EmailAddresses.getAssociationType() == null) {
            EmailAddresses.setAssociationType("EmailAddresses-Persons");
            EmailAddresses.setIsPredAssoc(true);
            EmailAddresses.setParent(this);
            EmailAddresses.setProperties("0*0*00");
            EmailAddresses.updateOppositeSideAssn();
        }
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        if (!(state == 1)) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.EmailAddresses != null) {
            // Applied after stamping, so the given state overrides whatever state the list
            // carried.
            this.EmailAddresses.setState(state);
        }
    }

    /**
     * Sets locations.
     */
    public void setLocations(AssociationList locations) {
        // Follows the same rules as setEmailAddresses(AssociationList): stamp the list when it has
        // no type, and mark the object changed only for a nonzero list state with bit 1 clear.
        this.Locations = locations;
        if (Locations != null) {
            if (Locations.getAssociationType() == null) {
                Locations.setAssociationType("Locations-Persons");
                Locations.setIsPredAssoc(true);
                Locations.setParent(this);
                Locations.setProperties("0*0*00");
                Locations.updateOppositeSideAssn();
            }
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            if (!((Locations.getState() & 1) > 0)) {
                if (!(Locations.getState() == 0)) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Sets locations.
     */
    public void setLocations(AssociationList locations, int state) {
        // Follows the same rules as setEmailAddresses(AssociationList, int): mark the object for
        // any state but 1, then copy the state onto the list.
        this.Locations = locations;
        if (Locations != null && Locations.getAssociationType() == null) {
            Locations.setAssociationType("Locations-Persons");
            Locations.setIsPredAssoc(true);
            Locations.setParent(this);
            Locations.setProperties("0*0*00");
            Locations.updateOppositeSideAssn();
        }
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        if (!(state == 1)) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Locations != null) {
            this.Locations.setState(state);
        }
    }

    /**
     * Sets phoneNumbers.
     */
    public void setPhoneNumbers(AssociationList phoneNumbers) {
        // Follows the same rules as setEmailAddresses(AssociationList), for the
        // PhoneNumbers-Persons association.
        this.PhoneNumbers = phoneNumbers;
        if (PhoneNumbers != null) {
            if (PhoneNumbers.getAssociationType() == null) {
                PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
                PhoneNumbers.setIsPredAssoc(true);
                PhoneNumbers.setParent(this);
                PhoneNumbers.setProperties("0*0*00");
                PhoneNumbers.updateOppositeSideAssn();
            }
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            if (!((PhoneNumbers.getState() & 1) > 0)) {
                if (!(PhoneNumbers.getState() == 0)) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Sets phoneNumbers.
     */
    public void setPhoneNumbers(AssociationList phoneNumbers, int state) {
        // Follows the same rules as setEmailAddresses(AssociationList, int), for the
        // PhoneNumbers-Persons association.
        this.PhoneNumbers = phoneNumbers;
        if (PhoneNumbers != null
                && PhoneNumbers.getAssociationType() == null) {
            PhoneNumbers.setAssociationType("PhoneNumbers-Persons");
            PhoneNumbers.setIsPredAssoc(true);
            PhoneNumbers.setParent(this);
            PhoneNumbers.setProperties("0*0*00");
            PhoneNumbers.updateOppositeSideAssn();
        }
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        if (!(state == 1)) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.PhoneNumbers != null) {
            this.PhoneNumbers.setState(state);
        }
    }

    /**
     * Sets responsibilities.
     */
    public void setResponsibilities(AssociationList responsibilities) {
        // Follows the same marking rules as setEmailAddresses(AssociationList), but an untyped
        // list is stamped with IsPredAssoc false.
        this.Responsibilities = responsibilities;
        if (Responsibilities != null) {
            if (Responsibilities.getAssociationType() == null) {
                Responsibilities.setAssociationType("Persons-Responsibilities");
                Responsibilities.setIsPredAssoc(false);
                Responsibilities.setParent(this);
                Responsibilities.setProperties("0*0*00");
                Responsibilities.updateOppositeSideAssn();
            }
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            if (!((Responsibilities.getState() & 1) > 0)) {
                if (!(Responsibilities.getState() == 0)) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Sets responsibilities.
     */
    public void setResponsibilities(AssociationList responsibilities,
            int state) {
        // Follows the same rules as setEmailAddresses(AssociationList, int), with IsPredAssoc
        // false when the list is stamped.
        this.Responsibilities = responsibilities;
        if (Responsibilities != null
                && Responsibilities.getAssociationType() == null) {
            Responsibilities.setAssociationType("Persons-Responsibilities");
            Responsibilities.setIsPredAssoc(false);
            Responsibilities.setParent(this);
            Responsibilities.setProperties("0*0*00");
            Responsibilities.updateOppositeSideAssn();
        }
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        if (!(state == 1)) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.Responsibilities != null) {
            this.Responsibilities.setState(state);
        }
    }

    /**
     * Sets subscriberIdentities.
     */
    public void setSubscriberIdentities(AssociationList subscriberIdentities) {
        // Follows the same marking rules as setEmailAddresses(AssociationList). An untyped list
        // gets the ProfileOwner-SubscriberIdentities type, IsPredAssoc false and the 110*10
        // properties string.
        this.SubscriberIdentities = subscriberIdentities;
        if (SubscriberIdentities != null) {
            if (SubscriberIdentities.getAssociationType() == null) {
                SubscriberIdentities
                        .setAssociationType("ProfileOwner-SubscriberIdentities");
                SubscriberIdentities.setIsPredAssoc(false);
                SubscriberIdentities.setParent(this);
                SubscriberIdentities.setProperties("110*10");
                SubscriberIdentities.updateOppositeSideAssn();
            }
            // METADATA UPDATES
            // This Object instance must be attached to
            // the ChangeList.
            if (!((SubscriberIdentities.getState() & 1) > 0)) {
                if (!(SubscriberIdentities.getState() == 0)) {
                    this.setState(1);
                    this.addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Sets subscriberIdentities.
     */
    public void setSubscriberIdentities(
            AssociationList subscriberIdentities, int state) {
        // Follows the same rules as setEmailAddresses(AssociationList, int): any state but 1 marks
        // this object, and the state is then copied onto a non-null list.
        this.SubscriberIdentities = subscriberIdentities;
        if (SubscriberIdentities != null
                && SubscriberIdentities.getAssociationType() == null) {
            SubscriberIdentities
                    .setAssociationType("ProfileOwner-SubscriberIdentities");
            SubscriberIdentities.setIsPredAssoc(false);
            SubscriberIdentities.setParent(this);
            SubscriberIdentities.setProperties("110*10");
            SubscriberIdentities.updateOppositeSideAssn();
        }
        // METADATA UPDATES
        // This Object instance must be attached to
        // the ChangeList.
        if (!(state == 1)) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
        if (this.SubscriberIdentities != null) {
            this.SubscriberIdentities.setState(state);
        }
    }

}
