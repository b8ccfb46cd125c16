/*
 * Implements a metadata object with fifteen scalar attributes and five association lists. getAttrs
 * and getAttrsStates turn the attributes inherited from TestRootImpl into string and integer maps
 * taken from MapPool, and setAttrs reads them back from MdObjectAttribute entries. Each
 * association list is loaded lazily through getAssociatedObjects. On a reload it is merged with
 * the list already held, and it is stamped with its association type, pred flag, parent and
 * properties string whenever its type is null. Association setters mark this object with state 1
 * and add it to the change list, and resetStates clears those states again.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TestCat;
import com.ralnoro.metadata.TestMouse;
import com.ralnoro.metadata.Util;

import java.util.List;
import java.util.Map;

/**
 * The inherited TestRootImpl supplies the scalar fields, their *State companions, setState,
 * addElementToChangeList and getAssociatedObjects. This class adds the five association lists and
 * the name-based access to them.
 */
public class TestMouseImpl extends TestRootImpl implements TestMouse {
  /**
   * Role "AssociatedLegs" of type "AssociatedLegs-AssociatedMouse" with the pred flag true. It is
   * null until a getter or setter assigns it, and its name is added to both requiredObjects and
   * predObjects.
   */
  protected AssociationList AssociatedLegs;
  /**
   * Role "Husband" of type "Husband-Wife" with the pred flag true; getHusband reads only element 0
   * and setHusband writes only index 0.
   */
  protected AssociationList Husbands;
  /**
   * Role "OwningCat" of type "OwningCat-Dinner" with the pred flag true; it is listed in
   * requiredObjects and predObjects, and getOwningCat exposes element 0 as a TestCat.
   */
  protected AssociationList OwningCats;
  /**
   * Role "Fleas" of type "AssociatedMouse-Fleas" with the pred flag false; it appears in neither
   * requiredObjects nor predObjects.
   */
  protected AssociationList Fleas;
  /**
   * The "Wife" role of the same "Husband-Wife" type that Husbands uses, but with the pred flag
   * false, so it is left out of predObjects.
   */
  protected AssociationList Wifes;
  
    /**
     * Calls super first so the inherited names come ahead of these two; the entries are field
     * names, not the role keys that getAssocs uses.
     */
    public void initializeRequiredObjects(){
        super.initializeRequiredObjects();
        requiredObjects.add("AssociatedLegs");
        requiredObjects.add("OwningCats");
    }
    /**
     * Adds exactly the three lists whose pred flag is true; Fleas and Wifes, stamped with false,
     * are not added.
     */
    public void initializePredObjects(){
        super.initializePredObjects();
        predObjects.add("AssociatedLegs");
        predObjects.add("Husbands");
        predObjects.add("OwningCats");
    }    
    /**
     * Calls super first, then calls resetState(1, true) on each loaded list, skipping null lists
     * because nothing has been loaded into them. setState(0) runs last, so the final write to this
     * object's own state is 0.
     */
    public void resetStates(){
        super.resetStates();
        if (AssociatedLegs != null)
            AssociatedLegs.resetState(1, true);
        if (Husbands != null)
            Husbands.resetState(1, true);
        if (OwningCats != null)
            OwningCats.resetState(1, true);
        if (Fleas != null)
            Fleas.resetState(1, true);
        if (Wifes != null)
            Wifes.resetState(1, true);
        
        setState(0);
    }
    
    /**
     * Takes a map from MapPool rather than constructing one, and fills it with string values under
     * the same keys that setAttrs and getAttrsStates use. String fields go in as they are, so a
     * null field gives a null value.
     */
    public Map getAttrs(){
        Map restults = MapPool.instance().getMap();
        restults.put("Name", m_strName);
        restults.put("Desc", m_strDesc);
        restults.put("Id", m_strFQID);
        restults.put("MetadataCreated", m_strMetadataCreated);
        restults.put("MetadataUpdated", m_strMetadataUpdated);
        // Integer and boolean fields are converted through Converter.toString, while the double
        // fields use Double.toString.
        restults.put("TestInteger", Converter.toString(TestInteger));
        restults.put("TestDouble", Double.toString(TestDouble));
        // TestDate, TestDateTime and TestTime are held as doubles, so they are rendered with
        // Double.toString like TestDouble.
        restults.put("TestDate", Double.toString(TestDate));
        restults.put("TestBoolean", Converter.toString(TestBoolean));
        restults.put("TestString", TestString);
        restults.put("TestLongString", TestLongString);
        restults.put("TestDateTime", Double.toString(TestDateTime));
        restults.put("TestTime", Double.toString(TestTime));
        restults.put("LockedBy", LockedBy);
        restults.put("ChangeState", ChangeState);
        return restults;
    }
    /**
     * Every key is optional: a key that is absent or maps to null leaves its field untouched. A
     * value that is not an MdObjectAttribute throws ClassCastException at its cast, and setters
     * for keys earlier in the fixed order have already run by then. Each setter receives both the
     * attribute's value string and its state.
     */
    public void setAttrs(Map attrs){
        MdObjectAttribute obj = null;
        obj = (MdObjectAttribute)attrs.get("Name");
        if (obj != null)
            setName(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("Desc");
        if (obj != null)
            setDesc(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("Id");
        if (obj != null)
            setId(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("MetadataCreated");
        if (obj != null)
            setMetadataCreated(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if (obj != null)
            setMetadataUpdated(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestInteger");
        if (obj != null)
            setTestInteger(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestDouble");
        if (obj != null)
            setTestDouble(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestDate");
        if (obj != null)
            setTestDate(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestBoolean");
        if (obj != null)
            setTestBoolean(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestString");
        if (obj != null)
            setTestString(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestLongString");
        if (obj != null)
            setTestLongString(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestDateTime");
        if (obj != null)
            setTestDateTime(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("TestTime");
        if (obj != null)
            setTestTime(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("LockedBy");
        if (obj != null)
            setLockedBy(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
        obj = (MdObjectAttribute)attrs.get("ChangeState");
        if (obj != null)
            setChangeState(obj.getAttributeValue(),obj.getAttributeState());
        obj = null;
    }
    /**
     * Uses the same keys as getAttrs but reports each attribute's state, read from its *State
     * field and boxed through Converter.toInteger.
     */
    public Map getAttrsStates(){
        Map restults = MapPool.instance().getMap();
        restults.put("Name", Converter.toInteger(m_strNameState));
        restults.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state the identifier field holds.
        restults.put("Id", Converter.toInteger(2));
        restults.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        restults.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        restults.put("TestInteger", Converter.toInteger(TestIntegerState));
        restults.put("TestDouble", Converter.toInteger(TestDoubleState));
        restults.put("TestDate", Converter.toInteger(TestDateState));
        restults.put("TestBoolean", Converter.toInteger(TestBooleanState));
        restults.put("TestString", Converter.toInteger(TestStringState));
        restults.put("TestLongString", Converter.toInteger(TestLongStringState));
        restults.put("TestDateTime", Converter.toInteger(TestDateTimeState));
        restults.put("TestTime", Converter.toInteger(TestTimeState));
        restults.put("LockedBy", Converter.toInteger(LockedByState));
        restults.put("ChangeState", Converter.toInteger(ChangeStateState));
        return restults;
    } 
    /**
     * Keys are the role names ("Husband", "OwningCat" and "Wife" in the singular), the same names
     * that setMdObjectAssociation and getMdObjectAssociation accept. Values are the current
     * fields, possibly null, and nothing is loaded.
     */
    public Map getAssocs(){
        Map restults = MapPool.instance().getMap();
        restults.put("AssociatedLegs", AssociatedLegs);
        restults.put("Husband", Husbands);
        restults.put("OwningCat", OwningCats);
        restults.put("Fleas", Fleas);
        restults.put("Wife", Wifes);
        return restults;
    }
    /**
     * Dispatches on the list's own association name, so a null assocObj throws
     * NullPointerException before any match. Each branch goes through the one-argument setter, so
     * whether this object is marked changed depends on the list's state. An unmatched name is only
     * logged through Util.printOutputln and changes nothing.
     */
    public void setMdObjectAssociation(AssociationList assocObj){
        String assocName = assocObj.getAssociationName();
        if (assocName.equals("AssociatedLegs")){
            setAssociatedLegs(assocObj);
            return;
        }
        if (assocName.equals("Husband")){
            setHusbands(assocObj);
            return;
        }
        if (assocName.equals("OwningCat")){
            setOwningCats(assocObj);
            return;
        }
        if (assocName.equals("Fleas")){
            setFleas(assocObj);
            return;
        }
        if (assocName.equals("Wife")){
            setWifes(assocObj);
            return;
        }
        Util.printOutputln("ERROR:  No association Found for Name: "+assocName);
    }
    /**
     * Each branch calls the from_server=false getter, so this path never calls
     * getAssociatedObjects; a list not yet loaded comes back as a new empty AssociationList. An
     * unknown name is logged and gives null, and a null name throws NullPointerException at the
     * first equals.
     */
    public AssociationList getMdObjectAssociation(String strAssociation) throws MdException{
        if (strAssociation.equals("AssociatedLegs")){
            return getAssociatedLegs(false);
        }
        if (strAssociation.equals("Husband")){
            return getHusbands(false);
        }
        if (strAssociation.equals("OwningCat")){
            return getOwningCats(false);
        }
        if (strAssociation.equals("Fleas")){
            return getFleas(false);
        }
        if (strAssociation.equals("Wife")){
            return getWifes(false);
        }
        Util.printOutputln("ERROR:  No association Found for Name: "+strAssociation);
        return null;
    }
    /**
     * Holds the same values as getAssocs but keyed by field name ("Husbands", "OwningCats" and
     * "Wifes" in the plural). Those three keys do not match any name in setMdObjectAssociation.
     */
    public Map getAssocsWA(){
        Map restults = MapPool.instance().getMap();
        restults.put("AssociatedLegs", AssociatedLegs);
        restults.put("Husbands", Husbands);
        restults.put("OwningCats", OwningCats);
        restults.put("Fleas", Fleas);
        restults.put("Wifes", Wifes);
        return restults;
    }
    
    /**
     * The first call fetches the list. Later calls reuse the cached list unless its
     * isGoToServerForAssoc flag asks for a reload; a reload is merged into the cached list instead
     * of replacing it. The result is stamped only when its association type is still null.
     */
    public AssociationList getAssociatedLegs() throws MdException{
        if (AssociatedLegs == null){
            AssociatedLegs = this.getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
        }else{
            // The reload flag is checked only on a list that is already cached; a null field
            // always takes the fetch branch above.
            if (AssociatedLegs.isGoToServerForAssoc()){
                // merge the server's items into the local list, skipping items deleted locally
                AssociationList old = AssociatedLegs;                
                AssociatedLegs = this.getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);                
                // Walks the fetched list from last to first and inserts each kept item at index 0,
                // so the fetched items end up at the front in fetched order. For example, with old
                // [A, B, X], fetched [B, C, D] and D's FQID among the deleted items: D is skipped,
                // C gives [C, A, B, X], and B is moved to give [B, C, A, X].
                for (int i=AssociatedLegs.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)AssociatedLegs.get(i);
                    // An item already held locally is removed and reinserted at the front instead
                    // of being duplicated.
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        // The deleted-items list is compared against getFQID values, so it holds
                        // identifiers, not objects. A null list means nothing was deleted, and
                        // every new item is then inserted.
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){                            
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                // The merged local list stays as the field, so local-only items such as X in the
                // example remain after the fetched ones, and the list's deleted items stay with
                // it; the freshly fetched list is dropped.
                AssociatedLegs = old;
                AssociatedLegs.resetState(32);
            }
        }
        // Only a list without an association type gets these four values, so a list that already
        // carries a type keeps its own parent and properties.
        if (AssociatedLegs != null){
            String typeStr = AssociatedLegs.getAssociationType();
            if (typeStr == null){
                AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
                AssociatedLegs.setIsPredAssoc(true);
                AssociatedLegs.setParent(this);
                AssociatedLegs.setProperties("1*0110");
            }
        }
        return AssociatedLegs;
    }
    
    /**
     * Follows the same fetch, reload-merge and stamp steps as getAssociatedLegs, using type
     * "Husband-Wife", role "Husband", pred flag true and "010100". The stamp block here calls
     * getAssociationType without first testing for null.
     */
    public AssociationList getHusbands() throws MdException{
        if (Husbands == null){
            Husbands = this.getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
        }else{
            if (Husbands.isGoToServerForAssoc()){                
                AssociationList old = Husbands;                
                Husbands = this.getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
                // The reverse walk with inserts at 0 puts the fetched husbands first in fetched
                // order, and new items whose FQID is in the deleted list are left out.
                for (int i=Husbands.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)Husbands.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                Husbands = old;
                Husbands.resetState(32);
            }
        }
        if (Husbands.getAssociationType() == null){
            Husbands.setAssociationType("Husband-Wife");
            Husbands.setIsPredAssoc(true);
            Husbands.setParent(this);
            Husbands.setProperties("010100");
        }
        return Husbands;
    }
    
    /**
     * Runs the same load, merge and stamp steps as getHusbands, then returns element 0 cast to
     * TestMouse. An empty list gives null, and elements after the first are ignored.
     */
    public TestMouse getHusband() throws MdException{
        if (Husbands == null){
            Husbands = this.getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
        }else{
            if (Husbands.isGoToServerForAssoc()){
                AssociationList old = Husbands;
                Husbands = this.getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
                for (int i=Husbands.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)Husbands.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                Husbands = old;
                Husbands.resetState(32);
            }
        }
        if (Husbands != null){
            String typeStr = Husbands.getAssociationType();
            if (typeStr == null){
                Husbands.setAssociationType("Husband-Wife");
                Husbands.setIsPredAssoc(true);
                Husbands.setParent(this);
                Husbands.setProperties("010100");
            }
        }
        // An empty list after loading means no husband is associated, so the method returns null
        // rather than calling get(0).
        if (Husbands.size() == 0){
            return null;
        }
        return (TestMouse)Husbands.get(0);
    }
    
    /**
     * The same pattern for type "OwningCat-Dinner", role "OwningCat", pred flag true and "110110";
     * as in getHusbands, the final stamp calls getAssociationType without a null test.
     */
    public AssociationList getOwningCats() throws MdException{
        if (OwningCats == null){
            OwningCats = this.getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
        }else{
            if (OwningCats.isGoToServerForAssoc()){
                AssociationList old = OwningCats;
                OwningCats = this.getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
                for (int i=OwningCats.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)OwningCats.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                OwningCats = old;
                OwningCats.resetState(32);
            }
        }
        if (OwningCats.getAssociationType() == null){
            OwningCats.setAssociationType("OwningCat-Dinner");
            OwningCats.setIsPredAssoc(true);
            OwningCats.setParent(this);
            OwningCats.setProperties("110110");
        }
        return OwningCats;
    }
    
    /**
     * Same loading as getOwningCats, but it returns only element 0 cast to TestCat, or null when
     * the list is empty.
     */
    public TestCat getOwningCat() throws MdException{
        if (OwningCats == null){
            OwningCats = this.getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
        }else{
            if (OwningCats.isGoToServerForAssoc()){
                AssociationList old = OwningCats;
                OwningCats = this.getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
                for (int i=OwningCats.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)OwningCats.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                OwningCats = old;
                OwningCats.resetState(32);
            }
        }
        if (OwningCats != null){
            String typeStr = OwningCats.getAssociationType();
            if (typeStr == null){
                OwningCats.setAssociationType("OwningCat-Dinner");
                OwningCats.setIsPredAssoc(true);
                OwningCats.setParent(this);
                OwningCats.setProperties("110110");
            }
        }
        // A zero-size list returns null, so callers must handle a mouse with no owning cat.
        if (OwningCats.size() == 0){
            return null;
        }
        return (TestCat)OwningCats.get(0);
    }
    
    /**
     * The same pattern for type "AssociatedMouse-Fleas" and role "Fleas", but with the pred flag
     * false in both the fetch and the stamp.
     */
    public AssociationList getFleas() throws MdException{
        if (Fleas == null){
            Fleas = this.getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
        }else{
            if (Fleas.isGoToServerForAssoc()){
                AssociationList old = Fleas;
                Fleas = this.getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
                for (int i=Fleas.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)Fleas.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                Fleas = old;
                Fleas.resetState(32);
            }
        }
        if (Fleas != null){
            String typeStr = Fleas.getAssociationType();
            if (typeStr == null){
                Fleas.setAssociationType("AssociatedMouse-Fleas");
                Fleas.setIsPredAssoc(false);
                Fleas.setParent(this);
                Fleas.setProperties("010*00");
            }
        }
        return Fleas;
    }
    
    /**
     * Fetches the "Wife" side of "Husband-Wife" with the pred flag false; on a list without a
     * type, the stamp also sets the pred flag to false.
     */
    public AssociationList getWifes() throws MdException{
        if (Wifes == null){
            Wifes = this.getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
        }else{
            if (Wifes.isGoToServerForAssoc()){
                AssociationList old = Wifes;
                Wifes = this.getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
                for (int i=Wifes.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)Wifes.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                Wifes = old;
                Wifes.resetState(32);
            }
        }
        if (Wifes != null){
            String typeStr = Wifes.getAssociationType();
            if (typeStr == null){
                Wifes.setAssociationType("Husband-Wife");
                Wifes.setIsPredAssoc(false);
                Wifes.setParent(this);
                Wifes.setProperties("010100");
            }
        }
        return Wifes;
    }
    
    /**
     * Same load and merge as getWifes, then returns element 0 cast to TestMouse, or null for an
     * empty list.
     */
    public TestMouse getWife() throws MdException{
        if (Wifes == null){
            Wifes = this.getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
        }else{
            if (Wifes.isGoToServerForAssoc()){
                AssociationList old = Wifes;
                Wifes = this.getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
                for (int i=Wifes.size()-1;i>=0;i--){
                    CMetadata item = (CMetadata)Wifes.get(i);
                    if (old.contains(item)){
                        old.removeElement(item, false);
                        old.insertElementAt(item, 0, false);
                    }else{
                        List deleteItems = old.getDeletedItems();
                        if (deleteItems == null ){
                            old.insertElementAt(item, 0, false);
                        }else{
                            if ( !(deleteItems.contains(item.getFQID()))){
                                old.insertElementAt(item, 0, false);
                            }
                        }
                    }
                }
                Wifes = old;
                Wifes.resetState(32);
            }
        }
        if (Wifes != null){
            String typeStr = Wifes.getAssociationType();
            if (typeStr == null){
                Wifes.setAssociationType("Husband-Wife");
                Wifes.setIsPredAssoc(false);
                Wifes.setParent(this);
                Wifes.setProperties("010100");
            }
        }
        if (Wifes.size() == 0){
            return null;
        }
        return (TestMouse)Wifes.get(0);
    }
    
    /**
     * With true, the field is replaced by a fresh getAssociatedObjects result with no merge, so
     * the previous list and its deleted items are no longer referenced by this object. With false
     * there is no fetch: an existing list is returned as it is, and a null field becomes a new
     * empty list built with the same type, role, flag and properties.
     */
    public AssociationList getAssociatedLegs(boolean from_server) throws MdException{
        if (from_server){
            AssociatedLegs = this.getAssociatedObjects("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
        }else{
            if (AssociatedLegs == null){
                // The constructor receives the type and the other settings, so the stamp block
                // below runs only if getAssociationType still returns null.
                AssociatedLegs = new AssociationList("AssociatedLegs-AssociatedMouse", "AssociatedLegs", true, "1*0110", this);
            }
        }
        if (AssociatedLegs != null){
            String typeStr = AssociatedLegs.getAssociationType();
            if (typeStr == null){
                AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
                AssociatedLegs.setIsPredAssoc(true);
                AssociatedLegs.setParent(this);
                AssociatedLegs.setProperties("1*0110");
            }
        }
        return AssociatedLegs;
    }
    
    /**
     * Same choice as getAssociatedLegs(boolean) for the "Husband" role; getMdObjectAssociation
     * always calls it with false.
     */
    public AssociationList getHusbands(boolean from_server) throws MdException{
        if (from_server){
            Husbands = this.getAssociatedObjects("Husband-Wife", "Husband", true, "010100", this);
        }else{
            if (Husbands == null){
                Husbands = new AssociationList("Husband-Wife", "Husband", true, "010100", this);
            }
        }
        if (Husbands != null){
            String typeStr = Husbands.getAssociationType();
            if (typeStr == null){
                Husbands.setAssociationType("Husband-Wife");
                Husbands.setIsPredAssoc(true);
                Husbands.setParent(this);
                Husbands.setProperties("010100");
            }
        }
        return Husbands;
    }
    
    /**
     * Same choice for the "OwningCat" role: true replaces the field outright, and false only fills
     * a null field with an empty list.
     */
    public AssociationList getOwningCats(boolean from_server) throws MdException{
        if (from_server){
            OwningCats = this.getAssociatedObjects("OwningCat-Dinner", "OwningCat", true, "110110", this);
        }else{
            if (OwningCats == null){
                OwningCats = new AssociationList("OwningCat-Dinner", "OwningCat", true, "110110", this);
            }
        }
        if (OwningCats != null){
            String typeStr = OwningCats.getAssociationType();
            if (typeStr == null){
                OwningCats.setAssociationType("OwningCat-Dinner");
                OwningCats.setIsPredAssoc(true);
                OwningCats.setParent(this);
                OwningCats.setProperties("110110");
            }
        }
        return OwningCats;
    }
    
    /**
     * Same choice for "Fleas", with the pred flag false in the fetch, the constructor and the
     * stamp.
     */
    public AssociationList getFleas(boolean from_server) throws MdException{
        if (from_server){
            Fleas = this.getAssociatedObjects("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
        }else{
            if (Fleas == null){
                Fleas = new AssociationList("AssociatedMouse-Fleas", "Fleas", false, "010*00", this);
            }
        }
        if (Fleas != null){
            String typeStr = Fleas.getAssociationType();
            if (typeStr == null){
                Fleas.setAssociationType("AssociatedMouse-Fleas");
                Fleas.setIsPredAssoc(false);
                Fleas.setParent(this);
                Fleas.setProperties("010*00");
            }
        }
        return Fleas;
    }
    
    /**
     * Same choice for the "Wife" role of "Husband-Wife", with the pred flag false.
     */
    public AssociationList getWifes(boolean from_server) throws MdException{
        if (from_server){
            Wifes = this.getAssociatedObjects("Husband-Wife", "Wife", false, "010100", this);
        }else{
            if (Wifes == null){
                Wifes = new AssociationList("Husband-Wife", "Wife", false, "010100", this);
            }
        }
        if (Wifes != null){
            String typeStr = Wifes.getAssociationType();
            if (typeStr == null){
                Wifes.setAssociationType("Husband-Wife");
                Wifes.setIsPredAssoc(false);
                Wifes.setParent(this);
                Wifes.setProperties("010100");
            }
        }
        return Wifes;
    }
    
    /**
     * Stores v, including null, which simply clears the field. updateOppositeSideAssn runs only
     * when the list arrived without a type, together with the stamp. This object is marked changed
     * only when the list's state is nonzero with bit 1 clear.
     */
    public void setAssociatedLegs(AssociationList v){
        AssociatedLegs = v;
        if (AssociatedLegs != null){
            if (AssociatedLegs.getAssociationType() == null){
                AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
                AssociatedLegs.setIsPredAssoc(true);
                AssociatedLegs.setParent(this);
                AssociatedLegs.setProperties("1*0110");
                AssociatedLegs.updateOppositeSideAssn();
            }
            // For example, list state 32 gives 32 & 1 = 0, so this object gets state 1 and joins
            // the change list. States 1, 33 and 0 leave it unmarked.
            if ((AssociatedLegs.getState() & 1) <= 0 && AssociatedLegs.getState() != 0){
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
        
    /**
     * Unlike the one-argument setter, marking depends only on p_nState: any value other than 1
     * marks this object changed, even when v is null. So p_nState 32 marks it and 1 does not.
     */
    public void setAssociatedLegs(AssociationList v, int p_nState)
    {
        AssociatedLegs = v;
        if (AssociatedLegs != null){
            if (AssociatedLegs.getAssociationType() == null){
                AssociatedLegs.setAssociationType("AssociatedLegs-AssociatedMouse");
                AssociatedLegs.setIsPredAssoc(true);
                AssociatedLegs.setParent(this);
                AssociatedLegs.setProperties("1*0110");
                AssociatedLegs.updateOppositeSideAssn();
            }       
        }
        if (p_nState != 1){
            setState(1);
            this.addElementToChangeList(this);
        }
        // The list receives p_nState only after the marking decision, which therefore never reads
        // the list's earlier state.
        if (AssociatedLegs != null){
            AssociatedLegs.setState(p_nState);
        }
    }
    
    /**
     * The same assign, stamp and conditional marking as setAssociatedLegs for the "Husband-Wife"
     * type with the pred flag true; updateOppositeSideAssn runs only on a list that had no type.
     */
    public void setHusbands(AssociationList v){
        Husbands = v;
        if (Husbands != null){
            if (Husbands.getAssociationType() == null){
                Husbands.setAssociationType("Husband-Wife");
                Husbands.setIsPredAssoc(true);
                Husbands.setParent(this);
                Husbands.setProperties("010100");
                Husbands.updateOppositeSideAssn();
            }
            if ((Husbands.getState() & 1) <= 0 && Husbands.getState() != 0){
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Marks this object changed for any p_nState other than 1, then pushes p_nState onto the list
     * if it is non-null.
     */
    public void setHusbands(AssociationList v, int p_nState)
    {
        Husbands = v;
        if (Husbands != null){
            if (Husbands.getAssociationType() == null){
                Husbands.setAssociationType("Husband-Wife");
                Husbands.setIsPredAssoc(true);
                Husbands.setParent(this);
                Husbands.setProperties("010100");
                Husbands.updateOppositeSideAssn();
            }       
        }
        if (p_nState != 1){
            setState(1);
            this.addElementToChangeList(this);
        }
        if (Husbands != null){
            Husbands.setState(p_nState);
        }
    }
    
    /**
     * Creates the "Husband" list on first use. It removes an existing element only when there is
     * exactly one, places v through set(0, v) and calls updateOppositeSideAssn. This object is
     * then marked changed unconditionally.
     */
    public void setHusband(TestMouse v){
        if (Husbands == null){
            Husbands = new AssociationList("Husband-Wife", "Husband", true, "010100", this);
        }
        // A list holding two or more elements is not trimmed here; set(0, v) is applied to it as
        // it stands.
        if (Husbands.size() == 1){
            Husbands.removeElementAt(0);
        }
        Husbands.set(0,v);
        Husbands.updateOppositeSideAssn();
        setState(1);
        this.addElementToChangeList(this);
    }
    
    /**
     * The same assign, stamp and marking rules for "OwningCat-Dinner"; marking follows the list's
     * state, with bit 1 clear and the state nonzero.
     */
    public void setOwningCats(AssociationList v){
        OwningCats = v;
        if (OwningCats != null){
            if (OwningCats.getAssociationType() == null){
                OwningCats.setAssociationType("OwningCat-Dinner");
                OwningCats.setIsPredAssoc(true);
                OwningCats.setParent(this);
                OwningCats.setProperties("110110");
                OwningCats.updateOppositeSideAssn();
            }
            if ((OwningCats.getState() & 1) <= 0 && OwningCats.getState() != 0){
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Marks this object for any p_nState other than 1, then stores p_nState on the list if it is
     * non-null.
     */
    public void setOwningCats(AssociationList v, int p_nState)
    {
        OwningCats = v;
        if (OwningCats != null){
            if (OwningCats.getAssociationType() == null){
                OwningCats.setAssociationType("OwningCat-Dinner");
                OwningCats.setIsPredAssoc(true);
                OwningCats.setParent(this);
                OwningCats.setProperties("110110");
                OwningCats.updateOppositeSideAssn();
            }       
        }
        if (p_nState != 1){
            setState(1);
            this.addElementToChangeList(this);
        }
        if (OwningCats != null){
            OwningCats.setState(p_nState);
        }
    }
    
    /**
     * Creates the "OwningCat" list if needed, replaces a sole existing cat through removal and
     * set(0, v), updates the opposite side and always marks this object changed.
     */
    public void setOwningCat(TestCat v){
        if (OwningCats == null){
            OwningCats = new AssociationList("OwningCat-Dinner", "OwningCat", true, "110110", this);
        }
        if (OwningCats.size() == 1){
            OwningCats.removeElementAt(0);
        }
        OwningCats.set(0,v);
        OwningCats.updateOppositeSideAssn();
        setState(1);
        this.addElementToChangeList(this);
    }
    
    /**
     * The same setter rules for "AssociatedMouse-Fleas", stamped with the pred flag false.
     */
    public void setFleas(AssociationList v){
        Fleas = v;
        if (Fleas != null){
            if (Fleas.getAssociationType() == null){
                Fleas.setAssociationType("AssociatedMouse-Fleas");
                Fleas.setIsPredAssoc(false);
                Fleas.setParent(this);
                Fleas.setProperties("010*00");
                Fleas.updateOppositeSideAssn();
            }
            if ((Fleas.getState() & 1) <= 0 && Fleas.getState() != 0){
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Marking depends only on p_nState differing from 1; the list's state is then overwritten with
     * p_nState.
     */
    public void setFleas(AssociationList v, int p_nState)
    {
        Fleas = v;
        if (Fleas != null){
            if (Fleas.getAssociationType() == null){
                Fleas.setAssociationType("AssociatedMouse-Fleas");
                Fleas.setIsPredAssoc(false);
                Fleas.setParent(this);
                Fleas.setProperties("010*00");
                Fleas.updateOppositeSideAssn();
            }       
        }
        if (p_nState != 1){
            setState(1);
            this.addElementToChangeList(this);
        }
        if (Fleas != null){
            Fleas.setState(p_nState);
        }
    }
    
    /**
     * The same setter rules for the "Wife" side of "Husband-Wife" with the pred flag false; a list
     * arriving with a type skips both the stamp and updateOppositeSideAssn.
     */
    public void setWifes(AssociationList v){
        Wifes = v;
        if (Wifes != null){
            if (Wifes.getAssociationType() == null){
                Wifes.setAssociationType("Husband-Wife");
                Wifes.setIsPredAssoc(false);
                Wifes.setParent(this);
                Wifes.setProperties("010100");
                Wifes.updateOppositeSideAssn();
            }
            if ((Wifes.getState() & 1) <= 0 && Wifes.getState() != 0){
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }
    
    /**
     * Any p_nState other than 1 marks this object changed, and the list, when present, takes
     * p_nState afterwards.
     */
    public void setWifes(AssociationList v, int p_nState)
    {
        Wifes = v;
        if (Wifes != null){
            if (Wifes.getAssociationType() == null){
                Wifes.setAssociationType("Husband-Wife");
                Wifes.setIsPredAssoc(false);
                Wifes.setParent(this);
                Wifes.setProperties("010100");
                Wifes.updateOppositeSideAssn();
            }       
        }
        if (p_nState != 1){
            setState(1);
            this.addElementToChangeList(this);
        }
        if (Wifes != null){
            Wifes.setState(p_nState);
        }
    }
    
    /**
     * Creates the "Wife" list if needed with the pred flag false, swaps out a sole existing wife,
     * places v at index 0, updates the opposite side and always marks this object with state 1.
     */
    public void setWife(TestMouse v){
        if (Wifes == null){
            Wifes = new AssociationList("Husband-Wife", "Wife", false, "010100", this);
        }
        if (Wifes.size() == 1){
            Wifes.removeElementAt(0);
        }
        Wifes.set(0,v);
        Wifes.updateOppositeSideAssn();
        setState(1);
        this.addElementToChangeList(this);
    }
    
}
