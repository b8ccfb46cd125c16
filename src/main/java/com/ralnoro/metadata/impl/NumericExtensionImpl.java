/*
 * A metadata extension object that carries one double value alongside the inherited name,
 * description, id, timestamps, lock and change attributes and its association lists. String-keyed
 * maps stand between callers and the typed fields: getAttrs and setAttrs exchange attribute
 * values, getAttrsStates reports a state code per attribute, and the association methods route
 * association names to the inherited list setters and getters. The numeric value keeps its own
 * state code. The one-argument setters always mark the object changed and add it to the change
 * list, while the state-taking setters do so only when bit 1 of the given state is set.
 * resetStates later turns any nonzero numeric state into 2 and clears the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.NumericExtension;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class NumericExtensionImpl extends AbstractExtensionImpl implements NumericExtension
{

	/**
	 * Defaults to 0.0, which is also what the string setters store for null or empty input.
	 */
	protected double NumericValue = 0.0d;
	/**
	 * State code for NumericValue: setters without an explicit state store 1, resetStates turns
	 * any nonzero code into 2, and getAttrsStates reports it boxed.
	 */
	protected int NumericValueState = 0;

	public NumericExtensionImpl()
	{
	}

	public void initializeRequiredObjects()
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
	{
		super.initializePredObjects();
	}

	public void resetStates()
	{
		// The superclass resets its own fields first; the object-level setState(0) runs last.
		super.resetStates();
		// Only a field whose state is nonzero becomes 2; an untouched field stays 0, so the two
		// cases remain distinguishable after a reset.
		if (NumericValueState != 0)
			setNumericValueState(2);
		setState(0);
	}

	public Map getAttrs()
	{
		// The returned map comes from MapPool rather than being created here, and instance() is
		// called before each getMap in this class.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		// The double is stored as text, for example 3.5 becomes "3.5" and 0 becomes "0.0";
		// setAttrs passes the attribute value back through a setNumericValue overload.
		map.put("NumericValue", Double.toString(NumericValue));
		map.put("ExtensionType", ExtensionType);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		return map;
	}

	public void setAttrs(Map map)
	{
		// Every key is optional, and a missing key leaves that field untouched; a present value
		// must be an MdObjectAttribute or the cast throws ClassCastException. Each attribute's own
		// state is forwarded, so the setter decides whether the object counts as changed.
		MdObjectAttribute attr = (MdObjectAttribute)map.get("Name");
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("NumericValue");
		// The state-taking setNumericValue overloads mark the object changed and queue it only
		// when this attribute's state has bit 1 set.
		if (attr != null)
			setNumericValue(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("ExtensionType");
		if (attr != null)
			setExtensionType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		attr = (MdObjectAttribute)map.get("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
	}

	public Map getAttrsStates()
	{
		MapPool.instance();
		Map mapa = MapPool.getMap();
		mapa.put("Name", Converter.toInteger(m_strNameState));
		mapa.put("Desc", Converter.toInteger(m_strDescState));
		// The Id entry is always reported as state 2, whatever state the id field may have.
		mapa.put("Id", Converter.toInteger(2));
		mapa.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		mapa.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		mapa.put("NumericValue", Converter.toInteger(NumericValueState));
		mapa.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
		mapa.put("LockedBy", Converter.toInteger(LockedByState));
		mapa.put("ChangeState", Converter.toInteger(ChangeStateState));
		return mapa;
	}

	public Map getAssocs()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		// Keys here are the association names that setMdObjectAssociation and
		// getMdObjectAssociation accept, including the singular "OwningObject", "UsingPrototype"
		// and "PrimaryPropertyGroup".
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("OwningObject", OwningObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	public void setMdObjectAssociation(AssociationList assocList)
	{
		// The name is matched with equals, so a null name throws NullPointerException. An
		// unmatched name only prints an error and leaves every list as it was.
		String name = assocList.getAssociationName();
		if (name.equals("Changes"))
		{
			setChanges(assocList);
			return;
		}
		else if (name.equals("Keywords"))
		{
			setKeywords(assocList);
			return;
		}
		else if (name.equals("Notes"))
		{
			setNotes(assocList);
			return;
		}
		else if (name.equals("OwningObject"))
		{
			setOwningObjects(assocList);
			return;
		}
		else if (name.equals("TargetTransformations"))
		{
			setTargetTransformations(assocList);
			return;
		}
		else if (name.equals("UsingPrototype"))
		{
			setUsingPrototypes(assocList);
			return;
		}
		else if (name.equals("AccessControls"))
		{
			setAccessControls(assocList);
			return;
		}
		else if (name.equals("Documents"))
		{
			setDocuments(assocList);
			return;
		}
		else if (name.equals("Extensions"))
		{
			setExtensions(assocList);
			return;
		}
		else if (name.equals("ExternalIdentities"))
		{
			setExternalIdentities(assocList);
			return;
		}
		else if (name.equals("Groups"))
		{
			setGroups(assocList);
			return;
		}
		else if (name.equals("Implementors"))
		{
			setImplementors(assocList);
			return;
		}
		else if (name.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assocList);
			return;
		}
		else if (name.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assocList);
			return;
		}
		else if (name.equals("Properties"))
		{
			setProperties(assocList);
			return;
		}
		else if (name.equals("PropertySets"))
		{
			setPropertySets(assocList);
			return;
		}
		else if (name.equals("ResponsibleParties"))
		{
			setResponsibleParties(assocList);
			return;
		}
		else if (name.equals("SourceTransformations"))
		{
			setSourceTransformations(assocList);
			return;
		}
		else if (name.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assocList);
			return;
		}
		else if (name.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assocList);
			return;
		}
		else if (name.equals("Timestamps"))
		{
			setTimestamps(assocList);
			return;
		}
		else if (name.equals("Trees"))
		{
			setTrees(assocList);
			return;
		}
		else if (name.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assocList);
			return;
		}
		else if (name.equals("Variables"))
		{
			setVariables(assocList);
			return;
		}
		else
		{
			Util.printOutputln("ERROR:  No association Found for Name: "+name);
			return;
		}
	}

	public AssociationList getMdObjectAssociation(String name) throws MdException
	{
		// Every list getter is called with false. An unknown name prints an error and returns
		// null, so callers must check the result before use.
		if (name.equals("Changes"))
			return getChanges(false);
		else if (name.equals("Keywords"))
			return getKeywords(false);
		else if (name.equals("Notes"))
			return getNotes(false);
		else if (name.equals("OwningObject"))
			return getOwningObjects(false);
		else if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (name.equals("AccessControls"))
			return getAccessControls(false);
		else if (name.equals("Documents"))
			return getDocuments(false);
		else if (name.equals("Extensions"))
			return getExtensions(false);
		else if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (name.equals("Groups"))
			return getGroups(false);
		else if (name.equals("Implementors"))
			return getImplementors(false);
		else if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (name.equals("Properties"))
			return getProperties(false);
		else if (name.equals("PropertySets"))
			return getPropertySets(false);
		else if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (name.equals("Timestamps"))
			return getTimestamps(false);
		else if (name.equals("Trees"))
			return getTrees(false);
		else if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (name.equals("Variables"))
			return getVariables(false);
		else
		{
			Util.printOutputln("ERROR:  No association Found for Name: "+name);
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs, but the keys "OwningObjects", "UsingPrototypes" and
	 * "PrimaryPropertyGroups" follow the field names. getMdObjectAssociation does not recognise
	 * those three keys.
	 */
	public Map getAssocsWA()
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("OwningObjects", OwningObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	public double getNumericValue()
	{
		return NumericValue;
	}

	public int getNumericValueState()
	{
		return NumericValueState;
	}

	public void setNumericValue(double d)
	{
		// The value is assigned before any state change, and then the state is always 1, the
		// object is marked changed, and it is added to the change list, even when the new value
		// equals the old one.
		NumericValue = d;
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumericValue(double d, int state)
	{
		NumericValue = d;
		setNumericValueState(state);
		// Bit test on the state: 1 or 3 marks the object changed and queues it, while 0 or 2 only
		// stores the value and the state code.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setNumericValue(String str)
	{
		// Null or empty text stores 0.0. Other text goes to Double.parseDouble, which ignores
		// surrounding whitespace (" 12.5 " gives 12.5) and throws NumberFormatException for text
		// such as "abc" before any state or change list is touched.
		if (str != null && str.length() > 0)
			NumericValue = Double.parseDouble(str);
		else
			NumericValue = 0.0d;
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setNumericValue(String str, int state)
	{
		// Parses the same way as the one-argument string setter, so a parse failure leaves the old
		// state and change list untouched; a nonzero state is not turned into zero by empty text.
		if (str != null && str.length() > 0)
			NumericValue = Double.parseDouble(str);
		else
			NumericValue = 0.0d;
		setNumericValueState(state);
		// As in the double overload, only a state with bit 1 set marks the object changed and adds
		// it to the change list.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores only the code. Unlike the value setters, it neither changes the object state nor adds
	 * to the change list.
	 */
	public void setNumericValueState(int state)
	{
		NumericValueState = state;
	}
}
