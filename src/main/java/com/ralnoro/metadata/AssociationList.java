/*
 * Keeps the peers of one named association as FQID strings in a Vector and turns each id back into
 * a CMetadata object through the parent's object store whenever it is read. The add, set and
 * remove methods record removed ids in a deleted-items list and set bits in m_state. Through
 * setOppositeAssn and removeOppositeAssn they also keep the peer's opposite association list in
 * step. The generate methods then read those state bits, the six-character properties string and
 * the deleted list to choose between a Replace element, a Remove element, a plain list of ObjRef
 * entries or an empty string. A parent must be set before lookups or opposite-side updates do
 * anything, because getObjectforID returns null without one. The iterators compare their snapshot
 * of modCount with the list's modCount to detect structural changes.
 */
package com.ralnoro.metadata;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

public class AssociationList extends AbstractList implements MetadataState {
  private static final MetadataResource bundle;
  /**
   * Bit set of change flags. Values 0 and 1 replace the whole state, bits 2, 4, 8 and 16
   * accumulate, and setState keeps at most one of the bits 32 and 64.
   */
  private int m_state = 0;
  protected String m_strAssociationName;
  /**
   * Created on the first recorded removal and kept free of duplicates by _addDeletedItem. Nothing
   * in this class removes entries, so an id stays listed after being added back, and the generate
   * methods filter such ids with contains.
   */
  protected List m_deletedItems;
  /**
   * Expected to hold two association names joined by '-'. The opposite-side methods take the part
   * after the first '-' when m_isPredAssoc is set and the part before it otherwise.
   */
  protected String m_strAssociationType = null;
  protected boolean m_isPredAssoc = false;
  protected CMetadata m_parent = null;
  /**
   * Read only when exactly six characters long by the cardinality getters. Index 0/1 hold min/max
   * for the predecessor side, 2/3 hold min/max for the other side, and 4/5 are the required flags
   * for each side.
   */
  protected String m_props = null;
  private boolean m_bDeleting = false;
  /**
   * Holds FQID strings rather than objects, and may hold nulls after setSize grows it.
   * setObjectIDs replaces the whole Vector, and volatile makes that replacement visible to
   * unsynchronized readers.
   */
  private volatile Vector m_ids;
  private static final Object[] getArgs;
  private static final Class[] getClasses;
  private static final int FUNCTION_NORMAL = 0;
  private static final int FUNCTION_REPLACE = 1;
  private static final int FUNCTION_REMOVE = 2;
  /**
   * Raised by structural changes. Itr and ListItr copy it when they are created and throw
   * ConcurrentModificationException when it differs later.
   */
  protected transient int modCount;
  static Class associationListClass;

  /**
   * A capacityIncrement of 0 makes the Vector double its capacity when it grows. No parent, type
   * or properties are set, so lookups return null until setParent is called.
   */
  public AssociationList(String associationName, int capacity, int capacityIncrement) {
    this.modCount = 0;
    this.m_ids = new Vector(capacity, capacityIncrement);
    this.m_strAssociationName = associationName;
  }

  public AssociationList(String associationName, int capacity) {
    this(associationName, capacity, 0);
  }

  public AssociationList(String associationName) {
    this(associationName, 10);
  }

  /**
   * Each setter only assigns its field, so the order of these calls does not matter. None of them
   * triggers opposite-side updates or state changes.
   */
  public AssociationList(String associationType, String associationName, boolean isPredAssoc, String props, CMetadata p) {
    this(associationName, 10);
    this.setAssociationType(associationType);
    this.setIsPredAssoc(isPredAssoc);
    this.setParent(p);
    this.setProperties(props);
  }

  /**
   * Seeds the list with one peer's id without touching state or the peer's opposite list. A null
   * or empty FQID leaves the list empty.
   */
  public AssociationList(String associationName, Object o) {
    this.modCount = 0;
    this.m_ids = new Vector(1);
    CMetadata p = (CMetadata)o;
    String id = p.getFQID();
    if (id != null && id.length() > 0) {
      this.m_ids.add(id);
    }

    this.m_state = 0;
    this.m_strAssociationName = associationName;
  }

  /**
   * Copies the FQIDs of the given peers in iteration order and drops null or empty ids. State
   * stays 0 and no opposite-side updates are made.
   */
  public AssociationList(String associationName, Collection subpeers) {
    this.modCount = 0;
    this.m_ids = new Vector(subpeers.size());
    Iterator it = subpeers.iterator();

    while(it.hasNext()) {
      CMetadata p = (CMetadata)it.next();
      String id = p.getFQID();
      if (id != null && id.length() > 0) {
        this.m_ids.add(id);
      }
    }

    this.m_strAssociationName = associationName;
  }

  /**
   * Unless blIgnoreState is true, several states produce "": state 0 or 1, exactly 32 or 64, and,
   * when 32 or 64 is combined with a non-empty list and bit 16 is clear, bit 2, or bit 4 on a
   * non-predecessor list. For example, state 36 (32|4) on a non-predecessor list with two ids
   * returns "".
   */
  public String generateAssociationXML(boolean blIgnoreState, String mediumType) {
    StringBuffer outXML = new StringBuffer("");
    boolean blAdded = false;
    if (!blIgnoreState) {
      if (this.m_state == 0) {
        return outXML.toString();
      }

      if (this.m_state == 1) {
        return outXML.toString();
      }

      if (this.m_state == 64 || this.m_state == 32) {
        return outXML.toString();
      }

      if ((this.m_state & 32) > 0 || (this.m_state & 64) > 0) {
        if ((this.m_state & 16) <= 0 && this.m_ids.size() > 0) {
          if ((this.m_state & 2) > 0) {
            return outXML.toString();
          }

          if ((this.m_state & 4) > 0 && !this.getIsPredAssoc()) {
            return outXML.toString();
          }
        }
      }
    }

    // && binds tighter than ||, so a Replace header is written when bit 2 is set without bit 32,
    // or whenever bit 16 is set. For example, state 6 gets a header but state 34 does not.
    if ((this.m_state & 2) > 0 && (this.m_state & 32) <= 0 || (this.m_state & 16) > 0) {
      outXML.append("<");
      outXML.append(this.m_strAssociationName);
      outXML.append(" Function=\"Replace\">");
      blAdded = true;
    }

    // Without a Replace header, the plain opening tag is written only when the first id is
    // reached, so an empty list with no header produces "".
    for(int z = 0; z < this.m_ids.size(); ++z) {
      if (!blAdded) {
        blAdded = true;
        outXML.append("<");
        outXML.append(this.m_strAssociationName);
        outXML.append(">");
      }

      // Ids that no longer resolve are skipped, but the wrapping element is still closed. An
      // element whose peers all fail to resolve therefore comes out empty.
      CMetadata peer = (CMetadata)this.getObjectforID((String)this.m_ids.elementAt(z));
      if (peer != null) {
        outXML.append("<");
        outXML.append(peer.getCMetadataType());
        outXML.append(" ObjRef=\"");
        outXML.append(peer.getId());
        outXML.append("\"/>");
      }
    }

    if (blAdded) {
      outXML.append("</");
      outXML.append(this.m_strAssociationName);
      outXML.append(">");
    }

    return outXML.toString();
  }

  /**
   * Ignores both parameters and the state. It always writes the full current list, and an empty
   * list becomes a self-closing element such as <Name/>.
   */
  public String generateAssociationAllXML(boolean blIgnoreState, String mediumType) {
    StringBuffer outXML = new StringBuffer("");
    boolean blAdded = false;
    if (this.m_ids != null && this.m_ids.size() == 0) {
      outXML.append("<");
      outXML.append(this.m_strAssociationName);
      outXML.append("/>");
    }

    for(int z = 0; z < this.m_ids.size(); ++z) {
      if (!blAdded) {
        blAdded = true;
        outXML.append("<");
        outXML.append(this.m_strAssociationName);
        outXML.append(">");
      }

      CMetadata peer = (CMetadata)this.getObjectforID((String)this.m_ids.elementAt(z));
      if (peer != null) {
        outXML.append("<");
        outXML.append(peer.getCMetadataType());
        outXML.append(" ObjRef=\"");
        outXML.append(peer.getId());
        outXML.append("\"/>");
      }
    }

    if (blAdded) {
      outXML.append("</");
      outXML.append(this.m_strAssociationName);
      outXML.append(">");
    }

    return outXML.toString();
  }

  /**
   * Writes an empty Replace element when the association name is non-empty, and otherwise returns
   * "".
   */
  public String generateEmptyReplaceXML() {
    StringBuffer outXML = new StringBuffer("");
    if (this.m_strAssociationName.length() > 0) {
      outXML.append("<");
      outXML.append(this.m_strAssociationName);
      outXML.append(" Function=\"Replace\">");
      outXML.append("</");
      outXML.append(this.m_strAssociationName);
      outXML.append(">");
    }

    return outXML.toString();
  }

  /**
   * blFunction selects the opening tag: 0 gives a plain tag, 1 gives Function="Replace" and 2
   * gives Function="Remove". The state-driven branch applies only when state is not ignored and
   * the association is not required, and it checks bit 16 first, then bits 4 and 2 together, then
   * 2, then 4. For example, state 6 emits a plain list of current ids, and its Remove part is sent
   * to the store by the nested call.
   */
  public String generateAssociationWriteXML(boolean blIgnoreState, String mediumType) {
    boolean blGenerate = false;
    int blFunction = 0;
    StringBuffer outXML = new StringBuffer();
    if (!blIgnoreState && !this.getIsRequired()) {
      if ((this.m_state & 16) > 0) {
        blFunction = 1;
        blGenerate = true;
      } else if ((this.m_state & 4) > 0 && (this.m_state & 2) > 0) {
        // The returned string is dropped here. generateObjectAndAssociationRemoveXML already
        // appends its Remove fragment to the store's write buffer itself.
        this.generateObjectAndAssociationRemoveXML();
        blGenerate = true;
      } else if ((this.m_state & 2) > 0) {
        // A Remove element is produced for an existing parent only. A new parent skips it because,
        // with blGenerate left false, the method returns "".
        blFunction = 2;
        if (!this.m_parent.isNewObject()) {
          blGenerate = true;
        }
      } else if ((this.m_state & 4) > 0) {
        blGenerate = true;
      }
    } else {
      // When state is ignored or the association is required, output is produced for a new parent
      // or when the max cardinality is anything but "1". The same bit order then picks the
      // function.
      if (this.m_parent.isNewObject()) {
        blGenerate = true;
      } else if (!this.getMaxCardinality().equals("1")) {
        blGenerate = true;
      }

      if (blGenerate) {
        if ((this.m_state & 16) > 0) {
          blFunction = 1;
        } else if ((this.m_state & 4) > 0 && (this.m_state & 2) > 0) {
          this.generateObjectAndAssociationRemoveXML();
        } else if ((this.m_state & 2) > 0) {
          blFunction = 2;
        }
      }
    }

    if (blGenerate) {
      outXML.append("<");
      outXML.append(this.m_strAssociationName);
      switch (blFunction) {
        case 1:
          outXML.append(" Function=\"Replace\">");
          break;
        case 2:
          outXML.append(" Function=\"Remove\">");
          break;
        default:
          outXML.append(">");
      }

      int z;
      CMetadata peer;
      // The Remove element lists deleted ids that resolve and are not currently in the list. An id
      // that was removed and then added back is therefore left out.
      if (blFunction == 2) {
        for(z = 0; this.m_deletedItems != null && z < this.m_deletedItems.size(); ++z) {
          peer = (CMetadata)this.getObjectforID((String)this.m_deletedItems.get(z));
          if (peer != null && !this.contains(peer)) {
            outXML.append("<");
            outXML.append(peer.getCMetadataType());
            outXML.append(" ObjRef=\"");
            outXML.append(peer.getId());
            outXML.append("\"/>");
          }
        }
      } else {
        for(z = 0; this.m_ids != null && z < this.m_ids.size(); ++z) {
          peer = (CMetadata)this.getObjectforID((String)this.m_ids.get(z));
          if (peer != null) {
            outXML.append("<");
            outXML.append(peer.getCMetadataType());
            outXML.append(" ObjRef=\"");
            outXML.append(peer.getId());
            outXML.append("\"/>");
          }
        }
      }

      outXML.append("</");
      outXML.append(this.m_strAssociationName);
      outXML.append(">");
      return outXML.toString();
    } else {
      return "";
    }
  }

  /**
   * Builds a nested element of the form <ParentType Id="..."><Name
   * Function="Remove">...</Name></ParentType> from deleted ids that still resolve and are no
   * longer present. A new parent, an empty deleted list, or a deleted list whose ids are all
   * filtered out gives "" and nothing is buffered. Non-empty output is appended to the store's
   * write buffer only when the store type is 1, and it is returned in every case.
   */
  public String generateObjectAndAssociationRemoveXML() {
    StringBuffer val = new StringBuffer();
    Object peer = null;
    boolean blObjStart = false;
    String id = null;
    if (this.m_parent.isNewObject()) {
      return "";
    } else {
      Iterator iter;
      if (this.m_deletedItems != null && this.m_deletedItems.size() > 0) {
        for(iter = this.m_deletedItems.iterator(); iter.hasNext(); ) {
          id = (String)iter.next();
          peer = this.getObjectforID(id);
          if (peer != null) {
            if (this.contains((CMetadata)peer)) {
              continue;
            }

            if (!blObjStart) {
              val.append("<");
              val.append(this.m_parent.getCMetadataType());
              val.append(" Id=\"");
              val.append(this.m_parent.getId());
              val.append("\" >");
              val.append("<");
              val.append(this.m_strAssociationName);
              val.append(" Function=\"Remove\">");
              blObjStart = true;
            }

            val.append("<");
            val.append(((CMetadata)peer).getCMetadataType());
            val.append(" ObjRef=\"");
            val.append(((CMetadata)peer).getId());
            val.append("\"/>");
          }
        }

        if (blObjStart) {
          val.append("</");
          val.append(this.m_strAssociationName);
          val.append(">");
          val.append("</");
          val.append(this.m_parent.getCMetadataType());
          val.append(">");
        }
      }

      if (val.length() != 0) {
        MdStore mdstore = this.m_parent.getObjectStore();
        if (mdstore.getStoreType() == 1) {
          MdObjectStore mdos = (MdObjectStore)mdstore;
          mdos.appendWriteBuffer(val.toString());
        }
      }

      return val.toString();
    }
  }

  /**
   * When the parent's FQID matches neither id, it renames matching entries in place, ignoring
   * case. Otherwise the parent itself is being renamed, so each resolvable peer is asked to update
   * its own association ids. For example, with parent "P.1", calling updateObjectID("A.1","A.2")
   * rewrites "a.1" to "A.2".
   */
  public void updateObjectID(String oldId, String newId) {
    String strParentId = null;
    if (this.m_parent != null) {
      strParentId = this.m_parent.getFQID();
      if (!strParentId.equalsIgnoreCase(oldId) && !strParentId.equalsIgnoreCase(newId)) {
        for(int z = 0; z < this.m_ids.size(); ++z) {
          if (((String)this.m_ids.get(z)).equalsIgnoreCase(oldId)) {
            this.m_ids.set(z, newId);
          }
        }

      } else {
        for(int z = 0; z < this.m_ids.size(); ++z) {
          CMetadata peer = (CMetadata)this.getObjectforID((String)this.m_ids.get(z));
          if (peer != null) {
            peer.updateAssnsIds(oldId, newId);
          }
        }

      }
    }
  }

  protected void removeOppositeAssn(String val) throws MdException {
    if (this.m_parent == null) {
      return;
    }

    // blAssnLoad=true restricts the lookup to the store's cache path and skips the server fallback
    // in getObjectforID.
    CMetadata obj = (CMetadata)this.getObjectforID(val, true);
    if (obj == null) {
      return;
    }

    String strAssociationName;
    int last;
    int first;
    Object oppositeAssociationList;
    // For an association type "Left-Right", a predecessor list looks up "Right" on the peer and
    // any other list looks up "Left". removeElement(parent, false) records the deletion with state
    // 8 and does not call back into removeOppositeAssn, so the two lists do not keep removing each
    // other.
    if (this.getIsPredAssoc()) {
      first = this.m_strAssociationType.indexOf(45) + 1;
      last = this.m_strAssociationType.length();
      strAssociationName = this.m_strAssociationType.substring(first, last);
      oppositeAssociationList = obj.getMdObjectAssociation(strAssociationName);
      if (oppositeAssociationList != null && ((AssociationList)oppositeAssociationList).contains(this.m_parent)) {
        ((AssociationList)oppositeAssociationList).removeElement(this.m_parent, false);
      }
    } else {
      first = this.m_strAssociationType.indexOf(45);
      last = 0;
      strAssociationName = this.m_strAssociationType.substring(last, first);
      oppositeAssociationList = obj.getMdObjectAssociation(strAssociationName);
      if (oppositeAssociationList != null && ((AssociationList)oppositeAssociationList).contains(this.m_parent)) {
        ((AssociationList)oppositeAssociationList).removeElement(this.m_parent, false);
      }
    }

  }

  /**
   * Re-links every current id on its peer. An MdException for one id is printed and the loop
   * continues with the next id.
   */
  public void updateOppositeSideAssn() {
    if (this.m_ids == null) {
      return;
    }

    for(int z = 0; z < this.m_ids.size(); ++z) {
      try {
        this.setOppositeAssn((String)this.m_ids.get(z));
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Returns early when the peer's opposite list already holds the parent. The add it makes passes
   * blNeedOppositePeer=false, so the two sides do not keep adding each other.
   */
  protected void setOppositeAssn(String val) throws MdException {
    int last;
    int first;
    if (this.m_parent == null) {
      return;
    }

    CMetadata obj = (CMetadata)this.getObjectforID(val);
    if (obj == null) {
      return;
    }

    AssociationList oppositeAssociationList;
    if (this.getIsPredAssoc()) {
      first = this.m_strAssociationType.indexOf(45) + 1;
      last = this.m_strAssociationType.length();
      String strAssociationName = this.m_strAssociationType.substring(first, last);
      oppositeAssociationList = obj.getMdObjectAssociation(strAssociationName);
      if (oppositeAssociationList != null) {
        if (oppositeAssociationList.contains(this.m_parent)) {
          return;
        }

        // charAt(3) is the max-cardinality position for the non-predecessor side, which
        // getMaxCardinality reads. A '1' there passes state 64 instead of 32. For example, with
        // props "010100" on a predecessor list, the parent is added with 64. That state is adopted
        // only if the opposite list's state is still 0; otherwise add sets bit 8.
        if (this.m_props != null && this.m_props.charAt(3) == '1') {
          oppositeAssociationList.add(this.m_parent, 64, false);
        } else {
          oppositeAssociationList.add(this.m_parent, 32, false);
        }
      }
    } else {
      first = this.m_strAssociationType.indexOf(45);
      last = 0;
      String strAssociationName = this.m_strAssociationType.substring(last, first);
      oppositeAssociationList = obj.getMdObjectAssociation(strAssociationName);
      if (oppositeAssociationList != null) {
        if (oppositeAssociationList.contains(this.m_parent)) {
          return;
        }

        // From the non-predecessor side, the opposite side's max cardinality sits at index 1.
        if (this.m_props != null && this.m_props.charAt(1) == '1') {
          oppositeAssociationList.add(this.m_parent, 64, false);
        } else {
          oppositeAssociationList.add(this.m_parent, 32, false);
        }
      }
    }

  }

  /**
   * Uses the same name derivation as setOppositeAssn but only returns the list. It returns null
   * when there is no parent, the peer does not resolve, or the peer has no such list.
   */
  protected AssociationList getOppositeAssn(String val) throws MdException {
    int last;
    int first;
    if (this.m_parent == null) {
      return null;
    }

    CMetadata obj = (CMetadata)this.getObjectforID(val);
    if (obj == null) {
      return null;
    }

    if (this.getIsPredAssoc()) {
      first = this.m_strAssociationType.indexOf(45) + 1;
      last = this.m_strAssociationType.length();
      String strAssociationName = this.m_strAssociationType.substring(first, last);
      return obj.getMdObjectAssociation(strAssociationName);
    } else {
      first = this.m_strAssociationType.indexOf(45);
      last = 0;
      String strAssociationName = this.m_strAssociationType.substring(last, first);
      return obj.getMdObjectAssociation(strAssociationName);
    }
  }

  /**
   * Returns the live Vector, so changes made through it skip state tracking, deleted-item
   * recording and modCount.
   */
  public Vector getObjectIDs() {
    return this.m_ids;
  }

  /**
   * Copies the given ids into a new Vector. The following setSize call uses the same size, so
   * nothing is recorded as deleted and only modCount is raised a second time.
   */
  public void setObjectIDs(List peerList) {
    ++this.modCount;
    this.m_ids = new Vector(peerList);
    this.setSize(this.m_ids.size());
  }

  public CMetadata getParent() {
    return this.m_parent;
  }

  public void setParent(CMetadata parent) {
    this.m_parent = parent;
  }

  public void setProperties(String props) {
    this.m_props = props;
  }

  public String getProperties() {
    return this.m_props;
  }

  public String getAssociationName() {
    return this.m_strAssociationName;
  }

  public String getAssociationType() {
    return this.m_strAssociationType;
  }

  public void setAssociationType(String associationType) {
    this.m_strAssociationType = associationType;
  }

  public void setIsPredAssoc(boolean isPredAssoc) {
    this.m_isPredAssoc = isPredAssoc;
  }

  public boolean getIsPredAssoc() {
    return this.m_isPredAssoc;
  }

  /**
   * For props "011201", a predecessor list gets min "0" and max "1", and any other list gets min
   * "1" and max "2". Any length other than six gives null.
   */
  public String getMinCardinality() {
    if (this.m_props != null && this.m_props.length() == 6) {
      return this.m_isPredAssoc ? this.m_props.substring(0, 1) : this.m_props.substring(2, 3);
    } else {
      return null;
    }
  }

  public String getMaxCardinality() {
    if (this.m_props != null && this.m_props.length() == 6) {
      return this.m_isPredAssoc ? this.m_props.substring(1, 2) : this.m_props.substring(3, 4);
    } else {
      return null;
    }
  }

  /**
   * Any character other than '0' counts as required. For example, props "011201" is not required
   * on the predecessor side but is required on the other.
   */
  public boolean getIsRequired() {
    if (this.m_props != null && this.m_props.length() == 6) {
      if (this.m_isPredAssoc) {
        return this.m_props.charAt(4) != '0';
      } else {
        return this.m_props.charAt(5) != '0';
      }
    } else {
      return false;
    }
  }

  public List getDeletedItems() {
    return this.m_deletedItems;
  }

  public int getState() {
    return this.m_state;
  }

  public void setState(int state) {
    this.setState(state, true);
  }

  /**
   * Bits 2, 4, 8 and 16 clear bit 1 and are ORed in. Bits 32 and 64 first clear each other and bit
   * 1. Any other value replaces the state. For example, starting at 1, setState(4) gives 4,
   * setState(32) then gives 36, and setState(64) then gives 68.
   */
  public void setState(int state, boolean setUpdateFlag) {
    switch (state) {
      case 0:
      case 1:
        this.m_state = state;
        break;
      case 2:
      case 4:
      case 8:
      case 16:
        if ((this.m_state & 1) > 0) {
          this.m_state &= -2;
        }

        this.m_state |= state;
        break;
      case 32:
      case 64:
        if ((this.m_state & 32) > 0) {
          this.m_state &= -33;
        }

        if ((this.m_state & 64) > 0) {
          this.m_state &= -65;
        }

        if ((this.m_state & 1) > 0) {
          this.m_state &= -2;
        }

        this.m_state |= state;
        break;
      default:
        this.m_state = state;
    }

    // Only 2, 4 and 16 mark the parent as changed. Bits 8, 32 and 64 change this list alone, which
    // is how the opposite-side updates avoid marking the peer's parent.
    if ((state == 2 || state == 4 || state == 16) && this.m_parent != null && setUpdateFlag) {
      this.m_parent.setState(1);
      this.m_parent.addElementToChangeList(this.m_parent);
    }

  }

  public void resetState(int newState) {
    this.resetState(newState, false);
  }

  /**
   * When blLoad is true, any 32 or 64 bit survives alone and all other bits are dropped; otherwise
   * newState replaces the state. When blLoad is false, only the given bits are cleared. For
   * example, state 36 with resetState(4) becomes 32.
   */
  public void resetState(int newState, boolean blLoad) {
    if (blLoad) {
      if ((this.m_state & 32) > 0) {
        this.m_state = 32;
      } else if ((this.m_state & 64) > 0) {
        this.m_state = 64;
      } else {
        this.m_state = newState;
      }
    } else {
      this.m_state &= ~newState;
    }

  }

  /**
   * Returns true only for an existing parent with a store whose list state is 0 or includes bit
   * 32. A state of 64 alone returns false.
   */
  public boolean isGoToServerForAssoc() {
    if (this.m_parent != null && !this.m_parent.isNewObject()) {
      MdStore mdStore = this.m_parent.getObjectStore();
      if (mdStore == null) {
        Util.printOutputln("DEBUG NOTE: Object Store does not exist for " + this.m_parent.getName());
        return false;
      } else {
        if ((this.m_state & 32) <= 0 && this.m_state != 0) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return false;
    }
  }

  /**
   * When shrinking, it records each truncated id as deleted, which also sets bit 2 and unlinks the
   * peer, before the Vector drops them. Growing pads the list with nulls, which get and elementAt
   * return as null.
   */
  public void setSize(int newSize) {
    ++this.modCount;
    if (newSize < this.m_ids.size()) {
      this.setState(2);

      for(int z = newSize; z < this.m_ids.size(); ++z) {
        this._addDeletedItem(this.m_ids.elementAt(z));
      }
    }

    this.m_ids.setSize(newSize);
  }

  /**
   * Bits 4 and 2 are set even when nothing changes. A null object or an index at or past the size
   * leaves the list alone. The old id is recorded as deleted before its slot is overwritten.
   */
  public void setElementAt(Object o, int index) {
    this.setState(4);
    this.setState(2);
    CMetadata val = (CMetadata)o;
    if (val != null && this.m_ids.size() > 0 && index < this.m_ids.size()) {
      this._addDeletedItem(this.m_ids.elementAt(index));
      String id = val.getFQID();
      if (id == null || id.length() <= 0) {
        return;
      }

      this.m_ids.setElementAt(id, index);

      try {
        this.setOppositeAssn(id);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * An index at or past the size is ignored. Otherwise the removed id is recorded, which sets bit
   * 2 and unlinks the peer.
   */
  public synchronized void removeElementAt(int index) {
    ++this.modCount;
    if (this.m_ids.size() > 0 && index < this.m_ids.size()) {
      this._addDeletedItem(this.m_ids.elementAt(index));
      this.m_ids.removeElementAt(index);
    }

  }

  /**
   * Bit 4 is set even when the object is null or has no id and nothing is inserted.
   */
  public synchronized void insertElementAt(Object o, int index) {
    ++this.modCount;
    this.setState(4);
    CMetadata val = (CMetadata)o;
    if (val != null) {
      String id = val.getFQID();
      if (id == null || id.length() <= 0) {
        return;
      }

      this.m_ids.insertElementAt(id, index);

      try {
        this.setOppositeAssn(id);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * With setUpdateFlag false, the state is left as it is. The opposite side is still linked.
   */
  public synchronized void insertElementAt(Object o, int index, boolean setUpdateFlag) {
    ++this.modCount;
    if (setUpdateFlag) {
      this.setState(4);
    }
    CMetadata val = (CMetadata)o;
    if (val != null) {
      String id = val.getFQID();
      if (id == null || id.length() <= 0) {
        return;
      }

      this.m_ids.insertElementAt(id, index);

      try {
        this.setOppositeAssn(id);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Duplicates are not checked, so adding the same peer twice stores its id twice.
   */
  public synchronized void addElement(Object obj) {
    ++this.modCount;
    this.setState(4);
    CMetadata add = (CMetadata)obj;
    if (add != null) {
      String id = add.getFQID();
      if (id == null || id.length() <= 0) {
        return;
      }

      this.m_ids.addElement(id);

      try {
        this.setOppositeAssn(id);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * The id is recorded as deleted even when it was not in the list. Vector.remove drops only the
   * first occurrence.
   */
  public synchronized boolean removeElement(Object obj) {
    ++this.modCount;
    boolean blRemoved = false;
    CMetadata add = (CMetadata)obj;
    if (add != null) {
      String id = add.getFQID();
      if (id == null || id.length() <= 0) {
        return blRemoved;
      }

      blRemoved = this.m_ids.remove(id);
      this._addDeletedItem(id);
    }

    return blRemoved;
  }

  /**
   * setParent=false records the id with bit 8 only, without notifying the parent or unlinking the
   * opposite side. removeOppositeAssn relies on this.
   */
  public synchronized boolean removeElement(Object obj, boolean setParent) {
    ++this.modCount;
    boolean blRemoved = false;
    CMetadata add = (CMetadata)obj;
    if (add != null) {
      String id = add.getFQID();
      if (id == null || id.length() <= 0) {
        return blRemoved;
      }

      blRemoved = this.m_ids.remove(id);
      this._addDeletedItem(id, setParent);
    }

    return blRemoved;
  }

  /**
   * Bit 16 makes later XML use Replace. Each id is recorded as deleted from the end backwards, and
   * each recording also unlinks the parent from that peer's opposite list.
   */
  public synchronized void removeAllElements() {
    this.setState(16);

    for(int i = this.m_ids.size() - 1; i >= 0; --i) {
      this._addDeletedItem(this.m_ids.elementAt(i));
    }

    this.m_ids.removeAllElements();
  }

  /**
   * With bAddDelete true, each id is recorded as deleted. Otherwise only the opposite sides are
   * unlinked and nothing is recorded. An empty list does nothing.
   */
  public synchronized void removeAllElements(boolean bAddDelete) throws MdException {
    if (this.m_ids != null && this.m_ids.size() != 0) {
      for(int i = this.m_ids.size() - 1; i >= 0; --i) {
        if (bAddDelete) {
          this._addDeletedItem(this.m_ids.elementAt(i));
        } else {
          this.removeOppositeAssn((String)this.m_ids.elementAt(i));
        }
      }

      this.m_ids.removeAllElements();
    }
  }

  /**
   * On an empty list the index is ignored: the peer is appended and null is returned. Otherwise
   * the old id is recorded as deleted before the null checks, and the return value is the resolved
   * old peer.
   */
  public synchronized Object set(int index, Object obj) {
    CMetadata add;
    if (this.m_ids.size() == 0) {
      add = (CMetadata)obj;
      if (add != null) {
        String id = add.getFQID();
        if (id != null) {
          this.setState(4);
          this.m_ids.add(id);

          try {
            this.setOppositeAssn(id);
          } catch (MdException e) {
            e.printStackTrace();
          }

          return null;
        }
      }
    } else {
      this._addDeletedItem(this.m_ids.elementAt(index));
      add = (CMetadata)obj;
      if (add != null) {
        String id = add.getFQID();
        if (id != null) {
          this.setState(4);
          this.setState(2);
          String IDToRemove = (String)this.m_ids.set(index, id);

          try {
            this.setOppositeAssn(id);
          } catch (MdException e) {
            e.printStackTrace();
          }

          return this.getObjectforID(IDToRemove);
        }
      }
    }

    return null;
  }

  /**
   * When the list is still at state 0, it adopts objectState without flagging the parent.
   * Otherwise it gains bit 8. setOppositeAssn uses this to tag the peer's list with 32 or 64.
   */
  protected synchronized boolean add(Object obj, int objectState) {
    return this.add(obj, objectState, true);
  }

  protected synchronized boolean add(Object obj, int objectState, boolean blNeedOppositePeer) {
    ++this.modCount;
    if (this.getState() == 0) {
      this.setState(objectState, false);
    } else {
      this.setState(8, false);
    }

    boolean add = false;
    CMetadata add1 = (CMetadata)obj;
    if (add1 != null) {
      String id = add1.getFQID();
      if (id == null || id.length() <= 0) {
        return add;
      }

      add = this.m_ids.add(id);
      if (blNeedOppositePeer) {
        try {
          this.setOppositeAssn(id);
        } catch (MdException e) {
          e.printStackTrace();
        }
      }
    }

    return add;
  }

  /**
   * Unlike the protected overload, this sets bit 4 and marks the parent as changed.
   */
  public synchronized boolean add(Object obj) {
    ++this.modCount;
    this.setState(4);
    boolean add = false;
    CMetadata add1 = (CMetadata)obj;
    if (add1 != null) {
      String id = add1.getFQID();
      if (id == null || id.length() <= 0) {
        return add;
      }

      add = this.m_ids.add(id);

      try {
        this.setOppositeAssn(id);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

    return add;
  }

  public synchronized boolean remove(Object obj) {
    return this.removeElement(obj);
  }

  public synchronized void add(int index, Object obj) {
    this.insertElementAt(obj, index);
  }

  /**
   * An empty list returns null for any index. On a non-empty list, an invalid index throws from
   * Vector.remove before anything is recorded.
   */
  public synchronized Object remove(int index) {
    ++this.modCount;
    if (this.m_ids.size() > 0) {
      String strID = (String)this.m_ids.remove(index);
      this._addDeletedItem(strID);
      return this.getObjectforID(strID);
    } else {
      return null;
    }
  }

  protected Object getObjectforID(String srId) {
    return this.getObjectforID(srId, false);
  }

  /**
   * Store type 1 first asks the store's cache. Then, unless blAssnLoad is set, the id contains '$'
   * or the store lists it as deleted, it runs a one-object server query using a repository id
   * built from the fixed prefix and the id part before the first '.'. For example, "X1.Y2" uses
   * "X1". Only a single-hit result is accepted. Store type 0 asks MdObjectFactory.
   */
  protected Object getObjectforID(String srId, boolean blAssnLoad) {
    Object result = null;
    if (srId != null && srId.length() > 0 && this.m_parent != null) {
      MdStore mdStore = this.m_parent.getObjectStore();
      if (mdStore.getStoreType() == 1) {
        MdObjectStore mdos = (MdObjectStore)mdStore;
        result = mdos.getObject(srId, blAssnLoad);
        // Ids containing '$' are not looked up on the server
        if (result == null && !blAssnLoad && srId.indexOf(36) <= -1) {
          if (!mdos.getDeletedObjects().containsKey(srId)) {
            try {
              Util.printOutputln("DEBUG_NOTE: " + this.m_parent.getCMetadataType() + "Id: " + this.m_parent.getId() + ", AssociationList, (" + this.getAssociationName() + ") going to server for object" + srId);
              String strReposId = "A0000001." + srId.substring(0, srId.indexOf("."));
              String strTable = "Root";
              int iFlags = 412;
              String strParameters = "<XMLSelect search=\"*[@Id='" + srId + "']\"/>";
              List list = MetadataUtil.getMetadataObjectsSubset(mdos, strReposId, strTable, iFlags, strParameters, true);
              if (list != null && list.size() == 1) {
                result = (CMetadata)list.get(0);
              }
            } catch (MdException e) {
              // MdException is wrapped because the List methods that call this cannot declare
              // checked exceptions.
              throw new RuntimeException(e);
            }
          }
        }
      } else if (mdStore.getStoreType() == 0) {
        result = MdObjectFactory.getObject(srId);
      }
    }

    return result;
  }

  public synchronized void clear() {
    this.removeAllElements();
  }

  /**
   * Vector.add always returns true, so the result is true when at least one id was appended. Null
   * peers and peers without an id are skipped.
   */
  public synchronized boolean addAll(Collection c) {
    ++this.modCount;
    this.setState(4);
    boolean add = false;
    Iterator it = c.iterator();
    while(it.hasNext()) {
      CMetadata add1 = (CMetadata)it.next();
      if (add1 != null) {
        String id = add1.getFQID();
        if (id == null || id.length() <= 0) {
          continue;
        }

        add = this.m_ids.add(id);

        try {
          this.setOppositeAssn(id);
        } catch (MdException e) {
          e.printStackTrace();
        }
      }
    }

    return add;
  }

  /**
   * Each id is recorded as deleted, and its peer unlinked, even when the id is not present.
   * Elements that are not CMetadata are ignored.
   */
  public synchronized boolean removeAll(Collection c) {
    boolean blRemoved = false;
    Iterator it = c.iterator();
    while(it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof CMetadata) {
        String id = ((CMetadata)obj).getFQID();
        if (id == null || id.length() <= 0) {
          continue;
        }

        this._addDeletedItem(id);
        if (this.m_ids.remove(id)) {
          blRemoved = true;
        }
      }
    }

    return blRemoved;
  }

  public synchronized boolean retainAll(Collection c) {
    throw new UnsupportedOperationException();
  }

  /**
   * Ids are inserted at consecutive positions starting at index, keeping the collection's order.
   * The return value depends on c.size(), not on how many ids were inserted.
   */
  public synchronized boolean addAll(int index, Collection c) {
    ++this.modCount;
    this.setState(4);
    int numNew = c.size();
    int counter = 0;
    Iterator it = c.iterator();
    while(it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof CMetadata) {
        String id = ((CMetadata)obj).getFQID();
        if (id == null || id.length() <= 0) {
          continue;
        }

        this.m_ids.add(index + counter, id);
        ++counter;

        try {
          this.setOppositeAssn(id);
        } catch (MdException e) {
          e.printStackTrace();
        }
      }
    }

    return numNew != 0;
  }

  protected synchronized void removeRange(int fromIndex, int toIndex) {
    throw new UnsupportedOperationException();
  }

  public synchronized void flushAll() {
    this.removeAllElements();
  }

  protected void _addDeletedItem(Object del) {
    this._addDeletedItem(del, true);
  }

  /**
   * Duplicates are kept out of the deleted list. setParent=true sets bit 2, marks the parent and
   * unlinks the opposite side. false sets only bit 8.
   */
  protected void _addDeletedItem(Object del, boolean setParent) {
    if (this.m_deletedItems == null) {
      this.m_deletedItems = new Vector();
    }

    if (!this.m_deletedItems.contains(del)) {
      this.m_deletedItems.add(del);
    }

    if (setParent) {
      this.setState(2);
    } else {
      this.setState(8, false);
    }

    if (del != null && del instanceof String && setParent) {
      try {
        this.removeOppositeAssn((String)del);
      } catch (MdException e) {
        e.printStackTrace();
      }
    }

  }

  public synchronized Iterator iterator() {
    return new Itr();
  }

  public ListIterator listIterator() {
    return this.listIterator(0);
  }

  /**
   * The index may equal size(), which places the cursor after the last element.
   */
  public synchronized ListIterator listIterator(int index) {
    if (index >= 0 && index <= this.size()) {
      return new ListItr(index);
    } else {
      throw new IndexOutOfBoundsException("Index: " + index);
    }
  }

  public int capacity() {
    return this.m_ids.capacity();
  }

  /**
   * Copies the ids, name, properties and parent but not the association type, predecessor flag or
   * state. The clone therefore starts at state 0, with modCount reset after setObjectIDs raised
   * it.
   */
  public synchronized Object clone() {
    Vector temp = (Vector)this.m_ids.clone();
    AssociationList result = new AssociationList(this.getAssociationName());
    result.setProperties(this.getProperties());
    result.setParent(this.getParent());
    result.setObjectIDs(temp);
    result.modCount = 0;
    return result;
  }

  public void dispose() {
  }

  /**
   * Membership is by FQID string, so two distinct objects with the same FQID count as equal.
   */
  public synchronized boolean contains(Object o) {
    boolean result = false;
    if (o != null && o instanceof CMetadata) {
      String id = ((CMetadata)o).getFQID();
      result = this.m_ids.contains(id);
    }

    return result;
  }

  /**
   * Elements that are not CMetadata are ignored, so an empty collection, or one with no CMetadata,
   * returns true.
   */
  public synchronized boolean containsAll(Collection c) {
    boolean result = false;
    Iterator it = c.iterator();

    while(it.hasNext()) {
      Object obj = it.next();
      if (obj != null && obj instanceof CMetadata) {
        String id = ((CMetadata)obj).getFQID();
        if (!this.m_ids.contains(id)) {
          return result;
        }
      }
    }

    return true;
  }

  /**
   * Slots for null or empty ids are left as they were in anArray. The array must be at least
   * size() long.
   */
  public synchronized void copyInto(Object[] anArray) {
    int z = 0;

    String strID;
    for(Iterator it = this.m_ids.iterator(); it.hasNext(); ++z) {
      strID = (String)it.next();
      if (strID != null && strID.length() > 0) {
        anArray[z] = this.getObjectforID(strID);
      }
    }

  }

  public synchronized Object elementAt(int index) {
    String result = (String)this.m_ids.elementAt(index);
    if (result != null && result.length() > 0) {
      return this.getObjectforID(result);
    } else {
      return null;
    }
  }

  /**
   * Each call reads the current Vector through getObjectIDs, so a Vector replaced by setObjectIDs
   * is picked up by the enumeration.
   */
  public synchronized Enumeration elements() {
    return new Enumeration() {
      int count = 0;

      public boolean hasMoreElements() {
        return this.count < AssociationList.this.getObjectIDs().size();
      }

      public Object nextElement() {
        synchronized(AssociationList.this) {
          if (this.count < AssociationList.this.getObjectIDs().size()) {
            String result = (String)AssociationList.this.getObjectIDs().elementAt(this.count++);
            if (result != null && result.length() > 0) {
              return AssociationList.this.getObjectforID(result);
            } else {
              return null;
            }
          }
        }

        throw new NoSuchElementException(MdObjectFactory.getBundle().getString("List_Enumeration_68"));
      }
    };
  }

  public synchronized void ensureCapacity(int minCapacity) {
    ++this.modCount;
    this.m_ids.ensureCapacity(minCapacity);
  }

  public synchronized Object firstElement() {
    String result = (String)this.m_ids.firstElement();
    if (result != null && result.length() > 0) {
      return this.getObjectforID(result);
    } else {
      return null;
    }
  }

  public synchronized Object get(int index) {
    String result = (String)this.m_ids.get(index);
    if (result != null && result.length() > 0) {
      return this.getObjectforID(result);
    } else {
      return null;
    }
  }

  public synchronized int hashCode() {
    return super.hashCode();
  }

  public synchronized int indexOf(Object elem) {
    return this.indexOf(elem, 0);
  }

  /**
   * A null search value finds padding entries left by setSize. Values that are not CMetadata give
   * -1.
   */
  public synchronized int indexOf(Object elem, int index) {
    if (elem == null) {
      return this.m_ids.indexOf(elem, index);
    } else if (elem instanceof CMetadata) {
      String id = ((CMetadata)elem).getFQID();
      return this.m_ids.indexOf(id, index);
    }

    return -1;
  }

  public synchronized boolean isEmpty() {
    return this.m_ids.isEmpty();
  }

  /**
   * On an empty list Vector.get(-1) throws ArrayIndexOutOfBoundsException.
   */
  public synchronized Object lastElement() {
    String id = (String)this.m_ids.get(this.m_ids.size() - 1);
    return this.getObjectforID(id);
  }

  public synchronized int lastIndexOf(Object elem) {
    return this.lastIndexOf(elem, this.m_ids.size() - 1);
  }

  public synchronized int lastIndexOf(Object elem, int index) {
    if (elem == null) {
      return this.m_ids.lastIndexOf(elem, index);
    } else if (elem instanceof CMetadata) {
      String id = ((CMetadata)elem).getFQID();
      return this.m_ids.lastIndexOf(id, index);
    } else {
      return -1;
    }
  }

  public synchronized int size() {
    return this.m_ids != null ? this.m_ids.size() : 0;
  }

  /**
   * Returns a detached ArrayList of resolved peers, so changes to it do not affect this list. Ids
   * that no longer resolve appear as null.
   */
  public synchronized List subList(int fromIndex, int toIndex) {
    List result = Collections.synchronizedList(this.m_ids.subList(fromIndex, toIndex));
    List returnedValue = new ArrayList(result.size());
    Iterator it = result.iterator();

    while(it.hasNext()) {
      String id = (String)it.next();
      returnedValue.add(this.getObjectforID(id));
    }

    return returnedValue;
  }

  public synchronized Object[] toArray() {
    Object[] result = new Object[this.m_ids.size()];
    int z = 0;

    String strID;
    for(Iterator it = this.m_ids.iterator(); it.hasNext(); result[z++] = this.getObjectforID(strID)) {
      strID = (String)it.next();
    }

    return result;
  }

  /**
   * Follows the List.toArray contract: it allocates an array of the same component type when a is
   * too small, and writes a null right after the last element when a is larger.
   */
  public synchronized Object[] toArray(Object[] a) {
    if (a.length < this.m_ids.size()) {
      a = (Object[]) Array.newInstance(a.getClass().getComponentType(), this.m_ids.size());
    }

    int z = 0;

    String strID;
    for(Iterator it = this.m_ids.iterator(); it.hasNext(); a[z++] = this.getObjectforID(strID)) {
      strID = (String)it.next();
    }

    if (a.length > this.m_ids.size()) {
      a[this.m_ids.size()] = null;
    }

    return a;
  }

  /**
   * Resolves every id through getObjectforID, so printing the list can trigger server lookups.
   */
  public synchronized String toString() {
    StringBuffer buff = new StringBuffer();
    Object[] a = this.toArray();
    int iMax = this.m_ids.size() - 1;
    buff.append("[");

    for(int i = 0; i <= iMax; ++i) {
      buff.append(String.valueOf(a[i]));
      if (i < iMax) {
        buff.append(", ");
      }
    }

    buff.append("]");
    return buff.toString();
  }

  public synchronized void trimToSize() {
    ++this.modCount;
    this.m_ids.trimToSize();
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // The cached Class field is filled on first use through classForName. A ClassNotFoundException
    // would surface as NoClassDefFoundError.
    bundle = new MetadataResource(associationListClass == null ? (associationListClass = classForName("com.ralnoro.metadata.AssociationList")) : associationListClass);
    getArgs = new Object[]{new Boolean(false)};
    getClasses = new Class[]{Boolean.TYPE};
  }

  /**
   * Adds backward movement and in-place set/add to Itr, with the same
   * cursor/lastRet/expectedModCount bookkeeping.
   */
  private class ListItr extends AssociationList.Itr implements ListIterator {
    ListItr(int index) {
      super();
      this.cursor = index;
    }

    public boolean hasPrevious() {
      return this.cursor != 0;
    }

    /**
     * The cursor is decremented before the lookup, and lastRet then points at the element just
     * returned.
     */
    public Object previous() {
      try {
        Object previous = AssociationList.this.get(--this.cursor);
        this.checkForComodification();
        this.lastRet = this.cursor;
        return previous;
      } catch (IndexOutOfBoundsException e) {
        this.checkForComodification();
        throw new NoSuchElementException();
      }
    }

    public int nextIndex() {
      return this.cursor;
    }

    public int previousIndex() {
      return this.cursor - 1;
    }

    /**
     * Resyncs expectedModCount after the set call, so the iterator stays usable after the change.
     */
    public void set(Object o) {
      if (this.lastRet == -1) {
        throw new IllegalStateException();
      } else {
        this.checkForComodification();

        try {
          AssociationList.this.set(this.lastRet, o);
          this.expectedModCount = AssociationList.this.modCount;
        } catch (IndexOutOfBoundsException e) {
          throw new ConcurrentModificationException();
        }
      }
    }

    /**
     * Inserts at the cursor and moves the cursor past the new element. lastRet=-1 forbids an
     * immediate remove or set.
     */
    public void add(Object o) {
      this.checkForComodification();

      try {
        AssociationList.this.add(this.cursor++, o);
        this.lastRet = -1;
        this.expectedModCount = AssociationList.this.modCount;
      } catch (IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      }
    }
  }

  /**
   * Each next call resolves one id through get, so peers are looked up one at a time rather than
   * up front.
   */
  protected class Itr implements Iterator {
    int cursor;
    int lastRet;
    int expectedModCount;

    protected Itr() {
      this.cursor = 0;
      this.lastRet = -1;
      this.expectedModCount = AssociationList.this.modCount;
    }

    public boolean hasNext() {
      return this.cursor != AssociationList.this.size();
    }

    public Object next() {
      try {
        Object next = AssociationList.this.get(this.cursor);
        this.checkForComodification();
        this.lastRet = this.cursor++;
        return next;
      } catch (IndexOutOfBoundsException e) {
        this.checkForComodification();
        throw new NoSuchElementException();
      }
    }

    /**
     * Moves the cursor back when the removed element was before it, so the next call returns the
     * element that followed it.
     */
    public void remove() {
      if (this.lastRet == -1) {
        throw new IllegalStateException();
      } else {
        this.checkForComodification();

        try {
          AssociationList.this.remove(this.lastRet);
          if (this.lastRet < this.cursor) {
            --this.cursor;
          }

          this.lastRet = -1;
          this.expectedModCount = AssociationList.this.modCount;
        } catch (IndexOutOfBoundsException e) {
          throw new ConcurrentModificationException();
        }
      }
    }

    final void checkForComodification() {
      if (AssociationList.this.modCount != this.expectedModCount) {
        throw new ConcurrentModificationException();
      }
    }
  }
}
