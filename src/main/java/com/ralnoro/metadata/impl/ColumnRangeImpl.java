/*
 * Holds Start, End and Prefix values, each with its own state code, and exposes them along with
 * inherited column attributes and associations through maps keyed by attribute or association
 * name. getAttrs and getAttrsStates build parallel maps of values and state codes under the same
 * keys. setAttrs reads MdObjectAttribute entries back through the two-argument setters, and the
 * association methods dispatch by name to inherited per-association getters and setters. The
 * one-argument setters mark the attribute and the object as changed and add the object to the
 * change list; the two-argument setters do so only when the state's low bit is set. resetStates
 * then turns every non-zero attribute state into 2 and sets the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ColumnRange;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

public class ColumnRangeImpl extends ColumnImpl implements ColumnRange {
   // attribute states: 0 = unset, 1 = assigned (changed), 2 = retrieved
   protected int Start = 0;
	/**
	 * State code for Start, read by resetStates and getAttrsStates; it changes only through
	 * setStartState, which every Start setter calls.
	 */
	protected int StartState = 0;
   protected int End = 0;
	/**
	 * State code for End, kept in step with End by the End setters in the same way as StartState.
	 */
	protected int EndState = 0;
	protected String Prefix = "";
	/**
	 * State code for Prefix; starts at 0 while Prefix starts as an empty string, so an untouched
	 * object reports Prefix as unset.
	 */
	protected int PrefixState = 0;
	/**
	 * Fixed at 32; within this class it is only read by getPrefixMaxLength.
	 */
	protected final int PrefixMaxLength = 32;

	/**
	 * Only delegates to the superclass, so required-object setup is exactly the inherited one.
	 */
	public void initializeRequiredObjects() {
		super.initializeRequiredObjects();
	}
	/**
	 * Only delegates to the superclass, adding nothing for Start, End or Prefix.
	 */
	public void initializePredObjects() {
		super.initializePredObjects();
	}

	/**
	 * Runs the inherited reset first, then handles this class's three attributes, so inherited and
	 * own states are reset together.
	 */
	public void resetStates() {
		super.resetStates();
		// Only touched attributes move to state 2; one still at 0 stays 0. For example, StartState
		// 1 becomes 2, while PrefixState 0 is left at 0.
		if ( StartState != 0 ) {
			setStartState( 2 );
		}
		if ( EndState != 0 ) {
			setEndState( 2 );
		}
		if ( PrefixState != 0 ) {
			setPrefixState( 2 );
		}
		// Runs after the attribute states are adjusted, so the object as a whole ends as state 0
		// even when its attributes now read as 2.
		setState( 0 );
	}		

    /**
     * Returns values only, keyed by attribute name; getAttrsStates returns the matching state
     * codes under the same keys, so the two maps can be read side by side.
     */
    public Map getAttrs() {
        MapPool.instance();
		Map map = MapPool.getMap();
		
		// Name, description, id and the two metadata timestamps come from inherited fields and are
		// put in as stored, with no conversion.
		map.put("Name", m_strName );
		map.put("Desc", m_strDesc );
		map.put("Id", m_strFQID );
		map.put("MetadataCreated", m_strMetadataCreated );
		map.put("MetadataUpdated", m_strMetadataUpdated );

		// Inner Class Attributes
		map.put("Start", Converter.toString(Start) );
		// End goes through the same Converter.toString conversion as Start, so both integer bounds
		// appear in the map as strings.
		map.put("End", Converter.toString(End) );
		// Prefix is already a string and is put in as stored, including an empty string when it
		// was never assigned.
		map.put("Prefix", Prefix );

		// Inherited Class Attributes Currently assigned
		map.put("SortOrder", SortOrder );
 
		// Inherited Class Attribuets currently assigned to ancestor class
		map.put("IsNullable", Converter.toString(IsNullable) );
		map.put("IsDiscrete", Converter.toString(IsDiscrete) );
		map.put("SASColumnLength", Converter.toString(SASColumnLength) );
		map.put("SummaryRole", SummaryRole );
		map.put("SASColumnType", SASColumnType );
		map.put("SASColumnName", SASColumnName );
		map.put("SASExtendedColumnType", SASExtendedColumnType );
		map.put("SASAttribute", SASAttribute );
		// Double fields use Double.toString, so a precision of 8 appears as "8.0", not "8".
		map.put("SASPrecision", Double.toString(SASPrecision));
		map.put("SASScale", Double.toString(SASScale));
		map.put("SASExtendedLength", Double.toString(SASExtendedLength));
		map.put("BeginPosition", Converter.toString(BeginPosition) );
		map.put("EndPosition", Converter.toString(EndPosition) );
		map.put("SASFormat", SASFormat );
		map.put("SASInformat", SASInformat );
		
		map.put("ColumnLength", Converter.toString(ColumnLength) );
		map.put("ColumnType", Converter.toString(ColumnType) );
		map.put("ColumnName", ColumnName );
		map.put("LockedBy", LockedBy );
		// ChangeState is the last entry; the keys set here are the same ones that setAttrs reads
		// back.
		map.put("ChangeState", ChangeState );
        
        return map;
    }

    /**
     * Each key is looked up on its own. A missing key skips that attribute and leaves its current
     * value and state. A present value must be an MdObjectAttribute, or the cast throws
     * ClassCastException and any later keys are not read.
     */
    public void setAttrs(Map map)  {
        MdObjectAttribute  mdoAttr;

		  Object strName = null;
        // Every entry goes through the two-argument setter, so the state stored with the attribute
        // decides whether the object is marked changed.
        mdoAttr = (MdObjectAttribute)map.get("Name");
        if( mdoAttr != null ) {
				setName( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
      	}

		  Object strDesc = null;
        mdoAttr = (MdObjectAttribute)map.get("Desc");
        if( mdoAttr != null ) {
				setDesc( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strId = null;		  
        mdoAttr = (MdObjectAttribute)map.get("Id");
        if( mdoAttr != null ) {
				setId( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }
		  
		  Object strMetadataCreated = null;
		  mdoAttr = (MdObjectAttribute)map.get("MetadataCreated");
        if( mdoAttr != null ) {
				setMetadataCreated( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }
		  
		  Object strMetadataUpdated = null;
		  mdoAttr = (MdObjectAttribute)map.get("MetadataUpdated");
        if( mdoAttr != null ) {
				setMetadataUpdated( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

	  	// Inner Class Attributes
		  Object strStart = null;
		  // Start, End and Prefix are read through this class's own two-argument setters; the
		  // remaining keys go to inherited setters.
		  mdoAttr = (MdObjectAttribute)map.get("Start");
        if( mdoAttr != null ) {
				setStart( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strEnd = null;
		  mdoAttr = (MdObjectAttribute)map.get("End");
        if( mdoAttr != null ) {
				setEnd( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strPrefix = null;
		  mdoAttr = (MdObjectAttribute)map.get("Prefix");
        if( mdoAttr != null ) {
				setPrefix( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  // Inherited Class Attributes Currently assigned 
		  Object strSortOrder = null;
		  // SortOrder is the one inherited attribute grouped apart from the others, both here and
		  // in getAttrs.
		  mdoAttr = (MdObjectAttribute)map.get("SortOrder");
        if( mdoAttr != null ) {
				setSortOrder( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  // Inherited Class Attribuets currently assigned to ancestor class
		  Object strIsNullable = null;
		  mdoAttr = (MdObjectAttribute)map.get("IsNullable");
        if( mdoAttr != null ) {
				setIsNullable( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strIsDiscrete = null;
		  mdoAttr = (MdObjectAttribute)map.get("IsDiscrete");
        if( mdoAttr != null ) {
				setIsDiscrete( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASColumnLength = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASColumnLength");
        if( mdoAttr != null ) {
				setSASColumnLength( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSummaryRole = null;
		  mdoAttr = (MdObjectAttribute)map.get("SummaryRole");
        if( mdoAttr != null ) {
				setSummaryRole( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASColumnType = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASColumnType");
        if( mdoAttr != null ) {
				setSASColumnType( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASColumnName = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASColumnName");
        if( mdoAttr != null ) {
				setSASColumnName( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASExtendedColumnType = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASExtendedColumnType");
        if( mdoAttr != null ) {
				setSASExtendedColumnType( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASAttribute = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASAttribute");
        if( mdoAttr != null ) {
				setSASAttribute( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASPrecision = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASPrecision");
        if( mdoAttr != null ) {
				setSASPrecision( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASScale = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASScale");
        if( mdoAttr != null ) {
				setSASScale( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASExtendedLength = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASExtendedLength");
        if( mdoAttr != null ) {
				setSASExtendedLength( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strBeginPosition = null;
		  mdoAttr = (MdObjectAttribute)map.get("BeginPosition");
        if( mdoAttr != null ) {
				setBeginPosition( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strEndPosition = null;
		  mdoAttr = (MdObjectAttribute)map.get("EndPosition");
        if( mdoAttr != null ) {
				setEndPosition( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASFormat = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASFormat");
        if( mdoAttr != null ) {
				setSASFormat( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strSASInformat = null;
		  mdoAttr = (MdObjectAttribute)map.get("SASInformat");
        if( mdoAttr != null ) {
				setSASInformat( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
        }

		  Object strColumnLength = null;
        // The column length, type and name entries follow the same lookup-then-set pattern as the
        // entries above.
        mdoAttr = (MdObjectAttribute)map.get("ColumnLength");
		  if( mdoAttr != null ) {
			setColumnLength( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
		  }

		  Object strColumnType = null;
        mdoAttr = (MdObjectAttribute)map.get("ColumnType");
		  if( mdoAttr != null ) {
			setColumnType( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
		 	}

		  Object strColumnName = null;
        mdoAttr = (MdObjectAttribute)map.get("ColumnName");
		  if( mdoAttr != null ) {
			setColumnName( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
		  }

		  Object strLockedBy = null;
		  mdoAttr = (MdObjectAttribute)map.get("LockedBy");
		  if( mdoAttr != null ) {
			 setLockedBy( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
		  }

		  Object strChangeState = null;
		  mdoAttr = (MdObjectAttribute)map.get("ChangeState");
		  if( mdoAttr != null ) {
			 // ChangeState is the last key read, so a cast failure on any earlier entry stops
			 // processing before it is reached.
			 setChangeState( mdoAttr.getAttributeValue(), mdoAttr.getAttributeState() );
		  }
    }

	/**
	 * Each value is converted with Converter.toInteger, and the keys mirror getAttrs, so a caller
	 * can pair each value with its state by key.
	 */
	public Map getAttrsStates() {
		MapPool.instance();
		Map map = MapPool.getMap();
		
		map.put("Name", Converter.toInteger(m_strNameState) );
		map.put("Desc", Converter.toInteger(m_strDescState) );
		// Id's state is the constant 2, not a stored field, so it reads as retrieved whatever has
		// been done to the id.
		map.put("Id", Converter.toInteger(2) );
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );

		// Inner Class Attributes
		map.put("Start", Converter.toInteger(StartState) );
		map.put("End", Converter.toInteger(EndState) );
		map.put("Prefix", Converter.toInteger(PrefixState) );
		
		// Inherited Class Attributes Currently assigned
		map.put("SortOrder", Converter.toInteger(SortOrderState) );

		// Inherited Class Attribuets currently assigned to ancestor class
		map.put("IsNullable", Converter.toInteger(IsNullableState) );
		map.put("IsDiscrete", Converter.toInteger(IsDiscreteState) );
		map.put("SASColumnLength", Converter.toInteger(SASColumnLengthState) );
		map.put("SummaryRole", Converter.toInteger(SummaryRoleState) );
		map.put("SASColumnType", Converter.toInteger(SASColumnTypeState) );
		map.put("SASColumnName", Converter.toInteger(SASColumnNameState) );
		map.put("SASExtendedColumnType", Converter.toInteger(SASExtendedColumnTypeState) );
		map.put("SASAttribute", Converter.toInteger(SASAttributeState) );
		map.put("SASPrecision", Converter.toInteger(SASPrecisionState) );
		map.put("SASScale", Converter.toInteger(SASScaleState) );
		map.put("SASExtendedLength", Converter.toInteger(SASExtendedLengthState) );
		map.put("BeginPosition", Converter.toInteger(BeginPositionState) );
		map.put("EndPosition", Converter.toInteger(EndPositionState) );
		map.put("SASFormat", Converter.toInteger(SASFormatState) );
		map.put("SASInformat", Converter.toInteger(SASInformatState) );

		map.put("ColumnLength", Converter.toInteger(ColumnLengthState) );
		map.put("ColumnType", Converter.toInteger(ColumnTypeState) );
		map.put("ColumnName", Converter.toInteger(ColumnNameState) );
		map.put("LockedBy", Converter.toInteger(LockedByState) );
		map.put("ChangeState", Converter.toInteger(ChangeStateState) );
		return map;
	}

   /**
    * Keys here match the names accepted by setMdObjectAssociation and getMdObjectAssociation.
    * getAssocsWA uses "UsingPrototypes", "PrimaryPropertyGroups" and "Tables" where this map uses
    * "UsingPrototype", "PrimaryPropertyGroup" and "Table".
    */
   public Map getAssocs() {
	   MapPool.instance();
	   Map  map = MapPool.getMap();
       // The qualifier on Changes has no effect; every other entry reads its inherited field
       // directly in the same way.
       map.put( "Changes", this.Changes );
       map.put( "Keys", Keys );
       map.put( "Keywords", Keywords );
       map.put( "Notes", Notes );
       map.put( "TargetFeatureMaps", TargetFeatureMaps );
       map.put( "TargetTransformations", TargetTransformations );
       // This key is singular while the field it holds is plural; the same singular name is what
       // the two association dispatch methods test for.
       map.put( "UsingPrototype", UsingPrototypes );
       map.put( "XPaths", XPaths );
       map.put( "AccessControls", AccessControls );
       map.put( "AnalyticColumns", AnalyticColumns );
       map.put( "DisplayForKeys", DisplayForKeys );
       map.put( "Documents", Documents );
       map.put( "Extensions", Extensions );
       map.put( "ExternalIdentities", ExternalIdentities );
       map.put( "ForeignKeyAssociations", ForeignKeyAssociations );
       map.put( "Groups", Groups );
       map.put( "Implementors", Implementors );
       map.put( "Indexes", Indexes );
       map.put( "LocalizedAttributes", LocalizedAttributes );
       map.put( "MLAggregations", MLAggregations );
       map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
       map.put( "Properties", Properties );
       map.put( "PropertySets", PropertySets );
       map.put( "QueryClauses", QueryClauses );
       map.put( "ResponsibleParties", ResponsibleParties );
       map.put( "SourceFeatureMaps", SourceFeatureMaps );
       map.put( "SourceTransformations", SourceTransformations );
       map.put( "SpecSourceTransformations", SpecSourceTransformations );
       map.put( "SpecTargetTransformations", SpecTargetTransformations );
       // "Table" maps to the Tables field, consistent with the name tested in
       // setMdObjectAssociation and getMdObjectAssociation.
       map.put( "Table", Tables );
       map.put( "Timestamps", Timestamps );
       map.put( "Trees", Trees );
       map.put( "UniqueKeyAssociations", UniqueKeyAssociations );
       map.put( "UsedByPrototypes", UsedByPrototypes );
       map.put( "UsingAggregations", UsingAggregations );
       map.put( "Variables", Variables );        
	   return map;       
   }

	/**
	 * Matches the list's association name against fixed names in order and hands the whole list to
	 * the first matching setter, then returns. A null association name throws NullPointerException
	 * at the first comparison.
	 */
	public void setMdObjectAssociation( AssociationList al ) {
		String assocName = al.getAssociationName();
		if( assocName.equals("Changes") ) {
			setChanges(al);
			return;
		}
		if( assocName.equals("Keys") ) {
			setKeys(al);
			return;
		}
		if( assocName.equals("Keywords") ) {
			setKeywords(al);
			return;
		}
		if( assocName.equals("Notes") ) {
			setNotes(al);
			return;
		}
		if( assocName.equals("TargetFeatureMaps") ) {
			setTargetFeatureMaps(al);
			return;
		}
		if( assocName.equals("TargetTransformations") ) {
			setTargetTransformations(al);
			return;
		}
		// The name tested here is the singular "UsingPrototype", so a list named
		// "UsingPrototypes", as in getAssocsWA, does not match.
		if( assocName.equals("UsingPrototype") ) {
			setUsingPrototypes(al);
			return;
		}
		if( assocName.equals("XPaths") ) {
			setXPaths(al);
			return;
		}
		if( assocName.equals("AccessControls") ) {
			setAccessControls(al);
			return;
		}
		if( assocName.equals("AnalyticColumns") ) {
			setAnalyticColumns(al);
			return;
		}
		if( assocName.equals("DisplayForKeys") ) {
			setDisplayForKeys(al);
			return;
		}
		if( assocName.equals("Documents") ) {
			setDocuments(al);
			return;
		}
		if( assocName.equals("Extensions") ) {
			setExtensions(al);
			return;
		}
		if( assocName.equals("ExternalIdentities") ) {
			setExternalIdentities(al);
			return;
		}
		if( assocName.equals("ForeignKeyAssociations") ) {
			setForeignKeyAssociations(al);
			return;
		}
		if( assocName.equals("Groups") ) {
			setGroups(al);
			return;
		}
		if( assocName.equals("Implementors") ) {
			setImplementors(al);
			return;
		}
		if( assocName.equals("Indexes") ) {
			setIndexes(al);
			return;
		}
		if( assocName.equals("LocalizedAttributes") ) {
			setLocalizedAttributes(al);
			return;
		}
		if( assocName.equals("MLAggregations") ) {
			setMLAggregations(al);
			return;
		}
		// Singular "PrimaryPropertyGroup" is tested here too; the plural form used by getAssocsWA
		// reaches the error line instead.
		if( assocName.equals("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(al);
			return;
		}
		if( assocName.equals("Properties") ) {
			setProperties(al);
			return;
		}
		if( assocName.equals("PropertySets") ) {
			setPropertySets(al);
			return;
		}
		if( assocName.equals("QueryClauses") ) {
			setQueryClauses(al);
			return;
		}
		if( assocName.equals("ResponsibleParties") ) {
			setResponsibleParties(al);
			return;
		}
		if( assocName.equals("SourceFeatureMaps") ) {
			setSourceFeatureMaps(al);
			return;
		}
		if( assocName.equals("SourceTransformations") ) {
			setSourceTransformations(al);
			return;
		}
		if( assocName.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations(al);
			return;
		}
		if( assocName.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations(al);
			return;
		}
		// Only "Table" is accepted here; a list named "Tables" falls through to the error message.
		if( assocName.equals("Table") ) {
			setTables(al);
			return;
		}
		if( assocName.equals("Timestamps") ) {
			setTimestamps(al);
			return;
		}
		if( assocName.equals("Trees") ) {
			setTrees(al);
			return;
		}
		if( assocName.equals("UniqueKeyAssociations") ) {
			setUniqueKeyAssociations(al);
			return;
		}
		if( assocName.equals("UsedByPrototypes") ) {
			setUsedByPrototypes(al);
			return;
		}
		if( assocName.equals("UsingAggregations") ) {
			setUsingAggregations(al);
			return;
		}
		if( assocName.equals("Variables") ) {
			setVariables(al);
			return;
		}
		// Reached only when no name matched. The list is not stored anywhere, and the caller gets
		// no exception, just a printed message.
		Util.printOutputln("ERROR:  No association Found for Name: " + assocName );
	}	

    /**
     * Looks an association up by the same names setMdObjectAssociation accepts and calls its
     * inherited getter with false. A null Name throws NullPointerException, and an unknown name
     * prints an error and returns null, so callers must check for null.
     */
    public AssociationList getMdObjectAssociation(String Name) throws MdException {
        if( Name.equals("Changes") ) {
            return getChanges(false);
        }
        if( Name.equals("Keys") ) {
            return getKeys(false);
        }
        if( Name.equals("Keywords") ) {
            return getKeywords(false);
        }
        if( Name.equals("Notes") ) {
            return getNotes(false);
        }
        if( Name.equals("TargetFeatureMaps") ) {
            return getTargetFeatureMaps(false);
        }
        if( Name.equals("TargetTransformations") ) {
            return getTargetTransformations(false);
        }
        // Singular name again, matching getAssocs and setMdObjectAssociation rather than
        // getAssocsWA.
        if( Name.equals("UsingPrototype") ) {
            return getUsingPrototypes(false);
        }
        if( Name.equals("XPaths") ) {
            return getXPaths(false);
        }
        if( Name.equals("AccessControls") ) {
            return getAccessControls(false);
        }
        if( Name.equals("AnalyticColumns") ) {
            return getAnalyticColumns(false);
        }
        if( Name.equals("DisplayForKeys") ) {
            return getDisplayForKeys(false);
        }
        if( Name.equals("Documents") ) {
            return getDocuments(false);
        }
        if( Name.equals("Extensions") ) {
            return getExtensions(false);
        }
        if( Name.equals("ExternalIdentities") ) {
            return getExternalIdentities(false);
        }
        if( Name.equals("ForeignKeyAssociations") ) {
            return getForeignKeyAssociations(false);
        }
        if( Name.equals("Groups") ) {
            return getGroups(false);
        }
        if( Name.equals("Implementors") ) {
            return getImplementors(false);
        }
        if( Name.equals("Indexes") ) {
            return getIndexes(false);
        }
        if( Name.equals("LocalizedAttributes") ) {
            return getLocalizedAttributes(false);
        }
        if( Name.equals("MLAggregations") ) {
            return getMLAggregations(false);
        }
        if( Name.equals("PrimaryPropertyGroup") ) {
            return getPrimaryPropertyGroups(false);
        }
        if( Name.equals("Properties") ) {
            return getProperties(false);
        }
        if( Name.equals("PropertySets") ) {
            return getPropertySets(false);
        }
        if( Name.equals("QueryClauses") ) {
            return getQueryClauses(false);
        }
        if( Name.equals("ResponsibleParties") ) {
            return getResponsibleParties(false);
        }
        if( Name.equals("SourceFeatureMaps") ) {
            return getSourceFeatureMaps(false);
        }
        if( Name.equals("SourceTransformations") ) {
            return getSourceTransformations(false);
        }
        if( Name.equals("SpecSourceTransformations") ) {
            return getSpecSourceTransformations(false);
        }
        if( Name.equals("SpecTargetTransformations") ) {
            return getSpecTargetTransformations(false);
        }
        // Returns the Tables list under the singular name "Table", mirroring the setter dispatch.
        if( Name.equals("Table") ) {
            return getTables(false);
        }
        if( Name.equals("Timestamps") ) {
            return getTimestamps(false);
        }
        if( Name.equals("Trees") ) {
            return getTrees(false);
        }
        if( Name.equals("UniqueKeyAssociations") ) {
            return getUniqueKeyAssociations(false);
        }
        if( Name.equals("UsedByPrototypes") ) {
            return getUsedByPrototypes(false);
        }
        if( Name.equals("UsingAggregations") ) {
            return getUsingAggregations(false);
        }
        if( Name.equals("Variables") ) {
            return getVariables(false);
        }        
        // Unknown names end here; the null return is the only sign of failure apart from the
        // printed line.
        Util.printOutputln("ERROR:  No association Found for Name: " + Name );
		return null;
	}

    /**
     * Holds the same association fields as getAssocs, but three keys are plural:
     * "UsingPrototypes", "PrimaryPropertyGroups" and "Tables". So a key taken from this map is not
     * always accepted by the name-based dispatch methods.
     */
    public Map getAssocsWA() {
	   MapPool.instance();
	   Map map = MapPool.getMap();
       map.put( "Changes", Changes );
       map.put( "Keys", Keys );
       map.put( "Keywords", Keywords );
       map.put( "Notes", Notes );
       map.put( "TargetFeatureMaps", TargetFeatureMaps );
       map.put( "TargetTransformations", TargetTransformations );
       map.put( "UsingPrototypes", UsingPrototypes );
       map.put( "XPaths", XPaths );
       map.put( "AccessControls", AccessControls );
       map.put( "AnalyticColumns", AnalyticColumns );
       map.put( "DisplayForKeys", DisplayForKeys );
       map.put( "Documents", Documents );
       map.put( "Extensions", Extensions );
       map.put( "ExternalIdentities", ExternalIdentities );
       map.put( "ForeignKeyAssociations", ForeignKeyAssociations );
       map.put( "Groups", Groups );
       map.put( "Implementors", Implementors );
       map.put( "Indexes", Indexes );
       map.put( "LocalizedAttributes", LocalizedAttributes );
       map.put( "MLAggregations", MLAggregations );
       // Plural key, unlike getAssocs, although both maps hold the same PrimaryPropertyGroups
       // field.
       map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
       map.put( "Properties", Properties );
       map.put( "PropertySets", PropertySets );
       map.put( "QueryClauses", QueryClauses );
       map.put( "ResponsibleParties", ResponsibleParties );
       map.put( "SourceFeatureMaps", SourceFeatureMaps );
       map.put( "SourceTransformations", SourceTransformations );
       map.put( "SpecSourceTransformations", SpecSourceTransformations );
       map.put( "SpecTargetTransformations", SpecTargetTransformations );
       map.put( "Tables", Tables );
       map.put( "Timestamps", Timestamps );
       map.put( "Trees", Trees );
       map.put( "UniqueKeyAssociations", UniqueKeyAssociations );
       map.put( "UsedByPrototypes", UsedByPrototypes );
       map.put( "UsingAggregations", UsingAggregations );
       map.put( "Variables", Variables );        
	   return map;       
   }

	public int getStart() {
		return Start;
	}

	public int getStartState() {
		return StartState;
	}

	public int getEnd() {
		return End;
	}

	public int getEndState() {
		return EndState;
	}

	public String getPrefix() {
		return Prefix;
	}

	public int getPrefixState() {
		return PrefixState;
	}

	/**
	 * Reports the fixed value 32 held in PrefixMaxLength.
	 */
	public int getPrefixMaxLength() {
		return PrefixMaxLength;
	}

	/**
	 * Always counts as an assignment: the attribute state becomes 1, the object state becomes 1,
	 * and the object is added to the change list, even when the new value equals the old one.
	 */
	public void setStart( int Start ) {
		this.Start = Start;
		setStartState( 1 );
      setState( 1 );
      addElementToChangeList(this);
	}

   /**
    * Assign ColumnRange Start attribute and set state
    * @param Start The value of the ColumnRange Start attribute
    * @param state The attribute state; the object is only marked as changed when the assigned bit (1) is set.
    */
	public void setStart( int Start, int state ) {
		this.Start = Start;
		setStartState( state );
		// Only the low bit matters. State 1 or 3 marks the object changed and adds it to the
		// change list; state 2, as produced by resetStates, only stores the value and state, so
		// loading retrieved data does not flag a change.
		if( (state & 1)> 0 ) {
     		setState( 1 );
      	addElementToChangeList(this);
		}
	}

	/**
	 * Parses the text as a decimal integer. Null or empty text gives 0 and still counts as an
	 * assignment.
	 */
	public void setStart( String Start ) {
		if( null != Start && 0 < Start.length() ) {
			// Integer.parseInt does not trim or accept non-digits, so " 5" or "5a" throws
			// NumberFormatException before any state changes.
			this.Start = Integer.parseInt(Start);
		} else {
			this.Start = 0;
		}
		setStartState( 1 );
      setState( 1 );
      addElementToChangeList(this);
	}

   /**
    * Assign ColumnRange Start attribute and set state
    * @param Start The value of the ColumnRange Start attribute
    * @param state The attribute state; the object is only marked as changed when the assigned bit (1) is set.
    */
	public void setStart( String Start, int state ) {
		// The value is parsed before the state is stored, so a parse failure leaves Start,
		// StartState and the object state as they were.
		if( null != Start && 0 < Start.length() ) {
			this.Start = Integer.parseInt(Start);
		} else {
			this.Start = 0;
		}
		setStartState( state );
		// For example, Start "12" with state 2 stores 12 and state 2 without marking the object;
		// with state 1 the object is also flagged and added to the change list.
		if( (state & 1)> 0 ) {
      	setState( 1 );
      	addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code alone without touching the object state or change list; resetStates relies
	 * on this to move states to 2 without re-flagging the object.
	 */
	public void setStartState( int state ) {
		StartState = state;
	}

	/**
	 * Mirrors setStart(int): End is stored, EndState and the object state become 1, and the object
	 * joins the change list unconditionally.
	 */
	public void setEnd( int End ) {
		this.End = End;
		setEndState( 1 );
      setState( 1 );
      addElementToChangeList(this);
	}

   /**
    * Assign ColumnRange End attribute and set state
    * @param End The value of the ColumnRange End attribute
    * @param state The attribute state; the object is only marked as changed when the assigned bit (1) is set.
    */
	public void setEnd( int End, int state ) {
		this.End = End;
		setEndState( state );
		// Same low-bit test as the Start setters; state 2 stores End quietly, while state 1 or 3
		// flags the object.
		if( (state & 1)> 0 ) {
     		setState( 1 );
      	addElementToChangeList(this);
		}
	}

	/**
	 * Null or empty text sets End to 0; other text must be a plain decimal integer or parseInt
	 * throws before any state is stored.
	 */
	public void setEnd( String End ) {
		if( null != End && 0 < End.length() ) {
			this.End = Integer.parseInt(End);
		} else {
			this.End = 0;
		}
		setEndState( 1 );
      setState( 1 );
      addElementToChangeList(this);
	}

   /**
    * Assign ColumnRange End attribute and set state
    * @param End The value of the ColumnRange End attribute
    * @param state The attribute state; the object is only marked as changed when the assigned bit (1) is set.
    */
	public void setEnd( String End, int state ) {
		// Parsing comes first here as well, so invalid text leaves End and EndState unchanged.
		if( null != End && 0 < End.length() ) {
			this.End = Integer.parseInt(End);
		} else {
			this.End = 0;
		}
		setEndState( state );
		// For example, End "40" with state 3 stores 40 and state 3, and marks the object as
		// changed because the low bit is set.
		if( (state & 1)> 0 ) {
      	setState( 1 );
      	addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the stored code; used by resetStates and by every End setter.
	 */
	public void setEndState( int state ) {
		EndState = state;
	}

	/**
    * Assign ColumnRange Prefix attribute and mark it as assigned
    * @param Prefix The value of the ColumnRange Prefix attribute
    */
	public void setPrefix( String Prefix ) {
		// The string is stored as given, and getAttrs puts it into its map unchanged.
		this.Prefix = Prefix;
		setPrefixState( 1 );
      setState( 1 );
      addElementToChangeList(this);
	}

   /**
    * Assign ColumnRange Prefix attribute and set state
    * @param Prefix The value of the ColumnRange Prefix attribute
    * @param state The attribute state; the object is only marked as changed when the assigned bit (1) is set.
    */
	public void setPrefix( String Prefix, int state ) {
		this.Prefix = Prefix;
		setPrefixState( state );
		// As with Start and End, only states with the low bit set flag the object; state 2 stores
		// the prefix and state quietly.
		if( (state & 1)> 0 ) {
     		setState( 1 );
      	addElementToChangeList(this);
		}
	}

	/**
	 * Stores the code only, so resetStates can move Prefix to state 2 without adding the object to
	 * the change list.
	 */
	public void setPrefixState( int state ) {
		PrefixState = state;
	}
				

}
