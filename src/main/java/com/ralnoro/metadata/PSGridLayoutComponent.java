package com.ralnoro.metadata;

/**
 * This is a layout component placed on a grid by a start row and column plus a row and column
 * span. It inherits the OwningPage and Portlets associations.
 */
public interface PSGridLayoutComponent
extends PSLayoutComponent {
   // Attributes
   public static final String ATTRIBUTE_ROWSPAN_NAME = "Rowspan";
   /**
    * Spans and positions are read back as int. Each of them also has setters that take a String,
    * which implementors are expected to convert.
    */
   public static final String ATTRIBUTE_COLUMNSPAN_NAME = "Columnspan";
   /**
    * Row is the start position and Rowspan is how many rows are covered. For example, Row 2 with
    * Rowspan 3 covers rows 2, 3 and 4.
    */
   public static final String ATTRIBUTE_ROW_NAME = "Row";
   /**
    * Column pairs with Columnspan in the same way. Column 1 with Columnspan 2 covers columns 1 and
    * 2.
    */
   public static final String ATTRIBUTE_COLUMN_NAME = "Column";

   /**
    * This hook is redeclared from the layout component contract. Its behaviour is left to
    * implementors.
    */
   public void initializeRequiredObjects();
   /**
    * This is the second initialization hook, also redeclared here for implementors.
    */
   public void initializePredObjects();

   /**
    * Retrieve the number of rows to use for this portlet.
    */
   public int getRowspan ();
   /**
    * Retrieve the State of the number of rows to use for this portlet.
    */
   public int getRowspanState();

   /**
    * Retrieve the number of column to use for this portlet.
    */
   public int getColumnspan ();
   /**
    * Retrieve the State of the number of column to use for this portlet.
    */
   public int getColumnspanState();

   /**
    * Retrieve the rows where the portlet starts.
    */
   public int getRow ();
   /**
    * Retrieve the State of the rows where the portlet starts.
    */
   public int getRowState();

   /**
    * Retrieve the column where the portlet starts.
    */
   public int getColumn ();
   /**
    * Retrieve the State of the column where the portlet starts.
    */
   public int getColumnState();

   /**
    * Set the number of rows to use for this portlet.
    */
   public void setRowspan (int rowspan);
   /**
    * Set the number of rows to use for this portlet along with a state,
    */
   public void setRowspan (int rowspan, int state);
   /**
    * Set the number of rows to use for this portlet.
    */
   public void setRowspan (String rowspan);
   /**
    * Set the number of rows to use for this portlet along with a state,
    */
   public void setRowspan (String rowspan, int state);
   /**
    * Set the state of the number of rows to use for this portlet.
    */
   public void setRowspanState(int state);

   /**
    * Set the number of columns to use for this portlet.
    */
   public void setColumnspan (int columnspan);
   /**
    * Set the number of columns to use for this portlet along with a state,
    */
   public void setColumnspan (int columnspan, int state);
   /**
    * Set the number of columns to use for this portlet.
    */
   public void setColumnspan (String columnspan);
   /**
    * Set the number of columns to use for this portlet along with a state,
    */
   public void setColumnspan (String columnspan, int state);
   /**
    * Set the state of the number of columns to use for this portlet.
    */
   public void setColumnspanState(int state);

   /**
    * Set the row number where this portlet starts.
    */
   public void setRow (int row);
   /**
    * Set the row number where this portlet starts along with a state.
    */
   public void setRow (int row, int state);
   /**
    * Set the row number where this portlet starts.
    */
   public void setRow (String row);
   /**
    * Set the row number where this portlet starts along with a state.
    */
   public void setRow (String row, int state);
   /**
    * Set the state of the row number where this portlet starts.
    */
   public void setRowState(int state);

   /**
    * Set the column number where this portlet starts.
    */
   public void setColumn (int column);
   /**
    * Set the column number where this portlet starts along with a state.
    */
   public void setColumn (int column, int state);
   /**
    * Set the column number where this portlet starts.
    */
   public void setColumn (String column);
   /**
    * Set the column number where this portlet starts along with a state.
    */
   public void setColumn (String column, int state);
   /**
    * Set the state of the column number where this portlet starts.
    */
   public void setColumnState(int state);

}
