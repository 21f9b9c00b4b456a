package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's traverseDescendants from a drag-and-drop node, over the nodes with its key. */
public final class DragDispatcher {
    private DragDispatcher() {
    }

    public static void dispatch(DragSessionState node, Function1 block) {
        TraversableNode.visit(node, node.traverseKey, block);
    }
}
