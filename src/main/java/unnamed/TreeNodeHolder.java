/*
 * Contract for a holder of TreeNode children that supports adding, removing, membership, ancestry,
 * emptiness and root queries.
 */
package unnamed;

public interface TreeNodeHolder {
    void addChild(TreeNode treeNode);

    boolean containsChild(TreeNode treeNode);

    TreeNodeHolder getRoot();

    boolean isChildOf(TreeNode treeNode);

    boolean isDescendant(TreeNode treeNode);

    boolean isEmpty();

    void removeChild(TreeNode treeNode);
}
