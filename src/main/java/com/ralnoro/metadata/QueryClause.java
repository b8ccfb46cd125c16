package com.ralnoro.metadata;

/**
 * This is an interface for the columns, SQL, and associated report variables
 * in a query.
 */
public interface QueryClause
extends Root {
   // Associations
   public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
   /**
    * SourceCode holds Text objects with the query's SQL. getSourceCode returns only the first of
    * them.
    */
   public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";

   /**
    * Implementors of QueryClause must supply this initialization hook.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook.
    */
   public void initializePredObjects();

   /**
    * Returns an array of the columns to be included in the query.
    */
   public AssociationList getColumns() throws MdException;
   /**
    * Returns the SQL code used within the query.
    */
   public AssociationList getSourceCodes() throws MdException;
   /**
    * Returns the SQL code used within the query. This is the first such object.
    */
   public Text getSourceCode() throws MdException;

   /**
    * Retrieve an array of the columns to be included in the query.
    */
   public AssociationList getColumns(boolean loadNow) throws MdException;
   /**
    * Retrieve a list of the SQL code used within the query.
    */
   public AssociationList getSourceCodes(boolean loadNow) throws MdException;

   /**
    * Set an array of the columns to be included in the query,
    *
    * @param ase A list of Columns roles.
    */
   public void setColumns(AssociationList ase);
   /**
    * Set an array of the columns to be included in the query,
    *
    * @param ase A list of Columns roles.
    */
   public void setColumns(AssociationList ase, int updateAction);
   /**
    * Set the SQL code used within the query.
    *
    * @param ase A list of Source Code roles.
    */
   public void setSourceCodes(AssociationList ase);
   /**
    * Set the SQL code used within the query.
    *
    * @param ase A list of Source Code roles.
    */
   public void setSourceCodes(AssociationList ase, int updateAction);
   /**
    * Set the SQL code used within the query.
    *
    * @param item A Source Code role.
    */
   public void setSourceCode(Text item);

}
