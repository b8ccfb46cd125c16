/*
 * Gives CMetadata and MetadataState a concrete serializable class whose constructors each pass
 * their arguments straight to the matching MdObjectBaseXMLImpl constructor, adding no state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MetadataState;

import java.io.Serializable;

import org.w3c.dom.NamedNodeMap;

public class CMetadataImpl extends MdObjectBaseXMLImpl implements MetadataState, CMetadata, Serializable {
    public CMetadataImpl(){
	}
	public CMetadataImpl(String name){
		super(name);
	}
	public CMetadataImpl(String name,String xmi){
		super(name,xmi);
	}
	public CMetadataImpl(String name,String xmi,String id){
		super(name,xmi,id);
	}
	public CMetadataImpl(String name,NamedNodeMap attrs){
		super(name,attrs);
	}
}
