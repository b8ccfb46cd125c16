package com.ralnoro.metadata;

/**
 * XML public interface for Metadata objects: the update, refresh and create XML that
 * MdObjectBaseXMLImpl writes for an object.
 */
public interface MdObjectBaseXML extends MdObjectBaseUtil {

    String getUpdateSimpleSubstring();

    String createUpdateSimpleXML();

    String getUpdateSimpleSubstring(CMetadata xmlThis);

    String createEmptyXML();

    String createObjectXML(CMetadata xmlThis);

    String createObjectXML(CMetadata xmlThis, boolean forceEmptyAssociation);

    String createObjectRefreshXML(CMetadata objThis, boolean isStrict, boolean fIdOnly);

    String closeUpdateMetadataXML(String strXML, String strType);

    /**
     * The association-update methods, doCreateUpdateXML and updateMetadataAll declare MdException.
     * The attribute, refresh and create XML methods above declare no checked exception.
     */
    String createUpdateAssociationXML() throws MdException;

    String createUpdateAssociationXML(CMetadata xmlThis, StringBuffer sbuf) throws MdException;

    String doCreateUpdateXML(CMetadata objThis) throws MdException;

    void updateMetadataAll() throws MdException;
}
