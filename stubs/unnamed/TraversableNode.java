package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's TraversableNode: its child nodes and its traverse key. */
public class TraversableNode {
    public final java.util.List<TraversableNode> children = new java.util.ArrayList<>();
    public Target traverseKey;

    /**
     * traverseDescendants: gives the block each descendant with the key, depth first; below a node
     * the block was given, the walk goes on only when the block returned ContinueTraversal.
     */
    public static void visit(TraversableNode node, Target key, Function1 block) {
        for (TraversableNode child : node.children) {
            if (child.traverseKey != key || block.invoke(child) == TraversalResult.ContinueTraversal) {
                visit(child, key, block);
            }
        }
    }
}
