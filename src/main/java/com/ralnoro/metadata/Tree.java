/*
 * Declares the accessor contract for a tree metadata object with one text attribute, TreeType, and
 * five associations. ParentTree is typed Tree in its singular getter and setter, so a tree links
 * to another object of this same interface, and SubTrees is kept as a list. AssociatedPSPortlet
 * also has a singular PSPortlet accessor, while Members and SoftwareComponents are list-only.
 * Every association getter declares MdException and has an overload taking a boolean upgrade flag.
 */
package com.ralnoro.metadata;

public interface Tree extends Root {

/*

<docComment>
<summary>
A tree, which can contain subtrees (in a hierarchical structure of nodes) or members.</summary>
</docComment>

*/

    public static final String ATTRIBUTE_TREETYPE_NAME = "TreeType";
/*

<docComment>
<summary><p>The tree type.</p></summary>
</docComment>

*/

    public static final String ASSOCIATION_ASSOCIATEDPSPORTLET_NAME = "AssociatedPSPortlet";

    /**
     * Members is list-only: it has no singular getter or setter, unlike AssociatedPSPortlet and
     * ParentTree.
     */
    public static final String ASSOCIATION_MEMBERS_NAME = "Members";

    /**
     * The singular ParentTree getter returns a Tree, so walking upward uses this same interface at
     * every level.
     */
    public static final String ASSOCIATION_PARENTTREE_NAME = "ParentTree";

    public static final String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";

    public static final String ASSOCIATION_SUBTREES_NAME = "SubTrees";

    // Initialize objects that each object must have 
    public      void                   initializeRequiredObjects ();
    // Initialize objects that each object might have 
    public      void                   initializePredObjects ();

    public      String                 getTreeType ();
    public      int                    getTreeTypeState();
    public      int        getTreeTypeMaxLength();
    public      AssociationList        getAssociatedPSPortlets ()
            throws MdException;
    /**
     * Singular counterpart of getAssociatedPSPortlets, typed as PSPortlet rather than a list. It
     * declares MdException like the list getter.
     */
    public      PSPortlet              getAssociatedPSPortlet ()
            throws MdException;
    public      AssociationList        getMembers ()
            throws MdException;
    public      AssociationList        getParentTrees ()
            throws MdException;
    public      Tree                   getParentTree ()
            throws MdException;
    public      AssociationList        getSoftwareComponents ()
            throws MdException;
    public      AssociationList        getSubTrees ()
            throws MdException;
    /**
     * Upgrade overloads cover all five list associations. The two singular getters have none.
     */
    public      AssociationList        getAssociatedPSPortlets (boolean upgrade)
            throws MdException;
    public      AssociationList        getMembers (boolean upgrade)
            throws MdException;
    public      AssociationList        getParentTrees (boolean upgrade)
            throws MdException;
    public      AssociationList        getSoftwareComponents (boolean upgrade)
            throws MdException;
    public      AssociationList        getSubTrees (boolean upgrade)
            throws MdException;
    public      void                   setTreeType (String value);
    public      void                   setTreeType (String value, int state);
    public      void                   setTreeTypeState (int state);
    public      void                   setAssociatedPSPortlets (AssociationList value);
    public      void                   setAssociatedPSPortlets (AssociationList value, int associationState);
    /**
     * The singular setters take one typed object and no associationState, unlike the two-argument
     * list setters.
     */
    public      void                   setAssociatedPSPortlet (PSPortlet value);
    public      void                   setMembers (AssociationList value);
    public      void                   setMembers (AssociationList value, int associationState);
    public      void                   setParentTrees (AssociationList value);
    public      void                   setParentTrees (AssociationList value, int associationState);
    /**
     * setParentTree takes a single Tree, while setParentTrees takes the list form, with or without
     * an associationState.
     */
    public      void                   setParentTree (Tree value);
    public      void                   setSoftwareComponents (AssociationList value);
    public      void                   setSoftwareComponents (AssociationList value, int associationState);
    public      void                   setSubTrees (AssociationList value);
    public      void                   setSubTrees (AssociationList value, int associationState);
}
