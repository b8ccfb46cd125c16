package com.ralnoro.metadata;

/**
 * This class is the base class implemented by all OMA View classes.
 */
public abstract class OMAView {

   /**
    * The view reads and writes the document through this field. It stays null until a document is
    * passed in, so code in subclasses must allow for null.
    */
   protected CMetadata m_metadata = null;

   /**
    * Constructor for OMAView.
    */
   public OMAView() {
      // The no-argument form leaves m_metadata null. setDocument must be called before the view
      // has a document to work from.
      super();
   }

   /**
    * Constructor for OMAView.
    */
   public OMAView(CMetadata metadata) {
      // This calls the Object constructor explicitly. There is no other superclass work.
      super();
      // The reference is stored as given, with no null check or copy. The caller and the view
      // share the same document object.
      m_metadata = metadata;
   }

   /**
    * Sets the updated (i.e. modified) Metadata Document.
    * @param		document Document to set.
    */
   public void setDocument(CMetadata document) {
      // This replaces the current document. A null argument is accepted and leaves the view with
      // no document. The view is not refreshed here, so call updateView afterwards if needed.
      m_metadata = document;
   }

   /**
    * Returns the underlying Metadata Document.
    * @return CMetadata - Metadata Document.
    */
   public CMetadata getDocument() {
      // This may return null if no document was ever set, or if null was set.
      return m_metadata;
   }

   /**
    * Updates the view using data from the underlying document.
    */
   public void updateView() {
   }

}
