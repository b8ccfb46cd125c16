package com.ralnoro.metadata;

/**
 * Base interface of every metadata model interface. It adds nothing to MdObjectBaseXML; the
 * model interfaces extend it and CMetadataImpl implements it.
 */
public interface CMetadata extends MdObjectBaseXML
{
}
